/*
 * Supplies the time-series speed Aggregator, one of several Aggregator bindings that only their
 * @Named qualifiers separate. get() delegates to the static method, which calls the module's
 * providesSpeedForTimeSeriesAggregator and throws NullPointerException on a null result.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.Aggregator;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StudioModule_ProvidesSpeedForTimeSeriesAggregatorFactory implements Factory<Aggregator> {
  /**
   * The only state the factory keeps; every get() goes back through this module.
   */
  private final StudioModule module;

  private StudioModule_ProvidesSpeedForTimeSeriesAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    return providesSpeedForTimeSeriesAggregator(module);
  }

  public static StudioModule_ProvidesSpeedForTimeSeriesAggregatorFactory create(
      StudioModule module) {
    return new StudioModule_ProvidesSpeedForTimeSeriesAggregatorFactory(module);
  }

  public static Aggregator providesSpeedForTimeSeriesAggregator(StudioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSpeedForTimeSeriesAggregator());
  }
}
