/*
 * Hilt entry point on the fragment component for injecting PrivacyErrorDialog.
 */
package com.velvadex.android.activity.feed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrivacyErrorDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrivacyErrorDialog_GeneratedInjector {
  /**
   * Hilt_PrivacyErrorDialog.inject casts its component to this interface and calls this method
   * once, on the first attach.
   */
  void injectPrivacyErrorDialog(PrivacyErrorDialog privacyErrorDialog);
}
