/*
 * Loads a save that DataBackup sent to the game's server. The player enters the backup ID and the
 * password (the stored ones are shown); the server returns the save kept under them and it
 * replaces every user table. A wrong ID or password changes nothing. OK returns to MenuScene.
 */
package dornerix.ae.ThDungeon;

import android.app.Dialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import org.andengine.ui.dialog.StringInputDialogBuilder;
import org.andengine.util.call.Callback;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only request is overridden. The parent's constructor, database, stored login, post and message
 * display are reused, so construction ends in the input dialogs rather than an upload.
 */
public class DataRestore extends DataBackup {

	public DataRestore(MultiSceneActivity baseActivity) {
		super(baseActivity);
	}

	// IDとパスワードを入力してもらってから、更新スレッドでサーバーから読み込む
	@Override
	void request() {
		// A stored code equal to the text "null" is shown as none. In that case the password part
		// is left out entirely.
		textOpen("\nバックアップデータをロードします。\n\n※現在のバックアップデータID：" + (userCode.equals("null") ? "なし" : userCode + "\n※パスワード：" + userPass));
		// The dialogs are chained: the password dialog opens only from the ID dialog's callback.
		// The load is queued only from the password's callback. A cancel at either step shows the
		// abort message and sends nothing.
		inputDialog(R.string.data_load_id, new Callback<String>() {
			public void onCallback(final String id) {
				inputDialog(R.string.data_load_pass, new Callback<String>() {
					public void onCallback(final String pass) {
						textOpen("\n通信中です。\n\nしばらくお待ちください。");
						getBaseActivity().runOnUpdateThread(new Runnable() {
							@Override
							public void run() {
								load(id, pass);
							}
						});
					}
				});
			}
		});
	}

	private void inputDialog(final int messageResID, final Callback<String> callback) {
		// Dialogs are built on the UI thread, while request is called from the constructor on
		// whatever thread made the scene.
		getBaseActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				StringInputDialogBuilder builder = new StringInputDialogBuilder(getBaseActivity(),
						R.string.data_load_title, messageResID, R.string.data_load_error, R.drawable.ic_launcher,
						callback,
						new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								resultOpen("\nデータロードを中止しました。");
							}
						});
				Dialog dialog = builder.create();
				dialog.show();
			}
		});
	}

	private void load(String id, String pass) {
		List<NameValuePair> postParams = new ArrayList<NameValuePair>();
		postParams.add(new BasicNameValuePair("user_id", id));
		postParams.add(new BasicNameValuePair("user_pw", pass));
		String res = post("http://www.game-server.example/com/dataRestore.html", postParams);
		String result = "\nデータロードに失敗しました。\n\nバックアップデータIDと\nパスワードを確認してください。";
		// Any reply not starting with OK# shows the failure text and writes nothing. That covers a
		// wrong ID or password, a non-200 status, or no connection.
		if (!res.startsWith("OK#")) {
			resultOpen(result);
			return;
		}
		// All tables are cleared and refilled in one transaction. A missing table key or a
		// non-array row throws JSONException, so setTransactionSuccessful is skipped.
		// endTransaction then rolls everything back, and result keeps the failure text.
		db.beginTransaction();
		try {
			JSONObject data = new JSONObject(res.substring(3));
			for (String table : USER_TABLES) {
				JSONArray rows = data.getJSONArray(table);
				db.execSQL("DELETE FROM " + table);
				for (int r = 0; r < rows.length(); r++) {
					JSONArray row = rows.getJSONArray(r);
					Object[] values = new Object[row.length()];
					// One placeholder per value, so a row of three values becomes INSERT INTO
					// table VALUES (?, ?, ?). Each row must have as many values as the table has
					// columns.
					StringBuilder sql = new StringBuilder("INSERT INTO " + table + " VALUES (");
					for (int i = 0; i < values.length; i++) {
						values[i] = row.isNull(i) ? null : row.get(i);
						sql.append(i == 0 ? "?" : ", ?");
					}
					db.execSQL(sql.append(")").toString(), values);
				}
			}
			// 読み込んだデータのIDとパスワード
			db.execSQL("UPDATE user_t SET user_code=?, user_password=?", new Object[] {id, pass});
			db.setTransactionSuccessful();
			result = "\nデータロードが完了しました。\n\nバックアップデータID：" + id;
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
		resultOpen(result);
	}
}
