/*
 * Hilt entry point installed in the fragment component. Hilt calls its single method to inject the
 * fields of TrainingPlanCustomScheduleFragment, which is recorded as the originating class.
 */
package com.velvadex.android.activity.trainingplan.signup.custom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = TrainingPlanCustomScheduleFragment.class
)
public interface TrainingPlanCustomScheduleFragment_GeneratedInjector {
  void injectTrainingPlanCustomScheduleFragment(
      TrainingPlanCustomScheduleFragment trainingPlanCustomScheduleFragment);
}
