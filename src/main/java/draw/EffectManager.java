/*
 * Keeps timed effects for pictures, keyed by picture number, and advances every one of them by one
 * step on each effect(Graphics2D) call. The set methods register an Effect for a number. Setting
 * the same number again replaces the earlier effect. effect() then does one of three things: tints
 * the picture's rectangle with a half-transparent fill, swaps its image from a frame array, or
 * rescales its width and height through the held DrawManager. Finished or stopped effects are
 * dropped from the map. Stopping a size effect first puts the picture back to the size it had when
 * the effect was set. All timing is counted in effect() calls.
 */
package draw;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.util.TreeMap;

import javax.swing.ImageIcon;

public class EffectManager extends DrawManager {
	
	/**
	 * Active effects keyed by picture number; the TreeMap makes effect() visit them in ascending
	 * number order.
	 */
	private TreeMap<Integer, Effect> effect = new TreeMap<Integer, Effect>();
	/**
	 * Picture store that effects read and resize; effect() looks up its pic map with the same
	 * numbers used as keys here.
	 */
	private DrawManager drawManager;
	
	//mode
	public static final int ONLYONE = 0;
	/**
	 * Caller-facing modes. Color effects use them unchanged, image effects add 10 and size effects
	 * add 20 to get Effect's internal codes. So ONLYONE is the only image mode that maps to
	 * IMAGE_ANIMATION, and ROUND is the only size mode that maps to BIG_AND_SMALL_ROUND.
	 */
	public static final int LOOP = 1;
	public static final int ROUND = 2;
	
	public EffectManager(DrawManager drawManager) {
		this.drawManager = drawManager;
	}
	
	/**
	 * plusColor is divided by interval into per-step increments; interval must be positive because
	 * effect() takes count modulo it.
	 */
	public void setColorEffect(int number, Color plusColor, int interval, int mode) {
		effect.put(number, new Effect(number, plusColor, interval, mode));
	}
	
	/**
	 * Each image stays for interval calls; when remove is true the picture itself is deleted once
	 * the last frame has been shown.
	 */
	public void setImageAnimationEffect(int number, ImageIcon[] images, int interval, int mode, boolean remove) {
		effect.put(number, new Effect(number, images, interval, mode, remove));
	}
	
	/**
	 * Target sizes are the picture's current size times big and small, truncated to int, and the
	 * current size is kept as the size to return to; e.g. width 100, big 1.2, small 0.8 gives 120
	 * and 80.
	 */
	public void setBigAndSmallEffect(int number, double big, double small, int interval, int mode) {
		effect.put(number, new Effect(number, (int)(drawManager.getPictureWidth(number)*big),
				(int)(drawManager.getPictureHeight(number)*big),
				drawManager.getPictureWidth(number), drawManager.getPictureHeight(number),
				(int)(drawManager.getPictureWidth(number)*small),
				(int)(drawManager.getPictureHeight(number)*small),
				interval, mode));
	}
	
	/**
	 * Does nothing for an unknown number. A size effect restores its stored size first, since the
	 * cycle may have left the picture anywhere between minSize and maxSize.
	 */
	public void stopEffect(int number) {
		final Effect e;
		if((e=effect.get(number)) == null) return;
		if(e.mode == Effect.BIG_AND_SMALL_ROUND) {
			drawManager.setPictureWidth(e.number, e.origineSize.width);
			drawManager.setPictureHeight(e.number, e.origineSize.height);
		}
		effect.remove(number);
	}
	
