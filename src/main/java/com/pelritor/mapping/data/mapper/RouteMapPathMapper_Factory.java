/*
 * Supplies RouteMapPathMapper instances to the dependency graph through one shared factory object
 * that is created lazily.
 */
package com.pelritor.mapping.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RouteMapPathMapper_Factory implements Factory<RouteMapPathMapper> {
  @Override
  public RouteMapPathMapper get() {
    return newInstance();
  }

  public static RouteMapPathMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RouteMapPathMapper newInstance() {
    return new RouteMapPathMapper();
  }

  /**
   * The nested holder defers creating the shared factory until create is first called.
   */
  public static final class InstanceHolder {
    static final RouteMapPathMapper_Factory INSTANCE = new RouteMapPathMapper_Factory();

    private InstanceHolder() {}
  }
}
