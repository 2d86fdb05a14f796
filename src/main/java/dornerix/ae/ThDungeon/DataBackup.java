/*
 * Sends the player's save (every user table) to the game's server, which keeps it for about a
 * month under a backup ID and password, for recovery and for moving to another device. The ID and
 * password the server answers are stored in user_t, today's date in the preferences; then the
 * result is shown and OK returns to MenuScene. DataRestore loads such a save back.
 */
package dornerix.ae.ThDungeon;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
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
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataBackup extends KeyListenScene implements ButtonSprite.OnClickListener {

	// バックアップするユーザーテーブル
	static final String[] USER_TABLES = {"user_t", "user_unit_t", "unit_skill_t", "user_party_t", "user_item_t", "user_quest_t", "user_battle_t"};

	/**
	 * Helper and writable database, opened in the constructor before init runs. DataRestore uses
	 * the same handle. free closes the helper when OK is tapped.
	 */
	Database dbh;
	SQLiteDatabase db;
	/**
	 * Login taken from the first user_t row in init. It is sent as the current credentials, and
	 * DataRestore shows it. If user_t has no row, these keep Java's default null.
	 */
	String userCode;
	String userPass;

	private Font fontWhite;
	private Sprite bgImg;
	private Sprite informationBox;
	private Text infoText;
	private ButtonSprite buttonOk;
	/**
	 * Assigned in prepareSoundAndMusic, which KeyListenScene's constructor calls before this
	 * constructor body runs. The field has no initializer, so that value is kept and exists when
	 * init sets the volume. destroy releases it and nulls it.
	 */
	private Sound StartPressedSound;

	/**
	 * The database must be open before init, because init reads the login and request uses db. In
	 * DataRestore this same constructor runs, so init ends in the overriding request.
	 */
	public DataBackup(MultiSceneActivity baseActivity) {
		super(baseActivity);
		dbh = new Database(getBaseActivity());
		db = dbh.getWritableDatabase();
		init();
	}

	@Override
	public void init() {
		bgImg = getBaseActivity().getResourceUtil().getSprite("bg/initial.png");
		bgImg.setPosition(0, 0);
		attachChild(bgImg);
		informationBox = getBaseActivity().getResourceUtil().getSprite("bg/information.png");
		placeToCenterX(informationBox, 30);
		attachChild(informationBox);

		// A 1024x1024 bilinear atlas holds the glyphs of the 24-pixel white font used for every
		// message. destroy unloads the font.
		ITexture fontTexture = new BitmapTextureAtlas(getBaseActivity().getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		fontWhite = FontFactory.create(getBaseActivity().getFontManager(), fontTexture, getBaseActivity().getResourceUtil().getTypeface(), 24, true, Color.rgb(255, 255, 255));
		fontWhite.load();

		SharedPreferences pre = getBaseActivity().getSharedPreferences("PrefrencesFile", 0);
		// soundFlg defaults to 1, and the stored flag is used directly as the volume.
		StartPressedSound.setVolume(pre.getInt("soundFlg", 1));

		// Only the first row's code and password are read.
		Cursor c = db.rawQuery("SELECT u.user_code, u.user_password FROM user_t u", null);
		if (c.moveToFirst()) {
			userCode = c.getString(0);
			userPass = c.getString(1);
		}
		c.close();

		// Construction ends by starting the exchange. In a DataRestore, the override runs here
		// instead.
		request();
	}

	// 通信中の表示をして、更新スレッドでサーバーに送る
	void request() {
		// The waiting message is attached before the work is queued, so it is on screen while the
		// blocking post runs.
		textOpen("\n通信中です。\n\nしばらくお待ちください。");
		// The HTTP call, the database writes and resultOpen's entity changes all run on the
		// engine's update thread, not the UI thread.
		getBaseActivity().runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				List<NameValuePair> postParams = new ArrayList<NameValuePair>();
				postParams.add(new BasicNameValuePair("user_id", userCode));
				postParams.add(new BasicNameValuePair("user_pw", userPass));
				postParams.add(new BasicNameValuePair("data", userData()));
				// The reply is split on '#', expecting OK, then the ID, then the password. post
				// returns "" on any failure. "" splits to a single empty element, so res[0] is not
				// OK and the error text is shown with user_t left unchanged.
				String[] res = post("http://www.game-server.example/com/dataBackup.html", postParams).split("#");
				if (res[0].equals("OK")) {
					// With no WHERE clause, every user_t row gets the ID and password the server
					// issued.
					db.execSQL("UPDATE user_t SET user_code=?, user_password=?", new Object[] {res[1], res[2]});
					// Calendar months are zero-based, hence the +1. The three parts are stored as
					// separate ints, and commit writes them before returning.
					Calendar cal = Calendar.getInstance();
					getBaseActivity().getSharedPreferences("PrefrencesFile", 0).edit()
							.putInt("backupDateY", cal.get(Calendar.YEAR))
							.putInt("backupDateM", cal.get(Calendar.MONTH) + 1)
							.putInt("backupDateD", cal.get(Calendar.DAY_OF_MONTH)).commit();
					resultOpen("\nバックアップが完了しました。\n\nバックアップデータID：" + res[1]
							+ "\nパスワード：" + res[2] + "\n\nデータロードの際に必要です。\n控えておいてください。");
				} else {
					resultOpen("\n通信に失敗したため\nバックアップできませんでした。\n\nお手数ですが、\n少し時間を空けてから\n再度操作をお願いします。");
				}
			}
		});
	}

	// ユーザーテーブルの全行（テーブル名→行の配列）
	private String userData() {
		// Builds {table: [[value, ...], ...]}. Columns keep the table's own order and carry no
		// names, which is why DataRestore can insert each row by position. Integer columns become
		// longs and NULL becomes JSON null. Any other non-null value is read with getString.
		JSONObject data = new JSONObject();
		try {
			for (String table : USER_TABLES) {
				JSONArray rows = new JSONArray();
				Cursor c = db.rawQuery("SELECT * FROM " + table, null);
				while (c.moveToNext()) {
					JSONArray row = new JSONArray();
					for (int i = 0; i < c.getColumnCount(); i++) {
						row.put(c.isNull(i) ? JSONObject.NULL : c.getType(i) == Cursor.FIELD_TYPE_INTEGER ? c.getLong(i) : c.getString(i));
					}
					rows.put(row);
				}
				c.close();
				// An empty table still gets its key with an empty array, which DataRestore's
				// getJSONArray needs for every listed table.
				data.put(table, rows);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return data.toString();
	}

	// フォームを送って、応答の本文を返す（失敗時は空文字）
	static String post(String url, List<NameValuePair> postParams) {
		// A new client is made per call. Its connection manager is shut down in finally, whether
		// the call returned a body, got a non-200 status or threw.
		DefaultHttpClient httpClient = new DefaultHttpClient();
		try {
			HttpPost request = new HttpPost(MultiSceneActivity.serverUrl(url));
			request.setEntity(new UrlEncodedFormEntity(postParams, "UTF-8"));
			// Each non-200 status and each IOException both come back as "". Callers can only
			// check the body's prefix, not tell those cases apart. The handler reads the body
			// inside execute, before the shutdown in finally.
			return httpClient.execute(request, new ResponseHandler<String>() {
				@Override
				public String handleResponse(HttpResponse response) throws IOException {
					if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						return EntityUtils.toString(response.getEntity(), "UTF-8");
					}
					return "";
				}
			});
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
	}

	void textOpen(String str) {
		// The previous message is detached first, so each call replaces the text at (40, 60)
		// rather than stacking a new one over it.
		if (infoText != null) {
			infoText.detachSelf();
		}
		infoText = new Text(40, 60, fontWhite, str, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText);
	}

	// 結果とOKボタンを表示
	void resultOpen(String str) {
		// Shows the outcome with an OK button at y=750 (tag 1). It is the only way out: this
		// scene's dispatchKeyEvent returns false, and the activity consumes the back key.
		textOpen(str);
		buttonOk = getBaseActivity().getResourceUtil().getButtonSprite("button/informationOk.png", "button/informationOkP.png");
		placeToCenterX(buttonOk, 750);
		buttonOk.setTag(1);
		buttonOk.setOnClickListener(this);
		attachChild(buttonOk);
		registerTouchArea(buttonOk);
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		StartPressedSound.play();
		// Unregistering first stops further taps from reaching onClick. free closes the database,
		// then destroy queues the teardown. resetAllTexture runs at once, so MenuScene, built
		// later in that queued task, reloads what it needs.
		unregisterTouchArea(buttonOk);
		free();
		destroy();
		ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
	}

	@Override
	public void prepareSoundAndMusic() {
		try {
			// Runs from KeyListenScene's constructor, before this class's constructor body.
			StartPressedSound = SoundFactory.createSoundFromAsset(getBaseActivity().getSoundManager(), getBaseActivity(), "sound/TamDecisionStart.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		// Returns false for every key. MultiSceneActivity still consumes the back key, and hands
		// other keys to the activity's default handling.
		return false;
	}

	void free() {
		dbh.close();
		clearEntityModifiers();
	}

	// リソースを破棄してメニューに戻る
	void destroy() {
		// The sound, font and textures are released on the update thread. MenuScene is then set on
		// the engine and appended, so it becomes the last scene and receives key events. buttonOk
		// exists here because onClick only comes from the button that resultOpen made.
		getBaseActivity().runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				Log.d("Debug", "DataBackup_destroy");
				StartPressedSound.release();
				StartPressedSound = null;
				fontWhite.unload();
				getBaseActivity().getSoundManager().releasePool();
				bgImg.dispose();
				informationBox.dispose();
				buttonOk.dispose();

				MenuScene scene = new MenuScene(getBaseActivity());
				getBaseActivity().getEngine().setScene(scene);
				getBaseActivity().appendScene(scene);
			}
		});
	}
}
