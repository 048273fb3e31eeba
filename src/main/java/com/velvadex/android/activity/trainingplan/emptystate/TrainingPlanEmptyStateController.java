package com.velvadex.android.activity.trainingplan.emptystate;

import android.content.Context;

import com.velvadex.android.rollout.RolloutManager;
import com.ua.jalriro.api.trainingPlans.TrainingPlanProgramCategoriesManager;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Older controller of the screen for starting a training plan: holds what it loads the plan
 * categories and gym workout collections with. The screen now uses TrainingPlanEmptyStateViewModel.
 */
public class TrainingPlanEmptyStateController {

    @Inject Context context;
    @Inject Provider<TrainingPlanEmptyStateRecyclerAdapter> trainingPlanEmptyStateRecyclerAdapterProvider;
    @Inject TrainingPlanProgramCategoriesManager trainingPlanProgramCategoriesManager;
    @Inject FitnessSessionServiceSdk fitnessSessionServiceSdk;
    @Inject RolloutManager rolloutManager;

    @Inject
    public TrainingPlanEmptyStateController() {
    }
}
