/*
 * Sets DashboardFragment's rollout manager and analytics manager from Dagger providers. create
 * keeps the two providers, and injectMembers takes one value from each and passes it to that
 * field's static setter, rollout manager first. The static setters assign the field directly and
 * need no injector instance. No other state is kept between calls.
 */
package com.velvadex.android.activity.dashboard;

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
public final class DashboardFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.dashboard.DashboardFragment> {
  // The provider is asked for its value on each injectMembers call, not when the injector is
  // built.
  private final Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider;

  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  private DashboardFragment_MembersInjector(Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider) {
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  // The constructor is private, so this is the only way to build the injector. The providers go in
  // the same order as the fields.
  public static MembersInjector<com.velvadex.android.activity.dashboard.DashboardFragment> create(Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider) {
    return new DashboardFragment_MembersInjector(rolloutManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.dashboard.DashboardFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectRolloutManager(instance, rolloutManagerProvider.get());
    // This runs after the rollout manager is set, but neither setter reads the other field, so
    // nothing here depends on that order.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dashboard.DashboardFragment.rolloutManager")
  public static void injectRolloutManager(com.velvadex.android.activity.dashboard.DashboardFragment instance, com.velvadex.android.rollout.RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dashboard.DashboardFragment.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.activity.dashboard.DashboardFragment instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
