package com.ua.zenvenix.workout;

/**
 * A sample of the Power time series of a workout.
 */
public interface WorkoutPowerEntry extends BaseTimeSeriesEntry<WorkoutPowerEntry> {

    /** @return the power in watts. */
    double getInstantaneousPower();
}
