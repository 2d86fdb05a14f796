package dornerix.ae.ThDungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import gameserver.GameServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerTest {

	// with data there, Start shows the update notice only when the server announces a version other than the manifest's
	@Test
	public void updateNoticeOnlyForAnotherVersion() throws IOException {
		Game game = startAgain(Game.start());
		assertTrue(game.scene() instanceof InitialScene);
		assertFalse(game.shows("最新Ver"));
		GameServer server = Game.server;
		Game.server = new GameServer("1.1.0", 0);
		try {
			game = startAgain(game);
			assertTrue(game.screen(), game.shows("最新Ver1.1.0が公開中です。"));
		} finally {
			Game.server.stop();
			Game.server = server;
		}
	}

	// the daily bonus (area screen) gives 20 of item 1 and 500 AP and stores the server's date; a second try the same day (options) was already received
	@Test
	public void dailyBonusOncePerDay() {
		Game game = Game.withSave();
		String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
		game.tap(1000);
		assertTrue(game.screen(), game.shows("[今回ログイン：" + today + "]"));
		assertEquals("20 1000 " + today, bonusState(game));
		game.tap(99999996);
		game.tap(41);
		game.tap(104);
		assertTrue(game.screen(), game.shows("デイリーボーナスは受領済みです。"));
		assertEquals("20 1000 " + today, bonusState(game));
	}

	// the game opened again and Start tapped, while the title shows its notice
	private static Game startAgain(Game game) {
		game.controller.pause().stop().destroy();
		game = Game.launch();
		game.tap(1);
		return game;
	}

	// item 1, AP and last login as stored
	private static String bonusState(Game game) {
		Cursor c = game.db().rawQuery("SELECT (SELECT num FROM user_item_t WHERE item_id = 1), user_ap, user_last_login FROM user_t", null);
		c.moveToFirst();
		String state = c.getInt(0) + " " + c.getInt(1) + " " + c.getString(2);
		c.close();
		return state;
	}
}
