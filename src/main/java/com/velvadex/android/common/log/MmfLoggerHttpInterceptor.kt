package com.velvadex.android.common.log

import com.velvadex.android.common.MmfLogger
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Writes one line per HTTP call to the app log: method, URL without its query (which can carry tokens),
 * status code and duration, or the failure. Bodies and headers are never logged.
 */
@Singleton
class MmfLoggerHttpInterceptor @Inject constructor() : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder().query(null).build()
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            MmfLogger.error(MmfLoggerHttpInterceptor::class.java, "HTTP ${request.method} $url failed", e)
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        MmfLogger.debug(MmfLoggerHttpInterceptor::class.java, "HTTP ${request.method} $url -> ${response.code} (${tookMs}ms)")
        return response
    }
}
