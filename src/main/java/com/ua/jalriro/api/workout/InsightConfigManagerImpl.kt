/*
 * Fetches an insight's configured texts. It builds the service on the authenticated Retrofit
 * client for the provider's base URL and runs the call synchronously.
 */
package com.ua.jalriro.api.workout

import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.jalriro.api.retrofit.providers.UrlBuilderProvider
import com.ua.jalriro.api.workout.model.InsightConfig
import retrofit2.Response

class InsightConfigManagerImpl(
    private val retrofitClient: AuthenticatedRetrofitClient,
    private val urlBuilderProvider: UrlBuilderProvider,
) : InsightConfigManager {

    override fun fetchInsightConfig(interactionId: String): Response<InsightConfig> {
        val service = retrofitClient.getClient(urlBuilderProvider.baseUrl)
            .create(InsightConfigService::class.java)
        // execute blocks the calling thread and throws IOException on network failure. A non-2xx
        // reply still comes back as a Response.
        return service.fetchInsightConfig(interactionId).execute()
    }
}
