/*
 * Picks quiz questions from the static QuestionList tables, hands them to DrawPackage for display,
 * and judges the player's answer frame by frame. next must run before quiz. It chooses an unasked
 * question of an allowed kind and records it in the per-kind history. It also shuffles the choices
 * so that quizAnser holds displayed positions, and sets keyNumber and keys to say whether one key
 * answers or several keys are collected and then confirmed. quiz reads number keys, mouse clicks
 * over the choice pictures or typed text, and returns 1 for correct, -1 for wrong and 0 while no
 * answer is final.
 */
package question;

import draw.DrawManager;
import draw.DrawPackage;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;

import main.KeyManager;
import main.MouseManager;
import main.VariableManager;

import question.QuestionList.QuestionInfo;

import tool.Input;

/**
 * One instance is reused across questions, so quizedNumber keeps growing until next clears it.
 */
public class Question {
	
	/** 問題の種類 */
	private int questionType;
	
	/** 問題のジャンル */
	private int questionKind;
	
	/** 問題の難易度 */
	private int questionDifficulty;
	
	/** 出題するジャンルの一覧 */
	private int[] questionKindList;
	
	/** 問題の番号 */
	private int quizNumber;
	
	/** 問題の解答 */
	private int[] quizAnser;
	
	/** 問題の解答(string)*/
	private String quizStringAnser;
	
	/** 問題の時間の倍率 */
	private double diligence;
	
	/** キーボードで答えるか否か */
	private boolean keys;
	
	/** 英語か否か */
	private boolean english;
	
	/** 解答に対するキーボードの数字を指定する */
	private int[] keyNumber;
	
	/** keys== true で 何問目の選択肢かを判定する */
	private int anserNumber;
	
	/** 選択肢一時保存場所 */
	private int reservedNumber;
	
	/** 出題した問題の番号 */
	private ArrayList<Integer>[] quizedNumber;
	
	/** 入力処理 */
	private Input input;
	
	/** 非ジャンル選択 */
	public static final int NONGENRE = 9;

	/** コンストラクタ */
	public Question(KeyManager key, int questionKind, int questionDifficulty, double diligence) {
		// The questionKind parameter only selects the kind list; the questionKind field is chosen
		// later by next.
		this.questionDifficulty = questionDifficulty;
		this.diligence = diligence;
		
		if(questionKind == NONGENRE) {
			questionKindList = new int[Genre.GENRE_NUMBER];
			
			for(int i=0; i<questionKindList.length; i++) {
				questionKindList[i] = i;
			}
		}else {
			// A genre gives its own kind list for this difficulty, which may hold a kind more than
			// once.
			questionKindList = Genre.genreInfo[questionDifficulty][questionKind].getKind();
		}
		
		// There is one history list per kind, which assumes 100 kinds per difficulty.
		quizedNumber = new ArrayList[Genre.GENRE_NUMBER];
		
		for(int i=0; i<quizedNumber.length; i++) {
			quizedNumber[i] = new ArrayList<Integer>();
		}
		
		reservedNumber = 0;
		
		input = new Input(false, key);
	}
	
