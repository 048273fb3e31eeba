/*
 * Exposes the StudioModule's heart-rate Aggregator as a Dagger binding with no dependencies, so
 * get simply passes the stored module to the static proxy.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.Aggregator;

/**
 * Records that the module method carries a Named qualifier, and with several Aggregator bindings
 * in this module that qualifier is what keeps them apart.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StudioModule_ProvidesHeartRateAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesHeartRateAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    return providesHeartRateAggregator(module);
  }

  public static StudioModule_ProvidesHeartRateAggregatorFactory create(StudioModule module) {
    return new StudioModule_ProvidesHeartRateAggregatorFactory(module);
  }

  /** Proxies {@link StudioModule#providesHeartRateAggregator()}. */
  public static Aggregator providesHeartRateAggregator(StudioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesHeartRateAggregator());
  }
}
