/*
 * Hilt installs this entry point in the fragment component, so Hilt_SelectEditTrainingPlanFragment
 * can cast its component to it and call the method below at most once, on attach.
 */
package com.velvadex.android.activity.trainingplan.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectEditTrainingPlanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectEditTrainingPlanFragment_GeneratedInjector {
  void injectSelectEditTrainingPlanFragment(SelectEditTrainingPlanFragment selectEditTrainingPlanFragment);
}
