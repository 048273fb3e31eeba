/*
 * Declares the component method that fills the injected fields of a TrainingPlanSelectionFragment,
 * installed in Hilt's FragmentComponent so it is available at fragment scope.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrainingPlanSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrainingPlanSelectionFragment_GeneratedInjector {
  void injectTrainingPlanSelectionFragment(TrainingPlanSelectionFragment trainingPlanSelectionFragment);
}
