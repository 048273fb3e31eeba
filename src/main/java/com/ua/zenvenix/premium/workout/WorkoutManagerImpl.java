/*
 * Premium workout manager that can attach a place checkin while creating a workout. The
 * synchronous createWorkout first creates a checkin for the current user at the given place,
 * stores its link on the workout, then hands the workout to the base create; the callback version
 * runs that same method on the executor.
 */
package com.ua.zenvenix.premium.workout;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.checkin.CheckinManager;
import com.ua.zenvenix.concurrent.CreateRequest;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.place.Place;
import com.ua.zenvenix.user.UserManager;
import com.ua.zenvenix.workout.WorkoutDatabase;
import com.ua.zenvenix.workout.WorkoutRef;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class WorkoutManagerImpl extends com.ua.zenvenix.workout.WorkoutManagerImpl implements WorkoutManager {

    private CheckinManager checkinManager;

    public WorkoutManagerImpl(CheckinManager checkinManager, UserManager userManager, CacheSettings cacheSettings, Cache cache,
                              WorkoutDatabase workoutDb, EntityService<com.ua.zenvenix.workout.Workout> service, ExecutorService executor) {
        super(userManager, cacheSettings, cache, workoutDb, service, executor);
        this.checkinManager = checkinManager;
    }

    @Override
    public Workout fetchWorkout(EntityRef<Workout> reference, boolean timeseries) throws UaException {
        // Builds a reference holding only the given id, always asks for extension data and asks
        // for time series only when requested, then casts the base fetch result to the premium
        // Workout type.
        return (Workout) fetch(WorkoutRef.getFieldBuilder(WorkoutRef.getBuilder().setId(reference.getId()).build())
                .setExtensionDataField(true)
                .setTimeSeriesField(timeseries)
                .build());
    }

    @Override
    public com.ua.zenvenix.premium.workout.WorkoutBuilder getWorkoutBuilderCreate() {
        return new WorkoutBuilderImpl();
    }

    @Override
    public com.ua.zenvenix.premium.workout.WorkoutBuilder getWorkoutBuilderUpdate(com.ua.zenvenix.workout.Workout workout, boolean withTimeSeries) {
        // The workout is typed as the base interface, so the builder constructor that does not
        // copy checkinHref is chosen.
        return new WorkoutBuilderImpl(workout, withTimeSeries);
    }

    @Override
    public com.ua.zenvenix.premium.workout.Workout createWorkout(com.ua.zenvenix.premium.workout.Workout workout, EntityRef<Place> ref) throws UaException {
        Entity checkin;

        // Without a place no checkin is made. The checkin is created first, so if that throws, the
        // workout is never sent; the workout must be a WorkoutImpl for the cast.
        if(ref != null) {
            checkin = checkinManager.createCheckin(userManager.getCurrentUserRef(), ref);
            ((com.ua.zenvenix.premium.workout.WorkoutImpl)workout).setCheckin(checkin.getRef());
        }

        return (com.ua.zenvenix.premium.workout.Workout) super.createWorkout(workout);
    }

    @Override
    public Request createWorkout(final com.ua.zenvenix.premium.workout.Workout workout, final EntityRef<Place> ref, CreateCallback<com.ua.zenvenix.premium.workout.Workout> callback) {

        final CreateRequest<com.ua.zenvenix.premium.workout.Workout> request = new CreateRequest<>(callback);
        // The result or the UaException reaches the callback through request.done, with exactly
        // one of the two null.
        Future future = executor.submit(new Runnable() {
            @Override
            public void run() {
                com.ua.zenvenix.premium.workout.Workout w;
                try {
                    w = createWorkout(workout, ref);
                } catch (UaException e) {
                    request.done(null, e);
                    return;
                }

                request.done(w, null);
            }
        });

        request.setFuture(future);
        return request;
    }

    @Override
    public com.ua.zenvenix.premium.workout.Workout updateWorkout(com.ua.zenvenix.premium.workout.Workout workout) throws UaException {
        // Update is fully delegated to the base manager; no checkin is created here.
        return (com.ua.zenvenix.premium.workout.Workout) update(workout);
    }
}
