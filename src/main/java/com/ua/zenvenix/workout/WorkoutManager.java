package com.ua.zenvenix.workout;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CachePolicy;

/**
 * Fetches, creates, updates and deletes workouts. The blocking forms throw {@link UaException};
 * the forms taking a callback run in the background and return their {@link Request}.
 */
public interface WorkoutManager {

    /**
     * @return a builder of a new workout.
     */
    WorkoutBuilder getWorkoutBuilderCreate();

    /**
     * @return a builder holding a copy of the workout, to change and update.
     */
    WorkoutBuilder getWorkoutBuilderUpdate(Workout workout, boolean withTimeSeries);

    Workout fetchWorkout(EntityRef<Workout> ref) throws UaException;

    Request fetchWorkout(EntityRef<Workout> ref, FetchCallback<Workout> callback);

    /**
     * @param timeSeries true to have the time series sent too
     */
    Workout fetchWorkout(WorkoutRef ref, boolean timeSeries) throws UaException;

    Workout fetchWorkout(WorkoutRef ref, boolean timeSeries, CachePolicy cachePolicy) throws UaException;

    Request fetchWorkout(WorkoutRef ref, boolean timeSeries, FetchCallback<Workout> callback);

    EntityList<Workout> fetchWorkoutList(EntityListRef<Workout> ref) throws UaException;

    EntityList<Workout> fetchWorkoutList(EntityListRef<Workout> ref, CachePolicy cachePolicy) throws UaException;

    Request fetchWorkoutList(EntityListRef<Workout> ref, FetchCallback<EntityList<Workout>> callback);

    Workout createWorkout(Workout workout) throws UaException;

    Request createWorkout(Workout workout, CreateCallback<Workout> callback);

    Workout updateWorkout(Workout workout) throws UaException;

    Request updateWorkout(Workout workout, SaveCallback<Workout> callback);

    void deleteWorkout(EntityRef<Workout> ref) throws UaException;

    <R extends EntityRef<Workout>> Request deleteWorkout(R ref, DeleteCallback<R> callback);
}
