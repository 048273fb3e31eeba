/*
 * Suspending leaderboard request: appInfo is sent as the X-App-Info header, and the numeric
 * routeId is written into the path as text.
 */
package com.ua.jalriro.api.routeLeaderboard

import com.ua.jalriro.api.routeLeaderboard.model.RouteLeaderboardResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

internal interface RouteLeaderboardService {

    @GET("v1/routes/{route_id}/leaderboard")
    suspend fun fetchRouteLeaderboard(
        @Header("X-App-Info") appInfo: String,
        @Path("route_id") routeId: Long,
    ): Response<RouteLeaderboardResponse>
}
