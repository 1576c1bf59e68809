/*
 * Checks DrawManager's text and image entries and PictureManager's derived pictures, drawing into
 * an off-screen 1200×900 ARGB image. Each test builds fresh managers with Screen.make. The image
 * tests read pixels back with getRGB. The private whiteImage is reached through reflection.
 */
package draw;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

class DrawManagerTest {

	/**
	 * An off-screen canvas stands in for the game window; pixels drawn here can be read back with
	 * getRGB.
	 */
	private final BufferedImage screen = new BufferedImage(1200, 900, BufferedImage.TYPE_INT_ARGB);
	private final Graphics2D g = screen.createGraphics();

	@Test
	void textWithBlankLinesKeepsOneLineEach() {
		DrawManager draw = Screen.make().draw();
		// The string is split on newlines, so "a\n\nb" gives three lines and keeps the empty
		// middle one.
		draw.setExtendedString(1, 0, 0, "a\n\nb", 0, g);
		// pic is keyed by the id given as the first argument.
		ExtendedString text = (ExtendedString) draw.pic.get(1);
		assertEquals(3, text.getLineNumber());
		assertEquals("", text.getLine(1));
		assertEquals("b", text.getLine(2));
		// An empty line must still take vertical space, or the line after it would be drawn over
		// it.
		assertTrue(text.getLineMaxSize(1) > 0, "a blank line has a height");
		draw.setExtendedString(2, 0, 0, "\nb", 0, g);
		assertEquals("b", ((ExtendedString) draw.pic.get(2)).getLine(1));
	}

	@Test
	void anImageAfterARotatedStringIsNotRotated() {
		DrawManager draw = Screen.make().draw();
		// Without the game's window the panel size is 0, so only entries at the corner are drawn.
		draw.setString(1, 0, 0, Math.PI, " ", 0, g);
		draw.setImage(2, 0, 0, 1.0, 0, DrawManager.picture.getTsumu(0));
		draw.drawPictures(g);
		// The unsigned shift keeps only the alpha byte; 0xff means an opaque pixel of the block
		// lies at (30, 30).
		assertEquals(0xff, screen.getRGB(30, 30) >>> 24, "the block is drawn where it was placed");
	}

	@Test
	void effectMasksAndWhitenedPicturesUseEveryChannel() throws Exception {
		Screen.make();
		// An effect's alpha is the average of its colour channels.
		int source = ImageIO.read(getClass().getClassLoader().getResource("picture/effect1.png")).getRGB(5, 5);
		// The low three bytes are blue, green and red; with channels 30, 60 and 90 the expected
		// alpha would be 60.
		int average = ((source & 0xff) + (source >> 8 & 0xff) + (source >> 16 & 0xff)) / 3;
		int effect = ((BufferedImage) DrawManager.picture.getEffect1()[0].getImage()).getRGB(5, 5);
		assertEquals(average, effect >>> 24);
		// Only the alpha changes; the colour bits are compared unchanged.
		assertEquals(source & 0xffffff, effect & 0xffffff);

		// A question picture is whitened halfway: 0 and 1 both become 128, 100 becomes 178.
		BufferedImage dark = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
		dark.setRGB(0, 0, 0xff000164);
		var whiteImage = PictureManager.class.getDeclaredMethod("whiteImage", BufferedImage.class, int.class);
		whiteImage.setAccessible(true);
		BufferedImage white = (BufferedImage) whiteImage.invoke(DrawManager.picture, dark, 50);
		// Alpha stays 0xff while the three colour channels become 128, 128 and 178.
		assertEquals(0xff8080b2, white.getRGB(0, 0));
	}
}
