/*
 * Dagger factory for RoutePreviewCache; the cache takes no dependencies, so create always returns
 * the holder's single stateless factory.
 */
package com.pelritor.routes.presentation.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoutePreviewCache_Factory implements Factory<RoutePreviewCache> {
  @Override
  public RoutePreviewCache get() {
    // Each call returns a new empty cache; routes stored in one are invisible to another, so
    // sharing relies on the component's singleton scope.
    return newInstance();
  }

  public static RoutePreviewCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoutePreviewCache newInstance() {
    return new RoutePreviewCache();
  }

  public static final class InstanceHolder {
    static final RoutePreviewCache_Factory INSTANCE = new RoutePreviewCache_Factory();

    private InstanceHolder() {
    }
  }
}
