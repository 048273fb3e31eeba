/*
 * Builds the routine row's model from the current user id, whether the workout is the current
 * user's, and the fitness session in the module params. getModel refreshes those three fields,
 * pushes the model to the update callback keyed by the position's value, and returns it. There are
 * no interactions and nothing to clear.
 */
package com.velvadex.android.workout.adapter.module

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsRoutineModel

/**
 * Shows the routine the workout was done with, when it came from a fitness session.
 */
class WorkoutDetailsRoutineModule(val workoutDetailsModuleParams: WorkoutDetailsModuleParams) :
  WorkoutDetailsModule {

  private var routineModel = WorkoutDetailsRoutineModel(
    position = position,
    userId = workoutDetailsModuleParams.currentUserId
  )

  override val position: WorkoutDetailsModulePosition
    get() = WorkoutDetailsModulePosition.WORKOUT_ROUTINE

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
    // The user id passed at construction is copied again on each call, along with the two values
    // the initializer did not set.
    routineModel = routineModel.copy(
      userId = params.currentUserId,
      isCurrentUser = params.isCurrentUser,
      uacfFitnessSession = params.fitnessSession
    )
    params.workoutDetailsDataUpdateCallback.onDataUpdated(position.value, routineModel)
    return routineModel
  }
}
