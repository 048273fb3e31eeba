/*
 * Assigns the firmware update manager to an AtlasV2Shoe's injected field. The field is
 * package-private and this class shares its package, so a static method can set it directly.
 */
package com.velvadex.android.device.atlas;

import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class AtlasV2Shoe_MembersInjector {
  private AtlasV2Shoe_MembersInjector() {
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.AtlasV2Shoe.atlasFirmwareUpdateManager")
  public static void injectAtlasFirmwareUpdateManager(AtlasV2Shoe instance,
      AtlasFirmwareUpdateManager atlasFirmwareUpdateManager) {
    instance.atlasFirmwareUpdateManager = atlasFirmwareUpdateManager;
  }
}
