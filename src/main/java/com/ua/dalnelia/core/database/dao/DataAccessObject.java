package com.ua.dalnelia.core.database.dao;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.core.database.DatabaseActionFailedException;
import com.ua.dalnelia.core.database.DeviceConfigurationDatabase;

/**
 * Base of the device configuration DAOs: holds the database and clears whole tables.
 */
public abstract class DataAccessObject {

    private static final String TAG = DataAccessObject.class.getSimpleName();

    protected final DeviceConfigurationDatabase deviceConfigurationDatabase;

    protected DataAccessObject(DeviceConfigurationDatabase deviceConfigurationDatabase) {
        this.deviceConfigurationDatabase = deviceConfigurationDatabase;
    }

    /**
     * Deletes every row of the table and returns the number of rows deleted.
     *
     * @throws DatabaseActionFailedException when the table name is missing or the delete fails
     */
    protected synchronized int clearTable(String tableName) throws DatabaseActionFailedException {
        if (tableName == null || tableName.isEmpty()) {
            throw new DatabaseActionFailedException("No table named to clear");
        }
        if (deviceConfigurationDatabase == null) {
            throw new DatabaseActionFailedException("Database not initialized");
        }
        try {
            SQLiteDatabase database = deviceConfigurationDatabase.getWritableDatabase();
            // A where clause of "1" makes delete return the number of rows removed.
            return database.delete(tableName, "1", null);
        } catch (SQLiteException e) {
            DeviceLog.error(TAG + " failed to clear " + tableName, e);
            throw new DatabaseActionFailedException("Failed to clear " + tableName, e);
        }
    }
}
