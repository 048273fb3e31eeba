/*
 * Given a workout activity id, looks up that activity and returns its parent activity, using
 * WorkoutActivityRetriever for both lookups.
 */
package com.velvadex.android.dal.workouts;

import android.content.Context;

import com.velvadex.android.dal.Retriever;

class ParentWorkoutActivityRetriever extends Retriever<Long, WorkoutActivity, WorkoutManager.WorkoutActivityCallback> {
	
	private WorkoutActivityRetriever workoutActivityRetriever;
	
	public ParentWorkoutActivityRetriever(Context appContext) {
		workoutActivityRetriever = new WorkoutActivityRetriever(appContext);
	}

	@Override
	protected WorkoutActivity retrieveData(Long data) {
		// A null id returns null without any lookup.
		if (data == null) {
			return null;
		}
		
		WorkoutActivity parentWorkout = null;
		WorkoutActivity workoutActivity = workoutActivityRetriever.retrieveData(data);
		// A parent id that is null, zero or negative means no parent, so null is returned; a
		// parent id of 42 triggers a second lookup for activity 42.
		if (workoutActivity.getParentId() != null && workoutActivity.getParentId() > 0) {
			parentWorkout = workoutActivityRetriever.retrieveData(workoutActivity.getParentId());
		}
		
		return parentWorkout;
	}	
}
