/*
 * Hilt entry point, installed in the fragment component, through which a LiveTrackingStatFragment
 * instance is handed over to have its injected fields filled.
 */
package com.velvadex.android.activity.livetracking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveTrackingStatFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LiveTrackingStatFragment_GeneratedInjector {
  void injectLiveTrackingStatFragment(LiveTrackingStatFragment liveTrackingStatFragment);
}
