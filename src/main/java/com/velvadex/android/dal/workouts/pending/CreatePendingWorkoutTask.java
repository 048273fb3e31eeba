/*
 * Writes a workout info together with its pending workout through WorkoutDataSource, then reports
 * the result to an optional callback. Callers set the pending workout, workout info and callback
 * before the task runs, and workoutDataSource must already be injected.
 */
package com.velvadex.android.dal.workouts.pending;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.WorkoutInfo;

import javax.inject.Inject;

/**
 * Stores a workout and its pending save in the background, then tells the callback on the main
 * thread: the stored pending workout, or a failure when it could not be written.
 */
public class CreatePendingWorkoutTask extends ExecutorTask<Void, Void, PendingWorkout> {

    /**
     * Read in onExecute, so injection must happen before execution.
     */
    @Inject WorkoutDataSource workoutDataSource;

    private PendingWorkout pendingWorkout;
    private WorkoutInfo workoutInfo;
    /**
     * May stay null; the result is then dropped without notice.
     */
    private PendingWorkoutManager.CreatePendingWorkoutCallback callback;

    @Inject
    public CreatePendingWorkoutTask() {
    }

    public void setPendingWorkout(PendingWorkout pendingWorkout) {
        this.pendingWorkout = pendingWorkout;
    }

    public void setWorkoutInfo(WorkoutInfo workoutInfo) {
        this.workoutInfo = workoutInfo;
    }

    public void setCallback(PendingWorkoutManager.CreatePendingWorkoutCallback callback) {
        this.callback = callback;
    }

    @Override
    protected PendingWorkout onExecute(Void... params) {
        try {
            // It is the returned object, not the one passed in, that reaches the callback.
            PendingWorkout saved = workoutDataSource.savePendingWorkoutInfo(workoutInfo, pendingWorkout);
            if (saved != null) {
                // Attaches the in-memory workout info to the stored pending workout, so the
                // callback has it without another read.
                saved.setWorkoutInfo(workoutInfo);
            }
            return saved;
        } catch (RuntimeException e) {
            MmfLogger.error(CreatePendingWorkoutTask.class, "Could not store the pending workout", e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(PendingWorkout saved) {
        if (callback == null) {
            return;
        }
        if (saved != null) {
            callback.onSuccess(saved);
        } else {
            callback.onFailed();
        }
    }
}
