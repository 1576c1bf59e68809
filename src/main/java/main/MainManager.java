/*
 * Runs the whole game from one static state: initialize builds the frame, panel, drawing, sound,
 * input and story managers and loads saved data, and main then has a java.util.Timer call Mainloop
 * every INTERVAL ms. Each tick draws into an offscreen buffer and lets execute dispatch on phase
 * and its sub-phases (choosePhase, playPhase, explanationPhase, storyPhase), then copies the
 * buffer to the panel, scaled down in the small view. Phase methods move between screens by
 * pairing a phase change with a set...Cursol call, which replaces the shared cursol and often the
 * wait that the next phase reads first. The timer thread shares these fields with the NowLoading
 * and ServerThread threads and with outside callers of the synchronized gameover, oppositeDrawed
 * and ServerData accessors, all of which lock on this class.
 */
package main;

import draw.AnimationManager;
import draw.DrawManager;
import draw.DrawPackage;
import draw.EffectManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import question.Genre;
import question.Question;
import question.QuestionList;

import server.Client;
import server.SendInformation;
import server.Server;

import sound.Sound;

import story.Story;
import story.StoryPackage;

import system.SaveData;

import tool.Cursol;
import tool.Wait;

import quavetia.QuaveTiaMain;

/**
 * ゲームの主だったクラスをリンクしてゲームを実行します。
 *
 */
public class MainManager{


	/** 最初の処理を済ませたかどうかの真偽値 */
	private static boolean firstcheck;

	/** ゲームを一時停止中ならtrue、それ以外ならfalse */
	private static boolean pause = false;

	/** 問題レベル */
	private static int level;

	/** *フレーム */
	public static JFrame frame;

	/** *ゲームを実行するパネル */
	private static JPanel layer;

	/** *描写をまとめて行う描写マネージャ */
	private static DrawManager draw;

	/** *終了時に保存するシャットダウン処理(一度だけ登録する) */
	private static ShutDown shutDown;

	/** *描写を認識番号を使うことでまとめて箇所ごとに処理を行う描写パッケージ */
	private static DrawPackage drawPackage;

	/** *アニメーション処理をまとめて行う描写マネージャ */
	private static AnimationManager anime;

	/** *エフェクト処理をまとめて行うエフェクトマネージャ */
	private static EffectManager effect;

	/** *キー処理をまとめて行うキーマネージャ */
	private static KeyManager key;

	/** *マウス処理をまとめて行うマウスマネージャ */
	private static MouseManager mouse;

	/** *音関連の処理をまとめて行う音マネージャ */
	private static Sound sound;

	/** *ストーリを制御するストーリクラス */
	private static Story story;

	/** *ストーリを認識番号を使うことでまとめて箇所ごとに処理を行うストーリパッケージ */
	private static StoryPackage storyPackage;

	/** *カーソルに関する処理をまとめて行うカーソルクラス */
	private static Cursol cursol;

	/** *待ち時間用クラス */
	private static Wait wait;

	/** *問題を制御する問題クラス */
	private static Question question;

	/** *ダブルバッファリング用バッファ */
	private static Image buffer;

	/** *ダブルバッファリング用つもつもの処理を行うバッファ */
	private static Image tsumuBuffer;

	/** *ローディング時用スレッド */
	private static NowLoading now;

	/** *ローディング時用ダブルバッファリング用バッファ */
	private static Image LoadBuffer;

	/** *クライアント */
	private static Client client;

	/** *問題をスキップする時にtrue */
	private static boolean cskip;

	/** *Server接続のときのServerクラスの有無の指定boolean(サーバのときにtrue) */
	private static boolean parent;

	/** *画面の小さいモードならtrue */
	public static boolean mini;

	/** *行動の実行間隔(ms) */
	private static int speed;

	/** *デバッグモードかどうかのboolean */
	public static boolean debug = false;

	/** *ゲームの大枠の進行を行うフェーズ数値変数 */
	private static int phase;

	/** *問題の選択したキャラクタを判別する変数 */
	private static int QChara;

	/** *問題の難易度を設定する変数 */
	private static int QDifficulty;

	/** *問題の技巧性を設定する変数 */
	private static double QSkillfulness;

	/** *問題の機敏性を設定する変数 */
	private static double QDexterity;

	/** *問題の勤勉度を設定する変数 */
	private static int QDiligence;

	/** *特殊技のゲージを管理する変数 */
	private static int specialGauge;

	/** *特殊技ゲージが満タンの時につもつもの色が変わるのを管理するboolean */
	private static boolean colorful;

	/** *チート効果の残りカウント */
	private static int cheatCount;

	/** *ゲームフェーズから細かく分けて処理を行う変数 */
	private static int choosePhase, playPhase, explanationPhase, storyPhase;

	/** *ゲームの進行などを制御する変数 */
	private static int count;

	/** *クリック中はtrue */
	private static boolean clicked;

	/** *経過時間の時間制御に用いる変数 */
	private static long second, presecond;

	/**
	 * Row last picked on the title screen, so the title cursor starts there again when a
	 * sub-screen is left with -100.
	 */
	private static int selectedTitleNumber;
	/**
	 * Last difficulty that led to the character screen; -1 at start means the first comparison
	 * with QDifficulty is always false.
	 */
	private static int selectedDifficultyNumber;
	/**
	 * Question cycle step: 1 draws the question frame and starts a wait, 2 fetches the next
	 * question and its time limit, 0 means a question is running.
	 */
	private static int nextQuizPhase;
	/**
	 * Loop counts between which the current question must be answered; endTime is startTime plus
	 * the limit that question.next returns.
	 */
	private static int startTime, endTime;
	/**
	 * clear is set when the opponent reports game over; it makes the gameover screen show a win
	 * and is reset with the other round state.
	 */
	private static boolean clear, gameover;

	/**対戦相手から送られてきたSendInfomationクラスオブジェクト */
	private static SendInformation oppositeInformation;
	/**
	 * True once the opponent's latest board has been drawn; storing new data through ServerData
	 * makes it false so playGamePhase draws it once.
	 */
	private static boolean oppositeDrawed;
	/**
	 * True during a network match, set by both the host and the join branch of everyPlayPhase.
	 */
	private static boolean vs;
	/**
	 * Score of the current round; level is derived from it and it is saved with the player's name
	 * at game over.
	 */
	private static int score;

	/**
	 * *処理の実行間隔(ms)
	 */
	public static long INTERVAL;

	/** *ウィンドウの大きさ */
	private static int INNERW, INNERH;

