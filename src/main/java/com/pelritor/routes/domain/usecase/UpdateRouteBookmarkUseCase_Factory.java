/*
 * Builds UpdateRouteBookmarkUseCase objects for Dagger from a RoutesRepository provider that is
 * stored by create. Each get call takes a repository from that provider and hands it to
 * newInstance. newInstance is static, so other code can build the use case directly from a
 * repository it already has.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.repository.RoutesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateRouteBookmarkUseCase_Factory implements Factory<UpdateRouteBookmarkUseCase> {
  private final Provider<RoutesRepository> routesRepositoryProvider;

  private UpdateRouteBookmarkUseCase_Factory(
      Provider<RoutesRepository> routesRepositoryProvider) {
    this.routesRepositoryProvider = routesRepositoryProvider;
  }

  @Override
  public UpdateRouteBookmarkUseCase get() {
    // No instance is kept, so every get yields a new use case. Whether the repository is shared
    // depends on the provider's binding.
    return newInstance(routesRepositoryProvider.get());
  }

  public static UpdateRouteBookmarkUseCase_Factory create(
      Provider<RoutesRepository> routesRepositoryProvider) {
    return new UpdateRouteBookmarkUseCase_Factory(routesRepositoryProvider);
  }

  public static UpdateRouteBookmarkUseCase newInstance(RoutesRepository routesRepository) {
    return new UpdateRouteBookmarkUseCase(routesRepository);
  }
}
