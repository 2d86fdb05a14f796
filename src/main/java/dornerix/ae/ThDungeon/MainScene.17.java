package dornerix.ae.ThDungeon;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MainScene extends KeyListenScene implements
IOnSceneTouchListener, ButtonSprite.OnClickListener
{
	private SQLiteDatabase db;

	TimerHandler handlerMemberChange;

	private BitmapFont bitmapFontS = null;

	private int unitSt[][][];

	private int orgSt[][][];
	private int[] settledUnit;

	private Text[] statusText;

	private ButtonSprite buttonOk = null;
	private ButtonSprite buttonNg = null;

	private int bottomMode = 0;

	private String[] unitName = null;

	private ArrayList<AnimatedSprite> unitImg;

	private StringBuilder tmpStr;

	private int listPage;
	private int listPageMax;
	private int sortUnitList;
	private int unitRefineList = 0;
	private int buttonNum = 0;
	private int buttonNumMax = 0;
	private int shadowMax = 0;
	private int favoriteMax = 0;
	private int attrMax = 0;
	private boolean faintFlg[];
	private boolean reinforceButtonFlg = false;
	private boolean reinforceSelectOpenFlg = false;

	private ArrayList<ButtonSprite> buttonList;
	private String[] attrs = null;
	private ArrayList<Sprite> shadowList;
	private ArrayList<Sprite> attrList;
	private ArrayList<Sprite> favoriteList;
	private ButtonSprite buttonArrowR = null;
	private ButtonSprite buttonArrowL = null;
	private Sprite headlineBox = null;
	private Text headlineBoxText = null;

	private Font fontWhite = null;
	private ArrayList<Sprite> iconList;
	private Sprite informationBox = null;
	private Text infoText = null;

	private ButtonSprite reinforceButton = null;

	private Sprite unitIllust = null;

	private int battleMode = 0;
	private boolean reinforceConfirmFlg = false;

	// Moves living reserve units into fainted front slots, one swap per call, until done
	private void battleMemberChangeAllExe() {
		logD("MainScene_battleMemberChangeAllExe");
		int from = 0;
		int to = 0;
		int i;
		// Front slots are 0-3 and reserve slots 4-7. The target is the first front slot whose [2]
		// is 0 or less. If none is found, to stays 0, and if no reserve slot has [2] of at least
		// 1, from stays 0.
		for (i = 0; i < 4; i++) {
			if (unitSt[0][i][2] <= 0) {
				to = i;
				break;
			}
		}
		for (i = 4; i < 8; i++) {
			if (1 <= unitSt[0][i][2]) {
				from = i;
				break;
			}
		}
		unitChange(from, to, true);
		// Recursion stops once every front slot has [2] above 0 or every reserve slot is exactly
		// 0. Otherwise the else branch calls this method again for the next swap.
		if (unitSt[0][0][2] > 0 && unitSt[0][1][2] > 0 && unitSt[0][2][2] > 0 && unitSt[0][3][2] > 0
				|| unitSt[0][4][2] == 0 && unitSt[0][5][2] == 0 && unitSt[0][6][2] == 0 && unitSt[0][7][2] == 0) {
			unitImgClose();
			unitImgOpen();
			// The front layout is two columns: slots 0 and 1 at x 120 with y 240 and 390, and
			// slots 2 and 3 at x 20 with y 220 and 370.
			int posX = 120;
			int posY = 240;
			for (i = 0; i < 4; i++) {
				// Only slots flagged in faintFlg slide in, starting 300 px to the left and moving
				// over 0.4 s.
				if (faintFlg[i]) {
					unitImg.get(i).setPosition(posX - 300, posY);
					unitImg.get(i).registerEntityModifier(new MoveModifier(0.4f, posX - 300, posX, posY, posY));
				}
				posY += 150;
				if (i == 1) {
					posX -= 100;
					posY = 220;
				}
			}
			// Status text is rebuilt only when it is currently shown, so it reflects the swapped
			// units.
			if (bottomMode == 110) {
				unitStatusTextClose(true);
				unitStatusTextOpen(true);
			}
			// This fires 0.5 s later, after the 0.4 s slide has finished, and switches the bottom
			// and battle modes.
			handlerMemberChange = new TimerHandler(0.5f, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					bottomMode = 110;
					battleMode = 2;
				}
			});
			registerUpdateHandler(handlerMemberChange);
		} else {
			battleMemberChangeAllExe();
		}
	}

	// Swaps two unit slots; with loop set, packs living reserve units ahead of empty ones
	private void unitChange(int from, int to, boolean loop) {
		String tmpS = unitName[from];
		unitName[from] = unitName[to];
		unitName[to] = tmpS;
		int i;
		int tmp;
		// All 80 stat entries and 5 original entries move with the name, so the three arrays stay
		// aligned per slot.
		for (i = 0; i < 80; i++) {
			tmp = unitSt[0][from][i];
			unitSt[0][from][i] = unitSt[0][to][i];
			unitSt[0][to][i] = tmp;
		}
		for (i = 0; i < 5; i++) {
			tmp = orgSt[0][from][i];
			orgSt[0][from][i] = orgSt[0][to][i];
			orgSt[0][to][i] = tmp;
		}
		// This runs after the swap, so the slot now at to gets its own [47] times 100 (e.g. 3
		// becomes 300) and the slot now at from is reset to 0.
		unitSt[0][to][9] = unitSt[0][to][47] * 100;
		unitSt[0][from][9] = 0;
		// Inner calls pass false, so packing goes only one level deep. After a swap, slot i is
		// non-zero, so later values of s no longer match it.
		if (loop) {
			for (i = 4; i < 8; i++) {
				for (int s = 4; s < 8; s++) {
					if (i < s && unitSt[0][i][2] == 0 && unitSt[0][s][2] != 0) {
						unitChange(i, s, false);
					}
				}
			}
		}
	}

	private void reinforceSelectOpen() {
		logD("MainScene_reinforceSelectOpen");
		Cursor cursor = null;
		String str = "";
		int posX = 30;
		int posY = 64;
		int limit = 60;
		float tmpM = 0.0f;
		String sqlWhere = "";
		int i;
		// settledUnit holds 300 unit ids, with 0 meaning an empty entry. Each non-zero id is
		// excluded from both queries.
		for (i = 0; i < 300; i++) {
			if (settledUnit[i] != 0) {
				sqlWhere = sqlWhere + " AND u.unit_id<>" + settledUnit[i];
			}
		}
		// This count must use the same filters as the list query below, or the page count drifts
		// from the rows shown.
		String sql = "SELECT count(u.user_unit_id) FROM user_unit_t u WHERE u.etc_1<>999" + sqlWhere;
		if (unitRefineList == 2) {
			sql = sql + " AND u.etc_1<>0";
		}
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				tmpM = cursor.getInt(0);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// There are sixty icons per page, so 61 units give 2 pages. With no units, listPageMax is
		// 0 and listPage is clamped to 0.
		listPageMax = (int) Math.ceil(tmpM / limit);
		if (listPageMax < listPage) {
			listPage = listPageMax;
		}
		headlineBoxOpen("\u5897\u63f4\u30e6\u30cb\u30c3\u30c8\u9078\u629e\uff08" + listPage + "\uff0f" + listPageMax
				+ "\uff09");
		int no = 0;
		sql = "SELECT u.user_unit_id, u.unit_id, u.lv, u.hp, u.max_lv, u.sp, u.atk, u.def, u.spd, m.attr, u.etc_1, u.etc_2 FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id WHERE u.etc_1<>999"
				+ sqlWhere;
		if (unitRefineList == 2) {
			sql = sql + " AND u.etc_1<>0";
		}
		// Page 1 gives offset 0 and page 2 gives offset 60.
		sql = sql + " ORDER BY " + sortGetString() + " LIMIT " + (listPage - 1) * limit + ", " + limit;
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				int userUnitId = cursor.getInt(0);
				int unitId = cursor.getInt(1);
				String fileName = "chara/" + unitId + ".png";
				int unitLv = cursor.getInt(2);
				int favoriteFlg = cursor.getInt(10);
				// Units of the same kind as a party member cannot be chosen
				boolean sameFlg = false;
				for (i = 0; i < 8; i++) {
					// Only the last three digits are compared, so 1005 and 2005 count as the same
					// kind. The reserve slots 4-7 are checked as well as the front ones.
					if (unitSt[0][i][0] % 1000 == unitId % 1000) {
						sameFlg = true;
						break;
					}
				}
				shadowList.add(no, getBaseActivity().getResourceUtil().getSprite("common/shadow.png"));
				shadowList.get(no).setPosition(posX - 4, posY + 46);
				attachChild(shadowList.get(no));
				buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite(fileName, fileName));
				buttonList.get(no).setPosition(posX, posY);
				if (sameFlg) {
					buttonList.get(no).setAlpha(0.2f);
					// Blocked icons get a tag outside the 10000000 + userUnitId form used for
					// selectable ones.
					buttonList.get(no).setTag(99999999);
				} else {
					buttonList.get(no).setAlpha(1.0f);
					buttonList.get(no).setTag(10000000 + userUnitId);
				}
				buttonList.get(no).setOnClickListener(this);
				attachChild(buttonList.get(no));
				registerTouchArea(buttonList.get(no));
				attrList.add(no, getBaseActivity().getResourceUtil().getSprite("attr/s" + cursor.getInt(9) + ".png"));
				attrList.get(no).setPosition(posX - 1, posY - 7);
				attachChild(attrList.get(no));
				favoriteList.add(no,
						getBaseActivity().getResourceUtil().getSprite("common/favorite" + favoriteFlg + ".png"));
				favoriteList.get(no).setPosition(posX + 44, posY - 3);
				attachChild(favoriteList.get(no));
				// Value shown under the icon follows the current sort order
				if (unitId == 0) {
					str = "";
				} else if (sortUnitList <= 3) {
					str = String.valueOf(unitLv);
				} else if (sortUnitList == 4) {
					str = String.valueOf(cursor.getInt(4));
				} else if (sortUnitList == 5) {
					str = String.valueOf(cursor.getInt(3));
				} else if (sortUnitList == 6) {
					str = String.valueOf(cursor.getInt(6));
				} else if (sortUnitList == 7) {
					str = String.valueOf(cursor.getInt(7));
				} else if (sortUnitList == 8) {
					str = String.valueOf(cursor.getInt(8));
				}
				statusText[no] = new Text(posX, 0.0f, bitmapFontS, str, new TextOptions(HorizontalAlign.LEFT),
						getBaseActivity().getVertexBufferObjectManager());
				// This centres the text under the 64 px icon: a width of 20 shifts it right by 22.
				statusText[no]
						.setPosition(statusText[no].getX() + (64.0f - statusText[no].getWidth()) / 2.0f, posY + 44);
				attachChild(statusText[no]);
				// Columns run 30, 110 ... 430, and reaching 460 wraps to the next row, giving six
				// icons per row.
				posX += 80;
				if (460 <= posX) {
					posX = 30;
					posY += 80;
				}
				no++;
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		buttonNum = no;
		// These maxima keep the largest page size built so far.
		if (buttonNumMax < buttonNum) {
			buttonNumMax = buttonNum;
		}
		if (shadowMax < buttonNum) {
			shadowMax = buttonNum;
		}
		if (favoriteMax < buttonNum) {
			favoriteMax = buttonNum;
		}
		if (attrMax < buttonNum) {
			attrMax = buttonNum;
		}
		buttonOk = getBaseActivity().getResourceUtil()
				.getButtonSprite("button/sort/sort" + sortUnitList + ".png",
				"button/sort/sort" + sortUnitList + "P.png");
		buttonOk.setTag(1001);
		buttonOk.setPosition(430.0f, -4.0f);
		buttonOk.setOnClickListener(this);
		attachChild(buttonOk);
		registerTouchArea(buttonOk);
		// unitRefineList must be 1 or 2 here, otherwise buttonNg keeps its earlier value.
		if (unitRefineList == 1) {
			buttonNg = getBaseActivity().getResourceUtil()
					.getButtonSprite("button/sort/refineAll.png", "button/sort/refineAllP.png");
		} else if (unitRefineList == 2) {
			buttonNg = getBaseActivity().getResourceUtil()
					.getButtonSprite("button/sort/refineFavorite.png", "button/sort/refineFavoriteP.png");
		}
		buttonNg.setTag(1002);
		buttonNg.setPosition(300.0f, -4.0f);
		buttonNg.setOnClickListener(this);
		attachChild(buttonNg);
		registerTouchArea(buttonNg);
		reinforceButton = getBaseActivity().getResourceUtil().getButtonSprite("button/close.png", "button/closeP.png");
		reinforceButton.setPosition(170.0f, 880.0f);
		reinforceButton.setTag(1000);
		reinforceButton.setOnClickListener(this);
		attachChild(reinforceButton);
		registerTouchArea(reinforceButton);
		reinforceButtonFlg = true;
		arrowOpen(0, 880);
		reinforceSelectOpenFlg = true;
	}

	private void reinforceSelectClose() {
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		// Only the current page's buttonNum entries are detached.
		for (int i = 0; i < buttonNum; i++) {
			shadowList.get(i).detachSelf();
			attrList.get(i).detachSelf();
			buttonList.get(i).setAlpha(1.0f);
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			statusText[i].detachSelf();
			favoriteList.get(i).detachSelf();
		}
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		reinforceButton.detachSelf();
		unregisterTouchArea(reinforceButton);
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
		reinforceSelectOpenFlg = false;
	}

	private void reinforceConfirmOpen(int userUnitId) {
		Cursor cursor = null;
		// These defaults are used when no row matches: image charab/1_1.png and item/0.png for
		// each equipment slot.
		int unitId = 1;
		int imgNo = 1;
		int equip1 = 0;
		int equip2 = 0;
		int equip3 = 0;
		tmpStr.setLength(0);
		tmpStr.append("\u25a0\u88c5\u5099\n");
		String sql = "SELECT u.unit_id, u.img1, u.equip_1, u.equip_2, u.equip_3, e1.name, e2.name, e3.name FROM user_unit_t u  LEFT OUTER JOIN equip_m e1 ON u.equip_1=e1.equip_id LEFT OUTER JOIN equip_m e2 ON u.equip_2=e2.equip_id LEFT OUTER JOIN equip_m e3 ON u.equip_3=e3.equip_id WHERE u.user_unit_id="
				+ userUnitId;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				unitId = cursor.getInt(0);
				imgNo = cursor.getInt(1);
				tmpStr.append("\u3000");
				tmpStr.append(cursor.getString(5));
				tmpStr.append("\n");
				tmpStr.append("\u3000");
				tmpStr.append(cursor.getString(6));
				tmpStr.append("\n");
				tmpStr.append("\u3000");
				tmpStr.append(cursor.getString(7));
				tmpStr.append("\n");
				equip1 = cursor.getInt(2);
				equip2 = cursor.getInt(3);
				equip3 = cursor.getInt(4);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		tmpStr.append("\n");
		sql = "SELECT sm.name, sm.type, sm.attr, sm.atk, sm.sp, sm.ct, sm.delay, sm.text, sm.code, s.skill_id, s.lv FROM unit_skill_t s LEFT OUTER JOIN user_unit_t u ON s.user_unit_id=u.user_unit_id LEFT OUTER JOIN skill_m sm ON s.skill_id=sm.skill_id WHERE s.user_unit_id="
				+ userUnitId + " AND s.skill_id<20000000 ORDER BY sm.type ASC, s.skill_id ASC";
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				int sAtk = cursor.getInt(3);
				int sCode = cursor.getInt(8);
				int slv = cursor.getInt(10);
				tmpStr.append("[");
				tmpStr.append(attrs[cursor.getInt(2)]);
				tmpStr.append("] Lv.");
				tmpStr.append(slv);
				tmpStr.append(" ");
				tmpStr.append(cursor.getString(0));
				tmpStr.append("\n");
				// Skill power scaled by skill level
				sAtk = (int) Math.floor((slv + 5) * sAtk / 6);
				tmpStr.append("\u5a01\u529b:");
				tmpStr.append(sAtk);
				skillParDispley(sCode);
				// Type 3 skills show no SP, CT or delay parts.
				if (cursor.getInt(1) != 3) {
					if (cursor.getInt(4) != 0) {
						tmpStr.append("/\u6d88\u8cbbSP:");
						tmpStr.append(cursor.getInt(4));
					}
					// A CT of 0 has its own text, and a CT of exactly 100 is not shown.
					if (cursor.getInt(5) == 0) {
						tmpStr.append("/CT\u6d88\u8cbb\u306a\u3057");
					} else if (cursor.getInt(5) != 100) {
						tmpStr.append("/\u6d88\u8cbbCT:");
						tmpStr.append(cursor.getInt(5));
					}
					if (cursor.getInt(6) != 0) {
						tmpStr.append("/\uff83\uff9e\uff68\uff9a\uff72:");
						tmpStr.append(cursor.getInt(6));
						tmpStr.append("T");
					}
				}
				tmpStr.append("\n");
				tmpStr.append(cursor.getString(7));
				tmpStr.append("\n\n");
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust("charab/" + unitId + "_" + imgNo + ".png");
		unitIllust.setPosition(-220.0f, 80.0f);
		attachChild(unitIllust);
		informationBox = getBaseActivity().getResourceUtil().getSprite("bg/informationLL.png");
		placeToCenterX(informationBox, 0.0f);
		attachChild(informationBox);
		iconList.add(0, getBaseActivity().getResourceUtil().getSprite("item/" + equip1 + ".png"));
		iconList.get(0).setPosition(34.0f, 44.0f);
		attachChild(iconList.get(0));
		iconList.add(1, getBaseActivity().getResourceUtil().getSprite("item/" + equip2 + ".png"));
		iconList.get(1).setPosition(34.0f, 68.0f);
		attachChild(iconList.get(1));
		iconList.add(2, getBaseActivity().getResourceUtil().getSprite("item/" + equip3 + ".png"));
		iconList.get(2).setPosition(34.0f, 92.0f);
		attachChild(iconList.get(2));
		infoText = new Text(34.0f, 20.0f, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT),
				getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText);
		buttonOk = getBaseActivity().getResourceUtil()
				.getButtonSprite("button/informationOk.png", "button/informationOkP.png");
		buttonOk.setPosition(290.0f, 860.0f);
		// This uses the same tag form as a selectable icon in the list.
		buttonOk.setTag(10000000 + userUnitId);
		buttonOk.setOnClickListener(this);
		attachChild(buttonOk);
		registerTouchArea(buttonOk);
		buttonNg = getBaseActivity().getResourceUtil().getButtonSprite("button/stop.png", "button/stopP.png");
		buttonNg.setPosition(50.0f, 860.0f);
		buttonNg.setTag(1000);
		buttonNg.setOnClickListener(this);
		attachChild(buttonNg);
		registerTouchArea(buttonNg);
		reinforceConfirmFlg = true;
	}

	private void reinforceConfirmClose() {
		// Exactly three equipment icons are added at indices 0-2 when the view opens.
		for (int i = 0; i < 3; i++) {
			iconList.get(i).detachSelf();
		}
		informationBox.detachSelf();
		infoText.detachSelf();
		unitIllust.detachSelf();
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
		reinforceConfirmFlg = false;
	}
}
