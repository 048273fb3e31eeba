/*
 * Builds a DidomiRegionOverrideStore from a Context, and @QualifierMetadata shows that the
 * requested Context is the application-qualified one. get reads the context provider on each call,
 * and newInstance calls the constructor. One shared store comes from the Singleton scope recorded
 * in @ScopeMetadata, not from this class.
 */
package com.pelritor.privacy.presentation.didomi;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DidomiRegionOverrideStore_Factory implements Factory<DidomiRegionOverrideStore> {
  private final Provider<Context> contextProvider;

  private DidomiRegionOverrideStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DidomiRegionOverrideStore get() {
    return newInstance(contextProvider.get());
  }

  public static DidomiRegionOverrideStore_Factory create(Provider<Context> contextProvider) {
    return new DidomiRegionOverrideStore_Factory(contextProvider);
  }

  public static DidomiRegionOverrideStore newInstance(Context context) {
    return new DidomiRegionOverrideStore(context);
  }
}
