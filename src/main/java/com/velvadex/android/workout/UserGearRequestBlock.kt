package com.velvadex.android.workout

import com.velvadex.android.workout.adapter.module.WorkoutDetailsModuleParams

/**
 * Fetches user gear associated with the workout.
 *
 * Wraps WorkoutDetailsRepository.getUserGear().
 */
class UserGearRequestBlock(
    private val params: WorkoutDetailsModuleParams,
    private val repository: WorkoutDetailsRepository
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Overwrites params.userGear with whatever the repository returns for this workout.
        params.userGear = repository.getUserGear(params.workout)
    }
}
