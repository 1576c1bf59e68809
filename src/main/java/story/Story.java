/*
 * Plays a scripted sequence of steps queued by the setStory overloads: showing or moving pictures,
 * showing dialogue, clearing it and pausing. story is called repeatedly with the current
 * Graphics2D. Each call runs queued steps in order until one must wait for input or time, and
 * returns true once the queue is empty. Steps act through DrawManager and AnimationManager. All
 * state, including the queue, is static, so every Story instance shares it.
 */
package story;

import draw.AnimationManager;
import draw.DrawManager;

import java.awt.Graphics2D;
import java.util.ArrayList;

import javax.swing.ImageIcon;

import main.KeyManager;
import main.MouseManager;

import tool.Wait;

/**
 * 画面上にナレーションテキストや画像を表示してストーリーを表現するクラスです。
 *
 */
public class Story {
	private static ArrayList<StoryInformaiton> stories;		//ストーリーの情報
	private static DrawManager		draw;					//描画班
	private static AnimationManager	anime;					//アニメーション班
	private static KeyManager		key;					//キーがクリックされたかどうか
	private static MouseManager		mouse;
	private static Wait				wait;					//待機時間
	/**
	 * next decides whether the head step is removed. It starts true and only a dialogue step
	 * changes it, so other steps are dequeued as soon as they run.
	 */
	private static boolean next;
	/**
	 * ed records that the current line's frame and text are already drawn, so later calls do not
	 * draw them again.
	 */
	private static boolean ed;
	/**
	 * ストーリーを表示するクラスのコンストラクタです。
	 * @param drawManager DrawManager
	 * @param animationManager AnimationManager
	 */
	public Story(DrawManager drawManager,AnimationManager animationManager,KeyManager keyManager,MouseManager mouseManager)
	{
		this.draw=drawManager;
		this.anime=animationManager;
		this.key=keyManager;
		this.mouse=mouseManager;

		stories=new ArrayList<StoryInformaiton>();
		wait=new Wait(0);
		this.ed=false;
		this.next=true;
	}

	/**
	 * ストーリーを表示します。
	 * @return	表示が終わったらtrueになります
	 */
	public boolean story(Graphics2D g){
		// While wait.isWait() holds, the call returns at once without running any step.
		if(wait.isWait())
		{
			return false;

		}
		boolean loop=true;
		do
		{
			// A step that sets loop to false ends this call after its own removal check, and the
			// remaining steps run on a later call.
			if(!loop)
			{
				break;
			}
			// The queue must be non-empty here, because get(0) throws on an empty list.
			StoryInformaiton s=stories.get(0);
			switch(s.mode)
			{
				case StoryInformaiton.MODE_IMAGE_SHOW:
					draw.setImage(s.pictureNumber,s.x,s.y,s.width,s.height,s.pictureType,s.picture);
					loop = true;
					break;
				case StoryInformaiton.MODE_IMAGE_MOVE:
					if(s.width > 0 && s.alpha > 0 && s.rad > 0)
					{
						anime.setAnimation(s.pictureNumber,s.x,s.y,s.width,s.height,s.rad,s.alpha,s.wait,s.delay);
					}
					// setStory(int,int,int,int) passes -1 for width, alpha and rad, so moves
					// queued by it take this position-only branch.
					if(s.width < 0 && s.alpha < 0 && s.rad < 0)
					{
						anime.setAnimation(s.pictureNumber,s.x,s.y,s.wait,s.delay);
					}
					loop = true;
					break;
				case StoryInformaiton.MODE_IMAGE_CHANGE:
					anime.setAnimation(s.picture.getImage(),s.pictureNumber,s.wait,s.delay);
					loop = true;
					break;
				case StoryInformaiton.MODE_IMAGE_DELETE:
					draw.removePicture(s.pictureNumber,s.wait);
					loop = true;
					break;
				case StoryInformaiton.MODE_SERIF_SHOW:
					if(!ed)
					{
						// The ids Integer.MAX_VALUE-1 and Integer.MAX_VALUE are reserved for the
						// dialogue frame and its text. A click removes only the text, and a later
						// serif-delete step removes the frame.
						draw.setFrame(Integer.MAX_VALUE-1,600,780,1100,200,1,2);
						draw.setExtendedString(Integer.MAX_VALUE,80,710,1040,
								s.serif,
								0,g,10);
						ed=true;
					}
					// This is polled on every call. Until the decision key is pressed or the mouse
					// is clicked, next stays false, the step stays at the head and the call
					// returns false.
					next = key.isDecisionPressed() || mouse.isClicked();
					if(next)
					{
						draw.removePicture(Integer.MAX_VALUE);
					}
					loop = false;
					break;
				case StoryInformaiton.MODE_SERIF_DELETE:
					draw.removePicture(Integer.MAX_VALUE-1);
					// loop keeps its value from the previous step, which was true, so processing
					// continues.
					break;
				case StoryInformaiton.MODE_WAIT:
					// The timer starts now and the step is removed because next is still true. The
					// following calls return early while the timer runs.
					wait=new Wait(s.wait);
					loop = false;
					break;
			}
			if(next)
			{
				stories.remove(0);
				ed=false;
			}
			if(stories.isEmpty())
			{
				return true;
			}
		}while(true);
		return false;
	}

