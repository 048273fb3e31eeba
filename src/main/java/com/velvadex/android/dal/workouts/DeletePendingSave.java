/*
 * Background task that deletes the given pending saves from the local WorkoutDatabase, along with
 * the workout info and time series each one points to, then reports to an optional callback. Each
 * save is looked up again by its WorkoutInfo. The related rows are removed only after that stored
 * PendingSave was actually deleted.
 */
package com.velvadex.android.dal.workouts;

import android.content.Context;

import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.save.SaveManager;

class DeletePendingSave extends ExecutorTask<PendingSave, Void, Void> {

    private WorkoutDatabase database;
    private SaveManager.DeletePendingSaveCallback callback;

    public DeletePendingSave(Context context) {
        database = WorkoutDatabase.getInstance(context);
    }

    @Override
    protected Void onExecute(PendingSave... saves) {
        // With no arguments the loop does nothing.
        for(PendingSave save: saves) {
            deleteSave(save);
        }
        return null;
    }

    protected void deleteSave(PendingSave save) {
        WorkoutInfo workoutInfo = save.getWorkoutInfo();
        if(workoutInfo != null) {
            // The stored row is fetched by workout info instead of using the passed object, so a
            // save without WorkoutInfo or without a stored row is skipped silently.
            PendingSave pSave = database.getPendingSaveByWorkoutInfo(workoutInfo);
            if (pSave != null) {
                int count = database.deletePendingSave(pSave);
                if(count > 0) {
                    //only delete time series information if PendingSave is deleted successfully
                    database.deleteTimeSeries(workoutInfo.getLocalId());
                    database.deleteWorkoutInfo(workoutInfo);
                }
            }
        }
    }

    public void setCallback(SaveManager.DeletePendingSaveCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onPostExecute(Void result) {
        if(callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    protected void onException(Exception e) {
        if(callback != null) {
            callback.onFailed();
        }
    }
}