	public void effect(Graphics2D g) {
		// Keys are copied first because stopEffect can remove entries during the loop, which would
		// break iteration over the live key set.
		final Object[] index = effect.keySet().toArray();
		for(int i=0; i<index.length; i++) {
			drawManager.drawOK = true;
			final Picture p = drawManager.pic.get(index[i]);
			final Effect e = effect.get(index[i]);
			Point point;
			switch(e.mode) {
			//色指定
			case Effect.COLOR_ONLY:
				g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
				// With k = count % interval, each channel is 255 minus half the other two
				// channels' increments times k, so the fill drifts from white toward plusColor's
				// hue. Example: plusColor (255,0,0), interval 10 gives plusColorR 25.5; at k = 4
				// green and blue are 255 - 51 = 204 and red stays 255.
				g.setColor(new Color(255-(int)(e.plusColorG*(e.count%e.interval)/2)-(int)(e.plusColorB*(e.count%e.interval)/2),
						255-(int)(e.plusColorR*(e.count%e.interval)/2)-(int)(e.plusColorB*(e.count%e.interval)/2),
						255-(int)(e.plusColorR*(e.count%e.interval)/2)-(int)(e.plusColorG*(e.count%e.interval)/2)));
				// The filled rectangle is the picture's bounds after typeChange, scaled by multi.
				point = typeChange(p.getX(), p.getY(), p.getWidth(), p.getHeight(), p.getPictureType());
				g.fillRect((int)(point.x*multi), (int)(point.y*multi), (int)(p.getWidth()*multi), (int)(p.getHeight()*multi));
				// Opacity goes back to full so later drawing on g is not half-transparent.
				g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f));
				// The tint is drawn for counts 0 through interval, then the effect is removed; on
				// that last call k has wrapped back to 0.
				if(e.count == e.interval) stopEffect(e.number);
				break;
			//色指定(ループ)
			case Effect.COLOR_LOOP:
				// Same ramp as COLOR_ONLY but it never ends by itself: k wraps to 0 every interval
				// calls until stopEffect is called.
				g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
				g.setColor(new Color(255-(int)(e.plusColorG*(e.count%e.interval)/2)-(int)(e.plusColorB*(e.count%e.interval)/2),
						255-(int)(e.plusColorR*(e.count%e.interval)/2)-(int)(e.plusColorB*(e.count%e.interval)/2),
						255-(int)(e.plusColorR*(e.count%e.interval)/2)-(int)(e.plusColorG*(e.count%e.interval)/2)));
				point = typeChange(p.getX(), p.getY(), p.getWidth(), p.getHeight(), p.getPictureType());
				g.fillRect((int)(point.x*multi), (int)(point.y*multi), (int)(p.getWidth()*multi), (int)(p.getHeight()*multi));
				g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f));
				break;
			//色指定(往復)
			case Effect.COLOR_ROUND:
				g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
				// In the second half of each 2*interval cycle the step counts back from interval
				// down to 1, so the tint fades back instead of jumping; e.g. interval 5 gives
				// steps 5,4,3,2,1 for counts 5..9.
				if(e.count%(e.interval*2)>=e.interval) {
					g.setColor(new Color(255-(int)(e.plusColorG*(e.interval*2-e.count%(e.interval*2))/2)-(int)(e.plusColorB*(e.interval*2-e.count%(e.interval*2))/2),
							255-(int)(e.plusColorR*(e.interval*2-e.count%(e.interval*2))/2)-(int)(e.plusColorB*(e.interval*2-e.count%(e.interval*2))/2),
							255-(int)(e.plusColorR*(e.interval*2-e.count%(e.interval*2))/2)-(int)(e.plusColorG*(e.interval*2-e.count%(e.interval*2))/2)));
				} else {
					g.setColor(new Color(255-(int)(e.plusColorG*(e.count%e.interval)/2)-(int)(e.plusColorB*(e.count%e.interval)/2),
							255-(int)(e.plusColorR*(e.count%e.interval)/2)-(int)(e.plusColorB*(e.count%e.interval)/2),
							255-(int)(e.plusColorR*(e.count%e.interval)/2)-(int)(e.plusColorG*(e.count%e.interval)/2)));
				}
				point = typeChange(p.getX(), p.getY(), p.getWidth(), p.getHeight(), p.getPictureType());
				g.fillRect((int)(point.x*multi), (int)(point.y*multi), (int)(p.getWidth()*multi), (int)(p.getHeight()*multi));
				g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f));
				break;
			case Effect.IMAGE_ANIMATION:
				// Frame index is count / interval; e.g. interval 3 with 4 images shows image 2 at
				// counts 6 to 8.
				drawManager.setPictureImage(e.number, e.images[e.count/e.interval].getImage());
				// True on the last call of the last frame, count 11 in that example, after which
				// the effect ends.
				if(e.count+1 == e.interval*e.images.length) {
					stopEffect(e.number);
					if(e.remove) drawManager.removePicture(e.number);
				}
				break;
			case Effect.BIG_AND_SMALL_ROUND:
				// A 4*interval cycle: grow to maxSize, shrink back to origineSize, shrink to
				// minSize, grow back. Example interval 5, width 100, max 120: counts 0..4 give
				// 104..120 and counts 5..9 give 120 down to 104.
				if(e.count%(e.interval*4)<e.interval) {
					drawManager.setPictureWidth(e.number,
							e.origineSize.width+(double)(e.maxSize.width-e.origineSize.width)*(e.count%e.interval+1)/e.interval);
					drawManager.setPictureHeight(e.number,
							e.origineSize.height+(double)(e.maxSize.height-e.origineSize.height)*(e.count%e.interval+1)/e.interval);
				} else if(e.count%(e.interval*4)<e.interval*2) {
					drawManager.setPictureWidth(e.number,
							e.origineSize.width+(double)(e.maxSize.width-e.origineSize.width)*(e.interval-e.count%e.interval)/e.interval);
					drawManager.setPictureHeight(e.number,
							e.origineSize.height+(double)(e.maxSize.height-e.origineSize.height)*(e.interval-e.count%e.interval)/e.interval);
				} else if(e.count%(e.interval*4)<e.interval*3) {
					drawManager.setPictureWidth(e.number,
							e.origineSize.width+(double)(e.minSize.width-e.origineSize.width)*(e.count%e.interval+1)/e.interval);
					drawManager.setPictureHeight(e.number,
							e.origineSize.height+(double)(e.minSize.height-e.origineSize.height)*(e.count%e.interval+1)/e.interval);
				} else {
					drawManager.setPictureWidth(e.number,
							e.origineSize.width+(double)(e.minSize.width-e.origineSize.width)*(e.interval-e.count%e.interval)/e.interval);
					drawManager.setPictureHeight(e.number,
							e.origineSize.height+(double)(e.minSize.height-e.origineSize.height)*(e.interval-e.count%e.interval)/e.interval);
				}
				break;
			}
			// Runs for every effect, including one just stopped and modes with no case, whose
			// pictures are left unchanged.
			e.count++;
		}
	}

	/**
	 * State of one running effect; which fields are filled depends on the constructor, and mode
	 * picks the branch taken in effect().
	 */
	private class Effect {
		
		private int number;
		private int mode;
		private int interval;
		private double plusColorR;
		private double plusColorG;
		private double plusColorB;
		/**
		 * effect() calls made so far for this effect; every timing formula is built on it.
		 */
		private int count;
		private ImageIcon[] images;
		private boolean remove;
		private Dimension maxSize;
		private Dimension origineSize;
		private Dimension minSize;
		
		//mode
		public static final int COLOR_ONLY = 0;
		public static final int COLOR_LOOP = 1;
		public static final int COLOR_ROUND = 2;
		public static final int IMAGE_ANIMATION = 10;
		public static final int BIG_AND_SMALL_ROUND = 22;
		
		public Effect(int number, Color plusColor, int interval, int mode) {
			this.number = number;
			this.mode = mode;
			this.interval = interval;
			// Per-step increment, so the channel's full value is reached at k = interval.
			this.plusColorR = (double)plusColor.getRed()/interval;
			this.plusColorG = (double)plusColor.getGreen()/interval;
			this.plusColorB = (double)plusColor.getBlue()/interval;
			this.count = 0;
		}
		
		public Effect(int number, ImageIcon[] images, int interval, int mode, boolean remove) {
			this.number = number;
			this.images = images;
			this.interval = interval;
			this.mode = mode+10;
			this.count = 0;
			this.remove = remove;
		}
		
		public Effect(int number, int maxSizeX, int maxSizeY, int origineSizeX, int origineSizeY,
				int minSizeX, int minSizeY, int interval, int mode) {
			this.number = number;
			// Only a caller ROUND (2) reaches BIG_AND_SMALL_ROUND here; count starts at the int
			// default 0.
			this.mode = mode+20;
			this.interval = interval;
			this.maxSize = new Dimension(maxSizeX, maxSizeY);
			this.origineSize = new Dimension(origineSizeX, origineSizeY);
			this.minSize = new Dimension(minSizeX, minSizeY);
		}
	}

}
