package com.ua.zenvenix.workout;

/**
 * A sample of the FootStrikeAngle time series of a workout.
 */
public interface WorkoutFootStrikeAngleEntry extends BaseTimeSeriesEntry<WorkoutFootStrikeAngleEntry> {

    /** @return the foot strike angle in degrees. */
    int getFootStrikeAngle();
}
