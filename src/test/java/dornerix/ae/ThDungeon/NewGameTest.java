package dornerix.ae.ThDungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewGameTest {

	// Start on a fresh install fills the master and player data, then the menu opens
	@Test
	public void startFillsDataAndOpensMenu() {
		Game game = Game.start();
		System.out.println(game.screen());
		assertTrue(game.scene() instanceof MenuScene);
		for (String table : new String[] {"unit_m", "skill_m", "item_m", "equip_m", "area_m", "field_m", "quest_m", "shop_m",
				"trade_m", "trade_need_m", "enemy_m", "enemy_skill_m", "enemy_group_m", "quest_enemy_m", "quest_prize_m", "rare_drop_m"}) {
			assertTrue(table, game.count("SELECT COUNT(*) FROM " + table) > 0);
		}
		assertEquals(1, game.count("SELECT COUNT(*) FROM user_t"));
		assertEquals(160, game.count("SELECT COUNT(*) FROM user_party_t"));
		assertEquals(279, game.prefs().getInt("dbRev", 0));
	}

	// master data: every wave of every battle quest (type < 10) is filled as MainScene.init fills it,
	// from its fixed quest_enemy_m rows, or else from its groups: at most four drawable enemies
	// (lot > 0) whose costs, the first digit of the id, add up to the quest's cost
	@Test
	public void everyBattleWaveCanBeFilled() {
		Game game = Game.start();
		SQLiteDatabase db = game.db();
		assertEquals("fixed enemies missing in enemy_m", 0, game.count("SELECT COUNT(*) FROM quest_enemy_m q LEFT OUTER JOIN enemy_m e ON q.enemy_id=e.enemy_id WHERE e.enemy_id IS NULL"));
		assertEquals("group enemies missing in enemy_m", 0, game.count("SELECT COUNT(*) FROM enemy_group_m g LEFT OUTER JOIN enemy_m e ON g.enemy_id=e.enemy_id WHERE e.enemy_id IS NULL"));
		Cursor q = db.rawQuery("SELECT quest_id, wave, cost, enemy_group_id, enemy_group_sub_id FROM quest_m WHERE quest_type < 10", null);
		while (q.moveToNext()) {
			String id = q.getString(0);
			assertTrue("quest " + id, 0 < q.getInt(1));
			Set<Integer> costs = new HashSet<Integer>();
			Cursor g = db.rawQuery("SELECT enemy_id / 10000 FROM enemy_group_m WHERE lot > 0 AND (enemy_group_id = ? OR enemy_group_id = ?)",
					new String[] {q.getString(3), q.getString(4)});
			while (g.moveToNext()) {
				costs.add(g.getInt(0));
			}
			g.close();
			Set<Integer> sums = new HashSet<Integer>(costs);
			for (int n = 2; n <= 4; n++) {
				for (int sum : new HashSet<Integer>(sums)) {
					for (int cost : costs) {
						sums.add(sum + cost);
					}
				}
			}
			for (int wave = 1; wave <= q.getInt(1); wave++) {
				Cursor f = db.rawQuery("SELECT SUM(num) FROM quest_enemy_m WHERE quest_id = ? AND wave = ?", new String[] {id, String.valueOf(wave)});
				f.moveToFirst();
				assertTrue("quest " + id + " wave " + wave, 0 < f.getInt(0) || sums.contains(q.getInt(2)));
				f.close();
			}
		}
		q.close();
	}
}
