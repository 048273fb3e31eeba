/*
 * Entry point in the fragment component through which a CreateGoalFragment gets its injected
 * fields; Hilt_CreateGoalFragment casts the component to it and calls it once, on attach.
 */
package com.velvadex.android.activity.goals.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateGoalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateGoalFragment_GeneratedInjector {
  void injectCreateGoalFragment(CreateGoalFragment createGoalFragment);
}
