/*
 * Entry point installed in Hilt's FragmentComponent, so that component can be cast to this type
 * and asked to inject a WorkoutEditFragmentOld.
 */
package com.velvadex.android.activity.workout.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WorkoutEditFragmentOld.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WorkoutEditFragmentOld_GeneratedInjector {
  void injectWorkoutEditFragmentOld(WorkoutEditFragmentOld workoutEditFragmentOld);
}
