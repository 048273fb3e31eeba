package com.ua.qualevel.core.workout;

/**
 * Told when workouts or workout summaries were read into a visitor; the exception is null on success.
 */
public interface AtlasReadWorkoutCallback {

    void onWorkoutsRead(Exception e);

    void onWorkoutSummariesRead(Exception e);
}
