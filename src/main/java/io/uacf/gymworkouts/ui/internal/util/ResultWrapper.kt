package io.uacf.gymworkouts.ui.internal.util

/**
 * The outcome of an API call: its value, an error, or no network.
 */
sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()

    data class Error(val cause: Throwable? = null) : ResultWrapper<Nothing>()

    object NetworkError : ResultWrapper<Nothing>()
}
