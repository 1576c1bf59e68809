/*
 * Turns a string into a string of decimal digits and back. enCode pads the text to whole blocks of
 * ten characters, reorders each block and shifts each character by a fixed amount, then writes
 * every result as five digits. deCode reads blocks of fifty digits and undoes the same reordering
 * and shifts.
 */
package system;

public class Code {

	//引数の文字列に上書きみたいなものをした文字を返す
	public static String enCode(String sentence) {
		//暗号の文字
		String code = "";

		//文字数が10の倍数になるまで空白を加える
		while(sentence.length() % 10 != 0) {
			// Padding spaces are kept, so deCode gives them back at the end of the text; for
			// example "abc" is encoded as "abc" plus seven spaces.
			sentence += " ";
		}

		//文字を何文字かで一区切りにして暗号をつけていく
		for(int i = 0;i < sentence.length() / 10;i++) {
			String var = sentence.substring(i * 10,i * 10 + 10);
			// Each char plus its offset is taken modulo 65536, so the result is at most five
			// digits; e.g. 'A' (65) in position 1 gives 165, written "00165".
			code += zero((var.charAt(1) + 100) % 65536);
			code += zero((var.charAt(4) + 70) % 65536);
			code += zero((var.charAt(9) + 20) % 65536);
			code += zero((var.charAt(2) + 90) % 65536);
			code += zero((var.charAt(5) + 10) % 65536);
			code += zero((var.charAt(8) + 30) % 65536);
			code += zero((var.charAt(0) + 50) % 65536);
			code += zero((var.charAt(7) + 40) % 65536);
			code += zero((var.charAt(6) + 80) % 65536);
			code += zero((var.charAt(3) + 60) % 65536);
		}

		return code;
	}

	//読み込んだ文字列を戻して返す
	public static String deCode(String sentence) {
		String code = "";

		// Digits after the last full block of fifty are ignored.
		for(int i = 0;i < sentence.length() / 50;i++) {
			String var = sentence.substring(i * 50,i * 50 + 50);
			// Each offset here is 65536 minus the one enCode used for that position, so adding it
			// modulo 65536 subtracts it: digits 30-35 hold char 0 plus 50, and 65486 takes the 50
			// back off.
			code += (char)((Integer.parseInt(zero(var.substring(30,35))) + 65486) % 65536);
			code += (char)((Integer.parseInt(zero(var.substring(0,5))) + 65436) % 65536);
			code += (char)((Integer.parseInt(zero(var.substring(15,20))) + 65446) % 65536);
			code += (char)((Integer.parseInt(zero(var.substring(45,50))) + 65476) % 65536);
			code += (char)((Integer.parseInt(zero(var.substring(5,10))) + 65466) % 65536);
			code += (char)((Integer.parseInt(zero(var.substring(20,25))) + 65526) % 65536);
			code += (char)((Integer.parseInt(zero(var.substring(40,45))) + 65456) % 65536);
			code += (char)((Integer.parseInt(zero(var.substring(35,40))) + 65496) % 65536);
			code += (char)((Integer.parseInt(zero(var.substring(25,30))) + 65506) % 65536);
			code += (char)((Integer.parseInt(zero(var.substring(10,15))) + 65516) % 65536);
		}

		return code;
	}

	//引数の数字を先頭に0を付けて五文字にして返す
	private static String zero(int zero) {
		// Pads on the left so every value fills exactly five digits, which deCode's fixed slices
		// rely on.
		String zeroString = "" + zero;
		while(zeroString.length() < 5) {
			zeroString = "0" + zeroString;
		}
		return zeroString;
	}

	//引数の数字の先頭にあるゼロをすべて消す
	private static String zero(String zero) {
		// Strips leading zeros before parsing, so "00165" becomes "165".
		while(zero.startsWith("0")) {
			zero = zero.substring(1);
		}
		return zero;
	}

}
