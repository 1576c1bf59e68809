package draw;
import java.awt.Graphics2D;
import main.VariableManager;

/**
 * Builds the character explanation screen and the three-choice explanation question by registering
 * numbered elements with the draw and animation managers. Each element is addressed afterwards
 * only by its number.
 */
public class DrawPackage {

	private DrawManager draw_2;
	private AnimationManager anime;

	/**
	 * The portrait uses slot 40 and is placed at (500, 520).
	 */
	int CharaNumber = 40, CharaX = 500, CharaY = 520;

	/**
	 * Explanation text uses slot 50 for the name and slots 61 to 70 for everything else. The five
	 * item rows sit at x = 860 + 100 = 960 and y = 320 + 45*k, which gives 320, 365, 410, 455 and
	 * 500. The four ability lines sit at x = 800 and y = 600, 640, 680 and 720. Changing
	 * CExplanationNumber shifts all of these IDs, so keep them apart from 40 and from 100 to 112.
	 */
	int CExplanationNumber = 50, nameX = 970, nameY = 270, CEItemX = 860,
			CEItemY = 320, CEItemdX = 100, CEItemdY = 45, CESpecialX = 970,
			CESpecialY = 560, CESExpX = 800, CESExpY = 600, CESExpdY = 40;

	/**
	 * Question frames use IDs 100 to 102 and their labels use 110 to 112. They sit at x = 600 and
	 * y = 325 + 125*i, which gives 325, 450 and 575.
	 */
	int ExpQNumber = 100, ExpQX = 600, ExpQY = 325, ExpQSizeX = 450,
			ExpQSizeY = 80, ExpQdY = 125;

