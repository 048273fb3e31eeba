/*
 * Two Hilt modules register RouteDetailViewModel: the abstract one binds the injected instance
 * into the view model map of the view model component, and the static one adds the same class key
 * to the key set kept by the activity-retained component.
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
    topLevelClass = RouteDetailViewModel.class
)
public final class RouteDetailViewModel_HiltModules {
  private RouteDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger generates the body; the map entry is the injected view model keyed by its class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(RouteDetailViewModel.class)
    public abstract ViewModel binds(RouteDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(RouteDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
