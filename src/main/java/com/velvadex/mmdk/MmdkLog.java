/*
 * Sends MMDK messages to logcat under one tag. Debug output is written only when that tag is
 * loggable at DEBUG, while info and error always log, and null messages are logged as empty text.
 */
package com.velvadex.mmdk;

import android.util.Log;

/**
 * The log of the MMDK.
 */
public final class MmdkLog {

    private static final String TAG = "mmdk";

    private MmdkLog() {
    }

    public static void debug(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message == null ? "" : message);
        }
    }

    /**
     * Logs the message with its "%s" placeholders filled by the arguments.
     */
    public static void debug(String format, Object... args) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            // Formatting runs after the check, so disabled debug output skips it.
            Log.d(TAG, String.format(java.util.Locale.US, format, args));
        }
    }

    public static void info(String message) {
        Log.i(TAG, message == null ? "" : message);
    }

    public static void error(String message) {
        Log.e(TAG, message == null ? "" : message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message == null ? "" : message, throwable);
    }
}
