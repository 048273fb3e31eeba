/*
 * Retriever that returns the first incomplete pending save, with its WorkoutInfo attached, from
 * the local WorkoutDatabase to a GetIncompletePendingSaveCallback; the database is obtained once
 * in the constructor and no key is used.
 */
package com.velvadex.android.dal.workouts;

import android.content.Context;

import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.workouts.save.SaveManager;

class GetIncompletePendingSave extends  Retriever<Void, PendingSave, SaveManager.GetIncompletePendingSaveCallback> {

    private WorkoutDatabase database;

    public GetIncompletePendingSave(Context context) {
        database = WorkoutDatabase.getInstance(context);
    }

    @Override
    protected PendingSave retrieveData(Void aVoid) {
        return database.getFirstIncompletePendingSaveWithWorkoutInfo();
    }
}
