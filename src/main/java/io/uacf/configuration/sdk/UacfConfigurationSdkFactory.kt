/*
 * Holds one process-wide setup, stored by configure, and serves a single shared object that
 * fetches and caches the remote configuration map. configure keeps the context, app id, version,
 * auth provider, environment provider and HTTP client in a volatile field, and newSdkInstance
 * returns that same object on every call. On its first fetch the object reads the stored setup and
 * builds a networking service against the environment's base url. It authorizes with the user's
 * access token or else the client token, and keeps the resulting map for later calls. configure
 * must run before the first fetch, or the fetch throws IllegalStateException.
 */
package io.uacf.configuration.sdk

import android.content.Context
import io.uacf.core.api.UacfApiEnvironmentProvider
import io.uacf.core.api.UacfApiException
import io.uacf.core.api.UacfUserAgentProviderImpl
import io.uacf.core.app.UacfAppId
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.net.retrofit.UacfNetworkingServiceImpl
import io.uacf.net.retrofit.UacfRetrofitHelper
import java.net.HttpURLConnection
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Configures the configuration SDK once ([configure]) and makes instances of it.
 */
class UacfConfigurationSdkFactory {

    fun newSdkInstance(): UacfConfigurationSdk = ConfigurationSdk

    companion object {
        @Volatile
        private var config: Config? = null

        @JvmStatic
        fun configure(
            context: Context,
            appId: UacfAppId,
            appVersion: String,
            authProvider: UacfAuthProvider,
            environmentProvider: UacfApiEnvironmentProvider?,
            clientEventsCallback: UacfClientEventsCallback?,
            okHttpClient: OkHttpClient?,
        ) {
            // Uses the given context itself when it has no application context; a second call
            // replaces the whole stored setup, but not a map that is already cached.
            config = Config(context.applicationContext ?: context, appId, appVersion, authProvider, environmentProvider, okHttpClient)
        }

        /**
         * Fails loudly rather than letting a fetch run without an app id, auth provider or
         * environment.
         */
        private fun requireConfig(): Config =
            config ?: throw IllegalStateException("UacfConfigurationSdkFactory.configure has not been called")
    }

    private class Config(
        val context: Context,
        val appId: UacfAppId,
        val appVersion: String,
        val authProvider: UacfAuthProvider,
        val environmentProvider: UacfApiEnvironmentProvider?,
        val okHttpClient: OkHttpClient?,
    )

    internal interface ConfigurationApiConsumer {
        @GET("configuration")
        fun getConfiguration(@Query("app") app: String, @Query("app_version") appVersion: String): Call<Map<String, String>>
    }

    private object ConfigurationSdk : UacfConfigurationSdk {
        @Volatile
        private var cached: Map<String, String>? = null

        override fun getConfiguration(): Map<String, String> {
            // Once a map is cached, later calls return it without touching the setup or the
            // network.
            cached?.let { return it }
            val config = requireConfig()
            // A missing environment provider or environment surfaces as a 503 UacfApiException;
            // nothing is cached, so the next call tries again.
            val environment = config.environmentProvider?.get()
                ?: throw UacfApiException("No configuration service configured", HttpURLConnection.HTTP_UNAVAILABLE)
            val service = object : UacfNetworkingServiceImpl(
                config.context,
                environment.baseUrl,
                UacfUserAgentProviderImpl("Configuration", config.appId, config.appVersion, config.appVersion, config.appVersion),
                environment.clientId,
                environment.clientSecret,
                authProvider = config.authProvider,
                okHttpClient = config.okHttpClient,
            ) {
                override fun getConsumerClass(): Class<*> = ConfigurationApiConsumer::class.java
            }
            // A null or empty access token, as before sign-in, falls back to the client token.
            val token = config.authProvider.accessToken?.takeIf { it.isNotEmpty() } ?: config.authProvider.clientToken
            val api = service.getConsumerWithDefaultFieldsAndBearerAuth(token) as ConfigurationApiConsumer
            // A null response body becomes an empty map, and that empty map is cached like any
            // other, so it is not fetched again in this process.
            return UacfRetrofitHelper.execute(api.getConfiguration(config.appId.baseAppName, config.appVersion)).orEmpty()
                .also { cached = it }
        }
    }
}
