/*
 * Holds the route-detail screen's small reusable composables (title text and two 28 dp action
 * icons) and a set of preview composables. Each preview builds its own `RouteDetailState`, gets
 * three preview formatters and renders `RouteDetailContentScreen` with empty callbacks. Only the
 * state passed in changes from one preview to the next, so each one shows the screen in a
 * different data or loading combination. None of them keeps state or calls anything when tapped.
 */
package com.pelritor.routes.presentation.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelritor.routes.presentation.R
import com.pelritor.routes.presentation.state.RouteDetailState

/**
 * Reads the title from a string resource, so the text follows the app's localized resources.
 */
@Composable
fun TitleText() {
    Text(stringResource(com.pelritor.routes.presentation.R.string.route_details_title))
}
@Composable
fun CancelIcon() {
    // Its content description also comes from resources, so accessibility services announce a
    // localized label for the close glyph.
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = stringResource(R.string.route_cancel),
        modifier = Modifier.size(28.dp)
    )
}
/**
 * Uses the same 28 dp size as `CancelIcon`, so the two action icons are the same size.
 */
@Composable
fun SelectIcon() {
    Icon(
        imageVector = Icons.Filled.Check,
        contentDescription = stringResource(R.string.route_select),
        modifier = Modifier.size(28.dp)
    )
}

/**
 * Sets `previewRoute` but leaves `route` null with loading off, showing how the screen renders
 * when only the preview route is present.
 */
@Composable
fun PreviewDefaultState() {
    val distanceFormatter = rememberPreviewDistanceFormatter()
    val elevationFormatter = rememberPreviewElevationFormatter()
    val durationSpeedFormatter = rememberPreviewDurationSpeedFormatter()
    val state = RouteDetailState(
        previewRoute = previewRoute(),
        route = null,
        isLoading = false
    )

    // All four callbacks are empty lambdas, so taps in a preview have no effect.
    RouteDetailContentScreen(
        state = state,
        onNavigateBack = {},
        onSelectRoute = {}
        , onCancelRoute = {},
        onToggleBookmark = {},
        distanceFormatter = distanceFormatter,
        elevationFormatter = elevationFormatter,
        durationSpeedFormatter = durationSpeedFormatter
    )
}

/**
 * Supplies both leaderboard entries and `isLeaderboardLoading = true`, so the screen gets data and
 * the loading flag together.
 */
@Composable
fun PreviewLeaderboard() {
    val distanceFormatter = rememberPreviewDistanceFormatter()
    val elevationFormatter = rememberPreviewElevationFormatter()
    val durationSpeedFormatter = rememberPreviewDurationSpeedFormatter()
    val state = RouteDetailState(
        route = previewRoute(),
        leaderboard = previewLeaderboard(),
        isLeaderboardLoading = true
    )

    RouteDetailContentScreen(
        state = state,
        onNavigateBack = {},
        onSelectRoute = {}
        , onCancelRoute = {},
        onToggleBookmark = {},
        distanceFormatter = distanceFormatter,
        elevationFormatter = elevationFormatter,
        durationSpeedFormatter = durationSpeedFormatter
    )
}

/**
 * Sets a route and the leaderboard loading flag but passes no leaderboard, so that field takes
 * whatever default `RouteDetailState` declares.
 */
@Composable
fun PreviewSelectedFlags() {
    val distanceFormatter = rememberPreviewDistanceFormatter()
    val elevationFormatter = rememberPreviewElevationFormatter()
    val durationSpeedFormatter = rememberPreviewDurationSpeedFormatter()
    val state = RouteDetailState(
        route = previewRoute(),
        isLeaderboardLoading = true
    )

    RouteDetailContentScreen(
        state = state,
        onNavigateBack = {},
        onSelectRoute = {}
        , onCancelRoute = {},
        onToggleBookmark = {},
        distanceFormatter = distanceFormatter,
        elevationFormatter = elevationFormatter,
        durationSpeedFormatter = durationSpeedFormatter
    )
}

/**
 * Only `isLoading` is set, and every other field keeps the defaults of `RouteDetailState`, so no
 * route is supplied.
 */
@Composable
fun PreviewEmptyRoute() {
    val distanceFormatter = rememberPreviewDistanceFormatter()
    val elevationFormatter = rememberPreviewElevationFormatter()
    val durationSpeedFormatter = rememberPreviewDurationSpeedFormatter()
    val state = RouteDetailState(isLoading = true)

    RouteDetailContentScreen(
        state = state,
        onNavigateBack = {},
        onSelectRoute = {}
        , onCancelRoute = {},
        onToggleBookmark = {},
        distanceFormatter = distanceFormatter,
        elevationFormatter = elevationFormatter,
        durationSpeedFormatter = durationSpeedFormatter
    )
}

/**
 * Passes a route whose city, state and country are all null, plus an empty leaderboard with
 * loading off. This covers missing location text and a leaderboard with no entries.
 */
@Composable
fun PreviewEmptyList() {
    val distanceFormatter = rememberPreviewDistanceFormatter()
    val elevationFormatter = rememberPreviewElevationFormatter()
    val durationSpeedFormatter = rememberPreviewDurationSpeedFormatter()
    val state = RouteDetailState(
        route = previewRoute(city = null, state = null, country = null),
        leaderboard = emptyList(),
        isLeaderboardLoading = false
    )

    RouteDetailContentScreen(
        state = state,
        onNavigateBack = {},
        onSelectRoute = {}
        , onCancelRoute = {},
        onToggleBookmark = {},
        distanceFormatter = distanceFormatter,
        elevationFormatter = elevationFormatter,
        durationSpeedFormatter = durationSpeedFormatter
    )
}

/**
 * Uses the same fields as `PreviewDefaultState` except that `isLoading` is true, pairing a preview
 * route with the loading flag.
 */
@Composable
fun PreviewRouteWithFlag() {
    val distanceFormatter = rememberPreviewDistanceFormatter()
    val elevationFormatter = rememberPreviewElevationFormatter()
    val durationSpeedFormatter = rememberPreviewDurationSpeedFormatter()
    val state = RouteDetailState(
        previewRoute = previewRoute(),
        route = null,
        isLoading = true
    )

    RouteDetailContentScreen(
        state = state,
        onNavigateBack = {},
        onSelectRoute = {}
        , onCancelRoute = {},
        onToggleBookmark = {},
        distanceFormatter = distanceFormatter,
        elevationFormatter = elevationFormatter,
        durationSpeedFormatter = durationSpeedFormatter
    )
}
