package com.ua.jalriro.api.retrofit

import com.ua.jalriro.api.retrofit.interceptors.CacheProviderInterceptor
import com.ua.jalriro.api.retrofit.providers.NetworkConnectionStatusProvider
import okhttp3.Call
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A class that creates a Retrofit [OkHttpClient].
 *
 * @param baseOkHttpClient The base [OkHttpClient] instance used to create a new client.
 * @param connectionStatusProvider The [NetworkConnectionStatusProvider] that indicates if the network is available.
 * @param callFactory The [Call.Factory] instance used for network requests.
 */
class UnauthenticatedRetrofitClient @JvmOverloads constructor(
    private val baseOkHttpClient: OkHttpClient,
    private val connectionStatusProvider: NetworkConnectionStatusProvider,
    private val callFactory: Call.Factory? = null,
) {

    /**
     * The factory is created once, on first use, and reused by every Retrofit instance built by
     * this client.
     */
    private val gsonConverterFactory: GsonConverterFactory by lazy {
        createGsonConverterFactory()
    }
    /**
     * A single builder is shared, so every getClient call reuses the same OkHttpClient and only
     * swaps the base URL.
     */
    private val retrofitBuilder: Retrofit.Builder by lazy {
        createRetrofitBuilder()
    }

    /**
     * Returns a Retrofit instance with an [OkHttpClient] for the specified [baseUrl].
     *
     * @param baseUrl The base URL for the API endpoints.
     * @return A Retrofit instance.
     */
    fun getClient(baseUrl: String): Retrofit {
        // The shared builder is changed on each call, so the last base URL set is the one built.
        return retrofitBuilder
            .baseUrl(baseUrl)
            .build()
    }

    private companion object {

        /**
         * Creates a [GsonConverterFactory] used to convert between JSON and objects.
         *
         * @return A [GsonConverterFactory] instance.
         */
        private fun createGsonConverterFactory(): GsonConverterFactory {
            return GsonConverterFactory.create(GsonFactory.basicGson)
        }

        /**
         * Creates a Retrofit builder.
         *
         * @return A Retrofit.Builder instance.
         */
        private fun UnauthenticatedRetrofitClient.createRetrofitBuilder(): Retrofit.Builder {
            // Unlike the authenticated client, only the cache interceptor is added here, so no
            // user token is attached.
            return Retrofit.Builder()
                .client(
                    baseOkHttpClient.newBuilder()
                        .addInterceptor(CacheProviderInterceptor(connectionStatusProvider))
                        .build()
                )
                .addConverterFactory(gsonConverterFactory)
                .apply {
                    // A given callFactory replaces the OkHttpClient set above, bypassing its cache
                    // interceptor.
                    callFactory?.let { callFactory(it) }
                }
        }
    }
}
