package com.ua.jalriro.api.retrofit.interceptors

import com.ua.jalriro.api.retrofit.providers.NetworkConnectionStatusProvider
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * When the device is offline, asks for the cached reply only (up to [MAX_STALE_DAYS] old) instead
 * of trying the network; OkHttp answers 504 if nothing is cached. Online requests are untouched.
 */
class CacheProviderInterceptor(
    private val connectionStatusProvider: NetworkConnectionStatusProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = if (connectionStatusProvider.isNetworkAvailable()) {
            chain.request()
        } else {
            chain.request().newBuilder()
                .cacheControl(
                    CacheControl.Builder()
                        .onlyIfCached()
                        .maxStale(MAX_STALE_DAYS, TimeUnit.DAYS)
                        .build()
                )
                .build()
        }
        return chain.proceed(request)
    }

    private companion object {
        const val MAX_STALE_DAYS = 7
    }
}
