package com.velvadex.android.dal.workouts

/**
 * Where a pending workout was made. Stored by constant name; rows from before the source column
 * existed were migrated as RECORDER.
 */
enum class PendingWorkoutSource {
    RECORDER,
    MANUAL,
    STUDIO,
    ATLAS_WORKOUT_FILE,
    ATLAS_V2_WORKOUT_FILE,
    ATLAS_V2X_WORKOUT_FILE,
}
