package com.velvadex.android.dal.workouts.pending

/**
 * Sync state of a pending workout: PREPARED until the upload is tried, FAILED_SYNC once an upload
 * failed. Stored by constant name.
 */
enum class PendingWorkoutState {
    PREPARED,
    FAILED_SYNC,
}
