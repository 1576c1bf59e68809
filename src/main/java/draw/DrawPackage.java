package draw;
import java.awt.Graphics2D;
import main.MainManager;
import main.VariableManager;

/**
 * Places pictures and strings into DrawManager slots by number, and queues AnimationManager moves
 * for the logo, title, mode-select and score-frame screens. Each screen's remove method frees its
 * numbers.
 */
public class DrawPackage {
	
	private int reservedCount;
	private DrawManager draw_2;
	private AnimationManager anime;
	
	public DrawPackage(DrawManager d,AnimationManager a){
		this.draw_2 = d;
		this.anime = a;
		reservedCount = 0;
	}
	
	/**
	 * Resets the counter that moveTitleView uses to time the title letters.
	 */
	public void setReservedCount(int reservedCount){
		this.reservedCount = reservedCount;
	}
	

	//-----------------------------------------
	//logo描画
	//-----------------------------------------
	
	int backBlackNumber = 0;
	
	/**
	 * backNumber shares 1 with lineBackNumber, and backBlackNumber shares 0 with titleNumber.
	 */
	int backNumber = 1;
	int logoNumber = 2;
	
	int logoX = 600;
	int logoY = 450;
	
	public void drawLogo(int drawPhase){
		switch(drawPhase){
		case 0:	//初期設定
			draw_2.setImage(backBlackNumber, 0, 0, 1.0, 0, DrawManager.picture.getBackBlack());
			draw_2.setImage(backNumber, logoX, logoY, 0.0, 2, DrawManager.picture.getLogoback());
			draw_2.setImage(logoNumber, logoX, logoY, 1.0, 0.0f, 2, DrawManager.picture.getLogo());
			anime.setAnimation(backNumber, DrawManager.picture.getLogoback().getIconWidth(), DrawManager.picture.getLogoback().getIconHeight(), 50L);
			anime.setAnimation(logoNumber, 1.0f, 100,50);
			break;
		case 1: //アニメーション
			anime.setAnimation(backNumber, 0, 0,100L);
			anime.setAnimation(logoNumber, 0.0f, 50,50);
			break;
		case 2: //画像消去
			// Slot 0 (backBlackNumber) is left in place here.
			draw_2.removePicture(backNumber);
			draw_2.removePicture(logoNumber);
			break;
		case 11: //瞬間的にフレームがフェードインする(二回目以降のための関数)
			// Jumps straight to the end state of phase 0 with zero duration.
			anime.setAnimation(backNumber, DrawManager.picture.getLogoback().getIconWidth(), DrawManager.picture.getLogoback().getIconHeight(), 0L);
			anime.setAnimation(logoNumber, 1.0f, 0);
			break;
		}
	}
	
	//-----------------------------------------
	//タイトル描画
	//-----------------------------------------
	
	int titleNumber = 0;
	
	int alterNumber = 5;	//リスト　　　番号 alterNumberからalterNumber+4
	int alterX = 1050;	//リスト 初期表示Xポジ
	int alterY = 520;	//リスト 初期表示Yポジ
	int alterW = 180;	//リスト 絵のサイズ
	int alterH = 60;	//リスト	絵のサイズ
	int alterdNumber = 10;	//リスト 下線の参照先
	int alterdX = -90;		//リスト 表示Xポジ間隔
	int alterdY = 80;		//リスト 表示Yポジ間隔
	
	float alterAlpha = 0.7f;
	int alterSpeed = 15;
	int alterDelay = 10;
	
	int titleNameNumber = 21;	//名前	番号 titleNameNumberからtitleNameNumber+5
	int tNameX = 15;		//名前	初期表示Xポジ
	int tNameY = 895;		//名前	初期表示Yポジ
	int tNamedX = 245;		//名前	　　　Xポジ間隔
	int tNamedY = -130;		//名前	　　　Yポジ間隔
	int tNameDelay = 60;	//名前	ディレイ時間(α)
	int tNameDelay2 = 15;	//名前	1文字ごとの表示時間
	
	int lineBackNumber = 1;	//選択項目の後ろの絵
	
