/*
 * Nine static setters, one per injected field of the adapter. Each writes its argument straight
 * into the field, with no null check and no provider lookup, so the caller decides which value
 * each field gets and when. Three of the fields take javax.inject.Provider objects rather than
 * instances. The adapter therefore resolves the builder, the warning dialog and the entry-point
 * pager adapter when it asks for them, not when it is injected.
 */
package com.velvadex.android.activity.trainingplan.emptystate;

import dagger.internal.DaggerGenerated;

/**
 * Sets the @Inject fields of TrainingPlanEmptyStateRecyclerAdapter that the component cannot reach from its own package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingPlanEmptyStateRecyclerAdapter_MembersInjector {
  // Private constructor: the class is never instantiated, and it offers no create or
  // injectMembers, only the static setters.
  private TrainingPlanEmptyStateRecyclerAdapter_MembersInjector() {
  }

  // Takes whatever Context the caller passes; no qualifier is recorded on this method, unlike the
  // controller's context injector.
  public static void injectContext(TrainingPlanEmptyStateRecyclerAdapter instance, android.content.Context context) {
    instance.context = context;
  }

  public static void injectImageCache(TrainingPlanEmptyStateRecyclerAdapter instance, com.velvadex.android.common.ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  public static void injectPremiumManager(TrainingPlanEmptyStateRecyclerAdapter instance, com.velvadex.android.premium.PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectAnalyticsManager(TrainingPlanEmptyStateRecyclerAdapter instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  // Storing the provider, not a builder, lets each request for a builder be resolved at the moment
  // it is made.
  public static void injectDynamicPlanProgramsBuilderProvider(TrainingPlanEmptyStateRecyclerAdapter instance, javax.inject.Provider<com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder> dynamicPlanProgramsBuilderProvider) {
    instance.dynamicPlanProgramsBuilderProvider = dynamicPlanProgramsBuilderProvider;
  }

  public static void injectTrainingPlanCreateWarningDialogProvider(TrainingPlanEmptyStateRecyclerAdapter instance, javax.inject.Provider<com.velvadex.android.activity.dialog.TrainingPlanCreateWarningDialog> trainingPlanCreateWarningDialogProvider) {
    instance.trainingPlanCreateWarningDialogProvider = trainingPlanCreateWarningDialogProvider;
  }

  public static void injectEcommManager(TrainingPlanEmptyStateRecyclerAdapter instance, com.velvadex.android.analytics.EcommManager ecommManager) {
    instance.ecommManager = ecommManager;
  }

  // Like every setter here, a later call simply overwrites the field with the new value.
  public static void injectRolloutManager(TrainingPlanEmptyStateRecyclerAdapter instance, com.velvadex.android.rollout.RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  public static void injectEntryPointPagerAdapterProvider(TrainingPlanEmptyStateRecyclerAdapter instance, javax.inject.Provider<com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter> entryPointPagerAdapterProvider) {
    instance.entryPointPagerAdapterProvider = entryPointPagerAdapterProvider;
  }
}
