package dornerix.ae.ThDungeon;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import gameserver.GameServer;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Test helper: the game started from its launcher activity, with the server stand-in running. */
class Game {
	static final String LAST_VERSION = "1.0.0";
	static GameServer server;

	final ActivityController<MultiSceneActivity> controller;
	final MultiSceneActivity activity;

	private Game(ActivityController<MultiSceneActivity> controller) {
		this.controller = controller;
		this.activity = controller.get();
	}

	/** Launches the activity (the title screen) and lets it run for a second. */
	static Game launch() {
		if (server == null) {
			try {
				server = new GameServer(LAST_VERSION, 0);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		System.setProperty("thd.server", server.url());
		Game game = new Game(Robolectric.buildActivity(MultiSceneActivity.class).setup());
		game.run(1);
		return game;
	}

	/**
	 * A save past the tutorial, as play would leave it: units 1, 2, 3, 5 and 7 at level 20 with
	 * their first skills (stats as MenuScene.statusCalculate makes them), 1–4 in party 1, then
	 * the game started again to the menu.
	 */
	static Game withSave() {
		Game game = start();
		SQLiteDatabase db = game.db();
		db.execSQL("DELETE FROM user_unit_t");
		db.execSQL("DELETE FROM unit_skill_t");
		db.execSQL("INSERT INTO user_unit_t SELECT (CASE unit_id WHEN 5 THEN 4 WHEN 7 THEN 5 ELSE unit_id END), unit_id, name, 20, 20, 64000,"
				+ " hp * 10, 110, (atk + 10) * 40 / 100 + 10, (def + 10) * 40 / 100 + 10, spd + spd * 20 / 100,"
				+ " 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1 FROM unit_m WHERE unit_id IN (1, 2, 3, 5, 7)");
		db.execSQL("INSERT INTO unit_skill_t SELECT user_unit_id, 10000000 + unit_id * 100 + 1, 1 FROM user_unit_t");
		db.execSQL("UPDATE user_party_t SET user_unit_id = sort_no WHERE party_no = 1 AND sort_no <= 4");
		db.execSQL("UPDATE user_t SET user_demo_no = 99");
		return game.restart();
	}

	/** Closes this activity and starts the game again, as a player reopening it. */
	Game restart() {
		controller.pause().stop().destroy();
		return start();
	}

	/** Launches and taps Start, then waits for the menu (or the saved battle). */
	static Game start() {
		Game game = launch();
		game.tap(1);
		game.run(6);
		return game;
	}

	void run(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	KeyListenScene scene() {
		return (KeyListenScene) activity.getEngine().getScene();
	}

	/** Taps the registered button with this tag (the newest one, as the engine does), then runs a little. */
	void tap(int tag) {
		List<ITouchArea> areas = scene().getTouchAreas();
		for (int i = areas.size() - 1; i >= 0; i--) {
			if (areas.get(i) instanceof ButtonSprite && ((ButtonSprite) areas.get(i)).getTag() == tag) {
				ButtonSprite button = (ButtonSprite) areas.get(i);
				button.onAreaTouched(TouchEvent.obtain(0, 0, TouchEvent.ACTION_DOWN), 1, 1);
				button.onAreaTouched(TouchEvent.obtain(0, 0, TouchEvent.ACTION_UP), 1, 1);
				run(0.5);
				return;
			}
		}
		fail("no button " + tag + " on " + scene().getClass().getSimpleName() + ": " + screen());
	}

	boolean hasButton(int tag) {
		for (ITouchArea area : scene().getTouchAreas()) {
			if (area instanceof ButtonSprite && ((ButtonSprite) area).getTag() == tag) {
				return true;
			}
		}
		return false;
	}

	/** The texts in the scene tree, in tree order. */
	List<String> texts() {
		List<String> texts = new ArrayList<String>();
		collect(scene(), texts);
		return texts;
	}

	private static void collect(Entity entity, List<String> texts) {
		for (int i = 0; i < entity.getChildCount(); i++) {
			Entity child = entity.getChildByIndex(i);
			if (child instanceof Text) {
				texts.add(((Text) child).getText().toString());
			}
			collect(child, texts);
		}
	}

	boolean shows(String part) {
		for (String text : texts()) {
			if (text.contains(part)) {
				return true;
			}
		}
		return false;
	}

	/** What the screen holds: its texts and its registered buttons with their tags. */
	String screen() {
		StringBuilder sb = new StringBuilder(scene().getClass().getSimpleName()).append("\n");
		for (String text : texts()) {
			sb.append("text: ").append(text.replace("\n", " / ")).append("\n");
		}
		for (ITouchArea area : scene().getTouchAreas()) {
			if (area instanceof ButtonSprite) {
				sb.append("button: ").append(((ButtonSprite) area).getTag()).append("\n");
			}
		}
		return sb.toString();
	}

	SQLiteDatabase db() {
		return new Database(activity).getWritableDatabase();
	}

	/** The first column of the first row as a string, null when there is no row. */
	String query(String sql) {
		Cursor c = db().rawQuery(sql, null);
		try {
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			c.close();
		}
	}

	/** The same as an int (a COUNT(*) or a number column). */
	int count(String sql) {
		return Integer.parseInt(query(sql));
	}

	SharedPreferences prefs() {
		return activity.getSharedPreferences("PrefrencesFile", 0);
	}
}
