/*
 * Supplies GetRouteDetailUseCase for injection by holding a routes repository provider that get
 * resolves before calling newInstance.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.repository.RoutesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata marks the use case unscoped, so every request yields a new instance
 * sharing whatever repository the provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRouteDetailUseCase_Factory implements Factory<GetRouteDetailUseCase> {
  private final Provider<RoutesRepository> routesRepositoryProvider;

  private GetRouteDetailUseCase_Factory(Provider<RoutesRepository> routesRepositoryProvider) {
    this.routesRepositoryProvider = routesRepositoryProvider;
  }

  @Override
  public GetRouteDetailUseCase get() {
    return newInstance(routesRepositoryProvider.get());
  }

  public static GetRouteDetailUseCase_Factory create(
      Provider<RoutesRepository> routesRepositoryProvider) {
    return new GetRouteDetailUseCase_Factory(routesRepositoryProvider);
  }

  // Builds the use case straight from a repository, for callers that need no provider.
  public static GetRouteDetailUseCase newInstance(RoutesRepository routesRepository) {
    return new GetRouteDetailUseCase(routesRepository);
  }
}
