/*
 * Builds the splits settings row from the module params and the interval picked on screen, and
 * pushes the model to the update callback on each getModel call. onInteraction stores a new
 * interval and rebuilds the model at once; clear only resets the interval to AUTOMATIC, so the
 * default shows on the next getModel call.
 */
package com.velvadex.android.workout.adapter.module

import com.velvadex.android.graphs.splits.SplitInterval
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsSplitsSettingsModel
import com.velvadex.android.workout.model.WorkoutDetailsViewModel

/**
 * The settings row above the splits: shown when the workout has splits, with the interval the
 * user picked.
 */
class WorkoutDetailsSplitsSettingsModule(val workoutDetailsModuleParams: WorkoutDetailsModuleParams) :
  WorkoutDetailsModule {

  private var settingsModel = WorkoutDetailsSplitsSettingsModel(position)

  /**
   * Set when the user picks an interval on this screen; AUTOMATIC until then.
   */
  private var splitInterval: SplitInterval = SplitInterval.AUTOMATIC

  override val position: WorkoutDetailsModulePosition
    get() = WorkoutDetailsModulePosition.SPLITS_SETTINGS

  override fun onInteraction(
    command: String,
    params: Any?,
    callback: WorkoutDetailsDataUpdateCallback
  ) {
    // Any other command, or this command with a param that is not a SplitInterval, is ignored and
    // rebuilds nothing.
    if (command == WorkoutDetailsViewModel.UPDATE_SPLIT_INTERVAL && params is SplitInterval) {
      splitInterval = params
      getModel()
    }
  }

  override fun clear() {
    splitInterval = SplitInterval.AUTOMATIC
  }

  override fun getModel(): WorkoutDetailsModel {
    val params = workoutDetailsModuleParams
    // The row shows only when there is at least one split, and the premium manager is asked again
    // on every call instead of the value being kept here.
    settingsModel = settingsModel.copy(
      shouldDisplay = params.splits.isNotEmpty(),
      isPremium = params.workoutDetailsRepository.premiumManager.isPremiumFeatureEnabled(),
      splitsInterval = splitInterval
    )
    params.workoutDetailsDataUpdateCallback.onDataUpdated(position.value, settingsModel)
    return settingsModel
  }
}
