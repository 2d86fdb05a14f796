package dornerix.ae.ThDungeon;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Debug;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.util.HorizontalAlign;

public class MainScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener{
	
	//////////////////////////////////////////////////////////////////
//	宣言
	//////////////////////////////////////////////////////////////////
	private int battleMode;
	
	private SharedPreferences pre;
	private Music bgm;
	//戦闘用
	private BitmapFont bitmapFontG;
	private BitmapFont bitmapFontS;
	ITexture droidFontTexture1;
	ITexture droidFontTexture2;
	ITexture droidFontTexture3;
	ITexture droidFontTexture4;
	private Font fontBlack;
	private Font fontWhite;
	private Font fontYellow;
	private Font fontYellowM;
	private ArrayList<Sprite> enemyTmpImg;
	private ArrayList<Sprite> enemyAttrImg;
	private ArrayList<Sprite> unitAttrImg;
	private ArrayList<AnimatedSprite> unitStateImg;
	private ArrayList<AnimatedSprite> enemyStateImg;
	private ArrayList<Sprite> enemyImg;
	private ArrayList<Sprite> unitVarBg;
	private ArrayList<AnimatedSprite> unitImg;
	private ArrayList<AnimatedSprite> skillEffect;
	private Rectangle[] unitHpVar;
	private Rectangle[] unitSpVar;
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
	private int[][][] unitSt;
	//変化させないステータス 0:HP 1:SP 2:ATK 3:DEF 4:SPD
	private int[][][] orgSt;
	
	private int[][] questEnemy;
	private int enemyNum;
	private int[] settledUnit;
	private String[] unitName;

	private ArrayList<Sprite> attrIconList;
	private ArrayList<Sprite> iconList;
	private Rectangle[] unitCtVar;
	
	private Rectangle[] enemyHpVar;
	private Rectangle[] enemyTpVar;
	private Rectangle[] enemyCtVar;
	private Text[] statusText;
	private Text[] damageText;
	private String[] messageLog;
	private int timerCount;
	private int timerCountMax;
	private StringBuilder dataStr;

	//DB情報
	private int userAp;
	private String userName;
	private long userMoney;
	private int userDifficult;
	private int userQuestStatus;
	private int userDemoNo;
	private int userEtc3;
	private int userEtc5;
	private int userLoginNum;
	private int areaId;
	private int questId;
	private int questIdLog;
	private int questWave;
	private int waveCost;
	private int fieldId;
	private int questType;
	private String questName;
	private int mapLv;
	private int mapImg;
	private int bgmNo;
	private int needAp;
	private int orgNeedAp;
	private boolean resultSaveFlg;
	private boolean newQuestFlg;
	
	private int bgmFlg;
	private int soundFlg;
	private int effectFlg;
	private int battleIllustFlg;
	private int partyNo;
	private int trainingRate;
	private int skillSortType;
	private int stateIconDisplay;
	private int stateTextDisplay;
	private int autoSaveFlg;
	
	//ダイアログ
	private ArrayList<ButtonSprite> menuBottomButton;
	private ArrayList<ButtonSprite> actionButton;
	private ArrayList<ButtonSprite> buttonList;
	private ArrayList<Sprite> shadowList;
	private ArrayList<Sprite> favoriteList;
	private ArrayList<Sprite> attrList;
	private ButtonSprite endNg;
	private ButtonSprite endOk;
	
	private ButtonSprite buttonOk;
	private ButtonSprite buttonNg;
	private Text infoText;
	private Sprite informationBox;
	
	//演出
	private Sprite bgInitial;
	private Sprite bgBattleText;
	private Text battleText;
	private Rectangle cartain;
	TimerHandler handlerInit1;
	TimerHandler handlerInit2;
	TimerHandler handlerInit3;
	private TimerHandler updateHandler;
	
	private SQLiteDatabase db;
	
	//乱数
	private Random rnd;
	
