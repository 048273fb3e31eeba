/*
 * Extends SQLiteOpenHelper to hand out SQLiteDatabaseWrapper instances, creating each one lazily
 * on first request and reusing it until close. Whether a wrapper logs is fixed by the factory flag
 * at the moment it is created.
 */
package com.fennora.core.database;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class SQLiteDatabaseWrapperOpenHelper extends SQLiteOpenHelper {
    private SQLiteDatabaseWrapper readable;
    private SQLiteDatabaseWrapper writable;

    public SQLiteDatabaseWrapperOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
            int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    public SQLiteDatabaseWrapperOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
            int version) {
        super(context, name, factory, version);
    }

    public SQLiteDatabaseWrapper getReadableDatabaseWrapper() {
        if (readable == null) {
            readable = SQLiteDatabaseWrapperFactory.wrap(super.getReadableDatabase());
        }

        return readable;
    }

    public SQLiteDatabaseWrapper getWritableDatabaseWrapper() {
        if (writable == null) {
            writable = SQLiteDatabaseWrapperFactory.wrap(super.getWritableDatabase());
        }

        return writable;
    }

    @Override
    public synchronized void close() {
        super.close();
        // Dropping the cached wrappers makes the next getter call open the database again and wrap
        // it anew, instead of returning a wrapper around the closed one.
        readable = null;
        writable = null;
    }
}
