/*
 * Moves a selection cursor over a grid of picture slots and shows the selected slot with an
 * effect. The caller calls cursol once per frame with the input and drawing managers. It reads the
 * arrow, decision and cancel keys, then the mouse in mouse mode, moves the cursor, and returns a
 * Point whose range tells whether the cursor moved, was decided, was cancelled or stayed idle.
 * Each move goes through Effect, which stops the effect on the old slot and starts it on the new
 * one, or slides a separate picture there. The static sound must be set with setSound before any
 * key or click is handled, since each of those branches plays a sound.
 */
package tool;

import draw.AnimationManager;
import draw.DrawManager;
import draw.EffectManager;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.MouseEvent;

import main.KeyManager;
import main.MouseManager;
import main.VariableManager;

import sound.Sound;

public class Cursol {

	//音はsetSoundで外から設定する
	private static Sound sound;

	//最初の呼び出しかどうか
	private boolean first;

	//カーソルの位置
	private Point cursol;
	//各列のカーソルの数
	private int[] cursolNumber;

	//カーソルが止まっている場所と座標が違うときのエフェクトのために必要
	private int subjectPictureNumber;
	/**
	 * Indexed [column][row]; columns may differ in length, and a value of 0 is a slot the cursor
	 * skips.
	 */
	private int[][] targetPictureNumber;

	/**
	 * Colour for MODE_COLOR_CHANGE; only the colour constructors set it, and the others leave it
	 * null.
	 */
	private Color color;
	/**
	 * Scale limits for MODE_BIG_AND_SMALL, set only by those constructors.
	 */
	private double big;
	private double small;
	/**
	 * Passed to the effect or animation as its timing; it is 0 when the constructor takes no
	 * interval.
	 */
	private int interval;
	/**
	 * Pixels added to each side of a picture's box when the mouse is tested against it.
	 */
	private int extendX;
	private int extendY;

	public static final int COLOR_INTERVAL = 70;
	public static final int MODE_COLOR_CHANGE = 0;
	public static final int MODE_BIG_AND_SMALL = 1;
	public static final int MODE_POPUP = 2;
	public static final int MODE_MOVE = 3;
	public static final int MODE_PICTURE_MOVE = 4;
	public static final int MODE_NO_EFFECT = 10;
	/**
	 * Chooses the case in Effect; modes that have no case there, such as MODE_NO_EFFECT, make
	 * moves show nothing.
	 */
	private int cursolMode;

	/**
	 * Each public constructor runs Constructor first and sets cursolMode after it.
	 */
	public Cursol(int[][] targetPictureNumber) {
		Constructor(0,0,0,targetPictureNumber,0,0,0);
		cursolMode = MODE_NO_EFFECT;
	}
	public Cursol(int firstX,int firstY,int[][] targetPictureNumber) {
		Constructor(firstX,firstY,0,targetPictureNumber,0,0,0);
		cursolMode = MODE_NO_EFFECT;
	}

	public Cursol(int[][] targetPictureNumber,Color color,int interval) {
		Constructor(0,0,0,targetPictureNumber,0,0,interval);
		cursolMode = MODE_COLOR_CHANGE;
		this.color = color;
	}
	public Cursol(int firstX,int firstY,int[][] targetPictureNumber,Color color,int interval) {
		Constructor(firstX,firstY,0,targetPictureNumber,0,0,interval);
		cursolMode = MODE_COLOR_CHANGE;
		this.color = color;
	}

	public Cursol(int firstX,int firstY,int[][] targetPictureNumber,int cursolMode) {
		Constructor(firstX,firstY,0,targetPictureNumber,0,0,0);
		this.cursolMode = cursolMode;
	}

	public Cursol(int[][] targetPictureNumber,double big,double small,int interval) {
		Constructor(0,0,0,targetPictureNumber,0,0,interval);
		cursolMode = MODE_BIG_AND_SMALL;
		this.big = big;
		this.small = small;
	}
	public Cursol(int firstX,int firstY,int[][] targetPictureNumber,double big,double small,int interval) {
		Constructor(firstX,firstY,0,targetPictureNumber,0,0,interval);
		cursolMode = MODE_BIG_AND_SMALL;
		this.big = big;
		this.small = small;
	}

	//MODE_PICTURE_MOVEのエフェクトを使うときのコンストラクタ
	public Cursol(int subjectPictureNumber,int[][] targetPictureNumber) {
		Constructor(0,0,subjectPictureNumber,targetPictureNumber,0,0,0);
		cursolMode = MODE_PICTURE_MOVE;
	}
	public Cursol(int subjectPictureNumber,int[][] targetPictureNumber,int extendX,int extendY) {
		Constructor(0,0,subjectPictureNumber,targetPictureNumber,extendX,extendY,0);
		cursolMode = MODE_PICTURE_MOVE;
	}
	public Cursol(int subjectPictureNumber,int[][] targetPictureNumber,int extendX,int extendY,int interval) {
		Constructor(0,0,subjectPictureNumber,targetPictureNumber,extendX,extendY,interval);
		cursolMode = MODE_PICTURE_MOVE;
	}

