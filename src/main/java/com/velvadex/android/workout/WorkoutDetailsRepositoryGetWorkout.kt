/*
 * Loads a workout and refetches it from the network when it declares a time series whose data is
 * absent. As a side effect it sets the repository's shouldUseUaColor flag from the workout's
 * attribution refs.
 */
package com.velvadex.android.workout

import com.velvadex.android.common.MmfLogger
import com.ua.alvanex.tags.UaLogTags
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutRef

internal suspend fun WorkoutDetailsRepository.getWorkout(workoutRef: WorkoutRef, policy : CachePolicy): Workout? {
    var workout: Workout? = null
    try {
        workout = workoutManager.fetchWorkout(workoutRef, true, policy)

        // theWorkout stays bound to the first fetch, so the attribution check below reads that
        // instance even after a refetch.
        workout?.let { theWorkout ->
            if (theWorkout.hasTimeSeries() && theWorkout.timeSeriesData == null) {
                workout = workoutManager.fetchWorkout(workoutRef, true, CachePolicy.NETWORK_ELSE_CACHE)
            }

            theWorkout.workoutAttributionRefList?.let {
                shouldUseUaColor = workoutAttributionHelper.shouldUseUAProductColor(it)
            }
        }
    } catch (e: Exception) {
        MmfLogger.error(
            WorkoutDetailsRepository::class.java,
            "Error fetching workout",
            e,
            UaLogTags.NETWORK,
            UaLogTags.WORKOUT
        )
    }

    // If the refetch throws, the first fetched workout is still returned; if the first fetch
    // throws, the result is null.
    return workout
}
