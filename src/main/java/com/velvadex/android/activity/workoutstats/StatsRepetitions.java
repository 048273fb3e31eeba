/*
 * Shows the repetition count in a single-value row, only for workouts whose activity type is a
 * weight activity and whose count is positive.
 */
package com.velvadex.android.activity.workoutstats;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.RepetitionsFormat;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.WorkoutManager;

public class StatsRepetitions extends StatsItem
{
	@Override
	public boolean canDisplay(Context c, WorkoutInfo workoutInfo)
	{
		WorkoutManager wm = new WorkoutManager(c);
		// Looks up the activity type with a blocking call on every check; a null result hides the
		// row.
		WorkoutActivity wa = wm.getWorkoutActivityBlocking(Long.valueOf(workoutInfo.getActivityTypeId()));
		return(wa != null && wa.isWeight() && canDisplay(workoutInfo.getRepetitions()));
	}

	@Override
	public int getDisplayLayoutId()
	{
		return(R.layout.workoutstats_single);
	}

	@Override
	public View getDisplayView(WorkoutInfo workoutInfo, View convertView, ViewGroup parent)
	{
		Context c = parent.getContext();
		RepetitionsFormat rf = new RepetitionsFormat();

		TextView tv = (TextView)convertView.findViewById(R.id.statsTitle);
		if( tv != null )
			tv.setText(c.getString(R.string.repetitions).toUpperCase());

		tv = (TextView)convertView.findViewById(R.id.value);
		// intValue is called unguarded, so this relies on canDisplay having passed first.
		if( tv != null )
			tv.setText(rf.format(workoutInfo.getRepetitions().intValue()));

		return(convertView);
	}	
}
