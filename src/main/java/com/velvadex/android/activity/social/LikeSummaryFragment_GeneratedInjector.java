/*
 * Entry point Hilt installs in the fragment component; its single method sets the injected fields
 * of the LikeSummaryFragment it is given.
 */
package com.velvadex.android.activity.social;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LikeSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LikeSummaryFragment_GeneratedInjector {
  void injectLikeSummaryFragment(LikeSummaryFragment likeSummaryFragment);
}
