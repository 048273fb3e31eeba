/*
 * Lets Hilt_ConnectWebFragment treat its fragment component as this interface and ask it to fill
 * ConnectWebFragment's injected fields; installed in the fragment component.
 */
package com.velvadex.android.activity.device.connectionweb;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConnectWebFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConnectWebFragment_GeneratedInjector {
  void injectConnectWebFragment(ConnectWebFragment connectWebFragment);
}
