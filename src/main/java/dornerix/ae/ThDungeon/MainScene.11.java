package dornerix.ae.ThDungeon;
import java.util.ArrayList;
import java.util.Random;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveByModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

/** シーン(ゲーム)クラス */
public class MainScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
	/** 各キャラの状態保存用データ(values) */
	private int[][][] unitSt;

	/** SE用音声オブジェクト */
	private Sound attackSound, faintSound, spellHealSound,
				statusDownSound, statusUpSound;
	/** スキルSE */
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
	/** 画像格納用ArrayList作成(敵画像) */
	private ArrayList<Sprite> enemyImg;
	/** 表示用ユニット画像 */
	private ArrayList<AnimatedSprite> unitImg;
	/** スキルエフェクト */
	private ArrayList<AnimatedSprite> skillEffect;
	/** スキルエフェクト再生用 */
	private int seNum;
	/** スキルエフェクト最大数保持用 */
	private int skillEffectMaxNum;
	/** フォント1(黒) */
	private Font fontBlack;
	/** メッセージ表示用テキスト */
	private Text messageText;
	/** 通常攻撃音再生フラグ */
	private boolean[] attackFlg;
	/** 攻撃target選択フラグ */
	private boolean[] targetFlg;
	/** 戦闘不能になった対象のフラグ */
	private boolean[] faintFlg;
	/** スキル発動中タイマー用 */
	TimerHandler handlerSkill1;
	TimerHandler handlerSkill2;
	TimerHandler handlerSkill3;
	TimerHandler handlerSkill4;
	/** エフェクト決定フラグ */
	private int effectFlg;
	/** スキルの対象番号 */
	private int targetSkill;
	/** 攻撃回数カウント、0になったらunitActionAfter() */
	private int attackNum;
	/** 対象の陣営 */
	private int use;
	/** 使用者の陣営 */
	private int us1;
	/** 使用者のユニット番号 */
	private int us2;
	/** ダメージ格納用 */
	private int[] damage1;
	private int[] damage2;
	private int[] damage3;
	private boolean damageFlg;
	/** 味方・敵がやられたか判断（味方が全滅したかとか、雑魚Mobが全滅したかとか） */
	private boolean crushEnemyFlg;
	private boolean crushUnitFlg;
	/** スキル参照テーブル */
	private int skd[];
	/** ダメージ対象の陣営 */
	private int dae;
	/** メッセージ用ストリング */
	private StringBuilder messageStr;
	/** ダメージ表示効果を行う必要があればtrue */
	private boolean damageDisplayFlg;
	/** 効果判断用変数 */
	private boolean skillSoundYetFlg;
	private int selfEffect;
	/** 乱数準備 */
	private Random rnd;

	/**
	 * スキル発動実行
	 */
	private void skillExe() {
		// Runs one hit of a skill. It picks targets from skd[6] and skd[8], applies the attack or
		// effect, and adds follow-up effects on the last hit. It then shows sprites and schedules
		// timers that show results and start the next hit until attackNum reaches 0.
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
		// te is the side the targets are read from. It defaults to use and is switched to the
		// user's side below for skd[6] 2 and 3.
		dae = use;
		time = 1.0f;
		te = use;
		ef = skd[9];
		posX = 460;
		posY = 180;
		// Per-hit state is cleared for all four slots, so these arrays need at least four entries.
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
			// Self target: the user's side is used and only the user's own slot is flagged,
			// whatever skd[8] says.
			te = us1;
			targetFlg[us2] = true;
		}
		else {
			if (skd[6]==2) {
				// skd[6] 2 also turns the skill onto the user's side. The end-of-hit timer then
				// redraws targetSkill at random from that side.
				te = us1;
			}
			if (skd[8]==1) {
				targetFlg[targetSkill] = true;
			}
			//列攻撃
			else if (skd[8]==2) {
				// Rows are slots 0-1 and 2-3; columns below are 0-2 and 1-3. targetSkill must be 0
				// to 3 for modes 1 and 5, since it indexes targetFlg directly.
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
				// In the 2x2 layout (0 1 over 2 3) this hits the target plus the units sharing its
				// row or column, never the diagonal one.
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
		// Units already at 0 or below are unflagged before acting, so a repeated hit skips them.
		// faintFlg is set only for units this hit brought to 0.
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
				// This block runs on the hit where attackNum is 1, since attackNum counts the hits
				// still to run. It also runs earlier when every unit on the use side is down. In
				// both cases damageFlg must be set.
				unitSt[us1][us2][50] = 100;
				messageStr.append(getName(us1, us2));
				messageStr.append("は戦闘から離脱できなくなった！\n");
			}
			//反動ダメージ(最大HPに対する割合)
			else if (132000<skd[5] && skd[5]<133000) {
				// The product is divided as ints before Math.round sees it, so the result is
				// truncated. A value of 130 at index 3 with skd[5] = 132025 gives 130*25/100 = 32.
				tmpi = Math.round(unitSt[us1][us2][3]*(skd[5] % 1000)/100);
				i = unitSt[us1][us2][2];
				unitSt[us1][us2][2] = unitSt[us1][us2][2] - tmpi; 
				if (unitSt[us1][us2][2] <= 0) {
					unitSt[us1][us2][2] = 0;
					faintSound.play();
					imgCloseEffectPart(us1, us2);
					if (us1==1) crushEnemyFlg = true;
				}
				// Recomputed from the value before and after, so after clamping to 0 the message
				// shows only what was actually lost. With 30 left and 100 recoil it reports 30.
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
				// tmpS keeps the thousands and ten-thousands digits. 305030 gives tmpi 30 and tmpS
				// 5, which buffs types 2 and 3. A value like 315020 gives tmpS 15 and matches no
				// branch.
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
					// nextInt(3)+2 picks type 2, 3 or 4, the same set the combined types 5 to 8
					// draw from.
					messageStr.append(buffExe(us1, us2, rnd.nextInt(3)+2, tmpi, false));
				}
			}
			//属性変化
			else if (100030<skd[5] && skd[5]<100040) {
				messageStr.append(getName(us1, us2));
				messageStr.append("の属性が変化した！\n");
				// 100031 to 100037 set the attribute directly to 1 to 7; 100038 and 100039 pick
				// one of 1 to 7 at random.
				if (skd[5]<=100037) {
					unitSt[us1][us2][10] = skd[5] - 100030;
				}
				else {
					unitSt[us1][us2][10] = rnd.nextInt(7)+1;
				}
			}
			// When a side was wiped out, the buffs from indices 54 to 56 are added on top of the
			// ones from 51 to 53 below. Those apply whenever this block runs.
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
						// Ally slots end at (104, 224), (104, 374), (4, 204) and (4, 354) for
						// indices 0 to 3. The loop moves down 150 per slot and jumps to the second
						// column after slot 1.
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
						// Enemy slot 0 ends at (260, 410) before the adjustment by index 15.
						posX += 40;
						posY += 380;
						// A value of 1 at index 15 adds nothing. Each step above 1 moves the
						// effect right and up: by 5 and 20 when index 0 is above 90000, otherwise
						// by 20 and 40, e.g. 3 gives +40 and -80.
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
						// The skill sound plays only for the first flagged target of a hit. The
						// flag is set back to true in the damage-display timer.
						if (skillSoundYetFlg) {
							skillSound39.play();
							skillSoundYetFlg = false;
						}
						// Inserting at seNum, which starts at 0 on every call, pushes sprites left
						// from earlier calls toward the end. Indices 0 to seNum-1 therefore always
						// hold this call's effects, and the timers below detach exactly that
						// range.
						skillEffect.add(seNum, getBaseActivity().getResourceUtil().getAnimatedSprite("battle/effect/" + ef + ".png", 5, 5));
						skillEffect.get(seNum).setPosition(posX, posY);
						// The duration array needs one entry per frame from first to last index,
						// here 25 frames for a 5x5 sheet. 25 frames at 20 ms give 0.5 s, which is
						// why time is set to 0.5f above.
						skillEffect.get(seNum).animate(new long[] {20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20}, 0, 24, false);
					}
					else {
						// Each branch sets time to roughly frame count times frame duration, so
						// the damage timer fires as the animation ends, e.g. 20 frames x 20 ms =
						// 0.4 s. The default 1.0 s matches 25 x 40 ms and 20 x 50 ms.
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
							// 15 frames at 50 ms last 0.75 s, rounded up to 0.8 s.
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
							// Looping animations keep playing until the timer detaches them. This
							// sheet is drawn 48 px up and left of the slot position.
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
							// ef 120 reuses image 20 through ef % 100.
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
					// Effects on the enemy side are mirrored; the self effect below uses the
					// opposite rule.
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
				// selfEffect 1 shows effect 23 and selfEffect 4, set by recoil, shows effect 18 on
				// the user.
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
			// Tracks the most effect sprites any single call has attached.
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
					// The attack sound plays once per hit, however many targets were flagged.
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
					// The previous text is detached and a new Text built, so messageStr as
					// accumulated so far is shown at (10, 550).
					messageText = new Text(10, 550, fontBlack, messageStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
					attachChild(messageText);

					//スキルSEを再び鳴らせるようにする
					skillSoundYetFlg = true;
					//味方の攻撃時は敵画像を揺らす
					if (us1==0) {
						for (i=0; i<4; i++) {
							if (attackFlg[i]) {
								// The moves sum to zero (3, eight pairs of -6 and 6, then -3), so
								// the sprite ends where it started after 18 x 0.04 = 0.72 s. Keep
								// the sum at zero when changing them.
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

			// The faint timer fires one second after damage is shown.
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

					// Only one faint timer is scheduled, for the first fallen slot, however many
					// fell. Enemies with 3 or more at index 15 add 3 s before the end check,
					// others 0.5 s. With time 1.0, damage shows at 1.0 s, the faint timer fires at
					// 2.0 s and the end check at 2.5 s or 5.0 s.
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
			// Without damage, the effects are stopped and detached after the animation time, and
			// the end check below uses the same time.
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
				// attackNum counts the remaining hits. Each pass through this timer uses one and
				// either ends the action or runs skillExe again.
				attackNum--;
				if (attackNum<=0) {
					attackNum = 0;
					unitActionAfter();
				}
				else {
					//ランダム対象
					if (skd[6]==2) {
						if (unitSt[us1][0][2]>0 || unitSt[us1][1][2]>0 || unitSt[us1][2][2]>0 || unitSt[us1][3][2]>0) {
							// Entered only when some unit on the user's side is above 0. Up to
							// 1000 random draws look for one, and the last draw is kept if none
							// hits.
							for (int i1=0; i1<1000; i1++) {
								targetSkill = rnd.nextInt(6);
								if (unitSt[us1][targetSkill][2] > 0) {
									break;
								}
							}
							// The call schedules a new set of timers; seNum and the per-slot
							// arrays are reset at its start.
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
}
