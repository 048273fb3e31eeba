/*
 * Installed in the fragment component, so that component offers injectGoalDetailFragment, which
 * fills a GoalDetailFragment's injected fields.
 */
package com.velvadex.android.activity.goals;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GoalDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GoalDetailFragment_GeneratedInjector {
  void injectGoalDetailFragment(GoalDetailFragment goalDetailFragment);
}