	public Cursol(int firstX,int firstY,int subjectPictureNumber,int[][] targetPictureNumber,int extendX,int extendY,int interval) {
		Constructor(firstX,firstY,subjectPictureNumber,targetPictureNumber,extendX,extendY,interval);
		cursolMode = MODE_PICTURE_MOVE;
	}

	//コンストラクタ(カーソルの位置)
	private void Constructor(int x,int y,int sub,int[][] tar,int ex,int ey,int inter) {
		first = true;

		cursol = new Point(x,y);
		// cursolNumber[i] is the number of rows in column i and is used to bound moves.
		cursolNumber = new int[tar.length];
		for(int i = 0;i < tar.length;i++) {
			cursolNumber[i] = tar[i].length;
		}

		subjectPictureNumber = sub;
		targetPictureNumber = tar;
		extendX = ex;
		extendY = ey;
		interval = inter;
	}

	//システムに入れるときに固定の音を用意
	public static void setSound(Sound s) {
		sound = s;
	}

	//カーソルの操作
	//移動したときは座標+1000、決定は座標、キャンセルは(-100,-100)、何もないときは-(座標+1000)を返す
	public Point cursol(KeyManager e,MouseManager m,DrawManager draw,EffectManager effect,AnimationManager anime) {
		if(first) {
			// Effect runs while first is still true, so the starting slot gets its effect even
			// though the old and new points are the same; clearing first beforehand would skip it.
			Effect(draw,anime,effect,cursol,cursol);
			first = false;
			return new Point(cursol.x + 1000,cursol.y + 1000);
		}

		if(e.isUpArrowPressed() && cursol.y > 0) {
			// Up goes to the row above if that slot is used; otherwise it searches further up.
			if(targetPictureNumber[cursol.x][cursol.y - 1] != 0) {
				sound.cursor();
				cursol.y--;
				Effect(draw,anime,effect,new Point(cursol.x,cursol.y + 1),cursol);
				return new Point(cursol.x + 1000,cursol.y + 1000);
			} else {
				// Checks rows y-2 down to 0; e.g. at y=3 with row 2 empty, it tries row 1 and then
				// row 0. If every row above is empty, the cursor stays put and the later checks
				// run.
				for(int i = 0;i < cursol.y - 1;i++) {
					if(targetPictureNumber[cursol.x][cursol.y - 2 - i] != 0) {
						sound.cursor();
						Point point = new Point(cursol.x,cursol.y);
						cursol.y = cursol.y - 2 - i;
						Effect(draw,anime,effect,point,cursol);
						return new Point(cursol.x + 1000,cursol.y + 1000);
					}
				}
			}
		}
		if(e.isDownArrowPressed()) {
			// The row bound is tested first, so the array read never goes past the end of the
			// column.
			if(cursol.y < cursolNumber[cursol.x] - 1 && targetPictureNumber[cursol.x][cursol.y + 1] != 0) {
				sound.cursor();
				cursol.y++;
				Effect(draw,anime,effect,new Point(cursol.x,cursol.y - 1),cursol);
				return new Point(cursol.x + 1000,cursol.y + 1000);
			}
			// When the same column has no usable next row, the cursor moves to the first column,
			// counting from 0, that has a slot other than 0 in row y+1.
			for(int i = 0;i < cursolNumber.length;i++) {
				if(cursol.y < cursolNumber[i] - 1 && targetPictureNumber[i][cursol.y + 1] != 0) {
					sound.cursor();
					Point point = new Point(cursol.x,cursol.y);
					cursol.x = i;
					cursol.y++;
					Effect(draw,anime,effect,point,cursol);
					return new Point(cursol.x + 1000,cursol.y + 1000);
				}
			}
		}
		// Left, like right, moves only when the column has this row and its slot is not empty.
		if(e.isLeftArrowPressed() && cursol.x > 0 && cursolNumber[cursol.x - 1] > cursol.y && targetPictureNumber[cursol.x - 1][cursol.y] != 0) {
			sound.cursor();
			cursol.x--;
			Effect(draw,anime,effect,new Point(cursol.x + 1,cursol.y),cursol);
			return new Point(cursol.x + 1000,cursol.y + 1000);
		}
		if(e.isRightArrowPressed() && cursol.x < cursolNumber.length - 1) {
			if(cursolNumber[cursol.x + 1] > cursol.y) {
				if(targetPictureNumber[cursol.x + 1][cursol.y] != 0) {
					sound.cursor();
					cursol.x++;
					Effect(draw,anime,effect,new Point(cursol.x - 1,cursol.y),cursol);
					return new Point(cursol.x + 1000,cursol.y + 1000);
				}
			}
		}

		if(e.isDecisionPressed()) {
			sound.decision();
			return cursol;
		}

		if(e.isCancelPressed()) {
			sound.cancel();
			return new Point(-100,-100);
		}

		//マウスを動かしたときにそのままカーソルを移動させるコード(マウスモードのときのみ実行)
		if(VariableManager.mouseMode) {
			// Slots are tested column by column. A hit slot ends the loop only on a move or a left
			// click; otherwise later slots and the right-click check still run.
			for(int a = 0;a < targetPictureNumber.length;a++) {
				for(int b = 0;b < targetPictureNumber[a].length;b++) {
					if(targetPictureNumber[a][b] != 0) {
						int w = draw.getPictureWidth(targetPictureNumber[a][b]);
						int h = draw.getPictureHeight(targetPictureNumber[a][b]);

						//image座標をwindow座標に変換
						Point p = draw.typeChange(draw.getPictureX(targetPictureNumber[a][b]),draw.getPictureY(targetPictureNumber[a][b]),w,h,draw.getPictureBaseType(targetPictureNumber[a][b]));
						int x = p.x;
						int y = p.y;
						// Example: a picture at x=100 with w=40 and extendX=5 is hit for mouse x
						// from 95 to 145.
						if(m.getMouseX() >= x - extendX && m.getMouseX() <= x + w + extendX && m.getMouseY() >= y - extendY && m.getMouseY() <= y + h + extendY) {
							boolean moved = m.isMoved();

							// Moving the mouse over the slot the cursor is already on changes
							// nothing here, but it still returns as a move below.
							if(moved && (cursol.x != a || cursol.y != b)) {
								sound.cursor();
								Point point = new Point(cursol.x,cursol.y);
								cursol.setLocation(a,b);
								Effect(draw,anime,effect,point,cursol);
							}

							// A left click on a slot selects it at once, after the cursor has been
							// moved onto it above.
							if(m.getClickButton() == MouseEvent.BUTTON1) {
								sound.decision();
								return cursol;
							}

							if(moved) return new Point(cursol.x + 1000,cursol.y + 1000);
						}
					}
				}
			}

			// A right click counts as cancel wherever the mouse is, while a left click outside
			// every slot does nothing.
			if(m.getClickButton() == MouseEvent.BUTTON3) {
				sound.cancel();
				return new Point(-100,-100);
			}
		}

		// The idle result still carries the position: at (2,1) this returns (-1002,-1001).
		return new Point(-1 * (cursol.x + 1000),-1 * (cursol.y + 1000));
	}

