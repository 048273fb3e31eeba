/*
 * Supplies RouteMapRenderSpecMapper instances to the dependency graph, taking the path mapper from
 * the provider it was created with.
 */
package com.pelritor.mapping.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RouteMapRenderSpecMapper_Factory implements Factory<RouteMapRenderSpecMapper> {
  private final Provider<RouteMapPathMapper> pathMapperProvider;

  private RouteMapRenderSpecMapper_Factory(Provider<RouteMapPathMapper> pathMapperProvider) {
    this.pathMapperProvider = pathMapperProvider;
  }

  @Override
  public RouteMapRenderSpecMapper get() {
    // The provider is asked for a path mapper on each call, so each new render-spec mapper gets
    // whatever that provider returns at that moment.
    return newInstance(pathMapperProvider.get());
  }

  /**
   * Unlike the path mapper factory, each call creates a separate factory bound to the given
   * provider.
   */
  public static RouteMapRenderSpecMapper_Factory create(
      Provider<RouteMapPathMapper> pathMapperProvider) {
    return new RouteMapRenderSpecMapper_Factory(pathMapperProvider);
  }

  public static RouteMapRenderSpecMapper newInstance(RouteMapPathMapper pathMapper) {
    return new RouteMapRenderSpecMapper(pathMapper);
  }
}
