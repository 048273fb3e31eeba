/*
 * Declares the Dagger entry point through which Hilt's fragment component fills the @Inject fields
 * of TrainingPlanCustomRepeatActivityFragment; the fragment's Hilt base class casts its component
 * to this interface and calls its single method with itself.
 */
package com.velvadex.android.activity.trainingplan.signup.custom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrainingPlanCustomRepeatActivityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrainingPlanCustomRepeatActivityFragment_GeneratedInjector {
  void injectTrainingPlanCustomRepeatActivityFragment(TrainingPlanCustomRepeatActivityFragment trainingPlanCustomRepeatActivityFragment);
}
