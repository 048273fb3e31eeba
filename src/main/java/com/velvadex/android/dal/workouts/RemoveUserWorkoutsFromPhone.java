/*
 * Runs WorkoutDatabase.deleteAllWorkoutInfoNotPendingSave on a background thread. The constructor
 * calls init on the caller's thread, before doInBackground uses the no-argument getInstance.
 */
package com.velvadex.android.dal.workouts;

import android.content.Context;
import android.os.AsyncTask;

class RemoveUserWorkoutsFromPhone extends AsyncTask<Void, Void, Void> {

	public RemoveUserWorkoutsFromPhone(Context context) {
		WorkoutDatabase.init(context);
	}

	@Override
	protected Void doInBackground(Void... params) {
		WorkoutDatabase dbHelper = WorkoutDatabase.getInstance();
		dbHelper.deleteAllWorkoutInfoNotPendingSave();
		return null;
	}
}
