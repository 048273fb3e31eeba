/*
 * Immutable snapshot of the route detail screen, with defaults that describe an empty, non-loading
 * screen in HOME mode with record shown. Its two derived properties are computed from the two
 * route fields, so they always agree with them.
 */
package com.pelritor.routes.presentation.state

import com.pelritor.routes.domain.model.RouteDetailLeaderboardEntry
import com.pelritor.routes.presentation.model.RouteMode
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.route.Route

data class RouteDetailState(
    val previewRoute: Route? = null,
    val route: Route? = null,
    val activityType: ActivityType? = null,
    val leaderboard: List<RouteDetailLeaderboardEntry> = emptyList(),
    val isBookmarked: Boolean = false,
    val isLoading: Boolean = false,
    val isLeaderboardLoading: Boolean = false,
    val hasError: Boolean = false,
    val launchMode: RouteMode = RouteMode.HOME,
    val showRecord: Boolean = true,
) {
    // Prefer the fully loaded route, fall back to the preview while loading
    val displayRoute: Route?
        get() = route ?: previewRoute

    /**
     * True only once the full route is set; with only a preview, this stays false even though
     * displayRoute is non-null.
     */
    val hasDetailedRoute: Boolean
        get() = route != null
}
