/*
 * Builds every screen of the game as numbered pictures and texts. Each draw method registers
 * images, frames and strings with the DrawManager under integer ids and hands moves, resizes and
 * fades to the AnimationManager; the matching remove method deletes the same ids. Text comes from
 * one of three fixed sets chosen by VariableManager.languageMode (0, 1 or 2). Several screens
 * reuse the same id ranges, such as the range from 100, so a screen's pictures have to be removed
 * before another screen claims those ids. Quiz state is shared through the mode and selected
 * fields: a set*Quiz call fixes the layout and resets the selections, and the highlight and
 * selection methods that follow read both.
 */
package draw;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import javax.swing.ImageIcon;
import main.KeyManager;
import main.MainManager;
import main.VariableManager;

public class DrawPackage {
	
	/**
	 * Frame counter that paces the falling title letters in moveTitleView. drawTitleView(true)
	 * sets it to 1000000 so every letter is past its start threshold and snaps to its final place,
	 * and setReservedCount lets a caller restart the fall from any value.
	 */
	private int reservedCount;
	/**
	 * Picture registry that every method here writes to by id; setImage, setString and setFrame
	 * register a picture and removePicture deletes it, either at once or after a given wait.
	 */
	private DrawManager draw;
	/**
	 * Animator that moves, resizes, fades or swaps the image of a picture already registered under
	 * an id, so each setAnimation call here follows the draw call that registered the same id.
	 */
	private AnimationManager anime;
	
	/**
	 * Keeps the two managers for all later calls and starts the title counter at 0, so no letter
	 * moves until moveTitleView has been called more than ten times.
	 */
	public DrawPackage(DrawManager d,AnimationManager a){
		this.draw = d;
		this.anime = a;
		reservedCount = 0;
	}
	
	/**
	 * Replaces the title counter; 0 makes the letter fall start over, and any value above 60 puts
	 * every letter past its start threshold at once.
	 */
	public void setReservedCount(int reservedCount){
		this.reservedCount = reservedCount;
	}
	

	//-----------------------------------------
	//logo描画
	//-----------------------------------------
	
	int backBlackNumber = 0;
	
	/**
	 * Logo ids: the black background uses id 0 (the field above), the logo backing id 1 and the
	 * logo id 2; the backing and the logo share the point (logoX, logoY).
	 */
	int backNumber = 1;
	int logoNumber = 2;
	
	int logoX = 600;
	int logoY = 450;
	
	/**
	 * Runs one step of the logo sequence chosen by drawPhase: 0 registers the three pictures and
	 * starts them growing and fading in, 1 starts them shrinking and fading out, 2 removes the
	 * backing and the logo, and 11 jumps both straight to the fully shown state. Any other value
	 * does nothing. The black background at id 0 is not removed by any phase; it stays until
	 * another screen sets or removes id 0, as drawTitleView's background does.
	 */
	public void drawLogo(int drawPhase){
		switch(drawPhase){
		case 0:	//初期設定
			// Full-screen black background at the top-left corner, at full size.
			draw.setImage(backBlackNumber, 0, 0, 1.0, 0, DrawManager.picture.getBackBlack());
			draw.setImage(backNumber, logoX, logoY, 0.0, 2, DrawManager.picture.getLogoback());
			draw.setImage(logoNumber, logoX, logoY, 1.0, 0.0f, 2, DrawManager.picture.getLogo());
			// The backing is registered with a size argument of 0.0 and this call grows it to the
			// image's own width and height, so it ends at its natural size; the logo was
			// registered fully transparent and the next call raises its alpha to 1.0.
			anime.setAnimation(backNumber, DrawManager.picture.getLogoback().getIconWidth(), DrawManager.picture.getLogoback().getIconHeight(), 50L);
			anime.setAnimation(logoNumber, 1.0f, 100,50);
			break;
		// Phase 1 reverses phase 0: the backing shrinks to 0 by 0 and the logo's alpha goes back
		// to 0.
		case 1: //アニメーション
			anime.setAnimation(backNumber, 0, 0,100L);
			anime.setAnimation(logoNumber, 0.0f, 50,50);
			break;
		// Removal is immediate, so phase 2 belongs after the phase 1 animation has had time to
		// finish; called earlier, the fade-out is cut short.
		case 2: //画像消去
			draw.removePicture(backNumber);
			draw.removePicture(logoNumber);
			break;
		// Phase 11 only animates and registers nothing, so it relies on ids 1 and 2 having been
		// set by an earlier phase 0 and not yet removed by phase 2; the zero timing on both calls
		// shows them at once.
		case 11: //瞬間的にフレームがフェードインする(二回目以降のための関数)
			anime.setAnimation(backNumber, DrawManager.picture.getLogoback().getIconWidth(), DrawManager.picture.getLogoback().getIconHeight(), 0L);
			anime.setAnimation(logoNumber, 1.0f, 0);
			break;
		}
	}
	
	//-----------------------------------------
	//タイトル描画
	//-----------------------------------------
	
	int titleNumber = 0;
	
	/**
	 * Row i of the title menu is placed at (alterX + alterdX*i, alterY + alterdY*i): row 0 lands
	 * at (1050, 520) and row 4 at (690, 840). Underline ids are alterNumber + alterdNumber + i, so
	 * 15 to 19 for rows at 5 to 9.
	 */
	int alterNumber = 5;	//リスト　　　番号 alterNumberからalterNumber+4
	int alterX = 1050;	//リスト 初期表示Xポジ
	int alterY = 520;	//リスト 初期表示Yポジ
	int alterW = 180;	//リスト 絵のサイズ
	int alterH = 60;	//リスト	絵のサイズ
	int alterdNumber = 10;	//リスト 下線の参照先
	int alterdX = -90;		//リスト 表示Xポジ間隔
	int alterdY = 80;		//リスト 表示Yポジ間隔
	
	/**
	 * Timing for the menu slide: each row moves for alterSpeed and starts alterDelay*i after row
	 * 0, so row 4 starts 40 later, and each underline starts 10 after its row.
	 */
	float alterAlpha = 0.7f;
	int alterSpeed = 15;
	int alterDelay = 10;
	
	/**
	 * Letter i's final x alternates through (i+1)%2: even i gives tNameX + tNamedX = 260 and odd i
	 * gives tNameX = 15. Its final y is tNameY + tNamedY*i, from 895 for letter 0 up to 245 for
	 * letter 5.
	 */
	int titleNameNumber = 21;	//名前	番号 titleNameNumberからtitleNameNumber+5
	int tNameX = 15;		//名前	初期表示Xポジ
	int tNameY = 895;		//名前	初期表示Yポジ
	int tNamedX = 245;		//名前	　　　Xポジ間隔
	int tNamedY = -130;		//名前	　　　Yポジ間隔
	int tNameDelay = 60;	//名前	ディレイ時間(α)
	int tNameDelay2 = 15;	//名前	1文字ごとの表示時間
	
	/**
	 * Highlight picture behind the chosen menu row, id 1, which ends at row 0's final position.
	 */
	int lineBackNumber = 1;	//選択項目の後ろの絵
	
	//typeEndがtrueなら全項目を最終位置へ即座に移動する
	public void drawTitleView(boolean typeEnd,Graphics2D g){
		// The skip path only moves pictures, so it relies on an earlier call with typeEnd false
		// having registered them. Every target below is the final position the slow path animates
		// toward, given with zero time.
		if(typeEnd){	//すぐ映るスキップ機能
			for(int i=0;i<5;i++){
				anime.setAnimation(alterNumber+i, alterX+alterdX*i,	alterY+alterdY*i,	0);
				anime.setAnimation(alterNumber+alterdNumber+i, alterX+alterdX*i,	alterY+alterdY*i,	0);
			}
			// The same final letter positions that moveTitleView snaps to, so a skipped title
			// looks the same as a finished one.
			for(int i=0;i<6;i++){
				anime.setAnimation(titleNameNumber+i,tNameX+tNamedX*((i+1)%2),tNameY+tNamedY*i,0);
			}
			anime.setAnimation(lineBackNumber, alterX,alterY,0);
			// A very large counter makes every reservedCount > (i+1)*10 test in moveTitleView true
			// and every relative step overshoot its target, so the next moveTitleView call pins
			// all six letters at their final places.
			reservedCount = 1000000;
		}
		else{
			// Full-screen background at id 0, which replaces the logo screen's black background
			// registered under the same id.
			draw.setImage(titleNumber,0,0,1.0,0,DrawManager.picture.getTitle());
			// Letters are registered at y 0 in reverse image order, image 5-i for slot i, so slot
			// 0, whose final row is lowest on screen, shows the last title image; moveTitleView
			// then brings each one down.
			for(int i=0;i<6;i++){
				//タイトル表示(下
				draw.setImage(titleNameNumber+i,tNameX+tNamedX*((i+1)%2),0,1.0,3,DrawManager.picture.getTitleName(5-i));
			}
			
			// Each row starts off-screen to the right, at the panel width plus half the
			// easy-selection image width, and slides left to its final place. The start x uses the
			// easy-selection width whatever the language.
			for(int i=0;i<5;i++){
				//選択番面表示(下)
				switch(VariableManager.languageMode){
				case 0:	//子供用
					draw.setImage(alterNumber+i,MainManager.getPanelSize().width+DrawManager.picture.getTitleEasySelection(i).getIconWidth()/2,alterY+alterdY*i,
								1.0,2,DrawManager.picture.getTitleEasySelection(i));
					break;
				case 1:		//日本語
					draw.setImage(alterNumber+i,MainManager.getPanelSize().width+DrawManager.picture.getTitleEasySelection(i).getIconWidth()/2,alterY+alterdY*i,
							1.0,2,DrawManager.picture.getTitleNormalSelection(i));
					break;
				case 2:		//English
					draw.setImage(alterNumber+i,MainManager.getPanelSize().width+DrawManager.picture.getTitleEasySelection(i).getIconWidth()/2,alterY+alterdY*i,
							1.0,2,DrawManager.picture.getTitleEnglishSelection(i));
					break;
				}
				// Staggered start: row i waits alterDelay*i before sliding, so row 3 waits 30.
				anime.setAnimation(alterNumber+i, alterX+alterdX*i,	alterY+alterdY*i,	alterSpeed,alterDelay*i);
				//選択番面表示(下)
				draw.setImage(alterNumber+alterdNumber+i,MainManager.getPanelSize().width+DrawManager.picture.getTitleLine().getIconWidth()/2,alterY+alterdY*i,
						1.0,2,DrawManager.picture.getTitleLine());
				// The underline follows its row with an extra wait of 10, so it arrives just after
				// the text it marks.
				anime.setAnimation(alterNumber+alterdNumber+i, alterX+alterdX*i,	alterY+alterdY*i,	alterSpeed,alterDelay*i+10);
			}
			// The highlight starts off-screen with the rows and slides only to row 0, so the first
			// entry is marked as chosen when the menu appears.
			draw.setImage(lineBackNumber,MainManager.getPanelSize().width+DrawManager.picture.getTitleEasySelection(0).getIconWidth()/2,
					alterY,1.0,2,DrawManager.picture.getTitleLineBack());	//選択項目の後ろにある絵
			anime.setAnimation(lineBackNumber, alterX,alterY,
					alterSpeed);
		}
	}
	
	/**
	 * Called repeatedly after drawTitleView. Letter i starts moving once the counter passes
	 * (i+1)*10, so the letters start one after another, ten calls apart.
	 */
	public void moveTitleView(){
		for(int i=0;i<6;i++){
			// Each step moves letter i down by reservedCount-(i+1) pixels, so it speeds up as the
			// counter grows: letter 0 first moves at counter 11, by 10 pixels; letter 2 first
			// moves at counter 31, by 28 pixels. When a step would reach or pass the target y, the
			// letter is set exactly on the target instead, so it never overshoots.
			if(reservedCount>(i+1)*10){
				//一定間隔で各タイトルの文字を下へ動かす
				if(draw.getPictureY(titleNameNumber+i)+ (reservedCount-(i+1)*1)<tNameY+tNamedY*i)
					anime.setRelativeAnimation(titleNameNumber+i, 0, (reservedCount-(i+1)*1),1);
				else
					anime.setAnimation(titleNameNumber+i,tNameX+tNamedX*((i+1)%2),tNameY+tNamedY*i,0);	//目標位置に届いたら最終位置に固定
			}
		}
		// The counter grows on every call, even after all letters have landed; only
		// setReservedCount and drawTitleView(true) change it otherwise.
		reservedCount++;		//カウントアップ
	}
	
	/**
	 * Removes each id drawTitleView registers: the background, five rows, five underlines, six
	 * letters and the highlight.
	 */
	public void removeTitleView(){
		draw.removePicture(titleNumber);
		for(int i=0;i<5;i++){
			draw.removePicture(alterNumber+i);
			draw.removePicture(alterNumber+alterdNumber+i);
		}
		for(int i=0;i<6;i++){
			draw.removePicture(titleNameNumber+i);
		}
		draw.removePicture(lineBackNumber);
	}
	//---------------------------------------------------
	//	各ゲームのmode選択画面
	//---------------------------------------------------
	int COModeFrameNumber = 100;	//modeのフレーム
	
	/**
	 * Mode-selection layout: two frames 600 apart, at x 300 and 900 with center y 450, registered
	 * at ids 100 and 101; their titles use ids 105 and 106.
	 */
	int COModeX = 300;		//フレームのポジ
	int COModeY = 450;		//フレームのポジ
	int COModeW = 560;	//左右のフレームのサイズ
	int COModeH = 860;	//左右のフレームのサイズ
	int COModedX = 600;		//フレームの差
	float COModeAlpha = 1;
	
	/**
	 * Rows inside each frame: title at y 120, the start prompt at y 360 and the illustration at y
	 * 650.
	 */
	int COModeStringY = 120;		//テキスト
	int COImageEY = 650;		//挿絵
	int COGOY = 360;			//テキスト
	
	int COMExplanationNumber = 150;	//説明文のフレーム
	
	int COMEY = 200;		//説明文テキスト
	int COMEdY = 50;		//説明文テキスト
	
		//モードのループカウント
	int StoryModeCount = 0;
	/**
	 * Call counters for the story and endless illustration cycles. Each selecting method reads and
	 * advances its own counter; the other methods reset them to 0 so that a cycle restarts at its
	 * first image.
	 */
	int EndlessModeCount = 0;
	
	/**
	 * Alpha the illustrations settle at; the crossfade in the selecting methods moves between 0
	 * and this value.
	 */
	float imageAlpha = 0.5f;
	
	/**
	 * Sets up both frames with their titles, explanation lines and first illustrations, then
	 * zeroes both counters. The English branch writes three explanation lines per side and the
	 * Japanese branches two; removerChooseOnePlayMode removes all three ids either way.
	 */
	public void drawChooseOnePlayMode(Graphics2D g){
		//フレーム(画像)のセット
		draw.setImage(COModeFrameNumber, COModeX, COModeY,1.0,COModeAlpha,2,DrawManager.picture.getChooseModeFrame());
		// The right frame is the left one moved COModedX = 600 to the right, and every right-side
		// text below uses the same offset.
		draw.setImage(COModeFrameNumber+1, COModeX+COModedX, COModeY,1.0,COModeAlpha,2,DrawManager.picture.getChooseModeFrame());
		//フレームの名前のセット
		switch(VariableManager.languageMode){
		case 0:	//子供用
			// Titles use size 40; explanation lines use the overload without a size, stacked
			// COMEdY apart.
			draw.setString(COModeFrameNumber+5, COModeX, COModeStringY,"ものがたり",40,2,g);
			draw.setString(COModeFrameNumber+6, COModeX+COModedX, COModeStringY,"すこああたっく",40,2,g);
			draw.setString(COMExplanationNumber, COModeX, COMEY,"ものがたりにそって、いろいろとやるゲームだよ。",2,g);
			draw.setString(COMExplanationNumber+1, COModeX, COMEY+COMEdY,"がんばって、ゲームをクリアしよう！",2,g);
			draw.setString(COMExplanationNumber+10, COModeX+COModedX, COMEY,"たんいを、いっぱいけして、とくてんをきそうゲームだよ。",2,g);
			draw.setString(COMExplanationNumber+11, COModeX+COModedX, COMEY+COMEdY,"いっぱいたんいをけして、１ばんをめざそう！",2,g);
			break;
		case 1:	//Japanese
			draw.setString(COModeFrameNumber+5, COModeX, COModeStringY,"ストーリー",40,2,g);
			draw.setString(COModeFrameNumber+6, COModeX+COModedX, COModeStringY,"エンドレス",40,2,g);
			draw.setString(COMExplanationNumber, COModeX, COMEY,"物語に沿って、単位を消していくモードたよ。",2,g);
			draw.setString(COMExplanationNumber+1, COModeX, COMEY+COMEdY,"頑張って、ゲームクリアを目指そう！",2,g);
			draw.setString(COMExplanationNumber+10, COModeX+COModedX, COMEY,"ひたすら単位を消して、スコアを競うモードだよ。",2,g);
			draw.setString(COMExplanationNumber+11, COModeX+COModedX, COMEY+COMEdY,"いっぱい単位を消して、ハイスコアを目指そう！",2,g);
			break;
		case 2:	//English
			draw.setString(COModeFrameNumber+5, COModeX, COModeStringY,"Story",40,2,g);
			draw.setString(COModeFrameNumber+6, COModeX+COModedX, COModeStringY,"Endless",40,2,g);
			// English descriptions need a third line per side (ids 152 and 162), placed at y 300.
			draw.setString(COMExplanationNumber, COModeX, COMEY,"This is the stage which you delete \"unit\"", 2, g);
			draw.setString(COMExplanationNumber+1, COModeX, COMEY+COMEdY,"to advance the story.", 2, g);
			draw.setString(COMExplanationNumber+2, COModeX, COMEY+COMEdY*2,"Let's play and finish the game!", 2, g);
			draw.setString(COMExplanationNumber+10, COModeX+COModedX, COMEY,"This is the stage which you delete \"unit\"", 2, g);
			draw.setString(COMExplanationNumber+11, COModeX+COModedX, COMEY+COMEdY,"to compete for the score.", 2, g);
			draw.setString(COMExplanationNumber+12, COModeX+COModedX, COMEY+COMEdY*2,"Let's play and aim for a high score!", 2, g);
			break;
		}
		//画像の解説
		draw.setImage(COMExplanationNumber+20,COModeX, COImageEY,1.0, imageAlpha,2,DrawManager.picture.getChooseStoryMode(0));
		// Both illustrations start at their first image at imageAlpha; the selecting methods take
		// over the cycle from here.
		draw.setImage(COMExplanationNumber+25,COModeX+COModedX, COImageEY,1.0, imageAlpha,2,DrawManager.picture.getChooseEndlessMode(0));
		//内部数値
		StoryModeCount=0;
		EndlessModeCount=0;
	}
	
