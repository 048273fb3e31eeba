package com.velvadex.android.workout.photo

/**
 * Result of a local eligibility check before enqueueing workout photo upload work.
 *
 * - [isEligible] is true when adding another photo is allowed under the enforced max count.
 * - [existingCount] is the number of photo attachments already on the story.
 * - [pendingCount] is the number of queued local photo URIs.
 * - [maxAllowed] is the hard cap enforced locally.
 */
data class WorkoutPhotoUploadEligibility(
    val isEligible: Boolean,
    val existingCount: Int,
    val pendingCount: Int,
    val maxAllowed: Int
) {
    /**
     * Derived and not stored, so it always matches the two counts; for example 3 existing + 1
     * pending gives 4.
     */
    val totalCount: Int
        get() = existingCount + pendingCount

    companion object {
        /**
         * Builds an eligible result from the counts given; the factories do not compare them
         * against maxAllowed themselves.
         */
        fun allowed(existingCount: Int, pendingCount: Int, maxAllowed: Int): WorkoutPhotoUploadEligibility =
            WorkoutPhotoUploadEligibility(
                isEligible = true,
                existingCount = existingCount,
                pendingCount = pendingCount,
                maxAllowed = maxAllowed
            )

        fun blocked(existingCount: Int, pendingCount: Int, maxAllowed: Int): WorkoutPhotoUploadEligibility =
            WorkoutPhotoUploadEligibility(
                isEligible = false,
                existingCount = existingCount,
                pendingCount = pendingCount,
                maxAllowed = maxAllowed
            )
    }
}
