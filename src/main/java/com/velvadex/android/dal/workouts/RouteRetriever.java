package com.velvadex.android.dal.workouts;

import android.content.Context;
import android.location.Location;

import com.velvadex.android.dal.Retriever;

import java.util.List;

class RouteRetriever extends Retriever<Long, List<Location>, WorkoutManager.LocationListCallback> {

	private WorkoutDatabase database;
	private Context appContext;
	
	private long startTime = -1;
	private long endTime = -1;	
	
	
	public RouteRetriever(Context c) {
		this.appContext = c.getApplicationContext();
		database = WorkoutDatabase.getInstance(appContext);
	}

	@Override
	protected List<Location> retrieveData(Long data) {
		List<TimeSeries> route; 
		
		//if we can use a time range, get route by time
		if (startTime > 0 && endTime > 0) {
			route = database.getRoute(data, startTime, endTime);

		} else { //else use normal case without time
			route = database.getRoute(data);
		}
		
		if (route != null) {
			return TimeSeries.convertTimeSeriesToLocations(route);
		}
		
		return null;
	}
	
	/**
	 * Sets the time range for the route, ordering the two timestamps.
	 * Negative values are ignored.
	 */
	public void setTimeRange(long startTime, long endTime) {
		if (startTime < 0 || endTime < 0)
			return;
		
		boolean startAndEnd = startTime < endTime;
		
		this.startTime = startAndEnd ? startTime : endTime;
		this.endTime = startAndEnd ? endTime : startTime;
	}
}
