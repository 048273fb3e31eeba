/*
 * Retriever that loads the first incomplete PendingSave with its WorkoutInfo, using the database
 * obtained from the constructor's Context.
 */
package com.velvadex.android.dal.workouts.save;

import android.content.Context;

import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.workouts.PendingSave;
import com.velvadex.android.dal.workouts.WorkoutDatabase;

/*
 * Get one incomplete PendingSave
 *
 * @see PendingSave
 */
class GetIncompletePendingSave extends Retriever<Void,
	PendingSave, SaveManager.GetIncompletePendingSaveCallback>
{
	private WorkoutDatabase database;

	public GetIncompletePendingSave(Context c)
	{
		this.database = WorkoutDatabase.getInstance(c);
	}

	@Override
	protected PendingSave retrieveData(Void aVoid)
	{
		return this.database.getFirstIncompletePendingSaveWithWorkoutInfo();
	}
}
