/*
 * Builds and fills the game's master-data tables in an SQLite database that the caller supplies.
 * The helper is tied to one database file and one schema version, but opening the database runs no
 * DDL, so the tables exist only after masterInitialize has run. masterInitialize drops the
 * seventeen master tables in one transaction and then recreates them in a second transaction, so a
 * successful run leaves every table empty. masterInitializeEnemy1 then writes a fixed list of
 * enemy rows into enemy_m in its own transaction. It needs enemy_m to exist and to hold none of
 * those enemy_id values, so callers run it after masterInitialize, usually on the same database
 * handle.
 */
package dornerix.ae.ThDungeon;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SQLiteOpenHelper base opens the file and keeps track of the schema version. The two setup
 * methods here take an SQLiteDatabase argument instead of calling getWritableDatabase themselves.
 * Any open, writable handle works, including one obtained from this same helper.
 */
public class DataSet extends SQLiteOpenHelper {
	//定数
	private static final String DB_NAME = "RareDungeon.db";
	/**
	 * The base class stores this version number in the database file. A fresh file triggers
	 * onCreate, and a file with a lower stored number triggers onUpgrade. Raising this value
	 * creates no tables by itself, because neither callback here runs any SQL.
	 */
	private static final int DB_VERSION = 1;
	private final boolean DEBUG_LOG_FLG = false;
	String sql = "";

	//コンストラクタ
	public DataSet(Context context) {
		// A null cursor factory makes queries use the platform's default cursor. The constructor
		// does not open or create the file. That happens on the first getReadableDatabase or
		// getWritableDatabase call, which is also when onCreate or onUpgrade fires.
		super(context, DB_NAME, null, DB_VERSION);
	}

