/*
 * Decides whether one more photo may be queued for a workout. It adds the photos already attached
 * to the count of local photo URIs on pending workout rows, then compares the total with
 * MAX_ALLOWED_PHOTOS. The two evaluate overloads take the existing count from the activity story
 * or, failing that, from the workout, then look up pending rows by workout id or reference key.
 * evaluateForPendingWorkout takes the existing count from its caller and reads pending photos by
 * the row's local id. Every path ends in evaluateCounts, which builds the result and logs it. Rows
 * in FAILED_SYNC are never counted.
 */
package com.velvadex.android.workout.photo

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.workouts.WorkoutDataSource
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.dal.workouts.pending.PendingWorkoutState
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.Attachment
import com.ua.zenvenix.workout.Workout
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Local gate that enforces the maximum workout photo count before enqueueing work.
 */
@Singleton
class WorkoutPhotoUploadEligibilityChecker @Inject constructor(
    private val workoutDataSource: WorkoutDataSource
) {

    /**
     * Evaluates whether another photo may be enqueued for [workout], using the workout's own
     * attachment count.
     */
    fun evaluate(workout: Workout): WorkoutPhotoUploadEligibility = evaluate(workout, null)

    /**
     * Evaluates eligibility using the photo attachments on [activityStory], falling back to the
     * workout's attachment count when it is null.
     */
    fun evaluate(
        workout: Workout,
        activityStory: ActivityStory?
    ): WorkoutPhotoUploadEligibility {
        // The story's attachmentCount covers every attachment type, so only PHOTO attachments are
        // counted. The fallback workout.attachmentCount is used as it stands, with no filter by
        // type.
        val storyPhotoCount = if (activityStory != null) {
            countPhotoAttachments(activityStory)
        } else {
            if (MmfLogger.getInstance() != null) {
                val workoutFieldCount = workout.attachmentCount
                val workoutId = workout.ref?.id
                MmfLogger.warn(
                    WorkoutPhotoUploadEligibilityChecker::class.java,
                    "evaluate called with null activityStory — falling back to workout.attachmentCount=" +
                        workoutFieldCount + " workoutId=" + workoutId
                )
            }
            workout.attachmentCount
        }
        return evaluate(workout.ref?.id, workout.referenceKey, storyPhotoCount)
    }

    /**
     * Evaluates eligibility for [workout] with [existingCount] photos already attached. A non-zero
     * photo count stored under the workout's local reference key takes precedence over [pendingCount].
     */
    fun evaluateForPendingWorkout(
        workout: PendingWorkout,
        existingCount: Int,
        pendingCount: Int = 0
    ): WorkoutPhotoUploadEligibility {
        // A non-zero stored count replaces the caller's value instead of adding to it. For
        // example, stored 3 and passed 1 gives 3. Stored 0, which covers no row, a FAILED_SYNC row
        // or no photos, gives 1.
        val byReferenceKey = pendingWorkoutCountByReferenceKey(workout.workoutInfo?.localId)
        val effectivePendingCount = if (byReferenceKey > 0) byReferenceKey else pendingCount
        val workoutId = workout.workoutInfo?.workoutId
        return evaluateCounts(workoutId, workout.workoutInfo?.localId, existingCount, effectivePendingCount)
    }

    /**
     * Evaluates eligibility when workout id and reference key are already known.
     */
    private fun evaluate(
        workoutId: String?,
        referenceKey: String?,
        storyPhotoCount: Int
    ): WorkoutPhotoUploadEligibility {
        val pendingCount = pendingWorkoutCount(workoutId, referenceKey)
        return evaluateCounts(workoutId, referenceKey, storyPhotoCount, pendingCount)
    }

    private fun evaluateCounts(
        workoutId: String?,
        referenceKey: String?,
        existingCount: Int,
        pendingCount: Int
    ): WorkoutPhotoUploadEligibility {
        // The test is strict less-than, so eligible means there is room for one more photo. For
        // example, existing 3 and pending 1 gives 4, which is allowed. Existing 3 and pending 2
        // gives 5, which is blocked.
        val totalCount = existingCount + pendingCount
        val result = if (totalCount < MAX_ALLOWED_PHOTOS) {
            WorkoutPhotoUploadEligibility.allowed(
                existingCount = existingCount,
                pendingCount = pendingCount,
                maxAllowed = MAX_ALLOWED_PHOTOS
            )
        } else {
            val blocked = WorkoutPhotoUploadEligibility.blocked(
                existingCount = existingCount,
                pendingCount = pendingCount,
                maxAllowed = MAX_ALLOWED_PHOTOS
            )
            logBlocked(workoutId, referenceKey, blocked)
            blocked
        }
        // Logging is skipped when no logger instance exists. The same guard appears at each log
        // call in this class.
        if (MmfLogger.getInstance() != null) {
            MmfLogger.info(
                WorkoutPhotoUploadEligibilityChecker::class.java,
                "Eligibility evaluated workoutId=" + workoutId +
                    " referenceKey=" + referenceKey +
                    " existing=" + existingCount +
                    " pending=" + pendingCount +
                    " total=" + totalCount +
                    " max=" + MAX_ALLOWED_PHOTOS +
                    " isEligible=" + result.isEligible
            )
        }
        return result
    }

    /**
     * Counts local photo URIs across pending workout rows that match the workout id or reference
     * key, skipping rows whose sync failed.
     */
    private fun pendingWorkoutCount(workoutId: String?, referenceKey: String?): Int {
        // Every pending row is scanned, including rows with fatal errors. Each matching row adds
        // its photo count once, even when it matches by both id and key.
        var count = 0
        for (pending in workoutDataSource.getAllPendingWorkoutsIncludingFatalErrorWorkouts()) {
            if (!isMatchingPendingWorkout(pending, workoutId, referenceKey)) {
                continue
            }
            val photos = pending.photoList
            count += if (photos != null) photos.size else 0
        }
        return count
    }

    private fun pendingWorkoutCountByReferenceKey(referenceKey: String?): Int {
        if (referenceKey.isNullOrEmpty()) {
            return 0
        }
        val pending = workoutDataSource.getPendingWorkoutByReferenceKey(referenceKey)
        // A FAILED_SYNC row counts as 0, in line with isMatchingPendingWorkout, so its photos
        // never take up the cap.
        if (pending == null || pending.workoutState == PendingWorkoutState.FAILED_SYNC) {
            return 0
        }
        val photos = pending.photoList
        return if (photos != null) photos.size else 0
    }

    private fun isMatchingPendingWorkout(
        pending: PendingWorkout,
        workoutId: String?,
        referenceKey: String?
    ): Boolean {
        if (pending.workoutState == PendingWorkoutState.FAILED_SYNC) {
            return false
        }
        val pendingWorkoutId = pending.workoutInfo?.workoutId
        val pendingReferenceKey = pending.workoutInfo?.localId
        // Rows match on workout id first, and a null or empty id never matches, so two missing ids
        // are not treated as equal. Otherwise the row matches when the reference key equals the
        // row's localId.
        return if (!workoutId.isNullOrEmpty() && workoutId == pendingWorkoutId) {
            true
        } else !referenceKey.isNullOrEmpty() && referenceKey == pendingReferenceKey
    }

    /**
     * This is public, so callers can log a blocked result they got elsewhere. It logs only the
     * counts, not the cap or the total.
     */
    fun logBlocked(
        workoutId: String?,
        referenceKey: String?,
        eligibility: WorkoutPhotoUploadEligibility
    ) {
        if (MmfLogger.getInstance() != null) {
            MmfLogger.warn(
                WorkoutPhotoUploadEligibilityChecker::class.java,
                "Photo upload blocked by eligibility check. workoutId=" + workoutId +
                    " referenceKey=" + referenceKey +
                    " existing=" + eligibility.existingCount +
                    " pending=" + eligibility.pendingCount
            )
        }
    }

    /**
     * Attachments are read by index from 0 to attachmentCount - 1, and only PHOTO entries are
     * counted. For example, two photos and one video give 2.
     */
    private fun countPhotoAttachments(activityStory: ActivityStory): Int {
        val count = activityStory.attachmentCount
        var photoCount = 0
        for (i in 0 until count) {
            val attachment = activityStory.getAttachment(i)
            if (attachment.type == Attachment.Type.PHOTO) {
                photoCount++
            }
        }
        return photoCount
    }

    /**
     * The cap applies to existing plus pending photos together, so at most 5 can be attached or
     * queued at once.
     */
    companion object {
        /** Local hard cap on photos per workout. */
        const val MAX_ALLOWED_PHOTOS = 5
    }
}