	/**
	 * *ゲームの初期化を行います。
	 */
	private static void initialize(){

		//フラグ
		firstcheck = true;
		// The frame is first packed at full size so the buffers are made 1200x900; the first loop
		// tick then switches to the small 720x540 view.
		mini = false;

		//ゲームの変数初期化
		speed = 20;
		// Phase 0 is the logo, which hands over to the title at count 350.
		phase = 0;
		choosePhase = 0;
		playPhase = 0;
		explanationPhase = 0;
		storyPhase = 0;
		count = 0;
		second = 0;
		presecond = 0;
		cskip = false;

		clicked = false;
		selectedTitleNumber = 0;
		// Starts at -1 so no real difficulty index (0 to 4) matches it before one is chosen.
		selectedDifficultyNumber = -1;
		nextQuizPhase = 0;
		startTime = 0;
		endTime = 0;
		gameover = false;
		QDifficulty = 0;
		QSkillfulness = 0;
		QDexterity = 0;
		QDiligence = 0;
		colorful = false;
		specialGauge = 0;
		cheatCount = 0;

		// Full-size panel; the small view multiplies by 0.6, giving 720x540.
		INNERW = 1200;
		INNERH = 900;

		//ゲームループのインターバル変更
		INTERVAL = 20;

		// Starting as drawn means playGamePhase does not try to show an opponent board until data
		// is stored.
		oppositeDrawed = true;
		vs = false;
		score = 0;
		//フレームの作成
		if(frame != null){
			// On an F10 reset the old frame exists: data is saved and the window disposed before a
			// new frame and panel replace it.
			SaveData.save();
			frame.dispose();
		}
		frame = new JFrame();
		layer = new JPanel();

		//各変数初期化
		VariableManager.initialize();
		// Only a reset has an old Sound to close; on the first start sound is still null.
		if(sound != null) Sound.Close();
		draw = new DrawManager();
		// The animation and effect managers need draw, the draw package needs draw and anime, and
		// draw is linked back to both after they exist, so this order must hold.
		anime = new AnimationManager(draw);
		effect = new EffectManager(draw);
		drawPackage = new DrawPackage(draw, anime);
		key = new KeyManager();
		sound = new Sound();
		mouse = new MouseManager();
		story = new Story(draw, anime, key, mouse);
		storyPackage = new StoryPackage(story);
		draw.setManager(anime, effect);

		//ジャンル問題データ設定
		Genre.createGenreInfo();
		QuestionList.setQuestion();

		//キー
		QuaveTiaMain.stopTsumuThread();
		Cursol.setSound(sound);

		//ロード
		SaveData.load();

		//サウンド初期化
		Sound.setSEVolume();
		Sound.setBGMVolume();

		//タイトル画面カーソル
		setTitleCursol();


		//***********
		//フレーム設定
		//***********

		layer.setPreferredSize(new Dimension(INNERW,INNERH));
		frame.add(layer);

		// pack sizes the frame to the panel and makes it displayable; it must come before centring
		// and before the createImage calls below.
		frame.pack();

		frame.setTitle("人生詰む詰む　Ｆ5：画面大きさ調整　Ｆ8：ポーズ　F10:長押しで強制ゲームオーバー　Ｆ6:処理速度低減(20)");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
		frame.setIconImage(DrawManager.picture.getLogo().getImage());

		//画像領域作成
		buffer = layer.createImage(INNERW, INNERH);
		// Tsumu area: the panel rectangle 560..1120 by 0..450 that drawTsumuBuffer paints and that
		// the play-phase copy leaves out.
		tsumuBuffer = layer.createImage(560, 450);
		LoadBuffer = layer.createImage(INNERW, INNERH);

		// Keys are read from the frame, while mouse events come from the panel through
		// mouseListener.
		frame.addKeyListener(key);
		mouseListener();

		//シャットダウン処理(F10のリセットでは登録しなおさない)
		if(shutDown == null){
			shutDown = new ShutDown();
			Runtime.getRuntime().addShutdownHook(shutDown);
		}
	}

	/**
	 * *ゲーム画面でのパネルのサイズを返します。
	 * @return パネルのサイズ
	 */
	public static Dimension getPanelSize(){
		// Always the full size, even while the small view is shown.
		return new Dimension(INNERW, INNERH);
	}

	/**
	 * パネルにマウスリスナーを登録します。
	 */
	public static void mouseListener(){
		// 二重に登録しないよう、先に外しておく
		layer.removeMouseListener(mouse);
		layer.removeMouseMotionListener(mouse);
		layer.removeMouseWheelListener(mouse);
		layer.addMouseListener(mouse);
		layer.addMouseMotionListener(mouse);
		layer.addMouseWheelListener(mouse);
	}

	/**
	 * ゲームを実行します。
	 * @param arg　args
	 */
	public static void main(String[] arg){

		//*初期化
		initialize();

		/** *ゲームループ */
		new Timer().schedule(new Mainloop(), 0, INTERVAL);
	}

	/**
	 * つもつも用バッファをパネルに直接描写します。
	 */
	public static void drawTsumuBuffer(){
		// getGraphics returns null while the panel is not displayable, in which case nothing is
		// drawn.
		Graphics2D g = (Graphics2D) layer.getGraphics();
		if(g != null){
			// In the small view only the top-left 336x270 of the buffer is used and placed at x
			// 336, which is the full-size 560 and 560x450 scaled by 0.6.
			if(mini) g.drawImage(tsumuBuffer, 336, 0, 672, 270, 0, 0, 336, 270, draw);
			else g.drawImage(tsumuBuffer, 560, 0, draw);
		}
	}

	public static void drawProfessor(){
		drawPackage.drawProfessor();
	}

	public static void removeProfessor(){
		drawPackage.removeProfessor();
	}

	/**
	 * 一時停止の状態を設定します。
	 * @param p 一時停止するならtrue
	 */
	public static void drawAndSetPause(boolean p){
		// Read only at the start of each tick; while true the tick draws the pause screen and
		// returns.
		pause = p;
	}

	/**
	 * ゲームの実行部分の処理をまとめたクラス
	 */
	private static class Mainloop extends TimerTask{

		/** *待機フレーム数のカウンタ */
		private int reservedCount = 0;

		/* (非 Javadoc)
		 * @see java.util.TimerTask#run()
		 */
		@Override
		public void run(){
			// An exception escaping a TimerTask ends the Timer thread, so every tick is wrapped
			// and a failure shows a dialog and exits instead of freezing the game.
			try{
				runnning();
			}
			catch(Exception e){
				e.printStackTrace();
				JOptionPane.showMessageDialog(frame, "予期せぬエラーが発生しました\n" + e + "\n作者に報告して頂けると有難いです。", "Error", JOptionPane.ERROR_MESSAGE);
				System.exit(1);
			}
		}
		private void runnning() throws Exception{

			//描写変数
			Graphics2D g = (Graphics2D) layer.getGraphics();
			Graphics2D ct = (Graphics2D) buffer.getGraphics();

			//*ポーズ
			if(pause){
				// The word is centred: x is the centre minus half its width and y the centre plus
				// a quarter of the line height, with 360,270 as centre in the small view and
				// 600,450 at full size.
				if(mini){
					ct.fillRect(0, 0, 720, 540);
					ct.setFont(new Font(null, Font.BOLD, 80));
					ct.setColor(Color.WHITE);
					int x = 360 - (ct.getFontMetrics().stringWidth("Pause")) / 2;
					int y = 270 + (ct.getFontMetrics().getHeight() / 4);
					ct.drawString("Pause", x, y);
				}
				else{
					ct.fillRect(0, 0, 1200, 900);
					ct.setFont(new Font(null, Font.BOLD, 80));
					ct.setColor(Color.WHITE);
					int x = 600 - (ct.getFontMetrics().stringWidth("Pause")) / 2;
					int y = 450 + (ct.getFontMetrics().getHeight() / 4);
					ct.drawString("Pause", x, y);
				}
				g.drawImage(buffer, 0, 0, draw);
				// Returning here skips count++ and the F5, F6 and F10 checks, so every count-based
				// timer stands still while paused.
				return;
			}

			//初期描写
			if(count == 0) firstDrawing(ct);

			//*処理
			execute(ct);

			//*描写
			if(phase == 11 && playPhase == 1){
				if(mini){
					g.drawImage(buffer, 0, 0, 336, 270, 0, 0, 336, 270, draw);
					g.drawImage(buffer, 672, 0, 720, 270, 672, 0, 720, 270, draw);
					g.drawImage(buffer, 0, 270, 720, 540, 0, 270, 720, 540, draw);
				}
				else{
					g.drawImage(buffer, 0, 0, 560, 450, 0, 0, 560, 450, draw);
					g.drawImage(buffer, 1120, 0, 1200, 450, 1120, 0, 1200, 450, draw);
					g.drawImage(buffer, 0, 450, 1200, 900, 0, 450, 1200, 900, draw);
				}
			}
			else{
				// The small view copies only the top-left 720x540 of the buffer, where drawing
				// with multi 0.6 puts the scaled screen.
				if(mini) g.drawImage(buffer, 0, 0, 720, 540, 0, 0, 720, 540, draw);
				else g.drawImage(buffer, 0, 0, draw);
			}

			//**********すべての処理の後に!!!!!!
			//*強制ゲームオーバ（初期化)
			if(key.isEndPressed()) initialize();

			//*カウント加算
			count++;

			//*クリック中のみ
			if(clicked) clicked = mouse.clickOut();
			if(mouse.isClicked()) clicked = true;

			//*初回のみ処理
			if(firstcheck){
				firstcheck = false;

				mini = true;
				DrawManager.multi = 0.6;
				MouseManager.multi = 0.6;
				layer.setPreferredSize(new Dimension(720, 540));
				DrawManager.absDrawOK = true;
				frame.pack();
			}

			//*画面比率変更
			if(key.isFramePressed()){
				//小さく→大きく
				if(mini){
					mini = false;
					DrawManager.multi = 1.0;
					MouseManager.multi = 1.0;
					layer.setPreferredSize(new Dimension(INNERW, INNERH));
				}
				else{
					mini = true;
					DrawManager.multi = 0.6;
					MouseManager.multi = 0.6;
					layer.setPreferredSize(new Dimension(720, 540));
				}
				DrawManager.absDrawOK = true;
				frame.pack();
			}

			//*処理 速度
			if(key.isSpeedPressed()){
				// Cycles 20, 40 and on up to 480; then (480 + 20) % 500 is 0, which is replaced by
				// 20 again.
				speed = (speed + 20) % 500;
				if(speed == 0) speed = 20;
				QuaveTiaMain.speed(speed);
				// Replaces everything from the first "(" of the title, so "(20)" becomes for
				// example "(40)"; the title set in initialize has no earlier "(".
				frame.setTitle(frame.getTitle().substring(0, frame.getTitle().indexOf("(")) + "(" + speed + ")");
			}
		}

