/*
 * Builds SaveRouteFilterUseCase objects for Dagger. create wraps a RouteFilterStore provider, and
 * each get call takes a store from that provider and passes it to newInstance. The factory keeps
 * no use case of its own, so whether the store is shared depends on the provider.
 */
package com.pelritor.routes.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveRouteFilterUseCase_Factory implements Factory<SaveRouteFilterUseCase> {
  private final Provider<RouteFilterStore> routeFilterStoreProvider;

  private SaveRouteFilterUseCase_Factory(Provider<RouteFilterStore> routeFilterStoreProvider) {
    this.routeFilterStoreProvider = routeFilterStoreProvider;
  }

  @Override
  public SaveRouteFilterUseCase get() {
    // A new use case is built on every call; nothing is cached here.
    return newInstance(routeFilterStoreProvider.get());
  }

  public static SaveRouteFilterUseCase_Factory create(
      Provider<RouteFilterStore> routeFilterStoreProvider) {
    return new SaveRouteFilterUseCase_Factory(routeFilterStoreProvider);
  }

  public static SaveRouteFilterUseCase newInstance(RouteFilterStore routeFilterStore) {
    return new SaveRouteFilterUseCase(routeFilterStore);
  }
}
