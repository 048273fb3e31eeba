/*
 * Builds RouteFilterStoreImpl for dependency injection: create wraps a context provider, and get
 * resolves it and passes the context through newInstance to the constructor.
 */
package com.pelritor.routes.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouteFilterStoreImpl_Factory implements Factory<RouteFilterStoreImpl> {
  private final Provider<Context> contextProvider;

  private RouteFilterStoreImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RouteFilterStoreImpl get() {
    // The context is resolved on each call and a new store is built; this class caches nothing
    // itself.
    return newInstance(contextProvider.get());
  }

  public static RouteFilterStoreImpl_Factory create(Provider<Context> contextProvider) {
    return new RouteFilterStoreImpl_Factory(contextProvider);
  }

  // Lets callers that already hold a context build the store without a provider.
  public static RouteFilterStoreImpl newInstance(Context context) {
    return new RouteFilterStoreImpl(context);
  }
}
