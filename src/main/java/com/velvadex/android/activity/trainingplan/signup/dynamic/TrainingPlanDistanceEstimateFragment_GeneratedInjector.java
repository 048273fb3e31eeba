/*
 * Declares a Hilt entry point in the fragment component through which a
 * TrainingPlanDistanceEstimateFragment receives its injected members.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrainingPlanDistanceEstimateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrainingPlanDistanceEstimateFragment_GeneratedInjector {
  /**
   * The fragment component implements this to fill in the given fragment's injected fields.
   */
  void injectTrainingPlanDistanceEstimateFragment(
      TrainingPlanDistanceEstimateFragment trainingPlanDistanceEstimateFragment);
}
