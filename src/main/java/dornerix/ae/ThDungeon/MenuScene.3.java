package dornerix.ae.ThDungeon;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Debug;
import java.util.ArrayList;
import java.util.HashMap;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/**
 * Main menu scene. On init it loads settings and player data, runs one-time save-data steps, and
 * then builds the menu, the tutorial overlays and the fade-in.
 */
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

    private SharedPreferences pre;
    private SharedPreferences.Editor editor;
    private SQLiteDatabase db;

    /* メニュー操作用 */
    ITexture droidFontTexture1;
    ITexture droidFontTexture2;
    private Font fontBlack;
    private Font fontWhite;
    private BitmapFont bitmapFontS;

    private ButtonSprite endOk;
    private ButtonSprite endNg;
    private Music bgm;
    private Sound pageMoveSound;
    private int stageSelect;

    private Sprite bgImg;
    private Sprite areaMap;
    private Rectangle cartain;
    private Sprite unitDetailIcon;
    private StringBuilder tmpStr;

    TimerHandler commonHandler1;
    TimerHandler commonHandler2;
    private TimerHandler menuUpdateHandler;

    //■■■■■■プレイヤー用共通情報■■■■■■
    private int bgmFlg;
    private int soundFlg;
    private int effectFlg;
    private int battleIllustFlg;
    private int sortUnitList;
    private int unitRefineList;
    private int ngEquipDisplay;
    private int skillSortType;
    private int autoSaveFlg;
    private int stateIconDisplay;
    private int stateTextDisplay;

    private int partyNo;
    private int areaSelect;
    private int menuMode;
    private boolean areaMapFlg;

    private String userName;
    private String clearResultDataView;
    private String userCode;
    private String userPass;
    private int userDemoNo;
    private int userEtc3;
    private int userEtc5;
    private int userLoginNum;
    private long userMoney;
    private int userAp;
    private int userCmCount;
    private int userDifficult;
    private int userMaxAp;
    private int unitNum;
    private int userReviewFlg;
    private int userSnsFlg;
    private String userLastLogin;

    private String preBackupDate;

    private boolean unitDetailIconFlg;
    private boolean menuTutorialOpenFlg;
    private boolean clearResultLogSendOkFlg;

    private String viewCode;

    private Sprite informationBox;
    private Text[] buttonListText;
    private Text[] statusText;

    private ArrayList<ButtonSprite> buttonBottom;
    private ArrayList<ButtonSprite> buttonList;
    private ArrayList<ButtonSprite> backButtonList;
    private ArrayList<ButtonSprite> equipButtonList;
    private ArrayList<Sprite> confirmUnitList;
    private ArrayList<Sprite> shadowList;
    private ArrayList<Sprite> favoriteList;
    private ArrayList<Sprite> iconList;
    private ArrayList<Sprite> statusList;

    //装備タイプ番号と名称の対応表
    HashMap<Integer, String> eType;

    //アイテムID
    private static final int ITEM_KEI = 1;
    private static final int ITEM_PRISM = 13;


    /**
     * The database steps must finish before the header, buttons and tutorial, which read
     * userMoney, unitNum and userDemoNo.
     */
    @Override
    public void init() {

        int leanBase;
        int leanSkillId;
        int leanSkillLv;

        logD("MenuScene_init:nativeHeap_" + Debug.getNativeHeapAllocatedSize() / 1024 + "KB");

        /* 装備タイプ名取得用 */
        eType.put(1, "武具");
        // Keys 1 to 4 are equipment type numbers.
        eType.put(2, "防具");
        eType.put(3, "装飾");
        eType.put(4, "アイテム");

        // 各種情報の取得
        logD("MenuScene_init_Preferences");
        pre = getBaseActivity().getSharedPreferences("PrefrencesFile", 0);
        editor = pre.edit();
        // trainingRate is reset to 0 every time the menu starts.
        editor.putInt("trainingRate", 0);
        editor.commit();

        partyNo = pre.getInt("partyNo", 1);
        areaSelect = pre.getInt("areaSelect", 1);
        stageSelect = pre.getInt("stageSelect", 1);

        bgmFlg = pre.getInt("bgmFlg", 1);
        soundFlg = pre.getInt("soundFlg", 1);
        effectFlg = pre.getInt("effectFlg", 1);
        battleIllustFlg = pre.getInt("battleIllustFlg", 1);
        sortUnitList = pre.getInt("sortUnitList", 2);
        unitRefineList = pre.getInt("unitRefineList", 1);
        ngEquipDisplay = pre.getInt("ngEquipDisplay", 1);
        skillSortType = pre.getInt("skillSortType", 1);
        autoSaveFlg = pre.getInt("autoSaveFlg", 1);
        stateIconDisplay = pre.getInt("stateIconDisplay", 1);
        stateTextDisplay = pre.getInt("stateTextDisplay", 3);
        int backupDateY = pre.getInt("backupDateY", 0);
        int backupDateM = pre.getInt("backupDateM", 0);
        int backupDateD = pre.getInt("backupDateD", 0);
        // The date text is built only when a year is stored; otherwise preBackupDate is left
        // unchanged.
        if (backupDateY != 0) {
            tmpStr.setLength(0);
            tmpStr.append(String.valueOf(backupDateY));
            tmpStr.append("年");
            tmpStr.append(String.valueOf(backupDateM));
            tmpStr.append("月");
            tmpStr.append(String.valueOf(backupDateD));
            tmpStr.append("日");
            preBackupDate = tmpStr.toString();
        }
        // "なし" is used when no viewData is stored.
        viewCode = pre.getString("viewData", "なし");

        // BGM・SE
        logD("MenuScene_init_bgmChange");
        bgmChange(false);
        soundChange(false);

        // フォントの設定
        logD("MenuScene_init_font");
        // Each font color gets its own 1024×1024 atlas.
        droidFontTexture1 = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        fontWhite = FontFactory.create(getBaseActivity().getFontManager(), droidFontTexture1, getBaseActivity().getResourceUtil().getTypeface(), 24.0f, true, Color.rgb(255, 255, 255));
        fontWhite.load();

        droidFontTexture2 = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        fontBlack = FontFactory.create(getBaseActivity().getFontManager(), droidFontTexture2, getBaseActivity().getResourceUtil().getTypeface(), 24.0f, true, Color.rgb(0, 0, 0));
        fontBlack.load();

        //メニュー関係の読み込み
        menuMode = 1;

        // メニュー画面の管理場所
        logD("MenuScene_init_menuStart");
        buttonBottom = new ArrayList<ButtonSprite>();
        backButtonList = new ArrayList<ButtonSprite>();
        buttonList = new ArrayList<ButtonSprite>();
        equipButtonList = new ArrayList<ButtonSprite>();
        // Fixed capacities: at most 20 list labels and 100 status labels.
        buttonListText = new Text[20];
        confirmUnitList = new ArrayList<Sprite>();
        shadowList = new ArrayList<Sprite>();
        favoriteList = new ArrayList<Sprite>();
        iconList = new ArrayList<Sprite>();
        statusList = new ArrayList<Sprite>();
        statusText = new Text[100];

        // 情報ボックスの設定
        logD("MenuScene_init_informationBox");
        informationBox = getBaseActivity().getResourceUtil().getSprite("bg/informationLL.png");
        informationBox.setPosition(20.0f, 0.0f);
        endNg = getBaseActivity().getResourceUtil().getButtonSprite("button/informationNg.png", "button/informationNgP.png");
        placeToCenterX(endNg, 960.0f);
        // These tags tell the two confirm buttons apart in the click listener.
        endNg.setTag(99999998);
        endNg.setOnClickListener(this);
        attachChild(endNg);
        registerTouchArea(endNg);
        endOk = getBaseActivity().getResourceUtil().getButtonSprite("button/informationYes.png", "button/informationYesP.png");
        placeToCenterX(endOk, 960.0f);
        endOk.setTag(99999999);
        endOk.setOnClickListener(this);
        attachChild(endOk);
        registerTouchArea(endOk);

        //◆◆◆◆◆◆◆ログイン時の処理◆◆◆◆◆◆◆
        // バトル中データの削除
        String testSql = "SELECT u.data FROM user_battle_t u WHERE u.user_battle_id=1";
        Cursor cur = null;
        logD(testSql);
        try {
            // After this, row 1 of user_battle_t always exists and holds the text "NULL", not an
            // SQL NULL. UPDATE or INSERT is chosen so the id is never inserted twice.
            cur = db.rawQuery(testSql, null);
            if (cur.moveToFirst()) {
                testSql = "UPDATE user_battle_t SET data=\"NULL\" WHERE user_battle_id=1";
                db.execSQL(testSql);
            } else {
                testSql = "INSERT INTO user_battle_t (user_battle_id, data) VALUES (1, \"NULL\");";
                db.execSQL(testSql);
            }
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        // プレイヤー情報の取得
        testSql = "SELECT u.user_id, u.user_code, u.user_password, u.user_name, u.user_money, u.user_ap, u.user_max_ap, u.user_difficult, u.user_quest_id, u.user_quest_status, u.user_last_login, u.user_sns_flg, u.user_review_flg, u.user_fb_flg, u.user_etc_1, u.user_etc_2, u.user_etc_3, u.user_etc_4, u.user_etc_5, u.user_demo_no, u.user_login_num FROM user_t u";
        // If user_t has no row, these stay at 1000, above every step threshold below, so none of
        // the one-time steps run.
        int user_etc_1 = 1000;
        int user_etc_2 = 1000;
        logD(testSql);
        try {
            cur = db.rawQuery(testSql, null);
            if (cur.moveToFirst()) {
                userCode = cur.getString(1);
                // The column may hold the text "null". It becomes "なし", which also turns off the
                // clear-record block further down.
                if (userCode.equals("null")) {
                    userCode = "なし";
                }
                userPass = cur.getString(2);
                userName = cur.getString(3);
                if (userName.equals("null")) {
                    userName = "　";
                }
                userMoney = cur.getInt(4);
                userAp = cur.getInt(5);
                // Max AP is fixed at 5000; column 6 is selected but not read.
                userMaxAp = 5000;
                userDifficult = cur.getInt(7);
                userLastLogin = cur.getString(10);
                userSnsFlg = cur.getInt(11);
                userReviewFlg = cur.getInt(12);
                // Column 13 is u.user_fb_flg in the SELECT list.
                userCmCount = cur.getInt(13);
                user_etc_1 = cur.getInt(14);
                user_etc_2 = cur.getInt(15);
                userEtc3 = cur.getInt(16);
                userEtc5 = cur.getInt(18);
                userDemoNo = cur.getInt(19);
                userLoginNum = cur.getInt(20);
            } else {
                //ユーザーデータがなければエラーが出る
                popAlert("データ取得エラー", "user_t\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
            }
        } finally {
            if (cur != null) {
                cur.close();
            }
        }

        // SNSフラグ対応
        if (userSnsFlg != 0 && userSnsFlg <= 1) {
            // Only a flag of 1, or a negative one, gets the 250000 bonus. Setting it to 2 keeps
            // the bonus from being paid again.
            int differenceNum = 250000;
            userMoney = userMoney + differenceNum;
            userSnsFlg = 2;
            testSql = "UPDATE user_t SET user_money=" + userMoney + ", user_sns_flg=" + userSnsFlg;
            db.execSQL(testSql);
        }

        // レビューアイテム対応
        if (userReviewFlg != 0 && userReviewFlg <= 1) {
            // A review flag of 1 gets item 12 ×2 and becomes 2. The next block then sees 2 in the
            // same run, adds item 1 ×20 and sets 3. A flag of 0 gets neither.
            int reviewItemId = 12;
            int differenceNum = 2;
            testSql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + reviewItemId;
            logD(testSql);
            try {
                cur = db.rawQuery(testSql, null);
                if (cur.moveToNext()) {
                    int itemNum = cur.getInt(0);
                    itemNum = itemNum + differenceNum;
                    testSql = "UPDATE user_item_t SET num=" + itemNum + " WHERE item_id=" + reviewItemId + ";";
                } else {
                    testSql = "INSERT INTO user_item_t VALUES (" + reviewItemId + ", " + differenceNum + ", 0);";
                }
            } finally {
                if (cur != null) {
                    cur.close();
                }
            }
            // The item change and the flag update commit together, so a failure leaves both as
            // they were.
            db.beginTransaction();
            try {
                db.execSQL(testSql);
                userReviewFlg = 2;
                testSql = "UPDATE user_t SET user_review_flg=" + userReviewFlg;
                db.execSQL(testSql);
                db.setTransactionSuccessful();
            } catch (SQLException e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
            }
        }
        // レビューアイテム付与
        if (userReviewFlg == 2) {
            int reviewItemId = 1;
            int differenceNum = 20;
            testSql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + reviewItemId;
            logD(testSql);
            try {
                cur = db.rawQuery(testSql, null);
                if (cur.moveToNext()) {
                    int itemNum = cur.getInt(0);
                    itemNum = itemNum + differenceNum;
                    testSql = "UPDATE user_item_t SET num=" + itemNum + " WHERE item_id=" + reviewItemId + ";";
                } else {
                    testSql = "INSERT INTO user_item_t VALUES (" + reviewItemId + ", " + differenceNum + ", 0);";
                }
            } finally {
                if (cur != null) {
                    cur.close();
                }
            }
            db.beginTransaction();
            try {
                db.execSQL(testSql);
                userReviewFlg = 3;
                testSql = "UPDATE user_t SET user_review_flg=" + userReviewFlg;
                db.execSQL(testSql);
                db.setTransactionSuccessful();
            } catch (SQLException e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
            }
        }

        // 所持ユニット数の取得
        testSql = "SELECT COUNT(u.user_unit_id) FROM user_unit_t u WHERE u.unit_id<>0";
        logD(testSql);
        try {
            cur = db.rawQuery(testSql, null);
            if (cur.moveToFirst()) {
                unitNum = cur.getInt(0);
                // Owning any unit raises user_demo_no to at least 2; this code never lowers it.
                if (unitNum != 0) {
                    if (userDemoNo < 2) {
                        userDemoNo = 2;
                        db.execSQL("UPDATE user_t SET user_demo_no= " + userDemoNo);
                    }
                }
            }
        } finally {
            if (cur != null) {
                cur.close();
            }
        }

        //所持ユニットがある場合の処理
        if (1 <= unitNum) {

            //重複スキルの整理
            if (user_etc_1 < 11) {
                // user_etc_1 works as a one-time step counter for save data. Each block below runs
                // only while the counter is under its number and then raises it. Steps therefore
                // run in order 11, 12, 13… and a finished step never runs again. This first step
                // merges duplicate (unit, skill) rows.
                int preUnitId = 0;
                int preSkillId = 0;
                int preSkillLv = 0;
                testSql = "SELECT u.user_unit_id, u.skill_id, u.lv FROM unit_skill_t u ORDER BY u.user_unit_id ASC, u.skill_id ASC";
                try {
                    cur = db.rawQuery(testSql, null);
                    while (cur.moveToNext()) {
                        // Rows are sorted by unit, then by skill, so duplicates sit next to each
                        // other. On a repeat, the DELETE removes every row of that pair, and one
                        // row is inserted back with the higher of the two levels. For example,
                        // rows (5, 101, lv 2) and (5, 101, lv 4) end as the single row (5, 101,
                        // 4).
                        if (preUnitId == cur.getInt(0) && preSkillId == cur.getInt(1)) {
                            testSql = "DELETE FROM unit_skill_t WHERE user_unit_id=" + preUnitId + " AND skill_id=" + preSkillId;
                            logD(testSql);
                            db.execSQL(testSql);
                            int datLv = 0;
                            if (cur.getInt(2) < preSkillLv) {
                                datLv = preSkillLv;
                            } else {
                                datLv = cur.getInt(2);
                            }
                            testSql = "INSERT INTO unit_skill_t VALUES (" + preUnitId + ", " + preSkillId + ", " + datLv + ");";
                            logD(testSql);
                            db.execSQL(testSql);
                        }
                        preUnitId = cur.getInt(0);
                        preSkillId = cur.getInt(1);
                        preSkillLv = cur.getInt(2);
                    }
                } finally {
                    if (cur != null) {
                        cur.close();
                    }
                }
                // This UPDATE is outside any transaction. If the process stops before it, the
                // merge runs again at the next start, and it changes nothing once no duplicates
                // remain.
                user_etc_1 = 11;
                db.execSQL("UPDATE user_t SET user_etc_1=" + user_etc_1);
            }
            //上位スキルと重複する下位スキルの削除と返還
            if (user_etc_1 < 12) {
                // For the same unit, a skill whose id is exactly 10 above another counts as its
                // upper version. The lower one is removed and what was spent on it is handed back.
                int preUnitId = 0;
                int preSkillId = 0;
                int preSkillLv = 0;
                testSql = "SELECT u.user_unit_id, u.skill_id, u.lv FROM unit_skill_t u " +
                        "LEFT OUTER JOIN skill_m s ON s.skill_id=u.skill_id " +
                        "ORDER BY u.user_unit_id ASC, s.sort ASC, u.skill_id ASC";
                try {
                    cur = db.rawQuery(testSql, null);
                    while (cur.moveToNext()) {
                        // A pair is only found when the lower skill comes directly before the
                        // upper one in the skill_m.sort order.
                        if (preUnitId == cur.getInt(0) && (preSkillId + 10) == cur.getInt(1)) {
                            testSql = "DELETE FROM unit_skill_t WHERE user_unit_id=" + preUnitId + " AND skill_id=" + preSkillId;
                            logD(testSql);
                            db.execSQL(testSql);

                            //お金返還
                            leanBase = preSkillId % 10;
                            // The money refund depends only on the last digit of the removed skill
                            // id; for example, 10203 gives getLeanSkillMoney(3). The sum stays in
                            // userMoney and reaches user_t only when this step ends.
                            userMoney = userMoney + getLeanSkillMoney(leanBase);
                            //アイテム返還
                            leanSkillId = 0;
                            leanSkillLv = 0;
                            // Returned items grow with the removed skill's level. Level 5 gives
                            // 20003×1, 20002×1 and 20001×2. Level 4 gives 20002×1 and 20001×2.
                            // Level 3 gives 20001×2, level 2 gives 20001×1, and level 1 gives
                            // nothing.
                            if (5 <= preSkillLv) {
                                leanSkillId = 20003;
                                leanSkillLv = 1;
                                itemSend(leanSkillId, leanSkillLv);
                            }
                            if (4 <= preSkillLv) {
                                leanSkillId = 20002;
                                leanSkillLv = 1;
                                itemSend(leanSkillId, leanSkillLv);
                            }
                            // Because of the else-if, the two-item and the one-item 20001 refunds
                            // never both apply.
                            if (3 <= preSkillLv) {
                                leanSkillId = 20001;
                                leanSkillLv = 2;
                                itemSend(leanSkillId, leanSkillLv);
                            } else if (2 <= preSkillLv) {
                                leanSkillId = 20001;
                                leanSkillLv = 1;
                                itemSend(leanSkillId, leanSkillLv);
                            }

                        }
                        preUnitId = cur.getInt(0);
                        preSkillId = cur.getInt(1);
                        preSkillLv = cur.getInt(2);
                    }
                } finally {
                    if (cur != null) {
                        cur.close();
                    }
                }
                // The refunded money is saved in the same statement that marks step 12 done.
                user_etc_1 = 12;
                testSql = "UPDATE user_t SET user_money=" + userMoney + ", user_etc_1=" + user_etc_1;
                db.execSQL(testSql);
            }
            //アイテム付与
            if (user_etc_1 < 13) {
                int itemId = 21009;
                int itemNum = 10;
                testSql = itemSendSql(itemId, itemNum);
                db.beginTransaction();
                try {
                    db.execSQL(testSql);
                    user_etc_1 = 13;
                    // This rewrites user_money from the in-memory value as well as the step
                    // number.
                    testSql = "UPDATE user_t SET user_money=" + userMoney + ", user_etc_1=" + user_etc_1;
                    db.execSQL(testSql);
                    db.setTransactionSuccessful();
                } catch (SQLException e) {
                    e.printStackTrace();
                } finally {
                    db.endTransaction();
                }
            }

            //クエスト達成度とログイン数に応じたアイテム付与
            if (user_etc_1 < 14) {
                // ibLv ends as 0 only when 120008 is to be granted: quest 10111416 is at diff 4,
                // none is held, and no unit has it in equip_1. A missing quest row keeps the value
                // 1.
                int ibLv = 1;
                int ibBahRetNum = 0;
                int ibLoginRetNum = 0;
                int loginVal = 0;
                //クエスト達成度の確認
                testSql = "SELECT q.diff FROM user_quest_t q WHERE q.quest_id=10111416";
                try {
                    cur = db.rawQuery(testSql, null);
                    if (cur.moveToFirst()) {
                        ibLv = cur.getInt(0);
                    }
                } finally {
                    if (cur != null) {
                        cur.close();
                    }
                }

                // From here ibLv is reused, first as the held count of 120008 and then as an
                // "equipped" mark.
                if (ibLv == 4) {
                    ibLv = 0;
                    testSql = "SELECT u.num FROM user_item_t u WHERE u.item_id=120008";
                    try {
                        cur = db.rawQuery(testSql, null);
                        if (cur.moveToFirst()) {
                            //所持数が0以外なら付与しない
                            ibLv = cur.getInt(0);
                        }
                    } finally {
                        if (cur != null) {
                            cur.close();
                        }
                    }

                    if (ibLv == 0) {
                        //装備中の場合も付与しない
                        testSql = "SELECT u.user_unit_id FROM user_unit_t u WHERE u.equip_1=120008";
                        try {
                            cur = db.rawQuery(testSql, null);
                            if (cur.moveToFirst()) {
                                ibLv = 1;
                            }
                        } finally {
                            if (cur != null) {
                                cur.close();
                            }
                        }
                    }
                } else {
                    ibLv = 1;
                }


                //返還数計算
                loginVal = 20;
                ibBahRetNum = 1;
                if (loginVal <= userLoginNum) {
                    // Integer division already drops the remainder, so floor changes nothing. For
                    // example, 45 logins / 20 = 2 of item 30009.
                    ibLoginRetNum = (int) Math.floor(userLoginNum / loginVal);
                }

                db.beginTransaction();
                try {

                    // The grants and the new step number share one transaction. If any statement
                    // throws, all of them roll back and step 14 runs again at the next start.
                    if (ibLv == 0) {
                        testSql = itemSendSql(120008, ibBahRetNum);
                        logD(testSql);
                        db.execSQL(testSql);
                    }
                    if (1 <= ibLoginRetNum) {
                        //ログイン補正
                        testSql = itemSendSql(30009, ibLoginRetNum);
                        logD(testSql);
                        db.execSQL(testSql);
                    }
                    user_etc_1 = 14;
                    db.execSQL("UPDATE user_t SET user_etc_1=" + user_etc_1);
                    db.setTransactionSuccessful();
                } catch (SQLException e) {
                    e.printStackTrace();
                } finally {
                    db.endTransaction();
                }
            }
            if (user_etc_1 < 15) {
                //補正対応
                int confirmSuc = 10;
                int prismCount = 0;
                int prismKeiCount = 0;

                //ログイン補正
                if (confirmSuc <= userLoginNum) {
                    // One batch of 20 ITEM_KEI per 10 logins, and one ITEM_PRISM per 50 logins.
                    // For example, 120 logins give 12×20 = 240 ITEM_KEI and 2 ITEM_PRISM.
                    prismCount = (int) Math.floor(userLoginNum / confirmSuc);
                }

                confirmSuc = 50;
                if (confirmSuc <= userLoginNum) {
                    prismKeiCount = (int) Math.floor(userLoginNum / confirmSuc);
                }

                db.beginTransaction();
                try {
                    if (1 <= prismCount) {
                        //ログイン補正
                        testSql = itemSendSql(ITEM_KEI, prismCount * 20);
                        logD(testSql);
                        db.execSQL(testSql);
                    }
                    if (1 <= prismKeiCount) {
                        //ログイン補正
                        testSql = itemSendSql(ITEM_PRISM, prismKeiCount);
                        logD(testSql);
                        db.execSQL(testSql);
                    }
                    user_etc_1 = 15;
                    db.execSQL("UPDATE user_t SET user_etc_1=" + user_etc_1);
                    db.setTransactionSuccessful();
                } catch (SQLException e) {
                    e.printStackTrace();
                } finally {
                    db.endTransaction();
                }
            }
            // Step 16 only moves the counter forward.
            if (user_etc_1 < 16) {
                user_etc_1 = 16;
                db.execSQL("UPDATE user_t SET user_etc_1=" + user_etc_1);
            }

            // パーティーの状態取得・最新ステータス反映
            testSql = "SELECT p.user_unit_id FROM user_party_t p WHERE p.party_no=" + partyNo;
            // Stats of the current party's members are recalculated at every start.
            try {
                logD(testSql);
                cur = db.rawQuery(testSql, null);
                while (cur.moveToNext()) {
                    statusCalculate(cur.getInt(0));
                }
            } finally {
                if (cur != null) {
                    cur.close();
                }
            }

            //特定装備のユニットのステータス再計算
            testSql = "SELECT u.user_unit_id FROM user_unit_t u WHERE u.equip_3=390001";
            // Units with 390001 in equip_3 are also recalculated at every start.
            try {
                cur = db.rawQuery(testSql, null);
                while (cur.moveToNext()) {
                    statusCalculate(cur.getInt(0));
                }
            } finally {
                if (cur != null) {
                    cur.close();
                }
            }

            //初回クエストアイテム対応
            if (user_etc_2 < 11) {
                // user_etc_2 is a second step counter, handled like user_etc_1. This step counts
                // quests with a first-clear prize and an id below 10030000, and gives one 20001
                // for each.
                int setNum = 0;
                int setItemId = 0;
                testSql = "SELECT DISTINCT(q.quest_id), q.diff FROM user_quest_t q LEFT OUTER JOIN quest_prize_m p ON q.quest_id=p.quest_id WHERE p.first=1 AND p.quest_id<>0 AND p.quest_id<10030000 ORDER BY q.quest_id ASC, p.first ASC";
                try {
                    cur = db.rawQuery(testSql, null);
                    while (cur.moveToNext()) {
                        if (1 <= cur.getInt(0)) {
                            setNum++;
                        }
                    }
                } finally {
                    if (cur != null) {
                        cur.close();
                    }
                }
                if (setNum != 0) {
                    setItemId = 20001;
                    int itemNum = 0;
                    testSql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + setItemId;
                    try {
                        cur = db.rawQuery(testSql, null);
                        if (cur.moveToFirst()) {
                            itemNum = cur.getInt(0);
                            itemNum = itemNum + setNum;
                            testSql = "UPDATE user_item_t SET num=" + itemNum + " WHERE item_id=" + setItemId + ";";
                        } else {
                            testSql = "INSERT INTO user_item_t VALUES (" + setItemId + ", " + setNum + ", 0);";
                        }
                    } finally {
                        if (cur != null) {
                            cur.close();
                        }
                    }
                }

                // When no quest qualifies, setItemId stays 0 and nothing is written. The counter
                // then stays below 11, so this check repeats at the next start.
                if (setItemId == 20001) {
                    db.beginTransaction();
                    try {
                        db.execSQL(testSql);
                        user_etc_2 = 11;
                        db.execSQL("UPDATE user_t SET user_etc_2=" + user_etc_2);
                        db.setTransactionSuccessful();
                    } catch (SQLException e) {
                        e.printStackTrace();
                    } finally {
                        db.endTransaction();
                    }
                }
            }
            //初回クエストアイテム・補填対応
            if (user_etc_2 < 12) {
                // Every save that reaches this step gets a flat 10 of item 20001.
                int setNum = 10;
                int setItemId = 20001;
                testSql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + setItemId;
                try {
                    cur = db.rawQuery(testSql, null);
                    if (cur.moveToFirst()) {
                        int itemNum = cur.getInt(0);
                        itemNum = itemNum + setNum;
                        testSql = "UPDATE user_item_t SET num=" + itemNum + " WHERE item_id=" + setItemId + ";";
                    } else {
                        testSql = "INSERT INTO user_item_t VALUES (" + setItemId + ", " + setNum + ", 0);";
                    }
                } finally {
                    if (cur != null) {
                        cur.close();
                    }
                }
                db.beginTransaction();
                try {
                    db.execSQL(testSql);
                    user_etc_2 = 12;
                    db.execSQL("UPDATE user_t SET user_etc_2=" + user_etc_2);
                    db.setTransactionSuccessful();
                } catch (SQLException e) {
                    e.printStackTrace();
                } finally {
                    db.endTransaction();
                }
            }

            //クエスト達成度に応じたアイテム付与
            if (user_etc_2 < 13) {
                // "empty" marks a quest row that was not found. That grant is skipped, but the
                // step is still recorded as done.
                String testSql1 = "empty";
                String testSql2 = "empty";

                testSql = "SELECT u.diff FROM user_quest_t u WHERE u.quest_id=10020323";
                logD(testSql);
                try {
                    cur = db.rawQuery(testSql, null);
                    if (cur.moveToFirst()) {
                        int itemId = 30007;
                        int itemNum = 1;
                        // diff 4 gives 3, diff 3 gives 2, and any other recorded diff gives 1.
                        if (cur.getInt(0) == 4) {
                            itemNum = 3;
                        } else if (cur.getInt(0) == 3) {
                            itemNum = 2;
                        }
                        testSql1 = itemSendSql(itemId, itemNum);
                    }
                } finally {
                    if (cur != null) {
                        cur.close();
                    }
                }

                testSql = "SELECT u.diff FROM user_quest_t u WHERE u.quest_id=10021221";
                logD(testSql);
                try {
                    cur = db.rawQuery(testSql, null);
                    if (cur.moveToFirst()) {
                        int itemId = 1;
                        int itemNum = 10;
                        // Same scale as above, times ten: 30, 20 or 10 of item 1.
                        if (cur.getInt(0) == 4) {
                            itemNum = 30;
                        } else if (cur.getInt(0) == 3) {
                            itemNum = 20;
                        }
                        testSql2 = itemSendSql(itemId, itemNum);
                    }
                } finally {
                    if (cur != null) {
                        cur.close();
                    }
                }

                db.beginTransaction();
                try {
                    logD(testSql1);
                    logD(testSql2);
                    if (!testSql1.equals("empty")) {
                        db.execSQL(testSql1);
                    }
                    if (!testSql2.equals("empty")) {
                        db.execSQL(testSql2);
                    }
                    user_etc_2 = 13;
                    db.execSQL("UPDATE user_t SET user_etc_2=" + user_etc_2);
                    db.setTransactionSuccessful();
                } catch (SQLException e) {
                    e.printStackTrace();
                } finally {
                    db.endTransaction();
                }
            }

            //パーティー存在確認
            testSql = "SELECT p.party_no FROM user_party_t p WHERE 10<=party_no";
            // If no party numbered 10 or higher exists, parties 10 to 20 are created with slots 1
            // to 8 each (88 rows), each row with 0 as its third value, all in one transaction.
            try {
                cur = db.rawQuery(testSql, null);
                if (cur.moveToFirst()) {
                    logD("party_num:OK");
                } else {
                    db.beginTransaction();
                    try {
                        for (int i = 10; i <= 20; i++) {
                            for (int j = 1; j <= 8; j++) {
                                testSql = "INSERT INTO user_party_t VALUES (" + i + ", " + j + ", 0);";
                                db.execSQL(testSql);
                            }
                        }
                        db.setTransactionSuccessful();
                    } catch (SQLException e) {
                        e.printStackTrace();
                    } finally {
                        db.endTransaction();
                    }
                }
            } finally {
                if (cur != null) {
                    cur.close();
                }
            }
        }

        // クエストクリア記録対応
        if ( userEtc5 == 0 && !userCode.equals("なし")) {

            // Only the row with the highest battle id from 10 to 99 is read.
            testSql = "SELECT u.user_battle_id, u.data FROM user_battle_t u WHERE 10<=user_battle_id AND user_battle_id<100 ORDER BY u.user_battle_id DESC";
            try {
                cur = db.rawQuery(testSql, null);
                if (cur.moveToFirst()) {
                    String tmpData = cur.getString(1);
                    String[] partLog = tmpData.split("$");
                    partLog = partLog[partLog.length - 1].split("#");
                    String[] userLog = partLog[0].split("_");
                    // userLog[5] is read only when there are six or more "_" fields. The send flag
                    // is set only when the record has at least four "#" parts, and the time shown
                    // is the first "_" field of the fourth part.
                    if (5 < userLog.length) {
                        clearResultDataView = "■記録待ちクエスト\n" + userLog[5];
                    }
                    if (3 < partLog.length) {
                        clearResultLogSendOkFlg = true;
                        partLog = partLog[3].split("_");
                        clearResultDataView = clearResultDataView + "\nタイム：" + partLog[0];
                    }
                }
            } finally {
                if (cur != null) {
                    cur.close();
                }
            }
        }

        // 背景画像
        bgImg = getBaseActivity().getResourceUtil().getSprite("bg/initial.png");
        bgImg.setPosition(0.0f, 0.0f);
        attachChild(bgImg);

        //------ヘッダー全体の表示------
        logD("MenuScene_init_topHeaderOpen");
        topHeaderOpen();
        //------動作ボタン群------
        logD("MenuScene_init_menuBottomButton");
        menuBottomButton();

        //チュートリアル
        if (userEtc3 == 1) {
            // The branches are checked in this order: userEtc3 == 1 wins over an empty roster,
            // which wins over the demo steps.
            menuTutorialOpenFlg = true;
            areaMap = getBaseActivity().getResourceUtil().getSprite("bg/area/0.jpg");
            areaMap.setPosition(0.0f, 112.0f);
            attachChild(areaMap);
            areaMapFlg = true;

            pageMoveSound.play();
            confirmBoxOpen("\n\n\n\nかくして異世界の魔王は\n少女達に懲らしめられ、\n数多の迷宮も姿を消しました。\n\n溢れるほどいた魔物達も、\nどこかへ行方を\n暗ましたようです。\n\n\n幻想郷と異世界。\n\n２つの幻想が鬩ぎ合った、\n後に「異想異変」と呼ばれる\nちょっと難儀な異変は\nここで一旦幕を閉じます。", 71, 0, false);
        }
        //チュートリアル
        else if (unitNum == 0) {
            menuTutorialOpenFlg = true;
            areaMap = getBaseActivity().getResourceUtil().getSprite("bg/area/1.jpg");
            areaMap.setPosition(0.0f, 112.0f);
            attachChild(areaMap);
            areaMapFlg = true;

            pageMoveSound.play();
            confirmBoxOpen("\n\n\n\nある日突然、幻想郷に\n「魔王」が出現しました。\n\n魔王は各地に\n異世界の迷宮を召喚し、\n魔物を生み出し始めます。\n\n気が付けば、いつの間にやら\n幻想郷は迷宮だらけに\nなってしまっていました。", 81, 81, false);
            //メニューチュートリアル
        } else if (userDemoNo == 10) {
            // Here the step number is raised only in this field; user_demo_no in user_t is not
            // written by this method.
            userDemoNo = 11;
            unitDetailIcon = getBaseActivity().getResourceUtil().getSprite("common/arrowB.png");
            unitDetailIcon.setPosition(420.0f, 755.0f);
            attachChild(unitDetailIcon);
            menuTutorialOpenFlg = true;

            pageMoveSound.play();
            areaMap = getBaseActivity().getResourceUtil().getSprite("bg/area/1.jpg");
            areaMap.setPosition(0.0f, 112.0f);
            attachChild(areaMap);
            areaMapFlg = true;

            confirmBoxOpen("\n\n\n\n初めてのクエスト、お疲れ様でした！\n\nクエストをクリアすると、\n経験値やアイテムを獲得できたり\n新しいクエストが開放されたりします。\n\n\n早速、先ほど獲得したアイテムを\n使ってみましょう。\n\n「アイテム」をタップしてください。", 84, 84, false);
        } else if (userDemoNo == 16) {
            userDemoNo = 17;
            unitDetailIcon = getBaseActivity().getResourceUtil().getSprite("common/arrowB.png");
            unitDetailIcon.setPosition(302.0f, 755.0f);
            attachChild(unitDetailIcon);
            menuTutorialOpenFlg = true;

            pageMoveSound.play();
            menuItemListOpen();

            confirmBoxOpen("\n\n\n\n新しいユニットを入手したら、\n編成画面でパーティーに\n組み込みましょう。", 85, 0, false);
        } else if (userDemoNo == 2) {
            menuTutorialOpenFlg = true;
            menuAreaOpen(true);
            menuBottomStop();
            unitDetailIcon = getBaseActivity().getResourceUtil().getSprite("common/arrow.png");
            unitDetailIcon.setPosition(450.0f, 222.0f);
            attachChild(unitDetailIcon);
            unitDetailIconFlg = true;
        } else {
            menuAreaOpen(true);
        }

        bitmapFontS = new BitmapFont(this.getBaseActivity().getTextureManager(), this.getBaseActivity().getAssets(), "font/numS.fnt");
        bitmapFontS.load();

        // カーテン
        cartain = new Rectangle(0.0f, 0.0f, 540.0f, 960.0f, getBaseActivity().getVertexBufferObjectManager());
        // A black full-screen cover hides the scene while it is built; the timers below remove it.
        cartain.setColor(0.0f, 0.0f, 0.0f);
        attachChild(cartain);

        // 初期用ハンドラ
        logD("MenuScene_init_commonHandler1");
        // After 2 s the cover fades over 0.5 s and the music starts. menuUpdateHandler is
        // registered only once the cover is detached, so menu updates never run beneath it.
        commonHandler1 = new TimerHandler(2.0f, new ITimerCallback() {
            public void onTimePassed(final TimerHandler pTimerHandler) {
                logD("MenuScene_init_commonHandler2");
                cartain.registerEntityModifier(new FadeOutModifier(0.5f));
                commonHandler2 = new TimerHandler(0.5f, new ITimerCallback() {
                    public void onTimePassed(final TimerHandler pTimerHandler) {
                        logD("MenuScene_init_commonHandler2_cartain.detachSelf");
                        cartain.detachSelf();
                        registerUpdateHandler(menuUpdateHandler);
                    }
                });
                registerUpdateHandler(commonHandler2);
                if (bgm != null) {
                    bgm.setLooping(true);
                    bgm.play();
                }
            }
        });
        registerUpdateHandler(commonHandler1);

        showAds1();

    }//init

}
