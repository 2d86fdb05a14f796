package dornerix.ae.ThDungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.ButtonSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BattleTest {

	// 森の小道 (quest 10010112, two waves) won with the save's level 20 party
	@Test
	public void winPaysRewardsAndReturnsToMenu() {
		// one exp short of level 21, with room to grow
		Game game = startQuest("UPDATE user_unit_t SET max_lv = 30, exp = 74087");
		boolean wave2 = false;
		for (int i = 0; i < 3000 && !game.hasButton(99999996); i++) {
			wave2 |= game.shows("Ｗａｖｅ 2/2");
			if (game.hasButton(121)) {
				game.tap(121);
				game.tap(firstTarget(game));
			} else {
				game.run(0.1);
			}
		}
		assertTrue(wave2);
		String result = String.join("\n", game.texts());
		assertTrue(result, result.contains("▽ステージ初クリア！\n　1,000銭を獲得！\n　プラチナチケットを1個獲得！（0→1）"));
		assertTrue(result, result.contains("☆アカネがLvアップ！（20→21）"));
		Matcher exp = Pattern.compile("■([\\d,]+)の経験値を獲得。").matcher(result);
		assertTrue(result, exp.find());

		game.tap(99999996);
		game.run(3);
		assertTrue(game.scene() instanceof MenuScene);
		SQLiteDatabase db = game.db();
		assertEquals("11000,495,0,1", row(db, "SELECT user_money, user_ap, user_quest_id, user_quest_status FROM user_t"));
		assertEquals(row(db, "SELECT user_difficult FROM user_t"), row(db, "SELECT diff FROM user_quest_t WHERE quest_id = 10010112"));
		int exp21 = 74087 + Integer.parseInt(exp.group(1).replace(",", ""));
		assertEquals("1,21," + exp21 + "\n2,21," + exp21 + "\n3,21," + exp21 + "\n4,21," + exp21 + "\n5,20,74087",
				row(db, "SELECT user_unit_id, lv, exp FROM user_unit_t ORDER BY user_unit_id"));
		// the fixed prize and whatever rare drops the draw gave are stored as they were shown
		Cursor c = db.rawQuery("SELECT COALESCE(i.name, e.name), u.num FROM user_item_t u LEFT JOIN item_m i ON i.item_id = u.item_id"
				+ " LEFT JOIN equip_m e ON e.equip_id = u.item_id", null);
		while (c.moveToNext()) {
			assertTrue(c.getString(0), result.contains(c.getString(0) + "を" + c.getInt(1) + "個獲得！（0→" + c.getInt(1) + "）"));
		}
		c.close();
		assertEquals("NULL", row(db, "SELECT data FROM user_battle_t WHERE user_battle_id = 1"));
	}

	// a weak party that only waits is worn down by the enemies' turns
	@Test
	public void lossReturnsToMenuWithoutSpendingAp() {
		Game game = startQuest("UPDATE user_unit_t SET lv = 1");
		for (int i = 0; i < 3000 && !game.hasButton(99999995); i++) {
			if (game.hasButton(124)) {
				game.tap(124);
			} else {
				game.run(0.1);
			}
		}
		assertTrue(game.shows("全滅してしまった…。"));
		game.tap(99999995);
		game.run(3);
		assertTrue(game.scene() instanceof MenuScene);
		SQLiteDatabase db = game.db();
		assertEquals("10000,500,0,1", row(db, "SELECT user_money, user_ap, user_quest_id, user_quest_status FROM user_t"));
		assertEquals("", row(db, "SELECT diff FROM user_quest_t WHERE quest_id = 10010112"));
	}

	// retire from the header button, confirmed
	@Test
	public void retireReturnsToMenu() {
		Game game = startQuest();
		game.tap(99999994);
		assertTrue(game.hasButton(99999993));
		game.tap(99999993);
		game.run(3);
		assertTrue(game.scene() instanceof MenuScene);
		assertEquals("10000,500,0,1", row(game.db(), "SELECT user_money, user_ap, user_quest_id, user_quest_status FROM user_t"));
	}

	// the back key's quit confirm, answered No over the retire confirm, leaves retire working
	@Test
	public void retireStillWorksAfterQuitConfirmNo() {
		Game game = startQuest();
		game.tap(99999994);
		game.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.run(0.5);
		game.tap(99999997);
		game.tap(99999993);
		game.run(3);
		assertTrue(game.scene() instanceof MenuScene);
	}

	// a skill from the list, aimed at an enemy
	@Test
	public void skillDamagesTheChosenEnemy() {
		Game game = startQuest();
		game.tap(122);
		int skill = 0;
		for (ITouchArea area : game.scene().getTouchAreas()) {
			if (area instanceof ButtonSprite && 10000000 < ((ButtonSprite) area).getTag() && ((ButtonSprite) area).getTag() < 20000000) {
				skill = ((ButtonSprite) area).getTag();
			}
		}
		assertTrue(game.shows("強打"));
		game.tap(skill);
		game.tap(firstTarget(game));
		for (int i = 0; i < 50 && !game.shows("のダメージ！"); i++) {
			game.run(0.1);
		}
		// 強打 (power 60) fells any enemy of this quest in one hit
		assertTrue(game.screen(), Pattern.compile("の強打！\n(\\S+)に\\d+のダメージ！\n\\1を倒した！").matcher(String.join("\n", game.texts())).find());
		// the auto-save after the action keeps the party's names and empty slots
		String[] save = row(game.db(), "SELECT data FROM user_battle_t WHERE user_battle_id = 1").split("_");
		assertEquals(Arrays.asList("アカネ", "ミドリ", "シオン", "ルリ", "", "", "", ""), Arrays.asList(save).subList(3, 11));
	}

	// the back key's quit confirm, answered No, leaves the battle running
	@Test
	public void quitConfirmNoKeepsTheBattle() {
		Game game = startQuest();
		game.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.run(0.5);
		assertTrue(game.shows("アプリを終了します。"));
		game.tap(99999997);
		assertFalse(game.shows("アプリを終了します。"));
		assertFalse(game.activity.isFinishing());
		game.tap(121);
		game.tap(firstTarget(game));
		for (int i = 0; i < 50 && !game.shows("の通常攻撃！"); i++) {
			game.run(0.1);
		}
		assertTrue(game.shows("の通常攻撃！"));
	}

	/** The save past the tutorial with the first quest cleared, then 森の小道 started from the menu, run to the first ally turn. */
	private static Game startQuest(String... sql) {
		Game game = Game.withSave();
		SQLiteDatabase db = game.db();
		db.execSQL("INSERT INTO user_quest_t VALUES (10010111, 1)");
		for (String s : sql) {
			db.execSQL(s);
		}
		game = game.restart();
		game.tap(10100101);
		game.tap(10010112);
		game.tap(1001);
		for (int i = 0; i < 300 && !game.hasButton(121); i++) {
			game.run(0.1);
		}
		return game;
	}

	/** The target cursor's first living enemy. */
	private static int firstTarget(Game game) {
		for (ITouchArea area : game.scene().getTouchAreas()) {
			if (area instanceof ButtonSprite && 10000000 <= ((ButtonSprite) area).getTag() && ((ButtonSprite) area).getTag() < 10000004) {
				return ((ButtonSprite) area).getTag();
			}
		}
		return 1000;
	}

	private static String row(SQLiteDatabase db, String sql) {
		Cursor c = db.rawQuery(sql, null);
		StringBuilder sb = new StringBuilder();
		while (c.moveToNext()) {
			for (int i = 0; i < c.getColumnCount(); i++) {
				sb.append(i == 0 ? (c.isFirst() ? "" : "\n") : ",").append(c.getString(i));
			}
		}
		c.close();
		return sb.toString();
	}
}
