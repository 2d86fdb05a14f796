package dornerix.ae.ThDungeon;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class MainScene extends KeyListenScene implements
		IOnSceneTouchListener, ButtonSprite.OnClickListener {
	private Sprite bgBattleText;
	private Text battleText;
	private Music bgm;
	private Sound destroySound;

	private int battleMode;
	private int bottomMode;

	private boolean unitChangeOpenFlg;

	private int us1;
	private int us2;
	private int dae;

	private String[] unitName;
	private int[][][] unitSt;
	private int[][][] orgSt;

	private int[] damage1;
	private int[] damage2;
	private int[] damage3;

	private Font fontWhite;
	private Font fontYellow;
	private BitmapFont bitmapFontG;

	private ArrayList<Sprite> shadowList;
	private ArrayList<ButtonSprite> buttonList;
	private ButtonSprite buttonOk;
	private ButtonSprite buttonNg;
	private int buttonNum;
	private int buttonNumMax;
	private int shadowMax;

	private ArrayList<ButtonSprite> menuBottomButton;
	private ArrayList<ButtonSprite> actionButton;

	private boolean faintFlg[];

	private Text messageText;
	private Sprite messageBox;
	private boolean bottomButtonFlg;

	private Sprite informationBox;
	private Text infoText;

	private Sprite targetCursor;
	private Sprite changeCursor;
	private int targetUnit;
	private int targetEnemy;
	private boolean targetCursorDisposeFlg;
	private boolean changeCursorDisposeFlg;
	private boolean targetCursorRotaFlg;
	private boolean changeCursorRotaFlg;

	private boolean unitIllustFlg;
	private Sprite unitIllust;
	private int battleIllustFlg;

	private SQLiteDatabase db;

	private int autoSaveFlg;
	TimerHandler handlerDestroyEffect;

	/**
	 * Stops any music, plays the defeat sound and hands over to destroyResult after the banner
	 * animation.
	 */
	private void destroyEffect() {
		logD("MainScene_destroyEffect");

		if(bgm != null)
			bgm.stop();

		destroySound.play();

		bgBattleText = getBaseActivity().getResourceUtil()
				.getSprite("battle/BattleTextBg.png");
		bgBattleText.setPosition(0, 200);
		bgBattleText.setAlpha(0f);
		attachChild(bgBattleText);

		String str = "満身創痍…";
			battleText = new Text(0, 256,
					fontYellow, str,
					new TextOptions(HorizontalAlign.LEFT),
					getBaseActivity().getVertexBufferObjectManager());
			// Centres the text on a 540-wide layout, which needs its measured width.
			battleText.setPosition((540 - battleText.getWidth()) / 2, 252);
		battleText.setAlpha(0);
		attachChild(battleText);

		bgBattleText.registerEntityModifier(new FadeInModifier(2f));
		battleText.registerEntityModifier(new ParallelEntityModifier(
				new ScaleModifier(1.5f, 5f, 1f), new FadeInModifier(1.5f)));

		// Fires once after 3 s, when the 2 s banner fade and the 1.5 s text animation have
		// finished.
		handlerDestroyEffect = new TimerHandler(3f,
				new ITimerCallback() {
					@Override
					public void onTimePassed(
							final TimerHandler pTimerHandler) {
						destroyResult();
					}
				});
		registerUpdateHandler(handlerDestroyEffect);
	}

	/**
	 * Tears down the battle, resets the quest state in the database and shows the defeat notice.
	 */
	private void destroyResult() {
		logD("MainScene_destroyResult");

		bgBattleText.detachSelf();
		battleText.detachSelf();
		battleClose();
		battleDelete();
		
		messageText.detachSelf();
		messageBox.detachSelf();
		
		String str = "全滅してしまった…。\n※霊力は消費されませんでした。\n\n■Tips\n敵が手強い時は\n編成を見直してみましょう。\n\n高難度のクエストは後回しにして、\n簡単そうなクエストから\n攻略していくのも手です。";
		
        // Clears the quest and the saved battle; data is set to the text "NULL", not SQL NULL, so
        // readers of this column must compare against that string.
        String sql="UPDATE user_t SET user_quest_id=0, user_quest_status=1";
        logD(sql);
        db.execSQL(sql);

        sql="UPDATE user_battle_t SET data=\"NULL\" WHERE user_battle_id=1";
        db.execSQL(sql);
		
		informationBox = getBaseActivity().getResourceUtil().getSprite(
				"bg/informationL.png");
		placeToCenterX(informationBox, 20);
		attachChild(informationBox);
		infoText = new Text(46, 40, fontWhite, str,
				new TextOptions(HorizontalAlign.LEFT),
				getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText);

		buttonOk = getBaseActivity().getResourceUtil().getButtonSprite(
				"button/informationOk.png", "button/informationOkP.png");
		buttonOk.setPosition(170, 750);
		buttonOk.setTag(99999995);
		buttonOk.setOnClickListener(this);
		attachChild(buttonOk);
		registerTouchArea(buttonOk);

	}

	private Text[] damageText;

	private void damageDisplay(int act) {
		logD("MainScene_damageDisplay:" + dae + "/" + act);
		int tx = 120;
		int ty = 240;

		// Side 0 slots form two columns: act 0 to 3 end at (200,320), (200,470), (100,300) and
		// (100,450).
		if (dae == 0) {
			for (int i = 0; i < act; i++) {
				ty += 150;
				if (i == 1) {
					tx = 20;
					ty = 220;
				}
			}
			tx += 80;
			ty += 80;
		} else {
			if (act == 0) {
				tx = 220;
				ty = 30;
			} else if (act == 1) {
				tx = 220;
				ty = -190;
			} else if (act == 2) {
				tx = 360;
				ty = 15;
			} else if (act == 3) {
				tx = 360;
				ty = -205;
			}
			tx += 120;
			ty += 480;
		}

		// The first hit is always shown, even when 0; the second and third only when non-zero.
		String str = String.valueOf(damage1[act]);
		if (damage2[act] != 0) str += (" " + String.valueOf(damage2[act]));
		if (damage3[act] != 0) str += (" " + String.valueOf(damage3[act]));

		damageText[act].detachSelf();
		// The y offset reads the height of the Text being replaced, since the slot still holds it
		// here, so every slot needs a Text assigned before the first call. The new text starts 32
		// above its resting spot and drops those 32 with a bounce.
		damageText[act] = new Text(tx, ty - damageText[act].getHeight()
				- 32, bitmapFontG, str,
				new TextOptions(HorizontalAlign.LEFT),
				getBaseActivity().getVertexBufferObjectManager());
		// Right-aligns the number at tx, which is possible only once the Text exists and has a
		// width.
		damageText[act].setX(tx - damageText[act].getWidth());
		attachChild(damageText[act]);

		damageText[act].registerEntityModifier(new SequenceEntityModifier(
				new MoveModifier(1.5f, damageText[act].getX(), damageText[act]
						.getX(), damageText[act].getY(), damageText[act]
						.getY() + 32, EaseBounceOut.getInstance()),
				new FadeOutModifier(0.5f)));
	}

	private void actionOpen(boolean scroll, boolean img) {
		logD("MainScene_actionOpen");
		if (img) {
			// A status id of 0 shows the placeholder illustration; index 19 picks the variant
			// file.
			if(unitSt[us1][us2][0]==0){
				unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust(
						"charab/0.png");
			}else if(battleIllustFlg==1){
				unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust(
						"charab/" + unitSt[us1][us2][0] + "_"
								+ unitSt[us1][us2][19] + ".png");
				unitIllust.setScale(0.8f);
			}else{
				unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust(
						"charab/0.png");
			}
			// Scrolling starts the illustration at x 0 and slides it to -220 over 0.4 s; otherwise
			// it is placed at -220 at once.
			if (scroll) {
				unitIllust.setPosition(0, -220);
				unitIllust.registerEntityModifier(new MoveModifier(0.4f, 0,
						-220, -220, -220));
			} else {
				unitIllust.setPosition(-220, -220);
			}
		} else {
			unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust(
					"charab/0.png");
		}
		attachChild(unitIllust);
		unitIllustFlg = true;
		
		unitStatusTextOpen(true);

		int ax = 0;
		int ay = 540;
		// add(i, ...) inserts rather than replaces, so each open lengthens both button lists while
		// the lowest indexes hold the newest buttons, which are the ones actionClose detaches.
		for (int i = 0; i < 3; i++) {
			// A value of 1 or more at index 50 gives the greyed image here and tag 99999999 below;
			// the two tests cover every int without overlap, so image and tag always agree.
			if (i == 1 && 1 <= unitSt[us1][us2][50]) {
				menuBottomButton.add(i, getBaseActivity().getResourceUtil()
						.getButtonSprite("button/battle/subMenu2Ng.png",
								"button/battle/subMenu2Ng.png"));
			} else {
				menuBottomButton.add(i, getBaseActivity().getResourceUtil()
						.getButtonSprite("button/battle/subMenu" + (i + 1)
								+ ".png",
								"button/battle/subMenu" + (i + 1) + "P.png"));
			}
			menuBottomButton.get(i).setPosition(ax, ay);

			if (i == 0) menuBottomButton.get(i).setTag(112);
			if (i == 1) {
				if(unitSt[us1][us2][50] <= 0){
					menuBottomButton.get(i).setTag(113);
				}else{
					menuBottomButton.get(i).setTag(99999999);
				}
			}
			if (i == 2) menuBottomButton.get(i).setTag(114);

			menuBottomButton.get(i).setOnClickListener(this);
			attachChild(menuBottomButton.get(i));
			registerTouchArea(menuBottomButton.get(i));
			ax += 180;
		}

		ax = 420;
		ay = 620;
		for (int i = 0; i < 4; i++) {
			actionButton.add(i, getBaseActivity().getResourceUtil()
					.getButtonSprite("button/battle/action" + (i + 1) + ".png",
							"button/battle/action" + (i + 1) + "P.png"));
			actionButton.get(i).setPosition(ax, ay);

			if (i == 0) actionButton.get(i).setTag(121);
			if (i == 1) actionButton.get(i).setTag(122);
			if (i == 2) actionButton.get(i).setTag(123);
			if (i == 3) actionButton.get(i).setTag(124);
			actionButton.get(i).setOnClickListener(this);
			attachChild(actionButton.get(i));
			registerTouchArea(actionButton.get(i));
			ay += 85;
		}
		actionButton.add(4, getBaseActivity().getResourceUtil()
				.getButtonSprite("button/sort/change.png",
						"button/sort/changeP.png"));
		actionButton.get(4).setPosition(256, 898);
		actionButton.get(4).setTag(125);
		actionButton.get(4).setOnClickListener(this);
		attachChild(actionButton.get(4));
		registerTouchArea(actionButton.get(4));

		targetCursor = getBaseActivity().getResourceUtil().getSprite(
				"battle/target.png");
		ax = 120;
		ay = 240;
		// Same slot layout as side 0 in damageDisplay: us2 0 to 3 put the cursor at (104,224),
		// (104,374), (4,204) and (4,354).
		for (int i = 0; i < us2; i++) {
			ay += 150;
			if (i == 1) {
				ax = 20;
				ay = 220;
			}
		}
		targetCursor.setPosition(ax - 16, ay - 16);
		attachChild(targetCursor);
		targetCursorRotaFlg = true;
		targetCursorDisposeFlg = true;
		bottomButtonFlg = true;
	}

	private void actionClose() {
		for (int i = 0; i < 3; i++) {
			menuBottomButton.get(i).detachSelf();
			unregisterTouchArea(menuBottomButton.get(i));
		}
		for (int i = 0; i < 5; i++) {
			actionButton.get(i).detachSelf();
			unregisterTouchArea(actionButton.get(i));
		}
		unitIllust.detachSelf();

		targetCursorRotaFlg = false;
		targetCursor.detachSelf();
	}

	private void unitChangeOpen() {
		int no = 0;
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 4; j++) {
				// Slots 0 and 1 sit at x 326, slots 2 and 3 at x 150; odd slots are 120 lower, and
				// row 1 is 450 further down.
				int ax = 326;
				if (2 <= j) ax = 150;
				int ay = 60;
				if (j % 2 == 0) ay = 60;
				else ay = 180;
				if (i == 1) ay += 450;

				shadowList.add(no, getBaseActivity()
						.getResourceUtil().getSprite("common/shadow.png"));
				shadowList.get(no).setPosition(ax - 4, ay + 46);
				attachChild(shadowList.get(no));

				String str = "chara/" + unitSt[0][j][0] + ".png";
				buttonList.add(no, getBaseActivity()
						.getResourceUtil().getButtonSprite(str, str));
				buttonList.get(no).setPosition(ax, ay);
				// Tags encode row and slot: row 0 gives 10000000 + j and row 1 gives 20000000 + j,
				// so slot 2 of row 1 is 20000002.
				buttonList.get(no).setTag(10000000 * (i + 1) + j);

				// Only the selected slot of each row is opaque and gets a cursor; unitChangeClose
				// detaches both cursors, so each selected index must match a slot 0 to 3.
				if ((i == 0 && j == targetUnit) || (i == 1 && j == targetEnemy)) {
					buttonList.get(no).setAlpha(1.0f);
					if(i == 0){
						targetCursor = getBaseActivity().getResourceUtil().getSprite(
						"battle/target.png");
						targetCursor.setPosition(ax - 16, ay - 16);
						attachChild(targetCursor);
						targetCursorDisposeFlg = true;
					}else{
						changeCursor = getBaseActivity().getResourceUtil().getSprite(
						"battle/target.png");
						changeCursor.setPosition(ax - 16, ay - 16);
						attachChild(changeCursor);
						changeCursorDisposeFlg = true;
					}
				} else buttonList.get(no).setAlpha(0.5f);

				buttonList.get(no).setOnClickListener(this);
				attachChild(buttonList.get(no));
				registerTouchArea(buttonList.get(no));
				no++;
			}
		}
		buttonNum = no;
		// The max counters keep the largest count ever attached.
		if (buttonNumMax < buttonNum) buttonNumMax = buttonNum;
		if (shadowMax < buttonNum) shadowMax = buttonNum;
		
		targetCursorRotaFlg = true;
		changeCursorRotaFlg = true;

		buttonOk = getBaseActivity().getResourceUtil().getButtonSprite(
				"button/battle/change.png", "button/battle/changeP.png");
		buttonOk.setPosition(170, 300);
		buttonOk.setTag(1000);
		buttonOk.setOnClickListener(this);
		attachChild(buttonOk);
		registerTouchArea(buttonOk);

		buttonNg = getBaseActivity().getResourceUtil().getButtonSprite(
				"button/close.png", "button/closeP.png");
		buttonNg.setPosition(170, 400);
		buttonNg.setTag(1001);
		buttonNg.setOnClickListener(this);
		attachChild(buttonNg);
		registerTouchArea(buttonNg);

		unitChangeOpenFlg = true;
	}

	private void unitChangeClose() {
		targetCursorRotaFlg = false;
		changeCursorRotaFlg = false;
		targetCursor.detachSelf();
		changeCursor.detachSelf();
		for (int i = 0; i < buttonNum; i++) {
			shadowList.get(i).detachSelf();
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
		}
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);

		unitChangeOpenFlg = false;
	}

	/**
	 * Swaps the names, all 80 status fields and the first 5 original stats of the two selected
	 * side 0 slots.
	 */
	private void unitChangeExe() {
		String tmpS = unitName[targetUnit];
		unitName[targetUnit] = unitName[targetEnemy];
		unitName[targetEnemy] = tmpS;

		int tmp;
		for (int i = 0; i < 80; i++) {
			tmp = unitSt[0][targetUnit][i];
			unitSt[0][targetUnit][i] = unitSt[0][targetEnemy][i];
			unitSt[0][targetEnemy][i] = tmp;
		}
		for (int i = 0; i < 5; i++) {
			tmp = orgSt[0][targetUnit][i];
			orgSt[0][targetUnit][i] = orgSt[0][targetEnemy][i];
			orgSt[0][targetEnemy][i] = tmp;
		}

		// The active index follows the moved unit, e.g. us2 1 swapped with slot 5 becomes 5.
		if(targetUnit == us2){
			us2 = targetEnemy;
		}else if(targetEnemy == us2){
			us2 = targetUnit;
		}
	}

	private void mainUnitCheck() {
		logD("MainScene_mainUnitCheck");
		int fail = 0;
		int last = 0;

		// no front unit has fainted, or there is no reserve to bring in
		if ((0 < unitSt[0][0][2]) && (0 < unitSt[0][1][2])
				&& (0 < unitSt[0][2][2]) && (0 < unitSt[0][3][2])
				|| (unitSt[0][4][2] == 0 && unitSt[0][5][2] == 0
						&& unitSt[0][6][2] == 0 && unitSt[0][7][2] == 0)) {
			// Every fainted slot on both sides is zeroed in full: 80 status fields and 5 original
			// fields.
			for (int i = 0; i < 2; i++) {
				for (int j = 0; j < 4; j++) {
					if (unitSt[i][j][2] <= 0) {
						for (int k = 0; k < 80; k++) {
							unitSt[i][j][k] = 0;
						}
						for (int k = 0; k < 5; k++) {
							orgSt[i][j][k] = 0;
						}
					}
				}
			}

			statusRefreshAll();

			unitImgClose();
			unitImgOpen();
			enemyImgClose();
			enemyImgOpen();

			unitStatusTextClose(true);
			unitStatusTextOpen(true);
			unitStatusTextClose(true);
			unitStatusTextOpen(true);
			// Auto-save runs only on side 0 with the flag at 1.
			if(us1 == 0 && autoSaveFlg == 1) condSave();
			
			battleMode = 2;
			return;
		} else {
			// us2 becomes the first fainted front slot; one exists, since reaching here means not
			// all four front units are alive.
			us1 = 0;
			for (int i = 0; i < 4; i++) {
				if (unitSt[us1][i][2] <= 0) {
					us2 = i;
					break;
				}
			}
		}

		for (int i = 0; i < 4; i++) {
			faintFlg[i] = false;
			if (unitSt[0][i][2] <= 0) {
				fail += 1;
				faintFlg[i] = true;
			}
		}
		for (int i = 4; i < 8; i++) {
			if (1 <= unitSt[0][i][2]) last += 1;
		}

		// When living reserves do not outnumber fainted front units, e.g. 2 and 2, all are changed
		// at once; otherwise the player picks, starting from the first living reserve.
		if (last <= fail) {
			battleMemberChangeAllExe();
			return;
		} else {
			battleClose();
			quickResourceReset();

			for (int i = 4; i < 8; i++) {
				if (1 <= unitSt[0][i][2]) {
					targetUnit = i;
					break;
				}
			}

			unitStatusListOpen();

			battleMode = 3;
			bottomMode = 111;
		}
	}
}