		/**
		 * Each screen is registered, drawn with drawPictures, and removed after a 1 ms sleep, so
		 * nothing from these screens stays registered afterwards.
		 */
		private void firstDrawing(Graphics2D ct){
			try{
				drawPackage.drawConfig(ct, true);
				draw.drawPictures(ct);
				Thread.sleep(1);
				drawPackage.removeConfig();
				//ここまで
				drawPackage.drawChooseDifficulty(ct, true);
				draw.drawPictures(ct);
				Thread.sleep(1);
				drawPackage.removeChooseDifficulty();
				//ここまで
				drawPackage.drawChooseCharacter(ct, true);
				draw.drawPictures(ct);
				Thread.sleep(1);
				drawPackage.removeChooseCharacter();
				//ここまで
				drawPackage.drawOnePlayView(ct, 1, 1);
				draw.drawPictures(ct);
				Thread.sleep(1);
				drawPackage.removeOnePlayView();
			}
			catch(InterruptedException e){
				e.printStackTrace();
			}
		}
		/**
		 * *ゲームの進行を行います。<br>
		 * 処理は時間ごとに大別されていてフェーズで制御しています。<br>
		 * フェーズは大別番号（フェーズ）に加えて大別下位フェーズがあります。<br>
		 * @param g 描写
		 */
		private void execute(Graphics2D g){

			//*フェーズ処理
			switch(phase){

				//ロゴフェーズ
				case 0:
					logoPhase(g);
					break;

				//*題名フェーズ
				case 1:
					//押し続け可能
					titlePhase(g);
					break;

				//*１人プレイフェーズ
				case 2:
					//押し続け可能
					onePlayPhase(g);
					break;

				//*たくさんの人でプレイフェーズ
				case 3:
					//押し続け可能
					everyPlayPhase(g);
					break;

				//*スコアフェーズ
				case 4:
					//押し続け可能
					scorePhase(g);
					break;

				//設定フェーズ
				case 5:
					configPhase(g);
					break;

				//*難易度選択フェーズ(サブ)
				case 10:
					// Sub-phases of screen choice: 0 difficulty, 1 character, 2 the question about
					// showing explanations.
					switch(choosePhase){

						//*難易度カーソルフェーズ
						case 0:
							//押し続け可能
							chooseDifficultyPhase(g);
	break;

						//*キャラクタ選択フェーズ
						case 1:
							//押し続け可能
							chooseCharacterPhase(g);
	break;

						//*問題格言選択フェーズ
						case 2:
							explanationQuestionPhase(g);
							break;
					}
					break;

				//*プレイフェーズ(サブ）
				case 11:
					// Play sub-phases: -1 a short ready-go start, 0 the explanation pages, 1 the
					// running round, 2 game over.
					switch(playPhase){

						case -1:
							leadyGoPhase(g);
							break;

						//*説明フェーズ
						case 0:
							explanationPhase(g);
							break;

						//*クイズフェーズ
						case 1:
							playGamePhase(g);
							break;

						//*ゲームオーバーフェーズ
						case 2:
							gameoverPhase(g);
							break;
					}
					break;

				//*ストーリーフェーズ
				case 20:
					storyPhase(g);
					break;
			}

			//*アニメーション
			anime.animation();

			//*描写
			draw.drawPictures(g);

			//*エフェクト
			effect.effect(g);
		}

