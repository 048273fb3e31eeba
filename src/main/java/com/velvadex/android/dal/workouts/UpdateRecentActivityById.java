/*
 * Executor task that records each given local workout id as a recent activity, stamped with the
 * current time.
 */
package com.velvadex.android.dal.workouts;

import android.content.Context;

import com.velvadex.android.dal.ExecutorTask;

class UpdateRecentActivityById extends ExecutorTask<Long, Void, Void> {

	private WorkoutDatabase database;
	private Context appContext;
	
	public UpdateRecentActivityById(Context c) {
		this.appContext = c.getApplicationContext();
		database = WorkoutDatabase.getInstance(appContext);
	}
	
	@Override
	protected Void onExecute(Long... params) {
		
		// One timestamp is taken before the loop, so every id in a single call gets the same time.
		long dateTime = System.currentTimeMillis();
		for (Long localId : params) {
			if (localId == null) {
				continue;
			}
			
			database.addRecentActivity(localId, dateTime);
		}
		
		return null;
	}

}