	//typeEndがtrueなら全項目を最終位置へ即座に移動する
	public void drawTitleView(boolean typeEnd,Graphics2D g){
		if(typeEnd){	//すぐ映るスキップ機能
			for(int i=0;i<5;i++){
				// List item i ends at (1050-90*i, 520+80*i), so item 4 sits at (690, 840). Its
				// underline uses number alterNumber+alterdNumber+i, which is 15 to 19.
				anime.setAnimation(alterNumber+i, alterX+alterdX*i,	alterY+alterdY*i,	0);
				anime.setAnimation(alterNumber+alterdNumber+i, alterX+alterdX*i,	alterY+alterdY*i,	0);
			}
			for(int i=0;i<6;i++){
				// Final spot of letter i: x is 260 for even i and 15 for odd i; y is 895-130*i,
				// running from 895 down to 245.
				anime.setAnimation(titleNameNumber+i,tNameX+tNamedX*((i+1)%2),tNameY+tNamedY*i,0);
			}
			anime.setAnimation(lineBackNumber, alterX,alterY,0);
			// A huge count puts every letter past its start threshold and makes the step larger
			// than any distance left. After this, moveTitleView only pins letters at their final
			// spots.
			reservedCount = 1000000;
		}
		else{
			draw_2.setImage(titleNumber,0,0,1.0,0,DrawManager.picture.getTitle());
			for(int i=0;i<6;i++){
				//タイトル表示(下
				draw_2.setImage(titleNameNumber+i,tNameX+tNamedX*((i+1)%2),0,1.0,3,DrawManager.picture.getTitleName(5-i));
			}
			
			for(int i=0;i<5;i++){
				//選択番面表示(下)
				switch(VariableManager.languageMode){
				case 0:	//子供用
					// Each item starts past the right edge of the panel so the animation slides it
					// in.
					draw_2.setImage(alterNumber+i,MainManager.getPanelSize().width+DrawManager.picture.getTitleEasySelection(i).getIconWidth()/2,alterY+alterdY*i,
								1.0,2,DrawManager.picture.getTitleEasySelection(i));
					break;
				case 1:		//日本語
					draw_2.setImage(alterNumber+i,MainManager.getPanelSize().width+DrawManager.picture.getTitleEasySelection(i).getIconWidth()/2,alterY+alterdY*i,
							1.0,2,DrawManager.picture.getTitleNormalSelection(i));
					break;
				case 2:		//English
					draw_2.setImage(alterNumber+i,MainManager.getPanelSize().width+DrawManager.picture.getTitleEasySelection(i).getIconWidth()/2,alterY+alterdY*i,
							1.0,2,DrawManager.picture.getTitleEnglishSelection(i));
					break;
				}
				anime.setAnimation(alterNumber+i, alterX+alterdX*i,	alterY+alterdY*i,	alterSpeed,alterDelay*i);
				//選択番面表示(下)
				draw_2.setImage(alterNumber+alterdNumber+i,MainManager.getPanelSize().width+DrawManager.picture.getTitleLine().getIconWidth()/2,alterY+alterdY*i,
						1.0,2,DrawManager.picture.getTitleLine());
				// The underline heads to the same target as its item but starts 10 later, and
				// items are staggered 10 apart.
				anime.setAnimation(alterNumber+alterdNumber+i, alterX+alterdX*i,	alterY+alterdY*i,	alterSpeed,alterDelay*i+10);
			}
			draw_2.setImage(lineBackNumber,MainManager.getPanelSize().width+DrawManager.picture.getTitleEasySelection(0).getIconWidth()/2,
					alterY,1.0,2,DrawManager.picture.getTitleLineBack());	//選択項目の後ろにある絵
			anime.setAnimation(lineBackNumber, alterX,alterY,
					alterSpeed);
		}
	}
	
	public void moveTitleView(){
		for(int i=0;i<6;i++){
			// Letter i starts dropping only once the count passes (i+1)*10, so letter 0 waits 10
			// calls and letter 5 waits 60. When its next step would reach tNameY+tNamedY*i, it is
			// pinned there instead.
			if(reservedCount>(i+1)*10){
				//一定間隔で各タイトルの文字を下へ動かす
				if(draw_2.getPictureY(titleNameNumber+i)+ (reservedCount-(i+1)*10)<tNameY+tNamedY*i)
					anime.setRelativeAnimation(titleNameNumber+i, 0, (reservedCount-(i+1)*1),1);
				else
					anime.setAnimation(titleNameNumber+i,tNameX+tNamedX*((i+1)%2),tNameY+tNamedY*i,0);	//目標位置に届いたら最終位置に固定
			}
		}
		reservedCount++;		//カウントアップ
	}
	
	public void removeTitleView(){
		draw_2.removePicture(titleNumber);
		for(int i=0;i<5;i++){
			draw_2.removePicture(alterNumber+i);
			draw_2.removePicture(alterNumber+alterdNumber+i);
		}
		for(int i=0;i<6;i++){
			draw_2.removePicture(titleNameNumber+i);
		}
		draw_2.removePicture(lineBackNumber);
	}
	//---------------------------------------------------
	//	各ゲームのmode選択画面
	//---------------------------------------------------
	int COModeFrameNumber = 100;	//modeのフレーム
	
