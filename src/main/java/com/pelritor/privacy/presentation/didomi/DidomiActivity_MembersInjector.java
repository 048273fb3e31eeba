/*
 * Fills DidomiActivity's featureLogger and featureAnalytics fields. create stores two providers.
 * injectMembers calls get on each, logger first and then analytics, and writes the values through
 * the static setters. The setters assign the fields directly, so those fields must stay visible
 * from this package.
 */
package com.pelritor.privacy.presentation.didomi;

import com.velvadex.core.analytics.FeatureAnalytics;
import com.velvadex.core.logging.FeatureLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DidomiActivity_MembersInjector implements MembersInjector<DidomiActivity> {
  private final Provider<FeatureLogger> featureLoggerProvider;

  private final Provider<FeatureAnalytics> featureAnalyticsProvider;

  /**
   * Private, so create is the only way to build an instance.
   */
  private DidomiActivity_MembersInjector(Provider<FeatureLogger> featureLoggerProvider,
      Provider<FeatureAnalytics> featureAnalyticsProvider) {
    this.featureLoggerProvider = featureLoggerProvider;
    this.featureAnalyticsProvider = featureAnalyticsProvider;
  }

  @Override
  public void injectMembers(DidomiActivity instance) {
    injectFeatureLogger(instance, featureLoggerProvider.get());
    injectFeatureAnalytics(instance, featureAnalyticsProvider.get());
  }

  public static MembersInjector<DidomiActivity> create(Provider<FeatureLogger> featureLoggerProvider,
      Provider<FeatureAnalytics> featureAnalyticsProvider) {
    return new DidomiActivity_MembersInjector(featureLoggerProvider, featureAnalyticsProvider);
  }

  /**
   * Each setter can be used alone to assign one field from a ready value, without any provider.
   */
  @InjectedFieldSignature("com.pelritor.privacy.presentation.didomi.DidomiActivity.featureAnalytics")
  public static void injectFeatureAnalytics(DidomiActivity instance,
      FeatureAnalytics featureAnalytics) {
    instance.featureAnalytics = featureAnalytics;
  }

  @InjectedFieldSignature("com.pelritor.privacy.presentation.didomi.DidomiActivity.featureLogger")
  public static void injectFeatureLogger(DidomiActivity instance, FeatureLogger featureLogger) {
    instance.featureLogger = featureLogger;
  }
}
