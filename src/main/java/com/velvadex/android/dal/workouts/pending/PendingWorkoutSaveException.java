package com.velvadex.android.dal.workouts.pending;

/**
 * Reported when a pending workout could not be uploaded or its state could not be kept.
 */
public class PendingWorkoutSaveException extends Exception {

    private static final long serialVersionUID = 1L;

    public PendingWorkoutSaveException(String message) {
        super(message);
    }

    public PendingWorkoutSaveException(String message, Throwable cause) {
        super(message, cause);
    }
}
