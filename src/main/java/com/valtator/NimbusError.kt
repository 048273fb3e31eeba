package com.valtator

/**
 * An error of the ads SDK, with its kind.
 */
class NimbusError(
    val type: ErrorType,
    message: String?,
    cause: Throwable? = null,
) : Exception(message, cause) {

    enum class ErrorType {
        NETWORK_ERROR,
        NO_BID,
        RENDERER_ERROR,
        CONTROLLER_ERROR,
        NOT_INITIALIZED,
    }

    /**
     * Hears errors.
     */
    fun interface Listener {
        fun onError(error: NimbusError)
    }
}
