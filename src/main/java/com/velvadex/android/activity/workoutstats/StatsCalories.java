/*
 * Shows calories burned as a single-value stats row; canDisplay accepts the workout only when the
 * burned value is positive, and getDisplayView fills the title and value views of the single
 * layout.
 */
package com.velvadex.android.activity.workoutstats;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.dal.workouts.WorkoutInfo;

public class StatsCalories extends StatsItem
{
	@Override
	public boolean canDisplay(Context c, WorkoutInfo workoutInfo)
	{
		return(canDisplay(workoutInfo.getCaloriesBurned()));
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
		CaloriesFormat cf = new CaloriesFormat();

		TextView tv = (TextView)convertView.findViewById(R.id.statsTitle);
		if( tv != null )
			tv.setText(c.getString(R.string.burned).toUpperCase());

		tv = (TextView)convertView.findViewById(R.id.value);
		// intValue is called without a null check, so this relies on canDisplay having returned
		// true for this workout.
		if( tv != null )
			tv.setText(cf.format(workoutInfo.getCaloriesBurned().intValue()));

		return(convertView);
	}
}
