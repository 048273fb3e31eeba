/*
 * Builds a HorizontalAccuracyStorageMonitor by resolving a LocationDataEmitter and passing it to
 * StudioModule. The factory is created once with the module and the emitter provider, and each get
 * fetches the emitter and calls the static proxy, which throws if the module returns null.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.data.LocationDataEmitter;
import io.uacf.studio.location.HorizontalAccuracyStorageMonitor;

/**
 * Both metadata annotations are empty, so the binding has no scope and no qualifier: it is matched
 * by type, and every get reaches the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioModule_ProvidesHorizontalAccuracyStorageLocationMonitorFactory implements Factory<HorizontalAccuracyStorageMonitor> {
  private final StudioModule module;

  /**
   * This is queried on every get, and whether each monitor shares one emitter depends on this
   * provider's own scope.
   */
  private final Provider<LocationDataEmitter> locationDataEmitterProvider;

  private StudioModule_ProvidesHorizontalAccuracyStorageLocationMonitorFactory(StudioModule module,
      Provider<LocationDataEmitter> locationDataEmitterProvider) {
    this.module = module;
    this.locationDataEmitterProvider = locationDataEmitterProvider;
  }

  @Override
  public HorizontalAccuracyStorageMonitor get() {
    return providesHorizontalAccuracyStorageLocationMonitor(module, locationDataEmitterProvider.get());
  }

  public static StudioModule_ProvidesHorizontalAccuracyStorageLocationMonitorFactory create(StudioModule module,
      Provider<LocationDataEmitter> locationDataEmitterProvider) {
    return new StudioModule_ProvidesHorizontalAccuracyStorageLocationMonitorFactory(module, locationDataEmitterProvider);
  }

  /** Proxies {@link StudioModule#providesHorizontalAccuracyStorageLocationMonitor(LocationDataEmitter)}. */
  public static HorizontalAccuracyStorageMonitor providesHorizontalAccuracyStorageLocationMonitor(
      StudioModule instance, LocationDataEmitter locationDataEmitter) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesHorizontalAccuracyStorageLocationMonitor(locationDataEmitter));
  }
}
