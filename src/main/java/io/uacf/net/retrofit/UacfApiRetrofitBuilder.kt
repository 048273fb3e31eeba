/*
 * Assembles a Retrofit consumer for an interface class and base URL. The with methods record one
 * authorization value and a redirect flag on the builder. build turns them into an OkHttp
 * interceptor and client, a Gson converter and the Retrofit instance.
 */
package io.uacf.net.retrofit

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import io.uacf.core.api.UacfUserAgentProvider
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds a Retrofit consumer of an SDK API: every request carries the SDK's User-Agent and, when
 * set, an Authorization header.
 */
open class UacfApiRetrofitBuilder(
    private val baseUrl: String,
    private val consumerClass: Class<*>,
    private val userAgentProvider: UacfUserAgentProvider?,
    private val okHttpClient: OkHttpClient?,
    private val underscoreFieldNames: Boolean = false,
) {
    /**
     * Only one scheme is kept, so the last withBearerAuth or withBasicAuth call wins.
     */
    private var authorization: String? = null
    private var followRedirects = true

    /**
     * A null or empty token sends no Authorization header.
     */
    fun withBearerAuth(token: String?): UacfApiRetrofitBuilder = apply {
        authorization = if (token.isNullOrEmpty()) null else "Bearer $token"
    }

    fun withBasicAuth(username: String, password: String): UacfApiRetrofitBuilder = apply {
        authorization = Credentials.basic(username, password)
    }

    fun followRedirects(follow: Boolean): UacfApiRetrofitBuilder = apply {
        followRedirects = follow
    }

    /**
     * The consumer, an instance of the consumer class.
     */
    fun build(): Any {
        // header() replaces any value of the same name already on the request, so these User-Agent
        // and Authorization values take precedence.
        val headers = Interceptor { chain ->
            val request = chain.request().newBuilder()
            userAgentProvider?.userAgent?.let { request.header("User-Agent", it) }
            authorization?.let { request.header("Authorization", it) }
            chain.proceed(request.build())
        }
        // newBuilder leaves the given client unchanged. The one flag controls both ordinary and
        // cross-scheme redirects.
        val client = (okHttpClient ?: OkHttpClient()).newBuilder()
            .addInterceptor(headers)
            .followRedirects(followRedirects)
            .followSslRedirects(followRedirects)
            .build()
        val gson = GsonBuilder().apply {
            if (underscoreFieldNames) {
                setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            }
        }.create()
        // A missing trailing slash is added because Retrofit requires the base URL to end with one
        // for relative paths.
        return Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(consumerClass)
    }
}
