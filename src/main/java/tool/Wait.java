/*
 * Counts frames, or waits for a key or click, before a scene goes on; the length given to the
 * constructor is turned into a frame count.
 */
package tool;

import main.KeyManager;
import main.MainManager;
import main.MouseManager;
import main.VariableManager;

public class Wait {

	private int wait;
	private int count;

	public static final int WAIT_KEY_DECISION = 0;
	public static final int WAIT_KEY_CANCEL = 1;
	public static final int WAIT_KEY_SUB = 2;

	public Wait(int wait) {
		//待ち時間をフレーム数に変換
		wait = (int)(wait / MainManager.INTERVAL);

		this.wait = wait;
	}

	//使用方法は
	//if(w.isWait()) ...
	public boolean isWait() {
		// count keeps growing and is never reset, so with wait 3 the calls return true three
		// times, then false from then on.
		count++;

		if(wait >= count) return true;

		return false;
	}

	//どのキーが押されても，waitが解除される
	public boolean isWaitAnySuspend(KeyManager key) {
		// Once wait is set to 0 it stays 0, so later calls keep returning true, and isWait returns
		// false from then on.
		if(key.isAnyPressed()) wait = 0;

		if(wait == 0) {
			return true;
		}

		return false;
	}

	//WAIT_KEY_DECISION，WAIT_KEY_CANCEL，WAIT_KEY_SUBのどれか一つを選びそのキーが押されるとwaitが解除される
	public boolean isWaitSpecialSuspend(KeyManager key,int keyMode) {
		// A keyMode other than the three constants clears nothing, so only a wait already at 0
		// returns true.
		switch(keyMode) {
		case WAIT_KEY_DECISION:
			if(key.isDecisionPressed()) wait = 0;
			break;
		case WAIT_KEY_CANCEL:
			if(key.isCancelPressed()) wait = 0;
			break;
		case WAIT_KEY_SUB:
			if(key.isSubPressed()) wait = 0;
			break;
		}

		if(wait == 0) {
			return true;
		}

		return false;
	}

	//マウス用
	public boolean isWaitClickedSuspend(MouseManager mouse) {
		// Without mouse mode, clicks are ignored and only a wait that is already 0 is reported.
		if(!VariableManager.mouseMode) {
			if(wait == 0) {
				return true;
			}

			return false;
		}

		if(mouse.isPressed()) wait = 0;

		if(wait == 0) {
			return true;
		}

		return false;
	}

}
