/*
 * Each method forwards to the matching AbstractManager operation and returns its result unchanged.
 * The settings, cache, disk cache, service and executor given to the constructor go straight to
 * the base class. Synchronous variants return the entity or page and throw UaException.
 * Asynchronous variants return a Request and report through the supplied callback.
 */
package com.ua.zenvenix.internal.trainingplan.session;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/**
 * Thin facade over AbstractManager for session fetch, patch and delete operations.
 */
public class TrainingPlanSessionManagerImpl extends AbstractManager<TrainingPlanSession> implements
        TrainingPlanSessionManager {

    public TrainingPlanSessionManagerImpl(CacheSettings settings, Cache cache, DiskCache<TrainingPlanSession> diskCache, EntityService<TrainingPlanSession> service, ExecutorService executorService) {
        super(settings, cache, diskCache, service, executorService);
    }

    @Override
    public TrainingPlanSession fetchTrainingPlanSession(TrainingPlanSessionRef ref, CachePolicy cachePolicy) throws UaException {
        return fetch(ref);
    }

    @Override
    public EntityList<TrainingPlanSession> fetchTrainingPlanSessions(TrainingPlanSessionListRef ref, CachePolicy cachePolicy) throws UaException {
        return fetchPage(ref, cachePolicy);
    }

    /**
     * Async single fetch passes the cache policy and callback straight to the base class.
     */
    @Override
    public Request fetchTrainingPlanSession(TrainingPlanSessionRef ref, CachePolicy cachePolicy, FetchCallback<TrainingPlanSession> callback) {
        return fetch(ref, cachePolicy, callback);
    }

    @Override
    public TrainingPlanSession patchTrainingPlanSession(TrainingPlanSession object, TrainingPlanSessionRef ref) throws UaException {
        return patch(object, ref);
    }

    /**
     * The async patch reports the patched session through a CreateCallback.
     */
    @Override
    public Request patchTrainingPlanSession(TrainingPlanSession object, TrainingPlanSessionRef ref, CreateCallback<TrainingPlanSession> callback) {
        return patch(object, ref, callback);
    }

    /**
     * Deletion is offered only in the asynchronous form, and the callback receives the ref that
     * was deleted.
     */
    @Override
    public Request deleteTrainingPlanSession(TrainingPlanSessionRef ref, DeleteCallback<TrainingPlanSessionRef> callback) {
        return delete(ref, callback);
    }
}
