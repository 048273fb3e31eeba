/*
 * Opens one SQLite database per process, shared through a lazily created singleton. It holds three
 * tables: remembered devices keyed by address, per-device details keyed by device and service
 * UUID, and action items keyed by address, domain and code. SQLiteOpenHelper runs onCreate on a
 * new file or onUpgrade when the stored version is below the current one. The tables are then used
 * through the COLS arrays, whose names must match the CREATE statements.
 */
package com.ua.dalnelia.core.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ua.dalnelia.DeviceLog;

/**
 * SQLite store of remembered devices, their advertised services and their action items.
 */
public class DeviceConfigurationDatabase extends SQLiteOpenHelper {

    private static final String TAG = DeviceConfigurationDatabase.class.getSimpleName();
    private static final String DATABASE_NAME = "device_configuration.db";

    /**
     * volatile lets the unlocked first check in getInstance see a fully built instance published
     * by another thread.
     */
    private static volatile DeviceConfigurationDatabase instance;

    /**
     * Schema versions; version 4 added the serial number column of the device table.
     */
    public enum DatabaseVersion {
        VERSION_1(1),
        VERSION_2(2),
        VERSION_3(3),
        VERSION_4(4);

        private final int version;

        DatabaseVersion(int version) {
            this.version = version;
        }

        public int getVersion() {
            return version;
        }

        /**
         * The version handed to SQLiteOpenHelper, so raising the schema means adding a constant
         * and returning it here.
         */
        public static DatabaseVersion current() {
            return VERSION_4;
        }
    }

    public static final class AllColumnDevice {
        public static final String[] COLS = {"name", "address", "platform", "serialNumber"};

        private AllColumnDevice() {
        }
    }

    public static final class AllColumnDeviceDetail {
        public static final String[] COLS = {"devicefk", "name", "manufacturerid", "serviceuuid",
                "overflowserviceid", "solicitedserviceid"};

        private AllColumnDeviceDetail() {
        }
    }

    public static final class AllColumnActionItem {
        public static final String[] COLS = {"address", "domain", "code"};

        private AllColumnActionItem() {
        }
    }

    /**
     * address is the primary key, so remembering a device a second time collides with its existing
     * row instead of adding a row.
     */
    private static final String CREATE_DEVICE = "CREATE TABLE IF NOT EXISTS device ("
            + "name TEXT, address TEXT PRIMARY KEY NOT NULL, platform INTEGER, serialNumber TEXT)";
    private static final String CREATE_DEVICE_DETAIL = "CREATE TABLE IF NOT EXISTS devicedetail ("
            + "devicefk TEXT NOT NULL, name TEXT, manufacturerid TEXT, serviceuuid TEXT, "
            + "overflowserviceid TEXT, solicitedserviceid TEXT, "
            + "PRIMARY KEY (devicefk, serviceuuid))";
    private static final String CREATE_ACTION_ITEMS = "CREATE TABLE IF NOT EXISTS deviceactionitems ("
            + "address TEXT NOT NULL, domain TEXT NOT NULL, code INTEGER NOT NULL, "
            + "PRIMARY KEY (address, domain, code))";

    /**
     * Double-checked locking creates the helper only once; the application context is kept so the
     * singleton holds no Activity.
     */
    public static DeviceConfigurationDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceConfigurationDatabase.class) {
                if (instance == null) {
                    instance = new DeviceConfigurationDatabase(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    protected DeviceConfigurationDatabase(Context context) {
        super(context, DATABASE_NAME, null, DatabaseVersion.current().getVersion());
    }

    public DatabaseVersion getVersion() {
        return DatabaseVersion.current();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_DEVICE);
        db.execSQL(CREATE_DEVICE_DETAIL);
        db.execSQL(CREATE_ACTION_ITEMS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        DeviceLog.info("%s upgrading from %d to %d", TAG, oldVersion, newVersion);
        // Only databases older than 4 lack serialNumber, so the ALTER runs once. For example, an
        // upgrade from 2 to 4 adds the column, while a database already at 4 is never upgraded.
        if (oldVersion < 4) {
            db.execSQL("ALTER TABLE device ADD COLUMN serialNumber TEXT");
        }
        // Every statement uses IF NOT EXISTS, so running onCreate after the ALTER leaves existing
        // tables alone and only adds tables that an older schema lacked.
        onCreate(db);
    }
}
