package com.ua.jalriro.api.routeLeaderboard

import com.ua.jalriro.api.routeLeaderboard.model.RouteLeaderboardResponse
import retrofit2.Response

/**
 * Fetches the leaderboard of a route.
 */
interface RouteLeaderboardManager {

    /**
     * @param appInfo the app's identification sent with the request.
     * @param routeId the route whose leaderboard is wanted.
     */
    suspend fun fetchRouteLeaderboard(appInfo: String, routeId: Long): Response<RouteLeaderboardResponse>
}
