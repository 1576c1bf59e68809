/*
 * Loads the game's pictures, mostly from the class path, and hands them out as Swing icons;
 * character number 4 reads from a ./chara folder in the working directory instead. The constructor
 * does the costly work once. It makes darkened, lightened and left-half copies of the eight
 * question pictures and of the O and X marks, turns three effect pictures into alpha-masked frame
 * arrays, and records a third of each window frame's width. The cached results come back as the
 * same objects on every call. Most other getters build a new ImageIcon per call and also store it
 * in the shared image field. getGauge and getSpecialGauge draw a new image on each call.
 */
package draw;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class PictureManager{
	/**
	 * Holds the icon most recently built by any getter. Selector getters whose number matches no
	 * case return this field unchanged, so they hand back whatever icon an earlier call left here.
	 */
	private ImageIcon image;
	/**
	 * A single opaque white pixel, made once in the constructor; getWhite wraps it in a new icon
	 * on each call.
	 */
	private BufferedImage white;
	/**
	 * Source picture for getGauge; it is read once and never changed, since getGauge writes its
	 * tinted copy into a new image.
	 */
	private BufferedImage gauge;
	/**
	 * Darkened and lightened copies of the O and X marks, built at 50 percent in the constructor
	 * and returned as the same objects by getQuestionBlackOX and getQuestionWhiteOX.
	 */
	private ImageIcon QOBlack;
	private ImageIcon QOWhite;
	private ImageIcon QXBlack;
	private ImageIcon QXWhite;
	/**
	 * Eight-slot caches indexed 0 to 7, in the order question_one to question_eight; the Mini
	 * arrays hold the left half of each picture, either plain or darkened or lightened.
	 */
	private ImageIcon[] QBlack;
	private ImageIcon[] QWhite;
	private ImageIcon[] QMini;
	private ImageIcon[] QBlackMini;
	private ImageIcon[] QWhiteMini;
	/**
	 * Animation frames cut from the three masked effect sheets; the arrays hold 24, 15 and 24
	 * frames in row-major order.
	 */
	private ImageIcon[] effect1;
	private ImageIcon[] effect2;
	private ImageIcon[] effect3;
	/**
	 * One third of the width of each window frame picture, truncated; a frame 100 pixels wide
	 * gives 33.
	 */
	private int serifSplit;
	private int richSplit;
	private int normalSplit;

	/**
	 * Works in stages: it reads the plain pictures and discards the results, computes the frame
	 * splits, builds the question caches from the gauge read onward, makes the white pixel, and
	 * finally slices the effect sheets. Only the cached fields set here outlive the constructor.
	 */
	public PictureManager(){
		//画像を事前に読み込む
		getBackBlack();
		getBlackBoard();
		getBox();
		getBoxBack();
		getChooseDifficulty();
		getConfigCursol();
		getConfigFrame();
		getGameover();
		getLogo();
		getLogoback();
		getOnePlayBackground();
		// getQuestion(int) has cases only for 0 to 3, so these four calls cover every picture it
		// can load.
		getQuestion(0);
		getQuestion(1);
		getQuestion(2);
		getQuestion(3);
		getRight();
		getScore();
		getSelectTsumu(0);
		getSelectTsumu(1);
		getSelectTsumu(2);
		getSelectTsumu(3);
		getSelectTsumu(4);
		getSelectTsumu(5);
		getSelectTsumu(6);
		getSelectTsumu(7);
		getSelectTsumu(8);
		getSerif();
		getTitle();
		getTitleName(0);
		getTitleName(1);
		getTitleName(2);
		getTitleName(3);
		getTitleName(4);
		getTitleName(5);
		getTitleEasySelection(0);
		getTitleEasySelection(1);
		getTitleEasySelection(2);
		getTitleEasySelection(3);
		getTitleNormalSelection(0);
		getTitleNormalSelection(1);
		getTitleNormalSelection(2);
		getTitleNormalSelection(3);
		getTitleEnglishSelection(0);
		getTitleEnglishSelection(1);
		getTitleEnglishSelection(2);
		getTitleEnglishSelection(3);
		getTitleLine();
		getTitleLineBack();
		getTsumu(0);
		getTsumu(1);
		getTsumu(2);
		getTsumu(3);
		getTsumu(4);
		getTsumu(5);
		getTsumu(6);
		getTsumu(7);
		getTsumu(8);
		getTsumuLine();
		getTsumuPoint();
		getWrong();
		// The image field serves as a scratch icon here, used only to read each frame's width
		// before the next line overwrites it.
		image=new ImageIcon(getClass().getClassLoader().getResource("system/WindowBase.png"));
		serifSplit=image.getIconWidth()/3;
		image=new ImageIcon(getClass().getClassLoader().getResource("system/WindowBase_02.png"));
		richSplit=image.getIconWidth()/3;
		image=new ImageIcon(getClass().getClassLoader().getResource("system/WindowBase_03.png"));
		normalSplit=image.getIconWidth()/3;
		// Everything from the gauge read down to the X mark shares this one try, so an IOException
		// partway through leaves all later fields in the block null.
		try{
			gauge=ImageIO.read(getClass().getClassLoader().getResource("picture/gauge.png"));
			QBlack=new ImageIcon[8];
			QWhite=new ImageIcon[8];
			QMini=new ImageIcon[8];
			QBlackMini=new ImageIcon[8];
			QWhiteMini=new ImageIcon[8];
			// This local BufferedImage hides the icon field inside the try, so the field keeps the
			// last window frame icon from above.
			BufferedImage image=ImageIO.read(getClass().getClassLoader().getResource("picture/question_one.png"));
			// Each question gets the same five derivations at strength 50; its slot number in all
			// five arrays is the same, so index n always refers to one picture.
			QBlack[0]=new ImageIcon(blackImage(image,50));
			QWhite[0]=new ImageIcon(whiteImage(image,50));
			// The half copy runs from x 0 to half the width, truncated; a 101 pixel wide picture
			// gives a 50 pixel wide copy. getSubimage shares pixel data with its source, and these
			// sources are never written afterwards.
			QMini[0]=new ImageIcon(image.getSubimage(0,0,image.getWidth()/2,image.getHeight()));
			QBlackMini[0]=new ImageIcon(blackImage(image,50).getSubimage(0,0,image.getWidth()/2,image.getHeight()));
			QWhiteMini[0]=new ImageIcon(whiteImage(image,50).getSubimage(0,0,image.getWidth()/2,image.getHeight()));
			image=ImageIO.read(getClass().getClassLoader().getResource("picture/question_two.png"));
			QBlack[1]=new ImageIcon(blackImage(image,50));
			QWhite[1]=new ImageIcon(whiteImage(image,50));
			QMini[1]=new ImageIcon(image.getSubimage(0,0,image.getWidth()/2,image.getHeight()));
			QBlackMini[1]=new ImageIcon(blackImage(image,50).getSubimage(0,0,image.getWidth()/2,image.getHeight()));
			QWhiteMini[1]=new ImageIcon(whiteImage(image,50).getSubimage(0,0,image.getWidth()/2,image.getHeight()));
			image=ImageIO.read(getClass().getClassLoader().getResource("picture/question_three.png"));
			QBlack[2]=new ImageIcon(blackImage(image,50));
			QWhite[2]=new ImageIcon(whiteImage(image,50));
			QMini[2]=new ImageIcon(image.getSubimage(0,0,image.getWidth()/2,image.getHeight()));
			QBlackMini[2]=new ImageIcon(blackImage(image,50).getSubimage(0,0,image.getWidth()/2,image.getHeight()));
			QWhiteMini[2]=new ImageIcon(whiteImage(image,50).getSubimage(0,0,image.getWidth()/2,image.getHeight()));
			image=ImageIO.read(getClass().getClassLoader().getResource("picture/question_four.png"));
			QBlack[3]=new ImageIcon(blackImage(image,50));
			QWhite[3]=new ImageIcon(whiteImage(image,50));
			QMini[3]=new ImageIcon(image.getSubimage(0,0,image.getWidth()/2,image.getHeight()));
			QBlackMini[3]=new ImageIcon(blackImage(image,50).getSubimage(0,0,image.getWidth()/2,image.getHeight()));
			QWhiteMini[3]=new ImageIcon(whiteImage(image,50).getSubimage(0,0,image.getWidth()/2,image.getHeight()));
			image=ImageIO.read(getClass().getClassLoader().getResource("picture/question_five.png"));
			QBlack[4]=new ImageIcon(blackImage(image,50));
			QWhite[4]=new ImageIcon(whiteImage(image,50));
			QMini[4]=new ImageIcon(image.getSubimage(0,0,image.getWidth()/2,image.getHeight()));
			QBlackMini[4]=new ImageIcon(blackImage(image,50).getSubimage(0,0,image.getWidth()/2,image.getHeight()));
			QWhiteMini[4]=new ImageIcon(whiteImage(image,50).getSubimage(0,0,image.getWidth()/2,image.getHeight()));
			image=ImageIO.read(getClass().getClassLoader().getResource("picture/question_six.png"));
			QBlack[5]=new ImageIcon(blackImage(image,50));
			QWhite[5]=new ImageIcon(whiteImage(image,50));
			QMini[5]=new ImageIcon(image.getSubimage(0,0,image.getWidth()/2,image.getHeight()));
			QBlackMini[5]=new ImageIcon(blackImage(image,50).getSubimage(0,0,image.getWidth()/2,image.getHeight()));
			QWhiteMini[5]=new ImageIcon(whiteImage(image,50).getSubimage(0,0,image.getWidth()/2,image.getHeight()));
			image=ImageIO.read(getClass().getClassLoader().getResource("picture/question_seven.png"));
			QBlack[6]=new ImageIcon(blackImage(image,50));
			QWhite[6]=new ImageIcon(whiteImage(image,50));
			QMini[6]=new ImageIcon(image.getSubimage(0,0,image.getWidth()/2,image.getHeight()));
			QBlackMini[6]=new ImageIcon(blackImage(image,50).getSubimage(0,0,image.getWidth()/2,image.getHeight()));
			QWhiteMini[6]=new ImageIcon(whiteImage(image,50).getSubimage(0,0,image.getWidth()/2,image.getHeight()));
			image=ImageIO.read(getClass().getClassLoader().getResource("picture/question_eight.png"));
			QBlack[7]=new ImageIcon(blackImage(image,50));
			QWhite[7]=new ImageIcon(whiteImage(image,50));
			QMini[7]=new ImageIcon(image.getSubimage(0,0,image.getWidth()/2,image.getHeight()));
			QBlackMini[7]=new ImageIcon(blackImage(image,50).getSubimage(0,0,image.getWidth()/2,image.getHeight()));
			QWhiteMini[7]=new ImageIcon(whiteImage(image,50).getSubimage(0,0,image.getWidth()/2,image.getHeight()));
			// The O and X marks get only full-size dark and light copies, with no half-width
			// versions.
			image=ImageIO.read(getClass().getClassLoader().getResource("picture/question_o.png"));
			QOBlack=new ImageIcon(blackImage(image,50));
			QOWhite=new ImageIcon(whiteImage(image,50));
			image=ImageIO.read(getClass().getClassLoader().getResource("picture/question_x.png"));
			QXBlack=new ImageIcon(blackImage(image,50));
			QXWhite=new ImageIcon(whiteImage(image,50));
		}catch(IOException e){e.printStackTrace();}
		// A new ARGB image starts fully transparent, so the one pixel is set to 0xffffffff, which
		// is opaque white.
		white=new BufferedImage(1,1,BufferedImage.TYPE_INT_ARGB);
		white.setRGB(0,0,0xffffffff);
		// effect1 is a grid of 8 columns by 3 rows of 140 pixel frames, so the masked sheet must
		// be at least 1120 by 420 pixels for every getSubimage call to succeed.
		BufferedImage dst=maskImage("effect1");
		effect1=new ImageIcon[24];
		int w=140;
		int h=140;
		for(int a=0;a<8;a++){
			for(int b=0;b<3;b++){
				// The index a+(b*8) stores frames row by row: column 2 of row 1 lands at index 10,
				// and the frames of one row are consecutive.
				effect1[a+(b*8)]=new ImageIcon(dst.getSubimage(a*w,b*h,w,h));
			}
		}
		// effect2 is 5 columns by 3 rows of 192 pixel frames, which needs a sheet of at least 960
		// by 576, and is indexed a+(b*5).
		dst=maskImage("effect2");
		effect2=new ImageIcon[15];
		w=192;
		h=192;
		for(int a=0;a<5;a++){
			for(int b=0;b<3;b++){
				effect2[a+(b*5)]=new ImageIcon(dst.getSubimage(a*w,b*h,w,h));
			}
		}
		// effect3 is 8 columns by 3 rows of 125 pixel frames, which needs a sheet of at least 1000
		// by 375.
		dst=maskImage("effect3");
		effect3=new ImageIcon[24];
		w=125;
		h=125;
		for(int a=0;a<8;a++){
			for(int b=0;b<3;b++){
				effect3[a+(b*8)]=new ImageIcon(dst.getSubimage(a*w,b*h,w,h));
			}
		}
	}

	//色の平均値をアルファ値にした画像を作る
	private BufferedImage maskImage(String name){
		// Reads picture/<name>.png and writes every pixel into a new ARGB image, throwing away the
		// source alpha.
		try{
			BufferedImage org=ImageIO.read(getClass().getClassLoader().getResource("picture/"+name+".png"));
			int w=org.getWidth();
			int h=org.getHeight();
			BufferedImage dst=new BufferedImage(w,h,BufferedImage.TYPE_INT_ARGB);
			for(int y=0;y<h;y++){
				for(int x=0;x<w;x++){
					int rgb=org.getRGB(x,y);
					// The truncated mean of blue, green and red becomes the new alpha: (255,0,0)
					// gives 85, black gives 0 and white gives 255, so dark areas turn transparent.
					int r=((rgb&0xff)+(rgb>>8&0xff)+(rgb>>16&0xff))/3;
					// Masking with 0xffffff keeps only the colour bytes, and adding r<<24 sets the
					// alpha byte; since those bits are empty after the mask, the addition acts as
					// a bitwise or.
					dst.setRGB(x,y,(rgb&0xffffff)+(r<<24));
				}
			}
			return dst;
		}catch(IOException e){
			e.printStackTrace();
		}
		// Reached only after an IOException, so callers get null instead of an image.
		return null;
	}

	/**
	 * Returns a new ARGB copy with every colour channel lightened by the given percentage, while
	 * keeping each pixel's alpha.
	 */
	private BufferedImage whiteImage(BufferedImage org,int white){
		int w=org.getWidth();
		int h=org.getHeight();
		BufferedImage dst=new BufferedImage(w,h,BufferedImage.TYPE_INT_ARGB);
		for(int y=0;y<h;y++){
			for(int x=0;x<w;x++){
				int rgb=org.getRGB(x,y);
				// Each channel moves toward white by white percent of its distance to 256,
				// truncated. With white 50, 0 becomes 128, 100 becomes 178 and 200 becomes 228.
				int r=(int)(((256-(rgb>>16&0xff))/100.0)*white);
				int g=(int)(((256-(rgb>>8&0xff))/100.0)*white);
				int b=(int)(((256-(rgb&0xff))/100.0)*white);
				// Shifting rgb right keeps higher bytes in each sum, so each channel is masked
				// with 0xff to isolate its byte. Each lightened channel stays at or below 255, so
				// no sum carries into the next byte.
				dst.setRGB(x,y,((rgb>>>24)<<24)|((((rgb>>16)+r)&0xff)<<16)|((((rgb>>8)+g)&0xff)<<8)|((rgb+b)&0xff));
			}
		}
		return dst;
	}

	/**
	 * Returns a new ARGB copy with every colour channel darkened by the given percentage of its
	 * own value, while keeping each pixel's alpha.
	 */
	private BufferedImage blackImage(BufferedImage org,int black){
		int w=org.getWidth();
		int h=org.getHeight();
		BufferedImage dst=new BufferedImage(w,h,BufferedImage.TYPE_INT_ARGB);
		for(int y=0;y<h;y++){
			for(int x=0;x<w;x++){
				int rgb=org.getRGB(x,y);
				// The amount to remove is truncated before it is negated. With black 50, 200
				// becomes 100, 255 becomes 128, and 1 stays 1 because half of 1 truncates to 0.
				int r=(int)(((rgb>>16&0xff)/100.0)*black)*-1;
				int g=(int)(((rgb>>8&0xff)/100.0)*black)*-1;
				int b=(int)(((rgb&0xff)/100.0)*black)*-1;
				// An unsigned shift keeps the original alpha. Each channel minus at most its own
				// value stays between 0 and 255, so the 0xff masks only strip the higher bytes
				// that the shifts leave.
				dst.setRGB(x,y,((rgb>>>24)<<24)|((((rgb>>16)+r)&0xff)<<16)|((((rgb>>8)+g)&0xff)<<8)|((rgb+b)&0xff));
			}
		}
		return dst;
	}

	/**
	 * Each call wraps the same one-pixel image, so every returned icon shows the shared white
	 * pixel.
	 */
	public ImageIcon getWhite(){
		image=new ImageIcon(white);
		return image;
	}

	public ImageIcon getBackBlack(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/black.png"));
		return image;
	}

	public ImageIcon getLogo(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/logo.png"));
		return image;
	}

	public ImageIcon getLogoback(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/logoback.png"));
		return image;
	}

	public ImageIcon getChooseModeFrame(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/chooseMode.png"));
		return image;
	}

	/**
	 * Number 0 to 2 loads chooseMode_story1 to story3, with the file number one higher than the
	 * argument; getChooseEndlessMode maps 0 to 3 to endless1 to endless4 in the same way.
	 */
	public ImageIcon getChooseStoryMode(int number){
		if(number==0){
			image=new ImageIcon(getClass().getClassLoader().getResource("picture/chooseMode_story1.png"));
		}
		if(number==1){
			image=new ImageIcon(getClass().getClassLoader().getResource("picture/chooseMode_story2.png"));
		}
		if(number==2){
			image=new ImageIcon(getClass().getClassLoader().getResource("picture/chooseMode_story3.png"));
		}
		return image;
	}

	public ImageIcon getChooseEndlessMode(int number){
		if(number==0){
			image=new ImageIcon(getClass().getClassLoader().getResource("picture/chooseMode_endless1.png"));
		}
		if(number==1){
			image=new ImageIcon(getClass().getClassLoader().getResource("picture/chooseMode_endless2.png"));
		}
		if(number==2){
			image=new ImageIcon(getClass().getClassLoader().getResource("picture/chooseMode_endless3.png"));
		}
		if(number==3){
			image=new ImageIcon(getClass().getClassLoader().getResource("picture/chooseMode_endless4.png"));
		}
		return image;
	}

	public ImageIcon getScoreFrame(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/scoreFrame.png"));
		return image;
	}

	public ImageIcon getScoreSubFrame(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/scoreFrame_sub.png"));
		return image;
	}

	/**
	 * mode picks the file suffix (0 easy, 1 normal, 2 english) and number picks the prefix from
	 * easy to impossible; mode 2 with number 3 loads scoreFrame_excessive_english.png.
	 */
	public ImageIcon getScoreSubString(int mode,int number){
		if(mode==0){
			if(number==0){
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/scoreFrame_easy_easy.png"));
			}
			if(number==1){
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/scoreFrame_normal_easy.png"));
			}
			if(number==2){
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/scoreFrame_hard_easy.png"));
			}
			if(number==3){
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/scoreFrame_excessive_easy.png"));
			}
			if(number==4){
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/scoreFrame_impossible_easy.png"));
			}
		}
		if(mode==1){
			if(number==0){
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/scoreFrame_easy_normal.png"));
			}
			if(number==1){
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/scoreFrame_normal_normal.png"));
			}
			if(number==2){
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/scoreFrame_hard_normal.png"));
			}
			if(number==3){
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/scoreFrame_excessive_normal.png"));
			}
			if(number==4){
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/scoreFrame_impossible_normal.png"));
			}
		}
		if(mode==2){
			if(number==0){
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/scoreFrame_easy_english.png"));
			}
			if(number==1){
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/scoreFrame_normal_english.png"));
			}
			if(number==2){
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/scoreFrame_hard_english.png"));
			}
			if(number==3){
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/scoreFrame_excessive_english.png"));
			}
			if(number==4){
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/scoreFrame_impossible_english.png"));
			}
		}
		return image;
	}

	public ImageIcon getConfigFrame(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/bigFrame.png"));
		return image;
	}

	public ImageIcon getConfigCursol(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/configCursol.png"));
		return image;
	}

	public ImageIcon getTitle(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/title.png"));
		return image;
	}

	/**
	 * Cases 0 to 5 load the six title picture files in order; any other number falls back to the
	 * shared field.
	 */
	public ImageIcon getTitleName(int number){
		switch(number){
			case 0:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/title01_jin.png"));
				break;
			case 1:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/title02_sei.png"));
				break;
			case 2:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/title03_tsu.png"));
				break;
			case 3:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/title04_mu.png"));
				break;
			case 4:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/title05_tsu.png"));
				break;
			case 5:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/title06_mu.png"));
				break;
		}
		return image;
	}

	public ImageIcon getTitleLine(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/title_line.png"));
		return image;
	}

	public ImageIcon getTitleLineBack(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/title_lineback.png"));
		return image;
	}

	/**
	 * The three selection getters map 0 to 4 onto the oneplay, everyplay, score, setting and end
	 * pictures of their own set.
	 */
	public ImageIcon getTitleEasySelection(int number){
		switch(number){
			case 0:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/title_easy01_oneplay.png"));
				break;
			case 1:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/title_easy02_everyplay.png"));
				break;
			case 2:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/title_easy03_score.png"));
				break;
			case 3:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/title_easy04_setting.png"));
				break;
			case 4:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/title_easy05_end.png"));
				break;
		}
		return image;
	}

	public ImageIcon getTitleNormalSelection(int number){
		switch(number){
			case 0:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/title_normal01_oneplay.png"));
				break;
			case 1:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/title_normal02_everyplay.png"));
				break;
			case 2:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/title_normal03_score.png"));
				break;
			case 3:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/title_normal04_setting.png"));
				break;
			case 4:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/title_normal05_end.png"));
				break;
		}
		return image;
	}

	public ImageIcon getTitleEnglishSelection(int number){
		switch(number){
			case 0:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/title_english01_oneplay.png"));
				break;
			case 1:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/title_english02_everyplay.png"));
				break;
			case 2:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/title_english03_score.png"));
				break;
			case 3:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/title_english04_setting.png"));
				break;
			case 4:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/title_english05_end.png"));
				break;
		}
		return image;
	}


	public ImageIcon getChooseDifficulty(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/chooseDifficulty.png"));
		return image;
	}

	public ImageIcon getChooseCharacter(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/chooseCharacter.png"));
		return image;
	}

	/**
	 * Phases 1 to 7 each load one explanation picture; phase 0 and numbers above 7 fall back to
	 * the shared field.
	 */
	public ImageIcon getExplanationWhite(int phase){
		if(phase==1){
			image=new ImageIcon(getClass().getClassLoader().getResource("picture/ex_deadLine.png"));
		}
		if(phase==2){
			image=new ImageIcon(getClass().getClassLoader().getResource("picture/ex_question.png"));
		}
		if(phase==3){
			image=new ImageIcon(getClass().getClassLoader().getResource("picture/ex_questionGauge.png"));
		}
		if(phase==4){
			image=new ImageIcon(getClass().getClassLoader().getResource("picture/ex_questionAlter.png"));
		}
		if(phase==5){
			image=new ImageIcon(getClass().getClassLoader().getResource("picture/ex_special.png"));
		}
		if(phase==6){
			image=new ImageIcon(getClass().getClassLoader().getResource("picture/ex_tsumu.png"));
		}
		if(phase==7){
			image=new ImageIcon(getClass().getClassLoader().getResource("picture/ex_professorLine.png"));
		}
		return image;
	}

	public ImageIcon getOnePlayBackground(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/oneplay.png"));
		return image;
	}

	public ImageIcon getBlackBoard(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/blackBoard.png"));
		return image;
	}

	public ImageIcon getScore(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/score.png"));
		return image;
	}

	public ImageIcon getSerif(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/serif.png"));
		return image;
	}

	/**
	 * characterNumber 4 reads ./chara/chara<faceNumber>.png from the working directory instead of
	 * the class path, and on an IOException it returns an empty image. Other numbers build
	 * picture/chara0<c>-0<f>.png, so character 1 face 2 is chara01-02.png. The fixed 0 prefix fits
	 * only single-digit numbers.
	 */
	public ImageIcon getCharacter(int characterNumber,int faceNumber){
		if(characterNumber==4){
			try{
				BufferedImage b=ImageIO.read(new File("./chara/chara"+faceNumber+".png"));
				image=new ImageIcon(b);
			}catch(IOException e){e.printStackTrace();image=new ImageIcon();}
		}else{
			image=new ImageIcon(getClass().getClassLoader().getResource("picture/chara0"+characterNumber+"-"+"0"+faceNumber+".png"));
		}
		return image;
	}

	/**
	 * Number 4 reads ./chara/face.png from the working directory and yields an empty icon on an
	 * IOException; other numbers load picture/chooseChara0<number>.png.
	 */
	public ImageIcon getChooseCharacter(int number){
		if(number==4){
			try{
				BufferedImage b=ImageIO.read(new File("./chara/face.png"));
				image=new ImageIcon(b);
			}catch(IOException e){e.printStackTrace();image=new ImageIcon();}
		}else{
			image=new ImageIcon(getClass().getClassLoader().getResource("picture/chooseChara0"+number+".png"));
		}
		return image;
	}

	public ImageIcon getSpecialSkillBack(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/skill.png"));
		return image;
	}

	/**
	 * Number 4 reads ./chara/cutin.png from the working directory and yields an empty icon on an
	 * IOException; other numbers load picture/cutin0<number>.png.
	 */
	public ImageIcon getCutint(int number){
		if(number==4){
			try{
				BufferedImage b=ImageIO.read(new File("./chara/cutin.png"));
				image=new ImageIcon(b);
			}catch(IOException e){e.printStackTrace();image=new ImageIcon();}
		}else{
			image=new ImageIcon(getClass().getClassLoader().getResource("picture/cutin0"+number+".png"));
		}
		return image;
	}

	public ImageIcon getProfessorGaugeIcon(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/pro.png"));
		return image;
	}

	public ImageIcon getSuspensionGaugeIcon(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/suspension.png"));
		return image;
	}

	public ImageIcon getSpecialGaugeIcon(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/special.png"));
		return image;
	}

	/**
	 * Numbers 0 and 1 both load professor.png, and other numbers fall back to the shared field.
	 */
	public ImageIcon getProfessor(int number){
		switch(number){
			case 0:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/professor.png"));
				break;
			case 1:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/professor.png"));
				break;
		}
		return image;
	}

	public ImageIcon getQuestion(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/question.png"));
		return image;
	}

	/**
	 * Builds a new, unaltered icon of the O mark (0) or the X mark (1) on each call, unlike the
	 * cached dark and light versions below.
	 */
	public ImageIcon getQuestionOX(int number){
		if(number==0){
			image=new ImageIcon(getClass().getClassLoader().getResource("picture/question_o.png"));
		}
		if(number==1){
			image=new ImageIcon(getClass().getClassLoader().getResource("picture/question_x.png"));
		}
		return image;
	}

	/**
	 * Returns the same cached icon on every call for 0 or 1 and leaves the shared field unchanged;
	 * other numbers return that field.
	 */
	public ImageIcon getQuestionBlackOX(int number){
		if(number==0){
			return QOBlack;
		}
		if(number==1){
			return QXBlack;
		}
		return image;
	}

	public ImageIcon getQuestionWhiteOX(int number){
		if(number==0){
	 		return QOWhite;
		}
		if(number==1){
	 		return QXWhite;
		}
		return image;
	}

	/**
	 * Loads a new, unaltered icon for questions 0 to 3; the cached variant getters below cover all
	 * eight, 0 to 7.
	 */
	public ImageIcon getQuestion(int number){
		if(number==0){
			image=new ImageIcon(getClass().getClassLoader().getResource("picture/question_one.png"));
		}
		if(number==1){
			image=new ImageIcon(getClass().getClassLoader().getResource("picture/question_two.png"));
		}
		if(number==2){
			image=new ImageIcon(getClass().getClassLoader().getResource("picture/question_three.png"));
		}
		if(number==3){
			image=new ImageIcon(getClass().getClassLoader().getResource("picture/question_four.png"));
		}
		return image;
	}

	/**
	 * These five getters return the constructor's cached icons directly, so an index outside 0 to
	 * 7 throws ArrayIndexOutOfBoundsException.
	 */
	public ImageIcon getMiniQuestion(int number){
	    return(QMini[number]);
	}

	public ImageIcon getWhiteQuestion(int number){
	    return(QWhite[number]);
	}

	public ImageIcon getMiniWhiteQuestion(int number){
	    return(QWhiteMini[number]);
	}

	public ImageIcon getBlackQuestion(int number){
	    return(QBlack[number]);
	}

	public ImageIcon getMiniBlackQuestion(int number){
	    return(QBlackMini[number]);
	}

	public ImageIcon getGaugeBox(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/gauge_box.png"));
		return image;
	}

	public ImageIcon getSpecialGaugeBox(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/specialgauge_box.png"));
		return image;
	}

	/**
	 * Returns a copy of the gauge picture with r added to red and g added to green; blue and alpha
	 * stay the same. The gauge must have loaded in the constructor.
	 */
	public ImageIcon getGauge(int r,int g){
		int w=gauge.getWidth();
		int h=gauge.getHeight();
		BufferedImage dst=new BufferedImage(w,h,BufferedImage.TYPE_INT_ARGB);
		for(int y=0;y<h;y++){
			for(int x=0;x<w;x++){
				int rgb=gauge.getRGB(x,y);
				// Pixels with zero alpha are skipped and stay transparent black, since the new
				// image starts with every pixel zero.
				if((rgb>>>24)!=0){
					// Each sum is wrapped into one byte, so red 200 with r 100 becomes 44, and red
					// 50 with r -100 becomes 206.
					dst.setRGB(x,y,(rgb>>>24)<<24|((((rgb>>16)+r)&0xff)<<16)|((((rgb>>8)+g)&0xff)<<8)|(rgb&0xff));
				}
			}
		}
		image=new ImageIcon(dst);
		return image;
	}

	/**
	 * Draws a bar w pixels wide and 15 high, either as a cycling rainbow that depends on milisec
	 * or as a fixed blue gradient.
	 */
	public ImageIcon getSpecialGauge(int w,int milisec,boolean colorful){
		BufferedImage dst=new BufferedImage(w,15,BufferedImage.TYPE_INT_ARGB);
		if(colorful){
			// milisec times 20, taken modulo 1530 (six spans of 255), picks the start colour;
			// milisec 10 gives 200, which is the first span.
			milisec*=20;
			milisec%=255*6;
			int r;
			int g;
			int b;
			int rcheck=0;
			int gcheck=1;
			int bcheck=0;
			// Each span sets a start colour and moves one channel: red 255 and blue falling, then
			// red rising, green falling, blue rising, red falling and green rising. Milisec 30
			// gives 600, so green starts at 88 and falls while blue is 255.
			if(milisec<=255){
				r=255;
				g=0;
				b=milisec;
				rcheck=0;
				gcheck=0;
				bcheck=-1;
			}else if(milisec<=510){
				r=255-milisec%256;
				g=0;
				b=255;
				rcheck=1;
				gcheck=0;
				bcheck=0;
			}else if(milisec<=765){
				r=0;
				g=milisec%256;
				b=255;
				rcheck=0;
				gcheck=-1;
				bcheck=0;
			}else if(milisec<=1020){
				r=0;
				g=255;
				b=255-milisec%256;
				rcheck=0;
				bcheck=1;
				gcheck=0;
			}else if(milisec<=1275){
				r=milisec%256;
				g=255;
				b=0;
				rcheck=-1;
				gcheck=0;
				bcheck=0;
			}else{
				r=255;
				g=255-milisec%256;
				b=0;
				rcheck=0;
				gcheck=1;
				bcheck=0;
			}
			// The colour steps down each column and then carries on into the next column, so the
			// whole bar takes 8 steps per column (y 0,2,...,14), and each odd row repeats the row
			// above.
			for(int x=0;x<w;x++){
				for(int y=0;y<15;y++){
					if(y%2==0){
						// When the moving channel reaches its limit it stops and hands off to the
						// next one. The order is magenta to red to yellow to green to cyan to blue
						// and back to magenta, so each channel stays between 0 and 255.
						if(rcheck==1&&r==255){
							rcheck=0;
							bcheck=-1;
						}
						if(rcheck==-1&&r==0){
							rcheck=0;
							bcheck=1;
						}
						if(gcheck==1&&g==255){
							gcheck=0;
							rcheck=-1;
						}
						if(gcheck==-1&&g==0){
							gcheck=0;
							rcheck=1;
						}
						if(bcheck==1&&b==255){
							bcheck=0;
							gcheck=-1;
						}
						if(bcheck==-1&&b==0){
							bcheck=0;
							gcheck=1;
						}
						r+=rcheck;
						g+=gcheck;
						b+=bcheck;
					}
					// -256*256*256 equals 0xFF000000, which gives an opaque alpha; r, g and b fill
					// the lower three bytes.
					dst.setRGB(x,y,-256*256*256+r*256*256+g*256+b);
				}
			}
		}else{
			// Because b increments at x 0, the first column is already (54,54,255). Red and green
			// then drop by 1 every 6 columns and stay at or above 0 while x is below 330.
			int b=200;
			for(int x=0;x<w;x++){
				if(x%6==0){b++;}
				for(int y=0;y<15;y++){
					dst.setRGB(x,y,-256*256*256+(255-b)*256*256+(255-b)*256+255);
				}
			}
		}
		image=new ImageIcon(dst);
		return image;
	}

	public ImageIcon getRight(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/right.png"));
		return image;
	}

	public ImageIcon getWrong(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/wrong.png"));
		return image;
	}

	public ImageIcon getDanger(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/danger.png"));
		return image;
	}

	public ImageIcon getBoxBack(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/boxBack.png"));
		return image;
	}

	public ImageIcon getBox(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/box.png"));
		return image;
	}

	/**
	 * Types 0 to 6 load subject files 00 to 06, while 7 and 8 load the files numbered 10 and 11,
	 * so the type is not the file number.
	 */
	public ImageIcon getTsumu(int type){
		switch(type){
			case 0:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/tsumu00_japanese.png"));
				break;
			case 1:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/tsumu01_mathmatics.png"));
				break;
			case 2:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/tsumu02_social.png"));
				break;
			case 3:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/tsumu03_science.png"));
				break;
			case 4:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/tsumu04_foreign.png"));
				break;
			case 5:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/tsumu05_art.png"));
				break;
			case 6:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/tsumu06_PE.png"));
				break;
			case 7:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/tsumu10_challenge.png"));
				break;
			case 8:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/tsumu11_test.png"));
				break;
		}
		return image;
	}

	/**
	 * Loads the selected version for types 0 to 7, with 7 mapping to file 10 as above; any other
	 * number falls back to the shared field.
	 */
	public ImageIcon getSelectTsumu(int type){
		switch(type){
			case 0:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/tsumu00_japanese_selected.png"));
				break;
			case 1:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/tsumu01_mathmatics_selected.png"));
				break;
			case 2:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/tsumu02_social_selected.png"));
				break;
			case 3:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/tsumu03_science_selected.png"));
				break;
			case 4:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/tsumu04_foreign_selected.png"));
				break;
			case 5:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/tsumu05_art_selected.png"));
				break;
			case 6:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/tsumu06_PE_selected.png"));
				break;
			case 7:
				image=new ImageIcon(getClass().getClassLoader().getResource("picture/tsumu10_challenge_selected.png"));
				break;
		}
		return image;
	}

	public ImageIcon getTsumuPoint(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/tsumu_selectionPoint.png"));
		return image;
	}

	public ImageIcon getTsumuLine(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/tsumu_selectionLine.png"));
		return image;
	}

	public ImageIcon getGameover(){
		image=new ImageIcon(getClass().getClassLoader().getResource("picture/gameover.png"));
		return image;
	}

	/**
	 * These three load the same frame files whose widths the constructor measured for the split
	 * values.
	 */
	public ImageIcon getSerifFrame(){
	    image=new ImageIcon(getClass().getClassLoader().getResource("system/WindowBase.png"));
	    return image;
	}

	public ImageIcon getRichFrame(){
	    image=new ImageIcon(getClass().getClassLoader().getResource("system/WindowBase_02.png"));
	    return image;
	}

	public ImageIcon getNormalFrame(){
	    image=new ImageIcon(getClass().getClassLoader().getResource("system/WindowBase_03.png"));
	    return image;
	}

	/**
	 * Each effect getter returns the cached array itself rather than a copy, so any change a
	 * caller makes to it is seen by every later caller.
	 */
	public ImageIcon[] getEffect1(){
		return effect1;
	}

	public ImageIcon[] getEffect2(){
		return effect2;
	}

	public ImageIcon[] getEffect3(){
		return effect3;
	}

	/**
	 * The split values are fixed when the object is built and match a third of the widths of the
	 * frames loaded by getSerifFrame, getRichFrame and getNormalFrame.
	 */
	public int getSerifSplit(){
		return serifSplit;
	}

	public int getRichSplit(){
		return richSplit;
	}

	public int getNormalSplit(){
		return normalSplit;
	}

}
