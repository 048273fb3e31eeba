/*
 * Supplies a UacfKalmanFilter from StudioModule. It needs nothing else, so the factory keeps only
 * the module and get forwards to the static proxy.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.kalman.UacfKalmanFilter;

/**
 * No scope or qualifier is recorded, so each get yields whatever the module method returns on that
 * call, matched by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioModule_ProvidesKalmanFilterFactory implements Factory<UacfKalmanFilter> {
  private final StudioModule module;

  private StudioModule_ProvidesKalmanFilterFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public UacfKalmanFilter get() {
    return providesKalmanFilter(module);
  }

  public static StudioModule_ProvidesKalmanFilterFactory create(StudioModule module) {
    return new StudioModule_ProvidesKalmanFilterFactory(module);
  }

  /** Proxies {@link StudioModule#providesKalmanFilter()}. */
  public static UacfKalmanFilter providesKalmanFilter(StudioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesKalmanFilter());
  }
}
