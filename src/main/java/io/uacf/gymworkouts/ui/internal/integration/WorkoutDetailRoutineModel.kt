package io.uacf.gymworkouts.ui.internal.integration

import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession

/**
 * The routine part of a workout's details: the logged session and who looks at it.
 *
 * @property isCurrentUser whether the signed-in user logged the session (offered "view"; others "save")
 * @property isRoutineDeleted whether the routine the session followed no longer exists
 * @property userId id of the signed-in user, who owns a routine saved from the session
 */
data class WorkoutDetailRoutineModel(
    val uacfFitnessSession: UacfFitnessSession,
    val isCurrentUser: Boolean,
    val isRoutineDeleted: Boolean,
    val userId: String
)
