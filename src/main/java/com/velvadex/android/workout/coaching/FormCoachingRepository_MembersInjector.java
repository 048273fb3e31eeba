/*
 * Fills the three dependency fields of FormCoachingRepository. injectMembers resolves every stored
 * Provider and writes all three fields. The static inject methods write a single, already resolved
 * value. The factory uses the static methods after construction, and injectMembers covers
 * instances created elsewhere.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.jalriro.api.gaitCoaching.GaitCoachingManager;
import com.ua.jalriro.api.workout.InsightConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FormCoachingRepository_MembersInjector implements MembersInjector<FormCoachingRepository> {
  // Providers are held unresolved so that each injectMembers call gets its values at that moment.
  private final Provider<InsightConfigManager> insightConfigManagerProvider;

  private final Provider<GaitCoachingManager> gaitCoachingManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private FormCoachingRepository_MembersInjector(
      Provider<InsightConfigManager> insightConfigManagerProvider,
      Provider<GaitCoachingManager> gaitCoachingManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.insightConfigManagerProvider = insightConfigManagerProvider;
    this.gaitCoachingManagerProvider = gaitCoachingManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<FormCoachingRepository> create(
      Provider<InsightConfigManager> insightConfigManagerProvider,
      Provider<GaitCoachingManager> gaitCoachingManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // The private constructor leaves this as the only way to build the injector.
    return new FormCoachingRepository_MembersInjector(insightConfigManagerProvider, gaitCoachingManagerProvider, dispatcherProvider);
  }

  // Replaces any values the repository already holds; nothing stops calling it twice on one
  // instance.
  @Override
  public void injectMembers(FormCoachingRepository instance) {
    injectInsightConfigManager(instance, insightConfigManagerProvider.get());
    injectGaitCoachingManager(instance, gaitCoachingManagerProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingRepository.insightConfigManager")
  public static void injectInsightConfigManager(FormCoachingRepository instance,
      InsightConfigManager insightConfigManager) {
    // Direct assignment with no null check; the same holds for the other two inject methods.
    instance.insightConfigManager = insightConfigManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingRepository.gaitCoachingManager")
  public static void injectGaitCoachingManager(FormCoachingRepository instance,
      GaitCoachingManager gaitCoachingManager) {
    instance.gaitCoachingManager = gaitCoachingManager;
  }

  // The field name string must match the repository's field; both that field and this injector's
  // provider are called dispatcherProvider, though they hold different types.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingRepository.dispatcherProvider")
  public static void injectDispatcherProvider(FormCoachingRepository instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
