package com.velvadex.android.common

import com.ua.zenvenix.UaException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The one place where failed SDK calls end up when a screen has nothing better to do with them: a
 * canceled call is only noted, a missing connection is a warning, anything else is logged as an
 * error (and so reaches the remote log).
 */
@Singleton
class UaExceptionHandler @Inject constructor() {

    fun handleException(exception: Throwable?) {
        handleException(UaExceptionHandler::class.java, DEFAULT_MESSAGE, exception)
    }

    fun handleException(message: String, exception: Throwable?) {
        handleException(UaExceptionHandler::class.java, message, exception)
    }

    fun handleException(callingClass: Class<*>, exception: Throwable?) {
        handleException(callingClass, DEFAULT_MESSAGE, exception)
    }

    fun handleException(callingClass: Class<*>, message: String, exception: Throwable?) {
        when ((exception as? UaException)?.code) {
            UaException.Code.CLIENT_CANCELED, UaException.Code.CANCELED ->
                MmfLogger.debug(callingClass, "$message (canceled)")
            UaException.Code.NOT_CONNECTED, UaException.Code.NETWORK, UaException.Code.TRANSIT_ERROR ->
                MmfLogger.warn(callingClass, message, exception)
            else -> MmfLogger.error(callingClass, message, exception)
        }
    }

    private companion object {
        const val DEFAULT_MESSAGE = "Request failed"
    }
}
