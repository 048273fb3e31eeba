/*
 * Supplies an Aggregator from StudioModule's no-argument providesPedometerAggregator method and
 * null-checks it before returning it.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.Aggregator;

/**
 * The Aggregator is bound under a javax.inject.Named qualifier here, so an injection point must
 * name it; the Singleton scope does not make get() reuse a result.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesPedometerAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesPedometerAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    return providesPedometerAggregator(module);
  }

  public static StudioModule_ProvidesPedometerAggregatorFactory create(StudioModule module) {
    return new StudioModule_ProvidesPedometerAggregatorFactory(module);
  }

  public static Aggregator providesPedometerAggregator(StudioModule instance) {
    // A null aggregator from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPedometerAggregator());
  }
}
