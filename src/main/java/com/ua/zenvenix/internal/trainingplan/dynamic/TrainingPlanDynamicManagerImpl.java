/*
 * Exposes dynamic plan operations by passing each call straight to AbstractManager.
 * AbstractManager is built from the cache settings, the memory and disk caches, the REST service
 * and the executor. Each operation comes as a blocking method that throws UaException and as a
 * variant that takes a callback and returns a Request. Builders are made here without any network
 * call.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanRef;

import java.util.concurrent.ExecutorService;

/**
 * Dynamic plans through the shared manager machinery.
 */
public class TrainingPlanDynamicManagerImpl extends AbstractManager<TrainingPlanDynamic> implements TrainingPlanDynamicManager {

    public TrainingPlanDynamicManagerImpl(CacheSettings cacheSettings, Cache cache, DiskCache<TrainingPlanDynamic> diskCache,
                                          EntityService<TrainingPlanDynamic> service, ExecutorService executorService) {
        super(cacheSettings, cache, diskCache, service, executorService);
    }

    @Override
    public TrainingPlanDynamicBuilder getBuilder() {
        return new TrainingPlanDynamicBuilderImpl();
    }

    @Override
    public TrainingPlanDynamicBuilder getBuilderPatch(TrainingPlanDynamic trainingPlan) {
        // The builder starts empty, and the given plan is only checked for null. The caller must
        // set each field to change and pass the target ref to patchTrainingPlanDynamic.
        return new TrainingPlanDynamicBuilderImpl(trainingPlan);
    }

    @Override
    public TrainingPlanDynamic fetchTrainingPlanDynamic(TrainingPlanRef ref) throws UaException {
        return fetch(ref);
    }

    @Override
    public Request fetchTrainingPlanDynamic(TrainingPlanRef ref, FetchCallback<TrainingPlanDynamic> callback) {
        return fetch(ref, callback);
    }

    @Override
    public TrainingPlanDynamic createTrainingPlanDynamic(TrainingPlanDynamic trainingPlan) throws UaException {
        return create(trainingPlan);
    }

    @Override
    public Request createTrainingPlanDynamic(TrainingPlanDynamic trainingPlan, CreateCallback<TrainingPlanDynamic> callback) {
        return create(trainingPlan, callback);
    }

    @Override
    public TrainingPlanDynamic patchTrainingPlanDynamic(TrainingPlanDynamic trainingPlan, TrainingPlanRef ref) throws UaException {
        // The target is named by ref because a plan from getBuilderPatch never gets a self link;
        // its builder sets only program and campaign links.
        return patch(trainingPlan, ref);
    }

    @Override
    public Request patchTrainingPlanDynamic(TrainingPlanDynamic trainingPlan, TrainingPlanRef ref, CreateCallback<TrainingPlanDynamic> callback) {
        return patch(trainingPlan, ref, callback);
    }

    @Override
    public void deleteTrainingPlanDynamic(TrainingPlanRef ref) throws UaException {
        // Deletion needs only the reference, not a loaded plan.
        delete(ref);
    }

    @Override
    public Request deleteTrainingPlanDynamic(TrainingPlanRef ref, DeleteCallback<TrainingPlanRef> callback) {
        return delete(ref, callback);
    }
}
