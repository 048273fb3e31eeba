/*
 * Makes WorkoutEditViewModel available to Hilt's view model lookup with two Dagger modules.
 * BindsModule, in the ViewModel component, maps the class key to the instance as a ViewModel.
 * KeyModule, in the activity-retained component, records the same key in a key set with the value
 * true.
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
    topLevelClass = WorkoutEditViewModel.class
)
public final class WorkoutEditViewModel_HiltModules {
  /**
   * The constructor is private because the outer class serves only as a holder for the nested
   * modules.
   */
  private WorkoutEditViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This abstract method declares only the map entry. Its value comes from the
     * WorkoutEditViewModel binding, seen through its ViewModel supertype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WorkoutEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WorkoutEditViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is the constant true, so the key alone is what each entry contributes.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WorkoutEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
