package dornerix.ae.ThDungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.widget.EditText;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {

	// a battle log waiting in row 13, as MainScene leaves it (name_area_field_quest_type_questName_…#units#…#time_…)
	static final String LOG = "名前_1_101_10100101_1_クエスト名_1_1_1#1_20_200#0#95_1";

	// a backup from the data menu issues an ID and password, stores them and the date; the data menu then shows them
	@Test
	public void backupIssuesId() {
		Game game = Game.withSave();
		backup(game);
		String[] login = login(game);
		assertNotEquals("null", login[0]);
		assertTrue(game.screen(), game.shows("バックアップデータID：" + login[0] + "\nパスワード：" + login[1]));
		Calendar cal = Calendar.getInstance();
		SharedPreferences pre = game.prefs();
		assertEquals(cal.get(Calendar.YEAR) + "/" + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DAY_OF_MONTH),
				pre.getInt("backupDateY", 0) + "/" + pre.getInt("backupDateM", 0) + "/" + pre.getInt("backupDateD", 0));
		game.tap(1);
		game.tap(41);
		game.tap(103);
		game.tap(101);
		assertTrue(game.screen(), game.shows("※現在のバックアップデータID：" + login[0] + "\n※前回バックアップ："
				+ cal.get(Calendar.YEAR) + "年" + (cal.get(Calendar.MONTH) + 1) + "月" + cal.get(Calendar.DAY_OF_MONTH) + "日"));
	}

	// after the save changed, a wrong password loads nothing; the right one brings the backed-up save back
	@Test
	public void loadBringsBackupBack() {
		Game game = Game.withSave();
		backup(game);
		game.tap(1);
		String[] login = login(game);
		game.db().execSQL("UPDATE user_t SET user_money = 5");
		game.db().execSQL("DELETE FROM user_unit_t WHERE user_unit_id = 5");
		load(game, login[0], "wrong");
		assertTrue(game.screen(), game.shows("データロードに失敗しました。"));
		game.tap(1);
		assertEquals("5 4", save(game));
		load(game, login[0], login[1]);
		assertTrue(game.screen(), game.shows("データロードが完了しました。"));
		game.tap(1);
		assertEquals("10000 5", save(game));
		assertTrue(game.screen(), game.shows("10,000銭"));
	}

	// with a backup and a waiting battle log, the upload shows the issued search code and deletes the log; after a restart the data menu shows that code
	@Test
	public void resultLogUploadIssuesSearchCode() {
		Game game = Game.withSave();
		backup(game);
		game.tap(1);
		game.db().execSQL("INSERT INTO user_battle_t (user_battle_id, data) VALUES (13, ?)", new Object[] {LOG});
		game = game.restart();
		openResultLog(game);
		assertTrue(game.screen(), game.shows("■記録待ちクエスト\nクエスト名\nタイム：95"));
		game.tap(114);
		String code = null;
		for (String text : game.texts()) {
			if (text.contains("検索用ユーザーコード：")) {
				code = text.substring(text.indexOf("：") + 1);
			}
		}
		assertNotEquals(game.screen(), null, code);
		assertEquals(0, game.count("SELECT COUNT(*) FROM user_battle_t WHERE 10<=user_battle_id AND user_battle_id<100"));
		game.tap(99999995);
		game = game.restart();
		openResultLog(game);
		assertTrue(game.screen(), game.shows("記録可能な戦績はありません。\nユーザーコード確認：" + code));
	}

	// the server out of reach: the upload's error box leads back to the options and keeps the log; the backup shows its error and keeps the ID
	@Test
	public void unreachableServerChangesNothing() {
		Game game = Game.withSave();
		backup(game);
		game.tap(1);
		String[] login = login(game);
		game.db().execSQL("INSERT INTO user_battle_t (user_battle_id, data) VALUES (13, ?)", new Object[] {LOG});
		game = game.restart();
		System.setProperty("thd.server", "http://127.0.0.1:1");
		openResultLog(game);
		game.tap(114);
		assertTrue(game.screen(), game.shows("エラーが発生したため"));
		game.tap(99999995);
		assertTrue(game.screen(), game.hasButton(104));
		assertEquals(1, game.count("SELECT COUNT(*) FROM user_battle_t WHERE user_battle_id = 13"));
		game.tap(103);
		game.tap(101);
		game.tap(111);
		game.run(2);
		assertTrue(game.screen(), game.shows("バックアップできませんでした。"));
		assertEquals(login[0] + " " + login[1], String.join(" ", login(game)));
	}

	// options, data menu, backup, yes: DataBackup with its result
	private static void backup(Game game) {
		game.tap(41);
		game.tap(103);
		game.tap(101);
		game.tap(111);
		game.run(2);
	}

	// options, data menu, load, yes: DataRestore, then the ID and password into its two dialogs
	private static void load(Game game, String id, String pass) {
		game.tap(41);
		game.tap(103);
		game.tap(102);
		game.tap(112);
		game.run(1);
		enter(game, id);
		enter(game, pass);
		game.run(1);
	}

	private static void enter(Game game, String text) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) shadowOf(dialog).getView()).setText(text);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		game.run(0.5);
	}

	// options, data menu, result-log upload
	private static void openResultLog(Game game) {
		game.tap(41);
		game.tap(103);
		game.tap(103);
	}

	private static String[] login(Game game) {
		Cursor c = game.db().rawQuery("SELECT user_code, user_password FROM user_t", null);
		c.moveToFirst();
		String[] login = {c.getString(0), c.getString(1)};
		c.close();
		return login;
	}

	// money and the number of units as stored
	private static String save(Game game) {
		return game.count("SELECT user_money FROM user_t") + " " + game.count("SELECT COUNT(*) FROM user_unit_t");
	}
}
