package com.velvadex.android.social.view

import android.location.Location
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.velvadex.android.map.plugin.MapPlugin
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin
import com.velvadex.android.map.view.MapType
import com.velvadex.android.map.view.MapView
import javax.inject.Inject

/**
 * Draws a workout's route on the map page of the share screen and keeps the map's [GoogleMap] so
 * the page can be snapshotted for sharing. The route is kept clear of the stats drawn over the
 * bottom of the map.
 */
open class SocialShareMapCoordinator @Inject constructor(
    private val routePlugin: GoogleMapRoutePlugin
) {

    /**
     * The map showing the route, once it is ready; null before that and after [destroy].
     */
    var googleMapForRoute: GoogleMap? = null
        private set

    protected var mapView: MapView? = null
        private set
    private val route = ArrayList<Location>()

    /**
     * Receives the map when it is ready.
     */
    private val mapReadyPlugin = object : MapPlugin, OnMapReadyCallback {
        override fun onMapReady(map: GoogleMap) {
            googleMapForRoute = map
            this@SocialShareMapCoordinator.onMapReady(map)
        }

        override fun setGesturesEnabled(gesturesEnabled: Boolean) {}

        override fun setMapType(mapType: MapType?) {}

        override fun updatePadding(left: Int, top: Int, right: Int, bottom: Int) {}

        override fun reset() {}
    }

    /**
     * Called when the map is ready, to style it.
     */
    protected open fun onMapReady(map: GoogleMap) {
        map.uiSettings.setAllGesturesEnabled(false)
    }

    fun setMapView(mapView: MapView) {
        if (this.mapView === mapView) {
            return
        }
        this.mapView = mapView
        mapView.onCreate(null)
        mapView.setGesturesEnabled(false)
        mapView.setFindMeButtonVisibility(false)
        mapView.include(routePlugin, mapReadyPlugin)
        mapView.onResume()
    }

    fun setRoute(locations: List<Location>) {
        route.clear()
        route.addAll(locations)
        mapView?.setRoute(route)
    }

    /**
     * Pads the bottom of the map by the height of the stats drawn over it and fits the route
     * again into what is left.
     */
    fun addRoutePadding(composerHeight: Int, locations: ArrayList<Location>, mapHeight: Int) {
        val bottom = composerHeight.coerceAtMost(mapHeight / 2)
        mapView?.setMapPadding(0, 0, 0, bottom)
        setRoute(locations)
    }

    fun onResume() {
        mapView?.onResume()
    }

    fun onPause() {
        mapView?.onPause()
    }

    fun destroy() {
        mapView?.let {
            it.clearRoute()
            it.remove(routePlugin)
            it.remove(mapReadyPlugin)
            it.onPause()
            it.onDestroy()
        }
        mapView = null
        googleMapForRoute = null
        route.clear()
    }
}
