package dornerix.ae.ThDungeon;

import android.database.sqlite.SQLiteDatabase;
import android.os.Debug;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MainScene extends KeyListenScene implements IOnSceneTouchListener,ButtonSprite.OnClickListener {

	private int battleMode;				// 状態 2:行動選択順待ち 3:行動選択中
	private int bottomMode;				// 画面下部の表示状態
	private int bottomTextPage; 		// 詳細ステータスの表示ページ（1〜4）
	private boolean alertFlg;			// ボタン押下制御
	private boolean unitStatusListOpenFlg;
	private boolean enemyStatusOpenFlg;
	private boolean targetSelectFlg;
	private boolean logOpenFlg;
	private boolean unitChangeOpenFlg;
	private boolean skillListOpenFlg;
	private boolean endStartFlg;
	private boolean reinforceSelectOpenFlg;
	private boolean reinforceConfirmFlg;
	private int us1;
	private int us2;
	private int[][][] unitSt;			// 通常ステータス [0:味方/1:敵][枠][項目]
	private int[][][] orgSt;			// 初期ステータス
	private int[][] questEnemy;
	private int enemyNum;
	private int[] skd;
	private boolean damageFlg;
	private boolean crushEnemyFlg;
	private StringBuilder messageStr;
	private String[] messageLog;
	private int targetLog;
	private int userDemoNo;
	private int userEtc3;
	private int questId;
	private int targetUnit;
	private int targetEnemy;
	private int targetSkill;
	private int stateTextDisplay;
	private boolean etcImgDisposeFlg;
	private SQLiteDatabase db;
	private boolean endConfirmFlg;
	private boolean retireConfirmFlg;
	private int listPage;
	private int listPageMax;
	private int sortUnitList;
	private int unitRefineList;
	
	private BitmapFont bitmapFontS;
	private Font fontYellow;
	private ButtonSprite buttonOk;
	private Sprite bgInitial;
	private Rectangle cartain;
	private Sprite informationBox;
	private Text infoText;
	private Text unitStatusText1;
	private Text battleText;
	private Sprite bgBattleText;
	private Text enemyNumText;
	private Sound pressSound;
	private Sound pageMoveSound;
	private Sound stageClear;
	private Sound cancellSound;
	private Rectangle[] unitCtVar;
	private Rectangle[] enemyTpVar;
	private Sprite etcImg;
	private int useSkill;
	TimerHandler handlerClearEffect1;
	TimerHandler handlerEnd;
	
	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		
		logD("MainScene_onClick:" + pButtonSprite.getTag() + " - mode:" + battleMode + "/" + bottomMode);
		// Tag 99999999 is always refused, even before alertFlg is consulted.
		if(pButtonSprite.getTag() == 99999999) {
			cancellSound.play();
			return;
		} else if(alertFlg) {
			cancellSound.play();
			return;
		} else if(pButtonSprite.getTag() == 99999996 || pButtonSprite.getTag() == 99999995) {
			// endStartFlg makes the end sequence run once, however often the button is pressed.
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
				if(pButtonSprite.getTag() == 99999996){
					unitStatusText1.detachSelf();
				} else if(pButtonSprite.getTag() == 99999995){
					infoText.detachSelf();
				}
				// The 2 s delay lets the 1 s curtain fade finish before the scene is freed and
				// textures are reset.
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
		// The exit confirmation takes precedence over tutorial and battle input. 99999998 resets
		// textures before finishing the activity.
		if(endConfirmFlg) {
			if(pButtonSprite.getTag() == 99999998) {
				ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
				getBaseActivity().finish();
			} else if (pButtonSprite.getTag() == 99999997) {
				cancellSound.play();
				endConfirmClose();
			}
			return;
		}
		// In tutorial steps below 9 or at step 21, any button the current step does not expect
		// only plays the cancel sound.
		if(userDemoNo < 9 || userDemoNo == 21) {											// チュートリアル中
			if(pButtonSprite.getTag() == 99999991) {
				pressSound.play();
				userDemoNo++;
				tutorialClose();
				if(userDemoNo == 3 || userDemoNo == 22) {
					battleMode = 2;
					// Leaving step 21 stores 99 in user_t, so the tutorial is not shown again.
					if(22 <= userDemoNo) {
						userDemoNo = 99;
						db.execSQL("UPDATE user_t SET user_demo_no=" + userDemoNo);						
					}
					return;
				} else if(userDemoNo == 5) {
					bottomMode = 111;
					unitStatusTextClose(true);
					actionOpen(true, true);
					etcImg = getBaseActivity().getResourceUtil().getSprite("common/arrowR.png");
					etcImg.setPosition(371f, 635f);
					attachChild(etcImg);
					etcImgDisposeFlg = true;
					userDemoNo = 6;
				} else if(userDemoNo == 9) {
					userDemoNo = 10;
					battleMode = 2;
				} else if(userDemoNo == 13 || userDemoNo == 16) {
					bottomMode = 111;
					unitStatusTextClose(true);
					actionOpen(true, true);
				}
				return;
			} else if (userDemoNo == 6 && pButtonSprite.getTag() == 121) {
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
				if(10000000 <= pButtonSprite.getTag() && pButtonSprite.getTag() < 10000004) {
					pressSound.play();
					etcImg.detachSelf();
					userDemoNo = 8;
					cursorClose();
					targetSkill = pButtonSprite.getTag() - 10000000;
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
		// Clicks outside battleMode 3 fall through with no effect. The flag checks below are
		// ordered, so the first open panel handles the click.
		if(battleMode == 3) {																//行動選択中/////////////////////////////////
			if(retireConfirmFlg) {
				if(pButtonSprite.getTag() == 99999993) {
					pressSound.play();
					retireConfirmClose();
					retireExe();
					return;
				} else if (pButtonSprite.getTag() == 99999992) {
					cancellSound.play();
					retireConfirmClose();
					battleOpen();
					return;
				}
			} else if(targetSelectFlg) {
				if(pButtonSprite.getTag() == 1000) {											//戻る
					cancellSound.play();
					cursorClose();
					return;
				} else if(10000000 <= pButtonSprite.getTag() && pButtonSprite.getTag() < 10000004) {
					pressSound.play();
					cursorClose();
					targetSkill = pButtonSprite.getTag() - 10000000;
					actionClose();
					battleExe();
					return;
				}
			} else if(skillListOpenFlg) {													//スキル一覧
				if(pButtonSprite.getTag() == 1000) {
					cancellSound.play();
					skillListClose();
					actionOpen(false, true);
					return;
				} else if(10000000 < pButtonSprite.getTag() && pButtonSprite.getTag() < 20000000) {
					pressSound.play();
					skillListClose();
					// Here the whole tag is stored as useSkill, with no offset removed.
					useSkill = pButtonSprite.getTag();
					cursorOpenPre();
				return;
				}
			} else if(unitChangeOpenFlg) {													//ユニット変更
				if(pButtonSprite.getTag() == 1001) {										//戻る
					cancellSound.play();
					unitChangeClose();
					battleOpen();
					return;
				} else if(pButtonSprite.getTag() == 1000) {									//アクション実行
					pressSound.play();
					unitChangeExe();
					unitChangeClose();
					unitChangeOpen();
					return;
				} else if(10000000 <= pButtonSprite.getTag()) {								//対象選択
					pressSound.play();
					if(20000000 <= pButtonSprite.getTag()) {
						targetEnemy = pButtonSprite.getTag() - 20000000;
					} else {
						targetUnit = pButtonSprite.getTag() - 10000000;
					}
					unitChangeClose();
					unitChangeOpen();
					return;
				}
			
			} else if(unitStatusListOpenFlg) {												//味方一覧
				if(pButtonSprite.getTag() == 91 || pButtonSprite.getTag() == 92) {
					pageMoveSound.play();
					unitStatusListClose();
					if(pButtonSprite.getTag() == 91) {
						listPage--;
						// 91 pages back and 92 forward, wrapping between 1 and listPageMax.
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
				} else if(pButtonSprite.getTag() == 1000) {									//戻るボタン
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
				} else if(10000000 <= pButtonSprite.getTag() && pButtonSprite.getTag() < 20000000) {					//ユニット選択
					pressSound.play();
					targetUnit = pButtonSprite.getTag() - 10000000;
					unitStatusListClose();
					unitStatusListOpen();
					return;
				} else if(20000000 <= pButtonSprite.getTag()) {					//メンバーチェンジ
					pressSound.play();
					targetUnit = pButtonSprite.getTag() - 20000000;
					unitStatusListClose();
					battleMemberChangeExe();
					return;
				}

			} else if(reinforceSelectOpenFlg) {
				if(pButtonSprite.getTag() == 91 || pButtonSprite.getTag() == 92) {
					pageMoveSound.play();
					reinforceSelectClose();
					if(pButtonSprite.getTag() == 91) {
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
				} else if(pButtonSprite.getTag() == 1000) {									//戻るボタン
					cancellSound.play();
					reinforceSelectClose();
					unitStatusListOpen();
					return;
				} else if(pButtonSprite.getTag() == 1001) {									//ソート
					pressSound.play();
					sortUnitList++;
					// The sort order cycles 1–8.
					if(8 < sortUnitList) {
						sortUnitList = 1;
					}
					reinforceSelectClose();
					reinforceSelectOpen();
				} else if(pButtonSprite.getTag() == 1002) {									//一覧切替
					pressSound.play();
					// Any value other than 1 switches the view back to 1.
					if(unitRefineList == 1) {
						unitRefineList = 2;
					} else {
						unitRefineList = 1;
					}
					reinforceSelectClose();
					reinforceSelectOpen();
				} else if(10000000 < pButtonSprite.getTag()) {
					pressSound.play();
					reinforceSelectClose();
					reinforceConfirmOpen(pButtonSprite.getTag() - 10000000);
				}
			} else if(reinforceConfirmFlg) {
				if(pButtonSprite.getTag() == 1000) {									//戻るボタン
					cancellSound.play();
					reinforceConfirmClose();
					reinforceSelectOpen();
				} else if(10000000 < pButtonSprite.getTag()) {							//強化実行
					pressSound.play();
					reinforceConfirmClose();
					reinforceExe(pButtonSprite.getTag() - 10000000);
					unitStatusListOpen();
				}
			} else if(enemyStatusOpenFlg) {													//エネミーステータス
				if(pButtonSprite.getTag() == 1000) {
					cancellSound.play();
					enemyStatusClose();
					battleOpen();
				}
				if(pButtonSprite.getTag() == 91 || pButtonSprite.getTag() == 92) {
					pageMoveSound.play();
					enemyStatusClose();
					// Steps through enemy slots 0–3 in the pressed direction, skipping slots whose
					// item 0 is 0. After four steps with no hit it is back at the starting slot.
					// For example, 92 from slot 1 tries 2, 3, 0 and then 1.
					for(int i = 0;i < 4; i++) {
						if(pButtonSprite.getTag() == 91) {
							targetEnemy--;
							if(targetEnemy < 0) {
								targetEnemy = 3;
							}
						} else {
							targetEnemy++;
							if(4 <= targetEnemy) {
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
				if(pButtonSprite.getTag() == 1000) {
					cancellSound.play();
					logClose();
					unitStatusTextClose(true);
					actionOpen(false, true);
					return;
				} else if(pButtonSprite.getTag() == 91 || pButtonSprite.getTag() == 92) {
					pageMoveSound.play();
					logClose();
					// 91 moves to older entries (higher index) and 92 to newer ones, wrapping
					// within 0–29.
					if(pButtonSprite.getTag() == 91) {
						targetLog++;
						if(30 <= targetLog) {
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
			} else if(pButtonSprite.getTag() == 112) {										//ユニット変更
				pressSound.play();
				battleClose();
				quickResourceReset();
				targetUnit = 1;
				targetEnemy = 1;
				unitChangeOpen();
				return;
			} else if(pButtonSprite.getTag() == 113) {										//味方一覧
				pressSound.play();
				battleClose();
				quickResourceReset();
				// -1 opens the list with no unit selected.
				targetUnit = -1;
				listPage = 1;
				unitStatusListOpen();
				return;
			} else if(pButtonSprite.getTag() == 114) {										//敵詳細
				pressSound.play();
				// Opens the first enemy slot 0–3 whose item 0 is nonzero. If every slot is empty,
				// the click does nothing.
				for(int i = 0; i < 4; i++) {
					if(unitSt[1][i][0] != 0) {
						battleClose();
						quickResourceReset();
						targetEnemy = i;
						enemyStatusOpen();
						return;
					}
				}
				return;
			} else if(pButtonSprite.getTag() == 121) { 										//ノーマル攻撃
				pressSound.play();
				useSkill = 1;
				enemyCursorOpen();
				return;
			} else if(pButtonSprite.getTag() == 122) {										//スキル選択
				pressSound.play();
				listPage = 1;
				unitStatusTextClose(true);
				actionClose();
				skillListOpen();
				return;
			} else if(pButtonSprite.getTag() == 123) {										//戦闘ログ
				pressSound.play();
				targetLog = 0;
				actionClose();
				logOpen();
				return;
			} else if(pButtonSprite.getTag() == 124) {										//タメ
				pressSound.play();
				// Charging empties the CT bar, applies the charge, ticks the ongoing effects and
				// hands the turn back (mode 2).
				unitSt[us1][us2][9] = 0;
				unitCtVar[us2].setWidth(0f);
				spCharge(us1,us2);
				breakUnitSkill();
				actionClose();
				bottomMode = 110;
				battleMode = 2;
				return;
			} else if(pButtonSprite.getTag() == 125) {										//詳細ステータス
				pageMoveSound.play();
				if(stateTextDisplay == 0 || stateTextDisplay == 1) {
					// When stateTextDisplay is 0 or 1 the detail page steps 1,2,3,4,1; otherwise
					// it steps by two and wraps past 4 to 1, e.g. 1→3→1 or 2→4→1.
					bottomTextPage++;
				} else {
					bottomTextPage = bottomTextPage + 2;
				}
				if(4 < bottomTextPage) {
					bottomTextPage = 1;
				}
				unitStatusTextClose(false);
				unitStatusTextOpen(false);
			} else if (pButtonSprite.getTag() == 99999994) {
				pressSound.play();
				battleClose();
				retireConfirmOpen();
				return;
			
			}
		}
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Returns true for every scene touch, so it consumes all of them.
		return true;
	}
	

	
	/**
	 * 行動後処理
	 */
	private void unitActionAfter(){
		logD("MainScene_unitActionAfter");
		if(damageFlg){
			// Item 60 of the acting unit is reset only after an action that set damageFlg.
			unitSt[us1][us2][60] = 0;
			damageFlg = false;
		}
		if (1 <= skd[4]) {
			// Clears the item at skd[1] + 30 only when skd[0] is 1 and both skd[1] and skd[2] are
			// at least 1.
			if (skd[0] == 1 && 1 <= skd[1] && 1 <= skd[2]) {
				unitSt[us1][us2][skd[1] + 30] = 0;
			}
			if (unitSt[us1][us2][2] > 0) {
				breakUnitSkill();
				if (us1 == 1) {
					// Only enemies (side 1) gain 1 TP per action, capped at item 5. The TP bar is
					// 80 px at full, so 3 of 6 TP gives 40.
					unitSt[us1][us2][4]++;
					if (unitSt[us1][us2][5] < unitSt[us1][us2][4]) {
						unitSt[us1][us2][4] = unitSt[us1][us2][5];
					}
					enemyTpVar[us2].setWidth(Math.round(getVarWidth(unitSt[us1][us2][4], unitSt[us1][us2][5]) * 80));
				}
			}
		}
		// TP never goes below 0 after an action.
		if (unitSt[us1][us2][4] < 0) {
			unitSt[us1][us2][4] = 0;
		}
		// Shifts the 30-entry log down by one, dropping entry 29, so index 0 is always the newest
		// message. This is why the log view treats a larger targetLog as an older entry.
		for (int i = 28; i >= 0 ; i--) {
			messageLog[i + 1] = messageLog[i];
		}
		messageLog[0] = messageStr.toString();
		messageStr.setLength(0);
		
		if (crushEnemyFlg) {
			// The remaining count is the living enemies in the 8 field slots plus every reserve
			// row in questEnemy whose item 0 is positive. For example, 2 alive and 3 queued shows
			// 5.
			enemyNum = 0;
			for (int i = 0; i < 8; i++) {
				if (unitSt[1][i][2] > 0) {
					enemyNum++;
				}
			}
			for (int i = 0; i < 50; i++) {
				if (questEnemy[i][0] > 0) {
					enemyNum++;
				}
			}
			enemyNumText.detachSelf();
			enemyNumText = new Text(65f, 16f, bitmapFontS, Integer.toString(enemyNum), 
					new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			attachChild(enemyNumText);
		}
		boolean endFlg = true;
		for (int i = 0; i < 8 ; i++) {
			if (unitSt[0][i][2] > 0) {
				endFlg = false;
				break;
			}
		}
		// Defeat is tested before clear, so if both sides are wiped out in the same action,
		// destroyEffect wins.
		if (endFlg) {
			destroyEffect();
		} else if(enemyNum <= 0) {
			// After a 1 s pause, quest 10091416 with userEtc3 at 0 goes to clearResult with
			// invisible text layers attached; every other quest plays clearEffect.
			handlerClearEffect1= new TimerHandler(1.0f, new ITimerCallback() {
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) {		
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
			enemyPositionCheck();
		}
	}

	/**
	 * 行動後の継続効果処理
	 */
	private void breakUnitSkill(){
		if (unitSt[us1][us2][40] > 0) {									//ステータス回復
			for (int i = 2; i <=4; i++){
				if (unitSt[us1][us2][i + 4] < orgSt[us1][us2][i] ){
					// The per-action restore is a percentage of the original value, truncated by
					// integer division. For example, original 200 at rate 15 gives +30, capped at
					// 200. Stat slots 6–8 pair with original slots 2–4.
					unitSt[us1][us2][i + 4] += orgSt[us1][us2][i] * unitSt[us1][us2][40] / 100;
					if (orgSt[us1][us2][i] < unitSt[us1][us2][i + 4]){
						unitSt[us1][us2][i + 4] = orgSt[us1][us2][i];
					}
				}
			}
		}
		if (unitSt[us1][us2][41] > 0) {									//HP回復
			// The product is divided as ints before rounding, so the gain truncates. For example,
			// max HP 950 at 5 gives +47.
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
			unitSt[us1][us2][i]--;
			if (unitSt[us1][us2][i] < 0) unitSt[us1][us2][i] = 0;
		}

	}
	

}
