/*
 * Drives DrawPackage's score table, settings screen and versus-box drawing, then checks the
 * resulting entries in DrawManager.pic by their ids. A score table is filled from
 * VariableManager.scores, highest first. Removals are checked after enough drawPictures calls for
 * them to take effect.
 */
package draw;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import main.VariableManager;

class DrawPackageTest {

	private final Graphics2D g = new BufferedImage(1200, 900, BufferedImage.TYPE_INT_ARGB).createGraphics();

	@Test
	void scoresAreDrawnBestFirstAndZeroEndsTheList() {
		Screen screen = Screen.make();
		DrawManager draw = screen.draw();
		// As the game over stores them, and as .score fills empty slots (key 0).
		VariableManager.scores[1].put(500, "hanako");
		VariableManager.scores[1].put(3000, "taro");
		VariableManager.scores[1].put(0, "");
		// Table 1 is drawn from the map filled above.
		screen.drawPackage().drawScore(g, 1);
		// Scores are numbers 150 + row, names 170 + row.
		assertEquals("3000", draw.pic.get(150).getSentence());
		assertEquals("・・・　taro", draw.pic.get(170).getSentence());
		assertEquals("500", draw.pic.get(151).getSentence());
		// The key-0 entry is not shown as a score; the rows after the real scores show dashes.
		assertEquals("--------", draw.pic.get(152).getSentence());
		// Id 164 is row 14, so the dash rows run down the whole table.
		assertEquals("--------", draw.pic.get(164).getSentence());
	}

	@Test
	void closingTheSettingsTakesDownTheKeyConfigurationTitleToo() {
		Screen screen = Screen.make();
		DrawManager draw = screen.draw();
		screen.drawPackage().drawConfig(g, true);
		assertNotNull(draw.pic.get(130));
		screen.drawPackage().removeConfig();
		// removeConfig does not clear the entries at once; twenty drawn frames give the removal
		// time to finish.
		for (int i = 0; i < 20; i++) draw.drawPictures(g);
		assertNull(draw.pic.get(130));
	}

	@Test
	void theOpponentsPiecesAreAllRemovedWhenADrawEndsAtANegativeCoordinate() {
		Screen screen = Screen.make();
		DrawManager draw = screen.draw();
		// A first box with one piece, so a second, longer call has to replace it.
		screen.drawPackage().drawVsBox(new int[] {100}, new int[] {100}, new int[] {0});
		// The third piece is not drawn; the second is, and must be counted.
		screen.drawPackage().drawVsBox(new int[] {100, 200, -1}, new int[] {100, 200, 300}, new int[] {0, 1, 2});
		// Pieces take ids from 1010 by index, so 1011 is the second piece.
		assertNotNull(draw.pic.get(1011));
		screen.drawPackage().removeVSBox();
		// Both piece ids must go, including the one from the longer second call.
		assertNull(draw.pic.get(1010));
		assertNull(draw.pic.get(1011));
	}
}