	/** 次のQuestionを生成 */
	public double next(Graphics2D g, DrawPackage drawPackage, int level) {
		// i counts kind draws so that a fully used-up history can be detected and cleared.
		int i = 0;
		double score = 0;
		
		// 選択するジャンル
		do {
			
			// Any entry of questionKindList may be drawn. Kinds that appear more often in the list
			// are drawn more often.
			questionKind = questionKindList[(int) (Math.random() * questionKindList.length)];
			
			// After more than 100000 draws with no kind left to ask, the history is cleared only
			// if every kind of the list is used up, so questions can repeat. The counter then
			// restarts.
			if(i++ > 100000) {
				
				boolean judge = true;
				
				for(int j=0; j<questionKindList.length; j++) {
					judge = judge && quizedNumber[questionKindList[j]].size() == QuestionList.questionList[questionDifficulty][questionKindList[j]].size();
				}
				
				if(judge) {
					for(int j=0; j<quizedNumber.length; j++) {
						quizedNumber[j].clear();
					}
				}
				
				i = 0;
			}
			
		} while(quizedNumber[questionKind].size() == QuestionList.questionList[questionDifficulty][questionKind].size());
		
		if(quizedNumber[questionKind].size() == QuestionList.questionList[questionDifficulty][questionKind].size()) {
			
			return score;
		}
		
		// 問題を選択
		do {
			
			// The chosen kind still has an unasked index, so this loop ends once it hits one.
			quizNumber = (int) (Math.random() * QuestionList.questionList[questionDifficulty][questionKind].size());
			
		} while(quizedNumber[questionKind].contains(quizNumber));
		
		// 問題のタイプを取得
		questionType = QuestionList.questionList[questionDifficulty][questionKind].get(quizNumber).getQuestionType();
		
		// 問題文を取得
		String QSentence = QuestionList.questionList[questionDifficulty][questionKind].get(quizNumber).getQuestion();
		
		// 解答を設定
		int[] answers = QuestionList.questionList[questionDifficulty][questionKind].get(quizNumber).getQuestionAnser();
		
		// setAnser overwrites quizAnser in place, so the answers are copied into a new array
		// rather than kept as the array the list entry returned. With no int answers, quizAnser
		// keeps the previous question's array.
		if(answers != null) {
			quizAnser = new int[answers.length];
			
			for(int j=0; j<answers.length; j++) {
				quizAnser[j] = answers[j];
			}
		}
		
		// 出題ずみリストに追加
		quizedNumber[questionKind].add(quizNumber); 
		
		// 現在のジャンルを表示
		String genre;
		
		// Kinds below 70 are labelled by the first kind of their group of ten: kind 23 uses
		// GENRE[20]. Higher kinds use one fixed label.
		if(questionKind < 70) {
			genre = Genre.GENRE[questionKind / 10 * 10];
			
		}else {
			genre = "課題";
		}
		
		genre = genre + " / " + Genre.GENRE[questionKind];
		
		// Single-answer types size keyNumber to 1 with keys false. The _S types size it to the
		// choice count with keys true, so several choices are collected. TYPE_STRING leaves both
		// as they were.
		switch(questionType) {
		case QuestionInfo.TYPE_OX:
			score = drawPackage.setOXQuiz(g, QSentence, genre);
			
			// OX問題
			keyNumber = new int[1];
			keys = false;
			break;
			
		case QuestionInfo.TYPE_TWO:
			score = drawPackage.setTwoQuiz(g, QSentence, genre, setAnser(2));
			
			// 2択
			keyNumber = new int[1];
			keys = false;
			break;
			
		case QuestionInfo.TYPE_THREE:
			score = drawPackage.setThreeQuiz(g, QSentence, genre, setAnser(3));
			
			// 3択
			keyNumber = new int[1];
			keys = false;
			break;
			
		case QuestionInfo.TYPE_FOUR:
			score = drawPackage.setFourQuiz(g, QSentence, genre, setAnser(4));
			
			// 4択
			keyNumber = new int[1];
			keys = false;
			break;
			
		case QuestionInfo.TYPE_FIVE:
			score = drawPackage.setFiveQuiz(g, QSentence, genre, setAnser(5));
			
			// 5択
			keyNumber = new int[1];
			keys = false;
			break;
			
		case QuestionInfo.TYPE_SIX:
			score = drawPackage.setSixQuiz(g, QSentence, genre, setAnser(6));
			
			// 6択
			keyNumber = new int[1];
			keys = false;
			break;
			
		case QuestionInfo.TYPE_SEVEN:
			score = drawPackage.setSevenQuiz(g, QSentence, genre, setAnser(7));
			
			// 7択
			keyNumber = new int[1];
			keys = false;
			break;
			
		case QuestionInfo.TYPE_EIGHT:
			score = drawPackage.setEightQuiz(g, QSentence, genre, setAnser(8));
			
			// 8択
			keyNumber = new int[1];
			keys = false;
			break;
			
		case QuestionInfo.TYPE_STRING:
			quizStringAnser = QuestionList.questionList[questionDifficulty][questionKind].get(quizNumber).getQuestionStringAnser();
			// The marker is three characters, so substring(3) removes exactly it. The flag is
			// later passed to Input.
			english = quizStringAnser.startsWith("[英]");
			
			if(english) {
				quizStringAnser = quizStringAnser.substring(3);
			}
			
			// 入力問題
			input.reset();
			score = drawPackage.setInputQuiz(g, QSentence, genre);
			break;
			
		case QuestionInfo.TYPE_TWO_S:
			score = drawPackage.setTwoQuiz(g, QSentence, genre, setAnser(2));
			
			// 2択
			keyNumber = new int[2];
			keys = true;
			break;
			
		case QuestionInfo.TYPE_THREE_S:
			score = drawPackage.setThreeQuiz(g, QSentence, genre, setAnser(3));
			
			// 3択
			keyNumber = new int[3];
			keys = true;
			break;
			
		case QuestionInfo.TYPE_FOUR_S:
			score = drawPackage.setFourQuiz(g, QSentence, genre, setAnser(4));
			
			// 4択
			keyNumber = new int[4];
			keys = true;
			break;
			
		case QuestionInfo.TYPE_FIVE_S:
			score = drawPackage.setFiveQuiz(g, QSentence, genre, setAnser(5));
			
			// 5択
			keyNumber = new int[5];
			keys = true;
			break;
			
		case QuestionInfo.TYPE_SIX_S:
			score = drawPackage.setSixQuiz(g, QSentence, genre, setAnser(6));
			
			// 6択
			keyNumber = new int[6];
			keys = true;
			break;
			
		case QuestionInfo.TYPE_SEVEN_S:
			score = drawPackage.setSevenQuiz(g, QSentence, genre, setAnser(7));
			
			// 7択
			keyNumber = new int[7];
			keys = true;
			break;
			
		case QuestionInfo.TYPE_EIGHT_S:
			score = drawPackage.setEightQuiz(g, QSentence, genre, setAnser(8));
			
			// 8択
			keyNumber = new int[8];
			keys = true;
			break;
		}
		
		// 選択済みの解答数を初期化
		anserNumber = 0;
		
		// 制限時間を計算
		double time = QuestionList.questionList[questionDifficulty][questionKind].get(quizNumber).getQuestionTime() * diligence;
		// Example: base time 3000 with diligence 1.5 gives 4500, and level 2 lowers it by 300 to
		// 4200. The result is never below 0.
		time = Math.max(time - level * 150, 0);
		
		return score + time;
	}
	
