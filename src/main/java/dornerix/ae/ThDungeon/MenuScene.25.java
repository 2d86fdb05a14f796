package dornerix.ae.ThDungeon;
import android.database.Cursor;
import android.database.SQLException;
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
 * This is the menu scene. It handles touches and button clicks, and writes rewards and login state
 * to the SQLite tables user_t and user_item_t.
 */
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener{
    private int CM_LIMIT;
	private int userCmCount;
	private int userReviewFlg;
	private SQLiteDatabase db;

	private ArrayList<ButtonSprite> buttonList;
	private Text[] buttonListText;
	private Font fontBlack;
	private int menuMode;
	private StringBuilder tmpStr;
	private Text headlineBoxText;
	private Sprite headlineBox;

    private boolean confirmBoxOpenFlg;

    private long userMoney;
    private int userAp;
    private String userLastLogin;
    private String nowDay;
    private int userLoginNum;

    /**
     * The item grants and the new user_review_flg value are written in one transaction, so the
     * grant and the flag that records it are stored together or not at all. The message box opens
     * whether or not the commit succeeded.
     */
    private void m10dlExe(){
        menuBottomStop();
        // The statements are built before the transaction starts. Only their execution is covered
        // by the rollback.
        String sqlR1 = itemSendSql(21001, 20);
        String sqlR2 = itemSendSql(21002, 5);
        String sqlR3 = itemSendSql(21009, 10);
        String sqlR4 = itemSendSql(12, 5);

        db.beginTransaction();
        try {
            db.execSQL(sqlR1);

            db.execSQL(sqlR2);

            db.execSQL(sqlR3);

            db.execSQL(sqlR4);

            userReviewFlg = 4;
            String sqlR = "UPDATE user_t SET user_review_flg=" + userReviewFlg;
            db.execSQL(sqlR);

            db.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

        confirmBoxOpen(
                "\n" +
                        "\n" +
                        "お陰様で当アプリが\n" +
                        "累計10万ダウンロードを達成しました。\n" +
                        "これもひとえに皆様の応援のお陰です。\n" +
                        "誠にありがとうございます。\n" +
                        "\n" +
                        "上記に伴い、\n" +
                        "ささやかではありますが\n" +
                        "特典を用意させて頂きました。\n" +
                        "\n" +
                        "▽特典アイテム\n" +
                        "・プラチナチケット：５枚\n" +
                        "・禁呪の書：２０個\n" +
                        "・覚醒の書：５個\n" +
                        "・初心の書：１０個\n" +
                        "\n" +
                        "アイテムは直接送付されています。\n" +
                        "お手数ですがご確認ください。\n" +
                        "\n" +
                        "今後とも精進して参りますので、\n" +
                        "何卒よろしくお願い致します。\n" +
                        "\n" +
                        "2016年11月18日 葉月"
                , 1000
                , 0
                , false);
        confirmBoxOpenFlg = true;
    }

    /**
     * Same pattern as m10dlExe, using review flag value 6 and a different set of items.
     */
    private void anniversary1Exe(){
        menuBottomStop();

        String sqlR1 = itemSendSql(30009, 3);
        String sqlR2 = itemSendSql(21001, 20);
        String sqlR3 = itemSendSql(21002, 2);
        String sqlR4 = itemSendSql(1, 200);

        db.beginTransaction();
        try {
            db.execSQL(sqlR1);

            db.execSQL(sqlR2);

            db.execSQL(sqlR3);

            db.execSQL(sqlR4);

            userReviewFlg = 6;
            String sqlR = "UPDATE user_t SET user_review_flg=" + userReviewFlg;
            db.execSQL(sqlR);

            db.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

        confirmBoxOpen(
                "\n" +
                        "\n" +
                        "2017年8月6日を持ちまして、\n" +
                        "当アプリは運営開始から\n" +
                        "一周年を迎えることができました。\n" +
                        "誠にありがとうございます。\n" +
                        "\n" +
                        "上記に伴い、\n" +
                        "ささやかではありますが\n" +
                        "特典を用意させて頂きました。\n" +
                        "\n" +
                        "▽特典アイテム\n" +
                        "・博麗の涙：３個\n" +
                        "・禁呪の書：２０個\n" +
                        "・覚醒の書：２個\n" +
                        "・霊酒：２００個\n" +
                        "\n" +
                        "アイテムは直接送付されています。\n" +
                        "お手数ですがご確認ください。\n" +
                        "\n" +
                        "今後とも精進して参りますので、\n" +
                        "何卒よろしくお願い致します。\n" +
                        "\n" +
                        "2017年8月6日 葉月"
                , 1000
                , 0
                , false);
        confirmBoxOpenFlg = true;
    }

    /**
     * Same pattern as m10dlExe, using review flag value 5 and a different set of items.
     */
    private void m20dlExe(){
        menuBottomStop();

        String sqlR1 = itemSendSql(30009, 2);
        String sqlR2 = itemSendSql(20003, 20);
        String sqlR3 = itemSendSql(21009, 200);
        String sqlR4 = itemSendSql(1, 200);

        db.beginTransaction();
        try {
            db.execSQL(sqlR1);

            db.execSQL(sqlR2);

            db.execSQL(sqlR3);

            db.execSQL(sqlR4);

            userReviewFlg = 5;
            String sqlR = "UPDATE user_t SET user_review_flg=" + userReviewFlg;
            db.execSQL(sqlR);

            db.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

        confirmBoxOpen(
                "\n" +
                        "\n" +
                        "お陰様で当アプリが\n" +
                        "累計20万ダウンロードを達成しました。\n" +
                        "ユーザー様方への感謝と共に、\n" +
                        "この場をお借りして\n" +
                        "ご報告させて頂きます。\n" +
                        "\n" +
                        "上記に伴い、\n" +
                        "ささやかではありますが\n" +
                        "特典を用意させて頂きました。\n" +
                        "\n" +
                        "▽特典アイテム\n" +
                        "・博麗の涙：２個\n" +
                        "・ゴールドエッグ：２０個\n" +
                        "・初心の書：２００個\n" +
                        "・霊酒：２００個\n" +
                        "\n" +
                        "アイテムは直接送付されています。\n" +
                        "お手数ですがご確認ください。\n" +
                        "\n" +
                        "今後とも精進して参りますので、\n" +
                        "何卒よろしくお願い致します。\n" +
                        "\n" +
                        "2017年3月31日 葉月"
                , 1000
                , 0
                , false);
        confirmBoxOpenFlg = true;
    }

    private void menuDailyLoginExe(){
        String SQL;
        String sqlR;
        // The "empty" marker means no bonus statement. Only the day-20 and day-50 bonuses replace
        // it, and the transaction skips any statement still holding the marker.
        String sqlR2 = "empty";
        String sqlR3 = "empty";
        Cursor cursor = null;
        tmpStr.setLength(0);
        tmpStr.append("[前回ログイン：");
        tmpStr.append(userLastLogin);
        tmpStr.append("]\n");
        tmpStr.append("[今回ログイン：");
        tmpStr.append(nowDay);
        tmpStr.append("]\n");

        // The strings are compared for exact equality, so userLastLogin must be non-null and use
        // the same format as nowDay. Any different string counts as a new day.
        if(userLastLogin.equals(nowDay)){
            tmpStr.append("[累計ログイン：");
            tmpStr.append(userLoginNum);
            tmpStr.append("日]\n\n");
            tmpStr.append("デイリーボーナスは受領済みです。\n\n");
            tmpStr.append("0時をまわって日付が変わると、\nまた受領できるようになります。");
        }else{
            int getNum = 20;

            // The in-memory fields are advanced here, before anything is stored, so the message
            // text and the later UPDATE both use the new values.
            userLastLogin = nowDay;
            userLoginNum++;
            tmpStr.append("[累計ログイン：");
            tmpStr.append(userLoginNum);
            tmpStr.append("日]\n\n");
            int getItem = 1;                       // 霊酒
            int preNum = 0;
            SQL = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + getItem;
            logD(SQL);
            try {
                cursor = db.rawQuery(SQL, null);
                if (cursor.moveToFirst()) {
                    preNum = cursor.getInt(0);
                    sqlR = "UPDATE user_item_t SET num=" + (preNum + getNum) + " WHERE item_id=" + getItem + ";";
                } else {
                    sqlR = "INSERT INTO user_item_t VALUES (" + getItem + ", " + getNum + ", 0);";
                }

            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            int dailyAp = 500;
            int preAp = userAp;
            // AP is added only while it is below 5000, so it can end up past 5000, for example
            // 4,900 → 5,400. At 5000 or more nothing is added, yet the message still reports 500
            // recovered.
            if (userAp < 5000) {
                userAp += dailyAp;
            }
            tmpStr.append("▽デイリーログインボーナス！");
            tmpStr.append("\n");
            tmpStr.append("・霊力が");
            tmpStr.append(dailyAp);
            tmpStr.append("回復！（");
            tmpStr.append(String.format("%,d", preAp));
            tmpStr.append("→");
            tmpStr.append(String.format("%,d", userAp));
            tmpStr.append("）");
            tmpStr.append("\n");
            tmpStr.append("・霊酒を");
            tmpStr.append(getNum);
            tmpStr.append("個獲得！（");
            tmpStr.append(preNum);
            tmpStr.append("→");
            tmpStr.append(preNum + getNum);
            tmpStr.append("）");
            preNum += getNum;   //次かぶらないための配慮
            long preMoney = userMoney;
            int addUserMoney = 10000;
            // Day 1 keeps the default 10,000. Days 2 to 99 pay days × 10,000, so day 99 pays
            // 990,000. From day 100 it is 1,000,000 + (days − 100) × 5,000, so day 299 pays
            // 1,995,000. From day 300 it is 2,000,000 + (days − 300) × 2,000, so day 350 pays
            // 2,100,000.
            if(300 <= userLoginNum){
                addUserMoney = 2000000 + (userLoginNum - 300) * 2000;
            }else if(100 <= userLoginNum) {
                addUserMoney = 1000000 + (userLoginNum - 100) * 5000;
            }else if(2 <= userLoginNum) {
                addUserMoney = userLoginNum * 10000;
            }
            userMoney += (long) addUserMoney;
            // The stored and displayed balance never goes above 999,999,999. addUserMoney itself
            // is not reduced, so the message can show more money than was actually added.
            if(999999999L < userMoney){
                userMoney = 999999999L;
            }
            tmpStr.append("\n");
            tmpStr.append("\n");
            tmpStr.append("▽累計ログイン日数ボーナス！");
            tmpStr.append("\n");
            tmpStr.append("・");
            tmpStr.append(String.format("%,d", addUserMoney));
            tmpStr.append("銭を獲得！");
            tmpStr.append("\n");
            tmpStr.append("　（");
            tmpStr.append(String.format("%,d", preMoney));
            tmpStr.append("→");
            tmpStr.append(String.format("%,d", userMoney));
            tmpStr.append("）");
            moneyTextReflesh();
            // The milestones stack. Day 20 matches both the 10 and the 20 rule, and day 100
            // matches all three. Each later rule does its own lookup and writes to its own
            // statement variable.
            if (userLoginNum % 10 == 0) {
                getItem = 1;                       // 霊酒
                getNum = 20;
                // This replaces the statement from the first lookup rather than adding a second
                // one, and preNum already includes the first grant, so a single write stores both:
                // 100 becomes 120 and then 140.
                sqlR = "UPDATE user_item_t SET num=" + (preNum + getNum) + " WHERE item_id=" + getItem + ";";
                tmpStr.append("\n");
                tmpStr.append("・霊酒を");
                tmpStr.append(getNum);
                tmpStr.append("個獲得！（");
                tmpStr.append(preNum);
                tmpStr.append("→");
                tmpStr.append(preNum + getNum);
                tmpStr.append("）");
            }
            if (userLoginNum % 20 == 0) {
                getItem = 30009;                       // 博麗の涙
                getNum = 1;
                preNum = 0;
                SQL = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + getItem;
                logD(SQL);
                try {
                    cursor = db.rawQuery(SQL, null);
                    if (cursor.moveToFirst()) {
                        preNum = cursor.getInt(0);
                        sqlR2 = "UPDATE user_item_t SET num=" + (preNum + getNum) + " WHERE item_id=" + getItem + ";";
                    } else {
                        sqlR2 = "INSERT INTO user_item_t VALUES (" + getItem + ", " + getNum + ", 0);";
                    }

                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                tmpStr.append("\n");
                tmpStr.append("・博麗の涙を");
                tmpStr.append(getNum);
                tmpStr.append("個獲得！（");
                tmpStr.append(preNum);
                tmpStr.append("→");
                tmpStr.append(preNum + getNum);
                tmpStr.append("）");
            }
            if (userLoginNum % 50 == 0) {
                getItem = 13;                       // エクストラチケット
                getNum = 1;
                preNum = 0;
                SQL = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + getItem;
                logD(SQL);
                try {
                    cursor = db.rawQuery(SQL, null);
                    if (cursor.moveToFirst()) {
                        preNum = cursor.getInt(0);
                        sqlR3 = "UPDATE user_item_t SET num=" + (preNum + getNum) + " WHERE item_id=" + getItem + ";";
                    } else {
                        sqlR3 = "INSERT INTO user_item_t VALUES (" + getItem + ", " + getNum + ", 0);";
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                tmpStr.append("\n");
                tmpStr.append("・エクストラチケットを");
                tmpStr.append(getNum);
                tmpStr.append("個獲得！（");
                tmpStr.append(preNum);
                tmpStr.append("→");
                tmpStr.append(preNum + getNum);
                tmpStr.append("）");
            }

            // The item grant, the user row and the bonus items commit together or roll back
            // together. The fields changed above are not reverted if a rollback happens.
            db.beginTransaction();
            try {
                db.execSQL(sqlR);

                SQL = "UPDATE user_t SET " +
                        "user_money=" + userMoney + ", " +
                        "user_ap=" + userAp + ", " +
                        "user_last_login='" + nowDay + "', " +
                        "user_login_num=" + userLoginNum;
                db.execSQL(SQL);

                // Logging in on a new day resets the count kept in user_fb_flg to zero, both in
                // memory and in the stored row.
                userCmCount = 0;
                SQL = "UPDATE user_t SET user_fb_flg=" + userCmCount;
                db.execSQL(SQL);


                if (!(sqlR2.equals("empty"))) {
                    db.execSQL(sqlR2);
                }

                if (!(sqlR3.equals("empty"))) {
                    db.execSQL(sqlR3);
                }

                db.setTransactionSuccessful();
            } catch (SQLException e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
            }

            userApVarReflesh();
        }
        confirmBoxOpen(tmpStr.toString()
                , 99999996
                , 0
                , false);

        if(CM_LIMIT <= userCmCount){
            buttonNgOpen("button/clear.png", "button/clear.png", 0, 0, 99999997);
        }else{
            buttonNgOpen("button/clear.png", "button/clear.png", 0, 0, 99999997);
        }

    }

    /**
     * Builds seven buttons spaced 64 px apart: y = 130 + i × 64, so the last one sits at 514. Tags
     * 101 to 106 select help pages and tag 41 is the back button.
     */
    private void menuHelpOpen(){
        int FIRST_POS = 130;
        int POS_DIFF = 64;
        int NUM = 7;

        menuMode = 42;
        menuBottomStart();

        headlineBoxOpen("ヘルプ/更新履歴", true);

        int buttonPosY = FIRST_POS;
        for(int i = 0; i < NUM; i++){
            // add(i, …) inserts at index i, so buttonList is expected to have no help buttons left
            // over from an earlier open. Any existing entries would be shifted down behind these.
            buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/base.png", "button/baseP.png"));
            buttonList.get(i).setPosition(-500, buttonPosY);
            if(i == 0){
                buttonList.get(i).setTag(101);
            }else if(i == 1){
                buttonList.get(i).setTag(102);
            }else if(i == 2){
                buttonList.get(i).setTag(103);
            }else if(i == 3){
                buttonList.get(i).setTag(104);
            }else if(i == 4){
                buttonList.get(i).setTag(105);
            }else if(i == 5){
                buttonList.get(i).setTag(106);
            }else if(i == 6) {
                buttonList.get(i).setTag(41);
            }
            buttonList.get(i).setOnClickListener(this);
            attachChild(buttonList.get(i));
            registerTouchArea(buttonList.get(i));
            // Each button slides from x = −500 to x = 40 over 0.4 s while keeping its y.
            buttonList.get(i).registerEntityModifier(new MoveModifier(0.4f, -500, 40, buttonPosY, buttonPosY));
            buttonPosY += POS_DIFF;
        }

        // The labels sit 14 px right of and 10 px below their buttons, at −486 → 54 compared with
        // −500 → 40. They use the same 0.4 s slide, so they stay aligned during the motion.
        // buttonListText needs at least seven slots.
        buttonListText[0] = new Text(-486, FIRST_POS + 10, fontBlack,
                "ヘルプ：プレイマニュアル", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        buttonListText[1] = new Text(-486, FIRST_POS + POS_DIFF + 10, fontBlack,
                "ヘルプ：ユニットについて", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        buttonListText[2] = new Text(-486, FIRST_POS + 2 * POS_DIFF + 10, fontBlack,
                "ヘルプ：その他の情報", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        buttonListText[3] = new Text(-486, FIRST_POS + 3 * POS_DIFF + 10, fontBlack,
                "ＢＧＭ一覧", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        buttonListText[4] = new Text(-486, FIRST_POS + 4 * POS_DIFF + 10, fontBlack,
                "更新履歴", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        buttonListText[5] = new Text(-486, FIRST_POS + 5 * POS_DIFF + 10, fontBlack,
                "直近のユニット性能修正履歴", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        buttonListText[6] = new Text(-486, FIRST_POS + 6 * POS_DIFF + 10, fontBlack,
                "戻る", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());

        for(int i = 0; i < NUM; i++){
            attachChild(buttonListText[i]);
            buttonListText[i].registerEntityModifier(new MoveModifier(0.4f, -486, 54, FIRST_POS + i * POS_DIFF + 10, FIRST_POS + i * POS_DIFF + 10));
        }

    }

    /**
     * NUM has to match the count used in menuHelpOpen. The buttons are detached and lose touch
     * handling, but they stay in buttonList.
     */
    private void menuHelpClose(){
        int NUM = 7;
        headlineBox.detachSelf();
        headlineBoxText.detachSelf();
        for(int i = 0; i < NUM; i++){
            buttonList.get(i).detachSelf();
            unregisterTouchArea(buttonList.get(i));
            buttonListText[i].detachSelf();
        }

    }
}
