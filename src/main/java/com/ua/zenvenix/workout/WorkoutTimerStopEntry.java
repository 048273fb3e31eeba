package com.ua.zenvenix.workout;

/**
 * A sample of the TimerStop time series of a workout.
 */
public interface WorkoutTimerStopEntry extends BaseTimeSeriesEntry<WorkoutTimerStopEntry> {

    /** @return the seconds the timer stood still. */
    double getStoppedTime();
}
