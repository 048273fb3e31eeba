/*
 * Hilt entry point on the activity component; Hilt_HostActivity.inject casts its generated
 * component to this type to fill HostActivity's fields.
 */
package com.velvadex.android.activity.core;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HostActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HostActivity_GeneratedInjector {
  void injectHostActivity(HostActivity hostActivity);
}
