/*
 * Saves a workout's photo composition as background work and turns the outcome into a WorkManager
 * result. The workout id and composition reference key come from the input data. A missing value
 * ends the work before the manager is called. A UaException goes to the failure classifier, which
 * picks retry only for TRANSIENT_NETWORK and failure for every other type. Any other throwable
 * ends the work with failure.
 */
package com.velvadex.android.workout.photo

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.velvadex.android.common.MmfLogger
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * WorkManager worker that saves the photo composition of a workout through
 * [AttachmentCompositionManager.saveComposition].
 *
 * Transient network failures are retried; any other failure ends the work.
 *
 * **Input data keys:**
 * - [WORKOUT_ID] — workout ID string.
 * - [WORKOUT_REFERENCE_KEY] — composition reference key of the workout.
 */
@HiltWorker
class WorkoutPhotoCompositionWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    private val attachmentCompositionManager: AttachmentCompositionManager,
    private val failureClassifier: WorkoutPhotoUploadFailureClassifier
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val workoutId = inputData.getString(WORKOUT_ID)
        val referenceKey = inputData.getString(WORKOUT_REFERENCE_KEY)
        // isNullOrEmpty rejects both null and "" values, and the result is failure rather than
        // retry because the input data of a work request stays the same on every attempt.
        if (workoutId.isNullOrEmpty() || referenceKey.isNullOrEmpty()) {
            MmfLogger.warn(
                WorkoutPhotoCompositionWorker::class.java,
                "Composition worker missing input data. workoutId=$workoutId referenceKey=$referenceKey"
            )
            return Result.failure()
        }

        return try {
            // The null check above smart-casts both values to String. The reference key is passed
            // before the workout id.
            attachmentCompositionManager.saveComposition(context, referenceKey, workoutId)
            MmfLogger.info(
                WorkoutPhotoCompositionWorker::class.java,
                "Workout photo composition POST success workoutId=$workoutId"
            )
            Result.success()
        } catch (exception: UaException) {
            handleFailure(workoutId, exception)
        } catch (throwable: Throwable) {
            MmfLogger.error(
                WorkoutPhotoCompositionWorker::class.java,
                "Workout photo composition POST failed unexpectedly. workoutId=$workoutId " +
                    "throwable=${throwable.javaClass.simpleName}",
                throwable as? Exception ?: UaException()
            )
            Result.failure()
        }
    }

    /**
     * Only TRANSIENT_NETWORK returns retry, which WorkManager reschedules under the request's
     * backoff policy. Every other classified type, including any added to the enum later, lands in
     * the else branch and ends the work.
     */
    private fun handleFailure(workoutId: String, exception: Throwable): Result {
        val failure = failureClassifier.classify(exception)
        return when (failure.type) {
            WorkoutPhotoUploadFailureType.TRANSIENT_NETWORK -> {
                MmfLogger.warn(
                    WorkoutPhotoCompositionWorker::class.java,
                    "Workout photo composition POST transient failure. workoutId=$workoutId " +
                        "throwable=${exception.javaClass.simpleName}",
                    exception
                )
                Result.retry()
            }
            else -> {
                MmfLogger.warn(
                    WorkoutPhotoCompositionWorker::class.java,
                    "Workout photo composition POST permanent failure. workoutId=$workoutId " +
                        "failureType=${failure.type} throwable=${exception.javaClass.simpleName}",
                    exception
                )
                Result.failure()
            }
        }
    }

    /**
     * The code that builds the input Data must use these same key strings. A mismatch makes
     * getString return null, which ends the work at the input check.
     */
    companion object {
        /** Tag of this worker. */
        const val TAG = "workout_photo_composition_worker"

        /** Input data key for the workout ID string. */
        const val WORKOUT_ID = "workout_id"

        /** Input data key for the composition reference key. */
        const val WORKOUT_REFERENCE_KEY = "workout_reference_key"
    }
}
