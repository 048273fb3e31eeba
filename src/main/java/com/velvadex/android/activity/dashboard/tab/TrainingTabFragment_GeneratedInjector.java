/*
 * Hilt entry point on the fragment component. Hilt_TrainingTabFragment casts its component to this
 * interface and calls the method to inject TrainingTabFragment.
 */
package com.velvadex.android.activity.dashboard.tab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrainingTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrainingTabFragment_GeneratedInjector {
  void injectTrainingTabFragment(TrainingTabFragment trainingTabFragment);
}
