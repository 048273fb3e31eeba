package io.uacf.gymworkouts.ui.internal.routinedetails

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
         * The analytics screen name for a mode.
         */
        @JvmStatic
        fun getScreenNameGivenRoutineMode(mode: RoutineDetailsMode): String = when (mode) {
            ROUTINE_DETAILS -> "routine_details"
            BRAND_ROUTINE_DETAILS -> "recommended_routine_details"
            PLAN_ROUTINE_DETAILS -> "plan_routine_details"
            FROM_BUILD_NEW_ROUTINE -> "build_routine"
            FROM_EXISTING_ROUTINE_EDIT -> "edit_routine"
            FROM_EXISTING_ROUTINE_DUPLICATE -> "duplicate_routine"
            FROM_EXISTING_ROUTINE_LOG -> "log_routine"
            FROM_UNAUTH_FLOW_BROWSE -> "browse_routine"
            FROM_UNDEFINED -> "undefined"
        }
    }
}
