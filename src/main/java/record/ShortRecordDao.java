/*
 * Inserts and deletes RecordEntity rows through Room entity adapters, and runs each single
 * operation in its own transaction. Both adapters are created once in the constructor and reused
 * for every call on this DAO.
 */
package record;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.data.entity.CollectDeleteAdapter;
import app.data.entity.CollectInsertAdapter;
import app.data.entity.RecordEntity;

/**
 * 短视频观看记录表 shortRecord
 */
public final class ShortRecordDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityDeletionOrUpdateAdapter deleteAdapter;

    public ShortRecordDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new CollectInsertAdapter(database, 3);
        this.deleteAdapter = new CollectDeleteAdapter(database, 4);
    }

    public void insert(RecordEntity record) {
        // Room throws here if the call happens inside a suspending transaction, where a blocking
        // transaction cannot be nested.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(record);
            // Marking success before endTransaction commits the change. If the adapter throws,
            // endTransaction in finally rolls it back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void delete(RecordEntity record) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handle(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
