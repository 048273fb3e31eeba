/*
 * Entry point installed in the activity component. Hilt_RoutesActivity casts its component to this
 * type and calls injectRoutesActivity to fill RoutesActivity's injected fields.
 */
package com.pelritor.routes.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RoutesActivity.class
)
@GeneratedEntryPoint
public interface RoutesActivity_GeneratedInjector {
  void injectRoutesActivity(RoutesActivity routesActivity);
}
