/*
 * Retriever that loads all complete pending saves, with their WorkoutInfo attached, from the local
 * WorkoutDatabase for a GetPendingSavesCallback; it takes no key and gets the database once in the
 * constructor.
 */
package com.velvadex.android.dal.workouts;

import android.content.Context;

import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.workouts.save.SaveManager;

import java.util.List;

class GetCompletePendingSaves extends Retriever<Void, List<PendingSave>, SaveManager.GetPendingSavesCallback> {

    private WorkoutDatabase database;

    public GetCompletePendingSaves(Context context) {
        database = WorkoutDatabase.getInstance(context);
    }

    @Override
    protected List<PendingSave> retrieveData(Void key) {
        return database.getAllCompletePendingSaveWithWorkoutInfo();
    }
}
