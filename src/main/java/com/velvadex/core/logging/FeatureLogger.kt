package com.velvadex.core.logging

/**
 * Logging for feature modules; the app supplies the implementation.
 */
interface FeatureLogger {
    fun debug(tag: String, message: String)

    fun info(tag: String, message: String)

    fun warn(tag: String, message: String, throwable: Throwable? = null)

    fun error(tag: String, message: String, throwable: Throwable? = null)

    /**
     * Logs an error and also reports it to the crash reporter.
     */
    fun reportError(tag: String, message: String, throwable: Throwable? = null)
}
