package com.velvadex.android.activity.workout.edit

/**
 * Where saving the edited workout stands.
 */
enum class WorkoutEditWorkoutSaveState {
    IN_PROGRESS,
    COMPLETE,
    FAILED
}
