package com.ua.jalriro.api.retrofit.interceptors

import com.ua.jalriro.api.retrofit.providers.AuthenticationProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the user's bearer token to each request. Without a signed-in user the request goes out as
 * it is and the server answers 401.
 */
class UserAuthenticationInterceptor(
    private val authenticationProvider: AuthenticationProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = authenticationProvider.getUserAuthToken()
        val request = if (token.isNullOrEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder()
                .header(HEADER_AUTHORIZATION, "Bearer $token")
                .build()
        }
        return chain.proceed(request)
    }

    private companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
    }
}
