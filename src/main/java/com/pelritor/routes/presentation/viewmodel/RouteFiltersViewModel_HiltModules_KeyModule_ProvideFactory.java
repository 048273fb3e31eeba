/*
 * Supplies RouteFiltersViewModel's key-set entry as a boxed Boolean by delegating to the
 * KeyModule's provide method. It serves that entry through a single factory instance that every
 * create call returns.
 */
package com.pelritor.routes.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RouteFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RouteFiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RouteFiltersViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, the first time create touches InstanceHolder, and shared from then on because
     * the factory holds no state.
     */
    static final RouteFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RouteFiltersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
