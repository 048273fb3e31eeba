// Stand-in for com.comscore.Analytics (comScore analytics SDK, not served by any registry here).
package com.comscore;

import android.content.Context;

/** Holds the configuration and whether measurement was started; nothing is measured or sent. */
public final class Analytics {

    private static final Configuration CONFIGURATION = new Configuration();
    private static boolean started;

    private Analytics() {
    }

    public static Configuration getConfiguration() {
        return CONFIGURATION;
    }

    public static synchronized void start(Context context) {
        started = true;
    }

    public static synchronized boolean isStarted() {
        return started;
    }
}
