package com.velvadex.android.workout

import com.velvadex.android.workout.adapter.module.WorkoutDetailsModuleParams

/**
 * Fetches workout split breakdown data for the workout and its activity type.
 */
class SplitsRequestBlock(
    private val params: WorkoutDetailsModuleParams,
    private val repository: WorkoutDetailsRepository
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Reads activityType from params, so that field must be filled before this block runs.
        params.splits = repository.getSplits(params.workout, params.activityType)
    }
}
