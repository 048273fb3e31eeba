/*
 * Hilt entry point, installed in the fragment component, that exposes the method used to inject
 * this debug fragment's fields.
 */
package com.velvadex.android.activity.debugsettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeeplinksTestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeeplinksTestFragment_GeneratedInjector {
  void injectDeeplinksTestFragment(DeeplinksTestFragment deeplinksTestFragment);
}
