/*
 * Keeps a numbered collection of drawable entries (images, text, nine-slice frames and
 * progressively revealed "EX" text) and paints them onto a Graphics2D each pass. Every set*
 * overload fills in default rotation 0, alpha 1.0 and the MAIN_* font values, then funnels into
 * one full method per kind, which replaces any entry already under that number and raises drawOK.
 * drawPictures walks the entries in ascending key order, turns each anchor type into a top-left
 * point through typeChange, typeStringChane or typeExtendedStringChange, applies multi, rotation
 * and alpha, and clears the redraw flags at the end. The drawString and draw*Frame helpers paint
 * at once without storing anything. setManager must run before any replacement or removal, because
 * removePicture calls into both managers it supplies.
 */
package draw;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.geom.AffineTransform;
import java.awt.image.ImageObserver;
import java.util.TreeMap;

import javax.swing.ImageIcon;

import main.MainManager;
import main.VariableManager;

/**
 * Implements ImageObserver only so that it can pass itself to every drawImage call made here.
 */
public class DrawManager implements ImageObserver{
	/**
	 * Static and shared by all instances, and replaced by each new DrawManager; every frame
	 * drawing method reads its frame image and split size from here.
	 */
	public static PictureManager picture;
	private AnimationManager anime;
	private EffectManager effect;
	/**
	 * Keyed by the caller-chosen number; because a TreeMap iterates in ascending key order,
	 * entries with higher numbers are painted later and so appear on top of lower ones.
	 */
	protected TreeMap<Integer,Picture> pic;
	/**
	 * Scale applied only at paint time; stored positions and sizes stay in unscaled units and are
	 * multiplied by this when drawn, so 2.0 doubles every coordinate, size and font size.
	 */
	public static double multi = 1.0; //描画倍率
	/**
	 * When true, drawPictures paints even if nothing has changed; drawPictures resets it to false
	 * at the end of each pass.
	 */
	public static boolean absDrawOK = false; //強制描画フラグ
	/**
	 * Raised by every set, remove and setPicture* call, and cleared at the end of drawPictures, so
	 * entries are painted only on passes that follow a change unless absDrawOK is set.
	 */
	protected boolean drawOK = false; //描画OKフラグ
	/**
	 * While true, drawPictures skips countUp on EX strings, so their reveal is frozen but they
	 * still paint.
	 */
	public static boolean extendedStringStop; //EX文字列描画停止フラグ
	/**
	 * Anchor types say which point of the entry's box the given x,y names; TYPE_UP_LEFT, like any
	 * other unrecognised value, leaves x,y unchanged as the top-left corner.
	 */
	public static final int TYPE_UP_LEFT = 0; //突き合せタイプ、左上
	public static final int TYPE_UP_RIGHT = 1; //突き合せタイプ、右上
	public static final int TYPE_CENTER = 2; //突き合せタイプ、真ん中
	public static final int TYPE_DOWN_LEFT = 3; //突き合せタイプ、左下
	public static final int TYPE_DOWN_RIGHT = 4; //突き合せタイプ、右下
	public static final int TYPE_CENTER_LEFT = 5; //突き合せタイプ、左真ん中
	public static final int TYPE_CENTER_RIGHT = 6; //突き合せタイプ、右真ん中
	/**
	 * Read once, when the class is initialised, from the first entry of
	 * VariableManager.fontNameList.
	 */
	public static final String MAIN_FONT_NAME = VariableManager.fontNameList[0]; //設定フォント名
	public static final int MAIN_FONT_STYLE = Font.PLAIN; //設定フォント種
	public static final int MAIN_FONT_SIZE = 20; //設定フォントサイズ
	public static final Color MAIN_FONT_COLOR = new Color(255,255,255,255); //設定フォント色
	/**
	 * Passed to ExtendedString as wordSpeed by every setExtendedString overload that takes no
	 * speed of its own.
	 */
	public static final double MAIN_EXTENDEDSTRING_SPEED = 0.5; //設定EX文字間隔
	
	/**
	 * Besides creating the map, this replaces the static PictureManager and resets the static
	 * extendedStringStop, so creating a second instance affects the first.
	 */
	public DrawManager() {
		picture = new PictureManager();
		pic = new TreeMap<Integer,Picture>();
		extendedStringStop = false;
	}
	
	/**
	 * Must be called before removePicture(int) or any set* call that reuses a number, since both
	 * paths call stopAnime and stopEffect on these references.
	 */
	public void setManager(AnimationManager anime,EffectManager effect) {
		this.anime = anime;
		this.effect = effect;
	}
	
	//=============================== 画像セット =================================
	public void setImage(int number,int x,int y,double per,int type,ImageIcon image) {
		// Scale-factor image overloads: a double per selects this family and an int width plus
		// height selects the sized family below; rad defaults to 0 and alpha to 1.0f, so a double
		// literal lands on rad and a float literal on alpha.
		setImage(number,x,y,per,0,1.0f,type,image);
	}
	
	public void setImage(int number,int x,int y,double per,double rad,int type,ImageIcon image) {
		setImage(number,x,y,per,rad,1.0f,type,image);
	}
	
	public void setImage(int number,int x,int y,double per,float alpha,int type,ImageIcon image) {
		setImage(number,x,y,per,0,alpha,type,image);
	}
	
	/**
	 * Every image overload with a scale factor ends here; per is handed to Picture, whose
	 * getWidthPer and getHeightPer later feed the scale step in drawPictures.
	 */
	public void setImage(int number,int x,int y,double per,double rad,float alpha,int type,ImageIcon image) {
		// Replacing goes through removePicture rather than a plain put, so any animation or effect
		// that was running on this number is stopped as well.
		if(pic.containsKey(number)) { //重複していたら消去
			removePicture(number);
		}
		// The entry records its anchor type and its unscaled position; the conversion to a
		// top-left point happens at paint time, not here.
		pic.put(number,new Picture(number,x,y,per,rad,alpha,image,type));
		drawOK = true;
	}
	
	/**
	 * Sized image overloads take an explicit width and height in place of a scale factor, with the
	 * same rad and alpha defaults.
	 */
	public void setImage(int number,int x,int y,int width,int height,int type,ImageIcon image) {
		setImage(number,x,y,width,height,0,1.0f,type,image);
	}
	
	public void setImage(int number,int x,int y,int width,int height,double rad,int type,ImageIcon image) {
		setImage(number,x,y,width,height,rad,1.0f,type,image);
	}
	
