/*
 * Tracks which keyboard keys are held and turns that into polled answers with key-repeat timing.
 * AWT key events feed a shared map from key code to the value of MainManager.getCount() plus one
 * at press time, and release events remove the entry. The query methods compare the current count
 * against that stored value in isPressed, so a held key answers true once, stays quiet for
 * firstInterval counts, then answers true every Interval counts. All state, including the key
 * bindings and the designated-key list, is static, so it is shared across instances and reset
 * whenever a KeyManager is constructed.
 */
package main;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.LinkedList;
import java.util.TreeMap;

/**
 * キーの押下状態をmapとして管理し、押されている場合にどう反応するのかを決定するクラス
 * 
 * pressKeyAndCountは押されているキーと、そのキーが押された時点のカウント+1をtreeMapとして所有する<br>
 * 押し続けた場合は最初のインターバル(firstInterval)の後、Interval毎に反応する<br>
 * 
 */
public class KeyManager extends KeyAdapter {

    /**
     * Maps each held key code to the count at which it first went down plus one; as a TreeMap its
     * keys are kept in ascending code order, which getPressedKey relies on.
     */
    private static TreeMap<Integer, Integer> pressKeyAndCount;
    /**
     * 入力されたキーイベント
     */
    private static KeyEvent typeKey;
	/**
	 * 指定キーのリスト
	 */
	private static LinkedList<Integer> designatedKey;

	/**
	 * Counts to wait after the first true answer before repeats begin; Interval is the spacing of
	 * those repeats.
	 */
	private static int firstInterval;

	private static int Interval;

	/**
	 * Number of upcoming isCancelPressed calls to swallow; public so other code can set it
	 * directly.
	 */
	public static int cancelstop;
	/**
	 * 数字キーを押し続けても一度だけ反応させる
	 */
	private static boolean numberStop;
    /**
     * 決定キー
     */
    private static int Decision;
    /**
     * 決定キーのサブ
     */
    private static int Decision2;
    /**
     * キャンセルキー
     */
    private static int Cancel;
    /**
     * キャンセルキーのサブ
     */
    private static int Cancel2;
    /**
     * メインメニュー召喚キー
     */
    private static int Sub;
    /**
     * ↑
     */
    private static int upArrow;
    /**
     * →
     */
    private static int rightArrow;
    /**
     * ↓
     */
    private static int downArrow;
    /**
     * ←
     */
    private static int leftArrow;
    /**
     * 1
     */
    private static int one;
    /**
     * 2
     */
    private static int two;
    /**
     * 3
     */
    private static int three;
    /**
     * 4
     */
    private static int four;
    /**
     * 5
     */
    private static int five;
    /**
     * 6
     */
    private static int six;
    /**
     * 7
     */
    private static int seven;
    /**
     * 8
     */
    private static int eight;
    /**
     * スピード表示切り替え
     */
    private static int Speed;
    /**
     * フレーム表示切り替え
     */
    private static int Frame;
    /**
     * ステージ終了キー
     */
    private static int End;
    /**
     * 自滅キー
     */
    private static int suicide;
    /**
     * 一時停止キー
     */
    private static int pause;

    /**
     * 全ての状態とキー割り当てを初期値に戻す
     */
    public KeyManager() {
        // Every field is static, so this constructor resets bindings and held keys for all users
        // of the class, not just this instance.
        pressKeyAndCount = new TreeMap<Integer, Integer>();
        typeKey = null;
        designatedKey = new LinkedList<Integer>();
        // With these values a held key answers true on the press, then again 20, 25, 30 and so on
        // counts after it.
        firstInterval = 20;
        Interval = 5;
        cancelstop = 0;
        numberStop = false;
        Decision = KeyEvent.VK_Z;
        Decision2 = KeyEvent.VK_ENTER;
        Cancel = KeyEvent.VK_X;
        Cancel2 = KeyEvent.VK_BACK_SPACE;
        Sub = KeyEvent.VK_C;
        upArrow = KeyEvent.VK_UP;
        rightArrow = KeyEvent.VK_RIGHT;
        downArrow = KeyEvent.VK_DOWN;
        leftArrow = KeyEvent.VK_LEFT;
        one = KeyEvent.VK_1;
        two = KeyEvent.VK_2;
        three = KeyEvent.VK_3;
        four = KeyEvent.VK_4;
        five = KeyEvent.VK_5;
        six = KeyEvent.VK_6;
        seven = KeyEvent.VK_7;
        eight = KeyEvent.VK_8;
        Speed = KeyEvent.VK_F6;
        Frame = KeyEvent.VK_F5;
        End = KeyEvent.VK_F12;
        suicide = KeyEvent.VK_F10;
        pause = KeyEvent.VK_F8;
    }

