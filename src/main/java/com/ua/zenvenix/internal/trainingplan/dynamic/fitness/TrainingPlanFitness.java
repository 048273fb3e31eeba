package com.ua.zenvenix.internal.trainingplan.dynamic.fitness;

import android.os.Parcelable;

import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanFitnessLevel;

/**
 * How a dynamic plan learns the runner's fitness: from a recent workout, from a self-estimated
 * level, or from a race distance (meters) and its duration (seconds).
 */
public interface TrainingPlanFitness extends Parcelable {

    /**
     * @return the href of the workout, or null.
     */
    String getWorkout();

    TrainingPlanFitnessLevel getLevel();

    Number getDistance();

    Number getDuration();
}
