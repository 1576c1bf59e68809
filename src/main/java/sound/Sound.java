/*
 * Loads sound effects and music from sound/<name>.wav resources into Clip fields that all
 * instances share statically. The constructor loads every clip except the logo one, which logo
 * loads when called. Effects restart from the first frame on each call, while music loops until it
 * is stopped. The volume setters convert the percentages in VariableManager into decibels of
 * master gain, with music set at half the stored BGM value.
 */
package sound;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;

import main.VariableManager;

/**
 * 音声情報をまとめているクラスです。
 */
public class Sound {
	private static Clip logoSE;			//ロゴ表示時の効果音
	private static Clip cursorSE;			//カーソルを変えたときの効果音
	private static Clip decisionSE;		//決定した時の効果音
	private static Clip cancelSE;			//キャンセルした時の効果音
	private static Clip rightSE;
	private static Clip wrongSE;
	private static Clip skillSE;
	private static Clip titleBGM;			//タイトル画面のBGM
	private static Clip playBGM;			//Tsumutsumuのゲーム中のBGM
	private static Clip gameoverBGM;		//ゲームオーバー時のBGM

	public Sound()
	{
		cursorSE=soundSet("cursor");
		decisionSE=soundSet("decision");
		cancelSE=soundSet("cancel");
		rightSE=soundSet("right");
		wrongSE=soundSet("wrong");
		skillSE=soundSet("skill");
		titleBGM=soundSet("QUAVETIA_title");
		playBGM=soundSet("QUAVETIA_main");
		gameoverBGM=soundSet("gameover");
	}

	/**
	 * 音が出るものの音量を変更
	 */
	public static void setSEVolume(){
		controlByLinearScalar(cursorSE,VariableManager.SEVolume);
		controlByLinearScalar(decisionSE,VariableManager.SEVolume);
		controlByLinearScalar(cancelSE,VariableManager.SEVolume);
		controlByLinearScalar(rightSE,VariableManager.SEVolume);
		controlByLinearScalar(wrongSE,VariableManager.SEVolume);
		controlByLinearScalar(skillSE,VariableManager.SEVolume);
	}

	public static void setBGMVolume(){
		controlByLinearScalar(titleBGM,VariableManager.BGMVolume/2);
		controlByLinearScalar(playBGM,VariableManager.BGMVolume/2);
		controlByLinearScalar(gameoverBGM,VariableManager.BGMVolume/2);
	}

	//音を解放する
	public static void Close(){
		logoSE.close();
		cursorSE.close();
		decisionSE.close();
		cancelSE.close();
		rightSE.close();
		wrongSE.close();
		skillSE.close();
		titleBGM.close();
		playBGM.close();
		gameoverBGM.close();
	}

	public void logo(){
		logoSE=soundSet("logo");
		sound(logoSE);
	}

	public void releseLogo(){
		logoSE.stop();
	}

	public void cursor(){
		sound(cursorSE);
	}

	public void decision(){
		sound(decisionSE);
	}

	public void cancel(){
		sound(cancelSE);
	}

	public void right(){
		sound(rightSE);
	}

	public void wrong(){
		sound(wrongSE);
	}

	public void skill(){
		sound(skillSE);
	}

	public void titleBGM(){
		loopSound(titleBGM);
	}

	public void stopTitleBGM(){
		titleBGM.stop();
	}

	/**
	 * The choose screen shares the title clip, so stopping either one stops both.
	 */
	public void chooseBGM(){
		loopSound(titleBGM);
	}

	public void stopChooseBGM(){
		titleBGM.stop();
	}

	public void playBGM(){
		loopSound(playBGM);
	}

	public void stopPlayBGM(){
		playBGM.stop();
	}

	public void gameoverBGM(){
		loopSound(gameoverBGM);
	}

	public void stopGameoverBGM(){
		gameoverBGM.stop();
	}

	private void sound(Clip clip)
	{
		// Rewinding first lets an effect play again from the start after it has already played to
		// the end.
		clip.setFramePosition(0);
		clip.start();

	}
	private void loopSound(Clip clip)
	{
		// There is no rewind here, so a track that was stopped resumes from the position where
		// stop left it.
		clip.loop(Clip.LOOP_CONTINUOUSLY);
	}
	private Clip soundSet(String pass)
	{
		Clip clip = null;
		try {
			//再生準備
			clip = AudioSystem.getClip();
			// The resource is looked up through the class loader from the classpath root. If it is
			// missing or cannot be opened, the stack trace is printed and the returned clip may be
			// null or unopened.
			AudioInputStream in = AudioSystem.getAudioInputStream(this.getClass().getClassLoader().getResource("sound/"+pass+".wav"));
			clip.open(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return clip;
	}

	private static void controlByLinearScalar(Clip clip, double linearScalar) {
		// Volume is a percentage. For example, 50 becomes 0.5, log10 gives about -0.301, and times
		// 20 that is about -6.02 dB. A value of 100 gives 0 dB.
		linearScalar/=100;
		FloatControl control = (FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN);
		control.setValue((float)Math.log10(linearScalar) * 20.0f);
	}
}
