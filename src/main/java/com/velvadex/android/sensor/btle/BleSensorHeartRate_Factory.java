/*
 * Builds fully wired BleSensorHeartRate objects for Dagger. create stores twelve providers. Each
 * get call makes a bare instance through newInstance, then fills its fields through the static
 * setters of three member injectors, in the order HwSensor, BleSensor, BleSensorHeartRate. Nothing
 * is cached, so every get returns a new object and asks each provider for a fresh value.
 */
package com.velvadex.android.sensor.btle;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.sensor.HwSensor_MembersInjector;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ScopeMetadata names no scope, which matches get building a new instance on every call instead of
 * reusing one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BleSensorHeartRate_Factory implements Factory<BleSensorHeartRate> {
  // The first five providers feed HwSensor_MembersInjector, the next three feed
  // BleSensor_MembersInjector, and the last four feed BleSensorHeartRate_MembersInjector. There
  // are three Context, two NtpSystemTime and two RecordTimer providers because each injector level
  // has its own setter for these types.
  private final Provider<Context> contextProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<HwSensorManager> mHwSensorManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Context> bleSensorContextProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<Context> heartRateContextProvider;

  private final Provider<NtpSystemTime> heartRateNtpSystemTimeProvider;

  private final Provider<RecordTimer> heartRateRecordTimerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  // Private, so instances come only from create. Argument order must match the field order:
  // several parameters share a type, so swapping the two NtpSystemTime providers, for example,
  // would still compile.
  private BleSensorHeartRate_Factory(Provider<Context> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<Context> bleSensorContextProvider,
      Provider<SystemSettings> systemSettingsProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<Context> heartRateContextProvider,
      Provider<NtpSystemTime> heartRateNtpSystemTimeProvider,
      Provider<RecordTimer> heartRateRecordTimerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.mHwSensorManagerProvider = mHwSensorManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.bleSensorContextProvider = bleSensorContextProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.heartRateContextProvider = heartRateContextProvider;
    this.heartRateNtpSystemTimeProvider = heartRateNtpSystemTimeProvider;
    this.heartRateRecordTimerProvider = heartRateRecordTimerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Calls each provider's get exactly once. With unscoped providers, the context, ntpSystemTime
  // and recordTimer values at different levels can therefore be distinct objects. An exception
  // from any provider propagates, and no instance is returned.
  @Override
  public BleSensorHeartRate get() {
    BleSensorHeartRate instance = newInstance();
    HwSensor_MembersInjector.injectContext(instance, contextProvider.get());
    HwSensor_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    HwSensor_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    HwSensor_MembersInjector.injectMHwSensorManager(instance, mHwSensorManagerProvider.get());
    HwSensor_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BleSensor_MembersInjector.injectContext(instance, bleSensorContextProvider.get());
    BleSensor_MembersInjector.injectSystemSettings(instance, systemSettingsProvider.get());
    BleSensor_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    BleSensorHeartRate_MembersInjector.injectContext(instance, heartRateContextProvider.get());
    BleSensorHeartRate_MembersInjector.injectNtpSystemTime(instance, heartRateNtpSystemTimeProvider.get());
    BleSensorHeartRate_MembersInjector.injectRecordTimer(instance, heartRateRecordTimerProvider.get());
    BleSensorHeartRate_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  // Stores the providers without checking them, so a null provider only fails later, when get
  // calls it.
  public static BleSensorHeartRate_Factory create(Provider<Context> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<Context> bleSensorContextProvider,
      Provider<SystemSettings> systemSettingsProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<Context> heartRateContextProvider,
      Provider<NtpSystemTime> heartRateNtpSystemTimeProvider,
      Provider<RecordTimer> heartRateRecordTimerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new BleSensorHeartRate_Factory(contextProvider, ntpSystemTimeProvider, workoutManagerProvider, mHwSensorManagerProvider, userManagerProvider, bleSensorContextProvider, systemSettingsProvider, recordTimerProvider, heartRateContextProvider, heartRateNtpSystemTimeProvider, heartRateRecordTimerProvider, analyticsProvider);
  }

  // Uses the no-argument constructor and injects nothing, so every injected field stays unset
  // until get, or a MembersInjector, fills it.
  public static BleSensorHeartRate newInstance() {
    return new BleSensorHeartRate();
  }
}
