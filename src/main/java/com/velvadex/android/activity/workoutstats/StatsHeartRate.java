/*
 * Shows average and maximum heart rate in the two-value avg/max layout. The row is offered when
 * either value is positive, and getDisplayView shows each value's wrapper only when that value is
 * positive, setting the other to GONE.
 */
package com.velvadex.android.activity.workoutstats;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.HeartRateFormat;
import com.velvadex.android.dal.workouts.WorkoutInfo;

public class StatsHeartRate extends StatsItem
{
	@Override
	public boolean canDisplay(Context c, WorkoutInfo workoutInfo)
	{
		return(canDisplay(workoutInfo.getAvgHr()) || canDisplay(workoutInfo.getMaxHr()));
	}

	@Override
	public int getDisplayLayoutId()
	{
		return(R.layout.workoutstats_avgmax);
	}

	@Override
	public View getDisplayView(WorkoutInfo workoutInfo, View convertView, ViewGroup parent)
	{
		HeartRateFormat hrm = new HeartRateFormat();

		TextView tv = (TextView)convertView.findViewById(R.id.statsTitle);
		if( tv != null )
			tv.setText(parent.getContext().getString(R.string.heartrate).toUpperCase());	

		// vgw is used without a null check, so the layout must contain both avgWrapper and
		// maxWrapper.
		ViewGroup vgw = (ViewGroup)convertView.findViewById(R.id.avgWrapper);
		Integer hr = workoutInfo.getAvgHr();
		// Visibility is set on both branches because a recycled view keeps whatever state the
		// previous row left on it.
		if( canDisplay(hr) )
		{
			tv = (TextView)convertView.findViewById(R.id.avgValue);
			if(tv != null)
				tv.setText(hrm.format(hr.intValue()));
			vgw.setVisibility(View.VISIBLE);	
		}
		else
		{
			vgw.setVisibility(View.GONE);
		}

		vgw = (ViewGroup)convertView.findViewById(R.id.maxWrapper);
		hr = workoutInfo.getMaxHr();
		if( canDisplay(hr) )
		{
			tv = (TextView)convertView.findViewById(R.id.maxValue);
			if(tv != null)
				tv.setText(hrm.format(hr.intValue()));
			vgw.setVisibility(View.VISIBLE);	
		}
		else
		{
			vgw.setVisibility(View.GONE);
		}

		return(convertView);
	}
}