	/** 選択肢をランダムに並び替える */
	private String[] setAnser(int number) {
		// Choice j+1 of the stored question is shown at display position i+1 when list.get(i) is
		// j+1.
		String[] alters = new String[number];
		ArrayList<Integer> list = new ArrayList<Integer>();
		
		for(int j=0; j<number; j++) {
			list.add(j + 1);
		}
		
		Collections.shuffle(list);
		
		int[] copy = new int[quizAnser.length];
		
		for(int i=0; i<copy.length; i++) {
			copy[i] = quizAnser[i];
		}
		
		int count = 0;
		
		// Each correct original choice is rewritten as its display position. Example: with 3
		// choices, list [3,1,2] and answers {1}, choice 1 sits at i=1, so quizAnser[0] becomes 2.
		// The rewritten positions come out in ascending order.
		for(int i=0; i<list.size(); i++) {
			
			if(contain(copy, list.get(i))) {
				quizAnser[count] = i + 1;
				count++;
			}
			
			alters[i] = QuestionList.questionList[questionDifficulty][questionKind].get(quizNumber).getAlter(list.get(i));
		}
		
		return alters;
	}
	
	/** 解答の入力を処理 */
	public int quiz(Graphics2D g, KeyManager key, MouseManager mouse, DrawManager drawManager, DrawPackage drawPackage, boolean cheat, boolean cancelC) {
		// Returns 1 for a correct answer, -1 for a wrong one and 0 while nothing is final. A
		// pressedKey of 0 means no choice key this frame.
		int pressedKey = key.isNumberPressed();
		
		// 問題の種類ごとの処理
		switch(questionType) {
		case QuestionInfo.TYPE_OX:
			// OX questions are answered like two-choice questions.
			pressedKey = checkMouse(2, drawManager, mouse, drawPackage, cheat, pressedKey, null);
			
			// A key above the number of shown choices is ignored for this frame.
			if(pressedKey > 2) {
				return 0;
			}
			break;
			
		case QuestionInfo.TYPE_TWO:
		case QuestionInfo.TYPE_TWO_S:
			pressedKey = checkMouse(2, drawManager, mouse, drawPackage, cheat, pressedKey, null);
			
			if(pressedKey > 2) {
				return 0;
			}
			break;
			
		case QuestionInfo.TYPE_THREE:
		case QuestionInfo.TYPE_THREE_S:
			pressedKey = checkMouse(3, drawManager, mouse, drawPackage, cheat, pressedKey, null);
			
			if(pressedKey > 3) {
				return 0;
			}
			break;
			
		case QuestionInfo.TYPE_FOUR:
		case QuestionInfo.TYPE_FOUR_S:
			pressedKey = checkMouse(4, drawManager, mouse, drawPackage, cheat, pressedKey, null);
			
			if(pressedKey > 4) {
				return 0;
			}
			break;
			
		case QuestionInfo.TYPE_FIVE:
		case QuestionInfo.TYPE_FIVE_S:
			pressedKey = checkMouse(5, drawManager, mouse, drawPackage, cheat, pressedKey, null);
			
			if(pressedKey > 5) {
				return 0;
			}
			break;
			
		case QuestionInfo.TYPE_SIX:
		case QuestionInfo.TYPE_SIX_S:
			pressedKey = checkMouse(6, drawManager, mouse, drawPackage, cheat, pressedKey, null);
			
			if(pressedKey > 6) {
				return 0;
			}
			break;
			
		case QuestionInfo.TYPE_SEVEN:
		case QuestionInfo.TYPE_SEVEN_S:
			pressedKey = checkMouse(7, drawManager, mouse, drawPackage, cheat, pressedKey, null);
			
			if(pressedKey > 7) {
				return 0;
			}
			break;
			
		case QuestionInfo.TYPE_EIGHT:
		case QuestionInfo.TYPE_EIGHT_S:
			pressedKey = checkMouse(8, drawManager, mouse, drawPackage, cheat, pressedKey, null);
			
			if(pressedKey > 8) {
				return 0;
			}
			break;
			
		case QuestionInfo.TYPE_STRING:
			
			// Null means there is no new input to show or judge this frame.
			String inputString = input.input(cancelC, english);
			
			if(inputString == null) {
				return 0;
			}
			
			// A finished entry starts with "end". The first three characters are dropped before
			// the exact comparison.
			if(inputString.startsWith("end")) {
				
				inputString = inputString.substring(3);
				
				if(inputString.equals(quizStringAnser)) {
					return 1;
				}else {
					return -1;
				}
			}
			
			// The partial text is redrawn and the question stays open.
			drawPackage.setInputString(g, inputString);
			
			return 0;
		}
	
		// 単一選択の場合は入力と同時に判定
		if(pressedKey != 0 && !keys) {
			keyNumber[anserNumber] = pressedKey;
			
			// キーごとの色変更
			drawPackage.ChangeWhites(keyNumber);
			
			// Correct when the pressed position is among the correct display positions.
			if(contain(keyNumber, quizAnser)) {
				return 1;
			}else {
				return -1;
			}
		}
		
		// In keys mode, pressing an already selected choice deselects it instead of adding it
		// again.
		if(pressedKey != 0 && keys) {
			for(int i=0; i<keyNumber.length; i++) {
				
				if(pressedKey == keyNumber[i]) {
					anserNumber--;
					
					drawPackage.selectedAlter(pressedKey - 1, cheat);
					
					// The array is compacted and keeps its length. Example: [2,4,0,0] with 2
					// pressed becomes [4,0,0,0], and anserNumber goes from 2 to 1.
					int[] remaining = new int[keyNumber.length];
					int count = 0;
					
					for(int j=0; j<keyNumber.length; j++) {
						if(j != i) {
							remaining[count] = keyNumber[j];
							count++;
						}
					}
					
					keyNumber = remaining;
					
					return 0;
				}
			}
				
			// New selections are only accepted while a free slot remains.
			if(keyNumber.length > anserNumber) {
				keyNumber[anserNumber] = pressedKey;
				
				drawPackage.selectAlter(pressedKey - 1, cheat);
				
				anserNumber++;
			}
		}
		
		// CancelKeyを押したかどうか
		if(keys && (key.isCancelPressed() || mouse.getClickButton() == MouseEvent.BUTTON3) && anserNumber > 0) {
			// 右クリックはここで取る
			if(mouse.getClickButton() == MouseEvent.BUTTON3) mouse.clickOut();
			anserNumber--;
			
			int selected = keyNumber[anserNumber];
			
			drawPackage.selectedAlter(selected - 1, cheat);
			
			keyNumber[anserNumber] = 0;
		}
		
		// DecisionKeyを押したかどうか
		if(keys && key.isDecisionPressed()) {
			drawPackage.ChangeWhites(keyNumber);
			
			System.out.print("QA:");
			
			for(int i=0; i<quizAnser.length; i++) {
				System.out.print(quizAnser[i] + ",");
			}
			System.out.println();
			System.out.print("KN:");
			for(int i=0; i<keyNumber.length; i++) {
				System.out.print(keyNumber[i] + ",");
			}System.out.println();
			
			// Correct when every correct display position is among the selected keys. Unused slots
			// hold 0.
			if(contain(quizAnser, keyNumber)) {
				return 1;
			}else {
				return -1;
			}
		}
		
		return 0;
	}
	
