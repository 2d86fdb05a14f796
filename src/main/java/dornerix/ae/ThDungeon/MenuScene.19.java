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

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener{

	private SQLiteDatabase db;
	private Font fontWhite;
	private StringBuilder tmpStr;
	
	private int targetUserUnitId;
	private int targetSkillId;
	
	//インフォメーション表示
	private Sprite informationBox;
	private Text infoText1;
	private boolean informationBoxFlg, infoText1Flg;
	
	//汎用ボタン
	private ButtonSprite buttonOk, buttonNg, buttonEtc1;
	
	private String [] attrs;
	
	//メニュー共通
	private boolean menuSkillLvupConfirmFlg, menuSkillLvupMaxConfirmFlg;
	
	/**
	 * Builds the one-level skill-up confirmation: the skill details, the egg it costs, the eggs
	 * owned, and the Yes, No and "level max" buttons.
	 */
	private void menuSkillLvupConfirmOpen(){
		
		menuBottomStop();
		Cursor c = null;
		String sql;
		
		String targetItemName = "";
		int targetItemId = 0;
		int targetItemNum = 0;
		int skillLv = 0;
		
		//アイテム描画
		attachChild(informationBox);
		informationBoxFlg = true;
		
		// The LEFT OUTER JOIN keeps the skill_m row even when this unit has no unit_skill_t row
		// for it, so the name and text still load.
		sql	= "SELECT s.name, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text, s.code, u.lv"
			+ " FROM skill_m s"
			+ " LEFT OUTER JOIN unit_skill_t u"
				+ " ON (s.skill_id=u.skill_id AND u.user_unit_id="+targetUserUnitId+")"
			+ " WHERE s.skill_id="+targetSkillId;
		
		logD(sql);
		try{
			c = db.rawQuery(sql, null);

			if (c.moveToFirst()) {
				int skillAtk = c.getInt(3);
				int skillCode = c.getInt(8);
				skillLv = c.getInt(9);
				
				//詳細
				tmpStr.setLength(0);
				
				tmpStr.append("\n[");
				tmpStr.append(attrs[c.getInt(2)]);
				tmpStr.append("] ");
				tmpStr.append(c.getString(0));
				tmpStr.append("\n");

				tmpStr.append("Lv."+skillLv+"　");
				// Integer division truncates before Math.floor sees the value. Example: atk 30 at
				// Lv.1 gives 6*30/6 = 30, and at Lv.5 gives 10*30/6 = 50.
				skillAtk = (int)Math.floor((skillLv + 5) * skillAtk / 6);
				tmpStr.append("威力：");
				tmpStr.append(skillAtk);
				
				//skillCodeに応じた追加パラメータ表示
				skillParDispley(skillCode);
				
				// Type 3 skills show no SP, CT or delay lines. A CT of 0 prints the "no CT cost"
				// line, and a CT of 100 prints nothing.
				if(c.getInt(1) != 3){
					
					//コスト・時限
					tmpStr.append("\n");
					tmpStr.append("消費SP：");
					tmpStr.append(c.getInt(4));
					
					//時限、コスト
					if(c.getInt(5) == 0){
						tmpStr.append("\n");
						tmpStr.append("ＣＴ消費なし");
					}
					else if(c.getInt(5) != 100){
						tmpStr.append("\n");
						tmpStr.append("消費CT：");
						tmpStr.append(c.getInt(5));
					}
					
					if(c.getInt(6) != 0){
						tmpStr.append("\n");
						tmpStr.append("ﾃﾞｨﾚｲ：");
						tmpStr.append(c.getInt(6));
						tmpStr.append("T");				
					}
				}
			
				//説明
				tmpStr.append("\n");
				// The description is wrapped at 22 characters per line to fit the box.
				tmpStr.append(brInsert(c.getString(7), 22));
				tmpStr.append("\n\n");
				// This opening bracket is closed after the item name, which is appended after the
				// second query.
				tmpStr.append("「");
			}
			else{
				popAlert("データ取得エラー","menuSkillLvupConfirmOpen_1\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		}
		finally{
			if(c != null){
				c.close();
			}
		}   
		
		
		// The cost egg depends on the current level: Lv.2 or lower uses bronze, Lv.3 silver, Lv.4
		// gold. From Lv.5 upward no item is chosen, so the name stays empty, the count stays 0 and
		// the Yes button is shown disabled.
		if(skillLv <= 2){
			//ブロンズ
			targetItemId = 20001;
			targetItemName = "ブロンズエッグ";
		}
		else if(skillLv <= 3){
			//シルバー
			targetItemId = 20002;
			targetItemName = "シルバーエッグ";
		}
		else if(skillLv <= 4){
			//ゴールド
			targetItemId = 20003;
			targetItemName = "ゴールドエッグ";
		}
		
		if(targetItemId != 0){
			sql	= "SELECT u.num"
				+ " FROM user_item_t u"
				+ " WHERE u.item_id="+targetItemId;
			
			logD(sql);
			try{
				c = db.rawQuery(sql, null);

				// No row for the egg means the player holds none.
				if (c.moveToFirst()) {
					targetItemNum = c.getInt(0);
				}
				else{
					targetItemNum = 0;
				}
			}
			finally{
				if(c != null){c.close();}
			}
		}
		
		tmpStr.append(targetItemName);
		tmpStr.append("」を消費して、\n");
		
		tmpStr.append("上記スキルをレベルアップします。\n");
		tmpStr.append("レベルアップすると、\n");
		tmpStr.append("スキルの威力が上昇します。\n");
		tmpStr.append("\n");
		tmpStr.append("よろしいですか？");
		
		tmpStr.append("\n\n（");
		tmpStr.append(targetItemName);
		tmpStr.append("所持数：");
		tmpStr.append(targetItemNum);
		tmpStr.append("個）");
		
		//テキスト描画
		infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());

		attachChild(infoText1);
		infoText1Flg = true;
		
		
		//ボタン
		if(targetItemNum <= 0){
			// 99999997 marks the disabled Yes button, which uses the same image for the normal and
			// pressed states. 1001 is the active Yes.
			buttonOkOpen("button/informationYesNg.png", "button/informationYesNg.png", 0, 550, 99999997);
		}
		else{
			buttonOkOpen("button/informationYes.png", "button/informationYesP.png", 0, 550, 1001);
		}
		buttonNgOpen("button/informationNg.png", "button/informationNgP.png", 0, 650, 1000);
		
		buttonEtc1Open("button/levelMax.png", "button/levelMaxP.png", 0, 750, 1002);
		
		menuSkillLvupConfirmFlg = true;
	}
	
	/**
	 * This must undo everything the open method added: detach each sprite and unregister each
	 * button's touch area, so hidden buttons stop taking taps.
	 */
	private void menuSkillLvupConfirmClose(){
		informationBox.detachSelf();
		infoText1.detachSelf();
		
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);

		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);
		
		menuSkillLvupConfirmFlg = false;
	}
	
	private void menuSkillLvupExe(){
		
		Cursor c = null;
		String sql;
		
		int targetItemId = 0;
		int targetItemNum = 0;
		int skillLv = 0;
		
		//スキルレベルを確認
		sql	= "SELECT u.lv"
				+ " FROM skill_m s"
				+ " LEFT OUTER JOIN unit_skill_t u"
				+ " ON (s.skill_id=u.skill_id AND u.user_unit_id="+targetUserUnitId+")"
				+ " WHERE s.skill_id="+targetSkillId;
		
		logD(sql);
		try{
			c = db.rawQuery(sql, null);
			
			if (c.moveToFirst()) {
				skillLv = c.getInt(0);
			}
			else{
				popAlert("データ取得エラー","menuSkillLvupExe\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		}
		finally{
			if(c != null){
				c.close();
			}
		}
		
		//レベルによってアイテムを選択
		if(skillLv <= 2){
			//ブロンズ
			targetItemId = 20001;
		}
		else if(skillLv <= 3){
			//シルバー
			targetItemId = 20002;
		}
		else if(skillLv <= 4){
			//ゴールド
			targetItemId = 20003;
		}
		
		if(targetItemId != 0){
		
			//そのアイテムを所持しているか確認
			sql	= "SELECT u.num"
			+ " FROM user_item_t u"
			+ " WHERE u.item_id="+targetItemId;
		
			logD(sql);
			try{
				c = db.rawQuery(sql, null);

				if (c.moveToFirst()) {
					targetItemNum = c.getInt(0);
				}
				else{
					popAlert("データ取得エラー","menuSkillLvupExe\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
				}
			}
			finally{
				if(c != null){c.close();}
			}
		}
		
		// This is also the level cap. At Lv.5 no item is chosen, targetItemNum stays 0 and nothing
		// is written.
		if(1 <= targetItemNum){
			//レベルアップ実行
			skillLv++;
			targetItemNum--;
			
			// Clamps the count so a stored count that is already off cannot be written below 0.
			if(targetItemNum <= 0){
				targetItemNum = 0;
			}
			
			//DB登録
			db.beginTransaction();  
			try{
				//消費アイテム数の変更
				sql	= "UPDATE user_item_t SET num="+targetItemNum+" WHERE item_id="+targetItemId;
				logD(sql);
				
				db.execSQL(sql);
					
				//対象スキルレベルの変更
				sql	= "UPDATE unit_skill_t SET lv="+skillLv+" WHERE user_unit_id="+targetUserUnitId+" AND skill_id="+targetSkillId+";";
				logD(sql);
				
				db.execSQL(sql);
					
				db.setTransactionSuccessful();
			}
			catch (SQLException e){
				e.printStackTrace();
			}
			finally{
				db.endTransaction();
			}
			
			//ステータスの再計算
			statusCalculate(targetUserUnitId);
		}
	}

	/**
	 * Builds the confirmation for raising the skill straight to Lv.5, listing each egg's count
	 * before and after.
	 */
	private void menuSkillLvupMaxConfirmOpen(){
		
		menuBottomStop();
		Cursor c = null;
		String sql;
		
		int needItem1 = 0;
		int needItem2 = 0;
		int needItem3 = 0;
		
		int hasItem1 = 0;
		int hasItem2 = 0;
		int hasItem3 = 0;
		
		int skillLv = 0;
		
		//アイテム描画
		attachChild(informationBox);
		informationBoxFlg = true;
		
		sql	= "SELECT s.name, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text, s.code, u.lv"
					+ " FROM skill_m s"
					+ " LEFT OUTER JOIN unit_skill_t u"
						+ " ON (s.skill_id=u.skill_id AND u.user_unit_id="+targetUserUnitId+")"
					+ " WHERE s.skill_id="+targetSkillId;
				
		logD(sql);
		try{
			c = db.rawQuery(sql, null);
			
			if (c.moveToFirst()) {
				int skillAtk = c.getInt(3);
				int skillCode = c.getInt(8);
				skillLv = c.getInt(9);
				
				//詳細
				tmpStr.setLength(0);
				
				tmpStr.append("\n[");
				tmpStr.append(attrs[c.getInt(2)]);
				tmpStr.append("] ");
				tmpStr.append(c.getString(0));
				tmpStr.append("\n");
				
				tmpStr.append("Lv."+skillLv+"　");
				skillAtk = (int)Math.floor((skillLv + 5) * skillAtk / 6);
				tmpStr.append("威力：");
				tmpStr.append(skillAtk);
				
				//skillCodeに応じた追加パラメータ表示
				skillParDispley(skillCode);
				
				if(c.getInt(1) != 3){
								
					//コスト・時限
					tmpStr.append("\n");
					tmpStr.append("消費SP：");
					tmpStr.append(c.getInt(4));
								
					//時限、コスト
					if(c.getInt(5) == 0){
						tmpStr.append("\n");
						tmpStr.append("ＣＴ消費なし");
					}
					else if(c.getInt(5) != 100){
						tmpStr.append("\n");
						tmpStr.append("消費CT：");
						tmpStr.append(c.getInt(5));
					}
								
					if(c.getInt(6) != 0){
						tmpStr.append("\n");
						tmpStr.append("ﾃﾞｨﾚｲ：");
						tmpStr.append(c.getInt(6));
						tmpStr.append("T");				
					}
				}
							
				//説明
				tmpStr.append("\n");
				tmpStr.append(brInsert(c.getString(7), 22));
				tmpStr.append("\n\n");
			}
			else{
				popAlert("データ取得エラー","menuSkillLvupConfirmOpen_1\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		}
		finally{
			if(c != null){
				c.close();
			}
		}
		
		
		// Items needed to go straight to Lv.5, one egg per missing level: Lv.1 needs 2 bronze, 1
		// silver and 1 gold; Lv.3 needs 0 bronze, 1 silver and 1 gold; Lv.5 or higher needs
		// nothing.
		if(skillLv <= 4){
			needItem3++;
		}
		if(skillLv <= 3){
			needItem2++;
		}
		if(skillLv <= 2){
			needItem1++;
		}
		if(skillLv <= 1){
			needItem1++;
		}
		
		sql	= "SELECT u.item_id, u.num"
					+ " FROM user_item_t u"
					+ " WHERE 20001 <= u.item_id AND u.item_id <= 20003"
					+ " ORDER BY u.item_id ASC";
				
		logD(sql);
		try{
			c = db.rawQuery(sql, null);
			
			// Rows are matched by item_id, not by position. An egg with no row keeps a count of 0.
			while (c.moveToNext()){
				if(c.getInt(0) == 20001){
					hasItem1 = c.getInt(1);
				}
				else if (c.getInt(0) == 20002){
					hasItem2 = c.getInt(1);
				}
				else if (c.getInt(0) == 20003){
					hasItem3 = c.getInt(1);
				}
			}
		}
		finally{
			if(c != null){
				c.close();
			}
		}

		tmpStr.append("ブロンズエッグ：");
		tmpStr.append(hasItem1);
		tmpStr.append("→");
		// The amount left after consuming is shown as is and goes negative when the player is
		// short.
		tmpStr.append(hasItem1 - needItem1);
		tmpStr.append("\n");
		
		tmpStr.append("シルバーエッグ：");
		tmpStr.append(hasItem2);
		tmpStr.append("→");
		tmpStr.append(hasItem2 - needItem2);
		tmpStr.append("\n");
		
		tmpStr.append("ゴールドエッグ：");
		tmpStr.append(hasItem3);
		tmpStr.append("→");
		tmpStr.append(hasItem3 - needItem3);
		tmpStr.append("\n");
		
		tmpStr.append("\n");
		tmpStr.append("アイテムを消費して、\n上記スキルをレベルアップします。\nレベルアップすると、\nスキルの威力が上昇します。\n\nよろしいですか？");

		
		//テキスト描画
		infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;
		
		//ボタン
		if(hasItem1 >= needItem1 && hasItem2 >= needItem2 && hasItem3 >= needItem3){
			buttonOkOpen("button/informationYes.png", "button/informationYesP.png", 0, 650, 1001);
		}
		else{
			buttonOkOpen("button/informationYesNg.png", "button/informationYesNg.png", 0, 650, 99999997);
		}
		
		buttonNgOpen("button/informationNg.png", "button/informationNgP.png", 0, 750, 1000);
		
		menuSkillLvupMaxConfirmFlg = true;
	}

	/**
	 * Only the Yes and No buttons are released here, because the max dialog never opens
	 * buttonEtc1.
	 */
	private void menuSkillLvupMaxConfirmClose(){
		informationBox.detachSelf();
		infoText1.detachSelf();
		
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
		
		menuSkillLvupMaxConfirmFlg = false;
	}



	/**
	 * Raises the skill to Lv.5 only when every required egg is on hand, then recalculates the
	 * unit's status.
	 */
	private void menuSkillLvupMaxExe(){
		
		Cursor c = null;
		String sql;
		
		int needItem1 = 0;
		int needItem2 = 0;
		int needItem3 = 0;
		
		int hasItem1 = 0;
		int hasItem2 = 0;
		int hasItem3 = 0;
		
		int skillLv = 0;
		
		//スキルレベルを確認
		sql	= "SELECT u.lv"
			+ " FROM skill_m s"
			+ " LEFT OUTER JOIN unit_skill_t u"
				+ " ON (s.skill_id=u.skill_id AND u.user_unit_id="+targetUserUnitId+")"
			+ " WHERE s.skill_id="+targetSkillId;
		
		logD(sql);
		try{
			c = db.rawQuery(sql, null);
			
			if (c.moveToFirst()) {
				skillLv = c.getInt(0);
			}
			else{
				popAlert("データ取得エラー","menuSkillLvupExe\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		}
		finally{
			if(c != null){
				c.close();
			}
		}
		
		//必要なアイテム数を計算
		if(skillLv <= 4){
			needItem3++;
		}
		if(skillLv <= 3){
			needItem2++;
		}
		if(skillLv <= 2){
			needItem1++;
		}
		if(skillLv <= 1){
			needItem1++;
		}
		
		sql	= "SELECT u.item_id, u.num"
				+ " FROM user_item_t u"
				+ " WHERE 20001 <= u.item_id AND u.item_id <= 20003"
				+ " ORDER BY u.item_id ASC";
			
		logD(sql);
		try{
			c = db.rawQuery(sql, null);
			
			while (c.moveToNext()){
				if(c.getInt(0) == 20001){
					hasItem1 = c.getInt(1);
				}
				else if (c.getInt(0) == 20002){
					hasItem2 = c.getInt(1);
				}
				else if (c.getInt(0) == 20003){
					hasItem3 = c.getInt(1);
				}
			}
		}
		finally{
			if(c != null){
				c.close();
			}
		}
		
		
		//レベルアップ実行
		if(needItem1 <= hasItem1 && needItem2 <= hasItem2 && needItem3 <= hasItem3){
			
			// The target level is always 5, whatever the start level. At Lv.5 every need is 0, so
			// no item row is written and only lv is rewritten.
			skillLv = 5;
			hasItem1 -= needItem1;
			hasItem2 -= needItem2;
			hasItem3 -= needItem3;
			
			//DB登録
			db.beginTransaction();  
			try{
				//消費アイテム数の変更
				if(needItem1 != 0){
					sql	= "UPDATE user_item_t SET num="+hasItem1+" WHERE item_id=20001";
					logD(sql);
					
					db.execSQL(sql);
				}
				if(needItem2 != 0){
					sql	= "UPDATE user_item_t SET num="+hasItem2+" WHERE item_id=20002";
					logD(sql);
					
					db.execSQL(sql);
				}
				if(needItem3 != 0){
					sql	= "UPDATE user_item_t SET num="+hasItem3+" WHERE item_id=20003";
					logD(sql);
					
					db.execSQL(sql);
				}
				
				//対象スキルレベルの変更
				sql	= "UPDATE unit_skill_t SET lv="+skillLv+" WHERE user_unit_id="+targetUserUnitId+" AND skill_id="+targetSkillId+";";
				logD(sql);
				
				db.execSQL(sql);
			
				db.setTransactionSuccessful();
			}
			catch (SQLException e){
				e.printStackTrace();
			}
			finally{
				db.endTransaction();
			}
		
			//ステータスの再計算
			statusCalculate(targetUserUnitId);
		}
	}

}
