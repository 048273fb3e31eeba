/*
 * Sets the analytics manager field on a GymWorkoutSdkAnalyticsBridge that someone else
 * constructed. create wraps a provider. Each injectMembers call then takes one analytics manager
 * from that provider and writes it into the instance through injectAnalyticsManager. Nothing is
 * cached here, so a provider that is not scoped gives every bridge a fresh manager.
 */
package com.velvadex.android.gymworkouts.sdk;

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
public final class GymWorkoutSdkAnalyticsBridge_MembersInjector implements MembersInjector<com.velvadex.android.gymworkouts.sdk.GymWorkoutSdkAnalyticsBridge> {
  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  private GymWorkoutSdkAnalyticsBridge_MembersInjector(Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  // The constructor is private, so this factory is the only way to get an injector, and it is
  // typed as the general MembersInjector interface.
  public static MembersInjector<com.velvadex.android.gymworkouts.sdk.GymWorkoutSdkAnalyticsBridge> create(Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider) {
    return new GymWorkoutSdkAnalyticsBridge_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.gymworkouts.sdk.GymWorkoutSdkAnalyticsBridge instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.sdk.GymWorkoutSdkAnalyticsBridge.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.gymworkouts.sdk.GymWorkoutSdkAnalyticsBridge instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
