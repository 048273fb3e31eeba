package com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.fitnessworkout;

import com.ua.zenvenix.Entity;

/**
 * A recent workout a dynamic plan can take the runner's fitness from.
 */
public interface TrainingPlanFitnessWorkout extends Entity<TrainingPlanFitnessWorkoutRef> {

    /**
     * @return the duration in seconds.
     */
    Double getDuration();

    /**
     * @return the distance in meters.
     */
    Double getDistance();

    /**
     * @return when the workout started, as the API's date-time text.
     */
    String getDateTime();

    @Override
    TrainingPlanFitnessWorkoutRef getRef();
}
