/*
 * Plays the ending sequence. The constructor opens the database and builds a repeating timer, then
 * init records the ending in the database, sets up sprites, fonts and sound settings, and places a
 * title and a long credits text near and below the bottom edge. After a short wait each timer tick
 * moves both texts up one pixel. Once the credits have left the top, the timer swaps the info
 * panels, fades in a closing message and adds an OK button. Clicking it fades everything out, and
 * one second later free and destroy release the resources and switch the engine to a new
 * MenuScene.
 */
package dornerix.ae.ThDungeon;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Debug;
import android.util.Log;
import android.view.KeyEvent;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.util.HorizontalAlign;

/**
 * A scene that also listens for clicks on its own OK button, which okButtonOpen registers with
 * this as the listener.
 */
public class EndScene extends KeyListenScene implements ButtonSprite.OnClickListener {

	private Sprite bgImg;	//backGroundイメージ
	private Sprite bgInfoLL;
	private Sprite bgInfoS;
	private Sprite bgUnit;

	/**
	 * Preferences and the two flags read from them in init; a flag value of 1 means enabled, and 1
	 * is also the default when the key is absent.
	 */
	private SharedPreferences pre;
	private int bgmFlg;
	private int soundFlg;
	private Music bgm;
	private Sound StartPressedSound;
	final private float FONT_SIZE = 24;
	final private float MIDDLE_SIZE = 36;
	private Text infoText1;
	private Text infoText2;
	private Text infoText3;
	/**
	 * Counts timer ticks from the moment the timer is registered; it is never reset, so the
	 * starting delay happens only once per scene.
	 */
	private int passageCount;
	private ButtonSprite buttonOk;

	/**
	 * The helper and database are opened in the constructor because init runs an UPDATE and must
	 * have a writable handle.
	 */
	private Database dbh;
	private SQLiteDatabase db;
	/**
	 * Repeating tick that drives the scroll; it is registered only at the end of init, after
	 * infoText1 and infoText2 exist, because its callback reads both.
	 */
	private TimerHandler menuUpdateHandler;

	//フォント
	private Font fontWhite1;
	private Font fontWhite2;
	
	/**
	 * エンディングシーン作成
	 * @param baseActivity
	 */
	public EndScene(MultiSceneActivity baseActivity) {
		super(baseActivity);
		
		passageCount=0;

		// Order matters here: db must be set before init() runs at the end of the constructor.
		dbh = new Database(getBaseActivity());
		this.db = dbh.getWritableDatabase();

		// 270フレーム待ってからクレジットをスクロールし、流れ切ったら終了表示
		menuUpdateHandler = new TimerHandler(1f / 90, true, new ITimerCallback() {
	        @Override
	        public void onTimePassed(final TimerHandler pTimerHandler) {
				// At 1/90 s per tick, the 270-tick threshold is about three seconds. After that,
				// each text moves 1 px per tick, about 90 px/s.
				passageCount++;
				if(270<passageCount) {
					// A text stops once its top is at or above minus its own height, meaning it
					// has fully left the top edge. The title starts at y=470 and stops first; the
					// credits start at 1160 and stop later.
					if (infoText1.getHeight() * -1 < infoText1.getY()) {
						infoText1.setY(infoText1.getY() - 1);
					}
					if (infoText2.getHeight() * -1 < infoText2.getY()) {
						infoText2.setY(infoText2.getY() - 1);
					} else {
						// The credits reaching the top fires this branch on every later tick, so
						// the flag makes the closing message, the panel swap and the button happen
						// exactly once. The same flag also unlocks onClick.
						if(!infoText3Flg) {
							infoText3Flg=true;
							fontWhite1.load();
							infoText3 = new Text(0, 520, fontWhite1, "Thank you for playing！\n\n2016/11/18\nPresented by\nStudio Example\n\n\n　　　To be continued\n　　　　　...Next Extra" ,new TextOptions(HorizontalAlign.CENTER), getBaseActivity().getVertexBufferObjectManager());
							infoText3.setAlpha(0.0f);
							attachChild(infoText3);
							// Centering is done after construction because the width is known only
							// once the text is built; with a layout width of 540 and a text width
							// of 200, x becomes 170.
							infoText3.setX((540-infoText3.getWidth())/2);
							bgInfoLL.registerEntityModifier(new FadeOutModifier(1));
							bgInfoS.registerEntityModifier(new FadeInModifier(1));
							bgUnit.registerEntityModifier(new FadeInModifier(1));
							infoText3.registerEntityModifier(new FadeInModifier(1));
							okButtonOpen();
						}
					}
				}
	        }
		});
		
		init();
	}

