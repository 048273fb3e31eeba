package com.ua.zenvenix.workout;

/**
 * A sample of the StrideCadence time series of a workout.
 */
public interface WorkoutStrideCadenceEntry extends BaseTimeSeriesEntry<WorkoutStrideCadenceEntry> {

    /** @return the stride cadence in steps per minute. */
    double getInstantaneousCadence();
}
