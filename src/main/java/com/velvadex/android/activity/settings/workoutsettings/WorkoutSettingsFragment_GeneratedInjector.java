package com.velvadex.android.activity.settings.workoutsettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point, installed in the fragment component, that injects a WorkoutSettingsFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WorkoutSettingsFragment.class)
@GeneratedEntryPoint
public interface WorkoutSettingsFragment_GeneratedInjector {
  /**
   * Called by the fragment component to fill every injected field of the given fragment, in the
   * order the members injector defines.
   */
  void injectWorkoutSettingsFragment(WorkoutSettingsFragment fragment);
}
