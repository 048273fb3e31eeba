package io.uacf.net.retrofit

import com.fennora.core.util.Tuple2
import io.uacf.core.api.UacfApiException
import java.io.IOException
import retrofit2.Call
import retrofit2.Response

/**
 * Runs Retrofit calls synchronously, turning failures into [UacfApiException].
 */
object UacfRetrofitHelper {
    private const val HEADER_LOCATION = "Location"
    private const val HEADER_REQUEST_ID = "X-Request-Id"

    /**
     * The response body of a successful call (null for an empty body). A failed request throws
     * with the HTTP status and error body; a network failure throws with the cause.
     */
    @JvmStatic
    @Throws(UacfApiException::class)
    fun <T> execute(call: Call<T>): T {
        val response = run(call)
        if (!response.isSuccessful) {
            throw failure(response)
        }
        @Suppress("UNCHECKED_CAST")
        return response.body() as T
    }

    /**
     * For calls answered with a redirect: the Location header and the request id. Redirects must
     * not be followed by the client.
     */
    @JvmStatic
    @Throws(UacfApiException::class)
    fun <T> executeForRedirectOnly(call: Call<T>): Tuple2<String?, String?> {
        val response = run(call)
        val location = response.headers()[HEADER_LOCATION]
        if (location == null && !response.isSuccessful) {
            throw failure(response)
        }
        return Tuple2(location, response.headers()[HEADER_REQUEST_ID])
    }

    private fun <T> run(call: Call<T>): Response<T> = try {
        call.execute()
    } catch (e: IOException) {
        throw UacfApiException(e)
    }

    private fun failure(response: Response<*>): UacfApiException {
        val body = try {
            response.errorBody()?.string()
        } catch (e: IOException) {
            null
        }
        return UacfApiException(
            "Request to ${response.raw().request.url.encodedPath} failed: ${response.code()} ${response.message()}",
            response.code(),
            body,
        )
    }
}
