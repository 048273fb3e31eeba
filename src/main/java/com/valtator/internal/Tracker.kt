package com.valtator.internal

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends a tracking request for a [Fireable] with the headers and returns the HTTP status.
 */
typealias RequestHandler = suspend (Fireable, Map<String, String>?) -> Int

/**
 * Fires tracking urls (impressions, clicks, video events).
 */
object Tracker {
    private const val TIMEOUT_MS = 10_000

    /**
     * The handler trackers use unless given another: a GET that follows redirects.
     */
    @JvmStatic
    var requestHandler: RequestHandler = { fireable, headers ->
        withContext(Dispatchers.IO) {
            val connection = URL(fireable.url).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = TIMEOUT_MS
                connection.readTimeout = TIMEOUT_MS
                connection.instanceFollowRedirects = true
                headers?.forEach { (name, value) -> connection.setRequestProperty(name, value) }
                connection.responseCode
            } finally {
                connection.disconnect()
            }
        }
    }

    /**
     * Fires one tracker; returns the status, or null when the request failed (then [onFailure]
     * hears about it). Statuses from 400 up also count as failures.
     */
    suspend fun fireTracker(
        fireable: Fireable,
        headers: Map<String, String> = emptyMap(),
        requestHandler: RequestHandler = this.requestHandler,
        urlTransformer: ((Fireable) -> Fireable)? = null,
        onFailure: ((Fireable) -> Unit)? = null,
    ): Int? {
        val target = urlTransformer?.invoke(fireable) ?: fireable
        return try {
            requestHandler(target, headers).also { status ->
                if (status >= 400) onFailure?.invoke(target)
            }
        } catch (e: IOException) {
            onFailure?.invoke(target)
            null
        }
    }
}

/**
 * Fires every tracker, each after [macroHandler] filled in its macros; failures go to
 * [errorHandler].
 */
internal suspend fun List<Fireable>.fireTrackers(
    requestHandler: RequestHandler = Tracker.requestHandler,
    macroHandler: (Fireable) -> Fireable = { it },
    errorHandler: (Fireable) -> Unit = {},
) {
    forEach { fireable ->
        Tracker.fireTracker(fireable, requestHandler = requestHandler, urlTransformer = macroHandler, onFailure = errorHandler)
    }
}
