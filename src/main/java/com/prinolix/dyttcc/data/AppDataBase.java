/*
 * Declares the Room database with its seven entity classes, schema version 2 and six abstract DAO
 * accessors, which AppDataBase_Impl implements.
 */
package com.prinolix.dyttcc.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.data.entity.CacheDao;
import app.data.entity.CacheEntity;
import app.data.entity.CollectDao;
import app.data.entity.CollectEntity;
import app.data.entity.DownloadRecord;
import app.data.entity.LikeDao;
import app.data.entity.LikeEntity;
import app.data.entity.BannerClickListener;
import app.data.entity.RecordEntity;
import app.data.entity.VodCollectEntity;
import app.data.entity.BannerClickListener2;
import app.data.entity.VodRecordEntity;
import app.data.entity.VodRecordDao;

/**
 * Changing any listed entity's columns without raising version makes Room refuse the existing
 * database file when it opens, unless a migration or fallback is set up where the database is
 * built.
 */
@Database(entities = {CacheEntity.class, VodRecordEntity.class, VodCollectEntity.class, DownloadRecord.class, CollectEntity.class, RecordEntity.class, LikeEntity.class}, version = 2)
public abstract class AppDataBase extends RoomDatabase {
    public abstract CacheDao cacheDao();

    public abstract VodRecordDao shortLikeDao();

    public abstract CollectDao vodCollectDao();

    public abstract LikeDao vodDownloadDao();

    public abstract BannerClickListener shortCollectDao();

    public abstract BannerClickListener2 shortRecordDao();
}
