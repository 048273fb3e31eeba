package com.valtator

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The ads SDK's global setup: the publisher's key and API key, the privacy string sent with
 * requests, and the log listeners.
 */
object Nimbus {

    /**
     * Receives the SDK's log lines (Android log priorities).
     */
    fun interface Logger {
        fun log(priority: Int, message: String)
    }

    internal val loggers = CopyOnWriteArraySet<Logger>()

    @Volatile
    var publisherKey: String? = null
        private set

    @Volatile
    var apiKey: String? = null
        private set

    internal var applicationContext: Context? = null
        private set

    /**
     * The IAB US privacy (CCPA) string sent with each request, e.g. "1YNN".
     */
    @JvmStatic
    @Volatile
    var usPrivacyString: String? = null

    /**
     * The auction endpoint requests are sent to; no request is made while it is unset.
     */
    @JvmStatic
    @Volatile
    var requestUrl: String? = null

    @JvmStatic
    val isInitialized: Boolean
        get() = publisherKey != null && apiKey != null

    @JvmStatic
    fun initialize(context: Context, publisherKey: String, apiKey: String) {
        applicationContext = context.applicationContext ?: context
        this.publisherKey = publisherKey
        this.apiKey = apiKey
    }

    @JvmStatic
    fun addLogger(logger: Logger) {
        loggers.add(logger)
    }

    @JvmStatic
    fun removeLogger(logger: Logger) {
        loggers.remove(logger)
    }
}
