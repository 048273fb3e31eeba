/*
 * Exposes the single method through which the fragment component fills
 * HealthConnectIntroFragment's injected fields; Hilt_HealthConnectIntroFragment reaches it by
 * casting its component to this type.
 */
package com.velvadex.android.activity.device.healthconnect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HealthConnectIntroFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HealthConnectIntroFragment_GeneratedInjector {
  void injectHealthConnectIntroFragment(HealthConnectIntroFragment healthConnectIntroFragment);
}
