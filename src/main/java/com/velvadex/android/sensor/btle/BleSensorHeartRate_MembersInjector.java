/*
 * Fills the injectable fields of an already constructed BleSensorHeartRate. injectMembers pulls
 * one value from each of twelve providers and hands them first to the HwSensor setters, then to
 * the BleSensor setters, then to this class's four static setters. BleSensorHeartRate_Factory
 * calls the same static setters after newInstance, so both paths assign the same fields in the
 * same order.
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

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records that a Context injected here carries the ApplicationContext qualifier, matching the
 * annotation on injectContext below.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BleSensorHeartRate_MembersInjector implements MembersInjector<BleSensorHeartRate> {
  // Same twelve providers, in the same order, as BleSensorHeartRate_Factory holds. The first eight
  // mirror BleSensor_MembersInjector's list, and the last four serve the fields named on
  // BleSensorHeartRate.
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

  // Private, so instances come only from create.
  private BleSensorHeartRate_MembersInjector(Provider<Context> contextProvider,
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

  // Returns the injector typed as MembersInjector, so callers depend only on injectMembers.
  // Argument positions must line up with the constructor, because several parameters share a type
  // and a swap would still compile.
  public static MembersInjector<BleSensorHeartRate> create(
      Provider<Context> contextProvider, Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<Context> bleSensorContextProvider,
      Provider<SystemSettings> systemSettingsProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<Context> heartRateContextProvider,
      Provider<NtpSystemTime> heartRateNtpSystemTimeProvider,
      Provider<RecordTimer> heartRateRecordTimerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new BleSensorHeartRate_MembersInjector(contextProvider, ntpSystemTimeProvider, workoutManagerProvider, mHwSensorManagerProvider, userManagerProvider, bleSensorContextProvider, systemSettingsProvider, recordTimerProvider, heartRateContextProvider, heartRateNtpSystemTimeProvider, heartRateRecordTimerProvider, analyticsProvider);
  }

  // Assignments run from the HwSensor level down to this class, so this class's fields are set
  // last. Each provider is queried once per call, and a second call on the same object replaces
  // every field with newly provided values. If a provider throws, the fields set before it keep
  // their new values.
  @Override
  public void injectMembers(BleSensorHeartRate instance) {
    HwSensor_MembersInjector.injectContext(instance, contextProvider.get());
    HwSensor_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    HwSensor_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    HwSensor_MembersInjector.injectMHwSensorManager(instance, mHwSensorManagerProvider.get());
    HwSensor_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BleSensor_MembersInjector.injectContext(instance, bleSensorContextProvider.get());
    BleSensor_MembersInjector.injectSystemSettings(instance, systemSettingsProvider.get());
    BleSensor_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    // These unqualified calls resolve to this class's own static setters. They write the fields
    // named BleSensorHeartRate.context and so on, not the BleSensor fields set just above.
    injectContext(instance, heartRateContextProvider.get());
    injectNtpSystemTime(instance, heartRateNtpSystemTimeProvider.get());
    injectRecordTimer(instance, heartRateRecordTimerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Static, so the factory can call it without an injector instance. The value is stored as given,
  // null included. ApplicationContext tells Dagger which Context binding to supply.
  @ApplicationContext
  @InjectedFieldSignature("com.velvadex.android.sensor.btle.BleSensorHeartRate.context")
  public static void injectContext(BleSensorHeartRate instance, Context context) {
    instance.context = context;
  }

  // Writes the field named BleSensorHeartRate.ntpSystemTime. Its value comes from a different
  // provider than the one given to HwSensor_MembersInjector.injectNtpSystemTime, although both
  // supply NtpSystemTime.
  @InjectedFieldSignature("com.velvadex.android.sensor.btle.BleSensorHeartRate.ntpSystemTime")
  public static void injectNtpSystemTime(BleSensorHeartRate instance, NtpSystemTime ntpSystemTime) {
    instance.ntpSystemTime = ntpSystemTime;
  }

  // Writes BleSensorHeartRate.recordTimer, fed by its own provider and distinct from the
  // BleSensor.recordTimer that BleSensor_MembersInjector.injectRecordTimer sets.
  @InjectedFieldSignature("com.velvadex.android.sensor.btle.BleSensorHeartRate.recordTimer")
  public static void injectRecordTimer(BleSensorHeartRate instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  // Neither the BleSensor setters nor the HwSensor setters called above receive an
  // AnalyticsManager, so this level is the one place analytics is assigned.
  @InjectedFieldSignature("com.velvadex.android.sensor.btle.BleSensorHeartRate.analytics")
  public static void injectAnalytics(BleSensorHeartRate instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }
}
