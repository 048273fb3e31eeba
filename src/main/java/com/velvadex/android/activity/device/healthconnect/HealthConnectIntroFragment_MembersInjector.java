/*
 * Puts a health connect manager and an analytics manager into HealthConnectIntroFragment, both
 * taken from providers passed to create. injectMembers fetches from each provider at the moment it
 * runs and hands the values to two static setters. Those setters write the fields directly and can
 * also be used alone.
 */
package com.velvadex.android.activity.device.healthconnect;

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
public final class HealthConnectIntroFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.device.healthconnect.HealthConnectIntroFragment> {
  // Kept as providers, so no value is produced before injectMembers is called.
  private final Provider<com.velvadex.android.sync.healthconnect.HealthConnectManager> healthConnectManagerProvider;

  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  // Private; create is the only way to get an instance.
  private HealthConnectIntroFragment_MembersInjector(Provider<com.velvadex.android.sync.healthconnect.HealthConnectManager> healthConnectManagerProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider) {
    this.healthConnectManagerProvider = healthConnectManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.device.healthconnect.HealthConnectIntroFragment> create(Provider<com.velvadex.android.sync.healthconnect.HealthConnectManager> healthConnectManagerProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider) {
    return new HealthConnectIntroFragment_MembersInjector(healthConnectManagerProvider, analyticsManagerProvider);
  }

  // The health connect manager is fetched and set before the analytics manager, so if its provider
  // throws, the second field stays unset.
  @Override
  public void injectMembers(com.velvadex.android.activity.device.healthconnect.HealthConnectIntroFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectHealthConnectManager(instance, healthConnectManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.healthconnect.HealthConnectIntroFragment.healthConnectManager")
  public static void injectHealthConnectManager(com.velvadex.android.activity.device.healthconnect.HealthConnectIntroFragment instance, com.velvadex.android.sync.healthconnect.HealthConnectManager healthConnectManager) {
    instance.healthConnectManager = healthConnectManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.healthconnect.HealthConnectIntroFragment.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.activity.device.healthconnect.HealthConnectIntroFragment instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
