package quavetia;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.swing.JDialog;
import javax.swing.JPanel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;

import main.Frames;
import main.KeyManager;
import main.MainManager;
import main.MouseManager;

/**
 * The block board runs in its own thread and draws into MainManager's tsumu buffer and window,
 * so these tests need a display (Xvfb in CI). Blocks are set on the floor (y 400) side by side.
 */
@Tag("window")
class QuaveTiaMainTest {

	private final KeyManager key = new KeyManager();
	private final MouseManager mouse = new MouseManager();
	private JPanel source;

	@BeforeEach
	void setUp() throws Exception {
		assumeTrue(System.getenv("DISPLAY") != null, "needs a display");
		source = new JPanel();
		Frames.startGame();
		QuaveTiaMain.tsumuInitialize(null, key, mouse, 0, 1, 2.2, false);
		QuaveTiaMain.tsumuExecute();
	}

	@AfterEach
	void tearDown() {
		QuaveTiaMain.stopTsumuThread();
	}

	private static int score() {
		return (int) Frames.get(MainManager.class, "score");
	}

	/** The types of the blocks on the board, in the order they were added. */
	private static List<Integer> types() {
		List<Integer> types = new ArrayList<>();
		for (Object block : ((Map<?, ?>) Frames.get(QuaveTiaMain.class, "tsumuList")).values()) {
			try {
				var getType = block.getClass().getDeclaredMethod("getType");
				getType.setAccessible(true);
				types.add((Integer) getType.invoke(block));
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
		}
		return types;
	}

	private static void await(BooleanSupplier condition, String what) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) Thread.sleep(10);
		assertTrue(condition.getAsBoolean(), what);
	}

	private static void place(int type, int... xs) throws InterruptedException {
		for (int x : xs) QuaveTiaMain.addTsumu(type, x, 400);
		Thread.sleep(200);
	}

	private MouseEvent at(int id, int x) {
		// The board stands 560 to the right in the window.
		return new MouseEvent(source, id, 0, 0, x + 560, 400, 1, false, MouseEvent.BUTTON1);
	}

	/** Presses on the first x and drags over the others; releases if asked. */
	private void drag(boolean release, int... xs) throws InterruptedException {
		mouse.mouseMoved(at(MouseEvent.MOUSE_MOVED, xs[0]));
		mouse.mousePressed(at(MouseEvent.MOUSE_PRESSED, xs[0]));
		Thread.sleep(100);
		for (int x : xs) {
			mouse.mouseDragged(at(MouseEvent.MOUSE_DRAGGED, x));
			Thread.sleep(100);
		}
		if (release) release(xs[xs.length - 1]);
	}

	private void release(int x) throws InterruptedException {
		mouse.mouseReleased(at(MouseEvent.MOUSE_RELEASED, x));
		Thread.sleep(200);
	}

	private void assertBoardRuns() {
		for (Window w : Window.getWindows()) {
			assertFalse(w instanceof JDialog && w.isShowing(), "the block thread stopped with an error");
		}
	}

	@Test
	void threeTouchingBlocksOfOneKindAreRemovedAndScoredTwoAreNot() throws Exception {
		place(0, 100, 160, 220);
		place(1, 400, 460);
		drag(true, 100, 160, 220);
		await(() -> types().equals(List.of(1, 1)), "the three blocks go");
		int score = score();
		assertTrue(score > 0);

		drag(true, 400, 460);
		Thread.sleep(300);
		assertEquals(List.of(1, 1), types());
		assertEquals(score, score());
	}

	@Test
	void chainWithABlockThatWentBeforeReleaseIsRemovedForTheRest() throws Exception {
		place(2, 100, 160, 220, 280);
		drag(false, 100, 160, 220, 280);
		// A special skill takes one block of the chain while the button is still held.
		QuaveTiaMain.deleteTsumu(1);
		await(() -> types().size() == 3, "the skill takes a block");
		Thread.sleep(300);
		int score = score();
		release(280);
		await(() -> types().isEmpty(), "the three left are removed");
		assertTrue(score() > score);
		assertBoardRuns();
	}

	@Test
	void specialSkillsTurnBlocksIntoTestBlocksAndRemoveThem() throws Exception {
		place(4, 100, 220, 340);
		QuaveTiaMain.changeTsumu(4, 2);
		await(() -> types().stream().filter(t -> t == 8).count() == 2, "two blocks turn into test blocks");
		assertEquals(1, types().stream().filter(t -> t == 4).count());

		// 1000 and up take test blocks only.
		QuaveTiaMain.deleteTsumu(1001);
		await(() -> types().size() == 2, "one test block goes");
		assertEquals(List.of(4, 8), types().stream().sorted().toList());
	}

	@Test
	void aSkillTakesABlockThatIsNotAlreadyGoing() throws Exception {
		place(0, 100, 160, 220, 280, 340);
		place(1, 460);
		drag(true, 100, 160, 220, 280, 340);
		// The five are still fading out when the skill asks for one block.
		QuaveTiaMain.deleteTsumu(1);
		await(() -> types().isEmpty(), "the skill takes the block of the other kind");
	}

	/** A player's tap: the key is held about 150 ms. */
	private void tap(int code) throws InterruptedException {
		Frames.press(key, code);
		Thread.sleep(150);
		Frames.release(key, code);
	}

	@Test
	void f8PausesAndResumesAndF10EndsThePausedRound() throws Exception {
		for (int i = 0; i < 2; i++) {
			tap(KeyEvent.VK_F8);
			await(() -> (boolean) Frames.get(MainManager.class, "pause"), "F8 pauses");
			Thread.sleep(1000);
			tap(KeyEvent.VK_F8);
			Thread.sleep(1000);
			assertFalse((boolean) Frames.get(MainManager.class, "pause"), "F8 again resumes and the round runs on");
		}

		tap(KeyEvent.VK_F8);
		await(() -> (boolean) Frames.get(MainManager.class, "pause"), "F8 pauses");
		Frames.press(key, KeyEvent.VK_F10);
		await(() -> MainManager.gameover(2), "holding F10 gives up");
		Frames.release(key, KeyEvent.VK_F10);
		assertFalse((boolean) Frames.get(MainManager.class, "pause"), "the game over is not left paused");
	}
}
