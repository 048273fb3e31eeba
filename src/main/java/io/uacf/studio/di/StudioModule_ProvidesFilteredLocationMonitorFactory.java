/*
 * Builds FilteredLocationMonitor objects from a LocationDataEmitter. get() resolves the emitter
 * through its provider and hands it to StudioModule.providesFilteredLocationMonitor, then rejects
 * a null result. The binding has neither scope nor qualifier, so each request for a monitor goes
 * through the module method again.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.data.LocationDataEmitter;
import io.uacf.studio.location.FilteredLocationMonitor;

/**
 * No scope is declared, so separate injection sites receive monitors from separate module calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesFilteredLocationMonitorFactory implements Factory<FilteredLocationMonitor> {
  private final StudioModule module;

  private final Provider<LocationDataEmitter> locationDataEmitterProvider;

  private StudioModule_ProvidesFilteredLocationMonitorFactory(StudioModule module,
      Provider<LocationDataEmitter> locationDataEmitterProvider) {
    this.module = module;
    this.locationDataEmitterProvider = locationDataEmitterProvider;
  }

  @Override
  public FilteredLocationMonitor get() {
    // The emitter is obtained from its provider on each call, so whether monitors share one
    // emitter depends on that emitter's own binding.
    return providesFilteredLocationMonitor(module, locationDataEmitterProvider.get());
  }

  public static StudioModule_ProvidesFilteredLocationMonitorFactory create(StudioModule module,
      Provider<LocationDataEmitter> locationDataEmitterProvider) {
    return new StudioModule_ProvidesFilteredLocationMonitorFactory(module, locationDataEmitterProvider);
  }

  public static FilteredLocationMonitor providesFilteredLocationMonitor(StudioModule instance,
      LocationDataEmitter locationDataEmitter) {
    // checkNotNullFromProvides reports a null module result as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFilteredLocationMonitor(locationDataEmitter));
  }
}
