/*
 * Queues a fixed opening into a shared Story: a background, two characters at ids 10 and 11 that
 * start at x -200 and 1400 and move to 200 and 1000 over 30, a pause of 600, and two lines of
 * dialogue.
 */
package story;

import draw.DrawManager;

/**
 * よく使うストーリーをまとめたクラス
 *
 */
public class StoryPackage {
	private static Story	story;

	public StoryPackage(Story s) {
		story=s;	//割り当て
	}

	/**
	 * オープニング(仮)を再生します。
	 */
	public void setOpenig(){
		story.setStory(DrawManager.picture.getOnePlayBackground(),0,0,0,1,0);
		story.setStory(DrawManager.picture.getCharacter(1,0),10,-200,400,1,2);
		story.setStory(DrawManager.picture.getCharacter(2,0),11,1400,400,1,2);
		story.setStory(10,200,400,30);
		story.setStory(11,1000,400,30);
		story.setStroy(600);
		story.setStory("こんな感じでセリフとかキャラを表示できる。");
		story.setStory("機能としては、\\s[50]文字を大きく\\s[20]したり、\n"
				+ "改行したり、\\c[2]色を変えたり\\c[0]\\p[50]表示速度を変えたり\\p[500]自動的にフレームの端に到達したら改行したり・・・");
	}
}
