/*
 * Dagger factory for RouteDistanceFormatter. It keeps providers for the unit-system source and the
 * Context, resolves both only when get is called, and passes them to the constructor. The
 * qualifier metadata marks the Context as the application context.
 */
package com.pelritor.routes.presentation.ui;

import android.content.Context;

import com.pelritor.routes.presentation.util.UnitSystemProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RouteDistanceFormatter_Factory implements Factory<RouteDistanceFormatter> {
  private final Provider<UnitSystemProvider> unitSystemProvider;

  private final Provider<Context> contextProvider;

  private RouteDistanceFormatter_Factory(Provider<UnitSystemProvider> unitSystemProvider,
      Provider<Context> contextProvider) {
    this.unitSystemProvider = unitSystemProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RouteDistanceFormatter get() {
    // Each call pulls values from both providers and builds a new formatter; the arguments follow
    // the constructor's parameter order.
    return newInstance(unitSystemProvider.get(), contextProvider.get());
  }

  public static RouteDistanceFormatter_Factory create(
      Provider<UnitSystemProvider> unitSystemProvider, Provider<Context> contextProvider) {
    return new RouteDistanceFormatter_Factory(unitSystemProvider, contextProvider);
  }

  /**
   * Also callable directly with ready values, without going through the providers.
   */
  public static RouteDistanceFormatter newInstance(UnitSystemProvider unitSystemProvider,
      Context context) {
    return new RouteDistanceFormatter(unitSystemProvider, context);
  }
}
