/*
 * Dagger factory for RouteDetailViewModel holding nine providers, one per constructor dependency:
 * six route use cases, the route preview cache, the navigation event bus and feature analytics.
 * create only stores the providers; get resolves each one and hands the results, in constructor
 * order, to newInstance.
 */
package com.pelritor.routes.presentation.viewmodel;

import com.velvadex.core.analytics.FeatureAnalytics;
import com.velvadex.core.navigation.NavigationEventBus;
import com.pelritor.routes.domain.usecase.ClearUserRouteUseCase;
import com.pelritor.routes.domain.usecase.FindRouteBookmarkUseCase;
import com.pelritor.routes.domain.usecase.GetActivityTypeUseCase;
import com.pelritor.routes.domain.usecase.GetRouteDetailUseCase;
import com.pelritor.routes.domain.usecase.GetRouteLeaderboardUseCase;
import com.pelritor.routes.domain.usecase.UpdateRouteBookmarkUseCase;
import com.pelritor.routes.presentation.util.RoutePreviewCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, unlike the singleton-scoped factories in this package, so this factory
 * itself never reuses an instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouteDetailViewModel_Factory implements Factory<RouteDetailViewModel> {
  private final Provider<GetRouteDetailUseCase> getRouteDetailUseCaseProvider;

  private final Provider<GetRouteLeaderboardUseCase> getRouteLeaderboardUseCaseProvider;

  private final Provider<GetActivityTypeUseCase> getActivityTypeUseCaseProvider;

  private final Provider<FindRouteBookmarkUseCase> findRouteBookmarkUseCaseProvider;

  private final Provider<UpdateRouteBookmarkUseCase> updateRouteBookmarkUseCaseProvider;

  private final Provider<ClearUserRouteUseCase> clearUserRouteUseCaseProvider;

  /**
   * The cache is singleton-scoped, so this yields the same instance other code puts routes into;
   * because take removes the entry, a stored route can be taken only once.
   */
  private final Provider<RoutePreviewCache> routePreviewCacheProvider;

  private final Provider<NavigationEventBus> navigationEventBusProvider;

  private final Provider<FeatureAnalytics> featureAnalyticsProvider;

  /**
   * Private; instances come only from create.
   */
  private RouteDetailViewModel_Factory(
      Provider<GetRouteDetailUseCase> getRouteDetailUseCaseProvider,
      Provider<GetRouteLeaderboardUseCase> getRouteLeaderboardUseCaseProvider,
      Provider<GetActivityTypeUseCase> getActivityTypeUseCaseProvider,
      Provider<FindRouteBookmarkUseCase> findRouteBookmarkUseCaseProvider,
      Provider<UpdateRouteBookmarkUseCase> updateRouteBookmarkUseCaseProvider,
      Provider<ClearUserRouteUseCase> clearUserRouteUseCaseProvider,
      Provider<RoutePreviewCache> routePreviewCacheProvider,
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<FeatureAnalytics> featureAnalyticsProvider) {
    // Fields are only stored here; no provider is resolved until get runs.
    this.getRouteDetailUseCaseProvider = getRouteDetailUseCaseProvider;
    this.getRouteLeaderboardUseCaseProvider = getRouteLeaderboardUseCaseProvider;
    this.getActivityTypeUseCaseProvider = getActivityTypeUseCaseProvider;
    this.findRouteBookmarkUseCaseProvider = findRouteBookmarkUseCaseProvider;
    this.updateRouteBookmarkUseCaseProvider = updateRouteBookmarkUseCaseProvider;
    this.clearUserRouteUseCaseProvider = clearUserRouteUseCaseProvider;
    this.routePreviewCacheProvider = routePreviewCacheProvider;
    this.navigationEventBusProvider = navigationEventBusProvider;
    this.featureAnalyticsProvider = featureAnalyticsProvider;
  }

  /**
   * Returns a new view model on every call.
   */
  @Override
  public RouteDetailViewModel get() {
    // Each provider is resolved once per call, left to right, and the nine results follow the
    // constructor order; since all nine types differ, a mismatched order fails to compile instead
    // of miswiring.
    return newInstance(getRouteDetailUseCaseProvider.get(), getRouteLeaderboardUseCaseProvider.get(), getActivityTypeUseCaseProvider.get(), findRouteBookmarkUseCaseProvider.get(), updateRouteBookmarkUseCaseProvider.get(), clearUserRouteUseCaseProvider.get(), routePreviewCacheProvider.get(), navigationEventBusProvider.get(), featureAnalyticsProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved yet, so a provider that cannot supply its value
   * fails at get, not here.
   */
  public static RouteDetailViewModel_Factory create(
      Provider<GetRouteDetailUseCase> getRouteDetailUseCaseProvider,
      Provider<GetRouteLeaderboardUseCase> getRouteLeaderboardUseCaseProvider,
      Provider<GetActivityTypeUseCase> getActivityTypeUseCaseProvider,
      Provider<FindRouteBookmarkUseCase> findRouteBookmarkUseCaseProvider,
      Provider<UpdateRouteBookmarkUseCase> updateRouteBookmarkUseCaseProvider,
      Provider<ClearUserRouteUseCase> clearUserRouteUseCaseProvider,
      Provider<RoutePreviewCache> routePreviewCacheProvider,
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<FeatureAnalytics> featureAnalyticsProvider) {
    return new RouteDetailViewModel_Factory(getRouteDetailUseCaseProvider, getRouteLeaderboardUseCaseProvider, getActivityTypeUseCaseProvider, findRouteBookmarkUseCaseProvider, updateRouteBookmarkUseCaseProvider, clearUserRouteUseCaseProvider, routePreviewCacheProvider, navigationEventBusProvider, featureAnalyticsProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies; it adds nothing
   * beyond calling the view model constructor.
   */
  public static RouteDetailViewModel newInstance(GetRouteDetailUseCase getRouteDetailUseCase,
      GetRouteLeaderboardUseCase getRouteLeaderboardUseCase,
      GetActivityTypeUseCase getActivityTypeUseCase,
      FindRouteBookmarkUseCase findRouteBookmarkUseCase,
      UpdateRouteBookmarkUseCase updateRouteBookmarkUseCase,
      ClearUserRouteUseCase clearUserRouteUseCase, RoutePreviewCache routePreviewCache,
      NavigationEventBus navigationEventBus, FeatureAnalytics featureAnalytics) {
    return new RouteDetailViewModel(getRouteDetailUseCase, getRouteLeaderboardUseCase, getActivityTypeUseCase, findRouteBookmarkUseCase, updateRouteBookmarkUseCase, clearUserRouteUseCase, routePreviewCache, navigationEventBus, featureAnalytics);
  }
}
