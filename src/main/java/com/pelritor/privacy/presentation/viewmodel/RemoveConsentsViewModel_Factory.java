/*
 * Builds RemoveConsentsViewModel instances from a FeatureAnalytics provider: create stores the
 * provider, and get resolves it and passes the result to newInstance, which can also be called
 * directly with an analytics object.
 */
package com.pelritor.privacy.presentation.viewmodel;

import com.velvadex.core.analytics.FeatureAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveConsentsViewModel_Factory implements Factory<RemoveConsentsViewModel> {
  private final Provider<FeatureAnalytics> featureAnalyticsProvider;

  private RemoveConsentsViewModel_Factory(Provider<FeatureAnalytics> featureAnalyticsProvider) {
    this.featureAnalyticsProvider = featureAnalyticsProvider;
  }

  @Override
  public RemoveConsentsViewModel get() {
    // Every call requests the analytics dependency again and returns a new view model; nothing is
    // reused between calls.
    return newInstance(featureAnalyticsProvider.get());
  }

  public static RemoveConsentsViewModel_Factory create(
      Provider<FeatureAnalytics> featureAnalyticsProvider) {
    return new RemoveConsentsViewModel_Factory(featureAnalyticsProvider);
  }

  public static RemoveConsentsViewModel newInstance(FeatureAnalytics featureAnalytics) {
    return new RemoveConsentsViewModel(featureAnalytics);
  }
}
