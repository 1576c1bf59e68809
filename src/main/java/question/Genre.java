/*
 * Builds two static lookup tables for quiz genres. GENRE maps a genre number from 0 to 99 to its
 * display name. genreInfo gives each of five difficulty levels nine named groups, and each group
 * lists genre numbers. Both tables stay unset (null entries, null genreInfo) until createGenreInfo
 * runs, so it must be called once before any reader uses them. A group's kind numbers are indices
 * into GENRE, so the name for kind[j] is GENRE[kind[j]], and the private Array overloads only pack
 * literal numbers into int arrays for the GenreInfo constructor.
 */
package question;

public class Genre {
	
	
	/**
	 * The index is the genre number, grouped in blocks of ten by the headings in createGenreInfo;
	 * the first slot of a block holds that block's broad name, e.g. 10 holds "数学" and 40 holds
	 * "外国語".
	 */
	public static final String[] GENRE = new String[100];
	
	/**
	 * Sizes the outer dimension of genreInfo, so valid levels are 0 through 4.
	 */
	public static final int DIFFICULTY_NUMBER=5;
	/**
	 * Matches the length of GENRE, so valid genre numbers are 0 through 99.
	 */
	public static final int GENRE_NUMBER=100;
	
	/**
	 * Indexed as genreInfo[level][group], with level 0 to 4 and group 0 to 8; null until
	 * createGenreInfo assigns it.
	 */
	public static GenreInfo[][] genreInfo;

