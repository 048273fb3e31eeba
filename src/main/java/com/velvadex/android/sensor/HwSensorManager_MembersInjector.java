/*
 * Sets the seven injected fields of an existing HwSensorManager from Dagger providers. create
 * wraps the providers, and injectMembers takes one value from each and hands it to the matching
 * static setter, which writes the field directly. Because the setters assign fields by name, each
 * of those HwSensorManager fields must be visible from this package; making one private would stop
 * this class from compiling.
 */
package com.velvadex.android.sensor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records that a qualifier is in use; here the context field takes the application context, not an
 * activity's.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HwSensorManager_MembersInjector implements MembersInjector<com.velvadex.android.sensor.HwSensorManager> {
  // Each provider is asked once per injectMembers call; whether it hands out a shared object or a
  // new one depends on its binding.
  private final Provider<android.content.Context> contextProvider;

  private final Provider<com.velvadex.android.sensor.HwSensorController> hwSensorControllerProvider;

  private final Provider<com.velvadex.android.common.SystemFeatures> systemFeaturesProvider;

  private final Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider;

  private final Provider<com.velvadex.android.record.prefs.RecordTimerStorage> recordTimerStorageProvider;

  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private final Provider<com.velvadex.android.sensor.SensorDataEmitter> sensorDataEmitterProvider;

  // Private, so instances come only through create.
  private HwSensorManager_MembersInjector(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.sensor.HwSensorController> hwSensorControllerProvider, Provider<com.velvadex.android.common.SystemFeatures> systemFeaturesProvider, Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider, Provider<com.velvadex.android.record.prefs.RecordTimerStorage> recordTimerStorageProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.sensor.SensorDataEmitter> sensorDataEmitterProvider) {
    this.contextProvider = contextProvider;
    this.hwSensorControllerProvider = hwSensorControllerProvider;
    this.systemFeaturesProvider = systemFeaturesProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.recordTimerStorageProvider = recordTimerStorageProvider;
    this.userManagerProvider = userManagerProvider;
    this.sensorDataEmitterProvider = sensorDataEmitterProvider;
  }

  // Takes the providers in the same order as the fields they fill; all seven types differ, so
  // passing them in the wrong order fails to compile.
  public static MembersInjector<com.velvadex.android.sensor.HwSensorManager> create(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.sensor.HwSensorController> hwSensorControllerProvider, Provider<com.velvadex.android.common.SystemFeatures> systemFeaturesProvider, Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider, Provider<com.velvadex.android.record.prefs.RecordTimerStorage> recordTimerStorageProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.sensor.SensorDataEmitter> sensorDataEmitterProvider) {
    return new HwSensorManager_MembersInjector(contextProvider, hwSensorControllerProvider, systemFeaturesProvider, recordTimerProvider, recordTimerStorageProvider, userManagerProvider, sensorDataEmitterProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.sensor.HwSensorManager instance) {
    // Fields are filled in this fixed order; if a provider throws, the fields before it stay set
    // and those after it keep their previous values.
    injectContext(instance, contextProvider.get());
    injectHwSensorController(instance, hwSensorControllerProvider.get());
    injectSystemFeatures(instance, systemFeaturesProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    injectRecordTimerStorage(instance, recordTimerStorageProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectSensorDataEmitter(instance, sensorDataEmitterProvider.get());
  }

  // Carries the application-context qualifier of the field it fills, matching the qualifier the
  // context provider was bound with.
  @InjectedFieldSignature("com.velvadex.android.sensor.HwSensorManager.context")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectContext(com.velvadex.android.sensor.HwSensorManager instance, android.content.Context context) {
    instance.context = context;
  }

  // Each setter is public and static, so it can fill its single field without building the whole
  // injector.
  @InjectedFieldSignature("com.velvadex.android.sensor.HwSensorManager.hwSensorController")
  public static void injectHwSensorController(com.velvadex.android.sensor.HwSensorManager instance, com.velvadex.android.sensor.HwSensorController hwSensorController) {
    instance.hwSensorController = hwSensorController;
  }

  @InjectedFieldSignature("com.velvadex.android.sensor.HwSensorManager.systemFeatures")
  public static void injectSystemFeatures(com.velvadex.android.sensor.HwSensorManager instance, com.velvadex.android.common.SystemFeatures systemFeatures) {
    instance.systemFeatures = systemFeatures;
  }

  @InjectedFieldSignature("com.velvadex.android.sensor.HwSensorManager.recordTimer")
  public static void injectRecordTimer(com.velvadex.android.sensor.HwSensorManager instance, com.velvadex.android.record.RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  @InjectedFieldSignature("com.velvadex.android.sensor.HwSensorManager.recordTimerStorage")
  public static void injectRecordTimerStorage(com.velvadex.android.sensor.HwSensorManager instance, com.velvadex.android.record.prefs.RecordTimerStorage recordTimerStorage) {
    instance.recordTimerStorage = recordTimerStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.sensor.HwSensorManager.userManager")
  public static void injectUserManager(com.velvadex.android.sensor.HwSensorManager instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.sensor.HwSensorManager.sensorDataEmitter")
  public static void injectSensorDataEmitter(com.velvadex.android.sensor.HwSensorManager instance, com.velvadex.android.sensor.SensorDataEmitter sensorDataEmitter) {
    // Last field set, so anything that reads sensorDataEmitter during injection sees its previous
    // value until this line runs.
    instance.sensorDataEmitter = sensorDataEmitter;
  }
}
