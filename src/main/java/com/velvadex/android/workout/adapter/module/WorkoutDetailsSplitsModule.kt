/*
 * Builds the splits charts model from the splits data, training plan repetitions and activity type
 * in the module params, and pushes it to the update callback on each getModel call. It holds no
 * state of its own, so onInteraction and clear do nothing.
 */
package com.velvadex.android.workout.adapter.module

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsSplitsModel

/**
 * The splits charts of the workout, with the training plan repetitions it was done for.
 */
class WorkoutDetailsSplitsModule(val workoutDetailsModuleParams: WorkoutDetailsModuleParams) :
  WorkoutDetailsModule {

  private var splitsModel = WorkoutDetailsSplitsModel(position)

  override val position: WorkoutDetailsModulePosition
    get() = WorkoutDetailsModulePosition.SPLITS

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
    // Charts show only when there is at least one split; isRun comes from the repository's
    // activity type helper, and the splits graph row reads it so that a non-run titles its pace
    // row as speed.
    splitsModel = splitsModel.copy(
      shouldDisplayCharts = params.splits.isNotEmpty(),
      splitsGraphData = params.splits,
      trainingPlanRepetitions = params.trainingPlanRepetitions,
      isRun = params.workoutDetailsRepository.activityTypeManagerHelper.isRun(params.activityType)
    )
    params.workoutDetailsDataUpdateCallback.onDataUpdated(position.value, splitsModel)
    return splitsModel
  }
}
