/*
 * Contract for the first generation workout operations of a shoe. Every method is void, and
 * results arrive later through the callback passed in. The read methods also take a start date and
 * a visitor that receives the parsed values before the callback signals completion.
 */
package com.ua.qualevel.core.workout;

import androidx.annotation.NonNull;

import java.util.Date;

/**
 * The first generation workout API of a shoe.
 */
public interface AtlasWorkoutInterface {

    void readWorkoutState(@NonNull AtlasWorkoutStateCallback callback);

    void readAutoStartState(@NonNull AtlasWorkoutStateCallback callback);

    /**
     * state is the raw integer. The outcome arrives in onWriteWorkoutState, whose exception is
     * null on success.
     */
    void updateWorkoutState(int state, AtlasWorkoutUpdateStateCallback callback);

    void startWorkout(AtlasWorkoutUnit unit, AtlasWorkoutStateCallback callback);

    void stopWorkout(AtlasWorkoutStateCallback callback);

    /**
     * Values go to workoutVisitor, and onWorkoutsRead signals the end.
     */
    void readWorkouts(@NonNull Date fromDate, @NonNull AtlasWorkoutVisitor workoutVisitor, @NonNull AtlasReadWorkoutCallback callback);

    void readWorkoutSummaries(@NonNull Date fromDate, @NonNull AtlasWorkoutVisitor workoutVisitor, @NonNull AtlasReadWorkoutCallback callback);

    /**
     * The outcome arrives in onCalibrationFactorWritten together with the value.
     */
    void writeWorkoutCalibrationFactor(double calibrationValue, AtlasWorkoutCalibrationFactorCallback callback);

    void readWorkoutCalibrationFactor(AtlasWorkoutCalibrationFactorCallback callback);
}
