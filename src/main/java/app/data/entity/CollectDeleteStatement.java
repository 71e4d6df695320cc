package app.data.entity;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared SQLite delete statement whose SQL is chosen by type: 0 deletes vodRecord by vodId, 1
 * deletes shortCollect by shortId, 2 deletes shortLike by shortId, 3 deletes every shortLike row,
 * and any other value deletes vodDownload by id.
 */
public final class CollectDeleteStatement extends SharedSQLiteStatement {
   // selects the statement
   public final int type;

   public CollectDeleteStatement(RoomDatabase database, int type) {
      super(database);
      this.type = type;
   }

   @Override
   public final String createQuery() {
      switch (type) {
         case 0:
            return "DELETE FROM vodRecord WHERE vodId = ?";
         case 1:
            return "DELETE FROM shortCollect WHERE shortId = ?";
         case 2:
            return "DELETE FROM shortLike WHERE shortId = ?";
         case 3:
            return "DELETE FROM shortLike";
         default:
            return "DELETE FROM vodDownload WHERE id = ?";
      }
   }
}
