/*
 * Hilt entry-point interface, installed in the fragment component, whose single method lets
 * generated code inject the dependencies of an existing WorkoutEditFragment instance.
 */
package com.velvadex.android.activity.workout.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WorkoutEditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WorkoutEditFragment_GeneratedInjector {
  void injectWorkoutEditFragment(WorkoutEditFragment workoutEditFragment);
}
