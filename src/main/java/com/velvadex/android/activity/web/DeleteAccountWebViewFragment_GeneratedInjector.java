/*
 * Hilt entry point in the fragment component through which Dagger injects the fields of
 * DeleteAccountWebViewFragment, using the single method declared below.
 */
package com.velvadex.android.activity.web;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteAccountWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeleteAccountWebViewFragment_GeneratedInjector {
  void injectDeleteAccountWebViewFragment(DeleteAccountWebViewFragment deleteAccountWebViewFragment);
}
