package com.velvadex.android.workout.adapter.module

import androidx.annotation.VisibleForTesting

import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsHeaderModel
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsSyncState
import com.velvadex.android.workout.model.WorkoutDetailsViewModel
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.workout.Workout
import java.util.Locale

/**
 * Builds the header of WorkoutDetails: the workout with its activity type, whose it is, its
 * privacy, whether it still waits to sync, and the Garmin row for Garmin workouts.
 */
class WorkoutDetailsHeaderModule(val workoutDetailsModuleParams: WorkoutDetailsModuleParams) :
  WorkoutDetailsModule {

  @VisibleForTesting
  internal var headerModel: WorkoutDetailsHeaderModel = WorkoutDetailsHeaderModel(
    position,
    workoutDetailsModuleParams.workout,
    workoutDetailsModuleParams.activityType
  )

  /**
   * Set by a privacy change made on this screen; until then the workout's own privacy is shown.
   */
  private var privacyLevel: Privacy.Level? = null

  /**
   * Set by a sync state update; until then the pending workout's state from the params is shown.
   */
  private var syncState: WorkoutDetailsSyncState? = null

  override val position: WorkoutDetailsModulePosition
    get() = WorkoutDetailsModulePosition.HEADER

  override fun onInteraction(
    command: String,
    params: Any?,
    callback: WorkoutDetailsDataUpdateCallback
  ) {
    when (command) {
      WorkoutDetailsViewModel.PRIVACY_COMMAND -> if (params is Privacy.Level) {
        privacyLevel = params
        getModel()
      }
      SYNC_STATE_UPDATE -> if (params is WorkoutDetailsSyncState) {
        syncState = params
        getModel()
      }
    }
  }

  override fun clear() {
    privacyLevel = null
    syncState = null
  }

  override fun getModel(): WorkoutDetailsModel {
    val params = workoutDetailsModuleParams
    val workout = params.workout
    // Copy so the model sent earlier through the callback is not mutated.
    headerModel = headerModel.copy(
      workout = workout,
      isPendingWorkout = params.isPendingWorkout,
      isUserWorkout = params.isCurrentUser,
      activityStory = params.activityStory,
      isGymWorkout = params.fitnessSession != null || !workout.contexts.isNullOrEmpty(),
      syncState = syncState ?: params.pendingWorkoutSyncState,
      privacyLevel = privacyLevel ?: workout.privacy?.level ?: Privacy.Level.PRIVATE,
      enteredFromWorkoutSave = params.bundle
        .getBoolean(WorkoutDetailsBundleBuilder.ARG_ENTERED_FROM_WORKOUT_SAVE, false),
      garminRow = garminRow(workout)
    )

    params.workoutDetailsDataUpdateCallback.onDataUpdated(position.value, headerModel)
    return headerModel
  }

  companion object {
    const val SYNC_STATE_UPDATE = "syncStateUpdate"

    /**
     * The source shown on the Garmin row, or null when the workout did not come from Garmin.
     */
    @VisibleForTesting
    fun garminRow(workout: Workout): String? {
      val source = workout.source ?: return null
      if (!source.lowercase(Locale.getDefault()).contains(WorkoutAttributionHelper.GARMIN_SOURCE_KEY)) {
        return null
      }
      return workout.sourceName ?: source
    }
  }
}
