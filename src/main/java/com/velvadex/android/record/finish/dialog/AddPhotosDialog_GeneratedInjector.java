/*
 * Declares the entry point, installed in the fragment component, through which that component sets
 * the injected fields of an AddPhotosDialog instance.
 */
package com.velvadex.android.record.finish.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddPhotosDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddPhotosDialog_GeneratedInjector {
  void injectAddPhotosDialog(AddPhotosDialog addPhotosDialog);
}
