package question;

public class QuestionList {

    /**
     * Holds one question. The private constructors mean only code inside QuestionList can create
     * one, and the constructor chosen fixes the type and which fields are set.
     */
    public static class QuestionInfo {
        public static final String TYPE_OX_STRING = "正誤";
        public static final String TYPE_TWO_STRING = "二択";
        public static final String TYPE_THREE_STRING = "三択";
        public static final String TYPE_FOUR_STRING = "四択";
        public static final String TYPE_FIVE_STRING = "五択";
        public static final String TYPE_SIX_STRING = "六択";
        public static final String TYPE_SEVEN_STRING = "七択";
        public static final String TYPE_EIGHT_STRING = "八択";
        public static final String TYPE_STRING_STRING = "入力";
        public static final String TYPE_TWO_S_STRING = "二複";
        public static final String TYPE_THREE_S_STRING = "三複";
        public static final String TYPE_FOUR_S_STRING = "四複";
        public static final String TYPE_FIVE_S_STRING = "五複";
        public static final String TYPE_SIX_S_STRING = "六複";
        public static final String TYPE_SEVEN_S_STRING = "七複";
        public static final String TYPE_EIGHT_S_STRING = "八複";
        /**
         * Single-answer choice types take codes 0 to 7. Each multiple-answer code is the single
         * code plus 10; for example, four choices are 3 and 13. Codes 8 and 9 are unused.
         */
        public static final int TYPE_OX = 0;
        public static final int TYPE_TWO = 1;
        public static final int TYPE_THREE = 2;
        public static final int TYPE_FOUR = 3;
        public static final int TYPE_FIVE = 4;
        public static final int TYPE_SIX = 5;
        public static final int TYPE_SEVEN = 6;
        public static final int TYPE_EIGHT = 7;
        /**
         * Code 10 sits between the two groups. Keep it distinct from any single code plus 10.
         */
        public static final int TYPE_STRING = 10;
        public static final int TYPE_TWO_S = 11;
        public static final int TYPE_THREE_S = 12;
        public static final int TYPE_FOUR_S = 13;
        public static final int TYPE_FIVE_S = 14;
        public static final int TYPE_SIX_S = 15;
        public static final int TYPE_SEVEN_S = 16;
        public static final int TYPE_EIGHT_S = 17;

        private String question;
        private int questionType;
        private int[] questionAnser;
        private int questionTime;
        private String questionStringAnser;
        private String alter1;
        private String alter2;
        private String alter3;
        private String alter4;
        private String alter5;
        private String alter6;
        private String alter7;
        private String alter8;

        /**
         * Every alternative stays null, and the type is always TYPE_OX, whatever the answer
         * array's length.
         */
        private QuestionInfo(String question, int[] answer, int time) {
            this.question = question;
            this.questionType = TYPE_OX;
            this.questionAnser = answer;
            this.questionTime = time;
        }

        /**
         * The answer array's length decides between the single and multiple variants. Only a
         * length of exactly 1 gives the single type; 0 or 2 and up give the _S type. A null array
         * throws at the length check, after the other fields are already set.
         */
        private QuestionInfo(String question, String alter1, String alter2, int[] answer, int time) {
            this.question = question;
            this.alter1 = alter1;
            this.alter2 = alter2;
            this.questionAnser = answer;
            this.questionTime = time;
            // The same length test repeats in every choice constructor from two to eight
            // alternatives.
            if (answer.length == 1) {
                this.questionType = TYPE_TWO;
            } else {
                this.questionType = TYPE_TWO_S;
            }
        }

        private QuestionInfo(String question, String alter1, String alter2, String alter3, int[] answer, int time) {
            this.question = question;
            this.alter1 = alter1;
            this.alter2 = alter2;
            this.alter3 = alter3;
            this.questionAnser = answer;
            this.questionTime = time;
            if (answer.length == 1) {
                this.questionType = TYPE_THREE;
            } else {
                this.questionType = TYPE_THREE_S;
            }
        }
        private QuestionInfo(String question, String alter1, String alter2, String alter3, String alter4, int[] answer, int time) {
            this.question = question;
            this.alter1 = alter1;
            this.alter2 = alter2;
            this.alter3 = alter3;
            this.alter4 = alter4;
            this.questionAnser = answer;
            this.questionTime = time;
            if (answer.length == 1) {
                this.questionType = TYPE_FOUR;
            } else {
                this.questionType = TYPE_FOUR_S;
            }
        }

