/*
 * Runs the physics, input handling and chain clearing of a falling-block puzzle board whose whole
 * state is static. Callers set up the board with the parameterized tsumuInitialize and then start
 * a background TsumuThread through tsumuExecute. That loop repeatedly steps move(), polls keys and
 * mouse every 20 ticks, and applies add, change and delete requests that other threads queue
 * through synchronized flag methods. Every speed ticks it ages fading blocks, lays out the chain
 * and paints through the DrawManager. Blocks live in tsumuList under their id, and each id maps to
 * picture ids by fixed offsets (baseNumber, pointNumber, lineNumber, effectNumber); a dragged
 * chain of touching blocks is cleared on release when long enough, feeding score, the professor
 * gauge and, in vs mode, the Client.
 */
package quavetia;

import draw.AnimationManager;
import draw.DrawManager;
import draw.EffectManager;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import javax.swing.JOptionPane;

import main.KeyManager;
import main.MainManager;
import main.MouseManager;

import server.Client;
import server.SendInformation;

public class QuaveTiaMain {

	//mainmanager
	private static int suicidecount = 0;
	/**
	 * Debounce counter for the pause key. It is decremented on every key check, a toggle is
	 * accepted only once it has dropped below zero, and it is then set back to 40.
	 */
	private static int pausecount = 0; //pause
	/**
	 * While true the loop only sleeps and checks keys; physics, mouse input and drawing stop.
	 */
	private static boolean pause = false;

	/**
	 * Drawing interval in loop ticks, read and changed only through speed(int); the thread copies
	 * it into a local after each draw.
	 */
	private static int speed;
	private static boolean vs;
	/**
	 * Chain bonus for the opponent. removeChain sets it to chain length minus 10, and the thread
	 * sends a snapshot and zeroes it whenever it is positive.
	 */
	private static int vsAddNumber;
	private static Client client;

	//thread
	private static int countNumber;
	/**
	 * thread and tsumuThread hold the single background loop. threadOK is its run flag, which
	 * stopTsumuThread clears so the loop ends after its current pass.
	 */
	private static Thread thread;
	private static TsumuThread tsumuThread;
	private static boolean threadOK;

	/**
	 * Request flags set by addTsumu(number, type), changeTsumu and deleteTsumu and consumed by the
	 * thread every 20 ticks. addType, addNumber and deleteNumber carry their arguments, and the
	 * add and change requests share addType and addNumber. All of them go through the synchronized
	 * accessors below.
	 */
	private static boolean add;
	private static boolean change;
	private static boolean delete;
	private static int addType;
	private static int addNumber;
	private static int deleteNumber;
	/**
	 * pressfirst stays true until a press has been handled, so the block under the cursor is
	 * picked only once per press; dragging records that the drag branch ran, so the release can
	 * end the chain.
	 */
	private static boolean pressfirst;
	private static boolean dragging;
	/**
	 * Enables dropping a type 7 block every addInterval loop ticks. When it is false the modulo is
	 * never evaluated, which keeps the default addInterval of 0 from dividing by zero.
	 */
	private static boolean addIntervalOK;
	private static int addInterval;
	/**
	 * Gauge value that brings the professor; 0 disables the gauge entirely. professorAddtional
	 * makes every block of the professor row type 8.
	 */
	private static int professorInterval;
	private static boolean professorAddtional;
	/**
	 * adjoiningChainlinkes holds the blocks in touch range of the chain's last block, which are
	 * the only ones a drag can step onto. potentialChainlinks holds every block reachable from
	 * that block through matching blocks, drawn highlighted. chainlinks is the chain in drag
	 * order.
	 */
	private static ArrayList<Integer> adjoiningChainlinkes;
	private static ArrayList<Integer> potentialChainlinks;
	private static ArrayList<Integer> chainlinks;
	/**
	 * Type of the block the chain started on; a type 7 core matches against this instead of its
	 * own type.
	 */
	private static int potentialCoreType;
	/**
	 * Amount added to professorGauge per counted clear; professorGauge(int) only adds for values 1
	 * to 5.
	 */
	private static int diligence;
	private static int professorGauge;
	/**
	 * MainManager count at which the professor was drawn, or 0 when none is pending; the thread
	 * runs professor() 150 counts later.
	 */
	private static int professorCount;
	/**
	 * Once it is set through clear(0), the loop returns on its next unpaused tick.
	 */
	private static boolean clear;

	//gameover
	private static boolean gameover;
	/**
	 * gameoverCheckCount counts consecutive move() steps in which some block is above WALL_LIMIT.
	 * gameoverRecoverCount paces the slow decrease of gameoverCount, which loses one unit every
	 * third step.
	 */
	private static int gameoverCheckCount;
	private static int gameoverRecoverCount;
	private static int gameoverCount;

	//thing
	private static TreeMap<Integer, TsumuBlock> tsumuList;
	/**
	 * Blocks that are fading out, mapped to the draw ticks left before removeCheckThread drops
	 * them from tsumuList. Membership also keeps them out of chains, deletions and bomb checks.
	 */
	private static TreeMap<Integer, Integer> deleteMap;

	private static AnimationManager anime;
	private static DrawManager drawManager;
	private static EffectManager effect;
	private static KeyManager key;
	private static MouseManager mouse;
	/**
	 * Graphics of the MainManager tsumu buffer that every draw call paints into.
	 */
	private static Graphics2D g2;

	/**
	 * constant
	 */
	private static final int WALL_MOUSE_CORRECT = 560;
	/**
	 * Mouse x is offset by WALL_MOUSE_CORRECT from board x, so hit tests add it to the block x
	 * before subtracting the mouse x. The playing area spans x 10 to 550 and reaches down to y
	 * 430, and a block centre above y 20 counts toward game over.
	 */
	private static final int WALL_LEFT_SIDE     = 10;
	private static final int WALL_RIGHT_SIDE    = WALL_MOUSE_CORRECT - WALL_LEFT_SIDE;
	private static final int WALL_BOTTOM        = 430;
	private static final int WALL_LIMIT         = 20;

	/**
	 * Picture id offsets: block n is drawn as picture n + 1000, chain point i as 10000 + i and
	 * chain line i as 20000 + i. countNumber wraps at pointNumber, so block ids stay in 0 to 9999.
	 */
	private static final int baseNumber = 1000;
	private static final int pointNumber = 10000;
	private static final int lineNumber = 20000;