		private void logoPhase(Graphics2D g){

			//*ロゴ表示
			if(getCount() == 0 || getCount() == 1){
				drawPackage.drawLogo(0);
				sound.logo();
			}

			//ロゴ切り替え
			if(getCount() == 160) drawPackage.drawLogo(1);

			//題名へ移動
			if(getCount() == 350){
				sound.releseLogo();
				drawPackage.drawLogo(2);
				phase = 1;
				drawPackage.drawTitleView(false, g);
				sound.titleBGM();
			}

			//*クリック,　キーの入力受付がある場合
			//*楽にするためにマウスを必要とする場合はclickedを使う
			//*沢山のキーを必要とする場合key.isAnyPressedを使うのが楽
			if((VariableManager.mouseMode && mouse.isClicked()) || key.isAnyPressed()) count = 349;
		}
		private void titlePhase(Graphics2D g){

			//*一時停止
			if(wait.isWait()){

				//*クリック時の画面ずらし
				if(wait.isWaitSpecialSuspend(key, Wait.WAIT_KEY_DECISION) || wait.isWaitClickedSuspend(mouse))
					drawPackage.drawTitleView(true, g);
				//*画面ずらし
				drawPackage.moveTitleView();
				return;
			}

			//*カーソル処理
			Point point = cursol.cursol(key, mouse, draw, effect, anime);
			// The row is taken from y; any value not listed leaves the phase unchanged for this
			// tick.
			switch(point.y){
				// Each choice draws the next screen, sets its cursor, remembers the row for coming
				// back and changes phase in that order.
				case 0: //一人用
					drawPackage.drawChooseOnePlayMode(g);
					setModeCursol(0);
					selectedTitleNumber = 0;
					phase = 2;
					break;
				case 1: //たくさんの人で遊ぶ
					drawPackage.drawServerAlter(g);
					setServerCursol();
					selectedTitleNumber = 1;
					phase = 3;
					break;
				case 2: //スコア
					drawPackage.drawScoreFrame();
					setScoreCursol();
					selectedTitleNumber = 2;
					phase = 4;
					break;
				case 3: //設定
					drawPackage.drawConfig(g, true);
					setConfigCursol();
					selectedTitleNumber = 3;
					phase = 5;
					break;
				case 4: //終了
					// System.exit runs the shutdown hook, so data is saved on this path too.
					System.exit(0);
					break;
			}
		}
		private void onePlayPhase(Graphics2D g){

			//*一時停止
			if(wait.isWait()) return;

			//*カーソル処理
			Point point = cursol.cursol(key, mouse, draw, effect, anime);
			// This screen reports through x: 0 and 1 pick a mode, ±1000 and ±1001 enlarge or
			// shrink a highlighted mode, and -100 goes back.
			switch(point.x){
				case 0: //ストーリーモード

					//*画面ずらし
					drawPackage.removeTitleView();
					drawPackage.removerChooseOnePlayMode();
					// The story phase starts with storyPhase 0, the opening; the title music stops
					// and no new BGM starts here.
					storyPackage.setOpenig();
					phase = 20;
					sound.stopTitleBGM();
					break;
				case 1: //エンドレスモード
					drawPackage.removeTitleView();
					drawPackage.removerChooseOnePlayMode();
					drawPackage.drawChooseDifficulty(g, false);
					setDifficultyCursol(0, false);
					phase = 10;
					sound.stopTitleBGM();
					sound.chooseBGM();
					break;
				case -100: //終了
					drawPackage.removerChooseOnePlayMode();
					setTitleCursol(selectedTitleNumber);
					phase = 1;
					break;
				case 1000: //ストーリーモード選択時（拡大）
					drawPackage.selectStroyMode(g);
					break;
				case 1001: //エンドレスモード選択時（拡大）
					drawPackage.selectEndlessMode(g);
					break;
				case -1000: //ストーリーモード選択解除（縮小）
					drawPackage.selectingStoryMode();
					break;
				case -1001: //エンドレスモード選択解除（縮小）
					drawPackage.selectingEndlessMode();
					break;

			}
		}
		private void everyPlayPhase(Graphics2D g){

			//*一時停止
			if(wait.isWait()) return;

			//*カーソル処理
			Point point = cursol.cursol(key, mouse, draw, effect, anime);
			switch(point.y){
				case 0: //つくる
					// parent marks this side as the host, so gameoverPhase stops the server when
					// the match ends.
					parent = true;
					// Server.makeSever runs on its own thread, so this tick can go on to connect
					// its own client.
					Thread thread = new Thread(new ServerThread());
					thread.start();
					// The server thread may not be listening yet, so the own client tries again
					// for up to a second.
					for(int i = 0; i < 50 && (client = Client.makeClient(false)) == null; i++){
						try{
							Thread.sleep(20);
						}
						catch(InterruptedException e){
							e.printStackTrace();
						}
					}
					// serverWait blocks this tick until the opponent answers or cancel is pressed;
					// on cancel the server is stopped and the phase stays 3.
					if(!serverWait(true)){
						Server.stopSever();
						parent = false;
						return;
					}
					vs = true;
					drawPackage.removeTitleView();
					drawPackage.removeServerAlter();
					drawPackage.drawChooseDifficulty(g, false);
					setDifficultyCursol(0, false);
					phase = 10;
					sound.stopTitleBGM();
					sound.chooseBGM();
					break;
				case 1: //とつにゅう
					parent = false;
					// A null client means no connection was made; the error is shown and the phase
					// stays 3.
					client = Client.makeClient(true);
					if(client == null){
						JOptionPane.showMessageDialog(null, "IPAdress Error", "Error", JOptionPane.ERROR_MESSAGE);
						return;
					}
					else{
						// serverWait ends when the stored opponent data has add set; each
						// handshake here sends add true before waiting and add false after a
						// cancel.
						client.sendInfo(new SendInformation(null, null, null, true, 0, false));
					}
					vs = true;
					drawPackage.removeTitleView();
					drawPackage.removeServerAlter();
					drawPackage.drawChooseDifficulty(g, false);
					setDifficultyCursol(0, false);
					phase = 10;
					sound.stopTitleBGM();
					sound.chooseBGM();
					break;
				case -100:
					drawPackage.removeServerAlter();
					setTitleCursol(selectedTitleNumber);
					phase = 1;
					break;
			}
		}
		private void scorePhase(Graphics2D g){

			//*一時停止
			if(wait.isWait()) return;

			//*カーソル処理
			Point point = cursol.cursol(key, mouse, draw, effect, anime);
			switch(point.y){
				// The five rows highlighted as 1000 to 1004 map to score tables 0 to 4.
				case 1000: //キャラ
				case 1001: //カラシ
				case 1002: //レンコン
				case 1003: //魚
				case 1004: //総合
					drawPackage.drawScore(g, point.y - 1000);
	break;
				case -100: //終わり
					drawPackage.removeScore();
					setTitleCursol(selectedTitleNumber);
					phase = 1;
					break;
			}
		}
		private void chooseDifficultyPhase(Graphics2D g){

			//*一時停止のみ
			if(wait.isWait()) return;

			//*カーソル処理
			Point point = cursol.cursol(key, mouse, draw, effect, anime);
			switch(point.y){
				case 0: //そこそこ
				case 1: //マード
				case 2: //クレイジー
				case 3: //ムチャ
				case 4: //神
					// Row 0 to 4 is stored directly as the difficulty index used by scores, gauges
					// and the question.
					QDifficulty = point.y;
					if(vs){
						// In a match both players must pick before either goes on; a cancel tells
						// the other side with add false and stays on this screen.
						client.sendInfo(new SendInformation(null, null, null, true, 0, false));
						if(!serverWait(true)){
							client.sendInfo(new SendInformation(null, null, null, false, 0, false));
							return;
						}
					}
					drawPackage.removeChooseDifficulty();
					// typeEnd is true when the same difficulty is picked again, for example after
					// going back from the character screen, which gives the character cursor
					// Wait(0) instead of 600.
					setCharacterCursol(0, selectedDifficultyNumber == QDifficulty);
					drawPackage.drawChooseCharacter(g, selectedDifficultyNumber == QDifficulty);
					selectedDifficultyNumber = QDifficulty;
					choosePhase = 1;
					break;
				case 1000: //説明カーソル一覧
				case 1001:
				case 1002:
				case 1003:
				case 1004:
					drawPackage.drawDifficultyExplanation(point.y - 1000, g);
					break;
				case -100: //終わり
					// In a network match the back choice is ignored, so both players stay in the
					// match flow.
					if(!vs){
						drawPackage.removeChooseDifficulty();
						drawPackage.drawTitleView(false, g);
						drawPackage.drawTitleView(true, g);
						selectedTitleNumber = 0;
						setTitleCursol(selectedTitleNumber);
						phase = 1;
						sound.stopChooseBGM();
						sound.titleBGM();
					}
					break;
			}
		}
		private void chooseCharacterPhase(Graphics2D g){

			//*一時停止のみ
			if(wait.isWait()) return;

			//*カーソル処理
			Point point = cursol.cursol(key, mouse, draw, effect, anime);
			switch(point.y){
				case 0: //アフロ
					// QChara numbers characters from 1, one more than the cursor row; specialSkill
					// and the explanation index rely on that numbering.
					QChara = 1;
					QSkillfulness = 2.7;
					QDexterity = 1.0;
					QDiligence = 3;
					questionSet(g);
					break;
				case 1: //きなこ
					QChara = 2;
					QSkillfulness = 2.2;
					QDexterity = 2.0;
					QDiligence = 5;
					questionSet(g);
					break;
				case 2: //みっちゃん
					QChara = 3;
					QSkillfulness = 1.2;
					QDexterity = 1.6;
					QDiligence = 1;
					questionSet(g);
					break;
				case 3: //チャービー
					QChara = 4;
					QSkillfulness = 3.2;
					QDexterity = 0.7;
					QDiligence = 4;
					questionSet(g);
					break;
				case 1000: //説明カーソル一覧
				case 1001:
				case 1002:
				case 1003:
					// Subtracting 999 maps the highlighted rows 1000 to 1003 onto the character
					// numbers 1 to 4.
					drawPackage.drawCharacterExplanation(point.y - 999, g);
					break;
				case -100: //終わり
					if(!vs){
						drawPackage.removeChooseCharacter();
						drawPackage.drawChooseDifficulty(g, true);
						setDifficultyCursol(selectedDifficultyNumber, true);

						//画面ずらし
						QDifficulty = 0;
						choosePhase = 0;
					}
					break;
			}
		}

		/**
		 * 問題を準備し、説明選択またはプレイへ進みます。
		 */
		private void questionSet(Graphics2D g){

			//*レベルリセット
			level = 0;
			// In a match both sides confirm before every round, including retries from the game
			// over screen.
			if(vs){
				client.sendInfo(new SendInformation(null, null, null, true, 0, false));
				if(!serverWait(true)){
					client.sendInfo(new SendInformation(null, null, null, false, 0, false));
					return;
				}
			}
			//*最低難易度の補正
			if(QDifficulty == 0 && phase == 10){
				// This is added on top of the character's values when they are chosen; a retry
				// from the game over keeps them as they are.
				QDexterity += 5;
				QSkillfulness += 1;
			}
			//*説明あり
			if(!vs && !VariableManager.ExpQOFF){
				choosePhase = 2;
				drawPackage.setExplanaionQuestion(g);
				setExpQCursol();
			}

			//*説明なし
			else{
				choosePhase = 0;
				phase = 11;
				playPhase = -1;
				drawPackage.removeChooseCharacter();
				// The question gets only the difficulty and dexterity; skillfulness and diligence
				// go to the tsumu side in setPrePlay.
				question = new Question(key, Question.NONGENRE, QDifficulty, QDexterity);
				sound.stopChooseBGM();
			}
		}

		private void explanationQuestionPhase(Graphics2D g){
			Point point = cursol.cursol(key, mouse, draw, effect, anime);
			// Every choice except -100 starts play: 0 shows the explanation pages, 1 and 2 go to
			// ready-go, and 2 also sets ExpQOFF so questionSet skips this screen from then on.
			switch(point.y){
				case 0: //説明あり
					choosePhase = 0;
					phase = 11;
					playPhase = 0;
					drawPackage.removeChooseCharacter();
					drawPackage.removeExpQ();
					question = new Question(key, Question.NONGENRE, QDifficulty, QDexterity);
					sound.stopChooseBGM();
					break;
				case 1: //説明なし
					choosePhase = 0;
					phase = 11;
					playPhase = -1;
					drawPackage.removeChooseCharacter();
					drawPackage.removeExpQ();
					question = new Question(key, Question.NONGENRE, QDifficulty, QDexterity);
					sound.stopChooseBGM();
					break;
				case 2: //次からなし
					VariableManager.ExpQOFF = true;
					choosePhase = 0;
					phase = 11;
					playPhase = -1;
					drawPackage.removeChooseCharacter();
					drawPackage.removeExpQ();
					question = new Question(key, Question.NONGENRE, QDifficulty, QDexterity);
					sound.stopChooseBGM();
					break;
				case -100: //終わり
					// Going back puts the character cursor on the character just picked, whose row
					// is QChara - 1.
					setCharacterCursol(QChara - 1, true);
					drawPackage.removeExpQ();
					choosePhase = 1;
					break;
			}
		}