	public void setImage(int number,int x,int y,int width,int height,float alpha,int type,ImageIcon image) {
		setImage(number,x,y,width,height,0,alpha,type,image);
	}
	
	/**
	 * Every sized image overload ends here, with the same replace-then-store order as the
	 * scale-factor variant.
	 */
	public void setImage(int number,int x,int y,int width,int height,double rad,float alpha,int type,ImageIcon image) {
		if(pic.containsKey(number)) { //重複していたら消去
			removePicture(number);
		}
		pic.put(number,new Picture(number,x,y,width,height,rad,alpha,image,type));
		drawOK = true;
	}
	
	//=============================== 文字列セット 色 =================================
	public void setString(int number,int x,int y,String sentence,int type,Graphics2D g) {
		// Colour group: each overload fills in the main font name, style and size, and uses
		// MAIN_FONT_COLOR unless a Color is given.
		setString(number,x,y,0,1.0f,sentence,MAIN_FONT_NAME,MAIN_FONT_STYLE,MAIN_FONT_SIZE,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,double rad,String sentence,int type,Graphics2D g) {
		setString(number,x,y,rad,1.0f,sentence,MAIN_FONT_NAME,MAIN_FONT_STYLE,MAIN_FONT_SIZE,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,float alpha,String sentence,int type,Graphics2D g) {
		setString(number,x,y,0,alpha,sentence,MAIN_FONT_NAME,MAIN_FONT_STYLE,MAIN_FONT_SIZE,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,double rad,float alpha,String sentence,int type,Graphics2D g) {
		setString(number,x,y,rad,alpha,sentence,MAIN_FONT_NAME,MAIN_FONT_STYLE,MAIN_FONT_SIZE,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,String sentence,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,0,1.0f,sentence,MAIN_FONT_NAME,MAIN_FONT_STYLE,MAIN_FONT_SIZE,type,fontColor,g);
	}
	
	public void setString(int number,int x,int y,double rad,String sentence,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,rad,1.0f,sentence,MAIN_FONT_NAME,MAIN_FONT_STYLE,MAIN_FONT_SIZE,type,fontColor,g);
	}
	
	public void setString(int number,int x,int y,float alpha,String sentence,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,0,alpha,sentence,MAIN_FONT_NAME,MAIN_FONT_STYLE,MAIN_FONT_SIZE,type,fontColor,g);
	}
	
	public void setString(int number,int x,int y,double rad,float alpha,String sentence,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,rad,alpha,sentence,MAIN_FONT_NAME,MAIN_FONT_STYLE,MAIN_FONT_SIZE,type,fontColor,g);
	}
	
	//=============================== 文字列セット フォント =================================
	public void setString(int number,int x,int y,String sentence,String fontName,int type,Graphics2D g) {
		// Font-name group: a String after the sentence is taken as the font name, with the main
		// style and size.
		setString(number,x,y,0,1.0f,sentence,fontName,MAIN_FONT_STYLE,MAIN_FONT_SIZE,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,double rad,String sentence,String fontName,int type,Graphics2D g) {
		setString(number,x,y,rad,1.0f,sentence,fontName,MAIN_FONT_STYLE,MAIN_FONT_SIZE,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,float alpha,String sentence,String fontName,int type,Graphics2D g) {
		setString(number,x,y,0,alpha,sentence,fontName,MAIN_FONT_STYLE,MAIN_FONT_SIZE,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,double rad,float alpha,String sentence,String fontName,int type,Graphics2D g) {
		setString(number,x,y,rad,alpha,sentence,fontName,MAIN_FONT_STYLE,MAIN_FONT_SIZE,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,String sentence,String fontName,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,0,1.0f,sentence,fontName,MAIN_FONT_STYLE,MAIN_FONT_SIZE,type,fontColor,g);
	}
	
	public void setString(int number,int x,int y,double rad,String sentence,String fontName,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,rad,1.0f,sentence,fontName,MAIN_FONT_STYLE,MAIN_FONT_SIZE,type,fontColor,g);
	}
	
	public void setString(int number,int x,int y,float alpha,String sentence,String fontName,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,0,alpha,sentence,fontName,MAIN_FONT_STYLE,MAIN_FONT_SIZE,type,fontColor,g);
	}
	
	public void setString(int number,int x,int y,double rad,float alpha,String sentence,String fontName,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,rad,alpha,sentence,fontName,MAIN_FONT_STYLE,MAIN_FONT_SIZE,type,fontColor,g);
	}
	
	//=============================== 文字列セット 修飾 =================================
	public void setString(int number,int x,int y,String sentence,byte fontStyle,int type,Graphics2D g) {
		// The style overloads take a byte, so a caller must cast the style to byte to reach them;
		// an uncast int such as Font.BOLD selects the matching fontSize overload below and is used
		// as the point size.
		setString(number,x,y,0,1.0f,sentence,MAIN_FONT_NAME,fontStyle,MAIN_FONT_SIZE,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,double rad,String sentence,byte fontStyle,int type,Graphics2D g) {
		setString(number,x,y,rad,1.0f,sentence,MAIN_FONT_NAME,fontStyle,MAIN_FONT_SIZE,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,float alpha,String sentence,byte fontStyle,int type,Graphics2D g) {
		setString(number,x,y,0,alpha,sentence,MAIN_FONT_NAME,fontStyle,MAIN_FONT_SIZE,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,double rad,float alpha,String sentence,byte fontStyle,int type,Graphics2D g) {
		setString(number,x,y,rad,alpha,sentence,MAIN_FONT_NAME,fontStyle,MAIN_FONT_SIZE,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,String sentence,byte fontStyle,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,0,1.0f,sentence,MAIN_FONT_NAME,fontStyle,MAIN_FONT_SIZE,type,fontColor,g);
	}
	
	public void setString(int number,int x,int y,double rad,String sentence,byte fontStyle,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,rad,1.0f,sentence,MAIN_FONT_NAME,fontStyle,MAIN_FONT_SIZE,type,fontColor,g);
	}
	
	public void setString(int number,int x,int y,float alpha,String sentence,byte fontStyle,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,0,alpha,sentence,MAIN_FONT_NAME,fontStyle,MAIN_FONT_SIZE,type,fontColor,g);
	}
	
	public void setString(int number,int x,int y,double rad,float alpha,String sentence,byte fontStyle,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,rad,alpha,sentence,MAIN_FONT_NAME,fontStyle,MAIN_FONT_SIZE,type,fontColor,g);
	}
	
