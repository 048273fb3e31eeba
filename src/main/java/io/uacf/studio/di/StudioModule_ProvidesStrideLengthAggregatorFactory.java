/*
 * Supplies the stride-length Aggregator through the module's providesStrideLengthAggregator, as
 * one of the singleton @Named Aggregator bindings. get() takes no dependencies and forwards to the
 * static method, which turns a null from the module into a NullPointerException.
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
public final class StudioModule_ProvidesStrideLengthAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesStrideLengthAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    return providesStrideLengthAggregator(module);
  }

  /**
   * The module must be non-null, or the first get() fails when it calls through it.
   */
  public static StudioModule_ProvidesStrideLengthAggregatorFactory create(StudioModule module) {
    return new StudioModule_ProvidesStrideLengthAggregatorFactory(module);
  }

  public static Aggregator providesStrideLengthAggregator(StudioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesStrideLengthAggregator());
  }
}
