/*
 * Stores, reads and deletes device action items as rows of the "deviceactionitems" table, where
 * each row holds a device address, a domain and a code. Each operation has a synchronized,
 * blocking overload that opens a database handle, runs one query, insert or delete, and closes the
 * handle before returning. Each blocking overload has an asynchronous twin that runs it on an
 * AsyncTask and reports the result through one of the three nested callback interfaces. Every read
 * builds its items in getDeviceActionItemsFromCursor. Failures are logged and returned as an empty
 * list, false or -1 rather than thrown, except in clearActionTable.
 */
package com.ua.dalnelia.core.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;

import com.ua.dalnelia.DeviceActionItem;
import com.ua.dalnelia.DeviceActionItemException;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.core.database.DatabaseActionFailedException;
import com.ua.dalnelia.core.database.DeviceConfigurationDatabase;
import com.ua.dalnelia.core.database.DeviceConfigurationHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Manages device action items stored in the device configuration database.
 */
public class DeviceActionDao extends DataAccessObject {

    /**
     * Prefixed to log messages so errors from this class can be told apart in the log.
     */
    private static final String TAG = "DeviceActionDao";

    /**
     * Used by the asynchronous getActionItemsForDevice, getAllActionItems and getActionItems
     * overloads. The list it receives may be the shared immutable empty list, so receivers should
     * treat it as read-only.
     */
    public interface GetActionItemsCallback {
        void onActionItemsRetrievedForDevice(List<DeviceActionItem> deviceActionItems);
    }

    /**
     * Receives the same address and item that were passed to insertActionItem, plus whether the
     * row was written.
     */
    public interface ActionItemAddedCallback {
        void onActionItemAdded(String deviceAddress, DeviceActionItem item, boolean success);
    }

    /**
     * Both asynchronous delete methods report here: -1 means validation or opening the database
     * failed, 0 means no row matched, and a positive value is the number of rows removed.
     */
    public interface ActionItemDeletedCallback {
        void onActionItemDeletedForDevice(int rowsAffected);
    }

    /**
     * Builds the row for an insert using the same three column names that the delete and query
     * selections in this class filter on.
     */
    private ContentValues getDeviceActionItemContentValues(String address, String domain, int code) {
        ContentValues cv = new ContentValues();
        DeviceConfigurationHelper.writeString(cv, "address", address);
        DeviceConfigurationHelper.writeString(cv, "domain", domain);
        DeviceConfigurationHelper.writeInteger(cv, "code", code);
        return cv;
    }

    /**
     * The superclass keeps this database as deviceConfigurationDatabase, and every method here
     * opens a fresh handle from it.
     */
    public DeviceActionDao(DeviceConfigurationDatabase deviceConfigurationDatabase) {
        super(deviceConfigurationDatabase);
    }

    /**
     * Clear all action items from database.
     */
    public synchronized int clearActionTable() throws DatabaseActionFailedException {
        // Delegates to the superclass. Unlike deleteAllActionItems, it reports failure by throwing
        // DatabaseActionFailedException instead of returning -1.
        return super.clearTable("deviceactionitems");
    }

    /**
     * Checks the database and returns all action items that the device has. A list of these items
     * will be returned in a {@link GetActionItemsCallback} using onActionItemsRetrievedForDevice
     */
    public void getActionItemsForDevice(final String deviceAddress, GetActionItemsCallback callback) {
        // Null inputs are only logged, and the callback is never invoked, so a caller waiting on
        // it gets nothing. An empty address passes this check and produces an empty list from the
        // blocking overload.
        if (callback == null || deviceAddress == null) {
            DeviceLog.error("Please make sure callbacks are not null");
            return;
        }

        // AsyncTask runs doInBackground on a worker thread and onPostExecute on the main thread,
        // so the callback always fires on the UI thread.
        new AsyncTask<String, Void, List<DeviceActionItem>>() {
            @Override
            protected List<DeviceActionItem> doInBackground(String[] address) {
                // execute wraps the single address in a one-element varargs array. Any other
                // length gives an empty list instead of an out-of-range index.
                if (address.length == 1) {
                    return getActionItemsForDevice(address[0]);
                } else {
                    return Collections.emptyList();
                }
            }

            @Override
            protected void onPostExecute(List<DeviceActionItem> items) {
                super.onPostExecute(items);
                callback.onActionItemsRetrievedForDevice(items);
            }
        }.execute(deviceAddress);
    }

