/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * AtlasProductUpsellActivity's @Inject fields get injected.
 */
package com.velvadex.android.activity.device.atlas;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AtlasProductUpsellActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AtlasProductUpsellActivity_GeneratedInjector {
  void injectAtlasProductUpsellActivity(AtlasProductUpsellActivity atlasProductUpsellActivity);
}
