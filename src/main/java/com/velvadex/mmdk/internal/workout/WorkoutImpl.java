/*
 * Ties a workout to the Workout interface and to Parcelable on top of LinkedResource, exposing
 * references, timestamps, text fields, time series and WorkoutAggregates through getters. As
 * written, every getter declared here returns null and writeToParcel writes no data, so callers
 * must handle null from each one.
 */
package com.velvadex.mmdk.internal.workout;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.ActivityType;
import com.velvadex.mmdk.EntityRef;
import com.velvadex.mmdk.User;
import com.velvadex.mmdk.Workout;
import com.velvadex.mmdk.internal.LinkedResource;

import java.util.Date;
import java.util.TimeZone;

public class WorkoutImpl extends LinkedResource implements Workout,Parcelable {
	
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes nothing, so a parcelled WorkoutImpl carries none of its data; any fields added here
	 * need a matching read in the same order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
	}

	@Override
	public EntityRef<Workout> getRef() {
		return null;
	}
	
	@Override
	public Date getStartTime() {
		return null;
	}
	
	@Override
	public Date getUpdateTime() {
		
		return null;
	}

	@Override
	public Date getCreateTime() {
		return null;
	}

	@Override
	public String getName() {
		return null;
	}
	
	@Override
	public String getNotes() {
		return null;
	}

	@Override
	public HeartRateTimeSeries getHeartRateTimeSeries() {
		return null;	
	}

	@Override
	public SpeedTimeSeries getSpeedTimeSeries() {
		return null;
	}

	@Override
	public CadenceTimeSeries getCadenceTimeSeries() {
		return null;
	}

	@Override
	public PowerTimeSeries getPowerTimeSeries() {
		return null;
	}

	@Override
	public TorqueTimeSeries getTorqueTimeSeries() {
		return null;
	}
	

	@Override
	public DistanceTimeSeries getDistanceTimeSeries() {
		return null;
	}

	@Override
	public StepsTimeSeries getStepsTimeSeries() {
		return null;
	}

	@Override
	public PositionTimeSeries getPositionTimeSeries() {
		return null;
	}

	/**
	 * Returns the TimeStopTimeSeries type, which declares no members.
	 */
	@Override
	public TimeStopTimeSeries getTimerStopTimeSeries() {
		return null;
	}

	@Override
	public TimeZone getTimeZone() {
		return null;
	}

	@Override
	public String getSource() {
		return null;
	}

	@Override
	public EntityRef<User> getUserRef() {
		return null;
	}

	@Override
	public EntityRef<ActivityType> getActivityTypeRef() {
		return null;
	}

	@Override
	public String getReferenceKey() {
		return null;
	}

	/**
	 * Returns null, so callers reading aggregate values must check for null before calling any
	 * WorkoutAggregates getter.
	 */
	@Override
	public WorkoutAggregates getAggregates() {
		return null;
	}
	
}