		/**
		 * 説明を順に表示してからプレイを開始します。
		 */
		private void explanationPhase(Graphics2D g){
			// explanationPhase is shared with leadyGoPhase and set back to 0 when play starts;
			// page numbers passed to drawExplanationPhase follow it.
			switch(explanationPhase){
				case 0: //つもつも説明
					setPrePlay(g);
					drawPackage.drawExplanationPhase(g, explanationPhase);
					explanationPhase++;
					reservedCount = 0;
					break;
				case 1: //スタート説明
					QuaveTiaMain.initialMove();
					// The tsumu buffer is copied into the view every tick of the delay so the
					// board moving under initialMove is shown.
					drawPackage.tsumuBufferSet((BufferedImage) getTsumuBuffer(), mini);
					// reservedCount 0 to 119 return, so the page appears on the 121st tick, about
					// 2.4 seconds at 20 ms.
					if(reservedCount++ < 120) return;
					drawPackage.drawExplanationPhase(g, explanationPhase);
					explanationPhase++;
					break;
				case 2: //マウス説明
				case 3: //キーボード説明
				case 4: //基本動作説明その１
				case 5: //基本動作説明その２
				case 6: //カンスト充電説明
				case 7: //１人
					// Pages 2 to 7 each wait for a decision press; holding the key is not checked,
					// so each press moves one page if isDecisionPressed reports a new press.
					if(!key.isDecisionPressed()) return;
					drawPackage.drawExplanationPhase(g, explanationPhase);
					explanationPhase++;
					break;
				default: //カンスト
					if(key.isDecisionPressed()){
						drawPackage.drawExplanationPhase(g, explanationPhase);
						explanationPhase = 0;
						setPlay(g);
					}
					break;
			}
		}
		private void leadyGoPhase(Graphics2D g){
			switch(explanationPhase){
				case 0: //準備中
					drawPackage.drawLeadyGo(g);
					setPrePlay(g);
					explanationPhase++;
					reservedCount = 0;
					break;
				case 1: //スタート説明
					QuaveTiaMain.initialMove();
					drawPackage.tsumuBufferSet((BufferedImage) getTsumuBuffer(), mini);
					if(reservedCount++ < 120) return;
					explanationPhase++;
					break;
				case 2: //スタート
					// Page 8 is the same last page the explanation route shows before setPlay.
					drawPackage.drawExplanationPhase(g, 8);
					explanationPhase = 0;
					setPlay(g);
					break;
			}
		}
		private void setPrePlay(Graphics2D g){

			// NowLoading paints "Now Loading" straight onto the panel from its own thread while
			// this tick builds the board, until stopRun below.
			now = new NowLoading();
			Thread thread = new Thread(now);
			thread.start();

			drawPackage.drawOnePlayView(g, QChara, QDifficulty);
			QuaveTiaMain.tsumuInitialize(client, key, mouse, QDifficulty, QDiligence, QSkillfulness, vs);
			// Difficulty 0 passes 104 as the second argument and every other difficulty passes
			// 105.
			if(QDifficulty == 0){
				QuaveTiaMain.addTsumu(20, 104);
			}
			else if(QDifficulty == 1){
				QuaveTiaMain.addTsumu(20, 105);
			}
			else{
				QuaveTiaMain.addTsumu(20, 105);
			}
			now.stopRun();
			QuaveTiaMain.initialDraw();
		}
		private void setPlay(Graphics2D g){

			//*最後の準備
			QuaveTiaMain.tsumuExecute();
			// playPhase 1 makes runnning leave the tsumu area out of its copy, and nextQuizPhase 1
			// starts the first question on the next tick.
			playPhase = 1;
			nextQuizPhase = 1;
			sound.playBGM();
		}

		private void playGamePhase(Graphics2D g){

			//*ゲージ
			drawGauge(g);

			//*ゲームオーバ
			if(gameover(2)) playPhase = 2;

			//*ゲームクリア
			if(clear){
				// A win sets the game-over flag itself, so gameoverPhase handles win and loss the
				// same way and tells them apart by clear.
				gameover(0);
				playPhase = 2;
			}

			//*相手の盤面表示
			if(vs && !oppositeDrawed(100)) drawVSBox(g);

			//*一時停止
			if(wait.isWait()) return;

			//*チート処理
			if(cheatCount > 0){
				cheatCount--;
				specialGauge--;
				if(cheatCount <= 0){
					colorful = false;
					drawPackage.changeEnd();
				}
			}

			//*ゲージが一杯の時サブキー入力:必殺技
			if(specialGauge == 295 && key.isSubPressed()){
				specialSkill(g);
				return;
			}

			//*問題をしばらく停止していた時の処理
			if(DrawManager.extendedStringStop) DrawManager.extendedStringStop = false;

			//*次の問題へ
			if(nextQuizPhase == 1){
				// The wait started here holds the next steps back through the isWait check above,
				// so step 2 runs once it ends.
				drawPackage.drawQuestion(QChara);

				wait = new Wait(600);
				nextQuizPhase = 2;
				return;
			}
			else if(nextQuizPhase == 2){
				// The limit is in loop counts, since endTime is compared with getCount.
				int time = (int) question.next(g, drawPackage, level);
				startTime = getCount();
				endTime = getCount() + time;
				nextQuizPhase = 0;
				// While cheating, each new question shows its answer straight away.
				if(cheatCount > 0){
					if(question.getQuestionType() == QuestionList.QuestionInfo.TYPE_STRING){
						drawPackage.setStringAnswer(question.getQuestionStringAnser(), g);
					}
					else drawPackage.ChangeWhites(question.getQuestionAnser());
				}
			}

			//*問題実行
			//*正誤判定　1:正解　-1:不正解　0:継続中
			switch(question.quiz(g, key, mouse, draw, drawPackage, cheatCount > 0, cskip || specialGauge == 295)){

				//*不正解
				case -1:
					DrawManager.extendedStringStop = true;
					wrong(g);
					break;

				//*正解
				case 1:
					DrawManager.extendedStringStop = true;

					drawPackage.drawRight(QChara);
					// Question kind divided by 10 is capped at 7: kind 85 gives 7 and kind 42
					// gives 4.
					QuaveTiaMain.addTsumu(3, (question.getQuestionKind() / 10 > 7)? 7 : question.getQuestionKind() / 10);
					wait = new Wait(1200);
					nextQuizPhase = 1;
					// With the diligence values of the four characters (1 to 5) the argument is
					// always negative, for example 5000 * (3 - 6) / 3 = -5000 for diligence 3.
					QuaveTiaMain.gameoverCount(5000 * (QDiligence - 6) / 3);

					if(cheatCount <= 0){
						// From 0, nine right answers give 270; the tenth would give 300, so the
						// gauge is set to 295 and the skill sound and hint play.
						if(specialGauge + 30 <= 295) specialGauge += 30;
						else{
							specialGauge = 295;
							sound.skill();
							drawPackage.drawHintSerifSpecialSkill(g);
							colorful = true;
						}
					}
					sound.right();
	}

			//*ゲージ設定
			double judge = (double) (getCount() - startTime) / ((endTime - startTime) / 2);

			//*色変換をしてゲージを描写
			if(judge < 1) drawPackage.setGauge((int) (255 * ((double) (getCount() - startTime) / ((endTime - startTime) / 2))), 0, 1.0 - (double) (getCount() - startTime) / (endTime - startTime));
			else if(judge < 2) drawPackage.setGauge(255, (int) (-255 * ((double) (getCount() - (endTime + startTime) / 2) / ((endTime - startTime) / 2))), 1.0 - (double) (getCount() - startTime) / (endTime - startTime));
			//時間以上
			else wrong(g);

			//*スコア
			drawPackage.drawScore(score, g);

			//*レベル
			level = score / 100000;
			// specialSkill returns before this line, and the wait check returns too, so cskip
			// stays true until the next quiz call after the cut-in.
			cskip = false;
		}

