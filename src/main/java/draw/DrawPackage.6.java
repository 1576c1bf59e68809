package draw;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;

import main.KeyManager;
import main.VariableManager;

public class DrawPackage {
	private DrawManager draw;
	private AnimationManager anime;
	
	/**
	 * 0 is OX, 1 to 7 mean mode+1 choices, and 10 is typed input. changeWhite, changeEnd and the
	 * selection methods branch on it.
	 */
	int mode=0;
	
	//scoreの番号・場所
	int scoreX = 20;
	int scoreY = 10;
	int scoreNNumber = 15;
	int scoreNdX = 170;
	int scoreNdY = 42;
	int scoreNSize = 30;
	
	int QSentenceNumber = 30;
	int QSentenceX = 40;
	int QSentenceY = 140;
	int QSentenceLength = 480;
	int QSentenceSize = 25;
	int QSentenceFont = 2;
	int QSentenceSpeed = 200;
	
	int QKindNumber = 40;
	int QKindX = 550;
	int QKindY = 450;
	int QKindSentenceSize = 20;
	
	int AFrameNumber = 50;
	int AFrameX = 300;
	int AFrameY = 700;
	
	/**
	 * Slot ids 50 to 57 for frames, 60 to 67 for answer texts and 200 to 207 for cursors hold up
	 * to eight choices. They must not overlap the other ids.
	 */
	int ASentenceNumber = 60;
	int ASentenceY = 550;
	int ASentencedY = 100;
	int ASFontSize = 22;
	int ASFont = 2;
	
	int charaNumber = 100;
	int charaX = 880;
	int charaY = 900;
	
	int SSentenceNumber = 120;
	int SSentenceX = 1025;
	int SSentenceY = 570;
	
	int AFAlterNumber=200;

	int rightNumber = 300;
	int wrongNumber = 301;

	int OX_X = 300;
	int OX_Y = 250;
	
	int professorNumber = 500;
	int professorX = 1210;
	int professorY = 220;
	

	int cutinNumber = 600;
	int cutinY = 620;
	
	int gameoverNumber = 1000;
	
	boolean[] selected;
	
	public double setOXQuiz(Graphics2D g, String questionSentence, String genre){
		mode=0;
		
		double d = setQuizStringAndGenre(g,questionSentence,genre);
		
		//selectのセットアップ
		draw.setImage(AFrameNumber, AFrameX-150, AFrameY, 1.0, 2, DrawManager.picture.getQuestionOX(0));
		// The two OX frames sit at x 150 and 450.
		draw.setImage(AFrameNumber+1, AFrameX+150, AFrameY, 1.0, 2, DrawManager.picture.getQuestionOX(1));
		selected = new boolean[2];
		for(int i=0; i<selected.length; i++)selected[i] = false;
		
		return d;
	}
	/**
	 * answer must hold at least as many entries as the method draws, which applies to every
	 * setXQuiz.
	 */
	public double setTwoQuiz(Graphics2D g, String questionSentence, String genre, String[] answer) {
		mode=1;
		
		double d = setQuizStringAndGenre(g,questionSentence,genre);
		
		//答えを表示する
		for(int a=0; a<2; a++) {
			// With two choices, rows sit at 550+75=625 and 550+150+75=775, centred where the
			// three-choice rows are 550, 700 and 850.
			draw.setImage(AFrameNumber+a, AFrameX, ASentenceY+ASentencedY*a*3/2+ASentencedY*3/4, 1.0, 2, DrawManager.picture.getQuestion(a));
			draw.setString(ASentenceNumber+a, AFrameX, ASentenceY+ASentencedY*a*3/2+ASentencedY*3/4, answer[a], VariableManager.fontNameList[ASFont], ASFontSize, 2, Color.BLACK, g);
		}
		
		//selectのセットアップ
		selected = new boolean[2];
		for(int i=0; i<selected.length; i++)selected[i] = false;
		
		return d;
	}