	/**
	 * Called when the story side becomes the choice. The endless illustration is put back to its
	 * first image, its fading partner at id 176 is removed, the start prompt moves into the left
	 * frame, and the endless counter is cleared so that its cycle starts fresh the next time.
	 */
	public void selectStroyMode(Graphics2D g){
		draw.setImage(COMExplanationNumber+25,COModeX+COModedX, COImageEY,1.0, imageAlpha,2,DrawManager.picture.getChooseEndlessMode(0));
		draw.removePicture(COMExplanationNumber+26);
		//開始案内
		switch(VariableManager.languageMode){
		case 0:	//子供用
			draw.setString(COMExplanationNumber+30,COModeX, COGOY,"けっていキーではじめる！",30,2,g);
			break;
		case 1:
			draw.setString(COMExplanationNumber+30,COModeX, COGOY,"決定キーで始める！",30,2,g);
			break;
		case 2:	//English
			draw.setString(COMExplanationNumber+30,COModeX, COGOY,"Start by decision key!",30,2,g);
			break;
		}
		EndlessModeCount = 0;
	}
	
	/**
	 * Mirror of selectStroyMode for the right frame: it resets the story illustration, removes id
	 * 171, puts the prompt at x 900 and clears the story counter. Both sides use id 180 for the
	 * prompt, so choosing one side replaces the other side's prompt.
	 */
	public void selectEndlessMode(Graphics2D g){
		draw.setImage(COMExplanationNumber+20,COModeX, COImageEY,1.0, imageAlpha,2,DrawManager.picture.getChooseStoryMode(0));
		draw.removePicture(COMExplanationNumber+21);
		//開始案内
		switch(VariableManager.languageMode){
		case 0:	//子供用
			draw.setString(COMExplanationNumber+30,COModeX+COModedX, COGOY,"けっていキーではじめる！",30,2,g);
			break;
		case 1:
			draw.setString(COMExplanationNumber+30,COModeX+COModedX, COGOY,"決定キーで始める！",30,2,g);
			break;
		case 2:	//English
			draw.setString(COMExplanationNumber+30,COModeX+COModedX, COGOY,"Start by decision key!",30,2,g);
			break;
		}
		StoryModeCount = 0;
	}
	
	/**
	 * Called repeatedly while the story side is chosen. Every 60th call starts a crossfade between
	 * two illustrations, and every call moves the four border bars one step.
	 */
	public void selectingStoryMode(){
		// The test reads the counter before the increment, so it fires at counts 0, 60, 120 and so
		// on, and the next lines already see one more. At count 60 the counter becomes 61 and
		// 61/60 = 1, so image 1 fades out and image 2 fades in. With %3 the pairs run 0→1, 1→2,
		// 2→0.
		if(StoryModeCount++%60==0){
			// The current image is set at imageAlpha on id 170 and the next at alpha 0 on id 171;
			// the two animations then swap their alphas.
			draw.setImage(COMExplanationNumber+20,COModeX, COImageEY,1.0, imageAlpha,2,DrawManager.picture.getChooseStoryMode((StoryModeCount/60)%3));
			draw.setImage(COMExplanationNumber+21,COModeX, COImageEY,1.0, 0.0f,2,DrawManager.picture.getChooseStoryMode((StoryModeCount/60+1)%3));
			anime.setAnimation(COMExplanationNumber+20,COModeX, COImageEY, 0.0f,30);
			anime.setAnimation(COMExplanationNumber+21,COModeX, COImageEY, imageAlpha,30);
		}
		//フレーム描写アニメーション
		draw.setImage(COMExplanationNumber+40,  20+460*(StoryModeCount%10)/10,  20, 
				100, 10,3,DrawManager.picture.getWhite());
		// With the top bar above, four bars chase around the left frame in ten steps, k =
		// count%10: the top bar runs from x 20 to 434 (20 + 460*k/10), this right bar from y 20 to
		// 794 at x 580, the bottom bar from x 580 back to 166 at y 880, and the left bar from y
		// 880 up to 106 at x 20. At k = 5 the top bar is at x 250.
		draw.setImage(COMExplanationNumber+41,  580,  20+860*(StoryModeCount%10)/10, 
				10, 100, 0,DrawManager.picture.getWhite());
		draw.setImage(COMExplanationNumber+42,  580-460*(StoryModeCount%10)/10,  880, 
				100, 10,1,DrawManager.picture.getWhite());
		draw.setImage(COMExplanationNumber+43,  20,  880-860*(StoryModeCount%10)/10, 
				10, 100, 4,DrawManager.picture.getWhite());
	}
	
	/**
	 * Same cycle for the endless side, with four illustrations and the bars offset 600 to the
	 * right, so they run between x 620 and 1180.
	 */
	public void selectingEndlessMode(){
		// With %4 the images go 0→1→2→3→0: at count 180 the counter becomes 181, and 181/60 = 3
		// fades image 3 out and (3+1)%4 = 0 in.
		if(EndlessModeCount++%60==0){
			draw.setImage(COMExplanationNumber+25,COModeX+COModedX, COImageEY,1.0, imageAlpha,2,DrawManager.picture.getChooseEndlessMode((EndlessModeCount/60)%4));
			draw.setImage(COMExplanationNumber+26,COModeX+COModedX, COImageEY,1.0, 0.0f,2,DrawManager.picture.getChooseEndlessMode((EndlessModeCount/60+1)%4));
			anime.setAnimation(COMExplanationNumber+25,COModeX+COModedX, COImageEY,0.0f,30);
			anime.setAnimation(COMExplanationNumber+26,COModeX+COModedX, COImageEY,imageAlpha,30);
		}
		//フレーム描写アニメーション
		draw.setImage(COMExplanationNumber+40,  620+460*(EndlessModeCount%10)/10,  20, 
				100, 10,3,DrawManager.picture.getWhite());
		draw.setImage(COMExplanationNumber+41,  1180,  20+860*(EndlessModeCount%10)/10, 
				10, 100, 0,DrawManager.picture.getWhite());
		draw.setImage(COMExplanationNumber+42,  1180-460*(EndlessModeCount%10)/10,  880, 
				100, 10,1,DrawManager.picture.getWhite());
		draw.setImage(COMExplanationNumber+43,  620,  880-860*(EndlessModeCount%10)/10, 
				10, 100, 4,DrawManager.picture.getWhite());
	}
	
	/**
	 * Removes every id set by the mode-selection methods, including the third explanation line
	 * that only English writes and the border bars the selecting methods add.
	 */
	public void removerChooseOnePlayMode(){
		draw.removePicture(COModeFrameNumber);
		draw.removePicture(COModeFrameNumber+1);
		draw.removePicture(COModeFrameNumber+5);
		draw.removePicture(COModeFrameNumber+6);
		draw.removePicture(COMExplanationNumber);
		draw.removePicture(COMExplanationNumber+1);
		draw.removePicture(COMExplanationNumber+2);
		draw.removePicture(COMExplanationNumber+10);
		draw.removePicture(COMExplanationNumber+11);
		draw.removePicture(COMExplanationNumber+12);
		draw.removePicture(COMExplanationNumber+20);
		draw.removePicture(COMExplanationNumber+21);
		draw.removePicture(COMExplanationNumber+25);
		draw.removePicture(COMExplanationNumber+26);
		draw.removePicture(COMExplanationNumber+30);
		draw.removePicture(COMExplanationNumber+40);
		draw.removePicture(COMExplanationNumber+41);
		draw.removePicture(COMExplanationNumber+42);
		draw.removePicture(COMExplanationNumber+43);
	}
	
	
	//---------------------------------------------------
	//	スコアフレーム(大)
	//---------------------------------------------------
	int scoreFrameNumber = 100;
	/**
	 * The score screen uses the same range from 100 as the mode-selection and config screens. Its
	 * main frame is id 110 at (600, 450). The five category tabs sit at x 850, y 100 + 135*i (i =
	 * 4 gives 640), with tab frames at the even ids 100 to 108 and their labels at the odd ids 101
	 * to 109.
	 */
	int scoreFrameX = 600;
	int scoreFrameY = 450;
	int scoreFrameW = 500;
	int scoreFrameH = 700;
	
	int scoreFrameSubX = 850;
	int scoreFrameSubY = 100;
	int scoreFrameSubdY = 135;
	
	/**
	 * Tabs are drawn at 0.8 alpha and their labels at 0.3, so the copies drawScore lays on top of
	 * the chosen tab stand out.
	 */
	float scoreFrameAlpha = 0.8f;
	
	/**
	 * Row i of the ranking puts the rank at x 360, the score at 460 and the name at 840, all at y
	 * 150 + 40*i, so the 15th row sits at 710.
	 */
	int scoreStringX = 360;
	int scoreStringY = 150;
	int scoreStringdX = 100;
	int scoreStringdY = 40;
	
	int nameStringX = 840;
	