		private void drawGauge(Graphics2D g){
			drawPackage.setSpecialGauge(g, specialGauge, getCount(), colorful);

			//*プロフェッサーゲージ
			if(QDifficulty > 0){
				//難易度ごとに見る
				int number = 0;
				// Professor gauge ceiling per difficulty: 300, 200, 150 and 200 for difficulties 1
				// to 4; difficulty 0 draws no professor gauge.
				if(QDifficulty == 1) number = 300;
				if(QDifficulty == 2) number = 200;
				if(QDifficulty == 3) number = 150;
				if(QDifficulty == 4) number = 200;

				int professorGauge = QuaveTiaMain.professorGauge(-1);
				if(professorGauge > number) professorGauge = number;

				// Below half the first colour value rises from 0 to 255; worked case difficulty 3
				// with 45: 255 * 45 / 150 * 2 = 153 and a ratio of 0.3.
				if(professorGauge < number / 2.0) drawPackage.setProfessorGauge((int) (255.0 * professorGauge / number * 2.0), 0, professorGauge / (double) number);
				else drawPackage.setProfessorGauge(255, (int) (-255.0 * (professorGauge - number / 2.0) / number * 2.0), professorGauge / (double) number);
			}

			//*ゲームオーバーゲージ
			int gameoverGauge = QuaveTiaMain.gameoverCount(100000);
			if(gameoverGauge > 100000) gameoverGauge = 100000;
			if(gameoverGauge >= 0){
				if(gameoverGauge < 50000) drawPackage.setGameoverGauge((int) (255.0 * gameoverGauge / 50000.0), 0, gameoverGauge / 100000.0);
				else drawPackage.setGameoverGauge(255, (int) (-255.0 * (gameoverGauge - 50000.0) / 50000.0), gameoverGauge / 100000.0);
			}
		}

		private void specialSkill(Graphics2D g){
			drawPackage.cutin(QChara, g);
			drawPackage.drawDefaultSerif(g);
			sound.skill();

			wait = new Wait(4000);
			DrawManager.extendedStringStop = true;
			// The question's time window moves 200 counts later, so the count shown by the gauge
			// gives back that span.
			startTime += 200;
			endTime += 200;
			cskip = true;

			//*キャラクタごとの必殺技
			if(QChara == 1) QuaveTiaMain.deleteTsumu(1300);
			//*答えを表示し続ける
			if(QChara == 2){
				cheatCount = 295;
				if(question.getQuestionType() == QuestionList.QuestionInfo.TYPE_STRING){
					drawPackage.setStringAnswer(question.getQuestionStringAnser(), g);
				}
				else drawPackage.ChangeWhites(question.getQuestionAnser());
				// Cheat mode returns with the gauge still full and colorful still on; the cheat
				// block in playGamePhase drains both.
				return;
			}
			if(QChara == 3){
				QuaveTiaMain.deleteTsumu(10);
				QuaveTiaMain.gameoverCount(0);
			}
			if(QChara == 4) QuaveTiaMain.deleteTsumu(20);

			//ゲージをもとに戻す
			colorful = false;
			specialGauge = 0;
		}

		private void wrong(Graphics2D g){
			drawPackage.drawWrong(QChara);
			QuaveTiaMain.changeTsumu((question.getQuestionKind() / 10 > 7)? 7 : question.getQuestionKind() / 10, 3);
			wait = new Wait(1200);
			// Worked penalty: difficulty above 0, level 2 and diligence 5 give 10000 * (2 + 5 / 3)
			// = 30000; level 0 and diligence 1 give 0 through integer division.
			int add = Math.min(3, level);
			nextQuizPhase = 1;
			// At the easiest difficulty level is ignored: diligence 3 gives 5000 * 3 / 3 = 5000.
			if(QDifficulty == 0) QuaveTiaMain.gameoverCount(5000 * QDiligence / 3);
			else QuaveTiaMain.gameoverCount(10000 * (add + QDiligence / 3));
			sound.wrong();
		}

		private void gameoverPhase(Graphics2D g){

			//*gameover画面表示
			if(vs){
				// The first tick here still sees the flag set; it shows the result, clears the
				// flag and starts an endless wait that only a key or click can end.
				if(gameover(2)){
					drawPackage.removeVSBox();
					drawPackage.tsumuBufferSet((BufferedImage) getTsumuBuffer(), mini);
					if(clear) drawPackage.drawYouWin(g);
					else drawPackage.drawYouLose(g);
					gameover(1);
					wait = new Wait(Integer.MAX_VALUE);
					sound.stopPlayBGM();
					sound.gameoverBGM();
					return;
				}
				if(wait.isWait()){

					//カーソル表示中はAll判定
					if(!wait.isWaitClickedSuspend(mouse) && !wait.isWaitAnySuspend(key)) return;
					client.sendInfo(new SendInformation(null, null, null, true, 0, false));
					if(!serverWait(true)){
						client.sendInfo(new SendInformation(null, null, null, false, 0, false));
						return;
					}
					else{
						// Only the host stops the server; both sides then leave through the forced
						// title row below.
						if(parent) Server.stopSever();
						parent = false;
					}
				}
			}
			else{
				if(gameover(2)){
					drawPackage.drawGameover(QChara);
					drawPackage.tsumuBufferSet((BufferedImage) getTsumuBuffer(), mini);
					gameover(1);
					wait = new Wait(Integer.MAX_VALUE);
					sound.stopPlayBGM();
					sound.gameoverBGM();
					return;
				}
				if(wait.isWait()){

					String name = null;
					String input = "";
					String error = "";

					switch(VariableManager.languageMode){
						case 0:
							input = "なまえをいれてね";
							error = " \" / \" は、なまえにつかえないよ。";
							break;
						case 1:
							input = "名前を入力してください。";
							error = " \" / \" は名前に使えません。";
							break;
						case 2:
							input = "Please enter your name.";
							error = "You can not use \" / \" .";
							break;
					}

					//*名前入力
					while(name == null){
						// The dialog is modal and runs on the timer thread, so the game loop stops
						// until a name is given.
						name = JOptionPane.showInputDialog(input);

						//スラッシュチェック
						if(name != null && name.contains("/")){
							JOptionPane.showMessageDialog(frame, error, "Error", JOptionPane.ERROR_MESSAGE);
							name = null;
						}
					}

					//空の名前は既定の名前にする
					if(name.equals("")) name = "No name";

					//スコア保存
					VariableManager.scores[QDifficulty].put(score, name);
					SaveData.save();

					//*ゲームオーバー画面表示
					wait = new Wait(0);
					drawPackage.setGameoverAlter(g);
					setContinueCursol();
				}
			}

			//カーソル処理
			{
				//つづける、たいとるに、しゅじんこうとくせいよみこみ、終わり
				// In network play, once both sides confirm, the match is left as the title row does.
				Point point = vs ? new Point(0, 3) : cursol.cursol(key, mouse, draw, effect, anime);
				// Rows 0..3 are retry, character, difficulty and title. Any other value returns,
				// so the reset below runs only after a choice.
				switch(point.y){

					// Every choice first removes the play view, tsumu buffer and game over screen
					// and draws once, so none of them stays on the next screen.
					case 0: //もう一度
						drawPackage.setReservedCount(0);
						drawPackage.removeOnePlayView();
						drawPackage.tsumuBufferRemove();
						drawPackage.removeGameover();
						draw.drawPictures(g);
						// Retry goes through questionSet with phase still 11, so the
						// easiest-difficulty bonus is not added a second time.
						questionSet(g);
						key.clearNumber();
						break;
					case 1: //キャラクターを選ぶ
						drawPackage.setReservedCount(0);
						drawPackage.removeOnePlayView();
						drawPackage.tsumuBufferRemove();
						drawPackage.removeGameover();
						draw.drawPictures(g);
						phase = 10;
						choosePhase = 1;
						// The character screen opens with its cursor on the first character and a
						// 600 wait.
						setCharacterCursol(0, false);
						drawPackage.drawChooseCharacter(g, false);
						sound.chooseBGM();
						break;
					case 2: //難易度を選ぶ
						drawPackage.setReservedCount(0);
						drawPackage.removeOnePlayView();
						drawPackage.tsumuBufferRemove();
						drawPackage.removeGameover();
						draw.drawPictures(g);
						phase = 10;
						choosePhase = 0;
						setDifficultyCursol(0, false);
						drawPackage.drawChooseDifficulty(g, false);
						sound.chooseBGM();
						break;
					case 3: //タイトルにもどる
						drawPackage.setReservedCount(0);
						drawPackage.removeOnePlayView();
						drawPackage.tsumuBufferRemove();
						drawPackage.removeGameover();
						draw.drawPictures(g);
						phase = 1;
						setTitleCursol();
						drawPackage.drawTitleView(false, g);
						sound.titleBGM();
						break;
					default: return;
				}
			}

			//*初期化
			score = 0;
			// Round state is reset for every exit path. Retry has already set phase values in
			// questionSet; they are the same. The choice screens (phase 10) keep the choosePhase
			// they opened with.
			playPhase = -1;
			if(phase != 10) choosePhase = 0;
			colorful = false;
			specialGauge = 0;
			cheatCount = 0;
			oppositeDrawed = true;
			vs = false;
			gameover = false;
			clear = false;
			//再問題作成
			QuestionList.setQuestion();

			QuaveTiaMain.stopTsumuThread();
			key.clearNumber();
			sound.stopGameoverBGM();
			drawPackage.removeExpQ();
		}

