/*
 * Writes a workout's WorkoutInfo and then its PendingSave to the local WorkoutDatabase as a
 * background task, reporting only success or failure. A store that returns no positive row id
 * throws IllegalStateException, which ends in onException and so in callback.onFailed. Otherwise
 * onPostExecute calls onSuccess.
 */
package com.velvadex.android.dal.workouts;

import android.content.Context;

import com.velvadex.android.config.qualifier.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.save.SaveManager;

import javax.inject.Inject;

class CreatePendingSave extends ExecutorTask<Void, Void, Void> {

    private WorkoutDatabase database;
    private PendingSave pendingSave;
    private WorkoutInfo workoutInfo;
    @Inject
    @ForApplication
    Context appContext;
    
    private SaveManager.CreatePendingSaveCallback callback;

    public CreatePendingSave() {
    }

    @Override
    protected Void onExecute(Void... voids) {
        database = WorkoutDatabase.getInstance(appContext);
        // An insert that stores no row (row id -1) is treated as a failure so that it ends in onFailed.
        if (database.saveWorkoutInfo(workoutInfo) <= 0) {
            throw new IllegalStateException("Workout info was not stored");
        }
        // Runs only after the workout info was stored; if this insert fails, the workout info row
        // is not removed here.
        if (database.savePendingSave(pendingSave) <= 0) {
            throw new IllegalStateException("Pending save was not stored");
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // There is no null check, so setCallback must be called before the task runs.
        callback.onSuccess();
    }

    @Override
    protected void onException(Exception e) {
        callback.onFailed();
    }

    public void setPendingSave(PendingSave pendingSave) {
        this.pendingSave = pendingSave;
    }

    public void setWorkoutInfo(WorkoutInfo workoutInfo) {
        this.workoutInfo = workoutInfo;
    }

    public void setCallback(SaveManager.CreatePendingSaveCallback callback) {
        this.callback = callback;
    }

}
