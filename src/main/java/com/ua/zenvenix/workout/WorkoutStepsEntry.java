package com.ua.zenvenix.workout;

/**
 * A sample of the Steps time series of a workout.
 */
public interface WorkoutStepsEntry extends BaseTimeSeriesEntry<WorkoutStepsEntry> {

    /** @return the steps taken in this sample. */
    int getInstantaneousSteps();
}
