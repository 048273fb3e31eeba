/*
 * Dagger factory that builds RoutesNavigationController through its no-argument constructor; the
 * factory holds no state, so create always returns the holder's single factory.
 */
package com.pelritor.routes.presentation.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoutesNavigationController_Factory implements Factory<RoutesNavigationController> {
  @Override
  public RoutesNavigationController get() {
    // Builds a new controller on each call; any reuse comes from the singleton scope the component
    // applies, not from this method.
    return newInstance();
  }

  public static RoutesNavigationController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoutesNavigationController newInstance() {
    return new RoutesNavigationController();
  }

  public static final class InstanceHolder {
    static final RoutesNavigationController_Factory INSTANCE = new RoutesNavigationController_Factory();

    private InstanceHolder() {
    }
  }
}
