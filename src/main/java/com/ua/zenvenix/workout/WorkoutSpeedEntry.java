package com.ua.zenvenix.workout;

/**
 * A sample of the Speed time series of a workout.
 */
public interface WorkoutSpeedEntry extends BaseTimeSeriesEntry<WorkoutSpeedEntry> {

    /** @return the speed in metres per second. */
    double getInstantaneousSpeed();
}
