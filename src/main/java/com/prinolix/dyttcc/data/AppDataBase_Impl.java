/*
 * Implements AppDataBase on top of Room. It builds the SQLite open helper, registers seven tables
 * for change tracking, empties every table on request and hands out each DAO. Each DAO accessor
 * builds its object once, lazily, under a lock on this database, then keeps returning that same
 * instance. Every DAO is given this database, so all of them share its open helper and
 * transactions. clearAllTables must be called off the main thread.
 */
package com.prinolix.dyttcc.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;


import app.data.entity.CacheDao;
import app.data.entity.CollectDeleteAdapter;
import app.data.entity.CollectDeleteStatement;
import app.data.entity.CollectDao;
import app.data.entity.CollectInsertAdapter;
import app.data.entity.LikeDao;
import app.data.entity.BannerClickListener;
import app.data.entity.BannerClickListener2;
import app.data.entity.VodRecordDao;

import dbschema.OpenHelperCallback;
import app.util.ClipboardUtils;

public final class AppDataBase_Impl extends AppDataBase {

    /**
     * Volatile so that a DAO published by one thread is seen fully built by other threads that
     * read it outside the lock in the accessors below.
     */
    public volatile CacheDao cacheDaoInstance;

    public volatile VodRecordDao shortLikeDaoInstance;

    public volatile CollectDao vodCollectDaoInstance;

    public volatile LikeDao vodDownloadDaoInstance;

    public volatile BannerClickListener shortCollectDaoInstance;

    public volatile BannerClickListener2 shortRecordDaoInstance;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper compares the two fixed identity hashes with the ones recorded in an
        // existing database file when it opens. OpenHelperCallback receives this database.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new OpenHelperCallback(this), "6a5f0fe2e20b2a4c08f64f60d8e8790f", "1f96038b927035d0ba7d6575e9cec4d5");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no table has a shadow table and no view depends on a table, so
        // tracking covers only the seven named tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cache","vodRecord","vodCollect","vodDownload","shortCollect","shortRecord","shortLike");
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed when the database was
        // built, since the deletes and VACUUM below can take long.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All seven deletes run in one transaction, so a failure part way leaves every table
            // as it was.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `cache`");
            _db.execSQL("DELETE FROM `vodRecord`");
            _db.execSQL("DELETE FROM `vodCollect`");
            _db.execSQL("DELETE FROM `vodDownload`");
            _db.execSQL("DELETE FROM `shortCollect`");
            _db.execSQL("DELETE FROM `shortRecord`");
            _db.execSQL("DELETE FROM `shortLike`");
            super.setTransactionSuccessful();
        } finally {
            // Ends the transaction in finally so the lock is released even when a delete throws.
            // The checkpoint and VACUUM then run on both paths.
            super.endTransaction();
            // Runs a full write-ahead log checkpoint. The returned cursor is closed at once
            // because only the side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each listed class to an empty list, telling Room that none of them needs a type
        // converter supplied.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CacheDao.class, Collections.emptyList());
        _typeConvertersMap.put(BannerClickListener2.class, Collections.emptyList());
        _typeConvertersMap.put(ClipboardUtils.class, Collections.emptyList());
        _typeConvertersMap.put(BannerClickListener.class, Collections.emptyList());
        _typeConvertersMap.put(VodRecordDao.class, Collections.emptyList());
        _typeConvertersMap.put(LikeDao.class, Collections.emptyList());
        _typeConvertersMap.put(CollectDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final CacheDao cacheDao() {
        // Double-checked locking. The unlocked read serves later calls cheaply, and the second
        // null check inside synchronized stops two racing first callers from each building a DAO.
        if (cacheDaoInstance != null) {
            return cacheDaoInstance;
        } else {
            synchronized(this) {
                if(cacheDaoInstance == null) {
                    CacheDao cacheDao = new CacheDao();
                    // The database and adapters are set before the volatile field is assigned, so
                    // no thread can obtain a CacheDao whose fields are still null.
                    cacheDao.database = this;
                    cacheDao.insertAdapter = new CollectInsertAdapter(this, 0);
                    cacheDao.deleteAdapter = new CollectDeleteAdapter(this, 0);
                    new CollectDeleteAdapter(this, 1);
                    cacheDaoInstance = cacheDao;
                }
                return cacheDaoInstance;
            }
        }
    }

    @Override
    public final VodRecordDao shortLikeDao() {
        if (shortLikeDaoInstance != null) {
            return shortLikeDaoInstance;
        } else {
            synchronized(this) {
                if(shortLikeDaoInstance == null) {
                    // Same once-only pattern as cacheDao, except this DAO gets the database
                    // through its constructor instead of through fields.
                    shortLikeDaoInstance = new VodRecordDao(this);
                }
                return shortLikeDaoInstance;
            }
        }
    }

    @Override
    public final CollectDao vodCollectDao() {
        if (vodCollectDaoInstance != null) {
            return vodCollectDaoInstance;
        } else {
            synchronized(this) {
                if(vodCollectDaoInstance == null) {
                    // Its fields are filled before collectDao is stored in vodCollectDaoInstance,
                    // for the same reason as in cacheDao.
                    CollectDao collectDao = new CollectDao();
                    collectDao.database = this;
                    collectDao.insertAdapter = new CollectInsertAdapter(this, 2);
                    collectDao.deleteAdapter = new CollectDeleteAdapter(this, 3);
                    new CollectDeleteStatement(this, 2);
                    new CollectDeleteStatement(this, 3);
                    vodCollectDaoInstance = collectDao;
                }
                return vodCollectDaoInstance;
            }
        }
    }

    @Override
    public final LikeDao vodDownloadDao() {
        if (vodDownloadDaoInstance != null) {
            return vodDownloadDaoInstance;
        } else {
            synchronized(this) {
                if(vodDownloadDaoInstance == null) {
                    vodDownloadDaoInstance = new LikeDao(this);
                }
                return vodDownloadDaoInstance;
            }
        }
    }

    @Override
    public final BannerClickListener shortCollectDao() {
        if (shortCollectDaoInstance != null) {
            return shortCollectDaoInstance;
        } else {
            synchronized(this) {
                if(shortCollectDaoInstance == null) {
                    // Like the other accessors, this keeps the check, lock, recheck order. Without
                    // the inner check, two concurrent first calls could each create an instance.
                    shortCollectDaoInstance = new BannerClickListener(this);
                }
                return shortCollectDaoInstance;
            }
        }
    }

    @Override
    public final BannerClickListener2 shortRecordDao() {
        if (shortRecordDaoInstance != null) {
            return shortRecordDaoInstance;
        } else {
            synchronized(this) {
                if(shortRecordDaoInstance == null) {
                    shortRecordDaoInstance = new BannerClickListener2(this);

                }
                return shortRecordDaoInstance;
            }
        }
    }
}