	//animation
	private static final double g = 9.8;
	/**
	 * Restitution for walls and floor: a bounce turns velocity v into -0.5 v. eTsumu is 0,
	 * matching collide(), where the normal velocities of two touching blocks become their average.
	 */
	private static final double eWall = 0.5;
	private static final double eTsumu = 0.0;
	private static final double airResistance = 0.01;
	private static final double friction = 0.8;
	private static final double rotationLimit = 1.0;
	/**
	 * Physics time step. Accelerations are scaled by dt and position pushes by dt squared, so a
	 * push of d pixels is written as an acceleration of d / dt / dt.
	 */
	private static final double dt = 0.01;
	private static final double rotationdt = 0.1;
	/**
	 * Widens chain reach: two blocks link when their centre distance is below 2 * RADIUS *
	 * sqrt(touchExtended). With 2.2 that is about 60 * 1.48, roughly 89 pixels. tsumuInitialize
	 * overwrites it.
	 */
	private static double touchExtended = 2.2;

	//thread
	private static final int effectNumber = 30000;

	public static boolean debug = false;

	//type
	public static final int TYPE_JAPANESE = 0;
	/**
	 * Types 0 to 4 are the ordinary kinds. The code also treats 7 as matching any chain and 8 as a
	 * kind that cannot start a chain, taken only by deletions of 1000 or more or when next to a
	 * cleared chain block.
	 */
	public static final int TYPE_MATHMATICS = 1;
	public static final int TYPE_SOCIAL = 2;
	public static final int TYPE_SCIENCE = 3;
	public static final int TYPE_ENGLISH = 4;

	/**
	 * Creates fresh draw, animation and effect managers, resets the board, installs the two
	 * background pictures (ids 0 and 1) and applies a difficulty preset. 0 disables professor and
	 * timed drops, and 1 adds the professor at gauge 300. 2 and 3 also drop a type 7 block every
	 * 10000 or 5000 ticks, while 4 drops every 3000 ticks and makes professor rows all type 8. Any
	 * other value keeps the previous preset fields.
	 */
	public static void tsumuInitialize(Client c, KeyManager k, MouseManager m, int difficulty, int diligence, double touchExtended, boolean v) {
		vs = v;
		client = c;
		drawManager = new DrawManager();
		anime = new AnimationManager(drawManager);
		effect = new EffectManager(drawManager);
		drawManager.setManager(anime, effect);
		key = k;
		mouse = m;
		g2 = (Graphics2D)(MainManager.getTsumuBuffer().getGraphics());
		tsumuInitialize();
		QuaveTiaMain.drawManager.setImage(0, 0, 0, 560, 450, 0, DrawManager.picture.getBoxBack());
		QuaveTiaMain.drawManager.setImage(1, 0, 0, 560, 440, 0, DrawManager.picture.getBox());

		switch(difficulty) {
		case 0:
			QuaveTiaMain.addIntervalOK = false;
			QuaveTiaMain.professorInterval = 0;
			QuaveTiaMain.professorAddtional = false;
			break;
		case 1:
			QuaveTiaMain.professorInterval = 300;
			QuaveTiaMain.addIntervalOK = false;
			QuaveTiaMain.professorAddtional = false;
			break;
		case 2:
			QuaveTiaMain.addInterval = 10000;
			QuaveTiaMain.professorInterval = 200;
			QuaveTiaMain.addIntervalOK = true;
			QuaveTiaMain.professorAddtional = false;
			break;
		case 3:
			QuaveTiaMain.addInterval = 5000;
			QuaveTiaMain.professorInterval = 100;
			QuaveTiaMain.addIntervalOK = true;
			QuaveTiaMain.professorAddtional = false;
			break;
		case 4:
			QuaveTiaMain.addInterval = 3000;
			QuaveTiaMain.professorInterval = 200;
			QuaveTiaMain.addIntervalOK = true;
			QuaveTiaMain.professorAddtional = true;
			break;
		}
		QuaveTiaMain.diligence = diligence;
		QuaveTiaMain.touchExtended = touchExtended;
	}

	/**
	 * Paints the current pictures and then, on the calling thread, carries out any pending
	 * addTsumu(number, type) request, so the initial blocks are placed before the loop starts.
	 */
	public static void initialDraw() {
		QuaveTiaMain.drawManager.drawPictures(g2);
		TsumuThread.addTsumuThread();
	}

	/**
	 * Runs 20 physics steps without sleeping, so freshly placed blocks start falling before the
	 * first visible frame.
	 */
	public static void initialMove() {
		for(int i = 0; i < 20; i++) {
			move();
		}
		QuaveTiaMain.drawManager.drawPictures(g2);
	}

	/**
	 * Starts a new loop thread. tsumuInitialize must have run first, since the loop uses the maps,
	 * managers and g2 that it sets.
	 */
	public static void tsumuExecute() {
		threadOK = true;
		tsumuThread = new TsumuThread();
		thread = new Thread(tsumuThread);
		thread.start();
	}

	/**
	 * Resets board state only; managers, difficulty settings, pause and the vs flag keep their
	 * values.
	 */
	public static void tsumuInitialize() {
		tsumuList = new TreeMap<>();
		deleteMap = new TreeMap<>();
		countNumber = 0;
		change = false;
		add = false;
		delete = false;
		pressfirst = true;
		dragging = false;
		speed = 20;
		addType = 0;
		addNumber = 0;
		deleteNumber = 0;
		professorCount = 0;
		professorGauge = 0;
		gameoverCount = 0;
		gameoverCheckCount = 0;
		gameoverRecoverCount = 0;
		gameover = false;
		clear = false;
		adjoiningChainlinkes = new ArrayList<Integer>();
		potentialChainlinks = new ArrayList<Integer>();
		chainlinks = new ArrayList<Integer>();
		vsAddNumber = 0;
	}

	public static void addTsumu(int type) {
		// x lies in [40, 520), so the 60 pixel block fits between the walls at 10 and 550; y = -30
		// places it just above the top edge.
		double x = (480 * Math.random()) + WALL_LEFT_SIDE + TsumuBlock.RADIUS;
		double y = -TsumuBlock.RADIUS;
		addTsumu(type, x, y);
	}

	public static void addTsumu(int type, double x, double y) {
		// An id reused after wrapping replaces the older block stored under the same key.
		tsumuList.put(countNumber, new TsumuBlock(countNumber, x, y, type));
		QuaveTiaMain.drawManager.setImage(countNumber + baseNumber, (int)x, (int)y, 60, 60, 2, DrawManager.picture.getTsumu(type));
		countNumber = (countNumber + 1) % pointNumber;
	}

	/**
	 * スレッド側での追加を予約する
	 * @param number 追加する個数
	 * @param type 追加するタイプ
	 */
	public static void addTsumu(int number, int type) {
		// The thread polls add(2) only every 20 ticks, so the blocks appear at the next poll
		// rather than during this call.
		add(0);
		addType(type);
		addNumber(number);
	}

	/**
	 * Queues a request for the thread to turn up to number blocks of type into type 8, adding new
	 * type 8 blocks for any shortfall.
	 */
	public static void changeTsumu(int type, int number) {
		change(0);
		addType(type);
		addNumber(number);
	}

