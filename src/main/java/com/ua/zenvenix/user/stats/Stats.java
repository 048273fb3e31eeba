package com.ua.zenvenix.user.stats;

import android.os.Parcelable;

import com.ua.zenvenix.activitytype.ActivityTypeRef;

/**
 * The totals of a user's workouts of one activity type over one period. Distances are in metres,
 * durations in seconds, energy in joules.
 */
public interface Stats extends Parcelable {

    ActivityTypeRef getActivityTypeRef();

    AggregatePeriod getAggregatePeriod();

    Long getActivityCount();

    Double getDistance();

    Double getDuration();

    Double getEnergy();

    Double getAverageSpeed();

    /**
     * @return the average pace in seconds per metre, or null.
     */
    Double getAveragePace();
}
