/*
 * Executor task that deletes the stored time series for each local workout id passed in.
 */
package com.velvadex.android.dal.workouts;

import android.content.Context;

import com.velvadex.android.dal.ExecutorTask;

class DeleteTimeSeries extends ExecutorTask<Long, Void, Void> {
	private WorkoutDatabase database;
	private Context appContext;

	public DeleteTimeSeries(Context c) {
		this.appContext = c.getApplicationContext();
		database = WorkoutDatabase.getInstance(appContext);
	}

	@Override
	protected Void onExecute(Long... params) {
		// A null varargs array returns at once and null ids are skipped, so only real ids reach
		// the database.
		if (params == null) {
			return null;
		}
		for (Long localId : params) {
			if (localId == null) {
				continue;
			}
			database.deleteTimeSeries(localId);
		}

		return null;
	}
}