	//////////////////////////////////////////////////////////////////
//	ライフサイクル
	//////////////////////////////////////////////////////////////////
	//初期化
	@Override
	public void init() {
		// Native heap usage in KB at scene start.
		logD("MainScene_init:nativeHeap_"+Debug.getNativeHeapAllocatedSize() / 1024L+"KB");
		
		Cursor cursor = null;
		int enemyGroupId = 0;
		int enemyGroupSubId = 0;
		
		// Mode 0 is private to the app. Each default applies when the key has never been saved.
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
		
		bitmapFontG = new BitmapFont(getBaseActivity().getTextureManager(), getBaseActivity().getAssets(), "font/numG.fnt");
		bitmapFontG.load();
		bitmapFontS = new BitmapFont(getBaseActivity().getTextureManager(), getBaseActivity().getAssets(), "font/numS.fnt");
		bitmapFontS.load();
		
		//フォント
		droidFontTexture1 = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		fontYellow = FontFactory.create(getBaseActivity().getFontManager(), droidFontTexture1, getBaseActivity().getResourceUtil().getTypeface(), 56, true, Color.rgb(244, 216, 119));
		fontYellow.load();
		droidFontTexture2 = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		fontWhite = FontFactory.create(getBaseActivity().getFontManager(), droidFontTexture2, getBaseActivity().getResourceUtil().getTypeface(), 24, true, Color.rgb(255, 255, 255));
		fontWhite.load();
		droidFontTexture3 = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		fontBlack = FontFactory.create(getBaseActivity().getFontManager(), droidFontTexture3, getBaseActivity().getResourceUtil().getTypeface(), 24, true, Color.rgb(0, 0, 0));
		fontBlack.load();
		droidFontTexture4 = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		fontYellowM = FontFactory.create(getBaseActivity().getFontManager(), droidFontTexture4, getBaseActivity().getResourceUtil().getTypeface(), 48, true, Color.rgb(244, 216, 119));
		fontYellowM.load();
		
		//アクション時のボタン
		menuBottomButton = new ArrayList<ButtonSprite>();
		actionButton = new ArrayList<ButtonSprite>();
		buttonList = new ArrayList<ButtonSprite>();
		shadowList = new ArrayList<Sprite>();
		favoriteList = new ArrayList<Sprite>();
		
		////////	枠属性区別用
		attrList = new ArrayList<Sprite>();
		attrIconList = new ArrayList<Sprite>();

		////////	ステータスアイコン
		iconList = new ArrayList<Sprite>();
		
		statusText = new Text[5*12];
		skillEffect = new ArrayList<AnimatedSprite>();
		
		unitImg = new ArrayList<AnimatedSprite>();
		unitVarBg = new ArrayList<Sprite>();
		unitStateImg = new ArrayList<AnimatedSprite>();
		unitAttrImg = new ArrayList<Sprite>();
		////////数値・ゲージ
		unitHpVar = new Rectangle[8];
		unitSpVar = new Rectangle[8];
		unitCtVar = new Rectangle[8];
		
		enemyImg = new ArrayList<Sprite>();
		enemyStateImg = new ArrayList<AnimatedSprite>();
		enemyAttrImg = new ArrayList<Sprite>();
		enemyTmpImg = new ArrayList<Sprite>();
		
		enemyHpVar = new Rectangle[4];
		enemyTpVar = new Rectangle[4];
		enemyCtVar = new Rectangle[4];
		
		//ダメージ表示
		for(int i = 0; i < 4; i++){
			damageText[i] = new Text(0, 0, bitmapFontG, "", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			attachChild(damageText[i]);
		}
		
		for(int i = 0; i < 30; i++){
			messageLog[i] = "";
		}
		
		bgInitial = getBaseActivity().getResourceUtil().getSprite("bg/initial.png");
		bgInitial.setPosition(0, 0);
		attachChild(bgInitial);
		
		//終了確認・しない
		endNg = getBaseActivity().getResourceUtil().getButtonSprite("button/informationNg.png", "button/informationNgP.png");
		placeToCenterX(endNg, 960);
		// The tags tell the two end-confirm buttons apart in the shared click listener.
		endNg.setTag(99999997);
		endNg.setOnClickListener(this);
		attachChild(endNg);
		registerTouchArea(endNg);
		
		//終了確認・する
		endOk = getBaseActivity().getResourceUtil().getButtonSprite("button/informationYes.png", "button/informationYesP.png");
		placeToCenterX(endOk, 960);
		endOk.setTag(99999998);
		endOk.setOnClickListener(this);
		attachChild(endOk);
		registerTouchArea(endOk);
		
		// Index 0 of the first dimension is the party and index 1 the enemy side. Both are zeroed
		// across 8 slots, 80 stats and 5 unchanged stats before loading.
		for(int i = 0; i < 2; i++){
			for(int s = 0; s < 8; s++){
				unitName[i] = "";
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
		
		try {
			cursor = db.rawQuery(sql, null);
			logD(sql);
			// Only the first user_t row is read.
			if (cursor.moveToFirst()) {
				userName = cursor.getString(0);
				userMoney = cursor.getInt(1);
				userAp = cursor.getInt(2);
				userDifficult = cursor.getInt(3);
				questId = cursor.getInt(4);
				questIdLog = questId;
				userQuestStatus = cursor.getInt(5);
				userDemoNo = cursor.getInt(6);
				userEtc3 = cursor.getInt(7);
				userEtc5 = cursor.getInt(8);
				userLoginNum = cursor.getInt(9);
			} else {
				// After the alert init keeps going with default values, so questId stays 0 for the
				// next query.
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
				
				// Battle timer budget scales with waves and cost. Example: 3 waves at cost 5 gives
				// 3*5*120 = 1800.
				timerCount = questWave*waveCost*120;
				timerCountMax = timerCount;
				
				logD("MainScene_init_bgmSet:"+bgmNo);
				
				// If the asset cannot be opened bgm stays null, and playback below is skipped.
				try {
					bgm = MusicFactory.createMusicFromAsset(getBaseActivity().getMusicManager(), getBaseActivity(), "music/battle/"+bgmNo+".mp3");
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				
				logD("MainScene_init_bgmChange");
				
				bgmChange(false);
				soundChange(false);
				
				logD("MainScene_init_bgmPlay");
				
				if(bgm != null){
					bgm.setLooping(true);
					bgm.play();
				}
				
				// Start and result logging only for quests needing at least 60 AP or in areas
				// above 100.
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
		
		// Status 3 means a battle was already under way: restore it instead of building a new one.
		// Status 3 is only written after the opening finishes, so a restart during the opening
		// starts the quest fresh.
		if(userQuestStatus == 3){
			condLoad();
			
			// On resume the size column is cleared and the enemy count is rebuilt from living
			// enemy-side units plus queued enemies with a nonzero id.
			for(int i = 0; i < 50; i++){
				questEnemy[i][3] = 0;
			}
			enemyNum = 0;
			for(int i = 0; i < 8; i++){
				if(0 < unitSt[1][i][2]){
					enemyNum++;
				}
			}
			for(int i = 0; i < 50; i++){
				if(0 < questEnemy[i][0]){
					enemyNum++;
				}
			}
		}else{
			newQuestFlg = true;
			for(int i = 0; i < 300; i++){
				settledUnit[i] = 0;
			}
			//開始ログ
			if(resultSaveFlg){
				// Log line format: fields joined by "_" and ended with "#".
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
			sql = "SELECT p.sort_no, u.user_unit_id, u.unit_id, u.name, u.lv, u.hp, u.sp, u.atk, u.def, u.spd, u.equip_1, u.equip_2, u.equip_3, u.img1, um.attr FROM user_party_t p LEFT OUTER JOIN user_unit_t u ON p.user_unit_id=u.user_unit_id LEFT OUTER JOIN unit_m um ON u.unit_id=um.unit_id WHERE p.party_no = "+partyNo+" ORDER BY p.sort_no ASC";
			logD(sql);
			try{
				cursor = db.rawQuery(sql,null);
				int sortNo;
				while (cursor.moveToNext()) {
					// sort_no is 1-based. Rows are sorted ascending, so the first slot at 9 or
					// above ends the loop.
					sortNo = cursor.getInt(0)-1;
					if(8 <= sortNo){
						break;
					}
					// Party slots with unit id 0 stay zeroed from the reset above.
					if(0 != cursor.getInt(2)){
						unitName[sortNo] = cursor.getString(3);
						// Record each deployed unit id in the first free slot of the 300-entry
						// list.
						for(int s = 0; s < 300; s++){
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
							orgSt[0][sortNo][v-4] = unitSt[0][sortNo][v];
						}
						
						//武器・防具・装飾
						for(int s = 11; s <= 13; s++){
							unitSt[0][sortNo][s] = cursor.getInt(s-1);
						}
						unitSt[0][sortNo][19] = cursor.getInt(13);//img
						// An image number of 0 or less falls back to 1.
						if(0 >= unitSt[0][sortNo][19]){
							unitSt[0][sortNo][19] = 1;
						}
						
						//属性
						unitSt[0][sortNo][10] = cursor.getInt(14);
						int equipId = unitSt[0][sortNo][11];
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
				// Logs go to rows 10 to 19 keyed by the last digit of the quest id. Example: quest
				// 123 uses row 13, so quests sharing a last digit overwrite each other.
				int battleId = questIdLog%10+10;
				sql = "SELECT u.user_battle_id FROM user_battle_t u WHERE u.user_battle_id="+battleId;
				logD(sql);
				try{
					cursor = db.rawQuery(sql,null);
					// Update the row if it exists, otherwise insert it; the log text is bound as a
					// parameter.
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
			// questEnemy columns: 0 enemy id, 1 wave number, 2 set to 1, 3 size. The queue holds
			// at most 50 entries across all waves.
			for(int i = 0; i < 50; i++){
				for(int s = 0; s < 4; s++){
					questEnemy[i][s] = 0;
				}
			}
			
			//ランダム出現用の候補
			int enemyListLimit = 100;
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
					if(maxEnemyCost < enemyId){
						maxEnemyCost = enemyId;
					}
					
					// At most 100 candidates are kept from both enemy groups.
					if(enemyListLimit <= enemyListNum){
						break;
					}
				}
			}finally{
				if(cursor != null){
					cursor.close();
				}
			}
			
			int no = 0;
			int MAX_ITR = 1000;
			int e;
			enemyNum = 0;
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
						// num repeats the same enemy that many times in the queue; a wave with any
						// fixed row skips random filling.
						for(int j = 0; j < wNum; j++){
							questEnemy[no][0] = cursor.getInt(0);
							questEnemy[no][1] = nWave;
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
					int wNum = 0;
					int l = 0;
					// Capped at 1000 draws, so a wave can end below waveCost or even empty if the
					// lots are small or the costs cannot add up exactly.
					while(l < MAX_ITR){
						l++;
						//評価
						e = rnd.nextInt(enemyListNum);
						
						//重み
						if(rnd.nextInt(10000) < enemyLot[e]){
							//コストがウェーブの上限内に収まるか
							int tCost = (enemyIds[e]-enemyIds[e]%10000)/10000;
							// Accept a candidate only if it still fits under the wave budget and
							// the slots left after it (a wave holds at most 4) could still reach
							// the budget at the highest cost. Example: waveCost 5, maxEnemyCost 2,
							// first pick cost 1 gives 1+3*2=7>=5 and is kept; on the fourth pick
							// with cost 2 so far, a cost-1 enemy gives 3+0=3<5 and is rejected.
							if(cost+tCost <= waveCost && (cost+tCost + (4-wNum-1)*maxEnemyCost) >= waveCost){
								cost += tCost;
								questEnemy[no][0] = enemyIds[e];
								questEnemy[no][1] = nWave;
								questEnemy[no][2] = 1;
								questEnemy[no][3] = enemySize[e];
								enemyNum++;
								wNum++;
								no++;
								
								// Stop as soon as the budget is met exactly; otherwise keep
								// drawing until the cap.
								if(cost == waveCost){
									break;
								}
							}
						}
					}
				}
			}
		}
		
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
		
		// These are built once and kept off the scene until attached again.
		buttonOk.detachSelf();
		buttonNg.detachSelf();
		infoText.detachSelf();
		informationBox.detachSelf();

		//イニシャライズ
		battleCleate();
		//オープニング
		battleOpen();
		
		bgBattleText = getBaseActivity().getResourceUtil().getSprite("battle/BattleTextBg.png");
		bgBattleText.setPosition(0, 200);
		attachChild(bgBattleText);
		// Names under 10 characters use the 56 px font, longer ones the 48 px font; both are
		// centred on the 540 px width.
		if(questName.length() < 10){
			battleText = new Text(0, 0, fontYellow, questName, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			battleText.setPosition((540-battleText.getWidth())/2, 252);
		}else{
			battleText = new Text(0, 0, fontYellowM, questName, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			battleText.setPosition((540-battleText.getWidth())/2, 256);
		}
		attachChild(battleText);
		
		// A full-screen black cover, attached last so it draws over everything created above.
		cartain = new Rectangle(0, 0, 540, 960, getBaseActivity().getVertexBufferObjectManager());
		cartain.setColor(0,0,0);
		attachChild(cartain);
		
		// Opening sequence: after 1 s the curtain fades over 1 s; at 2 s the title fades; at 3 s
		// the status is saved and the overlays are removed. Touch input and the update handler are
		// registered only at that point, so no input is handled during the opening.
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
								// The UPDATE has no WHERE, so it sets every row of user_t.
								db.execSQL("UPDATE user_t SET user_quest_status="+userQuestStatus);
								
								cartain.detachSelf();
								bgBattleText.detachSelf();
								battleText.detachSelf();
								
								if(newQuestFlg){
									//敵出現
									enemyEncountCheck();
								}else{
									battleMode = 2;
								}
								
								setOnSceneTouchListener(MainScene.this);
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
}
