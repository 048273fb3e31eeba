package com.velvadex.android.dal.workouts.pending;

import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.WorkoutInfo;

import javax.inject.Inject;

/**
 * Deletes one pending workout together with its workout and recorded time series.
 */
public class DeletePendingWorkout {

    @Inject WorkoutDataSource workoutDataSource;

    @Inject
    public DeletePendingWorkout() {
    }

    /**
     * Blocks; call off the main thread.
     */
    public void delete(PendingWorkout pendingWorkout) {
        WorkoutInfo workoutInfo = pendingWorkout.getWorkoutInfo();
        workoutDataSource.deletePendingWorkout(pendingWorkout);
        if (workoutInfo != null) {
            if (workoutInfo.getLocalId() != null) {
                workoutDataSource.deleteTimeSeries(workoutInfo.getLocalId());
            }
            workoutDataSource.deleteWorkoutInfo(workoutInfo);
        }
    }
}
