package com.velvadex.android.workout

import com.velvadex.android.workout.adapter.module.WorkoutDetailsModuleParams

/**
 * Fetches fitness session data if the workout is part of a session.
 *
 * Checks the bundle for a fitness session ID. If absent, skips the fetch.
 */
class FitnessSessionRequestBlock(
    private val params: WorkoutDetailsModuleParams,
    private val repository: WorkoutDetailsRepository
) : suspend () -> Unit {
    override suspend fun invoke() {
        val sessionId = params.bundle.getString("fitness_session_id")
        // Without a session id the fetch is skipped and params.fitnessSession keeps its previous
        // value rather than being cleared.
        if (sessionId != null) {
            params.fitnessSession = repository.getWorkoutRoutine(sessionId)
        }
    }
}
