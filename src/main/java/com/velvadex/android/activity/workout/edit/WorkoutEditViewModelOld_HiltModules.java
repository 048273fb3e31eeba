/*
 * Registers WorkoutEditViewModelOld with Hilt's view model lookup through two Dagger modules.
 * BindsModule, installed in the ViewModel component, puts the instance into a map of ViewModel
 * under a lazy class key. KeyModule, installed in the activity-retained component, adds the same
 * class key to a key set.
 */
package com.velvadex.android.activity.workout.edit;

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
    topLevelClass = WorkoutEditViewModelOld.class
)
public final class WorkoutEditViewModelOld_HiltModules {
  /**
   * The constructor is private because this outer class only groups the two nested modules.
   */
  private WorkoutEditViewModelOld_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WorkoutEditViewModelOld.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WorkoutEditViewModelOld vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This method always returns true, so an entry carries nothing beyond its class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WorkoutEditViewModelOld.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
