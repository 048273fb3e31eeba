/*
 * Entry point in the activity component: Hilt_PrivacyCenterActivity casts its component to this
 * interface and calls injectPrivacyCenterActivity to set the activity's injected fields.
 */
package com.pelritor.privacy.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrivacyCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PrivacyCenterActivity_GeneratedInjector {
  void injectPrivacyCenterActivity(PrivacyCenterActivity privacyCenterActivity);
}
