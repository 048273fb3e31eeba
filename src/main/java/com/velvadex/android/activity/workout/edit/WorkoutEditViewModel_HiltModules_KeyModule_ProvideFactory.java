/*
 * Exposes KeyModule's key-set entry to Dagger as a Factory of Boolean whose get() delegates to
 * KeyModule.provide and always yields true. Because the factory is stateless, create returns one
 * shared instance.
 */
package com.velvadex.android.activity.workout.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WorkoutEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorkoutEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same shared object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkoutEditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized by the JVM on the first read of INSTANCE in create, so the instance
   * is created lazily and only once.
   */
  public static final class InstanceHolder {
    static final WorkoutEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkoutEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
