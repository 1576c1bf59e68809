package draw;
import java.awt.Graphics2D;
import main.VariableManager;

public class DrawPackage{

	private DrawManager draw_2;
	private AnimationManager anime;
	
	//コンフィグメニュー
	int coFrameNumber = 100;
	int coFrameX = 600;
	int coFrameY = 450;
	long coFrameWait = 10L;
	
	int languageModeNumber = 110;
	int LMAlterNumber = 120;
	
	int keyConfigNumber = 130;
	int KCAlterNumber = 140;
	int KCSubAlterNumber = 150;
	
	int mouseModeNumber = 170;
	int MMSwitchNumber = 180;
	
	int BGMVolumeNumber = 190;
	
	int SEVolumeNumber = 210;
	
	int cursolNumber = 200;
	
	int explanationNumber = 300;
	
	public void removeConfig(){
		
		// Each element gets the same wait for its animation and its removal, so it disappears as
		// the animation ends.
		anime.setAnimation(coFrameNumber, coFrameX, coFrameY, 0, 0, 0.0F, (int)coFrameWait);
		draw_2.removePicture(coFrameNumber, (int)coFrameWait);
		
		anime.setAnimation(coFrameNumber + 1, coFrameX, coFrameY, 0, 0, 0.0F, (int)coFrameWait);
		draw_2.removePicture(coFrameNumber + 1, (int)coFrameWait);
		
		anime.setAnimation(languageModeNumber, coFrameX, coFrameY, 0.0F, (int)coFrameWait);
		draw_2.removePicture(languageModeNumber, (int)coFrameWait);
		
		for(int i = 0; i < 3; i++){
			anime.setAnimation(LMAlterNumber + i, coFrameX, coFrameY, 0.0F, (int)coFrameWait);
			draw_2.removePicture(LMAlterNumber + i, (int)coFrameWait);
		}
		
		
		anime.setAnimation(keyConfigNumber, coFrameX, coFrameY, 0.0F, (int)coFrameWait);
		
		for(int i = 0; i < 4; i++){
			anime.setAnimation(KCAlterNumber + i, coFrameX, coFrameY, 0.0F, (int)coFrameWait);
			draw_2.removePicture(KCAlterNumber + i, (int)coFrameWait);
			
			if(i < 3){
				// This adds ids 145 to 147 next to 140 to 143.
				anime.setAnimation(KCAlterNumber + 5 + i, coFrameX, coFrameY, 0.0F, (int)coFrameWait);
				draw_2.removePicture(KCAlterNumber + 5 + i, (int)coFrameWait);
			}
		}
		
		for(int i = 0; i < 8; i++){
			anime.setAnimation(KCSubAlterNumber + i, coFrameX, coFrameY, 0.0F, (int)coFrameWait);
			draw_2.removePicture(KCSubAlterNumber + i, (int)coFrameWait);
			
			// The second row uses ids 160 to 167, which stays below mouseModeNumber at 170.
			anime.setAnimation(KCSubAlterNumber + 10 + i, coFrameX, coFrameY, 0.0F, (int)coFrameWait);
			draw_2.removePicture(KCSubAlterNumber + 10 + i, (int)coFrameWait);	
		}
		
		anime.setAnimation(mouseModeNumber, coFrameX, coFrameY, 0.0F, (int)coFrameWait);
		draw_2.removePicture(mouseModeNumber, (int)coFrameWait);
		
		anime.setAnimation(MMSwitchNumber, coFrameX, coFrameY, 0.0F, (int)coFrameWait);
		draw_2.removePicture(MMSwitchNumber, (int)coFrameWait);
		
		anime.setAnimation(BGMVolumeNumber, coFrameX, coFrameY, 0.0F, (int)coFrameWait);
		draw_2.removePicture(BGMVolumeNumber, (int)coFrameWait);
		
		anime.setAnimation(BGMVolumeNumber + 1, coFrameX, coFrameY, 0.0F, (int)coFrameWait);
		draw_2.removePicture(BGMVolumeNumber + 1, (int)coFrameWait);
		
		anime.setAnimation(SEVolumeNumber, coFrameX, coFrameY, 0.0F, (int)coFrameWait);
		draw_2.removePicture(SEVolumeNumber, (int)coFrameWait);
		
		anime.setAnimation(SEVolumeNumber + 1, coFrameX, coFrameY, 0.0F, (int)coFrameWait);
		draw_2.removePicture(SEVolumeNumber + 1, (int)coFrameWait);
				
		anime.setAnimation(cursolNumber, 0.0F, 0);
		draw_2.removePicture(cursolNumber, (int)coFrameWait);
		
		
		draw_2.removePicture(explanationNumber);
		draw_2.removePicture(explanationNumber + 1);
		draw_2.removePicture(explanationNumber + 2);
		draw_2.removePicture(explanationNumber + 4);
		draw_2.removePicture(explanationNumber + 5);
		draw_2.removePicture(explanationNumber + 6);
		draw_2.removePicture(explanationNumber + 7);
		
		
		
	}
	
	//ロード中の表示（ドットの数はcountに応じて0～2個で変化）
	public void nowLoading(Graphics2D g, int i, boolean flag){
		if(flag){
			String str = "Now Loading";
			
			for(int j = 0; j < (i/10) % 3; j++){
				str += ".";
			}
			// The black backdrop takes the id one below the text, so the text draws over it. Both
			// ids sit at the top of the int range.
			draw_2.setImage(Integer.MAX_VALUE - 1, 0, 0, 1.0, 0, DrawManager.picture.getBackBlack());
			draw_2.setString(Integer.MAX_VALUE, 600, 450, str, 80, 2, g);
		}else {
			// Both ids must be removed here, or the backdrop stays on screen.
			draw_2.removePicture(Integer.MAX_VALUE - 1);
			draw_2.removePicture(Integer.MAX_VALUE);
		}
	}
	
	
	/**
	 * Numbers 1 to 4 are valid in language modes 0 to 2. Any other number or mode gives null.
	 */
	private String getSpecialSkillName(int number){
		
		switch(VariableManager.languageMode){
		case 0:{
			
			if(number == 1)return "いちやづけ";
			if(number == 2)return "カンニング";
			if(number == 3)return "まじめにがんばる";
			if(number == 4)return "ふりょうこうい";
			else return null;
		}
		case 1:{
			if(number == 1)return "一夜漬け";
			if(number == 2)return "カンニング";
			if(number == 3)return "真面目に頑張る";
			if(number == 4)return "不良行為";
			else return null;
		}
		case 2:{
			if(number == 1)return "Overnight Cramming";
			if(number == 2)return "Cheating";
			if(number == 3)return "Work Seriously";
			if(number == 4)return "Hooliganism";
			else return null;
		}
		}
		
		return null;
		
	}
	
	
}
