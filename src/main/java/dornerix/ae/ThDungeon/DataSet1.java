/*
 * Builds and owns the SQLite file that holds the game's master tables, each of which maps an id to
 * fixed attributes such as units, skills, items, areas, quests, enemies and prizes.
 * masterInitialize runs two transactions in sequence: the first drops every master table and the
 * second recreates them all from SQL strings assembled in one reused StringBuilder. Version
 * handling goes through onUpgrade, which hands the open database to onCreate and ignores both
 * version numbers. Callers pass in an already open database, so this helper never opens or closes
 * it during initialization.
 */
package dornerix.ae.ThDungeon;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite helper for the game's database.
 */
public class DataSet1 extends SQLiteOpenHelper {

	// TODO For debug
	@SuppressWarnings("unused")
	private final boolean DEBUG_LOG_FLG = false;

	/**
	 * File name for the database in the app's private database directory; every DataSet1 instance
	 * opens the same file.
	 */
	private static final String DB_NAME			 		= "RareDungeon.db";
	/**
	 * SQLiteOpenHelper compares this with the version stored in the file, so raising it makes the
	 * next open call onUpgrade.
	 */
	private static final int DB_VERSION				= 1;
	String sql = "";

	public DataSet1(Context context) {
		// A null cursor factory selects the default cursor; the file is only created or opened
		// later, on the first getReadableDatabase or getWritableDatabase call.
		super(context, DB_NAME, null, DB_VERSION);
	}

