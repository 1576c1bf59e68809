package draw;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;

import main.KeyManager;
import main.VariableManager;

/**
 * Builds and removes screen overlays through draw_2, each piece addressed by an integer id. Every
 * remove method must use the same ids its draw method set.
 */
public class DrawPackage{

	//global-------------------------------------------------------
	
	private DrawManager draw_2;
	private AnimationManager anime;
	
//GAMEOVER-------------------------------------	
	int gameoverNumber = 1000;
	
	int gameoverAlterX = 600, gameoverAlterY = 250;
	int gameoverAlterSizeX = 340, gameoverAlterSizeY = 80;
	int gameoverAlterdY = 125;
	
	public void drawYouLose(Graphics2D g){
		
		draw_2.setImage(gameoverNumber, 0, 0, 1.0,0.5f, 0, DrawManager.picture.getBackBlack());
		draw_2.setString(gameoverNumber + 1, 600, 450, "You Lose...", 80, 2, g);
		anime.setAnimation(gameoverNumber,0.5f, 30);
		anime.setAnimation(gameoverNumber + 1, 1.0f, 30);
		
	}
	public void drawYouWin(Graphics2D g){
		draw_2.setImage(gameoverNumber, 0, 0, 1.0,0.5f, 0, DrawManager.picture.getBackBlack());
		draw_2.setString(gameoverNumber + 1, 600, 450, "You Win!", 80, 2, g);
		anime.setAnimation(gameoverNumber, 0.5f, 30);
		anime.setAnimation(gameoverNumber + 1, 1.0f, 30);
	}
	public void setGameoverAlter(Graphics2D g){
		
		String[] str = new String[4];
		
		// Mode 0 is hiragana, 1 kanji and 2 English; any other value leaves the strings null.
		switch(VariableManager.languageMode){
		case 2:

			str[0] = "Continue";
			str[1] = "Back to selection of Character";
			str[2] = "Back to selection of difficulty";
			str[3] = "Back to title";
		
			break;
		case 0:
			
			str[0] = "もういちどやる";
			str[1] = "ひとを、えらびなおす";
			str[2] = "むずかしさを、えらびなおす";
			str[3] = "さいしょのがめんにもどる";
			
			break;
		case 1:
			
			str[0] = "コンティニュー";
			str[1] = "キャラ選択に戻る";
			str[2] = "難易度選択に戻る";
			str[3] = "タイトルに戻る";
			
			break;
		}
		
		for(int i = 0;i<4;i++){
			// Buttons stack 125 apart: y = 250, 375, 500, 625, with frames on ids 1010 to 1013 and
			// labels on 1020 to 1023.
			draw_2.setFrame(gameoverNumber + 10 + i, gameoverAlterX, gameoverAlterY + gameoverAlterdY * i, 0, 0, 0.8f, 1, 2);
			draw_2.setString(gameoverNumber + 20 + i, gameoverAlterX, gameoverAlterY + gameoverAlterdY * i, 0.0f, str[i], 20, 2, g);
			anime.setAnimation(gameoverNumber + 10 + i,gameoverAlterSizeX,gameoverAlterSizeY, 10L);
			anime.setAnimation(gameoverNumber + 20 + i, 1.0f, 0, 10);
		}
	}
	/**
	 * Takes down both result screens and the four option buttons.
	 */
	public void removeGameover(){
		
		draw_2.removePicture(gameoverNumber, 0);
		draw_2.removePicture(gameoverNumber + 1, 0);
		draw_2.removePicture(gameoverNumber + 2, 0);
		for(int i=0;i<4;i++){
			draw_2.removePicture(gameoverNumber + 10 + i);
			draw_2.removePicture(gameoverNumber + 20 + i);
		}
	
	}

