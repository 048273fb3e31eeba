/*
 * The fragment component implements this interface, so casting the component to it gives a call
 * that fills the injected members of a WorkoutsTabFragment.
 */
package com.velvadex.android.activity.dashboard.tab.workouts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WorkoutsTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WorkoutsTabFragment_GeneratedInjector {
  void injectWorkoutsTabFragment(WorkoutsTabFragment workoutsTabFragment);
}
