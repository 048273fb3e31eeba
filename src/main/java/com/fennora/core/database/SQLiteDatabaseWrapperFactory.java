/*
 * Chooses between a logging and a plain SQLiteDatabaseWrapper based on a process-wide flag.
 */
package com.fennora.core.database;

import android.database.sqlite.SQLiteDatabase;

public class SQLiteDatabaseWrapperFactory {
    /**
     * Volatile so a change is seen by other threads; it affects only wrappers created afterwards.
     */
    private static volatile boolean loggingEnabled = false;

    public static final void setLoggingEnabled(boolean enableLogging) {
        SQLiteDatabaseWrapperFactory.loggingEnabled = enableLogging;
    }

    public static SQLiteDatabaseWrapper wrap(final SQLiteDatabase sqliteDatabase) {
        if (loggingEnabled) {
            return new LoggingSQLiteDatabaseWrapper(sqliteDatabase);
        }

        return new SQLiteDatabaseWrapper(sqliteDatabase);
    }
}
