/*
 * Holds process-wide state for the data-series code: a shared request interceptor, an API
 * environment provider and a database manager. init must run before any getter, because each
 * getter first calls verifyInitialized.
 */
package io.uacf.dataseries.internal.module;

import android.content.Context;

import com.fennora.core.database.SQLiteDatabaseWrapper;
import com.fennora.core.mock.interceptor.simple.SimpleRequestInterceptor;

import io.uacf.core.api.UacfApiEnvironment;
import io.uacf.core.api.UacfApiEnvironmentProvider;
import io.uacf.dataseries.internal.database.DatabaseConfig;
import io.uacf.dataseries.internal.database.DatabaseManager;

import unnamed.IllegalStateStringThrower;

public final class Statics {

    /**
     * Created when the class loads, so unlike the other fields it can be used without init.
     */
    public static final SimpleRequestInterceptor GlobalRequestInterceptor = new SimpleRequestInterceptor();

    private static UacfApiEnvironmentProvider ApiEnvironmentProvider;
    private static DatabaseManager DbManager;
    private static boolean initialized;

    public static UacfApiEnvironment getApiEnvironment() {
        verifyInitialized();
        return ApiEnvironmentProvider.get();
    }

    public static SQLiteDatabaseWrapper getJournalDb() {
        verifyInitialized();
        return DbManager.getJournalDb();
    }

    public static SQLiteDatabaseWrapper getStoreDb() {
        verifyInitialized();
        return DbManager.getStoreDb();
    }

    public static void init(Context context, UacfApiEnvironmentProvider environmentProvider, DatabaseConfig databaseConfig) {
        // Only the first call takes effect. Later calls return here and keep the earlier provider
        // and database manager, even if they pass different arguments.
        if (initialized) {
            return;
        }

        ApiEnvironmentProvider = environmentProvider;
        DbManager = new DatabaseManager(context, databaseConfig);

        initialized = true;
    }

    private static void verifyInitialized() {
        if (!initialized) {
            IllegalStateStringThrower.raise("Someone must call Statics#init() before calling any methods");
        }
    }
}
