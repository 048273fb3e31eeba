/*
 * Creates a TrainingPlanEmptyStateController on each get(). The no-argument constructor runs
 * through newInstance, and then five fields are set through the static setters of
 * TrainingPlanEmptyStateController_MembersInjector. Four of the providers are unwrapped with get()
 * once per call. The recycler adapter provider is handed over as it is, so the controller decides
 * when, and how many times, to obtain an adapter.
 */
package com.velvadex.android.activity.trainingplan.emptystate;

import android.content.Context;

import com.velvadex.android.rollout.RolloutManager;
import com.ua.jalriro.api.trainingPlans.TrainingPlanProgramCategoriesManager;

import dagger.internal.Factory;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

/**
 * As a Dagger Factory it is also a Provider, so it can be used wherever this controller is
 * requested.
 */
public final class TrainingPlanEmptyStateController_Factory implements Factory<TrainingPlanEmptyStateController> {

  private final Provider<Context> contextProvider;

  /**
   * Stored and later passed on without being opened; this factory never calls get() on it.
   */
  private final Provider<TrainingPlanEmptyStateRecyclerAdapter> trainingPlanEmptyStateRecyclerAdapterProvider;

  private final Provider<TrainingPlanProgramCategoriesManager> trainingPlanProgramCategoriesManagerProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  public TrainingPlanEmptyStateController_Factory(Provider<Context> contextProvider,
      Provider<TrainingPlanEmptyStateRecyclerAdapter> trainingPlanEmptyStateRecyclerAdapterProvider,
      Provider<TrainingPlanProgramCategoriesManager> trainingPlanProgramCategoriesManagerProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.contextProvider = contextProvider;
    this.trainingPlanEmptyStateRecyclerAdapterProvider = trainingPlanEmptyStateRecyclerAdapterProvider;
    this.trainingPlanProgramCategoriesManagerProvider = trainingPlanProgramCategoriesManagerProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public TrainingPlanEmptyStateController get() {
    TrainingPlanEmptyStateController instance = newInstance();
    TrainingPlanEmptyStateController_MembersInjector.injectContext(instance, contextProvider.get());
    // No get() is called here because the field receives the Provider itself, so no adapter is
    // built while the controller is being constructed.
    TrainingPlanEmptyStateController_MembersInjector.injectTrainingPlanEmptyStateRecyclerAdapterProvider(instance, trainingPlanEmptyStateRecyclerAdapterProvider);
    TrainingPlanEmptyStateController_MembersInjector.injectTrainingPlanProgramCategoriesManager(instance, trainingPlanProgramCategoriesManagerProvider.get());
    TrainingPlanEmptyStateController_MembersInjector.injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    TrainingPlanEmptyStateController_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    // Returned only after all five fields are set.
    return instance;
  }

  /**
   * Takes the same five providers, in the same order, as the constructor.
   */
  public static TrainingPlanEmptyStateController_Factory create(Provider<Context> contextProvider,
      Provider<TrainingPlanEmptyStateRecyclerAdapter> trainingPlanEmptyStateRecyclerAdapterProvider,
      Provider<TrainingPlanProgramCategoriesManager> trainingPlanProgramCategoriesManagerProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new TrainingPlanEmptyStateController_Factory(contextProvider, trainingPlanEmptyStateRecyclerAdapterProvider, trainingPlanProgramCategoriesManagerProvider, fitnessSessionServiceSdkProvider, rolloutManagerProvider);
  }

  /**
   * Returns an unwired controller whose fields stay unset until the setters run.
   */
  public static TrainingPlanEmptyStateController newInstance() {
    return new TrainingPlanEmptyStateController();
  }
}
