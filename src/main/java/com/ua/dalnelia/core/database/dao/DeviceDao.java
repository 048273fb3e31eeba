/*
 * Keeps the stored devices, keyed by address, in an in-memory map that is filled from the device
 * table on first use and then answers every read. Writes change the map at once and then run the
 * matching SQLite insert, delete or table clear. That work runs either on an AsyncTask, whose
 * result reaches a callback on the main thread, or in a blocking form that refuses to run on the
 * main thread. Every method that touches the map is synchronized on the DAO, as are the blocking
 * insert and delete, so they all share one lock. On database versions below 4 the select statement
 * and the content values both leave out the serial number column.
 */
package com.ua.dalnelia.core.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.core.database.DatabaseActionFailedException;
import com.ua.dalnelia.core.database.DeviceConfigurationDatabase;
import com.ua.dalnelia.core.database.DeviceConfigurationHelper;
import com.ua.dalnelia.core.database.DeviceSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import unnamed.RuntimeThrower;

/**
 * Extends DataAccessObject, which supplies the deviceConfigurationDatabase field and the
 * clearTable method used below.
 */
public class DeviceDao extends DataAccessObject {

    /**
     * Receives the outcome of deleteDevice and clearDeviceTable on the main thread; a row count of
     * -1 means the database work failed rather than that nothing matched.
     */
    public interface DeviceDeletedCallback {
        // @UiThread
        void onDeviceDeleted(int rowAffected, String deviceAddress);
        // @UiThread
        void onDevicesCleared(int rowAffected);
    }

    /**
     * Told of stored devices as DeviceSpecs; a failed insert is reported as a null DeviceSpec.
     */
    public interface DeviceInsertedCallback {
        //UiThread
        void onDeviceInserted(DeviceSpec deviceSpec);
        //UiThread
        void onDeviceInsertedList(List<DeviceSpec> deviceSpecs);
    }

    /**
     * Reports an insert as a success flag plus the fields of the device that was written, so the
     * caller does not need to keep the DeviceSpec.
     */
    public interface DeviceAddedCallback {
        //UiThread
        void onDeviceInserted(boolean success, String name, String deviceAddress, int type, String serialNumber);
    }

    /**
     * Delivers lookups made on a background task; onDeviceRetrieved gets null when no cached
     * device has the address.
     */
    public interface DeviceRetrievalCallback {
        //UiThread
        void onDeviceRetrieved(DeviceSpec deviceSpec);
        //UiThread
        void onDevicesRetrieved(List<DeviceSpec> deviceSpecs);
    }
    /**
     * Address-to-device map, where null means not yet loaded and initCache fills it from the table
     * on first access. The LinkedHashMap keeps load and insertion order, which getDevices returns;
     * putting an address that is already present replaces the value but keeps its first position.
     * It is only touched inside synchronized methods.
     */
    private Map<String, DeviceSpec> cache = null;

    public DeviceDao(DeviceConfigurationDatabase deviceConfigurationDatabase) {
        super(deviceConfigurationDatabase);
    }

    /**
     * clearTable runs first, so if it throws, the cache keeps its entries; on success the cache
     * becomes an empty map that counts as loaded.
     */
    public synchronized int clearDeviceTable() throws DatabaseActionFailedException {
        int rows = clearTable("device");
        resetCache();
        return rows;
    }

    /**
     * The first call on an unloaded cache reads the whole table on the calling thread; an unknown
     * address gives null.
     */
    public synchronized DeviceSpec getDevice(String deviceAddress) {
        return fetchDeviceFromCache(deviceAddress);
    }

    /**
     * Deletes with no callback, so the result is only logged.
     */
    public void deleteDevice(String deviceAddress) {
        deleteDevice(deviceAddress, null);
    }

    /**
     * A null callback is logged and no task starts; otherwise the filtered list is built in the
     * background and handed to the callback on the main thread.
     */
    public void getDevices(final int platform, final DeviceRetrievalCallback callback)
    {
        if (callback == null)
        {
            DeviceLog.error("Please make sure callbacks are not null");
            return;
        }

        new AsyncTask<Integer, Void, List<DeviceSpec>>()
        {
            @Override
            public List<DeviceSpec> doInBackground(Integer... params)
            {
                return  getDevices(platform);
            }

            @Override
            public void onPostExecute(List<DeviceSpec> deviceSpecs)
            {
                super.onPostExecute(deviceSpecs);
                callback.onDevicesRetrieved(deviceSpecs);
            }
        }.execute(platform);
    }