	//=============================== 文字列セット サイズ =================================
	public void setString(int number,int x,int y,String sentence,int fontSize,int type,Graphics2D g) {
		// Size group: an int after the sentence is the font size, and the style stays
		// MAIN_FONT_STYLE.
		setString(number,x,y,0,1.0f,sentence,MAIN_FONT_NAME,MAIN_FONT_STYLE,fontSize,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,double rad,String sentence,int fontSize,int type,Graphics2D g) {
		setString(number,x,y,rad,1.0f,sentence,MAIN_FONT_NAME,MAIN_FONT_STYLE,fontSize,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,float alpha,String sentence,int fontSize,int type,Graphics2D g) {
		setString(number,x,y,0,alpha,sentence,MAIN_FONT_NAME,MAIN_FONT_STYLE,fontSize,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,double rad,float alpha,String sentence,int fontSize,int type,Graphics2D g) {
		setString(number,x,y,rad,alpha,sentence,MAIN_FONT_NAME,MAIN_FONT_STYLE,fontSize,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,String sentence,int fontSize,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,0,1.0f,sentence,MAIN_FONT_NAME,MAIN_FONT_STYLE,fontSize,type,fontColor,g);
	}
	
	public void setString(int number,int x,int y,double rad,String sentence,int fontSize,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,rad,1.0f,sentence,MAIN_FONT_NAME,MAIN_FONT_STYLE,fontSize,type,fontColor,g);
	}
	
	public void setString(int number,int x,int y,float alpha,String sentence,int fontSize,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,0,alpha,sentence,MAIN_FONT_NAME,MAIN_FONT_STYLE,fontSize,type,fontColor,g);
	}
	
	public void setString(int number,int x,int y,double rad,float alpha,String sentence,int fontSize,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,rad,alpha,sentence,MAIN_FONT_NAME,MAIN_FONT_STYLE,fontSize,type,fontColor,g);
	}
	
	//=============================== 文字列セット フォント 修飾 =================================
	public void setString(int number,int x,int y,String sentence,String fontName,byte fontStyle,int type,Graphics2D g) {
		// Font-plus-style group: as above, the style must be a byte or the call resolves to a
		// font-plus-size overload.
		setString(number,x,y,0,1.0f,sentence,fontName,fontStyle,MAIN_FONT_SIZE,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,double rad,String sentence,String fontName,byte fontStyle,int type,Graphics2D g) {
		setString(number,x,y,rad,1.0f,sentence,fontName,fontStyle,MAIN_FONT_SIZE,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,float alpha,String sentence,String fontName,byte fontStyle,int type,Graphics2D g) {
		setString(number,x,y,0,alpha,sentence,fontName,fontStyle,MAIN_FONT_SIZE,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,double rad,float alpha,String sentence,String fontName,byte fontStyle,int type,Graphics2D g) {
		setString(number,x,y,rad,alpha,sentence,fontName,fontStyle,MAIN_FONT_SIZE,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,String sentence,String fontName,byte fontStyle,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,0,1.0f,sentence,fontName,fontStyle,MAIN_FONT_SIZE,type,fontColor,g);
	}
	
	public void setString(int number,int x,int y,double rad,String sentence,String fontName,byte fontStyle,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,rad,1.0f,sentence,fontName,fontStyle,MAIN_FONT_SIZE,type,fontColor,g);
	}
	
	public void setString(int number,int x,int y,float alpha,String sentence,String fontName,byte fontStyle,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,0,alpha,sentence,fontName,fontStyle,MAIN_FONT_SIZE,type,fontColor,g);
	}
	
	public void setString(int number,int x,int y,double rad,float alpha,String sentence,String fontName,byte fontStyle,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,rad,alpha,sentence,fontName,fontStyle,MAIN_FONT_SIZE,type,fontColor,g);
	}
	
	//=============================== 文字列セット フォント サイズ =================================
	public void setString(int number,int x,int y,String sentence,String fontName,int fontSize,int type,Graphics2D g) {
		// Font-plus-size group: a String then an int after the sentence give font name and size,
		// with the main style.
		setString(number,x,y,0,1.0f,sentence,fontName,MAIN_FONT_STYLE,fontSize,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,double rad,String sentence,String fontName,int fontSize,int type,Graphics2D g) {
		setString(number,x,y,rad,1.0f,sentence,fontName,MAIN_FONT_STYLE,fontSize,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,float alpha,String sentence,String fontName,int fontSize,int type,Graphics2D g) {
		setString(number,x,y,0,alpha,sentence,fontName,MAIN_FONT_STYLE,fontSize,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,double rad,float alpha,String sentence,String fontName,int fontSize,int type,Graphics2D g) {
		setString(number,x,y,rad,alpha,sentence,fontName,MAIN_FONT_STYLE,fontSize,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,String sentence,String fontName,int fontSize,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,0,1.0f,sentence,fontName,MAIN_FONT_STYLE,fontSize,type,fontColor,g);
	}
	
	public void setString(int number,int x,int y,double rad,String sentence,String fontName,int fontSize,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,rad,1.0f,sentence,fontName,MAIN_FONT_STYLE,fontSize,type,fontColor,g);
	}
	
	public void setString(int number,int x,int y,float alpha,String sentence,String fontName,int fontSize,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,0,alpha,sentence,fontName,MAIN_FONT_STYLE,fontSize,type,fontColor,g);
	}
	
	public void setString(int number,int x,int y,double rad,float alpha,String sentence,String fontName,int fontSize,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,rad,alpha,sentence,fontName,MAIN_FONT_STYLE,fontSize,type,fontColor,g);
	}
	
