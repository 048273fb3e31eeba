/*
 * Hilt entry point, installed in the fragment component, declaring the method that supplies the
 * injected fields of TrainingPlanScheduleFragment.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrainingPlanScheduleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrainingPlanScheduleFragment_GeneratedInjector {
  void injectTrainingPlanScheduleFragment(
      TrainingPlanScheduleFragment trainingPlanScheduleFragment);
}
