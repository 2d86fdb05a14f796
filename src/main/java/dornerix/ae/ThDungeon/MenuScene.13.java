package dornerix.ae.ThDungeon;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.HashMap;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

/**
 * Menu screens for the unit list, its equipment and skill views, and the new-member skill check.
 * Each Open attaches sprites and registers touch areas, and its Close must undo exactly those, so
 * open and close calls are expected to come in pairs.
 */
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	//メニュー共有
	private SQLiteDatabase db;
	private BitmapFont bitmapFontS;
	private Sprite headlineBox;//ヘッドライン
	private Text headlineBoxText;//ヘッドライン
	private Sprite informationBox;//インフォメーション
	private boolean informationBoxFlg;
	private Text infoText1;
	private int buttonNum;
	private int userEtc3;
	private int sortUnitList;//ソート条件ユニット
	private int unitRefineList;
	private StringBuilder tmpStr;
	private ArrayList<ButtonSprite> buttonList;
	private ArrayList<Sprite> iconList;
	private ArrayList<Sprite> shadowList;
	private ArrayList<Sprite> statusList;
	private Text statusText[];
	private ArrayList<Sprite> favoriteList;
	private String[] attrs;
	//ユニット共通使用オブジェクト
	private Sprite statusBox;//ステータスボックス
	private boolean statusBoxFlg;
	private boolean infoText1Flg;
	private Sprite unitIllust;
	private int scoutImg;
	private int listPageUnit;
	private int listPageUnitMax;
	private int listPageSub;
	private int listPageSubMax;
	private int listPageScout;
	private int menuMode;
	private boolean unitIllustFlg;
	private Font fontWhite;
	HashMap<Integer, String> eType;

	private ButtonSprite buttonOk,buttonNg,buttonArrowL,buttonArrowR,buttonEtc1,buttonEtc2,buttonEtc3;
	private boolean menuNewMemberSkillConfirmFlg,menuSkillListOpenFlg,menuEquipListOpenFlg;

	//新メンバースキル獲得確認
	private void menuNewMemberSkillConfirmOpen(int unit_id){
		logD("MenuScene_menuNewMemberSkillConfirmOpen");
		menuBottomStop();
		Cursor cursor = null;
		// Only two sub pages exist here, so listPageSub is forced into 0..1.
		if(listPageSub<0){
			listPageSub=0;
		}else if(1<listPageSub){
			listPageSub=1;
		}
		tmpStr.setLength(0);
		if(listPageScout==0){
			tmpStr.append("■習得可能スキル一覧\n\n");
		}else{
			tmpStr.append("■習得可能スキル一覧（強化後）\n\n");
		}
		String sql="SELECT s.name, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text, s.code, s.skill_id FROM skill_m s WHERE ";
		// A unit owns the skill ids strictly between 10000000+unit_id*100 and the next hundred.
		// For unit 5 that is 10000500 < id < 10000600, so an id ending in 00 is never included.
		sql+=(10000000+(unit_id*100))+"<s.skill_id AND s.skill_id<"+(10000000+((unit_id+1)*100));
		sql+=" ORDER BY s.skill_id ASC";
		logD(sql);
		int maxImgNo,sCode;
		try{
			cursor = db.rawQuery(sql, null);
			while(cursor.moveToNext()) {
				// The last two digits of the id pick the page: under 10 shows on page 0, over 10
				// on page 1. An id ending in exactly 10 shows on neither.
				if((listPageScout==0 && (cursor.getInt(9)%100)<10) || (listPageScout==1 && 10<(cursor.getInt(9)%100))){
					int sAtk= cursor.getInt(3);
					sCode= cursor.getInt(8);
					tmpStr.append("[");
					tmpStr.append(attrs[cursor.getInt(2)]);
					tmpStr.append("] ");
					tmpStr.append(cursor.getString(0));
					tmpStr.append("\n");
					tmpStr.append("威力:");
					tmpStr.append(sAtk);
					skillParDispley(sCode);
					//SP消費0非表示
					if(cursor.getInt(1)!=3) {
						if (cursor.getInt(4) != 0) {
							tmpStr.append("/消費SP:");
							tmpStr.append(cursor.getInt(4));
						}
						//CT消費
						if (cursor.getInt(5) == 0) {
							tmpStr.append("/CT消費なし");
						} else if (cursor.getInt(5) != 100) {
							tmpStr.append("/消費CT:");
							tmpStr.append(cursor.getInt(5));
						}
						//ディレイ
						if (cursor.getInt(6) != 0) {
							tmpStr.append("/ﾃﾞｨﾚｲ:");
							tmpStr.append(cursor.getInt(6));
							tmpStr.append("T");
						}
					}
					tmpStr.append("\n");
					tmpStr.append(brInsert(cursor.getString(7), 22));
					tmpStr.append("\n\n");
				}
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
		sql="SELECT m.max_img FROM unit_m m WHERE m.unit_id="+unit_id;
		try{
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				maxImgNo=cursor.getInt(0);
				// An image number past the unit's max_img falls back to 1. If unit_m has no row,
				// scoutImg is kept as it is.
				if(maxImgNo<scoutImg) {
					scoutImg = 1;
				}
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
		// For unit 5 and scoutImg 2 this is "charab/5_2.png".
		String fileName = "charab/" + unit_id + "_" + scoutImg + ".png";
		unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust(fileName);
		unitIllust.setPosition(-220.0f,360.0f-200.0f);
		attachChild(unitIllust);
		unitIllustFlg=true;
		statusBox= getBaseActivity().getResourceUtil().getSprite("bg/informationLL.png");
		statusBox.setPosition(20.0f,0.0f);
		attachChild(statusBox);
		statusBoxFlg=true;
		infoText1 = new Text(34.0f,20.0f,
				fontWhite, tmpStr.toString(),
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg=true;
		//切替ボタン配置
		if(userEtc3==2){
			buttonNgOpen("button/switchMid.png","button/switchMidP.png",90,800,20000000+unit_id);
			buttonOkOpen("button/okM.png","button/okMP.png",280,800,10000000+unit_id);
		}else{
			buttonNgOpen("button/clear.png","button/clear.png",0,0,99999997);
			buttonOkOpen("button/informationOk.png","button/informationOkP.png",170,800,10000000+unit_id);
		}
		arrowOpen(91,802,false);
		arrowOpen(92,802,true);
		menuNewMemberSkillConfirmFlg = true;
	}
	/**
	 * Must only follow menuNewMemberSkillConfirmOpen, since it detaches everything that method
	 * attached.
	 */
	private void menuNewMemberSkillConfirmClose(){
		unitIllust.detachSelf();
		statusBox.detachSelf();
		infoText1.detachSelf();
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		menuNewMemberSkillConfirmFlg = false;
	}
	//ユニット選択画面
	private void menuUnitSelectOpen(boolean head){
		menuMode=12;
		Cursor cursor = null;
		String sql;
		float tmpM=0,listM=0;
		//全ユニット数取得
		sql="SELECT count(u.user_unit_id) FROM user_unit_t u WHERE u.etc_1<>999";
		if(unitRefineList==2){sql+=" AND u.etc_1<>0";}
		logD(sql);
		try{
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst())
				tmpM=cursor.getInt(0);
		} finally {
			if (cursor != null)
				cursor.close();
		}
		listM=tmpM;
		// 30 units per page, so 31 units give 2 pages. With no units the max is 0, and because the
		// upper clamp runs last, listPageUnit also ends at 0.
		listPageUnitMax = (int) Math.ceil(listM / 30);
		if(listPageUnit<1){
			listPageUnit=1;
		}
		if(listPageUnitMax<listPageUnit){
			listPageUnit=listPageUnitMax;
		}
		headlineBoxOpen("ユニット一覧（"+listPageUnit+"／"+listPageUnitMax+"）",true);
		//計算カウント
		int posX=30,posY=136;
		int no=0;
		String fileName;
		//ユニット、レベル
		String unitName="";
		int unitLv;
		// 30 per page is 6 columns (x 30 to 430 in steps of 80) by 5 rows.
		int admin=30;
		int favoriteFlg=0,faintFlg;
		sql="SELECT u.user_unit_id, u.unit_id, u.lv, u.hp, u.max_lv, u.sp, u.atk, u.def, u.spd, m.attr, u.etc_1, u.etc_2 FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id WHERE u.etc_1<>999";
		if(unitRefineList==2){sql+=" AND u.etc_1<>0";}
		// Page 2 becomes "LIMIT 30, 30".
		sql+=" ORDER BY "+sortGetString()+" LIMIT "+((listPageUnit-1)*admin)+", "+admin;
		logD(sql);
		try{
			cursor = db.rawQuery(sql, null);
			while(cursor.moveToNext()) {
				int userUnitId= cursor.getInt(0);
				int unitId= cursor.getInt(1);
				fileName = "chara/" + unitId + ".png";
				unitLv= cursor.getInt(2);
				favoriteFlg= cursor.getInt(10);
				faintFlg= cursor.getInt(11);
				// Each entry is inserted at index no, so the first buttonNum entries of each list
				// are the ones on screen. The Close methods rely on this.
				shadowList.add(no, getBaseActivity().getResourceUtil().getSprite("common/shadow.png"));
				shadowList.get(no).setPosition((posX-4), (posY+46));
				attachChild(shadowList.get(no));
				buttonList.add(no,getBaseActivity().getResourceUtil().getButtonSprite(fileName,fileName));
				buttonList.get(no).setPosition(posX, posY);
				// Unit buttons carry 10000000+user_unit_id, which keeps them apart from the small
				// fixed tags of the other buttons (90, 1011, 1001 to 1003).
				buttonList.get(no).setTag(10000000+userUnitId);
				buttonList.get(no).setOnClickListener(this);
				attachChild(buttonList.get(no));
				registerTouchArea(buttonList.get(no));
				//属性表示
				iconList.add(no,getBaseActivity().getResourceUtil().getSprite("attr/s"+ cursor.getInt(9) +".png"));
				iconList.get(no).setPosition(posX-1,(posY-7));
				attachChild(iconList.get(no));
				//お気に入り
				favoriteList.add(no,getBaseActivity().getResourceUtil().getSprite("common/favorite"+favoriteFlg+".png"));
				favoriteList.get(no).setPosition(posX+44,(posY-3));
				attachChild(favoriteList.get(no));
				//ステータス
				if(unitId==0){
					unitName="";
				}else if(sortUnitList<=3){
					unitName=String.valueOf(unitLv);
				}else if(sortUnitList==4){
					unitName=String.valueOf(cursor.getInt(4));
				}else if(sortUnitList==5){
					unitName=String.valueOf(cursor.getInt(3));
				}else if(sortUnitList==6){
					unitName=String.valueOf(cursor.getInt(6));
				}else if(sortUnitList==7){
					unitName=String.valueOf(cursor.getInt(7));
				}else if(sortUnitList==8){
					unitName=String.valueOf(cursor.getInt(8));
				}
				statusText[no]= new Text((float)posX,0.0f,
						bitmapFontS, unitName,
						new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				// Centres the text under the 64 px wide icon.
				statusText[no].setPosition(statusText[no].getX()+((64.0f-statusText[no].getWidth())/2), posY+44);
				attachChild(statusText[no]);
				//気絶・離脱表示
				if(faintFlg==1) {
					statusList.add(no, getBaseActivity().getResourceUtil().getSprite("common/faint.png"));
				}else if(faintFlg==2) {
					statusList.add(no, getBaseActivity().getResourceUtil().getSprite("common/out.png"));
				}else{
					statusList.add(no, getBaseActivity().getResourceUtil().getSprite("common/clear.png"));
				}
				statusList.get(no).setPosition(posX+18,posY);
				attachChild(statusList.get(no));
				//座標移動
				posX+=80;
				if(460<=posX){
					posX=30;
					posY+=80;
				}
				no++;
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
		buttonNum=no;
		buttonOkOpen("button/sort/sort"+sortUnitList+".png","button/sort/sort"+sortUnitList+"P.png",430,68,90);
		// Only refine values 1 and 2 open an NG button.
		if(unitRefineList==1){
			buttonNgOpen("button/sort/refineAll.png","button/sort/refineAllP.png",300,68,1011);
		}else if(unitRefineList==2){
			buttonNgOpen("button/sort/refineFavorite.png","button/sort/refineFavoriteP.png",300,68,1011);
		}
		buttonEtc1Open("button/unit/equipList.png","button/unit/equipListP.png",65,604,1001);
		buttonEtc2Open("button/unit/skillList.png","button/unit/skillListP.png",275,604,1002);
		buttonEtc3Open("button/unit/statusList.png","button/unit/statusListP.png",170,678,1003);
		arrowOpen(91, 544, false);
		arrowOpen(92, 544, true);
		menuBottomStart();
	}
	private void menuUnitSelectClose(){
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		for(int i=0;i<buttonNum;i++){
			shadowList.get(i).detachSelf();
			iconList.get(i).detachSelf();
			buttonList.get(i).setAlpha(1.0f);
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
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);
		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);
		buttonEtc2.detachSelf();
		unregisterTouchArea(buttonEtc2);
		buttonEtc3.detachSelf();
		unregisterTouchArea(buttonEtc3);
	}
	//ユニット選択後、装備一覧
	private void menuUnitEquipListOpen(){
		logD("MenuScene_menuUnitEquipListOpen");
		menuBottomStop();
		attachChild(informationBox);
		informationBoxFlg=true;
		Cursor cursor = null;
		String sql="";
		int no=0;
		int admin=30;
		int posY=84-30;
		// Three equipment pages. listPageSub picks both the eType header and the column, for
		// example 2 gives u.equip_2.
		listPageSubMax=3;
		//ステータステキスト
		tmpStr.setLength(0);
		tmpStr.append("■");
		tmpStr.append(eType.get(listPageSub));
		tmpStr.append("\n");
		sql="SELECT u.name, u.equip_"+listPageSub+", e.name FROM user_unit_t u LEFT OUTER JOIN equip_m e ON u.equip_"+listPageSub+"=e.equip_id LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id WHERE u.etc_1<>999";
		if(unitRefineList==2){sql+=" AND u.etc_1<>0";}
		// Same filter, order and limit as the unit list, so each line lines up with the unit page
		// being shown.
		sql+=" ORDER BY "+sortGetString()+" LIMIT "+((listPageUnit-1)*admin)+", "+admin;
		try{
			cursor = db.rawQuery(sql, null);
			while(cursor.moveToNext()) {
				tmpStr.append("　");
				tmpStr.append(cursor.getString(0));
				tmpStr.append("：");
				tmpStr.append(cursor.getString(2));
				tmpStr.append("\n");
				iconList.add(no,getBaseActivity().getResourceUtil().getSprite("item/"+ cursor.getInt(1) +".png"));
				// One item icon per text line, 24 px apart.
				iconList.get(no).setPosition(50.0f,posY);
				attachChild(iconList.get(no));
				posY+=24;
				no++;
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
		buttonNum=no;
		infoText1 = new Text(50.0f,30.0f,
				fontWhite, tmpStr.toString(),
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg=true;
		arrowOpen(91,800,false);
		arrowOpen(92,800,true);
		buttonOkOpen("button/informationOk.png","button/informationOkP.png",0,800,1000);
		menuEquipListOpenFlg=true;
	}
	private void menuUnitEquipListClose(){
		//データ消去
		informationBox.detachSelf();
		infoText1.detachSelf();
		//ボタン消去
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		//アイコン消去
		for(int i=0;i<buttonNum;i++){
			iconList.get(i).detachSelf();
		}
		menuEquipListOpenFlg=false;
	}
	//ユニット選択後、スキル一覧
	private void menuUnitSkillListOpen(){
		logD("MenuScene_menuUnitSkillListOpen");
		menuBottomStop();
		Cursor cursor = null;
		String sql="",tmpName="";
		int admin=30;
		int posX=30,posY=136;
		int no=0;
		int tmp=0;
		listPageSubMax=1;
		//タイトル
		headlineBoxOpen("スキル一覧（"+listPageUnit+"／"+listPageUnitMax+"）",false);
		//ユニットアイコン
		sql="SELECT u.user_unit_id, m.unit_id FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id WHERE u.etc_1<>999";
		if(unitRefineList==2){sql+=" AND u.etc_1<>0";}
		sql+=" ORDER BY "+sortGetString();
		logD(sql);
		try{
			cursor = db.rawQuery(sql, null);
			while(cursor.moveToNext()) {
				// tmp counts every row, but only rows on the current page are drawn. After the
				// loop, tmp holds the total.
				tmp++;
				if(((listPageUnit-1)*admin)<tmp && tmp<=(listPageUnit*admin)) {
					shadowList.add(no, getBaseActivity().getResourceUtil().getSprite("common/shadow.png"));
					shadowList.get(no).setPosition((posX-4), (posY + 46));
					attachChild(shadowList.get(no));
					favoriteList.add(no,getBaseActivity().getResourceUtil().getSprite("chara/"+ cursor.getInt(1) +".png"));
					favoriteList.get(no).setPosition(posX,posY);
					attachChild(favoriteList.get(no));
					//座標移動
					posX+=80;
					if(460<=posX){
						posX=30;
						posY+=80;
					}
					no++;
				}
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
		buttonNum=no;
		// On the last page the sub page count is the units left over. 65 units give 5, while 60
		// give 0, which is then turned into a full 30.
		if(listPageUnitMax<=listPageUnit){
			listPageSubMax=tmp%admin;
			//最終ページが満杯のとき
			if(listPageSubMax==0 && 0<tmp){
				listPageSubMax=admin;
			}
		}else{
			listPageSubMax=admin;
		}
		//該当ユニット
		no=0;
		// Walks to row (listPageUnit-1)*30+listPageSub, so page 2 with sub 3 stops on row 33. From
		// here tmp holds that row's user_unit_id, not the count.
		sql="SELECT u.user_unit_id FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id WHERE u.etc_1<>999";
		if(unitRefineList==2){sql+=" AND u.etc_1<>0";}
		sql+=" ORDER BY "+sortGetString();
		logD(sql);
		try{
			cursor = db.rawQuery(sql, null);
			while(cursor.moveToNext()) {
				tmp= cursor.getInt(0);
				no++;
				if(((listPageUnit-1)*admin+listPageSub)<=no){
					break;
				}
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
		//メイン
		attachChild(informationBox);
		informationBoxFlg=true;
		tmpStr.setLength(0);
		tmpStr.append("【");
		tmpStr.append(listPageSub);
		tmpStr.append("/");
		tmpStr.append(listPageSubMax);
		tmpStr.append("】\n");
		//ステータステキスト
		no=0;
		sql="SELECT sm.name, sm.attr, s.lv, u.name, s.skill_id FROM unit_skill_t s LEFT OUTER JOIN user_unit_t u ON s.user_unit_id=u.user_unit_id LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN skill_m sm ON s.skill_id=sm.skill_id WHERE u.user_unit_id="+tmp;
		try{
			cursor = db.rawQuery(sql, null);
			while(cursor.moveToNext()) {
				// The unit name is taken from the first skill row only.
				if(no==0){
					tmpStr.append("■");
					tmpStr.append(cursor.getString(3));
					tmpStr.append("\n");
				}
				tmpName=cursor.getString(0);
				// Unit skill ids (below 20000000) whose last two digits are 10 or more are the
				// enhanced ones. For example, 10000512 gets a star.
				if(cursor.getInt(4)<20000000 && (cursor.getInt(4) % 100)>=10){
					tmpName="★"+tmpName;
				}
				// Names longer than 14 characters are cut to 14 plus an ellipsis.
				if(14<tmpName.length()){
					tmpName=tmpName.substring(0,14)+"…";
				}
				//attr
				tmpStr.append("[");
				tmpStr.append(attrs[cursor.getInt(1)]);
				tmpStr.append("] Lv.");
				tmpStr.append(cursor.getInt(2));
				tmpStr.append(" ");
				tmpStr.append(tmpName);
				tmpStr.append("\n");
				no++;
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
		infoText1 = new Text(40.0f,20.0f,
				fontWhite, tmpStr.toString(),
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg=true;
		//ページ送り、OKボタン
		arrowOpen(91,800,false);
		arrowOpen(92,800,true);
		buttonOkOpen("button/informationOk.png","button/informationOkP.png",0,800,1000);
		menuSkillListOpenFlg=true;
	}
	/**
	 * Also removes the headline, which menuUnitSkillListOpen attached.
	 */
	private void menuUnitSkillListClose(){
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		for(int i=0;i<buttonNum;i++){
			shadowList.get(i).detachSelf();
			favoriteList.get(i).detachSelf();
		}
		menuSkillListOpenFlg=false;
	}
}
