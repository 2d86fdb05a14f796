package dornerix.ae.ThDungeon;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MenuScene extends KeyListenScene implements
		IOnSceneTouchListener, ButtonSprite.OnClickListener {

	/**
	 * DB
	 **/
	private SQLiteDatabase db;

	/**
	 * Entity
	 **/
	private Rectangle cartain;

	private Sprite informationBox;
	private boolean informationBoxFlg;
	private Text headlineBoxText;
	private Text infoText1;
	private boolean infoText1Flg;

	// Panel & List
	private Sprite headlineBox;

	// Info
	private ButtonSprite buttonOk, buttonNg;

	// Panel for button
	private ButtonSprite buttonEtc1, buttonEtc2;
	private ButtonSprite buttonArrowL, buttonArrowR;

	private Font fontWhite;

	private int buttonNum;
	private ArrayList<ButtonSprite> buttonList;
	private ArrayList<Sprite> shadowList;
	private ArrayList<Sprite> iconList;

	private int unitNum;

	private Sprite unitIllust;
	private boolean unitIllustFlg;

	// for Unit Status
	private Sprite statusBox;
	private boolean statusBoxFlg;

	/**
	 * Variables
	 **/
	private String attrs[];
	private int listPageSub;
	private int listPageSubMax;
	private int menuMode;

	private boolean menuNewMemberSelectConfirmFlg;
	private int targetId;
	private int targetTicketId;
	private int scoutImg;

	TimerHandler scoutHandler2;

	private void initialUnitSelectOpen() {
		logD("MenuScene_initialUnitSelectOpen");
		Cursor cursor = null;
		int posX = 88;
		int posY = 150;
		headlineBoxOpen(
				"\u521d\u671f\u30e6\u30cb\u30c3\u30c8\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044",
				false);
		int no = 0;
		// The four starter units, in ascending id order so they lay out left to right at x = 88,
		// 188, 288, 388.
		String sql = "SELECT m.unit_id FROM unit_m m WHERE (m.unit_id=1 OR m.unit_id=2 OR m.unit_id=3 OR m.unit_id=5) ORDER BY m.unit_id ASC";
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				String fileName = "chara/" + cursor.getInt(0) + ".png";
				shadowList.add(no, getBaseActivity().getResourceUtil()
						.getSprite("common/shadow.png"));
				// The shadow sits 4 px left of and 46 px below each button (150 + 46).
				shadowList.get(no).setPosition(posX - 4, 196);
				attachChild(shadowList.get(no));
				buttonList.add(no, getBaseActivity().getResourceUtil()
						.getButtonSprite(fileName, fileName));
				// 10000000 + unit id : unit selected
				buttonList.get(no).setTag(10000000 + cursor.getInt(0));
				buttonList.get(no).setPosition(posX, posY);
				buttonList.get(no).setOnClickListener(this);
				attachChild(buttonList.get(no));
				registerTouchArea(buttonList.get(no));
				posX += 100;
				no++;
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		buttonNum = no;
	}

	private void initialUnitSelectClose() {
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		for (int i = 0; i < buttonNum; i++) {
			shadowList.get(i).detachSelf();
			buttonList.get(i).setAlpha(1.0f);
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
		}
	}

	private void initialUnitSelectConfirmOpen(int id) {
		logD("MenuScene_menuUnitSelectConfirmOpen");
		String str = "";
		String fileName = "charab/" + id + "_1.png";
		Cursor cursor = null;
		attachChild(informationBox);
		informationBoxFlg = true;
		unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust(
				fileName);
		unitIllust.setPosition(-260, 160);
		attachChild(unitIllust);
		unitIllustFlg = true;
		String sql = "SELECT m.name, m.race2 FROM unit_m m WHERE m.unit_id="
				+ id;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				str = "\u25a0" + cursor.getString(0);
				str = str + "\uff08" + cursor.getString(1) + "\uff09";
				str = str
						+ "\n\n\u4e0a\u8a18\u306e\u30e6\u30cb\u30c3\u30c8\u3092\n\u521d\u671f\u30e6\u30cb\u30c3\u30c8\u306b\u8a2d\u5b9a\u3057\u307e\u3059\u3002\n\u3088\u308d\u3057\u3044\u3067\u3059\u304b\uff1f\n\n\u203b\u3053\u3053\u3067\u9078\u3070\u306a\u304b\u3063\u305f\u30e6\u30cb\u30c3\u30c8\u3082\n\u3000\u5f8c\u3067\u4ef2\u9593\u306b\u3067\u304d\u307e\u3059\u3002\n\u3000\u597d\u307f\u3067\u9078\u3093\u3067\u304f\u3060\u3055\u3044\u3002";
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		infoText1 = new Text(50, 80, fontWhite, str,
				new TextOptions(HorizontalAlign.LEFT),
				getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;
		buttonOkOpen("button/informationYes.png",
				"button/informationYesP.png", 60, 650, 20000000 + id);
		// The cancel button carries the base tag with no unit id added.
		buttonNgOpen("button/informationNg.png", "button/informationNgP.png",
				60, 750, 10000000);
	}

	private void initialUnitSelectConfirmClose() {
		unitIllust.detachSelf();
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
	}

	// Condition on unit_m for the units that the given ticket can scout
	private String getScoutUnitSqlWhere(int id) {
		String sqlWhere = "m.unit_id<>0 AND m.unit_id<500";
		if (id == 13) {
			sqlWhere = "m.unit_id<>0 AND m.unit_id<>517 AND m.unit_id<>1060 AND m.unit_id<>2019 AND m.unit_id<>3001 AND 500<m.unit_id";
		} else if (id == 101) {
			sqlWhere = "(m.unit_id=1025 OR m.unit_id=1042 OR m.unit_id=1053 OR m.unit_id=1065)";
		} else if (id == 102) {
			sqlWhere = "(m.unit_id=1004 OR m.unit_id=1005 OR m.unit_id=1006 OR m.unit_id=1051 OR m.unit_id=1102 OR m.unit_id=1113)";
		} else if (id == 103) {
			sqlWhere = "(m.unit_id=1001 OR m.unit_id=1011 OR m.unit_id=1007 OR m.unit_id=1014)";
		} else if (id == 104) {
			sqlWhere = "(m.unit_id=1002 OR m.unit_id=1019 OR m.unit_id=1046 OR m.unit_id=1081)";
		} else if (id == 105) {
			sqlWhere = "(m.unit_id=1044 OR m.unit_id=1048 OR m.unit_id=1092 OR m.unit_id=1105 OR m.unit_id=1111)";
		} else if (id == 106) {
			sqlWhere = "(m.unit_id=1013 OR m.unit_id=1068 OR m.unit_id=1074 OR m.unit_id=1106)";
		} else if (id == 107 || id == 108 || id == 109) {
			sqlWhere = "(m.unit_id=2001 OR m.unit_id=2003 OR m.unit_id=1010 OR m.unit_id=1012 OR m.unit_id=1021 OR m.unit_id=1045 OR m.unit_id=2052 OR m.unit_id=1056 OR m.unit_id=1058 OR m.unit_id=1061 OR m.unit_id=1085 OR m.unit_id=1087 OR m.unit_id=1098 OR m.unit_id=2105 OR m.unit_id=1109)";
		} else if (id == 110) {
			sqlWhere = "(m.unit_id=2009 OR m.unit_id=1049 OR m.unit_id=1073 OR m.unit_id=1078 OR m.unit_id=1112)";
		} else if (id == 111) {
			sqlWhere = "(m.unit_id=1031 OR m.unit_id=1037 OR m.unit_id=1062 OR m.unit_id=1066 OR m.unit_id=2080 OR m.unit_id=1091)";
		} else if (id == 112) {
			sqlWhere = "(m.unit_id=1003 OR m.unit_id=1009 OR m.unit_id=1020 OR m.unit_id=1028 OR m.unit_id=1064 OR m.unit_id=1080)";
		} else if (id == 151) {
			sqlWhere = "(m.unit_id=2019)";
		} else if (id == 152) {
			sqlWhere = "(m.unit_id=517)";
		} else if (id == 153) {
			sqlWhere = "(m.unit_id=3001)";
		} else if (id == 154) {
			sqlWhere = "(m.unit_id=1060)";
		}
		return sqlWhere;
	}

	private void menuNewMemberSelectOpen() {
		logD("MenuScene_menuNewMemberSelectOpen");
		menuMode = 4;
		menuBottomStart();
		Cursor cursor = null;
		int posX = 30;
		int posY = 136;
		int limit = 36;
		String sqlWhere = getScoutUnitSqlWhere(targetTicketId);
		listPageSubMax = 1;
		String sql = "SELECT count(m.unit_id) FROM unit_m m WHERE " + sqlWhere;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				float tmpM = cursor.getInt(0);
				// tmpM is a float so the division rounds up instead of truncating. For example, 37
				// units / 36 = 1.03, which gives 2 pages.
				listPageSubMax = (int) Math.ceil(tmpM / limit);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// Pulls the current page back when the page count shrinks.
		if (listPageSubMax < listPageSub) {
			listPageSub = listPageSubMax;
		}
		headlineBoxOpen(
				"\u30b9\u30ab\u30a6\u30c8\u30e6\u30cb\u30c3\u30c8\u9078\u629e\uff08"
						+ listPageSub + "\uff0f" + listPageSubMax + "\uff09",
				false);
		int no = 0;
		sql = "SELECT m.unit_id, m.attr, u.user_unit_id FROM unit_m m LEFT OUTER JOIN user_unit_t u ON m.unit_id=u.unit_id WHERE "
				+ sqlWhere
				+ " ORDER BY m.attr ASC, m.kana ASC LIMIT "
				+ (listPageSub - 1) * limit + ", " + limit;
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				String fileName = "chara/" + cursor.getInt(0) + ".png";
				shadowList.add(no, getBaseActivity().getResourceUtil()
						.getSprite("common/shadow.png"));
				shadowList.get(no).setPosition(posX - 4, posY + 46);
				attachChild(shadowList.get(no));
				buttonList.add(no, getBaseActivity().getResourceUtil()
						.getButtonSprite(fileName, fileName));
				if (cursor.getString(2) == null) {
					buttonList.get(no).setAlpha(1.0f);
					buttonList.get(no).setTag(10000000 + cursor.getInt(0));
				} else {
					// already owned: greyed out
					buttonList.get(no).setAlpha(0.2f);
					// Tag 99999997 is also used for inert placeholder buttons and arrows.
					buttonList.get(no).setTag(99999997);
				}
				buttonList.get(no).setPosition(posX, posY);
				buttonList.get(no).setOnClickListener(this);
				attachChild(buttonList.get(no));
				registerTouchArea(buttonList.get(no));
				if (cursor.getString(2) == null) {
					iconList.add(no, getBaseActivity().getResourceUtil()
							.getSprite("attr/s" + cursor.getInt(1) + ".png"));
				} else {
					iconList.add(no, getBaseActivity().getResourceUtil()
							.getSprite("attr/s0.png"));
				}
				iconList.get(no).setPosition(posX - 1, posY - 7);
				attachChild(iconList.get(no));
				posX += 80;
				// Six columns per row (x = 30, 110, ... 430), so 36 units fill six rows from y 136
				// to 536.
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
		// The close methods detach only indices 0 to buttonNum-1. add(no, ...) inserts there, so
		// these are the entries added by this open.
		buttonNum = no;
		// Tag 21 is the stop button. Arrow tags 91 and 92 are back and forward, as in
		// menuNewMemberSelectConfirmScroll.
		buttonOkOpen("button/stop.png", "button/stopP.png", 0, 678, 21);
		arrowOpen(91, 678, false);
		arrowOpen(92, 678, true);
	}

	/**
	 * Must mirror menuNewMemberSelectOpen: every button attached and registered there is detached
	 * and unregistered here.
	 */
	private void menuNewMemberSelectClose() {
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		for (int i = 0; i < buttonNum; i++) {
			shadowList.get(i).detachSelf();
			iconList.get(i).detachSelf();
			buttonList.get(i).setAlpha(1.0f);
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
		}
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
	}

	private void menuNewMemberSelectConfirmOpen(int id, boolean exe,
			int ticketId) {
		logD("MenuScene_menuNewMemberSelectConfirmOpen");
		// Stored before id is replaced, so a random scout leaves targetId at 0.
		targetId = id;
		targetTicketId = ticketId;
		// Bottom-menu updates stay stopped while the confirm panel is open.
		menuBottomStop();
		String str = "";
		Cursor cursor = null;
		int ticket = 0;
		int maxImgNo = 1;
		String sql;
		if (id == 0) {
			// With one unit or fewer, the pick is fixed to unit 7 instead of a random one.
			if (unitNum <= 1) {
				id = 7;
			} else {
				// pick a random unit not yet owned
				sql = "SELECT m.unit_id, u.user_unit_id FROM unit_m m LEFT OUTER JOIN user_unit_t u ON m.unit_id=u.unit_id WHERE m.unit_id<>0 AND m.unit_id<500 ORDER BY RANDOM();";
				try {
					cursor = db.rawQuery(sql, null);
					// Takes the first unowned unit in random order. If every unit below 500 is
					// owned, id stays 0.
					while (cursor.moveToNext()) {
						if (cursor.getString(1) == null) {
							id = cursor.getInt(0);
							break;
						}
					}
				} finally {
					if (cursor != null) {
						cursor.close();
					}
				}
			}
		}
		if (id == 0) {
			str = "\u30b9\u30ab\u30a6\u30c8\u3067\u304d\u308b\n\u30e6\u30cb\u30c3\u30c8\u304c\n\u3044\u307e\u305b\u3093\u3067\u3057\u305f\u3002";
			// Nothing can be scouted, so only the OK-style result buttons are offered.
			exe = true;
		} else {
			sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + ticketId;
			try {
				cursor = db.rawQuery(sql, null);
				// The last matching row wins. With no row, ticket stays 0.
				while (cursor.moveToNext()) {
					ticket = cursor.getInt(0);
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
			sql = "SELECT m.name, m.kana, m.race2, m.attr, m.hp, m.atk, m.def, m.spd, m.max_img FROM unit_m m WHERE m.unit_id="
					+ id;
			try {
				cursor = db.rawQuery(sql, null);
				if (cursor.moveToFirst()) {
					maxImgNo = cursor.getInt(8);
					// An image number past max_img falls back to image 1.
					if (maxImgNo < scoutImg) {
						scoutImg = 1;
					}
					if (exe) {
						str = "\u25a0" + cursor.getString(0)
								+ "\u304c\n\u4ef2\u9593\u306b\u52a0\u308f\u3063\u305f\uff01";
						// The unit is added and the decremented count written back only when at
						// least one ticket is held.
						if (1 <= ticket) {
							newUnitGet(id, 5);
							ticket--;
							sql = "UPDATE user_item_t SET num=" + ticket
									+ " WHERE item_id=" + ticketId + ";";
							db.execSQL(sql);
						}
					} else {
						int lv = 100;
						str = "[" + attrs[cursor.getInt(3)] + "] "
								+ cursor.getString(0) + "\n"
								+ cursor.getString(2);
						str = str + "\n\n\u25bdLv." + lv
								+ "\u30b9\u30c6\u30fc\u30bf\u30b9";
						str = str + "\n\uff28\uff30\uff1a"
								+ Math.round(cursor.getInt(4) * lv / 2);
						str = str + "\n\u653b\u6483\uff1a"
								+ Math.round((cursor.getInt(5) + 10) * 2 * lv / 100 + 10);
						str = str + "\n\u9632\u5fa1\uff1a"
								+ Math.round((cursor.getInt(6) + 10) * 2 * lv / 100 + 10);
						str = str + "\n\u901f\u5ea6\uff1a"
								+ Math.round(cursor.getInt(7) + cursor.getInt(7) * lv / 100);
						str = str
								+ "\n\n\u30c1\u30b1\u30c3\u30c8\u3092\u6d88\u8cbb\u3057\u3066\n\u4e0a\u8a18\u30e6\u30cb\u30c3\u30c8\u3092\n\u4ef2\u9593\u306b\u52a0\u3048\u307e\u3059\u3002\n\n\u3088\u308d\u3057\u3044\u3067\u3059\u304b\uff1f";
					}
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		String fileName = "charab/" + id + "_" + scoutImg + ".png";
		unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust(
				fileName);
		unitIllust.setPosition(-220, 160);
		attachChild(unitIllust);
		unitIllustFlg = true;
		statusBox = getBaseActivity().getResourceUtil().getSprite(
				"bg/scoutL.png");
		statusBox.setPosition(20, 92);
		attachChild(statusBox);
		statusBoxFlg = true;
		infoText1 = new Text(34, 112, fontWhite, str,
				new TextOptions(HorizontalAlign.LEFT),
				getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;
		if (exe) {
			if (ticketId == 11) {
				// fade the curtain out before showing the buttons
				cartain.registerEntityModifier(new FadeOutModifier(1.0f));
				scoutHandler2 = new TimerHandler(1.0f, new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						cartain.detachSelf();
						buttonOkOpen("button/informationOk.png",
								"button/informationOkP.png", 45, 620, 20000000);
						buttonNgOpen("button/clear.png", "button/clear.png",
								0, 0, 99999997);
					}
				});
				registerUpdateHandler(scoutHandler2);
			} else {
				buttonOkOpen("button/informationOk.png",
						"button/informationOkP.png", 45, 620, 20000000);
				buttonNgOpen("button/clear.png", "button/clear.png", 0, 0,
						99999997);
			}
		} else {
			buttonOkOpen("button/informationYes.png",
					"button/informationYesP.png", 45, 520, 10000000 + id);
			buttonNgOpen("button/informationNg.png",
					"button/informationNgP.png", 45, 620, 10000000);
		}
		if (exe) {
			// Invisible placeholders with the inert tag, because menuNewMemberSelectConfirmClose
			// detaches buttonEtc1, buttonEtc2 and both arrows without checking.
			buttonEtc1Open("button/clear.png", "button/clear.png", 0, 0,
					99999997);
			buttonEtc2Open("button/clear.png", "button/clear.png", 0, 0,
					99999997);
			arrowOpen(99999997, 802, false);
			arrowOpen(99999997, 802, true);
		} else {
			buttonEtc1Open("button/unit/skill.png", "button/unit/skillP.png",
					20, 737, 20000000 + id);
			// The image-switch button is shown only when the unit has more than one illustration.
			if (maxImgNo <= 1) {
				buttonEtc2Open("button/clear.png", "button/clear.png", 135,
						737, 99999997);
			} else {
				buttonEtc2Open("button/unit/img.png", "button/unit/imgP.png",
						135, 737, 30000000 + id);
			}
			arrowOpen(91, 802, false);
			arrowOpen(92, 802, true);
		}
		menuNewMemberSelectConfirmFlg = true;
	}

	/**
	 * Every entity opened by menuNewMemberSelectConfirmOpen in either branch is detached here.
	 * This is why the result screen still opens placeholder buttons.
	 */
	private void menuNewMemberSelectConfirmClose() {
		unitIllust.detachSelf();
		statusBox.detachSelf();
		infoText1.detachSelf();
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);
		buttonEtc2.detachSelf();
		unregisterTouchArea(buttonEtc2);
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		menuNewMemberSelectConfirmFlg = false;
	}

	// Move targetId to the previous (tag 91) or next unscouted unit, wrapping around
	private void menuNewMemberSelectConfirmScroll(int tag) {
		Cursor cursor = null;
		int firstId = 0;
		int preId = 0;
		String sqlWhere = getScoutUnitSqlWhere(targetTicketId);
		String sql = "SELECT m.unit_id, m.attr, u.user_unit_id FROM unit_m m LEFT OUTER JOIN user_unit_t u ON m.unit_id=u.unit_id WHERE "
				+ sqlWhere + " ORDER BY m.attr ASC, m.kana ASC";
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				int nowId = cursor.getInt(0);
				if (cursor.getString(2) == null) {
					if (firstId == 0) {
						firstId = nowId;
					}
					if (preId == -1) {
						targetId = nowId;
					} else if (preId == -2) {
						targetId = nowId;
						// Clearing the sentinel stops the wrap-around below from overriding the
						// unit just found.
						preId = 0;
						break;
					}
				}
				if (nowId == targetId) {
					if (tag == 91) {
						if (preId > 0) {
							targetId = preId;
							break;
						}
						preId = -1;
					} else {
						preId = -2;
					}
				}
				// Only unscouted rows count as a previous unit, and only while no sentinel is set.
				if (preId >= 0 && cursor.getString(2) == null) {
					preId = nowId;
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// Forward scroll from the last unscouted unit wraps to the first one.
		if (preId == -2 && firstId != 0) {
			targetId = firstId;
		}
	}
}
