package com.velvadex.android.activity.format;

import com.velvadex.android.config.BaseApplication;

/**
 * Gives a route's distance and its elevation gain on one line, e.g. "3.10 mi, 250 ft".
 */
public class DistanceElevationFormat {
	private DistanceFormat distance;
	private ElevationFormat elevation;

	public DistanceElevationFormat()
	{
		distance = new DistanceFormat();
		elevation = new ElevationFormat();
		// Built outside the injector, so they get the application's resources by hand.
		distance.res = BaseApplication.res;
		elevation.res = BaseApplication.res;
	}

	public String format(double gainMeters, double distanceMeters) {
		return String.format("%s %s, %s %s",
				distance.format(distanceMeters), distance.getUnits(),
				elevation.format(gainMeters, false), elevation.getUnits());
	}
}
