/*
 * Queues a background, a character, a move and two text lines into a Story, then calls story once
 * a frame as the game loop would. It checks that each line holds until a decision key and that the
 * last decision makes story return true. Frames.next advances the shared frame count between
 * calls.
 */
package story;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import draw.AnimationManager;
import draw.DrawManager;
import draw.Screen;
import main.Frames;
import main.KeyManager;
import main.MouseManager;

class StoryTest {

	@Test
	void playsQueueHoldsOnEachLineUntilDecisionAndReportsEnd() {
		Screen screen = Screen.make();
		DrawManager draw = screen.draw();
		AnimationManager anime = screen.anime();
		KeyManager key = new KeyManager();
		Story story = new Story(draw, anime, key, new MouseManager());
		// The background goes to id 0, the character to id 10.
		story.setStory(DrawManager.picture.getOnePlayBackground(), 0, 0, 0, 1, 0);
		story.setStory(DrawManager.picture.getCharacter(1, 0), 10, -200, 400, 1, 2);
		story.setStory(10, 200, 400, 30);
		story.setStory("一行目");
		story.setStory("二行目");
		Graphics2D g = new BufferedImage(1200, 900, BufferedImage.TYPE_INT_ARGB).createGraphics();

		// On the first frame the queued pictures and the first line are all drawn, but the story
		// is not over.
		assertFalse(story.story(g));
		assertTrue(draw.isDrawed(0));
		assertTrue(draw.isDrawed(10));
		// The text lines are drawn under id Integer.MAX_VALUE - 1.
		assertTrue(draw.isDrawed(Integer.MAX_VALUE - 1));
		Frames.next();
		assertFalse(story.story(g), "the first line waits for the decision key");

		// Z is the decision key; pressed between frames, it is read on the next one.
		Frames.press(key, KeyEvent.VK_Z);
		Frames.next();
		assertFalse(story.story(g), "the second line is still to come");
		// Releasing and waiting a frame keeps the held Z from also passing the second line.
		Frames.release(key, KeyEvent.VK_Z);
		Frames.next();
		assertFalse(story.story(g));
		Frames.next();
		assertFalse(story.story(g), "the second line waits too");

		// Enter is taken as a decision as well.
		Frames.press(key, KeyEvent.VK_ENTER);
		Frames.next();
		// The last line was passed, so story reports the end.
		assertTrue(story.story(g));
	}
}
