package draw;
import java.awt.Graphics2D;
import main.VariableManager;

public class DrawPackage {
	private DrawManager draw_2;
	private AnimationManager anime;
	
	/**
	 * フレーム用番号、変数
	 */
	int scoreFrameNumber = 100;
	int scoreFrameSubX = 850;
	int scoreFrameSubY = 100;
	int scoreFrameSubdY = 135;
	float scoreFrameAlpha = 0.8f;
	int scoreStringX = 360;
	int scoreStringY = 150;
	int scoreStringdX = 100;
	int scoreStringdY = 40;
	int nameStringX = 840;
	/**
	 * スコアの表示を行う。
	 * @param number
	 */
	public void drawScore(Graphics2D g, int number){
		String[] name = new String[15];
		int[] scores = new int[15];
		int limit = 0;
		// Each key of this map is a score and its value is the player's name, so two players with
		// the same score share one entry. The keys are cast to int below, so they must be
		// Integers.
		Object[] index = VariableManager.scores[number].keySet().toArray();
		for(int i = 0; i < 15; i++){
			limit = i;
			if(i >= index.length){
				break;
			}
			// Keys are read from the last one backwards. The best score comes first only if the
			// map iterates its keys in ascending order.
			scores[i] = (int)index[(index.length - 1) - i];
			name[i] = VariableManager.scores[number].get(index[(index.length - 1) - i]);
			// A zero score ends the list. Neither it nor any later key is shown, and limit stays
			// at i.
			if(scores[i] == 0){
				limit = i;
				break;
			}
			// limit counts the filled rows. It is 0 for an empty map, and never more than 15 even
			// when the map holds more keys.
			limit = i + 1;
		}
		// Each score category gets its own panel further down. For example, number 2 puts it at y
		// = 100 + 135*2 = 370, with its caption 80 below.
		draw_2.setImage(scoreFrameNumber + 20, scoreFrameSubX, scoreFrameSubY + scoreFrameSubdY * number, 1.0, scoreFrameAlpha, 0, DrawManager.picture.getScoreSubFrame());
		draw_2.setImage(scoreFrameNumber + 21, scoreFrameSubX+20, scoreFrameSubY + scoreFrameSubdY * number + 80, 1.0, 2, DrawManager.picture.getScoreSubString(VariableManager.languageMode, number));
		
		String[] rankLabels = new String[15];
		// Any languageMode other than 0, 1 or 2 leaves every label null.
		switch(VariableManager.languageMode){
		case 0:
			rankLabels[0] = "１ばん";
			rankLabels[1] = "２ばん";
			rankLabels[2] = "３ばん";
			rankLabels[3] = "４ばん";
			rankLabels[4] = "５ばん";
			rankLabels[5] = "６ばん";
			rankLabels[6] = "７ばん";
			rankLabels[7] = "８ばん";
			rankLabels[8] = "９ばん";
			rankLabels[9] = "１０ばん";
			rankLabels[10] = "１１ばん";
			rankLabels[11] = "１２ばん";
			rankLabels[12] = "１３ばん";
			rankLabels[13] = "１４ばん";
			rankLabels[14] = "１５ばん";
			break;
		case 1:
			rankLabels[0] = "１位";
			rankLabels[1] = "２位";
			rankLabels[2] = "３位";
			rankLabels[3] = "４位";
			rankLabels[4] = "５位";
			rankLabels[5] = "６位";
			rankLabels[6] = "７位";
			rankLabels[7] = "８位";
			rankLabels[8] = "９位";
			rankLabels[9] = "１０位";
			rankLabels[10] = "１１位";
			rankLabels[11] = "１２位";
			rankLabels[12] = "１３位";
			rankLabels[13] = "１４位";
			rankLabels[14] = "１５位";
			break;
		case 2:
			rankLabels[0] = "1st";
			rankLabels[1] = "2nd";
			rankLabels[2] = "3rd";
			rankLabels[3] = "4th";
			rankLabels[4] = "5th";
			rankLabels[5] = "6th";
			rankLabels[6] = "7th";
			rankLabels[7] = "8th";
			rankLabels[8] = "9th";
			rankLabels[9] = "10th";
			rankLabels[10] = "11th";
			rankLabels[11] = "12th";
			rankLabels[12] = "13th";
			rankLabels[13] = "14th";
			rankLabels[14] = "15th";
			break;
		}
		// Draw ids are scoreFrameNumber+30+i for rank, +50+i for score and +70+i for name. Spacing
		// them 20 apart keeps the 15 rows from colliding.
		for(int i = 0; i < limit; i++){
			// Row i sits at y = 150 + 40*i, so the 15th row lands at 710.
			draw_2.setString(scoreFrameNumber + 30 + i, scoreStringX, scoreStringY + scoreStringdY * i, rankLabels[i], 0, g);
			draw_2.setString(scoreFrameNumber + 50 + i, scoreStringX + scoreStringdX , scoreStringY + scoreStringdY * i, "" + scores[i], 0, g);
			draw_2.setString(scoreFrameNumber + 70 + i, nameStringX, scoreStringY + scoreStringdY * i, "・・・　" + name[i], 1, g);
		}
		// Empty ranks still get their ids, with dashes and a blank name, so all 15 ranks always
		// show.
		for(int i = limit; i < 15; i++){
			draw_2.setString(scoreFrameNumber + 30 + i, scoreStringX, scoreStringY + scoreStringdY * i, rankLabels[i], 0, g);
			draw_2.setString(scoreFrameNumber + 50 + i, scoreStringX + scoreStringdX , scoreStringY + scoreStringdY * i, "--------" , 0, g);
			draw_2.setString(scoreFrameNumber + 70 + i, nameStringX, scoreStringY + scoreStringdY * i, "", 1, g);
		}
	}
	/**
	 * 描画を終了させる。
	 */
	public void removeScore(){
		// These are the ids drawScore sets, along with +10 and +0 to +14.
		draw_2.removePicture(scoreFrameNumber + 10);
		draw_2.removePicture(scoreFrameNumber + 20);
		draw_2.removePicture(scoreFrameNumber + 21);
		for(int i = 0; i < 15; i++){
			draw_2.removePicture(scoreFrameNumber + i);
			draw_2.removePicture(scoreFrameNumber + 30 + i);
			draw_2.removePicture(scoreFrameNumber + 50 + i);
			draw_2.removePicture(scoreFrameNumber + 70 + i);
		}
	}
	/**
	 * 難易度選択画面用描画
	 */
	 int DFrameTitleNumber = 0;
	 int DEFrameNumber = 10;
	 int DEFrameX = 600;
	 int DEFrameY = 80;
	 int DEFrameSizeX = 900;
	 int DEFrameSizeY = 120;
	 int DEFNNumber = 11;
	 int DFrameNumber = 1;
	 int DFrameX = 300;
	 int DFrameY = 250;
	 int DFrameSizeX = 200;
	 int DFrameSizeY = 80;
	 int DFrameNNumber = 20;
	 int DFramedY = 125;
	 int DFrameType = 0;
	 float DFrameAlpha = 0.8f;
	 long DFrameWait = 20;
	 int DAExplanationNumber = 30;
	 int DAEFrameX = 770;
	 int DAEFrameY = 710;
	 int DAEFrameSizeX = 600;
	 int DAEFrameSizeY = 160;
	 int DAEFramedY = 25;

