/*
 * Entry point in the fragment component for TrainingPlanContentFragment, called from
 * Hilt_TrainingPlanContentFragment.inject after the component is cast to this type.
 */
package com.velvadex.android.record.popups.content;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrainingPlanContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrainingPlanContentFragment_GeneratedInjector {
  void injectTrainingPlanContentFragment(TrainingPlanContentFragment trainingPlanContentFragment);
}
