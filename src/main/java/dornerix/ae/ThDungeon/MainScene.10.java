package dornerix.ae.ThDungeon;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.Random;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MainScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
	
	/** フォント黒 */
	private Font fontBlack;
	/** メッセージボックス */
	private Sprite messageBox;
	/** メッセージテキスト */
	private Text messageText;
	
	/** 戦闘モード */
	private int battleMode;

	/** スキル発動音設定したかどうかのフラグ */
	private boolean skillSoundYetFlg;

	/** 行動ユニット判別１ */
	private int us1;
	/** 行動ユニット判別２ */
	private int us2;
	
	/** ユニットステータス */
	private int[][][] unitSt;
	/** 元のユニットステータス */
	private int[][][] orgSt;
	
	/** スキルデータ格納用配列 */
	private int[] skd;
	/** ダメージ記録 */
	private int[] damage1, damage2, damage3;

	/** 敵を殲滅させたフラグ */
	private boolean crushEnemyFlg;
	/** 味方を殲滅させたフラグ */
	private boolean crushUnitFlg;
	
	/** メッセージ消去フラグ */
	private boolean messageDisposeFlg;

	/** メッセージ用可変長文字列 */
	private StringBuilder messageStr;
	/** メッセージ用可変長文字列 */
	private StringBuilder tmpStr;
	/** バフ用可変長文字列 */
	private StringBuilder buffStr;
	
	/** 自分に対する効果 */
	private int selfEffect;

	/** 攻撃の回数 */
	private int attackNum;

	/** 使用スキルID */
	private int useSkill;

	/** データベース */
	private SQLiteDatabase db;

	/** 乱数 */
	private Random rnd;

	
	/**
	 * スキル使用の準備
	 */
	private void battleExe() {
		logD("MainScene_battleExe："+useSkill);
		Cursor cursor = null;
		String sql = "";

		//戦闘モード変更
		battleMode = 11;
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
			// Enemy level is stat 1 divided by 20 with integer division, so 45 gives 2; the result
			// is clamped to 1..5.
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
				// Columns 1..10 of the query land in skd[0..9], so skd must hold at least ten
				// entries.
				for(int i = 0; i < 10; i++) {
					skd[i] = cursor.getInt(1+i);
				}
				// A type-1 skill with attribute 0 takes its attribute from the user's stat 10.
				if(skd[0] == 1 && skd[1] == 0) {
					skd[1] = unitSt[us1][us2][10];
				}
				// An effect of 0 falls back to the user's stat 14.
				if(skd[9] == 0) {
					skd[9] = unitSt[us1][us2][14];
				}
				if(skd[0] == 1 || skd[0] == 2) {
					//種別1・2のスキルはスキルレベルによって力が変わる
					int sAtk = skd[2];
					// Integer math before the floor: 60 attack at level 3 gives 60*8/6 = 80; level
					// 1 keeps it at 60, and level 0 (no ally row found) gives 50.
					sAtk = (int)Math.floor(sAtk*(5+slv)/6);
					skd[2] = sAtk;
				}
				// If no skill row is found, attackNum stays at the 1 set above.
				attackNum = cursor.getInt(11);//攻撃回数もセット
			}
		} finally {
			if(cursor != null) {
				cursor.close();
			}
		}

		//SP設定
		if(skd[4] != 0) {
			// skd[4] of 30 sets the value to 7000; anything above 100 would go negative and is
			// clamped to 0 below.
			unitSt[us1][us2][9] = 10000 - skd[4]*100;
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
			// This overrides the zero clamp, so an enemy ends at -1 after any skill costing at
			// least 1.
			unitSt[us1][us2][4] = -1;
		}
		//使用スキルごとの値を設定
		unitSt[us1][us2][useSkill%10+20] = skd[7]+1;
		//カウンタを加算
		unitSt[us1][us2][16]++;

		//メッセージウィンドウ表示
		messageBox = getBaseActivity().getResourceUtil().getSprite("battle/message.png");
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

		skillSoundYetFlg = true;

		//スキル発動
		skillExe();
	}


	/**
	 * バフ実行
	 */
	private String buffExe(int cn, int target, int stn, int v, boolean dfl) {

		logD("MainScene_buffExe："+cn+"/"+target+"/"+stn+"/"+v);

		//バフの効果アップ
		if(0 < unitSt[cn][target][70]) {
			// Integer math: stat 70 of 20 turns v = 30 into 36.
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

		// The [77]/100 term is integer division, so values under 100 leave the cap at twice the
		// original stat. An original of 50 caps at 100.
		if(upLimit <= unitSt[cn][target][st]) {
			//もう最大以上になっているので何も効果なし
			//には効果がなかった！
			buffStr.append("には効果がなかった！\n");
		} else {
			//up
			if(up <= 0) {
				// A buff below the cap always raises the stat by at least one point.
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
				// The amount goes into the first of three empty slots. A fourth amount is dropped,
				// and 0 leaves the slot free.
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
			// buffExe rewrites buffStr, so the buff text is returned. The reversal notice goes
			// only to tmpStr. The stat 70 boost is applied once, inside buffExe.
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

			// The floor is half the original stat; a stat already at or below it is left
			// unchanged.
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

}
