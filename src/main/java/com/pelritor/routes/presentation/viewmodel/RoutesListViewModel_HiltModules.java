/*
 * Registers RoutesListViewModel with Hilt in two parts: a binding of the view model into the
 * class-keyed ViewModel map, and a key-set entry on the activity-retained side marking that the
 * class has such a binding.
 */
package com.pelritor.routes.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = RoutesListViewModel.class
)
public final class RoutesListViewModel_HiltModules {
  private RoutesListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes RoutesListViewModel as a ViewModel map entry inside ViewModelComponent, keyed by
     * class name rather than by a loaded Class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RoutesListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RoutesListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the presence of the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RoutesListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
