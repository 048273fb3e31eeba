/*
 * Injects an activity context and an adapter provider into
 * TrainingPlanRecentWorkoutViewController. injectMembers sets the context first and then the
 * provider, taking each from its own provider once per call. The second field receives a
 * javax.inject.Provider rather than an adapter, so the controller can ask for adapters later. Its
 * setUpRecyclerView calls get() on that provider each time it builds the list.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records the ActivityContext qualifier, which the context field and its setter carry.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingPlanRecentWorkoutViewController_MembersInjector implements MembersInjector<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutViewController> {
  // Must yield the activity context, to match the field's qualifier.
  private final Provider<android.content.Context> contextProvider;

  // This is a provider of a provider: the outer one is read during injection, and the inner one is
  // what the controller keeps.
  private final Provider<javax.inject.Provider<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutAdapter>> trainingPlanRecentWorkoutAdapterProviderProvider;

  // Private, so instances come only from create.
  private TrainingPlanRecentWorkoutViewController_MembersInjector(Provider<android.content.Context> contextProvider, Provider<javax.inject.Provider<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutAdapter>> trainingPlanRecentWorkoutAdapterProviderProvider) {
    this.contextProvider = contextProvider;
    this.trainingPlanRecentWorkoutAdapterProviderProvider = trainingPlanRecentWorkoutAdapterProviderProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutViewController> create(Provider<android.content.Context> contextProvider, Provider<javax.inject.Provider<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutAdapter>> trainingPlanRecentWorkoutAdapterProviderProvider) {
    return new TrainingPlanRecentWorkoutViewController_MembersInjector(contextProvider, trainingPlanRecentWorkoutAdapterProviderProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutViewController instance) {
    // Each setter writes a separate field, so swapping these two lines would not change the
    // result.
    injectContext(instance, contextProvider.get());
    injectTrainingPlanRecentWorkoutAdapterProvider(instance, trainingPlanRecentWorkoutAdapterProviderProvider.get());
  }

  // Carries the same ActivityContext qualifier as the field it writes.
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutViewController.context")
  @dagger.hilt.android.qualifiers.ActivityContext
  public static void injectContext(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutViewController instance, android.content.Context context) {
    instance.context = context;
  }

  // Stores the provider itself; no adapter is created here.
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutViewController.trainingPlanRecentWorkoutAdapterProvider")
  public static void injectTrainingPlanRecentWorkoutAdapterProvider(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutViewController instance, javax.inject.Provider<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutAdapter> trainingPlanRecentWorkoutAdapterProvider) {
    instance.trainingPlanRecentWorkoutAdapterProvider = trainingPlanRecentWorkoutAdapterProvider;
  }
}
