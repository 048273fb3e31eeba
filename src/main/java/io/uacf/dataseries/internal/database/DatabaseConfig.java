/*
 * Derives both database file names from one base name, so a base of "x" gives "x_journal.db" and
 * "x_store.db", and gives both databases the same version.
 */
package io.uacf.dataseries.internal.database;

/**
 * Names and versions the SDK's databases.
 */
public class DatabaseConfig {
    public static final DatabaseConfig DEFAULT_BASE = new DatabaseConfig("uacf_dataseries", 1);

    private final String baseName;
    private final int version;

    public DatabaseConfig(String baseName, int version) {
        this.baseName = baseName;
        this.version = version;
    }

    public String getJournalDatabaseName() {
        return baseName + "_journal.db";
    }

    public String getStoreDatabaseName() {
        return baseName + "_store.db";
    }

    public int getVersion() {
        return version;
    }
}
