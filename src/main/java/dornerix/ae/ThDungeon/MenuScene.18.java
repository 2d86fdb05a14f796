package dornerix.ae.ThDungeon;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

/**
 * メニューシーン
 */
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
    // 各種リソース
    private ButtonSprite buttonOk;                     // 各種メニューウィンドウの終了ボタン
    private ButtonSprite buttonEtc1;                   // その他（メニュー下部内）のメニュー選択ボタン1
    private ButtonSprite buttonEtc2;                   // その他（メニュー下部内）のメニュー選択ボタン2
    private ButtonSprite buttonEtc3;                   // その他（メニュー下部内）のメニュー選択ボタン3
    private ButtonSprite buttonEtc4;                   // その他（メニュー下部内）のメニュー選択ボタン4
    private ButtonSprite buttonEtc5;                   // その他（メニュー下部内）のメニュー選択ボタン5
    private ButtonSprite buttonEtc6;                   // その他（メニュー下部内）のメニュー選択ボタン6
    private ArrayList<ButtonSprite> buttonList;        // 一覧リスト(インデックス指定で0から順に割り振り)
    private ButtonSprite buttonArrowL;                 // ページ移動左ボタン
    private ButtonSprite buttonArrowR;                 // ページ移動右ボタン
    private Text[] buttonListText;                     // 一覧リスト:ボタン上のテキスト
    private Text headlineBoxText;                      // メニューウィンドウヘッドライン内テキスト
    private Text infoText1;                            // メニュー下部の各種テキスト1
    private Sprite statusBox;                          // ステータスウィンドウ
    private Sprite headlineBox;                        // メニューヘッダ
    private Sprite unitDetailIcon;                     // ユニット画像オブジェクト保持
    private int buttonNum;                             // 各リスト終了時の個数押さえ
    private SQLiteDatabase db;                         // データベース
    private String[] attrs;                            // 属性文字
    private StringBuilder tmpStr;                      // テキスト格納用バッファ
    private Font fontBlack;                            // フォント1（黒）
    private Font fontWhite;                            // フォント1（白）
    private int menuMode;                              // メニューモード
    private int menuUnitBackPage;                      // ユニットメニュー用の戻り先ページ
    private int targetUserUnitId;                      // 表示中のユニットid
    private int targetSkillId;                         // 表示中のスキルid
    private int skillSortType;                         // スキルリストの表示種類
    private int listPageSub;                           // リストページサブ数値
    private int listPageSubMax;                        // リストページサブ数値最大値

    private boolean infoText1Flg;                      // infoText1生成フラグ
    private boolean statusBoxFlg;                      // statusBox生成フラグ
    private boolean unitDetailIconFlg;                 // unitDetailIcon生成フラグ

    /**
     * スキル一覧画面の表示
     */
    private void menuSkillListOpen(boolean scroll) {
        logD("MenuScene_menuSkillListOpen");

        // メニューモードをスキル一覧に変更
        menuMode = 14;
        // Page the unit menu returns to from the skill list.
        menuUnitBackPage = 2;

        int limit = 6;                      // リミット
        int sub = 0;                        // リストのサブカウンタ
        int baseXButton = 40;               // ボタンの初期配置位置X
        int baseYButton = 130;              // ボタンの初期配置位置Y
        int unitId = 0;                     // ユニットid保持
        String skillColumn = "";            // スキルidフィルター用
        StringBuilder sbSql = new StringBuilder(); // クエリ作成用

        // unitid取得
        sbSql.append("SELECT u.unit_id FROM user_unit_t u WHERE u.user_unit_id=");
        sbSql.append(targetUserUnitId);

        Cursor cur = null;
        try {
            // クエリ発行
            cur = db.rawQuery(sbSql.toString(), null);

            if (cur.moveToFirst()) {
                unitId = cur.getInt(0);
            }
        } finally {
            if (cur != null) {
                cur.close();
            }
        }

        // ユニットスキルの個数に応じてページ数決定
        listPageSubMax = 2;
        sbSql.setLength(0);
        sbSql.append("SELECT count(u.skill_id) FROM unit_skill_t u WHERE u.user_unit_id=");
        sbSql.append(targetUserUnitId);
        sbSql.append(" AND ");
        sbSql.append(20000000);
        sbSql.append(" < u.skill_id");
        logD(sbSql.toString());

        try {
            // クエリ発行
            cur = db.rawQuery(sbSql.toString(), null);

            if (cur.moveToFirst()) {
                // 個数を割り出し
                float tmp = cur.getInt(0);
                // Two pages are fixed, plus one page per six SP skills. The float keeps the
                // division from truncating before ceil. Example: 7 skills with ids above 20000000
                // give 2 + ceil(7/6) = 4 pages: page 1 holds normal skills, pages 2 and 3 SP
                // skills, page 4 unlearned skills. With none the count stays 2.
                listPageSubMax = listPageSubMax + (int) Math.ceil(tmp / limit);
            }
        } finally {
            if (cur != null) {
                cur.close();
            }
        }

        // 最大値の方がユーザ指定ページより小さいときは指定ページを畳む
        if (listPageSubMax < listPageSub) {
            listPageSub = listPageSubMax;
        }

        // ヘッドライン表示
        StringBuilder sb = new StringBuilder();
        sb.append("　　　スキル（");
        sb.append(listPageSub);
        sb.append("／");
        sb.append(listPageSubMax);
        sb.append("）");
        headlineBoxOpen(sb.toString(), false);

        // ユニットアイコン表示
        unitDetailIcon = getBaseActivity().getResourceUtil().getSprite("chara/" + unitId + ".png");
        // Unit image for the unit_id read above.
        unitDetailIcon.setPosition(16, 60);
        attachChild(unitDetailIcon);
        unitDetailIconFlg = true;

        // The last page lists unlearned skills; every other page lists learned ones.
        if (listPageSub == listPageSubMax) {
            // 未習得スキル配置

            // スキルidフィルターの作成
            for (int i = 2; i <= 6; i++) {
                if (i != 2) {
                    // orを設定
                    skillColumn = skillColumn + " OR ";
                }
                // Builds the five candidate ids of this unit, with " OR " only between terms.
                // Example: unitId 3 gives s.skill_id = 10000302 OR ... OR s.skill_id = 10000306.
                skillColumn = skillColumn + "s.skill_id = " + (10000000 + unitId * 100 + i);
            }

            // クエリ作成
            targetSkillId = 0;
            sbSql.setLength(0);
            sbSql.append("SELECT s.skill_id, s.name, u.skill_id FROM skill_m s ");
            sbSql.append("LEFT OUTER JOIN unit_skill_t u ON (s.skill_id=u.skill_id AND u.user_unit_id=");
            sbSql.append(targetUserUnitId);
            sbSql.append(") WHERE ");
            sbSql.append(skillColumn);
            sbSql.append(" ORDER BY s.skill_id ASC");
            logD(sbSql.toString());

            try {
                // クエリ発行
                cur = db.rawQuery(sbSql.toString(), null);

                // クエリ結果を取得して処理
                while (cur.moveToNext()) {
                    // 習得済みスキルは除外
                    if (cur.getString(2) == null) {
                        // 未習得スキルを表示

                        // 既にレベルアップさせたスキルかの確認
                        Cursor cur2 = null;
                        try {
                            // クエリ発行
                            cur2 = db.rawQuery(String.format("SELECT u.skill_id FROM unit_skill_t u WHERE u.skill_id=%d", cur.getInt(0) + 10), null);

                            // レコードが見つからなかった場合のみ表示
                            if (!cur2.moveToFirst()) {
                                // ボタンを追加
                                buttonList.add(sub, getBaseActivity().getResourceUtil().getButtonSprite("button/base.png", "button/baseP.png"));
                                // タグにスキル番号を設定
                                buttonList.get(sub).setTag(cur.getInt(0) % 10 + 2000);
                                // Rows start 540 px left of their final x and slide in over 0.4 s
                                // when scroll is set; otherwise they are placed at once. Text sits
                                // 16 px right of and 10 px below its button.
                                buttonList.get(sub).setPosition(baseXButton - 540, baseYButton);
                                buttonList.get(sub).setOnClickListener(this);
                                attachChild(buttonList.get(sub));
                                registerTouchArea(buttonList.get(sub));

                                String name = cur.getString(1);
                                // 12文字を超える場合は短縮
                                if (12 < name.length()) {
                                    name = name.substring(0, 12) + "…";
                                }
                                buttonListText[sub] = new Text(baseXButton - 524, baseYButton + 10, fontBlack, "[未習得] " + name, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
                                attachChild(buttonListText[sub]);

                                if (scroll) {
                                    buttonList.get(sub).registerEntityModifier(new MoveModifier(0.4f, baseXButton - 540, baseXButton, baseYButton, baseYButton));
                                    buttonListText[sub].registerEntityModifier(new MoveModifier(0.4f, baseXButton - 524, baseXButton + 16, baseYButton + 10, baseYButton + 10));
                                } else {
                                    buttonList.get(sub).setPosition(baseXButton, baseYButton);
                                    buttonListText[sub].setPosition(baseXButton + 16, baseYButton + 10);
                                }

                                // サブカウンタをインクリメント
                                sub++;
                                // Rows are 58 px apart from y = 130, so a full page of six ends at
                                // y = 420.
                                baseYButton = baseYButton + 58;
                            }
                        } finally {
                            if (cur2 != null) {
                                cur2.close();
                            }
                        }
                    }
                }
            } finally {
                if (cur != null) {
                    cur.close();
                }
            }

            // 全スキル習得済みの場合のメッセージ配置
            if (sub == 0) {
                buttonList.add(sub, getBaseActivity().getResourceUtil().getButtonSprite("button/baseNg.png", "button/baseNg.png"));
                // The message row shares tag 99999997 with the clear.png placeholder buttons and
                // the max-level button. baseYButton is not advanced since no row follows.
                buttonList.get(sub).setTag(99999997);
                buttonList.get(sub).setPosition(baseXButton - 540, baseYButton);
                buttonList.get(sub).setOnClickListener(this);
                attachChild(buttonList.get(sub));
                registerTouchArea(buttonList.get(sub));

                buttonListText[sub] = new Text(baseXButton - 524, baseYButton + 10, fontBlack, "[全スキル習得済]", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
                attachChild(buttonListText[sub]);

                if (scroll) {
                    buttonList.get(sub).registerEntityModifier(new MoveModifier(0.4f, baseXButton - 540, baseXButton, baseYButton, baseYButton));
                    buttonListText[sub].registerEntityModifier(new MoveModifier(0.4f, baseXButton - 524, baseXButton + 16, baseYButton + 10, baseYButton + 10));
                } else {
                    buttonList.get(sub).setPosition(baseXButton, baseYButton);
                    buttonListText[sub].setPosition(baseXButton + 16, baseYButton + 10);
                }

                // サブカウンタをインクリメント
                sub++;
            }
        } else {
            // 習得スキル配置

            // クエリフィルタ作成
            if (listPageSub == 1) {
                // Page 1 holds skills with ids below 20000000, later learned pages those above it.
                skillColumn = "s.skill_id < " + 20000000;
            } else {
                skillColumn = 20000000 + " < s.skill_id";
            }

            // クエリ作成
            sbSql.setLength(0);
            sbSql.append("SELECT s.skill_id, s.name, u.lv FROM unit_skill_t u  ");
            sbSql.append("LEFT OUTER JOIN skill_m s ON u.skill_id=s.skill_id ");
            sbSql.append("WHERE u.user_unit_id=");
            sbSql.append(targetUserUnitId);
            sbSql.append(" AND ");
            sbSql.append(skillColumn);
            sbSql.append(" ORDER BY ");
            // 並び順の指定
            if (skillSortType == 1) {
                sbSql.append("s.sort ASC");
            } else {
                sbSql.append("s.type ASC, s.sort ASC");
            }
            // 表示ページ分のみ取得
            if (listPageSub != 1) {
                sbSql.append(" LIMIT ");
                // SP pages start at page 2, so page n shows rows from (n-2)*6 onward; page 3 uses
                // LIMIT 6, 6. Page 1 has no LIMIT and lists every normal skill.
                sbSql.append((listPageSub - 2) * limit);
                sbSql.append(", ");
                sbSql.append(limit);
            }
            logD(sbSql.toString());

            try {
                // クエリ発行
                cur = db.rawQuery(sbSql.toString(), null);

                // クエリ結果を取得して処理
                while (cur.moveToNext()) {
                    // The first row becomes the target only when nothing is targeted yet, so a
                    // skill shown earlier stays selected across learned pages. The unlearned page
                    // resets the target to 0 and shows no detail.
                    if (targetSkillId == 0) {
                        targetSkillId = cur.getInt(0);
                    }

                    // ボタンを追加
                    buttonList.add(sub, getBaseActivity().getResourceUtil().getButtonSprite("button/base.png", "button/baseP.png"));
                    buttonList.get(sub).setPosition(baseXButton - 540, baseYButton);
                    // タグにスキルidを設定
                    buttonList.get(sub).setTag(10000000 + cur.getInt(0));
                    buttonList.get(sub).setOnClickListener(this);
                    attachChild(buttonList.get(sub));
                    registerTouchArea(buttonList.get(sub));

                    String allStr = "[Lv." + cur.getInt(2) + "]";
                    String str = cur.getString(1);

                    // 一部の変更済みスキル判定
                    if (10 < cur.getInt(0) % 100 && cur.getInt(0) < 20000000) {
                        str = "★" + str;
                    }

                    // The star counts toward the 12 characters kept before the ellipsis.
                    if (12 < str.length()) {
                        str = str.substring(0, 12) + "…";
                    }
                    allStr = allStr + " " + str;
                    buttonListText[sub] = new Text(baseXButton - 524, baseYButton + 10, fontBlack, allStr, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
                    attachChild(buttonListText[sub]);

                    if (scroll) {
                        buttonList.get(sub).registerEntityModifier(new MoveModifier(0.4f, baseXButton - 540, baseXButton, baseYButton, baseYButton));
                        buttonListText[sub].registerEntityModifier(new MoveModifier(0.4f, baseXButton - 524, baseXButton + 16, baseYButton + 10, baseYButton + 10));
                    } else {
                        buttonList.get(sub).setPosition(baseXButton, baseYButton);
                        buttonListText[sub].setPosition(baseXButton + 16, baseYButton + 10);
                    }

                    // サブカウンタをインクリメント
                    sub++;
                    baseYButton = baseYButton + 58;
                }
            } finally {
                if (cur != null) {
                    cur.close();
                }
            }
        }

        // menuSkillListClose detaches exactly this many list buttons and texts, so it must equal
        // the rows attached here, including the all-learned message row.
        buttonNum = sub;

        // 矢印配置
        arrowOpen(1011, 688, false);
        arrowOpen(1012, 688, true);

        // 戻るボタン配置
        buttonOkOpen("button/skill/pageBack.png", "button/skill/pageBackP.png", 195, 695, 1000);

        // スキルデータボタン配置
        buttonEtc1Open("button/unit/skillData.png", "button/unit/skillDataP.png", 390, 68, 1004);

        if (listPageSub == 1) {
            // 通常スキルボタン配置
            buttonEtc5Open("button/skill/pageSkill1.png", "button/skill/pageSkill1P.png", 235, 68, 92);
        } else if (listPageSub == listPageSubMax) {
            // 未習得スキルボタン配置
            buttonEtc5Open("button/skill/pageSkill3.png", "button/skill/pageSkill3P.png", 235, 68, 92);
        } else {
            // SPスキルボタン配置
            buttonEtc5Open("button/skill/pageSkill2.png", "button/skill/pageSkill2P.png", 235, 68, 92);
        }


        // ステータスウィンドウ表示
        statusBox = getBaseActivity().getResourceUtil().getSprite("bg/skillDetail.png");
        placeToCenterX(statusBox, 480);
        attachChild(statusBox);
        statusBoxFlg = true;

        // スキル情報表示テキスト
        infoText1 = new Text(20, 435, fontWhite, "", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        attachChild(infoText1);
        infoText1Flg = true;

        // 成長ボタン配置
        buttonEtc2Open("button/skill/exe.png", "button/skill/exeP.png", 370, 1580, 1001);

        // 上位スキルボタン配置
        buttonEtc3Open("button/clear.png", "button/clear.png", 0, 0, 99999997);

        // 融合ボタン配置
        buttonEtc4Open("button/clear.png", "button/clear.png", 0, 0, 99999997);

        // スキル分解ボタン配置
        buttonEtc6Open("button/clear.png", "button/clear.png", 0, 0, 99999997);

        // 表示対象のスキルがある場合には詳細を表示する
        if (targetSkillId != 0) {
            menuSkillDetailReflesh(targetSkillId);
        }

        // メニュー下部の表示開始
        menuBottomStart();
    }

    /**
     * スキル詳細画面の再配置
     */
    private void menuSkillDetailReflesh(int skillId) {
        // 表示中スキルidを更新
        targetSkillId = skillId;

        boolean highSkillFlg = false;
        boolean highSkillDispFlg = false;

        Cursor cur = null;
        StringBuilder sbSql = new StringBuilder();

        // スキル情報表示テキスト除去
        infoText1.detachSelf();

        // 成長ボタン除去
        buttonEtc2.detachSelf();
        unregisterTouchArea(buttonEtc2);
        // 上位スキルボタン除去
        buttonEtc3.detachSelf();
        unregisterTouchArea(buttonEtc3);
        // 融合ボタン除去
        buttonEtc4.detachSelf();
        unregisterTouchArea(buttonEtc4);
        // スキル分解ボタン除去
        buttonEtc6.detachSelf();
        unregisterTouchArea(buttonEtc6);


        // 上位スキルの有無確認
        sbSql.setLength(0);
        // An upgraded form exists when skill_m has this id plus 10.
        sbSql.append("SELECT s.skill_id FROM skill_m s WHERE s.skill_id=");
        sbSql.append(skillId + 10);
        logD(sbSql.toString());

        try {
            // クエリ発行
            cur = db.rawQuery(sbSql.toString(), null);

            if (cur.moveToFirst()) {
                highSkillFlg = true;
            }
        } finally {
            if (cur != null) {
                cur.close();
            }
        }

        // スキル情報表示テキスト作成
        sbSql.setLength(0);
        sbSql.append("SELECT s.name, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text, s.code, u.lv FROM skill_m s ");
        sbSql.append("LEFT OUTER JOIN unit_skill_t u ON (s.skill_id=u.skill_id AND u.user_unit_id=");
        sbSql.append(targetUserUnitId);
        sbSql.append(") WHERE s.skill_id=");
        sbSql.append(skillId);
        logD(sbSql.toString());

        try {
            // クエリ発行
            cur = db.rawQuery(sbSql.toString(), null);

            if (cur.moveToFirst()) {
                int atk = cur.getInt(3);
                int code = cur.getInt(8);
                int lv = cur.getInt(9);

                // スキル名/スキル詳細/スペック表示
                tmpStr.setLength(0);
                tmpStr.append("[");
                tmpStr.append(attrs[cur.getInt(2)]);
                tmpStr.append("] ");
                tmpStr.append(cur.getString(0));
                tmpStr.append("\n");
                tmpStr.append("Lv." + lv + "　");
                // 威力表示
                atk = (int) Math.floor(atk * (lv + 5) / 6);
                tmpStr.append("威力：");
                tmpStr.append(atk);
                // 特殊威力表示
                skillParDispley(code);
                // Type 3 is an always-active skill and shows no SP, CT or delay.
                if (cur.getInt(1) != 3) {
                    tmpStr.append("\n消費SP：");
                    tmpStr.append(cur.getInt(4));
                    // CT 0 prints the no-CT note, 100 prints nothing, any other value is shown.
                    if (cur.getInt(5) == 0) {
                        // CT消費なし
                        tmpStr.append(" CT消費なし");
                    } else if (cur.getInt(5) != 100) {
                        // CT消費あり
                        tmpStr.append(" 消費CT：");
                        tmpStr.append(cur.getInt(5));
                    }
                    if (cur.getInt(6) != 0) {
                        // ディレイ
                        tmpStr.append(" ﾃﾞｨﾚｲ：");
                        tmpStr.append(cur.getInt(6));
                        tmpStr.append("T");
                    }
                } else {
                    // 常時発動スキル
                    tmpStr.append("\n常時発動スキル");
                }
                tmpStr.append("\n");
                tmpStr.append(brInsert(cur.getString(7), 22));
                tmpStr.append("\n");
                infoText1 = new Text(20, 495, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
                attachChild(infoText1);
                infoText1Flg = true;

                // 最大強化になっていなければボタンを表示
                if (lv < 5) {
                    buttonEtc2Open("button/skill/lvup.png", "button/skill/lvupP.png", 370, 620, 1001);
                } else {
                    buttonEtc2Open("button/skill/lvmax.png", "button/skill/lvmax.png", 370, 620, 99999997);
                }

                // 上位スキルがある場合はボタンを表示
                if (highSkillFlg) {
                    highSkillDispFlg = true;
                    // SP skills lie strictly between 20000000 and 21000000; among them the button
                    // image depends on whether the last two digits exceed 20.
                    if (20000000 < skillId && skillId < 21000000) {
                        // SPスキルはスキル番号で分ける
                        if (20 < skillId % 100) {
                            buttonEtc3Open("button/unit/skillGrowU.png", "button/unit/skillGrowU.png", 452, 485, 1002);
                        } else {
                            buttonEtc3Open("button/unit/skillGrowS.png", "button/unit/skillGrowS.png", 452, 485, 1002);
                        }
                    } else {
                        if (cur.getInt(1) == 3) {
                            // 常時発動スキル
                            buttonEtc3Open("button/unit/skillGrowK.png", "button/unit/skillGrowK.png", 452, 485, 1002);
                        } else {
                            buttonEtc3Open("button/unit/skillGrowP.png", "button/unit/skillGrowP.png", 452, 485, 1002);
                        }
                    }
                } else {
                    buttonEtc3Open("button/clear.png", "button/clear.png", 0, 0, 99999997);
                }

                // 融合ボタン配置
                if (10 < skillId % 100 || lv > 1) {
                    if (highSkillDispFlg) {
                        buttonEtc4Open("button/unit/skillGrowD.png", "button/unit/skillGrowD.png", 452, 550, 1005);
                    } else {
                        buttonEtc4Open("button/unit/skillGrowD.png", "button/unit/skillGrowD.png", 452, 485, 1005);
                    }
                } else {
                    buttonEtc4Open("button/clear.png", "button/clear.png", 0, 0, 99999997);
                }

                // 分解ボタン配置
                if (20000000 < skillId && skillId < 21000000) {
                    buttonEtc6Open("button/skill/remove.png", "button/skill/remove.png", 387, 485, 1003);
                } else {
                    buttonEtc6Open("button/clear.png", "button/clear.png", 0, 0, 99999997);
                }

            } else {
                // When the row is missing, the four detail buttons stay detached.
                popAlert("データ取得エラー", "menuSkillDetailReflesh\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
            }

        } finally {
            if (cur != null) {
                cur.close();
            }
        }
    }

    /**
     * スキル特殊威力表示
     */
    private void skillParDispley(int code) {
        logD("MenuScene_skillParDispley：" + code);

        // %表示
        if (code == 1000002 || code == 1000006) {

        } else if (1000000 < code && code <= 1000011 || code == 17 || code == 18 || code == 27 || code == 40 || code == 41 || code == 43 || code == 44 || code == 45 || code == 46 || code == 47 || code == 48 || code == 49 || code == 51 || code == 52 || code == 53 || code == 54 || code == 55 || code == 56 || code == 57 || code == 58 || code == 59 || code == 61 || code == 62 || code == 63 || code == 64 || code == 65 || code == 67 || code == 68 || code == 69 || code == 70 || code == 71 || code == 72 || code == 73 || code == 74 || code == 78 || code == 301000 || code == 302000 || code == 303000 || code == 304000 || code == 305000 || code == 306000 || code == 307000 || code == 308000 || code == 309000 || code == 401000 || code == 402000 || code == 403000 || code == 404000 || code == 405000 || code == 406000 || code == 407000 || code == 408000 || code == 409000 || code == 100004 || code == 200002 || code == 200003 || code == 200004 || code == 200022 || code == 200031 || code == 500001 || code == 500004 || code == 500005 || code == 500006 || code == 500007 || code == 500011 || code == 500021) {
            // The suffix follows the power value appended just before this method is called.
            tmpStr.append("％");

            // 回数表示
        } else if (code == 500002 || code == 500003) {
            tmpStr.append("回");
        }
    }

    /**
     * スキル一覧画面の終了
     */
    private void menuSkillListClose() {
        // リソース解放

        headlineBox.detachSelf();
        headlineBoxText.detachSelf();

        unitDetailIcon.detachSelf();

        statusBox.detachSelf();
        infoText1.detachSelf();

        // Uses buttonNum and the index order set when the page was opened.
        for (int i = 0; i < buttonNum; i++) {
            buttonList.get(i).detachSelf();
            unregisterTouchArea(buttonList.get(i));
            buttonListText[i].detachSelf();
        }

        buttonArrowL.detachSelf();
        unregisterTouchArea(buttonArrowL);
        buttonArrowR.detachSelf();
        unregisterTouchArea(buttonArrowR);

        buttonOk.detachSelf();
        unregisterTouchArea(buttonOk);

        buttonEtc1.detachSelf();
        unregisterTouchArea(buttonEtc1);

        buttonEtc2.detachSelf();
        unregisterTouchArea(buttonEtc2);

        buttonEtc3.detachSelf();
        unregisterTouchArea(buttonEtc3);

        buttonEtc4.detachSelf();
        unregisterTouchArea(buttonEtc4);

        buttonEtc5.detachSelf();
        unregisterTouchArea(buttonEtc5);

        buttonEtc6.detachSelf();
        unregisterTouchArea(buttonEtc6);
    }

}
