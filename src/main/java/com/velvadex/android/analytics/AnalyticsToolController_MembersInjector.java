/*
 * Sets the single injected field of an AnalyticsToolController, its debug cache, from a provider
 * kept since create was called. injectMembers fetches the value when it runs and assigns it
 * through the static setter. The controller's register and unregister both call methods on this
 * field, so they fail with a null field if called before injection.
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
public final class AnalyticsToolController_MembersInjector implements MembersInjector<com.velvadex.android.analytics.AnalyticsToolController> {
  private final Provider<com.velvadex.android.common.AnalyticsDebugCache> analyticsDebugCacheProvider;

  private AnalyticsToolController_MembersInjector(Provider<com.velvadex.android.common.AnalyticsDebugCache> analyticsDebugCacheProvider) {
    this.analyticsDebugCacheProvider = analyticsDebugCacheProvider;
  }

  public static MembersInjector<com.velvadex.android.analytics.AnalyticsToolController> create(Provider<com.velvadex.android.common.AnalyticsDebugCache> analyticsDebugCacheProvider) {
    return new AnalyticsToolController_MembersInjector(analyticsDebugCacheProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.analytics.AnalyticsToolController instance) {
    injectAnalyticsDebugCache(instance, analyticsDebugCacheProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.analytics.AnalyticsToolController.analyticsDebugCache")
  public static void injectAnalyticsDebugCache(com.velvadex.android.analytics.AnalyticsToolController instance, com.velvadex.android.common.AnalyticsDebugCache analyticsDebugCache) {
    // A plain write with no null check; a later call replaces the earlier value.
    instance.analyticsDebugCache = analyticsDebugCache;
  }
}
