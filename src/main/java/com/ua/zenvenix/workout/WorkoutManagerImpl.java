/*
 * Implements the workout manager by handing each call to the generic fetch, fetchPage, create,
 * update and delete of the base manager. That base manager is given the cache settings, cache,
 * workout database, service and executor. The blocking forms return or throw directly, and the
 * callback forms return the Request the base class gives back. Only two things here are
 * workout-specific. Single fetches that take a time-series flag first rebuild the reference to
 * request extra fields. The one-argument list fetch fills in a default reference from the user
 * manager.
 */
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
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.user.UserManager;

import java.util.concurrent.ExecutorService;

/**
 * Workouts through the workout service, cached in memory and in the {@link WorkoutDatabase}.
 */
public class WorkoutManagerImpl extends AbstractManager<Workout> implements WorkoutManager {

    /**
     * Used only to find the current user when fetchWorkoutList gets no reference.
     */
    protected final UserManager userManager;

    public WorkoutManagerImpl(UserManager userManager, CacheSettings cacheSettings, Cache cache,
            WorkoutDatabase workoutDb, EntityService<Workout> service, ExecutorService executor) {
        super(cacheSettings, cache, workoutDb, service, executor);
        this.userManager = userManager;
    }

    /**
     * Rebuilds the reference on the same id. Extension data is always requested, and the time
     * series only on request. For example, timeSeries false yields field_set=extension_data, while
     * true yields time_series,extension_data.
     */
    private static WorkoutRef withFields(EntityRef<Workout> ref, boolean timeSeries) {
        return WorkoutRef.getFieldBuilder(ref)
                .setExtensionDataField(true)
                .setTimeSeriesField(timeSeries)
                .build();
    }

    @Override
    public WorkoutBuilder getWorkoutBuilderCreate() {
        return new WorkoutBuilderImpl();
    }

    @Override
    public WorkoutBuilder getWorkoutBuilderUpdate(Workout workout, boolean withTimeSeries) {
        return new WorkoutBuilderImpl(workout, withTimeSeries);
    }

    @Override
    public Workout fetchWorkout(EntityRef<Workout> ref) throws UaException {
        // The reference goes through as given, so no field set is added here, unlike the overloads
        // that take a time-series flag.
        return fetch(ref);
    }

    @Override
    public Request fetchWorkout(EntityRef<Workout> ref, FetchCallback<Workout> callback) {
        return fetch(ref, callback);
    }

    @Override
    public Workout fetchWorkout(WorkoutRef ref, boolean timeSeries) throws UaException {
        return fetch(withFields(ref, timeSeries));
    }

    @Override
    public Workout fetchWorkout(WorkoutRef ref, boolean timeSeries, CachePolicy cachePolicy) throws UaException {
        return fetch(withFields(ref, timeSeries), cachePolicy);
    }

    @Override
    public Request fetchWorkout(WorkoutRef ref, boolean timeSeries, FetchCallback<Workout> callback) {
        return fetch(withFields(ref, timeSeries), callback);
    }

    /**
     * Without a reference (the first page of a list screen), the current user's workouts, newest first.
     */
    @Override
    public EntityList<Workout> fetchWorkoutList(EntityListRef<Workout> ref) throws UaException {
        // A null reference becomes the current user's workouts with order_by -start_datetime. A
        // non-null reference is used unchanged.
        return fetchPage(ref != null ? ref : WorkoutListRef.getBuilder().setUser(userManager.getCurrentUserRef())
                .setWorkoutOrder(WorkoutListRef.WorkoutOrder.LATEST_FIRST).build());
    }

    @Override
    public EntityList<Workout> fetchWorkoutList(EntityListRef<Workout> ref, CachePolicy cachePolicy) throws UaException {
        // Here a null reference is passed through as it is. Only the one-argument form supplies
        // the default, and the callback form below does the same as this one.
        return fetchPage(ref, cachePolicy);
    }

    @Override
    public Request fetchWorkoutList(EntityListRef<Workout> ref, FetchCallback<EntityList<Workout>> callback) {
        return fetchPage(ref, callback);
    }

    @Override
    public Workout createWorkout(Workout workout) throws UaException {
        return create(workout);
    }

    @Override
    public Request createWorkout(Workout workout, CreateCallback<Workout> callback) {
        return create(workout, callback);
    }

    @Override
    public Workout updateWorkout(Workout workout) throws UaException {
        return update(workout);
    }

    @Override
    public Request updateWorkout(Workout workout, SaveCallback<Workout> callback) {
        return update(workout, callback);
    }

    @Override
    public void deleteWorkout(EntityRef<Workout> ref) throws UaException {
        delete(ref);
    }

    @Override
    public <R extends EntityRef<Workout>> Request deleteWorkout(R ref, DeleteCallback<R> callback) {
        return delete(ref, callback);
    }
}
