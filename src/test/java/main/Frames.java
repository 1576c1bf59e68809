package main;

import java.awt.event.KeyEvent;
import java.lang.reflect.Field;

import javax.swing.JPanel;

/** Test helper: plays the part of MainManager's loop for the frame count and the keyboard. */
public class Frames {

	private static final JPanel SOURCE = new JPanel();

	/** One frame of the game loop: MainManager counts it. */
	public static void next() {
		try {
			Field count = MainManager.class.getDeclaredField("count");
			count.setAccessible(true);
			count.setInt(null, count.getInt(null) + 1);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Reads a private static field of the game, such as MainManager's score. */
	public static Object get(Class<?> type, String name) {
		try {
			Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static boolean started;

	/**
	 * MainManager.initialize as main calls it, once: the window, its buffers and every manager.
	 */
	public static void startGame() {
		if (started) return;
		started = true;
		try {
			var initialize = MainManager.class.getDeclaredMethod("initialize");
			initialize.setAccessible(true);
			initialize.invoke(null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	public static KeyEvent key(int id, int code, char c) {
		return new KeyEvent(SOURCE, id, 0, 0, code, c);
	}

	/** A key goes down between two frames; KeyManager reads it as pressed from the next frame. */
	public static void press(KeyManager key, int code) {
		key.keyPressed(key(KeyEvent.KEY_PRESSED, code, KeyEvent.CHAR_UNDEFINED));
	}

	/** The character of a pressed key, which AWT sends just after the press. */
	public static void typed(KeyManager key, char c) {
		key.keyTyped(key(KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, c));
	}

	public static void release(KeyManager key, int code) {
		key.keyReleased(key(KeyEvent.KEY_RELEASED, code, KeyEvent.CHAR_UNDEFINED));
	}
}
