/*
 * Installed in the activity component, which therefore implements it. The generated base activity
 * casts its component to this type and calls the one method to set the activity's injected fields.
 */
package com.velvadex.android.permissions.healthconnect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HealthConnectPermissionRationaleActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HealthConnectPermissionRationaleActivity_GeneratedInjector {
  void injectHealthConnectPermissionRationaleActivity(HealthConnectPermissionRationaleActivity healthConnectPermissionRationaleActivity);
}
