/*
 * Fetches the support messaging token. The authenticated client is built for the URL that
 * ServerApiUrlBuilder gives for the saved environment or an override, and parseHttpResponse wraps
 * the suspending request in an HttpResult.
 */
package com.ua.jalriro.api.zendeskAuth

import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.common.HttpResultParser
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.jalriro.api.util.ServerApiUrlBuilder
import com.ua.jalriro.api.zendeskAuth.model.ZendeskAuthResponse

class ZendeskAuthManagerImpl(
    private val retrofitClient: AuthenticatedRetrofitClient,
    private val urlBuilder: ServerApiUrlBuilder,
) : ZendeskAuthManager, HttpResultParser {

    override suspend fun getZendeskAuthToken(): HttpResult<ZendeskAuthResponse> {
        val service = retrofitClient.getClient(urlBuilder.getZendeskAuthServiceUrlForCurrentEnvironment())
            .create(ZendeskAuthService::class.java)
        return parseHttpResponse { Pair(service.getZendeskAuthToken(), null) }
    }
}
