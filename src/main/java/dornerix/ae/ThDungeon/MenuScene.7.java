package dornerix.ae.ThDungeon;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	private int menuMode;				// メニューの表示状態
	private int areaSelect;				// エリア選択番号
	private int stageSelect;			// ステージ選択番号
	private int fieldSelect;			// フィールド選択番号
	private int questSelect;			// クエスト選択番号

	private SQLiteDatabase db;			// SQLite

	private int listPage;				// リストページ 
	private int buttonNum;				// ボタンの個数

	private ArrayList<ButtonSprite> buttonList;
	private Text[] buttonListText;

	private ButtonSprite buttonEtc1;
	private ButtonSprite buttonArrowL;
	private ButtonSprite buttonArrowR;

	private Sprite areaMap;
	private Sprite headlineBox;			// 見出し
	private Sprite titleBox;
	private Text headlineBoxText;
	private Text titleBoxText;

	private Rectangle cartainQuest;

	private Font fontBlack;

	private boolean areaMapFlg;

	private int stageSelectMax;			// ステージの最大値
	private StringBuilder tmpStr;		// 使い回し

	private int userEtc5;				// フィールドIDが入っていたりする

	private int trainingRate;
	private boolean menuQuestStopConfirmFlg;
	private int shopMode;

	// エリアメニューを閉じる
	private void menuAreaClose() {
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		areaMap.detachSelf();

		for(int i=0; i<buttonNum; i++){
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
		}
		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);

		quickResourceReset();
	}

	private void menuQuestOpen(boolean titleScroll){

		int questId = 0;
		int questType = 0;
		int preQuestId = 0;
		String questName = "エリア名";
		int mapLv = 0;
		boolean flgSafe;
		int mapDiff = 0;
		int preMapDiff = 0;
		int no = 0;
		int x = -500;
		int y = 186;

		Cursor cursor = null;
		String sql = "";				// SQL用

		menuMode = 1;
		headlineBoxOpen("クエスト選択", titleScroll);

		areaMap = getBaseActivity().getResourceUtil().getSprite("bg/area/" + areaSelect + ".jpg");
		areaMap.setPosition(0, 112);
		attachChild(areaMap);
		areaMapFlg = true;

		cartainQuest = new Rectangle(0, 112, 540, 648, getBaseActivity().getVertexBufferObjectManager());
		cartainQuest.setColor(0, 0, 0);
		cartainQuest.setAlpha(0.5f);
		attachChild(cartainQuest);

		// A field with no quests keeps a maximum of 1, and the current stage is clamped down to
		// the maximum.
		stageSelectMax = 1;
		sql = "SELECT q.stage FROM quest_m q WHERE q.field_id="+fieldSelect+" ORDER BY q.stage DESC";
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()){
				stageSelectMax = cursor.getInt(0);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		if(stageSelectMax < stageSelect){
			stageSelect = stageSelectMax;
		}

		sql = "SELECT f.field_name FROM field_m f WHERE f.field_id="+fieldSelect;
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()){
				questName = cursor.getString(0);
				// The stage suffix appears only with two or more stages, e.g. "（2／3）".
				if(2<=stageSelectMax){
					questName += "（"+stageSelect+"／"+stageSelectMax+"）";
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		titleBoxOpen(questName, true);

		sql = "SELECT q.quest_id, q.quest_type, q.quest_name, q.need_ap, q.map_lv, p.diff "
			  + "FROM quest_m q "
			  + "LEFT OUTER JOIN user_quest_t p ON q.quest_id=p.quest_id "
			  + "LEFT OUTER JOIN user_quest_t pp ON q.pre_quest_id=pp.quest_id "
			  + "WHERE q.field_id="+fieldSelect+" AND q.stage="+stageSelect
			  + " AND (q.pre_quest_id=0 OR pp.diff IS NOT NULL OR q.quest_type=5) "
			  + "ORDER BY q.quest_id ASC";
		logD(sql);

		try {
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()){
				questId = cursor.getInt(0);
				questType = cursor.getInt(1);
				questName = cursor.getString(2);
				mapLv = cursor.getInt(4);
				// A missing user_quest_t row gives a null diff, which counts as never cleared (0).
				if(cursor.getString(5) == null){
					mapDiff = 0;
				} else {
					mapDiff = cursor.getInt(5);
				}
				flgSafe = false;

				// Skipped rows use up neither a button slot nor a 64 px row.
				if(questName.equals("挑戦を中止する") && userEtc5 == 0){
					 continue;
				}

				// クエストタイプ3は無効ボタン
				if(questType == 3){
					buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/baseNg.png", "button/baseNg.png"));
					buttonList.get(no).setTag(99999997);
				} else if(questType == 5 && (preQuestId != questId-1 || preMapDiff == 0)){
					// 直前のクエストが未クリアなら、クリア済みのときだけ無効ボタンで表示する
					if(mapDiff == 0){
						// A type 5 quest that does not follow a cleared quest directly above it is
						// hidden until it has a diff of its own. Once it has one, it shows as a
						// disabled button.
						continue;
					}
					buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/baseNg.png", "button/baseNg.png"));
					buttonList.get(no).setTag(99999997);
				} else {
					if(questType == 4 || questType == 5 || questType == 6 || questType == 7 || questType == 8 || questType == 9){
						buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/baseTrade.png", "button/baseTrade.png"));
					} else {
						buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite("button/base.png", "button/baseP.png"));
					}
					buttonList.get(no).setTag(questId);
				}
				buttonList.get(no).setPosition(x, y);
				buttonList.get(no).setOnClickListener(this);
				attachChild(buttonList.get(no));
				registerTouchArea(buttonList.get(no));
				
				tmpStr.setLength(0);
				if(10 <= questType){
					flgSafe = true;
				}
				if(!flgSafe){
					// A clear mark for diff 1 to 4 replaces the type label. Types 10 and above get
					// neither the mark nor the enemy level.
					if(mapDiff == 1){
						tmpStr.append("◆");
					} else if(mapDiff == 2){
						tmpStr.append("★");
					} else if(mapDiff == 3){
						tmpStr.append("★★");
					} else if(mapDiff == 4){
						tmpStr.append("★★★");
					} else if(questType == 2){
						tmpStr.append("[強敵]");
					} else if(questType == 4){
						tmpStr.append("【団体】");
					} else if(questType == 5){
						tmpStr.append("【団体】");
					} else if(questType == 6){
						tmpStr.append("【連戦】");
					} else if(questType == 7){
						tmpStr.append("【連戦】");
					} else if(questType == 8){
						tmpStr.append("【突破】");
					} else if(questType == 9){
						tmpStr.append("【総力】");
					}
				}
				tmpStr.append(questName);
				if(10 <= questType){
					flgSafe = true;
				}
				if(!flgSafe){
					tmpStr.append(" （敵Lv");
					tmpStr.append(mapLv);
					tmpStr.append("）");
				}
				buttonListText[no] = new Text(-486, y+10, fontBlack, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				attachChild(buttonListText[no]);

				// Buttons slide from x -500 to 40 over 0.4 s. The text keeps a 14 px right and 10
				// px down offset.
				buttonList.get(no).registerEntityModifier(new MoveModifier(0.4f, x, 40, y, y));
				buttonListText[no].registerEntityModifier(new MoveModifier(0.4f, -486, 54, y+10, y+10));

				// Rows are 64 px apart from y 186, so the third button sits at 314.
				y += 64;
				no++;
				// Only rows that get a button update these, because skipped rows leave through
				// continue. The type 5 check therefore compares against the last listed row, and
				// it needs that row's id to be exactly questId-1.
				preQuestId = questId;
				preMapDiff = mapDiff;
			}
			// The close methods loop up to buttonNum, so it must match the buttons attached here.
			buttonNum = no;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// 特殊クエスト挑戦中はエリア移動と矢印を無効化する
		if(userEtc5 == 0){
			buttonEtc1Open("button/quest/buttonArea.png", "button/quest/buttonAreaP.png", 0, 678, 1000);
			arrowOpen(91, 678, false);
			arrowOpen(92, 678, true);
		} else {
			// While userEtc5 is set, the area button and both arrows share the disabled tag
			// 99999997.
			buttonEtc1Open("button/quest/buttonAreaNg.png", "button/quest/buttonAreaNg.png", 0, 678, 99999997);
			arrowOpen(99999997, 678, false);
			arrowOpen(99999997, 678, true);
		}
		menuBottomStart();
	}

	// クエストメニューを閉じる
	private void menuQuestClose() {
		cartainQuest.detachSelf();

		areaMap.detachSelf();

		headlineBox.detachSelf();
		headlineBoxText.detachSelf();

		titleBox.detachSelf();
		titleBoxText.detachSelf();

		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);

		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);

		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);

		for(int i=0; i<buttonNum; i++){
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
		}
	}

	// クエスト挑戦中止実行
	private void menuQuestStopExe() {
		int tmpQuestId = 0, i=0;
		// Ten slots, each left as "empty" unless a matching quest row fills it. Only filled slots
		// are executed.
		String[] sqlStp = {"empty", "empty", "empty", "empty", "empty", "empty", "empty", "empty", "empty", "empty"};
		Cursor cursor = null;

		// クエストリセット
		String sql1 = "UPDATE user_unit_t SET etc_2=0";
		String sql2 = "UPDATE user_t SET user_etc_5=0";
		// This must read userEtc5 before the transaction resets it to 0.
		String sql = "SELECT q.quest_id FROM quest_m q WHERE q.field_id="+userEtc5+" AND (q.quest_type=4 OR q.quest_type=6)";
		try {
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()){
				tmpQuestId = cursor.getInt(0);
				sqlStp[i] = "DELETE FROM user_quest_t WHERE quest_id="+tmpQuestId;
				i++;
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		db.beginTransaction();
		try{
			db.execSQL(sql1);
			db.execSQL(sql2);
			for(i=0; i<10; i++){
				if(!(sqlStp[i].equals("empty"))){
					logD(sqlStp[i]);
					db.execSQL(sqlStp[i]);
				}
			}
			// This is cleared only after every statement succeeded.
			userEtc5 = 0;

			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
			// With no setTransactionSuccessful, endTransaction in finally rolls all updates back.
			return;
		} finally {
		    db.endTransaction();
		}
	}

	// クエストチェック
	private void menuQuestCheck() {

		int questType = 0;
		String sql = "";
		Cursor cursor = null;
		sql = "SELECT q.quest_type FROM quest_m q WHERE q.quest_id="+questSelect;
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToNext()){
				questType = cursor.getInt(0);
			} else {
				popAlert("データ取得エラー", "menuQuestCheck\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// 通常クエストの場合
		if(questType < 10){
			trainingRate = 0;
			menuQuestConfirmOpen();

			// 商店クエスト
		} else if(questType == 11){
			// Shop lists always start from page 1.
			listPage = 1;
			if(shopMode == 0){
				menuShopOpen();
			} else if(shopMode == 1){
				menuShopBuyOpen();
			} else if(shopMode == 2){
				menuShopSaleOpen();
			}

			// やめるクエストの場合
		} else if(questType == 12){
			menuQuestStopConfirmFlg = true;
			confirmBoxOpen("特殊クエスト挑戦を中止します。\nよろしいですか？", 1000, 1001, true);
		}
	}



}
