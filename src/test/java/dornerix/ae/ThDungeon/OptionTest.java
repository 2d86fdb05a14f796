package dornerix.ae.ThDungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OptionTest {

	private static String browsed(Game game) {
		Intent intent = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	// config toggles are stored (difficulty in user_t, switches in preferences) and read back after a restart
	@Test
	public void configStoredAndReadBack() {
		Game game = Game.withSave();
		game.tap(41);
		game.tap(101);
		game.tap(101);
		game.tap(102);
		game.tap(92);
		game.tap(110);
		assertEquals(3, game.count("SELECT user_difficult FROM user_t"));
		assertEquals(0, game.prefs().getInt("bgmFlg", 1));
		assertEquals(0, game.prefs().getInt("stateTextDisplay", 3));
		game = game.restart();
		game.tap(41);
		game.tap(101);
		assertTrue(game.screen(), game.shows("難易度変更（現在：ハード）"));
		assertTrue(game.shows("ＢＧＭ切り替え（現在：ＯＦＦ）"));
		game.tap(92);
		assertTrue(game.screen(), game.shows("戦闘時ステータス（現在：控え/通常表示）"));
	}

	// a help entry opens its pages, which turn both ways and wrap, and OK returns to the help list
	@Test
	public void helpEntryPages() {
		Game game = Game.withSave();
		game.tap(41);
		game.tap(102);
		game.tap(101);
		assertTrue(game.screen(), game.shows("■プレイマニュアル（1/3）"));
		game.tap(92);
		assertTrue(game.screen(), game.shows("■プレイマニュアル（2/3）\n\n▽クエスト"));
		game.tap(91);
		game.tap(91);
		assertTrue(game.screen(), game.shows("■プレイマニュアル（3/3）"));
		game.tap(1000);
		assertTrue(game.screen(), game.shows("ヘルプ：プレイマニュアル"));
		assertFalse(game.shows("■プレイマニュアル"));
	}

	// the user name from the input dialog is stored after the confirm and shown in the header
	@Test
	public void userNameChange() {
		Game game = Game.withSave();
		game.tap(41);
		game.tap(101);
		game.tap(106);
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) shadowOf(dialog).getView()).setText("Tester");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		game.run(0.5);
		assertTrue(game.screen(), game.shows("「Tester」に変更します。"));
		game.tap(1000);
		Cursor c = game.db().rawQuery("SELECT user_name FROM user_t", null);
		c.moveToFirst();
		assertEquals("Tester", c.getString(0));
		c.close();
		assertTrue(game.texts().contains("Tester"));
		assertTrue(game.shows("ゲーム設定（1/2）"));
	}

	// the review reward gives 3 tickets and 20 霊酒, opens the store and returns to the options
	@Test
	public void reviewReward() {
		Game game = Game.withSave();
		game.tap(41);
		game.tap(111);
		game.tap(112);
		assertEquals(3, game.count("SELECT num FROM user_item_t WHERE item_id = 12"));
		assertEquals(20, game.count("SELECT num FROM user_item_t WHERE item_id = 1"));
		assertEquals(3, game.count("SELECT user_review_flg FROM user_t"));
		assertEquals("https://play.google.com/store/apps/details?id=com.example.dungeon", browsed(game));
		assertTrue(game.screen(), game.shows("10万ダウンロード記念アイテムゲット"));
		assertTrue(game.hasButton(124));
	}

	// the SNS reward gives 300,000 銭 once, opens the tweet and returns to the options
	@Test
	public void snsReward() {
		Game game = Game.withSave();
		game.tap(41);
		game.tap(121);
		game.tap(122);
		assertEquals(310000, game.count("SELECT user_money FROM user_t"));
		assertEquals(2, game.count("SELECT user_sns_flg FROM user_t"));
		assertEquals("https://twitter.com/studio_account/status/1000000000000000000", browsed(game));
		assertTrue(game.screen(), game.shows("オプション"));
		assertFalse(game.hasButton(121));
	}

	// after the review reward the 100,000-download gift sends its items once
	@Test
	public void downloadGift() {
		Game game = Game.withSave();
		game.db().execSQL("UPDATE user_t SET user_review_flg = 3");
		game = game.restart();
		game.tap(41);
		game.tap(124);
		assertTrue(game.screen(), game.shows("累計10万ダウンロードを達成しました。"));
		assertEquals(5, game.count("SELECT num FROM user_item_t WHERE item_id = 12"));
		assertEquals(20, game.count("SELECT num FROM user_item_t WHERE item_id = 21001"));
		assertEquals(5, game.count("SELECT num FROM user_item_t WHERE item_id = 21002"));
		assertEquals(10, game.count("SELECT num FROM user_item_t WHERE item_id = 21009"));
		assertEquals(4, game.count("SELECT user_review_flg FROM user_t"));
		game.tap(1000);
		assertTrue(game.screen(), game.shows("オプション"));
		assertFalse(game.hasButton(124));
	}
}