	/**
	 * ストーリーに画像を表示する設定をします。Or オープニングに画像を表示する設定をします。
	 * @param picture		表示する画像
	 * @param pictureNumber	画像の番号
	 * @param x				画像のX座標
	 * @param y				画像のY座標
	 * @param per			画像サイズの割合
	 * @param pictureType	画像の種類
	 */
	public void setStory(ImageIcon picture,int pictureNumber,int x,int y,double per,int pictureType){
		// The size is the icon size times per, truncated. For example, an 800x600 picture at 0.5
		// becomes 400x300.
		stories.add(new StoryInformaiton(StoryInformaiton.MODE_IMAGE_SHOW,picture,pictureNumber,x,y,(int)(picture.getIconWidth()*per),(int)(picture.getIconHeight()*per),1.0f,0,pictureType,0,0));
	}

	/**
	 * ストーリーに画像を表示する設定をします。Or オーフニングに画像を表示する設定をします。
	 * @param picture		表示する画像(ImageIcon型)
	 * @param pictureNumber	画像の番号
	 * @param x				画像のX座標
	 * @param y				画像のY座標
	 * @param width			画像の幅
	 * @param height		画像の高さ
	 * @param pictureType	画像の種類
	 */
	public void setStory(ImageIcon picture,int pictureNumber,int x,int y,int width,int height,int pictureType){
		stories.add(new StoryInformaiton(StoryInformaiton.MODE_IMAGE_SHOW,picture,pictureNumber,x,y,width,height,1.0f,0,pictureType,0,0));
	}

	/**
	 * ストーリーに画像を移動させる設定をします。Or オーフニングに画像を移動させる設定をします。
	 * @param pictureNumber	動かす画像の番号
	 * @param x				移動先のX座標
	 * @param y				移動先のY座標
	 * @param wait			移動にかける時間
	 */
	public void setStory(int pictureNumber,int x,int y,int wait){
		stories.add(new StoryInformaiton(StoryInformaiton.MODE_IMAGE_MOVE,null,pictureNumber,x,y,-1,-1,-1,-1,0,wait,0));
	}

	/**
	 * ストーリーにテキストを表示する設定をします。
	 * @param serif	表示するテキスト
	 */
	public void setStory(String serif){
		stories.add(new StoryInformaiton(StoryInformaiton.MODE_SERIF_SHOW,serif));
	}

	/**
	 * ストーリーにテキストを削除する設定をします。
	 */
	public void setStory(){
		stories.add(new StoryInformaiton(StoryInformaiton.MODE_SERIF_DELETE,null));
	}

	/**
	 * 時間待ちをします。
	 * @param wait	待ち時間
	 */
	public void setStroy(int wait)
	{
		stories.add(new StoryInformaiton(StoryInformaiton.MODE_WAIT,null,0,0,0,0,0,0,0,0,wait,0));
	}

	/**
	 * ストーリーの情報をまとめて扱うクラス
	 *
	 */
	private static class StoryInformaiton {
		private final static int	MODE_IMAGE_SHOW			= 0;		//画面に画像をだす
		private final static int	MODE_IMAGE_MOVE			= 1;		//画像を動かす
		private final static int	MODE_IMAGE_CHANGE		= 2;		//画像を変える
		private final static int	MODE_IMAGE_DELETE		= 3;		//画像を消す
		private final static int	MODE_SERIF_SHOW			= 10;		//セリフをだす
		private final static int	MODE_SERIF_DELETE		= 11;		//設置されているセリフを消す
		private final static int	MODE_WAIT				= 100;		//時間待ち
		private int 		mode;						//モード
		private int 		pictureNumber;				//画像の番号
		private ImageIcon 	picture;					//画像
		private int 		x;							//X座標
		private int 		y;							//Y座標
		private int 		width;						//幅
		private int 		height;						//高さ
		private float 		alpha;						//透過度
		private double 		rad;						// 画像の傾き(ラジアン)
		private int 		pictureType;
		private int 		wait;
		private int 		delay;
		private String		serif;

		public StoryInformaiton(int mode, ImageIcon picture,int pictureNumber,int x,int y,int width,int height,float alpha,double rad,int pictureType,int wait,int delay)
		{
			this.mode=mode;
			this.picture=picture;
			this.pictureNumber=pictureNumber;
			this.x=x;
			this.y=y;
			this.width=width;
			this.height=height;
			this.alpha=alpha;
			this.rad=rad;
			this.pictureType=pictureType;
			this.wait=wait;
			this.delay=delay;
		}

		public StoryInformaiton(int m,String s)
		{
			mode=m;
			serif=s;
		}
	}
}