	public double setThreeQuiz(Graphics2D g, String questionSentence, String genre, String[] answer) {
		mode=2;
		
		double d = setQuizStringAndGenre(g,questionSentence,genre);
		
		//答えを表示する
		for(int a=0; a<3; a++) {
			draw.setImage(AFrameNumber+a, AFrameX, ASentenceY+ASentencedY*a*3/2, 1.0, 2, DrawManager.picture.getQuestion(a));
			draw.setString(ASentenceNumber+a, AFrameX, ASentenceY+ASentencedY*a*3/2, answer[a], VariableManager.fontNameList[ASFont], ASFontSize, 2, Color.BLACK, g);
		}
		
		//selectのセットアップ
		selected = new boolean[3];
		for(int i=0; i<selected.length; i++)selected[i] = false;
		
		return d;
	}

	public double setFourQuiz(Graphics2D g, String questionSentence, String genre, String[] answer) {
		mode=3;
		
		double d = setQuizStringAndGenre(g,questionSentence,genre);
		
		//答えを表示する
		for(int a=0; a<4; a++) {
			draw.setImage(AFrameNumber+a, AFrameX, ASentenceY+ASentencedY*a, 1.0, 2, DrawManager.picture.getQuestion(a));
			draw.setString(ASentenceNumber+a, AFrameX, ASentenceY+ASentencedY*a, answer[a], VariableManager.fontNameList[ASFont], ASFontSize, 2, Color.BLACK, g);
		}
		
		//selectのセットアップ
		selected = new boolean[4];
		for(int i=0; i<selected.length; i++)selected[i] = false;
		
		return d;
	}
	public double setFiveQuiz(Graphics2D g, String questionSentence, String genre, String[] answer) {
		mode=4;
		
		double d = setQuizStringAndGenre(g,questionSentence,genre);
		
		//答えを表示する
		for(int a=0; a<5; a++) {
			// a/3 picks the column, at x 150 for a 0 to 2 and x 450 for a 3 and 4. a%3 picks the
			// row, at 550, 700 or 850.
			draw.setImage(AFrameNumber+a, AFrameX-150+300*(a/3), ASentenceY+ASentencedY*(a%3)*3/2, 1.0, 2, DrawManager.picture.getMiniQuestion(a));
			draw.setString(ASentenceNumber+a, AFrameX-150+300*(a/3), ASentenceY+ASentencedY*(a%3)*3/2, answer[a], VariableManager.fontNameList[ASFont], ASFontSize, 2, Color.BLACK, g);
		}
		
		//selectのセットアップ
		selected = new boolean[5];
		for(int i=0; i<selected.length; i++)selected[i] = false;
		
		return d;
	}
	public double setSixQuiz(Graphics2D g, String questionSentence, String genre, String[] answer) {
		mode=5;
		
		double d = setQuizStringAndGenre(g,questionSentence,genre);
		
		//答えを表示する
		for(int a=0; a<6; a++) {
			draw.setImage(AFrameNumber+a, AFrameX-150+300*(a/3), ASentenceY+ASentencedY*(a%3)*3/2, 1.0, 2, DrawManager.picture.getMiniQuestion(a));
			draw.setString(ASentenceNumber+a, AFrameX-150+300*(a/3), ASentenceY+ASentencedY*(a%3)*3/2, answer[a], VariableManager.fontNameList[ASFont], ASFontSize, 2, Color.BLACK, g);
		}
		
		//selectのセットアップ
		selected = new boolean[6];
		for(int i=0; i<selected.length; i++)selected[i] = false;
		
		return d;
	}