        private QuestionInfo(String question, String alter1, String alter2, String alter3, String alter4, String alter5, int[] answer, int time) {
            this.question = question;
            this.alter1 = alter1;
            this.alter2 = alter2;
            this.alter3 = alter3;
            this.alter4 = alter4;
            this.alter5 = alter5;
            this.questionAnser = answer;
            this.questionTime = time;
            if (answer.length == 1) {
                this.questionType = TYPE_FIVE;
            } else {
                this.questionType = TYPE_FIVE_S;
            }
        }

        private QuestionInfo(String question, String alter1, String alter2, String alter3, String alter4, String alter5, String alter6, int[] answer, int time) {
            this.question = question;
            this.alter1 = alter1;
            this.alter2 = alter2;
            this.alter3 = alter3;
            this.alter4 = alter4;
            this.alter5 = alter5;
            this.alter6 = alter6;
            this.questionAnser = answer;
            this.questionTime = time;
            if (answer.length == 1) {
                this.questionType = TYPE_SIX;
            } else {
                this.questionType = TYPE_SIX_S;
            }
        }

        private QuestionInfo(String question, String alter1, String alter2, String alter3, String alter4, String alter5, String alter6, String alter7, int[] answer, int time) {
            this.question = question;
            this.alter1 = alter1;
            this.alter2 = alter2;
            this.alter3 = alter3;
            this.alter4 = alter4;
            this.alter5 = alter5;
            this.alter6 = alter6;
            this.alter7 = alter7;
            this.questionAnser = answer;
            this.questionTime = time;
            if (answer.length == 1) {
                this.questionType = TYPE_SEVEN;
            } else {
                this.questionType = TYPE_SEVEN_S;
            }
        }

        private QuestionInfo(String question, String alter1, String alter2, String alter3, String alter4, String alter5, String alter6, String alter7, String alter8, int[] answer, int time) {
            this.question = question;
            this.alter1 = alter1;
            this.alter2 = alter2;
            this.alter3 = alter3;
            this.alter4 = alter4;
            this.alter5 = alter5;
            this.alter6 = alter6;
            this.alter7 = alter7;
            this.alter8 = alter8;
            this.questionAnser = answer;
            this.questionTime = time;
            if (answer.length == 1) {
                this.questionType = TYPE_EIGHT;
            } else {
                this.questionType = TYPE_EIGHT_S;
            }
        }
        /**
         * For text-input questions, the int answer array and all alternatives stay null. Only this
         * constructor sets the string answer.
         */
        private QuestionInfo(String question, String stringAnser, int time) {
            this.question = question;
            this.questionType = TYPE_STRING;
            this.questionStringAnser = stringAnser;
            this.questionTime = time;
        }

        public String getQuestion() {
            return question;
        }

        public int getQuestionType() {
            return questionType;
        }

        /**
         * Returns the same array passed to the constructor, not a copy. Changes made through
         * either reference are seen by the other.
         */
        public int[] getQuestionAnser() {
            return questionAnser;
        }

        public int getQuestionTime() {
            return questionTime;
        }

        public String getQuestionStringAnser() {
            return questionStringAnser;
        }

        /**
         * The index is 1-based, from 1 to 8. An alternative the constructor did not set also reads
         * as null, so null here does not tell a bad index from an unused slot.
         */
        public String getAlter(int index) {
            switch (index) {
                case 1 :
                    return alter1;
                case 2 :
                    return alter2;
                case 3 :
                    return alter3;
                case 4 :
                    return alter4;
                case 5 :
                    return alter5;
                case 6 :
                    return alter6;
                case 7 :
                    return alter7;
                case 8 :
                    return alter8;
            }
            // Reached for 0, negative numbers, or anything above 8.
            return null;
        }
    }
}
