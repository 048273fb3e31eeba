/*
 * Supplies GetActivityTypeUseCase for injection: create stores a routes repository provider, and
 * get resolves it and passes the repository to newInstance.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.repository.RoutesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so nothing is reused between requests and each get returns a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetActivityTypeUseCase_Factory implements Factory<GetActivityTypeUseCase> {
  private final Provider<RoutesRepository> routesRepositoryProvider;

  private GetActivityTypeUseCase_Factory(Provider<RoutesRepository> routesRepositoryProvider) {
    this.routesRepositoryProvider = routesRepositoryProvider;
  }

  @Override
  public GetActivityTypeUseCase get() {
    // The repository is resolved at call time, not when the factory is created.
    return newInstance(routesRepositoryProvider.get());
  }

  public static GetActivityTypeUseCase_Factory create(
      Provider<RoutesRepository> routesRepositoryProvider) {
    return new GetActivityTypeUseCase_Factory(routesRepositoryProvider);
  }

  public static GetActivityTypeUseCase newInstance(RoutesRepository routesRepository) {
    return new GetActivityTypeUseCase(routesRepository);
  }
}
