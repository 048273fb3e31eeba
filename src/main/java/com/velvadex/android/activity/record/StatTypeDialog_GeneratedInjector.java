/*
 * Lets the fragment component inject a StatTypeDialog: the component implements this one method,
 * so a caller can cast the component to this type and call it.
 */
package com.velvadex.android.activity.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StatTypeDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StatTypeDialog_GeneratedInjector {
  void injectStatTypeDialog(StatTypeDialog statTypeDialog);
}
