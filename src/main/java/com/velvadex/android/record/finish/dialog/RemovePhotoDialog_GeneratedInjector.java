/*
 * Declares the entry point, installed in the fragment component, that lets the component set the
 * injected fields of a RemovePhotoDialog instance.
 */
package com.velvadex.android.record.finish.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RemovePhotoDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RemovePhotoDialog_GeneratedInjector {
  void injectRemovePhotoDialog(RemovePhotoDialog removePhotoDialog);
}
