package com.ua.qualevel.core.workout;

/**
 * Results of the workout state operations of the first generation workout API.
 */
public interface AtlasWorkoutStateCallback {

    void onWorkoutStateRead(AtlasWorkoutState workoutState);

    void onAutoStartStateRead(AtlasAutoStartState autoStartState, AtlasWorkoutState workoutState);

    void onWorkoutStarted();

    void onWorkoutStopped();
}
