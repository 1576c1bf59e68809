/*
 * Runs one choice in the game over menu through MainManager's private loop object, and checks that
 * a retry keeps the character's stats and returns to phase 11. Private static fields are set and
 * read by reflection. The menu is called once with no key and once after Z went down between
 * frames. The test is skipped without a display, since startGame opens the window.
 */
package main;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;

import draw.DrawPackage;
import tool.Wait;

/** The game over menu, run by MainManager's own loop object; needs the game's window. */
@Tag("window")
class GameOverTest {

	/**
	 * The field is static, so set takes null as the receiver.
	 */
	private static void set(String name, Object value) throws ReflectiveOperationException {
		Field field = MainManager.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	@Test
	void retryKeepsTheEasyBonusAsItWas() throws Exception {
		// assumeTrue skips the test, rather than failing it, on a machine without a display.
		assumeTrue(System.getenv("DISPLAY") != null, "needs a display");
		Frames.startGame();
		Graphics2D g = new BufferedImage(1200, 900, BufferedImage.TYPE_INT_ARGB).createGraphics();
		// The first character at the easiest level, bonus included, after its name was entered.
		set("QDifficulty", 0);
		set("QChara", 1);
		set("QDexterity", 6.0);
		set("QSkillfulness", 3.7);
		set("phase", 11);
		set("playPhase", 2);
		MainManager.gameover(1);
		set("wait", new Wait(0));
		VariableManager.ExpQOFF = false;
		((DrawPackage) Frames.get(MainManager.class, "drawPackage")).setGameoverAlter(g);
		// Places the menu cursor as the game does before the menu is first shown.
		Method continueCursol = MainManager.class.getDeclaredMethod("setContinueCursol");
		continueCursol.setAccessible(true);
		continueCursol.invoke(null);

		// Mainloop is nested in MainManager, so its binary name uses $.
		Class<?> type = Class.forName("main.MainManager$Mainloop");
		var make = type.getDeclaredConstructor();
		make.setAccessible(true);
		Object loop = make.newInstance();
		Method gameoverPhase = type.getDeclaredMethod("gameoverPhase", Graphics2D.class);
		gameoverPhase.setAccessible(true);
		KeyManager key = (KeyManager) Frames.get(MainManager.class, "key");
		// The first frame sees no key; Z is pressed between frames, and the count moves on so the
		// next frame reads it as pressed.
		gameoverPhase.invoke(loop, g);
		Frames.press(key, KeyEvent.VK_Z);
		Frames.next();
		gameoverPhase.invoke(loop, g);
		// Z is released so it stays down for no other test sharing the static KeyManager.
		Frames.release(key, KeyEvent.VK_Z);

		// The values set before the game over must come back unchanged after the retry.
		assertEquals(6.0, (double) Frames.get(MainManager.class, "QDexterity"));
		assertEquals(3.7, (double) Frames.get(MainManager.class, "QSkillfulness"));
		assertEquals(11, Frames.get(MainManager.class, "phase"), "the round starts again");
	}
}