	/**
	 * Queues removal of number blocks; values above 999 select type 8 blocks only, with 1000
	 * subtracted from the count.
	 */
	public static void deleteTsumu(int number) {
		delete(0);
		deleteNumber(number);
	}

	/**
	 * クッキー処理
	 * @param number
	 * @param count professのカウントでやる
	 */
	public static void removeTsumu(int number, boolean count) {
		// number is the tsumuList key, which equals the block id because blocks are stored under
		// their own id. Type 8 blocks fade with the third effect set for 40 ticks; other types use
		// the second set plus an animation on their picture, for 55 ticks. The block stays in
		// tsumuList until removeCheckThread counts its deleteMap entry below zero.
		int subjectNumber = tsumuList.get(number).getNumber();
		if(tsumuList.get(number).getType() == 8) {
			QuaveTiaMain.drawManager.setImage(effectNumber + number, (int)(tsumuList.get(number).getX()), (int)(tsumuList.get(number).getY()), 1.0, 2, DrawManager.picture.getEffect3()[0]);
			effect.setImageAnimationEffect(effectNumber + number, DrawManager.picture.getEffect3(), 3, EffectManager.ONLYONE, true);
		} else {
			QuaveTiaMain.drawManager.setImage(effectNumber + number, (int)tsumuList.get(number).getX(), (int)tsumuList.get(number).getY(), 1.0, 2, DrawManager.picture.getEffect2()[0]);
			effect.setImageAnimationEffect(effectNumber + number, DrawManager.picture.getEffect2(), 3, EffectManager.ONLYONE, true);
			anime.setAnimation(subjectNumber + baseNumber, 0, 0, 20);
		}

		if(tsumuList.get(number).getType() == 8) {
			QuaveTiaMain.drawManager.removePicture(subjectNumber + baseNumber, 45);
			deleteMap.put(number, 40);
		} else {
			QuaveTiaMain.drawManager.removePicture(subjectNumber + baseNumber, 60);
			deleteMap.put(number, 55);

			//自分の攻撃のみ有効
			if(count) {
				//professor減らない：自己爆発・何もしない
				//それ以外：まだだったら呼び出し(すぐ画面に出る)・されてたら追加
				if(tsumuList.get(number).getType() == 7) {
					return;
				}
				// An interval of 0 means no professor, so the gauge is not raised at all.
				if(professorInterval == 0) {
					return;
				}
				// Adds diligence to the gauge. With diligence 2 and interval 200, the hundredth
				// counted clear reaches 200 and draws the professor. Later clears keep the gauge
				// at or above the interval, so each one moves professorCount to the newer count.
				if(professorGauge(diligence) >= professorInterval) {
					professorCount = MainManager.getCount();
					MainManager.drawProfessor();
				}
			}

		}
	}

	public static void removeAllTsumu() {
		// Keys are copied first because tsumuInitialize replaces the maps. Only block pictures are
		// removed here.
		Object[] index = tsumuList.keySet().toArray();
		for(int i = 0; i < index.length; i++) {
			int subjectNumber = tsumuList.get(index[i]).getNumber();
			QuaveTiaMain.drawManager.removePicture(subjectNumber + baseNumber);
		}
		tsumuInitialize();
	}

	/**
	 * Pushes every block up 60 pixels on the next step, then fills the freed floor with a row of
	 * nine blocks centred at x 40, 100, ..., 520 and y 415. Each gets a spawn effect under ids
	 * effectNumber to effectNumber + 8.
	 */
	public static void professor() {
		press(0, -60);

		for(int i = 0; i < 9; i++) {
			// Random ordinary type 0 to 4, replaced by 8 in the hardest preset.
			int number = (int)(Math.random() * 5);
			if(professorAddtional) {
				number = 8;
			}
			addTsumu(number, WALL_LEFT_SIDE + TsumuBlock.RADIUS * i * 2 + TsumuBlock.RADIUS, 415.0);
			QuaveTiaMain.drawManager.setImage(effectNumber + i, (int)tsumuList.get(tsumuList.lastKey()).getX(), (int)tsumuList.get(tsumuList.lastKey()).getY(), 1.0, 2, DrawManager.picture.getEffect2()[0]);
			effect.setImageAnimationEffect(effectNumber + i, DrawManager.picture.getEffect2(), 1, EffectManager.ONLYONE, true);
		}
	}

	/**
	 * 移動などの計算
	 */
	public static void move() {
		boolean gameoverCountUpOK = false;
		// Keys are snapshotted so the pass sees one fixed order, and collideCheck receives the
		// same array so it can test each pair once.
		Object[] index = tsumuList.keySet().toArray();
		for(int i = 0; i < index.length; i++) {
			TsumuBlock tsumuBlock = tsumuList.get(index[i]);
			//本来のx(修正はしていないもの)
			//本来の温泉饅頭なら外接円の天辺付近の壁の角をちゃんと考えて計算すべきだが、今回は本来出てこない角は無視して壁しか考慮してない
			tsumuBlock.addAx(-tsumuBlock.getSx() * airResistance);
			tsumuBlock.addAy(g - tsumuBlock.getSy() * airResistance);
			collideCheck(tsumuBlock, i, index);
			tsumuBlock.calculate();
			QuaveTiaMain.drawManager.setPictureX(tsumuBlock.getNumber() + baseNumber, tsumuBlock.getX());
			QuaveTiaMain.drawManager.setPictureY(tsumuBlock.getNumber() + baseNumber, tsumuBlock.getY());
			QuaveTiaMain.drawManager.setPictureRad(tsumuBlock.getNumber() + baseNumber, tsumuBlock.getRad());

			// New blocks start at y -30, so they count here until they have fallen below 20.
			if(tsumuBlock.getY() < WALL_LIMIT) {
				gameoverCountUpOK = true;
			}
		}

		// Above-limit steps accumulate. At 2000, and at every further 2000, the danger picture (id
		// 100000) is shown with an animation, and at 10000 the game ends. Until 2000, and whenever
		// the top is clear, gameoverCount drops every third step; a clear top also resets the
		// check count and hides the danger picture.
		if(gameoverCountUpOK) {
			gameoverCheckCount++;
			if(gameoverCheckCount >= 2000) {
				gameoverRecoverCount = 0;
				if(gameoverCheckCount % 2000 == 0) {
					QuaveTiaMain.drawManager.setImage(100000, 0, 0, 1.0, 0, DrawManager.picture.getDanger());
					anime.setAnimation(100000, 0.0F, 50);
				}

				if(gameoverCheckCount >= 10000) {
					gameover = true;
					MainManager.gameover(0);
					stopTsumuThread();
					if(vs) {
						// Tells the opponent that this side has lost; the last argument is the
						// gameover flag, in the same position as in the snapshot the thread sends.
						client.sendInfo(new SendInformation(null, null, null, false, 0, true));
					}
					return;
				}
			} else {
				if(gameoverRecoverCount % 3 == 0) gameoverCount(-1);
				gameoverRecoverCount++;
			}
		} else {
			gameoverCheckCount = 0;
			if(gameoverRecoverCount % 3 == 0) gameoverCount(-1);
			gameoverRecoverCount++;
			QuaveTiaMain.drawManager.removePicture(100000);
		}

		//上限になりきっても終わりだけど最初はこれでよくないか、というかまだ上限100000
		if(gameoverCount(1000000) >= 100000) {
			gameover = true;
			MainManager.gameover(0);
			stopTsumuThread();
			if(vs) {
				client.sendInfo(new SendInformation(null, null, null, false, 0, true));
			}
		}
	}

