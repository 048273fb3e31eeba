/*
 * Hilt entry point installed in FragmentComponent, so the generated fragment component implements
 * it; calling injectPrivacyOptionsDialog fills the dialog's injected members from that component.
 */
package com.velvadex.android.activity.settings.appsettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrivacyOptionsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrivacyOptionsDialog_GeneratedInjector {
  void injectPrivacyOptionsDialog(PrivacyOptionsDialog privacyOptionsDialog);
}
