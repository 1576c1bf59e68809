/*
 * Turns key presses into an editable line of text and, in Japanese mode, rewrites the romaji at
 * the end of that line into hiragana as each key arrives. Each call to input reads one char from
 * KeyManager and handles cancel, space, newline and backspace. Any other char is appended, and the
 * last four chars are then passed to changeWord. changeWord returns null to leave the text alone,
 * or a one-digit count of trailing chars to drop followed by the kana to append. The text is kept
 * in a static buffer that persists across calls, and even after a newline, until reset clears it.
 */
package tool;

import main.KeyManager;

public class Input {
	/**
	 * Fixed at construction: when true, input returns null without reading a key, so the buffer
	 * never changes through input.
	 */
	private static boolean wait;
	/**
	 * Source of typed chars; reset also calls its typeReset.
	 */
	private static KeyManager key;
	/**
	 * The line being edited, holding raw chars and already converted kana; conversion only ever
	 * inspects its last four chars.
	 */
	private static String inputWords;
	/**
	 * Set by each input call before inputting reads it.
	 */
	private static boolean cancel;

	/**
	 * All four fields are static, so assigning them here sets them for every Input; a second
	 * construction swaps wait and key and empties the text for all instances.
	 */
	public Input(boolean wait, KeyManager key) {
		this.wait = wait;
		this.key = key;
		inputWords = "";
	}

	/**
	 * Clears the key source's typed state and the buffer together; needed to begin a new line,
	 * because a newline leaves the buffer intact.
	 */
	public void reset() {
		key.typeReset();
		inputWords = "";
	}

	/**
	 * Returns null when wait is set or for the cancel and space cases in inputting, the buffer
	 * prefixed with "end" on a newline, and otherwise the current buffer; cancelC decides per call
	 * whether 'c' cancels or is typed.
	 */
	public String input(boolean cancelC, boolean english) {
		cancel = cancelC;
		if (!wait) {
			return inputting(english);
		}
		return null;
	}

	private String inputting(boolean english) {
		// Reads exactly one char per call and echoes it to standard output.
		char e = key.getTypeKey();
		System.out.println(e);

		// With cancel on, 'c' returns null before being appended, so romaji that use c, such as
		// "ca" or "chi", can only be typed with cancel off.
		if (e == 'c' && cancel) {
			return null;
		}
		// A space is never appended, which lets ' ' below stand for an empty slot in the four-char
		// window.
		if (e == ' ') {
			return null;
		}
		// The text comes back with an "end" prefix but stays in the buffer; the caller has to
		// strip the prefix and call reset to start over.
		if (e == '\n') {
			return "end" + inputWords;
		}
		// Backspace on an empty buffer does nothing; after a deletion the Japanese conversion
		// still runs on the new tail.
		if (e == '\b') {
			if (inputWords.length() > 0) {
				inputWords = inputWords.substring(0, inputWords.length() - 1);
			}
		} else {
			inputWords += e;
		}

		// d is the last char and c, b, a the ones before it; slots before the buffer's start stay
		// ' ', which changeWord treats as no char. For "tta", a is ' ', b and c are 't', d is 'a'.
		char a = ' ', b = ' ', c = ' ', d = ' ';
		if (inputWords.length() > 0) {
			d = inputWords.charAt(inputWords.length() - 1);
		}
		if (inputWords.length() > 1) {
			c = inputWords.charAt(inputWords.length() - 2);
		}
		if (inputWords.length() > 2) {
			b = inputWords.charAt(inputWords.length() - 3);
		}
		if (inputWords.length() > 3) {
			a = inputWords.charAt(inputWords.length() - 4);
		}

		// Conversion happens only in Japanese mode; with english true the raw letters stay, vowels
		// included.
		if (!english) {
			// 日本語文章入力時の変換
			String change = changeWord(a, b, c, d);

			if (change != null) {
				// The leading digit is always 1 to 4, and each branch that produces it has tested
				// that many real chars at the tail, so the removal never runs past the start. For
				// "kka" the result "3っか" drops k, k, a.
				for (int i = 0; i < Integer.parseInt(change.substring(0, 1)); i++) {
					inputWords = inputWords.substring(0, inputWords.length() - 1);
				}
				// The kana is appended only after the removal, so it takes the place of the romaji
				// it came from.
				inputWords += change.substring(1);
			}
		}
		return inputWords;
	}

