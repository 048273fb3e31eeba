/*
 * Builds a HwSensorController from six dependency providers: get() creates the object through its
 * no-argument constructor and then fills its injected fields through the static methods of
 * HwSensorController_MembersInjector. Four dependencies are resolved to values at that moment,
 * while the two heart-rate sensor providers are handed over as they are, so the controller can
 * pull sensors from them later, once per createSensor call.
 */
package com.velvadex.android.sensor;

import android.content.Context;

import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.sensor.btle.BleSensorHeartRate;
import com.velvadex.android.sensor.btle.BtleSensorHeartRate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope annotation only records the Singleton scope; this factory keeps no cached object, and
 * each get() call returns a new controller.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HwSensorController_Factory implements Factory<HwSensorController> {
  private final Provider<Context> contextProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<BtleSensorHeartRate> btleSensorHeartRateProvider;

  private final Provider<BleSensorHeartRate> bleSensorHeartRateProvider;

  private final Provider<SystemFeatures> systemFeaturesProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  /**
   * The constructor is private, so instances of this factory come only from create().
   */
  private HwSensorController_Factory(Provider<Context> contextProvider,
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

  @Override
  public HwSensorController get() {
    // newInstance() runs the controller's constructor, which stores the object in the static
    // instance field before any field below is set; code reading getInstance() in between would
    // see a controller whose context and helpers are still null.
    HwSensorController instance = newInstance();
    HwSensorController_MembersInjector.injectContext(instance, contextProvider.get());
    HwSensorController_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    // Passed as a provider, not as a value: no sensor is built at this point.
    HwSensorController_MembersInjector.injectBtleSensorHeartRateProvider(instance, btleSensorHeartRateProvider);
    HwSensorController_MembersInjector.injectBleSensorHeartRateProvider(instance, bleSensorHeartRateProvider);
    HwSensorController_MembersInjector.injectSystemFeatures(instance, systemFeaturesProvider.get());
    HwSensorController_MembersInjector.injectSystemSettings(instance, systemSettingsProvider.get());
    return instance;
  }

  public static HwSensorController_Factory create(Provider<Context> contextProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<BtleSensorHeartRate> btleSensorHeartRateProvider,
      Provider<BleSensorHeartRate> bleSensorHeartRateProvider,
      Provider<SystemFeatures> systemFeaturesProvider,
      Provider<SystemSettings> systemSettingsProvider) {
    return new HwSensorController_Factory(contextProvider, activityTypeManagerHelperProvider, btleSensorHeartRateProvider, bleSensorHeartRateProvider, systemFeaturesProvider, systemSettingsProvider);
  }

  /**
   * Exposes the bare constructor call; the returned controller has no injected fields until the
   * injector methods run on it.
   */
  public static HwSensorController newInstance() {
    return new HwSensorController();
  }
}
