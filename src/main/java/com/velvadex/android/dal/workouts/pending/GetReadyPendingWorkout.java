/*
 * Retriever whose retrieveData ignores its Void argument and returns the pending workouts that the
 * database reports as ready to save, together with their workout info. The database given to the
 * constructor is the only source of data.
 */
package com.velvadex.android.dal.workouts.pending;

import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.workouts.PendingWorkout;
import com.velvadex.android.dal.workouts.WorkoutDatabase;

import java.util.List;

/**
 * Gets any pending workouts that are flagged as ready to save.
 */
public class GetReadyPendingWorkout extends Retriever<Void, List<PendingWorkout>, PendingWorkoutManager.GetPendingWorkoutCallback> {
    private WorkoutDatabase database;

    public GetReadyPendingWorkout(WorkoutDatabase workoutDatabase) {
        this.database = workoutDatabase;
    }

    @Override
    protected List<PendingWorkout> retrieveData(Void arg) {
        return database.getAllReadyPendingSaveWithWorkoutInfo();
    }
}