	/**
	 * character is expected to be 1 to 4, and any other value draws only the portrait.
	 * VariableManager.languageMode picks the text: 0 for kana, 1 for kanji and 2 for English.
	 */
	public void drawCharacterExplanation(int character, Graphics2D g) {
		// Image index 0 of the character is used as the portrait.
		draw_2.setImage(CharaNumber, CharaX, CharaY, 1.0, 2,
				DrawManager.picture.getCharacter(character, 0));

		switch (character) {
		// The three star ratings in slots 61 to 63 are the same in every language, so they are set
		// before the language switch.
		case 1:
			// Misaki, Japanese

			draw_2.setString(CExplanationNumber + 11, CEItemX + CEItemdX, CEItemY + 0*CEItemdY, "★★★★", 5, g);
			draw_2.setString(CExplanationNumber + 12, CEItemX + CEItemdX, CEItemY + CEItemdY*1, "★★★", 5, g);
			draw_2.setString(CExplanationNumber + 13, CEItemX + CEItemdX, CEItemY + CEItemdY*2, "★★★", 5, g);
			// If languageMode is not 0, 1 or 2, this call does not write the name, grade, subject
			// or ability lines.
			switch (VariableManager.languageMode) {
				case 0:
					draw_2.setString(CExplanationNumber, nameX, nameY, "ミサキ", 30, 2, g);

					draw_2.setString(CExplanationNumber+14, CEItemX + CEItemdX, CEItemY + CEItemdY*3, "１ねん", 5, g);
					draw_2.setString(CExplanationNumber+15, CEItemX + CEItemdX, CEItemY + CEItemdY*4, "こくご" , 5, g);

					draw_2.setString(CExplanationNumber + 16, CESpecialX, CESpecialY, "いちやづけ", 25, 2, g);
					draw_2.setString(CExplanationNumber + 17, CESExpX, CESExpY, "ひとばんだけべんきょうする。", 0, g);
					draw_2.setString(CExplanationNumber + 18, CESExpX, CESExpY + CESExpdY, "『ついし』をぜんぶけす。", 0, g);
					// The Japanese ability text fits in two lines. Slots 69 and 70 are still
					// written with empty strings, so slots 50 and 64 to 70 are set for every
					// character and every language.
					draw_2.setString(CExplanationNumber + 19, CESExpX, CESExpY + CESExpdY*2, "", 0, g);
					draw_2.setString(CExplanationNumber + 20, CESExpX, CESExpY + CESExpdY*3, "" , 0, g);
					break;
				case 1:
					draw_2.setString(CExplanationNumber, nameX, nameY, "ミサキ", 30, 2, g);

					draw_2.setString(CExplanationNumber+14, CEItemX + CEItemdX, CEItemY + CEItemdY*3, "１年", 5, g);
					draw_2.setString(CExplanationNumber+15, CEItemX + CEItemdX, CEItemY + CEItemdY*4, "国語" , 5, g);

					draw_2.setString(CExplanationNumber + 16, CESpecialX, CESpecialY, "一夜漬け", 25, 2, g);
					draw_2.setString(CExplanationNumber + 17, CESExpX, CESExpY, "一晩で出来るだけ詰め込んで勉強する。", 0, g);
					draw_2.setString(CExplanationNumber + 18, CESExpX, CESExpY + CESExpdY, "画面内の『追試』を全て消せる。", 0, g);
					draw_2.setString(CExplanationNumber + 19, CESExpX, CESExpY + CESExpdY*2, "", 0, g);
					draw_2.setString(CExplanationNumber + 20, CESExpX, CESExpY + CESExpdY*3, "" , 0, g);
					break;
				case 2:
					draw_2.setString(CExplanationNumber, nameX, nameY, "Misaki", 30, 2, g);

					draw_2.setString(CExplanationNumber+14, CEItemX + CEItemdX, CEItemY + CEItemdY*3, "one year", 5, g);
					draw_2.setString(CExplanationNumber+15, CEItemX + CEItemdX, CEItemY + CEItemdY*4, "Japanese" , 5, g);

					draw_2.setString(CExplanationNumber + 16, CESpecialX, CESpecialY, "Overnight cramming", 25, 2, g);
					draw_2.setString(CExplanationNumber + 17, CESExpX, CESExpY, "You cram intensely as much as", 0, g);
					draw_2.setString(CExplanationNumber + 18, CESExpX, CESExpY + CESExpdY, "possible in one night.", 0, g);
					draw_2.setString(CExplanationNumber + 19, CESExpX, CESExpY + CESExpdY*2, "You can delete all of the", 0, g);
					draw_2.setString(CExplanationNumber + 20, CESExpX, CESExpY + CESExpdY*3, "\"Additional tests\"" , 0, g);
					break;
			}
			break;
		case 2:
			// Elena, Science
			draw_2.setString(CExplanationNumber + 11, CEItemX + CEItemdX, CEItemY + 0*CEItemdY, "★★★", 5, g);
			draw_2.setString(CExplanationNumber + 12, CEItemX + CEItemdX, CEItemY + CEItemdY*1, "★★★★★", 5, g);
			draw_2.setString(CExplanationNumber + 13, CEItemX + CEItemdX, CEItemY + CEItemdY*2, "★", 5, g);

			switch (VariableManager.languageMode) {
				case 0:
					draw_2.setString(CExplanationNumber, nameX, nameY, "エレナ", 30, 2, g);
					
					draw_2.setString(CExplanationNumber+14, CEItemX + CEItemdX, CEItemY + CEItemdY*3, "３ねん", 5, g);
					draw_2.setString(CExplanationNumber+15, CEItemX + CEItemdX, CEItemY + CEItemdY*4, "りか" , 5, g);

					draw_2.setString(CExplanationNumber + 16, CESpecialX, CESpecialY, "カンニング", 25, 2, g);
					draw_2.setString(CExplanationNumber + 17, CESExpX, CESExpY, "ひとのこたえをみる。", 0, g);
					draw_2.setString(CExplanationNumber + 18, CESExpX, CESExpY + CESExpdY, "もんだいの、こたえがわかる。", 0, g);
					draw_2.setString(CExplanationNumber + 19, CESExpX, CESExpY + CESExpdY*2, "", 0, g);
					draw_2.setString(CExplanationNumber + 20, CESExpX, CESExpY + CESExpdY*3, "" , 0, g);
					break;
				case 1:
					draw_2.setString(CExplanationNumber, nameX, nameY, "エレナ", 30, 2, g);

					draw_2.setString(CExplanationNumber+14, CEItemX + CEItemdX, CEItemY + CEItemdY*3, "３年", 5, g);
					draw_2.setString(CExplanationNumber+15, CEItemX + CEItemdX, CEItemY + CEItemdY*4, "理科" , 5, g);

					draw_2.setString(CExplanationNumber + 16, CESpecialX, CESpecialY, "カンニング", 25, 2, g);
					draw_2.setString(CExplanationNumber + 17, CESExpX, CESExpY, "他人の問題を盗み見る。", 0, g);
					draw_2.setString(CExplanationNumber + 18, CESExpX, CESExpY + CESExpdY, "問題の答えが分かるようになる。", 0, g);
					draw_2.setString(CExplanationNumber + 19, CESExpX, CESExpY + CESExpdY*2, "", 0, g);
					draw_2.setString(CExplanationNumber + 20, CESExpX, CESExpY + CESExpdY*3, "" , 0, g);
					break;
				case 2:
					draw_2.setString(CExplanationNumber, nameX, nameY, "Elena", 30, 2, g);

					draw_2.setString(CExplanationNumber+14, CEItemX + CEItemdX, CEItemY + CEItemdY*3, "three years", 5, g);
					draw_2.setString(CExplanationNumber+15, CEItemX + CEItemdX, CEItemY + CEItemdY*4, "Science" , 5, g);

					draw_2.setString(CExplanationNumber + 16, CESpecialX, CESpecialY, "Cheating", 25, 2, g);
					draw_2.setString(CExplanationNumber + 17, CESExpX, CESExpY, "You steel a glance at an answer of", 0, g);
					draw_2.setString(CExplanationNumber + 18, CESExpX, CESExpY + CESExpdY, "another person", 0, g);
					draw_2.setString(CExplanationNumber + 19, CESExpX, CESExpY + CESExpdY*2, "You can come to understand the", 0, g);
					draw_2.setString(CExplanationNumber + 20, CESExpX, CESExpY + CESExpdY*3, "answer to problem." , 0, g);
					break;
			}
			break;
		case 3:
			// Sera, Mathematics
			draw_2.setString(CExplanationNumber + 11, CEItemX + CEItemdX, CEItemY + 0*CEItemdY, "★", 5, g);
			draw_2.setString(CExplanationNumber + 12, CEItemX + CEItemdX, CEItemY + CEItemdY*1, "★★★★", 5, g);
			draw_2.setString(CExplanationNumber + 13, CEItemX + CEItemdX, CEItemY + CEItemdY*2, "★★★★★", 5, g);

			switch (VariableManager.languageMode) {
				case 0:
					draw_2.setString(CExplanationNumber, nameX, nameY, "セラ", 30, 2, g);
					
					draw_2.setString(CExplanationNumber+14, CEItemX + CEItemdX, CEItemY + CEItemdY*3, "２ねん", 5, g);
					draw_2.setString(CExplanationNumber+15, CEItemX + CEItemdX, CEItemY + CEItemdY*4, "すうがく" , 5, g);
					
					draw_2.setString(CExplanationNumber + 16, CESpecialX, CESpecialY, "まじめにがんばる", 25, 2, g);
					draw_2.setString(CExplanationNumber + 17, CESExpX, CESExpY, "せんせいに、まじめにやっていることを", 0, g);
					draw_2.setString(CExplanationNumber + 18, CESExpX, CESExpY + CESExpdY, "みせつける。", 0, g);
					draw_2.setString(CExplanationNumber + 19, CESExpX, CESExpY + CESExpdY*2, "『たいがくゲージ』をけして、", 0, g);
					draw_2.setString(CExplanationNumber + 20, CESExpX, CESExpY + CESExpdY*3, "『たんい』もちょっとけせる。", 0, g);
					break;
				case 1:
					draw_2.setString(CExplanationNumber, nameX, nameY, "セラ", 30, 2, g);

					draw_2.setString(CExplanationNumber+14, CEItemX + CEItemdX, CEItemY + CEItemdY*3, "２年", 5, g);
					draw_2.setString(CExplanationNumber+15, CEItemX + CEItemdX, CEItemY + CEItemdY*4, "数学" , 5, g);

					draw_2.setString(CExplanationNumber + 16, CESpecialX, CESpecialY, "真面目に頑張る", 25, 2, g);
					draw_2.setString(CExplanationNumber + 17, CESExpX, CESExpY, "教授に真面目さをアピールしつつ勉強", 0, g);
					draw_2.setString(CExplanationNumber + 18, CESExpX, CESExpY + CESExpdY, "する。", 0, g);
					draw_2.setString(CExplanationNumber + 19, CESExpX, CESExpY + CESExpdY*2, "『退学ゲージ』を消して、『単位』も", 0, g);
					draw_2.setString(CExplanationNumber + 20, CESExpX, CESExpY + CESExpdY*3, "いくつか消せる。" , 0, g);
					break;
				case 2:
					draw_2.setString(CExplanationNumber, nameX, nameY, "Sera", 30, 2, g);

					draw_2.setString(CExplanationNumber+14, CEItemX + CEItemdX, CEItemY + CEItemdY*3, "two years", 5, g);
					draw_2.setString(CExplanationNumber+15, CEItemX + CEItemdX, CEItemY + CEItemdY*4, "Mathematics" , 5, g);

					draw_2.setString(CExplanationNumber + 16, CESpecialX, CESpecialY, "Work Seriously", 25, 2, g);
					draw_2.setString(CExplanationNumber + 17, CESExpX, CESExpY, "You study to show off the diligence", 0, g);
					draw_2.setString(CExplanationNumber + 18, CESExpX, CESExpY + CESExpdY, "to Professor." , 0, g);
					draw_2.setString(CExplanationNumber + 19, CESExpX, CESExpY + CESExpdY*2, "You can delete \"Expulsion Gauge\" and", 0, g);
					draw_2.setString(CExplanationNumber + 20, CESExpX, CESExpY + CESExpdY*3, "several \"units\" ." , 0, g);
					break;
			}
			break;
		case 4:
			// Kimi, Social
			draw_2.setString(CExplanationNumber + 11, CEItemX + CEItemdX, CEItemY + 0*CEItemdY, "★★★★★", 5, g);
			draw_2.setString(CExplanationNumber + 12, CEItemX + CEItemdX, CEItemY + CEItemdY*1, "★★", 5, g);
			draw_2.setString(CExplanationNumber + 13, CEItemX + CEItemdX, CEItemY + CEItemdY*2, "★★", 5, g);

			switch (VariableManager.languageMode) {
				case 0:
					draw_2.setString(CExplanationNumber, nameX, nameY, "きみ", 30, 2, g);

					draw_2.setString(CExplanationNumber+14, CEItemX + CEItemdX, CEItemY + CEItemdY*3, "４ねん", 5, g);
					draw_2.setString(CExplanationNumber+15, CEItemX + CEItemdX, CEItemY + CEItemdY*4, "しゃかい" , 5, g);

					draw_2.setString(CExplanationNumber + 16, CESpecialX, CESpecialY, "ふりょうこうい", 25, 2, g);
					draw_2.setString(CExplanationNumber + 17, CESExpX, CESExpY, "ちょっとわるいことをする。", 0, g);
					draw_2.setString(CExplanationNumber + 18, CESExpX, CESExpY + CESExpdY, "『たんい』をいっぱいけせる。", 0, g);
					draw_2.setString(CExplanationNumber + 19, CESExpX, CESExpY + CESExpdY*2, "", 0, g);
					draw_2.setString(CExplanationNumber + 20, CESExpX, CESExpY + CESExpdY*3, "" , 0, g);
					break;
				case 1:
					draw_2.setString(CExplanationNumber, nameX, nameY, "君", 30, 2, g);

					draw_2.setString(CExplanationNumber+14, CEItemX + CEItemdX, CEItemY + CEItemdY*3, "４年", 5, g);
					draw_2.setString(CExplanationNumber+15, CEItemX + CEItemdX, CEItemY + CEItemdY*4, "社会" , 5, g);

					draw_2.setString(CExplanationNumber + 16, CESpecialX, CESpecialY, "不良行為", 25, 2, g);
					draw_2.setString(CExplanationNumber + 17, CESExpX, CESExpY, "ちょっとした不良行為を働く。", 0, g);
					draw_2.setString(CExplanationNumber + 18, CESExpX, CESExpY + CESExpdY, "『単位』を大量に消せる。", 0, g);
					draw_2.setString(CExplanationNumber + 19, CESExpX, CESExpY + CESExpdY*2, "", 0, g);
					draw_2.setString(CExplanationNumber + 20, CESExpX, CESExpY + CESExpdY*3, "" , 0, g);
					break;
				case 2:
					draw_2.setString(CExplanationNumber, nameX, nameY, "You", 30, 2, g);
					
					draw_2.setString(CExplanationNumber+14, CEItemX + CEItemdX, CEItemY + CEItemdY*3, "four years", 5, g);
					draw_2.setString(CExplanationNumber+15, CEItemX + CEItemdX, CEItemY + CEItemdY*4, "Social" , 5, g);
					
					draw_2.setString(CExplanationNumber + 16, CESpecialX, CESpecialY, "Hooliganism", 25, 2, g);
					draw_2.setString(CExplanationNumber + 17, CESExpX, CESExpY, "You commit a slight bad act.", 0, g);
					draw_2.setString(CExplanationNumber + 18, CESExpX, CESExpY + CESExpdY, "You can delete many \"units\".", 0, g);
					draw_2.setString(CExplanationNumber + 19, CESExpX, CESExpY + CESExpdY*2, " ", 0, g);
					draw_2.setString(CExplanationNumber + 20, CESExpX, CESExpY + CESExpdY*3, "" , 0, g);
					break;
			}
			break;
		}

	}

