package dornerix.ae.ThDungeon;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MainScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
	
//	SQL文章周り
	private SQLiteDatabase db;
	private String[] attrs;	
	
//	画面変数
	private Text unitStatusText2, unitStatusText3, unitStatusText4, enemyNumText, battleText;
	private Rectangle[] unitHpVar, unitSpVar, enemyTpVar, enemyHpVar;
	private Sprite bgBattleText;
	private BitmapFont bitmapFontS;
	private Font fontYellow;
	
	//---------- memberVariable ----------
	private int[][][] unitSt;	//unit status, order:1st-us1,2nd-us2,3rd-st status
	private int[][][] orgSt;	//original status, order:1st-us1,2nd-us2,3rd-st status
	private int[][] questEnemy;	//enemy list, 0:enemy id, 1:wave, 3:size
	private int enemyNum;
	private int[] skd, damage1;
	private boolean damageFlg;
	private StringBuilder messageStr, tmpStr;
	
	private boolean damageDisplayFlg;
	private int battleWave, useSkill;
	
	private int dae, use;
	private int us1, us2;	//unit status array calc, us1:0,unit side, us1:1,enemy side
	
	private Random rnd;
	private Sound mapClear;
	private Music bgm;
	
	TimerHandler handlerClearEffect2;
	
	/**
	 * Applies the skill whose effect code is skd[5] and strength is skd[2]. The caster is
	 * unitSt[us1][us2]. Helpful effects hit slot target on side us1; disarm, debuffs and 500006
	 * hit slot target on side use. tmpStr is cleared first, then appended to messageStr at the
	 * end.
	 */
	private void skillUse(int target){
		logD("MainScene_skillUse:"+target + "/" + useSkill);

		tmpStr.setLength(0);
		damageDisplayFlg = true;
		damageFlg = false;

		// Codes 100031-100037 map straight to attribute 1-7, e.g. 100033 gives 3. Codes 100038 and
		// 100039 pick a random attribute from 1 to 7.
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

			// CT is stored at 100 per percent, so skd[2] = 20 subtracts 2000. The result is
			// floored at 0.
			unitSt[use][target][9] -= damage1[target] * 100;
			if(unitSt[use][target][9] < 0){
				unitSt[use][target][9] = 0;
			}
		} else if(skd[5] == 200001) {	//heal
			// Integer division runs before floor, so floor changes nothing. For example, stat 50
			// with skd[2] = 15 heals 50*15/10 = 75.
			damage1[target] = (int)Math.floor(unitSt[us1][us2][6] * skd[2] / 10);
			tmpStr.append(getName(us1,target));
			tmpStr.append("のＨＰが");
			tmpStr.append(damage1[target]);
			tmpStr.append("回復した！\n");

			unitSt[us1][target][2] += damage1[target];
			dae = us1;
		
		} else if(skd[5] == 200002 || skd[5] == 200003 || skd[5] == 200005) {	//healTmAll
			// Heals a percent of the target's max HP (index 3). For example, max 400 with skd[2] =
			// 25 heals 100.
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
			
				// Raises max HP, max TP/SP and stats 6-8 back to their originals if they are
				// lower. orgSt[k] pairs with unitSt[k+4] for k = 2..4.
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
				// Restores skd[2]% of the original value, capped at the original. For example, org
				// 200, current 150 and 30% gives 210, which becomes 200.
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
			// k is the thousands digit of the code, e.g. 302050 gives (2050 - 50) / 1000 = 2.
			// Codes 0-4 are a single stat, 5-8 are pairs or all of stats 2-4, and 9 picks one of
			// 2-4 at random.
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
				// When skd[1] is 0, the target's current attribute (index 10) is boosted. The
				// boost is capped at 100.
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
				// These effects keep the larger of the existing value and skd[2]; they do not
				// stack.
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
	
			// Succeeds with skd[2] percent chance.
			if(rnd.nextInt(100) < skd[2]){
				int tmpPNA = 1;
				
				if(unitSt[us1][target][64] < tmpPNA){
					unitSt[us1][target][64] = tmpPNA;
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
			
			// A summon is tried only if some enemy slot 0-3 has 0 HP. summonNgFlg stays true on
			// failure.
			for(int i=0; i<4; i++){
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
			
			// Withdrawal zeroes HP and lowers the enemy count shown.
			unitSt[us1][target][2] = 0;
			enemyNum--;
			
			tmpStr.append(getName(us1,target));
			tmpStr.append("は戦闘から離脱した！");
		} 

		
		messageStr.append(tmpStr.toString());
		
		// Final clamp on the us1-side target: HP stays between 0 and max HP.
		if(unitSt[us1][target][2] < 0){
			unitSt[us1][target][2] = 0;
		}

		if(unitSt[us1][target][3] < unitSt[us1][target][2]){
			unitSt[us1][target][2] = unitSt[us1][target][3];
		}
		if(unitSt[us1][target][5] < unitSt[us1][target][4]){
			unitSt[us1][target][5] = unitSt[us1][target][4];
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
		// The last digit of the code is the cost. For example, 900003 searches enemy_id strictly
		// between 30000 and 40000.
		int cost = skd[5] % 10;
		// Takes the first free questEnemy slot (id 0) among 50. If none is free, no query runs and
		// true is returned.
		for(int i=0; i < 50; i++){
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
				// 900011 ignores cost and picks from a fixed list.
				sql = "SELECT e.enemy_id, e.size FROM enemy_m e WHERE (e.enemy_id=41001 OR e.enemy_id=42002 OR e.enemy_id=43004 OR e.enemy_id=45004 OR e.enemy_id=46004) ORDER BY RANDOM()";
			} else {
				sql = "SELECT e.enemy_id, e.size FROM enemy_m e WHERE "+(cost*10000) + "<e.enemy_id AND e.enemy_id<"+((cost+1)*10000) + " ORDER BY RANDOM()";
			}
				
			logD(sql);
			
			try{
				cursor = db.rawQuery(sql, null);
				// ORDER BY RANDOM() makes the first row a random pick. An empty result leaves
				// ngFlg true.
				if (cursor.moveToFirst()) {

					questEnemy[qe][0] = cursor.getInt(0);
					// The new enemy joins the current wave.
					questEnemy[qe][1] = battleWave;
					questEnemy[qe][2] = 0;
					questEnemy[qe][3] = cursor.getInt(1);
					
					ngFlg = false;
				}

			} finally {
				// The cursor is closed even if the query throws.
				if(cursor != null){
					cursor.close();
				}
			}
		}
		
		if(ngFlg == false){
			enemyNum++;
			// The count Text is replaced, not edited: the old one is detached and a new one is
			// attached at the same spot.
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

			// The bar is 80 px at full. For example, 30/120 HP gives 0.25, which is 20 px and
			// yellow.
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
			
		// SP/TP at or below 0 shows an empty bar without calling getVarWidth.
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
		
		// Integer division runs before the float store, so max 95 adds 9, not 9.5.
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
		if(s < 4){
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
	
		// bgm may be null here; mapClear is played unchecked.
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
		// Centers the text in a 540-wide screen, at y = 256 - 4 = 252.
		battleText.setPosition((540.0f - battleText.getWidth())/2, 1024/4 - 4);
		battleText.setAlpha(0);
		this.attachChild(battleText);
		
//		演出
		bgBattleText.registerEntityModifier(new FadeInModifier(1));
		// The text shrinks from 5x to 1x while fading in over 0.75 s.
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
}