	/**
	 * DBを作成する（初回のみ呼ばれる）
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	/**
	 * DBのアップグレードを実施する
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// onUpgrade forwards to onCreate, and onCreate has an empty body. An upgrade therefore
		// only updates the stored version number. Existing tables and rows stay as they were until
		// masterInitialize is called.
		onCreate(db);
	}

	/**
	 * マスタデータテーブルを初期化する
	 * @param db
	 */
	public void masterInitialize(SQLiteDatabase db) {
		//テーブルを削除する
		db.beginTransaction();
        // The drops run in their own transaction. If any DROP throws, the catch skips
        // setTransactionSuccessful and endTransaction rolls back every drop in this block. Either
        // all seventeen tables go, or none of them do.
        try{
    		//マスタデータの削除
        	db.execSQL("DROP TABLE IF EXISTS unit_m");
    		db.execSQL("DROP TABLE IF EXISTS race_m");
    		db.execSQL("DROP TABLE IF EXISTS skill_m");
    		db.execSQL("DROP TABLE IF EXISTS item_m");
    		db.execSQL("DROP TABLE IF EXISTS equip_m");
    		db.execSQL("DROP TABLE IF EXISTS area_m");
    		db.execSQL("DROP TABLE IF EXISTS field_m");
    		// shop_m, trade_m, quest_enemy_m and quest_prize_m all hold a quest_id column, but
    		// these are plain integer columns rather than constraints. Dropping quest_m therefore
    		// never blocks or cascades into the other tables, and the reverse is also true.
    		db.execSQL("DROP TABLE IF EXISTS quest_m");
    		db.execSQL("DROP TABLE IF EXISTS shop_m");
    		db.execSQL("DROP TABLE IF EXISTS trade_m");
    		db.execSQL("DROP TABLE IF EXISTS trade_need_m");
    		// Removing enemy_m here is what lets masterInitializeEnemy1 insert its fixed enemy_id
    		// values afterwards. Rows left over from an earlier seeding would otherwise trip the
    		// primary-key check on the first insert.
    		db.execSQL("DROP TABLE IF EXISTS enemy_m");
    		db.execSQL("DROP TABLE IF EXISTS enemy_skill_m");
    		db.execSQL("DROP TABLE IF EXISTS enemy_group_m");
    		db.execSQL("DROP TABLE IF EXISTS quest_enemy_m");
    		db.execSQL("DROP TABLE IF EXISTS quest_prize_m");
    		db.execSQL("DROP TABLE IF EXISTS rare_drop_m");

            // Success is marked as the last step inside the try block. It is reached only after
            // all seventeen DROP statements have returned without an exception.
            db.setTransactionSuccessful();
		}catch(SQLException e){
			// A failed drop is only printed, and the method goes on to the CREATE block. In that
			// case the rollback keeps the old tables, the CREATE TABLE IF NOT EXISTS statements
			// below skip them, and their old rows remain in place.
			e.printStackTrace();
        }finally {
            // endTransaction runs on both paths. It commits when success was marked and rolls back
            // otherwise. It has to run once for every beginTransaction, or the transaction stays
            // open on this connection.
            db.endTransaction();
        }

		// One builder is reused for all seventeen CREATE statements. Each section after the first
		// clears it with setLength(0) before appending, so one statement's text never runs into
		// the next.
		StringBuilder tmpStr = new StringBuilder();
		// The creates run in a second transaction, separate from the drops. If a CREATE fails, the
		// drops have already been committed and all the creates are rolled back. The database is
		// then left with none of these seventeen tables.
		db.beginTransaction();
        try{
    		//キャラマスタ
    		tmpStr.append("CREATE TABLE IF NOT EXISTS unit_m (");
    		tmpStr.append("  unit_id INTEGER PRIMARY KEY");
    		tmpStr.append(", name TEXT");          //名前
    		tmpStr.append(", kana TEXT");          //よみ
    		tmpStr.append(", race1 INTEGER");      //種族1
    		// race2 is declared TEXT while race1 is INTEGER, so the two columns have different
    		// affinities. A number inserted into race2, for example 3, is stored and read back as
    		// the text "3". Comparing race2 with an integer column therefore needs a cast.
    		tmpStr.append(", race2 TEXT");         //種族2
    		tmpStr.append(", attr INTEGER");       //属性
    		tmpStr.append(", hp INTEGER");         //HP
    		tmpStr.append(", atk INTEGER");        //攻撃力
    		tmpStr.append(", def INTEGER");        //防御力
    		tmpStr.append(", spd INTEGER");        //スピード
    		tmpStr.append(", max_img INTEGER");    //最大スキルを表す画像
    		tmpStr.append(", etc1 INTEGER");       //追加属性1
    		tmpStr.append(", etc2 INTEGER");       //追加属性2
    		tmpStr.append(")");
    		// execSQL runs the one statement built so far and returns nothing. A bad statement
    		// throws SQLException, which jumps to the catch below and skips every CREATE that has
    		// not run yet.
    		db.execSQL(tmpStr.toString());

    		//種族マスタ
    		tmpStr.setLength(0);
    		// race_m has no primary key, so race_id can repeat and nothing stops two identical
    		// rows. A lookup by race_id scans the whole table.
    		tmpStr.append("CREATE TABLE IF NOT EXISTS race_m (");
    		tmpStr.append("  race_id INTEGER");
    		tmpStr.append(", race_name TEXT");
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

    		//スキルマスタ
    		tmpStr.setLength(0);
    		// skill_m is keyed on skill_id, the value that enemy_skill_m.skill_id holds. No
    		// REFERENCES clause is declared, so an enemy_skill_m row can name a skill_id that has
    		// no row here, and the database will not complain.
    		tmpStr.append("CREATE TABLE IF NOT EXISTS skill_m (");
    		tmpStr.append("  skill_id INTEGER PRIMARY KEY");
    		tmpStr.append(", name TEXT");         //スキル名
    		tmpStr.append(", sort INTEGER");       //スキル
    		tmpStr.append(", type INTEGER");       //スキルタイプ
    		tmpStr.append(", attr INTEGER");       //属性
    		tmpStr.append(", atk INTEGER");        //威力
    		tmpStr.append(", sp INTEGER");         //消費SP
    		tmpStr.append(", ct INTEGER");         //発動率
    		tmpStr.append(", code INTEGER");       //状態異常
    		tmpStr.append(", target INTEGER");     //効果対象
    		tmpStr.append(", delay INTEGER");      //状態保持ターン
    		tmpStr.append(", range INTEGER");      //効果範囲
    		tmpStr.append(", effect INTEGER");     //効果ターン
    		tmpStr.append(", num INTEGER");        //効果回数
    		// text and mini_text are two separate TEXT columns for the same skill row. Filling one
    		// leaves the other NULL unless the insert also gives it a value.
    		tmpStr.append(", text TEXT");          //スキルテキスト
    		tmpStr.append(", mini_text TEXT");     //ミニテキスト
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

    		//アイテムマスタ
    		tmpStr.setLength(0);
    		// item_m is keyed on item_id. shop_m, trade_m and trade_need_m each carry an item_id
    		// column that matches it by value only, with no declared constraint.
    		tmpStr.append("CREATE TABLE IF NOT EXISTS item_m (");
    		tmpStr.append("  item_id INTEGER PRIMARY KEY");
    		tmpStr.append(", name TEXT");          //アイテム名
    		tmpStr.append(", kana TEXT");          //アイテムよみ
    		tmpStr.append(", type INTEGER");       //アイテムタイプ
    		tmpStr.append(", sort INTEGER");       //アイテムソート
    		tmpStr.append(", effect INTEGER");     //効能1
    		tmpStr.append(", value INTEGER");      //効能2
    		// prize appears both here and in equip_m as an INTEGER column. The two tables are
    		// separate, so a price lookup must use the table that matches the kind of id being
    		// looked up.
    		tmpStr.append(", prize INTEGER");      //売値
    		tmpStr.append(", text TEXT");          //アイテムテキスト
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

    		//装備マスタ
    		tmpStr.setLength(0);
    		// equip_m repeats the stat column names that unit_m uses (hp, atk, def, spd) and adds
    		// sp, which unit_m does not have. A join between the two needs table-qualified column
    		// names to tell the pairs apart.
    		tmpStr.append("CREATE TABLE IF NOT EXISTS equip_m (");
    		tmpStr.append("  equip_id INTEGER PRIMARY KEY");
    		tmpStr.append(", name TEXT");          //装備名
    		tmpStr.append(", kana TEXT");          //装備よみ
    		tmpStr.append(", attr INTEGER");       //属性
    		tmpStr.append(", type INTEGER");       //装備ソート
    		tmpStr.append(", prize INTEGER");      //売値
    		tmpStr.append(", hp INTEGER");         //HP
    		tmpStr.append(", sp INTEGER");         //SP
    		tmpStr.append(", atk INTEGER");        //攻撃力
    		tmpStr.append(", def INTEGER");        //防御力
    		tmpStr.append(", spd INTEGER");        //スピード
    		tmpStr.append(", text TEXT");          //装備テキスト
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

    		//地方マスタ
    		tmpStr.setLength(0);
    		// area_m and field_m form a two-level map. Each field_m row names its area through
    		// area_id, and both tables carry their own x and y coordinate columns and a
    		// pre_quest_id.
    		tmpStr.append("CREATE TABLE IF NOT EXISTS area_m (");
    		tmpStr.append("  area_id INTEGER PRIMARY KEY");
    		tmpStr.append(", area_name TEXT");
    		tmpStr.append(", area_x INTEGER");
    		tmpStr.append(", area_y INTEGER");
    		tmpStr.append(", pre_quest_id INTEGER");
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

    		//エリアマスタ
    		tmpStr.setLength(0);
    		tmpStr.append("CREATE TABLE IF NOT EXISTS field_m (");
    		tmpStr.append("  field_id INTEGER PRIMARY KEY");
    		tmpStr.append(", field_name TEXT");
    		// area_id in field_m is a plain INTEGER with no constraint. A field can name an
    		// area_id that is missing from area_m, and a join would then silently drop that field.
    		tmpStr.append(", area_id INTEGER");
    		tmpStr.append(", pre_quest_id INTEGER");
    		tmpStr.append(", field_x INTEGER");
    		tmpStr.append(", field_y INTEGER");
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

    		//クエストマスタ
    		tmpStr.setLength(0);
    		// quest_m points up to field_m through field_id. It holds two group ids,
    		// enemy_group_id and enemy_group_sub_id, and both match enemy_group_m.enemy_group_id
    		// by value.
    		tmpStr.append("CREATE TABLE IF NOT EXISTS quest_m (");
    		tmpStr.append("  quest_id INTEGER PRIMARY KEY");
    		tmpStr.append(", field_id INTEGER");
    		tmpStr.append(", stage INTEGER");
    		tmpStr.append(", quest_type INTEGER");
    		// pre_quest_id appears in area_m, field_m and quest_m. In each table it is stored as a
    		// bare integer with no check that the quest exists.
    		tmpStr.append(", pre_quest_id INTEGER");
    		tmpStr.append(", img INTEGER");
    		tmpStr.append(", quest_name TEXT");
    		tmpStr.append(", need_ap INTEGER");
    		tmpStr.append(", map_lv INTEGER");
    		tmpStr.append(", bgm INTEGER");
    		// quest_enemy_m also has a wave column, filled per enemy entry, while this one sits on
    		// the quest row. A query that joins the two tables must qualify wave with the table
    		// name.
    		tmpStr.append(", wave INTEGER");
    		tmpStr.append(", cost INTEGER");
    		tmpStr.append(", enemy_group_id INTEGER");
    		tmpStr.append(", enemy_group_sub_id INTEGER");
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

		    //ショップマスタ
    		tmpStr.setLength(0);
    		// shop_id is the key, so a single quest_id can list several items by taking several
    		// rows. Nothing stops the same quest_id and item_id pair from appearing twice under
    		// different shop_id values.
    		tmpStr.append("CREATE TABLE IF NOT EXISTS shop_m (");
    		tmpStr.append("  shop_id INTEGER PRIMARY KEY");
    		tmpStr.append(", quest_id INTEGER");
    		tmpStr.append(", item_id INTEGER");
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

    		//トレードマスタ
    		tmpStr.setLength(0);
    		// trade_m has the same three-column shape as shop_m, but it is a separate table. A
    		// query on one never returns the other's rows.
    		tmpStr.append("CREATE TABLE IF NOT EXISTS trade_m (");
    		tmpStr.append("  trade_id INTEGER PRIMARY KEY");
    		tmpStr.append(", quest_id INTEGER");
    		tmpStr.append(", item_id INTEGER");
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

    		//トレード必要素材マスタ
    		tmpStr.setLength(0);
    		// item_id is the primary key here, so each item gets exactly one row, holding one
    		// need_item_id and one need_num. Inserting a second requirement for the same item_id
    		// throws a constraint SQLException.
    		tmpStr.append("CREATE TABLE IF NOT EXISTS trade_need_m (");
    		tmpStr.append("  item_id INTEGER PRIMARY KEY");
    		tmpStr.append(", need_item_id INTEGER");
    		tmpStr.append(", need_num INTEGER");
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

    		//エネミーマスタ
    		tmpStr.setLength(0);
    		// Column order matters for this table. masterInitializeEnemy1 inserts with positional
    		// VALUES lists and names no columns, so the nine values in each row map in order onto
    		// enemy_id, name, hp, atk, def, spd, attr, tp and size. Adding, removing or reordering
    		// a column here changes how every one of those inserts is stored, or makes them fail.
    		tmpStr.append("CREATE TABLE IF NOT EXISTS enemy_m (");
    		tmpStr.append("  enemy_id INTEGER PRIMARY KEY");
    		// The declared type does not limit what the column accepts. Under INTEGER affinity,
    		// SQLite converts only text that reads as a number. The names passed by
    		// masterInitializeEnemy1 are therefore kept as text values.
    		tmpStr.append(", name INTEGER");          //名前
    		tmpStr.append(", hp INTEGER");            //HP
    		tmpStr.append(", atk INTEGER");           //攻撃力
    		tmpStr.append(", def INTEGER");           //防御力
    		tmpStr.append(", spd INTEGER");           //スピード
    		tmpStr.append(", attr INTEGER");          //属性
    		tmpStr.append(", tp INTEGER");            //ドロップ経験値
    		tmpStr.append(", size INTEGER");            //大きさ
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

    		//エネミーのスキルマスタ
    		tmpStr.setLength(0);
    		// enemy_skill_m is a link table with no key. One enemy can have many skills, and the
    		// same enemy and skill pair can be stored more than once.
    		tmpStr.append("CREATE TABLE IF NOT EXISTS enemy_skill_m (");
    		tmpStr.append("  enemy_id INTEGER");
    		tmpStr.append(", skill_id INTEGER");
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

    		//エネミーグループマスタ
    		tmpStr.setLength(0);
    		// Each row adds one enemy to a group, together with a lot value. enemy_group_id
    		// repeats across the rows of one group, which is why it carries no key.
    		tmpStr.append("CREATE TABLE IF NOT EXISTS enemy_group_m (");
    		tmpStr.append("  enemy_group_id INTEGER");
    		tmpStr.append(", enemy_id INTEGER");
    		// A lot column also appears in quest_prize_m and rare_drop_m. Each one belongs to its
    		// own table and is read with that table's rows.
    		tmpStr.append(", lot INTEGER");
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

    		//クエストのエネミーマスタ
    		tmpStr.setLength(0);
    		// quest_enemy_m has its own key, quest_enemy_id. The same enemy_id can therefore
    		// appear in one quest several times as separate rows, for example with different wave
    		// or num values.
    		tmpStr.append("CREATE TABLE IF NOT EXISTS quest_enemy_m (");
    		tmpStr.append("  quest_enemy_id INTEGER PRIMARY KEY");
    		tmpStr.append(", quest_id INTEGER");
    		tmpStr.append(", enemy_id INTEGER");
    		tmpStr.append(", wave INTEGER");
    		tmpStr.append(", num INTEGER");
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

    		//クエスト報酬マスタ
    		tmpStr.setLength(0);
    		// quest_prize_m has no key and stores both field_id and quest_id on every row.
    		// Repeated prize rows for the same quest are all kept.
    		tmpStr.append("CREATE TABLE IF NOT EXISTS quest_prize_m (");
    		tmpStr.append("  field_id INTEGER");
    		tmpStr.append(", quest_id INTEGER");
    		tmpStr.append(", first INTEGER");
    		tmpStr.append(", lot INTEGER");
    		tmpStr.append(", prize INTEGER");
    		tmpStr.append(", num INTEGER");
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

    		//レアドロップマスタ
    		tmpStr.setLength(0);
    		// rare_drop_m is grouped by area_id, the highest map level. quest_prize_m, by
    		// contrast, ties each row to a field and a quest. It has no key, so repeated rows are
    		// kept.
    		tmpStr.append("CREATE TABLE IF NOT EXISTS rare_drop_m (");
    		tmpStr.append("  area_id INTEGER");
    		tmpStr.append(", lot INTEGER");
    		tmpStr.append(", prize INTEGER");
    		tmpStr.append(", num INTEGER");
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

            // This line is reached only after all seventeen CREATE statements have run. Only then
            // does endTransaction in the finally block commit them.
            db.setTransactionSuccessful();
        }catch(SQLException e){
        	// A failed CREATE is printed and not rethrown. The caller sees a normal return whether
        	// the tables were built or not.
        	e.printStackTrace();
        	// The return leaves the method, but the finally block still runs endTransaction first.
        	// Because success was never marked, that call rolls back every create made in this
        	// block.
        	return;
        }finally {
            // On the success path this commits all seventeen tables at once. After the catch it
            // discards them.
            db.endTransaction();
        }
	}

