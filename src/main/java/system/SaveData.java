/*
 * Writes the game settings and score tables to two files in the working directory, and reads them
 * back into VariableManager and KeyManager. game.ini holds eleven values, each followed by a
 * slash, in a fixed order that load matches by counting slashes. .score holds five tables of
 * twenty key/value pairs, flattened into one slash-separated string that goes through Code.enCode
 * before it is written and through Code.deCode when it is read. An IOException ends the rest of
 * the method, so if game.ini fails, .score is not touched.
 */
package system;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import main.KeyManager;
import main.VariableManager;

//game.iniと.scoreの読み込みと書き込みを行う
//そこからKeyManagerやVariableManagerに情報を送っている
public class SaveData {

	public static void save() {
			OutputStreamWriter save;
			try {
				save = new OutputStreamWriter(new FileOutputStream("./game.ini"));
				save.write(VariableManager.languageMode + "/");
				save.write(KeyManager.getDecision() + "/");
				save.write(KeyManager.getCancel() + "/");
				save.write(KeyManager.getOne() + "/");
				save.write(KeyManager.getTwo() + "/");
				save.write(KeyManager.getThree() + "/");
				save.write(KeyManager.getFour() + "/");
				if(VariableManager.mouseMode) save.write("1/");
				else save.write("0/");
				save.write(VariableManager.BGMVolume + "/");
				save.write(VariableManager.SEVolume + "/");
				if(VariableManager.ExpQOFF) save.write("1/");
				else save.write("0/");
				save.close();

				save = new OutputStreamWriter(new FileOutputStream("./.score"));
				String makeData = "";
				// Each of the five tables is always written as exactly twenty pairs, so load finds
				// table i at pairs 20*i to 20*i+19.
				for(int i = 0;i < 5;i++) {
					Object[] sort = VariableManager.scores[i].keySet().toArray();
					for(int j = 0;j < 20;j++) {
						if(j < sort.length) {
							// Keys are read from the end of the keySet array backwards, so the
							// last key comes first, and only the first twenty in that order are
							// written.
							makeData += sort[sort.length - 1 - j] + "/" + VariableManager.scores[i].get(sort[sort.length - 1 - j]) + "/";
						} else {
							// A table with fewer than twenty entries is filled out with key 0 and
							// an empty value.
							makeData += "0//";
						}
					}
				}

				makeData = Code.enCode(makeData);
				save.write(makeData);
				save.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
	}

	public static void load() {
			InputStreamReader load;
			try {
				load = new InputStreamReader(new FileInputStream("./game.ini"));
				int c;
				int count = 0;
				String data = "";
				while((c = load.read()) != -1) {
					// Each slash ends one field, and count tells which field it was; the switch
					// skips any field after the eleventh.
					if(c == '/') {
						switch(count) {
							//言語モードの変更
							case 0:
								VariableManager.languageMode = Integer.parseInt(data);
								break;
							//決定キーの設定
							case 1:
								KeyManager.setDecision(Integer.parseInt(data));
								break;
							//Cancelキーの設定
							case 2:
								KeyManager.setCancel(Integer.parseInt(data));
								break;
							//1キーの設定
							case 3:
								KeyManager.setOne(Integer.parseInt(data));
								break;
							//2キーの設定
							case 4:
								KeyManager.setTwo(Integer.parseInt(data));
								break;
							//3キーの設定
							case 5:
								KeyManager.setThree(Integer.parseInt(data));
								break;
							//4キーの設定
							case 6:
								KeyManager.setFour(Integer.parseInt(data));
								break;
							//マウスの有効化
							case 7:
								int mouse = Integer.parseInt(data);
								if(mouse == 0) VariableManager.mouseMode = false;
								else VariableManager.mouseMode = true;
								break;
							//BGMの音量設定
							case 8:
								VariableManager.BGMVolume = Integer.parseInt(data);
								break;
							//SEの音量設定
							case 9:
								VariableManager.SEVolume = Integer.parseInt(data);
								break;
							//説明を聞かない設定
							case 10:
								VariableManager.ExpQOFF = Integer.parseInt(data) != 0;
								break;
						}
						count++;
						data = "";
					} else {
						data += (char)c;
					}
				}
				load.close();

				load = new InputStreamReader(new FileInputStream("./.score"));
				data = "";
				count = 0;
				while((c = load.read()) != -1) {
					data += (char)c;
				}
				// With an odd number of split elements, the last one has no partner and is never
				// read by the loop below.
				String[] scoreData = Code.deCode(data).split("/");
				for(int i = 0;i < scoreData.length / 2;i++) {
					// Pair i goes into table i/20, so pairs 0-19 fill scores[0] and pairs 20-39
					// fill scores[1]; filler pairs put key 0 with an empty value into the table.
					VariableManager.scores[i / 20].put(Integer.parseInt(scoreData[i * 2]), scoreData[i * 2 + 1]);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
	}
}