	public double setSevenQuiz(Graphics2D g, String questionSentence, String genre, String[] answer) {
		mode=6;
		
		double d = setQuizStringAndGenre(g,questionSentence,genre);
		
		//答えを表示する
		for(int a=0; a<7; a++) {
			// Four rows per column, 100 apart: a 0 to 3 go at x 150 and a 4 to 7 at x 450.
			draw.setImage(AFrameNumber+a, AFrameX-150+300*(a/4), ASentenceY+ASentencedY*(a%4), 1.0, 2, DrawManager.picture.getMiniQuestion(a));
			draw.setString(ASentenceNumber+a, AFrameX-150+300*(a/4), ASentenceY+ASentencedY*(a%4), answer[a], VariableManager.fontNameList[ASFont], ASFontSize, 2, Color.BLACK, g);
		}
		
		//selectのセットアップ
		selected = new boolean[7];
		for(int i=0; i<selected.length; i++)selected[i] = false;
		
		return d;
	}
	public double setEightQuiz(Graphics2D g, String questionSentence, String genre, String[] answer) {
		mode=7;
		
		double d = setQuizStringAndGenre(g,questionSentence,genre);
		
		//答えを表示する
		for(int a=0; a<8; a++) {
			draw.setImage(AFrameNumber+a, AFrameX-150+300*(a/4), ASentenceY+ASentencedY*(a%4), 1.0, 2, DrawManager.picture.getMiniQuestion(a));
			draw.setString(ASentenceNumber+a, AFrameX-150+300*(a/4), ASentenceY+ASentencedY*(a%4), answer[a], VariableManager.fontNameList[ASFont], ASFontSize, 2, Color.BLACK, g);
		}
		
		//selectのセットアップ
		selected = new boolean[8];
		for(int i=0; i<selected.length; i++)selected[i] = false;
		
		return d;
	}
	
	
	public double setInputQuiz(Graphics2D g, String questionSentence, String genre) {
		mode = 10;
		
		double d = setQuizStringAndGenre(g,questionSentence,genre);
		
		draw.setImage(AFrameNumber, AFrameX, AFrameY, 0.4, 2, DrawManager.picture.getBlackBoard());
		
		
		// languageMode 0, 1 and 2 pick the text. Any other value draws no hint.
		switch(VariableManager.languageMode) {
		case 0: draw.setString(AFrameNumber+1, AFrameX, AFrameY - 80, "キーボードでうって、Enterキーでこたえる。", 15, 2, g); break;
		case 1: draw.setString(AFrameNumber+1, AFrameX, AFrameY - 80, "キーボードで入力して、Enterキーを押して解答", 15, 2, g); break;
		case 2: draw.setString(AFrameNumber+1, AFrameX, AFrameY - 80, "Enter by the keyboard, answer by pressing the Enter key", 15, 2, g); break;
		}
		
		return d;
	}
	public void setInputString(Graphics2D g, String input) {
		draw.setString(ASentenceNumber, AFrameX, AFrameY, input, 2, g);
	}
	
	private double setQuizStringAndGenre(Graphics2D g, String questionSentence, String genre) {
		// Clears all eight answer text slots, so texts from a question with more choices do not
		// remain.
		for(int a=0; a<8; a++) {draw.removePicture(ASentenceNumber+a);}
		//問題文の表示をする
		draw.setExtendedString(QSentenceNumber, QSentenceX, QSentenceY, QSentenceLength, "\\s["+QSentenceSize+"]"+"\\f["+QSentenceFont+"]"+"\\p"+QSentenceSpeed+"]"+questionSentence, 0, g);
		draw.setString(QKindNumber, QKindX, QKindY, genre, QKindSentenceSize, 4, Color.white, g);

		//問題文のアニメ終了時間を返す
		ExtendedString es = (ExtendedString) draw.pic.get(QSentenceNumber);
		return es.getEndTime();
	}
	
