/*
 * Builds a DidomiConsentSdkImpl from a FeatureLogger, a DidomiAuthProvider and a
 * DidomiRegionOverrideStore. get pulls one value from each provider and passes them, in that
 * order, to newInstance, which calls the constructor. The factory does no caching itself:
 * @ScopeMetadata records the Singleton scope, and keeping a single instance is the job of the
 * component that wraps this factory.
 */
package com.pelritor.privacy.presentation.didomi;

import com.velvadex.core.logging.FeatureLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DidomiConsentSdkImpl_Factory implements Factory<DidomiConsentSdkImpl> {
  private final Provider<FeatureLogger> featureLoggerProvider;

  private final Provider<DidomiAuthProvider> didomiAuthProvider;

  private final Provider<DidomiRegionOverrideStore> regionOverrideStoreProvider;

  private DidomiConsentSdkImpl_Factory(Provider<FeatureLogger> featureLoggerProvider,
      Provider<DidomiAuthProvider> didomiAuthProvider,
      Provider<DidomiRegionOverrideStore> regionOverrideStoreProvider) {
    this.featureLoggerProvider = featureLoggerProvider;
    this.didomiAuthProvider = didomiAuthProvider;
    this.regionOverrideStoreProvider = regionOverrideStoreProvider;
  }

  @Override
  public DidomiConsentSdkImpl get() {
    // Each call constructs a new object, so repeated calls without the component's scoping would
    // yield separate SDK instances.
    return newInstance(featureLoggerProvider.get(), didomiAuthProvider.get(), regionOverrideStoreProvider.get());
  }

  public static DidomiConsentSdkImpl_Factory create(Provider<FeatureLogger> featureLoggerProvider,
      Provider<DidomiAuthProvider> didomiAuthProvider,
      Provider<DidomiRegionOverrideStore> regionOverrideStoreProvider) {
    return new DidomiConsentSdkImpl_Factory(featureLoggerProvider, didomiAuthProvider, regionOverrideStoreProvider);
  }

  /**
   * Static, so the constructor can be reached without providers; the arguments pass straight
   * through in the same order as in get.
   */
  public static DidomiConsentSdkImpl newInstance(FeatureLogger featureLogger,
      DidomiAuthProvider didomiAuthProvider, DidomiRegionOverrideStore regionOverrideStore) {
    return new DidomiConsentSdkImpl(featureLogger, didomiAuthProvider, regionOverrideStore);
  }
}
