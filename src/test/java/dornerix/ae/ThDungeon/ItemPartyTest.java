package dornerix.ae.ThDungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemPartyTest {

	/** The save past the tutorial with AP 100 and this item in the bag, started again. */
	private static Game withItem(int itemId, int num) {
		Game game = Game.withSave();
		SQLiteDatabase db = game.db();
		db.execSQL("INSERT INTO user_item_t VALUES (?, ?, 0)", new Object[] {itemId, num});
		db.execSQL("UPDATE user_t SET user_ap = 100");
		return game.restart();
	}

	// item 1 heals 100 AP, then the all-heal spends the rest of them
	@Test
	public void apHealAndAllHeal() {
		Game game = withItem(1, 5);
		game.tap(21);
		game.tap(10000004);
		game.tap(10000001);
		game.tap(10000001);
		assertTrue(game.screen(), game.shows("霊酒：5→4"));
		assertEquals(200, game.count("SELECT user_ap FROM user_t"));
		game.tap(10000000);
		game.tap(10000001);
		game.tap(20000000);
		assertTrue(game.screen(), game.shows("霊酒：4→0"));
		assertTrue(game.shows("霊力.600/5000"));
		assertEquals(600, game.count("SELECT user_ap FROM user_t"));
		assertEquals(0, game.count("SELECT num FROM user_item_t WHERE item_id = 1"));
	}

	// a protected item offers no trash button; unprotected, one is thrown away after the confirm
	@Test
	public void protectRefusesTrashUntilLifted() {
		Game game = withItem(3, 2);
		game.tap(21);
		game.tap(10000004);
		game.tap(10000003);
		game.tap(30000003);
		assertEquals(1, game.count("SELECT protect_flg FROM user_item_t WHERE item_id = 3"));
		assertFalse(game.hasButton(40000003));
		game.tap(30000003);
		assertEquals(0, game.count("SELECT protect_flg FROM user_item_t WHERE item_id = 3"));
		game.tap(40000003);
		assertTrue(game.screen(), game.shows("上記のアイテムを１つ捨てます。"));
		game.tap(10000003);
		assertTrue(game.screen(), game.shows("「修行の巻」を捨てました。\n（2→1）"));
		assertEquals(1, game.count("SELECT num FROM user_item_t WHERE item_id = 3"));
	}

	// the exp item levels up at (lv+1)³×8 as the battle does: 1,000 exp on lv 20 (64,000) stays lv 20
	@Test
	public void expItemUsesTheBattleThreshold() {
		Game game = withItem(3, 1);
		game.db().execSQL("UPDATE user_unit_t SET max_lv = 60 WHERE user_unit_id = 1");
		game.tap(12);
		game.tap(10000001);
		game.tap(21);
		game.tap(10000004);
		game.tap(10000003);
		game.tap(10000003);
		assertTrue(game.screen(), game.shows("※次のレベルまで：9,088"));
		assertEquals(20, game.count("SELECT lv FROM user_unit_t WHERE user_unit_id = 1"));
		assertEquals(65000, game.count("SELECT exp FROM user_unit_t WHERE user_unit_id = 1"));
		assertEquals(0, game.count("SELECT num FROM user_item_t WHERE item_id = 3"));
	}

	// the quest key marks the 20/40 AP quests cleared and is used up
	@Test
	public void questKeyUnlocksAndIsUsedUp() {
		Game game = withItem(2, 1);
		int unlocked = game.count("SELECT COUNT(*) FROM quest_m q WHERE (q.need_ap = 20 OR q.need_ap = 40)"
				+ " AND q.quest_id NOT IN (SELECT quest_id FROM user_quest_t)");
		assertTrue(unlocked > 0);
		game.tap(21);
		game.tap(10000004);
		game.tap(10000002);
		game.tap(10000002);
		assertEquals(unlocked, game.count("SELECT COUNT(*) FROM user_quest_t WHERE diff = 4"));
		assertEquals(0, game.count("SELECT num FROM user_item_t WHERE item_id = 2"));
		assertFalse(game.hasButton(10000002));
	}

	// put a unit in a slot, swap two, remove one, clear the party, switch parties
	@Test
	public void partyPutSwapRemoveClear() {
		Game game = Game.withSave();
		String party1 = "SELECT GROUP_CONCAT(user_unit_id) FROM (SELECT user_unit_id FROM user_party_t WHERE party_no = 1 ORDER BY sort_no)";
		game.tap(31);
		game.tap(10000001);
		game.tap(10000005);
		assertEquals("5,2,3,4,0,0,0,0", game.query(party1));
		game.tap(10000002);
		game.tap(10000005);
		assertEquals("2,5,3,4,0,0,0,0", game.query(party1));
		game.tap(10000003);
		game.tap(10000000);
		assertEquals("2,5,0,4,0,0,0,0", game.query(party1));
		assertTrue(game.screen(), game.shows("パーティー編成-1/20"));
		game.tap(1000);
		assertTrue(game.screen(), game.shows("パーティー1の編成を解除します。"));
		game.tap(2001);
		assertEquals("0,0,0,0,0,0,0,0", game.query(party1));
		game.tap(2002);
		assertTrue(game.screen(), game.shows("パーティー編成-11/20"));
		assertEquals(11, game.prefs().getInt("partyNo", 0));
	}
}