	public void changeWhite(int number) {
		int selectNumber = 1;
		
		switch(mode) {
		case 0: //OXの場合(0/1)
			//OXの画像を設定する。
			for(int a=0; a<2; a++) {
				if(a==number) {draw.setImage(AFrameNumber+a, AFrameX-150+300*a, AFrameY, 1.0, 2, DrawManager.picture.getQuestionWhiteOX(a));}
				else {draw.setImage(AFrameNumber+a, AFrameX-150+300*a, AFrameY, 1.0, 2, DrawManager.picture.getQuestionOX(a));}
			}
			break;
		// Fall-through: mode k from 1 to 7 adds one per case, so selectNumber ends at k+1 choices;
		// mode 3 gives 4. Five or more choices use the mini images.
		case 7: selectNumber++;
		case 6: selectNumber++;
		case 5: selectNumber++;
		case 4: selectNumber++;
		case 3: selectNumber++;
		case 2: selectNumber++;
		case 1: selectNumber++;
		//普通の場合には0/1/2/3...
			for(int a=0; a<selectNumber; a++) {
				// Selected choices keep their dark image, so the highlight moves only among the
				// others. No case matches mode 10, so nothing changes there.
				if(!selected[a]) {//既に選んでいないとき
					if(selectNumber < 5) {//ミニやない場合
						if(a==number) {anime.setAnimation(DrawManager.picture.getWhiteQuestion(a).getImage(), AFrameNumber+a, 0);}
						else {anime.setAnimation(DrawManager.picture.getQuestion(a).getImage(), AFrameNumber+a, 0);}
					}else {//ミニの場合
						if(a==number) {anime.setAnimation(DrawManager.picture.getMiniWhiteQuestion(a).getImage(), AFrameNumber+a, 0);}
						else {anime.setAnimation(DrawManager.picture.getMiniQuestion(a).getImage(), AFrameNumber+a, 0);}
					}
				}
			}
		}
	}
	public void selectAlter(int number, boolean cheat) {
		// Guarded so a repeated call is a no-op. number must be below selected.length from the
		// last setXQuiz call.
		if(!selected[number]) {//選ばれていない選択肢の場合
			if(!cheat) {//カンペじゃない場合
				// Modes 4 to 7 hold five to eight choices, the same split as selectNumber >= 5 in
				// changeWhite.
				if(this.mode>3) {//ミニの場合
					anime.setAnimation(DrawManager.picture.getMiniBlackQuestion(number).getImage(), AFrameNumber+number, 0);
				}else {//ミニじゃない場合
					anime.setAnimation(DrawManager.picture.getBlackQuestion(number).getImage(), AFrameNumber+number, 0);
				}
			}
			
				// The cursor overlay takes the frame's own position and size so it covers it
				// exactly. It is added and the choice marked even when cheat leaves the frame
				// image unchanged.
				draw.setImage(AFAlterNumber + number, draw.getPictureX(AFrameNumber+number), draw.getPictureY(AFrameNumber+number), draw.getPictureWidth(AFrameNumber+number), draw.getPictureHeight(AFrameNumber+number), 2, DrawManager.picture.getConfigCursol());
			
			selected[number] = true;
		}
	}
	/**
	 * Undoes selectAlter. It only acts on a choice that is currently selected.
	 */
	public void selectedAlter(int number, boolean cheat) {
		if(selected[number]) {//選ばれたやつの場合
			if(!cheat) {//カンペじゃない場合
				if(this.mode>3) {//ミニの場合
					anime.setAnimation(DrawManager.picture.getMiniQuestion(number).getImage(), AFrameNumber+number, 0);
				}else {
					anime.setAnimation(DrawManager.picture.getQuestion(number).getImage(), AFrameNumber+number, 0);
				}
			}
			draw.removePicture(AFAlterNumber+number);
			selected[number] = false;
		}
	}
	

	//複数選べるやつの場合
	public void ChangeWhites(int[] number) {
		//選択肢の数
		int selectNumber = 1;
		switch(mode) {
		case 0: //OXの場合(0/1)
			//OXの画像を設定する。
			for(int a=0; a<2; a++) {
				// Entries in number are 1-based here, so a+1 is tested; changeWhite takes a
				// 0-based index instead.
				if(contain(number,a+1)) {draw.setImage(AFrameNumber+a, AFrameX-150+300*a, AFrameY, 1.0, 2, DrawManager.picture.getQuestionWhiteOX(a));}
				else {draw.setImage(AFrameNumber+a, AFrameX-150+300*a, AFrameY, 1.0, 2, DrawManager.picture.getQuestionBlackOX(a));}
			}
			break;
		// Same fall-through count as in changeWhite, from mode k to k+1 choices.
		case 7: selectNumber++;
		case 6: selectNumber++;
		case 5: selectNumber++;
		case 4: selectNumber++;
		case 3: selectNumber++;
		case 2: selectNumber++;
		case 1: selectNumber++;
		//普通の場合には0/1/2/3...
		
			for(int a=0; a<selectNumber; a++) {
				if(selectNumber < 5) {//ミニやない場合
					if(contain(number,a+1)) {anime.setAnimation(DrawManager.picture.getWhiteQuestion(a).getImage(), AFrameNumber+a, 0);}
					else {anime.setAnimation(DrawManager.picture.getBlackQuestion(a).getImage(), AFrameNumber+a, 0);}
				}else {//ミニの場合
					if(contain(number,a+1)) {anime.setAnimation(DrawManager.picture.getMiniWhiteQuestion(a).getImage(), AFrameNumber+a, 0);}
					else {anime.setAnimation(DrawManager.picture.getMiniBlackQuestion(a).getImage(), AFrameNumber+a, 0);}
				}
			}
		}
	}
	public void setStringAnswer(String answer, Graphics2D g) {
		draw.setString(ASentenceNumber+1, AFrameX, AFrameY+60, answer, 2, g);
	}
	
	
	private boolean contain(int[] q, int value) {
		for(int i=0; i<q.length; i++) if(q[i]==value) return true;
		return false;
	}
	
