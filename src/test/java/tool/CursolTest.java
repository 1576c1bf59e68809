/*
 * Tests drive a Cursol over jagged int tables read as [column][row], where 0 or a missing entry is
 * a cell the cursor cannot stop on. Each key goes through hit. The returned Point is 1000 plus the
 * column and row while moving, its negation when a move is refused, the bare cell on decision, and
 * (-100, -100) on cancel.
 */
package tool;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.awt.event.KeyEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import draw.AnimationManager;
import draw.DrawManager;
import draw.EffectManager;
import draw.Screen;
import main.Frames;
import main.KeyManager;
import main.MouseManager;
import main.VariableManager;
import sound.Sound;

/** Menus and choices move a Cursol over their cells; these are the settings screen's cells. */
class CursolTest {

	private final KeyManager key = new KeyManager();
	private DrawManager draw;
	private AnimationManager anime;
	private EffectManager effect;

	/**
	 * Calls cursol only on the pressed frame, then releases the key and advances a frame so the
	 * next hit starts from a released key.
	 */
	private Point hit(Cursol cursol, int code) {
		Frames.press(key, code);
		Frames.next();
		Point point = cursol.cursol(key, new MouseManager(), draw, effect, anime);
		Frames.release(key, code);
		Frames.next();
		return point;
	}

	@BeforeEach
	void setUp() {
		Screen screen = Screen.make();
		draw = screen.draw();
		anime = screen.anime();
		effect = screen.effect();
		// Turns mouse mode off so the key presses steer the cursor.
		VariableManager.mouseMode = false;
		Cursol.setSound(new Sound());
	}

	@Test
	void arrowsMoveSkipEmptyCellsDecisionGivesTheCellCancelGivesMinus100() {
		int[][] cells = {{120, 145, 146, 147, 160, 161, 162, 163, 180, 191, 211}, {121, 0, 0, 0, 164, 165, 166, 167}, {122}};
		Cursol cursol = new Cursol(1, 4, cells);

		// With no key pressed, the start cell (1, 4) comes back as (1001, 1004).
		assertEquals(new Point(1001, 1004), cursol.cursol(key, new MouseManager(), draw, effect, anime));
		assertEquals(new Point(1001, 1000), hit(cursol, KeyEvent.VK_UP), "up passes over the empty cells");
		assertEquals(new Point(1002, 1000), hit(cursol, KeyEvent.VK_RIGHT));
		assertEquals(new Point(1001, 1000), hit(cursol, KeyEvent.VK_LEFT));
		assertEquals(new Point(1000, 1000), hit(cursol, KeyEvent.VK_LEFT));
		assertEquals(new Point(1000, 1001), hit(cursol, KeyEvent.VK_DOWN));
		// At (0, 1), right would reach cells[1][1], which holds 0.
		assertEquals(new Point(-1000, -1001), hit(cursol, KeyEvent.VK_RIGHT), "right stays off an empty cell");
		assertEquals(new Point(0, 1), hit(cursol, KeyEvent.VK_Z));
		assertEquals(new Point(-100, -100), hit(cursol, KeyEvent.VK_X));
	}

	@Test
	void downAndLeftNeverLandOnAMissingOrEmptyCell() {
		int[][] cells = {{11, 0}, {21}, {31, 32}};
		Cursol cursol = new Cursol(1, 0, cells);
		cursol.cursol(key, new MouseManager(), draw, effect, anime);
		// From (1, 0), column 1 has no row 1 and cells[0][1] is 0, so down lands on (2, 1).
		assertEquals(new Point(1002, 1001), hit(cursol, KeyEvent.VK_DOWN), "down passes over the empty cell of column 0");
		assertEquals(new Point(-1002, -1001), hit(cursol, KeyEvent.VK_LEFT), "column 1 has no second row");

		cursol = new Cursol(1, 1, new int[][] {{11, 0}, {21, 22}});
		cursol.cursol(key, new MouseManager(), draw, effect, anime);
		assertEquals(new Point(-1001, -1001), hit(cursol, KeyEvent.VK_LEFT), "left stays off an empty cell");
	}
}
