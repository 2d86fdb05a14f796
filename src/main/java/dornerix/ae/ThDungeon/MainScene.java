/*
 * Runs one quest battle from start to result. init loads the user, quest, party and enemy queue
 * from SQLite, or restores a saved battle, then builds the sprites; after a three-second opening
 * it registers updateHandler. Each tick raises CT gauges until a front unit reaches CT_MAX. Allies
 * then get menus handled by onClick, enemies choose a move in enemyCpu, and both go through
 * battleExe, skillExe and timer chains into unitActionAfter, enemyPositionCheck, enemyEncountCheck
 * and mainUnitCheck before charging resumes. These steps share unitSt, orgSt, questEnemy and
 * battleMode. clearResult or destroyResult writes the outcome, and the OK tap runs free() then
 * destroy(), which switches to MenuScene.
 */
package dornerix.ae.ThDungeon;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Debug;
import android.util.Log;
import android.view.KeyEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.MoveByModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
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
import org.andengine.util.HorizontalAlign;
import org.andengine.util.modifier.ease.EaseBounceOut;

/**
 * Battle scene for a quest. Touch and button clicks come in through the two AndEngine listener
 * interfaces, so this one object receives input from every entity that registers it.
 */
public class MainScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	//■■■■■■■■■■■■■■■■■■■■■■■■■
	//変数
	//■■■■■■■■■■■■■■■■■■■■■■■■■
	//定数
	//[タグ]
	private final int NG_TAG=99999999;
	// ゲーム終了
	private final int GAME_END_OK=99999998;
	// 終了キャンセル
	private final int GAME_END_NG=99999997;
	// 終了タグ
	private final int END_TAG1=99999996;
	// 終了タグ
	private final int END_TAG2=99999995;
	// リタイアタグ
	private final int RETIRE_TAG=99999994;
	// リタイア実行
	private final int RETIRE_OK=99999993;
	// リタイアキャンセル
	private final int RETIRE_NG=99999992;
	// チュートリアルタグ
	private final int TUTORIAL_TAG=99999991;
	// 閾値1
	private final int THRESHOLD1=10000000;
	// 閾値2
	private final int THRESHOLD2=20000000;
	/**
	 * Tag of the back, close or stop button on most sub-screens, and also of the swap button on
	 * the member-change screen; onClick tells these apart only by which screen flag is currently
	 * set, so a new screen that reuses this tag must also set its own flag.
	 */
	private final int ACT_TAG1 = 1000;

	// タグ系
	//[クエスト]
	private final float FONT_SIZE       =24f;	//通常フォントサイズ
	/**
	 * Size of fontYellowM, used for quest titles of ten characters or more so that longer names
	 * still fit inside the 540-pixel-wide title banner.
	 */
	private final float MIDDLE_FONT_SIZE=48f;
	/**
	 * Size of fontYellow, used for short quest titles, the wave banner and the clear and defeat
	 * banners.
	 */
	private final float LARGE_FONT_SIZE =56f;
	//[その他]
	private final int TYPE8_UP_LEVEL = 1;

	// モード用変数
	// 戦闘モード
	//[バトルモード]
	private final int BATTLE_MODE_INITIAL      = 1;	//初期化
	/**
	 * The only mode in which updateHandler advances the clock and the CT gauges, refills empty
	 * enemy slots and looks for the next unit to act.
	 */
	private final int BATTLE_MODE_CHARGE_COUNT = 2;	//ゲージ進行
	/**
	 * Ally turn, and the only mode in which onClick handles battle menus; an open alert also
	 * forces this mode every tick, which keeps the gauges from moving.
	 */
	private final int BATTLE_MODE_MAIN         = 3;	//メイン
	/**
	 * Set by battleExe for both sides while a skill and its timers play out; updateHandler does
	 * nothing in this mode until a later step sets BATTLE_MODE_CHARGE_COUNT again.
	 */
	private final int BATTLE_MODE_UNIT_ACTION  = 11;	//行動(味方)
	/**
	 * Enemy turn: the tick that sets it starts the blink in updateHandler, which calls enemyCpu
	 * after 30 ticks.
	 */
	private final int BATTLE_MODE_ENEMY_ACTION = 12;	//行動(敵)
	/**
	 * Set while queued enemies slide in, so updateHandler stops charging until enemyTmpAfter and
	 * mainUnitCheck have run.
	 */
	private final int BATTLE_MODE_ENEMY_ENCOUNT= 13;	//敵出現

	// 戦闘モード時下部ボタンモード
	//[下部モード(戦闘中)]
	private final int BOTTOM_MODE_WAIT   = 110;	//通常
	/**
	 * Remembers that the action menu was showing, so battleOpen redraws the menu rather than the
	 * plain status panel after a sub-screen closes.
	 */
	private final int BOTTOM_MODE_ACTION = 111;	//行動選択
	/**
	 * Also the tag of the first bottom menu button, which opens the front-slot swap screen.
	 */
	private final int BOTTOM_MODE_CHANGE = 112;
	/**
	 * Also the tag of the second bottom menu button (ally list); actionOpen replaces it with
	 * NG_TAG while the actor's field 50 forbids leaving battle.
	 */
	private final int BOTTOM_MODE_UNIT   = 113;	//ユニット一覧表示
	/**
	 * Also the tag of the third bottom menu button, which opens the detail screen of the first
	 * enemy slot that holds an enemy.
	 */
	private final int BOTTOM_MODE_ENEMY  = 114;

	// 行動系
	//[下部モード(行動選択中)]
	// 攻撃タグ
	private final int ACTION_ATTACK   = 121;	//たたかう
	// スキルタグ
	private final int ACTION_SKILL    = 122;	//スキル
	// ログ表示タグ
	private final int ACTION_LOG      = 123;
	// 待機タグ
	private final int ACTION_WAIT     = 124;
	/**
	 * Tag of the button that pages the status columns through bottomTextPage 1 to 4.
	 */
	private final int ACTION_DISPLAY  = 125;	//行動表示

	// 系統
	//[パーティ]
	private final int UNIT_NUM      = 8;
	/**
	 * Front slots; only these take turns, draw sprites and gauges, and can be hit.
	 */
	private final int BATTLE_NUM    = 4;
	/**
	 * Enemy slots on screen: 0 and 1 stand in front, 2 behind 0 and 3 behind 1, which is how
	 * enemyPositionCheck moves them forward.
	 */
	private final int ENEMY_NUM     = 4;
	// ユニットステータス要素数
	private final int US         	= 80;	//ユニット画像サイズ
	// ユニットステータス表示モード
	private final int UNIT_STATUS_MODE_MAX = 4;

	// 編成済ユニット上限
	private final int SETTLED_UNIT_LIMIT   = 300;
	/**
	 * Cap that clearResult applies to userMoney before it is written back to user_t.
	 */
	private final long MONEY_LIMIT         = 999999999L;
	// ゲージ上限
	private final int CT_MAX        = 10000;	//行動ゲージの最大値
	/**
	 * Rows in questEnemy, the queue of enemies still to appear across all waves; summoned enemies
	 * also take free rows here.
	 */
	private final int ENEMY_LIMIT   = 50;
	// メッセージログ保存数
	private final int LOG_LIMIT     = 30;
	// タイマーコスト
	private final int TIMER_COST_RATE = 120;
	// 育成上限
	private final int ENHANCE_LIMIT = 100;

	private final int UNIT_WAIT_NO  = 999;

	// Androidエンジン関連
	private SharedPreferences pre;

	// サウンド
	// ===========================================================
	// Variable
	// ===========================================================
	//Music
	//bgm
	private Music bgm;
	//Sound
	//攻撃音SE
	/** SE用音声オブジェクト */
	private Sound attackSound;
	//キャンセル音SE
	private Sound cancellSound;
	//撃破音SE
	private Sound destroySound;
	//撃破音SE
	private Sound faintSound;
	//撃破音SE（大）
	private Sound faintSoundBig;
	//マップクリア音
	private Sound mapClear;
	//ページめくり音SE
	private Sound pageMoveSound;
	//決定音
	//プレス音SE
	private Sound pressSound;
	//スキル音SE
	/** スキルSE */
	private Sound skillSound11;
	//スキル音SE
	private Sound skillSound12;
	//スキル音SE
	private Sound skillSound13;
	//スキル音SE
	private Sound skillSound14;
	//スキル音SE
	private Sound skillSound15;
	//スキル音SE
	private Sound skillSound16;
	//スキル音SE
	private Sound skillSound18;
	//スキル音SE
	private Sound skillSound19;
	//スキル音SE
	private Sound skillSound25;
	//スキル音SE
	private Sound skillSound27;
	//スキル音SE
	private Sound skillSound29;
	//スキル音SE
	private Sound skillSound30;
	//スキル音SE
	private Sound skillSound39;
	//スキル音SE
	private Sound skillSound64;
	//回復音SE
	private Sound spellHealSound;
	//ステージクリア音
	private Sound stageClear;
	//ステータス減少
	private Sound statusDownSound;
	//ステータス上昇
	private Sound statusUpSound;

	// フォントテクスチャ
	ITexture droidFontTexture1;
	ITexture droidFontTexture2;
	ITexture droidFontTexture3;
	ITexture droidFontTexture4;

	// タイマーハンドラ
	TimerHandler handlerBattleText1;
	TimerHandler handlerBattleText2;
	/**
	 * Each handler field holds only the latest TimerHandler built for that step and is replaced
	 * whenever the step runs again; free() just clears the references.
	 */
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
	/** スキル発動中タイマー用 */
	TimerHandler handlerSkill1;
	TimerHandler handlerSkill2;
	TimerHandler handlerSkill3;
	TimerHandler handlerSkill4;
	TimerHandler handlerWaveAdvance1;
	TimerHandler handlerWaveAdvance2;

	// メニュー画面用
	//エンドテキスト
	private Text endText;						// 終了時メッセージ
	//ヘッダー画像
	private Sprite topHeaderImg;				// トップヘッダー

	// 戦闘画面用
	//左矢印
	private ButtonSprite buttonArrowL;
	//右矢印
	private ButtonSprite buttonArrowR;

	// 属性
	// 属性アイコン配列
	private ArrayList<Sprite> attrIconList;

	// バトルテキスト
	//戦闘テキスト
	private Text battleText;
	// 暗幕
	//カーテン
	private Rectangle cartain;
	//下部カーテン
	private Rectangle cartainBottom;					// 暗幕
	//暗転カーテン
	private Rectangle darkCartain;

	// 敵HPゲージ
	/** エネミーHP */
	private Rectangle[] enemyHpVar;
	// 敵TPゲージ
	/** エネミーTP */
	private Rectangle[] enemyTpVar;
	/** エネミーCT */
	private Rectangle[] enemyCtVar;

	// ユニット状態表示
	//状態画像
	/** ユニット状態アイコン */
	private ArrayList<AnimatedSprite> unitStateImg;
	// 敵状態表示
	//状態画像
	/** エネミー状態アイコン */
	private ArrayList<AnimatedSprite> enemyStateImg;

	// ユニット関連
	// ユニットバーパネル
	//パラメータ背景
	private ArrayList<Sprite> unitVarBg;
	// ゲージ
	/** ユニットHP */
	private Rectangle[] unitHpVar;
	// ユニットSP
	/** ユニットSP */
	private Rectangle[] unitSpVar;
	//行動ゲージ
	// ユニットCTバー
	/** ユニットCT */
	private Rectangle[] unitCtVar;
	
	// 見出し枠
	// ヘッドライン
	private Sprite headlineBox;
	//メッセージ枠
	/** メッセージボックス */
	private Sprite messageBox;
	//メッセージテキスト
	/** メッセージテキスト */
	/** メッセージ表示用テキスト */
	private Text messageText;
	// インフォボックス
	//ユニットステ
	//インフォメーション枠
	private Sprite informationBox;
	
	//TIME残りゲージ
	private Sprite timerCell;					// タイマーセル
	
	// エンドメッセージ
	//エンド枠
	private Sprite endBox;						// 終了用ボックス
	
	// 敵画像
	//敵画像
	/** エネミー絵 */
	/** 画像格納用ArrayList作成(敵画像) */
	private ArrayList<Sprite> enemyImg;
	// ターゲットポインタ
	private Sprite targetCursor;
	// チェンジポインタ
	// 入れ替え用カーソル
	private Sprite changeCursor;
	// マップ関連
	//背景
	private Sprite bgImg;					// 背景用
	// ユニット画像
	//ユニット画像
	/** ユニット絵 */
	/** 表示用ユニット画像 */
	private ArrayList<AnimatedSprite> unitImg;
	
	//Font
	// フォント、黒
	//黒色書体
	/** フォント黒 */
	/** フォント1(黒) */
	private Font fontBlack;
	// フォント、白
	//白色書体
	private Font fontWhite;
	// フォント、黄色
	//黄色書体
	private Font fontYellow;
	//黄色書体(中)
	private Font fontYellowM;					// フォント、黄色
	
	// 戦闘画面
	// Text
	//ステータス表示
	private Text[] statusText;
	// 敵番号
	//敵数表示
	private Text enemyNumText;
	// インフォテキスト
	//ユニットステのテキスト
	//インフォメーションテキスト
	private Text infoText;
	// ステータス画面用1
	//ステータステキスト1
	private Text unitStatusText1;
	//	画面変数
	// ステータス画面用2
	//ステータステキスト2
	private Text unitStatusText2;
	// ステータス画面用3
	//ステータステキスト3
	private Text unitStatusText3;
	// ステータス画面用4
	//ステータステキスト4
	private Text unitStatusText4;
	// ヘッドラインボックス用
	private Text headlineBoxText;

	//下段ボタン 戻る 戦闘 出撃
	//ボタン
	private ButtonSprite buttonNg;

	// リタイアボタン
	private ButtonSprite retireButton;
	// ボタン
	//強化ボタン
	private ButtonSprite reinforceButton;

	// 属性アイコン配列用
	private ArrayList<Sprite> attrList;
	// お気に入り表示
	private ArrayList<Sprite> favoriteList;
	// 影表示用
	private ArrayList<Sprite> shadowList;

	// ステータス画面アイコンリスト
	// アイコン
	private ArrayList<Sprite> iconList;
	
	// 汎用ボタン
	//ボタン格納リスト
	private ArrayList<ButtonSprite> buttonList;
	//ダイアログ
	//ボトムボタン
	private ArrayList<ButtonSprite> menuBottomButton;

	// 退避用画像
	private ArrayList <Sprite> enemyTmpImg;					// テンプレート画像
	// アクションボタン(戦闘)
	//アクションボタン
	private ArrayList<ButtonSprite> actionButton;
	// エフェクト用などのオブジェクト用
	private Sprite etcImg;

	// スキルエフェクト管理用のリスト
	// スキルエフェクト
	/** スキルエフェクト */
	private ArrayList<AnimatedSprite> skillEffect;
	// ユニット属性画像
	//属性画像
	/** ユニット属性 */
	private ArrayList<Sprite> unitAttrImg;
	// 敵属性画像
	//属性画像
	/** エネミー属性 */
	private ArrayList<Sprite> enemyAttrImg;
	// ユニットイラスト
	//ユニットイラスト
	private Sprite unitIllust;
	//バトル画面
	// ユニットステータス表示用背景
	//ユニットステータス表示枠
	/** ステータス(ユニット) */
	private Sprite unitStatusBg;

	//ボタン
	private ButtonSprite buttonOk;

	// ボタン
	private ButtonSprite endOk;
	// ボタン
	private ButtonSprite endNg;

	//演出
	//object
	// 最初の画面用
	//初期背景
	private Sprite bgInitial;
	// バトルテキスト枠
	//戦闘テキスト背景
	private Sprite bgBattleText;

	//[下部ボタン処理]
	private final int BUTTON_LEFT  = 91;	//左ボタン
	private final int BUTTON_RIGHT = 92;	//右ボタン

	//[画面設定]
	private final int HEADLINE_Y	= 20;	//ヘッドラインの上辺のY位置

	// bitmap
	private BitmapFont bitmapFontS;
	//戦闘用
	private BitmapFont bitmapFontG;

	// クエストデータ
	//フラグ
	//////////////////////////////////////////////////////////////////
	//	宣言
	//////////////////////////////////////////////////////////////////
	// 状態 2:行動選択順待ち 3:行動選択中
	/** 戦闘モード */
	private int battleMode=BATTLE_MODE_INITIAL;
	//[下部モード]
	// 画面下部の表示状態
	private int bottomMode=BOTTOM_MODE_WAIT; //下部の状態
	// 詳細ステータスの表示ページ（1〜4）
	private int bottomTextPage=1; //下部テキスト
	// ボタン押下制御
	private boolean alertFlg;
	/**
	 * Screen flags: onClick tests retire, target select, skill list, unit change, ally list,
	 * reinforce select, reinforce confirm, enemy status and log in that order, so only the first
	 * one set decides how a tag is read; each open method sets its flag and the matching close
	 * method clears it.
	 */
	private boolean unitStatusListOpenFlg;
	private boolean enemyStatusOpenFlg;
	private boolean targetSelectFlg;
	private boolean logOpenFlg;
	private boolean unitChangeOpenFlg;
	private boolean skillListOpenFlg;
	/**
	 * Set by the first tap on a result OK button, so a second tap cannot start the fade and
	 * teardown a second time.
	 */
	private boolean endStartFlg;
	/**
	 * Set when a size-3-or-larger enemy has to wait because slots 0 and 2 are both taken; while
	 * set, the refill in updateHandler skips queue rows whenever both of those slots are occupied,
	 * and skillAttack clears it whenever an enemy falls.
	 */
	private boolean bigBossWaitFlg;
	//リーダー選択画面
	private boolean reinforceSelectOpenFlg;
	//強化確認画面
	private boolean reinforceConfirmFlg;
	/** スキル発動音設定したかどうかのフラグ */
	/** 効果判断用変数 */
	private boolean skillSoundYetFlg=true;

	//ヘッドラインの下側フラグ
	private boolean headlineBoxFlg;

	//[マップ]
	private int mapImg;
	/**
	 * Background file number; battleCleate lowers it by one for the listed dark maps so they reuse
	 * the neighbouring image.
	 */
	private int mapImgFile;
	/**
	 * Set by battleCleate for those maps; darkCartain is then drawn at 40 % black over the
	 * background.
	 */
	private boolean mapDarkFlg;
	/**
	 * Set by actionOpen; quickResourceReset and destroy dispose the portrait only while it is set.
	 */
	private boolean unitIllustFlg;

	// システム変数
	//下部のボタンが表示されているかどうかのフラグ
	private boolean bottomButtonFlg;

	//ユニットや敵を選択するための変数
	//自分側(0:味方,1:敵)
	//unit status array calc, us1:0,unit side, us1:1,enemy side
	/** 行動ユニット判別１ */
	/** 使用者の陣営 */
	private int us1;
	//自ユニットID(0～7)
	/** 行動ユニット判別２ */
	/** 使用者のユニット番号 */
	private int us2;
	//相手側(0:味方,1:敵)
	//0:ch / 1:en
	/** 対象の陣営 */
	private int use;
	//相手ユニットID(0～7)
	/** ダメージ対象の陣営 */
	private int dae;
	//データ配列
	//ユニット名
	private String[] unitName = new String[UNIT_NUM];
	//敵名
	private String[] enemyName = new String[ENEMY_NUM];
	//ユニットのステータス
	//	0:ユニットID
	//	1:レベル
	//	3:HP
	//	5:SP
	//	6:ATK
	//	7:DEF
	//	8:SPD
	//	10:属性
	//	11:武器ID
	//	12:防具ID
	//	13:装飾ID
	//	15:ユーザーユニットID
	//	19:画像
	// ユニットステータス
	//---------- memberVariable ----------
	// ユニットのステータス配列
	// 通常ステータス [0:味方/1:敵][枠][項目]
	//unit status, order:1st-us1,2nd-us2,3rd-st status
	//ユニットのパラメータ
	/** バトルステータス */
	/** ユニットステータス */
	/** 各キャラの状態保存用データ(values) */
	private int[][][] unitSt = new int[2][UNIT_NUM][80];
	//変化させないステータス 0:HP 1:SP 2:ATK 3:DEF 4:SPD
	// ユニットのステータス配列
	// 初期ステータス
	//original status, order:1st-us1,2nd-us2,3rd-st status
	//通常時のパラメータ
	/** オリジナルバトルステータス */
	/** 元のユニットステータス */
	private int[][][] orgSt = new int[2][UNIT_NUM][5];
	//enemy list, 0:enemy id, 1:wave, 3:size
	//クエストの敵
	private int[][]   questEnemy=new int[ENEMY_LIMIT][4]; //クエストの敵(0=敵ID、1=登場WAVE)
	/**
	 * Enemies still to defeat: living enemy slots plus filled questEnemy rows. It is recounted
	 * after kills and on resume, raised by summons and lowered by code 910001; unitActionAfter
	 * starts the clear when it reaches 0 or less.
	 */
	private int enemyNum;
	//スキル情報
	/** スキルデータ格納用配列 */
	/** スキル参照テーブル */
	private int[] skd = new int[10];
	/** ダメージ記録 */
	/** ダメージ格納用 */
	private int[] damage1 = new int[4];
	/**
	 * damage1 to damage3 hold up to three numbers per target slot for damageDisplay; a hit writes
	 * damage1, while buffs and debuffs with dfl set fill the first entry still at zero.
	 */
	private int[] damage2 = new int[4];
	private int[] damage3 = new int[4];
	/**
	 * Set by skillAttack when a hit resolves and cleared by skillUse; skillExe runs its
	 * once-per-action extras only when set, and unitActionAfter clears the actor's charge field 60
	 * when it is set.
	 */
	private boolean damageFlg;
	/** 敵を殲滅させたフラグ */
	/** 味方・敵がやられたか判断（味方が全滅したかとか、雑魚Mobが全滅したかとか） */
	private boolean crushEnemyFlg;
	/** 味方を殲滅させたフラグ */
	private boolean crushUnitFlg;
	/**
	 * unit_id values already placed in the party, filled at init and by reinforceExe;
	 * reinforceSelectOpen excludes them from the list and condSave stores them for resume.
	 */
	private int[] settledUnit = new int[SETTLED_UNIT_LIMIT];
	/**
	 * Becomes true after the first unit has been written to dataStr, so every later unit entry is
	 * prefixed with ':'.
	 */
	private boolean unitDataSaveStartFlg;
	
	/**
	 * Set once unitStatusListOpen has built the eight bar backgrounds; destroy disposes them only
	 * when set.
	 */
	private boolean unitVarBgFlg;		// ユニットバーパネル
	
	//敵の表示画像切替用
	private int enemyTmpImgNo;

	//その他用
	// タイマーカウント
	//タイマーカウント
	private int timerCount;
	// 最大タイマーカウント
	//タイマーカウントの最大値
	private int timerCountMax;
	//タイマーの合計値
	private int timerCountTotal;	// タイマーカウント総数

	/**
	 * Set once reinforceButton holds a created button; destroy disposes it only then.
	 */
	private boolean reinforceButtonFlg;

	/** メッセージ消去フラグ */
	private boolean messageDisposeFlg;
	//ログ
	/** メッセージ用可変長文字列 */
	/** メッセージ用ストリング */
	private StringBuilder messageStr  = new StringBuilder();;
	/** 文字列ビルダ */
	private StringBuilder tmpStr      = new StringBuilder();;
	//メッセージバッファ
	/** バフ用可変長文字列 */
	private StringBuilder buffStr     = new StringBuilder();;
	// セーブデータ文字列
	private StringBuilder dataStr     = new StringBuilder();;
	/**
	 * Buffer condSave fills with the whole battle state before writing it to user_battle_t row 1.
	 */
	private StringBuilder logStr      = new StringBuilder();;
	
	//メッセージのログ
	private String[] messageLog       =new String[LOG_LIMIT];        //ログを溜める変数
	//ログ位置確認用変数
	private int targetLog;
	//ボタン処理のためのID用変数
	//そのときの表示ボタン数
	private int buttonNum;
	//ボタン最大数変数
	private int buttonNumMax;
	/**
	 * shadowMax, favoriteMax, attrMax and attrIconMax record the most entries ever added to each
	 * list, so destroy can dispose every index that was ever filled, not just the last screen's.
	 */
	private int shadowMax;
	private int favoriteMax;
	private int attrMax;
	private boolean attrListFlg;
	private boolean attrIconListFlg;
	private int attrIconMax;
	/**
	 * Set by unitStatusListOpen; destroy then disposes the first three iconList entries.
	 */
	private boolean iconDisposeFlg;
	//敵の点滅
	private boolean enemyBlinkFlg;
	/**
	 * Ticks of the current enemy blink, counted in updateHandler and reset when the blink ends.
	 */
	private int enemyBlinkCount;
	/** ダメージ表示効果を行う必要があればtrue */
	private boolean damageDisplayFlg;
	//スキル演出
	/** 通常攻撃音再生フラグ */
	private boolean[] attackFlg = new boolean[4];
	/** 攻撃target選択フラグ */
	private boolean[] targetFlg = new boolean[4]; //攻撃対象
	/** 戦闘不能フラグ */
	/** 戦闘不能になった対象のフラグ */
	private boolean[] faintFlg  = new boolean[4]; //戦闘不能判定
	
	/** スキルエフェクト最大数保持用 */
	private int skillEffectMaxNum;
	/** スキルエフェクト再生用 */
	private int seNum;
	/** 自分に対する効果 */
	private int selfEffect;
	
	// ダメージ文字列用
	// ダメージ表示
	private Text[] damageText = new Text[4];

	// ユーザーデータ関連
	//ユーザーデータ
	private int userAp;
	// 名前
	private String userName       = "null";
	// マニー
	private long userMoney;
	// 難易度選択
	private int    userDifficult  = 2;
	/**
	 * 3 marks a quest in progress: it is stored in user_t when the opening ends, read by init to
	 * resume through condLoad, and set back to 1 on clear, defeat or retire.
	 */
	private int    userQuestStatus= 1;
	/**
	 * Tutorial step from user_t. onClick runs its tutorial branch below 9 and at 21, updateHandler
	 * opens the action menu itself only from 10 on, and 99 is stored when the last step ends.
	 */
	private int userDemoNo;
	/**
	 * Value of user_etc_3; clearResult sets it to 1 after the first clear of quest 10091416, and
	 * only when it is 1 are unlocked area ids of 10 or more announced.
	 */
	private int userEtc3;
	/**
	 * Field id from user_etc_5; clearing a type 5 or 7 quest deletes the records of type 4 and 6
	 * quests in that field and resets this column to 0.
	 */
	private int userEtc5;
	/**
	 * Only written into the start record that init stores in user_battle_t.
	 */
	private int userLoginNum;
	
	private int areaId;
	// クエストID
	private int questId;
	// クエストID記録用
	private int questIdLog;
	// クエストWAVE
	private int questWave;
	/**
	 * Enemy cost budget per wave, summed from enemy ids when a wave is built at random; together
	 * with questWave it also sets the length of the clock.
	 */
	private int waveCost;		// コスト
	private int fieldId;			// フィールドID
	// クエストタイプ
	private int questType;
	private String questName;			// クエスト名
	/**
	 * Enemy level used by the stat formulas and the enemy skill level; type 8 quests raise it with
	 * every enemy that appears, and condSave stores it for those quests.
	 */
	private int mapLv;
	private int bgmNo;
	/**
	 * Experience earned: enemyEncount adds to it for queued enemies whose column 2 is 1, and
	 * clearResult scales it by training and equipment rules before sharing it out.
	 */
	private int getExp;			// 経験値
	private int needAp;			// 必要AP
	/**
	 * needAp before trainingRate multiplies it; clearResult compares this copy when choosing the
	 * prize table, and init uses it to decide resultSaveFlg.
	 */
	private int orgNeedAp;		// 必要AP

	// 結果保存フラグ
	private boolean resultSaveFlg;

	/**
	 * Current wave, counted from 1; only questEnemy rows whose column 1 equals it can appear.
	 */
	private int battleWave;
	/**
	 * Queue rows handled by enemyEncountCheck in this wave; once four have been handled, each
	 * later row gets a size check before it spawns. Reset when the wave advances.
	 */
	private int enemySizeCheckCount;
	// 攻撃回数
	/** 攻撃の回数 */
	/** 攻撃回数カウント、0になったらunitActionAfter() */
	private int attackNum;
	
	// 使用スキル
	/** 使用スキルID */
	private int useSkill;
	// 対象ユニット
	//メンバー編成・戦闘画面とユニットステ画面とで選択済みキャラ共通
	private int targetUnit;
	// 対象敵
	private int targetEnemy;
	/** スキルの対象番号 */
	private int targetSkill;
	
	/**
	 * True when init built a new quest; the opening then calls enemyEncountCheck, while a resumed
	 * battle goes straight to charging.
	 */
	private boolean newQuestFlg;
	
	// bgmのオンオフフラグ
	private int bgmFlg;
	// soundのオンオフフラグ
	private int soundFlg;
	/** エフェクト決定フラグ */
	private int effectFlg;
	/**
	 * 1 shows the actor's portrait in the action menu; any other value shows the blank portrait.
	 */
	private int battleIllustFlg;
	private int partyNo;
	/**
	 * Training multiple, 0 meaning off; otherwise it multiplies the AP cost and the experience and
	 * repeats the rare-drop roll that many times.
	 */
	private int trainingRate;
	// スキル並び順
	private int skillSortType;
	/**
	 * 0 shows a plain plate under each sprite; 1 shows the full state icon; other values choose
	 * the sheet by speed but stay on tile 0.
	 */
	private int stateIconDisplay;
	/**
	 * Status panel layout 0-3: 0 and 1 show full names with HP:/SP: labels, 2 and 3 cut names to
	 * three characters and add a ratio column; 0 and 2 page allies then enemies, 1 and 3 page
	 * front allies with enemies, then reserves.
	 */
	private int stateTextDisplay;
	
	/**
	 * 1 makes mainUnitCheck (after an ally action) and reinforceExe call condSave.
	 */
	private int autoSaveFlg;
	
	// 画像消去フラグ
	private boolean cartainBottomDisposeFlg;
	/**
	 * These flags mark sprites that may never have been created in this battle; destroy disposes
	 * each one only when its flag is set.
	 */
	private boolean etcImgDisposeFlg;
	private boolean targetCursorDisposeFlg;
	private boolean changeCursorDisposeFlg;
	
	
	// 座標移動系
	private boolean targetCursorRotaFlg;
	/**
	 * While set, updateHandler spins the matching cursor 3 degrees per tick.
	 */
	private boolean changeCursorRotaFlg;
	private int targetCursorRotation;
	/**
	 * Set once arrowOpen has built both arrow buttons; destroy disposes them only then.
	 */
	private boolean arrowFlg;
	
	// データベースのオブジェクト
	private Database dbh;
	//	SQL文章周り
	/** データベース */
	private SQLiteDatabase db;

	// 終了確認用フラグ
	private boolean endConfirmFlg;
	/**
	 * Set when the end dialog is first built, so destroy disposes endBox and endText only if they
	 * exist.
	 */
	private boolean endDisplayFlg;
	/**
	 * While set, onClick reads RETIRE_OK and RETIRE_NG before any other battle tag.
	 */
	private boolean retireConfirmFlg;

	/**
	 * Page shown by the current list screen; the ally list uses 1-2, while skillListOpen and
	 * reinforceSelectOpen compute their own listPageMax.
	 */
	private int listPage;
	private int listPageMax;
	/**
	 * Sort order 1-8 for the reinforce list; see sortGetString.
	 */
	private int sortUnitList;
	/**
	 * 1 lists all owned units for reinforcement, 2 only those whose etc_1 is not 0.
	 */
	private int unitRefineList;

	// ランダム系
	/** 乱数 */
	/** 乱数準備 */
	private Random rnd;

	// 属性
	private String[] attrs;

	/**
	 * Per-tick battle driver; built in the constructor but registered only when the opening ends,
	 * and reset and unregistered in free().
	 */
	private TimerHandler updateHandler;

	//■■■■■■■■■■■■■■■■■■■■■■■■■
	
	public MainScene(MultiSceneActivity baseActivity) {
		// The base constructor runs first; this body then sets defaults, opens the database,
		// builds updateHandler and finally calls init, which needs all of these.
		super(baseActivity);
		
		//クエストデータ
		questWave      = 1;
		waveCost       = 1;
		fieldId        = 1;
		questType      = 1;
		questName      = "";
		mapLv          = 1;
		bgmNo          = 1;
		
		getExp         = 0;
		needAp         = 0;
		orgNeedAp      = 0;
		resultSaveFlg  = false;
		
		//戦闘
		battleWave     = 1;
		enemySizeCheckCount = 0;
		attackNum      = 0;
		useSkill       = 0;
		targetUnit     = -1; //何も選択されていない時の初期値はマイナス
		targetEnemy    = 0;
		targetSkill    = 0;
		newQuestFlg    = false;
		
		//設定オプション
		bgmFlg         = 1;
		soundFlg       = 1;
		effectFlg      = 1;
		battleIllustFlg= 1;
		partyNo        = 1;
		trainingRate   = 0;
		skillSortType  = 1;
		stateIconDisplay = 0;
		stateTextDisplay = 0;
		autoSaveFlg    = 1;
		cartainBottomDisposeFlg=false;
		etcImgDisposeFlg=false;
		targetCursorDisposeFlg=false;
		changeCursorDisposeFlg=false;
		targetCursorRotaFlg=false;
		changeCursorRotaFlg=false;
		targetCursorRotation=0;
		arrowFlg=false;
		
		// The helper and the writable connection stay open for the scene's whole life; free()
		// closes both.
		dbh = new Database(getBaseActivity());
		db = dbh.getWritableDatabase();
		
		endConfirmFlg=false;
		endDisplayFlg=false;
		retireConfirmFlg=false;
		
		//一覧ページ
		listPage       = 0;
		listPageMax    = 0;
		sortUnitList   = 1;
		unitRefineList = 1;
		
		//乱数
		rnd=new Random();
		
		//属性表記用
		attrs = new String[]{"―","火","水","地","然","光","闇","理","―"};
		
		// Repeats about 60 times a second. Each tick does, in order: cursor spin, enemy blink,
		// refilling an empty enemy slot, picking the next actor, then either advancing the clock
		// and gauges or starting the turn that was just picked.
		updateHandler = new TimerHandler(1/60f, true, new ITimerCallback(){
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// Forcing BATTLE_MODE_MAIN every tick keeps all gauges still while alertFlg is
				// set, and onClick rejects every button at the same time.
				if (alertFlg) {
					//アラート表示中
					battleMode=BATTLE_MODE_MAIN;
				} else {
					if (targetCursorRotaFlg) {
						// 3 degrees per tick gives one full turn every 120 ticks, about two
						// seconds.
						targetCursorRotation+=3;
						if (360<=targetCursorRotation) {
							targetCursorRotation=0;
						}
						targetCursor.setRotation(targetCursorRotation);
						if (changeCursorRotaFlg) {changeCursor.setRotation(targetCursorRotation);}
					}
					
					if (enemyBlinkFlg) {
						// Alpha flips every six ticks: counts 1-5 hide the enemy, 6-11 show it,
						// 12-17 hide it, and so on; on count 31 it is shown again and enemyCpu
						// chooses the move.
						enemyBlinkCount=enemyBlinkCount+1;
						if (30<enemyBlinkCount) {
							enemyImg.get(us2).setAlpha(1f);
							enemyBlinkFlg=false;
							enemyBlinkCount=0;
							enemyCpu();
						} else {
							if ((int) Math.floor(enemyBlinkCount/6)%2==0) {
								enemyImg.get(us2).setAlpha(0f);
							} else {
								enemyImg.get(us2).setAlpha(1f);
							}
						}
					}

					if (battleMode==BATTLE_MODE_CHARGE_COUNT) {
						//敵の前衛に空きがあれば、現在のWAVEの残りの敵を出現させる
						for (int i = 0; i < ENEMY_NUM; i++) {
							// Only the first front enemy slot without HP is looked at: if some
							// queue row belongs to this wave the encounter starts, and either way
							// the outer loop stops after that slot.
							if (unitSt[1][i][2]<=0) {
								for (int s = 0; s < ENEMY_LIMIT; s++) {
									if (questEnemy[s][1]==battleWave && questEnemy[s][0]>0) {
										//ボス待機中は0番と2番の枠が両方埋まっていれば出現させない
										if (bigBossWaitFlg) {
											logD("MainScene_updateHandler：bigBossWaitFlg");
											// A skip moves on to the next row rather than ending
											// the search, so a later row may still start the
											// encounter.
											if (unitSt[1][0][0]!=0 && unitSt[1][2][0]!=0) {
												continue;
											}
										}
										battleMode=BATTLE_MODE_ENEMY_ENCOUNT;//敵出現処理へ
										enemyEncountCheck();
										break;
									}
								}
								break;
							}
						}
					}
					
					if (battleMode==BATTLE_MODE_CHARGE_COUNT) {
						int maxCt=0;
						// Allies are scanned before enemies and the comparison is strict, so on
						// equal gauges the first unit found acts and an ally beats an enemy.
						for (int i = 0; i < 2; i++) {
							for (int s = 0; s < UNIT_NUM; s++) {
								if( unitSt[i][s][2] >0 && CT_MAX <= unitSt[i][s][9] ){
									// A full reserve cannot act: its gauge resets, it gains SP
									// through spCharge and its timed fields 20-29 tick down.
									if ( BATTLE_NUM <= s) {
										//後衛はゲージを戻してSPチャージとステータスの経過のみ
										unitSt[i][s][9]=0;
										spCharge(i,s);
										for (int o = 20; o <= 29; o++) {
											unitSt[i][s][o]--;
											if (unitSt[i][s][o]<0) {
												unitSt[i][s][o]=0;
											}
										}
									} else {//前衛のみ
										if (maxCt<unitSt[i][s][9]) {
											maxCt=unitSt[i][s][9];//一番ゲージが溜まっているものだけセット
											us1=i;
											us2=s;
										}
									}
								}
							}
						}
						// maxCt is only set above when some front unit reached CT_MAX, so a
						// non-zero value means us1 and us2 now name the actor; actionPreProc
						// refreshes its bars first.
						if (maxCt!=0) {//一人でもゲージが溜まっていれば次の行動に行く
							actionPreProc();
							if (us1==0) {//味方の場合
								// use is the side the actor will target: enemies for an ally,
								// allies for an enemy.
								use=1;
								battleMode=BATTLE_MODE_MAIN;
								// Tutorial step 3 waits for the first ally turn; the menu itself
								// is opened later by onClick at step 5.
								if (userDemoNo==3) {
									userDemoNo=4;
									tutorialOpen("味方ユニットの行動順が来ました！\n\n「攻撃」ボタンを押した後、\n攻撃する対象を選択して\n敵にダメージを与えましょう。");
								}
							} else {//敵の場合
								use=0;
								battleMode=BATTLE_MODE_ENEMY_ACTION;
							}
						}
						if (battleMode==BATTLE_MODE_CHARGE_COUNT) {//誰も行動しない時はゲージを進める
							// The clock runs only while charging and never goes below 0; timerCell
							// moves every tenth tick. Example: timerCountMax 360 and timerCount
							// 180 give 225 - floor(180*225/360) + 145 = 258, halfway along its
							// 145-370 track.
							timerCount--;
							timerCountTotal++;
							if (timerCount<0) {
								timerCount=0;
							} else if (timerCount%10==0) {
								if (timerCountMax!=0) {
									timerCell.setPosition(225-(int) Math.floor(timerCount*225/timerCountMax)+145,19);
								}
							}
							//計算用(ゲージ量の計算)
							for (int i = 0; i < 2; i++) {
								for (int s = 0; s < UNIT_NUM; s++) {
									if( unitSt[i][s][2] >0 ){
										// Every living unit, reserves included, gains twice its
										// SPD per tick; SPD 50 fills 0 to CT_MAX in 100 ticks.
										// Only front slots redraw a bar, width round(80 * min(ct,
										// CT_MAX) / CT_MAX).
										unitSt[i][s][9]=unitSt[i][s][9]+Math.round(unitSt[i][s][8])*2;
										if (s<BATTLE_NUM) {
											float tmpP   = unitSt[i][s][9];
											float tmpMax = CT_MAX;
											if (tmpMax<tmpP) { tmpP=tmpMax; } //最大値を上回っていたら最大値とする
											float varWidth;
											if (tmpMax==0) {
												varWidth=0;
											} else {
												varWidth=tmpP/tmpMax;
											}
											if (i==0) {//味方側
												unitCtVar[s].setWidth(Math.round(US*varWidth));
											} else {
												enemyCtVar[s].setWidth(Math.round(US*varWidth));
											}
										}
									}
								}
							}
						} else if (battleMode==BATTLE_MODE_MAIN) {//味方の行動
							// Reached in the same tick that chose an ally, so the menu opens
							// without waiting a tick; during the tutorial (below step 10) onClick
							// opens it instead.
							pressSound.play();
							if (10<=userDemoNo) {
								//行動選択を開く
								bottomMode=BOTTOM_MODE_ACTION;
								unitStatusTextClose(true);
								actionOpen(true, true);
							}
						} else if (battleMode==BATTLE_MODE_ENEMY_ACTION){//敵の行動
							// The blink above starts on the next tick and ends in enemyCpu.
							enemyBlinkFlg=true;
						}
					}
				}
			}
		});
		
		init();
	}

	//////////////////////////////////////////////////////////////////
//	ライフサイクル
	//////////////////////////////////////////////////////////////////
	//初期化
	@Override
	public void init() {
		// Runs once from the constructor. It reads settings, loads fonts, prepares lists, loads
		// user and quest rows, then either restores a saved battle or builds the party and the
		// enemy queue, lays out the field and starts the three-second opening.
		logD("MainScene_init:nativeHeap_"+Debug.getNativeHeapAllocatedSize() / 1024L+"KB");
		
		Cursor cursor = null;
		int enemyGroupId = 0;
		int enemyGroupSubId = 0;
		
		// Settings come from SharedPreferences opened with mode 0 (private). These defaults
		// replace the constructor's, for example stateIconDisplay 1 and stateTextDisplay 3.
		pre = getBaseActivity().getSharedPreferences("PrefrencesFile", 0);
		bgmFlg = pre.getInt("bgmFlg",1);
		soundFlg = pre.getInt("soundFlg",1);
		effectFlg = pre.getInt("effectFlg",1);
		battleIllustFlg = pre.getInt("battleIllustFlg",1);
		partyNo = pre.getInt("partyNo",1);
		trainingRate = pre.getInt("trainingRate",0);
		skillSortType = pre.getInt("skillSortType",1);
		stateIconDisplay = pre.getInt("stateIconDisplay",1);
		stateTextDisplay = pre.getInt("stateTextDisplay",3);
		autoSaveFlg = pre.getInt("autoSaveFlg",1);
		
		// Bitmap digit fonts: numG draws damage numbers, numS the enemy counter and the values in
		// the reinforce list.
		bitmapFontG = new BitmapFont(getBaseActivity().getTextureManager(), getBaseActivity().getAssets(), "font/numG.fnt");
		bitmapFontG.load();
		bitmapFontS = new BitmapFont(getBaseActivity().getTextureManager(), getBaseActivity().getAssets(), "font/numS.fnt");
		bitmapFontS.load();
		
		//フォント
		droidFontTexture1 = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		// Each TTF font gets its own 1024x1024 bilinear atlas; destroy unloads the atlases and the
		// fonts.
		fontYellow = FontFactory.create(getBaseActivity().getFontManager(), droidFontTexture1, getBaseActivity().getResourceUtil().getTypeface(), LARGE_FONT_SIZE, true, Color.rgb(244, 216, 119));
		fontYellow.load();
		droidFontTexture2 = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		fontWhite = FontFactory.create(getBaseActivity().getFontManager(), droidFontTexture2, getBaseActivity().getResourceUtil().getTypeface(), FONT_SIZE, true, Color.rgb(255, 255, 255));
		fontWhite.load();
		droidFontTexture3 = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		fontBlack = FontFactory.create(getBaseActivity().getFontManager(), droidFontTexture3, getBaseActivity().getResourceUtil().getTypeface(), FONT_SIZE, true, Color.rgb(0, 0, 0));
		fontBlack.load();
		droidFontTexture4 = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		fontYellowM = FontFactory.create(getBaseActivity().getFontManager(), droidFontTexture4, getBaseActivity().getResourceUtil().getTypeface(), MIDDLE_FONT_SIZE, true, Color.rgb(244, 216, 119));
		fontYellowM.load();
		
		//アクション時のボタン
		menuBottomButton = new ArrayList<ButtonSprite>();
		// Sprites are put into these lists with add(index, …), which pushes older entries back, so
		// after each open the lowest indices hold the newest set; the close methods and destroy
		// walk those indices.
		actionButton = new ArrayList<ButtonSprite>();
		buttonList = new ArrayList<ButtonSprite>();
		shadowList = new ArrayList<Sprite>();
		favoriteList = new ArrayList<Sprite>();
		
		////////	枠属性区別用
		attrList = new ArrayList<Sprite>();
		attrIconList = new ArrayList<Sprite>();

		////////	ステータスアイコン
		iconList = new ArrayList<Sprite>();
		
		// 60 entries, matching the 60 units reinforceSelectOpen shows per page.
		statusText = new Text[5*12];
		skillEffect = new ArrayList<AnimatedSprite>();
		
		unitImg = new ArrayList<AnimatedSprite>();
		unitVarBg = new ArrayList<Sprite>();
		unitStateImg = new ArrayList<AnimatedSprite>();
		unitAttrImg = new ArrayList<Sprite>();
		////////数値・ゲージ
		unitHpVar = new Rectangle[UNIT_NUM];
		unitSpVar = new Rectangle[UNIT_NUM];
		unitCtVar = new Rectangle[UNIT_NUM];
		
		enemyImg = new ArrayList<Sprite>();
		enemyStateImg = new ArrayList<AnimatedSprite>();
		enemyAttrImg = new ArrayList<Sprite>();
		enemyTmpImg = new ArrayList<Sprite>();
		
		enemyHpVar = new Rectangle[ENEMY_NUM];
		enemyTpVar = new Rectangle[ENEMY_NUM];
		enemyCtVar = new Rectangle[ENEMY_NUM];
		
		//ダメージ表示
		for(int i = 0; i < 4; i++){
			// Four empty number texts exist from the start so damageDisplay can detach the old
			// text of any target slot before replacing it.
			damageText[i] = new Text(0, 0, bitmapFontG, "", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			attachChild(damageText[i]);
		}
		
		// Empty strings let logOpen show any of the 30 pages before that many actions have
		// happened.
		for(int i = 0; i < LOG_LIMIT; i++){
			messageLog[i] = "";
		}
		
		// Base layer that stays until teardown; retireExe fades it out.
		bgInitial = getBaseActivity().getResourceUtil().getSprite("bg/initial.png");
		bgInitial.setPosition(0, 0);
		attachChild(bgInitial);
		
		//終了確認・しない
		endNg = getBaseActivity().getResourceUtil().getButtonSprite("button/informationNg.png", "button/informationNgP.png");
		// The end dialog buttons are created now and parked at y 960, just below the 540x960
		// layout; endConfirmOpen moves them up and endConfirmClose moves them back down.
		placeToCenterX(endNg, 960);
		endNg.setTag(GAME_END_NG);
		endNg.setOnClickListener(this);
		attachChild(endNg);
		// They stay touchable, but their tags only act inside onClick's end-dialog branch, which
		// needs endConfirmFlg.
		registerTouchArea(endNg);
		
		//終了確認・する
		endOk = getBaseActivity().getResourceUtil().getButtonSprite("button/informationYes.png", "button/informationYesP.png");
		placeToCenterX(endOk, 960);
		endOk.setTag(GAME_END_OK);
		endOk.setOnClickListener(this);
		attachChild(endOk);
		registerTouchArea(endOk);
		
		// Zeroes every field of both sides so a fresh quest starts from empty slots; on the resume
		// path condLoad overwrites them again.
		for(int i = 0; i < 2; i++){
			for(int s = 0; s < UNIT_NUM; s++){
				unitName[s] = "";
				for(int n = 0; n < 80; n++){
					unitSt[i][s][n] = 0;
				}
				for(int n = 0; n < 5; n++){
					orgSt[i][s][n] = 0;
				}
			}
		}
		
		//DB情報
		String sql = "SELECT u.user_name, u.user_money, u.user_ap, u.user_difficult, u.user_quest_id, u.user_quest_status, u.user_demo_no, u.user_etc_3, u.user_etc_5, u.user_login_num FROM user_t u";
		
		// Only the first user_t row is read; with no row an alert is shown and the user fields
		// keep their defaults.
		try {
			cursor = db.rawQuery(sql, null);
			logD(sql);
			if (cursor.moveToFirst()) {
				userName = cursor.getString(0);
				userMoney = cursor.getInt(1);
				userAp = cursor.getInt(2);
				userDifficult = cursor.getInt(3);
				questId = cursor.getInt(4);
				// questIdLog keeps the id because clearResult sets questId to 0 before the run
				// record is written, and reinforceExe also needs it.
				questIdLog = questId;
				userQuestStatus = cursor.getInt(5);
				userDemoNo = cursor.getInt(6);
				userEtc3 = cursor.getInt(7);
				userEtc5 = cursor.getInt(8);
				userLoginNum = cursor.getInt(9);
			} else {
				popAlert("データ取得エラー","user_t\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		
		//情報取得
		sql = "SELECT q.quest_type, q.img, q.quest_name, q.need_ap, q.map_lv, q.bgm, q.wave, q.cost, q.enemy_group_id, q.enemy_group_sub_id, f.field_id, f.area_id FROM quest_m q LEFT OUTER JOIN field_m f ON q.field_id=f.field_id WHERE q.quest_id="+questId;
		logD(sql);
		try{
			cursor = db.rawQuery(sql,null);
			if (cursor.moveToFirst()) {
				questType = cursor.getInt(0);
				mapImg = cursor.getInt(1);
				questName = cursor.getString(2);
				needAp = cursor.getInt(3);
				orgNeedAp = needAp;
				mapLv = cursor.getInt(4);
				bgmNo = cursor.getInt(5);
				questWave = cursor.getInt(6);
				waveCost = cursor.getInt(7);
				enemyGroupId = cursor.getInt(8);
				enemyGroupSubId = cursor.getInt(9);
				fieldId = cursor.getInt(10);
				areaId = cursor.getInt(11);
				
				// Clock length in ticks: 3 waves at cost 4 give 3*4*120 = 1440 ticks, about 24
				// seconds of charging time.
				timerCount = questWave*waveCost*TIMER_COST_RATE;
				timerCountMax = timerCount;
				
				logD("MainScene_init_bgmSet:"+bgmNo);
				
				try {
					// If the track fails to load, bgm stays null; every later use in this scene
					// checks for null.
					bgm = MusicFactory.createMusicFromAsset(getBaseActivity().getMusicManager(), getBaseActivity(), "music/battle/"+bgmNo+".mp3");
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				
				logD("MainScene_init_bgmChange");
				
				// Apply the saved on/off settings before playback starts.
				bgmChange(false);
				// soundChange dereferences every Sound field, so prepareSoundAndMusic must already
				// have run before init reaches this point.
				soundChange(false);
				
				logD("MainScene_init_bgmPlay");
				
				if(bgm != null){
					bgm.setLooping(true);
					bgm.play();
				}
				
				// Quests costing 60 AP or more, or in areas above 100, keep a run record in
				// user_battle_t rows 10-19.
				if(60 <= orgNeedAp || 100 < areaId){
					resultSaveFlg = true;
				}
			} else {
				popAlert("データ取得エラー","quest_m\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		}finally{
			if(cursor != null){
				cursor.close();
			}
		}
		
		// Resuming: condLoad restores stats and the queue without column 3, so sizes are zeroed
		// and later looked up again by enemySizeCheck; enemyNum is rebuilt from living enemy slots
		// and filled queue rows.
		if(userQuestStatus == 3){
			condLoad();
			
			for(int i = 0; i < ENEMY_LIMIT; i++){
				questEnemy[i][3] = 0;
			}
			enemyNum = 0;
			for(int i = 0; i < UNIT_NUM; i++){
				if(0 < unitSt[1][i][2]){
					enemyNum++;
				}
			}
			for(int i = 0; i < ENEMY_LIMIT; i++){
				if(0 < questEnemy[i][0]){
					enemyNum++;
				}
			}
		}else{
			newQuestFlg = true;
			for(int i = 0; i < SETTLED_UNIT_LIMIT; i++){
				settledUnit[i] = 0;
			}
			//開始ログ
			if(resultSaveFlg){
				// Run record header: user, area, field, quest, type, name, map level, difficulty
				// and login count joined by '_' and ended by '#'; unitSkillDataGet then appends
				// one entry per party unit.
				dataStr.setLength(0);
				dataStr.append(userName);dataStr.append("_");
				dataStr.append(areaId);dataStr.append("_");
				dataStr.append(fieldId);dataStr.append("_");
				dataStr.append(questId);dataStr.append("_");
				dataStr.append(questType);dataStr.append("_");
				dataStr.append(questName);dataStr.append("_");
				dataStr.append(mapLv);dataStr.append("_");
				dataStr.append(userDifficult);dataStr.append("_");
				dataStr.append(userLoginNum);dataStr.append("#");
			}
			logD("MainScene_init_unit_user_party_t");
			// Party slots come from sort_no, which is 1-based; the column order matters because
			// the loops below read columns 7-9 for ATK/DEF/SPD and 10-12 for equipment.
			sql = "SELECT p.sort_no, u.user_unit_id, u.unit_id, u.name, u.lv, u.hp, u.sp, u.atk, u.def, u.spd, u.equip_1, u.equip_2, u.equip_3, u.img1, um.attr FROM user_party_t p LEFT OUTER JOIN user_unit_t u ON p.user_unit_id=u.user_unit_id LEFT OUTER JOIN unit_m um ON u.unit_id=um.unit_id WHERE p.party_no = "+partyNo+" ORDER BY p.sort_no ASC";
			logD(sql);
			try{
				cursor = db.rawQuery(sql,null);
				int sortNo;
				while (cursor.moveToNext()) {
					sortNo = cursor.getInt(0)-1;
					// A sort_no beyond 8 ends the read; a row whose unit_id is 0 leaves its slot
					// empty.
					if(UNIT_NUM <= sortNo){
						break;
					}
					if(0 != cursor.getInt(2)){
						unitName[sortNo] = cursor.getString(3);
						// Stores the unit_id in the first free settledUnit entry.
						for(int s = 0; s < SETTLED_UNIT_LIMIT; s++){
							if(0 == settledUnit[s]){
								settledUnit[s] = cursor.getInt(2);
								break;
							}
						}
						unitSt[0][sortNo][0] = cursor.getInt(2);//ユニットID
						unitSt[0][sortNo][1] = cursor.getInt(4);//レベル
						unitSt[0][sortNo][15] = cursor.getInt(1);//ユーザーユニットID
						unitSt[0][sortNo][3] = cursor.getInt(5);//HP
						unitSt[0][sortNo][5] =  cursor.getInt(6);//SP
						orgSt[0][sortNo][0] = unitSt[0][sortNo][3];//HP
						orgSt[0][sortNo][1] = unitSt[0][sortNo][5];//SP
						//ATK・DEF・SPD
						for(int v = 6; v <= 8; v++){
							unitSt[0][sortNo][v] = cursor.getInt(v+1);
							// orgSt keeps unmodified HP, SP, ATK, DEF and SPD in entries 0-4;
							// field v maps to v-4, so ATK (field 6) lands in entry 2.
							orgSt[0][sortNo][v-4] = unitSt[0][sortNo][v];
						}
						
						//武器・防具・装飾
						for(int s = 11; s <= 13; s++){
							unitSt[0][sortNo][s] = cursor.getInt(s-1);
						}
						unitSt[0][sortNo][19] = cursor.getInt(13);//img
						// An image number of 0 or below becomes 1, so the portrait path never uses
						// 0 or a negative suffix.
						if(0 >= unitSt[0][sortNo][19]){
							unitSt[0][sortNo][19] = 1;
						}
						
						//属性
						unitSt[0][sortNo][10] = cursor.getInt(14);
						int equipId = unitSt[0][sortNo][11];
						// Field 14 is the default effect id, which battleExe uses when a skill's
						// effect column is 0 (enemies get 39). unitSkillDataGet must come after
						// all the stat reads, since it raises them and then fills HP and SP.
						unitSt[0][sortNo][14] = 18;
						
						//スキル情報取得
						unitSkillDataGet(sortNo);
					}
				}
			}finally{
				if(cursor != null){
					cursor.close();
				}
			}
			
			//開始ログ
			if(resultSaveFlg){
				// Row id is the last digit of the quest id plus 10, so a quest id ending in 3
				// writes row 13; the row is updated if present, else inserted. clearResult and
				// reinforceExe use the same row.
				int battleId = questIdLog%10+10;
				sql = "SELECT u.user_battle_id FROM user_battle_t u WHERE u.user_battle_id="+battleId;
				logD(sql);
				try{
					cursor = db.rawQuery(sql,null);
					if (cursor.moveToFirst()) {
						sql = "UPDATE user_battle_t SET data=? WHERE user_battle_id="+battleId;
						logD(sql);
						db.execSQL(sql, new Object[]{dataStr.toString()});
					} else {
						sql = "INSERT INTO user_battle_t (user_battle_id, data) VALUES ("+battleId+", ?);";
						logD(sql);
						db.execSQL(sql, new Object[]{dataStr.toString()});
					}
				}finally{
					if(cursor != null){
						cursor.close();
					}
				}
			}
			
			//敵設定
			logD("MainScene_init_enemy_set");
			// The queue is cleared before the waves are built into it.
			for(int i = 0; i < ENEMY_LIMIT; i++){
				for(int s = 0; s < 4; s++){
					questEnemy[i][s] = 0;
				}
			}
			
			//ランダム出現用の候補
			int enemyListLimit = 100;
			// Candidate pool for random waves: up to 100 rows from the main and sub enemy groups,
			// each with a draw weight (lot) and size.
			int enemyListNum = 0;
			int cost = 0;
			int maxEnemyCost = 0;
			int[] enemyIds = new int[enemyListLimit];
			int[] enemyLot = new int[enemyListLimit];
			int[] enemySize = new int[enemyListLimit];
			for(int i = 0; i < enemyListLimit; i++){
				enemyIds[i] = 0;
				enemyLot[i] = 0;
				enemySize[i] = 0;
			}
			
			sql = "SELECT g.enemy_id, g.lot, e.size FROM enemy_group_m g LEFT OUTER JOIN enemy_m e ON g.enemy_id=e.enemy_id WHERE g.enemy_group_id="+enemyGroupId+" OR g.enemy_group_id="+enemyGroupSubId;
			logD(sql);
			try{
				cursor = db.rawQuery(sql,null);
				while (cursor.moveToNext()) {
					int enemyId = cursor.getInt(0);
					enemyIds[enemyListNum] = enemyId;
					enemyLot[enemyListNum] = cursor.getInt(1);
					enemySize[enemyListNum] = cursor.getInt(2);

					enemyListNum++;

					//敵IDの上位桁がコスト
					enemyId = (enemyId-enemyId%10000)/10000;
					// Cost is the part of the id above its last four digits: 43004 gives (43004 -
					// 3004) / 10000 = 4; maxEnemyCost tracks the largest in the pool.
					if(maxEnemyCost < enemyId){
						maxEnemyCost = enemyId;
					}
					
					if(enemyListLimit <= enemyListNum){
						break;
					}
				}
			}finally{
				if(cursor != null){
					cursor.close();
				}
			}
			
			// no is the next free queue row, shared by all waves so that they follow one another
			// in questEnemy.
			int no = 0;
			int MAX_ITR = 1000;
			int e;
			enemyNum = 0;
			// Waves are built in order: fixed rows are used when the quest lists enemies for that
			// wave, and only otherwise does the random draw fill it.
			for(int i = 0; i < questWave; i++){
				//敵編成
				int nWave = i+1;
				cost = 0;
				boolean sinceFlg = true;
				
				sql = "SELECT q.enemy_id, q.num, e.size FROM quest_enemy_m q LEFT OUTER JOIN enemy_m e ON q.enemy_id=e.enemy_id WHERE q.quest_id="+questId+" AND q.wave="+nWave+" ORDER BY q.quest_enemy_id ASC";
				logD(sql);
				try{
					cursor = db.rawQuery(sql,null);
					while (cursor.moveToNext()) {
						int wNum = cursor.getInt(1);
						for(int j = 0; j < wNum; j++){
							questEnemy[no][0] = cursor.getInt(0);
							questEnemy[no][1] = nWave;
							// Column 2 set to 1 marks a queued enemy that gives experience;
							// summoned enemies get 0.
							questEnemy[no][2] = 1;
							questEnemy[no][3] = cursor.getInt(2);
							enemyNum++;
							no++;
							sinceFlg = false;
						}
					}
				}finally{
					if(cursor != null){
						cursor.close();
					}
				}
				
				//固定の敵がいないウェーブはランダムに編成
				if(sinceFlg){
					// Up to 1000 draws: a random candidate is kept with chance lot/10000, and only
					// if the running cost stays within waveCost while the remaining slots at
					// maxEnemyCost could still reach it.
					int wNum = 0;
					int l = 0;
					while(l < MAX_ITR){
						l++;
						//評価
						e = rnd.nextInt(enemyListNum);
						
						//重み
						if(rnd.nextInt(10000) < enemyLot[e]){
							//コストがウェーブの上限内に収まるか
							int tCost = (enemyIds[e]-enemyIds[e]%10000)/10000;
							// Example: waveCost 6, maxEnemyCost 3, first draw cost 1: 1 <= 6 and 1
							// + 3*3 = 10 >= 6, so it is kept; the wave ends as soon as the total
							// equals waveCost.
							if(cost+tCost <= waveCost && (cost+tCost + (4-wNum-1)*maxEnemyCost) >= waveCost){
								cost += tCost;
								questEnemy[no][0] = enemyIds[e];
								questEnemy[no][1] = nWave;
								questEnemy[no][2] = 1;
								questEnemy[no][3] = enemySize[e];
								enemyNum++;
								wNum++;
								no++;
								
								if(cost == waveCost){
									break;
								}
							}
						}
					}
				}
			}
		}
		
		// These four objects are created and detached at once so later detachSelf and dispose
		// calls find an object even if no screen has set them yet.
		buttonOk = getBaseActivity().getResourceUtil().getButtonSprite("button/clear.png", "button/clear.png");
		buttonOk.setPosition(0, 0);
		buttonOk.setTag(0);
		attachChild(buttonOk);
		buttonNg = getBaseActivity().getResourceUtil().getButtonSprite("button/clear.png", "button/clear.png");
		buttonNg.setPosition(0, 0);
		buttonNg.setTag(0);
		attachChild(buttonNg);
		infoText = new Text(0, 0, fontWhite,"pre", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText);
		informationBox = getBaseActivity().getResourceUtil().getSprite("bg/informationL.png");
		informationBox.setPosition(0, 0);
		attachChild(informationBox);
		
		buttonOk.detachSelf();
		buttonNg.detachSelf();
		infoText.detachSelf();
		informationBox.detachSelf();

		//イニシャライズ
		battleCleate();
		//オープニング
		battleOpen();
		
		// battleCleate has attached the field off-screen and battleOpen has moved it in; the title
		// banner and curtain go above it.
		bgBattleText = getBaseActivity().getResourceUtil().getSprite("battle/BattleTextBg.png");
		bgBattleText.setPosition(0, 200);
		attachChild(bgBattleText);
		// Titles under ten characters use the large font; the text is centred with x = (540 -
		// width) / 2.
		if(questName.length() < 10){
			battleText = new Text(0, 0, fontYellow, questName, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			battleText.setPosition((540-battleText.getWidth())/2, 252);
		}else{
			battleText = new Text(0, 0, fontYellowM, questName, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			battleText.setPosition((540-battleText.getWidth())/2, 256);
		}
		attachChild(battleText);
		
		// Full-screen black curtain, the first layer of the opening sequence.
		cartain = new Rectangle(0, 0, 540, 960, getBaseActivity().getVertexBufferObjectManager());
		cartain.setColor(0,0,0);
		attachChild(cartain);
		
		// Opening: after 1 s the curtain fades for 1 s, then the title fades, and at 3 s the quest
		// is marked in progress, the overlays go, and input and updateHandler start.
		handlerInit1 = new TimerHandler(1, new ITimerCallback() {
			
			public void onTimePassed(final TimerHandler pTimerHandler) {
				cartain.registerEntityModifier(new FadeOutModifier(1));
				
				handlerInit2 = new TimerHandler(1, new ITimerCallback() {
					
					public void onTimePassed(final TimerHandler pTimerHandler) {
						bgBattleText.registerEntityModifier(new FadeOutModifier(1));
						battleText.registerEntityModifier(new FadeOutModifier(1));
						
						handlerInit3 = new TimerHandler(1, new ITimerCallback() {
							
							public void onTimePassed(final TimerHandler pTimerHandler) {
								userQuestStatus = 3;
								// From here a relaunch takes the resume path in init.
								db.execSQL("UPDATE user_t SET user_quest_status="+userQuestStatus);
								
								cartain.detachSelf();
								bgBattleText.detachSelf();
								battleText.detachSelf();
								
								if(newQuestFlg){
									//敵出現
									enemyEncountCheck();
								}else{
									// A resumed battle already has its enemies in unitSt, so it
									// goes straight to charging.
									battleMode = BATTLE_MODE_CHARGE_COUNT;
								}
								
								setOnSceneTouchListener(MainScene.this);
								// Touch listener and updateHandler start only now, so nothing
								// moves or reacts during the opening.
								registerUpdateHandler(updateHandler);
							}
						});
						registerUpdateHandler(handlerInit3);
					}
				});
				registerUpdateHandler(handlerInit2);
			}
		});
		registerUpdateHandler(handlerInit1);
	}

	/**
	 * Applies a party member's passive skills (type 3) to its stats, fills current HP and SP to
	 * their maximums, sets its starting CT and, when resultSaveFlg is set, appends its stats and
	 * skills to dataStr. Callers must have filled fields 0-15 first, including the user_unit_id in
	 * field 15.
	 */
	private void unitSkillDataGet(int sortNo){

		Cursor cursorSk = null;
		boolean startFlg = true;

		// Units after the first are separated by ':'; each entry lists id, level, HP, SP, ATK,
		// DEF, SPD and three equipment ids joined by '_', then '@' and its skills.
		if(resultSaveFlg && unitDataSaveStartFlg){
			dataStr.append(":");
		}

		if(resultSaveFlg){
			dataStr.append(unitSt[0][sortNo][0]);
			dataStr.append("_");
			dataStr.append(unitSt[0][sortNo][1]);
			dataStr.append("_");
			dataStr.append(unitSt[0][sortNo][3]);
			dataStr.append("_");
			dataStr.append(unitSt[0][sortNo][5]);
			dataStr.append("_");
			dataStr.append(unitSt[0][sortNo][6]);
			dataStr.append("_");
			dataStr.append(unitSt[0][sortNo][7]);
			dataStr.append("_");
			dataStr.append(unitSt[0][sortNo][8]);
			dataStr.append("_");
			dataStr.append(unitSt[0][sortNo][11]);
			dataStr.append("_");
			dataStr.append(unitSt[0][sortNo][12]);
			dataStr.append("_");
			dataStr.append(unitSt[0][sortNo][13]);
			dataStr.append("@");
		}

		String sql = "SELECT s.skill_id, s.type, s.atk, s.code, u.lv FROM unit_skill_t u "
				+ "LEFT OUTER JOIN skill_m s ON u.skill_id=s.skill_id "
				+ "WHERE u.user_unit_id=" + unitSt[0][sortNo][15] + " ORDER BY s.skill_id ASC";
		logD(sql);

		int skillType;
		int skillLevel;
		int skillAtk;
		int skillCode;

		try {
			cursorSk = db.rawQuery(sql, null);
			while (cursorSk.moveToNext()) {
				skillType = cursorSk.getInt(1);
				skillLevel = cursorSk.getInt(4);

				// Passives scale by floor((lv + 5) * atk / 6): level 1 keeps the base, level 4
				// with base 20 gives 30. Codes in 101-199, 201-299, 301-399, 801-899 and 901-999
				// also touch a fixed field (64 counts one, the others add the power) and keep
				// their last two digits, so 230 adds to field 42 and then to field 30.
				if(skillType == 3 ){
					skillAtk = cursorSk.getInt(2);
					skillCode = cursorSk.getInt(3);

					// スキルレベルに応じて効果量を補正
					skillAtk = (int) Math.floor((skillLevel + 5 ) * skillAtk / 6 ) ;

					// コードの百の位で追加の加算先を振り分け、下二桁を加算先インデックスにする
					if(900 < skillCode && skillCode < 1000){
						skillCode = skillCode % 100;
						unitSt[0][sortNo][45] += skillAtk;
					} else if(100 < skillCode && skillCode < 200){
						skillCode = skillCode % 100;
						unitSt[0][sortNo][64] ++;
					} else if(200 < skillCode && skillCode < 300){
						skillCode = skillCode % 100;
						unitSt[0][sortNo][42] += skillAtk;
					} else if(300 < skillCode && skillCode < 400){
						skillCode = skillCode % 100;
						unitSt[0][sortNo][57] += skillAtk;
					} else if(800 < skillCode && skillCode < 900){
						skillCode = skillCode % 100;
						unitSt[0][sortNo][76] += skillAtk;
					}

					// unitStに加算
					if(skillCode < 80){
						// Only indices inside the 80-field record are added to; larger codes
						// change nothing here.
						unitSt[0][sortNo][skillCode] += skillAtk;
					}

				}

				if(resultSaveFlg){
					if(!startFlg){
						dataStr.append("&");
					}
					// Skills are written as id_level and joined by '&'.
					dataStr.append(cursorSk.getInt(0));
					dataStr.append("_");
					dataStr.append(skillLevel);
					startFlg = false;
				}
			}
		} finally {
			if (cursorSk != null)
				cursorSk.close();
		}

		// インデックス3,5の値をインデックス2,4に反映
		unitSt[0][sortNo][2] = unitSt[0][sortNo][3];
		// HP and SP start full at their possibly raised maximums, which is why this comes after
		// the passives.
		unitSt[0][sortNo][4] = unitSt[0][sortNo][5];

		// Field 47 gives a head start: 30 starts the gauge at 3000 of 10000.
		if(unitSt[0][sortNo][47] > 0){
			unitSt[0][sortNo][9] = 	unitSt[0][sortNo][47] * 100;
		}

		unitDataSaveStartFlg = true;

	}

	// ---------------- 各シーン一時的に表示する説明文などの表示、非表示用 --------------------------- //
	private void tutorialOpen(String msg){
		// Shows a tutorial message with an OK button tagged TUTORIAL_TAG; onClick's tutorial
		// branch closes it with tutorialClose and advances userDemoNo.
		logD("MainScene_tutorialOpen");
		informationBox = this.getBaseActivity().getResourceUtil().getSprite("bg/informationS.png");
		this.placeToCenterX(informationBox, 60f);
		this.attachChild(informationBox);

		infoText = new Text(60, 100, fontWhite, msg,
				new TextOptions(HorizontalAlign.LEFT),
				this.getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText);

		buttonOk = this.getBaseActivity().getResourceUtil().getButtonSprite("button/informationOk.png","button/informationOkP.png");
		buttonOk.setPosition(170,420);
		buttonOk.setTag(TUTORIAL_TAG);
		buttonOk.setOnClickListener(this);
		this.attachChild(buttonOk);
		registerTouchArea(buttonOk);

	}

	/**
	 * Removes the panel tutorialOpen added; informationBox, infoText and buttonOk must still hold
	 * those objects, so no other screen may replace them in between.
	 */
	private void tutorialClose(){
		 informationBox.detachSelf();
		 infoText.detachSelf();
		 buttonOk.detachSelf();
		 unregisterTouchArea(buttonOk);
	}

	/**
	 * Loads every effect sound from assets. All loads share one try, so a failing file leaves that
	 * sound and every later one unset.
	 */
	@Override
	public void prepareSoundAndMusic() {

		try {
			attackSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MatchAttack.ogg");
			faintSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/Pityu.ogg");
			faintSoundBig = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/LaboMagicFlame2.ogg");
			mapClear = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamClearJingle.ogg");
			stageClear = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamDecisionCheck.ogg");
			destroySound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamDestroy.ogg");
			pressSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MaouSystem49.ogg");
			cancellSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MaouSystem43.ogg");
			pageMoveSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MaouPaper01.ogg");
			skillSound11 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MatchPlasma.ogg");
			skillSound12 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamRpgKira.ogg");
			skillSound13 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamWind.ogg");
			skillSound14 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MatchThunder.ogg");
			skillSound15 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamGyao.ogg");
			skillSound16 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamSlash003.ogg");
			skillSound18 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MaouBattle12.ogg");
			skillSound19 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamPower001.ogg");
			skillSound25 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/LaboHoly1.ogg");
			skillSound27 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MaouBattle03.ogg");
			skillSound29 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/LaboFlame1.ogg");
			skillSound30 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/LaboWind2.ogg");
			skillSound39 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamSword1.ogg");
			skillSound64 = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/magic-ice2.ogg");
			spellHealSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/LaboHeal.ogg");
			statusUpSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/extend.ogg");
			statusDownSound = SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamStatusDown.ogg");

		} catch (final IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * bgmON、OFF切り替え
	 * @param forceOff 強制オフにする場合
	 */
	public void bgmChange(boolean forceOff) {
		// Music plays at full volume only when the setting is 1 and no forced mute is asked;
		// otherwise it is set to volume 0 without being stopped.
		if (bgmFlg == 1 && !forceOff) {
			if (bgm != null) {
				bgm.setVolume(1);
			}
		} else {
			if (bgm != null) {
				bgm.setVolume(0);
			}
		}
	}

	/**
	 * soundON、OFF切り替え
	 * @param forceOff 強制オフにする場合
	 */
	public void soundChange(boolean forceOff) {
		// Same rule as bgmChange, applied to all 26 effect sounds.
		if (soundFlg == 1 && !forceOff) {
			attackSound.setVolume(1);
			faintSound.setVolume(1);
			faintSoundBig.setVolume(1);
			mapClear.setVolume(1);
			stageClear.setVolume(1);
			destroySound.setVolume(1);
			pressSound.setVolume(1);
			cancellSound.setVolume(1);
			pageMoveSound.setVolume(1);
			skillSound11.setVolume(1);
			skillSound12.setVolume(1);
			skillSound13.setVolume(1);
			skillSound14.setVolume(1);
			skillSound15.setVolume(1);
			skillSound16.setVolume(1);
			skillSound18.setVolume(1);
			skillSound19.setVolume(1);
			skillSound25.setVolume(1);
			skillSound27.setVolume(1);
			skillSound29.setVolume(1);
			skillSound30.setVolume(1);
			skillSound39.setVolume(1);
			skillSound64.setVolume(1);
			spellHealSound.setVolume(1);
			statusUpSound.setVolume(1);
			statusDownSound.setVolume(1);
		} else {
			attackSound.setVolume(0);
			faintSound.setVolume(0);
			faintSoundBig.setVolume(0);
			mapClear.setVolume(0);
			stageClear.setVolume(0);
			destroySound.setVolume(0);
			pressSound.setVolume(0);
			cancellSound.setVolume(0);
			pageMoveSound.setVolume(0);
			skillSound11.setVolume(0);
			skillSound12.setVolume(0);
			skillSound13.setVolume(0);
			skillSound14.setVolume(0);
			skillSound15.setVolume(0);
			skillSound16.setVolume(0);
			skillSound18.setVolume(0);
			skillSound19.setVolume(0);
			skillSound25.setVolume(0);
			skillSound27.setVolume(0);
			skillSound29.setVolume(0);
			skillSound30.setVolume(0);
			skillSound39.setVolume(0);
			skillSound64.setVolume(0);
			spellHealSound.setVolume(0);
			statusUpSound.setVolume(0);
			statusDownSound.setVolume(0);

		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {

		// Only the back key's press opens the end dialog, and only while it is closed; false is
		// returned in every case.
		if (e.getAction() == KeyEvent.ACTION_DOWN
				&& e.getKeyCode() == KeyEvent.KEYCODE_BACK) {

			if (endConfirmFlg) {
				// 二重起動の防止
			} else {
				endConfirmOpen();
			}
		}
		return false;
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		
		// One listener serves every button. Checks run in a fixed order: disabled tags, open
		// alert, result OK buttons, end dialog, tutorial, then battle menus only in
		// BATTLE_MODE_MAIN. THRESHOLD1 plus an index picks that unit or enemy; THRESHOLD2 plus an
		// index is a second kind of pick.
		logD("MainScene_onClick:" + pButtonSprite.getTag() + " - mode:" + battleMode + "/" + bottomMode);
		if(pButtonSprite.getTag() == NG_TAG) {
			cancellSound.play();
			return;
		} else if(alertFlg) {
			cancellSound.play();
			return;
		} else if(pButtonSprite.getTag() == END_TAG1 || pButtonSprite.getTag() == END_TAG2) {
			if(!endStartFlg) {
				endStartFlg = true;
				stageClear.play();
				cartain = new Rectangle(0f, 0f, 540f, 960f, getBaseActivity().getVertexBufferObjectManager());
				cartain.setColor(0f, 0f, 0f);
				cartain.setAlpha(0f);
				attachChild(cartain);
				cartain.registerEntityModifier(new FadeInModifier(1f));
				informationBox.detachSelf();
				buttonOk.detachSelf();
				unregisterTouchArea(buttonOk);
				if(pButtonSprite.getTag() == END_TAG1){
					unitStatusText1.detachSelf();
				} else if(pButtonSprite.getTag() == END_TAG2){
					infoText.detachSelf();
				}
				handlerEnd = new TimerHandler(2.0f, new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						bgInitial.detachSelf();
						cartain.detachSelf();
						free();
						destroy();
						ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
						logD("MainScene_end:nativeHeap_" + (Debug.getNativeHeapAllocatedSize() / 1024) + "KB");
					}
				});
				this.registerUpdateHandler(handlerEnd);
			}
			return;
		}
		// While the end dialog is open, only its two buttons do anything.
		if(endConfirmFlg) {
			if(pButtonSprite.getTag() == GAME_END_OK) {
				ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
				getBaseActivity().finish();
			} else if (pButtonSprite.getTag() == GAME_END_NG) {
				cancellSound.play();
				endConfirmClose();
			}
			return;
		}
		// Each OK raises userDemoNo. Step 2's message closes to 3 and charging starts; at 4 (first
		// ally turn) OK gives 5, which opens the menu with an arrow and moves to 6; only Attack
		// works at 6 and only an enemy target at 7; step 8's message gives 9, which becomes 10. 21
		// becomes 22, then 99 is saved.
		if(userDemoNo < 9 || userDemoNo == 21) {											// チュートリアル中
			if(pButtonSprite.getTag() == TUTORIAL_TAG) {
				pressSound.play();
				userDemoNo++;
				tutorialClose();
				if(userDemoNo == 3 || userDemoNo == 22) {
					battleMode = BATTLE_MODE_CHARGE_COUNT;
					if(22 <= userDemoNo) {
						userDemoNo = 99;
						db.execSQL("UPDATE user_t SET user_demo_no=" + userDemoNo);						
					}
					return;
				} else if(userDemoNo == 5) {
					bottomMode = BOTTOM_MODE_ACTION;
					unitStatusTextClose(true);
					actionOpen(true, true);
					etcImg = getBaseActivity().getResourceUtil().getSprite("common/arrowR.png");
					etcImg.setPosition(371f, 635f);
					attachChild(etcImg);
					etcImgDisposeFlg = true;
					userDemoNo = 6;
				} else if(userDemoNo == 9) {
					userDemoNo = 10;
					battleMode = BATTLE_MODE_CHARGE_COUNT;
				} else if(userDemoNo == 13 || userDemoNo == 16) {
					bottomMode = BOTTOM_MODE_ACTION;
					unitStatusTextClose(true);
					actionOpen(true, true);
				}
				return;
			} else if (userDemoNo == 6 && pButtonSprite.getTag() == ACTION_ATTACK) {
				pressSound.play();
				etcImg.detachSelf();
				etcImg = getBaseActivity().getResourceUtil().getSprite("common/arrow.png");
				etcImg.setPosition(320f, 450f);
				attachChild(etcImg);
				pressSound.play();
				useSkill = 1;
				enemyCursorOpen();
				userDemoNo = 7;
				return;
			} else if (userDemoNo == 7) {
				// 10000004 is THRESHOLD1 plus ENEMY_NUM, the top of the enemy target tags made by
				// enemyCursorOpen.
				if(THRESHOLD1 <= pButtonSprite.getTag() && pButtonSprite.getTag() < 10000004) {
					pressSound.play();
					etcImg.detachSelf();
					userDemoNo = 8;
					cursorClose();
					targetSkill = pButtonSprite.getTag() - THRESHOLD1;
					actionClose();
					battleExe();
				} else {
					cancellSound.play();
				}
				return;
			} else {
				cancellSound.play();
				return;
			}
		}
		if(battleMode == BATTLE_MODE_MAIN) {																//行動選択中/////////////////////////////////
			// NG returns to the field with battleOpen because retireConfirmOpen was reached after
			// battleClose.
			if(retireConfirmFlg) {
				if(pButtonSprite.getTag() == RETIRE_OK) {
					pressSound.play();
					retireConfirmClose();
					retireExe();
					return;
				} else if (pButtonSprite.getTag() == RETIRE_NG) {
					cancellSound.play();
					retireConfirmClose();
					battleOpen();
					return;
				}
			} else if(targetSelectFlg) {
				// Back leaves target selection; cursorClose rebuilds the action menu.
				if(pButtonSprite.getTag() == ACT_TAG1) {											//戻る
					cancellSound.play();
					cursorClose();
					return;
				} else if(THRESHOLD1 <= pButtonSprite.getTag() && pButtonSprite.getTag() < 10000004) {
					pressSound.play();
					cursorClose();
					targetSkill = pButtonSprite.getTag() - THRESHOLD1;
					actionClose();
					battleExe();
					return;
				}
			} else if(skillListOpenFlg) {													//スキル一覧
				if(pButtonSprite.getTag() == ACT_TAG1) {
					cancellSound.play();
					skillListClose();
					actionOpen(false, true);
					return;
				} else if(10000000 < pButtonSprite.getTag() && pButtonSprite.getTag() < 20000000) {
					// Skill buttons carry the skill id as their tag, strictly between 10,000,000
					// and 20,000,000; unusable ones carry NG_TAG and were rejected at the top.
					pressSound.play();
					skillListClose();
					useSkill = pButtonSprite.getTag();
					// cursorOpenPre either acts at once (self or all targets) or opens a target
					// cursor.
					cursorOpenPre();
				return;
				}
			} else if(unitChangeOpenFlg) {													//ユニット変更
				// The swap screen shows the front allies twice: the top row sets targetUnit, the
				// bottom row (THRESHOLD2 + slot) sets targetEnemy, which here names a second ally
				// slot; ACT_TAG1 swaps them and redraws.
				if(pButtonSprite.getTag() == 1001) {										//戻る
					cancellSound.play();
					unitChangeClose();
					battleOpen();
					return;
				} else if(pButtonSprite.getTag() == ACT_TAG1) {									//アクション実行
					pressSound.play();
					unitChangeExe();
					unitChangeClose();
					unitChangeOpen();
					return;
				} else if(THRESHOLD1 <= pButtonSprite.getTag()) {								//対象選択
					pressSound.play();
					if(THRESHOLD2 <= pButtonSprite.getTag()) {
						targetEnemy = pButtonSprite.getTag() - THRESHOLD2;
					} else {
						targetUnit = pButtonSprite.getTag() - THRESHOLD1;
					}
					unitChangeClose();
					unitChangeOpen();
					return;
				}
			
			} else if(unitStatusListOpenFlg) {												//味方一覧
				// Arrows wrap listPage between 1 and listPageMax; the list is closed first so it
				// can be rebuilt for the new page.
				if(pButtonSprite.getTag() == BUTTON_LEFT || pButtonSprite.getTag() == BUTTON_RIGHT) {
					pageMoveSound.play();
					unitStatusListClose();
					if(pButtonSprite.getTag() == BUTTON_LEFT) {
						listPage--;
						if(listPage < 1) {
							listPage = listPageMax;
						}
					} else {
						listPage++;
						if(listPageMax < listPage) {
							listPage = 1;
						}
					}
					unitStatusListOpen();	
				} else if(pButtonSprite.getTag() == ACT_TAG1) {									//戻るボタン
					cancellSound.play();
					unitStatusListClose();
					battleOpen();
					return;
				} else if(pButtonSprite.getTag() == 1001) {
					pressSound.play();
					unitStatusListClose();
					listPage = 1;
					reinforceSelectOpen();
					return;
				} else if(THRESHOLD1 <= pButtonSprite.getTag() && pButtonSprite.getTag() < THRESHOLD2) {					//ユニット選択
					// Choosing a slot redraws the list with it highlighted; THRESHOLD2 plus a slot
					// (below) sends that reserve into the fallen or acting slot us2.
					pressSound.play();
					targetUnit = pButtonSprite.getTag() - THRESHOLD1;
					unitStatusListClose();
					unitStatusListOpen();
					return;
				} else if(THRESHOLD2 <= pButtonSprite.getTag()) {					//メンバーチェンジ
					pressSound.play();
					targetUnit = pButtonSprite.getTag() - THRESHOLD2;
					unitStatusListClose();
					battleMemberChangeExe();
					return;
				}

			} else if(reinforceSelectOpenFlg) {
				// Sort cycles 1 to 8 and the filter toggles between 1 and 2, both rebuilding the
				// list; any other tag above THRESHOLD1 carries a user_unit_id.
				if(pButtonSprite.getTag() == BUTTON_LEFT || pButtonSprite.getTag() == BUTTON_RIGHT) {
					pageMoveSound.play();
					reinforceSelectClose();
					if(pButtonSprite.getTag() == BUTTON_LEFT) {
						listPage--;
						if(listPage < 1) {
							listPage = listPageMax;
						}
					} else {
						listPage++;
						if(listPageMax < listPage) {
							listPage = 1;
						}
					}
					reinforceSelectOpen();
				} else if(pButtonSprite.getTag() == ACT_TAG1) {									//戻るボタン
					cancellSound.play();
					reinforceSelectClose();
					unitStatusListOpen();
					return;
				} else if(pButtonSprite.getTag() == 1001) {									//ソート
					pressSound.play();
					sortUnitList++;
					if(8 < sortUnitList) {
						sortUnitList = 1;
					}
					reinforceSelectClose();
					reinforceSelectOpen();
				} else if(pButtonSprite.getTag() == 1002) {									//一覧切替
					pressSound.play();
					if(unitRefineList == 1) {
						unitRefineList = 2;
					} else {
						unitRefineList = 1;
					}
					reinforceSelectClose();
					reinforceSelectOpen();
				} else if(THRESHOLD1 < pButtonSprite.getTag()) {
					pressSound.play();
					reinforceSelectClose();
					reinforceConfirmOpen(pButtonSprite.getTag() - THRESHOLD1);
				}
			} else if(reinforceConfirmFlg) {
				// Back returns to the selection list; OK carries THRESHOLD1 plus the user_unit_id
				// set by reinforceConfirmOpen, so the unit joins and the ally list reopens.
				if(pButtonSprite.getTag() == ACT_TAG1) {									//戻るボタン
					cancellSound.play();
					reinforceConfirmClose();
					reinforceSelectOpen();
				} else if(THRESHOLD1 < pButtonSprite.getTag()) {							//強化実行
					pressSound.play();
					reinforceConfirmClose();
					reinforceExe(pButtonSprite.getTag() - THRESHOLD1);
					unitStatusListOpen();
				}
			} else if(enemyStatusOpenFlg) {													//エネミーステータス
				if(pButtonSprite.getTag() == ACT_TAG1) {
					cancellSound.play();
					enemyStatusClose();
					battleOpen();
				}
				// Arrows step up to four times in their direction, wrapping within 0-3, and stop
				// at the first slot holding an enemy id.
				if(pButtonSprite.getTag() == BUTTON_LEFT || pButtonSprite.getTag() == BUTTON_RIGHT) {
					pageMoveSound.play();
					enemyStatusClose();
					for(int i = 0;i < ENEMY_NUM; i++) {
						if(pButtonSprite.getTag() == BUTTON_LEFT) {
							targetEnemy--;
							if(targetEnemy < 0) {
								targetEnemy = 3;
							}
						} else {
							targetEnemy++;
							if(ENEMY_NUM <= targetEnemy) {
								targetEnemy = 0;
							}
						}
						if (unitSt[1][targetEnemy][0] != 0) {
							break;
						}
					}
					enemyStatusOpen();
					return;
				}
			} else if(logOpenFlg) {															//ログ
				// messageLog[0] is the newest entry; left moves to older pages, right to newer,
				// wrapping within the 30 pages.
				if(pButtonSprite.getTag() == ACT_TAG1) {
					cancellSound.play();
					logClose();
					unitStatusTextClose(true);
					actionOpen(false, true);
					return;
				} else if(pButtonSprite.getTag() == BUTTON_LEFT || pButtonSprite.getTag() == BUTTON_RIGHT) {
					pageMoveSound.play();
					logClose();
					if(pButtonSprite.getTag() == BUTTON_LEFT) {
						targetLog++;
						if(LOG_LIMIT <= targetLog) {
							targetLog = 0;
						}
					} else {
						targetLog--;
						if(targetLog < 0) {
							targetLog = 29;
						}
					}
					logOpen();
					return;
				}
			} else if(pButtonSprite.getTag() == BOTTOM_MODE_CHANGE) {										//ユニット変更
				// Each screen change here detaches the field with battleClose and rebuilds
				// textures with quickResourceReset; battleOpen later recreates the sprites.
				pressSound.play();
				battleClose();
				quickResourceReset();
				// Both swap picks start at slot 1.
				targetUnit = 1;
				targetEnemy = 1;
				unitChangeOpen();
				return;
			} else if(pButtonSprite.getTag() == BOTTOM_MODE_UNIT) {										//味方一覧
				pressSound.play();
				battleClose();
				quickResourceReset();
				// -1 lets unitStatusListOpen choose slot 0.
				targetUnit = -1;
				listPage = 1;
				unitStatusListOpen();
				return;
			} else if(pButtonSprite.getTag() == BOTTOM_MODE_ENEMY) {										//敵詳細
				pressSound.play();
				// Opens the first slot holding an enemy; with none, nothing changes.
				for(int i = 0; i < ENEMY_NUM; i++) {
					if(unitSt[1][i][0] != 0) {
						battleClose();
						quickResourceReset();
						targetEnemy = i;
						enemyStatusOpen();
						return;
					}
				}
				return;
			} else if(pButtonSprite.getTag() == ACTION_ATTACK) { 										//ノーマル攻撃
				pressSound.play();
				// Skill id 1 is the plain attack; this button skips cursorOpenPre and opens the
				// enemy cursor directly.
				useSkill = 1;
				enemyCursorOpen();
				return;
			} else if(pButtonSprite.getTag() == ACTION_SKILL) {										//スキル選択
				pressSound.play();
				listPage = 1;
				unitStatusTextClose(true);
				actionClose();
				skillListOpen();
				return;
			} else if(pButtonSprite.getTag() == ACTION_LOG) {										//戦闘ログ
				pressSound.play();
				targetLog = 0;
				actionClose();
				logOpen();
				return;
			} else if(pButtonSprite.getTag() == ACTION_WAIT) {										//タメ
				// Waiting ends the turn: CT goes back to 0, SP rises by a tenth of max, and
				// regeneration and timed fields apply through breakUnitSkill, which works on
				// us1/us2.
				pressSound.play();
				unitSt[us1][us2][9] = 0;
				unitCtVar[us2].setWidth(0f);
				spCharge(us1,us2);
				breakUnitSkill();
				actionClose();
				bottomMode = BOTTOM_MODE_WAIT;
				battleMode = BATTLE_MODE_CHARGE_COUNT;
				return;
			} else if(pButtonSprite.getTag() == ACTION_DISPLAY) {										//詳細ステータス
				pageMoveSound.play();
				// Layouts 2 and 3 skip the even pages (1, 3, then 1 again); layouts 0 and 1 go 1
				// to 4.
				if(stateTextDisplay == 0 || stateTextDisplay == 1) {
					bottomTextPage++;
				} else {
					bottomTextPage = bottomTextPage + 2;
				}
				if(UNIT_STATUS_MODE_MAX < bottomTextPage) {
					bottomTextPage = 1;
				}
				unitStatusTextClose(false);
				unitStatusTextOpen(false);
			} else if (pButtonSprite.getTag() == RETIRE_TAG) {
				pressSound.play();
				battleClose();
				retireConfirmOpen();
				return;
			
			}
		}
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Every scene touch is reported as handled; all actions come through button click
		// listeners.
		return true;
	}
	

	
	/**
	 * 行動後処理
	 */
	private void unitActionAfter(){
		// Runs once the last hit's timers end. It clears a used charge, applies end-of-turn
		// effects, files the message in the log, recounts enemies after a kill, then ends the
		// quest, starts the clear, or moves on to enemyPositionCheck.
		logD("MainScene_unitActionAfter");
		if(damageFlg){
			unitSt[us1][us2][60] = 0;
			damageFlg = false;
		}
		// skd holds the action's skill: 0 type, 1 attribute, 2 power, 3 SP, 4 CT cost, 5 code, 6
		// target, 7 delay, 8 range, 9 effect. Only actions with a CT cost run end-of-turn effects;
		// an attack also clears the attribute boost it used, field attribute + 30.
		if (1 <= skd[4]) {
			if (skd[0] == 1 && 1 <= skd[1] && 1 <= skd[2]) {
				unitSt[us1][us2][skd[1] + 30] = 0;
			}
			if (unitSt[us1][us2][2] > 0) {
				breakUnitSkill();
				// Enemies gain 1 TP per action; an enemy that spent TP was set to -1 in battleExe,
				// so this brings it back to 0.
				if (us1 == 1) {
					unitSt[us1][us2][4]++;
					if (unitSt[us1][us2][5] < unitSt[us1][us2][4]) {
						unitSt[us1][us2][4] = unitSt[us1][us2][5];
					}
					enemyTpVar[us2].setWidth(Math.round(getVarWidth(unitSt[us1][us2][4], unitSt[us1][us2][5]) * 80));
				}
			}
		}
		// A -1 left on an enemy whose action had no CT cost is raised to 0 here.
		if (unitSt[us1][us2][4] < 0) {
			unitSt[us1][us2][4] = 0;
		}
		// Shifts entries down one place, dropping the oldest of 30, so index 0 holds this action's
		// text.
		for (int i = 28; i >= 0 ; i--) {
			messageLog[i + 1] = messageLog[i];
		}
		messageLog[0] = messageStr.toString();
		messageStr.setLength(0);
		
		if (crushEnemyFlg) {
			enemyNum = 0;
			for (int i = 0; i < UNIT_NUM; i++) {
				if (unitSt[1][i][2] > 0) {
					enemyNum++;
				}
			}
			for (int i = 0; i < ENEMY_LIMIT; i++) {
				if (questEnemy[i][0] > 0) {
					enemyNum++;
				}
			}
			enemyNumText.detachSelf();
			enemyNumText = new Text(65f, 16f, bitmapFontS, Integer.toString(enemyNum), 
					new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			attachChild(enemyNumText);
		}
		// Defeat is checked over all eight ally slots, so living reserves keep the quest going.
		boolean endFlg = true;
		for (int i = 0; i < UNIT_NUM ; i++) {
			if (unitSt[0][i][2] > 0) {
				endFlg = false;
				break;
			}
		}
		if (endFlg) {
			destroyEffect();
		} else if(enemyNum <= 0) {
			handlerClearEffect1= new TimerHandler(1.0f, new ITimerCallback() {
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) {		
					// For this quest on its first clear the banner is skipped; clearResult
					// detaches bgBattleText and battleText, so invisible ones are attached first.
					if(questId == 10091416 && userEtc3 == 0) {
						bgBattleText = getBaseActivity().getResourceUtil().getSprite("battle/BattleTextBg.png");
						bgBattleText.setAlpha(0f);
						attachChild(bgBattleText);
						battleText = new Text(0f, 0f, fontYellow, "", 
								new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
						battleText.setAlpha(0f);
						attachChild(battleText);
						clearResult();
					} else {
						clearEffect();
					}
				}
			});
			this.registerUpdateHandler(handlerClearEffect1);
		} else {
			// Enemies remain: fill front gaps and continue.
			enemyPositionCheck();
		}
	}

	/**
	 * 行動後の継続効果処理
	 */
	private void breakUnitSkill(){
		// End-of-turn effects for us1/us2. Field 40 restores lowered ATK, DEF and SPD by that
		// percent of the original: original 100, now 70, field 20 gives 90. Field 41 heals that
		// percent of max HP, field 42 adds flat SP/TP, each capped at its max.
		if (unitSt[us1][us2][40] > 0) {									//ステータス回復
			for (int i = 2; i <=4; i++){
				if (unitSt[us1][us2][i + 4] < orgSt[us1][us2][i] ){
					unitSt[us1][us2][i + 4] += orgSt[us1][us2][i] * unitSt[us1][us2][40] / 100;
					if (orgSt[us1][us2][i] < unitSt[us1][us2][i + 4]){
						unitSt[us1][us2][i + 4] = orgSt[us1][us2][i];
					}
				}
			}
		}
		if (unitSt[us1][us2][41] > 0) {									//HP回復
			unitSt[us1][us2][2] += Math.round(unitSt[us1][us2][3] * unitSt[us1][us2][41] / 100);
			if (unitSt[us1][us2][3] < unitSt[us1][us2][2]){
				unitSt[us1][us2][2] = unitSt[us1][us2][3];
			}
		}
		if (unitSt[us1][us2][42] > 0) {									//TP回復
			unitSt[us1][us2][4] += unitSt[us1][us2][42];
			if (unitSt[us1][us2][5] < unitSt[us1][us2][4]){
				unitSt[us1][us2][4] = unitSt[us1][us2][5];
			}
		}
		// 残りターン数を減らす
		for (int i = 20; i <=29; i++){
			// Fields 20-29 count down delays and timed effects, never below 0; skill delays sit at
			// 20 plus the skill id's last digit.
			unitSt[us1][us2][i]--;
			if (unitSt[us1][us2][i] < 0) unitSt[us1][us2][i] = 0;
		}

	}

	/**
	 * Moves a living back-row enemy into the empty front slot ahead of it (2 to 0, else 3 to 1),
	 * one per call, and calls itself again 0.4 s later. With nothing left to move it restores the
	 * status panel and picks what follows: a tutorial message, more enemies of this wave, the next
	 * wave, or mainUnitCheck.
	 */
	private void enemyPositionCheck(){
		logD("MainScene_enemyPositionCheck");
		int moveFrom=-1;
		int moveTo=-1;
		if (unitSt[1][0][2]<=0 && unitSt[1][2][2]>0) {
			moveFrom=2;
			moveTo=0;
		} else if (unitSt[1][1][2]<=0 && unitSt[1][3][2]>0) {
			moveFrom=3;
			moveTo=1;
		}

		// Stats, originals and name move with the enemy; the sprite slides for 0.4 s, then the
		// images are rebuilt for the new slots.
		if (moveFrom>=0) {
			enemyName[moveTo]=enemyName[moveFrom];
			enemyName[moveFrom]="";
			for (int i = 0; i<80; i++){
				unitSt[1][moveTo][i]=unitSt[1][moveFrom][i];
				unitSt[1][moveFrom][i]=0;
			}
			for (int i=0;i<5;i++){
				orgSt[1][moveTo][i]=orgSt[1][moveFrom][i];
				orgSt[1][moveFrom][i]=0;
			}
			int moveToX=0;
			int moveToY=0;
			switch (moveTo){
				case 0:
					moveToX=220;
					moveToY=30;
					break;
				case 1:
					moveToX=220;
					moveToY=-190;
					break;
				case 2:
					moveToX=360;
					moveToY=15;
					break;
				case 3:
					moveToX=360;
					moveToY=-205;
					break;
			}

			enemyImg.get(moveFrom).registerEntityModifier( new MoveModifier(0.4f, enemyImg.get(moveFrom).getX(), moveToX, enemyImg.get(moveFrom).getY(), moveToY));
			handlerEnemyMove = new TimerHandler(0.4f, new ITimerCallback(){
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					enemyImgClose();
					enemyImgOpen();
					enemyPositionCheck();
				}
			});
			registerUpdateHandler(handlerEnemyMove);
		} else {
			unitStatusBg.detachSelf();
			unitStatusText1.detachSelf();
			unitStatusText2.detachSelf();
			unitStatusText3.detachSelf();
			unitStatusText4.detachSelf();
			unitStatusTextOpen(true);
			messageText.detachSelf();
			messageBox.detachSelf();
			// 敵出現時チェック
			if (userDemoNo == 8) {
				tutorialOpen(
						"攻撃を繰り返していき、\n" +
								"すべての敵のＨＰを０にすれば\nクエストクリアとなります。\n"+
								"\n逆に味方全員のＨＰが０になると\nクエスト失敗となってしまいます。\n"+
								"\nそれではこの調子で\nすべての敵を倒してみましょう！");
			} else {
				boolean nowWaveEncountFlg = false;
				// With all four enemy slots filled nothing more can appear; otherwise a row of
				// this wave fits if it is smaller than size 3, or if slot 0 or 2 is empty.
				if (unitSt[1][0][0] > 0 && unitSt[1][1][0] > 0 && unitSt[1][2][0] > 0 && unitSt[1][3][0] > 0) {

				} else {
					for (int i = 0; i < ENEMY_LIMIT; i++) {
						if (questEnemy[i][1] == battleWave) {
							if (questEnemy[i][3] == 0) {
								questEnemy[i][3] = enemySizeCheck(i);
							}
							if (questEnemy[i][3] < 3) {
								nowWaveEncountFlg = true;
							} else if (3 <= questEnemy[i][3] && (unitSt[1][0][0] == 0 || unitSt[1][2][0] == 0)) {
								nowWaveEncountFlg = true;
							}
						}
					}
				}
				if (!nowWaveEncountFlg) {
					boolean destroyFlg=true;
					for (int i = 0; i<ENEMY_NUM; i++){
						if (unitSt[1][i][2]>0){ destroyFlg=false;
							break;
						}
					}
					// A new wave starts only when no front enemy is alive; once battleWave passes
					// questWave nothing is scheduled here.
					if (destroyFlg){
						battleWave += 1;
						enemySizeCheckCount=0;
						if (battleWave <= questWave) {
							bgBattleText = getBaseActivity().getResourceUtil().getSprite("battle/BattleTextBg.png");
							bgBattleText.setPosition(0, 200);
							attachChild(bgBattleText);


							// The banner fades in for 0.5 s and out for 0.5 s; at 1 s the new
							// wave's enemies are brought in.
							battleText = new Text(0, 0, fontYellow, "Ｗａｖｅ " + battleWave + "/" + questWave,
									new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
							battleText.setPosition((540 - battleText.getWidth()) / 2, 252);
							battleText.setAlpha(0f);
							attachChild(battleText);
							battleText.registerEntityModifier(new FadeInModifier(0.5f));


							handlerWaveAdvance1 = new TimerHandler(0.5f, new ITimerCallback() {
								@Override
								public void onTimePassed(TimerHandler pTimerHandler) {
									bgBattleText.registerEntityModifier(new FadeOutModifier(0.5f));
									battleText.registerEntityModifier(new FadeOutModifier(0.5f));
								}
							});
							registerUpdateHandler(handlerWaveAdvance1);
							handlerWaveAdvance2 = new TimerHandler(1f, new ITimerCallback() {
								@Override
								public void onTimePassed(TimerHandler pTimerHandler) {
									bgBattleText.detachSelf();
									battleText.detachSelf();

									enemyEncountCheck();
								}
							});
							registerUpdateHandler(handlerWaveAdvance2);
						}
					} else {
						// Some enemies still stand and none can join, so check the ally front
						// before charging.
						mainUnitCheck();
					}
				} else {
					battleMode = BATTLE_MODE_ENEMY_ENCOUNT;

					enemyEncountCheck();

				}
			}
		}

	}

	/**
	 * Builds the fixed field layer hidden at y 960: background, dim overlay, header, clock cell
	 * and retire button. The retire button stays registered; battleOpen and battleClose only move
	 * these objects.
	 */
	private void battleCleate(){
		mapImgFile=mapImg;
		// Listed map numbers reuse the previous number's image with a 40 % dark overlay.
		if (mapImg==102||mapImg==104||mapImg==106||mapImg==108||mapImg==111||mapImg==114
				||mapImg==116||mapImg==118||mapImg==120||mapImg==122||mapImg==126||mapImg==128
				||mapImg==130||mapImg==136||mapImg==138||mapImg==140||mapImg==142||mapImg==144
				||mapImg==150||mapImg==152||mapImg==154||mapImg==156||mapImg==158||mapImg==160
				||mapImg==162||mapImg==164||mapImg==166||mapImg==168||mapImg==172||mapImg==174
				||mapImg==176||mapImg==180||mapImg==182||mapImg==184||mapImg==186||mapImg==190
				||mapImg==192||mapImg==194||mapImg==196||mapImg==198||mapImg==200||mapImg==202
				||mapImg==206||mapImg==208||mapImg==212||mapImg==218||mapImg==220||mapImg==222
				||mapImg==224||mapImg==226||mapImg==228||mapImg==230||mapImg==232||mapImg==236
				||mapImg==238||mapImg==240||mapImg==242||mapImg==244||mapImg==248||mapImg==252
				||mapImg==254||mapImg==256||mapImg==260||mapImg==262||mapImg==264||mapImg==266
				||mapImg==268||mapImg==270||mapImg==274||mapImg==276||mapImg==278||mapImg==280
				||mapImg==282||mapImg==284||mapImg==286||mapImg==288||mapImg==290||mapImg==294
				||mapImg==296||mapImg==300||mapImg==302||mapImg==310||mapImg==312||mapImg==314){
			mapImgFile=mapImg-1;
			mapDarkFlg=true;
		}

		bgImg = getBaseActivity().getResourceUtil().getSprite("bg/stage/"+mapImgFile+".png");

		bgImg.setPosition(-18, 960);
		attachChild(bgImg);

		darkCartain=new Rectangle(0,0,540,540,getBaseActivity().getVertexBufferObjectManager());
		darkCartain.setColor(0,0,0);
		if (mapDarkFlg){
			darkCartain.setAlpha(0.4f);
		} else {
			darkCartain.setAlpha(0f);
		}
		attachChild(darkCartain);

		topHeaderImg = getBaseActivity().getResourceUtil().getSprite("battle/topHeaderImg.png");
		topHeaderImg.setPosition(0, 960);
		attachChild(topHeaderImg);
		timerCell = getBaseActivity().getResourceUtil().getSprite("battle/time_cell.png");
		// Clock cell x runs from 145 (full time) to 370 (no time); a full clock gives 145 + (225 -
		// 225) = 145.
		if (timerCount==0){
			timerCell.setPosition(370, 960);
		} else {
			if (timerCountMax!=0){
				timerCell.setPosition( 145+(225-(int)Math.floor((timerCount*225)/timerCountMax)),960);
			}
		}
		attachChild(timerCell);
		retireButton = getBaseActivity().getResourceUtil().getButtonSprite("button/battle/retire.png","button/battle/retireP.png");
		retireButton.setPosition(435, 960);
		retireButton.setTag(RETIRE_TAG);
		retireButton.setOnClickListener(this);
		attachChild(retireButton);
		registerTouchArea(retireButton);

	}
	/**
	 * Shows the field: moves the fixed layer to y 0, makes the enemy counter, builds both sides'
	 * sprites, then the action menu if it was open, else the status panel.
	 */
	private void battleOpen(){
		logD("MainScene_battleOpen");
		bgImg.setY(0);
		darkCartain.setY(0);
		topHeaderImg.setY(0);
		timerCell.setY(19);
		enemyNumText = new Text(65, 16, bitmapFontS, Integer.toString(enemyNum),
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(enemyNumText);
		retireButton.setY(15);

		unitImgOpen();
		enemyImgOpen();

		if (bottomMode==BOTTOM_MODE_ACTION){
			actionOpen(false,true);
		} else {
			unitStatusTextOpen(true);
		}
	}
	/**
	 * Hides the field without disposing: the fixed layer moves to y 960 and the per-slot sprites
	 * and status texts are detached; the action menu is closed only in BATTLE_MODE_MAIN.
	 */
	private void battleClose(){
		logD("MainScene_battleClose");
		timerCell.setY(960);
		bgImg.setY(960);
		darkCartain.setY(960);
		topHeaderImg.setY(960);
		retireButton.setY(960);

		enemyNumText.detachSelf();

		unitImgClose();
		enemyImgClose();
		unitStatusBg.detachSelf();
		unitStatusText1.detachSelf();
		unitStatusText2.detachSelf();
		unitStatusText3.detachSelf();
		unitStatusText4.detachSelf();

		if (battleMode==BATTLE_MODE_MAIN){
			actionClose();
		}
	}
	/**
	 * Removes the fixed layer for good; used when a result screen replaces the field.
	 */
	private void battleDelete(){
		bgImg.detachSelf();
		darkCartain.detachSelf();
		topHeaderImg.detachSelf();
		unregisterTouchArea(retireButton);
		retireButton.detachSelf();
	}

	/**
	 * Builds the bottom status panel: the name column here, then HP/SP and ratio columns in
	 * unitStatusHpTpOpen. bg false keeps the current background, as when ACTION_DISPLAY only
	 * changes the page.
	 */
	private void unitStatusTextOpen(boolean bg){
		logD("MainScene_unitStatusTextOpen："+bg);
		if (bg){
			unitStatusBg = getBaseActivity().getResourceUtil().getSprite("battle/baseUnit.png");
			unitStatusBg.setPosition(0, 540);
			attachChild(unitStatusBg);
		}
		tmpStr.setLength(0);

		if (stateTextDisplay==0||stateTextDisplay==2){
			// Layouts 0 and 2: pages 1-2 list all eight allies, with a reserve header after slot 3
			// if any reserve is alive; pages 3-4 list enemies. Blank lines keep rows aligned with
			// the other columns.
			if (bottomTextPage<3) {
				for (int i = 0; i < UNIT_NUM; i++) {
					if (unitSt[0][i][2]==0){
						tmpStr.append("\n");
					} else {
						if (stateTextDisplay==0||stateTextDisplay==1||unitName[i].length()<=3) {
							tmpStr.append(unitName[i]);
						} else {
							tmpStr.append(unitName[i].substring(0,3)+"…");
						}
						tmpStr.append("\n");
					}
					if (i==3){
						if (unitSt[0][4][2]!=0 || unitSt[0][5][2]!=0 || unitSt[0][6][2]!=0 || unitSt[0][7][2]!=0){
							tmpStr.append("\n▽控え\n");
						}
					}
				}
			} else {
				for (int i = 0; i < ENEMY_NUM; i++) {
					if (unitSt[1][i][2]==0){
						tmpStr.append("\n");
					} else {
						if (stateTextDisplay==0||stateTextDisplay==1||enemyName[i].length()<=3) {
							tmpStr.append(enemyName[i]);
						} else {
							tmpStr.append(enemyName[i].substring(0, 3) + "…");
						}
						tmpStr.append("\n");
					}
				}
			}
		} else {
			// Layouts 1 and 3: pages 1-2 list the front four, an enemy header and the enemies;
			// pages 3-4 list the reserves.
			if (bottomTextPage<3) {
				for (int i = 0; i < BATTLE_NUM; i++) {
					if (unitSt[0][i][2]==0){
						tmpStr.append("\n");
					} else {
						if (stateTextDisplay==0||stateTextDisplay==1||unitName[i].length()<=3) {
							tmpStr.append(unitName[i]);
						} else {
							tmpStr.append(unitName[i].substring(0,3)+"…");
						}
						tmpStr.append("\n");
					}
				}
				tmpStr.append("\n▽敵\n");
				for (int i = 0; i < ENEMY_NUM; i++) {
					if (unitSt[1][i][2]==0){
						tmpStr.append("\n");
					} else {
						// short names are shown whole, longer ones are cut at 3 or 6 characters
						if (stateTextDisplay!=0 && stateTextDisplay!=1 && enemyName[i].length()>3) {
							tmpStr.append(enemyName[i].substring(0, 3) + "…");
						} else if (enemyName[i].length()<=6) {
							tmpStr.append(enemyName[i]);
						} else {
							tmpStr.append(enemyName[i].substring(0, 6) + "…");
						}
						tmpStr.append("\n");
					}
				}
			} else {
				for (int i = BATTLE_NUM; i < UNIT_NUM; i++) {
					if (unitSt[0][i][2]==0){
						tmpStr.append("\n");
					} else {
						if (stateTextDisplay==0||stateTextDisplay==1||unitName[i].length()<=3) {
							tmpStr.append(unitName[i]);
						} else {
							tmpStr.append(unitName[i].substring(0,3)+"…");
						}
						tmpStr.append("\n");
					}
				}
			}
		}
		// Later columns are placed from this column's width.
		unitStatusText1 = new Text(20, 640, fontBlack, tmpStr.toString(),
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(unitStatusText1);

		unitStatusHpTpOpen();
	}


	/**
	 * Builds columns 2 to 4 to match the name column: pages 1 and 3 show HP and SP/TP, pages 2 and
	 * 4 show ATK/DEF/SPD as percent of original; layouts 2 and 3 add a compact ratio column on
	 * pages 1 and 3. unitStatusText1 must exist, since its width places these columns.
	 */
	private void unitStatusHpTpOpen(){
		logD("MainScene_unitStatusHpTpOpen");
		
		tmpStr.setLength(0);
		if (bottomTextPage == 1 || bottomTextPage == 3){
			if (bottomTextPage == 1){
				for (int s = 0; s < BATTLE_NUM; s++){
					if (unitSt[0][s][2] == 0){
						tmpStr.append("\n");
					}else{
						if (stateTextDisplay == 0 || stateTextDisplay == 1){
							tmpStr.append("HP:");
						}
						tmpStr.append(unitSt[0][s][2]);
						tmpStr.append("\n");
					}
				}
				tmpStr.append("\n\n");
			}
			// 表示設定とページにより、敵(0～3)か味方(4～7)を並べる
			if ((stateTextDisplay != 0 && stateTextDisplay != 2) || bottomTextPage != 1){
				// Second block follows the name column: layout 0/2 on page 1 lists reserves,
				// layout 1/3 on page 1 and layout 0/2 on page 3 list enemies, layout 1/3 on page 3
				// lists reserves.
				if ((stateTextDisplay != 1 && stateTextDisplay != 3) || bottomTextPage != 3){
					for (int s = 0; s < ENEMY_NUM; s++){
						if (unitSt[1][s][2] == 0){
							tmpStr.append("\n");
						}else{
							if (stateTextDisplay == 0 || stateTextDisplay == 1){
								tmpStr.append("HP:");
							}
							tmpStr.append(unitSt[1][s][2]);
							tmpStr.append("\n");
						}
					}
				}else{
					for (int s = BATTLE_NUM; s < UNIT_NUM; s++){
						if (unitSt[0][s][2] == 0){
							tmpStr.append("\n");
						}else{
							if (stateTextDisplay == 0 || stateTextDisplay == 1){
								tmpStr.append("HP:");
							}
							tmpStr.append(unitSt[0][s][2]);
							tmpStr.append("\n");
						}
					}
				}
			}else{
				for (int s = BATTLE_NUM; s < UNIT_NUM; s++){
					if (unitSt[0][s][2] == 0){
						tmpStr.append("\n");
					}else{
						if (stateTextDisplay == 0 || stateTextDisplay == 1){
							tmpStr.append("HP:");
						}
						tmpStr.append(unitSt[0][s][2]);
						tmpStr.append("\n");
					}
				}
			}
		}else if (bottomTextPage == 2 || bottomTextPage == 4){
			if (bottomTextPage == 2){
				for (int s = 0; s < BATTLE_NUM; s++){
					if (unitSt[0][s][2] == 0){
						tmpStr.append("\n");
					}else{
						// Integer percent of the original: ATK 130 over original 100 shows 130.
						tmpStr.append((Math.round(unitSt[0][s][6] * 100 / orgSt[0][s][2])));
						tmpStr.append("% ");
						tmpStr.append((Math.round(unitSt[0][s][7] * 100 / orgSt[0][s][3])));
						tmpStr.append("% ");
						tmpStr.append((Math.round(unitSt[0][s][8] * 100 / orgSt[0][s][4])));
						tmpStr.append("%\n");
					}
				}
				tmpStr.append("\n\n");
			}
			// 表示設定とページにより、敵(0～3)か味方(4～7)を並べる
			if ((stateTextDisplay != 0 && stateTextDisplay != 2) || bottomTextPage != 2){
				if ((stateTextDisplay != 1 && stateTextDisplay != 3) || bottomTextPage != 4){
					for (int s = 0; s < ENEMY_NUM; s++){
						if (unitSt[1][s][2] == 0){
							tmpStr.append("\n");
						}else{
							tmpStr.append((Math.round(unitSt[1][s][6] * 100 / orgSt[1][s][2])));
							tmpStr.append("% ");
							tmpStr.append((Math.round(unitSt[1][s][7] * 100 / orgSt[1][s][3])));
							tmpStr.append("% ");
							tmpStr.append((Math.round(unitSt[1][s][8] * 100 / orgSt[1][s][4])));
							tmpStr.append("%\n");
						}
					}
				}else{
					for (int s = BATTLE_NUM; s < UNIT_NUM; s++){
						if (unitSt[0][s][2] == 0){
							tmpStr.append("\n");
						}else{
							tmpStr.append((Math.round(unitSt[0][s][6] * 100 / orgSt[0][s][2])));
							tmpStr.append("% ");
							tmpStr.append((Math.round(unitSt[0][s][7] * 100 / orgSt[0][s][3])));
							tmpStr.append("% ");
							tmpStr.append((Math.round(unitSt[0][s][8] * 100 / orgSt[0][s][4])));
							tmpStr.append("%\n");
						}
					}
				}
			}else{
				for (int s = BATTLE_NUM; s < UNIT_NUM; s++){
					if (unitSt[0][s][2] == 0){
						tmpStr.append("\n");
					}else{
						tmpStr.append((Math.round(unitSt[0][s][6] * 100 / orgSt[0][s][2])));
						tmpStr.append("% ");
						tmpStr.append((Math.round(unitSt[0][s][7] * 100 / orgSt[0][s][3])));
						tmpStr.append("% ");
						tmpStr.append((Math.round(unitSt[0][s][8] * 100 / orgSt[0][s][4])));
						tmpStr.append("%\n");
					}
				}
			}
		}

		// Gaps of 35, 45 and 55 pixels place each column after the widths of the ones before it.
		unitStatusText2 = new Text(unitStatusText1.getWidth() + 35.0f, 640, this.fontBlack, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(unitStatusText2);

		tmpStr.setLength(0);
		if (bottomTextPage == 1 || bottomTextPage == 3){
			if (bottomTextPage == 1){
				for (int s = 0; s < BATTLE_NUM; s++){
					if (unitSt[0][s][2] == 0){
						tmpStr.append("\n");
					}else{
						if (stateTextDisplay == 0 || stateTextDisplay == 1){
							tmpStr.append("SP:");
						}
						tmpStr.append(unitSt[0][s][4]);
						tmpStr.append("\n");
					}
				}
				tmpStr.append("\n\n");
			}
			// 表示設定とページにより、敵(0～3)か味方(4～7)を並べる
			if ((stateTextDisplay != 0 && stateTextDisplay != 2) || bottomTextPage != 1){
				if ((stateTextDisplay != 1 && stateTextDisplay != 3) || bottomTextPage != 3){
					for (int s = 0; s < ENEMY_NUM; s++){
						if (unitSt[1][s][2] == 0){
							tmpStr.append("\n");
						}else{
							if (stateTextDisplay == 0 || stateTextDisplay == 1){
								tmpStr.append("TP:");
							}
							tmpStr.append(unitSt[1][s][4]);
							tmpStr.append("\n");
						}
					}
				}else{
					for (int s = BATTLE_NUM; s < UNIT_NUM; s++){
						if (unitSt[0][s][2] == 0){
							tmpStr.append("\n");
						}else{
							if (stateTextDisplay == 0 || stateTextDisplay == 1){
								tmpStr.append("SP:");
							}
							tmpStr.append(unitSt[0][s][4]);
							tmpStr.append("\n");
						}
					}
				}
			}else{
				for (int s = BATTLE_NUM; s < UNIT_NUM; s++){
					if (unitSt[0][s][2] == 0){
						tmpStr.append("\n");
					}else{
						if (stateTextDisplay == 0 || stateTextDisplay == 1){
							tmpStr.append("SP:");
						}
						tmpStr.append(unitSt[0][s][4]);
						tmpStr.append("\n");
					}
				}
			}
			unitStatusText3 = new Text(unitStatusText1.getWidth() + unitStatusText2.getWidth() + 45.0f, 640, this.fontBlack, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		}else if (bottomTextPage == 2 || bottomTextPage == 4){
			// Pages 2 and 4 use column 3 as a legend near the bottom rather than data.
			tmpStr.append("（攻撃/防御/速度）");
			unitStatusText3 = new Text(20, 910, this.fontBlack, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		}
		this.attachChild(unitStatusText3);


		tmpStr.setLength(0);
		// 能力値の倍率(攻撃/防御/速度)を並べる
		if (stateTextDisplay == 2 || stateTextDisplay == 3){
			// Layouts 2 and 3 show ratios as ATK/DEF/SPD: front allies on page 1, then reserves or
			// enemies by the same rule as the other columns.
			if (bottomTextPage == 1){
				for (int s = 0; s < BATTLE_NUM; s++){
					if (unitSt[0][s][2] == 0){
						tmpStr.append("\n");
					}else{
						tmpStr.append((Math.round(unitSt[0][s][6] * 100 / orgSt[0][s][2])));
						tmpStr.append("/");
						tmpStr.append((Math.round(unitSt[0][s][7] * 100 / orgSt[0][s][3])));
						tmpStr.append("/");
						tmpStr.append((Math.round(unitSt[0][s][8] * 100 / orgSt[0][s][4])));
						tmpStr.append("\n");
					}
				}
				tmpStr.append("\n\n");
			}
			if ((bottomTextPage == 1 && stateTextDisplay == 2) || (bottomTextPage == 3 && stateTextDisplay == 3)){
				for (int s = BATTLE_NUM; s < UNIT_NUM; s++){
					if (unitSt[0][s][2] == 0){
						tmpStr.append("\n");
					}else{
						tmpStr.append((Math.round(unitSt[0][s][6] * 100 / orgSt[0][s][2])));
						tmpStr.append("/");
						tmpStr.append((Math.round(unitSt[0][s][7] * 100 / orgSt[0][s][3])));
						tmpStr.append("/");
						tmpStr.append((Math.round(unitSt[0][s][8] * 100 / orgSt[0][s][4])));
						tmpStr.append("\n");
					}
				}
			}else if ((bottomTextPage == 1 && stateTextDisplay == 3) || (bottomTextPage == 3 && stateTextDisplay == 2)){
				for (int s = 0; s < ENEMY_NUM; s++){
					if (unitSt[1][s][2] == 0){
						tmpStr.append("\n");
					}else{
						tmpStr.append((Math.round(unitSt[1][s][6] * 100 / orgSt[1][s][2])));
						tmpStr.append("/");
						tmpStr.append((Math.round(unitSt[1][s][7] * 100 / orgSt[1][s][3])));
						tmpStr.append("/");
						tmpStr.append((Math.round(unitSt[1][s][8] * 100 / orgSt[1][s][4])));
						tmpStr.append("\n");
					}
				}
			}
		}

		unitStatusText4 = new Text(unitStatusText1.getWidth() + unitStatusText2.getWidth() + unitStatusText3.getWidth() + 55.0f, 640, this.fontBlack, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(unitStatusText4);
	}

	/**
	 * bg chooses whether the background goes too; all four text columns must exist.
	 */
	private void unitStatusTextClose(boolean bg){
		if (bg){
			this.unitStatusBg.detachSelf();
		}
		this.unitStatusText1.detachSelf();
		this.unitStatusText2.detachSelf();
		this.unitStatusText3.detachSelf();
		this.unitStatusText4.detachSelf();
	}

	/**
	 * Builds each front ally's sprite, state icon, HP/SP/CT bars and attribute icon. Slots sit at
	 * (120,240), (120,390), (20,220) and (20,370); other methods repeat this walk to find a slot's
	 * position.
	 */
	private void unitImgOpen(){
		logD("MainScene_unitImgOpen");

		int i;
		int unitImgX = 120;
		int unitImgY = 240;
		int tmpImgState;

		for (i = 0; i < BATTLE_NUM; i++)
		{
			// Fallen slots are wiped first, so an empty sprite (id 0) and zero-width bars are
			// drawn for them.
			if (unitSt[0][i][2] <= 0)
			{	//HPが0以下ならステータスを消去
				for (int s = 0; s < 80; s++){
					unitSt[0][i][s] = 0;
				}
				for (int s = 0; s < 5; s++){
					orgSt[0][i][s] = 0;
				}
			}
			unitImg.add(i, getBaseActivity().getResourceUtil().getAnimatedSprite("charam/" + unitSt[0][i][0] + ".png", 1, 2));
			unitImg.get(i).setPosition(unitImgX, unitImgY);
			unitImg.get(i).animate(new long[] {300, 300}, 0, 1, true);
			this.attachChild(unitImg.get(i));

			if (unitSt[0][i][0] == 0)
			{	//空き枠は非表示
				// Empty slots still get an invisible plate so each index 0-3 holds a sprite for
				// the close and dispose loops.
				unitStateImg.add(i, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/varBg.png", 1, 1));
				unitStateImg.get(i).setAlpha(0.0f);
			}
			else if (stateIconDisplay == 0){
				unitStateImg.add(i, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/varBg.png", 1, 1));
				unitStateImg.get(i).setAlpha(1.0f);
			}
			else
			{	//速度の増減でアイコン画像を選ぶ
				// The sheet follows speed: above, below or at the original; the tile within it is
				// chosen next.
				if (orgSt[0][i][4] < unitSt[0][i][8]){
					unitStateImg.add(i, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/stIcons2.png", 10, 16));
				}else if (unitSt[0][i][8] < orgSt[0][i][4]){
					unitStateImg.add(i, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/stIcons3.png", 10, 16));
				}else{
					unitStateImg.add(i, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/stIcons1.png", 10, 16));
				}
				unitStateImg.get(i).setAlpha(1.0f);

				//状態の組み合わせからアイコンのタイル番号を求める
				tmpImgState = 0;
				// Tile = ATK up 3 or down 6, plus DEF up 1 or down 2, plus 10 barrier, 20 guard,
				// 40 attribute boost, 80 charge; ATK up, DEF down and guard gives 3 + 2 + 20 = 25.
				// Only layout 1 adds these; other layouts stay on tile 0.
				if (stateIconDisplay == 1){
					if (orgSt[0][i][2] < unitSt[0][i][6]){
						tmpImgState += 3;	//攻撃力上昇
					}else if (unitSt[0][i][6] < orgSt[0][i][2]){
						tmpImgState += 6;	//攻撃力低下
					}
					if (orgSt[0][i][3] < unitSt[0][i][7]){
						tmpImgState += 1;	//防御力上昇
					}else if (unitSt[0][i][7] < orgSt[0][i][3]){
						tmpImgState += 2;	//防御力低下
					}
					if (0 < unitSt[0][i][60]){
						tmpImgState += 80;
					}
					if (0 < unitSt[0][i][31] || 0 < unitSt[0][i][32] ||
						0 < unitSt[0][i][33] || 0 < unitSt[0][i][34] ||
						0 < unitSt[0][i][35] || 0 < unitSt[0][i][36] ||
						0 < unitSt[0][i][37]){
						tmpImgState += 40;
					}
					if (0 < unitSt[0][i][30]){
						tmpImgState += 20;
					}
					if (0 < unitSt[0][i][66] || 0 < unitSt[0][i][75]){
						tmpImgState += 10;
					}
				}
				unitStateImg.get(i).stopAnimation(tmpImgState);
			}

			unitStateImg.get(i).setPosition(unitImgX-9, unitImgY+60);
			this.attachChild(unitStateImg.get(i));

			//HPバー、25%以下で黄色
			float tmpVarWidth = getVarWidth(unitSt[0][i][2], unitSt[0][i][3]);
			// HP turns yellow at 25 % or less.
			unitHpVar[i] = new Rectangle(unitImgX-8, unitImgY+61, Math.round(80.0f * tmpVarWidth), 6.0f, getBaseActivity().getVertexBufferObjectManager());
			if (tmpVarWidth <= 0.25){
				unitHpVar[i].setColor(1.000f, 0.918f, 0.365f);
			}else{
				unitHpVar[i].setColor(0.051f, 0.941f, 0.145f);
			}
			this.attachChild(unitHpVar[i]);
			unitHpVar[i].setAlpha(0.6f);

			//SPバー
			tmpVarWidth = getVarWidth(unitSt[0][i][4], unitSt[0][i][5]);
			unitSpVar[i] = new Rectangle(unitImgX-8, unitImgY+68, Math.round(80.0f * tmpVarWidth), 6.0f, getBaseActivity().getVertexBufferObjectManager());
			unitSpVar[i].setColor(0.117f, 0.563f, 1.000f);
			this.attachChild(unitSpVar[i]);
			unitSpVar[i].setAlpha(0.6f);

			//CTバー
			tmpVarWidth = getVarWidth(unitSt[0][i][9], 10000.0f);
			// The CT bar divides by 10000, the same value as CT_MAX.
			unitCtVar[i] = new Rectangle(unitImgX-8, unitImgY+75, Math.round(80.0f * tmpVarWidth), 6.0f, getBaseActivity().getVertexBufferObjectManager());
			unitCtVar[i].setColor(0.965f, 0.216f, 0.153f);
			this.attachChild(unitCtVar[i]);
			unitCtVar[i].setAlpha(0.6f);


			//属性アイコンを設定
			unitAttrImg.add(i, getBaseActivity().getResourceUtil().getSprite("attr/" + unitSt[0][i][10] + ".png"));
			unitAttrImg.get(i).setPosition(unitImgX-17, unitImgY+53);
			this.attachChild(unitAttrImg.get(i));

			// Steps to the next slot position; after slot 1 the column moves 100 left and restarts
			// at y 220.
			unitImgY += 150;
			if (i == 1){
				unitImgX -= 100;
				unitImgY = 220;
			}
		}
	}

	private void unitImgClose(){
		for (int i = 0; i < BATTLE_NUM; i++){
			unitImg.get(i).detachSelf();
			unitStateImg.get(i).detachSelf();
			unitAttrImg.get(i).detachSelf();
			unitHpVar[i].detachSelf();
			unitSpVar[i].detachSelf();
			unitCtVar[i].detachSelf();
		}
	}

	//戦闘不能になったキャラの消去演出
	private void imgCloseEffect(){
		// Plays the faint for every flagged slot on side use: sound, fade, hidden bars and zeroed
		// stats. Large enemies (size 3+) each play the big sound and shake while fading over 2 s;
		// the others share one small sound and fade in 0.5 s.
		int i;
		boolean faintSoundFlg = false;

		for (i = 0; i < 4; i++){
			if (faintFlg[i]){	//戦闘不能になった
				//倒れましたSE
				if (use == 1 && 3 <= unitSt[1][i][15]){
					faintSoundBig.play();
				}else if(!faintSoundFlg){
					faintSound.play();
					faintSoundFlg = true;
				}
				if (use == 0){
					this.unitImg.get(i).registerEntityModifier(new FadeOutModifier(0.5f));
					this.unitStateImg.get(i).setAlpha(0.0f);
					this.unitAttrImg.get(i).setAlpha(0.0f);
					this.unitHpVar[i].setWidth(0.0f);
					this.unitSpVar[i].setWidth(0.0f);
					this.unitCtVar[i].setWidth(0.0f);
					for (int s = 0; s < 80; s++){
						unitSt[0][i][s] = 0;
					}
				}else if (use == 1){
					if (3 <= unitSt[1][i][15]){	//揺らしながら2秒かけて消す
						enemyImg.get(i).registerEntityModifier(new FadeOutModifier(2.0f));
						// Short 0.04 s moves of +3, then alternating -6 and +6, ending with -3, so
						// the sprite ends where it began.
						enemyImg.get(i).registerEntityModifier(new SequenceEntityModifier(
								new MoveByModifier(0.04f, 3, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -6, 0),
								new MoveByModifier(0.04f, 6, 0),
								new MoveByModifier(0.04f, -3, 0)));
					}else{
						enemyImg.get(i).registerEntityModifier(new FadeOutModifier(0.5f));
					}
					this.enemyStateImg.get(i).setAlpha(0.0f);
					this.enemyAttrImg.get(i).setAlpha(0.0f);
					this.enemyHpVar[i].setWidth(0.0f);
					this.enemyTpVar[i].setWidth(0.0f);
					this.enemyCtVar[i].setWidth(0.0f);
					for (int s = 0; s < 80; s++){
						unitSt[1][i][s] = 0;
					}
				}
			}
		}
	}

    /**
     * ユニット(0)または敵(1)の画像をフェードアウトし、ゲージとステータスを消去する
     */
    private void imgCloseEffectPart(int targetSide, int i) {
        // Used for a user knocked out by its own recoil in skillExe.
        if (targetSide == 0) {
            unitImg.get(i).registerEntityModifier(new FadeOutModifier(0.5f));
            unitStateImg.get(i).setAlpha(0f);
            unitAttrImg.get(i).setAlpha(0f);
            unitHpVar[i].setWidth(0);
            unitSpVar[i].setWidth(0);
            unitCtVar[i].setWidth(0);
            for (int x = 0; x < 80; x++) {
                unitSt[0][i][x] = 0;
            }
        } else if (targetSide == 1) {
            enemyImg.get(i).registerEntityModifier(new FadeOutModifier(0.5f));
            enemyStateImg.get(i).setAlpha(0f);
            enemyAttrImg.get(i).setAlpha(0f);
            enemyHpVar[i].setWidth(0);
            enemyTpVar[i].setWidth(0);
            enemyCtVar[i].setWidth(0);
            for (int x = 0; x < 80; x++) {
                unitSt[1][i][x] = 0;
            }
        }
    }

    /**
     * Spawns rows of the current wave into empty enemy slots while any of the four is empty, then
     * calls enemyTmpAfter after the 0.4 s slide. Once four rows were handled in a wave, a size 3+
     * enemy waits while slots 0 and 2 are both taken.
     */
    private void enemyEncountCheck(){
        logD("MainScene_enemyEncountCheck");
        int i = 0;
        enemyTmpImgNo = 0;//一時的な敵画像個数
        for (; i < ENEMY_LIMIT; i++){
            if (unitSt[1][0][0] == 0 || unitSt[1][1][0] == 0 || unitSt[1][2][0] == 0 || unitSt[1][3][0] == 0) {
                if (questEnemy[i][0] != 0 && questEnemy[i][1] == battleWave) {
                    //大型敵のサイズ判定
                    if (4 <= enemySizeCheckCount) {
                        // Size comes from the cached column 3, or from enemy_m the first time.
                        int eSize = enemySizeCheck(i);
                        if (3 <= eSize && (unitSt[1][0][0] != 0 && unitSt[1][2][0] != 0)) {
                            bigBossWaitFlg = true;
                            continue;
                        }
                    } else enemySizeCheckCount++;

                    //敵出現
                    battleMode = BATTLE_MODE_ENEMY_ENCOUNT;
                    enemyEncount(i);
                }
            } else break;
        }
        handlerEnemyEncount = new TimerHandler(0.4f, new ITimerCallback() {@Override
        public void onTimePassed(TimerHandler pTimerHandler) {enemyTmpAfter();}});
        registerUpdateHandler(handlerEnemyEncount);
    }
    /**
     * Size from column 3 of the queue row; when 0 it is looked up in enemy_m and cached there.
     */
    private int enemySizeCheck(int i) {
        int enemyId = questEnemy[i][0];
        int eSize = questEnemy[i][3];
        Cursor cursor = null;
        if (eSize == 0) {
            String str = "SELECT e.size FROM enemy_m e WHERE e.enemy_id=" + enemyId;
            logD(str);
            try {
                cursor = db.rawQuery(str, null);
                if (cursor.moveToFirst()) {
                    eSize = cursor.getInt(0);
                    questEnemy[i][3] = eSize;
                }else{
                    popAlert("データ取得エラー", "sizeCheck/enemy_m：ID" + enemyId
                                        + "\nデータ読み込みに失敗しました。"
                                        + "\n大変申し訳ありませんが、"
                                        + "\nアプリを再起動してください。");
                }
            }finally{
                if (cursor != null) {
                    cursor.close();
                    cursor = null;
                }
            }

        }
        return eSize;
    }
    /**
     * Places queue row i into an enemy slot: builds its stats from enemy_m, applies passive
     * skills, snapshots originals, starts a slide-in sprite and clears the row. With no free slot
     * nothing happens and the row stays queued.
     */
    private void enemyEncount(int i) {
        logD("MainScene_enemyEncount：" + i);
        int eNum = 0, j = -1, dif = 100, spdRate = 100;
        Cursor cursor = null, cursorSk = null;
        int eSize = enemySizeCheck(i);
        // A size 3+ enemy from queue row 4 on may take only slot 0 or 2; the others take the first
        // empty slot.
        if (4 <= i && 3 <= eSize) {
            for (; eNum < ENEMY_NUM; eNum = eNum + 2) {
                if (unitSt[1][eNum][0] == 0) {
                    j = eNum;
                    break;
                }
            }
        } else {
            for (; eNum < ENEMY_NUM; eNum++) {
                if (unitSt[1][eNum][0] == 0) {
                    j = eNum;
                    break;
                }
            }
        }
        if (0 <= j) {
            int enemyId = questEnemy[i][0];
            int sCode,sAtk, x;
            int enLv;
            // dif scales HP, ATK and DEF in percent (100 for any other difficulty); spdRate
            // halves only the level bonus of SPD on difficulty 1.
            if (userDifficult == 1) {
                dif = 30;
                spdRate = 50;
            } else if (userDifficult == 2) {
                dif = 80;
            } else if (userDifficult == 3) {
                dif = 110;
            } else if (userDifficult == 4) {
                dif = 140;
            }
            String sql = "SELECT e.name, e.hp, e.atk, e.def, e.spd, e.attr, e.tp, e.size FROM enemy_m e WHERE e.enemy_id=" + enemyId;
            logD(sql);
            try {
                cursor = db.rawQuery(sql, null);
                if (cursor.moveToFirst()) {
                    unitSt[1][j][0] = enemyId;
                    unitSt[1][j][1] = mapLv;
                    //スキルレベル（1～5）
                    enLv = (int) Math.floor(unitSt[1][j][1] / 20);
                    // Skill level is map level / 20 clamped to 1-5; map level 45 gives 2.
                    if (enLv < 1) enLv = 1;
                    else if (5 < enLv) enLv = 5;
                    //名前
                    enemyName[j] = cursor.getString(0);
                    //HP
                    unitSt[1][j][2] = Math.round(cursor.getInt(1) * mapLv * dif / 200);
                    // HP above is hp * mapLv * dif / 200 in integers: 100 at level 10 on
                    // difficulty 2 (dif 80) gives 400; this quest fixes HP at 10.
                    if (questId == 10010111) unitSt[1][j][2] = 10;
                    unitSt[1][j][3] = unitSt[1][j][2];
                    unitSt[1][j][4] = 0;
                    // TP max comes straight from enemy_m. Below, ATK base 4 at level 10 on
                    // difficulty 2 gives (10 + 10 * 60 / 100) * 80 / 100 = 12; SPD 40 gives 40 + 4
                    // = 44, and difficulty 1 halves the bonus to 42.
                    unitSt[1][j][5] = cursor.getInt(6);//TPMAX
                    //ATK
                    unitSt[1][j][6] = Math.round((10 + mapLv * ((10 + cursor.getInt(2) * 5) * 2) / 100) * dif / 100);
                    //DEF
                    unitSt[1][j][7] = Math.round((10 + mapLv * ((10 + cursor.getInt(3)) * 2) / 100) * dif / 100);
                    //SPD
                    unitSt[1][j][8] = Math.round(cursor.getInt(4) + mapLv * cursor.getInt(4) / 100 * spdRate / 100);
                    unitSt[1][j][10] = cursor.getInt(5);//ATTR
                    //TARG
                    unitSt[1][j][14] = 39;
                    //SIZE
                    unitSt[1][j][15] = cursor.getInt(7);
                    //EXP
                    if (questEnemy[i][2] == 1) {
                        // Only rows with column 2 set to 1 give experience: hp 100 at level 10
                        // gives boss 133 and (10 + 5) * 133 / 10 = 199.
                        int boss = Math.round((cursor.getInt(1) * 4 / 3));
                        int autoLv = Math.round((10 + mapLv / 2) * boss / 10);
                        getExp += autoLv;
                    }

                    //スキル
                    sql = "SELECT s.atk, s.code FROM enemy_skill_m e LEFT OUTER JOIN skill_m s ON e.skill_id=s.skill_id WHERE s.type=3 AND e.enemy_id=" + unitSt[1][j][0];
                    logD(sql);
                    try {
                        cursorSk = db.rawQuery(sql, null);
                        while (cursorSk.moveToNext()) {
                            sCode = cursorSk.getInt(1);
                            sAtk = cursorSk.getInt(0);
                            sAtk = (int) Math.floor((enLv + 5) * sAtk / 6);
                            // Codes 1000001-1000010 scale stats by (100 + power) %: 1000007 with
                            // power 20 turns ATK 50 into 60 and DEF likewise; 1000006 adds power
                            // to SPD instead; 1000001-1000005 scale one field, the code minus
                            // 999997.
                            if (1000000 < sCode && sCode <= 1000010) {
                                if (sCode == 1000006) {
                                    //SPD UP
                                    unitSt[1][j][8] = unitSt[1][j][8] + sAtk;
                                } else if(sCode == 1000007){
                                    //ATK/DEF UP
                                    unitSt[1][j][6] = unitSt[1][j][6] * (sAtk + 100) / 100;
                                    unitSt[1][j][7] = unitSt[1][j][7] * (sAtk + 100) / 100;
                                } else if(sCode == 1000008){
                                    //ATK/SPD UP
                                    unitSt[1][j][6] = unitSt[1][j][6] * (sAtk + 100) / 100;
                                    unitSt[1][j][8] = unitSt[1][j][8] * (sAtk + 100) / 100;
                                } else if(sCode == 1000009){
                                    //DEF/SPD UP
                                    unitSt[1][j][7] = unitSt[1][j][7] * (sAtk + 100) / 100;
                                    unitSt[1][j][8] = unitSt[1][j][8] * (sAtk + 100) / 100;
                                } else if(sCode == 1000010){
                                    //ALL UP
                                    unitSt[1][j][6] = unitSt[1][j][6] * (sAtk + 100) / 100;
                                    unitSt[1][j][7] = unitSt[1][j][7] * (sAtk + 100) / 100;
                                    unitSt[1][j][8] = unitSt[1][j][8] * (sAtk + 100) / 100;
                                } else if(sCode <= 1000005){
                                    //単一ステータスUP（ステータス番号4～8）
                                    x = sCode - 1000000 + 3;
                                    unitSt[1][j][x] = unitSt[1][j][x] * (sAtk + 100) / 100;
                                }

                            } else {
                                //スキル代入
                                if (900 < sCode && sCode < 1000) {
                                    // Other codes use the same bands as unitSkillDataGet, but the
                                    // final field keeps the larger value rather than adding.
                                    sCode = sCode % 100;
                                    unitSt[1][j][45] = unitSt[1][j][45] + sAtk;
                                } else if (100 < sCode && sCode < 200) {
                                    sCode = sCode % 100;
                                    unitSt[1][j][64] = unitSt[1][j][64] + 1;
                                } else if (200 < sCode && sCode < 300) {
                                    sCode = sCode % 100;
                                    unitSt[1][j][42] = unitSt[1][j][42] + sAtk;
                                } else if (300 < sCode && sCode < 400) {
                                    sCode = sCode % 100;
                                    unitSt[1][j][57] = unitSt[1][j][57] + sAtk;
                                } else if (800 < sCode && sCode < 900) {
                                    sCode = sCode % 100;
                                    unitSt[1][j][76] = unitSt[1][j][76] + sAtk;
                                }
                                if (sCode < 80) {
                                    if (unitSt[1][j][sCode] < sAtk) unitSt[1][j][sCode] = sAtk;
                                }
                            }
                        }
                    }finally{
                        if (cursorSk != null) {
                            cursorSk.close();
                            cursorSk = null;
                        }
                    }

                    //Original Stock
                    orgSt[1][j][0] = unitSt[1][j][3];//HP
                    // Originals are taken after the passives, so the shown ratios start at 100 %.
                    orgSt[1][j][1] = unitSt[1][j][5];//TPMAX
                    for (x = 2; x <= 4; x++) {
                        orgSt[1][j][x] = unitSt[1][j][x + 4];
                    }
                    if(unitSt[1][j][47] > 0){
                        unitSt[1][j][9] = 100 * unitSt[1][j][47];
                    }
                    eNum = j;

                    //EnemyImage
                    int enemyImgX = 0, enemyImgY = 0;
                    if (eNum == 0) {
                        enemyImgX = 220;
                        enemyImgY = 30;
                    } else if (eNum == 1) {
                        enemyImgX = 220;
                        enemyImgY = -190;
                    } else if (eNum == 2) {
                        enemyImgX = 360;
                        enemyImgY = 15;
                    } else if (eNum == 3) {
                        enemyImgX = 360;
                        enemyImgY = -205;
                    }
                    enemyTmpImg.add(enemyTmpImgNo, getBaseActivity().getResourceUtil().getSprite("enemy/" + unitSt[1][j][0] + ".png"));
                    attachChild(enemyTmpImg.get(enemyTmpImgNo));
                    // A temporary sprite slides 400 px in from the right over 0.4 s; enemyTmpAfter
                    // removes it and draws the real images.
                    enemyTmpImg.get(enemyTmpImgNo).registerEntityModifier(new MoveModifier(0.4f, enemyImgX + 400, enemyImgX, enemyImgY, enemyImgY));
                    enemyTmpImgNo++;
                    //出現済みの敵データをクリア
                    questEnemy[i][0] = 0;
                    // The row is emptied so it is not spawned again; type 8 quests then raise
                    // mapLv for the next enemy.
                    questEnemy[i][1] = 0;
                    questEnemy[i][2] = 0;
                    questEnemy[i][3] = 0;

                    //クエスト種別8では敵出現ごとにマップレベル上昇
                    if (questType == 8) mapLv++;
                }else{
                    popAlert("データ取得エラー","enemyEncount/enemy_m：ID" + enemyId
                                        + "\nデータ読み込みに失敗しました。"
                                        + "\n大変申し訳ありませんが、"
                                        + "\nアプリを再起動してください。");
                }
            }finally{
                if (cursor != null) {
                    cursor.close();
                    cursor = null;
                }
            }
        }
    }
    /**
     * Ends an encounter: drops the temporary sprites, rebuilds enemy images and either shows
     * tutorial step 2 or 21 or moves on to mainUnitCheck.
     */
    private void enemyTmpAfter(){
        logD("MainScene_enemyTmpAfter");
        int i = 0;

        for (; i < enemyTmpImgNo; i++){
            enemyTmpImg.get(i).detachSelf();
        }
        //敵画像消去
        enemyImgClose();
        //敵画像出現
        enemyImgOpen();

        if(userDemoNo == 2){
            //タイムゲージ
            tutorialOpen("時間が経つとＣＴゲージ\n（各ユニットの下の赤いゲージ）\nが上昇していきます。\n\n"
                           +"そしてＣＴゲージが\n満タンになったユニットから\n行動できます。\n\n"
                           +"まずはＣＴゲージが溜まるまで\n少し待ってみましょう。");
        }else if(userDemoNo == 21){
            tutorialOpen("上の時計アイコンは\nタイムボーナスのリミットです。\n\n時計が右端に到着する前に\nステージをクリアすると\nタイムボーナスが発生。\n\n"
                                   +"残り時間に応じて\nアイテムドロップ率が\n増加します。");
        }else {
            //味方行動判定へ
            mainUnitCheck();
        }
    }

    /**
     * Builds sprite, state icon, HP/TP/CT bars and attribute icon for enemy slots 0-3; empty slots
     * get the file for id 0 and an invisible plate so every index holds objects.
     */
    private void enemyImgOpen() {
        logD("MainScene_enemyImgOpen");
        int i = 0, x = 0, y = 80, s = 0;
        for (; i < ENEMY_NUM; i++) {
            //画像
            if (i == 0) {
                x = 220;
                y = 30;
            } else if (i == 1) {
                x = 220;
                y = -190;
            } else if (i == 2) {
                x = 360;
                y = 15;
            } else if (i == 3) {
                x = 360;
                y = -205;
            }

            enemyImg.add(i, getBaseActivity().getResourceUtil().getSprite("enemy/" + unitSt[1][i][0] + ".png"));
            enemyImg.get(i).setPosition(x, y);
            enemyImg.get(i).setAlpha(1f);
        }
        // Attached in the order 3, 1, 2, 0, so slot 0 is drawn last and lies over the others.
        for (i = 0; i < ENEMY_NUM; i++) {
            if (i == 0) s = 3;
            else if (i == 1) s = 1;
            else if (i == 2) s = 2;
            else if (i == 3) s = 0;
            attachChild(enemyImg.get(s));
        }
        for (i = 0; i < ENEMY_NUM; i++) {
            if (i == 0) {
                x = 220;
                y = 30;
            } else if (i == 1) {
                x = 220;
                y = -190;
            } else if (i == 2) {
                x = 360;
                y = 15;
            } else if (i == 3) {
                x = 360;
                y = -205;
            }

            if (unitSt[1][i][0] == 0) {
                enemyStateImg.add(i, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/varBg.png", 1, 1));
                enemyStateImg.get(i).setAlpha(0f);
            } else {
                if (stateIconDisplay == 0) {
                    enemyStateImg.add(i, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/varBg.png", 1, 1));
                    enemyStateImg.get(i).setAlpha(1f);
                }else {
                    //SPDの増減でアイコン画像を切り替え
                    if (orgSt[1][i][4] < unitSt[1][i][8]) {
                        enemyStateImg.add(i, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/stIcons2.png", 10, 16));
                    } else if (unitSt[1][i][8] < orgSt[1][i][4]) {
                        enemyStateImg.add(i, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/stIcons3.png", 10, 16));
                    } else {
                        enemyStateImg.add(i, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/stIcons1.png", 10, 16));
                    }
                    enemyStateImg.get(i).setAlpha(1f);

                    //ステータスアイコン表示
                    s = 0;
                    if (stateIconDisplay == 1) {
                        if (orgSt[1][i][2] < unitSt[1][i][6]) s = s + 3;
                        else if (unitSt[1][i][6] < orgSt[1][i][2]) s = s + 6;
                        if (orgSt[1][i][3] < unitSt[1][i][7]) s = s + 1;
                        else if (unitSt[1][i][7] < orgSt[1][i][3]) s = s + 2;
                        if (unitSt[1][i][60] > 0) s += 80;
                        if (unitSt[1][i][31] > 0 || unitSt[1][i][32] > 0 || unitSt[1][i][33] > 0 || unitSt[1][i][34] > 0 || unitSt[1][i][35] > 0 || unitSt[1][i][36] > 0 || unitSt[1][i][37] > 0)
                            s += 40;
                        if (unitSt[1][i][30] > 0) s += 20;
                        if (unitSt[1][i][66] > 0 || unitSt[1][i][75] > 0) s += 10;
                    }

                    enemyStateImg.get(i).stopAnimation(s);
                }
            }
            // Gauges sit at +31/+471 from the sprite; the icon tile logic matches unitImgOpen.
            enemyStateImg.get(i).setPosition(x + 30, y + 470);
            attachChild(enemyStateImg.get(i));

            //HPゲージ
            float hpwidth = getVarWidth(unitSt[1][i][2], unitSt[1][i][3]);
            enemyHpVar[i] = new Rectangle(x + 31, y + 471, Math.round(80 * hpwidth), 6, getBaseActivity().getVertexBufferObjectManager());
            // Enemy HP turns yellow at 20 % or less, not 25 % as for allies.
            if (hpwidth <= 0.2) enemyHpVar[i].setColor(1f, 0.918f, 0.365f);
            else enemyHpVar[i].setColor(0.051f, 0.941f, 0.145f);
            enemyHpVar[i].setAlpha(0.6f);
            attachChild(enemyHpVar[i]);
            //TPゲージ
            if (unitSt[1][i][4] <= 0) hpwidth = 0;
            else hpwidth = getVarWidth(unitSt[1][i][4], unitSt[1][i][5]);
            // Non-positive TP, including the -1 left after a TP skill, shows an empty bar.
            enemyTpVar[i] = new Rectangle(x + 31, y + 478, Math.round(80 * hpwidth), 6, getBaseActivity().getVertexBufferObjectManager());
            enemyTpVar[i].setColor(1f, 0.549f, 0f);
            enemyTpVar[i].setAlpha(0.6f);
            attachChild(enemyTpVar[i]);
            //CTゲージ
            hpwidth = getVarWidth(unitSt[1][i][9], CT_MAX);
            enemyCtVar[i] = new Rectangle(x + 31, y + 485, Math.round(80 * hpwidth), 6, getBaseActivity().getVertexBufferObjectManager());
            enemyCtVar[i].setColor(0.965f, 0.216f, 0.153f);
            enemyCtVar[i].setAlpha(0.6f);
            attachChild(enemyCtVar[i]);
            //ATTR
            enemyAttrImg.add(i, getBaseActivity().getResourceUtil().getSprite("attr/" + unitSt[1][i][10] + ".png"));
            enemyAttrImg.get(i).setPosition(x + 22, y + 463);
            attachChild(enemyAttrImg.get(i));
        }
    }
    //敵画像消去
    private void enemyImgClose(){
        int i = 0;
        for (; i < ENEMY_NUM; i++) {
            enemyImg.get(i).detachSelf();
            enemyStateImg.get(i).detachSelf();
            enemyAttrImg.get(i).detachSelf();
            enemyHpVar[i].detachSelf();
            enemyTpVar[i].detachSelf();
            enemyCtVar[i].detachSelf();
        }
    }

    /**
     * Recomputes every front bar of both sides from unitSt after a hit; fallen slots get empty
     * SP/TP and CT bars.
     */
    private void statusRefreshAll() {
    	logD("MainScene_statusRefreshAll");
        float varW;
        for(int i=0;i<4;i++){
            //ユニット用HPバー
            varW = (float)getVarWidth(unitSt[0][i][2], unitSt[0][i][3]);
            unitHpVar[i].setWidth(Math.round(80*varW));
            if(varW <= 0.25){
            	//可変HPバーの色を黄色に変更
            	unitHpVar[i].setColor(1.0f, 0.918f, 0.365f);
            }else{
            	//可変HPバーの色を緑色に変更
            	unitHpVar[i].setColor(0.051f,0.941f,0.145f);
            }            
            if(unitSt[0][i][2] <= 0){
            	unitSpVar[i].setWidth(0f);
            	unitCtVar[i].setWidth(0f);
            }else{
                varW = (float)getVarWidth(unitSt[0][i][4], unitSt[0][i][5]);
                unitSpVar[i].setWidth(Math.round(80*varW));
                varW = (float)getVarWidth(unitSt[0][i][9], CT_MAX);
                unitCtVar[i].setWidth(Math.round(80*varW));         	
            }
            //敵用HPバー
            varW = (float)getVarWidth(unitSt[1][i][2], unitSt[1][i][3]);
            enemyHpVar[i].setWidth(Math.round(80*varW));
            if(varW <= 0.2){
            	//可変HPバーの色を黄色に変更
            	enemyHpVar[i].setColor(1.0f, 0.918f, 0.365f);
            }else{
            	//可変HPバーの色を緑色に変更
            	enemyHpVar[i].setColor(0.051f,0.941f,0.145f);
            }            
            if(unitSt[1][i][2] <= 0){
            	enemyTpVar[i].setWidth(0f);
            	enemyCtVar[i].setWidth(0f);
            }else{
                if(unitSt[1][i][4] <= 0){
                	varW = 0;
                }else{
                    varW = (float)getVarWidth(unitSt[1][i][4], unitSt[1][i][5]);
                }
            	enemyTpVar[i].setWidth(Math.round(80*varW));
                varW = (float)getVarWidth(unitSt[1][i][9], CT_MAX);
                enemyCtVar[i].setWidth(Math.round(80*varW)); 
            } 
        }     
    }

    /**
     * Fill ratio for bars: tmpP / tmpMax capped at 1, and 0 when tmpMax is 0; 30 of 120 gives
     * 0.25.
     */
    private float getVarWidth(float tmpP,float tmpMax){
    	float varWidth = 0;
    	if(tmpMax < tmpP){
    		tmpP = tmpMax;
    	}
    	if(tmpMax != 0){
    		varWidth = tmpP/tmpMax;
    	}
    	
    	return varWidth;
    }
    
    /**
     * Looks up useSkill's target and range: all-target (range 4) and self (target 3) skills act at
     * once with targetSkill 1; ally skills (target 2) open the ally cursor and the rest the enemy
     * cursor, over a menu redrawn with the blank portrait.
     */
    private void cursorOpenPre(){
    	targetSkill = 1;
    	Cursor cursor = null;
    	String sql = "SELECT s.target, s.range FROM skill_m s WHERE s.skill_id="+useSkill;
    	logD(sql);
    	try{
    		cursor = db.rawQuery(sql, null);
    		if (cursor.moveToFirst()){
                    //ターゲット選択不要のスキル
                    if(cursor.getInt(1)==4||cursor.getInt(0)==3){
                    	battleExe();
                    }else{
                    	actionOpen(false, false);
                        //味方カーソルオープン
                        if(cursor.getInt(0)==2){
                        	unitCursorOpen();
                        }else{
                        	enemyCursorOpen();
                        }
                    }
                }
    		
    	}finally{
    		if(cursor != null){
    			cursor.close();
    		}
    	}   	
    }
    
    /**
     * Target pick among living front allies: dims the lower half, disables the three bottom
     * buttons and adds one arrow per living slot tagged THRESHOLD1 + slot, plus a stop button. The
     * action buttons stay registered, but while targetSelectFlg is set onClick ignores their tags.
     */
    private void unitCursorOpen(){
    	unitIllust.detachSelf();
		int no=0;
    	cartainBottom = new Rectangle(0, 540, 540, 420, getBaseActivity().getVertexBufferObjectManager());
    	cartainBottom.setColor(0, 0, 0);
    	cartainBottom.setAlpha(0.5f);
		this.attachChild(cartainBottom);
		cartainBottomDisposeFlg = true;
    	//ボトムメニュー用ボタン無効化
    	for(int i=0;i<3;i++){
    		this.unregisterTouchArea(menuBottomButton.get(i));
    	}
    	int posX;
    	int posY;
    	//ユニット選択用クリックエリアを表示（生存者のみ）
        for(int i=0;i<BATTLE_NUM;i++){
        	if(unitSt[0][i][2] > 0){
        		posX=120;
        		posY=240;
        		// Same slot walk as unitImgOpen.
        		for(int s=0;s<i;s++){
        			posY+=150;
        			if(s==1){
        				posX-=100;
        				posY=220;
        			}
        		}
        		buttonList.add(no,getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowUnit.png","button/arrow/arrowUnitP.png"));
        		buttonList.get(no).setPosition(posX, posY);
        		buttonList.get(no).setTag(THRESHOLD1+i);
        		buttonList.get(no).setOnClickListener(this);
        		this.attachChild(buttonList.get(no));
        		this.registerTouchArea(buttonList.get(no));
        		no++;        		
        	}
        }
        buttonNum=no;
        if(buttonNumMax<buttonNum){
        	buttonNumMax=buttonNum;
        }
        buttonNg = getBaseActivity().getResourceUtil().getButtonSprite("button/battle/stop.png", "button/battle/stopP.png");
		buttonNg.setPosition(360, 540);
		buttonNg.setTag(ACT_TAG1);
		buttonNg.setOnClickListener(this);
		this.attachChild(buttonNg);
		this.registerTouchArea(buttonNg);

        retireButton.setAlpha(0.5f);
		targetSelectFlg=true;
    }
    
    /**
     * Same as unitCursorOpen for living enemies.
     */
    private void enemyCursorOpen(){
    	unitIllust.detachSelf();
		int no=0;
		int posX=0;
		int posY=0;
    	cartainBottom = new Rectangle(0, 540, 540, 420, getBaseActivity().getVertexBufferObjectManager());
    	cartainBottom.setColor(0, 0, 0);
    	cartainBottom.setAlpha(0.5f);
		this.attachChild(cartainBottom);
		cartainBottomDisposeFlg = true;
    	//ボトムメニュー用ボタン無効化
    	for(int i=0;i<3;i++){
    		this.unregisterTouchArea(menuBottomButton.get(i));
    	}
    	//敵選択用クリックエリアを表示（生存者のみ）
        for(int i=0;i<ENEMY_NUM;i++){
        	if(unitSt[1][i][2] > 0){
        		if(i==0){
        			posX=220;
        			posY=190;
        		}else if(i==1){
        			posX=220;
        			posY=-30;
        		}else if(i==2){
        			posX=360;
        			posY=175;
        		}else if(i==3){
        			posX=360;
        			posY=-45;
        		}
        		
        		// A front enemy with a living enemy behind it gets a different arrow image.
        		if(i==0&&1<=unitSt[1][2][2]||i==1&&1<=unitSt[1][3][2]){
            		buttonList.add(no,getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowEnemy.png","button/arrow/arrowEnemyP.png"));
        		}else{
            		buttonList.add(no,getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowEnemyW.png","button/arrow/arrowEnemyWP.png"));
        		}
        		buttonList.get(no).setPosition(posX-20,posY+150);
        		buttonList.get(no).setTag(THRESHOLD1+i);
        		buttonList.get(no).setOnClickListener(this);
        		this.attachChild(buttonList.get(no));
        		this.registerTouchArea(buttonList.get(no));
        		no++;             		
        	}
        }
        buttonNum=no;
        if(buttonNumMax<buttonNum){
        	buttonNumMax=buttonNum;
        }
        
        buttonNg = getBaseActivity().getResourceUtil().getButtonSprite("button/battle/stop.png", "button/battle/stopP.png");
		buttonNg.setPosition(360, 540);
		buttonNg.setTag(ACT_TAG1);
		buttonNg.setOnClickListener(this);
		this.attachChild(buttonNg);
		this.registerTouchArea(buttonNg);

        retireButton.setAlpha(0.5f);
		targetSelectFlg=true;
				
    }
    
    /**
     * Undoes either cursor screen and rebuilds the action menu, which restores the bottom buttons'
     * touch areas.
     */
    private void cursorClose(){

		cartainBottom.detachSelf();
		for(int i=0;i<buttonNum;i++){
			buttonList.get(i).detachSelf();
			this.unregisterTouchArea(buttonList.get(i));				
		}
		buttonNg.detachSelf();
		this.unregisterTouchArea(buttonNg);
		actionClose();
		unitStatusTextClose(true);
		actionOpen(false, true);
        retireButton.setAlpha(1.0f);
		targetSelectFlg=false;
    }
    
    /**
     * Lists the actor's active skills (type not 3), five per page: counts rows for listPageMax,
     * then reads one page. Each shows level-scaled power and costs; a skill is usable only when
     * current SP covers its cost and its delay field is 0, otherwise its button carries NG_TAG.
     */
    private void skillListOpen(){
    	logD("MainScene_skillListOpen");
		int no=0;
		int userUnitId=unitSt[us1][us2][15];
		int limit=5;
		float tmpM=0;
		int delay;
		int posY=398;
		Cursor cursor=null;

		tmpStr.setLength(0);
		tmpStr.append("■ＳＰ：");
		tmpStr.append(unitSt[us1][us2][4]);
		tmpStr.append("／");
		tmpStr.append(unitSt[us1][us2][5]);
		tmpStr.append("\n\n");		
		unitStatusBg = getBaseActivity().getResourceUtil().getSprite("battle/baseSkill.png");
		unitStatusBg.setPosition(0, 340);
		unitStatusBg.setAlpha(0.8f);
		this.attachChild(unitStatusBg);
		
		String sql="SELECT u.skill_id FROM unit_skill_t u LEFT OUTER JOIN skill_m s ON u.skill_id=s.skill_id WHERE u.user_unit_id="+userUnitId+" AND s.type<>3";
		try{
            //ページングデータ取得
            cursor = db.rawQuery(sql, null);
            while (cursor.moveToNext()){
            	tmpM++;
            }
            listPageMax=(int) Math.ceil(tmpM/limit);
		}finally{
			if(cursor != null){
				cursor.close();
			}
		}
		//表示ページ分のスキルを取得（type3以外）
		sql = "SELECT s.name, s.attr, s.atk, s.sp, s.ct, s.delay, s.mini_text, s.code, u.skill_id, u.lv, s.type FROM unit_skill_t u LEFT OUTER JOIN skill_m s ON u.skill_id=s.skill_id WHERE u.user_unit_id="+userUnitId+" AND s.type<>3 ORDER BY ";
		if(skillSortType == 1){
			sql += "s.sort ASC";
		}else{
			sql += "s.type ASC, s.sort ASC";
		}
		// LIMIT offset, count: page 2 gives LIMIT 5, 5.
		sql += " LIMIT "+limit*(listPage-1)+", "+limit;
		try{
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()){
				int sAtk = cursor.getInt(2);
				int sid = cursor.getInt(8);
				int slv = cursor.getInt(9);
				// Delay of this skill: field 20 plus the skill id's last digit.
				delay = unitSt[us1][us2][(sid % 10)+20];
				
				if(cursor.getInt(10) == 2){
					attrIconList.add(no, getBaseActivity().getResourceUtil().getSprite("attr/ss.png"));
				}else{
					attrIconList.add(no, getBaseActivity().getResourceUtil().getSprite("attr/s"+cursor.getInt(1)+".png"));
				}
				
				attrIconList.get(no).setPosition(91, posY+9);
				this.attachChild(attrIconList.get(no));
				if(attrIconMax < no){
					attrIconMax = no;
				}
				attrIconListFlg=true;
				tmpStr.append("　　　　");
				tmpStr.append(cursor.getString(0));
				// floor((lv + 5) * power / 6), as in the other skill lists.
				sAtk=(int) Math.floor((slv+5)*sAtk/6);
				tmpStr.append("\n　　　威力:");
				tmpStr.append(sAtk);
				//条件表示
				skillParDispley(cursor.getInt(7));
				//消費ＳＰ編集
				if(cursor.getInt(3)!=0){
					tmpStr.append("／ＳＰ:");
					tmpStr.append(cursor.getInt(3));
				}
				//ＣＴ編集
				if(cursor.getInt(4)!=100){
					// CT cost is shown only when it differs from 100, the full-gauge default.
					tmpStr.append("／ＣＴ:");
					tmpStr.append(cursor.getInt(4));
				}
				//ディレイターン編集
				if(cursor.getInt(5)!=0){
					tmpStr.append("／ﾃﾞｨﾚｲ");
					tmpStr.append(cursor.getInt(5));
					tmpStr.append("Ｔ");
				}
				if(delay<=0){
					tmpStr.append("\n　　　"+cursor.getString(6)+"\n\n");
				}else{
					tmpStr.append("\n　　　使用可能まであと"+delay+"ターン\n\n");
				}

				// Both the SP check and the delay check must pass for a live button.
				if(cursor.getInt(3)<=unitSt[us1][us2][4]&&delay<=0){
					buttonList.add(no,getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowSkill.png","button/arrow/arrowSkillP.png"));
					buttonList.get(no).setTag(sid);
				}else{
					buttonList.add(no,getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowRNg.png","button/arrow/arrowRNg.png"));
					buttonList.get(no).setTag(NG_TAG);
				}
				buttonList.get(no).setPosition(30,posY);
				buttonList.get(no).setAlpha(1.0f);
				buttonList.get(no).setOnClickListener(this);
				this.attachChild(buttonList.get(no));
				this.registerTouchArea(buttonList.get(no));
				no++;
				posY+=96;
			}
		}finally{
			if(cursor != null){
				cursor.close();
			}
		}       
        buttonNum=no;
        if(buttonNumMax<buttonNum){
        	buttonNumMax=buttonNum;
        }
        unitStatusText1 = new Text(20, 360, fontBlack, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        this.attachChild(unitStatusText1);
        buttonNg = getBaseActivity().getResourceUtil().getButtonSprite("button/close.png", "button/closeP.png");
		buttonNg.setPosition(320, 876);
		buttonNg.setTag(ACT_TAG1);
		buttonNg.setOnClickListener(this);
		this.attachChild(buttonNg);
		this.registerTouchArea(buttonNg);

        retireButton.setAlpha(0.5f);
		skillListOpenFlg=true;

    }
    
    private void skillListClose(){

    	unitStatusBg.detachSelf();
		unitStatusText1.detachSelf();
        for(int i=0;i<buttonNum;i++){
			buttonList.get(i).detachSelf();
			this.unregisterTouchArea(buttonList.get(i));
			attrIconList.get(i).detachSelf();
		}
		buttonNg.detachSelf();
		this.unregisterTouchArea(buttonNg);
        retireButton.setAlpha(1.0f);
		skillListOpenFlg=false;
    	
    }
    
    /**
     * Shows page targetLog of the battle log with a stop button and page arrows.
     */
    private void logOpen(){
    	logD("MainScene_logOpen");
    	logOpenFlg=true;
    	messageBox = getBaseActivity().getResourceUtil().getSprite("battle/message.png");
		messageBox.setPosition(0,540);
		this.attachChild(messageBox);
		
		messageText=new Text(10, 550, fontBlack, "■ページ"+(targetLog+1)+"\n"+messageLog[targetLog], new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(messageText);
		messageDisposeFlg=true;
		buttonNg = getBaseActivity().getResourceUtil().getButtonSprite("button/battle/stop.png", "button/battle/stopP.png");
		buttonNg.setPosition(360, 460);
		buttonNg.setTag(ACT_TAG1);
		buttonNg.setOnClickListener(this);
		this.attachChild(buttonNg);
		this.registerTouchArea(buttonNg);

        retireButton.setAlpha(0.5f);
    	arrowOpen(16,880);
    }

    private void logClose(){		
		messageBox.detachSelf();
		messageText.detachSelf();
    	buttonArrowL.detachSelf();
    	this.unregisterTouchArea(buttonArrowL);
    	buttonArrowR.detachSelf();
    	this.unregisterTouchArea(buttonArrowR);
		buttonNg.detachSelf();
		this.unregisterTouchArea(buttonNg);
        retireButton.setAlpha(1.0f);
		logOpenFlg=false;
    }
    
    /**
     * Chooses the acting enemy's skill and target, then calls battleExe. Skills it can pay for
     * with current TP come ordered by delay, cost, then random; the first one whose delay field is
     * below 1 and whose id is not 1 wins, so the plain attack (id 1) is used only when nothing
     * else is ready.
     */
    private void enemyCpu(){
    	logD("MainScene_enemyCpu");
    	int tcd=0;
    	targetSkill=0;
    	Cursor cursor = null;
        useSkill=1;
    	//SP使用スキルを取得
    	String sql="SELECT e.skill_id, s.code, s.type FROM enemy_skill_m e LEFT OUTER JOIN skill_m s ON e.skill_id=s.skill_id WHERE s.type<>3 AND e.enemy_id="+unitSt[us1][us2][0]+" AND s.sp<="+unitSt[us1][us2][4]+" ORDER BY s.delay DESC, s.sp DESC, RANDOM();";
        logD(sql);
    	try{
    		cursor = db.rawQuery(sql, null);         
    		while (cursor.moveToNext()){	
    			int eid=cursor.getInt(0);
    			tcd=cursor.getInt(1);
    			if(1>unitSt[us1][us2][(eid % 10)+20]){
    				useSkill=eid;
    				if(useSkill!=1){
                        break;   					
    				}
    			}
    		}    		
    	}finally{
            if(cursor != null){
                cursor.close();
            }
        }
    	
		int target=1;
		int range=1;
        sql = "SELECT s.target, s.range FROM skill_m s WHERE s.skill_id="+useSkill;
        logD(sql);
    	try{
    		cursor = db.rawQuery(sql, null);
    		if (cursor.moveToFirst()){
    			target=cursor.getInt(0);
    			range=cursor.getInt(1);
    		}
    	}finally{
    		if(cursor != null){
    			cursor.close();
    		}
    	}

        // Range 4 needs no target; target 3 picks itself; target 2 picks a random living
        // enemy-side slot (not itself for code 200031), else the first living one.
        if(range==4){
        	//全体スキル
        	targetSkill=1;
        }else if(target==3){
        	//行動した本人のみ
        	targetSkill=us2;
        }else if(target==2){
        	//味方ターゲット
        	int i=0;
        	while(i<100){
            	targetSkill = rnd.nextInt(4);            	
            	if(tcd==200031&&us2==targetSkill){
            		targetSkill=0;
            		continue;
            	}
            	if(unitSt[1][targetSkill][2]!=0){
            		break;
            	}
            	i++;
        	}
        	if(unitSt[1][targetSkill][2]==0){
                for(i=0;i<ENEMY_NUM;i++){
                	if(1<=unitSt[1][i][2]){
                		targetSkill=i;
                		break;
                	}
                }
        	}
        }else{
        	//敵ターゲット
            //挑発
            int tmp=-1;
        	// Ally targets: a slot with field 17 of 100 or more is taken outright; otherwise each
        	// front ally with field 17 is taken with that chance, and only if a roll beats its
        	// field 18.
        	for(int i=0;i<BATTLE_NUM;i++){
            	if(100<=unitSt[0][i][17]&&unitSt[0][i][2]>0){
            		tmp = i;
            		break;
            	}              
        	}
        	targetSkill=tmp;
        	if(targetSkill<0){
        		for(int i=0;i<BATTLE_NUM;i++){
                	if(unitSt[0][i][17] > 0 && unitSt[0][i][2]>0 && rnd.nextInt(100) < unitSt[0][i][17] && unitSt[0][i][18]<rnd.nextInt(100)){
                		targetSkill=i;
                		break;
                	}              
        		}
        	}
            // Field 43 on the enemy gives that chance of switching to the living front ally with
            // the lowest HP.
            if(unitSt[us1][us2][43]>0){
            	if(rnd.nextInt(100) < unitSt[us1][us2][43]){
                	int minHp=100000;
            		for(int i=0;i<BATTLE_NUM;i++){
                    	if(unitSt[0][i][2]>0&&unitSt[0][i][2]<minHp){
                    		tmp = i;
                    		minHp = unitSt[0][i][2];
                    		targetSkill=tmp;
                    	}              
            		}
            	}            	
            }
        	
            // Next, up to ten random slots whose attribute is weak to skd[1] (1 beats 4, 2 beats
            // 1, 3 beats 2, 4 beats 3, 5 beats 6, 6 beats 7, 7 beats 5).
            if(targetSkill < 0){
            	for(int i=0;i<10;i++){
            		int s=rnd.nextInt(4);
                	if(skd[1]==1&&unitSt[0][s][10]==4||skd[1]==2&&unitSt[0][s][10]==1||skd[1]==3&&unitSt[0][s][10]==2||skd[1]==4&&unitSt[0][s][10]==3||skd[1]==5&&unitSt[0][s][10]==6||skd[1]==6&&unitSt[0][s][10]==7||skd[1]==7&&unitSt[0][s][10]==5){
                		if(unitSt[0][s][2]>0&&unitSt[0][s][18]<rnd.nextInt(100)){
                    		targetSkill=s;
                    		break;
                		}
                	}              
            	}
        	}       	
        	
        	// Then up to 100 random tries; if the result is still fallen, the scan below takes the
        	// last living front slot it meets.
        	if(targetSkill<0){
            	for(int i=0;i<100;i++){
                	targetSkill = rnd.nextInt(4);
                	if(unitSt[0][targetSkill][18]<rnd.nextInt(100)&&unitSt[0][targetSkill][2]!=0){
                		break;
                	}
            	}
        	}
        	if(unitSt[0][targetSkill][2]==0){
                for(int i=0;i<BATTLE_NUM;i++){
                	if(1<=unitSt[0][i][2]){
                		targetSkill=i;
                	}
                }
        	}
        }
		battleExe();
    	
    }

	/**
	 * スキル使用の準備
	 */
	private void battleExe() {
		// Starts an action for us1/us2 with useSkill: loads the skill into skd, sets level, hit
		// count and costs, opens the message box and calls skillExe. Allies read skill level from
		// unit_skill_t; enemies use level / 20 clamped to 1-5.
		logD("MainScene_battleExe："+useSkill);
		Cursor cursor = null;
		String sql = "";

		//戦闘モード変更
		battleMode = BATTLE_MODE_UNIT_ACTION;
		int slv = 0;//スキルレベル
		attackNum = 1;//攻撃回数
		selfEffect = 0;//自分に対する効果をリセット
		crushEnemyFlg = false;
		crushUnitFlg = false;

		if(us1 == 0) {

			//味方
			sql = "SELECT u.lv FROM unit_skill_t u WHERE u.skill_id=" + useSkill + " AND u.user_unit_id=" + unitSt[us1][us2][15];
			logD(sql);
			try {
				cursor = db.rawQuery(sql, null);
				if(cursor.moveToFirst()) {
					slv = cursor.getInt(0);
				}
			} finally {
				if(cursor != null) {
					cursor.close();
				}
			}

		} else {
			//敵はスキルレベルをステータスから決める（1～5）
			slv = (int)Math.floor(unitSt[us1][us2][1]/20);
			if(slv < 1) {
				slv = 1;
			}
			if(5 < slv) {
				slv = 5;
			}
		}

		//スキルデータ取得
		String skillName = "";
		sql = "SELECT s.name, s.type, s.attr, s.atk, s.sp, s.ct, s.code, s.target, s.delay, s.range, s.effect, s.num FROM skill_m s WHERE s.skill_id="+useSkill;
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()) {
				skillName = cursor.getString(0);
				for(int i = 0; i < 10; i++) {
					// skd[0]..skd[9] take type, attr, atk, sp, ct, code, target, delay, range and
					// effect in that order.
					skd[i] = cursor.getInt(1+i);
				}
				// An attack with no attribute uses the user's; effect 0 falls back to field 14.
				if(skd[0] == 1 && skd[1] == 0) {
					skd[1] = unitSt[us1][us2][10];
				}
				if(skd[9] == 0) {
					skd[9] = unitSt[us1][us2][14];
				}
				if(skd[0] == 1 || skd[0] == 2) {
					//種別1・2のスキルはスキルレベルによって力が変わる
					int sAtk = skd[2];
					// Power for types 1 and 2 scales with level: 60 at level 3 gives floor(60 * 8
					// / 6) = 80.
					sAtk = (int)Math.floor(sAtk*(5+slv)/6);
					skd[2] = sAtk;
				}
				attackNum = cursor.getInt(11);//攻撃回数もセット
			}
		} finally {
			if(cursor != null) {
				cursor.close();
			}
		}

		//SP設定
		if(skd[4] != 0) {
			// CT cost in percent of the gauge: cost 100 empties it, cost 40 leaves 6000 so the
			// next turn comes sooner; cost 0 leaves the gauge as it was.
			unitSt[us1][us2][9] = CT_MAX - skd[4]*100;
		}
		if(unitSt[us1][us2][9] < 0) {
			unitSt[us1][us2][9] = 0;
		}
		//必要TPを使用
		int needTp = skd[3];
		unitSt[us1][us2][4] -= needTp;
		if(unitSt[us1][us2][4] < 0) {
			unitSt[us1][us2][4] = 0;
		}
		//敵はTPを-1にする
		if(us1 == 1 && 1 <= needTp) {
			// Enemies that paid TP go to -1, raised to 0 in unitActionAfter. The delay stored next
			// is one higher than listed because breakUnitSkill ticks it once after this action
			// when the skill has a CT cost.
			unitSt[us1][us2][4] = -1;
		}
		//使用スキルごとの値を設定
		unitSt[us1][us2][useSkill%10+20] = skd[7]+1;
		//カウンタを加算
		unitSt[us1][us2][16]++;

		//メッセージウィンドウ表示
		messageBox = getBaseActivity().getResourceUtil().getSprite("battle/message.png");
		// messageStr collects this action's text across all hits and is filed in the log by
		// unitActionAfter.
		messageBox.setPosition(0.0F, 540.0F);
		attachChild(messageBox);
		//メッセージ
		messageStr.append(getName(us1,us2));
		messageStr.append("の");
		messageStr.append(skillName);
		messageStr.append("！\n");
		messageText = new Text(10.0F, 550.0F, fontBlack, messageStr.toString(),
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(messageText);
		messageDisposeFlg = true;

		// Allows one skill sound for this hit round.
		skillSoundYetFlg = true;

		//スキル発動
		skillExe();
	}


	/**
	 * バフ実行
	 */
	private String buffExe(int cn, int target, int stn, int v, boolean dfl) {

		// Raises stat stn (0 max HP, 1 max SP, 2 ATK, 3 DEF, 4 SPD) of side cn, slot target, by v
		// % of its original, and returns the message; dfl also records the gain for damageDisplay.
		logD("MainScene_buffExe："+cn+"/"+target+"/"+stn+"/"+v);

		//バフの効果アップ
		if(0 < unitSt[cn][target][70]) {
			// Field 70 enlarges v: field 50 turns 20 into 30.
			v = Math.round((unitSt[cn][target][70]+100)*v/100);
		}

		buffStr.setLength(0);
		//ユニット名
		buffStr.append(getName(cn,target));
		buffStr.append("の");
		//バフ名
		int st = 0;
		if(stn == 0) {
			st = 3;
			//最大ＨＰ
			buffStr.append("最大ＨＰ");
		} else if(stn == 1) {
			st = 5;
			//最大ＳＰ
			buffStr.append("最大ＳＰ");
		} else if(stn == 2) {
			st = 6;
			//攻撃
			buffStr.append("攻撃");
		} else if(stn == 3) {
			st = 7;
			//防御
			buffStr.append("防御");
		} else if(stn == 4) {
			st = 8;
			//速度
			buffStr.append("速度");
		}
		//最大量の設定
		int upLimit = (int)Math.floor(orgSt[cn][target][stn]*(unitSt[cn][target][77]/100+2));
		//up量
		int up = (int)Math.floor(orgSt[cn][target][stn]*v/100);
		//upする前
		int org = unitSt[cn][target][st];

		if(upLimit <= unitSt[cn][target][st]) {
			//もう最大以上になっているので何も効果なし
			//には効果がなかった！
			buffStr.append("には効果がなかった！\n");
		} else {
			//up
			if(up <= 0) {
				up = 1;
			}
			unitSt[cn][target][st] = unitSt[cn][target][st] + up;
			if(upLimit < unitSt[cn][target][st]) {
				//最大量をまたいでしまうならセーヴ
				unitSt[cn][target][st] = upLimit;
			}
			//upした量
			up = unitSt[cn][target][st] - org;
			if(up < 0) {
				up = 0;
			}
			//ダメージ記録
			if(dfl) {
				if(damage1[target] == 0) {
					damage1[target] = up;
				} else if(damage2[target] == 0) {
					damage2[target] = up;
				} else if(damage3[target] == 0) {
					damage3[target] = up;
				}
			}
			//がmm上がった！
			buffStr.append("が");
			buffStr.append(up);
			buffStr.append("上がった！\n");
		}

		return buffStr.toString();
	}


	/**
	 * デバフ実行
	 */
	private String debuffExe(int cn, int target, int stn, int v, boolean dfl) {

		logD("MainScene_debuffExe："+cn+"/"+target+"/"+stn+"/"+v);

		buffStr.setLength(0);

		//弱体無効
		if(rnd.nextInt(100) < unitSt[cn][target][45]) {
			//XXXは弱体効果を防いだ！
			buffStr.append(getName(cn,target));
			buffStr.append("は弱体効果を防いだ！\n");

		} else if(rnd.nextInt(100) < unitSt[cn][target][49]) {
			//弱体反転
			//XXは弱体効果を反転した！
			tmpStr.append(getName(cn,target));
			tmpStr.append("は弱体効果を反転した！\n");
			buffExe(cn, target, stn, v, dfl);

		} else {

			//効果アップ
			if(0 < unitSt[cn][target][70]) {
				v = Math.round((unitSt[cn][target][70]+100)*v/100);
			}

			//ユニット名
			buffStr.append(getName(cn,target));
			buffStr.append("の");
			//弱体名
			int st = 0;
			if(stn == 0) {
				st = 3;
				//最大ＨＰ
				buffStr.append("最大ＨＰ");
			} else if(stn == 1) {
				st = 5;
				//最大ＳＰ
				buffStr.append("最大ＳＰ");
			} else if(stn == 2) {
				st = 6;
				//攻撃
				buffStr.append("攻撃");
			} else if(stn == 3) {
				st = 7;
				//防御
				buffStr.append("防御");
			} else if(stn == 4) {
				st = 8;
				//速度
				buffStr.append("速度");
			}
			//最小量の設定
			int downLimit = (int)Math.floor(orgSt[cn][target][stn]/2);
			//down量
			int down = (int)Math.floor(orgSt[cn][target][stn]*v/100);
			//downする前
			int org = unitSt[cn][target][st];

			if(unitSt[cn][target][st] <= downLimit) {
				//もう最小になっているので何も効果なし
				//には効果がなかった！
				buffStr.append("には効果がなかった！\n");
			} else {
				//down
				if(down <= 0) {
					down = 1;
				}
				unitSt[cn][target][st] = unitSt[cn][target][st] - down;
				if(unitSt[cn][target][st] < downLimit) {
					//最小量をまたいでしまうならセーヴ
					unitSt[cn][target][st] = downLimit;
				}
				//downした量
				down = org - unitSt[cn][target][st];
				if(down < 0) {
					down = 0;
				}
				//ダメージ記録
				if(dfl) {
					if(damage1[target] == 0) {
						damage1[target] = down;
					} else if(damage2[target] == 0) {
						damage2[target] = down;
					} else if(damage3[target] == 0) {
						damage3[target] = down;
					}
				}
				//がmm下がった！
				buffStr.append("が");
				buffStr.append(down);
				buffStr.append("下がった！\n");
			}

		}

		return buffStr.toString();
	}

	/** シーン(ゲーム)クラス */

	/**
	 * スキル発動実行
	 */
	private void skillExe() {
		logD("MainScene_skillExe_start:" + us1 + "/" + us2);
		int ef;
		int tmpi, tmpS;
		int i;
		int posX;
		int posY;
		float time;
		int te;
		int s;

		seNum = 0;
		damageDisplayFlg = false;
		dae = use;
		time = 1.0f;
		te = use;
		ef = skd[9];
		posX = 460;
		posY = 180;
		for (i=0; i<4; i++) {
			attackFlg[i] = false;
			targetFlg[i] = false;
			faintFlg[i] = false;
			damage1[i] = 0;
			damage2[i] = 0;
			damage3[i] = 0;
		}

		//使用者自身が対象の場合
		if (skd[6]==3) {
			te = us1;
			targetFlg[us2] = true;
		}
		else {
			if (skd[6]==2) {
				te = us1;
			}
			if (skd[8]==1) {
				targetFlg[targetSkill] = true;
			}
			//列攻撃
			else if (skd[8]==2) {
				if (targetSkill<2) {
					targetFlg[0] = true;
					targetFlg[1] = true;
				}
				else {
					targetFlg[2] = true;
					targetFlg[3] = true;
				}
			}
			//縦攻撃
			else if (skd[8]==3) {
				if (targetSkill==0 || targetSkill==2) {
					targetFlg[0] = true;
					targetFlg[2] = true;
				}
				else if (targetSkill==1 || targetSkill==3) {
					targetFlg[1] = true;
					targetFlg[3] = true;
				}
			}
			//全体攻撃
			else if (skd[8]==4) {
				for (i=0; i<4; i++) {
					targetFlg[i] = true;
				}
			}
			//指定対象の周囲の敵を含んで攻撃
			else if (skd[8]==5) {
				targetFlg[targetSkill] = true;
				if (targetSkill==0) {
					targetFlg[1] = true;
					targetFlg[2] = true;
				}
				else if (targetSkill==1) {
					targetFlg[0] = true;
					targetFlg[3] = true;
				}
				else if (targetSkill==2) {
					targetFlg[0] = true;
					targetFlg[3] = true;
				}
				else if (targetSkill==3) {
					targetFlg[1] = true;
					targetFlg[2] = true;
				}
			}
		}
		for (i=0; i<4; i++) {
			//死亡項目への重複行動は判定スルー
			if (unitSt[te][i][2] <= 0) targetFlg[i] = false;
			if (targetFlg[i]) {
				//攻撃
				if (skd[0]==1) {
					skillAttack(i);
					if (unitSt[te][i][2] <= 0) faintFlg[i] = true;
				}
				else if (skd[0]==2) {
					skillUse(i);
					if (unitSt[te][i][2] <= 0) faintFlg[i] = true;
				}
			}
		}

		//最後の攻撃の後、または対象が全滅した時に追加効果が発動
		if (damageFlg && ((attackNum==1) || (unitSt[use][0][2] <= 0 && unitSt[use][1][2] <= 0 && unitSt[use][2][2] <= 0 && unitSt[use][3][2] <= 0))) {
			//戦闘離脱不可を付与
			if (skd[5]==100002) {
				unitSt[us1][us2][50] = 100;
				messageStr.append(getName(us1, us2));
				messageStr.append("は戦闘から離脱できなくなった！\n");
			}
			//反動ダメージ(最大HPに対する割合)
			else if (132000<skd[5] && skd[5]<133000) {
				tmpi = Math.round(unitSt[us1][us2][3]*(skd[5] % 1000)/100);
				i = unitSt[us1][us2][2];
				unitSt[us1][us2][2] = unitSt[us1][us2][2] - tmpi; 
				if (unitSt[us1][us2][2] <= 0) {
					unitSt[us1][us2][2] = 0;
					faintSound.play();
					imgCloseEffectPart(us1, us2);
					if (us1==1) crushEnemyFlg = true;
				}
				tmpi = i - unitSt[us1][us2][2];
				messageStr.append(getName(us1, us2));
				messageStr.append("は反動で\n");
				messageStr.append(tmpi);
				if (unitSt[us1][us2][2] <= 0) {
					messageStr.append("のダメージを受けて倒れた！\n");
				}
				else {
					messageStr.append("のダメージを受けた！\n");
				}
				selfEffect = 4;
			}
			else if (300000<skd[5] && skd[5]<400000) {
				//自己バフ：下3桁が値、千の位が種類
				tmpi = skd[5] % 1000;
				tmpS = (skd[5] % 100000 - tmpi)/1000;
				//種類0～4は単体のバフ
				if (tmpS < 5) {
					messageStr.append(buffExe(us1, us2, tmpS, tmpi, false));
				}
				else if (tmpS==5) {
					messageStr.append(buffExe(us1, us2, 2, tmpi, false));
					messageStr.append(buffExe(us1, us2, 3, tmpi, false));
				}
				else if (tmpS==6) {
					messageStr.append(buffExe(us1, us2, 2, tmpi, false));
					messageStr.append(buffExe(us1, us2, 4, tmpi, false));
				}
				else if (tmpS==7) {
					messageStr.append(buffExe(us1, us2, 3, tmpi, false));
					messageStr.append(buffExe(us1, us2, 4, tmpi, false));
				}
				else if (tmpS==8) {
					messageStr.append(buffExe(us1, us2, 2, tmpi, false));
					messageStr.append(buffExe(us1, us2, 3, tmpi, false));
					messageStr.append(buffExe(us1, us2, 4, tmpi, false));
				}
				//ランダムで一つ
				else if (tmpS==9) {
					messageStr.append(buffExe(us1, us2, rnd.nextInt(3)+2, tmpi, false));
				}
			}
			//属性変化
			else if (100030<skd[5] && skd[5]<100040) {
				messageStr.append(getName(us1, us2));
				messageStr.append("の属性が変化した！\n");
				if (skd[5]<=100037) {
					unitSt[us1][us2][10] = skd[5] - 100030;
				}
				else {
					unitSt[us1][us2][10] = rnd.nextInt(7)+1;
				}
			}
			if (crushEnemyFlg || crushUnitFlg) {
				if (unitSt[us1][us2][54] > 0) messageStr.append(buffExe(us1, us2, 2, unitSt[us1][us2][54], false));
				if (unitSt[us1][us2][55] > 0) messageStr.append(buffExe(us1, us2, 3, unitSt[us1][us2][55], false));
				if (unitSt[us1][us2][56] > 0) messageStr.append(buffExe(us1, us2, 4, unitSt[us1][us2][56], false));
			}
			if (unitSt[us1][us2][51] > 0) messageStr.append(buffExe(us1, us2, 2, unitSt[us1][us2][51], false));
			if (unitSt[us1][us2][52] > 0) messageStr.append(buffExe(us1, us2, 3, unitSt[us1][us2][52], false));
			if (unitSt[us1][us2][53] > 0) messageStr.append(buffExe(us1, us2, 4, unitSt[us1][us2][53], false));
		}

		if (effectFlg==1) {
			/* 画面にスキルのエフェクトを表示 */
			for (i=0; i<4; i++) {
				if (targetFlg[i]) {
					//座標設定
					//味方側
					if (te==0) {
						posX = 120;
						posY = 240;
						for (s=0; s<i; s++) {
							posY += 150;
							if (s==1) {
								posX -= 100;
								posY = 220;
							}
						}
						posX -= 16;
						posY -= 16;
					}
					//敵側
					else {
						if (i==0) {
							posX = 220;
							posY = 30;
						}
						else if (i==1) {
							posX = 220;
							posY = -190;
						}
						else if (i==2) {
							posX = 360;
							posY = 15;
						}
						else if (i==3) {
							posX = 360;
							posY = -205;
						}
						posX += 40;
						posY += 380;
						if (90000 < unitSt[1][i][0]) {
							posX += (unitSt[1][i][15]-1)*5;
							posY -= (unitSt[1][i][15]-1)*20;
						}
						else {
							posX += (unitSt[1][i][15]-1)*20;
							posY -= (unitSt[1][i][15]-1)*40;
						}
					}
					if (ef==39) {
						time = 0.5f;
						if (skillSoundYetFlg) {
							skillSound39.play();
							skillSoundYetFlg = false;
						}
						skillEffect.add(seNum, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/" + ef + ".png", 5, 5));
						skillEffect.get(seNum).setPosition(posX, posY);
						skillEffect.get(seNum).animate(new long[] {20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20}, 0, 24, false);
					}
					else {
						if (ef==18 || ef==37) {
							time = 0.4f;
							if (skillSoundYetFlg) {
								if (ef==18) skillSound18.play();
								else if (ef==37) skillSound27.play();
								skillSoundYetFlg = false;
							}
							skillEffect.add(seNum, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/" + ef + ".png", 5, 4));
							skillEffect.get(seNum).setPosition(posX, posY);
							skillEffect.get(seNum).animate(new long[] {20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20}, 0, 19, false);
						}
						else if (ef==11 || ef==12 || ef==13 || ef==15 || ef==16 || ef==24 || ef==25 || ef==26 || ef==28 || ef==29 ||
							ef==30 || ef==40 || ef==41 || ef==42 || ef==43 || ef==44 || ef==45 || ef==46 || ef==47 || ef==48 || ef==50 ||
							ef==54 || ef==55 || ef==56 || ef==60 || ef==66 || ef==75 || ef==77 || ef==79 || ef==84 || ef==94 ||
							ef==96 || ef==103 || ef==201 || ef==202) {
							if (skillSoundYetFlg) {
								if (ef==11) skillSound11.play();
								else if (ef==12) skillSound12.play();
								else if (ef==13) skillSound13.play();
								else if (ef==15) skillSound15.play();
								else if (ef==16) skillSound16.play();
								else if (ef==24) skillSound12.play();
								else if (ef==25) skillSound25.play();
								else if (ef==26) skillSound16.play();
								else if (ef==28) skillSound30.play();
								else if (ef==29) skillSound29.play();
								else if (ef==30) skillSound30.play();
								else if (ef==40) skillSound15.play();
								else if (ef==41) skillSound16.play();
								else if (ef==42) skillSound16.play();
								else if (ef==43) skillSound16.play();
								else if (ef==44) skillSound16.play();
								else if (ef==45) skillSound16.play();
								else if (ef==46) skillSound15.play();
								else if (ef==47) skillSound15.play();
								else if (ef==48) skillSound16.play();
								else if (ef==50) skillSound15.play();
								else if (ef==54) skillSound25.play();
								else if (ef==55) skillSound15.play();
								else if (ef==56) skillSound14.play();
								else if (ef==60) skillSound30.play();
								else if (ef==66) skillSound11.play();
								else if (ef==75) skillSound12.play();
								else if (ef==77) skillSound29.play();
								else if (ef==79) skillSound11.play();
								else if (ef==84) skillSound25.play();
								else if (ef==94) skillSound15.play();
								else if (ef==96) skillSound15.play();
								else if (ef==103) skillSound30.play();
								else if (ef==201) skillSound12.play();
								else if (ef==202) skillSound25.play();
								skillSoundYetFlg = false;
							}
							skillEffect.add(seNum, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/" + ef + ".png", 5, 5));
							skillEffect.get(seNum).setPosition(posX, posY);
							skillEffect.get(seNum).animate(new long[] {40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40}, 0, 24, false);
						}
						else if (ef==14 || ef==19 || ef==35 || ef==38 || ef==57 || ef==58 || ef==59 || ef==61 || ef==62 || ef==69 || ef==74 ||
								ef==76 || ef==78 || ef==82 || ef==83 || ef==88 || ef==89 || ef==90 || ef==91 || ef==92 || ef==101 || ef==102) {
							if (skillSoundYetFlg) {
								if (ef==14) skillSound14.play();
								else if (ef==19) skillSound19.play();
								else if (ef==35) skillSound29.play();
								else if (ef==38) skillSound15.play();
								else if (ef==39) skillSound16.play();
								else if (ef==57) skillSound11.play();
								else if (ef==58) skillSound12.play();
								else if (ef==59) skillSound15.play();
								else if (ef==61) skillSound30.play();
								else if (ef==62) skillSound13.play();
								else if (ef==69) skillSound11.play();
								else if (ef==74) skillSound27.play();
								else if (ef==76) skillSound15.play();
								else if (ef==78) skillSound12.play();
								else if (ef==82) skillSound14.play();
								else if (ef==83) skillSound14.play();
								else if (ef==88) skillSound15.play();
								else if (ef==89) skillSound15.play();
								else if (ef==90) skillSound14.play();
								else if (ef==91) skillSound15.play();
								else if (ef==92) skillSound13.play();
								else if (ef==101) skillSound15.play();
								else if (ef==102) skillSound15.play();
								skillSoundYetFlg = false;
							}
							skillEffect.add(seNum, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/" + ef + ".png", 5, 4));
							skillEffect.get(seNum).setPosition(posX, posY);
							skillEffect.get(seNum).animate(new long[] {50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50}, 0, 19, false);
						}
						else if (ef==17 || ef==63 || ef==64 || ef==65 || ef==68 || ef==70 || ef==86 || ef==87) {
							time = 0.8f;
							if (skillSoundYetFlg) {
								if (ef==17) skillSound15.play();
								else if (ef==63) skillSound29.play();
								else if (ef==64) skillSound64.play();
								else if (ef==65) skillSound14.play();
								else if (ef==68) skillSound12.play();
								else if (ef==70) skillSound15.play();
								else if (ef==86) skillSound14.play();
								else if (ef==87) skillSound14.play();
								skillSoundYetFlg = false;
							}
							skillEffect.add(seNum, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/" + ef + ".png", 5, 3));
							skillEffect.get(seNum).setPosition(posX, posY);
							skillEffect.get(seNum).animate(new long[] {50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50}, 0, 14, false);
						}
						else if (ef==33 || ef==49 || ef==51 || ef==72 || ef==80 || ef==81 || ef==93) {
							time = 0.8f;
							if (skillSoundYetFlg) {
								skillSound15.play();
								skillSoundYetFlg = false;
							}
							skillEffect.add(seNum, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/" + ef + ".png", 5, 3));
							skillEffect.get(seNum).setPosition(posX-48, posY-48);
							skillEffect.get(seNum).animate(new long[] {40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40}, 0, 14, true);
						}
						else if (ef==34 || ef==67 || ef==71 || ef==73 || ef==85) {
							time = 0.8f;
							if (skillSoundYetFlg) {
								if (ef==34) skillSound13.play();
								if (ef==67) skillSound13.play();
								if (ef==71) skillSound13.play();
								if (ef==73) skillSound13.play();
								if (ef==85) skillSound13.play();
								skillSoundYetFlg = false;
							}
							skillEffect.add(seNum, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/" + ef + ".png", 5, 2));
							skillEffect.get(seNum).setPosition(posX, posY);
							skillEffect.get(seNum).animate(new long[] {40, 40, 40, 40, 40, 40, 40, 40, 40, 40}, 0, 9, true);
						}
						else if (ef==27) {
							time = 0.5f;
							if (skillSoundYetFlg) {
								if (ef==27) skillSound27.play();
								skillSoundYetFlg = false;
							}
							skillEffect.add(seNum, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/" + ef + ".png", 5, 2));
							skillEffect.get(seNum).setPosition(posX, posY);
							skillEffect.get(seNum).animate(new long[] {40, 40, 40, 40, 40, 40, 40, 40, 40, 40}, 0, 9, false);
						}
						else if (ef==52 || ef==53 || ef==95) {
							time = 0.6f;
							if (skillSoundYetFlg) {
								if (ef==52) skillSound29.play();
								if (ef==53) skillSound27.play();
								if (ef==95) skillSound29.play();
								skillSoundYetFlg = false;
							}
							skillEffect.add(seNum, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/" + ef + ".png", 4, 3));
							skillEffect.get(seNum).setPosition(posX, posY);
							skillEffect.get(seNum).animate(new long[] {50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50}, 0, 11, false);
						}
						else if (ef==36) {
							time = 0.84f;
							if (skillSoundYetFlg) {
								if (ef==36) skillSound30.play();
								skillSoundYetFlg = false;
							}
							skillEffect.add(seNum, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/" + ef + ".png", 14, 1));
							skillEffect.get(seNum).setPosition(posX-12, posY-12);
							skillEffect.get(seNum).animate(new long[] {60, 60, 60, 60, 60, 60, 60, 60, 60, 60, 60, 60, 60, 60}, 0, 13, false);
						}
						else if (ef==20 || ef==120) {
							time = 1.1f;
							if (skillSoundYetFlg) {
								statusDownSound.play();
								skillSoundYetFlg = false;
							}
							skillEffect.add(seNum, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/" + (ef % 100) + ".png", 5, 4));
							skillEffect.get(seNum).setPosition(posX, posY);
							skillEffect.get(seNum).animate(new long[] {50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50}, 0, 19, false);
						}
						else if (ef==31) {
							if (skillSoundYetFlg) {
								skillSound12.play();
								skillSoundYetFlg = false;
							}
							skillEffect.add(seNum, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/" + (ef % 100) + ".png", 5, 2));
							skillEffect.get(seNum).setPosition(posX, posY);
							skillEffect.get(seNum).animate(new long[] {50, 50, 50, 50, 50, 50, 50, 50, 50, 50}, 0, 9, true);
						}
						else if (ef==21) {
							if (skillSoundYetFlg) {
								statusUpSound.play();
								skillSoundYetFlg = false;
							}
							skillEffect.add(seNum, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/" + ef + ".png", 3, 1));
							skillEffect.get(seNum).setPosition(posX, posY);
							skillEffect.get(seNum).animate(new long[] {60, 60, 60}, 0, 2, true);
						}
						else if (ef==22) {
							if (skillSoundYetFlg) {
								statusDownSound.play();
								skillSoundYetFlg = false;
							}
							skillEffect.add(seNum, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/" + ef + ".png", 3, 1));
							skillEffect.get(seNum).setPosition(posX, posY);
							skillEffect.get(seNum).animate(new long[] {60, 60, 60}, 0, 2, true);
						}
						else if (ef==1003) {
							time = 1.1f;
							if (skillSoundYetFlg) {
								statusUpSound.play();
								skillSoundYetFlg = false;
							}
							skillEffect.add(seNum, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/" + ef + ".png", 5, 3));
							skillEffect.get(seNum).setPosition(posX, posY);
							skillEffect.get(seNum).animate(new long[] {25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25}, 0, 14, true);
						}
						else if (ef==1004) {
							if (skillSoundYetFlg) {
								statusUpSound.play();
								skillSoundYetFlg = false;
							}
							skillEffect.add(seNum, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/" + ef + ".png", 5, 2));
							skillEffect.get(seNum).setPosition(posX, posY);
							skillEffect.get(seNum).animate(new long[] {25, 25, 25, 25, 25, 25, 25, 25, 25, 25}, 0, 9, true);
						}
						//その他
						else {
							if (skillSoundYetFlg) {
								spellHealSound.play();
								skillSoundYetFlg = false;
							}
							skillEffect.add(seNum, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/" + ef + ".png", 5, 4));
							skillEffect.get(seNum).setPosition(posX, posY);
							skillEffect.get(seNum).animate(new long[] {50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50}, 0, 19, false);
						}
					}
					if (te==0) skillEffect.get(seNum).setFlippedHorizontal(false);
					else skillEffect.get(seNum).setFlippedHorizontal(true);
					skillEffect.get(seNum).setScale(2f);
					attachChild(skillEffect.get(seNum));
					seNum++;
				}
			}
			//自身にエフェクトがかかる場合処理
			if (selfEffect!=0) {
				i = us2;
				if (selfEffect==1) ef = 23;
				else if (selfEffect==4) ef = 18;
				if (us1==0) {
					posX = 120;
					posY = 240;
					for (s=0; s<i; s++) {
						posY += 150;
						if (s==1) {
							posX -= 100;
							posY = 220;
						}
					}
					posX -= 16;
					posY -= 16;
				}
				else {
					if (i==0) {
						posX = 220;
						posY = 30;
					}
					else if (i==1) {
						posX = 220;
						posY = -190;
					}
					else if (i==2) {
						posX = 360;
						posY = 15;
					}
					else if (i==3) {
						posX = 360;
						posY = -205;
					}
					posX += 40;
					posY += 380;
					if (90000 < unitSt[1][i][0]) {
						posX += (unitSt[1][i][15]-1)*5;
						posY -= (unitSt[1][i][15]-1)*20;
					}
					else {
						posX += (unitSt[1][i][15]-1)*20;
						posY -= (unitSt[1][i][15]-1)*40;
					}
				}
				if (ef==18 || ef==37) {
					skillEffect.add(seNum, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/" + ef + ".png", 5, 4));
					skillEffect.get(seNum).setPosition(posX, posY);
					skillEffect.get(seNum).animate(new long[] {20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20}, 0, 19, false);
				}
				else if (ef==23) {
					skillEffect.add(seNum, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/" + ef + ".png", 5, 4));
					skillEffect.get(seNum).setPosition(posX, posY);
					skillEffect.get(seNum).animate(new long[] {50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50}, 0, 19, false);
				}
				skillEffect.get(seNum).setScale(2f);
				if (us1==0) skillEffect.get(seNum).setFlippedHorizontal(true);
				else skillEffect.get(seNum).setFlippedHorizontal(false);
				attachChild(skillEffect.get(seNum));
				seNum++;
			}
			if (skillEffectMaxNum<seNum) skillEffectMaxNum = seNum;
		}

		/*
		 * ダメージを表示
		 * タイマーを取り扱う
		 */
		if (damageDisplayFlg) {
			//HPダメージエフェクト
			handlerSkill1 = new TimerHandler(time, new ITimerCallback() {											
				@Override                   
				public void onTimePassed(TimerHandler pTimerHandler) {
					//SE再生
					int i;
					for (i=0; i<4; i++) {
						//音を鳴らすだけ。モディファイラは後で処理
						if (attackFlg[i]) {
							attackSound.play();
							break;
						}
					}
					for (i=0; i<seNum; i++) {
						skillEffect.get(i).detachSelf();
					}
					//テキスト表示
					messageText.detachSelf();
					messageText = new Text(10, 550, fontBlack, messageStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
					attachChild(messageText);

					//スキルSEを再び鳴らせるようにする
					skillSoundYetFlg = true;
					//味方の攻撃時は敵画像を揺らす
					if (us1==0) {
						for (i=0; i<4; i++) {
							if (attackFlg[i]) {
								enemyImg.get(i).registerEntityModifier(new SequenceEntityModifier(
										new MoveByModifier(0.04f, 3f, 0f), new MoveByModifier(0.04f, -6f, 0f),
										new MoveByModifier(0.04f, 6f, 0f), new MoveByModifier(0.04f, -6f, 0f),
										new MoveByModifier(0.04f, 6f, 0f), new MoveByModifier(0.04f, -6f, 0f),
										new MoveByModifier(0.04f, 6f, 0f), new MoveByModifier(0.04f, -6f, 0f),
										new MoveByModifier(0.04f, 6f, 0f), new MoveByModifier(0.04f, -6f, 0f),
										new MoveByModifier(0.04f, 6f, 0f), new MoveByModifier(0.04f, -6f, 0f),
										new MoveByModifier(0.04f, 6f, 0f), new MoveByModifier(0.04f, -6f, 0f),
										new MoveByModifier(0.04f, 6f, 0f), new MoveByModifier(0.04f, -6f, 0f),
										new MoveByModifier(0.04f, 6f, 0f), new MoveByModifier(0.04f, -3f, 0f)));
							}
						}
					}
					//敵の攻撃
					else {
						for (i=0; i<4; i++) {
							if (attackFlg[i]) {
								unitImg.get(i).registerEntityModifier(new SequenceEntityModifier(
										new MoveByModifier(0.04f, 3f, 0f), new MoveByModifier(0.04f, -6f, 0f),
										new MoveByModifier(0.04f, 6f, 0f), new MoveByModifier(0.04f, -6f, 0f),
										new MoveByModifier(0.04f, 6f, 0f), new MoveByModifier(0.04f, -6f, 0f),
										new MoveByModifier(0.04f, 6f, 0f), new MoveByModifier(0.04f, -6f, 0f),
										new MoveByModifier(0.04f, 6f, 0f), new MoveByModifier(0.04f, -6f, 0f),
										new MoveByModifier(0.04f, 6f, 0f), new MoveByModifier(0.04f, -6f, 0f),
										new MoveByModifier(0.04f, 6f, 0f), new MoveByModifier(0.04f, -6f, 0f),
										new MoveByModifier(0.04f, 6f, 0f), new MoveByModifier(0.04f, -6f, 0f),
										new MoveByModifier(0.04f, 6f, 0f), new MoveByModifier(0.04f, -3f, 0f)));
							}
						}
					}
					/* ダメージ表示用 */
					for (i=0; i<4; i++) {
						if (damage1[i] != 0) {
							damageDisplay(i);
						}
					}

					statusRefreshAll();
				}
			});
			registerUpdateHandler(handlerSkill1);

			time += 1.0f;
			//HP全壊時敵消去エフェクト

			for (i=0; i<4; i++) {
				if (faintFlg[i]) {
					handlerSkill2 = new TimerHandler(time, new ITimerCallback() {
						@Override
						public void onTimePassed(TimerHandler pTimerHandler) {
							imgCloseEffect();
						}
					});
					registerUpdateHandler(handlerSkill2);

					if (use==1 && 3<=unitSt[1][i][15]) {
						time += 3.0f;
					}
					else {
						time += 0.5f;
					}
					break;
				}
			}
		}
		//ダメージ表示が不要な場合
		else {
			handlerSkill4 = new TimerHandler(time, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					statusRefreshAll();
					for (int i=0; i<seNum; i++) {
						skillEffect.get(i).stopAnimation();
						skillEffect.get(i).detachSelf();
					}
				}
			});
			registerUpdateHandler(handlerSkill4);
		}
		
		//攻撃終了判定
		handlerSkill3 = new TimerHandler(time, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				attackNum--;
				if (attackNum<=0) {
					attackNum = 0;
					unitActionAfter();
				}
				else {
					//ランダム対象
					if (skd[6]==2) {
						if (unitSt[us1][0][2]>0 || unitSt[us1][1][2]>0 || unitSt[us1][2][2]>0 || unitSt[us1][3][2]>0) {
							for (int i1=0; i1<1000; i1++) {
								targetSkill = rnd.nextInt(4);
								if (unitSt[us1][targetSkill][2] > 0) {
									break;
								}
							}
							skillExe();
						}
						else {
							unitActionAfter();
						}
					}
					//対象が全滅していれば行動終了
					else if (unitSt[use][0][2]<=0 && unitSt[use][1][2]<=0 && unitSt[use][2][2]<=0 && unitSt[use][3][2]<=0) {
						unitActionAfter();
					}
					else {
						//100003・120001は対象が倒れている時のみ対象を選び直し、それ以外は毎回選び直す
						if (skd[5]==100003 || skd[5]==120001) {
							if (unitSt[use][targetSkill][2]<=0) {
								skillTargeting();
							}
						}
						else {
							skillTargeting();
						}
						skillExe();
					}
				}
			}
		});
		registerUpdateHandler(handlerSkill3);
	}

	private void skillTargeting() {
		boolean flg = false;
		if (use == 0) {
			for (int i = 0; i < BATTLE_NUM; i++) {
				if (unitSt[0][i][17] > 0 && unitSt[0][i][2] > 0 && rnd.nextInt(100) < unitSt[0][i][17]
						&& unitSt[0][i][18] < rnd.nextInt(100)) {
					targetSkill = i;
					flg = true;
					break;
				}
			}
		}
		if (!flg) {
			for (int i = 0; i < 1000; i++) {
				targetSkill = rnd.nextInt(4);
				if (unitSt[0][targetSkill][18] < rnd.nextInt(100) && unitSt[use][targetSkill][2] > 0)
					return;
			}
		}
	}

	private void skillAttack(int target) {
		logD("MainScene_skillAttack:" + target);
		float tmpDamage, atk;
		float def;
		int tmpi, tmpi1, red;

		atk = unitSt[us1][us2][6];

		def = unitSt[use][target][7];
		if (def != 0) {
			tmpDamage = (float) ((((2.0 + unitSt[us1][us2][1] * 0.4)) *
					skd[2] * atk / def / 10.0)) + 2;
			logD("MainScene_damageAattack:" + us2 + "→" + target);
			logD("MainScene_damageCalculate:" + tmpDamage + "/" + skd[2] + "/" + atk + "/" + def);
			tmpDamage = (rnd.nextInt(11) + 90) * tmpDamage / 100;
		} else tmpDamage = 100000000.0f;

		//[relation]
		if (skd[1] != 0) {
			if ((skd[1] == 1 && unitSt[use][target][10] == 4) ||
					(skd[1] == 2 && unitSt[use][target][10] == 1) ||
					(skd[1] == 3 && unitSt[use][target][10] == 2) ||
					(skd[1] == 4 && unitSt[use][target][10] == 3) ||
					(skd[1] == 5 && unitSt[use][target][10] == 6) ||
					(skd[1] == 6 && unitSt[use][target][10] == 7) ||
					(skd[1] == 7 && unitSt[use][target][10] == 5)) {
				tmpDamage *= 2;
				if (unitSt[us1][us2][57] > 0)
					tmpDamage = (unitSt[us1][us2][57] + 100) * tmpDamage / 100;
				if (unitSt[use][target][46] > 0)
					tmpDamage = (100 - unitSt[use][target][46]) * tmpDamage / 100;
			}
			if (((skd[1] == 1 && unitSt[use][target][10] == 2) ||
					(skd[1] == 2 && unitSt[use][target][10] == 3) ||
					(skd[1] == 3 && unitSt[use][target][10] == 4) ||
					(skd[1] == 4 && unitSt[use][target][10] == 1) ||
					(skd[1] == 5 && unitSt[use][target][10] == 7) ||
					(skd[1] == 6 && unitSt[use][target][10] == 5) ||
					(skd[1] == 7 && unitSt[use][target][10] == 6)) && skd[5] != 100005)
				tmpDamage /= 2;
		}

		//[パッシブ]
		if (skd[5] == 100020) {//対象のＳＰ依存
			if (unitSt[use][target][5] == 0) tmpi = 20000;
			else tmpi = 20000 - Math.round(unitSt[use][target][4] * 10000 / unitSt[use][target][5]);
			tmpDamage = tmpi * tmpDamage / 10000;
		} else if (skd[5] == 100024) {//自身のＨＰ依存
			if (unitSt[us1][us2][2] == 0) tmpi = 20000;
			else tmpi = 20000 - Math.round(unitSt[us1][us2][2] * 10000 / unitSt[us1][us2][3]);
			tmpDamage = tmpi * tmpDamage / 10000;
		}
		if (unitSt[us1][us2][44] > 0) {//アタッカー
			if (unitSt[us1][us2][3] == 0) tmpi = unitSt[us1][us2][44];
			else {
				tmpi = Math.round(100 - unitSt[us1][us2][2] * 100 / unitSt[us1][us2][3]);
				tmpi = Math.round(unitSt[us1][us2][44] * tmpi / 100);
			}
			tmpDamage = (tmpi + 100) * tmpDamage / 100;
		}
		if (1 <= unitSt[us1][us2][60])
			tmpDamage = (unitSt[us1][us2][60] + 100) * tmpDamage / 100;

		for (int i = 1; i <= 7; i++) {//得意属性
			if (1 <= unitSt[us1][us2][i + 30] && skd[1] == i) {
				tmpDamage = (unitSt[us1][us2][i + 30] + 100) * tmpDamage / 100;
				break;
			}
		}

		if (1 <= unitSt[use][target][65]) {
			tmpDamage = (unitSt[use][target][65] + 100) * tmpDamage / 100;
			unitSt[use][target][65] = 0;
		}

		if (unitSt[use][target][48] > 0)
			tmpDamage = (unitSt[use][target][48] + 100) * tmpDamage / 100;

		for (int i = 67; i <= 69; i++) {//味方も同じ状態なら増幅
			if (unitSt[us1][us2][i] > 0) {
				for (int s = 0; s < BATTLE_NUM; s++) {
					if (s != us2 && unitSt[us1][s][i] > 0) {
						tmpDamage = (unitSt[us1][us2][i] + 100) * tmpDamage / 100;
						break;
					}
				}
			}
		}
		if (unitSt[us1][us2][78] > 0) {
			for (int s = 0; s < BATTLE_NUM; s++) {
				if (s != us2 && unitSt[us1][s][78] > 0) {
					tmpDamage = (unitSt[us1][us2][78] + 100) * tmpDamage / 100;
					break;
				}
			}
		}
		if (us1 == 1 && unitSt[use][target][67] > 0) {
			for (int s = 0; s < BATTLE_NUM; s++) {
				if (s != target && unitSt[use][s][67] > 0) {
					tmpDamage = (100 - unitSt[use][target][67]) * tmpDamage / 100;
					break;
				}
			}
		}

		if (unitSt[us1][us2][58] > 0 && unitSt[us1][us2][10] == skd[1])
			tmpDamage = (unitSt[us1][us2][58] + 100) * tmpDamage / 100;

		if (skd[5] == 100004) {//最大ＨＰの割合ダメージ
			tmpDamage = unitSt[use][target][3] * skd[2] / 100;
			if (tmpDamage < 1) tmpDamage = 1;
		}

		//[状態]
		if (unitSt[use][target][30] > 0) {
			if (skd[5] != 100006)
				tmpDamage -= unitSt[use][target][30] * tmpDamage / 100;
			unitSt[use][target][30] = 0;
		}

		if (unitSt[use][target][75] > 0) {
			tmpDamage = 7.0f * tmpDamage / 10;
			unitSt[use][target][75]--;
		} else if (unitSt[use][target][66] > 0) {
			tmpDamage = 8.0f * tmpDamage / 10;
			unitSt[use][target][66]--;
		}

		damage1[target] = Math.round(tmpDamage);
		if (damage1[target] < 0) damage1[target] = 0;

		tmpStr.setLength(0);
		tmpStr.append(getName(use, target));
		tmpStr.append("に");
		tmpStr.append(damage1[target]);
		tmpStr.append("のダメージ！\n");
		damageFlg = true;
		attackFlg[target] = true;
		red = unitSt[use][target][2];
		unitSt[use][target][2] -= damage1[target];
		if (unitSt[use][target][2] <= 0) {
			unitSt[use][target][2] = 0;
			red -= unitSt[use][target][2];
			if (unitSt[use][target][64] > 0) {
				tmpStr.append(getName(use, target));
				tmpStr.append("は倒れそうになったが耐えた！\n");
				unitSt[use][target][2] = Math.round(unitSt[use][target][3] * unitSt[use][target][64] / 100);
				unitSt[use][target][64] = 0;
			} else {
				if (use == 0) {
					tmpStr.append(unitName[target]);
					tmpStr.append("は倒れた！\n");
					crushUnitFlg = true;
				} else {
					tmpStr.append(enemyName[target]);
					tmpStr.append("を倒した！\n");
					crushEnemyFlg = true;
					bigBossWaitFlg = false;
					enemyNum = 0;
					for (int i = 0; i < UNIT_NUM; i++) if (unitSt[1][i][2] > 0) enemyNum++;
					for (int i = 0; i < ENEMY_LIMIT; i++) if (questEnemy[i][0] > 0) enemyNum++;
				}
			}
		}
		if (1 <= unitSt[use][target][2]) {
			red = damage1[target];
			if (1 <= damage1[target]) {
				if (1 <= unitSt[us1][us2][59]) {//ＣＴ減少
					tmpi = unitSt[us1][us2][59];
					if (1 <= unitSt[use][target][74])
						tmpi = Math.round((100 - unitSt[use][target][74]) * tmpi / 100);
					unitSt[use][target][9] -= tmpi * 100;
					if (unitSt[use][target][9] < 0) unitSt[use][target][9] = 0;
					tmpStr.append("更にＣＴを");
					tmpStr.append(tmpi);
					tmpStr.append("％減少させた！\n");
				}
				if (1 <= unitSt[us1][us2][61]) tmpStr.append(debuffExe(use, target, 2, unitSt[us1][us2][61], false));
				if (1 <= unitSt[us1][us2][62]) tmpStr.append(debuffExe(use, target, 3, unitSt[us1][us2][62], false));
				if (1 <= unitSt[us1][us2][63]) tmpStr.append(debuffExe(use, target, 4, unitSt[us1][us2][63], false));
				if (110000 < skd[5] && skd[5] < 120000) {//ＣＴ減少
					tmpi1 = skd[5] % 10000;
					if (1 <= unitSt[use][target][74])
						tmpi1 = (100 - unitSt[use][target][74]) * tmpi1 / 100;
					unitSt[use][target][9] -= tmpi1 * 100;
					if (unitSt[use][target][9] < 0) unitSt[use][target][9] = 0;
					tmpStr.append("更にＣＴを");
					tmpStr.append(tmpi1);
					tmpStr.append("％減少させた！\n");
				} else if (120000 < skd[5] && skd[5] < 130000) {//ＳＰ／ＴＰへのダメージ
					int tmpi2 = skd[5] % 10000;
					unitSt[use][target][4] -= tmpi2;
					if (unitSt[use][target][4] < 0) unitSt[use][target][4] = 0;
					if (use == 0) tmpStr.append("更にＳＰに");
					else tmpStr.append("更にＴＰに");
					tmpStr.append(tmpi2);
					tmpStr.append("のダメージ！\n");
				} else if (skd[5] == 100025) {//上昇中能力の反転
					tmpStr.append("更に敵の上昇中能力を反転させた！\n");
					int s = 0;
					for (int i = 0; i < 5; i++) {
						if (i == 0) s = 3;
						else if (i == 1) s = 5;
						else if (i == 2) s = 6;
						else if (i == 3) s = 7;
						else if (i == 4) s = 8;
						if (orgSt[use][target][i] < unitSt[use][target][s])
							unitSt[use][target][s] = Math.round(orgSt[use][target][i] / 2);
					}
				} else if (140000 < skd[5] && skd[5] < 150000) {//能力上昇の緩和
					if (rnd.nextInt(100) < unitSt[use][target][76])
						tmpStr.append(getName(use, target) + "は能力上昇緩和を防いだ！\n");
					else {
						int tmpi2 = skd[5] % 10000;
						int s = 0;
						for (int i = 0; i < 5; i++) {
							if (i == 0) s = 3;
							else if (i == 1) s = 5;
							else if (i == 2) s = 6;
							else if (i == 3) s = 7;
							else if (i == 4) s = 8;
							if (orgSt[use][target][i] < unitSt[use][target][s]) {
								unitSt[use][target][s] -= orgSt[use][target][i] * tmpi2 / 100;
								if (unitSt[use][target][s] < orgSt[use][target][i])
									unitSt[use][target][s] = orgSt[use][target][i];
							}
						}
						tmpStr.append("更に能力上昇を");
						tmpStr.append(tmpi2);
						tmpStr.append("％緩和した！\n");
					}
				} else if (400000 < skd[5] && skd[5] < 500000) {//complex debuff
					int tmpi2 = skd[5] % 1000;
					int tmpS = (skd[5] % 100000 - tmpi2) / 1000;
					if (tmpS < 5)
						tmpStr.append(debuffExe(use, target, tmpS, tmpi2, false));
					else if (tmpS == 5) {
						tmpStr.append(debuffExe(use, target, 2, tmpi2, false));
						tmpStr.append(debuffExe(use, target, 3, tmpi2, false));
					} else if (tmpS == 6) {
						tmpStr.append(debuffExe(use, target, 2, tmpi2, false));
						tmpStr.append(debuffExe(use, target, 4, tmpi2, false));
					} else if (tmpS == 7) {
						tmpStr.append(debuffExe(use, target, 3, tmpi2, false));
						tmpStr.append(debuffExe(use, target, 4, tmpi2, false));
					} else if (tmpS == 8) {
						tmpStr.append(debuffExe(use, target, 2, tmpi2, false));
						tmpStr.append(debuffExe(use, target, 3, tmpi2, false));
						tmpStr.append(debuffExe(use, target, 4, tmpi2, false));
					} else if (tmpS == 9) tmpStr.append(debuffExe(use, target, rnd.nextInt(3) + 2, tmpi2, false));
				} else if (skd[5] == 200022) {//能力上昇の無効化
					tmpStr.append("更に" + getName(use, target) + "の能力上昇を無効化した！\n");
					if (orgSt[use][target][0] < unitSt[use][target][3])
						unitSt[use][target][3] = orgSt[use][target][0];
					if (orgSt[use][target][1] < unitSt[use][target][5])
						unitSt[use][target][5] = orgSt[use][target][1];
					for (int i = 2; i < 5; i++)
						if (orgSt[use][target][i] < unitSt[use][target][i + 4])
							unitSt[use][target][i + 4] = orgSt[use][target][i];
				} else if (100040 < skd[5] && skd[5] < 100050) {
					tmpStr.append("更に" + getName(use, target) + "の属性を変化させた！\n");
					unitSt[use][target][10] = skd[5] - 100040;
				}

				if (1 <= unitSt[use][target][71]) tmpStr.append(buffExe(use, target, 2, unitSt[use][target][71], false));
				if (1 <= unitSt[use][target][72]) tmpStr.append(buffExe(use, target, 3, unitSt[use][target][72], false));
				if (1 <= unitSt[use][target][73]) tmpStr.append(buffExe(use, target, 4, unitSt[use][target][73], false));
			}
		}

		//与えたダメージに応じた自己回復
		if ((130000 < skd[5] && skd[5] < 131000) || (133000 < skd[5] && skd[5] < 134000)) {
			tmpi1 = skd[5] % 1000;
			tmpi1 = Math.round(red * tmpi1 / 100);
			unitSt[us1][us2][2] += tmpi1;
			if (unitSt[us1][us2][3] < unitSt[us1][us2][2])
				unitSt[us1][us2][2] = unitSt[us1][us2][3];
			tmpStr.append(getName(us1, us2));
			tmpStr.append("はＨＰが");
			tmpStr.append(tmpi1);
			tmpStr.append("回復した！\n");
			selfEffect = 1;
		}
		if ((131000 < skd[5] && skd[5] < 132000) || (133000 < skd[5] && skd[5] < 134000)) {
			tmpi1 = skd[5] % 1000;
			tmpi1 = Math.round(red * tmpi1 / 100);
			unitSt[us1][us2][4] += tmpi1;
			if (unitSt[us1][us2][5] < unitSt[us1][us2][4])
				unitSt[us1][us2][4] = unitSt[us1][us2][5];
			tmpStr.append(getName(us1, us2));
			tmpStr.append("はＳＰが");
			tmpStr.append(tmpi1);
			tmpStr.append("回復した！\n");
			selfEffect = 1;
		}

		messageStr.append(tmpStr.toString());
		damageDisplayFlg = true;
	}

	private void skillUse(int target){
		logD("MainScene_skillUse:"+target + "/" + useSkill);

		tmpStr.setLength(0);
		damageDisplayFlg = true;
		damageFlg = false;

		if(100030 < skd[5] && skd[5] < 100040){	//属性変化
			int atr;

			if(skd[5] <= 100037){
				atr = skd[5] - 100030;
			} else {
				atr = rnd.nextInt(7) + 1;
			}
			messageStr.append(getName(us1,us2));
			messageStr.append("は");
			messageStr.append(attrs[atr]);
			messageStr.append("属性に変化した！\n");
			unitSt[us1][us2][10] = atr;
		} else if(skd[5] == 110000) {	//disarm
			damage1[target] = skd[2];
			tmpStr.append(getName(use,target));
			tmpStr.append("のＣＴが");
			tmpStr.append(damage1[target]);
			tmpStr.append("％減少した！\n");

			unitSt[use][target][9] -= damage1[target] * 100;
			if(unitSt[use][target][9] < 0){
				unitSt[use][target][9] = 0;
			}
		} else if(skd[5] == 200001) {	//heal
			damage1[target] = (int)Math.floor(unitSt[us1][us2][6] * skd[2] / 10);
			tmpStr.append(getName(us1,target));
			tmpStr.append("のＨＰが");
			tmpStr.append(damage1[target]);
			tmpStr.append("回復した！\n");

			unitSt[us1][target][2] += damage1[target];
			dae = us1;
		
		} else if(skd[5] == 200002 || skd[5] == 200003 || skd[5] == 200005) {	//healTmAll
			damage1[target] = (int)Math.floor(unitSt[us1][target][3] * skd[2] / 100);
			tmpStr.append(getName(us1,target));
			tmpStr.append("のＨＰが");
			tmpStr.append(damage1[target]);
			tmpStr.append("回復した！\n");

			unitSt[us1][target][2] += damage1[target];
		
			if(skd[5] == 200005) {
				tmpStr.append("更に");

				int spHeal = (int)Math.floor(unitSt[us1][target][5] * skd[2] / 100);
				tmpStr.append(getName(us1,target));
				if(us1 == 0){
					tmpStr.append("のＳＰが");
				} else {
					tmpStr.append("のＴＰが");
				}
				tmpStr.append(spHeal);
				tmpStr.append("回復した！\n");
				unitSt[us1][target][4] += spHeal; //TP
			
				if(unitSt[us1][target][5] < unitSt[us1][target][4]){
					unitSt[us1][target][4] = unitSt[us1][target][5];  //TP
				}
			}
			
			// 200003
			if(skd[5] == 200003 || skd[5] == 200005) {
				tmpStr.append("更に");
				tmpStr.append(getName(us1,target));
				tmpStr.append("の能力減少が回復した！\n");
			
				if(unitSt[us1][target][3] < orgSt[us1][target][0]){
					unitSt[us1][target][3] = orgSt[us1][target][0];
				}

				if(unitSt[us1][target][5] < orgSt[us1][target][1]){
					unitSt[us1][target][5] = orgSt[us1][target][1];  //TP
				}
			
				for(int k=2; k<=4; k++){
					if(unitSt[us1][target][k+4] < orgSt[us1][target][k]){
						unitSt[us1][target][k+4] = orgSt[us1][target][k];
					}
				}
			}
			dae = us1;
		
		} else if(skd[5] == 200004) {	//abolishDebuffTmAll
			damage1[target] = skd[2];
			tmpStr.append(getName(us1,target));
			tmpStr.append("の能力減少が");
			tmpStr.append(damage1[target]);
			tmpStr.append("％回復した！\n");

			if(unitSt[us1][target][3] < orgSt[us1][target][0]){
				unitSt[us1][target][3] += orgSt[us1][target][0] * skd[2] / 100;
				if(orgSt[us1][target][0] < unitSt[us1][target][3]){
					unitSt[us1][target][3] = orgSt[us1][target][0];
				}
			}

			if(unitSt[us1][target][5] < orgSt[us1][target][1]){
				unitSt[us1][target][5] += orgSt[us1][target][1] * skd[2] / 100;  //TP
				if(orgSt[us1][target][1] < unitSt[us1][target][5]){
					unitSt[us1][target][5] = orgSt[us1][target][1];  //TP
				}
			}
			
			for(int k=2; k<=4; k++){
				if(unitSt[us1][target][k+4] < orgSt[us1][target][k]){
					unitSt[us1][target][k+4] += orgSt[us1][target][k] * skd[2] / 100;
					if(orgSt[us1][target][k] < unitSt[us1][target][k+4]){
						unitSt[us1][target][k+4] = orgSt[us1][target][k];
					}
				}
			}
			dae = us1;

		} else if(skd[5] == 200011 || skd[5] == 200012) {	//SP/TP回復
			damage1[target] = skd[2];
			tmpStr.append(getName(us1,target));
			if(skd[5] == 200011){
				tmpStr.append("のＳＰが");
			} else {
				tmpStr.append("のＴＰが");
			}
			tmpStr.append(damage1[target]);
			tmpStr.append("回復した！\n");

			unitSt[us1][target][4] += damage1[target];
			if(unitSt[us1][target][5] < unitSt[us1][target][4]){
				unitSt[us1][target][4] = unitSt[us1][target][5];
			}
			dae = us1;

		} else if(skd[5] == 200031) {	//addCT
			damage1[target] = skd[2];
			tmpStr.append(getName(us1,target));
			tmpStr.append("のＣＴが");
			tmpStr.append(damage1[target]);
			tmpStr.append("％増加した！\n");

			unitSt[us1][target][9] += skd[2] * 100;
			dae = us1;
		
		} else if(300000 < skd[5]  && skd[5] < 320000) {	//buff
			int k = (skd[5] % 100000 - skd[5] % 1000)/1000;
		
			if(k < 5) {	//単品
				tmpStr.append(buffExe(us1,target,k,skd[2],true));
			} else if(k == 5){
				tmpStr.append(buffExe(us1,target,2,skd[2],true));
				tmpStr.append(buffExe(us1,target,3,skd[2],true));
			} else if(k == 6){
				tmpStr.append(buffExe(us1,target,2,skd[2],true));
				tmpStr.append(buffExe(us1,target,4,skd[2],true));
			} else if(k == 7){
				tmpStr.append(buffExe(us1,target,3,skd[2],true));
				tmpStr.append(buffExe(us1,target,4,skd[2],true));
			} else if(k == 8){
				tmpStr.append(buffExe(us1,target,2,skd[2],true));
				tmpStr.append(buffExe(us1,target,3,skd[2],true));
				tmpStr.append(buffExe(us1,target,4,skd[2],true));
			} else if(k == 9){	//ランダム
				tmpStr.append(buffExe(us1,target,rnd.nextInt(3)+2,skd[2],true));
			}
			dae = us1;
		
		} else if(400000 < skd[5]  && skd[5] <= 500000) {	//debuff
			int k = (skd[5] % 100000 - skd[5] % 1000)/1000;
		
			if(k < 5) {	//単品
				tmpStr.append(debuffExe(use,target,k,skd[2],true));
			} else if(k == 5){
				tmpStr.append(debuffExe(use,target,2,skd[2],true));
				tmpStr.append(debuffExe(use,target,3,skd[2],true));
			} else if(k == 6){
				tmpStr.append(debuffExe(use,target,2,skd[2],true));
				tmpStr.append(debuffExe(use,target,4,skd[2],true));
			} else if(k == 7){
				tmpStr.append(debuffExe(use,target,3,skd[2],true));
				tmpStr.append(debuffExe(use,target,4,skd[2],true));
			} else if(k == 8){
				tmpStr.append(debuffExe(use,target,2,skd[2],true));
				tmpStr.append(debuffExe(use,target,3,skd[2],true));
				tmpStr.append(debuffExe(use,target,4,skd[2],true));
			} else if(k == 9){	//ランダム
				tmpStr.append(debuffExe(use,target,rnd.nextInt(3)+2,skd[2],true));
			}
			
		} else if(500000 < skd[5]  && skd[5] <= 500005) {	//special buff
			if(skd[5] == 500001){
				unitSt[us1][target][30] += skd[2];
				if(100 < unitSt[us1][target][30]){
					unitSt[us1][target][30] = 100;
				}
				tmpStr.append(getName(us1,target));
				tmpStr.append("は敵の攻撃に備えた！\n");
			} else if(skd[5] == 500002){	//障壁
				unitSt[us1][target][66] += skd[2];
				tmpStr.append(getName(us1,target));
				tmpStr.append("は障壁を展開した！\n");
			} else if(skd[5] == 500003) {	//強力な障壁
				unitSt[us1][target][75] += skd[2];
				tmpStr.append(getName(us1,target));
				tmpStr.append("は強力な障壁を展開した！\n");
			} else if(skd[5] == 500004) {	//属性攻撃力の一時強化
				int aVal = skd[1]+30;
				if(aVal == 30){
					aVal = unitSt[us1][target][10] + 30;
				}
				unitSt[us1][target][aVal] += skd[2];

				if(100 < unitSt[us1][target][aVal]){
					unitSt[us1][target][aVal] = 100;
				}
				tmpStr.append(getName(us1,target));
				tmpStr.append("の");
				tmpStr.append(attrs[aVal - 30]);
				tmpStr.append("属性攻撃力が\n一時的に強化された！\n");
				
			} else if(skd[5] == 500005) {
				if(unitSt[us1][target][64] < skd[2]){
					unitSt[us1][target][64] = skd[2];
				}
				tmpStr.append(getName(us1,target));
				tmpStr.append("は不死の秘術を施された！\n");
			}

		} else if(skd[5] == 500006) {
			if(unitSt[use][target][65] < skd[2]){
				unitSt[use][target][65] = skd[2];
			}
			tmpStr.append(getName(use,target));
			tmpStr.append("は追い詰められた！\n");
		} else if(skd[5] == 500007) {	//確率で成功
	
			if(rnd.nextInt(100) < skd[2]){
				if(unitSt[us1][target][64] < 1){
					unitSt[us1][target][64] = 1;
				}
				tmpStr.append(getName(us1,target));
				tmpStr.append("は万一に備えた！\n");
			} else {
				tmpStr.append("しかしうまく決まらなかった！\n");
			}
		} else if(500010 < skd[5]  && skd[5] <= 500020) {	//special debuff
			if(skd[5] == 500011){
				if(unitSt[us1][target][17] < skd[2]){
					unitSt[us1][target][17] = skd[2];
				}
				tmpStr.append(getName(us1,target));
				tmpStr.append("は敵に狙われやすくなった！");
			}
		} else if(skd[5] == 500021) {
			if(unitSt[us1][target][60] < skd[2]){
				unitSt[us1][target][60] = skd[2];
			}
			tmpStr.append(getName(us1,target));
			tmpStr.append("は次の攻撃に備えた！");
			
//			900000 < skd[5] && skd[5] < 910000 : enemy newSummon (下1桁がコスト)
		} else if(900000 < skd[5] && skd[5] < 910000){
			
			boolean summonNgFlg = true;
			
			for(int i=0; i<ENEMY_NUM; i++){
				if (unitSt[1][i][2] == 0){
					tmpStr.append(getName(us1,target));
					tmpStr.append("は新たな魔物を召喚した！\n");
					summonNgFlg = newEnemySummon();
					break;
				}
			}
			
			if(summonNgFlg){	//空き枠がない、または召喚失敗時SKILL不発
				tmpStr.append("しかしうまく決まらなかった。\n");
			}
		} else if(skd[5] == 910001) {	//離脱
			
			unitSt[us1][target][2] = 0;
			enemyNum--;
			
			tmpStr.append(getName(us1,target));
			tmpStr.append("は戦闘から離脱した！");
		} 

		
		messageStr.append(tmpStr.toString());
		
		if(unitSt[us1][target][2] < 0){
			unitSt[us1][target][2] = 0;
		}

		if(unitSt[us1][target][3] < unitSt[us1][target][2]){
			unitSt[us1][target][2] = unitSt[us1][target][3];
		}
		if(unitSt[us1][target][5] < unitSt[us1][target][4]){
			unitSt[us1][target][4] = unitSt[us1][target][5];
		}
	}
	
	/**
	 * 新しい敵の召喚処理。<br>
	 * 召喚できなかった場合はtrueを返す。
	 */
	private boolean newEnemySummon(){
		logD("MainScene_newEnemySummon");
		boolean ngFlg = true;
		Cursor cursor = null;

//		空きinstance番号を取得
		int qe = -1;
		int cost = skd[5] % 10;
		for(int i=0; i < ENEMY_LIMIT; i++){
			if(questEnemy[i][0] == 0){
				logD("MainScene_newEnemySummon_:"+i);

				qe = i;
				break;
			}
		}
//		空きinstance番号がある場合のみ召喚
		if(0 <= qe){
			String sql;
//			当該コストの敵キャラからランダムに選出
			if(skd[5] == 900011) {	//固定の候補からランダムで
				sql = "SELECT e.enemy_id, e.size FROM enemy_m e WHERE (e.enemy_id=41001 OR e.enemy_id=42002 OR e.enemy_id=43004 OR e.enemy_id=45004 OR e.enemy_id=46004) ORDER BY RANDOM()";
			} else {
				sql = "SELECT e.enemy_id, e.size FROM enemy_m e WHERE "+(cost*10000) + "<e.enemy_id AND e.enemy_id<"+((cost+1)*10000) + " ORDER BY RANDOM()";
			}
				
			logD(sql);
			
			try{
				cursor = db.rawQuery(sql, null);
				if (cursor.moveToFirst()) {

					questEnemy[qe][0] = cursor.getInt(0);
					questEnemy[qe][1] = battleWave;
					questEnemy[qe][2] = 0;
					questEnemy[qe][3] = cursor.getInt(1);
					
					ngFlg = false;
				}

			} finally {
				if(cursor != null){
					cursor.close();
				}
			}
		}
		
		if(ngFlg == false){
			enemyNum++;
			enemyNumText.detachSelf();
			enemyNumText = new Text(65.0f, 16.0f, bitmapFontS,
					Integer.toString(enemyNum),new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
			attachChild(enemyNumText);
		}
	
		return ngFlg;
	}
	
	private void actionPreProc() {
		logD("MainScene_actionPreProc");

		//		行動開始前にＨＰとＳＰバーを更新
		float varWidth = getVarWidth(unitSt[us1][us2][2], unitSt[us1][us2][3]);
		
		if(us1 == 0){

			unitHpVar[us2].setWidth(Math.round((varWidth * 80.0f)));

			if(varWidth <= 0.25){
				unitHpVar[us2].setColor(1.0f, 0.918f, 0.365f);
			} else {
				unitHpVar[us2].setColor(0.051f, 0.941f, 0.145f);
			}
		} else {
			enemyHpVar[us2].setWidth(Math.round((varWidth * 80.0f)));

			if(varWidth <= 0.25){
				enemyHpVar[us2].setColor(1.0f, 0.918f, 0.365f);
			} else {
				enemyHpVar[us2].setColor(0.051f, 0.941f, 0.145f);
			}
		}
			
		if(unitSt[us1][us2][4] <= 0){
			varWidth = 0;
		} else {
			varWidth = getVarWidth(unitSt[us1][us2][4], unitSt[us1][us2][5]);
		}
		
		if(us1 == 0){
			unitSpVar[us2].setWidth(Math.round((varWidth * 80.0f)));
		} else {
			enemyTpVar[us2].setWidth(Math.round((varWidth * 80.0f)));
		}
	}

	private void spCharge(int i, int s) {
		float tmpVal;
		
		tmpVal = unitSt[i][s][5]/10;
		unitSt[i][s][4] += Math.round(tmpVal);
		
//		max値を越えたらmax値に
		if(unitSt[i][s][5] < unitSt[i][s][4]){
			unitSt[i][s][4] = unitSt[i][s][5];
		}
		
		//ステータス表示更新
		unitStatusText2.detachSelf();
		unitStatusText3.detachSelf();
		unitStatusText4.detachSelf();
		unitStatusHpTpOpen();
		
//		SPバーを伸ばす変数も追従。
		if(s < BATTLE_NUM){
			if(i == 0){
				unitSpVar[s].setWidth(Math.round((getVarWidth(unitSt[i][s][4],
						unitSt[i][s][5]) * 80.0f)));
			} else {
				enemyTpVar[s].setWidth(Math.round((getVarWidth(unitSt[i][s][4],
						unitSt[i][s][5]) * 80.0f)));
			}
		}
	}
	
	/**
	 * ステージクリア時の演出。ＢＧＭ停止・ＳＥ再生後、クリア結果処理へ。
	 */
	private void clearEffect(){
		logD("MainScene_clearEffect");
	
		if(bgm != null) {
			bgm.stop();
		}
		mapClear.play();

		bgBattleText = this.getBaseActivity().getResourceUtil().getSprite("battle/BattleTextBg.png");
		bgBattleText.setPosition(0, 200);
		bgBattleText.setAlpha(0);
		this.attachChild(bgBattleText);
		
//		演出準備
		final String str;
		str = "Ｓｔａｇｅ Ｃｌｅａｒ！";
		battleText = new Text(0, 1024/4, fontYellow, str, new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
		battleText.setPosition((540.0f - battleText.getWidth())/2, 1024/4 - 4);
		battleText.setAlpha(0);
		this.attachChild(battleText);
		
//		演出
		bgBattleText.registerEntityModifier(new FadeInModifier(1));
		battleText.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.75f, 5.0f, 1.0f), new FadeInModifier(0.75f)));
				
//		2秒後にクリア結果処理
		handlerClearEffect2 = new TimerHandler(2.0f, new ITimerCallback() {
		    @Override
		    public void onTimePassed(TimerHandler pTimerHandler) {
		    	clearResult();
		    }
		});
		this.registerUpdateHandler(handlerClearEffect2);
	
	}

	private void clearResult(){
		logD("MainScene_clearResult");
		final int MAX_ART=100, LOT_MAX=10000, DATA_NUM=8;
		boolean firstClearFlg=false,loopFlg=false;
		String []getName = new String[MAX_ART];
		int []getItem = new int[MAX_ART], getNum = new int[MAX_ART], dropNum = new int[MAX_ART], nowNum = new int[MAX_ART];
		long preMoney=userMoney;
		for(int j=0;j<MAX_ART;j++) {
			getName[j] = "empty";
			getItem[j] = 0;
			getNum[j] = 0;
			dropNum[j] = 0;
			nowNum[j] = -1;
		}
		int preD=0;

		if(userDemoNo<10) {
			userDemoNo = 10;
		}

		bgBattleText.detachSelf();
		battleText.detachSelf();
		battleClose();
		battleDelete();
		messageText.detachSelf();
		messageBox.detachSelf();
		informationBox = getBaseActivity().getResourceUtil().getSprite("bg/informationL.png");
		placeToCenterX(informationBox, 20);
		attachChild(informationBox);

		//消費ＡＰは符卡の養成効果考慮
		if(0!=trainingRate) {
			needAp = needAp * trainingRate;
			getExp = getExp * trainingRate;
		}
		userAp = userAp - needAp;
		if(userAp<0){
			userAp = 0;
		}

		String sqlQ = "empty";
		String sql = "SELECT " +
                "u.diff " +
                "FROM user_quest_t u " +
                "WHERE u.quest_id="+ questId;
		Cursor c = null;
		try{
			c = db.rawQuery(sql, null);
			if(c.moveToFirst()) {
				preD = c.getInt(0);
				if(preD<userDifficult) {
					sqlQ = "UPDATE user_quest_t SET diff="+ userDifficult +" WHERE quest_id="+ questId;
				}
			} else {
				firstClearFlg=true;
				sqlQ =  "INSERT INTO user_quest_t (quest_id, diff) VALUES ";
				sqlQ += "(" + questId + ", "+ userDifficult +")";
			}
		} finally {
			if(null != c) {
				c.close();
				c=null;
			}
		}

		tmpStr.setLength(0);
		String lvStr="";
		//SQLの実行内容は保存のみ。実行は周回データ分のチェックを済ませてから。
		final int MAX = 100;
		String []sqlLv = new String[DATA_NUM];
		for(int i=0;i<DATA_NUM;i++){
			sqlLv[i] = "empty";
		}
		String []sqlFl = new String[MAX];
		for(int i=0;i<MAX;i++){
			sqlFl[i] = "empty";
		}
		String sqlG [] = new String[MAX];
		for(int i=0;i<MAX;i++){
			sqlG[i] = "empty";
		}
		int counter=0;


		if(questType==4){
			sql = "SELECT " +
					"u.user_unit_id " +
					"FROM user_party_t p " +
					"LEFT OUTER JOIN user_unit_t u ON p.user_unit_id=u.user_unit_id " +
					"WHERE p.party_no = " + partyNo +" AND u.unit_id<>0 " +
					"ORDER BY p.sort_no ASC";
			try{
				c = db.rawQuery(sql, null);
				while(c.moveToNext()) {
					int i = c.getInt(0);
					sqlFl[counter] = "UPDATE user_unit_t SET etc_2=2 WHERE user_unit_id=" + i;
					counter++;
				}
			} finally {
				if(null != c) {
					c.close();
					c=null;
				}
			}
		}

		if(questType==5||questType==7){
			sqlFl[counter] = "UPDATE user_unit_t SET etc_2=0";
			counter++;
			sql = "SELECT " +
					"q.quest_id " +
					"FROM quest_m q " +
					"WHERE q.field_id="+userEtc5+" AND (q.quest_type=4 OR q.quest_type=6)";
			try{
				c = db.rawQuery(sql, null);
				while(c.moveToNext()) {
					int i = c.getInt(0);
					sqlFl[counter] = "DELETE FROM user_quest_t WHERE quest_id=" + i;
					counter++;
				}
			} finally {
				if(null != c) {
					c.close();
					c=null;
				}
			}
		}

		//経験値の算出
		boolean malletFlg = false;
		sql = "SELECT " +
				"u.user_unit_id " +
				"FROM user_unit_t u " +
				"WHERE u.equip_3=390001";
		try{
			c = db.rawQuery(sql, null);
			if(c.moveToNext()){
				sql = "SELECT " +
						"u.user_unit_id, u.unit_id, u.name, u.lv, u.exp, u.max_lv " +
						"FROM user_unit_t u " +
						"WHERE u.equip_3=390001";
				getExp=getExp*8;
				malletFlg = true;
				tmpStr.append("【打ち出の小槌発動中】\n");
			} else{
				sql = "SELECT " +
						"u.user_unit_id, u.unit_id, u.name, u.lv, u.exp, u.max_lv " +
						"FROM user_party_t p " +
						"LEFT OUTER JOIN user_unit_t u ON p.user_unit_id=u.user_unit_id " +
						"WHERE p.party_no = " + partyNo +" AND u.unit_id<>0 " +
						"ORDER BY p.sort_no ASC";
			}

		} finally {
			if(null != c) {
				c.close();
				c=null;
			}
		}

		tmpStr.append("■").append(String.format("%,d", getExp)).append("の経験値を獲得。");
		if(!malletFlg){
			try{
				int levelUnitNum=0,nonLevelUnitNum=0;
				c = db.rawQuery(sql, null);
				while(c.moveToNext()) {
					int lv = c.getInt(3);
					int maxLv = c.getInt(5);
					if(lv>=maxLv){
						levelUnitNum++;
					} else{
						nonLevelUnitNum++;
					}
				}
				if(levelUnitNum != 0 && nonLevelUnitNum != 0){
					int orgGetExp = getExp;
					getExp = Math.round(orgGetExp*(levelUnitNum+nonLevelUnitNum)/nonLevelUnitNum);
					lvStr += "\n※Lv最大ユニット"+ levelUnitNum +"体分の経験値が\n　他ユニットに振り分けられました。" +
							"\n　（"+ String.format("%,d", orgGetExp) +"→"+String.format("%,d", getExp)+"）";
				}
			} finally {
				if(null != c) {
					c.close();
					c=null;
				}
			}
		}

		logD(sql);
		try{
			counter=0;
			c = db.rawQuery(sql, null);
			while(c.moveToNext()) {
				int lv = c.getInt(3);
				int exp = c.getInt(4);
				int maxLv = c.getInt(5);
				int orgLv=lv;
				exp=exp+getExp;
				int i2;
				for(int i=0;i<maxLv;i++){
					i2 = Math.round((lv+1)*(lv+1)*(lv+1)*8);
					if(maxLv>lv){
						if(i2-exp<=0){
							lv++;
						} else{
							break;
						}
					} else{
						lv = maxLv;
						exp = Math.round(lv*lv*lv*8);
						break;
					}
				}

				if(orgLv < lv){
					lvStr += "\n　☆"+c.getString(2)+"がLvアップ！（"+orgLv+"→"+lv+"）";
					orgLv=lv;
				}

				sqlLv[counter] = "UPDATE user_unit_t SET lv="+orgLv+", exp="+exp+" WHERE user_unit_id="+c.getInt(0);
				counter++;
			}
		} finally {
			if(null != c) {
				c.close();
			}
		}
		tmpStr.append(lvStr);

		for(int i=0;i<MAX;i++){
			sqlG[i] = "empty";
		}

		int preQId=0,prizeNum=0,prize=0,tmpFirst=0,loopDiff=0;
		counter=0;
		String itemName="";
		int loot=0,lot=0;

		//報酬の振り分け
		sql = "SELECT " +
				"q.first, q.prize, q.num, i.name, e.name, u.num, q.quest_id, q.lot " +
				"FROM quest_prize_m q " +
				"LEFT OUTER JOIN item_m i ON i.item_id=q.prize " +
				"LEFT OUTER JOIN equip_m e ON e.equip_id=q.prize " +
				"LEFT OUTER JOIN user_item_t u ON u.item_id=q.prize";

		if(18<=areaId && questId % 10 == 1 && orgNeedAp == 40){
			sql = sql + " WHERE q.field_id=15 AND q.quest_id=0 ORDER BY q.quest_id DESC, q.first ASC, q.lot ASC, q.prize ASC ";
		} else if(11<=areaId && questId % 10 <= 3 && orgNeedAp == 20){
			sql = sql + " WHERE q.field_id=11 AND q.quest_id=0 ORDER BY q.quest_id DESC, q.first ASC, q.lot ASC, q.prize ASC ";
		} else if(11<=areaId && questId % 10 == 4 && orgNeedAp == 40){
			sql = sql + " WHERE q.field_id=14 AND q.quest_id=0 ORDER BY q.quest_id DESC, q.first ASC, q.lot ASC, q.prize ASC ";
		} else{
			sql = sql + " WHERE q.field_id=" + fieldId + " AND (q.quest_id=0 OR q.quest_id=" + questId + ") ORDER BY q.quest_id DESC, q.first ASC, q.lot ASC, q.prize ASC ";
		}
		logD(sql);
		try{
			c = db.rawQuery(sql, null);
			while(c.moveToNext()) {

				tmpFirst=c.getInt(0);
				logD("MainScene_getItem:"+tmpFirst+"/"+preD+"/"+userDifficult);

				//１つ特定のクエストで獲得すると打ち止めにする
				if(preQId!=0&&c.getInt(6)==0){
					break;
				}
				preQId=c.getInt(6);
				if(preD<tmpFirst && tmpFirst<=userDifficult){
					prize = c.getInt(1);
					prizeNum = c.getInt(2);
					//乱数を算出し、当選ロット内なら、当選データを保存する。
					loot = LOT_MAX;
					lot = c.getInt(7);
					if(rnd.nextInt(loot)<lot){
						if(tmpFirst!=loopDiff){
							if(tmpFirst==1){
								tmpStr.append("\n\n▽ステージ初クリア！\n　");
							} else if(tmpFirst==3){
								tmpStr.append("\n\n▽ハード初クリア！\n　");
							} else if(tmpFirst==4){
								tmpStr.append("\n\n▽ルナティック初クリア！\n　");
							}
						} else{
							tmpStr.append("\n　");
						}
						loopDiff=tmpFirst;
						if(prize==0 && prizeNum!=0){
							tmpStr.append(String.format("%,d", prizeNum));
							tmpStr.append("銭を獲得！");
							userMoney+=prizeNum;
							continue;
						} else if(prize<100000){
							//アイテム名をitemNameに代入
							itemName=c.getString(3);
						} else{
							//装備品名をitemNameに代入
							itemName=c.getString(4);
						}
						tmpFirst=0;
						//現在の所持数
						if(c.getString(5)!=null){
							tmpFirst=c.getInt(5);
						}
						loopFlg=false;
						for(int i=0;i<MAX_ART;i++){
							if(getItem[i]==prize){
								loopFlg=true;
								tmpFirst+=getNum[i];
								getNum[i]+=prizeNum;
								nowNum[i]+=prizeNum;
								break;
							}
						}
						if(!loopFlg){
							getItem[counter] = prize;
							getNum[counter] = prizeNum;
							nowNum[counter] = tmpFirst+prizeNum;
							counter++;
						}
						tmpStr.append(itemName);
						tmpStr.append("を");
						tmpStr.append(prizeNum);
						tmpStr.append("個獲得！（");
						tmpStr.append(tmpFirst);
						tmpStr.append("→");
						tmpFirst+=prizeNum;
						tmpStr.append(tmpFirst);
						tmpStr.append("）");
					}
				}
			}
		} finally {
			if(null != c) {
				c.close();
				c=null;
			}
		}



		//ドロップ・当確させる
		logD("MainScene_clearResult_timerCount："+timerCount+"/"+timerCountMax);
		boolean firstRareFlg=true;
		int dropLimit=5;
		int areaId2=areaId;
		if(areaId<100) {
			if(11<=areaId2&&areaId2<100){
				areaId2=9;
			}

			//タイムボーナス発動中の表記
			if(timerCount>0&&timerCountMax!=0){
				lot=Math.round(timerCount*50/timerCountMax);
				if(lot<=0){
					lot=1;
				}
				tmpStr.append("\n\n【タイムボーナス：ドロップ率+").append(lot).append("％】");
			}


			if(questId!=10010111){
				int drop=1;
				if(trainingRate!=0){
					drop = trainingRate;
				}

				//レアドロップ
				sql = "SELECT d.lot, d.prize, d.num, i.name, e.name, u.num FROM rare_drop_m d " +
						"LEFT OUTER JOIN item_m i ON i.item_id=d.prize LEFT OUTER JOIN equip_m e ON e.equip_id=d.prize " +
						"LEFT OUTER JOIN user_item_t u ON u.item_id=d.prize";
				if(questId==10021215||questId==10061016||questId==10081217||questId==10090516){
					sql += " WHERE d.area_id="+questId;
				} else {
					sql += " WHERE d.area_id="+areaId2+" ORDER BY d.lot ASC, RANDOM();";
				}

				logD(sql);
				// The rare-drop query is re-run once per training multiple, and each pass allows
				// up to dropLimit drops.
				for(int cnt=0;cnt<drop;cnt++) {
					try{
						int dropCount = 0;
						c = db.rawQuery(sql, null);
						while(c.moveToNext()) {
							logD("MainScene_rareDrop");
							prize = c.getInt(1);
							prizeNum = c.getInt(2);
							lot = c.getInt(0);
							int orgLot = lot;
							if(questType==2){
								lot *= 10;
							}
							//難易度とタイムボーナスで当選ロットに補正を掛ける。
							if(3<=userDifficult){
								lot += Math.round((userDifficult-2) * orgLot*25/100);
							}
							if(timerCount>0&&timerCountMax!=0){
								lot += Math.round((timerCount) * orgLot/timerCountMax/2);
							}

							if(rnd.nextInt(LOT_MAX) < lot){
								if(firstRareFlg){
									tmpStr.append("\n▽ドロップアイテム獲得！");
									firstRareFlg=false;
								}
								if(prize==0&&prizeNum!=0){
									tmpStr.append(String.format("%,d", prizeNum));
									tmpStr.append("銭を獲得！");
									userMoney+=prizeNum;
									continue;
								}else if(prize<100000){
									//アイテム名をitemNameに代入
									itemName=c.getString(3);
								} else{
									//装備品名をitemNameに代入
									itemName=c.getString(4);
								}
								tmpFirst=0;
								//現在の所持数
								if(c.getString(5)!=null){
									tmpFirst=c.getInt(5);
								}
								loopFlg=false;
								for(int i=0;i<MAX_ART;i++){
									if(getItem[i]==prize){
										loopFlg=true;
										getName[i]=itemName;
										tmpFirst+=getNum[i];
										getNum[i]+=prizeNum;
										dropNum[i]+=prizeNum;
										break;
									}
								}
								if (!loopFlg){
									getName[counter] = itemName;
									getItem[counter] = prize;
									getNum[counter] = prizeNum;
									dropNum[counter] = prizeNum;
									nowNum[counter] = tmpFirst;
									counter++;
								}
								dropCount++;
								//上限数に達したら終了
								if(dropLimit <= dropCount){
									break;
								}
							}
						}
					} finally {
						if(null != c) {
							c.close();
							c=null;
						}
					}
				}


				for(int i=0;i<MAX_ART;i++){
					if(getItem[i] != 0){
						if(!getName[i].equals("empty")){
							tmpStr.append("\n　");
							tmpStr.append(getName[i]);
							tmpStr.append("を");
							tmpStr.append(dropNum[i]);
							tmpStr.append("個獲得！（");
							tmpStr.append(nowNum[i]);
							tmpStr.append("→");
							nowNum[i]+=dropNum[i];
							tmpStr.append(nowNum[i]);
							tmpStr.append("）");
						}
					}
				}
			}

		}


		//報酬が既に存在するか
		counter=0;
		for(int i=0;i<MAX_ART;i++){
			if(getItem[i] != 0){
				sql = "SELECT " +
						"u.num " +
						"FROM user_item_t u " +
						"WHERE u.item_id="+getItem[i];
				try{
					c = db.rawQuery(sql, null);
					if(c.moveToFirst()){
						sqlG[counter] = "UPDATE user_item_t SET num="+ (c.getInt(0)+getNum[i]) +" WHERE item_id="+getItem[i];
					} else{
						sqlG[counter] = "INSERT INTO user_item_t (item_id, num, protect_flg) VALUES (" + getItem[i]+ ", " + getNum[i]+ ", 0)";
					}
				} finally {
					if(null != c) {
						c.close();
						c=null;
					}
				}
				counter++;
			}
		}
		if(MONEY_LIMIT<userMoney) {
			userMoney = MONEY_LIMIT;
		}

		if(preMoney!=userMoney){
			tmpStr.append("\n\n");
			tmpStr.append("[所持金：");
			tmpStr.append(String.format("%,d", preMoney));
			tmpStr.append("銭→");
			tmpStr.append(String.format("%,d" , userMoney));
			tmpStr.append("銭]");
		}
		if(firstClearFlg){
			tmpStr.append("\n");
			if(questId==10091416){
				tmpStr.append("\n◆Exエリアへ挑戦可能になりました。");
			}
			sql = "SELECT " +
					"a.area_id " +
					"FROM area_m a " +
					"WHERE a.pre_quest_id = "+questId;
			try{
				c = db.rawQuery(sql, null);
				while(c.moveToNext()) {
					//ここにExエリア開放メッセージを入れる
					if(c.getInt(0)<10){
						tmpStr.append("\n◆エリア");
						tmpStr.append(c.getInt(0));
						tmpStr.append("が開放されました。");
					} else{
						if(userEtc3==1){
							tmpStr.append("\n◆Exエリア");
							tmpStr.append(c.getInt(0)-10);
							tmpStr.append("が開放されました。");
						}
					}
				}
			} finally {
				if(null != c) {
					c.close();
					c=null;
				}
			}
			sql = "SELECT " +
					"f.field_name " +
					"FROM field_m f " +
					"WHERE f.pre_quest_id = "+questId;
			try{
				c = db.rawQuery(sql, null);
				while(c.moveToNext()) {
					//ここにマップ名開放メッセージを入れる
					tmpStr.append("\n◆「");
					tmpStr.append(c.getString(0));
					tmpStr.append("」が開放されました。");
				}
			} finally {
				if(null != c) {
					c.close();
					c=null;
				}
			}
		}

		unitStatusText1 = new Text(40, 40, fontWhite, tmpStr.toString(),new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(unitStatusText1);

		//SQLの実行
		db.beginTransaction();
		try {
			if(!sqlQ.equals("empty")){
				logD(sqlQ);
				db.execSQL(sqlQ);
			}
			for(int i=0;i<MAX;i++){
				if(!sqlG[i].equals("empty")){
					logD(sqlG[i]);
					db.execSQL(sqlG[i]);
				}
			}
			for(int i=0;i<DATA_NUM;i++){
				if(!sqlLv[i].equals("empty")){
					logD(sqlLv[i]);
					db.execSQL(sqlLv[i]);
				}
			}
			for(int i=0;i<MAX;i++){
				if(!sqlFl[i].equals("empty")){
					logD(sqlFl[i]);
					db.execSQL(sqlFl[i]);
				}
			}
			if(questId==10091416&&userEtc3==0){
				userEtc3=1;
			}
			//クエストの状態を有効にしておく
			questId=0;
			userQuestStatus=1;
			if(userEtc3==1){
				sql = "UPDATE user_t SET user_money="+userMoney+", user_ap="+userAp+", user_quest_id="+questId+
						", user_quest_status="+userQuestStatus + ", user_demo_no="+ userDemoNo +", user_etc_3=1";
			} else{
				sql = "UPDATE user_t SET user_money="+userMoney+", user_ap="+userAp+", user_quest_id="+questId+
						", user_quest_status="+userQuestStatus + ", user_demo_no="+ userDemoNo;
			}
			if(questType==5 || questType==7) {
				sql += ", user_etc_5=0";
			}
			logD(sql);
			db.execSQL(sql);

			sql = "UPDATE user_battle_t SET data="+ "\"NULL\" WHERE user_battle_id=1";
			db.execSQL(sql);

			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}

		//周回保存
		if(resultSaveFlg){
			int id = questIdLog%10+DATA_NUM+2;
			sql = "SELECT " +
					"u.data " +
					"FROM user_battle_t u " +
					"WHERE u.user_battle_id="+id;
			logD(sql);
			try{
				c = db.rawQuery(sql, null);
				if(c.moveToFirst()){
					lvStr = "#";
					for(int i=0;i<DATA_NUM;i++) {
						if(unitSt[0][i][0]!=0) {
							if(0!=unitSt[0][i][2]) {
								lvStr +=  unitSt[0][i][0] + "_" + unitSt[0][i][2] + ":";
							}
						}
					}
					lvStr +=  "empty";
					lvStr += "#"+timerCountTotal+"_"+mapLv;

					lvStr=c.getString(0)+lvStr;
					sql = "UPDATE user_battle_t SET data=? WHERE user_battle_id="+id;
					logD(sql);
					db.execSQL(sql, new Object[]{lvStr});
				}
			} finally {
				if(null != c) {
					c.close();
					c=null;
				}
			}
		}

		//OKボタン
		buttonOk = getBaseActivity().getResourceUtil().getButtonSprite("button/informationOk.png", "button/informationOkP.png");
		buttonOk.setTag(END_TAG1);
		buttonOk.setPosition(170,850);
		buttonOk.setOnClickListener(this);
		attachChild(buttonOk);
		registerTouchArea(buttonOk);
	}

	private void destroyEffect() {
		logD("MainScene_destroyEffect");

		if(bgm != null)
			bgm.stop();

		destroySound.play();

		bgBattleText = getBaseActivity().getResourceUtil()
				.getSprite("battle/BattleTextBg.png");
		bgBattleText.setPosition(0, 200);
		bgBattleText.setAlpha(0f);
		attachChild(bgBattleText);

		String str = "満身創痍…";
			battleText = new Text(0, 256,
					fontYellow, str,
					new TextOptions(HorizontalAlign.LEFT),
					getBaseActivity().getVertexBufferObjectManager());
			battleText.setPosition((540 - battleText.getWidth()) / 2, 252);
		battleText.setAlpha(0);
		attachChild(battleText);

		bgBattleText.registerEntityModifier(new FadeInModifier(2f));
		battleText.registerEntityModifier(new ParallelEntityModifier(
				new ScaleModifier(1.5f, 5f, 1f), new FadeInModifier(1.5f)));

		handlerDestroyEffect = new TimerHandler(3f,
				new ITimerCallback() {
					@Override
					public void onTimePassed(
							final TimerHandler pTimerHandler) {
						destroyResult();
					}
				});
		registerUpdateHandler(handlerDestroyEffect);
	}

	private void destroyResult() {
		logD("MainScene_destroyResult");

		bgBattleText.detachSelf();
		battleText.detachSelf();
		battleClose();
		battleDelete();
		
		messageText.detachSelf();
		messageBox.detachSelf();
		
		String str = "全滅してしまった…。\n※霊力は消費されませんでした。\n\n■Tips\n敵が手強い時は\n編成を見直してみましょう。\n\n高難度のクエストは後回しにして、\n簡単そうなクエストから\n攻略していくのも手です。";
		
        String sql="UPDATE user_t SET user_quest_id=0, user_quest_status=1";
        logD(sql);
        db.execSQL(sql);

        sql="UPDATE user_battle_t SET data=\"NULL\" WHERE user_battle_id=1";
        db.execSQL(sql);
		
		informationBox = getBaseActivity().getResourceUtil().getSprite(
				"bg/informationL.png");
		placeToCenterX(informationBox, 20);
		attachChild(informationBox);
		infoText = new Text(46, 40, fontWhite, str,
				new TextOptions(HorizontalAlign.LEFT),
				getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText);

		buttonOk = getBaseActivity().getResourceUtil().getButtonSprite(
				"button/informationOk.png", "button/informationOkP.png");
		buttonOk.setPosition(170, 750);
		buttonOk.setTag(END_TAG2);
		buttonOk.setOnClickListener(this);
		attachChild(buttonOk);
		registerTouchArea(buttonOk);

	}


	private void damageDisplay(int act) {
		logD("MainScene_damageDisplay:" + dae + "/" + act);
		int tx = 120;
		int ty = 240;

		if (dae == 0) {
			for (int i = 0; i < act; i++) {
				ty += 150;
				if (i == 1) {
					tx = 20;
					ty = 220;
				}
			}
			tx += 80;
			ty += 80;
		} else {
			if (act == 0) {
				tx = 220;
				ty = 30;
			} else if (act == 1) {
				tx = 220;
				ty = -190;
			} else if (act == 2) {
				tx = 360;
				ty = 15;
			} else if (act == 3) {
				tx = 360;
				ty = -205;
			}
			tx += 120;
			ty += 480;
		}

		String str = String.valueOf(damage1[act]);
		if (damage2[act] != 0) str += (" " + String.valueOf(damage2[act]));
		if (damage3[act] != 0) str += (" " + String.valueOf(damage3[act]));

		damageText[act].detachSelf();
		damageText[act] = new Text(tx, ty - damageText[act].getHeight()
				- 32, bitmapFontG, str,
				new TextOptions(HorizontalAlign.LEFT),
				getBaseActivity().getVertexBufferObjectManager());
		damageText[act].setX(tx - damageText[act].getWidth());
		attachChild(damageText[act]);

		damageText[act].registerEntityModifier(new SequenceEntityModifier(
				new MoveModifier(1.5f, damageText[act].getX(), damageText[act]
						.getX(), damageText[act].getY(), damageText[act]
						.getY() + 32, EaseBounceOut.getInstance()),
				new FadeOutModifier(0.5f)));
	}

	private void actionOpen(boolean scroll, boolean img) {
		logD("MainScene_actionOpen");
		if (img) {
			if(unitSt[us1][us2][0]==0){
				unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust(
						"charab/0.png");
			}else if(battleIllustFlg==1){
				unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust(
						"charab/" + unitSt[us1][us2][0] + "_"
								+ unitSt[us1][us2][19] + ".png");
				unitIllust.setScale(0.8f);
			}else{
				unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust(
						"charab/0.png");
			}
			if (scroll) {
				unitIllust.setPosition(0, -220);
				unitIllust.registerEntityModifier(new MoveModifier(0.4f, 0,
						-220, -220, -220));
			} else {
				unitIllust.setPosition(-220, -220);
			}
		} else {
			unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust(
					"charab/0.png");
		}
		attachChild(unitIllust);
		unitIllustFlg = true;
		
		unitStatusTextOpen(true);

		int ax = 0;
		int ay = 540;
		for (int i = 0; i < 3; i++) {
			if (i == 1 && 1 <= unitSt[us1][us2][50]) {
				menuBottomButton.add(i, getBaseActivity().getResourceUtil()
						.getButtonSprite("button/battle/subMenu2Ng.png",
								"button/battle/subMenu2Ng.png"));
			} else {
				menuBottomButton.add(i, getBaseActivity().getResourceUtil()
						.getButtonSprite("button/battle/subMenu" + (i + 1)
								+ ".png",
								"button/battle/subMenu" + (i + 1) + "P.png"));
			}
			menuBottomButton.get(i).setPosition(ax, ay);

			if (i == 0) menuBottomButton.get(i).setTag(BOTTOM_MODE_CHANGE);
			if (i == 1) {
				if(unitSt[us1][us2][50] <= 0){
					menuBottomButton.get(i).setTag(BOTTOM_MODE_UNIT);
				}else{
					menuBottomButton.get(i).setTag(NG_TAG);
				}
			}
			if (i == 2) menuBottomButton.get(i).setTag(BOTTOM_MODE_ENEMY);

			menuBottomButton.get(i).setOnClickListener(this);
			attachChild(menuBottomButton.get(i));
			registerTouchArea(menuBottomButton.get(i));
			ax += 180;
		}

		ax = 420;
		ay = 620;
		for (int i = 0; i < 4; i++) {
			actionButton.add(i, getBaseActivity().getResourceUtil()
					.getButtonSprite("button/battle/action" + (i + 1) + ".png",
							"button/battle/action" + (i + 1) + "P.png"));
			actionButton.get(i).setPosition(ax, ay);

			if (i == 0) actionButton.get(i).setTag(ACTION_ATTACK);
			if (i == 1) actionButton.get(i).setTag(ACTION_SKILL);
			if (i == 2) actionButton.get(i).setTag(ACTION_LOG);
			if (i == 3) actionButton.get(i).setTag(ACTION_WAIT);
			actionButton.get(i).setOnClickListener(this);
			attachChild(actionButton.get(i));
			registerTouchArea(actionButton.get(i));
			ay += 85;
		}
		actionButton.add(4, getBaseActivity().getResourceUtil()
				.getButtonSprite("button/sort/change.png",
						"button/sort/changeP.png"));
		actionButton.get(4).setPosition(256, 898);
		actionButton.get(4).setTag(ACTION_DISPLAY);
		actionButton.get(4).setOnClickListener(this);
		attachChild(actionButton.get(4));
		registerTouchArea(actionButton.get(4));

		targetCursor = getBaseActivity().getResourceUtil().getSprite(
				"battle/target.png");
		ax = 120;
		ay = 240;
		for (int i = 0; i < us2; i++) {
			ay += 150;
			if (i == 1) {
				ax = 20;
				ay = 220;
			}
		}
		targetCursor.setPosition(ax - 16, ay - 16);
		attachChild(targetCursor);
		targetCursorRotaFlg = true;
		targetCursorDisposeFlg = true;
		bottomButtonFlg = true;
	}

	private void actionClose() {
		for (int i = 0; i < 3; i++) {
			menuBottomButton.get(i).detachSelf();
			unregisterTouchArea(menuBottomButton.get(i));
		}
		for (int i = 0; i < 5; i++) {
			actionButton.get(i).detachSelf();
			unregisterTouchArea(actionButton.get(i));
		}
		unitIllust.detachSelf();

		targetCursorRotaFlg = false;
		targetCursor.detachSelf();
	}

	private void unitChangeOpen() {
		int no = 0;
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 4; j++) {
				int ax = 326;
				if (2 <= j) ax = 150;
				int ay = 60;
				if (j % 2 == 0) ay = 60;
				else ay = 180;
				if (i == 1) ay += 450;

				shadowList.add(no, getBaseActivity()
						.getResourceUtil().getSprite("common/shadow.png"));
				shadowList.get(no).setPosition(ax - 4, ay + 46);
				attachChild(shadowList.get(no));

				String str = "chara/" + unitSt[0][j][0] + ".png";
				buttonList.add(no, getBaseActivity()
						.getResourceUtil().getButtonSprite(str, str));
				buttonList.get(no).setPosition(ax, ay);
				buttonList.get(no).setTag(10000000 * (i + 1) + j);

				if ((i == 0 && j == targetUnit) || (i == 1 && j == targetEnemy)) {
					buttonList.get(no).setAlpha(1.0f);
					if(i == 0){
						targetCursor = getBaseActivity().getResourceUtil().getSprite(
						"battle/target.png");
						targetCursor.setPosition(ax - 16, ay - 16);
						attachChild(targetCursor);
						targetCursorDisposeFlg = true;
					}else{
						changeCursor = getBaseActivity().getResourceUtil().getSprite(
						"battle/target.png");
						changeCursor.setPosition(ax - 16, ay - 16);
						attachChild(changeCursor);
						changeCursorDisposeFlg = true;
					}
				} else buttonList.get(no).setAlpha(0.5f);

				buttonList.get(no).setOnClickListener(this);
				attachChild(buttonList.get(no));
				registerTouchArea(buttonList.get(no));
				no++;
			}
		}
		buttonNum = no;
		if (buttonNumMax < buttonNum) buttonNumMax = buttonNum;
		if (shadowMax < buttonNum) shadowMax = buttonNum;
		
		targetCursorRotaFlg = true;
		changeCursorRotaFlg = true;

		buttonOk = getBaseActivity().getResourceUtil().getButtonSprite(
				"button/battle/change.png", "button/battle/changeP.png");
		buttonOk.setPosition(170, 300);
		buttonOk.setTag(ACT_TAG1);
		buttonOk.setOnClickListener(this);
		attachChild(buttonOk);
		registerTouchArea(buttonOk);

		buttonNg = getBaseActivity().getResourceUtil().getButtonSprite(
				"button/close.png", "button/closeP.png");
		buttonNg.setPosition(170, 400);
		buttonNg.setTag(1001);
		buttonNg.setOnClickListener(this);
		attachChild(buttonNg);
		registerTouchArea(buttonNg);

		unitChangeOpenFlg = true;
	}

	private void unitChangeClose() {
		targetCursorRotaFlg = false;
		changeCursorRotaFlg = false;
		targetCursor.detachSelf();
		changeCursor.detachSelf();
		for (int i = 0; i < buttonNum; i++) {
			shadowList.get(i).detachSelf();
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
		}
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);

		unitChangeOpenFlg = false;
	}

	private void unitChangeExe() {
		String tmpS = unitName[targetUnit];
		unitName[targetUnit] = unitName[targetEnemy];
		unitName[targetEnemy] = tmpS;

		int tmp;
		for (int i = 0; i < 80; i++) {
			tmp = unitSt[0][targetUnit][i];
			unitSt[0][targetUnit][i] = unitSt[0][targetEnemy][i];
			unitSt[0][targetEnemy][i] = tmp;
		}
		for (int i = 0; i < 5; i++) {
			tmp = orgSt[0][targetUnit][i];
			orgSt[0][targetUnit][i] = orgSt[0][targetEnemy][i];
			orgSt[0][targetEnemy][i] = tmp;
		}

		if(targetUnit == us2){
			us2 = targetEnemy;
		}else if(targetEnemy == us2){
			us2 = targetUnit;
		}
	}

	private void mainUnitCheck() {
		logD("MainScene_mainUnitCheck");
		int fail = 0;
		int last = 0;

		// no front unit has fainted, or there is no reserve to bring in
		if ((0 < unitSt[0][0][2]) && (0 < unitSt[0][1][2])
				&& (0 < unitSt[0][2][2]) && (0 < unitSt[0][3][2])
				|| (unitSt[0][4][2] == 0 && unitSt[0][5][2] == 0
						&& unitSt[0][6][2] == 0 && unitSt[0][7][2] == 0)) {
			for (int i = 0; i < 2; i++) {
				for (int j = 0; j < BATTLE_NUM; j++) {
					if (unitSt[i][j][2] <= 0) {
						for (int k = 0; k < 80; k++) {
							unitSt[i][j][k] = 0;
						}
						for (int k = 0; k < 5; k++) {
							orgSt[i][j][k] = 0;
						}
					}
				}
			}

			statusRefreshAll();

			unitImgClose();
			unitImgOpen();
			enemyImgClose();
			enemyImgOpen();

			unitStatusTextClose(true);
			unitStatusTextOpen(true);
			unitStatusTextClose(true);
			unitStatusTextOpen(true);
			if(us1 == 0 && autoSaveFlg == 1) condSave();
			
			battleMode = BATTLE_MODE_CHARGE_COUNT;
			return;
		} else {
			us1 = 0;
			for (int i = 0; i < BATTLE_NUM; i++) {
				if (unitSt[us1][i][2] <= 0) {
					us2 = i;
					break;
				}
			}
		}

		for (int i = 0; i < BATTLE_NUM; i++) {
			faintFlg[i] = false;
			if (unitSt[0][i][2] <= 0) {
				fail += 1;
				faintFlg[i] = true;
			}
		}
		for (int i = BATTLE_NUM; i < UNIT_NUM; i++) {
			if (1 <= unitSt[0][i][2]) last += 1;
		}

		if (last <= fail) {
			battleMemberChangeAllExe();
			return;
		} else {
			battleClose();
			quickResourceReset();

			for (int i = BATTLE_NUM; i < UNIT_NUM; i++) {
				if (1 <= unitSt[0][i][2]) {
					targetUnit = i;
					break;
				}
			}

			unitStatusListOpen();

			battleMode = BATTLE_MODE_MAIN;
			bottomMode = BOTTOM_MODE_ACTION;
		}
	}

	private void unitStatusListOpen(){	//ユニットステ＆メンバー編成共通処理
		logD("MainScene_unitStatusOpen");
		int i = 0;
		String imgPath;
		int posX = 88;
		int posY = 18;
		int no = 0;
		int unitNum = 0;

		listPageMax = 2;
		if (listPage < 1 || listPageMax < listPage) {
			listPage = 1;
		}

		for(i=0; i<UNIT_NUM; i++){//ユニット画像表示
			if ( targetUnit == -1) {	//未選択時は左上選択状態に
				targetUnit = i;
			}

			imgPath = "chara/" + unitSt[0][i][0] + ".png";

			//影
			shadowList.add(no, this.getBaseActivity().getResourceUtil().getSprite("common/shadow.png"));
			shadowList.get(no).setPosition(posX - 4, posY + 46);
			this.attachChild(shadowList.get(no));
			//本体
			buttonList.add(no, this.getBaseActivity().getResourceUtil().getButtonSprite(imgPath, imgPath));
			buttonList.get(no).setPosition(posX, posY);
			if (targetUnit == i) {
				buttonList.get(no).setTag(NG_TAG);
				buttonList.get(no).setAlpha(0.5f);
			} else if (unitSt[0][i][0] == 0) {
				buttonList.get(no).setTag(NG_TAG);
			} else {
				buttonList.get(no).setTag( THRESHOLD1 + i ); //一千万足して、通し番号（渡すため）
			}
			buttonList.get(no).setOnClickListener(this);
			this.attachChild(buttonList.get(no));
			this.registerTouchArea(buttonList.get(no));

			//属性シンボル
			attrList.add(no, this.getBaseActivity().getResourceUtil().getSprite("attr/s" + unitSt[0][i][10] + ".png"));
			attrList.get(no).setPosition(posX - 1, posY -7);
			this.attachChild(attrList.get(no));
			attrListFlg = true;

			//3段バーの背景表示
			unitVarBg.add(i, this.getBaseActivity().getResourceUtil().getSprite("battle/varBg.png"));
			unitVarBg.get(i).setPosition(posX - 9, posY + 60);
			if (unitSt[0][i][0] == 0) {
				unitVarBg.get(i).setAlpha(0);
			} else {
				unitVarBg.get(i).setAlpha(1f);
			}
			this.attachChild(unitVarBg.get(i));
			unitVarBgFlg = true;

			//HPバー表示
			float varWidth = getVarWidth(unitSt[0][i][2],unitSt[0][i][3]);
			unitHpVar[i] = new Rectangle( posX - 8, posY + 61, Math.round(varWidth * 80), 6.0f, this.getBaseActivity().getVertexBufferObjectManager());
			if( varWidth <= 0.25){
				unitHpVar[i].setColor( 1.0f, 0.918f,  0.365f );
			}else {
				unitHpVar[i].setColor( 0.051f, 0.941f,  0.145f );
			}
			this.attachChild(unitHpVar[i]);
			unitHpVar[i].setAlpha(0.6f);

			//SPバー表示
			varWidth = getVarWidth(unitSt[0][i][4],unitSt[0][i][5]);
			unitSpVar[i] = new Rectangle( posX - 8, posY + 68, Math.round(varWidth * 80), 6.0f, this.getBaseActivity().getVertexBufferObjectManager());
			unitSpVar[i].setColor( 0.117f, 0.563f,  1.0f );
			this.attachChild(unitSpVar[i]);
			unitSpVar[i].setAlpha(0.6f);

			//CTバー表示
			varWidth = getVarWidth(unitSt[0][i][9], CT_MAX);
			if (BATTLE_NUM <= i) {
				varWidth = 0;	//控えユニットは表示しない
			}
			unitCtVar[i] = new Rectangle( posX - 8, posY + 75, Math.round(varWidth * 80), 6.0f, this.getBaseActivity().getVertexBufferObjectManager());
			unitCtVar[i].setColor( 0.965f, 0.216f,  0.153f );
			this.attachChild(unitCtVar[i]);
			unitCtVar[i].setAlpha(0.6f);


			if (targetUnit == i) {
				targetCursor = this.getBaseActivity().getResourceUtil().getSprite("battle/target.png");
				targetCursor.setPosition(posX - 16, posY - 16);
				this.attachChild(targetCursor);
				targetCursorRotaFlg = true;
				targetCursorDisposeFlg = true;
			}

			if (unitSt[0][i][0] != 0 ) {
				unitNum++;	//実数カウント
			}

			posX = posX + 100;
			if (i == 3){
				posX = 88;
				posY = posY + 90;
			}
			no++;
		}

		buttonNum = no;
		if (buttonNumMax < buttonNum) {
			buttonNumMax = buttonNum;	//過去の最大ボタン数を覚えておく
		}
		if (shadowMax < buttonNum) {
			shadowMax = buttonNum;
		}

		if ( targetUnit >= 0) {
		// データ表示
			tmpStr.setLength(0);
			informationBox = this.getBaseActivity().getResourceUtil().getSprite("bg/informationL.png");
			placeToCenterX(informationBox, 200);
			this.attachChild(informationBox);

			String sql;
			Cursor cursor = null;
			if (listPage == 1) {
				tmpStr.append("[");
				tmpStr.append(attrs[ unitSt[0][targetUnit][10] ]);
				tmpStr.append("] ");
				tmpStr.append(unitName[targetUnit]);
				tmpStr.append("\n");
				tmpStr.append("Ｌｖ：");
				tmpStr.append(unitSt[0][targetUnit][1]);
				tmpStr.append("\n");
				tmpStr.append("ＨＰ：");
				tmpStr.append(unitSt[0][targetUnit][2]);
				tmpStr.append("／");
				tmpStr.append(unitSt[0][targetUnit][3]);
				if (unitSt[0][targetUnit][3] != orgSt[0][targetUnit][0] && orgSt[0][targetUnit][0] != 0) {
					tmpStr.append("（");
					tmpStr.append(Math.round(unitSt[0][targetUnit][3] * 100 / orgSt[0][targetUnit][0]));
					tmpStr.append("％）");
				}
				tmpStr.append("\n");
				tmpStr.append("ＳＰ：");
				tmpStr.append(unitSt[0][targetUnit][4]);
				tmpStr.append("／");
				tmpStr.append(unitSt[0][targetUnit][5]);
				if (unitSt[0][targetUnit][5] != orgSt[0][targetUnit][1] && orgSt[0][targetUnit][1] != 0) {
					tmpStr.append("（");
					tmpStr.append(Math.round(unitSt[0][targetUnit][5] * 100 / orgSt[0][targetUnit][1]));
					tmpStr.append("％）");
				}
				tmpStr.append("\n");
				tmpStr.append("攻撃：");
				tmpStr.append(unitSt[0][targetUnit][6]);
				if (unitSt[0][targetUnit][6] != orgSt[0][targetUnit][2] && orgSt[0][targetUnit][2] != 0) {
					tmpStr.append("（");
					tmpStr.append(Math.round(unitSt[0][targetUnit][6] * 100 / orgSt[0][targetUnit][2]));
					tmpStr.append("％）");
				}
				tmpStr.append("\n");
				tmpStr.append("防御：");
				tmpStr.append(unitSt[0][targetUnit][7]);
				if (unitSt[0][targetUnit][7] != orgSt[0][targetUnit][3] && orgSt[0][targetUnit][3] != 0) {
					tmpStr.append("（");
					tmpStr.append(Math.round(unitSt[0][targetUnit][7] * 100 / orgSt[0][targetUnit][3]));
					tmpStr.append("％）");
				}
				tmpStr.append("\n");
				tmpStr.append("速度：");
				tmpStr.append(unitSt[0][targetUnit][8]);
				if (unitSt[0][targetUnit][8] != orgSt[0][targetUnit][4] && orgSt[0][targetUnit][4] != 0) {
					tmpStr.append("（");
					tmpStr.append(Math.round(unitSt[0][targetUnit][8] * 100 / orgSt[0][targetUnit][4]));
					tmpStr.append("％）");
				}

				tmpStr.append("\n\n");
				tmpStr.append("■装備");
				tmpStr.append("\n");
				for (i = 0; i < 3; i++) {

					sql = "SELECT m.name FROM equip_m m";
					sql += " WHERE m.equip_id=" + unitSt[0][targetUnit][i + 11];

					try {
						cursor = db.rawQuery(sql, null);
						if (cursor.moveToFirst()) {
							tmpStr.append(("　") + cursor.getString(0) + "\n");
						}
					} finally {
						if (cursor != null) {
							cursor.close();
						}
					}
				}

				tmpStr.append("\n");
				tmpStr.append("■補助効果");
				tmpStr.append("\n");
				battleEffectOpen(0, targetUnit);

				//アイテム画像表示
				posY = 436;
				for (i = 0; i < 3; i++) {
					iconList.add( i, this.getBaseActivity().getResourceUtil().getSprite("item/" + unitSt[0][targetUnit][i + 11] + ".png"));
					iconList.get(i).setPosition( 40, posY);
					this.attachChild(iconList.get(i));
					posY = posY + 24;
				}

			} else if (listPage == 2) {

				boolean atFl = false;
				tmpStr.append("■スキル");
				tmpStr.append("\n");

				sql = "SELECT s.skill_id, s.name, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text, s.code, u.lv FROM skill_m s";
				sql += " LEFT OUTER JOIN unit_skill_t u ON u.skill_id=s.skill_id";
				sql += " WHERE u.user_unit_id=" + unitSt[0][targetUnit][15];
				sql += " AND s.type<>3";
				sql += " ORDER BY ";

				if (skillSortType == 1) {
					sql += "s.sort ASC";
				} else {
					sql += "s.type ASC, s.sort ASC";
				}

				logD(sql);

				try{
					cursor = db.rawQuery(sql, null);
					while(cursor.moveToNext()){
						int sid = cursor.getInt(0);
						int sAtk = cursor.getInt(4);
						int slv = cursor.getInt(10);

						int delay = unitSt[0][targetUnit][(sid % 10 + 20)];	//スキルIDの下1桁に対応するディレイ残りターン
						tmpStr.append("[");
						tmpStr.append(attrs[cursor.getInt(3)]);
						tmpStr.append("] ");
						tmpStr.append(cursor.getString(1));	//スキル名
						tmpStr.append("\n");
						sAtk = (int) Math.floor((sAtk * (slv + 5) / 6));
						tmpStr.append("威力:");
						tmpStr.append(sAtk);
						skillParDispley(cursor.getInt(9));
						if(cursor.getInt(2) != 3) {
							if (cursor.getInt(5) != 0) {
								tmpStr.append("／ＳＰ:");
								tmpStr.append(cursor.getInt(5));
							}
							if (cursor.getInt(6) != 100) {
								tmpStr.append("／ＣＴ:");
								tmpStr.append(cursor.getInt(6));
							}
							if (cursor.getInt(7) != 0) {
								tmpStr.append("／ﾃﾞｨﾚｲ:");
								tmpStr.append(cursor.getInt(7));
								tmpStr.append("Ｔ");
							}
						}
						if( 1 <= delay ){
							tmpStr.append("\n（ディレイ中：使用可能まであと");
							tmpStr.append(delay);
							tmpStr.append("ターン）");
						}
						tmpStr.append("\n");
						tmpStr.append(cursor.getString(8));	//スキル説明文
						tmpStr.append("\n\n");
						atFl = true;
					}
				} finally {
					if(cursor != null){
						cursor.close();
					}
				}
				if (!atFl) {
					tmpStr.append("なし");
				}

			}

			String str = tmpStr.toString();
			infoText = new Text(40, 220, fontWhite, str, new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
			this.attachChild(infoText);
		} else {
			popAlert("データ取得エラー", "unitStatusOpen/user_unit_t\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
		}

		//下段ボタン 戻る・戦闘・出撃
		iconDisposeFlg = true;
		arrowOpen(0, 850);
		if (targetUnit < BATTLE_NUM) {
			buttonOk = this.getBaseActivity().getResourceUtil().getButtonSprite("button/battle/memberBattle.png", "button/battle/memberBattle.png");
			buttonOk.setTag(NG_TAG);
		} else if (unitSt[0][targetUnit][0] == 0) {
			buttonOk = this.getBaseActivity().getResourceUtil().getButtonSprite("button/battle/memberNg.png", "button/battle/memberNg.png");
			buttonOk.setTag(NG_TAG);
		} else if (0 < unitSt[0][0][2] && 0 < unitSt[0][1][2] && 0 < unitSt[0][2][2] && 0 < unitSt[0][3][2]) {

			buttonOk = this.getBaseActivity().getResourceUtil().getButtonSprite("button/battle/member.png", "button/battle/memberP.png");
			buttonOk.setTag(THRESHOLD2 + targetUnit);    //二千万足して、通し番号（渡すため）
		} else {
			buttonOk = this.getBaseActivity().getResourceUtil().getButtonSprite("button/battle/battle.png", "button/battle/battleP.png");
			buttonOk.setTag(THRESHOLD2 + targetUnit);    //二千万足して、通し番号（渡すため）
		}
		buttonOk.setPosition(60, 850);
		buttonOk.setOnClickListener(this);
		this.attachChild(buttonOk);
		this.registerTouchArea(buttonOk);

		if        ( (0 < unitSt[0][0][2] && 0 < unitSt[0][1][2] && 0 < unitSt[0][2][2] && 0 < unitSt[0][3][2])
				 || ( unitSt[0][4][2] == 0 && unitSt[0][5][2] == 0 && unitSt[0][6][2] == 0 && unitSt[0][7][2] == 0)) {
			buttonNg = this.getBaseActivity().getResourceUtil().getButtonSprite("button/close.png", "button/closeP.png");
			buttonNg.setTag(ACT_TAG1);
		} else {
			buttonNg = this.getBaseActivity().getResourceUtil().getButtonSprite("button/closeNg.png", "button/closeNg.png");
			buttonNg.setTag(NG_TAG);
		}

		buttonNg.setPosition(280, 850);
		buttonNg.setOnClickListener(this);
		this.attachChild(buttonNg);
		this.registerTouchArea(buttonNg);


		//ボタン追加
		boolean reinforceFrontFlg = true;
		if        ((unitSt[0][0][2] <= 0 || unitSt[0][1][2] <= 0 || unitSt[0][2][2] <= 0 || unitSt[0][3][2] <= 0)
				 && (1 <= unitSt[0][4][2] || 1 <= unitSt[0][5][2] || 1 <= unitSt[0][6][2] || 1 <= unitSt[0][7][2])) {
			reinforceFrontFlg = false;
		}
		if ( questType != 8 && questType != 9 ) {
			reinforceButton = this.getBaseActivity().getResourceUtil().getButtonSprite("button/clear.png", "button/clear.png");
			reinforceButton.setPosition(0, 0);
			reinforceButton.setTag(NG_TAG);
		} else if ( 8 <= unitNum || listPage != 1 || !reinforceFrontFlg ) {
			reinforceButton = this.getBaseActivity().getResourceUtil().getButtonSprite("button/battle/reinforceNg.png", "button/battle/reinforceNg.png");
			reinforceButton.setPosition(380, 220);
			reinforceButton.setTag(NG_TAG);
		} else {
			reinforceButton = this.getBaseActivity().getResourceUtil().getButtonSprite("button/battle/reinforce.png", "button/battle/reinforceP.png");
			reinforceButton.setPosition(380, 220);
			reinforceButton.setTag( 1001 );
		}
		reinforceButton.setOnClickListener(this);
		this.attachChild(reinforceButton);
		this.registerTouchArea(reinforceButton);
		reinforceButtonFlg = true;


		unitStatusListOpenFlg = true;
	}

	private void unitStatusListClose(){	//ユニットステ共通処理

		//消す
		int i = 0;
		for ( i = 0; i < buttonNum; i++) {
			shadowList.get(i).detachSelf();
			attrList.get(i).detachSelf();
			buttonList.get(i).detachSelf();
			this.unregisterTouchArea(buttonList.get(i));
			unitVarBg.get(i).detachSelf();
			unitHpVar[i].detachSelf();
			unitSpVar[i].detachSelf();
			unitCtVar[i].detachSelf();
		}

		if (listPage == 1) {
			for (i = 0; i < 3; i++) {
				iconList.get(i).detachSelf();
			}
		}

		informationBox.detachSelf();
		infoText.detachSelf();
		buttonOk.detachSelf();
		this.unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		this.unregisterTouchArea(buttonNg);
		buttonArrowL.detachSelf();
		this.unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		this.unregisterTouchArea(buttonArrowR);
		reinforceButton.detachSelf();
		this.unregisterTouchArea(reinforceButton);

		targetCursorRotaFlg = false;
		targetCursor.detachSelf();
		unitStatusListOpenFlg = false;
	}

	private void battleMemberChangeExe() {


		unitChange(targetUnit, us2, true);
		if       ( ( 0 < unitSt[0][0][2] && 0 < unitSt[0][1][2] && 0 < unitSt[0][2][2] && 0 < unitSt[0][3][2])
				|| (unitSt[0][4][2] == 0 && unitSt[0][5][2] == 0 && unitSt[0][6][2] == 0 && unitSt[0][7][2] == 0)) {
			bottomMode = BOTTOM_MODE_WAIT;
			battleMode = BATTLE_MODE_CHARGE_COUNT;

			battleOpen();
		} else {
			int i;

			//控えいるなら補充
			for (i = 0; i < BATTLE_NUM; i++) {
				if (unitSt[0][i][2] <= 0) {
					us2 = i;
					break;
				}
			}
			for (i = BATTLE_NUM; i < UNIT_NUM; i++) {
				if (1 <= unitSt[0][i][2]) {
					targetUnit = i;
					break;
				}
			}

			unitStatusListOpen();
			battleMode = BATTLE_MODE_MAIN;
			bottomMode = BOTTOM_MODE_ACTION;
		}

	}

	// Moves living reserve units into fainted front slots, one swap per call, until done
	private void battleMemberChangeAllExe() {
		logD("MainScene_battleMemberChangeAllExe");
		int from = 0;
		int to = 0;
		int i;
		for (i = 0; i < BATTLE_NUM; i++) {
			if (unitSt[0][i][2] <= 0) {
				to = i;
				break;
			}
		}
		for (i = BATTLE_NUM; i < UNIT_NUM; i++) {
			if (1 <= unitSt[0][i][2]) {
				from = i;
				break;
			}
		}
		unitChange(from, to, true);
		if (unitSt[0][0][2] > 0 && unitSt[0][1][2] > 0 && unitSt[0][2][2] > 0 && unitSt[0][3][2] > 0
				|| unitSt[0][4][2] == 0 && unitSt[0][5][2] == 0 && unitSt[0][6][2] == 0 && unitSt[0][7][2] == 0) {
			unitImgClose();
			unitImgOpen();
			int posX = 120;
			int posY = 240;
			for (i = 0; i < BATTLE_NUM; i++) {
				if (faintFlg[i]) {
					unitImg.get(i).setPosition(posX - 300, posY);
					unitImg.get(i).registerEntityModifier(new MoveModifier(0.4f, posX - 300, posX, posY, posY));
				}
				posY += 150;
				if (i == 1) {
					posX -= 100;
					posY = 220;
				}
			}
			if (bottomMode == BOTTOM_MODE_WAIT) {
				unitStatusTextClose(true);
				unitStatusTextOpen(true);
			}
			handlerMemberChange = new TimerHandler(0.5f, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					bottomMode = BOTTOM_MODE_WAIT;
					battleMode = BATTLE_MODE_CHARGE_COUNT;
				}
			});
			registerUpdateHandler(handlerMemberChange);
		} else {
			battleMemberChangeAllExe();
		}
	}

	// Swaps two unit slots; with loop set, packs living reserve units ahead of empty ones
	private void unitChange(int from, int to, boolean loop) {
		String tmpS = unitName[from];
		unitName[from] = unitName[to];
		unitName[to] = tmpS;
		int i;
		int tmp;
		for (i = 0; i < 80; i++) {
			tmp = unitSt[0][from][i];
			unitSt[0][from][i] = unitSt[0][to][i];
			unitSt[0][to][i] = tmp;
		}
		for (i = 0; i < 5; i++) {
			tmp = orgSt[0][from][i];
			orgSt[0][from][i] = orgSt[0][to][i];
			orgSt[0][to][i] = tmp;
		}
		unitSt[0][to][9] = unitSt[0][to][47] * 100;
		unitSt[0][from][9] = 0;
		if (loop) {
			for (i = BATTLE_NUM; i < UNIT_NUM; i++) {
				for (int s = BATTLE_NUM; s < UNIT_NUM; s++) {
					if (i < s && unitSt[0][i][2] == 0 && unitSt[0][s][2] != 0) {
						unitChange(i, s, false);
					}
				}
			}
		}
	}

	private void reinforceSelectOpen() {
		logD("MainScene_reinforceSelectOpen");
		Cursor cursor = null;
		String str = "";
		int posX = 30;
		int posY = 64;
		int limit = 60;
		float tmpM = 0.0f;
		String sqlWhere = "";
		int i;
		for (i = 0; i < SETTLED_UNIT_LIMIT; i++) {
			if (settledUnit[i] != 0) {
				sqlWhere = sqlWhere + " AND u.unit_id<>" + settledUnit[i];
			}
		}
		String sql = "SELECT count(u.user_unit_id) FROM user_unit_t u WHERE u.etc_1<>999" + sqlWhere;
		if (unitRefineList == 2) {
			sql = sql + " AND u.etc_1<>0";
		}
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
		listPageMax = (int) Math.ceil(tmpM / limit);
		if (listPageMax < listPage) {
			listPage = listPageMax;
		}
		headlineBoxOpen("\u5897\u63f4\u30e6\u30cb\u30c3\u30c8\u9078\u629e\uff08" + listPage + "\uff0f" + listPageMax
				+ "\uff09");
		int no = 0;
		sql = "SELECT u.user_unit_id, u.unit_id, u.lv, u.hp, u.max_lv, u.sp, u.atk, u.def, u.spd, m.attr, u.etc_1, u.etc_2 FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id WHERE u.etc_1<>999"
				+ sqlWhere;
		if (unitRefineList == 2) {
			sql = sql + " AND u.etc_1<>0";
		}
		sql = sql + " ORDER BY " + sortGetString() + " LIMIT " + (listPage - 1) * limit + ", " + limit;
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				int userUnitId = cursor.getInt(0);
				int unitId = cursor.getInt(1);
				String fileName = "chara/" + unitId + ".png";
				int unitLv = cursor.getInt(2);
				int favoriteFlg = cursor.getInt(10);
				// Units of the same kind as a party member cannot be chosen
				boolean sameFlg = false;
				for (i = 0; i < UNIT_NUM; i++) {
					if (unitSt[0][i][0] % 1000 == unitId % 1000) {
						sameFlg = true;
						break;
					}
				}
				shadowList.add(no, getBaseActivity().getResourceUtil().getSprite("common/shadow.png"));
				shadowList.get(no).setPosition(posX - 4, posY + 46);
				attachChild(shadowList.get(no));
				buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite(fileName, fileName));
				buttonList.get(no).setPosition(posX, posY);
				if (sameFlg) {
					buttonList.get(no).setAlpha(0.2f);
					buttonList.get(no).setTag(NG_TAG);
				} else {
					buttonList.get(no).setAlpha(1.0f);
					buttonList.get(no).setTag(THRESHOLD1 + userUnitId);
				}
				buttonList.get(no).setOnClickListener(this);
				attachChild(buttonList.get(no));
				registerTouchArea(buttonList.get(no));
				attrList.add(no, getBaseActivity().getResourceUtil().getSprite("attr/s" + cursor.getInt(9) + ".png"));
				attrList.get(no).setPosition(posX - 1, posY - 7);
				attachChild(attrList.get(no));
				favoriteList.add(no,
						getBaseActivity().getResourceUtil().getSprite("common/favorite" + favoriteFlg + ".png"));
				favoriteList.get(no).setPosition(posX + 44, posY - 3);
				attachChild(favoriteList.get(no));
				// Value shown under the icon follows the current sort order
				if (unitId == 0) {
					str = "";
				} else if (sortUnitList <= 3) {
					str = String.valueOf(unitLv);
				} else if (sortUnitList == 4) {
					str = String.valueOf(cursor.getInt(4));
				} else if (sortUnitList == 5) {
					str = String.valueOf(cursor.getInt(3));
				} else if (sortUnitList == 6) {
					str = String.valueOf(cursor.getInt(6));
				} else if (sortUnitList == 7) {
					str = String.valueOf(cursor.getInt(7));
				} else if (sortUnitList == 8) {
					str = String.valueOf(cursor.getInt(8));
				}
				statusText[no] = new Text(posX, 0.0f, bitmapFontS, str, new TextOptions(HorizontalAlign.LEFT),
						getBaseActivity().getVertexBufferObjectManager());
				statusText[no]
						.setPosition(statusText[no].getX() + (64.0f - statusText[no].getWidth()) / 2.0f, posY + 44);
				attachChild(statusText[no]);
				posX += 80;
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
		buttonNum = no;
		if (buttonNumMax < buttonNum) {
			buttonNumMax = buttonNum;
		}
		if (shadowMax < buttonNum) {
			shadowMax = buttonNum;
		}
		if (favoriteMax < buttonNum) {
			favoriteMax = buttonNum;
		}
		if (attrMax < buttonNum) {
			attrMax = buttonNum;
		}
		buttonOk = getBaseActivity().getResourceUtil()
				.getButtonSprite("button/sort/sort" + sortUnitList + ".png",
				"button/sort/sort" + sortUnitList + "P.png");
		buttonOk.setTag(1001);
		buttonOk.setPosition(430.0f, -4.0f);
		buttonOk.setOnClickListener(this);
		attachChild(buttonOk);
		registerTouchArea(buttonOk);
		if (unitRefineList == 1) {
			buttonNg = getBaseActivity().getResourceUtil()
					.getButtonSprite("button/sort/refineAll.png", "button/sort/refineAllP.png");
		} else if (unitRefineList == 2) {
			buttonNg = getBaseActivity().getResourceUtil()
					.getButtonSprite("button/sort/refineFavorite.png", "button/sort/refineFavoriteP.png");
		}
		buttonNg.setTag(1002);
		buttonNg.setPosition(300.0f, -4.0f);
		buttonNg.setOnClickListener(this);
		attachChild(buttonNg);
		registerTouchArea(buttonNg);
		reinforceButton = getBaseActivity().getResourceUtil().getButtonSprite("button/close.png", "button/closeP.png");
		reinforceButton.setPosition(170.0f, 880.0f);
		reinforceButton.setTag(ACT_TAG1);
		reinforceButton.setOnClickListener(this);
		attachChild(reinforceButton);
		registerTouchArea(reinforceButton);
		reinforceButtonFlg = true;
		arrowOpen(0, 880);
		reinforceSelectOpenFlg = true;
	}

	private void reinforceSelectClose() {
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		for (int i = 0; i < buttonNum; i++) {
			shadowList.get(i).detachSelf();
			attrList.get(i).detachSelf();
			buttonList.get(i).setAlpha(1.0f);
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			statusText[i].detachSelf();
			favoriteList.get(i).detachSelf();
		}
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		reinforceButton.detachSelf();
		unregisterTouchArea(reinforceButton);
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
		reinforceSelectOpenFlg = false;
	}

	private void reinforceConfirmOpen(int userUnitId) {
		Cursor cursor = null;
		int unitId = 1;
		int imgNo = 1;
		int equip1 = 0;
		int equip2 = 0;
		int equip3 = 0;
		tmpStr.setLength(0);
		tmpStr.append("\u25a0\u88c5\u5099\n");
		String sql = "SELECT u.unit_id, u.img1, u.equip_1, u.equip_2, u.equip_3, e1.name, e2.name, e3.name FROM user_unit_t u  LEFT OUTER JOIN equip_m e1 ON u.equip_1=e1.equip_id LEFT OUTER JOIN equip_m e2 ON u.equip_2=e2.equip_id LEFT OUTER JOIN equip_m e3 ON u.equip_3=e3.equip_id WHERE u.user_unit_id="
				+ userUnitId;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				unitId = cursor.getInt(0);
				imgNo = cursor.getInt(1);
				tmpStr.append("\u3000");
				tmpStr.append(cursor.getString(5));
				tmpStr.append("\n");
				tmpStr.append("\u3000");
				tmpStr.append(cursor.getString(6));
				tmpStr.append("\n");
				tmpStr.append("\u3000");
				tmpStr.append(cursor.getString(7));
				tmpStr.append("\n");
				equip1 = cursor.getInt(2);
				equip2 = cursor.getInt(3);
				equip3 = cursor.getInt(4);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		tmpStr.append("\n");
		sql = "SELECT sm.name, sm.type, sm.attr, sm.atk, sm.sp, sm.ct, sm.delay, sm.text, sm.code, s.skill_id, s.lv FROM unit_skill_t s LEFT OUTER JOIN user_unit_t u ON s.user_unit_id=u.user_unit_id LEFT OUTER JOIN skill_m sm ON s.skill_id=sm.skill_id WHERE s.user_unit_id="
				+ userUnitId + " AND s.skill_id<20000000 ORDER BY sm.type ASC, s.skill_id ASC";
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				int sAtk = cursor.getInt(3);
				int sCode = cursor.getInt(8);
				int slv = cursor.getInt(10);
				tmpStr.append("[");
				tmpStr.append(attrs[cursor.getInt(2)]);
				tmpStr.append("] Lv.");
				tmpStr.append(slv);
				tmpStr.append(" ");
				tmpStr.append(cursor.getString(0));
				tmpStr.append("\n");
				// Skill power scaled by skill level
				sAtk = (int) Math.floor((slv + 5) * sAtk / 6);
				tmpStr.append("\u5a01\u529b:");
				tmpStr.append(sAtk);
				skillParDispley(sCode);
				if (cursor.getInt(1) != 3) {
					if (cursor.getInt(4) != 0) {
						tmpStr.append("/\u6d88\u8cbbSP:");
						tmpStr.append(cursor.getInt(4));
					}
					if (cursor.getInt(5) == 0) {
						tmpStr.append("/CT\u6d88\u8cbb\u306a\u3057");
					} else if (cursor.getInt(5) != 100) {
						tmpStr.append("/\u6d88\u8cbbCT:");
						tmpStr.append(cursor.getInt(5));
					}
					if (cursor.getInt(6) != 0) {
						tmpStr.append("/\uff83\uff9e\uff68\uff9a\uff72:");
						tmpStr.append(cursor.getInt(6));
						tmpStr.append("T");
					}
				}
				tmpStr.append("\n");
				tmpStr.append(cursor.getString(7));
				tmpStr.append("\n\n");
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust("charab/" + unitId + "_" + imgNo + ".png");
		unitIllust.setPosition(-220.0f, 80.0f);
		attachChild(unitIllust);
		informationBox = getBaseActivity().getResourceUtil().getSprite("bg/informationLL.png");
		placeToCenterX(informationBox, 0.0f);
		attachChild(informationBox);
		iconList.add(0, getBaseActivity().getResourceUtil().getSprite("item/" + equip1 + ".png"));
		iconList.get(0).setPosition(34.0f, 44.0f);
		attachChild(iconList.get(0));
		iconList.add(1, getBaseActivity().getResourceUtil().getSprite("item/" + equip2 + ".png"));
		iconList.get(1).setPosition(34.0f, 68.0f);
		attachChild(iconList.get(1));
		iconList.add(2, getBaseActivity().getResourceUtil().getSprite("item/" + equip3 + ".png"));
		iconList.get(2).setPosition(34.0f, 92.0f);
		attachChild(iconList.get(2));
		infoText = new Text(34.0f, 20.0f, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT),
				getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText);
		buttonOk = getBaseActivity().getResourceUtil()
				.getButtonSprite("button/informationOk.png", "button/informationOkP.png");
		buttonOk.setPosition(290.0f, 860.0f);
		buttonOk.setTag(THRESHOLD1 + userUnitId);
		buttonOk.setOnClickListener(this);
		attachChild(buttonOk);
		registerTouchArea(buttonOk);
		buttonNg = getBaseActivity().getResourceUtil().getButtonSprite("button/stop.png", "button/stopP.png");
		buttonNg.setPosition(50.0f, 860.0f);
		buttonNg.setTag(ACT_TAG1);
		buttonNg.setOnClickListener(this);
		attachChild(buttonNg);
		registerTouchArea(buttonNg);
		reinforceConfirmFlg = true;
	}

	private void reinforceConfirmClose() {
		for (int i = 0; i < 3; i++) {
			iconList.get(i).detachSelf();
		}
		informationBox.detachSelf();
		infoText.detachSelf();
		unitIllust.detachSelf();
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
		reinforceConfirmFlg = false;
	}


	private void reinforceExe(int userUnitId) {
		Cursor cursor = null;
		int sortNo = -1;
		int i;
		// first empty party slot
		for (i = 0; i < UNIT_NUM; i++) {
			if (unitSt[0][i][0] == 0) {
				sortNo = i;
				break;
			}
		}
		dataStr.setLength(0);
		i = questIdLog % 10 + 10;
		String sql = "SELECT u.data FROM user_battle_t u WHERE u.user_battle_id=" + i;
		try {
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				dataStr.append(cursor.getString(0));
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		if (sortNo >= 0) {
			sql = "SELECT u.user_unit_id, u.user_unit_id, u.unit_id, u.name, u.lv, u.hp, u.sp, u.atk, u.def, u.spd, u.equip_1, u.equip_2, u.equip_3, u.img1, um.attr FROM user_unit_t u LEFT OUTER JOIN unit_m um ON u.unit_id=um.unit_id WHERE u.user_unit_id="
					+ userUnitId;
			logD(sql);
			try {
				cursor = db.rawQuery(sql, null);
				if (cursor.moveToFirst() && cursor.getInt(2) != 0) {
					unitName[sortNo] = cursor.getString(3);
					for (i = 0; i < SETTLED_UNIT_LIMIT; i++) {
						if (settledUnit[i] == 0) {
							settledUnit[i] = cursor.getInt(2);
							break;
						}
					}
					unitSt[0][sortNo][0] = cursor.getInt(2);
					unitSt[0][sortNo][1] = cursor.getInt(4);
					unitSt[0][sortNo][15] = cursor.getInt(1);
					unitSt[0][sortNo][3] = cursor.getInt(5);
					unitSt[0][sortNo][5] = cursor.getInt(6);
					orgSt[0][sortNo][0] = unitSt[0][sortNo][3];
					orgSt[0][sortNo][1] = unitSt[0][sortNo][5];
					// atk, def, spd
					for (i = 6; i <= 8; i++) {
						unitSt[0][sortNo][i] = cursor.getInt(i + 1);
						orgSt[0][sortNo][i - 4] = unitSt[0][sortNo][i];
					}
					// equip_1 .. equip_3
					for (i = 11; i <= 13; i++) {
						unitSt[0][sortNo][i] = cursor.getInt(i - 1);
					}
					unitSt[0][sortNo][19] = cursor.getInt(13);
					unitSt[0][sortNo][10] = cursor.getInt(14);
					int equip1 = unitSt[0][sortNo][11];
					unitSt[0][sortNo][14] = 18;
					unitSkillDataGet(sortNo);
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		if (resultSaveFlg) {
			i = questIdLog % 10 + 10;
			sql = "SELECT u.user_battle_id FROM user_battle_t u WHERE u.user_battle_id=" + i;
			logD(sql);
			try {
				cursor = db.rawQuery(sql, null);
				if (cursor.moveToFirst()) {
					sql = "UPDATE user_battle_t SET data=? WHERE user_battle_id=" + i;
					logD(sql);
					db.execSQL(sql, new Object[] { dataStr.toString() });
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		listPage = 1;
		if (autoSaveFlg == 1) {
			condSave();
		}
	}

	// ORDER BY clause for the unit list
	private String sortGetString() {
		int sortNo = sortUnitList;
		String str = "u.etc_1 DESC, u.sort_no ASC";
		if (sortNo == 1) {
			str = "m.kana ASC";
		} else if (sortNo == 2) {
			str = "m.attr ASC, u.etc_1 DESC, u.lv DESC, m.kana ASC";
		} else if (sortNo == 3) {
			str = "u.lv DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
		} else if (sortNo == 4) {
			str = "u.max_lv DESC, u.etc_1 DESC, u.lv DESC, m.attr ASC, m.kana ASC";
		} else if (sortNo == 5) {
			str = "u.hp DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
		} else if (sortNo == 6) {
			str = "u.atk DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
		} else if (sortNo == 7) {
			str = "u.def DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
		} else if (sortNo == 8) {
			str = "u.spd DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
		}
		return str;
	}

	private void headlineBoxOpen(String str) {
		headlineBox = getBaseActivity().getResourceUtil().getSprite("common/headlineBox.png");
		headlineBox.setPosition(-540.0F, 0.0F);
		headlineBoxText = new Text(-524.0F, 6.0F, fontBlack, str, new TextOptions(HorizontalAlign.LEFT),
				getBaseActivity().getVertexBufferObjectManager());
		attachChild(headlineBox);
		attachChild(headlineBoxText);
		headlineBoxFlg = true;
		// slide in from the left
		headlineBox.registerEntityModifier(new MoveModifier(0.4F, -540.0F, 0.0F, 0.0F, 0.0F));
		headlineBoxText.registerEntityModifier(new MoveModifier(0.4F, -524.0F, 16.0F, 6.0F, 6.0F));
	}

	private void enemyStatusOpen() {
		logD("MainScene_enemyStatusOpen");
		Cursor cursor = null;
		informationBox = getBaseActivity().getResourceUtil().getSprite("bg/informationLL.png");
		placeToCenterX(informationBox, 0.0F);
		attachChild(informationBox);
		etcImg = getBaseActivity().getResourceUtil().getSprite("enemy/" + unitSt[1][targetEnemy][0] + ".png");
		etcImg.setPosition(220, -260);
		attachChild(etcImg);
		etcImgDisposeFlg = true;
		tmpStr.setLength(0);
		tmpStr.append("[No.");
		tmpStr.append(targetEnemy + 1);
		tmpStr.append("] ");
		tmpStr.append(enemyName[targetEnemy]);
		if (questType == 8) {
			tmpStr.append(" \uff08Lv.");
			tmpStr.append(unitSt[1][targetEnemy][1]);
			tmpStr.append("\uff09");
		}
		tmpStr.append("\n\uff28\uff30\uff1a");
		tmpStr.append(unitSt[1][targetEnemy][2]);
		tmpStr.append("\uff0f");
		tmpStr.append(unitSt[1][targetEnemy][3]);
		if (unitSt[1][targetEnemy][3] != orgSt[1][targetEnemy][0] && orgSt[1][targetEnemy][0] != 0) {
			tmpStr.append("\uff08");
			tmpStr.append(Math.round(unitSt[1][targetEnemy][3] * 100 / orgSt[1][targetEnemy][0]));
			tmpStr.append("\uff05\uff09");
		}
		tmpStr.append("\n\uff34\uff30\uff1a");
		tmpStr.append(unitSt[1][targetEnemy][4]);
		tmpStr.append("\uff0f");
		tmpStr.append(unitSt[1][targetEnemy][5]);
		if (unitSt[1][targetEnemy][5] != orgSt[1][targetEnemy][1] && orgSt[1][targetEnemy][1] != 0) {
			tmpStr.append("\uff08");
			tmpStr.append(Math.round(unitSt[1][targetEnemy][5] * 100 / orgSt[1][targetEnemy][1]));
			tmpStr.append("\uff05\uff09");
		}
		tmpStr.append("\n\u653b\u6483\uff1a");
		tmpStr.append(unitSt[1][targetEnemy][6]);
		if (unitSt[1][targetEnemy][6] != orgSt[1][targetEnemy][2] && orgSt[1][targetEnemy][2] != 0) {
			tmpStr.append("\uff08");
			tmpStr.append(Math.round(unitSt[1][targetEnemy][6] * 100 / orgSt[1][targetEnemy][2]));
			tmpStr.append("\uff05\uff09");
		}
		tmpStr.append("\n\u9632\u5fa1\uff1a");
		tmpStr.append(unitSt[1][targetEnemy][7]);
		if (unitSt[1][targetEnemy][7] != orgSt[1][targetEnemy][3] && orgSt[1][targetEnemy][3] != 0) {
			tmpStr.append("\uff08");
			tmpStr.append(Math.round(unitSt[1][targetEnemy][7] * 100 / orgSt[1][targetEnemy][3]));
			tmpStr.append("\uff05\uff09");
		}
		tmpStr.append("\n\u901f\u5ea6\uff1a");
		tmpStr.append(unitSt[1][targetEnemy][8]);
		if (unitSt[1][targetEnemy][8] != orgSt[1][targetEnemy][4] && orgSt[1][targetEnemy][4] != 0) {
			tmpStr.append("\uff08");
			tmpStr.append(Math.round(unitSt[1][targetEnemy][8] * 100 / orgSt[1][targetEnemy][4]));
			tmpStr.append("\uff05\uff09");
		}
		tmpStr.append("\n\u5c5e\u6027\uff1a");
		tmpStr.append(attrs[unitSt[1][targetEnemy][10]]);
		// skill level from enemy level, clamped to 1..5
		int slv = (int) Math.floor(unitSt[1][targetEnemy][1] / 20);
		if (slv < 1) {
			slv = 1;
		}
		if (5 < slv) {
			slv = 5;
		}
		boolean atFl = false;
		tmpStr.append("\n\n\u25a0\u30b9\u30ad\u30eb\n");
		String sql = "SELECT s.skill_id, s.name, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text, s.code FROM enemy_skill_m e LEFT OUTER JOIN skill_m s ON e.skill_id=s.skill_id WHERE e.enemy_id="
				+ unitSt[1][targetEnemy][0] + " ORDER BY s.type ASC, s.sp ASC, s.atk ASC";
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				int sid = cursor.getInt(0);
				int sAtk = cursor.getInt(4);
				int delay = unitSt[1][targetEnemy][sid % 10 + 20];
				tmpStr.append("[");
				tmpStr.append(attrs[cursor.getInt(3)]);
				tmpStr.append("] ");
				tmpStr.append(cursor.getString(1));
				tmpStr.append("\n");
				sAtk = (int) Math.floor((slv + 5) * sAtk / 6);
				tmpStr.append("\u5a01\u529b:");
				tmpStr.append(sAtk);
				skillParDispley(cursor.getInt(9));
				if (cursor.getInt(2) != 3) {
					if (cursor.getInt(5) != 0) {
						tmpStr.append("\uff0f\uff34\uff30:");
						tmpStr.append(cursor.getInt(5));
					}
					if (cursor.getInt(6) == 0) {
						tmpStr.append("\uff0fCT0");
					} else if (cursor.getInt(6) != 100) {
						tmpStr.append("\uff0f\uff23\uff34:");
						tmpStr.append(cursor.getInt(6));
					}
					if (cursor.getInt(7) != 0) {
						tmpStr.append("\uff0f\uff83\uff9e\uff68\uff9a\uff72:");
						tmpStr.append(cursor.getInt(7));
						tmpStr.append("\uff34");
					}
				}
				if (1 <= delay) {
					tmpStr.append("\n\uff08\u30c7\u30a3\u30ec\u30a4\u4e2d\uff1a\u4f7f\u7528\u53ef\u80fd\u307e\u3067\u3042\u3068"
							+ delay + "\u30bf\u30fc\u30f3\uff09");
				}
				tmpStr.append("\n" + cursor.getString(8));
				tmpStr.append("\n\n");
				atFl = true;
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		if (!atFl) {
			tmpStr.append("\u306a\u3057\n\n");
		}
		tmpStr.append("\u25a0\u88dc\u52a9\u52b9\u679c\n");
		battleEffectOpen(1, targetEnemy);
		String str = tmpStr.toString();
		infoText = new Text(46.0F, 20.0F, fontWhite, str, new TextOptions(HorizontalAlign.LEFT),
				getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText);
		buttonNg = getBaseActivity().getResourceUtil().getButtonSprite("button/close.png", "button/closeP.png");
		buttonNg.setPosition(170.0F, 850.0F);
		buttonNg.setTag(ACT_TAG1);
		buttonNg.setOnClickListener(this);
		attachChild(buttonNg);
		registerTouchArea(buttonNg);
		arrowOpen(16, 850);
		enemyStatusOpenFlg = true;
	}

	private void enemyStatusClose() {
		informationBox.detachSelf();
		infoText.detachSelf();
		etcImg.detachSelf();
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		enemyStatusOpenFlg = false;
	}

	private void retireConfirmOpen() {
		logD("MainScene_retireConfirmOpen");
		informationBox = getBaseActivity().getResourceUtil().getSprite("bg/informationL.png");
		placeToCenterX(informationBox, 20.0F);
		attachChild(informationBox);
		String str = "\n\u30af\u30a8\u30b9\u30c8\u3092\u4e2d\u6b62\u3057\u307e\u3059\u3002\n\u3088\u308d\u3057\u3044\u3067\u3059\u304b\uff1f\n\n\u203b\u970a\u529b\u306f\u6d88\u8cbb\u3055\u308c\u307e\u305b\u3093\u3002";
		infoText = new Text(46.0F, 40.0F, fontWhite, str, new TextOptions(HorizontalAlign.LEFT),
				getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText);
		buttonOk = getBaseActivity().getResourceUtil()
				.getButtonSprite("button/informationYes.png", "button/informationYesP.png");
		buttonOk.setPosition(170.0F, 650.0F);
		buttonOk.setTag(RETIRE_OK);
		buttonOk.setOnClickListener(this);
		attachChild(buttonOk);
		registerTouchArea(buttonOk);
		buttonNg = getBaseActivity().getResourceUtil()
				.getButtonSprite("button/informationNg.png", "button/informationNgP.png");
		buttonNg.setPosition(170.0F, 750.0F);
		buttonNg.setTag(RETIRE_NG);
		buttonNg.setOnClickListener(this);
		attachChild(buttonNg);
		registerTouchArea(buttonNg);
		retireConfirmFlg = true;
	}

	private void retireConfirmClose() {
		informationBox.detachSelf();
		infoText.detachSelf();
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
		retireConfirmFlg = false;
	}

	private void retireExe() {
		logD("MainScene_retireExe");
		retireConfirmFlg = false;
		userQuestStatus = 1;
		String sql = "UPDATE user_t SET user_quest_id=0, user_quest_status=1";
		logD(sql);
		db.execSQL(sql);
		bgInitial.registerEntityModifier(new FadeOutModifier(1.0F));
		// tear the scene down after the fade-out
		handlerEnd = new TimerHandler(2.0F, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				MainScene.this.bgInitial.detachSelf();
				MainScene.this.free();
				MainScene.this.destroy();
				ResourceUtil.getInstance(MainScene.this.getBaseActivity()).resetAllTexture();
				MainScene.this.logD("MainScene_end:nativeHeap_" + Debug.getNativeHeapAllocatedSize() / 1024L + "KB");
			}
		});
		registerUpdateHandler(handlerEnd);
	}

    private void battleEffectOpen(int cnt, int h) {
        int br = 0;
        if ( 0 < unitSt[cnt][h][17] ) {
            tmpStr.append("標的率上昇（"+unitSt[cnt][h][17]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][18] ) {
            tmpStr.append("標的率減少（"+unitSt[cnt][h][18]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][30] ) {
            tmpStr.append("次攻撃ガード（"+unitSt[cnt][h][30]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][31] ) {
            tmpStr.append("火属性強化（"+unitSt[cnt][h][31]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][32] ) {
            tmpStr.append("水属性強化（"+unitSt[cnt][h][32]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][33] ) {
            tmpStr.append("地属性強化（"+unitSt[cnt][h][33]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][34] ) {
            tmpStr.append("然属性強化（"+unitSt[cnt][h][34]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][35] ) {
            tmpStr.append("光属性強化（"+unitSt[cnt][h][35]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][36] ) {
            tmpStr.append("闇属性強化（"+unitSt[cnt][h][36]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][37] ) {
            tmpStr.append("理属性強化（"+unitSt[cnt][h][37]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][40] ) {
            tmpStr.append("弱体回復（"+unitSt[cnt][h][40]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][41] ) {
            tmpStr.append("ＨＰ回復（"+unitSt[cnt][h][41]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][42] ) {
            tmpStr.append("ＳＰ回復（"+unitSt[cnt][h][42]+"） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][43] ) {

            tmpStr.append("低ＨＰ優先（"+unitSt[cnt][h][43]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }

        }

        if ( 0 < unitSt[cnt][h][44] ) {
            tmpStr.append("瀕死時特攻（"+unitSt[cnt][h][44]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][45] ) {
            tmpStr.append("弱体防御（"+unitSt[cnt][h][45]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][46] ) {
            tmpStr.append("弱点軽減（"+unitSt[cnt][h][46]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][47] ) {
            tmpStr.append("ＣＴブースト（"+unitSt[cnt][h][47]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][48] ) {
            tmpStr.append("攻撃ボーナス（"+unitSt[cnt][h][48]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }

        }

        if ( 0 < unitSt[cnt][h][49] ) {
            tmpStr.append("弱体反転（"+unitSt[cnt][h][49]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][50] ) {
            tmpStr.append("交代禁止");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][51] ) {
            tmpStr.append("自動攻撃強化（"+unitSt[cnt][h][51]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][52] ) {
            tmpStr.append("自動防御強化（"+unitSt[cnt][h][52]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][53] ) {
            tmpStr.append("自動速度強化（"+unitSt[cnt][h][53]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][54] ) {
            tmpStr.append("撃破時攻撃強化（"+unitSt[cnt][h][54]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][55] ) {
            tmpStr.append("撃破時防御強化（"+unitSt[cnt][h][55]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][56] ) {
            tmpStr.append("撃破時速度強化（"+unitSt[cnt][h][56]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][57] ) {
            tmpStr.append("抜群特攻（"+unitSt[cnt][h][57]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][58] ) {
            tmpStr.append("自属性特攻（"+unitSt[cnt][h][58]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][59] ) {
            tmpStr.append("ＣＴダメージ（"+unitSt[cnt][h][59]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][60] ) {
            tmpStr.append("チャージ（"+unitSt[cnt][h][60]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][61] ) {
            tmpStr.append("攻撃減少付与（"+unitSt[cnt][h][61]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][62] ) {
            tmpStr.append("防御減少付与（"+unitSt[cnt][h][62]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][63] ) {
            tmpStr.append("速度減少付与（"+unitSt[cnt][h][63]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][64] ) {
            tmpStr.append("気絶時復活（"+unitSt[cnt][h][64]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][65] ) {
            tmpStr.append("痛恨（"+unitSt[cnt][h][65]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][75] ) {
            tmpStr.append("30％障壁（"+unitSt[cnt][h][75]+"回） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][66] ) {
            tmpStr.append("20％障壁（"+unitSt[cnt][h][66]+"回） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][67] ) {
            tmpStr.append("幻想浄瑠璃（"+unitSt[cnt][h][67]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][68] ) {
            tmpStr.append("比翼の鳥（"+unitSt[cnt][h][68]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][69] ) {
            tmpStr.append("秘封倶楽部（"+unitSt[cnt][h][69]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][78] ) {
            tmpStr.append("危険な踊り子（"+unitSt[cnt][h][78]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][70] ) {
            tmpStr.append("能力変化量増大（"+unitSt[cnt][h][70]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][71] ) {
            tmpStr.append("被ダメ攻撃強化（"+unitSt[cnt][h][71]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][72] ) {
            tmpStr.append("被ダメ防御強化（"+unitSt[cnt][h][72]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][73] ) {
            tmpStr.append("被ダメ速度強化（"+unitSt[cnt][h][73]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][74] ) {
            tmpStr.append("ＣＴ減少防御（"+unitSt[cnt][h][74]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][76] ) {
            tmpStr.append("バフカット防御（"+unitSt[cnt][h][76]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

        if ( 0 < unitSt[cnt][h][77] ) {
            tmpStr.append("バフ上限強化（"+unitSt[cnt][h][77]+"％） ");
            if ( 2 <= ++br ) {
                br = 0;
                tmpStr.append("\n");
            }
        }

    }

    public void popAlert(String title, String mes){

        Sprite infoBox = getBaseActivity().getResourceUtil().getSprite("bg/informationL.png");
        placeToCenterX(infoBox, 20);
        attachChild(infoBox);

        infoText = new Text(40, 40,
                fontWhite,
                "■"+title+"\n"+mes,
                new TextOptions(HorizontalAlign.LEFT),
                getBaseActivity().getVertexBufferObjectManager());
        attachChild(infoText);

        alertFlg = true;

    }


    private void arrowOpen(int size, int bottom){

        // Rボタン
        buttonArrowR = getBaseActivity().getResourceUtil().getButtonSprite(
                "button/arrow/arrowR.png",
                "button/arrow/arrowRP.png");
        buttonArrowR.setPosition((476 - size), bottom);
        buttonArrowR.setTag(BUTTON_RIGHT);
        buttonArrowR.setOnClickListener(this);
        attachChild(buttonArrowR);
        registerTouchArea(buttonArrowR);

        // Lボタン
        buttonArrowL = getBaseActivity().getResourceUtil().getButtonSprite(
                "button/arrow/arrowL.png",
                "button/arrow/arrowLP.png");
        buttonArrowL.setPosition(size, bottom);
        buttonArrowL.setTag(BUTTON_LEFT);
        buttonArrowL.setOnClickListener(this);
        attachChild(buttonArrowL);
        registerTouchArea(buttonArrowL);

        arrowFlg = true;

    }

    // アプリ終了ダイアログ
    public void endConfirmOpen(){

        if ( !endConfirmFlg ) {
            endConfirmFlg = true;
            endDisplayFlg = true;
            endBox = getBaseActivity().getResourceUtil().getSprite("bg/informationL.png");
            placeToCenterX(endBox, 30);
            attachChild(endBox);
            endText = new Text(60,60,
                    fontWhite,
                    "アプリを終了します。\nよろしいですか？",
                    new TextOptions(HorizontalAlign.LEFT),
                    getBaseActivity().getVertexBufferObjectManager());
            attachChild(endText);

            placeToCenterX(endNg, 750f);
            endNg.setZIndex(99999999);

            placeToCenterX(endOk, 650f);
            endOk.setZIndex(99999998);

            sortChildren();

            showAds();
        }

    }

    // アプリ終了ダイアログ
    public void endConfirmClose(){

        hideAds();

        endBox.detachSelf();
        endText.detachSelf();
        
        placeToCenterX(endNg, 960f);
        placeToCenterX(endOk, 960f);

        endConfirmFlg = false;

    }

    // us が 0 なら味方、それ以外は敵の名前
    private String getName(int us, int target) {

        if ( us == 0 ) {
            return unitName[target];
        } else {
            return enemyName[target];
        }

    }

    private void skillParDispley(int sCode){
        logD("MainScene_skillParDispley："+sCode);
        //例外処理
        switch ( sCode ) {

            case 1000002: case 1000006:
                // 単位なし
                break;

            case 1000001: case 1000003: case 1000004: case 1000005:
            case 1000007: case 1000008: case 1000009: case 1000010:
            case 17: case 18: case 27:
            case 40: case 41: case 43: case 44:
            case 45: case 46: case 47: case 48:
            case 49: case 51: case 52: case 53: case 54: case 55: case 56: case 57: case 58:
            case 59: case 61: case 62: case 63: case 64: case 65: case 67: case 68: case 69:
            case 70:  case 71: case 72: case 73: case 74: case 78:
            case 301000: case 302000: case 303000: case 304000: case 305000:
            case 306000: case 307000: case 308000: case 309000:
            case 401000: case 402000: case 403000: case 404000: case 405000:
            case 406000: case 407000: case 408000: case 409000:
            case 100004:
            case 200002: case 200003: case 200004: case 200022: case 200031:
            case 500001: case 500004: case 500005: case 500006: case 500007:
            case 500011: case 500021:
                // %
                tmpStr.append("％");
                break;

            case 500002: case 500003:
                // 回
                tmpStr.append("回");
                break;

        }

    }

	/*
	 * Saving and loading the battle state to and from the database, scene teardown,
	 * and releasing and recreating the battle textures.
	 */

	public void free() {
		logD("MainScene_free_start");
		
		dbh.close();
		db.close();
		
		setOnSceneTouchListener(null);
				
		/** アップデートハンドラ */
		updateHandler.reset();
		unregisterUpdateHandler(updateHandler);
		updateHandler = null;
		
		/** ハンドラ */
		handlerInit1 = null;
		handlerInit2 = null;
		handlerInit3 = null;
		handlerEnd = null;
		handlerBattleText1 = null;
		handlerBattleText2 = null;
		handlerSkill1 = null;
		handlerSkill2 = null;
		handlerSkill3 = null;
		handlerSkill4 = null;
		handlerEnemyMove = null;
		handlerEnemyEncount = null;
		handlerWaveAdvance1 = null;
		handlerWaveAdvance2 = null;
		handlerClearEffect1 = null;
		handlerClearEffect2 = null;
		handlerDestroyEffect = null;
		handlerMemberChange = null;
		
		/** エンティティ */
		clearEntityModifiers();
		
		logD("MainScene_free_end");
	}
	private void quickResourceReset(){
		/** 解放処理 */
		
		//キャラ立ち絵破棄
		if(unitIllustFlg){
			unitIllust.dispose();
			unitIllustFlg = false;
		}
		//スキルエフェクトの破棄
		if(skillEffectMaxNum > 0){
			for(int d = 0; d < skillEffectMaxNum; d++){
				skillEffect.get(d).dispose();
			}
		}
		skillEffect.clear();
		skillEffect = null;
		skillEffectMaxNum = 0;
		
		//戦闘画像・アトリビュート画像・状態異常画像破棄
		for(int d = 0; d < 4; d++){
			unitImg.get(d).dispose();
			unitStateImg.get(d).dispose();
			unitAttrImg.get(d).dispose();
			enemyImg.get(d).dispose();
			enemyStateImg.get(d).dispose();
			enemyAttrImg.get(d).dispose();
		}
		unitImg.clear();
		unitStateImg.clear();
		unitAttrImg.clear();
		
		enemyImg.clear();
		enemyStateImg.clear();
		enemyAttrImg.clear();
		
		unitImg = null;
		unitStateImg = null;
		unitAttrImg = null;
		enemyImg = null;
		enemyStateImg = null;
		enemyAttrImg = null;
		
		ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
		
		/** 再構築　*/
		
		skillEffect = new ArrayList<AnimatedSprite>();
		
		unitImg = new ArrayList<AnimatedSprite>();
		unitStateImg = new ArrayList<AnimatedSprite>();
		unitAttrImg = new ArrayList<Sprite>();
		enemyImg = new ArrayList<Sprite>();
		enemyStateImg = new ArrayList<AnimatedSprite>();
		enemyAttrImg = new ArrayList<Sprite>();
		enemyTmpImg = new ArrayList<Sprite>();
		
		logD("MainScene_quickResourceReset:nativeHeap_" 
				+ Debug.getNativeHeapAllocatedSize()/1024 + "KB");
	}
	//クエスト設定の保存
	public void condSave(){
		logD("MainScene_condSave");
		
		logStr.setLength(0);
		logStr.append(0);
		logStr.append("_");
		logStr.append(battleWave);
		logStr.append("_");
		logStr.append(timerCount);
		for(int i = 0; i < UNIT_NUM; i++){
			logStr.append("_");
			logStr.append(unitName[i]);
		}
		for(int i = 0; i < ENEMY_NUM; i++){
			logStr.append("_");
			logStr.append(enemyName[i]);
		}
		for(int i = 0; i < 2; i++){
			for(int s = 0; s < UNIT_NUM; s++){
				for(int n = 0; n < 80; n++){
					logStr.append("_");
					logStr.append(unitSt[i][s][n]);
				}
			}
		}
		for(int i = 0; i < 2; i++){
			for(int s = 0; s < UNIT_NUM; s++){
				for(int n = 0; n < 5; n++){
					logStr.append("_");
					logStr.append(orgSt[i][s][n]);
				}
			}
		}
		for(int i = 0; i < ENEMY_LIMIT; i++){
			for(int s = 0; s < 3; s++){
				logStr.append("_");
				logStr.append(questEnemy[i][s]);
			}
		}
		logStr.append("_");
		logStr.append(getExp);
		logStr.append("_");
		logStr.append(timerCountTotal);
		
		//編成の記録
		for(int i = 0; i < SETTLED_UNIT_LIMIT; i++){
			logStr.append("_");
			logStr.append(settledUnit[i]);
		}
		//マップレベルの記録
		logStr.append("_");
		logStr.append(mapLv);
		
		//database
		String sql = "UPDATE user_battle_t SET data=? WHERE user_battle_id = 1";
		logD(sql);
		db.execSQL(sql, new Object[]{logStr.toString()});
	}
	//クエスト設定の読み込み
	public void condLoad(){
		String[] log = new String[2000];
		
		String sql = "SELECT u.data FROM user_battle_t u WHERE u.user_battle_id=1";
		Cursor cursor = null;
		int no = 1;
		
		/** データ破棄*/
		for(int i = 0; i < 2000; i++){
			log[i] = "";
		}
		/** データ取得*/
		try {
			cursor = db.rawQuery(sql, null);
			logD(sql);
			// カーソルの先頭に移動
			if (cursor.moveToFirst()) {
				log = cursor.getString(0).split("_");
				/**パーティ情報の読み込み */
				battleWave = Integer.parseInt(log[no]);
				no++;
				timerCount = Integer.parseInt(log[no]);
				no++;
				for(int i = 0; i < UNIT_NUM; i++){
					unitName[i] = log[no];
					no++;
				}
				for(int i = 0; i < ENEMY_NUM; i++){
					enemyName[i] = log[no];
					no++;
				}
				for(int i = 0; i < 2; i++){
					for(int s = 0; s < UNIT_NUM; s++){
						for(int n = 0; n < 80; n++){
							unitSt[i][s][n] = Integer.parseInt(log[no]);
							no++;
						}
					}
				}
				for(int i = 0; i < 2; i++){
					for(int s = 0; s < UNIT_NUM; s++){
						for(int n = 0; n < 5; n++){
							orgSt[i][s][n] = Integer.parseInt(log[no]);
							no++;
						}
					}
				}
				for(int i = 0; i < ENEMY_LIMIT; i++){
					for(int s = 0; s < 3; s++){
						questEnemy[i][s] = Integer.parseInt(log[no]);
						no++;
					}
				}
				getExp = Integer.parseInt(log[no]);
				no++;
				timerCountTotal = Integer.parseInt(log[no]);
				no++;
				
				if(questType == 8 || questType == 9){
					//編成の読み込み
					for(int i = 0; i < SETTLED_UNIT_LIMIT; i++){
						settledUnit[i] = Integer.parseInt(log[no]);
						no++;
					}
					//マップレベルの読み込み
					if(questType == 8){
						mapLv = Integer.parseInt(log[no]);
						no++;
					}
				}
			}
			else{
				popAlert("データ取得エラー", "condLoad\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		} finally {
			if (cursor != null){
				cursor.close();
			}
		}
		unitDataSaveStartFlg = true;
	}


    public void destroy() {

        try {
            getBaseActivity().runOnUpdateThread(new Runnable() {
                @Override
                public void run() {

                    logD("MainScene_destroy_bgm");
                    // BGM
                    if (bgm != null) {
                        bgm.release();
                        bgm = null;
                    }

                    // 文字列
                    messageStr = null;
                    tmpStr = null;
                    dataStr = null;
                    buffStr = null;

                    // SE
                    logD("MainScene_destroy_sound");
                    attackSound.release();
                    attackSound = null;
                    faintSound.release();
                    faintSound = null;
                    faintSoundBig.release();
                    faintSoundBig = null;

                    mapClear.release();
                    mapClear = null;
                    stageClear.release();
                    stageClear = null;

                    destroySound.release();
                    destroySound = null;
                    pressSound.release();
                    pressSound = null;
                    cancellSound.release();
                    cancellSound = null;
                    pageMoveSound.release();
                    pageMoveSound = null;

                    skillSound11.release();
                    skillSound11 = null;
                    skillSound12.release();
                    skillSound12 = null;
                    skillSound13.release();
                    skillSound13 = null;
                    skillSound14.release();
                    skillSound14 = null;
                    skillSound15.release();
                    skillSound15 = null;
                    skillSound16.release();
                    skillSound16 = null;
                    skillSound18.release();
                    skillSound18 = null;
                    skillSound19.release();
                    skillSound19 = null;
                    skillSound25.release();
                    skillSound25 = null;
                    skillSound27.release();
                    skillSound27 = null;
                    skillSound29.release();
                    skillSound29 = null;
                    skillSound30.release();
                    skillSound30 = null;
                    skillSound39.release();
                    skillSound39 = null;
                    skillSound64.release();
                    skillSound64 = null;

                    spellHealSound.release();
                    spellHealSound = null;
                    statusUpSound.release();
                    statusUpSound = null;
                    statusDownSound.release();
                    statusDownSound = null;

                    // フォント
                    logD("MainScene_destroy_font");
                    droidFontTexture1.unload();
                    droidFontTexture1 = null;
                    droidFontTexture2.unload();
                    droidFontTexture2 = null;
                    droidFontTexture3.unload();
                    droidFontTexture3 = null;
                    droidFontTexture4.unload();
                    droidFontTexture4 = null;

                    bitmapFontG.unload();
                    bitmapFontG.unloadTextures();
                    bitmapFontG = null;
                    bitmapFontS.unload();
                    bitmapFontS.unloadTextures();
                    bitmapFontS = null;

                    fontBlack.unload();
                    fontBlack = null;
                    fontWhite.unload();
                    fontWhite = null;
                    fontYellow.unload();
                    fontYellow = null;
                    fontYellowM.unload();
                    fontYellowM = null;

                    // スプライト
                    logD("MainScene_destroy_Object");
                    bgInitial.dispose();
                    bgInitial = null;

                    bgImg.dispose();
                    bgImg = null;
                    darkCartain.dispose();
                    darkCartain = null;

                    // 表示中のときのみ破棄
                    if (unitIllustFlg) {
                        unitIllust.dispose();
                    }
                    unitIllust = null;

                    bgBattleText.dispose();
                    bgBattleText = null;
                    cartain.dispose();
                    cartain = null;
                    unitStatusBg.dispose();
                    unitStatusBg = null;

                    buttonOk.dispose();
                    buttonOk = null;
                    buttonNg.dispose();
                    buttonNg = null;

                    informationBox.dispose();
                    informationBox = null;
                    infoText.dispose();
                    infoText = null;
                    topHeaderImg.dispose();
                    topHeaderImg = null;

                    if (reinforceButtonFlg) {
                        reinforceButton.dispose();
                    }
                    reinforceButton = null;

                    if (cartainBottomDisposeFlg) {
                        cartainBottom.dispose();
                    }
                    cartainBottom = null;

                    if (etcImgDisposeFlg) {
                        etcImg.dispose();
                    }
                    etcImg = null;

                    if (targetCursorDisposeFlg) {
                        targetCursor.dispose();
                    }
                    targetCursor = null;
                    if (changeCursorDisposeFlg) {
                        changeCursor.dispose();
                    }
                    changeCursor = null;

                    logD("MainScene_destroy_Text");
                    unitStatusText1.dispose();
                    unitStatusText1 = null;
                    unitStatusText2.dispose();
                    unitStatusText2 = null;
                    unitStatusText3.dispose();
                    unitStatusText3 = null;
                    unitStatusText4.dispose();
                    unitStatusText4 = null;
                    enemyNumText.dispose();
                    enemyNumText = null;
                    battleText.dispose();
                    battleText = null;
                    if (messageDisposeFlg) {
                        messageBox.dispose();
                        messageText.dispose();
                    }
                    messageText = null;
                    messageBox = null;

                    logD("MainScene_destroy_arrowObject");
                    if (arrowFlg) {
                        buttonArrowL.dispose();
                        buttonArrowR.dispose();
                    }
                    buttonArrowL = null;
                    buttonArrowR = null;

                    if (endDisplayFlg) {
                        endBox.dispose();
                        endText.dispose();
                    }
                    endBox = null;
                    endText = null;
                    endNg.dispose();
                    endNg = null;
                    endOk.dispose();
                    endOk = null;

                    if (headlineBoxFlg) {
                        headlineBox.dispose();
                        headlineBoxText.dispose();
                    }
                    headlineBox = null;
                    headlineBoxText = null;

                    int i;

                    logD("MainScene_destroy_arrayObject1");

                    if (bottomButtonFlg) {
                        for (i = 0; i < 3; i++) {
                            menuBottomButton.get(i).dispose();
                        }
                        for (i = 0; i < 5; i++) {
                            actionButton.get(i).dispose();
                        }
                    }

                    menuBottomButton.clear();
                    menuBottomButton = null;

                    actionButton.clear();
                    actionButton = null;

                    logD("MainScene_destroy_arrayObject2");
                    for (i = 0; i < buttonNumMax; i++) {
                        buttonList.get(i).dispose();
                    }

                    buttonList.clear();
                    buttonList = null;

                    logD("MainScene_destroy_arrayObject3");
                    for (i = 0; i < shadowMax; i++) {
                        shadowList.get(i).dispose();
                    }
                    shadowList.clear();
                    shadowList = null;

                    // お気に入り表示削除
                    for (i = 0; i < favoriteMax; i++) {
                        favoriteList.get(i).dispose();
                    }
                    favoriteList.clear();
                    favoriteList = null;

                    // 属性フラグリスト削除（最低8件）
                    if (attrListFlg) {
                        if (attrMax < 8) {
                            attrMax = 8;
                        }
                        for (i = 0; i < attrMax; i++) {
                            attrList.get(i).dispose();
                        }
                    }
                    attrList.clear();
                    attrList = null;

                    // 属性アイコンリスト削除
                    if (attrIconListFlg) {
                        for (i = 0; i < attrIconMax; i++) {
                            attrIconList.get(i).dispose();
                        }
                    }
                    attrIconList.clear();
                    attrIconList = null;

                    logD("MainScene_destroy_arrayObject4");

                    if (iconDisposeFlg) {
                        for (i = 0; i < 3; i++) {
                            iconList.get(i).dispose();
                        }
                    }
                    iconList.clear();
                    iconList = null;

                    logD("MainScene_destroy_arrayObject5");
                    if (skillEffectMaxNum > 0) {
                        for (i = 0; i < skillEffectMaxNum; i++) {
                            skillEffect.get(i).dispose();
                        }
                    }
                    skillEffect.clear();
                    skillEffect = null;

                    // ダメージ表示削除
                    damageText = null;

                    //テキスト表示削除
                    statusText = null;

                    logD("MainScene_destroy_arrayObject6");

                    if (unitVarBgFlg) {
                        for (i = 0; i < UNIT_NUM; i++) {
                            unitVarBg.get(i).dispose();
                        }
                    }
                    unitVarBg.clear();
                    unitVarBg = null;

                    for (i = 0; i < 4; i++) {
                        unitImg.get(i).dispose();
                        unitStateImg.get(i).dispose();
                        unitAttrImg.get(i).dispose();
                        enemyImg.get(i).dispose();
                        enemyStateImg.get(i).dispose();
                        enemyAttrImg.get(i).dispose();
                    }
                    unitImg.clear();
                    unitImg = null;
                    unitStateImg.clear();
                    unitStateImg = null;
                    unitAttrImg.clear();
                    unitAttrImg = null;
                    enemyImg.clear();
                    enemyImg = null;
                    enemyStateImg.clear();
                    enemyStateImg = null;
                    enemyAttrImg.clear();
                    enemyAttrImg = null;

                    enemyTmpImg.clear();
                    enemyTmpImg = null;

                    logD("MainScene_destroy_ArrayNum");
                    unitName = null;
                    enemyName = null;
                    unitSt = null;
                    orgSt = null;
                    questEnemy = null;
                    skd = null;
                    damage1 = null;
                    damage2 = null;
                    damage3 = null;
                    settledUnit = null;
                    messageLog = null;
                    attackFlg = null;
                    targetFlg = null;
                    faintFlg = null;
                    attrs = null;

                    unitHpVar = null;
                    unitSpVar = null;
                    unitCtVar = null;
                    enemyHpVar = null;
                    enemyTpVar = null;
                    enemyCtVar = null;

                    logD("MainScene_destroy_etcObject");
                    rnd = null;
                    pre = null;

                    logD("MainScene_destroy_db");
                    dbh = null;
                    db = null;

                    getBaseActivity().getSoundManager().releasePool();

                    KeyListenScene scene = new MenuScene(getBaseActivity());
                    getBaseActivity().getEngine().setScene(scene);
                    getBaseActivity().appendScene(scene);
                }
            });
        } catch (Exception e) {
            logD("Error:" + e.toString());
        }
    }

    //ログ表示
    private void logD(final String str) {
        Log.d("Debug", str);
    }

    private void showAds(){
        logD("MainScene_showAds");

        getBaseActivity().visibleNativeViewFromId(R.id.adLayout1);
    }

    private void hideAds(){
        logD("MainScene_hideAds");

        getBaseActivity().goneNativeViewFromId(R.id.adLayout1);
    }
}
