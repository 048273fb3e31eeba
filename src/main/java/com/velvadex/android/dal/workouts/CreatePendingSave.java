package com.velvadex.android.dal.workouts;

import android.content.Context;

import com.velvadex.android.config.qualifier.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.save.SaveManager;

import javax.inject.Inject;

/**
 * Writes a workout info and its pending save without uploading, and reports the outcome through
 * the callback.
 */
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
        // Return values are not checked, so an insert that returns 0 without throwing still ends
        // in onSuccess.
        database.saveWorkoutInfo(workoutInfo);
        database.savePendingSave(pendingSave);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // setCallback must be called before execute, since both outcomes call the callback without
        // a null check.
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
