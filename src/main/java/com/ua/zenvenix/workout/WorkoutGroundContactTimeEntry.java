package com.ua.zenvenix.workout;

/**
 * A sample of the GroundContactTime time series of a workout.
 */
public interface WorkoutGroundContactTimeEntry extends BaseTimeSeriesEntry<WorkoutGroundContactTimeEntry> {

    /** @return the ground contact time in milliseconds. */
    int getGroundContactTime();
}
