/*
 * Retriever that returns every complete PendingSave with its WorkoutInfo attached, for delivery
 * through a GetPendingSavesCallback. The database handle comes from the Context given at
 * construction.
 */
package com.velvadex.android.dal.workouts.save;

import android.content.Context;

import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.workouts.PendingSave;
import com.velvadex.android.dal.workouts.WorkoutDatabase;

import java.util.List;

/*
 * Get all PendingSave rows that are complete
 *
 * @see PendingSave
 */
class GetCompletePendingSaves extends Retriever<Void, List<PendingSave>, SaveManager.GetPendingSavesCallback> {

    private WorkoutDatabase database;

    public GetCompletePendingSaves(Context c)
    {
        this.database = WorkoutDatabase.getInstance(c);
    }

    @Override
    protected List<PendingSave> retrieveData(Void aVoid) {
        return this.database.getAllCompletePendingSaveWithWorkoutInfo();
    }
}
