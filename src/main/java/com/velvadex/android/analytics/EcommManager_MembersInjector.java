/*
 * Sets the AnalyticsManager field of an EcommManager from a provider passed to create.
 * injectMembers fetches the value at call time and the static setter writes it, so EcommManager
 * can report events only after this has run.
 */
package com.velvadex.android.analytics;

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
public final class EcommManager_MembersInjector implements MembersInjector<com.velvadex.android.analytics.EcommManager> {
  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  private EcommManager_MembersInjector(Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<com.velvadex.android.analytics.EcommManager> create(Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider) {
    return new EcommManager_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.analytics.EcommManager instance) {
    // If get throws, the field stays unset, and any later EcommManager call throws a
    // NullPointerException when it reaches the field.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.EcommManager.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.analytics.EcommManager instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    // A plain assignment with no null check; the field must stay non-private for this write to
    // compile.
    instance.analyticsManager = analyticsManager;
  }
}
