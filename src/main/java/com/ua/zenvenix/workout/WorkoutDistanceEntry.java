package com.ua.zenvenix.workout;

/**
 * A sample of the Distance time series of a workout.
 */
public interface WorkoutDistanceEntry extends BaseTimeSeriesEntry<WorkoutDistanceEntry> {

    /** @return the distance covered since the start, in metres. */
    double getDistance();
}
