/*
 * The entry point that the activity component implements to fill AtlasOnboardingActivity's
 * injected fields. Hilt_AtlasOnboardingActivity casts its component to this type and calls the
 * method once.
 */
package com.velvadex.android.activity.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AtlasOnboardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AtlasOnboardingActivity_GeneratedInjector {
  void injectAtlasOnboardingActivity(AtlasOnboardingActivity atlasOnboardingActivity);
}
