/*
 * Hands the route id to RoutesRepository.getRouteLeaderboard and returns its list, or its null,
 * unchanged.
 */
package com.pelritor.routes.domain.usecase

import com.pelritor.routes.domain.model.RouteDetailLeaderboardEntry
import com.pelritor.routes.domain.repository.RoutesRepository
import javax.inject.Inject

/**
 * Fetches a route's leaderboard, best first.
 */
class GetRouteLeaderboardUseCase @Inject constructor(
    private val routesRepository: RoutesRepository,
) {
    suspend operator fun invoke(routeId: Long): List<RouteDetailLeaderboardEntry>? =
        routesRepository.getRouteLeaderboard(routeId)
}
