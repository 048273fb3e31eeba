/*
 * Entry point in the fragment component; Hilt_PrivacyConsentSaveFailureAlertDialogFragment casts
 * its component to this type and makes one call to fill the dialog's injected fields.
 */
package com.velvadex.android.activity.dataprivacy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrivacyConsentSaveFailureAlertDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrivacyConsentSaveFailureAlertDialogFragment_GeneratedInjector {
  void injectPrivacyConsentSaveFailureAlertDialogFragment(PrivacyConsentSaveFailureAlertDialogFragment privacyConsentSaveFailureAlertDialogFragment);
}
