/*
 * Declares the method that the fragment component gains through InstallIn for filling the injected
 * fields of a DelayStartTimerDialog.
 */
package com.velvadex.android.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DelayStartTimerDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DelayStartTimerDialog_GeneratedInjector {
  void injectDelayStartTimerDialog(DelayStartTimerDialog delayStartTimerDialog);
}
