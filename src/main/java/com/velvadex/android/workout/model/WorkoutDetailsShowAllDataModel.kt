/*
 * Pairs a workout with display flags for a workout-details module whose position each caller must
 * give.
 */
package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.ua.zenvenix.workout.Workout

/**
 * The view-more flag defaults to null, a third state apart from true and false.
 */
data class WorkoutDetailsShowAllDataModel(override var position: WorkoutDetailsModulePosition,
                                          var workout: Workout,
                                          val isUaProductEquipped: Boolean = false,
                                          var shouldShowViewMoreDataButton: Boolean? = null) : WorkoutDetailsModel()
