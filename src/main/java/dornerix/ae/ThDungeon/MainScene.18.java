package dornerix.ae.ThDungeon;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Debug;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

/**
 * Quest scene. unitSt and orgSt are indexed [side][slot][field], where side 0 is the party (named
 * by unitName) and side 1 the enemies (named by enemyName). orgSt holds the baseline HP, TP,
 * attack, defence and speed, in fields 0..4, that the current values are compared against.
 */
public class MainScene extends KeyListenScene implements
		IOnSceneTouchListener,ButtonSprite.OnClickListener{

	private Sprite bgInitial;
	private ButtonSprite buttonArrowL;
	private ButtonSprite buttonArrowR;
	private ButtonSprite buttonNg;
	private ButtonSprite buttonOk;
	private Sprite etcImg;
	private Font fontBlack;
	private Font fontWhite;
	TimerHandler handlerEnd;
	private Sprite headlineBox;
	private Text headlineBoxText;
	private Text infoText;
	private Sprite informationBox;
	private boolean enemyStatusOpenFlg;
	private boolean headlineBoxFlg;
	private String[] unitName;
	private String[] enemyName;
	private int[][][] unitSt;
	private int[][][] orgSt;
	private int[] settledUnit;
	private StringBuilder tmpStr;
	private StringBuilder dataStr;
	private int userQuestStatus;
	private int questIdLog;
	private int questType;
	private boolean resultSaveFlg;
	private int targetEnemy;
	private int autoSaveFlg;
	private boolean etcImgDisposeFlg;
	private SQLiteDatabase db;
	private boolean retireConfirmFlg;
	private int listPage;
	private int sortUnitList;
	private String[] attrs;

	/**
	 * Puts the given user unit into the first empty party slot and fills its stats from
	 * user_unit_t. If all 8 slots are taken, no unit is added, but the battle data rewrite, page
	 * reset and auto-save still run.
	 */
	private void reinforceExe(int userUnitId) {
		Cursor cursor = null;
		int sortNo = -1;
		int i;
		// first empty party slot
		for (i = 0; i < 8; i++) {
			if (unitSt[0][i][0] == 0) {
				sortNo = i;
				break;
			}
		}
		dataStr.setLength(0);
		// The battle slot id comes from the last digit of questIdLog and falls in 10..19; for
		// example, quest 37 uses battle slot 17.
		i = questIdLog % 10 + 10;
		String sql = "SELECT u.data FROM user_battle_t u WHERE u.user_battle_id=" + i;
		try {
			cursor = db.rawQuery(sql, null);
			// Concatenates the data of every matching row; the buffer was emptied above so nothing
			// stale is written back.
			while (cursor.moveToNext()) {
				dataStr.append(cursor.getString(0));
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		if (sortNo >= 0) {
			// user_unit_id is selected twice, so the column indices below are shifted by one:
			// unit_id is 2, name 3, lv 4, hp 5, sp 6, atk 7..spd 9, equip 10..12, img1 13 and attr
			// 14.
			sql = "SELECT u.user_unit_id, u.user_unit_id, u.unit_id, u.name, u.lv, u.hp, u.sp, u.atk, u.def, u.spd, u.equip_1, u.equip_2, u.equip_3, u.img1, um.attr FROM user_unit_t u LEFT OUTER JOIN unit_m um ON u.unit_id=um.unit_id WHERE u.user_unit_id="
					+ userUnitId;
			logD(sql);
			try {
				cursor = db.rawQuery(sql, null);
				// A row whose unit_id is 0 is skipped, so the slot stays empty.
				if (cursor.moveToFirst() && cursor.getInt(2) != 0) {
					unitName[sortNo] = cursor.getString(3);
					// Records the unit id in the first free entry of settledUnit; if all 300
					// entries are used it is not recorded.
					for (i = 0; i < 300; i++) {
						if (settledUnit[i] == 0) {
							settledUnit[i] = cursor.getInt(2);
							break;
						}
					}
					unitSt[0][sortNo][0] = cursor.getInt(2);
					unitSt[0][sortNo][1] = cursor.getInt(4);
					unitSt[0][sortNo][15] = cursor.getInt(1);
					unitSt[0][sortNo][3] = cursor.getInt(5);
					unitSt[0][sortNo][5] = cursor.getInt(6);
					orgSt[0][sortNo][0] = unitSt[0][sortNo][3];
					orgSt[0][sortNo][1] = unitSt[0][sortNo][5];
					// atk, def, spd
					for (i = 6; i <= 8; i++) {
						unitSt[0][sortNo][i] = cursor.getInt(i + 1);
						orgSt[0][sortNo][i - 4] = unitSt[0][sortNo][i];
					}
					// equip_1 .. equip_3
					for (i = 11; i <= 13; i++) {
						unitSt[0][sortNo][i] = cursor.getInt(i - 1);
					}
					unitSt[0][sortNo][19] = cursor.getInt(13);
					unitSt[0][sortNo][10] = cursor.getInt(14);
					int equip1 = unitSt[0][sortNo][11];
					unitSt[0][sortNo][14] = 18;
					unitSkillDataGet(sortNo);
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		if (resultSaveFlg) {
			i = questIdLog % 10 + 10;
			sql = "SELECT u.user_battle_id FROM user_battle_t u WHERE u.user_battle_id=" + i;
			logD(sql);
			try {
				cursor = db.rawQuery(sql, null);
				if (cursor.moveToFirst()) {
					// The UPDATE runs only when the battle row already exists; no row is inserted
					// here.
					sql = "UPDATE user_battle_t SET data=? WHERE user_battle_id=" + i;
					logD(sql);
					db.execSQL(sql, new Object[] { dataStr.toString() });
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		listPage = 1;
		// Saves only after the slot and the battle data are written.
		if (autoSaveFlg == 1) {
			condSave();
		}
	}

	// ORDER BY clause for the unit list
	private String sortGetString() {
		int sortNo = sortUnitList;
		String str = "u.etc_1 DESC, u.sort_no ASC";
		if (sortNo == 1) {
			str = "m.kana ASC";
		} else if (sortNo == 2) {
			str = "m.attr ASC, u.etc_1 DESC, u.lv DESC, m.kana ASC";
		} else if (sortNo == 3) {
			str = "u.lv DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
		} else if (sortNo == 4) {
			str = "u.max_lv DESC, u.etc_1 DESC, u.lv DESC, m.attr ASC, m.kana ASC";
		} else if (sortNo == 5) {
			str = "u.hp DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
		} else if (sortNo == 6) {
			str = "u.atk DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
		} else if (sortNo == 7) {
			str = "u.def DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
		} else if (sortNo == 8) {
			str = "u.spd DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
		}
		return str;
	}

	private void headlineBoxOpen(String str) {
		headlineBox = getBaseActivity().getResourceUtil().getSprite("common/headlineBox.png");
		// Starts 540 to the left of the screen. The text stays 16 to the right of the box both at
		// the start (-540 + 16 = -524) and at the end (0 + 16 = 16).
		headlineBox.setPosition(-540.0F, 0.0F);
		headlineBoxText = new Text(-524.0F, 6.0F, fontBlack, str, new TextOptions(HorizontalAlign.LEFT),
				getBaseActivity().getVertexBufferObjectManager());
		attachChild(headlineBox);
		attachChild(headlineBoxText);
		headlineBoxFlg = true;
		// slide in from the left
		headlineBox.registerEntityModifier(new MoveModifier(0.4F, -540.0F, 0.0F, 0.0F, 0.0F));
		headlineBoxText.registerEntityModifier(new MoveModifier(0.4F, -524.0F, 16.0F, 6.0F, 6.0F));
	}

	private void enemyStatusOpen() {
		logD("MainScene_enemyStatusOpen");
		Cursor cursor = null;
		informationBox = getBaseActivity().getResourceUtil().getSprite("bg/informationLL.png");
		placeToCenterX(informationBox, 0.0F);
		attachChild(informationBox);
		// The enemy image is chosen by the enemy id in field 0.
		etcImg = getBaseActivity().getResourceUtil().getSprite("enemy/" + unitSt[1][targetEnemy][0] + ".png");
		etcImg.setPosition(220, -260);
		attachChild(etcImg);
		etcImgDisposeFlg = true;
		tmpStr.setLength(0);
		tmpStr.append("[No.");
		tmpStr.append(targetEnemy + 1);
		tmpStr.append("] ");
		tmpStr.append(enemyName[targetEnemy]);
		if (questType == 8) {
			tmpStr.append(" \uff08Lv.");
			tmpStr.append(unitSt[1][targetEnemy][1]);
			tmpStr.append("\uff09");
		}
		tmpStr.append("\n\uff28\uff30\uff1a");
		tmpStr.append(unitSt[1][targetEnemy][2]);
		tmpStr.append("\uff0f");
		tmpStr.append(unitSt[1][targetEnemy][3]);
		// The percentage is shown only when the value differs from the baseline and the baseline
		// is nonzero, which keeps the division from dividing by zero. Integer math is used; for
		// example, 150 against 200 shows 75.
		if (unitSt[1][targetEnemy][3] != orgSt[1][targetEnemy][0] && orgSt[1][targetEnemy][0] != 0) {
			tmpStr.append("\uff08");
			tmpStr.append(Math.round(unitSt[1][targetEnemy][3] * 100 / orgSt[1][targetEnemy][0]));
			tmpStr.append("\uff05\uff09");
		}
		tmpStr.append("\n\uff34\uff30\uff1a");
		tmpStr.append(unitSt[1][targetEnemy][4]);
		tmpStr.append("\uff0f");
		tmpStr.append(unitSt[1][targetEnemy][5]);
		if (unitSt[1][targetEnemy][5] != orgSt[1][targetEnemy][1] && orgSt[1][targetEnemy][1] != 0) {
			tmpStr.append("\uff08");
			tmpStr.append(Math.round(unitSt[1][targetEnemy][5] * 100 / orgSt[1][targetEnemy][1]));
			tmpStr.append("\uff05\uff09");
		}
		tmpStr.append("\n\u653b\u6483\uff1a");
		tmpStr.append(unitSt[1][targetEnemy][6]);
		if (unitSt[1][targetEnemy][6] != orgSt[1][targetEnemy][2] && orgSt[1][targetEnemy][2] != 0) {
			tmpStr.append("\uff08");
			tmpStr.append(Math.round(unitSt[1][targetEnemy][6] * 100 / orgSt[1][targetEnemy][2]));
			tmpStr.append("\uff05\uff09");
		}
		tmpStr.append("\n\u9632\u5fa1\uff1a");
		tmpStr.append(unitSt[1][targetEnemy][7]);
		if (unitSt[1][targetEnemy][7] != orgSt[1][targetEnemy][3] && orgSt[1][targetEnemy][3] != 0) {
			tmpStr.append("\uff08");
			tmpStr.append(Math.round(unitSt[1][targetEnemy][7] * 100 / orgSt[1][targetEnemy][3]));
			tmpStr.append("\uff05\uff09");
		}
		tmpStr.append("\n\u901f\u5ea6\uff1a");
		tmpStr.append(unitSt[1][targetEnemy][8]);
		if (unitSt[1][targetEnemy][8] != orgSt[1][targetEnemy][4] && orgSt[1][targetEnemy][4] != 0) {
			tmpStr.append("\uff08");
			tmpStr.append(Math.round(unitSt[1][targetEnemy][8] * 100 / orgSt[1][targetEnemy][4]));
			tmpStr.append("\uff05\uff09");
		}
		tmpStr.append("\n\u5c5e\u6027\uff1a");
		tmpStr.append(attrs[unitSt[1][targetEnemy][10]]);
		// skill level from enemy level, clamped to 1..5
		int slv = (int) Math.floor(unitSt[1][targetEnemy][1] / 20);
		if (slv < 1) {
			slv = 1;
		}
		if (5 < slv) {
			slv = 5;
		}
		boolean atFl = false;
		tmpStr.append("\n\n\u25a0\u30b9\u30ad\u30eb\n");
		String sql = "SELECT s.skill_id, s.name, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text, s.code FROM enemy_skill_m e LEFT OUTER JOIN skill_m s ON e.skill_id=s.skill_id WHERE e.enemy_id="
				+ unitSt[1][targetEnemy][0] + " ORDER BY s.type ASC, s.sp ASC, s.atk ASC";
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				int sid = cursor.getInt(0);
				int sAtk = cursor.getInt(4);
				// Each skill's delay counter is read from field 20 plus the last digit of the
				// skill id. For example, skill 123 reads field 23, so all counters fall in 20..29.
				int delay = unitSt[1][targetEnemy][sid % 10 + 20];
				tmpStr.append("[");
				tmpStr.append(attrs[cursor.getInt(3)]);
				tmpStr.append("] ");
				tmpStr.append(cursor.getString(1));
				tmpStr.append("\n");
				// Scales power by (slv + 5) / 6 in integer math. Level 1 leaves it unchanged, and
				// level 5 turns 60 into 100.
				sAtk = (int) Math.floor((slv + 5) * sAtk / 6);
				tmpStr.append("\u5a01\u529b:");
				tmpStr.append(sAtk);
				skillParDispley(cursor.getInt(9));
				// Skills of type 3 show no cost, CT or delay line.
				if (cursor.getInt(2) != 3) {
					if (cursor.getInt(5) != 0) {
						tmpStr.append("\uff0f\uff34\uff30:");
						tmpStr.append(cursor.getInt(5));
					}
					// A CT of 0 is always printed, while a CT of 100 is never printed.
					if (cursor.getInt(6) == 0) {
						tmpStr.append("\uff0fCT0");
					} else if (cursor.getInt(6) != 100) {
						tmpStr.append("\uff0f\uff23\uff34:");
						tmpStr.append(cursor.getInt(6));
					}
					if (cursor.getInt(7) != 0) {
						tmpStr.append("\uff0f\uff83\uff9e\uff68\uff9a\uff72:");
						tmpStr.append(cursor.getInt(7));
						tmpStr.append("\uff34");
					}
				}
				if (1 <= delay) {
					tmpStr.append("\n\uff08\u30c7\u30a3\u30ec\u30a4\u4e2d\uff1a\u4f7f\u7528\u53ef\u80fd\u307e\u3067\u3042\u3068"
							+ delay + "\u30bf\u30fc\u30f3\uff09");
				}
				tmpStr.append("\n" + cursor.getString(8));
				tmpStr.append("\n\n");
				atFl = true;
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		if (!atFl) {
			tmpStr.append("\u306a\u3057\n\n");
		}
		tmpStr.append("\u25a0\u88dc\u52a9\u52b9\u679c\n");
		battleEffectOpen(1, targetEnemy);
		String str = tmpStr.toString();
		infoText = new Text(46.0F, 20.0F, fontWhite, str, new TextOptions(HorizontalAlign.LEFT),
				getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText);
		buttonNg = getBaseActivity().getResourceUtil().getButtonSprite("button/close.png", "button/closeP.png");
		buttonNg.setPosition(170.0F, 850.0F);
		// The click handler tells this close button apart from other buttons by its tag.
		buttonNg.setTag(1000);
		buttonNg.setOnClickListener(this);
		attachChild(buttonNg);
		registerTouchArea(buttonNg);
		arrowOpen(16, 850);
		enemyStatusOpenFlg = true;
	}

	private void enemyStatusClose() {
		informationBox.detachSelf();
		infoText.detachSelf();
		etcImg.detachSelf();
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		enemyStatusOpenFlg = false;
	}

	private void retireConfirmOpen() {
		logD("MainScene_retireConfirmOpen");
		informationBox = getBaseActivity().getResourceUtil().getSprite("bg/informationL.png");
		placeToCenterX(informationBox, 20.0F);
		attachChild(informationBox);
		String str = "\n\u30af\u30a8\u30b9\u30c8\u3092\u4e2d\u6b62\u3057\u307e\u3059\u3002\n\u3088\u308d\u3057\u3044\u3067\u3059\u304b\uff1f\n\n\u203b\u970a\u529b\u306f\u6d88\u8cbb\u3055\u308c\u307e\u305b\u3093\u3002";
		infoText = new Text(46.0F, 40.0F, fontWhite, str, new TextOptions(HorizontalAlign.LEFT),
				getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText);
		buttonOk = getBaseActivity().getResourceUtil()
				.getButtonSprite("button/informationYes.png", "button/informationYesP.png");
		buttonOk.setPosition(170.0F, 650.0F);
		// The yes and no buttons are told apart by their tags, 99999993 and 99999992.
		buttonOk.setTag(99999993);
		buttonOk.setOnClickListener(this);
		attachChild(buttonOk);
		registerTouchArea(buttonOk);
		buttonNg = getBaseActivity().getResourceUtil()
				.getButtonSprite("button/informationNg.png", "button/informationNgP.png");
		buttonNg.setPosition(170.0F, 750.0F);
		buttonNg.setTag(99999992);
		buttonNg.setOnClickListener(this);
		attachChild(buttonNg);
		registerTouchArea(buttonNg);
		retireConfirmFlg = true;
	}

	private void retireConfirmClose() {
		informationBox.detachSelf();
		infoText.detachSelf();
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
		retireConfirmFlg = false;
	}

	private void retireExe() {
		logD("MainScene_retireExe");
		retireConfirmFlg = false;
		userQuestStatus = 1;
		String sql = "UPDATE user_t SET user_quest_id=0, user_quest_status=1";
		logD(sql);
		db.execSQL(sql);
		bgInitial.registerEntityModifier(new FadeOutModifier(1.0F));
		// tear the scene down after the fade-out
		handlerEnd = new TimerHandler(2.0F, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				MainScene.this.bgInitial.detachSelf();
				MainScene.this.free();
				MainScene.this.destroy();
				ResourceUtil.getInstance(MainScene.this.getBaseActivity()).resetAllTexture();
				MainScene.this.logD("MainScene_end:nativeHeap_" + Debug.getNativeHeapAllocatedSize() / 1024L + "KB");
			}
		});
		registerUpdateHandler(handlerEnd);
	}
}
