package dornerix.ae.ThDungeon;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import org.andengine.audio.sound.Sound;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

/**
 * Menu scene for the shop: buy list, sell list and their confirm boxes. menuMode records which
 * list is open (5 = buy, 6 = sell). Every *Open attaches and registers what the matching *Close
 * detaches and unregisters, so each pair must stay in step.
 */
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener{

	private int menuMode;

	private ArrayList<ButtonSprite> buttonList;			//ボタン
	private ButtonSprite buttonOk, buttonNg, buttonArrowL, buttonArrowR, buttonEtc1;
	private Text[] buttonListText;						//ボタン付属テキスト
	private ArrayList<Sprite> iconList;
	private StringBuilder tmpStr;
	private Sound buttonPressedSound, buttonCanceledSound;
	private Font fontBlack, fontWhite;

	private Sprite headlineBox;
	private Text headlineBoxText;

	private boolean informationBoxFlg;						//InformatinBox表示フラグ
	private boolean infoText1Flg;
	private Sprite informationBox;
	private Text infoText1;			//インフォメーションボックス用テキスト


	private boolean menuShopDetailOpenFlg;
	private boolean menuItemSaleOpenFlg, menuItemSaleAllOpenFlg;


	private SQLiteDatabase db;
	private int questSelect;					//クエスト選択用
	private int targetId;				//アイテム指定
	private int buttonNum;
	private long userMoney;
	private int listPage, listPageMax;
	private int shopMode;

	/**
	 * Builds one page of the shop's stock for questSelect. A page holds up to 8 rows, so
	 * buttonListText must have room for at least 8 entries.
	 */
	private void menuShopBuyOpen(){
		logD("MenuScene_menuShopOpen()");
		menuMode = 5;
		shopMode = 1;
		menuBottomStart();
		String str = "";
		float tmpM = 0;
		int height = 130;
		int maxLists = 8;
		int i=0;
		String sql = "SELECT q.quest_name, q.img FROM quest_m q WHERE q.quest_id="+questSelect;
		logD(sql);
		Cursor cursor = null;
		try{
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()){
				str = cursor.getString(0);
			}
		}finally{
			if(cursor != null) cursor.close();
		}
		sql = "SELECT count(s.item_id) FROM shop_m s WHERE s.quest_id="+questSelect;	//数
		logD(sql);
		try{
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()){
				tmpM = cursor.getInt(0);
			}
		}finally{
			if(cursor!=null) cursor.close();
		}
		// tmpM is a float, so this rounds up. For example, 17 items gives ceil(2.125) = 3 pages.
		listPageMax = (int)Math.ceil(tmpM/maxLists);
		if(listPageMax<listPage){
			listPage = listPageMax;
		}
		headlineBoxOpen(str+"（"+listPage+"／"+listPageMax+"）", true);
		// Both joins are outer joins, so each row fills either the equip_m columns or the item_m
		// columns. The id test below picks which pair to read.
		sql = "SELECT s.item_id, e.name, e.prize, i.name, i.prize FROM shop_m s"
				+" LEFT OUTER JOIN equip_m e ON s.item_id=e.equip_id"
				+" LEFT OUTER JOIN item_m i ON s.item_id=i.item_id"
				+" WHERE s.quest_id="+questSelect
				+" ORDER BY s.shop_id ASC LIMIT "+((listPage-1)*maxLists)+", "+maxLists;
		logD(sql);
		try{
			cursor = db.rawQuery(sql, null);
			while(cursor.moveToNext()){
				int id = cursor.getInt(0);
				int prize;
				// Ids above 100000 are equipment, and all others are items. The same split is used
				// when buying and selling.
				if(100000 < id){
					str = cursor.getString(1);
					prize = cursor.getInt(2);
				}else{
					str = cursor.getString(3);
					prize = cursor.getInt(4);
				}
				str += "（"+String.format("%,d", prize)+"銭"+"）";
				buttonList.add(i, getBaseActivity().getResourceUtil()
						.getButtonSprite("button/base.png", "button/baseP.png"));
				buttonList.get(i).setPosition(40, height);
				// The large offset keeps row tags apart from the fixed control tags on this scene
				// (91, 92, 1000, 1001, 1002, 99999997).
				buttonList.get(i).setTag(10000000+id);
				buttonList.get(i).setOnClickListener(this);
				this.attachChild(buttonList.get(i));
				this.registerTouchArea(buttonList.get(i));

				buttonListText[i] = new Text(78, height+10, this.fontBlack, str, new TextOptions(HorizontalAlign.LEFT)
				, this.getBaseActivity().getVertexBufferObjectManager());
				this.attachChild(buttonListText[i]);
				iconList.add(i, getBaseActivity().getResourceUtil().getSprite("item/"+id+".png"));
				iconList.get(i).setPosition(54, height+10);
				this.attachChild(iconList.get(i));
				// Rows are 64 apart from y = 130, so row 8 sits at 578, above the controls at 678.
				height+=64;
				i++;
			}
			// The close methods detach exactly this many rows.
			this.buttonNum = i;
		}finally{
			if(cursor!=null) cursor.close();
		}
		buttonEtc1Open("button/stop.png", "button/stopP.png", 0, 678, 1000);
		arrowOpen(91, 678, false);
		arrowOpen(92, 678, true);
	}

	private void menuShopBuyClose(){
		this.headlineBox.detachSelf();
		this.headlineBoxText.detachSelf();
		for(int i=0; i<this.buttonNum; i++){
			this.iconList.get(i).detachSelf();
			this.buttonList.get(i).detachSelf();
			this.unregisterTouchArea(buttonList.get(i));
			this.buttonListText[i].detachSelf();
		}
		this.buttonArrowL.detachSelf();
		this.unregisterTouchArea(buttonArrowL);
		this.buttonArrowR.detachSelf();
		this.unregisterTouchArea(buttonArrowR);
		this.buttonEtc1.detachSelf();
		this.unregisterTouchArea(buttonEtc1);
	}

	private void menuShopBuyConfirmOpen(){
		menuBottomStop();
		attachChild(informationBox);
		informationBoxFlg = true;
		int[] itemData = this.itemDescriptionOpen(targetId, 1);
		infoText1 = new Text(50, 50, fontWhite, tmpStr.toString()
				, new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;
		if(this.userMoney < itemData[1]){
			// Tag 99999997 with the same image for normal and pressed marks a greyed-out button.
			// Here it appears because the player cannot afford the item.
			buttonNgOpen("button/shop/money.png", "button/shop/money.png", 0, 650, 99999997);
		}else buttonNgOpen("button/shop/buy.png", "button/shop/buyP.png", 0, 650, 1001);
		buttonOkOpen("button/stop.png", "button/stopP.png", 0, 750, 1000);
		menuShopDetailOpenFlg = true;
	}

	private void menuShopConfirmClose(){
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonOk.detachSelf();
		this.unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		this.unregisterTouchArea(buttonNg);
		menuShopDetailOpenFlg = false;
	}

	/**
	 * Adds one of targetId to the inventory and pays for it. The inventory and money updates are
	 * committed together in one transaction.
	 */
	private void itemBuyExe(){
		String sql, str = "";
		int num = -1, prize = 0;
		Cursor cursor = null;
		attachChild(informationBox);
		informationBoxFlg = true;
		if(100000 < targetId){
			sql = "SELECT m.name, m.prize FROM equip_m m WHERE m.equip_id="+targetId;
		}else sql = "SELECT m.name, m.prize FROM item_m m WHERE m.item_id="+targetId;
		logD(sql);
		try{
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()){
				prize = cursor.getInt(1);
				str = cursor.getString(0);
				// This runs only when the master row exists. Otherwise num stays -1 and prize
				// stays 0.
				sql = "SELECT u.item_id, u.num FROM user_item_t u WHERE u.item_id="+targetId;
				logD(sql);
				Cursor cursorU = null;
				try{
					cursorU = db.rawQuery(sql, null);
					if(cursorU.moveToNext()){
						num = cursorU.getInt(1);
					}
				}finally{
					if(cursorU != null) cursorU.close();
				}
			}
		}finally{
			if(cursor!=null) cursor.close();
		}
		db.beginTransaction();
		try{
			// num < 0 means the player has no user_item_t row yet, so a row with count 1 is
			// inserted.
			if(num<0){
				num = 1;
				if(targetId!=0){
					sql = "INSERT INTO user_item_t VALUES ("+targetId+", "+num+", 0);";//個数
					db.execSQL(sql);
				}
			}else {
				num++;
				// The stored count is capped at 999999.
				if(999999<num) num = 999999;
				sql = "UPDATE user_item_t SET num="+num+" WHERE item_id="+targetId+";";
				db.execSQL(sql);
			}
			userMoney -= prize;
			sql = "UPDATE user_t SET user_money="+userMoney+";";
			db.execSQL(sql);
			db.setTransactionSuccessful();
		} catch (SQLException e){
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
		tmpStr.setLength(0);
		tmpStr.append("「");
		tmpStr.append(str);
		tmpStr.append("」を");
		tmpStr.append("\n");
		tmpStr.append(String.format("%,d", prize));
		tmpStr.append("銭で購入しました。");
		tmpStr.append("\n");
		tmpStr.append("\n");
		tmpStr.append(str);
		tmpStr.append("：");
		// For a first purchase this shows 0→1.
		tmpStr.append(num-1);
		tmpStr.append("→");
		tmpStr.append(num);
		tmpStr.append("\n所持金：");
		// Adding prize back gives the balance before the purchase, for display.
		tmpStr.append(String.format("%,d", userMoney+prize));
		tmpStr.append("→");
		tmpStr.append(String.format("%,d", userMoney));
		moneyTextReflesh();

		infoText1 = new Text(50, 50, fontWhite, tmpStr.toString()
				, new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;
		// Buy again is offered only if the new balance covers another unit.
		if(prize<=this.userMoney){
			this.buttonNgOpen("button/shop/buyAgain.png", "button/shop/buyAgainP.png", 0, 650, 1001);
		}else this.buttonNgOpen("button/shop/money.png", "button/shop/money.png", 0, 650, 99999997);
		buttonOkOpen("button/stop.png", "button/stopP.png", 0, 750, 1000);
		menuShopDetailOpenFlg = true;
	}

	private void menuShopSaleOpen(){
		logD("MenuScene_menuShopSaleOpen");
		menuMode = 6;
		targetId = 0;
		float tmpM = 0;
		int height = 130;
		int maxLists = 8;
		int i=0;
		Cursor cursor = null;
		listPageMax = 0;
		// This must use the same filter as the list query below, or the page count will not match
		// the rows. Zero-count and protected items, and ids up to 10000, are left out.
		String sql = "SELECT count(u.item_id) FROM user_item_t u"
				+" WHERE 10000 < u.item_id AND u.num<>0 AND u.protect_flg=0";	//数
		logD(sql);
		try{
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()){
				tmpM = cursor.getInt(0);
				listPageMax = (int) Math.ceil(tmpM/maxLists);
				// An empty list still counts as one page, so the clamp below cannot set listPage
				// to 0.
				if(listPageMax==0) listPageMax = 1;
			}
		}finally{
			if(cursor != null) cursor.close();
		}
		if(listPageMax < listPage) listPage = listPageMax;
		this.headlineBoxOpen("売却アイテム選択（ページ"+listPage+"／"+listPageMax+"）", false);
		sql = "SELECT u.item_id, u.num, e.name, i.name FROM user_item_t u"
				+" LEFT OUTER JOIN equip_m e ON u.item_id=e.equip_id"
				+" LEFT OUTER JOIN item_m i ON u.item_id=i.item_id"
				+" WHERE 10000 < u.item_id AND u.num<>0 AND u.protect_flg=0"
				+" ORDER BY e.prize ASC, i.sort ASC, u.item_id ASC"
				+" LIMIT "+((listPage-1)*maxLists)+", "+maxLists;
		logD(sql);
		try{
			cursor = db.rawQuery(sql, null);
			while(cursor.moveToNext()){
				int id = cursor.getInt(0);
				String str;
				if(100000 < id) str = cursor.getString(2);
				else str = cursor.getString(3);
				buttonList.add(i, getBaseActivity().getResourceUtil()
						.getButtonSprite("button/base.png", "button/baseP.png"));
				// Rows start off-screen at x = -500 and slide over 0.4 s to the same x positions
				// as the buy list.
				buttonList.get(i).setPosition(-500, height);
				buttonList.get(i).setTag(10000000+id);
				buttonList.get(i).setOnClickListener(this);
				this.attachChild(buttonList.get(i));
				this.registerTouchArea(buttonList.get(i));
				buttonListText[i] = new Text(-462, height+10, fontBlack, str+"（"+cursor.getInt(1)+"個）"
						, new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
				this.attachChild(buttonListText[i]);
				iconList.add(i, getBaseActivity().getResourceUtil().getSprite("item/"+id+".png"));
				iconList.get(i).setPosition(-486, height+10);
				this.attachChild(iconList.get(i));
				buttonList.get(i).registerEntityModifier(new MoveModifier(0.4f, -500, 40, height, height));
				buttonListText[i].registerEntityModifier(new MoveModifier(0.4f, -462, 78, height+10, height+10));
				iconList.get(i).registerEntityModifier(new MoveModifier(0.4f, -484, 54, height+10, height+10));
				height+=64;
				i++;
			}
		}finally{
			if(cursor != null) cursor.close();
		}
		this.buttonNum = i;
		buttonEtc1Open("button/stop.png", "button/stopP.png", 0, 678, 1000);
		arrowOpen(91, 678, false);
		arrowOpen(92, 678, true);
		menuBottomStart();
	}

	private void menuShopSaleClose(){
		this.headlineBox.detachSelf();
		this.headlineBoxText.detachSelf();
		for(int i=0; i<this.buttonNum; i++){
			this.buttonList.get(i).detachSelf();
			this.unregisterTouchArea(buttonList.get(i));
			this.iconList.get(i).detachSelf();
			this.buttonListText[i].detachSelf();
		}
		buttonEtc1.detachSelf();
		this.unregisterTouchArea(buttonEtc1);
		this.buttonArrowL.detachSelf();
		this.unregisterTouchArea(buttonArrowL);
		this.buttonArrowR.detachSelf();
		this.unregisterTouchArea(buttonArrowR);
	}

	private void itemSaleConfirmOpen(){
		logD("MenuScene_itemSaleConfirmOpen");
		menuBottomStop();
		Cursor cursor = null;
		int num = 0;
		attachChild(informationBox);
		informationBoxFlg = true;
		String sql = "SELECT u.num FROM user_item_t u WHERE u.item_id="+targetId;
		try{
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()){
				num = cursor.getInt(0);
			}
		}finally{
			if(cursor != null) cursor.close();
		}
		this.itemDescriptionOpen(targetId, 2);
		// Item 390001 can never be sold. num = -1 forces the disabled buttons below.
		if(targetId == 390001){
			tmpStr.append("\n\n\n※このアイテムは売却できません。");
			num = -1;
		}
		infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;
		// With nothing left to sell, both the single sale and the sale of all stock are disabled.
		if(num<=0){
			buttonOkOpen("button/informationYesNg.png", "button/informationYesNg.png", 0, 550, 99999997);
			buttonEtc1Open("button/shop/saleAllNg.png", "button/shop/saleAllNg.png", 0, 650, 99999997);
		}else {
			buttonOkOpen("button/informationYes.png", "button/informationYesP.png", 0, 550, 1001);
			buttonEtc1Open("button/shop/saleAll.png", "button/shop/saleAllP.png", 0, 650, 1002);
		}
		buttonNgOpen("button/informationNg.png", "button/informationNgP.png", 0, 750, 1000);
		menuItemSaleOpenFlg = true;
	}

	private void itemSaleConfirmClose(){
		informationBox.detachSelf();infoText1.detachSelf();
		buttonOk.detachSelf();
		this.unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		this.unregisterTouchArea(buttonNg);
		buttonEtc1.detachSelf();
		this.unregisterTouchArea(buttonEtc1);
		menuItemSaleOpenFlg = false;
	}

	private void itemSaleExe(){
		String sql, str = "";
		long prize = 0;
		int num = 0;
		Cursor cursor = null;
		attachChild(informationBox);
		informationBoxFlg = true;
		sql = "SELECT u.num FROM user_item_t u WHERE u.item_id="+targetId;
		try{
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()){
				num = cursor.getInt(0);
			}
		}finally{
			if(cursor!=null) cursor.close();
		}
		if(100000 < targetId) sql = "SELECT m.name, m.prize FROM equip_m m WHERE m.equip_id="+targetId;
		else sql = "SELECT m.name, m.prize FROM item_m m WHERE m.item_id="+targetId;
		try{
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToNext()){
				// The integer division runs first, so the sale price is 20 per whole 100 of the
				// list price. For example, 250 gives 2 × 20 = 40, and anything under 100 sells for
				// 0.
				prize = Math.round(cursor.getInt(1) / 100 * 20L);
				str = cursor.getString(0);
			}
		}finally{
			if(cursor!=null) cursor.close();
		}
		long preMoney = userMoney;
		userMoney += prize;
		// Money is capped at 999,999,999. If a sale would pass the cap, the balance is restored
		// and nothing is written.
		if(999999999 < userMoney){
			userMoney = preMoney;
			buttonCanceledSound.play();
			tmpStr.setLength(0);
			tmpStr.append("\n所持金が上限を越えてしまうため、\n");
			tmpStr.append("「");
			tmpStr.append(str);
			tmpStr.append("」を\n");
			tmpStr.append(String.format("%,d", prize));
			tmpStr.append("銭で\n売却できませんでした。");
		} else{
			buttonPressedSound.play();
			db.beginTransaction();
			try{
				num--;
				// The stored count never goes below 0.
				if(num<0) num = 0;
				sql = "UPDATE user_item_t SET num="+num+" WHERE item_id="+targetId+";";
				db.execSQL(sql);
				sql = "UPDATE user_t SET user_money="+userMoney+";";
				db.execSQL(sql);
				db.setTransactionSuccessful();
			} catch(SQLException e){
				e.printStackTrace();
			} finally {
				db.endTransaction();
			}
			tmpStr.setLength(0);
			tmpStr.append("\n「");
			tmpStr.append(str);
			tmpStr.append("」を\n");
			tmpStr.append(String.format("%,d", prize));
			tmpStr.append("銭で売却しました。\n\n");
			tmpStr.append(str);
			tmpStr.append("：");
			// num + 1 shows the count before this sale.
			tmpStr.append(num+1);
			tmpStr.append("→");
			tmpStr.append(num);
			tmpStr.append("\n所持金：");
			tmpStr.append(String.format("%,d", userMoney-prize));
			tmpStr.append("→");
			tmpStr.append(String.format("%,d", userMoney));
			moneyTextReflesh();
		}
		infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;
		// In the over-cap branch num is unchanged, so Sell again still reflects the stock.
		if(1<=num) buttonOkOpen("button/shop/saleAgain.png", "button/shop/saleAgainP.png", 0, 650, 1001);
		else buttonOkOpen("button/shop/saleAgainNg.png", "button/shop/saleAgainNg.png", 0, 650, 99999997);
		buttonNgOpen("button/stop.png", "button/stopP.png", 0, 750, 1000);
		// This keeps buttonEtc1 attached, as a greyed-out button at 0,0, because
		// itemSaleConfirmClose always detaches and unregisters it.
		buttonEtc1Open("button/clear.png", "button/clear.png", 0, 0, 99999997);
		menuItemSaleOpenFlg = true;
	}

	/**
	 * Only asks for confirmation of selling all stock. It shows the count and the per-unit price,
	 * using the same 20-per-100 rule as itemSaleExe.
	 */
	private void itemSaleAllConfirm(){
		long prize = 0;
		String sql;
		Cursor cursor = null;
		String str = "";
		int num;
		num = getItemNum(targetId);
		if(100000 < targetId) sql = "SELECT m.name, m.prize FROM equip_m m WHERE m.equip_id="+targetId;
		else sql = "SELECT m.name, m.prize FROM item_m m WHERE m.item_id="+targetId;
		try{
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToNext()){
				prize = Math.round(cursor.getInt(1) / 100 * 20L);
				str = cursor.getString(0);
			}
		}finally{
			if(cursor!=null) cursor.close();
		}
		buttonPressedSound.play();
		tmpStr.setLength(0);
		tmpStr.append("\n「");
		tmpStr.append(str);
		tmpStr.append("」（");
		tmpStr.append(num);
		tmpStr.append("個）を\n１個");
		tmpStr.append(String.format("%,d", prize));
		tmpStr.append("銭で\n売れる");
		tmpStr.append("だけ全て売却します。");
		tmpStr.append("\n\n");
		tmpStr.append("よろしいですか？");
		confirmBoxOpen(tmpStr.toString(), 1000, 2000, true);
		menuItemSaleAllOpenFlg = true;
	}
}
