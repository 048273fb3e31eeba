package com.pelritor.routes.presentation.screen

import androidx.compose.runtime.Composable
import com.pelritor.routes.presentation.state.RouteDetailState
import com.pelritor.routes.presentation.ui.RouteDistanceFormatter
import com.pelritor.routes.presentation.ui.RouteDurationSpeedFormatter
import com.pelritor.routes.presentation.ui.RouteElevationFormatter

/** Route detail states for the Compose previews of [RouteDetailContentScreen]. */
internal object PreviewState {
    /** Nothing loaded yet. */
    val loading = RouteDetailState(isLoading = true)

    /** The route is loaded and nobody is on its leaderboard. */
    val empty = RouteDetailState(route = previewRoute())

    /** Only the list's preview of the route is there while the full route loads. */
    val previewOnly = RouteDetailState(previewRoute = previewRoute(), isLoading = true)

    /** The route is loaded and its leaderboard is still loading. */
    val leadersLoading = RouteDetailState(route = previewRoute(), isLeaderboardLoading = true)

    /** Everything loaded, with a bookmarked route and two leaders. */
    val full = RouteDetailState(route = previewRoute(), leaderboard = previewLeaderboard(), isBookmarked = true)
}

internal val previewDistanceFormatter: RouteDistanceFormatter
    @Composable get() = rememberPreviewDistanceFormatter()

internal val previewElevationFormatter: RouteElevationFormatter
    @Composable get() = rememberPreviewElevationFormatter()

internal val previewDurationSpeedFormatter: RouteDurationSpeedFormatter
    @Composable get() = rememberPreviewDurationSpeedFormatter()
