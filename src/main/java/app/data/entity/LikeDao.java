/*
 * Inserts shortLike rows through a Room insertion adapter, one transaction per call, committing
 * only when the insert returns normally.
 */
package app.data.entity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * 短视频点赞表 shortLike
 */
public final class LikeDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityDeletionOrUpdateAdapter deleteAdapter;

    public LikeDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new CollectInsertAdapter(database, 2);
        this.deleteAdapter = new CollectDeleteAdapter(database, 3);
    }

    public void insert(LikeEntity entity) {
        // Rejects calls made inside a suspending transaction before opening its own.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
