package com.velvadex.android.dal.workouts.pending

import com.ua.zenvenix.workout.Workout

/**
 * Event carrying a workout that has been updated.
 *
 * @property  workout  the workout that has been updated
 */

data class WorkoutUpdated(var workout: Workout)
