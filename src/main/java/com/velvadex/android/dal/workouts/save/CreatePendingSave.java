/*
 * Background task that writes a new WorkoutInfo and its PendingSave to WorkoutDatabase and reports
 * the outcome through a SaveManager callback. The workout, pending save and callback setters must
 * be called, and appContext injected, before the task runs, since onExecute uses appContext to get
 * the database. A successful run is reported through callback.onSuccess, and any exception through
 * callback.onFailed.
 */
package com.velvadex.android.dal.workouts.save;

import android.content.Context;

import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.PendingSave;
import com.velvadex.android.dal.workouts.WorkoutDatabase;
import com.velvadex.android.dal.workouts.WorkoutInfo;

import javax.inject.Inject;

/*
 * Stores a WorkoutInfo and its PendingSave in the database
 * @see PendingSave
 */
class CreatePendingSave extends ExecutorTask<Void, Void, Void>
{
    @Inject Context appContext;

    private PendingSave pendingSave;
    private WorkoutInfo workoutInfo;
    private WorkoutDatabase database;

    /**
     * Neither onPostExecute nor onException checks this for null, so it must be set before
     * execution.
     */
    private SaveManager.CreatePendingSaveCallback callback;

    public CreatePendingSave() {}

    /**
     * Saves workoutInfo before pendingSave; an insert that stores no row ends in onException.
     */
    @Override
    protected Void onExecute(Void[] voids)
    {
        database = WorkoutDatabase.getInstance(appContext);
        if (database.saveWorkoutInfo(workoutInfo) <= 0) {
            throw new IllegalStateException("Workout info was not stored");
        }
        if (database.savePendingSave(pendingSave) <= 0) {
            throw new IllegalStateException("Pending save was not stored");
        }

        return null;
    }

    protected void onPostExecute(Void data) {
        callback.onSuccess();
    }

    protected void onException(Exception ex)
    {
        callback.onFailed();
    }

    @SuppressWarnings("unused")
    public void setPendingSave(PendingSave pendingSave) {
        this.pendingSave = pendingSave;
    }

    @SuppressWarnings("unused")
    public void setWorkoutInfo(WorkoutInfo workoutInfo) {
        this.workoutInfo = workoutInfo;
    }

    @SuppressWarnings("unused")
    public void setCallback(SaveManager.CreatePendingSaveCallback callback) {
        this.callback = callback;
    }
}
