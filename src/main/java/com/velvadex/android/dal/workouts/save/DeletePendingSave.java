/*
 * Background task that deletes the given PendingSave objects and, for each one whose delete
 * removes a row, the linked time series and WorkoutInfo. The database comes from the Context at
 * construction. An optional callback gets onSuccess after the run or onFailed when an exception is
 * reported.
 */
package com.velvadex.android.dal.workouts.save;

import android.content.Context;

import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.PendingSave;
import com.velvadex.android.dal.workouts.WorkoutDatabase;
import com.velvadex.android.dal.workouts.WorkoutInfo;

/*
 * Utility class for removing the given PendingSave's along with their workout data
 *
 * @see PendingSave
 */
class DeletePendingSave extends ExecutorTask<PendingSave, Void, Void>
{
    private WorkoutDatabase database;
    private SaveManager.DeletePendingSaveCallback callback;

    public DeletePendingSave(Context c)
    {
        this.database = WorkoutDatabase.getInstance(c);
    }

    @Override
    protected Void onExecute(PendingSave[] pendingSaves) {
        for (PendingSave pendingSave : pendingSaves) {
            deleteSave(pendingSave);
        }

        return null;
    }

    /**
     * The row to delete is looked up through the pending save's WorkoutInfo rather than taken from
     * the argument itself. Workout data is removed only when that delete reports at least one row;
     * a null WorkoutInfo or a missing stored pending save is skipped without error.
     */
    protected void deleteSave(PendingSave pendingSave) {
        WorkoutInfo workoutInfo = pendingSave.getWorkoutInfo();
        if (workoutInfo != null) {
            PendingSave pendingSaveByWorkoutInfo = this.database.getPendingSaveByWorkoutInfo(workoutInfo);

            if (pendingSaveByWorkoutInfo != null) {
                int result = this.database.deletePendingSave(pendingSaveByWorkoutInfo);
                if (result > 0) {
                    this.database.deleteTimeSeries(workoutInfo.getLocalId());
                    this.database.deleteWorkoutInfo(workoutInfo);
                }
            }
        }
    }

    @SuppressWarnings("unused")
    public void setCallback(SaveManager.DeletePendingSaveCallback callback) {
        this.callback = callback;
    }

    protected void onPostExecute(Void data) {
        if (this.callback != null) {
            this.callback.onSuccess();
        }
    }

    protected void onException(Exception ex) {
        if (this.callback != null) {
            this.callback.onFailed();
        }
    }
}
