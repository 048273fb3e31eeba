/*
 * Hilt entry point installed in the fragment component, whose implementation fills a
 * LogGymWorkoutFragment's injected fields when injectLogGymWorkoutFragment is called.
 */
package com.velvadex.android.gymworkouts.workoutlog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LogGymWorkoutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LogGymWorkoutFragment_GeneratedInjector {
  void injectLogGymWorkoutFragment(
      LogGymWorkoutFragment logGymWorkoutFragment);
}
