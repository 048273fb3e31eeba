/*
 * Entry point in the activity component: Hilt_DidomiActivity casts its component to this interface
 * and calls injectDidomiActivity to set the activity's injected fields.
 */
package com.pelritor.privacy.presentation.didomi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DidomiActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DidomiActivity_GeneratedInjector {
  void injectDidomiActivity(DidomiActivity didomiActivity);
}
