/*
 * Implements the workout-stats reads by passing each reference to AbstractManager's fetch, with
 * the caches, entity service and executor handed to the base at construction. The blocking form
 * returns the stats or throws UaException, and the callback form returns the Request the base
 * creates. Unlike programs, these stats have no list fetch.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats;

import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/**
 * Workout stats through the shared manager machinery.
 */
public class TrainingPlanWorkoutStatsManagerImpl extends AbstractManager<TrainingPlanWorkoutStats> implements TrainingPlanWorkoutStatsManager {

    public TrainingPlanWorkoutStatsManagerImpl(CacheSettings cacheSettings, Cache cache, DiskCache<TrainingPlanWorkoutStats> diskCache,
                                               EntityService<TrainingPlanWorkoutStats> service, ExecutorService executorService) {
        super(cacheSettings, cache, diskCache, service, executorService);
    }

    @Override
    public TrainingPlanWorkoutStats fetchWorkoutStats(TrainingPlanWorkoutStatsRef ref) throws UaException {
        return fetch(ref);
    }

    @Override
    public Request fetchWorkoutStats(TrainingPlanWorkoutStatsRef ref, FetchCallback<TrainingPlanWorkoutStats> callback) {
        return fetch(ref, callback);
    }
}
