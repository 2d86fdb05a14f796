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
	 * DBを作成する（初回のみ呼ばれる）
	 */
	@Override
	public void onCreate(SQLiteDatabase database) {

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

	/**
	 * ユニット・スキル・アイテム・装備マスタ初期登録
	 * 値は masterInitialize の CREATE TABLE と同じ列順で、位置で渡す。
	 */
	public void masterInitializeUnit(SQLiteDatabase db){
		String unitSql = "INSERT INTO unit_m VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		String skillSql = "INSERT INTO skill_m VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		String itemSql = "INSERT INTO item_m VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
		String equipSql = "INSERT INTO equip_m VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

		db.beginTransaction();
		try{
			// ユニット：unit_id, name, kana, race1, race2, attr, hp, atk, def, spd, max_img, etc1, etc2
			// 初期ユニットは1・2・3・5、最初のスカウトは7。500未満は通常スカウト、他はチケットごとの対象
			db.execSQL(unitSql, new Object[]{1, "アカネ", "あかね", 1, "剣士", 1, 100, 60, 50, 100, 2, 0, 0});
			db.execSQL(unitSql, new Object[]{2, "ミドリ", "みどり", 2, "魔術師", 2, 90, 65, 45, 105, 2, 0, 0});
			db.execSQL(unitSql, new Object[]{3, "シオン", "しおん", 3, "槍使い", 3, 110, 55, 60, 95, 2, 0, 0});
			db.execSQL(unitSql, new Object[]{4, "コハク", "こはく", 4, "忍者", 6, 90, 60, 45, 115, 1, 0, 0});
			db.execSQL(unitSql, new Object[]{5, "ルリ", "るり", 5, "僧侶", 5, 95, 50, 55, 100, 2, 0, 0});
			db.execSQL(unitSql, new Object[]{6, "サクラ", "さくら", 6, "占い師", 7, 95, 60, 50, 100, 1, 0, 0});
			db.execSQL(unitSql, new Object[]{7, "ヒスイ", "ひすい", 7, "弓使い", 4, 95, 60, 45, 110, 2, 0, 0});
			db.execSQL(unitSql, new Object[]{8, "ツバキ", "つばき", 1, "拳士", 1, 105, 65, 50, 95, 1, 0, 0});
			db.execSQL(unitSql, new Object[]{517, "ボタン", "ぼたん", 3, "庭師", 3, 110, 60, 60, 95, 1, 0, 0});
			db.execSQL(unitSql, new Object[]{1001, "アカネ（旅装）", "あかね", 1, "旅の剣士", 1, 105, 65, 50, 105, 1, 0, 0});
			db.execSQL(unitSql, new Object[]{1002, "ミドリ（旅装）", "みどり", 2, "旅の魔術師", 2, 95, 70, 45, 105, 1, 0, 0});
			db.execSQL(unitSql, new Object[]{1003, "シオン（旅装）", "しおん", 3, "旅の槍使い", 3, 115, 60, 60, 95, 1, 0, 0});
			db.execSQL(unitSql, new Object[]{1004, "コハク（旅装）", "こはく", 4, "旅の忍者", 6, 95, 65, 45, 115, 1, 0, 0});
			db.execSQL(unitSql, new Object[]{1013, "カエデ", "かえで", 5, "薬師", 4, 100, 55, 55, 100, 1, 0, 0});
			db.execSQL(unitSql, new Object[]{1025, "モミジ", "もみじ", 6, "鍛冶師", 1, 110, 65, 55, 90, 1, 0, 0});
			db.execSQL(unitSql, new Object[]{1031, "スズラン", "すずらん", 7, "歌い手", 5, 95, 55, 50, 105, 1, 0, 0});
			db.execSQL(unitSql, new Object[]{1044, "ナデシコ", "なでしこ", 1, "学者", 7, 90, 70, 45, 100, 1, 0, 0});
			db.execSQL(unitSql, new Object[]{1060, "キキョウ", "ききょう", 2, "剣豪", 6, 105, 70, 50, 105, 1, 0, 0});
			db.execSQL(unitSql, new Object[]{2001, "アカネ（戦装）", "あかね", 1, "戦の剣士", 1, 110, 70, 55, 100, 1, 0, 0});
			db.execSQL(unitSql, new Object[]{2009, "アオイ", "あおい", 3, "船乗り", 2, 105, 60, 55, 100, 1, 0, 0});
			db.execSQL(unitSql, new Object[]{2019, "ユリ", "ゆり", 4, "神官", 5, 100, 60, 60, 100, 1, 0, 0});
			db.execSQL(unitSql, new Object[]{3001, "アカネ（祭装）", "あかね", 1, "祭の剣士", 1, 105, 70, 50, 110, 1, 0, 0});

			// スキル：skill_id, name, sort, type, attr, atk, sp, ct, code, target, delay, range, effect, num, text, mini_text
			// 1は通常攻撃。固有スキルは10000000+unit_id*100+k（k=1は加入時、2～6は習得、+10は強化後）
			db.execSQL(skillSql, new Object[]{1, "通常攻撃", 0, 1, 0, 30, 0, 100, 0, 1, 0, 1, 0, 1, "敵単体に通常の攻撃をする。", "通常攻撃"});
			db.execSQL(skillSql, new Object[]{10000101, "強打", 1, 1, 0, 60, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする。", "単体攻撃"});
			db.execSQL(skillSql, new Object[]{10000111, "強打・改", 1, 1, 0, 90, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする（強化済み）。", "単体攻撃"});
			db.execSQL(skillSql, new Object[]{10000102, "体力強化", 2, 3, 0, 10, 0, 0, 1000001, 3, 0, 1, 0, 1, "最大ＨＰが上がる。", "ＨＰ上昇"});
			db.execSQL(skillSql, new Object[]{10000112, "体力強化・改", 2, 3, 0, 15, 0, 0, 1000001, 3, 0, 1, 0, 1, "最大ＨＰが上がる（強化済み）。", "ＨＰ上昇"});
			db.execSQL(skillSql, new Object[]{10000103, "薙ぎ払い", 3, 1, 0, 40, 30, 100, 0, 1, 1, 4, 0, 1, "敵全体に攻撃する。", "全体攻撃"});
			db.execSQL(skillSql, new Object[]{10000113, "薙ぎ払い・改", 3, 1, 0, 60, 30, 100, 0, 1, 1, 4, 0, 1, "敵全体に攻撃する（強化済み）。", "全体攻撃"});
			db.execSQL(skillSql, new Object[]{10000104, "手当て", 4, 2, 0, 15, 20, 100, 200001, 2, 1, 1, 0, 1, "味方単体のＨＰを回復する。", "単体回復"});
			db.execSQL(skillSql, new Object[]{10000114, "手当て・改", 4, 2, 0, 22, 20, 100, 200001, 2, 1, 1, 0, 1, "味方単体のＨＰを回復する（強化済み）。", "単体回復"});
			db.execSQL(skillSql, new Object[]{10000105, "連撃", 5, 1, 0, 30, 25, 100, 0, 1, 1, 1, 0, 3, "敵に３回攻撃する。", "３回攻撃"});
			db.execSQL(skillSql, new Object[]{10000115, "連撃・改", 5, 1, 0, 45, 25, 100, 0, 1, 1, 1, 0, 3, "敵に３回攻撃する（強化済み）。", "３回攻撃"});
			db.execSQL(skillSql, new Object[]{10000106, "奥義", 6, 1, 0, 120, 50, 100, 0, 1, 3, 2, 0, 1, "敵の一列に大きな攻撃をする。", "列攻撃"});
			db.execSQL(skillSql, new Object[]{10000116, "奥義・改", 6, 1, 0, 180, 50, 100, 0, 1, 3, 2, 0, 1, "敵の一列に大きな攻撃をする（強化済み）。", "列攻撃"});
			db.execSQL(skillSql, new Object[]{10000201, "強打", 1, 1, 0, 60, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする。", "単体攻撃"});
			db.execSQL(skillSql, new Object[]{10000211, "強打・改", 1, 1, 0, 90, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする（強化済み）。", "単体攻撃"});
			db.execSQL(skillSql, new Object[]{10000202, "体力強化", 2, 3, 0, 10, 0, 0, 1000001, 3, 0, 1, 0, 1, "最大ＨＰが上がる。", "ＨＰ上昇"});
			db.execSQL(skillSql, new Object[]{10000212, "体力強化・改", 2, 3, 0, 15, 0, 0, 1000001, 3, 0, 1, 0, 1, "最大ＨＰが上がる（強化済み）。", "ＨＰ上昇"});
			db.execSQL(skillSql, new Object[]{10000203, "薙ぎ払い", 3, 1, 0, 40, 30, 100, 0, 1, 1, 4, 0, 1, "敵全体に攻撃する。", "全体攻撃"});
			db.execSQL(skillSql, new Object[]{10000213, "薙ぎ払い・改", 3, 1, 0, 60, 30, 100, 0, 1, 1, 4, 0, 1, "敵全体に攻撃する（強化済み）。", "全体攻撃"});
			db.execSQL(skillSql, new Object[]{10000204, "手当て", 4, 2, 0, 15, 20, 100, 200001, 2, 1, 1, 0, 1, "味方単体のＨＰを回復する。", "単体回復"});
			db.execSQL(skillSql, new Object[]{10000214, "手当て・改", 4, 2, 0, 22, 20, 100, 200001, 2, 1, 1, 0, 1, "味方単体のＨＰを回復する（強化済み）。", "単体回復"});
			db.execSQL(skillSql, new Object[]{10000205, "連撃", 5, 1, 0, 30, 25, 100, 0, 1, 1, 1, 0, 3, "敵に３回攻撃する。", "３回攻撃"});
			db.execSQL(skillSql, new Object[]{10000215, "連撃・改", 5, 1, 0, 45, 25, 100, 0, 1, 1, 1, 0, 3, "敵に３回攻撃する（強化済み）。", "３回攻撃"});
			db.execSQL(skillSql, new Object[]{10000206, "奥義", 6, 1, 0, 120, 50, 100, 0, 1, 3, 2, 0, 1, "敵の一列に大きな攻撃をする。", "列攻撃"});
			db.execSQL(skillSql, new Object[]{10000216, "奥義・改", 6, 1, 0, 180, 50, 100, 0, 1, 3, 2, 0, 1, "敵の一列に大きな攻撃をする（強化済み）。", "列攻撃"});
			db.execSQL(skillSql, new Object[]{10000301, "強打", 1, 1, 0, 60, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする。", "単体攻撃"});
			db.execSQL(skillSql, new Object[]{10000311, "強打・改", 1, 1, 0, 90, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする（強化済み）。", "単体攻撃"});
			db.execSQL(skillSql, new Object[]{10000302, "体力強化", 2, 3, 0, 10, 0, 0, 1000001, 3, 0, 1, 0, 1, "最大ＨＰが上がる。", "ＨＰ上昇"});
			db.execSQL(skillSql, new Object[]{10000312, "体力強化・改", 2, 3, 0, 15, 0, 0, 1000001, 3, 0, 1, 0, 1, "最大ＨＰが上がる（強化済み）。", "ＨＰ上昇"});
			db.execSQL(skillSql, new Object[]{10000303, "薙ぎ払い", 3, 1, 0, 40, 30, 100, 0, 1, 1, 4, 0, 1, "敵全体に攻撃する。", "全体攻撃"});
			db.execSQL(skillSql, new Object[]{10000313, "薙ぎ払い・改", 3, 1, 0, 60, 30, 100, 0, 1, 1, 4, 0, 1, "敵全体に攻撃する（強化済み）。", "全体攻撃"});
			db.execSQL(skillSql, new Object[]{10000304, "手当て", 4, 2, 0, 15, 20, 100, 200001, 2, 1, 1, 0, 1, "味方単体のＨＰを回復する。", "単体回復"});
			db.execSQL(skillSql, new Object[]{10000314, "手当て・改", 4, 2, 0, 22, 20, 100, 200001, 2, 1, 1, 0, 1, "味方単体のＨＰを回復する（強化済み）。", "単体回復"});
			db.execSQL(skillSql, new Object[]{10000305, "連撃", 5, 1, 0, 30, 25, 100, 0, 1, 1, 1, 0, 3, "敵に３回攻撃する。", "３回攻撃"});
			db.execSQL(skillSql, new Object[]{10000315, "連撃・改", 5, 1, 0, 45, 25, 100, 0, 1, 1, 1, 0, 3, "敵に３回攻撃する（強化済み）。", "３回攻撃"});
			db.execSQL(skillSql, new Object[]{10000306, "奥義", 6, 1, 0, 120, 50, 100, 0, 1, 3, 2, 0, 1, "敵の一列に大きな攻撃をする。", "列攻撃"});
			db.execSQL(skillSql, new Object[]{10000316, "奥義・改", 6, 1, 0, 180, 50, 100, 0, 1, 3, 2, 0, 1, "敵の一列に大きな攻撃をする（強化済み）。", "列攻撃"});
			db.execSQL(skillSql, new Object[]{10000401, "強打", 1, 1, 0, 60, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする。", "単体攻撃"});
			db.execSQL(skillSql, new Object[]{10000501, "強打", 1, 1, 0, 60, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする。", "単体攻撃"});
			db.execSQL(skillSql, new Object[]{10000511, "強打・改", 1, 1, 0, 90, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする（強化済み）。", "単体攻撃"});
			db.execSQL(skillSql, new Object[]{10000502, "体力強化", 2, 3, 0, 10, 0, 0, 1000001, 3, 0, 1, 0, 1, "最大ＨＰが上がる。", "ＨＰ上昇"});
			db.execSQL(skillSql, new Object[]{10000512, "体力強化・改", 2, 3, 0, 15, 0, 0, 1000001, 3, 0, 1, 0, 1, "最大ＨＰが上がる（強化済み）。", "ＨＰ上昇"});
			db.execSQL(skillSql, new Object[]{10000503, "薙ぎ払い", 3, 1, 0, 40, 30, 100, 0, 1, 1, 4, 0, 1, "敵全体に攻撃する。", "全体攻撃"});
			db.execSQL(skillSql, new Object[]{10000513, "薙ぎ払い・改", 3, 1, 0, 60, 30, 100, 0, 1, 1, 4, 0, 1, "敵全体に攻撃する（強化済み）。", "全体攻撃"});
			db.execSQL(skillSql, new Object[]{10000504, "手当て", 4, 2, 0, 15, 20, 100, 200001, 2, 1, 1, 0, 1, "味方単体のＨＰを回復する。", "単体回復"});
			db.execSQL(skillSql, new Object[]{10000514, "手当て・改", 4, 2, 0, 22, 20, 100, 200001, 2, 1, 1, 0, 1, "味方単体のＨＰを回復する（強化済み）。", "単体回復"});
			db.execSQL(skillSql, new Object[]{10000505, "連撃", 5, 1, 0, 30, 25, 100, 0, 1, 1, 1, 0, 3, "敵に３回攻撃する。", "３回攻撃"});
			db.execSQL(skillSql, new Object[]{10000515, "連撃・改", 5, 1, 0, 45, 25, 100, 0, 1, 1, 1, 0, 3, "敵に３回攻撃する（強化済み）。", "３回攻撃"});
			db.execSQL(skillSql, new Object[]{10000506, "奥義", 6, 1, 0, 120, 50, 100, 0, 1, 3, 2, 0, 1, "敵の一列に大きな攻撃をする。", "列攻撃"});
			db.execSQL(skillSql, new Object[]{10000516, "奥義・改", 6, 1, 0, 180, 50, 100, 0, 1, 3, 2, 0, 1, "敵の一列に大きな攻撃をする（強化済み）。", "列攻撃"});
			db.execSQL(skillSql, new Object[]{10000601, "強打", 1, 1, 0, 60, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする。", "単体攻撃"});
			db.execSQL(skillSql, new Object[]{10000701, "強打", 1, 1, 0, 60, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする。", "単体攻撃"});
			db.execSQL(skillSql, new Object[]{10000711, "強打・改", 1, 1, 0, 90, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする（強化済み）。", "単体攻撃"});
			db.execSQL(skillSql, new Object[]{10000702, "体力強化", 2, 3, 0, 10, 0, 0, 1000001, 3, 0, 1, 0, 1, "最大ＨＰが上がる。", "ＨＰ上昇"});
			db.execSQL(skillSql, new Object[]{10000712, "体力強化・改", 2, 3, 0, 15, 0, 0, 1000001, 3, 0, 1, 0, 1, "最大ＨＰが上がる（強化済み）。", "ＨＰ上昇"});
			db.execSQL(skillSql, new Object[]{10000703, "薙ぎ払い", 3, 1, 0, 40, 30, 100, 0, 1, 1, 4, 0, 1, "敵全体に攻撃する。", "全体攻撃"});
			db.execSQL(skillSql, new Object[]{10000713, "薙ぎ払い・改", 3, 1, 0, 60, 30, 100, 0, 1, 1, 4, 0, 1, "敵全体に攻撃する（強化済み）。", "全体攻撃"});
			db.execSQL(skillSql, new Object[]{10000704, "手当て", 4, 2, 0, 15, 20, 100, 200001, 2, 1, 1, 0, 1, "味方単体のＨＰを回復する。", "単体回復"});
			db.execSQL(skillSql, new Object[]{10000714, "手当て・改", 4, 2, 0, 22, 20, 100, 200001, 2, 1, 1, 0, 1, "味方単体のＨＰを回復する（強化済み）。", "単体回復"});
			db.execSQL(skillSql, new Object[]{10000705, "連撃", 5, 1, 0, 30, 25, 100, 0, 1, 1, 1, 0, 3, "敵に３回攻撃する。", "３回攻撃"});
			db.execSQL(skillSql, new Object[]{10000715, "連撃・改", 5, 1, 0, 45, 25, 100, 0, 1, 1, 1, 0, 3, "敵に３回攻撃する（強化済み）。", "３回攻撃"});
			db.execSQL(skillSql, new Object[]{10000706, "奥義", 6, 1, 0, 120, 50, 100, 0, 1, 3, 2, 0, 1, "敵の一列に大きな攻撃をする。", "列攻撃"});
			db.execSQL(skillSql, new Object[]{10000716, "奥義・改", 6, 1, 0, 180, 50, 100, 0, 1, 3, 2, 0, 1, "敵の一列に大きな攻撃をする（強化済み）。", "列攻撃"});
			db.execSQL(skillSql, new Object[]{10000801, "強打", 1, 1, 0, 60, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする。", "単体攻撃"});
			db.execSQL(skillSql, new Object[]{10051701, "強打", 1, 1, 0, 60, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする。", "単体攻撃"});
			db.execSQL(skillSql, new Object[]{10100101, "強打", 1, 1, 0, 60, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする。", "単体攻撃"});
			db.execSQL(skillSql, new Object[]{10100201, "強打", 1, 1, 0, 60, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする。", "単体攻撃"});
			db.execSQL(skillSql, new Object[]{10100301, "強打", 1, 1, 0, 60, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする。", "単体攻撃"});
			db.execSQL(skillSql, new Object[]{10100401, "強打", 1, 1, 0, 60, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする。", "単体攻撃"});
			db.execSQL(skillSql, new Object[]{10101301, "強打", 1, 1, 0, 60, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする。", "単体攻撃"});
			db.execSQL(skillSql, new Object[]{10102501, "強打", 1, 1, 0, 60, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする。", "単体攻撃"});
			db.execSQL(skillSql, new Object[]{10103101, "強打", 1, 1, 0, 60, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする。", "単体攻撃"});
			db.execSQL(skillSql, new Object[]{10104401, "強打", 1, 1, 0, 60, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする。", "単体攻撃"});
			db.execSQL(skillSql, new Object[]{10106001, "強打", 1, 1, 0, 60, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする。", "単体攻撃"});
			db.execSQL(skillSql, new Object[]{10200101, "強打", 1, 1, 0, 60, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする。", "単体攻撃"});
			db.execSQL(skillSql, new Object[]{10200901, "強打", 1, 1, 0, 60, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする。", "単体攻撃"});
			db.execSQL(skillSql, new Object[]{10201901, "強打", 1, 1, 0, 60, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする。", "単体攻撃"});
			db.execSQL(skillSql, new Object[]{10300101, "強打", 1, 1, 0, 60, 10, 100, 0, 1, 0, 1, 0, 1, "敵単体に強い攻撃をする。", "単体攻撃"});

			// サポートスキル：書物10101～10112で20000011+nn*100を習得、+10・+20が強化後（sortは100+書物のvalue）
			db.execSQL(skillSql, new Object[]{20000111, "体力増強", 101, 3, 0, 5, 0, 0, 1000001, 3, 0, 1, 0, 1, "最大ＨＰが上がる。", "体力増強"});
			db.execSQL(skillSql, new Object[]{20000121, "体力増強・改", 101, 3, 0, 8, 0, 0, 1000001, 3, 0, 1, 0, 1, "最大ＨＰが上がる。", "体力増強"});
			db.execSQL(skillSql, new Object[]{20000131, "体力増強・極", 101, 3, 0, 12, 0, 0, 1000001, 3, 0, 1, 0, 1, "最大ＨＰが上がる。", "体力増強"});
			db.execSQL(skillSql, new Object[]{20000211, "霊力増強", 102, 3, 0, 5, 0, 0, 1000002, 3, 0, 1, 0, 1, "最大ＳＰが上がる。", "霊力増強"});
			db.execSQL(skillSql, new Object[]{20000221, "霊力増強・改", 102, 3, 0, 8, 0, 0, 1000002, 3, 0, 1, 0, 1, "最大ＳＰが上がる。", "霊力増強"});
			db.execSQL(skillSql, new Object[]{20000231, "霊力増強・極", 102, 3, 0, 12, 0, 0, 1000002, 3, 0, 1, 0, 1, "最大ＳＰが上がる。", "霊力増強"});
			db.execSQL(skillSql, new Object[]{20000311, "攻撃増強", 103, 3, 0, 5, 0, 0, 1000003, 3, 0, 1, 0, 1, "攻撃が上がる。", "攻撃増強"});
			db.execSQL(skillSql, new Object[]{20000321, "攻撃増強・改", 103, 3, 0, 8, 0, 0, 1000003, 3, 0, 1, 0, 1, "攻撃が上がる。", "攻撃増強"});
			db.execSQL(skillSql, new Object[]{20000331, "攻撃増強・極", 103, 3, 0, 12, 0, 0, 1000003, 3, 0, 1, 0, 1, "攻撃が上がる。", "攻撃増強"});
			db.execSQL(skillSql, new Object[]{20000411, "防御増強", 104, 3, 0, 5, 0, 0, 1000004, 3, 0, 1, 0, 1, "防御が上がる。", "防御増強"});
			db.execSQL(skillSql, new Object[]{20000421, "防御増強・改", 104, 3, 0, 8, 0, 0, 1000004, 3, 0, 1, 0, 1, "防御が上がる。", "防御増強"});
			db.execSQL(skillSql, new Object[]{20000431, "防御増強・極", 104, 3, 0, 12, 0, 0, 1000004, 3, 0, 1, 0, 1, "防御が上がる。", "防御増強"});
			db.execSQL(skillSql, new Object[]{20000511, "速度増強", 105, 3, 0, 5, 0, 0, 1000005, 3, 0, 1, 0, 1, "速度が上がる。", "速度増強"});
			db.execSQL(skillSql, new Object[]{20000521, "速度増強・改", 105, 3, 0, 8, 0, 0, 1000005, 3, 0, 1, 0, 1, "速度が上がる。", "速度増強"});
			db.execSQL(skillSql, new Object[]{20000531, "速度増強・極", 105, 3, 0, 12, 0, 0, 1000005, 3, 0, 1, 0, 1, "速度が上がる。", "速度増強"});
			db.execSQL(skillSql, new Object[]{20000611, "俊足", 106, 3, 0, 5, 0, 0, 1000006, 3, 0, 1, 0, 1, "速度が少し上がる。", "俊足"});
			db.execSQL(skillSql, new Object[]{20000621, "俊足・改", 106, 3, 0, 8, 0, 0, 1000006, 3, 0, 1, 0, 1, "速度が少し上がる。", "俊足"});
			db.execSQL(skillSql, new Object[]{20000631, "俊足・極", 106, 3, 0, 12, 0, 0, 1000006, 3, 0, 1, 0, 1, "速度が少し上がる。", "俊足"});
			db.execSQL(skillSql, new Object[]{20000711, "攻防増強", 107, 3, 0, 5, 0, 0, 1000007, 3, 0, 1, 0, 1, "攻撃と防御が上がる。", "攻防増強"});
			db.execSQL(skillSql, new Object[]{20000721, "攻防増強・改", 107, 3, 0, 8, 0, 0, 1000007, 3, 0, 1, 0, 1, "攻撃と防御が上がる。", "攻防増強"});
			db.execSQL(skillSql, new Object[]{20000731, "攻防増強・極", 107, 3, 0, 12, 0, 0, 1000007, 3, 0, 1, 0, 1, "攻撃と防御が上がる。", "攻防増強"});
			db.execSQL(skillSql, new Object[]{20000811, "攻速増強", 108, 3, 0, 5, 0, 0, 1000008, 3, 0, 1, 0, 1, "攻撃と速度が上がる。", "攻速増強"});
			db.execSQL(skillSql, new Object[]{20000821, "攻速増強・改", 108, 3, 0, 8, 0, 0, 1000008, 3, 0, 1, 0, 1, "攻撃と速度が上がる。", "攻速増強"});
			db.execSQL(skillSql, new Object[]{20000831, "攻速増強・極", 108, 3, 0, 12, 0, 0, 1000008, 3, 0, 1, 0, 1, "攻撃と速度が上がる。", "攻速増強"});
			db.execSQL(skillSql, new Object[]{20000911, "防速増強", 109, 3, 0, 5, 0, 0, 1000009, 3, 0, 1, 0, 1, "防御と速度が上がる。", "防速増強"});
			db.execSQL(skillSql, new Object[]{20000921, "防速増強・改", 109, 3, 0, 8, 0, 0, 1000009, 3, 0, 1, 0, 1, "防御と速度が上がる。", "防速増強"});
			db.execSQL(skillSql, new Object[]{20000931, "防速増強・極", 109, 3, 0, 12, 0, 0, 1000009, 3, 0, 1, 0, 1, "防御と速度が上がる。", "防速増強"});
			db.execSQL(skillSql, new Object[]{20001011, "全能力増強", 110, 3, 0, 5, 0, 0, 1000010, 3, 0, 1, 0, 1, "攻撃・防御・速度が上がる。", "全能力増強"});
			db.execSQL(skillSql, new Object[]{20001021, "全能力増強・改", 110, 3, 0, 8, 0, 0, 1000010, 3, 0, 1, 0, 1, "攻撃・防御・速度が上がる。", "全能力増強"});
			db.execSQL(skillSql, new Object[]{20001031, "全能力増強・極", 110, 3, 0, 12, 0, 0, 1000010, 3, 0, 1, 0, 1, "攻撃・防御・速度が上がる。", "全能力増強"});
			db.execSQL(skillSql, new Object[]{20001111, "全能力増強・極", 111, 3, 0, 5, 0, 0, 1000011, 3, 0, 1, 0, 1, "ＳＰ・攻撃・防御・速度が上がる。", "全能力増強・極"});
			db.execSQL(skillSql, new Object[]{20001121, "全能力増強・極・改", 111, 3, 0, 8, 0, 0, 1000011, 3, 0, 1, 0, 1, "ＳＰ・攻撃・防御・速度が上がる。", "全能力増強・極"});
			db.execSQL(skillSql, new Object[]{20001131, "全能力増強・極・極", 111, 3, 0, 12, 0, 0, 1000011, 3, 0, 1, 0, 1, "ＳＰ・攻撃・防御・速度が上がる。", "全能力増強・極"});
			db.execSQL(skillSql, new Object[]{20001211, "生命の加護", 112, 3, 0, 5, 0, 0, 1000001, 3, 0, 1, 0, 1, "最大ＨＰが少し上がる。", "生命の加護"});
			db.execSQL(skillSql, new Object[]{20001221, "生命の加護・改", 112, 3, 0, 8, 0, 0, 1000001, 3, 0, 1, 0, 1, "最大ＨＰが少し上がる。", "生命の加護"});
			db.execSQL(skillSql, new Object[]{20001231, "生命の加護・極", 112, 3, 0, 12, 0, 0, 1000001, 3, 0, 1, 0, 1, "最大ＨＰが少し上がる。", "生命の加護"});

			// 敵スキル（enemy_skill_m のうち配置している敵が使うもの）
			db.execSQL(skillSql, new Object[]{21000001, "体当たり", 0, 1, 0, 40, 0, 100, 0, 1, 2, 1, 0, 1, "敵単体に体当たりする。", "体当たり"});
			db.execSQL(skillSql, new Object[]{21000004, "呪い弾", 0, 1, 0, 40, 0, 100, 0, 1, 2, 1, 0, 1, "敵単体に呪いの弾を撃つ。", "呪い弾"});
			db.execSQL(skillSql, new Object[]{21000006, "冷気", 0, 1, 0, 40, 0, 100, 0, 1, 2, 1, 0, 1, "敵単体に冷気を浴びせる。", "冷気"});
			db.execSQL(skillSql, new Object[]{21000007, "のしかかり", 0, 1, 0, 45, 0, 100, 0, 1, 2, 1, 0, 1, "敵単体にのしかかる。", "のしかかり"});
			db.execSQL(skillSql, new Object[]{21000008, "重圧", 0, 1, 0, 40, 0, 100, 0, 1, 2, 1, 0, 1, "敵単体を押しつぶす。", "重圧"});
			db.execSQL(skillSql, new Object[]{21000009, "光の矢", 0, 1, 0, 40, 0, 100, 0, 1, 2, 1, 0, 1, "敵単体に光の矢を放つ。", "光の矢"});
			db.execSQL(skillSql, new Object[]{21000012, "魔法弾", 0, 1, 0, 50, 1, 100, 0, 1, 2, 1, 0, 1, "敵単体に魔法の弾を撃つ。", "魔法弾"});
			db.execSQL(skillSql, new Object[]{21000016, "叩きつけ", 0, 1, 0, 60, 1, 100, 0, 1, 2, 1, 0, 1, "敵単体を叩きつける。", "叩きつけ"});
			db.execSQL(skillSql, new Object[]{21000017, "地響き", 0, 1, 0, 40, 1, 100, 0, 1, 3, 4, 0, 1, "敵全体を揺さぶる。", "地響き"});
			db.execSQL(skillSql, new Object[]{21000018, "岩砕き", 0, 1, 0, 70, 1, 100, 0, 1, 3, 1, 0, 1, "敵単体に重い一撃を加える。", "岩砕き"});
			db.execSQL(skillSql, new Object[]{21000031, "水流", 0, 1, 0, 50, 1, 100, 0, 1, 2, 1, 0, 1, "敵単体に水流をぶつける。", "水流"});
			db.execSQL(skillSql, new Object[]{21000036, "まぶしい光", 0, 1, 0, 30, 0, 100, 0, 1, 3, 4, 0, 1, "敵全体をまぶしい光で包む。", "まぶしい光"});
			db.execSQL(skillSql, new Object[]{21000046, "なぎ払い", 0, 1, 0, 50, 1, 100, 0, 1, 3, 4, 0, 1, "敵全体をなぎ払う。", "なぎ払い"});
			db.execSQL(skillSql, new Object[]{21000049, "火炎弾", 0, 1, 0, 50, 1, 100, 0, 1, 2, 1, 0, 1, "敵単体に火の弾を撃つ。", "火炎弾"});
			db.execSQL(skillSql, new Object[]{21000054, "魔力の渦", 0, 1, 0, 40, 1, 100, 0, 1, 3, 4, 0, 1, "敵全体を魔力の渦で包む。", "魔力の渦"});
			db.execSQL(skillSql, new Object[]{21000074, "ブレス", 0, 1, 0, 60, 2, 100, 0, 1, 3, 4, 0, 1, "敵全体に息を吐きかける。", "ブレス"});
			db.execSQL(skillSql, new Object[]{21000075, "噛みつき", 0, 1, 0, 70, 1, 100, 0, 1, 2, 1, 0, 1, "敵単体に噛みつく。", "噛みつき"});
			db.execSQL(skillSql, new Object[]{21000076, "火柱", 0, 1, 0, 45, 1, 100, 0, 1, 3, 2, 0, 1, "敵の一列に火柱を立てる。", "火柱"});
			db.execSQL(skillSql, new Object[]{21000078, "渦潮", 0, 1, 0, 45, 1, 100, 0, 1, 3, 2, 0, 1, "敵の一列を渦潮に巻き込む。", "渦潮"});
			db.execSQL(skillSql, new Object[]{21000079, "突進", 0, 1, 0, 55, 1, 100, 0, 1, 2, 1, 0, 1, "敵単体に突進する。", "突進"});
			db.execSQL(skillSql, new Object[]{21000080, "蹴り上げ", 0, 1, 0, 50, 1, 100, 0, 1, 2, 1, 0, 1, "敵単体を蹴り上げる。", "蹴り上げ"});
			db.execSQL(skillSql, new Object[]{21000081, "盾打ち", 0, 1, 0, 50, 1, 100, 0, 1, 2, 1, 0, 1, "敵単体を盾で打つ。", "盾打ち"});
			db.execSQL(skillSql, new Object[]{21000083, "尾の一撃", 0, 1, 0, 55, 1, 100, 0, 1, 2, 1, 0, 1, "敵単体を尾で打つ。", "尾の一撃"});
			db.execSQL(skillSql, new Object[]{21000084, "岩投げ", 0, 1, 0, 45, 1, 100, 0, 1, 3, 2, 0, 1, "敵の一列に岩を投げる。", "岩投げ"});
			db.execSQL(skillSql, new Object[]{21000086, "雷撃", 0, 1, 0, 55, 1, 100, 0, 1, 2, 1, 0, 1, "敵単体に雷を落とす。", "雷撃"});
			db.execSQL(skillSql, new Object[]{21000087, "魔法の嵐", 0, 1, 0, 40, 1, 100, 0, 1, 3, 4, 0, 1, "敵全体を魔法の嵐で包む。", "魔法の嵐"});

			// アイテム：item_id, name, kana, type(2=ユニット使用), sort, effect, value, prize, text
			db.execSQL(itemSql, new Object[]{1, "霊酒", "れいしゅ", 1, 1, 1, 100, 100, "霊力を100回復する。"});
			db.execSQL(itemSql, new Object[]{2, "解放の鍵", "かいほうのかぎ", 1, 2, 2, 0, 1000, "霊力20と40のクエストをまとめてクリア済みにする。"});
			db.execSQL(itemSql, new Object[]{3, "修行の巻", "しゅぎょうのまき", 1, 3, 101, 1000, 1000, "直前に選んだユニットに経験値1,000を与える。"});
			db.execSQL(itemSql, new Object[]{11, "団員招集", "だんいんしょうしゅう", 1, 4, 11, 0, 0, "新しいユニットを１人仲間にする。"});
			db.execSQL(itemSql, new Object[]{12, "プラチナチケット", "ぷらちなちけっと", 1, 5, 11, 0, 10000, "ID500未満のユニットから１人を選んで仲間にする。"});
			db.execSQL(itemSql, new Object[]{13, "エクストラチケット", "えくすとらちけっと", 1, 5, 11, 0, 30000, "ID500より上のユニットから１人を選んで仲間にする。"});
			db.execSQL(itemSql, new Object[]{101, "特別チケット1", "とくべつちけっと01", 1, 6, 11, 0, 30000, "決まったユニットから１人を選んで仲間にする（1）。"});
			db.execSQL(itemSql, new Object[]{102, "特別チケット2", "とくべつちけっと02", 1, 6, 11, 0, 30000, "決まったユニットから１人を選んで仲間にする（2）。"});
			db.execSQL(itemSql, new Object[]{103, "特別チケット3", "とくべつちけっと03", 1, 6, 11, 0, 30000, "決まったユニットから１人を選んで仲間にする（3）。"});
			db.execSQL(itemSql, new Object[]{104, "特別チケット4", "とくべつちけっと04", 1, 6, 11, 0, 30000, "決まったユニットから１人を選んで仲間にする（4）。"});
			db.execSQL(itemSql, new Object[]{105, "特別チケット5", "とくべつちけっと05", 1, 6, 11, 0, 30000, "決まったユニットから１人を選んで仲間にする（5）。"});
			db.execSQL(itemSql, new Object[]{106, "特別チケット6", "とくべつちけっと06", 1, 6, 11, 0, 30000, "決まったユニットから１人を選んで仲間にする（6）。"});
			db.execSQL(itemSql, new Object[]{107, "特別チケット7", "とくべつちけっと07", 1, 6, 11, 0, 30000, "決まったユニットから１人を選んで仲間にする（7）。"});
			db.execSQL(itemSql, new Object[]{108, "特別チケット8", "とくべつちけっと08", 1, 6, 11, 0, 30000, "決まったユニットから１人を選んで仲間にする（8）。"});
			db.execSQL(itemSql, new Object[]{109, "特別チケット9", "とくべつちけっと09", 1, 6, 11, 0, 30000, "決まったユニットから１人を選んで仲間にする（9）。"});
			db.execSQL(itemSql, new Object[]{110, "特別チケット10", "とくべつちけっと10", 1, 6, 11, 0, 30000, "決まったユニットから１人を選んで仲間にする（10）。"});
			db.execSQL(itemSql, new Object[]{111, "特別チケット11", "とくべつちけっと11", 1, 6, 11, 0, 30000, "決まったユニットから１人を選んで仲間にする（11）。"});
			db.execSQL(itemSql, new Object[]{112, "特別チケット12", "とくべつちけっと12", 1, 6, 11, 0, 30000, "決まったユニットから１人を選んで仲間にする（12）。"});
			db.execSQL(itemSql, new Object[]{151, "指名チケット1", "しめいちけっと1", 1, 7, 11, 0, 50000, "決まったユニット１人を仲間にする。"});
			db.execSQL(itemSql, new Object[]{152, "指名チケット2", "しめいちけっと2", 1, 7, 11, 0, 50000, "決まったユニット１人を仲間にする。"});
			db.execSQL(itemSql, new Object[]{153, "指名チケット3", "しめいちけっと3", 1, 7, 11, 0, 50000, "決まったユニット１人を仲間にする。"});
			db.execSQL(itemSql, new Object[]{154, "指名チケット4", "しめいちけっと4", 1, 7, 11, 0, 50000, "決まったユニット１人を仲間にする。"});
			db.execSQL(itemSql, new Object[]{10001, "レベル上限の実（Lv50）", "れべるじょうげんのみ50", 2, 10, 0, 50, 1000, "ユニットの最大レベルを10上げる（Lv50まで）。"});
			db.execSQL(itemSql, new Object[]{10002, "レベル上限の実（Lv60）", "れべるじょうげんのみ60", 2, 10, 0, 60, 2000, "ユニットの最大レベルを10上げる（Lv60まで）。"});
			db.execSQL(itemSql, new Object[]{10003, "レベル上限の実（Lv70）", "れべるじょうげんのみ70", 2, 10, 0, 70, 3000, "ユニットの最大レベルを10上げる（Lv70まで）。"});
			db.execSQL(itemSql, new Object[]{10004, "レベル上限の実（Lv80）", "れべるじょうげんのみ80", 2, 10, 0, 80, 4000, "ユニットの最大レベルを10上げる（Lv80まで）。"});
			db.execSQL(itemSql, new Object[]{10005, "レベル上限の実（Lv90）", "れべるじょうげんのみ90", 2, 10, 0, 90, 5000, "ユニットの最大レベルを10上げる（Lv90まで）。"});
			db.execSQL(itemSql, new Object[]{10006, "レベル上限の実（Lv100）", "れべるじょうげんのみ100", 2, 10, 0, 100, 6000, "ユニットの最大レベルを10上げる（Lv100まで）。"});
			db.execSQL(itemSql, new Object[]{10099, "レベル上限の実（Lv100）", "れべるじょうげんのみ100", 2, 10, 0, 100, 20000, "ユニットの最大レベルを10上げる（Lv100まで）。"});
			db.execSQL(itemSql, new Object[]{10101, "体力増強の書", "しょ01", 2, 20, 0, 1, 5000, "ユニットにサポートスキル「体力増強」を覚えさせる。"});
			db.execSQL(itemSql, new Object[]{10102, "霊力増強の書", "しょ02", 2, 20, 0, 2, 5000, "ユニットにサポートスキル「霊力増強」を覚えさせる。"});
			db.execSQL(itemSql, new Object[]{10103, "攻撃増強の書", "しょ03", 2, 20, 0, 3, 5000, "ユニットにサポートスキル「攻撃増強」を覚えさせる。"});
			db.execSQL(itemSql, new Object[]{10104, "防御増強の書", "しょ04", 2, 20, 0, 4, 5000, "ユニットにサポートスキル「防御増強」を覚えさせる。"});
			db.execSQL(itemSql, new Object[]{10105, "速度増強の書", "しょ05", 2, 20, 0, 5, 5000, "ユニットにサポートスキル「速度増強」を覚えさせる。"});
			db.execSQL(itemSql, new Object[]{10106, "俊足の書", "しょ06", 2, 20, 0, 6, 5000, "ユニットにサポートスキル「俊足」を覚えさせる。"});
			db.execSQL(itemSql, new Object[]{10107, "攻防増強の書", "しょ07", 2, 20, 0, 7, 5000, "ユニットにサポートスキル「攻防増強」を覚えさせる。"});
			db.execSQL(itemSql, new Object[]{10108, "攻速増強の書", "しょ08", 2, 20, 0, 8, 5000, "ユニットにサポートスキル「攻速増強」を覚えさせる。"});
			db.execSQL(itemSql, new Object[]{10109, "防速増強の書", "しょ09", 2, 20, 0, 9, 5000, "ユニットにサポートスキル「防速増強」を覚えさせる。"});
			db.execSQL(itemSql, new Object[]{10110, "全能力増強の書", "しょ10", 2, 20, 0, 10, 5000, "ユニットにサポートスキル「全能力増強」を覚えさせる。"});
			db.execSQL(itemSql, new Object[]{10111, "全能力増強・極の書", "しょ11", 2, 20, 0, 11, 5000, "ユニットにサポートスキル「全能力増強・極」を覚えさせる。"});
			db.execSQL(itemSql, new Object[]{10112, "生命の加護の書", "しょ12", 2, 20, 0, 12, 5000, "ユニットにサポートスキル「生命の加護」を覚えさせる。"});
			db.execSQL(itemSql, new Object[]{10120, "忘却の巻物", "ぼうきゃくのまきもの", 1, 30, 0, 0, 3000, "サポートスキルを忘れさせる時に使う。"});
			db.execSQL(itemSql, new Object[]{20001, "ブロンズエッグ", "ぶろんずえっぐ", 1, 40, 0, 0, 1000, "スキルLv2までのレベルアップに使う。"});
			db.execSQL(itemSql, new Object[]{20002, "シルバーエッグ", "しるばーえっぐ", 1, 41, 0, 0, 5000, "スキルLv3までのレベルアップに使う。"});
			db.execSQL(itemSql, new Object[]{20003, "ゴールドエッグ", "ごーるどえっぐ", 1, 42, 0, 0, 20000, "スキルLv4以上のレベルアップに使う。"});
			db.execSQL(itemSql, new Object[]{21001, "禁呪の書", "きんじゅのしょ", 1, 50, 0, 0, 10000, "スキルの強化に使う。"});
			db.execSQL(itemSql, new Object[]{21002, "覚醒の書", "かくせいのしょ", 1, 51, 0, 0, 10000, "常時発動スキルの強化に使う。"});
			db.execSQL(itemSql, new Object[]{21003, "秘伝の書", "ひでんのしょ", 1, 52, 0, 0, 10000, "サポートスキルの強化に使う。"});
			db.execSQL(itemSql, new Object[]{21004, "口伝の書", "くでんのしょ", 1, 53, 0, 0, 20000, "サポートスキルの２段目の強化に使う。"});
			db.execSQL(itemSql, new Object[]{21009, "初心の書", "しょしんのしょ", 1, 54, 0, 0, 1000, "スキルを強化前に戻す時に使う。"});
			db.execSQL(itemSql, new Object[]{30001, "魔物の牙", "まもののきば", 1, 60, 0, 0, 100, "素材。売却や交換に使う。"});
			db.execSQL(itemSql, new Object[]{30002, "魔物の爪", "まもののつめ", 1, 60, 0, 0, 200, "素材。売却や交換に使う。"});
			db.execSQL(itemSql, new Object[]{30003, "魔石", "ませき", 1, 60, 0, 0, 300, "素材。売却や交換に使う。"});
			db.execSQL(itemSql, new Object[]{30004, "大魔石", "だいませき", 1, 60, 0, 0, 400, "素材。売却や交換に使う。"});
			db.execSQL(itemSql, new Object[]{30005, "古い金貨", "ふるいきんか", 1, 60, 0, 0, 500, "素材。売却や交換に使う。"});
			db.execSQL(itemSql, new Object[]{30006, "竜の鱗", "りゅうのうろこ", 1, 60, 0, 0, 600, "素材。売却や交換に使う。"});
			db.execSQL(itemSql, new Object[]{30007, "お詫びの品", "おわびのしな", 1, 60, 0, 0, 700, "素材。売却や交換に使う。"});
			db.execSQL(itemSql, new Object[]{30008, "記念メダル", "きねんめだる", 1, 60, 0, 0, 800, "素材。売却や交換に使う。"});
			db.execSQL(itemSql, new Object[]{30009, "博麗の涙", "はくれいのなみだ", 1, 60, 0, 0, 900, "素材。売却や交換に使う。"});
			db.execSQL(itemSql, new Object[]{30010, "交換メダル", "こうかんめだる", 1, 60, 0, 0, 1000, "素材。売却や交換に使う。"});
			db.execSQL(itemSql, new Object[]{30011, "上級交換メダル", "じょうきゅうこうかんめだる", 1, 60, 0, 0, 1100, "素材。売却や交換に使う。"});

			// 装備：equip_id, name, kana, attr, type(=equip_id/100000), prize, hp, sp, atk(%), def(%), spd, text
			db.execSQL(equipSql, new Object[]{100001, "木の剣", "きのけん", 0, 1, 500, 0, 0, 5, 0, 0, "誰でも装備できる武具。"});
			db.execSQL(equipSql, new Object[]{100002, "木の杖", "きのつえ", 0, 1, 500, 0, 0, 5, 0, 0, "誰でも装備できる武具。"});
			db.execSQL(equipSql, new Object[]{100003, "木の弓", "きのゆみ", 0, 1, 500, 0, 0, 5, 0, 0, "誰でも装備できる武具。"});
			db.execSQL(equipSql, new Object[]{100004, "木の槍", "きのやり", 0, 1, 500, 0, 0, 5, 0, 0, "誰でも装備できる武具。"});
			db.execSQL(equipSql, new Object[]{100005, "鉄の剣", "てつのけん", 0, 1, 1500, 0, 0, 10, 0, 0, "誰でも装備できる武具。"});
			db.execSQL(equipSql, new Object[]{100006, "鉄の杖", "てつのつえ", 0, 1, 1500, 0, 0, 10, 0, 0, "誰でも装備できる武具。"});
			db.execSQL(equipSql, new Object[]{100007, "鉄の弓", "てつのゆみ", 0, 1, 1500, 0, 0, 10, 0, 0, "誰でも装備できる武具。"});
			db.execSQL(equipSql, new Object[]{100008, "鉄の槍", "てつのやり", 0, 1, 1500, 0, 0, 10, 0, 0, "誰でも装備できる武具。"});
			db.execSQL(equipSql, new Object[]{110001, "火の宝剣+1", "ひのほうけん01", 1, 1, 1000, 0, 0, 10, 0, 0, "火属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{110002, "火の宝剣+2", "ひのほうけん02", 1, 1, 2000, 0, 0, 15, 0, 0, "火属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{110003, "火の宝剣+3", "ひのほうけん03", 1, 1, 3000, 0, 0, 20, 0, 0, "火属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{110004, "火の宝剣+4", "ひのほうけん04", 1, 1, 4000, 0, 0, 25, 0, 0, "火属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{110005, "火の宝剣+5", "ひのほうけん05", 1, 1, 5000, 0, 0, 30, 0, 0, "火属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{110006, "火の宝剣+6", "ひのほうけん06", 1, 1, 6000, 0, 0, 35, 0, 0, "火属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{110007, "火の宝剣+7", "ひのほうけん07", 1, 1, 7000, 0, 0, 40, 0, 0, "火属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{110008, "火の宝剣+8", "ひのほうけん08", 1, 1, 8000, 0, 0, 45, 0, 0, "火属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{110009, "火の宝剣+9", "ひのほうけん09", 1, 1, 9000, 0, 0, 50, 0, 0, "火属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{110010, "火の宝剣+10", "ひのほうけん10", 1, 1, 10000, 0, 0, 55, 0, 0, "火属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{120001, "水の宝剣+1", "みずのほうけん01", 2, 1, 1000, 0, 0, 10, 0, 0, "水属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{120002, "水の宝剣+2", "みずのほうけん02", 2, 1, 2000, 0, 0, 15, 0, 0, "水属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{120003, "水の宝剣+3", "みずのほうけん03", 2, 1, 3000, 0, 0, 20, 0, 0, "水属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{120004, "水の宝剣+4", "みずのほうけん04", 2, 1, 4000, 0, 0, 25, 0, 0, "水属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{120005, "水の宝剣+5", "みずのほうけん05", 2, 1, 5000, 0, 0, 30, 0, 0, "水属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{120006, "水の宝剣+6", "みずのほうけん06", 2, 1, 6000, 0, 0, 35, 0, 0, "水属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{120007, "水の宝剣+7", "みずのほうけん07", 2, 1, 7000, 0, 0, 40, 0, 0, "水属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{120008, "水の宝剣+8", "みずのほうけん08", 2, 1, 8000, 0, 0, 45, 0, 0, "水属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{120009, "水の宝剣+9", "みずのほうけん09", 2, 1, 9000, 0, 0, 50, 0, 0, "水属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{120010, "水の宝剣+10", "みずのほうけん10", 2, 1, 10000, 0, 0, 55, 0, 0, "水属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{130001, "地の宝剣+1", "ちのほうけん01", 3, 1, 1000, 0, 0, 10, 0, 0, "地属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{130002, "地の宝剣+2", "ちのほうけん02", 3, 1, 2000, 0, 0, 15, 0, 0, "地属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{130003, "地の宝剣+3", "ちのほうけん03", 3, 1, 3000, 0, 0, 20, 0, 0, "地属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{130004, "地の宝剣+4", "ちのほうけん04", 3, 1, 4000, 0, 0, 25, 0, 0, "地属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{130005, "地の宝剣+5", "ちのほうけん05", 3, 1, 5000, 0, 0, 30, 0, 0, "地属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{130006, "地の宝剣+6", "ちのほうけん06", 3, 1, 6000, 0, 0, 35, 0, 0, "地属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{130007, "地の宝剣+7", "ちのほうけん07", 3, 1, 7000, 0, 0, 40, 0, 0, "地属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{130008, "地の宝剣+8", "ちのほうけん08", 3, 1, 8000, 0, 0, 45, 0, 0, "地属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{130009, "地の宝剣+9", "ちのほうけん09", 3, 1, 9000, 0, 0, 50, 0, 0, "地属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{130010, "地の宝剣+10", "ちのほうけん10", 3, 1, 10000, 0, 0, 55, 0, 0, "地属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{140001, "然の宝剣+1", "ぜんのほうけん01", 4, 1, 1000, 0, 0, 10, 0, 0, "然属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{140002, "然の宝剣+2", "ぜんのほうけん02", 4, 1, 2000, 0, 0, 15, 0, 0, "然属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{140003, "然の宝剣+3", "ぜんのほうけん03", 4, 1, 3000, 0, 0, 20, 0, 0, "然属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{140004, "然の宝剣+4", "ぜんのほうけん04", 4, 1, 4000, 0, 0, 25, 0, 0, "然属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{140005, "然の宝剣+5", "ぜんのほうけん05", 4, 1, 5000, 0, 0, 30, 0, 0, "然属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{140006, "然の宝剣+6", "ぜんのほうけん06", 4, 1, 6000, 0, 0, 35, 0, 0, "然属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{140007, "然の宝剣+7", "ぜんのほうけん07", 4, 1, 7000, 0, 0, 40, 0, 0, "然属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{140008, "然の宝剣+8", "ぜんのほうけん08", 4, 1, 8000, 0, 0, 45, 0, 0, "然属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{140009, "然の宝剣+9", "ぜんのほうけん09", 4, 1, 9000, 0, 0, 50, 0, 0, "然属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{140010, "然の宝剣+10", "ぜんのほうけん10", 4, 1, 10000, 0, 0, 55, 0, 0, "然属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{150001, "光の宝剣+1", "ひかりのほうけん01", 5, 1, 1000, 0, 0, 10, 0, 0, "光属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{150002, "光の宝剣+2", "ひかりのほうけん02", 5, 1, 2000, 0, 0, 15, 0, 0, "光属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{150003, "光の宝剣+3", "ひかりのほうけん03", 5, 1, 3000, 0, 0, 20, 0, 0, "光属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{150004, "光の宝剣+4", "ひかりのほうけん04", 5, 1, 4000, 0, 0, 25, 0, 0, "光属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{150005, "光の宝剣+5", "ひかりのほうけん05", 5, 1, 5000, 0, 0, 30, 0, 0, "光属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{150006, "光の宝剣+6", "ひかりのほうけん06", 5, 1, 6000, 0, 0, 35, 0, 0, "光属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{150007, "光の宝剣+7", "ひかりのほうけん07", 5, 1, 7000, 0, 0, 40, 0, 0, "光属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{150008, "光の宝剣+8", "ひかりのほうけん08", 5, 1, 8000, 0, 0, 45, 0, 0, "光属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{150009, "光の宝剣+9", "ひかりのほうけん09", 5, 1, 9000, 0, 0, 50, 0, 0, "光属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{150010, "光の宝剣+10", "ひかりのほうけん10", 5, 1, 10000, 0, 0, 55, 0, 0, "光属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{160001, "闇の宝剣+1", "やみのほうけん01", 6, 1, 1000, 0, 0, 10, 0, 0, "闇属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{160002, "闇の宝剣+2", "やみのほうけん02", 6, 1, 2000, 0, 0, 15, 0, 0, "闇属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{160003, "闇の宝剣+3", "やみのほうけん03", 6, 1, 3000, 0, 0, 20, 0, 0, "闇属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{160004, "闇の宝剣+4", "やみのほうけん04", 6, 1, 4000, 0, 0, 25, 0, 0, "闇属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{160005, "闇の宝剣+5", "やみのほうけん05", 6, 1, 5000, 0, 0, 30, 0, 0, "闇属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{160006, "闇の宝剣+6", "やみのほうけん06", 6, 1, 6000, 0, 0, 35, 0, 0, "闇属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{160007, "闇の宝剣+7", "やみのほうけん07", 6, 1, 7000, 0, 0, 40, 0, 0, "闇属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{160008, "闇の宝剣+8", "やみのほうけん08", 6, 1, 8000, 0, 0, 45, 0, 0, "闇属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{160009, "闇の宝剣+9", "やみのほうけん09", 6, 1, 9000, 0, 0, 50, 0, 0, "闇属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{160010, "闇の宝剣+10", "やみのほうけん10", 6, 1, 10000, 0, 0, 55, 0, 0, "闇属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{170001, "理の宝剣+1", "ことわりのほうけん01", 7, 1, 1000, 0, 0, 10, 0, 0, "理属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{170002, "理の宝剣+2", "ことわりのほうけん02", 7, 1, 2000, 0, 0, 15, 0, 0, "理属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{170003, "理の宝剣+3", "ことわりのほうけん03", 7, 1, 3000, 0, 0, 20, 0, 0, "理属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{170004, "理の宝剣+4", "ことわりのほうけん04", 7, 1, 4000, 0, 0, 25, 0, 0, "理属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{170005, "理の宝剣+5", "ことわりのほうけん05", 7, 1, 5000, 0, 0, 30, 0, 0, "理属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{170006, "理の宝剣+6", "ことわりのほうけん06", 7, 1, 6000, 0, 0, 35, 0, 0, "理属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{170007, "理の宝剣+7", "ことわりのほうけん07", 7, 1, 7000, 0, 0, 40, 0, 0, "理属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{170008, "理の宝剣+8", "ことわりのほうけん08", 7, 1, 8000, 0, 0, 45, 0, 0, "理属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{170009, "理の宝剣+9", "ことわりのほうけん09", 7, 1, 9000, 0, 0, 50, 0, 0, "理属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{170010, "理の宝剣+10", "ことわりのほうけん10", 7, 1, 10000, 0, 0, 55, 0, 0, "理属性のユニットが装備できる武具。"});
			db.execSQL(equipSql, new Object[]{210001, "革の鎧+1", "かわのよろい01", 0, 2, 800, 0, 0, 0, 3, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{210002, "革の鎧+2", "かわのよろい02", 0, 2, 1600, 0, 0, 0, 6, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{210003, "革の鎧+3", "かわのよろい03", 0, 2, 2400, 0, 0, 0, 9, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{210004, "革の鎧+4", "かわのよろい04", 0, 2, 3200, 0, 0, 0, 12, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{210005, "革の鎧+5", "かわのよろい05", 0, 2, 4000, 0, 0, 0, 15, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{210006, "革の鎧+6", "かわのよろい06", 0, 2, 4800, 0, 0, 0, 18, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{210007, "革の鎧+7", "かわのよろい07", 0, 2, 5600, 0, 0, 0, 21, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{210008, "革の鎧+8", "かわのよろい08", 0, 2, 6400, 0, 0, 0, 24, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{210009, "革の鎧+9", "かわのよろい09", 0, 2, 7200, 0, 0, 0, 27, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{210010, "革の鎧+10", "かわのよろい10", 0, 2, 8000, 0, 0, 0, 30, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{210011, "革の鎧+11", "かわのよろい11", 0, 2, 8800, 0, 0, 0, 33, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{210012, "革の鎧+12", "かわのよろい12", 0, 2, 9600, 0, 0, 0, 36, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{210013, "革の鎧+13", "かわのよろい13", 0, 2, 10400, 0, 0, 0, 39, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{210014, "革の鎧+14", "かわのよろい14", 0, 2, 11200, 0, 0, 0, 42, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{210015, "革の鎧+15", "かわのよろい15", 0, 2, 12000, 0, 0, 0, 45, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{210016, "革の鎧+16", "かわのよろい16", 0, 2, 12800, 0, 0, 0, 48, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{220001, "ローブ+1", "ろーぶ01", 0, 2, 800, 0, 5, 0, 2, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{220002, "ローブ+2", "ろーぶ02", 0, 2, 1600, 0, 10, 0, 4, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{220003, "ローブ+3", "ろーぶ03", 0, 2, 2400, 0, 15, 0, 6, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{220004, "ローブ+4", "ろーぶ04", 0, 2, 3200, 0, 20, 0, 8, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{220005, "ローブ+5", "ろーぶ05", 0, 2, 4000, 0, 25, 0, 10, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{220006, "ローブ+6", "ろーぶ06", 0, 2, 4800, 0, 30, 0, 12, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{220007, "ローブ+7", "ろーぶ07", 0, 2, 5600, 0, 35, 0, 14, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{230001, "鉄の鎧+1", "てつのよろい01", 0, 2, 800, 10, 0, 0, 5, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{230002, "鉄の鎧+2", "てつのよろい02", 0, 2, 1600, 20, 0, 0, 10, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{230003, "鉄の鎧+3", "てつのよろい03", 0, 2, 2400, 30, 0, 0, 15, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{230004, "鉄の鎧+4", "てつのよろい04", 0, 2, 3200, 40, 0, 0, 20, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{230005, "鉄の鎧+5", "てつのよろい05", 0, 2, 4000, 50, 0, 0, 25, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{230006, "鉄の鎧+6", "てつのよろい06", 0, 2, 4800, 60, 0, 0, 30, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{230007, "鉄の鎧+7", "てつのよろい07", 0, 2, 5600, 70, 0, 0, 35, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{230008, "鉄の鎧+8", "てつのよろい08", 0, 2, 6400, 80, 0, 0, 40, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{230009, "鉄の鎧+9", "てつのよろい09", 0, 2, 7200, 90, 0, 0, 45, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{240001, "盾+1", "たて01", 0, 2, 800, 0, 0, 0, 8, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{240002, "盾+2", "たて02", 0, 2, 1600, 0, 0, 0, 16, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{240003, "盾+3", "たて03", 0, 2, 2400, 0, 0, 0, 24, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{240004, "盾+4", "たて04", 0, 2, 3200, 0, 0, 0, 32, 0, "防具。"});
			db.execSQL(equipSql, new Object[]{310001, "指輪+1", "ゆびわ01", 0, 3, 600, 20, 0, 0, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{310002, "指輪+2", "ゆびわ02", 0, 3, 1200, 40, 0, 0, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{310003, "指輪+3", "ゆびわ03", 0, 3, 1800, 60, 0, 0, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{310004, "指輪+4", "ゆびわ04", 0, 3, 2400, 80, 0, 0, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{310005, "指輪+5", "ゆびわ05", 0, 3, 3000, 100, 0, 0, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{310006, "指輪+6", "ゆびわ06", 0, 3, 3600, 120, 0, 0, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{310007, "指輪+7", "ゆびわ07", 0, 3, 4200, 140, 0, 0, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{310008, "指輪+8", "ゆびわ08", 0, 3, 4800, 160, 0, 0, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{310009, "指輪+9", "ゆびわ09", 0, 3, 5400, 180, 0, 0, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{310011, "指輪+11", "ゆびわ11", 0, 3, 6600, 220, 0, 0, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{320001, "首飾り+1", "くびかざり01", 0, 3, 600, 0, 5, 0, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{320002, "首飾り+2", "くびかざり02", 0, 3, 1200, 0, 10, 0, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{320003, "首飾り+3", "くびかざり03", 0, 3, 1800, 0, 15, 0, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{320004, "首飾り+4", "くびかざり04", 0, 3, 2400, 0, 20, 0, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{320005, "首飾り+5", "くびかざり05", 0, 3, 3000, 0, 25, 0, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{320006, "首飾り+6", "くびかざり06", 0, 3, 3600, 0, 30, 0, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{320007, "首飾り+7", "くびかざり07", 0, 3, 4200, 0, 35, 0, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{320008, "首飾り+8", "くびかざり08", 0, 3, 4800, 0, 40, 0, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{320009, "首飾り+9", "くびかざり09", 0, 3, 5400, 0, 45, 0, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{330001, "腕輪+1", "うでわ01", 0, 3, 600, 0, 0, 3, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{330002, "腕輪+2", "うでわ02", 0, 3, 1200, 0, 0, 6, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{330003, "腕輪+3", "うでわ03", 0, 3, 1800, 0, 0, 9, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{330004, "腕輪+4", "うでわ04", 0, 3, 2400, 0, 0, 12, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{330005, "腕輪+5", "うでわ05", 0, 3, 3000, 0, 0, 15, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{330006, "腕輪+6", "うでわ06", 0, 3, 3600, 0, 0, 18, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{330007, "腕輪+7", "うでわ07", 0, 3, 4200, 0, 0, 21, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{330008, "腕輪+8", "うでわ08", 0, 3, 4800, 0, 0, 24, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{330009, "腕輪+9", "うでわ09", 0, 3, 5400, 0, 0, 27, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{330010, "腕輪+10", "うでわ10", 0, 3, 6000, 0, 0, 30, 0, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{340001, "お守り+1", "おまもり01", 0, 3, 600, 0, 0, 0, 3, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{340002, "お守り+2", "おまもり02", 0, 3, 1200, 0, 0, 0, 6, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{340003, "お守り+3", "おまもり03", 0, 3, 1800, 0, 0, 0, 9, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{340004, "お守り+4", "おまもり04", 0, 3, 2400, 0, 0, 0, 12, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{340005, "お守り+5", "おまもり05", 0, 3, 3000, 0, 0, 0, 15, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{340006, "お守り+6", "おまもり06", 0, 3, 3600, 0, 0, 0, 18, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{340007, "お守り+7", "おまもり07", 0, 3, 4200, 0, 0, 0, 21, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{340008, "お守り+8", "おまもり08", 0, 3, 4800, 0, 0, 0, 24, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{340009, "お守り+9", "おまもり09", 0, 3, 5400, 0, 0, 0, 27, 0, "装飾品。"});
			db.execSQL(equipSql, new Object[]{350001, "髪飾り+1", "かみかざり01", 0, 3, 600, 0, 0, 0, 0, 3, "装飾品。"});
			db.execSQL(equipSql, new Object[]{350002, "髪飾り+2", "かみかざり02", 0, 3, 1200, 0, 0, 0, 0, 6, "装飾品。"});
			db.execSQL(equipSql, new Object[]{350003, "髪飾り+3", "かみかざり03", 0, 3, 1800, 0, 0, 0, 0, 9, "装飾品。"});
			db.execSQL(equipSql, new Object[]{350004, "髪飾り+4", "かみかざり04", 0, 3, 2400, 0, 0, 0, 0, 12, "装飾品。"});
			db.execSQL(equipSql, new Object[]{350005, "髪飾り+5", "かみかざり05", 0, 3, 3000, 0, 0, 0, 0, 15, "装飾品。"});
			db.execSQL(equipSql, new Object[]{350006, "髪飾り+6", "かみかざり06", 0, 3, 3600, 0, 0, 0, 0, 18, "装飾品。"});
			db.execSQL(equipSql, new Object[]{350007, "髪飾り+7", "かみかざり07", 0, 3, 4200, 0, 0, 0, 0, 21, "装飾品。"});
			db.execSQL(equipSql, new Object[]{350008, "髪飾り+8", "かみかざり08", 0, 3, 4800, 0, 0, 0, 0, 24, "装飾品。"});
			db.execSQL(equipSql, new Object[]{350009, "髪飾り+9", "かみかざり09", 0, 3, 5400, 0, 0, 0, 0, 27, "装飾品。"});
			db.execSQL(equipSql, new Object[]{390001, "打ち出の小槌", "うちでのこづち", 0, 3, 100000, 0, 0, 0, 0, 0, "装備したユニットだけが８倍の経験値を得る。"});

			db.setTransactionSuccessful();
		}catch (SQLException e){
			e.printStackTrace();
		}finally{
			db.endTransaction();
		}
	}

/*
 * Seeds the enemy_m master table with a fixed roster of enemy rows by running one literal INSERT
 * per row, in source order, on a database handle the caller supplies. All the inserts share one
 * SQLite transaction. It is opened first, marked successful only after the last insert returns,
 * and closed in a finally block, so the table gets either every row or none of them. An
 * android.database.SQLException from any statement is printed and not rethrown, so the method
 * returns normally either way. The method touches no field of its own and needs an open, writable
 * database whose enemy_m table already has the columns these rows assume.
 */
/**
 * The seeding method uses no helper state and never calls getWritableDatabase() or
 * getReadableDatabase(). It works only on the SQLiteDatabase passed to it, so the caller decides
 * which handle, and which surrounding transaction, the rows go into.
 */
    //敵マスタ初期登録
    public void masterInitializeEnemy1(SQLiteDatabase db) {
        // One transaction around every insert does two things. SQLite commits the whole batch once
        // instead of once per statement, which would otherwise mean hundreds of separate journal
        // commits. A failure partway through also cannot leave the table half filled. If the
        // caller already holds a transaction on this handle, Android nests this one inside it, and
        // the rows become permanent only when that outer transaction commits.
        db.beginTransaction();
        // Every statement from the first insert through the success mark sits in this single try.
        // An exception from any one insert therefore skips all later inserts and the success mark,
        // and goes straight to the catch.
        try {
            // With no column list, the nine values bind to enemy_m's columns purely by position:
            // an integer id, a quoted name, four larger integers, then three small integers. A
            // table with a different column count makes every insert fail, and reordered columns
            // would take these values in the wrong slots. The Java \" escapes put real double
            // quotes around each name. SQLite reads a double-quoted token as an identifier first
            // and uses it as a string literal only when no column has that name.
            db.execSQL("INSERT INTO enemy_m VALUES (11001, \"ファイアエレメント\", 50, 120, 80, 75, 1, 0, 1)");
            // Ids 11001 to 17004 come in seven runs of four. In every id below 90000, the id's
            // second digit equals the first of the three small values: 11002 carries 1 there and
            // 12002 carries 2. Nothing in this method checks that match; it holds only because
            // each literal was written that way.
            db.execSQL("INSERT INTO enemy_m VALUES (11002, \"フレイムバード\", 55, 100, 75, 90, 1, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (11003, \"ラーヴァウーズ\", 65, 110, 90, 65, 1, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (11004, \"レッドデビル\", 55, 105, 75, 80, 1, 1, 1)");
            // 12001 repeats 11001's four numbers exactly: 50, 120, 80 and 75. It differs only in
            // its id, its name and its first small value (2 against 1), so the four numbers are
            // chosen per row and not computed from the group digit.
            db.execSQL("INSERT INTO enemy_m VALUES (12001, \"アイスエレメント\", 50, 120, 80, 75, 2, 0, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (12002, \"バルーンスライム\", 70, 80, 90, 75, 2, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (12003, \"ヴァイパー\", 55, 100, 80, 90, 2, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (12004, \"ブルーホース\", 55, 110, 80, 80, 2, 2, 1)");
            // Across the 1xxxx rows the four numbers stay inside 50–70, 70–120, 60–120 and 65–100
            // in turn. The last value is 1 in all but one row, and the middle small value is 0, 1
            // or 2.
            db.execSQL("INSERT INTO enemy_m VALUES (13001, \"ポンデスライム\", 65, 90, 100, 70, 3, 0, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (13002, \"クラッドウーズ\", 65, 110, 90, 65, 3, 1, 1)");
            // 13003 marks two extremes of its block: the only third number of 120, and the lowest
            // second number, 70.
            db.execSQL("INSERT INTO enemy_m VALUES (13003, \"アルマード\", 70, 70, 120, 80, 3, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (13004, \"ストローパー\", 60, 110, 80, 70, 3, 0, 1)");
            // In every run of four in this block the 001 row has a middle small value of 0, as
            // 14001 does here. 13004 and 16003 are the only other rows with 0, so a 0 is not
            // limited to the first row of a run.
            db.execSQL("INSERT INTO enemy_m VALUES (14001, \"グラビー\", 65, 90, 90, 85, 4, 0, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (14002, \"エアリアル\", 50, 120, 60, 85, 4, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (14003, \"アルミラージ\", 55, 110, 75, 90, 4, 1, 1)");
            // 14004 is the only 1xxxx row whose last value is 2 and not 1. Its fourth number, 100,
            // is also the block's highest.
            db.execSQL("INSERT INTO enemy_m VALUES (14004, \"シーグル\", 50, 100, 70, 100, 4, 1, 2)");
            db.execSQL("INSERT INTO enemy_m VALUES (15001, \"ライトフェアリー\", 55, 100, 80, 80, 5, 0, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (15002, \"フェアリーアーチャー\", 55, 120, 75, 75, 5, 1, 1)");
            // 15003 ties 12002 and 13003 at 70, the highest first number in the 1xxxx block. The
            // lowest, 50, is shared by five rows: 11001, 12001, 14002, 16003 and 17004.
            db.execSQL("INSERT INTO enemy_m VALUES (15003, \"ミラーストーン\", 70, 80, 95, 85, 5, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (15004, \"ゴブリンソルジャー\", 60, 90, 90, 80, 5, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (16001, \"スライムキューブ\", 65, 90, 100, 75, 6, 0, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (16002, \"ホロゴースト\", 55, 110, 75, 75, 6, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (16003, \"ミニデーモン\", 50, 110, 70, 90, 6, 0, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (16004, \"ゴブリンファイター\", 60, 120, 85, 70, 6, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (17001, \"ローグメイジ\", 55, 110, 65, 85, 7, 0, 1)");
            // 17002 and 17003 carry identical values after the name: 60, 100, 80, 80 and then 7,
            // 1, 1. Only the id and the name tell these two rows apart.
            db.execSQL("INSERT INTO enemy_m VALUES (17002, \"ホワイトドール\", 60, 100, 80, 80, 7, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (17003, \"ブラックドール\", 60, 100, 80, 80, 7, 1, 1)");
            // 17004 closes the block at 28 rows, seven runs of four. The next block restarts at
            // 21001 with the same shape, so each leading digit owns its own id range and rows from
            // different blocks never share an id.
            db.execSQL("INSERT INTO enemy_m VALUES (17004, \"ゴブリンメイジ\", 50, 120, 75, 75, 7, 1, 1)");

            // The 2xxxx block keeps the seven runs of four, and its first numbers run about double
            // the first block's: 100 to 135 in every row except 23004. The last value is 1 in all
            // 28 rows.
            db.execSQL("INSERT INTO enemy_m VALUES (21001, \"スカーレット\", 100, 155, 90, 105, 1, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (21002, \"アンタレス\", 130, 135, 100, 85, 1, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (21003, \"ウコッケイ\", 120, 140, 90, 100, 1, 1, 1)");
            // 21004 and 23004 are the only 2xxxx rows with a middle small value of 0, and 25002 is
            // the only one with 2. Every other row here has 1.
            db.execSQL("INSERT INTO enemy_m VALUES (21004, \"ダークフレイム\", 105, 175, 80, 90, 1, 0, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (22001, \"ルサールカ\", 110, 160, 85, 100, 2, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (22002, \"パイレーツ\", 120, 130, 95, 105, 2, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (22003, \"イビルマーメイド\", 115, 140, 85, 110, 2, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (22004, \"バトルオックス\", 125, 150, 100, 75, 2, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (23001, \"ロックガゼル\", 115, 150, 80, 110, 3, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (23002, \"かげだま\", 130, 125, 110, 90, 3, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (23003, \"エキドナ\", 110, 160, 90, 95, 3, 1, 1)");
            // 23004 is an outlier on two counts. Its first number, 200, is 65 above the block's
            // next highest (135, at 24003 and 26003). Its second number, 60, is 60 below the
            // block's next lowest (120, at 25001).
            db.execSQL("INSERT INTO enemy_m VALUES (23004, \"リドルエッグ\", 200, 60, 100, 90, 3, 0, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (24001, \"アルラウネ\", 125, 130, 100, 95, 4, 1, 1)");
            // 24002's fourth number, 70, is the second lowest in this block, above only 25003's
            // 65.
            db.execSQL("INSERT INTO enemy_m VALUES (24002, \"マンドラゴラ\", 130, 145, 95, 70, 4, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (24003, \"蕩虫禍草\", 135, 125, 85, 105, 4, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (24004, \"バンシー\", 105, 165, 80, 100, 4, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (25001, \"シールドリザード\", 130, 120, 115, 85, 5, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (25002, \"コバンネコ\", 110, 145, 80, 115, 5, 2, 1)");
            // 25003 holds both the block's highest third number, 125, and its lowest fourth
            // number, 65.
            db.execSQL("INSERT INTO enemy_m VALUES (25003, \"リビングアーマー\", 130, 130, 125, 65, 5, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (25004, \"フェイクエンジェル\", 105, 160, 85, 100, 5, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (26001, \"フラップゴースト\", 115, 130, 85, 120, 6, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (26002, \"バンデット\", 120, 140, 90, 100, 6, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (26003, \"ゾンビプリズナー\", 135, 155, 80, 80, 6, 1, 1)");
            // 26004 has the lowest third number in the 2xxxx block, 70. Its second number, 160,
            // sits near the block's top of 175, held by 21004.
            db.execSQL("INSERT INTO enemy_m VALUES (26004, \"グリムリーパー\", 110, 160, 70, 110, 6, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (27001, \"ゴブリンウィザード\", 105, 170, 75, 90, 7, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (27002, \"カースフェイス\", 125, 125, 95, 105, 7, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (27003, \"スカルプリースト\", 115, 145, 90, 100, 7, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (27004, \"ライアーシープ\", 120, 140, 90, 100, 7, 1, 1)");

            // The 3xxxx block again has seven runs of four, with first numbers from 150 to 240.
            // The last value is now 1 or 2. It is 2 at 31001's neighbours 31002 and 31003, and at
            // 32001, 33002, 34002 and 35002.
            db.execSQL("INSERT INTO enemy_m VALUES (31001, \"マイトゴーレム\", 180, 240, 100, 80, 1, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (31002, \"ステンノー\", 170, 180, 95, 120, 1, 1, 2)");
            db.execSQL("INSERT INTO enemy_m VALUES (31003, \"ワイバーン\", 160, 190, 100, 130, 1, 1, 2)");
            // 31004 has the block's highest fourth number, 180, ahead of 35004's 175 and 34003's
            // 160. The lowest fourth number in the block is 31001's 80.
            db.execSQL("INSERT INTO enemy_m VALUES (31004, \"ブレイズコアトル\", 150, 150, 80, 180, 1, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (32001, \"エルダーサーペント\", 180, 170, 110, 110, 2, 1, 2)");
            // 32002's third number, 140, is second only to 37003's 150 within the 3xxxx rows.
            db.execSQL("INSERT INTO enemy_m VALUES (32002, \"ワーアメーバ\", 150, 220, 140, 95, 2, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (32003, \"シーサーペント\", 155, 190, 90, 125, 2, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (32004, \"ディープネレイド\", 185, 180, 95, 100, 2, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (33001, \"オルトロス\", 165, 150, 90, 135, 3, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (33002, \"マッドスライム\", 200, 200, 100, 105, 3, 1, 2)");
            // 33003 has the block's top first number, 240. 31001 has the top second number, also
            // 240, so no single row leads every column.
            db.execSQL("INSERT INTO enemy_m VALUES (33003, \"ボールダー\", 240, 130, 130, 85, 3, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (33004, \"グラントプス\", 185, 185, 90, 100, 3, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (34001, \"ネコカブリ\", 175, 170, 95, 120, 4, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (34002, \"ダークトレント\", 180, 160, 100, 120, 4, 1, 2)");
            db.execSQL("INSERT INTO enemy_m VALUES (34003, \"アックスビーク\", 170, 150, 80, 160, 4, 2, 1)");
            // 34004 has the lowest third number in the 3xxxx block, 70, with a high fourth number
            // of 150.
            db.execSQL("INSERT INTO enemy_m VALUES (34004, \"カマイタチ\", 160, 180, 70, 150, 4, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (35001, \"グローウルフ\", 170, 150, 95, 130, 5, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (35002, \"ヘビーアーマー\", 200, 180, 120, 100, 5, 1, 2)");
            db.execSQL("INSERT INTO enemy_m VALUES (35003, \"用心棒\", 160, 180, 90, 130, 5, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (35004, \"エインセル\", 150, 145, 90, 175, 5, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (36001, \"ディアボロス\", 170, 170, 90, 125, 6, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (36002, \"レイス\", 180, 165, 100, 115, 6, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (36003, \"ボーンレッド\", 180, 170, 110, 100, 6, 1, 1)");
            // 36004's first number, 200, ties 33002, 35002 and 37003, all below 33003's 240.
            db.execSQL("INSERT INTO enemy_m VALUES (36004, \"ナイトビースト\", 200, 160, 105, 95, 6, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (37001, \"ガーゴイル\", 190, 150, 115, 110, 7, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (37002, \"ハイウィザード\", 160, 190, 85, 115, 7, 1, 1)");
            // 37003 combines the block's lowest second number, 100, with its highest third number,
            // 150.
            db.execSQL("INSERT INTO enemy_m VALUES (37003, \"マジックポット\", 200, 100, 150, 90, 7, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (37004, \"ミミック\", 160, 210, 80, 110, 7, 2, 1)");

            // The 4xxxx block has seven runs of four. Its middle and last small values are each 1
            // or 2. Seven rows end in 2: 41001, 41002, 42001, 42002, 43001, 46004 and 47001.
            db.execSQL("INSERT INTO enemy_m VALUES (41001, \"レッドドラゴン\", 240, 180, 120, 140, 1, 2, 2)");
            // 41002 and 43001 share the four numbers 250, 190, 120 and 120, and both end in 2.
            // They differ in their first small value (1 against 3) and their middle one (1 against
            // 2).
            db.execSQL("INSERT INTO enemy_m VALUES (41002, \"レッドジャイアント\", 250, 190, 120, 120, 1, 1, 2)");
            db.execSQL("INSERT INTO enemy_m VALUES (41003, \"赤鬼\", 230, 190, 110, 150, 1, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (41004, \"トライヘッド\", 225, 165, 105, 195, 1, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (42001, \"ゴーストシップ\", 255, 170, 120, 135, 2, 1, 2)");
            db.execSQL("INSERT INTO enemy_m VALUES (42002, \"ブルードラゴン\", 250, 200, 110, 120, 2, 2, 2)");
            db.execSQL("INSERT INTO enemy_m VALUES (42003, \"キラーシャーク\", 210, 190, 100, 180, 2, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (42004, \"クラーケン\", 240, 160, 130, 150, 2, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (43001, \"グリーンジャイアント\", 250, 190, 120, 120, 3, 2, 2)");
            db.execSQL("INSERT INTO enemy_m VALUES (43002, \"青鬼\", 250, 170, 130, 130, 3, 1, 1)");
            // 43003's second number, 200, is among the highest in the 4xxxx block. Its fourth
            // number, 140, sits mid-range between the block's low of 80 and high of 210.
            db.execSQL("INSERT INTO enemy_m VALUES (43003, \"サイクロプス\", 240, 200, 100, 140, 3, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (43004, \"ロックドラゴン\", 230, 120, 150, 180, 3, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (44001, \"アークキマイラ\", 250, 185, 115, 130, 4, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (44002, \"グリフォン\", 210, 210, 90, 170, 4, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (44003, \"ハーピー\", 220, 140, 110, 210, 4, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (44004, \"はぐれ天狗\", 230, 130, 130, 190, 4, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (45001, \"ジネット\", 225, 170, 110, 165, 5, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (45002, \"ヘブンズソード\", 205, 160, 130, 200, 5, 1, 1)");
            // 45003 stands far outside its block. Its first number is 400, against a next highest
            // of 255 at 42001. Its third number is 260, against a next highest of 150. Its fourth
            // number is 80, the only one below 120 among the 4xxxx rows.
            db.execSQL("INSERT INTO enemy_m VALUES (45003, \"ロイヤルガード\", 400, 200, 260, 80, 5, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (45004, \"ホワイトドラゴン\", 250, 140, 135, 160, 5, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (46001, \"オーウェン\", 230, 170, 105, 175, 6, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (46002, \"バフォメット\", 225, 195, 110, 150, 6, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (46003, \"ヘルソーディアン\", 220, 165, 100, 195, 6, 2, 1)");
            // 46004 repeats 41001's values exactly (240, 180, 120, 140, then 2 and 2) apart from
            // the first small value, which is 6 against 1.
            db.execSQL("INSERT INTO enemy_m VALUES (46004, \"ブラックドラゴン\", 240, 180, 120, 140, 6, 2, 2)");
            db.execSQL("INSERT INTO enemy_m VALUES (47001, \"スフィンクス\", 245, 170, 130, 135, 7, 2, 2)");
            // 47002 has the 4xxxx block's highest second number, 215, and its lowest first number,
            // 185.
            db.execSQL("INSERT INTO enemy_m VALUES (47002, \"グランデヴィナ\", 185, 215, 105, 175, 7, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (47003, \"アラクネ\", 220, 190, 110, 160, 7, 1, 1)");
            // 47004 ends the 28-row 4xxxx block. The rows that follow switch to a different
            // layout: runs of unequal length and larger first numbers.
            db.execSQL("INSERT INTO enemy_m VALUES (47004, \"ダークマージ\", 250, 160, 150, 120, 7, 1, 1)");

            // In the 5xxxx block the runs are no longer four long. Second digits 1 to 7 get 14,
            // 17, 15, 14, 12, 15 and 12 rows, 99 in all, each numbered upward from 001 without
            // gaps. Every row here ends in 3, and first numbers jump to the range 900–1750.
            db.execSQL("INSERT INTO enemy_m VALUES (51001, \"バルログ\", 1200, 300, 240, 220, 1, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (51002, \"フレアドラゴン\", 1220, 310, 250, 200, 1, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (51003, \"サラマンドラ\", 1100, 160, 300, 180, 1, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (51004, \"イフリータ\", 1160, 210, 250, 260, 1, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (51005, \"青行灯\", 1070, 280, 190, 250, 1, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (51006, \"炎の女王\", 1130, 290, 210, 290, 1, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (51007, \"ラーヴァゴーレム\", 1230, 260, 320, 190, 1, 1, 3)");
            // 51008's second number, 350, is the highest in the 5xxxx block, shared with 52005,
            // 53001 and 57012. The block's lowest second number is 150, at 51013, 52017 and 54006.
            db.execSQL("INSERT INTO enemy_m VALUES (51008, \"清姫\", 1040, 350, 170, 300, 1, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (51009, \"朱雀\", 1190, 170, 200, 320, 1, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (51010, \"ヤタガラス\", 980, 180, 220, 330, 1, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (51011, \"ムスペル\", 1410, 270, 260, 230, 1, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (51012, \"ヘルフレイム\", 1020, 240, 180, 280, 1, 2, 3)");
            // 51013 has the block's lowest second number, 150, paired with a high fourth number of
            // 310.
            db.execSQL("INSERT INTO enemy_m VALUES (51013, \"ブレイズガゼル\", 1280, 150, 230, 310, 1, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (51014, \"アテナ\", 1110, 230, 330, 240, 1, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (52001, \"氷の女王\", 1180, 320, 230, 230, 2, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (52002, \"ディープドラゴン\", 1160, 240, 220, 260, 2, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (52003, \"ジャイアントイエティ\", 1250, 280, 200, 240, 2, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (52004, \"スパイクドラゴン\", 1200, 250, 220, 250, 2, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (52005, \"レイクミミック\", 1200, 350, 250, 150, 2, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (52006, \"ゼラチナスキューブ\", 1270, 200, 270, 180, 2, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (52007, \"ウンディーネ\", 1320, 160, 240, 280, 2, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (52008, \"ネイビーブルー\", 1360, 290, 260, 190, 2, 2, 3)");
            // 52009 is the only 5xxxx row whose middle small value is 3. Every other row in the
            // block has 0, 1 or 2.
            db.execSQL("INSERT INTO enemy_m VALUES (52009, \"青竜\", 1220, 220, 280, 200, 2, 3, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (52010, \"ノルニル\", 1130, 210, 300, 210, 2, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (52011, \"ギガントイール\", 1150, 260, 220, 250, 2, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (52012, \"ハンマーヘッド\", 1080, 280, 190, 270, 2, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (52013, \"ヘルダイバー\", 1190, 270, 230, 240, 2, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (52014, \"サラーキア\", 1160, 190, 310, 320, 2, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (52015, \"キングパイレーツ\", 1210, 240, 210, 290, 2, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (52016, \"アプサラス\", 1260, 180, 330, 265, 2, 1, 3)");
            // 52017 repeats 51013's four numbers, 1280, 150, 230 and 310, and its closing 2 and 3.
            // The two rows differ only in id, name and first small value (2 against 1).
            db.execSQL("INSERT INTO enemy_m VALUES (52017, \"フリーズガゼル\", 1280, 150, 230, 310, 2, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (53001, \"ミノタウロス\", 1260, 350, 200, 210, 3, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (53002, \"サンドウォーム\", 1200, 250, 210, 260, 3, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (53003, \"ゲイザー\", 1330, 180, 340, 190, 3, 2, 3)");
            // 53004's first number, 1750, is the highest in the 5xxxx block, 340 above the next
            // highest (1410 at 51011). The lowest is 900, at 56014.
            db.execSQL("INSERT INTO enemy_m VALUES (53004, \"カトブレパス\", 1750, 220, 210, 200, 3, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (53005, \"グレートドラゴン\", 1080, 260, 230, 240, 3, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (53006, \"ティタノサウルス\", 1170, 240, 250, 220, 3, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (53007, \"ハイオーガ\", 1290, 280, 200, 250, 3, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (53008, \"ダークナーガ\", 1040, 230, 190, 300, 3, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (53009, \"玄武\", 1230, 200, 300, 230, 3, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (53010, \"ガルム\", 1210, 210, 180, 320, 3, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (53011, \"ビッグフット\", 1270, 250, 210, 250, 3, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (53012, \"シェイプシフター\", 1060, 290, 240, 310, 3, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (53013, \"ビッグホーン\", 1140, 300, 260, 260, 3, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (53014, \"アースドラゴン\", 1110, 270, 260, 330, 3, 2, 3)");
            // 53015's third number, 370, is the highest in this block. 55005 follows at 350 and
            // 53003 at 340.
            db.execSQL("INSERT INTO enemy_m VALUES (53015, \"ノーマ\", 1240, 240, 370, 220, 3, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (54001, \"クイーンアルラウネ\", 1230, 280, 250, 230, 4, 1, 3)");
            // 54002 repeats 52004's values (1200, 250, 220, 250, then 2 and 3) except for the
            // first small value, which is 4 against 2.
            db.execSQL("INSERT INTO enemy_m VALUES (54002, \"ディケイドス\", 1200, 250, 220, 250, 4, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (54003, \"ドゥームビートル\", 1120, 270, 160, 310, 4, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (54004, \"ドライアド\", 1360, 230, 310, 205, 4, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (54005, \"シルフィード\", 1080, 280, 190, 300, 4, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (54006, \"ケツァルコアトル\", 1000, 150, 250, 340, 4, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (54007, \"ラミア\", 1170, 210, 280, 270, 4, 1, 3)");
            // 54008 has a middle small value of 0. In the 5xxxx block the only other zeros are
            // 55005, 57006 and 57011.
            db.execSQL("INSERT INTO enemy_m VALUES (54008, \"ハルモニア\", 1240, 240, 265, 260, 4, 0, 3)");
            // 54009's fourth number, 350, is the highest in the 5xxxx block. The lowest is 150, at
            // 52005.
            db.execSQL("INSERT INTO enemy_m VALUES (54009, \"白虎\", 1030, 280, 210, 350, 4, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (54010, \"ストームドラゴン\", 1150, 220, 240, 280, 4, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (54011, \"ダークシャーマン\", 1050, 220, 300, 290, 4, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (54012, \"エントメイデン\", 1270, 190, 270, 220, 4, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (54013, \"エルダーウィロー\", 1140, 320, 290, 210, 4, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (54014, \"テンペスト\", 1070, 200, 200, 320, 4, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (55001, \"ホーリードラゴン\", 1210, 290, 230, 240, 5, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (55002, \"アイリススライム\", 1300, 310, 270, 180, 5, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (55003, \"黄竜\", 1100, 270, 170, 280, 5, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (55004, \"ヴァルキリー\", 1270, 260, 280, 280, 5, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (55005, \"ソードジェネラル\", 1310, 240, 350, 200, 5, 0, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (55006, \"ソウルカリバー\", 940, 300, 300, 250, 5, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (55007, \"エインヘリアル\", 1340, 230, 240, 230, 5, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (55008, \"アークエンジェル\", 1060, 250, 180, 270, 5, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (55009, \"ホワイトジェネラル\", 1230, 320, 280, 220, 5, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (55010, \"エンシェントコア\", 1240, 230, 280, 180, 5, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (55011, \"ヴァナディース\", 1120, 260, 210, 300, 5, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (55012, \"ゼブラナイト\", 1140, 280, 260, 320, 5, 2, 3)");
            // 56001 repeats 51001's four numbers, 1200, 300, 240 and 220, and both end in 2 and 3.
            // Only the id, the name and the first small value (6 against 1) differ.
            db.execSQL("INSERT INTO enemy_m VALUES (56001, \"ダークジェネラル\", 1200, 300, 240, 220, 6, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (56002, \"リッチ\", 1160, 310, 250, 200, 6, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (56003, \"ダークビショップ\", 1100, 190, 280, 260, 6, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (56004, \"アンホーリーテラー\", 1200, 260, 210, 250, 6, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (56005, \"ゴルゴーン\", 1240, 210, 230, 270, 6, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (56006, \"ナイトメア\", 1300, 180, 240, 300, 6, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (56007, \"クロウリーカオス\", 1180, 220, 250, 180, 6, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (56008, \"マレビト\", 1210, 280, 220, 220, 6, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (56009, \"皇竜\", 1130, 250, 180, 310, 6, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (56010, \"グリゴリ\", 1090, 200, 270, 280, 6, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (56011, \"ディスオーダー\", 960, 290, 200, 290, 6, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (56012, \"カリュブディス\", 1380, 210, 260, 240, 6, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (56013, \"フォーリナー\", 1150, 270, 280, 320, 6, 2, 3)");
            // 56014 has the lowest first number in the 5xxxx block, 900, while its second number
            // of 300 is near the block's top of 350.
            db.execSQL("INSERT INTO enemy_m VALUES (56014, \"バンダースナッチ\", 900, 300, 190, 310, 6, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (56015, \"ドラゴンゾンビ\", 1330, 230, 255, 230, 6, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (57001, \"マインドフレイア\", 1130, 330, 310, 220, 7, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (57002, \"ドラゴンマスター\", 1280, 240, 260, 195, 7, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (57003, \"リリス\", 1200, 190, 240, 290, 7, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (57004, \"アークウィザード\", 1100, 300, 190, 275, 7, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (57005, \"スケアリブラ\", 1250, 210, 300, 200, 7, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (57006, \"プラーナ\", 1060, 280, 220, 230, 7, 0, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (57007, \"ブラックモノリス\", 980, 180, 300, 280, 7, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (57008, \"パンドラボックス\", 1170, 200, 250, 300, 7, 2, 3)");
            // 57009 repeats 55010's values (1240, 230, 280, 180, then 2 and 3) except for the
            // first small value, 7 against 5.
            db.execSQL("INSERT INTO enemy_m VALUES (57009, \"ルーンストーン\", 1240, 230, 280, 180, 7, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (57010, \"ルーンゴーレム\", 1030, 310, 320, 220, 7, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (57011, \"エンプーサ\", 1080, 160, 180, 320, 7, 0, 3)");
            // 57012 ends the 5xxxx block. The next statement starts the 6xxxx ids with no blank
            // line between them, but the ids still ascend across the join.
            db.execSQL("INSERT INTO enemy_m VALUES (57012, \"ブラックバイブル\", 950, 350, 230, 260, 7, 1, 3)");
            // The 6xxxx block has 22 rows, in runs of 2, 3, 3, 3, 4, 4 and 3 for second digits 1
            // to 7. First numbers run from 1550 (66003) to 2000 (66001). Every row ends in 3
            // except 64003.
            db.execSQL("INSERT INTO enemy_m VALUES (61001, \"インフェルノ\", 1850, 230, 295, 315, 1, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (61002, \"スルト\", 1820, 320, 250, 285, 1, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (62001, \"エイルドラゴン\", 1750, 310, 280, 280, 2, 1, 3)");
            // 62002 has a middle small value of 3, as does 67002. The rest of the 6xxxx rows have
            // 1, 2 or 4.
            db.execSQL("INSERT INTO enemy_m VALUES (62002, \"磯姫\", 1670, 250, 230, 340, 2, 3, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (62003, \"キングクラーケン\", 1780, 180, 300, 390, 2, 1, 3)");
            // 63001's middle small value, 4, is the only 4 in that position anywhere in this
            // method. Every other row has 0 to 3 there.
            db.execSQL("INSERT INTO enemy_m VALUES (63001, \"八岐大蛇\", 1900, 250, 375, 275, 3, 4, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (63002, \"タイラント\", 1850, 330, 290, 250, 3, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (63003, \"ヨルムンガンド\", 1950, 230, 280, 310, 3, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (64001, \"クリフォト\", 1800, 300, 240, 320, 4, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (64002, \"ティターニア\", 1820, 240, 270, 390, 4, 2, 3)");
            // 64003 ends in 4 where the rest of its block ends in 3. The only other row ending in
            // 4 is 86003.
            db.execSQL("INSERT INTO enemy_m VALUES (64003, \"ラヴィアンローズ\", 1900, 280, 260, 310, 4, 1, 4)");
            // 65001's third number, 390, is the highest third number in the whole method. The
            // highest outside this block is 91037's 360.
            db.execSQL("INSERT INTO enemy_m VALUES (65001, \"キングアーサー\", 1720, 220, 390, 300, 5, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (65002, \"ソラリス\", 1650, 350, 230, 280, 5, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (65003, \"トール\", 1750, 400, 240, 320, 5, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (65004, \"オーディン\", 1870, 310, 260, 290, 5, 1, 3)");
            // 66001 has the top first number in the 6xxxx block, 2000, ahead of 63003's 1950.
            db.execSQL("INSERT INTO enemy_m VALUES (66001, \"カオスドラゴン\", 2000, 240, 320, 350, 6, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (66002, \"ノスフェラトゥ\", 1680, 200, 300, 380, 6, 1, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (66003, \"ジャバウォック\", 1550, 320, 250, 320, 6, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (66004, \"ベルフェゴール\", 1810, 280, 320, 260, 6, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (67001, \"ヘル\", 1780, 290, 260, 310, 7, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (67002, \"嫦娥\", 1630, 340, 250, 270, 7, 3, 3)");
            // 67003 repeats 65002's values (1650, 350, 230, 280, then 2 and 3) except for the
            // first small value, which is 7 against 5.
            db.execSQL("INSERT INTO enemy_m VALUES (67003, \"ルナリス\", 1650, 350, 230, 280, 7, 2, 3)");

            // Only five 7xxxx rows exist: 71001, 74001, 75001, 76001 and 77001, with no 72xxx or
            // 73xxx id. They still keep the second-digit rule, and all end in 1. 86001 and 86002
            // below keep it too, with a 6 in that position and a closing 3.
            db.execSQL("INSERT INTO enemy_m VALUES (71001, \"バトルマスター\", 560, 220, 140, 170, 1, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (74001, \"ハーミット\", 430, 240, 110, 180, 4, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (75001, \"ブレイバー\", 490, 210, 130, 210, 5, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (76001, \"デュエリスト\", 600, 250, 180, 150, 6, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (77001, \"マジックマスター\", 460, 230, 100, 160, 7, 1, 1)");
            // 86001 has the same name and the same numbers as 87001, which is inserted later among
            // the 9xxxx rows. The two differ only in id and in the first small value (6 against
            // 7), so a name alone does not pick out one row of this data.
            db.execSQL("INSERT INTO enemy_m VALUES (86001, \"イライジャ\", 1200, 280, 220, 260, 6, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (86002, \"インサーニア\", 1800, 360, 240, 270, 6, 2, 3)");

            // From here on, ids in the 90001–90577 and 91001–91039 ranges are inserted in no
            // numeric order, and the second-digit rule no longer applies: 90002 carries 5 as its
            // first small value. Rows go in in source order, so anything reading this table that
            // needs id order has to request it in its own query.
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
            // 90166 and 90167 have a fourth number of 40, the lowest in that position anywhere in
            // this method. Both also have a middle small value of 0.
            db.execSQL("INSERT INTO enemy_m VALUES (90166, \"しゃんはい\", 375, 152, 90, 40, 5, 0, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90167, \"ほーらい\", 425, 120, 105, 40, 6, 0, 1)");
            // 90168 and 90169 are the first 9xxxx rows to end in 2. Every 9xxxx row before them
            // ends in 1.
            db.execSQL("INSERT INTO enemy_m VALUES (90168, \"Ａゴリアテ\", 575, 208, 113, 60, 5, 1, 2)");
            db.execSQL("INSERT INTO enemy_m VALUES (90169, \"阿求\", 475, 128, 150, 170, 4, 1, 2)");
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
            // 90387 is the first 9xxxx row ending in 3, with a first number of 1300 next to the
            // 400–725 range of the rows around it.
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
            // 90422 ends in 3 with a first number of 1400. Most neighbouring rows end in 1 with
            // first numbers between 325 and 650.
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
            // 91001 and 91002 sit among the 90xxx ids and not after them. The 91xxx range is
            // interleaved with the 90xxx range throughout the rest of the method.
            db.execSQL("INSERT INTO enemy_m VALUES (91001, \"Ｗ霊夢\", 500, 144, 165, 200, 5, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (91002, \"Ｗ魔理沙\", 400, 152, 143, 220, 5, 1, 1)");
            // 90055 follows 91002 directly, one of many places where the id drops back. Source
            // order and id order diverge from here to the end.
            db.execSQL("INSERT INTO enemy_m VALUES (90055, \"Ｄ早苗\", 525, 120, 173, 170, 2, 0, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90111, \"Ｄ稔子\", 525, 128, 173, 140, 4, 1, 1)");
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
            // 90001's second number, 61, is below anything in the 1xxxx block, whose lowest is 70.
            // Many 9xxxx rows from here on have second numbers under 100.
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
            // 90379 has both a middle small value of 3 and a closing 3, with a first number of
            // 1100.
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
            // 91003 has a first number of 1100 yet ends in 1, while 90387's 1300 ends in 3. The
            // last value is therefore set per row and does not follow from the first number.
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
            // 90377's first number, 1725, is among the highest in the 9xxxx range. Only 91007's
            // 1850 is higher.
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
            // 90131's second number, 45, is the smallest second number in this method. Its third
            // number, 230, is high for the 9xxxx rows.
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
            // 91007 has the highest first number among the 9xxxx and 91xxx ids, 1850. It pairs
            // that with a middle small value of 0 and a closing 3.
            db.execSQL("INSERT INTO enemy_m VALUES (91007, \"バカルテット\", 1850, 165, 210, 280, 1, 0, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (91008, \"九十九姉妹\", 1080, 190, 230, 305, 4, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90255, \"Ｄ幽香\", 500, 168, 180, 130, 4, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90113, \"Ｔ稔子\", 525, 152, 128, 170, 4, 1, 1)");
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
            db.execSQL("INSERT INTO enemy_m VALUES (91010, \"Ｄ鈴仙\", 525, 80, 158, 220, 7, 0, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90075, \"Ｓにとり\", 450, 168, 98, 220, 2, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90136, \"Ｔパルスィ\", 575, 104, 150, 180, 2, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90156, \"Ｓサニー\", 450, 104, 128, 220, 1, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90161, \"Ｎルナ\", 500, 128, 128, 170, 5, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90478, \"Ｔサリエル\", 550, 160, 135, 200, 5, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (91011, \"Ｒ霊夢\", 970, 250, 220, 310, 3, 2, 3)");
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
            // 90085 has a third number of 300 and a first number of 950 but ends in 1, another
            // case where large numbers come without a closing 3.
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
            // 90383's fourth number, 350, is among the highest in the 9xxxx range. Only 90405 and
            // 91036, both at 360, exceed it.
            db.execSQL("INSERT INTO enemy_m VALUES (90383, \"烏合の衆\", 900, 150, 160, 350, 4, 0, 1)");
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
            db.execSQL("INSERT INTO enemy_m VALUES (90560, \"Ｈ純狐\", 550, 176, 135, 160, 6, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90058, \"ちびパチェ\", 360, 105, 130, 200, 7, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90186, \"ちびえーりん\", 390, 85, 150, 260, 7, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90230, \"ちびゆかり\", 450, 90, 160, 220, 6, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90235, \"ちびかぐや\", 480, 90, 130, 220, 4, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90543, \"Ｐパチュリー\", 850, 280, 270, 210, 7, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90082, \"Ｈレティ\", 600, 160, 120, 140, 2, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90123, \"ちびもみじ\", 420, 75, 150, 160, 3, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90134, \"ちびパルスィ\", 450, 80, 130, 200, 2, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90190, \"ちびこまち\", 510, 90, 130, 160, 2, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90205, \"Ａ星\", 500, 192, 120, 160, 1, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90252, \"ちびゆうか\", 480, 100, 120, 200, 4, 2, 1)");
            // No name in this method contains a double quote. One would have to be written twice
            // inside the quotes, or the statement would end early and fail to parse. A hyphen or
            // full-width character, as here, is plain text inside the quoted token.
            db.execSQL("INSERT INTO enemy_m VALUES (90380, \"Ｃ-ＶＩＶＩＴ\", 1100, 300, 200, 270, 7, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90435, \"Ａ神子\", 550, 192, 128, 150, 5, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90176, \"ＡＤ美鈴\", 1250, 238, 250, 240, 5, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90233, \"Ｄ紫\", 450, 168, 195, 150, 7, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90292, \"ＡＤ鈴仙\", 1050, 275, 213, 300, 7, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90462, \"Ｓ聖\", 500, 168, 128, 200, 7, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90536, \"Ｍ霊夢\", 1000, 275, 250, 270, 6, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90121, \"Ａ雛\", 450, 184, 120, 150, 3, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90305, \"こしんぎょく\", 510, 60, 160, 180, 5, 0, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90397, \"ちびふと\", 450, 80, 120, 260, 4, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90400, \"ちびみこ\", 480, 80, 160, 200, 7, 0, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90552, \"ちびせいらん\", 390, 85, 120, 240, 4, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90553, \"ちびりんご\", 600, 50, 140, 200, 4, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90044, \"Ａリリーブラック\", 350, 192, 113, 170, 6, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90109, \"ＡＤてゐ\", 1100, 220, 300, 260, 7, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90234, \"ＡＤ紫\", 1000, 280, 240, 290, 6, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90319, \"ちびサリエル\", 600, 85, 120, 220, 6, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90554, \"ちびドレミー\", 510, 75, 140, 160, 6, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90561, \"ちびしおん\", 480, 90, 150, 180, 6, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90562, \"Ｎ紫苑\", 550, 192, 113, 170, 6, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90563, \"ちびじょおん\", 420, 90, 140, 240, 5, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90564, \"Ｎ女苑\", 450, 192, 135, 180, 5, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90325, \"ちび魔梨沙\", 390, 90, 110, 280, 5, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90327, \"ちびエレン\", 480, 75, 110, 240, 5, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90360, \"ちびマイ\", 450, 85, 100, 240, 2, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90369, \"ちびレイラ\", 510, 90, 130, 160, 6, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90452, \"鳥獣伎楽\", 1170, 190, 210, 260, 5, 3, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90501, \"Ｓ理香子\", 450, 168, 113, 200, 7, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90534, \"Ａ雷鼓\", 550, 192, 120, 160, 5, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90010, \"ＡＤマリサ\", 930, 260, 220, 320, 5, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90071, \"ＡＤアリス\", 1350, 220, 260, 210, 2, 0, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90555, \"ちびサグメ\", 510, 75, 130, 180, 5, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90551, \"Ｐリグル\", 1150, 210, 220, 250, 5, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (91016, \"幻想の守人チーム\", 1200, 280, 240, 320, 5, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90072, \"Ｂアリス\", 1000, 325, 225, 240, 6, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90313, \"ちびコンガラ\", 540, 85, 140, 220, 1, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90364, \"ちびしんき\", 450, 90, 140, 260, 7, 1, 1)");
            // 90405's fourth number, 360, ties 91036 for the highest among the 9xxxx and 91xxx
            // ids.
            db.execSQL("INSERT INTO enemy_m VALUES (90405, \"Ｗ咲夜\", 900, 225, 225, 360, 5, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90467, \"Ａ神綺\", 450, 192, 120, 220, 2, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90557, \"ちびじゅんこ\", 390, 100, 150, 200, 6, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90185, \"Ｅ慧音\", 600, 176, 120, 180, 3, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90386, \"非想天則ＧＢ\", 1400, 280, 280, 220, 1, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (90558, \"ちびヘカーテ\", 450, 90, 120, 260, 3, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90066, \"ＡＤチルノ\", 1400, 180, 200, 320, 2, 3, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90206, \"ちびはたて\", 450, 80, 120, 260, 7, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90274, \"ちびてんし\", 510, 80, 150, 200, 3, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90303, \"ちび靈夢\", 510, 90, 160, 180, 5, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90300, \"らてぃおす\", 800, 325, 200, 330, 7, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90301, \"りざーどん\", 850, 275, 225, 345, 1, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90302, \"れっくうざ\", 1000, 300, 200, 285, 4, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90367, \"伊佐美\", 650, 128, 135, 160, 2, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90577, \"神火\", 1000, 300, 225, 240, 1, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90376, \"先代の巫女\", 450, 192, 150, 180, 5, 1, 1)");
            // 85001, 86003, 86004 and 87001 are inserted among the 9xxxx rows even though their
            // ids lie in the 8xxxx range. For them the second-digit rule holds again: they carry
            // 5, 6, 6 and 7 as their first small value.
            db.execSQL("INSERT INTO enemy_m VALUES (85001, \"龍神\", 2000, 290, 230, 280, 5, 2, 3)");
            // 86003 holds the method's largest first number, 3000, and its largest second number,
            // 500. Together with 64003 it is one of only two rows ending in 4.
            db.execSQL("INSERT INTO enemy_m VALUES (86003, \"イーラ\", 3000, 500, 300, 400, 6, 2, 4)");
            // 86004's fourth number, 500, is the largest fourth number in the method. Its middle
            // small value of 3 matches only a few other rows.
            db.execSQL("INSERT INTO enemy_m VALUES (86004, \"バハムート\", 2600, 450, 250, 500, 6, 3, 3)");
            // 87001 shares its name and its four numbers with 86001. Only its id and its first
            // small value of 7 separate the two.
            db.execSQL("INSERT INTO enemy_m VALUES (87001, \"イライジャ\", 1200, 280, 220, 260, 7, 2, 3)");
            db.execSQL("INSERT INTO enemy_m VALUES (91017, \"Ｓ華扇\", 450, 128, 165, 200, 4, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90129, \"Ａメディスン\", 475, 176, 113, 210, 4, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (91018, \"Ｄ芳香\", 500, 144, 165, 140, 6, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (91019, \"Ｎ影狼\", 450, 144, 135, 200, 3, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (91020, \"Ｈ影狼\", 550, 128, 120, 200, 4, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (91021, \"Ｓこころ\", 550, 144, 120, 200, 6, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90530, \"百々\", 500, 176, 113, 170, 4, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90538, \"ＧＬ妖夢\", 900, 280, 210, 310, 6, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90540, \"杏\", 525, 176, 120, 170, 4, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90542, \"命廟\", 500, 192, 120, 180, 5, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90544, \"リコ\", 500, 192, 135, 160, 4, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90188, \"Ａ永琳\", 475, 176, 128, 200, 7, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90236, \"Ｎ輝夜\", 550, 168, 135, 170, 4, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90370, \"Ｈレイラ\", 600, 168, 113, 160, 7, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (91022, \"Ｗパルスィ\", 1050, 300, 200, 285, 6, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (91023, \"Ｈドレミー\", 600, 128, 135, 160, 6, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (91024, \"Ｎ清蘭\", 500, 176, 105, 180, 4, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (91025, \"Ｈクラウンピース\", 600, 136, 128, 180, 1, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (91026, \"ちびラルバ\", 420, 70, 110, 260, 4, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (91027, \"Ｎラルバ\", 500, 160, 113, 170, 4, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (91028, \"Ｔラルバ\", 450, 152, 113, 200, 4, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (91029, \"ちびあうん\", 420, 70, 130, 260, 3, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (91030, \"Ｄあうん\", 475, 160, 150, 150, 3, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (91031, \"ちびネムノ\", 480, 80, 120, 200, 3, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (91032, \"Ｈネムノ\", 550, 160, 120, 160, 3, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (91033, \"Ａネムノ\", 400, 192, 120, 180, 3, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (90539, \"ＧＭ諏訪子\", 1000, 180, 300, 290, 2, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (91034, \"ちびさとの\", 420, 70, 140, 260, 4, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (91035, \"ちびまい\", 420, 75, 120, 280, 4, 1, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (91036, \"禁呪の詠唱チーム\", 1040, 320, 210, 360, 7, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (91037, \"幻想の結界チーム\", 1300, 300, 360, 270, 5, 2, 1)");
            db.execSQL("INSERT INTO enemy_m VALUES (91038, \"Ｎ里乃\", 475, 168, 128, 170, 4, 1, 1)");
            // 91039 is the final insert. A row added after it still falls inside the transaction,
            // because the success mark below comes later.
            db.execSQL("INSERT INTO enemy_m VALUES (91039, \"Ｎ舞\", 475, 176, 113, 180, 4, 1, 1)");

            // This is reached only when every insert above returned without throwing, and it tells
            // endTransaction to commit instead of rolling back. An insert placed after this call
            // would break the all-or-nothing rule: if it threw, the catch would run and
            // endTransaction would still commit everything before it.
            db.setTransactionSuccessful();
        } catch(SQLException e) {
            // The stack trace goes to standard error, which Android writes to the log. The
            // exception stops here, so the caller sees a normal return whether all rows or none
            // were stored. The only way to tell the outcome is to look at the table afterwards.
            e.printStackTrace();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran and no nested
            // transaction inside it failed. Otherwise it rolls back every insert since
            // beginTransaction. Because it sits in finally, it also runs when an exception other
            // than SQLException escapes, so the handle never stays inside an open transaction
            // after this method returns or throws.
            db.endTransaction();
        }
    }

/**
 * Holds the seed data for the enemy_skill_m table. The method shown writes only the fixed pairs
 * below and reads nothing back from the database.
 */

	/**
	 * Fills enemy_skill_m with one row per (enemy ID, skill ID) pair, so an enemy with four skills
	 * gets four rows. Each INSERT gives VALUES without a column list, so the table must have
	 * exactly two columns in this order: the five-digit enemy ID, then the eight-digit skill ID.
	 * If a column is added or the order changes, every statement fails and the whole batch rolls
	 * back. The method does not check for pairs that already exist. Running it twice on the same
	 * table writes every pair again, unless the table's own constraints reject a repeat. In that
	 * case the first rejected row rolls back everything written in this call. The database passed
	 * in must be writable. Each insert runs through execSQL, so an error in any one row is
	 * reported as an exception, not as a return value.
	 */
	public void masterInitializeEnemy2(SQLiteDatabase db){

		// One transaction wraps all the inserts. Either every pair is stored or none is, and
		// SQLite commits once, not once per statement, which keeps a batch of this size fast. The
		// call sits outside the try block. If it throws, no transaction was opened, so the
		// exception leaves the method without reaching endTransaction. That is the right outcome,
		// since there is nothing to end. If db already has a transaction open, this one nests
		// inside it. In that case the outcome described at endTransaction also decides the outer
		// transaction.
		db.beginTransaction();
        // Every insert must stay inside this try block. Moving a statement above it would run that
        // statement outside the transaction, so it would not be undone when a later insert fails.
        try {
            // This first section pairs enemy IDs from 11001 to 86002 with skill IDs of the form
            // 21000xxx. All rows for one enemy are written next to each other. The number of rows
            // per enemy varies from one to four: 11001 has one row, 11002 has three and 11004 has
            // four. Code that reads this table must not assume a fixed count per enemy.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (11001, 21000001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (11002, 21000001)");
            // The same skill ID is listed for many enemies. 21000050 appears here for 11002 and
            // again for 14004, 16003, 34003 and others. Any change made to what a skill ID stands
            // for therefore reaches every enemy row that lists it.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (11002, 21000050)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (11002, 21000051)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (11003, 21000001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (11003, 21000029)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (11004, 21000001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (11004, 21000029)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (11004, 21000072)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (11004, 21000073)");
            // Rows are grouped by the leading digits of the enemy ID: 11xxx, then 12xxx, 13xxx and
            // so on. Within this first section the enemy IDs rise steadily until 86002.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (12001, 21000006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (12002, 21000006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (12002, 21000030)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (12003, 21000015)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (12003, 21000033)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (12004, 21000031)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (12004, 21000032)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (13001, 21000007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (13002, 21000007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (13002, 21000010)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (13003, 21000016)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (13003, 21000055)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (13003, 21000056)");
            // Enemy 13004 has only one skill row, so an enemy with a single entry is valid data.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (13004, 21000023)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (14001, 21000008)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (14002, 21000011)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (14002, 21000034)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (14003, 21000002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (14003, 21000034)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (14004, 21000002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (14004, 21000049)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (14004, 21000050)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (15001, 21000009)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (15001, 21000036)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (15002, 21000036)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (15002, 21000037)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (15003, 21000036)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (15003, 21000065)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (15004, 21000013)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (15004, 21000040)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (16001, 21000004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (16002, 21000003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (16002, 21000042)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (16003, 21000003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (16003, 21000050)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (16003, 21000057)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (16004, 21000014)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (16004, 21000041)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (17001, 21000004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (17002, 21000028)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (17002, 21000052)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (17002, 21000054)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (17003, 21000028)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (17003, 21000053)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (17003, 21000054)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (17004, 21000004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (17004, 21000012)");
            // From 21001 onward most enemies have three or four rows. The skill IDs reach higher
            // numbers here, such as 21000119 and 21000135.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (21001, 21000049)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (21001, 21000076)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (21002, 21000061)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (21002, 21000076)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (21002, 21000119)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (21003, 21000001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (21003, 21000029)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (21003, 21000043)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (21003, 21000125)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (21004, 21000001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (21004, 21000025)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (21004, 21000110)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (21004, 21000135)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (22001, 21000031)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (22001, 21000078)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (22002, 21000060)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (22002, 21000092)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (22002, 21000093)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (22003, 21000087)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (22003, 21000088)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (22003, 21000111)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (22003, 21000120)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (22004, 21000025)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (22004, 21000041)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (22004, 21000045)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (22004, 21000132)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (23001, 21000079)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (23001, 21000080)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (23002, 21000007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (23002, 21000104)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (23002, 21000105)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (23002, 21000106)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (23003, 21000013)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (23003, 21000020)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (23003, 21000040)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (23003, 21000128)");
            // Enemy 23004 has a single row, 21000139. A reader that expects at least two skills
            // per enemy in this range would be wrong.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (23004, 21000139)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (24001, 21000023)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (24001, 21000024)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (24001, 21000077)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (24002, 21000088)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (24002, 21000089)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (24003, 21000008)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (24003, 21000107)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (24003, 21000108)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (24004, 21000088)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (24004, 21000136)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (24004, 21000137)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (25001, 21000081)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (25001, 21000083)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (25001, 21000084)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (25002, 21000048)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (25002, 21000068)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (25002, 21000116)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (25002, 21000121)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (25003, 21000014)");
            // Skill IDs within one enemy are not kept in ascending order. 25003 lists 21000191
            // between 21000014 and 21000093. Nothing in this method depends on the order of rows
            // within an enemy's group.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (25003, 21000191)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (25003, 21000093)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (25003, 21000129)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (25004, 21000009)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (25004, 21000040)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (25004, 21000132)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (25004, 21000157)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (26001, 21000042)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (26001, 21000085)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (26002, 21000060)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (26002, 21000092)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (26002, 21000093)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (26003, 21000003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (26003, 21000020)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (26003, 21000040)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (26003, 21000113)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (26004, 21000053)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (26004, 21000113)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (26004, 21000136)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (26004, 21000142)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (27001, 21000012)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (27001, 21000054)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (27001, 21000086)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (27001, 21000087)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (27002, 21000004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (27002, 21000112)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (27002, 21000113)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (27002, 21000114)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (27003, 21000071)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (27003, 21000111)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (27003, 21000114)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (27003, 21000126)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (27004, 21000004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (27004, 21000069)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (27004, 21000111)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (27004, 21000136)");
            // The 31xxx to 37xxx groups follow the same layout: up to four rows per enemy, each
            // enemy's rows kept together.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (31001, 21000016)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (31001, 21000017)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (31001, 21000018)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (31002, 21000014)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (31002, 21000020)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (31002, 21000025)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (31003, 21000001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (31003, 21000029)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (31003, 21000043)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (31003, 21000086)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (31004, 21000010)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (31004, 21000015)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (31004, 21000125)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (31004, 21000116)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (32001, 21000015)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (32001, 21000019)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (32001, 21000034)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (32001, 21000133)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (32002, 21000008)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (32002, 21000021)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (32002, 21000022)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (32002, 21000071)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (32003, 21000015)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (32003, 21000032)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (32003, 21000070)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (32004, 21000014)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (32004, 21000020)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (32004, 21000025)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (32004, 21000041)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (33001, 21000034)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (33001, 21000043)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (33001, 21000045)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (33001, 21000048)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (33002, 21000007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (33002, 21000025)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (33002, 21000026)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (33003, 21000063)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (33003, 21000090)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (33003, 21000091)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (33004, 21000090)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (33004, 21000109)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (33004, 21000116)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (33004, 21000130)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (34001, 21000044)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (34001, 21000046)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (34002, 21000021)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (34002, 21000023)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (34002, 21000024)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (34002, 21000059)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (34003, 21000002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (34003, 21000050)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (34003, 21000116)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (34003, 21000130)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (34004, 21000011)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (34004, 21000110)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (34004, 21000116)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (34004, 21000142)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (35001, 21000039)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (35001, 21000059)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (35001, 21000060)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (35001, 21000068)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (35002, 21000014)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (35002, 21000041)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (35002, 21000043)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (35002, 21000047)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (35003, 21000106)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (35003, 21000122)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (35003, 21000123)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (35003, 21000124)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (35004, 21000036)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (35004, 21000072)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (35004, 21000159)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (35004, 21000160)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (36001, 21000003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (36001, 21000050)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (36001, 21000057)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (36001, 21000058)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (36002, 21000085)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (36002, 21000099)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (36002, 21000112)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (36002, 21000115)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (36003, 21000025)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (36003, 21000041)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (36003, 21000131)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (36003, 21000132)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (36004, 21000053)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (36004, 21000080)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (36004, 21000112)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (36004, 21000157)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (37001, 21000011)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (37001, 21000012)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (37001, 21000027)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (37002, 21000001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (37002, 21000004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (37002, 21000006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (37002, 21000028)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (37003, 21000004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (37003, 21000038)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (37003, 21000101)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (37003, 21000102)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (37004, 21000054)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (37004, 21000096)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (37004, 21000097)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (37004, 21000110)");
            // The 41xxx to 47xxx groups continue the layout. 43001 and 43002 appear here, but
            // 43003 and 43004 are written much later in the method. An enemy series does not need
            // all of its IDs in one place.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (41001, 21000016)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (41001, 21000046)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (41001, 21000074)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (41001, 21000075)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (41002, 21000016)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (41002, 21000017)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (41002, 21000018)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (41002, 21000059)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (41003, 21000035)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (41003, 21000040)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (41003, 21000041)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (41003, 21000132)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (41004, 21000117)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (41004, 21000125)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (41004, 21000141)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (41004, 21000146)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (42001, 21000021)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (42001, 21000085)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (42001, 21000103)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (42001, 21000127)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (42002, 21000032)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (42002, 21000046)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (42002, 21000070)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (42002, 21000074)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (43001, 21000007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (43001, 21000016)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (43001, 21000059)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (43001, 21000109)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (43002, 21000035)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (43002, 21000040)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (43002, 21000041)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (43002, 21000132)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (44001, 21000074)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (44001, 21000087)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (44001, 21000125)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (44001, 21000133)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (44002, 21000002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (44002, 21000050)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (44002, 21000116)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (44002, 21000130)");
            // For 44003, 21000110 is written before 21000050, another case where skill IDs within
            // an enemy are not sorted.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (44003, 21000110)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (44003, 21000050)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (44003, 21000162)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (44003, 21000093)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (44004, 21000011)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (44004, 21000020)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (44004, 21000164)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (44004, 21000163)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (45001, 21000060)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (45001, 21000092)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (45001, 21000116)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (45001, 21000117)");
            // 45002 uses 21000189, 21000175 and 21000192, which are among the highest 21000xxx
            // values in the first section. Skill IDs here are not limited to the lower range used
            // by earlier enemies.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (45002, 21000189)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (45002, 21000175)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (45002, 21000192)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (45002, 21000045)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (45003, 21000081)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (45003, 21000131)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (45003, 21000193)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (45003, 21000170)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (46001, 21000094)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (46001, 21000096)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (46001, 21000097)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (46001, 21000098)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (46002, 21000003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (46002, 21000021)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (46002, 21000099)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (46002, 21000100)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (46003, 21000060)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (46003, 21000168)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (46003, 21000097)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (46003, 21000045)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (47001, 21000004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (47001, 21000044)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (47001, 21000067)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (47001, 21000118)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (47002, 21000154)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (47002, 21000120)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (47002, 21000175)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (47002, 21000176)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (47003, 21000054)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (47003, 21000174)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (47003, 21000049)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (47003, 21000157)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (47004, 21000004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (47004, 21000136)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (47004, 21000170)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (47004, 21000169)");
            // The 51xxx series runs from 51001 to 51008, eight enemy IDs, where the earlier series
            // stop at xx004. The final three digits of an enemy ID are not capped at 4.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51001, 21000017)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51001, 21000059)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51001, 21000075)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51001, 21000138)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51002, 21000016)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51002, 21000074)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51002, 21000075)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51002, 21000146)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51003, 21000146)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51003, 21000165)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51003, 21000161)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51003, 21000141)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51004, 21000051)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51004, 21000202)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51004, 21000170)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51004, 21000189)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51005, 21000146)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51005, 21000044)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51005, 21000129)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51005, 21000112)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51006, 21000111)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51006, 21000146)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51006, 21000100)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51006, 21000025)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51007, 21000017)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51007, 21000125)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51007, 21000198)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51007, 21000170)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51008, 21000189)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51008, 21000020)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51008, 21000113)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (51008, 21000170)");
            // The 52xxx series also runs to 52008. 21000170 appears for several enemies from here
            // on, for example 52005, 52007 and 52008.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52001, 21000111)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52001, 21000120)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52001, 21000144)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52001, 21000145)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52002, 21000031)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52002, 21000059)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52002, 21000078)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52002, 21000129)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52003, 21000018)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52003, 21000006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52003, 21000120)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52003, 21000141)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52004, 21000141)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52004, 21000173)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52004, 21000031)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52004, 21000070)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52005, 21000170)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52005, 21000023)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52005, 21000032)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52005, 21000096)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52006, 21000031)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52006, 21000030)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52006, 21000129)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52006, 21000141)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52007, 21000120)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52007, 21000127)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52007, 21000111)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52007, 21000170)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52008, 21000189)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52008, 21000134)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52008, 21000192)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (52008, 21000170)");
            // 53001 is the only 53xxx enemy in this section. 53002 to 53008 are written later in
            // the method, after the 90xxx groups.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53001, 21000020)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53001, 21000025)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53001, 21000161)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53001, 21000132)");
            // The 54xxx series runs from 54001 to 54008 without a break.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54001, 21000024)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54001, 21000111)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54001, 21000138)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54001, 21000155)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54002, 21000120)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54002, 21000141)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54002, 21000154)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54002, 21000156)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54003, 21000173)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54003, 21000097)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54003, 21000130)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54003, 21000016)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54004, 21000183)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54004, 21000024)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54004, 21000181)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54004, 21000170)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54005, 21000011)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54005, 21000130)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54005, 21000170)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54005, 21000194)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54006, 21000189)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54006, 21000192)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54006, 21000100)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54006, 21000111)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54007, 21000120)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54007, 21000020)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54007, 21000178)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54007, 21000129)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54008, 21000088)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54008, 21000203)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54008, 21000202)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (54008, 21000141)");
            // 55001 to 55005 are written here. No later block in this method adds further 55xxx
            // IDs.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (55001, 21000129)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (55001, 21000147)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (55001, 21000148)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (55001, 21000200)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (55002, 21000006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (55002, 21000108)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (55002, 21000111)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (55002, 21000152)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (55003, 21000177)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (55003, 21000130)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (55003, 21000116)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (55003, 21000059)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (55004, 21000189)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (55004, 21000148)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (55004, 21000193)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (55004, 21000170)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (55005, 21000141)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (55005, 21000199)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (55005, 21000198)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (55005, 21000197)");
            // 56001 to 56005 are written here. 56006 to 56008 are appended near the end of the
            // method.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56001, 21000021)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56001, 21000112)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56001, 21000124)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56001, 21000134)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56002, 21000053)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56002, 21000136)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56002, 21000138)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56002, 21000150)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56003, 21000053)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56003, 21000044)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56003, 21000169)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56003, 21000141)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56004, 21000154)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56004, 21000096)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56004, 21000112)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56004, 21000115)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56005, 21000190)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56005, 21000020)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56005, 21000195)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56005, 21000170)");
            // 57001 is the only 57xxx enemy in this section. 57002 to 57008 follow later.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57001, 21000004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57001, 21000012)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57001, 21000028)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57001, 21000111)");
            // 61001 to 63002 each have exactly four rows. 21000170 and 21000111 recur across these
            // enemies.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (61001, 21000167)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (61001, 21000100)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (61001, 21000111)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (61001, 21000138)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (61002, 21000146)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (61002, 21000208)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (61002, 21000161)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (61002, 21000170)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (62001, 21000021)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (62001, 21000040)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (62001, 21000074)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (62001, 21000141)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (62002, 21000185)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (62002, 21000206)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (62002, 21000207)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (62002, 21000111)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (63001, 21000184)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (63001, 21000185)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (63001, 21000186)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (63001, 21000129)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (63002, 21000168)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (63002, 21000205)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (63002, 21000192)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (63002, 21000170)");
            // 86001 and 86002 close this section and share 21000151 and 21000154, so the two
            // enemies overlap in half of their skills.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (86001, 21000096)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (86001, 21000151)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (86001, 21000153)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (86001, 21000154)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (86002, 21000140)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (86002, 21000143)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (86002, 21000151)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (86002, 21000154)");

            // This section pairs 90xxx enemy IDs with skill IDs of the form 30xxxyyy. In most
            // groups the skill ID follows 30000000 + (enemy ID - 90000) * 1000 + n. For example,
            // 90002 gives 30002001 to 30002004, and 90549 gives 30549001 to 30549004. The pattern
            // is only a convention in the data. Many rows below use another enemy's skill IDs, so
            // code must not derive a skill ID from an enemy ID.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90002, 30002001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90002, 30002002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90002, 30002003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90002, 30002004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90006, 30006001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90006, 30006002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90006, 30006003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90006, 30006004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90014, 30014001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90014, 30014002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90014, 30014003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90014, 30014004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90016, 30016001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90016, 30016002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90016, 30016003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90016, 30016004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90020, 30020001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90020, 30020002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90020, 30020003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90020, 30020004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90024, 30024001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90024, 30024002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90024, 30024003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90024, 30024004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90028, 30028001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90028, 30028002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90028, 30028003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90028, 30028004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90032, 30032001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90032, 30032002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90032, 30032003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90032, 30032004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90035, 30035001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90035, 30035002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90035, 30035003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90035, 30035004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90038, 30038001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90038, 30038002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90038, 30038003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90038, 30038004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90048, 30048001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90048, 30048002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90048, 30048003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90048, 30048004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90050, 30050001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90050, 30050002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90050, 30050003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90050, 30050004)");
            // 90052 reuses three skill IDs that 90050 also uses (30050001, 30050003 and 30050004)
            // and adds one of its own, 30052005. Editing a 30050xxx skill therefore changes both
            // enemies.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90052, 30050001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90052, 30050003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90052, 30050004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90052, 30052005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90056, 30056001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90056, 30056002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90056, 30056003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90056, 30056004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90059, 30059001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90059, 30059002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90059, 30059003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90059, 30059004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90063, 30063001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90063, 30063002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90063, 30063003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90063, 30063004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90070, 30070001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90070, 30070002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90070, 30070003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90070, 30070004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90074, 30074001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90074, 30074002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90074, 30074003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90074, 30074004)");
            // 90076 takes 30074001 and 30074004 from 90074 and adds 30076001 and 30076002.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90076, 30074001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90076, 30074004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90076, 30076001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90076, 30076002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90078, 30078001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90078, 30078002)");
            // 90078 lists 30416001 and 30416004, which belong to the 30416xxx group used by 90416
            // further down. The link between the two enemies runs both ways: 90416 lists 30078002.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90078, 30416001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90078, 30416004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90084, 30084001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90084, 30084002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90084, 30084003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90084, 30084004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90087, 30087001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90087, 30087002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90087, 30087003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90087, 30087004)");
            // 90089 shares 30087003 and 30087004 with 90087 and adds 30089001 and 30089002.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90089, 30087003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90089, 30087004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90089, 30089001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90089, 30089002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90092, 30092001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90092, 30092002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90092, 30092003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90092, 30092004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90096, 30096001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90096, 30096002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90096, 30096003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90096, 30096004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90098, 30098001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90098, 30098002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90098, 30098003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90098, 30098004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90101, 30101001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90101, 30101002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90101, 30101003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90101, 30101004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90106, 30106001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90106, 30106002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90106, 30106003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90106, 30106004)");
            // 90107 keeps 30106002 from 90106. Its own skills jump from 30107002 to 30107006, so
            // the last digits of a skill ID are not always consecutive.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90107, 30106002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90107, 30107001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90107, 30107002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90107, 30107006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90122, 30122001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90122, 30122002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90122, 30122003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90122, 30122004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90125, 30125001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90125, 30125002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90125, 30125003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90125, 30125004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90127, 30127001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90127, 30127002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90127, 30127003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90127, 30127004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90133, 30133001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90133, 30133002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90133, 30133003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90133, 30133004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90135, 30135001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90135, 30135002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90135, 30135003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90135, 30135004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90141, 30141001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90141, 30141002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90141, 30141003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90141, 30141004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90143, 30143001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90143, 30143002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90143, 30143003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90143, 30143004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90148, 30148001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90148, 30148002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90148, 30148003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90148, 30148004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90151, 30151001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90151, 30151002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90151, 30151003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90151, 30151004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90155, 30155001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90155, 30155002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90155, 30155003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90155, 30155004)");
            // 90157 takes three skills from 90155 (30155001 to 30155003) and adds 30157005.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90157, 30155001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90157, 30155002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90157, 30155003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90157, 30157005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90159, 30159001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90159, 30159002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90159, 30159003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90159, 30159004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90163, 30163001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90163, 30163002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90163, 30163003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90163, 30163004)");
            // 90164 shares 30163001 and 30163004 with 90163.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90164, 30163001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90164, 30163004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90164, 30164001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90164, 30164002)");
            // 90166 and 90167 have only two rows each, and both list the same pair, 30168001 and
            // 30168002. Neither uses a skill ID built from its own number. Two-row enemies exist
            // in the 90xxx range as well.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90166, 30168001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90166, 30168002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90167, 30168001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90167, 30168002)");
            // 90168 lists 21000016, a skill from the 21000xxx range, next to its own 30168xxx
            // skills. An enemy's skills can come from both ranges.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90168, 21000016)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90168, 30168001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90168, 30168003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90168, 30168004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90170, 30170001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90170, 30170002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90170, 30170003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90170, 30170004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90173, 30173001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90173, 30173002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90173, 30173003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90173, 30173004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90178, 30178001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90178, 30178002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90178, 30178003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90178, 30178004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90182, 30182001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90182, 30182002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90182, 30182003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90182, 30182004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90189, 30189001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90189, 30189002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90189, 30189003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90189, 30189004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90191, 30191001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90191, 30191002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90191, 30191003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90191, 30191004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90193, 30191001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90193, 30191004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90193, 30193001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90193, 30193002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90196, 30196001)");
            // 90196 lists 30197001, which is also the first skill of 90197 in the next group. A
            // row can reference the next enemy's skill.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90196, 30197001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90196, 30196002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90196, 30196003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90197, 30197001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90197, 30197002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90197, 30197003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90197, 30197004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90199, 30199001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90199, 30199002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90199, 30199003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90199, 30199004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90203, 30203001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90203, 30203002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90203, 30203003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90203, 30203004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90208, 30208001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90208, 30208002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90208, 30208003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90208, 30208004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90211, 30211001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90211, 30211002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90211, 30211003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90211, 30211004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90220, 30220001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90220, 30220002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90220, 30220003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90220, 30220004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90224, 30224001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90224, 30224002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90224, 30224003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90224, 30224004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90227, 30227001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90227, 30227002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90227, 30227003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90227, 30227004)");
            // 90229 takes 30227004 from 90227 and adds three 30229xxx skills.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90229, 30227004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90229, 30229001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90229, 30229002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90229, 30229003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90231, 30231001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90231, 30231002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90231, 30231003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90231, 30231004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90237, 30237001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90237, 30237002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90237, 30237003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90237, 30237004)");
            // 90238 shares 30237001 with 90237. Its own skills are 30238001, 30238003 and
            // 30238005, so the suffixes skip numbers.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90238, 30237001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90238, 30238001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90238, 30238003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90238, 30238005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90240, 30240001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90240, 30240002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90240, 30240003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90240, 30240004)");
            // 90241 shares 30240001 and 30240002 with 90240.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90241, 30240001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90241, 30240002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90241, 30241001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90241, 30241002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90246, 30246001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90246, 30246002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90246, 30246003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90246, 30246004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90249, 30249001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90249, 30249002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90249, 30249003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90249, 30249004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90253, 30253001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90253, 30253002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90253, 30253003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90253, 30253004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90257, 30257001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90257, 30257002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90257, 30257003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90257, 30257004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90259, 30259001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90259, 30259002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90259, 30259003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90259, 30259004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90263, 30263001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90263, 30263002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90263, 30263003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90263, 30263004)");
            // 90264 and 90265 both build on 90263's skills. 90265 lists 30263004 last, after its
            // own 30265001, so the order of rows does not separate shared skills from own skills.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90264, 30263004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90264, 30264001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90264, 30264002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90264, 30264003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90265, 30263001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90265, 30263003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90265, 30265001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90265, 30263004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90267, 30267001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90267, 30267002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90267, 30267003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90267, 30267004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90271, 30271001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90271, 30271002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90271, 30271003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90271, 30271004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90279, 30279001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90279, 30279002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90279, 30279003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90279, 30279004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90283, 30283001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90283, 30283002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90283, 30283003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90283, 30283004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90316, 30316001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90316, 30316002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90316, 30316003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90316, 30316004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90322, 30322001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90322, 30322002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90322, 30322003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90322, 30322004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90332, 30332001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90332, 30332002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90332, 30332003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90332, 30332004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90334, 30334001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90334, 30334002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90334, 30334003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90334, 30334004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90345, 30345001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90345, 30345002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90345, 30345003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90345, 30345004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90347, 30347001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90347, 30347002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90347, 30347003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90347, 30347004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90366, 30366001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90366, 30366002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90366, 30366003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90366, 30366004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90387, 30387001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90387, 30387002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90387, 30387003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90387, 30387004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90390, 30390001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90390, 30390002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90390, 30390003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90390, 30390004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90392, 30392001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90392, 30392002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90392, 30392003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90392, 30392004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90394, 30394001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90394, 30394002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90394, 30394003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90394, 30394004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90396, 30396001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90396, 30396002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90396, 30396003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90396, 30396004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90401, 30401001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90401, 30401002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90401, 30401003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90401, 30401004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90403, 30403001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90403, 30403002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90403, 30403003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90403, 30403004)");
            // 90416 lists 30078002 together with its own 30416xxx skills. The same 30416xxx group
            // is also used by 90078.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90416, 30078002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90416, 30416001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90416, 30416003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90416, 30416004)");
            // 90422 takes one skill each from 90092, 90096 and 90098. Its own skill, 30422011,
            // ends in 011, so the last three digits of a skill ID are not limited to single
            // figures.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90422, 30092002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90422, 30096002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90422, 30098002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90422, 30422011)");
            // 90438 reuses three of 90135's four skills and adds 30438002.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90438, 30135001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90438, 30135003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90438, 30135004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90438, 30438002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90449, 30449001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90449, 30449002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90449, 30449003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90449, 30449004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90458, 30458001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90458, 30458002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90458, 30458003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90458, 30458004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90465, 30465001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90465, 30465002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90465, 30465003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90465, 30465004)");
            // 90468 keeps 30392001 from 90392 and adds three 30468xxx skills.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90468, 30392001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90468, 30468002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90468, 30468003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90468, 30468004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90480, 30480001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90480, 30480002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90480, 30480003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90480, 30480004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90485, 30485001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90485, 30485002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90485, 30485003)");
            // 90485 lists 30486001, which 90486 also lists in the next group.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90485, 30486001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90486, 30486001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90486, 30486002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90486, 30486003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90486, 30486004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90490, 30490001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90490, 30490002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90490, 30490003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90490, 30490004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90493, 30493001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90493, 30493002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90493, 30493003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90493, 30493004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90496, 30496001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90496, 30496002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90496, 30496003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90496, 30496004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90505, 30505001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90505, 30505002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90505, 30505003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90505, 30505004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90510, 30510001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90510, 30510002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90510, 30510003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90510, 30510004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90515, 30515001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90515, 30515002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90515, 30515003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90515, 30515004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90525, 30525001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90525, 30525002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90525, 30525003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90525, 30525004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90532, 30532001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90532, 30532002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90532, 30532003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90532, 30532004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90541, 30541001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90541, 30541002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90541, 30541003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90541, 30541004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90545, 30545001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90545, 30545002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90545, 30545003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90545, 30545004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90546, 30546001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90546, 30546002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90546, 30546003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90546, 30546004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90547, 30547001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90547, 30547002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90547, 30547003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90547, 30547004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90548, 30548001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90548, 30548002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90548, 30548003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90548, 30548004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90549, 30549001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90549, 30549002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90549, 30549003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90549, 30549004)");

            // The 91xxx enemies use skill IDs of the form 31xxxyyy, often mixed with borrowed
            // 30xxxyyy skills. 91001 takes 30002001 to 30002003 from 90002 and adds 31001001.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91001, 30002001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91001, 30002002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91001, 30002003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91001, 31001001)");
            // 91002 combines 30006001 from 90006 with three 31002xxx skills. These are written in
            // the order 002, 003, 001, another sign that the order within a group carries no
            // meaning here.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91002, 30006001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91002, 31002002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91002, 31002003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91002, 31002001)");

            // From this block on, groups are not in enemy ID order: 90406, then 90080, then 90221.
            // The set of rows stored does not depend on where a group sits inside the try block,
            // so a new group can be appended anywhere in it.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90406, 30406001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90406, 30406002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90406, 30406003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90406, 30406004)");
            // 90080 starts with 30078001, which is shared with 90078.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90080, 30078001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90080, 30080001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90080, 30080002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90080, 30080003)");
            // 90221 lists 30220002 from 90220. Its own skills end in 001, 002 and 005.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90221, 30220002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90221, 30221001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90221, 30221002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90221, 30221005)");
            // 90343 uses suffixes 001, 002, 005 and 006 with no 003 or 004.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90343, 30343001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90343, 30343002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90343, 30343005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90343, 30343006)");
            // 90446 lists 30447005, which carries 90447's number. 90447, in the next group, lists
            // only 30446xxx skills. The two enemies share 30446001, 30446003 and 30446004.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90446, 30446001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90446, 30446003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90446, 30446004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90446, 30447005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90447, 30446001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90447, 30446003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90447, 30446004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90447, 30446002)");

            // 90029 reuses three of 90028's skills in the order 001, 004, 003 and adds 30029005.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90029, 30028001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90029, 30028004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90029, 30028003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90029, 30029005)");
            // 90064 takes two skills from 90063. 90062 and 90065, written later, reuse 30064005
            // and 30063xxx as well.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90064, 30063002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90064, 30063003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90064, 30064001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90064, 30064005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90174, 30173002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90174, 30174001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90174, 30174005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90174, 30174006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90512, 30035001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90512, 30035003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90512, 30512001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90512, 30512005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90061, 30061001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90061, 30061002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90061, 30061003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90061, 30061005)");
            // 90013 lists 30014004, which belongs to 90014's group. 90011, written later, reuses
            // 90013's 30013003.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90013, 30013001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90013, 30013002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90013, 30013003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90013, 30014004)");
            // 90417 surrounds its own two skills with 30084001 and 30084004 from 90084. 30417005
            // is reused later by 90083, 90081 and 90085.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90417, 30084001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90417, 30417001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90417, 30417005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90417, 30084004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90421, 30098001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90421, 30098002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90421, 30421005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90421, 30421002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90165, 30165001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90165, 30165002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90165, 30163004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90165, 30165005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90207, 30207001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90207, 30207002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90207, 30208004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90207, 30207005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90111, 30111001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90111, 30111002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90111, 30111003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90111, 30111005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90116, 30116001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90116, 30116002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90116, 30116003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90116, 30116005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90124, 30124001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90124, 30125002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90124, 30124002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90124, 30124005)");
            // 90247 adds 30247001, which 90245 and 90244 also list further down.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90247, 30246001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90247, 30246002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90247, 30247001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90247, 30246004)");
            // 90055 uses suffixes 001, 006 and 007 of its own and 30056004 from 90056.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90055, 30055001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90055, 30055006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90055, 30055007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90055, 30056004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90251, 30249001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90251, 30249003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90251, 30249004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90251, 30251005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90312, 30312001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90312, 30312002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90312, 30312003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90312, 30312004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90008, 30008001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90008, 30008002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90008, 30008003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90008, 30008004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90033, 30032001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90033, 30032002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90033, 30033001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90033, 30032004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90040, 30040001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90040, 30040002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90040, 30038004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90040, 30040005)");
            // 90060's own suffixes are 001 and 005, and it borrows two 30059xxx skills. 90414,
            // near the end, uses only 30060xxx skills and has no 30414xxx skill.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90060, 30060001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90060, 30059001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90060, 30059003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90060, 30060005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90068, 30070001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90068, 30070002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90068, 30068001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90068, 30068005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90130, 30127001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90130, 30127002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90130, 30127004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90130, 30130005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90276, 30276001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90276, 30276002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90276, 30276004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90276, 30276005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90277, 30276001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90277, 30276002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90277, 30276003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90277, 30276006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90398, 30398001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90398, 30398002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90398, 30398005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90398, 30398006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90475, 30475001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90475, 30475002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90475, 30475003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90475, 30475005)");
            // 90272 lists 30272003 before 30272001, after two skills from 90271.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90272, 30271001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90272, 30271002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90272, 30272003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90272, 30272001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90459, 30459001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90459, 30459002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90459, 30398005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90459, 30459007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90025, 30024001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90025, 30024002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90025, 30024003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90025, 30024004)");
            // 90036 lists 30512001 and 30512005, skills numbered after 90512. It also lists its
            // own 30036001 and 30035004 from 90035. The 30512xxx pair is also used by 90034 and
            // 90410.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90036, 30512001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90036, 30036001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90036, 30512005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90036, 30035004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90284, 30284001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90284, 30283001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90284, 30283002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90284, 30284002)");

            // Rows for 4xxxx and 5xxxx enemies resume here after the 90xxx groups. 43003 and 43004
            // belong to the series whose first two IDs were written near the top. An enemy series
            // can be split across the method.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (43003, 21000132)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (43003, 21000109)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (43003, 21000141)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (43003, 21000043)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (43004, 21000090)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (43004, 21000133)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (43004, 21000129)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (43004, 21000164)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (45004, 21000129)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (45004, 21000147)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (45004, 21000148)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (45004, 21000149)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (46004, 21000016)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (46004, 21000046)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (46004, 21000074)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (46004, 21000153)");
            // 53002 to 53008 complete the 53xxx series that began with 53001 in the first section.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53002, 21000015)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53002, 21000055)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53002, 21000171)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53002, 21000170)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53003, 21000183)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53003, 21000044)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53003, 21000181)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53003, 21000170)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53004, 21000014)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53004, 21000195)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53004, 21000196)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53004, 21000170)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53005, 21000007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53005, 21000026)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53005, 21000141)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53005, 21000161)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53006, 21000189)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53006, 21000134)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53006, 21000043)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53006, 21000129)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53007, 21000204)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53007, 21000093)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53007, 21000132)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53007, 21000170)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53008, 21000155)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53008, 21000077)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53008, 21000193)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (53008, 21000199)");
            // 57002 to 57008 complete the 57xxx series that began with 57001 in the first section.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57002, 21000172)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57002, 21000044)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57002, 21000111)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57002, 21000141)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57003, 21000155)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57003, 21000044)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57003, 21000178)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57003, 21000151)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57004, 21000183)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57004, 21000187)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57004, 21000181)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57004, 21000170)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57005, 21000201)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57005, 21000156)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57005, 21000200)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57005, 21000129)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57006, 21000168)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57006, 21000193)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57006, 21000182)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57006, 21000170)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57007, 21000054)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57007, 21000114)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57007, 21000170)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57007, 21000180)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57008, 21000120)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57008, 21000115)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57008, 21000192)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (57008, 21000157)");
            // The 90xxx rows continue here after the 4xxxx to 5xxxx block, so 9xxxx groups are
            // also spread across the method.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90268, 30267001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90268, 30267003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90268, 30267004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90268, 30268001)");
            // 90001 uses suffixes 001, 002, 005 and 006 with no 003 or 004. 90003, written later,
            // reuses 30001006.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90001, 30001001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90001, 30001002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90001, 30001005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90001, 30001006)");
            // 90005 takes three skills from 90006 and 30008004 from 90008.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90005, 30006001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90005, 30006003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90005, 30006004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90005, 30008004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90011, 30014001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90011, 30014003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90011, 30014004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90011, 30013003)");
            // 90015 adds 30015001. 90017, written later, also uses it.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90015, 30016001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90015, 30016002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90015, 30015001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90015, 30016004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90328, 30328001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90328, 30328002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90328, 30328006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90328, 30328007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90330, 30330001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90330, 30330002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90330, 30330003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90330, 30330006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90336, 30336001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90336, 30336002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90336, 30336003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90336, 30336006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90338, 30338001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90338, 30338002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90338, 30338003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90338, 30338006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90340, 30340001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90340, 30340002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90340, 30340003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90340, 30340006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90341, 30341001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90341, 30341002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90341, 30341003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90341, 30341004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90223, 30224001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90223, 30224003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90223, 30224004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90223, 30223001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90310, 30310001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90310, 30310002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90310, 30310003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90310, 30310004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90306, 30306001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90306, 30306002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90306, 30306003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90306, 30306004)");
            // 64001 to 67002 use only 21000xxx skills and have four rows each. 21000170 appears
            // for every one of them.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (64001, 21000167)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (64001, 21000046)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (64001, 21000140)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (64001, 21000170)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (64002, 21000044)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (64002, 21000111)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (64002, 21000155)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (64002, 21000170)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (65001, 21000169)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (65001, 21000170)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (65001, 21000197)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (65001, 21000148)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (66001, 21000190)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (66001, 21000140)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (66001, 21000181)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (66001, 21000170)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (66002, 21000167)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (66002, 21000209)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (66002, 21000161)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (66002, 21000170)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (67001, 21000155)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (67001, 21000140)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (67001, 21000170)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (67001, 21000151)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (67002, 21000212)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (67002, 21000211)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (67002, 21000178)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (67002, 21000170)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90353, 30353001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90353, 30353002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90353, 30353005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90353, 30353006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90355, 30355001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90355, 30355002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90355, 30355005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90355, 30355006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90128, 30127001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90128, 30127003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90128, 30127004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90128, 30130005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90117, 30117001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90117, 30117002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90117, 30116003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90117, 30116005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (42003, 21000015)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (42003, 21000133)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (42003, 21000096)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (42003, 21000045)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (42004, 21000023)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (42004, 21000087)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (42004, 21000111)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (42004, 21000025)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90357, 30357001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90357, 30357002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90357, 30357003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90357, 30357006)");
            // 90497 combines two 30347xxx skills with its own 30497001 and 30497002. 90346,
            // written later, reuses 30497001.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90497, 30347002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90497, 30497002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90497, 30347004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90497, 30497001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90017, 30016001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90017, 30015001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90017, 30017001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90017, 30016003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90474, 30474001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90474, 30474002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90474, 30474006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90474, 30465003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90217, 30458002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90217, 30217001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90217, 30217002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90217, 30458003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90434, 30434001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90434, 30434002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90434, 30434004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90434, 30434006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90359, 30359001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90359, 30359002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90359, 30359003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90359, 30359006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90361, 30361001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90361, 30361002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90361, 30361006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90361, 30361007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90365, 30365001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90365, 30365002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90365, 30365003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90365, 30365006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90408, 30408001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90408, 30408002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90408, 30408003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90408, 30408004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90318, 30318001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90318, 30318002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90318, 30318003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90318, 30318004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90473, 30473001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90473, 30473002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90473, 30473003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90473, 30473006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90320, 30320001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90320, 30320002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90320, 30320003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90320, 30320006)");
            // 90379 takes three skills from 90320 and adds 30379002.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90379, 30320001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90379, 30379002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90379, 30320003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90379, 30320006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90187, 30189001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90187, 30187002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90187, 30189003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90187, 30189004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90533, 30532001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90533, 30532004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90533, 30533001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90533, 30533006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90521, 30316001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90521, 30316003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90521, 30521006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90521, 30521007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90083, 30084001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90083, 30084003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90083, 30084004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90083, 30417005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90171, 30171001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90171, 30171002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90171, 30171003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90171, 30171006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90018, 30018001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90018, 30018002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90018, 30016004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90018, 30017001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90228, 30228001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90228, 30229003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90228, 30227004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90228, 30228006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90232, 30232001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90232, 30231004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90232, 30232006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90232, 30232002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90424, 30178001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90424, 30178002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90424, 30178003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90424, 30424006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90088, 30088001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90088, 30088002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90088, 30088003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90088, 30088006)");
            // 91003 mixes 30018001 from 90018 with its own 31003xxx skills. 90226, written later,
            // uses 31003002 from this group, so 31xxxyyy skills are not limited to 91xxx enemies.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91003, 30018001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91003, 31003001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91003, 31003002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91003, 31003006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90120, 30120001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90120, 30120002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90120, 30120006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90120, 30122004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90519, 30519001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90519, 30519002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90519, 30519003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90519, 30519006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90003, 30002001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90003, 30002002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90003, 30001006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90003, 30003007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90454, 30076002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90454, 30454001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90454, 30475003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90454, 30475005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90245, 30245001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90245, 30245002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90245, 30246003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90245, 30247001)");
            // 90045 takes three skills from 90519 and adds 30045001. 90046 later reuses 30045001.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90045, 30519001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90045, 30519002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90045, 30045001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90045, 30519006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90049, 30050001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90049, 30050003)");
            // 90049 lists 30170004, taken from 90170, next to three skills also used by 90050 and
            // 90052.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90049, 30170004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90049, 30052005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90053, 30056001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90053, 30056002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90053, 30056003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90053, 30055007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90073, 30073001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90073, 30475002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90073, 30475005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90073, 30475003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90118, 30116001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90118, 30116002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90118, 30111003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90118, 30111005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90138, 30141001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90138, 30141002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90138, 30141003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90138, 30141004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90204, 30203001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90204, 30204001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90204, 30204002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90204, 30203004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90278, 30279002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90278, 30278001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90278, 30278002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90278, 30279004)");
            // 90412 combines 30170001 and 30170004 from 90170 with its own 30412001 and 30412006.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90412, 30170001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90412, 30412001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90412, 30412006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90412, 30170004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90484, 30486001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90484, 30486004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90484, 30485003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90484, 30484001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90372, 30372001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90372, 30372002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90372, 30372003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90372, 30372006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90034, 30512001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90034, 30036001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90034, 30034001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90034, 30512005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90181, 30182001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90181, 30182002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90181, 30181006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90181, 30182004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90362, 30473001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90362, 30473002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90362, 30473003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90362, 30362006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90425, 30425001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90425, 30189002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90425, 30425006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90425, 30187002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90280, 30279001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90280, 30278001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90280, 30278002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90280, 30280006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90461, 30461001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90461, 30461002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90461, 30461003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90461, 30401004)");

            // This block continues the unsorted 90xxx groups. 90062 reuses the same 30063xxx and
            // 30064005 skills that 90064 lists.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90062, 30063001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90062, 30063004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90062, 30063003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90062, 30064005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90162, 30165001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90162, 30162002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90162, 30162001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90162, 30163004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90154, 30154002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90154, 30155003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90154, 30154001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90154, 30155004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90158, 30159001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90158, 30158001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90158, 30158002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90158, 30158006)");
            // 90225 uses only borrowed skills: two 30222xxx, one 30223001 and one 30224004. None
            // of them is built from its own number.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90225, 30222001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90225, 30222002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90225, 30223001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90225, 30224004)");
            // 90222 differs from 90225 only in its first row, 30222003 instead of 30222001.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90222, 30222003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90222, 30222002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90222, 30223001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90222, 30224004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90244, 30246001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90244, 30246002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90244, 30246003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90244, 30247001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90218, 30220001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90218, 30220003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90218, 30221002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90218, 30221005)");
            // 90258 lists four 30260xxx skills and no 30258xxx skill. 90260, which follows, shares
            // 30260005 with it.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90258, 30260003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90258, 30260004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90258, 30260005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90258, 30260007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90260, 30260001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90260, 30260002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90260, 30260005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90260, 30260006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90077, 30077001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90077, 30077002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90077, 30080004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90077, 30416003)");
            // 90239 lists 30240002 and 30240001 from 90240 around its own two 30239xxx skills.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90239, 30240002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90239, 30239001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90239, 30239006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90239, 30240001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90451, 30310001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90451, 30310003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90451, 30451001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90451, 30451006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90407, 30407001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90407, 30407002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90407, 30407003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90407, 30407006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90324, 30324001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90324, 30324002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90324, 30324003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90324, 30324006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90326, 30326001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90326, 30326002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90326, 30326005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90326, 30326006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90304, 30304001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90304, 30304002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90304, 30304003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90304, 30304006)");
            // 90441 takes two 30324xxx skills from 90324. 90323, written later, reuses 30441006.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90441, 30324001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90441, 30324002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90441, 30441003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90441, 30441006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90314, 30314001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90314, 30314002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90314, 30314003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90314, 30314005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90439, 30314001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90439, 30439002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90439, 30314003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90439, 30439006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90285, 30283001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90285, 30285006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90285, 30285002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90285, 30285003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90483, 30483001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90483, 30483002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90483, 30483003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90483, 30483004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90172, 30172001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90172, 30172002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90172, 30172003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90172, 30172006)");
            // 90315 shares 30316001 with 90316 and 30521006 and 30521007 with 90521.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90315, 30316001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90315, 30315001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90315, 30521006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90315, 30521007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90479, 30479001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90479, 30480003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90479, 30479002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90479, 30480004)");

            // 90377's last row is 30265001, also listed by 90265. 90262 then reuses three of
            // 90377's skills plus 30264003.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90377, 30377001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90377, 30377002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90377, 30377003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90377, 30265001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90054, 30055001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90054, 30054001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90054, 30054002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90054, 30055006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90192, 30192002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90192, 30192003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90192, 30192001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90192, 30192006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90200, 30199001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90200, 30199002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90200, 30200001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90200, 30200006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90198, 30198001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90198, 30199002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90198, 30198006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90198, 30200001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90201, 30199001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90201, 30201001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90201, 30200006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90201, 30200001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90262, 30377001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90262, 30377002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90262, 30264003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90262, 30265001)");
            // 90266 and 90269, written later, list the same four skills in the same order. Two
            // enemy IDs can share a complete skill set.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90266, 30267001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90266, 30266001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90266, 30268001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90266, 30266006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90275, 30276006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90275, 30275001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90275, 30276001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90275, 30276005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90384, 30384001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90384, 30384002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90384, 30384003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90384, 30384006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90432, 30432001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90432, 30432002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90432, 30432003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90432, 30432004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90523, 30523001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90523, 30523002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90523, 30523003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90523, 30523006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90513, 30513001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90513, 30238002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90513, 30513002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90513, 30513006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90140, 30140001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90140, 30140002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90140, 30140003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90140, 30140006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90411, 30170001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90411, 30411001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90411, 30411002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90411, 30411006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90413, 30170001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90413, 30170002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90413, 30170004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90413, 30413006)");
            // 91004 uses its own four 31004xxx skills. 90415 and 91009 later borrow from this
            // group.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91004, 31004001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91004, 31004002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91004, 31004003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91004, 31004004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90385, 30385001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90385, 30385002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90385, 30385003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90385, 30385004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90131, 30133001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90131, 30133002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90131, 30133004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90131, 30131006)");
            // 90556 lists exactly the four skills of 90548 and none of its own.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90556, 30548001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90556, 30548002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90556, 30548003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90556, 30548004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90150, 30151002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90150, 30151003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90150, 30151004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90150, 30150006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90081, 30084001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90081, 30084003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90081, 30417005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90081, 30081006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90509, 30510001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90509, 30509001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90509, 30510003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90509, 30509002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90110, 30111001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90110, 30111002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90110, 30111003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90110, 30111005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90114, 30117001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90114, 30117002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90114, 30114006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90114, 30116005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90031, 30032001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90031, 30032002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90031, 30032004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90031, 30033001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90337, 30338001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90337, 30338002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90337, 30338006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90337, 30337007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90333, 30334001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90333, 30334004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90333, 30333001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90333, 30334003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90027, 30028001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90027, 30028004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90027, 30028003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90027, 30027001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90273, 30273001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90273, 30273002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90273, 30271003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90273, 30273006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90152, 30151001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90152, 30151003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90152, 30150006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90152, 30152001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90254, 30254001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90254, 30253002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90254, 30254002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90254, 30254006)");
            // 91005 combines 30040001 from 90040 and 30254001 from 90254 with two 31005xxx skills.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91005, 30040001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91005, 30254001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91005, 31005001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91005, 31005006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90042, 30042001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90042, 30042002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90042, 30042003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90042, 30042004)");
            // 91006 lists 30398006 and 30459007, taken from 90398 and 90459.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91006, 31006001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91006, 31006002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91006, 30398006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91006, 30459007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90444, 30444001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90444, 30396002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90444, 30444002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90444, 30444006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90460, 30461001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90460, 30460001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90460, 30460002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90460, 30461003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90381, 30253001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90381, 30257003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90381, 30381006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90381, 30257004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90019, 30020001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90019, 30019001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90019, 30020004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90019, 30019006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90037, 30038001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90037, 30038002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90037, 30037001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90037, 30038003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90041, 30041001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90041, 30041002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90041, 30042003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90041, 30041006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90100, 30100001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90100, 30100002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90100, 30101003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90100, 30100006)");

            // The next block continues the unsorted 90xxx and 91xxx groups. 90323 takes three
            // skills from 90324 and 30441006 from 90441.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90323, 30324001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90323, 30324002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90323, 30324003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90323, 30441006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90344, 30344001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90344, 30344002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90344, 30344003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90344, 30345004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90389, 30390002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90389, 30389001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90389, 30389006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90389, 30390001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90495, 30495001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90495, 30495002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90495, 30496003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90495, 30496004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90504, 30504001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90504, 30504002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90504, 30505003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90504, 30505004)");
            // 91007 lists one skill each from four different enemies (90019, 90063, 90100 and
            // 90078) and none of its own.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91007, 30019002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91007, 30063001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91007, 30100001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91007, 30078001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90255, 30254001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90255, 30255001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90255, 30254002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90255, 30254006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90113, 30111001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90113, 30111002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90113, 30111003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90113, 30113006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90423, 30423001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90423, 30423002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90423, 30172002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90423, 30174005)");
            // 91008 takes three skills from the 90495 and 90504 groups and adds 31008001.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91008, 30495001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91008, 30504002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91008, 30496003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91008, 31008001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90030, 30027001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90030, 30028002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90030, 30030001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90030, 30029005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90065, 30063001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90065, 30063004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90065, 30065006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90065, 30063003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90179, 30179001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90179, 30179002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90179, 30179006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90179, 30178003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90250, 30249001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90250, 30250001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90250, 30250002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90250, 30250006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90428, 30229001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90428, 30428002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90428, 30428003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90428, 30428006)");
            // 90349 and 90351 share 30349001 and 30446003. 90348 and 90350, near the end, repeat
            // the same pairing.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90349, 30349001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90349, 30446003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90349, 30349007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90349, 30349003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90351, 30349001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90351, 30446003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90351, 30349006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90351, 30349002)");
            // 90415 starts with 31004001, a 91004 skill, under a 90xxx enemy ID. The 31xxx range
            // is shared across the 90xxx and 91xxx enemies.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90415, 31004001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90415, 30068005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90415, 30415006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90415, 31004003)");
            // 91009 lists 30168005. No other row in this method uses that ID, even though 90168
            // uses other 30168xxx skills.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91009, 30168005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91009, 31004002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91009, 31004004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91009, 31004003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90214, 30214001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90214, 30458004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90214, 30217002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90214, 30214006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90309, 30309001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90309, 30451001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90309, 30310002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90309, 30451006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90356, 30357001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90356, 30357002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90356, 30357003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90356, 30356007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90448, 30448001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90448, 30448002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90448, 30449003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90448, 30449004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90492, 30492001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90492, 30492002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90492, 30492003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90492, 30493004)");
            // 91010 lists 30052006 next to 30052005. 30052005 is also listed by 90052 and 90049.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91010, 30170001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91010, 30411002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91010, 30052005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91010, 30052006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90075, 30075001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90075, 30073001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90075, 30075006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90075, 30475003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90136, 30136001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90136, 30136002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90136, 30135003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90136, 30136006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90156, 30155001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90156, 30155003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90156, 30155004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90156, 30154001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90161, 30159003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90161, 30161001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90161, 30161007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90161, 30158002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90478, 30478001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90478, 30478002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90478, 30320003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90478, 30320006)");
            // 91011 uses four 30304xxx skills, including 30304005, which 90304 itself does not
            // list.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91011, 30304004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91011, 30304005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91011, 30304003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91011, 30304006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90520, 30484002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90520, 30484004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90520, 30485003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90520, 30484001)");

            // This block continues the 90xxx groups in no particular ID order, as do the blocks
            // before it.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90137, 30137001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90137, 30137002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90137, 30135004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90137, 30137006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90153, 30151002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90153, 30151003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90153, 30153001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90153, 30150006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90184, 30184001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90184, 30184002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90184, 30182004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90184, 30184006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90410, 30410001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90410, 30410002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90410, 30034001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90410, 30512005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90472, 30472001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90472, 30472002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90472, 30472003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90472, 30014004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90477, 30477001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90477, 30407002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90477, 30477005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90477, 30407006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90023, 30024001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90023, 30024002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90023, 30024003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90023, 30023006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90094, 30096001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90094, 30096002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90094, 30096003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90094, 30094006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90105, 30106001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90105, 30106003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90105, 30107006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90105, 30106004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90212, 30212001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90212, 30212002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90212, 30212003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90212, 30212006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90282, 30283001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90282, 30285002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90282, 30285003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90282, 30285006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90287, 30287001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90287, 30287002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90287, 30287003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90287, 30287006)");
            // 90289, 90290 and 90291 all build on 90432's 30432xxx skills, each with a different
            // set of extra suffixes: 006, then 007 and 005, then 008.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90289, 30432001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90289, 30432006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90289, 30432002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90289, 30432003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90290, 30432001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90290, 30432007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90290, 30432005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90290, 30432003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90352, 30353001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90352, 30353002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90352, 30352003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90352, 30353006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90402, 30403001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90402, 30403003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90402, 30402001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90402, 30402006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90433, 30366001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90433, 30433001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90433, 30434004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90433, 30434006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90026, 30024001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90026, 30024002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90026, 30026001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90026, 30023006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90085, 30085001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90085, 30085002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90085, 30085003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90085, 30417005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90132, 30132001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90132, 30132002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90132, 30133003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90132, 30131006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90269, 30267001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90269, 30266001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90269, 30268001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90269, 30266006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90404, 30404001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90404, 30404002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90404, 30472003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90404, 30014004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90426, 30220001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90426, 30221003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90426, 30221002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90426, 30221005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90427, 30427001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90427, 30427002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90427, 30427003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90427, 30223001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90195, 30195001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90195, 30195003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90195, 30195004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90195, 30196002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90144, 30144001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90144, 30144002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90144, 30144003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90144, 30144005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90216, 30214001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90216, 30458004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90216, 30214006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90216, 30216001)");
            // 91012 lists three 30220xxx skills and 30013007, which only this group uses.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91012, 30220001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91012, 30220003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91012, 30220004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91012, 30013007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90022, 30019002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90022, 30019001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90022, 30022006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90022, 30022002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90086, 30088001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90086, 30087004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90086, 30088003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90086, 30088006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90126, 30126001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90126, 30127002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90126, 30126006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90126, 30130005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90383, 30273001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90383, 30519001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90383, 30100001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90383, 30208003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90391, 30392001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90391, 30392002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90391, 30392003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90391, 30468004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90464, 30474001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90464, 30474002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90464, 30465003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90464, 30465004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90470, 30470001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90470, 30470002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90470, 30008004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90470, 30326005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90067, 30070001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90067, 30070002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90067, 30068005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90067, 30415006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90079, 30079001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90079, 30079002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90079, 30080004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90079, 30079006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90102, 30102001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90102, 30102002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90102, 30102005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90102, 30102006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90202, 30202001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90202, 30202002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90202, 30204002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90202, 30203004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90243, 30243001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90243, 30241002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90243, 30240001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90243, 30243006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90286, 30286001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90286, 30286002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90286, 30286007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90286, 30287003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90346, 30346001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90346, 30347003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90346, 30346005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90346, 30497001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90160, 30159001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90160, 30161001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90160, 30158002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90160, 30158006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90043, 30041001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90043, 30041002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90043, 30042003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90043, 30043005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90550, 30550001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90550, 30550002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90550, 30550003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90550, 30550005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90103, 30100001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90103, 30100002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90103, 30101003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90103, 30101004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90146, 30148001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90146, 30148003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90146, 30148004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90146, 30146005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90175, 30175001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90175, 30172001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90175, 30423002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90175, 30175002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90194, 30196001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90194, 30195003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90194, 30196002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90194, 30195004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90210, 30211001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90210, 30211002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90210, 30211003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90210, 30210001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90270, 30270001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90270, 30270002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90270, 30273002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90270, 30270007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90317, 30318001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90317, 30318003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90317, 30349002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90317, 30317005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90321, 30321001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90321, 30322003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90321, 30321002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90321, 30322004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90329, 30330001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90329, 30330002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90329, 30330003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90329, 30329005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90342, 30342001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90342, 30342002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90342, 30342003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90342, 30343006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90358, 30359001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90358, 30358001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90358, 30359003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90358, 30358005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90419, 30092001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90419, 30092002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90419, 30092003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90419, 30092005)");
            // 90420 lists 30095001, a 30095xxx skill whose number matches no enemy ID written in
            // this method.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90420, 30095001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90420, 30096002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90420, 30094006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90420, 30092007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90431, 30286003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90431, 30286004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90431, 30287003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90431, 30287006)");

            // 56006 to 56008 extend the 56xxx series first written at 56001 to 56005.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56006, 21000190)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56006, 21000136)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56006, 21000198)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56006, 21000181)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56007, 21000183)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56007, 21000140)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56007, 21000170)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56007, 21000129)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56008, 21000085)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56008, 21000042)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56008, 21000149)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (56008, 21000129)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90007, 30007001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90007, 30007002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90007, 30007007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90007, 30008004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90145, 30145001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90145, 30145002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90145, 30144003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90145, 30144005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90242, 30242001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90242, 30242002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90242, 30240001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90242, 30239006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90281, 30281001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90281, 30281002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90281, 30278002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90281, 30280006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90414, 30060002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90414, 30060003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90414, 30060001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90414, 30060005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90418, 30088001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90418, 30088002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90418, 30088003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90418, 30088007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90091, 30092001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90091, 30092002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90091, 30092005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90091, 30092007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90097, 30098001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90097, 30098002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90097, 30421002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90097, 30421005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90142, 30144001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90142, 30143002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90142, 30144005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90142, 30142006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90248, 30249001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90248, 30250001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90248, 30250002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90248, 30251005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90256, 30256001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90256, 30256002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90256, 30381006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90256, 30257004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90354, 30355001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90354, 30355002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90354, 30355005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90354, 30354001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90261, 30260003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90261, 30259003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90261, 30260007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90261, 30261001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90430, 30265002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90430, 30265003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90430, 30265001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90430, 30265008)");
            // 91013 lists 30393001 to 30393003. 90393, written later, also uses 30393001 and
            // 30393002. Each row is independent of the others, so it makes no difference which
            // enemy comes first.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91013, 30393001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91013, 30393002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91013, 30393003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91013, 30392004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90373, 30372001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90373, 30372004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90373, 30372005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90373, 30372006)");
            // 90524 lists two 30206xxx skills. No 90206 enemy appears in this method.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90524, 30206001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90524, 30206002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90524, 30208003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90524, 30208004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90219, 30219001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90219, 30219002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90219, 30221002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90219, 30221005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90348, 30349001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90348, 30446003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90348, 30349003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90348, 30349007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90350, 30349001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90350, 30446003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90350, 30349002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90350, 30349006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90057, 30057001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90057, 30054001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90057, 30056003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90057, 30056004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90009, 30009002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90009, 30007002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90009, 30009001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90009, 30009007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90226, 30229001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90226, 30229002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90226, 31003002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90226, 30228006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90311, 30312001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90311, 30312002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90311, 30312003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90311, 30312004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90331, 30332001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90331, 30332002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90331, 30331001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90331, 30331005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90335, 30335001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90335, 30335002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90335, 30335003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90335, 30336006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90371, 30371001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90371, 30371002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90371, 30371003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90371, 30371004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90508, 30402002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90508, 30403003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90508, 30402001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90508, 30402006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90531, 30531001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90531, 30531002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90531, 30531003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90531, 30531005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90363, 30362001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90363, 30362002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90363, 30473003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90363, 30362006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90450, 30356001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90450, 30356002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90450, 30357003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90450, 30356007)");
            // 90471 lists 30003001, 30003002 and 30004001, which appear for no other enemy here,
            // plus 30002003 from 90002.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90471, 30003001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90471, 30003002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90471, 30004001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90471, 30002003)");
            // 91014 uses four 30547xxx skills, two of which (30547005 and 30547006) 90547 itself
            // does not list.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91014, 30547005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91014, 30547002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91014, 30547004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91014, 30547006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90090, 30089001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90090, 30089003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90090, 30088004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90090, 30088006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90108, 30105001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90108, 30107003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90108, 30106005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90108, 30107006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90119, 30122001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90119, 30122002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90119, 30120005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90119, 30122004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90177, 30178001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90177, 30178002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90177, 30178003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90177, 30178005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90378, 30177002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90378, 30177003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90378, 30177001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90378, 30424006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90482, 30483001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90482, 30515005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90482, 30483003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90482, 30515006)");
            // 90518 lists three 30397xxx skills and 30459007. No 90397 enemy appears in this
            // method.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90518, 30397001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90518, 30397002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90518, 30397003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90518, 30459007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90368, 30368001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90368, 30368002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90368, 30368003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90368, 30368004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90382, 30382001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90382, 30382002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90382, 30382003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90382, 30382004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90393, 30393001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90393, 30393002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90393, 30394004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90393, 30394003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90395, 30444001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90395, 30396002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90395, 30444002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90395, 30444006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90476, 30407001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90476, 30407002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90476, 30477005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90476, 30407006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90511, 30514001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90511, 30514002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90511, 30514003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90511, 30514004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90288, 30286001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90288, 30286004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90288, 30287003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90288, 30287006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90409, 30018001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90409, 30018002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90409, 30016003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90409, 30017001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90453, 30008002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90453, 30006002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90453, 30009007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90453, 31002001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90104, 30100001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90104, 30100002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90104, 30101004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90104, 30101003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90489, 30490001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90489, 30490003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90489, 30490005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90489, 30490006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90526, 30526001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90526, 30526002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90526, 30526003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90526, 30526004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90527, 30526001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90527, 30527002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90527, 30527003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90527, 30527004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91015, 30527001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91015, 30527002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91015, 30526003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (91015, 30527005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90046, 30048005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90046, 30519002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90046, 30048006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90046, 30045001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90291, 30432001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90291, 30432002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90291, 30432003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90291, 30432008)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90374, 30374001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90374, 30374002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90374, 30374003)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90374, 30374004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90514, 30326001)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90514, 30326002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90514, 30326006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90514, 30326003)");
            // 90559 and 90560 build on 90549's 30549xxx group with the higher suffixes 005 to 008.
            // Both share 30549004 and 30549007, so a change to either skill affects both.
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90559, 30549005)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90559, 30549006)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90559, 30549007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90559, 30549004)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90560, 30549008)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90560, 30549002)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90560, 30549007)");
            db.execSQL("INSERT INTO enemy_skill_m VALUES (90560, 30549004)");

            // This line marks the transaction for commit and must stay the last statement in the
            // try block. It is reached only if every insert above succeeded. Any statement added
            // after it would run while the transaction is already marked for commit. If that
            // statement then threw a SQLException, the catch would swallow it and endTransaction
            // would still commit everything.
            db.setTransactionSuccessful();
        }
        catch (SQLException e){
            // Only SQLException is caught. A failed insert is printed to the log and the method
            // returns normally. Because the transaction was never marked successful, none of the
            // rows from this call remain in the table. The caller is not told whether the rows
            // were stored. Exceptions of any other type pass on to the caller after the finally
            // block has ended the transaction.
            e.printStackTrace();
        }
        finally {
            // This runs on every path out of the try block, so the transaction is always closed.
            // It commits when setTransactionSuccessful was reached and rolls back otherwise. If db
            // already had an outer transaction open, ending this inner one without the success
            // mark causes that outer transaction to roll back as well.
            db.endTransaction();
        }

	}
}
