package com.velvadex.android.workout.adapter.module

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsModel

/**
 * One part of the workout details screen: builds the model of its row from the module params
 * and handles the interactions sent to its position.
 */
interface WorkoutDetailsModule {

    val position: WorkoutDetailsModulePosition

    fun onInteraction(command: String, params: Any?, callback: WorkoutDetailsDataUpdateCallback)

    /**
     * Releases what the module holds when the screen goes away.
     */
    fun clear()

    /**
     * Builds the current model and sends it through the data update callback.
     */
    fun getModel(): WorkoutDetailsModel
}
