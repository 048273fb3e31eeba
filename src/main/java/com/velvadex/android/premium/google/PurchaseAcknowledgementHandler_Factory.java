/*
 * Builds a PurchaseAcknowledgementHandler through its two-argument constructor. It resolves the
 * analytics manager and dispatcher providers on every get call, so each call returns a new handler
 * with freshly obtained dependencies.
 */
package com.velvadex.android.premium.google;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseAcknowledgementHandler_Factory implements Factory<PurchaseAcknowledgementHandler> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  // Private, so create is the only way in; it keeps the analytics-then-dispatcher argument order
  // that get relies on.
  private PurchaseAcknowledgementHandler_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PurchaseAcknowledgementHandler get() {
    return newInstance(analyticsManagerProvider.get(), dispatcherProvider.get());
  }

  public static PurchaseAcknowledgementHandler_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PurchaseAcknowledgementHandler_Factory(analyticsManagerProvider, dispatcherProvider);
  }

  // Static path that skips the providers entirely, letting callers supply both dependencies
  // directly; unlike the billing helper's factory, no field injection follows.
  public static PurchaseAcknowledgementHandler newInstance(AnalyticsManager analyticsManager,
      DispatcherProvider dispatcherProvider) {
    return new PurchaseAcknowledgementHandler(analyticsManager, dispatcherProvider);
  }
}
