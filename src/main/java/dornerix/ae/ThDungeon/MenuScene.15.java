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

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
	private SQLiteDatabase db;
	private int targetUserUnitId;//状態表示をする対象のユーザの所有ユニットID
	private	int unitRefineList;//2のときetc_1が0のユニットを除外
	private boolean menuEquipRemoveConfirmOpenFlg;
	private boolean menuUnitProfileOpenFlg;
	//unit_profile
	private Sprite unitIllust;
	private Sprite informationBox;
	private ButtonSprite buttonEtc1;
	private ButtonSprite buttonArrowL;
	private Text infoText1;
	private int listPageSub;
	private int listPageSubMax;
	//config
	private String userName;
	private String newName;
	private Text userNameText;
	private boolean userNameChangeConfirmFlg;
	private boolean unitNameChangeConfirmFlg;
	//font
	private Font fontBlack;
	private Font fontWhite;

	/**
	 * 　ユニットプロフィールを開く
	 */
	private void menuUnitProfileOpen() {
		// Header and bottom menu are shut while the profile is shown. menuUnitProfileClose reopens
		// them in the reverse order.
		topHeaderClose();
		menuBottomStop();
		Cursor cursor = null;
		String sql = "SELECT u.unit_id, u.img1 FROM user_unit_t u WHERE u.user_unit_id=" + this.targetUserUnitId;
		int unitId = 0, imgNo = 1;
		// The profile has two sub pages, 1 and 2.
		listPageSubMax = 2;
		String unitIllustString = "charab/0_1.png";//初期imgは1
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				unitId = cursor.getInt(0);
				imgNo = cursor.getInt(1);
	    		// With imgNo 1 and unitId 12, the path is "charab/12_1.png". If the row is
	    		// missing, the default "charab/0_1.png" and unitId 0 are kept, and the default
	    		// position below applies.
	    		if (imgNo <= 0) imgNo = 1;//img1が0以下の場合は1を表示
				unitIllustString = "charab/" + unitId + "_" + imgNo + ".png";
			} else {
				popAlert("データ取得エラー","menuUnitProfileOpen(user_unit_t\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		} finally {
			if (cursor != null) cursor.close();
		}
		//ユニットイラストの表示
		unitIllust = this.getBaseActivity().getResourceUtil().getSpriteIllust(unitIllustString);
    	// Offsets are chosen per (unitId, imgNo) pair, and the first matching branch wins. Pairs
    	// that are not listed use (-350, -200).
    	if (unitId == 2 && imgNo == 1) {
    		unitIllust.setPosition(-350, -150);
    	} else if (unitId == 5 && imgNo == 1) {
    		unitIllust.setPosition(-420, -150);
    	} else if (unitId == 7 && imgNo == 1) {
    		unitIllust.setPosition(-350, -100);
    	} else if (unitId == 8 && imgNo == 1) {
    		unitIllust.setPosition(-340, -150);
    	} else if (unitId == 9 && imgNo == 2) {
    		unitIllust.setPosition(-400, -100);
    	} else if (unitId == 11 && imgNo == 1) {
    		unitIllust.setPosition(-420, -200);
    	} else if (unitId == 11 && imgNo == 2) {
    		unitIllust.setPosition(-450, -150);
    	} else if (unitId == 15 && imgNo == 1) {
    		unitIllust.setPosition(-300, -150);
    	} else if (unitId == 17 && imgNo == 1) {
    		unitIllust.setPosition(-350, -150);
    	} else if (unitId == 19 && imgNo == 2) {
    		unitIllust.setPosition(-350, -100);
    	} else if (unitId == 20 && imgNo == 2) {
    		unitIllust.setPosition(-380, -100);
    	} else if (unitId == 22 && imgNo == 1) {
    		unitIllust.setPosition(-380, -150);
    	} else if (unitId == 23 && imgNo == 2) {
    		unitIllust.setPosition(-300, -160);
    	} else if (unitId == 26 && imgNo == 3) {
    		unitIllust.setPosition(-380, -150);
    	} else if (unitId == 26 && imgNo == 4) {
    		unitIllust.setPosition(-300, -100);
    	} else if (unitId == 27 && imgNo == 1) {
    		unitIllust.setPosition(-350, -150);
    	} else if (unitId == 30 && imgNo == 1) {
    		unitIllust.setPosition(-350, -150);
    	} else if (unitId == 31 && imgNo == 1) {
    		unitIllust.setPosition(-300, -200);
    	} else if (unitId == 32 && imgNo == 1) {
    		unitIllust.setPosition(-300, -200);
    	} else if (unitId == 34 && imgNo == 1) {
    		unitIllust.setPosition(-350, -100);
    	} else if (unitId == 37 && imgNo == 1) {
    		unitIllust.setPosition(-450, -200);
    	} else if (unitId == 37 && imgNo == 2) {
    		unitIllust.setPosition(-350, -150);
    	} else if (unitId == 38 && imgNo == 2) {
    		unitIllust.setPosition(-340, -100);
    	} else if (unitId == 40 && imgNo == 2) {
    		unitIllust.setPosition(-300, -50);
    	} else if (unitId == 45 && imgNo == 1) {
    		unitIllust.setPosition(-330, -120);
    	} else if (unitId == 45 && imgNo == 2) {
    		unitIllust.setPosition(-320, -80);
    	} else if (unitId == 48 && imgNo == 2) {
    		unitIllust.setPosition(-350, -100);
    	} else if (unitId == 52 && imgNo == 2) {
    		unitIllust.setPosition(-300, -150);
    	} else if (unitId == 57 && imgNo == 2) {
    		unitIllust.setPosition(-350, -120);
    	} else if (unitId == 58 && imgNo == 1) {
    		unitIllust.setPosition(-380, -150);
    	} else if (unitId == 58 && imgNo == 2) {
    		unitIllust.setPosition(-380, -150);
    	} else if (unitId == 58 && imgNo == 3) {
    		unitIllust.setPosition(-420, -100);
    	} else if (unitId == 61 && imgNo == 1) {
    		unitIllust.setPosition(-350, -100);
    	} else if (unitId == 61 && imgNo == 2) {
    		unitIllust.setPosition(-350, -100);
    	} else if (unitId == 63 && imgNo == 1) {
    		unitIllust.setPosition(-350, -150);
    	} else if (unitId == 63 && imgNo == 2) {
    		unitIllust.setPosition(-400, -100);
    	} else if (unitId == 64 && imgNo == 2) {
    		unitIllust.setPosition(-420, -200);
    	} else if (unitId == 67 && imgNo == 1) {
    		unitIllust.setPosition(-300, -100);
    	} else if (unitId == 67 && imgNo == 2) {
    		unitIllust.setPosition(-350, -150);
    	} else if (unitId == 71 && imgNo == 2) {
    		unitIllust.setPosition(-300, -200);
    	} else if (unitId == 76 && imgNo == 1) {
    		unitIllust.setPosition(-460, -150);
    	} else if (unitId == 78 && imgNo == 1) {
    		unitIllust.setPosition(-300, -200);
    	} else if (unitId == 79 && imgNo == 1) {
    		unitIllust.setPosition(-330, -160);
    	} else if (unitId == 83 && imgNo == 1) {
    		unitIllust.setPosition(-360, -150);
    	} else if (unitId == 86 && imgNo == 1) {
    		unitIllust.setPosition(-380, -150);
    	} else if (unitId == 87 && imgNo == 1) {
    		unitIllust.setPosition(-300, -200);
    	} else if (unitId == 87 && imgNo == 2) {
    		unitIllust.setPosition(-280, -100);
    	} else if (unitId == 89 && imgNo == 1) {
    		unitIllust.setPosition(-370, -100);
    	} else if (unitId == 90 && imgNo == 1) {
    		unitIllust.setPosition(-250, -200);
    	} else if (unitId == 91 && imgNo == 1) {
    		unitIllust.setPosition(-300, -250);
    	} else if (unitId == 92 && imgNo == 2) {
    		unitIllust.setPosition(-280, -200);

    	} else if (unitId == 97 && imgNo == 1) {
    		unitIllust.setPosition(-350, 0);
    	} else if (unitId == 98 && imgNo == 1) {
    		unitIllust.setPosition(-300, -200);
    	} else if (unitId == 101 && imgNo == 2) {
    		unitIllust.setPosition(-280, -200);
    	} else if (unitId == 103 && imgNo == 2) {
    		unitIllust.setPosition(-350, -150);
    	} else if (unitId == 107 && imgNo == 1) {
    		unitIllust.setPosition(-300, -150);
    	} else if (unitId == 109 && imgNo == 1) {
    		unitIllust.setPosition(-380, -150);
    	} else if (unitId == 110 && imgNo == 1) {
    		unitIllust.setPosition(-270, -200);
    	} else if (unitId == 110 && imgNo == 3) {
    		unitIllust.setPosition(-280, -200);
    	} else if (unitId == 112 && imgNo == 1) {
    		unitIllust.setPosition(-300, -180);
    	} else if (unitId == 112 && imgNo == 2) {
    		unitIllust.setPosition(-350, -100);
    	} else if (unitId == 112 && imgNo == 3) {
    		unitIllust.setPosition(-310, -160);
    	} else if (unitId == 117 && imgNo == 1) {
    		unitIllust.setPosition(-280, -100);
    	} else if (unitId == 118 && imgNo == 1) {
    		unitIllust.setPosition(-400, -200);
    	} else if (unitId == 115 && imgNo == 1) {
    		unitIllust.setPosition(-300, -200);
    	} else if (unitId == 115 && imgNo == 2) {
    		unitIllust.setPosition(-270, -100);
    	} else if (unitId == 506 && imgNo == 1) {
    		unitIllust.setPosition(-320, -150);
    	} else if (unitId == 506 && imgNo == 2) {
    		unitIllust.setPosition(-370, -150);
    	} else if (unitId == 507 && imgNo == 1) {
    		unitIllust.setPosition(-320, -200);
    	} else if (unitId == 508 && imgNo == 1) {
    		unitIllust.setPosition(-300, -200);
    	} else if (unitId == 511 && imgNo == 1) {
    		unitIllust.setPosition(-320, -220);
    	} else if (unitId == 516 && imgNo == 1) {
    		unitIllust.setPosition(-350, -230);
    	} else if (unitId == 2009 && imgNo == 1) {
    		unitIllust.setPosition(-300, -200);
    	} else if (unitId == 1011 && imgNo == 1) {
    		unitIllust.setPosition(-320, -220);
    	} else if (unitId == 1013 && imgNo == 1) {
    		unitIllust.setPosition(-250, -230);
    	} else if (unitId == 1034 && imgNo == 1) {
    		unitIllust.setPosition(-300, -200);
    	} else if (unitId == 1062 && imgNo == 1) {
    		unitIllust.setPosition(-320, -100);
    	} else if (unitId == 1068 && imgNo == 1) {
    		unitIllust.setPosition(-350, -240);
    	} else if (unitId == 1074 && imgNo == 1) {
    		unitIllust.setPosition(-300, -250);
    	} else if (unitId == 1080 && imgNo == 1) {
    		unitIllust.setPosition(-300, -80);
    	} else if (unitId == 2080 && imgNo == 1) {
    		unitIllust.setPosition(-380, -200);
    	} else if (unitId == 1106 && imgNo == 1) {
    		unitIllust.setPosition(-320, -220);
    	} else {
    		unitIllust.setPosition(-350, -200);
    	}
    	this.attachChild(unitIllust);
		//情報ウィンドウの表示
    	this.attachChild(informationBox);
    	// Page 2 shows the illustration without the box. menuUnitProfileClose restores alpha 1, so
    	// the next open starts visible.
    	if (listPageSub == 2) informationBox.setAlpha(0);
		String infoTextStr = "";
		// Profile text is loaded only on page 1. Page 2 gets an empty Text so menuUnitProfileClose
		// can always detach infoText1.
		if (listPageSub == 1) {
			infoTextStr = getUnitProfile(unitId, imgNo);
		}
		//情報ウィンドウの文字表示
		infoText1 = new Text(40, 20, fontWhite, infoTextStr, new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText1);
		if (listPageSub == 1) {
			//閉じるボタンの表示
			this.buttonEtc1Open("button/close.png","button/closeP.png", 290, 800, 1000);
			//ページ変更ボタン
			buttonArrowL = this.getBaseActivity().getResourceUtil().getButtonSprite("button/unit/full.png","button/unit/fullP.png");
			buttonArrowL.setPosition(50, 800);
			// Tag 91 is what the click handler sees for this page-change button.
			buttonArrowL.setTag(91);
			buttonArrowL.setOnClickListener(this);
			this.attachChild(buttonArrowL);
			this.registerTouchArea(buttonArrowL);
		} else {
			//半透明ボタンの表示
			this.buttonEtc1Open("button/half.png","button/half.png", 0, 0, 1000);
			this.arrowOpen(91, 800, false);
		}
		menuUnitProfileOpenFlg = true;
	}
	/**
	 * ユニットプロフィールを閉じる
	 */
	private void menuUnitProfileClose() {
		// Touch areas are unregistered as well as detached, so hidden buttons no longer receive
		// clicks.
		menuUnitProfileOpenFlg = false;
		unitIllust.detachSelf();
		informationBox.setAlpha(1);
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonEtc1.detachSelf();
		this.unregisterTouchArea(buttonEtc1);
		buttonArrowL.detachSelf();
		this.unregisterTouchArea(buttonArrowL);
		menuBottomStart();
		topHeaderOpen();//ヘッダーを開く
	}
	/**
	 * 装備解除:確認ウィンドウ
	 */
	private void menuEquipRemoveConfirmOpen() {
		String confirmString = "";
		String userUnitName = "";
		//ユーザユニット名
		Cursor cursor = null;
		String sql = "SELECT u.name FROM user_unit_t u WHERE u.user_unit_id=" + this.targetUserUnitId;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				userUnitName = cursor.getString(0);
			}
		} finally {
			if (cursor != null) cursor.close();
		}
		// If no row matches, the name shown is empty.
		confirmString = "\n「" + userUnitName + "」の装備を解除します。\nよろしいですか？";
		this.confirmBoxOpen(confirmString, 2001, 2002, true);
		// Set after the box opens, marking the equipment-removal confirmation as pending.
		menuEquipRemoveConfirmOpenFlg = true;
	}
	/**
	 * ユニットの装備を全て解除する
	 */
	private void menuUnitEquipRemoveExe() {
		// "empty" marks a slot with nothing to return. Equip id 0 means the slot is unused, so
		// only nonzero slots get an item SQL.
		String gainEquip1Sql = "empty", gainEquip2Sql = "empty", gainEquip3Sql = "empty";
		Cursor cursor = null;
		///user_unit_t
		String sql = "SELECT u.equip_1, u.equip_2, u.equip_3 FROM user_unit_t u WHERE u.user_unit_id=" + this.targetUserUnitId;
		try {
			//装備を調べる
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				if (cursor.getInt(0) != 0) {
					gainEquip1Sql  = itemSendSql(cursor.getInt(0), 1);
				}
				if (cursor.getInt(1) != 0) {
					gainEquip2Sql  = itemSendSql(cursor.getInt(1), 1);
				}
				if (cursor.getInt(2) != 0) {
					gainEquip3Sql  = itemSendSql(cursor.getInt(2), 1);
				}
			}
		} finally {
			if (cursor != null) cursor.close();
		}
		//装備している装備だけ個数＋1する
		db.beginTransaction();
		try {
			if (!gainEquip1Sql.equals("empty")) db.execSQL(gainEquip1Sql);
			if (!gainEquip2Sql.equals("empty")) db.execSQL(gainEquip2Sql);
			if (!gainEquip3Sql.equals("empty")) db.execSQL(gainEquip3Sql);
			//装備に「解除」を設定
			sql = "UPDATE user_unit_t SET equip_1=0, equip_2=0, equip_3=0 WHERE user_unit_id=" + this.targetUserUnitId + ";";
			logD(sql);
	    	db.execSQL(sql);
			db.setTransactionSuccessful();
		} catch(SQLException e) {
			e.printStackTrace();
		} finally{
			db.endTransaction();
		}
		//ユーザユニットのステ―タスを再計算
		this.statusCalculate(this.targetUserUnitId);
	}
	/**
	 * お気に入りを切り替え
	 */
	private void favoriteChangeExe() {
    	logD("MenuScene_favoriteChangeExe()");
		Cursor cursor = null;
		String sql = "SELECT u.etc_1 FROM user_unit_t u WHERE u.user_unit_id=" + this.targetUserUnitId;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				int nowFlg = cursor.getInt(0);
				nowFlg++;
				// Cycles etc_1 through 0, 1, 2, 3 and back to 0. Any stored value of 3 or more,
				// including 999, becomes 0.
				if (3 < nowFlg) nowFlg = 0;
				db.execSQL("UPDATE user_unit_t SET etc_1=" + nowFlg + " WHERE user_unit_id=" + this.targetUserUnitId);
			} else {
				//user-data見つからなかった場合
				popAlert("データ取得エラー","favoriteChangeExe\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		} finally {
			if (cursor != null) cursor.close();
		}
	}
	/**
	 * 強化：ユニット一覧のユニットをスクロールする
	 * @param act 右か左か。91=left
	 */
	private void menuUnitScroll(int act) {
		Cursor cursor = null;
    	//ユニット数
		int nowUnitNum = 0, nowSortNo = 0;
		// The count and the two list queries must use the same etc_1 filter, or the wrap-around
		// bounds will not match the rows being indexed.
		String sql = "SELECT count(u.user_unit_id) FROM user_unit_t u WHERE u.etc_1<>999";
		if (this.unitRefineList == 2) {
			sql = sql + " AND u.etc_1<>0";//etc_1が0のユニットを除外
		}
		logD(sql);
		try {
			//ユニット数取得
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				nowUnitNum = cursor.getInt(0);
			}
		} finally {
			if (cursor != null) cursor.close();
		}
		//ソートの取得と今のユニット位置確認
		sql = "SELECT u.user_unit_id FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id WHERE u.etc_1<>999";
		if (this.unitRefineList == 2) {
			sql = sql + " AND u.etc_1<>0";//etc_1が0のユニットを除外
		}
		sql = sql + " ORDER BY " + sortGetString();
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			// If targetUserUnitId is not in the filtered list, the loop ends with nowSortNo equal
			// to the row count. Moving left then picks the last unit and moving right picks the
			// first.
			while (cursor.moveToNext()) {
				if (cursor.getInt(0) == this.targetUserUnitId) break;
				nowSortNo++;//NG->カウント+1
			}
		} finally {
			if (cursor != null) cursor.close();
		}
		logD("MenuScene_menuUnitScroll:" + nowUnitNum + "/" + nowSortNo);
		if (act == 91) {
			// Moving left from index 0 wraps to nowUnitNum - 1. Moving right past the last index
			// wraps to 0.
			if (--nowSortNo < 0) nowSortNo = nowUnitNum - 1;//0下回ったら末尾へ
		} else {
			if (nowUnitNum <= ++nowSortNo) nowSortNo = 0;//末尾超えたら0へ
		}
		//移動先のユーザーユニットID
		sql = "SELECT u.user_unit_id FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id WHERE u.etc_1<>999";
		if (this.unitRefineList == 2) {sql = sql + " AND u.etc_1<>0";}
		// nowSortNo is the zero-based position in the same filtered, sorted list, so it is used
		// directly as the offset, and moveToFirst lands on the destination unit. For example, with
		// 5 units and nowSortNo 4 moving right, 5 <= 5 wraps it to 0.
		sql = sql + " ORDER BY " + sortGetString() + " LIMIT " + nowSortNo + ", 10000";//0からはじまるので調整不要
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				this.targetUserUnitId = cursor.getInt(0);
			}
		} finally {
			if (cursor != null) cursor.close();
		}
	}
	/**
	 * ユニットイラストを変更する
	 */
	private void menuUnitImgChange() {
		Cursor cursor = null;
		String sql = "SELECT u.img1, m.max_img FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id WHERE u.user_unit_id=" + this.targetUserUnitId;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				int imgNo = cursor.getInt(0);
				int maxImgNo = cursor.getInt(1);
				// With a single illustration, img1 is left as is and the detail view is not
				// redrawn.
				if (maxImgNo == 1) {} //1枚絵しかない場合はイラスト切り替えなし
				else {
					// For example, img1 3 with max_img 3 gives 4, which is above 3, so it resets
					// to 1.
					if (maxImgNo < ++imgNo) {//最大枚数を超えた場合、1に戻す
						imgNo = 1;
					}
					db.execSQL("UPDATE user_unit_t SET img1=" + imgNo + " WHERE user_unit_id=" + this.targetUserUnitId);
					// Closing and reopening redraws the detail view with the new illustration.
					menuUnitDetailClose();
					menuUnitDetailOpen();
				}
			}
		} finally {
			if (cursor != null) cursor.close();
		}
	}
	/**
	 * ユーザ名の変更を実行
	 * @param changeOk okか否か
	 */
	private void userNameChange(boolean changeOk) {
		if (changeOk) {
			// Has no WHERE clause, so every row of user_t gets the new name. newName is bound as a
			// parameter rather than concatenated.
			String sql = "UPDATE user_t SET user_name=?";
			db.execSQL(sql, new Object[] { newName });
			//userNameの変更を反映
			userName = newName;
			userNameText.detachSelf();
	    	userNameText = new Text(20, 2, fontBlack, userName, new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
	    	this.attachChild(userNameText);
		}
		// The confirm box is closed and the config screen redrawn whether or not the change was
		// accepted. The flag is cleared last.
		confirmBoxClose(true);//確認ボックスを閉じて
		menuConfigOpen();//再描画
		userNameChangeConfirmFlg = false;
	}
	/**
	 * ユニット名の変更を実行
	 * @param changeOk okか否か
	 */
	private void unitNameChange(boolean changeOk) {
		if (changeOk) {
			// newName is bound as a parameter. The id is an int field, so concatenating it adds no
			// quoting issue.
			String sql = "UPDATE user_unit_t SET name=? WHERE user_unit_id=" + this.targetUserUnitId;
			db.execSQL(sql, new Object[] { newName });
		}
		// The detail view is redrawn even when the change is declined.
		confirmBoxClose(true);//確認ボックスを閉じて
		menuUnitDetailOpen();//再描画
		unitNameChangeConfirmFlg = false;
	}
}