	//=============================== 文字列セット 修飾 サイズ =================================
	public void setString(int number,int x,int y,String sentence,int fontStyle,int fontSize,int type,Graphics2D g) {
		// When two ints follow the sentence, the first is the style and the second the size.
		setString(number,x,y,0,1.0f,sentence,MAIN_FONT_NAME,fontStyle,fontSize,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,double rad,String sentence,int fontStyle,int fontSize,int type,Graphics2D g) {
		setString(number,x,y,rad,1.0f,sentence,MAIN_FONT_NAME,fontStyle,fontSize,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,float alpha,String sentence,int fontStyle,int fontSize,int type,Graphics2D g) {
		setString(number,x,y,0,alpha,sentence,MAIN_FONT_NAME,fontStyle,fontSize,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,double rad,float alpha,String sentence,int fontStyle,int fontSize,int type,Graphics2D g) {
		setString(number,x,y,rad,alpha,sentence,MAIN_FONT_NAME,fontStyle,fontSize,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,String sentence,int fontStyle,int fontSize,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,0,1.0f,sentence,MAIN_FONT_NAME,fontStyle,fontSize,type,fontColor,g);
	}
	
	public void setString(int number,int x,int y,double rad,String sentence,int fontStyle,int fontSize,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,rad,1.0f,sentence,MAIN_FONT_NAME,fontStyle,fontSize,type,fontColor,g);
	}
	
	public void setString(int number,int x,int y,float alpha,String sentence,int fontStyle,int fontSize,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,0,alpha,sentence,MAIN_FONT_NAME,fontStyle,fontSize,type,fontColor,g);
	}
	
	public void setString(int number,int x,int y,double rad,float alpha,String sentence,int fontStyle,int fontSize,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,rad,alpha,sentence,MAIN_FONT_NAME,fontStyle,fontSize,type,fontColor,g);
	}
	
	//=============================== 文字列セット フォント 修飾 サイズ =================================
	public void setString(int number,int x,int y,String sentence,String fontName,int fontStyle,int fontSize,int type,Graphics2D g) {
		// Full font group: name, int style and size are all given, and only colour, rad and alpha
		// may default.
		setString(number,x,y,0,1.0f,sentence,fontName,fontStyle,fontSize,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,double rad,String sentence,String fontName,int fontStyle,int fontSize,int type,Graphics2D g) {
		setString(number,x,y,rad,1.0f,sentence,fontName,fontStyle,fontSize,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,String sentence,String fontName,int fontStyle,int fontSize,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,0,1.0f,sentence,fontName,fontStyle,fontSize,type,fontColor,g);
	}
	
	public void setString(int number,int x,int y,double rad,String sentence,String fontName,int fontStyle,int fontSize,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,rad,1.0f,sentence,fontName,fontStyle,fontSize,type,fontColor,g);
	}
	
