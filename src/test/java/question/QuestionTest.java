package question;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JPanel;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import draw.DrawManager;
import draw.DrawPackage;
import draw.Screen;
import main.Frames;
import main.KeyManager;
import main.MouseManager;
import question.QuestionList.QuestionInfo;

/** Question.quiz is called once a frame, as playGamePhase does, with keys and clicks fed in between. */
class QuestionTest {

	private final Graphics2D g = new BufferedImage(1200, 900, BufferedImage.TYPE_INT_ARGB).createGraphics();
	private DrawManager draw;
	private DrawPackage drawPackage;
	private KeyManager key;
	private MouseManager mouse;
	private Question question;
	private int asked;

	@BeforeEach
	void setUp() {
		Screen screen = Screen.make();
		draw = screen.draw();
		drawPackage = screen.drawPackage();
		Genre.createGenreInfo();
		QuestionList.setQuestion();
		key = new KeyManager();
		mouse = new MouseManager();
		question = new Question(key, Question.NONGENRE, 0, 1.0);
		for (int k = 0; k < Genre.GENRE_NUMBER; k++) {
			QuestionList.questionList[0][k] = new ArrayList<>();
		}
	}

	/**
	 * Asks the given question of the shipped list: the only one at difficulty 0 not asked yet, each
	 * time in a genre of its own.
	 */
	private void ask(int difficulty, int kind, int type) {
		QuestionInfo info = QuestionList.questionList[difficulty][kind].stream()
				.filter(q -> q.getQuestionType() == type).findFirst().orElseThrow();
		QuestionList.questionList[0][asked++].add(info);
		question.next(g, drawPackage, 0);
		assertEquals(type, question.getQuestionType());
	}

	private int frame() {
		int result = question.quiz(g, key, mouse, draw, drawPackage, false, false);
		Frames.next();
		return result;
	}

	/**
	 * Presses a key for two frames (number keys are read at once, the decision key a frame later)
	 * and releases it; returns what quiz said while it was down.
	 */
	private int hit(int code) {
		Frames.press(key, code);
		int result = frame();
		if (result == 0) result = frame();
		Frames.release(key, code);
		assertEquals(0, frame());
		return result;
	}

	private int choice(int position) {
		return hit(KeyEvent.VK_1 + position - 1);
	}

	/** The first choice position that is not a right answer. */
	private static int notIn(int[] right, int choices) {
		for (int p = 1; p <= choices; p++) {
			final int c = p;
			if (Arrays.stream(right).noneMatch(r -> r == c)) return p;
		}
		throw new AssertionError();
	}

	/**
	 * Types each character as a player does: its key stays down a frame after the character is
	 * read, and with charLate the character arrives a frame after its key goes down. Then Enter.
	 */
	private int type(String text, boolean charLate) {
		for (char c : text.toCharArray()) {
			int code = KeyEvent.getExtendedKeyCodeForChar(c);
			Frames.press(key, code);
			if (charLate) assertEquals(0, frame(), "pressing " + c);
			Frames.typed(key, c);
			assertEquals(0, frame(), "typing " + c);
			assertEquals(0, frame(), "holding " + c);
			Frames.release(key, code);
		}
		Frames.press(key, KeyEvent.VK_ENTER);
		Frames.typed(key, '\n');
		return frame();
	}

	@Test
	void singleAndMultipleAnswersAreJudged() {
		ask(1, 28, QuestionInfo.TYPE_FOUR);
		assertEquals(1, choice(question.getQuestionAnser()[0]));
		ask(1, 28, QuestionInfo.TYPE_FOUR);
		assertEquals(-1, choice(notIn(question.getQuestionAnser(), 4)));

		// 素数: two of four are right; a wrong pick is taken back by pressing it again.
		ask(2, 10, QuestionInfo.TYPE_FOUR_S);
		int[] right = question.getQuestionAnser().clone();
		int wrong = notIn(right, 4);
		assertEquals(0, choice(right[0]));
		assertEquals(0, choice(wrong));
		assertEquals(0, choice(wrong));
		assertEquals(0, choice(right[1]));
		assertEquals(1, hit(KeyEvent.VK_Z));

		ask(2, 10, QuestionInfo.TYPE_FOUR_S);
		assertEquals(0, choice(question.getQuestionAnser()[0]));
		assertEquals(-1, hit(KeyEvent.VK_ENTER));
	}

	@Test
	void typedAnswerIsJudgedOnlyOnEnter() {
		// z is the decision key, which the previous multiple-answer question listened to.
		ask(2, 10, QuestionInfo.TYPE_FOUR_S);
		assertEquals(0, choice(question.getQuestionAnser()[0]));
		ask(2, 41, QuestionInfo.TYPE_STRING);
		assertEquals(1, type("zoo", false));

		// Digits answered the previous single-answer question.
		ask(1, 28, QuestionInfo.TYPE_FOUR);
		assertEquals(1, choice(question.getQuestionAnser()[0]));
		ask(1, 1, QuestionInfo.TYPE_STRING);
		assertEquals(-1, type("12chizu", true));
		ask(1, 1, QuestionInfo.TYPE_STRING);
		assertEquals(1, type("chizu", false));
		// "cat": a word with "end" inside is not taken as finished.
		ask(1, 41, QuestionInfo.TYPE_STRING);
		assertEquals(-1, type("legend", false));
	}

	@Test
	void aGenreIsAskedAgainOnceEachOfItsQuestionsWasAsked() {
		// えいご at difficulty 0 is kind 41 alone.
		question = new Question(key, 5, 0, 1.0);
		QuestionList.questionList[0][41].add(QuestionList.questionList[1][41].get(0));
		assertTimeoutPreemptively(Duration.ofSeconds(20), () -> {
			question.next(g, drawPackage, 0);
			question.next(g, drawPackage, 0);
		});
		assertEquals(41, question.getQuestionKind());
	}

	@Test
	void oneRightClickTakesBackOneSelection() {
		// 平方数: five of eight are right. All five and one wrong are picked, then one right click.
		ask(3, 10, QuestionInfo.TYPE_EIGHT_S);
		int[] right = question.getQuestionAnser().clone();
		for (int p : right) assertEquals(0, choice(p));
		assertEquals(0, choice(notIn(right, 8)));
		mouse.mouseClicked(new MouseEvent(new JPanel(), MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON3));
		// The game loop clears a click only on the frame after, so quiz sees it twice.
		assertEquals(0, frame());
		assertEquals(0, frame());
		mouse.clickOut();
		assertEquals(1, hit(KeyEvent.VK_Z));
	}
}
