/*
 * Shows average and maximum power in the two-value avg/max layout. canDisplay passes if either
 * value is a positive, finite number, and getDisplayView formats each value with PowerFormat,
 * showing or hiding that value's wrapper.
 */
package com.velvadex.android.activity.workoutstats;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.PowerFormat;
import com.velvadex.android.dal.workouts.WorkoutInfo;

public class StatsPower extends StatsItem
{
	@Override
	public boolean canDisplay(Context c, WorkoutInfo workoutInfo)
	{
		return(canDisplay(workoutInfo.getAvgPower()) || canDisplay(workoutInfo.getMaxPower()));
	}

	@Override
	public int getDisplayLayoutId()
	{
		return(R.layout.workoutstats_avgmax);
	}

	@Override
	public View getDisplayView(WorkoutInfo workoutInfo, View convertView, ViewGroup parent)
	{
		Context c = parent.getContext();		
		PowerFormat pf = new PowerFormat();

		TextView tv = (TextView)convertView.findViewById(R.id.statsTitle);
		if( tv != null )
			tv.setText(c.getString(R.string.power).toUpperCase());

		ViewGroup vgw = (ViewGroup)convertView.findViewById(R.id.avgWrapper);
		Float f = workoutInfo.getAvgPower();
		// A value of 0, NaN or infinity hides its wrapper, so a workout with a max power but no
		// average shows only the max half.
		if( canDisplay(f) )
		{
			tv = (TextView)convertView.findViewById(R.id.avgValue);
			if(tv != null)
				tv.setText(pf.format(f.floatValue()));
			// Visibility is set on both branches because a recycled view keeps the state the
			// previous row left.
			vgw.setVisibility(ViewGroup.VISIBLE);
		}
		else
		{
			vgw.setVisibility(ViewGroup.GONE);
		}

		vgw = (ViewGroup)convertView.findViewById(R.id.maxWrapper);
		f = workoutInfo.getMaxPower();
		if( canDisplay(f) )
		{
			tv = (TextView)convertView.findViewById(R.id.maxValue);
			if(tv != null)
				tv.setText(pf.format(f.floatValue()));
			vgw.setVisibility(ViewGroup.VISIBLE);
		}
		else
		{
			vgw.setVisibility(ViewGroup.GONE);
		}

		return(convertView);
	}
}
