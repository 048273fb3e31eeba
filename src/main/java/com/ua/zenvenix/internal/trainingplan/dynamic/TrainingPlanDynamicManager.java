package com.ua.zenvenix.internal.trainingplan.dynamic;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanRef;

/**
 * Creates, reads, changes and deletes the user's dynamic training plans.
 */
public interface TrainingPlanDynamicManager {

    /**
     * @return a builder for a new plan.
     */
    TrainingPlanDynamicBuilder getBuilder();

    /**
     * @return a builder for a patch of the plan, which sends only the fields set on it.
     */
    TrainingPlanDynamicBuilder getBuilderPatch(TrainingPlanDynamic trainingPlan);

    TrainingPlanDynamic fetchTrainingPlanDynamic(TrainingPlanRef ref) throws UaException;

    Request fetchTrainingPlanDynamic(TrainingPlanRef ref, FetchCallback<TrainingPlanDynamic> callback);

    TrainingPlanDynamic createTrainingPlanDynamic(TrainingPlanDynamic trainingPlan) throws UaException;

    Request createTrainingPlanDynamic(TrainingPlanDynamic trainingPlan, CreateCallback<TrainingPlanDynamic> callback);

    TrainingPlanDynamic patchTrainingPlanDynamic(TrainingPlanDynamic trainingPlan, TrainingPlanRef ref) throws UaException;

    Request patchTrainingPlanDynamic(TrainingPlanDynamic trainingPlan, TrainingPlanRef ref, CreateCallback<TrainingPlanDynamic> callback);

    void deleteTrainingPlanDynamic(TrainingPlanRef ref) throws UaException;

    Request deleteTrainingPlanDynamic(TrainingPlanRef ref, DeleteCallback<TrainingPlanRef> callback);
}
