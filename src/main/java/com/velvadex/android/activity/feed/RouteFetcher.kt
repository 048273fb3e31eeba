/*
 * Looks up a route by reference through the repository's route manager and keeps it in route once
 * run finishes.
 */
package com.velvadex.android.activity.feed

import com.ua.zenvenix.route.Route
import com.ua.zenvenix.route.RouteRef

internal class RouteFetcher(private val repository: FeedRepository, private val routeRef: RouteRef?) {
    var route: Route? = null
        private set

    fun run() {
        route = repository.routeManager.fetchRoute(routeRef)
    }
}
