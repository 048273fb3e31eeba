/*
 * Builds the training plan empty state adapter for Dagger. It holds one Provider per injected
 * field, and get() first constructs the adapter with its no-argument constructor and then assigns
 * each field through the members injector. Six dependencies, including the context, image cache
 * and managers, are resolved once per get() call. Three Providers are handed over unresolved, so
 * the adapter can ask them for an object each time it needs one. Callers obtain the factory
 * through create(), because the constructor is private.
 */
package com.velvadex.android.activity.trainingplan.emptystate;

import android.content.Context;

import com.velvadex.android.activity.dialog.TrainingPlanCreateWarningDialog;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;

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
    "rawtypes"
})
public final class TrainingPlanEmptyStateRecyclerAdapter_Factory implements Factory<TrainingPlanEmptyStateRecyclerAdapter> {
  // Each Provider is stored unresolved and only asked for a value inside get(), so every get()
  // call resolves its dependencies afresh.
  private final Provider<Context> contextProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DynamicPlanProgramsBuilder> dynamicPlanProgramsBuilderProvider;

  private final Provider<TrainingPlanCreateWarningDialog> trainingPlanCreateWarningDialogProvider;

  private final Provider<EcommManager> ecommManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<EntryPointPagerAdapter> entryPointPagerAdapterProvider;

  // Private, so create() is the only way to build the factory; it simply keeps the nine Providers
  // for later use.
  private TrainingPlanEmptyStateRecyclerAdapter_Factory(Provider<Context> contextProvider,
      Provider<ImageCache> imageCacheProvider, Provider<PremiumManager> premiumManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DynamicPlanProgramsBuilder> dynamicPlanProgramsBuilderProvider,
      Provider<TrainingPlanCreateWarningDialog> trainingPlanCreateWarningDialogProvider,
      Provider<EcommManager> ecommManagerProvider, Provider<RolloutManager> rolloutManagerProvider,
      Provider<EntryPointPagerAdapter> entryPointPagerAdapterProvider) {
    this.contextProvider = contextProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dynamicPlanProgramsBuilderProvider = dynamicPlanProgramsBuilderProvider;
    this.trainingPlanCreateWarningDialogProvider = trainingPlanCreateWarningDialogProvider;
    this.ecommManagerProvider = ecommManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.entryPointPagerAdapterProvider = entryPointPagerAdapterProvider;
  }

  @Override
  public TrainingPlanEmptyStateRecyclerAdapter get() {
    // The adapter is built before any dependency is set, so its constructor must not use injected
    // fields; it only creates the empty category list.
    TrainingPlanEmptyStateRecyclerAdapter instance = newInstance();
    // The context must be set before the adapter is used, since dialogs, plan navigation and the
    // goal type flow all read it.
    TrainingPlanEmptyStateRecyclerAdapter_MembersInjector.injectContext(instance, contextProvider.get());
    TrainingPlanEmptyStateRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    TrainingPlanEmptyStateRecyclerAdapter_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    TrainingPlanEmptyStateRecyclerAdapter_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // The Provider itself is passed rather than a resolved value, because goToDynamicPlanOk calls
    // get() each time to obtain the builder it configures.
    TrainingPlanEmptyStateRecyclerAdapter_MembersInjector.injectDynamicPlanProgramsBuilderProvider(instance, dynamicPlanProgramsBuilderProvider);
    // Passed unresolved like the builder Provider; the adapter stores it but the shown adapter
    // code never calls it.
    TrainingPlanEmptyStateRecyclerAdapter_MembersInjector.injectTrainingPlanCreateWarningDialogProvider(instance, trainingPlanCreateWarningDialogProvider);
    TrainingPlanEmptyStateRecyclerAdapter_MembersInjector.injectEcommManager(instance, ecommManagerProvider.get());
    TrainingPlanEmptyStateRecyclerAdapter_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    // Passed unresolved because onBindViewHolder calls get() every time the gym workouts entry
    // point row is bound, then gives it the collections and a listener.
    TrainingPlanEmptyStateRecyclerAdapter_MembersInjector.injectEntryPointPagerAdapterProvider(instance, entryPointPagerAdapterProvider);
    return instance;
  }

  // Wraps the given Providers without resolving any of them; nothing is created until get() is
  // called.
  public static TrainingPlanEmptyStateRecyclerAdapter_Factory create(
      Provider<Context> contextProvider, Provider<ImageCache> imageCacheProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DynamicPlanProgramsBuilder> dynamicPlanProgramsBuilderProvider,
      Provider<TrainingPlanCreateWarningDialog> trainingPlanCreateWarningDialogProvider,
      Provider<EcommManager> ecommManagerProvider, Provider<RolloutManager> rolloutManagerProvider,
      Provider<EntryPointPagerAdapter> entryPointPagerAdapterProvider) {
    return new TrainingPlanEmptyStateRecyclerAdapter_Factory(contextProvider, imageCacheProvider, premiumManagerProvider, analyticsManagerProvider, dynamicPlanProgramsBuilderProvider, trainingPlanCreateWarningDialogProvider, ecommManagerProvider, rolloutManagerProvider, entryPointPagerAdapterProvider);
  }

  // Returns an adapter with an empty category list and a null collections list, so getItemCount()
  // gives one (the header) until categories are added.
  public static TrainingPlanEmptyStateRecyclerAdapter newInstance() {
    return new TrainingPlanEmptyStateRecyclerAdapter();
  }
}
