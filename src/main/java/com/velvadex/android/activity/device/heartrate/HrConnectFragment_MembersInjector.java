/*
 * Fills seven fields of HrConnectFragment, from DeviceManagerWrapper through HrDeviceStateStorage,
 * each from its own provider handed to create. injectMembers asks every provider for a value as it
 * runs and passes each value to a matching static setter, in the order the fields are declared.
 * The setters assign fields directly and are public, so a single field can be set without a full
 * injector.
 */
package com.velvadex.android.activity.device.heartrate;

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
public final class HrConnectFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.device.heartrate.HrConnectFragment> {
  // Each field holds a provider, not a value, so nothing is obtained until injectMembers runs;
  // whether two runs get the same object depends on how the component binds that type.
  private final Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<io.uacf.studio.data.DeviceDataEmitter> deviceDataEmitterProvider;

  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  private final Provider<com.velvadex.android.sensor.SensorDataEmitter> sensorDataEmitterProvider;

  private final Provider<com.velvadex.android.sensor.HwSensorManager> hwSensorManagerProvider;

  private final Provider<com.velvadex.android.common.PermissionsManager> permissionsManagerProvider;

  private final Provider<com.velvadex.android.activity.device.heartrate.HrDeviceStateStorage> hrDeviceStateStorageProvider;

  // Private, and reached only through create, which takes the providers in the same order as the
  // fields.
  private HrConnectFragment_MembersInjector(Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<io.uacf.studio.data.DeviceDataEmitter> deviceDataEmitterProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.sensor.SensorDataEmitter> sensorDataEmitterProvider, Provider<com.velvadex.android.sensor.HwSensorManager> hwSensorManagerProvider, Provider<com.velvadex.android.common.PermissionsManager> permissionsManagerProvider, Provider<com.velvadex.android.activity.device.heartrate.HrDeviceStateStorage> hrDeviceStateStorageProvider) {
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.deviceDataEmitterProvider = deviceDataEmitterProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.sensorDataEmitterProvider = sensorDataEmitterProvider;
    this.hwSensorManagerProvider = hwSensorManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.hrDeviceStateStorageProvider = hrDeviceStateStorageProvider;
  }

  // Builds a new injector on each call; the providers are stored, not called.
  public static MembersInjector<com.velvadex.android.activity.device.heartrate.HrConnectFragment> create(Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<io.uacf.studio.data.DeviceDataEmitter> deviceDataEmitterProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.sensor.SensorDataEmitter> sensorDataEmitterProvider, Provider<com.velvadex.android.sensor.HwSensorManager> hwSensorManagerProvider, Provider<com.velvadex.android.common.PermissionsManager> permissionsManagerProvider, Provider<com.velvadex.android.activity.device.heartrate.HrDeviceStateStorage> hrDeviceStateStorageProvider) {
    return new HrConnectFragment_MembersInjector(deviceManagerWrapperProvider, deviceDataEmitterProvider, dispatcherProviderProvider, sensorDataEmitterProvider, hwSensorManagerProvider, permissionsManagerProvider, hrDeviceStateStorageProvider);
  }

  // The seven get calls run one after another, and if any provider throws, the fields after it
  // stay unset while those before keep their new values. Example: a failure in
  // hwSensorManagerProvider leaves deviceManagerWrapper, deviceDataEmitter, dispatcherProvider and
  // sensorDataEmitter set, and hwSensorManager, permissionsManager and hrDeviceStateStorage
  // untouched.
  @Override
  public void injectMembers(com.velvadex.android.activity.device.heartrate.HrConnectFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectDeviceDataEmitter(instance, deviceDataEmitterProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectSensorDataEmitter(instance, sensorDataEmitterProvider.get());
    injectHwSensorManager(instance, hwSensorManagerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectHrDeviceStateStorage(instance, hrDeviceStateStorageProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.heartrate.HrConnectFragment.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(com.velvadex.android.activity.device.heartrate.HrConnectFragment instance, com.velvadex.android.device.DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.heartrate.HrConnectFragment.deviceDataEmitter")
  public static void injectDeviceDataEmitter(com.velvadex.android.activity.device.heartrate.HrConnectFragment instance, io.uacf.studio.data.DeviceDataEmitter deviceDataEmitter) {
    instance.deviceDataEmitter = deviceDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.heartrate.HrConnectFragment.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.activity.device.heartrate.HrConnectFragment instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.heartrate.HrConnectFragment.sensorDataEmitter")
  public static void injectSensorDataEmitter(com.velvadex.android.activity.device.heartrate.HrConnectFragment instance, com.velvadex.android.sensor.SensorDataEmitter sensorDataEmitter) {
    instance.sensorDataEmitter = sensorDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.heartrate.HrConnectFragment.hwSensorManager")
  public static void injectHwSensorManager(com.velvadex.android.activity.device.heartrate.HrConnectFragment instance, com.velvadex.android.sensor.HwSensorManager hwSensorManager) {
    instance.hwSensorManager = hwSensorManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.heartrate.HrConnectFragment.permissionsManager")
  public static void injectPermissionsManager(com.velvadex.android.activity.device.heartrate.HrConnectFragment instance, com.velvadex.android.common.PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.heartrate.HrConnectFragment.hrDeviceStateStorage")
  public static void injectHrDeviceStateStorage(com.velvadex.android.activity.device.heartrate.HrConnectFragment instance, com.velvadex.android.activity.device.heartrate.HrDeviceStateStorage hrDeviceStateStorage) {
    instance.hrDeviceStateStorage = hrDeviceStateStorage;
  }
}
