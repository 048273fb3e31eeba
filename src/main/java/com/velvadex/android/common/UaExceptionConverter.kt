package com.velvadex.android.common

import com.ua.zenvenix.UaException
import com.ua.zenvenix.UaNetworkFailedException
import com.ua.zenvenix.UaRequestFailedException
import io.uacf.core.api.UacfApiException

/**
 * Turns errors of the identity SDK into the [UaException]s the rest of the app handles.
 */
object UaExceptionConverter {

    /**
     * An error with an HTTP status becomes a [UaRequestFailedException] with that status and body
     * (401 and 403 read as NOT_AUTHENTICATED, 404 as NOT_FOUND); an error without one never got an
     * answer from the server and becomes a [UaNetworkFailedException].
     */
    @JvmStatic
    fun convert(exception: UacfApiException): UaException {
        val statusCode = exception.statusCode
        val converted: UaException = if (statusCode > 0) {
            UaRequestFailedException(exception.message, statusCode, exception.body)
        } else {
            UaNetworkFailedException(exception.message, exception)
        }
        if (converted.cause == null) {
            converted.initCause(exception)
        }
        return converted
    }
}
