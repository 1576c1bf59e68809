/*
 * Turns the colon-separated record file questionList.txt into Java source for QuestionList. The
 * output is a setQuestion method with one list-adding statement per record, followed by the
 * QuestionInfo class with its type constants, constructors and getters. main clears the count
 * table, runs Genre.createGenreInfo, calls make and then prints the counts. make reads the file
 * one character at a time into a buffer and moves each line through phases for type, genre,
 * difficulty, answers, time, question text and choices, reading the fields with checkType,
 * checkGenre, getNumber and getNumbers. At each line break it writes the collected record once per
 * target difficulty and adds to the matching count in list, the only state that main and make
 * share.
 */
package question;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;

/**
 * Generates src/main/java/question/QuestionList.java from the record file questionList.txt, then prints how
 * many entries went to each difficulty and genre group. checkType and the switches of make read the
 * TYPE_ constants from the previously generated QuestionList, so the type numbers written into the
 * generated QuestionInfo must stay equal to them.
 */
public class MakeList {
	/**
	 * Counts of written records, indexed by difficulty 0 to 4 and by genre group, which is the
	 * genre index divided by 10; make fills it and main prints it, so a record's difficulty plus
	 * its extra copies must stay below 5 and its genre index below 100.
	 */
	private static int[][] list=new int[5][10];
	/**
	 * Appended to the text of every multi-answer question; the contains check before appending
	 * keeps it from being added twice when one record is written to several difficulties.
	 */
	private static final String altersString="(複数回答)";

