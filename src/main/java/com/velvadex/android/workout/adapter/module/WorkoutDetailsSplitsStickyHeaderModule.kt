package com.velvadex.android.workout.adapter.module

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsStickyHeaderModel

/**
 * The header that stays on top while the splits scroll; shown when the workout has splits.
 */
class WorkoutDetailsSplitsStickyHeaderModule(val workoutDetailsModuleParams: WorkoutDetailsModuleParams) :
  WorkoutDetailsModule {

  private var stickyHeaderModel = WorkoutDetailsStickyHeaderModel(position)

  override val position: WorkoutDetailsModulePosition
    get() = WorkoutDetailsModulePosition.STICKY_HEADER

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
    // Copy so the model sent earlier through the callback is not mutated.
    stickyHeaderModel = stickyHeaderModel.copy(
      shouldDisplay = params.splits.isNotEmpty(),
      splitsGraphData = params.splits
    )
    params.workoutDetailsDataUpdateCallback.onDataUpdated(position.value, stickyHeaderModel)
    return stickyHeaderModel
  }
}
