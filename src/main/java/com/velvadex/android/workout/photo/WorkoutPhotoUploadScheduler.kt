package com.velvadex.android.workout.photo

import android.content.Context
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.velvadex.android.common.MmfLogger
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.jvm.JvmOverloads

@Singleton
class WorkoutPhotoUploadScheduler @Inject constructor(
    @param:ApplicationContext private val appContext: Context
) {

    /**
     * Enqueues a chain of photo upload workers for the given URIs.
     * Each URI gets its own worker whose attachmentIndex is its position in [uris] plus [startIndex].
     * When [appendComposition] is true, appends [WorkoutPhotoCompositionWorker] at the end
     * of the chain so composition runs only after all uploads finish.
     */
    @JvmOverloads
    fun enqueueBatch(
        workoutId: String,
        workoutReferenceKey: String?,
        uris: List<Uri>,
        startIndex: Int = 0,
        appendComposition: Boolean = false
    ) {
        val urisWithIndex = buildUrisWithIndex(uris, startIndex)
        enqueueBatchWithIndex(workoutId, workoutReferenceKey, urisWithIndex, appendComposition)
    }

    @VisibleForTesting
    internal fun buildUrisWithIndex(uris: List<Uri>, startIndex: Int): List<Pair<Uri, Int>> =
        uris.mapIndexed { index, uri -> uri to (index + startIndex) }

    /**
     * Enqueues the chain of photo upload workers for the given (uri, attachmentIndex) pairs,
     * ordered by attachmentIndex.
     * Workers are chained with [WorkManager.beginUniqueWork] so they run one after another
     * per workout. When [appendComposition] is true, appends [WorkoutPhotoCompositionWorker]
     * at the end of the chain.
     */
    private fun enqueueBatchWithIndex(
        workoutId: String,
        workoutReferenceKey: String?,
        uris: List<Pair<Uri, Int>>,
        appendComposition: Boolean
    ) {
        // An empty list enqueues nothing, so beginUniqueWork is never called with no request.
        if (uris.isEmpty()) return
        // Sorting makes uploads run in attachment order whatever order the pairs were given in,
        // e.g. indices [2, 0, 1] run as 0, 1, 2.
        val sorted = uris.sortedBy { it.second }
        val first = sorted.first()
        val workManager = WorkManager.getInstance(appContext)
        // One unique queue per workout with APPEND_OR_REPLACE, so a later batch for the same workout
        // waits behind a pending chain instead of running alongside it, and starts afresh if that
        // chain failed or was cancelled.
        var continuation = workManager.beginUniqueWork(
            queueNameFor(workoutId),
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            first.toWorkRequest(workoutId, workoutReferenceKey)
        )
        // Each later upload is chained with then(), so it starts only after the previous one
        // succeeds.
        for ((uri, attachmentIndex) in sorted.drop(1)) {
            continuation = continuation.then(toWorkRequest(uri, workoutId, workoutReferenceKey, attachmentIndex))
        }
        if (appendComposition) {
            // Composition is the last link, so it runs only after every upload in this chain has
            // finished.
            continuation = continuation.then(buildCompositionWorkRequest(workoutId, workoutReferenceKey))
        }
        continuation.enqueue()
        MmfLogger.info(
            WorkoutPhotoUploadScheduler::class.java,
            "Enqueued photo upload chain workoutId=$workoutId queueName=${queueNameFor(workoutId)} " +
                "count=${sorted.size} indices=${sorted.map { it.second }} appendComposition=$appendComposition"
        )
    }

    /**
     * Input keys must match the names the workers read; they are the same strings as the retry
     * receiver's extras.
     */
    private fun buildCompositionWorkRequest(workoutId: String, workoutReferenceKey: String?) =
        OneTimeWorkRequestBuilder<WorkoutPhotoCompositionWorker>()
            .setInputData(
                workDataOf(
                    "workout_id" to workoutId,
                    "workout_reference_key" to workoutReferenceKey
                )
            )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                10,
                TimeUnit.SECONDS
            )
            .addTag("workout_photo_composition_worker")
            .addTag("workout_photo_composition_worker_tag")
            .build()

    /**
     * Unpacks a (uri, attachmentIndex) pair for the first request in the chain.
     */
    private fun Pair<Uri, Int>.toWorkRequest(
        workoutId: String,
        workoutReferenceKey: String?
    ) = toWorkRequest(first, workoutId, workoutReferenceKey, second)

    /**
     * Each upload waits for a network connection and, when retried, backs off exponentially
     * starting at 10 seconds.
     */
    private fun toWorkRequest(
        uri: Uri,
        workoutId: String,
        workoutReferenceKey: String?,
        attachmentIndex: Int
    ) = OneTimeWorkRequestBuilder<WorkoutPhotoUploadWorker>()
        .setInputData(
            workDataOf(
                "workout_id" to workoutId,
                "workout_reference_key" to workoutReferenceKey,
                "uri" to uri.toString(),
                "attachment_index" to attachmentIndex
            )
        )
        .setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        )
        .setBackoffCriteria(
            BackoffPolicy.EXPONENTIAL,
            10,
            TimeUnit.SECONDS
        )
        .addTag("workout_photo_upload_worker")
        .addTag("workout_photo_upload_worker_tag")
        .build()

    /**
     * Goes through the same per-workout queue as batches, so a single retry is appended after any
     * uploads still pending for that workout.
     */
    fun enqueueSingle(workoutId: String, workoutReferenceKey: String?, uri: Uri, attachmentIndex: Int = 0) {
        enqueueBatchWithIndex(workoutId, workoutReferenceKey, listOf(uri to attachmentIndex), false)
    }

    @VisibleForTesting
    internal fun queueNameFor(workoutId: String): String = buildQueueName(workoutId)

    companion object {
        @VisibleForTesting
        internal fun buildQueueName(workoutId: String): String =
            "workout_photo_upload_queue_$workoutId"
    }
}
