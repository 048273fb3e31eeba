/*
 * Hilt entry point installed in the fragment component; calling injectDistancePickerDialogFragment
 * fills the fragment's injected fields, both inherited ones and userManager.
 */
package com.velvadex.android.activity.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DistancePickerDialogFragment.class
)
public interface DistancePickerDialogFragment_GeneratedInjector {
  void injectDistancePickerDialogFragment(DistancePickerDialogFragment distancePickerDialogFragment);
}
