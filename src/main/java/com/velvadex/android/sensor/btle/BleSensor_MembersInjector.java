/*
 * Fills the fields of an existing BleSensor from eight providers. Five values go through
 * HwSensor_MembersInjector's setters, and three go through this class's static setters for
 * context, systemSettings and recordTimer. BleSensorHeartRate's factory and injector call these
 * same static setters, so any change to them also affects heart-rate sensors.
 */
package com.velvadex.android.sensor.btle;

import android.content.Context;

import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.sensor.HwSensor_MembersInjector;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BleSensor_MembersInjector implements MembersInjector<BleSensor> {
  // The first five providers serve the HwSensor level. bleSensorContextProvider is a second
  // Context provider, kept apart from contextProvider because each level sets its context field
  // through its own setter.
  private final Provider<Context> contextProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<HwSensorManager> mHwSensorManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Context> bleSensorContextProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  // Private, so instances come only from create.
  private BleSensor_MembersInjector(Provider<Context> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<Context> bleSensorContextProvider,
      Provider<SystemSettings> systemSettingsProvider, Provider<RecordTimer> recordTimerProvider) {
    this.contextProvider = contextProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.mHwSensorManagerProvider = mHwSensorManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.bleSensorContextProvider = bleSensorContextProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.recordTimerProvider = recordTimerProvider;
  }

  // Argument positions must match the constructor, because contextProvider and
  // bleSensorContextProvider share a type and a swap would still compile.
  public static MembersInjector<BleSensor> create(Provider<Context> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<Context> bleSensorContextProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<RecordTimer> recordTimerProvider) {
    return new BleSensor_MembersInjector(contextProvider, ntpSystemTimeProvider, workoutManagerProvider, mHwSensorManagerProvider, userManagerProvider, bleSensorContextProvider, systemSettingsProvider, recordTimerProvider);
  }

  // HwSensor-level fields are written before this class's fields, and each provider is asked once
  // per call. A provider that throws stops injection partway, leaving the earlier fields set and
  // the later ones untouched.
  @Override
  public void injectMembers(BleSensor instance) {
    HwSensor_MembersInjector.injectContext(instance, contextProvider.get());
    HwSensor_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    HwSensor_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    HwSensor_MembersInjector.injectMHwSensorManager(instance, mHwSensorManagerProvider.get());
    HwSensor_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectContext(instance, bleSensorContextProvider.get());
    injectSystemSettings(instance, systemSettingsProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
  }

  // Accepts any BleSensor, so the BleSensorHeartRate injector and factory pass their instances
  // here too. The context is stored as given, null included.
  @ApplicationContext
  @InjectedFieldSignature("com.velvadex.android.sensor.btle.BleSensor.context")
  public static void injectContext(BleSensor instance, Context context) {
    instance.context = context;
  }

  // Among these three injectors, only this setter assigns SystemSettings. A BleSensorHeartRate
  // receives it through this method as well.
  @InjectedFieldSignature("com.velvadex.android.sensor.btle.BleSensor.systemSettings")
  public static void injectSystemSettings(BleSensor instance, SystemSettings systemSettings) {
    instance.systemSettings = systemSettings;
  }

  // Sets BleSensor.recordTimer. For a BleSensorHeartRate, the separate
  // BleSensorHeartRate.recordTimer is set afterwards from another provider.
  @InjectedFieldSignature("com.velvadex.android.sensor.btle.BleSensor.recordTimer")
  public static void injectRecordTimer(BleSensor instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }
}
