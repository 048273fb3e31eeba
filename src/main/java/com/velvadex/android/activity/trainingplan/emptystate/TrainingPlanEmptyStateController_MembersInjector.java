/*
 * Injects five fields into an existing TrainingPlanEmptyStateController. injectMembers reads a
 * Context, a program categories manager, a fitness session SDK and a rollout manager once each
 * from their providers. It passes the recycler adapter provider through unchanged, so the
 * controller's field holds a Provider and can request adapters on its own schedule.
 * TrainingPlanEmptyStateController_Factory uses the same static setters after construction, so
 * both creation paths share one assignment per field. Each setter is a single unchecked assignment
 * that replaces any earlier value.
 */
package com.velvadex.android.activity.trainingplan.emptystate;

import android.content.Context;

import com.velvadex.android.rollout.RolloutManager;
import com.ua.jalriro.api.trainingPlans.TrainingPlanProgramCategoriesManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

/**
 * Keeps only final providers, so one injector instance can wire any number of controllers.
 */
public final class TrainingPlanEmptyStateController_MembersInjector implements MembersInjector<TrainingPlanEmptyStateController> {

  private final Provider<Context> contextProvider;

  /**
   * The only provider here that is stored in the target as a Provider rather than resolved to a
   * value.
   */
  private final Provider<TrainingPlanEmptyStateRecyclerAdapter> trainingPlanEmptyStateRecyclerAdapterProvider;

  private final Provider<TrainingPlanProgramCategoriesManager> trainingPlanProgramCategoriesManagerProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Saves the providers; no dependency is produced until injectMembers runs.
   */
  public TrainingPlanEmptyStateController_MembersInjector(Provider<Context> contextProvider,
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

  /**
   * Static counterpart of the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<TrainingPlanEmptyStateController> create(
      Provider<Context> contextProvider,
      Provider<TrainingPlanEmptyStateRecyclerAdapter> trainingPlanEmptyStateRecyclerAdapterProvider,
      Provider<TrainingPlanProgramCategoriesManager> trainingPlanProgramCategoriesManagerProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new TrainingPlanEmptyStateController_MembersInjector(contextProvider, trainingPlanEmptyStateRecyclerAdapterProvider, trainingPlanProgramCategoriesManagerProvider, fitnessSessionServiceSdkProvider, rolloutManagerProvider);
  }

  @Override
  public void injectMembers(TrainingPlanEmptyStateController instance) {
    injectContext(instance, contextProvider.get());
    // Passing the Provider instead of an adapter keeps adapter creation out of injection. Calling
    // get() here would fix a single adapter at injection time.
    injectTrainingPlanEmptyStateRecyclerAdapterProvider(instance, trainingPlanEmptyStateRecyclerAdapterProvider);
    injectTrainingPlanProgramCategoriesManager(instance, trainingPlanProgramCategoriesManagerProvider.get());
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateController.context")
  public static void injectContext(TrainingPlanEmptyStateController instance, Context context) {
    instance.context = context;
  }

  /**
   * Unlike the other setters, this one takes a Provider, matching the field's Provider type.
   * Changing the field to a plain adapter would require a get() call both in injectMembers and in
   * the factory.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateController.trainingPlanEmptyStateRecyclerAdapterProvider")
  public static void injectTrainingPlanEmptyStateRecyclerAdapterProvider(
      TrainingPlanEmptyStateController instance,
      Provider<TrainingPlanEmptyStateRecyclerAdapter> trainingPlanEmptyStateRecyclerAdapterProvider) {
    instance.trainingPlanEmptyStateRecyclerAdapterProvider = trainingPlanEmptyStateRecyclerAdapterProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateController.trainingPlanProgramCategoriesManager")
  public static void injectTrainingPlanProgramCategoriesManager(
      TrainingPlanEmptyStateController instance,
      TrainingPlanProgramCategoriesManager trainingPlanProgramCategoriesManager) {
    instance.trainingPlanProgramCategoriesManager = trainingPlanProgramCategoriesManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateController.fitnessSessionServiceSdk")
  public static void injectFitnessSessionServiceSdk(TrainingPlanEmptyStateController instance,
      FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  /**
   * The direct write requires rolloutManager to stay visible in this package, and the annotation
   * names that field.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateController.rolloutManager")
  public static void injectRolloutManager(TrainingPlanEmptyStateController instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
