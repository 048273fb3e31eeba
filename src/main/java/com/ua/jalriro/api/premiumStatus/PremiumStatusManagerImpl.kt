/*
 * Fetches a user's premium status through the authenticated Retrofit client at the URL for the
 * current environment, and wraps the outcome in an HttpResult.
 */
package com.ua.jalriro.api.premiumStatus

import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.common.HttpResultParser
import com.ua.jalriro.api.premiumStatus.model.PremiumStatusModel
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.jalriro.api.util.ServerApiUrlBuilder

class PremiumStatusManagerImpl(
    private val retrofitClient: AuthenticatedRetrofitClient,
    private val urlBuilder: ServerApiUrlBuilder,
) : PremiumStatusManager,
    HttpResultParser {
    override suspend fun getPremiumStatus(domainUserId: String): HttpResult<PremiumStatusModel> {
        // The client and service are built again on each call, so the environment URL is read
        // every time.
        val client =
            retrofitClient.getClient(urlBuilder.getPremiumStatusServiceUrlForCurrentEnvironment())
        val apiInterface = client.create(PremiumStatusService::class.java)
        return parseHttpResponse {
            val result = apiInterface.getPremiumStatus(domainUserId)
            // No pagination is passed, since this call returns a single model.
            Pair(result, null)
        }
    }
}
