/*
 * SQLite helper for one flat table of download tasks, one row per task. Each row holds the source
 * URL, progress counters, file and cover paths, and the episode's vod fields. Schema changes are
 * destructive: an upgrade or a downgrade drops the table and creates it again empty, so stored
 * tasks are lost whenever the version changes.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 下载任务数据库 video_download_info.db
 */
public final class DownloadDbHelper extends SQLiteOpenHelper {
    public static final String TABLE = "video_download_info";

    /**
     * The caller supplies the file name and version. The version compared with the stored one
     * decides whether onUpgrade or onDowngrade runs.
     */
    public DownloadDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // percent is REAL and the lengths are BIGINT, which fits the float and long progress
        // fields of DownloadItem.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + "("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "video_url TEXT, "
                + "mime_type TEXT, "
                + "download_time BIGINT, "
                + "percent REAL, "
                + "task_state INTEGER, "
                + "video_type TINYINT, "
                + "cached_length BIGINT, "
                + "total_length BIGINT, "
                + "cached_ts INTEGER, "
                + "total_ts INTEGER, "
                + "completed TINYINT, "
                + "file_name TEXT, "
                + "file_path TEXT, "
                + "cover_url TEXT, "
                + "cover_path TEXT, "
                + "video_title TEXT, "
                + "video_download_id INTEGER, "
                + "video_download_vod_id TEXT, "
                + "video_download_name TEXT, "
                + "video_download_play_flag TEXT, "
                + "video_download_play_note TEXT, "
                + "video_download_pic_url TEXT, "
                + "group_name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The table is dropped before onCreate, so no rows survive an upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Downgrade reuses the drop-and-recreate path. Without this override SQLiteOpenHelper's
        // default would throw on a lower version.
        onUpgrade(db, oldVersion, newVersion);
    }
}
