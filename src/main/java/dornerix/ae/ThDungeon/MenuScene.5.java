package dornerix.ae.ThDungeon;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;

/**
 * Main menu scene. The visible screen is held in menuMode and each open dialog in its own flag;
 * onClick reads both to route button tags.
 */
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
	private SharedPreferences.Editor editor;
	private SQLiteDatabase db;
    /**
     * Set just before teardown: 1 after the backup dialog, 2 after the load dialog, 3 at the end
     * of the story pages.
     */
    private int toScene;

	/**
	 * Kept within 1 to 20 and saved to preferences as "partyNo".
	 */
	private int partyNo;
	private int partySortNo;
	private int areaSelect;
	private int fieldSelect;

	// 各種フラグ------------------------------------------------------------
	private int bgmFlg;
	private int soundFlg;
	private int effectFlg;
	private int battleIllustFlg;
	/**
	 * One of 0, 3, 5, 10, 30, 50 or 100 while cycled in onClick.
	 */
	private int trainingRate;
	private int ngEquipDisplay;
	private int skillSortType;
	private int stateIconDisplay;
	private int stateTextDisplay;
	private int menuUnitBackPage;
	private int autoSaveFlg;
	private int menuEquipBackPage;
	/**
	 * Kept within 1 to 4 and written to user_t on each change.
	 */
	private int userDifficult;

	// 文字列------------------------------------------------------------------
	private String userCode;		// ユーザー固有コード
	private String viewCode;		// 確認表示用ユーザーコード
	private String preBackupDate;	// 最終バックアップ日時
	private String clearResultDataView;	// クリア戦績表示用

	// スプライト--------------------------------------------------------------
	private Sprite areaMap;
	private Sprite bgImg;

	// タイマー----------------------------------------------------------------
	TimerHandler commonHandler4;

	// サウンド--------------------------------------------------------------
	private Sound buttonPressedSound;
	private Sound buttonCanceledSound;
	private Sound itemUseSound;
	private Sound pageMoveSound;
	private Sound unitGrowSound;
	// 汎用管理フラグ----------------------------------------------------------
	private int menuMode;
	private boolean menuQuestConfirmFlg;				// 出撃設定フラグ
	private boolean menuQuestStopConfirmFlg;			// 出撃中止フラグ
	private boolean menuNewMemberSelectConfirmFlg;		// 仲間候補確認フラグ
	private boolean menuNewMemberSkillConfirmFlg;		// スキル排出状況フラグ
	private boolean userNameChangeConfirmFlg;		// ユーザーネーム決定確認用
	private boolean unitNameChangeConfirmFlg;		// ユニット名決定確認用
	private boolean menuSkillLvupConfirmFlg;		// LVUP確認用
	private boolean menuSkillLvupMaxConfirmFlg;		// LVUP限界まで確認用
	private boolean menuSkillGrowConfirmFlg;		// 限界突破確認用
	private boolean menuSkillLearnConfirmFlg;		// 習得確認フラグ
	private boolean menuSkillDeleteConfirmFlg;		// スキル削除確認用
	private boolean menuSkillDownConfirmFlg;		// スキルLV下げ確認用
	private boolean menuUniqueSkillDataFlg;			// 固有スキル表示フラグ
	private boolean menuItemDetailOpenFlg;			// アイテム詳細
	private boolean menuItemSaleOpenFlg;			// アイテム売却詳細
	private boolean menuItemSaleAllOpenFlg;			// 一括売却確認
	private boolean menuShopDetailOpenFlg;			// ショップ確定処理
	private boolean menuTradeDetailOpenFlg;			// トレード詳細
	private boolean menuHelpDetailOpenFlg;			// ヘルプ詳細
	private boolean menuHelpLinkOpenFlg;			// 外部リンク確認
	private boolean menuTutorialOpenFlg;			// チュートリアル展開
	private boolean menuDailyLoginFlg;				// デイリーログイン
	private boolean menuUnitItemConfirmOpenFlg;		// ユニットアイテム使用確認フラグ
	private boolean menuEquipRemoveConfirmOpenFlg;	// 装備外す確認用
	private boolean menuPartyRemoveConfirmOpenFlg;	// パーティー登録解除
	private boolean menuEquipListOpenFlg;			// ユニット装備リスト用
	private boolean menuSkillListOpenFlg;			// ユニットスキルリスト用
	private boolean menuStatusListOpenFlg;			// ユニットステータスリスト用
	private boolean menuUnitProfileOpenFlg;			// ユニットプロフィールリスト用
	private boolean menuItemTrashConfirmFlg;		// アイテム破棄確認
	private boolean confirmBoxOpenFlg;				// 汎用確認ボックスフラグ
	private boolean clearResultLogSendOkFlg;		// ログ送信可能判定用
	private boolean clearResultLogSaveFlg;			// ログ保存

	private int userReviewFlg;
	/**
	 * Tutorial step. Steps 2 and 16 are written to user_t; the others are held only here.
	 */
	private int userDemoNo;

	// 各種選択解析用----------------------------------------------------------
	private int stageSelect;
	private int stageSelectMax;
	private int questSelect;



	// 各種表示用--------------------------------------------------------------
	private boolean unitDetailIconFlg;
	private Sprite unitDetailIcon;

	// 各種ユニーク番号解析用--------------------------------------------------
	private int targetUserUnitId;	// ユーザーユニットのユニークID
	private int targetEquip;		// 装備枠番号
	private int targetEquipId;		// 装着装備のユニークID
	private int targetSkillId;		// 対象スキルのユニークID
	
	
	// リスト絞込---------------------------------------------------------------
	private int unitRefineList;			// ユニットリスト絞込切替
	
	// スクロールリスト用現在ページ----------------------------------------------
	private int listHead;			// リスト種別
	/**
	 * 1-based and wrapped between 1 and listPageMax.
	 */
	private int listPage;			// 汎用ページカウンタ
	private int listPageMax;		// 汎用ページ最大値
	private int listPageSub;			// 汎用ページカウンタ
	private int listPageSubMax;			// 汎用サブページ最大値
	private int listPageUnit;			// ユニット絞込リスト用ページカウンタ
	private int listPageUnitMax;		// ユニット絞込リスト用ページ最大値
	private int listPageEquip;		// ユニット用装備品リスト用ページカウンタ
	private int listPageEquipMax;	// 装備リスト用ページ最大値
	private int listPageReplace;	// 入替用ページ
	private int listPageReplaceMax;	// 入替ユニットリスト用ページ最大値
	private int listPageParty;		// パーティー表示用
	private int listPageScout;		// スキルスカウトページ
	private int scoutImg;			// スカウト画像変化
	private boolean endConfirmFlg;	// アプリ終了確認
	private int shopMode;			// ショップモード
	private int targetId;			// 対象のID
	private int targetTicketId;		// 指定ティケットID判断用


	// アクションメソッド------------------------------------------------------
	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Routes every button press in the menu by its tag. Small values are fixed buttons: below
		// 49 for the bottom menu, 91/92 for previous/next page, and the 1000s and 2000s for screen
		// and dialog buttons. A multiple of 10000000 marks a category and the remainder is an id,
		// so 10000011 selects id 11. Ranges use strict bounds, so a bare 10000000, 20000000 or
		// 30000000 is usually a separate back or cancel button.
		String sql;
		logD("MenuScene_onClick:" + pButtonSprite.getTag());
		// The branch order sets the priority of what is open. The exit prompt comes first, then
		// tag 99999997, the tutorial, each confirmation flag, tag 90, the bottom menu, and last
		// the screen named by menuMode. A flag left true keeps taking every click meant for the
		// screen beneath it.
		if(endConfirmFlg){
			// While the exit prompt is open, 99999999 releases all textures before finishing the
			// activity and 99999998 closes the prompt. Any other tag is ignored.
			if(pButtonSprite.getTag() == 99999999){
				ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
				getBaseActivity().finish();
			} else if (pButtonSprite.getTag() == 99999998){
				buttonCanceledSound.play();
				endConfirmClose();
			}
		} else if(pButtonSprite.getTag() == 99999997){
			buttonCanceledSound.play();
		} else 	if(menuTutorialOpenFlg){
			if(pButtonSprite.getTag() == 71){
				confirmBoxClose(false);
				pageMoveSound.play();
				confirmBoxOpen("\n\n\n\n"
						+"大きく姿を変えた幻想郷も、"
						+"\n小さな跡を残しながら"
						+"\n少しずつ元のような姿へ"
						+"\n戻っていきました。"
						+"\n\nまるで何事もなかったかのように。"
						+"\n\n今日も巫女はのんびりと、"
						+"\n境内の落ち葉を掃いては"
						+"\n軒先で茶をすすります。"
						, 72, 0, false);
			} else if(pButtonSprite.getTag() == 72){
				confirmBoxClose(false);
				pageMoveSound.play();
				confirmBoxOpen("\n\n\n\n"
						+"しかし幻想郷は"
						+"\n全てを受け入れる"
						+"\n美しく残酷な地。"
						+"\n\nたくさんの人間や陽気な巫女と、"
						+"\n妖精や妖怪や妖獣、"
						+"\n幽霊や式神や付喪神、"
						+"\n鬼に悪魔にメイドに魔法使いが"
						+"\n共に同じ時を過ごし。"
						+"\n\n果ては神に偉人に仙人に不死人、"
						+"\n女子高生や月の兎までが集う"
						+"\nとてもとても不思議な地。"
						, 73, 0, false);
			} else if(pButtonSprite.getTag() == 73){
				confirmBoxClose(false);
				pageMoveSound.play();
				confirmBoxOpen("\n\n\n\n"
						+"幻想郷は全てを受け入れる。"
						+"\n\nもしかしたら、"
						+"\nそれは異世界の魔王すら"
						+"\n例外ではなく。"
						+"\n\n\nこの異変が落ち着いた頃。"
						+"\n\nもしかしたら、魔王と少女達が"
						+"\n酒を酌み交わすような風景を"
						+"\n見ることがあるのかもしれません。"
						, 74, 0, false);
			} else if(pButtonSprite.getTag() == 74){
				confirmBoxClose(false);
				pageMoveSound.play();
				toScene = 3;
				topHeaderClose();
				bgImg.registerEntityModifier(new FadeOutModifier(0.5F));
				areaMap.registerEntityModifier(new FadeOutModifier(0.5F));
				// The 3 second delay lets the 0.5 second fades finish before the scene is
				// destroyed and textures reset. toScene is set before this teardown starts.
				commonHandler4 = new TimerHandler(3.0F, new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						destroy();
						free();
						ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
					}
				});
				registerUpdateHandler(commonHandler4);
			} else if(userDemoNo == 1){
				if(pButtonSprite.getTag() == 10000000){
					buttonCanceledSound.play();
					initialUnitSelectConfirmClose();
					initialUnitSelectOpen();
				} else if (10000000 < pButtonSprite.getTag() && pButtonSprite.getTag() < 20000000){
					buttonPressedSound.play();
					initialUnitSelectClose();
					initialUnitSelectConfirmOpen(pButtonSprite.getTag()-10000000);
				}else if (20000000 < pButtonSprite.getTag()){
					buttonPressedSound.play();
					initialUnitSelectConfirmClose();
					// The confirmed unit is passed to newUnitGet with 5. The tutorial moves to
					// step 2, which is written to user_t so a restart resumes from there.
					newUnitGet(pButtonSprite.getTag()-20000000, 5);
					userDemoNo = 2;
					// The UPDATE has no WHERE clause, so every row of user_t gets this value.
					sql = "UPDATE user_t"
							+" SET"
							+" user_demo_no= "+userDemoNo;
					db.execSQL(sql);
					confirmBoxOpen("\n\nお疲れ様でした、"
							+"\n初期設定が完了しました！"
							+"\n\nそれでは「クエスト」に出発しましょう。"
							+"\n\n地図から行き先を選んで、"
							+"\n「ステージ１」をタップしてみてください。"
							, 83, 83, false);
				} else {
					buttonCanceledSound.play();
				}
			} else if(userDemoNo == 2){
				if(pButtonSprite.getTag() == 83){
					buttonPressedSound.play();
					confirmBoxClose(false);
					menuAreaOpen(true);
					unitDetailIcon = getBaseActivity().getResourceUtil().getSprite("common/arrow.png");
					unitDetailIcon.setPosition(450, 222);
					attachChild(unitDetailIcon);
					unitDetailIconFlg = true;
				} else if((pButtonSprite.getTag()-10000000) == 100101){
					buttonPressedSound.play();
					menuAreaClose();
					fieldSelect = (pButtonSprite.getTag()-10000000);
					menuQuestOpen(true);
					menuBottomStop();

					userDemoNo = 3;
					unitDetailIcon.detachSelf();
					unitDetailIcon = getBaseActivity().getResourceUtil().getSprite("common/arrow.png");
					unitDetailIcon.setPosition(460, 180);
					attachChild(unitDetailIcon);
					unitDetailIconFlg = true;
				} else {
					buttonCanceledSound.play();
				}
			} else if(userDemoNo == 3){
				// Only quest tag 10010111 advances step 3. questSelect keeps the full tag, as in
				// menuMode 1.
				if(pButtonSprite.getTag() == 10010111){
					buttonPressedSound.play();
					menuQuestClose();
					questSelect = pButtonSprite.getTag();
					menuQuestCheck();
					userDemoNo = 4;
					unitDetailIcon.detachSelf();
				} else {
					buttonCanceledSound.play();
				}
			} else if(userDemoNo == 4){
				if(pButtonSprite.getTag() == 91  || pButtonSprite.getTag() == 92 ){
					buttonPressedSound.play();
					menuQuestConfirmClose();
					if(pButtonSprite.getTag() == 91){
						// Difficulty wraps within 1 to 4 in both directions: 1 down gives 4 and 4
						// up gives 1. It is written to user_t and the confirm screen reopens to
						// show it.
						userDifficult--;
						if(userDifficult < 1){
							userDifficult = 4;
						}
					} else if(pButtonSprite.getTag() == 92){
						userDifficult++;
						if(4 < userDifficult){
							userDifficult = 1;
						}
					}
					sql = "UPDATE user_t"
						+" SET"
						+" user_difficult= "+userDifficult;
					db.execSQL(sql);
					menuQuestConfirmOpen();
				} else if(pButtonSprite.getTag() == 1000){
					buttonCanceledSound.play();
					menuQuestConfirmClose();
					menuQuestOpen(false);
					menuBottomStop();
					// Backing out returns to step 3 and re-adds the arrow, which step 3 detached.
					userDemoNo = 3;
					unitDetailIcon = getBaseActivity().getResourceUtil().getSprite("common/arrow.png");
					unitDetailIcon.setPosition(460, 180);
					attachChild(unitDetailIcon);
					unitDetailIconFlg = true;
				}else if(pButtonSprite.getTag() == 1001){
					// Here the quest starts without a press sound, and menuTutorialOpenFlg stays
					// set.
					menuQuestConfirmClose();
					menuQuestStart();
				} else {
					buttonCanceledSound.play();
				}
			} else 	if(userDemoNo == 12){
				if(pButtonSprite.getTag() == 21){
					buttonPressedSound.play();
					menuAreaClose();
					menuItemOpen();
					// The arrow is raised to z-index 99999999 and the children re-sorted, so it
					// stays above the screen just opened.
					unitDetailIcon.setZIndex(99999999);
					sortChildren();
					unitDetailIcon.setPosition(412, 290);
					userDemoNo = 13;
				} else {
					buttonCanceledSound.play();
				}
			} else 	if(userDemoNo == 13){
				if(pButtonSprite.getTag() == 10000004){
					buttonPressedSound.play();
					listHead = pButtonSprite.getTag() - 10000000;
					listPage = 1;
					menuItemClose();
					menuItemListOpen();
					unitDetailIcon.setZIndex(99999999);
					sortChildren();
					unitDetailIcon.setPosition(412, 98);
					userDemoNo = 14;
				} else {
					buttonCanceledSound.play();
				}
			} else 	if(userDemoNo == 14){
				if(pButtonSprite.getTag() == 10000011){
					buttonPressedSound.play();
					menuItemListClose();
					menuItemDetailOpen(pButtonSprite.getTag() - 10000000);
					unitDetailIcon.setZIndex(99999999);
					sortChildren();
					unitDetailIcon.setPosition(340, 428);
					userDemoNo = 15;
				} else {
					buttonCanceledSound.play();
				}
			} else 	if(userDemoNo == 15){
				if(pButtonSprite.getTag() == 10000011){
					buttonPressedSound.play();
					menuItemDetailClose();
					// Step 15 uses item 11 and ends this part. Step 16 is written to user_t and
					// the tutorial flag is cleared, so normal dispatch resumes.
					targetId = pButtonSprite.getTag() - 10000000;
					menuItemExe();
					unitDetailIcon.detachSelf();
					userDemoNo = 16;
					db.execSQL("UPDATE user_t"
							+" SET"
							+" user_demo_no= "+userDemoNo);
					menuTutorialOpenFlg = false;
				} else {
					buttonCanceledSound.play();
				}
			} else 	if(userDemoNo == 18){
				if(pButtonSprite.getTag() == 31){
					buttonPressedSound.play();
					menuItemListClose();
					menuPartyOpen(true);
					unitDetailIcon.setZIndex(99999999);
					sortChildren();
					unitDetailIcon.setPosition(250, 250);
					userDemoNo = 19;
				} else {
					buttonCanceledSound.play();
				}
			} else 	if(userDemoNo == 19){
				if(pButtonSprite.getTag() == 10000002){
					buttonPressedSound.play();
					partySortNo = pButtonSprite.getTag() - 10000000;
					menuPartyClose();
					menuPartyChangeOpen();
					unitDetailIcon.setZIndex(99999999);
					sortChildren();
					unitDetailIcon.setPosition(80, 120);
					userDemoNo = 20;
				} else {
					buttonCanceledSound.play();
				}
			
			} else 	if(userDemoNo == 20){
				if(pButtonSprite.getTag() == 10000002){
					buttonPressedSound.play();
					unitDetailIcon.detachSelf();
					// The arrow is detached before partyChangeExe. This branch does not advance
					// userDemoNo.
					partyChangeExe(pButtonSprite.getTag() - 10000000);
				} else {
					buttonCanceledSound.play();
				}
			} else 	if(userDemoNo == 21){
				if(pButtonSprite.getTag() == 86){
					buttonPressedSound.play();
					// Step 21 restores the bottom menu, returns to the area map and leaves
					// tutorial mode.
					confirmBoxClose(false);
					menuBottomStart();
					menuPartyClose();
					menuAreaOpen(true);
					menuTutorialOpenFlg = false;
				} else {
					buttonCanceledSound.play();
				}
			
			} else 	if(pButtonSprite.getTag() == 81){
				confirmBoxClose(false);
				pageMoveSound.play();
				confirmBoxOpen("\n\n\n\n"
						+"それから程なくして、"
						+"\n少女達も行動を始めます。"
						+"\n\n物見遊山へ出掛ける者。"
						+"\n便乗して騒ぎ出す者。"
						+"\nそしていつも通り"
						+"\n異変解決へと乗り出す巫女達。"
						+"\n\n後に「異想異変」と呼ばれる、"
						+"\nちょっと難儀なトラブルが"
						+"\n幻想郷で幕を開けます。"
						, 82, 82, false);
			} else 	if(pButtonSprite.getTag() == 82){
				// Tag 82 ends the opening story. The map sprite is removed and step 1 starts with
				// the initial unit selection.
				buttonPressedSound.play();
				confirmBoxClose(false);
				areaMap.detachSelf();
				userDemoNo = 1;
				initialUnitSelectOpen();
			} else 	if(pButtonSprite.getTag() == 84){
				// Tag 84 starts the item tutorial at step 12. Tag 85 starts the party tutorial at
				// step 18.
				buttonPressedSound.play();
				confirmBoxClose(false);
				userDemoNo = 12;
				areaMap.detachSelf();
				menuAreaOpen(true);
				menuBottomStart();
			} else 	if(pButtonSprite.getTag() == 85){
				buttonPressedSound.play();
				confirmBoxClose(false);
				userDemoNo = 18;
				menuBottomStart();
			} else {
				buttonCanceledSound.play();
			}
		} else if (userNameChangeConfirmFlg){
			if(pButtonSprite.getTag() == 1000){
				buttonPressedSound.play();
				userNameChange(true);
			} else if(pButtonSprite.getTag() == 1001){
				buttonCanceledSound.play();
				userNameChange(false);
			}
		} else if (unitNameChangeConfirmFlg){
			if(pButtonSprite.getTag() == 1000){
				buttonPressedSound.play();
				unitNameChange(true);
			} else if(pButtonSprite.getTag() == 1001){
				buttonCanceledSound.play();
				unitNameChange(false);
			}
		} else 	if(menuNewMemberSelectConfirmFlg){
			// Scrolls through candidates, then reopens the confirmation for targetId without the
			// true argument.
			if(pButtonSprite.getTag() == 91  || pButtonSprite.getTag() == 92 ){
				pageMoveSound.play();
				menuNewMemberSelectConfirmClose();
				menuNewMemberSelectConfirmScroll(pButtonSprite.getTag());
				menuNewMemberSelectConfirmOpen(targetId, false, targetTicketId);
			} else if (pButtonSprite.getTag() == 10000000){
				buttonCanceledSound.play();
				menuNewMemberSelectConfirmClose();
				menuNewMemberSelectOpen();
			} else if (pButtonSprite.getTag() == 20000000){
				buttonPressedSound.play();
				menuNewMemberSelectConfirmClose();
				menuItemListOpen();
			} else if (10000000 < pButtonSprite.getTag() && pButtonSprite.getTag() < 20000000){
				buttonPressedSound.play();
				menuNewMemberSelectConfirmClose();
				menuNewMemberSelectConfirmOpen(pButtonSprite.getTag()-10000000, true, targetTicketId);
			} else if (20000000 < pButtonSprite.getTag() && pButtonSprite.getTag() < 30000000){
				buttonPressedSound.play();
				menuNewMemberSelectConfirmClose();
				menuNewMemberSkillConfirmOpen(pButtonSprite.getTag()-20000000);
			} else if (30000000 < pButtonSprite.getTag() && pButtonSprite.getTag() < 40000000){
				buttonPressedSound.play();
				scoutImg++;
				menuNewMemberSelectConfirmClose();
				menuNewMemberSelectConfirmOpen(pButtonSprite.getTag()-30000000, false, targetTicketId);
			}
		} else 	if(menuNewMemberSkillConfirmFlg){
			if(pButtonSprite.getTag() == 91  || pButtonSprite.getTag() == 92 ){
				pageMoveSound.play();
				menuNewMemberSkillConfirmClose();
				menuNewMemberSelectConfirmScroll(pButtonSprite.getTag());
				menuNewMemberSkillConfirmOpen(targetId);
			} else if (20000000 < pButtonSprite.getTag() && pButtonSprite.getTag() < 30000000){
				buttonPressedSound.play();
				menuNewMemberSkillConfirmClose();
				// Toggles the scout page between 0 and 1 on each press.
				if(listPageScout == 0){
					listPageScout = 1;
				} else {
					listPageScout = 0;
				}
				menuNewMemberSkillConfirmOpen(pButtonSprite.getTag()-20000000);
			} else if (10000000 < pButtonSprite.getTag() && pButtonSprite.getTag() < 20000000){
				buttonPressedSound.play();
				menuNewMemberSkillConfirmClose();
				menuNewMemberSelectConfirmOpen(pButtonSprite.getTag()-10000000, false, targetTicketId);
			}
		} else 	if(menuUniqueSkillDataFlg){
			if(pButtonSprite.getTag() == 91  || pButtonSprite.getTag() == 92 ){
				pageMoveSound.play();
				menuUniqueSkillDataClose();
				menuUnitScroll(pButtonSprite.getTag());
				menuUniqueSkillDataOpen();
			} else if (pButtonSprite.getTag()==1000){
				buttonPressedSound.play();
				menuUniqueSkillDataClose();
				// menuUnitBackPage picks the return screen: 1 unit detail, 2 skill list, 3 party
				// change. Other values open nothing.
				if(menuUnitBackPage == 1){
					menuUnitDetailOpen();
				} else if(menuUnitBackPage == 2){
					menuSkillListOpen(true);
				} else if(menuUnitBackPage == 3){
					menuPartyChangeOpen();
				}
			}
		} else 	if(menuSkillLearnConfirmFlg){
			if (pButtonSprite.getTag()==1000){
				buttonCanceledSound.play();
				menuSkillLearnConfirmClose();
				menuSkillListOpen(true);
			} else if(10000000 < pButtonSprite.getTag() ){
				unitGrowSound.play();
				menuSkillLearnExe(pButtonSprite.getTag()-10000000);
				menuSkillLearnConfirmClose();
				menuSkillListOpen(true);
			}
		} else 	if(menuSkillLvupConfirmFlg){
			if(pButtonSprite.getTag() == 1001){
				unitGrowSound.play();
				menuSkillLvupExe();
				menuSkillLvupConfirmClose();
				menuSkillListOpen(true);
			} else if(pButtonSprite.getTag() == 1000 ){
				buttonCanceledSound.play();
				menuSkillLvupConfirmClose();
				menuSkillListOpen(true);
			} else if(pButtonSprite.getTag() == 1002 ){
				buttonPressedSound.play();
				menuSkillLvupConfirmClose();
				menuSkillLvupMaxConfirmOpen();
			}
		} else 	if(menuSkillLvupMaxConfirmFlg){
		if(pButtonSprite.getTag() == 1001){
			unitGrowSound.play();
			menuSkillLvupMaxExe();
			menuSkillLvupMaxConfirmClose();
			menuSkillListOpen(true);
		} else if(pButtonSprite.getTag() == 1000 ){
			buttonCanceledSound.play();
			menuSkillLvupMaxConfirmClose();
			menuSkillListOpen(true);
		}
	} else 	if(menuSkillGrowConfirmFlg){
			if(pButtonSprite.getTag() == 1001){
				unitGrowSound.play();
				menuSkillGrowExe();
				menuSkillGrowConfirmClose();
				menuSkillListOpen(true);
			} else if(pButtonSprite.getTag() == 1000 ){
				buttonCanceledSound.play();
				menuSkillGrowConfirmClose();
				menuSkillListOpen(true);
			}
		} else 	if(menuSkillDeleteConfirmFlg){
			if(pButtonSprite.getTag() == 1001){
				buttonPressedSound.play();
				menuSkillDeleteExe();
				menuSkillDeleteConfirmClose();
				// After deletion the list reopens at page 1 with no skill selected.
				listPageSub = 1;
				targetSkillId = 0;
				menuSkillListOpen(true);
			} else if(pButtonSprite.getTag() == 1000 ){
				buttonCanceledSound.play();
				menuSkillDeleteConfirmClose();
				menuSkillListOpen(true);
			}
		} else 	if(menuSkillDownConfirmFlg){
			if(pButtonSprite.getTag() == 1001){
				unitGrowSound.play();
				menuSkillDownExe();
				menuSkillDownConfirmClose();
				targetSkillId = 0;
				menuSkillListOpen(true);
			} else if(pButtonSprite.getTag() == 1000 ){
				buttonCanceledSound.play();
				menuSkillDownConfirmClose();
				menuSkillListOpen(true);
			}
		} else 	if(menuUnitItemConfirmOpenFlg){
			if(pButtonSprite.getTag() == 10000000){
				buttonCanceledSound.play();
				menuUnitItemConfirmClose();
				menuUnitItemOpen();
			} else if (10000000 < pButtonSprite.getTag()){
				unitGrowSound.play();
				menuUnitItemExe(pButtonSprite.getTag()-10000000);
				menuUnitItemConfirmClose();
				menuUnitItemOpen();
			}
		} else 	if(menuEquipListOpenFlg){
			if(pButtonSprite.getTag() == 91  || pButtonSprite.getTag() == 92 ){
				pageMoveSound.play();
				menuUnitEquipListClose();
				if(pButtonSprite.getTag() == 91){
					listPageSub--;
					// Page counters are 1-based and wrap at both ends. listPageSubMax must be at
					// least 1, or stepping back from page 1 leaves the counter at 0.
					if(listPageSub < 1){
						listPageSub = listPageSubMax;
					}
				} else{
					listPageSub++;
					if(listPageSubMax < listPageSub){
						listPageSub = 1;
					}
				}
				menuUnitEquipListOpen();
			} else if (pButtonSprite.getTag()==1000){
				buttonCanceledSound.play();
				menuUnitEquipListClose();
				menuUnitSelectOpen(true);
			}
		} else 	if(menuSkillListOpenFlg){
			if(pButtonSprite.getTag() == 91  || pButtonSprite.getTag() == 92 ){
				pageMoveSound.play();
				menuUnitSkillListClose();
				if(pButtonSprite.getTag() == 91){
					listPageSub--;
					if(listPageSub < 1){
						listPageSub = listPageSubMax;
					}
				} else{
					listPageSub++;
					if(listPageSubMax < listPageSub){
						listPageSub = 1;
					}
				}
				menuUnitSkillListOpen();
			} else if (pButtonSprite.getTag()==1000){
				buttonCanceledSound.play();
				menuUnitSkillListClose();
				menuUnitSelectOpen(true);
			}
		// ユニットステータスリスト画面
		} else 	if(menuStatusListOpenFlg){
			if(pButtonSprite.getTag() == 91  || pButtonSprite.getTag() == 92 ){
				pageMoveSound.play();
				menuUnitStatusListClose();
				if(pButtonSprite.getTag() == 91){
					listPage--;
					if(listPage < 1){
						listPage = listPageMax;
					}
				} else{
					listPage++;
					if(listPageMax < listPage){
						listPage = 1;
					}
				}
				menuUnitStatusListOpen();
			} else if (pButtonSprite.getTag()==1000){
				buttonCanceledSound.play();
				menuUnitStatusListClose();
				// Back page 1 returns to unit selection. Any other value returns to party change,
				// which sets 2.
				if(menuUnitBackPage == 1){
					menuUnitSelectOpen(true);
				} else {
					menuPartyChangeOpen();
				}
			}
			// ユニットプロフィールリスト画面
		} else 	if(menuUnitProfileOpenFlg){
			if(pButtonSprite.getTag() == 91  || pButtonSprite.getTag() == 92 ){
				pageMoveSound.play();
				menuUnitProfileClose();
				if(pButtonSprite.getTag() == 91){
					listPageSub--;
					if(listPageSub < 1){
						listPageSub = listPageSubMax;
					}
				} else{
					listPageSub++;
					if(listPageSubMax < listPageSub){
						listPageSub = 1;
					}
				}
				menuUnitProfileOpen();
			} else if (pButtonSprite.getTag()==1000){
				buttonCanceledSound.play();
				menuUnitProfileClose();
				menuUnitDetailOpen();
			}
		} else 	if(menuEquipRemoveConfirmOpenFlg){
			// Any tag other than 2001 counts as no. The dialog always closes and unit detail
			// reopens.
			if(pButtonSprite.getTag() == 2001){
				buttonPressedSound.play();
				menuUnitEquipRemoveExe();
			} else {
				buttonCanceledSound.play();
			}
			confirmBoxClose(true);
			menuEquipRemoveConfirmOpenFlg = false;
			menuUnitDetailOpen();
		// パーティー編成解除確認
		}else 	if(menuPartyRemoveConfirmOpenFlg){
			// Any tag other than 2001 counts as no. The dialog closes and the party screen reopens
			// either way.
			if(pButtonSprite.getTag() == 2001){
				buttonPressedSound.play();
				menuPartyRemoveExe();
			} else {
				buttonCanceledSound.play();
			}
			confirmBoxClose(true);
			menuPartyRemoveConfirmOpenFlg = false;
			menuPartyOpen(false);
		} else 	if(menuQuestStopConfirmFlg){
			if(pButtonSprite.getTag() == 1000){
				buttonPressedSound.play();
				menuQuestStopConfirmFlg = false;
				confirmBoxClose(true);
				menuQuestStopExe();
				menuQuestOpen(true);
			} else if (pButtonSprite.getTag()==1001){
				buttonCanceledSound.play();
				menuQuestStopConfirmFlg = false;
				confirmBoxClose(true);
				menuQuestOpen(true);
			}		
		} else 	if(menuQuestConfirmFlg){
			if(pButtonSprite.getTag() == 91  || pButtonSprite.getTag() == 92 ){
				buttonPressedSound.play();
				menuQuestConfirmClose();
				if(pButtonSprite.getTag() == 91){
					userDifficult--;
					if(userDifficult < 1){
						userDifficult = 4;
					}
				} else if(pButtonSprite.getTag() == 92){
					userDifficult++;
					if(4 < userDifficult){
						userDifficult = 1;
					}
				}
				sql = "UPDATE user_t"
						+" SET"
						+" user_difficult= "+userDifficult;
				db.execSQL(sql);
				menuQuestConfirmOpen();
			} else if (pButtonSprite.getTag() == 1000){
				buttonCanceledSound.play();
				menuQuestConfirmClose();
				menuQuestOpen(false);
			} else if (pButtonSprite.getTag() == 1001){
				// Tag 1001 starts the quest without playing a press sound.
				menuQuestConfirmClose();
				menuQuestStart();
			} else if (pButtonSprite.getTag() == 1002){
					buttonPressedSound.play();
				// Closes the generic box and clears the quest confirm flag itself before going
				// back to the quest list.
				confirmBoxClose(false);
				menuQuestConfirmFlg = false;
				menuQuestOpen(false);
			} else if (pButtonSprite.getTag()==1003){
				buttonPressedSound.play();
				// The training rate steps 0, 3, 5, 10, 30, 50, 100 and back to 0. Any value
				// outside this list also becomes 0.
				if(trainingRate ==0){
					trainingRate = 3;
				} else if (trainingRate ==3){
					trainingRate = 5;
				} else if (trainingRate ==5){
					trainingRate = 10;
				} else if (trainingRate ==10){
					trainingRate = 30;
				} else if (trainingRate ==30){
					trainingRate = 50;
				} else if (trainingRate ==50){
					trainingRate = 100;
				} else {
					trainingRate = 0;
				}
				menuQuestConfirmClose();
				menuQuestConfirmOpen();
			} else if (pButtonSprite.getTag()==1011 || pButtonSprite.getTag()==1012){
					pageMoveSound.play();
				menuQuestConfirmClose();
				if(pButtonSprite.getTag() == 1011){
					partyNo--;
					// Party numbers wrap within 1 to 20.
					if(partyNo < 1){
						partyNo = 20;
					}
				} else{
					partyNo++;
					if(20 < partyNo){
						partyNo = 1;
					}
				}
				// commit writes the preference synchronously before the confirm screen is redrawn.
				editor.putInt("partyNo", partyNo);
				editor.commit();
				menuQuestConfirmOpen();
			} else if (pButtonSprite.getTag()==1013 || pButtonSprite.getTag()==1014){
					pageMoveSound.play();
					menuQuestConfirmClose();
					if(pButtonSprite.getTag() == 1013){
						// Jumps ten parties and wraps within 1 to 20: 3 - 10 = -7 becomes 13, and
						// 15 + 10 = 25 becomes 5.
						partyNo-=10;
						if(partyNo < 1){
							partyNo+=20;
						}
					} else{
						partyNo+=10;
						if(20 < partyNo){
							partyNo-=20;
						}
					}
					editor.putInt("partyNo", partyNo);
					editor.commit();
					menuQuestConfirmOpen();
			}
		} else if (menuHelpDetailOpenFlg){
			if(pButtonSprite.getTag() == 1000){
				buttonCanceledSound.play();
				menuHelpDetailClose();
				menuHelpOpen();
			} else if (pButtonSprite.getTag() == 91 || pButtonSprite.getTag() == 92 ){
				menuHelpDetailClose();
				pageMoveSound.play();
				if(pButtonSprite.getTag() == 91){
					listPage--;
					if(listPage < 1){
						listPage = listPageMax;
					}
				} else{
					listPage++;
					if(listPageMax < listPage){
						listPage = 1;
					}
				}
				menuHelpDetailOpen();
			}
		}else if (menuHelpLinkOpenFlg){
			if(pButtonSprite.getTag() == 1000){
				buttonCanceledSound.play();
				confirmBoxClose(true);
				menuHelpLinkOpenFlg = false;
				menuHelpOpen();
			} else if (10000000 < pButtonSprite.getTag()){
				buttonPressedSound.play();
				confirmBoxClose(true);
				menuHelpLinkOpenFlg = false;
				menuHelpOpen();
				// Only help entry 106 has an external page. Other ids just close the dialog and
				// return to help.
				if(pButtonSprite.getTag()-10000000 == 106){
					getBaseActivity().browserStart("http://www.studio.example/thd/news_VerUnit.html");
				}
			}
		}else if (menuShopDetailOpenFlg){
			if(pButtonSprite.getTag() == 1000){
				buttonCanceledSound.play();
				menuShopConfirmClose();
				menuShopBuyOpen();
			} else if (pButtonSprite.getTag() == 1001){
				buttonPressedSound.play();
				menuShopConfirmClose();
				itemBuyExe();
			}
		}else if (menuItemSaleOpenFlg){
			if(pButtonSprite.getTag() == 1000){
				buttonCanceledSound.play();
				itemSaleConfirmClose();
				menuShopSaleOpen();
			} else if (pButtonSprite.getTag() == 1001){
				// Tags 1001 and 1002 play no sound here.
				itemSaleConfirmClose();
				itemSaleExe();
			} else if (pButtonSprite.getTag() == 1002){
				itemSaleConfirmClose();
				itemSaleAllConfirm();
			}
		}else if (menuItemSaleAllOpenFlg){
			if(pButtonSprite.getTag() == 1000){
				// Tag 1000 is yes and runs the bulk sale. Tag 2000 is no and returns to the sale
				// list.
				buttonPressedSound.play();
				confirmBoxClose(true);
				menuItemSaleAllOpenFlg = false;
				itemSaleAllExe();
			} else if (pButtonSprite.getTag() == 2000){
				buttonCanceledSound.play();
				confirmBoxClose(true);
				menuItemSaleAllOpenFlg = false;
				menuShopSaleOpen();
			}
		}else if (menuTradeDetailOpenFlg){
			if(pButtonSprite.getTag() == 1000){
				buttonCanceledSound.play();
				menuItemTradeConfirmClose();
				menuItemTradeOpen();
			} else if (pButtonSprite.getTag() == 1001){
				buttonPressedSound.play();
				menuItemTradeConfirmClose();
				menuItemTradeExe();
			}
		// アイテム使用ボタン
		}else if (menuItemDetailOpenFlg){
			if(pButtonSprite.getTag() == 10000000){
				buttonCanceledSound.play();
				menuItemDetailClose();
				menuItemListOpen();
			} else if ((10000000 < pButtonSprite.getTag()) && pButtonSprite.getTag() < 20000000){
				buttonPressedSound.play();
				menuItemDetailClose();
				targetId = pButtonSprite.getTag() - 10000000;
				menuItemExe();
			} else if (pButtonSprite.getTag()==20000000){
				itemUseSound.play();
                menuItemDetailClose();
				menuAllApHeal();
			} else if ((30000000 < pButtonSprite.getTag()) && pButtonSprite.getTag() < 40000000){
				buttonPressedSound.play();
				// The detail is closed and reopened with the same id so the new protect state is
				// drawn.
				menuItemProtect(pButtonSprite.getTag() - 30000000);
				menuItemDetailClose();
				menuItemDetailOpen(pButtonSprite.getTag() - 30000000);
			} else if (40000000 < pButtonSprite.getTag()){
				buttonPressedSound.play();
				menuItemDetailClose();
				menuItemTrashExe(pButtonSprite.getTag() - 40000000, false);
			}
		}else if (menuItemTrashConfirmFlg){
			if(pButtonSprite.getTag() == 10000000){
				buttonCanceledSound.play();
				menuItemTrashConfirmClose();
				menuItemOpen();
			} else if (20000000 < pButtonSprite.getTag()){
				buttonCanceledSound.play();
				menuItemTrashConfirmClose();
				menuItemDetailOpen(pButtonSprite.getTag() - 20000000);
			} else if (10000000 < pButtonSprite.getTag()){
				buttonPressedSound.play();
				menuItemTrashConfirmClose();
				menuItemTrashExe(pButtonSprite.getTag() - 10000000, true);
			}
			
		}else if (menuDailyLoginFlg){
			// Tag 99999996 closes the login notice. It returns to the area map when menuMode is 2,
			// otherwise to options. Tags 1000 and 1001 only play a sound.
			if(pButtonSprite.getTag() == 99999996){
				buttonPressedSound.play();
				confirmBoxClose(true);
				menuDailyLoginFlg = false;
				hideAds3();
				if(menuMode == 2){
					menuAreaOpen(true);
				} else {
					menuOptionOpen();
				}
			} else if(pButtonSprite.getTag() == 1000){
				buttonPressedSound.play();
				
			} else if(pButtonSprite.getTag() == 1001){
				buttonPressedSound.play();
			}
			
		}else if (clearResultLogSaveFlg){
			if(pButtonSprite.getTag() == 99999995){
				buttonPressedSound.play();
				confirmBoxClose(false);
				clearResultLogSaveFlg = false;
				menuOptionOpen();
			}
			
		}else if (confirmBoxOpenFlg){
			if(pButtonSprite.getTag() == 1000){
				buttonPressedSound.play();
				confirmBoxClose(false);
				menuOptionOpen();
			} else if(pButtonSprite.getTag() == 2000){
				buttonPressedSound.play();
				confirmBoxClose(false);
				menuConfigOpen();
			} else if(pButtonSprite.getTag() == 3000){
				buttonPressedSound.play();
				confirmBoxClose(false);
				menuItemOpen();
			} else if(pButtonSprite.getTag() == 3001){
				buttonPressedSound.play();
				confirmBoxClose(false);
				menuShopSaleOpen();
			}
		}else if (pButtonSprite.getTag()==90){
					buttonPressedSound.play();
			sortChange();
			// メニューボタン--------------------------------------------------
		} else if (pButtonSprite.getTag()<49){
			// Until tutorial step 4 the bottom menu is locked and only plays the cancel sound.
			if(userDemoNo < 4){
				buttonCanceledSound.play();
			} else {
				buttonPressedSound.play();
				switch (menuMode){
				// The case chosen here follows the old menuMode, so each screen closes itself
				// before the switch.
				case 1:	allFlgReset();	menuQuestClose();				break;
				case 2:	allFlgReset();	menuAreaClose();				break;
				case 3:	allFlgReset();	menuShopClose();				break;
				case 4:	allFlgReset();	menuNewMemberSelectClose();		break;
				case 5:	allFlgReset();	menuShopBuyClose();				break;
				case 6:	allFlgReset();	menuShopSaleClose();			break;
				case 7:	allFlgReset();	menuItemTradeClose();			break;
		
				case 11: allFlgReset(); menuUnitDetailClose();	break;
				case 12: allFlgReset(); menuUnitSelectClose();	break;
				case 13: allFlgReset(); menuEquipSelectClose();	break;
				case 14: allFlgReset(); menuSkillListClose();	break;
				case 15: allFlgReset(); menuUnitItemClose();	break;
				case 16: allFlgReset(); menuUnitWaitReturnClose();	break;
				
				case 21: allFlgReset(); menuItemClose();		break;
				case 22: allFlgReset(); menuItemListClose();	break;
				case 31: allFlgReset(); menuPartyClose();		break;
				case 32: allFlgReset(); menuPartyChangeClose();	break;
				case 41: allFlgReset();	menuOptionClose();				break;
				case 42: allFlgReset();	menuHelpClose();				break;
				case 43: allFlgReset();	menuConfigClose();				break;
				case 44: allFlgReset();	menuDataClose();				break;
				default:															break;
				}
				// menuMode changes only after the old screen is closed. A tag with no case below
				// still becomes menuMode, but nothing opens for it.
				menuMode = pButtonSprite.getTag();
				switch (pButtonSprite.getTag()){
				case 1:		menuQuestOpen(true);			break;
				case 2:		menuAreaOpen(true);				break;
				case 12:	targetUserUnitId = 0;	menuUnitSelectOpen(true);	break;
				case 21:	menuItemOpen();					break;
				case 31:	listPage = 1;	menuPartyOpen(true);					break;	
				case 41:	menuOptionOpen();				break;
				default:															break;
				}
			}
		} else if (menuMode == 2){
			// エリア選択-----------------------------------------------------------------------------------------------------
			if(pButtonSprite.getTag()==1000){
				buttonPressedSound.play();
				menuAreaClose();
				timeStampCheck();
			} else if (1000 < pButtonSprite.getTag() && pButtonSprite.getTag()<2000){
				pageMoveSound.play();
				menuAreaClose();
				areaSelect = pButtonSprite.getTag()-1000;
				editor.putInt("areaSelect", areaSelect);
				editor.commit();
				menuAreaOpen(true);
			} else if (10000000 <= pButtonSprite.getTag()){
						buttonPressedSound.play();
				menuAreaClose();
				fieldSelect = pButtonSprite.getTag()-10000000;
				menuQuestOpen(true);
			}
		// ダンジョン決定-----------------------------------------------------------------------------------------------------
		} else if (menuMode == 1){
			if(pButtonSprite.getTag() == 91  || pButtonSprite.getTag() == 92 ){
				pageMoveSound.play();
				menuQuestClose();
				if(pButtonSprite.getTag() == 91){
					stageSelect--;
					if(stageSelect < 1){
						stageSelect = stageSelectMax;
					}
				} else{
					stageSelect++;
					if(stageSelectMax < stageSelect){
						stageSelect = 1;
					}
				}
				editor.putInt("stageSelect", stageSelect);
				editor.commit();
				menuQuestOpen(true);
			} else if (pButtonSprite.getTag()==1000){
					buttonPressedSound.play();
				menuQuestClose();
				menuAreaOpen(true);
			} else if (10000000 < pButtonSprite.getTag()){
					buttonPressedSound.play();
				menuQuestClose();
				// questSelect keeps the whole tag including its 10000000 offset, unlike
				// fieldSelect. shopMode and listPageSub are reset before menuQuestCheck.
				questSelect = pButtonSprite.getTag() ;
				shopMode = 0;
				listPageSub = 1;
				menuQuestCheck();

			}
		// ユニット選択----------------------------------------------------------------------------------------------------------------
		} else if (menuMode == 12) {
			if(pButtonSprite.getTag() == 91  || pButtonSprite.getTag() == 92 ){
				pageMoveSound.play();
				menuUnitSelectClose();
				if(pButtonSprite.getTag() == 91){
					listPageUnit--;
					if(listPageUnit < 1){
						listPageUnit = listPageUnitMax;
					}
				} else{
					listPageUnit++;
					if(listPageUnitMax < listPageUnit){
						listPageUnit = 1;
					}
				}
				menuUnitSelectOpen(true);
			} else if (pButtonSprite.getTag()==1001){
					buttonPressedSound.play();
				menuUnitSelectClose();
				listPageSub = 1;
				menuUnitEquipListOpen();
			} else if (pButtonSprite.getTag()==1002){
					buttonPressedSound.play();
				menuUnitSelectClose();
				listPageSub = 1;
				menuUnitSkillListOpen();

			} else if (pButtonSprite.getTag()==1003){
					buttonPressedSound.play();
				menuUnitSelectClose();
				menuUnitBackPage = 1;
				menuUnitStatusListOpen();	
				// 絞込切替--------------------------------------------------------------------
			} else if (pButtonSprite.getTag()==1011){
					buttonPressedSound.play();
				menuUnitSelectClose();
				// The filter cycles 1, 2. A stored 0 becomes 1 on the first press.
				unitRefineList++;
				if(2 < unitRefineList){
					unitRefineList = 1;
				}
				editor.putInt("unitRefineList", unitRefineList);
				editor.commit();
				menuUnitSelectOpen(true);
			} else if (10000000 <= pButtonSprite.getTag()){
						buttonPressedSound.play();
				menuUnitSelectClose();
				targetUserUnitId = pButtonSprite.getTag()-10000000;
				menuUnitDetailOpen();
			}
		// ユニット詳細----------------------------------------------------------------------------------------------------------------
		} else if (menuMode == 11) {
			if(pButtonSprite.getTag() == 91  || pButtonSprite.getTag() == 92 ){
				pageMoveSound.play();
				menuUnitDetailClose();
				menuUnitScroll(pButtonSprite.getTag());
				menuUnitDetailOpen();
			} else if((1000 < pButtonSprite.getTag()) && pButtonSprite.getTag() < 1010){
						buttonPressedSound.play();
				targetEquip = pButtonSprite.getTag()-1000;
				menuUnitDetailClose();
				listPageEquip = 1;
				menuEquipBackPage = 1;
				menuEquipSelectOpen();
			} else if (pButtonSprite.getTag()==1011){
					buttonPressedSound.play();
				menuUnitDetailClose();
				unitNameInputDialogBuilder();
			} else if (pButtonSprite.getTag()==1012){
						buttonPressedSound.play();
				menuUnitDetailClose();
				favoriteChangeExe();
				menuUnitDetailOpen();
			} else if (pButtonSprite.getTag()==2001){
					buttonPressedSound.play();
				menuUnitDetailClose();
				listPageSub = 1;
                targetSkillId = 0;
				menuSkillListOpen(false);
			} else if (pButtonSprite.getTag()==2002){
					buttonPressedSound.play();
				menuUnitImgChange();
			} else if (pButtonSprite.getTag()==2003){
					buttonPressedSound.play();
				menuUnitDetailClose();
				listPageSub = 1;
				menuUnitItemOpen();
			} else if (pButtonSprite.getTag()==2004){
						buttonPressedSound.play();
				menuUnitDetailClose();
				menuUniqueSkillDataOpen();
			} else if (pButtonSprite.getTag()==2005){
					buttonPressedSound.play();
				menuUnitDetailClose();
				menuEquipRemoveConfirmOpen();

			} else if (pButtonSprite.getTag()==2006){
				buttonPressedSound.play();
				menuUnitDetailClose();
				listPageSub = 1;
				menuUnitProfileOpen();

			} else if (pButtonSprite.getTag()==2007){
				buttonPressedSound.play();
				menuUnitDetailClose();
				// Tags 2006 and 2007 open the profile at page 1 and page 2.
				listPageSub = 2;
				menuUnitProfileOpen();
			}else if (pButtonSprite.getTag()==2009){
					buttonCanceledSound.play();
				menuUnitDetailClose();
				menuUnitSelectOpen(true);
			}
		// 装備選択--------------------------------------------------------------------------------------------------------------------
		} else if (menuMode == 13){
			if(pButtonSprite.getTag() == 91  || pButtonSprite.getTag() == 92 ){
				pageMoveSound.play();
				menuEquipSelectClose();
				if(pButtonSprite.getTag() == 91){
					listPageEquip--;
					if(listPageEquip < 1){
						listPageEquip = listPageEquipMax;
					}
				} else{
					listPageEquip++;
					if(listPageEquipMax < listPageEquip){
						listPageEquip = 1;
					}
				}
				menuEquipSelectOpen();
			} else if (pButtonSprite.getTag()==1000){
					buttonCanceledSound.play();
				menuEquipSelectClose();
				// Back page 1 returns to unit detail and 2 to the party screen. Any other value
				// opens nothing.
				if(menuEquipBackPage  == 1){
					menuUnitDetailOpen();
				} else if(menuEquipBackPage  == 2){
					menuPartyOpen(true);
				}
			} else if (pButtonSprite.getTag()==2000){
					buttonPressedSound.play();
				menuItemDetailRefleshNg();
			} else if (10000000 < pButtonSprite.getTag() && pButtonSprite.getTag() < 20000000){
						buttonPressedSound.play();
				menuItemDetailReflesh(pButtonSprite.getTag()-10000000);
			} else if (pButtonSprite.getTag()==1001){
					// Tag 1001 zeroes targetEquipId before menuEquipExe. Tag 1002 runs it with
					// whatever targetEquipId currently holds.
					targetEquipId = 0;
					buttonPressedSound.play();
				menuEquipSelectClose();
				menuEquipExe();
				if(menuEquipBackPage  == 1){
					menuUnitDetailOpen();
				} else if(menuEquipBackPage  == 2){
					menuPartyOpen(true);
				}
			} else if (pButtonSprite.getTag()==1002){
					buttonPressedSound.play();
				menuEquipSelectClose();
				menuEquipExe();
				if(menuEquipBackPage  == 1){
					menuUnitDetailOpen();
				} else if(menuEquipBackPage  == 2){
					menuPartyOpen(true);
				}
			}
		// スキル選択--------------------------------------------------------------------------------------------------------------------
		} else if (menuMode == 14){
			if(pButtonSprite.getTag() == 91  || pButtonSprite.getTag() == 92 ){
				pageMoveSound.play();
				menuSkillListClose();
				if(pButtonSprite.getTag() == 91){
					listPageSub--;
					if(listPageSub < 1){
						listPageSub = listPageSubMax;
					}
				} else{
					listPageSub++;
					if(listPageSubMax < listPageSub){
						listPageSub = 1;
					}
				}
                // Changing the page drops the current skill selection.
                targetSkillId = 0;
				menuSkillListOpen(true);
			} else if (pButtonSprite.getTag()==1000){
					buttonCanceledSound.play();
				menuSkillListClose();
				menuUnitDetailOpen();
			} else if (pButtonSprite.getTag()==1001){
					buttonPressedSound.play();
				menuSkillListClose();
				menuSkillLvupConfirmOpen();
			} else if (pButtonSprite.getTag()==1002){
					buttonPressedSound.play();
				menuSkillListClose();
				menuSkillGrowConfirmOpen();
			} else if (pButtonSprite.getTag()==1003){
					buttonPressedSound.play();
				menuSkillListClose();
				menuSkillDeleteConfirmOpen();
			} else if (pButtonSprite.getTag()==1004){
					buttonPressedSound.play();
				menuSkillListClose();
				menuUniqueSkillDataOpen();
			}else if (pButtonSprite.getTag()==1005){
					buttonPressedSound.play();
				menuSkillListClose();
				menuSkillDownConfirmOpen();
			}else if (pButtonSprite.getTag()==1011 || pButtonSprite.getTag()==1012){
					pageMoveSound.play();
				menuSkillListClose();
				targetSkillId = 0;
				// Tags 1011 and 1012 move to the previous or next unit through menuUnitScroll,
				// using the page codes 91 and 92. targetSkillId was cleared, so no selection
				// carries over to the other unit.
				if(pButtonSprite.getTag() == 1011){
					menuUnitScroll(91);
				} else{
					menuUnitScroll(92);
				}
				menuSkillListOpen(true);
			} else if (2000 < pButtonSprite.getTag() && pButtonSprite.getTag()<3000){
					buttonPressedSound.play();
				menuSkillListClose();
				menuSkillLearnConfirmOpen(pButtonSprite.getTag()-2000);
			} else if ((10000000 < pButtonSprite.getTag()) && pButtonSprite.getTag()<40000000){
					buttonPressedSound.play();
				menuSkillDetailReflesh(pButtonSprite.getTag()-10000000);
			}
			// アイテム使用-----------------------------------------------------------------------------------------------------
        } else if (menuMode == 15){
            if(pButtonSprite.getTag() == 91  || pButtonSprite.getTag() == 92 ){
                pageMoveSound.play();
                menuUnitItemClose();
                if(pButtonSprite.getTag() == 91){
                    listPageSub--;
                    if(listPageSub < 1){
                        listPageSub = listPageSubMax;
                    }
                } else{
                    listPageSub++;
                    if(listPageSubMax < listPageSub){
                        listPageSub = 1;
                    }
                }
                menuUnitItemOpen();
            } else if (pButtonSprite.getTag() == 1000){
					buttonCanceledSound.play();
                menuUnitItemClose();
                menuUnitDetailOpen();
            } else if (10000000 < pButtonSprite.getTag()){
                        buttonPressedSound.play();
                menuUnitItemClose();
                menuUnitItemConfirmOpen(pButtonSprite.getTag()-10000000);
            }
		// 待機ユニット-----------------------------------------------------------------------------------------------------
        } else if (menuMode == 16){
            if(pButtonSprite.getTag() == 91  || pButtonSprite.getTag() == 92 ){
                pageMoveSound.play();
				menuUnitWaitReturnClose();
				if(pButtonSprite.getTag() == 91){
					listPageSub--;
					if(listPageSub < 1){
						listPageSub = listPageSubMax;
                    }
				} else{
					listPageSub++;
					if(listPageSubMax < listPageSub){
						listPageSub = 1;
					}
				}
				menuUnitWaitReturnOpen();
			} else if (10000000 == pButtonSprite.getTag()){
					buttonCanceledSound.play();
				menuUnitWaitReturnClose();
				// Cancel reopens the shop after setting questSelect to 10010101.
				questSelect = 10010101;
				menuShopOpen();
			} else if ((10000000 < pButtonSprite.getTag()&& pButtonSprite.getTag() < 20000000)){
						buttonPressedSound.play();
				menuUnitWaitReturnClose();
				// The list is closed and reopened after the return so it reflects the change.
				menuUnitWaitReturnExe(pButtonSprite.getTag()-10000000);
				menuUnitWaitReturnOpen();
			}
		// パーティー表示設定--------------------------------------------------------------------------------------------------------------
		} else if (menuMode == 31){
			if(pButtonSprite.getTag() == 91  || pButtonSprite.getTag() == 92 ){
				pageMoveSound.play();
				menuPartyClose();
				if(pButtonSprite.getTag() == 91){
					partyNo--;
					if(partyNo < 1){
						partyNo = 20;
					}
				} else{
					partyNo++;
					if(20 < partyNo){
						partyNo = 1;
					}
				}
				editor.putInt("partyNo", partyNo);
				editor.commit();
				menuPartyOpen(false);
			} else if (pButtonSprite.getTag()==1000){
					buttonPressedSound.play();
				menuPartyClose();
				menuPartyRemoveConfirmOpenFlg = true;
				confirmBoxOpen("\nパーティー"+partyNo+"の編成を解除します。\nよろしいですか？", 2001, 2002, true);
			} else if (pButtonSprite.getTag()==2001 || pButtonSprite.getTag()==2002){
					pageMoveSound.play();
				menuPartyClose();
				if(pButtonSprite.getTag() == 2001){
					partyNo-=10;
					if(partyNo < 1){
						partyNo+=20;
					}
				} else{
					partyNo+=10;
					if(20 < partyNo){
						partyNo-=20;
					}
				}
				editor.putInt("partyNo", partyNo);
				editor.commit();
				menuPartyOpen(false);
			} else if (pButtonSprite.getTag()==93){
					buttonPressedSound.play();
				menuPartyClose();
				// The party display page cycles 1 to 3.
				listPageParty++;
				if(3 < listPageParty){
					listPageParty = 1;
				}
				menuPartyOpen(false);
			} else if (10000000 <= pButtonSprite.getTag() && pButtonSprite.getTag() < 20000000){
						buttonPressedSound.play();
				partySortNo = pButtonSprite.getTag()-10000000;
				menuPartyClose();
				menuPartyChangeOpen();
			} else if (20000000 < pButtonSprite.getTag() && pButtonSprite.getTag() < 30000000){
						buttonPressedSound.play();
				menuPartyClose();
				menuEquipBackPage =2;
				targetUserUnitId = pButtonSprite.getTag()%1000000;
				// Decodes a packed tag of the form 2SUUUUUU. The low six digits are the user unit
				// id and the millions digit is the slot minus one. For 21000123 the unit id is 123
				// and the slot is (21000123 - 20000000 - 123) / 1000000 + 1 = 2. Unit ids must
				// stay below 1000000 and slots at most 10, or the tag leaves the 2xxxxxxx range
				// tested above.
				targetEquip = (pButtonSprite.getTag() - 20000000 - targetUserUnitId)/1000000 +1;
				menuEquipSelectOpen();
			} else if (30000000 < pButtonSprite.getTag() && pButtonSprite.getTag() < 40000000){
						buttonPressedSound.play();
				menuPartyClose();
				targetUserUnitId = pButtonSprite.getTag()-30000000;
				menuUnitDetailOpen();
			}
		// 編成変更--------------------------------------------------------------------------------------------------------------
        } else if (menuMode == 32){
            if(pButtonSprite.getTag() == 91  || pButtonSprite.getTag() == 92 ){
                pageMoveSound.play();
                menuPartyChangeClose();
                if(pButtonSprite.getTag() == 91){
                    listPageReplace--;
                    if(listPageReplace < 1){
                        listPageReplace = listPageReplaceMax;
                    }
                } else{
                    listPageReplace++;
                    if(listPageReplaceMax < listPageReplace){
                        listPageReplace = 1;
                    }
                }
                menuPartyChangeOpen();
			} else if (pButtonSprite.getTag()==1000){
					buttonPressedSound.play();
				menuPartyChangeClose();
				unitRefineList++;
				if(2 < unitRefineList){
					unitRefineList = 1;
				}
				editor.putInt("unitRefineList", unitRefineList);
				editor.commit();
				menuPartyChangeOpen();
			} else if (pButtonSprite.getTag()==1001){
					buttonPressedSound.play();
				menuPartyChangeClose();
				// With back page 2, closing the status list returns here instead of to unit
				// selection.
				menuUnitBackPage = 2;
				menuUnitStatusListOpen();	
            } else if (10000000 <= pButtonSprite.getTag()){
                        buttonPressedSound.play();
                partyChangeExe(pButtonSprite.getTag() - 10000000);
            }
		// オプション------------------------------------------------------------------------------------------------------------------
		} else if (menuMode == 41){
			if(pButtonSprite.getTag() == 102){
				buttonPressedSound.play();
				menuOptionClose();
				menuHelpOpen();
			} else if(pButtonSprite.getTag() == 101){
				buttonPressedSound.play();
				menuOptionClose();
				listPage = 1;
				menuConfigOpen();
			} else if(pButtonSprite.getTag() == 103){
				buttonPressedSound.play();
				menuOptionClose();
				menuDataOpen();
			} else if(pButtonSprite.getTag() == 111){
				buttonPressedSound.play();
				menuOptionClose();
				
				// This dialog's buttons, 112 for yes and 109 for no, are handled further down in
				// this same branch.
				confirmBoxOpen("\n\nGooglePlayで当アプリの\nレビューを投稿して頂いた方に、"
						+"\n「プラチナチケット」3個と"
						+"\n「霊酒」20個をお贈り致します。\n\nGooglePlayへ移動しますか？\n\n"
						+"\n※この画面で「はい」をタップして\n　GooglePlayに移動した場合のみ\n　特典が贈られます。", 112, 109, true);
			} else if(pButtonSprite.getTag() == 112){
				buttonPressedSound.play();
				// The review bonus runs only while userReviewFlg is 0. The store page opens either
				// way.
				if(userReviewFlg == 0){
					reviewPrivilegeExe();
				}
				confirmBoxClose(true);
				getBaseActivity().browserStart("https://play.google.com/store/apps/details?id=com.example.dungeon");
			} else if(pButtonSprite.getTag() == 124){
				buttonPressedSound.play();
				menuOptionClose();
				m10dlExe();
			} else if(pButtonSprite.getTag() == 125){
				buttonPressedSound.play();
				menuOptionClose();
				m20dlExe();
			} else if(pButtonSprite.getTag() == 126){
				buttonPressedSound.play();
				menuOptionClose();
				anniversary1Exe();
			
			// SNSメニュー
			} else if(pButtonSprite.getTag() == 121){
				buttonPressedSound.play();
				menuOptionClose();
				confirmSnsOpen();
				
			} else if(pButtonSprite.getTag() == 122){
				buttonPressedSound.play();
				confirmSnsExe();
				confirmSnsClose();
				getBaseActivity().browserStart("https://twitter.com/studio_account/status/1000000000000000000");
			} else if(pButtonSprite.getTag() == 109){
				buttonCanceledSound.play();
				confirmBoxClose(true);
				menuOptionOpen();
			} else if(pButtonSprite.getTag() == 123){
				buttonCanceledSound.play();

				confirmSnsClose();
				menuOptionOpen();
			} else if(pButtonSprite.getTag() == 104){
				buttonPressedSound.play();
				menuOptionClose();
				timeStampCheck();
			} else if(pButtonSprite.getTag() == 105){
				buttonPressedSound.play();
				menuOptionClose();
				getBaseActivity().browserStart("https://play.google.com/store/apps/details?id=com.example.dungeon");
			} else if(pButtonSprite.getTag() == 106){
				buttonPressedSound.play();
				menuOptionClose();
				getBaseActivity().browserStart("http://www.studio.example/thd/statusList.html");
			} else if(pButtonSprite.getTag() == 107){
				buttonPressedSound.play();
				menuOptionClose();
				getBaseActivity().browserStart("https://twitter.com/studio_account");
			}
		// コンフィグ------------------------------------------------------------------------------------------------------------------
		} else if (menuMode == 43){
			if(pButtonSprite.getTag() == 91 || pButtonSprite.getTag() == 92 ){
				pageMoveSound.play();
				menuConfigClose();
				if(pButtonSprite.getTag() == 91){
					listPage--;
					if(listPage < 1){
						listPage = listPageMax;
					}
				} else{
					listPage++;
					if(listPageMax < listPage){
						listPage = 1;
					}
				}
				menuConfigOpen();
			} else if(pButtonSprite.getTag() == 102){
				menuConfigClose();
			// Each switch toggles between 0 and 1 and is saved under a key matching the field
			// name. The config screen is closed and reopened to redraw it.
			if(bgmFlg == 0){
				bgmFlg = 1;
			} else {
				bgmFlg = 0;
			}
			editor.putInt("bgmFlg", bgmFlg);
			editor.commit();
			bgmChange(false);
				buttonPressedSound.play();
				menuConfigOpen();
			} else if(pButtonSprite.getTag() == 103){
				menuConfigClose();
			if(soundFlg == 0){
				soundFlg = 1;
			} else {
				soundFlg = 0;
			}
			editor.putInt("soundFlg", soundFlg);
			editor.commit();
			soundChange(false);
				buttonPressedSound.play();
				menuConfigOpen();
			} else if(pButtonSprite.getTag() == 104){
				menuConfigClose();
			if(effectFlg == 0){
				effectFlg = 1;
			} else {
				effectFlg = 0;
			}
			editor.putInt("effectFlg", effectFlg);
			editor.commit();
				buttonPressedSound.play();
				menuConfigOpen();
			} else if(pButtonSprite.getTag() == 105){
				menuConfigClose();
			if(battleIllustFlg == 0){
				battleIllustFlg = 1;
			} else {
				battleIllustFlg = 0;
			}
			editor.putInt("battleIllustFlg", battleIllustFlg);
			editor.commit();
				buttonPressedSound.play();
				menuConfigOpen();
			} else if(pButtonSprite.getTag() == 106){
						buttonPressedSound.play();
				menuConfigClose();
				userNameInputDialogBuilder();
			} else if(pButtonSprite.getTag() == 107){
				menuConfigClose();
			if(ngEquipDisplay == 0){
				ngEquipDisplay = 1;
						} else {
				ngEquipDisplay = 0;
					}
			editor.putInt("ngEquipDisplay", ngEquipDisplay);
			editor.commit();
				buttonPressedSound.play();
				menuConfigOpen();
			} else if(pButtonSprite.getTag() == 108){
				menuConfigClose();
			if(skillSortType == 0){
				skillSortType = 1;
			} else {
						skillSortType = 0;
					}
			editor.putInt("skillSortType", skillSortType);
			editor.commit();
				buttonPressedSound.play();
				menuConfigOpen();
			} else if(pButtonSprite.getTag() == 109){
				menuConfigClose();
			if(stateIconDisplay == 0){
				stateIconDisplay = 1;
						} else {
				stateIconDisplay = 0;
					}
			editor.putInt("stateIconDisplay", stateIconDisplay);
			editor.commit();
				buttonPressedSound.play();
				// Turning the icons on shows a notice whose button 2000 reopens config through the
				// confirmBoxOpenFlg branch. Turning them off reopens config at once.
				if(stateIconDisplay == 1){
					confirmBoxOpen("\n補助アイコンをＯＮにすると、"
						+"\n端末によってはアプリ動作が"
						+"\n重くなることがありますので"
						+"\nご注意ください。", 2000, 0, false);
					confirmBoxOpenFlg = true;
				} else {
					menuConfigOpen();
				}
			} else if(pButtonSprite.getTag() == 110){
				menuConfigClose();
			// The text display mode cycles 0 to 3.
			if(stateTextDisplay == 3){
				stateTextDisplay = 0;
					} else {
				stateTextDisplay++;
					}
			editor.putInt("stateTextDisplay", stateTextDisplay);
			editor.commit();
				buttonPressedSound.play();
				menuConfigOpen();
			} else if(pButtonSprite.getTag() == 101){
				buttonPressedSound.play();
				menuConfigClose();
				// Here difficulty only steps upward, wrapping from 4 to 1.
				userDifficult++;
				if(4 < userDifficult){
					userDifficult = 1;
				}
				sql = "UPDATE user_t"
						+" SET"
						+" user_difficult= "+userDifficult;
				db.execSQL(sql);
				menuConfigOpen();
			} else if(pButtonSprite.getTag() == 111){
				menuConfigClose();
				if(autoSaveFlg == 0){
					autoSaveFlg = 1;
				} else {
					autoSaveFlg = 0;
				}
				editor.putInt("autoSaveFlg", autoSaveFlg);
				editor.commit();
				buttonPressedSound.play();
				if(autoSaveFlg == 1){
					confirmBoxOpen("\n戦闘状態オートセーブをＯＮにすると、"
							+"\n強制終了が発生した時などに"
							+"\n途中から戦闘を再開できます。"
							+"\n\nただしセーブ処理のため、"
							+"\n動作が若干遅くなります。", 2000, 0, false);
					confirmBoxOpenFlg = true;
				} else {
					menuConfigOpen();
				}
			}

		// ヘルプ----------------------------------------------------------------------------------------------------------------------
		} else if (menuMode == 42){
			// The press sound plays for every click on the help screen, including tags that match
			// nothing.
			buttonPressedSound.play();
			if(pButtonSprite.getTag() == 106){
				menuHelpClose();
				confirmBoxOpen("\n\n直近における"
						+"\nユニット性能修正内容を表示します。"
						+"\nなお表示容量が大きめですので、"
						+"\n閲覧の際はご注意ください。"
						+"\n\nブラウザまたはアプリを開いて"
						+"\n外部ページへ移動しますか？"
						, pButtonSprite.getTag()+10000000, 1000, true);
				menuHelpLinkOpenFlg = true;
			} else {
				menuHelpClose();
				// The entry is derived from the tag: 103 gives listHead 3.
				listHead = pButtonSprite.getTag() - 100;
				listPage = 1;
				menuHelpDetailOpen();
			}

		// データ----------------------------------------------------------------------------------------------------------------------
		} else if (menuMode == 44){
			if(pButtonSprite.getTag() == 101){
				buttonPressedSound.play();
				menuDataClose();
				confirmBoxOpen("\nデータ破損時の復旧や"
								+"\n端末間データ移行のための"
								+"\nバックアップデータを生成します。"
								+"\n\nバックアップは"
								+"\n外部サーバに保管するため、"
								+"\n通信が必要となります。"
								+"\n\nよろしいですか？\n\n※現在のバックアップデータID："+userCode
										+"\n※前回バックアップ："+preBackupDate
										+"\n　保管期間はバックアップ実施から"
										+"\n　約１ヶ月です。"
						, 111, 113, true);
			} else if(pButtonSprite.getTag() == 102){
				buttonPressedSound.play();
				menuDataClose();
				confirmBoxOpen("\nサーバに保管してある"
								+"\nバックアップデータをロードします。"
								+"\nデータロードには通信が必要です。"
								+"\n\nよろしいですか？\n\n※現在のバックアップデータID："+userCode
										+"\n　保管期間はバックアップ実施から"
										+"\n　約１ヶ月です。"
						, 112, 113, true);
			} else if(pButtonSprite.getTag() == 103){
				buttonPressedSound.play();
				menuDataClose();
				// Only when a result can be sent does the dialog offer upload button 114.
				// Otherwise the notice uses the inert tag 99999997.
				if(clearResultLogSendOkFlg){
					confirmBoxOpen("\n前回のクエスト戦績を記録します。"
									+"\n戦績は公式サイト上で公開されます。"
									+"\n\n記録には通信が必要です。"
									+"\nよろしいですか？"
									+"\n\n※クエスト戦績を記録できるのは"
									+"\n　消費霊力60以上または"
									+"\n　Evエリア、HLエリアの"
									+"\n　クエストのみとなります。\n\n"
							+clearResultDataView, 114, 113, true);
				} else {
					confirmBoxOpen("\n記録可能な戦績はありません。"
							+"\nユーザーコード確認："+viewCode
							+"\n\n※バックアップデータIDを"
							+"\n　発行済みの方のみご利用頂けます。"
							+"\n※クエスト戦績を記録できるのは"
							+"\n　消費霊力60以上または"
							+"\n　Evエリア、HLエリアの"
							+"\n　クエストのみとなります。"
							+"\n※団体戦挑戦中は記録できません。"
					, 99999997, 113, true);
				}
			} else if(pButtonSprite.getTag() == 104){
				buttonPressedSound.play();
				menuDataClose();
				getBaseActivity().browserStart("http://www.studio.example/thd/clearLogView.html");
			} else if(pButtonSprite.getTag() == 113){
				buttonCanceledSound.play();
				confirmBoxClose(true);
				menuDataOpen();
		
			} else if(pButtonSprite.getTag() == 111){
				buttonPressedSound.play();
				// Tags 111 and 112 are the yes buttons of the backup and load dialogs. Both tear
				// down the scene with toScene 1 or 2.
				toScene = 1;
				destroy();
				free();
				ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
			} else if(pButtonSprite.getTag() == 112){
				buttonPressedSound.play();
				toScene = 2;
				destroy();
				free();
				ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
			} else if(pButtonSprite.getTag() == 114){
						buttonPressedSound.play();
				confirmBoxClose(true);
				clearResultLogSaveExe();
			}
		// アイテム--------------------------------------------------------------------------------------------------------------------
        } else if (menuMode == 21){
            // Item categories are tag - 10000000 and always open at page 1.
            if(pButtonSprite.getTag() >= 10000000){
				buttonPressedSound.play();
					listHead = pButtonSprite.getTag() - 10000000;
				listPage = 1;
				menuItemClose();
                menuItemListOpen();
            }
		// アイテムリスト-----------------------------------------------------------------------------------------------------
        } else if (menuMode == 22){
            if(pButtonSprite.getTag() == 91  || pButtonSprite.getTag() == 92 ){
                pageMoveSound.play();
                menuItemListClose();
                if(pButtonSprite.getTag() == 91){
                    listPage--;
                    if(listPage < 1){
                        listPage = listPageMax;
                    }
                } else{
                    listPage++;
                    if(listPageMax < listPage){
                        listPage = 1;
                    }
                }
                menuItemListOpen();
            } else if ((10000000 < pButtonSprite.getTag()) && pButtonSprite.getTag() < 20000000){
						buttonPressedSound.play();
                menuItemListClose();
                menuItemDetailOpen(pButtonSprite.getTag()-10000000);
            }
			// ショップ-------------------------------------------------------------------------------------------------------------------
        } else if (menuMode == 3){
			if(pButtonSprite.getTag() == 91  || pButtonSprite.getTag() == 92 ){
				pageMoveSound.play();
				menuShopClose();
				if(pButtonSprite.getTag() == 91){
					listPage--;
					if(listPage < 1){
						listPage = listPageMax;
					}
				} else{
					listPage++;
					if(listPageMax < listPage){
						listPage = 1;
					}
				}
				menuShopOpen();
			} else if (pButtonSprite.getTag()==1000){
					buttonPressedSound.play();
				menuShopClose();
				listPage = 1;
				menuShopBuyOpen();
			} else if (pButtonSprite.getTag()==1001){
					buttonPressedSound.play();
				menuShopClose();
				listPage = 1;
				menuShopSaleOpen();
            } else if (pButtonSprite.getTag()==1004){
						buttonPressedSound.play();
                menuShopClose();
                menuAreaOpen(true);
			} else if (pButtonSprite.getTag()==1011){
				buttonPressedSound.play();
				menuShopClose();
				listPageSub = 1;
				// Tags 1011 and 1012 open the same screen with targetId 0 and 1. Tag 1013 also
				// sets 1 before opening the trade screen.
				targetId = 0;
				menuUnitWaitReturnOpen();
			} else if (pButtonSprite.getTag()==1012){
					buttonPressedSound.play();
				menuShopClose();
				listPageSub = 1;
				targetId = 1;
				menuUnitWaitReturnOpen();
			} else if (pButtonSprite.getTag()==1013){
					buttonPressedSound.play();
				menuShopClose();
				listPageSub = 1;
				targetId = 1;
				menuItemTradeOpen();
            }
        } else if (menuMode == 5){
			if(pButtonSprite.getTag() == 91  || pButtonSprite.getTag() == 92 ){
				pageMoveSound.play();
				menuShopBuyClose();
				if(pButtonSprite.getTag() == 91){
					listPage--;
					if(listPage < 1){
						listPage = listPageMax;
					}
				} else{
					listPage++;
					if(listPageMax < listPage){
						listPage = 1;
					}
				}
				menuShopBuyOpen();
			} else if (pButtonSprite.getTag()==1000){
					buttonCanceledSound.play();
				menuShopBuyClose();
				menuShopOpen();
			} else if (10000000 < pButtonSprite.getTag()){
						buttonPressedSound.play();
				menuShopBuyClose();
				targetId = (pButtonSprite.getTag()-10000000);
				menuShopBuyConfirmOpen();
			}
        } else if (menuMode == 6){
			if(pButtonSprite.getTag() == 91  || pButtonSprite.getTag() == 92 ){
				pageMoveSound.play();
				menuShopSaleClose();
				if(pButtonSprite.getTag() == 91){
					listPage--;
					if(listPage < 1){
						listPage = listPageMax;
					}
				} else{
					listPage++;
					if(listPageMax < listPage){
						listPage = 1;
					}
				}
				menuShopSaleOpen();
			} else if (pButtonSprite.getTag()==1000){
					buttonCanceledSound.play();
				menuShopSaleClose();
				menuShopOpen();
			} else if ((10000000 < pButtonSprite.getTag()) && pButtonSprite.getTag() < 20000000){
						buttonPressedSound.play();
				targetId = (pButtonSprite.getTag()-10000000);
				menuShopSaleClose();
				itemSaleConfirmOpen();
			}
			// トレード画面----------------------------------------------------------------------------------------------------------------
        } else if (menuMode == 7){
			if(pButtonSprite.getTag() == 91  || pButtonSprite.getTag() == 92 ){
				pageMoveSound.play();
				menuItemTradeClose();
				if(pButtonSprite.getTag() == 91){
					listPage--;
					if(listPage < 1){
						listPage = listPageMax;
					}
				} else{
					listPage++;
					if(listPageMax < listPage){
						listPage = 1;
					}
				}
				menuItemTradeOpen();
			} else if (pButtonSprite.getTag()==1000){
					buttonCanceledSound.play();
				menuItemTradeClose();
				menuShopOpen();
			} else if (10000000 < pButtonSprite.getTag()){
						buttonPressedSound.play();
				menuItemTradeClose();
				targetId = (pButtonSprite.getTag()-10000000);
				menuItemTradeConfirmOpen();
			}
			// 仲間候補----------------------------------------------------------------------------------------------------------------
        } else if (menuMode == 4){
			if(pButtonSprite.getTag() == 91  || pButtonSprite.getTag() == 92 ){
				pageMoveSound.play();
				menuNewMemberSelectClose();
				if(pButtonSprite.getTag() == 91){
					listPageSub--;
					if(listPageSub < 1){
						listPageSub = listPageSubMax;
					}
				} else{
					listPageSub++;
					if(listPageSubMax < listPageSub){
						listPageSub = 1;
					}
				}
				menuNewMemberSelectOpen();
			} else if (pButtonSprite.getTag()==10000000 ){
					buttonCanceledSound.play();
				menuNewMemberSelectClose();
				menuItemListOpen();
			} else if ((10000000 < pButtonSprite.getTag()) && pButtonSprite.getTag() < 20000000){
						buttonPressedSound.play();
				menuNewMemberSelectClose();
				scoutImg=1;
				menuNewMemberSelectConfirmOpen(pButtonSprite.getTag()-10000000, false, targetTicketId);
			}
		}
	}
}
