package com.ua.dalnelia.core.database;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Null-safe reads and writes of column values for the device configuration tables.
 */
public final class DeviceConfigurationHelper {

    private DeviceConfigurationHelper() {
    }

    public static void writeString(ContentValues values, String column, String value) {
        if (value == null) {
            values.putNull(column);
        } else {
            values.put(column, value);
        }
    }

    public static void writeInteger(ContentValues values, String column, Integer value) {
        if (value == null) {
            values.putNull(column);
        } else {
            values.put(column, value);
        }
    }

    /**
     * Returns null when the column is absent from the cursor or holds null.
     */
    public static String readString(int column, Cursor cursor) {
        if (column < 0 || column >= cursor.getColumnCount() || cursor.isNull(column)) {
            return null;
        }
        return cursor.getString(column);
    }

    /**
     * Returns null when the column is absent from the cursor or holds null.
     */
    public static Integer readInteger(int column, Cursor cursor) {
        if (column < 0 || column >= cursor.getColumnCount() || cursor.isNull(column)) {
            return null;
        }
        return cursor.getInt(column);
    }
}
