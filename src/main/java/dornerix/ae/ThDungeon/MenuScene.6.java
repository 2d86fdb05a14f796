package dornerix.ae.ThDungeon;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener
{
	private ArrayList<ButtonSprite> buttonBottom;
	private ArrayList<ButtonSprite> buttonList;
	private ButtonSprite buttonOk;
	private ButtonSprite buttonNg;
	private Sprite bgImgB;
	private Sprite headerStatusBox;
	private Sprite informationBox;
	private Text userNameText;
	private Text moneyText;
	private Text infoText1;
	private Text userApText;
	private Rectangle userApVar;
	private Sprite moneyImg;
	private Sprite areaMap;
	private Font fontBlack;
	private Font fontWhite;

	private String userName;
	private int userDemoNo;
	private long userMoney;
	private int userAp;
	private int userMaxAp;
	private int userSnsFlg;
	private int userReviewFlg;
	private int userEtc3;
	private int userEtc5;
	private boolean areaMapFlg;
	private boolean informationBoxFlg;
	private boolean infoText1Flg;

	private SQLiteDatabase db;
	private SharedPreferences.Editor editor;

	private boolean confirmBoxOpenFlg=false;
	private int buttonNum;
	private int menuMode, fieldSelect, stageSelect, questSelect, areaSelect;

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent)
	{
		// Returning true marks every touch that no touch area claimed as handled.
		return true;

	}

	/**
	 * Adds 3 of item 12 and 20 of item 1, then sets user_review_flg to 3. An existing row is
	 * updated, for example num 5 becomes 8; a missing row is inserted as (id, amount, 0).
	 */
	private void reviewPrivilegeExe()
	{
		Cursor cursor = null;
		String sql = "";

		int getItem = 12;
		int getNum = 3;

		sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + getItem;
		logD(sql);
		try
		{
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToNext())
			{
				sql = "UPDATE user_item_t SET num=" + (cursor.getInt(0) + getNum) + " WHERE item_id=" + getItem + ";";
			}
			else
			{
				sql = "INSERT INTO user_item_t VALUES (" + getItem + ", " + getNum + ", 0);";
			}
		}
		finally
		{
			if (null != cursor)
			{
				cursor.close();
			}
		}
		// The first statement is kept here because sql is reused for the second item.
		String sql2 = sql;

		getItem = 1;
		getNum = 20;

		sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + getItem;
		logD(sql);
		try
		{
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToNext())
			{
				sql = "UPDATE user_item_t SET num=" + (cursor.getInt(0) + getNum) + " WHERE item_id=" + getItem + ";";
			}
			else
			{
				sql = "INSERT INTO user_item_t VALUES (" + getItem + ", " + getNum + ", 0);";
			}
		}
		finally
		{
			if (null != cursor)
			{
				cursor.close();
			}
		}
		String sql3 = sql;

		// All three writes commit together. On SQLException, setTransactionSuccessful is skipped,
		// so endTransaction rolls every write back.
		db.beginTransaction();
		try
		{
			db.execSQL(sql2);
			db.execSQL(sql3);
			userReviewFlg = 3;
			sql = "UPDATE user_t SET user_review_flg=" + userReviewFlg;
			db.execSQL(sql);
			db.setTransactionSuccessful();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		finally
		{
			db.endTransaction();
		}

	}

	private void topHeaderOpen()
	{
		headerStatusBox = getBaseActivity().getResourceUtil().getSprite("common/headerStatusBox.png");
		headerStatusBox.setPosition(0, 0);
		this.attachChild(headerStatusBox);
		userApText = new Text(6, 34, fontBlack, getApStr(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(userApText);
		if (userMaxAp==0)
		{
			userApVar = new Rectangle(7, 60, 526, 5, getBaseActivity().getVertexBufferObjectManager());
		}
		else
		{
			// Integer math on a 526 px bar; for example, 30 of 60 gives 263. A max of 0 draws a
			// full bar instead of dividing by zero.
			userApVar = new Rectangle(7, 60, (526*userAp)/userMaxAp, 5, getBaseActivity().getVertexBufferObjectManager());
		}
		userApVar.setColor(0.573f, 0.788f, 0.965f);
		this.attachChild(userApVar);
		moneyText = new Text(0, 0, fontBlack, String.format("%,d", userMoney) + "銭", new TextOptions(HorizontalAlign.RIGHT), getBaseActivity().getVertexBufferObjectManager());
		// Right-aligns the text to the 540 px width with a 6 px margin, and the icon sits 40 px
		// left of it. A 100 px text goes at x 434 and the icon at x 394.
		moneyText.setPosition(540 - moneyText.getWidth() - 6, 2);
		this.attachChild(moneyText);
		moneyImg = getBaseActivity().getResourceUtil().getSprite("common/moneyImg.png");
		moneyImg.setPosition(540 - (moneyText.getWidth() + 46), -4);
		this.attachChild(moneyImg);
		userNameText  = new Text(20, 2, fontBlack, userName, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(userNameText);
	}
	private void topHeaderClose()
	{
		userNameText.detachSelf();
		moneyImg.detachSelf();
		moneyText.detachSelf();
		headerStatusBox.detachSelf();
		userApText.detachSelf();
		userApVar.detachSelf();
	}

	private void moneyTextReflesh()
	{
		//表示更新
		moneyText.detachSelf();
		// An AndEngine Text built from a string holds at most that many characters, so a longer
		// amount needs a new Text.
		moneyText = new Text(0, 0, fontBlack, String.format("%,d", userMoney) + "銭", new TextOptions(HorizontalAlign.RIGHT), getBaseActivity().getVertexBufferObjectManager());
		moneyText.setPosition(540 - moneyText.getWidth() - 6, 2);
		this.attachChild(moneyText);
		// The icon follows the text because the text width changes with the digit count.
		moneyImg.setPosition(540 - (moneyText.getWidth() + 46), -4);
	}

	private void userApVarReflesh()
	{
		//表示更新
		userApText.detachSelf();
		userApText = new Text(6, 34, fontBlack, getApStr(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(userApText);
		if (userMaxAp==0)
		{
			userApVar.setWidth(526);
		}
		else
		{
			// Float division, clamped at 1 so the bar never passes 526 px.
			float tmpF = (float) userAp/userMaxAp;
			if (1<=tmpF) tmpF = 1;
			userApVar.setWidth(526 * tmpF);	//最大数値以上の場合考慮
		}
	}


	private void menuBottomButton()
	{
		for (int i=0; i<5; i++)
		{
			// add(i, ...) expects an empty list. menuBottomClose only covers indices 0 to 4, so
			// this must not run twice without clearing the list.
			buttonBottom.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/menu" + (i+1) + ".png", "button/menu" + (i+1) + "P.png"));
			buttonBottom.get(i).setPosition(i*108, 760);
			if (i==0) {buttonBottom.get(i).setTag(2);}
			else if (i==1) {buttonBottom.get(i).setTag(12);}
			else if (i==2) {buttonBottom.get(i).setTag(31);}
			else if (i==3) {buttonBottom.get(i).setTag(21);}
			else if (i==4) {buttonBottom.get(i).setTag(41);}
			buttonBottom.get(i).setOnClickListener(this);
			this.attachChild(buttonBottom.get(i));
			this.registerTouchArea(buttonBottom.get(i));
		}

		bgImgB = getBaseActivity().getResourceUtil().getSprite("bg/initialB.png");
		bgImgB.setPosition(0,856);
		this.attachChild(bgImgB);
	}

	private void menuBottomClose()
	{
		for (int i=0; i<5; i++)
		{
			buttonBottom.get(i).detachSelf();
			this.unregisterTouchArea(buttonBottom.get(i));
		}
		bgImgB.detachSelf();
	}

	private void menuBottomStart()
	{
		for (int i=0; i<5; i++)
		{
			buttonBottom.get(i).setY(760);
		}
		bgImgB.setY(856);
	}
	/**
	 * The buttons are moved below the screen, not detached, so menuBottomStart can restore them
	 * without rebuilding. Their touch areas stay registered.
	 */
	private void menuBottomStop()
	{
		for (int i=0; i<5; i++)
		{
			buttonBottom.get(i).setY(960);
		}
		bgImgB.setY(960);
	}

	private void confirmBoxOpen(String str, int okTag, int ngTag, boolean NgFlg)
	{
		logD("MenuScene_confirmBoxOpen:"+str);
		menuBottomStop();
		this.attachChild(informationBox);
		informationBoxFlg = true;

		// ダイアログ本文
		int posY = 60;
		// The single OK layout, tag 99999996, starts the text at y 20 instead of 60.
		if (99999996 == okTag) posY = 20;
		infoText1 = new Text(40, posY, fontWhite, str, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText1);
		infoText1Flg = true;

		// ボタン情報作成
		if (99999996 == okTag)
		{
			buttonOkOpen("button/informationOk.png", "button/informationOkP.png",170, 400,okTag);
		}
		else if (NgFlg)
		{
			if (99999997 == okTag)
			{
				// Tag 99999997 uses the same image for both states, so this button shows no
				// pressed look.
				buttonOkOpen("button/informationYesNg.png", "button/informationYesNg.png",0, 650,okTag);
			}
			else
			{
				buttonOkOpen("button/informationYes.png", "button/informationYesP.png",0, 650,okTag);
			}
			buttonNgOpen("button/informationNg.png", "button/informationNgP.png",0,750,ngTag);
		}
		else
		{
			buttonOkOpen("button/informationOk.png", "button/informationOkP.png",0, 750,okTag);
		}
	}

	/**
	 * ng must match the NgFlg used when opening; otherwise buttonNg stays attached and touchable.
	 */
	private void confirmBoxClose(boolean ng)
	{
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		if (ng)
		{
			buttonNg.detachSelf();
			unregisterTouchArea(buttonNg);
		}
		confirmBoxOpenFlg = false;

	}

	private void confirmSnsOpen()
	{
		logD("MenuScene_confirmSnsOpen:");
		menuBottomStop();
		this.attachChild(informationBox);
		informationBoxFlg = true;
		String str="";
		// The gift line appears only before the reward has been given.
		if (userSnsFlg==0)
		{
			str="\n30万銭をお贈り致します。";
		}
		str="\n\nTwitterで紹介ツイートを\n「いいね」及びリツイートして下さった方に、" + str + "\n\n本機能のご利用には\nTwitterアカウントが必要です。\n\nブラウザでTwitterを開きますか？\n\n※この画面で「はい」をタップして\n　Twitterへ移動した場合のみ、\n　特典が贈られます。";
		infoText1 = new Text(50, 50, fontWhite, str, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText1);
		infoText1Flg = true;

		buttonOkOpen("button/informationYes.png", "button/informationYesP.png",0, 650,122);
		buttonNgOpen("button/informationNg.png", "button/informationNgP.png",0,750,123);
	}

	private void confirmSnsClose()
	{
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
	}

	/**
	 * Money is added on every call, but it is written to user_t only while userSnsFlg is 0, which
	 * then becomes 2.
	 */
	private void confirmSnsExe()
	{
		int sendItem = 0;
		int sendNum = 300000;

		if (sendItem==0)
		{
			userMoney += sendNum;
		}
		if (userSnsFlg==0)
		{
			userSnsFlg=2;
			// This UPDATE has no WHERE clause, so it applies to every row of user_t.
			String sql = "UPDATE user_t SET user_money=" + userMoney + ", user_sns_flg=" + userSnsFlg;
			db.execSQL(sql);
		}
	}

	private void menuAreaOpen(boolean titleScroll)
	{
		// A nonzero userEtc5 skips the area map and opens the quest view for that field directly.
		if (userEtc5!=0)
		{
			fieldSelect = userEtc5;
			menuQuestOpen(true);
		}
		else
		{
			stageSelect = 1;
			editor.putInt("stageSelect", stageSelect);
			editor.commit();
			menuMode = 2;
			fieldSelect = 0;
			stageSelect = 1;
			questSelect = 0;
			int no = 0;

			Cursor cursor = null;
			String sql = "SELECT a.area_id, a.area_name, a.area_x, a.area_y FROM area_m a WHERE a.area_id=" + areaSelect;
			logD(sql);
			try
			{
				cursor = db.rawQuery(sql, null);
				if (cursor.moveToFirst()) {
					String arrowB = "U";
					Cursor linkCursor = null;
					int fieldId;
					boolean halfWay;
					Cursor clearCursor = null;
					int areaId = cursor.getInt(0);
					int x = cursor.getInt(2);
					int y = cursor.getInt(3);
					// The 101 check must come before the "above 10" check. For example, 203 shows
					// "Evエリア-3", 101 shows "HLエリア", and 12 shows "Exエリア-2".
					if (200 < areaId) {
						headlineBoxOpen("Evエリア-" + (areaId - 200) + " " + cursor.getString(1), titleScroll);
					} else if (areaId == 101) {
						headlineBoxOpen("HLエリア " + cursor.getString(1), titleScroll);
					} else if (10 < areaId) {
						headlineBoxOpen("Exエリア-" + (areaId - 10) + " " + cursor.getString(1), titleScroll);
					} else {
						headlineBoxOpen("エリア-" + areaId + " " + cursor.getString(1), titleScroll);
					}

					areaMap = getBaseActivity().getResourceUtil().getSprite("bg/area/" + areaId + ".jpg");
					areaMap.setPosition(0, 112);
					this.attachChild(areaMap);
					areaMapFlg = true;

					// The bonus button stays in its greyed image, tagged 99999997, until
					// userDemoNo reaches 21.
					if (userDemoNo < 21)
					{
						buttonEtc1Open("button/quest/bonusNg.png", "button/quest/bonusNg.png", 360, 68, 99999997);
					} else
					{
						buttonEtc1Open("button/quest/bonus.png", "button/quest/bonusP.png", 360, 68, 1000);
					}

					// Finds the four orthogonal grid neighbours that have no prerequisite quest,
					// or whose prerequisite has a recorded diff.
					sql = "SELECT a.area_id, a.area_name, a.area_x, a.area_y FROM area_m a LEFT OUTER JOIN user_quest_t p ON a.pre_quest_id=p.quest_id WHERE ((a.area_x=" + (x - 1) + " AND a.area_y=" + y + ") OR (a.area_x=" + (x + 1) + " AND a.area_y=" + y + ") OR (a.area_x=" + x + " AND a.area_y=" + (y - 1) + ") OR (a.area_x=" + x + " AND a.area_y=" + (y + 1) + ")) AND (a.pre_quest_id=0 OR p.diff IS NOT NULL)";
					logD(sql);
					try
					{
						linkCursor = db.rawQuery(sql, null);
						while (linkCursor.moveToNext())
						{
							int x2 = linkCursor.getInt(2);
							int y2 = linkCursor.getInt(3);
							int px = x2;
							int py = y2;
							// A neighbour at y+1 gets the up arrow at the top, so map y grows
							// upward. If no case matches, the arrow keeps the previous direction
							// and the raw grid coordinates are used as its position.
							if ((x==x2) && (y+1==y2)) {arrowB = "U"; px=238; py=116;}
							else if ((x==x2) && (y-1==y2)) {arrowB = "D"; px=238; py=692;}
							else if ((x-1==x2) && (y==y2)) {arrowB = "L"; px=-8; py=404;}
							else if ((x+1==x2) && (y==y2)) {arrowB = "R"; px=484; py=404;}
							// add(no, ...) with no starting at 0 expects buttonList to be empty on
							// entry. Otherwise the new buttons are inserted in front of the old
							// ones.
							buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrow" + arrowB + ".png", "button/arrow/arrow" + arrowB + "P.png"));
							buttonList.get(no).setPosition(px, py);
							// While userEtc3 is 0, areas with id above 10 get an invisible arrow
							// tagged 99999997. It is still registered as a touch area.
							if ((10<linkCursor.getInt(0)) && (userEtc3==0))
							{
								buttonList.get(no).setTag(99999997);
								buttonList.get(no).setAlpha(0);
							}
							else
							{
								// Area arrows are tagged area id + 1000 and field cursors 10000000
								// + field id. For example, area 3 gives 1003 and field 100101
								// gives 10100101.
								buttonList.get(no).setTag(linkCursor.getInt(0)+1000);
								buttonList.get(no).setAlpha(1);
							}
							buttonList.get(no).setOnClickListener(this);
							this.attachChild(buttonList.get(no));
							this.registerTouchArea(buttonList.get(no));
							no++;
						}
					} finally
					{
						if (null != linkCursor)
						{
							linkCursor.close();
						}
					}

					sql = "SELECT f.field_id, f.field_x, f.field_y FROM field_m f LEFT OUTER JOIN user_quest_t q ON q.quest_id=f.pre_quest_id WHERE f.area_id=" + areaSelect + " AND (f.pre_quest_id=0 OR q.quest_id IS NOT NULL)";
					logD(sql);
					try
					{
						linkCursor = db.rawQuery(sql, null);
						while (linkCursor.moveToNext())
						{
							fieldId = linkCursor.getInt(0);
							boolean noClear = false;
							halfWay = false;
							// Counts reachable quests, excluding types 4, 6 and 10 or above. Any
							// quest with no user_quest_t row sets noClear and stops the scan; a
							// diff below 4 sets halfWay.
							sql = "SELECT q.quest_id, p.diff FROM quest_m q LEFT OUTER JOIN user_quest_t p ON q.quest_id=p.quest_id LEFT OUTER JOIN user_quest_t pp ON q.pre_quest_id=pp.quest_id WHERE q.field_id=" + fieldId + " AND (q.pre_quest_id=0 OR pp.diff IS NOT NULL) AND q.quest_type<>4 AND q.quest_type<>6 AND q.quest_type<10";

							try {
								clearCursor = db.rawQuery(sql, null);
								while (clearCursor.moveToNext()) {
									// getString is checked for null because getInt cannot tell a
									// NULL diff from 0.
									if (clearCursor.getString(1) == null) {
										noClear = true;
										break;
									} else if (clearCursor.getInt(1) < 4) {
										halfWay = true;
									}
								}
							} finally {
								if (null != clearCursor) {
									clearCursor.close();
								}
							}

							// Types 5 and 7 are checked whether or not their prerequisite is met.
							// A quest seen by both queries only sets the same boolean again.
							sql = "SELECT q.quest_id, p.diff FROM quest_m q LEFT OUTER JOIN user_quest_t p ON q.quest_id=p.quest_id LEFT OUTER JOIN user_quest_t pp ON q.pre_quest_id=pp.quest_id WHERE q.field_id=" + fieldId + " AND (q.quest_type=5 OR q.quest_type=7)";
							try {
								clearCursor = db.rawQuery(sql, null);
								while (clearCursor.moveToNext()) {
									if (clearCursor.getString(1) == null) {
										noClear = true;
										break;
									} else if (clearCursor.getInt(1) < 4) {
										halfWay = true;
									}
								}
							} finally {
								if (null != clearCursor) {
									clearCursor.close();
								}
							}

							// These field ids use the Shop cursor image set; the A, B and plain
							// choice follows the same noClear, then halfWay, order as other
							// fields.
							if ((fieldId == 100101) || (fieldId == 100109) || (fieldId == 100212) || (fieldId == 100308) || (fieldId == 100403) || (fieldId == 100605) || (fieldId == 100610) || (fieldId == 100704) || (fieldId == 100803) || (fieldId == 100812) || (fieldId == 100905) || (fieldId == 101108) || (fieldId == 101206) || (fieldId == 102304)) {
								if (noClear) {
									buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/quest/ShopMapCursorA.png", "button/quest/ShopMapCursorAP.png"));
								} else if (halfWay) {
									buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/quest/ShopMapCursorB.png", "button/quest/ShopMapCursorBP.png"));
								} else {
									buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/quest/ShopMapCursor.png", "button/quest/ShopMapCursorP.png"));
								}
							} else {
								if (noClear) {
									buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorA.png", "button/quest/mapCursorAP.png"));
								} else if (halfWay) {
									buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorB.png", "button/quest/mapCursorBP.png"));
								} else {
									buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursor.png", "button/quest/mapCursorP.png"));
								}
							}
							buttonList.get(no).setPosition(linkCursor.getInt(1), linkCursor.getInt(2));
							buttonList.get(no).setTag(10000000 + fieldId);
							buttonList.get(no).setAlpha(0.6f);
							buttonList.get(no).setOnClickListener(this);
							this.attachChild(buttonList.get(no));
							this.registerTouchArea(buttonList.get(no));
							no++;
						}
						// buttonNum counts every arrow and field button added to buttonList for
						// this area.
						buttonNum = no;
						menuBottomStart();
					}
					finally
					{
						if (null!=linkCursor)
						{
							linkCursor.close();
						}
					}
				}
				else
				{
					popAlert("データ取得エラー", "menuAreaOpen\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
				}
			}
			finally
			{
				if (null!=cursor)
				{
					cursor.close();
				}

			}
		}
	}

}
