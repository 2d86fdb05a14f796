package dornerix.ae.ThDungeon;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

// メニュー画面シーン
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	// サウンド
	private Sound StartPressedSound;
	private Sprite areaMap;
	private Sprite bgImg;
	private Music bgm;
	private Sound buttonCanceledSound;
	private ArrayList<ButtonSprite> buttonList;
	TimerHandler commonHandler3;
	private SharedPreferences.Editor editor;
	private AnimatedSprite emotionBalloon;
	private Font fontBlack;
	private Font fontWhite;
	private Sprite headlineBox;
	private Text headlineBoxText;
	private Text infoText1;
	private Sprite informationBox;
	private Sprite leaderUnit;
	private Sprite questMeassgeBox;
	private int partyNo; // 利用パーティ情報
	private int trainingRate;
	private int menuMode;
	private boolean menuQuestConfirmFlg;
	private SQLiteDatabase db;
	private int buttonNum;
	private int userAp;
	private int unitNum;
	private int userDemoNo;
	private int userEtc5;
	private int questSelect;
	private int listPageMax;
	private int listPageSub;
	private boolean informationBoxFlg;
	private boolean infoText1Flg;
	private boolean areaMapFlg;
	private boolean questMeassgeBoxFlg;
	private boolean leaderUnitFlg;
	private boolean emotionFlg;
	private int shopMode;
	private int targetId;

	// ランダム
	private Random rnd;

	/**
	 * Party stats are calculated before the AP check, so they run even when the quest is refused
	 * for lack of AP.
	 */
	private void menuQuestStart() {
		Cursor cursor = null;
		String sql = "";
		// 処理3:編成データを読み込む
		sql += "SELECT p.user_unit_id FROM user_party_t p WHERE p.party_no="+partyNo;
		try {
			logD(sql);
			cursor = db.rawQuery(sql, null);
			while(cursor.moveToNext()) {
				statusCalculate(cursor.getInt(0));
			}
		} finally {
			if(cursor != null) {
				cursor.close();
			}
		}

		// 処理2:クエストAPを取得
		int needAp;
		sql  = "";
		sql += "SELECT q.quest_type, q.need_ap, q.field_id FROM quest_m q ";
		sql += "WHERE q.quest_id="+questSelect;
		try {
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()) {

				int questType = cursor.getInt(0);
				needAp = cursor.getInt(1);
				int fieldId = cursor.getInt(2);

				// 特訓の場合、消費ターンによりAPを調整
				if(trainingRate != 0) needAp *= trainingRate;

				// AP不足チェック ----------------
				// クエスト種別が10未満の場合のみAP不足を判定する
				if(questType < 10){
					// needAp has already been multiplied by trainingRate, so a 10 AP quest trained
					// at rate 3 needs 30. Quest types of 10 or more skip this check entirely.
					if (userAp < needAp) {
						// AP不足
						// 処理1:音を流す
						buttonCanceledSound.play();

						// Nothing has been written to the database yet, so returning here leaves
						// the user's quest state unchanged.
						menuQuestConfirmFlg = true;
						confirmBoxOpen("\n\n\n"+"霊力が不足しています。"+"\n"+"\n霊力はその他メニューにある"
								+ "\n「デイリーボーナス」を受領するか、"
								+ "\n霊酒を使用することで回復できます。",1002,99999997,false);
						return;
					}
				}


				//音
				StartPressedSound.play();

				// 1.クエスト開始
				sql = "UPDATE user_t SET user_quest_id="
						+ questSelect
						+ ", user_quest_status=2";
				// Only quest types 4 to 7 also record fieldId in user_etc_5. Other types leave its
				// previous value.
				if( questType == 4
						|| questType == 5
						|| questType == 6
						|| questType == 7
				){
					sql += ", user_etc_5="+fieldId;
				}
				logD(sql);
				db.execSQL(sql);

				// 2.user_etc_5が0の場合、ユーザーバトルデータをクリア
				if(userEtc5 == 0){
					// This tests the userEtc5 field as it was before the UPDATE above, not the
					// fieldId just written. Only user_battle_t rows with ids 10 to 99 are deleted.
					sql  = "";
					sql += "DELETE FROM user_battle_t WHERE 10<=user_battle_id AND user_battle_id<100";
					db.execSQL(sql);
				}

				// 3.メニューBGMを停止
				if(bgm != null) bgm.stop();

				// 4.特訓の場合、消費ターンを保存する
				if(trainingRate != 0){
					// The rate is saved only when it is nonzero. commit() writes synchronously
					// before the scene starts tearing down.
					this.editor.putInt("trainingRate", trainingRate);
					this.editor.commit();
				}

				// 以降、UI系

				// メニューの表示を終了
				topHeaderClose();
				menuBottomClose();

				// 1.背景をフェードアウト
				bgImg.registerEntityModifier(new FadeOutModifier(0.5f));

				// TIPSの表示
				// TIPS文字列
				String inLine = "\n";
				String tips = "■Tips\n\n";

				int tipsMax = 16;
				// nextInt(16) gives 0 to 15. Index 14 has no branch of its own and shows the final
				// else text.
				int tipsIndex = rnd.nextInt(tipsMax);
				// userDemoNoが10未満の場合は最初のTIPSを表示する
				if(userDemoNo < 10) tipsIndex = 0;

				// TIPS格納
				if(tipsIndex==0){
					tips += "▽戦闘後に自動で回復\n\nＨＰとＳＰは"
						 + "\n戦闘後に全回復します。"
						 + "\n\n戦闘不能も回復するので、"
						 + "\n後のことは考えなくても大丈夫。";
				}else if(tipsIndex==1){
					tips += "▽全滅した時は霊力消費なし\n\n"
						 + "全滅またはリタイアした時は、"
						 + "\n霊力は減りません。";
				}else if(tipsIndex==2){
					tips += "▽弱点属性で攻撃しよう\n\n"
						 + "弱点属性で攻撃すれば、"
						 + "\n与えるダメージが倍増！";
				}else if(tipsIndex==3){
					tips += "▽スキルを習得しよう\n\n"
						+ "ユニットのスキル確認画面で"
						+ "\nスキルの習得ができます。"
						+ "\nスキル習得には銭が必要です。";
				}else if(tipsIndex==4){
					tips += "▽売りたくないアイテムは保護しよう\n\n"
						 + "アイテムメニューで「保護」すると、"
						 + "\nそのアイテムは売却できなくなります。";
				}else if(tipsIndex==5){
					tips += "▽ＳＰは控えにいると回復\n\n"
						 + "ＳＰは控えにいると少しずつ回復。"
						 + "\n戦闘中でも「休む」ことで"
						 + "\n最大値の10%回復できます。";
				}else if(tipsIndex==6){
					tips += "▽特訓モードで一気に育成！\n\n"
						 + "一度クリアしたクエストでは、"
						 + "\n短時間で一気に稼げる"
						 + "\n「特訓モード」を利用できます。";
				}else if(tipsIndex==7){
					tips += "▽能力増加スキルは重複可\n\n"
							+ "能力増加効果は最大で"
							+ inLine
							+ "約１００％まで累積します。\n\n"
							+ "積極的に重ね掛けしましょう。";
				}else if(tipsIndex==8){
					tips += "▽能力減少スキルは重複可\n\n"
							+ "能力減少効果は最大で"
							+ inLine
							+ "約５０％まで累積します。\n\n"
							+ "積極的に重ね掛けしましょう。";
				}else if(tipsIndex==9){
					tips += "▽無理は禁物\n\n"
							+ "難易度の高いクエストには"
							+ inLine
							+ "無理して何度も挑まず、"
							+ inLine
							+ "まずは戦力を鍛えましょう。";
				}else if(tipsIndex==10){
					tips += "▽控えではスキルは発動しません\n\n"
							+ "ＨＰ自動回復、自動能力上昇など"
							+ inLine
							+ "行動順が来た時に発動するスキルは"
							+ inLine
							+ "控えにいる時は発動しません。";
				}else if(tipsIndex==11){
					tips += "▽デイリーボーナスで霊力回復\n\n"
							+ "霊力は「デイリーボーナス」で"
							+ inLine
							+ "一気に500回復できます。\n\n"
							+ "よくある3分で1回復"
							+ inLine
							+ "（＝1日480回復）とほぼ同量。";
				}else if(tipsIndex==12){
					tips += "▽累計ログインボーナス\n\n"
							+ "ログイン日数が増えると\n"
							+ "デイリーボーナスの銭が増量。\n\n"
							+ "しかも10日ごとにボーナス霊酒20個、"
							+ inLine
							+ "20日ごとに超豪華な宝石、"
							+ inLine
							+ "50日ごとに特別なチケットをもらえます。";
				}else if(tipsIndex==13){
					tips += "▽属性エンハンスの解除タイミング\n\n"
							+ "ＣＴ消費0の攻撃スキルを使った時、"
							+ inLine
							+ "チャージは解除されますが\n"
							+ "属性エンハンスは解除されません。\n\n"
							+ "一部のユニットでは非常に有効なので\n"
							+ "是非ご活用してみましょう。";
				}else if(tipsIndex==15){
					tips += "▽アプリは削除しないで\n\n"
							+ "アプリを削除すると、\n"
							+ "セーブデータも消えてしまうので\n"
							+ "注意してください。";
				}else {
					tips += "▽こまめにバックアップを\n\n"
							+ "データをバックアップしておけば、\n"
							+ "スマートフォンやアプリが破損しても\n"
							+ "データを復旧できるかも。";
				}

				// スプライト
				attachChild(informationBox);
				informationBoxFlg = true;

				// 説明文
				infoText1=new Text(50,50, fontWhite, tips,new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				attachChild(infoText1);
				infoText1Flg = true;

				// タイマーをセット (３秒後にTIPSを消してシーンを解放する)
				commonHandler3 = new TimerHandler(3.0f, new ITimerCallback()
				{
				    @Override
				    public void onTimePassed(TimerHandler pTimerHandler)
				    {
				    	informationBox.detachSelf();

				    	infoText1.detachSelf();

						destroy();
						free();

						// テクスチャの解放
						ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
				    }
				});
				registerUpdateHandler(commonHandler3);

			}
		} finally {
			if(cursor != null) {
				cursor.close();
			}
		}
	}

	private void menuShopOpen() {
		logD("MenuScene_menuShopOpen()");

		// Mode 3 marks the shop screen, and the list starts on sub-page 1 with no target selected.
		menuMode = 3;
		shopMode = 0;
		targetId = 0;
		listPageSub = 1;

		Cursor cursor = null;

		// 下部メニューの開始
		menuBottomStart();

		String sql = "";
		String str = "";

		// If quest_m has no row for questSelect, the header stays empty and the map falls back to
		// bg/shop/1.png.
		int img=1;

		// 一覧の最大ページ数
		int limit = 6;
		float tmpM = unitNum;
		// Float division makes ceil round up. For example, 13 units over 6 per page gives 2.17, so
		// 3 pages; 0 units gives 0 pages.
		listPageMax = (int) Math.ceil(tmpM / limit);

		// 処理3:クエスト名および画像を取得
		sql += "SELECT q.quest_name, q.img FROM quest_m q ";
		sql += "WHERE q.quest_id="+questSelect;
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);
			if(cursor.moveToFirst()) {
				img = cursor.getInt(1);
				str = cursor.getString(0);
			}
		} finally {
			if(cursor != null) {
				cursor.close();
			}
		}

		// ヘッダ
		headlineBoxOpen(str, true);

		// エリアマップ
		areaMap=getBaseActivity().getResourceUtil().getSprite("bg/shop/" + img + ".png");
		areaMap.setPosition(0,112);
		attachChild(areaMap);
		areaMapFlg = true;

		// 表情
		emotionBalloon = getBaseActivity().getResourceUtil().getAnimatedSprite("emotion/e"+(rnd.nextInt(6)+1)+".png", 1, 2);

		// Quest 10010101 uses a different leader sprite. It and the four quests below raise the
		// balloon to y=124 instead of 188.
		if(questSelect == 10010101){
			emotionBalloon.setPosition(128, 124);
			leaderUnit=getBaseActivity().getResourceUtil().getSprite("emotion/leader2.png");

		}else if(questSelect == 10030811 ||
				questSelect == 10070401 ||
				questSelect == 10110801 ||
				questSelect == 10120601
		){
			emotionBalloon.setPosition(128, 124);
			leaderUnit=getBaseActivity().getResourceUtil().getSprite("emotion/leader.png");

		}else{
			emotionBalloon.setPosition(128, 188);
			leaderUnit=getBaseActivity().getResourceUtil().getSprite("emotion/leader.png");
		}

		// Two frames of 300 ms each, looping.
		emotionBalloon.animate(new long[]{300,300},0, 1,true);
		attachChild(emotionBalloon);
		emotionFlg=true;

		leaderUnit.setPosition(128, 358);
		attachChild(leaderUnit);
		leaderUnitFlg = true;

		// ボタンの表示
		int listNumber = 0;
		int posX = 320;
		int posY = 112;
		// Five buttons are always created, 64 px apart from y=112 (112, 176, 240, 304, 368). Slot
		// 3, and slot 1 for quest 10010912, fall to the filler tagged 99999997. The tag decides
		// the click action.
		for(int i=0; i<5;i++){
			if(i == 0 && questSelect == 10010101){
				buttonList.add(listNumber,getBaseActivity().getResourceUtil().getButtonSprite("button/shop/menu11.png", "button/shop/menu11P.png"));
				buttonList.get(listNumber).setTag(1011);

			}else if(i == 0){
				buttonList.add(listNumber,getBaseActivity().getResourceUtil().getButtonSprite("button/shop/menu0.png", "button/shop/menu0P.png"));
				buttonList.get(listNumber).setTag(1000);

			}else if(i == 1 && questSelect == 10010101){
				buttonList.add(listNumber,getBaseActivity().getResourceUtil().getButtonSprite("button/shop/menu12.png", "button/shop/menu12P.png"));
				buttonList.get(listNumber).setTag(1012);

			}else if(i == 1 && questSelect != 10010912){
				buttonList.add(listNumber,getBaseActivity().getResourceUtil().getButtonSprite("button/shop/menu1.png", "button/shop/menu1P.png"));
				buttonList.get(listNumber).setTag(1001);

			}else if(i == 2 && (
					questSelect == 10070401 ||
					questSelect == 10110801 ||
					questSelect == 10120601 ||
					questSelect == 10230401
			)
			){
				buttonList.add(listNumber,getBaseActivity().getResourceUtil().getButtonSprite("button/shop/menu21.png", "button/shop/menu21P.png"));
				buttonList.get(listNumber).setTag(1013);


			}else if(i == 4 && (questSelect == 10010101 || questSelect == 10070401)) {
				buttonList.add(listNumber,getBaseActivity().getResourceUtil().getButtonSprite("button/shop/menu41.png", "button/shop/menu41P.png"));
				buttonList.get(listNumber).setTag(1004);

			}else if(i == 4){
				buttonList.add(listNumber,getBaseActivity().getResourceUtil().getButtonSprite("button/shop/menu4.png", "button/shop/menu4P.png"));
				buttonList.get(listNumber).setTag(1004);

			}else {
				buttonList.add(listNumber,getBaseActivity().getResourceUtil().getButtonSprite("button/shop/menu.png", "button/shop/menuP.png"));
				buttonList.get(listNumber).setTag(99999997);
			}

			buttonList.get(listNumber).setPosition(posX,posY);
			buttonList.get(listNumber).setOnClickListener(this);
			attachChild(buttonList.get(listNumber));
			registerTouchArea(buttonList.get(listNumber));
			listNumber++;

			posY+=64;
		}
		// Remembers how many buttons this screen added, so menuShopClose detaches exactly those.
		buttonNum = listNumber;


		// スプライトの追加 ----------------------
		// メッセージボックス
		questMeassgeBox = getBaseActivity().getResourceUtil().getSprite("common/message.png");
		questMeassgeBox.setPosition(0,432);
		attachChild(questMeassgeBox);
		questMeassgeBoxFlg = true;
		// 吹き出しに一言欄の作成
		str="どうしようかな…。";
		infoText1=new Text(20,452, fontBlack, str,new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;
	}

	private void menuShopClose() {
		areaMap.detachSelf();
		questMeassgeBox.detachSelf();
		infoText1.detachSelf();

		headlineBox.detachSelf();
		headlineBoxText.detachSelf();

		// This assumes menuShopOpen ran first. Its buttons were inserted at indices 0 to
		// buttonNum-1, shifting any earlier entries behind them.
		for(int i=0; i<buttonNum; i++){
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
		}
		emotionBalloon.detachSelf();
		leaderUnit.detachSelf();
	}

}
