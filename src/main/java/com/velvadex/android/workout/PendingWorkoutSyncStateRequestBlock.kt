package com.velvadex.android.workout

import com.velvadex.android.workout.adapter.module.WorkoutDetailsModuleParams
import com.velvadex.android.workout.model.WorkoutDetailsSyncState

/**
 * Converts the pending state of the workout into a WorkoutDetailsSyncState.
 *
 * If it is pending and the processor is running, sets SYNCING. Otherwise, sets PENDING.
 * If it is not pending, sets NOT_SYNCING.
 */
class PendingWorkoutSyncStateRequestBlock(
    private val params: WorkoutDetailsModuleParams,
    private val repository: WorkoutDetailsRepository
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (params.isPendingWorkout) {
            // Read only for pending workouts, and once, so a processor that starts or stops
            // afterwards is not reflected.
            val processorRunning = repository.pendingWorkoutManager.isPendingWorkoutProcessorRunning
            // A pending workout becomes SYNCING while the processor runs and PENDING otherwise.
            params.pendingWorkoutSyncState =
                if (processorRunning) WorkoutDetailsSyncState.SYNCING else WorkoutDetailsSyncState.PENDING
        } else {
            // Every non-pending workout ends up NOT_SYNCING regardless of processor state.
            params.pendingWorkoutSyncState = WorkoutDetailsSyncState.NOT_SYNCING
        }
    }
}