	int removenumber = 0;
	/**
	 * x, y and type describe one piece each, by index.
	 */
	public void drawVsBox(int[] x,int[] y,int[] type){
		draw_2.setImage(1000, 1200, 880, 280, 220, 4, DrawManager.picture.getBoxBack());
		draw_2.setImage(1001, 1200, 880, 280, 220, 4,  DrawManager.picture.getBox());
		// drop the pieces left over from a previous, longer call
		for(int i=0;i<removenumber - x.length;i++){
			draw_2.removePicture(1010 + removenumber-i-1);
		}
		
		for(int i=0;i<x.length;i++){
			
			// A negative coordinate ends the call at once: later pieces are not drawn and
			// removenumber keeps its old value.
			if(x[i] < 0)return;
			if(y[i] < 0)return;
			
			// Pieces sit at half scale around (920, 660); x = 100 gives 970. y and type must have
			// at least x.length entries.
			draw_2.setImage(1010 + i, 920 + x[i]/2,660 + y[i]/2, 0.5, 2, DrawManager.picture.getTsumu(type[i]));
		}
		
		// removeVSBox and the next drawVsBox rely on this count to find which ids are still on
		// screen.
		removenumber = x.length;
	}
	public void removeVSBox(){
		draw_2.removePicture(1000);
		draw_2.removePicture(1001);
		for(int i=0;i<removenumber;i++){
			draw_2.removePicture(1010 + i);
		}
	}
	
//PLAYフェイズ--------------------------
	//Absolute
	int scoreNumber = 10;
	int scoreNNumber = 15;
	int gaugeNumber = 20;//-1
	
	int QSentenceNumber = 30;
	int QKindNumber = 40;//固定
	int AFrameNumber = 50;
	int ASentenceNumber = 60;//-8
	int charaNumber = 100;// -3
	int SerifFrameNumber = 110;//固定
	int SSentenceNumber = 120;//-3
	int AFAlterNumber = 200;
	
	int rightNumber = 300;
	int wrongNumber = 301;
	
	int professorGNumber = 400;
	int professorNumber = 500;
	
	/**
	 * Removes every id the play screen uses: four character slots, eight answer frames, sentences
	 * and alternates, and four speech lines.
	 */
	public void removeOnePlayView(){
		
		draw_2.removePicture(0);
		draw_2.removePicture(1);
		draw_2.removePicture(scoreNumber);
		draw_2.removePicture(gaugeNumber);
		draw_2.removePicture(gaugeNumber + 1);
		
		draw_2.removePicture(charaNumber);
		draw_2.removePicture(charaNumber + 1);
		draw_2.removePicture(charaNumber + 2);
		draw_2.removePicture(charaNumber + 3);
		
		draw_2.removePicture(SerifFrameNumber);
		// Eight answers per question: ids 50 to 57, 60 to 67 and 200 to 207.
		for(int i=0;i<8;i++){
			draw_2.removePicture(AFrameNumber + i);
			draw_2.removePicture(ASentenceNumber + i);
			draw_2.removePicture(AFAlterNumber + i);
		}
		draw_2.removePicture(QSentenceNumber);
		draw_2.removePicture(QKindNumber);
		for(int i=0;i < 4;i++){
			draw_2.removePicture(SSentenceNumber + i);
		}
			
		draw_2.removePicture(scoreNNumber);
		
		draw_2.removePicture(rightNumber);
		draw_2.removePicture(wrongNumber);
		
		draw_2.removePicture(professorGNumber);
		draw_2.removePicture(professorGNumber+1);
		draw_2.removePicture(professorGNumber+2);
		draw_2.removePicture(professorGNumber+3);
		draw_2.removePicture(professorGNumber+10);
		draw_2.removePicture(professorGNumber+11);
		draw_2.removePicture(professorNumber);
	}
	
//SERVER-POP-UP------------------------------------------
	int serverANumber = 100;
	
	//Relative
	int serverAlterX = 600, serverAlterY = 300;
	int serverAlterdY = 200;
	int serverWidth = 400, serverHeight = 180;
	long serverWait = 10;
	
