/*
 * Fragment-component entry point. Its injectPaceDialog method fills a PaceDialog's injected field
 * once the component is cast to it.
 */
package com.velvadex.android.activity.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaceDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaceDialog_GeneratedInjector {
  void injectPaceDialog(PaceDialog paceDialog);
}
