package com.velvadex.android.workout.photo

import android.content.Context
import android.net.Uri
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.media.MediaEmitter
import com.velvadex.android.media.MediaUploadManager
import com.ua.zenvenix.workout.WorkoutRef
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * WorkManager worker that uploads one photo of a workout through
 * [MediaUploadManager.uploadWorkoutMedia] and reports the outcome as a [WorkoutPhotoUploadEvent].
 *
 * Transient network failures are retried; any other failure ends the work and offers the user a
 * retry notification.
 *
 * **Input data keys:**
 * - [WORKOUT_ID] — workout ID string.
 * - [WORKOUT_REFERENCE_KEY] — reference key of the workout, may be absent.
 * - [URI] — content uri of the photo.
 * - [ATTACHMENT_INDEX] — position of the photo among the workout's attachments.
 */
@HiltWorker
class WorkoutPhotoUploadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val mediaUploadManager: MediaUploadManager,
    private val mediaEmitter: MediaEmitter,
    private val failureClassifier: WorkoutPhotoUploadFailureClassifier,
    private val retryNotificationHelper: WorkoutPhotoUploadRetryNotificationHelper
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val workoutId = inputData.getString(WORKOUT_ID)
        val referenceKey = inputData.getString(WORKOUT_REFERENCE_KEY)
        val uriString = inputData.getString(URI)
        val attachmentIndex = inputData.getInt(ATTACHMENT_INDEX, 0)
        // Malformed input is never retried.
        if (workoutId.isNullOrEmpty() || uriString.isNullOrEmpty()) {
            MmfLogger.warn(
                WorkoutPhotoUploadWorker::class.java,
                "Photo upload worker missing input data. workoutId=$workoutId uri=$uriString"
            )
            return Result.failure()
        }
        val uri = Uri.parse(uriString)

        return try {
            val workoutRef = WorkoutRef.getBuilder().setId(workoutId).build()
            withContext(Dispatchers.IO) {
                mediaUploadManager.uploadWorkoutMedia(uri, workoutRef, attachmentIndex)
            }
            MmfLogger.info(
                WorkoutPhotoUploadWorker::class.java,
                "Workout photo upload success workoutId=$workoutId index=$attachmentIndex"
            )
            mediaEmitter.emitWorkoutPhotoUploadEvent(
                WorkoutPhotoUploadEvent(workoutId, referenceKey, uriString, WorkoutPhotoUploadResult.Success)
            )
            Result.success()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            handleFailure(workoutId, referenceKey, uri, attachmentIndex, exception)
        }
    }

    /**
     * Only TRANSIENT_NETWORK leads to retry(); every other type ends the work, is reported to the
     * screens, and leaves a notification that queues the same upload again.
     */
    private fun handleFailure(
        workoutId: String,
        referenceKey: String?,
        uri: Uri,
        attachmentIndex: Int,
        exception: Exception
    ): Result {
        val failure = failureClassifier.classify(exception)
        if (failure.type == WorkoutPhotoUploadFailureType.TRANSIENT_NETWORK) {
            MmfLogger.warn(
                WorkoutPhotoUploadWorker::class.java,
                "Workout photo upload transient failure. workoutId=$workoutId " +
                    "throwable=${exception.javaClass.simpleName}",
                exception
            )
            return Result.retry()
        }
        MmfLogger.error(
            WorkoutPhotoUploadWorker::class.java,
            "Workout photo upload failed. workoutId=$workoutId failureType=${failure.type}",
            exception
        )
        mediaEmitter.emitWorkoutPhotoUploadEvent(
            WorkoutPhotoUploadEvent(workoutId, referenceKey, uri.toString(), failure)
        )
        retryNotificationHelper.showRetryNotification(workoutId, referenceKey, uri, attachmentIndex)
        return Result.failure()
    }

    companion object {
        /** Tag of this worker. */
        const val TAG = "workout_photo_upload_worker"

        /** Input data key for the workout ID string. */
        const val WORKOUT_ID = "workout_id"

        /** Input data key for the workout reference key. */
        const val WORKOUT_REFERENCE_KEY = "workout_reference_key"

        /** Input data key for the photo's content uri. */
        const val URI = "uri"

        /** Input data key for the photo's attachment index. */
        const val ATTACHMENT_INDEX = "attachment_index"
    }
}
