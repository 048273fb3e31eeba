package com.velvadex.android.workout.adapter.module

import com.velvadex.android.workout.MapDetailsFragment
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsMapAndPhotoModel
import com.velvadex.android.workout.model.WorkoutDetailsMapModel
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsPhotoModel
import com.velvadex.android.workout.model.WorkoutDetailsSyncState
import com.ua.zenvenix.workout.WorkoutRef

/**
 * The pager at the top of the screen: the workout's photos followed by its map. Photo actions
 * go to the photo module; the sync state of a pending workout is shown over the pager.
 */
class WorkoutDetailsMapAndPhotoModule(
  val workoutDetailsModuleParams: WorkoutDetailsModuleParams,
  private val workoutAttributionHelper: WorkoutAttributionHelper
) : WorkoutDetailsModule {

  private val photoModule = WorkoutDetailPhotoModule(workoutDetailsModuleParams)

  private var mapAndPhotoModel = WorkoutDetailsMapAndPhotoModel(position)

  /**
   * Set by a sync state update; until then the pending workout's state from the params is shown.
   */
  private var syncState: WorkoutDetailsSyncState? = null

  override val position: WorkoutDetailsModulePosition
    get() = WorkoutDetailsModulePosition.MAP_AND_PHOTO

  override fun onInteraction(
    command: String,
    params: Any?,
    callback: WorkoutDetailsDataUpdateCallback
  ) {
    if (command == WorkoutDetailsHeaderModule.SYNC_STATE_UPDATE) {
      if (params is WorkoutDetailsSyncState) {
        syncState = params
        getModel()
      }
      return
    }
    // The photo module reports its new photo model; it is sent on as part of this row.
    photoModule.onInteraction(command, params, object : WorkoutDetailsDataUpdateCallback by callback {
      override fun onDataUpdated(id: Int, model: WorkoutDetailsModel) {
        if (model is WorkoutDetailsPhotoModel) {
          publish(model)
        }
      }
    })
  }

  override fun clear() {
    syncState = null
    photoModule.clear()
  }

  override fun getModel(): WorkoutDetailsModel {
    return publish(photoModule.getModel() as WorkoutDetailsPhotoModel)
  }

  private fun publish(photoModel: WorkoutDetailsPhotoModel): WorkoutDetailsModel {
    val params = workoutDetailsModuleParams
    val workout = params.workout
    val routeRef = workout.routeRef
    val hasPositions = workout.timeSeriesData?.positionTimeSeries?.let { it.size > 0 } ?: false
    val mapModel = WorkoutDetailsMapModel(
      workoutRef = workout.ref as WorkoutRef,
      locations = MapDetailsFragment.timeSeriesLocations(workout),
      routeRef = routeRef,
      shouldShowMap = routeRef != null || hasPositions,
      hasLocationDataFromTimeSeries = hasPositions
    )
    photoModel.shouldUseUaColor = photoModel.shouldUseUaColor ||
      workoutAttributionHelper.shouldUseUAProductColor(workout.workoutAttributionRefList)
    // Copy so the model sent earlier through the callback is not mutated.
    mapAndPhotoModel = mapAndPhotoModel.copy(
      syncState = syncState ?: params.pendingWorkoutSyncState,
      enteredFromWorkoutSave = params.bundle
        .getBoolean(WorkoutDetailsBundleBuilder.ARG_ENTERED_FROM_WORKOUT_SAVE, false),
      isPendingWorkout = params.isPendingWorkout,
      workoutDetailsMapModel = mapModel,
      workoutDetailsPhotoModel = photoModel
    )
    params.workoutDetailsDataUpdateCallback.onDataUpdated(position.value, mapAndPhotoModel)
    return mapAndPhotoModel
  }
}
