/*
 * Gives SDK classes short logging calls that forward straight to UaLog, with no level check or
 * formatting of their own, so which messages appear is decided by UaLog. The level constants copy
 * the values of android.util.Log.
 */
package com.ua.zenvenix.util;

import com.ua.zenvenix.UaLog;

/**
 * Short forms of {@link UaLog} for the SDK's own classes, with the levels of
 * {@link android.util.Log}.
 */
public final class Log {

    public static final int VERBOSE = android.util.Log.VERBOSE;
    public static final int DEBUG = android.util.Log.DEBUG;
    public static final int INFO = android.util.Log.INFO;
    public static final int WARN = android.util.Log.WARN;
    public static final int ERROR = android.util.Log.ERROR;
    public static final int ASSERT = android.util.Log.ASSERT;

    private Log() {
    }

    public static void d(String message) {
        UaLog.debug(message);
    }

    public static void i(String message) {
        UaLog.info(message);
    }

    public static void w(String message) {
        UaLog.warn(message);
    }

    public static void e(String message) {
        UaLog.error(message);
    }

    public static void e(String message, Throwable throwable) {
        UaLog.error(message, throwable);
    }

    /**
     * Logs a failure the SDK recovered from.
     */
    public static void exception(String message) {
        // Goes to UaLog.error exactly as e(message) does, so the two calls produce the same log
        // output.
        UaLog.error(message);
    }

    public static void exception(String message, Throwable throwable) {
        UaLog.error(message, throwable);
    }
}
