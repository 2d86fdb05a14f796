/*
 * Runs the title screen. It checks the local SQLite data to decide whether the game data needs a
 * full setup, a master-data refresh, or resumes a quest in progress. The constructor opens the
 * database and calls init, which builds the screen and starts a background version query. A tap on
 * Start, or a confirmed dialog, goes to gameStart, which writes master data after a 3-second
 * delay. One second later it closes the database and calls free and destroy. destroy releases
 * everything on the update thread and switches to MainScene or MenuScene depending on
 * userQuestStatus.
 */
package dornerix.ae.ThDungeon;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Debug;
import android.util.Log;
import android.view.KeyEvent;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.util.HorizontalAlign;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class InitialScene extends KeyListenScene implements ButtonSprite.OnClickListener {

	// ---------------------------------------------
	private final int MASTER_REV = 279;
	/**
	 * Tag values for ButtonSprite.setTag; onClick switches on them, so each must stay distinct.
	 */
	private final int INITIAL_START = 1;
	private final int INITIAL_OK = 2;
	private final int INITIAL_UPDATE = 11;
	private final int INITIAL_UPDATE_OK = 12;
	private final int CONFIRM_NG = 13;
	private final int QUEST_RESET = 14;
	private final int QUEST_RESET_OK = 15;

	private final int UPDATE_TAG = 17;

	private Rectangle cartain;
	private Sprite bgImg;

	private Font fontWhite;
	private final float FONT_SIZE = 24;

	private Music bgm;
	private Sound StartPressedSound;
	/**
	 * Overwritten in init from preferences, where a missing key reads as 0, which gameStart treats
	 * as needing full initialization.
	 */
	private int dbRev =1;
	private boolean initializeFlg = false;//DBリビジョンが低い場合にもtrueにする
	private boolean dataUpdateFlg = false;
	private boolean updateLinkFlg = false;
	private int bgmFlg =1;
	private int soundFlg =1;

	/**
	 * Counts one-second ticks of initialUpdateHandler so the ad views are hidden again every fifth
	 * tick.
	 */
	private int adCount = 0;
	private String idStr = "ID：未発行";

	SharedPreferences pre;
	private SharedPreferences.Editor editor;

	private Database dbh;
	private SQLiteDatabase db;

	private ButtonSprite buttonStart;
	private ButtonSprite buttonNg;
	private boolean resetConfirmFlg = false;
	private ButtonSprite buttonOk;
	private ButtonSprite buttonReset;
	/**
	 * True only when buttonReset was created in init; guards every later detach or dispose of
	 * buttonReset.
	 */
	private boolean resetDisplayFlg = false;
	/**
	 * 3 means a saved battle exists and destroy opens MainScene; any other value opens MenuScene.
	 */
	private int userQuestStatus =1;

	private Sprite informationBox;
	private Text infoText;

	private Sprite titleSprite;
	private Sprite waitText;

	/**
	 * Set from the network callback in lastVersionCheck, which runs on the update thread, and read
	 * later by gameStart.
	 */
	private boolean verCheckFlg =false;
	private String lastVersion ="";

	private TimerHandler initialUpdateHandler;


	//--------------------------
	public InitialScene(final MultiSceneActivity pBaseActivity) {
		super(pBaseActivity);
		dbh = new Database(getBaseActivity());
		db = dbh.getWritableDatabase();

		// Built before init runs, because init registers it; it repeats every second until free
		// unregisters it.
		initialUpdateHandler = new TimerHandler(1f, true, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				adCount++;
				if(5 <= adCount) {
					adCount = 0;
					hideAds1();
					hideAds2();
					hideAds3();
				}
			}
		});
		// init calls soundChange, which uses StartPressedSound without a null check, so
		// prepareSoundAndMusic must have loaded the sounds before this point.
		init();

	}
	// --------------------------------------------------------------------
	@Override
	public void init() {
		logD("RareDungeon_InitialScene_init:nativeHeap_"+Debug.getNativeHeapAllocatedSize()/1024+"KB");

		 hideAds1();
		 hideAds2();
		 hideAds3();
		// Starts the server version query now, so the result is normally available by the time the
		// player taps Start.
		lastVersionCheck();

		pre = getBaseActivity().getSharedPreferences("PrefrencesFile", Context.MODE_PRIVATE );
		editor = pre.edit();
		// ---------------------------------------------
		// BGM設定 設定されていなければデフォルト値のONとなる
		bgmFlg = pre.getInt("bgmFlg", 1);
		// SE設定
		soundFlg = pre.getInt("soundFlg", 1);
		// A missing key gives 0 here. That value is below 2, so gameStart later forces full
		// initialization and stores MASTER_REV.
		dbRev = pre.getInt("dbRev", 0);

		// ------------------------------------------------------------------------
		// アセットデータ設定
		logD("InitialScene_init_bgmChange");
		// Passing false lets the saved flags decide. With bgmFlg 1 the volume is 1, with bgmFlg 0
		// it is muted.
		bgmChange(false); // BGM初期設定
		soundChange(false); // SE初期設定

		// BGM再生
		logD("InitialScene_init_bgmPlay");
		if(bgm != null){
			bgm.setLooping(true);
			bgm.play();
		}

		//背景画像設定
		bgImg = getBaseActivity().getResourceUtil().getSprite("bg/title.jpg");
		bgImg.setPosition(0, 0);
		attachChild(bgImg);

		//フォント設定、アタッチは別で
		logD("InitialScene_init_font");
		ITexture fontTexture = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		fontWhite = FontFactory.create(getBaseActivity().getFontManager(), fontTexture, getBaseActivity().getResourceUtil().getTypeface(), FONT_SIZE, true, Color.rgb(255, 255, 255));
		// The font texture is unloaded right after creation. Every place that builds a Text calls
		// fontWhite.load first.
		fontTexture.unload(); //一旦ここでアンロード

		//Start・Reset
		buttonStart = getBaseActivity().getResourceUtil().getButtonSprite("button/initialStart.png", "button/initialStartP.png");
		placeToCenterX(buttonStart, 700);
		buttonStart.setTag(INITIAL_START);
		buttonStart.setOnClickListener(this);
		attachChild(buttonStart);
		registerTouchArea(buttonStart);

		Cursor c = null;
		try {
			// Counts tables named user_t in sqlite_master. A count of 0 means the schema has never
			// been filled, so initializeFlg requests a full setup.
			c = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name='user_t'", null);
			if (c.moveToFirst()) {
				logD("InitialScene_init_userData:"+c.getInt(0));
				if(c.getInt(0) ==0){
					initializeFlg=true;
				}else{
					logD("SELECT u.data FROM user_battle_t u WHERE u.user_battle_id=1");
					Cursor x = null;
					try {
						x = db.rawQuery("SELECT u.data FROM user_battle_t u WHERE u.user_battle_id=1", null);
						// Row 1 of user_battle_t holding anything other than the string "NULL" is
						// treated as a quest in progress. The player is sent to the main screen
						// and is offered the quest-reset button.
						if (x.moveToFirst() && !x.getString(0).equals("NULL")) {
							userQuestStatus = 3; //ユーザーデータがある場合　メイン画面に飛ばす
							buttonReset = getBaseActivity().getResourceUtil().getButtonSprite("button/questReset.png", "button/questResetP.png");
							buttonReset.setPosition(230, 796);
							buttonReset.setTag(QUEST_RESET);
							buttonReset.setOnClickListener(this);
							attachChild(buttonReset);
							registerTouchArea(buttonReset);
							resetDisplayFlg = true;
						}
					} finally {
						if (x != null) {
							x.close();
							x = null;
						}
					}
				}
			}else{
				//ユーザーデータがない場合、データ初期化
				logD("InitialScene_init_noData");
				initializeFlg=true;
			}
		} finally {
			if (c != null) {
				c.close();
				c = null;
			}
		}

		// The user code is read only when the tables exist. A stored value equal to the string
		// "null" leaves the default ID text.
		if(!initializeFlg){
			try {
				c = db.rawQuery("SELECT u.user_code FROM user_t u", null);
				if (c.moveToFirst() && !c.getString(0).equals("null")) {
					idStr = "ID：" + c.getString(0);
				}
			} finally {
				if (c != null) {
					c.close();
					c = null;
				}
			}
		}


		//タイトル
		titleSprite = getBaseActivity().getResourceUtil().getSprite("title_logo.png");
		placeToCenterX(titleSprite, 210);
		attachChild(titleSprite);

		//アルファ用 Rectangleを使う
		cartain = new Rectangle(0, 0, 540, 960,getBaseActivity().getVertexBufferObjectManager());
		cartain.setColor(0.0f, 0.0f, 0.0f);
		attachChild(cartain);

		idOpen();

		//ゲームスタート時 1秒後くらいにフェードアウト
		registerUpdateHandler(new TimerHandler(1, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				cartain.registerEntityModifier( new FadeOutModifier(1));
			}
		}));

		registerUpdateHandler(initialUpdateHandler);
	}
	/**
	 * Shows the ID panel in the top-right and loads the font texture before the Text is built from
	 * idStr.
	 */
	private void idOpen(){

		informationBox = getBaseActivity().getResourceUtil().getSprite("bg/id.png");
		informationBox.setPosition(340,0);
		attachChild(informationBox);

		fontWhite.load();//ここでunloadしたオブジェクトをロード

		infoText = new Text(350, 4, fontWhite, idStr,new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText);
	}
	@Override
	public void prepareSoundAndMusic() {
		// ---------------------------------------------
		// load
		try {
			Log.d("Debug","prepareSoundAndMusic_music");
			bgm = MusicFactory.createMusicFromAsset(getBaseActivity().getMusicManager(), getBaseActivity(), "music/akisoyoka.mp3");
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			Log.d("Debug","prepareSoundAndMusic_sound");
			StartPressedSound = SoundFactory.createSoundFromAsset(getBaseActivity().getSoundManager(), getBaseActivity(),"sound/TamDecisionStart.ogg");
		} catch (final IOException e1) {
			e1.printStackTrace();
		}
	}
	//-- 第一引数ターゲットのTag、第二第三はタッチ箇所
	@Override
	public void onClick(final ButtonSprite pButtonSprite, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Every button tap plays the sound before the tag is dispatched.
		StartPressedSound.play();
		switch(pButtonSprite.getTag()){
		case INITIAL_START:
			informationBox.detachSelf();
			infoText.detachSelf();
			gameStart();
			break;
		case INITIAL_OK:
			informationBox.detachSelf();
			infoText.detachSelf();
			gameStart();
			break;
		case INITIAL_UPDATE:
			informationBox.detachSelf();
			infoText.detachSelf();
			confirmBoxOpen(INITIAL_UPDATE_OK, true,
					"■プレイ開始前に\n　マスタデータを更新します。\n\n　セーブデータは保持されます。\n　よろしいですか？");
			break;
		case INITIAL_UPDATE_OK:
			dataUpdateFlg = true;
			informationBox.detachSelf();
			infoText.detachSelf();
			gameStart();
			break;
		// Cancelling a dialog removes Yes/No and restores the title buttons and the ID panel.
		case CONFIRM_NG:
			informationBox.detachSelf();
			infoText.detachSelf();
			buttonOk.detachSelf();
			unregisterTouchArea(buttonOk);
			buttonNg.detachSelf();
			unregisterTouchArea(buttonNg);
			attachChild(buttonStart);
			registerTouchArea(buttonStart);
			attachChild(buttonReset);
			registerTouchArea(buttonReset);
			idOpen();
			break;

		case QUEST_RESET:
			informationBox.detachSelf();
			infoText.detachSelf();
			confirmBoxOpen(QUEST_RESET_OK, true,
					"■クエスト挑戦を中止して\n　マイページ画面に戻ります。\n\n　よろしいですか？");
			break;
		// The flag is cleared in memory as well as in user_t, so destroy routes to MenuScene
		// instead of MainScene.
		case QUEST_RESET_OK:
			userQuestStatus =1;
			db.execSQL("UPDATE user_t SET user_quest_status=1");
			informationBox.detachSelf();
			infoText.detachSelf();
			buttonOk.detachSelf();
			unregisterTouchArea(buttonOk);
			gameStart();
			break;

		case UPDATE_TAG:
			informationBox.detachSelf();
			infoText.detachSelf();
			updateOpen();
			break;
		}
	}
	/**
	 * Builds the dialog. With ngFlg the buttons are Yes (carrying tag) and No (CONFIRM_NG).
	 * Without it there is a single OK button, plus an update button tagged UPDATE_TAG when
	 * updateLinkFlg is set. Title buttons are removed while the dialog is shown.
	 */
	private void confirmBoxOpen(final int tag,final boolean ngFlg,final String str){

		//確認画面表示
		informationBox = getBaseActivity().getResourceUtil().getSprite("bg/information.png");
		placeToCenterX(informationBox, 30);
		attachChild(informationBox);

		fontWhite.load();
		infoText = new Text(60, 60, fontWhite, str,new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText);

		if(ngFlg){
			buttonOk = getBaseActivity().getResourceUtil().getButtonSprite("button/informationYes.png", "button/informationYesP.png");
		}
		else{
			buttonOk = getBaseActivity().getResourceUtil().getButtonSprite("button/informationOk.png", "button/informationOkP.png");
		}
		placeToCenterX(buttonOk, 650);
		buttonOk.setTag(tag);
		buttonOk.setOnClickListener(this);
		attachChild(buttonOk);
		registerTouchArea(buttonOk);

		if(ngFlg){
			buttonNg = getBaseActivity().getResourceUtil().getButtonSprite("button/informationNg.png", "button/informationNgP.png");
			placeToCenterX(buttonNg, 750);
			buttonNg.setTag(CONFIRM_NG);
			buttonNg.setOnClickListener(this);
			attachChild(buttonNg);
			registerTouchArea(buttonNg);
			// Records that buttonNg was created, so gameStart and destroy know they must detach
			// and dispose it.
			resetConfirmFlg = true;
		}else if(updateLinkFlg){
			buttonNg = getBaseActivity().getResourceUtil().getButtonSprite("button/update.png", "button/updateP.png");
			placeToCenterX(buttonNg, 750);
			buttonNg.setTag(UPDATE_TAG);
			buttonNg.setOnClickListener(this);
			attachChild(buttonNg);
			registerTouchArea(buttonNg);
			resetConfirmFlg = true;
		}
		buttonStart.detachSelf();
		unregisterTouchArea(buttonStart);

		if(resetDisplayFlg){
			buttonReset.detachSelf();
			unregisterTouchArea(buttonReset);
		}
	}
	/**
	 * Stops the music, clears the dialog and the title art, then hands off to the activity's
	 * browser launcher to open the store page.
	 */
	private void updateOpen(){
		if(bgm != null){
			bgm.stop();
		}
		bgImg.detachSelf();
		titleSprite.detachSelf();

		informationBox.detachSelf();
		infoText.detachSelf();
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);

		//URL
		getBaseActivity().browserStart("https://play.google.com/store/apps/details?id=dornerix.ae.RareDungeon");

	}
	// ------------------------------------------------------
	// ゲームスタート・ゲームデータ処理
	private void gameStart() {
		// Hides every title control, shows the wait image, and fills the info box with either an
		// initialization notice or an update notice.
		logD("InitialScene_gameStart");
		String initialText;
		logD("InitialScene_gameStart_bgImg_FadeOut");
		bgImg.registerEntityModifier(new FadeOutModifier(0.5f));
		titleSprite.registerEntityModifier(new FadeOutModifier(0.5f));

		if(updateLinkFlg){
			buttonNg.detachSelf();
			unregisterTouchArea(buttonNg);
		}
		if(resetDisplayFlg){
			buttonReset.detachSelf();
			unregisterTouchArea(buttonReset);
		}

		if(resetConfirmFlg){
			buttonNg.detachSelf();
			unregisterTouchArea(buttonNg);
		}

		buttonStart.detachSelf();
		unregisterTouchArea(buttonStart);

		informationBox = getBaseActivity().getResourceUtil().getSprite("bg/information.png");
		placeToCenterX(informationBox, 30);
		// The box image is invisible here; only its text is meant to show.
		informationBox.setAlpha(0);
		attachChild(informationBox);

		waitText = getBaseActivity().getResourceUtil().getSprite("common/waitText.png");
		waitText.setPosition(150, 760);
		attachChild(waitText);

		if(initializeFlg){
			logD("InitialScene_gameStart_initializeText");
			initialText ="ゲームデータ初期化中です。\n\nしばらくお待ちください。";
		}else{
			logD("InitialScene_gameStart_tips");
			final PackageManager pm = getBaseActivity().getPackageManager();
			PackageInfo pinfo = null;
			try {
				pinfo = pm.getPackageInfo(getBaseActivity().getPackageName(), PackageManager.GET_ACTIVITIES);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			final StringBuilder sb = new StringBuilder(1024);
			sb.setLength(0);

			// The notice appears only if the server answered, its version differs from the
			// installed versionName, and it is not "0.0.0". Example: installed 1.2.0 and server
			// 1.3.0 give the notice; equal versions give an empty text.
			if (verCheckFlg && !pinfo.versionName.equals(lastVersion)  && !lastVersion.equals("0.0.0")){
				sb.append("■東方異想穴 Ver").append(pinfo.versionName).append("\n");
				sb.append("\n◇アプリ更新のお知らせ");
				sb.append("\n　最新Ver"+lastVersion+"が公開中です。");
				sb.append("\n　その他メニューから");
				sb.append("\n　GooglePlayに移動できます。");
				sb.append("\n");
			}

			initialText =sb.toString();
		}

		logD("InitialScene_gameStart_font");
		fontWhite.load();
		infoText = new Text(50, 50, fontWhite, initialText, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText);

		// The 3-second delay lets the fades and the wait message render before the blocking
		// database writes run on the update thread.
		registerUpdateHandler(new TimerHandler(3f, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// Stored revisions 0 and 1 are treated like a missing schema. Example: first
				// launch reads 0, so all master sets plus unitDataSet run and 279 is saved.
				if(dbRev < 2){
					initializeFlg =true;
				}
				if(initializeFlg){
					logD("InitialScene_gameStart_initializeFlg:ON");
					DataSet1 data01 = new DataSet1(getBaseActivity());
					data01.masterInitialize(db);
					data01.masterInitializeUnit(db);
					data01.masterInitializeEnemy1(db);
					data01.masterInitializeEnemy2(db);

					DataSet2 data02 = new DataSet2(getBaseActivity());
					data02.masterInitializeQuest1(db);
					data02.masterInitializeQuest2(db);
					data02.masterInitializeQuest3(db);
					data02.masterInitializeQuest4(db);

					logD("InitialScene_gameStart_unitDataSet");
					dbh.unitDataSet(db);

					waitText.detachSelf();
					editor.putInt("dbRev", MASTER_REV);
					editor.commit();
				}
				else if(dbRev < MASTER_REV || dataUpdateFlg){
					logD("InitialScene_gameStart_RevUp:Initialize");
					DataSet1 data01 = new DataSet1(getBaseActivity());
					data01.masterInitialize(db);
					data01.masterInitializeUnit(db);
					data01.masterInitializeEnemy1(db);
					data01.masterInitializeEnemy2(db);
					DataSet2 data02 = new DataSet2(getBaseActivity());
					data02.masterInitializeQuest1(db);
					data02.masterInitializeQuest2(db);
					data02.masterInitializeQuest3(db);
					data02.masterInitializeQuest4(db);

					waitText.detachSelf();

					// Only an upgrade from stored revision 59 removes progress rows for that
					// single quest id.
					if(dbRev == 59){//リビジョン59からの更新時は該当クエストの進行データを削除
						db.execSQL("DELETE FROM user_quest_t WHERE quest_id=12010415;");
					}
					editor.putInt("dbRev", MASTER_REV);
					editor.commit();
				}
				// Uses dbRev as read in init, not the value just saved. Example: stored 10 is also
				// below 279, so master data reloads and areaSelect is reset to 1.
				if(dbRev <= 13){
					editor.putInt("areaSelect", 1);
					editor.commit();
				}
				// The extra second lets the last frame draw before the database is closed and the
				// scene is torn down. free must run before destroy because it still uses the
				// scene's handlers.
				final TimerHandler  initializeHandler = new TimerHandler (1f, new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						logD("InitialScene_userQuestStatus:"+userQuestStatus);
						if(bgm != null){
							bgm.stop();
						}
						dbh.close();
						db.close();
						free();
						destroy();
						ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();

						logD("InitialScene_end:nativeHeap_"+Debug.getNativeHeapAllocatedSize()/1024+"KB");
					}
				});
				registerUpdateHandler(initializeHandler);
			}
		}));
	}
	/**
	 * Posts action=lastVersion as a UTF-8 form on the update thread. A 200 reply whose body is at
	 * most 8 characters becomes lastVersion and sets verCheckFlg. Any other reply, or an
	 * exception, leaves verCheckFlg false, so no update notice is shown.
	 */
	private void lastVersionCheck(){
		logD("InitialScene_lastVersion");

		try{
			getBaseActivity().runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					URI uriObject = null;
					try {
						uriObject = new URI(MultiSceneActivity.serverUrl("http://www.appvendor.example/thd/lastVersion.php"));
					} catch (URISyntaxException e) {
						e.printStackTrace();
					}
					@SuppressWarnings("deprecation")
					final List<NameValuePair>params = new ArrayList<NameValuePair>();
					params.add(new BasicNameValuePair("action", "lastVersion"));

					logD("InitialScene_lastVersion_HttpPost");
					HttpPost post = new HttpPost(uriObject);

					try {
						post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					logD("InitialScene_lastVersion_httpClient");
					HttpClient httpClient = new DefaultHttpClient();
					try {
						httpClient.execute(post, new ResponseHandler<String>() {
							@Override
							public String handleResponse(final HttpResponse pResponse) throws IOException {

								String chk;
								switch (pResponse.getStatusLine().getStatusCode()) {
									case HttpStatus.SC_OK:
										logD("InitialScene_lastVersion_HttpStatus.SC_OK");
										chk = EntityUtils.toString(pResponse.getEntity(), "UTF-8");
										if(chk.length() <= 8 ){
											lastVersion = chk;
											verCheckFlg =true;
										}
										break;
									case HttpStatus.SC_NOT_FOUND:
										logD("SC_NOT_FOUND");
										break;
								}
								// The return value is ignored; the result is passed back only
								// through the fields.
								return null;
							}
						});
					} catch (IOException e) {
						e.printStackTrace();
					}finally {
						// Shutting down the connection manager releases the client's connections
						// on success and on failure.
						httpClient.getConnectionManager().shutdown();
					}
				} });

		}catch (Exception e) {
			logD("Error:"+e.toString());
		}

	}
	// --------------------------------------------------------------------
	// ソフトキーの処理
	@Override
	public boolean dispatchKeyEvent(final KeyEvent pKeyEvent) {
		// Returning false leaves every key event unconsumed by this scene.
		return false;
	}
	// --------------------------------------------------------------------
	public void free() {
		logD("InitialScene_free_start");
		pre = null;
		editor = null;
		initialUpdateHandler.reset();
		unregisterUpdateHandler(initialUpdateHandler);
		initialUpdateHandler = null;
		setOnSceneTouchListener(null);
		clearEntityModifiers();
		logD("InitialScene_free_end");
	}
	/**
	 * Releases audio, the font, sprites and the database references on the update thread, then
	 * installs the next scene. MainScene is used when userQuestStatus is 3, MenuScene otherwise.
	 */
	public void destroy() {

		try{
			getBaseActivity().runOnUpdateThread(new Runnable() {
				public void run() {
					logD("InitialScene_destroy_bgm");
					if(bgm != null){
						bgm.release();
						bgm =null;
					}
					logD("InitialScene_destroy_sound");
					StartPressedSound.release();
					StartPressedSound =null;

					logD("InitialScene_destroy_font");
					fontWhite.unload();
					fontWhite = null;

					logD("InitialScene_destroy_object");
					cartain.dispose();
					cartain = null;
					bgImg.dispose();
					bgImg = null;
					informationBox.dispose();
					informationBox = null;
					titleSprite.dispose();
					titleSprite = null;
					buttonStart.dispose();
					buttonStart = null;
					// The reset and No buttons exist only when their flags were set, so disposal
					// is guarded by the same flags.
					if(resetDisplayFlg){
						buttonReset.dispose();
					}
					buttonReset = null;
					if(resetConfirmFlg){
						buttonNg.dispose();
					}
					buttonNg = null;

					logD("InitialScene_destroy_Text");
					infoText = null;

					getBaseActivity().getSoundManager().releasePool();

					logD("InitialScene_destroy_db");
					dbh = null;
					db = null;

					if(userQuestStatus ==3){
						MainScene scene = new MainScene(getBaseActivity());
						getBaseActivity().getEngine().setScene(scene);
						getBaseActivity().appendScene(scene);
					}else{//メニューシーンへ
						MenuScene scene = new MenuScene(getBaseActivity());
						getBaseActivity().getEngine().setScene(scene);
						getBaseActivity().appendScene(scene);
					}
				} });

		}catch (Exception e) {
			logD("Error:"+e.toString());
		}

	}
	private void logD(final String str){
		Log.d("Debug",str);//DEBUG
	}

	/**
	 * chk true always mutes. chk false gives full volume only when bgmFlg is 1.
	 */
	public void bgmChange(final boolean chk){
		if(bgmFlg == 1 && !chk){
			if(bgm !=null){bgm.setVolume(1f);}
		}
		else{
			if(bgm !=null){bgm.setVolume(0f);}
		}
	}
	/**
	 * The same rule as bgmChange, applied to the start sound.
	 */
	public void soundChange(final boolean chk){
		if(soundFlg == 1 && !chk){
			StartPressedSound.setVolume(1f);
		}
		else{
			StartPressedSound.setVolume(0f);
		}
	}
	private void hideAds1(){
		logD("InitialScene_hideAds1");
		// Hides the native ad layout by its view id through the activity.
		getBaseActivity().goneNativeViewFromId(R.id.adLayout1);

	}
	private void hideAds2(){
		logD("InitialScene_hideAds2");

	}
	private void hideAds3(){
		logD("InitialScene_hideAds3");
		getBaseActivity().goneNativeViewFromId(R.id.adLayout3);
	}
}
