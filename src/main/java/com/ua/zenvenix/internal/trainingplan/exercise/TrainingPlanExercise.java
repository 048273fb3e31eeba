package com.ua.zenvenix.internal.trainingplan.exercise;

import android.os.Parcelable;

import com.ua.zenvenix.internal.trainingplan.exercise.type.TrainingPlanExerciseType;
import com.ua.zenvenix.internal.trainingplan.repetition.TrainingPlanRepetition;

import java.util.List;

/**
 * One exercise planned for a training plan session.
 */
public interface TrainingPlanExercise extends Parcelable {

    /**
     * @return the id of the exercise's activity type.
     */
    String getActivityType();

    /**
     * @return the kind of run, UNKNOWN when the server sent none this version knows.
     */
    TrainingPlanExerciseType getType();

    /**
     * @return the total duration in seconds, or null.
     */
    Double getDurationTotal();

    /**
     * @return the total distance in meters, or null.
     */
    Double getDistanceTotal();

    List<TrainingPlanRepetition> getRepetitions();
}
