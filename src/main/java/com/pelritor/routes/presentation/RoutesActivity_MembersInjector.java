/*
 * Fills the featureLogger field of a RoutesActivity. create keeps a FeatureLogger provider, and
 * each injectMembers call takes a logger from it and passes it to injectFeatureLogger. The static
 * method can also be called directly to set the field on a given instance.
 */
package com.pelritor.routes.presentation;

import com.velvadex.core.logging.FeatureLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RoutesActivity_MembersInjector implements MembersInjector<RoutesActivity> {
  private final Provider<FeatureLogger> featureLoggerProvider;

  private RoutesActivity_MembersInjector(Provider<FeatureLogger> featureLoggerProvider) {
    this.featureLoggerProvider = featureLoggerProvider;
  }

  @Override
  public void injectMembers(RoutesActivity instance) {
    injectFeatureLogger(instance, featureLoggerProvider.get());
  }

  public static MembersInjector<RoutesActivity> create(
      Provider<FeatureLogger> featureLoggerProvider) {
    return new RoutesActivity_MembersInjector(featureLoggerProvider);
  }

  @InjectedFieldSignature("com.pelritor.routes.presentation.RoutesActivity.featureLogger")
  public static void injectFeatureLogger(RoutesActivity instance,
      FeatureLogger featureLogger) {
    // The field is written directly, so RoutesActivity.featureLogger must stay visible to this
    // package.
    instance.featureLogger = featureLogger;
  }
}
