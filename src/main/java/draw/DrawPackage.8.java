package draw;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;

import main.KeyManager;
import main.VariableManager;

/**
 * Draws the configuration screen's entries, the key labels, the mouse switch
 * and the volume readouts, selected by a mode number.
 */
public class DrawPackage {

	private DrawManager draw_2;

	int alterNumber = 5;		//コンフィグ文字
	int alterX = 1050;
	int alterY = 520;
	int alterdX = - 90;
	int alterdY = 80;

	int KCAlterNumber = 140;	//キーコンフィグ文字
	int KCAlterX = 160;
	int KCAlterY = 230;
	int KCAlterdX = 340;
	int KCAlterdY = 55;

	int KCSubAlterNumber = 150;	//キーコンフィグ文字（サブ）
	int KCSAlterX = 180;
	int KCSAlterY = 440;
	int KCSAlterdX = 170;
	int KCSAlterdY = 50;
	int KCSAlterDX = 270;

	int MMSwitchNumber = 180;	//マウスモードONかOFFか
	int MMSwitchX = 500;
	int MMSwitchY = 650;

	int BGMVolumeNumber = 190; //BGM音量

	int BGMVolumeX = 140;
	int BGMVolumeY = 730;

	int BGMVolumedX = 360;

	int SEVolumeNumber = 210; //SE音量

	int SEVolumedY = 60;

	/**
	 * Redraws only the part named by mode, and a mode outside 0 to 10 draws nothing. The first
	 * number passed to each set call is the entry's fixed number, so the key labels take 145 to
	 * 147 and 160 to 167.
	 */
	public void redrawConfig(int mode, Graphics2D g) {

		switch(mode){
			case 0:
				this.drawConfig(g, false);
				// Entry i goes at (1050 - 90i, 520 + 80i), so the five entries step left and down;
				// i = 4 gets number 9 at (690, 840).
				for(int i = 0; i < 5; i++){
					// A languageMode other than 0, 1 or 2 sets no entry image.
					switch(VariableManager.languageMode){//現在の設定言語に合わせた言語をセット
					case 0:
						draw_2.setImage(alterNumber + i, alterX + alterdX * i, alterY + alterdY * i, 1.0, 2,
								DrawManager.picture.getTitleEasySelection(i));
						break;
					case 1:
						draw_2.setImage(alterNumber + i, alterX + alterdX * i, alterY + alterdY * i, 1.0, 2,
								DrawManager.picture.getTitleNormalSelection(i));
						break;
					case 2:
						draw_2.setImage(alterNumber + i, alterX + alterdX * i, alterY + alterdY * i, 1.0, 2,
								DrawManager.picture.getTitleEnglishSelection(i));
						break;
					}
				}
				  break;
			case 1:
				// Cases 1 to 3 share x = 500, with rows 55 px apart starting at y = 230.
				draw_2.setString(KCAlterNumber + 5, KCAlterX + KCAlterdX, KCAlterY, KeyEvent.getKeyText(KeyManager.getDecision()), 2, g);
				  break;
			case 2:
				draw_2.setString(KCAlterNumber + 6, KCAlterX + KCAlterdX, KCAlterY + KCAlterdY, KeyEvent.getKeyText(KeyManager.getCancel()), 2, g);
				  break;
			case 3:
				draw_2.setString(KCAlterNumber + 7, KCAlterX + KCAlterdX, KCAlterY + KCAlterdY * 2, KeyEvent.getKeyText(KeyManager.getSub()), 2, g);
				  break;
			case 4:
				// The left column takes 160 to 163 at x = 350, the right column 164 to 167 at x =
				// 620. Each of cases 4 to 7 fills one row, 50 px below the last.
				draw_2.setString(KCSubAlterNumber + 10, KCSAlterX + KCSAlterdX, KCSAlterY, KeyEvent.getKeyText(KeyManager.getOne()), 2, g);
				draw_2.setString(KCSubAlterNumber + 14, KCSAlterX + KCSAlterdX + KCSAlterDX, KCSAlterY, KeyEvent.getKeyText(KeyManager.getFive()), 2, g);
				  break;
			case 5:
				draw_2.setString(KCSubAlterNumber + 11, KCSAlterX + KCSAlterdX, KCSAlterY + KCSAlterdY, KeyEvent.getKeyText(KeyManager.getTwo()), 2, g);
				draw_2.setString(KCSubAlterNumber + 15, KCSAlterX + KCSAlterdX + KCSAlterDX, KCSAlterY + KCSAlterdY, KeyEvent.getKeyText(KeyManager.getSix()), 2, g);
				  break;
			case 6:
				draw_2.setString(KCSubAlterNumber + 12, KCSAlterX + KCSAlterdX, KCSAlterY + KCSAlterdY * 2, KeyEvent.getKeyText(KeyManager.getThree()), 2, g);
				draw_2.setString(KCSubAlterNumber + 16, KCSAlterX + KCSAlterdX + KCSAlterDX, KCSAlterY + KCSAlterdY * 2, KeyEvent.getKeyText(KeyManager.getSeven()), 2, g);
				  break;
			case 7:
				draw_2.setString(KCSubAlterNumber + 13, KCSAlterX + KCSAlterdX, KCSAlterY + KCSAlterdY * 3, KeyEvent.getKeyText(KeyManager.getFour()), 2, g);
				draw_2.setString(KCSubAlterNumber + 17, KCSAlterX + KCSAlterdX + KCSAlterDX, KCSAlterY + KCSAlterdY * 3, KeyEvent.getKeyText(KeyManager.getEight()), 2, g);
				  break;
			case 8:
				String str;
				if(VariableManager.mouseMode){
					str = "ON";
				} else {
					str = "OFF";
				}
				draw_2.setString(MMSwitchNumber, MMSwitchX, MMSwitchY, str, 30, 2, g);
			    break;
			case 9:
				draw_2.setString(BGMVolumeNumber + 1, BGMVolumeX + BGMVolumedX, BGMVolumeY, String.valueOf(VariableManager.BGMVolume), 30, 2, g);
				break;
			case 10:
				// This reuses the BGM x, so the SE value sits 60 px under the BGM value, at (500,
				// 790).
				draw_2.setString(SEVolumeNumber + 1, BGMVolumeX + BGMVolumedX, BGMVolumeY + SEVolumedY, String.valueOf(VariableManager.SEVolume), 30, 2, g);
				break;
		}
	}
}
