package io.uacf.net.retrofit

import android.content.Context
import io.uacf.core.api.UacfUserAgentProvider
import io.uacf.core.auth.UacfAuthProvider
import okhttp3.OkHttpClient

/**
 * Base of the SDK services that call a REST API through Retrofit. Subclasses name their Retrofit
 * interface in [getConsumerClass] and build consumers with the helpers here.
 */
abstract class UacfNetworkingServiceImpl(
    context: Context?,
    val hostUrl: String?,
    protected val userAgentProvider: UacfUserAgentProvider?,
    val clientId: String,
    val clientSecret: String,
    val redirectUri: String? = null,
    @JvmField protected val authProvider: UacfAuthProvider? = null,
    protected val okHttpClient: OkHttpClient? = null,
) {
    protected val applicationContext: Context? = context?.applicationContext ?: context

    abstract fun getConsumerClass(): Class<*>

    /**
     * A builder for the consumer, with bearer authorization when [accessToken] is given.
     */
    fun getBuilder(accessToken: String?): UacfApiRetrofitBuilder =
        newBuilder(underscores = false).withBearerAuth(accessToken)

    /**
     * A builder whose JSON uses lower-case, underscore-separated field names.
     */
    fun getBuilderWithUnderscores(): UacfApiRetrofitBuilder = newBuilder(underscores = true)

    fun getConsumerWithDefaultFieldsAndBearerAuth(accessToken: String?): Any =
        getBuilder(accessToken).build()

    /**
     * A consumer that authenticates as this client (basic auth with the client id and secret).
     */
    fun getConsumerWithDefaultFieldsAndBasicAuthUsingCurrentClientConfig(): Any =
        newBuilder(underscores = false).withBasicAuth(clientId, clientSecret).build()

    private fun newBuilder(underscores: Boolean): UacfApiRetrofitBuilder {
        val baseUrl = hostUrl ?: throw IllegalStateException("No host url set for ${javaClass.simpleName}")
        return UacfApiRetrofitBuilder(baseUrl, getConsumerClass(), userAgentProvider, okHttpClient, underscores)
    }
}
