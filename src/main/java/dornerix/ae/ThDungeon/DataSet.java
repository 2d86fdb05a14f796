package dornerix.ae.ThDungeon;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataSet extends SQLiteOpenHelper {
	//定数
	private static final String DB_NAME = "RareDungeon.db";
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on installs that already have the
	 * file with a lower version.
	 */
	private static final int DB_VERSION = 1;
	private final boolean DEBUG_LOG_FLG = false;
	String sql = "";

	//コンストラクタ
	public DataSet(Context context) {
		// A null factory selects the default cursor factory. The file is opened or created only
		// when a readable or writable database is first requested, not here.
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
		onCreate(db);
	}

	/**
	 * マスタデータテーブルを初期化する
	 * @param db
	 */
	public void masterInitialize(SQLiteDatabase db) {
		//テーブルを削除する
		db.beginTransaction();
        // All drops share one transaction. If any statement throws, setTransactionSuccessful is
        // skipped, so endTransaction rolls back every drop and the old tables remain. The
        // exception is only printed, and the creation step still runs. If the caller already holds
        // a transaction, both blocks nest inside it, and a failed inner block makes the outer one
        // roll back.
        try{
    		//マスタデータの削除
        	db.execSQL("DROP TABLE IF EXISTS unit_m");
    		db.execSQL("DROP TABLE IF EXISTS race_m");
    		db.execSQL("DROP TABLE IF EXISTS skill_m");
    		db.execSQL("DROP TABLE IF EXISTS item_m");
    		db.execSQL("DROP TABLE IF EXISTS equip_m");
    		db.execSQL("DROP TABLE IF EXISTS area_m");
    		db.execSQL("DROP TABLE IF EXISTS field_m");
    		db.execSQL("DROP TABLE IF EXISTS quest_m");
    		db.execSQL("DROP TABLE IF EXISTS shop_m");
    		db.execSQL("DROP TABLE IF EXISTS trade_m");
    		db.execSQL("DROP TABLE IF EXISTS trade_need_m");
    		db.execSQL("DROP TABLE IF EXISTS enemy_m");
    		db.execSQL("DROP TABLE IF EXISTS enemy_skill_m");
    		db.execSQL("DROP TABLE IF EXISTS enemy_group_m");
    		db.execSQL("DROP TABLE IF EXISTS quest_enemy_m");
    		db.execSQL("DROP TABLE IF EXISTS quest_prize_m");
    		db.execSQL("DROP TABLE IF EXISTS rare_drop_m");

            db.setTransactionSuccessful();
		}catch(SQLException e){
			e.printStackTrace();
        }finally {
            db.endTransaction();
        }

		// One builder is reused for every table. Each statement must start with setLength(0), or
		// the previous SQL is prepended and execSQL fails. This second transaction commits
		// separately from the drops, so a failed create leaves the drops committed. Because of IF
		// NOT EXISTS, a table whose drop was rolled back keeps its old schema.
		StringBuilder tmpStr = new StringBuilder();
		db.beginTransaction();
        try{
    		//キャラマスタ
    		tmpStr.append("CREATE TABLE IF NOT EXISTS unit_m (");
    		// INTEGER PRIMARY KEY makes the column an alias for the rowid, so inserting null
    		// assigns the next id. The same holds for every table keyed this way below.
    		tmpStr.append("  unit_id INTEGER PRIMARY KEY");
    		tmpStr.append(", name TEXT");          //名前
    		tmpStr.append(", kana TEXT");          //よみ
    		tmpStr.append(", race1 INTEGER");      //種族1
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
    		db.execSQL(tmpStr.toString());

    		//種族マスタ
    		tmpStr.setLength(0);
    		tmpStr.append("CREATE TABLE IF NOT EXISTS race_m (");
    		// This table has no key, so several rows may share one race_id.
    		tmpStr.append("  race_id INTEGER");
    		tmpStr.append(", race_name TEXT");
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

    		//スキルマスタ
    		tmpStr.setLength(0);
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
    		tmpStr.append(", text TEXT");          //スキルテキスト
    		tmpStr.append(", mini_text TEXT");     //ミニテキスト
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

    		//アイテムマスタ
    		tmpStr.setLength(0);
    		tmpStr.append("CREATE TABLE IF NOT EXISTS item_m (");
    		tmpStr.append("  item_id INTEGER PRIMARY KEY");
    		tmpStr.append(", name TEXT");          //アイテム名
    		tmpStr.append(", kana TEXT");          //アイテムよみ
    		tmpStr.append(", type INTEGER");       //アイテムタイプ
    		tmpStr.append(", sort INTEGER");       //アイテムソート
    		tmpStr.append(", effect INTEGER");     //効能1
    		tmpStr.append(", value INTEGER");      //効能2
    		tmpStr.append(", prize INTEGER");      //売値
    		tmpStr.append(", text TEXT");          //アイテムテキスト
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

    		//装備マスタ
    		tmpStr.setLength(0);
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
    		tmpStr.append(", area_id INTEGER");
    		tmpStr.append(", pre_quest_id INTEGER");
    		tmpStr.append(", field_x INTEGER");
    		tmpStr.append(", field_y INTEGER");
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

    		//クエストマスタ
    		tmpStr.setLength(0);
    		tmpStr.append("CREATE TABLE IF NOT EXISTS quest_m (");
    		tmpStr.append("  quest_id INTEGER PRIMARY KEY");
    		tmpStr.append(", field_id INTEGER");
    		tmpStr.append(", stage INTEGER");
    		tmpStr.append(", quest_type INTEGER");
    		tmpStr.append(", pre_quest_id INTEGER");
    		tmpStr.append(", img INTEGER");
    		tmpStr.append(", quest_name TEXT");
    		tmpStr.append(", need_ap INTEGER");
    		tmpStr.append(", map_lv INTEGER");
    		tmpStr.append(", bgm INTEGER");
    		tmpStr.append(", wave INTEGER");
    		tmpStr.append(", cost INTEGER");
    		tmpStr.append(", enemy_group_id INTEGER");
    		tmpStr.append(", enemy_group_sub_id INTEGER");
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

		    //ショップマスタ
    		tmpStr.setLength(0);
    		tmpStr.append("CREATE TABLE IF NOT EXISTS shop_m (");
    		tmpStr.append("  shop_id INTEGER PRIMARY KEY");
    		tmpStr.append(", quest_id INTEGER");
    		tmpStr.append(", item_id INTEGER");
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

    		//トレードマスタ
    		tmpStr.setLength(0);
    		tmpStr.append("CREATE TABLE IF NOT EXISTS trade_m (");
    		tmpStr.append("  trade_id INTEGER PRIMARY KEY");
    		tmpStr.append(", quest_id INTEGER");
    		tmpStr.append(", item_id INTEGER");
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

    		//トレード必要素材マスタ
    		tmpStr.setLength(0);
    		tmpStr.append("CREATE TABLE IF NOT EXISTS trade_need_m (");
    		// item_id is the key here, so each item can list only one needed material. A second
    		// row for the same item_id fails with a constraint error unless a replacing insert is
    		// used.
    		tmpStr.append("  item_id INTEGER PRIMARY KEY");
    		tmpStr.append(", need_item_id INTEGER");
    		tmpStr.append(", need_num INTEGER");
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

    		//エネミーマスタ
    		tmpStr.setLength(0);
    		tmpStr.append("CREATE TABLE IF NOT EXISTS enemy_m (");
    		tmpStr.append("  enemy_id INTEGER PRIMARY KEY");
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
    		tmpStr.append("CREATE TABLE IF NOT EXISTS enemy_skill_m (");
    		// There is no key, so one enemy can have many skill rows, and exact duplicate rows are
    		// also accepted.
    		tmpStr.append("  enemy_id INTEGER");
    		tmpStr.append(", skill_id INTEGER");
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

    		//エネミーグループマスタ
    		tmpStr.setLength(0);
    		tmpStr.append("CREATE TABLE IF NOT EXISTS enemy_group_m (");
    		// There is no key. A group is the set of rows that share enemy_group_id, and each row
    		// carries its own lot value.
    		tmpStr.append("  enemy_group_id INTEGER");
    		tmpStr.append(", enemy_id INTEGER");
    		tmpStr.append(", lot INTEGER");
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

    		//クエストのエネミーマスタ
    		tmpStr.setLength(0);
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
    		tmpStr.append("CREATE TABLE IF NOT EXISTS quest_prize_m (");
    		// There is no key, so several prize rows may exist per field and quest.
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
    		tmpStr.append("CREATE TABLE IF NOT EXISTS rare_drop_m (");
    		// There is no key, so several drop rows may exist per area.
    		tmpStr.append("  area_id INTEGER");
    		tmpStr.append(", lot INTEGER");
    		tmpStr.append(", prize INTEGER");
    		tmpStr.append(", num INTEGER");
    		tmpStr.append(")");
    		db.execSQL(tmpStr.toString());

            db.setTransactionSuccessful();
        }catch(SQLException e){
        	e.printStackTrace();
        	// The finally block still runs endTransaction. Without the success mark, every table
        	// created in this block is rolled back.
        	return;
        }finally {
            db.endTransaction();
        }
	}

}
