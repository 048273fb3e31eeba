/*
 * Fills the import service's device manager wrapper field from a Dagger provider. create wraps the
 * provider, and injectMembers asks it for a wrapper and hands that to the static
 * injectDeviceManagerWrapper. That static method can also be called alone with a wrapper that is
 * already built. The field is package-private, so this same-package class can assign it directly.
 */
package com.velvadex.android.device.atlas;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AtlasWorkoutImportIntentService_MembersInjector implements MembersInjector<com.velvadex.android.device.atlas.AtlasWorkoutImportIntentService> {
  private final Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider;

  private AtlasWorkoutImportIntentService_MembersInjector(Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider) {
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
  }

  public static MembersInjector<com.velvadex.android.device.atlas.AtlasWorkoutImportIntentService> create(Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider) {
    return new AtlasWorkoutImportIntentService_MembersInjector(deviceManagerWrapperProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.device.atlas.AtlasWorkoutImportIntentService instance) {
    // get is called again for each injection, so whether services share one wrapper depends on how
    // the wrapper's binding is scoped.
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasWorkoutImportIntentService.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(com.velvadex.android.device.atlas.AtlasWorkoutImportIntentService instance, com.velvadex.android.device.DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }
}
