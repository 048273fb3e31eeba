/*
 * Hilt entry point in the fragment component through which Dagger injects the fields of
 * JoinBetaWebViewFragment through its one inject method.
 */
package com.velvadex.android.activity.web;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JoinBetaWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface JoinBetaWebViewFragment_GeneratedInjector {
  void injectJoinBetaWebViewFragment(JoinBetaWebViewFragment joinBetaWebViewFragment);
}
