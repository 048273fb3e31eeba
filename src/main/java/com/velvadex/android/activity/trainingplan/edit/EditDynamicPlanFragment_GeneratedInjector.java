/*
 * Entry point in the fragment component through which EditDynamicPlanFragment's own Hilt base gets
 * its fields injected.
 */
package com.velvadex.android.activity.trainingplan.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditDynamicPlanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditDynamicPlanFragment_GeneratedInjector {
  void injectEditDynamicPlanFragment(EditDynamicPlanFragment editDynamicPlanFragment);
}
