package com.ua.jalriro.api.retrofit

import com.ua.jalriro.api.retrofit.interceptors.CacheProviderInterceptor
import com.ua.jalriro.api.retrofit.interceptors.UserAuthenticationInterceptor
import com.ua.jalriro.api.retrofit.providers.AuthenticationProvider
import com.ua.jalriro.api.retrofit.providers.NetworkConnectionStatusProvider
import okhttp3.Call
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A class that creates a Retrofit [OkHttpClient] containing an interceptor that adds a user authentication token
 * to each request.
 *
 * @param authenticationProvider The [AuthenticationProvider] to retrieve a user authentication token from.
 * @param baseOkHttpClient The base [OkHttpClient] instance used to create a new client with the user authentication
 * interceptor.
 * @param connectionStatusProvider The [NetworkConnectionStatusProvider] that indicates if the network is available.
 * @param callFactory The [Call.Factory] instance used for network requests.
 */
class AuthenticatedRetrofitClient @JvmOverloads constructor(
    private val authenticationProvider: AuthenticationProvider,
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
     * A single builder is shared, so every getClient call reuses the same OkHttpClient and
     * interceptors and only swaps the base URL.
     */
    private val retrofitBuilder: Retrofit.Builder by lazy {
        createRetrofitBuilder()
    }

    /**
     * Returns a Retrofit instance with an authenticated [OkHttpClient] for the specified [baseUrl].
     *
     * @param baseUrl The base URL for the API endpoints.
     * @return A Retrofit instance configured with a user authentication token.
     */
    fun getClient(baseUrl: String): Retrofit {
        // Each call sets the base URL on the shared builder before building, so concurrent calls
        // with different URLs may race on the builder.
        return retrofitBuilder
            .baseUrl(baseUrl)
            .build()
    }

    /**
     * Helpers live in a private companion so they are created lazily and stay out of the public
     * API.
     */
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
         * Creates a Retrofit builder with an OkHttpClient containing a user authentication interceptor.
         *
         * @return A Retrofit.Builder instance.
         */
        private fun AuthenticatedRetrofitClient.createRetrofitBuilder(): Retrofit.Builder {
            // The base client is copied with newBuilder, so the added interceptors apply only to
            // this client and not to baseOkHttpClient.
            return Retrofit.Builder()
                .client(
                    baseOkHttpClient.newBuilder()
                        .addInterceptor(UserAuthenticationInterceptor(authenticationProvider))
                        .addInterceptor(CacheProviderInterceptor(connectionStatusProvider))
                        .build()
                )
                .addConverterFactory(gsonConverterFactory)
                .apply {
                    // When a callFactory is given it replaces the OkHttpClient set above as the
                    // source of calls, so those interceptors then do not run.
                    callFactory?.let { callFactory(it) }
                }
        }
    }
}