	public void drawServerAlter(Graphics2D g){
		draw_2.setFrame(serverANumber, serverAlterX, serverAlterY, 0, 0, 1, 2);
		// The second button sits serverAlterdY below the first, at y = 500.
		draw_2.setFrame(serverANumber + 1, serverAlterX, serverAlterY + serverAlterdY, 0, 0, 1, 2);
		
		switch(VariableManager.languageMode){
		case 2:
			draw_2.setString(serverANumber + 10, serverAlterX, serverAlterY, "Wait for the opponent.", 2, g);
			draw_2.setString(serverANumber + 11, serverAlterX, serverAlterY + serverAlterdY, "Find the opponent.", 2, g);
			break;
		case 0:
			draw_2.setString(serverANumber + 10, serverAlterX, serverAlterY, "ともだちをまつ", 2, g);
			draw_2.setString(serverANumber + 11, serverAlterX, serverAlterY + serverAlterdY, "ともだちをみつける", 2, g);
			break;
		case 1:
			draw_2.setString(serverANumber + 10, serverAlterX, serverAlterY, "対戦相手を待つ", 2, g);
			draw_2.setString(serverANumber + 11, serverAlterX, serverAlterY + serverAlterdY, "対戦相手を見つける", 2, g);
			break;
		}
		anime.setAnimation(serverANumber,serverWidth, serverHeight, serverWait);
		anime.setAnimation(serverANumber + 1,serverWidth, serverHeight, serverWait);
		
		
	}
	
	/**
	 * Removes the two frames and their two labels.
	 */
	public void removeServerAlter(){
		draw_2.removePicture(serverANumber);
		draw_2.removePicture(serverANumber + 1);
		draw_2.removePicture(serverANumber + 10);
		draw_2.removePicture(serverANumber + 11);
	}
	
//CONFIG--------------------------------------------------------------
	int coFrameNumber = 100;
	int coFrameX = 600, coFrameY = 450;
	int coFrameSizeX = 1000, coFrameSizeY = 800;
	long coFrameWait = 10;
	float coFrameAlpha = 1.0f;
	
	int coSubFrameSizeX = 400, coSubFrameSizeY = 600;
	
	int languageModeNumber = 110;
	int LModeX = 140, LModeY = 110;
	
	int LMAlterNumber = 120;
	int LMAlterX = 450, LMAlterY = 110;
	int LMAlterdX = 200;
	
	int keyConfigNumber = 130;
	int keyCX = 140, keyCY = 180;
	
	int KCAlterNumber = 140;
	int KCAlterX = 160, KCAlterY = 230;
	int KCAlterdX = 340, KCAlterdY = 55;
	
	int KCSubAlterNumber = 150;
	int KCSAlterX = 180, KCSAlterY = 440;
	int KCSAlterdX = 170, KCSAlterdY = 50;
	int KCSAlterDX = 270;
	
	int mouseModeNumber = 170;
	int MModeX = 140, MModeY = 650;
	
	int MMSwitchNumber = 180;
	int MMSwitchX = 500, MMSwitchY = 650;
	
	int BGMVolumeNumber = 190;
	int BGMVolumeX = 140, BGMVolumeY = 730;
	int BGMVolumedX = 360;
	
	int SEVolumeNumber = 210;
	int SEVolumedY = 60;
	
	int cursolNumber = 200;
	int cursolX = 450, cursolY = 110;
	
	int explanationNumber = 300;
	int explanationX = 730, explanationY = 280;
	int explanationdY = 40;
	
