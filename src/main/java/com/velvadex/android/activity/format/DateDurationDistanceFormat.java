/*
 * Builds a one-line summary in the form "date, duration,  distance", with two spaces before the
 * distance. The date is formatted with the application context's locale format, and one
 * DurationFormat and one DistanceFormat are reused across calls.
 */
package com.velvadex.android.activity.format;

import android.content.Context;

import com.velvadex.android.common.DateTime;
import com.velvadex.android.config.BaseApplication;

public class DateDurationDistanceFormat {
	private DurationFormat duration;
	private DistanceFormat distance;

	public DateDurationDistanceFormat()
	{
		duration = new DurationFormat();
		distance = new DistanceFormat();
	}

	public String format(DateTime date, int durationSeconds,
			double distanceMeters) {
		Context context = BaseApplication.context;
		return String.format("%s, %s,  %s",
				date.getLocaleDisplayDate(context),
				duration.format(durationSeconds), distance.format(distanceMeters));
	}
}
