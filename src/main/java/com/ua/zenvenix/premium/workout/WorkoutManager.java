package com.ua.zenvenix.premium.workout;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.place.Place;

/**
 * The workout manager of the premium SDK: it can create a workout together with a check-in at a
 * place.
 */
public interface WorkoutManager extends com.ua.zenvenix.workout.WorkoutManager {

    /**
     * @param timeSeries true to have the time series sent too
     */
    Workout fetchWorkout(EntityRef<Workout> reference, boolean timeSeries) throws UaException;

    @Override
    WorkoutBuilder getWorkoutBuilderCreate();

    @Override
    WorkoutBuilder getWorkoutBuilderUpdate(com.ua.zenvenix.workout.Workout workout, boolean withTimeSeries);

    /**
     * Creates the workout; with a place, first checks the current user in there and links the
     * check-in to the workout.
     */
    Workout createWorkout(Workout workout, EntityRef<Place> place) throws UaException;

    Request createWorkout(Workout workout, EntityRef<Place> place, CreateCallback<Workout> callback);

    Workout updateWorkout(Workout workout) throws UaException;
}
