/*
 * Binds a workout-details list row that either shows a single "show all data" item or hides the
 * whole row. On first bind the model's nullable flag is unset, so the holder works it out from the
 * workout's time series, stores it on the model and binds again. Later binds reuse the stored
 * value. A click builds analysis-screen arguments and passes a launch request to the interaction
 * callback, which must be set before any click.
 */
package com.velvadex.android.workout.adapter.viewholder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.workout.FragmentLaunchParams
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.WorkoutAnalysisFragment
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.model.WorkoutDetailsShowAllDataModel
import com.ua.zenvenix.workout.WorkoutRef
import com.fennora.baselayer.component.listitem.ListItemIcon

/**
 * Inflates its row layout without attaching it to the parent, leaving attachment to the list.
 */
class WorkoutDetailsShowAllDataViewHolder(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) :
    WorkoutDetailsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.workout_detail_show_all_data_view, parent, false), moduleHelper),
    InteractiveViewHolder {

    private val viewAllDataButton: ListItemIcon = itemView.findViewById(R.id.showAllData)
    private lateinit var interactionCallback: UiInteractionCallback

    override fun onBind(model: Any?) {
        if (model is WorkoutDetailsShowAllDataModel) {
            // Null means not yet computed; showLineGraph always sets a non-null value before
            // calling back here, so recursion goes only one level deep.
            if (model.shouldShowViewMoreDataButton == null) {
                showLineGraph(model)
            } else {
                if (model.shouldShowViewMoreDataButton!!) {
                    showView(itemView)
                    viewAllDataButton.visibility = View.VISIBLE
                    // A fresh listener is set on each bind, so a click uses the model bound last.
                    viewAllDataButton.setOnClickListener(MyShowAllDataButtonClickListener(model))
                } else {
                    hideView(itemView)
                }
            }
        }
    }

    // Decides whether the button is shown based on the available graph data, then binds again
    private fun showLineGraph(model: WorkoutDetailsShowAllDataModel) {
        if (model.workout.timeSeriesData != null) {
            val charts = moduleHelper.lineGraphHelper.getConfigs(model.workout.timeSeriesData)
            // Two chart configs give true; an empty or null result gives false.
            model.shouldShowViewMoreDataButton = charts != null && charts.size >= 1
        } else {
            model.shouldShowViewMoreDataButton = false
        }
        onBind(model)
    }

    private inner class MyShowAllDataButtonClickListener(private val model: WorkoutDetailsShowAllDataModel) : View.OnClickListener {
        override fun onClick(v: View) {
            val intentBundle: Bundle = WorkoutAnalysisFragment.createArgs(model.workout.ref as WorkoutRef, model.workout.referenceKey)
            WorkoutAnalysisFragment.addStartingChartType(intentBundle, 6)
            // Reports the click as a "launchFragment" interaction with the row's adapter position.
            interactionCallback.onInteraction(adapterPosition, "launchFragment", FragmentLaunchParams(WorkoutAnalysisFragment::class.java, intentBundle))
        }
    }

    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        this.interactionCallback = interactionCallback
    }

}
