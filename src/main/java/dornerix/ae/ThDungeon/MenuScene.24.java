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
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener{

	private SQLiteDatabase db;
	private Font fontBlack;
	private BitmapFont bitmapFontS;
	private int menuMode;
	private int buttonNum;
	private int partyNo;
	private int partySortNo;
	private Sprite headlineBox;
	private Text headlineBoxText;
	private ArrayList<Sprite> shadowList;
	private ArrayList<ButtonSprite> buttonList;
	private ArrayList<Sprite> iconList;
	private ArrayList<Sprite> favoriteList;
	private ArrayList<Sprite> statusList;
	private ButtonSprite buttonOk;
	private ButtonSprite buttonNg;
	private ButtonSprite buttonArrowL;
	private ButtonSprite buttonArrowR;
	private ButtonSprite buttonEtc1;
	private ButtonSprite buttonEtc2;
	private ButtonSprite buttonEtc3;
	private Text[] statusText;
	private Text[] buttonListText;
	private int userDemoNo;
	private int userReviewFlg;
	private int userEtc3;
	private int userSnsFlg;
	private String userLastLogin;
	private int sortUnitList;
	private int unitRefineList;
	private int listPageReplace;
	private int listPageReplaceMax;

	private void menuPartyChangeOpen(){
		logD("MenuScene_menuPartyChangeOpen");

		//SET PARAM
		menuMode = 32;
		Cursor cursor = null;
		String sql = "";
		int posX = 30;
		int posY = 136;
		int count = 0;
		int partyLimit = 8;
		int limit = 30;

		//最大ページ数を取得
		listPageReplaceMax = 1;
		// The WHERE filters must match the unit list query below, or the page count and the pages
		// shown drift apart.
		sql = "SELECT count(u.user_unit_id) FROM user_unit_t u WHERE u.etc_1<>999";
		if(unitRefineList == 2){
			sql += " AND u.etc_1<>0";
		}
		logD(sql);

		try {
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()){
				float tmpM = cursor.getInt(0);
				// tmpM is a float so the division is not truncated: 61 units / 30 gives 3 pages.
				listPageReplaceMax = (int)Math.ceil(tmpM/limit);
			}
		}finally{
			if(cursor!=null) cursor.close();
		}

		//対象ページ数の補正
		if(listPageReplace <= 0) listPageReplace = 1;
		// Checked after the lower bound, so the last page wins when the stored page is past the
		// end.
		if(listPageReplaceMax < listPageReplace) listPageReplace = listPageReplaceMax;

		//ヘッドラインボックス
		headlineBoxOpen("パーティー入れ替え（"+listPageReplace+"／"+listPageReplaceMax+"）", false);

		//PARAM
		int[] partyId = new int[partyLimit];

		int target = 0;
		String fileName = "";
		int userUnitId = 0;
		int unitId = 0;
		int unitLv = 0;
		int favoriteFlg = 0;
		int faintFlg = 0;
		String status = "";
		int[] partyCharaId = new int[partyLimit];
		int orgCharaId = 0;

		//パーティーデータ取得
		sql = "SELECT p.user_unit_id, p.sort_no, u.unit_id "
				+ "FROM user_party_t p LEFT OUTER JOIN user_unit_t u "
				+ "ON p.user_unit_id=u.user_unit_id "
				+ "WHERE p.party_no="+partyNo;
		try {
			cursor = db.rawQuery(sql, null);
			while(cursor.moveToNext()){
				partyId[count] = cursor.getInt(0);
				if(cursor.getInt(1) == partySortNo){
					orgCharaId = (cursor.getInt(2))%1000;
				}
				partyCharaId[count] = (cursor.getInt(2))%1000;
				count++;
				// The party arrays hold 8 slots; the break keeps extra rows from indexing past
				// them.
				if(partyLimit <= count) break;
			}
		}finally{
			if(cursor!=null) cursor.close();
		}
		count = 0;

		//所持ユニット取得
		sql = "SELECT u.user_unit_id, u.unit_id, u.lv, u.hp, u.max_lv, u.sp, u.atk, u.def, u.spd, m.attr, u.etc_1, u.etc_2 "
				+ "FROM user_unit_t u LEFT OUTER JOIN unit_m m "
				+ "ON u.unit_id=m.unit_id "
				+ "WHERE u.etc_1<>999";
		if(unitRefineList == 2){
			sql += " AND u.etc_1<>0";
		}
		sql += " ORDER BY "+sortGetString()
				+ " LIMIT "+(listPageReplace-1)*limit+", "+limit;
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);

			while(cursor.moveToNext()){

				//PARAM
				userUnitId = cursor.getInt(0);
				unitId = cursor.getInt(1);
				fileName = "chara/"+unitId+".png";
				unitLv = cursor.getInt(2);
				favoriteFlg = cursor.getInt(10);
				faintFlg = cursor.getInt(11);
				int charaId = unitId%1000;

				//SHADOW
				shadowList.add(target, getBaseActivity().getResourceUtil().getSprite("common/shadow.png"));
				shadowList.get(target).setPosition(posX-4, posY+46);
				attachChild(shadowList.get(target));

				//BUTTON
				buttonList.add(target, getBaseActivity().getResourceUtil().getButtonSprite(fileName, fileName));
				buttonList.get(target).setPosition(posX, posY);

				//タグ設定
				if(faintFlg != 0){
					//戦闘不能の場合
					buttonList.get(target).setTag(99999997);
					buttonList.get(target).setAlpha(0.2f);
	     		}else{
	     			// Units already in the party stay selectable; partyChangeExe swaps them into
	     			// the chosen slot.
	     			if(userUnitId == partyId[0] || userUnitId == partyId[1] || userUnitId == partyId[2] || userUnitId == partyId[3]
	     		    	|| userUnitId == partyId[4] || userUnitId == partyId[5] || userUnitId == partyId[6] || userUnitId == partyId[7]){
	     				//既に編成されている場合
	     				buttonList.get(target).setTag(10000000+userUnitId);
	     				buttonList.get(target).setAlpha(1.0f);
	     			}else{
	     				// A character is unitId%1000, so units 1015 and 2015 count as the same
	     				// one. The character now in the slot being replaced is exempt, so another
	     				// unit of it can still take that slot.
	     				if(charaId != orgCharaId && (
	     						charaId == partyCharaId[0] || charaId == partyCharaId[1] || charaId == partyCharaId[2]
	     						|| charaId == partyCharaId[3] || charaId == partyCharaId[4] || charaId == partyCharaId[5]
	     						|| charaId == partyCharaId[6] || charaId == partyCharaId[7])){
	     					//既存キャラと重複する場合
		     				buttonList.get(target).setTag(99999997);
		     				buttonList.get(target).setAlpha(0.2f);
	     				}else{
		     				//仲間にできる場合
		     				buttonList.get(target).setTag(10000000+userUnitId);
		     				buttonList.get(target).setAlpha(1.0f);
	     				}
	     			}
	     		}
				buttonList.get(target).setOnClickListener(this);
				attachChild(buttonList.get(target));
				registerTouchArea(buttonList.get(target));

				//ATTR
				iconList.add(target, getBaseActivity().getResourceUtil().getSprite("attr/s"+cursor.getInt(9)+".png"));
				iconList.get(target).setPosition(posX-1, posY-7);
				attachChild(iconList.get(target));

				favoriteList.add(target, getBaseActivity().getResourceUtil().getSprite("common/favorite"+favoriteFlg+".png"));
				favoriteList.get(target).setPosition(posX+44, posY-3);
				attachChild(favoriteList.get(target));


				//STATUS
				if(faintFlg == 1){
					statusList.add(target, getBaseActivity().getResourceUtil().getSprite("common/faint.png"));
				}else if(faintFlg == 2){
					statusList.add(target, getBaseActivity().getResourceUtil().getSprite("common/out.png"));
				}else{
					if(userUnitId == partyId[0] || userUnitId == partyId[1] || userUnitId == partyId[2] || userUnitId == partyId[3]
    			    	|| userUnitId == partyId[4] || userUnitId == partyId[5] || userUnitId == partyId[6] || userUnitId == partyId[7]){
						//既に編成されている場合
						statusList.add(target, getBaseActivity().getResourceUtil().getSprite("common/organize.png"));
					}else{
						if(charaId != orgCharaId && (
								charaId == partyCharaId[0] || charaId == partyCharaId[1] || charaId == partyCharaId[2]
								|| charaId == partyCharaId[3] || charaId == partyCharaId[4] || charaId == partyCharaId[5]
								|| charaId == partyCharaId[6] || charaId == partyCharaId[7])){
							//既存キャラと重複する場合
							statusList.add(target, getBaseActivity().getResourceUtil().getSprite("common/identical.png"));
						}else{
							//仲間にできる場合
							statusList.add(target, getBaseActivity().getResourceUtil().getSprite("common/clear.png"));
						}
					}
				}
				statusList.get(target).setPosition(posX+18, posY);
				attachChild(statusList.get(target));


				//テキスト表示
				if(unitId == 0){
					status = "";
				}else{
					// Sort modes up to 3 show level. Modes 4 to 8 show the column being sorted on
					// (max_lv, hp, atk, def, spd).
					if(sortUnitList <= 3) status = String.valueOf(unitLv);
					else if(sortUnitList == 4) status = String.valueOf(cursor.getInt(4));
					else if(sortUnitList == 5) status = String.valueOf(cursor.getInt(3));
					else if(sortUnitList == 6) status = String.valueOf(cursor.getInt(6));
					else if(sortUnitList == 7) status = String.valueOf(cursor.getInt(7));
					else if(sortUnitList == 8) status = String.valueOf(cursor.getInt(8));
				}
				statusText[target] = new Text(posX, 0 , bitmapFontS, status, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				// Centres the text in a 64 px cell: a width of 20 puts it at posX+22.
				statusText[target].setPosition(statusText[target].getX()+(64-statusText[target].getWidth())/2, posY+44);
				attachChild(statusText[target]);

				//POSITION CALC
				posX = posX+80;
				// Columns sit at x 30, 110 … 430, six per row. The seventh item (x 510) wraps to a
				// new row 80 px lower, so a 30-unit page fills 5 rows.
				if(460 <= posX){
					posX = 30;
					posY = posY+80;
				}

				target++;
			}

		}finally{
			if(cursor!=null) cursor.close();
		}
		// The close method detaches exactly buttonNum entries, so this must equal the count built
		// on this page.
		buttonNum = target;


		//下部メニュー
		menuBottomStart();
		buttonEtc1Open("button/sort/sort"+sortUnitList+".png", "button/sort/sort"+sortUnitList+"P.png", 430, 68, 90);
		buttonNgOpen("button/back.png", "button/backP.png", 100, 551, 31);
		// Tag 10000000 follows the 10000000+userUnitId scheme with id 0.
		buttonOkOpen("button/off.png", "button/offP.png", 290, 551, 10000000);
		buttonEtc3Open("button/unit/statusList.png", "button/unit/statusListP.png", 170, 678, 1001);
		if(unitRefineList == 1){
			buttonEtc2Open("button/sort/refineAll.png", "button/sort/refineAllP.png", 300, 68, 1000);
		}else if(unitRefineList == 2){
			buttonEtc2Open("button/sort/refineFavorite.png", "button/sort/refineFavoriteP.png", 300, 68, 1000);
		}

		//矢印
		arrowOpen(91, 544, false);
		arrowOpen(92, 544, true);
	}
	private void menuPartyChangeClose(){
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		for(int i = 0; i < buttonNum; i++){
			shadowList.get(i).detachSelf();
			iconList.get(i).detachSelf();
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			statusList.get(i).detachSelf();
			statusText[i].detachSelf();
			favoriteList.get(i).detachSelf();
		}

		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);
		buttonEtc2.detachSelf();
		unregisterTouchArea(buttonEtc2);
		buttonEtc3.detachSelf();
		unregisterTouchArea(buttonEtc3);

	}
	private void partyChangeExe(int id){
		logD("MenuScene_partyChangeExe_"+id);

		Cursor cursor = null;
		String sql = "";
		int userUnitId = 0;

		sql = "SELECT p.user_unit_id FROM user_party_t p WHERE p.party_no="+partyNo+" AND p.sort_no="+partySortNo;
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()){
				// With no row for the slot, userUnitId stays 0 and the swap above moves 0 into the
				// chosen unit's old slot.
				userUnitId = cursor.getInt(0);
			}
		}finally{
			if(cursor!=null) cursor.close();
		}

		//データ更新
		db.beginTransaction();
		try {
			if(id != 0){
				// This update must run before the one below. It hands the chosen unit's old slot
				// the unit now in the target slot, so picking a unit already in the party swaps
				// the two. Reversed, this WHERE would also match the target slot just given id and
				// overwrite it. It is skipped for id 0 because every empty slot would match
				// user_unit_id=0.
				sql = "UPDATE user_party_t SET user_unit_id="+userUnitId+" WHERE party_no="+partyNo+" AND user_unit_id="+id;
				db.execSQL(sql);
			}
			sql = "UPDATE user_party_t SET user_unit_id="+id+" WHERE party_no="+partyNo+" AND sort_no="+partySortNo;
			db.execSQL(sql);

			db.setTransactionSuccessful();

		}catch(SQLException e) {
			e.printStackTrace();
		}finally{
			db.endTransaction();
		}

		menuPartyChangeClose();
		menuPartyOpen(false);

		//チュートリアル
		if(userDemoNo == 20){
			userDemoNo = 21;
			// This UPDATE has no WHERE clause and sets user_demo_no on every user_t row. It runs
			// outside the transaction above.
			db.execSQL("UPDATE user_t SET user_demo_no= "+userDemoNo);
			confirmBoxOpen("\n\n\nクエストをクリアすると\n新しいクエストが開放され、\n出会えるユニットも\nどんどん増えていきます。\n\n\nこの調子でパーティーを充実させつつ、\nまだ見ぬエリアや\nまだ見ぬユニットを求めて\nクエストを進めてみてください。", 86, 0, false);
		}
	}

	private void menuOptionOpen(){
		menuMode = 41;
		int posY = 130;

		headlineBoxOpen("オプション", true);

		for(int i = 0; i < 9; i++){

			//BUTTON
			if( (i==4 && (6<=userReviewFlg || (userReviewFlg==4 && userEtc3 == 0)) || (i==5 && 1<=userSnsFlg) ) ){
				buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/baseNg.png", "button/baseNg.png"));
				buttonList.get(i).setTag(99999997);
			}else{
				buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/base.png", "button/baseP.png"));
				// Values of userReviewFlg or userSnsFlg not listed here fall through to the final
				// else and get 99999997 on an active-looking button.
				if(i==0)		buttonList.get(i).setTag(104);				//デイリーボーナス
				else if(i==1)	buttonList.get(i).setTag(101);				//ゲーム設定
				else if(i==2)	buttonList.get(i).setTag(102);				//ヘルプ
				else if(i==3)	buttonList.get(i).setTag(103);				//データ管理
				else if(i==4 && userReviewFlg==0)	buttonList.get(i).setTag(111);				//レビュー
				else if(i==4 && userReviewFlg==3)	buttonList.get(i).setTag(124);				//10万ダウンロード記念
				else if(i==4 && userReviewFlg==4)	buttonList.get(i).setTag(125);				//20万ダウンロード記念
				else if(i==4 && userReviewFlg==5)	buttonList.get(i).setTag(126);				//一周年記念
				else if(i==5 && userSnsFlg==0)	buttonList.get(i).setTag(121);				//TWEET
				else if(i==6)	buttonList.get(i).setTag(105);				//マーケットへ
				else if(i==7)	buttonList.get(i).setTag(106);				//一覧
				else if(i==8)	buttonList.get(i).setTag(107);				//Twitter
				else			buttonList.get(i).setTag(99999997);
			}
			// Buttons start off screen at x -500 and slide to x 40 over 0.4 s. The Y start and end
			// are equal, so only X moves.
			buttonList.get(i).setPosition(-500, posY);
			buttonList.get(i).setOnClickListener(this);
			attachChild(buttonList.get(i));
			registerTouchArea(buttonList.get(i));
			buttonList.get(i).registerEntityModifier(new MoveModifier(0.4f, -500, 40, posY, posY));

			posY = posY+64;
		}


		//TEXT
		int j = 0;
		buttonListText[j] = new Text(-486, 140, fontBlack, "デイリーボーナス（前回："+userLastLogin+"）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		j++;
		buttonListText[j] = new Text(-486, 204, fontBlack, "ゲーム設定", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		j++;
		buttonListText[j] = new Text(-486, 268, fontBlack, "ヘルプ/更新履歴", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		j++;
		buttonListText[j] = new Text(-486, 332, fontBlack, "データ管理", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		j++;
		if(userReviewFlg==0){
			buttonListText[j] = new Text(-486, 396, fontBlack , "レビューを投稿して特典ゲット", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		}else{
			// Flag 4 with userEtc3 set gets the 200k text and flag 5 or more gets the anniversary
			// text. Any other nonzero flag falls to the 100k text.
			if(3<userReviewFlg && userEtc3 != 0){
				if(userReviewFlg<=4){
					buttonListText[j] = new Text(-486, 396, fontBlack , "20万ダウンロード記念アイテムゲット", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				}else{
					buttonListText[j] = new Text(-486, 396, fontBlack , "一周年記念アイテムゲット", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				}
			}else{
				buttonListText[j] = new Text(-486, 396, fontBlack , "10万ダウンロード記念アイテムゲット", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			}
		}
		j++;
		buttonListText[j] = new Text(-486, 460, fontBlack , "リツイートして特典ゲット", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		j++;
		buttonListText[j] = new Text(-486, 524, fontBlack , "GooglePlayへ移動（外部ページ）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		j++;
		buttonListText[j] = new Text(-486, 588, fontBlack , "ステータス/イラスト一覧（外部ページ）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		j++;
		buttonListText[j] = new Text(-486, 652, fontBlack , "製作者Twitter（外部ページ）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());

		for(int k = 0; k < 9; k++){
			attachChild(buttonListText[k]);
			// Y is k*64+140, 10 px below each button's 130+64k. X ends at 54, 14 px inside the
			// button's 40.
			buttonListText[k].registerEntityModifier(new MoveModifier(0.4f, -486, 54, k*64+140, k*64+140));
		}
		menuBottomStart();
	}
	private void menuOptionClose(){
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		// The option menu always builds 9 rows, so the fixed count here must follow any change to
		// that loop.
		for(int i = 0; i < 9; i++){
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
		}
	}
}
