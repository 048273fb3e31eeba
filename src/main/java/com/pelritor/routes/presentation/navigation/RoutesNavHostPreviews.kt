/*
 * Renders RoutesNavHost in two Compose previews, one with no route id and one with id "1001", each
 * on a fresh NavController with the "my" tab, HOME mode and dual mode on. Each preview fills one
 * content slot with a real screen and leaves the other as a lambda that draws nothing. The slot
 * lambdas forward some host callbacks, such as retry, route selection and back, while every other
 * callback is an empty stub.
 */
package com.pelritor.routes.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.compose.rememberNavController
import com.pelritor.routes.presentation.model.RouteMode
import com.pelritor.routes.presentation.screen.RouteDetailContentScreen
import com.pelritor.routes.presentation.screen.previewLeaderboard
import com.pelritor.routes.presentation.screen.previewRoute
import com.pelritor.routes.presentation.screen.previewRoutes
import com.pelritor.routes.presentation.screen.rememberPreviewDistanceFormatter
import com.pelritor.routes.presentation.screen.rememberPreviewDurationSpeedFormatter
import com.pelritor.routes.presentation.screen.rememberPreviewElevationFormatter
import com.pelritor.routes.presentation.screen.RoutesRootContent
import com.pelritor.routes.presentation.state.RouteDetailState
import com.pelritor.routes.presentation.state.RoutesListState
import com.pelritor.routes.presentation.state.TabRoutesState

/**
 * The root slot builds RoutesListState from the title the host passes in, with both tabs holding
 * previewRoutes() and isLoading set to true, and it forwards the host's onRetry and onSelectRoute.
 */
@Preview(
    name = "Routes NavHost - root",
    showBackground = true,
    widthDp = 390,
    heightDp = 844,
    backgroundColor = 0xFFFFFFFF,
)
@Composable
private fun PreviewRoutesNavHost() {
    // The arguments "my", null and RouteMode.HOME bind by position after navController, so
    // reordering RoutesNavHost parameters of matching types would change their meaning here
    // without a compile error.
    RoutesNavHost(
        navController = rememberNavController(),
        "my",
        null,
        RouteMode.HOME,
        dualMode = true,
        onSelectRoute = {},
        onExitFlow = {},
        routesRootContent = { title, _, _, onRetry, _, onSelectRoute ->
            RoutesRootContent(
                state = RoutesListState(
                    title,
                    myRoutesTab = TabRoutesState(routes = previewRoutes(), isLoading = true),
                    bookmarkedTab = TabRoutesState(routes = previewRoutes(), isLoading = true),
                ),
                title = "mi",
                isInitialLoading = false,
                onRetry = onRetry,
                onRetryMyRoutes = {},
                onLoadMoreMyRoutes = {},
                {},
                onSelectRoute,
                {},
                {},
                {},
                {},
            ) { _, _ -> }
        },
        routeDetailContent = { _, _, _, _ -> Unit },
    )
}

/**
 * The detail slot draws RouteDetailContentScreen with previewRoute(), previewLeaderboard() and the
 * offline map flag on, forwards only the host's onBack, and takes its formatters from the preview
 * helpers.
 */
@Preview(
    name = "Routes NavHost - detail",
    showBackground = true,
    widthDp = 390,
    heightDp = 900,
    backgroundColor = 0xFFFFFFFF,
)
@Composable
private fun PreviewRoutesNavHostWithRouteId() {
    // Apart from the slot lambdas, the route id "1001" is the only host argument that differs from
    // the root preview.
    RoutesNavHost(
        navController = rememberNavController(),
        "my",
        "1001",
        RouteMode.HOME,
        dualMode = true,
        onSelectRoute = {},
        onExitFlow = {},
        routesRootContent = { _, _, _, _, _, _ -> Unit },
        routeDetailContent = { _, onBack, _, _ ->
            RouteDetailContentScreen(
                state = RouteDetailState(
                    route = previewRoute(),
                    hasOfflineMap = true,
                    leaderboard = previewLeaderboard(),
                    isLeaderboardEmpty = true,
                ),
                onBack = onBack,
                onRefresh = {},
                onSelectRoute = {},
                onSelectTab = {},
                distanceFormatter = rememberPreviewDistanceFormatter(),
                elevationFormatter = rememberPreviewElevationFormatter(),
                durationSpeedFormatter = rememberPreviewDurationSpeedFormatter(),
            )
        },
    )
}