	/**
	 * Shows three answer choices stacked vertically, each one a frame plus a text label with its
	 * own animation. removeExpQ takes them down using the same IDs.
	 */
	public void setExplanaionQuestion(Graphics2D g) {
		String[] str = new String[3];

		// Only modes 0, 1 and 2 fill str. Any other value leaves its entries null when they are
		// passed to setString.
		switch (VariableManager.languageMode) {
		case 0:
			str[0] = "せつめいを、きく";
			str[1] = "せつめいを、きかない";
			str[2] = "にどと、せつめいをきかない";
			break;
		case 1:
			str[0] = "説明を聞く";
			str[1] = "説明を聞かない";
			str[2] = "二度と説明を聞かない";
			break;
		case 2:
			str[0] = "Hear the description";
			str[1] = "Hear no description";
			str[2] = "You will never hear the description again.";
			break;
		}

		// Index i is also the order of the choices. Choice 0 hears the explanation, 1 declines it,
		// and 2 declines it for good.
		for(int i=0; i<3; i++)
		{
			// The frame takes ID 100 + i and its label takes 110 + i at the same position. This
			// +10 offset must stay in step with removeExpQ.
			draw_2.setFrame(ExpQNumber + i, ExpQX , ExpQY + ExpQdY * i, 0, 0, 0.8f, 1, 2);
			draw_2.setString(ExpQNumber + 10 + i, ExpQX , ExpQY + ExpQdY * i, 0.0f, str[i], 20, 2, g);

			// The frame is given the size 450 by 80. The label uses the other setAnimation
			// overload with 1.0f.
			anime.setAnimation(ExpQNumber + i, ExpQSizeX, ExpQSizeY, 10L);
			anime.setAnimation(ExpQNumber + 10 + i, 1.0f, 0, 10);
		}
	}

	/**
	 * Removes exactly the six elements that setExplanaionQuestion created, IDs 100 to 102 and 110
	 * to 112. The character explanation slots are left untouched.
	 */
	public void removeExpQ() {
		for(int i=0; i<3; i++)
		{
			draw_2.removePicture(ExpQNumber + i);
			draw_2.removePicture(ExpQNumber + 10 + i);
		}
	}

}
