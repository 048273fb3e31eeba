/*
 * Builds the Retrofit service on the provider's current base URL at each call and runs the request
 * synchronously on the calling thread. It returns the raw Response, so HTTP failures arrive as
 * unsuccessful responses and network failures as IOException.
 */
package com.ua.jalriro.api.communityMetrics

import com.ua.jalriro.api.communityMetrics.model.MetricListTO
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.jalriro.api.retrofit.providers.UrlBuilderProvider
import retrofit2.Response

class CommunityMetricsManagerImpl(
    private val retrofitClient: AuthenticatedRetrofitClient,
    private val urlBuilderProvider: UrlBuilderProvider,
) : CommunityMetricsManager {

    override fun getCommunityMetrics(): Response<MetricListTO> {
        val service = retrofitClient.getClient(urlBuilderProvider.baseUrl)
            .create(CommunityMetricsService::class.java)
        return service.getCommunityMetrics().execute()
    }
}
