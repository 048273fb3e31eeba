/*
 * Sets the rollout manager and analytics fields of an AtlasOnboardingActivity that already exists,
 * such as one the Android framework created. injectMembers resolves each provider once per call,
 * rollout manager first, and writes the result directly into the activity's field. The two static
 * methods do the same for a single field when the caller already holds the value.
 */
package com.velvadex.android.activity.achievements.onboarding;

import com.velvadex.android.activity.onboarding.AtlasOnboardingActivity;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.rollout.RolloutManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AtlasOnboardingActivity_MembersInjector implements MembersInjector<AtlasOnboardingActivity> {
  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public AtlasOnboardingActivity_MembersInjector(Provider<RolloutManager> rolloutManagerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AtlasOnboardingActivity> create(
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new AtlasOnboardingActivity_MembersInjector(rolloutManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(AtlasOnboardingActivity instance) {
    // Each injectMembers call runs get() again, so injecting the same activity twice replaces both
    // fields with whatever the providers return on the second call.
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.achievements.onboarding.AtlasOnboardingActivity.rolloutManager")
  public static void injectRolloutManager(AtlasOnboardingActivity instance, RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.achievements.onboarding.AtlasOnboardingActivity.analytics")
  public static void injectAnalytics(AtlasOnboardingActivity instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }
}
