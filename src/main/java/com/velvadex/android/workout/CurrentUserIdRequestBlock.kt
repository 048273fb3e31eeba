package com.velvadex.android.workout

import com.velvadex.android.workout.adapter.module.WorkoutDetailsModuleParams

/**
 * Retrieves the current authenticated user's ID from the UACF auth provider.
 */
class CurrentUserIdRequestBlock(
    private val params: WorkoutDetailsModuleParams,
    private val repository: WorkoutDetailsRepository
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The numeric user id is converted to its decimal string form for storage in params.
        params.currentUserId = repository.uacfAuthProvider.longUacfUserId.toString()
    }
}
