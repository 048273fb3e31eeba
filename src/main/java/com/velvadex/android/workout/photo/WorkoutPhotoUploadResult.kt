/*
 * Outcome of a photo upload: Success, or a Failure with its type, an optional status code and a
 * message.
 */
package com.velvadex.android.workout.photo

sealed class WorkoutPhotoUploadResult {
    data object Success : WorkoutPhotoUploadResult()

    data class Failure(
        val type: WorkoutPhotoUploadFailureType,
        val statusCode: Int? = null,
        val message: String? = null
    ) : WorkoutPhotoUploadResult()
}
