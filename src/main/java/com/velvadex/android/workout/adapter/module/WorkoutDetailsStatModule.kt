/*
 * Builds the main stats model from the workout, route and activity type in the module params. The
 * initializer fills those three values, and each getModel call refreshes them, adds the notes and
 * time series flags, and pushes the model to the update callback. It has no interactions and no
 * state to clear.
 */
package com.velvadex.android.workout.adapter.module

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsStatsModel

/**
 * The main stats of the workout (distance, duration, pace, ...), with its route when it has one.
 */
class WorkoutDetailsStatModule(val workoutDetailsModuleParams: WorkoutDetailsModuleParams) :
  WorkoutDetailsModule {

  private var statsModel = WorkoutDetailsStatsModel(
    position = position,
    workout = workoutDetailsModuleParams.workout,
    route = workoutDetailsModuleParams.route,
    activityType = workoutDetailsModuleParams.activityType
  )

  override val position: WorkoutDetailsModulePosition
    get() = WorkoutDetailsModulePosition.STATS

  override fun onInteraction(
    command: String,
    params: Any?,
    callback: WorkoutDetailsDataUpdateCallback
  ) {
    // No interactions on this module
  }

  override fun clear() {
    // do nothing
  }

  override fun getModel(): WorkoutDetailsModel {
    val params = workoutDetailsModuleParams
    val workout = params.workout
    // hasGraph and hasTimeSeries both come from this one check, so they are always equal; blank
    // notes give hasNotes false, just as null notes do.
    val hasTimeSeries = workout.timeSeriesData != null
    statsModel = statsModel.copy(
      workout = workout,
      route = params.route,
      activityType = params.activityType,
      hasNotes = !workout.notes.isNullOrBlank(),
      hasGraph = hasTimeSeries,
      hasTimeSeries = hasTimeSeries
    )
    params.workoutDetailsDataUpdateCallback.onDataUpdated(position.value, statsModel)
    return statsModel
  }
}
