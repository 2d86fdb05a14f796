/*
 * Seeds four game tables in one SQLite transaction: rare_drop_m, shop_m, trade_m and trade_need_m.
 * Every row is a fixed literal INSERT run through execSQL, so nothing is read back and no value is
 * computed at run time. The tables are tied by shared ids. Shop and trade rows use the same
 * category ids (for example 10070401 and 12040201). Each product id in trade_m's third column has
 * exactly one trade_need_m row naming the id and count it consumes. The only order rule is that
 * the tables exist before the call, and the whole batch commits or rolls back as one unit.
 */
package dornerix.ae.ThDungeon;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Helper that holds the seeding routine; its only other member is the creation callback, which
 * adds nothing.
 */
public class DataSet2 extends SQLiteOpenHelper {

    private static final String DB_NAME = "RareDungeon.db";
    private static final int DB_VERSION = 1;

    public DataSet2(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * エリア・フィールド・クエストマスタ初期登録
     * エリア1～9は横一列に並び、前のエリアのクエストで次のエリアが開放される。
     */
    public void masterInitializeQuest1(SQLiteDatabase db) {
        String areaSql = "INSERT INTO area_m VALUES (?, ?, ?, ?, ?)";
        String fieldSql = "INSERT INTO field_m VALUES (?, ?, ?, ?, ?, ?)";
        String questSql = "INSERT INTO quest_m VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

        db.beginTransaction();
        try {
            // エリア：area_id, area_name, area_x, area_y, pre_quest_id
            db.execSQL(areaSql, new Object[]{1, "はじまりの森", 1, 1, 0});
            db.execSQL(areaSql, new Object[]{2, "風の丘", 2, 1, 10010112});
            db.execSQL(areaSql, new Object[]{3, "古い街道", 3, 1, 10020112});
            db.execSQL(areaSql, new Object[]{4, "湖のほとり", 4, 1, 10030112});
            db.execSQL(areaSql, new Object[]{5, "霧の谷", 5, 1, 10040112});
            db.execSQL(areaSql, new Object[]{6, "岩山", 6, 1, 10050112});
            db.execSQL(areaSql, new Object[]{7, "砂の町", 7, 1, 10060112});
            db.execSQL(areaSql, new Object[]{8, "氷の洞窟", 8, 1, 10070112});
            db.execSQL(areaSql, new Object[]{9, "魔王の城", 9, 1, 10080112});

            // フィールド：field_id, field_name, area_id, pre_quest_id, field_x, field_y
            db.execSQL(fieldSql, new Object[]{100101, "森の入口", 1, 0, 370, 230});
            db.execSQL(fieldSql, new Object[]{100102, "試練の洞窟", 1, 10010112, 120, 330});
            db.execSQL(fieldSql, new Object[]{100109, "森の商店", 1, 10010111, 240, 520});
            db.execSQL(fieldSql, new Object[]{100201, "風の丘", 2, 0, 200, 300});
            db.execSQL(fieldSql, new Object[]{100301, "古い街道", 3, 0, 200, 300});
            db.execSQL(fieldSql, new Object[]{100308, "街道の商店", 3, 0, 340, 520});
            db.execSQL(fieldSql, new Object[]{100401, "湖のほとり", 4, 0, 200, 300});
            db.execSQL(fieldSql, new Object[]{100403, "湖の商店", 4, 0, 340, 520});
            db.execSQL(fieldSql, new Object[]{100501, "霧の谷", 5, 0, 200, 300});
            db.execSQL(fieldSql, new Object[]{100601, "岩山", 6, 0, 200, 300});
            db.execSQL(fieldSql, new Object[]{100605, "岩山の商店", 6, 0, 340, 520});
            db.execSQL(fieldSql, new Object[]{100701, "砂の町", 7, 0, 200, 300});
            db.execSQL(fieldSql, new Object[]{100704, "砂の町の交換所", 7, 0, 340, 520});
            db.execSQL(fieldSql, new Object[]{100801, "氷の洞窟", 8, 0, 200, 300});
            db.execSQL(fieldSql, new Object[]{100803, "洞窟の商店", 8, 0, 340, 520});
            db.execSQL(fieldSql, new Object[]{100901, "魔王の城・外郭", 9, 0, 200, 300});
            db.execSQL(fieldSql, new Object[]{100914, "魔王の間", 9, 10090112, 300, 500});

            // クエスト：quest_id, field_id, stage, quest_type, pre_quest_id, img, quest_name, need_ap, map_lv, bgm, wave, cost, enemy_group_id, enemy_group_sub_id
            // quest_type 1通常 2強敵 4団体 5団体（締め） 11商店 12中止。10010111はチュートリアル、10091416をクリアするとエンディング
            db.execSQL(questSql, new Object[]{10010101, 100101, 1, 11, 10010111, 1, "団員の宿舎", 0, 1, 1, 1, 1, 0, 0});
            db.execSQL(questSql, new Object[]{10010111, 100101, 1, 1, 0, 1, "はじめての冒険", 5, 1, 1, 1, 2, 0, 0});
            db.execSQL(questSql, new Object[]{10010112, 100101, 1, 1, 10010111, 1, "森の小道", 5, 2, 1, 2, 2, 1, 0});
            db.execSQL(questSql, new Object[]{10010121, 100101, 2, 1, 10010112, 1, "森の奥", 10, 3, 1, 3, 3, 1, 0});
            db.execSQL(questSql, new Object[]{10010122, 100101, 2, 2, 10010121, 1, "森の主", 40, 5, 2, 3, 4, 1, 0});
            db.execSQL(questSql, new Object[]{10010211, 100102, 1, 4, 0, 1, "試練・前半", 10, 3, 1, 2, 3, 1, 0});
            db.execSQL(questSql, new Object[]{10010212, 100102, 1, 5, 10010211, 1, "試練・後半", 10, 4, 2, 2, 4, 1, 0});
            db.execSQL(questSql, new Object[]{10010219, 100102, 1, 12, 0, 1, "挑戦を中止する", 0, 1, 1, 1, 1, 0, 0});
            db.execSQL(questSql, new Object[]{10010911, 100109, 1, 11, 0, 1, "武具店", 0, 1, 1, 1, 1, 0, 0});
            db.execSQL(questSql, new Object[]{10010912, 100109, 1, 11, 0, 1, "書物店", 0, 1, 1, 1, 1, 0, 0});
            db.execSQL(questSql, new Object[]{10020111, 100201, 1, 1, 0, 2, "丘のふもと", 5, 6, 1, 2, 3, 1, 0});
            db.execSQL(questSql, new Object[]{10020112, 100201, 1, 1, 10020111, 2, "丘の頂上", 5, 7, 2, 3, 3, 1, 0});
            db.execSQL(questSql, new Object[]{10030111, 100301, 1, 1, 0, 3, "街道の入口", 10, 9, 1, 2, 4, 1, 0});
            db.execSQL(questSql, new Object[]{10030112, 100301, 1, 1, 10030111, 3, "街道の関所", 10, 10, 2, 3, 4, 1, 0});
            db.execSQL(questSql, new Object[]{10030811, 100308, 1, 11, 0, 1, "街道の武具店", 0, 1, 1, 1, 1, 0, 0});
            db.execSQL(questSql, new Object[]{10040111, 100401, 1, 1, 0, 4, "湖の岸辺", 10, 12, 1, 2, 3, 2, 0});
            db.execSQL(questSql, new Object[]{10040112, 100401, 1, 1, 10040111, 4, "湖の小島", 10, 13, 2, 3, 4, 2, 0});
            db.execSQL(questSql, new Object[]{10040311, 100403, 1, 11, 0, 1, "湖畔の書物店", 0, 1, 1, 1, 1, 0, 0});
            db.execSQL(questSql, new Object[]{10050111, 100501, 1, 1, 0, 5, "霧の入口", 15, 15, 1, 3, 4, 2, 0});
            db.execSQL(questSql, new Object[]{10050112, 100501, 1, 1, 10050111, 5, "霧の深み", 15, 16, 2, 3, 5, 2, 0});
            db.execSQL(questSql, new Object[]{10060111, 100601, 1, 1, 0, 6, "岩山の登り口", 15, 18, 1, 3, 5, 2, 0});
            db.execSQL(questSql, new Object[]{10060112, 100601, 1, 1, 10060111, 6, "岩山の頂", 15, 19, 2, 3, 6, 2, 0});
            db.execSQL(questSql, new Object[]{10060501, 100605, 1, 11, 0, 1, "岩山の武具店", 0, 1, 1, 1, 1, 0, 0});
            db.execSQL(questSql, new Object[]{10070111, 100701, 1, 1, 0, 7, "町はずれ", 20, 21, 1, 3, 4, 3, 0});
            db.execSQL(questSql, new Object[]{10070112, 100701, 1, 1, 10070111, 7, "砂の遺跡", 20, 22, 2, 3, 6, 3, 0});
            db.execSQL(questSql, new Object[]{10070401, 100704, 1, 11, 0, 1, "交換所", 0, 1, 1, 1, 1, 0, 0});
            db.execSQL(questSql, new Object[]{10080111, 100801, 1, 1, 0, 8, "洞窟の入口", 20, 24, 1, 3, 6, 3, 0});
            db.execSQL(questSql, new Object[]{10080112, 100801, 1, 1, 10080111, 8, "氷の広間", 20, 25, 2, 3, 7, 3, 0});
            db.execSQL(questSql, new Object[]{10080301, 100803, 1, 11, 0, 1, "洞窟の武具店", 0, 1, 1, 1, 1, 0, 0});
            db.execSQL(questSql, new Object[]{10090111, 100901, 1, 1, 0, 9, "城門", 20, 27, 1, 3, 7, 3, 0});
            db.execSQL(questSql, new Object[]{10090112, 100901, 1, 1, 10090111, 9, "城の回廊", 20, 28, 2, 3, 8, 3, 0});
            db.execSQL(questSql, new Object[]{10091416, 100914, 1, 1, 0, 9, "魔王との決戦", 60, 30, 3, 3, 8, 3, 0});

            db.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * 敵の出現マスタ初期登録
     * ウェーブは固定の敵（quest_enemy_m）か、グループの敵のコスト（敵IDの先頭の数字）の合計で埋まる。
     */
    public void masterInitializeQuest2(SQLiteDatabase db) {
        String groupSql = "INSERT INTO enemy_group_m VALUES (?, ?, ?)";
        String questEnemySql = "INSERT INTO quest_enemy_m VALUES (?, ?, ?, ?, ?)";

        db.beginTransaction();
        try {
            // 敵グループ：enemy_group_id, enemy_id, lot（10000分率）
            db.execSQL(groupSql, new Object[]{1, 11001, 10000});
            db.execSQL(groupSql, new Object[]{1, 12001, 10000});
            db.execSQL(groupSql, new Object[]{1, 13001, 10000});
            db.execSQL(groupSql, new Object[]{1, 14001, 10000});
            db.execSQL(groupSql, new Object[]{2, 15001, 10000});
            db.execSQL(groupSql, new Object[]{2, 16001, 10000});
            db.execSQL(groupSql, new Object[]{2, 17001, 10000});
            db.execSQL(groupSql, new Object[]{2, 21001, 10000});
            db.execSQL(groupSql, new Object[]{2, 22001, 10000});
            db.execSQL(groupSql, new Object[]{3, 15001, 10000});
            db.execSQL(groupSql, new Object[]{3, 23001, 10000});
            db.execSQL(groupSql, new Object[]{3, 25001, 10000});
            db.execSQL(groupSql, new Object[]{3, 27001, 10000});

            // 固定の敵：quest_enemy_id, quest_id, enemy_id, wave, num
            db.execSQL(questEnemySql, new Object[]{1, 10010111, 11001, 1, 2});
            db.execSQL(questEnemySql, new Object[]{2, 10010122, 31001, 3, 1});
            db.execSQL(questEnemySql, new Object[]{3, 10091416, 41001, 3, 1});
            db.execSQL(questEnemySql, new Object[]{4, 10091416, 31001, 3, 2});

            db.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * クエスト報酬マスタ初期登録
     * quest_id 0 の行はフィールド共通、クエスト指定の行があればそちらが優先される。
     * first 1 はステージ初クリア、3 はハード、4 はルナティック初クリア。prize 0 はお金。
     */
    public void masterInitializeQuest3(SQLiteDatabase db) {
        String prizeSql = "INSERT INTO quest_prize_m VALUES (?, ?, ?, ?, ?, ?)";

        db.beginTransaction();
        try {
            // 報酬：field_id, quest_id, first, lot, prize, num
            // チュートリアルの初クリアで団員招集（11）を渡す
            db.execSQL(prizeSql, new Object[]{100101, 0, 1, 10000, 0, 500});
            db.execSQL(prizeSql, new Object[]{100101, 0, 3, 10000, 20001, 1});
            db.execSQL(prizeSql, new Object[]{100101, 0, 4, 10000, 20002, 1});
            db.execSQL(prizeSql, new Object[]{100102, 0, 1, 10000, 0, 500});
            db.execSQL(prizeSql, new Object[]{100102, 0, 3, 10000, 20001, 1});
            db.execSQL(prizeSql, new Object[]{100102, 0, 4, 10000, 20002, 1});
            db.execSQL(prizeSql, new Object[]{100201, 0, 1, 10000, 0, 1000});
            db.execSQL(prizeSql, new Object[]{100201, 0, 3, 10000, 20001, 1});
            db.execSQL(prizeSql, new Object[]{100201, 0, 4, 10000, 20002, 1});
            db.execSQL(prizeSql, new Object[]{100301, 0, 1, 10000, 0, 1500});
            db.execSQL(prizeSql, new Object[]{100301, 0, 3, 10000, 20001, 1});
            db.execSQL(prizeSql, new Object[]{100301, 0, 4, 10000, 20002, 1});
            db.execSQL(prizeSql, new Object[]{100401, 0, 1, 10000, 0, 2000});
            db.execSQL(prizeSql, new Object[]{100401, 0, 3, 10000, 20001, 1});
            db.execSQL(prizeSql, new Object[]{100401, 0, 4, 10000, 20002, 1});
            db.execSQL(prizeSql, new Object[]{100501, 0, 1, 10000, 0, 2500});
            db.execSQL(prizeSql, new Object[]{100501, 0, 3, 10000, 20001, 1});
            db.execSQL(prizeSql, new Object[]{100501, 0, 4, 10000, 20002, 1});
            db.execSQL(prizeSql, new Object[]{100601, 0, 1, 10000, 0, 3000});
            db.execSQL(prizeSql, new Object[]{100601, 0, 3, 10000, 20001, 1});
            db.execSQL(prizeSql, new Object[]{100601, 0, 4, 10000, 20002, 1});
            db.execSQL(prizeSql, new Object[]{100701, 0, 1, 10000, 0, 3500});
            db.execSQL(prizeSql, new Object[]{100701, 0, 3, 10000, 20001, 1});
            db.execSQL(prizeSql, new Object[]{100701, 0, 4, 10000, 20002, 1});
            db.execSQL(prizeSql, new Object[]{100801, 0, 1, 10000, 0, 4000});
            db.execSQL(prizeSql, new Object[]{100801, 0, 3, 10000, 20001, 1});
            db.execSQL(prizeSql, new Object[]{100801, 0, 4, 10000, 20002, 1});
            db.execSQL(prizeSql, new Object[]{100901, 0, 1, 10000, 0, 4500});
            db.execSQL(prizeSql, new Object[]{100901, 0, 3, 10000, 20001, 1});
            db.execSQL(prizeSql, new Object[]{100901, 0, 4, 10000, 20002, 1});
            db.execSQL(prizeSql, new Object[]{100914, 0, 1, 10000, 0, 4500});
            db.execSQL(prizeSql, new Object[]{100914, 0, 3, 10000, 20001, 1});
            db.execSQL(prizeSql, new Object[]{100914, 0, 4, 10000, 20002, 1});
            db.execSQL(prizeSql, new Object[]{100101, 10010111, 1, 10000, 11, 1});
            db.execSQL(prizeSql, new Object[]{100101, 10010112, 1, 10000, 0, 1000});
            db.execSQL(prizeSql, new Object[]{100101, 10010112, 1, 10000, 12, 1});
            db.execSQL(prizeSql, new Object[]{100101, 10010121, 1, 10000, 11, 1});
            db.execSQL(prizeSql, new Object[]{100101, 10010121, 1, 10000, 3, 3});
            db.execSQL(prizeSql, new Object[]{100101, 10010122, 1, 10000, 21001, 1});
            db.execSQL(prizeSql, new Object[]{100101, 10010122, 1, 10000, 21002, 1});
            db.execSQL(prizeSql, new Object[]{100101, 10010122, 1, 10000, 20001, 5});
            db.execSQL(prizeSql, new Object[]{100201, 10020112, 1, 10000, 2, 1});
            db.execSQL(prizeSql, new Object[]{100301, 10030112, 1, 10000, 13, 1});
            db.execSQL(prizeSql, new Object[]{100401, 10040112, 1, 10000, 101, 1});
            db.execSQL(prizeSql, new Object[]{100501, 10050112, 1, 10000, 21003, 1});
            db.execSQL(prizeSql, new Object[]{100501, 10050112, 1, 10000, 21004, 1});
            db.execSQL(prizeSql, new Object[]{100601, 10060112, 1, 10000, 21009, 1});
            db.execSQL(prizeSql, new Object[]{100601, 10060112, 1, 10000, 10120, 1});
            db.execSQL(prizeSql, new Object[]{100701, 10070112, 1, 10000, 20001, 5});
            db.execSQL(prizeSql, new Object[]{100701, 10070112, 1, 10000, 10001, 10});
            db.execSQL(prizeSql, new Object[]{100801, 10080112, 1, 10000, 390001, 1});
            db.execSQL(prizeSql, new Object[]{100901, 10090112, 1, 10000, 1, 10});
            db.execSQL(prizeSql, new Object[]{100914, 10091416, 1, 10000, 0, 100000});

            db.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Needs an open, writable database whose four target tables already exist. Each INSERT gives
     * values by position with no column list, so each table must have exactly that many columns in
     * that order. With one more or one fewer column, execSQL throws and the whole batch is undone.
     * Calling the method twice repeats every row. Whether that adds duplicates or fails on a key
     * depends on the table definitions, and a failure again rolls back all of this call's rows.
     */
    public void masterInitializeQuest4(SQLiteDatabase db) {
        // Opening the transaction first makes the several hundred inserts one atomic unit and
        // avoids a separate commit per statement. If the caller already holds a transaction, this
        // one nests inside it, and a failure here also marks the outer transaction as failed.
        db.beginTransaction();
        try {
            /**** rare_drop_m ****/
            //                             クエId        出現率    素材Id    個数
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,          1000,    30001,    1)");
            // rare_drop_m rows are grouped by the first column, running 1 to 9 with a few
            // eight-digit keys mixed in. Row order inside the statement list has no effect on the
            // stored data. Quest 1 gets 28 rows (this one and the one above it through the row
            // before the first 2). The rate column for those 28 adds to 11800, so the rates are
            // not scaled to a fixed total per quest.
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,           300,    30002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,           100,    30003,    1)");
            // 3000 is the highest rate in quest 1. Elsewhere it appears only for id 10001 under
            // quests 7 and 8, so per-quest rates are free-standing numbers and are not normalised
            // across quests.
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,          3000,   100001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,          1000,   100002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,          1000,   100003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,          1000,   100004,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,          1000,   210001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,           300,   100005,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,           300,   100006,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,           300,   100007,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,           300,   210002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,           300,   230001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,           300,   320001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,           300,   340001,    1)");
            // The seven ids 110001 through 170001 step by 10000 and share one rate within each
            // quest. They appear at 100 under quests 1, 2 and 3. Quests 3 to 9 bring in the higher
            // family members ending in 0002, 0003 and 0004.
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,           100,   110001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,           100,   120001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,           100,   130001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,           100,   140001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,           100,   150001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,           100,   160001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,           100,   170001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,           100,   210003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,           100,   220001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,           100,   320002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,           100,   330001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,           100,   340002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   1,           100,   350001,    1)");
            // Quest 2 has 21 rows. Its shared materials roughly double quest 1's rates: 30001 goes
            // from 1000 to 2000, 30002 from 300 to 600 and 30003 from 100 to 200. It also adds
            // 10001 at 100, which quest 1 lacks. Equipment ids such as 100001 through 100006 are
            // dropped entirely.
            db.execSQL("INSERT INTO rare_drop_m VALUES (   2,           100,    10001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   2,          2000,    30001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   2,           600,    30002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   2,           200,    30003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   2,          1500,   210001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   2,           600,   100007,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   2,           600,   210002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   2,           600,   320001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   2,           100,   110001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   2,           100,   120001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   2,           100,   130001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   2,           100,   140001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   2,           100,   150001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   2,           100,   160001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   2,           100,   170001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   2,           200,   210003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   2,           200,   220001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   2,           200,   320002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   2,           200,   330001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   2,           200,   340002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   2,           200,   350001,    1)");
            // A one-row key with eight digits, placed between quest 2 and quest 3 rows. Like every
            // eight-digit key in this table, it has exactly one row and carries 10000, the largest
            // rate value in the column. Its position in the list changes nothing.
            db.execSQL("INSERT INTO rare_drop_m VALUES (10021215,     10000,    20001,    1)");
            // Quest 3 is the longest group at 33 rows. It is the first quest to list the 0002
            // family (110002 through 170002) and the single-drop tier ids 210004, 220002, 220003,
            // 230002 and 240001, all at rate 30 or 100.
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,           300,    10001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,          1000,    20001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,           300,    20002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,          1000,    30002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,           300,    30003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,            30,    20003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,           100,   110001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,           100,   120001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,           100,   130001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,           100,   140001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,           100,   150001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,           100,   160001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,           100,   170001,    1)");
            // These seven rows use 30 under quests 3, 4 and 5. Quest 6 lists the same seven ids at
            // 100 and adds the 0003 family at 30, so a later quest shifts each family up one rate
            // step.
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,            30,   110002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,            30,   120002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,            30,   130002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,            30,   140002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,            30,   150002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,            30,   160002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,            30,   170002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,          1000,   210002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,           300,   210003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,           300,   220001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,           100,   210004,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,           100,   220002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,           100,   220003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,           100,   230002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,           100,   240001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,           300,   320002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,           300,   340002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,           300,   350001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,           100,   340003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   3,           100,   350002,    1)");
            // Quest 4 has 23 rows and brings in 30004 at 30. Quest 5 raises 30004 to 300, and
            // quests 6 to 8 keep it at 300.
            db.execSQL("INSERT INTO rare_drop_m VALUES (   4,           300,    10001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   4,          1000,    20001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   4,           100,    20002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   4,            30,    20003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   4,          1000,    30002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   4,           300,    30003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   4,            30,    30004,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   4,            30,   110002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   4,            30,   120002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   4,            30,   130002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   4,            30,   140002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   4,            30,   150002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   4,            30,   160002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   4,            30,   170002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   4,           100,   210004,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   4,           100,   220002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   4,           100,   220003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   4,           100,   230002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   4,           100,   240001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   4,           300,   320002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   4,           300,   330001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   4,           100,   340003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   4,           100,   350002,    1)");
            // Quest 5 has 22 rows and no 30002 or 30003 entry, unlike quests 3 and 4. It is the
            // first group to include 30005, 330002 and 320003.
            db.execSQL("INSERT INTO rare_drop_m VALUES (   5,           300,    10001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   5,          1000,    20001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   5,           100,    20002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   5,            30,    20003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   5,           300,    30004,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   5,            30,    30005,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   5,            30,   110002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   5,            30,   120002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   5,            30,   130002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   5,            30,   140002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   5,            30,   150002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   5,            30,   160002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   5,            30,   170002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   5,           100,   210004,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   5,           100,   220002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   5,           100,   220003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   5,           100,   230002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   5,           100,   240001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   5,            30,   330002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   5,            30,   320003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   5,           100,   340003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   5,           100,   350002,    1)");
            // Quest 6 has 30 rows and raises 10001 from 300 to 1000. It is the first group with
            // 30006 and with the 0003 equipment family at rate 30.
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,          1000,    10001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,          1000,    20001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,           100,    20002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,            30,    20003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,           300,    30004,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,           100,    30005,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,            30,    30006,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,           100,   110002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,           100,   120002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,           100,   130002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,           100,   140002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,           100,   150002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,           100,   160002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,           100,   170002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,            30,   110003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,            30,   120003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,            30,   130003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,            30,   140003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,            30,   150003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,            30,   160003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,            30,   170003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,           100,   210004,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,           100,   220002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,           100,   220003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,           100,   230002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,           100,   240001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,            30,   330002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,            30,   320003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,           100,   340003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   6,           100,   350002,    1)");
            // The only row in this table with a count other than 1: three of id 10002 under this
            // key. Code that reads the last column cannot assume it is always 1.
            db.execSQL("INSERT INTO rare_drop_m VALUES (10061016,     10000,    10002,    3)");
            // Quest 7 has 23 rows and gives 10001 a rate of 3000. It drops the 0002 family and
            // lists the 0003 family at 100.
            db.execSQL("INSERT INTO rare_drop_m VALUES (   7,          3000,    10001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   7,          1000,    10002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   7,          1000,    20001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   7,           100,    20002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   7,            30,    20003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   7,           300,    30004,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   7,           100,    30005,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   7,            30,    30006,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   7,           100,   110003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   7,           100,   120003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   7,           100,   130003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   7,           100,   140003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   7,           100,   150003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   7,           100,   160003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   7,           100,   170003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   7,           300,   210005,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   7,           300,   220004,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   7,           300,   230003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   7,           300,   320004,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   7,           300,   340004,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   7,           300,   350003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   7,           100,   330002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   7,           100,   320003,    1)");
            // Quest 8 opens with 21009 at 10, the smallest rate value used anywhere in the table.
            // The same id appears under quest 9 at 30 and is also sold by the shop categories
            // 10110801, 10120601 and 10230401.
            db.execSQL("INSERT INTO rare_drop_m VALUES (   8,            10,    21009,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   8,          3000,    10001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   8,          1000,    10002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   8,          1000,    20001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   8,           100,    20002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   8,            30,    20003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   8,           300,    30004,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   8,           100,    30005,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   8,            30,    30006,    1)");
            // 100008 appears only here, at rate 30. No shop_m or trade_m row lists it.
            db.execSQL("INSERT INTO rare_drop_m VALUES (   8,            30,   100008,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   8,           300,   230003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   8,           300,   210005,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   8,           100,   210006,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   8,           300,   220004,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   8,           100,   240002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   8,           300,   340004,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   8,           300,   350003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   8,           300,   320004,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   8,           100,   350004,    1)");
            // Another eight-digit key with a single row at 10000. It is placed between quests 8
            // and 9.
            db.execSQL("INSERT INTO rare_drop_m VALUES (10081217,     10000,    20002,    1)");
            // Quest 9 has 27 rows and no 10001 entry. Almost every row is at 10, 30 or 100, and
            // the highest rates are 1000 for 10002 and 20001. It is the first group to list the
            // 0004 equipment family.
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,          1000,    10002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,          1000,    20001,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,           100,    20002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,            30,    20003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,            30,    21009,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,            30,    30006,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,            30,   110004,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,            30,   120004,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,            30,   130004,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,            30,   140004,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,            30,   150004,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,            30,   160004,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,            30,   170004,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,           100,   210006,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,           100,   210007,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,           100,   230004,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,            30,   230005,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,           100,   240002,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,            30,   240003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,            30,   320005,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,            30,   330003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,            30,   330004,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,            10,   330005,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,           100,   340005,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,            10,   340006,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,           100,   350004,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (   9,            30,   350005,    1)");
            // The last four eight-digit keys each give one row at 10000.
            db.execSQL("INSERT INTO rare_drop_m VALUES (10090516,     10000,    30006,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (10110218,     10000,    20003,    1)");
            db.execSQL("INSERT INTO rare_drop_m VALUES (10240915,     10000,    10005,    1)");
            // 30011 is the material that trade_need_m uses as the input for most trades in
            // categories 10120601 and 12040201. This single row is the only rare_drop_m row for it
            // in this method.
            db.execSQL("INSERT INTO rare_drop_m VALUES (12041216,     10000,    30011,    1)");

            /**** shop_m ****/
            //                         店舗Id  カテゴリId   装備Id
            db.execSQL("INSERT INTO shop_m VALUES (100101, 10010911,   100001)");
            // shop_m rows have three positional values: shop row id, category id and item id. The
            // 18 rows under category 10010911 sell 100001 to 100007, 210001 to 210003, 220001,
            // 230001, 320001, 320002, 330001, 340001, 340002 and 350001. Every one of those ids is
            // also a quest 1 row in rare_drop_m.
            db.execSQL("INSERT INTO shop_m VALUES (100102, 10010911,   100002)");
            db.execSQL("INSERT INTO shop_m VALUES (100103, 10010911,   100003)");
            db.execSQL("INSERT INTO shop_m VALUES (100104, 10010911,   100004)");
            db.execSQL("INSERT INTO shop_m VALUES (100105, 10010911,   100005)");
            db.execSQL("INSERT INTO shop_m VALUES (100106, 10010911,   100006)");
            db.execSQL("INSERT INTO shop_m VALUES (100107, 10010911,   100007)");
            db.execSQL("INSERT INTO shop_m VALUES (100108, 10010911,   210001)");
            db.execSQL("INSERT INTO shop_m VALUES (100109, 10010911,   210002)");
            db.execSQL("INSERT INTO shop_m VALUES (100110, 10010911,   210003)");
            db.execSQL("INSERT INTO shop_m VALUES (100111, 10010911,   220001)");
            db.execSQL("INSERT INTO shop_m VALUES (100112, 10010911,   230001)");
            db.execSQL("INSERT INTO shop_m VALUES (100113, 10010911,   320001)");
            db.execSQL("INSERT INTO shop_m VALUES (100114, 10010911,   320002)");
            db.execSQL("INSERT INTO shop_m VALUES (100115, 10010911,   330001)");
            db.execSQL("INSERT INTO shop_m VALUES (100116, 10010911,   340001)");
            db.execSQL("INSERT INTO shop_m VALUES (100117, 10010911,   340002)");
            db.execSQL("INSERT INTO shop_m VALUES (100118, 10010911,   350001)");
            // Category 10010912 lists seven five-digit ids from the 101xx range. None of them
            // appears in rare_drop_m, trade_m or trade_need_m here.
            db.execSQL("INSERT INTO shop_m VALUES (100201, 10010912,    10101)");
            db.execSQL("INSERT INTO shop_m VALUES (100202, 10010912,    10102)");
            db.execSQL("INSERT INTO shop_m VALUES (100203, 10010912,    10104)");
            db.execSQL("INSERT INTO shop_m VALUES (100204, 10010912,    10106)");
            db.execSQL("INSERT INTO shop_m VALUES (100205, 10010912,    10111)");
            db.execSQL("INSERT INTO shop_m VALUES (100206, 10010912,    10112)");
            db.execSQL("INSERT INTO shop_m VALUES (100207, 10010912,    10120)");
            // All 14 items under category 10030811 also appear as quest 3 drops at rate 100. These
            // are 110001 to 170001, 210004, 220002, 220003, 230002, 240001, 340003 and 350002.
            db.execSQL("INSERT INTO shop_m VALUES (100301, 10030811,   110001)");
            db.execSQL("INSERT INTO shop_m VALUES (100302, 10030811,   120001)");
            db.execSQL("INSERT INTO shop_m VALUES (100303, 10030811,   130001)");
            db.execSQL("INSERT INTO shop_m VALUES (100304, 10030811,   140001)");
            db.execSQL("INSERT INTO shop_m VALUES (100305, 10030811,   150001)");
            db.execSQL("INSERT INTO shop_m VALUES (100306, 10030811,   160001)");
            db.execSQL("INSERT INTO shop_m VALUES (100307, 10030811,   170001)");
            db.execSQL("INSERT INTO shop_m VALUES (100308, 10030811,   210004)");
            db.execSQL("INSERT INTO shop_m VALUES (100309, 10030811,   220002)");
            db.execSQL("INSERT INTO shop_m VALUES (100310, 10030811,   220003)");
            db.execSQL("INSERT INTO shop_m VALUES (100311, 10030811,   230002)");
            db.execSQL("INSERT INTO shop_m VALUES (100312, 10030811,   240001)");
            db.execSQL("INSERT INTO shop_m VALUES (100313, 10030811,   340003)");
            db.execSQL("INSERT INTO shop_m VALUES (100314, 10030811,   350002)");
            // Category 10040311 mixes five-digit ids (10103 and 10105 to 10110) with 330002 and
            // 320003. Those last two first appear as drops under quest 5 at rate 30.
            db.execSQL("INSERT INTO shop_m VALUES (100401, 10040311,    10110)");
            db.execSQL("INSERT INTO shop_m VALUES (100402, 10040311,   330002)");
            db.execSQL("INSERT INTO shop_m VALUES (100403, 10040311,   320003)");
            db.execSQL("INSERT INTO shop_m VALUES (100404, 10040311,    10105)");
            db.execSQL("INSERT INTO shop_m VALUES (100405, 10040311,    10107)");
            db.execSQL("INSERT INTO shop_m VALUES (100406, 10040311,    10108)");
            db.execSQL("INSERT INTO shop_m VALUES (100407, 10040311,    10103)");
            db.execSQL("INSERT INTO shop_m VALUES (100408, 10040311,    10109)");
            // Category 10060501 sells the 0002 family, 110002 through 170002. Those ids first drop
            // under quest 3 at rate 30.
            db.execSQL("INSERT INTO shop_m VALUES (100601, 10060501,   110002)");
            db.execSQL("INSERT INTO shop_m VALUES (100602, 10060501,   120002)");
            db.execSQL("INSERT INTO shop_m VALUES (100603, 10060501,   130002)");
            db.execSQL("INSERT INTO shop_m VALUES (100604, 10060501,   140002)");
            db.execSQL("INSERT INTO shop_m VALUES (100605, 10060501,   150002)");
            db.execSQL("INSERT INTO shop_m VALUES (100606, 10060501,   160002)");
            db.execSQL("INSERT INTO shop_m VALUES (100607, 10060501,   170002)");
            // Category 10070401 also has five trade_m rows. 21003 and 21004 can be both bought
            // here and traded for under the same category.
            db.execSQL("INSERT INTO shop_m VALUES (100701, 10070401,    21001)");
            db.execSQL("INSERT INTO shop_m VALUES (100702, 10070401,    21002)");
            db.execSQL("INSERT INTO shop_m VALUES (100703, 10070401,    21003)");
            db.execSQL("INSERT INTO shop_m VALUES (100704, 10070401,    21004)");
            // Category 10080301 sells the 0003 family plus 210005, 320003 and 340004. 210005 and
            // 340004 are quest 7 and 8 drops at rate 300.
            db.execSQL("INSERT INTO shop_m VALUES (100801, 10080301,   110003)");
            db.execSQL("INSERT INTO shop_m VALUES (100802, 10080301,   120003)");
            db.execSQL("INSERT INTO shop_m VALUES (100803, 10080301,   130003)");
            db.execSQL("INSERT INTO shop_m VALUES (100804, 10080301,   140003)");
            db.execSQL("INSERT INTO shop_m VALUES (100805, 10080301,   150003)");
            db.execSQL("INSERT INTO shop_m VALUES (100806, 10080301,   160003)");
            db.execSQL("INSERT INTO shop_m VALUES (100807, 10080301,   170003)");
            db.execSQL("INSERT INTO shop_m VALUES (100808, 10080301,   210005)");
            db.execSQL("INSERT INTO shop_m VALUES (100809, 10080301,   320003)");
            db.execSQL("INSERT INTO shop_m VALUES (100810, 10080301,   340004)");
            // Categories 10110801, 10120601 and 10230401 share the same seven-item tail: 21001 to
            // 21004, 21009, 12 and 13. Category 10230401 also lists 10099 first. A change to that
            // tail has to be made in all three blocks.
            db.execSQL("INSERT INTO shop_m VALUES (101101, 10110801,    21001)");
            db.execSQL("INSERT INTO shop_m VALUES (101102, 10110801,    21002)");
            db.execSQL("INSERT INTO shop_m VALUES (101103, 10110801,    21003)");
            db.execSQL("INSERT INTO shop_m VALUES (101104, 10110801,    21004)");
            db.execSQL("INSERT INTO shop_m VALUES (101105, 10110801,    21009)");
            db.execSQL("INSERT INTO shop_m VALUES (101106, 10110801,       12)");
            db.execSQL("INSERT INTO shop_m VALUES (101107, 10110801,       13)");
            db.execSQL("INSERT INTO shop_m VALUES (101201, 10120601,    21001)");
            db.execSQL("INSERT INTO shop_m VALUES (101202, 10120601,    21002)");
            db.execSQL("INSERT INTO shop_m VALUES (101203, 10120601,    21003)");
            db.execSQL("INSERT INTO shop_m VALUES (101204, 10120601,    21004)");
            db.execSQL("INSERT INTO shop_m VALUES (101205, 10120601,    21009)");
            db.execSQL("INSERT INTO shop_m VALUES (101206, 10120601,       12)");
            db.execSQL("INSERT INTO shop_m VALUES (101207, 10120601,       13)");
            db.execSQL("INSERT INTO shop_m VALUES (102301, 10230401,    10099)");
            db.execSQL("INSERT INTO shop_m VALUES (102302, 10230401,    21001)");
            db.execSQL("INSERT INTO shop_m VALUES (102303, 10230401,    21002)");
            db.execSQL("INSERT INTO shop_m VALUES (102304, 10230401,    21003)");
            db.execSQL("INSERT INTO shop_m VALUES (102305, 10230401,    21004)");
            db.execSQL("INSERT INTO shop_m VALUES (102306, 10230401,    21009)");
            db.execSQL("INSERT INTO shop_m VALUES (102307, 10230401,       12)");
            db.execSQL("INSERT INTO shop_m VALUES (102308, 10230401,       13)");
            // Category 12040201 sells nine 310xxx ids and 210016. Its trade_m block separately
            // offers 310006, which trade_need_m prices at 5 of 30011.
            db.execSQL("INSERT INTO shop_m VALUES (120401, 12040201,   310001)");
            db.execSQL("INSERT INTO shop_m VALUES (120402, 12040201,   310002)");
            db.execSQL("INSERT INTO shop_m VALUES (120403, 12040201,   310003)");
            db.execSQL("INSERT INTO shop_m VALUES (120404, 12040201,   310004)");
            db.execSQL("INSERT INTO shop_m VALUES (120405, 12040201,   310005)");
            db.execSQL("INSERT INTO shop_m VALUES (120406, 12040201,   310007)");
            db.execSQL("INSERT INTO shop_m VALUES (120407, 12040201,   310008)");
            db.execSQL("INSERT INTO shop_m VALUES (120408, 12040201,   310009)");
            db.execSQL("INSERT INTO shop_m VALUES (120410, 12040201,   310011)");
            db.execSQL("INSERT INTO shop_m VALUES (120411, 12040201,   210016)");

            /**** trade_m ****/
            //                          トレードId   カテゴリId   交換装備Id
            db.execSQL("INSERT INTO trade_m VALUES (100701,    10070401,    20002)");
            db.execSQL("INSERT INTO trade_m VALUES (100702,    10070401,    20003)");
            db.execSQL("INSERT INTO trade_m VALUES (100703,    10070401,    21003)");
            db.execSQL("INSERT INTO trade_m VALUES (100704,    10070401,    21004)");
            db.execSQL("INSERT INTO trade_m VALUES (100705,    10070401,    10002)");
            // Category 10110801 repeats 10070401's five trades and adds 10003, 10004 and 10005,
            // which extend the 10001 upgrade chain.
            db.execSQL("INSERT INTO trade_m VALUES (101101,    10110801,    20002)");
            db.execSQL("INSERT INTO trade_m VALUES (101102,    10110801,    20003)");
            db.execSQL("INSERT INTO trade_m VALUES (101103,    10110801,    21003)");
            db.execSQL("INSERT INTO trade_m VALUES (101104,    10110801,    21004)");
            db.execSQL("INSERT INTO trade_m VALUES (101105,    10110801,    10002)");
            db.execSQL("INSERT INTO trade_m VALUES (101106,    10110801,    10003)");
            db.execSQL("INSERT INTO trade_m VALUES (101107,    10110801,    10004)");
            db.execSQL("INSERT INTO trade_m VALUES (101108,    10110801,    10005)");
            // Category 10120601 holds 72 trades, 101201 through 101272. The first 30 (up to
            // 101230) each need one 30010, and the remaining 42 each need one 30011. Changing this
            // split means editing the matching trade_need_m rows as well.
            db.execSQL("INSERT INTO trade_m VALUES (101201,    10120601,   110005)");
            db.execSQL("INSERT INTO trade_m VALUES (101202,    10120601,   110006)");
            db.execSQL("INSERT INTO trade_m VALUES (101203,    10120601,   110007)");
            db.execSQL("INSERT INTO trade_m VALUES (101204,    10120601,   120005)");
            db.execSQL("INSERT INTO trade_m VALUES (101205,    10120601,   120006)");
            db.execSQL("INSERT INTO trade_m VALUES (101206,    10120601,   120007)");
            db.execSQL("INSERT INTO trade_m VALUES (101207,    10120601,   130005)");
            db.execSQL("INSERT INTO trade_m VALUES (101208,    10120601,   130006)");
            db.execSQL("INSERT INTO trade_m VALUES (101209,    10120601,   130007)");
            db.execSQL("INSERT INTO trade_m VALUES (101210,    10120601,   140005)");
            db.execSQL("INSERT INTO trade_m VALUES (101211,    10120601,   140006)");
            db.execSQL("INSERT INTO trade_m VALUES (101212,    10120601,   140007)");
            db.execSQL("INSERT INTO trade_m VALUES (101213,    10120601,   150005)");
            db.execSQL("INSERT INTO trade_m VALUES (101214,    10120601,   150006)");
            db.execSQL("INSERT INTO trade_m VALUES (101215,    10120601,   150007)");
            db.execSQL("INSERT INTO trade_m VALUES (101216,    10120601,   160005)");
            db.execSQL("INSERT INTO trade_m VALUES (101217,    10120601,   160006)");
            db.execSQL("INSERT INTO trade_m VALUES (101218,    10120601,   160007)");
            db.execSQL("INSERT INTO trade_m VALUES (101219,    10120601,   170005)");
            db.execSQL("INSERT INTO trade_m VALUES (101220,    10120601,   170006)");
            db.execSQL("INSERT INTO trade_m VALUES (101221,    10120601,   170007)");
            db.execSQL("INSERT INTO trade_m VALUES (101222,    10120601,   210008)");
            db.execSQL("INSERT INTO trade_m VALUES (101223,    10120601,   210009)");
            db.execSQL("INSERT INTO trade_m VALUES (101224,    10120601,   230006)");
            db.execSQL("INSERT INTO trade_m VALUES (101225,    10120601,   320006)");
            db.execSQL("INSERT INTO trade_m VALUES (101226,    10120601,   330005)");
            db.execSQL("INSERT INTO trade_m VALUES (101227,    10120601,   330007)");
            db.execSQL("INSERT INTO trade_m VALUES (101228,    10120601,   340006)");
            db.execSQL("INSERT INTO trade_m VALUES (101229,    10120601,   350006)");
            db.execSQL("INSERT INTO trade_m VALUES (101230,    10120601,   350007)");
            // From here to 101272, every product in category 10120601 is a higher family member.
            // For example, 110008 to 110010 follow 110005 to 110007, and each needs one 30011
            // instead of 30010.
            db.execSQL("INSERT INTO trade_m VALUES (101231,    10120601,   110008)");
            db.execSQL("INSERT INTO trade_m VALUES (101232,    10120601,   110009)");
            db.execSQL("INSERT INTO trade_m VALUES (101233,    10120601,   110010)");
            db.execSQL("INSERT INTO trade_m VALUES (101234,    10120601,   120008)");
            db.execSQL("INSERT INTO trade_m VALUES (101235,    10120601,   120009)");
            db.execSQL("INSERT INTO trade_m VALUES (101236,    10120601,   120010)");
            db.execSQL("INSERT INTO trade_m VALUES (101237,    10120601,   130008)");
            db.execSQL("INSERT INTO trade_m VALUES (101238,    10120601,   130009)");
            db.execSQL("INSERT INTO trade_m VALUES (101239,    10120601,   130010)");
            db.execSQL("INSERT INTO trade_m VALUES (101240,    10120601,   140008)");
            db.execSQL("INSERT INTO trade_m VALUES (101241,    10120601,   140009)");
            db.execSQL("INSERT INTO trade_m VALUES (101242,    10120601,   140010)");
            db.execSQL("INSERT INTO trade_m VALUES (101243,    10120601,   150008)");
            db.execSQL("INSERT INTO trade_m VALUES (101244,    10120601,   150009)");
            db.execSQL("INSERT INTO trade_m VALUES (101245,    10120601,   150010)");
            db.execSQL("INSERT INTO trade_m VALUES (101246,    10120601,   160008)");
            db.execSQL("INSERT INTO trade_m VALUES (101247,    10120601,   160009)");
            db.execSQL("INSERT INTO trade_m VALUES (101248,    10120601,   160010)");
            db.execSQL("INSERT INTO trade_m VALUES (101249,    10120601,   170008)");
            db.execSQL("INSERT INTO trade_m VALUES (101250,    10120601,   170009)");
            db.execSQL("INSERT INTO trade_m VALUES (101251,    10120601,   170010)");
            db.execSQL("INSERT INTO trade_m VALUES (101252,    10120601,   210010)");
            db.execSQL("INSERT INTO trade_m VALUES (101253,    10120601,   210011)");
            db.execSQL("INSERT INTO trade_m VALUES (101254,    10120601,   210012)");
            db.execSQL("INSERT INTO trade_m VALUES (101255,    10120601,   210013)");
            db.execSQL("INSERT INTO trade_m VALUES (101256,    10120601,   210014)");
            db.execSQL("INSERT INTO trade_m VALUES (101257,    10120601,   210015)");
            db.execSQL("INSERT INTO trade_m VALUES (101258,    10120601,   220005)");
            db.execSQL("INSERT INTO trade_m VALUES (101259,    10120601,   220006)");
            db.execSQL("INSERT INTO trade_m VALUES (101260,    10120601,   230007)");
            db.execSQL("INSERT INTO trade_m VALUES (101261,    10120601,   230008)");
            db.execSQL("INSERT INTO trade_m VALUES (101262,    10120601,   240004)");
            db.execSQL("INSERT INTO trade_m VALUES (101263,    10120601,   320007)");
            db.execSQL("INSERT INTO trade_m VALUES (101264,    10120601,   320008)");
            db.execSQL("INSERT INTO trade_m VALUES (101265,    10120601,   320009)");
            db.execSQL("INSERT INTO trade_m VALUES (101266,    10120601,   330008)");
            db.execSQL("INSERT INTO trade_m VALUES (101267,    10120601,   330009)");
            db.execSQL("INSERT INTO trade_m VALUES (101268,    10120601,   330010)");
            db.execSQL("INSERT INTO trade_m VALUES (101269,    10120601,   340007)");
            db.execSQL("INSERT INTO trade_m VALUES (101270,    10120601,   340008)");
            db.execSQL("INSERT INTO trade_m VALUES (101271,    10120601,   340009)");
            db.execSQL("INSERT INTO trade_m VALUES (101272,    10120601,   350008)");
            // Category 10230401 trades the full 10002 to 10006 chain. Working back through
            // trade_need_m, one 10006 costs 3 × 3 × 3 × 10 × 10 = 2700 of 10001.
            db.execSQL("INSERT INTO trade_m VALUES (102341,    10230401,    10002)");
            db.execSQL("INSERT INTO trade_m VALUES (102342,    10230401,    10003)");
            db.execSQL("INSERT INTO trade_m VALUES (102343,    10230401,    10004)");
            db.execSQL("INSERT INTO trade_m VALUES (102344,    10230401,    10005)");
            db.execSQL("INSERT INTO trade_m VALUES (102345,    10230401,    10006)");
            // Category 12040201 has five trades. By trade_need_m, 220007 needs one 30011 and the
            // other four need five each, so taking all five once uses 21 of 30011.
            db.execSQL("INSERT INTO trade_m VALUES (120401,    12040201,   220007)");
            db.execSQL("INSERT INTO trade_m VALUES (120402,    12040201,   230009)");
            db.execSQL("INSERT INTO trade_m VALUES (120403,    12040201,   350009)");
            db.execSQL("INSERT INTO trade_m VALUES (120404,    12040201,   330006)");
            db.execSQL("INSERT INTO trade_m VALUES (120405,    12040201,   310006)");


            /**** trade_need_m ****/
            //                               装備Id    必要装備Id    個数
            db.execSQL("INSERT INTO trade_need_m VALUES (20002,       20001,   5)");
            db.execSQL("INSERT INTO trade_need_m VALUES (20003,       20002,   3)");
            db.execSQL("INSERT INTO trade_need_m VALUES (21003,       20003,   5)");
            db.execSQL("INSERT INTO trade_need_m VALUES (21004,       21003,   5)");
            // Two 10-for-1 steps followed by three 3-for-1 steps. 10002 costs 10 of 10001, 10003
            // costs 100 of 10001, and 10004 costs 300.
            db.execSQL("INSERT INTO trade_need_m VALUES (10002,       10001,  10)");
            db.execSQL("INSERT INTO trade_need_m VALUES (10003,       10002,  10)");
            db.execSQL("INSERT INTO trade_need_m VALUES (10004,       10003,   3)");
            db.execSQL("INSERT INTO trade_need_m VALUES (10005,       10004,   3)");
            db.execSQL("INSERT INTO trade_need_m VALUES (10006,       10005,   3)");
            // The 30 products in the first part of category 10120601 each consume a single 30010.
            db.execSQL("INSERT INTO trade_need_m VALUES (110005,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (110006,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (110007,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (120005,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (120006,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (120007,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (130005,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (130006,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (130007,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (140005,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (140006,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (140007,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (150005,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (150006,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (150007,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (160005,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (160006,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (160007,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (170005,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (170006,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (170007,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (210008,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (210009,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (230006,      30010,   1)");

            db.execSQL("INSERT INTO trade_need_m VALUES (320006,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (330005,      30010,   1)");
            // 330006 sits among the 30010 rows but needs five of 30011. It belongs to category
            // 12040201, not 10120601, so grouping by the ingredient column here is not reliable.
            db.execSQL("INSERT INTO trade_need_m VALUES (330006,      30011,   5)");
            db.execSQL("INSERT INTO trade_need_m VALUES (330007,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (340006,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (350006,      30010,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (350007,      30010,   1)");
            // From here on, each product consumes 30011. The count is one for the 10120601
            // products and for 220007, and five for 230009, 310006 and 350009.
            db.execSQL("INSERT INTO trade_need_m VALUES (110008,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (110009,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (110010,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (120008,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (120009,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (120010,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (130008,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (130009,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (130010,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (140008,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (140009,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (140010,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (150008,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (150009,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (150010,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (160008,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (160009,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (160010,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (170008,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (170009,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (170010,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (210010,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (210011,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (210012,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (210013,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (210014,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (210015,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (220005,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (220006,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (220007,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (230007,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (230008,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (230009,      30011,   5)");
            db.execSQL("INSERT INTO trade_need_m VALUES (240004,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (310006,      30011,   5)");
            db.execSQL("INSERT INTO trade_need_m VALUES (320007,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (320008,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (320009,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (330008,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (330009,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (330010,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (340007,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (340008,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (340009,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (350008,      30011,   1)");
            db.execSQL("INSERT INTO trade_need_m VALUES (350009,      30011,   5)");


            // This must stay as the last statement in the try block. Any exception thrown by an
            // earlier insert skips it, so endTransaction rolls back every row from this call,
            // across all four tables.
            db.setTransactionSuccessful();
        }  catch ( SQLException e ) {
            // Only android.database.SQLException is caught; it prints and is swallowed. The caller
            // gets a normal return and cannot tell that nothing was stored. Other runtime
            // exceptions still reach the caller, and the finally block rolls them back too.
            e.printStackTrace();
        } finally {
            // Runs on every path. It commits only if the success flag was set and otherwise rolls
            // back. Without it, the transaction would stay open on this connection and block later
            // work.
            db.endTransaction();
        }

    }

    /**
     * The creation callback is empty, so opening a new database through this helper creates no
     * tables and no rows. Seeding happens only when masterInitializeQuest4 is called on a database
     * that already has the schema.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {}

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        onCreate(database);
    }

}