    /**
     * Returns a fresh copy of the cached devices, so callers can change the list without affecting
     * the cache.
     */
    public synchronized List<DeviceSpec> getDevices()
    {
        return fetchDevicesFromCache();
    }

    /**
     * Same as the platform variant, but without filtering.
     */
    public void getDevices(final DeviceRetrievalCallback callback)
    {
        if (callback == null)
        {
            DeviceLog.error("Please make sure callbacks are not null");
            return;
        }

        new AsyncTask<Void, Void, List<DeviceSpec>>()
        {
            @Override
            public List<DeviceSpec> doInBackground(Void[] params)
            {
                return  getDevices();
            }

            @Override
            public void onPostExecute(List<DeviceSpec> deviceSpecs)
            {
                super.onPostExecute(deviceSpecs);
                callback.onDevicesRetrieved(deviceSpecs);
            }
        }.execute();
    }

    /**
     * The lock is held only while the cache is updated and the task is queued; the database write
     * itself happens later on the background task.
     */
    public synchronized  void insertDevice(final DeviceSpec device) {
        insertDevice(device, null);
    }

    /**
     * Only the address is checked here; name and serial number go into the DeviceSpec unchecked.
     */
    public void insertDevice(String name, String deviceAddress, int type, String DeviceSerialNumber, DeviceAddedCallback callback)
    {
        if (deviceAddress == null)
        {
            DeviceLog.error("deviceAddress can not be null");
            return;
        }


        insertDevice( new DeviceSpec(name, deviceAddress, type, DeviceSerialNumber), callback);
    }

    public void insertDevice(String name, String deviceAddress, int type, String serialNumber,
                             final DeviceInsertedCallback callback)
    {
        // Wraps the DeviceInsertedCallback so that on success it gets a new DeviceSpec rebuilt
        // from the reported fields and on failure null; a null callback stays null, so no wrapper
        // is created.
        insertDevice(name, deviceAddress, type, serialNumber, callback == null ? null : new DeviceAddedCallback()
        {
            @Override
            public void onDeviceInserted(boolean success, String name, String deviceAddress, int type, String serialNumber)
            {
                callback.onDeviceInserted(success ? new DeviceSpec(name, deviceAddress, type, serialNumber) : null);
            }
        });
    }

    public void insertDevice(String name, String deviceAddress, int type, String serialNumber)
    {
        insertDevice(new DeviceSpec(name, deviceAddress, type, serialNumber), null);

    }
    /**
     * Puts the device into the cache and stores it in the database in the background.
     * @param device
     * @param callback
     */
    public void insertDevice(final DeviceSpec device, final DeviceAddedCallback callback) {

        if (device == null)
        {
            DeviceLog.error("device can not be null");
            return;
        }

        if (device.getAddress() == null) {
            DeviceLog.error("%s Cannot remember device without address");
            return;
        }

        /**
         * Update the cache so that a subsequent get sees the device
         */
        insertDeviceIntoCache(device);

        // By this point the cache already holds the device, and it stays there even if the
        // database write fails, so reads see it whatever success value the callback later gets.
        new AsyncTask<Void, Void, Boolean>()
        {
            @Override
            public Boolean doInBackground(Void[] params)
            {
                // Runs the blocking insert off the main thread through the static helper, taking
                // the DAO lock there.
                return insertDeviceSync(DeviceDao.this, device);
            }

            @Override
            public void onPostExecute(Boolean success)
            {
                super.onPostExecute(success);
                if (callback != null)
                {
                    // Reports the fields of the device object that was passed in, not values read
                    // back from the table.
                    callback.onDeviceInserted(success, device.getName(), device.getAddress(), device.getType(), device.getSerialNumber());
                }
            }
        }.execute();
    }

