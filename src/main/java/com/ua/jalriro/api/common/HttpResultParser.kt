/*
 * Turns a suspend call that returns data and optional pagination into an HttpResult. HTTP status
 * failures become ServerErrors, with their error body parsed by Gson, and other exceptions become
 * LocalError. Coroutine cancellation is rethrown rather than wrapped.
 */
package com.ua.jalriro.api.common

import com.ua.jalriro.api.retrofit.GsonFactory
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

interface HttpResultParser {

    /**
     * Catches every Exception thrown by func except cancellation, so callers get a Failure instead of an exception.
     */
    suspend fun <T> parseHttpResponse(func: suspend () -> Pair<T, Pagination?>): HttpResult<T> {
        return try {
            val result = func()

            HttpResult.Success(result.first, result.second)
        } catch (error: HttpException) {
            HttpResult.Failure(error = parseHttpException(error))
        } catch (error: CancellationException) {
            // Rethrown so that cancellation still reaches the coroutine; this catch must stay
            // before the Exception branch, which would otherwise catch it.
            throw error
        } catch (error: Exception) {
            HttpResult.Failure(error = HttpError.LocalError(error))

        }
    }

    private fun parseHttpException(error: HttpException): HttpError.ServerErrors {
        return try {
            val errorBody = error.response()?.errorBody()
            val errorReply = errorBody?.charStream()?.let { charStream ->
                GsonFactory.basicGson.fromJson(charStream, ErrorResponse::class.java)
            }
            // A missing error body, or a reply without an errors field, gives an empty list.
            HttpError.ServerErrors(
                httpCode = error.code(), errors = errorReply?.errors ?: emptyList(), exception = error,
            )
        } catch (exception: Exception) {
            // If reading or parsing the body throws, the status code is kept with no error
            // entries.
            HttpError.ServerErrors(httpCode = error.code(), errors = emptyList(), exception = error)
        }
    }
}
