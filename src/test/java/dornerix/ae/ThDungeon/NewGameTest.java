package dornerix.ae.ThDungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewGameTest {

	// job 2: Start on a fresh install fills the master and player data, then the menu opens
	@Test
	public void startFillsDataAndOpensMenu() {
		Game game = Game.start();
		System.out.println(game.screen());
		assertTrue(game.scene() instanceof MenuScene);
		SQLiteDatabase db = game.db();
		for (String table : new String[] {"unit_m", "skill_m", "item_m", "equip_m", "area_m", "field_m", "quest_m", "shop_m",
				"trade_m", "trade_need_m", "enemy_m", "enemy_skill_m", "enemy_group_m", "quest_enemy_m", "quest_prize_m", "rare_drop_m"}) {
			assertTrue(table, count(db, "SELECT COUNT(*) FROM " + table) > 0);
		}
		assertEquals(1, count(db, "SELECT COUNT(*) FROM user_t"));
		assertEquals(160, count(db, "SELECT COUNT(*) FROM user_party_t"));
		assertEquals(279, game.prefs().getInt("dbRev", 0));
	}

	static int count(SQLiteDatabase db, String sql) {
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		int n = c.getInt(0);
		c.close();
		return n;
	}
}
