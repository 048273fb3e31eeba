/*
 * Serves KeyModule's key-set value to Dagger as a Factory of Boolean. Each get() call forwards to
 * KeyModule.provide and returns true. The factory holds no state, so create hands out one shared
 * instance.
 */
package com.velvadex.android.activity.workout.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WorkoutEditViewModelOld_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorkoutEditViewModelOld_HiltModules_KeyModule_ProvideFactory create() {
    // create returns the same object on every call and never allocates a new one.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkoutEditViewModelOld_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, so the single instance
   * is built lazily and exactly once.
   */
  public static final class InstanceHolder {
    static final WorkoutEditViewModelOld_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkoutEditViewModelOld_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
