/*
 * Builds PrivacyCenterNavigationController objects from a FeatureLogger provider: create stores
 * the provider, get pulls a logger and passes it to newInstance, and callers that already hold a
 * logger can call newInstance directly.
 */
package com.pelritor.privacy.presentation.navigation;

import com.velvadex.core.logging.FeatureLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PrivacyCenterNavigationController_Factory implements Factory<PrivacyCenterNavigationController> {
  private final Provider<FeatureLogger> featureLoggerProvider;

  private PrivacyCenterNavigationController_Factory(Provider<FeatureLogger> featureLoggerProvider) {
    this.featureLoggerProvider = featureLoggerProvider;
  }

  @Override
  public PrivacyCenterNavigationController get() {
    // Each call requests a fresh logger and builds a new controller; the singleton scope recorded
    // on the class is not applied inside this method.
    return newInstance(featureLoggerProvider.get());
  }

  public static PrivacyCenterNavigationController_Factory create(
      Provider<FeatureLogger> featureLoggerProvider) {
    return new PrivacyCenterNavigationController_Factory(featureLoggerProvider);
  }

  public static PrivacyCenterNavigationController newInstance(FeatureLogger featureLogger) {
    return new PrivacyCenterNavigationController(featureLogger);
  }
}
