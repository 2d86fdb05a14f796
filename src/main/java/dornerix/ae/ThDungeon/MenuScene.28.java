package dornerix.ae.ThDungeon;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Debug;
import android.util.Log;
import java.util.ArrayList;
import java.util.HashMap;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.ITexture;
import org.andengine.util.HorizontalAlign;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	private Sound buttonPressedSound;
	private Sound buttonCanceledSound;
	private Sound StartPressedSound;
	private Sound pageMoveSound;
	private Sound itemUseSound;
	private Sound unitGrowSound;
	private int toScene;
	private int adsCount;
	private boolean menuDailyLoginFlg;

	// object
	private Music bgm ;
	private ArrayList<ButtonSprite> backButtonList,buttonList,equipButtonList ;
	private ArrayList<Sprite> confirmUnitList,shadowList,favoriteList,iconList ,statusList;
	private Text[] buttonListText,statusText;
	HashMap<Integer, String> eType;
	private Sprite bgImg,bgImgB,leaderUnit,statusBox,questMeassgeBox,eventUnit;
	private ButtonSprite buttonOk,buttonNg,buttonEtc1,buttonEtc2,buttonEtc3,buttonEtc4,buttonEtc5,buttonEtc6,buttonEtc7;
	private Rectangle userApVar;
	private Sprite unitDetailIcon,unitIllust,moneyImg,attrImg,headlineBox,titleBox,informationBox,areaMap;
	private Text headlineBoxText,titleBoxText,infoText1,infoText2,infoText3,infoText4,infoText5,infoText6,infoText7,userApText,moneyText;
	private AnimatedSprite emotionBalloon;
	private ButtonSprite buttonArrowL,buttonArrowR;
	private Font fontBlack,fontWhite;
	private BitmapFont bitmapFontS;
	// text
	private StringBuilder tmpStr,setStr;
	// setting
	private SharedPreferences pre;
	private SharedPreferences.Editor editor;

	private Database dbh;
	private SQLiteDatabase db;

	// flg
	private boolean unitDetailIconFlg,headlineBoxFlg,titleBoxFlg,informationBoxFlg,statusBoxFlg,
	infoText1Flg,infoText2Flg,buttonOkFlg,buttonNgFlg,buttonEtc1Flg,buttonEtc2Flg,buttonEtc3Flg
	,buttonEtc4Flg,buttonEtc5Flg,buttonEtc6Flg,buttonEtc7Flg,infoText3Flg,infoText4Flg,infoText5Flg
	,infoText6Flg,infoText7Flg,unitIllustFlg,attrImgFlg,buttonArrowLFlg,buttonArrowRFlg,
	endConfirmFlg,endDisplayFlg,areaMapFlg,questMeassgeBoxFlg,leaderUnitFlg,emotionFlg,eventUnitFlg;
	// counter
	private int quickResourceResetCount;
	// common
	private String[] attrs;
	// handler
	private TimerHandler menuUpdateHandler;
	// confirm
	private Sprite endBox;
	private Text endText;

	private ButtonSprite endNg,endOk;

	/**
	 * Counts calls and does a full reset only on every 11th one (the count must exceed 10), then
	 * starts counting again from 0.
	 */
	private void quickResourceReset(){

		quickResourceResetCount = quickResourceResetCount + 1;
		if( quickResourceResetCount > 10 ){
			logD("MenuScene_quickResourceReset");
			quickResourceResetCount = 0;

			// unitIllust is disposed only when its flag says it was created, and the flag is
			// cleared so destroy does not dispose it a second time.
			if(unitIllustFlg){
				unitIllust.dispose();
				unitIllustFlg=false;
			}

			logD("MenuScene_destroy_arrayObject");
			backButtonList.clear();
			backButtonList=null;
			buttonList.clear();
			buttonList=null;
			equipButtonList.clear();
			equipButtonList=null;
			confirmUnitList.clear();
			confirmUnitList=null;
			shadowList.clear();
			shadowList=null;
			favoriteList.clear();
			favoriteList=null;
			iconList.clear();
			iconList=null;
			statusList.clear();
			statusList=null;

			buttonListText=null;
			statusText=null;

			// Textures are reset after the lists are emptied and before they are rebuilt, so the
			// new lists never hold entities from the old textures.
			ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();

			backButtonList = new ArrayList<ButtonSprite>();
			buttonList = new ArrayList<ButtonSprite>();
			equipButtonList = new ArrayList<ButtonSprite>();
			// Fixed sizes: up to 20 button labels and 100 status texts can be stored before a new
			// reset.
			buttonListText = new Text[20];
			confirmUnitList = new ArrayList<Sprite>();
			shadowList = new ArrayList<Sprite>();
			favoriteList = new ArrayList<Sprite>();
			iconList = new ArrayList<Sprite>();
			statusList = new ArrayList<Sprite>();
			statusText = new Text[100];

			// The native heap size is in bytes, so 2097152 is logged as 2048KB.
			logD("MenuScene_quickResourceReset:nativeHeap_"+ Debug.getNativeHeapAllocatedSize()/1024 + "KB");
		}
	}

	TimerHandler commonHandler3 ;
	TimerHandler commonHandler4 ;
	TimerHandler commonHandler2 ;
	TimerHandler commonHandler1 ;

	// メモリ上のオブジェクトをnullにして再度生成可能にするメソッド
	private void free(){
		logD("MenuScene_free_start");
		pre = null;
		editor = null;
		dbh.close();
		db.close();
		setOnSceneTouchListener(null);

		// This must run at most once per scene; menuUpdateHandler is set to null here, and a
		// second call would throw a NullPointerException.
		menuUpdateHandler.reset();
		unregisterUpdateHandler(menuUpdateHandler);
		menuUpdateHandler=null;

		commonHandler3 = null;
		commonHandler4 = null;
		commonHandler2 = null;
		commonHandler1 = null;
		scoutHandler1 =null;
		scoutHandler2 =null;

		clearEntityModifiers();
		logD("MenuScene_free_end");
	}

	ITexture droidFontTexture1 ; //droidFont
	ITexture droidFontTexture2 ;

	// リソースを破棄してtoSceneに応じた画面へ遷移する
	private void destroy(){
		try{

			// The teardown runs on the engine's update thread, so entities are not disposed while
			// that thread is updating them.
			getBaseActivity().runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					logD("MenuScene_destroy_bgm");
					if(bgm!=null){
						bgm.release();
						bgm = null;
					}

					tmpStr = null;
					setStr = null;
					eType.clear();
					eType = null;

					logD("MenuScene_destroy_sound");
					// Sounds, fonts and the background objects are released without checks, so
					// they must all exist by the time destroy runs.
					buttonPressedSound.release();
					buttonPressedSound = null;
					buttonCanceledSound.release();
					buttonCanceledSound = null;
					StartPressedSound.release();
					StartPressedSound = null;
					pageMoveSound.release();
					pageMoveSound = null;
					itemUseSound.release();
					itemUseSound = null;
					unitGrowSound.release();
					unitGrowSound  = null;

					logD("MenuScene_destroy_font");
					droidFontTexture1.unload();
					droidFontTexture1 =null;
					droidFontTexture2.unload();
					droidFontTexture2 =null;
					bitmapFontS.unload();
					bitmapFontS.unloadTextures();
					bitmapFontS = null;
					fontBlack.unload();
					fontBlack=null;
					fontWhite.unload();
					fontWhite=null;

					logD("MenuScene_destroy_object");
					bgImg.dispose();
					bgImg=null;
					bgImgB.dispose();
					bgImgB=null;
					userApText.dispose();
					userApText=null;
					moneyText.dispose();
					moneyText=null;
					moneyImg.dispose();
					moneyImg=null;
					userApVar.dispose();
					userApVar=null;
					// Optional entities are disposed only if their flag shows they were created.
					// The field is nulled either way.
					if(buttonOkFlg)		buttonOk.dispose();
					buttonOk = null;
					if(buttonNgFlg)		buttonNg.dispose();
					buttonNg = null;
					if(buttonEtc1Flg)	buttonEtc1.dispose();
					buttonEtc1 = null;
					if(buttonEtc2Flg)	buttonEtc2.dispose();
					buttonEtc2 = null;
					if(buttonEtc3Flg)	buttonEtc3.dispose();
					buttonEtc3 = null;
					if(buttonEtc4Flg)	buttonEtc4.dispose();
					buttonEtc4 = null;
					if(buttonEtc5Flg)	buttonEtc5.dispose();
					buttonEtc5 = null;
					if(buttonEtc6Flg)	buttonEtc6.dispose();
					buttonEtc6 = null;
					if(buttonEtc7Flg)	buttonEtc7.dispose();
					buttonEtc7 = null;

					if(unitDetailIconFlg)	unitDetailIcon.dispose();
					unitDetailIcon = null;
					if(unitIllustFlg)	unitIllust.dispose();
					unitIllust = null;
					if(attrImgFlg)		attrImg.dispose();
					attrImg = null;

					if(buttonArrowLFlg)		buttonArrowL.dispose();
					buttonArrowL = null;
					if(buttonArrowRFlg)		buttonArrowR.dispose();
					buttonArrowR = null;

					if(areaMapFlg)		areaMap.dispose();
					areaMap = null;
					if(questMeassgeBoxFlg) questMeassgeBox.dispose();
					questMeassgeBox =null;

					if(leaderUnitFlg)	leaderUnit.dispose();
					leaderUnit = null;
					if(eventUnitFlg)	eventUnit.dispose();
					eventUnit = null;
					if(emotionFlg)		emotionBalloon.dispose();
					emotionBalloon = null;


					if(informationBoxFlg)		informationBox.dispose();
					informationBox = null;
					if(infoText1Flg)		infoText1.dispose();
					infoText1 = null;
					if(infoText2Flg)		infoText2.dispose();
					infoText2 = null;
					if(infoText3Flg)		infoText3.dispose();
					infoText3 = null;
					if(infoText4Flg)		infoText4.dispose();
					infoText4 = null;
					if(infoText5Flg)		infoText5.dispose();
					infoText5 = null;
					if(infoText6Flg)		infoText6.dispose();
					infoText6 = null;
					if(infoText7Flg)		infoText7.dispose();
					infoText7 = null;

					if(statusBoxFlg)	statusBox.dispose();
					statusBox = null;

					if(headlineBoxFlg){
						headlineBox.dispose();
						headlineBoxText.dispose();
					}
					headlineBox = null;
					headlineBoxText = null;
					if(titleBoxFlg){
						titleBox.dispose();
						titleBoxText.dispose();
					}
					titleBox = null;
					titleBoxText = null;
					infoText1 = null;

					logD("MenuScene_destroy_endDisplayFlg");
					// endBox and endText exist only after endConfirmOpen has run. endConfirmClose
					// detaches them but keeps endDisplayFlg set, so they are disposed here.
					if(endDisplayFlg){
						endBox.dispose();
						endText.dispose();
					}
					endBox = null;
					endText = null;
					// endNg and endOk are disposed without a flag check, so they must be created
					// before the scene can be destroyed.
					endNg.dispose();
					endOk.dispose();
					endNg = null;
					endOk = null;

					logD("MenuScene_destroy_Text");
					buttonListText = null;
					statusText = null;
					attrs = null;

					logD("MenuScene_destroy_arrayObject");
					backButtonList.clear();
					backButtonList=null;
					buttonList.clear();
					buttonList=null;
					equipButtonList.clear();
					equipButtonList=null;
					confirmUnitList.clear();
					confirmUnitList=null;
					shadowList.clear();
					shadowList=null;
					favoriteList.clear();
					favoriteList=null;
					iconList.clear();
					iconList=null;
					statusList.clear();
					statusList=null;


					// The pool is released only after each scene sound has been released on its
					// own.
					getBaseActivity().getSoundManager().releasePool();

					logD("MenuScene_destroy_db");
					dbh = null;
					db = null;

					KeyListenScene scene;
					// toScene 3 leads to EndScene, 2 to DataRestore and 1 to DataBackup. Any other
					// value, including 0, leads to MainScene.
					if(toScene == 3){
						scene = new EndScene(getBaseActivity());
					}else if(toScene == 2){
						scene = new DataRestore(getBaseActivity());
					}else if(toScene == 1){
						scene = new DataBackup(getBaseActivity());
					}else{
						scene = new MainScene(getBaseActivity());
					}
					getBaseActivity().getEngine().setScene(scene);
					getBaseActivity().appendScene(scene);

					adsCount = 0;
					hideAds1();

				}
			});

		}catch(Exception e){
			logD("Error:"+e.toString());
		}
	}

	/**
	 * The endConfirmFlg check makes repeat calls do nothing while the dialog is open, so a second
	 * box is never attached.
	 */
	public void endConfirmOpen(){
		// 終了確認画面の表示
		if(!endConfirmFlg){
			endConfirmFlg = true;
			endDisplayFlg = true;

			int okY = 650;
			int ngY = 750;
			// With the daily login flag set, the buttons sit at 300 and 400 instead of 650 and
			// 750.
			if(menuDailyLoginFlg){
				okY = 300;
				ngY = 400;
			}

			endBox = getBaseActivity().getResourceUtil().getSprite("bg/informationW.png");
			placeToCenterX(endBox,30);
			attachChild(endBox);

			endText = new Text(50,50,fontWhite,"アプリを終了します。\nよろしいですか？",new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			attachChild(endText);

			placeToCenterX(endOk,okY);
			// These z-indices put both buttons above the other children, with NG drawn over OK.
			// They take effect only after sortChildren.
			endOk.setZIndex(99999998);

			placeToCenterX(endNg,ngY);
			endNg.setZIndex(99999999);

			sortChildren();
		}
	}

	/**
	 * Call this only after endConfirmOpen, because endBox and endText are not checked for null.
	 */
	private void endConfirmClose(){
		endBox.detachSelf();
		endText.detachSelf();
		// The buttons are moved to y 960 rather than detached, so the same objects are placed
		// again on the next open.
		placeToCenterX(endNg,960);
		placeToCenterX(endOk,960);
		endConfirmFlg = false;
	}

	private void logD(String str){
		Log.d("Debug", str);
	}


	private void showAds1(){
		logD("MenuScene_showAds1");
		getBaseActivity().visibleNativeViewFromId(R.id.adLayout1);
	}

	private void hideAds1(){
		logD("MenuScene_hideAds1");
		getBaseActivity().goneNativeViewFromId(R.id.adLayout1);
	}

	private void showAds2(){
		logD("MenuScene_showAds2");
	}

	private void hideAds2(){
		logD("MenuScene_hideAds2");
	}

	private void showAds3(){
		logD("MenuScene_showAds3");
		getBaseActivity().visibleNativeViewFromId(R.id.adLayout3);
	}

	private void hideAds3(){
		logD("MenuScene_hideAds3");
		getBaseActivity().goneNativeViewFromId(R.id.adLayout3);
	}

	TimerHandler scoutHandler1;
	TimerHandler scoutHandler2;
}