	/**
	 * Turns overlaps into accelerations that the next calculate() applies. A wall contact pushes
	 * the block back by exactly its overlap: at x 35 the left overlap is 10 - 35 + 30 = 5, addX =
	 * 5 / 0.0001 = 50000, and calculate adds 50000 * dt * dt = 5, so x ends at 40. The bounce term
	 * turns sx into -0.5 sx, e.g. -20 into 10. Spin is damped and, when the block moves into the
	 * wall faster than rotationLimit, also turned into vertical acceleration.
	 */
	private static void collideCheck(TsumuBlock subject, int index, Object[] keys) {
		//side wall
		if(subject.getX() - TsumuBlock.RADIUS <= WALL_LEFT_SIDE) {
			double addX = (WALL_LEFT_SIDE - subject.getX() + TsumuBlock.RADIUS) / dt / dt;
			subject.setTempAx(addX);
			subject.addAx(-(1 + eWall) * subject.getSx() / dt);
			if(subject.getSx() < -rotationLimit) subject.addAy(TsumuBlock.RADIUS * subject.getSrad() * rotationdt);
			subject.addArad(Math.signum(subject.getSrad()) * -2 * (1 + eWall) * friction * Math.abs(subject.getSx()) / TsumuBlock.RADIUS / rotationdt);
		}
		if(subject.getX() + TsumuBlock.RADIUS >= WALL_RIGHT_SIDE) {
			double addX = (WALL_RIGHT_SIDE - subject.getX() - TsumuBlock.RADIUS) / dt / dt;
			subject.setTempAx(addX);
			subject.addAx(-(1 + eWall) * subject.getSx() / dt);
			if(subject.getSx() > rotationLimit) subject.addAy(-TsumuBlock.RADIUS * subject.getSrad() * rotationdt);
			subject.addArad(Math.signum(subject.getSrad()) * -2 * (1 + eWall) * friction * Math.abs(subject.getSx()) / TsumuBlock.RADIUS / rotationdt);
		}

		//bottom
		if(subject.getY() + TsumuBlock.RADIUS >= WALL_BOTTOM) {
			double addY = (WALL_BOTTOM - subject.getY() - TsumuBlock.RADIUS) / dt / dt;
			subject.setTempAy(addY);
			// Floor contact adds rolling from spin and a friction of 0.8 against horizontal
			// motion, then bounces sy to -0.5 sy.
			subject.addAx(TsumuBlock.RADIUS * subject.getSrad() * rotationdt - friction * Math.signum(subject.getSx()));
			subject.addAy(-(1 + eWall) * subject.getSy() / dt);
			subject.addArad(Math.signum(subject.getSrad()) * -2 * (1 + eWall) * friction * Math.abs(subject.getSy()) / TsumuBlock.RADIUS / rotationdt);

			//本来左右どちらかにブロックの重心と摩擦力が関係しない点(回転中心)があるはずだが、今回は要素が多すぎるので左右は間違っていて下端にあるようにしている
		}

		//物理演算は全体のtsumuが終わってから変えた方がいいかもしれないが
		//やったら配列の後ろが衝突判定やってないから12,23,34,45,51の軌道(2と3の軌道)
		//2と3に外力が入る
		//1,2,3,4,5の順に衝突判定した方が物理的にあってる
		for(int i = index + 1; i < keys.length; i++) {
			TsumuBlock target = tsumuList.get(keys[i]);
			double dx = subject.getX() - target.getX();
			double dy = subject.getY() - target.getY();
			// Centres closer than 2 * RADIUS, i.e. 60, overlap.
			if(dx*dx + dy*dy < 60*60) {
				collide(subject, target);
			}
		}
	}

	/**
	 * Splits each velocity into a part along the centre line and a tangential part. The normal
	 * parts of both become their average, an inelastic hit, while each block keeps its own
	 * tangential part, and the needed change is applied as acceleration. The overlap 60 - l is
	 * then split evenly: at l = 50 each block is pushed 5 pixels apart. At l = 0, divl stays 0, so
	 * every term vanishes and there is no push.
	 */
	private static void collide(TsumuBlock subject, TsumuBlock target) {
		double dx = target.getX() - subject.getX();
		double dy = target.getY() - subject.getY();
		double l = Math.sqrt(dx*dx + dy*dy);
		double divl = 0;
		if(l != 0) divl = 1/l;
		//tが法線に平行な成分
		double sv0 = (subject.getSx() * dx + subject.getSy() * dy) * divl;
		double tv0 = (target.getSx() * dx + target.getSy() * dy) * divl;
		double srad = (dx * subject.getSy() - dy * subject.getSx()) * divl;
		double trad = (dx * target.getSy() - dy * target.getSx()) * divl;
		//重心は同速
		double sv = 0.5 * sv0 + 0.5 * tv0;
		double tv = 0.5 * sv0 + 0.5 * tv0;
		double svx = sv * dx * divl - srad * dy * divl;
		double svy = sv * dy * divl + srad * dx * divl;
		double tvx = tv * dx * divl - trad * dy * divl;
		double tvy = tv * dy * divl + trad * dx * divl;

		subject.addAx((svx - subject.getSx()) / dt);
		subject.addAy((svy - subject.getSy()) / dt);
		subject.addArad(Math.signum(subject.getSrad()) * -1 * (1 + eWall) * friction * Math.abs(sv0 - tv0) / TsumuBlock.RADIUS);

		subject.setTempAx(-1 * (TsumuBlock.RADIUS*2 - l) / 2 * dx * divl / dt / dt);
		subject.setTempAy(-1 * (TsumuBlock.RADIUS*2 - l) / 2 * dy * divl / dt / dt);
		target.addAx((tvx - target.getSx()) / dt);
		target.addAy((tvy - target.getSy()) / dt);
		target.addArad(Math.signum(target.getSrad()) * -1 * (1 + eWall) * friction * Math.abs(sv0 - tv0) / TsumuBlock.RADIUS);
		target.setTempAx((TsumuBlock.RADIUS*2 - l) / 2 * dx * divl / dt / dt);
		target.setTempAy((TsumuBlock.RADIUS*2 - l) / 2 * dy * divl / dt / dt);
	}

