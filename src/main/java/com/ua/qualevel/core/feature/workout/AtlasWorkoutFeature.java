/*
 * Declares the workout operations of the shoe. These are turning auto start on or off, starting
 * and stopping workouts in a distance unit, reading the workout and auto-start states, and reading
 * in-progress or stored workouts. File reads pass parsed values to an AtlasWorkoutVisitor. Apart
 * from readWorkoutStates, each operation reports completion through AtlasWorkoutCallback with a
 * null exception on success.
 */
package com.ua.qualevel.core.feature.workout;

import androidx.annotation.NonNull;

import com.ua.dalnelia.BleDeviceFeature;
import com.ua.qualevel.core.feature.workout.callbacks.AtlasWorkoutCallback;
import com.ua.qualevel.core.feature.workout.callbacks.AtlasWorkoutStateCallback;

import java.util.Date;

/**
 * Workout recording on the shoe and download of its workout files.
 */
public interface AtlasWorkoutFeature extends BleDeviceFeature {

    void enableAutoStartWorkout(boolean enabled, AtlasWorkoutUnit unit, @NonNull AtlasWorkoutCallback callback);

    void startAutoStartWorkout(AtlasWorkoutUnit unit, @NonNull AtlasWorkoutCallback callback);

    void startWorkout(AtlasWorkoutUnit unit, @NonNull AtlasWorkoutCallback callback);

    void stopWorkout(@NonNull AtlasWorkoutCallback callback);

    void readWorkoutStates(@NonNull AtlasWorkoutStateCallback callback);

    void readInProgressWorkout(@NonNull AtlasWorkoutVisitor visitor, @NonNull AtlasWorkoutCallback callback);

    void readWorkoutsSinceDate(Date date, AtlasWorkoutVisitor visitor, @NonNull AtlasWorkoutCallback callback);
}