    /**
     * Checks the database and returns all action items that the device has.
     */
    public synchronized List<DeviceActionItem> getActionItemsForDevice(String address) {
        // A null or empty address returns before any database handle is opened.
        if (address == null || address.isEmpty()) { return Collections.emptyList(); }

        SQLiteDatabase sqLiteDatabase;
        Cursor cursor = null;
        List<DeviceActionItem> items;
        // If the database cannot be opened, the error is logged and an empty list is returned, so
        // a caller cannot tell this failure apart from a device with no items.
        try {
            sqLiteDatabase = deviceConfigurationDatabase.getReadableDatabase();
        } catch (SQLiteException e) {
            DeviceLog.error("Could not get readable database ", e);
            return Collections.emptyList();
        }
        try {
            // The address is bound as a selection argument rather than concatenated into the SQL.
            cursor = sqLiteDatabase.query("deviceactionitems",
                                          DeviceConfigurationDatabase.AllColumnActionItem.COLS,
                                          "address = ?",
                                          new String[] { address }, null, null, null, null);
            if (cursor != null) {
                items = getDeviceActionItemsFromCursor(cursor);
            } else {
                items = Collections.emptyList();
            }
        } finally {
            // The cursor is closed before the database handle, and both are closed even if the
            // query or parsing throws. The list is fully built by this point, so closing does not
            // affect it.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            sqLiteDatabase.close();
        }
        return items;
    }

    /**
     * Retrieves all action items in the database. A list of these items
     * will be returned in a {@link GetActionItemsCallback} using onActionItemsRetrievedForDevice
     */
    public void getAllActionItems(GetActionItemsCallback callback) {
        // As with the other asynchronous wrappers, a null callback means nothing runs and nothing
        // is reported.
        if (callback == null) {
            DeviceLog.error("Please make sure callbacks are not null");
            return;
        }

        new AsyncTask<Void, Void, List<DeviceActionItem>>() {
            @Override
            protected List<DeviceActionItem> doInBackground(Void... key) {
                // Delegates to the blocking overload, which holds the object's lock while it
                // reads.
                return getAllActionItems();
            }

            @Override
            protected void onPostExecute(List<DeviceActionItem> deviceList) {
                super.onPostExecute(deviceList);
                callback.onActionItemsRetrievedForDevice(deviceList);
            }
        }.execute();
    }

