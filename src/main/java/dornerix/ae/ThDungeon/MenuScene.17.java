package dornerix.ae.ThDungeon;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener,ButtonSprite.OnClickListener{

	//基礎データ
	private SQLiteDatabase db;												//SQLite

	//共通変数
	private StringBuilder tmpStr;											//文字列の一時保存場所
	private int menuMode;													//表示メニュー
	private int listPageSub;												//メニュー小項目のリストページ
	private int listPageSubMax;												//メニュー小項目のリストページ最大
	private int targetUserUnitId;											//選択対象キャラID

	//メモ変数
	private int targetEquip;												//装備番号
	private int targetEquipId;												//装備ID

	//フォント
	private Font fontWhite;													//フォント(白)
	private Font fontBlack;													//フォント(黒)

	//ページ送りボタン
	private ButtonSprite buttonArrowL;										//△ボタン
	private ButtonSprite buttonArrowR;										//△ボタン

	//各種ボタン
	private ButtonSprite buttonOk;											//OKボタン
	private ButtonSprite buttonNg;											//NGボタン
	private ButtonSprite buttonEtc1;										//その他ボタン1

	//小項目
	private Sprite headlineBox;												//説明テキスト枠
	private Text headlineBoxText;											//説明テキスト

	//情報テキスト・選択肢
	private Sprite informationBox;											//情報テキスト枠
	private Text infoText1;													//情報テキスト1
	private boolean informationBoxFlg;										//informationBox表示フラグ
	private boolean infoText1Flg;											//infoText1表示フラグ
	private boolean menuUnitItemConfirmOpenFlg;								//メニューキャラアイテム選択確認画面表示フラグ

	//詳細表示
	private Sprite unitDetailIcon;											//キャラ(編成・詳細画面)：アイコン
	private boolean unitDetailIconFlg;										//unitDetailIcon表示フラグ

	//可変リスト
	private ArrayList<ButtonSprite> buttonList;								//ボタン可変配列用
	private ArrayList<Sprite> iconList;										//アイコン可変配列用

	//配列及びカウント
	private int buttonNum;													//ボタン数カウント
	private Text[] buttonListText;											//テキスト配列用

	/**
	 * 装備処理の実行
	 */
	private void menuEquipExe(){
		int tmpItemId = 0;
		int tmpItemNum = -1;

		int targetEquipIdTmp = targetEquipId;
		int targetEquipUserItemId = 0;

		//装備していたアイテムのIDを取得
		String sql = "SELECT u.user_unit_id, u.equip_"+targetEquip+" FROM user_unit_t u WHERE u.user_unit_id="+targetUserUnitId;
		logD(sql);
		Cursor c = null;
		try{
			c  = this.db.rawQuery(sql, null);
			if(c.moveToFirst()){
				targetEquipUserItemId = c.getInt(1);
			}
		}finally{
			if(c != null){
				c.close();
			}
		}

		//旧装備の所持数を検索
		if(targetEquipUserItemId!=0){
			sql = "SELECT u.num FROM user_item_t u WHERE u.item_id="+targetEquipUserItemId;
			logD(sql);
			try{
				c  = this.db.rawQuery(sql, null);
				if(c.moveToFirst()){
					tmpItemNum = c.getInt(0);
				}
			}finally{
				if(c != null){
					c.close();
				}
			}
		}

		//装着予定の装備のnumを検索
		if(targetEquipId!=0){
			sql = "SELECT u.num FROM user_item_t u WHERE u.item_id="+targetEquipId;
			logD(sql);
			try{
				c  = this.db.rawQuery(sql, null);
				if(c.moveToFirst()){
					tmpItemId = c.getInt(0);
				}
			}finally{
				if(c != null){
					c.close();
				}
			}
		}


		//旧装備と新装備が異なり、かつ装備を外すかnumが１以上の場合に操作を行う
		if(!(targetEquipId==targetEquipUserItemId || (targetEquipId!=0) && tmpItemId<=0)){
			this.db.beginTransaction();
			try{
				//user_item_tへの移動先item_idが未だに入っていなかった場合INSERT
				if(targetEquipUserItemId!=0){
					// tmpItemNum stays -1 only when the old item had no user_item_t row, so a row
					// with count 1 is inserted instead of updated.
					if(tmpItemNum<0){
						sql = "INSERT INTO user_item_t VALUES ("+targetEquipUserItemId+", 1, 0);";
						db.execSQL(sql);
					}else{
						tmpItemNum++;
						// The owned count is capped at 999999.
						if(999999<tmpItemNum)tmpItemNum=999999;
						sql = "UPDATE user_item_t SET num="+tmpItemNum+" WHERE item_id="+targetEquipUserItemId+";";
						logD(sql);
						db.execSQL(sql);
					}
				}

				//user_item_tの移動元のnum-1
				if(targetEquipIdTmp!=0){
					// tmpItemId holds the owned count of the new item, not an ID; the count is
					// lowered by one and never goes below 0.
					tmpItemNum = tmpItemId-1;
					if(tmpItemNum<0)tmpItemNum=0;
					sql = "UPDATE user_item_t SET num="+tmpItemNum+" WHERE item_id="+targetEquipIdTmp+";";
					logD(sql);
					db.execSQL(sql);
				}

				//user_unit_tの移動元と移動先を入れ替え
				sql = "UPDATE user_unit_t SET equip_"+targetEquip+"="+targetEquipIdTmp+" WHERE user_unit_id="+targetUserUnitId+";";
				logD(sql);
				db.execSQL(sql);

				db.setTransactionSuccessful();

			}catch(SQLException e){
				e.printStackTrace();
			}finally{
				db.endTransaction();
			}

			//ステータス再計算
			statusCalculate(targetUserUnitId);
		}
	}

	/**
	 * キャラ使用アイテムの選択
	 */
	private void menuUnitItemOpen(){
		logD("MenuScene_menuUnitItemOpen");
		//初期化、メニュー開閉メッセージセット
		menuMode=15;
		menuBottomStart();
		//アイテム一覧作成
		Cursor c = null;
		String sql;
		float tmpM=0;
		float tmpM2=0;
		int posiY=130;
		int no=0;
		int limit=8;

		//ページ最大数を取得
		listPageSubMax = 0;
		sql = "SELECT count(u.item_id) FROM user_item_t u WHERE 10000 < u.item_id AND u.item_id<20000 AND 0 < u.num";
		logD(sql);
		try{
			c  = this.db.rawQuery(sql, null);
			if(c.moveToFirst()){
				tmpM = c.getInt(0);
			}
			// tmpM is a float, so this division keeps the fraction: 17 items / 8 = 2.125, which
			// rounds up to 3 pages.
			tmpM2=(float)(tmpM/limit);
			listPageSubMax = (int)Math.ceil(tmpM2);
			// With no usable items there is still one page, so the header never shows page 0.
			if(listPageSubMax<=0){
				listPageSubMax=1;
			}
		}finally{
			if(c != null){
				c.close();
			}
		}
		// The page can shrink after items are used up, so the current page is pulled back to the
		// last one.
		if(listPageSubMax<listPageSub)listPageSub=listPageSubMax;

		//見出し
		headlineBoxOpen("　　　使用アイテム選択（"+listPageSub+"／"+listPageSubMax+"）", false);

		//キャラアイコン
		sql = "SELECT u.unit_id FROM user_unit_t u WHERE u.user_unit_id="+targetUserUnitId;
		try{
			c  = this.db.rawQuery(sql, null);
			if(c.moveToFirst()){
				unitDetailIcon = getBaseActivity().getResourceUtil().getSprite("chara/"+c.getInt(0)+".png");
				unitDetailIcon.setPosition(16, 60);
				this.attachChild(unitDetailIcon);
				unitDetailIconFlg=true;
			}
		}finally{
			if(c != null){
				c.close();
			}
		}

		//アイテムリスト作成＆ボタン表示
		sql = "SELECT u.item_id, u.num, m.name, m.text FROM user_item_t u LEFT OUTER JOIN item_m m ON u.item_id=m.item_id WHERE m.type=2 AND 0 < u.num ORDER BY m.sort ASC, m.value ASC, m.kana ASC, u.item_id ASC LIMIT "+((listPageSub-1)*limit)+", "+limit;
		logD(sql);
		try{
			c  = this.db.rawQuery(sql, null);
			while(c.moveToNext()){
				buttonList.add(no,getBaseActivity().getResourceUtil().getButtonSprite("button/base.png", "button/baseP.png"));
				buttonList.get(no).setPosition(-500.0f, posiY);
				// The tag is 10000000 plus the item ID, so item 10003 gives 10010003.
				buttonList.get(no).setTag(10000000+c.getInt(0));
				buttonList.get(no).setOnClickListener(this);
				this.attachChild(buttonList.get(no));
				this.registerTouchArea(buttonList.get(no));
				iconList.add(no,getBaseActivity().getResourceUtil().getSprite("item/"+c.getInt(0)+".png"));
				iconList.get(no).setPosition(54, posiY+10);
				this.attachChild(iconList.get(no));
				buttonListText[no] = new Text(-486, posiY+10, fontBlack, "　"+c.getString(2)+"（"+c.getInt(1)+"個）",new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				this.attachChild(buttonListText[no]);
				// Rows start off-screen at x -500 and slide in over 0.4 s; each row sits 64 px
				// lower, so the eighth row ends at y 578.
				buttonList.get(no).registerEntityModifier(new MoveModifier(0.4f, -500f, 40, posiY, posiY));
				iconList.get(no).registerEntityModifier(new MoveModifier(0.4f, -486f, 54, posiY+10, posiY+10));
				buttonListText[no].registerEntityModifier(new MoveModifier(0.4f, -486f, 54, posiY+10, posiY+10));
				posiY=posiY+64;
				no++;
			}
		}finally{
			if(c != null){
				c.close();
			}
		}
		// menuUnitItemClose detaches exactly this many rows.
		buttonNum=no;

		//ページ送り用△ボタン
		arrowOpen(91, 678, false);
		arrowOpen(92, 678, true);

		//閉じるボタンOpen
		buttonEtc1Open("button/close.png", "button/closeP.png", 0, 678, 1000);
	}

	/**
	 * キャラ使用アイテムの選択：クローズ処理
	 */
	private void menuUnitItemClose(){
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		unitDetailIcon.detachSelf();
		for(int i=0;i<buttonNum;i++){
			iconList.get(i).detachSelf();
			buttonList.get(i).detachSelf();
			this.unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
		}

		//ページ送りボタンClose
		buttonArrowL.detachSelf();
		this.unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		this.unregisterTouchArea(buttonArrowR);

		//閉じるボタンClose
		buttonEtc1.detachSelf();
		this.unregisterTouchArea(buttonEtc1);
	}

	/**
	 * キャラ使用アイテムの選択：確認画面オープン
	 * @param id 選択されたアイテムID
	 */
	private void menuUnitItemConfirmOpen(int id){
		logD("MenuScene_menuUnitItemConfirmOpen");
		menuBottomStop();

		//説明テキスト枠のセット
		this.attachChild(informationBox);
		informationBoxFlg=true;

		Cursor c = null;
		boolean ngFlg=true;
		int needNum=1;
		int statusMaxLevel=0;
		int[] itemData = itemDescriptionOpen(id,3);

		String sql;

		//ユニットレベルアップ
		if(10000<id&&id<10100){
			sql = "SELECT u.max_lv FROM user_unit_t u WHERE u.user_unit_id="+targetUserUnitId;
			try{
				c  = this.db.rawQuery(sql, null);
				if(c.moveToFirst()){
					statusMaxLevel = c.getInt(0);
					// itemData[2] is the highest max level this item can reach.
					if(itemData[2]<=statusMaxLevel){
						ngFlg=true;
						tmpStr.append("\n\nこのアイテムで上げられる\n最大レベル上限に達しています。");
					}else if(id==10003&&statusMaxLevel!=60){
						ngFlg=true;
						tmpStr.append("\n\nこのアイテムは使用できません。\n※使用条件：最大Lv60");
					}else if(id==10004&&statusMaxLevel!=70){
						ngFlg=true;
						tmpStr.append("\n\nこのアイテムは使用できません。\n※使用条件：最大Lv70");
					}else if(id==10005&&statusMaxLevel!=80){
						ngFlg=true;
						tmpStr.append("\n\nこのアイテムは使用できません。\n※使用条件：最大Lv80");
					}else if(id==10006&&statusMaxLevel!=90){
						ngFlg=true;
						tmpStr.append("\n\n最大レベルが不足しています。\n※使用条件：最大Lv90");
					}else{
						// Need 1 item at max level 60 or above, or when the tens digit is even;
						// need 5 when it is odd: level 30 needs 5, level 40 needs 1.
						if(statusMaxLevel>=60){
							needNum=1;
						}else if((statusMaxLevel/10)%2==0){
							needNum=1;
						}else{
							needNum=5;
						}
						tmpStr.append("\n\n\n\n【必要数：").append(needNum).append("個】")	;
						ngFlg=false;
					}
				}else{
					this.popAlert("データ取得エラー", "menuUnitItemConfirmOpen/max_lv\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
				}
			}finally{
				if(c != null){
					c.close();
				}
			}
		}

		//サポートスキル
		if(10100<id&&id<10200){
			int skill=0;
			sql = "SELECT u.skill_id, m.sort FROM unit_skill_t u LEFT OUTER JOIN skill_m m ON u.skill_id=m.skill_id WHERE u.user_unit_id="+targetUserUnitId+" AND 20000000<u.skill_id AND u.skill_id<21000000";
			try{
				c  = this.db.rawQuery(sql, null);
				while(c.moveToNext()){
					skill++;
					// A learned support skill whose sort equals 100 plus the last two digits of
					// itemData[2] counts as the same kind, which blocks the item.
					if(c.getInt(1)==100+itemData[2]%100){
						ngFlg=true;
						// 10000000 marks a duplicate, so the check after the loop can tell it
						// apart from a plain count of learned skills.
						skill=10000000;
						tmpStr.append("\n\n同種のサポートスキルを習得済みです。");
						break;
					}
				}
			}finally{
				if(c != null){
					c.close();
				}
			}
			if(skill!=10000000){
				ngFlg=false;
			}
		}

		infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText1);
		infoText1Flg=true;

		//使用ボタンOpen
		if(ngFlg==true||itemData[0]<needNum){
			buttonNgOpen("button/useNg.png", "button/useNg.png", 0, 650, 99999997);
		}else{
			buttonNgOpen("button/use.png", "button/useP.png", 0, 650, 10000000+id);
		}

		menuUnitItemConfirmOpenFlg=true;
	}

	/**
	 * キャラ使用アイテムの選択：確認画面クローズ
	 */
	private void menuUnitItemConfirmClose(){
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonOk.detachSelf();
		this.unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		this.unregisterTouchArea(buttonNg);
		menuUnitItemConfirmOpenFlg=false;
	}

	/**
	 * キャラアイテムを使用し、必要なデータを変更します
	 * ・キャラ最大レベルアップ
	 * ・サポートスキル取得
	 * @param id 選択されたアイテムID
	 */
	private void menuUnitItemExe(int id){
		logD("MenuScene_menuUnitItemExe");
		int needNum=1;
		int skillId=0;
		int num=0;
		//アイテムの残数取得
		Cursor c = null;
		String sql = "SELECT u.num FROM user_item_t u WHERE u.item_id="+id;
		logD(sql);
		try{
			c  = this.db.rawQuery(sql, null);
			if(c.moveToFirst()){
				num = c.getInt(0);
			}else{
				this.popAlert("データ取得エラー", "menuUnitItemExe/itemNum\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		}finally{
			if(c != null){
				c.close();
			}
		}

		//合計値が0を超えている場合実行
		if(num>0){

			//ユニットレベルアップ
			if(10000<id&&id<10100){
				sql = "SELECT u.max_lv FROM user_unit_t u WHERE u.user_unit_id="+targetUserUnitId;
				try{
					c  = this.db.rawQuery(sql, null);
					if(c.moveToFirst()){
						// Same rule as in menuUnitItemConfirmOpen, so the count taken matches the
						// count shown.
						if(c.getInt(0)>=60){
							needNum=1;
						}else if((c.getInt(0)/10)%2==0){
							needNum=1;
						}else{
							needNum=5;
						}
						// skillId holds the new max level here, 10 above the current one: 50
						// becomes 60.
						skillId=c.getInt(0)+10;
					}else{
						this.popAlert("データ取得エラー", "menuUnitItemExe/lv\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
					}
				}finally{
					if(c != null){
						c.close();
					}
				}

				num=num-needNum;
				if(num<0)num=0;
				// skillId stays 0 only when no user_unit_t row was read, and then nothing is
				// written.
				if(skillId!=0){
					this.db.beginTransaction();
					try{
						sql = "UPDATE user_item_t SET num="+num+" WHERE item_id="+id;
						logD(sql);
						db.execSQL(sql);
						sql = "UPDATE user_unit_t SET max_lv="+skillId+" WHERE user_unit_id="+targetUserUnitId;
						logD(sql);
						db.execSQL(sql);
						this.db.setTransactionSuccessful();
					}catch(SQLException e){
						e.printStackTrace();
					}finally{
						this.db.endTransaction();
					}
				}
			}

			//サポートスキル
			if(10100<id&&id<10200){
				// The skill ID comes from the last two digits of the item ID: 10105 gives
				// 20000511. This stays inside the 20000000 to 21000000 range that the confirm
				// screen checks.
				skillId=20000011+(id%100)*100;
				num=num-needNum;
				if(num<0)num=0;

				this.db.beginTransaction();
				try{
					sql = "UPDATE user_item_t SET num="+num+" WHERE item_id="+id;
					logD(sql);
					db.execSQL(sql);
					sql = "INSERT INTO unit_skill_t VALUES ("+targetUserUnitId+", "+skillId+", 1);";
					logD(sql);
					db.execSQL(sql);
					this.db.setTransactionSuccessful();
				}catch(SQLException e){
					e.printStackTrace();
				}finally{
					this.db.endTransaction();
				}
				statusCalculate(targetUserUnitId);
			}
		}
	}
}
