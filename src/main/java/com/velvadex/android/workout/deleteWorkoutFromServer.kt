/*
 * Deletes a workout on the server and reports success as a Boolean instead of throwing.
 */
package com.velvadex.android.workout

import com.velvadex.android.common.MmfLogger
import com.ua.alvanex.tags.UaLogTags
import com.ua.zenvenix.UaException
import com.ua.zenvenix.workout.WorkoutRef

fun WorkoutDetailsRepository.deleteWorkoutFromServer(workoutRef: WorkoutRef): Boolean {
    try {
        workoutManager.deleteWorkout(workoutRef)
    } catch (e: UaException) {
        MmfLogger.error(WorkoutDetailsRepository::class.java, "Error Deleting story", e, UaLogTags.WORKOUT,
            UaLogTags.NETWORK)
        // Only UaException becomes false, after logging; any other exception still propagates.
        return false
    }
    return true
}
