/*
 * Background task that deletes every pending save along with its linked workout info from the
 * workout database.
 */
package com.velvadex.android.dal.workouts;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

/**
 * Delete all PendingSave
 */
class DeleteAllPendingSave extends AsyncTask<Void, Void, Void> {

	private WorkoutDatabase database;
	
	public DeleteAllPendingSave(Context c) {
		database = WorkoutDatabase.getInstance(c);
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		// Each pending save comes back with its workout info attached, so both records can be
		// removed in the same pass.
		List<PendingSave> pendingSaveList = database.getAllPendingSaveWithWorkoutInfo();
		for (PendingSave pendingSave : pendingSaveList) {
			database.deleteWorkoutInfo(pendingSave.getWorkoutInfo());
			database.deletePendingSave(pendingSave);
		}
		return null;
	}
}
