/*
 * Gives Room's open helper a version-2 schema. createAllTables builds seven tables (a key/blob
 * cache, video records, favourites, downloads, and short-video collections, records and likes) and
 * then writes the schema identity row. dropAllTables removes the same seven tables. onOpen hands
 * the opened database to the owning RoomDatabase through reflection and starts its invalidation
 * tracker. Validation always passes, and the create and migrate hooks do nothing.
 */
package dbschema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * AppDataBase 的建表、删表与打开回调（版本 2）
 */
public final class OpenHelperCallback extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;

    public OpenHelperCallback(RoomDatabase database) {
        // The open helper compares this version with the one stored on disk to decide whether to
        // create or migrate.
        super(2);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // cache is keyed by its text key; every other table uses an auto-increment id, so the
        // schema allows duplicate vodId or shortId rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`key` TEXT NOT NULL, `data` BLOB, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `vodRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vodId` TEXT, `updateTime` INTEGER NOT NULL, `sourceKey` TEXT, `dataJson` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `vodCollect` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vodId` TEXT, `updateTime` INTEGER NOT NULL, `sourceKey` TEXT, `name` TEXT, `pic` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `vodDownload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vodId` TEXT, `vodTypeId` TEXT, `updateTime` INTEGER NOT NULL, `name` TEXT, `playFlag` TEXT, `playNote` TEXT, `playUrl` TEXT, `filePath` TEXT, `picUrl` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `shortCollect` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `updateTime` INTEGER NOT NULL, `shortId` TEXT, `name` TEXT, `pic` TEXT, `playUrl` TEXT, `shortPlayer` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `shortRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `updateTime` INTEGER NOT NULL, `shortId` TEXT, `name` TEXT, `pic` TEXT, `playUrl` TEXT, `shortPlayer` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `shortLike` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `updateTime` INTEGER NOT NULL, `shortId` TEXT, `name` TEXT, `pic` TEXT, `playUrl` TEXT)");
        // Room reads this row to compare the stored identity hash with the hash given to the open
        // helper, so the two must stay equal.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a5f0fe2e20b2a4c08f64f60d8e8790f')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Only the seven app tables are dropped, not the master row; any new table must be added
        // both here and in createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `cache`");
        db.execSQL("DROP TABLE IF EXISTS `vodRecord`");
        db.execSQL("DROP TABLE IF EXISTS `vodCollect`");
        db.execSQL("DROP TABLE IF EXISTS `vodDownload`");
        db.execSQL("DROP TABLE IF EXISTS `shortCollect`");
        db.execSQL("DROP TABLE IF EXISTS `shortRecord`");
        db.execSQL("DROP TABLE IF EXISTS `shortLike`");
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // RoomDatabase.mDatabase 与失效跟踪器只对子类开放，这里从外面设置
        try {
            // Looked up by name, so this depends on Room's private member names; if any lookup or
            // call fails, the exception is only printed and the RoomDatabase is left without this
            // connection.
            Field field = RoomDatabase.class.getDeclaredField("mDatabase");
            field.setAccessible(true);
            // The connection is stored on the database object before its tracker is started on the
            // same connection.
            field.set(database, db);
            Method method = RoomDatabase.class.getDeclaredMethod("internalInitInvalidationTracker", SupportSQLiteDatabase.class);
            method.setAccessible(true);
            method.invoke(database, db);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Reports valid without inspecting db, so existing tables are accepted as they are.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
