/*
 * Supplies GetRoutesPageUseCase for injection: create wraps a routes repository provider, and get
 * resolves it and builds the use case through newInstance.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.repository.RoutesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata means the use case is unscoped and takes an unqualified repository, so each get
 * builds a fresh instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRoutesPageUseCase_Factory implements Factory<GetRoutesPageUseCase> {
  private final Provider<RoutesRepository> routesRepositoryProvider;

  private GetRoutesPageUseCase_Factory(Provider<RoutesRepository> routesRepositoryProvider) {
    this.routesRepositoryProvider = routesRepositoryProvider;
  }

  @Override
  public GetRoutesPageUseCase get() {
    return newInstance(routesRepositoryProvider.get());
  }

  // Only way to obtain the factory, since its constructor is private.
  public static GetRoutesPageUseCase_Factory create(
      Provider<RoutesRepository> routesRepositoryProvider) {
    return new GetRoutesPageUseCase_Factory(routesRepositoryProvider);
  }

  public static GetRoutesPageUseCase newInstance(RoutesRepository routesRepository) {
    return new GetRoutesPageUseCase(routesRepository);
  }
}