	/**
	 * With typeEnd true, every animation gets a wait of 0 instead of DFrameWait.
	 */
	public void drawChooseDifficulty(Graphics2D g, boolean typeEnd){
		long wait;
		if(typeEnd == true){
			wait = 0;
		}
		else{
			wait = DFrameWait;
		}
		draw_2.setImage(DFrameTitleNumber, 0, 0, 1.0, 0, DrawManager.picture.getChooseDifficulty());
		draw_2.setFrame(DEFrameNumber, DEFrameX, DEFrameY, DEFrameSizeX, DEFrameSizeY, DFrameAlpha, DFrameType, 2);
		// Any languageMode other than 0, 1 or 2 leaves all five names null.
		String[] levelNames = new String[5];
		switch(VariableManager.languageMode){
		case 0:
			draw_2.setString(DEFNNumber, DEFrameX, DEFrameY, "むずかしさをえらんでね", 45, 2, g);
			String[] options = {"かんたん", "ふつう", "むずかしい", "おに", "かみさま"};
			levelNames = options;
			break;
		case 1:
			draw_2.setString(DEFNNumber, DEFrameX, DEFrameY, "難易度を選んでね", 45, 2, g);
			String[] options2 = {"簡単", "普通", "難しい", "鬼", "神"};
			levelNames = options2;
			break;
		case 2:
			draw_2.setString(DEFNNumber, DEFrameX, DEFrameY, "Please choose difficulty", 45, 2, g);
			String[] options3 = {"Easy", "Normal", "Hard", "Excessive", "Impossible"};
			levelNames = options3;
			break;
		}
		for(int i = 0; i < 5; i++){
			// Level frames start at size 0×0 and are animated to 200×80. Row i sits at y = 250 +
			// 125*i, so the fifth row is at 750. Ids 1 to 5 must stay below DEFrameNumber (10).
			draw_2.setFrame(DFrameNumber + i, DFrameX, DFrameY + DFramedY * i, 0, 0, DFrameAlpha, DFrameType, 2);
			// The label is set at 0.0f and animated towards 1.0f with the same wait as its frame.
			draw_2.setString(DFrameNNumber + i, DFrameX, DFrameY + DFramedY * i, 0.0f, levelNames[i], 30, 2, g);
			anime.setAnimation(DFrameNumber + i, DFrameSizeX, DFrameSizeY, wait);
			// This overload takes an int, so the long wait is narrowed.
			anime.setAnimation(DFrameNNumber + i, 1.0f, 0, (int)wait);
		}
		draw_2.setFrame(DAExplanationNumber, DAEFrameX, DAEFrameY, 0, 0, DFrameAlpha, DFrameType, 2);
		// The explanation frame grows from 0×0 to 600×160. Its text is drawn separately by
		// drawDifficultyExplanation at ids 31 and 32.
		anime.setAnimation(DAExplanationNumber, DAEFrameSizeX, DAEFrameSizeY, wait);
	}
	/**
	 * 選ばれている難易度の説明文を表示する。
	 */
	public void drawDifficultyExplanation(int difficulty, Graphics2D g){
		// Every call rewrites both ids 31 and 32, so the previous selection's text is replaced. A
		// difficulty outside 0 to 4 changes nothing.
		switch(difficulty){
		case 0:
			switch(VariableManager.languageMode){
			case 0:
				draw_2.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY,  "ちいさいこむけ。かんたんだよ。", 25, 2, g);
				// An empty second line replaces any earlier text at id 32.
				draw_2.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY, "", 25, 2, g);
				break;
			case 1:
				draw_2.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY,  "小さな子供向けの問題。非常に簡単だよ。", 25, 2, g);
				draw_2.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY, "", 25, 2, g);
				break;
			case 2:
				// English needs two lines, shifted by ±25 around the frame centre, so they land at
				// y 685 and 735.
				draw_2.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY - DAEFramedY,  "This is the questions for small children.", 25, 2, g);
				draw_2.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY + DAEFramedY, "It's very easy.", 25, 2, g);
				break;
			}
			break;
		case 1:
			switch(VariableManager.languageMode){
			case 0:
				draw_2.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY,  "しょうがくせいむけ。ちょっとむずかしいかも。", 25, 2, g);
				draw_2.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY, "", 25, 2, g);
				break;
			case 1:
				draw_2.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY,  "小学生向けの問題。簡単だよ。", 25, 2, g);
				draw_2.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY, "", 25, 2, g);
				break;
			case 2:
				draw_2.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY - DAEFramedY,  "This is the question for elementary school", 25, 2, g);
				draw_2.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY + DAEFramedY, " students. It's easy.", 25, 2, g);
				break;
			}
			break;
		case 2:
			switch(VariableManager.languageMode){
			case 0:
				draw_2.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY,  "ちゅうがくがせいむけ。むずかしすぎるね。", 25, 2, g);
				draw_2.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY, "", 25, 2, g);
				break;
			case 1:
				draw_2.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY,  "中学生向けの問題。ちょっと難しいかもね", 25, 2, g);
				draw_2.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY, "", 25, 2, g);
				break;
			case 2:
				draw_2.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY - DAEFramedY,  "This is the question for junior high school", 25, 2, g);
				draw_2.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY + DAEFramedY, " students. It may be slightly difficult.", 25, 2, g);
				break;
			}
			break;
		case 3:
			switch(VariableManager.languageMode){
			case 0:
				draw_2.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY,  "こうこうせいむけ。ちょっとむりかな。", 25, 2, g);
				draw_2.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY, "", 25, 2, g);
				break;
			case 1:
				draw_2.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY,  "高校生向けの問題。けっこう難しいよ", 25, 2, g);
				draw_2.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY, "", 25, 2, g);
				break;
			case 2:
				draw_2.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY - DAEFramedY,  "This is the question for high school students.", 25, 2, g);
				draw_2.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY + DAEFramedY, "It's fairly difficult.", 25, 2, g);
				break;
			}
			break;
		case 4:
			switch(VariableManager.languageMode){
			case 0:
				draw_2.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY,  "だいがくせいむけ。ぜったいむりだよ。", 25, 2, g);
				draw_2.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY, "", 25, 2, g);
				break;
			case 1:
				draw_2.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY,  "廃人向けの問題。やめといたほうがいいよ。", 25, 2, g);
				draw_2.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY, "", 25, 2, g);
				break;
			case 2:
				draw_2.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY - DAEFramedY,  "This is the question for maniacs.", 25, 2, g);
				draw_2.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY + DAEFramedY, "It's reckless to challenge.", 25, 2, g);
				break;
			}
			break;
		}
	}
	/**
	 * 選択画面描画終了用
	 */
	public void removeChooseDifficulty(){
		// This removes every id set by drawChooseDifficulty and drawDifficultyExplanation.
		draw_2.removePicture(DFrameTitleNumber);
		draw_2.removePicture(DEFrameNumber);
		draw_2.removePicture(DEFNNumber);
		for(int i = 0; i < 5; i++){
			draw_2.removePicture(DFrameNumber + i);
			draw_2.removePicture(DFrameNNumber + i);
		}
		draw_2.removePicture(DAExplanationNumber);
		draw_2.removePicture(DAExplanationNumber + 1);
		draw_2.removePicture(DAExplanationNumber + 2);
	}
	/**
	 * キャラクター選択用描画
	 */
	int CFrameTitleNumber = 0;
	int CEFrameNumber = 10;
	int CEFrameX = 600;
	int CEFrameY = 80;
	int CEFrameSizeX = 900;
	int CEFrameSizeY = 120;
	int CEFNNumber = 11;
	int CFrameType = 0;
	float CFrameAlpha = 0.8F;
	long CFrameWait = 20;
	int CAlterNumber = 20;
	int CAlterX = 200;
	int CAlterY = 250;
	int CAlterdY = 180;
	int CAlterWait = 10;
	int CAlterDelay = 5;
	int CAExplanationNumber = 30;
	int CAEFrameX = 970;
	int CAEFrameY = 520;
	int CAEFrameSizeX = 400;
	int CAEFrameSizeY = 600;
	int CAEFramedY = 25;
	int CharaNumber = 40;
	int CharaX = 500;
	int CharaY = 520;
	int CExplanationNumber = 50;
	int nameX = 970;
	int nameY = 270;
	int CEItemX = 860;
	int CEItemY = 320;
	int CEItemdX = 100;
	int CEItemdY = 45;
	int CESpecialX = 970;
	int CESpecialY = 560;
	int CESExpX = 800;
	int CESExpY = 600;
	int CESExpdY = 40;
	int ExpQNumber = 100;
	int ExpQX = 600;
	int ExpQY = 325;
	int ExpQSizeX = 450;
	int ExpQSizeY = 80;
	int ExpQdY = 125;
	/**
	 * Ids 0, 10, 11, 20 to 23 and 30 are the same ones the difficulty screen uses, so drawing one
	 * screen overwrites the other's items at those ids.
	 */
	public void drawChooseCharacter(Graphics2D g, boolean typeEnd){
		int wait;
		int delay;
		if(typeEnd == true){
			wait = 0;
			delay = 0;
		}
		else{
			wait = CAlterWait;
			delay = CAlterDelay;
		}
		//背景描画
		draw_2.setImage(CFrameTitleNumber, 0, 0, 1.0, 0, DrawManager.picture.getChooseCharacter());
		draw_2.setFrame(CEFrameNumber, CEFrameX, CEFrameY, CEFrameSizeX, CEFrameSizeY, CFrameAlpha, CFrameType, 2);
		switch(VariableManager.languageMode){
		case 0:
			draw_2.setString(CEFNNumber, CEFrameX, CEFrameY, "ひとをえらんでね", 45, 2, g);
			break;
		case 1:
			draw_2.setString(CEFNNumber, CEFrameX, CEFrameY, "キャラクターを選んでね", 45, 2, g);
			break;
		case 2:
			draw_2.setString(CEFNNumber, CEFrameX, CEFrameY, "Please choose ", 45, 2, g);
			break;
		}
		for(int i = 0; i < 4; i++){
			// Each portrait starts 500 to the left at x = -300 and slides to x = 200. Portrait i
			// is held back by delay*i, so the fourth starts after 15 when typeEnd is false.
			draw_2.setImage(CAlterNumber + i, CAlterX - 500, CAlterY + CAlterdY * i, 1.0, 2, DrawManager.picture.getChooseCharacter(i + 1));
			anime.setAnimation(CAlterNumber + i, CAlterX, CAlterY + CAlterdY * i , wait, delay * i);
		}
		// The explanation frame starts 500 to the right, at 1470.
		draw_2.setFrame(CAExplanationNumber, CAEFrameX + 500, CAEFrameY, CAEFrameSizeX, CAEFrameSizeY, CFrameAlpha, CFrameType, 2);
		// The wait of delay*3 + wait (15 + 10 = 25) starts the slide only once the last portrait
		// has finished.
		anime.setAnimation(CAExplanationNumber, CAEFrameX, CAEFrameY, delay * 3 + wait);
		switch(VariableManager.languageMode){
		case 0:
			// Item labels also start 500 to the right, at 1360, and slide to 860. Rows step by 45
			// from y 320 to 500.
			draw_2.setString(CExplanationNumber + 1, CEItemX + 500, CEItemY + CEItemdY * 0, "うまさ", 2, g);
			draw_2.setString(CExplanationNumber + 2, CEItemX + 500, CEItemY + CEItemdY * 1, "かしこさ", 2, g);
			draw_2.setString(CExplanationNumber + 3, CEItemX + 500, CEItemY + CEItemdY * 2, "まじめさ", 2, g);
			draw_2.setString(CExplanationNumber + 4, CEItemX + 500, CEItemY + CEItemdY * 3, "りゅうねん", 2, g);
			draw_2.setString(CExplanationNumber + 5, CEItemX + 500, CEItemY + CEItemdY * 4, "とくい", 2, g);
			break;
		case 1:
			draw_2.setString(CExplanationNumber + 1, CEItemX + 500, CEItemY + CEItemdY * 0, "器用さ", 2, g);
			draw_2.setString(CExplanationNumber + 2, CEItemX + 500, CEItemY + CEItemdY * 1, "要領",  2, g);
			draw_2.setString(CExplanationNumber + 3, CEItemX + 500, CEItemY + CEItemdY * 2, "真面目",  2, g);
			draw_2.setString(CExplanationNumber + 4, CEItemX + 500, CEItemY + CEItemdY * 3, "留年歴",  2, g);
			draw_2.setString(CExplanationNumber + 5, CEItemX + 500, CEItemY + CEItemdY * 4, "得意科目",  2, g);
			break;
		case 2:
			draw_2.setString(CExplanationNumber + 1, CEItemX + 500, CEItemY + CEItemdY * 0, "Skillfulness", 2, g);
			draw_2.setString(CExplanationNumber + 2, CEItemX + 500, CEItemY + CEItemdY * 1, "Dexterity",  2, g);
			draw_2.setString(CExplanationNumber + 3, CEItemX + 500, CEItemY + CEItemdY * 2, "Diligence",  2, g);
			draw_2.setString(CExplanationNumber + 4, CEItemX + 500, CEItemY + CEItemdY * 3, "Repeating years",  2, g);
			draw_2.setString(CExplanationNumber + 5, CEItemX + 500, CEItemY + CEItemdY * 4, "Favorite subject",  2, g);
			break;
		}
		// This uses the same wait as the explanation frame, so the labels arrive together with it.
		anime.setAnimation(CExplanationNumber + 1, CEItemX, CEItemY + CEItemdY * 0, delay * 3 + wait);
		anime.setAnimation(CExplanationNumber + 2, CEItemX, CEItemY + CEItemdY * 1, delay * 3 + wait);
		anime.setAnimation(CExplanationNumber + 3, CEItemX, CEItemY + CEItemdY * 2, delay * 3 + wait);
		anime.setAnimation(CExplanationNumber + 4, CEItemX, CEItemY + CEItemdY * 3, delay * 3 + wait);
		anime.setAnimation(CExplanationNumber + 5, CEItemX, CEItemY + CEItemdY * 4, delay * 3 + wait);
	}
}
