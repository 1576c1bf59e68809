/*
 * Feeds MakeList a four-record questionList.txt and checks the Java source it writes and the
 * per-genre counts it prints. Each record reads type:genre:difficulty:answer:time:text/choices/.
 * System.out is captured during main and restored afterwards.
 */
package question;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/**
 * MakeList reads and writes ./src/main/java/question/ under the working directory, which the
 * pom sets to target/.
 */
class MakeListTest {

	@Test
	void makesTableAndCountsFromRecords() throws Exception {
		// Relative to target/, so the real source tree is left alone.
		Path dir = Path.of("src/main/java/question");
		Files.createDirectories(dir);
		Files.writeString(dir.resolve("questionList.txt"),
				"四択:数学:1:3:900:一問目/a/b/c/d/\n"
				+ "三複:理科:0:13:800:二問目/x/y/z/\n"
				+ "入力:英語:2:[英]dog:700:三問目/\n"
				+ "正誤:社会:0+:2:600:四問目/\n", StandardCharsets.UTF_8);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush and UTF-8 keep the Japanese genre names readable in the captured bytes.
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			MakeList.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String java = Files.readString(dir.resolve("QuestionList.java"), StandardCharsets.UTF_8);
		// Four-choice math at difficulty 1 lands in kind 10, with the single answer 3.
		assertTrue(java.contains("a=new int[1];a[0]=3;questionList[1][10].add(new QuestionInfo(\"一問目\",\"a\",\"b\",\"c\",\"d\",a,900));"));
		// The answer 13 is split into the answers 1 and 3, and the text gets the multiple-answer
		// mark.
		assertTrue(java.contains("a=new int[2];a[0]=1;a[1]=3;questionList[0][30].add(new QuestionInfo(\"二問目(複数回答)\",\"x\",\"y\",\"z\",a,800));"));
		// A typed answer is kept as the string, with no answer array.
		assertTrue(java.contains("questionList[2][41].add(new QuestionInfo(\"三問目\",\"[英]dog\" ,700));"));
		// "0+" stores the record at difficulty 0 and 1.
		assertTrue(java.contains("questionList[0][20].add(new QuestionInfo(\"四問目\",a,600));a=new int[1];a[0]=2;questionList[1][20].add(new QuestionInfo(\"四問目\",a,600));"));
		String counts = printed.toString(StandardCharsets.UTF_8);
		assertTrue(counts.contains("Easy:理科:1"));
		assertTrue(counts.contains("Easy:社会:1"));
		assertTrue(counts.contains("Noraml:社会:1"));
		assertTrue(counts.contains("Noraml:数学:1"));
		// The 英語 record at difficulty 2 is counted under Hard and the genre name 外国語.
		assertTrue(counts.contains("Hard:外国語:1"));
		// A genre with no record at a difficulty still prints a count of 0.
		assertTrue(counts.contains("Easy:数学:0"));
	}
}