    /**
     * 押されたキーとその時点のカウントをpressKeyAndCountに記録する
     */
    @Override
    public void keyPressed(KeyEvent e) {
        // Only the first keyPressed is recorded; repeated keyPressed events for a held key leave
        // the stored count alone, so repeat timing comes from isPressed rather than from the
        // system.
        if (!pressKeyAndCount.containsKey(e.getKeyCode())) {
            // The plus one means the key reads as pressed (x == 0 in isPressed) on the next count;
            // polled within the same count, x is -1 and the answer is false.
            pressKeyAndCount.put(e.getKeyCode(), MainManager.getCount() + 1);
        }
    }

    /**
     * pressKeyAndCountから離されたキーを削除
     */
    @Override
    public void keyReleased(KeyEvent e) {
        if (pressKeyAndCount.isEmpty()) {
            return;
        }
        // Removing the entry is what lets a later press start a fresh repeat cycle.
        pressKeyAndCount.remove(e.getKeyCode());
    }

    /**
     * typekeyに押されたキーの文字を保管
     */
    @Override
    public void keyTyped(KeyEvent e) {
        typeKey = e;
    }

    /**
     * 決定キーかそのサブが押されている時にtrue
     */
    public boolean isDecisionPressed() {
        // Either binding counts; both go through isPressed, so the same first-press-then-repeat
        // timing applies.
        if (!isPressed(Decision) && !isPressed(Decision2)) {
            return false;
        }
        return true;
    }

    /**
     * キャンセルキーかそのサブが押されている時にtrue<br>
     * cancelstopが残っている間はfalse
     */
    public boolean isCancelPressed() {
        // The test uses the value before the decrement, so cancelstop = 3 swallows the next three
        // calls; the decrement runs on every call, so afterwards the value keeps falling below
        // zero, which still lets calls through.
        if (cancelstop-- > 0) {
            return false;
        }
        if (!isPressed(Cancel) && !isPressed(Cancel2)) {
            return false;
        }
        return true;
    }

    /**
     * メインメニュー召喚
     */
    public boolean isSubPressed() {
        return isPressed(Sub);
    }

    /**
     * 上ボタン
     */
    public boolean isUpArrowPressed() {
        return isPressed(upArrow);
    }

    /**
     * 右ボタン
     */
    public boolean isRightArrowPressed() {
        return isPressed(rightArrow);
    }

    /**
     * 下ボタン
     */
    public boolean isDownArrowPressed() {
        return isPressed(downArrow);
    }

    /**
     * 左ボタン
     */
    public boolean isLeftArrowPressed() {
        return isPressed(leftArrow);
    }

    /**
     * スピード表示切り替え
     */
    public boolean isSpeedPressed() {
        return isPressed(Speed);
    }

    /**
     * フレーム表示切り替え
     */
    public boolean isFramePressed() {
        return isPressed(Frame);
    }

    /**
     * ステージを終了させる(無効)
     */
    public boolean isEndPressed() {
        // Returns false whatever End is bound to, so this key never reports as pressed through
        // this method.
        return false;
    }

    public boolean isTsumuAddPressed() {
        return false;
    }

    public boolean isTsumuremovePressed() {
        return false;
    }

    public boolean isTsumuDebugPressed() {
        return false;
    }

    public boolean isSuicsidePressed() {
        // Unlike the other queries this checks the map directly, so it is true on every call for
        // as long as the key is held, with no repeat timing.
        return pressKeyAndCount.containsKey(suicide);
    }

    public boolean isPausePressed() {
        // Also true on every call while held, without the isPressed timing.
        return pressKeyAndCount.containsKey(pause);
    }

