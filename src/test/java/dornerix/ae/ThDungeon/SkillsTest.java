package dornerix.ae.ThDungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SkillsTest {

	// level up with the egg of the level, then MAX spends one egg per level left
	@Test
	public void levelUpAndMax() {
		Game game = skillsOfUnit1("INSERT INTO user_item_t VALUES (20001, 2, 0), (20002, 1, 0), (20003, 1, 0)");
		game.tap(1001);
		assertTrue(game.shows("（ブロンズエッグ所持数：2個）"));
		game.tap(1001);
		assertTrue(game.shows("[Lv.2] 強打"));
		assertEquals("2", lv(game, 10000101));
		assertEquals("1|1|1", eggs(game));
		game.tap(1001);
		game.tap(1002);
		game.tap(1001);
		assertTrue(game.shows("[Lv.5] 強打"));
		assertEquals("5", lv(game, 10000101));
		assertEquals("0|0|0", eggs(game));
	}

	// with no egg the level up can't be confirmed
	@Test
	public void levelUpWithoutEggIsRefused() {
		Game game = skillsOfUnit1("INSERT INTO user_item_t VALUES (20001, 0, 0)");
		game.tap(1001);
		assertTrue(game.shows("（ブロンズエッグ所持数：0個）"));
		assertFalse(game.hasButton(1001));
		game.tap(99999997);
		game.tap(1000);
		assertEquals("1", lv(game, 10000101));
	}

	// an unlearned skill is bought with money by its number
	@Test
	public void learn() {
		Game game = skillsOfUnit1();
		game.tap(92);
		game.tap(2002);
		assertTrue(game.shows("3,000銭を消費して"));
		game.tap(10000000 + 10000102);
		assertTrue(game.shows("7,000銭"));
		assertEquals("7000", game.query("SELECT user_money FROM user_t"));
		assertEquals("1", lv(game, 10000102));
		assertFalse(game.hasButton(2002));
	}

	// grow spends the book and gives the +10 skill at Lv 1; down gives back the book and the eggs
	@Test
	public void growAndDown() {
		Game game = skillsOfUnit1("UPDATE unit_skill_t SET lv = 5 WHERE user_unit_id = 1",
				"INSERT INTO user_item_t VALUES (21001, 1, 0), (21009, 1, 0), (20001, 0, 0), (20002, 0, 0), (20003, 0, 0)");
		game.tap(1002);
		assertTrue(game.shows("「禁呪の書」（所持数：1個）"));
		game.tap(1001);
		assertTrue(game.shows("[Lv.1] ★強打・改"));
		assertEquals("10000111|1", game.query("SELECT skill_id || '|' || lv FROM unit_skill_t WHERE user_unit_id = 1"));
		assertEquals("0", game.query("SELECT num FROM user_item_t WHERE item_id = 21001"));

		game.tap(1005);
		game.tap(1001);
		assertTrue(game.shows("[Lv.1] 強打"));
		assertEquals("10000101|1", game.query("SELECT skill_id || '|' || lv FROM unit_skill_t WHERE user_unit_id = 1"));
		assertEquals("1|0", game.query("SELECT group_concat(num, '|') FROM (SELECT num FROM user_item_t WHERE item_id IN (21001, 21009) ORDER BY item_id)"));
		assertEquals("2|1|1", eggs(game));
	}

	// a support skill is deleted with the scroll, and its bonus goes
	@Test
	public void deleteSupportSkill() {
		Game game = skillsOfUnit1("INSERT INTO unit_skill_t VALUES (1, 20000111, 1)", "UPDATE user_unit_t SET hp = 1050 WHERE user_unit_id = 1",
				"INSERT INTO user_item_t VALUES (10120, 1, 0)");
		game.tap(92);
		game.tap(30000111);
		game.tap(1003);
		assertTrue(game.shows("（忘却の巻物所持数：1個）"));
		game.tap(1001);
		assertEquals(null, game.query("SELECT skill_id FROM unit_skill_t WHERE skill_id = 20000111"));
		assertEquals("0|1000", game.query("SELECT i.num || '|' || u.hp FROM user_item_t i, user_unit_t u WHERE i.item_id = 10120 AND u.user_unit_id = 1"));
	}

	/** A save past the tutorial with these statements run, then unit 1's skill list. */
	private static Game skillsOfUnit1(String... sql) {
		Game game = Game.withSave();
		for (String s : sql) {
			game.db().execSQL(s);
		}
		game.tap(12);
		game.tap(10000001);
		game.tap(2001);
		return game;
	}

	private static String lv(Game game, int skillId) {
		return game.query("SELECT lv FROM unit_skill_t WHERE user_unit_id = 1 AND skill_id = " + skillId);
	}

	private static String eggs(Game game) {
		return game.query("SELECT group_concat(num, '|') FROM (SELECT num FROM user_item_t WHERE item_id IN (20001, 20002, 20003) ORDER BY item_id)");
	}
}
