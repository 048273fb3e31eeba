package com.ua.zenvenix.workout;

/**
 * A sample of the Position time series of a workout.
 */
public interface WorkoutPositionEntry extends BaseTimeSeriesEntry<WorkoutPositionEntry> {

    Double getLatitude();

    Double getLongitude();

    /** @return the elevation in metres, or null. */
    Double getElevation();
}
