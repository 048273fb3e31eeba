/*
 * The service component implements this contract, so the base service can cast its component to
 * this type and inject MapMyPushListenerService.
 */
package com.velvadex.android.messaging;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MapMyPushListenerService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface MapMyPushListenerService_GeneratedInjector {
  void injectMapMyPushListenerService(MapMyPushListenerService mapMyPushListenerService);
}
