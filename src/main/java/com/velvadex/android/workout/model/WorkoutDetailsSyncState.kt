package com.velvadex.android.workout.model

/**
 * Where a workout shown on the details screen stands in its upload: not waiting, waiting for the
 * sync, being synced now, just synced, or failed.
 */
enum class WorkoutDetailsSyncState {
    NOT_SYNCING,
    PENDING,
    SYNCING,
    SYNC_COMPLETE,
    ERROR
}
