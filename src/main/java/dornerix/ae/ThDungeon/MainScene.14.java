package dornerix.ae.ThDungeon;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import java.util.Random;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MainScene extends KeyListenScene implements IOnSceneTouchListener,ButtonSprite.OnClickListener {
	private StringBuilder tmpStr;
	private Random rnd;
	private SQLiteDatabase db;
	private int userQuestStatus,questId,fieldId,areaId,partyNo;
	private Sprite bgBattleText,messageBox,informationBox;
	private ButtonSprite buttonOk;
	private Text messageText,battleText,unitStatusText1;
	private Font fontWhite;
	private int userEtc3,userEtc5;
	private long userMoney;
	private int userDemoNo,userAp,userDifficult;
	private int timerCount,timerCountMax,timerCountTotal;
	private int orgNeedAp,needAp,getExp;
	private int questType;
	private boolean resultSaveFlg = false;
	private int mapLv;
	private int[][][]unitSt;
	private int questIdLog;
	private int trainingRate = 0;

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
				// Equal or lower difficulty leaves sqlQ as "empty", which is skipped at execution.
				if(preD<userDifficult) {
					sqlQ = "UPDATE user_quest_t SET diff="+ userDifficult +" WHERE quest_id="+ questId;
				}
			} else {
				// No row means the first clear, which later enables the unlock messages.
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
		// "empty" marks unused slots; execution skips them.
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

		// Types 5 and 7 reset etc_2 on all units and remove clears of type 4 and 6 quests in field
		// userEtc5; user_etc_5 is reset to 0 when saving.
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
				// If any unit has this equip_3 value, exp is multiplied by 8 and only those units
				// gain it, not the party; the redistribution step is skipped.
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
					// The maxed units' share is spread over the others; 100 exp with 1 maxed and 3
					// unmaxed gives 100*4/3 = 133 after integer division.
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
					// Reaching level lv+1 needs (lv+1)^3*8 total exp; at lv 4, 1000 exp reaches 5
					// and the next step needs 1728. Units at maxLv have exp clamped to maxLv^3*8.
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
					// orgLv is moved to the new level so the UPDATE below writes it.
					orgLv=lv;
				}

				// sqlLv holds DATA_NUM slots, so at most 8 unit rows fit; a ninth row would throw
				// ArrayIndexOutOfBoundsException.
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
				// A reward tier pays only if its threshold lies above the difficulty already
				// recorded and within the one just cleared; with preD=1 and userDifficult=3, tiers
				// 2 and 3 pay and tier 1 does not.
				if(preD<tmpFirst && tmpFirst<=userDifficult){
					prize = c.getInt(1);
					prizeNum = c.getInt(2);
					//乱数を算出し、当選ロット内なら、当選データを保存する。
					loot = LOT_MAX;
					lot = c.getInt(7);
					// lot is a chance out of LOT_MAX, so lot=2500 wins 25% of the time.
					if(rnd.nextInt(loot)<lot){
						// Tier headers print only when the tier changes, which depends on the
						// first ASC ordering of the query.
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
								// The "before" count includes what earlier rows in this run
								// already added to the same item.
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
		int wantiCount=5;
		int areaId2=areaId;
		if(areaId<100) {
			// Areas 11 to 99 share area 9's drop table; areaId 100 and above skip drops entirely.
			if(11<=areaId2&&areaId2<100){
				areaId2=9;
			}

			//タイムボーナス発動中の表記
			if(timerCount>0&&timerCountMax!=0){
				// Displayed bonus is timerCount*50/timerCountMax with integer division, at least
				// 1; 30 of 60 shows 25%.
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
				// These quests look up drops by their own quest id, without the lot ordering.
				if(questId==10021215||questId==10061016||questId==10081217||questId==10090516){
					sql += " WHERE d.area_id="+questId;
				} else {
					sql += " WHERE d.area_id="+areaId2+" ORDER BY d.lot ASC, RANDOM();";
				}

				logD(sql);
				// The rare-drop query is re-run once per training multiple, and each pass allows
				// up to wantiCount drops.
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
								// Difficulty bonus is (userDifficult-2)*25% of the base lot;
								// difficulty 4 and orgLot 200 add 100. It uses orgLot, so the
								// questType 2 tenfold increase is not compounded.
								lot += Math.round((userDifficult-2) * orgLot*25/100);
							}
							if(timerCount>0&&timerCountMax!=0){
								// Time bonus adds up to half the base lot; timerCount 30 of 60
								// with orgLot 200 adds 50, matching the percentage shown earlier.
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
										// Setting the name also lists fixed rewards that later
										// drop; items that were only fixed rewards keep "empty"
										// and are not listed again below.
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
									// For a new slot nowNum is the owned count only; the summary
									// below adds dropNum when printing.
									nowNum[counter] = tmpFirst;
									counter++;
								}
								dropCount++;
								//上限数に達したら終了
								if(wantiCount <= dropCount){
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
						// Counts are read now and queued as absolute values, so one statement per
						// distinct item keeps totals consistent.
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
		// Money is capped at 999,999,999 after all rewards are added.
		if(999999999<userMoney) {
			userMoney = 999999999;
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
			// Lap logs live in battle rows 10 to 19; questIdLog ending in 6 uses row 16.
			int id = questIdLog%10+DATA_NUM+2;
			sql = "SELECT " +
					"u.data " +
					"FROM user_battle_t u " +
					"WHERE u.user_battle_id="+id;
			logD(sql);
			try{
				c = db.rawQuery(sql, null);
				if(c.moveToFirst()){
					// Appends "#unit_value:...:empty#totalTime_mapLv" to the existing data,
					// skipping units whose id or third field is 0.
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
					sql = "UPDATE user_battle_t SET data=\"" + lvStr + "\" WHERE user_battle_id="+id;
					logD(sql);
					db.execSQL(sql);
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
		buttonOk.setTag(99999996);
		buttonOk.setPosition(170,850);
		buttonOk.setOnClickListener(this);
		attachChild(buttonOk);
		registerTouchArea(buttonOk);
	}

}
