package system;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CodeTest {

	@Test
	void decodesWhatItEncodes() {
		String data = "1200/たろう/0//";
		String code = Code.enCode(data);
		assertEquals(100, code.length());
		assertTrue(code.matches("[0-9]+"));
		// The text is padded with spaces to a multiple of ten.
		assertEquals(String.format("%-20s", data), Code.deCode(code));
	}
}
