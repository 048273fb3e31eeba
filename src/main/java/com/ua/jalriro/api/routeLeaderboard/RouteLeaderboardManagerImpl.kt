/*
 * Fetches a route's leaderboard by building a RouteLeaderboardService on the current base URL and
 * passing both arguments straight through.
 */
package com.ua.jalriro.api.routeLeaderboard

import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.jalriro.api.retrofit.providers.UrlBuilderProvider
import com.ua.jalriro.api.routeLeaderboard.model.RouteLeaderboardResponse
import retrofit2.Response

class RouteLeaderboardManagerImpl(
    private val retrofitClient: AuthenticatedRetrofitClient,
    private val urlBuilderProvider: UrlBuilderProvider,
) : RouteLeaderboardManager {

    override suspend fun fetchRouteLeaderboard(appInfo: String, routeId: Long): Response<RouteLeaderboardResponse> {
        val service = retrofitClient.getClient(urlBuilderProvider.baseUrl)
            .create(RouteLeaderboardService::class.java)
        // Because the service returns Response, HTTP errors come back as a value; only network
        // failures throw.
        return service.fetchRouteLeaderboard(appInfo, routeId)
    }
}
