/*
 * Writes one info log line, tagged RouteDetailContent, that holds the route id, the graph flag and
 * the elevation figures.
 */
package com.pelritor.routes.presentation.screen

import com.velvadex.core.logging.FeatureLogger
import com.ua.zenvenix.route.Route

internal fun logRouteElevationDebug(
    logger: FeatureLogger,
    route: Route,
    shouldShowElevationGraph: Boolean,
) {
    // If the route has no reference, its id prints as null, and any other null field also prints
    // as null.
    logger.info(
        "RouteDetailContent",
        "RouteElevationDebug source=RouteDetailContent routeId=${route.ref?.id} shouldShowElevationGraph=$shouldShowElevationGraph totalAscent=${route.totalAscent} totalPoints=${route.totalPoints} minElevation=${route.minElevation} maxElevation=${route.maxElevation}",
    )
}
