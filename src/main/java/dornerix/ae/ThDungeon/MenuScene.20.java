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

/**
 * メニュー画面シーンクラス
 *
 */
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	private StringBuilder tmpStr;//テキスト組み立て用
	private long userMoney; //ユーザ持ち金
	private SQLiteDatabase db; //DB接続用オブジェクト

	private Sprite informationBox; //情報表示ビットマップ
	private boolean informationBoxFlg; //情報ボックス表示フラグ
	private boolean infoText1Flg; //情報テキスト表示フラグ
	private ButtonSprite buttonOk; //ボタン
	private ButtonSprite buttonNg; //ボタン

	private int targetUserUnitId; //スキル強化、習得に選択されたuser_unit_id
	private int targetSkillId; //スキル強化、習得に選択されたskill_id
	private Text infoText1; //情報テキスト1

	//メニューフラグ
	private boolean menuSkillGrowConfirmFlg; //スキル強化確認画面オープンフラグ
	private boolean menuSkillLearnConfirmFlg; //スキル習得確認画面オープンフラグ

	private Font fontWhite;//フォント用
	private String[] attrs;//属性名称配列

	//スキル強化アイテム確認メニューオープン
	private void menuSkillGrowConfirmOpen(){

		menuBottomStop();
		Cursor cursor = null;
		// A count stays 0 for any of the four items that has no row in user_item_t.
		int itemNum1 = 0;
		int itemNum2 = 0;
		int itemNum3 = 0;
		int itemNum4 = 0;
		boolean okFlg = false;

		attachChild(informationBox);
		informationBoxFlg = true;

		//アイテム所持数取得
		String sql = "SELECT u.item_id, u.num" +
				" FROM user_item_t u" +
				" WHERE (u.item_id=21001 OR u.item_id=21002 OR u.item_id=21003 OR " +
				"u.item_id=21004)";
		logD(sql);

		try{
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {

				if(cursor.getInt(0)==21001)itemNum1 = cursor.getInt(1);
				else if(cursor.getInt(0)==21002)itemNum2 = cursor.getInt(1);
				else if(cursor.getInt(0)==21003)itemNum3 = cursor.getInt(1);
				else if(cursor.getInt(0)==21004)itemNum4 = cursor.getInt(1);
			}
		}finally{
			if( cursor != null ) cursor.close();
		}

		//選択スキルLv取得
		int sLv=0;
		// sLv stays 0 when no row is found, which leads to the level-shortage message and the
		// disabled OK button.
		sql = "SELECT u.lv" +
				" FROM unit_skill_t u" +
				" WHERE u.user_unit_id=" + this.targetUserUnitId +
				" AND u.skill_id=" + this.targetSkillId;
		logD(sql);

		try{
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				sLv = cursor.getInt(0);
			}else{
				popAlert("\u30c7\u30fc\u30bf\u53d6\u5f97\u30a8\u30e9\u30fc", "menuSkillGrowConfirmOpen_1\n\u30c7\u30fc\u30bf\u8aad\u307f\u8fbc\u307f\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\n\u5927\u5909\u7533\u3057\u8a33\u3042\u308a\u307e\u305b\u3093\u304c\u3001\n\u30a2\u30d7\u30ea\u3092\u518d\u8d77\u52d5\u3057\u3066\u304f\u3060\u3055\u3044\u3002");
			}
		}finally{
			if( cursor != null ) cursor.close();
		}


		//強化後スキル情報を抽出
		sql = "SELECT s.name, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text," +
			" s.code" +
				" FROM skill_m s" +
				" WHERE s.skill_id=" + (this.targetSkillId+10);
		logD(sql);

		try{
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				int sAtk = cursor.getInt(3);

				int sCode = cursor.getInt(8);

				// tmpStr is a shared buffer, so it is cleared first to drop text from any earlier
				// dialog.
				tmpStr.setLength(0);
				tmpStr.append("\n\u25a0\u5f37\u5316\u5f8c\u30b9\u30ad\u30eb\n[");
				// attr is used as an index, so it must lie within the bounds of attrs.
				tmpStr.append(attrs[cursor.getInt(2)]);
				tmpStr.append("] ");
				tmpStr.append(cursor.getString(0));
				tmpStr.append("\n");

				//威力
				tmpStr.append("\u5a01\u529b\uff1a");
				tmpStr.append(sAtk);

				skillParDispley(sCode);

				//sp, ct, delay
				if (cursor.getInt(1) != 3) {
					//消費SP
					tmpStr.append("\n\u6d88\u8cbbSP\uff1a");
					// Type 3 skips this whole block. CT 0 gets its own line, CT 100 is left out,
					// and delay 0 is left out.
					tmpStr.append(cursor.getInt(4));
					//消費CT
					if(cursor.getInt(5) == 0){
						tmpStr.append("\n\uff23\uff34\u6d88\u8cbb\u306a\u3057");
					}
					else if(cursor.getInt(5) != 100){
						tmpStr.append("\n\u6d88\u8cbbCT\uff1a");
						tmpStr.append(cursor.getInt(5));
					}
				//ディレイ
					if(cursor.getInt(6) != 0){
						tmpStr.append("\n\uff83\uff9e\uff68\uff9a\uff72\uff1a");
						tmpStr.append(cursor.getInt(6));
						tmpStr.append("T");
					}
				}
				tmpStr.append("\n");
				tmpStr.append(brInsert(cursor.getString(7), 22));
				tmpStr.append("\n\n\n");

				tmpStr.append("\u300c");
				String itemName;

				//skill_idが20000000～21000000の場合
				if((20000000<this.targetSkillId)&&(this.targetSkillId<21000000)){
					// Ids strictly between 20000000 and 21000000 pick the book by the last two
					// digits: 20000125 gives 25, above 20, so item 21004, while 20000115 uses
					// 21003. Other ids use 21002 for type 3 and 21001 otherwise. Here the type is
					// read from the upgraded row (targetSkillId+10).
					int i;
					if(20<(this.targetSkillId % 100)){
						itemName="\u53e3\u4f1d\u306e\u66f8";
						i = itemNum4;
					} else{
						 itemName="\u79d8\u4f1d\u306e\u66f8";
						 i = itemNum3;
					}
					tmpStr.append(itemName);
					tmpStr.append("\u300d\uff08\u6240\u6301\u6570\uff1a");
					tmpStr.append(i);
					if(1<=i)okFlg=true;
				}
				else if(cursor.getInt(1) == 3){
					itemName="\u899a\u9192\u306e\u66f8";
					tmpStr.append(itemName);
					tmpStr.append("\u300d\uff08\u6240\u6301\u6570\uff1a");
					tmpStr.append(itemNum2);
					if(1<=itemNum2)okFlg=true;
				}
				else {
					itemName="\u7981\u546a\u306e\u66f8";
					tmpStr.append(itemName);
					tmpStr.append("\u300d\uff08\u6240\u6301\u6570\uff1a");
					tmpStr.append(itemNum1);
					if(1<=itemNum1)okFlg=true;
				}
				tmpStr.append("\u500b\uff09\u3092\n1\u500b\u6d88\u8cbb\u3057\u3066\u3001\u30b9\u30ad\u30eb\u3092\u5f37\u5316\u3057\u307e\u3059\u3002\n\n\u203b\u5f37\u5316\u524d\u306e\u30b9\u30ad\u30eb\u306f\u4f7f\u3048\u306a\u304f\u306a\u308a\u307e\u3059\u3002\n\u203b\u30b9\u30ad\u30eb\u30ec\u30d9\u30eb\u306f1\u306b\u623b\u308a\u307e\u3059\u3002\n\n\n");

				//強化可否メッセージ
				if(sLv<5) tmpStr.append("\u30fb\u30b9\u30ad\u30eb\u30ec\u30d9\u30eb\u304c\u4e0d\u8db3\u3057\u3066\u3044\u307e\u3059\u3002");
				else if(okFlg==true) tmpStr.append("\u3088\u308d\u3057\u3044\u3067\u3059\u304b\uff1f");
				else {
					tmpStr.append("\u30fb");
					tmpStr.append(itemName);
					tmpStr.append("\u304c\u4e0d\u8db3\u3057\u3066\u3044\u307e\u3059\u3002");
				}
				infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(),
						new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
				this.attachChild(infoText1);
				infoText1Flg = true;

				//強化可能ならOKボタン、不可なら押せないOKボタン
				if((okFlg == true)&&(5<=sLv)) {
					// Same test as the message above: skill level 5 or more and at least one of
					// the chosen book.
					buttonOkOpen("button/informationYes.png", "button/informationYesP.png",
							0, 650, 1001);
				}else{
					buttonOkOpen("button/informationYesNg.png", "button/informationYesNg.png",
							0, 650, 99999997);
				}

				buttonNgOpen("button/informationNg.png", "button/informationNgP.png",
						0, 750, 1000);

			}else{
				popAlert("\u30c7\u30fc\u30bf\u53d6\u5f97\u30a8\u30e9\u30fc", "menuSkillGrowConfirmOpen_2\n\u30c7\u30fc\u30bf\u8aad\u307f\u8fbc\u307f\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\n\u5927\u5909\u7533\u3057\u8a33\u3042\u308a\u307e\u305b\u3093\u304c\u3001\n\u30a2\u30d7\u30ea\u3092\u518d\u8d77\u52d5\u3057\u3066\u304f\u3060\u3055\u3044\u3002");
			}
		}finally{
			if( cursor != null ) cursor.close();
		}

		// This flag is set even when a lookup failed and an alert was shown instead.
		this.menuSkillGrowConfirmFlg = true;

	}


	//スキル強化確認メニュークローズ
	private void menuSkillGrowConfirmClose(){

		informationBox.detachSelf();
		infoText1.detachSelf();

		buttonOk.detachSelf();
		// Detaching alone leaves the touch area registered. Unregistering stops the removed button
		// from taking taps.
		unregisterTouchArea(buttonOk);

		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);

		this.menuSkillGrowConfirmFlg = false;

	}


	//スキル強化実行
	private void menuSkillGrowExe(){

		Cursor cursor = null;
		int itemNum1 = 0;
		int itemNum2 = 0;
		int itemNum3 = 0;
		int itemNum4 = 0;

		//アイテム所持数取得
		String sql = "SELECT u.item_id, u.num" +
				" FROM user_item_t u" +
				" WHERE (u.item_id=21001 OR u.item_id=21002 OR u.item_id=21003 OR " +
				"u.item_id=21004)";
		logD(sql);

		try{
			cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {

				if(cursor.getInt(0)==21001)itemNum1 = cursor.getInt(1);
				else if(cursor.getInt(0)==21002)itemNum2 = cursor.getInt(1);
				else if(cursor.getInt(0)==21003)itemNum3 = cursor.getInt(1);
				else if(cursor.getInt(0)==21004)itemNum4 = cursor.getInt(1);
			}
		}finally{
			if( cursor != null ) cursor.close();
		}



		//スキル種別取得
		sql = "SELECT s.type" +
				" FROM skill_m s" +
				" WHERE s.skill_id=" + this.targetSkillId;
		logD(sql);

		try{
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				// This book choice must stay in step with menuSkillGrowConfirmOpen so the book
				// shown is the book deducted. Here the type is read from the current targetSkillId
				// row.
				if((20000000<this.targetSkillId)&&(this.targetSkillId<21000000)){
					if(20<(this.targetSkillId % 100)){
						// A count left at 0 by a missing row becomes -1 here, and the UPDATE below
						// then matches no row.
						itemNum4--;
						sql = "UPDATE user_item_t SET num=" + itemNum4 + " WHERE item_id=21004;";
					} else{
						itemNum3--;
						sql = "UPDATE user_item_t SET num=" + itemNum3 + " WHERE item_id=21003;";
					}
				}else if (cursor.getInt(0) == 3) {
					itemNum2--;
					sql = "UPDATE user_item_t SET num=" + itemNum2 + " WHERE item_id=21002;";
				}
				else {
					itemNum1--;
					sql = "UPDATE user_item_t SET num=" + itemNum1 + " WHERE item_id=21001;";
				}
				//所持書の数減算、スキルの強化
				db.beginTransaction();
				// The book decrement and the skill upgrade commit together. Without
				// setTransactionSuccessful, endTransaction rolls both back.
				try {
					db.execSQL(sql);
					//スキルidを10増加させる。スキルレベルは1に。
					sql = "UPDATE unit_skill_t SET skill_id=" + (targetSkillId+10) + ", lv=1" +
							" WHERE user_unit_id=" + targetUserUnitId +
							" AND skill_id="+ targetSkillId + ";";
					// The row keeps its user_unit_id but moves to skill_id+10, for example from
					// 20000105 to 20000115, with the level reset to 1.
					db.execSQL(sql);
					db.setTransactionSuccessful();
				} catch (SQLException e) {
					e.printStackTrace();
				} finally {
					db.endTransaction();
				}
				// Keeps targetSkillId pointing at the upgraded row.
				this.targetSkillId = this.targetSkillId+10;

			}else{
				popAlert("\u30c7\u30fc\u30bf\u53d6\u5f97\u30a8\u30e9\u30fc", "menuSkillLvupExe\n\u30c7\u30fc\u30bf\u8aad\u307f\u8fbc\u307f\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\n\u5927\u5909\u7533\u3057\u8a33\u3042\u308a\u307e\u305b\u3093\u304c\u3001\n\u30a2\u30d7\u30ea\u3092\u518d\u8d77\u52d5\u3057\u3066\u304f\u3060\u3055\u3044\u3002");
			}
		}finally{
			if( cursor != null ) cursor.close();
		}

		//ステータス再計算
		statusCalculate(this.targetUserUnitId);

	}


	//スキル習得確認メニューオープン
	private void menuSkillLearnConfirmOpen(int skillId){

		menuBottomStop();
		Cursor cursor = null;
		// The last digit of skillId is the tier for getLeanSkillMoney: 23 gives tier 3, which
		// costs 20000.
		int lv = skillId % 10;
		int unitId = 0;

		attachChild(informationBox);
		informationBoxFlg = true;


		//お金計算
		int needMoney = getLeanSkillMoney(lv);

		//unit_idを取得
		String sql = "SELECT u.unit_id FROM user_unit_t u " +
				"WHERE u.user_unit_id=" + this.targetUserUnitId;

		try{
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				// unitId stays 0 if the user_unit_t row is missing.
				unitId = cursor.getInt(0);
			}
		}finally{
			if( cursor != null ) cursor.close();
		}

		//未習得スキル情報を抽出
		int unacquiredSkill = 10000000+(unitId*100)+skillId;
		// The master id is 10000000 + unitId*100 + skillId, so unitId 12 and skillId 23 give
		// 10001223.
		sql = "SELECT s.name, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text," +
				" s.code" +
				" FROM skill_m s" +
				" WHERE s.skill_id=" + unacquiredSkill;
		logD(sql);

		try{
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				int sAtk = cursor.getInt(3);

				int sCode = cursor.getInt(8);

				tmpStr.setLength(0);
				tmpStr.append("\n[");
				tmpStr.append(attrs[cursor.getInt(2)]);
				tmpStr.append("] ");
				tmpStr.append(cursor.getString(0));
				//威力
				tmpStr.append("\n\u5a01\u529b\uff1a");
				tmpStr.append(sAtk);

				skillParDispley(sCode);

				//sp, ct, delay
				if (cursor.getInt(1) != 3) {
					//消費SP
					tmpStr.append("\n\u6d88\u8cbbSP\uff1a");
					tmpStr.append(cursor.getInt(4));
					//消費CT
					if(cursor.getInt(5) == 0){
						tmpStr.append("\n\uff23\uff34\u6d88\u8cbb\u306a\u3057");
					}
					else if(cursor.getInt(5) != 100){
						tmpStr.append("\n\u6d88\u8cbbCT\uff1a");
						tmpStr.append(cursor.getInt(5));
					}
					//ディレイ
					if(cursor.getInt(6) != 0){
						tmpStr.append("\n\uff83\uff9e\uff68\uff9a\uff72\uff1a");
						tmpStr.append(cursor.getInt(6));
						tmpStr.append("T");
					}
				}
				tmpStr.append("\n");
				tmpStr.append(brInsert(cursor.getString(7),22));
				tmpStr.append("\n\n\n");

				// %,d groups digits by the default locale, for example 300000 as 300,000.
				tmpStr.append(String.format("%,d", needMoney));
				tmpStr.append("\u92ad\u3092\u6d88\u8cbb\u3057\u3066\u3001\n\u4e0a\u8a18\u30b9\u30ad\u30eb\u3092\u7fd2\u5f97\u3057\u307e\u3059\u3002\n\n\n\u3088\u308d\u3057\u3044\u3067\u3059\u304b\uff1f");
				infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(),
						new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
				this.attachChild(infoText1);
				infoText1Flg = true;

				// needMoney is 0 outside tiers 2 to 6, so such a skill passes this check whenever
				// userMoney is not negative.
				if(needMoney<=this.userMoney) {
					buttonOkOpen("button/informationYes.png", "button/informationYesP.png",
							0, 650, 10000000+unacquiredSkill);
				}else{
					buttonOkOpen("button/informationYesNg.png", "button/informationYesNg.png",
							0, 650, 99999997);
				}
				buttonNgOpen("button/informationNg.png", "button/informationNgP.png",
						0, 750, 1000);
			}else{
				popAlert("\u30c7\u30fc\u30bf\u53d6\u5f97\u30a8\u30e9\u30fc", "menuSkillLearnConfirmOpen\n\u30c7\u30fc\u30bf\u8aad\u307f\u8fbc\u307f\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\n\u5927\u5909\u7533\u3057\u8a33\u3042\u308a\u307e\u305b\u3093\u304c\u3001\n\u30a2\u30d7\u30ea\u3092\u518d\u8d77\u52d5\u3057\u3066\u304f\u3060\u3055\u3044\u3002");
			}
		}finally{
			if( cursor != null ) cursor.close();
		}

		this.menuSkillLearnConfirmFlg = true;

	}


	//スキル習得実行
	private void menuSkillLearnExe(int skillId){

		//お金計算
		int lv = skillId % 10;
		// Cost follows the same tier rule as menuSkillLearnConfirmOpen.
		int needMoeny = getLeanSkillMoney(lv);


		//所持金計算
		this.userMoney = this.userMoney - needMoeny;
		// Clamped so the stored balance never goes below zero.
		if(this.userMoney<0) this.userMoney = 0;

		// The money update and the new skill row commit together or not at all.
		db.beginTransaction();
		try {
			String sql = "UPDATE user_t SET user_money=" + this.userMoney;
			logD(sql);

			db.execSQL(sql);

			// Values are positional (user_unit_id, skill_id, lv) with lv 1, so unit_skill_t's
			// column order must match.
			sql = "INSERT INTO unit_skill_t VALUES (" + this.targetUserUnitId +
					", " + skillId + ", 1);";
			logD(sql);

			db.execSQL(sql);
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}

		//所持金フォントリフレッシュ
		moneyTextReflesh();

		//ステータス再計算
		statusCalculate(this.targetUserUnitId);
	}


	//スキル習得に必要なお金計算
	private int getLeanSkillMoney(int i){
		// Tiers 2 to 6 map to rising costs. Any other tier, including 0 and 1, costs 0.
		int needMoney=0;
		if(i==2) needMoney=3000;
		else if(i==3) needMoney=20000;
		else if(i==4) needMoney=100000;
		else if(i==5) needMoney=300000;
		else if(i==6) needMoney=1000000;
		return needMoney;

	}


	//スキル習得確認メニュークローズ
	private void menuSkillLearnConfirmClose(){

		this.informationBox.detachSelf();
		this.infoText1.detachSelf();
		this.buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);

		this.menuSkillLearnConfirmFlg = false;

	}



}
