package com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats;

import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Reads what the user's recent workouts tell a new dynamic plan.
 */
public interface TrainingPlanWorkoutStatsManager {

    TrainingPlanWorkoutStats fetchWorkoutStats(TrainingPlanWorkoutStatsRef ref) throws UaException;

    Request fetchWorkoutStats(TrainingPlanWorkoutStatsRef ref, FetchCallback<TrainingPlanWorkoutStats> callback);
}
