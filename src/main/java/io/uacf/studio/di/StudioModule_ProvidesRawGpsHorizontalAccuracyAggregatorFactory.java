/*
 * Supplies an Aggregator from StudioModule's no-argument
 * providesRawGpsHorizontalAccuracyAggregator method. This factory and the pedometer factory both
 * produce the Aggregator type and both carry a javax.inject.Named qualifier, so an injection point
 * chooses between them by name rather than by type.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.Aggregator;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesRawGpsHorizontalAccuracyAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesRawGpsHorizontalAccuracyAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    return providesRawGpsHorizontalAccuracyAggregator(module);
  }

  public static StudioModule_ProvidesRawGpsHorizontalAccuracyAggregatorFactory create(
      StudioModule module) {
    return new StudioModule_ProvidesRawGpsHorizontalAccuracyAggregatorFactory(module);
  }

  public static Aggregator providesRawGpsHorizontalAccuracyAggregator(StudioModule instance) {
    // Returns the module's aggregator, or throws NullPointerException when it is null.
    return Preconditions.checkNotNullFromProvides(instance.providesRawGpsHorizontalAccuracyAggregator());
  }
}
