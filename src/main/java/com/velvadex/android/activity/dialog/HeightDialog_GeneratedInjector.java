/*
 * Entry point in the fragment component through which a HeightDialog receives its injected fields,
 * by passing itself to the single method.
 */
package com.velvadex.android.activity.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HeightDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HeightDialog_GeneratedInjector {
  void injectHeightDialog(HeightDialog heightDialog);
}
