/*
 * Entry point installed in the fragment component; Hilt_ConnectIntroFragment casts its component
 * to this interface so that this method fills ConnectIntroFragment's injected fields.
 */
package com.velvadex.android.activity.device.connectionintro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConnectIntroFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConnectIntroFragment_GeneratedInjector {
  void injectConnectIntroFragment(ConnectIntroFragment connectIntroFragment);
}
