/*
 * Loads a workout's time-series points from WorkoutDatabase for a local id and wraps them in a
 * TimeSeriesResponse. If setTimeRange was called first, only points within that range are
 * requested. The range stays in fields, so it applies to every later retrieval by this object.
 */
package com.velvadex.android.dal.workouts;

import android.content.Context;

import com.velvadex.android.dal.Retriever;

/**
 * Extends retriever for the purpose of presenting an interface with type time series.
 *
 */
class RecordTimeSeriesRetriever extends Retriever<Long, TimeSeriesResponse, WorkoutManager.RecordTimeSeriesListCallback>
{
	private Context appContext;
	private WorkoutDatabase database;
	/**
	 * -1 means unset; retrieveData filters only when both bounds are set.
	 */
	private long startTime = -1;
	private long endTime = -1;

	public RecordTimeSeriesRetriever(Context context) {
		appContext = context.getApplicationContext();
		database = WorkoutDatabase.getInstance(appContext);
	}

	@Override
	protected TimeSeriesResponse retrieveData(Long localId) {
		TimeSeriesResponse tsr = new TimeSeriesResponse();
		if(startTime != -1 && endTime != -1) {
			tsr.setTimeSeries(database.getTimeSeries(localId, startTime, endTime));
		}
		else {
			tsr.setTimeSeries(database.getTimeSeries(localId));
		}
		return tsr;
	}

	public void setTimeRange(long startTimestamp, long endTimestamp)
	{
		if(startTimestamp < 0 || endTimestamp < 0) {
			return;
		}
		// Bounds may come in either order: (500, 100) is stored as start 100, end 500.
		boolean isForward = startTimestamp < endTimestamp;
		startTime = isForward ? startTimestamp : endTimestamp;
		endTime = isForward ? endTimestamp : startTimestamp;
	}
}
