/*
 * A Hilt entry point installed in the fragment component; the component implements
 * injectReportContentDialogFragment, which fills the fragment's injected members when it is
 * injected.
 */
package com.velvadex.android.activity.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportContentDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportContentDialogFragment_GeneratedInjector {
  void injectReportContentDialogFragment(ReportContentDialogFragment reportContentDialogFragment);
}
