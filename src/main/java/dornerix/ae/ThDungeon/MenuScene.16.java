package dornerix.ae.ThDungeon;
import android.database.Cursor;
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

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	private SQLiteDatabase db;

	private BitmapFont bitmapFontS;
	private Font fontWhite;
	private Font fontBlack;

	private int menuMode;
	private int buttonNum;
	private int listPageSub,listPageSubMax;
	private int sortUnitList;

	private int targetId;
	private int targetUserUnitId;
	private int targetEquip;
	private int targetEquipId;

	private Sprite headlineBox;
	private Text headlineBoxText;
	private ArrayList<ButtonSprite> buttonList;
	private Text[] statusText;
	private Text[] buttonListText;
	private ArrayList<Sprite> iconList;
	private ArrayList<Sprite> shadowList;
	private StringBuilder tmpStr;
	private Sprite unitDetailIcon;
	private Sprite statusBox;
	private boolean statusBoxFlg;
	private Text infoText1;
	private boolean infoText1Flg;
	private String[] attrs;

	private boolean unitDetailIconFlg;
	private ArrayList<Sprite> favoriteList;
	private int listPageEquip,listPageEquipMax;
	private int ngEquipDisplay;

	private ButtonSprite buttonArrowL,buttonArrowR;
	private ButtonSprite buttonEtc1, buttonEtc2, buttonEtc3;
	private ButtonSprite buttonOk;


	private void menuEquipSelectOpen() {
		logD("MenuScene_menuEquipSelectOpen");

		menuMode=13;
		// No item is selected when the list first opens.
		targetEquipId=0;
		Cursor cursor = null;
		int listPageRow=7;

		String str = "";
		int unitAttr=0;
		int equipNow=0;
		String str2="SELECT m.attr, u.equip_"+targetEquip+" FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id WHERE u.user_unit_id="+targetUserUnitId;
		logD(str2);
		try {
			cursor = db.rawQuery(str2, null);
			if (cursor.moveToFirst()) {
				unitAttr=cursor.getInt(0);
				equipNow=cursor.getInt(1);
			}
		} finally {
			if (cursor != null) cursor.close();
		}
		if(ngEquipDisplay==0){
			// With ngEquipDisplay at 0, only neutral (attr 0) equipment and equipment of the
			// unit's own attribute is listed.
			str=" (e.attr=0 OR e.attr="+unitAttr+") AND ";
		}

		//ページ数計算
		listPageEquipMax=1;
		// The count uses the same filter as the list query below, so the page total matches the
		// rows that can be shown. The "AND"+str join relies on str starting with a space.
		str2="SELECT count(u.item_id) FROM user_item_t u LEFT OUTER JOIN equip_m e ON u.item_id=e.equip_id WHERE u.item_id<>0 AND"+str+" (u.num <> 0 OR u.item_id="+equipNow+") AND e.type="+targetEquip;
		logD(str2);
		try {
			cursor = db.rawQuery(str2, null);
			if (cursor.moveToFirst()) {
				float tmp=(float)cursor.getInt(0);
				// Pages of 7 rows, rounded up: 15 items gives ceil(15/7)=3 pages. No items gives 0
				// pages, which the next line raises to 1.
				listPageEquipMax=(int)Math.ceil(tmp/listPageRow);
				if(listPageEquipMax==0) listPageEquipMax=1;
			}
		} finally {
			if (cursor != null) cursor.close();
		}

		if(listPageEquip<1) listPageEquip=1;
		// Keeps the remembered page in range after the item count shrinks, e.g. page 3 becomes
		// page 2 when only 2 pages remain.
		if(listPageEquipMax<listPageEquip) listPageEquip=listPageEquipMax;
		headlineBoxOpen("　　　装備選択（ページ"+listPageEquip+"／"+listPageEquipMax+"）",false);

		//キャラアイコン
		str2="SELECT u.unit_id FROM user_unit_t u WHERE u.user_unit_id="+targetUserUnitId;
		try {
			cursor = db.rawQuery(str2, null);
			if (cursor.moveToFirst()) {
				unitDetailIcon=getBaseActivity().getResourceUtil().getSprite("chara/"+cursor.getInt(0)+".png");
				unitDetailIcon.setPosition(16,60);
				attachChild(unitDetailIcon);
				unitDetailIconFlg=true;
			}
		} finally {
			if (cursor != null) cursor.close();
		}

		//アイテムリスト
		int i=0;
		int j=130;
		boolean ngFlg=false;

		tmpStr.setLength(0);
		tmpStr.append("SELECT u.item_id, u.num, e.name, e.attr");
		tmpStr.append(" FROM user_item_t u");
		tmpStr.append(" LEFT OUTER JOIN equip_m e ON u.item_id=e.equip_id");
		// The currently equipped item stays listed even when its stock is 0.
		tmpStr.append(" WHERE u.item_id<>0 AND"+str+" (u.num <> 0 OR u.item_id=");
		tmpStr.append(equipNow);
		tmpStr.append(") AND e.type=");
		tmpStr.append(targetEquip);
		tmpStr.append(" ORDER BY e.prize DESC, e.attr ASC, e.kana ASC");
		tmpStr.append(" LIMIT ");
		// Row offset for the page: page 3 skips (3-1)*7=14 rows and takes the next 7.
		tmpStr.append((listPageEquip - 1) * listPageRow);
		tmpStr.append(", ");
		tmpStr.append(listPageRow);
		str2=tmpStr.toString();
		logD(str2);
		try {
			cursor = db.rawQuery(str2, null);
			while (cursor.moveToNext()) {
				int eAttr=cursor.getInt(3);
				// Attribute mismatches can only appear here when ngEquipDisplay is not 0, and only
				// type 1 equipment is checked.
				if(targetEquip==1 && eAttr!=0 && eAttr!=unitAttr){
					ngFlg=true;
				}else{
					ngFlg=false;
				}
				if(ngFlg){
					buttonList.add(i,getBaseActivity().getResourceUtil().getButtonSprite("button/baseNg.png", "button/baseNg.png"));
					// Mismatched rows share tag 2000 instead of 10000000+item_id, so a click on
					// them cannot name an item.
					buttonList.get(i).setTag(2000);
				}else{
					buttonList.add(i,getBaseActivity().getResourceUtil().getButtonSprite("button/base.png", "button/baseP.png"));
					buttonList.get(i).setTag(10000000+cursor.getInt(0));
				}
				// Rows start at x=-500 and the MoveModifiers below slide them in to x=40 over 0.4
				// seconds.
				buttonList.get(i).setPosition(-500,j);
				buttonList.get(i).setOnClickListener(this);
				attachChild(buttonList.get(i));
				registerTouchArea(buttonList.get(i));

				str="";
				str+=cursor.getString(2)+"（"+cursor.getInt(1)+"個）";
				if(cursor.getInt(0)==equipNow)				str+="[装備中]";
				if(ngFlg)				str+="["+attrs[eAttr]+"属性]";
				buttonListText[i]=new Text(-500+38,j+10,fontBlack,str, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				attachChild(buttonListText[i]);
				iconList.add(i, getBaseActivity().getResourceUtil().getSprite("item/"+cursor.getInt(0)+".png"));
				iconList.get(i).setPosition(-500+14,j+10);
				attachChild(iconList.get(i));

				buttonList.get(i).registerEntityModifier(new MoveModifier(0.4f,-500,40,j,j));
				buttonListText[i].registerEntityModifier(new MoveModifier(0.4f,-500+38,78,j+10,j+10));
				iconList.get(i).registerEntityModifier(new MoveModifier(0.4f,-500+16,54,j+10,j+10));
				// Rows are 58 apart from y=130, so the seventh row sits at y=478.
				j+=58;
				i++;
			}
		} finally {
			if (cursor != null) cursor.close();
		}
		// The close methods loop over this many entries, so it must equal the rows built.
		buttonNum = i;

		arrowOpen(91, 688, false);
		arrowOpen(92, 688, true);
		buttonEtc1Open("button/back.png", "button/backP.png", 100, 695, 1000);
		buttonEtc2Open("button/off.png", "button/offP.png", 290, 695, 1001);

		//詳細枠
		statusBox = getBaseActivity().getResourceUtil().getSprite("bg/itemDetail.png");
		placeToCenterX(statusBox,535);
		attachChild(statusBox);
		statusBoxFlg=true;

		infoText1 =new Text(20, 550, fontWhite, "", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg=true;

		// The equip button is parked at y=1585. menuItemDetailReflesh moves it to y=625, and
		// menuItemDetailRefleshNg puts it back.
		buttonEtc3Open("button/unit/equip.png", "button/unit/equipP.png", 370, 1585, 1002);
		menuBottomStart();
	}

	private void menuUnitWaitReturnOpen(){
		logD("menuUnitWaitReturnOpen："+targetId);
		menuMode = 16;
		Cursor cursor=null;
		String str="";
		String str2;
		int i=0;
		int x=30;
		int y=136;

		int listPageRow=36;
		listPageSubMax=1;
		// targetId 0 lists units whose etc_1 is not 999, and any other value lists units with
		// etc_1=999. menuUnitWaitReturnExe flips a unit between these two sets.
		if(targetId==0){
			str2 = "SELECT count(u.user_unit_id) FROM user_unit_t u WHERE u.etc_1<>999";
		}else{
			str2 = "SELECT count(u.user_unit_id) FROM user_unit_t u WHERE u.etc_1=999";
		}
		try {
			cursor = db.rawQuery(str2, null);
			if (cursor.moveToFirst()) {
				float tmp=(float)cursor.getInt(0);
				// An empty list gives 0 pages, which is raised to 1 below. 37 units at 36 per page
				// gives 2 pages.
				listPageSubMax=(int)Math.ceil(tmp/listPageRow);
			}
		} finally {
			if (cursor != null) cursor.close();
		}
		if(listPageSub<=0) listPageSub=1;
		if(listPageSubMax<=0) listPageSubMax=1;
		if(listPageSubMax<listPageSub) listPageSub=listPageSubMax;

		if(targetId==1){
			headlineBoxOpen("ユニット復帰（"+listPageSub+"／"+listPageSubMax+"）",false);
		}else{
			headlineBoxOpen("ユニット待機（"+listPageSub+"／"+listPageSubMax+"）",false);
		}

		str2="SELECT u.user_unit_id, u.unit_id, u.lv, u.hp, u.max_lv, u.sp, u.atk, u.def, u.spd, m.attr, u.etc_1 FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id";
		if(targetId==0){
			str2+=" WHERE u.etc_1<>999";
		}else{
			str2+=" WHERE u.etc_1=999";
		}
		str2+=" ORDER BY "+sortGetString()+" LIMIT "+(listPageSub-1)*listPageRow+", "+listPageRow;
		logD(str2);
		try {
			cursor = db.rawQuery(str2, null);
			while (cursor.moveToNext()) {
				int userUnitId=cursor.getInt(0);
				int unitId=cursor.getInt(1);
				String filename="chara/"+unitId+".png";
				int unitLv=cursor.getInt(2);
				int favoriteFlg=cursor.getInt(10);

				shadowList.add(i, getBaseActivity().getResourceUtil().getSprite("common/shadow.png"));
				shadowList.get(i).setPosition(x-4, y+46);
				attachChild(shadowList.get(i));
				buttonList.add(i,getBaseActivity().getResourceUtil().getButtonSprite(filename, filename));
				buttonList.get(i).setPosition(x,y);
				buttonList.get(i).setTag(10000000+userUnitId);
				buttonList.get(i).setOnClickListener(this);
				attachChild(buttonList.get(i));
				registerTouchArea(buttonList.get(i));
				iconList.add(i, getBaseActivity().getResourceUtil().getSprite("attr/s"+cursor.getInt(9)+".png"));
				iconList.get(i).setPosition(x-1,y-7);
				attachChild(iconList.get(i));

				favoriteList.add(i, getBaseActivity().getResourceUtil().getSprite("common/favorite"+favoriteFlg+".png"));
				favoriteList.get(i).setPosition(x+44,y-3);
				attachChild(favoriteList.get(i));

				// The label shows the stat the list is sorted by: level for sort 0–3, then max_lv,
				// hp, atk, def and spd for sorts 4–8.
				if(unitId==0){
					str="";
				}else if(sortUnitList<=3){
					str=String.valueOf(unitLv);
				}else if(sortUnitList==4){
					str=String.valueOf(cursor.getInt(4));
				}else if(sortUnitList==5){
					str=String.valueOf(cursor.getInt(3));
				}else if(sortUnitList==6){
					str=String.valueOf(cursor.getInt(6));
				}else if(sortUnitList==7){
					str=String.valueOf(cursor.getInt(7));
				}else if(sortUnitList==8){
					str=String.valueOf(cursor.getInt(8));
				}
				statusText[i]=new Text(x,0,bitmapFontS,str,new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				// Centres the label under the 64-pixel-wide unit icon.
				statusText[i].setPosition(statusText[i].getX()+(64-statusText[i].getWidth())/2, y+44);
				attachChild(statusText[i]);
				x+=80;
				// Columns sit at x=30,110,…,430, six per row, so a 36-unit page fills 6 rows
				// spaced 80 apart.
				if(460<=x){
					x=30;
					y+=80;
				}

				i++;
			}
		} finally {
			if (cursor != null) cursor.close();
		}
		buttonNum=i;

		menuBottomStart();
		buttonEtc1Open("button/sort/sort"+sortUnitList+".png", "button/sort/sort"+sortUnitList+"P.png", 430, 68, 90);
		buttonOkOpen("button/back.png", "button/backP.png", 195, 678, 10000000);
		arrowOpen(91, 670, false);
		arrowOpen(92, 670, true);
	}

	private void menuUnitWaitReturnClose(){
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();

		for(int i=0;i<buttonNum;i++){
			shadowList.get(i).detachSelf();
			iconList.get(i).detachSelf();
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			statusText[i].detachSelf();
			favoriteList.get(i).detachSelf();
		}
		buttonArrowL.detachSelf();unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();unregisterTouchArea(buttonArrowR);
		buttonOk.detachSelf();unregisterTouchArea(buttonOk);
		buttonEtc1.detachSelf();unregisterTouchArea(buttonEtc1);
	}

	private void menuUnitWaitReturnExe(int id){
		int etc1=0;
		// The unit is cleared from every party slot before it is marked 999, so no party keeps a
		// unit in the 999 set.
		if(targetId==0){
			db.execSQL("UPDATE user_party_t SET user_unit_id=0 WHERE user_unit_id=" + id);
			etc1=999;
		}
		db.execSQL("UPDATE user_unit_t SET etc_1="+etc1+" WHERE user_unit_id=" + id);
	}

	private void menuItemDetailReflesh(int itemId){
		targetEquipId=itemId;

		infoText1.detachSelf();
		Cursor cursor = null;
		String str2;

		int equipNow=0;
		boolean stFlg=false;

		// Equipment ids are above 100000 and the slot comes from the leading digits: 200005 reads
		// equip_2.
		if(100000<itemId){
			str2="SELECT u.equip_"+(int)Math.floor(itemId/100000)+" FROM user_unit_t u WHERE u.user_unit_id="+targetUserUnitId;
			logD(str2);
			cursor = db.rawQuery(str2, null);
			if (cursor.moveToFirst()) {
				equipNow=cursor.getInt(0);
			}
			cursor.close();
			if(equipNow!=0){
				str2="SELECT u.num FROM user_item_t u WHERE u.item_id="+equipNow;
				logD(str2);
				cursor = db.rawQuery(str2, null);
				if (cursor.moveToFirst()) {
					// If stock of the worn item is 1 or more, equipNow is cleared, so the same
					// item can still be equipped again. equipNow is kept only when the worn copy
					// is the last one.
					if(1<=cursor.getInt(0)){
						equipNow=0;
					}
				}
				cursor.close();

			}
		}

		if(itemId<100000){
			str2 = "SELECT i.name, i.prize, i.text FROM item_m i WHERE i.item_id="+itemId;
		}else{
			str2 = "SELECT e.name, e.kana, e.type, e.attr, e.prize, e.hp, e.sp, e.atk, e.def, e.spd, e.text FROM equip_m e WHERE e.equip_id="+itemId;
		}
		logD(str2);
		try {
			cursor = db.rawQuery(str2, null);
			if (cursor.moveToFirst()) {
				tmpStr.setLength(0);
				// Column 3 (attr) exists only in the equip_m query, so the id check must run
				// first.
				if (itemId>=100000 && cursor.getInt(3)!=0){
					tmpStr.append("[");
					tmpStr.append(attrs[cursor.getInt(3)]);
					tmpStr.append("] ");
				}else{
					tmpStr.append("■");
				}
				tmpStr.append(cursor.getString(0));
				tmpStr.append("\n");

				if(itemId<100000){
					str2=brInsert(cursor.getString(2),16);
					tmpStr.append(str2);
				}else{
					if (cursor.getInt(5) != 0) {
						// HP, attack and defence are shown as percentages, while SP and speed are
						// shown as plain values.
						tmpStr.append("ＨＰ：");
						tmpStr.append(cursor.getInt(5));
						tmpStr.append("％　");
						stFlg = true;
					}
					if (cursor.getInt(6) != 0) {
						tmpStr.append("ＳＰ：");
						tmpStr.append(cursor.getInt(6));
						tmpStr.append("　");
						stFlg = true;
					}
					if (cursor.getInt(7) != 0) {
						tmpStr.append("攻撃：");
						tmpStr.append(cursor.getInt(7));
						tmpStr.append("％　");
						stFlg = true;
					}
					if (cursor.getInt(8) != 0) {
						tmpStr.append("防御：");
						tmpStr.append(cursor.getInt(8));
						tmpStr.append("％　");
						stFlg = true;
					}
					if (cursor.getInt(9) != 0) {
						tmpStr.append("速度：");
						tmpStr.append(cursor.getInt(9));
						tmpStr.append("　");
						stFlg = true;
					}
					// The line break is added only when at least one stat was written, so the
					// description does not start with a blank line.
					if (stFlg) tmpStr.append("\n");
					str2 = cursor.getString(10);
					tmpStr.append(str2);
				}

				infoText1 =new Text(20, 550, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				attachChild(infoText1);
				infoText1Flg=true;

				// The equip button is shown only when the selected item differs from the one
				// counted as equipped above.
				if(itemId!=equipNow){
					buttonEtc3.setPosition(370, 625);
				}
			}else{
				// On a missing row the old infoText1 stays detached and the equip button keeps its
				// position.
				popAlert("データ取得エラー", "menuItemDetailReflesh\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		} finally {
			if (cursor != null) cursor.close();
		}
	}

	private void menuItemDetailRefleshNg(){
		infoText1.detachSelf();
		infoText1 =new Text(20, 550, fontWhite, "属性を持つ装備は、\n同属性のユニットしか\n装備できません。", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg=true;

		// Moving the button back to y=1585 keeps a mismatched item from being equipped.
		buttonEtc3.setPosition(370, 1585);
	}

	private void menuEquipSelectClose() {
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		unitDetailIcon.detachSelf();
		statusBox.detachSelf();
		infoText1.detachSelf();

		for (int i = 0; i < buttonNum; i++) {
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
			iconList.get(i).detachSelf();
		}
		buttonArrowL.detachSelf();unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();unregisterTouchArea(buttonArrowR);

		buttonEtc1.detachSelf();unregisterTouchArea(buttonEtc1);
		buttonEtc2.detachSelf();unregisterTouchArea(buttonEtc2);
		buttonEtc3.detachSelf();unregisterTouchArea(buttonEtc3);

	}


}