    /**
     * designateionMode以外で数字キーを使う場合
     * 
     * @return 返す数字
     */
    public int isNumberPressed() {
        // Keys are checked from one to eight, so if several are held the first in that order
        // decides the result.
        if (pressKeyAndCount.containsKey(one)) {
            if (!numberStop) {
                // numberStop latches after the first report: while any number key stays held,
                // later calls return 0, even if a different number key is added.
                numberStop = true;
                return 1;
            } else {
                return 0;
            }
        }
        if (pressKeyAndCount.containsKey(two)) {
            if (!numberStop) {
                numberStop = true;
                return 2;
            } else {
                return 0;
            }
        }
        if (pressKeyAndCount.containsKey(three)) {
            if (!numberStop) {
                numberStop = true;
                return 3;
            } else {
                return 0;
            }
        }
        if (pressKeyAndCount.containsKey(four)) {
            if (!numberStop) {
                numberStop = true;
                return 4;
            } else {
                return 0;
            }
        }
        if (pressKeyAndCount.containsKey(five)) {
            if (!numberStop) {
                numberStop = true;
                return 5;
            } else {
                return 0;
            }
        }
        if (pressKeyAndCount.containsKey(six)) {
            if (!numberStop) {
                numberStop = true;
                return 6;
            } else {
                return 0;
            }
        }
        if (pressKeyAndCount.containsKey(seven)) {
            if (!numberStop) {
                numberStop = true;
                return 7;
            } else {
                return 0;
            }
        }
        if (pressKeyAndCount.containsKey(eight)) {
            if (!numberStop) {
                numberStop = true;
                return 8;
            } else {
                return 0;
            }
        }
        // The latch clears only when a call sees no number key held; for example, holding 3 gives
        // 3, 0, 0, then after release one call returns 0 and unlatches, and pressing 5 gives 5.
        numberStop = false;
        return 0;
    }

    /**
     * 押されている全てのキーの記録を消す
     */
    public void clearNumber() {
        // Forgets every held key, so keys still physically down stay unreported until a new
        // keyPressed event arrives for them.
        pressKeyAndCount.clear();
    }

    /**
     * なんかキーが押されている場合
     */
    public boolean isAnyPressed() {
        return !(pressKeyAndCount.isEmpty());
    }

    /**
     * 1つでもDesignateKeyが登録されていて、それが押されている場合
     */
    public boolean isDesignateKeyPressed() {
    	//どれか1つでも押されていれば正とする
    	boolean judge =false;
    	// Once judge is true, || skips the remaining isPressed calls; an empty list gives false.
    	for(int i=0;i<designatedKey.size();i++) {
    		judge = judge || isPressed(designatedKey.get(i));
    	}
    	return judge;
    }

    /**
     * 登録されたDesignateKeyが全部押されている場合
     */
    public boolean isAllDesignateKeyPressed() {
    	//全て押されていれば正とする
    	boolean judge =true;
    	// The loop starts from true, so an empty list would come out true; the check below forces
    	// false for that case.
    	for(int i=0;i<designatedKey.size();i++) {
    		judge = judge && isPressed(designatedKey.get(i));
    	}
    	//どれも登録されていないなら偽とする
    	if(designatedKey.isEmpty()) {
    		judge = false;
    	}
    	return judge;
    }

    /**
     * 押されているDesignateKeyの番号を返す
     * 
     * @return 押されているDesignateKeyの番号を返す
     */
    public LinkedList<Integer> getPressedDesignateKeyNumber() {
    	// Holds key codes, not list positions, in registration order; a code registered twice
    	// appears twice.
    	LinkedList<Integer> number = new LinkedList<>();
    	for(int i=0;i<designatedKey.size();i++) {
    		if(isPressed(designatedKey.get(i))) {
    			number.add(designatedKey.get(i));
    		}
    	}
        return number;
    }

    /**
     * なんかキーが押されている場合にそれを一つだけ表示
     * 
     * @return 一つだけ表示
     */
    public int getPressedKey() {
        if (pressKeyAndCount.isEmpty()) {
            return -1;
        } else {
            // firstKey gives the lowest held key code, not the earliest pressed, and ignores
            // repeat timing; -1 means nothing is held.
            return pressKeyAndCount.firstKey();
        }
    }

    /**
     * typeKeyをリセットする
     */
    public void typeReset() {
        typeKey = null;
    }

    /**
     * type(入力)された時typeKeyに入っているキーの文字を返し、typeKeyを空にする
     * 
     * @return 入力された文字、無ければ空白
     */
    public char getTypeKey() {
        if (typeKey == null) {
            // With nothing typed this returns the character of the space key code, the same as a
            // typed space, so callers cannot tell the two apart.
            return (char) KeyEvent.VK_SPACE;
        }
        char word = typeKey.getKeyChar();
        // Reading consumes the stored event, so each typed character is returned once.
        typeKey = null;
        return word;
    }

