package draw;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * Holds the picture ids and layout values for the character-choice and one-play screens and places
 * pictures through DrawManager by id.
 */
public class DrawPackage {
	private DrawManager draw_2;

	/* CFrameTitleNumber~ */
	int CFrameTitleNumber = 0;
	int CEFrameNumber = 10;
	int CEFNNumber = 11;
	int CAlterNumber = 20;
	int CAExplanationNumber = 30;
	int CharaNumber = 40;
	int CExplanationNumber = 50;
	int ExpQNumber = 100;
	@SuppressWarnings("unused")
	public void removeChooseCharacter() {
		draw_2.removePicture(CFrameTitleNumber); // Title
		/* exp & Alter */
		draw_2.removePicture(CEFrameNumber);
		draw_2.removePicture(CEFNNumber);
		for (int i = 0; i < 4; i++) {
			draw_2.removePicture(CAlterNumber + i);
		}
		draw_2.removePicture(CAExplanationNumber);
		draw_2.removePicture(CAExplanationNumber + 1);
		draw_2.removePicture(CAExplanationNumber + 2);
		// chara
		draw_2.removePicture(CharaNumber);
		// explan
		draw_2.removePicture(CExplanationNumber); // left 0
		draw_2.removePicture(CExplanationNumber + 1); // right 1
		draw_2.removePicture(CExplanationNumber + 2); // num
		draw_2.removePicture(CExplanationNumber + 3); // s
		draw_2.removePicture(CExplanationNumber + 4); // attack
		draw_2.removePicture(CExplanationNumber + 5); // counter

		// Ids 56 to 60 are not removed; this covers 61 to 70.
		draw_2.removePicture(CExplanationNumber + 11);
		draw_2.removePicture(CExplanationNumber + 12);
		draw_2.removePicture(CExplanationNumber + 13);
		draw_2.removePicture(CExplanationNumber + 14); // length3
		draw_2.removePicture(CExplanationNumber + 15);
		draw_2.removePicture(CExplanationNumber + 16);
		draw_2.removePicture(CExplanationNumber + 17);
		draw_2.removePicture(CExplanationNumber + 18);
		draw_2.removePicture(CExplanationNumber + 19);
		draw_2.removePicture(CExplanationNumber + 20);

		// Removes ids 100-102 and 110-112.
		for (int i = 0; i < 3; i++) {
			draw_2.removePicture(ExpQNumber + i);
			draw_2.removePicture(ExpQNumber + 10 + i);
		}

	}

	int mode = 0;
	int scoreNumber = 10;
	int scoreX = 20;
	int scoreY = 10;

	int scoreNNumber = 15;
	int scoreNdX = 170;
	int scoreNdY = 42;
	int scoreNSize = 30;

	int gaugeNumber = 20;
	int gaugeX = 40;
	int gaugeY = 400;

	int QSentenceNumber = 30;
	int QSentenceX = 40;
	int QSentenceY = 140;
	int QSentenceLength = 480;
	int QSentenceSize = 25;
	int QSentenceFont = 2;
	int QSentenceSpeed = 200;

	int QKindNumber = 40;
	int QKindX = 550;
	int QKindY = 450;
	int QKindSentenceSize = 20;

	int AFrameNumber = 50;
	int AFrameX = 300;
	int AFrameY = 700;
	int ASentenceNumber = 60;
	int ASentenceY = 550;
	int ASentencedY = 100;
	int ASFontSize = 22;
	int ASFont = 2;

	int charaNumber = 100;
	int charaX = 880;
	int charaY = 900;
	int charaSizeX = 220;
	int charaSizeY = 360;

	int SerifFrameNumber = 110;
	int SFrameX = 880;
	int SFrameY = 680;
	int frameType = 1;
	float FrameAlpha = 0.8f;
	int SSentenceNumber = 120;
	int SSentenceX = 1025;
	int SSentenceY = 570;

	int AFAlterNumber = 200;