		private void drawVSBox(Graphics2D g){

			// With set false, ServerData only returns the stored object; its other arguments are
			// not stored.
			if(ServerData(null, null, null, true, 0, true, false, 0) == null) return;
			boolean gameover = ServerData(null, null, null, true, 0, true, false, 0).isServerGameover();

			//*gameover判定
			if(gameover){
				// The opponent's game over is this side's win; playGamePhase sees clear and ends
				// the round as a win.
				QuaveTiaMain.clear(0);
				clear = true;
			}
			int[] type = ServerData(null, null, null, true, 0, true, false, 2).getServerTsumuType();
			if(type == null) return;
			int[] x, y;
			x = ServerData(null, null, null, true, 0, true, false, 0).getServerTsumuX();
			y = ServerData(null, null, null, true, 0, true, false, 1).getServerTsumuY();

			//*つもつも追加処理
			boolean add = ServerData(null, null, null, true, 0, true, false, 0).isServerAdd();
			// When the opponent's message asks for it, addNumber tsumu are added here with 8 as
			// the second argument.
			if(add){
				int addNumber = ServerData(null, null, null, true, 0, true, false, 0).getServerAddNumber();
				QuaveTiaMain.addTsumu(addNumber, 8);
			}
			//*つもつも描写
			drawPackage.drawVsBox(x, y, type);

			//認識完了
			oppositeDrawed(0);
		}
		private boolean serverWait(boolean show){

			//*描写変数
			Graphics2D g = (Graphics2D) layer.getGraphics();
			Graphics2D ct = (Graphics2D) LoadBuffer.getGraphics();

			//*黒背景
			draw.setImage(Integer.MAX_VALUE - 1, 0, 0, 1.0, 0.5f, 0, DrawManager.picture.getBackBlack());

			//相手から応答が来るまで待つ
			boolean connect = true;
			while(connect){
				if(show){

					String str = "通信中";
					// count % 5 gives 0 to 4 dots, cycling every five passes of 20 ms.
					for(int i = 0; i < count % 5; i++){
						str += ".";
					}
					draw.setString(Integer.MAX_VALUE, 430, 400, str, 80, 0, Color.WHITE, ct);
					draw.drawPictures(ct);

					//書き出し
					if(mini) g.drawImage(LoadBuffer, 0, 0, 720, 540, 0, 0, 720, 540, draw);
					else g.drawImage(LoadBuffer, 0, 0, draw);

					//0.02秒のストップ
					try{
						Thread.sleep(20);
					}
					catch(InterruptedException e){
						e.printStackTrace();
					}

					//キャンセル時処理
					if(key.isCancelPressed()){
						draw.removePicture(Integer.MAX_VALUE - 1);
						draw.removePicture(Integer.MAX_VALUE);
						return false;
					}

					// count advances during the wait, so getCount keeps moving while this tick
					// blocks.
					count++;
				}
				if(ServerData(null, null, null, true, 0, true, false, 3) == null) continue;
				// The loop ends only when stored opponent data exists and has add set.
				connect = !ServerData(null, null, null, true, 0, true, false, 3).isServerAdd();
			}

			draw.removePicture(Integer.MAX_VALUE - 1);
			draw.removePicture(Integer.MAX_VALUE);

			//サーバーデータ消しとく
			ServerData(null, null, null, false, 0, false, true, 0);

			return true;
		}

		private void configPhase(Graphics2D g){

			//*一時停止
			if(wait.isWait()) return;

			Point point = cursol.cursol(key, mouse, draw, effect, anime);
			System.out.println(point.y);
			switch(point.y){
				case 0:
					// The language index in x is what gameoverPhase reads as 0, 1 or 2 to pick the
					// name prompt text.
					VariableManager.languageMode = point.x;
					drawPackage.redrawConfig(0, g);
					drawPackage.drawConfigExplanation(0, g);
					break;

				//*キー設定入力
				case -1001:
					int k = key.getPressedKey();
					// -1 means no key has been pressed yet; the tick returns and the same row is
					// tried again on the next tick.
					if(k == -1) return;
					KeyManager.setDecision(k);
					drawPackage.redrawConfig(1, g);
					break;
				case -1002:
					k = key.getPressedKey();
					if(k == -1) return;
					KeyManager.setCancel(k);
					KeyManager.cancelstop = 10;
					drawPackage.redrawConfig(2, g);
					break;
				case -1003:
					k = key.getPressedKey();
					if(k == -1) return;
					KeyManager.setSub(k);
					drawPackage.redrawConfig(3, g);
					break;
				case -1004:
					k = key.getPressedKey();
					if(k == -1) return;
					// x picks the column: -1000 sets the keys one to four, -1001 the keys five to
					// eight, one row each.
					if(point.x == -1000) KeyManager.setOne(k);
					if(point.x == -1001) KeyManager.setFive(k);
					drawPackage.redrawConfig(4, g);
					break;
				case -1005:
					k = key.getPressedKey();
					if(k == -1) return;
					if(point.x == -1000) KeyManager.setTwo(k);
					if(point.x == -1001) KeyManager.setSix(k);
					drawPackage.redrawConfig(5, g);
					break;
				case -1006:
					k = key.getPressedKey();
					if(k == -1) return;
					if(point.x == -1000) KeyManager.setThree(k);
					if(point.x == -1001) KeyManager.setSeven(k);
					drawPackage.redrawConfig(6, g);
					break;
				case -1007:
					k = key.getPressedKey();
					if(k == -1) return;
					if(point.x == -1000) KeyManager.setFour(k);
					if(point.x == -1001) KeyManager.setEight(k);
					drawPackage.redrawConfig(7, g);
					break;

				//*マウス、キーボード切り替え
				case 8:
					VariableManager.mouseMode = !VariableManager.mouseMode;
					drawPackage.redrawConfig(8, g);
					// Re-registering the mouse listeners after the mode toggle goes through
					// mouseListener, which never adds them twice.
					mouseListener();
					break;

				//*SE音量変更
				case -1010:
					k = key.getPressedKey();
					// Right and left arrows change the volume by one per tick within 0 to 200;
					// other keys only redraw.
					if(k == KeyEvent.VK_RIGHT){
						if(VariableManager.SEVolume < 200){
							VariableManager.SEVolume++;
							Sound.setSEVolume();
						}
					}
					else if(k == KeyEvent.VK_LEFT){
						if(VariableManager.SEVolume > 0){
							VariableManager.SEVolume--;
							Sound.setSEVolume();
						}
					}
					drawPackage.redrawConfig(10, g);
					break;
				case -1009:
					k = key.getPressedKey();
					if(k == KeyEvent.VK_RIGHT){
						if(VariableManager.BGMVolume < 200){
							VariableManager.BGMVolume++;
							Sound.setBGMVolume();
						}
					}
					else if(k == KeyEvent.VK_LEFT){
						if(VariableManager.BGMVolume > 0){
							VariableManager.BGMVolume--;
							Sound.setBGMVolume();
						}
					}
					drawPackage.redrawConfig(9, g);
					break;

				case 1000:
					drawPackage.drawConfigExplanation(point.y - 1000, g);
					break;
				case 1001:
				case 1002:
				case 1003:
				case 1004:
				case 1005:
				case 1006:
				case 1007:
				case 1008:
				case 1009:
				case 1010:
					// Worked case: x 1001 and y 1004 give 4 + 10 = 14; with x 1000 the index is y
					// - 1000.
					drawPackage.drawConfigExplanation(point.y - 1000 + (point.x - 1000) * 10, g);
					break;

				case -100:
					drawPackage.removeConfig();
					setTitleCursol(selectedTitleNumber);
					phase = 1;
					break;
			}
		}