	public void changeEnd() {
		int selectNumber = 1;
		switch(mode) {
		case 0: //OXの場合(0/1)
			draw.setImage(AFrameNumber, AFrameX-150, AFrameY, 1.0, 2, DrawManager.picture.getQuestionOX(0));
			draw.setImage(AFrameNumber+1, AFrameX+150, AFrameY, 1.0, 2, DrawManager.picture.getQuestionOX(1));
			break;
		case 7: selectNumber++;
		case 6: selectNumber++;
		case 5: selectNumber++;
		case 4: selectNumber++;
		case 3: selectNumber++;
		case 2: selectNumber++;
		case 1: selectNumber++;
		//選択肢が普通の場合
		for(int a=0; a<selectNumber; a++) {
			if(!selected[a]) {//選んでいない選択肢の場合
			if(selectNumber < 5) {//ミニやない場合
					anime.setAnimation(DrawManager.picture.getQuestion(a).getImage(), AFrameNumber+a, 0);
				}else {//ミニの場合
					anime.setAnimation(DrawManager.picture.getMiniQuestion(a).getImage(), AFrameNumber+a, 0);
				}
			}
		}break;
		//入力の場合
		case 10: draw.removePicture(ASentenceNumber+1);
		}
	}


//ここからすぺしゃるスキル

	public void drawProfessor() {
		// Starts 200 to the right and moves to professorX. removeProfessor moves it back out and
		// removes it after 120.
		draw.setImage(professorNumber, professorX + 200, professorY, 1.0, 2, DrawManager.picture.getProfessor(0));
		
		anime.setAnimation(DrawManager.picture.getProfessor(1).getImage(), professorNumber, professorX, professorY, 120);
	}
	
	public void removeProfessor() {
		anime.setAnimation(professorNumber, professorX + 200, professorY, 120);
		draw.removePicture(professorNumber, 120);

	}

	public void cutin(int number,Graphics2D g) {
		// All three start right of their targets at 600, 300 and 900, arrive at 20, 60 and 100,
		// and are removed together at 200.
		draw.setImage(cutinNumber, 1800, cutinY, 1.0, 2, DrawManager.picture.getSpecialSkillBack());
		draw.setImage(cutinNumber+1, 1500, cutinY, 1.0, 2, DrawManager.picture.getCutint(number));
		draw.setString(cutinNumber+2, 2100, cutinY, getSpecialSkillName(number), 1, 40, 2, Color.BLACK, g);

		anime.setAnimation(cutinNumber, 600, cutinY, 20);
		anime.setAnimation(cutinNumber+1, 300, cutinY, 60);
		anime.setAnimation(cutinNumber+2, 900, cutinY, 100);
		draw.removePicture(cutinNumber, 200);
		draw.removePicture(cutinNumber+1, 200);
		draw.removePicture(cutinNumber+2, 200);
	}
	
	public void drawSerif(Graphics2D g, String serif) {
		// Holds at most four lines, so the text must wrap into four or fewer.
		String[] s = new String[4];
		s[0]="";s[1]="";s[2]="";s[3]="";
		int x = 0;
		int n = 0;
		for(int i=0; i<serif.length(); i++) {
			s[n] += serif.substring(i,i+1);
			x = g.getFontMetrics(new Font(DrawManager.MAIN_FONT_NAME,Font.PLAIN,20)).stringWidth(s[n]);
			// Past 270 px at the 20pt main font, the last two characters move down to start the
			// next line.
			if(x > 270) {//もし長くなったら
				s[n+1] = s[n].substring(s[n].length()-2);
				s[n] = s[n].substring(0, s[n].length()-2);
				n++;
				x=0;
			}
		}

		for(int i=0; i<n+1; i++) {
			// Centres the block on SSentenceY. For three lines (n=2) y is 546, 570 and 594. Empty
			// text still draws one empty line.
			draw.setString(SSentenceNumber+i, SSentenceX, SSentenceY+24*i-(n*24)/2, s[i], 2, g);
		}
	}
	
