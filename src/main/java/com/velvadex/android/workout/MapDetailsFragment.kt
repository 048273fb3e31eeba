/*
 * Shows a workout's route on a map that fills the screen. onCreateViewSafe binds the map view to
 * the MapController. onViewCreatedSafe reads the arguments, loads the workout, and on the IO
 * dispatcher picks its locations from the saved route, from the position time series, or none at
 * all. The result is then handed to the map on the main thread. The lifecycle callbacks forward to
 * the controller, and createArgs writes the argument keys that onViewCreatedSafe reads.
 */
package com.velvadex.android.workout

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.velvadex.android.R
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.map.MapController
import com.velvadex.android.map.view.MapView
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.route.RouteRef
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The workout's route on a full screen map that can be moved and zoomed. The route comes from the
 * workout's saved route, or from the positions recorded in its time series.
 */
class MapDetailsFragment : BaseFragment() {

    /**
     * Filled by field injection in inject. It is lateinit, so any use before injection throws.
     */
    @Inject
    lateinit var mapController: MapController

    @Inject
    lateinit var workoutDetailsRepository: WorkoutDetailsRepository

    /**
     * The map view is attached and the saved state is passed to the controller's onCreate before
     * any other lifecycle call reaches the controller.
     */
    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_map_details, container, false)
        mapController
            .setMapViewForRoute(view.findViewById<MapView>(R.id.map_view))
            .setTouchOverride(true)
            .onCreate(savedInstanceState)
        return view
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)
        // Missing arguments or a missing workout ref stop the method here, so no workout is loaded
        // and the map is never shown.
        val args = arguments ?: return
        @Suppress("DEPRECATION")
        val workoutRef = args.getParcelable<WorkoutRef>(KEY_WORKOUT_REF) ?: return
        val hasLocationDataFromTimeSeries = args.getBoolean(KEY_HAS_TIME_SERIES_LOCATIONS, false)
        // Tied to the view's lifecycle, so the work is cancelled when the view is destroyed and
        // setRoute never reaches a destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Called on the scope's main dispatcher, outside withContext. A null workout ends the
            // coroutine and leaves the map hidden.
            val workout = workoutDetailsRepository.getWorkout(workoutRef) ?: return@launch
            val locations = withContext(Dispatchers.IO) {
                val route = workoutDetailsRepository.getRoute(workout)
                // A route with zero points falls through to the next check. For example,
                // totalPoints 0 with the time-series flag true uses the time series, and with the
                // flag false the list is empty.
                if (route != null && route.totalPoints > 0) {
                    routeLocations(route)
                } else if (hasLocationDataFromTimeSeries) {
                    timeSeriesLocations(workout)
                } else {
                    emptyList()
                }
            }
            // withContext has returned, so this runs on the main dispatcher again. An empty list
            // still shows the map view.
            mapController.showMapView().setRoute(locations)
        }
    }

    /**
     * Reads indexes 0 through totalPoints minus 1. A point missing either coordinate is dropped,
     * so three points with a null latitude in the middle give two locations.
     */
    private fun routeLocations(route: Route): List<Location> =
        (0 until route.totalPoints).mapNotNull { index ->
            val point = route.getPointAt(index)
            toLocation(point.latitude, point.longitude)
        }

    override fun onResumeSafe() {
        super.onResumeSafe()
        mapController.onResume()
    }

    override fun onPauseSafe() {
        super.onPauseSafe()
        mapController.onPause()
    }

    override fun onSaveInstanceStateSafe(outState: Bundle) {
        super.onSaveInstanceStateSafe(outState)
        mapController.onSaveInstanceState(outState)
    }

    /**
     * The controller is destroyed before the superclass finishes its own destroy step.
     */
    override fun onDestroySafe() {
        mapController.onDestroy()
        super.onDestroySafe()
    }

    /**
     * This fills mapController and workoutDetailsRepository through the fragment component.
     */
    override fun inject() {
        getFragmentComponent().inject(this)
    }

    override fun getAnalyticsKey(): String = ANALYTICS_KEY

    companion object {
        private const val KEY_WORKOUT_REF = "workout_ref"
        private const val KEY_ROUTE_REF = "route_ref"
        private const val KEY_HAS_TIME_SERIES_LOCATIONS = "has_time_series_locations"
        /**
         * Used as the provider name of every Location built here.
         */
        private const val LOCATION_PROVIDER = "workout"
        private const val ANALYTICS_KEY = "workout_map_details"

        /**
         * The workout's track from its position time series; entries without a position are left out.
         */
        fun timeSeriesLocations(workout: Workout): List<Location> {
            // A workout with no time series data, or with no position series, gives an empty list.
            val positions = workout.timeSeriesData?.positionTimeSeries ?: return emptyList()
            return (0 until positions.size).mapNotNull { index ->
                val entry = positions.get(index)
                toLocation(entry.latitude, entry.longitude)
            }
        }

        /**
         * Returning null lets mapNotNull skip the entry. Locations built here carry only latitude
         * and longitude.
         */
        private fun toLocation(latitude: Double?, longitude: Double?): Location? {
            if (latitude == null || longitude == null) {
                return null
            }
            return Location(LOCATION_PROVIDER).apply {
                this.latitude = latitude
                this.longitude = longitude
            }
        }

        /**
         * The keys written here are the ones onViewCreatedSafe reads, so a renamed key must change
         * in both places. routeRef may be null.
         */
        fun createArgs(workoutRef: WorkoutRef, routeRef: RouteRef?, hasLocationDataFromTimeSeries: Boolean): Bundle =
            Bundle().apply {
                putParcelable(KEY_WORKOUT_REF, workoutRef)
                putParcelable(KEY_ROUTE_REF, routeRef)
                putBoolean(KEY_HAS_TIME_SERIES_LOCATIONS, hasLocationDataFromTimeSeries)
            }
    }
}
