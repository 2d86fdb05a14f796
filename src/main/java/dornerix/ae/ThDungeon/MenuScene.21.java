package dornerix.ae.ThDungeon;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MenuScene extends KeyListenScene
		implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	private ButtonSprite buttonArrowL, buttonArrowR;
	private Font fontWhite;
	private ButtonSprite buttonOk, buttonNg;
	private Text infoText1;
	private StringBuilder tmpStr;
	private Sprite unitIllust, statusBox;
	private Sprite informationBox;
	private boolean menuSkillDeleteConfirmFlg;
	private SQLiteDatabase db;

	private int targetUserUnitId;
	private int targetSkillId;
	private boolean informationBoxFlg;
	private boolean statusBoxFlg;
	private boolean infoText1Flg;
	private boolean unitIllustFlg;
	private String[] attrs;
	private boolean menuSkillDownConfirmFlg;
	private boolean menuUniqueSkillDataFlg;
	private int skillSortType;

	/**
	 * Builds the skill deletion confirmation, showing the skill at its current level and how many
	 * scrolls are held.
	 */
	private void menuSkillDeleteConfirmOpen() {
		menuBottomStop();
		Cursor cursor = null;

		attachChild(informationBox);
		informationBoxFlg = true;

		String sql = "SELECT s.name, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text, s.code, u.lv FROM skill_m s LEFT OUTER JOIN unit_skill_t u ON (s.skill_id=u.skill_id AND u.user_unit_id="
				+ targetUserUnitId + ") WHERE s.skill_id=" + targetSkillId;
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				int sAtk = cursor.getInt(3);
				int sCode = cursor.getInt(8);
				int slv = cursor.getInt(9);
				tmpStr.setLength(0);
				tmpStr.append("\n[");
				tmpStr.append(attrs[cursor.getInt(2)]);
				tmpStr.append("] ");
				tmpStr.append(cursor.getString(0));
				tmpStr.append("\n");
				tmpStr.append("Lv." + slv + "　");
				// Integer division truncates before Math.floor sees the value, so the floor has no
				// effect. For example, atk 100 at Lv.3 gives (3+5)*100/6 = 133. u.lv comes from
				// the outer join, so it is NULL when this unit has no row for the skill.
				sAtk = (int)Math.floor((slv + 5) * sAtk / 6);	// スキル倍率
				tmpStr.append("威力：");
				tmpStr.append(sAtk);
				skillParDispley(sCode);
				// Type 3 skills show no cost lines. A CT of 0 shows "no CT cost", and 100 shows
				// nothing.
				if (cursor.getInt(1) != 3) {
					tmpStr.append("\n消費SP：");
					tmpStr.append(cursor.getInt(4));
					if (cursor.getInt(5) == 0) {
						tmpStr.append("\nＣＴ消費なし");
					}
					else if (cursor.getInt(5) != 100) {
						tmpStr.append("\n消費CT：");
						tmpStr.append(cursor.getInt(5));
					}
					if (cursor.getInt(6) != 0) {
						tmpStr.append("\nﾃﾞｨﾚｲ：");
						tmpStr.append(cursor.getInt(6));
						tmpStr.append("T");
					}
				}
				tmpStr.append("\n");
				tmpStr.append(brInsert(cursor.getString(7), 22));

				// The bracket opened here is closed after the item name appended below. If no row
				// is found, tmpStr is not reset before that append.
				tmpStr.append("\n\n「");
			}
			else {
				popAlert("データ取得エラー"
						, "menuSkillDeleteConfirmOpen\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// 資源表示系
		int itemId = 10120;
		String itemName = "忘却の巻物";
		int itemNum = 0;
		// An itemId of 0 skips the query and leaves itemNum at 0.
		if (itemId != 0) {
			sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + itemId;
			logD(sql);
			try {
				cursor = db.rawQuery(sql, null);
				// A missing user_item_t row counts as holding none.
				if (cursor.moveToFirst()) {
					itemNum = cursor.getInt(0);
				}
			}
			finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}

		tmpStr.append(itemName);
		tmpStr.append("」を消費して、\n上記スキルを削除します。\n払い戻しなどは行われません。\n\n本当によろしいですか？\n\n（");
		tmpStr.append(itemName);
		tmpStr.append("所持数：");
		tmpStr.append(itemNum);
		tmpStr.append("個）");

		// 説明テキスト
		infoText1 = new Text(
				50, 50
				, fontWhite
				, tmpStr.toString()
				, new TextOptions(HorizontalAlign.LEFT)
				, getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;

		// 付け足し
		if (itemNum <= 0) {
			// With none held, the Yes button shows one image for both states and gets id 99999997
			// instead of 1001. This lets a click on it be told apart from a confirmed deletion.
			buttonOkOpen("button/informationYesNg.png", "button/informationYesNg.png", 0, 650, 99999997);
		}
		else {
			buttonOkOpen("button/informationYes.png", "button/informationYesP.png", 0, 650, 1001);
		}
		buttonNgOpen("button/informationNg.png", "button/informationNgP.png", 0, 750, 1000);

		menuSkillDeleteConfirmFlg = true;
	}

	/**
	 * Undoes exactly what menuSkillDeleteConfirmOpen attached: the shared informationBox is
	 * detached, not discarded, and both buttons stop receiving touches.
	 */
	private void menuSkillDeleteConfirmClose() {
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);

		menuSkillDeleteConfirmFlg = false;
	}

	/**
	 * Reads the held count again rather than reusing the one shown in the dialog.
	 */
	private void menuSkillDeleteExe() {
		menuBottomStop();
		Cursor cursor = null;

		// 資源計算系
		int itemId = 10120;
		int itemNum = 0;
		String sql;
		if (itemId != 0) {
			sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + itemId;
			logD(sql);
			try {
				cursor = db.rawQuery(sql, null);
				if (cursor.moveToFirst()) {
					itemNum = cursor.getInt(0);
				}
			}
			finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}

		// The item decrement and the skill removal commit together. On SQLException neither is
		// kept, yet the status is still recalculated below.
		db.beginTransaction();
		try {
			// This uses the count just read. With no user_item_t row it becomes -1, and the UPDATE
			// matches nothing.
			itemNum--;
			sql = "UPDATE user_item_t SET num=" + itemNum + " WHERE item_id=" + itemId;
			logD(sql);
			db.execSQL(sql);
			sql = "DELETE FROM unit_skill_t WHERE user_unit_id=" + targetUserUnitId + " AND skill_id=" + targetSkillId;
			logD(sql);
			db.execSQL(sql);
			db.setTransactionSuccessful();
		}
		catch (SQLException e) {
			e.printStackTrace();
		}
		finally {
			db.endTransaction();
		}

		// 表示など更新する
		statusCalculate(targetUserUnitId);
	}

	private void menuUniqueSkillDataOpen() {
		logD("MenuScene_menuUniqueSkillDataOpen");
		menuBottomStop();
		Cursor cursor = null;

		int unitId = 1;
		int imgNo = 1;

		String sql = "SELECT u.unit_id, u.img1 FROM user_unit_t u WHERE u.user_unit_id=" + targetUserUnitId;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				unitId = cursor.getInt(0);
				imgNo = cursor.getInt(1);
			}
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		tmpStr.setLength(0);
		sql = "SELECT s.name, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text, s.code, s.skill_id, u.lv FROM unit_skill_t u LEFT OUTER JOIN skill_m s ON u.skill_id=s.skill_id WHERE u.user_unit_id="
				+ targetUserUnitId
				+ " AND s.skill_id < 20000000"
				+ " ORDER BY ";
		// Sort type 1 orders by s.sort alone; any other value groups by s.type first.
		if (skillSortType == 1) {
			sql += "s.sort ASC";
		}
		else {
			sql += "s.type ASC, s.sort ASC";
		}
		logD(sql);

		try {
			cursor = db.rawQuery(sql, null);
			// An empty result leaves tmpStr empty, so only the illustration and buttons appear.
			while (cursor.moveToNext()) {
				int sAtk = cursor.getInt(3);
				int sCode = cursor.getInt(8);
				int slv = cursor.getInt(10);

				// The product is divided as ints first, so Math.round gets an already truncated
				// value and matches the floor in the confirm dialogs. For example, atk 50 at Lv.2
				// gives 350/6 = 58.
				sAtk = Math.round((slv + 5) * sAtk / 6);	// スキル倍率

				tmpStr.append("[");
				tmpStr.append(attrs[cursor.getInt(2)]);
				tmpStr.append("] Lv.");
				tmpStr.append(slv);
				tmpStr.append(" ");
				tmpStr.append(cursor.getString(0));	// このスキルの名前

				tmpStr.append("\n");
				tmpStr.append("威力:");
				tmpStr.append(sAtk);
				skillParDispley(sCode);
				if (cursor.getInt(1) != 3) {
					if (cursor.getInt(4) != 0) {
						tmpStr.append("/消費SP:");
						tmpStr.append(cursor.getInt(4));
					}
					if (cursor.getInt(5) == 0) {
						tmpStr.append("/CT消費なし");
					}
					else if (cursor.getInt(5) != 100) {
						tmpStr.append("/消費CT:");
						tmpStr.append(cursor.getInt(5));
					}
					if (cursor.getInt(6) != 0) {
						tmpStr.append("/ﾃﾞｨﾚｲ:");
						tmpStr.append(cursor.getInt(6));
						tmpStr.append("T");
					}
				}
				tmpStr.append("\n");
				tmpStr.append(brInsert(cursor.getString(7), 22));	// スキル詳細説明文

				tmpStr.append("\n\n");
			}
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// Missing or non-positive image numbers fall back to 1, and unitId keeps 1 if the unit row
		// is absent. For example, "charab/5_2.png".
		if (imgNo <= 0) {
			imgNo = 1;
		}
		String fileName = "charab/" + unitId + "_" + imgNo + ".png";
		unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust(fileName);
		unitIllust.setPosition(-220, 160);
		attachChild(unitIllust);
		unitIllustFlg = true;

		statusBox = getBaseActivity().getResourceUtil().getSprite("bg/informationLL.png");
		statusBox.setPosition(20, 0);
		attachChild(statusBox);
		statusBoxFlg = true;

		// 説明テキスト
		infoText1 = new Text(
				34, 20
				, fontWhite
				, tmpStr.toString()
				, new TextOptions(HorizontalAlign.LEFT)
				, getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;

		// 付け足し
		buttonOkOpen("button/informationOk.png", "button/informationOkP.png", 170, 800, 1000);
		arrowOpen(91, 800, false);
		arrowOpen(92, 800, true);

		menuUniqueSkillDataFlg = true;
	}

	/**
	 * Detaches everything menuUniqueSkillDataOpen attached, including both arrows, before
	 * quickResourceReset runs.
	 */
	private void menuUniqueSkillDataClose() {
		unitIllust.detachSelf();
		statusBox.detachSelf();
		infoText1.detachSelf();
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);

		menuUniqueSkillDataFlg = false;
		quickResourceReset();
	}

	/**
	 * Same layout as the deletion dialog, but it consumes a different item to return the skill to
	 * its pre-upgrade state.
	 */
	private void menuSkillDownConfirmOpen() {
		menuBottomStop();
		Cursor cursor = null;

		attachChild(informationBox);
		informationBoxFlg = true;

		String sql = "SELECT s.name, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text, s.code, u.lv FROM skill_m s LEFT OUTER JOIN unit_skill_t u ON (s.skill_id=u.skill_id AND u.user_unit_id="
				+ targetUserUnitId + ") WHERE s.skill_id=" + targetSkillId;
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				int sAtk = cursor.getInt(3);
				int sCode = cursor.getInt(8);
				int slv = cursor.getInt(9);
				tmpStr.setLength(0);
				tmpStr.append("\n[");
				tmpStr.append(attrs[cursor.getInt(2)]);
				tmpStr.append("] ");
				tmpStr.append(cursor.getString(0));
				tmpStr.append("\n");
				tmpStr.append("Lv." + slv + "　");
				sAtk = (int)Math.floor((slv + 5) * sAtk / 6);	// スキル倍率
				tmpStr.append("威力：");
				tmpStr.append(sAtk);
				skillParDispley(sCode);
				if (cursor.getInt(1) != 3) {
					tmpStr.append("\n消費SP：");
					tmpStr.append(cursor.getInt(4));
					if (cursor.getInt(5) == 0) {
						tmpStr.append("\nＣＴ消費なし");
					}
					else if (cursor.getInt(5) != 100) {
						tmpStr.append("\n消費CT：");
						tmpStr.append(cursor.getInt(5));
					}
					if (cursor.getInt(6) != 0) {
						tmpStr.append("\nﾃﾞｨﾚｲ：");
						tmpStr.append(cursor.getInt(6));
						tmpStr.append("T");
					}
				}
				tmpStr.append("\n");
				tmpStr.append(brInsert(cursor.getString(7), 22));

				tmpStr.append("\n\n「");
			}
			else {
				popAlert("データ取得エラー"
						, "menuSkillDownConfirmOpen\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// 資源表示系
		int itemId = 21009;
		String itemName = "初心の書";
		int itemNum = 0;
		if (itemId != 0) {
			sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + itemId;
			logD(sql);
			try {
				cursor = db.rawQuery(sql, null);
				if (cursor.moveToFirst()) {
					itemNum = cursor.getInt(0);
				}
			}
			finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		tmpStr.append(itemName);
		tmpStr.append("」を消費して、\n上記スキルを強化前に戻します。\n強化に使用したアイテムは\nすべて払い戻されます。\n\n本当によろしいですか？\n\n（");
		tmpStr.append(itemName);
		tmpStr.append("所持数：");
		tmpStr.append(itemNum);
		tmpStr.append("個）");

		infoText1 = new Text(
				50, 50
				, fontWhite
				, tmpStr.toString()
				, new TextOptions(HorizontalAlign.LEFT)
				, getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;

		// 付け足し
		if (itemNum <= 0) {
			// Same rule as the delete dialog: Yes takes id 1001 only when at least one item is
			// held.
			buttonOkOpen("button/informationYesNg.png", "button/informationYesNg.png", 0, 650, 99999997);
		}
		else {
			buttonOkOpen("button/informationYes.png", "button/informationYesP.png", 0, 650, 1001);
		}
		buttonNgOpen("button/informationNg.png", "button/informationNgP.png", 0, 750, 1000);

		menuSkillDownConfirmFlg = true;
	}

	private void menuSkillDownConfirmClose() {
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);

		menuSkillDownConfirmFlg = false;
	}

}
