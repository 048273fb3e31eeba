package com.velvadex.android.workout

import com.ua.zenvenix.workout.Workout

/**
 * Outcome of adding a photo to a workout.
 */
sealed class AddPhotoResult {
    /** The updated workout. */
    data class Success(val workout: Workout) : AddPhotoResult()
    /** The photo was not added because a limit was reached. */
    object BlockedByLimit : AddPhotoResult()
    /** Adding the photo failed with [cause]. */
    data class Failed(val cause: Throwable) : AddPhotoResult()
}
