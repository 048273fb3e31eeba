/*
 * A Hilt entry point in FragmentComponent whose single method fills EditCustomPlanFragment's
 * @Inject fields: the controller, analytic helper, recurring manager and repository.
 */
package com.velvadex.android.activity.trainingplan.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditCustomPlanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditCustomPlanFragment_GeneratedInjector {
  void injectEditCustomPlanFragment(EditCustomPlanFragment editCustomPlanFragment);
}