	/**
	 * Fills GENRE in place and replaces genreInfo with a fresh 5-by-9 table. Calling it again
	 * rewrites the same names and builds new GenreInfo objects, so references kept from an earlier
	 * call still point at the old ones.
	 */
	public static void createGenreInfo(){
		
		// 一般教養（教育・受験）
		// （00～09）国語
		GENRE[0] = "国語";
		GENRE[1] = "漢字";
		GENRE[2] = "熟語";
		GENRE[3] = "四字熟語";
		GENRE[4] = "ことわざ";
		GENRE[5] = "文学作品";
		GENRE[6] = "文学史";
		GENRE[7] = "古典";
		GENRE[8] = "漢文";
		GENRE[9] = "????";
		// （10～19）数学
		GENRE[10] = "数学";
		GENRE[11] = "計算";
		GENRE[12] = "文章題";
		GENRE[13] = "図形";
		GENRE[14] = "微積分";
		GENRE[15] = "線形代数";
		GENRE[16] = "数学史";
		GENRE[17] = "工学";
		GENRE[18] = "????";
		GENRE[19] = "????";
		// （20～29）社会
		GENRE[20] = "社会";
		GENRE[21] = "社会生活";
		GENRE[22] = "日本史";
		GENRE[23] = "世界史";
		GENRE[24] = "現代史";
		GENRE[25] = "政治";
		GENRE[26] = "経済";
		GENRE[27] = "倫理";
		GENRE[28] = "地理";
		GENRE[29] = "????";
		// （30～39）理科
		GENRE[30] = "理科";
		GENRE[31] = "生活";
		GENRE[32] = "物理";
		GENRE[33] = "化学";
		GENRE[34] = "生物";
		GENRE[35] = "地学";
		GENRE[36] = "理科史";
		GENRE[37] = "????";
		GENRE[38] = "????";
		GENRE[39] = "????";
		// （40～49）外国語
		GENRE[40] = "外国語";
		GENRE[41] = "英語";
		GENRE[42] = "ドイツ語";
		GENRE[43] = "フランス語";
		GENRE[44] = "中国語";
		GENRE[45] = "ロシア語";
		GENRE[46] = "????";
		GENRE[47] = "????";
		GENRE[48] = "????";
		GENRE[49] = "????";
		// （50～59）芸術
		GENRE[50] = "芸術";
		GENRE[51] = "絵画";
		GENRE[52] = "彫刻";
		GENRE[53] = "建築";
		GENRE[54] = "芸術作品";
		GENRE[55] = "芸術家";
		GENRE[56] = "芸術史";
		GENRE[57] = "音楽";
		GENRE[58] = "音楽家";
		GENRE[59] = "????";
		// （60～69）体育
		GENRE[60] = "スポーツ";
		GENRE[61] = "体育";
		GENRE[62] = "民族スポーツ";
		GENRE[63] = "スポーツ史";
		GENRE[64] = "保健体育";
		GENRE[65] = "遊び";
		GENRE[66] = "????";
		GENRE[67] = "????";
		GENRE[68] = "????";
		GENRE[69] = "????";
		// （70～79）その他教養
		GENRE[70] = "芸能・文化";
		GENRE[71] = "漫画・アニメ";
		GENRE[72] = "グルメ";
		GENRE[73] = "ファッション";
		GENRE[74] = "神話・宗教";
		GENRE[75] = "趣味";
		GENRE[76] = "ゲーム";
		GENRE[77] = "伝統文化";
		GENRE[78] = "テレビ・映画";
		GENRE[79] = "????";
		// （80～89）その他教養
		GENRE[80] = "????";
		GENRE[81] = "????";
		GENRE[82] = "????";
		GENRE[83] = "????";
		GENRE[84] = "????";
		GENRE[85] = "????";
		GENRE[86] = "????";
		GENRE[87] = "????";
		GENRE[88] = "????";
		GENRE[89] = "????";
		// （90～99）雑学・一般常識
		GENRE[90] = "雑学";
		GENRE[91] = "名言";
		GENRE[92] = "????";
		GENRE[93] = "????";
		GENRE[94] = "????";
		GENRE[95] = "????";
		GENRE[96] = "????";
		GENRE[97] = "????";
		GENRE[98] = "????";
		GENRE[99] = "ノンジャンル";
		
		
		// Only the outer dimension is sized here; each row is allocated separately below, and a
		// row that was never allocated would stay null.
		genreInfo  = new GenreInfo[DIFFICULTY_NUMBER][];
		
		genreInfo[0] = new GenreInfo[9];
		// Leading-zero numbers like 07 are octal literals in Java, equal to 0 through 7 here; the
		// ninth is written 8 because 08 is not a valid literal and would not compile.
		genreInfo[0][0] = new GenreInfo("こくご", Array(00,01,02,03,04,05,06,07,8));
		genreInfo[0][1] = new GenreInfo("さんすう", Array(10,11,12,13,14,15,16));
		genreInfo[0][2] = new GenreInfo("しゃかい", Array(20,21,22,23,24,25,26,27,28));
		genreInfo[0][3] = new GenreInfo("りか", Array(30,31,32,33,34,35,36));
		// Groups may share genres: 21 and 31 also appear in the しゃかい and りか groups, so one genre
		// number can belong to several groups of the same level, e.g. 21 resolves to GENRE[21]
		// "社会生活" in both.
		genreInfo[0][4] = new GenreInfo("せいかつ", Array(21,31));
		genreInfo[0][5] = new GenreInfo("えいご", Array(41));
		genreInfo[0][6] = new GenreInfo("おんがく", Array(57,58));
		genreInfo[0][7] = new GenreInfo("ずがこうさく", Array(17));
		genreInfo[0][8] = new GenreInfo("たいいく", Array(60,61,62,63,64,65));
				
		genreInfo[1] = new GenreInfo[9];
		genreInfo[1][0] = new GenreInfo("国語", Array(00,01,02,03,04,05,06,07,8));
		genreInfo[1][1] = new GenreInfo("算数", Array(10,11,12,13,14,15,16));
		genreInfo[1][2] = new GenreInfo("社会", Array(20,21,22,23,24,25,26,27,28));
		genreInfo[1][3] = new GenreInfo("理科", Array(30,31,32,33,34,35,36));
		genreInfo[1][4] = new GenreInfo("せいかつ", Array(21,31));
		genreInfo[1][5] = new GenreInfo("えいご", Array(41));
		genreInfo[1][6] = new GenreInfo("おんがく", Array(57,58));
		genreInfo[1][7] = new GenreInfo("ずがこうさく", Array(17));
		genreInfo[1][8] = new GenreInfo("たいいく", Array(60,61,62,63,64,65));
		
		genreInfo[2] = new GenreInfo[9];
		genreInfo[2][0] = new GenreInfo("国語", Array(00,01,02,03,04,05,06,07,8));
		genreInfo[2][1] = new GenreInfo("数学", Array(10,11,12,13,14,15,16));
		genreInfo[2][2] = new GenreInfo("社会", Array(20,21,22,23,24,25,26,27,28));
		genreInfo[2][3] = new GenreInfo("理科", Array(30,31,32,33,34,35,36));
		genreInfo[2][4] = new GenreInfo("英語", Array(41));
		genreInfo[2][5] = new GenreInfo("美術", Array(50,51,52,53,54,55,56));
		genreInfo[2][6] = new GenreInfo("音楽", Array(57,58));
		genreInfo[2][7] = new GenreInfo("保健体育", Array(60,61,62,63,64,65));
		genreInfo[2][8] = new GenreInfo("技術・家庭", Array(17,72,73));
		
		genreInfo[3] = new GenreInfo[9];
		genreInfo[3][0] = new GenreInfo("国語", Array(00,01,02,03,04,05,06,07,8));
		genreInfo[3][1] = new GenreInfo("数学", Array(10,11,12,13,14,15,16));
		genreInfo[3][2] = new GenreInfo("地理・歴史・公民", Array(20,21,22,23,24,25,26,27,28));
		genreInfo[3][3] = new GenreInfo("物理/化学/生物/地学", Array(30,31,32,33,34,35,36));
		genreInfo[3][4] = new GenreInfo("英語", Array(41));
		genreInfo[3][5] = new GenreInfo("芸術", Array(50,51,52,53,54,55,56,57,58));
		genreInfo[3][6] = new GenreInfo("保健体育", Array(60,61,62,63,64));
		genreInfo[3][7] = new GenreInfo("技術・家庭", Array(17,72,73));
		// Has ten numbers, drawn from the 70s, 90, 91 and 99, so it needs the ten-argument
		// overload.
		genreInfo[3][8] = new GenreInfo("芸能・文化・雑学", Array(70,71,74,75,76,77,78,90,91,99));
				
		genreInfo[4] = new GenreInfo[9];
		genreInfo[4][0] = new GenreInfo("文系学問", Array(0,1,2,3,4,5,6,7,8,20,21,22,23,24,25,26,27,28));
		genreInfo[4][1] = new GenreInfo("理系学問", Array(10,11,12,13,14,15,16,17,30,31,32,33,34,35,36));
		genreInfo[4][2] = new GenreInfo("外国語", Array(40,41,42,43,44,45)); 
		genreInfo[4][3] = new GenreInfo("芸術", Array(50,51,52,53,54,55,56,57,58)); 
		genreInfo[4][4] = new GenreInfo("スポーツ", Array(60,61,62,63,64,65));
		genreInfo[4][5] = new GenreInfo("芸能・文化", Array(70,71,72,73,74,75,76,77,78));
		genreInfo[4][6] = new GenreInfo("雑学", Array(90,99));
		// Holds exactly the numbers of groups 0, 1 and 2 of this level, 18 + 15 + 6 = 39 values,
		// matching the 39-argument Array overload.
		genreInfo[4][7] = new GenreInfo("学問一般", Array(0,1,2,3,4,5,6,7,8,20,21,22,23,24,25,26,27,28,
														10,11,12,13,14,15,16,17,30,31,32,33,34,35,36,
														40,41,42,43,44,45));
		// Combines the numbers of groups 3, 4 and 5 with 90, 91 and 99, giving 9 + 6 + 9 + 3 = 27
		// values for the 27-argument overload.
		genreInfo[4][8] = new GenreInfo("雑学一般", Array(50,51,52,53,54,55,56,57,58,
														60,61,62,63,64,65,
														70,71,72,73,74,75,76,77,78,	
														90,91,99));
		
	}
	
