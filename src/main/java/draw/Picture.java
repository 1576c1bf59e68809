/*
 * Holds one drawable item of one of four kinds: image, string, frame, or the ExtendedString
 * subclass. It stores the item's number, position, size, rotation and opacity, plus data specific
 * to its kind. Each constructor fills only the fields its kind uses and sets pictureType to match;
 * the rest keep Java defaults. Position and size are doubles so fractional changes are kept
 * between calls, while the int getters truncate them.
 */
package draw;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;

import javax.swing.ImageIcon;

public class Picture {
	
	private int number;
	private double x;
	private double y;
	/**
	 * Source image size, set only by the image constructors; other kinds leave it 0.
	 */
	private double oriWidth;
	private double oriHeight;
	private double width;
	private double height;
	private double rad;
	private float alpha;
	/**
	 * One of the PICTURE_ constants; protected so ExtendedString can set its own type.
	 */
	protected int pictureType;
	private Image image;
	private String sentence;
	private String fontName;
	private int fontStyle;
	private int fontSize;
	private Color fontColor;
	private int frameType;
	private int baseType;
	/**
	 * Every constructor starts it at -1; decRemoveCount counts it down.
	 */
	private int removeCount;
	
	//pictureType
	public static final int PICTURE_IMAGE = 0;
	public static final int PICTURE_STRING = 1;
	public static final int PICTURE_FRAME = 2;
	public static final int PICTURE_EXTENDEDSTRING = 3;
	
	//frametype
	public static final int SERIF_FRAME = 0;
	public static final int RICH_FRAME = 1;
	public static final int NORMAL_FRAME = 2;
	
	//image
	public Picture(int number, int x, int y, double per, double rad, float alpha, ImageIcon image, int baseType) {
		this.number = number;
		this.x = x;
		this.y = y;
		this.rad = rad;
		this.oriWidth = image.getIconWidth();
		this.oriHeight = image.getIconHeight();
		// Displayed size is the icon size times per; a 200x100 icon at 0.5 is 100x50, while
		// oriWidth and oriHeight keep 200 and 100.
		this.width = image.getIconWidth()*per;
		this.height = image.getIconHeight()*per;
		this.alpha = alpha;
		this.pictureType = PICTURE_IMAGE;
		this.image = image.getImage();
		this.baseType = baseType;
		this.removeCount = -1;
	}
	
	//image2
	public Picture(int number, int x, int y, int width, int height, double rad, float alpha, ImageIcon image, int baseType) {
		this.number = number;
		this.x = x;
		this.y = y;
		this.rad = rad;
		this.oriWidth = image.getIconWidth();
		this.oriHeight = image.getIconHeight();
		this.width = width;
		this.height = height;
		this.alpha = alpha;
		this.pictureType =  PICTURE_IMAGE;
		this.image = image.getImage();
		this.baseType = baseType;
		this.removeCount = -1;
	}
	
	//string
	public Picture(int number, int x, int y, double rad,	float alpha, String sentence, String fontName,
			int fontStyle, int fontSize, int baseType, Color fontColor, Graphics2D g) {
		this.number = number;
		this.x = x;
		this.y = y;
		// Width is the sentence's advance width and height the font's line height, both from g's
		// metrics for this font.
		this.width = g.getFontMetrics(new Font(fontName, fontStyle, fontSize)).stringWidth(sentence);
		this.height = g.getFontMetrics(new Font(fontName, fontStyle, fontSize)).getHeight();
		this.rad = rad;
		this.alpha = alpha;
		this.pictureType = PICTURE_STRING;
		this.sentence = sentence;
		this.fontName = fontName;
		this.fontStyle = fontStyle;
		this.fontSize = fontSize;
		this.baseType = baseType;
		this.fontColor = fontColor;
		this.removeCount = -1;
	}
	
	//frame
	public Picture(int number, int x, int y, int width, int height, double rad,
			float alpha, int frameType, int baseType) {
		this.number = number;
		this.x = x;
		this.y = y;
		this.rad = rad;
		this.width = width;
		this.height = height;
		this.alpha = alpha;
		this.pictureType = PICTURE_FRAME;
		this.frameType = frameType;
		this.baseType = baseType;
		this.removeCount = -1;
	}
	
	public int getNumber() {
		return number;
	}
	
	/**
	 * The int getters truncate toward zero: 10.9 becomes 10 and -0.5 becomes 0.
	 */
	public int getX() {
		return (int)x;
	}
	
	public int getY() {
		return (int)y;
	}
	
	public int getWidth() {
		return (int)width;
	}
	
	public int getHeight() {
		return (int)height;
	}
	
	public double getDoubleX() {
		return x;
	}
	
	public double getDoubleY() {
		return y;
	}
	
	public double getDoubleWidth() {
		return width;
	}
	
	public double getDoubleHeight() {
		return height;
	}
	
	/**
	 * Current scale against the source image; meaningful only for image pictures, since other
	 * kinds leave oriWidth 0.
	 */
	public double getWidthPer() {
		return width/oriWidth;
	}
	
	public double getHeightPer() {
		return height/oriHeight;
	}
	
	public double getRad() {
		return rad;
	}
	
	/**
	 * setAlpha stores any value; this clamps it to 0..1, the range AlphaComposite.getInstance
	 * accepts.
	 */
	public float getAlpha() {
		return Math.min(Math.max(alpha, 0), 1);
	}
	
	public int getPictureType() {
		return pictureType;
	}
	
	public Image getImage() {
		return image;
	}
	
	public String getSentence() {
		return sentence;
	}
	
	public String getFontName() {
		return fontName;
	}
	
	public int getFontstyle() {
		return fontStyle;
	}
	
	public int getFontSize() {
		return fontSize;
	}
	
	public Color getFontColor() {
		return fontColor;
	}
	
	public int getFrameType() {
		return frameType;
	}
	
	public int getBaseType() {
		return baseType;
	}
	
	public int getRemoveCount() {
		return removeCount;
	}
	
	public void setImage(Image image) {
		this.image = image;
	}
	
	public void setX(double x) {
		this.x = x;
	}
	
	public void setY(double y) {
		this.y = y;
	}
	
	public void setWidth(double width) {
		this.width = width;
	}
	
	public void setHeight(double height) {
		this.height = height;
	}
	
	public void setRad(double rad) {
		this.rad = rad;
	}
	
	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}
	
	public void setRemoveCount(int removeCount) {
		this.removeCount = removeCount;
	}
	
	/**
	 * Post-decrement returns the value before counting down: 3 is returned and 2 is stored.
	 */
	public int decRemoveCount() {
		return removeCount--;
	}

}
