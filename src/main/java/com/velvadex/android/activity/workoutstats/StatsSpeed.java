/*
 * Shows average and maximum speed or pace in the two-value layout, taking the source fields from
 * the activity type. canDisplay and getDisplayView each look up the WorkoutActivity with a
 * blocking call. They then convert the stored values through the two private helpers into one
 * common number, which PaceSpeedFormat turns into text, with the title taken from
 * getPaceOrSpeedLabel. The row appears when either converted value is positive.
 */
package com.velvadex.android.activity.workoutstats;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.WorkoutManager;

public class StatsSpeed extends StatsItem
{
	@Override
	public boolean canDisplay(Context c, WorkoutInfo workoutInfo)
	{
		WorkoutManager workoutManager = new WorkoutManager(c);
		WorkoutActivity workoutActivity = workoutManager.getWorkoutActivityBlocking(Long.valueOf(workoutInfo.getActivityTypeId()));
		// A missing activity type makes both helpers return null, so the row is not shown.
		Double avg = getAvgMetersPerSecond(workoutActivity, workoutInfo);
		Double max = getMaxMetersPerSecond(workoutActivity, workoutInfo);
		return(canDisplay(avg) || canDisplay(max));
	}

	@Override
	public int getDisplayLayoutId()
	{
		return(R.layout.workoutstats_avgmax);
	}

	@Override
	public View getDisplayView(WorkoutInfo workoutInfo, View convertView, ViewGroup parent)
	{
		Context c = convertView.getContext();
		WorkoutManager wm = new WorkoutManager(c);

		WorkoutActivity workoutActivity = wm.getWorkoutActivityBlocking(Long.valueOf(workoutInfo.getActivityTypeId()));

		PaceSpeedFormat speedFormat = new PaceSpeedFormat();

		TextView tv = (TextView)convertView.findViewById(R.id.statsTitle);
		if( tv != null )
			tv.setText(speedFormat.getPaceOrSpeedLabel(parent.getContext(), workoutActivity).toUpperCase());

		ViewGroup vgw = (ViewGroup)convertView.findViewById(R.id.avgWrapper);
		Double secPerMeter = getAvgMetersPerSecond(workoutActivity, workoutInfo);
		// A layout without avgWrapper leaves this half untouched instead of failing.
		if( vgw != null)
		{
			if( canDisplay(secPerMeter) )
			{
				tv = (TextView)convertView.findViewById(R.id.avgValue);
				if(tv != null)
					tv.setText(speedFormat.format(secPerMeter.doubleValue(), workoutActivity));
				vgw.setVisibility(View.VISIBLE);
			}
			else
			{
				vgw.setVisibility(View.GONE);
			}
		}

		vgw = (ViewGroup)convertView.findViewById(R.id.maxWrapper);
		secPerMeter = getMaxMetersPerSecond(workoutActivity, workoutInfo);
		if( vgw != null )
		{
			if( canDisplay(secPerMeter) )
			{
				tv = (TextView)convertView.findViewById(R.id.maxValue);
				if(tv != null)
					tv.setText(speedFormat.format(secPerMeter.doubleValue(), workoutActivity));
				vgw.setVisibility(View.VISIBLE);
			}
			else
			{
				vgw.setVisibility(View.GONE);
			}
		}

		return(convertView);
	}

	/**
	 * For bike activities with an average speed, converts from miles per hour; otherwise falls
	 * back to the average pace in minutes per mile; with neither field, or with no workout or
	 * activity, returns null.
	 */
	private Double getAvgMetersPerSecond(WorkoutActivity workoutActivity, WorkoutInfo workoutInfo)
	{
		if(workoutInfo != null && workoutActivity != null)
		{
			// A bike activity without avgSpeed still falls through to avgPace, so either field can
			// supply the value.
			if(workoutActivity.isBike() && workoutInfo.getAvgSpeed() != null)
			{
				return Utils.milesPerHourToSecondsPerMeter(workoutInfo.getAvgSpeed().floatValue());
			}
			else if(workoutInfo.getAvgPace() != null)
			{
				return Utils.minPerMileToSecondsPerMeter(workoutInfo.getAvgPace().floatValue());
			}
		}
		return null;
	}

	/**
	 * Mirrors the average helper for the max fields, using max speed for bikes and max pace
	 * otherwise.
	 */
	private Double getMaxMetersPerSecond(WorkoutActivity workoutActivity, WorkoutInfo workoutInfo)
	{
		if(workoutActivity != null)
		{
			if(workoutActivity.isBike() && workoutInfo.getMaxSpeed() != null)
			{
				return Utils.milesPerHourToSecondsPerMeter(workoutInfo.getMaxSpeed().floatValue());
			}
			else if(workoutInfo.getMaxPace() != null)
			{
				return Utils.minPerMileToSecondsPerMeter(workoutInfo.getMaxPace().floatValue());
			}
		}
		return null;
	}
}
