package com.ua.jalriro.api.common

import java.io.IOException
import java.net.SocketTimeoutException

sealed class HttpResult<out T> {
    class Success<T>(val data: T, val pagination: Pagination?) : HttpResult<T>()

    /**
     * Failure carries Nothing, so it fits any HttpResult<T> without its own type argument.
     */
    class Failure(val error: HttpError) : HttpResult<Nothing>() {

        /**
         * The error code associated with [HttpError.ServerErrors]. Otherwise, null.
         */
        val errorCode: Int?
            get() = (error as? HttpError.ServerErrors)?.httpCode

        /**
         * `true` if the error code associated with [HttpError.ServerErrors] and is between 400 and 499. Otherwise, `false`.
         */
        val isClientError: Boolean
            get() = errorCode?.let { it in 400..499 } ?: false

        /**
         * `true` if the error code associated with [HttpError.ServerErrors] and is between 500 and 599. Otherwise, `false`.
         */
        val isServerError: Boolean
            get() = errorCode?.let { it in 500..599 } ?: false

        /**
         * `true` if the error code associated with [HttpError.ServerErrors] is a 403 (Forbidden). Otherwise, `false`.
         */
        val actionWasForbidden: Boolean
            get() = errorCode == 403

        /**
         * `true` if the error code associated with [HttpError.ServerErrors] is a 401 (Unauthorized).
         * Example: The current user has not be authenticated with the server. Otherwise, `false`.
         */
        val userIsUnauthorized: Boolean
            get() = errorCode == 401

        /**
         * `true` if the error code associated with [HttpError.ServerErrors] is a 400 (Bad Request).
         * Otherwise, `false`.
         */
        val wasBadRequest: Boolean
            get() = errorCode == 400

        /**
         * `true` if the error code associated with [HttpError.ServerErrors] is a 500 (Internal Server Error).
         * Otherwise, `false`.
         */
        val isInternalServerError: Boolean
            get() = errorCode == 500

        /**
         * `true` if the resource was not reachable (PUT, GET, etc)
         */
        val wasBadNetworkConnection: Boolean
            get() = when ((error as? HttpError.LocalError)?.exception) {
                is SocketTimeoutException -> true
                is IOException -> true
                else -> false
            }

        /**
         * `true` if the error code associated with [HttpError.ServerErrors] is a 409 (Conflict).
         * Otherwise, `false`.
         */
        val isConflict: Boolean
            get() = errorCode == 409

        /**
         * `true` if the error code associated with [HttpError.ServerErrors] is a 404 (Not Found).
         * Otherwise, `false`.
         */
        val resourceWasNotFound: Boolean
            get() = errorCode == 404

        /**
         * Empty for LocalError, and for server replies whose body could not be parsed.
         */
        val serverErrors: List<ServerError>
            get() = (error as? HttpError.ServerErrors)?.errors ?: emptyList<ServerError>()
    }
}