	/**
	 * SQLite用（敵）<br>
	 * The row-seeding method of this SQLiteOpenHelper subclass. It writes into
	 * enemy_m through the SQLiteDatabase it is handed and never opens, creates or closes a database
	 * itself. The caller owns db and must pass one that is writable and already holds the enemy_m
	 * table.
	 */
	public void masterInitializeEnemy1(SQLiteDatabase db) {

		// トランザクション開始
		db.beginTransaction();

		// The try block wraps every INSERT, so one failure ends the batch. The remaining
		// statements never run, success is never marked, and endTransaction discards the rows
		// already written in this call, leaving enemy_m as it was before. Running all the inserts
		// in one transaction also means SQLite commits once at the end rather than once per
		// statement.
		try {
			// Worked mapping for this row: enemy_id 11001, then the name, hp 50, atk 120, def 80,
			// spd 75, attr 1, tp 0 and size 1, in enemy_m's declared order. enemy_id is an INTEGER
			// PRIMARY KEY, so running this method again while 11001 is still stored fails right
			// here and the whole batch rolls back.
			db.execSQL("INSERT INTO enemy_m VALUES (11001, \"ファイアエレメント\", 50, 120, 80, 75, 1, 0, 1)");
			// Within a block the last digits go up by one: 11001 to 11004 all share attr 1 and
			// differ only in their stats and tp. 11002 has tp 2 where 11001 has tp 0.
			db.execSQL("INSERT INTO enemy_m VALUES (11002, \"フレイムバード\", 55, 100, 75, 90, 1, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (11003, \"ラーヴァウーズ\", 65, 110, 90, 65, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (11004, \"レッドデビル\", 55, 105, 75, 80, 1, 1, 1)");
			// From 12001 on, the second digit of the id matches attr. This row has attr 2, the
			// 11xxx rows have attr 1, and the pattern continues up to 17004 with attr 7.
			db.execSQL("INSERT INTO enemy_m VALUES (12001, \"アイスエレメント\", 50, 120, 80, 75, 2, 0, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (12002, \"バルーンスライム\", 70, 80, 90, 75, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (12003, \"ヴァイパー\", 55, 100, 80, 90, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (12004, \"ブルーホース\", 55, 110, 80, 80, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (13001, \"ポンデスライム\", 65, 90, 100, 70, 3, 0, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (13002, \"クラッドウーズ\", 65, 110, 90, 65, 3, 1, 1)");
			// 13003 has def 120 and atk 70. It trades attack for defence against a sibling such as
			// 13004, which has atk 110 and def 80.
			db.execSQL("INSERT INTO enemy_m VALUES (13003, \"アルマード\", 70, 70, 120, 80, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (13004, \"ストローパー\", 60, 110, 80, 70, 3, 0, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (14001, \"グラビー\", 65, 90, 90, 85, 4, 0, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (14002, \"エアリアル\", 50, 120, 60, 85, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (14003, \"アルミラージ\", 55, 110, 75, 90, 4, 1, 1)");
			// 14004 is the only row from 11001 to 17004 with size 2. Every other row in that run
			// has size 1.
			db.execSQL("INSERT INTO enemy_m VALUES (14004, \"シーグル\", 50, 100, 70, 100, 4, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (15001, \"ライトフェアリー\", 55, 100, 80, 80, 5, 0, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (15002, \"フェアリーアーチャー\", 55, 120, 75, 75, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (15003, \"ミラーストーン\", 70, 80, 95, 85, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (15004, \"ゴブリンソルジャー\", 60, 90, 90, 80, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (16001, \"スライムキューブ\", 65, 90, 100, 75, 6, 0, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (16002, \"ホロゴースト\", 55, 110, 75, 75, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (16003, \"ミニデーモン\", 50, 110, 70, 90, 6, 0, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (16004, \"ゴブリンファイター\", 60, 120, 85, 70, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (17001, \"ローグメイジ\", 55, 110, 65, 85, 7, 0, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (17002, \"ホワイトドール\", 60, 100, 80, 80, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (17003, \"ブラックドール\", 60, 100, 80, 80, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (17004, \"ゴブリンメイジ\", 50, 120, 75, 75, 7, 1, 1)");
			// 21001 starts the next block. The ids follow the same attr order by their second
			// digit, and hp roughly doubles: 21001 has hp 100 where 11001 has 50.
			db.execSQL("INSERT INTO enemy_m VALUES (21001, \"スカーレット\", 100, 155, 90, 105, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (21002, \"アンタレス\", 130, 135, 100, 85, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (21003, \"ウコッケイ\", 120, 140, 90, 100, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (21004, \"ダークフレイム\", 105, 175, 80, 90, 1, 0, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (22001, \"ルサールカ\", 110, 160, 85, 100, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (22002, \"パイレーツ\", 120, 130, 95, 105, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (22003, \"イビルマーメイド\", 115, 140, 85, 110, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (22004, \"バトルオックス\", 125, 150, 100, 75, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (23001, \"ロックガゼル\", 115, 150, 80, 110, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (23002, \"かげだま\", 130, 125, 110, 90, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (23003, \"エキドナ\", 110, 160, 90, 95, 3, 1, 1)");
			// 23004 has hp 200 and atk 60, the highest hp and the lowest atk among 21001 to 27004.
			// Its tp is 0 while most of its neighbours have 1.
			db.execSQL("INSERT INTO enemy_m VALUES (23004, \"リドルエッグ\", 200, 60, 100, 90, 3, 0, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (24001, \"アルラウネ\", 125, 130, 100, 95, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (24002, \"マンドラゴラ\", 130, 145, 95, 70, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (24003, \"蕩虫禍草\", 135, 125, 85, 105, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (24004, \"バンシー\", 105, 165, 80, 100, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (25001, \"シールドリザード\", 130, 120, 115, 85, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (25002, \"コバンネコ\", 110, 145, 80, 115, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (25003, \"リビングアーマー\", 130, 130, 125, 65, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (25004, \"フェイクエンジェル\", 105, 160, 85, 100, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (26001, \"フラップゴースト\", 115, 130, 85, 120, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (26002, \"バンデット\", 120, 140, 90, 100, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (26003, \"ゾンビプリズナー\", 135, 155, 80, 80, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (26004, \"グリムリーパー\", 110, 160, 70, 110, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (27001, \"ゴブリンウィザード\", 105, 170, 75, 90, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (27002, \"カースフェイス\", 125, 125, 95, 105, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (27003, \"スカルプリースト\", 115, 145, 90, 100, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (27004, \"ライアーシープ\", 120, 140, 90, 100, 7, 1, 1)");
			// 31001 starts the block after that, with hp 180 against 21001's 100. Size 2 shows up
			// more often here, for example on 31002, 31003 and 32001.
			db.execSQL("INSERT INTO enemy_m VALUES (31001, \"マイトゴーレム\", 180, 240, 100, 80, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (31002, \"ステンノー\", 170, 180, 95, 120, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (31003, \"ワイバーン\", 160, 190, 100, 130, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (31004, \"ブレイズコアトル\", 150, 150, 80, 180, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (32001, \"エルダーサーペント\", 180, 170, 110, 110, 2, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (32002, \"ワーアメーバ\", 150, 220, 140, 95, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (32003, \"シーサーペント\", 155, 190, 90, 125, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (32004, \"ディープネレイド\", 185, 180, 95, 100, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (33001, \"オルトロス\", 165, 150, 90, 135, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (33002, \"マッドスライム\", 200, 200, 100, 105, 3, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (33003, \"ボールダー\", 240, 130, 130, 85, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (33004, \"グラントプス\", 185, 185, 90, 100, 3, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (34001, \"ネコカブリ\", 175, 170, 95, 120, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (34002, \"ダークトレント\", 180, 160, 100, 120, 4, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (34003, \"アックスビーク\", 170, 150, 80, 160, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (34004, \"カマイタチ\", 160, 180, 70, 150, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (35001, \"グローウルフ\", 170, 150, 95, 130, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (35002, \"ヘビーアーマー\", 200, 180, 120, 100, 5, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (35003, \"用心棒\", 160, 180, 90, 130, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (35004, \"エインセル\", 150, 145, 90, 175, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (36001, \"ディアボロス\", 170, 170, 90, 125, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (36002, \"レイス\", 180, 165, 100, 115, 6, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (36003, \"ボーンレッド\", 180, 170, 110, 100, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (36004, \"ナイトビースト\", 200, 160, 105, 95, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (37001, \"ガーゴイル\", 190, 150, 115, 110, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (37002, \"ハイウィザード\", 160, 190, 85, 115, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (37003, \"マジックポット\", 200, 100, 150, 90, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (37004, \"ミミック\", 160, 210, 80, 110, 7, 2, 1)");
			// 41001 starts the 4xxxx block with hp 240, atk 180, def 120 and spd 140. It keeps the
			// attr 1 that the second digit 1 has carried in every earlier block.
			db.execSQL("INSERT INTO enemy_m VALUES (41001, \"レッドドラゴン\", 240, 180, 120, 140, 1, 2, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (41002, \"レッドジャイアント\", 250, 190, 120, 120, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (41003, \"赤鬼\", 230, 190, 110, 150, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (41004, \"トライヘッド\", 225, 165, 105, 195, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (42001, \"ゴーストシップ\", 255, 170, 120, 135, 2, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (42002, \"ブルードラゴン\", 250, 200, 110, 120, 2, 2, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (42003, \"キラーシャーク\", 210, 190, 100, 180, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (42004, \"クラーケン\", 240, 160, 130, 150, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (43001, \"グリーンジャイアント\", 250, 190, 120, 120, 3, 2, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (43002, \"青鬼\", 250, 170, 130, 130, 3, 1, 1)");	
			db.execSQL("INSERT INTO enemy_m VALUES (43003, \"サイクロプス\", 240, 200, 100, 140, 3, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (43004, \"ロックドラゴン\", 230, 120, 150, 180, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (44001, \"アークキマイラ\", 250, 185, 115, 130, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (44002, \"グリフォン\", 210, 210, 90, 170, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (44003, \"ハーピー\", 220, 140, 110, 210, 4, 1, 1)");	
			db.execSQL("INSERT INTO enemy_m VALUES (44004, \"はぐれ天狗\", 230, 130, 130, 190, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (45001, \"ジネット\", 225, 170, 110, 165, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (45002, \"ヘブンズソード\", 205, 160, 130, 200, 5, 1, 1)");	
			// 45003 stands out with hp 400 and def 260 but spd 80. Both hp and def are the largest
			// among 41001 to 47004.
			db.execSQL("INSERT INTO enemy_m VALUES (45003, \"ロイヤルガード\", 400, 200, 260, 80, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (45004, \"ホワイトドラゴン\", 250, 140, 135, 160, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (46001, \"オーウェン\", 230, 170, 105, 175, 6, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (46002, \"バフォメット\", 225, 195, 110, 150, 6, 2, 1)");	
			db.execSQL("INSERT INTO enemy_m VALUES (46003, \"ヘルソーディアン\", 220, 165, 100, 195, 6, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (46004, \"ブラックドラゴン\", 240, 180, 120, 140, 6, 2, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (47001, \"スフィンクス\", 245, 170, 130, 135, 7, 2, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (47002, \"グランデヴィナ\", 185, 215, 105, 175, 7, 1, 1)");	
			db.execSQL("INSERT INTO enemy_m VALUES (47003, \"アラクネ\", 220, 190, 110, 160, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (47004, \"ダークマージ\", 250, 160, 150, 120, 7, 1, 1)");
			// 51001 starts a block with hp in the thousands (1200 here) and size 3, where earlier
			// blocks used size 1 or 2. Ids in this block run up to eight per attr, from 51001 to
			// 51008.
			db.execSQL("INSERT INTO enemy_m VALUES (51001, \"バルログ\", 1200, 300, 240, 220, 1, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (51002, \"フレアドラゴン\", 1220, 310, 250, 200, 1, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (51003, \"サラマンドラ\", 1100, 160, 300, 180, 1, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (51004, \"イフリータ\", 1160, 210, 250, 260, 1, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (51005, \"青行灯\", 1070, 280, 190, 250, 1, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (51006, \"炎の女王\", 1130, 290, 210, 290, 1, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (51007, \"ラーヴァゴーレム\", 1230, 260, 320, 190, 1, 1, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (51008, \"清姫\", 1040, 350, 170, 300, 1, 1, 3)");
			// The 52xxx ids restart at 52001 with attr 2 and again run to 52008. The second digit
			// still matches attr in this block.
			db.execSQL("INSERT INTO enemy_m VALUES (52001, \"氷の女王\", 1180, 320, 230, 230, 2, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (52002, \"ディープドラゴン\", 1160, 240, 220, 260, 2, 1, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (52003, \"ジャイアントイエティ\", 1250, 280, 200, 240, 2, 1, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (52004, \"スパイクドラゴン\", 1200, 250, 220, 250, 2, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (52005, \"レイクミミック\", 1200, 350, 250, 150, 2, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (52006, \"ゼラチナスキューブ\", 1270, 200, 270, 180, 2, 1, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (52007, \"ウンディーネ\", 1320, 160, 240, 280, 2, 1, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (52008, \"ネイビーブルー\", 1360, 290, 260, 190, 2, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (53001, \"ミノタウロス\", 1260, 350, 200, 210, 3, 1, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (53002, \"サンドウォーム\", 1200, 250, 210, 260, 3, 2, 3)");	
			db.execSQL("INSERT INTO enemy_m VALUES (53003, \"ゲイザー\", 1330, 180, 340, 190, 3, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (53004, \"カトブレパス\", 1750, 220, 210, 200, 3, 2, 3)");	
			db.execSQL("INSERT INTO enemy_m VALUES (53005, \"グレートドラゴン\", 1080, 260, 230, 240, 3, 1, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (53006, \"ティタノサウルス\", 1170, 240, 250, 220, 3, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (53007, \"ハイオーガ\", 1290, 280, 200, 250, 3, 1, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (53008, \"ダークナーガ\", 1040, 230, 190, 300, 3, 1, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (54001, \"クイーンアルラウネ\", 1230, 280, 250, 230, 4, 1, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (54002, \"ディケイドス\", 1200, 250, 220, 250, 4, 2, 3)");	
			db.execSQL("INSERT INTO enemy_m VALUES (54003, \"ドゥームビートル\", 1120, 270, 160, 310, 4, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (54004, \"ドライアド\", 1360, 230, 310, 205, 4, 1, 3)");	
			db.execSQL("INSERT INTO enemy_m VALUES (54005, \"シルフィード\", 1080, 280, 190, 300, 4, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (54006, \"ケツァルコアトル\", 1000, 150, 250, 340, 4, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (54007, \"ラミア\", 1170, 210, 280, 270, 4, 1, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (54008, \"ハルモニア\", 1240, 240, 265, 260, 4, 0, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (55001, \"ホーリードラゴン\", 1210, 290, 230, 240, 5, 2, 3)");
			// 55002 has size 4, a value no other row between 51001 and 57008 uses; those rows all
			// have size 3.
			db.execSQL("INSERT INTO enemy_m VALUES (55002, \"アイリススライム\", 1300, 310, 270, 180, 5, 1, 4)");	
			db.execSQL("INSERT INTO enemy_m VALUES (55003, \"黄竜\", 1100, 270, 170, 280, 5, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (55004, \"ヴァルキリー\", 1270, 260, 280, 280, 5, 2, 3)");	
			// 55005 closes the attr 5 group after only five ids, while the neighbouring groups for
			// attr 4 and attr 6 both go up to 8.
			db.execSQL("INSERT INTO enemy_m VALUES (55005, \"ソードジェネラル\", 1310, 240, 350, 200, 5, 0, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (56001, \"ダークジェネラル\", 1200, 300, 240, 220, 6, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (56002, \"リッチ\", 1160, 310, 250, 200, 6, 1, 3)");	
			db.execSQL("INSERT INTO enemy_m VALUES (56003, \"ダークビショップ\", 1100, 190, 280, 260, 6, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (56004, \"アンホーリーテラー\", 1200, 260, 210, 250, 6, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (56005, \"ゴルゴーン\", 1240, 210, 230, 270, 6, 1, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (56006, \"ナイトメア\", 1300, 180, 240, 300, 6, 1, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (56007, \"クロウリーカオス\", 1180, 220, 250, 180, 6, 2, 3)");	
			db.execSQL("INSERT INTO enemy_m VALUES (56008, \"マレビト\", 1210, 280, 220, 220, 6, 1, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (57001, \"マインドフレイア\", 1130, 330, 310, 220, 7, 1, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (57002, \"ドラゴンマスター\", 1280, 240, 260, 195, 7, 2, 3)");	
			db.execSQL("INSERT INTO enemy_m VALUES (57003, \"リリス\", 1200, 190, 240, 290, 7, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (57004, \"アークウィザード\", 1100, 300, 190, 275, 7, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (57005, \"スケアリブラ\", 1250, 210, 300, 200, 7, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (57006, \"プラーナ\", 1060, 280, 220, 230, 7, 0, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (57007, \"ブラックモノリス\", 980, 180, 300, 280, 7, 1, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (57008, \"パンドラボックス\", 1170, 200, 250, 300, 7, 2, 3)");
			// 61001 starts the last block numbered by attr. Its hp runs from 1630 (67002) to 2000
			// (66001), and each attr has only one or two rows.
			db.execSQL("INSERT INTO enemy_m VALUES (61001, \"インフェルノ\", 1850, 230, 295, 315, 1, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (61002, \"スルト\", 1820, 320, 250, 285, 1, 2, 3)");	
			db.execSQL("INSERT INTO enemy_m VALUES (62001, \"エイルドラゴン\", 1750, 310, 280, 280, 2, 1, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (62002, \"磯姫\", 1670, 250, 230, 340, 2, 3, 3)");	
			// 63001 has tp 4, the largest tp between 61001 and 67002. The others in that block
			// have 1, 2 or 3.
			db.execSQL("INSERT INTO enemy_m VALUES (63001, \"八岐大蛇\", 1900, 250, 375, 275, 3, 4, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (63002, \"タイラント\", 1850, 330, 290, 250, 3, 1, 3)");	
			db.execSQL("INSERT INTO enemy_m VALUES (64001, \"クリフォト\", 1800, 300, 240, 320, 4, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (64002, \"ティターニア\", 1820, 240, 270, 390, 4, 2, 3)");	
			db.execSQL("INSERT INTO enemy_m VALUES (65001, \"キングアーサー\", 1720, 220, 390, 300, 5, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (66001, \"カオスドラゴン\", 2000, 240, 320, 350, 6, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (66002, \"ノスフェラトゥ\", 1680, 200, 300, 380, 6, 1, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (67001, \"ヘル\", 1780, 290, 260, 310, 7, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (67002, \"嫦娥\", 1630, 340, 250, 270, 7, 3, 3)");
			
			// 86001 and 86002 sit outside the 1xxxx to 6xxxx numbering. Both have attr 6 and size
			// 3, and their hp differs: 1200 against 1800.
			db.execSQL("INSERT INTO enemy_m VALUES (86001, \"イライザ\", 1200, 280, 220, 260, 6, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (86002, \"インサーニア\", 1800, 360, 240, 270, 6, 2, 3)");
			
			// From 90002 on, the id no longer matches attr. 90002 has attr 5, while 90020 has attr
			// 1. Most of these rows have size 1, with size 3 on some high-hp rows such as 90387 at
			// hp 1300.
			db.execSQL("INSERT INTO enemy_m VALUES (90002, \"Ｎ霊夢\", 550, 184, 128, 180, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90006, \"Ａ魔理沙\", 425, 224, 98, 180, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90013, \"Ｓ咲夜\", 425, 176, 98, 240, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90014, \"Ｎ咲夜\", 550, 168, 128, 160, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90016, \"Ｈ妖夢\", 600, 184, 98, 160, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90020, \"Ｈリグル\", 625, 152, 128, 130, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90024, \"Ｎヤマメ\", 525, 176, 150, 110, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90028, \"Ｔ大妖精\", 400, 160, 128, 170, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90029, \"Ａ大妖精\", 325, 192, 120, 170, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90032, \"Ｈ朱鷺子\", 600, 144, 113, 170, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90035, \"Ｈ小悪魔\", 600, 152, 98, 160, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90038, \"Ｎリリーホワイト\", 425, 160, 113, 180, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90048, \"Ｓ文\", 400, 168, 98, 260, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90050, \"Ｎ鈴仙\", 525, 176, 120, 170, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90052, \"Ｔ鈴仙\", 550, 168, 113, 180, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90056, \"Ｈ早苗\", 650, 144, 128, 150, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90059, \"Ｎパチュリー\", 525, 184, 113, 170, 7, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90061, \"Ａパチュリー\", 500, 208, 128, 130, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90063, \"Ｈチルノ\", 625, 168, 98, 150, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90064, \"Ｓチルノ\", 500, 152, 98, 220, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90070, \"Ｎアリス\", 525, 176, 128, 160, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90074, \"Ｎにとり\", 550, 168, 113, 160, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90076, \"Ｄにとり\", 525, 144, 165, 130, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90078, \"Ｎルーミア\", 400, 184, 135, 170, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90080, \"Ｄルーミア\", 525, 136, 165, 140, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90084, \"Ｓレティ\", 450, 160, 113, 200, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90087, \"Ｎ橙\", 500, 176, 105, 180, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90089, \"Ｓ橙\", 425, 160, 98, 240, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90092, \"Ｔルナサ\", 450, 168, 113, 180, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90096, \"Ｓメルラン\", 325, 176, 128, 200, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90098, \"Ｈリリカ\", 625, 168, 135, 80, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90101, \"Ｎミスティア\", 550, 160, 128, 150, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90106, \"Ｓてゐ\", 475, 144, 113, 240, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90107, \"Ｈてゐ\", 600, 160, 128, 150, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90122, \"Ｄ雛\", 475, 160, 180, 110, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90125, \"Ｄ椛\", 500, 144, 180, 100, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90127, \"Ｎメディスン\", 550, 184, 113, 160, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90133, \"Ｈキスメ\", 625, 136, 165, 80, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90135, \"Ｈパルスィ\", 600, 160, 128, 130, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90141, \"Ａナズーリン\", 475, 208, 120, 130, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90143, \"Ｎ小傘\", 500, 168, 113, 180, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90148, \"Ｎ一輪\", 550, 160, 135, 140, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90151, \"Ｔ村紗\", 500, 168, 135, 150, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90155, \"Ｔサニー\", 525, 128, 135, 150, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90157, \"Ａサニー\", 450, 200, 113, 120, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90159, \"Ｄルナ\", 450, 120, 180, 130, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90163, \"Ｈスター\", 625, 128, 143, 100, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90164, \"Ｎスター\", 525, 152, 128, 130, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90165, \"Ｓスター\", 425, 144, 113, 200, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90166, \"しゃんはい\", 375, 152, 90, 40, 5, 0, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90167, \"ほーらい\", 425, 120, 105, 40, 6, 0, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90168, \"Ａゴリアテ\", 575, 208, 113, 60, 5, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (90170, \"Ｎレイセン\", 550, 168, 98, 160, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90173, \"Ｎ美鈴\", 500, 200, 135, 150, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90174, \"Ｔ美鈴\", 500, 152, 128, 180, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90178, \"Ｔ藍\", 500, 176, 128, 190, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90182, \"Ｎ慧音\", 450, 176, 128, 170, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90189, \"Ｈ永琳\", 600, 168, 135, 150, 7, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90191, \"Ａ小町\", 475, 200, 113, 170, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90193, \"Ｈ小町\", 600, 160, 135, 140, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90196, \"Ｓ燐\", 400, 176, 98, 230, 1, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90197, \"Ｎ燐\", 475, 176, 113, 180, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90199, \"Ｎ衣玖\", 500, 176, 135, 160, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90203, \"Ｄ星\", 525, 160, 165, 130, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90208, \"Ａはたて\", 475, 208, 120, 150, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90211, \"Ｎさとり\", 550, 168, 135, 150, 6, 0, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90220, \"Ａレミリア\", 525, 200, 128, 150, 6, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90221, \"Ｄレミリア\", 575, 136, 165, 160, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90224, \"Ｓフラン\", 450, 176, 113, 230, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90227, \"Ｎ幽々子\", 575, 176, 135, 150, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90229, \"Ａ幽々子\", 500, 200, 135, 150, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90231, \"Ｎ紫\", 550, 176, 143, 170, 6, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90237, \"Ｓ輝夜\", 525, 176, 113, 200, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90238, \"Ａ輝夜\", 500, 224, 128, 130, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90240, \"Ｎ妹紅\", 525, 160, 173, 140, 1, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90241, \"Ａ妹紅\", 550, 208, 128, 130, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90246, \"Ａ神奈子\", 575, 208, 128, 120, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90249, \"Ａ諏訪子\", 550, 192, 113, 170, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90253, \"Ｎ幽香\", 575, 192, 113, 160, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90257, \"Ａユウカ\", 525, 208, 113, 160, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90259, \"Ｔ映姫\", 550, 176, 120, 180, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90263, \"Ａ萃香\", 600, 232, 120, 90, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90264, \"Ｔ萃香\", 650, 216, 128, 80, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90265, \"Ｈ萃香\", 700, 184, 113, 120, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90267, \"Ｎ勇儀\", 550, 208, 135, 120, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90271, \"Ｈ空\", 600, 184, 120, 150, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90279, \"Ｎ聖\", 550, 168, 150, 150, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90283, \"Ｎぬえ\", 550, 168, 143, 160, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90316, \"Ａマガン\", 575, 200, 135, 100, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90322, \"Ｄ里香\", 450, 176, 195, 80, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90332, \"Ａカナ\", 525, 208, 120, 110, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90334, \"Ｎ理香子\", 450, 184, 113, 180, 7, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90343, \"Ｈオレンジ\", 600, 152, 113, 160, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90345, \"Ｓくるみ\", 425, 160, 113, 220, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90347, \"Ｎエリー\", 525, 152, 150, 140, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90366, \"Ｔ華扇\", 525, 176, 135, 150, 4, 1, 1)");
			// 90387 pairs hp 1300 with size 3, while 90390 right after it has hp 525 and size 1.
			db.execSQL("INSERT INTO enemy_m VALUES (90387, \"西行妖\", 1300, 250, 144, 156, 4, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (90390, \"Ｔ響子\", 525, 176, 113, 160, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90392, \"Ｈ芳香\", 725, 168, 135, 60, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90394, \"Ｈ青娥\", 600, 168, 120, 130, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90396, \"Ｄ屠自古\", 475, 176, 173, 100, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90401, \"Ｎ神子\", 525, 176, 128, 180, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90403, \"Ｎマミゾウ\", 525, 176, 120, 190, 3, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90406, \"輪妖精\", 400, 168, 128, 180, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90416, \"Ｓルーミア\", 375, 168, 135, 200, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90417, \"Ａレティ\", 425, 208, 113, 160, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90421, \"Ｄリリカ\", 500, 152, 180, 90, 2, 1, 1)");
			// 90422 has hp 1400 and size 3, another large row placed among size-1 rows in the
			// 90xxx list.
			db.execSQL("INSERT INTO enemy_m VALUES (90422, \"騒霊三姉妹\", 1400, 250, 150, 144, 5, 1, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (90438, \"Ｓパルスィ\", 425, 168, 120, 200, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90446, \"Ｓ幻月\", 450, 184, 113, 200, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90447, \"Ｓ夢月\", 425, 176, 105, 230, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90449, \"Ｔ小鈴\", 550, 136, 113, 180, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90458, \"Ａこいし\", 525, 208, 120, 150, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90465, \"Ｔこころ\", 550, 168, 128, 180, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90468, \"Ａ芳香\", 575, 200, 120, 100, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90480, \"Ｎ雷鼓\", 525, 176, 135, 170, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90485, \"Ｓ針妙丸\", 450, 176, 128, 210, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90486, \"Ｔ針妙丸\", 550, 168, 135, 170, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90490, \"Ｓ影狼\", 450, 160, 113, 210, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90493, \"Ｎ赤蛮奇\", 525, 160, 135, 150, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90496, \"Ｎ弁々\", 550, 160, 113, 170, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90505, \"Ｄ八橋\", 475, 168, 173, 110, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90510, \"Ｎわかさぎ姫\", 525, 176, 128, 140, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90512, \"Ｓ小悪魔\", 400, 176, 98, 210, 6, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90515, \"Ｔ正邪\", 425, 160, 158, 180, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90525, \"シュガーサテラ\", 500, 120, 135, 190, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90532, \"Ａ菫子\", 425, 216, 135, 160, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90541, \"Ａ清蘭\", 500, 192, 128, 130, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90545, \"Ｔ鈴瑚\", 550, 144, 143, 150, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90546, \"Ｄドレミー\", 500, 152, 180, 110, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90547, \"Ｈサグメ\", 600, 144, 165, 100, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90548, \"Ｔクラウンピース\", 500, 176, 120, 180, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90549, \"Ａ純狐\", 500, 192, 120, 180, 6, 2, 1)");
			// 91001 and 91002 use a 91xxx range but are mixed in with 90xxx rows. The statement
			// order does not decide where a row is stored, because each row is placed by its
			// INTEGER PRIMARY KEY. A lookup by enemy_id works the same whatever the order of
			// insertion.
			db.execSQL("INSERT INTO enemy_m VALUES (91001, \"Ｗ霊夢\", 500, 144, 165, 200, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (91002, \"Ｗ魔理沙\", 400, 152, 143, 220, 5, 1, 1)");
			// After 91002 the 90xxx ids resume out of numeric order: 90055 here, 90008 further
			// down. Statement order only decides which insert is reached first when a failure
			// stops the batch. Rows before the failing statement are still rolled back.
			db.execSQL("INSERT INTO enemy_m VALUES (90055, \"Ｄ早苗\", 525, 120, 173, 170, 2, 0, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90111, \"Ｄ穣子\", 525, 128, 173, 140, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90116, \"Ｔ静葉\", 550, 96, 150, 200, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90124, \"Ａ椛\", 450, 184, 120, 150, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90207, \"Ｓはたて\", 425, 160, 113, 240, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90247, \"Ｄ神奈子\", 575, 136, 180, 140, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90251, \"Ｓ諏訪子\", 500, 120, 128, 260, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90008, \"Ｓ魔理沙\", 500, 100, 140, 250, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90033, \"Ｓ朱鷺子\", 550, 75, 150, 220, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90040, \"Ｈリリーホワイト\", 700, 80, 158, 175, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90060, \"Ｄパチュリー\", 500, 128, 210, 120, 7, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90068, \"Ｈアリス\", 625, 128, 135, 170, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90130, \"Ｄメディスン\", 500, 112, 173, 180, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90276, \"Ｓ天子\", 575, 104, 150, 220, 3, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90277, \"Ｄ天子\", 600, 120, 203, 120, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90312, \"Ｈキクリ\", 800, 128, 180, 60, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90398, \"Ｓ布都\", 550, 85, 150, 235, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90475, \"Ｔにとり\", 525, 136, 135, 160, 7, 0, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90272, \"Ａ空\", 475, 240, 128, 120, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90459, \"Ｎ布都\", 525, 140, 130, 200, 1, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90025, \"Ｔヤマメ\", 550, 120, 128, 200, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90036, \"Ｔ小悪魔\", 475, 120, 143, 190, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90284, \"Ｓぬえ\", 450, 184, 120, 210, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90268, \"Ｔ勇儀\", 525, 200, 128, 150, 3, 1, 1)");
			// 90001 shows the positional mapping again. 500 is hp, 61 is atk, 120 is def and 260
			// is spd. Swapping two of these values in a row would silently store them under the
			// wrong stat.
			db.execSQL("INSERT INTO enemy_m VALUES (90001, \"ちびれいむ\", 500, 61, 120, 260, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90005, \"ちびまりさ\", 250, 77, 130, 280, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90011, \"ちびさくや\", 400, 69, 120, 220, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90015, \"ちびようむ\", 400, 80, 90, 220, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90328, \"Ｔエレン\", 550, 160, 113, 170, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90330, \"Ｓ小兎姫\", 500, 128, 128, 210, 1, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90336, \"Ｓちゆり\", 600, 120, 120, 210, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90338, \"Ｔ夢美\", 525, 176, 120, 190, 7, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90340, \"る～こと\", 525, 80, 165, 190, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90341, \"ミミちゃん\", 325, 176, 113, 240, 1, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90223, \"Ｔフラン\", 525, 184, 120, 180, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90310, \"Ａ魅魔\", 450, 224, 128, 150, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90306, \"Ｄ神玉\", 500, 144, 195, 100, 5, 0, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90353, \"Ｔサラ\", 550, 120, 143, 180, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90355, \"Ｓルイズ\", 500, 104, 150, 210, 3, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90128, \"Ｓメディスン\", 550, 120, 128, 220, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90117, \"Ｈ静葉\", 600, 120, 128, 180, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90357, \"Ａありす\", 475, 192, 135, 150, 7, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90497, \"Ｄエリー\", 475, 136, 188, 130, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90017, \"Ｄ妖夢\", 475, 144, 173, 160, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90474, \"Ｈこころ\", 625, 144, 120, 190, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90217, \"Ｈこいし\", 600, 144, 120, 200, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90434, \"Ａ華扇\", 450, 192, 113, 190, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90359, \"Ｓユキ\", 425, 144, 105, 250, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90361, \"Ｔマイ\", 500, 144, 113, 210, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90365, \"Ｄ神綺\", 600, 120, 165, 170, 7, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90408, \"魔天使\", 475, 96, 158, 200, 6, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90318, \"Ｓエリス\", 525, 128, 128, 240, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90473, \"Ａ夢子\", 525, 192, 128, 140, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90320, \"Ｈサリエル\", 750, 136, 113, 180, 6, 1, 1)");
			// 90379 has hp 1100 and size 3, while most nearby rows sit near hp 500 with size 1.
			db.execSQL("INSERT INTO enemy_m VALUES (90379, \"Ｅサリエル\", 1100, 250, 225, 300, 6, 3, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (90187, \"Ｔ永琳\", 550, 144, 128, 210, 7, 0, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90533, \"Ｓ菫子\", 500, 112, 150, 240, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90521, \"Ｔマガン\", 500, 152, 143, 180, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90083, \"Ｄレティ\", 525, 120, 165, 160, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90171, \"ゾンビフェアリー\", 475, 72, 188, 170, 6, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90018, \"Ｓ妖夢\", 525, 144, 113, 220, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90228, \"Ｔ幽々子\", 525, 168, 120, 200, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90232, \"Ｔ紫\", 525, 128, 158, 190, 6, 0, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90424, \"Ａ藍\", 525, 192, 120, 170, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90088, \"Ａ橙\", 425, 192, 98, 200, 3, 2, 1)");
			// 91003 has hp 1100 yet size 1, so size is not derived from hp in this data. 90379
			// above has the same hp 1100 with size 3.
			db.execSQL("INSERT INTO enemy_m VALUES (91003, \"幽冥の住人チーム\", 1100, 225, 225, 300, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90120, \"Ｈ雛\", 600, 136, 150, 130, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90519, \"Ａ文\", 400, 176, 113, 230, 4, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90003, \"Ａ霊夢\", 500, 216, 128, 160, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90454, \"Ａにとり\", 425, 184, 135, 160, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90245, \"Ｈ神奈子\", 625, 176, 105, 170, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90045, \"ちびあや\", 360, 80, 110, 340, 4, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90049, \"ちびれいせん\", 450, 90, 110, 240, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90053, \"ちびさなえ\", 540, 75, 130, 200, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90073, \"ちびにとり\", 420, 80, 120, 240, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90118, \"秋姉妹\", 1100, 275, 225, 270, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90138, \"ちびナズー\", 450, 85, 120, 200, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90204, \"Ｎ星\", 525, 176, 135, 150, 5, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90278, \"ちびひじり\", 510, 90, 120, 220, 7, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90412, \"ちびレイセン\", 540, 70, 100, 200, 7, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90484, \"こしんみょう\", 420, 85, 160, 220, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90372, \"Ｓ天魔\", 500, 128, 135, 260, 4, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90034, \"ここあ\", 420, 75, 110, 240, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90181, \"ちびけいね\", 450, 80, 150, 160, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90362, \"ちびゆめこ\", 510, 85, 120, 200, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90425, \"Ｄ永琳\", 525, 144, 165, 170, 7, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90280, \"Ｄ聖\", 475, 120, 195, 180, 7, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90461, \"Ｓ神子\", 475, 136, 150, 220, 7, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90062, \"ちびチルノ\", 600, 65, 90, 240, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90162, \"ちびスター\", 480, 55, 140, 180, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90154, \"ちびサニー\", 480, 58, 110, 228, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90158, \"ちびルナ\", 480, 58, 120, 208, 4, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90225, \"Ａフラン\", 450, 208, 128, 170, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90222, \"ちびフラン\", 450, 90, 120, 260, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90244, \"ちびかなこ\", 510, 65, 180, 200, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90218, \"ちびレミィ\", 480, 75, 160, 220, 6, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90258, \"ちびえいき\", 480, 90, 120, 240, 7, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90260, \"Ａ映姫\", 525, 208, 120, 150, 7, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90077, \"ちびるーみゃ\", 330, 65, 120, 320, 6, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90239, \"ちびもこう\", 480, 85, 140, 220, 1, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90451, \"Ｓ魅魔\", 475, 176, 128, 200, 6, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90407, \"Ｈ呪い子\", 550, 144, 128, 150, 6, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90324, \"Ｔ明羅\", 475, 144, 135, 190, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90326, \"Ｓ魔梨沙\", 425, 152, 120, 240, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90304, \"Ｓ靈夢\", 500, 144, 135, 240, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90314, \"Ｎコンガラ\", 550, 168, 173, 140, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90439, \"Ｓコンガラ\", 450, 136, 128, 280, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90441, \"Ｓ明羅\", 375, 120, 113, 290, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90285, \"Ｔぬえ\", 600, 136, 135, 210, 6, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90483, \"Ｓ正邪\", 450, 120, 158, 220, 3, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90172, \"ちびめーりん\", 480, 60, 140, 240, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90315, \"ちびマガン\", 510, 80, 130, 200, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90479, \"ちびらいこ\", 480, 95, 110, 240, 5, 2, 1)");
			// 90377 has hp 1725 and size 3, one of the largest hp values outside the 6xxxx block.
			db.execSQL("INSERT INTO enemy_m VALUES (90377, \"ＭＰ萃香\", 1725, 300, 180, 150, 3, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (90054, \"Ｎ早苗\", 475, 168, 135, 180, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90200, \"Ｄ衣玖\", 500, 152, 180, 130, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90192, \"Ｔ小町\", 475, 160, 165, 150, 6, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90198, \"ちびいく\", 450, 80, 150, 200, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90201, \"Ａ衣玖\", 500, 192, 128, 150, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90262, \"ちびすいか\", 630, 75, 130, 180, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90266, \"ちびゆうぎ\", 480, 105, 130, 160, 3, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90275, \"Ｎ天子\", 600, 160, 150, 160, 3, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90384, \"大ナマズ\", 1600, 225, 200, 210, 3, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (90432, \"Ｓ豊姫\", 525, 160, 128, 220, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90523, \"則紗\", 600, 176, 135, 140, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90513, \"Ｔ輝夜\", 550, 144, 161, 210, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90140, \"Ｈナズーリン\", 550, 136, 153, 200, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90411, \"Ｓ鈴仙\", 425, 144, 120, 270, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90413, \"Ｓレイセン\", 500, 128, 83, 250, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (91004, \"ドールクルセイダーズ\", 1250, 240, 260, 180, 5, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (90385, \"非想天則\", 1500, 300, 300, 150, 1, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (90131, \"ちびキスメ\", 600, 45, 230, 180, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90556, \"ちびクラピ\", 450, 80, 120, 260, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90150, \"ちびむらさ\", 450, 85, 130, 180, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90081, \"ちびレティ\", 450, 90, 130, 160, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90509, \"ちびわかさぎ\", 450, 85, 120, 200, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90110, \"ちびみのりこ\", 570, 70, 130, 160, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90114, \"ちびしずは\", 480, 75, 120, 220, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90031, \"ちびときこ\", 480, 75, 110, 240, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90337, \"ちびゆめみ\", 390, 100, 110, 280, 7, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90333, \"ちびりかこ\", 360, 90, 90, 300, 7, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90027, \"ちび大ちゃん\", 300, 75, 120, 260, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90273, \"Ｓ空\", 550, 168, 113, 200, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90152, \"Ｓ村紗\", 475, 128, 135, 210, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90254, \"Ａ幽香\", 500, 208, 135, 140, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (91005, \"ひまわり妖精\", 550, 64, 135, 160, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90042, \"Ｔリリーブラック\", 475, 144, 113, 180, 6, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (91006, \"Ｋ布都\", 1060, 205, 220, 265, 2, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (90444, \"Ｔ屠自古\", 500, 176, 113, 170, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90460, \"Ｔ神子\", 500, 152, 180, 150, 7, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90381, \"Ｓユウカ\", 475, 136, 113, 270, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90019, \"ちびリグル\", 510, 75, 120, 200, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90037, \"しろりりー\", 420, 75, 130, 160, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90041, \"くろりりー\", 450, 75, 120, 160, 6, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90100, \"みすちー\", 480, 75, 120, 220, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90323, \"ちびめいら\", 390, 85, 100, 280, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90344, \"ちびくるみ\", 450, 70, 120, 260, 6, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90389, \"ちびきょうこ\", 450, 80, 110, 240, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90495, \"ちびべんべん\", 480, 75, 110, 240, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90504, \"ちびやつはし\", 420, 85, 130, 200, 4, 2, 1)");
			// 91007 has hp 1850 with tp 0 and size 3. A tp of 0 also appears on low-hp rows such
			// as 90015's neighbour 90210, so tp does not grow with hp either.
			db.execSQL("INSERT INTO enemy_m VALUES (91007, \"バカルテット\", 1850, 165, 210, 280, 1, 0, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (91008, \"九十九姉妹\", 1080, 190, 230, 305, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90255, \"Ｄ幽香\", 500, 168, 180, 130, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90113, \"Ｔ穣子\", 525, 152, 128, 170, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90423, \"Ｅ美鈴\", 550, 168, 128, 200, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90030, \"Ｎ大妖精\", 375, 128, 143, 200, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90065, \"Ａチルノ\", 550, 184, 105, 150, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90179, \"Ｓ藍\", 450, 168, 128, 220, 7, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90250, \"Ｄ諏訪子\", 450, 136, 180, 190, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90428, \"Ｓ幽々子\", 425, 152, 135, 240, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90349, \"Ａ夢月\", 475, 184, 120, 180, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90351, \"Ｔ幻月\", 500, 136, 150, 190, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90415, \"Ｄアリス\", 600, 96, 180, 160, 5, 0, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (91009, \"Ｅゴリアテ\", 1080, 260, 230, 180, 5, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (90214, \"ちびこいし\", 510, 90, 110, 240, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90309, \"ちびみま\", 450, 95, 130, 235, 6, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90356, \"ちびありす\", 455, 90, 135, 190, 7, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90448, \"ちびこすず\", 480, 70, 90, 260, 4, 0, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90492, \"ちびばんき\", 510, 75, 110, 230, 6, 2, 1)");
			// 91010 has hp 105 and atk 50, far below other 91xxx rows such as 91009 at hp 1080.
			// The table checks no ranges, so any integer value is stored exactly as given.
			db.execSQL("INSERT INTO enemy_m VALUES (91010, \"Ｄ鈴仙\", 105, 50, 105, 110, 7, 0, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90075, \"Ｓにとり\", 450, 168, 98, 220, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90136, \"Ｔパルスィ\", 575, 104, 150, 180, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90156, \"Ｓサニー\", 450, 104, 128, 220, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90161, \"Ｎルナ\", 500, 128, 128, 170, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90478, \"Ｔサリエル\", 550, 160, 135, 200, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (91011, \"Ｒ靈夢\", 970, 250, 220, 310, 3, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (90520, \"Ｄ針妙丸\", 500, 120, 188, 180, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90137, \"Ａパルスィ\", 450, 184, 120, 170, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90153, \"Ｅ村紗\", 600, 168, 143, 160, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90184, \"Ｄ慧音\", 525, 104, 180, 160, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90410, \"Ｄ小悪魔\", 500, 96, 165, 180, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90472, \"Ａ咲夜\", 475, 192, 120, 170, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90477, \"Ｓ呪い子\", 475, 144, 98, 220, 6, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90023, \"ちびヤマメ\", 480, 75, 130, 200, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90094, \"ちびめるぽ\", 300, 85, 110, 280, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90105, \"ちびてゐ\", 450, 60, 140, 300, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90212, \"Ｈさとり\", 600, 144, 135, 160, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90282, \"ちびぬえ\", 390, 95, 120, 280, 6, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90287, \"Ｄ依姫\", 550, 144, 180, 160, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90289, \"ちびとよひめ\", 420, 95, 160, 220, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90290, \"Ａ豊姫\", 500, 192, 143, 170, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90352, \"ちびサラ\", 510, 75, 120, 200, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90402, \"ちびマミゾウ\", 450, 80, 120, 300, 3, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90433, \"ちびかせん\", 450, 90, 110, 240, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90026, \"Ｈヤマメ\", 650, 104, 158, 140, 3, 1, 1)");
			// 90085 has hp 950 with def 300 and size 1. Large defence values also occur on rows
			// that are not size 3.
			db.execSQL("INSERT INTO enemy_m VALUES (90085, \"ＡＤレティ\", 950, 230, 300, 285, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90132, \"Ｄキスメ\", 575, 112, 195, 90, 1, 0, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90269, \"Ｓ勇儀\", 525, 160, 113, 220, 3, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90404, \"Ｔ咲夜\", 550, 144, 165, 200, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90426, \"Ｓレミリア\", 450, 176, 135, 200, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90427, \"Ｈフラン\", 625, 168, 113, 190, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90195, \"Ｈ燐\", 600, 112, 128, 190, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90144, \"Ｄ小傘\", 475, 120, 165, 180, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90216, \"Ｔこいし\", 500, 176, 150, 160, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (91012, \"夢幻の紅魔チーム\", 1120, 210, 230, 280, 6, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90022, \"Ｅリグル\", 500, 168, 135, 210, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90086, \"ちびちぇん\", 390, 80, 100, 300, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90126, \"ちびメディ\", 480, 85, 120, 220, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90383, \"夜雀with三羽鴉\", 500, 160, 135, 220, 4, 0, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90391, \"ちびよしか\", 600, 65, 110, 200, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90464, \"ちびこころ\", 450, 80, 130, 280, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90470, \"Ｈ魔理沙\", 450, 168, 113, 220, 1, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90067, \"ちびアリス\", 480, 85, 130, 200, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90079, \"Ｅルーミア\", 1150, 300, 213, 240, 6, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (90102, \"Ｈミスティア\", 625, 128, 120, 170, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90202, \"ちびしょう\", 480, 90, 120, 200, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90243, \"ＡＤ妹紅\", 1050, 275, 213, 300, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90286, \"ちびよりひめ\", 420, 90, 150, 260, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90346, \"ちびエリー\", 420, 75, 160, 180, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90160, \"Ｓルナ\", 475, 136, 105, 200, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90043, \"Ｓリリーブラック\", 475, 112, 128, 220, 6, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90550, \"Ｈヘカーティア\", 550, 176, 135, 180, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90103, \"Ａミスティア\", 450, 184, 113, 180, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90146, \"こいちりん\", 450, 80, 130, 200, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90175, \"Ｈ美鈴\", 600, 120, 128, 180, 2, 0, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90194, \"ちびりん\", 390, 80, 110, 280, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90210, \"ちびさとり\", 390, 85, 150, 220, 6, 0, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90270, \"ちびうつほ\", 450, 100, 130, 200, 1, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90317, \"ちびエリス\", 450, 90, 110, 275, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90321, \"ちびりか\", 390, 70, 180, 180, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90329, \"ちびことひめ\", 450, 65, 130, 270, 1, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90342, \"ちびオレンジ\", 540, 80, 120, 160, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90358, \"ちびユキ\", 390, 100, 100, 255, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90419, \"Ｓルナサ\", 425, 152, 120, 200, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90420, \"Ｔメルラン\", 425, 176, 135, 150, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90431, \"Ｓ依姫\", 450, 168, 143, 220, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90007, \"Ｔ魔理沙\", 550, 160, 128, 170, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90145, \"Ｓ小傘\", 425, 176, 113, 200, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90242, \"Ｄ妹紅\", 525, 160, 173, 140, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90281, \"Ｔ聖\", 575, 176, 135, 150, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90414, \"Ｓパチュリー\", 475, 168, 120, 200, 6, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90418, \"Ｔ橙\", 450, 168, 113, 180, 3, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90091, \"ちびルナサ\", 450, 80, 130, 160, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90097, \"ちびリリカ\", 480, 75, 120, 180, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90142, \"ここがさ\", 390, 85, 130, 220, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90248, \"ちびすわこ\", 510, 90, 130, 200, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90256, \"ちびユウカ\", 450, 90, 160, 180, 3, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90354, \"ちびルイズ\", 510, 75, 120, 200, 3, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90261, \"Ｈ映姫\", 600, 168, 135, 150, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90430, \"Ｄ萃香\", 525, 152, 180, 140, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (91013, \"古きユアンシェン\", 1370, 200, 250, 230, 6, 2, 3)");
			db.execSQL("INSERT INTO enemy_m VALUES (90373, \"Ｈ天魔\", 625, 168, 143, 150, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90524, \"Ｔはたて\", 475, 184, 120, 180, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90219, \"Ｔレミリア\", 550, 160, 150, 160, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90348, \"ちびむげつ\", 450, 90, 110, 240, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90350, \"ちびげんげつ\", 390, 85, 120, 280, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90057, \"ＪＫ早苗\", 1170, 230, 180, 220, 2, 2, 1)");
			// 90009 has hp 1350 but size 1, another large row that keeps the small size.
			db.execSQL("INSERT INTO enemy_m VALUES (90009, \"Ｐ魔理沙\", 1350, 300, 200, 195, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90226, \"ちびゆゆこ\", 480, 85, 130, 240, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90311, \"ちびキクリ\", 630, 80, 130, 160, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90331, \"ちびカナ\", 480, 90, 130, 180, 6, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90335, \"ちびちゆり\", 540, 80, 120, 200, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90371, \"Ｄレイラ\", 450, 136, 203, 140, 6, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90508, \"Ｓマミゾウ\", 450, 168, 128, 220, 3, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90531, \"ちびすみれこ\", 390, 90, 150, 240, 7, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90363, \"Ｈ夢子\", 600, 144, 128, 170, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90450, \"Ｈありす\", 575, 168, 120, 160, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90471, \"Ｈ霊夢\", 525, 184, 143, 220, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (91014, \"Ｓサグメ\", 450, 152, 120, 210, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90090, \"ＡＤ橙\", 850, 280, 188, 320, 3, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90108, \"Ｔてゐ\", 425, 184, 120, 200, 3, 0, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90119, \"ちびひな\", 480, 75, 130, 200, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90177, \"ちびらん\", 450, 80, 130, 280, 7, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90378, \"ＡＤ藍\", 850, 300, 238, 290, 3, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90482, \"ちびせいじゃ\", 450, 80, 120, 260, 3, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90518, \"Ａ布都\", 475, 184, 120, 180, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90368, \"冴月麟\", 1240, 220, 210, 270, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90382, \"玄爺\", 475, 144, 180, 110, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90393, \"ちびせいが\", 480, 60, 110, 260, 6, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90395, \"ちびとじこ\", 450, 90, 130, 160, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90476, \"ちびのろいこ\", 450, 80, 110, 200, 6, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90511, \"みとり\", 450, 160, 173, 170, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90288, \"Ａ依姫\", 475, 208, 128, 180, 5, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90409, \"Ａ妖夢\", 550, 200, 105, 150, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90453, \"Ｄ魔理沙\", 525, 120, 165, 160, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90104, \"ＡＤミスティア\", 1160, 180, 240, 310, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90489, \"ちびかげろう\", 360, 75, 100, 340, 4, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90526, \"蓮子\", 500, 152, 120, 150, 7, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90527, \"メリー\", 425, 176, 128, 140, 7, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (91015, \"秘封倶楽部\", 1030, 260, 190, 250, 7, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90046, \"Ｎ文\", 450, 160, 113, 230, 4, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90291, \"Ｔ豊姫\", 475, 176, 180, 150, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90374, \"ＶＩＶＩＴ\", 425, 168, 135, 220, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90514, \"Ａ魔梨沙\", 425, 200, 135, 160, 5, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (90559, \"Ｄ純狐\", 450, 176, 165, 160, 4, 2, 1)");
			// This is the last insert. Only after it returns without an exception does control
			// reach setTransactionSuccessful.
			db.execSQL("INSERT INTO enemy_m VALUES (90560, \"Ｈ純狐\", 550, 176, 135, 160, 6, 2, 1)");

			// 取引の成功
			db.setTransactionSuccessful();

		} catch (SQLException e) {
			// A failed insert is printed and not rethrown, so the caller gets a normal return even
			// when no rows were stored. After the rollback, enemy_m holds whatever it held before
			// the call.
			e.printStackTrace();
		} finally {
			// endTransaction commits every insert at once on success and discards them after a
			// failure. It also runs when an unchecked exception other than SQLException escapes
			// the try block; the batch then rolls back because success was never marked, and that
			// exception continues to the caller.
			db.endTransaction();
		}
	}

}
