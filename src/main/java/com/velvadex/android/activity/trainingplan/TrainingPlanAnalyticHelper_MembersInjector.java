/*
 * Sets the analytics manager field on a TrainingPlanAnalyticHelper that already exists. The
 * constructor is private, so instances come only from create(), which stores the provider. Each
 * injectMembers call takes one value from that provider and writes it through
 * injectAnalyticsManager. The static method is a single field assignment with no check, so a null
 * manager is stored as is.
 */
package com.velvadex.android.activity.trainingplan;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingPlanAnalyticHelper_MembersInjector implements MembersInjector<com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper> {
  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  private TrainingPlanAnalyticHelper_MembersInjector(Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper> create(Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider) {
    return new TrainingPlanAnalyticHelper_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper instance) {
    // A new get() call on every injection; whether helpers share one manager depends on how the
    // provider is bound.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
