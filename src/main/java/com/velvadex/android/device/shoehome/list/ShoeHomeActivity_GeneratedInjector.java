/*
 * Hilt entry point in the activity component. Hilt_ShoeHomeActivity.inject casts its component to
 * this interface to inject ShoeHomeActivity's fields.
 */
package com.velvadex.android.device.shoehome.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShoeHomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShoeHomeActivity_GeneratedInjector {
  void injectShoeHomeActivity(ShoeHomeActivity shoeHomeActivity);
}
