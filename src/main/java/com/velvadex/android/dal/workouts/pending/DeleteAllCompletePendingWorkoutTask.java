package com.velvadex.android.dal.workouts.pending;

import com.velvadex.android.dal.workouts.WorkoutDataSource;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Deletes every stored pending workout, ready or not and including those that failed for good, with
 * their workouts and recorded data; then drops workouts and time series no pending workout refers to any more.
 */
public class DeleteAllCompletePendingWorkoutTask {

    @Inject WorkoutDataSource workoutDataSource;
    @Inject Provider<DeletePendingWorkout> deletePendingWorkoutProvider;

    @Inject
    public DeleteAllCompletePendingWorkoutTask() {
    }

    /**
     * Blocks; call off the main thread.
     */
    public void deleteAll() {
        DeletePendingWorkout deletePendingWorkout = deletePendingWorkoutProvider.get();
        for (PendingWorkout pendingWorkout : workoutDataSource.getAllPendingWorkoutsIncludingFatalErrorWorkouts()) {
            deletePendingWorkout.delete(pendingWorkout);
        }
        // Recordings stopped but not yet saved are not in the list above; they come one at a time.
        PendingWorkout notReady;
        while ((notReady = workoutDataSource.getNextNotReadyPendingSaveWithWorkoutInfo()) != null) {
            deletePendingWorkout.delete(notReady);
        }
        workoutDataSource.deleteAllWorkoutInfoNotPendingWorkout();
    }
}
