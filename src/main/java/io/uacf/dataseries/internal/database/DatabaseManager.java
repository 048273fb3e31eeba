/*
 * Builds one open helper for the journal database and one for the store database from a
 * DatabaseConfig, each creating its single table on first open. A version change drops and
 * recreates the table, so waiting journal entries and stored points are lost. The getters hand out
 * writable database wrappers from these helpers.
 */
package io.uacf.dataseries.internal.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.fennora.core.database.SQLiteDatabaseWrapper;
import com.fennora.core.database.SQLiteDatabaseWrapperOpenHelper;

/**
 * Opens the journal (writes waiting for the server) and the store (local series) databases.
 */
public class DatabaseManager {
    public static final String JOURNAL_TABLE = "journal";
    public static final String STORE_TABLE = "data_points";

    private final SQLiteDatabaseWrapperOpenHelper journalHelper;
    private final SQLiteDatabaseWrapperOpenHelper storeHelper;

    public DatabaseManager(Context context, DatabaseConfig config) {
        journalHelper = new SQLiteDatabaseWrapperOpenHelper(context, config.getJournalDatabaseName(), null, config.getVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // uuid is the primary key, so a second entry with the same sync id fails to
                // insert; created_at lets reads return entries oldest first.
                db.execSQL("CREATE TABLE " + JOURNAL_TABLE + " (uuid TEXT PRIMARY KEY, serialized_data TEXT NOT NULL,"
                        + " created_at INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Drops rather than migrates, discarding every write still waiting in the journal.
                db.execSQL("DROP TABLE IF EXISTS " + JOURNAL_TABLE);
                onCreate(db);
            }
        };
        storeHelper = new SQLiteDatabaseWrapperOpenHelper(context, config.getStoreDatabaseName(), null, config.getVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The key (address, end_time) allows one point per series per end time, so a later
                // replace with the same end time overwrites it.
                db.execSQL("CREATE TABLE " + STORE_TABLE + " (address TEXT NOT NULL, start_time INTEGER NOT NULL,"
                        + " end_time INTEGER NOT NULL, serialized_data TEXT NOT NULL, PRIMARY KEY (address, end_time))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                db.execSQL("DROP TABLE IF EXISTS " + STORE_TABLE);
                onCreate(db);
            }
        };
    }

    public SQLiteDatabaseWrapper getJournalDb() {
        return journalHelper.getWritableDatabaseWrapper();
    }

    public SQLiteDatabaseWrapper getStoreDb() {
        return storeHelper.getWritableDatabaseWrapper();
    }
}
