/*
 * Builds fixed sample data and formatters for Compose previews. previewRoute fills a RouteImpl
 * from defaulted parameters. previewRoutes and previewLeaderboard use it and the leaderboard entry
 * type to supply list and detail content. The formatter helpers all share one provider that
 * reports a non-imperial unit system, so preview output does not depend on device settings.
 */
package com.pelritor.routes.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.pelritor.routes.domain.model.RouteDetailLeaderboardEntry
import com.pelritor.routes.presentation.ui.RouteDistanceFormatter
import com.pelritor.routes.presentation.ui.RouteDurationSpeedFormatter
import com.pelritor.routes.presentation.ui.RouteElevationFormatter
import com.pelritor.routes.presentation.util.UnitSystemProvider
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.route.RouteImpl
import com.ua.zenvenix.route.RouteRef
import java.util.Date

/** Sample routes, leaderboard entries and formatters for Compose previews. */
internal fun previewRoute(
    id: String = "1001",
    name: String = "City River Loop",
    distanceMeters: Double = 10_000.0,
    city: String? = "Austin",
    state: String? = "TX",
    country: String? = null,
    totalAscent: Double? = 210.0,
    minElevation: Double? = 120.0,
    maxElevation: Double? = 310.0,
    thumbnailLink: String? = null,
    createdDate: Date = Date(1_713_052_800_000L),
): Route = RouteImpl().apply {
    // The reference path embeds the id, so a route with id "1002" gets "/v7.2/route/1002/".
    setRouteRef(RouteRef(id, "/v7.2/route/$id/"))
    setName(name)
    setDistanceMeters(distanceMeters)
    setCity(city)
    setState(state)
    setCountry(country)
    setTotalAscent(totalAscent)
    setMinElevation(minElevation)
    setMaxElevation(maxElevation)
    setThumbnailLink(thumbnailLink)
    setCreatedDate(createdDate)
}

/**
 * Only id, name, distance, city, state and ascent differ between these routes. All three keep the
 * default elevation range of 120 to 310, a null country and thumbnail, and the same creation date.
 */
internal fun previewRoutes(): List<Route> = listOf(
    previewRoute(
        id = "1001",
        name = "City River Loop",
        distanceMeters = 10_000.0,
        city = "Austin",
        state = "TX",
        totalAscent = 210.0,
    ),
    previewRoute(
        id = "1002",
        name = "Hill Repeats",
        distanceMeters = 5_400.0,
        city = "Boulder",
        state = "CO",
        totalAscent = 420.0,
    ),
    previewRoute(
        id = "1003",
        name = "Neighborhood Shakeout",
        distanceMeters = 3_200.0,
        city = "Portland",
        state = "OR",
        totalAscent = 60.0,
    ),
)

/**
 * Ranks follow finishing time: rank 1 takes 22*60+5 = 1325 seconds and rank 2 takes 23*60+38 =
 * 1418 seconds.
 */
internal fun previewLeaderboard(): List<RouteDetailLeaderboardEntry> = listOf(
    RouteDetailLeaderboardEntry(
        rank = 1,
        displayName = "Taylor",
        avatarUrl = null,
        timeTakenSeconds = 22 * 60 + 5,
        avgPaceSecondsPerMeter = 0.41,
        dateTz = "2025-08-10T12:20:00Z",
    ),
    RouteDetailLeaderboardEntry(
        rank = 2,
        displayName = "Jordan",
        avatarUrl = null,
        timeTakenSeconds = 23 * 60 + 38,
        avgPaceSecondsPerMeter = 0.44,
        dateTz = "2025-06-02T08:05:00Z",
    ),
)

/** Fixed unit system used by the preview formatters. */
internal object PreviewUnitSystemProvider : UnitSystemProvider {
    // Returning false here affects every formatter built in this file, since they all receive this
    // provider.
    override fun isImperial(): Boolean = false
}

/** Distance formatter for previews, rebuilt when the local context changes. */
@Composable
internal fun rememberPreviewDistanceFormatter(): RouteDistanceFormatter {
    val context = LocalContext.current
    return remember(context) {
        RouteDistanceFormatter(PreviewUnitSystemProvider, context)
    }
}

/**
 * This constructor takes no context, so remember has no key and one instance is kept for the life
 * of the composition.
 */
@Composable
internal fun rememberPreviewDurationSpeedFormatter(): RouteDurationSpeedFormatter =
    remember { RouteDurationSpeedFormatter(PreviewUnitSystemProvider) }

@Composable
internal fun rememberPreviewElevationFormatter(): RouteElevationFormatter =
    remember { RouteElevationFormatter(PreviewUnitSystemProvider) }