	/** 含まれているかを判定 */
	private boolean contain(int[] q, int value) {
		
		for(int i=0; i<q.length; i++) {
			if(q[i] == value) {
				return true;
			}
			
		}
		
		return false;
	}
	
	/** 含まれているかを判定 */
	private boolean contain(int[] subject, int[] target) {
		// True when every element of subject appears in target. Example: subject {2,4} against
		// target {4,2,0} gives true.
		boolean judge = true;
		
		// With an empty subject, the result rests only on whether target[0] is 0, so target must
		// not be empty.
		if(subject.length == 0) {
			if(target[0] == 0) {
				return true;
			}else {
				return false;
			}
		}
		
		for(int i=0; i<subject.length; i++) {
			judge = judge && contain(target, subject[i]);
		}
		
		return judge;
	}
	
	/** マウスによる選択肢の選択を判定 */
	private int checkMouse(int selectNumber, DrawManager drawManager, MouseManager mouse, DrawPackage drawPackage, boolean cheat, int keyNumber, int[] answers) {
		// Starts from the keyboard choice, which a left click on a choice picture replaces.
		int number = keyNumber;
		
		if(VariableManager.mouseMode) {
			
			boolean judge = true;
			
			for(int i=0; i<selectNumber; i++) {
				// Choice i is drawn as picture number 50+i. typeChange turns its stored position
				// and base type into the top-left point tested below.
				int w = drawManager.getPictureWidth(50 + i);
				int h = drawManager.getPictureHeight(50 + i);
				
				Point point = drawManager.typeChange(drawManager.getPictureX(50 + i), drawManager.getPictureY(50 + i), w, h, drawManager.getPictureBaseType(50 + i));
				
				int x = point.x;
				int y = point.y;
				
				// The bounds are inclusive on all four edges.
				if(mouse.getMouseX() >= x && mouse.getMouseX() <= x + w && mouse.getMouseY() >= y && mouse.getMouseY() <= y + h) {
					
					if(mouse.isClicked()) {

						// Only a left click selects a choice, and clickOut consumes it.
						if(mouse.getClickButton() == MouseEvent.BUTTON1) {
							mouse.clickOut();
							
							number = i + 1;
						}
					}else {
						// reservedNumber holds the choice under the pointer. The highlight only
						// changes when the pointer moves to another choice, and it is left alone
						// in cheat mode.
						if(reservedNumber != i) {
							if(!cheat) {
								drawPackage.changeWhite(i);
							}
							
							reservedNumber = i;
						}
						
						judge = false;
					}
				}
			}
			
			// When the pointer is over no choice, the hover state is reset once to -1 and
			// changeEnd is called.
			if(judge && reservedNumber != -1) {
				reservedNumber = -1;
				
				if(!cheat) {
					drawPackage.changeEnd();
				}
				
				return number;
			}
		}
		
		return number;
	}
	
	/** QuestionKind */
	public int getQuestionKind() {
		return questionKind;
	}
	
	/** QuestionType */
	public int getQuestionType() {
		return questionType;
	}
	
	/** QuestionAnser */
	public int[] getQuestionAnser() {
		// This is the field itself. For choice questions it holds display positions after
		// setAnser.
		return quizAnser;
	}
	
	public String getQuestionStringAnser() {
		return quizStringAnser;
	}
}
