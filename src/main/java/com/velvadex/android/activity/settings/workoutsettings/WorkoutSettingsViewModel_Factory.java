/*
 * Creates WorkoutSettingsViewModel by constructor injection. get asks each of seven providers for
 * a value and passes the values, in a fixed order, to newInstance, which calls the view model's
 * constructor. This factory keeps nothing between calls, so every get builds a new view model from
 * whatever the providers return at that moment.
 */
package com.velvadex.android.activity.settings.workoutsettings;

import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.sensor.SensorDataEmitter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.data.DeviceDataEmitter;

/**
 * The scope metadata is empty, so the binding is unscoped and this factory does not decide how
 * long a view model lives.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WorkoutSettingsViewModel_Factory implements Factory<WorkoutSettingsViewModel> {
  // The repository comes through its own Provider. Because the repository binding is declared
  // singleton, the value returned here can be shared with other users of the repository.
  private final Provider<WorkoutSettingsRepository> workoutSettingsRepositoryProvider;

  private final Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<SensorDataEmitter> sensorDataEmitterProvider;

  private final Provider<DeviceDataEmitter> deviceDataEmitterProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  // The constructor is private, so instances come only from create. It only stores the providers.
  private WorkoutSettingsViewModel_Factory(
      Provider<WorkoutSettingsRepository> workoutSettingsRepositoryProvider,
      Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider,
      Provider<PremiumManager> premiumManagerProvider) {
    this.workoutSettingsRepositoryProvider = workoutSettingsRepositoryProvider;
    this.autoPauseSettingStorageProvider = autoPauseSettingStorageProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.sensorDataEmitterProvider = sensorDataEmitterProvider;
    this.deviceDataEmitterProvider = deviceDataEmitterProvider;
    this.premiumManagerProvider = premiumManagerProvider;
  }

  @Override
  public WorkoutSettingsViewModel get() {
    // All seven providers are resolved in parameter order before the constructor runs. If any of
    // them throws, no view model is created.
    return newInstance(workoutSettingsRepositoryProvider.get(), autoPauseSettingStorageProvider.get(), recordSettingsStorageProvider.get(), recordTimerProvider.get(), sensorDataEmitterProvider.get(), deviceDataEmitterProvider.get(), premiumManagerProvider.get());
  }

  // Each parameter has a distinct type, so passing the providers in the wrong order fails to
  // compile.
  public static WorkoutSettingsViewModel_Factory create(
      Provider<WorkoutSettingsRepository> workoutSettingsRepositoryProvider,
      Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider,
      Provider<PremiumManager> premiumManagerProvider) {
    return new WorkoutSettingsViewModel_Factory(workoutSettingsRepositoryProvider, autoPauseSettingStorageProvider, recordSettingsStorageProvider, recordTimerProvider, sensorDataEmitterProvider, deviceDataEmitterProvider, premiumManagerProvider);
  }

  // Accepts plain values instead of providers, so code such as tests can build the view model
  // without any injection wiring.
  public static WorkoutSettingsViewModel newInstance(
      WorkoutSettingsRepository workoutSettingsRepository,
      AutoPauseSettingStorage autoPauseSettingStorage,
      RecordSettingsStorage recordSettingsStorage, RecordTimer recordTimer,
      SensorDataEmitter sensorDataEmitter, DeviceDataEmitter deviceDataEmitter,
      PremiumManager premiumManager) {
    return new WorkoutSettingsViewModel(workoutSettingsRepository, autoPauseSettingStorage, recordSettingsStorage, recordTimer, sensorDataEmitter, deviceDataEmitter, premiumManager);
  }
}
