/*
 * Sets every saved setting and some scores, saves them with SaveData, resets all state and loads
 * it back, then checks each value survived. Table 2, left empty, must come back holding only key-0
 * slots.
 */
package system;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

import main.KeyManager;
import main.VariableManager;

/** SaveData writes game.ini and .score into the working directory, target/. */
class SaveDataTest {

	@Test
	void savedSettingsAndScoresAreLoadedBack() {
		VariableManager.initialize();
		// A fresh KeyManager gives starting bindings for the setters below.
		new KeyManager();
		VariableManager.languageMode = 2;
		VariableManager.mouseMode = false;
		VariableManager.BGMVolume = 40;
		VariableManager.SEVolume = 160;
		VariableManager.ExpQOFF = true;
		KeyManager.setDecision(KeyEvent.VK_A);
		KeyManager.setThree(KeyEvent.VK_Q);
		VariableManager.scores[0].put(1200, "たろう");
		VariableManager.scores[0].put(800, "No name");
		// Table 4 checks that a large score and a table other than 0 are kept.
		VariableManager.scores[4].put(99000, "hanako");
		SaveData.save();

		// State is reset before load, so every assertion below can only pass through the saved
		// files.
		VariableManager.initialize();
		new KeyManager();
		SaveData.load();
		assertEquals(2, VariableManager.languageMode);
		assertFalse(VariableManager.mouseMode);
		assertEquals(40, VariableManager.BGMVolume);
		assertEquals(160, VariableManager.SEVolume);
		assertTrue(VariableManager.ExpQOFF);
		assertEquals(KeyEvent.VK_A, KeyManager.getDecision());
		assertEquals(KeyEvent.VK_Q, KeyManager.getThree());
		assertEquals("たろう", VariableManager.scores[0].get(1200));
		assertEquals("No name", VariableManager.scores[0].get(800));
		assertEquals("hanako", VariableManager.scores[4].get(99000));
		// Empty slots are stored under key 0, so an unused table holds no other key.
		assertTrue(VariableManager.scores[2].keySet().stream().allMatch(k -> k == 0));
	}
}
