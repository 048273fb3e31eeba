/*
 * Hilt entry point, installed in the fragment component, whose single method lets that component
 * inject the fields of an existing ActivityFeedFragment instance.
 */
package com.velvadex.android.activity.feed.list.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivityFeedFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ActivityFeedFragment_GeneratedInjector {
  void injectActivityFeedFragment(ActivityFeedFragment activityFeedFragment);
}
