/*
 * Writes each injected dependency straight into the package-visible fields of a
 * HwSensorController, one static method per field. injectMembers fills an object that already
 * exists, taking a value from four providers and passing the two heart-rate sensor providers
 * through unchanged; HwSensorController_Factory reuses the same static methods after building its
 * own instance. Because the fields are written directly, this class must stay in the controller's
 * package, and renaming a field or making it private breaks it.
 */
package com.velvadex.android.sensor;

import android.content.Context;

import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.sensor.btle.BleSensorHeartRate;
import com.velvadex.android.sensor.btle.BtleSensorHeartRate;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records that one injected field carries the ApplicationContext qualifier, so the context it
 * receives is the application-wide one rather than an activity.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HwSensorController_MembersInjector implements MembersInjector<HwSensorController> {
  private final Provider<Context> contextProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<BtleSensorHeartRate> btleSensorHeartRateProvider;

  private final Provider<BleSensorHeartRate> bleSensorHeartRateProvider;

  private final Provider<SystemFeatures> systemFeaturesProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private HwSensorController_MembersInjector(Provider<Context> contextProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<BtleSensorHeartRate> btleSensorHeartRateProvider,
      Provider<BleSensorHeartRate> bleSensorHeartRateProvider,
      Provider<SystemFeatures> systemFeaturesProvider,
      Provider<SystemSettings> systemSettingsProvider) {
    this.contextProvider = contextProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.btleSensorHeartRateProvider = btleSensorHeartRateProvider;
    this.bleSensorHeartRateProvider = bleSensorHeartRateProvider;
    this.systemFeaturesProvider = systemFeaturesProvider;
    this.systemSettingsProvider = systemSettingsProvider;
  }

  public static MembersInjector<HwSensorController> create(Provider<Context> contextProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<BtleSensorHeartRate> btleSensorHeartRateProvider,
      Provider<BleSensorHeartRate> bleSensorHeartRateProvider,
      Provider<SystemFeatures> systemFeaturesProvider,
      Provider<SystemSettings> systemSettingsProvider) {
    return new HwSensorController_MembersInjector(contextProvider, activityTypeManagerHelperProvider, btleSensorHeartRateProvider, bleSensorHeartRateProvider, systemFeaturesProvider, systemSettingsProvider);
  }

  @Override
  public void injectMembers(HwSensorController instance) {
    // Each provider.get() runs once per call here, so injecting the same controller twice replaces
    // every value with whatever the providers return at that time.
    injectContext(instance, contextProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    // The sensor providers are stored rather than resolved; createSensor calls get() on them only
    // when id 1 or 349 is requested and the matching Bluetooth support is present.
    injectBtleSensorHeartRateProvider(instance, btleSensorHeartRateProvider);
    injectBleSensorHeartRateProvider(instance, bleSensorHeartRateProvider);
    injectSystemFeatures(instance, systemFeaturesProvider.get());
    injectSystemSettings(instance, systemSettingsProvider.get());
  }

  /**
   * The qualifier on this method tells the injection framework which Context binding this field
   * needs.
   */
  @ApplicationContext
  @InjectedFieldSignature("com.velvadex.android.sensor.HwSensorController.context")
  public static void injectContext(HwSensorController instance, Context context) {
    // No null check: a null context makes hasNativeBLESupport report false instead of throwing.
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.sensor.HwSensorController.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(HwSensorController instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  /**
   * The parameter type is javax.inject.Provider, matching the field, while the fields above hold
   * dagger.internal.Provider; passing one to the other works because the Dagger type extends the
   * javax one.
   */
  @InjectedFieldSignature("com.velvadex.android.sensor.HwSensorController.btleSensorHeartRateProvider")
  public static void injectBtleSensorHeartRateProvider(HwSensorController instance,
      javax.inject.Provider<BtleSensorHeartRate> btleSensorHeartRateProvider) {
    instance.btleSensorHeartRateProvider = btleSensorHeartRateProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.sensor.HwSensorController.bleSensorHeartRateProvider")
  public static void injectBleSensorHeartRateProvider(HwSensorController instance,
      javax.inject.Provider<BleSensorHeartRate> bleSensorHeartRateProvider) {
    instance.bleSensorHeartRateProvider = bleSensorHeartRateProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.sensor.HwSensorController.systemFeatures")
  public static void injectSystemFeatures(HwSensorController instance,
      SystemFeatures systemFeatures) {
    instance.systemFeatures = systemFeatures;
  }

  @InjectedFieldSignature("com.velvadex.android.sensor.HwSensorController.systemSettings")
  public static void injectSystemSettings(HwSensorController instance,
      SystemSettings systemSettings) {
    instance.systemSettings = systemSettings;
  }
}