	/**
	 * Lays out the main frame and all five tabs; drawScore then overlays the chosen tab and fills
	 * the rows, and removeScore clears both.
	 */
	public void drawScoreFrame(){
		draw.setImage(scoreFrameNumber+10, scoreFrameX, scoreFrameY,	
				1.0, scoreFrameAlpha,	2,	DrawManager.picture.getScoreFrame());
		// Tab i's label sits 20 right of and 80 below its frame position and shows the category
		// image for the current language.
		for(int i=0;i<5;i++){
			draw.setImage(scoreFrameNumber+i*2,scoreFrameSubX,scoreFrameSubY+scoreFrameSubdY*i, 
					1.0, scoreFrameAlpha,	0,DrawManager.picture.getScoreSubFrame());
			draw.setImage(scoreFrameNumber+i*2+1,scoreFrameSubX+20,scoreFrameSubY+scoreFrameSubdY*i+80, 
					1.0,0.3f,2,DrawManager.picture.getScoreSubString(VariableManager.languageMode,i));
		}
	}
	/**
	 * スコアの表示を行う。
	 * @param number
	 */
	public void drawScore(Graphics2D g, int number){
		// Rows are filled from VariableManager.scores[number], whose keys are the scores and whose
		// values are the names; number picks both the category and the tab to highlight.
		String[] name = new String[15];
		int[] scores = new int[15];
		int limit = 0;
		// Keys are read from the end of the key array backward, so rows follow the reverse of the
		// map's key order.
		Object[] index = VariableManager.scores[number].keySet().toArray();
		// Reads at most 15 entries; limit ends as the number of rows with data. For keys 0, 50,
		// 120 the rows are 120 and 50, then the 0 entry stops the loop with limit 2. An empty map
		// stops at i = 0 with limit 0.
		for(int i = 0; i < 15; i++){
			limit = i;
			if(i >= index.length){
				break;
			}
			// The cast unboxes the key, so every key in the map has to be an Integer.
			scores[i] = (int)index[(index.length - 1) - i];
			name[i] = VariableManager.scores[number].get(index[(index.length - 1) - i]);
			// A zero score ends the list; it is not shown, and neither is any entry after it.
			if(scores[i] == 0){
				limit = i;
				break;
			}
			limit = i + 1;
		}
		// Copies of the chosen tab and its label go on top at ids 120 and 121; the label call
		// passes no alpha, unlike the dimmed labels in drawScoreFrame.
		draw.setImage(scoreFrameNumber + 20, scoreFrameSubX, scoreFrameSubY + scoreFrameSubdY * number, 1.0, scoreFrameAlpha, 0, DrawManager.picture.getScoreSubFrame());
		draw.setImage(scoreFrameNumber + 21, scoreFrameSubX+20, scoreFrameSubY + scoreFrameSubdY * number + 80, 1.0, 2, DrawManager.picture.getScoreSubString(VariableManager.languageMode, number));
		
		// All 15 rank labels are filled for the current language, because empty rows below limit
		// still show their rank.
		String[] rankLabels = new String[15];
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
		// Rows with data show the rank, the score and the name after a dotted leader.
		for(int i = 0; i < limit; i++){
			draw.setString(scoreFrameNumber + 30 + i, scoreStringX, scoreStringY + scoreStringdY * i, rankLabels[i], 0, g);
			draw.setString(scoreFrameNumber + 50 + i, scoreStringX + scoreStringdX , scoreStringY + scoreStringdY * i, "" + scores[i], 0, g);
			draw.setString(scoreFrameNumber + 70 + i, nameStringX, scoreStringY + scoreStringdY * i, "・・・　" + name[i], 1, g);
		}
		// The remaining rows up to 15 show the rank with a dashed score and an empty name. This
		// also overwrites rows left from a longer list shown for another category.
		for(int i = limit; i < 15; i++){
			draw.setString(scoreFrameNumber + 30 + i, scoreStringX, scoreStringY + scoreStringdY * i, rankLabels[i], 0, g);
			draw.setString(scoreFrameNumber + 50 + i, scoreStringX + scoreStringdX , scoreStringY + scoreStringdY * i, "--------" , 0, g);
			draw.setString(scoreFrameNumber + 70 + i, nameStringX, scoreStringY + scoreStringdY * i, "", 1, g);
		}
	}
	/**
	 * 描画を終了させる。
	 */
	public void removeScore(){
		// Removes the main frame, the highlighted tab and the three 15-row text columns. The loop
		// over ids 100 to 114 covers the ten tab ids 100 to 109 along with id 110 again.
		draw.removePicture(scoreFrameNumber + 10);
		draw.removePicture(scoreFrameNumber + 20);
		draw.removePicture(scoreFrameNumber + 21);
		for(int i = 0; i < 15; i++){
			draw.removePicture(scoreFrameNumber + i);
			draw.removePicture(scoreFrameNumber + 30 + i);
			draw.removePicture(scoreFrameNumber + 50 + i);
			draw.removePicture(scoreFrameNumber + 70 + i);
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
	 /**
	  * Duration for the growing frames and fading names when the screen opens; typeEnd true
	  * replaces it with 0, so everything appears in its final state at once.
	  */
	 long DFrameWait = 20;
	 int DAExplanationNumber = 30;
	 int DAEFrameX = 770;
	 int DAEFrameY = 710;
	 int DAEFrameSizeX = 600;
	 int DAEFrameSizeY = 160;
	 int DAEFramedY = 25;

	/**
	 * Frames are registered at size 0 by 0 and animated to full size (200 by 80 for the levels,
	 * 600 by 160 for the explanation) while the names fade from alpha 0 to 1, all over the same
	 * wait.
	 */
	public void drawChooseDifficulty(Graphics2D g, boolean typeEnd){
		long wait;
		if(typeEnd == true){
			wait = 0;
		}
		else{
			wait = DFrameWait;
		}
		draw.setImage(DFrameTitleNumber, 0, 0, 1.0, 0, DrawManager.picture.getChooseDifficulty());
		draw.setFrame(DEFrameNumber, DEFrameX, DEFrameY, DEFrameSizeX, DEFrameSizeY, DFrameAlpha, DFrameType, 2);
		String[] levelNames = new String[5];
		switch(VariableManager.languageMode){
		case 0:
			draw.setString(DEFNNumber, DEFrameX, DEFrameY, "むずかしさをえらんでね", 45, 2, g);
			levelNames = new String[]{"かんたん", "ふつう", "むずかしい", "おに", "かみさま"};
			break;
		case 1:
			draw.setString(DEFNNumber, DEFrameX, DEFrameY, "難易度を選んでね", 45, 2, g);
			levelNames = new String[]{"簡単", "普通", "難しい", "鬼", "神"};
			break;
		case 2:
			draw.setString(DEFNNumber, DEFrameX, DEFrameY, "Please choose difficulty", 45, 2, g);
			levelNames = new String[]{"Easy", "Normal", "Hard", "Excessive", "Impossible"};
			break;
		}
		// The level names are chosen per language before the loop, so each row only places a frame
		// and a name.
		for(int i = 0; i < 5; i++){
			draw.setFrame(DFrameNumber + i, DFrameX, DFrameY + DFramedY * i, 0, 0, DFrameAlpha, DFrameType, 2);
			draw.setString(DFrameNNumber + i, DFrameX, DFrameY + DFramedY * i, 0.0f, levelNames[i], 30, 2, g);
			anime.setAnimation(DFrameNumber + i, DFrameSizeX, DFrameSizeY, wait);
			anime.setAnimation(DFrameNNumber + i, 1.0f, 0, (int)wait);
		}
		draw.setFrame(DAExplanationNumber, DAEFrameX, DAEFrameY, 0, 0, DFrameAlpha, DFrameType, 2);
		anime.setAnimation(DAExplanationNumber, DAEFrameSizeX, DAEFrameSizeY, wait);
	}
	/**
	 * 選ばれている難易度の説明文を表示する。
	 */
	public void drawDifficultyExplanation(int difficulty, Graphics2D g){
		// Text for difficulty 0 to 4. The Japanese modes write one line at the frame center and an
		// empty second line; English splits its text into two lines, 25 above and 25 below the
		// center.
		switch(difficulty){
		case 0:
			switch(VariableManager.languageMode){
			case 0:
				draw.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY,  "ちいさいこむけ。かんたんだよ。", 25, 2, g);
				draw.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY, "", 25, 2, g);
				break;
			case 1:
				draw.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY,  "小さな子供向けの問題。非常に簡単だよ。", 25, 2, g);
				draw.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY, "", 25, 2, g);
				break;
			case 2:
				draw.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY - DAEFramedY,  "This is the questions for small children.", 25, 2, g);
				draw.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY + DAEFramedY, "It's very easy.", 25, 2, g);
				break;
			}
			break;
		case 1:
			switch(VariableManager.languageMode){
			case 0:
				draw.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY,  "しょうがくせいむけ。ちょっとむずかしいかも。", 25, 2, g);
				draw.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY, "", 25, 2, g);
				break;
			case 1:
				draw.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY,  "小学生向けの問題。簡単だよ。", 25, 2, g);
				draw.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY, "", 25, 2, g);
				break;
			case 2:
				draw.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY - DAEFramedY,  "This is the question for elementary school", 25, 2, g);
				draw.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY + DAEFramedY, " students. It's easy.", 25, 2, g);
				break;
			}
			break;
		case 2:
			switch(VariableManager.languageMode){
			case 0:
				draw.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY,  "ちゅうがくがせいむけ。むずかしすぎるね。", 25, 2, g);
				draw.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY, "", 25, 2, g);
				break;
			case 1:
				draw.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY,  "中学生向けの問題。ちょっと難しいかもね", 25, 2, g);
				draw.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY, "", 25, 2, g);
				break;
			case 2:
				draw.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY - DAEFramedY,  "This is the question for junior high school", 25, 2, g);
				draw.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY + DAEFramedY, " students. It may be slightly difficult.", 25, 2, g);
				break;
			}
			break;
		case 3:
			switch(VariableManager.languageMode){
			case 0:
				draw.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY,  "こうこうせいむけ。ちょっとむりかな。", 25, 2, g);
				draw.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY, "", 25, 2, g);
				break;
			case 1:
				draw.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY,  "高校生向けの問題。けっこう難しいよ", 25, 2, g);
				draw.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY, "", 25, 2, g);
				break;
			case 2:
				draw.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY - DAEFramedY,  "This is the question for high school students.", 25, 2, g);
				draw.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY + DAEFramedY, "It's fairly difficult.", 25, 2, g);
				break;
			}
			break;
		case 4:
			switch(VariableManager.languageMode){
			case 0:
				draw.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY,  "だいがくせいむけ。ぜったいむりだよ。", 25, 2, g);
				draw.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY, "", 25, 2, g);
				break;
			case 1:
				draw.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY,  "廃人向けの問題。やめといたほうがいいよ。", 25, 2, g);
				draw.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY, "", 25, 2, g);
				break;
			case 2:
				draw.setString(DAExplanationNumber + 1, DAEFrameX, DAEFrameY - DAEFramedY,  "This is the question for maniacs.", 25, 2, g);
				draw.setString(DAExplanationNumber + 2, DAEFrameX, DAEFrameY + DAEFramedY, "It's reckless to challenge.", 25, 2, g);
				break;
			}
			break;
		}
	}
	/**
	 * 選択画面描画終了用
	 */
	public void removeChooseDifficulty(){
		// Removes every id drawChooseDifficulty and drawDifficultyExplanation set.
		draw.removePicture(DFrameTitleNumber);
		draw.removePicture(DEFrameNumber);
		draw.removePicture(DEFNNumber);
		for(int i = 0; i < 5; i++){
			draw.removePicture(DFrameNumber + i);
			draw.removePicture(DFrameNNumber + i);
		}
		draw.removePicture(DAExplanationNumber);
		draw.removePicture(DAExplanationNumber + 1);
		draw.removePicture(DAExplanationNumber + 2);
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
	/**
	 * Slide timing: each portrait moves for CAlterWait and starts CAlterDelay*i later; typeEnd
	 * sets both to 0.
	 */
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
	/**
	 * Explanation-question choices: three frames 100 to 102 at x 600 and y 325, 450 and 575,
	 * growing to 450 by 80, with their texts at 110 to 112.
	 */
	int ExpQNumber = 100;
	int ExpQX = 600;
	int ExpQY = 325;
	int ExpQSizeX = 450;
	int ExpQSizeY = 80;
	int ExpQdY = 125;
	/**
	 * Portraits start 500 left of their place; the info frame and item labels start 500 right of
	 * theirs. The frame and labels move over delay*3 + wait, which is 25 with the defaults, about
	 * when the last portrait (start 15, duration 10) arrives.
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
		draw.setImage(CFrameTitleNumber, 0, 0, 1.0, 0, DrawManager.picture.getChooseCharacter());
		draw.setFrame(CEFrameNumber, CEFrameX, CEFrameY, CEFrameSizeX, CEFrameSizeY, CFrameAlpha, CFrameType, 2);
		switch(VariableManager.languageMode){
		case 0:
			draw.setString(CEFNNumber, CEFrameX, CEFrameY, "ひとをえらんでね", 45, 2, g);
			break;
		case 1:
			draw.setString(CEFNNumber, CEFrameX, CEFrameY, "キャラクターを選んでね", 45, 2, g);
			break;
		case 2:
			draw.setString(CEFNNumber, CEFrameX, CEFrameY, "Please choose ", 45, 2, g);
			break;
		}
		// Portrait i is image i+1, so the four portraits use images 1 to 4, matching the character
		// numbers drawCharacterExplanation takes.
		for(int i = 0; i < 4; i++){
			draw.setImage(CAlterNumber + i, CAlterX - 500, CAlterY + CAlterdY * i, 1.0, 2, DrawManager.picture.getChooseCharacter(i + 1));
			anime.setAnimation(CAlterNumber + i, CAlterX, CAlterY + CAlterdY * i , wait, delay * i);
		}
		draw.setFrame(CAExplanationNumber, CAEFrameX + 500, CAEFrameY, CAEFrameSizeX, CAEFrameSizeY, CFrameAlpha, CFrameType, 2);
		anime.setAnimation(CAExplanationNumber, CAEFrameX, CAEFrameY, delay * 3 + wait);
		switch(VariableManager.languageMode){
		case 0:
			draw.setString(CExplanationNumber + 1, CEItemX + 500, CEItemY + CEItemdY * 0, "うまさ", 2, g);
			draw.setString(CExplanationNumber + 2, CEItemX + 500, CEItemY + CEItemdY * 1, "かしこさ", 2, g);
			draw.setString(CExplanationNumber + 3, CEItemX + 500, CEItemY + CEItemdY * 2, "まじめさ", 2, g);
			draw.setString(CExplanationNumber + 4, CEItemX + 500, CEItemY + CEItemdY * 3, "りゅうねん", 2, g);
			draw.setString(CExplanationNumber + 5, CEItemX + 500, CEItemY + CEItemdY * 4, "とくい", 2, g);
			break;
		case 1:
			draw.setString(CExplanationNumber + 1, CEItemX + 500, CEItemY + CEItemdY * 0, "器用さ", 2, g);
			draw.setString(CExplanationNumber + 2, CEItemX + 500, CEItemY + CEItemdY * 1, "要領",  2, g);
			draw.setString(CExplanationNumber + 3, CEItemX + 500, CEItemY + CEItemdY * 2, "真面目",  2, g);
			draw.setString(CExplanationNumber + 4, CEItemX + 500, CEItemY + CEItemdY * 3, "留年歴",  2, g);
			draw.setString(CExplanationNumber + 5, CEItemX + 500, CEItemY + CEItemdY * 4, "得意科目",  2, g);
			break;
		case 2:
			draw.setString(CExplanationNumber + 1, CEItemX + 500, CEItemY + CEItemdY * 0, "Skillfulness", 2, g);
			draw.setString(CExplanationNumber + 2, CEItemX + 500, CEItemY + CEItemdY * 1, "Dexterity",  2, g);
			draw.setString(CExplanationNumber + 3, CEItemX + 500, CEItemY + CEItemdY * 2, "Diligence",  2, g);
			draw.setString(CExplanationNumber + 4, CEItemX + 500, CEItemY + CEItemdY * 3, "Repeating years",  2, g);
			draw.setString(CExplanationNumber + 5, CEItemX + 500, CEItemY + CEItemdY * 4, "Favorite subject",  2, g);
			break;
		}
		anime.setAnimation(CExplanationNumber + 1, CEItemX, CEItemY + CEItemdY * 0, delay * 3 + wait);
		anime.setAnimation(CExplanationNumber + 2, CEItemX, CEItemY + CEItemdY * 1, delay * 3 + wait);
		anime.setAnimation(CExplanationNumber + 3, CEItemX, CEItemY + CEItemdY * 2, delay * 3 + wait);
		anime.setAnimation(CExplanationNumber + 4, CEItemX, CEItemY + CEItemdY * 3, delay * 3 + wait);
		anime.setAnimation(CExplanationNumber + 5, CEItemX, CEItemY + CEItemdY * 4, delay * 3 + wait);
	}


	/**
	 * Shows the chosen character's large portrait and details; character 1 to 4 picks the block,
	 * and any other value sets only the portrait. The star rows are the same in every language;
	 * name, year, subject, skill name and four skill lines follow the language. Blank strings fill
	 * unused skill lines, so no line from the character shown before stays.
	 */
	public void drawCharacterExplanation(int character, Graphics2D g) {
		draw.setImage(CharaNumber, CharaX, CharaY, 1.0, 2,
				DrawManager.picture.getCharacter(character, 0));

		switch (character) {
		case 1:
			// Misaki, Japanese

			draw.setString(CExplanationNumber + 11, CEItemX + CEItemdX, CEItemY + 0*CEItemdY, "★★★★", 5, g);
			// Values sit at x CEItemX + CEItemdX = 960, beside the labels, on rows at y 320, 365
			// and 410 for the three star ratings.
			draw.setString(CExplanationNumber + 12, CEItemX + CEItemdX, CEItemY + CEItemdY*1, "★★★", 5, g);
			draw.setString(CExplanationNumber + 13, CEItemX + CEItemdX, CEItemY + CEItemdY*2, "★★★", 5, g);
			switch (VariableManager.languageMode) {
				case 0:
					draw.setString(CExplanationNumber, nameX, nameY, "ミサキ", 30, 2, g);

					draw.setString(CExplanationNumber+14, CEItemX + CEItemdX, CEItemY + CEItemdY*3, "１ねん", 5, g);
					draw.setString(CExplanationNumber+15, CEItemX + CEItemdX, CEItemY + CEItemdY*4, "こくご" , 5, g);

					draw.setString(CExplanationNumber + 16, CESpecialX, CESpecialY, "いちやづけ", 25, 2, g);
					draw.setString(CExplanationNumber + 17, CESExpX, CESExpY, "ひとばんだけべんきょうする。", 0, g);
					draw.setString(CExplanationNumber + 18, CESExpX, CESExpY + CESExpdY, "『ついし』をぜんぶけす。", 0, g);
					draw.setString(CExplanationNumber + 19, CESExpX, CESExpY + CESExpdY*2, "", 0, g);
					draw.setString(CExplanationNumber + 20, CESExpX, CESExpY + CESExpdY*3, "" , 0, g);
					break;
				case 1:
					draw.setString(CExplanationNumber, nameX, nameY, "ミサキ", 30, 2, g);

					draw.setString(CExplanationNumber+14, CEItemX + CEItemdX, CEItemY + CEItemdY*3, "１年", 5, g);
					draw.setString(CExplanationNumber+15, CEItemX + CEItemdX, CEItemY + CEItemdY*4, "国語" , 5, g);

					draw.setString(CExplanationNumber + 16, CESpecialX, CESpecialY, "一夜漬け", 25, 2, g);
					draw.setString(CExplanationNumber + 17, CESExpX, CESExpY, "一晩で出来るだけ詰め込んで勉強する。", 0, g);
					draw.setString(CExplanationNumber + 18, CESExpX, CESExpY + CESExpdY, "画面内の『追試』を全て消せる。", 0, g);
					draw.setString(CExplanationNumber + 19, CESExpX, CESExpY + CESExpdY*2, "", 0, g);
					draw.setString(CExplanationNumber + 20, CESExpX, CESExpY + CESExpdY*3, "" , 0, g);
					break;
				case 2:
					draw.setString(CExplanationNumber, nameX, nameY, "Misaki", 30, 2, g);

					draw.setString(CExplanationNumber+14, CEItemX + CEItemdX, CEItemY + CEItemdY*3, "one year", 5, g);
					draw.setString(CExplanationNumber+15, CEItemX + CEItemdX, CEItemY + CEItemdY*4, "Japanese" , 5, g);

					draw.setString(CExplanationNumber + 16, CESpecialX, CESpecialY, "Overnight cramming", 25, 2, g);
					draw.setString(CExplanationNumber + 17, CESExpX, CESExpY, "You cram intensely as much as", 0, g);
					draw.setString(CExplanationNumber + 18, CESExpX, CESExpY + CESExpdY, "possible in one night.", 0, g);
					draw.setString(CExplanationNumber + 19, CESExpX, CESExpY + CESExpdY*2, "You can delete all of the", 0, g);
					draw.setString(CExplanationNumber + 20, CESExpX, CESExpY + CESExpdY*3, "\"Additional tests\"" , 0, g);
					break;
			}
			break;
		case 2:
			// Elena, Science
			draw.setString(CExplanationNumber + 11, CEItemX + CEItemdX, CEItemY + 0*CEItemdY, "★★★", 5, g);
			draw.setString(CExplanationNumber + 12, CEItemX + CEItemdX, CEItemY + CEItemdY*1, "★★★★★", 5, g);
			draw.setString(CExplanationNumber + 13, CEItemX + CEItemdX, CEItemY + CEItemdY*2, "★", 5, g);

			switch (VariableManager.languageMode) {
				case 0:
					draw.setString(CExplanationNumber, nameX, nameY, "エレナ", 30, 2, g);
					
					draw.setString(CExplanationNumber+14, CEItemX + CEItemdX, CEItemY + CEItemdY*3, "３ねん", 5, g);
					draw.setString(CExplanationNumber+15, CEItemX + CEItemdX, CEItemY + CEItemdY*4, "りか" , 5, g);

					draw.setString(CExplanationNumber + 16, CESpecialX, CESpecialY, "カンニング", 25, 2, g);
					draw.setString(CExplanationNumber + 17, CESExpX, CESExpY, "ひとのこたえをみる。", 0, g);
					draw.setString(CExplanationNumber + 18, CESExpX, CESExpY + CESExpdY, "もんだいの、こたえがわかる。", 0, g);
					draw.setString(CExplanationNumber + 19, CESExpX, CESExpY + CESExpdY*2, "", 0, g);
					draw.setString(CExplanationNumber + 20, CESExpX, CESExpY + CESExpdY*3, "" , 0, g);
					break;
				case 1:
					draw.setString(CExplanationNumber, nameX, nameY, "エレナ", 30, 2, g);

					draw.setString(CExplanationNumber+14, CEItemX + CEItemdX, CEItemY + CEItemdY*3, "３年", 5, g);
					draw.setString(CExplanationNumber+15, CEItemX + CEItemdX, CEItemY + CEItemdY*4, "理科" , 5, g);

					draw.setString(CExplanationNumber + 16, CESpecialX, CESpecialY, "カンニング", 25, 2, g);
					draw.setString(CExplanationNumber + 17, CESExpX, CESExpY, "他人の問題を盗み見る。", 0, g);
					draw.setString(CExplanationNumber + 18, CESExpX, CESExpY + CESExpdY, "問題の答えが分かるようになる。", 0, g);
					draw.setString(CExplanationNumber + 19, CESExpX, CESExpY + CESExpdY*2, "", 0, g);
					draw.setString(CExplanationNumber + 20, CESExpX, CESExpY + CESExpdY*3, "" , 0, g);
					break;
				case 2:
					draw.setString(CExplanationNumber, nameX, nameY, "Elena", 30, 2, g);

					draw.setString(CExplanationNumber+14, CEItemX + CEItemdX, CEItemY + CEItemdY*3, "three years", 5, g);
					draw.setString(CExplanationNumber+15, CEItemX + CEItemdX, CEItemY + CEItemdY*4, "Science" , 5, g);

					draw.setString(CExplanationNumber + 16, CESpecialX, CESpecialY, "Cheating", 25, 2, g);
					draw.setString(CExplanationNumber + 17, CESExpX, CESExpY, "You steel a glance at an answer of", 0, g);
					draw.setString(CExplanationNumber + 18, CESExpX, CESExpY + CESExpdY, "another person", 0, g);
					draw.setString(CExplanationNumber + 19, CESExpX, CESExpY + CESExpdY*2, "You can come to understand the", 0, g);
					draw.setString(CExplanationNumber + 20, CESExpX, CESExpY + CESExpdY*3, "answer to problem." , 0, g);
					break;
			}
			break;
		case 3:
			// Sera, Mathematics
			draw.setString(CExplanationNumber + 11, CEItemX + CEItemdX, CEItemY + 0*CEItemdY, "★", 5, g);
			draw.setString(CExplanationNumber + 12, CEItemX + CEItemdX, CEItemY + CEItemdY*1, "★★★★", 5, g);
			draw.setString(CExplanationNumber + 13, CEItemX + CEItemdX, CEItemY + CEItemdY*2, "★★★★★", 5, g);

			switch (VariableManager.languageMode) {
				case 0:
					draw.setString(CExplanationNumber, nameX, nameY, "セラ", 30, 2, g);
					
					draw.setString(CExplanationNumber+14, CEItemX + CEItemdX, CEItemY + CEItemdY*3, "２ねん", 5, g);
					draw.setString(CExplanationNumber+15, CEItemX + CEItemdX, CEItemY + CEItemdY*4, "すうがく" , 5, g);
					
					draw.setString(CExplanationNumber + 16, CESpecialX, CESpecialY, "まじめにがんばる", 25, 2, g);
					draw.setString(CExplanationNumber + 17, CESExpX, CESExpY, "せんせいに、まじめにやっていることを", 0, g);
					draw.setString(CExplanationNumber + 18, CESExpX, CESExpY + CESExpdY, "みせつける。", 0, g);
					draw.setString(CExplanationNumber + 19, CESExpX, CESExpY + CESExpdY*2, "『たいがくゲージ』をけして、", 0, g);
					draw.setString(CExplanationNumber + 20, CESExpX, CESExpY + CESExpdY*3, "『たんい』もちょっとけせる。", 0, g);
					break;
				case 1:
					draw.setString(CExplanationNumber, nameX, nameY, "セラ", 30, 2, g);

					draw.setString(CExplanationNumber+14, CEItemX + CEItemdX, CEItemY + CEItemdY*3, "２年", 5, g);
					draw.setString(CExplanationNumber+15, CEItemX + CEItemdX, CEItemY + CEItemdY*4, "数学" , 5, g);

					draw.setString(CExplanationNumber + 16, CESpecialX, CESpecialY, "真面目に頑張る", 25, 2, g);
					draw.setString(CExplanationNumber + 17, CESExpX, CESExpY, "教授に真面目さをアピールしつつ勉強", 0, g);
					draw.setString(CExplanationNumber + 18, CESExpX, CESExpY + CESExpdY, "する。", 0, g);
					draw.setString(CExplanationNumber + 19, CESExpX, CESExpY + CESExpdY*2, "『退学ゲージ』を消して、『単位』も", 0, g);
					draw.setString(CExplanationNumber + 20, CESExpX, CESExpY + CESExpdY*3, "いくつか消せる。" , 0, g);
					break;
				case 2:
					draw.setString(CExplanationNumber, nameX, nameY, "Sera", 30, 2, g);

					draw.setString(CExplanationNumber+14, CEItemX + CEItemdX, CEItemY + CEItemdY*3, "two years", 5, g);
					draw.setString(CExplanationNumber+15, CEItemX + CEItemdX, CEItemY + CEItemdY*4, "Mathematics" , 5, g);

					draw.setString(CExplanationNumber + 16, CESpecialX, CESpecialY, "Work Seriously", 25, 2, g);
					draw.setString(CExplanationNumber + 17, CESExpX, CESExpY, "You study to show off the diligence", 0, g);
					draw.setString(CExplanationNumber + 18, CESExpX, CESExpY + CESExpdY, "to Professor." , 0, g);
					draw.setString(CExplanationNumber + 19, CESExpX, CESExpY + CESExpdY*2, "You can delete \"Expulsion Gauge\" and", 0, g);
					draw.setString(CExplanationNumber + 20, CESExpX, CESExpY + CESExpdY*3, "several \"units\" ." , 0, g);
					break;
			}
			break;
		case 4:
			// Kimi, Social
			draw.setString(CExplanationNumber + 11, CEItemX + CEItemdX, CEItemY + 0*CEItemdY, "★★★★★", 5, g);
			draw.setString(CExplanationNumber + 12, CEItemX + CEItemdX, CEItemY + CEItemdY*1, "★★", 5, g);
			draw.setString(CExplanationNumber + 13, CEItemX + CEItemdX, CEItemY + CEItemdY*2, "★★", 5, g);

			switch (VariableManager.languageMode) {
				case 0:
					draw.setString(CExplanationNumber, nameX, nameY, "きみ", 30, 2, g);

					draw.setString(CExplanationNumber+14, CEItemX + CEItemdX, CEItemY + CEItemdY*3, "４ねん", 5, g);
					draw.setString(CExplanationNumber+15, CEItemX + CEItemdX, CEItemY + CEItemdY*4, "しゃかい" , 5, g);

					draw.setString(CExplanationNumber + 16, CESpecialX, CESpecialY, "ふりょうこうい", 25, 2, g);
					draw.setString(CExplanationNumber + 17, CESExpX, CESExpY, "ちょっとわるいことをする。", 0, g);
					draw.setString(CExplanationNumber + 18, CESExpX, CESExpY + CESExpdY, "『たんい』をいっぱいけせる。", 0, g);
					draw.setString(CExplanationNumber + 19, CESExpX, CESExpY + CESExpdY*2, "", 0, g);
					draw.setString(CExplanationNumber + 20, CESExpX, CESExpY + CESExpdY*3, "" , 0, g);
					break;
				case 1:
					draw.setString(CExplanationNumber, nameX, nameY, "君", 30, 2, g);

					draw.setString(CExplanationNumber+14, CEItemX + CEItemdX, CEItemY + CEItemdY*3, "４年", 5, g);
					draw.setString(CExplanationNumber+15, CEItemX + CEItemdX, CEItemY + CEItemdY*4, "社会" , 5, g);

					draw.setString(CExplanationNumber + 16, CESpecialX, CESpecialY, "不良行為", 25, 2, g);
					draw.setString(CExplanationNumber + 17, CESExpX, CESExpY, "ちょっとした不良行為を働く。", 0, g);
					draw.setString(CExplanationNumber + 18, CESExpX, CESExpY + CESExpdY, "『単位』を大量に消せる。", 0, g);
					draw.setString(CExplanationNumber + 19, CESExpX, CESExpY + CESExpdY*2, "", 0, g);
					draw.setString(CExplanationNumber + 20, CESExpX, CESExpY + CESExpdY*3, "" , 0, g);
					break;
				case 2:
					draw.setString(CExplanationNumber, nameX, nameY, "You", 30, 2, g);
					
					draw.setString(CExplanationNumber+14, CEItemX + CEItemdX, CEItemY + CEItemdY*3, "four years", 5, g);
					draw.setString(CExplanationNumber+15, CEItemX + CEItemdX, CEItemY + CEItemdY*4, "Social" , 5, g);
					
					draw.setString(CExplanationNumber + 16, CESpecialX, CESpecialY, "Hooliganism", 25, 2, g);
					draw.setString(CExplanationNumber + 17, CESExpX, CESExpY, "You commit a slight bad act.", 0, g);
					draw.setString(CExplanationNumber + 18, CESExpX, CESExpY + CESExpdY, "You can delete many \"units\".", 0, g);
					draw.setString(CExplanationNumber + 19, CESExpX, CESExpY + CESExpdY*2, " ", 0, g);
					draw.setString(CExplanationNumber + 20, CESExpX, CESExpY + CESExpdY*3, "" , 0, g);
					break;
			}
			break;
		}

	}

	/**
	 * Registers three choice frames at size 0 and their texts at alpha 0, then grows the frames to
	 * 450 by 80 and fades the texts in over 10.
	 */
	public void setExplanaionQuestion(Graphics2D g) {
		String[] str = new String[3];

		switch (VariableManager.languageMode) {
		case 0:
			str[0] = "せつめいを、きく";
			str[1] = "せつめいを、きかない";
			str[2] = "にどと、せつめいをきかない";
			break;
		case 1:
			str[0] = "説明を聞く";
			str[1] = "説明を聞かない";
			str[2] = "二度と説明を聞かない";
			break;
		case 2:
			str[0] = "Hear the description";
			str[1] = "Hear no description";
			str[2] = "You will never hear the description again.";
			break;
		}

		for(int i=0; i<3; i++)
		{
			draw.setFrame(ExpQNumber + i, ExpQX , ExpQY + ExpQdY * i, 0, 0, 0.8f, 1, 2);
			draw.setString(ExpQNumber + 10 + i, ExpQX , ExpQY + ExpQdY * i, 0.0f, str[i], 20, 2, g);

			anime.setAnimation(ExpQNumber + i, ExpQSizeX, ExpQSizeY, 10L);
			anime.setAnimation(ExpQNumber + 10 + i, 1.0f, 0, 10);
		}
	}

	/**
	 * Removes only the three choice frames and texts, leaving the character screen in place.
	 */
	public void removeExpQ() {
		for(int i=0; i<3; i++)
		{
			draw.removePicture(ExpQNumber + i);
			draw.removePicture(ExpQNumber + 10 + i);
		}
	}

	/**
	 * Removes the character screen and the explanation-question choices; ids 31 and 32 are removed
	 * along with the info frame at 30.
	 */
	@SuppressWarnings("unused")
	public void removeChooseCharacter() {
		draw.removePicture(CFrameTitleNumber); // Title
		/* exp & Alter */
		draw.removePicture(CEFrameNumber);
		draw.removePicture(CEFNNumber);
		for (int i = 0; i < 4; i++) {
			draw.removePicture(CAlterNumber + i);
		}
		draw.removePicture(CAExplanationNumber);
		draw.removePicture(CAExplanationNumber + 1);
		draw.removePicture(CAExplanationNumber + 2);
		// chara
		draw.removePicture(CharaNumber);
		// explan
		draw.removePicture(CExplanationNumber); // left 0
		draw.removePicture(CExplanationNumber + 1); // right 1
		draw.removePicture(CExplanationNumber + 2); // num
		draw.removePicture(CExplanationNumber + 3); // s
		draw.removePicture(CExplanationNumber + 4); // attack
		draw.removePicture(CExplanationNumber + 5); // counter

		draw.removePicture(CExplanationNumber + 11);
		draw.removePicture(CExplanationNumber + 12);
		draw.removePicture(CExplanationNumber + 13);
		draw.removePicture(CExplanationNumber + 14); // length3
		draw.removePicture(CExplanationNumber + 15);
		draw.removePicture(CExplanationNumber + 16);
		draw.removePicture(CExplanationNumber + 17);
		draw.removePicture(CExplanationNumber + 18);
		draw.removePicture(CExplanationNumber + 19);
		draw.removePicture(CExplanationNumber + 20);

		// The same six ids removeExpQ clears.
		for (int i = 0; i < 3; i++) {
			draw.removePicture(ExpQNumber + i);
			draw.removePicture(ExpQNumber + 10 + i);
		}

	}

	/**
	 * Current quiz layout, set by each set*Quiz method: 0 for true/false, the choice count minus
	 * one for 2 to 8 choices, and 10 for a typed answer. The highlight and selection methods
	 * branch on it.
	 */
	int mode = 0;
	/**
	 * One-player ids: the score image 10 at (20, 10) with its number at id 15, 170 right and 42
	 * down; the answer-time gauge box 20 at (40, 400) with its bar at 21.
	 */
	int scoreNumber = 10;
	int scoreX = 20;
	int scoreY = 10;

	int scoreNNumber = 15;
	int scoreNdX = 170;
	int scoreNdY = 42;
	int scoreNSize = 30;

	int gaugeNumber = 20;
	int gaugeX = 40;
	int gaugeY = 400;

	/**
	 * Question text id 30 at (40, 140) with length 480; its size 25, font 2 and speed 200 are
	 * written as tags in front of the text. Genre text id 40 at (550, 450).
	 */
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

	/**
	 * Answer choices use frames 50 to 57, texts 60 to 67 and selection cursors 200 to 207. Choice
	 * rows are 100 apart from y 550; the true/false marks sit at y 700.
	 */
	int AFrameNumber = 50;
	int AFrameX = 300;
	int AFrameY = 700;
	int ASentenceNumber = 60;
	int ASentenceY = 550;
	int ASentencedY = 100;
	int ASFontSize = 22;
	int ASFont = 2;

	/**
	 * Character picture 100 at (880, 900), with the special-gauge icon, box and bar at 101 to 103;
	 * the speech frame is 110 and up to four speech lines use 120 to 123.
	 */
	int charaNumber = 100;
	int charaX = 880;
	int charaY = 900;
	int charaSizeX = 220;
	int charaSizeY = 360;

	int SerifFrameNumber = 110;
	int SFrameX = 880;
	int SFrameY = 680;
	int frameType = 1;
	float FrameAlpha = 0.8f;
	int SSentenceNumber = 120;
	int SSentenceX = 1025;
	int SSentenceY = 570;

	int AFAlterNumber = 200;

	/**
	 * The right and wrong marks use ids 300 and 301, the professor gauges 400 to 403 with their
	 * bars at 410 and 411, and the professor picture 500.
	 */
	int rightNumber = 300;
	int wrongNumber = 301;
	int OX_X = 300;
	int OX_Y = 250;
	int answerDelay = 20;

	int professorGNumber = 400;
	int professorGX = 240;
	int professorGY = 20;
	int professorGW = 300;
	int professorGdY = 30;
	int professorNumber = 500;
	int professorX = 1210;
	int professorY = 220;
	
	/**
	 * The skill cut-in uses 600 to 602, the block-field image 800 and the tutorial overlay 2000.
	 */
	int cutinNumber = 600;
	int cutinY = 620;
	int tsumuBufferNumber = 800;
	
	int OnePlayExplanationNumber = 2000;

	/**
	 * Game-over ids: overlay 1000 to 1002, choice frames 1010 to 1013 and texts 1020 to 1023 at x
	 * 600, y 250 + 125*i. drawVsBox also uses 1000, 1001 and ids from 1010 upward, so the two
	 * share ids.
	 */
	int gameoverNumber = 1000;
	int gameoverAlterX = 600;
	int gameoverAlterY = 250;
	int gameoverAlterSizeX = 340;
	int gameoverAlterSizeY = 80;
	int gameoverAlterdY = 125;
	/**
	 * One flag per choice of the current quiz, set by selectAlter and cleared by selectedAlter.
	 * Every set*Quiz method except setInputQuiz replaces it with an all-false array of the right
	 * length.
	 */
	boolean[] selected;

	/**
	 * Registers the whole quiz screen: background and board, the score at 0, a full answer-time
	 * bar, the character with its special-gauge frame, the speech frame with the default line, and
	 * the gauges at the top.
	 */
	public void drawOnePlayView(Graphics2D g, int QChara, int QDifficulty) {
		/* background */
		draw.setImage(0, 0, 0, 1.0, 0, DrawManager.picture.getOnePlayBackground());
		// The board image is given an explicit size of 1180 by 500 instead of a scale factor.
		draw.setImage(1, 600, 250, 1180, 500, 2, DrawManager.picture.getBlackBoard());
		/* score */
		draw.setImage(scoreNumber, scoreX, scoreY, 1.0, 0, DrawManager.picture.getScore());
		/* gauge */
		draw.setImage(gaugeNumber, gaugeX, gaugeY, 1.0, 0, DrawManager.picture.getGaugeBox());
		// Starts with a full-width bar; setGauge explains how the width is derived.
		setGauge(0, 0, 1.0);
		/* score number */
		drawScore(0, g);
		/* character */
		draw.setImage(charaNumber, charaX, charaY, 0.6, 4, DrawManager.picture.getCharacter(QChara, 1));
		// The gauge icon and box share the character's anchor point, with the box 20 to the right.
		draw.setImage(charaNumber + 1, charaX, charaY, 1.0, 3, DrawManager.picture.getSpecialGaugeIcon());
		draw.setImage(charaNumber + 2, charaX + 20, charaY, 1.0, 3, DrawManager.picture.getSpecialGaugeBox());
		/* serif */
		draw.setImage(SerifFrameNumber, SFrameX, SFrameY, 1.0, FrameAlpha, 3, DrawManager.picture.getSerif());
		/* professor */
		if (QDifficulty > 0) {
			// The gauge at y 50 (ids 400 and 401) appears only for QDifficulty above 0. Each gauge
			// is an icon plus the gauge-box image stretched to 300 wide at the box image's own
			// height.
			draw.setImage(professorGNumber, professorGX, professorGY + professorGdY, 1.0, 1, DrawManager.picture.getProfessorGaugeIcon());
			draw.setImage(professorGNumber + 1, professorGX, professorGY + professorGdY, professorGW,
					DrawManager.picture.getGaugeBox().getIconHeight(), 0, DrawManager.picture.getGaugeBox());
		}
		// The gauge at y 20 (ids 402 and 403) appears at every difficulty.
		draw.setImage(professorGNumber + 2, professorGX, professorGY, 1.0, 1, DrawManager.picture.getSuspensionGaugeIcon());
		draw.setImage(professorGNumber + 3, professorGX, professorGY, professorGW,
				DrawManager.picture.getGaugeBox().getIconHeight(), 0, DrawManager.picture.getGaugeBox());
		drawDefaultSerif(g);
	}

	/**
	 * Shows an image of the block field at id 800 with its left edge at x 560. With mini set, the
	 * top-left 336 by 270 pixels are cut out and scaled by 420/252, about 1.667, so the crop fills
	 * 560 by 450 on screen.
	 */
	public void tsumuBufferSet(BufferedImage tsumuBuffer, boolean mini) {
		double per = 1.0;
		if(mini){
			// getSubimage throws if the source is smaller than 336 by 270, so a mini buffer has to
			// be at least that large.
			tsumuBuffer = tsumuBuffer.getSubimage(0, 0, 336, 270);
			per = (420.0 / 252.0);
		}
		draw.setImage(tsumuBufferNumber, 560, 0, per, 0, new ImageIcon(tsumuBuffer));
	}
	public void tsumuBufferRemove(){
		draw.removePicture(tsumuBufferNumber);
	}

	/*
	 * Draws the tutorial screens, the ready/go screen and the gauges; every picture is placed and
	 * removed through draw by its picture number.
	 */

	public void drawExplanationPhase(Graphics2D g, int phase){
		//フェーズ０では見本のクイズを表示する
		if(phase == 0){
			// Phase 0 shows a sample four-choice quiz with placeholder text, so the later phases
			// have a screen to point at.
			String[] answers = new String[4];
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
    		// Phase 0 returns before the overlay image at the end of the method is set.
    		return;
		}
		// Phases 1 to 6 write their message to the shared text id Integer.MAX_VALUE, replacing the
		// previous phase's text, and then reach the last line, which sets that phase's highlight
		// overlay at alpha 0.5 under id 2000. Only phases 1, 4, 6 and 7 place the frame at
		// Integer.MAX_VALUE - 1; phases 2, 3 and 5 keep the frame the phase before placed.
		if(phase == 1){
			// Frame near the bottom, center y 780, with the text placed from (80, 710) and wrapped
			// to 1040.
			draw.setFrame(Integer.MAX_VALUE - 1, 600, 780, 1100, 200, 0, 2);	//縁取り
			switch (VariableManager.languageMode) {
			case 0:
			draw.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
					"これは、『たいがくゲージ』。もんだいをまちがえると、ゲージがたまっていくよ。\n" + "ゲージがたまると、たいがく(ゲームオーバー)になるからきをつけてね。", 0, g,10);
			break;
			case 1:
			draw.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
					"これは、『退学ゲージ』。試験問題を間違えると、ゲージがたまっていくよ。\n" + "ゲージがたまると、退学(ゲームオーバー)になるから注意してね。", 0, g,10);
			break;
			case 2:
			draw.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
					"This is \"Expulsion Gauge\". If you fail to answer, the gauge is accumulated.\n" + "If the gauge is full , you are expelled(Gameover).", 0, g,10);
			break;
			}
		}
		if(phase == 2){
			switch (VariableManager.languageMode) {
			case 0:
		    		draw.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
		    				"ここにもんだいが、でてくるよ。" + "\n" +
		    				"しっかりみて、せいかいをえらぼう！", 0, g,10);
				break;
			case 1:
	    		draw.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
	    				"ここに問題文が表示されるよ。" + "\n" +
	    				"よく読んで、正しい選択肢を選ぼう！", 0, g,10);
				break;
			case 2:
	    		draw.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
	    				"The question is displayed here." + "\n" +
	    				"Read well, and try to choose the correct choice!", 0, g,10);
				break;
			}
		}
		if(phase == 3){
			switch (VariableManager.languageMode) {
			case 0:
	    		draw.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
	    				"だけど、じかんをかけすぎると、このゲージがへっちゃうんだ。" + "\n" +
	    				"このゲージがゼロになると、もんだいをまちがえたことになるから、きをつけてね。", 0, g,10);
				break;
			case 1:
	    		draw.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
	    				"だけど、時間をかけすぎると、この解答時間ゲージが減っちゃうんだ。" + "\n" +
	    				"このゲージがゼロになると、問題を間違えたことになるから注意してね。", 0, g,10);
				break;
			case 2:
	    		draw.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
	    				"But, if you are too over time, this \"Answering Time Gauge\" will decline." + "\n" +
	    				"When the gauge reaches zero, you will become to fail to answer. So be careful !", 0, g,10);
				break;
			}
		}
		if(phase == 4){
			// Phase 4 moves the frame and text to the top, center y 120 with the text from y 50,
			// away from the answer choices; phase 5 keeps that place and phase 6 moves them back
			// down.
			draw.setFrame(Integer.MAX_VALUE - 1, 600, 120, 1100, 200, 0, 2);	//縁取り
			switch (VariableManager.languageMode) {
			case 0:
		    		draw.setExtendedString(Integer.MAX_VALUE, 80, 50, 1040, "\\p[" + 10000 + "]" +
		    				"これが、せんたくしだよ。" + "\n" +
		    				"これは、４つのせんたくしがあるけど、ほかにも８つあったり、こたえが２つあったりする、もんだいもあるよ。" + "\n" +
		    				"きちんと、もんだいのぶんをよんでね。" + "\n" +
		    				"ちなみに、こたえはマウスでえらんでクリックするか、１、２，３，４のキーをおしてね。", 0, g,10);
				break;
			case 1:
		    		draw.setExtendedString(Integer.MAX_VALUE, 80, 50, 1040, "\\p[" + 10000 + "]" +
		    				"これが選択肢だよ。" + "\n" +
		    				"この例だと四択だけど、他にも八択とか、複数答えを選ぶ問題があったりするよ。" + "\n" +
		    				"きちんと問題文を読んでね。" + "\n" +
		    				"ちなみに、答えはマウスで選んでクリックするか、数字キーを押して回答してね。複数回答なら、選んでから、Ｅｎｔｅｒキーを押してね。", 0, g,10);
				break;
			case 2:
		    		draw.setExtendedString(Integer.MAX_VALUE, 80, 50, 1040, "\\p[" + 10000 + "]" +
		    				"This is the choices." + "\n" +
		    				"Though this example is four-choices, there are many pattern. For example, eight-choices, multiple answer, etc..." + "\n" +
		    				"Read well, please.", 0, g,10);
				break;
			}
		}
		if(phase == 5){
			switch (VariableManager.languageMode) {
			case 0:
	    		draw.setExtendedString(Integer.MAX_VALUE, 80, 50, 1040, "\\p[" + 10000 + "]" +
	    				"そして、いっぱいもんだいにこたえられたら、この『ひっさつゲージ』がたまっていくよ。\n" +
	    				"このゲージがたまったら、キャラごとの『ひっさつわざ』がだせるよ。\n" +
	    				"ひっさつわざをつかって、ピンチをのりきろう！", 0, g,10);
			break;
			case 1:
	    		draw.setExtendedString(Integer.MAX_VALUE, 80, 50, 1040, "\\p[" + 10000 + "]" +
	    				"そして、いっぱい問題に答えられたら、この『必殺ゲージ』がたまっていくよ。\n" +
	    				"このゲージが完全にたまったら、各キャラごとにオリジナルの『必殺技』が出せるよ。\n" +
	    				"必殺技を駆使して、ピンチを乗り切ろう！", 0, g,10);
			break;
			case 2:
	    		draw.setExtendedString(Integer.MAX_VALUE, 80, 50, 1040, "\\p[" + 10000 + "]" +
	    				"Then, if you can answer many question, the \"Special Skill Gauge\" will be accumulated.\n" +
	    				"When the gauge is full, you can use \"Special Skill\".\n" +
	    				"By making full use of Special Skill, overcome pinch!", 0, g,10);
			break;
			}		
		}
		if(phase == 6){
			draw.setFrame(Integer.MAX_VALUE - 1, 600, 780, 1100, 200, 0, 2);	//縁取り
			switch (VariableManager.languageMode) {
			case 0:
	    		draw.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
	    				"そして、ここが『たんい』がおちてくるところだよ。\n" +
	    				"ここで『たんい』をつなげてけして、しんきゅうをふせごう！\n" +
	    				"たんいが、あかいラインをこえたままだと、しんきゅう(ゲームオーバー)になるからきをつけてね。\n" +
	    				"ちなみに、たんいは、おなじものを３つ、つなげるときえるよ。「追試」は、まわりでたんいをけさないと、きえないからちゅういしてね。", 0, g,10);
			break;
			case 1:
	    		draw.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
	    				"そして、ここが『単位』が落ちてくるところだよ。\n" +
	    				"ここで『単位』を繋げて消して、進級を防ごう！\n" +
	    				"単位が赤いラインを越えて積みあがってしばらく経つと、進級(ゲームオーバー)になるから気を付けてね。\n" +
	    				"ちなみに、単位は同じもの３つ(課題は除く)をつなげると消えるよ。「課題」は、どんな単位ともつながるけど、「課題」だけでは消えないよ。「追試」は、周りで単位を消さないと、消えてくれないから注意！", 0, g,10);
			break;
			case 2:
	    		draw.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
	    				"There is the place that \"unit\" is falling. Prevent the promotion by deleting \"unit\" by connecting it.\n" +
	    				"When the unit is pilling up beyond the red line, you become promoted(Gameover). So, be careful !\n" +
	    				"When units connects three it, units is deleted. \"Challenge\" connects any units but it is never deleted \nwhen it is only Challenge.\u3000\n" +
	    				"\"Additional tests\" is deleted when other units is deleted around Additional tests.", 0, g,10);
			break;
			}
		}
		if(phase == 7){
			draw.setFrame(Integer.MAX_VALUE - 1, 600, 780, 1100, 200, 0, 2);	//縁取り
			switch (VariableManager.languageMode) {
			case 0:
	    		draw.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
	    				"それでは、はりきって、どうぞ！", 0, g,10);
			break;
			case 1:
	    		draw.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
	    				"他の詳しいことは、付属の『りーどみー』を読んでね。\nそれでは、張り切って、どうぞ！", 0, g,10);
			break;
			case 2:
	    		draw.setExtendedString(Integer.MAX_VALUE, 80, 710, 1040, "\\p[" + 10000 + "]" +
	    				"If you have any question, please read \"りーどみー\".\nThen, Revved up!", 0, g,10);
			break;
			}
    		// Phase 7 drops the overlay but keeps the frame and text for the last message, then
    		// returns before a new overlay is set.
    		draw.removePicture(OnePlayExplanationNumber);//一人プレイの色画像を消す
 			return;
		}
		// Phase 8 removes the overlay, the frame and the text, ending the tutorial.
		if(phase == 8){
    		draw.removePicture(OnePlayExplanationNumber);//一人プレイの色画像を消す
    		draw.removePicture(Integer.MAX_VALUE - 1);
    		draw.removePicture(Integer.MAX_VALUE);
    		return;
		}
		
		
		//以下、画像を表示させる
		draw.setImage(OnePlayExplanationNumber, 0, 0, 1.0, 0.5F, 0, DrawManager.picture.getExplanationWhite(phase));			//一人プレイ
	}
	
	/**
	 * Dims the screen with a half-transparent black picture and shows the start text. Both use the
	 * two top ids shared with the tutorial and the loading text, so showing one replaces the
	 * others.
	 */
	public void drawLeadyGo(Graphics2D g){
    	//黒背景
		draw.setImage(Integer.MAX_VALUE - 1, 0, 0, 1.0, 0.5F, 0, DrawManager.picture.getBackBlack());
		draw.setExtendedString(Integer.MAX_VALUE, 600, 450, "\\s[" + 60 + "]" + "Set\\p[50]... \\p[2000]Ready\\p[10] \\p[2000]GO!!", 2, g);
	}
	
	/**
	 * Answer-time bar: the gauge image for (r, g) is stretched to its own width times lPer,
	 * truncated to an int, and drawn 3 right and 2 down inside the box. For an image 400 wide and
	 * lPer 0.25 the bar is 100 wide. lPer is not clamped here.
	 */
	public void setGauge(int r, int g, double lPer){
		ImageIcon image = DrawManager.picture.getGauge(r, g);
		draw.setImage(gaugeNumber+1, gaugeX+3, gaugeY+2, (int)(image.getIconWidth()*lPer), image.getIconHeight(),0,image);
	}
	/**
	 * Professor bar at id 410, (300 - 2) * lPer wide, so lPer 0.5 gives 149. Values above 1 are
	 * cut to 1, so the bar never exceeds 298.
	 */
	public void setProfessorGauge(int r, int g, double lPer){
		if(lPer > 1.0) lPer = 1.0;
		ImageIcon image = DrawManager.picture.getGauge(r, g);
		draw.setImage(professorGNumber+10, professorGX+2, professorGY + professorGdY + 2, (int)((professorGW-2)*lPer), image.getIconHeight(),0,image);
	}
	/**
	 * The same for the bar at id 411, clamped at both ends so its width stays between 0 and 298.
	 */
	public void setGameoverGauge(int r, int g, double lPer){
		if(lPer < 0.0) lPer = 0.0;
		if(lPer > 1.0) lPer = 1.0;
		ImageIcon image = DrawManager.picture.getGauge(r, g);
		draw.setImage(professorGNumber+11, professorGX+2, professorGY + 2, (int)((professorGW-2)*lPer), image.getIconHeight(),0,image);
	}
	/**
	 * Special-gauge bar at id 103, using the picture built for width w, time milisec and the
	 * colorful flag. A width of 0 or less removes the bar instead of drawing an empty one.
	 */
	public void setSpecialGauge(Graphics2D g, int w, int milisec, boolean colorful ){
		if (w <= 0){
			draw.removePicture(charaNumber+3);
			return;
		}
		draw.setImage(charaNumber + 3, charaX + 20 + 3, charaY - 2, 1.0, 3, DrawManager.picture.getSpecialGauge(w,milisec,colorful));
				
	}
	
	/**
	 * Each set*Quiz runs the same steps: record the layout in mode, clear the old answer texts and
	 * write the question and genre, lay out the choices, and reset selected. The returned value is
	 * the question text's animation end time from setQuizStringAndGenre.
	 */
	public double setOXQuiz(Graphics2D g, String questionSentence, String genre){
		mode=0;
		
		double d = setQuizStringAndGenre(g,questionSentence,genre);
		
		//selectのセットアップ
		draw.setImage(AFrameNumber, AFrameX-150, AFrameY, 1.0, 2, DrawManager.picture.getQuestionOX(0));
		// True/false marks at x 150 and 450, y 700, with no answer text.
		draw.setImage(AFrameNumber+1, AFrameX+150, AFrameY, 1.0, 2, DrawManager.picture.getQuestionOX(1));
		selected = new boolean[2];
		for(int i=0; i<selected.length; i++)selected[i] = false;
		
		return d;
	}
	public double setTwoQuiz(Graphics2D g, String questionSentence, String genre, String[] answer) {
		mode=1;
		
		double d = setQuizStringAndGenre(g,questionSentence,genre);
		
		//答えを表示する
		for(int a=0; a<2; a++) {
			// Two rows at y 625 and 775: the integer arithmetic gives 100*a*3/2 = 0 or 150, plus
			// 75 from 100*3/4.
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
			// Three rows at y 550, 700 and 850, 150 apart.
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
			// Four rows at y 550, 650, 750 and 850.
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
			// Five choices in two columns of up to three: a/3 picks x 150 or 450 and a%3 picks y
			// 550, 700 or 850, so choice 4 lands at (450, 700). From five choices on, the smaller
			// mini images are used.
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
			// The same grid as five choices, with the second column full.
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
			// Seven choices in two columns of four: a/4 picks x 150 or 450 and a%4 picks y from
			// 550 to 850 in steps of 100, so choice 6 lands at (450, 750).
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
			// The same four-row grid as seven choices, with both columns full.
			draw.setImage(AFrameNumber+a, AFrameX-150+300*(a/4), ASentenceY+ASentencedY*(a%4), 1.0, 2, DrawManager.picture.getMiniQuestion(a));
			draw.setString(ASentenceNumber+a, AFrameX-150+300*(a/4), ASentenceY+ASentencedY*(a%4), answer[a], VariableManager.fontNameList[ASFont], ASFontSize, 2, Color.BLACK, g);
		}
		
		//selectのセットアップ
		selected = new boolean[8];
		for(int i=0; i<selected.length; i++)selected[i] = false;
		
		return d;
	}
	
	
	/**
	 * Typed-answer layout: a board scaled to 0.4 at (300, 700) with the hint 80 above it. selected
	 * is left as the previous quiz set it, since there are no choices to mark.
	 */
	public double setInputQuiz(Graphics2D g, String questionSentence, String genre) {
		mode = 10;
		
		double d = setQuizStringAndGenre(g,questionSentence,genre);
		
		draw.setImage(AFrameNumber, AFrameX, AFrameY, 0.4, 2, DrawManager.picture.getBlackBoard());
		
		
		switch(VariableManager.languageMode) {
		case 0: draw.setString(AFrameNumber+1, AFrameX, AFrameY - 80, "キーボードでうって、Enterキーでこたえる。", 15, 2, g); break;
		case 1: draw.setString(AFrameNumber+1, AFrameX, AFrameY - 80, "キーボードで入力して、Enterキーを押して解答", 15, 2, g); break;
		case 2: draw.setString(AFrameNumber+1, AFrameX, AFrameY - 80, "Enter by the keyboard, answer by pressing the Enter key", 15, 2, g); break;
		}
		
		return d;
	}
	/**
	 * Shows the typed text at the board center under id 60, the first answer-text id, replacing
	 * the text from the previous call.
	 */
	public void setInputString(Graphics2D g, String input) {
		draw.setString(ASentenceNumber, AFrameX, AFrameY, input, 2, g);
	}
	
	/**
	 * Writes the question and genre and returns the question's end time. The question is read back
	 * from draw.pic by id and cast to ExtendedString, which relies on setExtendedString storing
	 * that type under QSentenceNumber.
	 */
	private double setQuizStringAndGenre(Graphics2D g, String questionSentence, String genre) {
		// Clears all eight answer-text ids, so a quiz with fewer choices shows none of a longer
		// quiz's texts. Answer frames are not cleared here; drawQuestion and removeOnePlayView
		// remove them.
		for(int a=0; a<8; a++) {draw.removePicture(ASentenceNumber+a);}
		//問題文の表示をする
		draw.setExtendedString(QSentenceNumber, QSentenceX, QSentenceY, QSentenceLength, "\\s["+QSentenceSize+"]"+"\\f["+QSentenceFont+"]"+"\\p["+QSentenceSpeed+"]"+questionSentence, 0, g);
		// Genre in white at the fixed genre position, size 20.
		draw.setString(QKindNumber, QKindX, QKindY, genre, QKindSentenceSize, 4, Color.white, g);

		//問題文のアニメ終了時間を返す
		ExtendedString es = (ExtendedString) draw.pic.get(QSentenceNumber);
		return es.getEndTime();
	}
	
	/**
	 * Highlights choice number (counted from 0): that choice switches to its white image and every
	 * other unselected choice to its plain image.
	 */
	public void changeWhite(int number) {
		// selectNumber ends as the choice count, because the cases fall through: mode 7 adds seven
		// times to reach 8, and mode 1 reaches 2. Mode 0 is handled on its own, and mode 10
		// matches no case, so nothing happens.
		int selectNumber = 1;
		
		switch(mode) {
		case 0: //OXの場合(0/1)
			//OXの画像を設定する。
			for(int a=0; a<2; a++) {
				// The true/false marks are set again as pictures at the positions setOXQuiz used,
				// x 150 and 450.
				if(a==number) {draw.setImage(AFrameNumber+a, AFrameX-150+300*a, AFrameY, 1.0, 2, DrawManager.picture.getQuestionWhiteOX(a));}
				else {draw.setImage(AFrameNumber+a, AFrameX-150+300*a, AFrameY, 1.0, 2, DrawManager.picture.getQuestionOX(a));}
			}
			break;
		case 7: selectNumber++;
		case 6: selectNumber++;
		case 5: selectNumber++;
		case 4: selectNumber++;
		case 3: selectNumber++;
		case 2: selectNumber++;
		case 1: selectNumber++;
		//普通の場合には0/1/2/3...
			for(int a=0; a<selectNumber; a++) {
				// Choices already selected keep their marked image.
				if(!selected[a]) {//既に選んでいないとき
					// Fewer than five choices use the full-size images and five or more the mini
					// set, matching the set*Quiz layouts.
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
	/**
	 * Marks choice number as selected unless it already is. Its image turns dark unless cheat is
	 * set, and a cursor picture at id 200 + number is placed over it.
	 */
	public void selectAlter(int number, boolean cheat) {
		if(!selected[number]) {//選ばれていない選択肢の場合
			if(!cheat) {//カンペじゃない場合
				// mode above 3 means five or more choices, which use mini images; true/false and
				// two to four choices use the full-size set.
				if(this.mode>3) {//ミニの場合
					anime.setAnimation(DrawManager.picture.getMiniBlackQuestion(number).getImage(), AFrameNumber+number, 0);
				}else {//ミニじゃない場合
					anime.setAnimation(DrawManager.picture.getBlackQuestion(number).getImage(), AFrameNumber+number, 0);
				}
			}
			
				// The cursor copies the choice frame's current position and size from draw, so it
				// fits whichever layout set*Quiz chose.
				draw.setImage(AFAlterNumber + number, draw.getPictureX(AFrameNumber+number), draw.getPictureY(AFrameNumber+number), draw.getPictureWidth(AFrameNumber+number), draw.getPictureHeight(AFrameNumber+number), 2, DrawManager.picture.getConfigCursol());
			
			selected[number] = true;
		}
	}
	/**
	 * Undoes selectAlter for choice number: restores the plain image unless cheat is set, removes
	 * the cursor and clears the flag. A choice that is not selected is left alone.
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
		// number holds choice numbers counted from 1: choice a turns white when a+1 is in the
		// array and dark otherwise. Unlike changeWhite this ignores selected, and for true/false
		// the unchosen mark gets its dark image.
		switch(mode) {
		case 0: //OXの場合(0/1)
			//OXの画像を設定する。
			for(int a=0; a<2; a++) {
				if(contain(number,a+1)) {draw.setImage(AFrameNumber+a, AFrameX-150+300*a, AFrameY, 1.0, 2, DrawManager.picture.getQuestionWhiteOX(a));}
				else {draw.setImage(AFrameNumber+a, AFrameX-150+300*a, AFrameY, 1.0, 2, DrawManager.picture.getQuestionBlackOX(a));}
			}
			break;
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
	/**
	 * Shows a text 60 below the typed-answer board at id 61; changeEnd removes it for a typed
	 * quiz.
	 */
	public void setStringAnswer(String answer, Graphics2D g) {
		draw.setString(ASentenceNumber+1, AFrameX, AFrameY+60, answer, 2, g);
	}
	
	
	/**
	 * Linear search; an empty array gives false.
	 */
	private boolean contain(int[] q, int value) {
		for(int i=0; i<q.length; i++) if(q[i]==value) return true;
		return false;
	}
	
	/**
	 * Ends highlighting. True/false marks return to their plain images, and unselected choices
	 * return to plain images while selected ones keep their mark. For a typed quiz (mode 10) the
	 * text from setStringAnswer is removed.
	 */
	public void changeEnd() {
		int selectNumber = 1;
		switch(mode) {
		case 0: //OXの場合(0/1)
			draw.setImage(AFrameNumber, AFrameX-150, AFrameY, 1.0, 2, DrawManager.picture.getQuestionOX(0));
			draw.setImage(AFrameNumber+1, AFrameX+150, AFrameY, 1.0, 2, DrawManager.picture.getQuestionOX(1));
			break;
		// The same fall-through count as in changeWhite; the break after the loop keeps the choice
		// modes out of the mode 10 removal.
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
		// The professor starts 200 right of its place with image 0, then slides in while switching
		// to image 1 over 120.
		draw.setImage(professorNumber, professorX + 200, professorY, 1.0, 2, DrawManager.picture.getProfessor(0));
		
		anime.setAnimation(DrawManager.picture.getProfessor(1).getImage(), professorNumber, professorX, professorY, 120);
	}
	
	/**
	 * Slides the professor back 200 to the right over 120 and removes it with the same 120 delay,
	 * so it disappears as the slide ends.
	 */
	public void removeProfessor() {
		anime.setAnimation(professorNumber, professorX + 200, professorY, 120);
		draw.removePicture(professorNumber, 120);

	}

	/**
	 * Skill cut-in: background, portrait and skill name start past the right edge at 1800, 1500
	 * and 2100 and slide to 600, 300 and 900 over 20, 60 and 100. All three are removed after 200.
	 * getSpecialSkillName gives null for a number outside 1 to 4.
	 */
	public void cutin(int number,Graphics2D g) {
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
	
	/**
	 * Splits a speech line into lines no wider than 270 pixels, measured in the main font at size
	 * 20, and shows them centered on y 570. The text has to fit in four lines, since s holds four.
	 */
	public void drawSerif(Graphics2D g, String serif) {
		String[] s = new String[4];
		s[0]="";s[1]="";s[2]="";s[3]="";
		int x = 0;
		int n = 0;
		// Characters are added one at a time. When a line gets wider than 270 pixels, its last two
		// characters move to the next line, so the new line starts with the character before the
		// overflow and the overflowing one.
		for(int i=0; i<serif.length(); i++) {
			s[n] += serif.substring(i,i+1);
			x = g.getFontMetrics(new Font(DrawManager.MAIN_FONT_NAME,Font.PLAIN,20)).stringWidth(s[n]);
			if(x > 270) {//もし長くなったら
				s[n+1] = s[n].substring(s[n].length()-2);
				s[n] = s[n].substring(0, s[n].length()-2);
				n++;
				x=0;
			}
		}

		// n+1 lines are drawn 24 apart and shifted up by n*24/2: with two lines (n = 1) they sit
		// at 558 and 582.
		for(int i=0; i<n+1; i++) {
			draw.setString(SSentenceNumber+i, SSentenceX, SSentenceY+24*i-(n*24)/2, s[i], 2, g);
		}
	}
	
	/**
	 * The line shown when the quiz screen opens.
	 */
	public void drawDefaultSerif(Graphics2D g) {
		String s = "";
		switch(VariableManager.languageMode) {
		case 0: s = "たんいをけして、しんきゅうをふせごう！"; break;
		case 1: s = "単位を消して、進級を防ごう！"; break;
		case 2: s = "Delete the unit to prevent the promotion!"; break;
		}
		drawSerif(g, s);
	}
	
	/**
	 * Names the key currently bound to the special action, read through KeyManager.getSub and
	 * KeyEvent.getKeyText at call time, so a changed binding shows at once.
	 */
	public void drawHintSerifSpecialSkill(Graphics2D g) {
		String s = "";
		switch(VariableManager.languageMode) {
		case 0: s = KeyEvent.getKeyText(KeyManager.getSub()) + "キーで、ひっさつわざをつかおう！"; break;
		case 1: s = KeyEvent.getKeyText(KeyManager.getSub()) + "キーで、必殺技を使おう！"; break;
		case 2: s = "Let's use Special Skill in the " + KeyEvent.getKeyText(KeyManager.getSub()) + " key!"; break;
		}
		drawSerif(g, s);
	}
	
	/**
	 * Removes the old score text before drawing the new one in white at size 30.
	 */
	public void drawScore(int score, Graphics2D g) {
		//スコアの表示画像を消して、セットしなおす
		draw.removePicture(scoreNNumber);
		draw.setString(scoreNNumber, scoreX+scoreNdX, scoreY+scoreNdY, String.valueOf(score), scoreNSize, 6, Color.WHITE, g);
	}

	
	
	/**
	 * Resets for the next question: neutral character pose, the question text removed, a mark
	 * shown at id 300 and then faded, and all eight answer frames, texts and cursors removed.
	 */
	public void drawQuestion(int QChara) {
		draw.setImage(charaNumber, charaX, charaY, 0.6, 4, DrawManager.picture.getCharacter(QChara,1));
		
		draw.removePicture(QSentenceNumber);
		
		draw.setImage(rightNumber,OX_X, OX_Y, 1.0, 2, DrawManager.picture.getQuestion());
		anime.setAnimation(rightNumber, 0.0f, 0, 30);
		

		for(int i=0; i<8; i++) {
			draw.removePicture(AFrameNumber+i);
			draw.removePicture(ASentenceNumber+i);
			draw.removePicture(AFAlterNumber+i);
		}
	}
	/**
	 * Pose 2 and the right mark at id 300, which then fades.
	 */
	public void drawRight(int QChara) {
		draw.setImage(charaNumber, charaX, charaY, 0.6, 4, DrawManager.picture.getCharacter(QChara,2));
		draw.setImage(rightNumber,OX_X, OX_Y, 1.0, 2, DrawManager.picture.getRight());
		anime.setAnimation(rightNumber, 0.0f, 30, 30);
		
	}
	/**
	 * Pose 3 and the wrong mark at id 301, which then fades.
	 */
	public void drawWrong(int QChara) {
		draw.setImage(charaNumber, charaX, charaY, 0.6, 4, DrawManager.picture.getCharacter(QChara,3));
		draw.setImage(wrongNumber,OX_X, OX_Y, 1.0, 2, DrawManager.picture.getWrong());
		anime.setAnimation(wrongNumber, 0.0f, 30, 30);

	}


		/**
		 * Removes the quiz character and fades in a half-dark layer, the game-over image and a
		 * larger picture of the character in pose 3.
		 */
		public void drawGameover(int QChara) {
			draw.removePicture(charaNumber);
			
			draw.setImage(gameoverNumber, 0, 0, 1.0, 0.5f, 0, DrawManager.picture.getBackBlack());
			draw.setImage(gameoverNumber+1, 0, 0, 1.0, 0, DrawManager.picture.getGameover());
			draw.setImage(gameoverNumber+2, 600, 700, 0.6, 2, DrawManager.picture.getCharacter(QChara, 3));
			anime.setAnimation(gameoverNumber, 0.5f, 30);
			anime.setAnimation(gameoverNumber+1, 1.0f, 30);
			anime.setAnimation(gameoverNumber+2, 1.0f, 30);
		}

	/*
	 * Builds and removes screen overlays through draw, each piece addressed by an integer id. Every
	 * remove method must use the same ids its draw method set.
	 */
	
	public void drawYouLose(Graphics2D g){
		
		// The same half-dark layer as drawGameover, with a centered text at id 1001; both fade in
		// over 30.
		draw.setImage(gameoverNumber, 0, 0, 1.0,0.5f, 0, DrawManager.picture.getBackBlack());
		draw.setString(gameoverNumber + 1, 600, 450, "You Lose...", 80, 2, g);
		anime.setAnimation(gameoverNumber,0.5f, 30);
		anime.setAnimation(gameoverNumber + 1, 1.0f, 30);
		
	}
	/**
	 * The same as drawYouLose with the winning text.
	 */
	public void drawYouWin(Graphics2D g){
		draw.setImage(gameoverNumber, 0, 0, 1.0,0.5f, 0, DrawManager.picture.getBackBlack());
		draw.setString(gameoverNumber + 1, 600, 450, "You Win!", 80, 2, g);
		anime.setAnimation(gameoverNumber, 0.5f, 30);
		anime.setAnimation(gameoverNumber + 1, 1.0f, 30);
	}
	/**
	 * Four choices in the current language; the cases are listed in the order 2, 0, 1, but each
	 * mode still gets its own four strings.
	 */
	public void setGameoverAlter(Graphics2D g){
		
		String[] str = new String[4];
		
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
		
		// Frames start at 0 by 0 and grow to 340 by 80 over 10 while the texts fade in; the rows
		// sit at y 250, 375, 500 and 625.
		for(int i = 0;i<4;i++){
			draw.setFrame(gameoverNumber + 10 + i, gameoverAlterX, gameoverAlterY + gameoverAlterdY * i, 0, 0, 0.8f, 1, 2);
			draw.setString(gameoverNumber + 20 + i, gameoverAlterX, gameoverAlterY + gameoverAlterdY * i, 0.0f, str[i], 20, 2, g);
			anime.setAnimation(gameoverNumber + 10 + i,gameoverAlterSizeX,gameoverAlterSizeY, 10L);
			anime.setAnimation(gameoverNumber + 20 + i, 1.0f, 0, 10);
		}
	}
	/**
	 * Removes at once (delay 0) the overlay pieces drawn by drawGameover, drawYouLose or
	 * drawYouWin, along with the four choices.
	 */
	public void removeGameover(){
		
		draw.removePicture(gameoverNumber, 0);
		draw.removePicture(gameoverNumber + 1, 0);
		draw.removePicture(gameoverNumber + 2, 0);
		for(int i=0;i<4;i++){
			draw.removePicture(gameoverNumber + 10 + i);
			draw.removePicture(gameoverNumber + 20 + i);
		}
	
	}

	/**
	 * Number of piece ids from 1010 upward that drawVsBox may have registered; it is kept between
	 * calls so that the next call and removeVSBox know how many to clear.
	 */
	int removenumber = 0;
	/**
	 * Draws an opponent's field in a box at (1200, 880). The x, y and type arrays hold one piece
	 * per index and have to be at least as long as x. Each piece is shown at half scale at (920 +
	 * x/2, 660 + y/2), so a piece at (100, 40) lands at (970, 680).
	 */
	public void drawVsBox(int[] x,int[] y,int[] type){
		draw.setImage(1000, 1200, 880, 280, 220, 4, DrawManager.picture.getBoxBack());
		draw.setImage(1001, 1200, 880, 280, 220, 4,  DrawManager.picture.getBox());
		// drop the pieces left over from a previous, longer call
		for(int i=0;i<removenumber - x.length;i++){
			// With 5 pieces before and 3 now, the loop runs twice and removes 1014, then 1013.
			draw.removePicture(1010 + removenumber-i-1);
		}
		// counted before drawing, so the pieces of a call that ends early can still be removed
		removenumber = Math.max(removenumber, x.length);
		
		for(int i=0;i<x.length;i++){
			
			// A negative coordinate ends the call at once: later pieces are not drawn.
			if(x[i] < 0)return;
			if(y[i] < 0)return;
			
			draw.setImage(1010 + i, 920 + x[i]/2,660 + y[i]/2, 0.5, 2, DrawManager.picture.getTsumu(type[i]));
		}
		
		// After a full pass the count equals this call's length.
		removenumber = x.length;
	}
	/**
	 * Removes the box and every piece id counted in removenumber.
	 */
	public void removeVSBox(){
		draw.removePicture(1000);
		draw.removePicture(1001);
		for(int i=0;i<removenumber;i++){
			draw.removePicture(1010 + i);
		}
	}
	
	/**
	 * Removes every id that drawOnePlayView and the quiz methods register.
	 */
	public void removeOnePlayView(){
		
		draw.removePicture(0);
		draw.removePicture(1);
		draw.removePicture(scoreNumber);
		draw.removePicture(gaugeNumber);
		draw.removePicture(gaugeNumber + 1);
		
		draw.removePicture(charaNumber);
		draw.removePicture(charaNumber + 1);
		draw.removePicture(charaNumber + 2);
		draw.removePicture(charaNumber + 3);
		
		draw.removePicture(SerifFrameNumber);
		for(int i=0;i<8;i++){
			draw.removePicture(AFrameNumber + i);
			draw.removePicture(ASentenceNumber + i);
			draw.removePicture(AFAlterNumber + i);
		}
		draw.removePicture(QSentenceNumber);
		draw.removePicture(QKindNumber);
		for(int i=0;i < 4;i++){
			draw.removePicture(SSentenceNumber + i);
		}
			
		draw.removePicture(scoreNNumber);
		
		draw.removePicture(rightNumber);
		draw.removePicture(wrongNumber);
		
		draw.removePicture(professorGNumber);
		draw.removePicture(professorGNumber+1);
		draw.removePicture(professorGNumber+2);
		draw.removePicture(professorGNumber+3);
		draw.removePicture(professorGNumber+10);
		draw.removePicture(professorGNumber+11);
		draw.removePicture(professorNumber);
	}
	
//SERVER-POP-UP------------------------------------------
	int serverANumber = 100;
	
	//Relative
	int serverAlterX = 600, serverAlterY = 300;
	/**
	 * Server prompt: two frames at (600, 300) and (600, 500) that grow to 400 by 180 over 10, with
	 * their texts at ids 110 and 111.
	 */
	int serverAlterdY = 200;
	int serverWidth = 400, serverHeight = 180;
	long serverWait = 10;
	
	public void drawServerAlter(Graphics2D g){
		// Both frames are registered at 0 by 0; the animations below give them their size.
		draw.setFrame(serverANumber, serverAlterX, serverAlterY, 0, 0, 1, 2);
		draw.setFrame(serverANumber + 1, serverAlterX, serverAlterY + serverAlterdY, 0, 0, 1, 2);
		
		switch(VariableManager.languageMode){
		case 2:
			draw.setString(serverANumber + 10, serverAlterX, serverAlterY, "Wait for the opponent.", 2, g);
			draw.setString(serverANumber + 11, serverAlterX, serverAlterY + serverAlterdY, "Find the opponent.", 2, g);
			break;
		case 0:
			draw.setString(serverANumber + 10, serverAlterX, serverAlterY, "ともだちをまつ", 2, g);
			draw.setString(serverANumber + 11, serverAlterX, serverAlterY + serverAlterdY, "ともだちをみつける", 2, g);
			break;
		case 1:
			draw.setString(serverANumber + 10, serverAlterX, serverAlterY, "対戦相手を待つ", 2, g);
			draw.setString(serverANumber + 11, serverAlterX, serverAlterY + serverAlterdY, "対戦相手を見つける", 2, g);
			break;
		}
		anime.setAnimation(serverANumber,serverWidth, serverHeight, serverWait);
		anime.setAnimation(serverANumber + 1,serverWidth, serverHeight, serverWait);
		
		
	}
	
	/**
	 * Removes the two frames and their two texts.
	 */
	public void removeServerAlter(){
		draw.removePicture(serverANumber);
		draw.removePicture(serverANumber + 1);
		draw.removePicture(serverANumber + 10);
		draw.removePicture(serverANumber + 11);
	}
	
//CONFIG--------------------------------------------------------------
	int coFrameNumber = 100;
	/**
	 * Config frame at the screen center; every entry starts there and slides out to its place.
	 */
	int coFrameX = 600, coFrameY = 450;
	int coFrameSizeX = 1000, coFrameSizeY = 800;
	long coFrameWait = 10;
	float coFrameAlpha = 1.0f;
	
	int coSubFrameSizeX = 400, coSubFrameSizeY = 600;
	
	/**
	 * Language heading 110 at (140, 110), with the three options at 120 to 122 at x 450, 650 and
	 * 850.
	 */
	int languageModeNumber = 110;
	int LModeX = 140, LModeY = 110;
	
	int LMAlterNumber = 120;
	int LMAlterX = 450, LMAlterY = 110;
	int LMAlterdX = 200;
	
	/**
	 * Key headings 140 to 143 at x 160, y 230 + 55*i; the three bound keys at 145 to 147 sit 340
	 * to the right.
	 */
	int keyConfigNumber = 130;
	int keyCX = 140, keyCY = 180;
	
	int KCAlterNumber = 140;
	int KCAlterX = 160, KCAlterY = 230;
	int KCAlterdX = 340, KCAlterdY = 55;
	
	/**
	 * Answer keys: labels 150 to 157 and key names 160 to 167 in two columns of four, where column
	 * i/4 adds 270 and row i%4 adds 50, with the key name 170 to the right. Answer 6 (i = 5) has
	 * its label at (450, 490) and its key at (620, 490).
	 */
	int KCSubAlterNumber = 150;
	int KCSAlterX = 180, KCSAlterY = 440;
	int KCSAlterdX = 170, KCSAlterdY = 50;
	int KCSAlterDX = 270;
	
	/**
	 * Mouse heading 170 with its ON/OFF text at 180; BGM heading 190 and value 191, SE heading 210
	 * and value 211. SE sits 60 below BGM, and the values sit 360 right of the headings.
	 */
	int mouseModeNumber = 170;
	int MModeX = 140, MModeY = 650;
	
	int MMSwitchNumber = 180;
	int MMSwitchX = 500, MMSwitchY = 650;
	
	int BGMVolumeNumber = 190;
	int BGMVolumeX = 140, BGMVolumeY = 730;
	int BGMVolumedX = 360;
	
	int SEVolumeNumber = 210;
	int SEVolumedY = 60;
	
	/**
	 * The cursor starts on the first language option; explanation lines use ids 300 to 307 from
	 * (730, 280), 40 apart.
	 */
	int cursolNumber = 200;
	int cursolX = 450, cursolY = 110;
	
	int explanationNumber = 300;
	int explanationX = 730, explanationY = 280;
	int explanationdY = 40;
	
	/**
	 * Registers every config entry at the frame center with alpha 0 and animates each to its place
	 * with alpha 1. With animation false the wait is 0 and all entries appear in place at once,
	 * which redrawConfig relies on after a language change.
	 */
	public void drawConfig(Graphics2D g,boolean animation){
		
		long wait = 0;
		if(animation) wait = coFrameWait;

		// The frame starts at size 0.0 and alpha 0 and grows to its image's size with alpha
		// coFrameAlpha.
		draw.setImage(coFrameNumber, coFrameX, coFrameY,0.0,0.0f,2,DrawManager.picture.getConfigFrame());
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
		draw.setString(languageModeNumber, coFrameX, coFrameY,0.0f, str, 30, 5, g);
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
		for(int i=0;i<3;i++){
			// The current language option uses colorList[0] and the others colorList[1].
			if(i == VariableManager.languageMode){
				draw.setString(LMAlterNumber+ i, coFrameX, coFrameY, 0.0f,labels[i], 2, VariableManager.colorList[0], g);
			}
			else{
				draw.setString(LMAlterNumber+ i, coFrameX, coFrameY, 0.0f,labels[i], 2, VariableManager.colorList[1], g);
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
		draw.setString(keyConfigNumber, coFrameX, coFrameY,0.0f, str, 30, 5, g);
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
		
		// Only three bound keys are listed; the fourth heading introduces the answer keys below.
		String[] keyTexts = new String[]{
				KeyEvent.getKeyText(KeyManager.getDecision()),
				KeyEvent.getKeyText(KeyManager.getCancel()),
				KeyEvent.getKeyText(KeyManager.getSub()),
		};
		
		for(int i=0;i<4;i++){
			draw.setString(KCAlterNumber+ i, coFrameX, coFrameY, 0.0f,labels[i], 5, g);
			anime.setAnimation(KCAlterNumber+ i, KCAlterX, KCAlterY + KCAlterdY * i, 1.0f, (int)wait);
			// the answer keys are listed separately below
			if(i != 3){
				// The i != 3 test keeps the index inside the three-element keyTexts array.
				draw.setString(KCAlterNumber+ 5+ i, coFrameX, coFrameY, 0.0f, keyTexts[i], 2, g);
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
			// Labels and key names both start at the frame center and move to their column and row
			// slots.
			draw.setString(KCSubAlterNumber+ i, coFrameX, coFrameY, 0.0f,labels[i], 5, g);
			anime.setAnimation(KCSubAlterNumber+ i, KCSAlterX + KCSAlterDX * (i / 4), KCSAlterY + KCSAlterdY * (i % 4), 1.0f, (int)wait);
			
			draw.setString(KCSubAlterNumber+ 10 + i, coFrameX, coFrameY, 0.0f,numberKeyTexts[i], 2, g);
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
		draw.setString(mouseModeNumber, coFrameX, coFrameY,0.0f, str, 30, 5, g);
		anime.setAnimation(mouseModeNumber, MModeX, MModeY, 1.0f, (int)wait);
		
		if(VariableManager.mouseMode){
			str = "ON";
		}
		else{
			str = "OFF";
		}
		draw.setString(MMSwitchNumber, coFrameX, coFrameY, 0.0f,str, 30, 2, g);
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
		draw.setString(BGMVolumeNumber, coFrameX, coFrameY,0.0f, str, 30, 5, g);
		anime.setAnimation(BGMVolumeNumber, BGMVolumeX, BGMVolumeY, 1.0f, (int)wait);
		
		// Volumes are shown as the plain numbers held in VariableManager.
		draw.setString(BGMVolumeNumber + 1, coFrameX, coFrameY, 0.0f, String.valueOf(VariableManager.BGMVolume), 30, 2, g);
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
		draw.setString(SEVolumeNumber, coFrameX, coFrameY,0.0f, str, 30, 5, g);
		anime.setAnimation(SEVolumeNumber, BGMVolumeX, BGMVolumeY+ SEVolumedY, 1.0f, (int)wait);
		
		draw.setString(SEVolumeNumber + 1, coFrameX, coFrameY, 0.0f, String.valueOf(VariableManager.SEVolume), 30, 2, g);
		anime.setAnimation(SEVolumeNumber + 1, BGMVolumeX + BGMVolumedX, BGMVolumeY + SEVolumedY, 1.0f, (int)wait);
		
		// The cursor is created only on an animated open; a redraw with wait 0 leaves the existing
		// cursor as it is.
		if(wait != 0){
			draw.setImage(cursolNumber, cursolX, cursolY, 1.0, 0.0f, 2, DrawManager.picture.getConfigCursol());
			anime.setAnimation(cursolNumber, 1.0f, 0, (int)wait);
		}
		
	}

	/*
	 * Draws the configuration screen's entries, the key labels, the mouse switch
	 * and the volume readouts, selected by a mode number.
	 */

	public void redrawConfig(int mode, Graphics2D g) {

		// Mode 0 follows a language change: it redraws the whole config without animation and
		// resets the five title-menu images (ids 5 to 9) at their final places in the new
		// language. Modes 1 to 3 rewrite one bound key; 4 to 7 each rewrite two answer keys, one
		// from each column (1 with 5, 2 with 6 and so on); 8 rewrites the mouse switch; 9 and 10
		// the volumes.
		switch(mode){
			// The title-menu images are replaced at their final positions because, with no
			// animation here, they have to show the new language straight away.
			case 0:
				this.drawConfig(g, false);
				for(int i = 0; i < 5; i++){
					switch(VariableManager.languageMode){//現在の設定言語に合わせた言語をセット
					case 0:
						draw.setImage(alterNumber + i, alterX + alterdX * i, alterY + alterdY * i, 1.0, 2,
								DrawManager.picture.getTitleEasySelection(i));
						break;
					case 1:
						draw.setImage(alterNumber + i, alterX + alterdX * i, alterY + alterdY * i, 1.0, 2,
								DrawManager.picture.getTitleNormalSelection(i));
						break;
					case 2:
						draw.setImage(alterNumber + i, alterX + alterdX * i, alterY + alterdY * i, 1.0, 2,
								DrawManager.picture.getTitleEnglishSelection(i));
						break;
					}
				}
				  break;
			case 1:
				draw.setString(KCAlterNumber + 5, KCAlterX + KCAlterdX, KCAlterY, KeyEvent.getKeyText(KeyManager.getDecision()), 2, g);
				  break;
			case 2:
				draw.setString(KCAlterNumber + 6, KCAlterX + KCAlterdX, KCAlterY + KCAlterdY, KeyEvent.getKeyText(KeyManager.getCancel()), 2, g);
				  break;
			case 3:
				draw.setString(KCAlterNumber + 7, KCAlterX + KCAlterdX, KCAlterY + KCAlterdY * 2, KeyEvent.getKeyText(KeyManager.getSub()), 2, g);
				  break;
			case 4:
				// Positions match drawConfig's end positions: answer 1 at (350, 440) and answer 5
				// at (620, 440).
				draw.setString(KCSubAlterNumber + 10, KCSAlterX + KCSAlterdX, KCSAlterY, KeyEvent.getKeyText(KeyManager.getOne()), 2, g);
				draw.setString(KCSubAlterNumber + 14, KCSAlterX + KCSAlterdX + KCSAlterDX, KCSAlterY, KeyEvent.getKeyText(KeyManager.getFive()), 2, g);
				  break;
			case 5:
				draw.setString(KCSubAlterNumber + 11, KCSAlterX + KCSAlterdX, KCSAlterY + KCSAlterdY, KeyEvent.getKeyText(KeyManager.getTwo()), 2, g);
				draw.setString(KCSubAlterNumber + 15, KCSAlterX + KCSAlterdX + KCSAlterDX, KCSAlterY + KCSAlterdY, KeyEvent.getKeyText(KeyManager.getSix()), 2, g);
				  break;
			case 6:
				draw.setString(KCSubAlterNumber + 12, KCSAlterX + KCSAlterdX, KCSAlterY + KCSAlterdY * 2, KeyEvent.getKeyText(KeyManager.getThree()), 2, g);
				draw.setString(KCSubAlterNumber + 16, KCSAlterX + KCSAlterdX + KCSAlterDX, KCSAlterY + KCSAlterdY * 2, KeyEvent.getKeyText(KeyManager.getSeven()), 2, g);
				  break;
			case 7:
				draw.setString(KCSubAlterNumber + 13, KCSAlterX + KCSAlterdX, KCSAlterY + KCSAlterdY * 3, KeyEvent.getKeyText(KeyManager.getFour()), 2, g);
				draw.setString(KCSubAlterNumber + 17, KCSAlterX + KCSAlterdX + KCSAlterDX, KCSAlterY + KCSAlterdY * 3, KeyEvent.getKeyText(KeyManager.getEight()), 2, g);
				  break;
			case 8:
				String str;
				if(VariableManager.mouseMode){
					str = "ON";
				} else {
					str = "OFF";
				}
				draw.setString(MMSwitchNumber, MMSwitchX, MMSwitchY, str, 30, 2, g);
			    break;
			case 9:
				draw.setString(BGMVolumeNumber + 1, BGMVolumeX + BGMVolumedX, BGMVolumeY, String.valueOf(VariableManager.BGMVolume), 30, 2, g);
				break;
			case 10:
				draw.setString(SEVolumeNumber + 1, BGMVolumeX + BGMVolumedX, BGMVolumeY + SEVolumedY, String.valueOf(VariableManager.SEVolume), 30, 2, g);
				break;
		}
	}

	/*
	 * 描画処理のクラス
	 */

	/**
	 * コンフィグの説明文を描画する
	 * configNumberと言語モードで、メッセージが変化する。
	 * @param configNumber コンフィグの項目番号
	 * @param g グラフィックス
	 */
	public void drawConfigExplanation(int configNumber, Graphics2D g) {

		// configNumber 0 to 10 pick the language, the three bound keys, answer keys 1 to 4, the
		// mouse switch and the two volumes; 14 to 17 pick answer keys 5 to 8; any other number
		// leaves the previous text. Each case writes all seven slots 300 to 302 and 304 to 307,
		// empty where unused, so no line of the previous item stays. Slot 303 is not used.
		switch (configNumber) {
			// 言語
			case 0:
				switch (VariableManager.languageMode) {
					// 日本語(ひらがな)
					case 0:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "つかうことばをえらんでね。", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "しろいのが、いまえらんでいるものだよ。", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "えらぶと、ことばがかわるよ。", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "だけど、げーむのもんだいぶんは", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "かわらないからね！", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
						// 日本語(漢字)
					case 1:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "使用する言語を選んでね。", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "白字が現在の設定だよ。", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "対応した言語にメニューが変化するよ。", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "ただ、ゲーム中の問題の言語には", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "対応していないから注意！", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
						// English
					case 2:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "Please choose  the language.", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "A white character shows current", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "setting.", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "The menu changes by the language.", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "Yet, a question sentence dosen't", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "change, so please be careful!", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
				}

				break;
			// 決定キー
			case 1:
				switch (VariableManager.languageMode) {
					// 日本語(ひらがな)
					case 0:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "けっていにつかうボタンをきめるよ。", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "つかいたいボタンをおしてね。", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "けっていするときにつかうよ。", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// 日本語(漢字)
					case 1:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "決定キーを設定するよ。", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "決定キーに使うキーを押してね。", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "メニュー中の決定動作などで使われるよ", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// English
					case 2:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "Please set a decision key.", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "Please push the key used for it.", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "This is used for the decision", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "operation etc in the game.", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
				}

				break;
			// キャンセルキー
			case 2:
				switch (VariableManager.languageMode) {
					// 日本語(ひらがな)
					case 0:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "とりけしにつかうボタンをきめるよ。", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "つかいたいボタンをおしてね。", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "とりけしのときや、まえにもどるときに", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "つかうよ。", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// 日本語(漢字)
					case 1:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "キャンセルキーを設定するよ。", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "キャンセルキーに使うキーを押してね。", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "メニュー中のキャンセル動作や、前の", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "画面に戻る時などに使われるよ。", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// English
					case 2:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "Please set the cancel key.", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "Please push the key used for it.", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "This is used for the cancel", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "operation and for the operation", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "to return to previous processing in", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "the game.", 0, g);
						break;
				}
				break;
			// 必殺キー
			case 3:
				switch (VariableManager.languageMode) {
					// 日本語(ひらがな)
					case 0:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "『ひっさつわざ』につかうボタンを", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "きめるよ。", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "つかいたいボタンをおしてね。", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "『ひっさつわざ』をつかうときに、", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "つかうよ。", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// 日本語(漢字)
					case 1:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "必殺キーを設定するよ。", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "必殺キーに使うキーを押してね。", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "『必殺技』を行う時に使われるよ。", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// English
					case 2:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "Please set the special key.", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "Please push the key used for it.", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "This is used for the \"Special Skill\".", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
				}
				break;
			// いちばん
			case 4:
				switch (VariableManager.languageMode) {
					// 日本語(ひらがな)
					case 0:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "１ばんをこたえるのにつかうボタンを", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "きめるよ。", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "つかいたいボタンをおしてね。", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "もんだいで、１ばんをこたえるときや、", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "○をえらぶときにつかうよ。", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// 日本語(漢字)
					case 1:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "解答キーを設定するよ", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "解答キーで、１番(または○)の選択に", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "使うキーを押してね。", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "問題中で１番を選択する時や、○を選択", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "するときに使われるよ。", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// English
					case 2:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "Please set the key used for the", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "1st solution.", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "Please push the key used for it.", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "It is used for selecting 1st", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "solution or \"○\".", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
				}
				break;
			// にばん
			case 5:
				switch (VariableManager.languageMode) {
					// 日本語(ひらがな)
					case 0:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "２ばんをこたえるのにつかうボタンを", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "きめるよ。", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "つかいたいボタンをおしてね。", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "もんだいで、２ばんをこたえるときや、", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "×をえらぶときにつかうよ。", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// 日本語(漢字)
					case 1:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "解答キーを設定するよ", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "解答キーで、２番(または×)の選択に", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "使うキーを押してね。", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "問題中で２番を選択する時や、×を選択", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "するときに使われるよ。", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// English
					case 2:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "Please set the key used for the", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "2nd solution.", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "Please push the key used for it.", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "It is used for selecting 2nd", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "solution or \"×\".", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
				}
				break;
			// さんばん
			case 6:
				switch (VariableManager.languageMode) {
					// 日本語(ひらがな)
					case 0:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "３ばんをこたえるのにつかうボタンを", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "きめるよ。", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "つかいたいボタンをおしてね。", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "もんだいで、３ばんをこたえるときに", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "つかうよ。", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// 日本語(漢字)
					case 1:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "解答キーを設定するよ", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "解答キーで、３番の選択に使うキーを", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "押してね。", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "問題中で３番を選択する時に使われるよ。", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// English
					case 2:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "Please set the key used for the", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "3rd solution.", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "Please push the key used for it.", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "It is used for selecting 3nd", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "solution.", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
				}
				break;
			// よばん
			case 7:
				switch (VariableManager.languageMode) {
					// 日本語(ひらがな)
					case 0:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "４ばんをこたえるのにつかうボタンを", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "きめるよ。", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "つかいたいボタンをおしてね。", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "もんだいで、４ばんをこたえるときに", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "つかうよ。", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// 日本語(漢字)
					case 1:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "解答キーを設定するよ", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "解答キーで、４番の選択に使うキーを", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "押してね。", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "問題中で４番を選択する時に使われるよ。", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// English
					case 2:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "Please set the key used for the", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "4th solution.", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "Please push the key used for it.", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "It is used for selecting 4th", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "solution.", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
				}
				break;
			// マウス
			case 8:
				switch (VariableManager.languageMode) {
					// 日本語(ひらがな)
					case 0:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "マウスをつかうかきめるよ。", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "けっていボタンでON/OFFをきりかえてね。", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "ONだとつかえるよ。", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "ひだりクリックがけっていになって、", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "みぎクリックがとりけしになるよ。", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "あと、せんたくしをマウスでえらべるよ。", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// 日本語(漢字)
					case 1:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "マウスモードを設定するよ。", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "マウスモードのON/OFFを決定キーで切り", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "替えてね。", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "マウスモード中は、左クリックが決定、", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "右クリックがキャンセルになるよ。", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "それと、選択肢をマウスで選べるよ。", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// English
					case 2:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "Please decide whether to use the", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "mouse. Please switch ON/OFF with the", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "decision key.", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "The left-click means decided, and", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "the right-click means canceled.", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "And you can choose the choice with", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "a mouse.", 0, g);
						break;
				}
				break;
			// おんがく
			case 9:
				switch (VariableManager.languageMode) {
					// 日本語(ひらがな)
					case 0:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "おとの、おおきさ を きめるよ。", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "←ボタンと→ボタンをつかってね。", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "→：うるさくする。←：しずかにする。", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// 日本語(漢字)
					case 1:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "BGMの音量を設定するよ。", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "←キーと→キーで調整してね。", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "→：音量を上げる。←：音量を下げる。", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// English
					case 2:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "Please regulate volume of BGM with", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "← key or with → key.", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "→：raise volume. ←：lower volume.", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
				}
				break;
			// こうかおん
			case 10:
				switch (VariableManager.languageMode) {
					// 日本語(ひらがな)
					case 0:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "こうかおんの、おおきさ を きめるよ。", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "←ボタンと→ボタンをつかってね。", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "→：うるさくする。←：しずかにする。", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// 日本語(漢字)
					case 1:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "SEの音量を設定するよ。", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "←キーと→キーで調整してね。", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "→：音量を上げる。←：音量を下げる。", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// English
					case 2:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "Please regulate volume of SE with", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "← key or with → key.", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "→：raise volume. ←：lower volume.", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
				}
				break;

			// ごばん
			case 14:
				switch (VariableManager.languageMode) {
					// 日本語(ひらがな)
					case 0:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "５ばんをこたえるのにつかうボタンを", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "きめるよ。", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "つかいたいボタンをおしてね。", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "もんだいで、５ばんをこたえるときに", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "つかうよ。", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// 日本語(漢字)
					case 1:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "解答キーを設定するよ", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "解答キーで、５番の選択に使うキーを", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "押してね。", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "問題中で５番を選択する時に使われるよ。", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// English
					case 2:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "Please set the key used for the", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "5th solution.", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "Please push the key used for it.", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "It is used for selecting 5th", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "solution.", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
				}
				break;

			// ろくばん
			case 15:
				switch (VariableManager.languageMode) {
					// 日本語(ひらがな)
					case 0:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "６ばんをこたえるのにつかうボタンを", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "きめるよ。", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "つかいたいボタンをおしてね。", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "もんだいで、６ばんをこたえるときに", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "つかうよ。", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// 日本語(漢字)
					case 1:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "解答キーを設定するよ", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "解答キーで、６番の選択に使うキーを", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "押してね。", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "問題中で６番を選択する時に使われるよ。", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// English
					case 2:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "Please set the key used for the", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "6th solution.", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "Please push the key used for it.", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "It is used for selecting 6th", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "solution.", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
				}
				break;

			// ななばん
			case 16:
				switch (VariableManager.languageMode) {
					// 日本語(ひらがな)
					case 0:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "７ばんをこたえるのにつかうボタンを", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "きめるよ。", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "つかいたいボタンをおしてね。", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "もんだいで、７ばんをこたえるときに", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "つかうよ。", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// 日本語(漢字)
					case 1:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "解答キーを設定するよ", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "解答キーで、７番の選択に使うキーを", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "押してね。", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "問題中で７番を選択する時に使われるよ。", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// English
					case 2:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "Please set the key used for the", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "7th solution.", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "Please push the key used for it.", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "It is used for selecting 7th", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "solution.", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
				}
				break;

			// はちばん
			case 17:
				switch (VariableManager.languageMode) {
					// 日本語(ひらがな)
					case 0:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "８ばんをこたえるのにつかうボタンを", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "きめるよ。", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "つかいたいボタンをおしてね。", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "もんだいで、８ばんをこたえるときに", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "つかうよ。", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// 日本語(漢字)
					case 1:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "解答キーを設定するよ", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "解答キーで、８番の選択に使うキーを", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "押してね。", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "問題中で８番を選択する時に使われるよ。", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
					// English
					case 2:
						// タイトル
						draw.setString(explanationNumber, explanationX, explanationY, "Please set the key used for the", 0, g);
						draw.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "8th solution.", 0, g);
						draw.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "Please push the key used for it.", 0, g);
						// 状況1
						draw.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "It is used for selecting 8th", 0, g);
						draw.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "solution.", 0, g);
						draw.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
						draw.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
						break;
				}
				break;
		}
	}
	
	/**
	 * Shrinks and fades each config entry back to the frame center over coFrameWait and schedules
	 * its removal after the same wait, so the fade finishes first. The explanation lines are
	 * removed at once.
	 */
	public void removeConfig(){
		
		anime.setAnimation(coFrameNumber, coFrameX, coFrameY, 0, 0, 0.0F, (int)coFrameWait);
		draw.removePicture(coFrameNumber, (int)coFrameWait);
		
		anime.setAnimation(coFrameNumber + 1, coFrameX, coFrameY, 0, 0, 0.0F, (int)coFrameWait);
		draw.removePicture(coFrameNumber + 1, (int)coFrameWait);
		
		anime.setAnimation(languageModeNumber, coFrameX, coFrameY, 0.0F, (int)coFrameWait);
		draw.removePicture(languageModeNumber, (int)coFrameWait);
		
		for(int i = 0; i < 3; i++){
			anime.setAnimation(LMAlterNumber + i, coFrameX, coFrameY, 0.0F, (int)coFrameWait);
			draw.removePicture(LMAlterNumber + i, (int)coFrameWait);
		}
		
		
		anime.setAnimation(keyConfigNumber, coFrameX, coFrameY, 0.0F, (int)coFrameWait);
		draw.removePicture(keyConfigNumber, (int)coFrameWait);
		
		for(int i = 0; i < 4; i++){
			anime.setAnimation(KCAlterNumber + i, coFrameX, coFrameY, 0.0F, (int)coFrameWait);
			draw.removePicture(KCAlterNumber + i, (int)coFrameWait);
			
			// i < 3 mirrors drawConfig, which draws a bound key only for the first three headings.
			if(i < 3){
				anime.setAnimation(KCAlterNumber + 5 + i, coFrameX, coFrameY, 0.0F, (int)coFrameWait);
				draw.removePicture(KCAlterNumber + 5 + i, (int)coFrameWait);
			}
		}
		
		for(int i = 0; i < 8; i++){
			anime.setAnimation(KCSubAlterNumber + i, coFrameX, coFrameY, 0.0F, (int)coFrameWait);
			draw.removePicture(KCSubAlterNumber + i, (int)coFrameWait);
			
			anime.setAnimation(KCSubAlterNumber + 10 + i, coFrameX, coFrameY, 0.0F, (int)coFrameWait);
			draw.removePicture(KCSubAlterNumber + 10 + i, (int)coFrameWait);	
		}
		
		anime.setAnimation(mouseModeNumber, coFrameX, coFrameY, 0.0F, (int)coFrameWait);
		draw.removePicture(mouseModeNumber, (int)coFrameWait);
		
		anime.setAnimation(MMSwitchNumber, coFrameX, coFrameY, 0.0F, (int)coFrameWait);
		draw.removePicture(MMSwitchNumber, (int)coFrameWait);
		
		anime.setAnimation(BGMVolumeNumber, coFrameX, coFrameY, 0.0F, (int)coFrameWait);
		draw.removePicture(BGMVolumeNumber, (int)coFrameWait);
		
		anime.setAnimation(BGMVolumeNumber + 1, coFrameX, coFrameY, 0.0F, (int)coFrameWait);
		draw.removePicture(BGMVolumeNumber + 1, (int)coFrameWait);
		
		anime.setAnimation(SEVolumeNumber, coFrameX, coFrameY, 0.0F, (int)coFrameWait);
		draw.removePicture(SEVolumeNumber, (int)coFrameWait);
		
		anime.setAnimation(SEVolumeNumber + 1, coFrameX, coFrameY, 0.0F, (int)coFrameWait);
		draw.removePicture(SEVolumeNumber + 1, (int)coFrameWait);
				
		// The cursor fades with no delay, while its removal still waits for the other entries.
		anime.setAnimation(cursolNumber, 0.0F, 0);
		draw.removePicture(cursolNumber, (int)coFrameWait);
		
		
		// Explanation lines go at once, with no fade, so they vanish as the frame starts to close.
		draw.removePicture(explanationNumber);
		draw.removePicture(explanationNumber + 1);
		draw.removePicture(explanationNumber + 2);
		draw.removePicture(explanationNumber + 4);
		draw.removePicture(explanationNumber + 5);
		draw.removePicture(explanationNumber + 6);
		draw.removePicture(explanationNumber + 7);
		
		
		
	}
	
	//ロード中の表示（ドットの数はcountに応じて0～2個で変化）
	public void nowLoading(Graphics2D g, int i, boolean flag){
		// flag true draws or refreshes the loading screen and false removes it. The dot count is
		// (i/10)%3, so i from 0 to 9 gives no dots, 10 to 19 one, 20 to 29 two, and 30 starts
		// over.
		if(flag){
			String str = "Now Loading";
			
			for(int j = 0; j < (i/10) % 3; j++){
				str += ".";
			}
			// Uses the two top ids shared with the tutorial and the start text, so the false
			// branch also removes those if one of them is on screen.
			draw.setImage(Integer.MAX_VALUE - 1, 0, 0, 1.0, 0, DrawManager.picture.getBackBlack());
			draw.setString(Integer.MAX_VALUE, 600, 450, str, 80, 2, g);
		}else {
			draw.removePicture(Integer.MAX_VALUE - 1);
			draw.removePicture(Integer.MAX_VALUE);
		}
	}
	
	
	/**
	 * Skill name for character number 1 to 4 in the current language; any other number returns
	 * null.
	 */
	private String getSpecialSkillName(int number){
		
		switch(VariableManager.languageMode){
		case 0:{
			
			if(number == 1)return "いちやづけ";
			if(number == 2)return "カンニング";
			if(number == 3)return "まじめにがんばる";
			if(number == 4)return "ふりょうこうい";
			else return null;
		}
		case 1:{
			if(number == 1)return "一夜漬け";
			if(number == 2)return "カンニング";
			if(number == 3)return "真面目に頑張る";
			if(number == 4)return "不良行為";
			else return null;
		}
		case 2:{
			if(number == 1)return "Overnight Cramming";
			if(number == 2)return "Cheating";
			if(number == 3)return "Work Seriously";
			if(number == 4)return "Hooliganism";
			else return null;
		}
		}
		
		// Reached only when languageMode is not 0, 1 or 2.
		return null;
		
	}
}
