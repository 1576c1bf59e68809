package draw;
import java.awt.Graphics2D;

import javax.swing.ImageIcon;
import main.VariableManager;

/**
 * Draws the tutorial screens, the ready/go screen and the gauges; every picture is placed and
 * removed through draw_2 by its picture number.
 */
public class DrawPackage {
	private DrawManager draw_2;
	
	/////////変数////////
	int gaugeNumber = 20;//実際にゲージとして表示される横長の四角のピクチャNo
	int gaugeX = 40;			//実際にゲージとして表示される横長の四角のX
	int gaugeY = 400;		//実際にゲージとして表示される横長の四角のY
	int charaNumber = 100;//キャラ表示のピクチャNo
	int charaX = 880;	//キャラ表示のX
	int charaY = 900;	//キャラ表示のY
	
	int professorGNumber = 400;//実際にゲージとして表示される横長の四角のピクチャNo
	int professorGX = 240;		//実際にゲージとして表示される横長の四角のX
	int professorGY = 20;		//実際にゲージとして表示される横長の四角のY
	int professorGW = 300;		//表示幅
	int professorGdY = 30;		//ゲームオーバーゲージとのYの差
	
	/**
	 * Picture number of the explanation image drawn for phases 1 to 6; phases 7 and 8 remove it by
	 * this number.
	 */
	int OnePlayExplanationNumber = 2000;
	
	
	/////////変数////////
	
	
	public void drawExplanationPhase(Graphics2D g, int phase){
		//フェーズ０では見本のクイズを表示する
		if(phase == 0){
			String[] answers = new String[4];
   			// A languageMode other than 0, 1 or 2 draws no quiz at all.
   			switch (VariableManager.languageMode) {
			case 0:
	        	answers[0] = "せんたくし１";
	        	answers[1] = "せんたくし２";
	        	answers[2] = "せんたくし３";
	        	answers[3] = "せんたくし４";
	    		setFourQuiz(g, "ここにもんだいが" + "でるよ。", "ここに、" + "しゅるいが" + "でるよ。", answers);
				break;
			case 1:
	        	answers[0] = "選択肢１";
	        	answers[1] = "選択肢２";
	        	answers[2] = "選択肢３";
	        	answers[3] = "選択肢４";
	    		setFourQuiz(g, "ここに試験問題が表示されるよ。", "ここにジャンルが表示されるよ。", answers);
				break;
			case 2:
	        	answers[0] = "1st solution";
	        	answers[1] = "2nd solution";
	        	answers[2] = "3rd solution";
	        	answers[3] = "4th solution";
	    		setFourQuiz(g, "Exam questions are displayed here.", "Genre is displayed here.", answers);
				break;
			}
    		return;
		}
		// Phases 1 to 6 fall through to the explanation image at the end of the method, so their
		// branches do not return.
		if(phase == 1){
			// The frame uses picture number MAX_VALUE-1 and the text uses MAX_VALUE; phase 8
			// removes both by these exact numbers, so change them together.
			draw_2.setFrame(2147483646, 600, 780, 1100, 200, 0, 2);	//縁取り
			// A languageMode other than 0, 1 or 2 still draws the frame and the image, but no
			// text.
			switch (VariableManager.languageMode) {
			case 0:
			draw_2.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
					"これは、『たいがくゲージ』。もんだいをまちがえると、ゲージがたまっていくよ。\n" + "ゲージがたまると、たいがく(ゲームオーバー)になるからきをつけてね。", 0, g,10);
			break;
			case 1:
			draw_2.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
					"これは、『退学ゲージ』。試験問題を間違えると、ゲージがたまっていくよ。\n" + "ゲージがたまると、退学(ゲームオーバー)になるから注意してね。", 0, g,10);
			break;
			case 2:
			draw_2.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
					"This is \"Expulsion Gauge\". If you fail to answer, the gauge is accumulated.\n" + "If the gauge is full , you are expelled(Gameover).", 0, g,10);
			break;
			}
		}
		if(phase == 2){
			// No frame is set here, so the frame left by phase 1 at Y 780 stays in use.
			switch (VariableManager.languageMode) {
			case 0:
		    		draw_2.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
		    				"ここにもんだいが、でてくるよ。" + "\n" +
		    				"しっかりみて、せいかいをえらぼう！", 0, g,10);
				break;
			case 1:
	    		draw_2.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
	    				"ここに問題文が表示されるよ。" + "\n" +
	    				"よく読んで、正しい選択肢を選ぼう！", 0, g,10);
				break;
			case 2:
	    		draw_2.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
	    				"The question is displayed here." + "\n" +
	    				"Read well, and try to choose the correct choice!", 0, g,10);
				break;
			}
		}
		if(phase == 3){
			switch (VariableManager.languageMode) {
			case 0:
	    		draw_2.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
	    				"だけど、じかんをかけすぎると、このゲージがへっちゃうんだ。" + "\n" +
	    				"このゲージがゼロになると、もんだいをまちがえたことになるから、きをつけてね。", 0, g,10);
				break;
			case 1:
	    		draw_2.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
	    				"だけど、時間をかけすぎると、この解答時間ゲージが減っちゃうんだ。" + "\n" +
	    				"このゲージがゼロになると、問題を間違えたことになるから注意してね。", 0, g,10);
				break;
			case 2:
	    		draw_2.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
	    				"But, if you are too over time, this \"Answering Time Gauge\" will decline." + "\n" +
	    				"When the gauge reaches zero, you will become to fail to answer. So be careful !", 0, g,10);
				break;
			}
		}
		if(phase == 4){
			// The frame moves to Y 120 and the text to Y 50, clear of the choices; phase 5 reuses
			// this frame.
			draw_2.setFrame(2147483646, 600, 120, 1100, 200, 0, 2);	//縁取り
			switch (VariableManager.languageMode) {
			case 0:
		    		draw_2.setExtendedString(Integer.MAX_VALUE, 80, 50, 1040, "\\p[" + 10000 + "]" +
		    				"これが、せんたくしだよ。" + "\n" +
		    				"これは、４つのせんたくしがあるけど、ほかにも８つあったり、こたえが２つあったりする、もんだいもあるよ。" + "\n" +
		    				"きちんと、もんだいのぶんをよんでね。" + "\n" +
		    				"ちなみに、こたえはマウスでえらんでクリックするか、１、２，３，４のキーをおしてね。", 0, g,10);
				break;
			case 1:
		    		draw_2.setExtendedString(Integer.MAX_VALUE, 80, 50, 1040, "\\p[" + 10000 + "]" +
		    				"これが選択肢だよ。" + "\n" +
		    				"この例だと四択だけど、他にも八択とか、複数答えを選ぶ問題があったりするよ。" + "\n" +
		    				"きちんと問題文を読んでね。" + "\n" +
		    				"ちなみに、答えはマウスで選んでクリックするか、数字キーを押して回答してね。複数回答なら、選んでから、Ｅｎｔｅｒキーを押してね。", 0, g,10);
				break;
			case 2:
		    		draw_2.setExtendedString(Integer.MAX_VALUE, 80, 50, 1040, "\\p[" + 10000 + "]" +
		    				"This is the choices." + "\n" +
		    				"Though this example is four-choices, there are many pattern. For example, eight-choices, multiple answer, etc..." + "\n" +
		    				"Read well, please.", 0, g,10);
				break;
			}
		}
		if(phase == 5){
			switch (VariableManager.languageMode) {
			case 0:
	    		draw_2.setExtendedString(Integer.MAX_VALUE, 80, 50, 1040, "\\p[" + 10000 + "]" +
	    				"そして、いっぱいもんだいにこたえられたら、この『ひっさつゲージ』がたまっていくよ。\n" +
	    				"このゲージがたまったら、キャラごとの『ひっさつわざ』がだせるよ。\n" +
	    				"ひっさつわざをつかって、ピンチをのりきろう！", 0, g,10);
			break;
			case 1:
	    		draw_2.setExtendedString(Integer.MAX_VALUE, 80, 50, 1040, "\\p[" + 10000 + "]" +
	    				"そして、いっぱい問題に答えられたら、この『必殺ゲージ』がたまっていくよ。\n" +
	    				"このゲージが完全にたまったら、各キャラごとにオリジナルの『必殺技』が出せるよ。\n" +
	    				"必殺技を駆使して、ピンチを乗り切ろう！", 0, g,10);
			break;
			case 2:
	    		draw_2.setExtendedString(Integer.MAX_VALUE, 80, 50, 1040, "\\p[" + 10000 + "]" +
	    				"Then, if you can answer many question, the \"Special Skill Gauge\" will be accumulated.\n" +
	    				"When the gauge is full, you can use \"Special Skill\".\n" +
	    				"By making full use of Special Skill, overcome pinch!", 0, g,10);
			break;
			}		
		}
		if(phase == 6){
			// The frame goes back to Y 780 for the falling area.
			draw_2.setFrame(2147483646, 600, 780, 1100, 200, 0, 2);	//縁取り
			switch (VariableManager.languageMode) {
			case 0:
	    		draw_2.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
	    				"そして、ここが『たんい』がおちてくるところだよ。\n" +
	    				"ここで『たんい』をつなげてけして、しんきゅうをふせごう！\n" +
	    				"たんいが、あかいラインをこえたままだと、しんきゅう(ゲームオーバー)になるからきをつけてね。\n" +
	    				"ちなみに、たんいは、おなじものを３つ、つなげるときえるよ。「追試」は、まわりでたんいをけさないと、きえないからちゅういしてね。", 0, g,10);
			break;
			case 1:
	    		draw_2.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
	    				"そして、ここが『単位』が落ちてくるところだよ。\n" +
	    				"ここで『単位』を繋げて消して、進級を防ごう！\n" +
	    				"単位が赤いラインを越えて積みあがってしばらく経つと、進級(ゲームオーバー)になるから気を付けてね。\n" +
	    				"ちなみに、単位は同じもの３つ(課題は除く)をつなげると消えるよ。「課題」は、どんな単位ともつながるけど、「課題」だけでは消えないよ。「追試」は、周りで単位を消さないと、消えてくれないから注意！", 0, g,10);
			break;
			case 2:
	    		draw_2.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
	    				"There is the place that \"unit\" is falling. Prevent the promotion by deleting \"unit\" by connecting it.\n" +
	    				"When the unit is pilling up beyond the red line, you become promoted(Gameover). So, be careful !\n" +
	    				"When units connects three it, units is deleted. \"Challenge\" connects any units but it is never deleted \nwhen it is only Challenge.\u3000\n" +
	    				"\"Additional tests\" is deleted when other units is deleted around Additional tests.", 0, g,10);
			break;
			}
		}
		if(phase == 7){
			draw_2.setFrame(2147483646, 600, 780, 1100, 200, 0, 2);	//縁取り
			switch (VariableManager.languageMode) {
			case 0:
	    		draw_2.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
	    				"それでは、はりきって、どうぞ！", 0, g,10);
			break;
			case 1:
	    		draw_2.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
	    				"他の詳しいことは、付属の『りーどみー』を読んでね。\nそれでは、張り切って、どうぞ！", 0, g,10);
			break;
			case 2:
	    		draw_2.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
	    				"If you have any question, please read \"りーどみー\".\nThen, Revved up!", 0, g,10);
			break;
			}
    		// Phase 7 removes the image and returns, so the last message shows without it; frame
    		// and text stay until phase 8.
    		draw_2.removePicture(OnePlayExplanationNumber);//一人プレイの色画像を消す
 			return;
		}
		// Phase 8 clears everything the earlier phases placed; any phase above 8 or below 0
		// reaches the image call with that phase value.
		if(phase == 8){
    		draw_2.removePicture(OnePlayExplanationNumber);//一人プレイの色画像を消す
    		draw_2.removePicture(2147483646);
    		draw_2.removePicture(Integer.MAX_VALUE);
    		return;
		}
		
		
		//以下、画像を表示させる
		draw_2.setImage(OnePlayExplanationNumber, 0, 0, 1.0, 0.5F, 0, DrawManager.picture.getExplanationWhite(phase));			//一人プレイ
	}
	
	public void drawLeadyGo(Graphics2D g){
    	//黒背景
		draw_2.setImage(2147483646, 0, 0, 1.0, 0.5F, 0, DrawManager.picture.getBackBlack());
		draw_2.setExtendedString(Integer.MAX_VALUE, 600, 450, "\\s[" + 60 + "]" + "Set\\p[50]... \\p[2000]Ready\\p[10] \\p[2000]GO!!", 2, g);
	}
	
	public void setGauge(int r, int g, double lPer){
		ImageIcon image = DrawManager.picture.getGauge(r, g);
		// The width scales the icon, e.g. icon width 200 and lPer 0.5 give 100; lPer is not
		// clamped here.
		draw_2.setImage(gaugeNumber+1, gaugeX+3, gaugeY+2, (int)(image.getIconWidth()*lPer), image.getIconHeight(),0,image);
	}
	public void setProfessorGauge(int r, int g, double lPer){
		// Only the upper bound is clamped; a negative lPer passes through to the width.
		if(lPer > 1.0) lPer = 1.0;
		ImageIcon image = DrawManager.picture.getGauge(r, g);
		// Drawn professorGdY (30) below the game-over gauge; lPer 0.5 gives (300-2)*0.5 = 149
		// pixels.
		draw_2.setImage(professorGNumber+10, professorGX+2, professorGY + professorGdY + 2, (int)((professorGW-2)*lPer), image.getIconHeight(),0,image);
	}
	public void setGameoverGauge(int r, int g, double lPer){
		// Clamped to 0..1, so the width stays between 0 and 298.
		if(lPer < 0.0) lPer = 0.0;
		if(lPer > 1.0) lPer = 1.0;
		ImageIcon image = DrawManager.picture.getGauge(r, g);
		draw_2.setImage(professorGNumber+11, professorGX+2, professorGY + 2, (int)((professorGW-2)*lPer), image.getIconHeight(),0,image);
	}
	public void setSpecialGauge(Graphics2D g, int w, int milisec, boolean colorful ){
		// A width of zero or less removes the picture instead of drawing an empty one.
		if (w <= 0){
			draw_2.removePicture(charaNumber+3);
			return;
		}
		// Drawn at X 903, Y 898 from charaX and charaY.
		draw_2.setImage(charaNumber + 3, charaX + 20 + 3, charaY - 2, 1.0, 3, DrawManager.picture.getSpecialGauge(w,milisec,colorful));
				
	}
	
}
