/*
 * Lazily builds one process-wide Room database on first use and exposes its DAOs. init uses
 * double-checked locking on a volatile field, so concurrent first callers create only one
 * database. getInstance calls init when needed, so callers never have to call init first. Some
 * accessors return DAOs supplied by the database object, while the download and short-record DAOs
 * are built once in the constructor and then shared.
 */
package app.data;

import androidx.room.Room;

import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.data.AppDataBase;

import app.data.entity.CollectDao;
import app.data.entity.DownloadDao;
import app.data.entity.LikeDao;
import app.data.entity.VodRecordDao;
import record.ShortRecordDao;

/**
 * 本地数据库（Room）的入口：观看记录、下载记录、短视频收藏/点赞/观看记录
 */
public final class AppDatabaseProvider {
    public static volatile AppDatabaseProvider instance;

    public final AppDataBase db;
    public final DownloadDao downloadDao;
    public final ShortRecordDao shortRecordDao;

    public AppDatabaseProvider(AppDataBase db) {
        this.db = db;
        this.downloadDao = new DownloadDao(db);
        this.shortRecordDao = new ShortRecordDao(db);
    }

    public static void init() {
        if (instance == null) {
            synchronized (AppDatabaseProvider.class) {
                if (instance == null) {
                    // Queries may run on the main thread, and a schema version change without a
                    // migration drops and recreates the tables, losing stored records.
                    AppDataBase db = Room.databaseBuilder(App.instance, AppDataBase.class, "app_database.db")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                    instance = new AppDatabaseProvider(db);
                }
            }
        }
    }

    public static AppDatabaseProvider getInstance() {
        if (instance == null) {
            init();
        }
        return instance;
    }

    // 短视频收藏表 shortCollect
    public CollectDao getCollectDao() {
        return db.vodCollectDao();
    }

    // 短视频点赞表 shortLike
    public LikeDao likeDao() {
        return db.vodDownloadDao();
    }

    // 影片观看记录表 vodRecord
    public VodRecordDao vodRecordDao() {
        return db.shortLikeDao();
    }

    public VodRecordDao getVodRecordDao() {
        return db.shortLikeDao();
    }

    // 下载记录表 vodDownload
    public DownloadDao getDownloadRecordDao() {
        return downloadDao;
    }

    // 短视频观看记录表 shortRecord
    public ShortRecordDao shortRecordDao() {
        return shortRecordDao;
    }

    public ShortRecordDao recordDao() {
        return shortRecordDao;
    }

    public ShortRecordDao shortCollectDao() {
        return shortRecordDao;
    }
}
