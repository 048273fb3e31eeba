/*
 * Holds the mutable state of the routine module on a workout-details screen, as a data class
 * extending WorkoutDetailsModel.
 */
package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession

/**
 * Only userId has to be given: position defaults to WORKOUT_ROUTINE, every flag to false and the
 * session to null.
 */
data class WorkoutDetailsRoutineModel(override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.WORKOUT_ROUTINE,
                                      val userId: String,
                                      var isRoutineDeleted: Boolean = false,
                                      var isCurrentUser: Boolean = false,
                                      var uacfFitnessSession: UacfFitnessSession? = null,
                                      var showErrorSavingRoutine: Boolean = false) : WorkoutDetailsModel()