    /**
     * Throws through RuntimeThrower only on the main looper's thread; threads without a looper and
     * other looper threads pass.
     */
    private void assertBackgroundThread () {

        if(Looper.myLooper() != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                RuntimeThrower.throwRuntime("Can not be executed on the main thread.");
            }
        }
    }

    /**
     * Log prefix used by the blocking insert and delete.
     */
    private static final String TAG = "DeviceDao";

    /**
     * Maps device fields to values for the device table, with the type going into the platform
     * column. serialNumber is written only when the database version is 4 or higher, so on earlier
     * versions the serial number is not stored.
     */
    @VisibleForTesting
    public ContentValues getDeviceContentValues(String name, String deviceAddress, int type, String serialNumber) {
        ContentValues values = new ContentValues();
        DeviceConfigurationHelper.writeString(values, "name", name);
        DeviceConfigurationHelper.writeString(values, "address", deviceAddress);
        DeviceConfigurationHelper.writeInteger(values, "platform", type);
        
        if (deviceConfigurationDatabase.getVersion().getVersion() >= 4)
        {
            DeviceConfigurationHelper.writeString(values, "serialNumber", serialNumber);
        }
        return values;
    }

    /**
     * General purpose function to convert a cursor object as returned by a device query function
     * into a list of device entities.
     */
    @VisibleForTesting
    public synchronized List<DeviceSpec> getDeviceEntityFromCursor(Cursor cursor) {
        // Collections.emptyList() serves as a marker: the first row swaps in an ArrayList, so a
        // cursor with no rows returns the shared immutable empty list, which callers must not add
        // to.
        List<DeviceSpec> list = Collections.emptyList();
        while (cursor.moveToNext()) {

            // Columns are read by position 0 to 3, so their meaning depends on the column order in
            // the select built by createSelectStatementDevice.
            String name = DeviceConfigurationHelper.readString(0, cursor);
            String deviceAddress = DeviceConfigurationHelper.readString(1, cursor);
            Integer channel = DeviceConfigurationHelper.readInteger(2, cursor);
            String serialNumber = DeviceConfigurationHelper.readString(3, cursor);

            // A null platform value is stored as type 0.
            DeviceSpec entity = new DeviceSpec(name, deviceAddress, (channel != null ? channel : 0), serialNumber);

            if (list == Collections.<DeviceSpec>emptyList()) {
                list = new ArrayList<>();
            }
            list.add(entity);
        }

        // The cursor is closed here, and loadDevicesBlocking checks isClosed so it does not close
        // it a second time.
        if (!cursor.isClosed()) {
            cursor.close();
        }

        return list;
    }

    /**
     * Builds "SELECT " followed by the column list, leaving a trailing space ready for "FROM
     * device". With four columns a to d on version 4 this gives "SELECT a, b, c, d ". Below
     * version 4 the loop removes the comma after c and stops at index 3, giving "SELECT a, b, c ",
     * so index 3 and any later columns are skipped.
     */
    private synchronized StringBuilder createSelectStatementDevice() {
        StringBuilder sb = new StringBuilder("SELECT ");
        for (int i = 0; i < DeviceConfigurationDatabase.AllColumnDevice.COLS.length; ++i) {
            //col 3 (serial number) is only selected from database version 4 on
            if (i==3 && deviceConfigurationDatabase.getVersion().getVersion() < 4) {
                //remove trailing comma;
                sb.deleteCharAt(sb.lastIndexOf(","));
                break;
            }
            sb.append(DeviceConfigurationDatabase.AllColumnDevice.COLS[i]);
            if (i < DeviceConfigurationDatabase.AllColumnDevice.COLS.length - 1) {
                sb.append(",");
            }
            sb.append(" ");
        }
        return sb;
    }

    /**
     * Does nothing while the cache is unloaded, since the next load reads the table instead.
     */
    private synchronized void deleteDeviceFromCache(String deviceAddress) {
        if (cache != null) {
            cache.remove(deviceAddress);
        }
    }

    private synchronized DeviceSpec fetchDeviceFromCache (String deviceAddress) {
        initCache();
        return cache.get(deviceAddress);
    }

    private synchronized List<DeviceSpec> fetchDevicesFromCache()
    {
        initCache();
        return new ArrayList<>(cache.values());
    }

    /**
     * Loads only while cache is null. resetCache installs an empty map first, so a failed read,
     * which returns an empty list, leaves an empty cache that counts as loaded. Rows that share an
     * address keep the later one.
     */
    private synchronized void initCache() {
        if (cache == null) {
            resetCache();
            List<DeviceSpec> devices = loadDevicesBlocking();
            for (DeviceSpec device : devices) {
                cache.put(device.getAddress(), device);
            }
        }
    }

    /**
     * Returns true only when insertWithOnConflict gives a row id other than -1; CONFLICT_REPLACE
     * replaces a row that clashes on a uniqueness constraint instead of failing.
     */
    private synchronized boolean insertDeviceBlocking(DeviceSpec device) {
        // The asynchronous insertDevice reaches this from doInBackground; a direct call on the
        // main thread throws.
        assertBackgroundThread();
        boolean rowsAffected = false;

        if (device == null) {
            DeviceLog.error("%s Cannot remember device null");
            return false;
        }

        if (device.getAddress() == null) {
            DeviceLog.error("%s Cannot remember device without address");
            return false;
        }

        SQLiteDatabase database;
        try {
            database = deviceConfigurationDatabase.getWritableDatabase();
        }
        catch (SQLiteException e)
        {
            DeviceLog.error(TAG + " Could not get Writable Database", e);
            return rowsAffected;
        }

        // The transaction is committed only after a successful insert, so endTransaction rolls
        // back a failed one; the database is closed in either case.
        database.beginTransaction();
        try {
            final ContentValues values = getDeviceContentValues(device.getName(), device.getAddress(), device.getType(), device.getSerialNumber());
            final long result = database.insertWithOnConflict("device", null, values, SQLiteDatabase.CONFLICT_REPLACE);

            if (result != -1) {
                database.setTransactionSuccessful();
                rowsAffected = true;
            }
            else
            {
                DeviceLog.error(" %s Unable to insert entry for %s", TAG, device.getName());
            }
        } finally {
            database.endTransaction();
            database.close();
        }
        return rowsAffected;
    }

    /**
     * Loading first makes the map non-null and keeps the table's devices alongside the new one; an
     * entry with the same address is replaced.
     */
    private synchronized void insertDeviceIntoCache (DeviceSpec device) {
        initCache();
        cache.put(device.getAddress(), device);
    }

    /**
     * Reads every device row, returning an empty list instead of throwing when the database cannot
     * be opened. It is not synchronized itself; its only caller is initCache, which runs under the
     * lock.
     */
    private List<DeviceSpec> loadDevicesBlocking() {
        SQLiteDatabase database;
        Cursor cursor = null;

        try
        {
            database = deviceConfigurationDatabase.getReadableDatabase();
        }
        catch (SQLiteException e)
        {
            DeviceLog.error("Could Not Get Readable Database");
            return Collections.emptyList();
        }
        try {
            StringBuilder sb = createSelectStatementDevice();
            sb.append("FROM device");
            cursor = database.rawQuery(sb.toString(), null);
            // Converting the cursor also closes it; the finally block closes the cursor only if it
            // is still open, then always closes the database.
            return cursor != null ? getDeviceEntityFromCursor(cursor) : Collections.<DeviceSpec>emptyList();

        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            database.close();
        }
    }

    /**
     * Installs an empty map rather than null, so the cache counts as loaded and initCache will not
     * read the table again.
     */
    private synchronized void resetCache() {
        cache = new LinkedHashMap<>();
    }

    /**
     * The cache is emptied at once, before the background table clear runs, so reads immediately
     * see no devices.
     */
    public synchronized void clearDeviceTable(final DeviceDeletedCallback callback)
    {
        resetCache();
        new AsyncTask<Void, Void, Integer>()
        {
            @Override
            public Integer doInBackground(Void[] params)
            {
                try
                {
                    // A failure is logged and reported to the callback as -1.
                    return  clearTable("device");
                }
                catch (DatabaseActionFailedException e)
                {
                    DeviceLog.error("database delete failed.", e);
                }
                return -1;
            }

            @Override
            public void onPostExecute(Integer result)
            {
                super.onPostExecute(result);
                if (callback != null)
                {
                    callback.onDevicesCleared(result);
                }
            }
        }.execute();
    }

    /**
     * Removes the device from the cache at once, then deletes the row on a background task; the
     * callback receives deleteDeviceBlocking's result along with the address. A null address is
     * logged and returns without calling the callback.
     */
    public void deleteDevice(final String deviceAddress, final DeviceDeletedCallback callback)
    {
        if (deviceAddress == null)
        {
            DeviceLog.error("Please make sure device address is not null");
            return;
        }

        deleteDeviceFromCache(deviceAddress);

        new AsyncTask<String, Void, Integer>()
        {
            @Override
            public Integer doInBackground(String[] addresses)
            {
                return deleteDeviceBlocking(addresses[0]);
            }

            @Override
            public void onPostExecute(Integer result)
            {
                super.onPostExecute(result);
                if (callback != null)
                {
                    callback.onDeviceDeleted(result, deviceAddress);
                }
            }
        }.execute(deviceAddress);
    }

    /**
     * Synchronized and blocking, so it must run off the main thread; it deletes rows whose address
     * column equals the given address exactly.
     */
    public synchronized int deleteDeviceBlocking(String deviceAddress) {

        assertBackgroundThread();

        int rowsDeleted = 0;

        // This returns -1 for a null address, an unopenable database or a failed delete, as
        // distinct from 0, which means no matching row.
        if (deviceAddress == null) {
            DeviceLog.error("%s Cannot delete device without address", TAG);
            return -1;
        }


        SQLiteDatabase database;
        try {
            database = deviceConfigurationDatabase.getWritableDatabase();
        }
        catch (SQLiteException e)
        {
            DeviceLog.error(TAG + " Could not get Writable Database", e);
            return -1;
        }

        database.beginTransaction();
        try {
            rowsDeleted = database.delete("device", "address = ?", new String[] { deviceAddress });
            // Matching no rows is logged only as info, and the transaction is still marked
            // successful.
            if (rowsDeleted == 0) {
                DeviceLog.info("%s failed to delete device %s may not be in database", TAG, deviceAddress);
            }
            database.setTransactionSuccessful();
        } catch (Exception ex) {
            DeviceLog.error("Error deleting device with address: " + deviceAddress + " from device table", TAG);
            rowsDeleted = -1;
        } finally {
            if(database.isOpen()) {
                database.endTransaction();
                database.close();
            } else {
                DeviceLog.error("Device DB already closed after delete blocking", TAG);
            }
        }
        return rowsDeleted;
    }

    /**
     * A null callback or address is logged and no task starts. Doing the lookup in the background
     * keeps any first-use table load off the main thread.
     */
    public void getDevice(final String deviceAddress, final DeviceRetrievalCallback callback)
    {
        if (callback == null || deviceAddress == null)
        {
            DeviceLog.error("Please make sure callbacks or device address are not null");
            return;
        }

        new AsyncTask<String, Void, DeviceSpec>()
        {
            @Override
            public DeviceSpec doInBackground(String[] strings)
            {
                return getCachedDevice(DeviceDao.this, deviceAddress);
            }

            @Override
            public void onPostExecute(DeviceSpec deviceSpec)
            {
                super.onPostExecute(deviceSpec);
                callback.onDeviceRetrieved(deviceSpec);
            }
        }.execute();
    }

    /**
     * Filters the cached copy by comparing each device's type with the given platform. For
     * example, devices of types 1, 2 and 1 with platform 1 give the first and third, in cache
     * order.
     */
    public synchronized List<DeviceSpec> getDevices (int devicePlatform)
    {
        return  fetchDevicesFromCache().stream().filter( device-> device.getType() == devicePlatform).collect(Collectors.<DeviceSpec>toList());
    }

    /**
     * Static entry point used by getDevice's background task; it goes through the same lazy cache
     * load.
     */
    public static DeviceSpec getCachedDevice(DeviceDao deviceDao, String deviceAddress) {
        return deviceDao.fetchDeviceFromCache(deviceAddress);
    }

    /**
     * Static entry point to the private blocking insert, which checks the thread, so calling it on
     * the main thread throws.
     */
    public static boolean insertDeviceSync(DeviceDao deviceDao, DeviceSpec device) {
        return deviceDao.insertDeviceBlocking(device);
    }

}
