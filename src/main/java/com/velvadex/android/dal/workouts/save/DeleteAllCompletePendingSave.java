/*
 * Background task that removes every complete PendingSave together with its workout's time series
 * and WorkoutInfo row. The database handle is taken from the Context at construction. For each
 * pending save the time series and WorkoutInfo are deleted first and the PendingSave row last.
 */
package com.velvadex.android.dal.workouts.save;

import android.content.Context;

import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.PendingSave;
import com.velvadex.android.dal.workouts.WorkoutDatabase;

import java.util.List;

/*
 * Utility class for removing all complete PendingSave's
 *
 * @see PendingSave
 */
class DeleteAllCompletePendingSave extends ExecutorTask<Void, Void, Void>
{
    private WorkoutDatabase database;

    public DeleteAllCompletePendingSave(Context c)
    {
        this.database = WorkoutDatabase.getInstance(c);
    }

    @Override
    protected Void onExecute(Void[] nos)
    {
        List<PendingSave> pendingSaves = this.database.getAllCompletePendingSaveWithWorkoutInfo();
        for (PendingSave pendingSave : pendingSaves)
        {
            this.database.deleteTimeSeries(pendingSave.getWorkoutInfo().getLocalId());
            this.database.deleteWorkoutInfo(pendingSave.getWorkoutInfo());
            this.database.deletePendingSave(pendingSave);
        }

        return null;
    }
}
