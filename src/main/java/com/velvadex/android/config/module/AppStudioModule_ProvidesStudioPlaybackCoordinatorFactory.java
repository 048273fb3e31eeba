/*
 * Supplies a StudioPlaybackCoordinator built from a GpsStatusManager, a RecordManager and a
 * LocationProvider through AppStudioModule.providesStudioPlaybackCoordinator. create stores the
 * module and the three providers. get() pulls one value from each provider and hands them to the
 * static helper, which calls the module and refuses a null return. The helper is public and
 * static, so code that already holds the three instances can call it directly without going
 * through the providers.
 */
package com.velvadex.android.config.module;

import com.velvadex.android.record.RecordManager;
import com.velvadex.android.sensor.gps.GpsStatusManager;
import com.velvadex.android.sensor.gps.LocationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.coordinator.StudioPlaybackCoordinator;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppStudioModule_ProvidesStudioPlaybackCoordinatorFactory implements Factory<StudioPlaybackCoordinator> {
  private final AppStudioModule module;

  private final Provider<GpsStatusManager> gpsStatusManagerProvider;

  private final Provider<RecordManager> recordManagerProvider;

  // The field's name drops the usual "Provider" suffix, but its type is
  // Provider<LocationProvider>, and calling get() on it yields the LocationProvider instance
  // itself.
  private final Provider<LocationProvider> locationProvider;

  private AppStudioModule_ProvidesStudioPlaybackCoordinatorFactory(AppStudioModule module,
      Provider<GpsStatusManager> gpsStatusManagerProvider,
      Provider<RecordManager> recordManagerProvider, Provider<LocationProvider> locationProvider) {
    this.module = module;
    this.gpsStatusManagerProvider = gpsStatusManagerProvider;
    this.recordManagerProvider = recordManagerProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public StudioPlaybackCoordinator get() {
    // The arguments are evaluated left to right, so the GPS status manager is resolved first, then
    // the record manager, then the location provider. No instance is kept, so every call asks the
    // module for a coordinator anew.
    return providesStudioPlaybackCoordinator(module, gpsStatusManagerProvider.get(), recordManagerProvider.get(), locationProvider.get());
  }

  public static AppStudioModule_ProvidesStudioPlaybackCoordinatorFactory create(
      AppStudioModule module, Provider<GpsStatusManager> gpsStatusManagerProvider,
      Provider<RecordManager> recordManagerProvider,
      Provider<LocationProvider> locationProvider) {
    return new AppStudioModule_ProvidesStudioPlaybackCoordinatorFactory(module, gpsStatusManagerProvider, recordManagerProvider, locationProvider);
  }

  public static StudioPlaybackCoordinator providesStudioPlaybackCoordinator(AppStudioModule instance,
      GpsStatusManager gpsStatusManager, RecordManager recordManager, LocationProvider locationProvider) {
    // The argument order here must match the module method's signature, because the GPS manager,
    // record manager and location provider are passed straight through. A null result raises
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesStudioPlaybackCoordinator(gpsStatusManager, recordManager, locationProvider));
  }
}