	public void setString(int number,int x,int y,float alpha,String sentence,String fontName,int fontStyle,int fontSize,int type,Graphics2D g) {
		setString(number,x,y,0,alpha,sentence,fontName,fontStyle,fontSize,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,double rad,float alpha,String sentence,String fontName,int fontStyle,int fontSize,int type,Graphics2D g) {
		setString(number,x,y,rad,alpha,sentence,fontName,fontStyle,fontSize,type,MAIN_FONT_COLOR,g);
	}
	
	public void setString(int number,int x,int y,float alpha,String sentence,String fontName,int fontStyle,int fontSize,int type,Color fontColor,Graphics2D g) {
		setString(number,x,y,0,alpha,sentence,fontName,fontStyle,fontSize,type,fontColor,g);
	}
	
	/**
	 * Every setString overload ends here; the Graphics2D is handed to Picture, presumably for
	 * measuring, but nothing is painted at this point.
	 */
	public void setString(int number,int x,int y,double rad,float alpha,String sentence,String fontName,int fontStyle,int fontSize,int type,Color fontColor,Graphics2D g) {
		if(pic.containsKey(number)) { //重複していたら消去
			removePicture(number);
		}
		// Like images, the anchor type is stored and resolved against font metrics only when
		// drawPictures runs.
		pic.put(number,new Picture(number,x,y,rad,alpha,sentence,fontName,fontStyle,fontSize,type,fontColor,g));
		drawOK = true;
	}
	
	//=============================== フレームセット =================================
	public void setFrame(int number, int x, int y, int width, int height, int frameType, int type) {
		// Frame overloads: frameType picks which PictureManager frame art to use, and type is the
		// anchor; rad defaults to 0 and alpha to 1.0f.
		setFrame(number,x,y,width,height,0,1.0f,frameType,type);
	}
	
	public void setFrame(int number, int x, int y, int width, int height,double rad, int frameType, int type) {
		setFrame(number,x,y,width,height,rad,1.0f,frameType,type);
	}
	
	public void setFrame(int number, int x, int y, int width, int height,float alpha, int frameType, int type) {
		setFrame(number,x,y,width,height,0,alpha,frameType,type);
	}
	
	/**
	 * Every setFrame overload ends here; the frame entry stores only geometry and frameType, and
	 * the image is looked up from picture on every paint.
	 */
	public void setFrame(int number, int x, int y, int width, int height,double rad,float alpha, int frameType, int type) {
		if(pic.containsKey(number)) { //重複していたら消去
			removePicture(number);
		}
		pic.put(number,new Picture(number,x,y,width,height,rad,alpha,frameType,type));
		drawOK = true;
	}
	
	//=============================== EX文字列セット =================================
	public void setExtendedString(int number,int x,int y,String sentence,int type,Graphics2D g) {
		// EX defaults: wordN Integer.MAX_VALUE, speed MAIN_EXTENDEDSTRING_SPEED and lineplus 0.
		setExtendedString(number,x,y,0,1.0f,Integer.MAX_VALUE,sentence,type,MAIN_EXTENDEDSTRING_SPEED,g, 0);
	}
	
	/**
	 * An int in fourth position is taken as wordN, and a double there as rad, so a plain integer
	 * literal selects this family rather than a rotation.
	 */
	public void setExtendedString(int number,int x,int y,int wordN,String sentence,int type,Graphics2D g) {
		setExtendedString(number,x,y,0,1.0f,wordN,sentence,type,MAIN_EXTENDEDSTRING_SPEED,g, 0);
	}
	
	/**
	 * Only this short form and the full method accept lineplus, the extra spacing added under each
	 * line.
	 */
	public void setExtendedString(int number,int x,int y,int wordN,String sentence,int type,Graphics2D g,int lineplus) {
		setExtendedString(number,x,y,0,1.0f,wordN,sentence,type,MAIN_EXTENDEDSTRING_SPEED,g,lineplus);
	}
	
	public void setExtendedString(int number,int x,int y,double rad,String sentence,int type,Graphics2D g) {
		setExtendedString(number,x,y,rad,1.0f,Integer.MAX_VALUE,sentence,type,MAIN_EXTENDEDSTRING_SPEED,g, 0);
	}
	
	public void setExtendedString(int number,int x,int y,double rad,int wordN,String sentence,int type,Graphics2D g) {
		setExtendedString(number,x,y,rad,1.0f,wordN,sentence,type,MAIN_EXTENDEDSTRING_SPEED,g, 0);
	}
	
	public void setExtendedString(int number,int x,int y,float alpha,String sentence,int type,Graphics2D g) {
		setExtendedString(number,x,y,0,alpha,Integer.MAX_VALUE,sentence,type,MAIN_EXTENDEDSTRING_SPEED,g, 0);
	}
	
	public void setExtendedString(int number,int x,int y,float alpha,int wordN,String sentence,int type,Graphics2D g) {
		setExtendedString(number,x,y,0,alpha,wordN,sentence,type,MAIN_EXTENDEDSTRING_SPEED,g, 0);
	}
	
	public void setExtendedString(int number,int x,int y,double rad,float alpha,String sentence,int type,Graphics2D g) {
		setExtendedString(number,x,y,rad,alpha,Integer.MAX_VALUE,sentence,type,MAIN_EXTENDEDSTRING_SPEED,g, 0);
	}
	
	public void setExtendedString(int number,int x,int y,double rad,float alpha,int wordN,String sentence,int type,Graphics2D g) {
		setExtendedString(number,x,y,rad,alpha,wordN,sentence,type,MAIN_EXTENDEDSTRING_SPEED,g, 0);
	}
	
	public void setExtendedString(int number,int x,int y,String sentence,int type,double wordSpeed,Graphics2D g) {
		setExtendedString(number,x,y,0,1.0f,Integer.MAX_VALUE,sentence,type,wordSpeed,g, 0);
	}
	
	public void setExtendedString(int number,int x,int y,int wordN,String sentence,int type,double wordSpeed,Graphics2D g) {
		setExtendedString(number,x,y,0,1.0f,wordN,sentence,type,wordSpeed,g, 0);
	}
	
	public void setExtendedString(int number,int x,int y,double rad,String sentence,int type,double wordSpeed,Graphics2D g) {
		setExtendedString(number,x,y,rad,1.0f,Integer.MAX_VALUE,sentence,type,wordSpeed,g, 0);
	}
	
	public void setExtendedString(int number,int x,int y,double rad,int wordN,String sentence,int type,double wordSpeed,Graphics2D g) {
		setExtendedString(number,x,y,rad,1.0f,wordN,sentence,type,wordSpeed,g, 0);
	}
	
	public void setExtendedString(int number,int x,int y,float alpha,String sentence,int type,double wordSpeed,Graphics2D g) {
		setExtendedString(number,x,y,0,alpha,Integer.MAX_VALUE,sentence,type,wordSpeed,g, 0);
	}
	
	public void setExtendedString(int number,int x,int y,float alpha,int wordN,String sentence,int type,double wordSpeed,Graphics2D g) {
		setExtendedString(number,x,y,0,alpha,wordN,sentence,type,wordSpeed,g, 0);
	}
	
	public void setExtendedString(int number,int x,int y,double rad,float alpha,String sentence,int type,double wordSpeed,Graphics2D g) {
		setExtendedString(number,x,y,rad,alpha,Integer.MAX_VALUE,sentence,type,wordSpeed,g, 0);
	}
	
	public void setExtendedString(int number,int x,int y,double rad,float alpha,int wordN,String sentence,int type,double wordSpeed,Graphics2D g) {
		setExtendedString(number,x,y,rad,alpha,wordN,sentence,type,wordSpeed,g, 0);
	}
	
	/**
	 * Every EX overload ends here; lineplus is later read back through getLinePlus to space the
	 * lines.
	 */
	public void setExtendedString(int number,int x,int y,double rad,float alpha,int wordN,String sentence,int type,double wordSpeed,Graphics2D g,int lineplus) {
		if(pic.containsKey(number)) { //重複していたら消去
			removePicture(number);
		}
		// EX strings always start from the main font name, style, size and colour; drawPictures
		// reads font and colour per word from the entry.
		pic.put(number,new ExtendedString(number,x,y,rad,alpha,wordSpeed,wordN,sentence,MAIN_FONT_NAME,MAIN_FONT_STYLE,MAIN_FONT_SIZE,type,MAIN_FONT_COLOR,g,lineplus));
		drawOK = true;
	}
	
	//=============================== 画像除去 =================================
	public void removePicture(int number) {
		// Removal also cancels any animation and effect registered under the number and forces a
		// redraw, so the freed slot is cleared on the next pass.
		pic.remove(Integer.valueOf(number));
		anime.stopAnime(number); //アニメーションも消しておく
		effect.stopEffect(number); //エフェクトも消しておく
		drawOK = true;
	}
	
	/**
	 * Timed removal only arms a countdown on the entry; the entry stays visible until drawPictures
	 * counts it down.
	 */
	public void removePicture(int number,int time) { //画像時間指定削除
		// An unknown number is ignored.
		if(pic.get(number) == null) return;
		pic.get(number).setRemoveCount(time);
	}
	
	//=============================== 描画時メイン処理 =================================
	public void drawPictures(Graphics2D g) {
		// The keys are copied to an array first, so removePicture calls made during the loop do
		// not disturb iteration over the live TreeMap.
		Object[] index = pic.keySet().toArray();
		// One transform object is reused for every entry; each branch overwrites it with
		// setToRotation before use.
		AffineTransform at = new AffineTransform(); //拡縮用
		for(int i = 0;i < index.length;i++) {
			// A single entry for each key, taken in ascending order, so later entries paint over
			// earlier ones.
			Picture p = pic.get((Integer)index[i]);
			// A negative remove count means no timed removal; otherwise each pass decrements it
			// and the entry is removed once decRemoveCount reports 0 or less.
			if(p.getRemoveCount() >= 0) { //自動消去指定されていたら
				if(p.decRemoveCount() <= 0) { //カウントが0以下になったら
					removePicture((Integer)index[i]); //消去
				}
			}
			//描画可能か、念のための分岐
			if(p.getPictureType() == Picture.PICTURE_EXTENDEDSTRING && drawOK == false) { //EX文字列の場合のみ
				ExtendedString es = (ExtendedString)p;
				// An EX string that has not finished revealing needs painting every pass even when
				// nothing else changed, so it turns drawOK on by itself.
				if(es.isDrawed() == false) { //拡散中のみ
					drawOK = true; //描画OK
					//ループ最初へ戻す
					i = -1;
					continue;
				}
			}
			// With neither flag set this pass draws nothing, but every entry is still visited so
			// that remove counts keep ticking.
			if(drawOK == false && absDrawOK == false) continue;
			// Culling uses the unscaled anchored box; see isDrawLimit.
			if(isDrawLimit(p)) continue; //画面外
			//描画処理
			switch(p.getPictureType()) {
			// The four picture types each take a branch; any other type paints nothing.
			case Picture.PICTURE_IMAGE : //画像
				// For an image the anchor uses the entry's stored width and height. Example: x
				// 100, y 50, width 40, height 20, TYPE_CENTER gives top-left (80,40), and the
				// rotation pivot below is ((80+20)*multi, (40+10)*multi) = (100,50) at multi 1.0.
				Point point = typeChange(p.getX(),p.getY(),p.getWidth(),p.getHeight(),p.getBaseType());
				g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,p.getAlpha()));
				// The rotation pivot is the centre of the anchored box, scaled by multi.
				// setToRotation replaces whatever the shared transform held from the previous
				// entry, and g's own transform, which drawImage adds to, is reset first.
				g.setTransform(new AffineTransform());
				at.setToRotation(p.getRad(),(int)((point.x + p.getWidth()/2)*multi),(int)((point.y + p.getHeight()/2)*multi));
				at.translate(point.x*multi,point.y*multi);
				at.scale(p.getWidthPer()*multi,p.getHeightPer()*multi);
				// Within at, the translate and scale steps apply first and the rotation last, so
				// the image is placed, scaled by per times multi, then spun about its scaled
				// centre.
				g.drawImage(p.getImage(),at,this);
				break;

			case Picture.PICTURE_STRING : //文字列
				// Text is anchored by measuring the sentence with its own font, and the y it
				// returns is used as the drawString baseline.
				point = typeStringChane(g,p.getX(),p.getY(),p.getSentence(),p.getFontName(),p.getFontstyle(),p.getFontSize(),p.getBaseType());
				g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,p.getAlpha()));
				// Here the transform is set directly on g, replacing what the previous entry left
				// there, and the text coordinates are then multiplied by multi.
				at.setToRotation(p.getRad(),(int)((point.x + p.getWidth()/2)*multi),(int)((point.y + p.getHeight()/2)*multi));
				g.setTransform(at);
				// The font size is scaled and truncated to int, so at multi 1.5 a 20-point font
				// becomes 30 and a 15-point one becomes 22.
				g.setFont(new Font(p.getFontName(),p.getFontstyle(),(int)(p.getFontSize()*multi)));
				g.setColor(p.getFontColor());
				g.drawString(p.getSentence(),(int)(point.x*multi),(int)(point.y*multi));
				break;