	/**
	 * When DATA-BASE changed, rebuilds it through onCreate.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		// Any version change, including an upgrade from version 1 to 2, takes the same path,
		// because neither oldVersion nor newVersion is read.
		onCreate(database);
	}

	/**
	 * マスタ用テーブル初期化
	 */
	public void masterInitialize(SQLiteDatabase database){

		// テーブルをドロップ
		database.beginTransaction();
		// All drops share one transaction, so either every table is removed or, on failure, none
		// is.
		try{
			database.execSQL("DROP TABLE IF EXISTS unit_m");
			database.execSQL("DROP TABLE IF EXISTS race_m");
			database.execSQL("DROP TABLE IF EXISTS skill_m");
			database.execSQL("DROP TABLE IF EXISTS item_m");
			database.execSQL("DROP TABLE IF EXISTS equip_m");
			database.execSQL("DROP TABLE IF EXISTS area_m");
			database.execSQL("DROP TABLE IF EXISTS field_m");
			database.execSQL("DROP TABLE IF EXISTS quest_m");
			database.execSQL("DROP TABLE IF EXISTS shop_m");
			database.execSQL("DROP TABLE IF EXISTS trade_m");
			database.execSQL("DROP TABLE IF EXISTS trade_need_m");
			database.execSQL("DROP TABLE IF EXISTS enemy_m");
			database.execSQL("DROP TABLE IF EXISTS enemy_skill_m");
			database.execSQL("DROP TABLE IF EXISTS enemy_group_m");
			database.execSQL("DROP TABLE IF EXISTS quest_enemy_m");
			database.execSQL("DROP TABLE IF EXISTS quest_prize_m");
			database.execSQL("DROP TABLE IF EXISTS rare_drop_m");
			// This line is reached only if every DROP succeeded; without the mark, endTransaction
			// rolls back all of the drops.
			database.setTransactionSuccessful();
		}catch (SQLException e){
			// The error is printed and not rethrown, so table creation below still runs; if the
			// drops were rolled back, CREATE TABLE IF NOT EXISTS then leaves the old tables and
			// their rows as they were.
			e.printStackTrace();
		}finally{
			// Ends the transaction in every case: it commits only after the success mark and
			// otherwise rolls back.
			database.endTransaction();
		}

		// One builder serves every CREATE statement and is cleared with setLength(0) after each
		// execSQL, so each statement starts from an empty buffer.
		StringBuilder buf = new StringBuilder();
		// テーブル作成
		database.beginTransaction();
		try{
			// ユニットテーブル
			buf.append("CREATE TABLE IF NOT EXISTS unit_m (");
			// In SQLite, an INTEGER PRIMARY KEY column is the rowid, so inserting a null id
			// assigns the next free value and inserting a duplicate id fails.
			buf.append("  unit_id INTEGER PRIMARY KEY");
			buf.append(", name TEXT");
			//ふりがな
			buf.append(", kana TEXT");
			//タイプ
			buf.append(", race1 INTEGER");
			buf.append(", race2 TEXT");
			buf.append(", attr INTEGER");
			buf.append(", hp INTEGER");
			buf.append(", atk INTEGER");
			buf.append(", def INTEGER");
			buf.append(", spd INTEGER");
			//画像
			buf.append(", max_img INTEGER");
			buf.append(", etc1 INTEGER");
			buf.append(", etc2 INTEGER");
			buf.append(")");
			database.execSQL(buf.toString());
			// Without this reset, the next CREATE text would be appended to the previous one and
			// execSQL would receive two statements run together.
			buf.setLength(0);
			// 種族テーブル
			buf.append("CREATE TABLE IF NOT EXISTS race_m (");
			// race_m has no primary key, so nothing in the schema prevents two rows with the same
			// race_id.
			buf.append("  race_id INTEGER");
			//種族名
			buf.append(", race_name TEXT");
			buf.append(")");
			database.execSQL(buf.toString());
			buf.setLength(0);
			// スキル用テーブル
			buf.append("CREATE TABLE IF NOT EXISTS skill_m (");
			//スキルID
			buf.append("  skill_id INTEGER PRIMARY KEY");
			//スキル名
			buf.append(", name TEXT");
			//ソート
			buf.append(", sort INTEGER");
			//スキルタイプ
			buf.append(", type INTEGER");
			//属性
			buf.append(", attr INTEGER");
			//威力
			buf.append(", atk INTEGER");
			buf.append(", sp INTEGER");
			//CT
			buf.append(", ct INTEGER");
			//コード
			buf.append(", code INTEGER");
			//対象
			buf.append(", target INTEGER");
			//遅延
			buf.append(", delay INTEGER");
			buf.append(", range INTEGER");
			//モーション
			buf.append(", effect INTEGER");
			buf.append(", num INTEGER");
			//スキル説明
			buf.append(", text TEXT");
			//ミニテキスト
			buf.append(", mini_text TEXT");
			
			buf.append(")");
			database.execSQL(buf.toString());
			buf.setLength(0);
			// アイテムテーブル
			buf.append("CREATE TABLE IF NOT EXISTS item_m (");
			//アイテムID
			buf.append("  item_id INTEGER PRIMARY KEY");
			//アイテム名漢字
			buf.append(", name TEXT");
			//アイテム名カナ
			buf.append(", kana TEXT");
			//タイプ
			buf.append(", type INTEGER");
			buf.append(", sort INTEGER");
			//オプション
			buf.append(", effect INTEGER");
			//効果値 オプション値
			buf.append(", value INTEGER");
			//売却額
			buf.append(", prize INTEGER");
			//説明テキスト
			buf.append(", text TEXT");
			
			buf.append(")");
			database.execSQL(buf.toString());
			buf.setLength(0);
			// 装備用テーブル設定
			buf.append("CREATE TABLE IF NOT EXISTS equip_m (");
			//ID
			buf.append("  equip_id INTEGER PRIMARY KEY");
			//名前
			buf.append(", name TEXT");
			buf.append(", kana TEXT");
			//攻撃属性
			buf.append(", attr INTEGER");
			//武器タイプ
			buf.append(", type INTEGER");
			buf.append(", prize INTEGER");
			//HP
			buf.append(", hp INTEGER");
			//SP
			buf.append(", sp INTEGER");
			//ATK
			buf.append(", atk INTEGER");
			buf.append(", def INTEGER");
			buf.append(", spd INTEGER");
			
			//テキスト
			buf.append(", text TEXT");
			buf.append(")");
			database.execSQL(buf.toString());
			// for Create Area and Field
			buf.setLength(0);
			// エリア設定
			buf.append("CREATE TABLE IF NOT EXISTS area_m (");
			// The CREATE statements below run in the same transaction as the ones above, so a
			// failure in any of them rolls back every table made since the second
			// beginTransaction.
			buf.append("  area_id INTEGER PRIMARY KEY");
			//エリア名
			buf.append(", area_name TEXT");
			//エリアX
			buf.append(", area_x INTEGER");
			//エリアY
			buf.append(", area_y INTEGER");
			//出現条件
			buf.append(", pre_quest_id INTEGER");

			buf.append(")");
			database.execSQL(buf.toString());
			buf.setLength(0);
			// フィールド設定
			buf.append("CREATE TABLE IF NOT EXISTS field_m (");
			buf.append("  field_id INTEGER PRIMARY KEY");
			//フィールド名
			buf.append(", field_name TEXT");
			//エリアID
			buf.append(", area_id INTEGER");
			//出現条件
			buf.append(", pre_quest_id INTEGER");
			//フィールドX
			buf.append(", field_x INTEGER");
			//フィールドY
			buf.append(", field_y INTEGER");

			buf.append(")");
			database.execSQL(buf.toString());
			buf.setLength(0);
			// クエスト テーブル設定
			buf.append("CREATE TABLE IF NOT EXISTS quest_m (");
			// quest_m links to field_m through field_id and to enemy_group_m through
			// enemy_group_id; no foreign keys are declared, so the schema accepts ids with no
			// matching row.
			buf.append("  quest_id INTEGER PRIMARY KEY");
			//フィールド番号
			buf.append(", field_id INTEGER");
			//ステージ番号
			buf.append(", stage INTEGER");
			//クエストタイプ
			buf.append(", quest_type INTEGER");
			//前提条件
			buf.append(", pre_quest_id INTEGER");
			//画像ID
			buf.append(", img INTEGER");
			//クエスト名
			buf.append(", quest_name TEXT");
			//AP
			buf.append(", need_ap INTEGER");
			//負荷
			buf.append(", map_lv INTEGER");
			//BGM
			buf.append(", bgm INTEGER");
			//Waveの数
			buf.append(", wave INTEGER");
			buf.append(", cost INTEGER");
			//エネミーグループID
			buf.append(", enemy_group_id INTEGER");
			//エネミーサブグループID
			buf.append(", enemy_group_sub_id INTEGER");

			buf.append(")");
			database.execSQL(buf.toString());
			buf.setLength(0);
			// ショップテーブル
			buf.append("CREATE TABLE IF NOT EXISTS shop_m (");
			//ショップID
			buf.append("  shop_id INTEGER PRIMARY KEY");
			//クエストID
			buf.append(", quest_id INTEGER");
			//アイテムID
			buf.append(", item_id INTEGER");
			buf.append(")");
			database.execSQL(buf.toString());
			buf.setLength(0);
			// 交換テーブル
			buf.append("CREATE TABLE IF NOT EXISTS trade_m (");
			buf.append("  trade_id INTEGER PRIMARY KEY");
			//クエストID
			buf.append(", quest_id INTEGER");
			//アイテムID
			buf.append(", item_id INTEGER");
			buf.append(")");
			database.execSQL(buf.toString());
			buf.setLength(0);
			// 交換に必要なアイテム
			buf.append("CREATE TABLE IF NOT EXISTS trade_need_m (");
			//アイテムID
			buf.append("  item_id INTEGER PRIMARY KEY");
			//必要アイテムID
			buf.append(", need_item_id INTEGER");
			// Because item_id is the primary key of trade_need_m, each item can have only one
			// needed item with its count; a second requirement row for the same item_id fails on
			// insert.
			buf.append(", need_num INTEGER");	
			buf.append(")");
			database.execSQL(buf.toString());
			buf.setLength(0);
			// 敵テーブル
			buf.append("CREATE TABLE IF NOT EXISTS enemy_m (");
			//ID
			buf.append("  enemy_id INTEGER PRIMARY KEY");
			//敵の名前
			buf.append(", name INTEGER");
			//敵のHP
			buf.append(", hp INTEGER");
			//敵のATK
			buf.append(", atk INTEGER");
			//敵のDEF
			buf.append(", def INTEGER");
			//敵のSPD
			buf.append(", spd INTEGER");
			//敵の属性
			buf.append(", attr INTEGER");
			buf.append(", tp INTEGER");		
			//アイコンサイズ
			buf.append(", size INTEGER");
			
			buf.append(")");
			database.execSQL(buf.toString());
			buf.setLength(0);
			// 敵スキルリスト
			buf.append("CREATE TABLE IF NOT EXISTS enemy_skill_m (");
			//ID
			buf.append("  enemy_id INTEGER");
			//スキルID
			buf.append(", skill_id INTEGER");
			
			buf.append(")");
			database.execSQL(buf.toString());
			buf.setLength(0);
			// 敵の出現テーブル
			buf.append("CREATE TABLE IF NOT EXISTS enemy_group_m (");
			// enemy_group_m has no key, so one group id can appear on many rows, each listing one
			// enemy_id with its lot value.
			buf.append("  enemy_group_id INTEGER");
			buf.append(", enemy_id INTEGER");
			buf.append(", lot INTEGER");

			buf.append(")");
			database.execSQL(buf.toString());
			buf.setLength(0);
			// クエスト敵の配置
			buf.append("CREATE TABLE IF NOT EXISTS quest_enemy_m (");
			//ID
			buf.append("  quest_enemy_id INTEGER PRIMARY KEY");
			//クエストID
			buf.append(", quest_id INTEGER");
			//敵ID
			buf.append(", enemy_id INTEGER");
			buf.append(", wave INTEGER");
			//出現数
			buf.append(", num INTEGER");

			buf.append(")");
			database.execSQL(buf.toString());
			buf.setLength(0);
			// クエスト報酬テーブル
			buf.append("CREATE TABLE IF NOT EXISTS quest_prize_m (");
			// quest_prize_m also has no key, so a quest can hold any number of prize rows, for
			// example one with first set and others without.
			buf.append("  field_id INTEGER");
			//クエストID
			buf.append(", quest_id INTEGER");
			//初回報酬
			buf.append(", first INTEGER");
			buf.append(", lot INTEGER");
			buf.append(", prize INTEGER");
			buf.append(", num INTEGER");

			buf.append(")");
			database.execSQL(buf.toString());
			buf.setLength(0);
			// レアドロップ
			buf.append("CREATE TABLE IF NOT EXISTS rare_drop_m (");
			//エリアID
			buf.append("  area_id INTEGER");
			//確率
			buf.append(", lot INTEGER");
			//出現アイテムID
			buf.append(", prize INTEGER");
			//数
			buf.append(", num INTEGER");

			buf.append(")");
			database.execSQL(buf.toString());
			
			// Commits every CREATE at once; if any CREATE throws before this point, none of the
			// tables built in this transaction remain.
			database.setTransactionSuccessful();
		}catch (SQLException e){
			e.printStackTrace();
		}finally{
			database.endTransaction();
		}
	}
}
