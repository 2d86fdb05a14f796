package dornerix.ae.ThDungeon;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
	private ButtonSprite buttonArrowL;
	private ButtonSprite buttonArrowR;
	private SharedPreferences.Editor editor;
	private Font fontBlack;
	private Sprite headlineBox;
	private Text headlineBoxText;
	private Sprite titleBox;
	private Text titleBoxText;
	private StringBuilder tmpStr;
	private int menuMode;
	private boolean menuQuestConfirmFlg;
	private boolean menuQuestStopConfirmFlg;
	private boolean menuNewMemberSelectConfirmFlg;
	private boolean menuNewMemberSkillConfirmFlg;
	private boolean menuSkillLvupConfirmFlg;
	private boolean menuSkillLvupMaxConfirmFlg;
	private boolean menuSkillGrowConfirmFlg;
	private boolean menuSkillDeleteConfirmFlg;
	private boolean menuSkillDownConfirmFlg;
	private boolean menuUniqueSkillDataFlg;
	private boolean menuItemDetailOpenFlg;
	private boolean menuItemSaleOpenFlg;
	private boolean menuItemSaleAllOpenFlg;
	private boolean menuShopDetailOpenFlg;
	private boolean menuTradeDetailOpenFlg;
	private boolean menuHelpDetailOpenFlg;
	private boolean menuHelpLinkOpenFlg;
	private boolean menuTutorialOpenFlg;
	private boolean menuDailyLoginFlg;
	private boolean menuUnitItemConfirmOpenFlg;
	private boolean menuEquipRemoveConfirmOpenFlg;
	private boolean menuPartyRemoveConfirmOpenFlg;
	private boolean menuEquipListOpenFlg;
	private boolean menuSkillListOpenFlg;
	private boolean menuStatusListOpenFlg;
	private boolean menuUnitProfileOpenFlg;
	private boolean menuItemTrashConfirmFlg;
	private boolean confirmBoxOpenFlg;
	private boolean clearResultLogSaveFlg;
	private SQLiteDatabase db;
	private int unitNum;
	private int sortUnitList;
	private boolean headlineBoxFlg;
	private boolean titleBoxFlg;
	private boolean buttonArrowLFlg;
	private boolean buttonArrowRFlg;

	/**
	 * Clears every dialog and confirm flag; the box and arrow flags are left as they are.
	 */
	private void allFlgReset(){
		menuQuestConfirmFlg = false;
		menuQuestStopConfirmFlg = false;
		menuSkillLvupConfirmFlg = false;
		menuSkillLvupMaxConfirmFlg = false;
		menuSkillGrowConfirmFlg = false;
		menuSkillDeleteConfirmFlg = false;
		menuSkillDownConfirmFlg = false;
		menuItemDetailOpenFlg = false;
		menuItemSaleOpenFlg = false;
		menuItemSaleAllOpenFlg = false;
		menuHelpDetailOpenFlg = false;
		menuHelpLinkOpenFlg = false;
		menuTutorialOpenFlg = false;
		menuDailyLoginFlg = false;
		menuUnitItemConfirmOpenFlg = false;
		menuEquipRemoveConfirmOpenFlg = false;
		menuPartyRemoveConfirmOpenFlg = false;
		menuEquipListOpenFlg = false;
		menuSkillListOpenFlg = false;
		menuStatusListOpenFlg = false;
		menuUnitProfileOpenFlg = false;
		menuNewMemberSelectConfirmFlg = false;
		menuNewMemberSkillConfirmFlg = false;
		menuUniqueSkillDataFlg = false;
		menuShopDetailOpenFlg = false;
		menuTradeDetailOpenFlg = false;
		menuItemTrashConfirmFlg = false;
		confirmBoxOpenFlg = false;
		clearResultLogSaveFlg = false;
	}

	// scroll: slide the box in from the left edge
	private void headlineBoxOpen(String str, boolean scroll){
		headlineBox = getBaseActivity().getResourceUtil().getSprite("common/headlineBox.png");
		if(scroll){
			headlineBox.setPosition(-540.0f, 72.0f);
			headlineBoxText = new Text(-524.0f, 78.0f, fontBlack, str, new TextOptions(HorizontalAlign.LEFT),
					getBaseActivity().getVertexBufferObjectManager());
		}else{
			headlineBox.setPosition(0.0f, 72.0f);
			headlineBoxText = new Text(16.0f, 78.0f, fontBlack, str, new TextOptions(HorizontalAlign.LEFT),
					getBaseActivity().getVertexBufferObjectManager());
		}
		attachChild(headlineBox);
		attachChild(headlineBoxText);
		headlineBoxFlg = true;
		if(scroll){
			headlineBox.registerEntityModifier(new MoveModifier(0.4f, -540.0f, 0.0f, 72.0f, 72.0f));
			headlineBoxText.registerEntityModifier(new MoveModifier(0.4f, -524.0f, 16.0f, 78.0f, 78.0f));
		}
	}

	// scroll: slide the box in from the left edge
	private void titleBoxOpen(String str, boolean scroll){
		titleBox = getBaseActivity().getResourceUtil().getSprite("common/TitleBox.png");
		if(scroll){
			titleBox.setPosition(-540.0f, 130.0f);
			titleBoxText = new Text(-502.0f, 136.0f, fontBlack, str, new TextOptions(HorizontalAlign.LEFT),
					getBaseActivity().getVertexBufferObjectManager());
		}else{
			titleBox.setPosition(0.0f, 130.0f);
			titleBoxText = new Text(38.0f, 136.0f, fontBlack, str, new TextOptions(HorizontalAlign.LEFT),
					getBaseActivity().getVertexBufferObjectManager());
		}
		attachChild(titleBox);
		attachChild(titleBoxText);
		titleBoxFlg = true;
		if(scroll){
			titleBox.registerEntityModifier(new MoveModifier(0.4f, -540.0f, 0.0f, 130.0f, 130.0f));
			titleBoxText.registerEntityModifier(new MoveModifier(0.4f, -502.0f, 38.0f, 136.0f, 136.0f));
		}
	}

	// r: right arrow, otherwise left arrow
	private void arrowOpen(int tag, int height, boolean r){
		if(r){
			buttonArrowR = getBaseActivity().getResourceUtil()
					.getButtonSprite("button/arrow/arrowR.png", "button/arrow/arrowRP.png");
			buttonArrowR.setPosition(468.0f, height);
			buttonArrowR.setTag(tag);
			buttonArrowR.setOnClickListener(this);
			attachChild(buttonArrowR);
			// The button gets no clicks unless its touch area is registered with the scene; the
			// tag tells the two arrows apart in onClick.
			registerTouchArea(buttonArrowR);
			buttonArrowRFlg = true;
		}else{
			buttonArrowL = getBaseActivity().getResourceUtil()
					.getButtonSprite("button/arrow/arrowL.png", "button/arrow/arrowLP.png");
			buttonArrowL.setPosition(8.0f, height);
			buttonArrowL.setTag(tag);
			buttonArrowL.setOnClickListener(this);
			attachChild(buttonArrowL);
			registerTouchArea(buttonArrowL);
			buttonArrowLFlg = true;
		}
	}

	// Recomputes hp, sp, atk, def, spd of a unit from level, equipment and passive skills
	private void statusCalculate(int userUnitId){
		Cursor cursor = null;
		boolean okFlg = false;
		float[] newSt = new float[5];
		int[] itemSt = new int[5];
		int i;
		for(i = 0; i < 5; i++){
			newSt[i] = 0.0f;
			itemSt[i] = 0;
		}
		if(userUnitId != 0){
			String sql = "SELECT u.lv, m.hp, m.atk, m.def, m.spd, e1.hp, e1.sp, e1.atk, e1.def, e1.spd, e2.hp, e2.sp, e2.atk, e2.def, e2.spd, e3.hp, e3.sp, e3.atk, e3.def, e3.spd FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN equip_m e1 ON u.equip_1=e1.equip_id LEFT OUTER JOIN equip_m e2 ON u.equip_2=e2.equip_id LEFT OUTER JOIN equip_m e3 ON u.equip_3=e3.equip_id WHERE u.user_unit_id="
					+ userUnitId;
			logD(sql);
			try{
				cursor = db.rawQuery(sql, null);
				if(cursor.moveToFirst()){
					int lv = cursor.getInt(0);
					// All base formulas use integer division: hp 50 at lv 10 gives 250, and lv 11
					// gives sp 105.
					newSt[0] = cursor.getInt(1) * lv / 2;
					newSt[1] = lv / 2 + 100;
					for(i = 2; i <= 3; i++){
						// Atk 40 at lv 30 gives (50*2*30)/100 + 10 = 40.
						newSt[i] = (cursor.getInt(i) + 10) * 2 * lv / 100 + 10;
					}
					// Spd 20 at lv 30 gives 20 + 600/100 = 26.
					newSt[4] = cursor.getInt(4) + cursor.getInt(4) * lv / 100;
					// sum of the three equipment slots
					for(i = 5; i < 20; i += 5){
						for(int s = 0; s < 5; s++){
							itemSt[s] += cursor.getInt(i + s);
						}
					}
					// atk and def take equipment as a percentage, the rest as a flat bonus
					for(i = 0; i < 5; i++){
						if(i != 2 && i != 3){
							newSt[i] += (float)itemSt[i];
						}else{
							// Equipment atk 20 turns atk 40 into 40*120/100 = 48.
							newSt[i] = newSt[i] * (itemSt[i] + 100) / 100.0f;
						}
					}
					okFlg = true;
				}else{
					popAlert("\u30c7\u30fc\u30bf\u53d6\u5f97\u30a8\u30e9\u30fc",
							"statusCalculate_1\n\u30c7\u30fc\u30bf\u8aad\u307f\u8fbc\u307f\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\n\u5927\u5909\u7533\u3057\u8a33\u3042\u308a\u307e\u305b\u3093\u304c\u3001\n\u30a2\u30d7\u30ea\u3092\u518d\u8d77\u52d5\u3057\u3066\u304f\u3060\u3055\u3044\u3002");
				}
			}finally{
				if(cursor != null){
					cursor.close();
				}
			}
			if(okFlg){
				sql = "SELECT m.code, m.atk, u.lv FROM unit_skill_t u LEFT OUTER JOIN skill_m m ON u.skill_id=m.skill_id WHERE u.user_unit_id="
						+ userUnitId + " AND 1000000 < m.code AND m.code < 2000000 ORDER BY u.skill_id ASC";
				logD(sql);
				try{
					cursor = db.rawQuery(sql, null);
					while(cursor.moveToNext()){
						int sAtk = cursor.getInt(1);
						int slv = cursor.getInt(2);
						// Integer math before rounding: skill level 4 with base 10 gives
						// (4+5)*10/6 = 15.
						sAtk = Math.round((slv + 5) * sAtk / 6);
						// Code 1000002 maps to index 1, so it adds a flat amount to sp.
						if(cursor.getInt(0) == 1000002){
							int act = cursor.getInt(0) - 1000001;
							newSt[act] += (float)sAtk;
							continue;
						}
						if(cursor.getInt(0) == 1000006){
							newSt[4] += (float)sAtk;
							continue;
						}
						if(cursor.getInt(0) == 1000007){
							newSt[2] = newSt[2] * (sAtk + 100) / 100.0f;
							newSt[3] = newSt[3] * (sAtk + 100) / 100.0f;
							continue;
						}
						if(cursor.getInt(0) == 1000008){
							newSt[2] = newSt[2] * (sAtk + 100) / 100.0f;
							newSt[4] = newSt[4] * (sAtk + 100) / 100.0f;
							continue;
						}
						if(cursor.getInt(0) == 1000009){
							newSt[3] = newSt[3] * (sAtk + 100) / 100.0f;
							newSt[4] = newSt[4] * (sAtk + 100) / 100.0f;
							continue;
						}
						if(cursor.getInt(0) == 1000010){
							newSt[2] = newSt[2] * (sAtk + 100) / 100.0f;
							newSt[3] = newSt[3] * (sAtk + 100) / 100.0f;
							newSt[4] = newSt[4] * (sAtk + 100) / 100.0f;
							continue;
						}
						if(cursor.getInt(0) == 1000011){
							newSt[1] = newSt[1] * (sAtk + 100) / 100.0f;
							newSt[2] = newSt[2] * (sAtk + 100) / 100.0f;
							newSt[3] = newSt[3] * (sAtk + 100) / 100.0f;
							newSt[4] = newSt[4] * (sAtk + 100) / 100.0f;
							continue;
						}
						// Codes 1000001, 1000003, 1000004 and 1000005 scale hp, atk, def and spd
						// by percent; 1000002 was handled above, and codes past 1000011 fall
						// through with no effect.
						if(cursor.getInt(0) <= 1000005){
							int act = cursor.getInt(0) - 1000001;
							newSt[act] = newSt[act] * (sAtk + 100) / 100.0f;
						}
					}
				}finally{
					if(cursor != null){
						cursor.close();
					}
				}
			}
			int[] newSti = new int[5];
			for(i = 0; i < 5; i++){
				newSti[i] = Math.round(newSt[i]);
			}
			// Nothing is written unless the unit row was found; userUnitId 0 skips the whole
			// method.
			if(okFlg){
				tmpStr.setLength(0);
				tmpStr.append("UPDATE user_unit_t SET");
				tmpStr.append("  hp=");
				tmpStr.append(newSti[0]);
				tmpStr.append(", sp=");
				tmpStr.append(newSti[1]);
				tmpStr.append(", atk=");
				tmpStr.append(newSti[2]);
				tmpStr.append(", def=");
				tmpStr.append(newSti[3]);
				tmpStr.append(", spd=");
				tmpStr.append(newSti[4]);
				tmpStr.append(" WHERE user_unit_id=");
				tmpStr.append(userUnitId);
				sql = tmpStr.toString();
				logD(sql);
				db.execSQL(sql);
			}
		}
	}

	// Cycles through the sort orders 1..8 and reopens the current list
	private void sortChange(){
		sortUnitList++;
		if(8 < sortUnitList){
			sortUnitList = 1;
		}
		this.editor.putInt("sortUnitList", sortUnitList);
		this.editor.commit();
		if(menuMode == 12){
			menuUnitSelectClose();
			menuUnitSelectOpen(false);
		}else if(menuMode == 32){
			menuPartyChangeClose();
			menuPartyChangeOpen();
		}else if(menuMode == 16){
			menuUnitWaitReturnClose();
			menuUnitWaitReturnOpen();
		}
	}

	/**
	 * Returns an ORDER BY fragment that relies on the aliases u and m; values outside 1-8 fall
	 * back to etc_1, then sort_no.
	 */
	private String sortGetString(){
		int sortNo = sortUnitList;
		String str = "u.etc_1 DESC, u.sort_no ASC";
		if(sortNo == 1){
			str = "m.kana ASC";
		}else if(sortNo == 2){
			str = "m.attr ASC, u.etc_1 DESC, u.lv DESC, m.kana ASC";
		}else if(sortNo == 3){
			str = "u.lv DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
		}else if(sortNo == 4){
			str = "u.max_lv DESC, u.etc_1 DESC, u.lv DESC, m.attr ASC, m.kana ASC";
		}else if(sortNo == 5){
			str = "u.hp DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
		}else if(sortNo == 6){
			str = "u.atk DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
		}else if(sortNo == 7){
			str = "u.def DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
		}else if(sortNo == 8){
			str = "u.spd DESC, u.etc_1 DESC, m.attr ASC, m.kana ASC";
		}
		return str;
	}

	// Adds a unit the player does not own yet, with its first unique skill
	private void newUnitGet(int id, int lv){
		logD("MenuScene_newUnitGet:" + id + "/" + lv);
		int addId = 1;
		int maxLv = 20;
		int maxLvUnit = 30;
		Cursor cursor = null;
		String sql = "SELECT u.user_unit_id FROM user_unit_t u WHERE u.unit_id=" + id;
		boolean moveToFirst;
		try{
			cursor = db.rawQuery(sql, null);
			moveToFirst = cursor.moveToFirst();
		}finally{
			if(cursor != null){
				cursor.close();
			}
		}
		// A unit that is already owned is left untouched.
		if(!moveToFirst){
			// with a full roster the new unit starts at the 30th highest level
			if(maxLvUnit <= unitNum){
				// Offset 29 picks the 30th highest level among owned units.
				sql = new StringBuilder().append("SELECT u.lv FROM user_unit_t u ORDER BY u.lv DESC LIMIT ").append(29)
						.append(", 1").toString();
				try{
					cursor = db.rawQuery(sql, null);
					if(cursor.moveToFirst()){
						lv = cursor.getInt(0);
						if(60 < lv){
							lv = 60;
							maxLv = 60;
						}else if(20 < lv){
							// A level of 21-60 raises the cap to the next multiple of 10: lv 35
							// gives 40, lv 40 stays 40.
							maxLv = (int)Math.floor((lv - 1) / 10) * 10 + 10;
						}
					}else{
						popAlert("\u30c7\u30fc\u30bf\u53d6\u5f97\u30a8\u30e9\u30fc",
								"newUnitGet_maxLv\n\u30c7\u30fc\u30bf\u8aad\u307f\u8fbc\u307f\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\n\u5927\u5909\u7533\u3057\u8a33\u3042\u308a\u307e\u305b\u3093\u304c\u3001\n\u30a2\u30d7\u30ea\u3092\u518d\u8d77\u52d5\u3057\u3066\u304f\u3060\u3055\u3044\u3002");
					}
				}finally{
					if(cursor != null){
						cursor.close();
					}
				}
			}
			sql = "SELECT u.user_unit_id FROM user_unit_t u ORDER BY u.user_unit_id DESC LIMIT 0, 1";
			try{
				cursor = db.rawQuery(sql, null);
				if(cursor.moveToFirst()){
					// The new id is one above the highest existing id, or 1 when the table is
					// empty.
					addId = cursor.getInt(0) + 1;
				}
			}finally{
				if(cursor != null){
					cursor.close();
				}
			}
			sql = "SELECT m.name FROM unit_m m WHERE m.unit_id=" + id;
			try{
				cursor = db.rawQuery(sql, null);
				if(cursor.moveToFirst()){
					// Values are positional and must match the column order of user_unit_t; only
					// the name is bound as a parameter.
					sql = "INSERT INTO user_unit_t VALUES (" + addId + ", " + id + ", ?, "
							+ maxLv + ", " + lv + ", " + Math.round(lv * lv * lv * 8)
							+ ", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1);";
					db.execSQL(sql, new Object[]{cursor.getString(0)});
					// The unique skill id is 10000000 + id*100 + 1, so unit 12 gets skill 10001201
					// at level 1.
					sql = "INSERT INTO unit_skill_t VALUES (" + addId + ", " + (10000000 + id * 100 + 1) + ", 1);";
					db.execSQL(sql);
					unitNum++;
					// Runs after both inserts because it reads the new level and skills back from
					// the tables.
					statusCalculate(addId);
				}else{
					popAlert("\u30c7\u30fc\u30bf\u53d6\u5f97\u30a8\u30e9\u30fc",
							"newUnitGet_2\n\u30c7\u30fc\u30bf\u8aad\u307f\u8fbc\u307f\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\n\u5927\u5909\u7533\u3057\u8a33\u3042\u308a\u307e\u305b\u3093\u304c\u3001\n\u30a2\u30d7\u30ea\u3092\u518d\u8d77\u52d5\u3057\u3066\u304f\u3060\u3055\u3044\u3002");
				}
			}finally{
				if(cursor != null){
					cursor.close();
				}
			}
		}
	}

	// Inserts a line break after every num characters of a line
	private String brInsert(String str, int num){
		StringBuffer bf = new StringBuffer(str);
		int count = 0;
		for(int i = 0; i < bf.length(); i++){
			if(bf.charAt(i) == '\n'){
				count = 0;
			}else if(num <= ++count){
				bf = bf.insert(i, "\n");
				count = 0;
			}
		}
		return bf.substring(0);
	}

	private void itemSend(int itemId, int num){
		Cursor cursor = null;
		String sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + itemId;
		try{
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()){
				int afterNum = cursor.getInt(0) + num;
				// A negative num takes items away; an existing count is floored at 0, so 3 with
				// num -5 stores 0.
				if(afterNum < 0){
					afterNum = 0;
				}
				sql = "UPDATE user_item_t SET num=" + afterNum + " WHERE item_id=" + itemId + ";";
				db.execSQL(sql);
			}else{
				// With no row yet, a new one is inserted with num as given and 0 in the third
				// column.
				sql = "INSERT INTO user_item_t VALUES (" + itemId + ", " + num + ", 0);";
				db.execSQL(sql);
			}
		}finally{
			if(cursor != null){
				cursor.close();
			}
		}
	}

	// Builds the statement for itemSend without running it
	private String itemSendSql(int itemId, int num){
		Cursor cursor = null;
		String sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + itemId;
		try{
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()){
				sql = "UPDATE user_item_t SET num=" + (cursor.getInt(0) + num) + " WHERE item_id=" + itemId + ";";
			}else{
				sql = "INSERT INTO user_item_t VALUES (" + itemId + ", " + num + ", 0);";
			}
		}finally{
			if(cursor != null){
				cursor.close();
			}
		}
		return sql;
	}

	// ids from 100000 up are equipment
	private String getItemName(int itemId){
		Cursor cursor = null;
		String itemName = "";
		String sql;
		if(itemId < 100000){
			sql = "SELECT m.name FROM item_m m WHERE m.item_id=" + itemId;
		}else{
			sql = "SELECT m.name FROM equip_m m WHERE m.equip_id=" + itemId;
		}
		try{
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()){
				itemName = cursor.getString(0);
			}
		}finally{
			if(cursor != null){
				cursor.close();
			}
		}
		return itemName;
	}

	/**
	 * Returns 0 when the item has no row.
	 */
	private int getItemNum(int itemId){
		Cursor cursor = null;
		String sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + itemId;
		int itemNum = 0;
		try{
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()){
				itemNum = cursor.getInt(0);
			}
		}finally{
			if(cursor != null){
				cursor.close();
			}
		}
		return itemNum;
	}
}
