/*
 * Broadcast receiver that reads a workout id, an optional reference key, a content URI and an
 * attachment index from the intent and passes them to the retry notification helper. A null
 * intent, or one missing the workout id or URI, is dropped without retrying.
 */
package com.velvadex.android.workout.photo

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WorkoutPhotoUploadRetryReceiver : Hilt_WorkoutPhotoUploadRetryReceiver() {

    @Inject
    lateinit var retryNotificationHelper: WorkoutPhotoUploadRetryNotificationHelper

    override fun onReceiveSafe(context: Context, intent: Intent?) {
        if (intent == null) {
            return
        }

        val workoutId = intent.getStringExtra(WORKOUT_ID) ?: return
        val workoutReferenceKey = intent.getStringExtra(WORKOUT_REFERENCE_KEY)
        val contentUri = intent.getStringExtra(URI)?.toUri() ?: return
        // A missing index becomes 0.
        val attachmentIndex = intent.getIntExtra(ATTACHMENT_INDEX, 0)

        retryNotificationHelper.retry(
            workoutId,
            workoutReferenceKey,
            contentUri,
            attachmentIndex
        )
    }

    /**
     * The extra keys match the input keys the scheduler gives its upload workers.
     */
    companion object {
        const val WORKOUT_ID = "workout_id"
        const val WORKOUT_REFERENCE_KEY = "workout_reference_key"
        const val URI = "uri"
        const val ATTACHMENT_INDEX = "attachment_index"
    }
}
