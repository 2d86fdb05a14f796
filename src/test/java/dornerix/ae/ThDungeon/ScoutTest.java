package dornerix.ae.ThDungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoutTest {

	// ticket 151 offers its one unit (ユリ, 2019); skill preview, then recruit: the unit with its first skill, the ticket spent
	@Test
	public void recruitWithTicket() {
		Game game = Game.withSave();
		game.db().execSQL("INSERT INTO user_item_t VALUES (151, 2, 0)");
		useItem(game, 151);
		assertTrue(game.screen(), game.shows("スカウトユニット選択"));
		game.tap(10002019);
		assertTrue(game.shows("ユリ"));
		game.tap(20002019);
		assertTrue(game.screen(), game.shows("強打"));
		game.tap(10002019);
		game.tap(10002019);
		assertTrue(game.screen(), game.shows("ユリが"));
		assertEquals(1, game.count("SELECT COUNT(*) FROM user_unit_t u JOIN unit_skill_t s ON s.user_unit_id = u.user_unit_id"
				+ " WHERE u.unit_id = 2019 AND u.lv = 5 AND s.skill_id = 10201901"));
		assertEquals(1, game.count("SELECT num FROM user_item_t WHERE item_id = 151"));
		game.tap(20000000);
		assertTrue(game.screen(), game.shows("指名チケット1（1個）"));
	}

	// ticket 12 lists the units below 500; those already owned (1, 2, 3, 5, 7) cannot be picked
	@Test
	public void ticketListLeavesOwnedUnits() {
		Game game = Game.withSave();
		game.db().execSQL("INSERT INTO user_item_t VALUES (12, 1, 0)");
		useItem(game, 12);
		for (int unit : new int[] {4, 6, 8}) {
			assertTrue(game.screen(), game.hasButton(10000000 + unit));
		}
		for (int unit : new int[] {1, 2, 3, 5, 7}) {
			assertFalse(game.hasButton(10000000 + unit));
		}
	}

	// the scout call (item 11) recruits a unit below 500 that the player did not own, whatever the draw
	@Test
	public void scoutCallAddsUnownedUnit() {
		Game game = Game.withSave();
		game.db().execSQL("INSERT INTO user_item_t VALUES (11, 1, 0)");
		useItem(game, 11);
		game.run(2);
		int unit = game.count("SELECT unit_id FROM user_unit_t WHERE user_unit_id = 6");
		assertTrue(String.valueOf(unit), Arrays.asList(4, 6, 8).contains(unit));
		assertEquals(6, game.count("SELECT COUNT(*) FROM user_unit_t"));
		assertEquals(0, game.count("SELECT num FROM user_item_t WHERE item_id = 11"));
		game.tap(20000000);
		assertTrue(game.screen(), game.shows("アイテム（"));
	}

	/** Items, the item tab, the item's detail, its use button. */
	static void useItem(Game game, int item) {
		game.tap(21);
		game.tap(10000004);
		game.tap(10000000 + item);
		game.tap(10000000 + item);
	}
}
