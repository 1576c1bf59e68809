/*
 * Holds program-wide settings as static fields that stay null until initialize fills them with
 * defaults, installed font names, chosen font slots, colors and empty score tables.
 */
package main;

import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.TreeMap;

/**
 * 全体で共有する変数
 * 
 * 
 */
public class VariableManager {

	public static ArrayList<String> PlayerFontNameList;
	/**
	 * 使用するフォント名
	 */
	public static String[] fontNameList;
	/**
	 * 色
	 */
	public static Color[] colorList;
	/**
	 * スコア
	 */
	public static TreeMap<Integer, String>[] scores;

	public static int languageMode;

	public static boolean mouseMode;

	public static int BGMVolume;

	public static int SEVolume;

	public static double pictureSpeed;

	public static boolean ExpQOFF;

	public static void initialize() {
		PlayerFontNameList = new ArrayList<String>();
		// Ten slots each, but only four font names and five colors are set; a font that is not
		// installed leaves its slot null.
		fontNameList = new String[10];
		colorList = new Color[10];
		// Builds a raw array of five TreeMaps, each filled below, since a generic array cannot be
		// created directly.
		scores = new TreeMap[5];
		for (int i = 0; i < 5; i++) {
			scores[i] = new TreeMap<>();
		}
		languageMode = 0;
		mouseMode = true;
		BGMVolume = 100;
		SEVolume = 100;
		pictureSpeed = 1;
		ExpQOFF = false;
		// Collects the names of every font the local graphics environment reports; the contains
		// checks below look up names in this list.
		Font[] fontList = GraphicsEnvironment.getLocalGraphicsEnvironment().getAllFonts();
		for (int i = 0; i < fontList.length; i++) {
			PlayerFontNameList.add(fontList[i].getName());
		}
		if (PlayerFontNameList.contains("ＭＳ 明朝")) {
			fontNameList[0] = "ＭＳ 明朝";
		}
		if (PlayerFontNameList.contains("ＭＳ ゴシック")) {
			fontNameList[1] = "ＭＳ ゴシック";
		}
		if (PlayerFontNameList.contains("メイリオ")) {
			fontNameList[2] = "メイリオ";
		}
		if (PlayerFontNameList.contains("Arial")) {
			fontNameList[3] = "Arial";
		}
		colorList[0] = Color.WHITE;
		colorList[1] = Color.BLACK;
		colorList[2] = Color.RED;
		colorList[3] = Color.BLUE;
		colorList[4] = Color.GREEN;
	}

	public static void setMouseMode(boolean mousemode) {
		mouseMode = mousemode;
	}
}
