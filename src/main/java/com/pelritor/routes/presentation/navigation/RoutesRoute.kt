/*
 * Maps navigation destinations to route strings and picks the start route for a tab.
 */
package com.pelritor.routes.presentation.navigation

import com.pelritor.routes.domain.model.RouteTab

internal sealed class RoutesRoute(val route: String) {
    data object Root : RoutesRoute("routes_root")
    /**
     * createRoute fills the {routeId} placeholder, so "42" gives "route_detail/42".
     */
    data object Detail : RoutesRoute("route_detail/{routeId}") {
        fun createRoute(routeId: String) = "route_detail/$routeId"
    }

    internal companion object {

        /**
         * BOOKMARKED gives "routes_root?tab=bookmarked", and MY_ROUTES gives the bare root route.
         */
        fun startRouteForTab(tab: RouteTab): String = when (tab) {
            RouteTab.MY_ROUTES -> Root.route
            RouteTab.BOOKMARKED -> "${Root.route}?tab=bookmarked"
        }
    }
}
