package com.ua.zenvenix.workout;

/**
 * A sample of the HeartRate time series of a workout.
 */
public interface WorkoutHeartRateEntry extends BaseTimeSeriesEntry<WorkoutHeartRateEntry> {

    /** @return the heart rate in beats per minute. */
    int getBpm();
}
