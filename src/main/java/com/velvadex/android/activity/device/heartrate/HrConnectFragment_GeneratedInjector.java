/*
 * Entry point in the fragment component that Hilt_HrConnectFragment casts its component to, so
 * that injectHrConnectFragment fills the fragment's fields.
 */
package com.velvadex.android.activity.device.heartrate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HrConnectFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HrConnectFragment_GeneratedInjector {
  void injectHrConnectFragment(HrConnectFragment hrConnectFragment);
}
