/*
 * Builds a RawLocationMonitor by resolving a LocationDataEmitter, passing it to StudioModule's
 * providesRawLocationMonitor method and then null-checking the result.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.data.LocationDataEmitter;
import io.uacf.studio.location.RawLocationMonitor;

/**
 * With no qualifier and no scope, the binding matches by type, and each get() returns whatever new
 * or existing object the module returns.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesRawLocationMonitorFactory implements Factory<RawLocationMonitor> {
  private final StudioModule module;

  // Resolved on each get() call; when the emitter binding is itself a single shared instance,
  // every monitor built here receives that same emitter.
  private final Provider<LocationDataEmitter> locationDataEmitterProvider;

  private StudioModule_ProvidesRawLocationMonitorFactory(StudioModule module,
      Provider<LocationDataEmitter> locationDataEmitterProvider) {
    this.module = module;
    this.locationDataEmitterProvider = locationDataEmitterProvider;
  }

  @Override
  public RawLocationMonitor get() {
    return providesRawLocationMonitor(module, locationDataEmitterProvider.get());
  }

  public static StudioModule_ProvidesRawLocationMonitorFactory create(StudioModule module,
      Provider<LocationDataEmitter> locationDataEmitterProvider) {
    return new StudioModule_ProvidesRawLocationMonitorFactory(module, locationDataEmitterProvider);
  }

  public static RawLocationMonitor providesRawLocationMonitor(StudioModule instance,
      LocationDataEmitter locationDataEmitter) {
    // A null monitor from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRawLocationMonitor(locationDataEmitter));
  }
}
