/*
 * Builds a static question bank as a grid of lists indexed by difficulty and kind, and defines the
 * record type that each entry uses. setQuestion must run before anything reads questionList,
 * because the field stays null until then. It allocates one empty list per cell and then appends
 * each question to a fixed cell. Each QuestionInfo gets its type code from which constructor is
 * called and how many correct answers it is given. Readers pair the numbers from getQuestionAnser
 * with getAlter to find the correct alternatives.
 */
package question;
import java.util.ArrayList;
/**問題をすべて管理するクラス
 */
public class QuestionList {
	/**
	 * The outer index is difficulty and the inner index is kind. The program shares it through
	 * this static field, and each call to setQuestion replaces it with a new grid.
	 */
	public static ArrayList<QuestionInfo>[][] questionList;		//問題の文章などのリスト
	/**
	 * Needed because Java cannot create a generic array, so a raw ArrayList array is assigned to
	 * the typed field.
	 */
	@SuppressWarnings("unchecked")
	public static void setQuestion(){
		int maxDifficulty = Genre.DIFFICULTY_NUMBER;	//問題の難易度数
		int maxKind = Genre.GENRE_NUMBER;				//問題の種別数
		// Scratch holder for answer arrays. Every use assigns a fresh array first because
		// QuestionInfo keeps the reference it is given, so refilling one array would change
		// answers already stored.
		int[] a;
		// The entries below index up to difficulty 4 and kind 41, so these constants must be at
		// least 5 and 42, or an add throws ArrayIndexOutOfBoundsException.
		questionList = new ArrayList[maxDifficulty][maxKind];
		// Each cell gets its own empty list, so cells with no questions read as empty rather than
		// null.
		for(int i=0;i<maxDifficulty;i++){
			for(int b=0;b<maxKind;b++){
				questionList[i][b] = new ArrayList<QuestionInfo>();
			}
		}
		//以下で、問題を設定する
		a=new int[1];a[0]=1;questionList[0][30].add(new QuestionInfo("みずは、ひやすと、こおりになる。",a,1000));
		a=new int[1];a[0]=2;questionList[0][11].add(new QuestionInfo("3たす4は？","6","7",a,1000));
		a=new int[1];a[0]=3;questionList[0][41].add(new QuestionInfo("「いぬ」は、えいごで　なんという？","cat","bird","dog",a,1000));
		// Two answer numbers with two alternatives give TYPE_TWO_S (11) instead of TYPE_TWO (1).
		a=new int[2];a[0]=1;a[1]=2;questionList[0][31].add(new QuestionInfo("たべものは　どれ？(複数回答)","りんご","パン",a,1200));
		// Passing a string instead of an answer array selects the typed-answer constructor, giving
		// TYPE_STRING with no alternatives.
		questionList[0][0].add(new QuestionInfo("はるにさく、ピンクのはなは？（ひらがなで）","さくら" ,1500));
		// The same text is added to two difficulties as two separate objects.
		questionList[0][41].add(new QuestionInfo("「ねこ」を　えいごで　かいてね。","[英]cat" ,1500));questionList[1][41].add(new QuestionInfo("「ねこ」を　えいごで　かいてね。","[英]cat" ,1500));
		a=new int[1];a[0]=1;questionList[1][28].add(new QuestionInfo("日本でいちばん高い山は？","富士山","北岳","槍ヶ岳","御嶽山",a,1000));
		a=new int[1];a[0]=4;questionList[1][11].add(new QuestionInfo("6×7は？","36","40","48","42","49",a,1000));
		a=new int[2];a[0]=1;a[1]=3;questionList[1][34].add(new QuestionInfo("こん虫はどれ？(複数回答)","カブトムシ","クモ","チョウ",a,1200));
		questionList[1][1].add(new QuestionInfo("「地図」の読みをひらがなで答えよ。","ちず" ,1500));
		a=new int[1];a[0]=2;questionList[1][20].add(new QuestionInfo("日本の首都は大阪である。",a,1000));
		a=new int[1];a[0]=1;questionList[1][41].add(new QuestionInfo("appleの意味は？","りんご","みかん",a,1000));
		a=new int[1];a[0]=3;questionList[2][33].add(new QuestionInfo("水の化学式は？","CO2","O2","H2O","NaCl","H2","CH4",a,1200));
		// Worked case: four alternatives and answer {2,4} pick the four-option constructor, and
		// the array length of 2 makes it TYPE_FOUR_S (13).
		a=new int[2];a[0]=2;a[1]=4;questionList[2][10].add(new QuestionInfo("素数はどれ？(複数回答)","9","7","15","11",a,1200));
		a=new int[1];a[0]=5;questionList[2][22].add(new QuestionInfo("江戸幕府を開いた人物は？","織田信長","豊臣秀吉","足利尊氏","源頼朝","徳川家康","北条時宗","平清盛",a,1200));
		questionList[2][41].add(new QuestionInfo("「動物園」を英語で書け。","[英]zoo" ,1500));
		a=new int[1];a[0]=1;questionList[2][32].add(new QuestionInfo("音は真空中を伝わらない。",a,1000));
		a=new int[3];a[0]=1;a[1]=3;a[2]=5;questionList[2][28].add(new QuestionInfo("海に面していない国はどれ？(複数回答)","スイス","日本","モンゴル","イタリア","ネパール",a,1300));
		// Entries shared by difficulties 3 and 4 each get a newly built array, so the two stored
		// objects share no answer array.
		a=new int[1];a[0]=2;questionList[3][35].add(new QuestionInfo("太陽系でいちばん大きい惑星は？","水星","木星","土星","火星","金星","地球","天王星","海王星",a,1300));a=new int[1];a[0]=2;questionList[4][35].add(new QuestionInfo("太陽系でいちばん大きい惑星は？","水星","木星","土星","火星","金星","地球","天王星","海王星",a,1300));
		a=new int[3];a[0]=2;a[1]=4;a[2]=6;questionList[3][41].add(new QuestionInfo("不規則動詞はどれ？(複数回答)","walk","go","play","eat","jump","run",a,1400));a=new int[3];a[0]=2;a[1]=4;a[2]=6;questionList[4][41].add(new QuestionInfo("不規則動詞はどれ？(複数回答)","walk","go","play","eat","jump","run",a,1400));
		a=new int[4];a[0]=1;a[1]=3;a[2]=5;a[3]=7;questionList[3][33].add(new QuestionInfo("貴ガスはどれ？(複数回答)","ヘリウム","水素","ネオン","酸素","アルゴン","窒素","クリプトン",a,1500));a=new int[4];a[0]=1;a[1]=3;a[2]=5;a[3]=7;questionList[4][33].add(new QuestionInfo("貴ガスはどれ？(複数回答)","ヘリウム","水素","ネオン","酸素","アルゴン","窒素","クリプトン",a,1500));
		questionList[3][1].add(new QuestionInfo("「憂鬱」の読みをひらがなで答えよ。","ゆううつ" ,1500));questionList[4][1].add(new QuestionInfo("「憂鬱」の読みをひらがなで答えよ。","ゆううつ" ,1500));
		a=new int[1];a[0]=2;questionList[3][23].add(new QuestionInfo("フランス革命は1889年に始まった。",a,1000));a=new int[1];a[0]=2;questionList[4][23].add(new QuestionInfo("フランス革命は1889年に始まった。",a,1000));
		// Five answer numbers out of eight alternatives give TYPE_EIGHT_S (17).
		a=new int[5];a[0]=1;a[1]=2;a[2]=4;a[3]=6;a[4]=8;questionList[3][10].add(new QuestionInfo("平方数はどれ？(複数回答)","1","4","6","9","12","16","20","25",a,1500));a=new int[5];a[0]=1;a[1]=2;a[2]=4;a[3]=6;a[4]=8;questionList[4][10].add(new QuestionInfo("平方数はどれ？(複数回答)","1","4","6","9","12","16","20","25",a,1500));
		a=new int[1];a[0]=2;questionList[4][32].add(new QuestionInfo("光の速さに最も近いのは秒速何km？","3万","30万","300万","3000万",a,1300));
		questionList[4][41].add(new QuestionInfo("「光合成」を英語で書け。","[英]photosynthesis" ,2000));
		a=new int[1];a[0]=1;questionList[4][23].add(new QuestionInfo("ローマ帝国が東西に分かれたのは何世紀？","4世紀","7世紀",a,1000));
		
	}

