/*
 * Registers DataConsentsViewModel with Hilt's view model lookup through two modules. KeyModule,
 * installed in the activity-retained component, adds the class to the key set, while BindsModule,
 * installed in the view model component, maps the same class key to the injected view model typed
 * as ViewModel. Both entries must use the same class key for the lookup to pair them.
 */
package com.pelritor.privacy.presentation.viewmodel;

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
    topLevelClass = DataConsentsViewModel.class
)
public final class DataConsentsViewModel_HiltModules {
  private DataConsentsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DataConsentsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DataConsentsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DataConsentsViewModel vm);
  }
}
