/*
 * Writes vodDownload rows through Room insertion and deletion adapters, each call wrapped in its
 * own transaction.
 */
package app.data.entity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * 下载记录表 vodDownload
 */
public final class DownloadDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityDeletionOrUpdateAdapter deleteAdapter;

    public DownloadDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new CollectInsertAdapter(database, 4);
        this.deleteAdapter = new CollectDeleteAdapter(database, 5);
    }

    public void insert(DownloadRecord record) {
        // Throws inside a suspending transaction; the finally block ends the transaction and
        // commits only if setTransactionSuccessful ran, so a failing insert leaves no partial
        // change.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void delete(DownloadRecord record) {
        // Same transaction pattern as insert; a record that matches no row changes nothing.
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
