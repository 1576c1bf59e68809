/*
 * Records mouse state from AWT listener callbacks for later polling: the latest pointer position,
 * the last press and click events, and flags for moved, pressed, clicked and dragged. Coordinates
 * are divided by the shared multi factor before being returned. The moved flag is consumed when
 * read, while clicked stays set until clickOut.
 */
package main;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

/**
 * マウスの位置や状態を取得する
 *
 */
public class MouseManager implements MouseListener, MouseMotionListener, MouseWheelListener {
	/**
	 * マウス座標の変換倍率
	 * 取得する座標はこの値で割って返す
	 */
	public static double multi = 1;
	/**
	 * マウスの位置
	 */
	private Point mouse = new Point(-1, -1);
	/**
	 * 内部処理用マウス動いた
	 */
	private boolean moved = false;
	/**
	 * 内部処理用 マウスのボタン押された
	 */
	private boolean pressed = false;
	/**
	 * 内部処理用 クリックされた
	 */
	private boolean clicked = false;
	/**
	 * マウスドラッグされた
	 */
	private boolean dragged = false;
	/**
	 * 押された状態のマウスイベントをそのまま取得
	 */
	private MouseEvent press;
	/**
	 * クリックされた状態のマウスイベントをそのまま取得
	 */
	private MouseEvent click;

	@Override
	public void mouseWheelMoved(MouseWheelEvent e) {

	}

	@Override
	public void mouseDragged(MouseEvent e) {
		// Dragging also sets moved and updates the position, since AWT delivers mouseDragged
		// rather than mouseMoved while a button is held.
		moved = true;
		dragged = true;
		mouse.setLocation(e.getX(), e.getY());
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		mouse.setLocation(e.getX(), e.getY());
		moved = true;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		click = e;
		clicked = true;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		press = e;
		pressed = true;
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		// Release clears the press event and both flags; click is left for clickOut to clear.
		press = null;
		pressed = false;
		dragged = false;
	}

	@Override
	public void mouseEntered(MouseEvent e) {

	}

	@Override
	public void mouseExited(MouseEvent e) {

	}

	public int getMouseX() {
		// The division truncates; with multi 2, a raw x of 301 becomes 150.5 and is returned as
		// 150.
		return (int) (mouse.x / multi);
	}

	public int getMouseY() {
		return (int) (mouse.y / multi);
	}

	public int getPressX() {
		if (press == null) {
			return -1;
		}
		return (int) (press.getX() / multi);
	}

	public int getPressY() {
		if (press == null) {
			return -1;
		}
		return (int) (press.getY() / multi);
	}

	public boolean isPressed() {
		return pressed;
	}

	public boolean isClicked() {
		return clicked;
	}

	public boolean isDragged() {
		return dragged;
	}

	public int getPressButton() {
		if (press == null) {
			return -1;
		}
		return press.getButton();
	}

	public int getClickButton() {
		if (click == null) {
			return -1;
		}
		return click.getButton();
	}

	public boolean isMoved() {
		// Reading resets the flag, so a second call returns false until the mouse moves again.
		if (moved) {
			moved = false;
			return true;
		} else {
			return false;
		}
	}

	public void clearPress() {
		// Only the event is cleared; pressed stays true, so isPressed can be true while getPressX
		// returns -1.
		press = null;
	}

	public boolean clickOut() {
		click = null;
		clicked = false;
		// Always returns false after resetting.
		return clicked;
	}
}
