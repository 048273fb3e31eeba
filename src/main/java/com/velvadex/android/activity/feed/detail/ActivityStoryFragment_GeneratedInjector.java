/*
 * Hilt entry point on the fragment component for injecting ActivityStoryFragment.
 */
package com.velvadex.android.activity.feed.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivityStoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActivityStoryFragment_GeneratedInjector {
  /**
   * Implemented by the fragment component, which fills the given fragment's injected fields in
   * place.
   */
  void injectActivityStoryFragment(ActivityStoryFragment activityStoryFragment);
}
