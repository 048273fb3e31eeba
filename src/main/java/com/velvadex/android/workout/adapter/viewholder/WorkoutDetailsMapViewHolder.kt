/*
 * Shows a workout's route on a map inside a details list and opens a map details screen when the
 * map is tapped. The map controller comes from the module helper; init hands it this holder's
 * MapView once, and the owning adapter then drives it through onBind and onRecycled.
 * setUiInteractionCallback must run before any map tap, because the click listener uses the
 * lateinit callback directly.
 */
package com.velvadex.android.workout.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvadex.android.R
import com.velvadex.android.map.MapController
import com.velvadex.android.map.view.MapView
import com.velvadex.android.workout.FragmentLaunchParams
import com.velvadex.android.workout.MapDetailsFragment
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.model.WorkoutDetailsMapModel

@StabilityInferred(parameters = 0)
class WorkoutDetailsMapViewHolder(
    parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) : WorkoutDetailsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.workout_detail_map, parent, false), moduleHelper), InteractiveViewHolder {

    private var workoutDetailsMapModel: WorkoutDetailsMapModel? = null

    /**
     * Reading this before setUiInteractionCallback throws UninitializedPropertyAccessException, as
     * happens if a map tap arrives first.
     */
    lateinit var interactionCallback: UiInteractionCallback

    private val mapController = moduleHelper.mapController

    /**
     * Runs once per holder: attaches the inflated map view to the controller and creates it from
     * the helper's map state.
     */
    init {
        val mapView = itemView.findViewById<MapView>(R.id.map_view)

        mapController
                .setMapViewForRoute(mapView)
                .setTouchOverride(false)
                .onCreate(moduleHelper.mapState)

        val params = mapView.layoutParams as ConstraintLayout.LayoutParams
        // Keeps the map at 4 units wide to 3 tall, whatever width it is given.
        params.dimensionRatio = "4:3"
    }

    override fun onBind(bindingModel: Any?) {
        if (bindingModel is WorkoutDetailsMapModel) {
            workoutDetailsMapModel = bindingModel

            mapController.onBind()

            val show = bindingModel.shouldShowMap
            if (show) {
                mapController
                        .showMapView()
                        .setRoute(bindingModel.locations)
                        .setMapOnClickListener(MyMapClickListener())
            } else {
                mapController.hideMapView()
            }
        } else {
            // Any model that is not a map model hides the map.
            mapController.hideMapView()
        }
    }

    override fun onRecycled() {
        mapController.onRecycled()
    }

    override fun setUiInteractionCallback(callback: UiInteractionCallback) {
        interactionCallback = callback
    }

    inner class MyMapClickListener : MapController.OnMapClickedListener {
        override fun onMapClicked() {
            workoutDetailsMapModel?.let { model ->
                val launchParams = FragmentLaunchParams(
                    MapDetailsFragment::class.java,
                    MapDetailsFragment.createArgs(
                        model.workoutRef,
                        model.routeRef,
                        model.hasLocationDataFromTimeSeries,
                    )
                )
                // adapterPosition can be -1 (NO_POSITION) when the holder is no longer bound to an
                // item.
                interactionCallback.onInteraction(adapterPosition, "launchFragment", launchParams)
            }
        }
    }
}
