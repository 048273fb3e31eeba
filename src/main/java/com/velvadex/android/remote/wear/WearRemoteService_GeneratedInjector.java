/*
 * Declares the Hilt entry point in the service component through which WearRemoteService gets its
 * injected fields, such as its WearManager.
 */
package com.velvadex.android.remote.wear;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WearRemoteService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface WearRemoteService_GeneratedInjector {
  void injectWearRemoteService(WearRemoteService wearRemoteService);
}