	public void drawDefaultSerif(Graphics2D g) {
		String s = "";
		switch(VariableManager.languageMode) {
		case 0: s = "たんいをけして、しんきゅうをふせごう！"; break;
		case 1: s = "単位を消して、進級を防ごう！"; break;
		case 2: s = "Delete the unit to prevent the promotion!"; break;
		}
		drawSerif(g, s);
	}
	
	public void drawHintSerifSpecialSkill(Graphics2D g) {
		String s = "";
		switch(VariableManager.languageMode) {
		case 0: s = KeyEvent.getKeyText(KeyManager.getSub()) + "キーで、ひっさつわざをつかおう！"; break;
		case 1: s = KeyEvent.getKeyText(KeyManager.getSub()) + "キーで、必殺技を使おう！"; break;
		case 2: s = "Let's use Special Skill in the " + KeyEvent.getKeyText(KeyManager.getSub()) + " key!"; break;
		}
		drawSerif(g, s);
	}
	
	public void drawScore(int score, Graphics2D g) {
		//スコアの表示画像を消して、セットしなおす
		draw.removePicture(scoreNNumber);
		draw.setString(scoreNNumber, scoreX+scoreNdX, scoreY+scoreNdY, String.valueOf(score), scoreNSize, 6, Color.WHITE, g);
	}

	
	
	public void drawQuestion(int QChara) {
		draw.setImage(charaNumber, charaX, charaY, 0.6, 4, DrawManager.picture.getCharacter(QChara,1));
		
		draw.removePicture(QSentenceNumber);
		
		// The question mark uses the rightNumber slot, so drawRight later replaces that image.
		// drawWrong uses its own slot, 301.
		draw.setImage(rightNumber,OX_X, OX_Y, 1.0, 2, DrawManager.picture.getQuestion());
		anime.setAnimation(rightNumber, 0.0f, 0, 30);
		

		// Clears frames, answer texts and cursors for all eight choices before the next question
		// is set up.
		for(int i=0; i<8; i++) {
			draw.removePicture(AFrameNumber+i);
			draw.removePicture(ASentenceNumber+i);
			draw.removePicture(AFAlterNumber+i);
		}
	}
	public void drawRight(int QChara) {
		draw.setImage(charaNumber, charaX, charaY, 0.6, 4, DrawManager.picture.getCharacter(QChara,2));
		draw.setImage(rightNumber,OX_X, OX_Y, 1.0, 2, DrawManager.picture.getRight());
		anime.setAnimation(rightNumber, 0.0f, 30, 30);
		
	}
	public void drawWrong(int QChara) {
		draw.setImage(charaNumber, charaX, charaY, 0.6, 4, DrawManager.picture.getCharacter(QChara,3));
		draw.setImage(wrongNumber,OX_X, OX_Y, 1.0, 2, DrawManager.picture.getWrong());
		anime.setAnimation(wrongNumber, 0.0f, 30, 30);

	}


		public void drawGameover(int QChara) {
			draw.removePicture(charaNumber);
			
			draw.setImage(gameoverNumber, 0, 0, 1.0, 0.5f, 0, DrawManager.picture.getBackBlack());
			draw.setImage(gameoverNumber+1, 0, 0, 1.0, 0, DrawManager.picture.getGameover());
			draw.setImage(gameoverNumber+2, 600, 700, 0.6, 2, DrawManager.picture.getCharacter(QChara, 3));
			anime.setAnimation(gameoverNumber, 0.5f, 30);
			anime.setAnimation(gameoverNumber+1, 1.0f, 30);
			anime.setAnimation(gameoverNumber+2, 1.0f, 30);
		}
	



}
