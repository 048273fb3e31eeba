/*
 * Hilt entry point in the fragment component. Hilt_ConnectionDetailsFragment casts its generated
 * component to this interface and calls the single method to fill the fragment's injected fields.
 */
package com.velvadex.android.activity.device.connectiondetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConnectionDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConnectionDetailsFragment_GeneratedInjector {
  void injectConnectionDetailsFragment(ConnectionDetailsFragment connectionDetailsFragment);
}
