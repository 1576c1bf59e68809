/*
 * Loads every picture and sound the game uses at start and fails on any that is missing or
 * unreadable. First it copies the fourth character's files from ../chara into ./chara, because
 * they are read relative to the working directory. Then it builds a DrawManager, reads the static
 * PictureManager it fills, and checks each icon. Last, it plays the logo sound, applies the
 * volumes and closes the sound system.
 */
package draw;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.MediaTracker;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

import main.VariableManager;
import sound.Sound;

/** The start needs every picture and sound the code names; the pom sets the ALSA stand-in. */
class ResourcesTest {

	/**
	 * An icon whose file failed to load reports ERRORED rather than COMPLETE; the width check also
	 * catches an empty image.
	 */
	private static void loaded(ImageIcon icon) {
		assertEquals(MediaTracker.COMPLETE, icon.getImageLoadStatus());
		assertTrue(icon.getIconWidth() > 0);
	}

	@Test
	void drawManagerAndSoundLoadEverything() throws Exception {
		// The fourth character is read from ./chara of the working directory (target/).
		Files.createDirectories(Path.of("chara"));
		// The try closes the directory stream; REPLACE_EXISTING lets the copy run again over files
		// left by an earlier run.
		try (var files = Files.list(Path.of("../chara"))) {
			// Casting the method reference to Iterable lets a for-each walk the stream.
			for (Path p : (Iterable<Path>) files::iterator) {
				Files.copy(p, Path.of("chara").resolve(p.getFileName()), StandardCopyOption.REPLACE_EXISTING);
			}
		}
		VariableManager.initialize();
		new DrawManager();
		// The picture set is a static field, filled by the constructor just called.
		PictureManager p = DrawManager.picture;
		for (int i = 0; i < 4; i++) {
			loaded(p.getChooseEndlessMode(i));
			// Together with the next line this covers explanation pictures 1 to 7, as i+1 gives
			// 1–4 and i+4 gives 4–7.
			loaded(p.getExplanationWhite(i + 1));
			loaded(p.getExplanationWhite(i + 4));
		}
		for (int i = 0; i < 3; i++) {
			loaded(p.getChooseStoryMode(i));
			for (int n = 0; n < 5; n++) {
				loaded(p.getScoreSubString(i, n));
			}
		}
		// Characters are numbered 1 to 4, each with four faces, 0 to 3.
		for (int c = 1; c <= 4; c++) {
			loaded(p.getChooseCharacter(c));
			loaded(p.getCutint(c));
			for (int f = 0; f < 4; f++) {
				loaded(p.getCharacter(c, f));
			}
		}
		for (int i = 0; i < 8; i++) {
			loaded(p.getMiniQuestion(i));
			loaded(p.getWhiteQuestion(i));
		}
		loaded(p.getQuestionOX(1));
		loaded(p.getTitleEnglishSelection(4));
		loaded(p.getTitleEasySelection(4));
		loaded(p.getTitleNormalSelection(4));
		loaded(p.getGauge(100, 0));
		loaded(p.getChooseModeFrame());
		loaded(p.getScoreFrame());
		loaded(p.getScoreSubFrame());
		loaded(p.getGameover());
		loaded(p.getDanger());
		loaded(p.getProfessor(0));
		loaded(p.getProfessorGaugeIcon());
		loaded(p.getSuspensionGaugeIcon());
		loaded(p.getSpecialGaugeIcon());
		loaded(p.getSpecialGaugeBox());
		loaded(p.getSpecialSkillBack());
		loaded(p.getGaugeBox());
		loaded(p.getQuestion());
		// Blocks are 60 pixels wide.
		assertEquals(60, p.getTsumu(0).getIconWidth());
		// The serif frame is three split widths across.
		assertEquals(p.getSerifSplit() * 3, p.getSerifFrame().getIconWidth());

		// Volumes are applied after a sound was played, and Close comes last.
		new Sound().logo();
		Sound.setSEVolume();
		Sound.setBGMVolume();
		Sound.Close();
	}
}
