package com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.fitnessworkout.TrainingPlanFitnessWorkout;

import java.util.List;

/**
 * What the user's recent workouts tell a new dynamic plan: the workouts to estimate fitness from,
 * the days the user usually trains on, best first, and the weekly distance.
 */
public interface TrainingPlanWorkoutStats extends Entity<TrainingPlanWorkoutStatsRef> {

    List<TrainingPlanFitnessWorkout> getTrainingPlanFitnessWorkouts();

    /**
     * @return sets of training days, the most fitting first.
     */
    List<List<WeekDay>> getDaysPriority();

    /**
     * @return the recent weekly distance in meters, or null.
     */
    Double getWeeklyDistance();

    @Override
    TrainingPlanWorkoutStatsRef getRef();
}