	int COModeX = 300;		//フレームのポジ
	int COModeY = 450;		//フレームのポジ
	int COModeW = 560;	//左右のフレームのサイズ
	int COModeH = 860;	//左右のフレームのサイズ
	int COModedX = 600;		//フレームの差
	float COModeAlpha = 1;
	
	int COModeStringY = 120;		//テキスト
	int COImageEY = 650;		//挿絵
	int COGOY = 360;			//テキスト
	
	/**
	 * Slots from this base: +0 to +2 story text, +10 to +12 endless text, +20/+21 story crossfade
	 * pair, +25/+26 endless pair, +30 start prompt, +40 to +43 border bars.
	 * removerChooseOnePlayMode must clear every one of them.
	 */
	int COMExplanationNumber = 150;	//説明文のフレーム
	
	int COMEY = 200;		//説明文テキスト
	int COMEdY = 50;		//説明文テキスト
	
		//モードのループカウント
	int StoryModeCount = 0;
	int EndlessModeCount = 0;
	
	float imageAlpha = (float) 0.5;
	
	public void drawChooseOnePlayMode(Graphics2D g){
		//フレーム(画像)のセット
		draw_2.setImage(COModeFrameNumber, COModeX, COModeY,1.0,COModeAlpha,2,DrawManager.picture.getChooseModeFrame());
		draw_2.setImage(COModeFrameNumber+1, COModeX+COModedX, COModeY,1.0,COModeAlpha,2,DrawManager.picture.getChooseModeFrame());
		//フレームの名前のセット
		switch(VariableManager.languageMode){
		case 0:	//子供用
			draw_2.setString(COModeFrameNumber+5, COModeX, COModeStringY,"ものがたり",40,2,g);
			draw_2.setString(COModeFrameNumber+6, COModeX+COModedX, COModeStringY,"すこああたっく",40,2,g);
			draw_2.setString(COMExplanationNumber, COModeX, COMEY,"ものがたりにそって、いろいろとやるゲームだよ。",2,g);
			draw_2.setString(COMExplanationNumber+1, COModeX, COMEY+COMEdY,"がんばって、ゲームをクリアしよう！",2,g);
			draw_2.setString(COMExplanationNumber+10, COModeX+COModedX, COMEY,"たんいを、いっぱいけして、とくてんをきそうゲームだよ。",2,g);
			draw_2.setString(COMExplanationNumber+11, COModeX+COModedX, COMEY+COMEdY,"いっぱいたんいをけして、１ばんをめざそう！",2,g);
			break;
		case 1:	//Japanese
			draw_2.setString(COModeFrameNumber+5, COModeX, COModeStringY,"ストーリー",40,2,g);
			draw_2.setString(COModeFrameNumber+6, COModeX+COModedX, COModeStringY,"エンドレス",40,2,g);
			draw_2.setString(COMExplanationNumber, COModeX, COMEY,"物語に沿って、単位を消していくモードたよ。",2,g);
			draw_2.setString(COMExplanationNumber+1, COModeX, COMEY+COMEdY,"頑張って、ゲームクリアを目指そう！",2,g);
			draw_2.setString(COMExplanationNumber+10, COModeX+COModedX, COMEY,"ひたすら単位を消して、スコアを競うモードだよ。",2,g);
			draw_2.setString(COMExplanationNumber+11, COModeX+COModedX, COMEY+COMEdY,"いっぱい単位を消して、ハイスコアを目指そう！",2,g);
			break;
		case 2:	//English
			draw_2.setString(COModeFrameNumber+5, COModeX, COModeStringY,"Story",40,2,g);
			draw_2.setString(COModeFrameNumber+6, COModeX+COModedX, COModeStringY,"Endless",40,2,g);
			draw_2.setString(COMExplanationNumber, COModeX, COMEY,"This is the stage which you delete \"unit\"", 2, g);
			draw_2.setString(COMExplanationNumber+1, COModeX, COMEY+COMEdY,"to advance the story.", 2, g);
			draw_2.setString(COMExplanationNumber+2, COModeX, COMEY+COMEdY*2,"Let's play and finish the game!", 2, g);
			draw_2.setString(COMExplanationNumber+10, COModeX+COModedX, COMEY,"This is the stage which you delete \"unit\"", 2, g);
			draw_2.setString(COMExplanationNumber+11, COModeX+COModedX, COMEY+COMEdY,"to compete for the score.", 2, g);
			draw_2.setString(COMExplanationNumber+12, COModeX+COModedX, COMEY+COMEdY*2,"Let's play and aim for a high score!", 2, g);
			break;
		}
		//画像の解説
		draw_2.setImage(COMExplanationNumber+20,COModeX, COImageEY,1.0, imageAlpha,2,DrawManager.picture.getChooseStoryMode(0));
		draw_2.setImage(COMExplanationNumber+25,COModeX+COModedX, COImageEY,1.0, imageAlpha,2,DrawManager.picture.getChooseEndlessMode(0));
		//内部数値
		StoryModeCount=0;
		EndlessModeCount=0;
	}
	
