package dornerix.ae.ThDungeon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;

//メニュー
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
    private ArrayList<ButtonSprite> buttonList;
    private Sound buttonPressedSound; //効果音
    private final float FONT_SIZE = 24;
    private final String APPLI_NO = "4";
    private final int THRESHOLD1 = 10000000;
    private final int THRESHOLD2 = 20000000;
    private final int THRESHOLD3 = 30000000;
    private final int THRESHOLD4 = 40000000;
    private final int ACT_TAG1 = 1000;
    private final int ACT_TAG2 = 2000;
    private final int ACT_TAG3 = 3000;
    /**
     * These tags lie above THRESHOLD4, so they never fall inside a numbered tag band.
     */
    private final int GAME_END_OK = 99999999;
    private final int GAME_END_NG = 99999998;
    private final int NG_TAG = 99999997;
    private final int DAILY_BONUS_OK_TAG = 99999996;
    private final int RESULT_LOG_OK_TAG = 99999995;

    /**
     * Modes are grouped by tens: quest 1-7, unit 11-16, item 21-22, party 31-32, option 41-44.
     */
    private final int MENU_MODE_QUEST = 1;
    private final int MENU_MODE_QUEST_AREA = 2;
    private final int MENU_MODE_QUEST_SHOP = 3;
    private final int MENU_MODE_QUEST_UNIT = 4;
    private final int MENU_MODE_QUEST_SHOP_BUY = 5;
    private final int MENU_MODE_QUEST_SHOP_SALE = 6;
    private final int MENU_MODE_QUEST_SHOP_TRADE = 7;
    private final int MENU_MODE_UNIT_DETAIL = 11;
    private final int MENU_MODE_UNIT_SELECT = 12;
    private final int MENU_MODE_UNIT_EQUIP = 13;
    private final int MENU_MODE_UNIT_SKILL = 14;
    private final int MENU_MODE_UNIT_ITEM = 15;
    private final int MENU_MODE_UNIT_WAIT = 16;
    private final int MENU_MODE_ITEM = 21;
    private final int MENU_MODE_ITEM_LIST = 22;
    private final int MENU_MODE_PARTY = 31;
    private final int MENU_MODE_PARTY_CHANGE = 32;
    private final int MENU_MODE_OPTION = 41;
    private final int MENU_MODE_OPTION_HELP = 42;
    private final int MENU_MODE_OPTION_CONFIG = 43;
    private final int MENU_MODE_OPTION_DATA = 44;
    private final int MENU_MODE_MAX = 49;

    private final int BUTTON_TUTORIAL_11 = 71;
    private final int BUTTON_TUTORIAL_12 = 72;
    private final int BUTTON_TUTORIAL_13 = 73;
    private final int BUTTON_TUTORIAL_14 = 74;
    private final int BUTTON_TUTORIAL_1 = 81;
    private final int BUTTON_TUTORIAL_2 = 82;
    private final int BUTTON_TUTORIAL_3 = 83;
    private final int BUTTON_TUTORIAL_4 = 84;
    private final int BUTTON_TUTORIAL_5 = 85;
    private final int BUTTON_TUTORIAL_6 = 86;
    private final int BUTTON_SORT = 90;
    private final int BUTTON_LEFT = 91;
    private final int BUTTON_RIGHT = 92;
    private final int BUTTON_CHANGE = 93;
    private final int OPTION_BUTTON_NUM = 9;
    private final int OPTION_BUTTON_CONFIG = 101;
    private final int OPTION_BUTTON_HELP = 102;
    private final int OPTION_BUTTON_DATA = 103;
    private final int OPTION_BUTTON_LOGIN = 104;
    private final int OPTION_BUTTON_STORE = 105;
    private final int OPTION_BUTTON_INTRO_LINK = 106;
    private final int OPTION_BUTTON_TWITTER = 107;
    private final int OPTION_BUTTON_NG = 109;
    private final int OPTION_BUTTON_REVIEW = 111;
    private final int OPTION_BUTTON_REVIEW_OK = 112;
    private final int OPTION_BUTTON_SNS = 121;
    private final int OPTION_BUTTON_SNS_OK = 122;
    private final int OPTION_BUTTON_SNS_NG = 123;
    private final int OPTION_BUTTON_M10DL = 124;
    private final int OPTION_BUTTON_M20DL = 125;
    private final int OPTION_BUTTON_ANNIVERSARY1 = 126;
    private final int HELP_BUTTON_NUM = 7;
    /**
     * Help, data and config buttons reuse the values of the option buttons (101 and up). A tag
     * such as 101 only identifies a button together with the screen that is showing.
     */
    private final int HELP_BUTTON_1 = 101;
    private final int HELP_BUTTON_2 = 102;
    private final int HELP_BUTTON_3 = 103;
    private final int HELP_BUTTON_4 = 104;
    private final int HELP_BUTTON_5 = 105;
    private final int HELP_BUTTON_6 = 106;

    private final int DATA_BUTTON_NUM = 5;
    private final int DATA_BUTTON_1 = 101;
    private final int DATA_BUTTON_2 = 102;
    private final int DATA_BUTTON_3 = 103;
    private final int DATA_BUTTON_4 = 104;
    private final int DATA_BACKUP = 111;
    private final int DATA_RESTORE = 112;
    private final int DATA_BACK = 113;
    private final int DATA_RESULT_UP = 114;
    private final int CONFIG_BUTTON_DIFFICULT = 101;
    private final int CONFIG_BUTTON_BGM = 102;
    private final int CONFIG_BUTTON_SND = 103;
    private final int CONFIG_BUTTON_EFFECT = 104;
    private final int CONFIG_BUTTON_ILLUST = 105;
    private final int CONFIG_BUTTON_NAME = 106;
    private final int CONFIG_BUTTON_NG_EQUIP = 107;
    private final int CONFIG_BUTTON_SKILL_SORT = 108;
    private final int CONFIG_BUTTON_STATE_ICON = 109;
    private final int CONFIG_BUTTON_BATTLE_TEXT_MODE = 110;
    private final int CONFIG_BUTTON_AUTO_SAVE = 111;
    private final int ITEM_BUTTON_NUM = 4;
    private final int HEADLINE_Y = 72;  //ヘッドライン
    private final int HEADLINE_TEXT_Y = 78;
    private final int TITLE_Y = 130;    //小タイトル

    public MenuScene(MultiSceneActivity baseActivity) {
        super(baseActivity);
        TITLE_TEXT_Y = 136;

        PARTY_LIMIT = 20;
        ITEM_LIMIT = 999999;
        MONEY_LIMIT = 999999999L;
        INITIAL_MAX_LV = 20;
        INITIAL_UNIT_LV = 5;
        INITIAL_UNIT_MAX_LV = 60;
        SKILL_MAX_LV = 5;
        MAX_SKILL_NO = 6;
        SORT_MAX_NO = 8;
        REFINE_MAX_NO = 2;
        FAVORITE_MAX_NO = 3;
        DIFFICULT_MAX_NO = 4;
        MAX_AP = 5000;
        DAILY_AP = 500;
        HEAL_ITEM_ID = 1;
        CM_ADD = 10;
        CM_LIMIT = 1;

        SALE_RATE = 20L;
        UNIT_WAIT_NO = 999;

        tmpStr = new StringBuilder();      //文字列補助用
        setStr = new StringBuilder();      //文字列補助用

        toScene = 0;
        adsCount = 0;
        adcCount = 0;
        adsNo = 1;
        partyNo = 1;    //パーティーNo
        partySortNo = 1;   //パーティーソートNo
        areaSelect = 1;
        fieldSelect = 0; //フィールドNo
        bgmFlg = 1;
        soundFlg = 1;
        effectFlg = 1;
        battleIllustFlg = 1;
        trainingRate = 0;
        ngEquipDisplay = 1;
        skillSortType = 1;
        stateIconDisplay = 0;
        stateTextDisplay = 0;
        menuUnitBackPage = 1;
        autoSaveFlg = 1;
        menuEquipBackPage = 1;
        longTapCount = 0;
        newName = "";
        battleData = "";

        // Opens on MENU_MODE_QUEST.
        menuMode = 1;
        menuQuestConfirmFlg = false;
        menuQuestStopConfirmFlg = false;
        menuNewMemberSelectConfirmFlg = false;
        menuNewMemberSkillConfirmFlg = false;
        userNameChangeConfirmFlg = false;
        unitNameChangeConfirmFlg = false;
        menuSkillLvupConfirmFlg = false;
        menuSkillLvupMaxConfirmFlg = false;
        menuSkillGrowConfirmFlg = false;
        menuSkillLearnConfirmFlg = false;
        menuSkillDeleteConfirmFlg = false;
        menuSkillDownConfirmFlg = false;
        menuUniqueSkillDataFlg = false;
        menuItemDetailOpenFlg = false;
        menuItemSaleOpenFlg = false;
        menuItemSaleAllOpenFlg = false;
        menuShopDetailOpenFlg = false;
        menuTradeDetailOpenFlg = false;
        menuHelpDetailOpenFlg = false;
        menuHelpLinkOpenFlg = false;
        menuTutorialOpenFlg = false;
        menuDailyLoginFlg = false;
        menuUnitItemConfirmOpenFlg = false;
        menuEquipRemoveConfirmOpenFlg = false;
        menuPartyRemoveConfirmOpenFlg = false;
        menuEquipListOpenFlg = false;
        menuSkillListOpenFlg = false;
        menuStatusListOpenFlg = false;
        menuUnitProfileOpenFlg = false;
        menuItemTrashConfirmFlg = false;
        confirmBoxOpenFlg = false;
        clearResultLogSendOkFlg = false;
        clearResultLogSaveFlg = false;

        dbh = new Database(getBaseActivity());  //データベース使用(DB)
        db = dbh.getWritableDatabase();   //データベース使用(DB)
        buttonNum = 0;
        buttonNum2 = 0;
        // Set to the text "null", not a null reference, so these always hold a string.
        userName = "null";
        userCode = "null";
        userPass = "null";
        viewCode = "なし";
        userMoney = 0L;
        userCmCount = 0;
        userAp = 0;
        userMaxAp = 0;
        unitNum = 0;
        userReviewFlg = 0;
        userSnsFlg = 0;
        userDifficult = 0;
        userLastLogin = "なし";
        userLoginNum = 0;
        nowDay = "null";
        userDemoNo = 0;
        preBackupDate = "記録なし";
        userEtc3 = 0;
        userEtc5 = 0;
        clearResultDataView = "";
        stageSelect = 1;
        stageSelectMax = 1;
        questSelect = 1;
        unitDetailIconFlg = false;
        targetUserUnitId = 0;
        targetEquip = 0;
        targetEquipId = 0;
        targetSkillId = 0;
        sortUnitList = 2;
        unitRefineList = 2;
        listHead = 0;
        listPage = 0;
        listPageMax = 0;
        listPageSub = 0;
        listPageSubMax = 0;
        listPageUnit = 0;
        listPageUnitMax = 0;
        listPageEquip = 0;
        listPageEquipMax = 0;
        listPageReplace = 0;
        listPageReplaceMax = 0;
        listPageParty = 1;
        listPageScout = 0;
        configButtonNum = 0;
        headlineBoxFlg = false;
        titleBoxFlg = false;
        informationBoxFlg = false;
        statusBoxFlg = false;
        infoText1Flg = false;
        infoText2Flg = false;
        buttonOkFlg = false;
        buttonNgFlg = false;
        buttonEtc1Flg = false;
        buttonEtc2Flg = false;
        buttonEtc3Flg = false;
        buttonEtc4Flg = false;
        buttonEtc5Flg = false;
        buttonEtc6Flg = false;
        buttonEtc7Flg = false;
        infoText3Flg = false;
        infoText4Flg = false;
        infoText5Flg = false;
        infoText6Flg = false;
        infoText7Flg = false;
        unitIllustFlg = false;
        attrImgFlg = false;
        scoutImg = 1;
        buttonArrowLFlg = false;
        buttonArrowRFlg = false;
        endConfirmFlg = false;
        endDisplayFlg = false;
        areaMapFlg = false;
        questMeassgeBoxFlg = false;
        leaderUnitFlg = false;
        emotionFlg = false;
        eventUnitFlg = false;
        shopMode = 0;
        targetId = 0;
        targetTicketId = 0;
        quickResourceResetCount = 0;

        rnd = new Random();
        // Ten entries indexed by attribute number. Indexes 0, 8 and 9 show a dash.
        attrs = new String[]{"―", "火", "水", "地", "然", "光", "闇", "理", "―", "―"};
        eType = new HashMap<Integer, String>();

        // Repeating timer at 1/60 s. All counts below are in ticks, not milliseconds.
        menuUpdateHandler = new TimerHandler(1 / 60f, true, new ITimerCallback() {
            public void onTimePassed(TimerHandler pTimerHandler) {
                boolean tapFlg = false;
                if (menuMode == MENU_MODE_PARTY_CHANGE) {
                    // Skipped while the unique skill popup is open, so a finger still down does
                    // not trigger it again.
                    if (!menuUniqueSkillDataFlg) { //固有スキルポップアップ
                        // 長押しで固有スキル情報を開く
                        for (int i = 0; i < buttonNum; i++) {
                            if (buttonList.get(i).isPressed()) {
                                // Button tags are split into bands of 10,000,000. A tag strictly
                                // between THRESHOLD1 and THRESHOLD2 marks a party change button,
                                // and the part above THRESHOLD1 is the user unit id.
                                if (THRESHOLD1 < buttonList.get(i).getTag() && buttonList.get(i).getTag() < THRESHOLD2) { //押下されたものがパーティーチェンジ用ボタン
                                    logD("longTapCount：" + longTapCount);
                                    tapFlg = true;
                                    longTapCount++;
                                    // The handler ticks 60 times a second, so the popup opens on
                                    // the 61st tick of one continuous hold, a little over one
                                    // second.
                                    if (60 < longTapCount) {
                                        // Reset before opening the popup so the same hold starts
                                        // counting from zero next time.
                                        longTapCount = 0;
                                        buttonPressedSound.play();
                                        menuPartyChangeClose();
                                        // Recovers the unit id from the tag, e.g. a tag of
                                        // 10000042 gives targetUserUnitId 42.
                                        targetUserUnitId = buttonList.get(i).getTag() - THRESHOLD1;
                                        menuUnitBackPage = 3;
                                        menuUniqueSkillDataOpen();
                                    }
                                } else {
                                    // A pressed button outside the party change band cancels the
                                    // hold and ends the scan for this tick.
                                    longTapCount = 0;
                                    break;
                                }
                            }
                        }
                    }
                }

                // If no party change button was held this tick, the next hold starts again from
                // zero.
                if (!tapFlg) {
                    longTapCount = 0;
                }

                // Counts only while the daily login display is closed. 300 ticks is about five
                // seconds before hideAds3 runs and the count restarts.
                if (!menuDailyLoginFlg) {
                    adcCount++;
                    if (300 <= adcCount) {
                        adcCount = 0;
                        hideAds3();
                    }
                }
            }
        });
        // Called last, after every default above is in place, so init sees these values.
        init();
    }
}
