package io.uacf.gymworkouts.ui.internal.routinedetails;

/**
 * Holds top-level constants used by the routine details view model.
 */
public final class RoutineDetailsFragmentViewModelKt {
    /**
     * Interval, in milliseconds, for the routine auto-save.
     */
    static final long ROUTINE_AUTO_SAVE_INTERVAL = 10 * 1000L; // 10 seconds
}
