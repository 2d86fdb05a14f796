package dornerix.ae.ThDungeon;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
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
 * Battle scene for a quest. Touch and button clicks come in through the two AndEngine listener
 * interfaces, so this one object receives input from every entity that registers it. The final int
 * and float fields have no initializer, so Java requires every constructor to assign each of them
 * exactly once, and none can be reassigned afterwards; a new constructor must set them all.
 */
public class MainScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	// 定数（値はコンストラクタで設定）
	private final int NG_TAG;
	private final int GAME_END_OK;				// ゲーム終了
	private final int GAME_END_NG;				// 終了キャンセル
	private final int END_TAG1;					// 終了タグ
	private final int END_TAG2;					// 終了タグ
	private final int RETIRE_TAG;				// リタイアタグ
	private final int RETIRE_OK;				// リタイア実行
	private final int RETIRE_NG;				// リタイアキャンセル
	private final int TUTORIAL_TAG;				// チュートリアルタグ
	private final int THRESHOLD1;				// 閾値1
	private final int THRESHOLD2;				// 閾値2

	// タグ系
	private final float FONT_SIZE;
	private final float MIDDLE_FONT_SIZE;
	private final float LARGE_FONT_SIZE;
	private final int TYPE8_UP_LEVEL;

	// モード用変数
	// 戦闘モード
	private final int BATTLE_MODE_INITIAL;
	private final int BATTLE_MODE_CHARGE_COUNT;
	private final int BATTLE_MODE_MAIN;
	private final int BATTLE_MODE_UNIT_ACTION;
	private final int BATTLE_MODE_ENEMY_ACTION;
	private final int BATTLE_MODE_ENEMY_ENCOUNT;

	// 戦闘モード時下部ボタンモード
	private final int BOTTOM_MODE_WAIT;
	private final int BOTTOM_MODE_ACTION;
	private final int BOTTOM_MODE_CHANGE;
	private final int BOTTOM_MODE_UNIT;
	private final int BOTTOM_MODE_ENEMY;

	// 行動系
	private final int ACTION_ATTACK;	// 攻撃タグ
	private final int ACTION_SKILL;		// スキルタグ
	private final int ACTION_LOG;		// ログ表示タグ
	private final int ACTION_WAIT;		// 待機タグ
	private final int ACTION_DISPLAY;

	// 系統
	private final int UNIT_NUM;
	private final int BATTLE_NUM;
	private final int ENEMY_NUM;
	private final int US;						// ユニットステータス要素数
	private final int UNIT_STATUS_MODE_MAX;		// ユニットステータス表示モード

	private final int SETTLED_UNIT_LIMIT;		// 編成済ユニット上限
	/**
	 * Held as a long, the same type as userMoney, so the two compare without a narrowing cast.
	 */
	private final long MONEY_LIMIT;
	private final int CT_MAX;					// ゲージ上限
	private final int ENEMY_LIMIT;
	private final int LOG_LIMIT;				// メッセージログ保存数
	private final int TIMER_COST_RATE;			// タイマーコスト
	private final int ENHANCE_LIMIT;			// 育成上限

	private final int UNIT_WAIT_NO;

	// Androidエンジン関連
	private SharedPreferences pre;

	// サウンド
	private Music bgm;
	private Sound attackSound;
	private Sound cancellSound;
	private Sound destroySound;
	private Sound faintSound;
	private Sound faintSoundBig;
	private Sound mapClear;
	private Sound pageMoveSound;
	private Sound pressSound;
	private Sound skillSound11;
	private Sound skillSound12;
	private Sound skillSound13;
	private Sound skillSound14;
	private Sound skillSound15;
	private Sound skillSound16;
	private Sound skillSound18;
	private Sound skillSound19;
	private Sound skillSound25;
	private Sound skillSound27;
	private Sound skillSound29;
	private Sound skillSound30;
	private Sound skillSound39;
	private Sound skillSound64;
	private Sound spellHealSound;
	private Sound stageClear;
	private Sound statusDownSound;
	private Sound statusUpSound;

	// フォントテクスチャ
	ITexture droidFontTexture1;
	ITexture droidFontTexture2;
	ITexture droidFontTexture3;
	ITexture droidFontTexture4;

	// タイマーハンドラ
	TimerHandler handlerBattleText1;
	/**
	 * Like the font textures above, these handlers have package access rather than private, so
	 * other classes in this package can read or replace them.
	 */
	TimerHandler handlerBattleText2;
	TimerHandler handlerClearEffect1;
	TimerHandler handlerClearEffect2;
	TimerHandler handlerDestroyEffect;
	TimerHandler handlerEnd;
	TimerHandler handlerEnemyEncount;
	TimerHandler handlerEnemyMove;
	TimerHandler handlerInit1;
	TimerHandler handlerInit2;
	TimerHandler handlerInit3;
	TimerHandler handlerMemberChange;
	TimerHandler handlerSkill1;
	TimerHandler handlerSkill2;
	TimerHandler handlerSkill3;
	TimerHandler handlerSkill4;
	TimerHandler handlerWaveAdvance1;
	TimerHandler handlerWaveAdvance2;

	// メニュー画面用
	private Text endText;						// 終了時メッセージ
	private Sprite topHeaderImg;				// トップヘッダー

	// 戦闘画面用
	private ButtonSprite buttonArrowL;
	private ButtonSprite buttonArrowR;

	// 属性
	private ArrayList <Sprite> attrIconList;	// 属性アイコン配列

	private Text battleText;					// バトルテキスト
	private Rectangle cartain;						// 暗幕
	private Rectangle cartainBottom;					// 暗幕
	private Rectangle darkCartain;

	private Rectangle[] enemyHpVar;					// 敵HPゲージ
	private Rectangle[] enemyTpVar;					// 敵TPゲージ
	private Rectangle[] enemyCtVar;

	private ArrayList <AnimatedSprite> unitStateImg;				// ユニット状態表示
	private ArrayList <AnimatedSprite> enemyStateImg;		// 敵状態表示

	private ArrayList <Sprite> unitVarBg;				// ユニットバーパネル
	private Rectangle[] unitHpVar;
	private Rectangle[] unitSpVar;					// ユニットSP
	private Rectangle[] unitCtVar;					// ユニットCTバー
	
	private Sprite headlineBox;					// ヘッドライン
	private Sprite messageBox;
	private Text messageText;
	private Sprite informationBox;				// インフォボックス
	
	private Sprite timerCell;					// タイマーセル
	
	private Sprite endBox;						// 終了用ボックス
	
	private ArrayList <Sprite> enemyImg;		// 敵画像
	private Sprite targetCursor;				// ターゲットポインタ
	private Sprite changeCursor;					// チェンジポインタ
	private Sprite bgImg;					// 背景用
	private ArrayList <AnimatedSprite> unitImg;				// ユニット画像
	
	private Font fontBlack;						// フォント、黒
	private Font fontWhite;						// フォント、白
	private Font fontYellow;					// フォント、黄色
	private Font fontYellowM;					// フォント、黄色
	
	// 戦闘画面
	private Text[] statusText;
	private Text enemyNumText;					// 敵番号
	private Text infoText;							// インフォテキスト
	private Text unitStatusText1;						// ステータス画面用1
	private Text unitStatusText2;						// ステータス画面用2
	private Text unitStatusText3;						// ステータス画面用3
	private Text unitStatusText4;						// ステータス画面用4
	private Text headlineBoxText;				// ヘッドラインボックス用

	private ButtonSprite buttonNg;

	private ButtonSprite retireButton;						// リタイアボタン
	private ButtonSprite reinforceButton;

	private ArrayList <Sprite> attrList;					// 属性アイコン配列用
	private ArrayList <Sprite> favoriteList;
	private ArrayList <Sprite> shadowList;

	private ArrayList <Sprite> iconList;			// ステータス画面アイコンリスト
	
	private ArrayList <ButtonSprite> buttonList;	// 汎用ボタン
	private ArrayList <ButtonSprite> menuBottomButton;

	private ArrayList <Sprite> enemyTmpImg;					// テンプレート画像
	private ArrayList <ButtonSprite> actionButton;			// アクションボタン(戦闘)
	private Sprite etcImg;						// エフェクト用などのオブジェクト用

	private ArrayList <AnimatedSprite> skillEffect;			// スキルエフェクト
	private ArrayList <Sprite> unitAttrImg;					// ユニット属性画像
	private ArrayList <Sprite> enemyAttrImg;				// 敵属性画像
	private Sprite unitIllust;					// ユニットイラスト
	private Sprite unitStatusBg;					// ユニットステータス表示用背景

	private ButtonSprite buttonOk;

	private ButtonSprite endOk;
	private ButtonSprite endNg;

	private Sprite bgInitial;				// 最初の画面用
	private Sprite bgBattleText;				// バトルテキスト枠

	private final int BUTTON_LEFT;
	private final int BUTTON_RIGHT;

	private final int HEADLINE_Y;

	// bitmap
	private BitmapFont bitmapFontS;
	private BitmapFont bitmapFontG;

	// クエストデータ
	private int battleMode;
	private int bottomMode;
	private int bottomTextPage;
	private boolean alertFlg;
	private boolean unitStatusListOpenFlg;
	private boolean enemyStatusOpenFlg;
	private boolean targetSelectFlg;
	private boolean logOpenFlg;
	private boolean unitChangeOpenFlg;
	private boolean skillListOpenFlg;
	private boolean endStartFlg;
	private boolean bigBossWaitFlg;
	private boolean reinforceSelectOpenFlg;
	private boolean reinforceConfirmFlg;
	private boolean skillSoundYetFlg;

	private boolean headlineBoxFlg;

	private int mapImg;
	private int mapImgFile;
	private boolean mapDarkFlg;
	private boolean unitIllustFlg;

	private boolean bottomButtonFlg;

	private int us1;
	private int us2;
	private int use;
	private int dae;
	private String[] unitName;
	private String[] enemyName;
	private int[][][] unitSt;		// ユニットのステータス配列
	private int[][][] orgSt;		// ユニットのステータス配列
	private int[][] questEnemy;
	private int enemyNum;
	private int[] skd;
	private int[] damage1;
	private int[] damage2;
	private int[] damage3;
	private boolean damageFlg;
	private boolean crushEnemyFlg;
	private boolean crushUnitFlg;
	private int[] settledUnit;
	private boolean unitDataSaveStartFlg;
	
	private boolean unitVarBgFlg;		// ユニットバーパネル
	
	private int enemyTmpImgNo;

	private int timerCount;			// タイマーカウント
	private int timerCountMax;		// 最大タイマーカウント
	private int timerCountTotal;	// タイマーカウント総数

	private boolean reinforceButtonFlg;

	private boolean messageDisposeFlg;
	private StringBuilder messageStr;
	private StringBuilder tmpStr;
	private StringBuilder buffStr;
	private StringBuilder dataStr;
	private StringBuilder logStr;
	
	private String[] messageLog;
	private int targetLog;
	private int buttonNum;
	private int buttonNumMax;
	private int shadowMax;
	private int favoriteMax;
	private int attrMax;
	private boolean attrListFlg;
	private boolean attrIconListFlg;
	private int attrIconMax;
	private boolean iconDisposeFlg;
	private boolean enemyBlinkFlg;
	private int enemyBlinkCount;
	private boolean damageDisplayFlg;
	private boolean[] attackFlg;
	private boolean[] targetFlg;
	private boolean[] faintFlg;
	
	private int skillEffectMaxNum;
	private int seNum;
	private int selfEffect;
	
	// ダメージ文字列用
	private Text[] damageText;

	// ユーザーデータ関連
	private int userAp;
	private String userName;			// 名前
	private long userMoney;			// マニー
	private int userDifficult;	// 難易度選択
	private int userQuestStatus;
	private int userDemoNo;
	private int userEtc3;
	private int userEtc5;
	private int userLoginNum;
	
	private int areaId;
	private int questId;			// クエストID
	private int questIdLog;			// クエストID記録用
	private int questWave;			// クエストWAVE
	private int waveCost;		// コスト
	private int fieldId;			// フィールドID
	private int questType;			// クエストタイプ
	private String questName;			// クエスト名
	private int mapLv;
	private int bgmNo;
	private int getExp;			// 経験値
	private int needAp;			// 必要AP
	private int orgNeedAp;		// 必要AP

	private boolean resultSaveFlg;	// 結果保存フラグ

	private int battleWave;
	private int enemySizeCheckCount;
	private int attackNum;		// 攻撃回数
	
	private int useSkill;		// 使用スキル
	private int targetUnit;		// 対象ユニット
	private int targetEnemy;	// 対象敵
	private int targetSkill;
	
	private boolean newQuestFlg;
	
	private int bgmFlg;
	private int soundFlg;
	private int effectFlg;
	private int battleIllustFlg;
	private int partyNo;
	private int trainingRate;
	private int skillSortType;			// スキル並び順
	private int stateIconDisplay;
	private int stateTextDisplay;
	
	private int autoSaveFlg;
	
	// 画像消去フラグ
	private boolean cartainBottomDisposeFlg;
	private boolean etcImgDisposeFlg;
	private boolean targetCursorDisposeFlg;
	private boolean changeCursorDisposeFlg;
	
	
	// 座標移動系
	private boolean targetCursorRotaFlg;
	private boolean changeCursorRotaFlg;
	private int targetCursorRotation;
	private boolean arrowFlg;
	
	// データベースのオブジェクト
	private Database dbh;
	private SQLiteDatabase db;

	private boolean endConfirmFlg;
	private boolean endDisplayFlg;
	private boolean retireConfirmFlg;

	private int listPage;
	private int listPageMax;
	private int sortUnitList;
	private int unitRefineList;

	// ランダム系
	private Random rnd;

	private String[] attrs;

	/**
	 * Private, unlike the timer handlers declared earlier, so only this class can reach it.
	 */
	private TimerHandler updateHandler;

}
