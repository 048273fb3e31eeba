/*
 * Retriever that loads all pending saves from the workout database, each with its workout info
 * attached, and hands the list to a SaveManager pending-saves callback.
 */
package com.velvadex.android.dal.workouts;

import android.content.Context;

import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.workouts.save.SaveManager;

import java.util.List;

class GetPendingSaves extends Retriever<Void, List<PendingSave>, SaveManager.GetPendingSavesCallback> {

	private WorkoutDatabase database;

	public GetPendingSaves(Context appContext) {
		database = WorkoutDatabase.getInstance(appContext);
	}

	@Override
	protected List<PendingSave> retrieveData(Void data) {
		return database.getAllPendingSaveWithWorkoutInfo();
	}
}
