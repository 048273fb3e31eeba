/*
 * Logs debug lines under a fixed tag, only when that tag is loggable at DEBUG.
 */
package com.jalrino.shared.utils;

import android.util.Log;

import java.util.Locale;

/**
 * Debug logging of the JalriNo SDK.
 */
public final class Ln {
    private static final String TAG = "JalriNo";

    private Ln() {
    }

    public static void d(String format, Object... args) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            // Without arguments the format string is logged as is, not formatted.
            Log.d(TAG, args.length == 0 ? format : String.format(Locale.US, format, args));
        }
    }
}
