/*
 * Checks the settings screen's key binding refusal and that sound volumes at both ends of their
 * range can be applied.
 */
package main;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

import sound.Sound;

/** The settings screen's keys and volumes. */
class KeyManagerTest {

	@Test
	void aKeyInUseIsRefusedAndAFreeOneTaken() {
		new KeyManager();
		KeyManager.setDecision(KeyEvent.VK_X);
		KeyManager.setOne(KeyEvent.VK_UP);
		// X and UP are refused, so decision stays Z and one stays 1.
		assertEquals(KeyEvent.VK_Z, KeyManager.getDecision());
		assertEquals(KeyEvent.VK_1, KeyManager.getOne());
		KeyManager.setDecision(KeyEvent.VK_A);
		assertEquals(KeyEvent.VK_A, KeyManager.getDecision());
	}

	@Test
	void volumesFromZeroTo200AreSet() {
		VariableManager.initialize();
		new Sound();
		// Both ends of the 0–200 range.
		for (int volume : new int[] {0, 200}) {
			VariableManager.SEVolume = volume;
			VariableManager.BGMVolume = volume;
			assertDoesNotThrow(Sound::setSEVolume);
			assertDoesNotThrow(Sound::setBGMVolume);
		}
	}
}
