/*
 * Shows the step count in a single-value row when the count is positive, writing an upper-cased
 * steps title and the StepsFormat text into the statsTitle and value views.
 */
package com.velvadex.android.activity.workoutstats;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.StepsFormat;
import com.velvadex.android.dal.workouts.WorkoutInfo;

public class StatsSteps extends StatsItem
{
	@Override
	public boolean canDisplay(Context c, WorkoutInfo workoutInfo)
	{
		return(canDisplay(workoutInfo.getStepsNumber()));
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
		StepsFormat sf = new StepsFormat();

		TextView tv = (TextView)convertView.findViewById(R.id.statsTitle);
		if( tv != null )
			tv.setText(c.getString(R.string.steps).toUpperCase());

		tv = (TextView)convertView.findViewById(R.id.value);
		// The count is dereferenced without a null check, relying on canDisplay having returned
		// true.
		if( tv != null )
			tv.setText(sf.format(workoutInfo.getStepsNumber().intValue()));

		return(convertView);
	}	
}