	public static void main(String[] args) {
		// Clears the counts before make adds to them.
		for(int i=0;i<5;i++){
			for(int b=0;b<10;b++){
				list[i][b]=0;
			}
		}
		// Runs before make, since make's genre lookup and the group labels printed below both read
		// Genre.GENRE.
		Genre.createGenreInfo();
		MakeList.make();

		// Each loop prints one difficulty row; a group is labelled with the genre at its first
		// index, so group 2 appears under Genre.GENRE[20] and covers genre indexes 20 to 29.
		for(int b=0;b<10;b++){
			System.out.println("Easy:"+Genre.GENRE[b*10]+":"+list[0][b]);
		}
		for(int b=0;b<10;b++){
			System.out.println("Noraml:"+Genre.GENRE[b*10]+":"+list[1][b]);
		}
		for(int b=0;b<10;b++){
			System.out.println("Hard:"+Genre.GENRE[b*10]+":"+list[2][b]);
		}
		for(int b=0;b<10;b++){
			System.out.println("Crazy:"+Genre.GENRE[b*10]+":"+list[3][b]);
		}
		for(int b=0;b<10;b++){
			System.out.println("Impossible:"+Genre.GENRE[b*10]+":"+list[4][b]);
		}
		return;
	}
	/**
	 * Expects each line of the record file to read
	 * type:genre:difficulty:answers:time:question/choice/choice/ and then a line break; the rules
	 * for each field are given at its phase below.
	 */
	public static void make(){

		// Both files are closed, and the output flushed, however the generation ends.
		try (InputStreamReader in =
				 new InputStreamReader(new FileInputStream("./src/main/java/question/questionList.txt"));
			OutputStreamWriter out =
					 new OutputStreamWriter(new FileOutputStream("./src/main/java/question/QuestionList.java"))) {
			int contents;


			// The generated setQuestion first sizes questionList by Genre.DIFFICULTY_NUMBER and
			// Genre.GENRE_NUMBER and puts an empty list in every cell, before the per-record
			// statements that follow.
			out.write("package question;\n");
			out.write("import java.util.ArrayList;\n");
			out.write("/**問題をすべて管理するクラス\n");
			out.write(" */\n");
			out.write("public class QuestionList {\n");
			out.write("\tpublic static ArrayList<QuestionInfo>[][] questionList;\t\t//問題の文章などのリスト\n");
			out.write("\t@SuppressWarnings(\"unchecked\")\n");
			out.write("\tpublic static void setQuestion(){\n");
			out.write("\t\tint maxDifficulty = Genre.DIFFICULTY_NUMBER;\t//問題の難易度数\n");
			out.write("\t\tint maxKind = Genre.GENRE_NUMBER;\t\t\t\t//問題の種別数\n");
			out.write("\t\tint[] a;\n");
			out.write("\t\tquestionList = new ArrayList[maxDifficulty][maxKind];\n");
			out.write("\t\tfor(int i=0;i<maxDifficulty;i++){\n");
			out.write("\t\t\tfor(int b=0;b<maxKind;b++){\n");
			out.write("\t\t\t\tquestionList[i][b] = new ArrayList<QuestionInfo>();\n");
			out.write("\t\t\t}\n");
			out.write("\t\t}\n");
			// Ends with a tab indent so that the first record statement starts inside setQuestion;
			// each later line break writes the same indent.
			out.write("\t\t//以下で、問題を設定する\n\t\t");

			// These values are set once here and not per record, so a field that never matches
			// keeps the value of the previous record.
			int questionType=0;	//問題の種類
			int questionKind=0;	//問題のジャンル
			int questionDificulty=0;	//問題の難易度
			int[] questionAnser=null;	//正解の番号
			int anserNumber=0;		//読み取った正解の数
			int questionTime=0;	//問題の持ち時間
			String questionStringAnser="";
			String question1="";	//問題文
			String costr="";	//一時的な文字列
			// Holds up to eight choices; entries are overwritten by index for each record, and
			// only as many as the type needs are written out.
			String[] alter=new String[8]; //選択肢
			int coPhase=0;	//今の処理段階
			// Besides holding lookup results, get counts the choices read in phase 6, starting
			// from the 0 set at the end of phase 5.
			int get=0;	//一時的な整数
			String s;
			// Number of consecutive difficulties the current record is written to, starting at its
			// own; reset to 1 after each line.
			int loop=1;
			// The reader uses the platform default charset, so the Japanese type keywords and
			// genre names match only when the file is stored in that charset.
			while((contents = in.read()) != -1){	//１文字ずつ読み取る
				costr+=(char)contents;
				switch(coPhase){		//フェーズを見る

				// The type lookup compares the whole buffer, so 四択 matches once its second
				// character arrives; the later ":" or any extra characters return -1 and leave the
				// type as set.
				case 0:	//問題の種類を見る
					anserNumber=0;
					get=checkType(costr);
					if(get>=0){
						questionType=get;
						// Multi-answer types get an array as long as their choice count, so 四複
						// allows up to four answer digits; every other type, input included, gets
						// room for one.
						switch(get){
						case QuestionList.QuestionInfo.TYPE_TWO_S:	questionAnser=new int[2];break;
						case QuestionList.QuestionInfo.TYPE_THREE_S:	questionAnser=new int[3];break;
						case QuestionList.QuestionInfo.TYPE_FOUR_S:	questionAnser=new int[4];break;
						case QuestionList.QuestionInfo.TYPE_FIVE_S:	questionAnser=new int[5];break;
						case QuestionList.QuestionInfo.TYPE_SIX_S:	questionAnser=new int[6];break;
						case QuestionList.QuestionInfo.TYPE_SEVEN_S:	questionAnser=new int[7];break;
						case QuestionList.QuestionInfo.TYPE_EIGHT_S:	questionAnser=new int[8];break;
						default:					questionAnser=new int[1];break;
						}
					}
					break;
				case 1:	//ジャンルを見る
					// Matches the whole buffer against each genre name; as characters are added, a
					// later match overrides an earlier one. The index found is used whole for the
					// questionList cell but divided by 10 for the counts.
					get=checkGenre(costr);
					if(get>=0){
						questionKind=get;
					}
					break;
				case 2:	//難易度を見る
					// getNumber accepts only a single-character buffer, so the difficulty is one
					// digit from 0 to 9.
					get=getNumber(costr);
					if(get>=0){
						questionDificulty=get;
					}
					// Each "+" widens the record to one more difficulty: "1++:" sets difficulty 1
					// and loop 3, so the record goes to difficulties 1, 2 and 3. Clearing the
					// buffer lets each further "+" be seen on its own.
					if(costr.contains("+")){
						costr="";
						loop++;
					}
					break;
				case 3:
					// A difficulty 3 record is also written to difficulty 4 without a "+"; this
					// runs for each answer character but only raises loop from 1, so "3+:" still
					// gives two copies, not three.
					if(questionDificulty==3){
						if(loop==1){
							loop=2;
						}
					}
					switch(questionType){
					// Single-answer labels fall through to the multi-answer ones, so both kinds
					// read their digits the same way into questionAnser.
					case QuestionList.QuestionInfo.TYPE_OX:case QuestionList.QuestionInfo.TYPE_TWO:case QuestionList.QuestionInfo.TYPE_THREE:case QuestionList.QuestionInfo.TYPE_FOUR:case QuestionList.QuestionInfo.TYPE_FIVE:case QuestionList.QuestionInfo.TYPE_SIX:case QuestionList.QuestionInfo.TYPE_SEVEN:case QuestionList.QuestionInfo.TYPE_EIGHT:

					case QuestionList.QuestionInfo.TYPE_TWO_S:case QuestionList.QuestionInfo.TYPE_THREE_S:case QuestionList.QuestionInfo.TYPE_FOUR_S:case QuestionList.QuestionInfo.TYPE_FIVE_S:case QuestionList.QuestionInfo.TYPE_SIX_S:case QuestionList.QuestionInfo.TYPE_SEVEN_S:case QuestionList.QuestionInfo.TYPE_EIGHT_S:	//指定数字の場合
						// Answers are single digits written back to back, "24:" giving 2 then 4;
						// the buffer clears after each digit so the next one is read alone, and
						// the final ":" returns -1 and is left for the phase check after the
						// switch.
						get=getNumber(costr);
						if(get>=0){
							questionAnser[anserNumber]=get;
							anserNumber++;
							costr="";
						}
						break;
					case QuestionList.QuestionInfo.TYPE_STRING:	//文字列の場合
						// Everything in the buffer before the ":" becomes the typed answer; the
						// phase check after the switch then clears the buffer.
						if(costr.contains(":")){
							questionStringAnser=costr.substring(0,costr.length()-1);
						}
						break;
					}
					break;

				case 4:	//時間
					// getNumbers rereads the whole buffer on each character and never returns less
					// than 0, so the time ends as the value read at the ":": "30:" gives 300 from
					// the 3, nothing from the 0, then the ":" divides by 10 to give 30.
					get=getNumbers(costr);
					if(get>=0){
						questionTime=get;
					}
					break;

				case 5:	//一行目(問題)
					// The question text runs up to the first "/"; resetting get here makes it the
					// index of the first choice. Because the check after the switch also acts on
					// ":", the text cannot contain one.
					if(costr.contains("/")){
						question1=costr.substring(0,costr.length()-1);
						get=0;
						costr="";
						coPhase++;
					}
					break;
				case 6:	//選択肢
					// Each choice, the last one included, must end with "/" to be stored; text
					// after the last "/" up to the line break is dropped.
					if(costr.contains("/")){
						alter[get]=costr.substring(0,costr.length()-1);
						get++;
						costr="";
					}
					break;
				}
					// Phases 0 to 4 end at ":"; phase 5 ends at "/" and phase 6 at the line break,
					// and a ":" met in phase 6 moves to a phase with no case, where the remaining
					// choices are ignored.
					if(costr.contains(":")){
						costr="";
						coPhase++;	//フェーズを次へ
					}
				// At a line break the record is complete; it is written once for each i, to
				// difficulties questionDificulty through questionDificulty+loop-1, and each copy
				// is counted.
				if(costr.contains("\n")){	//改行なら
					for(int i=0;i<loop;i++){
						// Counts go by genre group, so genre index 23 lands in column 2.
						list[questionDificulty+i][questionKind/10]++;
						s="";
						switch(questionType){
						// Single-answer types write a one-element array into the generated local a
						// and then an add call whose constructor overload is chosen by the number
						// of choice strings; a two-choice record gives a=new int[1];a[0]=2;
						// followed by questionList[1][5].add(new QuestionInfo("…","A","B",a,30));.
						case QuestionList.QuestionInfo.TYPE_OX:
							out.write("a=new int[1];a[0]="+questionAnser[0]+";");
							// Question and choice text are copied as-is between double quotes in
							// the generated source.
							out.write("questionList[" + (questionDificulty+i) + "][" + questionKind + "]" + ".add(new QuestionInfo(\"" + question1 + "\",a," + questionTime + "));");
							break;
						case QuestionList.QuestionInfo.TYPE_TWO:
							out.write("a=new int[1];a[0]="+questionAnser[0]+";");
							out.write("questionList[" + (questionDificulty+i) + "][" + questionKind + "]" + ".add(new QuestionInfo(\"" + question1 + "\",\"" + alter[0] + "\",\"" + alter[1] + "\",a," + questionTime + "));");
							break;
						case QuestionList.QuestionInfo.TYPE_THREE:
							out.write("a=new int[1];a[0]="+questionAnser[0]+";");
							out.write("questionList[" + (questionDificulty+i) + "][" + questionKind + "]" + ".add(new QuestionInfo(\"" + question1 + "\",\"" + alter[0] + "\",\"" + alter[1] + "\",\"" + alter[2] + "\",a," + questionTime + "));");
							break;
						case QuestionList.QuestionInfo.TYPE_FOUR:
							out.write("a=new int[1];a[0]="+questionAnser[0]+";");
							out.write("questionList[" + (questionDificulty+i) + "][" + questionKind + "]" + ".add(new QuestionInfo(\"" + question1 + "\",\"" + alter[0] + "\",\"" + alter[1] + "\",\"" + alter[2] + "\",\"" + alter[3] + "\",a," + questionTime + "));");
							break;
						case QuestionList.QuestionInfo.TYPE_FIVE:
							out.write("a=new int[1];a[0]="+questionAnser[0]+";");
							out.write("questionList[" + (questionDificulty+i) + "][" + questionKind + "]" + ".add(new QuestionInfo(\"" + question1 + "\",\"" + alter[0] + "\",\"" + alter[1] + "\",\"" + alter[2] + "\",\"" + alter[3] + "\",\"" + alter[4] + "\",a," + questionTime + "));");
							break;
						case QuestionList.QuestionInfo.TYPE_SIX:
							out.write("a=new int[1];a[0]="+questionAnser[0]+";");
							out.write("questionList[" + (questionDificulty+i) + "][" + questionKind + "]" + ".add(new QuestionInfo(\"" + question1 + "\",\"" + alter[0] + "\",\"" + alter[1] + "\",\"" + alter[2] + "\",\"" + alter[3] + "\",\"" + alter[4] + "\",\"" + alter[5] + "\",a," + questionTime + "));");
							break;
						case QuestionList.QuestionInfo.TYPE_SEVEN:
							out.write("a=new int[1];a[0]="+questionAnser[0]+";");
							out.write("questionList[" + (questionDificulty+i) + "][" + questionKind + "]" + ".add(new QuestionInfo(\"" + question1 + "\",\"" + alter[0] + "\",\"" + alter[1] + "\",\"" + alter[2] + "\",\"" + alter[3] + "\",\"" + alter[4] + "\",\"" + alter[5] + "\",\"" + alter[6] + "\",a," + questionTime + "));");
							break;
						case QuestionList.QuestionInfo.TYPE_EIGHT:
							out.write("a=new int[1];a[0]="+questionAnser[0]+";");
							out.write("questionList[" + (questionDificulty+i) + "][" + questionKind + "]" + ".add(new QuestionInfo(\"" + question1 + "\",\"" + alter[0] + "\",\"" + alter[1] + "\",\"" + alter[2] + "\",\"" + alter[3] + "\",\"" + alter[4] + "\",\"" + alter[5] + "\",\"" + alter[6] + "\",\"" + alter[7] + "\",a," + questionTime + "));");
							break;
						case QuestionList.QuestionInfo.TYPE_STRING:
							// Input questions pass the typed answer string instead of an array,
							// which selects the three-argument constructor whose middle parameter
							// is a String.
							out.write("questionList[" + (questionDificulty+i) + "][" + questionKind + "]" + ".add(new QuestionInfo(\"" + question1 + "\",\"" + questionStringAnser + "\" ," + questionTime + "));");
							break;
						case QuestionList.QuestionInfo.TYPE_TWO_S:
							// The generated array is sized by anserNumber, the number of digits
							// actually read, not by the choice count: "13:" for 四複 writes a=new
							// int[2];a[0]=1;a[1]=3;.
							if(!question1.contains(altersString))question1=question1+altersString;
							for(int a=0;a<anserNumber;a++){
								s+="a["+a+"]="+questionAnser[a]+";";
							}
							out.write("a=new int["+anserNumber+"];"+s);
							out.write("questionList[" + (questionDificulty+i) + "][" + questionKind + "]" + ".add(new QuestionInfo(\"" + question1 + "\",\"" + alter[0] + "\",\"" + alter[1] + "\",a," + questionTime + "));");
							break;
						case QuestionList.QuestionInfo.TYPE_THREE_S:
							if(!question1.contains(altersString))question1=question1+altersString;
							for(int a=0;a<anserNumber;a++){
								s+="a["+a+"]="+questionAnser[a]+";";
							}
							out.write("a=new int["+anserNumber+"];"+s);
							out.write("questionList[" + (questionDificulty+i) + "][" + questionKind + "]" + ".add(new QuestionInfo(\"" + question1 + "\",\"" + alter[0] + "\",\"" + alter[1] + "\",\"" + alter[2] + "\",a," + questionTime + "));");
							break;
						case QuestionList.QuestionInfo.TYPE_FOUR_S:
							if(!question1.contains(altersString))question1=question1+altersString;
							for(int a=0;a<anserNumber;a++){
								s+="a["+a+"]="+questionAnser[a]+";";
							}
							out.write("a=new int["+anserNumber+"];"+s);
							out.write("questionList[" + (questionDificulty+i) + "][" + questionKind + "]" + ".add(new QuestionInfo(\"" + question1 + "\",\"" + alter[0] + "\",\"" + alter[1] + "\",\"" + alter[2] + "\",\"" + alter[3] + "\",a," + questionTime + "));");
							break;
						case QuestionList.QuestionInfo.TYPE_FIVE_S:
							if(!question1.contains(altersString))question1=question1+altersString;
							for(int a=0;a<anserNumber;a++){
								s+="a["+a+"]="+questionAnser[a]+";";
							}
							out.write("a=new int["+anserNumber+"];"+s);
							out.write("questionList[" + (questionDificulty+i) + "][" + questionKind + "]" + ".add(new QuestionInfo(\"" + question1 + "\",\"" + alter[0] + "\",\"" + alter[1] + "\",\"" + alter[2] + "\",\"" + alter[3] + "\",\"" + alter[4] + "\",a," + questionTime + "));");
							break;
						case QuestionList.QuestionInfo.TYPE_SIX_S:
							if(!question1.contains(altersString))question1=question1+altersString;
							for(int a=0;a<anserNumber;a++){
								s+="a["+a+"]="+questionAnser[a]+";";
							}
							out.write("a=new int["+anserNumber+"];"+s);
							out.write("questionList[" + (questionDificulty+i) + "][" + questionKind + "]" + ".add(new QuestionInfo(\"" + question1 + "\",\"" + alter[0] + "\",\"" + alter[1] + "\",\"" + alter[2] + "\",\"" + alter[3] + "\",\"" + alter[4] + "\",\"" + alter[5] + "\",a," + questionTime + "));");
							break;
						case QuestionList.QuestionInfo.TYPE_SEVEN_S:
							if(!question1.contains(altersString))question1=question1+altersString;
							for(int a=0;a<anserNumber;a++){
								s+="a["+a+"]="+questionAnser[a]+";";
							}
							out.write("a=new int["+anserNumber+"];"+s);
							out.write("questionList[" + (questionDificulty+i) + "][" + questionKind + "]" + ".add(new QuestionInfo(\"" + question1 + "\",\"" + alter[0] + "\",\"" + alter[1] + "\",\"" + alter[2] + "\",\"" + alter[3] + "\",\"" + alter[4] + "\",\"" + alter[5] + "\",\"" + alter[6] + "\",a," + questionTime + "));");
							break;
						case QuestionList.QuestionInfo.TYPE_EIGHT_S:
							if(!question1.contains(altersString))question1=question1+altersString;
							for(int a=0;a<anserNumber;a++){
								s+="a["+a+"]="+questionAnser[a]+";";
							}
							out.write("a=new int["+anserNumber+"];"+s);
							out.write("questionList[" + (questionDificulty+i) + "][" + questionKind + "]" + ".add(new QuestionInfo(\"" + question1 + "\",\"" + alter[0] + "\",\"" + alter[1] + "\",\"" + alter[2] + "\",\"" + alter[3] + "\",\"" + alter[4] + "\",\"" + alter[5] + "\",\"" + alter[6] + "\",\"" + alter[7] + "\",a," + questionTime + "));");
							break;
						}
					}
					// Resetting the buffer, phase and loop readies the next line; the other fields
					// carry over as noted where they are declared.
					costr="";
					coPhase=0;
					loop=1;
					// All statements of one record share one line of the generated file, followed
					// by the indent for the next record.
					out.write("\n\t\t");
				}
			}
			// After the last record, closes setQuestion and goes on to the QuestionInfo class.
			out.write("\n");
			out.write("\t}\n");

		// Single-answer choice types are numbered 0 to 7, the input type 10 and multi-answer types
		// 11 to 17; all sixteen must stay distinct because they serve as case labels in make.
		out.write("\tpublic static class QuestionInfo{\n");
		out.write("\t\tpublic static final String TYPE_OX_STRING=\"正誤\";\n");
		out.write("\t\tpublic static final int TYPE_OX=0;\n");
		out.write("\t\tpublic static final String TYPE_TWO_STRING=\"二択\";\n");
		out.write("\t\tpublic static final int TYPE_TWO=1;\n");
		out.write("\t\tpublic static final String TYPE_THREE_STRING=\"三択\";\n");
		out.write("\t\tpublic static final int TYPE_THREE=2;\n");
		out.write("\t\tpublic static final String TYPE_FOUR_STRING=\"四択\";\n");
		out.write("\t\tpublic static final int TYPE_FOUR=3;\n");
		out.write("\t\tpublic static final String TYPE_FIVE_STRING=\"五択\";\n");
		out.write("\t\tpublic static final int TYPE_FIVE=4;\n");
		out.write("\t\tpublic static final String TYPE_SIX_STRING=\"六択\";\n");
		out.write("\t\tpublic static final int TYPE_SIX=5;\n");
		out.write("\t\tpublic static final String TYPE_SEVEN_STRING=\"七択\";\n");
		out.write("\t\tpublic static final int TYPE_SEVEN=6;\n");
		out.write("\t\tpublic static final String TYPE_EIGHT_STRING=\"八択\";\n");
		out.write("\t\tpublic static final int TYPE_EIGHT=7;\n");
		out.write("\t\tpublic static final String TYPE_STRING_STRING=\"入力\";\n");
		out.write("\t\tpublic static final int TYPE_STRING=10;\n");
		out.write("\t\tpublic static final String TYPE_TWO_S_STRING=\"二複\";\n");
		out.write("\t\tpublic static final int TYPE_TWO_S=11;\n");
		out.write("\t\tpublic static final String TYPE_THREE_S_STRING=\"三複\";\n");
		out.write("\t\tpublic static final int TYPE_THREE_S=12;\n");
		out.write("\t\tpublic static final String TYPE_FOUR_S_STRING=\"四複\";\n");
		out.write("\t\tpublic static final int TYPE_FOUR_S=13;\n");
		out.write("\t\tpublic static final String TYPE_FIVE_S_STRING=\"五複\";\n");
		out.write("\t\tpublic static final int TYPE_FIVE_S=14;\n");
		out.write("\t\tpublic static final String TYPE_SIX_S_STRING=\"六複\";\n");
		out.write("\t\tpublic static final int TYPE_SIX_S=15;\n");
		out.write("\t\tpublic static final String TYPE_SEVEN_S_STRING=\"七複\";\n");
		out.write("\t\tpublic static final int TYPE_SEVEN_S=16;\n");
		out.write("\t\tpublic static final String TYPE_EIGHT_S_STRING=\"八複\";\n");
		out.write("\t\tpublic static final int TYPE_EIGHT_S=17;\n");

		out.write("\t\tprivate String question;\n");	//問題文
		out.write("\t\tprivate int questionType;\n");	//問題の種類
		out.write("\t\tprivate int[] questionAnser;\n");	//問題の答え
		out.write("\t\tprivate int questionTime;\n");//問題の持ち時間
		// Only the input constructor sets questionStringAnser and only the choice constructors set
		// the alter fields, so in other questions these stay null.
		out.write("\t\tprivate String questionStringAnser;\n");
		out.write("\t\tprivate String alter1,alter2,alter3,alter4,alter5,alter6,alter7,alter8;\n");	//選択肢
		out.write("\t\t/**○×問題**/\n");
		// The true/false constructor and the input constructor both take three arguments but
		// differ in the middle one, int[] against String, which is how the generated add calls
		// choose between them.
		out.write("\t\tprivate QuestionInfo(String question, int[] questionAnser, int questionTime) {\n");
		out.write("\t\t\tthis.question = question;\n");
		out.write("\t\t\tthis.questionType = TYPE_OX;\n");
		out.write("\t\t\tthis.questionAnser = questionAnser;\n");
		out.write("\t\t\tthis.questionTime = questionTime;\n");
		out.write("\t\t}\n");
		out.write("\t\t/**二択問題**/\n");
		out.write("\t\tprivate QuestionInfo(String question, String alter1, String alter2, int[] questionAnser, int questionTime) {\n");
		out.write("\t\t\tthis.question = question;");
		out.write("\t\t\tthis.alter1 = alter1;\n");
		out.write("\t\t\tthis.alter2 = alter2;\n");
		out.write("\t\t\tthis.questionAnser = questionAnser;\n");
		out.write("\t\t\tthis.questionTime = questionTime;\n");
		// Choice constructors serve both answer kinds: a one-element answer gives the
		// single-answer type and any other length the multi-answer type, so a multi-answer record
		// with only one digit becomes single-answer.
		out.write("\t\t\tif(questionAnser.length==1)this.questionType = TYPE_TWO;else this.questionType = TYPE_TWO_S;\n");
		out.write("\t\t}\n");
		out.write("\t\t/**三択問題**/\n");
		out.write("\t\tprivate QuestionInfo(String question, String alter1, String alter2, String alter3, int[] questionAnser, int questionTime) {\n");
		out.write("\t\t\tthis.question = question;");
		out.write("\t\t\tthis.alter1 = alter1;\n");
		out.write("\t\t\tthis.alter2 = alter2;\n");
		out.write("\t\t\tthis.alter3 = alter3;\n");
		out.write("\t\t\tthis.questionAnser = questionAnser;\n");
		out.write("\t\t\tthis.questionTime = questionTime;\n");
		out.write("\t\t\tif(questionAnser.length==1)this.questionType = TYPE_THREE;else this.questionType = TYPE_THREE_S;\n");
		out.write("\t\t}\n");
		out.write("\t\t/**四択問題**/\n");
		out.write("\t\tprivate QuestionInfo(String question, String alter1, String alter2, String alter3, String alter4, int[] questionAnser, int questionTime) {\n");
		out.write("\t\t\tthis.question = question;\n");
		out.write("\t\t\tthis.alter1 = alter1;\n");
		out.write("\t\t\tthis.alter2 = alter2;\n");
		out.write("\t\t\tthis.alter3 = alter3;\n");
		out.write("\t\t\tthis.alter4 = alter4;\n");
		out.write("\t\t\tthis.questionAnser = questionAnser;\n");
		out.write("\t\t\tthis.questionTime = questionTime;\n");
		out.write("\t\t\tif(questionAnser.length==1)this.questionType = TYPE_FOUR;else this.questionType = TYPE_FOUR_S;\n");
		out.write("\t\t}\n");
		out.write("\t\t/**五択問題**/\n");
		out.write("\t\tprivate QuestionInfo(String question, String alter1, String alter2, String alter3, String alter4, String alter5, int[] questionAnser, int questionTime) {\n");
		out.write("\t\t\tthis.question = question;\n");
		out.write("\t\t\tthis.alter1 = alter1;\n");
		out.write("\t\t\tthis.alter2 = alter2;\n");
		out.write("\t\t\tthis.alter3 = alter3;\n");
		out.write("\t\t\tthis.alter4 = alter4;\n");
		out.write("\t\t\tthis.alter5 = alter5;\n");
		out.write("\t\t\tthis.questionAnser = questionAnser;\n");
		out.write("\t\t\tthis.questionTime = questionTime;\n");
		out.write("\t\t\tif(questionAnser.length==1)this.questionType = TYPE_FIVE;else this.questionType = TYPE_FIVE_S;\n");
		out.write("\t\t}\n");
		out.write("\t\t/**六択問題**/\n");
		out.write("\t\tprivate QuestionInfo(String question, String alter1, String alter2, String alter3, String alter4, String alter5, String alter6, int[] questionAnser, int questionTime) {\n");
		out.write("\t\t\tthis.question = question;\n");
		out.write("\t\t\tthis.alter1 = alter1;\n");
		out.write("\t\t\tthis.alter2 = alter2;\n");
		out.write("\t\t\tthis.alter3 = alter3;\n");
		out.write("\t\t\tthis.alter4 = alter4;\n");
		out.write("\t\t\tthis.alter5 = alter5;\n");
		out.write("\t\t\tthis.alter6 = alter6;\n");
		out.write("\t\t\tthis.questionAnser = questionAnser;\n");
		out.write("\t\t\tthis.questionTime = questionTime;\n");
		out.write("\t\t\tif(questionAnser.length==1)this.questionType = TYPE_SIX;else this.questionType = TYPE_SIX_S;\n");
		out.write("\t\t}\n");
		out.write("\t\t/**七択問題**/\n");
		out.write("\t\tprivate QuestionInfo(String question, String alter1, String alter2, String alter3, String alter4, String alter5, String alter6, String alter7, int[] questionAnser, int questionTime) {\n");
		out.write("\t\t\tthis.question = question;\n");
		out.write("\t\t\tthis.alter1 = alter1;\n");
		out.write("\t\t\tthis.alter2 = alter2;\n");
		out.write("\t\t\tthis.alter3 = alter3;\n");
		out.write("\t\t\tthis.alter4 = alter4;\n");
		out.write("\t\t\tthis.alter5 = alter5;\n");
		out.write("\t\t\tthis.alter6 = alter6;\n");
		out.write("\t\t\tthis.alter7 = alter7;\n");
		out.write("\t\t\tthis.questionAnser = questionAnser;\n");
		out.write("\t\t\tthis.questionTime = questionTime;\n");
		out.write("\t\t\tif(questionAnser.length==1)this.questionType = TYPE_SEVEN;else this.questionType = TYPE_SEVEN_S;\n");
		out.write("\t\t}\n");
		out.write("\t\t/**八択問題**/\n");
		out.write("\t\tprivate QuestionInfo(String question, String alter1, String alter2, String alter3, String alter4, String alter5, String alter6, String alter7, String alter8, int[] questionAnser, int questionTime) {\n");
		out.write("\t\t\tthis.question = question;\n");
		out.write("\t\t\tthis.alter1 = alter1;\n");
		out.write("\t\t\tthis.alter2 = alter2;\n");
		out.write("\t\t\tthis.alter3 = alter3;\n");
		out.write("\t\t\tthis.alter4 = alter4;\n");
		out.write("\t\t\tthis.alter5 = alter5;\n");
		out.write("\t\t\tthis.alter6 = alter6;\n");
		out.write("\t\t\tthis.alter7 = alter7;\n");
		out.write("\t\t\tthis.alter8 = alter8;\n");
		out.write("\t\t\tthis.questionAnser = questionAnser;\n");
		out.write("\t\t\tthis.questionTime = questionTime;\n");
		out.write("\t\t\tif(questionAnser.length==1)this.questionType = TYPE_EIGHT;else this.questionType = TYPE_EIGHT_S;\n");
		out.write("\t\t}\n");
		out.write("\t\t/**入力問題**/\n");
		out.write("\t\tprivate QuestionInfo(String question, String questionStringAnser, int questionTime){\n");
		out.write("\t\t\tthis.question = question;\n");
		out.write("\t\t\tthis.questionType = TYPE_STRING;\n");
		out.write("\t\t\tthis.questionStringAnser = questionStringAnser;\n");
		out.write("\t\t\tthis.questionTime = questionTime;\n");
		out.write("\t\t}\n");
		out.write("\t\t/**getterメソッド**/\n");
		out.write("\t\tpublic String getQuestion() {\n");
		out.write("\t\t\treturn question;\n");
		out.write("\t\t}\n");
		out.write("\t\tpublic int getQuestionType() {\n");
		out.write("\t\t\treturn questionType;\n");
		out.write("\t\t}\n");
		out.write("\t\tpublic int[] getQuestionAnser() {\n");
		out.write("\t\t\treturn questionAnser;\n");
		out.write("\t\t}\n");
		out.write("\t\tpublic int getQuestionTime() {\n");
		out.write("\t\t\treturn questionTime;\n");
		out.write("\t\t}\n");
		out.write("\t\tpublic String getQuestionStringAnser() {\n");
		out.write("\t\t\treturn questionStringAnser;");
		out.write("\t\t}\n");
		// getAlter counts from 1, matching alter1 to alter8; any other number returns null, as do
		// choices that the constructor used did not set.
		out.write("\t\tpublic String getAlter(int number) {\n");
		out.write("\t\t\tswitch(number){\n");
		out.write("\t\t\tcase 1:\n");
		out.write("\t\t\t\treturn alter1;\n");
		out.write("\t\t\tcase 2:\n");
		out.write("\t\t\t\treturn alter2;\n");
		out.write("\t\t\tcase 3:\n");
		out.write("\t\t\t\treturn alter3;\n");
		out.write("\t\t\tcase 4:\n");
		out.write("\t\t\t\treturn alter4;\n");
		out.write("\t\t\tcase 5:\n");
		out.write("\t\t\t\treturn alter5;\n");
		out.write("\t\t\tcase 6:\n");
		out.write("\t\t\t\treturn alter6;\n");
		out.write("\t\t\tcase 7:\n");
		out.write("\t\t\t\treturn alter7;\n");
		out.write("\t\t\tcase 8:\n");
		out.write("\t\t\t\treturn alter8;\n");
		out.write("\t\t\t}\n");
		out.write("\t\t\treturn null;\n");
		out.write("\t\t}\n");
		out.write("\t}\n");	//クラス定義の終了
			// Closes the generated QuestionList class, which was opened before setQuestion.
			out.write("}\n");

		} catch (IOException e) {
			// main stops here, before the counts are printed, and the run ends with an error.
			throw new UncheckedIOException(e);
		}
	}
	/**
	 * Returns -1 for any string that is not exactly one of the sixteen keywords, which make treats
	 * as not yet matched while the type field is still being read.
	 */
	private static int checkType(String costr){
		switch(costr){
		case "正誤":
			return QuestionList.QuestionInfo.TYPE_OX;
		case "二択":
			return QuestionList.QuestionInfo.TYPE_TWO;
		case "三択":
			return QuestionList.QuestionInfo.TYPE_THREE;
		case "四択":
			return QuestionList.QuestionInfo.TYPE_FOUR;
		case "五択":
			return QuestionList.QuestionInfo.TYPE_FIVE;
		case "六択":
			return QuestionList.QuestionInfo.TYPE_SIX;
		case "七択":
			return QuestionList.QuestionInfo.TYPE_SEVEN;
		case "八択":
			return QuestionList.QuestionInfo.TYPE_EIGHT;
		case "二複":
			return QuestionList.QuestionInfo.TYPE_TWO_S;
		case "三複":
			return QuestionList.QuestionInfo.TYPE_THREE_S;
		case "四複":
			return QuestionList.QuestionInfo.TYPE_FOUR_S;
		case "五複":
			return QuestionList.QuestionInfo.TYPE_FIVE_S;
		case "六複":
			return QuestionList.QuestionInfo.TYPE_SIX_S;
		case "七複":
			return QuestionList.QuestionInfo.TYPE_SEVEN_S;
		case "八複":
			return QuestionList.QuestionInfo.TYPE_EIGHT_S;
		case "入力":
			return QuestionList.QuestionInfo.TYPE_STRING;
		}
		return -1;
	}
	/**
	 * Returns the index of the first genre name equal to the whole string, or -1; with duplicate
	 * names the lower index wins.
	 */
	private static int checkGenre(String costr){
		for(int i=0;i<Genre.GENRE.length;i++){
			if(costr.equals(Genre.GENRE[i]))return i;
		}
		return -1;
	}
	/**
	 * Starts the multiplier at 10 to the power of the length minus one and gives each character
	 * the next lower place. A non-digit divides the running total by 10, undoing one place, so
	 * "45:" gives 400+50=450 and then 45, and "4:5" gives 400, then 40, then 45. An empty string
	 * returns 0.
	 */
	private static int getNumbers(String costr){	//複数桁の数字を整数に変換する
		int result=0;
		int multiplier=1;
		for(int k=0;k<costr.length()-1;k++){
			multiplier*=10;
		}
		for(int k=0;k<costr.length();k++){
			String ch = costr.substring(k , k+1);
			int digit=getNumber(ch);
			if(digit>=0){
				result+=digit*multiplier;
			}else{
				result/=10;
			}
			multiplier/=10;
		}
		return result;

	}
	/**
	 * Cases fall through to count up to the digit: "3" passes three increments before returning at
	 * "0", and "7" takes one increment at "7" plus six from the "6" case. Only a single character
	 * 0 to 9 gives a value; any other string, empty or longer, gives -1.
	 */
	private static int getNumber(String costr){	//ひとつの数字を整数に変換する
		int value=0;
		switch(costr){
		case "5":
			value++;
		case "4":
			value++;
		case "3":
			value++;
		case "2":
			value++;
		case "1":
			value++;
		case "0":
			return value;
		case "9":
			value++;
		case "8":
			value++;
		case "7":
			value++;
		case "6":
			value++;
			value++;
			value++;
			value++;
			value++;
			value++;
			return value;
		default:
			return -1;
		}
	}
}
