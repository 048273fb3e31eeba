/*
 * Entry point installed in the fragment component; Hilt_GpsOverviewFragment casts its component to
 * it so it can inject a GpsOverviewFragment in one call.
 */
package com.velvadex.android.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GpsOverviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GpsOverviewFragment_GeneratedInjector {
  void injectGpsOverviewFragment(GpsOverviewFragment gpsOverviewFragment);
}
