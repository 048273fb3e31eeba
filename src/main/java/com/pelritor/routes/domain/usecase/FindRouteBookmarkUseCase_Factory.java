/*
 * Supplies FindRouteBookmarkUseCase for injection by wrapping a provider of the routes repository;
 * get resolves the repository and builds the use case through newInstance.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.repository.RoutesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata: the use case is unscoped, so this factory builds a fresh one
 * for every request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FindRouteBookmarkUseCase_Factory implements Factory<FindRouteBookmarkUseCase> {
  private final Provider<RoutesRepository> routesRepositoryProvider;

  // Private, so the factory is only obtained through create.
  private FindRouteBookmarkUseCase_Factory(
      Provider<RoutesRepository> routesRepositoryProvider) {
    this.routesRepositoryProvider = routesRepositoryProvider;
  }

  @Override
  public FindRouteBookmarkUseCase get() {
    return newInstance(routesRepositoryProvider.get());
  }

  public static FindRouteBookmarkUseCase_Factory create(
      Provider<RoutesRepository> routesRepositoryProvider) {
    return new FindRouteBookmarkUseCase_Factory(routesRepositoryProvider);
  }

  public static FindRouteBookmarkUseCase newInstance(RoutesRepository routesRepository) {
    return new FindRouteBookmarkUseCase(routesRepository);
  }
}
