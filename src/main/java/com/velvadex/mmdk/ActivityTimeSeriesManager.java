package com.velvadex.mmdk;

/**
 * Supplies builders.
 */
public interface ActivityTimeSeriesManager 
{
	/**
	 * Fetch an instance of a builder that can be used 
	 * to build and save an ActivityTimeseries object
	 */
	ActivityTimeSeriesBuilder getActivityTimeSeriesBuilder();
}
