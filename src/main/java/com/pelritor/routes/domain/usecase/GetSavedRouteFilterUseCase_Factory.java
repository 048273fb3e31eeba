/*
 * Supplies GetSavedRouteFilterUseCase for injection by wrapping a provider of the filter store;
 * get resolves the store and builds the use case through newInstance.
 */
package com.pelritor.routes.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so each request gets a new use case, though all of them read through whatever store
 * the provider supplies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSavedRouteFilterUseCase_Factory implements Factory<GetSavedRouteFilterUseCase> {
  private final Provider<RouteFilterStore> routeFilterStoreProvider;

  private GetSavedRouteFilterUseCase_Factory(
      Provider<RouteFilterStore> routeFilterStoreProvider) {
    this.routeFilterStoreProvider = routeFilterStoreProvider;
  }

  @Override
  public GetSavedRouteFilterUseCase get() {
    return newInstance(routeFilterStoreProvider.get());
  }

  public static GetSavedRouteFilterUseCase_Factory create(
      Provider<RouteFilterStore> routeFilterStoreProvider) {
    return new GetSavedRouteFilterUseCase_Factory(routeFilterStoreProvider);
  }

  // Builds the use case from a store that is already at hand.
  public static GetSavedRouteFilterUseCase newInstance(RouteFilterStore routeFilterStore) {
    return new GetSavedRouteFilterUseCase(routeFilterStore);
  }
}
