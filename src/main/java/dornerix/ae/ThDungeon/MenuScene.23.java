package dornerix.ae.ThDungeon;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener{
	private SQLiteDatabase db;

	private StringBuilder tmpStr;
	private int buttonNum;
	private int buttonNum2;
	private ArrayList<ButtonSprite> backButtonList;
	private ArrayList<ButtonSprite> buttonList;
	private ArrayList<Sprite> iconList;
	private ArrayList<Sprite> statusList;
	private ArrayList<ButtonSprite> equipButtonList;
	private ArrayList<Sprite> shadowList;

	private Text[] statusText;
	private Rectangle cartain;
	TimerHandler scoutHandler1;

	private int menuMode;
	private int userAp;
	private int userMaxAp;

	private int listPageSub;
	private int listPageParty;
	private int listPageScout;
	private int partyNo;

	private Sound buttonCanceledSound;
	private Sound itemUseSound;

	private Sprite headlineBox;
	private Text headlineBoxText;
	private Font fontWhite;
	private Font fontBlack;

	private boolean menuItemDetailOpenFlg;
	private boolean confirmBoxOpenFlg;
	private int targetId;
	private int targetUserUnitId;
	private int targetTicketId;
	private int scoutImg;

	private Sprite informationBox;
	private boolean informationBoxFlg;
	private Text infoText1;
	private boolean infoText1Flg;

	private ButtonSprite buttonEtc1;
	private ButtonSprite buttonEtc2;
	private ButtonSprite buttonEtc3;
	private ButtonSprite buttonEtc4;
	private ButtonSprite buttonEtc5;
	private ButtonSprite buttonEtc6;

	private int HEAL_ITEM_ID;

	private void menuItemExe(){
		logD("MenuScene_menuItemExe：" + targetId);
		String sql;
		Cursor cursor = null;
		String infoText = "";

		// Ids 12 to 999 are tickets, 11 is the scout call, and anything else (including 1000 and
		// above) is treated as an item.
		if(12 <= targetId && targetId < 1000){
			// チケットの場合
			targetTicketId = targetId;
			listPageSub = 1;
			listPageScout = 0;
			menuNewMemberSelectOpen();

		}else if(targetId == 11){
			// 団員招集の場合
			targetTicketId = 11;
			// The white cover fades in over 1 second, and the 1-second timer below opens the
			// confirm box as the fade ends.
			cartain = new Rectangle(0, 0, 540, 960, getBaseActivity().getVertexBufferObjectManager());
			cartain.setColor(1, 1, 1);		//白
			cartain.setAlpha(0);
			attachChild(cartain);
			cartain.registerEntityModifier(new FadeInModifier(1));

			scoutHandler1 = new TimerHandler(1, new ITimerCallback() {
				public void onTimePassed(final TimerHandler pTimerHandler) {
					scoutImg = 1;
					menuNewMemberSelectConfirmOpen(0, true, 11);
				}});
			registerUpdateHandler(scoutHandler1);

		}else{
			// アイテムの場合
			int num = 0;
			String name = "";
			int effect = 0;
			int value = 0;

			String sql2 = "empty";
			boolean statusUpdateFlg = false;


			attachChild(informationBox);
			informationBoxFlg = true;

			// DB検索
			sql = "SELECT u.item_id, u.num, m.name, m.effect, m.value FROM user_item_t u LEFT OUTER JOIN item_m m ON u.item_id=m.item_id WHERE u.item_id=" + targetId;
			logD(sql);
			try{
				cursor = db.rawQuery(sql, null);
				// If several rows match, the last one wins. If none match, num and effect stay 0,
				// no effect branch runs and nothing is written.
				while (cursor.moveToNext()) {
					num = cursor.getInt(1);
					name = cursor.getString(2);
					effect = cursor.getInt(3);
					value = cursor.getInt(4);
				}
			}finally{
				if(cursor != null){
					cursor.close();
				}
			}

			// 効果
			if(effect == 1){
				// AP加算
				if(userMaxAp <= userAp){
					buttonCanceledSound.play();
					infoText = "既に霊力は最大です。";

				}else{
					itemUseSound.play();
					userAp += value;
					sql2 = "UPDATE user_t SET user_ap=" + userAp;
					userApVarReflesh();
					infoText = name + "を使用しました。\n霊力が少し回復しました。\n\n"
									+ name + "：" + num + "→" + (num -1);
				}

			}else if(effect == 2){
				// クエスト解放
				Cursor cursorC = null;
				int logCount = 0;
				sql = "SELECT q.quest_id, u.quest_id FROM quest_m q LEFT OUTER JOIN user_quest_t u ON q.quest_id=u.quest_id WHERE (q.need_ap=20 OR q.need_ap=40) ORDER BY q.quest_id ASC";
				try{
					cursorC = db.rawQuery(sql, null);
					while (cursorC.moveToNext()) {
						// A null user quest id from the outer join marks a quest the user does not
						// have yet.
						if(cursorC.getString(1) == null){
							infoText = infoText + "ID：" + cursorC.getInt(0) + "\n";
							sql = "INSERT INTO user_quest_t (quest_id, diff) VALUES (" + cursorC.getInt(0) + ", 4)";
							db.execSQL(sql);
							logCount++;
							// 一度に解放するのは20件まで
							if(20 <= logCount){
								break;
							}
						}
					}
				}finally{
					if(cursorC != null){
						cursorC.close();
					}
				}

			}else if(effect == 11){
				// 何もしない

			}else if(effect == 101){
				// 経験値付与
				int lv = 0;
				int exp = 0;
				int nextLvExp = 0;
				int maxLv = 0;
				sql = "SELECT u.name, u.lv, u.exp, u.max_lv FROM user_unit_t u WHERE u.user_unit_id=" + targetUserUnitId;
				try{
					cursor = db.rawQuery(sql, null);
					if(cursor.moveToFirst()){
						itemUseSound.play();
						lv = cursor.getInt(1);
						exp = cursor.getInt(2) + value;
						maxLv = cursor.getInt(3);

						infoText = "";
						// Capped at 100 steps, so one use can raise at most 100 levels.
						for(int i=0; i < 100; i++){
							// Exp needed for the next level is lv³×8, e.g. lv 5 needs 1,000. With
							// lv 5, 900 exp and value 300, the total of 1,200 passes 1,000, so lv
							// becomes 6, and the next need of 1,728 leaves 528 to go.
							nextLvExp = (int)Math.round(lv*lv*lv*8);

							if(maxLv <= lv){
								// 最大レベルの場合
								lv = maxLv;
								// At max level, exp is pinned to that level's threshold, so the
								// shown remainder is 0 and no extra exp is stored.
								nextLvExp = exp = (int)Math.round(lv*lv*lv*8);
								break;

							}else if(0 < (nextLvExp - exp)){
								break;

							}else{
								// Assigned, not appended, so several level-ups still show a single
								// line.
								infoText = cursor.getString(0) + "はレベルが上がりました。\n";
								statusUpdateFlg = true;
								lv++;
							}
						}
						infoText = cursor.getString(0) + "に\n" + name + "を使用しました。\n"
								+ "経験値が" + String.format("%,d", value) + "増加しました。\n"
								+ infoText + "\n※次のレベルまで：" + String.format("%,d", (nextLvExp - exp)) + "\n\n"
								+ name + "：" + num + "→" + (num -1);
						sql2 = "UPDATE user_unit_t SET lv=" + lv + ", exp=" + exp + " WHERE user_unit_id=" + targetUserUnitId;
					}
				}finally{
					if(cursor != null){
						cursor.close();
					}
				}
			}

			// The item count drops only when an effect branch set sql2. Both updates run in one
			// transaction, so the count and the effect are written together or not at all.
			if(!sql2.equals("empty")){
				db.beginTransaction();
				try{
					num--;
					// Keeps the stored count from going negative when the row was missing or
					// already 0.
					if(num < 0){
						num = 0;
					}
					sql = "UPDATE user_item_t SET num=" + num + " WHERE item_id=" + targetId + ";";
					db.execSQL(sql);
					db.execSQL(sql2);
					db.setTransactionSuccessful();
				}catch(SQLException se){
					se.printStackTrace();
				}finally{
					db.endTransaction();
				}
			}
			// Runs after the transaction so the recalculation reads the new level.
			if(statusUpdateFlg == true){
				statusCalculate(targetUserUnitId);
			}


			// テキスト
			infoText1 = new Text(50, 50, fontWhite, infoText, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			this.attachChild(infoText1);
			infoText1Flg = true;

			// ボタン
			if(num > 0){
				// The tag carries the item id (10000000 + id) so the button can repeat this same
				// item.
				buttonOkOpen("button/useAgain.png", "button/useAgainP.png", 0, 650, 10000000 + targetId);
			}else{
				buttonOkOpen("button/useAgainNg.png", "button/useAgainNg.png", 0, 650, 99999997);
			}
			buttonNgOpen("button/stop.png", "button/stopP.png", 0, 750, 10000000);
			buttonEtc1Open("button/clear.png", "button/clear.png", 0, 0, 99999997);
			buttonEtc3Open("button/clear.png", "button/clear.png", 0, 0, 99999997);

			menuBottomStop();
			menuItemDetailOpenFlg = true;
		}
	}
	private void menuAllApHeal(){
		boolean loopFlg = true;
		int itemId = HEAL_ITEM_ID;
		int healAp = 100;
		int num;
		int orgNum;
		num = orgNum = getItemNum(itemId);
		while(loopFlg){
			// Each item adds 100 AP until AP reaches 5000 or items run out, so AP can pass 5000 by
			// up to 99. For example, 4,950 AP with 3 items uses one item and ends at 5,050.
			if(userAp >= 5000 || num <= 0){
				break;
			}
			num--;
			userAp += healAp;
		}
		// SQL発行
		db.beginTransaction();
		try{
			String sql = "UPDATE user_item_t SET num=" + num + " WHERE item_id=" + itemId + ";";
			db.execSQL(sql);
			sql = "UPDATE user_t SET user_ap=" + userAp;
			db.execSQL(sql);
			db.setTransactionSuccessful();
		}catch(SQLException se){
			se.printStackTrace();
		}finally{
			db.endTransaction();
		}
		userApVarReflesh();

		confirmBoxOpen("\n\n霊力を全回復しました。\n\n霊酒：" + orgNum + "→" + num ,3000, 0,false);
		confirmBoxOpenFlg = true;

	}
	private void menuPartyOpen(boolean scroll){
		String str;
		String fileName;
		Cursor cursor = null;
		int posX = 20;
		int posY = 136;
		int no = 0;
		int no2 = 0;
		int tag;
		int unitId;
		int faintFlg;

		menuMode = 31;

		// ヘッダーボックス描画
		headlineBoxOpen("パーティー編成-" + partyNo + "/20", scroll);

		// DB検索
		str = "SELECT u.user_unit_id, u.unit_id, u.name, u.max_lv, u.lv, u.hp, u.sp, u.atk, u.def, u.spd, m.attr, u.equip_1, u.equip_2, u.equip_3, u.etc_2";
		str += " FROM user_party_t p LEFT OUTER JOIN user_unit_t u ON p.user_unit_id=u.user_unit_id LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id";
		str += " WHERE p.party_no = " + partyNo;
		str += " ORDER BY p.sort_no ASC";
		logD(str);
		try{
			cursor = db.rawQuery(str, null);
			while (cursor.moveToNext()) {
				unitId = cursor.getInt(1);
				fileName = "chara/" + unitId + ".png";
				faintFlg = cursor.getInt(14);

				// ボタン
				tag = (10000000 + no + 1);
				backButtonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite( "button/party/buttonUnit.png", "button/party/buttonUnitP.png"));
				backButtonList.get(no).setPosition(posX, posY);
				backButtonList.get(no).setTag(tag);
				backButtonList.get(no).setOnClickListener(this);
				attachChild(backButtonList.get(no));
				// On the equipment page the slot background takes no touches. Only the face and
				// equipment buttons respond.
				if(listPageParty != 3){
					registerTouchArea(backButtonList.get(no));
				}
				// 影
				shadowList.add(no, getBaseActivity().getResourceUtil().getSprite("common/shadow.png"));
				shadowList.get(no).setPosition(posX + 14, posY + 79);
				attachChild(shadowList.get(no));

				// 顔
				buttonList.add(no, getBaseActivity().getResourceUtil().getButtonSprite(fileName, fileName));
				buttonList.get(no).setPosition(posX + 18, posY + 33);
				buttonList.get(no).setTag(tag);
				buttonList.get(no).setOnClickListener(this);
				attachChild(buttonList.get(no));
				registerTouchArea(buttonList.get(no));

				// アイコン
				iconList.add(no, getBaseActivity().getResourceUtil().getSprite("attr/s" + cursor.getInt(10) + ".png"));
				iconList.get(no).setPosition(posX + 17, posY + 26);
				attachChild(iconList.get(no));

				// 状態
				if(faintFlg == 1){
					statusList.add(no, getBaseActivity().getResourceUtil().getSprite("common/faint.png"));
				}else if(faintFlg == 2){
					statusList.add(no, getBaseActivity().getResourceUtil().getSprite("common/out.png"));
				}else{
					statusList.add(no, getBaseActivity().getResourceUtil().getSprite("common/clear.png"));
				}
				statusList.get(no).setPosition(posX + 36, posY + 33);
				attachChild(statusList.get(no));

				// メンバーテキスト
				tmpStr.setLength(0);

				if(listPageParty == 1 || listPageParty == 2){
					if(no == 0){
						tmpStr.append("■メイン１");
					}else if(no == 1){
						tmpStr.append("■メイン２");
					}else if(no == 2){
						tmpStr.append("■メイン３");
					}else if(no == 3){
						tmpStr.append("■メイン４");
					}else if(no == 4){
						tmpStr.append("■控え１");
					}else if(no == 5){
						tmpStr.append("■控え２");
					}else if(no == 6){
						tmpStr.append("■控え３");
					}else if(no == 7){
						tmpStr.append("■控え４");
					}
				}
				if(listPageParty  == 1){
					// A unit id of 0 is treated as an empty slot, so no stats are shown.
					if(unitId != 0){
						tmpStr.append("\nLv.");
						tmpStr.append(cursor.getInt(4));
						tmpStr.append("／");
						tmpStr.append(cursor.getInt(3));
						tmpStr.append("\nＨＰ:");
						tmpStr.append(cursor.getInt(5));
						tmpStr.append("\nＳＰ:");
						tmpStr.append(cursor.getInt(6));
					}
				}else if(listPageParty  == 2){
					if(unitId != 0){
						tmpStr.append("\n攻:");
						tmpStr.append(cursor.getInt(7));
						tmpStr.append("\n防:");
						tmpStr.append(cursor.getInt(8));
						tmpStr.append("\n速:");
						tmpStr.append(cursor.getInt(9));
					}

				}else if(listPageParty == 3){
					int equipId;
					for(int i=0; i<3; i++){
						equipId = cursor.getInt(11+i);
						if(equipId == 0){
							// Empty equipment slots show the placeholder image 100000, 200000 or
							// 300000 by slot.
							equipId = 100000 * (i+1);
						}

						equipButtonList.add(no2, getBaseActivity().getResourceUtil().getButtonSprite("item/" + equipId + ".png", "item/" + equipId + ".png"));
						equipButtonList.get(no2).setPosition(posX + 102 + (i*50), posY + 80);
						equipButtonList.get(no2).setScale(2);
						if(unitId == 0){
							equipButtonList.get(no2).setTag(99999997);
						}else{
							// Tag is 20000000 + user_unit_id + 1000000 × slot. For example, unit
							// 42 in the second slot gets 21000042.
							equipButtonList.get(no2).setTag(20000000 + cursor.getInt(0) + ((10000000 * i) / 10));
						}
						equipButtonList.get(no2).setOnClickListener(this);
						attachChild(equipButtonList.get(no2));
						registerTouchArea(equipButtonList.get(no2));
						no2++;
					}
					equipButtonList.add(no2, getBaseActivity().getResourceUtil().getButtonSprite( "common/status.png", "common/status.png"));
					equipButtonList.get(no2).setPosition(posX + 102, posY + 10);
					if(unitId == 0){
						equipButtonList.get(no2).setTag(99999997);
					}else{
						// 30000000 + user_unit_id opens that unit's status.
						equipButtonList.get(no2).setTag(30000000 + cursor.getInt(0));
					}
					equipButtonList.get(no2).setOnClickListener(this);
					attachChild(equipButtonList.get(no2));
					registerTouchArea(equipButtonList.get(no2));
					no2++;
				}
				statusText[no] = new Text(posX + 100, posY + 12, fontBlack, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				attachChild(statusText[no]);

				// 位置
				posY += 130;
				if(no == 3){
					posX = 270;		// 次の列1
					posY = 136;
				}
				no++;
			}}finally{
			if(cursor != null){
				cursor.close();
			}
		}

		// グローバル変数に格納
		buttonNum = no;
		buttonNum2 = no2;

		//　表示ボタン
		buttonEtc1Open("button/sort/change.png", "button/sort/changeP.png", 380, 68, 93);
		buttonEtc2Open("button/party/remove.png", "button/party/removeP.png", 170, 674, 1000);
		menuBottomStart();

		buttonEtc3Open("button/arrow/arrowL.png", "button/arrow/arrowLP.png", 76, 678, 91);
		buttonEtc4Open("button/arrow/arrowR.png", "button/arrow/arrowRP.png", 400, 678, 92);
		buttonEtc5Open("button/arrow/arrowLw.png", "button/arrow/arrowLwP.png", 8, 678, 2001);
		buttonEtc6Open("button/arrow/arrowRw.png", "button/arrow/arrowRwP.png", 468, 678, 2002);
	}

	/**
	 * Must mirror menuPartyOpen: every sprite attached and every touch area registered there is
	 * removed here.
	 */
	private void menuPartyClose(){
		// ここから消す
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();

		for(int i=0; i<buttonNum; i++){
			backButtonList.get(i).detachSelf();
			unregisterTouchArea(backButtonList.get(i));
			shadowList.get(i).detachSelf();
			iconList.get(i).detachSelf();
			statusList.get(i).detachSelf();
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			statusText[i].detachSelf();
		}
		for(int i=0; i<buttonNum2; i++){
			equipButtonList.get(i).detachSelf();
			unregisterTouchArea(equipButtonList.get(i));
		}
		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);
		buttonEtc2.detachSelf();
		unregisterTouchArea(buttonEtc2);
		buttonEtc3.detachSelf();
		unregisterTouchArea(buttonEtc3);
		buttonEtc4.detachSelf();
		unregisterTouchArea(buttonEtc4);
		buttonEtc5.detachSelf();
		unregisterTouchArea(buttonEtc5);
		buttonEtc6.detachSelf();
		unregisterTouchArea(buttonEtc6);
	}

	private void menuPartyRemoveExe(){
		// Every slot of the current party is set to 0 and the rows are kept, so the slots show as
		// empty afterwards.
		String str = "UPDATE user_party_t SET user_unit_id=0 WHERE party_no=" + partyNo;
		db.execSQL(str);
	}
}
