package com.ua.zenvenix.workout;

/**
 * A sample of the Torque time series of a workout.
 */
public interface WorkoutTorqueEntry extends BaseTimeSeriesEntry<WorkoutTorqueEntry> {

    /** @return the torque in newton metres. */
    double getInstantaneousTorque();
}