	/**
	 * Branches are picked first by the vowel d, then by the consonant c, and for two-consonant
	 * spellings by b. Two-letter matches consume bcCount+2 chars and three-letter matches
	 * abCount+3, so a doubled leading consonant adds one char and a っ to the result.
	 */
	private String changeWord(char a, char b, char c, char d) {
		//一個前・二個前が文字の時にはつまる文字がついてくる可能性がある
		String bcSokuon = "";
		String abSokuon = "";
		int bcCount = 0;
		int abCount = 0;

		// A doubled consonant right before the syllable, as in "tta", adds one char to remove and
		// prefixes っ, giving "3った".
		if (b == c && b != ' ') {
			bcSokuon = "っ";
			bcCount = 1;
		}
		// The same check one place earlier serves three-letter syllables: in "ssha" a and b are
		// both 's', so the result is "4っしゃ".
		if (a == b && a != ' ') {
			abSokuon = "っ";
			abCount = 1;
		}

		// Example: after "k" then "a", c is 'k' and b is ' ', so bcCount stays 0 and "2か" replaces
		// "ka" with か.
		if (d == 'a') {
			if (c == 'k') {
				return (bcCount + 2) + bcSokuon + "か";
			} else if (c == 'c') {
				return (bcCount + 2) + bcSokuon + "か";
			} else if (c == 's') {
				// "ts" plus a vowel looks at b, so "tsa" replaces three chars with つぁ; a lone 's'
				// falls back to さ.
				if (b == 't') {
					return (abCount + 3) + abSokuon + "つぁ";
				} else {
					return (bcCount + 2) + bcSokuon + "さ";
				}
			} else if (c == 't') {
				return (bcCount + 2) + bcSokuon + "た";
			} else if (c == 'n') {
				return (bcCount + 2) + bcSokuon + "な";
			} else if (c == 'h') {
				// With c 'h', b selects the wh, th, sh, dh or ch spellings; any other b stays in
				// the text and only "ha" becomes は.
				if (b == 'w') {
					return (abCount + 3) + abSokuon + "うぁ";
				} else if (b == 't') {
					return (abCount + 3) + abSokuon + "てゃ";
				} else if (b == 's') {
					return (abCount + 3) + abSokuon + "しゃ";
				} else if (b == 'd') {
					return (abCount + 3) + abSokuon + "でゃ";
				} else if (b == 'c') {
					return (abCount + 3) + abSokuon + "ちゃ";
				}
				return (bcCount + 2) + bcSokuon + "は";
			} else if (c == 'm') {
				return (bcCount + 2) + bcSokuon + "ま";
			} else if (c == 'y') {
				// Under c 'y', b picks the contracted syllable, e.g. "nya" gives "3にゃ"; an
				// unmatched b such as 'w' stays and only "ya" becomes や.
				if (b == 'q') {
					return (abCount + 3) + abSokuon + "くゃ";
				} else if (b == 'r') {
					return (abCount + 3) + abSokuon + "りゃ";
				} else if (b == 't') {
					return (abCount + 3) + abSokuon + "ちゃ";
				} else if (b == 'p') {
					return (abCount + 3) + abSokuon + "ぴゃ";
				} else if (b == 's') {
					return (abCount + 3) + abSokuon + "しゃ";
				} else if (b == 'd') {
					return (abCount + 3) + abSokuon + "ぢゃ";
				} else if (b == 'f') {
					return (abCount + 3) + abSokuon + "ふゃ";
				} else if (b == 'g') {
					return (abCount + 3) + abSokuon + "ぎゃ";
				} else if (b == 'h') {
					return (abCount + 3) + abSokuon + "ひゃ";
				} else if (b == 'j') {
					return (abCount + 3) + abSokuon + "じゃ";
				} else if (b == 'k') {
					return (abCount + 3) + abSokuon + "きゃ";
				} else if (b == 'l') {
					// b 'l' or 'x' yields the small kana alone, so "lya" becomes ゃ.
					return (abCount + 3) + abSokuon + "ゃ";
				} else if (b == 'z') {
					return (abCount + 3) + abSokuon + "じゃ";
				} else if (b == 'x') {
					return (abCount + 3) + abSokuon + "ゃ";
				} else if (b == 'c') {
					return (abCount + 3) + abSokuon + "ちゃ";
				} else if (b == 'v') {
					return (abCount + 3) + abSokuon + "ヴゃ";
				} else if (b == 'b') {
					return (abCount + 3) + abSokuon + "びゃ";
				} else if (b == 'n') {
					return (abCount + 3) + abSokuon + "にゃ";
				} else if (b == 'm') {
					return (abCount + 3) + abSokuon + "みゃ";
				}
				return (bcCount + 2) + bcSokuon + "や";
			} else if (c == 'r') {
				return (bcCount + 2) + bcSokuon + "ら";
			} else if (c == 'w') {
				// c 'w' combines with some b values; otherwise "wa" becomes わ, while "lwa" and
				// "xwa" give small ゎ.
				if (b == 'q') {
					return (abCount + 3) + abSokuon + "くぁ";
				} else if (b == 't') {
					return (abCount + 3) + abSokuon + "とぁ";
				} else if (b == 's') {
					return (abCount + 3) + abSokuon + "すぁ";
				} else if (b == 'd') {
					return (abCount + 3) + abSokuon + "どぁ";
				} else if (b == 'f') {
					return (abCount + 3) + abSokuon + "ふぁ";
				} else if (b == 'g') {
					return (abCount + 3) + abSokuon + "ぐぁ";
				} else if (b == 'k') {
					return (abCount + 3) + abSokuon + "くぁ";
				} else if (b == 'l') {
					return (abCount + 3) + abSokuon + "ゎ";
				} else if (b == 'x') {
					return (abCount + 3) + abSokuon + "ゎ";
				}
				return (bcCount + 2) + bcSokuon + "わ";
			} else if (c == 'g') {
				return (bcCount + 2) + bcSokuon + "が";
			} else if (c == 'z') {
				return (bcCount + 2) + bcSokuon + "ざ";
			} else if (c == 'd') {
				return (bcCount + 2) + bcSokuon + "だ";
			} else if (c == 'b') {
				return (bcCount + 2) + bcSokuon + "ば";
			} else if (c == 'p') {
				return (bcCount + 2) + bcSokuon + "ぱ";
			} else if (c == 'q') {
				return (bcCount + 2) + bcSokuon + "くぁ";
			} else if (c == 'j') {
				return (bcCount + 2) + bcSokuon + "じゃ";
			} else if (c == 'f') {
				return (bcCount + 2) + bcSokuon + "ふぁ";
			} else if (c == 'v') {
				return (bcCount + 2) + bcSokuon + "ヴぁ";
			} else if (c == 'l') {
				return (bcCount + 2) + bcSokuon + "ぁ";
			} else if (c == 'x') {
				return (bcCount + 2) + bcSokuon + "ぁ";
			} else {
				// A vowel after anything not listed, including an empty slot, kana or a digit,
				// replaces only itself and gets no っ even if earlier chars repeat.
				return "1あ";
			}
		}

		// The i, u, e and o blocks follow the same layout as the a block, each with its own kana.
		if (d == 'i') {
			if (c == 'k') {
				return (bcCount + 2) + bcSokuon + "き";
			} else if (c == 'c') {
				return (bcCount + 2) + bcSokuon + "し";
			} else if (c == 's') {
				if (b == 't') {
					return (abCount + 3) + abSokuon + "つぃ";
				} else {
					return (bcCount + 2) + bcSokuon + "し";
				}
			} else if (c == 't') {
				return (bcCount + 2) + bcSokuon + "ち";
			} else if (c == 'n') {
				return (bcCount + 2) + bcSokuon + "に";
			} else if (c == 'h') {
				if (b == 'w') {
					return (abCount + 3) + abSokuon + "うぃ";
				} else if (b == 't') {
					return (abCount + 3) + abSokuon + "てぃ";
				} else if (b == 's') {
					return (abCount + 3) + abSokuon + "し";
				} else if (b == 'd') {
					return (abCount + 3) + abSokuon + "でぃ";
				} else if (b == 'c') {
					return (abCount + 3) + abSokuon + "ち";
				}
				return (bcCount + 2) + bcSokuon + "ひ";
			} else if (c == 'm') {
				return (bcCount + 2) + bcSokuon + "み";
			} else if (c == 'y') {
				if (b == 'q') {
					return (abCount + 3) + abSokuon + "くぃ";
				} else if (b == 'r') {
					return (abCount + 3) + abSokuon + "りぃ";
				} else if (b == 't') {
					return (abCount + 3) + abSokuon + "ちぃ";
				} else if (b == 'p') {
					return (abCount + 3) + abSokuon + "ぴぃ";
				} else if (b == 's') {
					return (abCount + 3) + abSokuon + "しぃ";
				} else if (b == 'd') {
					return (abCount + 3) + abSokuon + "ぢぃ";
				} else if (b == 'f') {
					return (abCount + 3) + abSokuon + "ふぃ";
				} else if (b == 'g') {
					return (abCount + 3) + abSokuon + "ぎぃ";
				} else if (b == 'h') {
					return (abCount + 3) + abSokuon + "ひぃ";
				} else if (b == 'j') {
					return (abCount + 3) + abSokuon + "じぃ";
				} else if (b == 'k') {
					return (abCount + 3) + abSokuon + "きぃ";
				} else if (b == 'l') {
					return (abCount + 3) + abSokuon + "ぃ";
				} else if (b == 'z') {
					return (abCount + 3) + abSokuon + "じぃ";
				} else if (b == 'x') {
					return (abCount + 3) + abSokuon + "ぃ";
				} else if (b == 'c') {
					return (abCount + 3) + abSokuon + "ちぃ";
				} else if (b == 'v') {
					return (abCount + 3) + abSokuon + "ヴぃ";
				} else if (b == 'b') {
					return (abCount + 3) + abSokuon + "びぃ";
				} else if (b == 'n') {
					return (abCount + 3) + abSokuon + "にぃ";
				} else if (b == 'm') {
					return (abCount + 3) + abSokuon + "みぃ";
				}
				return (bcCount + 2) + bcSokuon + "い";
			} else if (c == 'r') {
				return (bcCount + 2) + bcSokuon + "り";
			} else if (c == 'w') {
				if (b == 'q') {
					return (abCount + 3) + abSokuon + "くぃ";
				} else if (b == 't') {
					return (abCount + 3) + abSokuon + "とぃ";
				} else if (b == 's') {
					return (abCount + 3) + abSokuon + "すぃ";
				} else if (b == 'd') {
					return (abCount + 3) + abSokuon + "どぃ";
				} else if (b == 'f') {
					return (abCount + 3) + abSokuon + "ふぃ";
				} else if (b == 'g') {
					return (abCount + 3) + abSokuon + "ぐぃ";
				}
				return (bcCount + 2) + bcSokuon + "うぃ";
			} else if (c == 'g') {
				return (bcCount + 2) + bcSokuon + "ぎ";
			} else if (c == 'z') {
				return (bcCount + 2) + bcSokuon + "じ";
			} else if (c == 'd') {
				return (bcCount + 2) + bcSokuon + "ぢ";
			} else if (c == 'b') {
				return (bcCount + 2) + bcSokuon + "び";
			} else if (c == 'p') {
				return (bcCount + 2) + bcSokuon + "ぴ";
			} else if (c == 'q') {
				return (bcCount + 2) + bcSokuon + "くぃ";
			} else if (c == 'j') {
				return (bcCount + 2) + bcSokuon + "じ";
			} else if (c == 'f') {
				return (bcCount + 2) + bcSokuon + "ふぃ";
			} else if (c == 'v') {
				return (bcCount + 2) + bcSokuon + "ヴぃ";
			} else if (c == 'l') {
				return (bcCount + 2) + bcSokuon + "ぃ";
			} else if (c == 'x') {
				return (bcCount + 2) + bcSokuon + "ぃ";
			} else {
				return "1い";
			}
		}

		if (d == 'u') {
			if (c == 'k') {
				return (bcCount + 2) + bcSokuon + "く";
			} else if (c == 'c') {
				return (bcCount + 2) + bcSokuon + "く";
			} else if (c == 's') {
				if (b == 't') {
					return (abCount + 3) + abSokuon + "つ";
				} else {
					return (bcCount + 2) + bcSokuon + "す";
				}
			} else if (c == 't') {
				// Only the 'u' block checks for 'x' before 't': "xtu" becomes a lone small っ,
				// while "tu" by itself becomes つ.
				if (b == 'x') {
					return (abCount + 3) + abSokuon + "っ";
				} else {
					return (bcCount + 2) + bcSokuon + "つ";
				}
			} else if (c == 'n') {
				return (bcCount + 2) + bcSokuon + "ぬ";
			} else if (c == 'h') {
				if (b == 'w') {
					return (abCount + 3) + abSokuon + "う";
				} else if (b == 't') {
					return (abCount + 3) + abSokuon + "てゅ";
				} else if (b == 's') {
					return (abCount + 3) + abSokuon + "しゅ";
				} else if (b == 'd') {
					return (abCount + 3) + abSokuon + "でゅ";
				} else if (b == 'c') {
					return (abCount + 3) + abSokuon + "ちゅ";
				}
				return (bcCount + 2) + bcSokuon + "ふ";
			} else if (c == 'm') {
				return (bcCount + 2) + bcSokuon + "む";
			} else if (c == 'y') {
				if (b == 'q') {
					return (abCount + 3) + abSokuon + "くゅ";
				} else if (b == 'r') {
					return (abCount + 3) + abSokuon + "りゅ";
				} else if (b == 't') {
					return (abCount + 3) + abSokuon + "ちゅ";
				} else if (b == 'p') {
					return (abCount + 3) + abSokuon + "ぴゅ";
				} else if (b == 's') {
					return (abCount + 3) + abSokuon + "しゅ";
				} else if (b == 'd') {
					return (abCount + 3) + abSokuon + "ぢゅ";
				} else if (b == 'f') {
					return (abCount + 3) + abSokuon + "ふゅ";
				} else if (b == 'g') {
					return (abCount + 3) + abSokuon + "ぎゅ";
				} else if (b == 'h') {
					return (abCount + 3) + abSokuon + "ひゅ";
				} else if (b == 'j') {
					return (abCount + 3) + abSokuon + "じゅ";
				} else if (b == 'k') {
					return (abCount + 3) + abSokuon + "きゅ";
				} else if (b == 'l') {
					return (abCount + 3) + abSokuon + "ゅ";
				} else if (b == 'z') {
					return (abCount + 3) + abSokuon + "じゅ";
				} else if (b == 'x') {
					return (abCount + 3) + abSokuon + "ゅ";
				} else if (b == 'c') {
					return (abCount + 3) + abSokuon + "ちゅ";
				} else if (b == 'v') {
					return (abCount + 3) + abSokuon + "ヴゅ";
				} else if (b == 'b') {
					return (abCount + 3) + abSokuon + "びゅ";
				} else if (b == 'n') {
					return (abCount + 3) + abSokuon + "にゅ";
				} else if (b == 'm') {
					return (abCount + 3) + abSokuon + "みゅ";
				}
				return (bcCount + 2) + bcSokuon + "ゆ";
			} else if (c == 'r') {
				return (bcCount + 2) + bcSokuon + "る";
			} else if (c == 'w') {
				if (b == 'q') {
					return (abCount + 3) + abSokuon + "くぅ";
				} else if (b == 't') {
					return (abCount + 3) + abSokuon + "とぅ";
				} else if (b == 's') {
					return (abCount + 3) + abSokuon + "すぅ";
				} else if (b == 'd') {
					return (abCount + 3) + abSokuon + "どぅ";
				} else if (b == 'f') {
					return (abCount + 3) + abSokuon + "ふぅ";
				} else if (b == 'g') {
					return (abCount + 3) + abSokuon + "ぐぅ";
				}
				return (bcCount + 2) + bcSokuon + "う";
			} else if (c == 'g') {
				return (bcCount + 2) + bcSokuon + "ぐ";
			} else if (c == 'z') {
				return (bcCount + 2) + bcSokuon + "ず";
			} else if (c == 'd') {
				return (bcCount + 2) + bcSokuon + "づ";
			} else if (c == 'b') {
				return (bcCount + 2) + bcSokuon + "ぶ";
			} else if (c == 'p') {
				return (bcCount + 2) + bcSokuon + "ぷ";
			} else if (c == 'q') {
				return (bcCount + 2) + bcSokuon + "く";
			} else if (c == 'j') {
				return (bcCount + 2) + bcSokuon + "じゅ";
			} else if (c == 'f') {
				return (bcCount + 2) + bcSokuon + "ふ";
			} else if (c == 'v') {
				return (bcCount + 2) + bcSokuon + "ヴ";
			} else if (c == 'l') {
				return (bcCount + 2) + bcSokuon + "ぅ";
			} else if (c == 'x') {
				return (bcCount + 2) + bcSokuon + "ぅ";
			} else {
				return "1う";
			}
		}

		if (d == 'e') {
			if (c == 'k') {
				return (bcCount + 2) + bcSokuon + "け";
			} else if (c == 'c') {
				return (bcCount + 2) + bcSokuon + "せ";
			} else if (c == 's') {
				if (b == 't') {
					return (abCount + 3) + abSokuon + "つぇ";
				} else {
					return (bcCount + 2) + bcSokuon + "せ";
				}
			} else if (c == 't') {
				return (bcCount + 2) + bcSokuon + "て";
			} else if (c == 'n') {
				return (bcCount + 2) + bcSokuon + "ね";
			} else if (c == 'h') {
				if (b == 'w') {
					return (abCount + 3) + abSokuon + "うぇ";
				} else if (b == 't') {
					return (abCount + 3) + abSokuon + "てぇ";
				} else if (b == 's') {
					return (abCount + 3) + abSokuon + "しぇ";
				} else if (b == 'd') {
					return (abCount + 3) + abSokuon + "でぇ";
				} else if (b == 'c') {
					return (abCount + 3) + abSokuon + "ちぇ";
				}
				return (bcCount + 2) + bcSokuon + "へ";
			} else if (c == 'm') {
				return (bcCount + 2) + bcSokuon + "め";
			} else if (c == 'y') {
				if (b == 'q') {
					return (abCount + 3) + abSokuon + "くぇ";
				} else if (b == 'r') {
					return (abCount + 3) + abSokuon + "りぇ";
				} else if (b == 't') {
					return (abCount + 3) + abSokuon + "ちぇ";
				} else if (b == 'p') {
					return (abCount + 3) + abSokuon + "ぴぇ";
				} else if (b == 's') {
					return (abCount + 3) + abSokuon + "しぇ";
				} else if (b == 'd') {
					return (abCount + 3) + abSokuon + "ぢぇ";
				} else if (b == 'f') {
					return (abCount + 3) + abSokuon + "ふぇ";
				} else if (b == 'g') {
					return (abCount + 3) + abSokuon + "ぎぇ";
				} else if (b == 'h') {
					return (abCount + 3) + abSokuon + "ひぇ";
				} else if (b == 'j') {
					return (abCount + 3) + abSokuon + "じぇ";
				} else if (b == 'k') {
					return (abCount + 3) + abSokuon + "きぇ";
				} else if (b == 'l') {
					return (abCount + 3) + abSokuon + "ぇ";
				} else if (b == 'z') {
					return (abCount + 3) + abSokuon + "じぇ";
				} else if (b == 'x') {
					return (abCount + 3) + abSokuon + "ぇ";
				} else if (b == 'c') {
					return (abCount + 3) + abSokuon + "ちぇ";
				} else if (b == 'v') {
					return (abCount + 3) + abSokuon + "ヴぇ";
				} else if (b == 'b') {
					return (abCount + 3) + abSokuon + "びぇ";
				} else if (b == 'n') {
					return (abCount + 3) + abSokuon + "にぇ";
				} else if (b == 'm') {
					return (abCount + 3) + abSokuon + "みぇ";
				}
				// With no matching b, "ye" becomes いぇ rather than a single kana.
				return (bcCount + 2) + bcSokuon + "いぇ";
			} else if (c == 'r') {
				return (bcCount + 2) + bcSokuon + "れ";
			} else if (c == 'w') {
				if (b == 'q') {
					return (abCount + 3) + abSokuon + "くぇ";
				} else if (b == 't') {
					return (abCount + 3) + abSokuon + "とぇ";
				} else if (b == 's') {
					return (abCount + 3) + abSokuon + "すぇ";
				} else if (b == 'd') {
					return (abCount + 3) + abSokuon + "どぇ";
				} else if (b == 'f') {
					return (abCount + 3) + abSokuon + "ふぇ";
				} else if (b == 'g') {
					return (abCount + 3) + abSokuon + "ぐぇ";
				}
				return (bcCount + 2) + bcSokuon + "うぇ";
			} else if (c == 'g') {
				return (bcCount + 2) + bcSokuon + "げ";
			} else if (c == 'z') {
				return (bcCount + 2) + bcSokuon + "ぜ";
			} else if (c == 'd') {
				return (bcCount + 2) + bcSokuon + "で";
			} else if (c == 'b') {
				return (bcCount + 2) + bcSokuon + "べ";
			} else if (c == 'p') {
				return (bcCount + 2) + bcSokuon + "ぺ";
			} else if (c == 'q') {
				return (bcCount + 2) + bcSokuon + "くぇ";
			} else if (c == 'j') {
				return (bcCount + 2) + bcSokuon + "じぇ";
			} else if (c == 'f') {
				return (bcCount + 2) + bcSokuon + "ふぇ";
			} else if (c == 'v') {
				return (bcCount + 2) + bcSokuon + "ヴぇ";
			} else if (c == 'l') {
				return (bcCount + 2) + bcSokuon + "ぇ";
			} else if (c == 'x') {
				return (bcCount + 2) + bcSokuon + "ぇ";
			} else {
				return "1え";
			}
		}

		if (d == 'o') {
			if (c == 'k') {
				return (bcCount + 2) + bcSokuon + "こ";
			} else if (c == 'c') {
				return (bcCount + 2) + bcSokuon + "こ";
			} else if (c == 's') {
				if (b == 't') {
					return (abCount + 3) + abSokuon + "つぉ";
				} else {
					return (bcCount + 2) + bcSokuon + "そ";
				}
			} else if (c == 't') {
				return (bcCount + 2) + bcSokuon + "と";
			} else if (c == 'n') {
				return (bcCount + 2) + bcSokuon + "の";
			} else if (c == 'h') {
				if (b == 'w') {
					return (abCount + 3) + abSokuon + "うぉ";
				} else if (b == 't') {
					return (abCount + 3) + abSokuon + "てょ";
				} else if (b == 's') {
					return (abCount + 3) + abSokuon + "しょ";
				} else if (b == 'd') {
					return (abCount + 3) + abSokuon + "でょ";
				} else if (b == 'c') {
					return (abCount + 3) + abSokuon + "ちょ";
				}
				return (bcCount + 2) + bcSokuon + "ほ";
			} else if (c == 'm') {
				return (bcCount + 2) + bcSokuon + "も";
			} else if (c == 'y') {
				if (b == 'q') {
					return (abCount + 3) + abSokuon + "くょ";
				} else if (b == 'r') {
					return (abCount + 3) + abSokuon + "りょ";
				} else if (b == 't') {
					return (abCount + 3) + abSokuon + "ちょ";
				} else if (b == 'p') {
					return (abCount + 3) + abSokuon + "ぴょ";
				} else if (b == 's') {
					return (abCount + 3) + abSokuon + "しょ";
				} else if (b == 'd') {
					return (abCount + 3) + abSokuon + "ぢょ";
				} else if (b == 'f') {
					return (abCount + 3) + abSokuon + "ふょ";
				} else if (b == 'g') {
					return (abCount + 3) + abSokuon + "ぎょ";
				} else if (b == 'h') {
					return (abCount + 3) + abSokuon + "ひょ";
				} else if (b == 'j') {
					return (abCount + 3) + abSokuon + "じょ";
				} else if (b == 'k') {
					return (abCount + 3) + abSokuon + "きょ";
				} else if (b == 'l') {
					return (abCount + 3) + abSokuon + "ょ";
				} else if (b == 'z') {
					return (abCount + 3) + abSokuon + "じょ";
				} else if (b == 'x') {
					return (abCount + 3) + abSokuon + "ょ";
				} else if (b == 'c') {
					return (abCount + 3) + abSokuon + "ちょ";
				} else if (b == 'v') {
					return (abCount + 3) + abSokuon + "ヴょ";
				} else if (b == 'b') {
					return (abCount + 3) + abSokuon + "びょ";
				} else if (b == 'n') {
					return (abCount + 3) + abSokuon + "にょ";
				} else if (b == 'm') {
					return (abCount + 3) + abSokuon + "みょ";
				}
				return (bcCount + 2) + bcSokuon + "よ";
			} else if (c == 'r') {
				return (bcCount + 2) + bcSokuon + "ろ";
			} else if (c == 'w') {
				if (b == 'q') {
					return (abCount + 3) + abSokuon + "くぉ";
				} else if (b == 't') {
					return (abCount + 3) + abSokuon + "とぉ";
				} else if (b == 's') {
					return (abCount + 3) + abSokuon + "すぉ";
				} else if (b == 'd') {
					return (abCount + 3) + abSokuon + "どぉ";
				} else if (b == 'f') {
					return (abCount + 3) + abSokuon + "ふぉ";
				} else if (b == 'g') {
					return (abCount + 3) + abSokuon + "ぐぉ";
				}
				return (bcCount + 2) + bcSokuon + "を";
			} else if (c == 'g') {
				return (bcCount + 2) + bcSokuon + "ご";
			} else if (c == 'z') {
				return (bcCount + 2) + bcSokuon + "ぞ";
			} else if (c == 'd') {
				return (bcCount + 2) + bcSokuon + "ど";
			} else if (c == 'b') {
				return (bcCount + 2) + bcSokuon + "ぼ";
			} else if (c == 'p') {
				return (bcCount + 2) + bcSokuon + "ぽ";
			} else if (c == 'q') {
				return (bcCount + 2) + bcSokuon + "くぉ";
			} else if (c == 'j') {
				return (bcCount + 2) + bcSokuon + "じょ";
			} else if (c == 'f') {
				return (bcCount + 2) + bcSokuon + "ふぉ";
			} else if (c == 'v') {
				return (bcCount + 2) + bcSokuon + "ヴぉ";
			} else if (c == 'l') {
				return (bcCount + 2) + bcSokuon + "ぉ";
			} else if (c == 'x') {
				return (bcCount + 2) + bcSokuon + "ぉ";
			} else {
				return "1お";
			}
		}

		// A trailing 'n' waits for the next key unless it follows another 'n', in which case "nn"
		// becomes ん; a third 'n' then sits after ん and waits again.
		if (d == 'n') {
			if (c == 'n') {
				return "2ん";
			} else {
				return null;
			}
		} else {
			// An 'n' followed by any char other than a vowel, 'n' or 'y' becomes ん and that char
			// is kept, so "nk" turns into "んk". 'y' is left out so that "ny" survives to form にゃ
			// and similar.
			if (c == 'n' && d != 'y') {
				return "2ん" + d;
			}
		}
		// Everything else, such as a lone consonant or "ny", returns null and stays as typed until
		// a later key completes it.
		return null;
	}
}
