/*
 * Animates pictures held by a DrawManager by moving each picture's position, size, rotation and
 * alpha from its current values toward target values in equal steps, and it can swap the picture's
 * image at the end. The many setAnimation and setRelativeAnimation overloads fill in whatever the
 * caller left out with the picture's current values, or add the caller's deltas to them. All of
 * them then pass into the ten-argument setAnimation, which stores one Animation per picture
 * number. animation() must then be called once per tick; each call advances every registered
 * animation by one step and drops those that have finished. State is shared through the wrapped
 * manager's pic map and its drawOK flag.
 */
package draw;

import java.awt.Image;
import java.util.LinkedList;
import java.util.TreeMap;

/**
 * 画像のアニメーションを管理したいときのためのobject
 *
 */
public class AnimationManager extends DrawManager{
	/**
	 * Pending animations keyed by picture number. A number holds at most one animation, so setting
	 * a new one for the same number replaces the old one along with its remaining steps and delay.
	 * Entries leave the map through stopAnime or once animation() finishes them.
	 */
	private TreeMap<Integer, Animation> anime = new TreeMap<Integer, Animation>();

	/**
	 * Manager whose pic map supplies the pictures that are read and changed here; every lookup
	 * goes through this reference rather than through the state this class inherits from
	 * DrawManager.
	 */
	private DrawManager drawManager;

	public AnimationManager(DrawManager drawManager){
		// The given manager must be non-null, since every setter and animation() dereference its
		// pic map.
		this.drawManager = drawManager;
	}

