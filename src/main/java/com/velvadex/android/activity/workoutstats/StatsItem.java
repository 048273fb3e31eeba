package com.velvadex.android.activity.workoutstats;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.android.dal.workouts.WorkoutInfo;

/**
 * Base class for one row of workout stats. Subclasses check whether data is present, then fill a
 * reused view.
 */
public abstract class StatsItem
{
	/**
	 * A value can be shown only if it is non-null, finite and strictly positive, so zero counts as
	 * having no data.
	 */
	protected boolean canDisplay(Double d)
	{
		return(d != null && !d.isInfinite() && !d.isNaN() && d > 0);
	}
	protected boolean canDisplay(Float f)
	{
		return(f != null && !f.isInfinite() && !f.isNaN() && f > 0);
	}
	protected boolean canDisplay(Integer i)
	{
		return(i != null && i > 0);
	}

	/**
	 * @param c
	 * @param workoutInfo
	 * @return true if there's enough data to display the stats
	 */
	public abstract boolean canDisplay(Context c, WorkoutInfo workoutInfo);

	/**
	 * @return the layout resource id that is used to create the display view(s)
	 */
	public abstract int getDisplayLayoutId();

	/**
	 * Get the display view(s) for the specified workout stats item.
	 * @param workoutInfo
	 * @param convertView - view to reuse/update
	 * @param parent
	 * @return the convertView with the stats filled (ie. textviews showing the stats)
	 */
	public abstract View getDisplayView(WorkoutInfo workoutInfo, View convertView, ViewGroup parent);
}
