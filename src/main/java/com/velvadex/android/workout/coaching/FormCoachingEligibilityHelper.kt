/*
 * Sorts a workout into one of four form-coaching eligibility levels from its attribution
 * references, source client ids and the user's premium flag, and answers two display questions.
 * getEligibilityStatusFromWorkout passes the device checks to the injected attribution helper,
 * which must be set before any call. shouldShowGaitCoachingGraphs takes the status it returns,
 * while the missing-height check reads a separate eligibility record against the reason strings
 * kept here.
 */
package com.velvadex.android.workout.coaching

import com.velvadex.android.workout.WorkoutAttributionHelper
import com.ua.zenvenix.workout.CoachingEligibility
import com.ua.zenvenix.workout.WorkoutAttributionRef

import javax.inject.Inject

class FormCoachingEligibilityHelper @Inject constructor() {

    @Inject internal lateinit var workoutAttributionHelper: WorkoutAttributionHelper

    fun getEligibilityStatusFromWorkout(
        attributions: List<WorkoutAttributionRef>,
        sourceClientIds: String,
        isUserPremium: Boolean
    ) : EligibilityStatus {
        // Both device checks run before any status is chosen, so the non-UA check is made even
        // when the UA check alone decides the result.
        val isUADevice = workoutAttributionHelper.isQualifiedUADevice(attributions)
        val isQualifiedNonUAConsole = workoutAttributionHelper.isQualifiedNonUADevice(attributions, sourceClientIds)

        // A UA device wins over everything else, premium or not; for example a qualified non-UA
        // device with a free user falls through to QUALIFIED_DEVICE_FREE.
        if (isUADevice) return EligibilityStatus.UA_PRODUCT
        if (!isQualifiedNonUAConsole) return EligibilityStatus.NOT_ELIGIBLE
        return if (isUserPremium) EligibilityStatus.QUALIFIED_DEVICE_PREMIUM else EligibilityStatus.QUALIFIED_DEVICE_FREE
    }

    /**
     * Only the two full-access statuses show graphs; null, QUALIFIED_DEVICE_FREE and NOT_ELIGIBLE
     * all give false.
     */
    fun shouldShowGaitCoachingGraphs(eligibilityStatus: EligibilityStatus?) : Boolean {
        return eligibilityStatus == EligibilityStatus.UA_PRODUCT ||
                eligibilityStatus == EligibilityStatus.QUALIFIED_DEVICE_PREMIUM
    }

    fun wasCoachingIneligibleForMissingHeight(eligibility: CoachingEligibility?): Boolean {
        // A null record or a null reason list gives false; otherwise the list must hold exactly
        // the string "missing_height".
        eligibility?.ineligibilityReasons?.let {
            return it.contains(IneligibilityReason.MISSING_HEIGHT.reason)
        }
        return false
    }

    enum class EligibilityStatus {
        UA_PRODUCT,
        QUALIFIED_DEVICE_PREMIUM,
        QUALIFIED_DEVICE_FREE,
        NOT_ELIGIBLE
    }

    /**
     * Each reason string is compared for an exact match against the entries in
     * CoachingEligibility.ineligibilityReasons.
     */
    enum class IneligibilityReason(val reason: String) {
        NO_CADENCE_DATA("no_cadence_data"),
        AVG_SPEED_OUT_OF_RANGE("avg_speed_out_of_range"),
        TIME_AND_DISTANCE_BELOW_THRESHOLD("time_and_distance_below_threshold"),
        AVG_CADENCE_OUT_OF_RANGE("avg_cadence_out_of_range"),
        AVG_STRIDE_LENGTH_OUT_OF_RANGE("avg_stride_length_out_of_range"),
        INVALID_ACTIVITY_TYPE("invalid_activity_type"),
        INVALID_TIME_SERIES_DATA("invalid_time_series_data"),
        MISSING_HEIGHT("missing_height"),
        UNAPPROVED_DEVICE("unapproved_device"),
        INSUFFICIENT_DATA_POINTS("insufficient_data_points")
    }
}
