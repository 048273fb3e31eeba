/*
 * Fills the five injected fields of a TrainingPlanSelectionViewController: the activity context,
 * the image cache, a provider of selection cards, and the workout stats and program managers. The
 * controller also has an injectable no-argument constructor, so construction and field filling are
 * separate steps, and this class covers only the second. Each dependency is held as a Provider
 * from construction. injectMembers asks every provider for one value and passes it to a public
 * static setter that writes the field directly. The controller's fields must therefore stay
 * package-visible; making one private breaks the build of this class.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingPlanSelectionViewController_MembersInjector implements MembersInjector<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController> {
  // Yields the Context bound under the ActivityContext qualifier named in QualifierMetadata.
  private final Provider<android.content.Context> contextProvider;

  private final Provider<com.velvadex.android.common.ImageCache> imageCacheProvider;

  // Its value is a javax Provider of cards, not a card. The controller calls that inner provider
  // on every row bind, so injection itself builds no card.
  private final Provider<javax.inject.Provider<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionCard>> trainingPlanSelectionCardProviderProvider;

  private final Provider<com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsManager> trainingPlanWorkoutStatsManagerProvider;

  private final Provider<com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManager> trainingPlanProgramManagerProvider;

  // Private, so create is the only way to build one. The providers are stored here and not asked
  // for values until injectMembers runs.
  private TrainingPlanSelectionViewController_MembersInjector(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.common.ImageCache> imageCacheProvider, Provider<javax.inject.Provider<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionCard>> trainingPlanSelectionCardProviderProvider, Provider<com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsManager> trainingPlanWorkoutStatsManagerProvider, Provider<com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManager> trainingPlanProgramManagerProvider) {
    this.contextProvider = contextProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.trainingPlanSelectionCardProviderProvider = trainingPlanSelectionCardProviderProvider;
    this.trainingPlanWorkoutStatsManagerProvider = trainingPlanWorkoutStatsManagerProvider;
    this.trainingPlanProgramManagerProvider = trainingPlanProgramManagerProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController> create(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.common.ImageCache> imageCacheProvider, Provider<javax.inject.Provider<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionCard>> trainingPlanSelectionCardProviderProvider, Provider<com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsManager> trainingPlanWorkoutStatsManagerProvider, Provider<com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManager> trainingPlanProgramManagerProvider) {
    return new TrainingPlanSelectionViewController_MembersInjector(contextProvider, imageCacheProvider, trainingPlanSelectionCardProviderProvider, trainingPlanWorkoutStatsManagerProvider, trainingPlanProgramManagerProvider);
  }

  // Each call asks all five providers once, in field order. Calling it again on a controller that
  // has already run init swaps its managers and cache for whatever the providers now return.
  @Override
  public void injectMembers(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController instance) {
    injectContext(instance, contextProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectTrainingPlanSelectionCardProvider(instance, trainingPlanSelectionCardProviderProvider.get());
    injectTrainingPlanWorkoutStatsManager(instance, trainingPlanWorkoutStatsManagerProvider.get());
    injectTrainingPlanProgramManager(instance, trainingPlanProgramManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController.context")
  @dagger.hilt.android.qualifiers.ActivityContext
  public static void injectContext(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController instance, android.content.Context context) {
    // No null check: whatever the provider returned is stored as is, and init later passes it to
    // LinearLayoutManager.
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController.imageCache")
  public static void injectImageCache(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController instance, com.velvadex.android.common.ImageCache imageCache) {
    // The image cache passed to every card bind, where it loads the offering's badge image.
    instance.imageCache = imageCache;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController.trainingPlanSelectionCardProvider")
  public static void injectTrainingPlanSelectionCardProvider(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController instance, javax.inject.Provider<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionCard> trainingPlanSelectionCardProvider) {
    instance.trainingPlanSelectionCardProvider = trainingPlanSelectionCardProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController.trainingPlanWorkoutStatsManager")
  public static void injectTrainingPlanWorkoutStatsManager(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController instance, com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsManager trainingPlanWorkoutStatsManager) {
    // Writes the manager that init uses only when the builder has no workout stats yet.
    instance.trainingPlanWorkoutStatsManager = trainingPlanWorkoutStatsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController.trainingPlanProgramManager")
  public static void injectTrainingPlanProgramManager(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController instance, com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManager trainingPlanProgramManager) {
    // Writes the manager that fetchPrograms later uses for the program list request.
    instance.trainingPlanProgramManager = trainingPlanProgramManager;
  }
}
