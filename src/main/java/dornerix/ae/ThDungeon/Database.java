/*
 * Manages the game's local SQLite file through the platform helper and builds its player save
 * schema on demand rather than in onCreate. unitDataSet is the entry point: it drops the seven
 * user tables with userDataDrop, recreates them empty with userDataCreate, then seeds one player
 * row and a fixed 20-by-8 party grid inside one transaction. Because the drop runs first, every
 * call wipes existing player progress.
 */
package dornerix.ae.ThDungeon;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class Database extends SQLiteOpenHelper {
	//コンストラクタ
	public Database(Context context){
		// The null argument selects the default cursor factory; the version passed here is what
		// the helper compares to decide whether onUpgrade runs.
		super(context, DB_NAME, null, DB_VERSION);
	}
	//デバッグログ出力フラグ
	private final boolean DEBUG_LOG_FLG = true;
	//DB名
	private static final String DB_NAME = "RareDungeon.db";
	//DBバージョン
	private static final int DB_VERSION = 1;
    //初期AP
    private final int INITIAL_AP = 500;
    //最大AP
    private final int MAX_AP = 5000;
    //初期資金
    private final int INITIAL_MONEY = 10000;

    /**
     * Called by the helper only when the file is first created; it only logs, so no tables exist
     * until unitDataSet is called.
     */
    public void onCreate(SQLiteDatabase db) {
        if(DEBUG_LOG_FLG) {
            Log.d("Debug", "Database_onCreate");
        }

    }

    /**
     * データベースをアップグレード
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Delegates to onCreate, which only logs, so an upgrade leaves the schema as it was.
        onCreate(db);
    }

    /**
     * 初期データセット
     */
    public boolean unitDataSet(SQLiteDatabase dbConnection) {
        // Always returns true, including when an SQLException rolls back the inserts, so callers
        // cannot tell a failed seed from a successful one.
        if(DEBUG_LOG_FLG) {
            Log.d("Debug", "Database_unitDataSet_start");
        }
        //テーブルを一旦削除
        this.userDataDrop(dbConnection);

        //テーブルの作成
        this.userDataCreate(dbConnection);

        //インサート
        String sql = "";
        // The drop and create above run outside this transaction and stay applied even if an
        // insert fails; only the seeding is all-or-nothing.
        dbConnection.beginTransaction();
        try {
            // Looks up a user_id of 1 in the user_t table that was just recreated, so no row is
            // found and the insert below always runs.
            Cursor userCursor = dbConnection.query(
                    "user_t",
                    new String[] { "user_id" },
                    "user_id = ?",
                    new String[] {
                            "1"
                    },
                    null,
                    null,
                    null
            );

            // The values are positional and must follow the 22 columns of user_t in the order
            // userDataCreate declares them; adding a column there means adding a value here.
            if (!userCursor.moveToFirst()) {
                StringBuilder userBuilder = new StringBuilder();
                userBuilder.append("INSERT INTO user_t VALUES (");
                userBuilder.append("0");
                // The quoted 'null' stores the four-letter text, not SQL NULL, in user_code,
                // user_password and user_name.
                userBuilder.append(", 'null'");
                userBuilder.append(", 'null'");
                userBuilder.append(", 'null'");
                //初期お金は1万円
                userBuilder.append(", " + INITIAL_MONEY);
                //初期AP
                userBuilder.append(", " + INITIAL_AP);
                //最大AP
                userBuilder.append(", " + MAX_AP);
                //難易度
                userBuilder.append(", 2");
                //クエストID
                userBuilder.append(", 0");
                //クエストステータス
                userBuilder.append(", 0");
                //最終ログイン
                userBuilder.append(", 'なし'");
                //各連携フラグ
                userBuilder.append(", 0");
                // Together with the line above and below, fills user_sns_flg, user_review_flg and
                // user_fb_flg in that order.
                userBuilder.append(", 0");
                userBuilder.append(", 0");
                //etc
                userBuilder.append(", 18");
                // By position, the 18 above goes to user_etc_1 and this 13 to user_etc_2; the
                // zeros that follow fill user_etc_3 to user_etc_5, user_demo_no and
                // user_login_num.
                userBuilder.append(", 13");
                userBuilder.append(", 0");
                userBuilder.append(", 0");
                userBuilder.append(", 0");
                userBuilder.append(", 0");
                userBuilder.append(", 0");
                // Fills create_time with the text 'null'.
                userBuilder.append(", 'null'");
                userBuilder.append(")");
                sql = userBuilder.toString();
                if(DEBUG_LOG_FLG) {
                    Log.d("Debug", sql);
                }
                // Inserts user_id 0 explicitly; because user_id is INTEGER PRIMARY KEY it becomes
                // the rowid, so the player row has id 0.
                dbConnection.execSQL(sql);
            }

            //PT編成のテーブルは全てに8名分登録しておく
            for(int partyNo = 1; partyNo <= 20; partyNo++) {
                // Produces 20 times 8, or 160, rows, each with user_unit_id 0 for an empty slot;
                // user_party_t has no key, so rows are only unique because the table was just
                // recreated.
                for(int sortNum = 1; sortNum <= 8; sortNum++) {
                    sql  = "INSERT INTO user_party_t VALUES";
                    sql += " (";
                    sql += partyNo;
                    sql += ", "+sortNum;
                    sql += ", 0";
                    sql += ");";
                    dbConnection.execSQL(sql);
                }
            }
            // Puts unit 1 into the first slot of party 1; it must come after the loop, since
            // before it the row does not exist and the UPDATE would match nothing.
            sql  = "UPDATE user_party_t SET user_unit_id=1 WHERE party_no=1 AND sort_no=1";
            dbConnection.execSQL(sql);
            //データインサート処理が終わった
            dbConnection.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            // Commits only if setTransactionSuccessful was reached; after an exception every
            // insert above is undone.
            dbConnection.endTransaction();
        }
        return true;
    }

    /**
     * ユーザーデータテーブルを削除
     */
    public void userDataDrop(SQLiteDatabase db) {
        String sql = "";
        // IF EXISTS lets this run on a fresh file where the tables were never created.
        sql = "DROP TABLE IF EXISTS user_t";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS user_unit_t";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS unit_skill_t";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS user_party_t";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS user_item_t";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS user_quest_t";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS user_battle_t";
        db.execSQL(sql);
        return ;
    }

    /**
     * ユーザーデータのテーブルを作成
     */
    public void userDataCreate(SQLiteDatabase db) {
        // One builder is reused for every table; setLength(0) after each execSQL clears it so the
        // next CREATE does not carry the previous text.
        StringBuilder sqlBuilder = new StringBuilder();
        //ユーザーデータ
        sqlBuilder.append("CREATE TABLE IF NOT EXISTS user_t (");
        // INTEGER PRIMARY KEY makes user_id the rowid, which is why the seed row can set it to 0.
        sqlBuilder.append("  user_id INTEGER PRIMARY KEY");
        sqlBuilder.append(", user_code TEXT");
        sqlBuilder.append(", user_password TEXT");
        sqlBuilder.append(", user_name TEXT");
        sqlBuilder.append(", user_money INTEGER");
        sqlBuilder.append(", user_ap INTEGER");
        sqlBuilder.append(", user_max_ap INTEGER");
        sqlBuilder.append(", user_difficult INTEGER");
        sqlBuilder.append(", user_quest_id INTEGER");
        sqlBuilder.append(", user_quest_status INTEGER");
        sqlBuilder.append(", user_last_login TEXT");
        //各種フラグ
        sqlBuilder.append(", user_sns_flg INTEGER");
        sqlBuilder.append(", user_review_flg INTEGER");
        sqlBuilder.append(", user_fb_flg INTEGER");
        //予備カラム
        sqlBuilder.append(", user_etc_1 INTEGER");
        sqlBuilder.append(", user_etc_2 INTEGER");
        sqlBuilder.append(", user_etc_3 INTEGER");
        sqlBuilder.append(", user_etc_4 INTEGER");
        sqlBuilder.append(", user_etc_5 INTEGER");
        //デモ用
        sqlBuilder.append(", user_demo_no INTEGER");
        sqlBuilder.append(", user_login_num INTEGER");
        sqlBuilder.append(", create_time TEXT");
        sqlBuilder.append(")");
        String sql = sqlBuilder.toString();
        db.execSQL(sql);
        sqlBuilder.setLength(0);
        //ユニット所持データ
        sqlBuilder.append("CREATE TABLE IF NOT EXISTS user_unit_t (");
        // Owned units are keyed by user_unit_id, the value user_party_t and unit_skill_t store to
        // refer to a unit.
        sqlBuilder.append("  user_unit_id INTEGER PRIMARY KEY");
        sqlBuilder.append(", unit_id INTEGER");
        sqlBuilder.append(", name TEXT");
        sqlBuilder.append(", max_lv INTEGER");
        sqlBuilder.append(", lv INTEGER");
        sqlBuilder.append(", exp INTEGER");
        sqlBuilder.append(", hp INTEGER");
        sqlBuilder.append(", sp INTEGER");
        sqlBuilder.append(", atk INTEGER");
        sqlBuilder.append(", def INTEGER");
        sqlBuilder.append(", spd INTEGER");
        //装備スロット
        sqlBuilder.append(", equip_1 INTEGER");
        sqlBuilder.append(", equip_2 INTEGER");
        sqlBuilder.append(", equip_3 INTEGER");
        sqlBuilder.append(", equip_4 INTEGER");
        sqlBuilder.append(", equip_5 INTEGER");
        //余り5カラム
        sqlBuilder.append(", etc_1 INTEGER");
        sqlBuilder.append(", etc_2 INTEGER");
        sqlBuilder.append(", etc_3 INTEGER");
        sqlBuilder.append(", etc_4 INTEGER");
        sqlBuilder.append(", etc_5 INTEGER");
        //img_id
        sqlBuilder.append(", img1 INTEGER");
        sqlBuilder.append(")");
        sql = sqlBuilder.toString();
        db.execSQL(sql);
        sqlBuilder.setLength(0);
        //キャラに紐づくスキルテーブル
        sqlBuilder.append("CREATE TABLE IF NOT EXISTS unit_skill_t (");
        // No key here, so one unit can hold many skill rows and duplicates are not rejected.
        sqlBuilder.append("  user_unit_id INTEGER");
        sqlBuilder.append(", skill_id INTEGER");
        sqlBuilder.append(", lv INTEGER");
        sqlBuilder.append(")");
        sql = sqlBuilder.toString();
        db.execSQL(sql);
        sqlBuilder.setLength(0);
        //ＰＴ編成テーブル
        sqlBuilder.append("CREATE TABLE IF NOT EXISTS user_party_t (");
        // Each row is one slot: party_no 1 to 20 and sort_no 1 to 8 as seeded by unitDataSet, with
        // user_unit_id 0 for empty.
        sqlBuilder.append("  party_no INTEGER");
        sqlBuilder.append(", sort_no INTEGER");
        sqlBuilder.append(", user_unit_id INTEGER");
        sqlBuilder.append(")");
        sql = sqlBuilder.toString();
        db.execSQL(sql);
        sqlBuilder.setLength(0);
        //アイテム所持データ
        sqlBuilder.append("CREATE TABLE IF NOT EXISTS user_item_t (");
        sqlBuilder.append("  item_id INTEGER PRIMARY KEY");
        sqlBuilder.append(", num INTEGER");
        //保護フラグ
        sqlBuilder.append(", protect_flg INTEGER");
        sqlBuilder.append(")");
        sql = sqlBuilder.toString();
        db.execSQL(sql);
        sqlBuilder.setLength(0);
        //クリアクエストデータ
        sqlBuilder.append("CREATE TABLE IF NOT EXISTS user_quest_t (");
        sqlBuilder.append("  quest_id INTEGER PRIMARY KEY");
        sqlBuilder.append(", diff INTEGER");
        sqlBuilder.append(")");
        sql = sqlBuilder.toString();
        db.execSQL(sql);
        sqlBuilder.setLength(0);
        //戦闘ログデータ
        sqlBuilder.append("CREATE TABLE IF NOT EXISTS user_battle_t (");
        // AUTOINCREMENT keeps ids rising even after rows are deleted, until unitDataSet drops the
        // table.
        sqlBuilder.append("  user_battle_id INTEGER PRIMARY KEY AUTOINCREMENT");
        sqlBuilder.append(", data TEXT");
        sqlBuilder.append(")");
        sql = sqlBuilder.toString();
        db.execSQL(sql);
        return ;
    }
}
