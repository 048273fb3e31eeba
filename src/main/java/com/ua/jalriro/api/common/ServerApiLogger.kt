/*
 * Sends API log lines to an app-supplied ApiLogger, or to logcat under one tag while none is set.
 * Each level helper goes through the private log method, which reads the volatile logger once per
 * call. A plugged-in logger is asked isLoggable first and receives the throwable separately; the
 * logcat path appends the stack trace to the message.
 */
package com.ua.jalriro.api.common

import android.util.Log

/**
 * Logging facade of the API clients. The app plugs its own logger in with [setLogger]; until then
 * lines go to logcat.
 */
object ServerApiLogger {

    /**
     * A logger the app provides. Levels are android.util.Log priorities.
     */
    interface ApiLogger {
        fun isLoggable(level: Int): Boolean

        fun log(level: Int, message: String, throwable: Throwable?)

        fun log(level: Int, message: String, messageArg1: Any?)

        fun log(level: Int, message: String, messageArg1: Any?, messageArg2: Any?)

        fun log(level: Int, message: String, vararg messageArgs: Any?)

        fun log(level: Int, message: String)
    }

    private const val TAG = "ServerApi"

    @Volatile
    private var logger: ApiLogger? = null

    @JvmStatic
    fun setLogger(apiLogger: ApiLogger?) {
        // Passing null returns output to logcat.
        logger = apiLogger
    }

    @JvmStatic
    @JvmOverloads
    fun debug(message: String, throwable: Throwable? = null) = log(Log.DEBUG, message, throwable)

    @JvmStatic
    @JvmOverloads
    fun info(message: String, throwable: Throwable? = null) = log(Log.INFO, message, throwable)

    @JvmStatic
    @JvmOverloads
    fun warn(message: String, throwable: Throwable? = null) = log(Log.WARN, message, throwable)

    @JvmStatic
    @JvmOverloads
    fun error(message: String, throwable: Throwable? = null) = log(Log.ERROR, message, throwable)

    private fun log(level: Int, message: String, throwable: Throwable?) {
        val current = logger
        if (current == null) {
            // Log.println takes no throwable, so the stack trace is appended after a newline; this
            // path does not consult isLoggable.
            Log.println(level, TAG, if (throwable == null) message else "$message\n${Log.getStackTraceString(throwable)}")
        } else if (current.isLoggable(level)) {
            current.log(level, message, throwable)
        }
    }
}
