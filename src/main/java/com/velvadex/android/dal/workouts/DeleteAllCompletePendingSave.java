/*
 * Background task that deletes every complete pending save from the local WorkoutDatabase,
 * together with its workout info and time series. For each save, read with its WorkoutInfo
 * attached, it removes the time series by local id, then the WorkoutInfo, then the PendingSave
 * row. An empty list does nothing.
 */
package com.velvadex.android.dal.workouts;

import android.content.Context;

import com.velvadex.android.dal.ExecutorTask;

import java.util.List;

class DeleteAllCompletePendingSave extends ExecutorTask<Void, Void, Void> {

    private WorkoutDatabase database;

    public DeleteAllCompletePendingSave(Context appContext) {
        database = WorkoutDatabase.getInstance(appContext);
    }

    @Override
    protected Void onExecute(Void... saves) {
        List<PendingSave> pendingSaves = database.getAllCompletePendingSaveWithWorkoutInfo();

        for (PendingSave pendingSave : pendingSaves) {
            database.deleteTimeSeries(pendingSave.getWorkoutInfo().getLocalId());
            database.deleteWorkoutInfo(pendingSave.getWorkoutInfo());
            database.deletePendingSave(pendingSave);
        }

        return null;
    }

}
