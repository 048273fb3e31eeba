/*
 * Assembles a StudioSystemCoordinator from five dependencies: an activity type helper, a record
 * timer, a device manager wrapper, a calorie calculator and an MmfSystemTime. create captures the
 * module and the five providers in fields that never change afterward. get() resolves all five and
 * passes them, with the module, to the static helper. The helper forwards them in the same order
 * to AppStudioModule.providesStudioSystemCoordinator and rejects a null result. The providers
 * share no state through this class, and each one is read only inside get().
 */
package com.velvadex.android.config.module;

import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.record.RecordTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.coordinator.StudioSystemCoordinator;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppStudioModule_ProvidesStudioSystemCoordinatorFactory implements Factory<StudioSystemCoordinator> {
  private final AppStudioModule module;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<CalorieCalculator> calorieCalculatorProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  // The order of the constructor parameters is the order create passes them in. Swapping two
  // providers of different types would not compile, so the wiring can only change by editing both
  // places together.
  private AppStudioModule_ProvidesStudioSystemCoordinatorFactory(AppStudioModule module,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<CalorieCalculator> calorieCalculatorProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {
    this.module = module;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.calorieCalculatorProvider = calorieCalculatorProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  @Override
  public StudioSystemCoordinator get() {
    // The five providers are resolved strictly left to right, from the activity type helper
    // through to the system time. If any of them throws, the providers after it are never called
    // and the module method does not run. There is no caching, so two calls produce two separate
    // module invocations.
    return providesStudioSystemCoordinator(module, activityTypeManagerHelperProvider.get(), recordTimerProvider.get(), deviceManagerWrapperProvider.get(), calorieCalculatorProvider.get(), mmfSystemTimeProvider.get());
  }

  public static AppStudioModule_ProvidesStudioSystemCoordinatorFactory create(AppStudioModule module,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<CalorieCalculator> calorieCalculatorProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {
    return new AppStudioModule_ProvidesStudioSystemCoordinatorFactory(module, activityTypeManagerHelperProvider, recordTimerProvider, deviceManagerWrapperProvider, calorieCalculatorProvider, mmfSystemTimeProvider);
  }

  // Tests or other wiring code that already hold all five instances can call this directly,
  // skipping the providers entirely.
  public static StudioSystemCoordinator providesStudioSystemCoordinator(AppStudioModule instance,
      ActivityTypeManagerHelper activityTypeManagerHelper, RecordTimer recordTimer,
      DeviceManagerWrapper deviceManagerWrapper, CalorieCalculator calorieCalculator,
      MmfSystemTime mmfSystemTime) {
    // A null from the module method causes a NullPointerException here, so get() either returns a
    // non-null coordinator or throws.
    return Preconditions.checkNotNullFromProvides(instance.providesStudioSystemCoordinator(activityTypeManagerHelper, recordTimer, deviceManagerWrapper, calorieCalculator, mmfSystemTime));
  }
}