	public void drawConfig(Graphics2D g,boolean animation){
		
		long wait = 0;
		// With animation off, wait stays 0, so every piece is placed with no delay and the cursor
		// below is not drawn.
		if(animation) wait = coFrameWait;

		// Each piece is first placed at the frame centre (600, 450) and then animated to its own
		// slot.
		draw_2.setImage(coFrameNumber, coFrameX, coFrameY,0.0,0.0f,2,DrawManager.picture.getConfigFrame());
		// The frame grows from scale 0 to the icon's own width and height.
		anime.setAnimation(coFrameNumber, DrawManager.picture.getConfigFrame().getIconWidth(), DrawManager.picture.getConfigFrame().getIconHeight(), coFrameAlpha, wait);
				
		String str = "";
		
		switch(VariableManager.languageMode){
		case 2:
			str = "Language Setting";
		break;
		case 0:
			str = "ことばをきめる";
		break;
		case 1:
			str = "言語設定";
		break;
		}
		draw_2.setString(languageModeNumber, coFrameX, coFrameY,0.0f, str, 30, 5, g);
		anime.setAnimation(languageModeNumber, LModeX, LModeY, 1.0f, (int)wait);
		
		String[] labels = new String[3];
		
		switch(VariableManager.languageMode){
		case 2:
			labels[0] = "Hiragana";
			labels[1] = "Kanzi";
			labels[2] = "English";
		break;
		case 0:
			labels[0] = "ひらがな";
			labels[1] = "かんじ";
			labels[2] = "えいご";
		break;
		case 1:
			labels[0] = "平仮名";
			labels[1] = "漢字";
			labels[2] = "英語";
		break;
		}
		// Options sit 200 apart: x = 450, 650, 850.
		for(int i=0;i<3;i++){
			// The current language is drawn in colorList[0] and the others in colorList[1].
			if(i == VariableManager.languageMode){
				draw_2.setString(LMAlterNumber+ i, coFrameX, coFrameY, 0.0f,labels[i], 2, VariableManager.colorList[0], g);
			}
			else{
				draw_2.setString(LMAlterNumber+ i, coFrameX, coFrameY, 0.0f,labels[i], 2, VariableManager.colorList[1], g);
			}
			anime.setAnimation(LMAlterNumber+ i, LMAlterX + LMAlterdX * i, LMAlterY, 1.0f, (int)wait);
		}
		
		switch(VariableManager.languageMode){
		case 2:
			str = "Key Configuration";
		break;
		case 0:
			str = "ボタンをきめる";
		break;
		case 1:
			str = "キーコンフィグ";
		break;
		}
		draw_2.setString(keyConfigNumber, coFrameX, coFrameY,0.0f, str, 30, 5, g);
		anime.setAnimation(keyConfigNumber, keyCX, keyCY, 1.0f, (int)wait);
		
		labels = new String[4];
		
		switch(VariableManager.languageMode){
		case 2:
			labels[0] = "The decision key";//けってい
			labels[1] = "The cancel key";//とりけし
			labels[2] = "The special key";//ひっさつ
			labels[3] = "The answer key";//こたえる
		break;
		case 0:
			labels[0] = "けっていボタン";
			labels[1] = "とりけしボタン";
			labels[2] = "ひっさつボタン";
			labels[3] = "こたえるボタン";
		break;
		case 1:
			labels[0] = "決定キー";
			labels[1] = "キャンセルキー";
			labels[2] = "必殺キー";
			labels[3] = "解答キー";
		break;
		}
		
		String[] keyTexts = new String[]{
				KeyEvent.getKeyText(KeyManager.getDecision()),
				KeyEvent.getKeyText(KeyManager.getCancel()),
				KeyEvent.getKeyText(KeyManager.getSub()),
		};
		
		// Labels step down 55 at a time: y = 230, 285, 340, 395; key names use ids 145 to 147.
		for(int i=0;i<4;i++){
			draw_2.setString(KCAlterNumber+ i, coFrameX, coFrameY, 0.0f,labels[i], 5, g);
			anime.setAnimation(KCAlterNumber+ i, KCAlterX, KCAlterY + KCAlterdY * i, 1.0f, (int)wait);
			// the answer keys are listed separately below
			if(i != 3){
				draw_2.setString(KCAlterNumber+ 5+ i, coFrameX, coFrameY, 0.0f, keyTexts[i], 2, g);
				anime.setAnimation(KCAlterNumber+ 5+ i, KCAlterX + KCAlterdX, KCAlterY + KCAlterdY * i, 1.0f, (int)wait);
			}
		}
		labels = new String[8];
		
		switch(VariableManager.languageMode){
		case 2:
			labels[0] = "1st solution";
			labels[1] = "2nd solution";
			labels[2] = "3rd solution";
			labels[3] = "4th solution";
			labels[4] = "5th solution";
			labels[5] = "6th solution";
			labels[6] = "7th solution";
			labels[7] = "8th solution";
		break;
		case 0:
			labels[0] = "こたえ１";
			labels[1] = "こたえ２";
			labels[2] = "こたえ３";
			labels[3] = "こたえ４";
			labels[4] = "こたえ５";
			labels[5] = "こたえ６";
			labels[6] = "こたえ７";
			labels[7] = "こたえ８";
		break;
		case 1:
			labels[0] = "解答１";
			labels[1] = "解答２";
			labels[2] = "解答３";
			labels[3] = "解答４";
			labels[4] = "解答５";
			labels[5] = "解答６";
			labels[6] = "解答７";
			labels[7] = "解答８";
		break;
		}
		String[] numberKeyTexts = new String[]{
				KeyEvent.getKeyText(KeyManager.getOne()),
				KeyEvent.getKeyText(KeyManager.getTwo()),
				KeyEvent.getKeyText(KeyManager.getThree()),
				KeyEvent.getKeyText(KeyManager.getFour()),
				KeyEvent.getKeyText(KeyManager.getFive()),
				KeyEvent.getKeyText(KeyManager.getSix()),
				KeyEvent.getKeyText(KeyManager.getSeven()),
				KeyEvent.getKeyText(KeyManager.getEight())
		};
		
		// two columns of four answer keys
		for(int i=0;i<8;i++){
			draw_2.setString(KCSubAlterNumber+ i, coFrameX, coFrameY, 0.0f,labels[i], 5, g);
			// Column is i / 4 and row is i % 4; i = 5 puts the label at (450, 490) and its key
			// name 170 further right, at 620.
			anime.setAnimation(KCSubAlterNumber+ i, KCSAlterX + KCSAlterDX * (i / 4), KCSAlterY + KCSAlterdY * (i % 4), 1.0f, (int)wait);
			
			draw_2.setString(KCSubAlterNumber+ 10 + i, coFrameX, coFrameY, 0.0f,numberKeyTexts[i], 2, g);
			anime.setAnimation(KCSubAlterNumber+ 10 + i, KCSAlterX + KCSAlterdX + KCSAlterDX * (i / 4), KCSAlterY + KCSAlterdY * (i % 4), 1.0f, (int)wait);
			
		}
		
		switch(VariableManager.languageMode){
		case 2:
			str = "Mouse mode";
		break;
		case 0:
			str = "マウスをつかう";
		break;
		case 1:
			str = "マウスモード";
		break;
		}
		draw_2.setString(mouseModeNumber, coFrameX, coFrameY,0.0f, str, 30, 5, g);
		anime.setAnimation(mouseModeNumber, MModeX, MModeY, 1.0f, (int)wait);
		
		if(VariableManager.mouseMode){
			str = "ON";
		}
		else{
			str = "OFF";
		}
		draw_2.setString(MMSwitchNumber, coFrameX, coFrameY, 0.0f,str, 30, 2, g);
		anime.setAnimation(MMSwitchNumber, MMSwitchX, MMSwitchY, 1.0f, (int)wait);
		
		switch(VariableManager.languageMode){
		case 2:
			str = "The volume of BGM";
		break;
		case 0:
			str = "おとのおおきさ";
		break;
		case 1:
			str = "BGM音量";
		break;
		}
		draw_2.setString(BGMVolumeNumber, coFrameX, coFrameY,0.0f, str, 30, 5, g);
		anime.setAnimation(BGMVolumeNumber, BGMVolumeX, BGMVolumeY, 1.0f, (int)wait);
		
		draw_2.setString(BGMVolumeNumber + 1, coFrameX, coFrameY, 0.0f, String.valueOf(VariableManager.BGMVolume), 30, 2, g);
		anime.setAnimation(BGMVolumeNumber + 1, BGMVolumeX + BGMVolumedX, BGMVolumeY, 1.0f, (int)wait);
		
		
		switch(VariableManager.languageMode){
		case 2:
			str = "The volume of SE";
		break;
		case 0:
			str = "こうかおんのおおきさ";
		break;
		case 1:
			str = "SE音量";
		break;
		}
		draw_2.setString(SEVolumeNumber, coFrameX, coFrameY,0.0f, str, 30, 5, g);
		// The SE row sits 60 below the BGM row, at y = 790, with its value at x = 500.
		anime.setAnimation(SEVolumeNumber, BGMVolumeX, BGMVolumeY+ SEVolumedY, 1.0f, (int)wait);
		
		draw_2.setString(SEVolumeNumber + 1, coFrameX, coFrameY, 0.0f, String.valueOf(VariableManager.SEVolume), 30, 2, g);
		anime.setAnimation(SEVolumeNumber + 1, BGMVolumeX + BGMVolumedX, BGMVolumeY + SEVolumedY, 1.0f, (int)wait);
		
		// The cursor is drawn only when the screen opens with animation.
		if(wait != 0){
			draw_2.setImage(cursolNumber, cursolX, cursolY, 1.0, 0.0f, 2, DrawManager.picture.getConfigCursol());
			anime.setAnimation(cursolNumber, 1.0f, 0, (int)wait);
		}
		
	}
	
}
