package dornerix.ae.ThDungeon;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.HashMap;
import org.andengine.audio.sound.Sound;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	private Font fontWhite;
	private Font fontBlack;

	private int menuMode;
	/***********
	 * menuMode_list
	 * 7依頼交換
	 */

	private SQLiteDatabase db;

	private ArrayList<ButtonSprite> buttonList;
	private Text[] buttonListText;
	private ArrayList<Sprite> iconList;
	private int buttonNum;
	
	private Text headlineBoxText;
	private Sprite headlineBox;
	private Sound buttonPressedSound;

	private long userMoney;

	private Text infoText1;
	

	private int questSelect;
	private ButtonSprite buttonArrowL;
	private ButtonSprite buttonArrowR;
	private int listPage;
	private int listPageMax;
	private ButtonSprite buttonEtc1;

	private Sprite informationBox;
	private boolean informationBoxFlg;
	private boolean infoText1Flg;
	private ButtonSprite buttonOk;
	private ButtonSprite buttonNg;
	private boolean menuTradeDetailOpenFlg;

	HashMap<Integer, String> eType;
	private int targetId;
	private StringBuilder tmpStr;

	private String[] attrs;

	private boolean confirmBoxOpenFlg;


	/*************************************************************************************/
	/*****************                    アイテム周り                    ******************/
	/***********************************************************************************/
	/**アイテム全売却*/
	private void itemSaleAllExe() {

		int i = 0;
		int saleNum = 0;
		String itemName = "";
		boolean limitFlg = false;
		int preNum = 0;
		int orgNum = 0;
		long salePrize = 0; 
		// The starting money and count are kept so the message can show before → after.
		long preMoney = userMoney;
		Cursor cursor = null;
		String sql;

		//所持品数を取得
		preNum = getItemNum(targetId);
		orgNum = preNum;
		
		// Ids above 100000 are looked up in equip_m; all others come from item_m.
		if (100000 < targetId)
			sql = "SELECT m.name, m.prize FROM equip_m m WHERE m.equip_id=" + targetId;
		else
			sql = "SELECT m.name, m.prize FROM item_m m WHERE m.item_id=" + targetId;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToNext()) {
				// 売却金額を算定
				salePrize = Math.round((cursor.getInt(1) / 100) * 20L);
				itemName = cursor.getString(0);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		
		// This sells one unit at a time. It stops before the money cap of 999,999,999 would be
		// passed or when stock hits 0, so saleNum can end below orgNum.
		for (i=0; i<orgNum; i++) {
			if ((userMoney + salePrize) > 999999999) {
				//上限オーバー
				limitFlg = true;
				break;
			}
			if (preNum <= 0) {
				//アイテム所持数0
				break;
			}
			userMoney = userMoney + salePrize;
			preNum--;
			saleNum++;
		}
		
		buttonPressedSound.play();

		// The database is only written when at least one unit sold. The message below is shown
		// even for 0.
		if (1 <= saleNum) {
			db.beginTransaction();
			try {
				// DBアップデート
				sql = "UPDATE user_item_t SET num=" + preNum + " WHERE item_id=" + targetId + ";";
				db.execSQL(sql);
				sql = "UPDATE user_t SET user_money=" + userMoney + ";";
				db.execSQL(sql);
				db.setTransactionSuccessful();
			} catch (SQLException e) {
				e.printStackTrace();
			} finally {
				db.endTransaction();
			}
			// メニューテキストリフレッシュ
			moneyTextReflesh();
		}

		// 確認テキストを設定
		tmpStr.setLength(0);
		tmpStr.append("\n" + "「");
		tmpStr.append(itemName);
		tmpStr.append("」" + "（");
		tmpStr.append(saleNum);
		tmpStr.append("個）を" + "\n");
		tmpStr.append(String.format("%,d", salePrize));
		tmpStr.append("銭で売却しました。" + "\n\n");
		tmpStr.append(itemName + "：");
		tmpStr.append(orgNum);
		tmpStr.append("→");
		tmpStr.append(preNum);
		tmpStr.append("\n" + "所持金：");
		tmpStr.append(String.format("%,d", preMoney));
		tmpStr.append("→");
		tmpStr.append(String.format("%,d", userMoney));

		if (limitFlg) {
			tmpStr.append("\n\n" + "※所持金上限を超える分は" + "\n" + "　売却できませんでした。");
		}

		// 確認テキストを表示
		confirmBoxOpen(tmpStr.toString(), 3001, 99999997, false);
		confirmBoxOpenFlg = true;

	}
	
	
	/**アイテムの詳細表示*/
	private int[] itemDescriptionOpen(int id, int eCase) {

		int itemNum = 0;
		int itemPrize = 0;
		int itemValue = 0;
		long salePrize = 0; //20%買取価格
		String itemName = "";
		int protectFlg = 0;
		int[] itemData = new int[3];
		Cursor cursor = null;
		String sql;

		// tmpStr is a shared buffer. For eCase 4 the caller reads the text from it after this
		// returns.
		tmpStr.setLength(0);

		if (100000 < id) {
			// クラス・装備の場合
			sql = "SELECT u.item_id, u.num, m.name, m.attr, m.type, m.prize, m.hp, m.sp, m.atk, m.def, m.spd,"
					+ " m.text, u.protect_flg, m.prize FROM equip_m m LEFT OUTER JOIN user_item_t u ON u.item_id=m.equip_id "
					+ "WHERE m.equip_id=" + id;
			logD(sql);
			try {
				cursor = db.rawQuery(sql, null);
				if (cursor.moveToFirst()) {
					itemName = cursor.getString(2);
					// Because of the LEFT JOIN, a null u.item_id means the user owns none, so the
					// count and protect flag stay 0.
					if (cursor.getString(0) != null) {
						itemNum = cursor.getInt(1);
						protectFlg = cursor.getInt(12);
					}
					itemPrize = cursor.getInt(13);
					salePrize = cursor.getInt(13);
					tmpStr.append("\n" + "【");
					tmpStr.append(eType.get(cursor.getInt(4)));
					tmpStr.append("】" + "\n");
					tmpStr.append(itemName);
					tmpStr.append("（");
					tmpStr.append(itemNum);
					tmpStr.append("個）");
					tmpStr.append("\n");
					// An attr of 0 means no attribute. Any other value indexes attrs directly.
					if (cursor.getInt(3) != 0)
						tmpStr.append(attrs[cursor.getInt(3)] + "属性" + "\n");
					if (cursor.getInt(6) != 0)
						tmpStr.append("ＨＰ：" + cursor.getInt(6) + "\n");
					if (cursor.getInt(7) != 0)
						tmpStr.append("ＳＰ：" + cursor.getInt(7) + "\n");
					if (cursor.getInt(8) != 0)
						tmpStr.append("攻撃：" + cursor.getInt(8) + "％" + "\n");
					if (cursor.getInt(9) != 0)
						tmpStr.append("防御：" + cursor.getInt(9) + "％" + "\n");
					if (cursor.getInt(10) != 0)
						tmpStr.append("速度：" + cursor.getInt(10) + "\n");
					tmpStr.append(brInsert(cursor.getString(11), 20));
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		} else {
			// 道具の場合
			sql = "SELECT u.item_id, u.num, m.name, m.type, m.text, u.protect_flg, m.prize, m.value "
					+ "FROM item_m m LEFT OUTER JOIN user_item_t u ON u.item_id=m.item_id "
					+ "WHERE m.item_id=" + id;
			logD(sql);
			try {
				cursor = db.rawQuery(sql, null);
				if (cursor.moveToNext()) {
					itemName = cursor.getString(2);
					if (cursor.getString(0) != null) {
						itemNum = cursor.getInt(1);
						protectFlg = cursor.getInt(5);
					}
					itemPrize = cursor.getInt(6);
					salePrize = cursor.getInt(6);
					itemValue = cursor.getInt(7);
					tmpStr.append("\n" + "■");
					tmpStr.append(itemName);
					tmpStr.append("（");
					tmpStr.append(itemNum);
					tmpStr.append("個）");
					tmpStr.append("\n" + "\n");
					tmpStr.append(brInsert(cursor.getString(4), 20));
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}

		// 情報表示 生成系
		if (eCase == 1) {
			//価格表示
			tmpStr.append("\n" + "\n" + "価格：");
			tmpStr.append(String.format("%,d", itemPrize));
			tmpStr.append("銭");
		} else if (eCase == 2) {
			//売却確認
			if (id != 390001) {
				// This is the 20% buyback, e.g. a prize of 1,250 gives 250. Id 390001 gets no sale
				// text at all.
				salePrize = (salePrize * 20) / 100;
				tmpStr.append("\n" + "\n" + "上記アイテムを" + "\n");
				tmpStr.append(String.format("%,d", salePrize));
				tmpStr.append("銭で売却します。" + "\n" + "\n" + "よろしいですか？");
			}
		} else if (eCase == 3) {
			//表示のみ
			buttonOkOpen(
					"button/close.png",
					"button/closeP.png", 
					0, 
					750, 
					10000000);
		} else if (eCase == 4) {
			//交換依頼勘案
			tmpStr.append("\n" + "\n" + "\n" + "▽要求アイテムリスト");
			//itemPrizeを1とし、必要アイテムが不足した場合に0に変える
			itemPrize = 1;
			sql = "SELECT m.need_item_id, m.need_num, u.num, e.name, i.name "
					+ "FROM trade_need_m m "
					+ "LEFT OUTER JOIN user_item_t u ON m.need_item_id=u.item_id "
					+ "LEFT OUTER JOIN equip_m e ON m.need_item_id=e.equip_id "
					+ "LEFT OUTER JOIN item_m i ON m.need_item_id=i.item_id "
					+ "WHERE m.item_id=" + id;
			logD(sql);
			try {
				cursor = db.rawQuery(sql, null);
				while (cursor.moveToNext()) {
					int needItemNum = 0;
					// A null here means the needed item is not owned at all, so it counts as 0.
					if (cursor.getString(2) != null)
						needItemNum = cursor.getInt(2);
					if (needItemNum < cursor.getInt(1))
						itemPrize = 0;
					tmpStr.append("\n" + "・");
					// The name comes from equip_m or item_m, whichever join matched.
					if (cursor.getString(3) != null)
						tmpStr.append(cursor.getString(3));
					else if (cursor.getString(4) != null)
						tmpStr.append(cursor.getString(4));
					tmpStr.append("：");
					tmpStr.append(cursor.getInt(1));
					tmpStr.append("個（所持：");
					tmpStr.append(needItemNum);
					tmpStr.append("）");
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
			tmpStr.append("\n" + "\n" + "「");
			tmpStr.append(itemName);
			tmpStr.append("」" + "と" + "\n");
			tmpStr.append("要求アイテムを交換します。" + "\n" + "\n" + "よろしいですか？");
		} else {
			//完全情報系
			infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(), new TextOptions(
					HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			attachChild(infoText1);
			infoText1Flg = true;

			if (itemNum <= 0) {
				buttonNgOpen(
						"button/useNg.png", 
						"button/useNg.png",
						0, 
						450, 
						99999997);
			} else if (id < 10000) {
				buttonNgOpen(
						"button/use.png",
						"button/useP.png",
						0, 
						450, 
						10000000 + id);
			} else {
				buttonNgOpen(
						"button/clear.png",
						"button/clear.png",
						0, 
						450, 
						99999997);
			}
			if (protectFlg == 0) {
				buttonEtc1Open(
						"button/unit/protect.png",
						"button/unit/protectP.png",
						0, 
						550, 
						30000000 + id);
			} else {
				buttonEtc1Open(
						"button/unit/protectOff.png", 
						"button/unit/protectOffP.png", 
						0, 
						550, 
						30000000 + id);
			}
			// A trash button with tag 40000000 + id is only offered for unprotected entries other
			// than ids 11 and 390001.
			if (protectFlg == 1 || id == 11 || id == 390001) {
				buttonEtc2Open(
						"button/unit/trashNg.png",
						"button/unit/trashNg.png", 
						0, 
						650, 
						99999997);
			} else {
				buttonEtc2Open(
						"button/unit/trash.png",
						"button/unit/trashP.png",
						0, 
						650, 
						40000000 + id);
			}
			buttonOkOpen(
					"button/close.png",
					"button/closeP.png", 
					0, 
					750, 
					10000000);
		}
		// The result is {owned count, price or need flag, value}. The value is only read for
		// entries from item_m and stays 0 for equipment.
		itemData[0] = itemNum;
		itemData[1] = itemPrize;
		itemData[2] = itemValue;
		return itemData;
	}

	/**交換システムメニュー開始*/
	private void menuItemTradeOpen() {
		logD("MenuScene_menuItemTradeOpen()");

		menuMode = 7;

		int no = 0;
		int limit = 8;
		float tmpM = 0;
		int tmpId = 0;
		// This local String shadows the StringBuilder field of the same name inside this method
		// only.
		String tmpStr = "";
		int height = 130;
		Cursor cursor = null;

		menuBottomStart();

		String sql = "SELECT q.quest_name, q.img FROM quest_m q WHERE q.quest_id=" + questSelect;
		// 選択されたクエストからクエスト名を取得
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				tmpStr = cursor.getString(0);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		//交換アイテム数を取得
		sql = "SELECT count(s.item_id) FROM trade_m s WHERE s.quest_id=" + questSelect;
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
		// tmpM is a float, so this rounds up: 17 trades over 8 per page gives 3 pages. With 0
		// trades the page count is 0.
		listPageMax = (int) Math.ceil(tmpM / limit);
		// Only the upper bound is clamped. With no trades, listPage becomes 0 here.
		if (listPageMax < listPage) {
			listPage = listPageMax;
		}

		//見出しボックス表示
		headlineBoxOpen(tmpStr + "（" + listPage + "／" + listPageMax + "）", true);

		// 表示アイテムリストを読み込む
		sql = "SELECT t.item_id, e.name, i.name  FROM trade_m t "
				+ "LEFT OUTER JOIN equip_m e ON t.item_id=e.equip_id "
				+ "LEFT OUTER JOIN item_m i ON t.item_id=i.item_id "
				+ "WHERE t.quest_id=" + questSelect + " " 
				+ "ORDER BY t.trade_id ASC "
				+ "LIMIT " + (listPage - 1) * limit + ", " + limit;
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				tmpId = cursor.getInt(0);
				if (100000 < tmpId)
					tmpStr = cursor.getString(1);
				else
					tmpStr = cursor.getString(2);

				buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite(
						"button/baseTrade.png", 
						"button/baseTrade.png"));
				buttonList.get(no).setPosition(40, height);
				buttonList.get(no).setTag(10000000 + tmpId);
				buttonList.get(no).setOnClickListener(this);
				attachChild(buttonList.get(no));
				registerTouchArea(buttonList.get(no));

				buttonListText[no] = new Text(78, height + 10, fontBlack, tmpStr, new TextOptions(
						HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				attachChild(buttonListText[no]);

				iconList.add(no, getBaseActivity().getResourceUtil().getSprite(
						"item/" + tmpId + ".png"));
				iconList.get(no).setPosition(54, height + 10);
				attachChild(iconList.get(no));

				height = height + 64;
				no++;
			}
			//buttonNum設定
			buttonNum = no;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		//停止ボタン表示
		buttonEtc1Open(
				"button/stop.png", 
				"button/stopP.png", 
				0, 
				678, 
				1000);
		//前ページ・後ページボタン可視化
		arrowOpen(
				91, 
				678, 
				false);
		// Tags 91 and 92 mark the previous and next arrows.
		arrowOpen(92, 678, true);
	}

	/**交換メニュー終了*/
	private void menuItemTradeClose() {
		//見出しBOX
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();

		//ボタンリスト
		for (int i = 0; i < buttonNum; i++) {
			iconList.get(i).detachSelf();
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
		}
		//前ページ・後ページボタン
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		//停止ボタン
		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);
	}

	/**交換メニュー内詳細ウィンドウ開始*/
	private void menuItemTradeConfirmOpen() {
		// オブジェクト移動・タッチ不可
		menuBottomStop();
		// 情報・確認ボックス表示
		attachChild(informationBox);
		informationBoxFlg = true;
		// アイテム詳細表示
		int[] itemData = itemDescriptionOpen(targetId, 4);

		//完全情報系
		infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(), new TextOptions(
				HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;

		if (itemData[1] == 0) {
			//必要数がクリアできないため、処理不可
			buttonNgOpen(
					"button/shop/need.png",
					"button/shop/need.png", 
					0, 
					650, 
					99999997);
		} else {
			buttonNgOpen(
					"button/shop/trade.png",
					"button/shop/tradeP.png", 
					0, 
					650,
					1001);
		}
		//停止ボタン表示
		buttonOkOpen(
				"button/stop.png", 
				"button/stopP.png",
				0, 
				750, 
				1000);
		menuTradeDetailOpenFlg = true;
	}

	/**交換メニュー内詳細ウィンドウ終了*/
	private void menuItemTradeConfirmClose() {
		// 情報・確認BOX削除
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);

		menuTradeDetailOpenFlg = false;
	}
	
	/**交換実行：獲得・渡したアイテムの反映*/
	private void menuItemTradeExe() {

		int no = 0;
		boolean ngFlg = false;
		int needItemNum = 0;
		Cursor cursor = null;
		String getSql = "";
		// There are ten fixed slots with "empty" as the unused marker. An eleventh requirement row
		// would throw ArrayIndexOutOfBoundsException at sendSql[no].
		String[] sendSql = { "empty", "empty", "empty", "empty", "empty", "empty", "empty", "empty",
				"empty", "empty" };

		// オブジェクト移動・タッチ不可
		menuBottomStop();
		// 情報・確認ボックス表示
		attachChild(informationBox);
		informationBoxFlg = true;

		//***************************************
		// 取得したアイテムへの反映 SQL実行と画面表示処理
		//***************************************
		tmpStr.setLength(0);
		tmpStr.append("\n");
		tmpStr.append("\n" + "アイテムを交換しました。");

		// 獲得アイテム画面表示準備
		tmpStr.append("\n" + "\n" + "▽獲得アイテム");
		tmpStr.append("\n");
		tmpStr.append(getItemName(targetId));
		tmpStr.append("：");

		// 取得したアイテムへの反映 SQL実行
		String sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + targetId;
		try {
			cursor = db.rawQuery(sql, null);
			// If the item is already owned, its count goes up by one; if not, a new row is
			// inserted.
			if (cursor.moveToFirst()) {
				//アイテムがあったら上書き
				tmpStr.append(cursor.getInt(0));
				tmpStr.append("→");
				tmpStr.append(cursor.getInt(0) + 1);
				getSql = "UPDATE user_item_t SET num=" + (cursor.getInt(0) + 1) + " WHERE item_id="
						+ targetId + ";";
			} else {
				//アイテムが無かったら新規追加
				tmpStr.append("0→1");
				// Positional VALUES depend on the column order of user_item_t: the target id, a
				// count of 1, and a protect flag of 0.
				getSql = "INSERT INTO user_item_t VALUES (" + targetId + ", 1, 0);";
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		//***************************************
		// 交換で渡すアイテム 反映処理
		//***************************************
		tmpStr.append("\n" + "\n" + "▽渡したアイテム");
		sql = "SELECT m.need_item_id, m.need_num, u.num, e.name, i.name FROM trade_need_m m "
				+ "LEFT OUTER JOIN user_item_t u ON m.need_item_id=u.item_id "
				+ "LEFT OUTER JOIN equip_m e ON m.need_item_id=e.equip_id "
				+ "LEFT OUTER JOIN item_m i ON m.need_item_id=i.item_id " + "WHERE m.item_id="
				+ targetId;
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				// sendSql組み立て
				tmpStr.append("\n");
				if (cursor.getString(3) != null)
					tmpStr.append(cursor.getString(3));
				else if (cursor.getString(4) != null)
					tmpStr.append(cursor.getString(4));
				tmpStr.append("：");
				if (cursor.getString(2) != null)
					needItemNum = cursor.getInt(2);
				tmpStr.append(needItemNum);
				tmpStr.append("→");
				// The count is floored at 0, so a short stock is shown and stored as 0 rather than
				// negative.
				needItemNum = needItemNum - cursor.getInt(1);
				if (needItemNum < 0)
					needItemNum = 0;
				tmpStr.append(needItemNum);
				sendSql[no] = "UPDATE user_item_t SET num=" + needItemNum + " WHERE item_id="
						+ cursor.getInt(0) + ";";
				no++;
				// This compares what remains after this trade, so ngFlg decides whether a repeat
				// trade can be offered.
				if (needItemNum < cursor.getInt(1))
					ngFlg = true;
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		//***************************************
		// DBアップデート
		//***************************************
		db.beginTransaction();
		try {
			//STEP1：獲得アイテムを反映
			logD(getSql);
			db.execSQL(getSql);
			//STEP2：渡したアイテムを反映
			for (no = 0; no < 10; no++) {
				if (!sendSql[no].equals("empty")) {
					logD(sendSql[no]);
					db.execSQL(sendSql[no]);
				}
			}
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}

		//***************************************
		// テキスト表示・ボタン表示
		//***************************************

		// 結果テキスト表示
		infoText1 = new Text(34, 20, fontWhite, tmpStr.toString(), new TextOptions(
				HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;

		if (ngFlg) {
			//必要数がクリアできないため、処理不可
			buttonNgOpen(
					"button/shop/need.png",
					"button/shop/need.png", 
					0,
					650, 
					99999997);
		} else {
			buttonNgOpen(
					"button/shop/tradeAgain.png",
					"button/shop/tradeAgainP.png", 
					0,
					650, 
					1001);
		}
		//停止ボタン表示
		buttonOkOpen(
				"button/stop.png",
				"button/stopP.png",
				0,
				750,
				1000);
		menuTradeDetailOpenFlg = true;
	}

}
