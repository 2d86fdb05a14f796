package dornerix.ae.ThDungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestTest {

	// area move, field, stage, quest, confirm (difficulty, party, training), start → MainScene
	@Test
	public void questStartsWithTheChosenParty() {
		Game game = Game.withSave();
		// play so far: the first two quests cleared (area 2 and field 100102 open), unit 7 in party 2
		game.db().execSQL("INSERT INTO user_quest_t VALUES (10010111, 2), (10010112, 2)");
		game.db().execSQL("UPDATE user_party_t SET user_unit_id = 5 WHERE party_no = 2 AND sort_no = 1");
		game.tap(2);
		game.tap(1002);
		assertTrue(game.screen(), game.shows("エリア-2 風の丘"));
		assertEquals(2, game.prefs().getInt("areaSelect", 0));
		game.tap(1001);
		game.tap(10100101);
		game.tap(92);
		assertTrue(game.screen(), game.shows("森の奥"));
		assertEquals(2, game.prefs().getInt("stageSelect", 0));
		game.tap(91);
		game.tap(10010112);
		game.tap(92);
		game.tap(1012);
		game.tap(1003);
		assertTrue(game.screen(), game.shows("霊力を15消費して"));
		assertTrue(game.screen(), game.shows("[難易度：ハード]"));
		assertTrue(game.screen(), game.shows("▽パーティー2"));
		game.tap(1001);
		assertEquals("10010112:2:3", game.query("SELECT user_quest_id || ':' || user_quest_status || ':' || user_difficult FROM user_t"));
		assertEquals(2, game.prefs().getInt("partyNo", 0));
		assertEquals(3, game.prefs().getInt("trainingRate", 0));
		game.run(5);
		assertTrue(game.screen(), game.scene() instanceof MainScene);
		assertTrue(game.screen(), game.shows("ヒスイ"));
		assertFalse(game.screen(), game.shows("アカネ"));
	}

	// with too little AP the box says so, closes back to the list, and nothing starts
	@Test
	public void apShortageBlocksTheStart() {
		Game game = Game.withSave();
		game.db().execSQL("UPDATE user_t SET user_ap = 3");
		game = game.restart();
		game.tap(10100101);
		game.tap(10010111);
		game.tap(1001);
		assertTrue(game.screen(), game.shows("霊力が不足しています"));
		game.tap(1002);
		game.run(5);
		assertTrue(game.scene() instanceof MenuScene);
		assertTrue(game.screen(), game.hasButton(10010111));
		assertEquals("0:0:3", game.query("SELECT user_quest_id || ':' || user_quest_status || ':' || user_ap FROM user_t"));
	}

	// a special quest (type 4) keeps its field; its stop quest (type 12) asks, then frees
	// the field and the units
	@Test
	public void specialQuestStartedAndStopped() {
		Game game = Game.withSave();
		game.db().execSQL("INSERT INTO user_quest_t VALUES (10010111, 2), (10010112, 2)");
		game.tap(2);
		game.tap(10100102);
		game.tap(10010211);
		game.tap(1001);
		assertEquals("100102", game.query("SELECT user_etc_5 FROM user_t"));
		game.run(5);
		assertTrue(game.screen(), game.scene() instanceof MainScene);
		// the battle won, as MainScene.clearResult leaves a type 4 quest; the game opened again
		game.db().execSQL("INSERT INTO user_quest_t VALUES (10010211, 2)");
		game.db().execSQL("UPDATE user_unit_t SET etc_2 = 2 WHERE user_unit_id <= 4");
		game.db().execSQL("UPDATE user_t SET user_quest_id = 0, user_quest_status = 1");
		game.db().execSQL("UPDATE user_battle_t SET data = 'NULL' WHERE user_battle_id = 1");
		game = game.restart();
		// the menu opens on the special field, whose party is not deployable
		game.tap(10010212);
		assertTrue(game.screen(), game.shows("編成不可ユニットが含まれています"));
		game.tap(1000);
		game.tap(10010219);
		assertTrue(game.screen(), game.shows("特殊クエスト挑戦を中止します"));
		game.tap(1000);
		assertEquals("0", game.query("SELECT user_etc_5 FROM user_t"));
		assertEquals("0", game.query("SELECT SUM(etc_2) FROM user_unit_t"));
		assertEquals("0", game.query("SELECT COUNT(*) FROM user_quest_t WHERE quest_id = 10010211"));
		assertFalse(game.screen(), game.hasButton(10010219));
		game.tap(10010211);
		assertTrue(game.screen(), game.shows("霊力を10消費して"));
	}
}
