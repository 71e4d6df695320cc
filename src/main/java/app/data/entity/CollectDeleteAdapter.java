/*
 * Room adapter that binds one entity into a delete or update statement for a fixed table chosen by
 * type; bind and createQuery switch on the same values, so each case's bound parameters must line
 * up with that case's placeholders. Types 0 and 1 handle CacheEntity by key, 2 to 5 delete by id,
 * and every other value targets vodRecord.
 */
package app.data.entity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CollectDeleteAdapter extends EntityDeletionOrUpdateAdapter {
   // selects the target table and whether rows are deleted or updated
   public final int type;

   public CollectDeleteAdapter(RoomDatabase database, int type) {
      super(database);
      this.type = type;
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      // Example: type 3 binds the LikeEntity id into parameter 1 of the shortLike delete; a type
      // paired with the wrong entity class fails at its cast.
      switch (type) {
         case 0: {
            String key = ((CacheEntity) entity).key;
            if (key == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, key);
            }
            return;
         }
         case 1: {
            CacheEntity cache = (CacheEntity) entity;
            String key = cache.key;
            if (key == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, key);
            }
            byte[] data = cache.data;
            if (data == null) {
               statement.bindNull(2);
            } else {
               statement.bindBlob(2, data);
            }
            // Parameter 3 is the WHERE key and reuses the same key, so the update rewrites data on
            // the row whose key is unchanged.
            String oldKey = cache.key;
            if (oldKey == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, oldKey);
            }
            return;
         }
         case 2:
            statement.bindLong(1, ((CollectEntity) entity).getId());
            return;
         case 3:
            statement.bindLong(1, ((LikeEntity) entity).getId());
            return;
         case 4:
            statement.bindLong(1, ((RecordEntity) entity).getId());
            return;
         case 5:
            statement.bindLong(1, ((DownloadRecord) entity).getId());
            return;
         // Any type outside 0 to 5 falls here and expects a VodRecordEntity.
         default:
            statement.bindLong(1, ((VodRecordEntity) entity).getId());
            return;
      }
   }

   @Override
   public final String createQuery() {
      switch (type) {
         case 0:
            return "DELETE FROM `cache` WHERE `key` = ?";
         case 1:
            return "UPDATE OR REPLACE `cache` SET `key` = ?,`data` = ? WHERE `key` = ?";
         case 2:
            return "DELETE FROM `shortCollect` WHERE `id` = ?";
         case 3:
            return "DELETE FROM `shortLike` WHERE `id` = ?";
         case 4:
            return "DELETE FROM `shortRecord` WHERE `id` = ?";
         case 5:
            return "DELETE FROM `vodDownload` WHERE `id` = ?";
         default:
            return "DELETE FROM `vodRecord` WHERE `id` = ?";
      }
   }
}
