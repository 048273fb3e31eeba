package io.uacf.dataseries.internal;

import android.util.Log;

/**
 * How the SDK runs: in debug mode it logs verbosely (when its log tag is set to debug).
 */
public class RuntimeConfigurationImpl {
    private static final String TAG = "UacfDataseries";

    public boolean isDebug() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }
}
