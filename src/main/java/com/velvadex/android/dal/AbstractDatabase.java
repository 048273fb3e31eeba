package com.velvadex.android.dal;

import android.content.Context;

import com.velvadex.android.common.MMFApplication;

/**
 * Base of the singleton databases of the old app: each names its file and opens it through its
 * own helper with the application context.
 */
public abstract class AbstractDatabase {

    protected AbstractDatabase() {
    }

    /**
     * The application context of the old app, set when MMFApplication starts.
     */
    protected Context getContext() {
        return MMFApplication.context;
    }

    /**
     * The name of the database file.
     */
    protected abstract String getDatabaseFilename();
}