    /**
     * Retrieves all of the {@link com.ua.dalnelia.DeviceActionItem} that the SDK can
     * find in the database
     */
    public synchronized List<DeviceActionItem> getAllActionItems() {
        SQLiteDatabase sqLiteDatabase;
        Cursor cursor = null;
        List<DeviceActionItem> items;
        try {
            sqLiteDatabase = deviceConfigurationDatabase.getReadableDatabase();
        } catch (SQLiteException e) {
            DeviceLog.error("Could Not Get Readable Database ", e);
            return Collections.emptyList();
        }
        try {
            // A null selection means every row in the table is returned, whatever its address.
            cursor = sqLiteDatabase.query("deviceactionitems",
                                          DeviceConfigurationDatabase.AllColumnActionItem.COLS,
                                          null, null, null, null, null);
            if (cursor != null) {
                items = getDeviceActionItemsFromCursor(cursor);
            } else {
                items = Collections.emptyList();
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            sqLiteDatabase.close();
        }
        return items;
    }

    /**
     * Helper method used to create the list of action items based on a cursor.
     *
     * @param cursor Cursor to extract the values from
     * @return List of action item values retrieved from the cursor.
     */
    protected synchronized List<DeviceActionItem> getDeviceActionItemsFromCursor(Cursor cursor) {
        // This starts as the shared immutable empty list and becomes an ArrayList only once a row
        // with a code is found. If the cursor has no usable rows, the caller receives
        // Collections.emptyList(), which must not be modified.
        List<DeviceActionItem> output = Collections.emptyList();

        if (cursor == null) { return output; }

        int column = 0; // index of the column being read

        DeviceActionItem deviceActionItem;
        String domain;
        Integer code;
        while (cursor.moveToNext()) {
            // Domain is read from index 1 and code from index 2 of each row, so this relies on
            // AllColumnActionItem.COLS listing those columns in those positions.
            column = 1;
            domain = DeviceConfigurationHelper.readString(column, cursor);
            column = 2;
            code = DeviceConfigurationHelper.readInteger(column, cursor);
            // Rows whose code is null are skipped without a log entry.
            if (code == null) {
                continue;
            }

            // This identity check works because Collections.emptyList() returns this same
            // EMPTY_LIST instance.
            if (output == Collections.EMPTY_LIST) {
                output = new ArrayList<>();
            }
            // A row that makes the DeviceActionItem constructor throw is logged and skipped, so
            // one bad row does not drop the rest. For example, with three rows where the second
            // throws, the result holds the first and third items.
            try {
                deviceActionItem = new DeviceActionItem(domain, code);
                output.add(deviceActionItem);
            } catch (DeviceActionItemException e) {
                // may be null fields, log error and keep processing.
                DeviceLog.error(TAG + " Error Creating Action item, domain may be null", e);
            }
        }
        return output;
    }

    /**
     * Adds an action item to the database. Callback will return true on success, false otherwise.
     */
    public void insertActionItem(final String address, final DeviceActionItem deviceActionItem, ActionItemAddedCallback callback) {
        // All three inputs must be non-null here, while empty addresses and invalid items are
        // rejected by the blocking overload, which returns false.
        if (callback == null || address == null || deviceActionItem == null) {
            DeviceLog.error("One of your parameters was null");
            return;
        }

        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void[] key) {
                return insertActionItem(address, deviceActionItem);
            }

            @Override
            protected void onPostExecute(Boolean success) {
                super.onPostExecute(success);
                callback.onActionItemAdded(address, deviceActionItem, success);
            }
        }.execute();
    }

    /**
     * Inserts an action item into the database. Returns true on success, false otherwise.
     * If device already has action item, will replace it.
     */
    public synchronized boolean insertActionItem(String address, DeviceActionItem deviceActionItem) {
        boolean success = false;
        // All four conditions must hold. Otherwise no handle is opened, false is returned, and the
        // log message depends on whether the address was the problem.
        if (address != null && !address.isEmpty() && deviceActionItem != null && deviceActionItem.isValid()) {
            ContentValues cv;
            SQLiteDatabase sqLiteDatabase;
            long rowsAffected = -1;
            try {
                sqLiteDatabase = deviceConfigurationDatabase.getWritableDatabase();
            } catch (SQLiteException e) {
                DeviceLog.error(TAG + "Could not get Writable database", e);
                return false;
            }
            // The insert runs in a transaction, so it only becomes visible if it is marked
            // successful below.
            sqLiteDatabase.beginTransaction();
            try {
                cv = getDeviceActionItemContentValues(address, deviceActionItem.getDomain(), deviceActionItem.getCode());
                // insertWithOnConflict returns the new row ID, or -1 on error. With
                // CONFLICT_REPLACE, an existing row that breaks a uniqueness constraint is removed
                // and the new one written, so inserting the same item again does not fail.
                rowsAffected = sqLiteDatabase.insertWithOnConflict("deviceactionitems",
                                                                   null,
                                                                   cv,
                                                                   SQLiteDatabase.CONFLICT_REPLACE);
                // The transaction is marked successful only when a row ID comes back. Otherwise
                // endTransaction in the finally block rolls the insert back.
                if (rowsAffected != -1) {
                    sqLiteDatabase.setTransactionSuccessful();
                    success = true;
                } else {
                    DeviceLog.error("%s Could not insert action item", TAG);
                }
            } finally {
                // endTransaction must run before close, and both run even if building the values
                // or the insert throws.
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
        } else {
            if (address != null && !address.isEmpty()) {
                DeviceLog.error("%s Invalid action item", TAG);
            } else {
                DeviceLog.error("%s Cannot insert device without address", TAG);
            }
        }
        return success;
    }

    /**
     * Attempts to delete an action item for the given device. Must have valid list of fields
     * to match the item for deletion. Returns > -1 on success, -1 on failure.
     */
    public void deleteActionItem(final String address, final DeviceActionItem deviceActionItem, ActionItemDeletedCallback callback) {
        // Only the callback and the item are checked here. A null address reaches the blocking
        // overload, which logs it and returns -1, and that -1 is passed to the callback.
        if (callback == null || deviceActionItem == null) {
            DeviceLog.error("One of your parameters was null");
            return;
        }
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void[] key) {
                return deleteActionItem(address, deviceActionItem);
            }

            @Override
            protected void onPostExecute(Integer rowsAffected) {
                super.onPostExecute(rowsAffected);
                // The blocking method returns a primitive int, so the boxed value here is never
                // null when it is unboxed.
                callback.onActionItemDeletedForDevice(rowsAffected);
            }
        }.execute();
    }

    /**
     * Deletes an action item that matches the param. Returns > -1 on success and -1 on failure.
     */
    public synchronized int deleteActionItem(String address, DeviceActionItem deviceActionItem) {
        int rowsAffected;

        // The address is validated before the item, so a call with both invalid logs only the
        // address error.
        if (address == null || address.isEmpty()) {
            DeviceLog.error("%s Cannot delete action item without device address", TAG);
            return -1;
        }
        if (deviceActionItem == null || !deviceActionItem.isValid()) {
            DeviceLog.error("%s Invalid action item", TAG);
            return -1;
        }

        SQLiteDatabase sqLiteDatabase;
        try {
            sqLiteDatabase = deviceConfigurationDatabase.getWritableDatabase();
        } catch (SQLiteException e) {
            DeviceLog.error(TAG + " Could not get writable database", e);
            return -1;
        }
        sqLiteDatabase.beginTransaction();
        try {
            // All three fields must match. The code is bound as a decimal string, so code 7 is
            // bound as "7".
            rowsAffected = sqLiteDatabase.delete("deviceactionitems",
                                                 "address = ? AND domain = ? AND code = ?",
                                                 new String[] { address, deviceActionItem.getDomain(), String.valueOf(deviceActionItem.getCode()) });
            // No matching row is logged at info level and not treated as failure. The transaction
            // is still committed and 0 is returned.
            if (rowsAffected == 0) {
                DeviceLog.info("%s failed to delete action item %s : %s for device %s may not be in database", TAG, deviceActionItem.getDomain(), deviceActionItem.getCode(), address);
            }
            sqLiteDatabase.setTransactionSuccessful();
        } finally {
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
        }
        return rowsAffected;
    }

    /**
     * Attempts to delete all action items for the given device. Returns > -1 on success, -1 on failure.
     */
    public void deleteAllActionItemsForDevice(final String address, ActionItemDeletedCallback callback) {
        if (callback == null || address == null) {
            DeviceLog.error("One of your parameters was null");
            return;
        }
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void[] key) {
                return deleteAllActionItemsForDevice(address);
            }

            @Override
            protected void onPostExecute(Integer rowsAffected) {
                super.onPostExecute(rowsAffected);
                callback.onActionItemDeletedForDevice(rowsAffected);
            }
        }.execute();
    }

    /**
     * Deletes all action items that are associated with the given device address.
     * Returns > -1 on success and -1 on failure.
     */
    public synchronized int deleteAllActionItemsForDevice(String address) {
        int rowsAffected;

        // Only the address is needed here, and every row for that device is removed whatever its
        // domain or code.
        if (address == null || address.isEmpty()) {
            DeviceLog.error("%s Cannot delete action items without device address", TAG);
            return -1;
        }

        SQLiteDatabase sqLiteDatabase;
        try {
            sqLiteDatabase = deviceConfigurationDatabase.getWritableDatabase();
        } catch (SQLiteException e) {
            DeviceLog.error(TAG + " Could not get writable database", e);
            return -1;
        }
        sqLiteDatabase.beginTransaction();
        try {
            rowsAffected = sqLiteDatabase.delete("deviceactionitems",
                                                 "address = ?",
                                                 new String[] { address });
            // As with the single delete, removing nothing still counts as success and returns 0
            // rather than -1.
            if (rowsAffected == 0) {
                DeviceLog.info("%s failed to delete action items for device %s, may not be in database", TAG, address);
            }
            sqLiteDatabase.setTransactionSuccessful();
        } finally {
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
        }

        return rowsAffected;
    }

    /**
     * Deletes all action items found in the database.
     * Returns > -1 on success and -1 on failure.
     */
    public synchronized int deleteAllActionItems() {
        int rowsAffected;

        SQLiteDatabase sqLiteDatabase;
        try {
            sqLiteDatabase = deviceConfigurationDatabase.getWritableDatabase();
        } catch (SQLiteException e) {
            DeviceLog.error(TAG + "Could not get writable database", e);
            return -1;
        }
        sqLiteDatabase.beginTransaction();
        try {
            // The always-true clause "1" deletes every row while making delete report how many
            // rows were removed.
            rowsAffected = sqLiteDatabase.delete("deviceactionitems",
                                                 "1",
                                                 null);
            if (rowsAffected == 0) {
                DeviceLog.info("%s No action items were deleted, database may be empty", TAG);
            }
            // An empty table is not an error: the transaction commits and 0 is returned.
            sqLiteDatabase.setTransactionSuccessful();
        } finally {
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
        }

        return rowsAffected;
    }

    /**
     * Checks the database and returns the list of {@link com.ua.dalnelia.DeviceActionItem}
     * that match the fields using the domain, code and device address. A list of the
     * items will be returned in a callback using the onActionItemsRetrievedForDevice method
     */
    public void getActionItems(final String address, final String domain, final int code, GetActionItemsCallback callback) {
        // Only nulls are rejected. An empty address or domain reaches the query and simply matches
        // no rows.
        if (callback == null || address == null || domain == null) {
            DeviceLog.error("One of your parameters was null");
            return;
        }
        new AsyncTask<Void, Void, List<DeviceActionItem>>() {
            @Override
            protected List<DeviceActionItem> doInBackground(Void[] key) {
                return getActionItems(address, domain, code);
            }

            @Override
            protected void onPostExecute(List<DeviceActionItem> actionItemList) {
                super.onPostExecute(actionItemList);
                callback.onActionItemsRetrievedForDevice(actionItemList);
            }
        }.execute();
    }

    /**
     * Checks the database and returns the list of {@link com.ua.dalnelia.DeviceActionItem}
     * that match the fields using the domain, code and device address.
     */
    public synchronized List<DeviceActionItem> getActionItems(String address, String domain, int code) {
        List<DeviceActionItem> list;
        // The null check is repeated so that direct callers of this blocking overload are covered
        // too.
        if (address == null || domain == null) {
            DeviceLog.error("One of your parameters was null");
            return Collections.emptyList();
        }

        SQLiteDatabase readableDatabase;
        try {
            readableDatabase = deviceConfigurationDatabase.getReadableDatabase();
        } catch (SQLiteException e) {
            DeviceLog.error("Could Not Get Readable Database");
            return Collections.emptyList();
        }

        Cursor cursor = null;
        try {
            // The query matches on address, domain and code at once, with the code converted to
            // its decimal string to fit the String[] of selection arguments.
            cursor = readableDatabase.query("deviceactionitems",
                                            DeviceConfigurationDatabase.AllColumnActionItem.COLS,
                                            "address = ? AND domain = ? AND code = ?",
                                            new String[] { address, domain, Integer.toString(code) },
                                            null, null, null, null);
            // The explicit type argument on emptyList keeps both branches of the conditional typed
            // as List<DeviceActionItem>.
            list = (cursor != null) ? getDeviceActionItemsFromCursor(cursor) : Collections.<DeviceActionItem>emptyList();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            readableDatabase.close();
        }

        return list;
    }
}
