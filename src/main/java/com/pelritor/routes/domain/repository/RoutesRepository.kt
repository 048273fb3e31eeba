/*
 * Declares the suspending data operations the routes domain needs. These are paging through route
 * searches, loading a route's details, its activity type and its leaderboard, and creating,
 * finding and deleting route bookmarks. The nullable returns leave room for results that are
 * absent.
 */
package com.pelritor.routes.domain.repository

import com.pelritor.routes.domain.model.RouteDetailLeaderboardEntry
import com.pelritor.routes.domain.model.RouteFilter
import com.pelritor.routes.domain.model.RoutesPage
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.route.RouteBookmark
import com.ua.zenvenix.route.RouteRef

/**
 * Domain repository interface for routes data access.
 */
interface RoutesRepository {
    /**
     * The ref parameter has the same type as RoutesPage.nextPageRef, so a previous page's
     * reference can be passed back here; it defaults to null.
     */
    suspend fun getRoutesPage(
        query: String,
        filter: RouteFilter,
        refresh: Boolean,
        ref: EntityListRef<*>? = null,
    ): RoutesPage?

    suspend fun getActivityType(typeId: String): ActivityType?

    suspend fun getDetailedRoute(routeId: String): Route?

    suspend fun createRouteBookmark(route: Route): RouteBookmark?

    suspend fun deleteRouteBookmark(bookmarkRef: EntityRef<RouteBookmark>)

    suspend fun findBookmarkForRoute(routeRef: RouteRef): RouteBookmark?

    suspend fun getRouteLeaderboard(routeId: Long): List<RouteDetailLeaderboardEntry>?
}
