package dornerix.ae.ThDungeon;
import java.util.ArrayList;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.MoveModifier;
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
	private Sprite bgBattleText;
	private Text battleText;
	private int battleMode;
	TimerHandler handlerWaveAdvance1;
	TimerHandler handlerWaveAdvance2;
	private Sprite bgImg;
	private Rectangle darkCartain;
	private Sprite unitStatusBg;
	private Sprite topHeaderImg;
	private Text unitStatusText1;
	private Text unitStatusText2;
	private Text unitStatusText3;
	private Text unitStatusText4;
	private Sprite timerCell;
	private ButtonSprite retireButton;
	private Text enemyNumText;
	private Font fontYellow;
	private Font fontBlack;
	private BitmapFont bitmapFontS;
	private Sprite messageBox;
	private Text messageText;
	private int bottomMode;
	private int mapImg;
	private int mapImgFile;
	private boolean mapDarkFlg;
	private ArrayList<Sprite> enemyImg;
	private int timerCount;
	private int timerCountMax;
	private int bottomTextPage;
	private int enemyNum;
	private int questWave;
	private int battleWave;
	private String[] unitName;
	private String[] enemyName;
	private int[][][] unitSt;
	private int[][][] orgSt;
	private int userDemoNo;
	private int[][] questEnemy;
	TimerHandler handlerEnemyMove;
	private int enemySizeCheckCount;
	private int stateTextDisplay;
	private StringBuilder tmpStr;

	
	private void enemyPositionCheck(){
		logD("MainScene_enemyPositionCheck");
		int moveFrom=-1;
		int moveTo=-1;
		// A dead front enemy (field 2 at or below zero) is replaced by the living one behind it: 2
		// moves to 0, else 3 moves to 1.
		if (unitSt[1][0][2]<=0 && unitSt[1][2][2]>0) {
			moveFrom=2;
			moveTo=0;
		} else if (unitSt[1][1][2]<=0 && unitSt[1][3][2]>0) {
			moveFrom=3;
			moveTo=1;
		}

		if (moveFrom>=0) {
			enemyName[moveTo]=enemyName[moveFrom];
			enemyName[moveFrom]="";
			// The whole 80-field row and the 5-field orgSt row move over, and the source is zeroed
			// so the old slot reads as empty.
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
			// moveTo is only ever 0 or 1 here, so only the first two cases are reached.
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
			// Fires once the 0.4 s slide has finished, then rebuilds the enemy sprites and runs
			// this check again. Only one slot moves per call, so slot 3 shifts on the pass after
			// slot 2 has.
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
				// Field 0 set in all four slots means there is no room, so no enemy can join this
				// wave.
				if (unitSt[1][0][0] > 0 && unitSt[1][1][0] > 0 && unitSt[1][2][0] > 0 && unitSt[1][3][0] > 0) {

				} else {
					for (int i = 0; i < 50; i++) {
						if (questEnemy[i][1] == battleWave) {
							// A zero in column 3 means the size is not yet known; it is computed
							// once and cached there.
							if (questEnemy[i][3] == 0) {
								questEnemy[i][3] = enemySizeCheck(i);
							}
							// Sizes below 3 fit any free slot. Larger ones need slot 0 or slot 2
							// to be empty.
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
					for (int i = 0; i<4; i++){
						if (unitSt[1][i][2]>0){ destroyFlg=false;
							break;
						}
					}
					// Every enemy at or below zero clears the wave. Past the last wave no banner
					// or encounter is started.
					if (destroyFlg){
						battleWave += 1;
						enemySizeCheckCount=0;
						if (battleWave <= questWave) {
							bgBattleText = getBaseActivity().getResourceUtil().getSprite("battle/BattleTextBg.png");
							bgBattleText.setPosition(0, 200);
							attachChild(bgBattleText);


							battleText = new Text(0, 0, fontYellow, "Ｗａｖｅ " + battleWave + "/" + questWave,
									new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
							// Centres the banner on the 540-wide screen.
							battleText.setPosition((540 - battleText.getWidth()) / 2, 252);
							battleText.setAlpha(0f);
							attachChild(battleText);
							battleText.registerEntityModifier(new FadeInModifier(0.5f));


							// The banner fades in over 0.5 s and fades out from 0.5 s. At 1 s it
							// is removed and the next encounter is checked.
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
						mainUnitCheck();
					}
				} else {
					// The mode must be set before enemyEncountCheck reads it.
					battleMode = 13;

					enemyEncountCheck();

				}
			}
		}

	}

	private void battleCleate(){
		mapImgFile=mapImg;
		// These maps reuse the image one number lower under a 0.4 alpha black overlay. For
		// example, 102 loads bg/stage/101.png.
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

		// Everything built here starts at y 960. battleOpen moves it into place and battleClose
		// puts it back.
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
		if (timerCount==0){
			timerCell.setPosition(370, 960);
		} else {
			// Maps the remaining count onto x 145 to 370. For example, 50 of 100 gives 145 + (225
			// - 112) = 258. A max of zero is skipped to avoid dividing by zero.
			if (timerCountMax!=0){
				timerCell.setPosition( 145+(225-(int)Math.floor((timerCount*225)/timerCountMax)),960);
			}
		}
		attachChild(timerCell);
		retireButton = getBaseActivity().getResourceUtil().getButtonSprite("button/battle/retire.png","button/battle/retireP.png");
		retireButton.setPosition(435, 960);
		retireButton.setTag(99999994);
		retireButton.setOnClickListener(this);
		attachChild(retireButton);
		// Without the touch area the button gets no clicks. battleDelete unregisters it.
		registerTouchArea(retireButton);

	}
	private void battleOpen(){
		logD("MainScene_battleOpen");
		bgImg.setY(0);
		darkCartain.setY(0);
		topHeaderImg.setY(0);
		timerCell.setY(19);
		// A new text is created on each open. battleClose detaches it.
		enemyNumText = new Text(65, 16, bitmapFontS, Integer.toString(enemyNum),
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(enemyNumText);
		retireButton.setY(15);

		unitImgOpen();
		enemyImgOpen();

		// Bottom mode 111 shows the action panel instead of the status list.
		if (bottomMode==111){
			actionOpen(false,true);
		} else {
			unitStatusTextOpen(true);
		}
	}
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

		if (battleMode==3){
			actionClose();
		}
	}
	private void battleDelete(){
		bgImg.detachSelf();
		darkCartain.detachSelf();
		topHeaderImg.detachSelf();
		unregisterTouchArea(retireButton);
		retireButton.detachSelf();
	}

	private void unitStatusTextOpen(boolean bg){
		logD("MainScene_unitStatusTextOpen："+bg);
		// When bg is false the current background is kept. The caller must already have detached
		// the old status texts.
		if (bg){
			unitStatusBg = getBaseActivity().getResourceUtil().getSprite("battle/baseUnit.png");
			unitStatusBg.setPosition(0, 540);
			attachChild(unitStatusBg);
		}
		// The shared builder is cleared so earlier text does not carry over.
		tmpStr.setLength(0);

		// Modes 0 and 2 list all 8 allies, or the 4 enemies from page 3 on. Other modes show
		// allies and enemies together, or the reserves from page 3.
		if (stateTextDisplay==0||stateTextDisplay==2){
			if (bottomTextPage<3) {
				for (int i = 0; i < 8; i++) {
					// An empty slot still adds a line so the rows stay aligned with the HP/TP
					// columns.
					if (unitSt[0][i][2]==0){
						tmpStr.append("\n");
					} else {
						if (stateTextDisplay==0||stateTextDisplay==1||unitName[i].length()<=3) {
							tmpStr.append(unitName[i]);
						} else {
							// Outside modes 0 and 1, names over 3 characters are cut, e.g. "ABCDE"
							// shows as "ABC…".
							tmpStr.append(unitName[i].substring(0,3)+"…");
						}
						tmpStr.append("\n");
					}
					if (i==3){
						// The reserve header appears only if one of slots 4 to 7 is filled.
						if (unitSt[0][4][2]!=0 || unitSt[0][5][2]!=0 || unitSt[0][6][2]!=0 || unitSt[0][7][2]!=0){
							tmpStr.append("\n▽控え\n");
						}
					}
				}
			} else {
				for (int i = 0; i < 4; i++) {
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
			if (bottomTextPage<3) {
				for (int i = 0; i < 4; i++) {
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
				for (int i = 0; i < 4; i++) {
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
				for (int i = 4; i < 8; i++) {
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
		unitStatusText1 = new Text(20, 640, fontBlack, tmpStr.toString(),
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(unitStatusText1);

		unitStatusHpTpOpen();
	}

}
