/*
 * Dagger factory for RouteFiltersViewModel, whose one dependency is the saved-route-filter use
 * case; create stores its provider, and get resolves it and builds a new view model through
 * newInstance.
 */
package com.pelritor.routes.presentation.viewmodel;

import com.pelritor.routes.domain.usecase.GetSavedRouteFilterUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so each get yields its own view model rather than a shared one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouteFiltersViewModel_Factory implements Factory<RouteFiltersViewModel> {
  private final Provider<GetSavedRouteFilterUseCase> getSavedRouteFilterUseCaseProvider;

  private RouteFiltersViewModel_Factory(
      Provider<GetSavedRouteFilterUseCase> getSavedRouteFilterUseCaseProvider) {
    this.getSavedRouteFilterUseCaseProvider = getSavedRouteFilterUseCaseProvider;
  }

  @Override
  public RouteFiltersViewModel get() {
    // The use case is fetched per call, so each view model gets whatever instance the provider
    // returns at that moment.
    return newInstance(getSavedRouteFilterUseCaseProvider.get());
  }

  public static RouteFiltersViewModel_Factory create(
      Provider<GetSavedRouteFilterUseCase> getSavedRouteFilterUseCaseProvider) {
    return new RouteFiltersViewModel_Factory(getSavedRouteFilterUseCaseProvider);
  }

  public static RouteFiltersViewModel newInstance(
      GetSavedRouteFilterUseCase getSavedRouteFilterUseCase) {
    return new RouteFiltersViewModel(getSavedRouteFilterUseCase);
  }
}
