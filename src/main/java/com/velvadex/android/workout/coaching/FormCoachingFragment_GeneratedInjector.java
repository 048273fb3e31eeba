/*
 * Entry point the fragment component implements, so that calling injectFormCoachingFragment fills
 * the injected fields of a FormCoachingFragment.
 */
package com.velvadex.android.workout.coaching;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FormCoachingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FormCoachingFragment_GeneratedInjector {
  void injectFormCoachingFragment(FormCoachingFragment formCoachingFragment);
}
