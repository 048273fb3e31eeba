/*
 * A Dagger members injector that fills the injected fields of a BtleSensorHeartRate. create keeps
 * one provider per field. injectMembers then takes a value from each provider and assigns it
 * through the matching static inject method. Providers are asked for values only when
 * injectMembers runs, not when the injector is built. The static methods can also be called on
 * their own to set a single field.
 */
package com.velvadex.android.sensor.btle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records that the ApplicationContext qualifier is in use, so the context provider is bound to the
 * qualified application Context rather than to any Context.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BtleSensorHeartRate_MembersInjector implements MembersInjector<com.velvadex.android.sensor.btle.BtleSensorHeartRate> {
  // Each provider is held unchanged and queried again on every injectMembers call, so two
  // injections get whatever each provider returns at the time of the call.
  private final Provider<android.content.Context> contextProvider;

  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider;

  private final Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider;

  private final Provider<com.velvadex.android.time.NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<com.velvadex.android.common.SystemSettings> systemSettingsProvider;

  private BtleSensorHeartRate_MembersInjector(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider, Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider, Provider<com.velvadex.android.time.NtpSystemTime> ntpSystemTimeProvider, Provider<com.velvadex.android.common.SystemSettings> systemSettingsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.systemSettingsProvider = systemSettingsProvider;
  }

  // The constructor is private, so the component builds injectors only through this factory,
  // passing the providers in the same order as the fields.
  public static MembersInjector<com.velvadex.android.sensor.btle.BtleSensorHeartRate> create(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsProvider, Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider, Provider<com.velvadex.android.time.NtpSystemTime> ntpSystemTimeProvider, Provider<com.velvadex.android.common.SystemSettings> systemSettingsProvider) {
    return new BtleSensorHeartRate_MembersInjector(contextProvider, analyticsProvider, recordTimerProvider, ntpSystemTimeProvider, systemSettingsProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.sensor.btle.BtleSensorHeartRate instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectContext(instance, contextProvider.get());
    // Each call is an independent field write, so the order of these assignments has no effect on
    // the result.
    injectAnalytics(instance, analyticsProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    injectSystemSettings(instance, systemSettingsProvider.get());
  }

  // The qualifier here matches the one on the field, so the field receives the application Context
  // binding.
  @InjectedFieldSignature("com.velvadex.android.sensor.btle.BtleSensorHeartRate.context")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectContext(com.velvadex.android.sensor.btle.BtleSensorHeartRate instance, android.content.Context context) {
    // A direct field write, so the field must not be private in the target class; package access
    // is enough because both classes are in the same package.
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.sensor.btle.BtleSensorHeartRate.analytics")
  public static void injectAnalytics(com.velvadex.android.sensor.btle.BtleSensorHeartRate instance, com.velvadex.android.analytics.AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.velvadex.android.sensor.btle.BtleSensorHeartRate.recordTimer")
  public static void injectRecordTimer(com.velvadex.android.sensor.btle.BtleSensorHeartRate instance, com.velvadex.android.record.RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  @InjectedFieldSignature("com.velvadex.android.sensor.btle.BtleSensorHeartRate.ntpSystemTime")
  public static void injectNtpSystemTime(com.velvadex.android.sensor.btle.BtleSensorHeartRate instance, com.velvadex.android.time.NtpSystemTime ntpSystemTime) {
    instance.ntpSystemTime = ntpSystemTime;
  }

  @InjectedFieldSignature("com.velvadex.android.sensor.btle.BtleSensorHeartRate.systemSettings")
  public static void injectSystemSettings(com.velvadex.android.sensor.btle.BtleSensorHeartRate instance, com.velvadex.android.common.SystemSettings systemSettings) {
    instance.systemSettings = systemSettings;
  }
}
