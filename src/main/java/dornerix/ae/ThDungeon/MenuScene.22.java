package dornerix.ae.ThDungeon;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.HashMap;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MenuScene extends KeyListenScene
implements IOnSceneTouchListener, ButtonSprite.OnClickListener{

	private void menuSkillDownExe(){

		menuBottomStop();
		int num = 0,prenum = 0,i=0,itemId = 21009;
		int sType = 0;

		// sql2,sql3: 書の加算 / sql4,sql5,sql6: 卵B,S,Gの加算
		String sql,sql2 = "empty",sql3 = "empty",sql4 = "empty",sql5 = "empty",sql6 = "empty";
		// 書き換え後のskillID
		int skillId = targetSkillId;
		// 卵の数
		int egg1 = 0,egg2 = 0,egg3 = 0;
		// スキルLv
		int slv = 0;
		boolean setFlg = false;
		Cursor c = null,c2 = null;

		// Fallback when the unit has no row for this skill; it gives the largest level refund.
		slv = 5;

		sql = "SELECT u.lv " +
				"FROM unit_skill_t u " +
				"WHERE u.user_unit_id=" + targetUserUnitId + " AND u.skill_id=" + targetSkillId;
		logD(sql);
		try{
			c = db.rawQuery(sql, null);
			if(c.moveToFirst()){slv = c.getInt(0);}
		}
		finally{if(c != null){c.close();}}

		if(itemId != 0){
			sql = "SELECT u.num " +
					"FROM user_item_t u " +
					"WHERE u.item_id=" + itemId;
			logD(sql);
			try{
				c = null;
				c = db.rawQuery(sql, null);
				if(c.moveToFirst()){
					num = c.getInt(0);
				}else{
					num = 0;
				}
			}
			finally{if(c != null){c.close();}}
		}

		// 物理か法術か判別
		sql = "SELECT s.type " + "FROM skill_m s " +
				"WHERE s.skill_id=" + targetSkillId;
		logD(sql);
		try{
			c = null;
			c = db.rawQuery(sql, null);
			if(c.moveToFirst()){
				sType = c.getInt(0);
			}
		}
		finally{if(c != null){c.close();}}

		// A skill with no skill_m row or type 0 skips everything below, so nothing is changed and
		// item 21009 is not consumed.
		if(sType != 0){
			if(20000000 < targetSkillId && targetSkillId < 21000000){
				if(30 < targetSkillId%100){
					int targetBook = 21004;
					sql = "SELECT u.num " +
							"FROM user_item_t u " +
							"WHERE u.item_id=" + targetBook;
					logD(sql);
					try{
						c = db.rawQuery(sql, null);
						// The book UPDATE is built only when the player already has a row for it;
						// otherwise no book is returned.
						if(c.moveToFirst()){
							sql3 = "UPDATE user_item_t " +
									"SET num=" + (c.getInt(0)+1) + " " +
									"WHERE item_id=" + targetBook;
						}
					}
					finally{if(c != null){c.close();}}

					egg1+=2;
					egg2++;
					egg3++;
					skillId-=10;
				}
				// This is not an else: a skill whose last two digits exceed 30 also passes this
				// test, so it returns both books, refunds the eggs twice and drops 20 ids, e.g.
				// 20000035 becomes 20000015.
				if(20 < targetSkillId%100){
					int targetBook = 21003;
					sql = "SELECT u.num " +
							"FROM user_item_t u " +
							"WHERE u.item_id=" + targetBook;
					logD(sql);
					try{
						c = db.rawQuery(sql, null);
						if(c.moveToFirst()){
							sql2 = "UPDATE user_item_t " +
									"SET num=" + (c.getInt(0)+1) + " " +
									"WHERE item_id=" + targetBook;
						}
					}
					finally{if(c != null){c.close();}}
					egg1+=2;
					egg2++;
					egg3++;
					skillId-=10;
				}
			}
			else if(10 < targetSkillId%100){
				// From here sType holds the book's item id: type 3 returns book 21002, any other
				// type 21001. The skill type is not needed after this.
				if(sType == 3){sType = 21002;}else{sType = 21001;}
				sql = "SELECT u.num " +
						"FROM user_item_t u " +
						"WHERE u.item_id=" + sType;
				logD(sql);
				try{
					c2 = db.rawQuery(sql, null);
					if(c2.moveToFirst()){
						sql2 = "UPDATE user_item_t " +
								"SET num=" + (c2.getInt(0)+1) + " " +
								"WHERE item_id=" + sType;
					}
				}
				finally{if(c2 != null){c2.close();}}

				egg1+=2;
				egg2++;
				egg3++;
				skillId-=10;
			}
			// Refund for the level being lost, added to the tier refund; level 1 adds nothing.
			// Example: 20000025 at level 4 gives egg1 2+2=4, egg2 1+1=2, egg3 1, and becomes
			// 20000015 at level 1.
			if(slv == 5){egg1+=2;egg2++;egg3++;}
			else if(slv == 4){egg1+=2;egg2++;}
			else if(slv == 3){egg1+=2;}
			else if(slv == 2){egg1++;}
			setFlg = true;
		}

		// Items 20001 to 20003 receive egg1 to egg3. Each UPDATE writes an absolute total from the
		// count read now, and none is built when the player has no row for that egg, so that egg
		// is not granted.
		for(i = 20001;i<20004;i++){
			if(i == 20001 && 1<=egg1 || i == 20002 && 1<=egg2 || i == 20003 && 1<=egg3){
				sql = "SELECT u.num " +
						"FROM user_item_t u " +
						"WHERE u.item_id=" + i;
				logD(sql);
				try{
					c2 = null;
					c2 = db.rawQuery(sql, null);
					if(c2.moveToFirst()){
						prenum = c2.getInt(0);
						if(i == 20001){
							sql4 = "UPDATE user_item_t " +
									"SET num=" + (prenum+egg1) + " " +
									"WHERE item_id=" + i;
						}
						else if(i == 20002){
							sql5 = "UPDATE user_item_t " +
									"SET num=" + (prenum+egg2) + " " +
									"WHERE item_id=" + i;
						}
						else if(i == 20003){
							sql6 = "UPDATE user_item_t " +
									"SET num=" + (prenum+egg3) + " " +
									"WHERE item_id=" + i;
						}
					}
				}
				finally{if(c2 != null){c2.close();}}
			}
		}

		// Every write waits until here and runs in one transaction. On a SQLException
		// setTransactionSuccessful is never called, so all of them roll back, yet statusCalculate
		// still runs.
		if(setFlg){
			db.beginTransaction();
			// Consumes one of item 21009, using the count read before any write.
			num--;
			try{
				sql = "UPDATE user_item_t " +
						"SET num=" + num + " " +
						"WHERE item_id=" + itemId;
				logD(sql);
				db.execSQL(sql);

				// "empty" marks a statement that was never built and must be skipped.
				if(!sql2.equals("empty")){
					logD(sql2);
					db.execSQL(sql2);
				}
				if(!sql3.equals("empty")){
					logD(sql3);
					db.execSQL(sql3);
				}
				if(!sql4.equals("empty")){
					logD(sql4);
					db.execSQL(sql4);
				}
				if(!sql5.equals("empty")){
					logD(sql5);
					db.execSQL(sql5);
				}
				if(!sql6.equals("empty")){
					logD(sql6);
					db.execSQL(sql6);
				}

				// Matches on the old skill id, writes the lowered id and resets the level to 1.
				sql = "UPDATE unit_skill_t " +
						"SET skill_id=" + skillId + ", lv=1 " +
						"WHERE user_unit_id=" + targetUserUnitId + " AND skill_id=" + targetSkillId;
				logD(sql);
				db.execSQL(sql);
				db.setTransactionSuccessful();
			}catch(SQLException e){
				e.printStackTrace();
			}finally{
				db.endTransaction();
			}

			statusCalculate(targetUserUnitId);
		}
	}

	private void menuItemOpen(){
		logD("MenuScene_menuItemOpen");
		menuMode = 21;
		headlineBoxOpen("アイテム",true);
		int y = 130;
		// Four category buttons tagged 10000001 to 10000004 with labels eType 1 to 4. They slide
		// from x=-500 to 40 over 0.4 s, in rows 64 apart from y=130.
		for(int i = 0;i<4;i++){
			buttonList.add(i,getBaseActivity().getResourceUtil().getButtonSprite("button/base.png","button/baseP.png"));
			buttonList.get(i).setPosition(-500, y);
			buttonList.get(i).setTag(10000000+(i+1));
			buttonList.get(i).setOnClickListener(this);
			attachChild(buttonList.get(i));
			registerTouchArea(buttonList.get(i));

			buttonListText[i] = new Text(-486,y+10,fontBlack, eType.get(i+1), new TextOptions(HorizontalAlign.LEFT),getBaseActivity().getVertexBufferObjectManager());
			attachChild(buttonListText[i]);
			buttonList.get(i).registerEntityModifier(new MoveModifier(0.4f,-500,40,y,y));
			buttonListText[i].registerEntityModifier(new MoveModifier(0.4f,-486,54,y+10,y+10));
			y+=64;
		}
		menuBottomStart();
	}

	private void menuItemClose(){
		headlineBox.detachSelf();headlineBoxText.detachSelf();
		// Must match the four buttons made in menuItemOpen.
		for(int i =0;i<4;i++){
			buttonList.get(i).detachSelf();unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
		}
	}

	private void menuItemListOpen(){
		logD("MenuScene_menuItemListOpen");
		menuMode = 22;
		menuBottomStart();
		float tmpM = 0;
		Cursor c = null;
		String where = "";
		logD("listHead:" + listHead);
		// Tabs 1 to 3 are equipment id bands with exclusive ends, so an id such as 100000 falls in
		// no tab. Any other value is forced to tab 4, ids 1 to 99999.
		if(listHead == 1){
			where = "(100000 < u.item_id AND u.item_id < 200000)";
		}
		else if(listHead == 2){
			where = "(200000 < u.item_id AND u.item_id < 300000)";
		}
		else if(listHead == 3){
			where = "(300000 < u.item_id AND u.item_id < 400000)";
		}else{listHead = 4;where = "(1 <= u.item_id AND u.item_id < 100000)";}

		int limit = 8;
		if(listPage <= 0){listPage = 1;}
		listPageMax = 0;

		String sql = "SELECT count(u.item_id) FROM user_item_t u " +
				"WHERE u.item_id<>0 AND 0 < u.num AND " + where;
		logD(sql);
		try{
			c = db.rawQuery(sql, null);
			if(c.moveToFirst()){
				tmpM = c.getInt(0);
			}
			// tmpM is a float, so the division is not truncated before rounding up: 17 items at 8
			// per page give 3 pages. Zero items still give one page.
			listPageMax = (int)Math.ceil(( tmpM / (float)limit ));
			if(listPageMax <= 0){listPageMax = 1;}
		}finally{if(c != null){c.close();}}
		if(listPageMax < listPage){listPage = listPageMax;}
		headlineBoxOpen(eType.get(listHead)+"（"+ listPage +"／"+listPageMax+"）",false);
		int i = 0,y = 130;

		sql =
				"SELECT u.item_id, u.num, m.name, m.text, u.protect_flg FROM user_item_t u ";
		if(listHead <= 3){sql += "LEFT OUTER JOIN equip_m m ON u.item_id=m.equip_id ";}
		else{sql += "LEFT OUTER JOIN item_m m ON u.item_id=m.item_id ";}

		sql += "WHERE u.item_id<>0 AND 0 < u.num " +
				"AND " + where;

		if(listHead <= 3){
			// item_id is the last sort key, so rows with equal master values keep a fixed order
			// across pages.
			sql += " ORDER BY m.prize DESC, m.attr ASC, m.kana ASC, u.item_id ASC";
		}else{
			sql += " ORDER BY m.sort ASC, m.value ASC, m.kana ASC, u.item_id ASC";
		}
		// Page 3 skips 16 rows and takes 8.
		sql += " LIMIT " + ((listPage-1) * limit) + ", " + (limit);

		logD(sql);
		try{
			c = db.rawQuery(sql, null);
			while(c.moveToNext()){
				buttonList.add(i,getBaseActivity().getResourceUtil().getButtonSprite("button/base.png","button/baseP.png"));
				buttonList.get(i).setPosition(-500, y);
				// The tag is 10000000 plus the item id, and the icon file is named after the item
				// id.
				buttonList.get(i).setTag(10000000+c.getInt(0));
				buttonList.get(i).setOnClickListener(this);
				attachChild(buttonList.get(i));
				registerTouchArea(buttonList.get(i));

				iconList.add(i,getBaseActivity().getResourceUtil().getSprite("item/" + c.getInt(0) + ".png"));
				iconList.get(i).setPosition(54,y+10);
				attachChild(iconList.get(i));

				buttonListText[i] = new Text(-486,y+10,fontBlack, "　"+ c.getString(2) + "（" + c.getInt(1) +"個）", new TextOptions(HorizontalAlign.LEFT),getBaseActivity().getVertexBufferObjectManager());
				attachChild(buttonListText[i]);

				if(c.getInt(4) == 1){ // 0保護しない 1保護する
					favoriteList.add(i,getBaseActivity().getResourceUtil().getSprite("common/protectS.png"));
				}else{
					favoriteList.add(i,getBaseActivity().getResourceUtil().getSprite("common/clear.png"));
				}
				favoriteList.get(i).setPosition(477,y+8);
				attachChild(favoriteList.get(i));

				buttonList.get(i).registerEntityModifier(new MoveModifier(0.4f,-500,40,y,y));
				iconList.get(i).registerEntityModifier(new MoveModifier(0.4f,-486,54,y+10,y+10));
				favoriteList.get(i).registerEntityModifier(new MoveModifier(0.4f,-63,477,y+8,y+8));
				buttonListText[i].registerEntityModifier(new MoveModifier(0.4f,-486,54,y+10,y+10));
				y+=64;
				i++;
			}
		}finally{if(c != null){c.close();}}
		// menuItemListClose detaches exactly this many rows.
		buttonNum = i;

		arrowOpen(91,678,false);
		arrowOpen(92,678,true);
		buttonEtc1Open("button/close.png", "button/closeP.png", 0, 678, 21);

		// チュートリアル表示
		if(userDemoNo == 16){
			// Moving to step 17 means this tutorial shows only once.
			userDemoNo = 17;
			unitDetailIcon = getBaseActivity().getResourceUtil().getSprite("common/arrowB.png");
			unitDetailIcon.setPosition(302,755);
			attachChild(unitDetailIcon);
			menuTutorialOpenFlg = true;
			confirmBoxOpen("\n\n\n\n新しいユニットを入手したら、\n編成画面でパーティーに\n組み込みましょう。",85,0,false);
		}
	}

	private void menuItemListClose(){
		logD("MenuScene_menuItemListClose");
		headlineBox.detachSelf();headlineBoxText.detachSelf();
		for(int i =0;i<buttonNum;i++){
			iconList.get(i).detachSelf();
			favoriteList.get(i).detachSelf();
			buttonList.get(i).detachSelf();unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
		}
		buttonArrowL.detachSelf();unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();unregisterTouchArea(buttonArrowR);
		buttonEtc1.detachSelf();unregisterTouchArea(buttonEtc1);
	}

	private void menuItemDetailOpen(int itemId){
		menuBottomStop();
		attachChild(informationBox);informationBoxFlg = true;
		itemDescriptionOpen(itemId, 0);
		// Only item 1 gets a usable extra button (tag 20000000). Others get a clear placeholder at
		// 0,0 tagged 99999997, the same tag as the disabled trash-again button.
		if(itemId == 1){
			buttonEtc3Open("button/allAp.png","button/allApP.png", 0, 350, 20000000);
		}else{
			buttonEtc3Open("button/clear.png","button/clear.png", 0, 0, 99999997);
		}
		menuItemDetailOpenFlg = true;
	}

	private void menuItemDetailClose(){
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonOk.detachSelf();unregisterTouchArea(buttonOk);
		buttonEtc1.detachSelf();unregisterTouchArea(buttonEtc1);
		buttonEtc2.detachSelf();unregisterTouchArea(buttonEtc2);
		buttonEtc3.detachSelf();unregisterTouchArea(buttonEtc3);
		buttonNg.detachSelf();unregisterTouchArea(buttonNg);
		menuItemDetailOpenFlg = false;
	}

	private void menuItemProtect(int itemId){
		Cursor c = null;
		int protectFlg = 0;
		String sql = "SELECT u.protect_flg FROM user_item_t u WHERE u.item_id=" + itemId;
		logD(sql);
		try{
			c = db.rawQuery(sql, null);
			if(c.moveToNext()){protectFlg = c.getInt(0);}
		}finally{if(c != null){c.close();}}
		// 0 becomes 1 and any other value becomes 0. With no row the read leaves 0 and the UPDATE
		// changes nothing.
		if(protectFlg == 0){protectFlg = 1;}
		else{protectFlg = 0;}
		sql = "UPDATE user_item_t " +
				"SET protect_flg=" + protectFlg + " " +
				"WHERE item_id=" + itemId + ";" ;
		db.execSQL(sql);
		// 保護フラグが立っていたら消す 立ってなかったら立てる
	}

	/**
	 * Called with false to ask, then with true to discard one. OK carries 10000000 plus the item
	 * id and cancel carries 20000000 plus the item id.
	 */
	private void menuItemTrashExe(int itemId,boolean confirmFlg){
		logD("MenuScene_menuItemTrashExe:" + itemId);
		menuBottomStop();
		attachChild(informationBox);informationBoxFlg = true;
		String str = "";

		String name = getItemName(itemId);
		int preNum = getItemNum(itemId);
		int num = preNum;

		if(confirmFlg){
			itemSend(itemId, -1);
			num = getItemNum(itemId);
			str = "「"+name+"」を捨てました。\n" +
					"（" + preNum + "→" + num + "）";
		}else{
			str = "「"+name+"」（"+num+"個）\n" +
					"上記のアイテムを１つ捨てます。\n\nよろしいですか？";
		}
		infoText1 = new Text(50,100,fontWhite, str, new TextOptions(HorizontalAlign.LEFT),getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);infoText1Flg = true;

		if(confirmFlg){
			// Once the last one is gone, OK shows a disabled image tagged 99999997 and close takes
			// tag 10000000.
			if(num <= 0){
				buttonOkOpen("button/unit/trashAgainNg.png", "button/unit/trashAgainNg.png", 0, 650, 99999997);
				buttonNgOpen("button/close.png", "button/closeP.png", 0, 750, 10000000);
			}else{
				buttonOkOpen("button/unit/trashAgain.png", "button/unit/trashAgainP.png", 0, 650, 10000000 + itemId);
				buttonNgOpen("button/close.png", "button/closeP.png", 0, 750, 20000000 + itemId);
			}
		}else{
			buttonOkOpen("button/informationYes.png", "button/informationYesP.png", 0, 650, 10000000 + itemId);
			buttonNgOpen("button/informationNg.png", "button/informationNgP.png", 0, 750, 20000000 + itemId);
		}

		menuItemTrashConfirmFlg = true;
	}

	private void menuItemTrashConfirmClose(){
		// Restarts the bottom menu that menuItemTrashExe stopped.
		menuBottomStart();
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonOk.detachSelf();unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();unregisterTouchArea(buttonNg);
		menuItemTrashConfirmFlg = false;
	}

	private Sprite informationBox;
	private Sprite headlineBox;
	private boolean informationBoxFlg;
	private ButtonSprite buttonEtc1,buttonEtc2,buttonEtc3;
	private Text headlineBoxText, infoText1;
	private boolean infoText1Flg;
	private int buttonNum;
	private ButtonSprite buttonArrowR, buttonArrowL,buttonOk,buttonNg;
	private ArrayList<ButtonSprite> buttonList;
	private Text[] buttonListText;
	private ArrayList<Sprite> iconList,favoriteList;
	private Font fontBlack,fontWhite;
	private Sprite unitDetailIcon;
	private boolean menuTutorialOpenFlg, menuItemDetailOpenFlg, menuItemTrashConfirmFlg;
	private SQLiteDatabase db;
	private int menuMode, userDemoNo, targetSkillId, targetUserUnitId, listHead, listPage, listPageMax;
	HashMap<Integer, String> eType;

}
