/*
 * Static helpers for local records, all using the single database from AppDatabaseProvider. Watch
 * records are stored as JSON in vodRecord and decoded into VodInfo, with row times copied over.
 * Download rows and short-video like, collect and watch rows are read with hand-written queries
 * that map cursor columns to entity fields. Each write opens its own transaction, and each read
 * closes its cursor and releases the pooled query in finally, so a query must not be used after
 * the call. bind and string convert Java nulls to and from SQL NULL.
 */
package app.data.entity;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.prinolix.dyttcc.bean.ShortVodListBean;
import com.prinolix.dyttcc.bean.VodInfo;

import java.util.ArrayList;
import java.util.List;

import app.data.AppDatabaseProvider;

/**
 * 本地数据的常用操作：影片观看记录、下载记录、短视频收藏/点赞/观看记录
 */
public final class ShortVodDao {

    // 观看记录只保存播放位置，不保存剧集列表与封面缓存
    public static final ExclusionStrategy exclusionStrategy = new ExclusionStrategy() {
        // Applies only to VodInfo fields named seriesFlags, seriesMap or vodPicBase64; fields with
        // the same names in other classes are kept.
        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            if (field.getDeclaringClass() != VodInfo.class) {
                return false;
            }
            String name = field.getName();
            return name.equals("seriesFlags") || name.equals("seriesMap") || name.equals("vodPicBase64");
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    };

    public static Gson vodInfoGson() {
        // Registered for serialization only, so JSON that already holds those fields still fills
        // them when read; a new Gson is built on every call.
        return new GsonBuilder().addSerializationExclusionStrategy(exclusionStrategy).create();
    }

    public static RoomDatabase db() {
        // getInstance creates the database on first use, so any helper here can safely be the
        // first database call.
        return AppDatabaseProvider.getInstance().db;
    }

    /**
     * 某部影片最近一次的观看记录
     */
    public static VodInfo getVodRecord(String vodId) {
        // Returns null when no row matches, the row has no JSON, or the JSON fails to decode.
        VodRecordEntity record = AppDatabaseProvider.getInstance().vodRecordDao().findByVodId(vodId);
        return toVodInfo(record);
    }

    /**
     * 观看记录分页，最近观看的在前
     */
    public static List<VodInfo> getVodRecordPage(int page, int pageSize) {
        // Pages are 1-based: page 3 with pageSize 20 binds LIMIT 20 OFFSET 40, and page 0 or below
        // is read as page 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from vodRecord order by updateTime desc LIMIT ? OFFSET ?", 2);
        query.bindLong(1, pageSize);
        // The long cast keeps page times pageSize from overflowing int before it is bound.
        query.bindLong(2, (long) Math.max(page - 1, 0) * pageSize);
        List<VodRecordEntity> records = VodRecordDao.queryRecords(db(), query);
        List<VodInfo> list = new ArrayList<>();
        for (VodRecordEntity record : records) {
            VodInfo info = toVodInfo(record);
            // Rows that fail to decode are dropped, so a page can hold fewer than pageSize items.
            if (info != null) {
                list.add(info);
            }
        }
        return list;
    }

    public static VodInfo toVodInfo(VodRecordEntity record) {
        // A missing row or a missing JSON column yields null instead of an exception.
        if (record == null || record.dataJson == null) {
            return null;
        }
        try {
            VodInfo info = vodInfoGson().fromJson(record.dataJson, VodInfo.class);
            if (info != null) {
                // updateTime always comes from the row; time is filled from it only when the JSON
                // left it at 0.
                info.updateTime = record.updateTime;
                if (info.time == 0) {
                    info.time = record.updateTime;
                }
            }
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 查找一集的下载记录（同一部影片、同一播放源、同一地址）
     */
    public static DownloadRecord findDownload(VodInfo info) {
        // All three columns must match, and info itself must be non-null. A null field binds NULL,
        // and since = NULL is never true in SQL, such a lookup finds nothing.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from vodDownload where vodId = ? and playFlag = ? and playUrl = ? limit 1", 3);
        bind(query, 1, info.id);
        bind(query, 2, info.playFlag);
        bind(query, 3, info.playUrl);
        List<DownloadRecord> list = queryDownloads(query);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 全部下载记录，最近加入的在前
     */
    public static ArrayList<DownloadRecord> getAllDownloads() {
        // No bind arguments, hence 0 placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from vodDownload order by updateTime desc", 0);
        return queryDownloads(query);
    }

    /**
     * 按 id 删除下载记录
     */
    public static void deleteCollect(int id) {
        RoomDatabase db = db();
        db.assertNotSuspendingTransaction();
        // Type 4 selects the vodDownload delete by id, so this removes a download record.
        CollectDeleteStatement statement = new CollectDeleteStatement(db, 4);
        // The statement is acquired before the transaction and released in finally, whether or not
        // the delete succeeds.
        SupportSQLiteStatement stmt = statement.acquire();
        stmt.bindLong(1, id);
        db.beginTransaction();
        try {
            // An id that matches no row deletes nothing and raises no error.
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            statement.release(stmt);
        }
    }

    public static ArrayList<DownloadRecord> queryDownloads(RoomSQLiteQuery query) {
        RoomDatabase db = db();
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Column indexes are resolved once before the loop; a missing column throws
            // IllegalArgumentException instead of reading wrong data.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int vodIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vodId");
            int vodTypeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vodTypeId");
            int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int playFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playFlag");
            int playNoteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playNote");
            int playUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playUrl");
            int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            int picUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "picUrl");
            // Presized to the row count, since every row becomes one record.
            ArrayList<DownloadRecord> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DownloadRecord record = new DownloadRecord();
                // Text columns go through string, so SQL NULL maps explicitly to a null field.
                record.setId(cursor.getInt(idIndex));
                record.vodId = string(cursor, vodIdIndex);
                record.vodTypeId = string(cursor, vodTypeIdIndex);
                record.updateTime = cursor.getLong(updateTimeIndex);
                record.name = string(cursor, nameIndex);
                record.playFlag = string(cursor, playFlagIndex);
                record.playNote = string(cursor, playNoteIndex);
                record.playUrl = string(cursor, playUrlIndex);
                record.filePath = string(cursor, filePathIndex);
                record.picUrl = string(cursor, picUrlIndex);
                list.add(record);
            }
            return list;
        } finally {
            // Closing the cursor and releasing the pooled query happen even when mapping throws.
            cursor.close();
            query.release();
        }
    }