	public void selectStroyMode(Graphics2D g){
		// Puts the endless side back on its first image and drops its crossfade partner. Zeroing
		// its counter makes it restart at image 0 when chosen again. The prompt reuses slot +30,
		// so it replaces the other side's prompt.
		draw_2.setImage(COMExplanationNumber+25,COModeX+COModedX, COImageEY,1.0, imageAlpha,2,DrawManager.picture.getChooseEndlessMode(0));
		draw_2.removePicture(COMExplanationNumber+26);
		//開始案内
		switch(VariableManager.languageMode){
		case 0:	//子供用
			draw_2.setString(COMExplanationNumber+30,COModeX, COGOY,"けっていキーではじめる！",30,2,g);
			break;
		case 1:
			draw_2.setString(COMExplanationNumber+30,COModeX, COGOY,"決定キーで始める！",30,2,g);
			break;
		case 2:	//English
			draw_2.setString(COMExplanationNumber+30,COModeX, COGOY,"Start by decision key!",30,2,g);
			break;
		}
		EndlessModeCount = 0;
	}
	
	public void selectEndlessMode(Graphics2D g){
		draw_2.setImage(COMExplanationNumber+20,COModeX, COImageEY,1.0, imageAlpha,2,DrawManager.picture.getChooseStoryMode(0));
		draw_2.removePicture(COMExplanationNumber+21);
		//開始案内
		switch(VariableManager.languageMode){
		case 0:	//子供用
			draw_2.setString(COMExplanationNumber+30,COModeX+COModedX, COGOY,"けっていキーではじめる！",30,2,g);
			break;
		case 1:
			draw_2.setString(COMExplanationNumber+30,COModeX+COModedX, COGOY,"決定キーで始める！",30,2,g);
			break;
		case 2:	//English
			draw_2.setString(COMExplanationNumber+30,COModeX+COModedX, COGOY,"Start by decision key!",30,2,g);
			break;
		}
		StoryModeCount = 0;
	}
	
	public void selectingStoryMode(){
		// The test uses the count before the increment, so the crossfade fires on the first call
		// and every 60th call after it. The image index uses the incremented count: 0 becomes 1
		// and 1/60 is 0, so image 0 fades out while image 1 fades in. At 60 the count becomes 61,
		// so image 1 gives way to image 2, cycling through three images.
		if(StoryModeCount++%60==0){
			draw_2.setImage(COMExplanationNumber+20,COModeX, COImageEY,1.0, imageAlpha,2,DrawManager.picture.getChooseStoryMode((StoryModeCount/60)%3));
			draw_2.setImage(COMExplanationNumber+21,COModeX, COImageEY,1.0, 0.0f,2,DrawManager.picture.getChooseStoryMode((StoryModeCount/60+1)%3));
			anime.setAnimation(COMExplanationNumber+20,COModeX, COImageEY, 0.0f,30);
			anime.setAnimation(COMExplanationNumber+21,COModeX, COImageEY, imageAlpha,30);
		}
		//フレーム描写アニメーション
		draw_2.setImage(COMExplanationNumber+40,  20+460*(StoryModeCount%10)/10,  20, 
				100, 10,3,DrawManager.picture.getWhite());
		draw_2.setImage(COMExplanationNumber+41,  580,  20+860*(StoryModeCount%10)/10, 
				10, 100, 0,DrawManager.picture.getWhite());
		draw_2.setImage(COMExplanationNumber+42,  580-460*(StoryModeCount%10)/10,  880, 
				100, 10,1,DrawManager.picture.getWhite());
		draw_2.setImage(COMExplanationNumber+43,  20,  880-860*(StoryModeCount%10)/10, 
				10, 100, 4,DrawManager.picture.getWhite());
	}
	
