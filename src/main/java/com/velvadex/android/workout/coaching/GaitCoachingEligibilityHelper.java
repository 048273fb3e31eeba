package com.velvadex.android.workout.coaching;

import javax.inject.Inject;

/**
 * Which gait coaching cards a workout's eligibility allows; the status is the one
 * {@link FormCoachingEligibilityHelper} works out.
 */
public class GaitCoachingEligibilityHelper {

    @Inject
    public GaitCoachingEligibilityHelper() {
    }

    /**
     * Graphs show for UA devices and premium users on qualified devices; a null status gives false.
     */
    public boolean shouldShowGaitCoachingGraphs(FormCoachingEligibilityHelper.EligibilityStatus eligibilityStatus) {
        return eligibilityStatus == FormCoachingEligibilityHelper.EligibilityStatus.UA_PRODUCT
                || eligibilityStatus == FormCoachingEligibilityHelper.EligibilityStatus.QUALIFIED_DEVICE_PREMIUM;
    }
}
