/*
 * Builds a StudioLocationCoordinator on demand by taking a GpsStatsStorage and an
 * ActivityTypeManagerHelper from their providers and passing both to
 * AppStudioModule.providesStudioLocationCoordinator. The static create method stores the module
 * and both providers once. Each later get() call resolves the two providers and asks the module
 * for a coordinator. A null result is rejected before it reaches the caller.
 */
package com.velvadex.android.config.module;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.coordinator.StudioLocationCoordinator;
import io.uacf.studio.storage.GpsStatsStorage;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppStudioModule_ProvidesStudioLocationCoordinatorFactory implements Factory<StudioLocationCoordinator> {
  private final AppStudioModule module;

  private final Provider<GpsStatsStorage> gpsStatsStorageProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private AppStudioModule_ProvidesStudioLocationCoordinatorFactory(AppStudioModule module,
      Provider<GpsStatsStorage> gpsStatsStorageProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.module = module;
    this.gpsStatsStorageProvider = gpsStatsStorageProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  @Override
  public StudioLocationCoordinator get() {
    // Nothing is cached here, so each call resolves both providers again and calls the module
    // method again. Java evaluates the arguments left to right, so the GPS stats storage is
    // obtained before the activity type helper, and a provider that throws stops the call before
    // the module is reached.
    return providesStudioLocationCoordinator(module, gpsStatsStorageProvider.get(), activityTypeManagerHelperProvider.get());
  }

  public static AppStudioModule_ProvidesStudioLocationCoordinatorFactory create(AppStudioModule module,
      Provider<GpsStatsStorage> gpsStatsStorageProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new AppStudioModule_ProvidesStudioLocationCoordinatorFactory(module, gpsStatsStorageProvider, activityTypeManagerHelperProvider);
  }

  public static StudioLocationCoordinator providesStudioLocationCoordinator(AppStudioModule instance,
      GpsStatsStorage gpsStatsStorage, ActivityTypeManagerHelper activityTypeManagerHelper) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a caller never gets a null coordinator.
    return Preconditions.checkNotNullFromProvides(instance.providesStudioLocationCoordinator(gpsStatsStorage, activityTypeManagerHelper));
  }
}
