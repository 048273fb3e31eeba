/*
 * Implements the program reads by handing each reference to AbstractManager, which receives the
 * caches, the entity service and the executor at construction. Single programs go through fetch
 * and lists go through fetchPage; the callback forms pass the callback along and return whatever
 * Request the base creates. No state is kept here beyond what the base holds.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic.program;

import com.ua.zenvenix.EntityList;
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
 * Programs through the shared manager machinery.
 */
public class TrainingPlanProgramManagerImpl extends AbstractManager<TrainingPlanProgram> implements TrainingPlanProgramManager {

    public TrainingPlanProgramManagerImpl(CacheSettings cacheSettings, Cache cache, DiskCache<TrainingPlanProgram> diskCache,
                                          EntityService<TrainingPlanProgram> service, ExecutorService executorService) {
        super(cacheSettings, cache, diskCache, service, executorService);
    }

    @Override
    public TrainingPlanProgram fetchProgram(TrainingPlanProgramRef ref) throws UaException {
        // Failures reach the caller as the UaException that the inherited fetch throws.
        return fetch(ref);
    }

    @Override
    public Request fetchProgram(TrainingPlanProgramRef ref, FetchCallback<TrainingPlanProgram> callback) {
        return fetch(ref, callback);
    }

    @Override
    public EntityList<TrainingPlanProgram> fetchProgramList(TrainingPlanProgramListRef ref) throws UaException {
        // A list reference goes through fetchPage rather than fetch, so the result is a page of
        // programs.
        return fetchPage(ref);
    }

    @Override
    public Request fetchProgramList(TrainingPlanProgramListRef ref, FetchCallback<EntityList<TrainingPlanProgram>> callback) {
        return fetchPage(ref, callback);
    }
}
