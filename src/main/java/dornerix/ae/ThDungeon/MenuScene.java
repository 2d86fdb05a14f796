package dornerix.ae.ThDungeon;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.ITexture;

/**
 * Menu scene that takes both raw scene touches and ButtonSprite clicks; every blank final field
 * below must be assigned exactly once in each constructor, or the class will not compile.
 */
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener{

    /**
     * Blank final, so the font size can never change after construction.
     */
    private final float FONT_SIZE;
    private BitmapFont bitmapFontS;
    ITexture droidFontTexture1;
    ITexture droidFontTexture2;

    private Sprite areaMap;
    private Sprite bgImg;
    private Sprite bgImgB;

    private Sprite titleBox;
    private Sprite headlineBox;
    private Sprite informationBox;

    private Text userApText;
    private Text userNameText;
    private Text moneyText;
    private Sprite unitDetailIcon;
    private Text headlineBoxText;
    private Text titleBoxText;
    private AnimatedSprite emotionBalloon;
    private Sprite moneyImg;
    private Rectangle userApVar;

    private Text infoText1;
    private Text infoText2;
    private Text infoText3;
    private Text infoText4;
    private Text infoText5;
    private Text infoText6;
    private Text infoText7;

    private ButtonSprite buttonOk;
    private ButtonSprite buttonNg;
    private ButtonSprite buttonEtc1;
    private ButtonSprite buttonEtc2;
    private ButtonSprite buttonEtc3;
    private ButtonSprite buttonEtc4;
    private ButtonSprite buttonEtc5;
    private ButtonSprite buttonEtc6;
    private ButtonSprite buttonEtc7;
    private ButtonSprite buttonArrowL;
    private ButtonSprite buttonArrowR;
    /**
     * All of these lists are created with the scene, so they are never null and are only empty
     * until filled.
     */
    private ArrayList <ButtonSprite> buttonList =new ArrayList<ButtonSprite>();
    private ArrayList <ButtonSprite> equipButtonList =new ArrayList<ButtonSprite>();
    private ArrayList <ButtonSprite> backButtonList =new ArrayList<ButtonSprite>();
    private ArrayList <Sprite> confirmUnitList =new ArrayList<Sprite>();

    private ArrayList <Sprite> iconList =new ArrayList<Sprite>();
    private ArrayList <Sprite> favoriteList =new ArrayList<Sprite>();
    private ArrayList <Sprite> shadowList =new ArrayList<Sprite>();
    private ArrayList <Sprite> statusList =new ArrayList<Sprite>();
    private ArrayList <ButtonSprite> buttonBottom =new ArrayList<ButtonSprite>();

    private Sprite unitIllust;
    private Sprite leaderUnit;
    private Sprite attrImg;
    private Sprite statusBox;
    /**
     * Both arrays stay null until they are allocated elsewhere; index them only after that.
     */
    private Text[] statusText;
    private Text[] buttonListText;
    private Text endText;
    private Sprite endBox;
    private ButtonSprite endOk;
    private ButtonSprite endNg;

    private Sprite headerStatusBox;

    private Rectangle cartain;
    private Rectangle cartainQuest;
    private Sprite questMeassgeBox;

    // Timer
    TimerHandler commonHandler1;
    /**
     * The handlers without a modifier, like the two font textures and eType, have package access,
     * so other classes in this package can read or replace them.
     */
    TimerHandler commonHandler2;
    TimerHandler commonHandler3;
    TimerHandler commonHandler4;
    TimerHandler scoutHandler1;
    TimerHandler scoutHandler2;
    /**
     * Private, unlike the other timer handlers, so only this class can reach it.
     */
    private TimerHandler menuUpdateHandler;

    // Constants (assigned in the constructor)
    private final int THRESHOLD1;
    private final int THRESHOLD2;
    private final int THRESHOLD3;
    private final int THRESHOLD4;
    private final int ACT_TAG1;
    private final int ACT_TAG2;
    private final int ACT_TAG3;
    private final int GAME_END_OK;
    private final int GAME_END_NG;
    private final int NG_TAG;
    private final int DAILY_BONUS_OK_TAG;
    private final int RESULT_LOG_OK_TAG;
    private final int MENU_MODE_QUEST;
    private final int MENU_MODE_QUEST_AREA;
    private final int MENU_MODE_QUEST_SHOP;
    private final int MENU_MODE_QUEST_UNIT;
    private final int MENU_MODE_QUEST_SHOP_BUY;
    private final int MENU_MODE_QUEST_SHOP_SALE;
    private final int MENU_MODE_QUEST_SHOP_TRADE;
    private final int MENU_MODE_UNIT_DETAIL;
    private final int MENU_MODE_UNIT_SELECT;
    private final int MENU_MODE_UNIT_EQUIP;
    private final int MENU_MODE_UNIT_SKILL;
    private final int MENU_MODE_UNIT_ITEM;
    private final int MENU_MODE_UNIT_WAIT;
    private final int MENU_MODE_ITEM;
    private final int MENU_MODE_ITEM_LIST;
    private final int MENU_MODE_PARTY;
    private final int MENU_MODE_PARTY_CHANGE;
    private final int MENU_MODE_OPTION;
    private final int MENU_MODE_OPTION_HELP;
    private final int MENU_MODE_OPTION_CONFIG;
    private final int MENU_MODE_OPTION_DATA;
    private final int MENU_MODE_MAX;
    private final int BUTTON_TUTORIAL_11;
    private final int BUTTON_TUTORIAL_12;
    private final int BUTTON_TUTORIAL_13;
    private final int BUTTON_TUTORIAL_14;
    private final int BUTTON_TUTORIAL_1;
    private final int BUTTON_TUTORIAL_2;
    private final int BUTTON_TUTORIAL_3;
    private final int BUTTON_TUTORIAL_4;
    private final int BUTTON_TUTORIAL_5;
    private final int BUTTON_TUTORIAL_6;
    private final int BUTTON_SORT;
    private final int BUTTON_LEFT;
    private final int BUTTON_RIGHT;
    private final int BUTTON_CHANGE;
    private final int OPTION_BUTTON_NUM;
    private final int OPTION_BUTTON_CONFIG;
    private final int OPTION_BUTTON_HELP;
    private final int OPTION_BUTTON_DATA;
    private final int OPTION_BUTTON_LOGIN;
    private final int OPTION_BUTTON_STORE;
    private final int OPTION_BUTTON_INTRO_LINK;
    private final int OPTION_BUTTON_TWITTER;
    private final int OPTION_BUTTON_NG;
    private final int OPTION_BUTTON_REVIEW;
    private final int OPTION_BUTTON_REVIEW_OK;
    private final int OPTION_BUTTON_SNS;
    private final int OPTION_BUTTON_SNS_OK;
    private final int OPTION_BUTTON_SNS_NG;
    private final int OPTION_BUTTON_M10DL;
    private final int OPTION_BUTTON_M20DL;
    private final int OPTION_BUTTON_ANNIVERSARY1;
    private final int HELP_BUTTON_NUM;
    private final int HELP_BUTTON_1;
    private final int HELP_BUTTON_2;
    private final int HELP_BUTTON_3;
    private final int HELP_BUTTON_4;
    private final int HELP_BUTTON_5;
    private final int HELP_BUTTON_6;
    private final int DATA_BUTTON_NUM;
    private final int DATA_BUTTON_1;
    private final int DATA_BUTTON_2;
    private final int DATA_BUTTON_3;
    private final int DATA_BUTTON_4;
    private final int DATA_BACKUP;
    private final int DATA_RESTORE;
    private final int DATA_BACK;
    private final int DATA_RESULT_UP;
    private final int CONFIG_BUTTON_DIFFICULT;
    private final int CONFIG_BUTTON_BGM;
    private final int CONFIG_BUTTON_SND;
    private final int CONFIG_BUTTON_EFFECT;
    private final int CONFIG_BUTTON_ILLUST;
    private final int CONFIG_BUTTON_NAME;
    private final int CONFIG_BUTTON_NG_EQUIP;
    private final int CONFIG_BUTTON_SKILL_SORT;
    private final int CONFIG_BUTTON_STATE_ICON;
    private final int CONFIG_BUTTON_BATTLE_TEXT_MODE;
    private final int CONFIG_BUTTON_AUTO_SAVE;
    private final int ITEM_BUTTON_NUM;
    private final int HEADLINE_Y;
    private final int HEADLINE_TEXT_Y;
    private final int TITLE_Y;
    private final int TITLE_TEXT_Y;
    private final int PARTY_LIMIT;
    private final int ITEM_LIMIT;
    /**
     * Held as long, like userMoney and SALE_RATE, so money comparisons and arithmetic stay in long
     * without narrowing to int.
     */
    private final long MONEY_LIMIT;
    private final int INITIAL_MAX_LV;
    private final int INITIAL_UNIT_LV;
    private final int INITIAL_UNIT_MAX_LV;
    private final int SKILL_MAX_LV;
    private final int MAX_SKILL_NO;
    private final int SORT_MAX_NO;
    private final int REFINE_MAX_NO;
    private final int FAVORITE_MAX_NO;
    private final int DIFFICULT_MAX_NO;
    private final int MAX_AP;
    private final int DAILY_AP;
    /**
     * Unlike the constants around them, these three are not final, so they can be reassigned after
     * construction and must not be treated as fixed values.
     */
    private int HEAL_ITEM_ID;
    private int CM_ADD;
    private int CM_LIMIT;
    private final long SALE_RATE;

    // Common
    private int toScene;                //下位scene情報
    private int adsCount;
    private int adcCount;               //汎用カウンタ
    private int adsNo;
    private int partyNo;                //パーティー番号
    private int partySortNo;
    private int areaSelect;             //選択エリア
    private String newName;             //名前編集用
    /**
     * Both builders are created with the scene and reused rather than rebuilt, so leftover content
     * stays unless cleared first. StringBuilder is unsynchronized, so use each from one thread at
     * a time.
     */
    private StringBuilder tmpStr =new StringBuilder();
    private StringBuilder setStr =new StringBuilder();

    /**
     * Blank final String, assigned once at construction like the constants above.
     */
    private final String APPLI_NO;

    private int fieldSelect;        //選択フィールド
    private int bgmFlg;             //BGM設定
    private int soundFlg;           //SOUND設定
    private int effectFlg;          //戦闘演出設定
    private int battleIllustFlg;    //戦闘イラスト設定
    private int trainingRate;       //修行UP設定
    private int ngEquipDisplay;     //装備不能表示設定
    private int skillSortType;      //スキルソート設定
    private int stateIconDisplay;      //状態アイコン表示設定
    private int stateTextDisplay;      //状態テキスト表示設定
    private int menuUnitBackPage;   //ユニット情報復帰ページ
    private int autoSaveFlg;        //自動保存設定
    private int menuEquipBackPage;  //装備情報復帰ページ
    private int longTapCount;

    private String battleData;
    //User
    private int menuMode;                   //メインメニュー選択
    /**
     * Fields default to false, so every dialog and confirmation starts closed until one of these
     * is set.
     */
    private boolean menuQuestConfirmFlg;    //メニュークエスト実行フラグ
    private boolean menuQuestStopConfirmFlg;    //メニュークエスト中止確認フラグ
    private boolean menuNewMemberSelectConfirmFlg;    //メニュー新メンバー確認フラグ
    private boolean menuNewMemberSkillConfirmFlg;    //メニュー新メンバー確認フラグ
    private boolean userNameChangeConfirmFlg;    //user改名確認フラグ
    private boolean unitNameChangeConfirmFlg;    //unit改名確認フラグ
    private boolean menuSkillLvupConfirmFlg;    //メニュースキルレベルアップ確認フラグ
    private boolean menuSkillLvupMaxConfirmFlg;    //メニュースキルMAXレベルアップ確認フラグ
    private boolean menuSkillGrowConfirmFlg;    //メニュースキルGrowドライブ確認フラグ
    private boolean menuSkillLearnConfirmFlg;    //メニュースキル伝授確認フラグ
    private boolean menuSkillDeleteConfirmFlg;    //メニュースキル消去確認フラグ
    private boolean menuSkillDownConfirmFlg;     //メニュースキルレベルダウン確認フラグ
    private boolean menuUniqueSkillDataFlg;    //ユニークスキルデータ確認フラグ
    private boolean menuItemDetailOpenFlg;    //メニューアイテム詳細表示フラグ
    private boolean menuItemSaleOpenFlg;    //メニューアイテム売却フラグ
    private boolean menuItemSaleAllOpenFlg;    //メニューアイテム一括売却フラグ
    private boolean menuShopDetailOpenFlg;    //メニューショップ詳細表示フラグ
    private boolean menuTradeDetailOpenFlg;    //メニュー交換詳細表示フラグ
    private boolean menuHelpDetailOpenFlg;    //メニューヘルプ詳細表示フラグ
    private boolean menuHelpLinkOpenFlg;    //メニューヘルプリンク表示フラグ
    private boolean menuTutorialOpenFlg;    //メニューチュートリアル表示フラグ
    private boolean menuDailyLoginFlg;    //ログイン報酬受け取りフラグ
    private boolean menuUnitItemConfirmOpenFlg; //exItem確認
    private boolean menuEquipRemoveConfirmOpenFlg; //exEquip確認
    private boolean menuPartyRemoveConfirmOpenFlg; //exParty確認
    private boolean menuEquipListOpenFlg;   //menuEquipList確認フラグ
    private boolean menuSkillListOpenFlg;   //menuSkillList確認フラグ
    private boolean menuStatusListOpenFlg;   //menuStatusList確認フラグ
    private boolean menuUnitProfileOpenFlg;   //menuUnitProfile確認フラグ
    private boolean menuItemTrashConfirmFlg; //アイテム廃棄確認フラグ

    private boolean confirmBoxOpenFlg; //共通確認フラグ

    /**
     * Both start false, like the menu flags.
     */
    private boolean clearResultLogSendOkFlg;
    private boolean clearResultLogSaveFlg;

    /**
     * Both database references are null until assigned, so calls on them must come after setup.
     */
    private Database dbh;
    private SQLiteDatabase db;

    private int buttonNum;
    private int buttonNum2;
    private String userName;
    private String userCode;
    private String userPass;
    private String viewCode;
    /**
     * Kept long to match MONEY_LIMIT; assigning the result of money arithmetic to an int field
     * would need an explicit narrowing cast.
     */
    private long userMoney;
    private int userCmCount;
    private int userAp;
    private int userMaxAp;
    private int unitNum;
    private int userReviewFlg;
    private int userSnsFlg;
    private int userDifficult;
    private String userLastLogin;
    private int userLoginNum;
    private String nowDay;
    private int userDemoNo;
    private String preBackupDate;
    private int userEtc3;
    private int userEtc5;

    private String clearResultDataView;

    // Party Select
    private int stageSelect;
    private int stageSelectMax;
    private int questSelect;
    private boolean unitDetailIconFlg;
    private int targetUserUnitId;
    private int targetEquip;
    private int targetEquipId;
    private int targetSkillId;
    private int sortUnitList;
    private int unitRefineList;

    /**
     * These int fields default to 0, so every list starts on page 0 before any assignment.
     */
    private int listHead;
    private int listPage;
    private int listPageMax;
    private int listPageSub;
    private int listPageSubMax;
    private int listPageUnit;
    private int listPageUnitMax;
    private int listPageEquip;
    private int listPageEquipMax;
    private int listPageReplace;
    private int listPageReplaceMax;
    private int listPageParty;
    private int listPageScout;
    private int configButtonNum;

    private boolean headlineBoxFlg;
    private boolean titleBoxFlg;
    private boolean informationBoxFlg;
    private boolean statusBoxFlg;
    private boolean infoText1Flg;
    private boolean infoText2Flg;
    private boolean buttonOkFlg;
    private boolean buttonNgFlg;
    private boolean buttonEtc1Flg;
    private boolean buttonEtc2Flg;
    private boolean buttonEtc3Flg;
    private boolean buttonEtc4Flg;
    private boolean buttonEtc5Flg;
    private boolean buttonEtc6Flg;
    private boolean buttonEtc7Flg;
    private boolean infoText3Flg;
    private boolean infoText4Flg;
    private boolean infoText5Flg;
    private boolean infoText6Flg;
    private boolean infoText7Flg;
    private boolean unitIllustFlg;
    private boolean attrImgFlg;
    /**
     * Unlike the boolean display flags around it, this one is an int.
     */
    private int scoutImg;
    private boolean buttonArrowLFlg;
    private boolean buttonArrowRFlg;
    private boolean endConfirmFlg;
    private boolean endDisplayFlg;
    private boolean areaMapFlg;
    private boolean questMeassgeBoxFlg;
    private boolean leaderUnitFlg;
    private boolean emotionFlg;
    private boolean eventUnitFlg;
    private Sprite eventUnit;
    private int shopMode;
    private int targetId;
    private int targetTicketId;
    private int quickResourceResetCount;

    // Sound
    private Sound StartPressedSound;
    private Sound buttonPressedSound;
    private Sound buttonCanceledSound;
    private Sound pageMoveSound;
    private Sound unitGrowSound;
    private Sound itemUseSound;

    // Music
    private Music bgm;

    // Random
    private Random rnd;

    // Attributes
    private String[] attrs;
    /**
     * Integer keys are autoboxed; get() on a missing key returns null instead of throwing.
     */
    HashMap<Integer, String> eType;

    // SharedPreferences
    private SharedPreferences pre;
    /**
     * Edits made through this editor reach the SharedPreferences file only when commit() or
     * apply() is called on it.
     */
    private SharedPreferences.Editor editor;

    // Font
    private Font fontWhite;
    private Font fontBlack;

    //復帰待機キャラ
    private final int UNIT_WAIT_NO;

}
