/*
 * Supplies the user-interface speed Aggregator through the module's
 * providesSpeedForUserInterfaceAggregator. It shares the Aggregator type with the time-series
 * speed binding, so an injection site receives this one only through the matching @Named
 * qualifier.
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
public final class StudioModule_ProvidesSpeedForUserInterfaceAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesSpeedForUserInterfaceAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    return providesSpeedForUserInterfaceAggregator(module);
  }

  public static StudioModule_ProvidesSpeedForUserInterfaceAggregatorFactory create(
      StudioModule module) {
    return new StudioModule_ProvidesSpeedForUserInterfaceAggregatorFactory(module);
  }

  /**
   * The graph can call this directly. A null from the module ends in NullPointerException.
   */
  public static Aggregator providesSpeedForUserInterfaceAggregator(StudioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSpeedForUserInterfaceAggregator());
  }
}
