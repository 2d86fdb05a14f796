package dornerix.ae.ThDungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EndingTest {

	private static int adFrame(Game game) {
		shadowOf(Looper.getMainLooper()).idle();
		return game.activity.findViewById(R.id.adLayout1).getVisibility();
	}

	// after the final quest's clear the epilogue leads to the credits and back to the menu,
	// and the menu's ad frame is shown in the menu and gone while the credits run
	@Test
	public void endingAfterFinalQuest() {
		Game game = Game.withSave();
		SQLiteDatabase db = game.db();
		// as MainScene.clearResult leaves the first clear of 10091416
		db.execSQL("INSERT INTO user_quest_t (quest_id, diff) VALUES (10091416, 2)");
		db.execSQL("UPDATE user_t SET user_etc_3 = 1, user_quest_id = 0, user_quest_status = 1");
		game = game.restart();
		assertTrue(game.screen(), game.shows("ここで一旦幕を閉じます。"));
		assertEquals(View.VISIBLE, adFrame(game));
		game.tap(71);
		game.tap(72);
		game.tap(73);
		assertTrue(game.screen(), game.shows("見ることがあるのかもしれません。"));
		game.tap(74);
		game.run(4);
		assertTrue(game.scene() instanceof EndScene);
		assertEquals(2, game.count("SELECT user_etc_3 FROM user_t"));
		assertEquals(View.GONE, adFrame(game));
		for (int i = 0; i < 300 && !game.hasButton(0); i++) {
			game.run(1);
		}
		assertTrue(game.screen(), game.shows("Thank you for playing！"));
		game.tap(0);
		game.run(4);
		assertTrue(game.scene() instanceof MenuScene);
		assertTrue(game.screen(), game.hasButton(2));
		assertFalse(game.shows("ここで一旦幕を閉じます。"));
		assertEquals(View.VISIBLE, adFrame(game));
	}

	// the back key in the menu asks; No closes the confirm, Yes finishes the activity
	@Test
	public void backKeyQuitConfirm() {
		Game game = Game.withSave();
		game.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.run(0.5);
		assertTrue(game.screen(), game.shows("アプリを終了します。"));
		game.tap(99999998);
		assertFalse(game.shows("アプリを終了します。"));
		assertFalse(game.activity.isFinishing());
		game.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.run(0.5);
		game.tap(99999999);
		assertTrue(game.activity.isFinishing());
	}
}
