package com.velvadex.android.workout

import com.velvadex.android.common.MmfLogger
import com.velvadex.core.logging.tags.LogTags
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutRef
import kotlin.jvm.internal.Ref

/**
 * Fetches the workout into [workout], refetching from the network when its time series
 * is missing, and updates whether the UA product color should be used.
 */
private suspend fun fetchWorkoutInto(
    workout: Ref.ObjectRef<Workout?>,
    repository: WorkoutDetailsRepository,
    workoutRef: WorkoutRef,
    policy: CachePolicy,
) {
    try {
        workout.element = repository.workoutManager.fetchWorkout(workoutRef, true, policy)
        workout.element?.let { w ->
            if (w.hasTimeSeries() && w.timeSeriesData == null) {
                // A workout can report a time series yet arrive without its data, so it is fetched
                // again, preferring the network.
                workout.element = repository.workoutManager.fetchWorkout(workoutRef, true, CachePolicy.NETWORK_ELSE_CACHE)
            }
            if (w.workoutAttributionRefList != null) {
                repository.shouldUseUaColor = repository.workoutAttributionHelper.shouldUseUAProductColor(w.workoutAttributionRefList)
            }
        }
    } catch (ex: Exception) {
        // Failures are only logged, so workout.element keeps whatever value it last received.
        MmfLogger.error(WorkoutDetailsRepository::class.java, "Error fetching workout", ex, LogTags.NETWORK, LogTags.WORKOUT)
    }
}
