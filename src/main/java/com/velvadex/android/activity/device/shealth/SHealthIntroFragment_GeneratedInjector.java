/*
 * Entry point installed in the fragment component; Hilt_SHealthIntroFragment casts its component
 * to this type and calls the method to inject the fragment's fields.
 */
package com.velvadex.android.activity.device.shealth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SHealthIntroFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SHealthIntroFragment_GeneratedInjector {
  void injectSHealthIntroFragment(SHealthIntroFragment sHealthIntroFragment);
}
