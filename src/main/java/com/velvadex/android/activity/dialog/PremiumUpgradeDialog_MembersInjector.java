/*
 * Sets the analyticsManager field of a PremiumUpgradeDialog. create wraps a provider, and
 * injectMembers asks that provider for one AnalyticsManager per call and hands it to the static
 * injectAnalyticsManager, which writes the field directly.
 */
package com.velvadex.android.activity.dialog;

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
public final class PremiumUpgradeDialog_MembersInjector implements MembersInjector<com.velvadex.android.activity.dialog.PremiumUpgradeDialog> {
  // Asked for a value on every injectMembers call; whether that value is a fresh or a shared
  // instance depends on the binding behind the provider.
  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  private PremiumUpgradeDialog_MembersInjector(Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.dialog.PremiumUpgradeDialog> create(Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider) {
    return new PremiumUpgradeDialog_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.dialog.PremiumUpgradeDialog instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // Static so the component can set the field without an injector instance; writing the field from
  // another class needs it to be visible in this package, not private.
  @InjectedFieldSignature("com.velvadex.android.activity.dialog.PremiumUpgradeDialog.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.activity.dialog.PremiumUpgradeDialog instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
