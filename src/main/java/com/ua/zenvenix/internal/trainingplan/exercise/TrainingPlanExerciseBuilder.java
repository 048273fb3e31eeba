package com.ua.zenvenix.internal.trainingplan.exercise;

import android.os.Parcelable;

/**
 * Builds an exercise for a custom training plan session.
 */
public interface TrainingPlanExerciseBuilder extends Parcelable {

    TrainingPlanExerciseBuilder setActivityType(String activityType);

    /**
     * @param distanceTotal the distance in meters
     */
    TrainingPlanExerciseBuilder setDistanceTotal(Double distanceTotal);

    /**
     * @param durationTotal the duration in seconds
     */
    TrainingPlanExerciseBuilder setDurationTotal(Double durationTotal);

    TrainingPlanExercise build();
}