	int rightNumber = 300;
	int wrongNumber = 301;
	int OX_X = 300;
	int OX_Y = 250;
	int answerDelay = 20;

	int professorGNumber = 400;
	int professorGX = 240;
	int professorGY = 20;
	int professorGW = 300;
	int professorGdY = 30;
	int professorNumber = 500;
	int professorX = 1210;
	int professorY = 220;
	
	int cutinNumber = 600;
	int cutinY = 620;
	int tsumuBufferNumber = 800;
	
	int OnePlayExplanationNumber = 2000;

	int gameoverNumber = 1000;
	int gameoverAlterX = 600;
	int gameoverAlterY = 250;
	int gameoverAlterSizeX = 340;
	int gameoverAlterSizeY = 80;
	int gameoverAlterdY = 125;
	boolean[] selected;

	public void drawOnePlayView(Graphics2D g, int QChara, int QDifficulty) {
		/* background */
		draw_2.setImage(0, 0, 0, 1.0, 0, DrawManager.picture.getOnePlayBackground());
		draw_2.setImage(1, 600, 250, 1180, 500, 2, DrawManager.picture.getBlackBoard());
		/* score */
		draw_2.setImage(scoreNumber, scoreX, scoreY, 1.0, 0, DrawManager.picture.getScore());
		/* gauge */
		draw_2.setImage(gaugeNumber, gaugeX, gaugeY, 1.0, 0, DrawManager.picture.getGaugeBox());
		setGauge(0, 0, 1.0);
		/* score number */
		drawScore(0, g);
		/* character */
		draw_2.setImage(charaNumber, charaX, charaY, 0.6, 4, DrawManager.picture.getCharacter(QChara, 1));
		draw_2.setImage(charaNumber + 1, charaX, charaY, 1.0, 3, DrawManager.picture.getSpecialGaugeIcon());
		// Same row as the icon, shifted 20 to the right.
		draw_2.setImage(charaNumber + 2, charaX + 20, charaY, 1.0, 3, DrawManager.picture.getSpecialGaugeBox());
		/* serif */
		draw_2.setImage(SerifFrameNumber, SFrameX, SFrameY, 1.0, FrameAlpha, 3, DrawManager.picture.getSerif());
		/* professor */
		if (QDifficulty > 0) {
			draw_2.setImage(professorGNumber, professorGX, professorGY + professorGdY, 1.0, 1, DrawManager.picture.getProfessorGaugeIcon());
			// The box is stretched to 300 wide, keeping the gauge box icon's own height.
			draw_2.setImage(professorGNumber + 1, professorGX, professorGY + professorGdY, professorGW,
					DrawManager.picture.getGaugeBox().getIconHeight(), 0, DrawManager.picture.getGaugeBox());
		}
		draw_2.setImage(professorGNumber + 2, professorGX, professorGY, 1.0, 1, DrawManager.picture.getSuspensionGaugeIcon());
		draw_2.setImage(professorGNumber + 3, professorGX, professorGY, professorGW,
				DrawManager.picture.getGaugeBox().getIconHeight(), 0, DrawManager.picture.getGaugeBox());
		drawDefaultSerif(g);
	}

	public void tsumuBufferSet(BufferedImage tsumuBuffer, boolean mini) {
		double per = 1.0;
		if(mini){
			// The mini view keeps only the top-left 336x270 area and scales it by 420/252 (about
			// 1.667), so it is drawn 560x450. getSubimage shares pixel data with the passed image
			// and throws if that image is smaller than 336x270.
			tsumuBuffer = tsumuBuffer.getSubimage(0, 0, 336, 270);
			per = (420.0 / 252.0);
		}
		draw_2.setImage(tsumuBufferNumber, 560, 0, per, 0, new ImageIcon(tsumuBuffer));
	}
	public void tsumuBufferRemove(){
		draw_2.removePicture(tsumuBufferNumber);
	}

}
