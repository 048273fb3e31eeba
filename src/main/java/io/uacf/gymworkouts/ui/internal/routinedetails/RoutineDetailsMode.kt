package io.uacf.gymworkouts.ui.internal.routinedetails

import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes.ScreenName

/**
 * Why the routine details screen was opened, which decides what it shows and allows.
 */
enum class RoutineDetailsMode {
    ROUTINE_DETAILS,
    BRAND_ROUTINE_DETAILS,
    PLAN_ROUTINE_DETAILS,
    FROM_BUILD_NEW_ROUTINE,
    FROM_EXISTING_ROUTINE_EDIT,
    FROM_EXISTING_ROUTINE_DUPLICATE,
    FROM_EXISTING_ROUTINE_LOG,
    FROM_UNAUTH_FLOW_BROWSE,
    FROM_UNDEFINED;

    companion object {
        /**
         * The analytics screen a mode reports under; an undefined mode reports as plain routine details.
         */
        @JvmStatic
        internal fun getScreenNameGivenRoutineMode(mode: RoutineDetailsMode): ScreenName = when (mode) {
            ROUTINE_DETAILS -> ScreenName.ROUTINE_DETAILS
            BRAND_ROUTINE_DETAILS -> ScreenName.BRAND_ROUTINES_DETAILS
            PLAN_ROUTINE_DETAILS -> ScreenName.ROUTINE_PLAN_DETAILS
            FROM_BUILD_NEW_ROUTINE -> ScreenName.ROUTINE_DETAILS_NEW
            FROM_EXISTING_ROUTINE_EDIT -> ScreenName.ROUTINE_DETAILS_EDIT
            FROM_EXISTING_ROUTINE_DUPLICATE -> ScreenName.ROUTINE_DETAILS_DUPLICATE
            FROM_EXISTING_ROUTINE_LOG -> ScreenName.ROUTINE_DETAILS_LOG
            FROM_UNAUTH_FLOW_BROWSE -> ScreenName.ROUTINE_DETAILS_UNAUTH
            FROM_UNDEFINED -> ScreenName.ROUTINE_DETAILS
        }
    }
}
