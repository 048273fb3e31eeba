/*
 * Hosts a MapView in Compose, forwards the host lifecycle to it, and on each update redraws the
 * route from a render spec. The composable owns the MapView and its lifecycle. draw clears the
 * map, adds the polyline and the start and finish markers, and then moves the camera to the path's
 * bounds.
 */
package com.pelritor.mapping.presentation.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.pelritor.mapping.domain.model.MapCoordinate
import com.pelritor.mapping.domain.model.MapMarkerKind
import com.pelritor.mapping.domain.model.MapRouteRenderSpec

private const val ROUTE_LINE_COLOR = 0xFF0F5FD7.toInt()
private const val ROUTE_LINE_WIDTH_DP = 4
private const val BOUNDS_PADDING_DP = 32
private const val SINGLE_POINT_ZOOM = 15f

/**
 * Draws a route's path and its start and finish markers on a Google map, framed to the path.
 * When [enabled] is false the map takes no gestures and a tap calls [onMapClick].
 */
@Composable
internal fun RouteMapCanvas(
    renderSpec: MapRouteRenderSpec,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onMapClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keeps the latest click callback, so the map's click listener calls the current lambda even
    // after the composable recomposes with a new one.
    val currentOnMapClick = rememberUpdatedState(onMapClick)
    val mapView = remember { MapView(context) }

    DisposableEffect(lifecycleOwner, mapView) {
        // onCreate must come before the lifecycle-driven calls; an empty Bundle means no saved map
        // state is restored.
        mapView.onCreate(Bundle())
        // Only start, resume, pause and stop are forwarded; create and destroy are tied to this
        // effect instead.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> mapView.onStart()
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                Lifecycle.Event.ON_STOP -> mapView.onStop()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            // The effect restarts when the lifecycle owner changes, so the map is destroyed and
            // then created again for the new owner.
            mapView.onDestroy()
        }
    }

    // Density turns the dp constants into pixels: at density 2 the 4 dp line is 8 px wide and the
    // 32 dp padding is 64 px.
    val lineWidth = with(density) { ROUTE_LINE_WIDTH_DP.dp.toPx() }
    val boundsPadding = with(density) { BOUNDS_PADDING_DP.dp.roundToPx() }

    AndroidView(
        factory = { mapView },
        modifier = modifier,
        update = { view ->
            view.getMapAsync { map ->
                map.uiSettings.setAllGesturesEnabled(enabled)
                map.setOnMapClickListener { currentOnMapClick.value?.invoke() }
                // Runs on each update once the map is ready, so every update redraws everything
                // from scratch.
                draw(map, renderSpec, lineWidth, boundsPadding)
            }
        },
    )
}

private fun draw(map: GoogleMap, spec: MapRouteRenderSpec, lineWidth: Float, boundsPadding: Int) {
    // Clearing first keeps markers and lines from piling up across repeated draws.
    map.clear()
    val points = spec.path.coordinates.map { it.toLatLng() }
    // A polyline needs two points, so a single-point path gets no line.
    if (points.size >= 2) {
        map.addPolyline(
            PolylineOptions()
                .addAll(points)
                .color(ROUTE_LINE_COLOR)
                .width(lineWidth),
        )
    }
    spec.markers.forEach { marker ->
        val hue = when (marker.kind) {
            MapMarkerKind.START -> BitmapDescriptorFactory.HUE_GREEN
            MapMarkerKind.FINISH -> BitmapDescriptorFactory.HUE_RED
        }
        map.addMarker(
            MarkerOptions()
                .position(marker.position.toLatLng())
                .icon(BitmapDescriptorFactory.defaultMarker(hue)),
        )
    }
    // With no bounds the camera stays where it was.
    val bounds = spec.path.bounds ?: return
    // Equal corners make a zero-size box that cannot be framed, so the camera centres on that
    // point at zoom 15.
    if (bounds.southWest == bounds.northEast) {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.southWest.toLatLng(), SINGLE_POINT_ZOOM))
    } else {
        val latLngBounds = LatLngBounds(bounds.southWest.toLatLng(), bounds.northEast.toLatLng())
        try {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, boundsPadding))
        } catch (e: IllegalStateException) {
            // The map has no size yet; centre on the path instead of framing it.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngBounds.center, SINGLE_POINT_ZOOM))
        }
    }
}

private fun MapCoordinate.toLatLng() = LatLng(latitude, longitude)