    /**
     * Holds one question: its text, a time value, and either up to eight alternatives with 1-based
     * correct positions, or one expected string. The constructors are private, so only
     * QuestionList can create entries. Single-answer choice codes run from 0 to 7 and the typed
     * answer is 10. Each multi-answer code for two to eight options is the matching single code
     * plus 10 (TYPE_THREE 2, TYPE_THREE_S 12), so 8 and 9 are never assigned.
     */
    public static class QuestionInfo {
        /**
         * Display labels, one per int type code below, paired with it by name only, so keep both
         * sets in step when adding a type.
         */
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
        public static final int TYPE_OX = 0;
        public static final int TYPE_TWO = 1;
        public static final int TYPE_THREE = 2;
        public static final int TYPE_FOUR = 3;
        public static final int TYPE_FIVE = 4;
        public static final int TYPE_SIX = 5;
        public static final int TYPE_SEVEN = 6;
        public static final int TYPE_EIGHT = 7;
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
        /**
         * Holds 1-based positions into alter1 to alter8. It is null for TYPE_STRING questions.
         */
        private int[] questionAnser;
        /**
         * Stored as given. The bank uses values from 1000 to 2000.
         */
        private int questionTime;
        /**
         * Set only by the string constructor, so it is null for every choice and true/false
         * question.
         */
        private String questionStringAnser;
        /**
         * Alternatives beyond the count given to the constructor stay null.
         */
        private String alter1;
        private String alter2;
        private String alter3;
        private String alter4;
        private String alter5;
        private String alter6;
        private String alter7;
        private String alter8;

        /**
         * True/false form. No alternatives are stored, and the type is TYPE_OX whatever the answer
         * array's length.
         */
        private QuestionInfo(String question, int[] answer, int time) {
            this.question = question;
            this.questionType = TYPE_OX;
            this.questionAnser = answer;
            this.questionTime = time;
        }

        private QuestionInfo(String question, String alter1, String alter2, int[] answer, int time) {
            this.question = question;
            this.alter1 = alter1;
            this.alter2 = alter2;
            this.questionAnser = answer;
            this.questionTime = time;
            // A length of 1 means a single correct choice. Any other length, including zero,
            // yields the multiple-answer code, and a null array throws NullPointerException here.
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

        /**
         * Same pattern as the smaller forms, with five slots filled and alter6 to alter8 left
         * null.
         */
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

        /**
         * The largest form. No entry can hold more than eight alternatives.
         */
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
         * questionAnser stays null here, so callers must check the type before reading it.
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
         * Returns the stored array itself, so writes made by a caller change this question's
         * answers.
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
         * Index 1 maps to alter1. Zero, negative numbers, values above 8 and slots that the
         * constructor did not fill all return null.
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
            return null;
        }
    }
}
