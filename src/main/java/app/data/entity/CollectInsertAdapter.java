/*
 * Room adapter that binds one entity into an INSERT OR REPLACE statement for the table picked by
 * type: 0 cache, 1 shortCollect, 2 shortLike, 3 shortRecord, 4 vodDownload, any other value
 * vodRecord. Room's insertion adapter gets the SQL from createQuery and calls bind to fill it, so
 * for each type the bind order must match the column list in that query. Null strings and blobs
 * are bound as SQL NULL instead of being skipped, so every placeholder is always filled.
 */
package app.data.entity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CollectInsertAdapter extends EntityInsertionAdapter {
   // selects the target table
   public final int type;

   public CollectInsertAdapter(RoomDatabase database, int type) {
      super(database);
      this.type = type;
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      switch (type) {
         case 0: {
            // Cache rows have no id, so only key and data are bound, matching the two placeholders
            // of the type 0 query.
            CacheEntity cache = (CacheEntity) entity;
            String key = cache.key;
            if (key == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, key);
            }
            // A null data array is stored as a NULL blob, not as an empty one.
            byte[] data = cache.data;
            if (data == null) {
               statement.bindNull(2);
            } else {
               statement.bindBlob(2, data);
            }
            return;
         }
         case 1: {
            // The id goes to parameter 1 first, and the query wraps it in nullif, so an id of 0
            // arrives as NULL. updateTime is a primitive and binds directly, while the five
            // strings may be NULL.
            CollectEntity collect = (CollectEntity) entity;
            statement.bindLong(1, collect.getId());
            statement.bindLong(2, collect.updateTime);
            String shortId = collect.shortId;
            if (shortId == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, shortId);
            }
            String name = collect.name;
            if (name == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, name);
            }
            String pic = collect.pic;
            if (pic == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, pic);
            }
            String playUrl = collect.playUrl;
            if (playUrl == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, playUrl);
            }
            String shortPlayer = collect.shortPlayer;
            if (shortPlayer == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, shortPlayer);
            }
            return;
         }
         case 2: {
            // Same layout as the collect case without shortPlayer, giving six parameters for the
            // six columns of shortLike.
            LikeEntity like = (LikeEntity) entity;
            statement.bindLong(1, like.getId());
            statement.bindLong(2, like.updateTime);
            String shortId = like.shortId;
            if (shortId == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, shortId);
            }
            String name = like.name;
            if (name == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, name);
            }
            String pic = like.pic;
            if (pic == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, pic);
            }
            String playUrl = like.playUrl;
            if (playUrl == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, playUrl);
            }
            return;
         }
         case 3: {
            // Binds the same seven columns, in the same order, as the collect case, but against
            // shortRecord.
            RecordEntity record = (RecordEntity) entity;
            statement.bindLong(1, record.getId());
            statement.bindLong(2, record.updateTime);
            String shortId = record.shortId;
            if (shortId == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, shortId);
            }
            String name = record.name;
            if (name == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, name);
            }
            String pic = record.pic;
            if (pic == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, pic);
            }
            String playUrl = record.playUrl;
            if (playUrl == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, playUrl);
            }
            String shortPlayer = record.shortPlayer;
            if (shortPlayer == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, shortPlayer);
            }
            return;
         }
         case 4: {
            // Ten parameters; updateTime sits at position 4, between vodTypeId and name, because
            // the query lists it there. Traced: id 1, vodId 2, vodTypeId 3, updateTime 4, name 5,
            // playFlag 6, playNote 7, playUrl 8, filePath 9, picUrl 10.
            DownloadRecord download = (DownloadRecord) entity;
            statement.bindLong(1, download.getId());
            String vodId = download.vodId;
            if (vodId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, vodId);
            }
            String vodTypeId = download.vodTypeId;
            if (vodTypeId == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, vodTypeId);
            }
            statement.bindLong(4, download.updateTime);
            String name = download.name;
            if (name == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, name);
            }
            String playFlag = download.playFlag;
            if (playFlag == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, playFlag);
            }
            String playNote = download.playNote;
            if (playNote == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, playNote);
            }
            String playUrl = download.playUrl;
            if (playUrl == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, playUrl);
            }
            String filePath = download.filePath;
            if (filePath == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, filePath);
            }
            String picUrl = download.picUrl;
            if (picUrl == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, picUrl);
            }
            return;
         }
         default: {
            // Five parameters: id, vodId, updateTime at 3, then sourceKey and dataJson, matching
            // the vodRecord column list.
            VodRecordEntity record = (VodRecordEntity) entity;
            statement.bindLong(1, record.getId());
            String vodId = record.vodId;
            if (vodId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, vodId);
            }
            statement.bindLong(3, record.updateTime);
            String sourceKey = record.sourceKey;
            if (sourceKey == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, sourceKey);
            }
            String dataJson = record.dataJson;
            if (dataJson == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, dataJson);
            }
            return;
         }
      }
   }

   @Override
   public final String createQuery() {
      switch (type) {
         case 0:
            // The cache key is the caller's own string, so no nullif is applied and an equal key
            // replaces the stored bytes.
            return "INSERT OR REPLACE INTO `cache` (`key`,`data`) VALUES (?,?)";
         case 1:
            return "INSERT OR REPLACE INTO `shortCollect` (`id`,`updateTime`,`shortId`,`name`,`pic`,`playUrl`,`shortPlayer`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
         case 2:
            return "INSERT OR REPLACE INTO `shortLike` (`id`,`updateTime`,`shortId`,`name`,`pic`,`playUrl`) VALUES (nullif(?, 0),?,?,?,?,?)";
         case 3:
            return "INSERT OR REPLACE INTO `shortRecord` (`id`,`updateTime`,`shortId`,`name`,`pic`,`playUrl`,`shortPlayer`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
         case 4:
            return "INSERT OR REPLACE INTO `vodDownload` (`id`,`vodId`,`vodTypeId`,`updateTime`,`name`,`playFlag`,`playNote`,`playUrl`,`filePath`,`picUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
         default:
            return "INSERT OR REPLACE INTO `vodRecord` (`id`,`vodId`,`updateTime`,`sourceKey`,`dataJson`) VALUES (nullif(?, 0),?,?,?,?)";
      }
   }
}