	//エフェクトを書くところ
	private void Effect(DrawManager draw,AnimationManager anime,EffectManager effect,Point stopEffect,Point startEffect) {
		//カーソルが動いていないときは最初以外エフェクトを入れない
		//stopEffectは効果を消す、startEffectは効果を発動する点を意味している
		if((stopEffect.x != startEffect.x || stopEffect.y != startEffect.y) || first) {
			switch(cursolMode) {
				case MODE_COLOR_CHANGE:
					// The effect on the old slot is stopped first, so only one slot carries it; on
					// the first call both points are the same slot.
					effect.stopEffect(targetPictureNumber[stopEffect.x][stopEffect.y]);
					effect.setColorEffect(targetPictureNumber[startEffect.x][startEffect.y],color,interval,EffectManager.LOOP);
					break;
				case MODE_BIG_AND_SMALL:
					effect.stopEffect(targetPictureNumber[stopEffect.x][stopEffect.y]);
					effect.setBigAndSmallEffect(targetPictureNumber[startEffect.x][startEffect.y],big,small,interval,EffectManager.ROUND);
					break;
				// In this mode the slot pictures get no effect; only subjectPictureNumber is
				// animated to the chosen slot's picture position.
				case MODE_PICTURE_MOVE:
					//最初は時間をかけずにその場所へ移動させる
					if(first) {
						anime.setAnimation(subjectPictureNumber,draw.getPictureX(targetPictureNumber[startEffect.x][startEffect.y]),draw.getPictureY(targetPictureNumber[startEffect.x][startEffect.y]),0);
					} else {
						anime.setAnimation(subjectPictureNumber,draw.getPictureX(targetPictureNumber[startEffect.x][startEffect.y]),draw.getPictureY(targetPictureNumber[startEffect.x][startEffect.y]),interval);
					}

					break;
			}
		}
	}
}