    // ---------- 短视频点赞 shortLike ----------

    public static LikeEntity findLike(ShortVodListBean.ShortVod vod) {
        // Only the first match is read; a null shortId binds NULL and matches nothing.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from shortLike where shortId = ? limit 1", 1);
        bind(query, 1, vod.getShortId());
        RoomDatabase db = db();
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // No row yields null, which addLike treats as not yet liked.
            if (!cursor.moveToFirst()) {
                return null;
            }
            LikeEntity like = new LikeEntity();
            like.setId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
            like.updateTime = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "updateTime"));
            like.shortId = string(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "shortId"));
            like.name = string(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "name"));
            like.pic = string(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "pic"));
            like.playUrl = string(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "playUrl"));
            return like;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public static void addLike(ShortVodListBean.ShortVod vod) {
        // Skips the insert when a like already exists, so repeated likes through this method store
        // one row.
        if (findLike(vod) != null) {
            return;
        }
        LikeEntity like = new LikeEntity();
        // updateTime is wall-clock milliseconds at the moment of liking.
        like.updateTime = System.currentTimeMillis();
        like.shortId = vod.getShortId();
        like.name = vod.getShortTitle();
        like.pic = vod.getShortPic();
        like.playUrl = vod.getShortPlayUrl();
        AppDatabaseProvider.getInstance().likeDao().insert(like);
    }

    // ---------- 短视频收藏 shortCollect ----------

    public static CollectEntity findCollect(ShortVodListBean.ShortVod vod) {
        // Same lookup pattern as findLike, additionally reading the shortPlayer column.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from shortCollect where shortId = ? limit 1", 1);
        bind(query, 1, vod.getShortId());
        RoomDatabase db = db();
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            CollectEntity collect = new CollectEntity();
            collect.setId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
            collect.updateTime = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "updateTime"));
            collect.shortId = string(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "shortId"));
            collect.name = string(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "name"));
            collect.pic = string(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "pic"));
            collect.playUrl = string(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "playUrl"));
            collect.shortPlayer = string(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "shortPlayer"));
            return collect;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public static void addCollect(ShortVodListBean.ShortVod vod) {
        // Any existing row for this shortId is deleted first, so collecting again replaces it with
        // a fresh updateTime instead of adding a duplicate. The delete and the insert run in
        // separate transactions.
        removeCollect(vod);
        CollectEntity collect = new CollectEntity();
        collect.updateTime = System.currentTimeMillis();
        collect.shortId = vod.getShortId();
        collect.name = vod.getShortTitle();
        collect.pic = vod.getShortPic();
        collect.playUrl = vod.getShortPlayUrl();
        collect.shortPlayer = vod.getShortPlayer();
        RoomDatabase db = db();
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Type 1 is the same insertion adapter code BannerClickListener uses for CollectEntity
            // rows.
            new CollectInsertAdapter(db, 1).insert(collect);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static void removeCollect(ShortVodListBean.ShortVod vod) {
        RoomDatabase db = db();
        db.assertNotSuspendingTransaction();
        // Type 1 selects DELETE FROM shortCollect WHERE shortId = ?, removing every row with that
        // shortId.
        CollectDeleteStatement statement = new CollectDeleteStatement(db, 1);
        SupportSQLiteStatement stmt = statement.acquire();
        // A null shortId binds NULL, which matches no row, so nothing is removed.
        if (vod.getShortId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, vod.getShortId());
        }
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            statement.release(stmt);
        }
    }

    // ---------- 短视频观看记录 shortRecord ----------

    public static RecordEntity findRecord(ShortVodListBean.ShortVod vod) {
        // Reads the first shortRecord row for the video's shortId, or returns null when there is
        // none.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from shortRecord where shortId = ? limit 1", 1);
        bind(query, 1, vod.getShortId());
        RoomDatabase db = db();
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            RecordEntity record = new RecordEntity();
            record.setId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
            record.updateTime = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "updateTime"));
            record.shortId = string(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "shortId"));
            record.name = string(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "name"));
            record.pic = string(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "pic"));
            record.playUrl = string(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "playUrl"));
            record.shortPlayer = string(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "shortPlayer"));
            return record;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Binds SQL NULL for a null value, so callers can pass nullable fields directly.
     */
    public static void bind(RoomSQLiteQuery query, int index, String value) {
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindString(index, value);
        }
    }

    public static String string(Cursor cursor, int index) {
        // Returns null for an SQL NULL column and the text otherwise.
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}
