/*
 * Registers WorkoutSettingsViewModel with Hilt's view model support in two halves. KeyModule
 * announces the class key in the activity-retained component, and BindsModule maps the same key to
 * the view model in the view model component.
 */
package com.velvadex.android.activity.settings.workoutsettings;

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
    topLevelClass = WorkoutSettingsViewModel.class
)
public final class WorkoutSettingsViewModel_HiltModules {
  /**
   * The outer class only holds the two nested modules and is never instantiated.
   */
  private WorkoutSettingsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(WorkoutSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(WorkoutSettingsViewModel.class)
    public abstract ViewModel binds(WorkoutSettingsViewModel vm);
  }
}
