/*
 * Contract for working with recurring training plans: builders that make new plans or patches,
 * then calls that fetch, list, create, patch and delete plans. Each operation comes in two forms.
 * The blocking form returns the result or throws UaException. The other takes a callback and
 * returns a Request.
 */
package com.ua.zenvenix.internal.trainingplan.recurring;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanRef;

/**
 * Creates, reads, changes and deletes the user's recurring training plans.
 */
public interface TrainingPlanRecurringManager {

    /**
     * @return a builder for a new plan.
     */
    TrainingPlanRecurringBuilder getBuilder();

    /**
     * @return a builder for a patch of the plan, which sends only the fields set on it.
     */
    TrainingPlanRecurringBuilder getPatchBuilder(TrainingPlanRecurring trainingPlan);

    TrainingPlanRecurring fetchTrainingPlanRecurring(TrainingPlanRef ref) throws UaException;

    /**
     * The CachePolicy chooses between the cached copy and the server; the one-argument form leaves
     * that choice to the implementation.
     */
    TrainingPlanRecurring fetchTrainingPlanRecurring(TrainingPlanRef ref, CachePolicy cachePolicy) throws UaException;

    Request fetchTrainingPlanRecurring(TrainingPlanRef ref, CachePolicy cachePolicy, FetchCallback<TrainingPlanRecurring> callback);

    EntityList<TrainingPlanRecurring> fetchTrainingPlanRecurringList(TrainingPlanRecurringListRef ref) throws UaException;

    Request fetchTrainingPlanRecurringList(TrainingPlanRecurringListRef ref, FetchCallback<EntityList<TrainingPlanRecurring>> callback);

    TrainingPlanRecurring createTrainingPlanRecurring(TrainingPlanRecurring trainingPlan) throws UaException;

    Request createTrainingPlanRecurring(TrainingPlanRecurring trainingPlan, CreateCallback<TrainingPlanRecurring> callback);

    /**
     * The plan carries the changes, and ref names the plan on the server that receives them.
     */
    TrainingPlanRecurring patchTrainingPlanRecurring(TrainingPlanRecurring trainingPlan, TrainingPlanRef ref) throws UaException;

    Request patchTrainingPlanRecurring(TrainingPlanRecurring trainingPlan, TrainingPlanRef ref, CreateCallback<TrainingPlanRecurring> callback);

    void deleteTrainingPlanRecurring(TrainingPlanRef ref) throws UaException;

    Request deleteTrainingPlanRecurring(TrainingPlanRef ref, DeleteCallback<TrainingPlanRef> callback);
}
