package com.ua.qualevel.core.workout;

/**
 * Result of writing the workout state; the exception is null on success.
 */
public interface AtlasWorkoutUpdateStateCallback {

    void onWriteWorkoutState(int state, Exception e);
}
