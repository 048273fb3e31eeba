/*
 * Builds two RouteListCard previews with previewRoute: one typical route and one blank route. Each
 * card spans the full width and has a no-op click handler.
 */
package com.pelritor.routes.presentation.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun previewRouteListCardSample() {
    // Because onClick is empty, clicking the card in the preview does nothing.
    RouteListCard(
        route = previewRoute(
            name = "Lakefront Tempo",
            distanceMeters = 8030.0,
            city = "Chicago",
            state = "IL",
            totalAscent = 145.0,
        ),
        onClick = {},
        modifier = Modifier.fillMaxWidth(),
    )
}

@Preview
@Composable
internal fun previewRouteListCardEmpty() {
    // Empty strings, zero distance and a null ascent show how the card renders a route with no
    // usable data.
    RouteListCard(
        route = previewRoute(
            name = "",
            distanceMeters = 0.0,
            city = "",
            state = "",
            totalAscent = null,
        ),
        onClick = {},
        modifier = Modifier.fillMaxWidth(),
    )
}
