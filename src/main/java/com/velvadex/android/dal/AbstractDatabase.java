package com.velvadex.android.dal;

import android.content.Context;

import com.velvadex.android.config.BaseApplication;

/**
 * Base of the singleton databases of the old app: each names its file and opens it through its
 * own helper with the application context.
 */
public abstract class AbstractDatabase {

    protected AbstractDatabase() {
    }

    /**
     * The application context, set when the application is attached.
     */
    protected Context getContext() {
        return BaseApplication.context;
    }

    /**
     * The name of the database file.
     */
    protected abstract String getDatabaseFilename();
}
