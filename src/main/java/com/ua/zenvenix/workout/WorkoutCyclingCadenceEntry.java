package com.ua.zenvenix.workout;

/**
 * A sample of the CyclingCadence time series of a workout.
 */
public interface WorkoutCyclingCadenceEntry extends BaseTimeSeriesEntry<WorkoutCyclingCadenceEntry> {

    /** @return the pedal cadence in revolutions per minute. */
    double getInstantaneousCadence();
}