	/**
	 * Pairs a group label with its genre numbers. The constructor is private, but the enclosing
	 * Genre class can still reach it, so only Genre creates instances.
	 */
	public static class GenreInfo {
		private String name;
		private int[] kind;
		
		private GenreInfo(String name,int[] kind){
			this.name=name;
			this.kind=kind;	
		}
		
		public String getName(){
			return name;
		}
		
		/**
		 * Returns the stored array itself, not a copy, so writing into the result changes the
		 * entry held in genreInfo for every later reader.
		 */
		public int[] getKind(){
			return kind;
		}
		
		
	}
	

	// Fixed-arity helpers that pack the given genre numbers into an int array
	private static int[] Array(int d00) { int[] array = {d00}; return array;}
	private static int[] Array(int d00,int d01) { int[] array = {d00,d01}; return array;}
	private static int[] Array(int d00,int d01,int d02) { int[] array = {d00,d01,d02}; return array;}
	/**
	 * There is no four-element or eight-element overload, so a group with four or eight genre
	 * numbers would not compile until one is added.
	 */
	private static int[] Array(int d00,int d01,int d02,int d03,int d04) { int[] array = {d00,d01,d02,d03,d04}; return array;}
	private static int[] Array(int d00,int d01,int d02,int d03,int d04,int d05) { int[] array = {d00,d01,d02,d03,d04,d05}; return array;}
	private static int[] Array(int d00,int d01,int d02,int d03,int d04,int d05,int d06) { int[] array = {d00,d01,d02,d03,d04,d05,d06}; return array;}
	private static int[] Array(int d00,int d01,int d02,int d03,int d04,int d05,int d06,int d07,int d08) { int[] array = {d00,d01,d02,d03,d04,d05,d06,d07,d08}; return array;}
	private static int[] Array(int d00,int d01,int d02,int d03,int d04,int d05,int d06,int d07,int d08,int d09) { int[] array = {d00,d01,d02,d03,d04,d05,d06,d07,d08,d09}; return array;}
	private static int[] Array(int d00,int d01,int d02,int d03,int d04,int d05,int d06,int d07,int d08,int d09,int d10,int d11,int d12,int d13,int d14) { int[] array = {d00,d01,d02,d03,d04,d05,d06,d07,d08,d09,d10,d11,d12,d13,d14}; return array;}
	private static int[] Array(int d00,int d01,int d02,int d03,int d04,int d05,int d06,int d07,int d08,int d09,int d10,int d11,int d12,int d13,int d14,int d15,int d16,int d17) { int[] array = {d00,d01,d02,d03,d04,d05,d06,d07,d08,d09,d10,d11,d12,d13,d14,d15,d16,d17}; return array;}
	private static int[] Array(int d00,int d01,int d02,int d03,int d04,int d05,int d06,int d07,int d08,int d09,int d10,int d11,int d12,int d13,int d14,int d15,int d16,int d17,int d18,int d19,int d20,int d21,int d22,int d23,int d24,int d25,int d26) { int[] array = {d00,d01,d02,d03,d04,d05,d06,d07,d08,d09,d10,d11,d12,d13,d14,d15,d16,d17,d18,d19,d20,d21,d22,d23,d24,d25,d26}; return array;}
	private static int[] Array(int d00,int d01,int d02,int d03,int d04,int d05,int d06,int d07,int d08,int d09,int d10,int d11,int d12,int d13,int d14,int d15,int d16,int d17,int d18,int d19,int d20,int d21,int d22,int d23,int d24,int d25,int d26,int d27,int d28,int d29,int d30,int d31,int d32,int d33,int d34, int d35,int d36,int d37,int d38) { int[] array = {d00,d01,d02,d03,d04,d05,d06,d07,d08,d09,d10,d11,d12,d13,d14,d15,d16,d17,d18,d19,d20,d21,d22,d23,d24,d25,d26,d27,d28,d29,d30,d31,d32,d33,d34, d35,d36,d37,d38}; return array;}

}
