package com.ua.qualevel.core.feature.workout.callbacks;

/**
 * Told when a workout operation has finished; the exception is null on success.
 */
public interface AtlasWorkoutCallback {

    void onComplete(Exception e);
}
