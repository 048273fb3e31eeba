package com.velvadex.android.workout.photo

/**
 * Emitted when a photo upload succeeds or fails.
 */
data class WorkoutPhotoUploadEvent(
    val workoutId: String,
    val referenceKey: String?,
    val uri: String,
    val result: WorkoutPhotoUploadResult
)