			case Picture.PICTURE_FRAME : //フレーム
				// Frames anchor the same way as images, using the stored width and height.
				point = typeChange(p.getX(),p.getY(),p.getWidth(),p.getHeight(),p.getBaseType());
				g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,p.getAlpha()));
				at.setToRotation(p.getRad(),(int)((point.x + p.getWidth()/2)*multi),(int)((point.y + p.getHeight()/2)*multi));
				g.setTransform(at);
				// Position and size are scaled before drawing, so the frame's split pieces
				// themselves are not scaled; only the stretched areas grow.
				drawFrame(g,(int)(point.x*multi),(int)(point.y*multi),(int)(p.getWidth()*multi),(int)(p.getHeight()*multi),p.getFrameType());
				break;

			case Picture.PICTURE_EXTENDEDSTRING : //EX文字列
				ExtendedString es = (ExtendedString)p;
				// The reveal advances one countUp per pass in which the entry is painted, unless
				// extendedStringStop is set.
				if(!extendedStringStop) {
					es.countUp();
				}
				g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,es.getAlpha()));
				// An EX string rotates about the centre of its unanchored box, because p.getX and
				// getY are used here rather than an anchored point.
				at.setToRotation(p.getRad(),(int)((p.getX() + p.getWidth()/2)*multi),(int)((p.getY() + p.getHeight()/2)*multi));
				g.setTransform(at);
				int dx = 0;
				int dy = 0;
				int maxSize = 0;
				int addCount = 0;
				// Each line is anchored on its own, from its stored length and tallest height, so
				// the lines of a centred EX string are centred one by one.
				for(int l = 0;l < es.getLineNumber();l++) {
					point = typeExtendedStringChange(es.getX(),es.getY(),es.getBaseType(),es.getLineLength(l),es.getLineMaxSize(l));
					// addCount runs across all lines, so word indices are global; each line
					// consumes as many indices as its line string has characters, and drawing
					// stops at getCount, which is how the text is revealed progressively.
					for(int a = 0;addCount < es.getCount() && a != es.getLine(l).length();addCount++,a++) {
						String str = es.getWord(addCount);
						Font font = es.getFont(addCount);
						// Each word keeps its own font and colour from the entry; only the size is
						// rescaled by multi here.
						font = new Font(font.getName(),font.getStyle(),(int)(font.getSize()*multi));
						g.setFont(font);
						g.setColor(es.getColor(addCount));
						g.drawString(es.getWord(addCount),(int)((point.x + dx)*multi),(int)((point.y + dy)*multi));
						// The measured width is in scaled pixels, so it is divided by multi to
						// keep dx in unscaled units. Example: a 30 px word at multi 1.5 advances
						// dx by 20.
						dx += g.getFontMetrics(font).stringWidth(str)/multi;
						maxSize = Math.max((int)(g.getFontMetrics(font).getHeight()/multi),maxSize);
					}
					dx = 0;
					// Line spacing comes from the stored tallest height of that line plus
					// linePlus, not from the metrics measured while drawing.
					dy += es.getLineMaxSize(l) + es.getLinePlus();
					maxSize = 0;
				}
				break;
			}
		}
		// setToRotation(0) resets at to identity, so g is left unrotated and unscaled for the
		// caller.
		at.setToRotation(0); //拡縮初期化
		g.setTransform(at); //初期化
		g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,1.0f));
		// Both flags are cleared only after the full pass, so a change made during painting still
		// asks for one more redraw.
		drawOK = false;
		absDrawOK = false;
	}
	
	//画面外ならtrue
	private boolean isDrawLimit(Picture p) {
		// Bounds are checked against the anchored top-left, in unscaled units, against the panel
		// size.
		Point point = typeChange(p.getX(),p.getY(),p.getWidth(),p.getHeight(),p.getBaseType());
		// The test keeps one extra width or height of margin on each side. Example: width 50 on an
		// 800-wide panel is off-screen only when x is below -50 or above 850.
		if(point.x + p.getWidth() < 0 || point.x - p.getWidth() > MainManager.getPanelSize().width || 
		   point.y + p.getHeight() < 0 || point.y - p.getHeight() > MainManager.getPanelSize().height) {
			return true;
		}
		return false;
	}
	
	//単純な文字列描画 位置・大きさはタイプで指定
	public void drawString(Graphics2D g,String sentence,int x,int y,int width,int height,int type) {
		// The shorter drawString and drawStyleString overloads take the missing font name or size
		// from g's current font, and the style defaults to Font.PLAIN.
		drawString(g,sentence,g.getFont().getName(),Font.PLAIN,g.getFont().getSize(),x,y,width,height,type);
	}
	
	public void drawString(Graphics2D g,String sentence,String font,int x,int y,int width,int height,int type) {
		drawString(g,sentence,font,Font.PLAIN,g.getFont().getSize(),x,y,width,height,type);
	}
	
	public void drawString(Graphics2D g,String sentence,int size,int x,int y,int width,int height,int type) {
		drawString(g,sentence,g.getFont().getName(),Font.PLAIN,size,x,y,width,height,type);
	}
	
	public void drawStyleString(Graphics2D g,String sentence,int style,int x,int y,int width,int height,int type) {
		drawString(g,sentence,g.getFont().getName(),style,g.getFont().getSize(),x,y,width,height,type);
	}
	
	public void drawString(Graphics2D g,String sentence,String font,int size,int x,int y,int width,int height,int type) {
		drawString(g,sentence,font,Font.PLAIN,size,x,y,width,height,type);
	}
	
	public void drawStyleString(Graphics2D g,String sentence,String font,int style,int x,int y,int width,int height,int type) {
		drawString(g,sentence,font,style,g.getFont().getSize(),x,y,width,height,type);
	}
	
	public void drawStyleString(Graphics2D g,String sentence,int style,int size,int x,int y,int width,int height,int type) {
		drawString(g,sentence,g.getFont().getName(),style,size,x,y,width,height,type);
	}
	
	public void drawString(Graphics2D g,String sentence,String font,int style,int size,int x,int y,int width,int height,int type) {
		// The box width and height come from the caller and are not measured, and the anchored y
		// is used directly as the baseline.
		Point point = typeChange(x,y,width,height,type);
		x = point.x;
		y = point.y;
		// The new font stays set on g after this returns.
		g.setFont(new Font(font,style,size));
		g.drawString(sentence,x,y);
	}
	
	//セリフ枠系描画 位置はタイプで指定
	public void drawSerifFrame(Graphics2D g,int x,int y,int width,int height,int type) {
		// The three public frame helpers differ only in which PictureManager image and split size
		// they pass on.
		drawFrame(g,x,y,width,height,type,picture.getSerifFrame(),picture.getSerifSplit());
	}
	
	public void drawRichFrame(Graphics2D g,int x,int y,int width,int height,int type) {
		drawFrame(g,x,y,width,height,type,picture.getRichFrame(),picture.getRichSplit());
	}
	
	public void drawNormalFrame(Graphics2D g,int x,int y,int width,int height,int type) {
		drawFrame(g,x,y,width,height,type,picture.getNormalFrame(),picture.getNormalSplit());
	}
	
	//メイン代理処理
	private void drawFrame(Graphics2D g, int x,int y,int width,int height,int type,ImageIcon image,int split) {
		// Converts the anchor to a top-left point before handing off to the main frame routine.
		Point point = typeChange(x,y,width,height,type);
		x = point.x;
		y = point.y;
		drawFrame(g,x,y,width,height,image,split);
	}
	
	//メイン代理処理2
	private void drawFrame(Graphics2D g, int x,int y,int width,int height,int frameType) {
		// An unrecognised frameType draws nothing.
		switch(frameType) {
		case Picture.SERIF_FRAME : //セリフ枠
			drawFrame(g,x,y,width,height,picture.getSerifFrame(),picture.getSerifSplit());
			break;

		case Picture.RICH_FRAME : //リッチ枠
			drawFrame(g,x,y,width,height,picture.getRichFrame(),picture.getRichSplit());
			break;

		case Picture.NORMAL_FRAME : //通常枠
			drawFrame(g,x,y,width,height,picture.getNormalFrame(),picture.getNormalSplit());
			break;
		}
	}
	
	//メイン枠処理
	private void drawFrame(Graphics2D g, int x,int y,int width,int height,ImageIcon image,int split) {
		// A frame that fits inside the source image is drawn as one stretched image, and only when
		// neither x nor y is negative. Otherwise the coordinates are printed and nothing is drawn.
		if(width <= image.getIconWidth()	&& height <= image.getIconHeight()) { //画像サイズ以内の場合
			if(x >= 0 && y >= 0) {
				g.drawImage(image.getImage(),x,y, width, height, this);
			} else {
				System.err.println("Error:無効な値("+x+","+y+")");
			}
		} else { //画像サイズ以上の場合
			// A frame wider or taller than the source image takes the nine-slice path, which has
			// no check on negative coordinates.
			drawSplitFrame(g,x,y,width,height,image.getImage(),split);
		}
	}
	
	//座標補正用
	public Point typeChange(int x,int y,int width,int height,int type) {
		// Moves x,y from the named anchor to the top-left corner using integer halves. Example:
		// TYPE_DOWN_RIGHT at (200,100) with a 50x30 box gives (150,70), and TYPE_CENTER with width
		// 5 moves x by 2.
		switch(type) {
		case TYPE_UP_RIGHT:
			x -= width;
			break;
		case TYPE_CENTER:
			x -= width/2;
			y -= height/2;
			break;
		case TYPE_DOWN_LEFT:
			y -= height;
			break;
		case TYPE_DOWN_RIGHT:
			x -= width;
			y -= height;
			break;
		case TYPE_CENTER_LEFT:
			y -= height/2;
			break;
		case TYPE_CENTER_RIGHT:
			x -= width;
			y -= height/2;
			break;
		default:
		}
		return new Point(x,y);
	}
	
	//文字列用
	protected Point typeStringChane(Graphics2D g,int x,int y,String sentence,String fontName,int fontStyle,int fontSize,int type) {
		// Anchors text from font metrics, building a Font for each measurement; because drawString
		// treats y as the baseline, adding part of the font height moves the text down relative to
		// the given y.
		switch(type) {
		case TYPE_UP_LEFT:
			// Example: with a font height of 24, TYPE_UP_LEFT moves the baseline from y to y+12.
			y += g.getFontMetrics(new Font(fontName,fontStyle,fontSize)).getHeight()/2;
			break;
		case TYPE_UP_RIGHT:
			x -= g.getFontMetrics(new Font(fontName,fontStyle,fontSize)).stringWidth(sentence);
			y += g.getFontMetrics(new Font(fontName,fontStyle,fontSize)).getHeight()/2;
			break;
		case TYPE_CENTER:
			x -= g.getFontMetrics(new Font(fontName,fontStyle,fontSize)).stringWidth(sentence)/2;
			// Centred text moves left by half its measured width and down by a quarter of the font
			// height; with width 100 and height 24, (400,300) becomes (350,306).
			y += g.getFontMetrics(new Font(fontName,fontStyle,fontSize)).getHeight()/4;
			break;
		case TYPE_DOWN_RIGHT:
			x -= g.getFontMetrics(new Font(fontName,fontStyle,fontSize)).stringWidth(sentence);
			break;
		case TYPE_CENTER_LEFT:
			y += g.getFontMetrics(new Font(fontName,fontStyle,fontSize)).getHeight()/4;
			break;
		case TYPE_CENTER_RIGHT:
			x -= g.getFontMetrics(new Font(fontName,fontStyle,fontSize)).stringWidth(sentence);
			y += g.getFontMetrics(new Font(fontName,fontStyle,fontSize)).getHeight()/4;
			break;
		default:
		}
		return new Point(x,y);
	}
	
	//EX用
	private Point typeExtendedStringChange(int x,int y,int type,int length,int maxSize) {
		// The same idea as the text anchoring, but it uses a line's stored length and tallest
		// height instead of measuring; unlisted types leave x,y unchanged.
		switch(type) {
		case TYPE_UP_LEFT:
			y += maxSize/2;
			break;
		case TYPE_UP_RIGHT:
			x -= length;
			y += maxSize/2;
			break;
		case TYPE_CENTER:
			x -= length/2;
			y -= maxSize/4;
			break;
		case TYPE_DOWN_RIGHT:
			x -= length;
			break;
		default:
		}
		return new Point(x,y);
	}
	
	//フレーム分割処理
	private void drawSplitFrame(Graphics2D g, int x,int y,int width,int height,Image image,int s) {
		//1 2 3
		//4 5 6
		//7 8 9
		g.drawImage(image,x,y,x+s,y+s,0,0,s,s,this);
		// Nine-slice drawing: together with the corner above, each call maps one cell of a
		// 3s-by-3s grid in the source image. The corners stay s by s, the edges stretch along one
		// axis, and the middle stretches both ways. Example: with s 16 and width 100, this top
		// edge fills x+16 to x+84 from source columns 16 to 32.
		g.drawImage(image,x+s,y,x+width-s,y+s,s,0,s*2,s,this);
		g.drawImage(image,x+width-s,y,x+width,y+s,s*2,0,s*3,s,this);
		g.drawImage(image,x,y+s,x+s,y+height-s,0,s,s,s*2,this);
		// The middle cell, stretched to width-2s by height-2s.
		g.drawImage(image,x+s,y+s,x+width-s,y+height-s,s,s,s*2,s*2,this);
		g.drawImage(image,x+width-s,y+s,x+width,y+height-s,s*2,s,s*3,s*2,this);
		g.drawImage(image,x,y+height-s,x+s,y+height,0,s*2,s,s*3,this);
		g.drawImage(image,x+s,y+height-s,x+width-s,y+height,s,s*2,s*2,s*3,this);
		g.drawImage(image,x+width-s,y+height-s,x+width,y+height,s*2,s*2,s*3,s*3,this);
	}
	
	//拡散処理用
	public boolean isDrawed(int number) {
		// Answers whether an entry has finished appearing: false for an unknown number, always
		// true for non-EX entries, and otherwise the EX string's own state.
		Picture p = pic.get(number);
		if(p == null) return false;
		if(p.getPictureType() != Picture.PICTURE_EXTENDEDSTRING) return true; //EX以外の場合はtrue
		ExtendedString es = (ExtendedString)p;
		return es.isDrawed();
	}

	//以下各サブクラスの代理処理
	
	//=======================================ゲッタ==========================================
	public int getPictureX(int number) {
		// The getters return 0 for an unknown number, which callers cannot tell apart from a real
		// 0 value.
		if(pic.get(number) == null) return 0;
		return pic.get(number).getX();
	}
	public int getPictureY(int number) {
		if(pic.get(number) == null) return 0;
		return pic.get(number).getY();
	}
	public int getPictureWidth(int number) {
		if(pic.get(number) == null) return 0;
		return pic.get(number).getWidth();
	}
	public int getPictureHeight(int number) {
		if(pic.get(number) == null) return 0;
		return pic.get(number).getHeight();
	}
	public double getPictureRad(int number) {
		if(pic.get(number) == null) return 0;
		return pic.get(number).getRad();
	}
	public float getPictureAlpha(int number) {
		if(pic.get(number) == null) return 0;
		return pic.get(number).getAlpha();
	}
	
	//基準点ゲッタ
	public int getPictureBaseType(int number) {
		if(pic.get(number) == null) return 0;
		return pic.get(number).getBaseType();
	}

	//=======================================セッタ==========================================
	public void setPictureImage(int number,Image image) {
		// Each setter raises drawOK before the null check, so even a call on an unknown number
		// causes the next pass to paint.
		drawOK = true;
		if(pic.get(number) == null) return;
		pic.get(number).setImage(image);
	}
	public void setPictureX(int number,double x) {
		drawOK = true;
		if(pic.get(number) == null) return;
		pic.get(number).setX(x);
	}
	public void setPictureY(int number,double y) {
		drawOK = true;
		if(pic.get(number) == null) return;
		pic.get(number).setY(y);
	}
	public void setPictureWidth(int number,double width) {
		drawOK = true;
		if(pic.get(number) == null) return;
		pic.get(number).setWidth(width);
	}
	public void setPictureHeight(int number,double height) {
		drawOK = true;
		if(pic.get(number) == null) return;
		pic.get(number).setHeight(height);
	}
	public void setPictureAlpha(int number,float alpha) {
		drawOK = true;
		if(pic.get(number) == null) return;
		pic.get(number).setAlpha(alpha);
	}
	public void setPictureRad(int number,double rad) {
		drawOK = true;
		if(pic.get(number) == null) return;
		pic.get(number).setRad(rad);
	}

	/**
	 * Returning false tells the image producer that this observer wants no further updates, so no
	 * repaint is triggered by image loading.
	 */
	@Override
	public boolean imageUpdate(Image img, int infoflags, int x, int y,
			int width, int height) {
		return false;
	}
}
