package dornerix.ae.ThDungeon;
import java.util.Random;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;

public class MainScene extends KeyListenScene
		implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	private boolean bigBossWaitFlg;
	private int us1, us2;
	private int use;
	private String[] unitName;
	private String[] enemyName;
	private int[][][] unitSt;
	private int[][][] orgSt;
	private int[][] questEnemy;
	private int enemyNum;
	private int[] skd;
	private int[] damage1;
	private boolean damageFlg, crushEnemyFlg, crushUnitFlg;
	private StringBuilder messageStr, tmpStr;
	private boolean damageDisplayFlg;
	private boolean[] attackFlg;
	private int selfEffect, targetSkill;
	private Random rnd;

	private void skillTargeting() {
		boolean flg = false;
		if (use == 0) {
			for (int i = 0; i < 4; i++) {
				// Field 17 is the percent chance to pick this member, and field 18 the percent
				// chance to skip it.
				if (unitSt[0][i][17] > 0 && unitSt[0][i][2] > 0 && rnd.nextInt(100) < unitSt[0][i][17]
						&& unitSt[0][i][18] < rnd.nextInt(100)) {
					targetSkill = i;
					flg = true;
					break;
				}
			}
		}
		if (!flg) {
			// After 1000 failed draws, the last random index is kept even if it fails the checks.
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
		// Zero defence skips the formula and uses a fixed huge value.
		if (def != 0) {
			tmpDamage = (float) ((((2.0 + unitSt[us1][us2][1] * 0.4)) *
					skd[2] * atk / def / 10.0)) + 2;
			logD("MainScene_damageAattack:" + us2 + "→" + target);
			logD("MainScene_damageCalculate:" + tmpDamage + "/" + skd[2] + "/" + atk + "/" + def);
			// Random spread of 90 to 110 percent, so 50 becomes 45 to 55.
			tmpDamage = (rnd.nextInt(11) + 90) * tmpDamage / 100;
		} else tmpDamage = 100000000.0f;

		//[relation]
		if (skd[1] != 0) {
			// Winning pairs are 1>4, 2>1, 3>2, 4>3 and 5>6, 6>7, 7>5; the reverse pairs halve
			// damage unless skd[5] is 100005.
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
			// Scales from x1.0 at full SP to x2.0 at zero SP, and x2.0 when max SP is zero.
			// Example: SP 30/60 gives 15000, so x1.5.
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
				// Bonus grows with missing HP. Example: field 44 = 50 at 25/100 HP gives 75, then
				// 37, so x1.37 after int truncation.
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

		// One-shot amplifier, cleared once it has been used.
		if (1 <= unitSt[use][target][65]) {
			tmpDamage = (unitSt[use][target][65] + 100) * tmpDamage / 100;
			unitSt[use][target][65] = 0;
		}

		if (unitSt[use][target][48] > 0)
			tmpDamage = (unitSt[use][target][48] + 100) * tmpDamage / 100;

		for (int i = 67; i <= 69; i++) {//味方も同じ状態なら増幅
			if (unitSt[us1][us2][i] > 0) {
				for (int s = 0; s < 4; s++) {
					if (s != us2 && unitSt[us1][s][i] > 0) {
						tmpDamage = (unitSt[us1][us2][i] + 100) * tmpDamage / 100;
						break;
					}
				}
			}
		}
		if (unitSt[us1][us2][78] > 0) {
			for (int s = 0; s < 4; s++) {
				if (s != us2 && unitSt[us1][s][78] > 0) {
					tmpDamage = (unitSt[us1][us2][78] + 100) * tmpDamage / 100;
					break;
				}
			}
		}
		if (us1 == 1 && unitSt[use][target][67] > 0) {
			for (int s = 0; s < 4; s++) {
				if (s != target && unitSt[use][s][67] > 0) {
					tmpDamage = (100 - unitSt[use][target][67]) * tmpDamage / 100;
					break;
				}
			}
		}

		if (unitSt[us1][us2][58] > 0 && unitSt[us1][us2][10] == skd[1])
			tmpDamage = (unitSt[us1][us2][58] + 100) * tmpDamage / 100;

		// Replaces every multiplier above with a share of max HP, at least 1; the status
		// reductions below still apply.
		if (skd[5] == 100004) {//最大ＨＰの割合ダメージ
			tmpDamage = unitSt[use][target][3] * skd[2] / 100;
			if (tmpDamage < 1) tmpDamage = 1;
		}

		//[状態]
		if (unitSt[use][target][30] > 0) {
			// 100006 ignores this cut, but the status is still spent.
			if (skd[5] != 100006)
				tmpDamage -= unitSt[use][target][30] * tmpDamage / 100;
			unitSt[use][target][30] = 0;
		}

		// Field 75 wins over 66; only one is used, and spent, per hit.
		if (unitSt[use][target][75] > 0) {
			tmpDamage = 7.0f * tmpDamage / 10;
			unitSt[use][target][75]--;
		} else if (unitSt[use][target][66] > 0) {
			tmpDamage = 8.0f * tmpDamage / 10;
			unitSt[use][target][66]--;
		}

		damage1[target] = Math.round(tmpDamage);
		// Clamp, since a cut above 100 percent can push damage below zero.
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
			// Survives once at field 64 percent of max HP; the field is then cleared.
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
					// Recount of live enemies: on-field slots 0 to 7 plus queued entries in
					// questEnemy.
					for (int i = 0; i < 8; i++) if (unitSt[1][i][2] > 0) enemyNum++;
					for (int i = 0; i < 50; i++) if (questEnemy[i][0] > 0) enemyNum++;
				}
			}
		}
		// After-effects run only if the target still stands and took at least 1 damage.
		if (1 <= unitSt[use][target][2]) {
			red = damage1[target];
			if (1 <= damage1[target]) {
				if (1 <= unitSt[us1][us2][59]) {//ＣＴ減少
					tmpi = unitSt[us1][us2][59];
					// Field 74 resists the CT cut by that percent.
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
				// Low four digits are the CT cut in percent, and CT is stored at 100 per percent.
				// Example: 110030 takes 3000 off the CT.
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
						// A raised stat drops to half its original value. i maps to fields 3, 5,
						// 6, 7, 8.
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
								// Removes tmpi2 percent of the original value, but never below the
								// original.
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
					// Packed code 4TTAAA: the last three digits give the amount and the two above
					// give the kind; kinds below 5 go straight through, 5 to 8 combine kinds 2 to
					// 4, and 9 picks one at random. Example: 407025 gives amount 25 on kinds 3 and
					// 4.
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
					// 100041 to 100049 set the element to 1 to 9.
					unitSt[use][target][10] = skd[5] - 100040;
				}

				if (1 <= unitSt[use][target][71]) tmpStr.append(buffExe(use, target, 2, unitSt[use][target][71], false));
				if (1 <= unitSt[use][target][72]) tmpStr.append(buffExe(use, target, 3, unitSt[use][target][72], false));
				if (1 <= unitSt[use][target][73]) tmpStr.append(buffExe(use, target, 4, unitSt[use][target][73], false));
			}
		}

		//与えたダメージに応じた自己回復
		if ((130000 < skd[5] && skd[5] < 131000) || (133000 < skd[5] && skd[5] < 134000)) {
			// 130xxx heals HP, 131xxx heals SP and 133xxx heals both, each by xxx percent of red.
			// red is the damage dealt, or the HP the target had left if it fell, so overkill heals
			// nothing.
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
}
