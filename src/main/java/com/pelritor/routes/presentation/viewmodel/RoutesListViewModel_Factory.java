/*
 * Builds RoutesListViewModel instances from six dependency providers captured at creation. create
 * stores the providers without resolving any of them. Each get call then asks every provider for a
 * value in turn and hands the results to newInstance, which calls the constructor directly.
 * Resolution is therefore deferred until a view model is requested, and newInstance can also be
 * used on its own when the dependencies are already at hand.
 */
package com.pelritor.routes.presentation.viewmodel;

import com.velvadex.core.analytics.FeatureAnalytics;
import com.pelritor.routes.domain.usecase.GetRoutesPageUseCase;
import com.pelritor.routes.domain.usecase.GetSavedRouteFilterUseCase;
import com.pelritor.routes.domain.usecase.SaveRouteFilterUseCase;
import com.pelritor.routes.presentation.util.RoutePreviewCache;
import com.pelritor.routes.presentation.util.UnitSystemProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoutesListViewModel_Factory implements Factory<RoutesListViewModel> {
  /**
   * The six providers are fixed at construction and only read afterwards; whether they hand out
   * shared or fresh objects is decided by their own bindings, not here.
   */
  private final Provider<GetRoutesPageUseCase> getRoutesPageUseCaseProvider;

  private final Provider<GetSavedRouteFilterUseCase> getSavedRouteFilterUseCaseProvider;

  private final Provider<SaveRouteFilterUseCase> saveRouteFilterUseCaseProvider;

  private final Provider<UnitSystemProvider> unitSystemProvider;

  private final Provider<RoutePreviewCache> routePreviewCacheProvider;

  private final Provider<FeatureAnalytics> featureAnalyticsProvider;

  private RoutesListViewModel_Factory(Provider<GetRoutesPageUseCase> getRoutesPageUseCaseProvider,
      Provider<GetSavedRouteFilterUseCase> getSavedRouteFilterUseCaseProvider,
      Provider<SaveRouteFilterUseCase> saveRouteFilterUseCaseProvider,
      Provider<UnitSystemProvider> unitSystemProvider,
      Provider<RoutePreviewCache> routePreviewCacheProvider,
      Provider<FeatureAnalytics> featureAnalyticsProvider) {
    this.getRoutesPageUseCaseProvider = getRoutesPageUseCaseProvider;
    this.getSavedRouteFilterUseCaseProvider = getSavedRouteFilterUseCaseProvider;
    this.saveRouteFilterUseCaseProvider = saveRouteFilterUseCaseProvider;
    this.unitSystemProvider = unitSystemProvider;
    this.routePreviewCacheProvider = routePreviewCacheProvider;
    this.featureAnalyticsProvider = featureAnalyticsProvider;
  }

  /**
   * Resolves all six providers on every call and builds a new view model each time, so two calls
   * give two distinct RoutesListViewModel objects; the argument order must match the constructor's
   * parameter order.
   */
  @Override
  public RoutesListViewModel get() {
    return newInstance(getRoutesPageUseCaseProvider.get(), getSavedRouteFilterUseCaseProvider.get(), saveRouteFilterUseCaseProvider.get(), unitSystemProvider.get(), routePreviewCacheProvider.get(), featureAnalyticsProvider.get());
  }

  /**
   * Wraps the providers without calling them, so a failing dependency surfaces only when get runs.
   */
  public static RoutesListViewModel_Factory create(
      Provider<GetRoutesPageUseCase> getRoutesPageUseCaseProvider,
      Provider<GetSavedRouteFilterUseCase> getSavedRouteFilterUseCaseProvider,
      Provider<SaveRouteFilterUseCase> saveRouteFilterUseCaseProvider,
      Provider<UnitSystemProvider> unitSystemProvider,
      Provider<RoutePreviewCache> routePreviewCacheProvider,
      Provider<FeatureAnalytics> featureAnalyticsProvider) {
    return new RoutesListViewModel_Factory(getRoutesPageUseCaseProvider, getSavedRouteFilterUseCaseProvider, saveRouteFilterUseCaseProvider, unitSystemProvider, routePreviewCacheProvider, featureAnalyticsProvider);
  }

  /**
   * Passes the arguments straight to the constructor in the same order, with no checks or caching.
   */
  public static RoutesListViewModel newInstance(GetRoutesPageUseCase getRoutesPageUseCase,
      GetSavedRouteFilterUseCase getSavedRouteFilterUseCase,
      SaveRouteFilterUseCase saveRouteFilterUseCase, UnitSystemProvider unitSystemProvider,
      RoutePreviewCache routePreviewCache, FeatureAnalytics featureAnalytics) {
    return new RoutesListViewModel(getRoutesPageUseCase, getSavedRouteFilterUseCase, saveRouteFilterUseCase, unitSystemProvider, routePreviewCache, featureAnalytics);
  }
}
