package draw;
import java.awt.Graphics2D;
import main.VariableManager;

/**
 * 描画処理のクラス
 */
public class DrawPackage {

    /**
     * Every line of text in drawConfigExplanation is drawn through this field. It must refer to a
     * DrawManager before that method runs; if it is null, the first setString call throws
     * NullPointerException.
     */
    private DrawManager draw_2;

    //コンフィグに関する説明文の初期状態
    int explanationNumber = 300;
    /**
     * All rows use the same x, 730, so the explanation is one left-aligned column.
     */
    int explanationX = 730;
    /**
     * Row k is drawn at explanationY + explanationdY * k. Row 0 is at 280.
     */
    int explanationY = 280;
    /**
     * Row spacing. Rows 0 to 7 span y = 280 to 280 + 40 * 7 = 560. Row 3 (y = 400) is never
     * written, so it leaves a gap between the upper block (rows 0 to 2) and the lower block (rows
     * 4 to 7).
     */
    int explanationdY = 40;

    /**
     * コンフィグの説明文を描画する
     * configNumberと言語モードで、メッセージが変化する。
     * @param configNumber コンフィグの項目番号
     * @param g グラフィックス
     */
    public void drawConfigExplanation(int configNumber, Graphics2D g) {

        // Each row k is passed the number explanationNumber + k together with y = explanationY +
        // explanationdY * k. For example, row 5 gets 305 and y = 280 + 200 = 480. Keep the number
        // offset and the y multiplier equal when moving a line, or text lands on the wrong row.
        // Only items 0 to 10 and 14 to 17 have text. Any other configNumber, including 11 to 13
        // and negative values, matches no case and draws nothing.
        switch (configNumber) {
            // 言語
            case 0:
                // languageMode is read again on every call, so a language change shows up on the
                // next draw. A value other than 0, 1 or 2 matches no case, and nothing is drawn
                // for this item.
                switch (VariableManager.languageMode) {
                    // 日本語(ひらがな)
                    case 0:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "つかうことばをえらんでね。", 0, g);
                        // Row 1, number 301, y = 320.
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "しろいのが、いまえらんでいるものだよ。", 0, g);
                        // Row 2 is empty in this branch because the title fits in two rows. It is
                        // still passed, so that every branch writes the same seven numbers: 300 to
                        // 302 and 304 to 307. Keep all seven calls when editing text.
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "えらぶと、ことばがかわるよ。", 0, g);
                        // The lower block starts at row 4 (y = 440). This is row 5, number 305, y
                        // = 480.
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "だけど、げーむのもんだいぶんは", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "かわらないからね！", 0, g);
                        // Row 7 (number 307, y = 560) is the last row any branch writes. Here it
                        // is empty.
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        // Without this break, control would fall into the kanji branch, which
                        // writes the same numbers, and its text would replace this one.
                        break;
                        // 日本語(漢字)
                    case 1:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "使用する言語を選んでね。", 0, g);
                        // The kanji title also fits in rows 0 and 1, so row 2 is left empty below.
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "白字が現在の設定だよ。", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "対応した言語にメニューが変化するよ。", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "ただ、ゲーム中の問題の言語には", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "対応していないから注意！", 0, g);
                        // Row 7 is empty, but it is passed so the branch covers the same numbers
                        // as the others.
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                        // English
                    case 2:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "Please choose  the language.", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "A white character shows current", 0, g);
                        // The English title wraps onto row 2, so this branch uses all three upper
                        // rows. The Japanese branches leave row 2 empty.
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "setting.", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "The menu changes by the language.", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "Yet, a question sentence dosen't", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "change, so please be careful!", 0, g);
                        // The English lower block ends at row 6, and row 7 is passed empty.
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                }

                // Without this outer break, item 0 would fall through into item 1's language
                // switch, and item 1's text would replace item 0's.
                break;
            // 決定キー
            case 1:
                // The same row layout as item 0: title and prompt in rows 0 to 2, usage in rows 4
                // to 7.
                switch (VariableManager.languageMode) {
                    // 日本語(ひらがな)
                    case 0:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "けっていにつかうボタンをきめるよ。", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "つかいたいボタンをおしてね。", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "けっていするときにつかうよ。", 0, g);
                        // The hiragana usage text is one line, so rows 5 to 7 are passed empty.
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // 日本語(漢字)
                    case 1:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "決定キーを設定するよ。", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "決定キーに使うキーを押してね。", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "メニュー中の決定動作などで使われるよ", 0, g);
                        // The kanji usage text also takes only row 4, so rows 5 to 7 are passed
                        // empty.
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // English
                    case 2:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "Please set a decision key.", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "Please push the key used for it.", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "This is used for the decision", 0, g);
                        // The English usage text needs two rows, so row 5 carries text here while
                        // the Japanese branches leave it empty.
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "operation etc in the game.", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                }

                // Prevents fall-through into item 2.
                break;
            // キャンセルキー
            case 2:
                // The language order is the same as in every other item: 0 hiragana, 1 kanji, 2
                // English.
                switch (VariableManager.languageMode) {
                    // 日本語(ひらがな)
                    case 0:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "とりけしにつかうボタンをきめるよ。", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "つかいたいボタンをおしてね。", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "とりけしのときや、まえにもどるときに", 0, g);
                        // The hiragana usage text wraps onto row 5.
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "つかうよ。", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // 日本語(漢字)
                    case 1:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "キャンセルキーを設定するよ。", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "キャンセルキーに使うキーを押してね。", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "メニュー中のキャンセル動作や、前の", 0, g);
                        // The kanji usage text wraps onto row 5 as well, and rows 6 and 7 stay
                        // empty.
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "画面に戻る時などに使われるよ。", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // English
                    case 2:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "Please set the cancel key.", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "Please push the key used for it.", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "This is used for the cancel", 0, g);
                        // The English usage text here fills all four lower rows, from 304 to 307.
                        // No branch has a row below 307 (y = 560), so longer text must be
                        // shortened or rewrapped to fit.
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "operation and for the operation", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "to return to previous processing in", 0, g);
                        // The lowest row in the layout, y = 280 + 40 * 7 = 560.
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "the game.", 0, g);
                        break;
                }
                // Prevents fall-through into item 3.
                break;
            // 必殺キー
            case 3:
                // From this item on, the hiragana and English titles are two rows long, so the
                // prompt moves down to row 2.
                switch (VariableManager.languageMode) {
                    // 日本語(ひらがな)
                    case 0:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "『ひっさつわざ』につかうボタンを", 0, g);
                        // The title continues on row 1.
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "きめるよ。", 0, g);
                        // The prompt goes on row 2 because rows 0 and 1 hold the title.
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "つかいたいボタンをおしてね。", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "『ひっさつわざ』をつかうときに、", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "つかうよ。", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // 日本語(漢字)
                    case 1:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "必殺キーを設定するよ。", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "必殺キーに使うキーを押してね。", 0, g);
                        // The kanji title fits in one row and the prompt in row 1, so row 2 stays
                        // empty.
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "『必殺技』を行う時に使われるよ。", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // English
                    case 2:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "Please set the special key.", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "Please push the key used for it.", 0, g);
                        // The English title and prompt take only rows 0 and 1.
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "This is used for the \"Special Skill\".", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                }
                // Prevents fall-through into item 4.
                break;
            // いちばん
            case 4:
                // Items 4 to 7 and 14 to 17 are the answer-key items. Their text differs only in
                // the answer number, plus the extra ○ or × note on items 4 and 5.
                switch (VariableManager.languageMode) {
                    // 日本語(ひらがな)
                    case 0:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "１ばんをこたえるのにつかうボタンを", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "きめるよ。", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "つかいたいボタンをおしてね。", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "もんだいで、１ばんをこたえるときや、", 0, g);
                        // The text tells the player that this key also chooses ○, not only answer
                        // 1.
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "○をえらぶときにつかうよ。", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // 日本語(漢字)
                    case 1:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "解答キーを設定するよ", 0, g);
                        // Here the kanji title is one row, but the explanation of the key runs
                        // over rows 1 and 2.
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "解答キーで、１番(または○)の選択に", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "使うキーを押してね。", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "問題中で１番を選択する時や、○を選択", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "するときに使われるよ。", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // English
                    case 2:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "Please set the key used for the", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "1st solution.", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "Please push the key used for it.", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "It is used for selecting 1st", 0, g);
                        // The ○ mark is written inside escaped double quotes in the string.
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "solution or \"○\".", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                }
                // Prevents fall-through into item 5.
                break;
            // にばん
            case 5:
                switch (VariableManager.languageMode) {
                    // 日本語(ひらがな)
                    case 0:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "２ばんをこたえるのにつかうボタンを", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "きめるよ。", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "つかいたいボタンをおしてね。", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "もんだいで、２ばんをこたえるときや、", 0, g);
                        // The text tells the player that this key also chooses ×, not only answer
                        // 2.
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "×をえらぶときにつかうよ。", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // 日本語(漢字)
                    case 1:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "解答キーを設定するよ", 0, g);
                        // The same layout as item 4's kanji branch, with answer 2 and ×.
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "解答キーで、２番(または×)の選択に", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "使うキーを押してね。", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "問題中で２番を選択する時や、×を選択", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "するときに使われるよ。", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // English
                    case 2:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "Please set the key used for the", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "2nd solution.", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "Please push the key used for it.", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "It is used for selecting 2nd", 0, g);
                        // The × mark is written inside escaped double quotes in the string.
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "solution or \"×\".", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                }
                // Prevents fall-through into item 6.
                break;
            // さんばん
            case 6:
                switch (VariableManager.languageMode) {
                    // 日本語(ひらがな)
                    case 0:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "３ばんをこたえるのにつかうボタンを", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "きめるよ。", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "つかいたいボタンをおしてね。", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "もんだいで、３ばんをこたえるときに", 0, g);
                        // From answer 3 on, there is no ○ or × note, so the usage text ends on row
                        // 5.
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "つかうよ。", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // 日本語(漢字)
                    case 1:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "解答キーを設定するよ", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "解答キーで、３番の選択に使うキーを", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "押してね。", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "問題中で３番を選択する時に使われるよ。", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // English
                    case 2:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "Please set the key used for the", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "3rd solution.", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "Please push the key used for it.", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "It is used for selecting 3nd", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "solution.", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                }
                // Prevents fall-through into item 7.
                break;
            // よばん
            case 7:
                switch (VariableManager.languageMode) {
                    // 日本語(ひらがな)
                    case 0:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "４ばんをこたえるのにつかうボタンを", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "きめるよ。", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "つかいたいボタンをおしてね。", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "もんだいで、４ばんをこたえるときに", 0, g);
                        // Same pattern as item 6, with answer 4.
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "つかうよ。", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // 日本語(漢字)
                    case 1:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "解答キーを設定するよ", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "解答キーで、４番の選択に使うキーを", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "押してね。", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "問題中で４番を選択する時に使われるよ。", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // English
                    case 2:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "Please set the key used for the", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "4th solution.", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "Please push the key used for it.", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "It is used for selecting 4th", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "solution.", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                }
                // Prevents fall-through into item 8.
                break;
            // マウス
            case 8:
                switch (VariableManager.languageMode) {
                    // 日本語(ひらがな)
                    case 0:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "マウスをつかうかきめるよ。", 0, g);
                        // The text says the decision key switches ON/OFF here, rather than asking
                        // the player to press a key to bind.
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "けっていボタンでON/OFFをきりかえてね。", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "ONだとつかえるよ。", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "ひだりクリックがけっていになって、", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "みぎクリックがとりけしになるよ。", 0, g);
                        // The mouse text uses row 6 as well, for selecting choices with the mouse.
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "あと、せんたくしをマウスでえらべるよ。", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // 日本語(漢字)
                    case 1:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "マウスモードを設定するよ。", 0, g);
                        // The kanji title wraps from row 1 onto row 2.
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "マウスモードのON/OFFを決定キーで切り", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "替えてね。", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "マウスモード中は、左クリックが決定、", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "右クリックがキャンセルになるよ。", 0, g);
                        // The kanji usage text ends on row 6, so row 7 is passed empty.
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "それと、選択肢をマウスで選べるよ。", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // English
                    case 2:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "Please decide whether to use the", 0, g);
                        // The English title and prompt run together across rows 0 to 2.
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "mouse. Please switch ON/OFF with the", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "decision key.", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "The left-click means decided, and", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "the right-click means canceled.", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "And you can choose the choice with", 0, g);
                        // The English mouse text fills all four lower rows, up to the last row at
                        // y = 560.
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "a mouse.", 0, g);
                        break;
                }
                // Prevents fall-through into item 9.
                break;
            // おんがく
            case 9:
                // The volume items (9 and 10) use only the upper block. All four lower rows are
                // passed empty.
                switch (VariableManager.languageMode) {
                    // 日本語(ひらがな)
                    case 0:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "おとの、おおきさ を きめるよ。", 0, g);
                        // The text tells the player to use the left and right arrows instead of a
                        // key to bind.
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "←ボタンと→ボタンをつかってね。", 0, g);
                        // → raises and ← lowers. The same wording is used for item 10.
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "→：うるさくする。←：しずかにする。", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "", 0, g);
                        // Rows 4 to 7 are all empty for this item, but all four are still passed.
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // 日本語(漢字)
                    case 1:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "BGMの音量を設定するよ。", 0, g);
                        // The kanji branch has the same three-row upper block as the hiragana
                        // branch.
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "←キーと→キーで調整してね。", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "→：音量を上げる。←：音量を下げる。", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // English
                    case 2:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "Please regulate volume of BGM with", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "← key or with → key.", 0, g);
                        // The English text uses full-width colons, matching the Japanese lines.
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "→：raise volume. ←：lower volume.", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                }
                // Prevents fall-through into item 10.
                break;
            // こうかおん
            case 10:
                // Same layout as item 9. Only the sound being adjusted differs.
                switch (VariableManager.languageMode) {
                    // 日本語(ひらがな)
                    case 0:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "こうかおんの、おおきさ を きめるよ。", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "←ボタンと→ボタンをつかってね。", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "→：うるさくする。←：しずかにする。", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // 日本語(漢字)
                    case 1:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "SEの音量を設定するよ。", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "←キーと→キーで調整してね。", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "→：音量を上げる。←：音量を下げる。", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // English
                    case 2:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "Please regulate volume of SE with", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "← key or with → key.", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "→：raise volume. ←：lower volume.", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                }
                // Prevents fall-through. The next case is 14, not 11.
                break;

            // ごばん
            case 14:
                // Answer keys 5 to 8 are items 14 to 17, not a continuation after 10. Items 11 to
                // 13 have no case here, so nothing is drawn for them.
                switch (VariableManager.languageMode) {
                    // 日本語(ひらがな)
                    case 0:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "５ばんをこたえるのにつかうボタンを", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "きめるよ。", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "つかいたいボタンをおしてね。", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "もんだいで、５ばんをこたえるときに", 0, g);
                        // Same pattern as answers 3 and 4: the usage text ends on row 5.
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "つかうよ。", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // 日本語(漢字)
                    case 1:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "解答キーを設定するよ", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "解答キーで、５番の選択に使うキーを", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "押してね。", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "問題中で５番を選択する時に使われるよ。", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // English
                    case 2:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "Please set the key used for the", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "5th solution.", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "Please push the key used for it.", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "It is used for selecting 5th", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "solution.", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                }
                // Prevents fall-through into item 15.
                break;

            // ろくばん
            case 15:
                // Answer 6 follows the same layout as answer 5.
                switch (VariableManager.languageMode) {
                    // 日本語(ひらがな)
                    case 0:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "６ばんをこたえるのにつかうボタンを", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "きめるよ。", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "つかいたいボタンをおしてね。", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "もんだいで、６ばんをこたえるときに", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "つかうよ。", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // 日本語(漢字)
                    case 1:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "解答キーを設定するよ", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "解答キーで、６番の選択に使うキーを", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "押してね。", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "問題中で６番を選択する時に使われるよ。", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // English
                    case 2:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "Please set the key used for the", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "6th solution.", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "Please push the key used for it.", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "It is used for selecting 6th", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "solution.", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                }
                // Prevents fall-through into item 16.
                break;

            // ななばん
            case 16:
                // Answer 7 follows the same layout as answer 5.
                switch (VariableManager.languageMode) {
                    // 日本語(ひらがな)
                    case 0:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "７ばんをこたえるのにつかうボタンを", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "きめるよ。", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "つかいたいボタンをおしてね。", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "もんだいで、７ばんをこたえるときに", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "つかうよ。", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // 日本語(漢字)
                    case 1:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "解答キーを設定するよ", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "解答キーで、７番の選択に使うキーを", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "押してね。", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "問題中で７番を選択する時に使われるよ。", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // English
                    case 2:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "Please set the key used for the", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "7th solution.", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "Please push the key used for it.", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "It is used for selecting 7th", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "solution.", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                }
                // Prevents fall-through into item 17.
                break;

            // はちばん
            case 17:
                // Answer 8 is the last item with text. Any configNumber above 17 draws nothing.
                switch (VariableManager.languageMode) {
                    // 日本語(ひらがな)
                    case 0:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "８ばんをこたえるのにつかうボタンを", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "きめるよ。", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "つかいたいボタンをおしてね。", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "もんだいで、８ばんをこたえるときに", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "つかうよ。", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // 日本語(漢字)
                    case 1:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "解答キーを設定するよ", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "解答キーで、８番の選択に使うキーを", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "押してね。", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "問題中で８番を選択する時に使われるよ。", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                    // English
                    case 2:
                        // タイトル
                        draw_2.setString(explanationNumber, explanationX, explanationY, "Please set the key used for the", 0, g);
                        draw_2.setString(explanationNumber + 1, explanationX, explanationY + explanationdY, "8th solution.", 0, g);
                        draw_2.setString(explanationNumber + 2, explanationX, explanationY + explanationdY * 2, "Please push the key used for it.", 0, g);
                        // 状況1
                        draw_2.setString(explanationNumber + 4, explanationX, explanationY + explanationdY * 4, "It is used for selecting 8th", 0, g);
                        draw_2.setString(explanationNumber + 5, explanationX, explanationY + explanationdY * 5, "solution.", 0, g);
                        draw_2.setString(explanationNumber + 6, explanationX, explanationY + explanationdY * 6, "", 0, g);
                        draw_2.setString(explanationNumber + 7, explanationX, explanationY + explanationdY * 7, "", 0, g);
                        break;
                }
                // The last case's break. Removing it would change nothing, because the switch ends
                // here.
                break;
        }
    }
}