		private void storyPhase(Graphics2D g){

			switch(storyPhase){

				case 0: //オープニング
					//*終わったら難易度選択へ
					if(story.story(g)){
						draw.removePicture(0);
						draw.removePicture(10);
						draw.removePicture(11);
						draw.removePicture(Integer.MAX_VALUE - 1);
						drawPackage.drawChooseDifficulty(g, false);
						setDifficultyCursol(0, false);
						phase = 10;
						sound.chooseBGM();
					}
					break;
			}
		}
	}

	/**
	 * *ゲームを閉じたときのシャットダウン処理を行うクラスです。<br>
	 * データの保存を行います。
	 */
	private static class ShutDown extends Thread{
		@Override
		public void run(){
			// Runs at JVM exit, including the System.exit calls on the title screen and in the
			// tick error handler.
			SaveData.save();
		}
	}

	/**
	 * *モードを補助するサーバー作成スレッドクラス
	 */
	private static class ServerThread extends Thread{
		@Override
		public void run(){
			// Runs on its own thread so the timer tick that started it is not held up.
			Server.makeSever();
		}
	}

	/**
	 * *ロード処理を行うためのスレッド
	 */
	private static class NowLoading extends Thread{

		/**
		 * Set false by stopRun from the timer thread; the loop ends after finishing its current
		 * pass.
		 */
		boolean run = true;

		@Override
		public void run(){
			//描写変数
			Graphics2D g = (Graphics2D) layer.getGraphics();
			Graphics2D ct = (Graphics2D) LoadBuffer.getGraphics();

			//変数
			ct.setFont(new Font(null, Font.BOLD, 80));
			ct.setColor(Color.WHITE);

			int count = 0;
			while(run){
				String str = "Now Loading";
				for(int i = 0; i < count % 5; i++) str += ".";
				// Draws at full-size coordinates straight onto the shared LoadBuffer, so the small
				// view scales the whole 1200x900 image down to 720x540.
				ct.drawImage(DrawManager.picture.getBackBlack().getImage(), 0, 0, draw);
				ct.drawString(str, 370, 480);

				//書き出し
				if(mini) g.drawImage(LoadBuffer, 0, 0, 720, 540, 0, 0, 1200, 900, draw);
				else g.drawImage(LoadBuffer, 0, 0, draw);

				//0.02秒のストップ
				try{
					Thread.sleep(20);
				}
				catch(InterruptedException e){
					e.printStackTrace();
				}
				count++;
			}
		}
		public NowLoading(){}
		public void stopRun(){
			run = false;
		}
	}

	/**
	 * 現在のゲームの進行サイクルを数値形で返します。<br>
	 * カウントサイクルは0から始まりINTERVAL(ms)経過後1加算されます。
	 * @return　進行数
	 */
	public static int getCount(){
		// Advances once per unpaused tick and also while serverWait blocks; it goes back to 0 on
		// an F10 reset.
		return count;
	}

	/**
	 * このクラスのつもつも処理のための変数のバッファを返します。<br>
	 * @return つもつも処理のバッファ
	 */
	public synchronized static Image getTsumuBuffer(){
		// Synchronized on this class like the other shared accessors.
		return tsumuBuffer;
	}

	/**
	 * 現在のゲームの得点に加算します。
	 */
	public static void addScore(int add){
		score += add;
	}

	/**
	 * ゲームオーバーかどうかを設定・取得します。<br>
	 * mode 0でゲームオーバーに設定、1で解除、それ以外は取得のみ。
	 */
	public static synchronized boolean gameover(int mode){
		// Mode 2 is used in this class only to read the flag.
		if(mode == 0) gameover = true;
		if(mode == 1) gameover = false;
		return gameover;
	}

	/**
	 * 相手のデータを描写済みかどうかを設定・取得します。<br>
	 * @param mode
	 * 			mode　0　描写済みに設定<br>
	 * 					1　未描写に設定<br>
	 * 					それ以外　取得のみ
	 * @return　描写済みならtrue
	 */
	public static synchronized boolean oppositeDrawed(int mode){
		// Mode 100 is used in this class only to read the flag.
		if(mode == 0) oppositeDrawed = true;
		if(mode == 1) oppositeDrawed = false;
		return oppositeDrawed;
	}

	/**
	 * 相手のクライアントから送られてきたデータoppositeInformationを返します。<br>
	 * setがtrueの場合は引数から新しいデータを作成して格納し、未描写状態にします。
	 * @param add 追加するか否か
	 * @param addNumber 追加する数
	 * @param gameover ゲームオーバーかどうか
	 * @param set データを格納するか否か
	 * @param mode 呼び出し元の区別
	 * @return 相手からのデータ
	 */
	public static synchronized SendInformation ServerData(int[] x, int[] y, int[] type, boolean add, int addNumber, boolean gameover, boolean set, int mode){
		// With set true a new object is stored from the arguments and the board is marked undrawn;
		// with set false every argument is ignored.
		if(set){
			oppositeInformation = new SendInformation(x, y, type, add, addNumber, gameover);
			oppositeDrawed(1);
		}
		return oppositeInformation;
	}

	private static void setTitleCursol(){
		int[][] cells = {{5, 6, 7, 8, 9}};
		// The title cursor after a reset or game over comes with a 600+800 wait; the overload
		// below starts on a given row and leaves the current wait as it is.
		wait = new Wait(600 + 800);
		cursol = new Cursol(1, cells, 20, 0, 5);
	}
	private static void setTitleCursol(int first){
		int[][] cells = {{5, 6, 7, 8, 9}};
		cursol = new Cursol(0, first, 1, cells, 20, 0, 5);
	}
	private static void setModeCursol(int first){
		int[][] cells = {{100}, {101}};
		cursol = new Cursol(first, 0, cells);
	}
	private static void setScoreCursol(){
		int[][] cells = {{100, 102, 104, 106, 108}};
		cursol = new Cursol(cells);
	}
	private static void setDifficultyCursol(int first, boolean typeEnd){

		// Five cells for difficulty rows 0 to 4; typeEnd gives Wait(0), so input is accepted at
		// once when coming back to this screen.
		int[][] cells = {{1, 2, 3, 4, 5}};
		if(typeEnd) wait = new Wait(0);
		else wait = new Wait(600);

		cursol = new Cursol(0, first, cells, new Color(100, 100, 100), Cursol.COLOR_INTERVAL);
	}
	private static void setCharacterCursol(int first, boolean typeEnd){
		// Four cells match character rows 0 to 3, and typeEnd chooses Wait(0) over 600 the same
		// way.
		int[][] cells = {{20, 21, 22, 23}};
		if(typeEnd) wait = new Wait(0);
		else wait = new Wait(600);

		cursol = new Cursol(0, first, cells, 1.2, 0.8, 15);
	}
	private static void setExpQCursol(){
		// Three cells match the three choices read by explanationQuestionPhase.
		int[][] cells = {{100, 101, 102}};
		wait = new Wait(600);
		cursol = new Cursol(cells, new Color(100, 100, 100), Cursol.COLOR_INTERVAL);
	}
	private static void setServerCursol(){
		// Two cells match the host and join rows of everyPlayPhase.
		int[][] cells = {{100, 101}};
		wait = new Wait(300);
		cursol = new Cursol(cells, new Color(100, 100, 100), Cursol.COLOR_INTERVAL);
	}
	private static void setConfigCursol(){
		int[][] cells = {{120, 145, 146, 147, 160, 161, 162, 163, 180, 191, 211}, {121, 0, 0, 0, 164, 165, 166, 167}, {122}};
		wait = new Wait(300);
		cursol = new Cursol(200, cells, 50, 10, 3);
	}
	private static void setContinueCursol(){
		// Four cells match rows 0 to 3 of the game over choices; no new wait is set, so the
		// Wait(0) from gameoverPhase stays.
		int[][] cells = {{1010, 1011, 1012, 1013}};
		cursol = new Cursol(cells, new Color(100, 100, 100), Cursol.COLOR_INTERVAL);
	}

}
