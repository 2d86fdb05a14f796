package dornerix.ae.ThDungeon;

import java.util.ArrayList;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

/**
 * メニュー画面のシーン
 *
 */
public class MenuScene extends KeyListenScene
	implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	//変数定義
	private int menuMode; //メニューの画面モード
	private boolean menuHelpDetailOpenFlg; //詳細情報のオープンフラグ
	private StringBuilder setStr; //ステータス表示用
	private int userAp,userMaxAp; //プレイヤーの状態
	private int userEtc5; //プレイヤーの状態
	private int userDifficult;
	private int listPage,listPageMax;
	private int configButtonNum;
	//ボタン系の変数定義
	private ArrayList<ButtonSprite> buttonList; //ボタンリスト
	private Text [] buttonListText; //ボタンに表示するテキスト
	private ButtonSprite buttonArrowL,buttonArrowR;
	private ButtonSprite buttonOk,buttonNg;
	private boolean buttonOkFlg,buttonNgFlg;
	private boolean buttonEtc1Flg,buttonEtc2Flg,buttonEtc3Flg,buttonEtc4Flg,buttonEtc5Flg,buttonEtc6Flg,buttonEtc7Flg;
	private ButtonSprite buttonEtc1,buttonEtc2,buttonEtc3,buttonEtc4,buttonEtc5,buttonEtc6,buttonEtc7;
	private Text headlineBoxText; //見出しテキスト
	private int bgmFlg;
	private int soundFlg;
	private int effectFlg,battleIllustFlg;
	private boolean infoText1Flg;
	private Text infoText1;
	private Sprite headlineBox,informationBox;
	private Font fontWhite,fontBlack;
	private int ngEquipDisplay,skillSortType,stateIconDisplay,stateTextDisplay,autoSaveFlg;

	/**
	 * Each button is unregistered as well as detached, so hidden buttons stop taking touches.
	 * menuBottomStart runs before the open flag is cleared.
	 */
	private void menuHelpDetailClose() {
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		menuBottomStart();
		menuHelpDetailOpenFlg=false;
	}

	/**
	 * Builds five slide-in buttons for the data menu and sets menuMode to 44. menuDataClose
	 * detaches exactly these five buttons and texts.
	 */
	private void menuDataOpen() {
		menuMode=44;
		menuBottomStart();
		headlineBoxOpen("データ管理",true);
		int r=130;
		for(int i = 0; i<5;i++ ){
			// add(i, ...) inserts at index i and shifts any later entries up, so get(i) right
			// after always returns the button just created.
			buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/base.png", "button/baseP.png"));
			buttonList.get(i).setPosition(-500, r);
			// When userEtc5 is non-zero, the backup and load buttons get tag 99999997 instead of
			// 101 and 102, and their labels say they are unavailable.
			if(i==0){if(userEtc5==0)buttonList.get(i).setTag(101);else buttonList.get(i).setTag(99999997);
			}else if(i==1){if(userEtc5==0)buttonList.get(i).setTag(102);else buttonList.get(i).setTag(99999997);
			}else if(i==2){buttonList.get(i).setTag(103);
			}else if(i==3){buttonList.get(i).setTag(104);
			}else if(i==4){buttonList.get(i).setTag(41);
			}
			buttonList.get(i).setOnClickListener(this);
			attachChild(buttonList.get(i));
			registerTouchArea(buttonList.get(i));
			// Slides in over 0.4 s from x = -500 to x = 40 and keeps y fixed.
			buttonList.get(i).registerEntityModifier(new MoveModifier(0.4f, -500f, 40f, r, r));
			r=r+64;
		}
		if(userEtc5==0){
			buttonListText[0]=new Text(-486,140,fontBlack,"データバックアップ", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
			buttonListText[1]=new Text(-486,204,fontBlack,"データロード", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		}else{
			buttonListText[0]=new Text(-486,140,fontBlack,"データバックアップ（団体戦中は不可）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
			buttonListText[1]=new Text(-486,204,fontBlack,"データロード（団体戦中は不可）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		}
		buttonListText[2]=new Text(-486,268,fontBlack,"前回クエスト戦績記録", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		buttonListText[3]=new Text(-486,332,fontBlack,"クエスト戦績（外部ページ）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		buttonListText[4]=new Text(-486,396,fontBlack,"戻る", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		for(int i = 0; i<5;i++ ){
			attachChild(buttonListText[i]);
			// Labels sit 14 px right of and 10 px below their button. For example, i = 2 puts the
			// button at y = 130 + 2*64 = 258 and its text at 140 + 2*64 = 268, and the text slides
			// from -486 to 54.
			buttonListText[i].registerEntityModifier(new MoveModifier(0.4f, -486f, 54f, i*64+140, i*64+140));
		}
	}

	private void menuDataClose() {
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		for(int i = 0; i<5;i++ ){
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
		}
	}
	/**
	 * Only listPage 1 (seven buttons) and 2 (six buttons) set configButtonNum, tags and labels.
	 * buttonListText must hold at least seven entries. menuConfigClose relies on configButtonNum
	 * staying unchanged until it runs.
	 */
	private void menuConfigOpen() {
		menuMode=43;
		listPageMax=2;
		menuBottomStart();
		// The title shows the page, e.g. "（1/2）".
		headlineBoxOpen("ゲーム設定（"+listPage+"/"+listPageMax+"）",true);
		int r=130;
		if(listPage==1)configButtonNum=7;
		else if(listPage==2)configButtonNum=6;
		for(int i = 0; i<configButtonNum;i++ ){
			// On page 1 only, the difficulty button uses the baseNg image and tag 99999997 while
			// userEtc5 is non-zero.
			if(listPage==1&&i==0&&userEtc5!=0)buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/baseNg.png", "button/baseNg.png"));
			else buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/base.png", "button/baseP.png"));
			buttonList.get(i).setPosition(-500, r);
			if(listPage==1){
				if(i==0){if(userEtc5==0)buttonList.get(i).setTag(101);else buttonList.get(i).setTag(99999997);
				}else if(i==1){buttonList.get(i).setTag(102);
				}else if(i==2){buttonList.get(i).setTag(103);
				}else if(i==3){buttonList.get(i).setTag(104);
				}else if(i==4){buttonList.get(i).setTag(105);
				}else if(i==5){buttonList.get(i).setTag(106);
				}else if(i==6){buttonList.get(i).setTag(41);
				}
			}else if(listPage==2){
				if(i==0){buttonList.get(i).setTag(109);
				}else if(i==1){buttonList.get(i).setTag(110);
				}else if(i==2){buttonList.get(i).setTag(107);
				}else if(i==3){buttonList.get(i).setTag(108);
				}else if(i==4){buttonList.get(i).setTag(111);
				}else if(i==5){buttonList.get(i).setTag(41);
				}
			}
			buttonList.get(i).setOnClickListener(this);
			attachChild(buttonList.get(i));
			registerTouchArea(buttonList.get(i));
			buttonList.get(i).registerEntityModifier(new MoveModifier(0.4f, -500f, 40f, r, r));
			r=r+64;
		}
		String txt;
		if(listPage==1){
		txt="ノーマル";
		// Only 1, 3 and 4 have their own label; every other userDifficult value shows ノーマル.
		if(userDifficult==1)txt="イージー";
		else if(userDifficult==3)txt="ハード";
		else if(userDifficult==4)txt="ルナティック";
		buttonListText[0]=new Text(-486,140,fontBlack,"難易度変更（現在："+txt+"）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		// For these toggles only 0 reads as OFF; any non-zero value shows ON.
		txt="ＯＮ";if(bgmFlg==0)txt="ＯＦＦ";
		buttonListText[1]=new Text(-486,204,fontBlack,"ＢＧＭ切り替え（現在："+txt+"）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		txt="ＯＮ";if(soundFlg==0)txt="ＯＦＦ";
		buttonListText[2]=new Text(-486,268,fontBlack,"効果音切り替え（現在："+txt+"）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		txt="ＯＮ";if(effectFlg==0)txt="ＯＦＦ";
		buttonListText[3]=new Text(-486,332,fontBlack,"戦闘演出（現在："+txt+"）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		txt="ＯＮ";if(battleIllustFlg==0)txt="ＯＦＦ";
		buttonListText[4]=new Text(-486,396,fontBlack,"戦闘時イラスト表示（現在："+txt+"）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		buttonListText[5]=new Text(-486,460,fontBlack,"ユーザー名設定", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		buttonListText[6]=new Text(-486,524,fontBlack,"戻る", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		}else if(listPage==2){
		txt="ＯＮ";if(stateIconDisplay==0)txt="ＯＦＦ";
		buttonListText[0]=new Text(-486,140,fontBlack,"戦闘時補助アイコン表示（現在："+txt+"）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		// stateTextDisplay values 1 to 3 have their own label; 0 and any other value show 控え/通常表示.
		txt="控え/通常表示";if(stateTextDisplay==1)txt="敵/通常表示";
		if(stateTextDisplay==2)txt="控え/補正一括";if(stateTextDisplay==3)txt="敵/補正一括";
		buttonListText[1]=new Text(-486,204,fontBlack,"戦闘時ステータス（現在："+txt+"）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		txt="ＯＮ";if(ngEquipDisplay==0)txt="ＯＦＦ";
		buttonListText[2]=new Text(-486,268,fontBlack,"属性制限装備表示（現在："+txt+"）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		// Only skillSortType 0 shows 攻撃＞補助順; every other value shows 習得順.
		txt="習得順";if(skillSortType==0)txt="攻撃＞補助順";
		buttonListText[3]=new Text(-486,332,fontBlack,"固有スキルソート（現在："+txt+"）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		txt="ＯＮ";if(autoSaveFlg==0)txt="ＯＦＦ";
		buttonListText[4]=new Text(-486,396,fontBlack,"戦闘状態オートセーブ（現在："+txt+"）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;

		buttonListText[5]=new Text(-486,460,fontBlack,"戻る", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
			}
		for(int i = 0; i<configButtonNum;i++ ){
			attachChild(buttonListText[i]);
			buttonListText[i].registerEntityModifier(new MoveModifier(0.4f, -486f, 54f, i*64+140, i*64+140));
		}
		// The arrows are removed and unregistered in menuConfigClose.
		arrowOpen(91,678,false);
		arrowOpen(92,678,true);
	}
	private void menuConfigClose() {
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		for(int i = 0; i<configButtonNum;i++ ){
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
		}
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
	}
	public void popAlert(String title, String text) {
		logD("MenuScene_popAlert:"+title);
		Sprite alertBox = getBaseActivity().getResourceUtil().getSprite("bg/information.png");
		placeToCenterX(alertBox,20);
		this.attachChild(alertBox);
		// This replaces whatever infoText1 held, and infoText1Flg marks that it now shows this
		// alert.
		infoText1 = new Text(50, 50, fontWhite, "■"+title+"\n"+text, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());;
		this.attachChild(infoText1);
		infoText1Flg=true;
	}
	/**
	 * t3 == 0 is a sentinel: the button is centred horizontally at y = t4; any other value places
	 * it at (t3, t4), so x = 0 itself cannot be chosen. buttonOkFlg marks buttonOk as attached and
	 * touch-registered.
	 */
	private void buttonOkOpen(String t1, String t2, int t3, int t4,int t5) {
		buttonOk = getBaseActivity().getResourceUtil().getButtonSprite(t1, t2);
		if(t3==0)placeToCenterX(buttonOk,t4);
		else buttonOk.setPosition(t3, t4);
		buttonOk.setTag(t5);
		buttonOk.setOnClickListener(this);
		this.attachChild(buttonOk);
		registerTouchArea(buttonOk);
		buttonOkFlg=true;
	}
	private void buttonNgOpen(String t1, String t2, int t3, int t4,int t5) {
		buttonNg = getBaseActivity().getResourceUtil().getButtonSprite(t1, t2);
		if(t3==0)placeToCenterX(buttonNg,t4);
		else buttonNg.setPosition(t3, t4);
		buttonNg.setTag(t5);
		buttonNg.setOnClickListener(this);
		this.attachChild(buttonNg);
		registerTouchArea(buttonNg);
		buttonNgFlg=true;
	}

	/**
	 * Same contract as buttonOkOpen: t3 == 0 centres at y = t4, and the matching flag is set once
	 * the button is attached and registered.
	 */
	private void buttonEtc1Open(String t1, String t2, int t3, int t4,int t5) {
		buttonEtc1 = getBaseActivity().getResourceUtil().getButtonSprite(t1, t2);
		if(t3==0)placeToCenterX(buttonEtc1,t4);else buttonEtc1.setPosition(t3, t4);
		buttonEtc1.setTag(t5);buttonEtc1.setOnClickListener(this);this.attachChild(buttonEtc1);
		registerTouchArea(buttonEtc1);buttonEtc1Flg=true;}
	private void buttonEtc2Open(String t1, String t2, int t3, int t4,int t5) {
		buttonEtc2 = getBaseActivity().getResourceUtil().getButtonSprite(t1, t2);
		if(t3==0)placeToCenterX(buttonEtc2,t4);else buttonEtc2.setPosition(t3, t4);
		buttonEtc2.setTag(t5);buttonEtc2.setOnClickListener(this);this.attachChild(buttonEtc2);
		registerTouchArea(buttonEtc2);buttonEtc2Flg=true;}
	private void buttonEtc3Open(String t1, String t2, int t3, int t4,int t5) {
		buttonEtc3 = getBaseActivity().getResourceUtil().getButtonSprite(t1, t2);
		if(t3==0)placeToCenterX(buttonEtc3,t4);else buttonEtc3.setPosition(t3, t4);
		buttonEtc3.setTag(t5);buttonEtc3.setOnClickListener(this);this.attachChild(buttonEtc3);
		registerTouchArea(buttonEtc3);buttonEtc3Flg=true;
	}
	private void buttonEtc4Open(String t1, String t2, int t3, int t4,int t5) {
		buttonEtc4 = getBaseActivity().getResourceUtil().getButtonSprite(t1, t2);
		if(t3==0)placeToCenterX(buttonEtc4,t4);else buttonEtc4.setPosition(t3, t4);
		buttonEtc4.setTag(t5);buttonEtc4.setOnClickListener(this);this.attachChild(buttonEtc4);
		registerTouchArea(buttonEtc4);buttonEtc4Flg=true;
	}
	private void buttonEtc5Open(String t1, String t2, int t3, int t4,int t5) {
		buttonEtc5 = getBaseActivity().getResourceUtil().getButtonSprite(t1, t2);
		if(t3==0)placeToCenterX(buttonEtc5,t4);else buttonEtc5.setPosition(t3, t4);
		buttonEtc5.setTag(t5);buttonEtc5.setOnClickListener(this);this.attachChild(buttonEtc5);
		registerTouchArea(buttonEtc5);buttonEtc5Flg=true;
	}
	private void buttonEtc6Open(String t1, String t2, int t3, int t4,int t5) {
		buttonEtc6 = getBaseActivity().getResourceUtil().getButtonSprite(t1, t2);
		if(t3==0)placeToCenterX(buttonEtc6,t4);else buttonEtc6.setPosition(t3, t4);
		buttonEtc6.setTag(t5);buttonEtc6.setOnClickListener(this);this.attachChild(buttonEtc6);
		registerTouchArea(buttonEtc6);buttonEtc6Flg=true;
	}
	private void buttonEtc7Open(String t1, String t2, int t3, int t4,int t5) {
		buttonEtc7 = getBaseActivity().getResourceUtil().getButtonSprite(t1, t2);
		if(t3==0)placeToCenterX(buttonEtc7,t4);else buttonEtc7.setPosition(t3, t4);
		buttonEtc7.setTag(t5);buttonEtc7.setOnClickListener(this);this.attachChild(buttonEtc7);
		registerTouchArea(buttonEtc7);buttonEtc7Flg=true;
	}
	/**
	 * setStr is shared, so it is cleared before reuse. For example, userAp 12 and userMaxAp 30
	 * give "霊力.12/30". toString returns a new String, so later reuse of setStr does not change a
	 * value already returned.
	 */
	private String getApStr(){
		setStr.setLength(0);
		setStr.append("霊力.");setStr.append(userAp);
		setStr.append("/");setStr.append(userMaxAp);
		return setStr.toString();
	}
}
