/*
 * Builds FormCoachingRepository objects by calling the no-argument constructor and then filling
 * three fields. The fields are an InsightConfigManager, a GaitCoachingManager and a
 * DispatcherProvider. The writes go through the static methods of
 * FormCoachingRepository_MembersInjector. Each get() call pulls fresh values from the three
 * providers.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.jalriro.api.gaitCoaching.GaitCoachingManager;
import com.ua.jalriro.api.workout.InsightConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FormCoachingRepository_Factory implements Factory<FormCoachingRepository> {
  private final Provider<InsightConfigManager> insightConfigManagerProvider;

  private final Provider<GaitCoachingManager> gaitCoachingManagerProvider;

  // Named dispatcherProvider, but it is a Provider that yields a DispatcherProvider, not the
  // DispatcherProvider itself.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private FormCoachingRepository_Factory(
      Provider<InsightConfigManager> insightConfigManagerProvider,
      Provider<GaitCoachingManager> gaitCoachingManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.insightConfigManagerProvider = insightConfigManagerProvider;
    this.gaitCoachingManagerProvider = gaitCoachingManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FormCoachingRepository get() {
    // The constructor takes no arguments, so all three managers are null while the repository's
    // constructor and initializers run.
    FormCoachingRepository instance = newInstance();
    FormCoachingRepository_MembersInjector.injectInsightConfigManager(instance, insightConfigManagerProvider.get());
    FormCoachingRepository_MembersInjector.injectGaitCoachingManager(instance, gaitCoachingManagerProvider.get());
    FormCoachingRepository_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    // If any provider throws, no repository is returned.
    return instance;
  }

  public static FormCoachingRepository_Factory create(
      Provider<InsightConfigManager> insightConfigManagerProvider,
      Provider<GaitCoachingManager> gaitCoachingManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // The constructor is private, so this is how a factory is made; providers are kept as passed.
    return new FormCoachingRepository_Factory(insightConfigManagerProvider, gaitCoachingManagerProvider, dispatcherProvider);
  }

  // Yields a repository with no managers set, for callers that inject the fields themselves.
  public static FormCoachingRepository newInstance() {
    return new FormCoachingRepository();
  }
}
