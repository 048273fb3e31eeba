/*
 * Supplies the DataPointSkippingFilter that StudioModule provides under its Kalman warm-up
 * binding. The factory holds only the module and forwards each get to the static proxy.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.location.DataPointSkippingFilter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StudioModule_ProvidesKalmanWarmUpFilterFactory implements Factory<DataPointSkippingFilter> {
  private final StudioModule module;

  private StudioModule_ProvidesKalmanWarmUpFilterFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public DataPointSkippingFilter get() {
    // Nothing is cached here, and the singleton scope in the metadata is enforced by the
    // component, so calling this directly asks the module again.
    return providesKalmanWarmUpFilter(module);
  }

  public static StudioModule_ProvidesKalmanWarmUpFilterFactory create(StudioModule module) {
    return new StudioModule_ProvidesKalmanWarmUpFilterFactory(module);
  }

  /** Proxies {@link StudioModule#providesKalmanWarmUpFilter()}. */
  public static DataPointSkippingFilter providesKalmanWarmUpFilter(StudioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesKalmanWarmUpFilter());
  }
}