	/**
	 * Moves every block by (x, y) pixels on its next calculate() without changing its velocity,
	 * since the push goes through the dt squared position term.
	 */
	private static void press(int x, int y) {
		Object[] index = tsumuList.keySet().toArray();
		for(int i = 0; i < index.length; i++) {
			TsumuBlock tsumuBlock = tsumuList.get(index[i]);
			if(tsumuBlock != null) {
				tsumuBlock.setTempAx(x / dt / dt);
				tsumuBlock.setTempAy(y / dt / dt);
			}
		}
	}

	//synchronized
	private static synchronized boolean add(int mode) {
		// Mode 0 sets the flag, 1 clears it and any other value only reads it; change, delete and
		// clear follow the same scheme.
		if(mode == 0) add = true;
		if(mode == 1) add = false;
		return add;
	}

	private static synchronized boolean change(int mode) {
		if(mode == 0) change = true;
		if(mode == 1) change = false;
		return change;
	}

	private static synchronized boolean delete(int mode) {
		if(mode == 0) delete = true;
		if(mode == 1) delete = false;
		return delete;
	}

	private static synchronized int addType(int number) {
		// Integer.MAX_VALUE makes the call read-only, and any other value is stored; addNumber and
		// deleteNumber work the same way.
		if(number != Integer.MAX_VALUE) {
			addType = number;
		}
		return addType;
	}

	private static synchronized int addNumber(int number) {
		if(number != Integer.MAX_VALUE) {
			addNumber = number;
		}
		return addNumber;
	}

	private static synchronized int deleteNumber(int number) {
		if(number != Integer.MAX_VALUE) {
			deleteNumber = number;
		}
		return deleteNumber;
	}

	public static synchronized int professorGauge(int mode) {
		// 0 resets the gauge, 1 to 5 add that amount, and anything else only reads it.
		if(mode == 0) professorGauge = 0;
		if(mode == 1) professorGauge++;
		if(mode == 2) professorGauge += 2;
		if(mode == 3) professorGauge += 3;
		if(mode == 4) professorGauge += 4;
		if(mode == 5) professorGauge += 5;

		return professorGauge;
	}

	/**
	 * mode の正負は加算のそれ
	 * 通常の0は0
	 * @param mode
	 * @return
	 */
	public static synchronized int gameoverCount(int mode) {
		// Example: at 5, mode -10 gives 0 because of the clamp. Values below -90000 or above 90000
		// leave the count unchanged and only read it.
		if(mode <= -1 && mode >= -90000) {
			gameoverCount = Math.max(gameoverCount + mode, 0);
		}
		if(mode == 0) {
			gameoverCount = 0;
		}
		if(mode >= 1 && mode <= 90000) {
			gameoverCount += mode;
		}

		return gameoverCount;
	}

	public static synchronized int speed(int speed) {
		// Zero or a negative value only reads, which is how the loop refreshes its draw interval.
		if(speed > 0) {
			QuaveTiaMain.speed = speed;
		}
		return QuaveTiaMain.speed;
	}

	public static synchronized boolean clear(int mode) {
		if(mode == 0) clear = true;
		if(mode == 1) clear = false;
		return clear;
	}

	/**
	 * One round block of radius 30 with position, velocity, accumulated acceleration, a pending
	 * positional push (tempAx, tempAy), and rotation angle, spin and spin acceleration.
	 * Contributions are added during a step, and calculate() clears them all.
	 */
	private static class TsumuBlock {
		private int number;
		private double x, y;
		private double sx, sy;
		private double ax, ay;
		private double tempAx = 0, tempAy = 0;
		private double rad, srad, arad;
		private int type;
		public static final int RADIUS = 30;

		public TsumuBlock(int number, double firstX, double firstY, int type) {
			this.number = number;
			this.x = firstX;
			this.y = firstY;
			// Velocities end at 0; only the spin keeps a random start value in [-0.5, 0.5).
			this.sx = Math.random() * 100 - 50;
			this.sx = 0;
			this.sy = Math.random() * 50;
			this.sy = 0;
			this.ax = 0;
			this.ay = 0;
			this.rad = 0;
			this.srad = 0;
			this.srad = Math.random() * 1 - 0.5;
			this.arad = 0;
			this.type = type;
		}

		private int getNumber() {
			return number;
		}

		private double getX() {
			return x;
		}

		private double getY() {
			return y;
		}

		private double getSx() {
			return sx;
		}

		private double getSy() {
			return sy;
		}

		private double getRad() {
			return rad;
		}

		private double getSrad() {
			return srad;
		}

		private int getType() {
			return type;
		}

		private void addAx(double ax) {
			this.ax += ax;
		}

		private void addAy(double ay) {
			this.ay += ay;
		}

		/**
		 * Assigns rather than adds, so within one step the last call decides the spin
		 * acceleration.
		 */
		private void addArad(double arad) {
			this.arad = arad;
		}

		private void setType(int type) {
			this.type = type;
		}

		/**
		 * Accumulates, so pushes from several overlaps in one step add up.
		 */
		private void setTempAx(double tempAx) {
			this.tempAx += tempAx;
		}

		private void setTempAy(double tempAy) {
			this.tempAy += tempAy;
		}

		/**
		 * Semi-implicit Euler: velocity is updated first, and the new velocity moves the position.
		 * The push moves position by tempA * dt * dt without entering velocity. The angle advances
		 * by rolling (horizontal travel over RADIUS) plus spin, then everything accumulated is
		 * zeroed for the next step.
		 */
		private void calculate() {
			sx += ax * dt;
			x += sx * dt;
			x += tempAx * dt * dt;
			rad += ((sx + tempAx * dt) / RADIUS) * dt;
			sy += ay * dt;
			y += sy * dt;
			y += tempAy * dt * dt;
			srad += arad * dt;
			rad += srad * dt;

			ax = 0;
			ay = 0;
			arad = 0;
			tempAx = 0;
			tempAy = 0;
		}
	}

	/**
	 * Body of the background loop. It makes the board changes while running, and other threads
	 * reach it only through the request flags.
	 */
	private static class TsumuThread implements Runnable {
		@Override
		public void run() {
			// Any exception shows an error dialog and exits the JVM with status 1.
			try {
				runnning();
			} catch (Exception e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(MainManager.frame, "予期せぬエラーが発生しました\n" + e + "\n作者に報告して頂けると有難いです。", "Error", JOptionPane.ERROR_MESSAGE);
				System.exit(1);
			}
		}

