/*
 * Supplies the horizontal-accuracy Aggregator from StudioModule, one of several Named Aggregator
 * bindings in this module. get forwards the stored module to the static proxy, which checks the
 * result for null.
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
public final class StudioModule_ProvidesHorizontalAccuracyAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesHorizontalAccuracyAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    // Nothing is cached, so calling this directly twice reaches the module method twice.
    return providesHorizontalAccuracyAggregator(module);
  }

  public static StudioModule_ProvidesHorizontalAccuracyAggregatorFactory create(StudioModule module) {
    // Because the constructor is private, create is the only way to build this factory.
    return new StudioModule_ProvidesHorizontalAccuracyAggregatorFactory(module);
  }

  /** Proxies {@link StudioModule#providesHorizontalAccuracyAggregator()}. */
  public static Aggregator providesHorizontalAccuracyAggregator(StudioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesHorizontalAccuracyAggregator());
  }
}
