/*
 * Sets the analytics helper field on a ViewTrackingRecyclerAdapter. The adapter class is abstract,
 * so the instance passed in is always a concrete subclass, and only this one field is assigned
 * here. The helper is taken from the provider at each injection, not when the injector is built.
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
public final class ViewTrackingRecyclerAdapter_MembersInjector implements MembersInjector<com.velvadex.android.analytics.ViewTrackingRecyclerAdapter> {
  // Read once per injectMembers call, so every adapter injected gets whatever the binding returns
  // at that moment.
  private final Provider<com.velvadex.android.analytics.ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider;

  private ViewTrackingRecyclerAdapter_MembersInjector(Provider<com.velvadex.android.analytics.ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider) {
    this.viewTrackingAnalyticsHelperProvider = viewTrackingAnalyticsHelperProvider;
  }

  // The sole way to build the injector; the constructor is private.
  public static MembersInjector<com.velvadex.android.analytics.ViewTrackingRecyclerAdapter> create(Provider<com.velvadex.android.analytics.ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider) {
    return new ViewTrackingRecyclerAdapter_MembersInjector(viewTrackingAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.analytics.ViewTrackingRecyclerAdapter instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectViewTrackingAnalyticsHelper(instance, viewTrackingAnalyticsHelperProvider.get());
  }

  // The signature string ties this setter to the adapter's helper field, which must stay
  // non-private for the direct assignment.
  @InjectedFieldSignature("com.velvadex.android.analytics.ViewTrackingRecyclerAdapter.viewTrackingAnalyticsHelper")
  public static void injectViewTrackingAnalyticsHelper(com.velvadex.android.analytics.ViewTrackingRecyclerAdapter instance, com.velvadex.android.analytics.ViewTrackingAnalyticsHelper viewTrackingAnalyticsHelper) {
    instance.viewTrackingAnalyticsHelper = viewTrackingAnalyticsHelper;
  }
}
