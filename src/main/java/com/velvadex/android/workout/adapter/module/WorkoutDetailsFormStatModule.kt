package com.velvadex.android.workout.adapter.module

import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsFormStatModel
import com.velvadex.android.workout.model.WorkoutDetailsModel

/**
 * The form stats of the workout (cadence, stride length, ground contact time); the UA product
 * color is used when the workout was recorded with a UA device.
 */
class WorkoutDetailsFormStatModule(
  val workoutDetailsModuleParams: WorkoutDetailsModuleParams,
  private val workoutAttributionHelper: WorkoutAttributionHelper
) : WorkoutDetailsModule {

  private var formStatModel = WorkoutDetailsFormStatModel(
    position = position,
    workout = workoutDetailsModuleParams.workout,
    activityType = workoutDetailsModuleParams.activityType
  )

  override val position: WorkoutDetailsModulePosition
    get() = WorkoutDetailsModulePosition.FORM_STATS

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
    // Copy so the model sent earlier through the callback is not mutated.
    formStatModel = formStatModel.copy(
      workout = workout,
      activityType = params.activityType,
      hasGraph = workout.timeSeriesData != null,
      shouldUseUaProductColor = workoutAttributionHelper.shouldUseUAProductColor(workout.workoutAttributionRefList)
    )
    params.workoutDetailsDataUpdateCallback.onDataUpdated(position.value, formStatModel)
    return formStatModel
  }
}
