package dornerix.ae.ThDungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitleTest {

	// Start with a save below master revision 279 reloads the master tables and keeps the player's
	@Test
	public void continueRefreshesMasterData() {
		Game game = Game.withSave();
		SQLiteDatabase db = game.db();
		int quests = game.count("SELECT COUNT(*) FROM quest_m");
		db.execSQL("DELETE FROM quest_m");
		db.execSQL("UPDATE user_t SET user_money = ?", new Object[] {12345});
		game.prefs().edit().putInt("dbRev", 100).commit();
		game = game.restart();
		assertTrue(game.scene() instanceof MenuScene);
		assertTrue(game.shows("12,345銭"));
		assertEquals(quests, game.count("SELECT COUNT(*) FROM quest_m"));
		assertEquals(5, game.count("SELECT COUNT(*) FROM user_unit_t"));
		assertEquals(279, game.prefs().getInt("dbRev", 0));
	}

	// with a saved battle the title offers Quest Reset; No brings the title back, Yes ends the quest and opens the menu
	@Test
	public void questResetFromTitle() {
		Game game = savedBattle();
		game.controller.pause().stop().destroy();
		game = Game.launch();
		game.tap(14);
		game.tap(13);
		assertTrue(game.hasButton(1) && game.hasButton(14) && !game.hasButton(15));
		game.tap(14);
		game.tap(15);
		game.run(6);
		assertTrue(game.scene() instanceof MenuScene);
		assertEquals(1, game.count("SELECT user_quest_status FROM user_t"));
	}

	// Start with a saved battle opens MainScene on that battle: one of the quest's two enemies left
	@Test
	public void resumeSavedBattle() {
		Game game = savedBattle().restart();
		assertTrue(game.scene() instanceof MainScene);
		assertTrue(game.texts().contains("1"));
		assertFalse(game.texts().contains("2"));
		assertTrue(game.shows("▽敵\n\nファイ"));
	}

	/** The first quest under way as play leaves it: the first enemy beaten, auto-saved after that attack. */
	private static Game savedBattle() {
		Game game = Game.withSave();
		game.tap(10100101);
		game.tap(10010111);
		game.tap(1001);
		for (int i = 0; i < 30 && !game.hasButton(121); i++) {
			game.run(1);
		}
		game.tap(121);
		game.tap(10000000);
		game.run(4);
		return game;
	}
}
