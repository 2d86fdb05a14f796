package dornerix.ae.ThDungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

	// buying the 500-銭 木の剣 twice with 1,000銭 (new row, then +1); then no money for more
	@Test
	public void buyUntilMoneyRunsOut() {
		Game game = Game.withSave();
		game.db().execSQL("INSERT INTO user_quest_t VALUES (10010111, 1)");
		game.db().execSQL("UPDATE user_t SET user_money = 1000");
		game = game.restart();
		openShop(game, 1, 100109, 10010911);
		game.tap(1000);
		game.tap(10100001);
		game.tap(1001);
		assertTrue(game.screen(), game.shows("木の剣：0→1"));
		game.tap(1001);
		assertTrue(game.screen(), game.shows("所持金：500→0"));
		assertFalse(game.hasButton(1001));
		assertEquals(2, game.count("SELECT num FROM user_item_t WHERE item_id = 100001"));
		assertEquals(0, game.count("SELECT user_money FROM user_t"));
		game.tap(1000);
		game.tap(10100002);
		assertTrue(game.shows("価格：500銭"));
		assertFalse(game.hasButton(1001));
	}

	// sell one, then sell all of it at 20 %; protected items and ids up to 10000 are not offered
	@Test
	public void sellOneThenAll() {
		Game game = Game.withSave();
		SQLiteDatabase db = game.db();
		db.execSQL("INSERT INTO user_quest_t VALUES (10010111, 1)");
		db.execSQL("INSERT INTO user_item_t VALUES (100001, 3, 0), (100002, 2, 1), (1, 5, 0)");
		openShop(game, 1, 100109, 10010911);
		game.tap(1001);
		assertFalse(game.hasButton(10100002));
		assertFalse(game.hasButton(10000001));
		game.tap(10100001);
		game.tap(1001);
		assertTrue(game.screen(), game.shows("木の剣：3→2"));
		game.tap(1000);
		game.tap(10100001);
		game.tap(1002);
		game.tap(1000);
		assertTrue(game.screen(), game.shows("木の剣：2→0"));
		assertEquals(10300, game.count("SELECT user_money FROM user_t"));
		assertEquals(0, game.count("SELECT num FROM user_item_t WHERE item_id = 100001"));
		assertEquals(2, game.count("SELECT num FROM user_item_t WHERE item_id = 100002"));
		game.tap(3001);
		assertFalse(game.hasButton(10100001));
	}

	// sell all stops before the money passes 999,999,999
	@Test
	public void sellAllStopsAtMoneyCap() {
		Game game = Game.withSave();
		game.db().execSQL("INSERT INTO user_quest_t VALUES (10010111, 1)");
		game.db().execSQL("INSERT INTO user_item_t VALUES (100001, 3, 0)");
		game.db().execSQL("UPDATE user_t SET user_money = 999999850");
		game = game.restart();
		openShop(game, 1, 100109, 10010911);
		game.tap(1001);
		game.tap(10100001);
		game.tap(1002);
		game.tap(1000);
		assertTrue(game.screen(), game.shows("木の剣：3→2"));
		assertTrue(game.shows("所持金上限"));
		assertEquals(999999950, game.count("SELECT user_money FROM user_t"));
		assertEquals(2, game.count("SELECT num FROM user_item_t WHERE item_id = 100001"));
	}

	// at the exchange of area 7, five ブロンズエッグ become a シルバーエッグ; with two left a second trade is refused
	@Test
	public void tradeConsumesNeeds() {
		Game game = Game.withSave();
		SQLiteDatabase db = game.db();
		for (int quest : new int[] {10010111, 10010112, 10020112, 10030112, 10040112, 10050112, 10060112}) {
			db.execSQL("INSERT INTO user_quest_t VALUES (?, 1)", new Object[] {quest});
		}
		db.execSQL("INSERT INTO user_item_t VALUES (20001, 7, 0)");
		openShop(game, 7, 100704, 10070401);
		game.tap(1013);
		game.tap(10020002);
		game.tap(1001);
		assertTrue(game.screen(), game.shows("ブロンズエッグ：7→2"));
		assertFalse(game.hasButton(1001));
		assertEquals(2, game.count("SELECT num FROM user_item_t WHERE item_id = 20001"));
		assertEquals(1, game.count("SELECT num FROM user_item_t WHERE item_id = 20002"));
	}

	// a benched unit leaves every party and waits for return; return brings it back to the list
	@Test
	public void benchAndReturn() {
		Game game = Game.withSave();
		game.db().execSQL("INSERT INTO user_quest_t VALUES (10010111, 1)");
		game.db().execSQL("UPDATE user_party_t SET user_unit_id = 2 WHERE party_no = 2 AND sort_no = 1");
		openShop(game, 1, 100101, 10010101);
		game.tap(1011);
		game.tap(10000002);
		assertFalse(game.hasButton(10000002));
		assertEquals(999, game.count("SELECT etc_1 FROM user_unit_t WHERE user_unit_id = 2"));
		assertEquals(0, game.count("SELECT COUNT(*) FROM user_party_t WHERE user_unit_id = 2"));
		game.tap(10000000);
		game.tap(1012);
		game.tap(10000002);
		assertEquals(0, game.count("SELECT etc_1 FROM user_unit_t WHERE user_unit_id = 2"));
		game.tap(10000000);
		game.tap(1011);
		assertTrue(game.hasButton(10000002));
	}

	/** From the menu through the area map: the arrows up to the area, the shop's field, the shop quest. */
	static void openShop(Game game, int area, int field, int quest) {
		game.tap(2);
		for (int a = 2; a <= area; a++) {
			game.tap(1000 + a);
		}
		game.tap(10000000 + field);
		game.tap(quest);
	}
}
