/*
 * Entry point installed in the fragment component; Hilt_CompleteAccountFragment casts the
 * component to it and calls injectCompleteAccountFragment to fill the fragment's fields.
 */
package com.velvadex.android.activity.login.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CompleteAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CompleteAccountFragment_GeneratedInjector {
  void injectCompleteAccountFragment(CompleteAccountFragment completeAccountFragment);
}
