package dornerix.ae.ThDungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

	// story pages, initial unit, the first quest's battle and clear, the scout call from
	// its reward, and the party step
	@Test
	public void tutorialFromNewGameToItsEnd() {
		Game game = Game.start();
		// story pages, then unit 1 shown and taken
		for (int tag : new int[] {81, 82, 10000001, 20000001, 83}) {
			game.tap(tag);
		}
		assertEquals("2", game.query("SELECT user_demo_no FROM user_t"));
		// area map → field 100101 → quest 10010111 → Start
		for (int tag : new int[] {10100101, 10010111, 1001}) {
			game.tap(tag);
		}
		// battle: the CT page, the turn page, attack on each enemy, the page after the first
		// falls, then the result
		for (int tag : new int[] {99999991, 99999991, 121, 10000000, 99999991, 121, 10000001, 99999996}) {
			waitTap(game, tag);
		}
		// back in the menu: item 11 used from the item list, unit 7 joins
		for (int tag : new int[] {84, 21, 10000004, 10000011, 10000011, 20000000}) {
			waitTap(game, tag);
		}
		assertTrue(game.screen(), game.shows("編成画面でパーティーに"));
		// party: slot 2 takes unit 7
		for (int tag : new int[] {85, 31, 10000002, 10000002, 86}) {
			game.tap(tag);
		}
		assertTrue(game.scene() instanceof MenuScene);
		assertTrue(game.screen(), game.shows("エリア-1"));
		assertEquals("1:1:5,2:7:5", game.query("SELECT group_concat(user_unit_id || ':' || unit_id || ':' || lv) FROM (SELECT * FROM user_unit_t ORDER BY user_unit_id)"));
		assertEquals("10000701", game.query("SELECT group_concat(skill_id) FROM unit_skill_t WHERE user_unit_id = 2"));
		assertEquals("1,2,0", game.query("SELECT group_concat(user_unit_id) FROM (SELECT * FROM user_party_t WHERE party_no = 1 AND sort_no <= 3 ORDER BY sort_no)"));
		assertEquals("21", game.query("SELECT user_demo_no FROM user_t"));
		// cleared at the difficulty a new game has (2, normal)
		assertEquals("2", game.query("SELECT diff FROM user_quest_t WHERE quest_id = 10010111"));
		assertEquals("0", game.query("SELECT COUNT(*) FROM user_item_t WHERE item_id = 11 AND num > 0"));
	}

	/** Taps the button once the battle shows it. */
	private static void waitTap(Game game, int tag) {
		for (int i = 0; i < 60 && !game.hasButton(tag); i++) {
			game.run(0.5);
		}
		game.tap(tag);
	}
}
