package com.ua.qualevel.core.feature.workout.callbacks;

import com.ua.qualevel.core.feature.workout.AtlasAutoStartState;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutState;

/**
 * Receives the workout and auto-start states of the shoe.
 */
public interface AtlasWorkoutStateCallback {

    void onWorkoutStateRead(AtlasWorkoutState workoutState, AtlasAutoStartState autoStartState, Exception e);
}