		private void runnning() throws Exception {
			int count = 0;
			// Local copy of the draw interval, refreshed from speed(0) after each draw.
			int speed = 20;

			while(threadOK) {
				// While paused, keys are checked every 20 ms so pause can be released, and count
				// does not advance.
				if(pause) {
					Thread.sleep(20);
					keyCheckThread();
					continue;
				}

				count++;

				if(!gameover) {
					// clear(3) only reads the flag.
					if(clear(3)) return;

					if(professorCount > 0) {
						professorCheckThread();
					}

					if(addIntervalOK && count % addInterval == 0) {
						addTsumu(7);
					}

					// Input and queued requests are handled every 20 physics steps, with the add
					// request run before change and delete.
					if(count % 20 == 0) {
						keyCheckThread();
						mouseCheckThread();
						if(add(2)) {
							addTsumuThread();
						}
						if(change(2)) {
							changeTsumuThread();
						}
						if(delete(2)) {
							deleteTsumuThread();
						}
					}

					move();

					try {
						// About 1 ms per physics step paces the simulation; after game over both
						// physics and this sleep are skipped.
						Thread.sleep(1);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

				}

				// Every speed ticks the loop ages fading blocks, lays out chain pictures, runs
				// effects, paints into g2, advances animations and shows the buffer. Drawing
				// continues after game over.
				if(count % speed == 0) {
					removeCheckThread();
					drawChain();
					effect.effect(g2);
					QuaveTiaMain.drawManager.drawPictures(g2);
					anime.animation();
					MainManager.drawTsumuBuffer();
					speed = speed(0);

				}

				// In vs mode a snapshot of all blocks goes to the opponent every speed * 100 ticks
				// (2000 with speed 20), or at once when a chain bonus is waiting; the boolean
				// marks a bonus.
				if(vs && (count % (speed * 100) == 0 || vsAddNumber > 0)) {
					Object[] index = tsumuList.keySet().toArray();
					int[] x = new int[index.length];
					int[] y = new int[index.length];
					int[] type = new int[index.length];

					for(int i = 0; i < index.length; i++) {
						x[i] = (int)(tsumuList.get(index[i])).getX();
						y[i] = (int)(tsumuList.get(index[i])).getY();
						type[i] = (tsumuList.get(index[i])).getType();
					}

					client.sendInfo(new SendInformation(x, y, type, vsAddNumber > 0, vsAddNumber, gameover));
					vsAddNumber = 0;
				}
			}
		}

		/**
		 * professorCount is a MainManager count, not this loop's count. After 150 of those, this
		 * raises the row, hides the professor picture and resets both the pending mark and the
		 * gauge.
		 */
		private void professorCheckThread() {
			if(MainManager.getCount() - professorCount >= 150) {
				professor();
				MainManager.removeProfessor();
				professorCount = 0;
				professorGauge(0);
			}
		}

		/**
		 * Drops addNumber blocks in rows above the board. Each x is random in [40, 520) and is
		 * rejected when within RADIUS of an x already used in the current row. After 12 straight
		 * rejections the row is abandoned and a new one starts 30 pixels higher (y = -30 * dy),
		 * and blocks already placed stay. An addType of 100 or more picks a random type below
		 * addType - 100, e.g. 105 gives 0 to 4.
		 */
		private static void addTsumuThread() {
			int number = 0;
			int type = 0;
			int loop = 0;
			int dy = 1;
			//addNumberが変化して配列の最後が0になることは仕様で運用しないからここは気をつけること
			double[] xlist = new double[addNumber(Integer.MAX_VALUE)];

			for(int i = 0; i < addNumber(Integer.MAX_VALUE); i++) {
				while(true) {
					double x = (480 * Math.random()) + WALL_LEFT_SIDE + TsumuBlock.RADIUS;
					double y = -TsumuBlock.RADIUS * dy;
					// x is taken only when it keeps clear of every block placed so far.
					boolean next = true;

					for(int k = 0; k < number; k++) {
						if(x > xlist[k] - TsumuBlock.RADIUS && x < xlist[k] + TsumuBlock.RADIUS) {
							next = false;
							break;
						}
					}

					if(next || number == 0) {
						loop = 0;

						if(addType(Integer.MAX_VALUE) >= 100) {
							type = (int)(Math.random() * (addType(Integer.MAX_VALUE) - 100));
						} else {
							type = addType(Integer.MAX_VALUE);
						}

						addTsumu(type, x, y);
						xlist[number] = x;
						number++;
						break;
					} else if(loop++ > 10) {
						xlist = new double[addNumber(Integer.MAX_VALUE)];
						number = 0;
						dy++;
					}
				}
			}
			add(1);
			addType(0);
			addNumber(0);
		}

		/**
		 * Shuffles the keys, so a random subset of blocks of the given type becomes type 8, each
		 * with a conversion effect and an image animation. If fewer than number exist, the rest
		 * are added as new type 8 blocks from the top. A number of 0 never equals selected after a
		 * hit, so every block of that type converts.
		 */
		private void changeTsumuThread() {
			int type = addType(Integer.MAX_VALUE);
			int number = addNumber(Integer.MAX_VALUE);
			Object[] index = tsumuList.keySet().toArray();
			List<Object> list = Arrays.asList(index);
			Collections.shuffle(list);
			index = list.toArray();
			int selected = 0;

			for(int i = 0; i < index.length; i++) {
				TsumuBlock tsumuBlock = tsumuList.get(index[i]);
				if(tsumuBlock != null && tsumuBlock.getType() == type) {
					tsumuBlock.setType(8);
					QuaveTiaMain.drawManager.setImage(effectNumber + i, (int)tsumuBlock.getX(), (int)tsumuBlock.getY(), 1.0, 2, DrawManager.picture.getEffect1()[0]);
					effect.setImageAnimationEffect(effectNumber + i, DrawManager.picture.getEffect1(), 3, EffectManager.ONLYONE, true);
					anime.setAnimation(DrawManager.picture.getTsumu(8).getImage(), tsumuBlock.getNumber() + baseNumber, 25);
					selected++;
					if(selected == number) break;
				}
			}

			for(int i = 0; i < number - selected; i++) {
				addTsumu(8);
			}

			change(1);
			addType(0);
			addNumber(0);
		}

		/**
		 * 1000以上は爆弾のみ
		 */
		private void deleteTsumuThread() {
			// Example: 1003 removes three random type 8 blocks, and 3 removes three of the other
			// types. As with change, a count of 0 never reaches the break and takes every eligible
			// block. Removal goes through removeTsumu without raising the professor gauge.
			boolean additionalOnly = false;
			int number = deleteNumber(Integer.MAX_VALUE);
			if(number > 999) {
				additionalOnly = true;
				number -= 1000;
			}
			Object[] index = tsumuList.keySet().toArray();
			List<Object> list = Arrays.asList(index);
			Collections.shuffle(list);
			index = list.toArray();
			int selected = 0;

			for(int i = 0; i < index.length; i++) {
				TsumuBlock tsumuBlock = tsumuList.get(index[i]);
				// Blocks already fading out are not chosen again.
				if(deleteMap.containsKey(index[i])) continue;
				if((additionalOnly == true && tsumuBlock.getType() == 8) ||
						(additionalOnly == false && tsumuBlock.getType() != 8)) {
					removeTsumu(tsumuBlock.getNumber(), false);
					selected++;
					if(selected == number) break;
				}
			}

			delete(1);
			deleteNumber(0);
		}

		/**
		 * The isSuicsidePressed key must stay held for 102 consecutive checks, and releasing it
		 * resets the counter. Checks run every 20 ticks, or every 20 ms while paused.
		 */
		private void keyCheckThread() {
			//自殺
			if(key.isSuicsidePressed()) {
				if(suicidecount++ > 100) {
					suicidecount = 0;
					gameover = true;
					//ポーズ中でも解除してから終わる
					pause = false;
					MainManager.drawAndSetPause(false);
					MainManager.gameover(0);
					stopTsumuThread();
					if(vs) {
						client.sendInfo(new SendInformation(null, null, null, false, 0, true));
					}
					return;
				}
			} else {
				suicidecount = 0;
			}

			//pause
			if(pausecount-- < 0 && key.isPausePressed()) {
				// Accepted only when pausecount was already below zero before this check. The
				// reset to 40 then blocks repeats for the next 41 checks, because the counter
				// drops on every check.
				pause = !pause;
				pausecount = 40;
				MainManager.drawAndSetPause(pause);
				return;
			}
		}

		/**
		 * A new press picks the block under the cursor as the chain start, but only ordinary,
		 * non-fading blocks. pressfirst turns false even if nothing was hit, so later polls of the
		 * same press go to the drag branch. While dragging, touching an adjoining block appends
		 * it, and touching the second-to-last chain block steps back by dropping the last one with
		 * its point and line pictures. Release ends the chain through removeChain whether or not a
		 * drag happened.
		 */
		private void mouseCheckThread() {
			if(mouse.isPressed() && pressfirst) {
				Object[] index = tsumuList.keySet().toArray();
				for(int i = 0; i < index.length; i++) {
					TsumuBlock tsumuBlock = tsumuList.get(index[i]);
					if(tsumuBlock != null && tsumuBlock.getType() != 8 && tsumuBlock.getType() != 7) {
						// The cursor is inside when the squared distance is below RADIUS squared.
						double x = tsumuBlock.getX() + WALL_MOUSE_CORRECT - mouse.getMouseX();
						double y = tsumuBlock.getY() - mouse.getMouseY();
						if(x * x + y * y < TsumuBlock.RADIUS * TsumuBlock.RADIUS) {
							//第一項だと新規作成だから
							if(deleteMap.containsKey(tsumuBlock.getNumber())) continue;
							chainlinks = new ArrayList<Integer>();
							chainlinks.add(tsumuBlock.getNumber());
							potentialCoreType = tsumuBlock.getType();
							makePotentialChainlinks(tsumuBlock.getNumber());
							break;
						}
					}
				}
				pressfirst = false;
			} else if(mouse.isDragged()) {
				if(pressfirst == false) {
					for(int i = 0; i < adjoiningChainlinkes.size(); i++) {
						//adjoin中
						TsumuBlock tsumuBlock = tsumuList.get(adjoiningChainlinkes.get(i));
						if(tsumuBlock != null) {
							double x = tsumuBlock.getX() + WALL_MOUSE_CORRECT - mouse.getMouseX();
							double y = tsumuBlock.getY() - mouse.getMouseY();
							if(x * x + y * y < TsumuBlock.RADIUS * TsumuBlock.RADIUS) {
								if(!chainlinks.contains(tsumuBlock.getNumber())) chainlinks.add(tsumuBlock.getNumber());
								makePotentialChainlinks(tsumuBlock.getNumber());
								break;
							}
						}
					}
					if(chainlinks.size() > 1) {
						//adjoin中以外 ＆＆＆ 最後手前
						TsumuBlock tsumuBlock = tsumuList.get(chainlinks.get(chainlinks.size() - 2));
						if(tsumuBlock != null) {
							double x = tsumuBlock.getX() + WALL_MOUSE_CORRECT - mouse.getMouseX();
							double y = tsumuBlock.getY() - mouse.getMouseY();
							if(x * x + y * y < TsumuBlock.RADIUS * TsumuBlock.RADIUS) {
								chainlinks.remove(chainlinks.size() - 1);
								drawManager.removePicture(pointNumber + chainlinks.size());
								drawManager.removePicture(lineNumber + chainlinks.size() - 1);
								makePotentialChainlinks(tsumuBlock.getNumber());
							}
						}
					}
					dragging = true;
				}
			} else if(dragging) {
				pressfirst = true;
				dragging = false;
				removeChain();
			} else if(!mouse.isPressed()) {
				pressfirst = true;
				removeChain();
			}
		}

		/**
		 * Restores normal images for the previous candidates, then rebuilds the adjoining and
		 * potential sets from coreNumber, the block just touched.
		 */
		private void makePotentialChainlinks(int coreNumber) {
			//色変えを消す
			for(int i = 0; i < potentialChainlinks.size(); i++) {
				TsumuBlock tsumuBlock = tsumuList.get(potentialChainlinks.get(i));
				if(tsumuBlock != null) {
					QuaveTiaMain.drawManager.setPictureImage(tsumuBlock.getNumber() + baseNumber, DrawManager.picture.getTsumu(tsumuBlock.getType()).getImage());
				}
			}

			adjoiningChainlinkes.clear();
			potentialChainlinks.clear();
			//色変えて、potentialChainlinkesに追加
			regressionableMakePotentialChainlinks(coreNumber, true);
		}

		/**
		 * Depth-first search over matching blocks in touch range. Only the top call (adjoin true)
		 * records direct neighbours in adjoiningChainlinkes, and deeper calls only extend
		 * potentialChainlinks. Each block is added to potentialChainlinks before the recursive
		 * call, so it is expanded once and the search ends. Type 7 matches any core; a type 7 core
		 * matches the chain's start type or 7.
		 */
		private void regressionableMakePotentialChainlinks(int coreNumber, boolean adjoin) {
			TsumuBlock coreBlock = tsumuList.get(coreNumber);
			if(coreBlock == null) return;
			int coretype = coreBlock.getType();
			Object[] index = tsumuList.keySet().toArray();
			for(int i = 0; i < index.length; i++) {
				TsumuBlock tsumuBlock = tsumuList.get(index[i]);
				if(tsumuBlock == null) continue;
				if(tsumuBlock.getNumber() == coreNumber) continue;
				//coretypeはコアのタイプ
				if(coretype == 7 && tsumuBlock.getType() != potentialCoreType && tsumuBlock.getType() != 7) continue;
				if(coretype != 7 && tsumuBlock.getType() != coretype && tsumuBlock.getType() != 7) continue;
				double x = tsumuBlock.getX() - coreBlock.getX();
				double y = tsumuBlock.getY() - coreBlock.getY();
				//接触拡張
				if(x * x + y * y < TsumuBlock.RADIUS * TsumuBlock.RADIUS * touchExtended * 4) {
					//既にpotentialChainに入っているチェックは、次に判定でコアを探すときに使うadjoinを用いるケースは普通だが、コアを探さないケースはadjoinをいくつも経由して接続する場合しかありえないため用いない
					if(potentialChainlinks.contains(tsumuBlock.getNumber())) {
						if(adjoin && !adjoiningChainlinkes.contains(tsumuBlock.getNumber())) adjoiningChainlinkes.add(tsumuBlock.getNumber());
					} else {
						//既にチェーン中のは飛ばす
						if(chainlinks.contains(tsumuBlock.getNumber())) continue;
						QuaveTiaMain.drawManager.setPictureImage(tsumuBlock.getNumber() + baseNumber, DrawManager.picture.getSelectTsumu(tsumuBlock.getType()).getImage());
						if(adjoin) adjoiningChainlinkes.add(tsumuBlock.getNumber());
						potentialChainlinks.add(tsumuBlock.getNumber());
						regressionableMakePotentialChainlinks(tsumuBlock.getNumber(), false);
					}
				}
			}
		}

		/**
		 * Places a point picture on each chain block and a line picture between consecutive
		 * blocks. Each line is centred at the midpoint, as long as their distance, and turned by
		 * atan(height / width), which lies in (-pi/2, pi/2). Missing blocks are skipped.
		 */
		private void drawChain() {
			for(int i = 0; i < chainlinks.size(); i++) {
				TsumuBlock first;
				if((first = tsumuList.get(chainlinks.get(i))) != null) {
					QuaveTiaMain.drawManager.setImage(pointNumber + i, (int)first.getX(), (int)first.getY(), 1.0, 2, DrawManager.picture.getTsumuPoint());
					TsumuBlock second;
					if(i < chainlinks.size() - 1 && (second = tsumuList.get(chainlinks.get(i + 1))) != null) {
						double x = (first.getX() + second.getX()) / 2;
						double y = (first.getY() + second.getY()) / 2;
						double width = second.getX() - first.getX();
						double height = second.getY() - first.getY();
						double l = Math.sqrt(width * width + height * height);
						double rad;
						//真上下に並んでいるときはatanで割れないので垂直にする
						if(width == 0) rad = Math.PI / 2;
						else rad = Math.atan(height / width);
						QuaveTiaMain.drawManager.setImage(lineNumber + i, (int)x, (int)y, (int)l, DrawManager.picture.getTsumuLine().getIconHeight(), rad, 2, DrawManager.picture.getTsumuLine());
					}
				}
			}
		}

		/**
		 * Restores highlighted images, then counts live chain blocks other than type 7. With at
		 * least three, each live chain block is cleared together with the first live type 8 block
		 * in touch range of it, and chain length minus 10 is stored as the vs bonus; it is
		 * negative for chains under 11, so nothing is sent then. Point and line pictures are
		 * removed and the three lists emptied in every case.
		 */
		private void removeChain() {
			//色変えを消す
			for(int i = 0; i < potentialChainlinks.size(); i++) {
				TsumuBlock tsumuBlock = tsumuList.get(potentialChainlinks.get(i));
				if(tsumuBlock != null) {
					QuaveTiaMain.drawManager.setPictureImage(tsumuBlock.getNumber() + baseNumber, DrawManager.picture.getTsumu(tsumuBlock.getType()).getImage());
				}
			}
			boolean check = false;
			int a = 0;
			for(int i = 0; i < chainlinks.size(); i++) {
				TsumuBlock tsumu = tsumuList.get(chainlinks.get(i));
				// 消えたもの、消えかけのものは数えない
				if(tsumu != null && !deleteMap.containsKey(chainlinks.get(i))) {
					if(tsumu.getType() != 7) {
						a++;
					}
				}
			}
			if(a > 2) { //七転び以外でrecognizable
				check = true;
			}
			for(int i = 0; i < chainlinks.size(); i++) {
				QuaveTiaMain.drawManager.removePicture(pointNumber + i);
				if(i < chainlinks.size() - 1) {
					QuaveTiaMain.drawManager.removePicture(lineNumber + i);
				}
				if(check) {
					TsumuBlock coreBlock = tsumuList.get(chainlinks.get(i));
					if(coreBlock == null || deleteMap.containsKey(chainlinks.get(i))) continue;
					Object[] index = tsumuList.keySet().toArray();
					for(int b = 0; b < index.length; b++) {
						TsumuBlock tsumuBlock = tsumuList.get(index[b]);
						if(tsumuBlock == null || deleteMap.containsKey(index[b])) continue;
						if(tsumuBlock.getType() != 8) continue;
						double x = tsumuBlock.getX() - coreBlock.getX();
						double y = tsumuBlock.getY() - coreBlock.getY();
						//接触拡張
						if(x * x + y * y < TsumuBlock.RADIUS * TsumuBlock.RADIUS * touchExtended * 4) {
							removeTsumu((int)(index[b]), false);
							break;
						}
					}
					removeTsumu(chainlinks.get(i), true);
					vsAddNumber = chainlinks.size() - 10;
				}
			}
			chainlinks.clear();
			adjoiningChainlinkes.clear();
			potentialChainlinks.clear();
		}

		/**
		 * Runs once per draw: each fading block's counter drops by one, and below zero the block
		 * leaves both maps. Scores for non-type-8 removals are 100 * (1 + count / 10), where count
		 * rises with every removal in the same pass, type 8 included, giving 120, then 130, 140.
		 */
		private void removeCheckThread() {
			Object[] index = deleteMap.keySet().toArray();
			int count = 1;
			for(int i = 0; i < index.length; i++) {
				int time = deleteMap.get(index[i]) - 1;
				if(time < 0) {
					//scoreは後のが大きくなって欲しい
					count++;
					if(tsumuList.get(index[i]).getType() != 8) MainManager.addScore((int)(100 * (1 + (double)count / 10)));
					tsumuList.remove(index[i]);
					deleteMap.remove(index[i]);
				} else {
					deleteMap.put((int)index[i], time);
				}
			}
		}
	}

	/**
	 * Only clears the run flag; the loop exits at its next while check, and nothing waits for the
	 * thread.
	 */
	public static void stopTsumuThread() {
		threadOK = false;
	}
}
