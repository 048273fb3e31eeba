/*
 * Sets the analytics manager and rollout manager fields of a GpsOverviewFragment. injectMembers
 * takes one value from each held provider, analytics first, and passes it to a static setter that
 * writes the field. The same setters can be called directly with a ready value. With a null
 * fragment, the analytics provider has already been asked before the first setter throws a
 * NullPointerException.
 */
package com.velvadex.android.record;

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
public final class GpsOverviewFragment_MembersInjector implements MembersInjector<com.velvadex.android.record.GpsOverviewFragment> {
  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  private final Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider;

  private GpsOverviewFragment_MembersInjector(Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  // Returns a new injector on every call. Nothing is cached, so two injectors built from the same
  // providers behave the same way.
  public static MembersInjector<com.velvadex.android.record.GpsOverviewFragment> create(Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider) {
    return new GpsOverviewFragment_MembersInjector(analyticsManagerProvider, rolloutManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.record.GpsOverviewFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.record.GpsOverviewFragment.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.record.GpsOverviewFragment instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.GpsOverviewFragment.rolloutManager")
  public static void injectRolloutManager(com.velvadex.android.record.GpsOverviewFragment instance, com.velvadex.android.rollout.RolloutManager rolloutManager) {
    // Overwrites any value already in the field. Calling injectMembers twice replaces both fields
    // with new provider results.
    instance.rolloutManager = rolloutManager;
  }
}