	/**[setAnimeメソッド群]
	 * アニメーションの設定をする
	 * どのパラメータを変えるか書いてある
	 */
	public void setAnimation(Image image,int number,int milisec){//渡すimageがnullの場合は画像切り替えはしません
		// Every overload first returns silently when the number has no picture, so animating an
		// unknown number does nothing and raises no error. This one keeps the picture's geometry,
		// rotation and alpha as targets and uses delay 0. Its only visible effect is therefore
		// switching to image after milisec steps, and with a null image nothing changes at all.
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(image,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),drawManager.pic.get(number).getRad(),drawManager.pic.get(number).getAlpha(),milisec,0);
	}
	public void setAnimation(Image image,int number,int milisec,int delay){//渡すimageがnullの場合は画像切り替えはしません
		// Same as above, but the countdown waits for delay calls of animation() first.
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(image,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),drawManager.pic.get(number).getRad(),drawManager.pic.get(number).getAlpha(),milisec,delay);
	}
	public void setAnimation(Image image,int number,int x,int y,int milisec){//渡すimageがnullの場合は画像切り替えはしません
		if(!drawManager.pic.containsKey(number))return;
		// Moves to (x, y) and then swaps the image; size, rotation and alpha stay at their current
		// values.
		setAnimation(image,number,x,y,drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),drawManager.pic.get(number).getRad(),drawManager.pic.get(number).getAlpha(),milisec,0);
	}

	//渡すimageがnullの場合は画像切り替えはしません
	//回転画像アニメ
	public void setAnimation(int number,double rad,int milisec){
		// The double type of rad selects this rotation overload: passing 1.5 rotates to that
		// angle, while 1.5f would pick the float alpha overload below instead. The angle is
		// absolute; setRelativeAnimation adds to the current one instead.
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),rad,drawManager.pic.get(number).getAlpha(),milisec,0);
	}
	public void setAnimation(int number,double rad,int milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),rad,drawManager.pic.get(number).getAlpha(),milisec,delay);
	}

	//渡すimageがnullの場合は画像切り替えはしません
	//透明度アニメ
	public void setAnimation(int number,float alpha,int milisec){
		// Fades to an absolute alpha. The float parameter type is what separates this from the
		// rotation overload, so a literal needs the f suffix: setAnimation(3, 0.0f, 30) fades
		// picture 3 to 0 over 30 steps.
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),drawManager.pic.get(number).getRad(),alpha,milisec,0);
	}
	public void setAnimation(int number,double rad,float alpha,int milisec){
		// Rotation and alpha together, given in that order: rad first, then alpha.
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),rad,alpha,milisec,0);
	}
	public void setAnimation(int number,float alpha,int milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),drawManager.pic.get(number).getRad(),alpha,milisec,delay);
	}
	public void setAnimation(int number,double rad,float alpha,int milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),rad,alpha,milisec,delay);
	}

	//渡すimageがnullの場合は画像切り替えはしません
	//座標 震え など
	public void setAnimation(int number,int x,int y,int milisec){
		if(!drawManager.pic.containsKey(number))return;
		// Plain int arguments after number are read as x and y: setAnimation(3, 100, 50, 20) moves
		// picture 3 to (100, 50) in 20 steps, keeping size, rotation and alpha.
		setAnimation(null,number,x,y,drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),drawManager.pic.get(number).getRad(),drawManager.pic.get(number).getAlpha(),milisec,0);
	}
	public void setAnimation(int number,int x,int y,double rad,int milisec){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,x,y,drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),rad,drawManager.pic.get(number).getAlpha(),milisec,0);
	}
	public void setAnimation(int number,int x,int y,int milisec,int delay){
		// A five-argument call of plain ints, such as setAnimation(3, 10, 20, 0, 30), resolves to
		// this x, y, milisec, delay form. It does not reach the rotation form, which needs a
		// double fourth argument like 0.0.
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,x,y,drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),drawManager.pic.get(number).getRad(),drawManager.pic.get(number).getAlpha(),milisec,delay);
	}
	public void setAnimation(int number,int x,int y,double rad,int milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,x,y,drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),rad,drawManager.pic.get(number).getAlpha(),milisec,delay);
	}

	//渡すimageがnullの場合は画像切り替えはしません
	//drawrect
	public void setAnimation(int number,int width,int height,long milisec){
		if(!drawManager.pic.containsKey(number))return;
		// The long milisec is what separates the size overloads from the position ones of the same
		// shape: setAnimation(3, 200, 100, 30L) resizes to 200x100, while setAnimation(3, 200,
		// 100, 30) moves to (200, 100). The long is narrowed with a plain int cast, so values
		// beyond the int range wrap.
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),width,height,drawManager.pic.get(number).getRad(),drawManager.pic.get(number).getAlpha(),(int)milisec,0);
	}
	public void setAnimation(int number,int width,int height,double rad,long milisec){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),width,height,rad,drawManager.pic.get(number).getAlpha(),(int)milisec,0);
	}
	public void setAnimation(int number,int width,int height,long milisec,int delay){
		// Only milisec is long here; delay stays an int.
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),width,height,drawManager.pic.get(number).getRad(),drawManager.pic.get(number).getAlpha(),(int)milisec,delay);
	}
	public void setAnimation(int number,int width,int height,double rad,long milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),width,height,rad,drawManager.pic.get(number).getAlpha(),(int)milisec,delay);
	}

	//drawrect + alpha
	public void setAnimation(int number,int width,int height,float alpha,long milisec){
		if(!drawManager.pic.containsKey(number))return;
		// Size plus alpha; x, y and rotation are carried over from the picture.
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),width,height,drawManager.pic.get(number).getRad(),alpha,(int)milisec,0);
	}
	public void setAnimation(int number,int width,int height,double rad,float alpha,long milisec){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),width,height,rad,alpha,(int)milisec,0);
	}
	public void setAnimation(int number,int width,int height,float alpha,long milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),width,height,drawManager.pic.get(number).getRad(),alpha,(int)milisec,delay);
	}
	public void setAnimation(int number,int width,int height,double rad,float alpha,long milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),width,height,rad,alpha,(int)milisec,delay);
	}

	//渡すimageがnullの場合は画像切り替えはしません
	//座標 + alpha
	public void setAnimation(int number,int x,int y,float alpha,int milisec){
		if(!drawManager.pic.containsKey(number))return;
		// Position plus alpha, with width, height and rotation kept.
		setAnimation(null,number,x,y,drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),drawManager.pic.get(number).getRad(),alpha,milisec,0);
	}
	public void setAnimation(int number,int x,int y,double rad,float alpha,int milisec){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,x,y,drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),rad,alpha,milisec,0);
	}
	public void setAnimation(int number,int x,int y,float alpha,int milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,x,y,drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),drawManager.pic.get(number).getRad(),alpha,milisec,delay);
	}
	public void setAnimation(int number,int x,int y,double rad,float alpha,int milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,x,y,drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),rad,alpha,milisec,delay);
	}

	//渡すimageがnullの場合は画像切り替えはしません
	//drawrect + 座標
	public void setAnimation(int number,int x,int y,int width,int height,int milisec){
		if(!drawManager.pic.containsKey(number))return;
		// Position and size together; rotation and alpha keep their current values.
		setAnimation(null,number,x,y,width,height,drawManager.pic.get(number).getRad(),drawManager.pic.get(number).getAlpha(),milisec,0);
	}
	public void setAnimation(int number,int x,int y,int width,double rad,int height,int milisec){
		// In this overload rad sits between width and height in the parameter list, so arguments
		// must follow that order. For example, setAnimation(3, 10, 20, 200, 0.5, 100, 30) targets
		// x 10, y 20, width 200, height 100 and rad 0.5.
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,x,y,width,height,rad,drawManager.pic.get(number).getAlpha(),milisec,0);
	}
	public void setAnimation(int number,int x,int y,int width,int height,int milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,x,y,width,height,drawManager.pic.get(number).getRad(),drawManager.pic.get(number).getAlpha(),milisec,delay);
	}
	public void setAnimation(int number,int x,int y,int width,int height,double rad,int milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		// Here rad follows height, unlike the seven-argument form with rad between width and
		// height.
		setAnimation(null,number,x,y,width,height,rad,drawManager.pic.get(number).getAlpha(),milisec,delay);
	}

	//渡すimageがnullの場合は画像切り替えはしません
	//drawrect + 座標 + alpha
	public void setAnimation(int number,int x,int y,int width,int height,float alpha,int milisec){
		if(!drawManager.pic.containsKey(number))return;
		// Everything except rotation is given; the picture keeps its current angle.
		setAnimation(null,number,x,y,width,height,drawManager.pic.get(number).getRad(),alpha,milisec,0);
	}
	public void setAnimation(int number,int x,int y,int width,int height,double rad,float alpha,int milisec){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,x,y,width,height,rad,alpha,milisec,0);
	}
	public void setAnimation(int number,int x,int y,int width,int height,float alpha,int milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,x,y,width,height,drawManager.pic.get(number).getRad(),alpha,milisec,delay);
	}
	public void setAnimation(int number,int x,int y,int width,int height,double rad,float alpha,int milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		// Fully specified apart from the image, which is passed as null, so no swap happens at the
		// end.
		setAnimation(null,number,x,y,width,height,rad,alpha,milisec,delay);
	}



	//渡すimageがnullの場合は画像切り替えはしません
	//回転画像アニメ 相対ver
	public void setRelativeAnimation(int number,double rad,int milisec){
		if(!drawManager.pic.containsKey(number))return;
		// Relative forms add their arguments to the picture's current values to get absolute
		// targets, then follow the same path. With the current angle at 1.0,
		// setRelativeAnimation(3, 0.5, 20) rotates to 1.5 over 20 steps. The base is read at call
		// time, so two relative calls made before any step both start from the same value, and the
		// second replaces the first rather than adding to it.
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),drawManager.pic.get(number).getRad() + rad,drawManager.pic.get(number).getAlpha(),milisec,0);
	}
	public void setRelativeAnimation(int number,double rad,int milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),drawManager.pic.get(number).getRad() + rad,drawManager.pic.get(number).getAlpha(),milisec,delay);
	}

	//渡すimageがnullの場合は画像切り替えはしません
	//透明度アニメ 相対ver
	public void setRelativeAnimation(int number,float alpha,int milisec){
		if(!drawManager.pic.containsKey(number))return;
		// The alpha delta is added to the current alpha: from 0.5, an alpha of -0.5f targets 0.0.
		// The sum is passed on unchanged, so a target outside 0 to 1 reaches Picture.setAlpha as
		// is.
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),drawManager.pic.get(number).getRad(),drawManager.pic.get(number).getAlpha() + alpha,milisec,0);
	}
	public void setRelativeAnimation(int number,double rad,float alpha,int milisec){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),drawManager.pic.get(number).getRad() + rad,drawManager.pic.get(number).getAlpha() + alpha,milisec,0);
	}
	public void setRelativeAnimation(int number,float alpha,int milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),drawManager.pic.get(number).getRad(),drawManager.pic.get(number).getAlpha() + alpha,milisec,delay);
	}
	public void setRelativeAnimation(int number,double rad,float alpha,int milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),drawManager.pic.get(number).getRad() + rad,drawManager.pic.get(number).getAlpha() + alpha,milisec,delay);
	}

	//渡すimageがnullの場合は画像切り替えはしません
	//座標 震え など 相対ver
	public void setRelativeAnimation(int number,int x,int y,int milisec){
		if(!drawManager.pic.containsKey(number))return;
		// Shifts position by (x, y) from where the picture is now: from (100, 100),
		// setRelativeAnimation(3, 5, -5, 10) ends at (105, 95) after 10 steps.
		setAnimation(null,number,drawManager.pic.get(number).getX() + x,drawManager.pic.get(number).getY() + y,drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),drawManager.pic.get(number).getRad(),drawManager.pic.get(number).getAlpha(),milisec,0);
	}
	public void setRelativeAnimation(int number,int x,int y,double rad,int milisec){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX() + x,drawManager.pic.get(number).getY() + y,drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),drawManager.pic.get(number).getRad() + rad,drawManager.pic.get(number).getAlpha(),milisec,0);
	}
	public void setRelativeAnimation(int number,int x,int y,int milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX() + x,drawManager.pic.get(number).getY() + y,drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),drawManager.pic.get(number).getRad(),drawManager.pic.get(number).getAlpha(),milisec,delay);
	}
	public void setRelativeAnimation(int number,int x,int y,double rad,int milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX() + x,drawManager.pic.get(number).getY() + y,drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),drawManager.pic.get(number).getRad() + rad,drawManager.pic.get(number).getAlpha(),milisec,delay);
	}

	//drawrectのアニメ 相対ver
	public void setRelativeAnimation(int number,int width,int height,long milisec){
		if(!drawManager.pic.containsKey(number))return;
		// Adds to the current size. As in the absolute forms, the long milisec selects this size
		// family over the position family with the same int shape.
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),drawManager.pic.get(number).getWidth() + width,drawManager.pic.get(number).getHeight() + height,drawManager.pic.get(number).getRad(),drawManager.pic.get(number).getAlpha(),(int)milisec,0);
	}
	public void setRelativeAnimation(int number,int width,int height,double rad,long milisec){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),drawManager.pic.get(number).getWidth() + width,drawManager.pic.get(number).getHeight() + height,drawManager.pic.get(number).getRad() + rad,drawManager.pic.get(number).getAlpha(),(int)milisec,0);
	}
	public void setRelativeAnimation(int number,int width,int height,long milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),drawManager.pic.get(number).getWidth() + width,drawManager.pic.get(number).getHeight() + height,drawManager.pic.get(number).getRad(),drawManager.pic.get(number).getAlpha(),(int)milisec,delay);
	}
	public void setRelativeAnimation(int number,int width,int height,double rad,long milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),drawManager.pic.get(number).getWidth() + width,drawManager.pic.get(number).getHeight() + height,drawManager.pic.get(number).getRad() + rad,drawManager.pic.get(number).getAlpha(),(int)milisec,delay);
	}

	//drawrect(alpha付き)のアニメ 相対ver
	public void setRelativeAnimation(int number,int width,int height,float alpha,long milisec){
		if(!drawManager.pic.containsKey(number))return;
		// Size and alpha deltas together; position and rotation stay.
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),drawManager.pic.get(number).getWidth() + width,drawManager.pic.get(number).getHeight() + height,drawManager.pic.get(number).getRad(),drawManager.pic.get(number).getAlpha() + alpha,(int)milisec,0);
	}
	public void setRelativeAnimation(int number,int width,int height,double rad,float alpha,long milisec){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),drawManager.pic.get(number).getWidth() + width,drawManager.pic.get(number).getHeight() + height,drawManager.pic.get(number).getRad() + rad,drawManager.pic.get(number).getAlpha() + alpha,(int)milisec,0);
	}
	public void setRelativeAnimation(int number,int width,int height,float alpha,long milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),drawManager.pic.get(number).getWidth() + width,drawManager.pic.get(number).getHeight() + height,drawManager.pic.get(number).getRad(),drawManager.pic.get(number).getAlpha() + alpha,(int)milisec,delay);
	}
	public void setRelativeAnimation(int number,int width,int height,double rad,float alpha,long milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX(),drawManager.pic.get(number).getY(),drawManager.pic.get(number).getWidth() + width,drawManager.pic.get(number).getHeight() + height,drawManager.pic.get(number).getRad() + rad,drawManager.pic.get(number).getAlpha() + alpha,(int)milisec,delay);
	}

	//透明度+座標変化 相対ver
	public void setRelativeAnimation(int number,int x,int y,float alpha,int milisec){
		if(!drawManager.pic.containsKey(number))return;
		// Position and alpha deltas together; size and rotation stay.
		setAnimation(null,number,drawManager.pic.get(number).getX() + x,drawManager.pic.get(number).getY() + y,drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),drawManager.pic.get(number).getRad(),drawManager.pic.get(number).getAlpha() + alpha,milisec,0);
	}
	public void setRelativeAnimation(int number,int x,int y,double rad,float alpha,int milisec){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX() + x,drawManager.pic.get(number).getY() + y,drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),drawManager.pic.get(number).getRad() + rad,drawManager.pic.get(number).getAlpha() + alpha,milisec,0);
	}
	public void setRelativeAnimation(int number,int x,int y,float alpha,int milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX() + x,drawManager.pic.get(number).getY() + y,drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),drawManager.pic.get(number).getRad(),drawManager.pic.get(number).getAlpha() + alpha,milisec,delay);
	}
	public void setRelativeAnimation(int number,int x,int y,double rad,float alpha,int milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX() + x,drawManager.pic.get(number).getY() + y,drawManager.pic.get(number).getWidth(),drawManager.pic.get(number).getHeight(),drawManager.pic.get(number).getRad() + rad,drawManager.pic.get(number).getAlpha() + alpha,milisec,delay);
	}

	//drawrect + 座標 相対ver
	public void setRelativeAnimation(int number,int x,int y,int width,int height,int milisec){
		if(!drawManager.pic.containsKey(number))return;
		// Position and size deltas together: from (0, 0) at 100x50, deltas 10, 10, 20, -10 give a
		// target of (10, 10) at 120x40.
		setAnimation(null,number,drawManager.pic.get(number).getX() + x,drawManager.pic.get(number).getY() + y,drawManager.pic.get(number).getWidth() + width,drawManager.pic.get(number).getHeight() + height,drawManager.pic.get(number).getRad(),drawManager.pic.get(number).getAlpha(),milisec,0);
	}
	public void setRelativeAnimation(int number,int x,int y,int width,double rad,int height,int milisec){
		if(!drawManager.pic.containsKey(number))return;
		// As in the absolute family, the rad delta sits between the width and height deltas in
		// this overload.
		setAnimation(null,number,drawManager.pic.get(number).getX() + x,drawManager.pic.get(number).getY() + y,drawManager.pic.get(number).getWidth() + width,drawManager.pic.get(number).getHeight() + height,drawManager.pic.get(number).getRad() + rad,drawManager.pic.get(number).getAlpha(),milisec,0);
	}
	public void setRelativeAnimation(int number,int x,int y,int width,int height,int milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX() + x,drawManager.pic.get(number).getY() + y,drawManager.pic.get(number).getWidth() + width,drawManager.pic.get(number).getHeight() + height,drawManager.pic.get(number).getRad(),drawManager.pic.get(number).getAlpha(),milisec,delay);
	}
	public void setRelativeAnimation(int number,int x,int y,int width,int height,double rad,int milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX() + x,drawManager.pic.get(number).getY() + y,drawManager.pic.get(number).getWidth() + width,drawManager.pic.get(number).getHeight() + height,drawManager.pic.get(number).getRad() + rad,drawManager.pic.get(number).getAlpha(),milisec,delay);
	}

	//drawrect + 座標 + alpha 相対ver
	public void setRelativeAnimation(int number,int x,int y,int width,int height,float alpha,int milisec){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX() + x,drawManager.pic.get(number).getY() + y,drawManager.pic.get(number).getWidth() + width,drawManager.pic.get(number).getHeight() + height,drawManager.pic.get(number).getRad(),drawManager.pic.get(number).getAlpha() + alpha,milisec,0);
	}
	public void setRelativeAnimation(int number,int x,int y,int width,int height,double rad,float alpha,int milisec){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX() + x,drawManager.pic.get(number).getY() + y,drawManager.pic.get(number).getWidth() + width,drawManager.pic.get(number).getHeight() + height,drawManager.pic.get(number).getRad() + rad,drawManager.pic.get(number).getAlpha() + alpha,milisec,0);
	}
	public void setRelativeAnimation(int number,int x,int y,int width,int height,float alpha,int milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		setAnimation(null,number,drawManager.pic.get(number).getX() + x,drawManager.pic.get(number).getY() + y,drawManager.pic.get(number).getWidth() + width,drawManager.pic.get(number).getHeight() + height,drawManager.pic.get(number).getRad(),drawManager.pic.get(number).getAlpha() + alpha,milisec,delay);
	}
	public void setRelativeAnimation(int number,int x,int y,int width,int height,double rad,float alpha,int milisec,int delay){
		if(!drawManager.pic.containsKey(number))return;
		// Every parameter is a delta. Relative forms always pass a null image, so they never swap
		// the picture's image.
		setAnimation(null,number,drawManager.pic.get(number).getX() + x,drawManager.pic.get(number).getY() + y,drawManager.pic.get(number).getWidth() + width,drawManager.pic.get(number).getHeight() + height,drawManager.pic.get(number).getRad() + rad,drawManager.pic.get(number).getAlpha() + alpha,milisec,delay);
	}

	/**
	 * セッター 固定
	 */
	public void setAnimation(Image image,int number,int x,int y,int width,int height,double rad,float alpha,int milisec,int delay){//渡すimageがnullの場合は画像切り替えはしません
		// Central setter reached by every other overload; the existence check is repeated for
		// direct calls. The new Animation records the picture's current values as its start, so
		// per-step increments are fixed now, not when any delay runs out. put replaces an earlier
		// animation for the same number without snapping the picture to that animation's target.
		if(!drawManager.pic.containsKey(number)) return;
		anime.put(number, new Animation(drawManager.pic.get(number),x,y,width,height,alpha,rad,milisec,delay,image));
	}

	/**
	 * アニメーションのstop
	 * @param number
	 */
	public void stopAnime(int number){
		// Cancels the animation without applying its final values, so the picture stays where the
		// last step left it and any pending image swap is dropped. Removing a number that has no
		// animation leaves the map unchanged.
		anime.remove(number);
	}

	/**
	 * アニメーションの実行メソッド
	 */
	public void animation(){
		// Advances every animation by one step; call it once per frame. Keys are copied to an
		// array first. Finished ones are collected in removeList and removed only after the loop,
		// so the map is not changed while its entries are being stepped.
		Object[] index = anime.keySet().toArray();
		LinkedList<Integer> removeList = new LinkedList<Integer>();
		for(int i = 0 ; i < index.length ; i++){
			// The flag is set on each pass through the loop, so it is set only when at least one
			// animation is registered, even if that one is still waiting out its delay.
			drawManager.drawOK = true;
			Picture p = drawManager.pic.get(index[i]);
			Animation anim = anime.get(index[i]);
			// Delay counts down by one per call before any change. With delay 2, the first call
			// leaves it at 1 and does nothing, and stepping starts on the second call. With delay
			// 0 it drops to -1 on the first call and stepping begins at once. The counter keeps
			// falling on later calls, which only matters for this <= 0 test.
			if((anim.delay -= 1) <= 0){
				// milisec counts steps, one per call after the delay, not clock time. Example:
				// with milisec 3, x moves from 0 to 30 in increments of 10. The first three calls
				// leave milisec at 2, 1, 0 and x at 10, 20, 30. The fourth takes milisec to -1,
				// which applies the final values and schedules removal. A milisec of 0 or less
				// skips stepping and snaps on the first active call.
				if((anim.milisec -= 1) < 0 ){
					// Writing the exact targets removes any drift left by the repeated
					// floating-point additions, and this is the only place the image is swapped.
					p.setX(anim.x);
					p.setY(anim.y);
					p.setWidth(anim.width);
					p.setHeight(anim.height);
					p.setAlpha(anim.alpha);
					p.setRad(anim.rad);
					if(anim.image != null) p.setImage(anim.image);
					removeList.add((Integer)index[i]);
					// Skips the increment below, so the finished picture is not moved past its
					// target.
					continue;
				}
				// Each step adds the increment to the picture's current value, read back as double
				// for x, y, width and height so fractional progress survives between steps. If
				// other code changes the picture mid-animation, stepping continues from that new
				// value, and only the final snap restores the target.
				p.setX(p.getDoubleX() + anim.xPerSec);
				p.setY(p.getDoubleY() + anim.yPerSec);
				p.setWidth(p.getDoubleWidth() + anim.widthPerSec);
				p.setHeight(p.getDoubleHeight() + anim.heightPerSec);
				p.setAlpha(p.getAlpha() + anim.alphaPerSec);
				p.setRad(p.getRad() + anim.radPerSec);
			}
		}
		// Removal happens after all entries are stepped, so a finished animation is dropped in the
		// same call that applied its final values.
		for(int i = 0 ; i < removeList.size() ; i++){
			anime.remove(removeList.get(i));
		}
	}

	/**
	 * AnimationManagerで使われるアニメーション変化データ
	 *
	 */
	private static class Animation{
		//1段階で変化する値
		private double xPerSec;
		/**
		 * Like the x increment, the y, width, height, alpha and rad increments are each (target -
		 * start) / milisec, taken at construction.
		 */
		private double yPerSec;
		private double widthPerSec;
		private double heightPerSec;
		private float alphaPerSec;
		private double radPerSec;
		//呼び出し時の値
		//小数点用にdoubleで設定
		private double x;
		/**
		 * Targets stored as given; on the final step they are written to the picture exactly,
		 * which overrides whatever the accumulated steps produced.
		 */
		private double y;
		private double width;
		private double height;
		private float alpha;
		private double rad;
		//ミリ秒
		private int milisec;
		//delay
		private int delay;
		//image
		private Image image;

		/**
		 * Stores the targets and derives each per-step increment from the picture's values at this
		 * moment: target x 30 from current 0 over milisec 3 gives 10 per step. The divisions are
		 * floating-point, so a milisec of 0 yields infinite or NaN increments instead of an
		 * exception. animation() never applies them in that case, because the count goes negative
		 * on the first active call and the targets are snapped directly.
		 */
		public Animation(Picture picture,double x,double y,double width,double height,float alpha,double rad,int milisec,int delay,Image image){
			this.x = x;  this.y = y;
			this.width = width;
			this.height = height;
			this.alpha = alpha;
			this.rad = rad;
			this.milisec = milisec;
			this.delay = delay;
			this.image = image;
			// The divisor is the step count, so milisec increments add up to target minus start,
			// apart from rounding.
			this.xPerSec = (x - picture.getDoubleX())/milisec;
			this.yPerSec = (y - picture.getDoubleY())/milisec;
			this.widthPerSec = (width - picture.getDoubleWidth())/milisec;
			this.heightPerSec = (height - picture.getDoubleHeight())/milisec;
			// alpha is float, so this increment is computed in float precision; the final snap
			// hides the rounding it leaves after many steps.
			this.alphaPerSec = (alpha - picture.getAlpha())/milisec;
			this.radPerSec = (rad - picture.getRad())/milisec;
		}
	}

}
