package dornerix.ae.ThDungeon;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Debug;
import java.util.ArrayList;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;

/*
 * Saving and loading the battle state to and from the database, scene teardown,
 * and releasing and recreating the battle textures.
 */
public class MainScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener{

	private Database dbh;
	private SQLiteDatabase db;
	
	private TimerHandler updateHandler;
	TimerHandler handlerInit1, handlerInit2, handlerInit3, handlerEnd;
	TimerHandler handlerBattleText1, handlerBattleText2, handlerEnemyMove, handlerEnemyEncount;
	TimerHandler handlerWaveAdvance1, handlerWaveAdvance2;
	TimerHandler handlerSkill1, handlerSkill2, handlerSkill3, handlerSkill4;
	TimerHandler handlerClearEffect1, handlerClearEffect2, handlerDestroyEffect, handlerMemberChange;
	
	private ArrayList<Sprite> enemyImg, enemyTmpImg;
	private ArrayList<AnimatedSprite> unitImg, unitStateImg, enemyStateImg, skillEffect;
	private ArrayList<Sprite> unitAttrImg, enemyAttrImg;
	private Sprite unitIllust;
	private boolean unitIllustFlg;
	
	private int[][][] orgSt;
	private String[] unitName;
	private String[] enemyName;
	private int[][][] unitSt;
	private int[][] questEnemy;
	
	private int getExp;
	private int mapLv;
	private int timerCount;
	private int timerCountTotal;
	private int battleWave;
	
	private int[] settledUnit;
	
	private int questType;
	private StringBuilder logStr;
	private boolean unitDataSaveStartFlg;
	
	private int skillEffectMaxNum;

	public void free() {
		logD("MainScene_free_start");
		
		dbh.close();
		db.close();
		
		setOnSceneTouchListener(null);
				
		/** アップデートハンドラ */
		updateHandler.reset();
		// Reset before unregistering, so the timer restarts from zero if the handler is registered
		// again.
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
			// Disposes only the first skillEffectMaxNum entries, so the list must hold at least
			// that many.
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
		
		ResourceUtil riu = ResourceUtil.getInstance(getBaseActivity());
		// The lists are recreated empty after the textures are reset, so callers must repopulate
		// them before drawing.
		riu.resetAllTexture();
		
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
		
		// The layout written here is read back field by field by condLoad in the same order, so
		// any added or reordered field must change both. With every loop filled there are 1828
		// tokens: 3 + 12 names + 1280 + 80 + 150 + 2 + 300 + 1. Clearing the builder first keeps
		// an earlier save from being appended to.
		logStr.setLength(0);
		// Placeholder token at index 0; condLoad starts reading at index 1 and skips it.
		logStr.append(0);
		logStr.append("_");
		logStr.append(battleWave);
		logStr.append("_");
		logStr.append(timerCount);
		for(int i = 0; i < 8; i++){
			logStr.append("_");
			// Names are joined with "_", so a name containing "_" would split into extra tokens
			// and shift every later field on load.
			logStr.append(unitName[i]);
		}
		for(int i = 0; i < 4; i++){
			logStr.append("_");
			logStr.append(enemyName[i]);
		}
		for(int i = 0; i < 2; i++){
			for(int s = 0; s < 8; s++){
				for(int n = 0; n < 80; n++){
					logStr.append("_");
					logStr.append(unitSt[i][s][n]);
				}
			}
		}
		for(int i = 0; i < 2; i++){
			for(int s = 0; s < 8; s++){
				for(int n = 0; n < 5; n++){
					logStr.append("_");
					logStr.append(orgSt[i][s][n]);
				}
			}
		}
		for(int i = 0; i < 50; i++){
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
		for(int i = 0; i < 300; i++){
			logStr.append("_");
			logStr.append(settledUnit[i]);
		}
		//マップレベルの記録
		logStr.append("_");
		logStr.append(mapLv);
		
		//database
		String sql = "UPDATE user_battle_t SET data=? WHERE user_battle_id = 1";
		logD(sql);
		// Only row 1 is updated; if that row does not exist, nothing is written.
		db.execSQL(sql, new Object[]{logStr.toString()});
	}
	//クエスト設定の読み込み
	public void condLoad(){
		// This array is replaced by the result of split below.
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
				// Integer.parseInt throws on any non-numeric token, so a shifted layout fails here
				// rather than loading wrong values.
				log = cursor.getString(0).split("_");
				/**パーティ情報の読み込み */
				battleWave = Integer.parseInt(log[no]);
				no++;
				timerCount = Integer.parseInt(log[no]);
				no++;
				for(int i = 0; i < 8; i++){
					unitName[i] = log[no];
					no++;
				}
				for(int i = 0; i < 4; i++){
					enemyName[i] = log[no];
					no++;
				}
				for(int i = 0; i < 2; i++){
					for(int s = 0; s < 8; s++){
						for(int n = 0; n < 80; n++){
							unitSt[i][s][n] = Integer.parseInt(log[no]);
							no++;
						}
					}
				}
				for(int i = 0; i < 2; i++){
					for(int s = 0; s < 8; s++){
						for(int n = 0; n < 5; n++){
							orgSt[i][s][n] = Integer.parseInt(log[no]);
							no++;
						}
					}
				}
				for(int i = 0; i < 50; i++){
					for(int s = 0; s < 3; s++){
						questEnemy[i][s] = Integer.parseInt(log[no]);
						no++;
					}
				}
				getExp = Integer.parseInt(log[no]);
				no++;
				timerCountTotal = Integer.parseInt(log[no]);
				no++;
				
				// The save always writes the formation and map level, but they are read only for
				// quest types 8 and 9 (map level only for 8); otherwise the trailing tokens are
				// ignored.
				if(questType == 8 || questType == 9){
					//編成の読み込み
					for(int i = 0; i < 300; i++){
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
				// Runs even when parsing throws, so the cursor is always closed.
				cursor.close();
			}
		}
		// Set whether or not a row was found.
		unitDataSaveStartFlg = true;
	}
}
