package dornerix.ae.ThDungeon;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.ui.dialog.StringInputDialogBuilder;
import org.andengine.util.call.Callback;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener{

	// メイン
	private SQLiteDatabase db;
	
	// フラグ
	private boolean menuDailyLoginFlg;
	private boolean userNameChangeConfirmFlg;
	private boolean unitNameChangeConfirmFlg;
	private boolean clearResultLogSaveFlg;
	
	// 作業変数
	private String nowDay;
	private String newName;
	// 戦績保存関連
	private String userCode;
	private String userPass;
	private String battleData;
	private String viewCode;
	private boolean clearResultLogSendOkFlg;
	private SharedPreferences.Editor editor;
	
	
	private void timeStampCheck() {
		this.menuDailyLoginFlg = true;
		showAds3();
		logD("MenuScene_timeStampCheck");
		
		try{
			this.getBaseActivity().runOnUpdateThread(new Runnable(){
				@Override
				public void run(){
					//通信先URLを指定
					URI url = null;
					try {
						url = new URI("http://www.game-server.example/com/day.html");
					} catch (URISyntaxException e) {
						e.printStackTrace();
					}
					//送信データをセット
					List<NameValuePair> postParams = new ArrayList<NameValuePair>();
					postParams.add(new BasicNameValuePair("action", "timeStampCheck"));
					//HTTPのPOSTメソッドで送信
					logD("MenuScene_timeStampCheck_HttpPost");
					HttpPost request = new HttpPost(url);
					try {
						request.setEntity(new UrlEncodedFormEntity(postParams, "UTF-8"));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					//送信してレスポンスを受け取る
					logD("MenuScene_timeStampCheck_httpClient");
					DefaultHttpClient httpClient = new DefaultHttpClient();
					try {
						httpClient.execute(request, new ResponseHandler<String>() {
							@Override
							public String handleResponse(HttpResponse response) throws IOException {
								switch (response.getStatusLine().getStatusCode()) {
									case HttpStatus.SC_OK:
										logD("MenuScene_timeStampCheck_HttpStatus.SC_OK");
										String tmpRes = EntityUtils.toString(response.getEntity(), "UTF-8");
										if(tmpRes.length() == 10){
											nowDay = tmpRes;
											menuDailyLoginExe();
										}
										
										break;
									case HttpStatus.SC_NOT_FOUND:
										logD("SC_NOT_FOUND");
										confirmBoxOpen("\nエラーが発生したため\n現在日時を確認できませんでした。\n\nお手数ですが、\n少し時間を空けてから\n" +
												"再度操作をお願いします。",99999996
												, 0, false);
										buttonNgOpen("button/clear.png", "button/clear.png", 0, 0, 99999997);
										break;
									default:
										confirmBoxOpen("\n通信に失敗したため\n現在日時を確認できませんでした。\n\nお手数ですが、\n通信が良好な状態で\n再度操作をお願いします。",99999996
												, 0, false);
										buttonNgOpen("button/clear.png", "button/clear.png", 0, 0, 99999997);
								}
								return null;
							}
						});
					} catch (IOException e) {
						confirmBoxOpen("\nエラーが発生したため\n現在日時を確認できませんでした。\n\nお手数ですが、\n少し時間を空けてから\n" +
								"再度操作をお願いします。",99999996
								, 0, false);
						buttonNgOpen("button/clear.png", "button/clear.png", 0, 0, 99999997);
						e.printStackTrace();
					} finally {
						httpClient.getConnectionManager().shutdown();
					}
				}
			});
		} catch (Exception e) {
			logD( "Error:" + e.toString());
		}
	}
	
	private void clearResultLogSaveExe() {
		this.clearResultLogSaveFlg = true;
		/* 戦績ログ取得 */
		Cursor localCursor = null;
		String sql = "SELECT u.data FROM user_battle_t u WHERE 10<=user_battle_id AND user_battle_id<100";
		try {
			localCursor = this.db.rawQuery(sql, null);
			while (localCursor.moveToNext()){
				if(!battleData.equals("")){
					battleData += "$";
				}
				battleData += localCursor.getString(0);
			}
		}
		finally {
			if (localCursor != null)
				localCursor.close();
		}
		logD("MenuScene_resultLogSave");

		try{
			this.getBaseActivity().runOnUpdateThread(new Runnable(){
				@Override
				public void run(){
					//通信先URLを指定
					URI url = null;
					try {
						url = new URI("http://www.game-server.example/com/resultLogSave.html");
					} catch (URISyntaxException e) {
						e.printStackTrace();
					}
					//送信データをセット
					List<NameValuePair> postParams = new ArrayList<NameValuePair>();
					postParams.add(new BasicNameValuePair("title", 4+""));
					postParams.add(new BasicNameValuePair("user_id", userCode));
					postParams.add(new BasicNameValuePair("user_pw", userPass));
					postParams.add(new BasicNameValuePair("data", battleData));
					//HTTPのPOSTメソッドで送信
					logD("MenuScene_timeStampCheck_HttpPost");
					HttpPost request = new HttpPost(url);
					try {
						request.setEntity(new UrlEncodedFormEntity(postParams, "UTF-8"));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					//送信してレスポンスを受け取る
					logD("MenuScene_resultLogSave_httpClient");
					DefaultHttpClient httpClient = new DefaultHttpClient();
					try {
						httpClient.execute(request, new ResponseHandler<String>() {
							@Override
							public String handleResponse(HttpResponse response) throws IOException {
								switch (response.getStatusLine().getStatusCode()) {
									case HttpStatus.SC_OK:
										String[] loadData = EntityUtils.toString(response.getEntity(), "UTF-8").split("#");
										if(loadData[0].equals("OK")){
											logD("MenuScene_resultLogSave_HttpStatus.SC_OK");
											confirmBoxOpen("\n戦績を記録しました。\n検索用ユーザーコード："+loadData[1],99999995, 0, false);
											viewCode = loadData[1];
											editor.putString("viewCode", viewCode);
											editor.commit();
											resultLogSaveEnd();
										}else{
											confirmBoxOpen("\nエラーが発生したため\n戦績記録に失敗しました。\n\nお手数ですが、\n少し時間を空けてから\n" +
													"再度操作をお願いします。",99999995
													, 0, false);
										}
										
										break;
									case HttpStatus.SC_NOT_FOUND:
										logD("SC_NOT_FOUND");
										confirmBoxOpen("\n通信エラーが発生したため\n戦績記録に失敗しました。\n\nお手数ですが、\n少し時間を空けてから\n" +
												"再度操作をお願いします。",99999995
												, 0, false);
										break;
									default:
										confirmBoxOpen("\n通信に失敗したため\n戦績を記録できませんでした。\n\nお手数ですが、\n通信が良好な状態で\n再度操作をお願いします。",99999995
												, 0, false);
								}
								return null;
								}
						});
					} catch (IOException e) {
						confirmBoxOpen("\nエラーが発生したため\n現在日時を確認できませんでした。\n\nお手数ですが、\n少し時間を空けてから\n" +
								"再度操作をお願いします。",99999996
								, 0, false);
						e.printStackTrace();
					} finally {
						battleData = "";
						httpClient.getConnectionManager().shutdown();
					}
				}
			});
		} catch (Exception e) {
			logD( "Error:" + e.toString());
		}
	}
	
	private void resultLogSaveEnd() {
		this.clearResultLogSendOkFlg = false;
		/* 戦績データの保存済みログを削除 */
		String sql = "DELETE FROM user_battle_t WHERE 10<=user_battle_id AND user_battle_id<100";
		this.db.execSQL(sql);
	}

	private void userNameInputDialogBuilder(){
		this.getBaseActivity().runOnUiThread(new Runnable(){
			@Override
			public void run(){
				
				StringInputDialogBuilder builder = new StringInputDialogBuilder(
						MenuScene.this.getBaseActivity(), // コンテキスト
						R.string.user_regist_title, // タイトル
						R.string.user_regist_detail, // メッセージ
						R.string.user_regist_error, // エラーメッセージ
						R.drawable.ic_launcher, // アイコン
						new Callback<String>() {
							// OKボタンタップ時の動作
							public void onCallback(String pCallbackValue) {
								newName = pCallbackValue;
								if(8 < newName.length()){
									newName = newName.substring(0, 8);
								}
								if(newName.length() <= 0){
									newName = "　";
								}
								newName = newName.replaceAll("\n", "");
								newName = newName.replaceAll("\"", "");
								newName = newName.replaceAll("_", "＿");
								newName = newName.replaceAll(":", "：");
								newName = newName.replaceAll("'", "");
								newName = newName.replaceAll("#", "＃");
								newName = newName.replaceAll("\\$", "");
								newName = newName.replaceAll("@", "＠");
								newName = newName.replaceAll("\\{", "");
								newName = newName.replaceAll("\\}", "");
								
								userNameChangeConfirmFlg = true;
								
								confirmBoxOpen("ユーザー名を\n「"+ newName+"」に変更します。\n\nよろしいですか？",1000, 1001, true);
							}
							
							
						}, 
						new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								menuConfigOpen();
							}
						});
				Dialog dialog = builder.create();
				dialog.show();
			}
		});
	}	
	
	private void unitNameInputDialogBuilder(){
		this.getBaseActivity().runOnUiThread(new Runnable(){
			@Override
			public void run(){
				
				StringInputDialogBuilder builder = new StringInputDialogBuilder(
						MenuScene.this.getBaseActivity(), // コンテキスト
						R.string.user_regist_title, // タイトル
						R.string.unit_regist_detail, // メッセージ
						R.string.user_regist_error, // エラーメッセージ
						R.drawable.ic_launcher, // アイコン
						new Callback<String>() {
							// OKボタンタップ時の動作
							public void onCallback(String pCallbackValue) {
								newName = pCallbackValue;
								if(8 < newName.length()){
									newName = newName.substring(0, 8);
								}
								if(newName.length() <= 0){
									menuUnitDetailOpen();
								}else{
									newName = newName.replaceAll("\n", "");
									newName = newName.replaceAll("\"", "");
									newName = newName.replaceAll("_", "＿");
									newName = newName.replaceAll(":", "：");
									newName = newName.replaceAll("'", "");
									newName = newName.replaceAll("#", "＃");
									newName = newName.replaceAll("\\$", "");
									newName = newName.replaceAll("@", "＠");
									newName = newName.replaceAll("\\{", "");
									newName = newName.replaceAll("\\}", "");
									
									unitNameChangeConfirmFlg = true;
									
									confirmBoxOpen("ユニット名を\n「"+ newName+"」に変更します。\n\nよろしいですか？",1000, 1001, true);
								}
							}
							
							
						}, 
						new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								menuUnitDetailOpen();
							}
						});
				Dialog dialog = builder.create();
				dialog.show();
			}
		});
	}	
}
