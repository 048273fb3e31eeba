/*
 * Fetches the consent identity bundle with a suspending Retrofit call on the URL the builder gives
 * for the current environment, resolved again at each call. The call runs inside parseHttpResponse
 * from HttpResultParser, which turns its outcome into the returned HttpResult.
 */
package com.ua.jalriro.api.didomiAuth

import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.common.HttpResultParser
import com.ua.jalriro.api.didomiAuth.model.DidomiAuthResponse
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.jalriro.api.util.ServerApiUrlBuilder

class DidomiAuthManagerImpl(
    private val retrofitClient: AuthenticatedRetrofitClient,
    private val urlBuilder: ServerApiUrlBuilder,
) : DidomiAuthManager, HttpResultParser {

    override suspend fun fetchUserAuth(): HttpResult<DidomiAuthResponse> {
        val service = retrofitClient.getClient(urlBuilder.getDidomiAuthServiceUrlForCurrentEnvironment())
            .create(DidomiAuthService::class.java)
        return parseHttpResponse { Pair(service.fetchUserAuth(), null) }
    }
}