    /**
     * 引数で指定したキーが押されている場合にtrue
     * 
     * @param key
     */
    private boolean isPressed(int key) {
        if (!pressKeyAndCount.containsKey(key)) {
            return false;
        }
        // Guards the unboxing below against a null count.
        if (pressKeyAndCount.get(key) == null) {
            return false;
        }
        // Example: pressed when the count was 100, so 101 is stored; at count 101 x is 0 and the
        // answer is true, at 102 to 120 false, at 121 (x = 20) and 126 true, at 123 false because
        // 22 % 5 is not 0.
        int x = MainManager.getCount() - pressKeyAndCount.get(key);
        if (x == 0) {
            return true;
        } else if (x > 0 && x < firstInterval) {
            return false;
        } else if (x >= firstInterval && x % Interval == 0) {
            return true;
        } else {
            return false;
        }

    }
    
    /**
     * ゲッター
     */
    public static int getDecision() {
        return Decision;
    }

    public static int getCancel() {
        return Cancel;
    }

    public static int getSub() {
        return Sub;
    }

    public static int getUpArrow() {
        return upArrow;
    }

    public static int getRightArrow() {
        return rightArrow;
    }

    public static int getDownArrow() {
        return downArrow;
    }

    public static int getLeftArrow() {
        return leftArrow;
    }

    public static int getEnd() {
        return End;
    }

    public static int getOne() {
        return one;
    }

    public static int getTwo() {
        return two;
    }

    public static int getThree() {
        return three;
    }

    public static int getFour() {
        return four;
    }

    public static int getFive() {
        return five;
    }

    public static int getSix() {
        return six;
    }

    public static int getSeven() {
        return seven;
    }

    public static int getEight() {
        return eight;
    }

	public static void addDesignatedKey(int key) {
		// Duplicates are allowed and no returnCheck is applied.
		designatedKey.add(key);
	}

	public static void removeDesignatedKey(int key) {
		// The cast selects LinkedList.remove(Object), which removes the first entry equal to the
		// code; remove(int) would treat the code as an index.
		designatedKey.remove((Integer)key);
	}

	public static void removeAllDesignatedKey() {
		// Replaces the list with a new one rather than clearing the old one.
		designatedKey = new LinkedList<>();
	}

    public static void setDecision(int decision) {
        // The new key is ignored when returnCheck reports it in use; that includes the key's own
        // current binding, so reassigning a key to itself is also a no-op.
        if (returnCheck(decision)) {
            return;
        }
        Decision = decision;
    }

    public static void setCancel(int cancel) {
        if (returnCheck(cancel)) {
            return;
        }
        Cancel = cancel;
    }

    public static void setSub(int sub) {
        if (returnCheck(sub)) {
            return;
        }
        Sub = sub;
    }

    public static void setOne(int one) {
        if (returnCheck(one)) {
            return;
        }
        KeyManager.one = one;
    }

    public static void setTwo(int two) {
        if (returnCheck(two)) {
            return;
        }
        KeyManager.two = two;
    }

    public static void setThree(int three) {
        if (returnCheck(three)) {
            return;
        }
        KeyManager.three = three;
    }

    public static void setFour(int four) {
        if (returnCheck(four)) {
            return;
        }
        KeyManager.four = four;
    }

    public static void setFive(int five) {
        if (returnCheck(five)) {
            return;
        }
        KeyManager.five = five;
    }

    public static void setSix(int six) {
        if (returnCheck(six)) {
            return;
        }
        KeyManager.six = six;
    }

    public static void setSeven(int seven) {
        if (returnCheck(seven)) {
            return;
        }
        KeyManager.seven = seven;
    }

    public static void setEight(int eight) {
        if (returnCheck(eight)) {
            return;
        }
        KeyManager.eight = eight;
    }

    /**
     * 既に使われているキーならtrue
     */
    private static boolean returnCheck(int key) {
        // Compares against the current Decision, Cancel, Sub and number bindings plus the sub
        // keys, so setOne(KeyEvent.VK_2) is ignored while two is VK_2.
        if (key == Decision || key == Decision2 || key == Cancel || key == Cancel2 || key == Sub || key == one || key == two || key == three || key == four
                || key == five || key == six || key == seven || key == eight) {
            return true;
        } else if (key == KeyEvent.VK_UP || key == KeyEvent.VK_DOWN || key == KeyEvent.VK_RIGHT || key == KeyEvent.VK_LEFT) {
            return true;
        } else if (key == KeyEvent.VK_F5 || key == KeyEvent.VK_F6 || key == KeyEvent.VK_F12) {
            return true;
        }
        return false;
    }
}
