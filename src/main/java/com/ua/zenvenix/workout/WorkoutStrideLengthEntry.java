package com.ua.zenvenix.workout;

/**
 * A sample of the StrideLength time series of a workout.
 */
public interface WorkoutStrideLengthEntry extends BaseTimeSeriesEntry<WorkoutStrideLengthEntry> {

    /** @return the stride length in metres. */
    double getInstantaneousStrideLength();
}
