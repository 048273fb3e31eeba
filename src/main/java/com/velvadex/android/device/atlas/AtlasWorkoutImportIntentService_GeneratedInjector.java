/*
 * Declares the injection method that Hilt's service component offers for the import service. The
 * base service casts its component to this interface and calls the method from onCreate.
 */
package com.velvadex.android.device.atlas;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AtlasWorkoutImportIntentService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface AtlasWorkoutImportIntentService_GeneratedInjector {
  void injectAtlasWorkoutImportIntentService(
      AtlasWorkoutImportIntentService atlasWorkoutImportIntentService);
}
