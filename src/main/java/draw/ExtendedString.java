/*
 * Parses a sentence into visible characters, each with its own font, color and reveal speed. It
 * also wraps them into lines no wider than a pixel limit, recording each line's text, width and
 * tallest font height. Inline commands are a backslash, then c, f, s or p, then a bracketed
 * number. They pick a color or font name by index into VariableManager lists, set the font size,
 * or set the speed in thousandths of a character per step. Commands and newlines produce no
 * characters. All parsing is done in the constructor with g's font metrics. Afterwards countUp
 * advances a fractional reveal position, which getCount and isDrawed report.
 */
package draw;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.util.ArrayList;

import main.VariableManager;

public class ExtendedString extends Picture {
	
	/**
	 * Visible characters in order; index i matches index i of wordFont, wordColor and wordSpeed.
	 */
	private ArrayList<String> word = new ArrayList<>();
	/**
	 * Line text, pixel width and tallest font height, all indexed by line number.
	 */
	private ArrayList<String> line = new ArrayList<>();
	private ArrayList<Integer> linelength = new ArrayList<>();
	private int lineplus;
	private ArrayList<Integer> lineMaxSize = new ArrayList<>();
	/**
	 * Sized to the raw sentence length; slots past getWordLength() stay null or 0, since commands
	 * and newlines take no slot.
	 */
	private Font[] wordFont;
	private Color[] wordColor;
	private double[] wordSpeed;
	/**
	 * Fractional count of revealed characters; count is the whole-character position whose speed
	 * is applied next.
	 */
	private double wordcount;
	private int count;
	private boolean drawed;
	
	public ExtendedString(int number,
			int x, int y, double rad,
			float alpha, double wordSpeed, int wordN, String sentence, String fontName, int fontStyle, int fontSize,
			int baseType, Color fontColor, Graphics2D g, int lineplus) {
		// The string constructor measures the raw sentence, escape codes included, and sets
		// PICTURE_STRING, which is overwritten below.
		super(number, x, y, rad, alpha, sentence, fontName, fontStyle, fontSize, baseType, fontColor, g);
		wordFont = new Font[sentence.length()];
		wordColor = new Color[sentence.length()];
		this.wordSpeed = new double[sentence.length()];
		this.lineplus = lineplus;
		
		wordcount = 0;
		count = 0;
		drawed = false;
		pictureType = PICTURE_EXTENDEDSTRING;
		int index = 0;
		boolean check = false;
		boolean fontChange = false;
		boolean sizeChange = false;
		boolean colorChange = false;
		boolean speedChange = false;
		// get accumulates a command's number; getKeep holds the value of the digit being decoded.
		int get = 0;
		int getKeep = 0;
		int nowLine = 0;
		int maxSize = 0;
		boolean lineFirst = true;
		Font font = new Font(fontName, fontStyle, fontSize);
		Color color = fontColor;
		for(int i=0; i<sentence.length(); i++) {
			final String character = sentence.substring(i,i+1);
			switch(character) {
			case "\n":
				//空行も1行として高さを持つ
				if(lineFirst) {
					line.add(nowLine, "");
					linelength.add(nowLine, 0);
					maxSize = g.getFontMetrics(font).getHeight();
				}
				nowLine++;
				lineFirst = true;
				// Closes the finished line so its height lands at the same index as its text.
				lineMaxSize.add(maxSize);
				maxSize = 0;
				continue;
			// A backslash only starts a command and is never added as a character; a following
			// letter with no command meaning is shown normally.
			case "\\":
				check = true;
				continue;
			// Outside a command these letters fall through the later cases; the reset after the
			// switch discards whatever those cases accumulated.
			case "c":
				if(check) {
					colorChange = true;
					continue;
				}
			case "f":
				if(check) {
					fontChange = true;
					continue;
				}
			case "s":
				if(check) {
					sizeChange = true;
					continue;
				}
			case "p":
				if(check) {
					speedChange = true;
					continue;
				}
			// Inside a command the opening bracket is skipped; outside it falls through like any
			// other character.
			case "[":
				if(check) continue;
			// Applies the pending change with the collected number; e.g. \c[3] uses
			// VariableManager.colorList[3] and \s[24] sets size 24.
			case "]":
				if(colorChange) {
					color = VariableManager.colorList[get];
					colorChange = false;
				}
				if(fontChange) {
					fontName = VariableManager.fontNameList[get];
					font = new Font(fontName, fontStyle, fontSize);
					fontChange = false;
				}
				if(sizeChange) {
					fontSize = get;
					font = new Font(fontName, fontStyle, fontSize);
					sizeChange = false;
				}
				if(speedChange) {
					// Assigns the constructor parameter, which shadows the array field; the value
					// is copied into the field per character below. E.g. \p[500] gives 0.5
					// characters per countUp.
					wordSpeed = (double)get/1000;
					speedChange = false;
				}
				if(check) {
					check = false;
					get = 0;
					getKeep = 0;
					continue;
				}
			//数字は落ちてきた段数で値になる
			case "9":
				// A digit d falls through to case 0 with getKeep equal to d, which is appended to
				// get in base 10; 1 then 2 gives 12.
				getKeep++;
			case "8":
				getKeep++;
			case "7":
				getKeep++;
			case "6":
				getKeep++;
			case "5":
				getKeep++;
			case "4":
				getKeep++;
			case "3":
				getKeep++;
			case "2":
				getKeep++;
			case "1":
				getKeep++;
			case "0":
				get *= 10;
				get += getKeep;
				getKeep = 0;
				// Inside a command the digit is consumed; otherwise it leaves the switch and is
				// shown as a character.
				if(check) continue;
			}
			check = false;
			get = 0;
			getKeep = 0;
			word.add(character);
			// A line's first character creates its entries; later ones replace the entries at
			// nowLine with the extended text and width.
			if(lineFirst) {
				line.add(nowLine, character);
				linelength.add(nowLine, g.getFontMetrics(font).stringWidth(character));
			} else {
				String s1 = line.get(nowLine);
				line.remove(nowLine);
				line.add(nowLine, s1+character);
				final int len = linelength.get(nowLine);
				linelength.remove(nowLine);
				linelength.add(nowLine, len+g.getFontMetrics(font).stringWidth(character));
			}
			//wordNは1行の最大幅
			if(linelength.get(nowLine)>wordN) {
				// The overflowing character moves to a new line: its width is subtracted from the
				// old line and starts the new one, and the new line's height starts at the current
				// font's height.
				final String s1 = line.get(nowLine);
				line.remove(nowLine);
				final String beforeLast = s1.substring(0, s1.length()-1);
				final String lastChar = s1.substring(s1.length()-1);
				line.add(nowLine, beforeLast);
				int len = linelength.get(nowLine);
				linelength.remove(nowLine);
				linelength.add(nowLine, len-g.getFontMetrics(font).stringWidth(lastChar));
				nowLine++;
				linelength.add(nowLine, g.getFontMetrics(font).stringWidth(lastChar));
				line.add(nowLine, lastChar);
				lineMaxSize.add(maxSize);
				maxSize = g.getFontMetrics(font).getHeight();
			}
			// Font, color and speed are those in effect when the character is reached, so commands
			// affect only later characters.
			wordFont[index] = font;
			wordColor[index] = color;
			this.wordSpeed[index] = wordSpeed;
			maxSize = Math.max(maxSize, g.getFontMetrics(font).getHeight());
			index++;
			lineFirst = false;
		}
		// Closes the last line, giving lineMaxSize one entry per line.
		lineMaxSize.add(maxSize);
		
	}
	
