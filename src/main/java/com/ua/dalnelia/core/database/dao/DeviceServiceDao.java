/*
 * Stores and reads per-device service records in the devicedetail table of a SQLite database,
 * keyed by the device address in the devicefk column. Most synchronous methods open the database
 * for one call, run one query or one transaction, and close it again. They report problems by
 * logging and returning a sentinel: an empty list, false or -1. Reads go from getDeviceDetails
 * through the shared SELECT builder and getDeviceDetailsFromQuery to the cursor mapper. Each
 * callback variant runs the matching synchronous method in an AsyncTask and passes its result to
 * the callback in onPostExecute. The synchronous methods are synchronized on this DAO, so
 * background tasks and direct callers take turns.
 */
package com.ua.dalnelia.core.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceService;
import com.ua.dalnelia.core.database.DatabaseActionFailedException;
import com.ua.dalnelia.core.database.DeviceConfigurationDatabase;
import com.ua.dalnelia.core.database.DeviceConfigurationHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceServiceDao extends DataAccessObject {

    /**
     * Class simple name, put in front of log messages so entries from this DAO can be told apart.
     */
    private static final String TAG = DeviceServiceDao.class.getSimpleName();


    /**
     * Builds the column list for every devicedetail read; for columns a, b, c it yields "SELECT a,
     * b, c ". Commas go only between entries, and the space after each one, including the last,
     * lets the caller append FROM directly; the builder is returned so the caller can keep
     * appending.
     */
    private StringBuilder createSelectStatementDeviceDetail () {
        StringBuilder stringBuilder = new StringBuilder("SELECT ");
        for (int i = 0; i < DeviceConfigurationDatabase.AllColumnDeviceDetail.COLS.length; i++) {
            stringBuilder.append(DeviceConfigurationDatabase.AllColumnDeviceDetail.COLS[i]);
            if (i < DeviceConfigurationDatabase.AllColumnDeviceDetail.COLS.length - 1) {
                stringBuilder.append(",");
            }
            stringBuilder.append(" ");
        }
        return stringBuilder;
    }
    //Content Value Generator
    private ContentValues getDeviceDetailContentValues(String address,
                                                       String name,
                                                       String manufactureID,
                                                       String serviceID,
                                                       String overflowServiceID,
                                                       String solicitingServiceId) {
        // Maps the six arguments onto devicedetail columns; the address lands in devicefk, the
        // column that every lookup and delete here filters on.
        ContentValues contentValues = new ContentValues();
        DeviceConfigurationHelper.writeString(contentValues, "devicefk", address);
        DeviceConfigurationHelper.writeString(contentValues, "name", name);
        DeviceConfigurationHelper.writeString(contentValues, "manufacturerid", manufactureID);
        DeviceConfigurationHelper.writeString(contentValues, "serviceuuid", serviceID);
        DeviceConfigurationHelper.writeString(contentValues, "overflowserviceid", overflowServiceID);
        DeviceConfigurationHelper.writeString(contentValues, "solicitedserviceid", solicitingServiceId);
        return contentValues;
    }

    //Private Methods
    private List<DeviceService> getDeviceDetailsFromQuery(String sql) {
        // Shared read path: a null or empty query, or a database that cannot be opened, yields an
        // immutable empty list instead of an exception.
        if (sql == null || sql.isEmpty()) {
            DeviceLog.error("Cannot have empty query");
            return Collections.emptyList();
        }

        SQLiteDatabase sqLiteDatabase;

        try {
            sqLiteDatabase = deviceConfigurationDatabase.getReadableDatabase();
        } catch (SQLiteException exception) {
            DeviceLog.error("Error Retrieving readable database ", exception);
            return Collections.emptyList();
        }

        Cursor cursor = null;
        try {
            // No bind arguments are passed, so any value inside sql must already be escaped, as
            // getDeviceDetails does with sqlEscapeString.
            cursor = sqLiteDatabase.rawQuery(sql, null);

            if (cursor != null) {
                // Returning from inside try still runs the finally block, so the cursor and
                // database are closed after the rows are mapped.
                return getDeviceDetailEntityFromCursor(cursor);
            } else {
                return Collections.emptyList();
            }
        } finally {
            // The mapper already closes the cursor, so the isClosed check keeps it from being
            // closed twice; the database is closed on every path after a successful open,
            // including when mapping throws.
            if (cursor != null && (!cursor.isClosed())) {
                cursor.close();
            }
            sqLiteDatabase.close();
        }
    }

    //Data Access Object API
    //READ
    protected synchronized List<DeviceService> getDeviceDetailEntityFromCursor (Cursor cursor) {
        // Starts from the shared immutable empty list and swaps in an ArrayList only when the
        // first row arrives, so a cursor with no rows returns the immutable list and callers must
        // not add to the result.
        List<DeviceService> deviceDetails = Collections.emptyList();
        while(cursor.moveToNext()) {
            // Columns are read by position 0 to 5, which relies on the query listing address,
            // name, manufacturer ID, service UUID, overflow ID and solicited ID first and in that
            // order; reordering the column list would shift values into the wrong fields.
            String address = DeviceConfigurationHelper.readString(0, cursor);
            String name = DeviceConfigurationHelper.readString(1, cursor);
            String manufacturerID = DeviceConfigurationHelper.readString(2, cursor);
            String charUUID = DeviceConfigurationHelper.readString(3, cursor);
            String overFlowServiceID = DeviceConfigurationHelper.readString(4, cursor);
            String solicitingServiceID = DeviceConfigurationHelper.readString(5, cursor);
            DeviceService deviceDetail = new DeviceService(
                address,
                name,
                manufacturerID,
                charUUID,
                overFlowServiceID,
                solicitingServiceID
            );

            // Identity comparison with the shared constant that Collections.emptyList returns;
            // after the first row the list is a new ArrayList, so the test fails and later rows
            // are simply appended.
            if (deviceDetails == Collections.EMPTY_LIST) {
                deviceDetails = new ArrayList<>();
            }
            deviceDetails.add(deviceDetail);
        }

        // Closes the cursor it was given, so a caller cannot reuse that cursor after this returns.
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return deviceDetails;
    }

    /**
     * Looks up all services stored for one device; a null or empty address returns an empty list
     * without touching the database.
     */
    public synchronized List<DeviceService> getDeviceDetails(String address) {
        if (address == null || address.isEmpty()) {
            DeviceLog.error("Cannot get details of unspecified address");
            return Collections.emptyList();
        }
        StringBuilder sb = createSelectStatementDeviceDetail();
        // The address is quoted with sqlEscapeString, which wraps it in single quotes and doubles
        // embedded ones, so a'b becomes 'a''b' and the value cannot end the string literal early.
        String SQL = sb.append("FROM devicedetail WHERE devicefk = " + DatabaseUtils.sqlEscapeString(address)).toString();
        return getDeviceDetailsFromQuery(SQL);
    }

    //UPDATE
    public synchronized boolean insertDeviceDetail(final String address,
                                                   final String name,
                                                   final String manufactureIDString,
                                                   final String charServiceUuid,
                                                   final String overflowServiceUUID,
                                                   final String solicitingServiceUUID) {
        // Only a null address is rejected here; an empty address is written as is.
        if (address == null) {
            DeviceLog.error("%s Unable to insert without a Device Address", TAG);
            return false;
        }

        SQLiteDatabase database;

        try {
            database = deviceConfigurationDatabase.getWritableDatabase();
        } catch (SQLiteException exception) {
            DeviceLog.error(TAG + " Could not get Writable Database", exception);
            return false;
        }

        // Each insert runs in its own transaction; setTransactionSuccessful is called only when a
        // row ID comes back, so endTransaction in finally commits that row, or rolls back
        // otherwise.
        database.beginTransaction();
        try {
            // CONFLICT_REPLACE deletes any existing row that clashes on a unique constraint and
            // writes the new one, so saving the same key again overwrites instead of failing;
            // insertWithOnConflict returns -1 on error.
            long id = database.insertWithOnConflict(
                    "devicedetail",
                    null,
                    getDeviceDetailContentValues(
                        address,
                        name,
                        manufactureIDString,
                        charServiceUuid,
                        overflowServiceUUID,
                        solicitingServiceUUID
                    ),
                    SQLiteDatabase.CONFLICT_REPLACE
            );

            if (id != -1) {
                database.setTransactionSuccessful();
                return true;
            } else {
                DeviceLog.error("%s Unable to Insert Device detail for %s", TAG, address);
                return false;
            }
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    /**
     * Batch insert on a background thread; every record is stored under deviceAddress, not the
     * address carried inside each DeviceService. A null callback stops before any work, and a null
     * or empty list reports false.
     */
    public void insertDeviceDetails(final String deviceAddress,
                                                   List<DeviceService> listOfDeviceDetails,
                                                   DeviceServiceInsertionCallback callback) {

        if (callback == null) {
            DeviceLog.error("Please make sure callbacks are not null");
            return;
        }

        AsyncTask<Void, Void, Boolean> insertAsyncTask = new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                if (listOfDeviceDetails == null || listOfDeviceDetails.size() <= 0) {
                    return Boolean.FALSE;
                }
                // Stops at the first failing record and reports false; records saved before it
                // stay, since each insertDeviceDetail call commits on its own. Example: with three
                // records where the second fails, the first is kept and the third is never tried.
                for (DeviceService deviceDetail : listOfDeviceDetails) {

                    if (!insertDeviceDetail(
                            deviceAddress,
                            deviceDetail.getServiceName(),
                            deviceDetail.getManufacturerId(),
                            deviceDetail.getServiceUuid(),
                            deviceDetail.getOverflowServiceId(),
                            deviceDetail.getSolicitedServiceUuid()
                    )) {
                        DeviceLog.error("%s Unable to remember Device Service %s", TAG, deviceDetail.getServiceName());
                        return Boolean.FALSE;
                    } else {
                        DeviceLog.debug("%s Device Service %s Persisted", TAG, deviceDetail.getServiceName());
                    }
                }
                return Boolean.TRUE;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                // onPostExecute runs on the main thread, so the callback receives the combined
                // batch result there.
                callback.onDeviceDetailsInserted(aBoolean, deviceAddress);
            }
        };
        insertAsyncTask.execute();
    }
    /**
     * Removes the row for one device and service UUID and returns the number of rows deleted; -1
     * means bad input or no writable database, and ZERO_ROW_REMOVED means nothing matched.
     */
    public synchronized int deleteDeviceDetail(String address, String serviceUUID) {
        if (serviceUUID == null || serviceUUID.isEmpty()) {
            DeviceLog.error("%s Cannot Delete Device Detail without service UUID", TAG);
            return -1;
        }
        if (address == null || address.isEmpty()) {
            DeviceLog.error("%s Cannot Delete Device Detail without device Address", TAG);
            return -1;
        }
        SQLiteDatabase database;
        try {
            database = deviceConfigurationDatabase.getWritableDatabase();
        } catch (SQLiteException exception) {
            DeviceLog.error(TAG + " Could not get Writable Database", exception);
            return -1;
        }
        database.beginTransaction();
        try {
            // Values go in as bind arguments for the ? placeholders, so unlike the read path no
            // escaping is done here.
            int deletedRecordsCount = database.delete(
                    "devicedetail",
                    "devicefk = ? AND serviceuuid = ?",
                    new String[]{
                            address,
                            serviceUUID
                    });

            if (deletedRecordsCount == ZERO_ROW_REMOVED) {
                DeviceLog.info("%s Unable to delete detail with address %s and service UUID %s. May not be in database", TAG, address, serviceUUID);
            }
            // The transaction is marked successful even when nothing was deleted, because a zero
            // count is logged only at info level and not treated as an error.
            database.setTransactionSuccessful();
            return deletedRecordsCount;
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    /**
     * Removes every service row for one address; only null is rejected, so an empty string runs a
     * delete that matches rows whose devicefk is empty.
     */
    public synchronized int deleteDeviceDetailsForDeviceAddress(String address) {
        if (address == null) {
            DeviceLog.error("%s Cannot Delete Device Detail without address", TAG);
            return -1;
        }
        SQLiteDatabase database;
        try {
            database = deviceConfigurationDatabase.getWritableDatabase();
        } catch (SQLiteException exception) {
            DeviceLog.error(TAG + " Could not get Writable Database", exception);
            return -1;
        }
        database.beginTransaction();
        try {
            int deletedRecordsCount = database.delete(
                    "devicedetail",
                    "devicefk = ?",
                    new String[]{
                            address
                    });

            if (deletedRecordsCount == ZERO_ROW_REMOVED) {
                DeviceLog.info("%s Unable to delete detail with address %s. May not be in database", TAG, address);
            }
            database.setTransactionSuccessful();
            return deletedRecordsCount;
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    /**
     * Returns the inherited clearTable result for devicedetail unchanged and lets its
     * DatabaseActionFailedException reach the caller.
     */
    public synchronized int clearDetailsTable() throws DatabaseActionFailedException {
        return clearTable("devicedetail");
    }

    // async task versions
    public interface DeviceServiceDeletionCallback {
        /**
         * Callbacks for the three asynchronous delete paths; each is called from the matching
         * task's onPostExecute with a result taken from its synchronous counterpart.
         */
        void onDeviceDetailDeleted(int rowsDeleted, String address, String serviceUUID);
        void onDeviceDetailDeletedFromAddress(int rowsDeleted, String address);
        void onDeviceDetailsCleared(boolean isCleared);
    }
    public interface DeviceServicesRetrivalCallback {
        /**
         * Receives the list from getDeviceDetails, which may be the immutable empty list.
         */
        void onDeviceServicesRetrieved(List<DeviceService> listOfDeviceDetails);
    }
    public interface DeviceServiceInsertionCallback {
        /**
         * onDeviceDetailInserted echoes back every argument of the single insert, while
         * onDeviceDetailsInserted reports the batch outcome for one address.
         */
        void onDeviceDetailInserted(boolean isInserted, String address, String name, String manufactureID, String serviceUUID, String overFlowServiceID, String solicitingServiceID);
        void onDeviceDetailsInserted(boolean isInserted, final String deviceAddress);
    }

    public void clearDetailsTable(final DeviceServiceDeletionCallback callback) {
        if (callback == null) {
            DeviceLog.error("Please make sure callbacks are not null");
            return;
        }
        AsyncTask<Void, Void, Integer> clearAsyncTask = new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... params) {
                // A DatabaseActionFailedException is caught here and mapped to 0, so the callback
                // cannot tell it apart from a clear that itself returned 0.
                try {
                    return clearTable("devicedetail");
                } catch (DatabaseActionFailedException e) {
                    e.printStackTrace();
                    return 0;
                }
            }

            @Override
            protected void onPostExecute(Integer integer) {
                super.onPostExecute(integer);
                // Only a result above zero is reported as cleared; 0, whether from the exception
                // or from clearTable, becomes false.
                callback.onDeviceDetailsCleared(integer > 0 ? true : false);
            }
        };

        clearAsyncTask.execute();


    }

    /**
     * Runs the synchronous lookup off the main thread; the address travels through execute into
     * params[0], so a null address yields an empty list, not an error.
     */
    public void getDeviceDetails(final String deviceAddress,
                                 final DeviceServicesRetrivalCallback callback) {
        if (callback == null) {
            DeviceLog.error("Please make sure callbacks are not null");
            return;
        }

        AsyncTask<String, Void, List<DeviceService>> getAsyncTask = new AsyncTask<String, Void, List<DeviceService>>() {
            @Override
            protected List<DeviceService> doInBackground(String... params) {
                return getDeviceDetails(params[0]);
            }

            @Override
            protected void onPostExecute(List<DeviceService> deviceDetails) {
                super.onPostExecute(deviceDetails);
                callback.onDeviceServicesRetrieved(deviceDetails);
            }
        };

        getAsyncTask.execute(deviceAddress);

    }


    /**
     * Background version of the address-wide delete; the callback receives -1, 0 or the deleted
     * count exactly as the synchronous method returned it.
     */
    public void deleteDeviceDetailsForDeviceAddress(final String deviceAddress, final DeviceServiceDeletionCallback callback) {
        if (callback == null) {
            DeviceLog.error("Please make sure callbacks are not null");
            return;
        }

        AsyncTask<String, Void, Integer> asyncTask = new AsyncTask<String, Void, Integer>() {
            @Override
            protected Integer doInBackground(String... params) {
                return deleteDeviceDetailsForDeviceAddress(params[0]);
            }

            @Override
            protected void onPostExecute(Integer rowsRemoved) {
                super.onPostExecute(rowsRemoved);
                callback.onDeviceDetailDeletedFromAddress(rowsRemoved, deviceAddress);
            }
        };

        asyncTask.execute(deviceAddress);
    }

    /**
     * Single-record insert on a background thread; the callback gets the insert outcome together
     * with every value that was asked to be stored.
     */
    public void insertDeviceDetail(final String address,
                                   final String name,
                                   final String manufactureID,
                                   final String serviceUuid,
                                   final String overflowServiceID,
                                   final String solicitingServiceID,
                                   final DeviceServiceInsertionCallback callback) {
        if (callback == null) {
            DeviceLog.error("Please make sure callbacks are not null");
            return;
        }

        AsyncTask<Void, Void, Boolean> asyncTask = new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                return insertDeviceDetail(address, name, manufactureID, serviceUuid, overflowServiceID, solicitingServiceID);
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                callback.onDeviceDetailInserted(aBoolean, address, name, manufactureID, serviceUuid, overflowServiceID, solicitingServiceID);
            }
        };

        asyncTask.execute();
    }

    /**
     * Background version of the address-and-UUID delete; its count or -1 is passed to
     * onDeviceDetailDeleted along with the same address and UUID.
     */
    public void deleteDeviceDetail(final String deviceAddress, final String serviceUUID, final DeviceServiceDeletionCallback callback) {
        if (callback == null) {
            DeviceLog.error("Please make sure callbacks are not null");
            return;
        }

        AsyncTask<Void, Void, Integer> asyncTask = new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... params) {
                return deleteDeviceDetail(deviceAddress, serviceUUID);
            }

            @Override
            protected void onPostExecute(Integer integer) {
                super.onPostExecute(integer);
                callback.onDeviceDetailDeleted(integer, deviceAddress, serviceUUID);
            }
        };

        asyncTask.execute();
    }


    /**
     * Delete count meaning no row matched; the delete methods log it at info level rather than
     * treat it as a failure.
     */
    public static final int ZERO_ROW_REMOVED = 0;

    /**
     * Hands the database to the superclass; every method here reaches it through the inherited
     * deviceConfigurationDatabase field.
     */
    public DeviceServiceDao(DeviceConfigurationDatabase deviceConfigurationDatabase) {
        super(deviceConfigurationDatabase);
    }


}
