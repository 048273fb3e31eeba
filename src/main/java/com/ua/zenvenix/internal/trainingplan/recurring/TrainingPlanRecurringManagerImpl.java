/*
 * Implements the recurring plan manager by passing each call straight to the fetch, fetchPage,
 * create, patch and delete methods inherited from AbstractManager. AbstractManager owns the
 * caches, the entity service and the executor given to the constructor. The only code specific to
 * recurring plans is the choice of TrainingPlanRecurringBuilderImpl for new plans and for patches.
 */
package com.ua.zenvenix.internal.trainingplan.recurring;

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
import com.ua.zenvenix.internal.trainingplan.TrainingPlanRef;

import java.util.concurrent.ExecutorService;

/**
 * Recurring plans through the shared manager machinery.
 */
public class TrainingPlanRecurringManagerImpl extends AbstractManager<TrainingPlanRecurring> implements TrainingPlanRecurringManager {

    /**
     * All five arguments go to AbstractManager unchanged; this class keeps no state of its own.
     */
    public TrainingPlanRecurringManagerImpl(CacheSettings cacheSettings, Cache cache, DiskCache<TrainingPlanRecurring> diskCache,
                                            EntityService<TrainingPlanRecurring> service, ExecutorService executorService) {
        super(cacheSettings, cache, diskCache, service, executorService);
    }

    @Override
    public TrainingPlanRecurringBuilder getBuilder() {
        // Makes a fresh builder on each call, so builders are never shared between callers.
        return new TrainingPlanRecurringBuilderImpl();
    }

    @Override
    public TrainingPlanRecurringBuilder getPatchBuilder(TrainingPlanRecurring trainingPlan) {
        // Each call gets its own builder made from the given plan, so two patches of one plan do
        // not share state.
        return new TrainingPlanRecurringBuilderImpl(trainingPlan);
    }

    @Override
    public TrainingPlanRecurring fetchTrainingPlanRecurring(TrainingPlanRef ref) throws UaException {
        // No cache policy is passed here, so AbstractManager's default handling applies.
        return fetch(ref);
    }

    @Override
    public TrainingPlanRecurring fetchTrainingPlanRecurring(TrainingPlanRef ref, CachePolicy cachePolicy) throws UaException {
        return fetch(ref, cachePolicy);
    }

    @Override
    public Request fetchTrainingPlanRecurring(TrainingPlanRef ref, CachePolicy cachePolicy, FetchCallback<TrainingPlanRecurring> callback) {
        return fetch(ref, cachePolicy, callback);
    }

    @Override
    public EntityList<TrainingPlanRecurring> fetchTrainingPlanRecurringList(TrainingPlanRecurringListRef ref) throws UaException {
        // Fetches only the one page that ref names.
        return fetchPage(ref);
    }

    @Override
    public Request fetchTrainingPlanRecurringList(TrainingPlanRecurringListRef ref, FetchCallback<EntityList<TrainingPlanRecurring>> callback) {
        return fetchPage(ref, callback);
    }

    @Override
    public TrainingPlanRecurring createTrainingPlanRecurring(TrainingPlanRecurring trainingPlan) throws UaException {
        return create(trainingPlan);
    }

    @Override
    public Request createTrainingPlanRecurring(TrainingPlanRecurring trainingPlan, CreateCallback<TrainingPlanRecurring> callback) {
        return create(trainingPlan, callback);
    }

    @Override
    public TrainingPlanRecurring patchTrainingPlanRecurring(TrainingPlanRecurring trainingPlan, TrainingPlanRef ref) throws UaException {
        return patch(trainingPlan, ref);
    }

    @Override
    public Request patchTrainingPlanRecurring(TrainingPlanRecurring trainingPlan, TrainingPlanRef ref, CreateCallback<TrainingPlanRecurring> callback) {
        // Patch results arrive through a CreateCallback, the same callback type that create uses.
        return patch(trainingPlan, ref, callback);
    }

    @Override
    public void deleteTrainingPlanRecurring(TrainingPlanRef ref) throws UaException {
        delete(ref);
    }

    @Override
    public Request deleteTrainingPlanRecurring(TrainingPlanRef ref, DeleteCallback<TrainingPlanRef> callback) {
        // Returns the Request from AbstractManager so the caller can keep a handle on the pending
        // delete.
        return delete(ref, callback);
    }
}