	/**
	 * init relies on prepareSoundAndMusic having already created StartPressedSound, since
	 * soundChange uses it without a null check; bgm may be null and is skipped.
	 */
	@Override
	public void init() {
		Log.d("Debug","RareDungeon_EndScene_init:nativeHeap_"+ Debug.getNativeHeapAllocatedSize() / 1024 + "KB");

		//データベースにエンディング済登録
		db.execSQL("UPDATE user_t SET user_etc_3=2");

        //background生成
		bgImg = getBaseActivity().getResourceUtil().getSprite("bg/initial.png");
		bgImg.setPosition(0, 0);
		attachChild(bgImg);
		bgUnit = getBaseActivity().getResourceUtil().getSprite("charab/1_0.png");
		bgUnit.setPosition(0, 0);
		// bgUnit and bgInfoS start fully transparent and are faded in only when the closing
		// message appears, while bgInfoLL starts visible and is faded out at that point.
		bgUnit.setAlpha(0.0f);
		attachChild(bgUnit);
		bgInfoLL = getBaseActivity().getResourceUtil().getSprite("bg/informationLL.png");
		bgInfoLL.setPosition(20, 0);
		attachChild(bgInfoLL);
		bgInfoS = getBaseActivity().getResourceUtil().getSprite("bg/informationS.png");
		bgInfoS.setPosition(20, 450);
		bgInfoS.setAlpha(0.0f);
		attachChild(bgInfoS);

		pre = getBaseActivity().getSharedPreferences("PrefrencesFile", Context.MODE_PRIVATE);
		bgmFlg=pre.getInt("bgmFlg",1);
		soundFlg=pre.getInt("soundFlg",1);
		Log.d("Debug","EndScene_init_bgmChange");
		bgmChange(false);
		soundChange(false);

		//背景音楽実行
		Log.d("Debug","EndScene_init_bgmPlay");
		if(bgm!=null) {
			// The ending track plays once rather than looping.
			this.bgm.setLooping(false);
			this.bgm.play();
		}

		//フォント準備
		Log.d("Debug","EndScene_init_font");
		BitmapTextureAtlas mFontTexture1 = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		// The title and closing message use the 36-size font; the credits use the 24-size font.
		this.fontWhite1 = FontFactory.create(getBaseActivity().getFontManager(), mFontTexture1, getBaseActivity().getResourceUtil().getTypeface(), MIDDLE_SIZE, true, Color.rgb(255, 255, 255));
		BitmapTextureAtlas mFontTexture2 = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		this.fontWhite2 = FontFactory.create(getBaseActivity().getFontManager(), mFontTexture2, getBaseActivity().getResourceUtil().getTypeface(), FONT_SIZE, true, Color.rgb(255, 255, 255));
		mFontTexture2.unload();

		//text
		float bottonHeight=1160;
		String infoText="";
		infoText=infoText+"東方異想穴\n\n\n\n\n\n";
		this.fontWhite1.load();
		infoText1 = new Text( 0 , 470 , this.fontWhite1 , infoText,new TextOptions(HorizontalAlign.CENTER), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1.setX((540-infoText1.getWidth())/2);

		infoText="" +
				"【企画/製作】\n\n"+
				"Studio Example\n" +
				"studio.example/\n"+
				"\n\n\n"+
				"【キャラクターイラスト】\n\n" +
				"Illustrator 1様/Illustrator 2様/Illustrator 3様\n" +
				"Illustrator 4様\n" +
				"Illustrator 5様\n" +
				"Illustrator 6様\n" +
				"Illustrator 7様\n" +
				"Illustrator 8様\n" +
				"Illustrator 9様\n" +
				"Illustrator 10様\n" +
				"Illustrator 11様\n" +
				"Illustrator 12様\n" +
				"Illustrator 13様\n" +
				"Illustrator 14様\n" +
				"Illustrator 15様\n" +
				"Illustrator 16様\n" +
				"Illustrator 17様\n" +
				"Illustrator 18様\n" +
				"Illustrator 19様\n" +
				"\n\n"+
				"【ＢＧＭ】\n\n"+
				"Composer 1様\n" +
				"composer1.example/\n\n"+
				"Composer 2様\n" +
				"composer2.example/\n\n"+
				"Composer 3様\n" +
				"composer3.example/\n\n"+
				"Composer 4様\n" +
				"composer4.example/\n\n"+
				"Composer 5様\n" +
				"composer5.example/\n\n"+
				"Composer 6様\n" +
				"composer6.example/\n\n"+
				"Composer 7様\n" +
				"composer7.example/\n\n"+
				"Composer 8様\n" +
				"composer8.example/\n\n"+
				"Composer 9様\n" +
				"Composer 10様\n" +
				"Composer 11様\n\n"+
				"Composer 12様\n" +
				"composer12.example/\n\n"+
				"Composer 13様\n" +
				"composer13.example/\n\n"+
				"Composer 14様\n" +
				"composer14.example/\n\n"+
				"\n\n"+
				"【モンスター】\n\n"+
				"Monster Artist 1様\n" +
				"monster1.example/\n\n"+
				"Monster Artist 2様\n" +
				"monster2.example/\n\n"+
				"Monster Artist 3様\n" +
				"monster3.example/\n\n"+
				"Monster Artist 4様\n" +
				"monster4.example/\n\n"+
				"\n\n"+
				"【敵ユニット】\n\n"+
				"Enemy Artist 1様\n" +
				"enemy1.example/\n\n"+
				"Enemy Artist 2様\n\n" +
				"Enemy Artist 3様\n\n" +
				"\n\n"+
				"【ユニットアイコン】\n\n"+
				"Unit Artist 1様\n" +
				"unit1.example/\n\n"+
				"Unit Artist 2様\n" +
				"unit2.example/\n\n"+
				"Unit Artist 3様\n" +
				"unit3.example/\n\n"+
				"\n\n"+
				"【各種アイコン/マップ/エフェクト】\n\n"+
				"Icon Artist 1様\n" +
				"icon1.example/\n\n"+
				"Icon Artist 2様\n" +
				"icon2.example/\n\n"+
				"Icon Artist 3様\n" +
				"icon3.example/\n\n"+
				"\n\n"+
				"【アイテムアイコン】\n\n"+
				"Item Artist 1様\n" +
				"item1.example/\n\n"+
				"Item Artist 2様\n" +
				"item2.example/\n\n"+
				"\n\n"+
				"【エフェクト】\n\n"+
				"Effect Artist 1様\n" +
				"effect1.example/\n\n"+
				"Effect Artist 2様\n" +
				"effect2.example/\n" +
				"terms-of-use/\n\n"+
				"Effect Artist 3様\n" +
				"effect3.example/\n\n"+
				"Effect Artist 4様\n\n"+
				"Effect Artist 5様\n" +
				"effect5.example/\n\n"+
				"Effect Artist 6様\n" +
				"effect6.example/\n\n"+
				"\n\n"+
				"【マップチップ】\n\n"+
				"Map Artist 1様\n\n"+
				"Map Artist 2様\n" +
				"map2.example/\n\n"+
				"Map Artist 3様\n" +
				"map3.example/\n\n"+
				"Map Artist 4様\n" +
				"map4.example/\n\n"+
				"Map Artist 5様\n" +
				"map5.example/\n\n"+
				"\n\n"+
				"【サウンド】\n\n"+
				"Sound Artist 1様\n" +
				"sound1.example/\n\n"+
				"Sound Artist 2様\n" +
				"sound2.example/\n\n"+
				"Sound Artist 3様\n" +
				"sound3.example/\n\n"+
				"Sound Artist 4様\n" +
				"sound4.example/\n\n"+
				"\n\n"+
				"【フォント】\n\n"+
				"Font Artist 1様\n" +
				"font1.example/\n"+
				"\n\n";
		// The credits are centered horizontally in the same 540-wide layout as the title.
		this.fontWhite2.load();
		infoText2 = new Text( 0 , bottonHeight , this.fontWhite2 , infoText,new TextOptions(HorizontalAlign.CENTER), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText2);
		infoText2.setX((540-infoText2.getWidth())/2);

		//loop
		Log.d("Debug","EndScene_init_menuUpdateHandler");
		registerUpdateHandler(menuUpdateHandler);
	}

	/**
	 * Each asset is loaded in its own try block, so a failed music load still allows the sound to
	 * load; a failure only prints the stack trace and leaves the field null.
	 */
	@Override
	public void prepareSoundAndMusic() {
		try {
			Log.d("Debug","prepareSoundAndMusic_music");
			bgm = MusicFactory.createMusicFromAsset(getBaseActivity().getMusicManager(), getBaseActivity(), "music/ending.mp3");
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			Log.d("Debug","prepareSoundAndMusic_sound");
			StartPressedSound = SoundFactory.createSoundFromAsset(getBaseActivity().getSoundManager(), getBaseActivity(),"sound/TamDecisionStart.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * bgm設定変更
	 * @param optionFlg
	 */
	public void bgmChange(boolean optionFlg) {
		// The volume is 1 only when the saved flag is 1 and optionFlg is false; optionFlg true
		// forces silence. For example, bgmFlg=0 or optionFlg=true gives volume 0.
		if(bgmFlg==1 && !optionFlg) {
			if(bgm!=null) {
				this.bgm.setVolume(1);
			}
		}else {
			if(bgm!=null) {
				this.bgm.setVolume(0);
			}
		}
	}

	/**
	 * sound設定変更
	 * @param optionFlg
	 */
	public void soundChange(boolean optionFlg) {
		// Same rule as bgmChange, applied to the button sound.
		if(soundFlg==1 && !optionFlg) {
			this.StartPressedSound.setVolume(1);
		}else {
			this.StartPressedSound.setVolume(0);
		}
	}

	private boolean infoText3Flg=false;
	TimerHandler endHandler;
	/**
	 * Ignored until the closing message is shown. The button is detached and its touch area
	 * unregistered right away so a second tap cannot start the exit twice.
	 */
	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(infoText3Flg) {
			StartPressedSound.play();

			buttonOk.detachSelf();
			this.unregisterTouchArea(buttonOk);
			bgImg.registerEntityModifier(new FadeOutModifier(1));
			infoText3.registerEntityModifier(new FadeOutModifier(1));
			bgInfoS.registerEntityModifier(new FadeOutModifier(1));
			bgUnit.registerEntityModifier(new FadeOutModifier(1));

			// Fires after one second, matching the one-second fade-outs, then frees the scene,
			// releases its resources and resets all textures through ResourceUtil.
			endHandler = new TimerHandler(1, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					free();
					destroy();
					ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
				}
			});
			registerUpdateHandler(endHandler);
		}
	}

	/**
	 * 終了ボタン生成
	 */
	private void okButtonOpen() {
		// Built only once the credits have finished scrolling, at the top-left corner, with this
		// scene as its click listener.
		buttonOk = getBaseActivity().getResourceUtil().getButtonSprite("button/all.png","button/all.png");
		buttonOk.setPosition(0, 0);
		buttonOk.setTag(0);
		buttonOk.setOnClickListener(this);
		this.attachChild(buttonOk);
		this.registerTouchArea(buttonOk);
	}
	
	/**
	 * 終了処理
	 */
	public void free() {
		// Drops the preferences reference, the scene touch listener and any modifiers registered
		// on the scene itself; sprite-level fades are left to finish on their own entities.
		Log.d("Debug","EndScene_free_start");
		pre = null;
		setOnSceneTouchListener(null);
		this.clearEntityModifiers();
		Log.d("Debug","EndScene_free_end");
	}
	
	/**
	 * リソース開放
	 */
	public void destroy() {
		// The release and the scene switch are queued on the engine's update thread, so they run
		// between updates. An exception thrown while queuing is only logged.
		try {
			getBaseActivity().runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					Log.d("Debug","EndScene_destroy_bgm");
					if(bgm!=null) {
						bgm.release();
						bgm = null;
					}
					Log.d("Debug","EndScene_destroy_sound");
					StartPressedSound.release();
					StartPressedSound = null;

					Log.d("Debug","EndScene_destroy_font");
					fontWhite1.unload();
					fontWhite1 = null;
					fontWhite2.unload();
					fontWhite2 = null;
					// The sound pool is released after the individual sound; the fonts are
					// unloaded and nulled first.
					getBaseActivity().getSoundManager().releasePool();

					bgImg.dispose();
					bgImg=null;
					bgInfoLL.dispose();
					bgInfoLL=null;
					bgInfoS.dispose();
					bgInfoS=null;
					bgUnit.dispose();
					bgUnit=null;

					// The new menu becomes the engine's current scene and is also appended to the
					// activity's scene list, only after this scene's sprites have been disposed.
					MenuScene newScene = new MenuScene(getBaseActivity());
					getBaseActivity().getEngine().setScene(newScene);
					getBaseActivity().appendScene(newScene);

				}
			});
		}catch(Exception e) {
			Log.d("Debug","Error:"+e.toString());
		}
	}

	/**
	 * Always returns false, so this scene handles no key events, including back, and leaves them
	 * unconsumed.
	 */
	@Override
	public boolean dispatchKeyEvent(final KeyEvent pKeyEvent) {
		return false;
	}

}
