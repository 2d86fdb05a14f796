/*
 * Drives the unit screens of a saved game with Game taps, then checks the screen text, the rows of
 * user_unit_t, user_item_t and unit_skill_t, and the shared preferences. Each test starts from
 * Game.withSave() and taps 12 first. List buttons carry 10,000,000 plus the id: user unit 1 is
 * 10000001, item 110005 is 10110005 and item 10001 is 10010001, as in SkillsTest. Renaming goes
 * through an Android dialog, which enterName fills and confirms, so that dialog must already be
 * open when enterName is called.
 */
package dornerix.ae.ThDungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UnitsTest {

	// unit list sort and filter, detail scroll, image, favourite, profile, rename
	@Test
	public void listAndDetail() {
		Game game = Game.withSave();
		// Level 25 is a value only unit 5 has, so its place in the list text shows where unit 5
		// was sorted.
		game.db().execSQL("UPDATE user_unit_t SET lv = 25 WHERE user_unit_id = 5");
		game.tap(12);
		game.tap(90);
		// getInt falls back to 0 when the key is absent, so 3 here can only have been stored by
		// the 90 tap.
		assertEquals(3, game.prefs().getInt("sortUnitList", 0));
		List<String> texts = game.texts();
		// The text just after the list heading is the first unit's level, so 25 means unit 5 leads
		// the list under sort 3.
		assertEquals("25", texts.get(texts.indexOf("ユニット一覧（1／1）") + 1));

		game.tap(10000001);
		game.tap(92);
		assertTrue(game.shows("■ミドリ"));
		game.tap(91);
		assertTrue(game.shows("■アカネ"));
		game.tap(2002);
		assertEquals("2", game.query("SELECT img1 FROM user_unit_t WHERE user_unit_id = 1"));
		assertTrue(game.shows("画像No：2/2"));
		game.tap(1012);
		// Unit 1 is now the only unit with etc_1 set, and the filter chosen at the end of this
		// test depends on that to keep 10000001 and drop 10000002.
		assertEquals("1", game.query("SELECT etc_1 FROM user_unit_t WHERE user_unit_id = 1"));

		game.tap(2006);
		assertTrue(game.screen(), game.shows("■アカネ\n（あかね）\n剣士\n\n属性：火"));
		assertTrue(game.shows("画像No：2/2"));
		game.tap(1000);

		game.tap(1011);
		// The name is checked through the user_unit_t row, so the query sees what was saved, not
		// what was typed into the dialog.
		enterName("アカネ改");
		game.tap(1000);
		assertEquals("アカネ改", game.query("SELECT name FROM user_unit_t WHERE user_unit_id = 1"));
		assertTrue(game.shows("■アカネ改"));

		game.tap(2009);
		game.tap(1011);
		// The filter choice is saved as 2 in unitRefineList, and only unit 1, with etc_1 set
		// above, keeps its button.
		assertEquals(2, game.prefs().getInt("unitRefineList", 0));
		assertTrue(game.hasButton(10000001));
		assertFalse(game.hasButton(10000002));
	}

	// an empty name changes nothing and the detail comes back
	@Test
	public void emptyRenameKeepsName() {
		Game game = Game.withSave();
		game.tap(12);
		game.tap(10000002);
		game.tap(1011);
		// An empty string is confirmed and nothing is tapped after it, so unit 2's detail must
		// already be back and its row unchanged.
		enterName("");
		assertTrue(game.shows("■ミドリ"));
		assertEquals("ミドリ", game.query("SELECT name FROM user_unit_t WHERE user_unit_id = 2"));
	}

	// equip (count down, stats up), unequip, unequip all; another attribute's weapon can't be picked
	@Test
	public void equipAndUnequip() {
		Game game = Game.withSave();
		// Two of 110005 let the stock be seen dropping to 1 on equip; 120005 is the item whose
		// button 10120005 must not appear for unit 1.
		game.db().execSQL("INSERT INTO user_item_t VALUES (110005, 2, 0), (210003, 1, 0), (120005, 1, 0)");
		game.tap(12);
		game.tap(10000001);
		game.tap(1001);
		assertFalse(game.hasButton(10120005));
		assertTrue(game.shows("水の宝剣+5（1個）[水属性]"));
		game.tap(10110005);
		game.tap(1002);
		assertEquals("1", game.query("SELECT num FROM user_item_t WHERE item_id = 110005"));
		// Equipping 110005 in equip_1 moves atk from 38 to 49 (+11) and the stock from 2 to 1.
		assertEquals("110005|49", game.query("SELECT equip_1 || '|' || atk FROM user_unit_t WHERE user_unit_id = 1"));
		assertTrue(game.shows("攻撃：49"));

		game.tap(1001);
		game.tap(1001);
		assertEquals("2", game.query("SELECT num FROM user_item_t WHERE item_id = 110005"));
		// After unequipping, atk and the stock are back at 38 and 2, as they were before
		// equipping.
		assertEquals("0|38", game.query("SELECT equip_1 || '|' || atk FROM user_unit_t WHERE user_unit_id = 1"));

		game.tap(1001);
		game.tap(10110005);
		game.tap(1002);
		game.tap(1002);
		game.tap(10210003);
		game.tap(1002);
		assertEquals("110005|210003|49|37", game.query("SELECT equip_1 || '|' || equip_2 || '|' || atk || '|' || def FROM user_unit_t WHERE user_unit_id = 1"));
		game.tap(2005);
		assertTrue(game.shows("「アカネ」の装備を解除します。"));
		game.tap(2001);
		// Unequip all empties both slots in one step: atk goes 49 → 38 and def 37 → 34, so 210003
		// gave 3 def, and both items return to stock at 2 and 1.
		assertEquals("0|0|38|34", game.query("SELECT equip_1 || '|' || equip_2 || '|' || atk || '|' || def FROM user_unit_t WHERE user_unit_id = 1"));
		assertEquals("2|1", game.query("SELECT group_concat(num, '|') FROM (SELECT num FROM user_item_t WHERE item_id IN (110005, 210003) ORDER BY item_id)"));
	}

	// a max-level item raises max_lv by 10; at max level 30 it takes five
	@Test
	public void maxLevelItem() {
		Game game = Game.withSave();
		game.db().execSQL("INSERT INTO user_item_t VALUES (10001, 2, 0)");
		game.tap(12);
		game.tap(10000001);
		game.tap(2003);
		game.tap(10010001);
		game.tap(10010001);
		// The two taps spend one of the two items (2 → 1) and leave max_lv at 30.
		assertEquals("30|1", game.query("SELECT u.max_lv || '|' || i.num FROM user_unit_t u, user_item_t i WHERE u.user_unit_id = 1 AND i.item_id = 10001"));
		game.tap(10010001);
		// At max level 30 the cost is five items, and only one is held, so the use button is not
		// offered.
		assertTrue(game.shows("【必要数：5個】"));
		assertFalse(game.hasButton(10010001));
	}

	// a support book adds its skill (and its bonus); a second book of the same kind is refused
	@Test
	public void supportBook() {
		Game game = Game.withSave();
		game.db().execSQL("INSERT INTO user_item_t VALUES (10101, 2, 0)");
		game.tap(12);
		game.tap(10000001);
		game.tap(2003);
		game.tap(10010101);
		game.tap(10010101);
		assertEquals("20000111", game.query("SELECT skill_id FROM unit_skill_t WHERE user_unit_id = 1 AND skill_id > 20000000"));
		// An hp of 1050 is also the value SkillsTest.deleteSupportSkill gives a unit that holds
		// skill 20000111, before the deletion brings it back to 1000. One book of the two is
		// spent.
		assertEquals("1050|1", game.query("SELECT u.hp || '|' || i.num FROM user_unit_t u, user_item_t i WHERE u.user_unit_id = 1 AND i.item_id = 10101"));
		game.tap(10010101);
		assertTrue(game.shows("同種のサポートスキルを習得済みです。"));
		assertFalse(game.hasButton(10010101));
	}

	/**
	 * Works on the newest dialog Robolectric has seen. Its custom view must be the EditText
	 * itself, or the cast fails.
	 */
	private static void enterName(String name) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) shadowOf(dialog).getView()).setText(name);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main Looper runs whatever the positive click queued there, so the next
		// assertion sees the saved name or the redrawn detail.
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}
}
