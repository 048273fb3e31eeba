/*
 * Represents a failed HTTP call as either a local exception or a server status code with its
 * parsed error entries.
 */
package com.ua.jalriro.api.common

sealed class HttpError(cause: Throwable?) : Throwable(cause) {

    class LocalError(val exception: Exception) : HttpError(exception)

    class ServerErrors(
        val httpCode: Int, val errors: List<ServerError>, exception: Throwable?
    ) : HttpError(exception)

    /**
     * Use this to get a Text representation of the HttpError.
     */
    override val message: String?
        get() {
            /**
             * For example, code 404 with error messages a and b gives "Server Error: 404
             * Message(s): a, b", and an empty list leaves nothing after the colon.
             */
            return when (this) {
                is ServerErrors -> "Server Error: $httpCode Message(s): ${errors.joinToString(
                    separator = ", ", transform = { it.message }
                )}"
                is LocalError -> "Local Error: ${this.exception.message}"
            }
        }
}
