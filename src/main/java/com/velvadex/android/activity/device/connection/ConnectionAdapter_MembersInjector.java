/*
 * Static setters, one per injected field of ConnectionAdapter, each writing its argument straight
 * into that field. The class holds no providers, so the caller obtains every dependency itself and
 * decides the order and timing of the calls. No setter checks its argument, so a null passed in is
 * stored as is.
 */
package com.velvadex.android.activity.device.connection;

import dagger.internal.DaggerGenerated;

/**
 * Sets the @Inject fields of ConnectionAdapter that the component cannot reach from its own package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionAdapter_MembersInjector {
  // The private constructor makes the class impossible to instantiate, since every member is
  // static.
  private ConnectionAdapter_MembersInjector() {
  }

  // A plain field write. Calling it again replaces the earlier value, and the field must stay
  // visible to this package for the assignment to compile.
  public static void injectContext(ConnectionAdapter instance, android.content.Context context) {
    instance.context = context;
  }

  // Works like the other setters: one assignment and no other side effects. It can be called in
  // any order relative to them.
  public static void injectUserManager(ConnectionAdapter instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAppsDevicesPhotoHelper(ConnectionAdapter instance, com.velvadex.android.activity.device.AppsDevicesPhotoHelper appsDevicesPhotoHelper) {
    instance.appsDevicesPhotoHelper = appsDevicesPhotoHelper;
  }

  public static void injectDeviceManagerWrapper(ConnectionAdapter instance, com.velvadex.android.device.DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  public static void injectHwSensorController(ConnectionAdapter instance, com.velvadex.android.sensor.HwSensorController hwSensorController) {
    instance.hwSensorController = hwSensorController;
  }

  public static void injectHwSensorManager(ConnectionAdapter instance, com.velvadex.android.sensor.HwSensorManager hwSensorManager) {
    instance.hwSensorManager = hwSensorManager;
  }

  public static void injectSHealthConnectManager(ConnectionAdapter instance, com.velvadex.android.sync.shealth.SHealthConnectManager sHealthConnectManager) {
    instance.sHealthConnectManager = sHealthConnectManager;
  }

  public static void injectHealthConnectManager(ConnectionAdapter instance, com.velvadex.android.sync.healthconnect.HealthConnectManager healthConnectManager) {
    instance.healthConnectManager = healthConnectManager;
  }

  public static void injectRolloutManager(ConnectionAdapter instance, com.velvadex.android.rollout.RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
