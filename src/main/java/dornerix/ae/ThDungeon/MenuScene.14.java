package dornerix.ae.ThDungeon;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Debug;
import java.util.ArrayList;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener{

	private SQLiteDatabase db;
	private Font fontWhite;
	private StringBuilder tmpStr;

	private int menuMode;
	private int menuUnitBackPage;
	private boolean menuStatusListOpenFlg;
	private int unitRefineList;
	private int listPageUnit;
	private int targetUserUnitId;

	private ButtonSprite buttonOk, buttonArrowL,
		buttonArrowR, buttonEtc1, buttonEtc2, buttonEtc3, buttonEtc4,
		buttonEtc5, buttonEtc6, buttonEtc7;
	private ArrayList<ButtonSprite> buttonList;
	private int buttonNum;
	private Sprite statusBox, informationBox, attrImg, unitIllust;
	private ArrayList<Sprite> iconList;
	private Text infoText1, infoText2, infoText3, infoText4, infoText5,
		infoText6, infoText7;
	private boolean informationBoxFlg;
	private boolean statusBoxFlg;
	private boolean infoText1Flg, infoText2Flg, infoText3Flg, infoText4Flg,
		infoText5Flg, infoText6Flg, infoText7Flg;
	private boolean unitIllustFlg;
	private boolean attrImgFlg;

	/**
	 * Builds one page of the unit list as seven side-by-side text columns. The Flg fields record
	 * which children are attached.
	 */
	private void menuUnitStatusListOpen() {
		logD("MenuScene_menuUnitStatusListOpen");
		menuBottomStop();
		attachChild(informationBox);
		informationBoxFlg = true;

		Cursor c = null;
		final int limit = 30;
		final StringBuilder tmpStr1 = new StringBuilder();
		final StringBuilder tmpStr2 = new StringBuilder();
		final StringBuilder tmpStr3 = new StringBuilder();
		final StringBuilder tmpStr4 = new StringBuilder();
		final StringBuilder tmpStr5 = new StringBuilder();
		final StringBuilder tmpStr6 = new StringBuilder();
		final StringBuilder tmpStr7 = new StringBuilder();
		tmpStr1.append("■名前/Lv/最大Lv/ＨＰ/攻撃/防御/速度\n");
		// Each numeric column starts with a blank line so its rows line up under the header line
		// of the name column.
		tmpStr2.append("\n");
		tmpStr3.append("\n");
		tmpStr4.append("\n");
		tmpStr5.append("\n");
		tmpStr6.append("\n");
		tmpStr7.append("\n");

		String sql = "SELECT u.name, u.lv, u.max_lv, u.hp, u.atk, u.def, u.spd "
			+ "FROM user_unit_t u "
			+ "LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id "
			+ "WHERE u.etc_1<>999";
		// Mode 2 also drops rows whose etc_1 is 0. menuUnitDetailOpen reads this column as the
		// favorite value.
		if(unitRefineList == 2){
			sql = sql + " AND u.etc_1<>0";
		}
		// listPageUnit is 1-based and each page holds 30 rows, so page 1 reads rows from offset 0
		// and page 3 reads from offset 60.
		sql = sql + " ORDER BY " + sortGetString() + " LIMIT " + (listPageUnit - 1) * limit + ", " + limit;
		try{
			c = db.rawQuery(sql, null);
			for(boolean mov = c.moveToFirst(); mov; mov = c.moveToNext()){
				String tmps = c.getString(0);
				// Names longer than 5 characters are cut to 5 and given an ellipsis, so a
				// 7-character name shows as 5 characters plus "…".
				if(5 < tmps.length()) tmps = tmps.substring(0, 5) + "…";
				tmpStr1.append(tmps);
				// Leading spaces pad smaller numbers so the right-aligned columns keep a steady
				// width. HP pads below 1000, and attack pads twice below 100 and once below 1000.
				if(c.getInt(1) < 100) tmpStr2.append(" ");
				tmpStr2.append(c.getInt(1));
				if(c.getInt(2) < 100) tmpStr3.append(" ");
				tmpStr3.append(c.getInt(2));
				if(c.getInt(3) < 1000) tmpStr4.append(" ");
				tmpStr4.append(c.getInt(3));
				if(c.getInt(4) < 100) tmpStr5.append("  ");
				else if(c.getInt(4) < 1000) tmpStr5.append(" ");
				tmpStr5.append(c.getInt(4));
				if(c.getInt(5) < 100) tmpStr6.append(" ");
				tmpStr6.append(c.getInt(5));
				if(c.getInt(6) < 100) tmpStr7.append(" ");
				tmpStr7.append(c.getInt(6));

				tmpStr1.append("\n");
				tmpStr2.append("\n");
				tmpStr3.append("\n");
				tmpStr4.append("\n");
				tmpStr5.append("\n");
				tmpStr6.append("\n");
				tmpStr7.append("\n");
			}
		} finally{
			if(c != null){
				c.close();
			}
		}

		infoText1 = new Text(30, 20, fontWhite, tmpStr1.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		infoText2 = new Text(175, 20, fontWhite, tmpStr2.toString(), new TextOptions(HorizontalAlign.RIGHT), getBaseActivity().getVertexBufferObjectManager());
		// Each column starts 10px after the right edge of the one before, measured from the Text
		// objects already built. Columns must therefore be created in this order.
		infoText3 = new Text(185 + infoText2.getWidth(), 20, fontWhite, tmpStr3.toString(), new TextOptions(HorizontalAlign.RIGHT), getBaseActivity().getVertexBufferObjectManager());
		infoText4 = new Text(195 + infoText2.getWidth() + infoText3.getWidth(), 20, fontWhite, tmpStr4.toString(), new TextOptions(HorizontalAlign.RIGHT), getBaseActivity().getVertexBufferObjectManager());
		infoText5 = new Text(205 + infoText2.getWidth() + infoText3.getWidth() + infoText4.getWidth(), 20, fontWhite, tmpStr5.toString(), new TextOptions(HorizontalAlign.RIGHT), getBaseActivity().getVertexBufferObjectManager());
		infoText6 = new Text(215 + infoText2.getWidth() + infoText3.getWidth() + infoText4.getWidth() + infoText5.getWidth(), 20, fontWhite, tmpStr6.toString(), new TextOptions(HorizontalAlign.RIGHT), getBaseActivity().getVertexBufferObjectManager());
		infoText7 = new Text(225 + infoText2.getWidth() + infoText3.getWidth() + infoText4.getWidth() + infoText5.getWidth() + infoText6.getWidth(), 20, fontWhite, tmpStr7.toString(), new TextOptions(HorizontalAlign.RIGHT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		attachChild(infoText2);
		attachChild(infoText3);
		attachChild(infoText4);
		attachChild(infoText5);
		attachChild(infoText6);
		attachChild(infoText7);
		infoText1Flg = true;
		infoText2Flg = true;
		infoText3Flg = true;
		infoText4Flg = true;
		infoText5Flg = true;
		infoText6Flg = true;
		infoText7Flg = true;

		arrowOpen(91, 800, false);
		arrowOpen(92, 800, true);
		buttonOkOpen("button/informationOk.png", "button/informationOkP.png", 0, 800, 1000);

		menuStatusListOpenFlg = true;
	}

	private void menuUnitStatusListClose() {
		informationBox.detachSelf();
		infoText1.detachSelf();
		infoText2.detachSelf();
		infoText3.detachSelf();
		infoText4.detachSelf();
		infoText5.detachSelf();
		infoText6.detachSelf();
		infoText7.detachSelf();
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		menuStatusListOpenFlg = false;
	}

	/**
	 * Shows the detail view for targetUserUnitId, including the illustration, the stats, the three
	 * equip slots and the action buttons.
	 */
	private void menuUnitDetailOpen() {
		logD("MenuScene_menuUnitDetailOpen:nativeHeap_" + (Debug.getNativeHeapAllocatedSize() / 1024) + "KB");
		menuMode = 11;
		menuUnitBackPage = 1;
		Cursor c = null;

		//読み込み
		int no = 0;
		// Stays 1 when no row is found, so the image button is replaced by the blank placeholder
		// below.
		int maxImgNo = 1;
		final String sql = "SELECT u.unit_id, u.name, u.lv, u.max_lv, u.exp, u.hp, u.sp, u.atk, u.def, u.spd, u.equip_1, u.equip_2, u.equip_3, u.img1, e1.name, e2.name, e3.name, m.race1, m.race2, m.attr, m.max_img, u.etc_1 "
			+ "FROM user_unit_t u "
			+ "LEFT OUTER JOIN equip_m e1 ON u.equip_1=e1.equip_id "
			+ "LEFT OUTER JOIN equip_m e2 ON u.equip_2=e2.equip_id "
			+ "LEFT OUTER JOIN equip_m e3 ON u.equip_3=e3.equip_id "
			+ "LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id "
			+ "WHERE u.user_unit_id=" + targetUserUnitId;
		try{
			c = db.rawQuery(sql, null);
			if(c.moveToFirst()){
				final int unitId = c.getInt(0);
				int imgNo = c.getInt(13);
				maxImgNo = c.getInt(20);
				// Clamp the stored image number into 1..max_img and write any correction back. The
				// lower bound is applied first, so a max_img below 1 still ends up as the final
				// value.
				if(imgNo <= 0){
					imgNo = 1;
					db.execSQL("UPDATE user_unit_t SET img1=" + imgNo + " WHERE user_unit_id=" + targetUserUnitId + ";");
				}
				if(maxImgNo < imgNo){
					imgNo = maxImgNo;
					db.execSQL("UPDATE user_unit_t SET img1=" + imgNo + " WHERE user_unit_id=" + targetUserUnitId + ";");
				}
				final int favorite = c.getInt(21);
				final String fileName = "charab/" + unitId + "_" + imgNo + ".png";
				unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust(fileName);
				// Unit 2009's illustration sits 60px further right than the others.
				if(unitId == 2009){
					unitIllust.setPosition(-160, -40);
				} else {
					unitIllust.setPosition(-220, -40);
				}
				attachChild(unitIllust);
				unitIllustFlg = true;

				statusBox = getBaseActivity().getResourceUtil().getSprite("bg/statusL.png");
				statusBox.setPosition(0, 72);
				attachChild(statusBox);
				statusBoxFlg = true;

				attrImg = getBaseActivity().getResourceUtil().getSprite("attr/b" + c.getString(19) + ".png");
				attrImg.setPosition(14, 87);
				attachChild(attrImg);
				attrImgFlg = true;

				final int lv = c.getInt(2);
				final int maxLv = c.getInt(3);
				final int next;
				// tmpStr is a shared field and must be cleared before reuse.
				tmpStr.setLength(0);
				tmpStr.append("■").append(c.getString(1));
				tmpStr.append("\n").append(c.getString(18));
				tmpStr.append("\nＬｖ：").append(lv).append("／").append(maxLv);
				if(maxLv <= lv){
					next = 0;
				} else {
					// Experience needed for the next level is 8*(lv+1)^3 minus the current exp.
					// For example, lv 9 with exp 7500 gives 8000 - 7500 = 500. At max level it
					// shows 0.
					next = Math.round((lv + 1) * (lv + 1) * (lv + 1) * 8) - c.getInt(4);
				}
				tmpStr.append("\nNext：").append(String.format("%,d", next));
				tmpStr.append("\nＨＰ：").append(c.getInt(5));
				tmpStr.append("\nＳＰ：").append(c.getInt(6));
				tmpStr.append("\n攻撃：").append(c.getInt(7));
				tmpStr.append("\n防御：").append(c.getInt(8));
				tmpStr.append("\n速度：").append(c.getInt(9));
				// The line break is emitted even without an image number so the lines below keep
				// their position.
				tmpStr.append("\n");
				if(maxImgNo != 1){
					tmpStr.append("画像No：").append(imgNo).append("/").append(maxImgNo);
				}
				tmpStr.append("\n\n");
				for(int i = 0; i < 3; i++){
					// Columns 10-12 hold the three equip ids and columns 14-16 hold their names.
					// An id of 0 means the slot is empty and gets its "なし" label.
					if(c.getInt(i + 10) == 0){
						if(i == 0){
							tmpStr.append("　武具：なし");
							tmpStr.append("\n\n");
						} else if(i == 1){
							tmpStr.append("　防具：なし");
							tmpStr.append("\n\n");
						} else if(i == 2){
							tmpStr.append("　装飾：なし");
							tmpStr.append("\n\n");
						}
					} else {
						String tmpName = c.getString(i + 14);
						// Names longer than 8 characters become 7 characters plus "…", so the
						// result is 8 characters long.
						if(8 < tmpName.length()) tmpName = tmpName.substring(0, 7) + "…";
						tmpStr.append("　" + tmpName);
						tmpStr.append("\n\n");
					}
				}
				infoText1 = new Text(14, 147, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				attachChild(infoText1);
				infoText1Flg = true;

				int itemY = 411;
				for(int i = 0; i < 3; i++){
					// The icon file is named by equip id, so an empty slot loads item/0.png.
					iconList.add(i, getBaseActivity().getResourceUtil().getSprite("item/" + c.getInt(i + 10) + ".png"));
					iconList.get(i).setPosition(12, itemY);
					attachChild(iconList.get(i));
					itemY += 48;
				}
				itemY = 399;

				for(int i = 0; i < 3; i++){
					buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowEquipC.png", "button/arrow/arrowEquipC.png"));
					buttonList.get(no).setPosition(10, itemY);
					// Tags 1001-1003 identify equip slots 0-2 to the click handler.
					buttonList.get(no).setTag(i + 1000 + 1);
					buttonList.get(no).setOnClickListener(this);
					attachChild(buttonList.get(no));
					registerTouchArea(buttonList.get(no));
					no++;
					itemY += 48;
				}

				if(1 <= favorite){
					buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/unit/favorite" + favorite + ".png", "button/unit/favorite" + favorite + ".png"));
				} else {
					buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/unit/favoriteNg.png", "button/unit/favoriteNg.png"));
				}
				buttonList.get(no).setTag(1012);
				buttonList.get(no).setPosition(136, 87);
				buttonList.get(no).setOnClickListener(this);
				attachChild(buttonList.get(no));
				registerTouchArea(buttonList.get(no));
				no++;

				buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/unit/name.png", "button/unit/name.png"));
				buttonList.get(no).setTag(1011);
				buttonList.get(no).setPosition(190, 87);
				buttonList.get(no).setOnClickListener(this);
				attachChild(buttonList.get(no));
				registerTouchArea(buttonList.get(no));
				no++;

				// menuUnitDetailClose detaches exactly buttonNum entries of buttonList. These are
				// 3 equip arrows plus the favorite and name buttons, 5 in all. It is left
				// unchanged when no row is found.
				buttonNum = no;
			} else {
				popAlert("データ取得エラー", "menuUnitDetailOpen/user_unit_t\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		} finally{
			if(c != null){
				c.close();
			}
		}

		buttonEtc1Open("button/unit/skill.png", "button/unit/skillP.png", 15, 560, 2001);
		if(maxImgNo == 1){
			// With a single image there is no image button, but buttonEtc2 is still opened with a
			// blank sprite so menuUnitDetailClose can detach it unconditionally.
			buttonEtc2Open("button/clear.png", "button/clear.png", 0, 0, 99999997);
		} else {
			buttonEtc2Open("button/unit/img.png", "button/unit/imgP.png", 15, 625, 2002);
		}
		buttonEtc3Open("button/unit/close.png", "button/unit/closeP.png", 95, 690, 2009);
		buttonEtc4Open("button/unit/item.png", "button/unit/itemP.png", 135, 560, 2003);
		buttonEtc5Open("button/unit/skillData.png", "button/unit/skillDataP.png", 380, 82, 2004);
		buttonEtc6Open("button/unit/equipRemove.png", "button/unit/equipRemoveP.png", 390, 140, 2005);
		buttonEtc7Open("button/unit/introduction.png", "button/unit/introductionP.png", 135, 625, 2006);

		arrowOpen(91, 688, false);
		arrowOpen(92, 688, true);

		menuBottomClose();
		menuBottomButton();
	}

	/**
	 * Undoes menuUnitDetailOpen. It expects the sprites, the 3 icons and the buttonNum buttons
	 * that open created.
	 */
	private void menuUnitDetailClose() {
		for(int i = 0; i < buttonNum; i++){
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
		}
		for(int i = 0; i < 3; i++){
			iconList.get(i).detachSelf();
		}
		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);
		buttonEtc2.detachSelf();
		unregisterTouchArea(buttonEtc2);
		buttonEtc3.detachSelf();
		unregisterTouchArea(buttonEtc3);
		buttonEtc4.detachSelf();
		unregisterTouchArea(buttonEtc4);
		buttonEtc5.detachSelf();
		unregisterTouchArea(buttonEtc5);
		buttonEtc6.detachSelf();
		unregisterTouchArea(buttonEtc6);
		buttonEtc7.detachSelf();
		unregisterTouchArea(buttonEtc7);
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);

		statusBox.detachSelf();
		unitIllust.detachSelf();
		attrImg.detachSelf();

		infoText1.detachSelf();

		quickResourceReset();
	}
}
