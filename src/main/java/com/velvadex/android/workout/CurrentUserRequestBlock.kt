package com.velvadex.android.workout

import com.velvadex.android.workout.adapter.module.WorkoutDetailsModuleParams

/**
 * Determines whether the viewing user is the workout owner.
 *
 * Compares the workout's userRef.id against the current user's ID.
 * If the workout has no userRef, defaults to current user.
 */
class CurrentUserRequestBlock(
    private val params: WorkoutDetailsModuleParams,
    private val repository: WorkoutDetailsRepository
) : suspend () -> Unit {
    override suspend fun invoke() {
        val workoutIdRef = params.workout.userRef
        // A workout with no userRef counts as the viewer's own, so only a present but different
        // owner id yields false.
        params.isCurrentUser = if (workoutIdRef != null) {
            val currentUser = repository.userManager.currentUser
            val currentUserIdRef = currentUser.id
            // Compares ids, not user objects, so any two instances carrying the same id match.
            currentUserIdRef == workoutIdRef.id
        } else {
            true
        }
    }
}
