package dornerix.ae.ThDungeon;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Debug;
import android.util.Log;
import android.view.KeyEvent;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.ui.dialog.StringInputDialogBuilder;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.call.Callback;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

//メニュー
// メニュー画面シーン
/**
 * Menu scene that takes both raw scene touches and ButtonSprite clicks; every blank final field
 * below (TITLE_TEXT_Y to DAILY_AP, SALE_RATE and UNIT_WAIT_NO) must be assigned exactly once in
 * the constructor, or the class will not compile; the other constants get their values where they
 * are declared.
 * メニューシーン
 * メニュー画面シーンクラス
 * メニュー画面のシーン
 *
 */
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

    /**
     * Final, so the font size can never change after construction.
     */
    private final float FONT_SIZE = 24;
    private BitmapFont bitmapFontS;
    /* メニュー操作用 */
    // droidFont
    ITexture droidFontTexture1;
    ITexture droidFontTexture2;

    // スプライト--------------------------------------------------------------
    private Sprite areaMap;
    private Sprite bgImg;
    private Sprite bgImgB;

    private Sprite titleBox;
    // Panel & List
    //小項目
    // 見出し / ヘッドライン / 説明テキスト枠 / メニューヘッダ
    private Sprite headlineBox;
    //情報テキスト・選択肢
    //インフォメーション表示
    // インフォメーション / 情報テキスト枠 / 情報表示ビットマップ
    private Sprite informationBox;

    private Text userApText;
    private Text userNameText;
    private Text moneyText;
    //詳細表示
    // キャラ(編成・詳細画面)：アイコン / ユニット画像オブジェクト保持
    private Sprite unitDetailIcon;
    // ヘッドライン / 説明テキスト / メニューウィンドウヘッドライン内テキスト / 見出しテキスト
    private Text headlineBoxText;
    private Text titleBoxText;
    private AnimatedSprite emotionBalloon;
    private Sprite moneyImg;
    private Rectangle userApVar;

    // インフォメーションボックス用テキスト / 情報テキスト1 / メニュー下部の各種テキスト1
    private Text infoText1;
    private Text infoText2;
    private Text infoText3;
    private Text infoText4;
    private Text infoText5;
    private Text infoText6;
    private Text infoText7;

    // Info
    //各種ボタン
    // 各種リソース
    //汎用ボタン
    // OKボタン / 各種メニューウィンドウの終了ボタン / ボタン
    private ButtonSprite buttonOk;
    // NGボタン / ボタン
    private ButtonSprite buttonNg;
    // Panel for button
    // その他ボタン1 / その他（メニュー下部内）のメニュー選択ボタン1
    private ButtonSprite buttonEtc1;
    // 矢印ボタン / その他（メニュー下部内）のメニュー選択ボタン2
    private ButtonSprite buttonEtc2;
    // 矢印ボタン / その他（メニュー下部内）のメニュー選択ボタン3
    private ButtonSprite buttonEtc3;
    // 矢印ボタン / その他（メニュー下部内）のメニュー選択ボタン4
    private ButtonSprite buttonEtc4;
    // 矢印ボタン / その他（メニュー下部内）のメニュー選択ボタン5
    private ButtonSprite buttonEtc5;
    // その他（メニュー下部内）のメニュー選択ボタン6
    private ButtonSprite buttonEtc6;
    private ButtonSprite buttonEtc7;
    //画像
    //ページ送りボタン
    // 矢印ボタン / △ボタン / ページ移動左ボタン
    private ButtonSprite buttonArrowL;
    // 矢印ボタン / △ボタン / ページ移動右ボタン
    private ButtonSprite buttonArrowR;
    //可変リスト
    //ボタン系の変数定義
    // ボタン / ボタン可変配列用 / 一覧リスト(インデックス指定で0から順に割り振り) / ボタンリスト
    /**
     * All of these lists are created with the scene, so they are never null and are only empty
     * until filled.
     */
    private ArrayList<ButtonSprite> buttonList;
    private ArrayList<ButtonSprite> equipButtonList;
    private ArrayList<ButtonSprite> backButtonList;
    //リスト
    // ユニット画像リスト
    private ArrayList<Sprite> confirmUnitList;

    // アイコン可変配列用
    private ArrayList<Sprite> iconList;
    private ArrayList<Sprite> favoriteList;
    private ArrayList<Sprite> shadowList;
    private ArrayList<Sprite> statusList;
    private ArrayList<ButtonSprite> buttonBottom;

    //unit_profile
    private Sprite unitIllust;
    private Sprite leaderUnit;
    private Sprite attrImg;
    // for Unit Status
    //ユニット共通使用オブジェクト
    // ステータスボックス / ステータスウィンドウ
    private Sprite statusBox;
    /**
     * Both arrays stay null until they are allocated elsewhere; index them only after that.
     */
    private Text[] statusText;
    // ボタン付属テキスト / テキスト配列用 / 一覧リスト:ボタン上のテキスト / ボタンに表示するテキスト
    private Text[] buttonListText;
    private Text endText;
    // confirm
    private Sprite endBox;
    private ButtonSprite endOk;
    private ButtonSprite endNg;

    private Sprite headerStatusBox;

    /**
     * Entity
     **/
    private Rectangle cartain;
    private Rectangle cartainQuest;
    private Sprite questMeassgeBox;

    // Timer
    // タイマー----------------------------------------------------------------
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
    // handler
    /**
     * Private, unlike the other timer handlers, so only this class can reach it.
     */
    private TimerHandler menuUpdateHandler;

    // Constants (from TITLE_TEXT_Y on, assigned in the constructor)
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

    //アイテムID
    private static final int ITEM_KEI = 1;
    private static final int ITEM_PRISM = 13;

    // Common
    /**
     * Set just before teardown: 1 after the backup dialog, 2 after the load dialog, 3 at the end
     * of the story pages.
     */
    private int toScene;                //下位scene情報
    private int adsCount;
    private int adcCount;               //汎用カウンタ
    private int adsNo;
    // パーティー番号 / 利用パーティ情報
    /**
     * Kept within 1 to 20 and saved to preferences as "partyNo".
     */
    private int partyNo;                //パーティー番号
    private int partySortNo;
    // エリア選択番号
    private int areaSelect;             //選択エリア
    private String newName;             //名前編集用
    //文字列
    //共通変数
    // text
    // 使い回し / 文字列の一時保存場所 / テキスト格納用バッファ / テキスト組み立て用
    /**
     * Both builders are created with the scene and reused rather than rebuilt, so leftover content
     * stays unless cleared first. StringBuilder is unsynchronized, so use each from one thread at
     * a time.
     */
    private StringBuilder tmpStr;
    private StringBuilder setStr; //ステータス表示用

    /**
     * Final String, set once where it is declared, like the constants above.
     */
    private final String APPLI_NO = "4";

    // フィールド選択番号
    private int fieldSelect;        //選択フィールド
    //■■■■■■プレイヤー用共通情報■■■■■■
    // 各種フラグ------------------------------------------------------------
    private int bgmFlg;             //BGM設定
    private int soundFlg;           //SOUND設定
    private int effectFlg;          //戦闘演出設定
    private int battleIllustFlg;    //戦闘イラスト設定
    // 特訓倍率
    /**
     * One of 0, 3, 5, 10, 30, 50 or 100 while cycled in onClick.
     * 0 means training is off. Any other value multiplies the spirit cost shown in the
     * confirmation text.
     */
    private int trainingRate;       //修行UP設定
    private int ngEquipDisplay;     //装備不能表示設定
    // スキルリストの表示種類
    private int skillSortType;      //スキルソート設定
    private int stateIconDisplay;      //状態アイコン表示設定
    private int stateTextDisplay;      //状態テキスト表示設定
    // ユニットメニュー用の戻り先ページ
    private int menuUnitBackPage;   //ユニット情報復帰ページ
    private int autoSaveFlg;        //自動保存設定
    private int menuEquipBackPage;  //装備情報復帰ページ
    private int longTapCount;

    private String battleData;
    //User
    // 汎用管理フラグ----------------------------------------------------------
    /***********
     * menuMode_list
     * 7依頼交換
     */
    //変数定義
    // メニューの表示状態 / 表示メニュー / メニューモード / メニューの画面モード
    private int menuMode;                   //メインメニュー選択
    //表示フラグ
    // 出撃設定フラグ / クエスト確認表示フラグ
    /**
     * Fields default to false, so every dialog and confirmation starts closed until one of these
     * is set.
     */
    private boolean menuQuestConfirmFlg;    //メニュークエスト実行フラグ
    // 出撃中止フラグ
    private boolean menuQuestStopConfirmFlg;    //メニュークエスト中止確認フラグ
    // 仲間候補確認フラグ
    private boolean menuNewMemberSelectConfirmFlg;    //メニュー新メンバー確認フラグ
    // スキル排出状況フラグ
    private boolean menuNewMemberSkillConfirmFlg;    //メニュー新メンバー確認フラグ
    // ユーザーネーム決定確認用
    private boolean userNameChangeConfirmFlg;    //user改名確認フラグ
    // ユニット名決定確認用
    private boolean unitNameChangeConfirmFlg;    //unit改名確認フラグ
    //メニュー共通
    // LVUP確認用
    private boolean menuSkillLvupConfirmFlg;    //メニュースキルレベルアップ確認フラグ
    // LVUP限界まで確認用
    private boolean menuSkillLvupMaxConfirmFlg;    //メニュースキルMAXレベルアップ確認フラグ
    //メニューフラグ
    // 限界突破確認用 / スキル強化確認画面オープンフラグ
    private boolean menuSkillGrowConfirmFlg;    //メニュースキルGrowドライブ確認フラグ
    // 習得確認フラグ / スキル習得確認画面オープンフラグ
    private boolean menuSkillLearnConfirmFlg;    //メニュースキル伝授確認フラグ
    // スキル削除確認用
    private boolean menuSkillDeleteConfirmFlg;    //メニュースキル消去確認フラグ
    // スキルLV下げ確認用
    private boolean menuSkillDownConfirmFlg;     //メニュースキルレベルダウン確認フラグ
    // 固有スキル表示フラグ
    private boolean menuUniqueSkillDataFlg;    //ユニークスキルデータ確認フラグ
    // アイテム詳細
    private boolean menuItemDetailOpenFlg;    //メニューアイテム詳細表示フラグ
    // アイテム売却詳細
    private boolean menuItemSaleOpenFlg;    //メニューアイテム売却フラグ
    // 一括売却確認
    private boolean menuItemSaleAllOpenFlg;    //メニューアイテム一括売却フラグ
    // ショップ確定処理
    private boolean menuShopDetailOpenFlg;    //メニューショップ詳細表示フラグ
    // トレード詳細
    private boolean menuTradeDetailOpenFlg;    //メニュー交換詳細表示フラグ
    // ヘルプ詳細 / 詳細情報のオープンフラグ
    private boolean menuHelpDetailOpenFlg;    //メニューヘルプ詳細表示フラグ
    // 外部リンク確認
    private boolean menuHelpLinkOpenFlg;    //メニューヘルプリンク表示フラグ
    // チュートリアル展開
    private boolean menuTutorialOpenFlg;    //メニューチュートリアル表示フラグ
    // フラグ
    // デイリーログイン
    private boolean menuDailyLoginFlg;    //ログイン報酬受け取りフラグ
    // ユニットアイテム使用確認フラグ / メニューキャラアイテム選択確認画面表示フラグ
    private boolean menuUnitItemConfirmOpenFlg; //exItem確認
    // 装備外す確認用
    private boolean menuEquipRemoveConfirmOpenFlg; //exEquip確認
    // パーティー登録解除
    private boolean menuPartyRemoveConfirmOpenFlg; //exParty確認
    // ユニット装備リスト用
    private boolean menuEquipListOpenFlg;   //menuEquipList確認フラグ
    // ユニットスキルリスト用
    private boolean menuSkillListOpenFlg;   //menuSkillList確認フラグ
    // ユニットステータスリスト用
    private boolean menuStatusListOpenFlg;   //menuStatusList確認フラグ
    // ユニットプロフィールリスト用
    private boolean menuUnitProfileOpenFlg;   //menuUnitProfile確認フラグ
    // アイテム破棄確認
    private boolean menuItemTrashConfirmFlg; //アイテム廃棄確認フラグ

    // 汎用確認ボックスフラグ
    private boolean confirmBoxOpenFlg; //共通確認フラグ

    // ログ送信可能判定用
    /**
     * Both start false, like the menu flags.
     */
    private boolean clearResultLogSendOkFlg;
    // ログ保存
    private boolean clearResultLogSaveFlg;

    /**
     * Both database references are null until assigned, so calls on them must come after setup.
     */
    private Database dbh;
    //DB
    /**
     * DB
     **/
    //メニュー共有
    //基礎データ
    // メイン
    // SQLite / データベース / DB接続用オブジェクト
    private SQLiteDatabase db;

    //配列及びカウント
    // ボタンの個数 / ボタン数カウント / 各リスト終了時の個数押さえ
    private int buttonNum;
    private int buttonNum2;
    //config
    private String userName;
    // 文字列------------------------------------------------------------------
    // 戦績保存関連
    // ユーザー固有コード
    private String userCode;
    private String userPass;
    // 確認表示用ユーザーコード
    private String viewCode;
    // ユーザ持ち金
    /**
     * Kept long to match MONEY_LIMIT; assigning the result of money arithmetic to an int field
     * would need an explicit narrowing cast.
     */
    private long userMoney;
    private int userCmCount;
    // プレイヤーの状態
    private int userAp;
    private int userMaxAp;
    private int unitNum;
    private int userReviewFlg;
    private int userSnsFlg;
    // 選択された難易度
    /**
     * Kept within 1 to 4 and written to user_t on each change.
     * 1 is shown as easy, 3 as hard and 4 as lunatic. Any other value, including 0 and 2, is shown
     * as normal.
     */
    private int userDifficult;
    private String userLastLogin;
    private int userLoginNum;
    // 作業変数
    private String nowDay;
    /**
     * Tutorial step. Steps 2 and 16 are written to user_t; the others are held only here.
     */
    private int userDemoNo;
    // 最終バックアップ日時
    private String preBackupDate;
    private int userEtc3;
    // フィールドIDが入っていたりする
    /**
     * A nonzero value swaps the confirmation arrows for their Ng images and gives both arrows the
     * tag 99999997.
     */
    private int userEtc5;

    // クリア戦績表示用
    private String clearResultDataView;

    // Party Select
    // 各種選択解析用----------------------------------------------------------
    // ステージ選択番号
    private int stageSelect;
    // ステージの最大値
    private int stageSelectMax;
    //パラメータ
    // クエスト選択番号 / クエストID / クエスト選択用
    private int questSelect;
    // 各種表示用--------------------------------------------------------------
    // flg
    // unitDetailIcon表示フラグ / unitDetailIcon生成フラグ
    private boolean unitDetailIconFlg;
    // 各種ユニーク番号解析用--------------------------------------------------
    // ユーザーユニットのユニークID / 状態表示をする対象のユーザの所有ユニットID / 選択対象キャラID / 表示中のユニットid / スキル強化、習得に選択されたuser_unit_id
    private int targetUserUnitId;
    //メモ変数
    // 装備枠番号 / 装備番号
    private int targetEquip;
    // 装着装備のユニークID / 装備ID
    private int targetEquipId;
    // 対象スキルのユニークID / 表示中のスキルid / スキル強化、習得に選択されたskill_id
    private int targetSkillId;
    // ソート条件ユニット
    private int sortUnitList;
    // リスト絞込---------------------------------------------------------------
    // ユニットリスト絞込切替 / 2のときetc_1が0のユニットを除外
    private int unitRefineList;

    // スクロールリスト用現在ページ----------------------------------------------
    // リスト種別
    /**
     * These int fields default to 0, so every list starts on page 0 before any assignment.
     */
    private int listHead;
    // 汎用ページカウンタ / リストページ
    /**
     * 1-based and wrapped between 1 and listPageMax.
     */
    private int listPage;
    // 汎用ページ最大値
    private int listPageMax;
    // 汎用ページカウンタ / メニュー小項目のリストページ / リストページサブ数値
    private int listPageSub;
    // 汎用サブページ最大値 / メニュー小項目のリストページ最大 / リストページサブ数値最大値
    private int listPageSubMax;
    // ユニット絞込リスト用ページカウンタ
    private int listPageUnit;
    // ユニット絞込リスト用ページ最大値
    private int listPageUnitMax;
    // ユニット用装備品リスト用ページカウンタ
    private int listPageEquip;
    // 装備リスト用ページ最大値
    private int listPageEquipMax;
    // 入替用ページ
    private int listPageReplace;
    // 入替ユニットリスト用ページ最大値
    private int listPageReplaceMax;
    // パーティー表示用
    private int listPageParty;
    // スキルスカウトページ
    private int listPageScout;
    private int configButtonNum;

    private boolean headlineBoxFlg;
    private boolean titleBoxFlg;
    // InformatinBox表示フラグ / informationBox表示フラグ / 情報ボックス表示フラグ
    private boolean informationBoxFlg;
    // statusBox生成フラグ
    private boolean statusBoxFlg;
    // infoText1表示フラグ / infoText1生成フラグ / 情報テキスト表示フラグ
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
    // スカウト画像変化
    /**
     * Unlike the boolean display flags around it, this one is an int.
     */
    private int scoutImg;
    //フラグ
    // 矢印左フラグ
    private boolean buttonArrowLFlg;
    // 矢印右フラグ
    private boolean buttonArrowRFlg;
    // アプリ終了確認
    private boolean endConfirmFlg;
    private boolean endDisplayFlg;
    private boolean areaMapFlg;
    private boolean questMeassgeBoxFlg;
    private boolean leaderUnitFlg;
    private boolean emotionFlg;
    private boolean eventUnitFlg;
    private Sprite eventUnit;
    // ショップモード
    private int shopMode;
    // 対象のID / アイテム指定
    private int targetId;
    // 指定ティケットID判断用
    private int targetTicketId;
    // counter
    private int quickResourceResetCount;

    // Sound
    // サウンド--------------------------------------------------------------
    // サウンド
    private Sound StartPressedSound;
    // 効果音
    private Sound buttonPressedSound;
    private Sound buttonCanceledSound;
    private Sound pageMoveSound;
    private Sound unitGrowSound;
    private Sound itemUseSound;

    // Music
    // object
    private Music bgm;

    // Random
    // ランダム
    private Random rnd;

    // Attributes
    //属性
    /**
     * Variables
     **/
    // common
    // 属性文字 / 属性名称配列
    private String[] attrs;
    //装備タイプ番号と名称の対応表
    /**
     * Integer keys are autoboxed; get() on a missing key returns null instead of throwing.
     */
    HashMap<Integer, String> eType;

    // SharedPreferences
    // setting
    private SharedPreferences pre;
    /**
     * Edits made through this editor reach the SharedPreferences file only when commit() or
     * apply() is called on it.
     */
    private SharedPreferences.Editor editor;

    // Font
    //フォント
    // フォント(白) / フォント1（白） / フォント用
    private Font fontWhite;
    //font
    // フォント(黒) / フォント1（黒）
    private Font fontBlack;

    //復帰待機キャラ
    private final int UNIT_WAIT_NO;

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
        menuMode = MENU_MODE_QUEST;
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

    /*
     * Main menu scene. On init it loads settings and player data, runs one-time save-data steps, and
     * then builds the menu, the tutorial overlays and the fade-in.
     */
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
        menuMode = MENU_MODE_QUEST;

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
        endNg.setTag(GAME_END_NG);
        endNg.setOnClickListener(this);
        attachChild(endNg);
        registerTouchArea(endNg);
        endOk = getBaseActivity().getResourceUtil().getButtonSprite("button/informationYes.png", "button/informationYesP.png");
        placeToCenterX(endOk, 960.0f);
        endOk.setTag(GAME_END_OK);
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
                userMaxAp = MAX_AP;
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
            confirmBoxOpen("\n\n\n\nかくして異世界の魔王は\n少女達に懲らしめられ、\n数多の迷宮も姿を消しました。\n\n溢れるほどいた魔物達も、\nどこかへ行方を\n暗ましたようです。\n\n\n幻想郷と異世界。\n\n２つの幻想が鬩ぎ合った、\n後に「異想異変」と呼ばれる\nちょっと難儀な異変は\nここで一旦幕を閉じます。", BUTTON_TUTORIAL_11, 0, false);
        }
        //チュートリアル
        else if (unitNum == 0) {
            menuTutorialOpenFlg = true;
            areaMap = getBaseActivity().getResourceUtil().getSprite("bg/area/1.jpg");
            areaMap.setPosition(0.0f, 112.0f);
            attachChild(areaMap);
            areaMapFlg = true;

            pageMoveSound.play();
            confirmBoxOpen("\n\n\n\nある日突然、幻想郷に\n「魔王」が出現しました。\n\n魔王は各地に\n異世界の迷宮を召喚し、\n魔物を生み出し始めます。\n\n気が付けば、いつの間にやら\n幻想郷は迷宮だらけに\nなってしまっていました。", BUTTON_TUTORIAL_1, BUTTON_TUTORIAL_1, false);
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

            confirmBoxOpen("\n\n\n\n初めてのクエスト、お疲れ様でした！\n\nクエストをクリアすると、\n経験値やアイテムを獲得できたり\n新しいクエストが開放されたりします。\n\n\n早速、先ほど獲得したアイテムを\n使ってみましょう。\n\n「アイテム」をタップしてください。", BUTTON_TUTORIAL_4, BUTTON_TUTORIAL_4, false);
        } else if (userDemoNo == 16) {
            userDemoNo = 17;
            unitDetailIcon = getBaseActivity().getResourceUtil().getSprite("common/arrowB.png");
            unitDetailIcon.setPosition(302.0f, 755.0f);
            attachChild(unitDetailIcon);
            menuTutorialOpenFlg = true;

            pageMoveSound.play();
            menuItemListOpen();

            confirmBoxOpen("\n\n\n\n新しいユニットを入手したら、\n編成画面でパーティーに\n組み込みましょう。", BUTTON_TUTORIAL_5, 0, false);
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

	@Override
	public void prepareSoundAndMusic() {
	    // logic to prepare sounds and musics
		try {
	        this.bgm = MusicFactory.createMusicFromAsset(this.getBaseActivity().getMusicManager(), this.getBaseActivity(), "music/AtttempoSennenGensoukyou.mp3");
	    } catch (IOException e) {
	        e.printStackTrace();
	    }
		// Separate try from the music, so a missing music file still lets the sounds load. A
		// failing sound leaves it and every later sound in this block null.
		try {
	        this.buttonPressedSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MaouSystem49.ogg");
	        this.buttonCanceledSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MaouSystem43.ogg");
	        this.StartPressedSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamDecisionStart.ogg");
	        this.pageMoveSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MaouPaper01.ogg");
	        this.itemUseSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/LaboHeal.ogg");
	        this.unitGrowSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamGrow.ogg");
	    } catch (IOException e) {
	        e.printStackTrace();
	    }
	   
	}
	/**
	 * Music plays at full volume only when bgmFlg is 1 and stop is false; any other flag value
	 * mutes it. The null check covers a failed music load.
	 */
	public void bgmChange(boolean stop){
		if(bgmFlg == 1 && !stop){
		if(this.bgm!=null)this.bgm.setVolume(1f);
		}else{
		if(this.bgm!=null)this.bgm.setVolume(0f);
		}
	}
	/**
	 * Needs all six sounds loaded, since none is null-checked. Only soundFlg 1 with stop false
	 * gives full volume; anything else mutes all six.
	 */
	public void soundChange(boolean stop){
		if(soundFlg == 1 && !stop){
		this.buttonPressedSound.setVolume(1f);
		this.buttonCanceledSound.setVolume(1f);
		this.StartPressedSound.setVolume(1f);
		this.pageMoveSound.setVolume(1f);
		this.itemUseSound.setVolume(1f);
		this.unitGrowSound.setVolume(1f);
		}else{
		this.buttonPressedSound.setVolume(0f);
		this.buttonCanceledSound.setVolume(0f);
		this.StartPressedSound.setVolume(0f);
		this.pageMoveSound.setVolume(0f);
		this.itemUseSound.setVolume(0f);
		this.unitGrowSound.setVolume(0f);
		}
	}
	
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent pKeyEvent){
		// Only key-down counts, so one back press acts once. While endConfirmFlg is set, the
		// confirm dialog is not reopened.
		if(pKeyEvent.getAction() == KeyEvent.ACTION_DOWN){
		switch(pKeyEvent.getKeyCode()){
		case KeyEvent.KEYCODE_BACK:
			if(!endConfirmFlg)
		endConfirmOpen();
		    break;
		    }
		}
		// Always false, even when the back key was handled here.
		return false;
	}

	/*
	 * Main menu scene. The visible screen is held in menuMode and each open dialog in its own flag;
	 * onClick reads both to route button tags.
	 */
	// アクションメソッド------------------------------------------------------
	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Routes every button press in the menu by its tag. Small values are fixed buttons: below
		// 49 for the bottom menu, 91/92 for previous/next page, and the 1000s and 2000s for screen
		// and dialog buttons. A multiple of 10000000 marks a category and the remainder is an id,
		// so 10000011 selects id 11. Ranges use strict bounds, so a bare 10000000, 20000000 or
		// 30000000 is usually a separate back or cancel button.
		String sql;
		logD("MenuScene_onClick:" + pButtonSprite.getTag());
		// The branch order sets the priority of what is open. The exit prompt comes first, then
		// tag 99999997, the tutorial, each confirmation flag, tag 90, the bottom menu, and last
		// the screen named by menuMode. A flag left true keeps taking every click meant for the
		// screen beneath it.
		if(endConfirmFlg){
			// While the exit prompt is open, 99999999 releases all textures before finishing the
			// activity and 99999998 closes the prompt. Any other tag is ignored.
			if(pButtonSprite.getTag() == GAME_END_OK){
				ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
				getBaseActivity().finish();
			} else if (pButtonSprite.getTag() == GAME_END_NG){
				buttonCanceledSound.play();
				endConfirmClose();
			}
		} else if(pButtonSprite.getTag() == NG_TAG){
			buttonCanceledSound.play();
		} else 	if(menuTutorialOpenFlg){
			if(pButtonSprite.getTag() == BUTTON_TUTORIAL_11){
				confirmBoxClose(false);
				pageMoveSound.play();
				confirmBoxOpen("\n\n\n\n"
						+"大きく姿を変えた幻想郷も、"
						+"\n小さな跡を残しながら"
						+"\n少しずつ元のような姿へ"
						+"\n戻っていきました。"
						+"\n\nまるで何事もなかったかのように。"
						+"\n\n今日も巫女はのんびりと、"
						+"\n境内の落ち葉を掃いては"
						+"\n軒先で茶をすすります。"
						, BUTTON_TUTORIAL_12, 0, false);
			} else if(pButtonSprite.getTag() == BUTTON_TUTORIAL_12){
				confirmBoxClose(false);
				pageMoveSound.play();
				confirmBoxOpen("\n\n\n\n"
						+"しかし幻想郷は"
						+"\n全てを受け入れる"
						+"\n美しく残酷な地。"
						+"\n\nたくさんの人間や陽気な巫女と、"
						+"\n妖精や妖怪や妖獣、"
						+"\n幽霊や式神や付喪神、"
						+"\n鬼に悪魔にメイドに魔法使いが"
						+"\n共に同じ時を過ごし。"
						+"\n\n果ては神に偉人に仙人に不死人、"
						+"\n女子高生や月の兎までが集う"
						+"\nとてもとても不思議な地。"
						, BUTTON_TUTORIAL_13, 0, false);
			} else if(pButtonSprite.getTag() == BUTTON_TUTORIAL_13){
				confirmBoxClose(false);
				pageMoveSound.play();
				confirmBoxOpen("\n\n\n\n"
						+"幻想郷は全てを受け入れる。"
						+"\n\nもしかしたら、"
						+"\nそれは異世界の魔王すら"
						+"\n例外ではなく。"
						+"\n\n\nこの異変が落ち着いた頃。"
						+"\n\nもしかしたら、魔王と少女達が"
						+"\n酒を酌み交わすような風景を"
						+"\n見ることがあるのかもしれません。"
						, BUTTON_TUTORIAL_14, 0, false);
			} else if(pButtonSprite.getTag() == BUTTON_TUTORIAL_14){
				confirmBoxClose(false);
				pageMoveSound.play();
				toScene = 3;
				topHeaderClose();
				bgImg.registerEntityModifier(new FadeOutModifier(0.5F));
				areaMap.registerEntityModifier(new FadeOutModifier(0.5F));
				// The 3 second delay lets the 0.5 second fades finish before the scene is
				// destroyed and textures reset. toScene is set before this teardown starts.
				commonHandler4 = new TimerHandler(3.0F, new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						destroy();
						free();
						ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
					}
				});
				registerUpdateHandler(commonHandler4);
			} else if(userDemoNo == 1){
				if(pButtonSprite.getTag() == 10000000){
					buttonCanceledSound.play();
					initialUnitSelectConfirmClose();
					initialUnitSelectOpen();
				} else if (THRESHOLD1 < pButtonSprite.getTag() && pButtonSprite.getTag() < THRESHOLD2){
					buttonPressedSound.play();
					initialUnitSelectClose();
					initialUnitSelectConfirmOpen(pButtonSprite.getTag()-THRESHOLD1);
				}else if (THRESHOLD2 < pButtonSprite.getTag()){
					buttonPressedSound.play();
					initialUnitSelectConfirmClose();
					// The confirmed unit is passed to newUnitGet with 5. The tutorial moves to
					// step 2, which is written to user_t so a restart resumes from there.
					newUnitGet(pButtonSprite.getTag()-THRESHOLD2, INITIAL_UNIT_LV);
					userDemoNo = 2;
					// The UPDATE has no WHERE clause, so every row of user_t gets this value.
					sql = "UPDATE user_t"
							+" SET"
							+" user_demo_no= "+userDemoNo;
					db.execSQL(sql);
					confirmBoxOpen("\n\nお疲れ様でした、"
							+"\n初期設定が完了しました！"
							+"\n\nそれでは「クエスト」に出発しましょう。"
							+"\n\n地図から行き先を選んで、"
							+"\n「ステージ１」をタップしてみてください。"
							, BUTTON_TUTORIAL_3, BUTTON_TUTORIAL_3, false);
				} else {
					buttonCanceledSound.play();
				}
			} else if(userDemoNo == 2){
				if(pButtonSprite.getTag() == BUTTON_TUTORIAL_3){
					buttonPressedSound.play();
					confirmBoxClose(false);
					menuAreaOpen(true);
					unitDetailIcon = getBaseActivity().getResourceUtil().getSprite("common/arrow.png");
					unitDetailIcon.setPosition(450, 222);
					attachChild(unitDetailIcon);
					unitDetailIconFlg = true;
				} else if((pButtonSprite.getTag()-THRESHOLD1) == 100101){
					buttonPressedSound.play();
					menuAreaClose();
					fieldSelect = (pButtonSprite.getTag()-THRESHOLD1);
					menuQuestOpen(true);
					menuBottomStop();

					userDemoNo = 3;
					unitDetailIcon.detachSelf();
					unitDetailIcon = getBaseActivity().getResourceUtil().getSprite("common/arrow.png");
					unitDetailIcon.setPosition(460, 180);
					attachChild(unitDetailIcon);
					unitDetailIconFlg = true;
				} else {
					buttonCanceledSound.play();
				}
			} else if(userDemoNo == 3){
				// Only quest tag 10010111 advances step 3. questSelect keeps the full tag, as in
				// menuMode 1.
				if(pButtonSprite.getTag() == 10010111){
					buttonPressedSound.play();
					menuQuestClose();
					questSelect = pButtonSprite.getTag();
					menuQuestCheck();
					userDemoNo = 4;
					unitDetailIcon.detachSelf();
				} else {
					buttonCanceledSound.play();
				}
			} else if(userDemoNo == 4){
				if(pButtonSprite.getTag() == BUTTON_LEFT  || pButtonSprite.getTag() == BUTTON_RIGHT ){
					buttonPressedSound.play();
					menuQuestConfirmClose();
					if(pButtonSprite.getTag() == BUTTON_LEFT){
						// Difficulty wraps within 1 to 4 in both directions: 1 down gives 4 and 4
						// up gives 1. It is written to user_t and the confirm screen reopens to
						// show it.
						userDifficult--;
						if(userDifficult < 1){
							userDifficult = DIFFICULT_MAX_NO;
						}
					} else if(pButtonSprite.getTag() == BUTTON_RIGHT){
						userDifficult++;
						if(DIFFICULT_MAX_NO < userDifficult){
							userDifficult = 1;
						}
					}
					sql = "UPDATE user_t"
						+" SET"
						+" user_difficult= "+userDifficult;
					db.execSQL(sql);
					menuQuestConfirmOpen();
				} else if(pButtonSprite.getTag() == ACT_TAG1){
					buttonCanceledSound.play();
					menuQuestConfirmClose();
					menuQuestOpen(false);
					menuBottomStop();
					// Backing out returns to step 3 and re-adds the arrow, which step 3 detached.
					userDemoNo = 3;
					unitDetailIcon = getBaseActivity().getResourceUtil().getSprite("common/arrow.png");
					unitDetailIcon.setPosition(460, 180);
					attachChild(unitDetailIcon);
					unitDetailIconFlg = true;
				}else if(pButtonSprite.getTag() == 1001){
					// Here the quest starts without a press sound, and menuTutorialOpenFlg stays
					// set.
					menuQuestConfirmClose();
					menuQuestStart();
				} else {
					buttonCanceledSound.play();
				}
			} else 	if(userDemoNo == 12){
				if(pButtonSprite.getTag() == MENU_MODE_ITEM){
					buttonPressedSound.play();
					menuAreaClose();
					menuItemOpen();
					// The arrow is raised to z-index 99999999 and the children re-sorted, so it
					// stays above the screen just opened.
					unitDetailIcon.setZIndex(99999999);
					sortChildren();
					unitDetailIcon.setPosition(412, 290);
					userDemoNo = 13;
				} else {
					buttonCanceledSound.play();
				}
			} else 	if(userDemoNo == 13){
				if(pButtonSprite.getTag() == 10000004){
					buttonPressedSound.play();
					listHead = pButtonSprite.getTag() - THRESHOLD1;
					listPage = 1;
					menuItemClose();
					menuItemListOpen();
					unitDetailIcon.setZIndex(99999999);
					sortChildren();
					unitDetailIcon.setPosition(412, 98);
					userDemoNo = 14;
				} else {
					buttonCanceledSound.play();
				}
			} else 	if(userDemoNo == 14){
				if(pButtonSprite.getTag() == 10000011){
					buttonPressedSound.play();
					menuItemListClose();
					menuItemDetailOpen(pButtonSprite.getTag() - THRESHOLD1);
					unitDetailIcon.setZIndex(99999999);
					sortChildren();
					unitDetailIcon.setPosition(340, 428);
					userDemoNo = 15;
				} else {
					buttonCanceledSound.play();
				}
			} else 	if(userDemoNo == 15){
				if(pButtonSprite.getTag() == 10000011){
					buttonPressedSound.play();
					menuItemDetailClose();
					// Step 15 uses item 11 and ends this part. Step 16 is written to user_t and
					// the tutorial flag is cleared, so normal dispatch resumes.
					targetId = pButtonSprite.getTag() - THRESHOLD1;
					menuItemExe();
					unitDetailIcon.detachSelf();
					userDemoNo = 16;
					db.execSQL("UPDATE user_t"
							+" SET"
							+" user_demo_no= "+userDemoNo);
					menuTutorialOpenFlg = false;
				} else {
					buttonCanceledSound.play();
				}
			} else 	if(userDemoNo == 18){
				if(pButtonSprite.getTag() == MENU_MODE_PARTY){
					buttonPressedSound.play();
					menuItemListClose();
					menuPartyOpen(true);
					unitDetailIcon.setZIndex(99999999);
					sortChildren();
					unitDetailIcon.setPosition(250, 250);
					userDemoNo = 19;
				} else {
					buttonCanceledSound.play();
				}
			} else 	if(userDemoNo == 19){
				if(pButtonSprite.getTag() == 10000002){
					buttonPressedSound.play();
					partySortNo = pButtonSprite.getTag() - THRESHOLD1;
					menuPartyClose();
					menuPartyChangeOpen();
					unitDetailIcon.setZIndex(99999999);
					sortChildren();
					unitDetailIcon.setPosition(80, 120);
					userDemoNo = 20;
				} else {
					buttonCanceledSound.play();
				}
			
			} else 	if(userDemoNo == 20){
				if(pButtonSprite.getTag() == 10000002){
					buttonPressedSound.play();
					unitDetailIcon.detachSelf();
					// The arrow is detached before partyChangeExe. This branch does not advance
					// userDemoNo.
					partyChangeExe(pButtonSprite.getTag() - THRESHOLD1);
				} else {
					buttonCanceledSound.play();
				}
			} else 	if(userDemoNo == 21){
				if(pButtonSprite.getTag() == BUTTON_TUTORIAL_6){
					buttonPressedSound.play();
					// Step 21 restores the bottom menu, returns to the area map and leaves
					// tutorial mode.
					confirmBoxClose(false);
					menuBottomStart();
					menuPartyClose();
					menuAreaOpen(true);
					menuTutorialOpenFlg = false;
				} else {
					buttonCanceledSound.play();
				}
			
			} else 	if(pButtonSprite.getTag() == BUTTON_TUTORIAL_1){
				confirmBoxClose(false);
				pageMoveSound.play();
				confirmBoxOpen("\n\n\n\n"
						+"それから程なくして、"
						+"\n少女達も行動を始めます。"
						+"\n\n物見遊山へ出掛ける者。"
						+"\n便乗して騒ぎ出す者。"
						+"\nそしていつも通り"
						+"\n異変解決へと乗り出す巫女達。"
						+"\n\n後に「異想異変」と呼ばれる、"
						+"\nちょっと難儀なトラブルが"
						+"\n幻想郷で幕を開けます。"
						, BUTTON_TUTORIAL_2, BUTTON_TUTORIAL_2, false);
			} else 	if(pButtonSprite.getTag() == BUTTON_TUTORIAL_2){
				// Tag 82 ends the opening story. The map sprite is removed and step 1 starts with
				// the initial unit selection.
				buttonPressedSound.play();
				confirmBoxClose(false);
				areaMap.detachSelf();
				userDemoNo = 1;
				initialUnitSelectOpen();
			} else 	if(pButtonSprite.getTag() == BUTTON_TUTORIAL_4){
				// Tag 84 starts the item tutorial at step 12. Tag 85 starts the party tutorial at
				// step 18.
				buttonPressedSound.play();
				confirmBoxClose(false);
				userDemoNo = 12;
				areaMap.detachSelf();
				menuAreaOpen(true);
				menuBottomStart();
			} else 	if(pButtonSprite.getTag() == BUTTON_TUTORIAL_5){
				buttonPressedSound.play();
				confirmBoxClose(false);
				userDemoNo = 18;
				menuBottomStart();
			} else {
				buttonCanceledSound.play();
			}
		} else if (userNameChangeConfirmFlg){
			if(pButtonSprite.getTag() == ACT_TAG1){
				buttonPressedSound.play();
				userNameChange(true);
			} else if(pButtonSprite.getTag() == 1001){
				buttonCanceledSound.play();
				userNameChange(false);
			}
		} else if (unitNameChangeConfirmFlg){
			if(pButtonSprite.getTag() == ACT_TAG1){
				buttonPressedSound.play();
				unitNameChange(true);
			} else if(pButtonSprite.getTag() == 1001){
				buttonCanceledSound.play();
				unitNameChange(false);
			}
		} else 	if(menuNewMemberSelectConfirmFlg){
			// Scrolls through candidates, then reopens the confirmation for targetId without the
			// true argument.
			if(pButtonSprite.getTag() == BUTTON_LEFT  || pButtonSprite.getTag() == BUTTON_RIGHT ){
				pageMoveSound.play();
				menuNewMemberSelectConfirmClose();
				menuNewMemberSelectConfirmScroll(pButtonSprite.getTag());
				menuNewMemberSelectConfirmOpen(targetId, false, targetTicketId);
			} else if (pButtonSprite.getTag() == 10000000){
				buttonCanceledSound.play();
				menuNewMemberSelectConfirmClose();
				menuNewMemberSelectOpen();
			} else if (pButtonSprite.getTag() == 20000000){
				buttonPressedSound.play();
				menuNewMemberSelectConfirmClose();
				menuItemListOpen();
			} else if (THRESHOLD1 < pButtonSprite.getTag() && pButtonSprite.getTag() < THRESHOLD2){
				buttonPressedSound.play();
				menuNewMemberSelectConfirmClose();
				menuNewMemberSelectConfirmOpen(pButtonSprite.getTag()-THRESHOLD1, true, targetTicketId);
			} else if (THRESHOLD2 < pButtonSprite.getTag() && pButtonSprite.getTag() < THRESHOLD3){
				buttonPressedSound.play();
				menuNewMemberSelectConfirmClose();
				menuNewMemberSkillConfirmOpen(pButtonSprite.getTag()-THRESHOLD2);
			} else if (THRESHOLD3 < pButtonSprite.getTag() && pButtonSprite.getTag() < THRESHOLD4){
				buttonPressedSound.play();
				scoutImg++;
				menuNewMemberSelectConfirmClose();
				menuNewMemberSelectConfirmOpen(pButtonSprite.getTag()-THRESHOLD3, false, targetTicketId);
			}
		} else 	if(menuNewMemberSkillConfirmFlg){
			if(pButtonSprite.getTag() == BUTTON_LEFT  || pButtonSprite.getTag() == BUTTON_RIGHT ){
				pageMoveSound.play();
				menuNewMemberSkillConfirmClose();
				menuNewMemberSelectConfirmScroll(pButtonSprite.getTag());
				menuNewMemberSkillConfirmOpen(targetId);
			} else if (THRESHOLD2 < pButtonSprite.getTag() && pButtonSprite.getTag() < THRESHOLD3){
				buttonPressedSound.play();
				menuNewMemberSkillConfirmClose();
				// Toggles the scout page between 0 and 1 on each press.
				if(listPageScout == 0){
					listPageScout = 1;
				} else {
					listPageScout = 0;
				}
				menuNewMemberSkillConfirmOpen(pButtonSprite.getTag()-THRESHOLD2);
			} else if (THRESHOLD1 < pButtonSprite.getTag() && pButtonSprite.getTag() < THRESHOLD2){
				buttonPressedSound.play();
				menuNewMemberSkillConfirmClose();
				menuNewMemberSelectConfirmOpen(pButtonSprite.getTag()-THRESHOLD1, false, targetTicketId);
			}
		} else 	if(menuUniqueSkillDataFlg){
			if(pButtonSprite.getTag() == BUTTON_LEFT  || pButtonSprite.getTag() == BUTTON_RIGHT ){
				pageMoveSound.play();
				menuUniqueSkillDataClose();
				menuUnitScroll(pButtonSprite.getTag());
				menuUniqueSkillDataOpen();
			} else if (pButtonSprite.getTag()==ACT_TAG1){
				buttonPressedSound.play();
				menuUniqueSkillDataClose();
				// menuUnitBackPage picks the return screen: 1 unit detail, 2 skill list, 3 party
				// change. Other values open nothing.
				if(menuUnitBackPage == 1){
					menuUnitDetailOpen();
				} else if(menuUnitBackPage == 2){
					menuSkillListOpen(true);
				} else if(menuUnitBackPage == 3){
					menuPartyChangeOpen();
				}
			}
		} else 	if(menuSkillLearnConfirmFlg){
			if (pButtonSprite.getTag()==ACT_TAG1){
				buttonCanceledSound.play();
				menuSkillLearnConfirmClose();
				menuSkillListOpen(true);
			} else if(THRESHOLD1 < pButtonSprite.getTag() ){
				unitGrowSound.play();
				menuSkillLearnExe(pButtonSprite.getTag()-THRESHOLD1);
				menuSkillLearnConfirmClose();
				menuSkillListOpen(true);
			}
		} else 	if(menuSkillLvupConfirmFlg){
			if(pButtonSprite.getTag() == 1001){
				unitGrowSound.play();
				menuSkillLvupExe();
				menuSkillLvupConfirmClose();
				menuSkillListOpen(true);
			} else if(pButtonSprite.getTag() == ACT_TAG1 ){
				buttonCanceledSound.play();
				menuSkillLvupConfirmClose();
				menuSkillListOpen(true);
			} else if(pButtonSprite.getTag() == 1002 ){
				buttonPressedSound.play();
				menuSkillLvupConfirmClose();
				menuSkillLvupMaxConfirmOpen();
			}
		} else 	if(menuSkillLvupMaxConfirmFlg){
		if(pButtonSprite.getTag() == 1001){
			unitGrowSound.play();
			menuSkillLvupMaxExe();
			menuSkillLvupMaxConfirmClose();
			menuSkillListOpen(true);
		} else if(pButtonSprite.getTag() == ACT_TAG1 ){
			buttonCanceledSound.play();
			menuSkillLvupMaxConfirmClose();
			menuSkillListOpen(true);
		}
	} else 	if(menuSkillGrowConfirmFlg){
			if(pButtonSprite.getTag() == 1001){
				unitGrowSound.play();
				menuSkillGrowExe();
				menuSkillGrowConfirmClose();
				menuSkillListOpen(true);
			} else if(pButtonSprite.getTag() == ACT_TAG1 ){
				buttonCanceledSound.play();
				menuSkillGrowConfirmClose();
				menuSkillListOpen(true);
			}
		} else 	if(menuSkillDeleteConfirmFlg){
			if(pButtonSprite.getTag() == 1001){
				buttonPressedSound.play();
				menuSkillDeleteExe();
				menuSkillDeleteConfirmClose();
				// After deletion the list reopens at page 1 with no skill selected.
				listPageSub = 1;
				targetSkillId = 0;
				menuSkillListOpen(true);
			} else if(pButtonSprite.getTag() == ACT_TAG1 ){
				buttonCanceledSound.play();
				menuSkillDeleteConfirmClose();
				menuSkillListOpen(true);
			}
		} else 	if(menuSkillDownConfirmFlg){
			if(pButtonSprite.getTag() == 1001){
				unitGrowSound.play();
				menuSkillDownExe();
				menuSkillDownConfirmClose();
				targetSkillId = 0;
				menuSkillListOpen(true);
			} else if(pButtonSprite.getTag() == ACT_TAG1 ){
				buttonCanceledSound.play();
				menuSkillDownConfirmClose();
				menuSkillListOpen(true);
			}
		} else 	if(menuUnitItemConfirmOpenFlg){
			if(pButtonSprite.getTag() == 10000000){
				buttonCanceledSound.play();
				menuUnitItemConfirmClose();
				menuUnitItemOpen();
			} else if (THRESHOLD1 < pButtonSprite.getTag()){
				unitGrowSound.play();
				menuUnitItemExe(pButtonSprite.getTag()-THRESHOLD1);
				menuUnitItemConfirmClose();
				menuUnitItemOpen();
			}
		} else 	if(menuEquipListOpenFlg){
			if(pButtonSprite.getTag() == BUTTON_LEFT  || pButtonSprite.getTag() == BUTTON_RIGHT ){
				pageMoveSound.play();
				menuUnitEquipListClose();
				if(pButtonSprite.getTag() == BUTTON_LEFT){
					listPageSub--;
					// Page counters are 1-based and wrap at both ends. listPageSubMax must be at
					// least 1, or stepping back from page 1 leaves the counter at 0.
					if(listPageSub < 1){
						listPageSub = listPageSubMax;
					}
				} else{
					listPageSub++;
					if(listPageSubMax < listPageSub){
						listPageSub = 1;
					}
				}
				menuUnitEquipListOpen();
			} else if (pButtonSprite.getTag()==ACT_TAG1){
				buttonCanceledSound.play();
				menuUnitEquipListClose();
				menuUnitSelectOpen(true);
			}
		} else 	if(menuSkillListOpenFlg){
			if(pButtonSprite.getTag() == BUTTON_LEFT  || pButtonSprite.getTag() == BUTTON_RIGHT ){
				pageMoveSound.play();
				menuUnitSkillListClose();
				if(pButtonSprite.getTag() == BUTTON_LEFT){
					listPageSub--;
					if(listPageSub < 1){
						listPageSub = listPageSubMax;
					}
				} else{
					listPageSub++;
					if(listPageSubMax < listPageSub){
						listPageSub = 1;
					}
				}
				menuUnitSkillListOpen();
			} else if (pButtonSprite.getTag()==ACT_TAG1){
				buttonCanceledSound.play();
				menuUnitSkillListClose();
				menuUnitSelectOpen(true);
			}
		// ユニットステータスリスト画面
		} else 	if(menuStatusListOpenFlg){
			if(pButtonSprite.getTag() == BUTTON_LEFT  || pButtonSprite.getTag() == BUTTON_RIGHT ){
				pageMoveSound.play();
				menuUnitStatusListClose();
				if(pButtonSprite.getTag() == BUTTON_LEFT){
					listPage--;
					if(listPage < 1){
						listPage = listPageMax;
					}
				} else{
					listPage++;
					if(listPageMax < listPage){
						listPage = 1;
					}
				}
				menuUnitStatusListOpen();
			} else if (pButtonSprite.getTag()==ACT_TAG1){
				buttonCanceledSound.play();
				menuUnitStatusListClose();
				// Back page 1 returns to unit selection. Any other value returns to party change,
				// which sets 2.
				if(menuUnitBackPage == 1){
					menuUnitSelectOpen(true);
				} else {
					menuPartyChangeOpen();
				}
			}
			// ユニットプロフィールリスト画面
		} else 	if(menuUnitProfileOpenFlg){
			if(pButtonSprite.getTag() == BUTTON_LEFT  || pButtonSprite.getTag() == BUTTON_RIGHT ){
				pageMoveSound.play();
				menuUnitProfileClose();
				if(pButtonSprite.getTag() == BUTTON_LEFT){
					listPageSub--;
					if(listPageSub < 1){
						listPageSub = listPageSubMax;
					}
				} else{
					listPageSub++;
					if(listPageSubMax < listPageSub){
						listPageSub = 1;
					}
				}
				menuUnitProfileOpen();
			} else if (pButtonSprite.getTag()==ACT_TAG1){
				buttonCanceledSound.play();
				menuUnitProfileClose();
				menuUnitDetailOpen();
			}
		} else 	if(menuEquipRemoveConfirmOpenFlg){
			// Any tag other than 2001 counts as no. The dialog always closes and unit detail
			// reopens.
			if(pButtonSprite.getTag() == 2001){
				buttonPressedSound.play();
				menuUnitEquipRemoveExe();
			} else {
				buttonCanceledSound.play();
			}
			confirmBoxClose(true);
			menuEquipRemoveConfirmOpenFlg = false;
			menuUnitDetailOpen();
		// パーティー編成解除確認
		}else 	if(menuPartyRemoveConfirmOpenFlg){
			// Any tag other than 2001 counts as no. The dialog closes and the party screen reopens
			// either way.
			if(pButtonSprite.getTag() == 2001){
				buttonPressedSound.play();
				menuPartyRemoveExe();
			} else {
				buttonCanceledSound.play();
			}
			confirmBoxClose(true);
			menuPartyRemoveConfirmOpenFlg = false;
			menuPartyOpen(false);
		} else 	if(menuQuestStopConfirmFlg){
			if(pButtonSprite.getTag() == ACT_TAG1){
				buttonPressedSound.play();
				menuQuestStopConfirmFlg = false;
				confirmBoxClose(true);
				menuQuestStopExe();
				menuQuestOpen(true);
			} else if (pButtonSprite.getTag()==1001){
				buttonCanceledSound.play();
				menuQuestStopConfirmFlg = false;
				confirmBoxClose(true);
				menuQuestOpen(true);
			}		
		} else 	if(menuQuestConfirmFlg){
			if(pButtonSprite.getTag() == BUTTON_LEFT  || pButtonSprite.getTag() == BUTTON_RIGHT ){
				buttonPressedSound.play();
				menuQuestConfirmClose();
				if(pButtonSprite.getTag() == BUTTON_LEFT){
					userDifficult--;
					if(userDifficult < 1){
						userDifficult = DIFFICULT_MAX_NO;
					}
				} else if(pButtonSprite.getTag() == BUTTON_RIGHT){
					userDifficult++;
					if(DIFFICULT_MAX_NO < userDifficult){
						userDifficult = 1;
					}
				}
				sql = "UPDATE user_t"
						+" SET"
						+" user_difficult= "+userDifficult;
				db.execSQL(sql);
				menuQuestConfirmOpen();
			} else if (pButtonSprite.getTag() == ACT_TAG1){
				buttonCanceledSound.play();
				menuQuestConfirmClose();
				menuQuestOpen(false);
			} else if (pButtonSprite.getTag() == 1001){
				// Tag 1001 starts the quest without playing a press sound.
				menuQuestConfirmClose();
				menuQuestStart();
			} else if (pButtonSprite.getTag() == 1002){
					buttonPressedSound.play();
				// Closes the generic box and clears the quest confirm flag itself before going
				// back to the quest list.
				confirmBoxClose(false);
				menuQuestConfirmFlg = false;
				menuQuestOpen(false);
			} else if (pButtonSprite.getTag()==1003){
				buttonPressedSound.play();
				// The training rate steps 0, 3, 5, 10, 30, 50, 100 and back to 0. Any value
				// outside this list also becomes 0.
				if(trainingRate ==0){
					trainingRate = 3;
				} else if (trainingRate ==3){
					trainingRate = 5;
				} else if (trainingRate ==5){
					trainingRate = 10;
				} else if (trainingRate ==10){
					trainingRate = 30;
				} else if (trainingRate ==30){
					trainingRate = 50;
				} else if (trainingRate ==50){
					trainingRate = 100;
				} else {
					trainingRate = 0;
				}
				menuQuestConfirmClose();
				menuQuestConfirmOpen();
			} else if (pButtonSprite.getTag()==1011 || pButtonSprite.getTag()==1012){
					pageMoveSound.play();
				menuQuestConfirmClose();
				if(pButtonSprite.getTag() == 1011){
					partyNo--;
					// Party numbers wrap within 1 to 20.
					if(partyNo < 1){
						partyNo = PARTY_LIMIT;
					}
				} else{
					partyNo++;
					if(PARTY_LIMIT < partyNo){
						partyNo = 1;
					}
				}
				// commit writes the preference synchronously before the confirm screen is redrawn.
				editor.putInt("partyNo", partyNo);
				editor.commit();
				menuQuestConfirmOpen();
			} else if (pButtonSprite.getTag()==1013 || pButtonSprite.getTag()==1014){
					pageMoveSound.play();
					menuQuestConfirmClose();
					if(pButtonSprite.getTag() == 1013){
						// Jumps ten parties and wraps within 1 to 20: 3 - 10 = -7 becomes 13, and
						// 15 + 10 = 25 becomes 5.
						partyNo-=10;
						if(partyNo < 1){
							partyNo+=PARTY_LIMIT;
						}
					} else{
						partyNo+=10;
						if(PARTY_LIMIT < partyNo){
							partyNo-=PARTY_LIMIT;
						}
					}
					editor.putInt("partyNo", partyNo);
					editor.commit();
					menuQuestConfirmOpen();
			}
		} else if (menuHelpDetailOpenFlg){
			if(pButtonSprite.getTag() == ACT_TAG1){
				buttonCanceledSound.play();
				menuHelpDetailClose();
				menuHelpOpen();
			} else if (pButtonSprite.getTag() == BUTTON_LEFT || pButtonSprite.getTag() == BUTTON_RIGHT ){
				menuHelpDetailClose();
				pageMoveSound.play();
				if(pButtonSprite.getTag() == BUTTON_LEFT){
					listPage--;
					if(listPage < 1){
						listPage = listPageMax;
					}
				} else{
					listPage++;
					if(listPageMax < listPage){
						listPage = 1;
					}
				}
				menuHelpDetailOpen();
			}
		}else if (menuHelpLinkOpenFlg){
			if(pButtonSprite.getTag() == ACT_TAG1){
				buttonCanceledSound.play();
				confirmBoxClose(true);
				menuHelpLinkOpenFlg = false;
				menuHelpOpen();
			} else if (THRESHOLD1 < pButtonSprite.getTag()){
				buttonPressedSound.play();
				confirmBoxClose(true);
				menuHelpLinkOpenFlg = false;
				menuHelpOpen();
				// Only help entry 106 has an external page. Other ids just close the dialog and
				// return to help.
				if(pButtonSprite.getTag()-THRESHOLD1 == HELP_BUTTON_6){
					getBaseActivity().browserStart("http://www.studio.example/thd/news_VerUnit.html");
				}
			}
		}else if (menuShopDetailOpenFlg){
			if(pButtonSprite.getTag() == ACT_TAG1){
				buttonCanceledSound.play();
				menuShopConfirmClose();
				menuShopBuyOpen();
			} else if (pButtonSprite.getTag() == 1001){
				buttonPressedSound.play();
				menuShopConfirmClose();
				itemBuyExe();
			}
		}else if (menuItemSaleOpenFlg){
			if(pButtonSprite.getTag() == ACT_TAG1){
				buttonCanceledSound.play();
				itemSaleConfirmClose();
				menuShopSaleOpen();
			} else if (pButtonSprite.getTag() == 1001){
				// Tags 1001 and 1002 play no sound here.
				itemSaleConfirmClose();
				itemSaleExe();
			} else if (pButtonSprite.getTag() == 1002){
				itemSaleConfirmClose();
				itemSaleAllConfirm();
			}
		}else if (menuItemSaleAllOpenFlg){
			if(pButtonSprite.getTag() == ACT_TAG1){
				// Tag 1000 is yes and runs the bulk sale. Tag 2000 is no and returns to the sale
				// list.
				buttonPressedSound.play();
				confirmBoxClose(true);
				menuItemSaleAllOpenFlg = false;
				itemSaleAllExe();
			} else if (pButtonSprite.getTag() == ACT_TAG2){
				buttonCanceledSound.play();
				confirmBoxClose(true);
				menuItemSaleAllOpenFlg = false;
				menuShopSaleOpen();
			}
		}else if (menuTradeDetailOpenFlg){
			if(pButtonSprite.getTag() == ACT_TAG1){
				buttonCanceledSound.play();
				menuItemTradeConfirmClose();
				menuItemTradeOpen();
			} else if (pButtonSprite.getTag() == 1001){
				buttonPressedSound.play();
				menuItemTradeConfirmClose();
				menuItemTradeExe();
			}
		// アイテム使用ボタン
		}else if (menuItemDetailOpenFlg){
			if(pButtonSprite.getTag() == 10000000){
				buttonCanceledSound.play();
				menuItemDetailClose();
				menuItemListOpen();
			} else if ((THRESHOLD1 < pButtonSprite.getTag()) && pButtonSprite.getTag() < THRESHOLD2){
				buttonPressedSound.play();
				menuItemDetailClose();
				targetId = pButtonSprite.getTag() - THRESHOLD1;
				menuItemExe();
			} else if (pButtonSprite.getTag()==20000000){
				itemUseSound.play();
                menuItemDetailClose();
				menuAllApHeal();
			} else if ((THRESHOLD3 < pButtonSprite.getTag()) && pButtonSprite.getTag() < THRESHOLD4){
				buttonPressedSound.play();
				// The detail is closed and reopened with the same id so the new protect state is
				// drawn.
				menuItemProtect(pButtonSprite.getTag() - THRESHOLD3);
				menuItemDetailClose();
				menuItemDetailOpen(pButtonSprite.getTag() - THRESHOLD3);
			} else if (THRESHOLD4 < pButtonSprite.getTag()){
				buttonPressedSound.play();
				menuItemDetailClose();
				menuItemTrashExe(pButtonSprite.getTag() - THRESHOLD4, false);
			}
		}else if (menuItemTrashConfirmFlg){
			if(pButtonSprite.getTag() == 10000000){
				buttonCanceledSound.play();
				menuItemTrashConfirmClose();
				menuItemOpen();
			} else if (THRESHOLD2 < pButtonSprite.getTag()){
				buttonCanceledSound.play();
				menuItemTrashConfirmClose();
				menuItemDetailOpen(pButtonSprite.getTag() - THRESHOLD2);
			} else if (THRESHOLD1 < pButtonSprite.getTag()){
				buttonPressedSound.play();
				menuItemTrashConfirmClose();
				menuItemTrashExe(pButtonSprite.getTag() - THRESHOLD1, true);
			}
			
		}else if (menuDailyLoginFlg){
			// Tag 99999996 closes the login notice. It returns to the area map when menuMode is 2,
			// otherwise to options. Tags 1000 and 1001 only play a sound.
			if(pButtonSprite.getTag() == DAILY_BONUS_OK_TAG){
				buttonPressedSound.play();
				confirmBoxClose(true);
				menuDailyLoginFlg = false;
				hideAds3();
				if(menuMode == MENU_MODE_QUEST_AREA){
					menuAreaOpen(true);
				} else {
					menuOptionOpen();
				}
			} else if(pButtonSprite.getTag() == ACT_TAG1){
				buttonPressedSound.play();
				
			} else if(pButtonSprite.getTag() == 1001){
				buttonPressedSound.play();
			}
			
		}else if (clearResultLogSaveFlg){
			if(pButtonSprite.getTag() == RESULT_LOG_OK_TAG){
				buttonPressedSound.play();
				confirmBoxClose(false);
				clearResultLogSaveFlg = false;
				menuOptionOpen();
			}
			
		}else if (confirmBoxOpenFlg){
			if(pButtonSprite.getTag() == ACT_TAG1){
				buttonPressedSound.play();
				confirmBoxClose(false);
				menuOptionOpen();
			} else if(pButtonSprite.getTag() == ACT_TAG2){
				buttonPressedSound.play();
				confirmBoxClose(false);
				menuConfigOpen();
			} else if(pButtonSprite.getTag() == ACT_TAG3){
				buttonPressedSound.play();
				confirmBoxClose(false);
				menuItemOpen();
			} else if(pButtonSprite.getTag() == 3001){
				buttonPressedSound.play();
				confirmBoxClose(false);
				menuShopSaleOpen();
			}
		}else if (pButtonSprite.getTag()==BUTTON_SORT){
					buttonPressedSound.play();
			sortChange();
			// メニューボタン--------------------------------------------------
		} else if (pButtonSprite.getTag()<MENU_MODE_MAX){
			// Until tutorial step 4 the bottom menu is locked and only plays the cancel sound.
			if(userDemoNo < 4){
				buttonCanceledSound.play();
			} else {
				buttonPressedSound.play();
				switch (menuMode){
				// The case chosen here follows the old menuMode, so each screen closes itself
				// before the switch.
				case MENU_MODE_QUEST:	allFlgReset();	menuQuestClose();				break;
				case MENU_MODE_QUEST_AREA:	allFlgReset();	menuAreaClose();				break;
				case MENU_MODE_QUEST_SHOP:	allFlgReset();	menuShopClose();				break;
				case MENU_MODE_QUEST_UNIT:	allFlgReset();	menuNewMemberSelectClose();		break;
				case MENU_MODE_QUEST_SHOP_BUY:	allFlgReset();	menuShopBuyClose();				break;
				case MENU_MODE_QUEST_SHOP_SALE:	allFlgReset();	menuShopSaleClose();			break;
				case MENU_MODE_QUEST_SHOP_TRADE:	allFlgReset();	menuItemTradeClose();			break;
		
				case MENU_MODE_UNIT_DETAIL: allFlgReset(); menuUnitDetailClose();	break;
				case MENU_MODE_UNIT_SELECT: allFlgReset(); menuUnitSelectClose();	break;
				case MENU_MODE_UNIT_EQUIP: allFlgReset(); menuEquipSelectClose();	break;
				case MENU_MODE_UNIT_SKILL: allFlgReset(); menuSkillListClose();	break;
				case MENU_MODE_UNIT_ITEM: allFlgReset(); menuUnitItemClose();	break;
				case MENU_MODE_UNIT_WAIT: allFlgReset(); menuUnitWaitReturnClose();	break;
				
				case MENU_MODE_ITEM: allFlgReset(); menuItemClose();		break;
				case MENU_MODE_ITEM_LIST: allFlgReset(); menuItemListClose();	break;
				case MENU_MODE_PARTY: allFlgReset(); menuPartyClose();		break;
				case MENU_MODE_PARTY_CHANGE: allFlgReset(); menuPartyChangeClose();	break;
				case MENU_MODE_OPTION: allFlgReset();	menuOptionClose();				break;
				case MENU_MODE_OPTION_HELP: allFlgReset();	menuHelpClose();				break;
				case MENU_MODE_OPTION_CONFIG: allFlgReset();	menuConfigClose();				break;
				case MENU_MODE_OPTION_DATA: allFlgReset();	menuDataClose();				break;
				default:															break;
				}
				// menuMode changes only after the old screen is closed. A tag with no case below
				// still becomes menuMode, but nothing opens for it.
				menuMode = pButtonSprite.getTag();
				switch (pButtonSprite.getTag()){
				case MENU_MODE_QUEST:		menuQuestOpen(true);			break;
				case MENU_MODE_QUEST_AREA:		menuAreaOpen(true);				break;
				case MENU_MODE_UNIT_SELECT:	targetUserUnitId = 0;	menuUnitSelectOpen(true);	break;
				case MENU_MODE_ITEM:	menuItemOpen();					break;
				case MENU_MODE_PARTY:	listPage = 1;	menuPartyOpen(true);					break;	
				case MENU_MODE_OPTION:	menuOptionOpen();				break;
				default:															break;
				}
			}
		} else if (menuMode == MENU_MODE_QUEST_AREA){
			// エリア選択-----------------------------------------------------------------------------------------------------
			if(pButtonSprite.getTag()==ACT_TAG1){
				buttonPressedSound.play();
				menuAreaClose();
				timeStampCheck();
			} else if (ACT_TAG1 < pButtonSprite.getTag() && pButtonSprite.getTag()<ACT_TAG2){
				pageMoveSound.play();
				menuAreaClose();
				areaSelect = pButtonSprite.getTag()-ACT_TAG1;
				editor.putInt("areaSelect", areaSelect);
				editor.commit();
				menuAreaOpen(true);
			} else if (THRESHOLD1 <= pButtonSprite.getTag()){
						buttonPressedSound.play();
				menuAreaClose();
				fieldSelect = pButtonSprite.getTag()-THRESHOLD1;
				menuQuestOpen(true);
			}
		// ダンジョン決定-----------------------------------------------------------------------------------------------------
		} else if (menuMode == MENU_MODE_QUEST){
			if(pButtonSprite.getTag() == BUTTON_LEFT  || pButtonSprite.getTag() == BUTTON_RIGHT ){
				pageMoveSound.play();
				menuQuestClose();
				if(pButtonSprite.getTag() == BUTTON_LEFT){
					stageSelect--;
					if(stageSelect < 1){
						stageSelect = stageSelectMax;
					}
				} else{
					stageSelect++;
					if(stageSelectMax < stageSelect){
						stageSelect = 1;
					}
				}
				editor.putInt("stageSelect", stageSelect);
				editor.commit();
				menuQuestOpen(true);
			} else if (pButtonSprite.getTag()==ACT_TAG1){
					buttonPressedSound.play();
				menuQuestClose();
				menuAreaOpen(true);
			} else if (THRESHOLD1 < pButtonSprite.getTag()){
					buttonPressedSound.play();
				menuQuestClose();
				// questSelect keeps the whole tag including its 10000000 offset, unlike
				// fieldSelect. shopMode and listPageSub are reset before menuQuestCheck.
				questSelect = pButtonSprite.getTag() ;
				shopMode = 0;
				listPageSub = 1;
				menuQuestCheck();

			}
		// ユニット選択----------------------------------------------------------------------------------------------------------------
		} else if (menuMode == MENU_MODE_UNIT_SELECT) {
			if(pButtonSprite.getTag() == BUTTON_LEFT  || pButtonSprite.getTag() == BUTTON_RIGHT ){
				pageMoveSound.play();
				menuUnitSelectClose();
				if(pButtonSprite.getTag() == BUTTON_LEFT){
					listPageUnit--;
					if(listPageUnit < 1){
						listPageUnit = listPageUnitMax;
					}
				} else{
					listPageUnit++;
					if(listPageUnitMax < listPageUnit){
						listPageUnit = 1;
					}
				}
				menuUnitSelectOpen(true);
			} else if (pButtonSprite.getTag()==1001){
					buttonPressedSound.play();
				menuUnitSelectClose();
				listPageSub = 1;
				menuUnitEquipListOpen();
			} else if (pButtonSprite.getTag()==1002){
					buttonPressedSound.play();
				menuUnitSelectClose();
				listPageSub = 1;
				menuUnitSkillListOpen();

			} else if (pButtonSprite.getTag()==1003){
					buttonPressedSound.play();
				menuUnitSelectClose();
				menuUnitBackPage = 1;
				menuUnitStatusListOpen();	
				// 絞込切替--------------------------------------------------------------------
			} else if (pButtonSprite.getTag()==1011){
					buttonPressedSound.play();
				menuUnitSelectClose();
				// The filter cycles 1, 2. A stored 0 becomes 1 on the first press.
				unitRefineList++;
				if(REFINE_MAX_NO < unitRefineList){
					unitRefineList = 1;
				}
				editor.putInt("unitRefineList", unitRefineList);
				editor.commit();
				menuUnitSelectOpen(true);
			} else if (THRESHOLD1 <= pButtonSprite.getTag()){
						buttonPressedSound.play();
				menuUnitSelectClose();
				targetUserUnitId = pButtonSprite.getTag()-THRESHOLD1;
				menuUnitDetailOpen();
			}
		// ユニット詳細----------------------------------------------------------------------------------------------------------------
		} else if (menuMode == MENU_MODE_UNIT_DETAIL) {
			if(pButtonSprite.getTag() == BUTTON_LEFT  || pButtonSprite.getTag() == BUTTON_RIGHT ){
				pageMoveSound.play();
				menuUnitDetailClose();
				menuUnitScroll(pButtonSprite.getTag());
				menuUnitDetailOpen();
			} else if((ACT_TAG1 < pButtonSprite.getTag()) && pButtonSprite.getTag() < 1010){
						buttonPressedSound.play();
				targetEquip = pButtonSprite.getTag()-ACT_TAG1;
				menuUnitDetailClose();
				listPageEquip = 1;
				menuEquipBackPage = 1;
				menuEquipSelectOpen();
			} else if (pButtonSprite.getTag()==1011){
					buttonPressedSound.play();
				menuUnitDetailClose();
				unitNameInputDialogBuilder();
			} else if (pButtonSprite.getTag()==1012){
						buttonPressedSound.play();
				menuUnitDetailClose();
				favoriteChangeExe();
				menuUnitDetailOpen();
			} else if (pButtonSprite.getTag()==2001){
					buttonPressedSound.play();
				menuUnitDetailClose();
				listPageSub = 1;
                targetSkillId = 0;
				menuSkillListOpen(false);
			} else if (pButtonSprite.getTag()==2002){
					buttonPressedSound.play();
				menuUnitImgChange();
			} else if (pButtonSprite.getTag()==2003){
					buttonPressedSound.play();
				menuUnitDetailClose();
				listPageSub = 1;
				menuUnitItemOpen();
			} else if (pButtonSprite.getTag()==2004){
						buttonPressedSound.play();
				menuUnitDetailClose();
				menuUniqueSkillDataOpen();
			} else if (pButtonSprite.getTag()==2005){
					buttonPressedSound.play();
				menuUnitDetailClose();
				menuEquipRemoveConfirmOpen();

			} else if (pButtonSprite.getTag()==2006){
				buttonPressedSound.play();
				menuUnitDetailClose();
				listPageSub = 1;
				menuUnitProfileOpen();

			} else if (pButtonSprite.getTag()==2007){
				buttonPressedSound.play();
				menuUnitDetailClose();
				// Tags 2006 and 2007 open the profile at page 1 and page 2.
				listPageSub = 2;
				menuUnitProfileOpen();
			}else if (pButtonSprite.getTag()==2009){
					buttonCanceledSound.play();
				menuUnitDetailClose();
				menuUnitSelectOpen(true);
			}
		// 装備選択--------------------------------------------------------------------------------------------------------------------
		} else if (menuMode == MENU_MODE_UNIT_EQUIP){
			if(pButtonSprite.getTag() == BUTTON_LEFT  || pButtonSprite.getTag() == BUTTON_RIGHT ){
				pageMoveSound.play();
				menuEquipSelectClose();
				if(pButtonSprite.getTag() == BUTTON_LEFT){
					listPageEquip--;
					if(listPageEquip < 1){
						listPageEquip = listPageEquipMax;
					}
				} else{
					listPageEquip++;
					if(listPageEquipMax < listPageEquip){
						listPageEquip = 1;
					}
				}
				menuEquipSelectOpen();
			} else if (pButtonSprite.getTag()==ACT_TAG1){
					buttonCanceledSound.play();
				menuEquipSelectClose();
				// Back page 1 returns to unit detail and 2 to the party screen. Any other value
				// opens nothing.
				if(menuEquipBackPage  == 1){
					menuUnitDetailOpen();
				} else if(menuEquipBackPage  == 2){
					menuPartyOpen(true);
				}
			} else if (pButtonSprite.getTag()==ACT_TAG2){
					buttonPressedSound.play();
				menuItemDetailRefleshNg();
			} else if (THRESHOLD1 < pButtonSprite.getTag() && pButtonSprite.getTag() < THRESHOLD2){
						buttonPressedSound.play();
				menuItemDetailReflesh(pButtonSprite.getTag()-THRESHOLD1);
			} else if (pButtonSprite.getTag()==1001){
					// Tag 1001 zeroes targetEquipId before menuEquipExe. Tag 1002 runs it with
					// whatever targetEquipId currently holds.
					targetEquipId = 0;
					buttonPressedSound.play();
				menuEquipSelectClose();
				menuEquipExe();
				if(menuEquipBackPage  == 1){
					menuUnitDetailOpen();
				} else if(menuEquipBackPage  == 2){
					menuPartyOpen(true);
				}
			} else if (pButtonSprite.getTag()==1002){
					buttonPressedSound.play();
				menuEquipSelectClose();
				menuEquipExe();
				if(menuEquipBackPage  == 1){
					menuUnitDetailOpen();
				} else if(menuEquipBackPage  == 2){
					menuPartyOpen(true);
				}
			}
		// スキル選択--------------------------------------------------------------------------------------------------------------------
		} else if (menuMode == MENU_MODE_UNIT_SKILL){
			if(pButtonSprite.getTag() == BUTTON_LEFT  || pButtonSprite.getTag() == BUTTON_RIGHT ){
				pageMoveSound.play();
				menuSkillListClose();
				if(pButtonSprite.getTag() == BUTTON_LEFT){
					listPageSub--;
					if(listPageSub < 1){
						listPageSub = listPageSubMax;
					}
				} else{
					listPageSub++;
					if(listPageSubMax < listPageSub){
						listPageSub = 1;
					}
				}
                // Changing the page drops the current skill selection.
                targetSkillId = 0;
				menuSkillListOpen(true);
			} else if (pButtonSprite.getTag()==ACT_TAG1){
					buttonCanceledSound.play();
				menuSkillListClose();
				menuUnitDetailOpen();
			} else if (pButtonSprite.getTag()==1001){
					buttonPressedSound.play();
				menuSkillListClose();
				menuSkillLvupConfirmOpen();
			} else if (pButtonSprite.getTag()==1002){
					buttonPressedSound.play();
				menuSkillListClose();
				menuSkillGrowConfirmOpen();
			} else if (pButtonSprite.getTag()==1003){
					buttonPressedSound.play();
				menuSkillListClose();
				menuSkillDeleteConfirmOpen();
			} else if (pButtonSprite.getTag()==1004){
					buttonPressedSound.play();
				menuSkillListClose();
				menuUniqueSkillDataOpen();
			}else if (pButtonSprite.getTag()==1005){
					buttonPressedSound.play();
				menuSkillListClose();
				menuSkillDownConfirmOpen();
			}else if (pButtonSprite.getTag()==1011 || pButtonSprite.getTag()==1012){
					pageMoveSound.play();
				menuSkillListClose();
				targetSkillId = 0;
				// Tags 1011 and 1012 move to the previous or next unit through menuUnitScroll,
				// using the page codes 91 and 92. targetSkillId was cleared, so no selection
				// carries over to the other unit.
				if(pButtonSprite.getTag() == 1011){
					menuUnitScroll(BUTTON_LEFT);
				} else{
					menuUnitScroll(BUTTON_RIGHT);
				}
				menuSkillListOpen(true);
			} else if (ACT_TAG2 < pButtonSprite.getTag() && pButtonSprite.getTag()<ACT_TAG3){
					buttonPressedSound.play();
				menuSkillListClose();
				menuSkillLearnConfirmOpen(pButtonSprite.getTag()-ACT_TAG2);
			} else if ((THRESHOLD1 < pButtonSprite.getTag()) && pButtonSprite.getTag()<THRESHOLD4){
					buttonPressedSound.play();
				menuSkillDetailReflesh(pButtonSprite.getTag()-THRESHOLD1);
			}
			// アイテム使用-----------------------------------------------------------------------------------------------------
        } else if (menuMode == MENU_MODE_UNIT_ITEM){
            if(pButtonSprite.getTag() == BUTTON_LEFT  || pButtonSprite.getTag() == BUTTON_RIGHT ){
                pageMoveSound.play();
                menuUnitItemClose();
                if(pButtonSprite.getTag() == BUTTON_LEFT){
                    listPageSub--;
                    if(listPageSub < 1){
                        listPageSub = listPageSubMax;
                    }
                } else{
                    listPageSub++;
                    if(listPageSubMax < listPageSub){
                        listPageSub = 1;
                    }
                }
                menuUnitItemOpen();
            } else if (pButtonSprite.getTag() == ACT_TAG1){
					buttonCanceledSound.play();
                menuUnitItemClose();
                menuUnitDetailOpen();
            } else if (THRESHOLD1 < pButtonSprite.getTag()){
                        buttonPressedSound.play();
                menuUnitItemClose();
                menuUnitItemConfirmOpen(pButtonSprite.getTag()-THRESHOLD1);
            }
		// 待機ユニット-----------------------------------------------------------------------------------------------------
        } else if (menuMode == MENU_MODE_UNIT_WAIT){
            if(pButtonSprite.getTag() == BUTTON_LEFT  || pButtonSprite.getTag() == BUTTON_RIGHT ){
                pageMoveSound.play();
				menuUnitWaitReturnClose();
				if(pButtonSprite.getTag() == BUTTON_LEFT){
					listPageSub--;
					if(listPageSub < 1){
						listPageSub = listPageSubMax;
                    }
				} else{
					listPageSub++;
					if(listPageSubMax < listPageSub){
						listPageSub = 1;
					}
				}
				menuUnitWaitReturnOpen();
			} else if (10000000 == pButtonSprite.getTag()){
					buttonCanceledSound.play();
				menuUnitWaitReturnClose();
				// Cancel reopens the shop after setting questSelect to 10010101.
				questSelect = 10010101;
				menuShopOpen();
			} else if ((THRESHOLD1 < pButtonSprite.getTag()&& pButtonSprite.getTag() < THRESHOLD2)){
						buttonPressedSound.play();
				menuUnitWaitReturnClose();
				// The list is closed and reopened after the return so it reflects the change.
				menuUnitWaitReturnExe(pButtonSprite.getTag()-THRESHOLD1);
				menuUnitWaitReturnOpen();
			}
		// パーティー表示設定--------------------------------------------------------------------------------------------------------------
		} else if (menuMode == MENU_MODE_PARTY){
			if(pButtonSprite.getTag() == BUTTON_LEFT  || pButtonSprite.getTag() == BUTTON_RIGHT ){
				pageMoveSound.play();
				menuPartyClose();
				if(pButtonSprite.getTag() == BUTTON_LEFT){
					partyNo--;
					if(partyNo < 1){
						partyNo = PARTY_LIMIT;
					}
				} else{
					partyNo++;
					if(PARTY_LIMIT < partyNo){
						partyNo = 1;
					}
				}
				editor.putInt("partyNo", partyNo);
				editor.commit();
				menuPartyOpen(false);
			} else if (pButtonSprite.getTag()==ACT_TAG1){
					buttonPressedSound.play();
				menuPartyClose();
				menuPartyRemoveConfirmOpenFlg = true;
				confirmBoxOpen("\nパーティー"+partyNo+"の編成を解除します。\nよろしいですか？", 2001, 2002, true);
			} else if (pButtonSprite.getTag()==2001 || pButtonSprite.getTag()==2002){
					pageMoveSound.play();
				menuPartyClose();
				if(pButtonSprite.getTag() == 2001){
					partyNo-=10;
					if(partyNo < 1){
						partyNo+=PARTY_LIMIT;
					}
				} else{
					partyNo+=10;
					if(PARTY_LIMIT < partyNo){
						partyNo-=PARTY_LIMIT;
					}
				}
				editor.putInt("partyNo", partyNo);
				editor.commit();
				menuPartyOpen(false);
			} else if (pButtonSprite.getTag()==BUTTON_CHANGE){
					buttonPressedSound.play();
				menuPartyClose();
				// The party display page cycles 1 to 3.
				listPageParty++;
				if(3 < listPageParty){
					listPageParty = 1;
				}
				menuPartyOpen(false);
			} else if (THRESHOLD1 <= pButtonSprite.getTag() && pButtonSprite.getTag() < THRESHOLD2){
						buttonPressedSound.play();
				partySortNo = pButtonSprite.getTag()-THRESHOLD1;
				menuPartyClose();
				menuPartyChangeOpen();
			} else if (THRESHOLD2 < pButtonSprite.getTag() && pButtonSprite.getTag() < THRESHOLD3){
						buttonPressedSound.play();
				menuPartyClose();
				menuEquipBackPage =2;
				targetUserUnitId = pButtonSprite.getTag()%1000000;
				// Decodes a packed tag of the form 2SUUUUUU. The low six digits are the user unit
				// id and the millions digit is the slot minus one. For 21000123 the unit id is 123
				// and the slot is (21000123 - 20000000 - 123) / 1000000 + 1 = 2. Unit ids must
				// stay below 1000000 and slots at most 10, or the tag leaves the 2xxxxxxx range
				// tested above.
				targetEquip = (pButtonSprite.getTag() - THRESHOLD2 - targetUserUnitId)/1000000 +1;
				menuEquipSelectOpen();
			} else if (THRESHOLD3 < pButtonSprite.getTag() && pButtonSprite.getTag() < THRESHOLD4){
						buttonPressedSound.play();
				menuPartyClose();
				targetUserUnitId = pButtonSprite.getTag()-THRESHOLD3;
				menuUnitDetailOpen();
			}
		// 編成変更--------------------------------------------------------------------------------------------------------------
        } else if (menuMode == MENU_MODE_PARTY_CHANGE){
            if(pButtonSprite.getTag() == BUTTON_LEFT  || pButtonSprite.getTag() == BUTTON_RIGHT ){
                pageMoveSound.play();
                menuPartyChangeClose();
                if(pButtonSprite.getTag() == BUTTON_LEFT){
                    listPageReplace--;
                    if(listPageReplace < 1){
                        listPageReplace = listPageReplaceMax;
                    }
                } else{
                    listPageReplace++;
                    if(listPageReplaceMax < listPageReplace){
                        listPageReplace = 1;
                    }
                }
                menuPartyChangeOpen();
			} else if (pButtonSprite.getTag()==ACT_TAG1){
					buttonPressedSound.play();
				menuPartyChangeClose();
				unitRefineList++;
				if(REFINE_MAX_NO < unitRefineList){
					unitRefineList = 1;
				}
				editor.putInt("unitRefineList", unitRefineList);
				editor.commit();
				menuPartyChangeOpen();
			} else if (pButtonSprite.getTag()==1001){
					buttonPressedSound.play();
				menuPartyChangeClose();
				// With back page 2, closing the status list returns here instead of to unit
				// selection.
				menuUnitBackPage = 2;
				menuUnitStatusListOpen();	
            } else if (THRESHOLD1 <= pButtonSprite.getTag()){
                        buttonPressedSound.play();
                partyChangeExe(pButtonSprite.getTag() - THRESHOLD1);
            }
		// オプション------------------------------------------------------------------------------------------------------------------
		} else if (menuMode == MENU_MODE_OPTION){
			if(pButtonSprite.getTag() == OPTION_BUTTON_HELP){
				buttonPressedSound.play();
				menuOptionClose();
				menuHelpOpen();
			} else if(pButtonSprite.getTag() == OPTION_BUTTON_CONFIG){
				buttonPressedSound.play();
				menuOptionClose();
				listPage = 1;
				menuConfigOpen();
			} else if(pButtonSprite.getTag() == OPTION_BUTTON_DATA){
				buttonPressedSound.play();
				menuOptionClose();
				menuDataOpen();
			} else if(pButtonSprite.getTag() == OPTION_BUTTON_REVIEW){
				buttonPressedSound.play();
				menuOptionClose();
				
				// This dialog's buttons, 112 for yes and 109 for no, are handled further down in
				// this same branch.
				confirmBoxOpen("\n\nGooglePlayで当アプリの\nレビューを投稿して頂いた方に、"
						+"\n「プラチナチケット」3個と"
						+"\n「霊酒」20個をお贈り致します。\n\nGooglePlayへ移動しますか？\n\n"
						+"\n※この画面で「はい」をタップして\n　GooglePlayに移動した場合のみ\n　特典が贈られます。", OPTION_BUTTON_REVIEW_OK, OPTION_BUTTON_NG, true);
			} else if(pButtonSprite.getTag() == OPTION_BUTTON_REVIEW_OK){
				buttonPressedSound.play();
				// The review bonus runs only while userReviewFlg is 0. The store page opens either
				// way.
				if(userReviewFlg == 0){
					reviewPrivilegeExe();
				}
				confirmBoxClose(true);
				menuOptionOpen();
				getBaseActivity().browserStart("https://play.google.com/store/apps/details?id=com.example.dungeon");
			} else if(pButtonSprite.getTag() == OPTION_BUTTON_M10DL){
				buttonPressedSound.play();
				menuOptionClose();
				m10dlExe();
			} else if(pButtonSprite.getTag() == OPTION_BUTTON_M20DL){
				buttonPressedSound.play();
				menuOptionClose();
				m20dlExe();
			} else if(pButtonSprite.getTag() == OPTION_BUTTON_ANNIVERSARY1){
				buttonPressedSound.play();
				menuOptionClose();
				anniversary1Exe();
			
			// SNSメニュー
			} else if(pButtonSprite.getTag() == OPTION_BUTTON_SNS){
				buttonPressedSound.play();
				menuOptionClose();
				confirmSnsOpen();
				
			} else if(pButtonSprite.getTag() == OPTION_BUTTON_SNS_OK){
				buttonPressedSound.play();
				confirmSnsExe();
				confirmSnsClose();
				menuOptionOpen();
				getBaseActivity().browserStart("https://twitter.com/studio_account/status/1000000000000000000");
			} else if(pButtonSprite.getTag() == OPTION_BUTTON_NG){
				buttonCanceledSound.play();
				confirmBoxClose(true);
				menuOptionOpen();
			} else if(pButtonSprite.getTag() == OPTION_BUTTON_SNS_NG){
				buttonCanceledSound.play();

				confirmSnsClose();
				menuOptionOpen();
			} else if(pButtonSprite.getTag() == OPTION_BUTTON_LOGIN){
				buttonPressedSound.play();
				menuOptionClose();
				timeStampCheck();
			} else if(pButtonSprite.getTag() == OPTION_BUTTON_STORE){
				buttonPressedSound.play();
				menuOptionClose();
				getBaseActivity().browserStart("https://play.google.com/store/apps/details?id=com.example.dungeon");
			} else if(pButtonSprite.getTag() == OPTION_BUTTON_INTRO_LINK){
				buttonPressedSound.play();
				menuOptionClose();
				getBaseActivity().browserStart("http://www.studio.example/thd/statusList.html");
			} else if(pButtonSprite.getTag() == OPTION_BUTTON_TWITTER){
				buttonPressedSound.play();
				menuOptionClose();
				getBaseActivity().browserStart("https://twitter.com/studio_account");
			}
		// コンフィグ------------------------------------------------------------------------------------------------------------------
		} else if (menuMode == MENU_MODE_OPTION_CONFIG){
			if(pButtonSprite.getTag() == BUTTON_LEFT || pButtonSprite.getTag() == BUTTON_RIGHT ){
				pageMoveSound.play();
				menuConfigClose();
				if(pButtonSprite.getTag() == BUTTON_LEFT){
					listPage--;
					if(listPage < 1){
						listPage = listPageMax;
					}
				} else{
					listPage++;
					if(listPageMax < listPage){
						listPage = 1;
					}
				}
				menuConfigOpen();
			} else if(pButtonSprite.getTag() == CONFIG_BUTTON_BGM){
				menuConfigClose();
			// Each switch toggles between 0 and 1 and is saved under a key matching the field
			// name. The config screen is closed and reopened to redraw it.
			if(bgmFlg == 0){
				bgmFlg = 1;
			} else {
				bgmFlg = 0;
			}
			editor.putInt("bgmFlg", bgmFlg);
			editor.commit();
			bgmChange(false);
				buttonPressedSound.play();
				menuConfigOpen();
			} else if(pButtonSprite.getTag() == CONFIG_BUTTON_SND){
				menuConfigClose();
			if(soundFlg == 0){
				soundFlg = 1;
			} else {
				soundFlg = 0;
			}
			editor.putInt("soundFlg", soundFlg);
			editor.commit();
			soundChange(false);
				buttonPressedSound.play();
				menuConfigOpen();
			} else if(pButtonSprite.getTag() == CONFIG_BUTTON_EFFECT){
				menuConfigClose();
			if(effectFlg == 0){
				effectFlg = 1;
			} else {
				effectFlg = 0;
			}
			editor.putInt("effectFlg", effectFlg);
			editor.commit();
				buttonPressedSound.play();
				menuConfigOpen();
			} else if(pButtonSprite.getTag() == CONFIG_BUTTON_ILLUST){
				menuConfigClose();
			if(battleIllustFlg == 0){
				battleIllustFlg = 1;
			} else {
				battleIllustFlg = 0;
			}
			editor.putInt("battleIllustFlg", battleIllustFlg);
			editor.commit();
				buttonPressedSound.play();
				menuConfigOpen();
			} else if(pButtonSprite.getTag() == CONFIG_BUTTON_NAME){
						buttonPressedSound.play();
				menuConfigClose();
				userNameInputDialogBuilder();
			} else if(pButtonSprite.getTag() == CONFIG_BUTTON_NG_EQUIP){
				menuConfigClose();
			if(ngEquipDisplay == 0){
				ngEquipDisplay = 1;
						} else {
				ngEquipDisplay = 0;
					}
			editor.putInt("ngEquipDisplay", ngEquipDisplay);
			editor.commit();
				buttonPressedSound.play();
				menuConfigOpen();
			} else if(pButtonSprite.getTag() == CONFIG_BUTTON_SKILL_SORT){
				menuConfigClose();
			if(skillSortType == 0){
				skillSortType = 1;
			} else {
						skillSortType = 0;
					}
			editor.putInt("skillSortType", skillSortType);
			editor.commit();
				buttonPressedSound.play();
				menuConfigOpen();
			} else if(pButtonSprite.getTag() == CONFIG_BUTTON_STATE_ICON){
				menuConfigClose();
			if(stateIconDisplay == 0){
				stateIconDisplay = 1;
						} else {
				stateIconDisplay = 0;
					}
			editor.putInt("stateIconDisplay", stateIconDisplay);
			editor.commit();
				buttonPressedSound.play();
				// Turning the icons on shows a notice whose button 2000 reopens config through the
				// confirmBoxOpenFlg branch. Turning them off reopens config at once.
				if(stateIconDisplay == 1){
					confirmBoxOpen("\n補助アイコンをＯＮにすると、"
						+"\n端末によってはアプリ動作が"
						+"\n重くなることがありますので"
						+"\nご注意ください。", ACT_TAG2, 0, false);
					confirmBoxOpenFlg = true;
				} else {
					menuConfigOpen();
				}
			} else if(pButtonSprite.getTag() == CONFIG_BUTTON_BATTLE_TEXT_MODE){
				menuConfigClose();
			// The text display mode cycles 0 to 3.
			if(stateTextDisplay == 3){
				stateTextDisplay = 0;
					} else {
				stateTextDisplay++;
					}
			editor.putInt("stateTextDisplay", stateTextDisplay);
			editor.commit();
				buttonPressedSound.play();
				menuConfigOpen();
			} else if(pButtonSprite.getTag() == CONFIG_BUTTON_DIFFICULT){
				buttonPressedSound.play();
				menuConfigClose();
				// Here difficulty only steps upward, wrapping from 4 to 1.
				userDifficult++;
				if(DIFFICULT_MAX_NO < userDifficult){
					userDifficult = 1;
				}
				sql = "UPDATE user_t"
						+" SET"
						+" user_difficult= "+userDifficult;
				db.execSQL(sql);
				menuConfigOpen();
			} else if(pButtonSprite.getTag() == CONFIG_BUTTON_AUTO_SAVE){
				menuConfigClose();
				if(autoSaveFlg == 0){
					autoSaveFlg = 1;
				} else {
					autoSaveFlg = 0;
				}
				editor.putInt("autoSaveFlg", autoSaveFlg);
				editor.commit();
				buttonPressedSound.play();
				if(autoSaveFlg == 1){
					confirmBoxOpen("\n戦闘状態オートセーブをＯＮにすると、"
							+"\n強制終了が発生した時などに"
							+"\n途中から戦闘を再開できます。"
							+"\n\nただしセーブ処理のため、"
							+"\n動作が若干遅くなります。", ACT_TAG2, 0, false);
					confirmBoxOpenFlg = true;
				} else {
					menuConfigOpen();
				}
			}

		// ヘルプ----------------------------------------------------------------------------------------------------------------------
		} else if (menuMode == MENU_MODE_OPTION_HELP){
			// The press sound plays for every click on the help screen, including tags that match
			// nothing.
			buttonPressedSound.play();
			if(pButtonSprite.getTag() == HELP_BUTTON_6){
				menuHelpClose();
				confirmBoxOpen("\n\n直近における"
						+"\nユニット性能修正内容を表示します。"
						+"\nなお表示容量が大きめですので、"
						+"\n閲覧の際はご注意ください。"
						+"\n\nブラウザまたはアプリを開いて"
						+"\n外部ページへ移動しますか？"
						, pButtonSprite.getTag()+THRESHOLD1, ACT_TAG1, true);
				menuHelpLinkOpenFlg = true;
			} else {
				menuHelpClose();
				// The entry is derived from the tag: 103 gives listHead 3.
				listHead = pButtonSprite.getTag() - 100;
				listPage = 1;
				menuHelpDetailOpen();
			}

		// データ----------------------------------------------------------------------------------------------------------------------
		} else if (menuMode == MENU_MODE_OPTION_DATA){
			if(pButtonSprite.getTag() == DATA_BUTTON_1){
				buttonPressedSound.play();
				menuDataClose();
				confirmBoxOpen("\nデータ破損時の復旧や"
								+"\n端末間データ移行のための"
								+"\nバックアップデータを生成します。"
								+"\n\nバックアップは"
								+"\n外部サーバに保管するため、"
								+"\n通信が必要となります。"
								+"\n\nよろしいですか？\n\n※現在のバックアップデータID："+userCode
										+"\n※前回バックアップ："+preBackupDate
										+"\n　保管期間はバックアップ実施から"
										+"\n　約１ヶ月です。"
						, DATA_BACKUP, DATA_BACK, true);
			} else if(pButtonSprite.getTag() == DATA_BUTTON_2){
				buttonPressedSound.play();
				menuDataClose();
				confirmBoxOpen("\nサーバに保管してある"
								+"\nバックアップデータをロードします。"
								+"\nデータロードには通信が必要です。"
								+"\n\nよろしいですか？\n\n※現在のバックアップデータID："+userCode
										+"\n　保管期間はバックアップ実施から"
										+"\n　約１ヶ月です。"
						, DATA_RESTORE, DATA_BACK, true);
			} else if(pButtonSprite.getTag() == DATA_BUTTON_3){
				buttonPressedSound.play();
				menuDataClose();
				// Only when a result can be sent does the dialog offer upload button 114.
				// Otherwise the notice uses the inert tag 99999997.
				if(clearResultLogSendOkFlg){
					confirmBoxOpen("\n前回のクエスト戦績を記録します。"
									+"\n戦績は公式サイト上で公開されます。"
									+"\n\n記録には通信が必要です。"
									+"\nよろしいですか？"
									+"\n\n※クエスト戦績を記録できるのは"
									+"\n　消費霊力60以上または"
									+"\n　Evエリア、HLエリアの"
									+"\n　クエストのみとなります。\n\n"
							+clearResultDataView, DATA_RESULT_UP, DATA_BACK, true);
				} else {
					confirmBoxOpen("\n記録可能な戦績はありません。"
							+"\nユーザーコード確認："+viewCode
							+"\n\n※バックアップデータIDを"
							+"\n　発行済みの方のみご利用頂けます。"
							+"\n※クエスト戦績を記録できるのは"
							+"\n　消費霊力60以上または"
							+"\n　Evエリア、HLエリアの"
							+"\n　クエストのみとなります。"
							+"\n※団体戦挑戦中は記録できません。"
					, NG_TAG, DATA_BACK, true);
				}
			} else if(pButtonSprite.getTag() == DATA_BUTTON_4){
				buttonPressedSound.play();
				menuDataClose();
				getBaseActivity().browserStart("http://www.studio.example/thd/clearLogView.html");
			} else if(pButtonSprite.getTag() == DATA_BACK){
				buttonCanceledSound.play();
				confirmBoxClose(true);
				menuDataOpen();
		
			} else if(pButtonSprite.getTag() == DATA_BACKUP){
				buttonPressedSound.play();
				// Tags 111 and 112 are the yes buttons of the backup and load dialogs. Both tear
				// down the scene with toScene 1 or 2.
				toScene = 1;
				destroy();
				free();
				ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
			} else if(pButtonSprite.getTag() == DATA_RESTORE){
				buttonPressedSound.play();
				toScene = 2;
				destroy();
				free();
				ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
			} else if(pButtonSprite.getTag() == DATA_RESULT_UP){
						buttonPressedSound.play();
				confirmBoxClose(true);
				clearResultLogSaveExe();
			}
		// アイテム--------------------------------------------------------------------------------------------------------------------
        } else if (menuMode == MENU_MODE_ITEM){
            // Item categories are tag - 10000000 and always open at page 1.
            if(pButtonSprite.getTag() >= THRESHOLD1){
				buttonPressedSound.play();
					listHead = pButtonSprite.getTag() - THRESHOLD1;
				listPage = 1;
				menuItemClose();
                menuItemListOpen();
            }
		// アイテムリスト-----------------------------------------------------------------------------------------------------
        } else if (menuMode == MENU_MODE_ITEM_LIST){
            if(pButtonSprite.getTag() == BUTTON_LEFT  || pButtonSprite.getTag() == BUTTON_RIGHT ){
                pageMoveSound.play();
                menuItemListClose();
                if(pButtonSprite.getTag() == BUTTON_LEFT){
                    listPage--;
                    if(listPage < 1){
                        listPage = listPageMax;
                    }
                } else{
                    listPage++;
                    if(listPageMax < listPage){
                        listPage = 1;
                    }
                }
                menuItemListOpen();
            } else if ((THRESHOLD1 < pButtonSprite.getTag()) && pButtonSprite.getTag() < THRESHOLD2){
						buttonPressedSound.play();
                menuItemListClose();
                menuItemDetailOpen(pButtonSprite.getTag()-THRESHOLD1);
            }
			// ショップ-------------------------------------------------------------------------------------------------------------------
        } else if (menuMode == MENU_MODE_QUEST_SHOP){
			if(pButtonSprite.getTag() == BUTTON_LEFT  || pButtonSprite.getTag() == BUTTON_RIGHT ){
				pageMoveSound.play();
				menuShopClose();
				if(pButtonSprite.getTag() == BUTTON_LEFT){
					listPage--;
					if(listPage < 1){
						listPage = listPageMax;
					}
				} else{
					listPage++;
					if(listPageMax < listPage){
						listPage = 1;
					}
				}
				menuShopOpen();
			} else if (pButtonSprite.getTag()==ACT_TAG1){
					buttonPressedSound.play();
				menuShopClose();
				listPage = 1;
				menuShopBuyOpen();
			} else if (pButtonSprite.getTag()==1001){
					buttonPressedSound.play();
				menuShopClose();
				listPage = 1;
				menuShopSaleOpen();
            } else if (pButtonSprite.getTag()==1004){
						buttonPressedSound.play();
                menuShopClose();
                menuAreaOpen(true);
			} else if (pButtonSprite.getTag()==1011){
				buttonPressedSound.play();
				menuShopClose();
				listPageSub = 1;
				// Tags 1011 and 1012 open the same screen with targetId 0 and 1. Tag 1013 also
				// sets 1 before opening the trade screen.
				targetId = 0;
				menuUnitWaitReturnOpen();
			} else if (pButtonSprite.getTag()==1012){
					buttonPressedSound.play();
				menuShopClose();
				listPageSub = 1;
				targetId = 1;
				menuUnitWaitReturnOpen();
			} else if (pButtonSprite.getTag()==1013){
					buttonPressedSound.play();
				menuShopClose();
				listPageSub = 1;
				targetId = 1;
				menuItemTradeOpen();
            }
        } else if (menuMode == MENU_MODE_QUEST_SHOP_BUY){
			if(pButtonSprite.getTag() == BUTTON_LEFT  || pButtonSprite.getTag() == BUTTON_RIGHT ){
				pageMoveSound.play();
				menuShopBuyClose();
				if(pButtonSprite.getTag() == BUTTON_LEFT){
					listPage--;
					if(listPage < 1){
						listPage = listPageMax;
					}
				} else{
					listPage++;
					if(listPageMax < listPage){
						listPage = 1;
					}
				}
				menuShopBuyOpen();
			} else if (pButtonSprite.getTag()==ACT_TAG1){
					buttonCanceledSound.play();
				menuShopBuyClose();
				menuShopOpen();
			} else if (THRESHOLD1 < pButtonSprite.getTag()){
						buttonPressedSound.play();
				menuShopBuyClose();
				targetId = (pButtonSprite.getTag()-THRESHOLD1);
				menuShopBuyConfirmOpen();
			}
        } else if (menuMode == MENU_MODE_QUEST_SHOP_SALE){
			if(pButtonSprite.getTag() == BUTTON_LEFT  || pButtonSprite.getTag() == BUTTON_RIGHT ){
				pageMoveSound.play();
				menuShopSaleClose();
				if(pButtonSprite.getTag() == BUTTON_LEFT){
					listPage--;
					if(listPage < 1){
						listPage = listPageMax;
					}
				} else{
					listPage++;
					if(listPageMax < listPage){
						listPage = 1;
					}
				}
				menuShopSaleOpen();
			} else if (pButtonSprite.getTag()==ACT_TAG1){
					buttonCanceledSound.play();
				menuShopSaleClose();
				menuShopOpen();
			} else if ((THRESHOLD1 < pButtonSprite.getTag()) && pButtonSprite.getTag() < THRESHOLD2){
						buttonPressedSound.play();
				targetId = (pButtonSprite.getTag()-THRESHOLD1);
				menuShopSaleClose();
				itemSaleConfirmOpen();
			}
			// トレード画面----------------------------------------------------------------------------------------------------------------
        } else if (menuMode == MENU_MODE_QUEST_SHOP_TRADE){
			if(pButtonSprite.getTag() == BUTTON_LEFT  || pButtonSprite.getTag() == BUTTON_RIGHT ){
				pageMoveSound.play();
				menuItemTradeClose();
				if(pButtonSprite.getTag() == BUTTON_LEFT){
					listPage--;
					if(listPage < 1){
						listPage = listPageMax;
					}
				} else{
					listPage++;
					if(listPageMax < listPage){
						listPage = 1;
					}
				}
				menuItemTradeOpen();
			} else if (pButtonSprite.getTag()==ACT_TAG1){
					buttonCanceledSound.play();
				menuItemTradeClose();
				menuShopOpen();
			} else if (THRESHOLD1 < pButtonSprite.getTag()){
						buttonPressedSound.play();
				menuItemTradeClose();
				targetId = (pButtonSprite.getTag()-THRESHOLD1);
				menuItemTradeConfirmOpen();
			}
			// 仲間候補----------------------------------------------------------------------------------------------------------------
        } else if (menuMode == MENU_MODE_QUEST_UNIT){
			if(pButtonSprite.getTag() == BUTTON_LEFT  || pButtonSprite.getTag() == BUTTON_RIGHT ){
				pageMoveSound.play();
				menuNewMemberSelectClose();
				if(pButtonSprite.getTag() == BUTTON_LEFT){
					listPageSub--;
					if(listPageSub < 1){
						listPageSub = listPageSubMax;
					}
				} else{
					listPageSub++;
					if(listPageSubMax < listPageSub){
						listPageSub = 1;
					}
				}
				menuNewMemberSelectOpen();
			} else if (pButtonSprite.getTag()==10000000 ){
					buttonCanceledSound.play();
				menuNewMemberSelectClose();
				menuItemListOpen();
			} else if ((THRESHOLD1 < pButtonSprite.getTag()) && pButtonSprite.getTag() < THRESHOLD2){
						buttonPressedSound.play();
				menuNewMemberSelectClose();
				scoutImg=1;
				menuNewMemberSelectConfirmOpen(pButtonSprite.getTag()-THRESHOLD1, false, targetTicketId);
			}
		}
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent)
	{
		// Returning true marks every touch that no touch area claimed as handled.
		return true;

	}

	/**
	 * Adds 3 of item 12 and 20 of item 1, then sets user_review_flg to 3. An existing row is
	 * updated, for example num 5 becomes 8; a missing row is inserted as (id, amount, 0).
	 */
	private void reviewPrivilegeExe()
	{
		Cursor cursor = null;
		String sql = "";

		int getItem = 12;
		int getNum = 3;

		sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + getItem;
		logD(sql);
		try
		{
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToNext())
			{
				sql = "UPDATE user_item_t SET num=" + (cursor.getInt(0) + getNum) + " WHERE item_id=" + getItem + ";";
			}
			else
			{
				sql = "INSERT INTO user_item_t VALUES (" + getItem + ", " + getNum + ", 0);";
			}
		}
		finally
		{
			if (null != cursor)
			{
				cursor.close();
			}
		}
		// The first statement is kept here because sql is reused for the second item.
		String sql2 = sql;

		getItem = 1;
		getNum = 20;

		sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + getItem;
		logD(sql);
		try
		{
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToNext())
			{
				sql = "UPDATE user_item_t SET num=" + (cursor.getInt(0) + getNum) + " WHERE item_id=" + getItem + ";";
			}
			else
			{
				sql = "INSERT INTO user_item_t VALUES (" + getItem + ", " + getNum + ", 0);";
			}
		}
		finally
		{
			if (null != cursor)
			{
				cursor.close();
			}
		}
		String sql3 = sql;

		// All three writes commit together. On SQLException, setTransactionSuccessful is skipped,
		// so endTransaction rolls every write back.
		db.beginTransaction();
		try
		{
			db.execSQL(sql2);
			db.execSQL(sql3);
			userReviewFlg = 3;
			sql = "UPDATE user_t SET user_review_flg=" + userReviewFlg;
			db.execSQL(sql);
			db.setTransactionSuccessful();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		finally
		{
			db.endTransaction();
		}

	}

	private void topHeaderOpen()
	{
		headerStatusBox = getBaseActivity().getResourceUtil().getSprite("common/headerStatusBox.png");
		headerStatusBox.setPosition(0, 0);
		this.attachChild(headerStatusBox);
		userApText = new Text(6, 34, fontBlack, getApStr(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(userApText);
		if (userMaxAp==0)
		{
			userApVar = new Rectangle(7, 60, 526, 5, getBaseActivity().getVertexBufferObjectManager());
		}
		else
		{
			// Integer math on a 526 px bar; for example, 30 of 60 gives 263. A max of 0 draws a
			// full bar instead of dividing by zero.
			userApVar = new Rectangle(7, 60, (526*userAp)/userMaxAp, 5, getBaseActivity().getVertexBufferObjectManager());
		}
		userApVar.setColor(0.573f, 0.788f, 0.965f);
		this.attachChild(userApVar);
		moneyText = new Text(0, 0, fontBlack, String.format("%,d", userMoney) + "銭", new TextOptions(HorizontalAlign.RIGHT), getBaseActivity().getVertexBufferObjectManager());
		// Right-aligns the text to the 540 px width with a 6 px margin, and the icon sits 40 px
		// left of it. A 100 px text goes at x 434 and the icon at x 394.
		moneyText.setPosition(540 - moneyText.getWidth() - 6, 2);
		this.attachChild(moneyText);
		moneyImg = getBaseActivity().getResourceUtil().getSprite("common/moneyImg.png");
		moneyImg.setPosition(540 - (moneyText.getWidth() + 46), -4);
		this.attachChild(moneyImg);
		userNameText  = new Text(20, 2, fontBlack, userName, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(userNameText);
	}
	private void topHeaderClose()
	{
		userNameText.detachSelf();
		moneyImg.detachSelf();
		moneyText.detachSelf();
		headerStatusBox.detachSelf();
		userApText.detachSelf();
		userApVar.detachSelf();
	}

	private void moneyTextReflesh()
	{
		//表示更新
		moneyText.detachSelf();
		// An AndEngine Text built from a string holds at most that many characters, so a longer
		// amount needs a new Text.
		moneyText = new Text(0, 0, fontBlack, String.format("%,d", userMoney) + "銭", new TextOptions(HorizontalAlign.RIGHT), getBaseActivity().getVertexBufferObjectManager());
		moneyText.setPosition(540 - moneyText.getWidth() - 6, 2);
		this.attachChild(moneyText);
		// The icon follows the text because the text width changes with the digit count.
		moneyImg.setPosition(540 - (moneyText.getWidth() + 46), -4);
	}

	private void userApVarReflesh()
	{
		//表示更新
		userApText.detachSelf();
		userApText = new Text(6, 34, fontBlack, getApStr(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(userApText);
		if (userMaxAp==0)
		{
			userApVar.setWidth(526);
		}
		else
		{
			// Float division, clamped at 1 so the bar never passes 526 px.
			float tmpF = (float) userAp/userMaxAp;
			if (1<=tmpF) tmpF = 1;
			userApVar.setWidth(526 * tmpF);	//最大数値以上の場合考慮
		}
	}


	private void menuBottomButton()
	{
		for (int i=0; i<5; i++)
		{
			// add(i, ...) expects an empty list. menuBottomClose only covers indices 0 to 4, so
			// this must not run twice without clearing the list.
			buttonBottom.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/menu" + (i+1) + ".png", "button/menu" + (i+1) + "P.png"));
			buttonBottom.get(i).setPosition(i*108, 760);
			if (i==0) {buttonBottom.get(i).setTag(MENU_MODE_QUEST_AREA);}
			else if (i==1) {buttonBottom.get(i).setTag(MENU_MODE_UNIT_SELECT);}
			else if (i==2) {buttonBottom.get(i).setTag(MENU_MODE_PARTY);}
			else if (i==3) {buttonBottom.get(i).setTag(MENU_MODE_ITEM);}
			else if (i==4) {buttonBottom.get(i).setTag(MENU_MODE_OPTION);}
			buttonBottom.get(i).setOnClickListener(this);
			this.attachChild(buttonBottom.get(i));
			this.registerTouchArea(buttonBottom.get(i));
		}

		bgImgB = getBaseActivity().getResourceUtil().getSprite("bg/initialB.png");
		bgImgB.setPosition(0,856);
		this.attachChild(bgImgB);
	}

	private void menuBottomClose()
	{
		for (int i=0; i<5; i++)
		{
			buttonBottom.get(i).detachSelf();
			this.unregisterTouchArea(buttonBottom.get(i));
		}
		bgImgB.detachSelf();
	}

	private void menuBottomStart()
	{
		for (int i=0; i<5; i++)
		{
			buttonBottom.get(i).setY(760);
		}
		bgImgB.setY(856);
	}
	/**
	 * The buttons are moved below the screen, not detached, so menuBottomStart can restore them
	 * without rebuilding. Their touch areas stay registered.
	 */
	private void menuBottomStop()
	{
		for (int i=0; i<5; i++)
		{
			buttonBottom.get(i).setY(960);
		}
		bgImgB.setY(960);
	}

	private void confirmBoxOpen(String str, int okTag, int ngTag, boolean NgFlg)
	{
		logD("MenuScene_confirmBoxOpen:"+str);
		menuBottomStop();
		this.attachChild(informationBox);
		informationBoxFlg = true;

		// ダイアログ本文
		int posY = 60;
		// The single OK layout, tag 99999996, starts the text at y 20 instead of 60.
		if (DAILY_BONUS_OK_TAG == okTag) posY = 20;
		infoText1 = new Text(40, posY, fontWhite, str, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText1);
		infoText1Flg = true;

		// ボタン情報作成
		if (DAILY_BONUS_OK_TAG == okTag)
		{
			buttonOkOpen("button/informationOk.png", "button/informationOkP.png",170, 400,okTag);
		}
		else if (NgFlg)
		{
			if (NG_TAG == okTag)
			{
				// Tag 99999997 uses the same image for both states, so this button shows no
				// pressed look.
				buttonOkOpen("button/informationYesNg.png", "button/informationYesNg.png",0, 650,okTag);
			}
			else
			{
				buttonOkOpen("button/informationYes.png", "button/informationYesP.png",0, 650,okTag);
			}
			buttonNgOpen("button/informationNg.png", "button/informationNgP.png",0,750,ngTag);
		}
		else
		{
			buttonOkOpen("button/informationOk.png", "button/informationOkP.png",0, 750,okTag);
		}
	}

	/**
	 * ng must match the NgFlg used when opening; otherwise buttonNg stays attached and touchable.
	 */
	private void confirmBoxClose(boolean ng)
	{
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		if (ng)
		{
			buttonNg.detachSelf();
			unregisterTouchArea(buttonNg);
		}
		confirmBoxOpenFlg = false;

	}

	private void confirmSnsOpen()
	{
		logD("MenuScene_confirmSnsOpen:");
		menuBottomStop();
		this.attachChild(informationBox);
		informationBoxFlg = true;
		String str="";
		// The gift line appears only before the reward has been given.
		if (userSnsFlg==0)
		{
			str="\n30万銭をお贈り致します。";
		}
		str="\n\nTwitterで紹介ツイートを\n「いいね」及びリツイートして下さった方に、" + str + "\n\n本機能のご利用には\nTwitterアカウントが必要です。\n\nブラウザでTwitterを開きますか？\n\n※この画面で「はい」をタップして\n　Twitterへ移動した場合のみ、\n　特典が贈られます。";
		infoText1 = new Text(50, 50, fontWhite, str, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText1);
		infoText1Flg = true;

		buttonOkOpen("button/informationYes.png", "button/informationYesP.png",0, 650,OPTION_BUTTON_SNS_OK);
		buttonNgOpen("button/informationNg.png", "button/informationNgP.png",0,750,OPTION_BUTTON_SNS_NG);
	}

	private void confirmSnsClose()
	{
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
	}

	/**
	 * Money is added on every call, but it is written to user_t only while userSnsFlg is 0, which
	 * then becomes 2.
	 */
	private void confirmSnsExe()
	{
		int sendItem = 0;
		int sendNum = 300000;

		if (sendItem==0)
		{
			userMoney += sendNum;
		}
		if (userSnsFlg==0)
		{
			userSnsFlg=2;
			// This UPDATE has no WHERE clause, so it applies to every row of user_t.
			String sql = "UPDATE user_t SET user_money=" + userMoney + ", user_sns_flg=" + userSnsFlg;
			db.execSQL(sql);
		}
	}

	private void menuAreaOpen(boolean titleScroll)
	{
		// A nonzero userEtc5 skips the area map and opens the quest view for that field directly.
		if (userEtc5!=0)
		{
			fieldSelect = userEtc5;
			menuQuestOpen(true);
		}
		else
		{
			stageSelect = 1;
			editor.putInt("stageSelect", stageSelect);
			editor.commit();
			menuMode = MENU_MODE_QUEST_AREA;
			fieldSelect = 0;
			stageSelect = 1;
			questSelect = 0;
			int no = 0;

			Cursor cursor = null;
			String sql = "SELECT a.area_id, a.area_name, a.area_x, a.area_y FROM area_m a WHERE a.area_id=" + areaSelect;
			logD(sql);
			try
			{
				cursor = db.rawQuery(sql, null);
				if (cursor.moveToFirst()) {
					String arrowB = "U";
					Cursor linkCursor = null;
					int fieldId;
					boolean halfWay;
					Cursor clearCursor = null;
					int areaId = cursor.getInt(0);
					int x = cursor.getInt(2);
					int y = cursor.getInt(3);
					// The 101 check must come before the "above 10" check. For example, 203 shows
					// "Evエリア-3", 101 shows "HLエリア", and 12 shows "Exエリア-2".
					if (200 < areaId) {
						headlineBoxOpen("Evエリア-" + (areaId - 200) + " " + cursor.getString(1), titleScroll);
					} else if (areaId == 101) {
						headlineBoxOpen("HLエリア " + cursor.getString(1), titleScroll);
					} else if (10 < areaId) {
						headlineBoxOpen("Exエリア-" + (areaId - 10) + " " + cursor.getString(1), titleScroll);
					} else {
						headlineBoxOpen("エリア-" + areaId + " " + cursor.getString(1), titleScroll);
					}

					areaMap = getBaseActivity().getResourceUtil().getSprite("bg/area/" + areaId + ".jpg");
					areaMap.setPosition(0, 112);
					this.attachChild(areaMap);
					areaMapFlg = true;

					// The bonus button stays in its greyed image, tagged 99999997, until
					// userDemoNo reaches 21.
					if (userDemoNo < 21)
					{
						buttonEtc1Open("button/quest/bonusNg.png", "button/quest/bonusNg.png", 360, 68, NG_TAG);
					} else
					{
						buttonEtc1Open("button/quest/bonus.png", "button/quest/bonusP.png", 360, 68, ACT_TAG1);
					}

					// Finds the four orthogonal grid neighbours that have no prerequisite quest,
					// or whose prerequisite has a recorded diff.
					sql = "SELECT a.area_id, a.area_name, a.area_x, a.area_y FROM area_m a LEFT OUTER JOIN user_quest_t p ON a.pre_quest_id=p.quest_id WHERE ((a.area_x=" + (x - 1) + " AND a.area_y=" + y + ") OR (a.area_x=" + (x + 1) + " AND a.area_y=" + y + ") OR (a.area_x=" + x + " AND a.area_y=" + (y - 1) + ") OR (a.area_x=" + x + " AND a.area_y=" + (y + 1) + ")) AND (a.pre_quest_id=0 OR p.diff IS NOT NULL)";
					logD(sql);
					try
					{
						linkCursor = db.rawQuery(sql, null);
						while (linkCursor.moveToNext())
						{
							int x2 = linkCursor.getInt(2);
							int y2 = linkCursor.getInt(3);
							int px = x2;
							int py = y2;
							// A neighbour at y+1 gets the up arrow at the top, so map y grows
							// upward. If no case matches, the arrow keeps the previous direction
							// and the raw grid coordinates are used as its position.
							if ((x==x2) && (y+1==y2)) {arrowB = "U"; px=238; py=116;}
							else if ((x==x2) && (y-1==y2)) {arrowB = "D"; px=238; py=692;}
							else if ((x-1==x2) && (y==y2)) {arrowB = "L"; px=-8; py=404;}
							else if ((x+1==x2) && (y==y2)) {arrowB = "R"; px=484; py=404;}
							// add(no, ...) with no starting at 0 expects buttonList to be empty on
							// entry. Otherwise the new buttons are inserted in front of the old
							// ones.
							buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrow" + arrowB + ".png", "button/arrow/arrow" + arrowB + "P.png"));
							buttonList.get(no).setPosition(px, py);
							// While userEtc3 is 0, areas with id above 10 get an invisible arrow
							// tagged 99999997. It is still registered as a touch area.
							if ((10<linkCursor.getInt(0)) && (userEtc3==0))
							{
								buttonList.get(no).setTag(NG_TAG);
								buttonList.get(no).setAlpha(0);
							}
							else
							{
								// Area arrows are tagged area id + 1000 and field cursors 10000000
								// + field id. For example, area 3 gives 1003 and field 100101
								// gives 10100101.
								buttonList.get(no).setTag(linkCursor.getInt(0)+ACT_TAG1);
								buttonList.get(no).setAlpha(1);
							}
							buttonList.get(no).setOnClickListener(this);
							this.attachChild(buttonList.get(no));
							this.registerTouchArea(buttonList.get(no));
							no++;
						}
					} finally
					{
						if (null != linkCursor)
						{
							linkCursor.close();
						}
					}

					sql = "SELECT f.field_id, f.field_x, f.field_y FROM field_m f LEFT OUTER JOIN user_quest_t q ON q.quest_id=f.pre_quest_id WHERE f.area_id=" + areaSelect + " AND (f.pre_quest_id=0 OR q.quest_id IS NOT NULL)";
					logD(sql);
					try
					{
						linkCursor = db.rawQuery(sql, null);
						while (linkCursor.moveToNext())
						{
							fieldId = linkCursor.getInt(0);
							boolean noClear = false;
							halfWay = false;
							// Counts reachable quests, excluding types 4, 6 and 10 or above. Any
							// quest with no user_quest_t row sets noClear and stops the scan; a
							// diff below 4 sets halfWay.
							sql = "SELECT q.quest_id, p.diff FROM quest_m q LEFT OUTER JOIN user_quest_t p ON q.quest_id=p.quest_id LEFT OUTER JOIN user_quest_t pp ON q.pre_quest_id=pp.quest_id WHERE q.field_id=" + fieldId + " AND (q.pre_quest_id=0 OR pp.diff IS NOT NULL) AND q.quest_type<>4 AND q.quest_type<>6 AND q.quest_type<10";

							try {
								clearCursor = db.rawQuery(sql, null);
								while (clearCursor.moveToNext()) {
									// getString is checked for null because getInt cannot tell a
									// NULL diff from 0.
									if (clearCursor.getString(1) == null) {
										noClear = true;
										break;
									} else if (clearCursor.getInt(1) < 4) {
										halfWay = true;
									}
								}
							} finally {
								if (null != clearCursor) {
									clearCursor.close();
								}
							}

							// Types 5 and 7 are checked whether or not their prerequisite is met.
							// A quest seen by both queries only sets the same boolean again.
							sql = "SELECT q.quest_id, p.diff FROM quest_m q LEFT OUTER JOIN user_quest_t p ON q.quest_id=p.quest_id LEFT OUTER JOIN user_quest_t pp ON q.pre_quest_id=pp.quest_id WHERE q.field_id=" + fieldId + " AND (q.quest_type=5 OR q.quest_type=7)";
							try {
								clearCursor = db.rawQuery(sql, null);
								while (clearCursor.moveToNext()) {
									if (clearCursor.getString(1) == null) {
										noClear = true;
										break;
									} else if (clearCursor.getInt(1) < 4) {
										halfWay = true;
									}
								}
							} finally {
								if (null != clearCursor) {
									clearCursor.close();
								}
							}

							// These field ids use the Shop cursor image set; the A, B and plain
							// choice follows the same noClear, then halfWay, order as other
							// fields.
							if ((fieldId == 100101) || (fieldId == 100109) || (fieldId == 100212) || (fieldId == 100308) || (fieldId == 100403) || (fieldId == 100605) || (fieldId == 100610) || (fieldId == 100704) || (fieldId == 100803) || (fieldId == 100812) || (fieldId == 100905) || (fieldId == 101108) || (fieldId == 101206) || (fieldId == 102304)) {
								if (noClear) {
									buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/quest/ShopMapCursorA.png", "button/quest/ShopMapCursorAP.png"));
								} else if (halfWay) {
									buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/quest/ShopMapCursorB.png", "button/quest/ShopMapCursorBP.png"));
								} else {
									buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/quest/ShopMapCursor.png", "button/quest/ShopMapCursorP.png"));
								}
							} else {
								if (noClear) {
									buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorA.png", "button/quest/mapCursorAP.png"));
								} else if (halfWay) {
									buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorB.png", "button/quest/mapCursorBP.png"));
								} else {
									buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursor.png", "button/quest/mapCursorP.png"));
								}
							}
							buttonList.get(no).setPosition(linkCursor.getInt(1), linkCursor.getInt(2));
							buttonList.get(no).setTag(THRESHOLD1 + fieldId);
							buttonList.get(no).setAlpha(0.6f);
							buttonList.get(no).setOnClickListener(this);
							this.attachChild(buttonList.get(no));
							this.registerTouchArea(buttonList.get(no));
							no++;
						}
						// buttonNum counts every arrow and field button added to buttonList for
						// this area.
						buttonNum = no;
						menuBottomStart();
					}
					finally
					{
						if (null!=linkCursor)
						{
							linkCursor.close();
						}
					}
				}
				else
				{
					popAlert("データ取得エラー", "menuAreaOpen\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
				}
			}
			finally
			{
				if (null!=cursor)
				{
					cursor.close();
				}

			}
		}
	}

	// エリアメニューを閉じる
	private void menuAreaClose() {
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		areaMap.detachSelf();

		for(int i=0; i<buttonNum; i++){
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
		}
		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);

		quickResourceReset();
	}

	private void menuQuestOpen(boolean titleScroll){

		int questId = 0;
		int questType = 0;
		int preQuestId = 0;
		String questName = "エリア名";
		int mapLv = 0;
		boolean flgSafe;
		int mapDiff = 0;
		int preMapDiff = 0;
		int no = 0;
		int x = -500;
		int y = 186;

		Cursor cursor = null;
		String sql = "";				// SQL用

		menuMode = MENU_MODE_QUEST;
		headlineBoxOpen("クエスト選択", titleScroll);

		areaMap = getBaseActivity().getResourceUtil().getSprite("bg/area/" + areaSelect + ".jpg");
		areaMap.setPosition(0, 112);
		attachChild(areaMap);
		areaMapFlg = true;

		cartainQuest = new Rectangle(0, 112, 540, 648, getBaseActivity().getVertexBufferObjectManager());
		cartainQuest.setColor(0, 0, 0);
		cartainQuest.setAlpha(0.5f);
		attachChild(cartainQuest);

		// A field with no quests keeps a maximum of 1, and the current stage is clamped down to
		// the maximum.
		stageSelectMax = 1;
		sql = "SELECT q.stage FROM quest_m q WHERE q.field_id="+fieldSelect+" ORDER BY q.stage DESC";
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()){
				stageSelectMax = cursor.getInt(0);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		if(stageSelectMax < stageSelect){
			stageSelect = stageSelectMax;
		}

		sql = "SELECT f.field_name FROM field_m f WHERE f.field_id="+fieldSelect;
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()){
				questName = cursor.getString(0);
				// The stage suffix appears only with two or more stages, e.g. "（2／3）".
				if(2<=stageSelectMax){
					questName += "（"+stageSelect+"／"+stageSelectMax+"）";
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		titleBoxOpen(questName, true);

		sql = "SELECT q.quest_id, q.quest_type, q.quest_name, q.need_ap, q.map_lv, p.diff "
			  + "FROM quest_m q "
			  + "LEFT OUTER JOIN user_quest_t p ON q.quest_id=p.quest_id "
			  + "LEFT OUTER JOIN user_quest_t pp ON q.pre_quest_id=pp.quest_id "
			  + "WHERE q.field_id="+fieldSelect+" AND q.stage="+stageSelect
			  + " AND (q.pre_quest_id=0 OR pp.diff IS NOT NULL OR q.quest_type=5) "
			  + "ORDER BY q.quest_id ASC";
		logD(sql);

		try {
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()){
				questId = cursor.getInt(0);
				questType = cursor.getInt(1);
				questName = cursor.getString(2);
				mapLv = cursor.getInt(4);
				// A missing user_quest_t row gives a null diff, which counts as never cleared (0).
				if(cursor.getString(5) == null){
					mapDiff = 0;
				} else {
					mapDiff = cursor.getInt(5);
				}
				flgSafe = false;

				// Skipped rows use up neither a button slot nor a 64 px row.
				if(questName.equals("挑戦を中止する") && userEtc5 == 0){
					 continue;
				}

				// クエストタイプ3は無効ボタン
				if(questType == 3){
					buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/baseNg.png", "button/baseNg.png"));
					buttonList.get(no).setTag(NG_TAG);
				} else if(questType == 5 && (preQuestId != questId-1 || preMapDiff == 0)){
					// 直前のクエストが未クリアなら、クリア済みのときだけ無効ボタンで表示する
					if(mapDiff == 0){
						// A type 5 quest that does not follow a cleared quest directly above it is
						// hidden until it has a diff of its own. Once it has one, it shows as a
						// disabled button.
						continue;
					}
					buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/baseNg.png", "button/baseNg.png"));
					buttonList.get(no).setTag(NG_TAG);
				} else {
					if(questType == 4 || questType == 5 || questType == 6 || questType == 7 || questType == 8 || questType == 9){
						buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/baseTrade.png", "button/baseTrade.png"));
					} else {
						buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/base.png", "button/baseP.png"));
					}
					buttonList.get(no).setTag(questId);
				}
				buttonList.get(no).setPosition(x, y);
				buttonList.get(no).setOnClickListener(this);
				attachChild(buttonList.get(no));
				registerTouchArea(buttonList.get(no));
				
				tmpStr.setLength(0);
				if(10 <= questType){
					flgSafe = true;
				}
				if(!flgSafe){
					// A clear mark for diff 1 to 4 replaces the type label. Types 10 and above get
					// neither the mark nor the enemy level.
					if(mapDiff == 1){
						tmpStr.append("◆");
					} else if(mapDiff == 2){
						tmpStr.append("★");
					} else if(mapDiff == 3){
						tmpStr.append("★★");
					} else if(mapDiff == 4){
						tmpStr.append("★★★");
					} else if(questType == 2){
						tmpStr.append("[強敵]");
					} else if(questType == 4){
						tmpStr.append("【団体】");
					} else if(questType == 5){
						tmpStr.append("【団体】");
					} else if(questType == 6){
						tmpStr.append("【連戦】");
					} else if(questType == 7){
						tmpStr.append("【連戦】");
					} else if(questType == 8){
						tmpStr.append("【突破】");
					} else if(questType == 9){
						tmpStr.append("【総力】");
					}
				}
				tmpStr.append(questName);
				if(10 <= questType){
					flgSafe = true;
				}
				if(!flgSafe){
					tmpStr.append(" （敵Lv");
					tmpStr.append(mapLv);
					tmpStr.append("）");
				}
				buttonListText[no] = new Text(-486, y+10, fontBlack, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				attachChild(buttonListText[no]);

				// Buttons slide from x -500 to 40 over 0.4 s. The text keeps a 14 px right and 10
				// px down offset.
				buttonList.get(no).registerEntityModifier(new MoveModifier(0.4f, x, 40, y, y));
				buttonListText[no].registerEntityModifier(new MoveModifier(0.4f, -486, 54, y+10, y+10));

				// Rows are 64 px apart from y 186, so the third button sits at 314.
				y += 64;
				no++;
				// Only rows that get a button update these, because skipped rows leave through
				// continue. The type 5 check therefore compares against the last listed row, and
				// it needs that row's id to be exactly questId-1.
				preQuestId = questId;
				preMapDiff = mapDiff;
			}
			// The close methods loop up to buttonNum, so it must match the buttons attached here.
			buttonNum = no;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// 特殊クエスト挑戦中はエリア移動と矢印を無効化する
		if(userEtc5 == 0){
			buttonEtc1Open("button/quest/buttonArea.png", "button/quest/buttonAreaP.png", 0, 678, ACT_TAG1);
			arrowOpen(BUTTON_LEFT, 678, false);
			arrowOpen(BUTTON_RIGHT, 678, true);
		} else {
			// While userEtc5 is set, the area button and both arrows share the disabled tag
			// 99999997.
			buttonEtc1Open("button/quest/buttonAreaNg.png", "button/quest/buttonAreaNg.png", 0, 678, NG_TAG);
			arrowOpen(NG_TAG, 678, false);
			arrowOpen(NG_TAG, 678, true);
		}
		menuBottomStart();
	}

	// クエストメニューを閉じる
	private void menuQuestClose() {
		cartainQuest.detachSelf();

		areaMap.detachSelf();

		headlineBox.detachSelf();
		headlineBoxText.detachSelf();

		titleBox.detachSelf();
		titleBoxText.detachSelf();

		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);

		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);

		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);

		for(int i=0; i<buttonNum; i++){
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
		}
	}

	// クエスト挑戦中止実行
	private void menuQuestStopExe() {
		int tmpQuestId = 0, i=0;
		// Ten slots, each left as "empty" unless a matching quest row fills it. Only filled slots
		// are executed.
		String[] sqlStp = {"empty", "empty", "empty", "empty", "empty", "empty", "empty", "empty", "empty", "empty"};
		Cursor cursor = null;

		// クエストリセット
		String sql1 = "UPDATE user_unit_t SET etc_2=0";
		String sql2 = "UPDATE user_t SET user_etc_5=0";
		// This must read userEtc5 before the transaction resets it to 0.
		String sql = "SELECT q.quest_id FROM quest_m q WHERE q.field_id="+userEtc5+" AND (q.quest_type=4 OR q.quest_type=6)";
		try {
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()){
				tmpQuestId = cursor.getInt(0);
				sqlStp[i] = "DELETE FROM user_quest_t WHERE quest_id="+tmpQuestId;
				i++;
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		db.beginTransaction();
		try{
			db.execSQL(sql1);
			db.execSQL(sql2);
			for(i=0; i<10; i++){
				if(!(sqlStp[i].equals("empty"))){
					logD(sqlStp[i]);
					db.execSQL(sqlStp[i]);
				}
			}
			// This is cleared only after every statement succeeded.
			userEtc5 = 0;

			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
			// With no setTransactionSuccessful, endTransaction in finally rolls all updates back.
			return;
		} finally {
		    db.endTransaction();
		}
	}

	// クエストチェック
	private void menuQuestCheck() {

		int questType = 0;
		String sql = "";
		Cursor cursor = null;
		sql = "SELECT q.quest_type FROM quest_m q WHERE q.quest_id="+questSelect;
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToNext()){
				questType = cursor.getInt(0);
			} else {
				popAlert("データ取得エラー", "menuQuestCheck\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// 通常クエストの場合
		if(questType < 10){
			trainingRate = 0;
			menuQuestConfirmOpen();

			// 商店クエスト
		} else if(questType == 11){
			// Shop lists always start from page 1.
			listPage = 1;
			if(shopMode == 0){
				menuShopOpen();
			} else if(shopMode == 1){
				menuShopBuyOpen();
			} else if(shopMode == 2){
				menuShopSaleOpen();
			}

			// やめるクエストの場合
		} else if(questType == 12){
			menuQuestStopConfirmFlg = true;
			confirmBoxOpen("特殊クエスト挑戦を中止します。\nよろしいですか？", ACT_TAG1, 1001, true);
		}
	}

    /*
     * Menu scene. The quest confirmation view here opens and closes as one unit, and
     * menuQuestConfirmFlg tracks whether it is open.
     */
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
                    confirmBoxOpen(tmpStr.toString(), 1001, ACT_TAG1, true);
                } else {
                    // An invalid party opens the box with 99999997, the same tag given to the
                    // disabled arrows and the clear image.
                    confirmBoxOpen(tmpStr.toString(), NG_TAG, ACT_TAG1, true);
                }

                //矢印ボタン
                if(userEtc5 == 0) {
                    buttonArrowL = this.getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowL.png", "button/arrow/arrowLP.png");
                    buttonArrowR = this.getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowR.png", "button/arrow/arrowRP.png");
                    buttonArrowL.setTag(BUTTON_LEFT);
                    buttonArrowR.setTag(BUTTON_RIGHT);
                } else {
                    buttonArrowL = this.getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowLNg.png", "button/arrow/arrowLNg.png");
                    buttonArrowR = this.getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowRNg.png", "button/arrow/arrowRNg.png");
                    buttonArrowL.setTag(NG_TAG);
                    buttonArrowR.setTag(NG_TAG);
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
                    buttonEtc1Open("button/clear.png","button/clear.png",10,10,NG_TAG);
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

	/**
	 * Party stats are calculated before the AP check, so they run even when the quest is refused
	 * for lack of AP.
	 */
	private void menuQuestStart() {
		Cursor cursor = null;
		String sql = "";
		// 処理3:編成データを読み込む
		sql += "SELECT p.user_unit_id FROM user_party_t p WHERE p.party_no="+partyNo;
		try {
			logD(sql);
			cursor = db.rawQuery(sql, null);
			while(cursor.moveToNext()) {
				statusCalculate(cursor.getInt(0));
			}
		} finally {
			if(cursor != null) {
				cursor.close();
			}
		}

		// 処理2:クエストAPを取得
		int needAp;
		sql  = "";
		sql += "SELECT q.quest_type, q.need_ap, q.field_id FROM quest_m q ";
		sql += "WHERE q.quest_id="+questSelect;
		try {
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()) {

				int questType = cursor.getInt(0);
				needAp = cursor.getInt(1);
				int fieldId = cursor.getInt(2);

				// 特訓の場合、消費ターンによりAPを調整
				if(trainingRate != 0) needAp *= trainingRate;

				// AP不足チェック ----------------
				// クエスト種別が10未満の場合のみAP不足を判定する
				if(questType < 10){
					// needAp has already been multiplied by trainingRate, so a 10 AP quest trained
					// at rate 3 needs 30. Quest types of 10 or more skip this check entirely.
					if (userAp < needAp) {
						// AP不足
						// 処理1:音を流す
						buttonCanceledSound.play();

						// Nothing has been written to the database yet, so returning here leaves
						// the user's quest state unchanged.
						menuQuestConfirmFlg = true;
						confirmBoxOpen("\n\n\n"+"霊力が不足しています。"+"\n"+"\n霊力はその他メニューにある"
								+ "\n「デイリーボーナス」を受領するか、"
								+ "\n霊酒を使用することで回復できます。",1002,NG_TAG,false);
						return;
					}
				}


				//音
				StartPressedSound.play();

				// 1.クエスト開始
				sql = "UPDATE user_t SET user_quest_id="
						+ questSelect
						+ ", user_quest_status=2";
				// Only quest types 4 to 7 also record fieldId in user_etc_5. Other types leave its
				// previous value.
				if( questType == 4
						|| questType == 5
						|| questType == 6
						|| questType == 7
				){
					sql += ", user_etc_5="+fieldId;
				}
				logD(sql);
				db.execSQL(sql);

				// 2.user_etc_5が0の場合、ユーザーバトルデータをクリア
				if(userEtc5 == 0){
					// This tests the userEtc5 field as it was before the UPDATE above, not the
					// fieldId just written. Only user_battle_t rows with ids 10 to 99 are deleted.
					sql  = "";
					sql += "DELETE FROM user_battle_t WHERE 10<=user_battle_id AND user_battle_id<100";
					db.execSQL(sql);
				}

				// 3.メニューBGMを停止
				if(bgm != null) bgm.stop();

				// 4.特訓の場合、消費ターンを保存する
				if(trainingRate != 0){
					// The rate is saved only when it is nonzero. commit() writes synchronously
					// before the scene starts tearing down.
					this.editor.putInt("trainingRate", trainingRate);
					this.editor.commit();
				}

				// 以降、UI系

				// メニューの表示を終了
				topHeaderClose();
				menuBottomClose();

				// 1.背景をフェードアウト
				bgImg.registerEntityModifier(new FadeOutModifier(0.5f));

				// TIPSの表示
				// TIPS文字列
				String inLine = "\n";
				String tips = "■Tips\n\n";

				int tipsMax = 16;
				// nextInt(16) gives 0 to 15. Index 14 has no branch of its own and shows the final
				// else text.
				int tipsIndex = rnd.nextInt(tipsMax);
				// userDemoNoが10未満の場合は最初のTIPSを表示する
				if(userDemoNo < 10) tipsIndex = 0;

				// TIPS格納
				if(tipsIndex==0){
					tips += "▽戦闘後に自動で回復\n\nＨＰとＳＰは"
						 + "\n戦闘後に全回復します。"
						 + "\n\n戦闘不能も回復するので、"
						 + "\n後のことは考えなくても大丈夫。";
				}else if(tipsIndex==1){
					tips += "▽全滅した時は霊力消費なし\n\n"
						 + "全滅またはリタイアした時は、"
						 + "\n霊力は減りません。";
				}else if(tipsIndex==2){
					tips += "▽弱点属性で攻撃しよう\n\n"
						 + "弱点属性で攻撃すれば、"
						 + "\n与えるダメージが倍増！";
				}else if(tipsIndex==3){
					tips += "▽スキルを習得しよう\n\n"
						+ "ユニットのスキル確認画面で"
						+ "\nスキルの習得ができます。"
						+ "\nスキル習得には銭が必要です。";
				}else if(tipsIndex==4){
					tips += "▽売りたくないアイテムは保護しよう\n\n"
						 + "アイテムメニューで「保護」すると、"
						 + "\nそのアイテムは売却できなくなります。";
				}else if(tipsIndex==5){
					tips += "▽ＳＰは控えにいると回復\n\n"
						 + "ＳＰは控えにいると少しずつ回復。"
						 + "\n戦闘中でも「休む」ことで"
						 + "\n最大値の10%回復できます。";
				}else if(tipsIndex==6){
					tips += "▽特訓モードで一気に育成！\n\n"
						 + "一度クリアしたクエストでは、"
						 + "\n短時間で一気に稼げる"
						 + "\n「特訓モード」を利用できます。";
				}else if(tipsIndex==7){
					tips += "▽能力増加スキルは重複可\n\n"
							+ "能力増加効果は最大で"
							+ inLine
							+ "約１００％まで累積します。\n\n"
							+ "積極的に重ね掛けしましょう。";
				}else if(tipsIndex==8){
					tips += "▽能力減少スキルは重複可\n\n"
							+ "能力減少効果は最大で"
							+ inLine
							+ "約５０％まで累積します。\n\n"
							+ "積極的に重ね掛けしましょう。";
				}else if(tipsIndex==9){
					tips += "▽無理は禁物\n\n"
							+ "難易度の高いクエストには"
							+ inLine
							+ "無理して何度も挑まず、"
							+ inLine
							+ "まずは戦力を鍛えましょう。";
				}else if(tipsIndex==10){
					tips += "▽控えではスキルは発動しません\n\n"
							+ "ＨＰ自動回復、自動能力上昇など"
							+ inLine
							+ "行動順が来た時に発動するスキルは"
							+ inLine
							+ "控えにいる時は発動しません。";
				}else if(tipsIndex==11){
					tips += "▽デイリーボーナスで霊力回復\n\n"
							+ "霊力は「デイリーボーナス」で"
							+ inLine
							+ "一気に500回復できます。\n\n"
							+ "よくある3分で1回復"
							+ inLine
							+ "（＝1日480回復）とほぼ同量。";
				}else if(tipsIndex==12){
					tips += "▽累計ログインボーナス\n\n"
							+ "ログイン日数が増えると\n"
							+ "デイリーボーナスの銭が増量。\n\n"
							+ "しかも10日ごとにボーナス霊酒20個、"
							+ inLine
							+ "20日ごとに超豪華な宝石、"
							+ inLine
							+ "50日ごとに特別なチケットをもらえます。";
				}else if(tipsIndex==13){
					tips += "▽属性エンハンスの解除タイミング\n\n"
							+ "ＣＴ消費0の攻撃スキルを使った時、"
							+ inLine
							+ "チャージは解除されますが\n"
							+ "属性エンハンスは解除されません。\n\n"
							+ "一部のユニットでは非常に有効なので\n"
							+ "是非ご活用してみましょう。";
				}else if(tipsIndex==15){
					tips += "▽アプリは削除しないで\n\n"
							+ "アプリを削除すると、\n"
							+ "セーブデータも消えてしまうので\n"
							+ "注意してください。";
				}else {
					tips += "▽こまめにバックアップを\n\n"
							+ "データをバックアップしておけば、\n"
							+ "スマートフォンやアプリが破損しても\n"
							+ "データを復旧できるかも。";
				}

				// スプライト
				attachChild(informationBox);
				informationBoxFlg = true;

				// 説明文
				infoText1=new Text(50,50, fontWhite, tips,new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				attachChild(infoText1);
				infoText1Flg = true;

				// タイマーをセット (３秒後にTIPSを消してシーンを解放する)
				commonHandler3 = new TimerHandler(3.0f, new ITimerCallback()
				{
				    @Override
				    public void onTimePassed(TimerHandler pTimerHandler)
				    {
				    	informationBox.detachSelf();

				    	infoText1.detachSelf();

						destroy();
						free();

						// テクスチャの解放
						ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
				    }
				});
				registerUpdateHandler(commonHandler3);

			}
		} finally {
			if(cursor != null) {
				cursor.close();
			}
		}
	}

	private void menuShopOpen() {
		logD("MenuScene_menuShopOpen()");

		// Mode 3 marks the shop screen, and the list starts on sub-page 1 with no target selected.
		menuMode = MENU_MODE_QUEST_SHOP;
		shopMode = 0;
		targetId = 0;
		listPageSub = 1;

		Cursor cursor = null;

		// 下部メニューの開始
		menuBottomStart();

		String sql = "";
		String str = "";

		// If quest_m has no row for questSelect, the header stays empty and the map falls back to
		// bg/shop/1.png.
		int img=1;

		// 一覧の最大ページ数
		int limit = 6;
		float tmpM = unitNum;
		// Float division makes ceil round up. For example, 13 units over 6 per page gives 2.17, so
		// 3 pages; 0 units gives 0 pages.
		listPageMax = (int) Math.ceil(tmpM / limit);

		// 処理3:クエスト名および画像を取得
		sql += "SELECT q.quest_name, q.img FROM quest_m q ";
		sql += "WHERE q.quest_id="+questSelect;
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()) {
				img = cursor.getInt(1);
				str = cursor.getString(0);
			}
		} finally {
			if(cursor != null) {
				cursor.close();
			}
		}

		// ヘッダ
		headlineBoxOpen(str, true);

		// エリアマップ
		areaMap=getBaseActivity().getResourceUtil().getSprite("bg/shop/" + img + ".png");
		areaMap.setPosition(0,112);
		attachChild(areaMap);
		areaMapFlg = true;

		// 表情
		emotionBalloon = getBaseActivity().getResourceUtil().getAnimatedSprite("emotion/e"+(rnd.nextInt(6)+1)+".png", 1, 2);

		// Quest 10010101 uses a different leader sprite. It and the four quests below raise the
		// balloon to y=124 instead of 188.
		if(questSelect == 10010101){
			emotionBalloon.setPosition(128, 124);
			leaderUnit=getBaseActivity().getResourceUtil().getSprite("emotion/leader2.png");

		}else if(questSelect == 10030811 ||
				questSelect == 10070401 ||
				questSelect == 10110801 ||
				questSelect == 10120601
		){
			emotionBalloon.setPosition(128, 124);
			leaderUnit=getBaseActivity().getResourceUtil().getSprite("emotion/leader.png");

		}else{
			emotionBalloon.setPosition(128, 188);
			leaderUnit=getBaseActivity().getResourceUtil().getSprite("emotion/leader.png");
		}

		// Two frames of 300 ms each, looping.
		emotionBalloon.animate(new long[]{300,300},0, 1,true);
		attachChild(emotionBalloon);
		emotionFlg=true;

		leaderUnit.setPosition(128, 358);
		attachChild(leaderUnit);
		leaderUnitFlg = true;

		// ボタンの表示
		int listNumber = 0;
		int posX = 320;
		int posY = 112;
		// Five buttons are always created, 64 px apart from y=112 (112, 176, 240, 304, 368). Slot
		// 3, and slot 1 for quest 10010912, fall to the filler tagged 99999997. The tag decides
		// the click action.
		for(int i=0; i<5;i++){
			if(i == 0 && questSelect == 10010101){
				buttonList.add(listNumber,getBaseActivity().getResourceUtil().getButtonSprite("button/shop/menu11.png", "button/shop/menu11P.png"));
				buttonList.get(listNumber).setTag(1011);

			}else if(i == 0){
				buttonList.add(listNumber,getBaseActivity().getResourceUtil().getButtonSprite("button/shop/menu0.png", "button/shop/menu0P.png"));
				buttonList.get(listNumber).setTag(ACT_TAG1);

			}else if(i == 1 && questSelect == 10010101){
				buttonList.add(listNumber,getBaseActivity().getResourceUtil().getButtonSprite("button/shop/menu12.png", "button/shop/menu12P.png"));
				buttonList.get(listNumber).setTag(1012);

			}else if(i == 1 && questSelect != 10010912){
				buttonList.add(listNumber,getBaseActivity().getResourceUtil().getButtonSprite("button/shop/menu1.png", "button/shop/menu1P.png"));
				buttonList.get(listNumber).setTag(1001);

			}else if(i == 2 && (
					questSelect == 10070401 ||
					questSelect == 10110801 ||
					questSelect == 10120601 ||
					questSelect == 10230401
			)
			){
				buttonList.add(listNumber,getBaseActivity().getResourceUtil().getButtonSprite("button/shop/menu21.png", "button/shop/menu21P.png"));
				buttonList.get(listNumber).setTag(1013);


			}else if(i == 4 && (questSelect == 10010101 || questSelect == 10070401)) {
				buttonList.add(listNumber,getBaseActivity().getResourceUtil().getButtonSprite("button/shop/menu41.png", "button/shop/menu41P.png"));
				buttonList.get(listNumber).setTag(1004);

			}else if(i == 4){
				buttonList.add(listNumber,getBaseActivity().getResourceUtil().getButtonSprite("button/shop/menu4.png", "button/shop/menu4P.png"));
				buttonList.get(listNumber).setTag(1004);

			}else {
				buttonList.add(listNumber,getBaseActivity().getResourceUtil().getButtonSprite("button/shop/menu.png", "button/shop/menuP.png"));
				buttonList.get(listNumber).setTag(NG_TAG);
			}

			buttonList.get(listNumber).setPosition(posX,posY);
			buttonList.get(listNumber).setOnClickListener(this);
			attachChild(buttonList.get(listNumber));
			registerTouchArea(buttonList.get(listNumber));
			listNumber++;

			posY+=64;
		}
		// Remembers how many buttons this screen added, so menuShopClose detaches exactly those.
		buttonNum = listNumber;


		// スプライトの追加 ----------------------
		// メッセージボックス
		questMeassgeBox = getBaseActivity().getResourceUtil().getSprite("common/message.png");
		questMeassgeBox.setPosition(0,432);
		attachChild(questMeassgeBox);
		questMeassgeBoxFlg = true;
		// 吹き出しに一言欄の作成
		str="どうしようかな…。";
		infoText1=new Text(20,452, fontBlack, str,new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;
	}

	private void menuShopClose() {
		areaMap.detachSelf();
		questMeassgeBox.detachSelf();
		infoText1.detachSelf();

		headlineBox.detachSelf();
		headlineBoxText.detachSelf();

		// This assumes menuShopOpen ran first. Its buttons were inserted at indices 0 to
		// buttonNum-1, shifting any earlier entries behind them.
		for(int i=0; i<buttonNum; i++){
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
		}
		emotionBalloon.detachSelf();
		leaderUnit.detachSelf();
	}

	/*
	 * Menu scene for the shop: buy list, sell list and their confirm boxes. menuMode records which
	 * list is open (5 = buy, 6 = sell). Every *Open attaches and registers what the matching *Close
	 * detaches and unregisters, so each pair must stay in step.
	 */
	/**
	 * Builds one page of the shop's stock for questSelect. A page holds up to 8 rows, so
	 * buttonListText must have room for at least 8 entries.
	 */
	private void menuShopBuyOpen(){
		logD("MenuScene_menuShopOpen()");
		menuMode = MENU_MODE_QUEST_SHOP_BUY;
		shopMode = 1;
		menuBottomStart();
		String str = "";
		float tmpM = 0;
		int height = 130;
		int maxLists = 8;
		int i=0;
		String sql = "SELECT q.quest_name, q.img FROM quest_m q WHERE q.quest_id="+questSelect;
		logD(sql);
		Cursor cursor = null;
		try{
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()){
				str = cursor.getString(0);
			}
		}finally{
			if(cursor != null) cursor.close();
		}
		sql = "SELECT count(s.item_id) FROM shop_m s WHERE s.quest_id="+questSelect;	//数
		logD(sql);
		try{
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()){
				tmpM = cursor.getInt(0);
			}
		}finally{
			if(cursor!=null) cursor.close();
		}
		// tmpM is a float, so this rounds up. For example, 17 items gives ceil(2.125) = 3 pages.
		listPageMax = (int)Math.ceil(tmpM/maxLists);
		if(listPageMax<listPage){
			listPage = listPageMax;
		}
		headlineBoxOpen(str+"（"+listPage+"／"+listPageMax+"）", true);
		// Both joins are outer joins, so each row fills either the equip_m columns or the item_m
		// columns. The id test below picks which pair to read.
		sql = "SELECT s.item_id, e.name, e.prize, i.name, i.prize FROM shop_m s"
				+" LEFT OUTER JOIN equip_m e ON s.item_id=e.equip_id"
				+" LEFT OUTER JOIN item_m i ON s.item_id=i.item_id"
				+" WHERE s.quest_id="+questSelect
				+" ORDER BY s.shop_id ASC LIMIT "+((listPage-1)*maxLists)+", "+maxLists;
		logD(sql);
		try{
			cursor = db.rawQuery(sql, null);
			while(cursor.moveToNext()){
				int id = cursor.getInt(0);
				int prize;
				// Ids above 100000 are equipment, and all others are items. The same split is used
				// when buying and selling.
				if(100000 < id){
					str = cursor.getString(1);
					prize = cursor.getInt(2);
				}else{
					str = cursor.getString(3);
					prize = cursor.getInt(4);
				}
				str += "（"+String.format("%,d", prize)+"銭"+"）";
				buttonList.add(i, getBaseActivity().getResourceUtil()
						.getButtonSprite("button/base.png", "button/baseP.png"));
				buttonList.get(i).setPosition(40, height);
				// The large offset keeps row tags apart from the fixed control tags on this scene
				// (91, 92, 1000, 1001, 1002, 99999997).
				buttonList.get(i).setTag(THRESHOLD1+id);
				buttonList.get(i).setOnClickListener(this);
				this.attachChild(buttonList.get(i));
				this.registerTouchArea(buttonList.get(i));

				buttonListText[i] = new Text(78, height+10, this.fontBlack, str, new TextOptions(HorizontalAlign.LEFT)
				, this.getBaseActivity().getVertexBufferObjectManager());
				this.attachChild(buttonListText[i]);
				iconList.add(i, getBaseActivity().getResourceUtil().getSprite("item/"+id+".png"));
				iconList.get(i).setPosition(54, height+10);
				this.attachChild(iconList.get(i));
				// Rows are 64 apart from y = 130, so row 8 sits at 578, above the controls at 678.
				height+=64;
				i++;
			}
			// The close methods detach exactly this many rows.
			this.buttonNum = i;
		}finally{
			if(cursor!=null) cursor.close();
		}
		buttonEtc1Open("button/stop.png", "button/stopP.png", 0, 678, ACT_TAG1);
		arrowOpen(BUTTON_LEFT, 678, false);
		arrowOpen(BUTTON_RIGHT, 678, true);
	}

	private void menuShopBuyClose(){
		this.headlineBox.detachSelf();
		this.headlineBoxText.detachSelf();
		for(int i=0; i<this.buttonNum; i++){
			this.iconList.get(i).detachSelf();
			this.buttonList.get(i).detachSelf();
			this.unregisterTouchArea(buttonList.get(i));
			this.buttonListText[i].detachSelf();
		}
		this.buttonArrowL.detachSelf();
		this.unregisterTouchArea(buttonArrowL);
		this.buttonArrowR.detachSelf();
		this.unregisterTouchArea(buttonArrowR);
		this.buttonEtc1.detachSelf();
		this.unregisterTouchArea(buttonEtc1);
	}

	private void menuShopBuyConfirmOpen(){
		menuBottomStop();
		attachChild(informationBox);
		informationBoxFlg = true;
		int[] itemData = this.itemDescriptionOpen(targetId, 1);
		infoText1 = new Text(50, 50, fontWhite, tmpStr.toString()
				, new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;
		if(this.userMoney < itemData[1]){
			// Tag 99999997 with the same image for normal and pressed marks a greyed-out button.
			// Here it appears because the player cannot afford the item.
			buttonNgOpen("button/shop/money.png", "button/shop/money.png", 0, 650, NG_TAG);
		}else buttonNgOpen("button/shop/buy.png", "button/shop/buyP.png", 0, 650, 1001);
		buttonOkOpen("button/stop.png", "button/stopP.png", 0, 750, ACT_TAG1);
		menuShopDetailOpenFlg = true;
	}

	private void menuShopConfirmClose(){
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonOk.detachSelf();
		this.unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		this.unregisterTouchArea(buttonNg);
		menuShopDetailOpenFlg = false;
	}

	/**
	 * Adds one of targetId to the inventory and pays for it. The inventory and money updates are
	 * committed together in one transaction.
	 */
	private void itemBuyExe(){
		String sql, str = "";
		int num = -1, prize = 0;
		Cursor cursor = null;
		attachChild(informationBox);
		informationBoxFlg = true;
		if(100000 < targetId){
			sql = "SELECT m.name, m.prize FROM equip_m m WHERE m.equip_id="+targetId;
		}else sql = "SELECT m.name, m.prize FROM item_m m WHERE m.item_id="+targetId;
		logD(sql);
		try{
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()){
				prize = cursor.getInt(1);
				str = cursor.getString(0);
				// This runs only when the master row exists. Otherwise num stays -1 and prize
				// stays 0.
				sql = "SELECT u.item_id, u.num FROM user_item_t u WHERE u.item_id="+targetId;
				logD(sql);
				Cursor cursorU = null;
				try{
					cursorU = db.rawQuery(sql, null);
					if(cursorU.moveToNext()){
						num = cursorU.getInt(1);
					}
				}finally{
					if(cursorU != null) cursorU.close();
				}
			}
		}finally{
			if(cursor!=null) cursor.close();
		}
		db.beginTransaction();
		try{
			// num < 0 means the player has no user_item_t row yet, so a row with count 1 is
			// inserted.
			if(num<0){
				num = 1;
				if(targetId!=0){
					sql = "INSERT INTO user_item_t VALUES ("+targetId+", "+num+", 0);";//個数
					db.execSQL(sql);
				}
			}else {
				num++;
				// The stored count is capped at 999999.
				if(ITEM_LIMIT<num) num = ITEM_LIMIT;
				sql = "UPDATE user_item_t SET num="+num+" WHERE item_id="+targetId+";";
				db.execSQL(sql);
			}
			userMoney -= prize;
			sql = "UPDATE user_t SET user_money="+userMoney+";";
			db.execSQL(sql);
			db.setTransactionSuccessful();
		} catch (SQLException e){
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
		tmpStr.setLength(0);
		tmpStr.append("「");
		tmpStr.append(str);
		tmpStr.append("」を");
		tmpStr.append("\n");
		tmpStr.append(String.format("%,d", prize));
		tmpStr.append("銭で購入しました。");
		tmpStr.append("\n");
		tmpStr.append("\n");
		tmpStr.append(str);
		tmpStr.append("：");
		// For a first purchase this shows 0→1.
		tmpStr.append(num-1);
		tmpStr.append("→");
		tmpStr.append(num);
		tmpStr.append("\n所持金：");
		// Adding prize back gives the balance before the purchase, for display.
		tmpStr.append(String.format("%,d", userMoney+prize));
		tmpStr.append("→");
		tmpStr.append(String.format("%,d", userMoney));
		moneyTextReflesh();

		infoText1 = new Text(50, 50, fontWhite, tmpStr.toString()
				, new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;
		// Buy again is offered only if the new balance covers another unit.
		if(prize<=this.userMoney){
			this.buttonNgOpen("button/shop/buyAgain.png", "button/shop/buyAgainP.png", 0, 650, 1001);
		}else this.buttonNgOpen("button/shop/money.png", "button/shop/money.png", 0, 650, NG_TAG);
		buttonOkOpen("button/stop.png", "button/stopP.png", 0, 750, ACT_TAG1);
		menuShopDetailOpenFlg = true;
	}

	private void menuShopSaleOpen(){
		logD("MenuScene_menuShopSaleOpen");
		menuMode = MENU_MODE_QUEST_SHOP_SALE;
		targetId = 0;
		float tmpM = 0;
		int height = 130;
		int maxLists = 8;
		int i=0;
		Cursor cursor = null;
		listPageMax = 0;
		// This must use the same filter as the list query below, or the page count will not match
		// the rows. Zero-count and protected items, and ids up to 10000, are left out.
		String sql = "SELECT count(u.item_id) FROM user_item_t u"
				+" WHERE 10000 < u.item_id AND u.num<>0 AND u.protect_flg=0";	//数
		logD(sql);
		try{
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()){
				tmpM = cursor.getInt(0);
				listPageMax = (int) Math.ceil(tmpM/maxLists);
				// An empty list still counts as one page, so the clamp below cannot set listPage
				// to 0.
				if(listPageMax==0) listPageMax = 1;
			}
		}finally{
			if(cursor != null) cursor.close();
		}
		if(listPageMax < listPage) listPage = listPageMax;
		this.headlineBoxOpen("売却アイテム選択（ページ"+listPage+"／"+listPageMax+"）", false);
		sql = "SELECT u.item_id, u.num, e.name, i.name FROM user_item_t u"
				+" LEFT OUTER JOIN equip_m e ON u.item_id=e.equip_id"
				+" LEFT OUTER JOIN item_m i ON u.item_id=i.item_id"
				+" WHERE 10000 < u.item_id AND u.num<>0 AND u.protect_flg=0"
				+" ORDER BY e.prize ASC, i.sort ASC, u.item_id ASC"
				+" LIMIT "+((listPage-1)*maxLists)+", "+maxLists;
		logD(sql);
		try{
			cursor = db.rawQuery(sql, null);
			while(cursor.moveToNext()){
				int id = cursor.getInt(0);
				String str;
				if(100000 < id) str = cursor.getString(2);
				else str = cursor.getString(3);
				buttonList.add(i, getBaseActivity().getResourceUtil()
						.getButtonSprite("button/base.png", "button/baseP.png"));
				// Rows start off-screen at x = -500 and slide over 0.4 s to the same x positions
				// as the buy list.
				buttonList.get(i).setPosition(-500, height);
				buttonList.get(i).setTag(THRESHOLD1+id);
				buttonList.get(i).setOnClickListener(this);
				this.attachChild(buttonList.get(i));
				this.registerTouchArea(buttonList.get(i));
				buttonListText[i] = new Text(-462, height+10, fontBlack, str+"（"+cursor.getInt(1)+"個）"
						, new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
				this.attachChild(buttonListText[i]);
				iconList.add(i, getBaseActivity().getResourceUtil().getSprite("item/"+id+".png"));
				iconList.get(i).setPosition(-486, height+10);
				this.attachChild(iconList.get(i));
				buttonList.get(i).registerEntityModifier(new MoveModifier(0.4f, -500, 40, height, height));
				buttonListText[i].registerEntityModifier(new MoveModifier(0.4f, -462, 78, height+10, height+10));
				iconList.get(i).registerEntityModifier(new MoveModifier(0.4f, -484, 54, height+10, height+10));
				height+=64;
				i++;
			}
		}finally{
			if(cursor != null) cursor.close();
		}
		this.buttonNum = i;
		buttonEtc1Open("button/stop.png", "button/stopP.png", 0, 678, ACT_TAG1);
		arrowOpen(BUTTON_LEFT, 678, false);
		arrowOpen(BUTTON_RIGHT, 678, true);
		menuBottomStart();
	}

	private void menuShopSaleClose(){
		this.headlineBox.detachSelf();
		this.headlineBoxText.detachSelf();
		for(int i=0; i<this.buttonNum; i++){
			this.buttonList.get(i).detachSelf();
			this.unregisterTouchArea(buttonList.get(i));
			this.iconList.get(i).detachSelf();
			this.buttonListText[i].detachSelf();
		}
		buttonEtc1.detachSelf();
		this.unregisterTouchArea(buttonEtc1);
		this.buttonArrowL.detachSelf();
		this.unregisterTouchArea(buttonArrowL);
		this.buttonArrowR.detachSelf();
		this.unregisterTouchArea(buttonArrowR);
	}

	private void itemSaleConfirmOpen(){
		logD("MenuScene_itemSaleConfirmOpen");
		menuBottomStop();
		Cursor cursor = null;
		int num = 0;
		attachChild(informationBox);
		informationBoxFlg = true;
		String sql = "SELECT u.num FROM user_item_t u WHERE u.item_id="+targetId;
		try{
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()){
				num = cursor.getInt(0);
			}
		}finally{
			if(cursor != null) cursor.close();
		}
		this.itemDescriptionOpen(targetId, 2);
		// Item 390001 can never be sold. num = -1 forces the disabled buttons below.
		if(targetId == 390001){
			tmpStr.append("\n\n\n※このアイテムは売却できません。");
			num = -1;
		}
		infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;
		// With nothing left to sell, both the single sale and the sale of all stock are disabled.
		if(num<=0){
			buttonOkOpen("button/informationYesNg.png", "button/informationYesNg.png", 0, 550, NG_TAG);
			buttonEtc1Open("button/shop/saleAllNg.png", "button/shop/saleAllNg.png", 0, 650, NG_TAG);
		}else {
			buttonOkOpen("button/informationYes.png", "button/informationYesP.png", 0, 550, 1001);
			buttonEtc1Open("button/shop/saleAll.png", "button/shop/saleAllP.png", 0, 650, 1002);
		}
		buttonNgOpen("button/informationNg.png", "button/informationNgP.png", 0, 750, ACT_TAG1);
		menuItemSaleOpenFlg = true;
	}

	private void itemSaleConfirmClose(){
		informationBox.detachSelf();infoText1.detachSelf();
		buttonOk.detachSelf();
		this.unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		this.unregisterTouchArea(buttonNg);
		buttonEtc1.detachSelf();
		this.unregisterTouchArea(buttonEtc1);
		menuItemSaleOpenFlg = false;
	}

	private void itemSaleExe(){
		String sql, str = "";
		long prize = 0;
		int num = 0;
		Cursor cursor = null;
		attachChild(informationBox);
		informationBoxFlg = true;
		sql = "SELECT u.num FROM user_item_t u WHERE u.item_id="+targetId;
		try{
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()){
				num = cursor.getInt(0);
			}
		}finally{
			if(cursor!=null) cursor.close();
		}
		if(100000 < targetId) sql = "SELECT m.name, m.prize FROM equip_m m WHERE m.equip_id="+targetId;
		else sql = "SELECT m.name, m.prize FROM item_m m WHERE m.item_id="+targetId;
		try{
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToNext()){
				// The integer division runs first, so the sale price is 20 per whole 100 of the
				// list price. For example, 250 gives 2 × 20 = 40, and anything under 100 sells for
				// 0.
				prize = Math.round(cursor.getInt(1) / 100 * SALE_RATE);
				str = cursor.getString(0);
			}
		}finally{
			if(cursor!=null) cursor.close();
		}
		long preMoney = userMoney;
		userMoney += prize;
		// Money is capped at 999,999,999. If a sale would pass the cap, the balance is restored
		// and nothing is written.
		if(MONEY_LIMIT < userMoney){
			userMoney = preMoney;
			buttonCanceledSound.play();
			tmpStr.setLength(0);
			tmpStr.append("\n所持金が上限を越えてしまうため、\n");
			tmpStr.append("「");
			tmpStr.append(str);
			tmpStr.append("」を\n");
			tmpStr.append(String.format("%,d", prize));
			tmpStr.append("銭で\n売却できませんでした。");
		} else{
			buttonPressedSound.play();
			db.beginTransaction();
			try{
				num--;
				// The stored count never goes below 0.
				if(num<0) num = 0;
				sql = "UPDATE user_item_t SET num="+num+" WHERE item_id="+targetId+";";
				db.execSQL(sql);
				sql = "UPDATE user_t SET user_money="+userMoney+";";
				db.execSQL(sql);
				db.setTransactionSuccessful();
			} catch(SQLException e){
				e.printStackTrace();
			} finally {
				db.endTransaction();
			}
			tmpStr.setLength(0);
			tmpStr.append("\n「");
			tmpStr.append(str);
			tmpStr.append("」を\n");
			tmpStr.append(String.format("%,d", prize));
			tmpStr.append("銭で売却しました。\n\n");
			tmpStr.append(str);
			tmpStr.append("：");
			// num + 1 shows the count before this sale.
			tmpStr.append(num+1);
			tmpStr.append("→");
			tmpStr.append(num);
			tmpStr.append("\n所持金：");
			tmpStr.append(String.format("%,d", userMoney-prize));
			tmpStr.append("→");
			tmpStr.append(String.format("%,d", userMoney));
			moneyTextReflesh();
		}
		infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;
		// In the over-cap branch num is unchanged, so Sell again still reflects the stock.
		if(1<=num) buttonOkOpen("button/shop/saleAgain.png", "button/shop/saleAgainP.png", 0, 650, 1001);
		else buttonOkOpen("button/shop/saleAgainNg.png", "button/shop/saleAgainNg.png", 0, 650, NG_TAG);
		buttonNgOpen("button/stop.png", "button/stopP.png", 0, 750, ACT_TAG1);
		// This keeps buttonEtc1 attached, as a greyed-out button at 0,0, because
		// itemSaleConfirmClose always detaches and unregisters it.
		buttonEtc1Open("button/clear.png", "button/clear.png", 0, 0, NG_TAG);
		menuItemSaleOpenFlg = true;
	}

	/**
	 * Only asks for confirmation of selling all stock. It shows the count and the per-unit price,
	 * using the same 20-per-100 rule as itemSaleExe.
	 */
	private void itemSaleAllConfirm(){
		long prize = 0;
		String sql;
		Cursor cursor = null;
		String str = "";
		int num;
		num = getItemNum(targetId);
		if(100000 < targetId) sql = "SELECT m.name, m.prize FROM equip_m m WHERE m.equip_id="+targetId;
		else sql = "SELECT m.name, m.prize FROM item_m m WHERE m.item_id="+targetId;
		try{
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToNext()){
				prize = Math.round(cursor.getInt(1) / 100 * SALE_RATE);
				str = cursor.getString(0);
			}
		}finally{
			if(cursor!=null) cursor.close();
		}
		buttonPressedSound.play();
		tmpStr.setLength(0);
		tmpStr.append("\n「");
		tmpStr.append(str);
		tmpStr.append("」（");
		tmpStr.append(num);
		tmpStr.append("個）を\n１個");
		tmpStr.append(String.format("%,d", prize));
		tmpStr.append("銭で\n売れる");
		tmpStr.append("だけ全て売却します。");
		tmpStr.append("\n\n");
		tmpStr.append("よろしいですか？");
		confirmBoxOpen(tmpStr.toString(), ACT_TAG1, ACT_TAG2, true);
		menuItemSaleAllOpenFlg = true;
	}

	/*************************************************************************************/
	/*****************                    アイテム周り                    ******************/
	/***********************************************************************************/
	/**アイテム全売却*/
	private void itemSaleAllExe() {

		int i = 0;
		int saleNum = 0;
		String itemName = "";
		boolean limitFlg = false;
		int preNum = 0;
		int orgNum = 0;
		long salePrize = 0; 
		// The starting money and count are kept so the message can show before → after.
		long preMoney = userMoney;
		Cursor cursor = null;
		String sql;

		//所持品数を取得
		preNum = getItemNum(targetId);
		orgNum = preNum;
		
		// Ids above 100000 are looked up in equip_m; all others come from item_m.
		if (100000 < targetId)
			sql = "SELECT m.name, m.prize FROM equip_m m WHERE m.equip_id=" + targetId;
		else
			sql = "SELECT m.name, m.prize FROM item_m m WHERE m.item_id=" + targetId;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToNext()) {
				// 売却金額を算定
				salePrize = Math.round((cursor.getInt(1) / 100) * SALE_RATE);
				itemName = cursor.getString(0);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		
		// This sells one unit at a time. It stops before the money cap of 999,999,999 would be
		// passed or when stock hits 0, so saleNum can end below orgNum.
		for (i=0; i<orgNum; i++) {
			if ((userMoney + salePrize) > MONEY_LIMIT) {
				//上限オーバー
				limitFlg = true;
				break;
			}
			if (preNum <= 0) {
				//アイテム所持数0
				break;
			}
			userMoney = userMoney + salePrize;
			preNum--;
			saleNum++;
		}
		
		buttonPressedSound.play();

		// The database is only written when at least one unit sold. The message below is shown
		// even for 0.
		if (1 <= saleNum) {
			db.beginTransaction();
			try {
				// DBアップデート
				sql = "UPDATE user_item_t SET num=" + preNum + " WHERE item_id=" + targetId + ";";
				db.execSQL(sql);
				sql = "UPDATE user_t SET user_money=" + userMoney + ";";
				db.execSQL(sql);
				db.setTransactionSuccessful();
			} catch (SQLException e) {
				e.printStackTrace();
			} finally {
				db.endTransaction();
			}
			// メニューテキストリフレッシュ
			moneyTextReflesh();
		}

		// 確認テキストを設定
		tmpStr.setLength(0);
		tmpStr.append("\n" + "「");
		tmpStr.append(itemName);
		tmpStr.append("」" + "（");
		tmpStr.append(saleNum);
		tmpStr.append("個）を" + "\n");
		tmpStr.append(String.format("%,d", salePrize));
		tmpStr.append("銭で売却しました。" + "\n\n");
		tmpStr.append(itemName + "：");
		tmpStr.append(orgNum);
		tmpStr.append("→");
		tmpStr.append(preNum);
		tmpStr.append("\n" + "所持金：");
		tmpStr.append(String.format("%,d", preMoney));
		tmpStr.append("→");
		tmpStr.append(String.format("%,d", userMoney));

		if (limitFlg) {
			tmpStr.append("\n\n" + "※所持金上限を超える分は" + "\n" + "　売却できませんでした。");
		}

		// 確認テキストを表示
		confirmBoxOpen(tmpStr.toString(), 3001, NG_TAG, false);
		confirmBoxOpenFlg = true;

	}
	
	
	/**アイテムの詳細表示*/
	private int[] itemDescriptionOpen(int id, int eCase) {

		int itemNum = 0;
		int itemPrize = 0;
		int itemValue = 0;
		long salePrize = 0; //20%買取価格
		String itemName = "";
		int protectFlg = 0;
		int[] itemData = new int[3];
		Cursor cursor = null;
		String sql;

		// tmpStr is a shared buffer. For eCase 4 the caller reads the text from it after this
		// returns.
		tmpStr.setLength(0);

		if (100000 < id) {
			// クラス・装備の場合
			sql = "SELECT u.item_id, u.num, m.name, m.attr, m.type, m.prize, m.hp, m.sp, m.atk, m.def, m.spd,"
					+ " m.text, u.protect_flg, m.prize FROM equip_m m LEFT OUTER JOIN user_item_t u ON u.item_id=m.equip_id "
					+ "WHERE m.equip_id=" + id;
			logD(sql);
			try {
				cursor = db.rawQuery(sql, null);
				if (cursor.moveToFirst()) {
					itemName = cursor.getString(2);
					// Because of the LEFT JOIN, a null u.item_id means the user owns none, so the
					// count and protect flag stay 0.
					if (cursor.getString(0) != null) {
						itemNum = cursor.getInt(1);
						protectFlg = cursor.getInt(12);
					}
					itemPrize = cursor.getInt(13);
					salePrize = cursor.getInt(13);
					tmpStr.append("\n" + "【");
					tmpStr.append(eType.get(cursor.getInt(4)));
					tmpStr.append("】" + "\n");
					tmpStr.append(itemName);
					tmpStr.append("（");
					tmpStr.append(itemNum);
					tmpStr.append("個）");
					tmpStr.append("\n");
					// An attr of 0 means no attribute. Any other value indexes attrs directly.
					if (cursor.getInt(3) != 0)
						tmpStr.append(attrs[cursor.getInt(3)] + "属性" + "\n");
					if (cursor.getInt(6) != 0)
						tmpStr.append("ＨＰ：" + cursor.getInt(6) + "\n");
					if (cursor.getInt(7) != 0)
						tmpStr.append("ＳＰ：" + cursor.getInt(7) + "\n");
					if (cursor.getInt(8) != 0)
						tmpStr.append("攻撃：" + cursor.getInt(8) + "％" + "\n");
					if (cursor.getInt(9) != 0)
						tmpStr.append("防御：" + cursor.getInt(9) + "％" + "\n");
					if (cursor.getInt(10) != 0)
						tmpStr.append("速度：" + cursor.getInt(10) + "\n");
					tmpStr.append(brInsert(cursor.getString(11), 20));
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		} else {
			// 道具の場合
			sql = "SELECT u.item_id, u.num, m.name, m.type, m.text, u.protect_flg, m.prize, m.value "
					+ "FROM item_m m LEFT OUTER JOIN user_item_t u ON u.item_id=m.item_id "
					+ "WHERE m.item_id=" + id;
			logD(sql);
			try {
				cursor = db.rawQuery(sql, null);
				if (cursor.moveToNext()) {
					itemName = cursor.getString(2);
					if (cursor.getString(0) != null) {
						itemNum = cursor.getInt(1);
						protectFlg = cursor.getInt(5);
					}
					itemPrize = cursor.getInt(6);
					salePrize = cursor.getInt(6);
					itemValue = cursor.getInt(7);
					tmpStr.append("\n" + "■");
					tmpStr.append(itemName);
					tmpStr.append("（");
					tmpStr.append(itemNum);
					tmpStr.append("個）");
					tmpStr.append("\n" + "\n");
					tmpStr.append(brInsert(cursor.getString(4), 20));
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}

		// 情報表示 生成系
		if (eCase == 1) {
			//価格表示
			tmpStr.append("\n" + "\n" + "価格：");
			tmpStr.append(String.format("%,d", itemPrize));
			tmpStr.append("銭");
		} else if (eCase == 2) {
			//売却確認
			if (id != 390001) {
				// This is the 20% buyback, e.g. a prize of 1,250 gives 250. Id 390001 gets no sale
				// text at all.
				salePrize = (salePrize * SALE_RATE) / 100;
				tmpStr.append("\n" + "\n" + "上記アイテムを" + "\n");
				tmpStr.append(String.format("%,d", salePrize));
				tmpStr.append("銭で売却します。" + "\n" + "\n" + "よろしいですか？");
			}
		} else if (eCase == 3) {
			//表示のみ
			buttonOkOpen(
					"button/close.png",
					"button/closeP.png", 
					0, 
					750, 
					10000000);
		} else if (eCase == 4) {
			//交換依頼勘案
			tmpStr.append("\n" + "\n" + "\n" + "▽要求アイテムリスト");
			//itemPrizeを1とし、必要アイテムが不足した場合に0に変える
			itemPrize = 1;
			sql = "SELECT m.need_item_id, m.need_num, u.num, e.name, i.name "
					+ "FROM trade_need_m m "
					+ "LEFT OUTER JOIN user_item_t u ON m.need_item_id=u.item_id "
					+ "LEFT OUTER JOIN equip_m e ON m.need_item_id=e.equip_id "
					+ "LEFT OUTER JOIN item_m i ON m.need_item_id=i.item_id "
					+ "WHERE m.item_id=" + id;
			logD(sql);
			try {
				cursor = db.rawQuery(sql, null);
				while (cursor.moveToNext()) {
					int needItemNum = 0;
					// A null here means the needed item is not owned at all, so it counts as 0.
					if (cursor.getString(2) != null)
						needItemNum = cursor.getInt(2);
					if (needItemNum < cursor.getInt(1))
						itemPrize = 0;
					tmpStr.append("\n" + "・");
					// The name comes from equip_m or item_m, whichever join matched.
					if (cursor.getString(3) != null)
						tmpStr.append(cursor.getString(3));
					else if (cursor.getString(4) != null)
						tmpStr.append(cursor.getString(4));
					tmpStr.append("：");
					tmpStr.append(cursor.getInt(1));
					tmpStr.append("個（所持：");
					tmpStr.append(needItemNum);
					tmpStr.append("）");
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
			tmpStr.append("\n" + "\n" + "「");
			tmpStr.append(itemName);
			tmpStr.append("」" + "と" + "\n");
			tmpStr.append("要求アイテムを交換します。" + "\n" + "\n" + "よろしいですか？");
		} else {
			//完全情報系
			infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(), new TextOptions(
					HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			attachChild(infoText1);
			infoText1Flg = true;

			if (itemNum <= 0) {
				buttonNgOpen(
						"button/useNg.png", 
						"button/useNg.png",
						0, 
						450, 
						NG_TAG);
			} else if (id < 10000) {
				buttonNgOpen(
						"button/use.png",
						"button/useP.png",
						0, 
						450, 
						THRESHOLD1 + id);
			} else {
				buttonNgOpen(
						"button/clear.png",
						"button/clear.png",
						0, 
						450, 
						NG_TAG);
			}
			if (protectFlg == 0) {
				buttonEtc1Open(
						"button/unit/protect.png",
						"button/unit/protectP.png",
						0, 
						550, 
						THRESHOLD3 + id);
			} else {
				buttonEtc1Open(
						"button/unit/protectOff.png", 
						"button/unit/protectOffP.png", 
						0, 
						550, 
						THRESHOLD3 + id);
			}
			// A trash button with tag 40000000 + id is only offered for unprotected entries other
			// than ids 11 and 390001.
			if (protectFlg == 1 || id == 11 || id == 390001) {
				buttonEtc2Open(
						"button/unit/trashNg.png",
						"button/unit/trashNg.png", 
						0, 
						650, 
						NG_TAG);
			} else {
				buttonEtc2Open(
						"button/unit/trash.png",
						"button/unit/trashP.png",
						0, 
						650, 
						THRESHOLD4 + id);
			}
			buttonOkOpen(
					"button/close.png",
					"button/closeP.png", 
					0, 
					750, 
					10000000);
		}
		// The result is {owned count, price or need flag, value}. The value is only read for
		// entries from item_m and stays 0 for equipment.
		itemData[0] = itemNum;
		itemData[1] = itemPrize;
		itemData[2] = itemValue;
		return itemData;
	}

	/**交換システムメニュー開始*/
	private void menuItemTradeOpen() {
		logD("MenuScene_menuItemTradeOpen()");

		menuMode = MENU_MODE_QUEST_SHOP_TRADE;

		int no = 0;
		int limit = 8;
		float tmpM = 0;
		int tmpId = 0;
		// This local String shadows the StringBuilder field of the same name inside this method
		// only.
		String tmpStr = "";
		int height = 130;
		Cursor cursor = null;

		menuBottomStart();

		String sql = "SELECT q.quest_name, q.img FROM quest_m q WHERE q.quest_id=" + questSelect;
		// 選択されたクエストからクエスト名を取得
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				tmpStr = cursor.getString(0);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		//交換アイテム数を取得
		sql = "SELECT count(s.item_id) FROM trade_m s WHERE s.quest_id=" + questSelect;
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				tmpM = cursor.getInt(0);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// tmpM is a float, so this rounds up: 17 trades over 8 per page gives 3 pages. With 0
		// trades the page count is 0.
		listPageMax = (int) Math.ceil(tmpM / limit);
		// Only the upper bound is clamped. With no trades, listPage becomes 0 here.
		if (listPageMax < listPage) {
			listPage = listPageMax;
		}

		//見出しボックス表示
		headlineBoxOpen(tmpStr + "（" + listPage + "／" + listPageMax + "）", true);

		// 表示アイテムリストを読み込む
		sql = "SELECT t.item_id, e.name, i.name  FROM trade_m t "
				+ "LEFT OUTER JOIN equip_m e ON t.item_id=e.equip_id "
				+ "LEFT OUTER JOIN item_m i ON t.item_id=i.item_id "
				+ "WHERE t.quest_id=" + questSelect + " " 
				+ "ORDER BY t.trade_id ASC "
				+ "LIMIT " + (listPage - 1) * limit + ", " + limit;
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				tmpId = cursor.getInt(0);
				if (100000 < tmpId)
					tmpStr = cursor.getString(1);
				else
					tmpStr = cursor.getString(2);

				buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite(
						"button/baseTrade.png", 
						"button/baseTrade.png"));
				buttonList.get(no).setPosition(40, height);
				buttonList.get(no).setTag(THRESHOLD1 + tmpId);
				buttonList.get(no).setOnClickListener(this);
				attachChild(buttonList.get(no));
				registerTouchArea(buttonList.get(no));

				buttonListText[no] = new Text(78, height + 10, fontBlack, tmpStr, new TextOptions(
						HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				attachChild(buttonListText[no]);

				iconList.add(no, getBaseActivity().getResourceUtil().getSprite(
						"item/" + tmpId + ".png"));
				iconList.get(no).setPosition(54, height + 10);
				attachChild(iconList.get(no));

				height = height + 64;
				no++;
			}
			//buttonNum設定
			buttonNum = no;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		//停止ボタン表示
		buttonEtc1Open(
				"button/stop.png", 
				"button/stopP.png", 
				0, 
				678, 
				ACT_TAG1);
		//前ページ・後ページボタン可視化
		arrowOpen(
				BUTTON_LEFT, 
				678, 
				false);
		// Tags 91 and 92 mark the previous and next arrows.
		arrowOpen(BUTTON_RIGHT, 678, true);
	}

	/**交換メニュー終了*/
	private void menuItemTradeClose() {
		//見出しBOX
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();

		//ボタンリスト
		for (int i = 0; i < buttonNum; i++) {
			iconList.get(i).detachSelf();
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
		}
		//前ページ・後ページボタン
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		//停止ボタン
		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);
	}

	/**交換メニュー内詳細ウィンドウ開始*/
	private void menuItemTradeConfirmOpen() {
		// オブジェクト移動・タッチ不可
		menuBottomStop();
		// 情報・確認ボックス表示
		attachChild(informationBox);
		informationBoxFlg = true;
		// アイテム詳細表示
		int[] itemData = itemDescriptionOpen(targetId, 4);

		//完全情報系
		infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(), new TextOptions(
				HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;

		if (itemData[1] == 0) {
			//必要数がクリアできないため、処理不可
			buttonNgOpen(
					"button/shop/need.png",
					"button/shop/need.png", 
					0, 
					650, 
					NG_TAG);
		} else {
			buttonNgOpen(
					"button/shop/trade.png",
					"button/shop/tradeP.png", 
					0, 
					650,
					1001);
		}
		//停止ボタン表示
		buttonOkOpen(
				"button/stop.png", 
				"button/stopP.png",
				0, 
				750, 
				ACT_TAG1);
		menuTradeDetailOpenFlg = true;
	}

	/**交換メニュー内詳細ウィンドウ終了*/
	private void menuItemTradeConfirmClose() {
		// 情報・確認BOX削除
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);

		menuTradeDetailOpenFlg = false;
	}
	
	/**交換実行：獲得・渡したアイテムの反映*/
	private void menuItemTradeExe() {

		int no = 0;
		boolean ngFlg = false;
		int needItemNum = 0;
		Cursor cursor = null;
		String getSql = "";
		// There are ten fixed slots with "empty" as the unused marker. An eleventh requirement row
		// would throw ArrayIndexOutOfBoundsException at sendSql[no].
		String[] sendSql = { "empty", "empty", "empty", "empty", "empty", "empty", "empty", "empty",
				"empty", "empty" };

		// オブジェクト移動・タッチ不可
		menuBottomStop();
		// 情報・確認ボックス表示
		attachChild(informationBox);
		informationBoxFlg = true;

		//***************************************
		// 取得したアイテムへの反映 SQL実行と画面表示処理
		//***************************************
		tmpStr.setLength(0);
		tmpStr.append("\n");
		tmpStr.append("\n" + "アイテムを交換しました。");

		// 獲得アイテム画面表示準備
		tmpStr.append("\n" + "\n" + "▽獲得アイテム");
		tmpStr.append("\n");
		tmpStr.append(getItemName(targetId));
		tmpStr.append("：");

		// 取得したアイテムへの反映 SQL実行
		String sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + targetId;
		try {
			cursor = db.rawQuery(sql, null);
			// If the item is already owned, its count goes up by one; if not, a new row is
			// inserted.
			if (cursor.moveToFirst()) {
				//アイテムがあったら上書き
				tmpStr.append(cursor.getInt(0));
				tmpStr.append("→");
				tmpStr.append(cursor.getInt(0) + 1);
				getSql = "UPDATE user_item_t SET num=" + (cursor.getInt(0) + 1) + " WHERE item_id="
						+ targetId + ";";
			} else {
				//アイテムが無かったら新規追加
				tmpStr.append("0→1");
				// Positional VALUES depend on the column order of user_item_t: the target id, a
				// count of 1, and a protect flag of 0.
				getSql = "INSERT INTO user_item_t VALUES (" + targetId + ", 1, 0);";
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		//***************************************
		// 交換で渡すアイテム 反映処理
		//***************************************
		tmpStr.append("\n" + "\n" + "▽渡したアイテム");
		sql = "SELECT m.need_item_id, m.need_num, u.num, e.name, i.name FROM trade_need_m m "
				+ "LEFT OUTER JOIN user_item_t u ON m.need_item_id=u.item_id "
				+ "LEFT OUTER JOIN equip_m e ON m.need_item_id=e.equip_id "
				+ "LEFT OUTER JOIN item_m i ON m.need_item_id=i.item_id " + "WHERE m.item_id="
				+ targetId;
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				// sendSql組み立て
				tmpStr.append("\n");
				if (cursor.getString(3) != null)
					tmpStr.append(cursor.getString(3));
				else if (cursor.getString(4) != null)
					tmpStr.append(cursor.getString(4));
				tmpStr.append("：");
				if (cursor.getString(2) != null)
					needItemNum = cursor.getInt(2);
				tmpStr.append(needItemNum);
				tmpStr.append("→");
				// The count is floored at 0, so a short stock is shown and stored as 0 rather than
				// negative.
				needItemNum = needItemNum - cursor.getInt(1);
				if (needItemNum < 0)
					needItemNum = 0;
				tmpStr.append(needItemNum);
				sendSql[no] = "UPDATE user_item_t SET num=" + needItemNum + " WHERE item_id="
						+ cursor.getInt(0) + ";";
				no++;
				// This compares what remains after this trade, so ngFlg decides whether a repeat
				// trade can be offered.
				if (needItemNum < cursor.getInt(1))
					ngFlg = true;
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		//***************************************
		// DBアップデート
		//***************************************
		db.beginTransaction();
		try {
			//STEP1：獲得アイテムを反映
			logD(getSql);
			db.execSQL(getSql);
			//STEP2：渡したアイテムを反映
			for (no = 0; no < 10; no++) {
				if (!sendSql[no].equals("empty")) {
					logD(sendSql[no]);
					db.execSQL(sendSql[no]);
				}
			}
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}

		//***************************************
		// テキスト表示・ボタン表示
		//***************************************

		// 結果テキスト表示
		infoText1 = new Text(34, 20, fontWhite, tmpStr.toString(), new TextOptions(
				HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;

		if (ngFlg) {
			//必要数がクリアできないため、処理不可
			buttonNgOpen(
					"button/shop/need.png",
					"button/shop/need.png", 
					0,
					650, 
					NG_TAG);
		} else {
			buttonNgOpen(
					"button/shop/tradeAgain.png",
					"button/shop/tradeAgainP.png", 
					0,
					650, 
					1001);
		}
		//停止ボタン表示
		buttonOkOpen(
				"button/stop.png",
				"button/stopP.png",
				0,
				750,
				ACT_TAG1);
		menuTradeDetailOpenFlg = true;
	}

	private void initialUnitSelectOpen() {
		logD("MenuScene_initialUnitSelectOpen");
		Cursor cursor = null;
		int posX = 88;
		int posY = 150;
		headlineBoxOpen(
				"\u521d\u671f\u30e6\u30cb\u30c3\u30c8\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044",
				false);
		int no = 0;
		// The four starter units, in ascending id order so they lay out left to right at x = 88,
		// 188, 288, 388.
		String sql = "SELECT m.unit_id FROM unit_m m WHERE (m.unit_id=1 OR m.unit_id=2 OR m.unit_id=3 OR m.unit_id=5) ORDER BY m.unit_id ASC";
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				String fileName = "chara/" + cursor.getInt(0) + ".png";
				shadowList.add(no, getBaseActivity().getResourceUtil()
						.getSprite("common/shadow.png"));
				// The shadow sits 4 px left of and 46 px below each button (150 + 46).
				shadowList.get(no).setPosition(posX - 4, 196);
				attachChild(shadowList.get(no));
				buttonList.add(no, getBaseActivity().getResourceUtil()
						.getButtonSprite(fileName, fileName));
				// 10000000 + unit id : unit selected
				buttonList.get(no).setTag(THRESHOLD1 + cursor.getInt(0));
				buttonList.get(no).setPosition(posX, posY);
				buttonList.get(no).setOnClickListener(this);
				attachChild(buttonList.get(no));
				registerTouchArea(buttonList.get(no));
				posX += 100;
				no++;
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		buttonNum = no;
	}

	private void initialUnitSelectClose() {
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		for (int i = 0; i < buttonNum; i++) {
			shadowList.get(i).detachSelf();
			buttonList.get(i).setAlpha(1.0f);
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
		}
	}

	private void initialUnitSelectConfirmOpen(int id) {
		logD("MenuScene_menuUnitSelectConfirmOpen");
		String str = "";
		String fileName = "charab/" + id + "_1.png";
		Cursor cursor = null;
		attachChild(informationBox);
		informationBoxFlg = true;
		unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust(
				fileName);
		unitIllust.setPosition(-260, 160);
		attachChild(unitIllust);
		unitIllustFlg = true;
		String sql = "SELECT m.name, m.race2 FROM unit_m m WHERE m.unit_id="
				+ id;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				str = "\u25a0" + cursor.getString(0);
				str = str + "\uff08" + cursor.getString(1) + "\uff09";
				str = str
						+ "\n\n\u4e0a\u8a18\u306e\u30e6\u30cb\u30c3\u30c8\u3092\n\u521d\u671f\u30e6\u30cb\u30c3\u30c8\u306b\u8a2d\u5b9a\u3057\u307e\u3059\u3002\n\u3088\u308d\u3057\u3044\u3067\u3059\u304b\uff1f\n\n\u203b\u3053\u3053\u3067\u9078\u3070\u306a\u304b\u3063\u305f\u30e6\u30cb\u30c3\u30c8\u3082\n\u3000\u5f8c\u3067\u4ef2\u9593\u306b\u3067\u304d\u307e\u3059\u3002\n\u3000\u597d\u307f\u3067\u9078\u3093\u3067\u304f\u3060\u3055\u3044\u3002";
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		infoText1 = new Text(50, 80, fontWhite, str,
				new TextOptions(HorizontalAlign.LEFT),
				getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;
		buttonOkOpen("button/informationYes.png",
				"button/informationYesP.png", 60, 650, THRESHOLD2 + id);
		// The cancel button carries the base tag with no unit id added.
		buttonNgOpen("button/informationNg.png", "button/informationNgP.png",
				60, 750, 10000000);
	}

	private void initialUnitSelectConfirmClose() {
		unitIllust.detachSelf();
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
	}

	// Condition on unit_m for the units that the given ticket can scout
	private String getScoutUnitSqlWhere(int id) {
		String sqlWhere = "m.unit_id<>0 AND m.unit_id<500";
		if (id == 13) {
			sqlWhere = "m.unit_id<>0 AND m.unit_id<>517 AND m.unit_id<>1060 AND m.unit_id<>2019 AND m.unit_id<>3001 AND 500<m.unit_id";
		} else if (id == 101) {
			sqlWhere = "(m.unit_id=1025 OR m.unit_id=1042 OR m.unit_id=1053 OR m.unit_id=1065)";
		} else if (id == 102) {
			sqlWhere = "(m.unit_id=1004 OR m.unit_id=1005 OR m.unit_id=1006 OR m.unit_id=1051 OR m.unit_id=1102 OR m.unit_id=1113)";
		} else if (id == 103) {
			sqlWhere = "(m.unit_id=1001 OR m.unit_id=1011 OR m.unit_id=1007 OR m.unit_id=1014)";
		} else if (id == 104) {
			sqlWhere = "(m.unit_id=1002 OR m.unit_id=1019 OR m.unit_id=1046 OR m.unit_id=1081)";
		} else if (id == 105) {
			sqlWhere = "(m.unit_id=1044 OR m.unit_id=1048 OR m.unit_id=1092 OR m.unit_id=1105 OR m.unit_id=1111)";
		} else if (id == 106) {
			sqlWhere = "(m.unit_id=1013 OR m.unit_id=1068 OR m.unit_id=1074 OR m.unit_id=1106)";
		} else if (id == 107 || id == 108 || id == 109) {
			sqlWhere = "(m.unit_id=2001 OR m.unit_id=2003 OR m.unit_id=1010 OR m.unit_id=1012 OR m.unit_id=1021 OR m.unit_id=1045 OR m.unit_id=2052 OR m.unit_id=1056 OR m.unit_id=1058 OR m.unit_id=1061 OR m.unit_id=1085 OR m.unit_id=1087 OR m.unit_id=1098 OR m.unit_id=2105 OR m.unit_id=1109)";
		} else if (id == 110) {
			sqlWhere = "(m.unit_id=2009 OR m.unit_id=1049 OR m.unit_id=1073 OR m.unit_id=1078 OR m.unit_id=1112)";
		} else if (id == 111) {
			sqlWhere = "(m.unit_id=1031 OR m.unit_id=1037 OR m.unit_id=1062 OR m.unit_id=1066 OR m.unit_id=2080 OR m.unit_id=1091)";
		} else if (id == 112) {
			sqlWhere = "(m.unit_id=1003 OR m.unit_id=1009 OR m.unit_id=1020 OR m.unit_id=1028 OR m.unit_id=1064 OR m.unit_id=1080)";
		} else if (id == 151) {
			sqlWhere = "(m.unit_id=2019)";
		} else if (id == 152) {
			sqlWhere = "(m.unit_id=517)";
		} else if (id == 153) {
			sqlWhere = "(m.unit_id=3001)";
		} else if (id == 154) {
			sqlWhere = "(m.unit_id=1060)";
		}
		return sqlWhere;
	}

	private void menuNewMemberSelectOpen() {
		logD("MenuScene_menuNewMemberSelectOpen");
		menuMode = MENU_MODE_QUEST_UNIT;
		menuBottomStart();
		Cursor cursor = null;
		int posX = 30;
		int posY = 136;
		int limit = 36;
		String sqlWhere = getScoutUnitSqlWhere(targetTicketId);
		listPageSubMax = 1;
		String sql = "SELECT count(m.unit_id) FROM unit_m m WHERE " + sqlWhere;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				float tmpM = cursor.getInt(0);
				// tmpM is a float so the division rounds up instead of truncating. For example, 37
				// units / 36 = 1.03, which gives 2 pages.
				listPageSubMax = (int) Math.ceil(tmpM / limit);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// Pulls the current page back when the page count shrinks.
		if (listPageSubMax < listPageSub) {
			listPageSub = listPageSubMax;
		}
		headlineBoxOpen(
				"\u30b9\u30ab\u30a6\u30c8\u30e6\u30cb\u30c3\u30c8\u9078\u629e\uff08"
						+ listPageSub + "\uff0f" + listPageSubMax + "\uff09",
				false);
		int no = 0;
		sql = "SELECT m.unit_id, m.attr, u.user_unit_id FROM unit_m m LEFT OUTER JOIN user_unit_t u ON m.unit_id=u.unit_id WHERE "
				+ sqlWhere
				+ " ORDER BY m.attr ASC, m.kana ASC LIMIT "
				+ (listPageSub - 1) * limit + ", " + limit;
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				String fileName = "chara/" + cursor.getInt(0) + ".png";
				shadowList.add(no, getBaseActivity().getResourceUtil()
						.getSprite("common/shadow.png"));
				shadowList.get(no).setPosition(posX - 4, posY + 46);
				attachChild(shadowList.get(no));
				buttonList.add(no, getBaseActivity().getResourceUtil()
						.getButtonSprite(fileName, fileName));
				if (cursor.getString(2) == null) {
					buttonList.get(no).setAlpha(1.0f);
					buttonList.get(no).setTag(THRESHOLD1 + cursor.getInt(0));
				} else {
					// already owned: greyed out
					buttonList.get(no).setAlpha(0.2f);
					// Tag 99999997 is also used for inert placeholder buttons and arrows.
					buttonList.get(no).setTag(NG_TAG);
				}
				buttonList.get(no).setPosition(posX, posY);
				buttonList.get(no).setOnClickListener(this);
				attachChild(buttonList.get(no));
				registerTouchArea(buttonList.get(no));
				if (cursor.getString(2) == null) {
					iconList.add(no, getBaseActivity().getResourceUtil()
							.getSprite("attr/s" + cursor.getInt(1) + ".png"));
				} else {
					iconList.add(no, getBaseActivity().getResourceUtil()
							.getSprite("attr/s0.png"));
				}
				iconList.get(no).setPosition(posX - 1, posY - 7);
				attachChild(iconList.get(no));
				posX += 80;
				// Six columns per row (x = 30, 110, ... 430), so 36 units fill six rows from y 136
				// to 536.
				if (460 <= posX) {
					posX = 30;
					posY += 80;
				}
				no++;
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// The close methods detach only indices 0 to buttonNum-1. add(no, ...) inserts there, so
		// these are the entries added by this open.
		buttonNum = no;
		// Tag 21 is the stop button. Arrow tags 91 and 92 are back and forward, as in
		// menuNewMemberSelectConfirmScroll.
		buttonOkOpen("button/stop.png", "button/stopP.png", 0, 678, MENU_MODE_ITEM);
		arrowOpen(BUTTON_LEFT, 678, false);
		arrowOpen(BUTTON_RIGHT, 678, true);
	}

	/**
	 * Must mirror menuNewMemberSelectOpen: every button attached and registered there is detached
	 * and unregistered here.
	 */
	private void menuNewMemberSelectClose() {
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		for (int i = 0; i < buttonNum; i++) {
			shadowList.get(i).detachSelf();
			iconList.get(i).detachSelf();
			buttonList.get(i).setAlpha(1.0f);
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
		}
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
	}

	private void menuNewMemberSelectConfirmOpen(int id, boolean exe,
			int ticketId) {
		logD("MenuScene_menuNewMemberSelectConfirmOpen");
		// Stored before id is replaced, so a random scout leaves targetId at 0.
		targetId = id;
		targetTicketId = ticketId;
		// Bottom-menu updates stay stopped while the confirm panel is open.
		menuBottomStop();
		String str = "";
		Cursor cursor = null;
		int ticket = 0;
		int maxImgNo = 1;
		String sql;
		if (id == 0) {
			// With one unit or fewer, the pick is fixed to unit 7 instead of a random one.
			if (unitNum <= 1) {
				id = 7;
			} else {
				// pick a random unit not yet owned
				sql = "SELECT m.unit_id, u.user_unit_id FROM unit_m m LEFT OUTER JOIN user_unit_t u ON m.unit_id=u.unit_id WHERE m.unit_id<>0 AND m.unit_id<500 ORDER BY RANDOM();";
				try {
					cursor = db.rawQuery(sql, null);
					// Takes the first unowned unit in random order. If every unit below 500 is
					// owned, id stays 0.
					while (cursor.moveToNext()) {
						if (cursor.getString(1) == null) {
							id = cursor.getInt(0);
							break;
						}
					}
				} finally {
					if (cursor != null) {
						cursor.close();
					}
				}
			}
		}
		if (id == 0) {
			str = "\u30b9\u30ab\u30a6\u30c8\u3067\u304d\u308b\n\u30e6\u30cb\u30c3\u30c8\u304c\n\u3044\u307e\u305b\u3093\u3067\u3057\u305f\u3002";
			// Nothing can be scouted, so only the OK-style result buttons are offered.
			exe = true;
		} else {
			sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + ticketId;
			try {
				cursor = db.rawQuery(sql, null);
				// The last matching row wins. With no row, ticket stays 0.
				while (cursor.moveToNext()) {
					ticket = cursor.getInt(0);
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
			sql = "SELECT m.name, m.kana, m.race2, m.attr, m.hp, m.atk, m.def, m.spd, m.max_img FROM unit_m m WHERE m.unit_id="
					+ id;
			try {
				cursor = db.rawQuery(sql, null);
				if (cursor.moveToFirst()) {
					maxImgNo = cursor.getInt(8);
					// An image number past max_img falls back to image 1.
					if (maxImgNo < scoutImg) {
						scoutImg = 1;
					}
					if (exe) {
						str = "\u25a0" + cursor.getString(0)
								+ "\u304c\n\u4ef2\u9593\u306b\u52a0\u308f\u3063\u305f\uff01";
						// The unit is added and the decremented count written back only when at
						// least one ticket is held.
						if (1 <= ticket) {
							newUnitGet(id, INITIAL_UNIT_LV);
							ticket--;
							sql = "UPDATE user_item_t SET num=" + ticket
									+ " WHERE item_id=" + ticketId + ";";
							db.execSQL(sql);
						}
					} else {
						int lv = 100;
						str = "[" + attrs[cursor.getInt(3)] + "] "
								+ cursor.getString(0) + "\n"
								+ cursor.getString(2);
						str = str + "\n\n\u25bdLv." + lv
								+ "\u30b9\u30c6\u30fc\u30bf\u30b9";
						str = str + "\n\uff28\uff30\uff1a"
								+ Math.round(cursor.getInt(4) * lv / 2);
						str = str + "\n\u653b\u6483\uff1a"
								+ Math.round((cursor.getInt(5) + 10) * 2 * lv / 100 + 10);
						str = str + "\n\u9632\u5fa1\uff1a"
								+ Math.round((cursor.getInt(6) + 10) * 2 * lv / 100 + 10);
						str = str + "\n\u901f\u5ea6\uff1a"
								+ Math.round(cursor.getInt(7) + cursor.getInt(7) * lv / 100);
						str = str
								+ "\n\n\u30c1\u30b1\u30c3\u30c8\u3092\u6d88\u8cbb\u3057\u3066\n\u4e0a\u8a18\u30e6\u30cb\u30c3\u30c8\u3092\n\u4ef2\u9593\u306b\u52a0\u3048\u307e\u3059\u3002\n\n\u3088\u308d\u3057\u3044\u3067\u3059\u304b\uff1f";
					}
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		String fileName = "charab/" + id + "_" + scoutImg + ".png";
		unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust(
				fileName);
		unitIllust.setPosition(-220, 160);
		attachChild(unitIllust);
		unitIllustFlg = true;
		statusBox = getBaseActivity().getResourceUtil().getSprite(
				"bg/scoutL.png");
		statusBox.setPosition(20, 92);
		attachChild(statusBox);
		statusBoxFlg = true;
		infoText1 = new Text(34, 112, fontWhite, str,
				new TextOptions(HorizontalAlign.LEFT),
				getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;
		if (exe) {
			if (ticketId == 11) {
				// fade the curtain out before showing the buttons
				cartain.registerEntityModifier(new FadeOutModifier(1.0f));
				scoutHandler2 = new TimerHandler(1.0f, new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						cartain.detachSelf();
						buttonOkOpen("button/informationOk.png",
								"button/informationOkP.png", 45, 620, 20000000);
						buttonNgOpen("button/clear.png", "button/clear.png",
								0, 0, NG_TAG);
					}
				});
				registerUpdateHandler(scoutHandler2);
			} else {
				buttonOkOpen("button/informationOk.png",
						"button/informationOkP.png", 45, 620, 20000000);
				buttonNgOpen("button/clear.png", "button/clear.png", 0, 0,
						NG_TAG);
			}
		} else {
			buttonOkOpen("button/informationYes.png",
					"button/informationYesP.png", 45, 520, THRESHOLD1 + id);
			buttonNgOpen("button/informationNg.png",
					"button/informationNgP.png", 45, 620, 10000000);
		}
		if (exe) {
			// Invisible placeholders with the inert tag, because menuNewMemberSelectConfirmClose
			// detaches buttonEtc1, buttonEtc2 and both arrows without checking.
			buttonEtc1Open("button/clear.png", "button/clear.png", 0, 0,
					NG_TAG);
			buttonEtc2Open("button/clear.png", "button/clear.png", 0, 0,
					NG_TAG);
			arrowOpen(NG_TAG, 802, false);
			arrowOpen(NG_TAG, 802, true);
		} else {
			buttonEtc1Open("button/unit/skill.png", "button/unit/skillP.png",
					20, 737, THRESHOLD2 + id);
			// The image-switch button is shown only when the unit has more than one illustration.
			if (maxImgNo <= 1) {
				buttonEtc2Open("button/clear.png", "button/clear.png", 135,
						737, NG_TAG);
			} else {
				buttonEtc2Open("button/unit/img.png", "button/unit/imgP.png",
						135, 737, THRESHOLD3 + id);
			}
			arrowOpen(BUTTON_LEFT, 802, false);
			arrowOpen(BUTTON_RIGHT, 802, true);
		}
		menuNewMemberSelectConfirmFlg = true;
	}

	/**
	 * Every entity opened by menuNewMemberSelectConfirmOpen in either branch is detached here.
	 * This is why the result screen still opens placeholder buttons.
	 */
	private void menuNewMemberSelectConfirmClose() {
		unitIllust.detachSelf();
		statusBox.detachSelf();
		infoText1.detachSelf();
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);
		buttonEtc2.detachSelf();
		unregisterTouchArea(buttonEtc2);
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		menuNewMemberSelectConfirmFlg = false;
	}

	// Move targetId to the previous (tag 91) or next unscouted unit, wrapping around
	private void menuNewMemberSelectConfirmScroll(int tag) {
		Cursor cursor = null;
		int firstId = 0;
		int preId = 0;
		String sqlWhere = getScoutUnitSqlWhere(targetTicketId);
		String sql = "SELECT m.unit_id, m.attr, u.user_unit_id FROM unit_m m LEFT OUTER JOIN user_unit_t u ON m.unit_id=u.unit_id WHERE "
				+ sqlWhere + " ORDER BY m.attr ASC, m.kana ASC";
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				int nowId = cursor.getInt(0);
				if (cursor.getString(2) == null) {
					if (firstId == 0) {
						firstId = nowId;
					}
					if (preId == -1) {
						targetId = nowId;
					} else if (preId == -2) {
						targetId = nowId;
						// Clearing the sentinel stops the wrap-around below from overriding the
						// unit just found.
						preId = 0;
						break;
					}
				}
				if (nowId == targetId) {
					if (tag == BUTTON_LEFT) {
						if (preId > 0) {
							targetId = preId;
							break;
						}
						preId = -1;
					} else {
						preId = -2;
					}
				}
				// Only unscouted rows count as a previous unit, and only while no sentinel is set.
				if (preId >= 0 && cursor.getString(2) == null) {
					preId = nowId;
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// Forward scroll from the last unscouted unit wraps to the first one.
		if (preId == -2 && firstId != 0) {
			targetId = firstId;
		}
	}

	/*
	 * Menu screens for the unit list, its equipment and skill views, and the new-member skill check.
	 * Each Open attaches sprites and registers touch areas, and its Close must undo exactly those, so
	 * open and close calls are expected to come in pairs.
	 */
	//新メンバースキル獲得確認
	private void menuNewMemberSkillConfirmOpen(int unit_id){
		logD("MenuScene_menuNewMemberSkillConfirmOpen");
		menuBottomStop();
		Cursor cursor = null;
		// Only two sub pages exist here, so listPageSub is forced into 0..1.
		if(listPageSub<0){
			listPageSub=0;
		}else if(1<listPageSub){
			listPageSub=1;
		}
		tmpStr.setLength(0);
		if(listPageScout==0){
			tmpStr.append("■習得可能スキル一覧\n\n");
		}else{
			tmpStr.append("■習得可能スキル一覧（強化後）\n\n");
		}
		String sql="SELECT s.name, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text, s.code, s.skill_id FROM skill_m s WHERE ";
		// A unit owns the skill ids strictly between 10000000+unit_id*100 and the next hundred.
		// For unit 5 that is 10000500 < id < 10000600, so an id ending in 00 is never included.
		sql+=(10000000+(unit_id*100))+"<s.skill_id AND s.skill_id<"+(10000000+((unit_id+1)*100));
		sql+=" ORDER BY s.skill_id ASC";
		logD(sql);
		int maxImgNo,sCode;
		try{
			cursor = db.rawQuery(sql, null);
			while(cursor.moveToNext()) {
				// The last two digits of the id pick the page: under 10 shows on page 0, over 10
				// on page 1. An id ending in exactly 10 shows on neither.
				if((listPageScout==0 && (cursor.getInt(9)%100)<10) || (listPageScout==1 && 10<(cursor.getInt(9)%100))){
					int sAtk= cursor.getInt(3);
					sCode= cursor.getInt(8);
					tmpStr.append("[");
					tmpStr.append(attrs[cursor.getInt(2)]);
					tmpStr.append("] ");
					tmpStr.append(cursor.getString(0));
					tmpStr.append("\n");
					tmpStr.append("威力:");
					tmpStr.append(sAtk);
					skillParDispley(sCode);
					//SP消費0非表示
					if(cursor.getInt(1)!=3) {
						if (cursor.getInt(4) != 0) {
							tmpStr.append("/消費SP:");
							tmpStr.append(cursor.getInt(4));
						}
						//CT消費
						if (cursor.getInt(5) == 0) {
							tmpStr.append("/CT消費なし");
						} else if (cursor.getInt(5) != 100) {
							tmpStr.append("/消費CT:");
							tmpStr.append(cursor.getInt(5));
						}
						//ディレイ
						if (cursor.getInt(6) != 0) {
							tmpStr.append("/ﾃﾞｨﾚｲ:");
							tmpStr.append(cursor.getInt(6));
							tmpStr.append("T");
						}
					}
					tmpStr.append("\n");
					tmpStr.append(brInsert(cursor.getString(7), 22));
					tmpStr.append("\n\n");
				}
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
		sql="SELECT m.max_img FROM unit_m m WHERE m.unit_id="+unit_id;
		try{
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				maxImgNo=cursor.getInt(0);
				// An image number past the unit's max_img falls back to 1. If unit_m has no row,
				// scoutImg is kept as it is.
				if(maxImgNo<scoutImg) {
					scoutImg = 1;
				}
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
		// For unit 5 and scoutImg 2 this is "charab/5_2.png".
		String fileName = "charab/" + unit_id + "_" + scoutImg + ".png";
		unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust(fileName);
		unitIllust.setPosition(-220.0f,360.0f-200.0f);
		attachChild(unitIllust);
		unitIllustFlg=true;
		statusBox= getBaseActivity().getResourceUtil().getSprite("bg/informationLL.png");
		statusBox.setPosition(20.0f,0.0f);
		attachChild(statusBox);
		statusBoxFlg=true;
		infoText1 = new Text(34.0f,20.0f,
				fontWhite, tmpStr.toString(),
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg=true;
		//切替ボタン配置
		if(userEtc3==2){
			buttonNgOpen("button/switchMid.png","button/switchMidP.png",90,800,THRESHOLD2+unit_id);
			buttonOkOpen("button/okM.png","button/okMP.png",280,800,THRESHOLD1+unit_id);
		}else{
			buttonNgOpen("button/clear.png","button/clear.png",0,0,NG_TAG);
			buttonOkOpen("button/informationOk.png","button/informationOkP.png",170,800,THRESHOLD1+unit_id);
		}
		arrowOpen(BUTTON_LEFT,802,false);
		arrowOpen(BUTTON_RIGHT,802,true);
		menuNewMemberSkillConfirmFlg = true;
	}
	/**
	 * Must only follow menuNewMemberSkillConfirmOpen, since it detaches everything that method
	 * attached.
	 */
	private void menuNewMemberSkillConfirmClose(){
		unitIllust.detachSelf();
		statusBox.detachSelf();
		infoText1.detachSelf();
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		menuNewMemberSkillConfirmFlg = false;
	}
	//ユニット選択画面
	private void menuUnitSelectOpen(boolean head){
		menuMode=MENU_MODE_UNIT_SELECT;
		Cursor cursor = null;
		String sql;
		float tmpM=0,listM=0;
		//全ユニット数取得
		sql="SELECT count(u.user_unit_id) FROM user_unit_t u WHERE u.etc_1<>999";
		if(unitRefineList==2){sql+=" AND u.etc_1<>0";}
		logD(sql);
		try{
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst())
				tmpM=cursor.getInt(0);
		} finally {
			if (cursor != null)
				cursor.close();
		}
		listM=tmpM;
		// 30 units per page, so 31 units give 2 pages. With no units the max is 0, and because the
		// upper clamp runs last, listPageUnit also ends at 0.
		listPageUnitMax = (int) Math.ceil(listM / 30);
		if(listPageUnit<1){
			listPageUnit=1;
		}
		if(listPageUnitMax<listPageUnit){
			listPageUnit=listPageUnitMax;
		}
		headlineBoxOpen("ユニット一覧（"+listPageUnit+"／"+listPageUnitMax+"）",true);
		//計算カウント
		int posX=30,posY=136;
		int no=0;
		String fileName;
		//ユニット、レベル
		String unitName="";
		int unitLv;
		// 30 per page is 6 columns (x 30 to 430 in steps of 80) by 5 rows.
		int admin=30;
		int favoriteFlg=0,faintFlg;
		sql="SELECT u.user_unit_id, u.unit_id, u.lv, u.hp, u.max_lv, u.sp, u.atk, u.def, u.spd, m.attr, u.etc_1, u.etc_2 FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id WHERE u.etc_1<>999";
		if(unitRefineList==2){sql+=" AND u.etc_1<>0";}
		// Page 2 becomes "LIMIT 30, 30".
		sql+=" ORDER BY "+sortGetString()+" LIMIT "+((listPageUnit-1)*admin)+", "+admin;
		logD(sql);
		try{
			cursor = db.rawQuery(sql, null);
			while(cursor.moveToNext()) {
				int userUnitId= cursor.getInt(0);
				int unitId= cursor.getInt(1);
				fileName = "chara/" + unitId + ".png";
				unitLv= cursor.getInt(2);
				favoriteFlg= cursor.getInt(10);
				faintFlg= cursor.getInt(11);
				// Each entry is inserted at index no, so the first buttonNum entries of each list
				// are the ones on screen. The Close methods rely on this.
				shadowList.add(no, getBaseActivity().getResourceUtil().getSprite("common/shadow.png"));
				shadowList.get(no).setPosition((posX-4), (posY+46));
				attachChild(shadowList.get(no));
				buttonList.add(no,getBaseActivity().getResourceUtil().getButtonSprite(fileName,fileName));
				buttonList.get(no).setPosition(posX, posY);
				// Unit buttons carry 10000000+user_unit_id, which keeps them apart from the small
				// fixed tags of the other buttons (90, 1011, 1001 to 1003).
				buttonList.get(no).setTag(THRESHOLD1+userUnitId);
				buttonList.get(no).setOnClickListener(this);
				attachChild(buttonList.get(no));
				registerTouchArea(buttonList.get(no));
				//属性表示
				iconList.add(no,getBaseActivity().getResourceUtil().getSprite("attr/s"+ cursor.getInt(9) +".png"));
				iconList.get(no).setPosition(posX-1,(posY-7));
				attachChild(iconList.get(no));
				//お気に入り
				favoriteList.add(no,getBaseActivity().getResourceUtil().getSprite("common/favorite"+favoriteFlg+".png"));
				favoriteList.get(no).setPosition(posX+44,(posY-3));
				attachChild(favoriteList.get(no));
				//ステータス
				if(unitId==0){
					unitName="";
				}else if(sortUnitList<=3){
					unitName=String.valueOf(unitLv);
				}else if(sortUnitList==4){
					unitName=String.valueOf(cursor.getInt(4));
				}else if(sortUnitList==5){
					unitName=String.valueOf(cursor.getInt(3));
				}else if(sortUnitList==6){
					unitName=String.valueOf(cursor.getInt(6));
				}else if(sortUnitList==7){
					unitName=String.valueOf(cursor.getInt(7));
				}else if(sortUnitList==8){
					unitName=String.valueOf(cursor.getInt(8));
				}
				statusText[no]= new Text((float)posX,0.0f,
						bitmapFontS, unitName,
						new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				// Centres the text under the 64 px wide icon.
				statusText[no].setPosition(statusText[no].getX()+((64.0f-statusText[no].getWidth())/2), posY+44);
				attachChild(statusText[no]);
				//気絶・離脱表示
				if(faintFlg==1) {
					statusList.add(no, getBaseActivity().getResourceUtil().getSprite("common/faint.png"));
				}else if(faintFlg==2) {
					statusList.add(no, getBaseActivity().getResourceUtil().getSprite("common/out.png"));
				}else{
					statusList.add(no, getBaseActivity().getResourceUtil().getSprite("common/clear.png"));
				}
				statusList.get(no).setPosition(posX+18,posY);
				attachChild(statusList.get(no));
				//座標移動
				posX+=80;
				if(460<=posX){
					posX=30;
					posY+=80;
				}
				no++;
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
		buttonNum=no;
		buttonOkOpen("button/sort/sort"+sortUnitList+".png","button/sort/sort"+sortUnitList+"P.png",430,68,BUTTON_SORT);
		// Only refine values 1 and 2 open an NG button.
		if(unitRefineList==1){
			buttonNgOpen("button/sort/refineAll.png","button/sort/refineAllP.png",300,68,1011);
		}else if(unitRefineList==2){
			buttonNgOpen("button/sort/refineFavorite.png","button/sort/refineFavoriteP.png",300,68,1011);
		}
		buttonEtc1Open("button/unit/equipList.png","button/unit/equipListP.png",65,604,1001);
		buttonEtc2Open("button/unit/skillList.png","button/unit/skillListP.png",275,604,1002);
		buttonEtc3Open("button/unit/statusList.png","button/unit/statusListP.png",170,678,1003);
		arrowOpen(BUTTON_LEFT, 544, false);
		arrowOpen(BUTTON_RIGHT, 544, true);
		menuBottomStart();
	}
	private void menuUnitSelectClose(){
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		for(int i=0;i<buttonNum;i++){
			shadowList.get(i).detachSelf();
			iconList.get(i).detachSelf();
			buttonList.get(i).setAlpha(1.0f);
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			statusList.get(i).detachSelf();
			statusText[i].detachSelf();
			favoriteList.get(i).detachSelf();
		}
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);
		buttonEtc2.detachSelf();
		unregisterTouchArea(buttonEtc2);
		buttonEtc3.detachSelf();
		unregisterTouchArea(buttonEtc3);
	}
	//ユニット選択後、装備一覧
	private void menuUnitEquipListOpen(){
		logD("MenuScene_menuUnitEquipListOpen");
		menuBottomStop();
		attachChild(informationBox);
		informationBoxFlg=true;
		Cursor cursor = null;
		String sql="";
		int no=0;
		int admin=30;
		int posY=84-30;
		// Three equipment pages. listPageSub picks both the eType header and the column, for
		// example 2 gives u.equip_2.
		listPageSubMax=3;
		//ステータステキスト
		tmpStr.setLength(0);
		tmpStr.append("■");
		tmpStr.append(eType.get(listPageSub));
		tmpStr.append("\n");
		sql="SELECT u.name, u.equip_"+listPageSub+", e.name FROM user_unit_t u LEFT OUTER JOIN equip_m e ON u.equip_"+listPageSub+"=e.equip_id LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id WHERE u.etc_1<>999";
		if(unitRefineList==2){sql+=" AND u.etc_1<>0";}
		// Same filter, order and limit as the unit list, so each line lines up with the unit page
		// being shown.
		sql+=" ORDER BY "+sortGetString()+" LIMIT "+((listPageUnit-1)*admin)+", "+admin;
		try{
			cursor = db.rawQuery(sql, null);
			while(cursor.moveToNext()) {
				tmpStr.append("　");
				tmpStr.append(cursor.getString(0));
				tmpStr.append("：");
				tmpStr.append(cursor.getString(2));
				tmpStr.append("\n");
				iconList.add(no,getBaseActivity().getResourceUtil().getSprite("item/"+ cursor.getInt(1) +".png"));
				// One item icon per text line, 24 px apart.
				iconList.get(no).setPosition(50.0f,posY);
				attachChild(iconList.get(no));
				posY+=24;
				no++;
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
		buttonNum=no;
		infoText1 = new Text(50.0f,30.0f,
				fontWhite, tmpStr.toString(),
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg=true;
		arrowOpen(BUTTON_LEFT,800,false);
		arrowOpen(BUTTON_RIGHT,800,true);
		buttonOkOpen("button/informationOk.png","button/informationOkP.png",0,800,ACT_TAG1);
		menuEquipListOpenFlg=true;
	}
	private void menuUnitEquipListClose(){
		//データ消去
		informationBox.detachSelf();
		infoText1.detachSelf();
		//ボタン消去
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		//アイコン消去
		for(int i=0;i<buttonNum;i++){
			iconList.get(i).detachSelf();
		}
		menuEquipListOpenFlg=false;
	}
	//ユニット選択後、スキル一覧
	private void menuUnitSkillListOpen(){
		logD("MenuScene_menuUnitSkillListOpen");
		menuBottomStop();
		Cursor cursor = null;
		String sql="",tmpName="";
		int admin=30;
		int posX=30,posY=136;
		int no=0;
		int tmp=0;
		listPageSubMax=1;
		//タイトル
		headlineBoxOpen("スキル一覧（"+listPageUnit+"／"+listPageUnitMax+"）",false);
		//ユニットアイコン
		sql="SELECT u.user_unit_id, m.unit_id FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id WHERE u.etc_1<>999";
		if(unitRefineList==2){sql+=" AND u.etc_1<>0";}
		sql+=" ORDER BY "+sortGetString();
		logD(sql);
		try{
			cursor = db.rawQuery(sql, null);
			while(cursor.moveToNext()) {
				// tmp counts every row, but only rows on the current page are drawn. After the
				// loop, tmp holds the total.
				tmp++;
				if(((listPageUnit-1)*admin)<tmp && tmp<=(listPageUnit*admin)) {
					shadowList.add(no, getBaseActivity().getResourceUtil().getSprite("common/shadow.png"));
					shadowList.get(no).setPosition((posX-4), (posY + 46));
					attachChild(shadowList.get(no));
					favoriteList.add(no,getBaseActivity().getResourceUtil().getSprite("chara/"+ cursor.getInt(1) +".png"));
					favoriteList.get(no).setPosition(posX,posY);
					attachChild(favoriteList.get(no));
					//座標移動
					posX+=80;
					if(460<=posX){
						posX=30;
						posY+=80;
					}
					no++;
				}
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
		buttonNum=no;
		// On the last page the sub page count is the units left over. 65 units give 5, while 60
		// give 0, which is then turned into a full 30.
		if(listPageUnitMax<=listPageUnit){
			listPageSubMax=tmp%admin;
			//最終ページが満杯のとき
			if(listPageSubMax==0 && 0<tmp){
				listPageSubMax=admin;
			}
		}else{
			listPageSubMax=admin;
		}
		//該当ユニット
		no=0;
		// Walks to row (listPageUnit-1)*30+listPageSub, so page 2 with sub 3 stops on row 33. From
		// here tmp holds that row's user_unit_id, not the count.
		sql="SELECT u.user_unit_id FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id WHERE u.etc_1<>999";
		if(unitRefineList==2){sql+=" AND u.etc_1<>0";}
		sql+=" ORDER BY "+sortGetString();
		logD(sql);
		try{
			cursor = db.rawQuery(sql, null);
			while(cursor.moveToNext()) {
				tmp= cursor.getInt(0);
				no++;
				if(((listPageUnit-1)*admin+listPageSub)<=no){
					break;
				}
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
		//メイン
		attachChild(informationBox);
		informationBoxFlg=true;
		tmpStr.setLength(0);
		tmpStr.append("【");
		tmpStr.append(listPageSub);
		tmpStr.append("/");
		tmpStr.append(listPageSubMax);
		tmpStr.append("】\n");
		//ステータステキスト
		no=0;
		sql="SELECT sm.name, sm.attr, s.lv, u.name, s.skill_id FROM unit_skill_t s LEFT OUTER JOIN user_unit_t u ON s.user_unit_id=u.user_unit_id LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN skill_m sm ON s.skill_id=sm.skill_id WHERE u.user_unit_id="+tmp;
		try{
			cursor = db.rawQuery(sql, null);
			while(cursor.moveToNext()) {
				// The unit name is taken from the first skill row only.
				if(no==0){
					tmpStr.append("■");
					tmpStr.append(cursor.getString(3));
					tmpStr.append("\n");
				}
				tmpName=cursor.getString(0);
				// Unit skill ids (below 20000000) whose last two digits are 10 or more are the
				// enhanced ones. For example, 10000512 gets a star.
				if(cursor.getInt(4)<20000000 && (cursor.getInt(4) % 100)>=10){
					tmpName="★"+tmpName;
				}
				// Names longer than 14 characters are cut to 14 plus an ellipsis.
				if(14<tmpName.length()){
					tmpName=tmpName.substring(0,14)+"…";
				}
				//attr
				tmpStr.append("[");
				tmpStr.append(attrs[cursor.getInt(1)]);
				tmpStr.append("] Lv.");
				tmpStr.append(cursor.getInt(2));
				tmpStr.append(" ");
				tmpStr.append(tmpName);
				tmpStr.append("\n");
				no++;
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
		infoText1 = new Text(40.0f,20.0f,
				fontWhite, tmpStr.toString(),
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg=true;
		//ページ送り、OKボタン
		arrowOpen(BUTTON_LEFT,800,false);
		arrowOpen(BUTTON_RIGHT,800,true);
		buttonOkOpen("button/informationOk.png","button/informationOkP.png",0,800,ACT_TAG1);
		menuSkillListOpenFlg=true;
	}
	/**
	 * Also removes the headline, which menuUnitSkillListOpen attached.
	 */
	private void menuUnitSkillListClose(){
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		for(int i=0;i<buttonNum;i++){
			shadowList.get(i).detachSelf();
			favoriteList.get(i).detachSelf();
		}
		menuSkillListOpenFlg=false;
	}

	/**
	 * Builds one page of the unit list as seven side-by-side text columns. The Flg fields record
	 * which children are attached.
	 */
	private void menuUnitStatusListOpen() {
		logD("MenuScene_menuUnitStatusListOpen");
		menuBottomStop();
		attachChild(informationBox);
		informationBoxFlg = true;

		Cursor c = null;
		final int limit = 30;
		final StringBuilder tmpStr1 = new StringBuilder();
		final StringBuilder tmpStr2 = new StringBuilder();
		final StringBuilder tmpStr3 = new StringBuilder();
		final StringBuilder tmpStr4 = new StringBuilder();
		final StringBuilder tmpStr5 = new StringBuilder();
		final StringBuilder tmpStr6 = new StringBuilder();
		final StringBuilder tmpStr7 = new StringBuilder();
		tmpStr1.append("■名前/Lv/最大Lv/ＨＰ/攻撃/防御/速度\n");
		// Each numeric column starts with a blank line so its rows line up under the header line
		// of the name column.
		tmpStr2.append("\n");
		tmpStr3.append("\n");
		tmpStr4.append("\n");
		tmpStr5.append("\n");
		tmpStr6.append("\n");
		tmpStr7.append("\n");

		String sql = "SELECT u.name, u.lv, u.max_lv, u.hp, u.atk, u.def, u.spd "
			+ "FROM user_unit_t u "
			+ "LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id "
			+ "WHERE u.etc_1<>999";
		// Mode 2 also drops rows whose etc_1 is 0. menuUnitDetailOpen reads this column as the
		// favorite value.
		if(unitRefineList == 2){
			sql = sql + " AND u.etc_1<>0";
		}
		// listPageUnit is 1-based and each page holds 30 rows, so page 1 reads rows from offset 0
		// and page 3 reads from offset 60.
		sql = sql + " ORDER BY " + sortGetString() + " LIMIT " + (listPageUnit - 1) * limit + ", " + limit;
		try{
			c = db.rawQuery(sql, null);
			for(boolean mov = c.moveToFirst(); mov; mov = c.moveToNext()){
				String tmps = c.getString(0);
				// Names longer than 5 characters are cut to 5 and given an ellipsis, so a
				// 7-character name shows as 5 characters plus "…".
				if(5 < tmps.length()) tmps = tmps.substring(0, 5) + "…";
				tmpStr1.append(tmps);
				// Leading spaces pad smaller numbers so the right-aligned columns keep a steady
				// width. HP pads below 1000, and attack pads twice below 100 and once below 1000.
				if(c.getInt(1) < 100) tmpStr2.append(" ");
				tmpStr2.append(c.getInt(1));
				if(c.getInt(2) < 100) tmpStr3.append(" ");
				tmpStr3.append(c.getInt(2));
				if(c.getInt(3) < 1000) tmpStr4.append(" ");
				tmpStr4.append(c.getInt(3));
				if(c.getInt(4) < 100) tmpStr5.append("  ");
				else if(c.getInt(4) < 1000) tmpStr5.append(" ");
				tmpStr5.append(c.getInt(4));
				if(c.getInt(5) < 100) tmpStr6.append(" ");
				tmpStr6.append(c.getInt(5));
				if(c.getInt(6) < 100) tmpStr7.append(" ");
				tmpStr7.append(c.getInt(6));

				tmpStr1.append("\n");
				tmpStr2.append("\n");
				tmpStr3.append("\n");
				tmpStr4.append("\n");
				tmpStr5.append("\n");
				tmpStr6.append("\n");
				tmpStr7.append("\n");
			}
		} finally{
			if(c != null){
				c.close();
			}
		}

		infoText1 = new Text(30, 20, fontWhite, tmpStr1.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		infoText2 = new Text(175, 20, fontWhite, tmpStr2.toString(), new TextOptions(HorizontalAlign.RIGHT), getBaseActivity().getVertexBufferObjectManager());
		// Each column starts 10px after the right edge of the one before, measured from the Text
		// objects already built. Columns must therefore be created in this order.
		infoText3 = new Text(185 + infoText2.getWidth(), 20, fontWhite, tmpStr3.toString(), new TextOptions(HorizontalAlign.RIGHT), getBaseActivity().getVertexBufferObjectManager());
		infoText4 = new Text(195 + infoText2.getWidth() + infoText3.getWidth(), 20, fontWhite, tmpStr4.toString(), new TextOptions(HorizontalAlign.RIGHT), getBaseActivity().getVertexBufferObjectManager());
		infoText5 = new Text(205 + infoText2.getWidth() + infoText3.getWidth() + infoText4.getWidth(), 20, fontWhite, tmpStr5.toString(), new TextOptions(HorizontalAlign.RIGHT), getBaseActivity().getVertexBufferObjectManager());
		infoText6 = new Text(215 + infoText2.getWidth() + infoText3.getWidth() + infoText4.getWidth() + infoText5.getWidth(), 20, fontWhite, tmpStr6.toString(), new TextOptions(HorizontalAlign.RIGHT), getBaseActivity().getVertexBufferObjectManager());
		infoText7 = new Text(225 + infoText2.getWidth() + infoText3.getWidth() + infoText4.getWidth() + infoText5.getWidth() + infoText6.getWidth(), 20, fontWhite, tmpStr7.toString(), new TextOptions(HorizontalAlign.RIGHT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		attachChild(infoText2);
		attachChild(infoText3);
		attachChild(infoText4);
		attachChild(infoText5);
		attachChild(infoText6);
		attachChild(infoText7);
		infoText1Flg = true;
		infoText2Flg = true;
		infoText3Flg = true;
		infoText4Flg = true;
		infoText5Flg = true;
		infoText6Flg = true;
		infoText7Flg = true;

		arrowOpen(BUTTON_LEFT, 800, false);
		arrowOpen(BUTTON_RIGHT, 800, true);
		buttonOkOpen("button/informationOk.png", "button/informationOkP.png", 0, 800, ACT_TAG1);

		menuStatusListOpenFlg = true;
	}

	private void menuUnitStatusListClose() {
		informationBox.detachSelf();
		infoText1.detachSelf();
		infoText2.detachSelf();
		infoText3.detachSelf();
		infoText4.detachSelf();
		infoText5.detachSelf();
		infoText6.detachSelf();
		infoText7.detachSelf();
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		menuStatusListOpenFlg = false;
	}

	/**
	 * Shows the detail view for targetUserUnitId, including the illustration, the stats, the three
	 * equip slots and the action buttons.
	 */
	private void menuUnitDetailOpen() {
		logD("MenuScene_menuUnitDetailOpen:nativeHeap_" + (Debug.getNativeHeapAllocatedSize() / 1024) + "KB");
		menuMode = MENU_MODE_UNIT_DETAIL;
		menuUnitBackPage = 1;
		Cursor c = null;

		//読み込み
		int no = 0;
		// Stays 1 when no row is found, so the image button is replaced by the blank placeholder
		// below.
		int maxImgNo = 1;
		final String sql = "SELECT u.unit_id, u.name, u.lv, u.max_lv, u.exp, u.hp, u.sp, u.atk, u.def, u.spd, u.equip_1, u.equip_2, u.equip_3, u.img1, e1.name, e2.name, e3.name, m.race1, m.race2, m.attr, m.max_img, u.etc_1 "
			+ "FROM user_unit_t u "
			+ "LEFT OUTER JOIN equip_m e1 ON u.equip_1=e1.equip_id "
			+ "LEFT OUTER JOIN equip_m e2 ON u.equip_2=e2.equip_id "
			+ "LEFT OUTER JOIN equip_m e3 ON u.equip_3=e3.equip_id "
			+ "LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id "
			+ "WHERE u.user_unit_id=" + targetUserUnitId;
		try{
			c = db.rawQuery(sql, null);
			if(c.moveToFirst()){
				final int unitId = c.getInt(0);
				int imgNo = c.getInt(13);
				maxImgNo = c.getInt(20);
				// Clamp the stored image number into 1..max_img and write any correction back. The
				// lower bound is applied first, so a max_img below 1 still ends up as the final
				// value.
				if(imgNo <= 0){
					imgNo = 1;
					db.execSQL("UPDATE user_unit_t SET img1=" + imgNo + " WHERE user_unit_id=" + targetUserUnitId + ";");
				}
				if(maxImgNo < imgNo){
					imgNo = maxImgNo;
					db.execSQL("UPDATE user_unit_t SET img1=" + imgNo + " WHERE user_unit_id=" + targetUserUnitId + ";");
				}
				final int favorite = c.getInt(21);
				final String fileName = "charab/" + unitId + "_" + imgNo + ".png";
				unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust(fileName);
				// Unit 2009's illustration sits 60px further right than the others.
				if(unitId == 2009){
					unitIllust.setPosition(-160, -40);
				} else {
					unitIllust.setPosition(-220, -40);
				}
				attachChild(unitIllust);
				unitIllustFlg = true;

				statusBox = getBaseActivity().getResourceUtil().getSprite("bg/statusL.png");
				statusBox.setPosition(0, 72);
				attachChild(statusBox);
				statusBoxFlg = true;

				attrImg = getBaseActivity().getResourceUtil().getSprite("attr/b" + c.getString(19) + ".png");
				attrImg.setPosition(14, 87);
				attachChild(attrImg);
				attrImgFlg = true;

				final int lv = c.getInt(2);
				final int maxLv = c.getInt(3);
				final int next;
				// tmpStr is a shared field and must be cleared before reuse.
				tmpStr.setLength(0);
				tmpStr.append("■").append(c.getString(1));
				tmpStr.append("\n").append(c.getString(18));
				tmpStr.append("\nＬｖ：").append(lv).append("／").append(maxLv);
				if(maxLv <= lv){
					next = 0;
				} else {
					// Experience needed for the next level is 8*(lv+1)^3 minus the current exp.
					// For example, lv 9 with exp 7500 gives 8000 - 7500 = 500. At max level it
					// shows 0.
					next = Math.round((lv + 1) * (lv + 1) * (lv + 1) * 8) - c.getInt(4);
				}
				tmpStr.append("\nNext：").append(String.format("%,d", next));
				tmpStr.append("\nＨＰ：").append(c.getInt(5));
				tmpStr.append("\nＳＰ：").append(c.getInt(6));
				tmpStr.append("\n攻撃：").append(c.getInt(7));
				tmpStr.append("\n防御：").append(c.getInt(8));
				tmpStr.append("\n速度：").append(c.getInt(9));
				// The line break is emitted even without an image number so the lines below keep
				// their position.
				tmpStr.append("\n");
				if(maxImgNo != 1){
					tmpStr.append("画像No：").append(imgNo).append("/").append(maxImgNo);
				}
				tmpStr.append("\n\n");
				for(int i = 0; i < 3; i++){
					// Columns 10-12 hold the three equip ids and columns 14-16 hold their names.
					// An id of 0 means the slot is empty and gets its "なし" label.
					if(c.getInt(i + 10) == 0){
						if(i == 0){
							tmpStr.append("　武具：なし");
							tmpStr.append("\n\n");
						} else if(i == 1){
							tmpStr.append("　防具：なし");
							tmpStr.append("\n\n");
						} else if(i == 2){
							tmpStr.append("　装飾：なし");
							tmpStr.append("\n\n");
						}
					} else {
						String tmpName = c.getString(i + 14);
						// Names longer than 8 characters become 7 characters plus "…", so the
						// result is 8 characters long.
						if(8 < tmpName.length()) tmpName = tmpName.substring(0, 7) + "…";
						tmpStr.append("　" + tmpName);
						tmpStr.append("\n\n");
					}
				}
				infoText1 = new Text(14, 147, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				attachChild(infoText1);
				infoText1Flg = true;

				int itemY = 411;
				for(int i = 0; i < 3; i++){
					// The icon file is named by equip id, so an empty slot loads item/0.png.
					iconList.add(i, getBaseActivity().getResourceUtil().getSprite("item/" + c.getInt(i + 10) + ".png"));
					iconList.get(i).setPosition(12, itemY);
					attachChild(iconList.get(i));
					itemY += 48;
				}
				itemY = 399;

				for(int i = 0; i < 3; i++){
					buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowEquipC.png", "button/arrow/arrowEquipC.png"));
					buttonList.get(no).setPosition(10, itemY);
					// Tags 1001-1003 identify equip slots 0-2 to the click handler.
					buttonList.get(no).setTag(i + ACT_TAG1 + 1);
					buttonList.get(no).setOnClickListener(this);
					attachChild(buttonList.get(no));
					registerTouchArea(buttonList.get(no));
					no++;
					itemY += 48;
				}

				if(1 <= favorite){
					buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/unit/favorite" + favorite + ".png", "button/unit/favorite" + favorite + ".png"));
				} else {
					buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/unit/favoriteNg.png", "button/unit/favoriteNg.png"));
				}
				buttonList.get(no).setTag(1012);
				buttonList.get(no).setPosition(136, 87);
				buttonList.get(no).setOnClickListener(this);
				attachChild(buttonList.get(no));
				registerTouchArea(buttonList.get(no));
				no++;

				buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/unit/name.png", "button/unit/name.png"));
				buttonList.get(no).setTag(1011);
				buttonList.get(no).setPosition(190, 87);
				buttonList.get(no).setOnClickListener(this);
				attachChild(buttonList.get(no));
				registerTouchArea(buttonList.get(no));
				no++;

				// menuUnitDetailClose detaches exactly buttonNum entries of buttonList. These are
				// 3 equip arrows plus the favorite and name buttons, 5 in all. It is left
				// unchanged when no row is found.
				buttonNum = no;
			} else {
				popAlert("データ取得エラー", "menuUnitDetailOpen/user_unit_t\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		} finally{
			if(c != null){
				c.close();
			}
		}

		buttonEtc1Open("button/unit/skill.png", "button/unit/skillP.png", 15, 560, 2001);
		if(maxImgNo == 1){
			// With a single image there is no image button, but buttonEtc2 is still opened with a
			// blank sprite so menuUnitDetailClose can detach it unconditionally.
			buttonEtc2Open("button/clear.png", "button/clear.png", 0, 0, NG_TAG);
		} else {
			buttonEtc2Open("button/unit/img.png", "button/unit/imgP.png", 15, 625, 2002);
		}
		buttonEtc3Open("button/unit/close.png", "button/unit/closeP.png", 95, 690, 2009);
		buttonEtc4Open("button/unit/item.png", "button/unit/itemP.png", 135, 560, 2003);
		buttonEtc5Open("button/unit/skillData.png", "button/unit/skillDataP.png", 380, 82, 2004);
		buttonEtc6Open("button/unit/equipRemove.png", "button/unit/equipRemoveP.png", 390, 140, 2005);
		buttonEtc7Open("button/unit/introduction.png", "button/unit/introductionP.png", 135, 625, 2006);

		arrowOpen(BUTTON_LEFT, 688, false);
		arrowOpen(BUTTON_RIGHT, 688, true);

		menuBottomClose();
		menuBottomButton();
	}

	/**
	 * Undoes menuUnitDetailOpen. It expects the sprites, the 3 icons and the buttonNum buttons
	 * that open created.
	 */
	private void menuUnitDetailClose() {
		for(int i = 0; i < buttonNum; i++){
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
		}
		for(int i = 0; i < 3; i++){
			iconList.get(i).detachSelf();
		}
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
		buttonEtc7.detachSelf();
		unregisterTouchArea(buttonEtc7);
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);

		statusBox.detachSelf();
		unitIllust.detachSelf();
		attrImg.detachSelf();

		infoText1.detachSelf();

		quickResourceReset();
	}

	/**
	 * 　ユニットプロフィールを開く
	 */
	private void menuUnitProfileOpen() {
		// Header and bottom menu are shut while the profile is shown. menuUnitProfileClose reopens
		// them in the reverse order.
		topHeaderClose();
		menuBottomStop();
		Cursor cursor = null;
		String sql = "SELECT u.unit_id, u.img1 FROM user_unit_t u WHERE u.user_unit_id=" + this.targetUserUnitId;
		int unitId = 0, imgNo = 1;
		// The profile has two sub pages, 1 and 2.
		listPageSubMax = 2;
		String unitIllustString = "charab/0_1.png";//初期imgは1
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				unitId = cursor.getInt(0);
				imgNo = cursor.getInt(1);
	    		// With imgNo 1 and unitId 12, the path is "charab/12_1.png". If the row is
	    		// missing, the default "charab/0_1.png" and unitId 0 are kept, and the default
	    		// position below applies.
	    		if (imgNo <= 0) imgNo = 1;//img1が0以下の場合は1を表示
				unitIllustString = "charab/" + unitId + "_" + imgNo + ".png";
			} else {
				popAlert("データ取得エラー","menuUnitProfileOpen(user_unit_t\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		} finally {
			if (cursor != null) cursor.close();
		}
		//ユニットイラストの表示
		unitIllust = this.getBaseActivity().getResourceUtil().getSpriteIllust(unitIllustString);
    	// Offsets are chosen per (unitId, imgNo) pair, and the first matching branch wins. Pairs
    	// that are not listed use (-350, -200).
    	if (unitId == 2 && imgNo == 1) {
    		unitIllust.setPosition(-350, -150);
    	} else if (unitId == 5 && imgNo == 1) {
    		unitIllust.setPosition(-420, -150);
    	} else if (unitId == 7 && imgNo == 1) {
    		unitIllust.setPosition(-350, -100);
    	} else if (unitId == 8 && imgNo == 1) {
    		unitIllust.setPosition(-340, -150);
    	} else if (unitId == 9 && imgNo == 2) {
    		unitIllust.setPosition(-400, -100);
    	} else if (unitId == 11 && imgNo == 1) {
    		unitIllust.setPosition(-420, -200);
    	} else if (unitId == 11 && imgNo == 2) {
    		unitIllust.setPosition(-450, -150);
    	} else if (unitId == 15 && imgNo == 1) {
    		unitIllust.setPosition(-300, -150);
    	} else if (unitId == 17 && imgNo == 1) {
    		unitIllust.setPosition(-350, -150);
    	} else if (unitId == 19 && imgNo == 2) {
    		unitIllust.setPosition(-350, -100);
    	} else if (unitId == 20 && imgNo == 2) {
    		unitIllust.setPosition(-380, -100);
    	} else if (unitId == 22 && imgNo == 1) {
    		unitIllust.setPosition(-380, -150);
    	} else if (unitId == 23 && imgNo == 2) {
    		unitIllust.setPosition(-300, -160);
    	} else if (unitId == 26 && imgNo == 3) {
    		unitIllust.setPosition(-380, -150);
    	} else if (unitId == 26 && imgNo == 4) {
    		unitIllust.setPosition(-300, -100);
    	} else if (unitId == 27 && imgNo == 1) {
    		unitIllust.setPosition(-350, -150);
    	} else if (unitId == 30 && imgNo == 1) {
    		unitIllust.setPosition(-350, -150);
    	} else if (unitId == 31 && imgNo == 1) {
    		unitIllust.setPosition(-300, -200);
    	} else if (unitId == 32 && imgNo == 1) {
    		unitIllust.setPosition(-300, -200);
    	} else if (unitId == 34 && imgNo == 1) {
    		unitIllust.setPosition(-350, -100);
    	} else if (unitId == 37 && imgNo == 1) {
    		unitIllust.setPosition(-450, -200);
    	} else if (unitId == 37 && imgNo == 2) {
    		unitIllust.setPosition(-350, -150);
    	} else if (unitId == 38 && imgNo == 2) {
    		unitIllust.setPosition(-340, -100);
    	} else if (unitId == 40 && imgNo == 2) {
    		unitIllust.setPosition(-300, -50);
    	} else if (unitId == 45 && imgNo == 1) {
    		unitIllust.setPosition(-330, -120);
    	} else if (unitId == 45 && imgNo == 2) {
    		unitIllust.setPosition(-320, -80);
    	} else if (unitId == 48 && imgNo == 2) {
    		unitIllust.setPosition(-350, -100);
    	} else if (unitId == 52 && imgNo == 2) {
    		unitIllust.setPosition(-300, -150);
    	} else if (unitId == 57 && imgNo == 2) {
    		unitIllust.setPosition(-350, -120);
    	} else if (unitId == 58 && imgNo == 1) {
    		unitIllust.setPosition(-380, -150);
    	} else if (unitId == 58 && imgNo == 2) {
    		unitIllust.setPosition(-380, -150);
    	} else if (unitId == 58 && imgNo == 3) {
    		unitIllust.setPosition(-420, -100);
    	} else if (unitId == 61 && imgNo == 1) {
    		unitIllust.setPosition(-350, -100);
    	} else if (unitId == 61 && imgNo == 2) {
    		unitIllust.setPosition(-350, -100);
    	} else if (unitId == 63 && imgNo == 1) {
    		unitIllust.setPosition(-350, -150);
    	} else if (unitId == 63 && imgNo == 2) {
    		unitIllust.setPosition(-400, -100);
    	} else if (unitId == 64 && imgNo == 2) {
    		unitIllust.setPosition(-420, -200);
    	} else if (unitId == 67 && imgNo == 1) {
    		unitIllust.setPosition(-300, -100);
    	} else if (unitId == 67 && imgNo == 2) {
    		unitIllust.setPosition(-350, -150);
    	} else if (unitId == 71 && imgNo == 2) {
    		unitIllust.setPosition(-300, -200);
    	} else if (unitId == 76 && imgNo == 1) {
    		unitIllust.setPosition(-460, -150);
    	} else if (unitId == 78 && imgNo == 1) {
    		unitIllust.setPosition(-300, -200);
    	} else if (unitId == 79 && imgNo == 1) {
    		unitIllust.setPosition(-330, -160);
    	} else if (unitId == 83 && imgNo == 1) {
    		unitIllust.setPosition(-360, -150);
    	} else if (unitId == 86 && imgNo == 1) {
    		unitIllust.setPosition(-380, -150);
    	} else if (unitId == 87 && imgNo == 1) {
    		unitIllust.setPosition(-300, -200);
    	} else if (unitId == 87 && imgNo == 2) {
    		unitIllust.setPosition(-280, -100);
    	} else if (unitId == 89 && imgNo == 1) {
    		unitIllust.setPosition(-370, -100);
    	} else if (unitId == 90 && imgNo == 1) {
    		unitIllust.setPosition(-250, -200);
    	} else if (unitId == 91 && imgNo == 1) {
    		unitIllust.setPosition(-300, -250);
    	} else if (unitId == 92 && imgNo == 2) {
    		unitIllust.setPosition(-280, -200);

    	} else if (unitId == 97 && imgNo == 1) {
    		unitIllust.setPosition(-350, 0);
    	} else if (unitId == 98 && imgNo == 1) {
    		unitIllust.setPosition(-300, -200);
    	} else if (unitId == 101 && imgNo == 2) {
    		unitIllust.setPosition(-280, -200);
    	} else if (unitId == 103 && imgNo == 2) {
    		unitIllust.setPosition(-350, -150);
    	} else if (unitId == 107 && imgNo == 1) {
    		unitIllust.setPosition(-300, -150);
    	} else if (unitId == 109 && imgNo == 1) {
    		unitIllust.setPosition(-380, -150);
    	} else if (unitId == 110 && imgNo == 1) {
    		unitIllust.setPosition(-270, -200);
    	} else if (unitId == 110 && imgNo == 3) {
    		unitIllust.setPosition(-280, -200);
    	} else if (unitId == 112 && imgNo == 1) {
    		unitIllust.setPosition(-300, -180);
    	} else if (unitId == 112 && imgNo == 2) {
    		unitIllust.setPosition(-350, -100);
    	} else if (unitId == 112 && imgNo == 3) {
    		unitIllust.setPosition(-310, -160);
    	} else if (unitId == 117 && imgNo == 1) {
    		unitIllust.setPosition(-280, -100);
    	} else if (unitId == 118 && imgNo == 1) {
    		unitIllust.setPosition(-400, -200);
    	} else if (unitId == 115 && imgNo == 1) {
    		unitIllust.setPosition(-300, -200);
    	} else if (unitId == 115 && imgNo == 2) {
    		unitIllust.setPosition(-270, -100);
    	} else if (unitId == 506 && imgNo == 1) {
    		unitIllust.setPosition(-320, -150);
    	} else if (unitId == 506 && imgNo == 2) {
    		unitIllust.setPosition(-370, -150);
    	} else if (unitId == 507 && imgNo == 1) {
    		unitIllust.setPosition(-320, -200);
    	} else if (unitId == 508 && imgNo == 1) {
    		unitIllust.setPosition(-300, -200);
    	} else if (unitId == 511 && imgNo == 1) {
    		unitIllust.setPosition(-320, -220);
    	} else if (unitId == 516 && imgNo == 1) {
    		unitIllust.setPosition(-350, -230);
    	} else if (unitId == 2009 && imgNo == 1) {
    		unitIllust.setPosition(-300, -200);
    	} else if (unitId == 1011 && imgNo == 1) {
    		unitIllust.setPosition(-320, -220);
    	} else if (unitId == 1013 && imgNo == 1) {
    		unitIllust.setPosition(-250, -230);
    	} else if (unitId == 1034 && imgNo == 1) {
    		unitIllust.setPosition(-300, -200);
    	} else if (unitId == 1062 && imgNo == 1) {
    		unitIllust.setPosition(-320, -100);
    	} else if (unitId == 1068 && imgNo == 1) {
    		unitIllust.setPosition(-350, -240);
    	} else if (unitId == 1074 && imgNo == 1) {
    		unitIllust.setPosition(-300, -250);
    	} else if (unitId == 1080 && imgNo == 1) {
    		unitIllust.setPosition(-300, -80);
    	} else if (unitId == 2080 && imgNo == 1) {
    		unitIllust.setPosition(-380, -200);
    	} else if (unitId == 1106 && imgNo == 1) {
    		unitIllust.setPosition(-320, -220);
    	} else {
    		unitIllust.setPosition(-350, -200);
    	}
    	this.attachChild(unitIllust);
		//情報ウィンドウの表示
    	this.attachChild(informationBox);
    	// Page 2 shows the illustration without the box. menuUnitProfileClose restores alpha 1, so
    	// the next open starts visible.
    	if (listPageSub == 2) informationBox.setAlpha(0);
		String infoTextStr = "";
		// Profile text is loaded only on page 1. Page 2 gets an empty Text so menuUnitProfileClose
		// can always detach infoText1.
		if (listPageSub == 1) {
			infoTextStr = getUnitProfile(unitId, imgNo);
		}
		//情報ウィンドウの文字表示
		infoText1 = new Text(40, 20, fontWhite, infoTextStr, new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText1);
		if (listPageSub == 1) {
			//閉じるボタンの表示
			this.buttonEtc1Open("button/close.png","button/closeP.png", 290, 800, ACT_TAG1);
			//ページ変更ボタン
			buttonArrowL = this.getBaseActivity().getResourceUtil().getButtonSprite("button/unit/full.png","button/unit/fullP.png");
			buttonArrowL.setPosition(50, 800);
			// Tag 91 is what the click handler sees for this page-change button.
			buttonArrowL.setTag(BUTTON_LEFT);
			buttonArrowL.setOnClickListener(this);
			this.attachChild(buttonArrowL);
			this.registerTouchArea(buttonArrowL);
		} else {
			//半透明ボタンの表示
			this.buttonEtc1Open("button/half.png","button/half.png", 0, 0, ACT_TAG1);
			this.arrowOpen(BUTTON_LEFT, 800, false);
		}
		menuUnitProfileOpenFlg = true;
	}
	/**
	 * ユニットプロフィールを閉じる
	 */
	private void menuUnitProfileClose() {
		// Touch areas are unregistered as well as detached, so hidden buttons no longer receive
		// clicks.
		menuUnitProfileOpenFlg = false;
		unitIllust.detachSelf();
		informationBox.setAlpha(1);
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonEtc1.detachSelf();
		this.unregisterTouchArea(buttonEtc1);
		buttonArrowL.detachSelf();
		this.unregisterTouchArea(buttonArrowL);
		menuBottomStart();
		topHeaderOpen();//ヘッダーを開く
	}
	/**
	 * ユニットプロフィールの文字列を作る
	 * Built from the unit's master row (unit_m): name and reading, title, attribute, base values
	 * and, for units with more than one illustration, the image shown. An unknown unit gives "".
	 */
	private String getUnitProfile(int unitId, int imgNo) {
		Cursor cursor = null;
		// tmpStr is shared, so it is cleared before reuse.
		tmpStr.setLength(0);
		try {
			cursor = db.rawQuery("SELECT m.name, m.kana, m.race2, m.attr, m.hp, m.atk, m.def, m.spd, m.max_img FROM unit_m m WHERE m.unit_id=?",
					new String[]{String.valueOf(unitId)});
			if (cursor.moveToFirst()) {
				tmpStr.append("■").append(cursor.getString(0));
				tmpStr.append("\n（").append(cursor.getString(1)).append("）");
				tmpStr.append("\n").append(cursor.getString(2));
				tmpStr.append("\n\n属性：").append(attrs[cursor.getInt(3)]);
				tmpStr.append("\n\n▽基礎能力");
				tmpStr.append("\nＨＰ：").append(cursor.getInt(4));
				tmpStr.append("\n攻撃：").append(cursor.getInt(5));
				tmpStr.append("\n防御：").append(cursor.getInt(6));
				tmpStr.append("\n速度：").append(cursor.getInt(7));
				if (cursor.getInt(8) != 1) {
					tmpStr.append("\n\n画像No：").append(imgNo).append("/").append(cursor.getInt(8));
				}
			}
		} finally {
			if (cursor != null) cursor.close();
		}
		return tmpStr.toString();
	}
	/**
	 * 装備解除:確認ウィンドウ
	 */
	private void menuEquipRemoveConfirmOpen() {
		String confirmString = "";
		String userUnitName = "";
		//ユーザユニット名
		Cursor cursor = null;
		String sql = "SELECT u.name FROM user_unit_t u WHERE u.user_unit_id=" + this.targetUserUnitId;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				userUnitName = cursor.getString(0);
			}
		} finally {
			if (cursor != null) cursor.close();
		}
		// If no row matches, the name shown is empty.
		confirmString = "\n「" + userUnitName + "」の装備を解除します。\nよろしいですか？";
		this.confirmBoxOpen(confirmString, 2001, 2002, true);
		// Set after the box opens, marking the equipment-removal confirmation as pending.
		menuEquipRemoveConfirmOpenFlg = true;
	}
	/**
	 * ユニットの装備を全て解除する
	 */
	private void menuUnitEquipRemoveExe() {
		// "empty" marks a slot with nothing to return. Equip id 0 means the slot is unused, so
		// only nonzero slots get an item SQL.
		String gainEquip1Sql = "empty", gainEquip2Sql = "empty", gainEquip3Sql = "empty";
		Cursor cursor = null;
		///user_unit_t
		String sql = "SELECT u.equip_1, u.equip_2, u.equip_3 FROM user_unit_t u WHERE u.user_unit_id=" + this.targetUserUnitId;
		try {
			//装備を調べる
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				if (cursor.getInt(0) != 0) {
					gainEquip1Sql  = itemSendSql(cursor.getInt(0), 1);
				}
				if (cursor.getInt(1) != 0) {
					gainEquip2Sql  = itemSendSql(cursor.getInt(1), 1);
				}
				if (cursor.getInt(2) != 0) {
					gainEquip3Sql  = itemSendSql(cursor.getInt(2), 1);
				}
			}
		} finally {
			if (cursor != null) cursor.close();
		}
		//装備している装備だけ個数＋1する
		db.beginTransaction();
		try {
			if (!gainEquip1Sql.equals("empty")) db.execSQL(gainEquip1Sql);
			if (!gainEquip2Sql.equals("empty")) db.execSQL(gainEquip2Sql);
			if (!gainEquip3Sql.equals("empty")) db.execSQL(gainEquip3Sql);
			//装備に「解除」を設定
			sql = "UPDATE user_unit_t SET equip_1=0, equip_2=0, equip_3=0 WHERE user_unit_id=" + this.targetUserUnitId + ";";
			logD(sql);
	    	db.execSQL(sql);
			db.setTransactionSuccessful();
		} catch(SQLException e) {
			e.printStackTrace();
		} finally{
			db.endTransaction();
		}
		//ユーザユニットのステ―タスを再計算
		this.statusCalculate(this.targetUserUnitId);
	}
	/**
	 * お気に入りを切り替え
	 */
	private void favoriteChangeExe() {
    	logD("MenuScene_favoriteChangeExe()");
		Cursor cursor = null;
		String sql = "SELECT u.etc_1 FROM user_unit_t u WHERE u.user_unit_id=" + this.targetUserUnitId;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				int nowFlg = cursor.getInt(0);
				nowFlg++;
				// Cycles etc_1 through 0, 1, 2, 3 and back to 0. Any stored value of 3 or more,
				// including 999, becomes 0.
				if (FAVORITE_MAX_NO < nowFlg) nowFlg = 0;
				db.execSQL("UPDATE user_unit_t SET etc_1=" + nowFlg + " WHERE user_unit_id=" + this.targetUserUnitId);
			} else {
				//user-data見つからなかった場合
				popAlert("データ取得エラー","favoriteChangeExe\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		} finally {
			if (cursor != null) cursor.close();
		}
	}
	/**
	 * 強化：ユニット一覧のユニットをスクロールする
	 * @param act 右か左か。91=left
	 */
	private void menuUnitScroll(int act) {
		Cursor cursor = null;
    	//ユニット数
		int nowUnitNum = 0, nowSortNo = 0;
		// The count and the two list queries must use the same etc_1 filter, or the wrap-around
		// bounds will not match the rows being indexed.
		String sql = "SELECT count(u.user_unit_id) FROM user_unit_t u WHERE u.etc_1<>999";
		if (this.unitRefineList == 2) {
			sql = sql + " AND u.etc_1<>0";//etc_1が0のユニットを除外
		}
		logD(sql);
		try {
			//ユニット数取得
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				nowUnitNum = cursor.getInt(0);
			}
		} finally {
			if (cursor != null) cursor.close();
		}
		//ソートの取得と今のユニット位置確認
		sql = "SELECT u.user_unit_id FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id WHERE u.etc_1<>999";
		if (this.unitRefineList == 2) {
			sql = sql + " AND u.etc_1<>0";//etc_1が0のユニットを除外
		}
		sql = sql + " ORDER BY " + sortGetString();
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			// If targetUserUnitId is not in the filtered list, the loop ends with nowSortNo equal
			// to the row count. Moving left then picks the last unit and moving right picks the
			// first.
			while (cursor.moveToNext()) {
				if (cursor.getInt(0) == this.targetUserUnitId) break;
				nowSortNo++;//NG->カウント+1
			}
		} finally {
			if (cursor != null) cursor.close();
		}
		logD("MenuScene_menuUnitScroll:" + nowUnitNum + "/" + nowSortNo);
		if (act == BUTTON_LEFT) {
			// Moving left from index 0 wraps to nowUnitNum - 1. Moving right past the last index
			// wraps to 0.
			if (--nowSortNo < 0) nowSortNo = nowUnitNum - 1;//0下回ったら末尾へ
		} else {
			if (nowUnitNum <= ++nowSortNo) nowSortNo = 0;//末尾超えたら0へ
		}
		//移動先のユーザーユニットID
		sql = "SELECT u.user_unit_id FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id WHERE u.etc_1<>999";
		if (this.unitRefineList == 2) {sql = sql + " AND u.etc_1<>0";}
		// nowSortNo is the zero-based position in the same filtered, sorted list, so it is used
		// directly as the offset, and moveToFirst lands on the destination unit. For example, with
		// 5 units and nowSortNo 4 moving right, 5 <= 5 wraps it to 0.
		sql = sql + " ORDER BY " + sortGetString() + " LIMIT " + nowSortNo + ", 10000";//0からはじまるので調整不要
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				this.targetUserUnitId = cursor.getInt(0);
			}
		} finally {
			if (cursor != null) cursor.close();
		}
	}
	/**
	 * ユニットイラストを変更する
	 */
	private void menuUnitImgChange() {
		Cursor cursor = null;
		String sql = "SELECT u.img1, m.max_img FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id WHERE u.user_unit_id=" + this.targetUserUnitId;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				int imgNo = cursor.getInt(0);
				int maxImgNo = cursor.getInt(1);
				// With a single illustration, img1 is left as is and the detail view is not
				// redrawn.
				if (maxImgNo == 1) {} //1枚絵しかない場合はイラスト切り替えなし
				else {
					// For example, img1 3 with max_img 3 gives 4, which is above 3, so it resets
					// to 1.
					if (maxImgNo < ++imgNo) {//最大枚数を超えた場合、1に戻す
						imgNo = 1;
					}
					db.execSQL("UPDATE user_unit_t SET img1=" + imgNo + " WHERE user_unit_id=" + this.targetUserUnitId);
					// Closing and reopening redraws the detail view with the new illustration.
					menuUnitDetailClose();
					menuUnitDetailOpen();
				}
			}
		} finally {
			if (cursor != null) cursor.close();
		}
	}
	/**
	 * ユーザ名の変更を実行
	 * @param changeOk okか否か
	 */
	private void userNameChange(boolean changeOk) {
		if (changeOk) {
			// Has no WHERE clause, so every row of user_t gets the new name. newName is bound as a
			// parameter rather than concatenated.
			String sql = "UPDATE user_t SET user_name=?";
			db.execSQL(sql, new Object[] { newName });
			//userNameの変更を反映
			userName = newName;
			userNameText.detachSelf();
	    	userNameText = new Text(20, 2, fontBlack, userName, new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
	    	this.attachChild(userNameText);
		}
		// The confirm box is closed and the config screen redrawn whether or not the change was
		// accepted. The flag is cleared last.
		confirmBoxClose(true);//確認ボックスを閉じて
		menuConfigOpen();//再描画
		userNameChangeConfirmFlg = false;
	}
	/**
	 * ユニット名の変更を実行
	 * @param changeOk okか否か
	 */
	private void unitNameChange(boolean changeOk) {
		if (changeOk) {
			// newName is bound as a parameter. The id is an int field, so concatenating it adds no
			// quoting issue.
			String sql = "UPDATE user_unit_t SET name=? WHERE user_unit_id=" + this.targetUserUnitId;
			db.execSQL(sql, new Object[] { newName });
		}
		// The detail view is redrawn even when the change is declined.
		confirmBoxClose(true);//確認ボックスを閉じて
		menuUnitDetailOpen();//再描画
		unitNameChangeConfirmFlg = false;
	}

	private void menuEquipSelectOpen() {
		logD("MenuScene_menuEquipSelectOpen");

		menuMode=MENU_MODE_UNIT_EQUIP;
		// No item is selected when the list first opens.
		targetEquipId=0;
		Cursor cursor = null;
		int listPageRow=7;

		String str = "";
		int unitAttr=0;
		int equipNow=0;
		String str2="SELECT m.attr, u.equip_"+targetEquip+" FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id WHERE u.user_unit_id="+targetUserUnitId;
		logD(str2);
		try {
			cursor = db.rawQuery(str2, null);
			if (cursor.moveToFirst()) {
				unitAttr=cursor.getInt(0);
				equipNow=cursor.getInt(1);
			}
		} finally {
			if (cursor != null) cursor.close();
		}
		if(ngEquipDisplay==0){
			// With ngEquipDisplay at 0, only neutral (attr 0) equipment and equipment of the
			// unit's own attribute is listed.
			str=" (e.attr=0 OR e.attr="+unitAttr+") AND ";
		}

		//ページ数計算
		listPageEquipMax=1;
		// The count uses the same filter as the list query below, so the page total matches the
		// rows that can be shown. The "AND"+str join relies on str starting with a space.
		str2="SELECT count(u.item_id) FROM user_item_t u LEFT OUTER JOIN equip_m e ON u.item_id=e.equip_id WHERE u.item_id<>0 AND"+str+" (u.num <> 0 OR u.item_id="+equipNow+") AND e.type="+targetEquip;
		logD(str2);
		try {
			cursor = db.rawQuery(str2, null);
			if (cursor.moveToFirst()) {
				float tmp=(float)cursor.getInt(0);
				// Pages of 7 rows, rounded up: 15 items gives ceil(15/7)=3 pages. No items gives 0
				// pages, which the next line raises to 1.
				listPageEquipMax=(int)Math.ceil(tmp/listPageRow);
				if(listPageEquipMax==0) listPageEquipMax=1;
			}
		} finally {
			if (cursor != null) cursor.close();
		}

		if(listPageEquip<1) listPageEquip=1;
		// Keeps the remembered page in range after the item count shrinks, e.g. page 3 becomes
		// page 2 when only 2 pages remain.
		if(listPageEquipMax<listPageEquip) listPageEquip=listPageEquipMax;
		headlineBoxOpen("　　　装備選択（ページ"+listPageEquip+"／"+listPageEquipMax+"）",false);

		//キャラアイコン
		str2="SELECT u.unit_id FROM user_unit_t u WHERE u.user_unit_id="+targetUserUnitId;
		try {
			cursor = db.rawQuery(str2, null);
			if (cursor.moveToFirst()) {
				unitDetailIcon=getBaseActivity().getResourceUtil().getSprite("chara/"+cursor.getInt(0)+".png");
				unitDetailIcon.setPosition(16,60);
				attachChild(unitDetailIcon);
				unitDetailIconFlg=true;
			}
		} finally {
			if (cursor != null) cursor.close();
		}

		//アイテムリスト
		int i=0;
		int j=130;
		boolean ngFlg=false;

		tmpStr.setLength(0);
		tmpStr.append("SELECT u.item_id, u.num, e.name, e.attr");
		tmpStr.append(" FROM user_item_t u");
		tmpStr.append(" LEFT OUTER JOIN equip_m e ON u.item_id=e.equip_id");
		// The currently equipped item stays listed even when its stock is 0.
		tmpStr.append(" WHERE u.item_id<>0 AND"+str+" (u.num <> 0 OR u.item_id=");
		tmpStr.append(equipNow);
		tmpStr.append(") AND e.type=");
		tmpStr.append(targetEquip);
		tmpStr.append(" ORDER BY e.prize DESC, e.attr ASC, e.kana ASC");
		tmpStr.append(" LIMIT ");
		// Row offset for the page: page 3 skips (3-1)*7=14 rows and takes the next 7.
		tmpStr.append((listPageEquip - 1) * listPageRow);
		tmpStr.append(", ");
		tmpStr.append(listPageRow);
		str2=tmpStr.toString();
		logD(str2);
		try {
			cursor = db.rawQuery(str2, null);
			while (cursor.moveToNext()) {
				int eAttr=cursor.getInt(3);
				// Attribute mismatches can only appear here when ngEquipDisplay is not 0, and only
				// type 1 equipment is checked.
				if(targetEquip==1 && eAttr!=0 && eAttr!=unitAttr){
					ngFlg=true;
				}else{
					ngFlg=false;
				}
				if(ngFlg){
					buttonList.add(i,getBaseActivity().getResourceUtil().getButtonSprite("button/baseNg.png", "button/baseNg.png"));
					// Mismatched rows share tag 2000 instead of 10000000+item_id, so a click on
					// them cannot name an item.
					buttonList.get(i).setTag(ACT_TAG2);
				}else{
					buttonList.add(i,getBaseActivity().getResourceUtil().getButtonSprite("button/base.png", "button/baseP.png"));
					buttonList.get(i).setTag(THRESHOLD1+cursor.getInt(0));
				}
				// Rows start at x=-500 and the MoveModifiers below slide them in to x=40 over 0.4
				// seconds.
				buttonList.get(i).setPosition(-500,j);
				buttonList.get(i).setOnClickListener(this);
				attachChild(buttonList.get(i));
				registerTouchArea(buttonList.get(i));

				str="";
				str+=cursor.getString(2)+"（"+cursor.getInt(1)+"個）";
				if(cursor.getInt(0)==equipNow)				str+="[装備中]";
				if(ngFlg)				str+="["+attrs[eAttr]+"属性]";
				buttonListText[i]=new Text(-500+38,j+10,fontBlack,str, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				attachChild(buttonListText[i]);
				iconList.add(i, getBaseActivity().getResourceUtil().getSprite("item/"+cursor.getInt(0)+".png"));
				iconList.get(i).setPosition(-500+14,j+10);
				attachChild(iconList.get(i));

				buttonList.get(i).registerEntityModifier(new MoveModifier(0.4f,-500,40,j,j));
				buttonListText[i].registerEntityModifier(new MoveModifier(0.4f,-500+38,78,j+10,j+10));
				iconList.get(i).registerEntityModifier(new MoveModifier(0.4f,-500+16,54,j+10,j+10));
				// Rows are 58 apart from y=130, so the seventh row sits at y=478.
				j+=58;
				i++;
			}
		} finally {
			if (cursor != null) cursor.close();
		}
		// The close methods loop over this many entries, so it must equal the rows built.
		buttonNum = i;

		arrowOpen(BUTTON_LEFT, 688, false);
		arrowOpen(BUTTON_RIGHT, 688, true);
		buttonEtc1Open("button/back.png", "button/backP.png", 100, 695, ACT_TAG1);
		buttonEtc2Open("button/off.png", "button/offP.png", 290, 695, 1001);

		//詳細枠
		statusBox = getBaseActivity().getResourceUtil().getSprite("bg/itemDetail.png");
		placeToCenterX(statusBox,535);
		attachChild(statusBox);
		statusBoxFlg=true;

		infoText1 =new Text(20, 550, fontWhite, "", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg=true;

		// The equip button is parked at y=1585. menuItemDetailReflesh moves it to y=625, and
		// menuItemDetailRefleshNg puts it back.
		buttonEtc3Open("button/unit/equip.png", "button/unit/equipP.png", 370, 1585, 1002);
		menuBottomStart();
	}

	private void menuUnitWaitReturnOpen(){
		logD("menuUnitWaitReturnOpen："+targetId);
		menuMode = MENU_MODE_UNIT_WAIT;
		Cursor cursor=null;
		String str="";
		String str2;
		int i=0;
		int x=30;
		int y=136;

		int listPageRow=36;
		listPageSubMax=1;
		// targetId 0 lists units whose etc_1 is not 999, and any other value lists units with
		// etc_1=999. menuUnitWaitReturnExe flips a unit between these two sets.
		if(targetId==0){
			str2 = "SELECT count(u.user_unit_id) FROM user_unit_t u WHERE u.etc_1<>999";
		}else{
			str2 = "SELECT count(u.user_unit_id) FROM user_unit_t u WHERE u.etc_1=999";
		}
		try {
			cursor = db.rawQuery(str2, null);
			if (cursor.moveToFirst()) {
				float tmp=(float)cursor.getInt(0);
				// An empty list gives 0 pages, which is raised to 1 below. 37 units at 36 per page
				// gives 2 pages.
				listPageSubMax=(int)Math.ceil(tmp/listPageRow);
			}
		} finally {
			if (cursor != null) cursor.close();
		}
		if(listPageSub<=0) listPageSub=1;
		if(listPageSubMax<=0) listPageSubMax=1;
		if(listPageSubMax<listPageSub) listPageSub=listPageSubMax;

		if(targetId==1){
			headlineBoxOpen("ユニット復帰（"+listPageSub+"／"+listPageSubMax+"）",false);
		}else{
			headlineBoxOpen("ユニット待機（"+listPageSub+"／"+listPageSubMax+"）",false);
		}

		str2="SELECT u.user_unit_id, u.unit_id, u.lv, u.hp, u.max_lv, u.sp, u.atk, u.def, u.spd, m.attr, u.etc_1 FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id";
		if(targetId==0){
			str2+=" WHERE u.etc_1<>999";
		}else{
			str2+=" WHERE u.etc_1=999";
		}
		str2+=" ORDER BY "+sortGetString()+" LIMIT "+(listPageSub-1)*listPageRow+", "+listPageRow;
		logD(str2);
		try {
			cursor = db.rawQuery(str2, null);
			while (cursor.moveToNext()) {
				int userUnitId=cursor.getInt(0);
				int unitId=cursor.getInt(1);
				String filename="chara/"+unitId+".png";
				int unitLv=cursor.getInt(2);
				int favoriteFlg=cursor.getInt(10);

				shadowList.add(i, getBaseActivity().getResourceUtil().getSprite("common/shadow.png"));
				shadowList.get(i).setPosition(x-4, y+46);
				attachChild(shadowList.get(i));
				buttonList.add(i,getBaseActivity().getResourceUtil().getButtonSprite(filename, filename));
				buttonList.get(i).setPosition(x,y);
				buttonList.get(i).setTag(THRESHOLD1+userUnitId);
				buttonList.get(i).setOnClickListener(this);
				attachChild(buttonList.get(i));
				registerTouchArea(buttonList.get(i));
				iconList.add(i, getBaseActivity().getResourceUtil().getSprite("attr/s"+cursor.getInt(9)+".png"));
				iconList.get(i).setPosition(x-1,y-7);
				attachChild(iconList.get(i));

				favoriteList.add(i, getBaseActivity().getResourceUtil().getSprite("common/favorite"+favoriteFlg+".png"));
				favoriteList.get(i).setPosition(x+44,y-3);
				attachChild(favoriteList.get(i));

				// The label shows the stat the list is sorted by: level for sort 0–3, then max_lv,
				// hp, atk, def and spd for sorts 4–8.
				if(unitId==0){
					str="";
				}else if(sortUnitList<=3){
					str=String.valueOf(unitLv);
				}else if(sortUnitList==4){
					str=String.valueOf(cursor.getInt(4));
				}else if(sortUnitList==5){
					str=String.valueOf(cursor.getInt(3));
				}else if(sortUnitList==6){
					str=String.valueOf(cursor.getInt(6));
				}else if(sortUnitList==7){
					str=String.valueOf(cursor.getInt(7));
				}else if(sortUnitList==8){
					str=String.valueOf(cursor.getInt(8));
				}
				statusText[i]=new Text(x,0,bitmapFontS,str,new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				// Centres the label under the 64-pixel-wide unit icon.
				statusText[i].setPosition(statusText[i].getX()+(64-statusText[i].getWidth())/2, y+44);
				attachChild(statusText[i]);
				x+=80;
				// Columns sit at x=30,110,…,430, six per row, so a 36-unit page fills 6 rows
				// spaced 80 apart.
				if(460<=x){
					x=30;
					y+=80;
				}

				i++;
			}
		} finally {
			if (cursor != null) cursor.close();
		}
		buttonNum=i;

		menuBottomStart();
		buttonEtc1Open("button/sort/sort"+sortUnitList+".png", "button/sort/sort"+sortUnitList+"P.png", 430, 68, BUTTON_SORT);
		buttonOkOpen("button/back.png", "button/backP.png", 195, 678, 10000000);
		arrowOpen(BUTTON_LEFT, 670, false);
		arrowOpen(BUTTON_RIGHT, 670, true);
	}

	private void menuUnitWaitReturnClose(){
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();

		for(int i=0;i<buttonNum;i++){
			shadowList.get(i).detachSelf();
			iconList.get(i).detachSelf();
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			statusText[i].detachSelf();
			favoriteList.get(i).detachSelf();
		}
		buttonArrowL.detachSelf();unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();unregisterTouchArea(buttonArrowR);
		buttonOk.detachSelf();unregisterTouchArea(buttonOk);
		buttonEtc1.detachSelf();unregisterTouchArea(buttonEtc1);
	}

	private void menuUnitWaitReturnExe(int id){
		int etc1=0;
		// The unit is cleared from every party slot before it is marked 999, so no party keeps a
		// unit in the 999 set.
		if(targetId==0){
			db.execSQL("UPDATE user_party_t SET user_unit_id=0 WHERE user_unit_id=" + id);
			etc1=UNIT_WAIT_NO;
		}
		db.execSQL("UPDATE user_unit_t SET etc_1="+etc1+" WHERE user_unit_id=" + id);
	}

	private void menuItemDetailReflesh(int itemId){
		targetEquipId=itemId;

		infoText1.detachSelf();
		Cursor cursor = null;
		String str2;

		int equipNow=0;
		boolean stFlg=false;

		// Equipment ids are above 100000 and the slot comes from the leading digits: 200005 reads
		// equip_2.
		if(100000<itemId){
			str2="SELECT u.equip_"+(int)Math.floor(itemId/100000)+" FROM user_unit_t u WHERE u.user_unit_id="+targetUserUnitId;
			logD(str2);
			cursor = db.rawQuery(str2, null);
			if (cursor.moveToFirst()) {
				equipNow=cursor.getInt(0);
			}
			cursor.close();
			if(equipNow!=0){
				str2="SELECT u.num FROM user_item_t u WHERE u.item_id="+equipNow;
				logD(str2);
				cursor = db.rawQuery(str2, null);
				if (cursor.moveToFirst()) {
					// If stock of the worn item is 1 or more, equipNow is cleared, so the same
					// item can still be equipped again. equipNow is kept only when the worn copy
					// is the last one.
					if(1<=cursor.getInt(0)){
						equipNow=0;
					}
				}
				cursor.close();

			}
		}

		if(itemId<100000){
			str2 = "SELECT i.name, i.prize, i.text FROM item_m i WHERE i.item_id="+itemId;
		}else{
			str2 = "SELECT e.name, e.kana, e.type, e.attr, e.prize, e.hp, e.sp, e.atk, e.def, e.spd, e.text FROM equip_m e WHERE e.equip_id="+itemId;
		}
		logD(str2);
		try {
			cursor = db.rawQuery(str2, null);
			if (cursor.moveToFirst()) {
				tmpStr.setLength(0);
				// Column 3 (attr) exists only in the equip_m query, so the id check must run
				// first.
				if (itemId>=100000 && cursor.getInt(3)!=0){
					tmpStr.append("[");
					tmpStr.append(attrs[cursor.getInt(3)]);
					tmpStr.append("] ");
				}else{
					tmpStr.append("■");
				}
				tmpStr.append(cursor.getString(0));
				tmpStr.append("\n");

				if(itemId<100000){
					str2=brInsert(cursor.getString(2),16);
					tmpStr.append(str2);
				}else{
					if (cursor.getInt(5) != 0) {
						// HP, attack and defence are shown as percentages, while SP and speed are
						// shown as plain values.
						tmpStr.append("ＨＰ：");
						tmpStr.append(cursor.getInt(5));
						tmpStr.append("％　");
						stFlg = true;
					}
					if (cursor.getInt(6) != 0) {
						tmpStr.append("ＳＰ：");
						tmpStr.append(cursor.getInt(6));
						tmpStr.append("　");
						stFlg = true;
					}
					if (cursor.getInt(7) != 0) {
						tmpStr.append("攻撃：");
						tmpStr.append(cursor.getInt(7));
						tmpStr.append("％　");
						stFlg = true;
					}
					if (cursor.getInt(8) != 0) {
						tmpStr.append("防御：");
						tmpStr.append(cursor.getInt(8));
						tmpStr.append("％　");
						stFlg = true;
					}
					if (cursor.getInt(9) != 0) {
						tmpStr.append("速度：");
						tmpStr.append(cursor.getInt(9));
						tmpStr.append("　");
						stFlg = true;
					}
					// The line break is added only when at least one stat was written, so the
					// description does not start with a blank line.
					if (stFlg) tmpStr.append("\n");
					str2 = cursor.getString(10);
					tmpStr.append(str2);
				}

				infoText1 =new Text(20, 550, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				attachChild(infoText1);
				infoText1Flg=true;

				// The equip button is shown only when the selected item differs from the one
				// counted as equipped above.
				if(itemId!=equipNow){
					buttonEtc3.setPosition(370, 625);
				}
			}else{
				// On a missing row the old infoText1 stays detached and the equip button keeps its
				// position.
				popAlert("データ取得エラー", "menuItemDetailReflesh\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		} finally {
			if (cursor != null) cursor.close();
		}
	}

	private void menuItemDetailRefleshNg(){
		infoText1.detachSelf();
		infoText1 =new Text(20, 550, fontWhite, "属性を持つ装備は、\n同属性のユニットしか\n装備できません。", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg=true;

		// Moving the button back to y=1585 keeps a mismatched item from being equipped.
		buttonEtc3.setPosition(370, 1585);
	}

	private void menuEquipSelectClose() {
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		unitDetailIcon.detachSelf();
		statusBox.detachSelf();
		infoText1.detachSelf();

		for (int i = 0; i < buttonNum; i++) {
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
			iconList.get(i).detachSelf();
		}
		buttonArrowL.detachSelf();unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();unregisterTouchArea(buttonArrowR);

		buttonEtc1.detachSelf();unregisterTouchArea(buttonEtc1);
		buttonEtc2.detachSelf();unregisterTouchArea(buttonEtc2);
		buttonEtc3.detachSelf();unregisterTouchArea(buttonEtc3);

	}

	/**
	 * 装備処理の実行
	 */
	private void menuEquipExe(){
		int tmpItemId = 0;
		int tmpItemNum = -1;

		int targetEquipIdTmp = targetEquipId;
		int targetEquipUserItemId = 0;

		//装備していたアイテムのIDを取得
		String sql = "SELECT u.user_unit_id, u.equip_"+targetEquip+" FROM user_unit_t u WHERE u.user_unit_id="+targetUserUnitId;
		logD(sql);
		Cursor c = null;
		try{
			c  = this.db.rawQuery(sql, null);
			if(c.moveToFirst()){
				targetEquipUserItemId = c.getInt(1);
			}
		}finally{
			if(c != null){
				c.close();
			}
		}

		//旧装備の所持数を検索
		if(targetEquipUserItemId!=0){
			sql = "SELECT u.num FROM user_item_t u WHERE u.item_id="+targetEquipUserItemId;
			logD(sql);
			try{
				c  = this.db.rawQuery(sql, null);
				if(c.moveToFirst()){
					tmpItemNum = c.getInt(0);
				}
			}finally{
				if(c != null){
					c.close();
				}
			}
		}

		//装着予定の装備のnumを検索
		if(targetEquipId!=0){
			sql = "SELECT u.num FROM user_item_t u WHERE u.item_id="+targetEquipId;
			logD(sql);
			try{
				c  = this.db.rawQuery(sql, null);
				if(c.moveToFirst()){
					tmpItemId = c.getInt(0);
				}
			}finally{
				if(c != null){
					c.close();
				}
			}
		}


		//旧装備と新装備が異なり、かつ装備を外すかnumが１以上の場合に操作を行う
		if(!(targetEquipId==targetEquipUserItemId || (targetEquipId!=0) && tmpItemId<=0)){
			this.db.beginTransaction();
			try{
				//user_item_tへの移動先item_idが未だに入っていなかった場合INSERT
				if(targetEquipUserItemId!=0){
					// tmpItemNum stays -1 only when the old item had no user_item_t row, so a row
					// with count 1 is inserted instead of updated.
					if(tmpItemNum<0){
						sql = "INSERT INTO user_item_t VALUES ("+targetEquipUserItemId+", 1, 0);";
						db.execSQL(sql);
					}else{
						tmpItemNum++;
						// The owned count is capped at 999999.
						if(ITEM_LIMIT<tmpItemNum)tmpItemNum=ITEM_LIMIT;
						sql = "UPDATE user_item_t SET num="+tmpItemNum+" WHERE item_id="+targetEquipUserItemId+";";
						logD(sql);
						db.execSQL(sql);
					}
				}

				//user_item_tの移動元のnum-1
				if(targetEquipIdTmp!=0){
					// tmpItemId holds the owned count of the new item, not an ID; the count is
					// lowered by one and never goes below 0.
					tmpItemNum = tmpItemId-1;
					if(tmpItemNum<0)tmpItemNum=0;
					sql = "UPDATE user_item_t SET num="+tmpItemNum+" WHERE item_id="+targetEquipIdTmp+";";
					logD(sql);
					db.execSQL(sql);
				}

				//user_unit_tの移動元と移動先を入れ替え
				sql = "UPDATE user_unit_t SET equip_"+targetEquip+"="+targetEquipIdTmp+" WHERE user_unit_id="+targetUserUnitId+";";
				logD(sql);
				db.execSQL(sql);

				db.setTransactionSuccessful();

			}catch(SQLException e){
				e.printStackTrace();
			}finally{
				db.endTransaction();
			}

			//ステータス再計算
			statusCalculate(targetUserUnitId);
		}
	}

	/**
	 * キャラ使用アイテムの選択
	 */
	private void menuUnitItemOpen(){
		logD("MenuScene_menuUnitItemOpen");
		//初期化、メニュー開閉メッセージセット
		menuMode=MENU_MODE_UNIT_ITEM;
		menuBottomStart();
		//アイテム一覧作成
		Cursor c = null;
		String sql;
		float tmpM=0;
		float tmpM2=0;
		int posiY=130;
		int no=0;
		int limit=8;

		//ページ最大数を取得
		listPageSubMax = 0;
		sql = "SELECT count(u.item_id) FROM user_item_t u WHERE 10000 < u.item_id AND u.item_id<20000 AND 0 < u.num";
		logD(sql);
		try{
			c  = this.db.rawQuery(sql, null);
			if(c.moveToFirst()){
				tmpM = c.getInt(0);
			}
			// tmpM is a float, so this division keeps the fraction: 17 items / 8 = 2.125, which
			// rounds up to 3 pages.
			tmpM2=(float)(tmpM/limit);
			listPageSubMax = (int)Math.ceil(tmpM2);
			// With no usable items there is still one page, so the header never shows page 0.
			if(listPageSubMax<=0){
				listPageSubMax=1;
			}
		}finally{
			if(c != null){
				c.close();
			}
		}
		// The page can shrink after items are used up, so the current page is pulled back to the
		// last one.
		if(listPageSubMax<listPageSub)listPageSub=listPageSubMax;

		//見出し
		headlineBoxOpen("　　　使用アイテム選択（"+listPageSub+"／"+listPageSubMax+"）", false);

		//キャラアイコン
		sql = "SELECT u.unit_id FROM user_unit_t u WHERE u.user_unit_id="+targetUserUnitId;
		try{
			c  = this.db.rawQuery(sql, null);
			if(c.moveToFirst()){
				unitDetailIcon = getBaseActivity().getResourceUtil().getSprite("chara/"+c.getInt(0)+".png");
				unitDetailIcon.setPosition(16, 60);
				this.attachChild(unitDetailIcon);
				unitDetailIconFlg=true;
			}
		}finally{
			if(c != null){
				c.close();
			}
		}

		//アイテムリスト作成＆ボタン表示
		sql = "SELECT u.item_id, u.num, m.name, m.text FROM user_item_t u LEFT OUTER JOIN item_m m ON u.item_id=m.item_id WHERE m.type=2 AND 0 < u.num ORDER BY m.sort ASC, m.value ASC, m.kana ASC, u.item_id ASC LIMIT "+((listPageSub-1)*limit)+", "+limit;
		logD(sql);
		try{
			c  = this.db.rawQuery(sql, null);
			while(c.moveToNext()){
				buttonList.add(no,getBaseActivity().getResourceUtil().getButtonSprite("button/base.png", "button/baseP.png"));
				buttonList.get(no).setPosition(-500.0f, posiY);
				// The tag is 10000000 plus the item ID, so item 10003 gives 10010003.
				buttonList.get(no).setTag(THRESHOLD1+c.getInt(0));
				buttonList.get(no).setOnClickListener(this);
				this.attachChild(buttonList.get(no));
				this.registerTouchArea(buttonList.get(no));
				iconList.add(no,getBaseActivity().getResourceUtil().getSprite("item/"+c.getInt(0)+".png"));
				iconList.get(no).setPosition(54, posiY+10);
				this.attachChild(iconList.get(no));
				buttonListText[no] = new Text(-486, posiY+10, fontBlack, "　"+c.getString(2)+"（"+c.getInt(1)+"個）",new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				this.attachChild(buttonListText[no]);
				// Rows start off-screen at x -500 and slide in over 0.4 s; each row sits 64 px
				// lower, so the eighth row ends at y 578.
				buttonList.get(no).registerEntityModifier(new MoveModifier(0.4f, -500f, 40, posiY, posiY));
				iconList.get(no).registerEntityModifier(new MoveModifier(0.4f, -486f, 54, posiY+10, posiY+10));
				buttonListText[no].registerEntityModifier(new MoveModifier(0.4f, -486f, 54, posiY+10, posiY+10));
				posiY=posiY+64;
				no++;
			}
		}finally{
			if(c != null){
				c.close();
			}
		}
		// menuUnitItemClose detaches exactly this many rows.
		buttonNum=no;

		//ページ送り用△ボタン
		arrowOpen(BUTTON_LEFT, 678, false);
		arrowOpen(BUTTON_RIGHT, 678, true);

		//閉じるボタンOpen
		buttonEtc1Open("button/close.png", "button/closeP.png", 0, 678, ACT_TAG1);
	}

	/**
	 * キャラ使用アイテムの選択：クローズ処理
	 */
	private void menuUnitItemClose(){
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		unitDetailIcon.detachSelf();
		for(int i=0;i<buttonNum;i++){
			iconList.get(i).detachSelf();
			buttonList.get(i).detachSelf();
			this.unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
		}

		//ページ送りボタンClose
		buttonArrowL.detachSelf();
		this.unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		this.unregisterTouchArea(buttonArrowR);

		//閉じるボタンClose
		buttonEtc1.detachSelf();
		this.unregisterTouchArea(buttonEtc1);
	}

	/**
	 * キャラ使用アイテムの選択：確認画面オープン
	 * @param id 選択されたアイテムID
	 */
	private void menuUnitItemConfirmOpen(int id){
		logD("MenuScene_menuUnitItemConfirmOpen");
		menuBottomStop();

		//説明テキスト枠のセット
		this.attachChild(informationBox);
		informationBoxFlg=true;

		Cursor c = null;
		boolean ngFlg=true;
		int needNum=1;
		int statusMaxLevel=0;
		int[] itemData = itemDescriptionOpen(id,3);

		String sql;

		//ユニットレベルアップ
		if(10000<id&&id<10100){
			sql = "SELECT u.max_lv FROM user_unit_t u WHERE u.user_unit_id="+targetUserUnitId;
			try{
				c  = this.db.rawQuery(sql, null);
				if(c.moveToFirst()){
					statusMaxLevel = c.getInt(0);
					// itemData[2] is the highest max level this item can reach.
					if(itemData[2]<=statusMaxLevel){
						ngFlg=true;
						tmpStr.append("\n\nこのアイテムで上げられる\n最大レベル上限に達しています。");
					}else if(id==10003&&statusMaxLevel!=60){
						ngFlg=true;
						tmpStr.append("\n\nこのアイテムは使用できません。\n※使用条件：最大Lv60");
					}else if(id==10004&&statusMaxLevel!=70){
						ngFlg=true;
						tmpStr.append("\n\nこのアイテムは使用できません。\n※使用条件：最大Lv70");
					}else if(id==10005&&statusMaxLevel!=80){
						ngFlg=true;
						tmpStr.append("\n\nこのアイテムは使用できません。\n※使用条件：最大Lv80");
					}else if(id==10006&&statusMaxLevel!=90){
						ngFlg=true;
						tmpStr.append("\n\n最大レベルが不足しています。\n※使用条件：最大Lv90");
					}else{
						// Need 1 item at max level 60 or above, or when the tens digit is even;
						// need 5 when it is odd: level 30 needs 5, level 40 needs 1.
						if(statusMaxLevel>=60){
							needNum=1;
						}else if((statusMaxLevel/10)%2==0){
							needNum=1;
						}else{
							needNum=5;
						}
						tmpStr.append("\n\n\n\n【必要数：").append(needNum).append("個】")	;
						ngFlg=false;
					}
				}else{
					this.popAlert("データ取得エラー", "menuUnitItemConfirmOpen/max_lv\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
				}
			}finally{
				if(c != null){
					c.close();
				}
			}
		}

		//サポートスキル
		if(10100<id&&id<10200){
			int skill=0;
			sql = "SELECT u.skill_id, m.sort FROM unit_skill_t u LEFT OUTER JOIN skill_m m ON u.skill_id=m.skill_id WHERE u.user_unit_id="+targetUserUnitId+" AND 20000000<u.skill_id AND u.skill_id<21000000";
			try{
				c  = this.db.rawQuery(sql, null);
				while(c.moveToNext()){
					skill++;
					// A learned support skill whose sort equals 100 plus the last two digits of
					// itemData[2] counts as the same kind, which blocks the item.
					if(c.getInt(1)==100+itemData[2]%100){
						ngFlg=true;
						// 10000000 marks a duplicate, so the check after the loop can tell it
						// apart from a plain count of learned skills.
						skill=10000000;
						tmpStr.append("\n\n同種のサポートスキルを習得済みです。");
						break;
					}
				}
			}finally{
				if(c != null){
					c.close();
				}
			}
			if(skill!=10000000){
				ngFlg=false;
			}
		}

		infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText1);
		infoText1Flg=true;

		//使用ボタンOpen
		if(ngFlg==true||itemData[0]<needNum){
			buttonNgOpen("button/useNg.png", "button/useNg.png", 0, 650, NG_TAG);
		}else{
			buttonNgOpen("button/use.png", "button/useP.png", 0, 650, THRESHOLD1+id);
		}

		menuUnitItemConfirmOpenFlg=true;
	}

	/**
	 * キャラ使用アイテムの選択：確認画面クローズ
	 */
	private void menuUnitItemConfirmClose(){
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonOk.detachSelf();
		this.unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		this.unregisterTouchArea(buttonNg);
		menuUnitItemConfirmOpenFlg=false;
	}

	/**
	 * キャラアイテムを使用し、必要なデータを変更します
	 * ・キャラ最大レベルアップ
	 * ・サポートスキル取得
	 * @param id 選択されたアイテムID
	 */
	private void menuUnitItemExe(int id){
		logD("MenuScene_menuUnitItemExe");
		int needNum=1;
		int skillId=0;
		int num=0;
		//アイテムの残数取得
		Cursor c = null;
		String sql = "SELECT u.num FROM user_item_t u WHERE u.item_id="+id;
		logD(sql);
		try{
			c  = this.db.rawQuery(sql, null);
			if(c.moveToFirst()){
				num = c.getInt(0);
			}else{
				this.popAlert("データ取得エラー", "menuUnitItemExe/itemNum\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		}finally{
			if(c != null){
				c.close();
			}
		}

		//合計値が0を超えている場合実行
		if(num>0){

			//ユニットレベルアップ
			if(10000<id&&id<10100){
				sql = "SELECT u.max_lv FROM user_unit_t u WHERE u.user_unit_id="+targetUserUnitId;
				try{
					c  = this.db.rawQuery(sql, null);
					if(c.moveToFirst()){
						// Same rule as in menuUnitItemConfirmOpen, so the count taken matches the
						// count shown.
						if(c.getInt(0)>=60){
							needNum=1;
						}else if((c.getInt(0)/10)%2==0){
							needNum=1;
						}else{
							needNum=5;
						}
						// skillId holds the new max level here, 10 above the current one: 50
						// becomes 60.
						skillId=c.getInt(0)+10;
					}else{
						this.popAlert("データ取得エラー", "menuUnitItemExe/lv\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
					}
				}finally{
					if(c != null){
						c.close();
					}
				}

				num=num-needNum;
				if(num<0)num=0;
				// skillId stays 0 only when no user_unit_t row was read, and then nothing is
				// written.
				if(skillId!=0){
					this.db.beginTransaction();
					try{
						sql = "UPDATE user_item_t SET num="+num+" WHERE item_id="+id;
						logD(sql);
						db.execSQL(sql);
						sql = "UPDATE user_unit_t SET max_lv="+skillId+" WHERE user_unit_id="+targetUserUnitId;
						logD(sql);
						db.execSQL(sql);
						this.db.setTransactionSuccessful();
					}catch(SQLException e){
						e.printStackTrace();
					}finally{
						this.db.endTransaction();
					}
				}
			}

			//サポートスキル
			if(10100<id&&id<10200){
				// The skill ID comes from the last two digits of the item ID: 10105 gives
				// 20000511. This stays inside the 20000000 to 21000000 range that the confirm
				// screen checks.
				skillId=20000011+(id%100)*100;
				num=num-needNum;
				if(num<0)num=0;

				this.db.beginTransaction();
				try{
					sql = "UPDATE user_item_t SET num="+num+" WHERE item_id="+id;
					logD(sql);
					db.execSQL(sql);
					sql = "INSERT INTO unit_skill_t VALUES ("+targetUserUnitId+", "+skillId+", 1);";
					logD(sql);
					db.execSQL(sql);
					this.db.setTransactionSuccessful();
				}catch(SQLException e){
					e.printStackTrace();
				}finally{
					this.db.endTransaction();
				}
				statusCalculate(targetUserUnitId);
			}
		}
	}

    /**
     * スキル一覧画面の表示
     */
    private void menuSkillListOpen(boolean scroll) {
        logD("MenuScene_menuSkillListOpen");

        // メニューモードをスキル一覧に変更
        menuMode = MENU_MODE_UNIT_SKILL;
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
            for (int i = 2; i <= MAX_SKILL_NO; i++) {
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
                                buttonList.get(sub).setTag(cur.getInt(0) % 10 + ACT_TAG2);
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
                buttonList.get(sub).setTag(NG_TAG);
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
                    buttonList.get(sub).setTag(THRESHOLD1 + cur.getInt(0));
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
        buttonOkOpen("button/skill/pageBack.png", "button/skill/pageBackP.png", 195, 695, ACT_TAG1);

        // スキルデータボタン配置
        buttonEtc1Open("button/unit/skillData.png", "button/unit/skillDataP.png", 390, 68, 1004);

        if (listPageSub == 1) {
            // 通常スキルボタン配置
            buttonEtc5Open("button/skill/pageSkill1.png", "button/skill/pageSkill1P.png", 235, 68, BUTTON_RIGHT);
        } else if (listPageSub == listPageSubMax) {
            // 未習得スキルボタン配置
            buttonEtc5Open("button/skill/pageSkill3.png", "button/skill/pageSkill3P.png", 235, 68, BUTTON_RIGHT);
        } else {
            // SPスキルボタン配置
            buttonEtc5Open("button/skill/pageSkill2.png", "button/skill/pageSkill2P.png", 235, 68, BUTTON_RIGHT);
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
        buttonEtc3Open("button/clear.png", "button/clear.png", 0, 0, NG_TAG);

        // 融合ボタン配置
        buttonEtc4Open("button/clear.png", "button/clear.png", 0, 0, NG_TAG);

        // スキル分解ボタン配置
        buttonEtc6Open("button/clear.png", "button/clear.png", 0, 0, NG_TAG);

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
                if (lv < SKILL_MAX_LV) {
                    buttonEtc2Open("button/skill/lvup.png", "button/skill/lvupP.png", 370, 620, 1001);
                } else {
                    buttonEtc2Open("button/skill/lvmax.png", "button/skill/lvmax.png", 370, 620, NG_TAG);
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
                    buttonEtc3Open("button/clear.png", "button/clear.png", 0, 0, NG_TAG);
                }

                // 融合ボタン配置
                if (10 < skillId % 100 || lv > 1) {
                    if (highSkillDispFlg) {
                        buttonEtc4Open("button/unit/skillGrowD.png", "button/unit/skillGrowD.png", 452, 550, 1005);
                    } else {
                        buttonEtc4Open("button/unit/skillGrowD.png", "button/unit/skillGrowD.png", 452, 485, 1005);
                    }
                } else {
                    buttonEtc4Open("button/clear.png", "button/clear.png", 0, 0, NG_TAG);
                }

                // 分解ボタン配置
                if (20000000 < skillId && skillId < 21000000) {
                    buttonEtc6Open("button/skill/remove.png", "button/skill/remove.png", 387, 485, 1003);
                } else {
                    buttonEtc6Open("button/clear.png", "button/clear.png", 0, 0, NG_TAG);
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

	/**
	 * Builds the one-level skill-up confirmation: the skill details, the egg it costs, the eggs
	 * owned, and the Yes, No and "level max" buttons.
	 */
	private void menuSkillLvupConfirmOpen(){
		
		menuBottomStop();
		Cursor c = null;
		String sql;
		
		String targetItemName = "";
		int targetItemId = 0;
		int targetItemNum = 0;
		int skillLv = 0;
		
		//アイテム描画
		attachChild(informationBox);
		informationBoxFlg = true;
		
		// The LEFT OUTER JOIN keeps the skill_m row even when this unit has no unit_skill_t row
		// for it, so the name and text still load.
		sql	= "SELECT s.name, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text, s.code, u.lv"
			+ " FROM skill_m s"
			+ " LEFT OUTER JOIN unit_skill_t u"
				+ " ON (s.skill_id=u.skill_id AND u.user_unit_id="+targetUserUnitId+")"
			+ " WHERE s.skill_id="+targetSkillId;
		
		logD(sql);
		try{
			c = db.rawQuery(sql, null);

			if (c.moveToFirst()) {
				int skillAtk = c.getInt(3);
				int skillCode = c.getInt(8);
				skillLv = c.getInt(9);
				
				//詳細
				tmpStr.setLength(0);
				
				tmpStr.append("\n[");
				tmpStr.append(attrs[c.getInt(2)]);
				tmpStr.append("] ");
				tmpStr.append(c.getString(0));
				tmpStr.append("\n");

				tmpStr.append("Lv."+skillLv+"　");
				// Integer division truncates before Math.floor sees the value. Example: atk 30 at
				// Lv.1 gives 6*30/6 = 30, and at Lv.5 gives 10*30/6 = 50.
				skillAtk = (int)Math.floor((skillLv + 5) * skillAtk / 6);
				tmpStr.append("威力：");
				tmpStr.append(skillAtk);
				
				//skillCodeに応じた追加パラメータ表示
				skillParDispley(skillCode);
				
				// Type 3 skills show no SP, CT or delay lines. A CT of 0 prints the "no CT cost"
				// line, and a CT of 100 prints nothing.
				if(c.getInt(1) != 3){
					
					//コスト・時限
					tmpStr.append("\n");
					tmpStr.append("消費SP：");
					tmpStr.append(c.getInt(4));
					
					//時限、コスト
					if(c.getInt(5) == 0){
						tmpStr.append("\n");
						tmpStr.append("ＣＴ消費なし");
					}
					else if(c.getInt(5) != 100){
						tmpStr.append("\n");
						tmpStr.append("消費CT：");
						tmpStr.append(c.getInt(5));
					}
					
					if(c.getInt(6) != 0){
						tmpStr.append("\n");
						tmpStr.append("ﾃﾞｨﾚｲ：");
						tmpStr.append(c.getInt(6));
						tmpStr.append("T");				
					}
				}
			
				//説明
				tmpStr.append("\n");
				// The description is wrapped at 22 characters per line to fit the box.
				tmpStr.append(brInsert(c.getString(7), 22));
				tmpStr.append("\n\n");
				// This opening bracket is closed after the item name, which is appended after the
				// second query.
				tmpStr.append("「");
			}
			else{
				popAlert("データ取得エラー","menuSkillLvupConfirmOpen_1\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		}
		finally{
			if(c != null){
				c.close();
			}
		}   
		
		
		// The cost egg depends on the current level: Lv.2 or lower uses bronze, Lv.3 silver, Lv.4
		// gold. From Lv.5 upward no item is chosen, so the name stays empty, the count stays 0 and
		// the Yes button is shown disabled.
		if(skillLv <= 2){
			//ブロンズ
			targetItemId = 20001;
			targetItemName = "ブロンズエッグ";
		}
		else if(skillLv <= 3){
			//シルバー
			targetItemId = 20002;
			targetItemName = "シルバーエッグ";
		}
		else if(skillLv <= 4){
			//ゴールド
			targetItemId = 20003;
			targetItemName = "ゴールドエッグ";
		}
		
		if(targetItemId != 0){
			sql	= "SELECT u.num"
				+ " FROM user_item_t u"
				+ " WHERE u.item_id="+targetItemId;
			
			logD(sql);
			try{
				c = db.rawQuery(sql, null);

				// No row for the egg means the player holds none.
				if (c.moveToFirst()) {
					targetItemNum = c.getInt(0);
				}
				else{
					targetItemNum = 0;
				}
			}
			finally{
				if(c != null){c.close();}
			}
		}
		
		tmpStr.append(targetItemName);
		tmpStr.append("」を消費して、\n");
		
		tmpStr.append("上記スキルをレベルアップします。\n");
		tmpStr.append("レベルアップすると、\n");
		tmpStr.append("スキルの威力が上昇します。\n");
		tmpStr.append("\n");
		tmpStr.append("よろしいですか？");
		
		tmpStr.append("\n\n（");
		tmpStr.append(targetItemName);
		tmpStr.append("所持数：");
		tmpStr.append(targetItemNum);
		tmpStr.append("個）");
		
		//テキスト描画
		infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());

		attachChild(infoText1);
		infoText1Flg = true;
		
		
		//ボタン
		if(targetItemNum <= 0){
			// 99999997 marks the disabled Yes button, which uses the same image for the normal and
			// pressed states. 1001 is the active Yes.
			buttonOkOpen("button/informationYesNg.png", "button/informationYesNg.png", 0, 550, NG_TAG);
		}
		else{
			buttonOkOpen("button/informationYes.png", "button/informationYesP.png", 0, 550, 1001);
		}
		buttonNgOpen("button/informationNg.png", "button/informationNgP.png", 0, 650, ACT_TAG1);
		
		buttonEtc1Open("button/levelMax.png", "button/levelMaxP.png", 0, 750, 1002);
		
		menuSkillLvupConfirmFlg = true;
	}
	
	/**
	 * This must undo everything the open method added: detach each sprite and unregister each
	 * button's touch area, so hidden buttons stop taking taps.
	 */
	private void menuSkillLvupConfirmClose(){
		informationBox.detachSelf();
		infoText1.detachSelf();
		
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);

		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);
		
		menuSkillLvupConfirmFlg = false;
	}
	
	private void menuSkillLvupExe(){
		
		Cursor c = null;
		String sql;
		
		int targetItemId = 0;
		int targetItemNum = 0;
		int skillLv = 0;
		
		//スキルレベルを確認
		sql	= "SELECT u.lv"
				+ " FROM skill_m s"
				+ " LEFT OUTER JOIN unit_skill_t u"
				+ " ON (s.skill_id=u.skill_id AND u.user_unit_id="+targetUserUnitId+")"
				+ " WHERE s.skill_id="+targetSkillId;
		
		logD(sql);
		try{
			c = db.rawQuery(sql, null);
			
			if (c.moveToFirst()) {
				skillLv = c.getInt(0);
			}
			else{
				popAlert("データ取得エラー","menuSkillLvupExe\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		}
		finally{
			if(c != null){
				c.close();
			}
		}
		
		//レベルによってアイテムを選択
		if(skillLv <= 2){
			//ブロンズ
			targetItemId = 20001;
		}
		else if(skillLv <= 3){
			//シルバー
			targetItemId = 20002;
		}
		else if(skillLv <= 4){
			//ゴールド
			targetItemId = 20003;
		}
		
		if(targetItemId != 0){
		
			//そのアイテムを所持しているか確認
			sql	= "SELECT u.num"
			+ " FROM user_item_t u"
			+ " WHERE u.item_id="+targetItemId;
		
			logD(sql);
			try{
				c = db.rawQuery(sql, null);

				if (c.moveToFirst()) {
					targetItemNum = c.getInt(0);
				}
				else{
					popAlert("データ取得エラー","menuSkillLvupExe\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
				}
			}
			finally{
				if(c != null){c.close();}
			}
		}
		
		// This is also the level cap. At Lv.5 no item is chosen, targetItemNum stays 0 and nothing
		// is written.
		if(1 <= targetItemNum){
			//レベルアップ実行
			skillLv++;
			targetItemNum--;
			
			// Clamps the count so a stored count that is already off cannot be written below 0.
			if(targetItemNum <= 0){
				targetItemNum = 0;
			}
			
			//DB登録
			db.beginTransaction();  
			try{
				//消費アイテム数の変更
				sql	= "UPDATE user_item_t SET num="+targetItemNum+" WHERE item_id="+targetItemId;
				logD(sql);
				
				db.execSQL(sql);
					
				//対象スキルレベルの変更
				sql	= "UPDATE unit_skill_t SET lv="+skillLv+" WHERE user_unit_id="+targetUserUnitId+" AND skill_id="+targetSkillId+";";
				logD(sql);
				
				db.execSQL(sql);
					
				db.setTransactionSuccessful();
			}
			catch (SQLException e){
				e.printStackTrace();
			}
			finally{
				db.endTransaction();
			}
			
			//ステータスの再計算
			statusCalculate(targetUserUnitId);
		}
	}

	/**
	 * Builds the confirmation for raising the skill straight to Lv.5, listing each egg's count
	 * before and after.
	 */
	private void menuSkillLvupMaxConfirmOpen(){
		
		menuBottomStop();
		Cursor c = null;
		String sql;
		
		int needItem1 = 0;
		int needItem2 = 0;
		int needItem3 = 0;
		
		int hasItem1 = 0;
		int hasItem2 = 0;
		int hasItem3 = 0;
		
		int skillLv = 0;
		
		//アイテム描画
		attachChild(informationBox);
		informationBoxFlg = true;
		
		sql	= "SELECT s.name, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text, s.code, u.lv"
					+ " FROM skill_m s"
					+ " LEFT OUTER JOIN unit_skill_t u"
						+ " ON (s.skill_id=u.skill_id AND u.user_unit_id="+targetUserUnitId+")"
					+ " WHERE s.skill_id="+targetSkillId;
				
		logD(sql);
		try{
			c = db.rawQuery(sql, null);
			
			if (c.moveToFirst()) {
				int skillAtk = c.getInt(3);
				int skillCode = c.getInt(8);
				skillLv = c.getInt(9);
				
				//詳細
				tmpStr.setLength(0);
				
				tmpStr.append("\n[");
				tmpStr.append(attrs[c.getInt(2)]);
				tmpStr.append("] ");
				tmpStr.append(c.getString(0));
				tmpStr.append("\n");
				
				tmpStr.append("Lv."+skillLv+"　");
				skillAtk = (int)Math.floor((skillLv + 5) * skillAtk / 6);
				tmpStr.append("威力：");
				tmpStr.append(skillAtk);
				
				//skillCodeに応じた追加パラメータ表示
				skillParDispley(skillCode);
				
				if(c.getInt(1) != 3){
								
					//コスト・時限
					tmpStr.append("\n");
					tmpStr.append("消費SP：");
					tmpStr.append(c.getInt(4));
								
					//時限、コスト
					if(c.getInt(5) == 0){
						tmpStr.append("\n");
						tmpStr.append("ＣＴ消費なし");
					}
					else if(c.getInt(5) != 100){
						tmpStr.append("\n");
						tmpStr.append("消費CT：");
						tmpStr.append(c.getInt(5));
					}
								
					if(c.getInt(6) != 0){
						tmpStr.append("\n");
						tmpStr.append("ﾃﾞｨﾚｲ：");
						tmpStr.append(c.getInt(6));
						tmpStr.append("T");				
					}
				}
							
				//説明
				tmpStr.append("\n");
				tmpStr.append(brInsert(c.getString(7), 22));
				tmpStr.append("\n\n");
			}
			else{
				popAlert("データ取得エラー","menuSkillLvupConfirmOpen_1\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		}
		finally{
			if(c != null){
				c.close();
			}
		}
		
		
		// Items needed to go straight to Lv.5, one egg per missing level: Lv.1 needs 2 bronze, 1
		// silver and 1 gold; Lv.3 needs 0 bronze, 1 silver and 1 gold; Lv.5 or higher needs
		// nothing.
		if(skillLv <= 4){
			needItem3++;
		}
		if(skillLv <= 3){
			needItem2++;
		}
		if(skillLv <= 2){
			needItem1++;
		}
		if(skillLv <= 1){
			needItem1++;
		}
		
		sql	= "SELECT u.item_id, u.num"
					+ " FROM user_item_t u"
					+ " WHERE 20001 <= u.item_id AND u.item_id <= 20003"
					+ " ORDER BY u.item_id ASC";
				
		logD(sql);
		try{
			c = db.rawQuery(sql, null);
			
			// Rows are matched by item_id, not by position. An egg with no row keeps a count of 0.
			while (c.moveToNext()){
				if(c.getInt(0) == 20001){
					hasItem1 = c.getInt(1);
				}
				else if (c.getInt(0) == 20002){
					hasItem2 = c.getInt(1);
				}
				else if (c.getInt(0) == 20003){
					hasItem3 = c.getInt(1);
				}
			}
		}
		finally{
			if(c != null){
				c.close();
			}
		}

		tmpStr.append("ブロンズエッグ：");
		tmpStr.append(hasItem1);
		tmpStr.append("→");
		// The amount left after consuming is shown as is and goes negative when the player is
		// short.
		tmpStr.append(hasItem1 - needItem1);
		tmpStr.append("\n");
		
		tmpStr.append("シルバーエッグ：");
		tmpStr.append(hasItem2);
		tmpStr.append("→");
		tmpStr.append(hasItem2 - needItem2);
		tmpStr.append("\n");
		
		tmpStr.append("ゴールドエッグ：");
		tmpStr.append(hasItem3);
		tmpStr.append("→");
		tmpStr.append(hasItem3 - needItem3);
		tmpStr.append("\n");
		
		tmpStr.append("\n");
		tmpStr.append("アイテムを消費して、\n上記スキルをレベルアップします。\nレベルアップすると、\nスキルの威力が上昇します。\n\nよろしいですか？");

		
		//テキスト描画
		infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;
		
		//ボタン
		if(hasItem1 >= needItem1 && hasItem2 >= needItem2 && hasItem3 >= needItem3){
			buttonOkOpen("button/informationYes.png", "button/informationYesP.png", 0, 650, 1001);
		}
		else{
			buttonOkOpen("button/informationYesNg.png", "button/informationYesNg.png", 0, 650, NG_TAG);
		}
		
		buttonNgOpen("button/informationNg.png", "button/informationNgP.png", 0, 750, ACT_TAG1);
		
		menuSkillLvupMaxConfirmFlg = true;
	}

	/**
	 * Only the Yes and No buttons are released here, because the max dialog never opens
	 * buttonEtc1.
	 */
	private void menuSkillLvupMaxConfirmClose(){
		informationBox.detachSelf();
		infoText1.detachSelf();
		
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
		
		menuSkillLvupMaxConfirmFlg = false;
	}



	/**
	 * Raises the skill to Lv.5 only when every required egg is on hand, then recalculates the
	 * unit's status.
	 */
	private void menuSkillLvupMaxExe(){
		
		Cursor c = null;
		String sql;
		
		int needItem1 = 0;
		int needItem2 = 0;
		int needItem3 = 0;
		
		int hasItem1 = 0;
		int hasItem2 = 0;
		int hasItem3 = 0;
		
		int skillLv = 0;
		
		//スキルレベルを確認
		sql	= "SELECT u.lv"
			+ " FROM skill_m s"
			+ " LEFT OUTER JOIN unit_skill_t u"
				+ " ON (s.skill_id=u.skill_id AND u.user_unit_id="+targetUserUnitId+")"
			+ " WHERE s.skill_id="+targetSkillId;
		
		logD(sql);
		try{
			c = db.rawQuery(sql, null);
			
			if (c.moveToFirst()) {
				skillLv = c.getInt(0);
			}
			else{
				popAlert("データ取得エラー","menuSkillLvupExe\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		}
		finally{
			if(c != null){
				c.close();
			}
		}
		
		//必要なアイテム数を計算
		if(skillLv <= 4){
			needItem3++;
		}
		if(skillLv <= 3){
			needItem2++;
		}
		if(skillLv <= 2){
			needItem1++;
		}
		if(skillLv <= 1){
			needItem1++;
		}
		
		sql	= "SELECT u.item_id, u.num"
				+ " FROM user_item_t u"
				+ " WHERE 20001 <= u.item_id AND u.item_id <= 20003"
				+ " ORDER BY u.item_id ASC";
			
		logD(sql);
		try{
			c = db.rawQuery(sql, null);
			
			while (c.moveToNext()){
				if(c.getInt(0) == 20001){
					hasItem1 = c.getInt(1);
				}
				else if (c.getInt(0) == 20002){
					hasItem2 = c.getInt(1);
				}
				else if (c.getInt(0) == 20003){
					hasItem3 = c.getInt(1);
				}
			}
		}
		finally{
			if(c != null){
				c.close();
			}
		}
		
		
		//レベルアップ実行
		if(needItem1 <= hasItem1 && needItem2 <= hasItem2 && needItem3 <= hasItem3){
			
			// The target level is always 5, whatever the start level. At Lv.5 every need is 0, so
			// no item row is written and only lv is rewritten.
			skillLv = SKILL_MAX_LV;
			hasItem1 -= needItem1;
			hasItem2 -= needItem2;
			hasItem3 -= needItem3;
			
			//DB登録
			db.beginTransaction();  
			try{
				//消費アイテム数の変更
				if(needItem1 != 0){
					sql	= "UPDATE user_item_t SET num="+hasItem1+" WHERE item_id=20001";
					logD(sql);
					
					db.execSQL(sql);
				}
				if(needItem2 != 0){
					sql	= "UPDATE user_item_t SET num="+hasItem2+" WHERE item_id=20002";
					logD(sql);
					
					db.execSQL(sql);
				}
				if(needItem3 != 0){
					sql	= "UPDATE user_item_t SET num="+hasItem3+" WHERE item_id=20003";
					logD(sql);
					
					db.execSQL(sql);
				}
				
				//対象スキルレベルの変更
				sql	= "UPDATE unit_skill_t SET lv="+skillLv+" WHERE user_unit_id="+targetUserUnitId+" AND skill_id="+targetSkillId+";";
				logD(sql);
				
				db.execSQL(sql);
			
				db.setTransactionSuccessful();
			}
			catch (SQLException e){
				e.printStackTrace();
			}
			finally{
				db.endTransaction();
			}
		
			//ステータスの再計算
			statusCalculate(targetUserUnitId);
		}
	}

	//スキル強化アイテム確認メニューオープン
	private void menuSkillGrowConfirmOpen(){

		menuBottomStop();
		Cursor cursor = null;
		// A count stays 0 for any of the four items that has no row in user_item_t.
		int itemNum1 = 0;
		int itemNum2 = 0;
		int itemNum3 = 0;
		int itemNum4 = 0;
		boolean okFlg = false;

		attachChild(informationBox);
		informationBoxFlg = true;

		//アイテム所持数取得
		String sql = "SELECT u.item_id, u.num" +
				" FROM user_item_t u" +
				" WHERE (u.item_id=21001 OR u.item_id=21002 OR u.item_id=21003 OR " +
				"u.item_id=21004)";
		logD(sql);

		try{
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {

				if(cursor.getInt(0)==21001)itemNum1 = cursor.getInt(1);
				else if(cursor.getInt(0)==21002)itemNum2 = cursor.getInt(1);
				else if(cursor.getInt(0)==21003)itemNum3 = cursor.getInt(1);
				else if(cursor.getInt(0)==21004)itemNum4 = cursor.getInt(1);
			}
		}finally{
			if( cursor != null ) cursor.close();
		}

		//選択スキルLv取得
		int sLv=0;
		// sLv stays 0 when no row is found, which leads to the level-shortage message and the
		// disabled OK button.
		sql = "SELECT u.lv" +
				" FROM unit_skill_t u" +
				" WHERE u.user_unit_id=" + this.targetUserUnitId +
				" AND u.skill_id=" + this.targetSkillId;
		logD(sql);

		try{
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				sLv = cursor.getInt(0);
			}else{
				popAlert("\u30c7\u30fc\u30bf\u53d6\u5f97\u30a8\u30e9\u30fc", "menuSkillGrowConfirmOpen_1\n\u30c7\u30fc\u30bf\u8aad\u307f\u8fbc\u307f\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\n\u5927\u5909\u7533\u3057\u8a33\u3042\u308a\u307e\u305b\u3093\u304c\u3001\n\u30a2\u30d7\u30ea\u3092\u518d\u8d77\u52d5\u3057\u3066\u304f\u3060\u3055\u3044\u3002");
			}
		}finally{
			if( cursor != null ) cursor.close();
		}


		//強化後スキル情報を抽出
		sql = "SELECT s.name, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text," +
			" s.code" +
				" FROM skill_m s" +
				" WHERE s.skill_id=" + (this.targetSkillId+10);
		logD(sql);

		try{
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				int sAtk = cursor.getInt(3);

				int sCode = cursor.getInt(8);

				// tmpStr is a shared buffer, so it is cleared first to drop text from any earlier
				// dialog.
				tmpStr.setLength(0);
				tmpStr.append("\n\u25a0\u5f37\u5316\u5f8c\u30b9\u30ad\u30eb\n[");
				// attr is used as an index, so it must lie within the bounds of attrs.
				tmpStr.append(attrs[cursor.getInt(2)]);
				tmpStr.append("] ");
				tmpStr.append(cursor.getString(0));
				tmpStr.append("\n");

				//威力
				tmpStr.append("\u5a01\u529b\uff1a");
				tmpStr.append(sAtk);

				skillParDispley(sCode);

				//sp, ct, delay
				if (cursor.getInt(1) != 3) {
					//消費SP
					tmpStr.append("\n\u6d88\u8cbbSP\uff1a");
					// Type 3 skips this whole block. CT 0 gets its own line, CT 100 is left out,
					// and delay 0 is left out.
					tmpStr.append(cursor.getInt(4));
					//消費CT
					if(cursor.getInt(5) == 0){
						tmpStr.append("\n\uff23\uff34\u6d88\u8cbb\u306a\u3057");
					}
					else if(cursor.getInt(5) != 100){
						tmpStr.append("\n\u6d88\u8cbbCT\uff1a");
						tmpStr.append(cursor.getInt(5));
					}
				//ディレイ
					if(cursor.getInt(6) != 0){
						tmpStr.append("\n\uff83\uff9e\uff68\uff9a\uff72\uff1a");
						tmpStr.append(cursor.getInt(6));
						tmpStr.append("T");
					}
				}
				tmpStr.append("\n");
				tmpStr.append(brInsert(cursor.getString(7), 22));
				tmpStr.append("\n\n\n");

				tmpStr.append("\u300c");
				String itemName;

				//skill_idが20000000～21000000の場合
				if((20000000<this.targetSkillId)&&(this.targetSkillId<21000000)){
					// Ids strictly between 20000000 and 21000000 pick the book by the last two
					// digits: 20000125 gives 25, above 20, so item 21004, while 20000115 uses
					// 21003. Other ids use 21002 for type 3 and 21001 otherwise. Here the type is
					// read from the upgraded row (targetSkillId+10).
					int i;
					if(20<(this.targetSkillId % 100)){
						itemName="\u53e3\u4f1d\u306e\u66f8";
						i = itemNum4;
					} else{
						 itemName="\u79d8\u4f1d\u306e\u66f8";
						 i = itemNum3;
					}
					tmpStr.append(itemName);
					tmpStr.append("\u300d\uff08\u6240\u6301\u6570\uff1a");
					tmpStr.append(i);
					if(1<=i)okFlg=true;
				}
				else if(cursor.getInt(1) == 3){
					itemName="\u899a\u9192\u306e\u66f8";
					tmpStr.append(itemName);
					tmpStr.append("\u300d\uff08\u6240\u6301\u6570\uff1a");
					tmpStr.append(itemNum2);
					if(1<=itemNum2)okFlg=true;
				}
				else {
					itemName="\u7981\u546a\u306e\u66f8";
					tmpStr.append(itemName);
					tmpStr.append("\u300d\uff08\u6240\u6301\u6570\uff1a");
					tmpStr.append(itemNum1);
					if(1<=itemNum1)okFlg=true;
				}
				tmpStr.append("\u500b\uff09\u3092\n1\u500b\u6d88\u8cbb\u3057\u3066\u3001\u30b9\u30ad\u30eb\u3092\u5f37\u5316\u3057\u307e\u3059\u3002\n\n\u203b\u5f37\u5316\u524d\u306e\u30b9\u30ad\u30eb\u306f\u4f7f\u3048\u306a\u304f\u306a\u308a\u307e\u3059\u3002\n\u203b\u30b9\u30ad\u30eb\u30ec\u30d9\u30eb\u306f1\u306b\u623b\u308a\u307e\u3059\u3002\n\n\n");

				//強化可否メッセージ
				if(sLv<SKILL_MAX_LV) tmpStr.append("\u30fb\u30b9\u30ad\u30eb\u30ec\u30d9\u30eb\u304c\u4e0d\u8db3\u3057\u3066\u3044\u307e\u3059\u3002");
				else if(okFlg==true) tmpStr.append("\u3088\u308d\u3057\u3044\u3067\u3059\u304b\uff1f");
				else {
					tmpStr.append("\u30fb");
					tmpStr.append(itemName);
					tmpStr.append("\u304c\u4e0d\u8db3\u3057\u3066\u3044\u307e\u3059\u3002");
				}
				infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(),
						new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
				this.attachChild(infoText1);
				infoText1Flg = true;

				//強化可能ならOKボタン、不可なら押せないOKボタン
				if((okFlg == true)&&(SKILL_MAX_LV<=sLv)) {
					// Same test as the message above: skill level 5 or more and at least one of
					// the chosen book.
					buttonOkOpen("button/informationYes.png", "button/informationYesP.png",
							0, 650, 1001);
				}else{
					buttonOkOpen("button/informationYesNg.png", "button/informationYesNg.png",
							0, 650, NG_TAG);
				}

				buttonNgOpen("button/informationNg.png", "button/informationNgP.png",
						0, 750, ACT_TAG1);

			}else{
				popAlert("\u30c7\u30fc\u30bf\u53d6\u5f97\u30a8\u30e9\u30fc", "menuSkillGrowConfirmOpen_2\n\u30c7\u30fc\u30bf\u8aad\u307f\u8fbc\u307f\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\n\u5927\u5909\u7533\u3057\u8a33\u3042\u308a\u307e\u305b\u3093\u304c\u3001\n\u30a2\u30d7\u30ea\u3092\u518d\u8d77\u52d5\u3057\u3066\u304f\u3060\u3055\u3044\u3002");
			}
		}finally{
			if( cursor != null ) cursor.close();
		}

		// This flag is set even when a lookup failed and an alert was shown instead.
		this.menuSkillGrowConfirmFlg = true;

	}


	//スキル強化確認メニュークローズ
	private void menuSkillGrowConfirmClose(){

		informationBox.detachSelf();
		infoText1.detachSelf();

		buttonOk.detachSelf();
		// Detaching alone leaves the touch area registered. Unregistering stops the removed button
		// from taking taps.
		unregisterTouchArea(buttonOk);

		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);

		this.menuSkillGrowConfirmFlg = false;

	}


	//スキル強化実行
	private void menuSkillGrowExe(){

		Cursor cursor = null;
		int itemNum1 = 0;
		int itemNum2 = 0;
		int itemNum3 = 0;
		int itemNum4 = 0;

		//アイテム所持数取得
		String sql = "SELECT u.item_id, u.num" +
				" FROM user_item_t u" +
				" WHERE (u.item_id=21001 OR u.item_id=21002 OR u.item_id=21003 OR " +
				"u.item_id=21004)";
		logD(sql);

		try{
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {

				if(cursor.getInt(0)==21001)itemNum1 = cursor.getInt(1);
				else if(cursor.getInt(0)==21002)itemNum2 = cursor.getInt(1);
				else if(cursor.getInt(0)==21003)itemNum3 = cursor.getInt(1);
				else if(cursor.getInt(0)==21004)itemNum4 = cursor.getInt(1);
			}
		}finally{
			if( cursor != null ) cursor.close();
		}



		//スキル種別取得
		sql = "SELECT s.type" +
				" FROM skill_m s" +
				" WHERE s.skill_id=" + this.targetSkillId;
		logD(sql);

		try{
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				// This book choice must stay in step with menuSkillGrowConfirmOpen so the book
				// shown is the book deducted. Here the type is read from the current targetSkillId
				// row.
				if((20000000<this.targetSkillId)&&(this.targetSkillId<21000000)){
					if(20<(this.targetSkillId % 100)){
						// A count left at 0 by a missing row becomes -1 here, and the UPDATE below
						// then matches no row.
						itemNum4--;
						sql = "UPDATE user_item_t SET num=" + itemNum4 + " WHERE item_id=21004;";
					} else{
						itemNum3--;
						sql = "UPDATE user_item_t SET num=" + itemNum3 + " WHERE item_id=21003;";
					}
				}else if (cursor.getInt(0) == 3) {
					itemNum2--;
					sql = "UPDATE user_item_t SET num=" + itemNum2 + " WHERE item_id=21002;";
				}
				else {
					itemNum1--;
					sql = "UPDATE user_item_t SET num=" + itemNum1 + " WHERE item_id=21001;";
				}
				//所持書の数減算、スキルの強化
				db.beginTransaction();
				// The book decrement and the skill upgrade commit together. Without
				// setTransactionSuccessful, endTransaction rolls both back.
				try {
					db.execSQL(sql);
					//スキルidを10増加させる。スキルレベルは1に。
					sql = "UPDATE unit_skill_t SET skill_id=" + (targetSkillId+10) + ", lv=1" +
							" WHERE user_unit_id=" + targetUserUnitId +
							" AND skill_id="+ targetSkillId + ";";
					// The row keeps its user_unit_id but moves to skill_id+10, for example from
					// 20000105 to 20000115, with the level reset to 1.
					db.execSQL(sql);
					db.setTransactionSuccessful();
				} catch (SQLException e) {
					e.printStackTrace();
				} finally {
					db.endTransaction();
				}
				// Keeps targetSkillId pointing at the upgraded row.
				this.targetSkillId = this.targetSkillId+10;

			}else{
				popAlert("\u30c7\u30fc\u30bf\u53d6\u5f97\u30a8\u30e9\u30fc", "menuSkillLvupExe\n\u30c7\u30fc\u30bf\u8aad\u307f\u8fbc\u307f\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\n\u5927\u5909\u7533\u3057\u8a33\u3042\u308a\u307e\u305b\u3093\u304c\u3001\n\u30a2\u30d7\u30ea\u3092\u518d\u8d77\u52d5\u3057\u3066\u304f\u3060\u3055\u3044\u3002");
			}
		}finally{
			if( cursor != null ) cursor.close();
		}

		//ステータス再計算
		statusCalculate(this.targetUserUnitId);

	}


	//スキル習得確認メニューオープン
	private void menuSkillLearnConfirmOpen(int skillId){

		menuBottomStop();
		Cursor cursor = null;
		// The last digit of skillId is the tier for getLeanSkillMoney: 23 gives tier 3, which
		// costs 20000.
		int lv = skillId % 10;
		int unitId = 0;

		attachChild(informationBox);
		informationBoxFlg = true;


		//お金計算
		int needMoney = getLeanSkillMoney(lv);

		//unit_idを取得
		String sql = "SELECT u.unit_id FROM user_unit_t u " +
				"WHERE u.user_unit_id=" + this.targetUserUnitId;

		try{
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				// unitId stays 0 if the user_unit_t row is missing.
				unitId = cursor.getInt(0);
			}
		}finally{
			if( cursor != null ) cursor.close();
		}

		//未習得スキル情報を抽出
		int unacquiredSkill = 10000000+(unitId*100)+skillId;
		// The master id is 10000000 + unitId*100 + skillId, so unitId 12 and skillId 23 give
		// 10001223.
		sql = "SELECT s.name, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text," +
				" s.code" +
				" FROM skill_m s" +
				" WHERE s.skill_id=" + unacquiredSkill;
		logD(sql);

		try{
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				int sAtk = cursor.getInt(3);

				int sCode = cursor.getInt(8);

				tmpStr.setLength(0);
				tmpStr.append("\n[");
				tmpStr.append(attrs[cursor.getInt(2)]);
				tmpStr.append("] ");
				tmpStr.append(cursor.getString(0));
				//威力
				tmpStr.append("\n\u5a01\u529b\uff1a");
				tmpStr.append(sAtk);

				skillParDispley(sCode);

				//sp, ct, delay
				if (cursor.getInt(1) != 3) {
					//消費SP
					tmpStr.append("\n\u6d88\u8cbbSP\uff1a");
					tmpStr.append(cursor.getInt(4));
					//消費CT
					if(cursor.getInt(5) == 0){
						tmpStr.append("\n\uff23\uff34\u6d88\u8cbb\u306a\u3057");
					}
					else if(cursor.getInt(5) != 100){
						tmpStr.append("\n\u6d88\u8cbbCT\uff1a");
						tmpStr.append(cursor.getInt(5));
					}
					//ディレイ
					if(cursor.getInt(6) != 0){
						tmpStr.append("\n\uff83\uff9e\uff68\uff9a\uff72\uff1a");
						tmpStr.append(cursor.getInt(6));
						tmpStr.append("T");
					}
				}
				tmpStr.append("\n");
				tmpStr.append(brInsert(cursor.getString(7),22));
				tmpStr.append("\n\n\n");

				// %,d groups digits by the default locale, for example 300000 as 300,000.
				tmpStr.append(String.format("%,d", needMoney));
				tmpStr.append("\u92ad\u3092\u6d88\u8cbb\u3057\u3066\u3001\n\u4e0a\u8a18\u30b9\u30ad\u30eb\u3092\u7fd2\u5f97\u3057\u307e\u3059\u3002\n\n\n\u3088\u308d\u3057\u3044\u3067\u3059\u304b\uff1f");
				infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(),
						new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
				this.attachChild(infoText1);
				infoText1Flg = true;

				// needMoney is 0 outside tiers 2 to 6, so such a skill passes this check whenever
				// userMoney is not negative.
				if(needMoney<=this.userMoney) {
					buttonOkOpen("button/informationYes.png", "button/informationYesP.png",
							0, 650, THRESHOLD1+unacquiredSkill);
				}else{
					buttonOkOpen("button/informationYesNg.png", "button/informationYesNg.png",
							0, 650, NG_TAG);
				}
				buttonNgOpen("button/informationNg.png", "button/informationNgP.png",
						0, 750, ACT_TAG1);
			}else{
				popAlert("\u30c7\u30fc\u30bf\u53d6\u5f97\u30a8\u30e9\u30fc", "menuSkillLearnConfirmOpen\n\u30c7\u30fc\u30bf\u8aad\u307f\u8fbc\u307f\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\n\u5927\u5909\u7533\u3057\u8a33\u3042\u308a\u307e\u305b\u3093\u304c\u3001\n\u30a2\u30d7\u30ea\u3092\u518d\u8d77\u52d5\u3057\u3066\u304f\u3060\u3055\u3044\u3002");
			}
		}finally{
			if( cursor != null ) cursor.close();
		}

		this.menuSkillLearnConfirmFlg = true;

	}


	//スキル習得実行
	private void menuSkillLearnExe(int skillId){

		//お金計算
		int lv = skillId % 10;
		// Cost follows the same tier rule as menuSkillLearnConfirmOpen.
		int needMoeny = getLeanSkillMoney(lv);


		//所持金計算
		this.userMoney = this.userMoney - needMoeny;
		// Clamped so the stored balance never goes below zero.
		if(this.userMoney<0) this.userMoney = 0;

		// The money update and the new skill row commit together or not at all.
		db.beginTransaction();
		try {
			String sql = "UPDATE user_t SET user_money=" + this.userMoney;
			logD(sql);

			db.execSQL(sql);

			// Values are positional (user_unit_id, skill_id, lv) with lv 1, so unit_skill_t's
			// column order must match.
			sql = "INSERT INTO unit_skill_t VALUES (" + this.targetUserUnitId +
					", " + skillId + ", 1);";
			logD(sql);

			db.execSQL(sql);
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}

		//所持金フォントリフレッシュ
		moneyTextReflesh();

		//ステータス再計算
		statusCalculate(this.targetUserUnitId);
	}


	//スキル習得に必要なお金計算
	private int getLeanSkillMoney(int i){
		// Tiers 2 to 6 map to rising costs. Any other tier, including 0 and 1, costs 0.
		int needMoney=0;
		if(i==2) needMoney=3000;
		else if(i==3) needMoney=20000;
		else if(i==4) needMoney=100000;
		else if(i==5) needMoney=300000;
		else if(i==6) needMoney=1000000;
		return needMoney;

	}


	//スキル習得確認メニュークローズ
	private void menuSkillLearnConfirmClose(){

		this.informationBox.detachSelf();
		this.infoText1.detachSelf();
		this.buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);

		this.menuSkillLearnConfirmFlg = false;

	}

	/**
	 * Builds the skill deletion confirmation, showing the skill at its current level and how many
	 * scrolls are held.
	 */
	private void menuSkillDeleteConfirmOpen() {
		menuBottomStop();
		Cursor cursor = null;

		attachChild(informationBox);
		informationBoxFlg = true;

		String sql = "SELECT s.name, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text, s.code, u.lv FROM skill_m s LEFT OUTER JOIN unit_skill_t u ON (s.skill_id=u.skill_id AND u.user_unit_id="
				+ targetUserUnitId + ") WHERE s.skill_id=" + targetSkillId;
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				int sAtk = cursor.getInt(3);
				int sCode = cursor.getInt(8);
				int slv = cursor.getInt(9);
				tmpStr.setLength(0);
				tmpStr.append("\n[");
				tmpStr.append(attrs[cursor.getInt(2)]);
				tmpStr.append("] ");
				tmpStr.append(cursor.getString(0));
				tmpStr.append("\n");
				tmpStr.append("Lv." + slv + "　");
				// Integer division truncates before Math.floor sees the value, so the floor has no
				// effect. For example, atk 100 at Lv.3 gives (3+5)*100/6 = 133. u.lv comes from
				// the outer join, so it is NULL when this unit has no row for the skill.
				sAtk = (int)Math.floor((slv + 5) * sAtk / 6);	// スキル倍率
				tmpStr.append("威力：");
				tmpStr.append(sAtk);
				skillParDispley(sCode);
				// Type 3 skills show no cost lines. A CT of 0 shows "no CT cost", and 100 shows
				// nothing.
				if (cursor.getInt(1) != 3) {
					tmpStr.append("\n消費SP：");
					tmpStr.append(cursor.getInt(4));
					if (cursor.getInt(5) == 0) {
						tmpStr.append("\nＣＴ消費なし");
					}
					else if (cursor.getInt(5) != 100) {
						tmpStr.append("\n消費CT：");
						tmpStr.append(cursor.getInt(5));
					}
					if (cursor.getInt(6) != 0) {
						tmpStr.append("\nﾃﾞｨﾚｲ：");
						tmpStr.append(cursor.getInt(6));
						tmpStr.append("T");
					}
				}
				tmpStr.append("\n");
				tmpStr.append(brInsert(cursor.getString(7), 22));

				// The bracket opened here is closed after the item name appended below. If no row
				// is found, tmpStr is not reset before that append.
				tmpStr.append("\n\n「");
			}
			else {
				popAlert("データ取得エラー"
						, "menuSkillDeleteConfirmOpen\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// 資源表示系
		int itemId = 10120;
		String itemName = "忘却の巻物";
		int itemNum = 0;
		// An itemId of 0 skips the query and leaves itemNum at 0.
		if (itemId != 0) {
			sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + itemId;
			logD(sql);
			try {
				cursor = db.rawQuery(sql, null);
				// A missing user_item_t row counts as holding none.
				if (cursor.moveToFirst()) {
					itemNum = cursor.getInt(0);
				}
			}
			finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}

		tmpStr.append(itemName);
		tmpStr.append("」を消費して、\n上記スキルを削除します。\n払い戻しなどは行われません。\n\n本当によろしいですか？\n\n（");
		tmpStr.append(itemName);
		tmpStr.append("所持数：");
		tmpStr.append(itemNum);
		tmpStr.append("個）");

		// 説明テキスト
		infoText1 = new Text(
				50, 50
				, fontWhite
				, tmpStr.toString()
				, new TextOptions(HorizontalAlign.LEFT)
				, getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;

		// 付け足し
		if (itemNum <= 0) {
			// With none held, the Yes button shows one image for both states and gets id 99999997
			// instead of 1001. This lets a click on it be told apart from a confirmed deletion.
			buttonOkOpen("button/informationYesNg.png", "button/informationYesNg.png", 0, 650, NG_TAG);
		}
		else {
			buttonOkOpen("button/informationYes.png", "button/informationYesP.png", 0, 650, 1001);
		}
		buttonNgOpen("button/informationNg.png", "button/informationNgP.png", 0, 750, ACT_TAG1);

		menuSkillDeleteConfirmFlg = true;
	}

	/**
	 * Undoes exactly what menuSkillDeleteConfirmOpen attached: the shared informationBox is
	 * detached, not discarded, and both buttons stop receiving touches.
	 */
	private void menuSkillDeleteConfirmClose() {
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);

		menuSkillDeleteConfirmFlg = false;
	}

	/**
	 * Reads the held count again rather than reusing the one shown in the dialog.
	 */
	private void menuSkillDeleteExe() {
		menuBottomStop();
		Cursor cursor = null;

		// 資源計算系
		int itemId = 10120;
		int itemNum = 0;
		String sql;
		if (itemId != 0) {
			sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + itemId;
			logD(sql);
			try {
				cursor = db.rawQuery(sql, null);
				if (cursor.moveToFirst()) {
					itemNum = cursor.getInt(0);
				}
			}
			finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}

		// The item decrement and the skill removal commit together. On SQLException neither is
		// kept, yet the status is still recalculated below.
		db.beginTransaction();
		try {
			// This uses the count just read. With no user_item_t row it becomes -1, and the UPDATE
			// matches nothing.
			itemNum--;
			sql = "UPDATE user_item_t SET num=" + itemNum + " WHERE item_id=" + itemId;
			logD(sql);
			db.execSQL(sql);
			sql = "DELETE FROM unit_skill_t WHERE user_unit_id=" + targetUserUnitId + " AND skill_id=" + targetSkillId;
			logD(sql);
			db.execSQL(sql);
			db.setTransactionSuccessful();
		}
		catch (SQLException e) {
			e.printStackTrace();
		}
		finally {
			db.endTransaction();
		}

		// 表示など更新する
		statusCalculate(targetUserUnitId);
	}

	private void menuUniqueSkillDataOpen() {
		logD("MenuScene_menuUniqueSkillDataOpen");
		menuBottomStop();
		Cursor cursor = null;

		int unitId = 1;
		int imgNo = 1;

		String sql = "SELECT u.unit_id, u.img1 FROM user_unit_t u WHERE u.user_unit_id=" + targetUserUnitId;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				unitId = cursor.getInt(0);
				imgNo = cursor.getInt(1);
			}
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		tmpStr.setLength(0);
		sql = "SELECT s.name, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text, s.code, s.skill_id, u.lv FROM unit_skill_t u LEFT OUTER JOIN skill_m s ON u.skill_id=s.skill_id WHERE u.user_unit_id="
				+ targetUserUnitId
				+ " AND s.skill_id < 20000000"
				+ " ORDER BY ";
		// Sort type 1 orders by s.sort alone; any other value groups by s.type first.
		if (skillSortType == 1) {
			sql += "s.sort ASC";
		}
		else {
			sql += "s.type ASC, s.sort ASC";
		}
		logD(sql);

		try {
			cursor = db.rawQuery(sql, null);
			// An empty result leaves tmpStr empty, so only the illustration and buttons appear.
			while (cursor.moveToNext()) {
				int sAtk = cursor.getInt(3);
				int sCode = cursor.getInt(8);
				int slv = cursor.getInt(10);

				// The product is divided as ints first, so Math.round gets an already truncated
				// value and matches the floor in the confirm dialogs. For example, atk 50 at Lv.2
				// gives 350/6 = 58.
				sAtk = Math.round((slv + 5) * sAtk / 6);	// スキル倍率

				tmpStr.append("[");
				tmpStr.append(attrs[cursor.getInt(2)]);
				tmpStr.append("] Lv.");
				tmpStr.append(slv);
				tmpStr.append(" ");
				tmpStr.append(cursor.getString(0));	// このスキルの名前

				tmpStr.append("\n");
				tmpStr.append("威力:");
				tmpStr.append(sAtk);
				skillParDispley(sCode);
				if (cursor.getInt(1) != 3) {
					if (cursor.getInt(4) != 0) {
						tmpStr.append("/消費SP:");
						tmpStr.append(cursor.getInt(4));
					}
					if (cursor.getInt(5) == 0) {
						tmpStr.append("/CT消費なし");
					}
					else if (cursor.getInt(5) != 100) {
						tmpStr.append("/消費CT:");
						tmpStr.append(cursor.getInt(5));
					}
					if (cursor.getInt(6) != 0) {
						tmpStr.append("/ﾃﾞｨﾚｲ:");
						tmpStr.append(cursor.getInt(6));
						tmpStr.append("T");
					}
				}
				tmpStr.append("\n");
				tmpStr.append(brInsert(cursor.getString(7), 22));	// スキル詳細説明文

				tmpStr.append("\n\n");
			}
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// Missing or non-positive image numbers fall back to 1, and unitId keeps 1 if the unit row
		// is absent. For example, "charab/5_2.png".
		if (imgNo <= 0) {
			imgNo = 1;
		}
		String fileName = "charab/" + unitId + "_" + imgNo + ".png";
		unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust(fileName);
		unitIllust.setPosition(-220, 160);
		attachChild(unitIllust);
		unitIllustFlg = true;

		statusBox = getBaseActivity().getResourceUtil().getSprite("bg/informationLL.png");
		statusBox.setPosition(20, 0);
		attachChild(statusBox);
		statusBoxFlg = true;

		// 説明テキスト
		infoText1 = new Text(
				34, 20
				, fontWhite
				, tmpStr.toString()
				, new TextOptions(HorizontalAlign.LEFT)
				, getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;

		// 付け足し
		buttonOkOpen("button/informationOk.png", "button/informationOkP.png", 170, 800, ACT_TAG1);
		arrowOpen(BUTTON_LEFT, 800, false);
		arrowOpen(BUTTON_RIGHT, 800, true);

		menuUniqueSkillDataFlg = true;
	}

	/**
	 * Detaches everything menuUniqueSkillDataOpen attached, including both arrows, before
	 * quickResourceReset runs.
	 */
	private void menuUniqueSkillDataClose() {
		unitIllust.detachSelf();
		statusBox.detachSelf();
		infoText1.detachSelf();
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);

		menuUniqueSkillDataFlg = false;
		quickResourceReset();
	}

	/**
	 * Same layout as the deletion dialog, but it consumes a different item to return the skill to
	 * its pre-upgrade state.
	 */
	private void menuSkillDownConfirmOpen() {
		menuBottomStop();
		Cursor cursor = null;

		attachChild(informationBox);
		informationBoxFlg = true;

		String sql = "SELECT s.name, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text, s.code, u.lv FROM skill_m s LEFT OUTER JOIN unit_skill_t u ON (s.skill_id=u.skill_id AND u.user_unit_id="
				+ targetUserUnitId + ") WHERE s.skill_id=" + targetSkillId;
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				int sAtk = cursor.getInt(3);
				int sCode = cursor.getInt(8);
				int slv = cursor.getInt(9);
				tmpStr.setLength(0);
				tmpStr.append("\n[");
				tmpStr.append(attrs[cursor.getInt(2)]);
				tmpStr.append("] ");
				tmpStr.append(cursor.getString(0));
				tmpStr.append("\n");
				tmpStr.append("Lv." + slv + "　");
				sAtk = (int)Math.floor((slv + 5) * sAtk / 6);	// スキル倍率
				tmpStr.append("威力：");
				tmpStr.append(sAtk);
				skillParDispley(sCode);
				if (cursor.getInt(1) != 3) {
					tmpStr.append("\n消費SP：");
					tmpStr.append(cursor.getInt(4));
					if (cursor.getInt(5) == 0) {
						tmpStr.append("\nＣＴ消費なし");
					}
					else if (cursor.getInt(5) != 100) {
						tmpStr.append("\n消費CT：");
						tmpStr.append(cursor.getInt(5));
					}
					if (cursor.getInt(6) != 0) {
						tmpStr.append("\nﾃﾞｨﾚｲ：");
						tmpStr.append(cursor.getInt(6));
						tmpStr.append("T");
					}
				}
				tmpStr.append("\n");
				tmpStr.append(brInsert(cursor.getString(7), 22));

				tmpStr.append("\n\n「");
			}
			else {
				popAlert("データ取得エラー"
						, "menuSkillDownConfirmOpen\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// 資源表示系
		int itemId = 21009;
		String itemName = "初心の書";
		int itemNum = 0;
		if (itemId != 0) {
			sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + itemId;
			logD(sql);
			try {
				cursor = db.rawQuery(sql, null);
				if (cursor.moveToFirst()) {
					itemNum = cursor.getInt(0);
				}
			}
			finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		tmpStr.append(itemName);
		tmpStr.append("」を消費して、\n上記スキルを強化前に戻します。\n強化に使用したアイテムは\nすべて払い戻されます。\n\n本当によろしいですか？\n\n（");
		tmpStr.append(itemName);
		tmpStr.append("所持数：");
		tmpStr.append(itemNum);
		tmpStr.append("個）");

		infoText1 = new Text(
				50, 50
				, fontWhite
				, tmpStr.toString()
				, new TextOptions(HorizontalAlign.LEFT)
				, getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;

		// 付け足し
		if (itemNum <= 0) {
			// Same rule as the delete dialog: Yes takes id 1001 only when at least one item is
			// held.
			buttonOkOpen("button/informationYesNg.png", "button/informationYesNg.png", 0, 650, NG_TAG);
		}
		else {
			buttonOkOpen("button/informationYes.png", "button/informationYesP.png", 0, 650, 1001);
		}
		buttonNgOpen("button/informationNg.png", "button/informationNgP.png", 0, 750, ACT_TAG1);

		menuSkillDownConfirmFlg = true;
	}

	private void menuSkillDownConfirmClose() {
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);

		menuSkillDownConfirmFlg = false;
	}

	private void menuSkillDownExe(){

		menuBottomStop();
		int num = 0,prenum = 0,i=0,itemId = 21009;
		int sType = 0;

		// sql2,sql3: 書の加算 / sql4,sql5,sql6: 卵B,S,Gの加算
		String sql,sql2 = "empty",sql3 = "empty",sql4 = "empty",sql5 = "empty",sql6 = "empty";
		// 書き換え後のskillID
		int skillId = targetSkillId;
		// 卵の数
		int egg1 = 0,egg2 = 0,egg3 = 0;
		// スキルLv
		int slv = 0;
		boolean setFlg = false;
		Cursor c = null,c2 = null;

		// Fallback when the unit has no row for this skill; it gives the largest level refund.
		slv = 5;

		sql = "SELECT u.lv " +
				"FROM unit_skill_t u " +
				"WHERE u.user_unit_id=" + targetUserUnitId + " AND u.skill_id=" + targetSkillId;
		logD(sql);
		try{
			c = db.rawQuery(sql, null);
			if(c.moveToFirst()){slv = c.getInt(0);}
		}
		finally{if(c != null){c.close();}}

		if(itemId != 0){
			sql = "SELECT u.num " +
					"FROM user_item_t u " +
					"WHERE u.item_id=" + itemId;
			logD(sql);
			try{
				c = null;
				c = db.rawQuery(sql, null);
				if(c.moveToFirst()){
					num = c.getInt(0);
				}else{
					num = 0;
				}
			}
			finally{if(c != null){c.close();}}
		}

		// 物理か法術か判別
		sql = "SELECT s.type " + "FROM skill_m s " +
				"WHERE s.skill_id=" + targetSkillId;
		logD(sql);
		try{
			c = null;
			c = db.rawQuery(sql, null);
			if(c.moveToFirst()){
				sType = c.getInt(0);
			}
		}
		finally{if(c != null){c.close();}}

		// A skill with no skill_m row or type 0 skips everything below, so nothing is changed and
		// item 21009 is not consumed.
		if(sType != 0){
			if(20000000 < targetSkillId && targetSkillId < 21000000){
				if(30 < targetSkillId%100){
					int targetBook = 21004;
					sql = "SELECT u.num " +
							"FROM user_item_t u " +
							"WHERE u.item_id=" + targetBook;
					logD(sql);
					try{
						c = db.rawQuery(sql, null);
						// The book UPDATE is built only when the player already has a row for it;
						// otherwise no book is returned.
						if(c.moveToFirst()){
							sql3 = "UPDATE user_item_t " +
									"SET num=" + (c.getInt(0)+1) + " " +
									"WHERE item_id=" + targetBook;
						}
					}
					finally{if(c != null){c.close();}}

					egg1+=2;
					egg2++;
					egg3++;
					skillId-=10;
				}
				// This is not an else: a skill whose last two digits exceed 30 also passes this
				// test, so it returns both books, refunds the eggs twice and drops 20 ids, e.g.
				// 20000035 becomes 20000015.
				if(20 < targetSkillId%100){
					int targetBook = 21003;
					sql = "SELECT u.num " +
							"FROM user_item_t u " +
							"WHERE u.item_id=" + targetBook;
					logD(sql);
					try{
						c = db.rawQuery(sql, null);
						if(c.moveToFirst()){
							sql2 = "UPDATE user_item_t " +
									"SET num=" + (c.getInt(0)+1) + " " +
									"WHERE item_id=" + targetBook;
						}
					}
					finally{if(c != null){c.close();}}
					egg1+=2;
					egg2++;
					egg3++;
					skillId-=10;
				}
			}
			else if(10 < targetSkillId%100){
				// From here sType holds the book's item id: type 3 returns book 21002, any other
				// type 21001. The skill type is not needed after this.
				if(sType == 3){sType = 21002;}else{sType = 21001;}
				sql = "SELECT u.num " +
						"FROM user_item_t u " +
						"WHERE u.item_id=" + sType;
				logD(sql);
				try{
					c2 = db.rawQuery(sql, null);
					if(c2.moveToFirst()){
						sql2 = "UPDATE user_item_t " +
								"SET num=" + (c2.getInt(0)+1) + " " +
								"WHERE item_id=" + sType;
					}
				}
				finally{if(c2 != null){c2.close();}}

				egg1+=2;
				egg2++;
				egg3++;
				skillId-=10;
			}
			// Refund for the level being lost, added to the tier refund; level 1 adds nothing.
			// Example: 20000025 at level 4 gives egg1 2+2=4, egg2 1+1=2, egg3 1, and becomes
			// 20000015 at level 1.
			if(slv == 5){egg1+=2;egg2++;egg3++;}
			else if(slv == 4){egg1+=2;egg2++;}
			else if(slv == 3){egg1+=2;}
			else if(slv == 2){egg1++;}
			setFlg = true;
		}

		// Items 20001 to 20003 receive egg1 to egg3. Each UPDATE writes an absolute total from the
		// count read now, and none is built when the player has no row for that egg, so that egg
		// is not granted.
		for(i = 20001;i<20004;i++){
			if(i == 20001 && 1<=egg1 || i == 20002 && 1<=egg2 || i == 20003 && 1<=egg3){
				sql = "SELECT u.num " +
						"FROM user_item_t u " +
						"WHERE u.item_id=" + i;
				logD(sql);
				try{
					c2 = null;
					c2 = db.rawQuery(sql, null);
					if(c2.moveToFirst()){
						prenum = c2.getInt(0);
						if(i == 20001){
							sql4 = "UPDATE user_item_t " +
									"SET num=" + (prenum+egg1) + " " +
									"WHERE item_id=" + i;
						}
						else if(i == 20002){
							sql5 = "UPDATE user_item_t " +
									"SET num=" + (prenum+egg2) + " " +
									"WHERE item_id=" + i;
						}
						else if(i == 20003){
							sql6 = "UPDATE user_item_t " +
									"SET num=" + (prenum+egg3) + " " +
									"WHERE item_id=" + i;
						}
					}
				}
				finally{if(c2 != null){c2.close();}}
			}
		}

		// Every write waits until here and runs in one transaction. On a SQLException
		// setTransactionSuccessful is never called, so all of them roll back, yet statusCalculate
		// still runs.
		if(setFlg){
			db.beginTransaction();
			// Consumes one of item 21009, using the count read before any write.
			num--;
			try{
				sql = "UPDATE user_item_t " +
						"SET num=" + num + " " +
						"WHERE item_id=" + itemId;
				logD(sql);
				db.execSQL(sql);

				// "empty" marks a statement that was never built and must be skipped.
				if(!sql2.equals("empty")){
					logD(sql2);
					db.execSQL(sql2);
				}
				if(!sql3.equals("empty")){
					logD(sql3);
					db.execSQL(sql3);
				}
				if(!sql4.equals("empty")){
					logD(sql4);
					db.execSQL(sql4);
				}
				if(!sql5.equals("empty")){
					logD(sql5);
					db.execSQL(sql5);
				}
				if(!sql6.equals("empty")){
					logD(sql6);
					db.execSQL(sql6);
				}

				// Matches on the old skill id, writes the lowered id and resets the level to 1.
				sql = "UPDATE unit_skill_t " +
						"SET skill_id=" + skillId + ", lv=1 " +
						"WHERE user_unit_id=" + targetUserUnitId + " AND skill_id=" + targetSkillId;
				logD(sql);
				db.execSQL(sql);
				db.setTransactionSuccessful();
			}catch(SQLException e){
				e.printStackTrace();
			}finally{
				db.endTransaction();
			}

			statusCalculate(targetUserUnitId);
		}
	}

	private void menuItemOpen(){
		logD("MenuScene_menuItemOpen");
		menuMode = MENU_MODE_ITEM;
		headlineBoxOpen("アイテム",true);
		int y = 130;
		// Four category buttons tagged 10000001 to 10000004 with labels eType 1 to 4. They slide
		// from x=-500 to 40 over 0.4 s, in rows 64 apart from y=130.
		for(int i = 0;i<ITEM_BUTTON_NUM;i++){
			buttonList.add(i,getBaseActivity().getResourceUtil().getButtonSprite("button/base.png","button/baseP.png"));
			buttonList.get(i).setPosition(-500, y);
			buttonList.get(i).setTag(THRESHOLD1+(i+1));
			buttonList.get(i).setOnClickListener(this);
			attachChild(buttonList.get(i));
			registerTouchArea(buttonList.get(i));

			buttonListText[i] = new Text(-486,y+10,fontBlack, eType.get(i+1), new TextOptions(HorizontalAlign.LEFT),getBaseActivity().getVertexBufferObjectManager());
			attachChild(buttonListText[i]);
			buttonList.get(i).registerEntityModifier(new MoveModifier(0.4f,-500,40,y,y));
			buttonListText[i].registerEntityModifier(new MoveModifier(0.4f,-486,54,y+10,y+10));
			y+=64;
		}
		menuBottomStart();
	}

	private void menuItemClose(){
		headlineBox.detachSelf();headlineBoxText.detachSelf();
		// Must match the four buttons made in menuItemOpen.
		for(int i =0;i<ITEM_BUTTON_NUM;i++){
			buttonList.get(i).detachSelf();unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
		}
	}

	private void menuItemListOpen(){
		logD("MenuScene_menuItemListOpen");
		menuMode = MENU_MODE_ITEM_LIST;
		menuBottomStart();
		float tmpM = 0;
		Cursor c = null;
		String where = "";
		logD("listHead:" + listHead);
		// Tabs 1 to 3 are equipment id bands with exclusive ends, so an id such as 100000 falls in
		// no tab. Any other value is forced to tab 4, ids 1 to 99999.
		if(listHead == 1){
			where = "(100000 < u.item_id AND u.item_id < 200000)";
		}
		else if(listHead == 2){
			where = "(200000 < u.item_id AND u.item_id < 300000)";
		}
		else if(listHead == 3){
			where = "(300000 < u.item_id AND u.item_id < 400000)";
		}else{listHead = 4;where = "(1 <= u.item_id AND u.item_id < 100000)";}

		int limit = 8;
		if(listPage <= 0){listPage = 1;}
		listPageMax = 0;

		String sql = "SELECT count(u.item_id) FROM user_item_t u " +
				"WHERE u.item_id<>0 AND 0 < u.num AND " + where;
		logD(sql);
		try{
			c = db.rawQuery(sql, null);
			if(c.moveToFirst()){
				tmpM = c.getInt(0);
			}
			// tmpM is a float, so the division is not truncated before rounding up: 17 items at 8
			// per page give 3 pages. Zero items still give one page.
			listPageMax = (int)Math.ceil(( tmpM / (float)limit ));
			if(listPageMax <= 0){listPageMax = 1;}
		}finally{if(c != null){c.close();}}
		if(listPageMax < listPage){listPage = listPageMax;}
		headlineBoxOpen(eType.get(listHead)+"（"+ listPage +"／"+listPageMax+"）",false);
		int i = 0,y = 130;

		sql =
				"SELECT u.item_id, u.num, m.name, m.text, u.protect_flg FROM user_item_t u ";
		if(listHead <= 3){sql += "LEFT OUTER JOIN equip_m m ON u.item_id=m.equip_id ";}
		else{sql += "LEFT OUTER JOIN item_m m ON u.item_id=m.item_id ";}

		sql += "WHERE u.item_id<>0 AND 0 < u.num " +
				"AND " + where;

		if(listHead <= 3){
			// item_id is the last sort key, so rows with equal master values keep a fixed order
			// across pages.
			sql += " ORDER BY m.prize DESC, m.attr ASC, m.kana ASC, u.item_id ASC";
		}else{
			sql += " ORDER BY m.sort ASC, m.value ASC, m.kana ASC, u.item_id ASC";
		}
		// Page 3 skips 16 rows and takes 8.
		sql += " LIMIT " + ((listPage-1) * limit) + ", " + (limit);

		logD(sql);
		try{
			c = db.rawQuery(sql, null);
			while(c.moveToNext()){
				buttonList.add(i,getBaseActivity().getResourceUtil().getButtonSprite("button/base.png","button/baseP.png"));
				buttonList.get(i).setPosition(-500, y);
				// The tag is 10000000 plus the item id, and the icon file is named after the item
				// id.
				buttonList.get(i).setTag(THRESHOLD1+c.getInt(0));
				buttonList.get(i).setOnClickListener(this);
				attachChild(buttonList.get(i));
				registerTouchArea(buttonList.get(i));

				iconList.add(i,getBaseActivity().getResourceUtil().getSprite("item/" + c.getInt(0) + ".png"));
				iconList.get(i).setPosition(54,y+10);
				attachChild(iconList.get(i));

				buttonListText[i] = new Text(-486,y+10,fontBlack, "　"+ c.getString(2) + "（" + c.getInt(1) +"個）", new TextOptions(HorizontalAlign.LEFT),getBaseActivity().getVertexBufferObjectManager());
				attachChild(buttonListText[i]);

				if(c.getInt(4) == 1){ // 0保護しない 1保護する
					favoriteList.add(i,getBaseActivity().getResourceUtil().getSprite("common/protectS.png"));
				}else{
					favoriteList.add(i,getBaseActivity().getResourceUtil().getSprite("common/clear.png"));
				}
				favoriteList.get(i).setPosition(477,y+8);
				attachChild(favoriteList.get(i));

				buttonList.get(i).registerEntityModifier(new MoveModifier(0.4f,-500,40,y,y));
				iconList.get(i).registerEntityModifier(new MoveModifier(0.4f,-486,54,y+10,y+10));
				favoriteList.get(i).registerEntityModifier(new MoveModifier(0.4f,-63,477,y+8,y+8));
				buttonListText[i].registerEntityModifier(new MoveModifier(0.4f,-486,54,y+10,y+10));
				y+=64;
				i++;
			}
		}finally{if(c != null){c.close();}}
		// menuItemListClose detaches exactly this many rows.
		buttonNum = i;

		arrowOpen(BUTTON_LEFT,678,false);
		arrowOpen(BUTTON_RIGHT,678,true);
		buttonEtc1Open("button/close.png", "button/closeP.png", 0, 678, MENU_MODE_ITEM);

		// チュートリアル表示
		if(userDemoNo == 16){
			// Moving to step 17 means this tutorial shows only once.
			userDemoNo = 17;
			unitDetailIcon = getBaseActivity().getResourceUtil().getSprite("common/arrowB.png");
			unitDetailIcon.setPosition(302,755);
			attachChild(unitDetailIcon);
			menuTutorialOpenFlg = true;
			confirmBoxOpen("\n\n\n\n新しいユニットを入手したら、\n編成画面でパーティーに\n組み込みましょう。",BUTTON_TUTORIAL_5,0,false);
		}
	}

	private void menuItemListClose(){
		logD("MenuScene_menuItemListClose");
		headlineBox.detachSelf();headlineBoxText.detachSelf();
		for(int i =0;i<buttonNum;i++){
			iconList.get(i).detachSelf();
			favoriteList.get(i).detachSelf();
			buttonList.get(i).detachSelf();unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
		}
		buttonArrowL.detachSelf();unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();unregisterTouchArea(buttonArrowR);
		buttonEtc1.detachSelf();unregisterTouchArea(buttonEtc1);
	}

	private void menuItemDetailOpen(int itemId){
		menuBottomStop();
		attachChild(informationBox);informationBoxFlg = true;
		itemDescriptionOpen(itemId, 0);
		// Only item 1 gets a usable extra button (tag 20000000). Others get a clear placeholder at
		// 0,0 tagged 99999997, the same tag as the disabled trash-again button.
		if(itemId == 1){
			buttonEtc3Open("button/allAp.png","button/allApP.png", 0, 350, 20000000);
		}else{
			buttonEtc3Open("button/clear.png","button/clear.png", 0, 0, NG_TAG);
		}
		menuItemDetailOpenFlg = true;
	}

	private void menuItemDetailClose(){
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonOk.detachSelf();unregisterTouchArea(buttonOk);
		buttonEtc1.detachSelf();unregisterTouchArea(buttonEtc1);
		buttonEtc2.detachSelf();unregisterTouchArea(buttonEtc2);
		buttonEtc3.detachSelf();unregisterTouchArea(buttonEtc3);
		buttonNg.detachSelf();unregisterTouchArea(buttonNg);
		menuItemDetailOpenFlg = false;
	}

	private void menuItemProtect(int itemId){
		Cursor c = null;
		int protectFlg = 0;
		String sql = "SELECT u.protect_flg FROM user_item_t u WHERE u.item_id=" + itemId;
		logD(sql);
		try{
			c = db.rawQuery(sql, null);
			if(c.moveToNext()){protectFlg = c.getInt(0);}
		}finally{if(c != null){c.close();}}
		// 0 becomes 1 and any other value becomes 0. With no row the read leaves 0 and the UPDATE
		// changes nothing.
		if(protectFlg == 0){protectFlg = 1;}
		else{protectFlg = 0;}
		sql = "UPDATE user_item_t " +
				"SET protect_flg=" + protectFlg + " " +
				"WHERE item_id=" + itemId + ";" ;
		db.execSQL(sql);
		// 保護フラグが立っていたら消す 立ってなかったら立てる
	}

	/**
	 * Called with false to ask, then with true to discard one. OK carries 10000000 plus the item
	 * id and cancel carries 20000000 plus the item id.
	 */
	private void menuItemTrashExe(int itemId,boolean confirmFlg){
		logD("MenuScene_menuItemTrashExe:" + itemId);
		menuBottomStop();
		attachChild(informationBox);informationBoxFlg = true;
		String str = "";

		String name = getItemName(itemId);
		int preNum = getItemNum(itemId);
		int num = preNum;

		if(confirmFlg){
			itemSend(itemId, -1);
			num = getItemNum(itemId);
			str = "「"+name+"」を捨てました。\n" +
					"（" + preNum + "→" + num + "）";
		}else{
			str = "「"+name+"」（"+num+"個）\n" +
					"上記のアイテムを１つ捨てます。\n\nよろしいですか？";
		}
		infoText1 = new Text(50,100,fontWhite, str, new TextOptions(HorizontalAlign.LEFT),getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);infoText1Flg = true;

		if(confirmFlg){
			// Once the last one is gone, OK shows a disabled image tagged 99999997 and close takes
			// tag 10000000.
			if(num <= 0){
				buttonOkOpen("button/unit/trashAgainNg.png", "button/unit/trashAgainNg.png", 0, 650, NG_TAG);
				buttonNgOpen("button/close.png", "button/closeP.png", 0, 750, 10000000);
			}else{
				buttonOkOpen("button/unit/trashAgain.png", "button/unit/trashAgainP.png", 0, 650, THRESHOLD1 + itemId);
				buttonNgOpen("button/close.png", "button/closeP.png", 0, 750, THRESHOLD2 + itemId);
			}
		}else{
			buttonOkOpen("button/informationYes.png", "button/informationYesP.png", 0, 650, THRESHOLD1 + itemId);
			buttonNgOpen("button/informationNg.png", "button/informationNgP.png", 0, 750, THRESHOLD2 + itemId);
		}

		menuItemTrashConfirmFlg = true;
	}

	private void menuItemTrashConfirmClose(){
		// Restarts the bottom menu that menuItemTrashExe stopped.
		menuBottomStart();
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonOk.detachSelf();unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();unregisterTouchArea(buttonNg);
		menuItemTrashConfirmFlg = false;
	}

	private void menuItemExe(){
		logD("MenuScene_menuItemExe：" + targetId);
		String sql;
		Cursor cursor = null;
		String infoText = "";

		// Ids 12 to 999 are tickets, 11 is the scout call, and anything else (including 1000 and
		// above) is treated as an item.
		if(12 <= targetId && targetId < 1000){
			// チケットの場合
			targetTicketId = targetId;
			listPageSub = 1;
			listPageScout = 0;
			menuNewMemberSelectOpen();

		}else if(targetId == 11){
			// 団員招集の場合
			targetTicketId = 11;
			// The white cover fades in over 1 second, and the 1-second timer below opens the
			// confirm box as the fade ends.
			cartain = new Rectangle(0, 0, 540, 960, getBaseActivity().getVertexBufferObjectManager());
			cartain.setColor(1, 1, 1);		//白
			cartain.setAlpha(0);
			attachChild(cartain);
			cartain.registerEntityModifier(new FadeInModifier(1));

			scoutHandler1 = new TimerHandler(1, new ITimerCallback() {
				public void onTimePassed(final TimerHandler pTimerHandler) {
					scoutImg = 1;
					menuNewMemberSelectConfirmOpen(0, true, 11);
				}});
			registerUpdateHandler(scoutHandler1);

		}else{
			// アイテムの場合
			int num = 0;
			String name = "";
			int effect = 0;
			int value = 0;

			String sql2 = "empty";
			boolean statusUpdateFlg = false;


			attachChild(informationBox);
			informationBoxFlg = true;

			// DB検索
			sql = "SELECT u.item_id, u.num, m.name, m.effect, m.value FROM user_item_t u LEFT OUTER JOIN item_m m ON u.item_id=m.item_id WHERE u.item_id=" + targetId;
			logD(sql);
			try{
				cursor = db.rawQuery(sql, null);
				// If several rows match, the last one wins. If none match, num and effect stay 0,
				// no effect branch runs and nothing is written.
				while (cursor.moveToNext()) {
					num = cursor.getInt(1);
					name = cursor.getString(2);
					effect = cursor.getInt(3);
					value = cursor.getInt(4);
				}
			}finally{
				if(cursor != null){
					cursor.close();
				}
			}

			// 効果
			if(effect == 1){
				// AP加算
				if(userMaxAp <= userAp){
					buttonCanceledSound.play();
					infoText = "既に霊力は最大です。";

				}else{
					itemUseSound.play();
					userAp += value;
					sql2 = "UPDATE user_t SET user_ap=" + userAp;
					userApVarReflesh();
					infoText = name + "を使用しました。\n霊力が少し回復しました。\n\n"
									+ name + "：" + num + "→" + (num -1);
				}

			}else if(effect == 2){
				// クエスト解放
				Cursor cursorC = null;
				int logCount = 0;
				sql = "SELECT q.quest_id, u.quest_id FROM quest_m q LEFT OUTER JOIN user_quest_t u ON q.quest_id=u.quest_id WHERE (q.need_ap=20 OR q.need_ap=40) ORDER BY q.quest_id ASC";
				try{
					cursorC = db.rawQuery(sql, null);
					while (cursorC.moveToNext()) {
						// A null user quest id from the outer join marks a quest the user does not
						// have yet.
						if(cursorC.getString(1) == null){
							infoText = infoText + "ID：" + cursorC.getInt(0) + "\n";
							sql = "INSERT INTO user_quest_t (quest_id, diff) VALUES (" + cursorC.getInt(0) + ", 4)";
							// Each INSERT runs when the next is found; the last one is left in sql2,
							// so it runs with the count decrement below.
							if(!sql2.equals("empty")){
								db.execSQL(sql2);
							}
							sql2 = sql;
							logCount++;
							// 一度に解放するのは20件まで
							if(20 <= logCount){
								break;
							}
						}
					}
				}finally{
					if(cursorC != null){
						cursorC.close();
					}
				}

			}else if(effect == 11){
				// 何もしない

			}else if(effect == 101){
				// 経験値付与
				int lv = 0;
				int exp = 0;
				int nextLvExp = 0;
				int maxLv = 0;
				sql = "SELECT u.name, u.lv, u.exp, u.max_lv FROM user_unit_t u WHERE u.user_unit_id=" + targetUserUnitId;
				try{
					cursor = db.rawQuery(sql, null);
					if(cursor.moveToFirst()){
						itemUseSound.play();
						lv = cursor.getInt(1);
						exp = cursor.getInt(2) + value;
						maxLv = cursor.getInt(3);

						infoText = "";
						// Capped at 100 steps, so one use can raise at most 100 levels.
						for(int i=0; i < 100; i++){
							// Exp needed for the next level is (lv+1)³×8, as in battle, e.g. lv 5
							// needs 1,728. With lv 5, 1,600 exp and value 300, the total of 1,900
							// passes 1,728, so lv becomes 6, and the next need of 2,744 leaves 844
							// to go.
							nextLvExp = (int)Math.round((lv+1)*(lv+1)*(lv+1)*8);

							if(maxLv <= lv){
								// 最大レベルの場合
								lv = maxLv;
								// At max level, exp is pinned to that level's threshold, so the
								// shown remainder is 0 and no extra exp is stored.
								nextLvExp = exp = (int)Math.round(lv*lv*lv*8);
								break;

							}else if(0 < (nextLvExp - exp)){
								break;

							}else{
								// Assigned, not appended, so several level-ups still show a single
								// line.
								infoText = cursor.getString(0) + "はレベルが上がりました。\n";
								statusUpdateFlg = true;
								lv++;
							}
						}
						infoText = cursor.getString(0) + "に\n" + name + "を使用しました。\n"
								+ "経験値が" + String.format("%,d", value) + "増加しました。\n"
								+ infoText + "\n※次のレベルまで：" + String.format("%,d", (nextLvExp - exp)) + "\n\n"
								+ name + "：" + num + "→" + (num -1);
						sql2 = "UPDATE user_unit_t SET lv=" + lv + ", exp=" + exp + " WHERE user_unit_id=" + targetUserUnitId;
					}
				}finally{
					if(cursor != null){
						cursor.close();
					}
				}
			}

			// The item count drops only when an effect branch set sql2. Both updates run in one
			// transaction, so the count and the effect are written together or not at all.
			if(!sql2.equals("empty")){
				db.beginTransaction();
				try{
					num--;
					// Keeps the stored count from going negative when the row was missing or
					// already 0.
					if(num < 0){
						num = 0;
					}
					sql = "UPDATE user_item_t SET num=" + num + " WHERE item_id=" + targetId + ";";
					db.execSQL(sql);
					db.execSQL(sql2);
					db.setTransactionSuccessful();
				}catch(SQLException se){
					se.printStackTrace();
				}finally{
					db.endTransaction();
				}
			}
			// Runs after the transaction so the recalculation reads the new level.
			if(statusUpdateFlg == true){
				statusCalculate(targetUserUnitId);
			}


			// テキスト
			infoText1 = new Text(50, 50, fontWhite, infoText, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			this.attachChild(infoText1);
			infoText1Flg = true;

			// ボタン
			if(num > 0){
				// The tag carries the item id (10000000 + id) so the button can repeat this same
				// item.
				buttonOkOpen("button/useAgain.png", "button/useAgainP.png", 0, 650, THRESHOLD1 + targetId);
			}else{
				buttonOkOpen("button/useAgainNg.png", "button/useAgainNg.png", 0, 650, NG_TAG);
			}
			buttonNgOpen("button/stop.png", "button/stopP.png", 0, 750, 10000000);
			buttonEtc1Open("button/clear.png", "button/clear.png", 0, 0, NG_TAG);
			buttonEtc3Open("button/clear.png", "button/clear.png", 0, 0, NG_TAG);

			menuBottomStop();
			menuItemDetailOpenFlg = true;
		}
	}
	private void menuAllApHeal(){
		boolean loopFlg = true;
		int itemId = HEAL_ITEM_ID;
		int healAp = 100;
		int num;
		int orgNum;
		num = orgNum = getItemNum(itemId);
		while(loopFlg){
			// Each item adds 100 AP until AP reaches 5000 or items run out, so AP can pass 5000 by
			// up to 99. For example, 4,950 AP with 3 items uses one item and ends at 5,050.
			if(userAp >= MAX_AP || num <= 0){
				break;
			}
			num--;
			userAp += healAp;
		}
		// SQL発行
		db.beginTransaction();
		try{
			String sql = "UPDATE user_item_t SET num=" + num + " WHERE item_id=" + itemId + ";";
			db.execSQL(sql);
			sql = "UPDATE user_t SET user_ap=" + userAp;
			db.execSQL(sql);
			db.setTransactionSuccessful();
		}catch(SQLException se){
			se.printStackTrace();
		}finally{
			db.endTransaction();
		}
		userApVarReflesh();

		confirmBoxOpen("\n\n霊力を全回復しました。\n\n霊酒：" + orgNum + "→" + num ,ACT_TAG3, 0,false);
		confirmBoxOpenFlg = true;

	}
	private void menuPartyOpen(boolean scroll){
		String str;
		String fileName;
		Cursor cursor = null;
		int posX = 20;
		int posY = 136;
		int no = 0;
		int no2 = 0;
		int tag;
		int unitId;
		int faintFlg;

		menuMode = MENU_MODE_PARTY;

		// ヘッダーボックス描画
		headlineBoxOpen("パーティー編成-" + partyNo + "/20", scroll);

		// DB検索
		str = "SELECT u.user_unit_id, u.unit_id, u.name, u.max_lv, u.lv, u.hp, u.sp, u.atk, u.def, u.spd, m.attr, u.equip_1, u.equip_2, u.equip_3, u.etc_2";
		str += " FROM user_party_t p LEFT OUTER JOIN user_unit_t u ON p.user_unit_id=u.user_unit_id LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id";
		str += " WHERE p.party_no = " + partyNo;
		str += " ORDER BY p.sort_no ASC";
		logD(str);
		try{
			cursor = db.rawQuery(str, null);
			while (cursor.moveToNext()) {
				unitId = cursor.getInt(1);
				fileName = "chara/" + unitId + ".png";
				faintFlg = cursor.getInt(14);

				// ボタン
				tag = (THRESHOLD1 + no + 1);
				backButtonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite( "button/party/buttonUnit.png", "button/party/buttonUnitP.png"));
				backButtonList.get(no).setPosition(posX, posY);
				backButtonList.get(no).setTag(tag);
				backButtonList.get(no).setOnClickListener(this);
				attachChild(backButtonList.get(no));
				// On the equipment page the slot background takes no touches. Only the face and
				// equipment buttons respond.
				if(listPageParty != 3){
					registerTouchArea(backButtonList.get(no));
				}
				// 影
				shadowList.add(no, getBaseActivity().getResourceUtil().getSprite("common/shadow.png"));
				shadowList.get(no).setPosition(posX + 14, posY + 79);
				attachChild(shadowList.get(no));

				// 顔
				buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite(fileName, fileName));
				buttonList.get(no).setPosition(posX + 18, posY + 33);
				buttonList.get(no).setTag(tag);
				buttonList.get(no).setOnClickListener(this);
				attachChild(buttonList.get(no));
				registerTouchArea(buttonList.get(no));

				// アイコン
				iconList.add(no, getBaseActivity().getResourceUtil().getSprite("attr/s" + cursor.getInt(10) + ".png"));
				iconList.get(no).setPosition(posX + 17, posY + 26);
				attachChild(iconList.get(no));

				// 状態
				if(faintFlg == 1){
					statusList.add(no, getBaseActivity().getResourceUtil().getSprite("common/faint.png"));
				}else if(faintFlg == 2){
					statusList.add(no, getBaseActivity().getResourceUtil().getSprite("common/out.png"));
				}else{
					statusList.add(no, getBaseActivity().getResourceUtil().getSprite("common/clear.png"));
				}
				statusList.get(no).setPosition(posX + 36, posY + 33);
				attachChild(statusList.get(no));

				// メンバーテキスト
				tmpStr.setLength(0);

				if(listPageParty == 1 || listPageParty == 2){
					if(no == 0){
						tmpStr.append("■メイン１");
					}else if(no == 1){
						tmpStr.append("■メイン２");
					}else if(no == 2){
						tmpStr.append("■メイン３");
					}else if(no == 3){
						tmpStr.append("■メイン４");
					}else if(no == 4){
						tmpStr.append("■控え１");
					}else if(no == 5){
						tmpStr.append("■控え２");
					}else if(no == 6){
						tmpStr.append("■控え３");
					}else if(no == 7){
						tmpStr.append("■控え４");
					}
				}
				if(listPageParty  == 1){
					// A unit id of 0 is treated as an empty slot, so no stats are shown.
					if(unitId != 0){
						tmpStr.append("\nLv.");
						tmpStr.append(cursor.getInt(4));
						tmpStr.append("／");
						tmpStr.append(cursor.getInt(3));
						tmpStr.append("\nＨＰ:");
						tmpStr.append(cursor.getInt(5));
						tmpStr.append("\nＳＰ:");
						tmpStr.append(cursor.getInt(6));
					}
				}else if(listPageParty  == 2){
					if(unitId != 0){
						tmpStr.append("\n攻:");
						tmpStr.append(cursor.getInt(7));
						tmpStr.append("\n防:");
						tmpStr.append(cursor.getInt(8));
						tmpStr.append("\n速:");
						tmpStr.append(cursor.getInt(9));
					}

				}else if(listPageParty == 3){
					int equipId;
					for(int i=0; i<3; i++){
						equipId = cursor.getInt(11+i);
						if(equipId == 0){
							// Empty equipment slots show the placeholder image 100000, 200000 or
							// 300000 by slot.
							equipId = 100000 * (i+1);
						}

						equipButtonList.add(no2, getBaseActivity().getResourceUtil().getButtonSprite("item/" + equipId + ".png", "item/" + equipId + ".png"));
						equipButtonList.get(no2).setPosition(posX + 102 + (i*50), posY + 80);
						equipButtonList.get(no2).setScale(2);
						if(unitId == 0){
							equipButtonList.get(no2).setTag(NG_TAG);
						}else{
							// Tag is 20000000 + user_unit_id + 1000000 × slot. For example, unit
							// 42 in the second slot gets 21000042.
							equipButtonList.get(no2).setTag(THRESHOLD2 + cursor.getInt(0) + ((10000000 * i) / 10));
						}
						equipButtonList.get(no2).setOnClickListener(this);
						attachChild(equipButtonList.get(no2));
						registerTouchArea(equipButtonList.get(no2));
						no2++;
					}
					equipButtonList.add(no2, getBaseActivity().getResourceUtil().getButtonSprite( "common/status.png", "common/status.png"));
					equipButtonList.get(no2).setPosition(posX + 102, posY + 10);
					if(unitId == 0){
						equipButtonList.get(no2).setTag(NG_TAG);
					}else{
						// 30000000 + user_unit_id opens that unit's status.
						equipButtonList.get(no2).setTag(THRESHOLD3 + cursor.getInt(0));
					}
					equipButtonList.get(no2).setOnClickListener(this);
					attachChild(equipButtonList.get(no2));
					registerTouchArea(equipButtonList.get(no2));
					no2++;
				}
				statusText[no] = new Text(posX + 100, posY + 12, fontBlack, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				attachChild(statusText[no]);

				// 位置
				posY += 130;
				if(no == 3){
					posX = 270;		// 次の列1
					posY = 136;
				}
				no++;
			}}finally{
			if(cursor != null){
				cursor.close();
			}
		}

		// グローバル変数に格納
		buttonNum = no;
		buttonNum2 = no2;

		//　表示ボタン
		buttonEtc1Open("button/sort/change.png", "button/sort/changeP.png", 380, 68, BUTTON_CHANGE);
		buttonEtc2Open("button/party/remove.png", "button/party/removeP.png", 170, 674, ACT_TAG1);
		menuBottomStart();

		buttonEtc3Open("button/arrow/arrowL.png", "button/arrow/arrowLP.png", 76, 678, BUTTON_LEFT);
		buttonEtc4Open("button/arrow/arrowR.png", "button/arrow/arrowRP.png", 400, 678, BUTTON_RIGHT);
		buttonEtc5Open("button/arrow/arrowLw.png", "button/arrow/arrowLwP.png", 8, 678, 2001);
		buttonEtc6Open("button/arrow/arrowRw.png", "button/arrow/arrowRwP.png", 468, 678, 2002);
	}

	/**
	 * Must mirror menuPartyOpen: every sprite attached and every touch area registered there is
	 * removed here.
	 */
	private void menuPartyClose(){
		// ここから消す
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();

		for(int i=0; i<buttonNum; i++){
			backButtonList.get(i).detachSelf();
			unregisterTouchArea(backButtonList.get(i));
			shadowList.get(i).detachSelf();
			iconList.get(i).detachSelf();
			statusList.get(i).detachSelf();
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			statusText[i].detachSelf();
		}
		for(int i=0; i<buttonNum2; i++){
			equipButtonList.get(i).detachSelf();
			unregisterTouchArea(equipButtonList.get(i));
		}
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

	private void menuPartyRemoveExe(){
		// Every slot of the current party is set to 0 and the rows are kept, so the slots show as
		// empty afterwards.
		String str = "UPDATE user_party_t SET user_unit_id=0 WHERE party_no=" + partyNo;
		db.execSQL(str);
	}

	private void menuPartyChangeOpen(){
		logD("MenuScene_menuPartyChangeOpen");

		//SET PARAM
		menuMode = MENU_MODE_PARTY_CHANGE;
		Cursor cursor = null;
		String sql = "";
		int posX = 30;
		int posY = 136;
		int count = 0;
		int partyLimit = 8;
		int limit = 30;

		//最大ページ数を取得
		listPageReplaceMax = 1;
		// The WHERE filters must match the unit list query below, or the page count and the pages
		// shown drift apart.
		sql = "SELECT count(u.user_unit_id) FROM user_unit_t u WHERE u.etc_1<>999";
		if(unitRefineList == 2){
			sql += " AND u.etc_1<>0";
		}
		logD(sql);

		try {
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()){
				float tmpM = cursor.getInt(0);
				// tmpM is a float so the division is not truncated: 61 units / 30 gives 3 pages.
				listPageReplaceMax = (int)Math.ceil(tmpM/limit);
			}
		}finally{
			if(cursor!=null) cursor.close();
		}

		//対象ページ数の補正
		if(listPageReplace <= 0) listPageReplace = 1;
		// Checked after the lower bound, so the last page wins when the stored page is past the
		// end.
		if(listPageReplaceMax < listPageReplace) listPageReplace = listPageReplaceMax;

		//ヘッドラインボックス
		headlineBoxOpen("パーティー入れ替え（"+listPageReplace+"／"+listPageReplaceMax+"）", false);

		//PARAM
		int[] partyId = new int[partyLimit];

		int target = 0;
		String fileName = "";
		int userUnitId = 0;
		int unitId = 0;
		int unitLv = 0;
		int favoriteFlg = 0;
		int faintFlg = 0;
		String status = "";
		int[] partyCharaId = new int[partyLimit];
		int orgCharaId = 0;

		//パーティーデータ取得
		sql = "SELECT p.user_unit_id, p.sort_no, u.unit_id "
				+ "FROM user_party_t p LEFT OUTER JOIN user_unit_t u "
				+ "ON p.user_unit_id=u.user_unit_id "
				+ "WHERE p.party_no="+partyNo;
		try {
			cursor = db.rawQuery(sql, null);
			while(cursor.moveToNext()){
				partyId[count] = cursor.getInt(0);
				if(cursor.getInt(1) == partySortNo){
					orgCharaId = (cursor.getInt(2))%1000;
				}
				partyCharaId[count] = (cursor.getInt(2))%1000;
				count++;
				// The party arrays hold 8 slots; the break keeps extra rows from indexing past
				// them.
				if(partyLimit <= count) break;
			}
		}finally{
			if(cursor!=null) cursor.close();
		}
		count = 0;

		//所持ユニット取得
		sql = "SELECT u.user_unit_id, u.unit_id, u.lv, u.hp, u.max_lv, u.sp, u.atk, u.def, u.spd, m.attr, u.etc_1, u.etc_2 "
				+ "FROM user_unit_t u LEFT OUTER JOIN unit_m m "
				+ "ON u.unit_id=m.unit_id "
				+ "WHERE u.etc_1<>999";
		if(unitRefineList == 2){
			sql += " AND u.etc_1<>0";
		}
		sql += " ORDER BY "+sortGetString()
				+ " LIMIT "+(listPageReplace-1)*limit+", "+limit;
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);

			while(cursor.moveToNext()){

				//PARAM
				userUnitId = cursor.getInt(0);
				unitId = cursor.getInt(1);
				fileName = "chara/"+unitId+".png";
				unitLv = cursor.getInt(2);
				favoriteFlg = cursor.getInt(10);
				faintFlg = cursor.getInt(11);
				int charaId = unitId%1000;

				//SHADOW
				shadowList.add(target, getBaseActivity().getResourceUtil().getSprite("common/shadow.png"));
				shadowList.get(target).setPosition(posX-4, posY+46);
				attachChild(shadowList.get(target));

				//BUTTON
				buttonList.add(target, getBaseActivity().getResourceUtil().getButtonSprite(fileName, fileName));
				buttonList.get(target).setPosition(posX, posY);

				//タグ設定
				if(faintFlg != 0){
					//戦闘不能の場合
					buttonList.get(target).setTag(NG_TAG);
					buttonList.get(target).setAlpha(0.2f);
	     		}else{
	     			// Units already in the party stay selectable; partyChangeExe swaps them into
	     			// the chosen slot.
	     			if(userUnitId == partyId[0] || userUnitId == partyId[1] || userUnitId == partyId[2] || userUnitId == partyId[3]
	     		    	|| userUnitId == partyId[4] || userUnitId == partyId[5] || userUnitId == partyId[6] || userUnitId == partyId[7]){
	     				//既に編成されている場合
	     				buttonList.get(target).setTag(THRESHOLD1+userUnitId);
	     				buttonList.get(target).setAlpha(1.0f);
	     			}else{
	     				// A character is unitId%1000, so units 1015 and 2015 count as the same
	     				// one. The character now in the slot being replaced is exempt, so another
	     				// unit of it can still take that slot.
	     				if(charaId != orgCharaId && (
	     						charaId == partyCharaId[0] || charaId == partyCharaId[1] || charaId == partyCharaId[2]
	     						|| charaId == partyCharaId[3] || charaId == partyCharaId[4] || charaId == partyCharaId[5]
	     						|| charaId == partyCharaId[6] || charaId == partyCharaId[7])){
	     					//既存キャラと重複する場合
		     				buttonList.get(target).setTag(NG_TAG);
		     				buttonList.get(target).setAlpha(0.2f);
	     				}else{
		     				//仲間にできる場合
		     				buttonList.get(target).setTag(THRESHOLD1+userUnitId);
		     				buttonList.get(target).setAlpha(1.0f);
	     				}
	     			}
	     		}
				buttonList.get(target).setOnClickListener(this);
				attachChild(buttonList.get(target));
				registerTouchArea(buttonList.get(target));

				//ATTR
				iconList.add(target, getBaseActivity().getResourceUtil().getSprite("attr/s"+cursor.getInt(9)+".png"));
				iconList.get(target).setPosition(posX-1, posY-7);
				attachChild(iconList.get(target));

				favoriteList.add(target, getBaseActivity().getResourceUtil().getSprite("common/favorite"+favoriteFlg+".png"));
				favoriteList.get(target).setPosition(posX+44, posY-3);
				attachChild(favoriteList.get(target));


				//STATUS
				if(faintFlg == 1){
					statusList.add(target, getBaseActivity().getResourceUtil().getSprite("common/faint.png"));
				}else if(faintFlg == 2){
					statusList.add(target, getBaseActivity().getResourceUtil().getSprite("common/out.png"));
				}else{
					if(userUnitId == partyId[0] || userUnitId == partyId[1] || userUnitId == partyId[2] || userUnitId == partyId[3]
    			    	|| userUnitId == partyId[4] || userUnitId == partyId[5] || userUnitId == partyId[6] || userUnitId == partyId[7]){
						//既に編成されている場合
						statusList.add(target, getBaseActivity().getResourceUtil().getSprite("common/organize.png"));
					}else{
						if(charaId != orgCharaId && (
								charaId == partyCharaId[0] || charaId == partyCharaId[1] || charaId == partyCharaId[2]
								|| charaId == partyCharaId[3] || charaId == partyCharaId[4] || charaId == partyCharaId[5]
								|| charaId == partyCharaId[6] || charaId == partyCharaId[7])){
							//既存キャラと重複する場合
							statusList.add(target, getBaseActivity().getResourceUtil().getSprite("common/identical.png"));
						}else{
							//仲間にできる場合
							statusList.add(target, getBaseActivity().getResourceUtil().getSprite("common/clear.png"));
						}
					}
				}
				statusList.get(target).setPosition(posX+18, posY);
				attachChild(statusList.get(target));


				//テキスト表示
				if(unitId == 0){
					status = "";
				}else{
					// Sort modes up to 3 show level. Modes 4 to 8 show the column being sorted on
					// (max_lv, hp, atk, def, spd).
					if(sortUnitList <= 3) status = String.valueOf(unitLv);
					else if(sortUnitList == 4) status = String.valueOf(cursor.getInt(4));
					else if(sortUnitList == 5) status = String.valueOf(cursor.getInt(3));
					else if(sortUnitList == 6) status = String.valueOf(cursor.getInt(6));
					else if(sortUnitList == 7) status = String.valueOf(cursor.getInt(7));
					else if(sortUnitList == 8) status = String.valueOf(cursor.getInt(8));
				}
				statusText[target] = new Text(posX, 0 , bitmapFontS, status, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				// Centres the text in a 64 px cell: a width of 20 puts it at posX+22.
				statusText[target].setPosition(statusText[target].getX()+(64-statusText[target].getWidth())/2, posY+44);
				attachChild(statusText[target]);

				//POSITION CALC
				posX = posX+80;
				// Columns sit at x 30, 110 … 430, six per row. The seventh item (x 510) wraps to a
				// new row 80 px lower, so a 30-unit page fills 5 rows.
				if(460 <= posX){
					posX = 30;
					posY = posY+80;
				}

				target++;
			}

		}finally{
			if(cursor!=null) cursor.close();
		}
		// The close method detaches exactly buttonNum entries, so this must equal the count built
		// on this page.
		buttonNum = target;


		//下部メニュー
		menuBottomStart();
		buttonEtc1Open("button/sort/sort"+sortUnitList+".png", "button/sort/sort"+sortUnitList+"P.png", 430, 68, BUTTON_SORT);
		buttonNgOpen("button/back.png", "button/backP.png", 100, 551, MENU_MODE_PARTY);
		// Tag 10000000 follows the 10000000+userUnitId scheme with id 0.
		buttonOkOpen("button/off.png", "button/offP.png", 290, 551, 10000000);
		buttonEtc3Open("button/unit/statusList.png", "button/unit/statusListP.png", 170, 678, 1001);
		if(unitRefineList == 1){
			buttonEtc2Open("button/sort/refineAll.png", "button/sort/refineAllP.png", 300, 68, ACT_TAG1);
		}else if(unitRefineList == 2){
			buttonEtc2Open("button/sort/refineFavorite.png", "button/sort/refineFavoriteP.png", 300, 68, ACT_TAG1);
		}

		//矢印
		arrowOpen(BUTTON_LEFT, 544, false);
		arrowOpen(BUTTON_RIGHT, 544, true);
	}
	private void menuPartyChangeClose(){
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		for(int i = 0; i < buttonNum; i++){
			shadowList.get(i).detachSelf();
			iconList.get(i).detachSelf();
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			statusList.get(i).detachSelf();
			statusText[i].detachSelf();
			favoriteList.get(i).detachSelf();
		}

		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);
		buttonEtc2.detachSelf();
		unregisterTouchArea(buttonEtc2);
		buttonEtc3.detachSelf();
		unregisterTouchArea(buttonEtc3);

	}
	private void partyChangeExe(int id){
		logD("MenuScene_partyChangeExe_"+id);

		Cursor cursor = null;
		String sql = "";
		int userUnitId = 0;

		sql = "SELECT p.user_unit_id FROM user_party_t p WHERE p.party_no="+partyNo+" AND p.sort_no="+partySortNo;
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()){
				// With no row for the slot, userUnitId stays 0 and the swap above moves 0 into the
				// chosen unit's old slot.
				userUnitId = cursor.getInt(0);
			}
		}finally{
			if(cursor!=null) cursor.close();
		}

		//データ更新
		db.beginTransaction();
		try {
			if(id != 0){
				// This update must run before the one below. It hands the chosen unit's old slot
				// the unit now in the target slot, so picking a unit already in the party swaps
				// the two. Reversed, this WHERE would also match the target slot just given id and
				// overwrite it. It is skipped for id 0 because every empty slot would match
				// user_unit_id=0.
				sql = "UPDATE user_party_t SET user_unit_id="+userUnitId+" WHERE party_no="+partyNo+" AND user_unit_id="+id;
				db.execSQL(sql);
			}
			sql = "UPDATE user_party_t SET user_unit_id="+id+" WHERE party_no="+partyNo+" AND sort_no="+partySortNo;
			db.execSQL(sql);

			db.setTransactionSuccessful();

		}catch(SQLException e) {
			e.printStackTrace();
		}finally{
			db.endTransaction();
		}

		menuPartyChangeClose();
		menuPartyOpen(false);

		//チュートリアル
		if(userDemoNo == 20){
			userDemoNo = 21;
			// This UPDATE has no WHERE clause and sets user_demo_no on every user_t row. It runs
			// outside the transaction above.
			db.execSQL("UPDATE user_t SET user_demo_no= "+userDemoNo);
			confirmBoxOpen("\n\n\nクエストをクリアすると\n新しいクエストが開放され、\n出会えるユニットも\nどんどん増えていきます。\n\n\nこの調子でパーティーを充実させつつ、\nまだ見ぬエリアや\nまだ見ぬユニットを求めて\nクエストを進めてみてください。", BUTTON_TUTORIAL_6, 0, false);
		}
	}

	private void menuOptionOpen(){
		menuMode = MENU_MODE_OPTION;
		int posY = 130;

		headlineBoxOpen("オプション", true);

		for(int i = 0; i < OPTION_BUTTON_NUM; i++){

			//BUTTON
			if( (i==4 && (6<=userReviewFlg || (userReviewFlg==4 && userEtc3 == 0)) || (i==5 && 1<=userSnsFlg) ) ){
				buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/baseNg.png", "button/baseNg.png"));
				buttonList.get(i).setTag(NG_TAG);
			}else{
				buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/base.png", "button/baseP.png"));
				// Values of userReviewFlg or userSnsFlg not listed here fall through to the final
				// else and get 99999997 on an active-looking button.
				if(i==0)		buttonList.get(i).setTag(OPTION_BUTTON_LOGIN);				//デイリーボーナス
				else if(i==1)	buttonList.get(i).setTag(OPTION_BUTTON_CONFIG);				//ゲーム設定
				else if(i==2)	buttonList.get(i).setTag(OPTION_BUTTON_HELP);				//ヘルプ
				else if(i==3)	buttonList.get(i).setTag(OPTION_BUTTON_DATA);				//データ管理
				else if(i==4 && userReviewFlg==0)	buttonList.get(i).setTag(OPTION_BUTTON_REVIEW);				//レビュー
				else if(i==4 && userReviewFlg==3)	buttonList.get(i).setTag(OPTION_BUTTON_M10DL);				//10万ダウンロード記念
				else if(i==4 && userReviewFlg==4)	buttonList.get(i).setTag(OPTION_BUTTON_M20DL);				//20万ダウンロード記念
				else if(i==4 && userReviewFlg==5)	buttonList.get(i).setTag(OPTION_BUTTON_ANNIVERSARY1);				//一周年記念
				else if(i==5 && userSnsFlg==0)	buttonList.get(i).setTag(OPTION_BUTTON_SNS);				//TWEET
				else if(i==6)	buttonList.get(i).setTag(OPTION_BUTTON_STORE);				//マーケットへ
				else if(i==7)	buttonList.get(i).setTag(OPTION_BUTTON_INTRO_LINK);				//一覧
				else if(i==8)	buttonList.get(i).setTag(OPTION_BUTTON_TWITTER);				//Twitter
				else			buttonList.get(i).setTag(NG_TAG);
			}
			// Buttons start off screen at x -500 and slide to x 40 over 0.4 s. The Y start and end
			// are equal, so only X moves.
			buttonList.get(i).setPosition(-500, posY);
			buttonList.get(i).setOnClickListener(this);
			attachChild(buttonList.get(i));
			registerTouchArea(buttonList.get(i));
			buttonList.get(i).registerEntityModifier(new MoveModifier(0.4f, -500, 40, posY, posY));

			posY = posY+64;
		}


		//TEXT
		int j = 0;
		buttonListText[j] = new Text(-486, 140, fontBlack, "デイリーボーナス（前回："+userLastLogin+"）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		j++;
		buttonListText[j] = new Text(-486, 204, fontBlack, "ゲーム設定", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		j++;
		buttonListText[j] = new Text(-486, 268, fontBlack, "ヘルプ/更新履歴", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		j++;
		buttonListText[j] = new Text(-486, 332, fontBlack, "データ管理", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		j++;
		if(userReviewFlg==0){
			buttonListText[j] = new Text(-486, 396, fontBlack , "レビューを投稿して特典ゲット", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		}else{
			// Flag 4 with userEtc3 set gets the 200k text and flag 5 or more gets the anniversary
			// text. Any other nonzero flag falls to the 100k text.
			if(3<userReviewFlg && userEtc3 != 0){
				if(userReviewFlg<=4){
					buttonListText[j] = new Text(-486, 396, fontBlack , "20万ダウンロード記念アイテムゲット", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				}else{
					buttonListText[j] = new Text(-486, 396, fontBlack , "一周年記念アイテムゲット", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				}
			}else{
				buttonListText[j] = new Text(-486, 396, fontBlack , "10万ダウンロード記念アイテムゲット", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			}
		}
		j++;
		buttonListText[j] = new Text(-486, 460, fontBlack , "リツイートして特典ゲット", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		j++;
		buttonListText[j] = new Text(-486, 524, fontBlack , "GooglePlayへ移動（外部ページ）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		j++;
		buttonListText[j] = new Text(-486, 588, fontBlack , "ステータス/イラスト一覧（外部ページ）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		j++;
		buttonListText[j] = new Text(-486, 652, fontBlack , "製作者Twitter（外部ページ）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());

		for(int k = 0; k < OPTION_BUTTON_NUM; k++){
			attachChild(buttonListText[k]);
			// Y is k*64+140, 10 px below each button's 130+64k. X ends at 54, 14 px inside the
			// button's 40.
			buttonListText[k].registerEntityModifier(new MoveModifier(0.4f, -486, 54, k*64+140, k*64+140));
		}
		menuBottomStart();
	}
	private void menuOptionClose(){
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		// The option menu always builds 9 rows, so the fixed count here must follow any change to
		// that loop.
		for(int i = 0; i < OPTION_BUTTON_NUM; i++){
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
		}
	}

    /*
     * This is the menu scene. It handles touches and button clicks, and writes rewards and login state
     * to the SQLite tables user_t and user_item_t.
     */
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
                , ACT_TAG1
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
        String sqlR4 = itemSendSql(ITEM_KEI, 200);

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
                , ACT_TAG1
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
        String sqlR4 = itemSendSql(ITEM_KEI, 200);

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
                , ACT_TAG1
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

            int dailyAp = DAILY_AP;
            int preAp = userAp;
            // AP is added only while it is below 5000, so it can end up past 5000, for example
            // 4,900 → 5,400. At 5000 or more nothing is added, yet the message still reports 500
            // recovered.
            if (userAp < MAX_AP) {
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
            if(MONEY_LIMIT < userMoney){
                userMoney = MONEY_LIMIT;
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
                , DAILY_BONUS_OK_TAG
                , 0
                , false);

        if(CM_LIMIT <= userCmCount){
            buttonNgOpen("button/clear.png", "button/clear.png", 0, 0, NG_TAG);
        }else{
            buttonNgOpen("button/clear.png", "button/clear.png", 0, 0, NG_TAG);
        }

    }

    /**
     * Builds seven buttons spaced 64 px apart: y = 130 + i × 64, so the last one sits at 514. Tags
     * 101 to 106 select help pages and tag 41 is the back button.
     */
    private void menuHelpOpen(){
        int FIRST_POS = 130;
        int POS_DIFF = 64;
        int NUM = HELP_BUTTON_NUM;

        menuMode = MENU_MODE_OPTION_HELP;
        menuBottomStart();

        headlineBoxOpen("ヘルプ/更新履歴", true);

        int buttonPosY = FIRST_POS;
        for(int i = 0; i < NUM; i++){
            // add(i, …) inserts at index i, so buttonList is expected to have no help buttons left
            // over from an earlier open. Any existing entries would be shifted down behind these.
            buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/base.png", "button/baseP.png"));
            buttonList.get(i).setPosition(-500, buttonPosY);
            if(i == 0){
                buttonList.get(i).setTag(HELP_BUTTON_1);
            }else if(i == 1){
                buttonList.get(i).setTag(HELP_BUTTON_2);
            }else if(i == 2){
                buttonList.get(i).setTag(HELP_BUTTON_3);
            }else if(i == 3){
                buttonList.get(i).setTag(HELP_BUTTON_4);
            }else if(i == 4){
                buttonList.get(i).setTag(HELP_BUTTON_5);
            }else if(i == 5){
                buttonList.get(i).setTag(HELP_BUTTON_6);
            }else if(i == 6) {
                buttonList.get(i).setTag(MENU_MODE_OPTION);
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
        int NUM = HELP_BUTTON_NUM;
        headlineBox.detachSelf();
        headlineBoxText.detachSelf();
        for(int i = 0; i < NUM; i++){
            buttonList.get(i).detachSelf();
            unregisterTouchArea(buttonList.get(i));
            buttonListText[i].detachSelf();
        }

    }

	/**
	 * ヘルプ詳細を開く
	 * listHead is the entry picked in menuHelpOpen (1 to 5) and listPage its page, wrapped by
	 * onClick with the listPageMax set here. Both arrows and the OK button (tag 1000) are always
	 * attached, because menuHelpDetailClose detaches them all.
	 */
	private void menuHelpDetailOpen() {
		logD("MenuScene_menuHelpDetailOpen");
		menuBottomStop();

		String title;
		String[] pages;
		if(listHead == 1){
			title = "プレイマニュアル";
			pages = new String[]{
				"▽メニュー\n"
				+"画面下のボタンで、左から\n"
				+"エリア・ユニット・パーティー・\n"
				+"アイテム・オプションの\n"
				+"各画面に切り替わります。\n\n"
				+"▽画面上部\n"
				+"ユーザー名と霊力、\n"
				+"所持金（銭）が表示されます。"
				,
				"▽クエスト\n"
				+"エリア画面でエリアとフィールドを\n"
				+"選ぶと、クエストの一覧が出ます。\n"
				+"確認画面で難易度・パーティー・\n"
				+"特訓モードを確かめてから\n"
				+"出撃します。\n\n"
				+"出撃すると霊力を消費します。\n"
				+"全滅またはリタイアした時は、\n"
				+"霊力は減りません。\n"
				+"特訓モードは、一度クリアした\n"
				+"クエストで利用できます。"
				,
				"▽霊力の回復\n"
				+"霊力は「デイリーボーナス」で\n"
				+"500回復します。\n"
				+"霊酒を使用しても回復できます。\n\n"
				+"▽商店\n"
				+"クエスト一覧の商店では、\n"
				+"アイテムの購入・売却・交換と、\n"
				+"ユニットの待機・復帰ができます。\n"
				+"「保護」したアイテムは\n"
				+"売却できません。"
			};
		}else if(listHead == 2){
			title = "ユニットについて";
			pages = new String[]{
				"▽ユニット一覧\n"
				+"ユニット画面の一覧から選ぶと、\n"
				+"ユニットの詳細が表示されます。\n"
				+"一覧の並び順は8通りです。\n\n"
				+"▽ユニット詳細\n"
				+"Ｌｖ・ＨＰ・ＳＰ・攻撃・防御・\n"
				+"速度と装備を確認できます。\n"
				+"お気に入り、画像の切り替え、\n"
				+"名前の変更、プロフィールも\n"
				+"ここから利用できます。"
				,
				"▽装備\n"
				+"武具・防具・装飾を\n"
				+"1つずつ装備できます。\n"
				+"属性を持つ装備は、\n"
				+"同属性のユニットしか\n"
				+"装備できません。\n\n"
				+"▽ユニットアイテム\n"
				+"最大レベルを上げるアイテムや、\n"
				+"サポートスキルを覚える\n"
				+"アイテムを使用できます。"
				,
				"▽スキル\n"
				+"スキル確認画面では、\n"
				+"銭を払ってスキルを習得したり、\n"
				+"アイテムを消費してスキルの\n"
				+"レベルを上げたりできます。\n"
				+"スキルの削除や、強化前に\n"
				+"戻すこともできます。\n\n"
				+"▽待機と復帰\n"
				+"使わないユニットは商店で\n"
				+"待機させ、後で復帰できます。"
			};
		}else if(listHead == 3){
			title = "その他の情報";
			pages = new String[]{
				"▽デイリーボーナス\n"
				+"オプション画面から\n"
				+"1日1回受け取れます。\n"
				+"0時をまわって日付が変わると、\n"
				+"また受け取れるようになります。\n"
				+"累計ログイン日数に応じた\n"
				+"ボーナスもあります。\n\n"
				+"▽ゲーム設定\n"
				+"難易度、ＢＧＭ、効果音、\n"
				+"戦闘演出、ユーザー名などを\n"
				+"変更できます。"
				,
				"▽データ管理\n"
				+"データのバックアップとロード、\n"
				+"前回クエストの戦績記録を\n"
				+"利用できます。\n"
				+"アプリを削除すると\n"
				+"セーブデータも消えるので、\n"
				+"こまめにバックアップを。\n\n"
				+"▽アプリの終了\n"
				+"メニュー画面で戻るキーを押すと、\n"
				+"終了の確認が表示されます。"
			};
		}else if(listHead == 4){
			title = "ＢＧＭ一覧";
			pages = new String[]{
				"▽タイトル画面\n"
				+"akisoyoka\n\n"
				+"▽メニュー画面\n"
				+"AtttempoSennenGensoukyou\n\n"
				+"▽エンディング\n"
				+"ending"
				,
				"▽戦闘\n"
				+"クエストごとに決まった曲が\n"
				+"流れます。\n\n"
				+"ＢＧＭはゲーム設定で\n"
				+"ＯＮ／ＯＦＦを切り替えられます。"
			};
		}else{
			title = "更新履歴";
			pages = new String[]{
				"▽データの更新\n"
				+"アプリを更新した後の起動時に、\n"
				+"クエストやユニットなどの\n"
				+"基本データが自動で\n"
				+"最新の内容に更新されます。\n"
				+"遊んでいたデータは\n"
				+"そのまま引き継がれます。"
				,
				"▽最新版のお知らせ\n"
				+"タイトル画面で最新バージョンを\n"
				+"確認し、新しい版が公開されて\n"
				+"いる場合はお知らせを表示します。"
			};
		}
		listPageMax = pages.length;
		if(listPage < 1 || listPageMax < listPage){
			listPage = 1;
		}

		// 情報ウィンドウ
		attachChild(informationBox);
		informationBoxFlg = true;

		// 説明文
		infoText1 = new Text(50, 50, fontWhite, "■" + title + "（" + listPage + "/" + listPageMax + "）\n\n" + pages[listPage - 1],
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;

		// OKボタンとページ送り
		buttonOkOpen("button/informationOk.png", "button/informationOkP.png", 170, 800, ACT_TAG1);
		arrowOpen(BUTTON_LEFT, 800, false);
		arrowOpen(BUTTON_RIGHT, 800, true);

		menuHelpDetailOpenFlg = true;
	}
	/**
	 * Each button is unregistered as well as detached, so hidden buttons stop taking touches.
	 * menuBottomStart runs before the open flag is cleared.
	 */
	private void menuHelpDetailClose() {
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		menuBottomStart();
		menuHelpDetailOpenFlg=false;
	}

	/**
	 * Builds five slide-in buttons for the data menu and sets menuMode to 44. menuDataClose
	 * detaches exactly these five buttons and texts.
	 */
	private void menuDataOpen() {
		menuMode=MENU_MODE_OPTION_DATA;
		menuBottomStart();
		headlineBoxOpen("データ管理",true);
		int r=130;
		for(int i = 0; i<DATA_BUTTON_NUM;i++ ){
			// add(i, ...) inserts at index i and shifts any later entries up, so get(i) right
			// after always returns the button just created.
			buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/base.png", "button/baseP.png"));
			buttonList.get(i).setPosition(-500, r);
			// When userEtc5 is non-zero, the backup and load buttons get tag 99999997 instead of
			// 101 and 102, and their labels say they are unavailable.
			if(i==0){if(userEtc5==0)buttonList.get(i).setTag(DATA_BUTTON_1);else buttonList.get(i).setTag(NG_TAG);
			}else if(i==1){if(userEtc5==0)buttonList.get(i).setTag(DATA_BUTTON_2);else buttonList.get(i).setTag(NG_TAG);
			}else if(i==2){buttonList.get(i).setTag(DATA_BUTTON_3);
			}else if(i==3){buttonList.get(i).setTag(DATA_BUTTON_4);
			}else if(i==4){buttonList.get(i).setTag(MENU_MODE_OPTION);
			}
			buttonList.get(i).setOnClickListener(this);
			attachChild(buttonList.get(i));
			registerTouchArea(buttonList.get(i));
			// Slides in over 0.4 s from x = -500 to x = 40 and keeps y fixed.
			buttonList.get(i).registerEntityModifier(new MoveModifier(0.4f, -500f, 40f, r, r));
			r=r+64;
		}
		if(userEtc5==0){
			buttonListText[0]=new Text(-486,140,fontBlack,"データバックアップ", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
			buttonListText[1]=new Text(-486,204,fontBlack,"データロード", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		}else{
			buttonListText[0]=new Text(-486,140,fontBlack,"データバックアップ（団体戦中は不可）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
			buttonListText[1]=new Text(-486,204,fontBlack,"データロード（団体戦中は不可）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		}
		buttonListText[2]=new Text(-486,268,fontBlack,"前回クエスト戦績記録", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		buttonListText[3]=new Text(-486,332,fontBlack,"クエスト戦績（外部ページ）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		buttonListText[4]=new Text(-486,396,fontBlack,"戻る", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		for(int i = 0; i<DATA_BUTTON_NUM;i++ ){
			attachChild(buttonListText[i]);
			// Labels sit 14 px right of and 10 px below their button. For example, i = 2 puts the
			// button at y = 130 + 2*64 = 258 and its text at 140 + 2*64 = 268, and the text slides
			// from -486 to 54.
			buttonListText[i].registerEntityModifier(new MoveModifier(0.4f, -486f, 54f, i*64+140, i*64+140));
		}
	}

	private void menuDataClose() {
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		for(int i = 0; i<DATA_BUTTON_NUM;i++ ){
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
		}
	}
	/**
	 * Only listPage 1 (seven buttons) and 2 (six buttons) set configButtonNum, tags and labels.
	 * buttonListText must hold at least seven entries. menuConfigClose relies on configButtonNum
	 * staying unchanged until it runs.
	 */
	private void menuConfigOpen() {
		menuMode=MENU_MODE_OPTION_CONFIG;
		listPageMax=2;
		menuBottomStart();
		// The title shows the page, e.g. "（1/2）".
		headlineBoxOpen("ゲーム設定（"+listPage+"/"+listPageMax+"）",true);
		int r=130;
		if(listPage==1)configButtonNum=7;
		else if(listPage==2)configButtonNum=6;
		for(int i = 0; i<configButtonNum;i++ ){
			// On page 1 only, the difficulty button uses the baseNg image and tag 99999997 while
			// userEtc5 is non-zero.
			if(listPage==1&&i==0&&userEtc5!=0)buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/baseNg.png", "button/baseNg.png"));
			else buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/base.png", "button/baseP.png"));
			buttonList.get(i).setPosition(-500, r);
			if(listPage==1){
				if(i==0){if(userEtc5==0)buttonList.get(i).setTag(CONFIG_BUTTON_DIFFICULT);else buttonList.get(i).setTag(NG_TAG);
				}else if(i==1){buttonList.get(i).setTag(CONFIG_BUTTON_BGM);
				}else if(i==2){buttonList.get(i).setTag(CONFIG_BUTTON_SND);
				}else if(i==3){buttonList.get(i).setTag(CONFIG_BUTTON_EFFECT);
				}else if(i==4){buttonList.get(i).setTag(CONFIG_BUTTON_ILLUST);
				}else if(i==5){buttonList.get(i).setTag(CONFIG_BUTTON_NAME);
				}else if(i==6){buttonList.get(i).setTag(MENU_MODE_OPTION);
				}
			}else if(listPage==2){
				if(i==0){buttonList.get(i).setTag(CONFIG_BUTTON_STATE_ICON);
				}else if(i==1){buttonList.get(i).setTag(CONFIG_BUTTON_BATTLE_TEXT_MODE);
				}else if(i==2){buttonList.get(i).setTag(CONFIG_BUTTON_NG_EQUIP);
				}else if(i==3){buttonList.get(i).setTag(CONFIG_BUTTON_SKILL_SORT);
				}else if(i==4){buttonList.get(i).setTag(CONFIG_BUTTON_AUTO_SAVE);
				}else if(i==5){buttonList.get(i).setTag(MENU_MODE_OPTION);
				}
			}
			buttonList.get(i).setOnClickListener(this);
			attachChild(buttonList.get(i));
			registerTouchArea(buttonList.get(i));
			buttonList.get(i).registerEntityModifier(new MoveModifier(0.4f, -500f, 40f, r, r));
			r=r+64;
		}
		String txt;
		if(listPage==1){
		txt="ノーマル";
		// Only 1, 3 and 4 have their own label; every other userDifficult value shows ノーマル.
		if(userDifficult==1)txt="イージー";
		else if(userDifficult==3)txt="ハード";
		else if(userDifficult==4)txt="ルナティック";
		buttonListText[0]=new Text(-486,140,fontBlack,"難易度変更（現在："+txt+"）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		// For these toggles only 0 reads as OFF; any non-zero value shows ON.
		txt="ＯＮ";if(bgmFlg==0)txt="ＯＦＦ";
		buttonListText[1]=new Text(-486,204,fontBlack,"ＢＧＭ切り替え（現在："+txt+"）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		txt="ＯＮ";if(soundFlg==0)txt="ＯＦＦ";
		buttonListText[2]=new Text(-486,268,fontBlack,"効果音切り替え（現在："+txt+"）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		txt="ＯＮ";if(effectFlg==0)txt="ＯＦＦ";
		buttonListText[3]=new Text(-486,332,fontBlack,"戦闘演出（現在："+txt+"）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		txt="ＯＮ";if(battleIllustFlg==0)txt="ＯＦＦ";
		buttonListText[4]=new Text(-486,396,fontBlack,"戦闘時イラスト表示（現在："+txt+"）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		buttonListText[5]=new Text(-486,460,fontBlack,"ユーザー名設定", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		buttonListText[6]=new Text(-486,524,fontBlack,"戻る", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		}else if(listPage==2){
		txt="ＯＮ";if(stateIconDisplay==0)txt="ＯＦＦ";
		buttonListText[0]=new Text(-486,140,fontBlack,"戦闘時補助アイコン表示（現在："+txt+"）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		// stateTextDisplay values 1 to 3 have their own label; 0 and any other value show 控え/通常表示.
		txt="控え/通常表示";if(stateTextDisplay==1)txt="敵/通常表示";
		if(stateTextDisplay==2)txt="控え/補正一括";if(stateTextDisplay==3)txt="敵/補正一括";
		buttonListText[1]=new Text(-486,204,fontBlack,"戦闘時ステータス（現在："+txt+"）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		txt="ＯＮ";if(ngEquipDisplay==0)txt="ＯＦＦ";
		buttonListText[2]=new Text(-486,268,fontBlack,"属性制限装備表示（現在："+txt+"）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		// Only skillSortType 0 shows 攻撃＞補助順; every other value shows 習得順.
		txt="習得順";if(skillSortType==0)txt="攻撃＞補助順";
		buttonListText[3]=new Text(-486,332,fontBlack,"固有スキルソート（現在："+txt+"）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		txt="ＯＮ";if(autoSaveFlg==0)txt="ＯＦＦ";
		buttonListText[4]=new Text(-486,396,fontBlack,"戦闘状態オートセーブ（現在："+txt+"）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;

		buttonListText[5]=new Text(-486,460,fontBlack,"戻る", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
			}
		for(int i = 0; i<configButtonNum;i++ ){
			attachChild(buttonListText[i]);
			buttonListText[i].registerEntityModifier(new MoveModifier(0.4f, -486f, 54f, i*64+140, i*64+140));
		}
		// The arrows are removed and unregistered in menuConfigClose.
		arrowOpen(BUTTON_LEFT,678,false);
		arrowOpen(BUTTON_RIGHT,678,true);
	}
	private void menuConfigClose() {
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		for(int i = 0; i<configButtonNum;i++ ){
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
		}
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
	}
	public void popAlert(String title, String text) {
		logD("MenuScene_popAlert:"+title);
		Sprite alertBox = getBaseActivity().getResourceUtil().getSprite("bg/information.png");
		placeToCenterX(alertBox,20);
		this.attachChild(alertBox);
		// This replaces whatever infoText1 held, and infoText1Flg marks that it now shows this
		// alert.
		infoText1 = new Text(50, 50, fontWhite, "■"+title+"\n"+text, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		this.attachChild(infoText1);
		infoText1Flg=true;
	}
	/**
	 * t3 == 0 is a sentinel: the button is centred horizontally at y = t4; any other value places
	 * it at (t3, t4), so x = 0 itself cannot be chosen. buttonOkFlg marks buttonOk as attached and
	 * touch-registered.
	 */
	private void buttonOkOpen(String t1, String t2, int t3, int t4,int t5) {
		buttonOk = getBaseActivity().getResourceUtil().getButtonSprite(t1, t2);
		if(t3==0)placeToCenterX(buttonOk,t4);
		else buttonOk.setPosition(t3, t4);
		buttonOk.setTag(t5);
		buttonOk.setOnClickListener(this);
		this.attachChild(buttonOk);
		registerTouchArea(buttonOk);
		buttonOkFlg=true;
	}
	private void buttonNgOpen(String t1, String t2, int t3, int t4,int t5) {
		buttonNg = getBaseActivity().getResourceUtil().getButtonSprite(t1, t2);
		if(t3==0)placeToCenterX(buttonNg,t4);
		else buttonNg.setPosition(t3, t4);
		buttonNg.setTag(t5);
		buttonNg.setOnClickListener(this);
		this.attachChild(buttonNg);
		registerTouchArea(buttonNg);
		buttonNgFlg=true;
	}

	/**
	 * Same contract as buttonOkOpen: t3 == 0 centres at y = t4, and the matching flag is set once
	 * the button is attached and registered.
	 */
	private void buttonEtc1Open(String t1, String t2, int t3, int t4,int t5) {
		buttonEtc1 = getBaseActivity().getResourceUtil().getButtonSprite(t1, t2);
		if(t3==0)placeToCenterX(buttonEtc1,t4);else buttonEtc1.setPosition(t3, t4);
		buttonEtc1.setTag(t5);buttonEtc1.setOnClickListener(this);this.attachChild(buttonEtc1);
		registerTouchArea(buttonEtc1);buttonEtc1Flg=true;}
	private void buttonEtc2Open(String t1, String t2, int t3, int t4,int t5) {
		buttonEtc2 = getBaseActivity().getResourceUtil().getButtonSprite(t1, t2);
		if(t3==0)placeToCenterX(buttonEtc2,t4);else buttonEtc2.setPosition(t3, t4);
		buttonEtc2.setTag(t5);buttonEtc2.setOnClickListener(this);this.attachChild(buttonEtc2);
		registerTouchArea(buttonEtc2);buttonEtc2Flg=true;}
	private void buttonEtc3Open(String t1, String t2, int t3, int t4,int t5) {
		buttonEtc3 = getBaseActivity().getResourceUtil().getButtonSprite(t1, t2);
		if(t3==0)placeToCenterX(buttonEtc3,t4);else buttonEtc3.setPosition(t3, t4);
		buttonEtc3.setTag(t5);buttonEtc3.setOnClickListener(this);this.attachChild(buttonEtc3);
		registerTouchArea(buttonEtc3);buttonEtc3Flg=true;
	}
	private void buttonEtc4Open(String t1, String t2, int t3, int t4,int t5) {
		buttonEtc4 = getBaseActivity().getResourceUtil().getButtonSprite(t1, t2);
		if(t3==0)placeToCenterX(buttonEtc4,t4);else buttonEtc4.setPosition(t3, t4);
		buttonEtc4.setTag(t5);buttonEtc4.setOnClickListener(this);this.attachChild(buttonEtc4);
		registerTouchArea(buttonEtc4);buttonEtc4Flg=true;
	}
	private void buttonEtc5Open(String t1, String t2, int t3, int t4,int t5) {
		buttonEtc5 = getBaseActivity().getResourceUtil().getButtonSprite(t1, t2);
		if(t3==0)placeToCenterX(buttonEtc5,t4);else buttonEtc5.setPosition(t3, t4);
		buttonEtc5.setTag(t5);buttonEtc5.setOnClickListener(this);this.attachChild(buttonEtc5);
		registerTouchArea(buttonEtc5);buttonEtc5Flg=true;
	}
	private void buttonEtc6Open(String t1, String t2, int t3, int t4,int t5) {
		buttonEtc6 = getBaseActivity().getResourceUtil().getButtonSprite(t1, t2);
		if(t3==0)placeToCenterX(buttonEtc6,t4);else buttonEtc6.setPosition(t3, t4);
		buttonEtc6.setTag(t5);buttonEtc6.setOnClickListener(this);this.attachChild(buttonEtc6);
		registerTouchArea(buttonEtc6);buttonEtc6Flg=true;
	}
	private void buttonEtc7Open(String t1, String t2, int t3, int t4,int t5) {
		buttonEtc7 = getBaseActivity().getResourceUtil().getButtonSprite(t1, t2);
		if(t3==0)placeToCenterX(buttonEtc7,t4);else buttonEtc7.setPosition(t3, t4);
		buttonEtc7.setTag(t5);buttonEtc7.setOnClickListener(this);this.attachChild(buttonEtc7);
		registerTouchArea(buttonEtc7);buttonEtc7Flg=true;
	}
	/**
	 * setStr is shared, so it is cleared before reuse. For example, userAp 12 and userMaxAp 30
	 * give "霊力.12/30". toString returns a new String, so later reuse of setStr does not change a
	 * value already returned.
	 */
	private String getApStr(){
		setStr.setLength(0);
		setStr.append("霊力.");setStr.append(userAp);
		setStr.append("/");setStr.append(userMaxAp);
		return setStr.toString();
	}

	/**
	 * Clears every dialog and confirm flag; the box and arrow flags are left as they are.
	 */
	private void allFlgReset(){
		menuQuestConfirmFlg = false;
		menuQuestStopConfirmFlg = false;
		menuSkillLvupConfirmFlg = false;
		menuSkillLvupMaxConfirmFlg = false;
		menuSkillGrowConfirmFlg = false;
		menuSkillDeleteConfirmFlg = false;
		menuSkillDownConfirmFlg = false;
		menuItemDetailOpenFlg = false;
		menuItemSaleOpenFlg = false;
		menuItemSaleAllOpenFlg = false;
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
		menuNewMemberSelectConfirmFlg = false;
		menuNewMemberSkillConfirmFlg = false;
		menuUniqueSkillDataFlg = false;
		menuShopDetailOpenFlg = false;
		menuTradeDetailOpenFlg = false;
		menuItemTrashConfirmFlg = false;
		confirmBoxOpenFlg = false;
		clearResultLogSaveFlg = false;
	}

	// scroll: slide the box in from the left edge
	private void headlineBoxOpen(String str, boolean scroll){
		headlineBox = getBaseActivity().getResourceUtil().getSprite("common/headlineBox.png");
		if(scroll){
			headlineBox.setPosition(-540.0f, 72.0f);
			headlineBoxText = new Text(-524.0f, 78.0f, fontBlack, str, new TextOptions(HorizontalAlign.LEFT),
					getBaseActivity().getVertexBufferObjectManager());
		}else{
			headlineBox.setPosition(0.0f, 72.0f);
			headlineBoxText = new Text(16.0f, 78.0f, fontBlack, str, new TextOptions(HorizontalAlign.LEFT),
					getBaseActivity().getVertexBufferObjectManager());
		}
		attachChild(headlineBox);
		attachChild(headlineBoxText);
		headlineBoxFlg = true;
		if(scroll){
			headlineBox.registerEntityModifier(new MoveModifier(0.4f, -540.0f, 0.0f, 72.0f, 72.0f));
			headlineBoxText.registerEntityModifier(new MoveModifier(0.4f, -524.0f, 16.0f, 78.0f, 78.0f));
		}
	}

	// scroll: slide the box in from the left edge
	private void titleBoxOpen(String str, boolean scroll){
		titleBox = getBaseActivity().getResourceUtil().getSprite("common/TitleBox.png");
		if(scroll){
			titleBox.setPosition(-540.0f, 130.0f);
			titleBoxText = new Text(-502.0f, 136.0f, fontBlack, str, new TextOptions(HorizontalAlign.LEFT),
					getBaseActivity().getVertexBufferObjectManager());
		}else{
			titleBox.setPosition(0.0f, 130.0f);
			titleBoxText = new Text(38.0f, 136.0f, fontBlack, str, new TextOptions(HorizontalAlign.LEFT),
					getBaseActivity().getVertexBufferObjectManager());
		}
		attachChild(titleBox);
		attachChild(titleBoxText);
		titleBoxFlg = true;
		if(scroll){
			titleBox.registerEntityModifier(new MoveModifier(0.4f, -540.0f, 0.0f, 130.0f, 130.0f));
			titleBoxText.registerEntityModifier(new MoveModifier(0.4f, -502.0f, 38.0f, 136.0f, 136.0f));
		}
	}

	// r: right arrow, otherwise left arrow
	private void arrowOpen(int tag, int height, boolean r){
		if(r){
			buttonArrowR = getBaseActivity().getResourceUtil()
					.getButtonSprite("button/arrow/arrowR.png", "button/arrow/arrowRP.png");
			buttonArrowR.setPosition(468.0f, height);
			buttonArrowR.setTag(tag);
			buttonArrowR.setOnClickListener(this);
			attachChild(buttonArrowR);
			// The button gets no clicks unless its touch area is registered with the scene; the
			// tag tells the two arrows apart in onClick.
			registerTouchArea(buttonArrowR);
			buttonArrowRFlg = true;
		}else{
			buttonArrowL = getBaseActivity().getResourceUtil()
					.getButtonSprite("button/arrow/arrowL.png", "button/arrow/arrowLP.png");
			buttonArrowL.setPosition(8.0f, height);
			buttonArrowL.setTag(tag);
			buttonArrowL.setOnClickListener(this);
			attachChild(buttonArrowL);
			registerTouchArea(buttonArrowL);
			buttonArrowLFlg = true;
		}
	}

	// Recomputes hp, sp, atk, def, spd of a unit from level, equipment and passive skills
	private void statusCalculate(int userUnitId){
		Cursor cursor = null;
		boolean okFlg = false;
		float[] newSt = new float[5];
		int[] itemSt = new int[5];
		int i;
		for(i = 0; i < 5; i++){
			newSt[i] = 0.0f;
			itemSt[i] = 0;
		}
		if(userUnitId != 0){
			String sql = "SELECT u.lv, m.hp, m.atk, m.def, m.spd, e1.hp, e1.sp, e1.atk, e1.def, e1.spd, e2.hp, e2.sp, e2.atk, e2.def, e2.spd, e3.hp, e3.sp, e3.atk, e3.def, e3.spd FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN equip_m e1 ON u.equip_1=e1.equip_id LEFT OUTER JOIN equip_m e2 ON u.equip_2=e2.equip_id LEFT OUTER JOIN equip_m e3 ON u.equip_3=e3.equip_id WHERE u.user_unit_id="
					+ userUnitId;
			logD(sql);
			try{
				cursor = db.rawQuery(sql, null);
				if(cursor.moveToFirst()){
					int lv = cursor.getInt(0);
					// All base formulas use integer division: hp 50 at lv 10 gives 250, and lv 11
					// gives sp 105.
					newSt[0] = cursor.getInt(1) * lv / 2;
					newSt[1] = lv / 2 + 100;
					for(i = 2; i <= 3; i++){
						// Atk 40 at lv 30 gives (50*2*30)/100 + 10 = 40.
						newSt[i] = (cursor.getInt(i) + 10) * 2 * lv / 100 + 10;
					}
					// Spd 20 at lv 30 gives 20 + 600/100 = 26.
					newSt[4] = cursor.getInt(4) + cursor.getInt(4) * lv / 100;
					// sum of the three equipment slots
					for(i = 5; i < 20; i += 5){
						for(int s = 0; s < 5; s++){
							itemSt[s] += cursor.getInt(i + s);
						}
					}
					// atk and def take equipment as a percentage, the rest as a flat bonus
					for(i = 0; i < 5; i++){
						if(i != 2 && i != 3){
							newSt[i] += (float)itemSt[i];
						}else{
							// Equipment atk 20 turns atk 40 into 40*120/100 = 48.
							newSt[i] = newSt[i] * (itemSt[i] + 100) / 100.0f;
						}
					}
					okFlg = true;
				}else{
					popAlert("\u30c7\u30fc\u30bf\u53d6\u5f97\u30a8\u30e9\u30fc",
							"statusCalculate_1\n\u30c7\u30fc\u30bf\u8aad\u307f\u8fbc\u307f\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\n\u5927\u5909\u7533\u3057\u8a33\u3042\u308a\u307e\u305b\u3093\u304c\u3001\n\u30a2\u30d7\u30ea\u3092\u518d\u8d77\u52d5\u3057\u3066\u304f\u3060\u3055\u3044\u3002");
				}
			}finally{
				if(cursor != null){
					cursor.close();
				}
			}
			if(okFlg){
				sql = "SELECT m.code, m.atk, u.lv FROM unit_skill_t u LEFT OUTER JOIN skill_m m ON u.skill_id=m.skill_id WHERE u.user_unit_id="
						+ userUnitId + " AND 1000000 < m.code AND m.code < 2000000 ORDER BY u.skill_id ASC";
				logD(sql);
				try{
					cursor = db.rawQuery(sql, null);
					while(cursor.moveToNext()){
						int sAtk = cursor.getInt(1);
						int slv = cursor.getInt(2);
						// Integer math before rounding: skill level 4 with base 10 gives
						// (4+5)*10/6 = 15.
						sAtk = Math.round((slv + 5) * sAtk / 6);
						// Code 1000002 maps to index 1, so it adds a flat amount to sp.
						if(cursor.getInt(0) == 1000002){
							int act = cursor.getInt(0) - 1000001;
							newSt[act] += (float)sAtk;
							continue;
						}
						if(cursor.getInt(0) == 1000006){
							newSt[4] += (float)sAtk;
							continue;
						}
						if(cursor.getInt(0) == 1000007){
							newSt[2] = newSt[2] * (sAtk + 100) / 100.0f;
							newSt[3] = newSt[3] * (sAtk + 100) / 100.0f;
							continue;
						}
						if(cursor.getInt(0) == 1000008){
							newSt[2] = newSt[2] * (sAtk + 100) / 100.0f;
							newSt[4] = newSt[4] * (sAtk + 100) / 100.0f;
							continue;
						}
						if(cursor.getInt(0) == 1000009){
							newSt[3] = newSt[3] * (sAtk + 100) / 100.0f;
							newSt[4] = newSt[4] * (sAtk + 100) / 100.0f;
							continue;
						}
						if(cursor.getInt(0) == 1000010){
							newSt[2] = newSt[2] * (sAtk + 100) / 100.0f;
							newSt[3] = newSt[3] * (sAtk + 100) / 100.0f;
							newSt[4] = newSt[4] * (sAtk + 100) / 100.0f;
							continue;
						}
						if(cursor.getInt(0) == 1000011){
							newSt[1] = newSt[1] * (sAtk + 100) / 100.0f;
							newSt[2] = newSt[2] * (sAtk + 100) / 100.0f;
							newSt[3] = newSt[3] * (sAtk + 100) / 100.0f;
							newSt[4] = newSt[4] * (sAtk + 100) / 100.0f;
							continue;
						}
						// Codes 1000001, 1000003, 1000004 and 1000005 scale hp, atk, def and spd
						// by percent; 1000002 was handled above, and codes past 1000011 fall
						// through with no effect.
						if(cursor.getInt(0) <= 1000005){
							int act = cursor.getInt(0) - 1000001;
							newSt[act] = newSt[act] * (sAtk + 100) / 100.0f;
						}
					}
				}finally{
					if(cursor != null){
						cursor.close();
					}
				}
			}
			int[] newSti = new int[5];
			for(i = 0; i < 5; i++){
				newSti[i] = Math.round(newSt[i]);
			}
			// Nothing is written unless the unit row was found; userUnitId 0 skips the whole
			// method.
			if(okFlg){
				tmpStr.setLength(0);
				tmpStr.append("UPDATE user_unit_t SET");
				tmpStr.append("  hp=");
				tmpStr.append(newSti[0]);
				tmpStr.append(", sp=");
				tmpStr.append(newSti[1]);
				tmpStr.append(", atk=");
				tmpStr.append(newSti[2]);
				tmpStr.append(", def=");
				tmpStr.append(newSti[3]);
				tmpStr.append(", spd=");
				tmpStr.append(newSti[4]);
				tmpStr.append(" WHERE user_unit_id=");
				tmpStr.append(userUnitId);
				sql = tmpStr.toString();
				logD(sql);
				db.execSQL(sql);
			}
		}
	}

	// Cycles through the sort orders 1..8 and reopens the current list
	private void sortChange(){
		sortUnitList++;
		if(SORT_MAX_NO < sortUnitList){
			sortUnitList = 1;
		}
		this.editor.putInt("sortUnitList", sortUnitList);
		this.editor.commit();
		if(menuMode == MENU_MODE_UNIT_SELECT){
			menuUnitSelectClose();
			menuUnitSelectOpen(false);
		}else if(menuMode == MENU_MODE_PARTY_CHANGE){
			menuPartyChangeClose();
			menuPartyChangeOpen();
		}else if(menuMode == MENU_MODE_UNIT_WAIT){
			menuUnitWaitReturnClose();
			menuUnitWaitReturnOpen();
		}
	}

	/**
	 * Returns an ORDER BY fragment that relies on the aliases u and m; values outside 1-8 fall
	 * back to etc_1, then sort_no.
	 */
	private String sortGetString(){
		int sortNo = sortUnitList;
		String str = "u.etc_1 DESC, u.sort_no ASC";
		if(sortNo == 1){
			str = "m.kana ASC";
		}else if(sortNo == 2){
			str = "m.attr ASC, u.etc_1 DESC, u.lv DESC, m.kana ASC";
		}else if(sortNo == 3){
			str = "u.lv DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
		}else if(sortNo == 4){
			str = "u.max_lv DESC, u.etc_1 DESC, u.lv DESC, m.attr ASC, m.kana ASC";
		}else if(sortNo == 5){
			str = "u.hp DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
		}else if(sortNo == 6){
			str = "u.atk DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
		}else if(sortNo == 7){
			str = "u.def DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
		}else if(sortNo == 8){
			str = "u.spd DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
		}
		return str;
	}

	// Adds a unit the player does not own yet, with its first unique skill
	private void newUnitGet(int id, int lv){
		logD("MenuScene_newUnitGet:" + id + "/" + lv);
		int addId = 1;
		int maxLv = INITIAL_MAX_LV;
		int maxLvUnit = 30;
		Cursor cursor = null;
		String sql = "SELECT u.user_unit_id FROM user_unit_t u WHERE u.unit_id=" + id;
		boolean moveToFirst;
		try{
			cursor = db.rawQuery(sql, null);
			moveToFirst = cursor.moveToFirst();
		}finally{
			if(cursor != null){
				cursor.close();
			}
		}
		// A unit that is already owned is left untouched.
		if(!moveToFirst){
			// with a full roster the new unit starts at the 30th highest level
			if(maxLvUnit <= unitNum){
				// Offset 29 picks the 30th highest level among owned units.
				sql = new StringBuilder().append("SELECT u.lv FROM user_unit_t u ORDER BY u.lv DESC LIMIT ").append(29)
						.append(", 1").toString();
				try{
					cursor = db.rawQuery(sql, null);
					if(cursor.moveToFirst()){
						lv = cursor.getInt(0);
						if(INITIAL_UNIT_MAX_LV < lv){
							lv = INITIAL_UNIT_MAX_LV;
							maxLv = INITIAL_UNIT_MAX_LV;
						}else if(INITIAL_MAX_LV < lv){
							// A level of 21-60 raises the cap to the next multiple of 10: lv 35
							// gives 40, lv 40 stays 40.
							maxLv = (int)Math.floor((lv - 1) / 10) * 10 + 10;
						}
					}else{
						popAlert("\u30c7\u30fc\u30bf\u53d6\u5f97\u30a8\u30e9\u30fc",
								"newUnitGet_maxLv\n\u30c7\u30fc\u30bf\u8aad\u307f\u8fbc\u307f\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\n\u5927\u5909\u7533\u3057\u8a33\u3042\u308a\u307e\u305b\u3093\u304c\u3001\n\u30a2\u30d7\u30ea\u3092\u518d\u8d77\u52d5\u3057\u3066\u304f\u3060\u3055\u3044\u3002");
					}
				}finally{
					if(cursor != null){
						cursor.close();
					}
				}
			}
			sql = "SELECT u.user_unit_id FROM user_unit_t u ORDER BY u.user_unit_id DESC LIMIT 0, 1";
			try{
				cursor = db.rawQuery(sql, null);
				if(cursor.moveToFirst()){
					// The new id is one above the highest existing id, or 1 when the table is
					// empty.
					addId = cursor.getInt(0) + 1;
				}
			}finally{
				if(cursor != null){
					cursor.close();
				}
			}
			sql = "SELECT m.name FROM unit_m m WHERE m.unit_id=" + id;
			try{
				cursor = db.rawQuery(sql, null);
				if(cursor.moveToFirst()){
					// Values are positional and must match the column order of user_unit_t; only
					// the name is bound as a parameter.
					sql = "INSERT INTO user_unit_t VALUES (" + addId + ", " + id + ", ?, "
							+ maxLv + ", " + lv + ", " + Math.round(lv * lv * lv * 8)
							+ ", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1);";
					db.execSQL(sql, new Object[]{cursor.getString(0)});
					// The unique skill id is 10000000 + id*100 + 1, so unit 12 gets skill 10001201
					// at level 1.
					sql = "INSERT INTO unit_skill_t VALUES (" + addId + ", " + (10000000 + id * 100 + 1) + ", 1);";
					db.execSQL(sql);
					unitNum++;
					// Runs after both inserts because it reads the new level and skills back from
					// the tables.
					statusCalculate(addId);
				}else{
					popAlert("\u30c7\u30fc\u30bf\u53d6\u5f97\u30a8\u30e9\u30fc",
							"newUnitGet_2\n\u30c7\u30fc\u30bf\u8aad\u307f\u8fbc\u307f\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\n\u5927\u5909\u7533\u3057\u8a33\u3042\u308a\u307e\u305b\u3093\u304c\u3001\n\u30a2\u30d7\u30ea\u3092\u518d\u8d77\u52d5\u3057\u3066\u304f\u3060\u3055\u3044\u3002");
				}
			}finally{
				if(cursor != null){
					cursor.close();
				}
			}
		}
	}

	// Inserts a line break after every num characters of a line
	private String brInsert(String str, int num){
		StringBuffer bf = new StringBuffer(str);
		int count = 0;
		for(int i = 0; i < bf.length(); i++){
			if(bf.charAt(i) == '\n'){
				count = 0;
			}else if(num <= ++count){
				bf = bf.insert(i, "\n");
				count = 0;
			}
		}
		return bf.substring(0);
	}

	private void itemSend(int itemId, int num){
		Cursor cursor = null;
		String sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + itemId;
		try{
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()){
				int afterNum = cursor.getInt(0) + num;
				// A negative num takes items away; an existing count is floored at 0, so 3 with
				// num -5 stores 0.
				if(afterNum < 0){
					afterNum = 0;
				}
				sql = "UPDATE user_item_t SET num=" + afterNum + " WHERE item_id=" + itemId + ";";
				db.execSQL(sql);
			}else{
				// With no row yet, a new one is inserted with num as given and 0 in the third
				// column.
				sql = "INSERT INTO user_item_t VALUES (" + itemId + ", " + num + ", 0);";
				db.execSQL(sql);
			}
		}finally{
			if(cursor != null){
				cursor.close();
			}
		}
	}

	// Builds the statement for itemSend without running it
	private String itemSendSql(int itemId, int num){
		Cursor cursor = null;
		String sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + itemId;
		try{
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()){
				sql = "UPDATE user_item_t SET num=" + (cursor.getInt(0) + num) + " WHERE item_id=" + itemId + ";";
			}else{
				sql = "INSERT INTO user_item_t VALUES (" + itemId + ", " + num + ", 0);";
			}
		}finally{
			if(cursor != null){
				cursor.close();
			}
		}
		return sql;
	}

	// ids from 100000 up are equipment
	private String getItemName(int itemId){
		Cursor cursor = null;
		String itemName = "";
		String sql;
		if(itemId < 100000){
			sql = "SELECT m.name FROM item_m m WHERE m.item_id=" + itemId;
		}else{
			sql = "SELECT m.name FROM equip_m m WHERE m.equip_id=" + itemId;
		}
		try{
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()){
				itemName = cursor.getString(0);
			}
		}finally{
			if(cursor != null){
				cursor.close();
			}
		}
		return itemName;
	}

	/**
	 * Returns 0 when the item has no row.
	 */
	private int getItemNum(int itemId){
		Cursor cursor = null;
		String sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + itemId;
		int itemNum = 0;
		try{
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()){
				itemNum = cursor.getInt(0);
			}
		}finally{
			if(cursor != null){
				cursor.close();
			}
		}
		return itemNum;
	}

	/**
	 * Counts calls and does a full reset only on every 11th one (the count must exceed 10), then
	 * starts counting again from 0.
	 */
	private void quickResourceReset(){

		quickResourceResetCount = quickResourceResetCount + 1;
		if( quickResourceResetCount > 10 ){
			logD("MenuScene_quickResourceReset");
			quickResourceResetCount = 0;

			// unitIllust is disposed only when its flag says it was created, and the flag is
			// cleared so destroy does not dispose it a second time.
			if(unitIllustFlg){
				unitIllust.dispose();
				unitIllustFlg=false;
			}

			logD("MenuScene_destroy_arrayObject");
			backButtonList.clear();
			backButtonList=null;
			buttonList.clear();
			buttonList=null;
			equipButtonList.clear();
			equipButtonList=null;
			confirmUnitList.clear();
			confirmUnitList=null;
			shadowList.clear();
			shadowList=null;
			favoriteList.clear();
			favoriteList=null;
			iconList.clear();
			iconList=null;
			statusList.clear();
			statusList=null;

			buttonListText=null;
			statusText=null;

			// Textures are reset after the lists are emptied and before they are rebuilt, so the
			// new lists never hold entities from the old textures.
			ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();

			backButtonList = new ArrayList<ButtonSprite>();
			buttonList = new ArrayList<ButtonSprite>();
			equipButtonList = new ArrayList<ButtonSprite>();
			// Fixed sizes: up to 20 button labels and 100 status texts can be stored before a new
			// reset.
			buttonListText = new Text[20];
			confirmUnitList = new ArrayList<Sprite>();
			shadowList = new ArrayList<Sprite>();
			favoriteList = new ArrayList<Sprite>();
			iconList = new ArrayList<Sprite>();
			statusList = new ArrayList<Sprite>();
			statusText = new Text[100];

			// The native heap size is in bytes, so 2097152 is logged as 2048KB.
			logD("MenuScene_quickResourceReset:nativeHeap_"+ Debug.getNativeHeapAllocatedSize()/1024 + "KB");
		}
	}

	// メモリ上のオブジェクトをnullにして再度生成可能にするメソッド
	private void free(){
		logD("MenuScene_free_start");
		pre = null;
		editor = null;
		dbh.close();
		db.close();
		setOnSceneTouchListener(null);

		// This must run at most once per scene; menuUpdateHandler is set to null here, and a
		// second call would throw a NullPointerException.
		menuUpdateHandler.reset();
		unregisterUpdateHandler(menuUpdateHandler);
		menuUpdateHandler=null;

		commonHandler3 = null;
		commonHandler4 = null;
		commonHandler2 = null;
		commonHandler1 = null;
		scoutHandler1 =null;
		scoutHandler2 =null;

		clearEntityModifiers();
		logD("MenuScene_free_end");
	}

	// リソースを破棄してtoSceneに応じた画面へ遷移する
	private void destroy(){
		try{

			// The teardown runs on the engine's update thread, so entities are not disposed while
			// that thread is updating them.
			getBaseActivity().runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					logD("MenuScene_destroy_bgm");
					if(bgm!=null){
						bgm.release();
						bgm = null;
					}

					tmpStr = null;
					setStr = null;
					eType.clear();
					eType = null;

					logD("MenuScene_destroy_sound");
					// Sounds, fonts and the background objects are released without checks, so
					// they must all exist by the time destroy runs.
					buttonPressedSound.release();
					buttonPressedSound = null;
					buttonCanceledSound.release();
					buttonCanceledSound = null;
					StartPressedSound.release();
					StartPressedSound = null;
					pageMoveSound.release();
					pageMoveSound = null;
					itemUseSound.release();
					itemUseSound = null;
					unitGrowSound.release();
					unitGrowSound  = null;

					logD("MenuScene_destroy_font");
					droidFontTexture1.unload();
					droidFontTexture1 =null;
					droidFontTexture2.unload();
					droidFontTexture2 =null;
					bitmapFontS.unload();
					bitmapFontS.unloadTextures();
					bitmapFontS = null;
					fontBlack.unload();
					fontBlack=null;
					fontWhite.unload();
					fontWhite=null;

					logD("MenuScene_destroy_object");
					bgImg.dispose();
					bgImg=null;
					bgImgB.dispose();
					bgImgB=null;
					userApText.dispose();
					userApText=null;
					moneyText.dispose();
					moneyText=null;
					moneyImg.dispose();
					moneyImg=null;
					userApVar.dispose();
					userApVar=null;
					// Optional entities are disposed only if their flag shows they were created.
					// The field is nulled either way.
					if(buttonOkFlg)		buttonOk.dispose();
					buttonOk = null;
					if(buttonNgFlg)		buttonNg.dispose();
					buttonNg = null;
					if(buttonEtc1Flg)	buttonEtc1.dispose();
					buttonEtc1 = null;
					if(buttonEtc2Flg)	buttonEtc2.dispose();
					buttonEtc2 = null;
					if(buttonEtc3Flg)	buttonEtc3.dispose();
					buttonEtc3 = null;
					if(buttonEtc4Flg)	buttonEtc4.dispose();
					buttonEtc4 = null;
					if(buttonEtc5Flg)	buttonEtc5.dispose();
					buttonEtc5 = null;
					if(buttonEtc6Flg)	buttonEtc6.dispose();
					buttonEtc6 = null;
					if(buttonEtc7Flg)	buttonEtc7.dispose();
					buttonEtc7 = null;

					if(unitDetailIconFlg)	unitDetailIcon.dispose();
					unitDetailIcon = null;
					if(unitIllustFlg)	unitIllust.dispose();
					unitIllust = null;
					if(attrImgFlg)		attrImg.dispose();
					attrImg = null;

					if(buttonArrowLFlg)		buttonArrowL.dispose();
					buttonArrowL = null;
					if(buttonArrowRFlg)		buttonArrowR.dispose();
					buttonArrowR = null;

					if(areaMapFlg)		areaMap.dispose();
					areaMap = null;
					if(questMeassgeBoxFlg) questMeassgeBox.dispose();
					questMeassgeBox =null;

					if(leaderUnitFlg)	leaderUnit.dispose();
					leaderUnit = null;
					if(eventUnitFlg)	eventUnit.dispose();
					eventUnit = null;
					if(emotionFlg)		emotionBalloon.dispose();
					emotionBalloon = null;


					if(informationBoxFlg)		informationBox.dispose();
					informationBox = null;
					if(infoText1Flg)		infoText1.dispose();
					infoText1 = null;
					if(infoText2Flg)		infoText2.dispose();
					infoText2 = null;
					if(infoText3Flg)		infoText3.dispose();
					infoText3 = null;
					if(infoText4Flg)		infoText4.dispose();
					infoText4 = null;
					if(infoText5Flg)		infoText5.dispose();
					infoText5 = null;
					if(infoText6Flg)		infoText6.dispose();
					infoText6 = null;
					if(infoText7Flg)		infoText7.dispose();
					infoText7 = null;

					if(statusBoxFlg)	statusBox.dispose();
					statusBox = null;

					if(headlineBoxFlg){
						headlineBox.dispose();
						headlineBoxText.dispose();
					}
					headlineBox = null;
					headlineBoxText = null;
					if(titleBoxFlg){
						titleBox.dispose();
						titleBoxText.dispose();
					}
					titleBox = null;
					titleBoxText = null;
					infoText1 = null;

					logD("MenuScene_destroy_endDisplayFlg");
					// endBox and endText exist only after endConfirmOpen has run. endConfirmClose
					// detaches them but keeps endDisplayFlg set, so they are disposed here.
					if(endDisplayFlg){
						endBox.dispose();
						endText.dispose();
					}
					endBox = null;
					endText = null;
					// endNg and endOk are disposed without a flag check, so they must be created
					// before the scene can be destroyed.
					endNg.dispose();
					endOk.dispose();
					endNg = null;
					endOk = null;

					logD("MenuScene_destroy_Text");
					buttonListText = null;
					statusText = null;
					attrs = null;

					logD("MenuScene_destroy_arrayObject");
					backButtonList.clear();
					backButtonList=null;
					buttonList.clear();
					buttonList=null;
					equipButtonList.clear();
					equipButtonList=null;
					confirmUnitList.clear();
					confirmUnitList=null;
					shadowList.clear();
					shadowList=null;
					favoriteList.clear();
					favoriteList=null;
					iconList.clear();
					iconList=null;
					statusList.clear();
					statusList=null;


					// The pool is released only after each scene sound has been released on its
					// own.
					getBaseActivity().getSoundManager().releasePool();

					logD("MenuScene_destroy_db");
					dbh = null;
					db = null;

					KeyListenScene scene;
					// toScene 3 leads to EndScene, 2 to DataRestore and 1 to DataBackup. Any other
					// value, including 0, leads to MainScene.
					if(toScene == 3){
						scene = new EndScene(getBaseActivity());
					}else if(toScene == 2){
						scene = new DataRestore(getBaseActivity());
					}else if(toScene == 1){
						scene = new DataBackup(getBaseActivity());
					}else{
						scene = new MainScene(getBaseActivity());
					}
					getBaseActivity().getEngine().setScene(scene);
					getBaseActivity().appendScene(scene);

					adsCount = 0;
					hideAds1();

				}
			});

		}catch(Exception e){
			logD("Error:"+e.toString());
		}
	}

	/**
	 * The endConfirmFlg check makes repeat calls do nothing while the dialog is open, so a second
	 * box is never attached.
	 */
	public void endConfirmOpen(){
		// 終了確認画面の表示
		if(!endConfirmFlg){
			endConfirmFlg = true;
			endDisplayFlg = true;

			int okY = 650;
			int ngY = 750;
			// With the daily login flag set, the buttons sit at 300 and 400 instead of 650 and
			// 750.
			if(menuDailyLoginFlg){
				okY = 300;
				ngY = 400;
			}

			endBox = getBaseActivity().getResourceUtil().getSprite("bg/informationW.png");
			placeToCenterX(endBox,30);
			attachChild(endBox);

			endText = new Text(50,50,fontWhite,"アプリを終了します。\nよろしいですか？",new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			attachChild(endText);

			placeToCenterX(endOk,okY);
			// These z-indices put both buttons above the other children, with NG drawn over OK.
			// They take effect only after sortChildren.
			endOk.setZIndex(99999998);

			placeToCenterX(endNg,ngY);
			endNg.setZIndex(99999999);

			sortChildren();
		}
	}

	/**
	 * Call this only after endConfirmOpen, because endBox and endText are not checked for null.
	 */
	private void endConfirmClose(){
		endBox.detachSelf();
		endText.detachSelf();
		// The buttons are moved to y 960 rather than detached, so the same objects are placed
		// again on the next open.
		placeToCenterX(endNg,960);
		placeToCenterX(endOk,960);
		endConfirmFlg = false;
	}

	private void logD(String str){
		Log.d("Debug", str);
	}


	private void showAds1(){
		logD("MenuScene_showAds1");
		getBaseActivity().visibleNativeViewFromId(R.id.adLayout1);
	}

	private void hideAds1(){
		logD("MenuScene_hideAds1");
		getBaseActivity().goneNativeViewFromId(R.id.adLayout1);
	}

	private void showAds2(){
		logD("MenuScene_showAds2");
	}

	private void hideAds2(){
		logD("MenuScene_hideAds2");
	}

	private void showAds3(){
		logD("MenuScene_showAds3");
		getBaseActivity().visibleNativeViewFromId(R.id.adLayout3);
	}

	private void hideAds3(){
		logD("MenuScene_hideAds3");
		getBaseActivity().goneNativeViewFromId(R.id.adLayout3);
	}

	private void timeStampCheck() {
		this.menuDailyLoginFlg = true;
		showAds3();
		logD("MenuScene_timeStampCheck");
		
		try{
			this.getBaseActivity().runOnUpdateThread(new Runnable(){
				@Override
				public void run(){
					//通信先URLを指定
					URI url = null;
					try {
						url = new URI(MultiSceneActivity.serverUrl("http://www.game-server.example/com/day.html"));
					} catch (URISyntaxException e) {
						e.printStackTrace();
					}
					//送信データをセット
					List<NameValuePair> postParams = new ArrayList<NameValuePair>();
					postParams.add(new BasicNameValuePair("action", "timeStampCheck"));
					//HTTPのPOSTメソッドで送信
					logD("MenuScene_timeStampCheck_HttpPost");
					HttpPost request = new HttpPost(url);
					try {
						request.setEntity(new UrlEncodedFormEntity(postParams, "UTF-8"));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					//送信してレスポンスを受け取る
					logD("MenuScene_timeStampCheck_httpClient");
					DefaultHttpClient httpClient = new DefaultHttpClient();
					try {
						httpClient.execute(request, new ResponseHandler<String>() {
							@Override
							public String handleResponse(HttpResponse response) throws IOException {
								switch (response.getStatusLine().getStatusCode()) {
									case HttpStatus.SC_OK:
										logD("MenuScene_timeStampCheck_HttpStatus.SC_OK");
										String tmpRes = EntityUtils.toString(response.getEntity(), "UTF-8");
										if(tmpRes.length() == 10){
											nowDay = tmpRes;
											menuDailyLoginExe();
										}
										
										break;
									case HttpStatus.SC_NOT_FOUND:
										logD("SC_NOT_FOUND");
										confirmBoxOpen("\nエラーが発生したため\n現在日時を確認できませんでした。\n\nお手数ですが、\n少し時間を空けてから\n" +
												"再度操作をお願いします。",DAILY_BONUS_OK_TAG
												, 0, false);
										buttonNgOpen("button/clear.png", "button/clear.png", 0, 0, NG_TAG);
										break;
									default:
										confirmBoxOpen("\n通信に失敗したため\n現在日時を確認できませんでした。\n\nお手数ですが、\n通信が良好な状態で\n再度操作をお願いします。",DAILY_BONUS_OK_TAG
												, 0, false);
										buttonNgOpen("button/clear.png", "button/clear.png", 0, 0, NG_TAG);
								}
								return null;
							}
						});
					} catch (IOException e) {
						confirmBoxOpen("\nエラーが発生したため\n現在日時を確認できませんでした。\n\nお手数ですが、\n少し時間を空けてから\n" +
								"再度操作をお願いします。",DAILY_BONUS_OK_TAG
								, 0, false);
						buttonNgOpen("button/clear.png", "button/clear.png", 0, 0, NG_TAG);
						e.printStackTrace();
					} finally {
						httpClient.getConnectionManager().shutdown();
					}
				}
			});
		} catch (Exception e) {
			logD( "Error:" + e.toString());
		}
	}
	
	private void clearResultLogSaveExe() {
		this.clearResultLogSaveFlg = true;
		/* 戦績ログ取得 */
		Cursor localCursor = null;
		String sql = "SELECT u.data FROM user_battle_t u WHERE 10<=user_battle_id AND user_battle_id<100";
		try {
			localCursor = this.db.rawQuery(sql, null);
			while (localCursor.moveToNext()){
				if(!battleData.equals("")){
					battleData += "$";
				}
				battleData += localCursor.getString(0);
			}
		}
		finally {
			if (localCursor != null)
				localCursor.close();
		}
		logD("MenuScene_resultLogSave");

		try{
			this.getBaseActivity().runOnUpdateThread(new Runnable(){
				@Override
				public void run(){
					//通信先URLを指定
					URI url = null;
					try {
						url = new URI(MultiSceneActivity.serverUrl("http://www.game-server.example/com/resultLogSave.html"));
					} catch (URISyntaxException e) {
						e.printStackTrace();
					}
					//送信データをセット
					List<NameValuePair> postParams = new ArrayList<NameValuePair>();
					postParams.add(new BasicNameValuePair("title", 4+""));
					postParams.add(new BasicNameValuePair("user_id", userCode));
					postParams.add(new BasicNameValuePair("user_pw", userPass));
					postParams.add(new BasicNameValuePair("data", battleData));
					//HTTPのPOSTメソッドで送信
					logD("MenuScene_timeStampCheck_HttpPost");
					HttpPost request = new HttpPost(url);
					try {
						request.setEntity(new UrlEncodedFormEntity(postParams, "UTF-8"));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					//送信してレスポンスを受け取る
					logD("MenuScene_resultLogSave_httpClient");
					DefaultHttpClient httpClient = new DefaultHttpClient();
					try {
						httpClient.execute(request, new ResponseHandler<String>() {
							@Override
							public String handleResponse(HttpResponse response) throws IOException {
								switch (response.getStatusLine().getStatusCode()) {
									case HttpStatus.SC_OK:
										String[] loadData = EntityUtils.toString(response.getEntity(), "UTF-8").split("#");
										if(loadData[0].equals("OK")){
											logD("MenuScene_resultLogSave_HttpStatus.SC_OK");
											confirmBoxOpen("\n戦績を記録しました。\n検索用ユーザーコード："+loadData[1],RESULT_LOG_OK_TAG, 0, false);
											viewCode = loadData[1];
											editor.putString("viewData", viewCode);
											editor.commit();
											resultLogSaveEnd();
										}else{
											confirmBoxOpen("\nエラーが発生したため\n戦績記録に失敗しました。\n\nお手数ですが、\n少し時間を空けてから\n" +
													"再度操作をお願いします。",RESULT_LOG_OK_TAG
													, 0, false);
										}
										
										break;
									case HttpStatus.SC_NOT_FOUND:
										logD("SC_NOT_FOUND");
										confirmBoxOpen("\n通信エラーが発生したため\n戦績記録に失敗しました。\n\nお手数ですが、\n少し時間を空けてから\n" +
												"再度操作をお願いします。",RESULT_LOG_OK_TAG
												, 0, false);
										break;
									default:
										confirmBoxOpen("\n通信に失敗したため\n戦績を記録できませんでした。\n\nお手数ですが、\n通信が良好な状態で\n再度操作をお願いします。",RESULT_LOG_OK_TAG
												, 0, false);
								}
								return null;
								}
						});
					} catch (IOException e) {
						confirmBoxOpen("\nエラーが発生したため\n現在日時を確認できませんでした。\n\nお手数ですが、\n少し時間を空けてから\n" +
								"再度操作をお願いします。",RESULT_LOG_OK_TAG
								, 0, false);
						e.printStackTrace();
					} finally {
						battleData = "";
						httpClient.getConnectionManager().shutdown();
					}
				}
			});
		} catch (Exception e) {
			logD( "Error:" + e.toString());
		}
	}
	
	private void resultLogSaveEnd() {
		this.clearResultLogSendOkFlg = false;
		/* 戦績データの保存済みログを削除 */
		String sql = "DELETE FROM user_battle_t WHERE 10<=user_battle_id AND user_battle_id<100";
		this.db.execSQL(sql);
	}

	private void userNameInputDialogBuilder(){
		this.getBaseActivity().runOnUiThread(new Runnable(){
			@Override
			public void run(){
				
				StringInputDialogBuilder builder = new StringInputDialogBuilder(
						MenuScene.this.getBaseActivity(), // コンテキスト
						R.string.user_regist_title, // タイトル
						R.string.user_regist_detail, // メッセージ
						R.string.user_regist_error, // エラーメッセージ
						R.drawable.ic_launcher, // アイコン
						new Callback<String>() {
							// OKボタンタップ時の動作
							public void onCallback(String pCallbackValue) {
								newName = pCallbackValue;
								if(8 < newName.length()){
									newName = newName.substring(0, 8);
								}
								if(newName.length() <= 0){
									newName = "　";
								}
								newName = newName.replaceAll("\n", "");
								newName = newName.replaceAll("\"", "");
								newName = newName.replaceAll("_", "＿");
								newName = newName.replaceAll(":", "：");
								newName = newName.replaceAll("'", "");
								newName = newName.replaceAll("#", "＃");
								newName = newName.replaceAll("\\$", "");
								newName = newName.replaceAll("@", "＠");
								newName = newName.replaceAll("\\{", "");
								newName = newName.replaceAll("\\}", "");
								
								userNameChangeConfirmFlg = true;
								
								confirmBoxOpen("ユーザー名を\n「"+ newName+"」に変更します。\n\nよろしいですか？",ACT_TAG1, 1001, true);
							}
							
							
						}, 
						new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								menuConfigOpen();
							}
						});
				Dialog dialog = builder.create();
				dialog.show();
			}
		});
	}	
	
	private void unitNameInputDialogBuilder(){
		this.getBaseActivity().runOnUiThread(new Runnable(){
			@Override
			public void run(){
				
				StringInputDialogBuilder builder = new StringInputDialogBuilder(
						MenuScene.this.getBaseActivity(), // コンテキスト
						R.string.user_regist_title, // タイトル
						R.string.unit_regist_detail, // メッセージ
						R.string.user_regist_error, // エラーメッセージ
						R.drawable.ic_launcher, // アイコン
						new Callback<String>() {
							// OKボタンタップ時の動作
							public void onCallback(String pCallbackValue) {
								newName = pCallbackValue;
								if(8 < newName.length()){
									newName = newName.substring(0, 8);
								}
								if(newName.length() <= 0){
									menuUnitDetailOpen();
								}else{
									newName = newName.replaceAll("\n", "");
									newName = newName.replaceAll("\"", "");
									newName = newName.replaceAll("_", "＿");
									newName = newName.replaceAll(":", "：");
									newName = newName.replaceAll("'", "");
									newName = newName.replaceAll("#", "＃");
									newName = newName.replaceAll("\\$", "");
									newName = newName.replaceAll("@", "＠");
									newName = newName.replaceAll("\\{", "");
									newName = newName.replaceAll("\\}", "");
									
									unitNameChangeConfirmFlg = true;
									
									confirmBoxOpen("ユニット名を\n「"+ newName+"」に変更します。\n\nよろしいですか？",ACT_TAG1, 1001, true);
								}
							}
							
							
						}, 
						new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								menuUnitDetailOpen();
							}
						});
				Dialog dialog = builder.create();
				dialog.show();
			}
		});
	}	
}
