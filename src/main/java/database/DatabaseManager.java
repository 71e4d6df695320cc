/*
 * Static accessor that returns AppDatabaseProvider.getInstance() on every call and keeps no state
 * of its own.
 */
package database;

import app.data.AppDatabaseProvider;

/**
 * 本地数据库入口（同 AppDatabaseProvider）
 */
public final class DatabaseManager {

    public static AppDatabaseProvider getInstance() {
        return AppDatabaseProvider.getInstance();
    }
}
