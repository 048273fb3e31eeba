/*
 * Registers RouteFiltersViewModel with Hilt through two nested modules: BindsModule, installed in
 * the view model component, puts the injected instance into the view model map under its class
 * key, and KeyModule, installed in the activity-retained component, adds the same key to the key
 * set.
 */
package com.pelritor.routes.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = RouteFiltersViewModel.class
)
public final class RouteFiltersViewModel_HiltModules {
  private RouteFiltersViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract: Dagger supplies the body, filling the map entry from the injected view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(RouteFiltersViewModel.class)
    public abstract ViewModel binds(RouteFiltersViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(RouteFiltersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