	/**
	 * count moves only once wordcount is more than one past it, and each call adds the speed of
	 * character count, clamped to the last character; this needs at least one visible character.
	 */
	public void countUp() {
		if(wordcount>count+1) count++;
		wordcount += wordSpeed[Math.min(count, getWordLength()-1)];
		drawed = (int)wordcount>getWordLength();
	}
	
	/**
	 * Number of characters to show, clamped to the total.
	 */
	public int getCount() {
		return Math.min((int)wordcount, getWordLength());
	}
	
	public String getWord(int index) {
		return word.get(index);
	}
	
	public int getWordLength() {
		return word.size();
	}
	
	public Font getFont(int index) {
		return wordFont[index];
	}
	
	public Color getColor(int index) {
		return wordColor[index];
	}
	
	public String getLine(int lineNumber) {
		return line.get(lineNumber);
	}
	
	public int getLineLength(int lineNumber) {
		return linelength.get(lineNumber);
	}
	
	public int getLineMaxSize(int lineNumber) {
		return lineMaxSize.get(lineNumber);
	}
	
	public int getLinePlus() {
		return lineplus;
	}
	
	public int getLineNumber() {
		return line.size();
	}
	
	public boolean isDrawed() {
		return drawed;
	}
	
	/**
	 * Sum of 1/speed over positive entries, roughly the countUp calls needed to reveal everything;
	 * zero entries, including unused tail slots, are skipped. Three characters at 0.5 give 6.
	 */
	public double getEndTime() {
		double c = 0;
		for(int i=0; i<wordSpeed.length; i++) if(wordSpeed[i]>0) c += 1/wordSpeed[i];
		return c;
	}

}
