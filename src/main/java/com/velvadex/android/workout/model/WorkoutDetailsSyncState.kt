package com.velvadex.android.workout.model

/**
 * Where a workout shown on the details screen stands in its upload: not waiting, waiting for the
 * sync, being synced now, just synced, or failed.
 */
enum class WorkoutDetailsSyncState(val analyticsLabel: String) {
    NOT_SYNCING("not_syncing"),
    PENDING("pending"),
    SYNCING("syncing"),
    SYNC_COMPLETE("sync_complete"),
    ERROR("error")
}