	public void selectingEndlessMode(){
		// Same timing as selectingStoryMode, but this cycles through four endless-mode images.
		if(EndlessModeCount++%60==0){
			draw_2.setImage(COMExplanationNumber+25,COModeX+COModedX, COImageEY,1.0, imageAlpha,2,DrawManager.picture.getChooseEndlessMode((EndlessModeCount/60)%4));
			draw_2.setImage(COMExplanationNumber+26,COModeX+COModedX, COImageEY,1.0, 0.0f,2,DrawManager.picture.getChooseEndlessMode((EndlessModeCount/60+1)%4));
			anime.setAnimation(COMExplanationNumber+25,COModeX+COModedX, COImageEY,0.0f,30);
			anime.setAnimation(COMExplanationNumber+26,COModeX+COModedX, COImageEY,imageAlpha,30);
		}
		//フレーム描写アニメーション
		draw_2.setImage(COMExplanationNumber+40,  620+460*(EndlessModeCount%10)/10,  20, 
				100, 10,3,DrawManager.picture.getWhite());
		draw_2.setImage(COMExplanationNumber+41,  1180,  20+860*(EndlessModeCount%10)/10, 
				10, 100, 0,DrawManager.picture.getWhite());
		draw_2.setImage(COMExplanationNumber+42,  1180-460*(EndlessModeCount%10)/10,  880, 
				100, 10,1,DrawManager.picture.getWhite());
		draw_2.setImage(COMExplanationNumber+43,  620,  880-860*(EndlessModeCount%10)/10, 
				10, 100, 4,DrawManager.picture.getWhite());
	}
	
	public void removerChooseOnePlayMode(){
		draw_2.removePicture(COModeFrameNumber);
		draw_2.removePicture(COModeFrameNumber+1);
		draw_2.removePicture(COModeFrameNumber+5);
		draw_2.removePicture(COModeFrameNumber+6);
		draw_2.removePicture(COMExplanationNumber);
		draw_2.removePicture(COMExplanationNumber+1);
		draw_2.removePicture(COMExplanationNumber+2);
		draw_2.removePicture(COMExplanationNumber+10);
		draw_2.removePicture(COMExplanationNumber+11);
		draw_2.removePicture(COMExplanationNumber+12);
		draw_2.removePicture(COMExplanationNumber+20);
		draw_2.removePicture(COMExplanationNumber+21);
		draw_2.removePicture(COMExplanationNumber+25);
		draw_2.removePicture(COMExplanationNumber+26);
		draw_2.removePicture(COMExplanationNumber+30);
		draw_2.removePicture(COMExplanationNumber+40);
		draw_2.removePicture(COMExplanationNumber+41);
		draw_2.removePicture(COMExplanationNumber+42);
		draw_2.removePicture(COMExplanationNumber+43);
	}
	
	
	//---------------------------------------------------
	//	スコアフレーム(大)
	//---------------------------------------------------
	int scoreFrameNumber = 100;
	/**
	 * scoreFrameNumber shares 100 with COModeFrameNumber, so these two screens must not be shown
	 * together.
	 */
	int scoreFrameX = 600;
	int scoreFrameY = 450;
	int scoreFrameW = 500;
	int scoreFrameH = 700;
	
	int scoreFrameSubX = 850;
	int scoreFrameSubY = 100;
	int scoreFrameSubdY = 135;
	
	float scoreFrameAlpha = (float) 0.8;
	
	int scoreStringX = 360;
	int scoreStringY = 150;
	int scoreStringdX = 100;
	int scoreStringdY = 40;
	
	int nameStringX = 840;
	
	public void drawScoreFrame(){
		draw_2.setImage(scoreFrameNumber+10, scoreFrameX, scoreFrameY,	
				1.0, scoreFrameAlpha,	2,	DrawManager.picture.getScoreFrame());
		for(int i=0;i<5;i++){
			// Sub frames take even numbers 100 to 108, their labels take odd numbers 101 to 109,
			// and the main frame is 110. Row i sits at y=100+135*i.
			draw_2.setImage(scoreFrameNumber+i*2,scoreFrameSubX,scoreFrameSubY+scoreFrameSubdY*i, 
					1.0, scoreFrameAlpha,	0,DrawManager.picture.getScoreSubFrame());
			draw_2.setImage(scoreFrameNumber+i*2+1,scoreFrameSubX+20,scoreFrameSubY+scoreFrameSubdY*i+80, 
					1.0,0.3f,2,DrawManager.picture.getScoreSubString(VariableManager.languageMode,i));
		}
	}
}
