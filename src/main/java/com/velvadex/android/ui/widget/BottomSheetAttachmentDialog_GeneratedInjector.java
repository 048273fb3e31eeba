/*
 * Hilt entry point installed in FragmentComponent. Its single method injects a
 * BottomSheetAttachmentDialog's fields with that fragment component's bindings.
 */
package com.velvadex.android.ui.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomSheetAttachmentDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetAttachmentDialog_GeneratedInjector {
  void injectBottomSheetAttachmentDialog(BottomSheetAttachmentDialog bottomSheetAttachmentDialog);
}
