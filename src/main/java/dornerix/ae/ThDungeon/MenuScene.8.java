package dornerix.ae.ThDungeon;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;

/**
 * Menu scene. The quest confirmation view here opens and closes as one unit, and
 * menuQuestConfirmFlg tracks whether it is open.
 */
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

    //属性
    private String[] attrs;

    //表示フラグ
    private boolean menuQuestConfirmFlg = false; //クエスト確認表示フラグ

    //パラメータ
    private int questSelect = 0;        //クエストID
    /**
     * 1 is shown as easy, 3 as hard and 4 as lunatic. Any other value, including 0 and 2, is shown
     * as normal.
     */
    private int userDifficult = 0;      //選択された難易度
    /**
     * A nonzero value swaps the confirmation arrows for their Ng images and gives both arrows the
     * tag 99999997.
     */
    private int userEtc5 = 0;
    /**
     * 0 means training is off. Any other value multiplies the spirit cost shown in the
     * confirmation text.
     */
    private int trainingRate = 0;      //特訓倍率
    private int partyNo = 0;            //パーティー番号

    //画像
    private ButtonSprite buttonArrowL;              //矢印ボタン
    private ButtonSprite buttonArrowR;             //矢印ボタン
    private ButtonSprite buttonEtc1;
    private ButtonSprite buttonEtc2,buttonEtc3; //矢印ボタン
    private ButtonSprite buttonEtc4,buttonEtc5; //矢印ボタン

    //フラグ
    private boolean buttonArrowLFlg = false;  //矢印左フラグ
    private boolean buttonArrowRFlg = false;  //矢印右フラグ

    //リスト
    private ArrayList<Sprite> confirmUnitList;   //ユニット画像リスト

    //DB
    private SQLiteDatabase db;

    //文字列
    private StringBuilder tmpStr;

    //クエスト確認画面を開く
    private void menuQuestConfirmOpen() {
        // Builds the confirmation text from six queries, then attaches the arrows, the party
        // arrows, the switch or clear image and four unit sprites. If the quest row is missing,
        // only an alert is shown and menuQuestConfirmFlg stays false.
        logD("MenuScene_menuQuestConfirmOpen");

        Cursor cursor = null;

        int q_need_ap = 0;
        int attr1Flg = 0;
        int attr2Flg = 0;
        int attr3Flg = 0;
        int attr4Flg = 0;
        int attr5Flg = 0;
        int attr6Flg = 0;
        int attr7Flg = 0;
        int enemyAttr = 0;
        int unit1 = 0;
        int unit2 = 0;
        int unit3 = 0;
        int unit4 = 0;
        int sortNo = 0;
        int quest_type = 0;
        int fixEnemyNum = 0;

        boolean partyMember = false;
        boolean tmpPartyMember = false;
        boolean cleard = false;

        //クリア済みか確認
        String sqls = "SELECT q.diff " +
                "FROM user_quest_t q " +
                "WHERE q.quest_id=" + questSelect;
        logD(sqls);
        try {
            cursor = db.rawQuery(sqls, null);
            // Any row in user_quest_t for this quest counts as cleared, whatever its diff value.
            if(cursor.moveToFirst()) {
                cleard = true;
            } else {
                cleard = false;
            }
        } finally {
            if(cursor != null)
                cursor.close();
        }

        //固定敵の属性と数
        sqls = "SELECT e.attr, qe.num " +
                "FROM quest_enemy_m qe " +
                "LEFT OUTER JOIN enemy_m e " +
                "ON qe.enemy_id=e.enemy_id " +
                "WHERE qe.quest_id=" + questSelect;
        logD(sqls);
        try {
            cursor = db.rawQuery(sqls, null);
            while(cursor.moveToNext()) {
                enemyAttr = cursor.getInt(0);
                // Fixed enemies are weighted by their num column. An attr outside 1..7 still adds
                // to fixEnemyNum but to no attribute count.
                int tmp1 = cursor.getInt(1);
                if(enemyAttr == 1) {
                    attr1Flg = attr1Flg + tmp1;
                } else if(enemyAttr == 2) {
                    attr2Flg = attr2Flg + tmp1;
                } else if(enemyAttr == 3) {
                    attr3Flg = attr3Flg + tmp1;
                } else if(enemyAttr == 4) {
                    attr4Flg = attr4Flg + tmp1;
                } else if(enemyAttr == 5) {
                    attr5Flg = attr5Flg + tmp1;
                } else if(enemyAttr == 6) {
                    attr6Flg = attr6Flg + tmp1;
                } else if(enemyAttr == 7) {
                    attr7Flg = attr7Flg + tmp1;
                }
                fixEnemyNum = fixEnemyNum + tmp1;
            }
        } finally {
            if(cursor != null)
                cursor.close();
        }


        //ランダム敵
        sqls = "SELECT e.attr " +
                "FROM quest_m q " +
                "LEFT OUTER JOIN enemy_group_m g " +
                "ON q.enemy_group_id=g.enemy_group_id " +
                "LEFT OUTER JOIN enemy_m e " +
                "ON g.enemy_id=e.enemy_id " +
                "WHERE q.quest_id=" + questSelect +
                " AND g.lot=10000";
        // Only group rows with lot 10000 are counted, one per row. They go into the same counters
        // as the fixed enemies, so the per-attribute counts shown later include them.
        logD(sqls);
        try {
            cursor = db.rawQuery(sqls, null);
            while(cursor.moveToNext()) {
                enemyAttr = cursor.getInt(0);
                if(enemyAttr == 1) {
                    attr1Flg++;
                } else if(enemyAttr == 2) {
                    attr2Flg++;
                } else if(enemyAttr == 3) {
                    attr3Flg++;
                } else if(enemyAttr == 4) {
                    attr4Flg++;
                } else if(enemyAttr == 5) {
                    attr5Flg++;
                } else if(enemyAttr == 6) {
                    attr6Flg++;
                } else if(enemyAttr == 7) {
                    attr7Flg++;
                }
            }
        } finally {
            if(cursor != null)
                cursor.close();
        }

        //選択パーティーのメンバーを取得
        sqls = "SELECT p.sort_no, u.unit_id " +
                "FROM user_party_t p " +
                "LEFT OUTER JOIN user_unit_t u " +
                "ON p.user_unit_id=u.user_unit_id " +
                "WHERE p.party_no=" + partyNo + " AND p.sort_no<=4";
        logD(sqls);
        try {
            cursor = db.rawQuery(sqls, null);
            // Only slots 1 to 4 are read. An empty slot leaves its unit at 0, which later loads
            // chara/0.png.
            while(cursor.moveToNext()) {
                sortNo = cursor.getInt(0);
                if(sortNo == 1) {
                    unit1 = cursor.getInt(1);
                } else if(sortNo == 2) {
                    unit2 = cursor.getInt(1);
                } else if(sortNo == 3) {
                    unit3 = cursor.getInt(1);
                } else if(sortNo == 4) {
                    unit4 = cursor.getInt(1);
                }
                // One filled slot is enough to allow the challenge.
                if(cursor.getInt(1)!=0) {
                    partyMember = true;
                }
            }
        } finally {
            if(cursor != null)
                cursor.close();
        }

        //編成不可ユニットが含まれているか確認
        sqls = "SELECT u.etc_2 " +
                "FROM user_party_t p " +
                "LEFT OUTER JOIN user_unit_t u " +
                "ON p.user_unit_id=u.user_unit_id " +
                "WHERE p.party_no=" + partyNo;
        // This check covers every row of the party, not only slots 1 to 4.
        logD(sqls);
        try {
            cursor = db.rawQuery(sqls, null);
            while(cursor.moveToNext()) {
                int tmp_party = cursor.getInt(0);
                if(tmp_party != 0) {
                    tmpPartyMember = true;
                    break;
                }
            }
        } finally {
            if(cursor != null)
                cursor.close();
        }
        // A nonzero etc_2 on any member blocks the challenge even when slots are filled.
        if(tmpPartyMember) {
            partyMember = false;
        }

        //クエスト情報
        sqls = "SELECT q.quest_type, q.quest_name, q.need_ap, f.field_name, q.wave " +
                "FROM quest_m q " +
                "LEFT OUTER JOIN field_m f " +
                "ON q.field_id=f.field_id " +
                "WHERE q.quest_id = " + questSelect;
        logD(sqls);
        try {
            cursor = db.rawQuery(sqls, null);
            if(cursor.moveToFirst()) {
                quest_type = cursor.getInt(0);
                //クエスト難易度
                String select_hard = "ノーマル";
                if(userDifficult == 1) {
                    select_hard = "イージー";
                } else if(userDifficult == 3) {
                    select_hard = "ハード";
                } else if (userDifficult == 4) {
                    select_hard = "ルナティック";
                }

                //特訓モードテキスト
                String training = "ＯＦＦ";

                //霊力消費表示の調整
                q_need_ap = cursor.getInt(2);
                if (trainingRate != 0) {
                    training = trainingRate + "倍";
                    // For example, need_ap 10 with trainingRate 3 shows a cost of 30 and 3倍. The
                    // cost is multiplied whenever the rate is nonzero, even though the training
                    // line is only shown for a cleared quest.
                    q_need_ap = q_need_ap * trainingRate;
                }
                tmpStr.setLength(0);
                // Types 4 and 5 share a heading, as do types 6 and 7. Any other type gets no
                // heading.
                if(quest_type == 2) {
                    tmpStr.append("【チャレンジクエスト】");
                } else if(quest_type == 4) {
                    tmpStr.append("【団体戦クエスト】");
                } else if(quest_type == 5) {
                    tmpStr.append("【団体戦クエスト】");
                } else if(quest_type == 6) {
                    tmpStr.append("【サバイバルクエスト】");
                } else if(quest_type == 7) {
                    tmpStr.append("【サバイバルクエスト】");
                } else if(quest_type == 8) {
                    tmpStr.append("【上限突破クエスト】");
                } else if(quest_type == 9) {
                    tmpStr.append("【総力戦クエスト】");
                }
                tmpStr.append("\n\n■");
                tmpStr.append(cursor.getString(3));
                tmpStr.append("-");
                tmpStr.append(cursor.getString(1));
                tmpStr.append("\nWave数："); tmpStr.append(cursor.getInt(4));
                //敵情報
                if(fixEnemyNum!=0) { //固定の場合
                    tmpStr.append("　敵ユニット数：");
                    tmpStr.append(fixEnemyNum);
                    tmpStr.append("\n敵属性：");
                    if(1<=attr1Flg) {
                        tmpStr.append(attrs[1]);
                        tmpStr.append(attr1Flg);
                        tmpStr.append(" ");
                    }
                    if(1<=attr2Flg) {
                        tmpStr.append(attrs[2]);
                        tmpStr.append(attr2Flg);
                        tmpStr.append(" ");
                    }
                    if(1<=attr3Flg) {
                        tmpStr.append(attrs[3]);
                        tmpStr.append(attr3Flg);
                        tmpStr.append(" ");
                    }
                    if(1<=attr4Flg) {
                        tmpStr.append(attrs[4]);
                        tmpStr.append(attr4Flg);
                        tmpStr.append(" ");
                    }
                    if(1<=attr5Flg) {
                        tmpStr.append(attrs[5]);
                        tmpStr.append(attr5Flg);
                        tmpStr.append(" ");
                    }
                    if(1<=attr6Flg) {
                        tmpStr.append(attrs[6]);
                        tmpStr.append(attr6Flg);
                        tmpStr.append(" ");
                    }
                    if(1<=attr7Flg) {
                        tmpStr.append(attrs[7]);
                        tmpStr.append(attr7Flg);
                        tmpStr.append(" ");
                    }
                } else { //ランダムの場合
                    tmpStr.append("\n主な敵属性：");
                    if(1<=attr1Flg) tmpStr.append(attrs[1]);
                    if(1<=attr2Flg) tmpStr.append(attrs[2]);
                    if(1<=attr3Flg) tmpStr.append(attrs[3]);
                    if(1<=attr4Flg) tmpStr.append(attrs[4]);
                    if(1<=attr5Flg) tmpStr.append(attrs[5]);
                    if(1<=attr6Flg) tmpStr.append(attrs[6]);
                    if(1<=attr7Flg) tmpStr.append(attrs[7]);
                }
                // This can also be reached with fixed enemies when all their attrs fall outside
                // 1..7, in which case "なし" follows the unit count.
                if(attr1Flg==0&&attr2Flg==0&&attr3Flg==0&&attr4Flg==0&&attr5Flg==0&&attr6Flg==0&&attr7Flg==0) {
                    tmpStr.append("なし");
                }

                if(partyMember) {
                    tmpStr.append("\n\n霊力を");
                    tmpStr.append(q_need_ap);
                    tmpStr.append("消費して、\n上記クエストに挑戦します。\nよろしいですか？");
                } else {
                    tmpStr.append("\n\nユニットが編成されていないか、\n編成不可ユニットが含まれています。\nパーティー編成を確認してください。");
                }

                tmpStr.append("\n\n[難易度：");
                tmpStr.append(select_hard);
                tmpStr.append("]");
                tmpStr.append("\n\n\n");
                if(cleard) {
                    tmpStr.append("[特訓モード：");
                    tmpStr.append(training);
                    tmpStr.append("]");
                }
                tmpStr.append("\n\n\n\n▽パーティー" + partyNo);

                //確認ダイアログ表示
                logD("MenuScene_menuQuestConfirmOpen_confirmBoxOpen");
                if(partyMember) {
                    confirmBoxOpen(tmpStr.toString(), 1001, 1000, true);
                } else {
                    // An invalid party opens the box with 99999997, the same tag given to the
                    // disabled arrows and the clear image.
                    confirmBoxOpen(tmpStr.toString(), 99999997, 1000, true);
                }

                //矢印ボタン
                if(userEtc5 == 0) {
                    buttonArrowL = this.getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowL.png", "button/arrow/arrowLP.png");
                    buttonArrowR = this.getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowR.png", "button/arrow/arrowRP.png");
                    buttonArrowL.setTag(91);
                    buttonArrowR.setTag(92);
                } else {
                    buttonArrowL = this.getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowLNg.png", "button/arrow/arrowLNg.png");
                    buttonArrowR = this.getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowRNg.png", "button/arrow/arrowRNg.png");
                    buttonArrowL.setTag(99999997);
                    buttonArrowR.setTag(99999997);
                }

                buttonArrowL.setPosition(300, 280);
                buttonArrowR.setPosition(360, 280);
                buttonArrowL.setOnClickListener(this);
                buttonArrowR.setOnClickListener(this);
                this.attachChild(buttonArrowL);
                this.attachChild(buttonArrowR);
                this.registerTouchArea(buttonArrowL);
                this.registerTouchArea(buttonArrowR);
                buttonArrowLFlg = true;
                buttonArrowRFlg = true;
                //クリア済みなら切替ボタン、未クリアならクリア画像
                if(cleard) {
                    buttonEtc1Open("button/switch.png","button/switchP.png",300,358,1003);
                } else {
                    buttonEtc1Open("button/clear.png","button/clear.png",10,10,99999997);
                }
                //ユニット画像
                confirmUnitList.add(0, this.getBaseActivity().getResourceUtil().getSprite("chara/" + unit1 + ".png"));
                confirmUnitList.add(1, this.getBaseActivity().getResourceUtil().getSprite("chara/" + unit2 + ".png"));
                confirmUnitList.add(2, this.getBaseActivity().getResourceUtil().getSprite("chara/" + unit3 + ".png"));
                confirmUnitList.add(3, this.getBaseActivity().getResourceUtil().getSprite("chara/" + unit4 + ".png"));
                for(int i=0; i<4; i++) {
                    // The sprites sit at x 133, 203, 273 and 343.
                    confirmUnitList.get(i).setPosition(i*70+133, 522);
                    this.attachChild(confirmUnitList.get(i));
                }

                //パーティー矢印
                buttonEtc2Open("button/arrow/arrowL.png","button/arrow/arrowLP.png",66,522,1011);
                buttonEtc3Open("button/arrow/arrowR.png","button/arrow/arrowRP.png",410,522,1012);
                buttonEtc4Open("button/arrow/arrowLw.png","button/arrow/arrowLwP.png",2,522,1013);
                buttonEtc5Open("button/arrow/arrowRw.png","button/arrow/arrowRwP.png",474,522,1014);

                // Set only here, after every button that close detaches has been created.
                menuQuestConfirmFlg = true;
            } else {
                this.popAlert("データ取得エラー","menuQuestConfirmOpen\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
            }
        } finally {
            if(cursor != null)
                cursor.close();
        }
    }

    //クエスト確認画面を閉じる
    private void menuQuestConfirmClose() {

        //ボタンの後始末
        buttonArrowL.detachSelf(); this.unregisterTouchArea(buttonArrowL);
        // Close must only follow a successful open, because every button and the first four unit
        // sprites must exist. Otherwise this throws.
        buttonArrowR.detachSelf(); this.unregisterTouchArea(buttonArrowR);
        buttonEtc1.detachSelf(); this.unregisterTouchArea(buttonEtc1);
        buttonEtc2.detachSelf(); this.unregisterTouchArea(buttonEtc2);
        buttonEtc3.detachSelf(); this.unregisterTouchArea(buttonEtc3);
        buttonEtc4.detachSelf(); this.unregisterTouchArea(buttonEtc4);
        buttonEtc5.detachSelf(); this.unregisterTouchArea(buttonEtc5);
        //確認ボックス
        confirmBoxClose(true);
        //画像の後始末
        for(int i=0; i<4; i++) {
            confirmUnitList.get(i).detachSelf();
        }
        menuQuestConfirmFlg = false;
    }
}
