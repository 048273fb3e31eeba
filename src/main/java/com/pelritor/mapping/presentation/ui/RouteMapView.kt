@file:JvmName("RouteMapViewComposable")

package com.pelritor.mapping.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.ua.zenvenix.route.Route

/**
 * Shows a recorded [route] on a map. The full-screen map takes gestures; the inline one only
 * reports taps through [onMapClick]. Draws through [RouteMapViewKt.RouteMapView].
 */
@Composable
fun RouteMapView(
    route: Route,
    modifier: Modifier = Modifier,
    isFullScreen: Boolean = false,
    onMapClick: (() -> Unit)? = null,
) {
    RouteMapViewKt.RouteMapView(route, modifier, isFullScreen, onMapClick, currentComposer, 0, 0)
}
