/*
 * Loads the shipped question list and checks that each difficulty has at least one question. It
 * then asks one question at difficulty 2 with no genre set and checks the time that next returns.
 */
package question;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import draw.DrawPackage;
import draw.Screen;
import main.KeyManager;

class QuestionListTest {

	@Test
	void everyDifficultyHasQuestionsAndNextAsksOne() {
		DrawPackage drawPackage = Screen.make().drawPackage();
		Genre.createGenreInfo();
		// Genres must be created first, since the list is stored by difficulty and kind.
		QuestionList.setQuestion();
		for (int d = 0; d < Genre.DIFFICULTY_NUMBER; d++) {
			assertTrue(Arrays.stream(QuestionList.questionList[d]).anyMatch(list -> !list.isEmpty()), "difficulty " + d);
		}
		Graphics2D g = new BufferedImage(1200, 900, BufferedImage.TYPE_INT_ARGB).createGraphics();
		// NONGENRE lets next pick from any kind at difficulty 2.
		Question question = new Question(new KeyManager(), Question.NONGENRE, 2, 1.0);
		double time = question.next(g, drawPackage, 0);
		// The asked question is found by the kind and type the Question reports; the first match
		// is taken.
		QuestionList.QuestionInfo asked = QuestionList.questionList[2][question.getQuestionKind()].stream()
				.filter(q -> q.getQuestionType() == question.getQuestionType()).findFirst().orElseThrow();
		// The time is the question's own time plus what the question text takes to show.
		assertTrue(time >= asked.getQuestionTime(), "time " + time);
	}
}
