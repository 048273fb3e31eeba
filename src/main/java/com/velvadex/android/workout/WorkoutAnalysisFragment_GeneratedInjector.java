/*
 * Declares the entry point, installed in FragmentComponent, through which that component fills the
 * injected fields of a given WorkoutAnalysisFragment instance.
 */
package com.velvadex.android.workout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WorkoutAnalysisFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface WorkoutAnalysisFragment_GeneratedInjector {
  void injectWorkoutAnalysisFragment(WorkoutAnalysisFragment workoutAnalysisFragment);
}
