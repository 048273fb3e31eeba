package com.velvadex.android.workout.adapter.module

import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsShowAllDataModel

/**
 * The button that opens all the workout's charts; whether it shows is decided by the row from
 * the workout's time series.
 */
class WorkoutDetailShowAllDataModule(
  val workoutDetailsModuleParams: WorkoutDetailsModuleParams,
  private val workoutAttributionHelper: WorkoutAttributionHelper
) : WorkoutDetailsModule {

  private var showAllDataModel = WorkoutDetailsShowAllDataModel(
    position = position,
    workout = workoutDetailsModuleParams.workout
  )

  override val position: WorkoutDetailsModulePosition
    get() = WorkoutDetailsModulePosition.SHOW_ALL_DATA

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
    // A fresh model, so the button's visibility is worked out again for the current workout.
    showAllDataModel = WorkoutDetailsShowAllDataModel(
      position = position,
      workout = workout,
      isUaProductEquipped = workoutAttributionHelper.isQualifiedUADevice(workout.workoutAttributionRefList)
    )
    params.workoutDetailsDataUpdateCallback.onDataUpdated(position.value, showAllDataModel)
    return showAllDataModel
  }
}
