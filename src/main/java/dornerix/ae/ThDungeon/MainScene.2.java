package dornerix.ae.ThDungeon;
import java.util.ArrayList;
import java.util.Random;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

public class MainScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
	//■■■■■■■■■■■■■■■■■■■■■■■■■
	//変数
	//■■■■■■■■■■■■■■■■■■■■■■■■■
	//定数
	//[タグ]
	private final int NG_TAG=99999999;
	private final int GAME_END_OK=99999998;
	private final int GAME_END_NG=99999997;
	private final int END_TAG1=99999996;
	private final int END_TAG2=99999995;
	private final int RETIRE_TAG=99999994;
	private final int RETIRE_OK=99999993;
	private final int RETIRE_NG=99999992;
	private final int TUTORIAL_TAG=99999991;
	private final int THRESHOLD1=10000000;
	private final int THRESHOLD2=20000000;
	private final int ACT_TAG1 = 1000;
	
	//[バトルモード]
	private final int BATTLE_MODE_INITIAL      = 1;	//初期化
	private final int BATTLE_MODE_CHARGE_COUNT = 2;	//ゲージ進行
	private final int BATTLE_MODE_MAIN         = 3;	//メイン
	private final int BATTLE_MODE_UNIT_ACTION  = 11;	//行動(味方)
	private final int BATTLE_MODE_ENEMY_ACTION = 12;	//行動(敵)
	private final int BATTLE_MODE_ENEMY_ENCOUNT= 13;	//敵出現

	//[下部ボタン処理]
	private final int BUTTON_LEFT  = 91;	//左ボタン
	private final int BUTTON_RIGHT = 92;	//右ボタン
	
	//[下部モード(戦闘中)]
	private final int BOTTOM_MODE_WAIT   = 110;	//通常
	private final int BOTTOM_MODE_ACTION = 111;	//行動選択
	private final int BOTTOM_MODE_CHANGE = 112;
	private final int BOTTOM_MODE_UNIT   = 113;	//ユニット一覧表示
	private final int BOTTOM_MODE_ENEMY  = 114;

	//[下部モード(行動選択中)]
	private final int ACTION_ATTACK   = 121;	//たたかう
	private final int ACTION_SKILL    = 122;	//スキル
	private final int ACTION_LOG      = 123;
	private final int ACTION_WAIT     = 124;
	private final int ACTION_DISPLAY  = 125;	//行動表示
	
	//[画面設定]
	private final int HEADLINE_Y	= 20;	//ヘッドラインの上辺のY位置
		
	//[パーティ]
	private final int UNIT_NUM      = 8;
	/**
	 * Slots below this act in battle and have gauge bars. Higher slots only charge SP and count
	 * down status fields.
	 */
	private final int BATTLE_NUM    = 4;
	private final int ENEMY_NUM     = 4;
	private final int US         	= 80;	//ユニット画像サイズ
	private final int UNIT_STATUS_MODE_MAX = 4;
	private final int SETTLED_UNIT_LIMIT   = 300;
	private final long MONEY_LIMIT         = 999999999L;
	/**
	 * A living unit whose field 9 reaches this value is due to act.
	 */
	private final int CT_MAX        = 10000;	//行動ゲージの最大値
	private final int ENEMY_LIMIT   = 50;
	private final int LOG_LIMIT     = 30;
	private final int TIMER_COST_RATE = 120;
	private final int ENHANCE_LIMIT = 100;
	private final int UNIT_WAIT_NO  = 999;
	
	//[クエスト]
	private final float FONT_SIZE       =24f;	//通常フォントサイズ
	private final float MIDDLE_FONT_SIZE=48f;
	private final float LARGE_FONT_SIZE =56f;
	
	//[その他]
	private final int TYPE8_UP_LEVEL = 1;

	//フラグ
	private int battleMode=BATTLE_MODE_INITIAL;
	//[下部モード]
	private int bottomMode=BOTTOM_MODE_WAIT; //下部の状態
	private int bottomTextPage=1; //下部テキスト
	private boolean alertFlg=false;
	private boolean unitStatusListOpenFlg=false;
	private boolean enemyStatusOpenFlg=false;
	private boolean targetSelectFlg=false;
	private boolean logOpenFlg=false;
	private boolean unitChangeOpenFlg=false;
	private boolean skillListOpenFlg=false;
	private boolean endStartFlg=false;
	private boolean bigBossWaitFlg=false;
	private boolean reinforceSelectOpenFlg=false; //リーダー選択画面
	private boolean reinforceConfirmFlg   =false; //強化確認画面
	private boolean skillSoundYetFlg=true;
	private boolean headlineBoxFlg=false; //ヘッドラインの下側フラグ
	
	//[マップ]
	private int mapImg=0;
	private int mapImgFile=0;
	private boolean mapDarkFlg=false;
	
	private boolean unitIllustFlg =false;
	private boolean bottomButtonFlg=false; //下部のボタンが表示されているかどうかのフラグ
		
	//ユニットや敵を選択するための変数
	private int us1=0; //自分側(0:味方,1:敵)
	private int us2=0; //自ユニットID(0～7)
	private int use=0; //相手側(0:味方,1:敵)
	private int dae=0; //相手ユニットID(0～7)

	//データ配列
	private String[] unitName = new String[8];
	private String[] enemyName = new String[4];
	/**
	 * Indexed as [side][slot][field]: side 0 is allies and side 1 is enemies. Slots below
	 * BATTLE_NUM are the front row, and the rest are the back row.
	 */
	private int[][][] unitSt = new int[2][8][80];
	private int[][][] orgSt = new int[2][8][5];
	
	private int[][]   questEnemy=new int[50][4]; //クエストの敵(0=敵ID、1=登場WAVE)
	private int enemyNum=0;
	private int[] skd = new int[10];
	private int[] damage1 = new int[4];
	private int[] damage2 = new int[4];
	private int[] damage3 = new int[4];
	private boolean damageFlg=false;
		
	private boolean crushEnemyFlg = false;
	private boolean crushUnitFlg = false;
	private int[] settledUnit = new int[300];
	private boolean unitDataSaveStartFlg=false;
	private boolean unitVarBgFlg=false;
	
	private int enemyTmpImgNo=0; //敵の表示画像切替用
	
	//その他用
	private int timerCount=0; //タイマーカウント
	private int timerCountMax=0; //タイマーカウントの最大値
	private int timerCountTotal=0; //タイマーの合計値
	
	private boolean reinforceButtonFlg=false;
	private boolean messageDisposeFlg=false;
	
	//ログ
	private StringBuilder messageStr  = new StringBuilder();;
	private StringBuilder tmpStr      = new StringBuilder();;
	private StringBuilder buffStr     = new StringBuilder();;
	private StringBuilder dataStr     = new StringBuilder();;

	private StringBuilder logStr      = new StringBuilder();;
	private String[] messageLog       =new String[30];        //ログを溜める変数
	private int  targetLog            = 0;                    //ログ位置確認用変数
	
	private int  buttonNum            = 0;                    //ボタン処理のためのID用変数
	private int  buttonNumMax         = 0;                    //ボタン最大数変数
	
	private int shadowMax            = 0;
	private int favoriteMax            = 0;
	private int attrMax                = 0;
	private boolean attrListFlg        = false;
	
	private boolean attrIconListFlg    = false;
	private int attrIconMax            = 0;
	private boolean iconDisposeFlg     = false;
		
	//敵の点滅
	private boolean enemyBlinkFlg      = false;
	private int enemyBlinkCount        = 0;
	private boolean damageDisplayFlg   = false;

	//スキル演出
	private boolean[] attackFlg = new boolean[4];

	private boolean[] targetFlg = new boolean[4]; //攻撃対象
	
	private boolean[] faintFlg  = new boolean[4]; //戦闘不能判定
	private int skillEffectMaxNum      = 0;
	private int seNum                  = 0;
	private int selfEffect             = 0;

	//ダメージ表示
	private Text[] damageText = new Text[4];
	
	//ユーザーデータ
	private int    userAp         = 0;
	private String userName       = "null";
	private long   userMoney      = 0;
	private int    userDifficult  = 2;
	private int    userQuestStatus= 1;
	private int    userDemoNo     = 0;
	private int    userEtc3       = 0;
	private int    userEtc5       = 0;
	private int    userLoginNum   = 0;
	private int    areaId         = 0;
	private int    questId        = 0;
	private int    questIdLog     = 0;
	
	private Sprite timerCell; //TIME残りゲージ
	
	//行動ゲージ
	private Rectangle[] unitCtVar;
	private Rectangle[] enemyCtVar;

	private Sprite targetCursor;
	private Sprite changeCursor;
	
	private ArrayList<Sprite> enemyImg;

	private Sound  pressSound; //決定音
	//■■■■■■■■■■■■■■■■■■■■■■■■■
	
	public MainScene(MultiSceneActivity baseActivity) {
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
		
		// Runs every 1/60 s and drives the whole battle loop: cursor spin, enemy blink, encounters
		// and gauges.
		updateHandler = new TimerHandler(1/60f, true, new ITimerCallback(){
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// While an alert is shown, the mode is pinned to MAIN so gauges, encounters and
				// turns all stop.
				if (alertFlg) {
					//アラート表示中
					battleMode=BATTLE_MODE_MAIN;
				} else {
					if (targetCursorRotaFlg) {
						// At 3 degrees per tick the cursor turns once every 120 ticks, about 2 s.
						targetCursorRotation+=3;
						if (360<=targetCursorRotation) {
							targetCursorRotation=0;
						}
						targetCursor.setRotation(targetCursorRotation);
						if (changeCursorRotaFlg) {changeCursor.setRotation(targetCursorRotation);}
					}
					
					if (enemyBlinkFlg) {
						enemyBlinkCount=enemyBlinkCount+1;
						if (30<enemyBlinkCount) {
							enemyImg.get(us2).setAlpha(1f);
							enemyBlinkFlg=false;
							enemyBlinkCount=0;
							enemyCpu();
						} else {
							// Alpha flips every 6 ticks: counts 1-5 hidden, 6-11 shown, 12-17
							// hidden and so on. At 31 the image is restored and enemyCpu runs, so
							// an enemy acts about half a second after its turn comes.
							if ((int) Math.floor(enemyBlinkCount/6)%2==0) {
								enemyImg.get(us2).setAlpha(0f);
							} else {
								enemyImg.get(us2).setAlpha(1f);
							}
						}
					}

					if (battleMode==BATTLE_MODE_CHARGE_COUNT) {
						//敵の前衛に空きがあれば、現在のWAVEの残りの敵を出現させる
						for (int i = 0; i < 4; i++) {
							if (unitSt[1][i][2]<=0) {
								for (int s = 0; s < 50; s++) {
									if (questEnemy[s][1]==battleWave && questEnemy[s][0]>0) {
										//ボス待機中は0番と2番の枠が両方埋まっていれば出現させない
										if (bigBossWaitFlg) {
											logD("MainScene_updateHandler：bigBossWaitFlg");
											if (unitSt[1][0][0]!=0 && unitSt[1][2][0]!=0) {
												// When slots 0 and 2 both hold an enemy, every entry
												// is skipped and no encounter starts this tick.
												continue;
											}
										}
										battleMode=BATTLE_MODE_ENEMY_ENCOUNT;//敵出現処理へ
										enemyEncountCheck();
										break;
									}
								}
								// Only the first empty front slot is examined per tick, whether or
								// not a waiting enemy was found for it.
								break;
							}
						}
					}
					
					// Checked again because the encounter step above may have changed battleMode
					// in this same tick.
					if (battleMode==BATTLE_MODE_CHARGE_COUNT) {
						int maxCt=0;
						for (int i = 0; i < 2; i++) {
							for (int s = 0; s < UNIT_NUM; s++) {
								if( unitSt[i][s][2] >0 && CT_MAX <= unitSt[i][s][9] ){
									// Back-row slots never take a turn. Their full gauge is reset,
									// SP is charged, and fields 20-29 drop by one each, floored at
									// 0.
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
										// Strict less-than keeps the first unit found on a tie, so
										// allies beat enemies and lower slots beat higher ones.
										if (maxCt<unitSt[i][s][9]) {
											maxCt=unitSt[i][s][9];//一番ゲージが溜まっているものだけセット
											us1=i;
											us2=s;
										}
									}
								}
							}
						}
						if (maxCt!=0) {//一人でもゲージが溜まっていれば次の行動に行く
							actionPreProc();
							// An acting ally targets the enemy side (use=1), and an acting enemy
							// targets allies.
							if (us1==0) {//味方の場合
								use=1;
								battleMode=BATTLE_MODE_MAIN;
								if (userDemoNo==3) {
									userDemoNo=4;
									tutorialOpen("味方ユニットの行動順が来ました！\n\n「攻撃」ボタンを押した後、\n攻撃する対象を選択して\n敵にダメージを与えましょう。");
								}
							} else {//敵の場合
								use=0;
								battleMode=BATTLE_MODE_ENEMY_ACTION;
							}
						}
						// The gauge advances only on ticks where nobody reached CT_MAX.
						if (battleMode==BATTLE_MODE_CHARGE_COUNT) {//誰も行動しない時はゲージを進める
							timerCount--;
							timerCountTotal++;
							if (timerCount<0) {
								timerCount=0;
							} else if (timerCount%10==0) {
								if (timerCountMax!=0) {
									// Bar x runs from 145 when full to 370 when empty. With
									// timerCountMax 600 and timerCount 300 it sits at
									// 225-112+145=258. The bar only moves every 10 ticks, and the
									// nonzero check avoids dividing by zero.
									timerCell.setPosition(225-(int) Math.floor(timerCount*225/timerCountMax)+145,19);
								}
							}
							//計算用(ゲージ量の計算)
							for (int i = 0; i < 2; i++) {
								for (int s = 0; s < UNIT_NUM; s++) {
									if( unitSt[i][s][2] >0 ){
										// The gauge grows by twice field 8 every tick. At 50 it
										// gains 100 per tick and fills CT_MAX from empty in 100
										// ticks (under 2 s at 60 ticks/s).
										unitSt[i][s][9]=unitSt[i][s][9]+Math.round(unitSt[i][s][8])*2;
										if (s<BATTLE_NUM) {
											float tmpP   = unitSt[i][s][9];
											float tmpMax = CT_MAX;
											// Clamped so a front bar never grows past the US width
											// of 80. A gauge of 5000 gives 40 px.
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
							pressSound.play();
							// During the tutorial (userDemoNo below 10) the action menu is not
							// opened automatically.
							if (10<=userDemoNo) {
								//行動選択を開く
								bottomMode=BOTTOM_MODE_ACTION;
								unitStatusTextClose(true);
								actionOpen(true, true);
							}
						} else if (battleMode==BATTLE_MODE_ENEMY_ACTION){//敵の行動
							// The enemy's real action is deferred until the blink counter above
							// passes 30.
							enemyBlinkFlg=true;
						}
					}
				}
			}
		});
		
		init();
	}
}
