/*
 * Dagger factory for RouteElevationFormatter, whose only dependency is a UnitSystemProvider; the
 * provider is kept unresolved until get runs, so the formatter receives whichever implementation
 * the component binds.
 */
package com.pelritor.routes.presentation.ui;

import com.pelritor.routes.presentation.util.UnitSystemProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RouteElevationFormatter_Factory implements Factory<RouteElevationFormatter> {
  private final Provider<UnitSystemProvider> unitSystemProvider;

  private RouteElevationFormatter_Factory(Provider<UnitSystemProvider> unitSystemProvider) {
    this.unitSystemProvider = unitSystemProvider;
  }

  @Override
  public RouteElevationFormatter get() {
    // Resolves the provider on each call and builds a new formatter; any reuse comes from the
    // singleton scope applied by the component.
    return newInstance(unitSystemProvider.get());
  }

  public static RouteElevationFormatter_Factory create(
      Provider<UnitSystemProvider> unitSystemProvider) {
    return new RouteElevationFormatter_Factory(unitSystemProvider);
  }

  public static RouteElevationFormatter newInstance(UnitSystemProvider unitSystemProvider) {
    return new RouteElevationFormatter(unitSystemProvider);
  }
}
