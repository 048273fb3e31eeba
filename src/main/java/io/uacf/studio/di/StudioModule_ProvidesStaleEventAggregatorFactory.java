/*
 * Supplies the stale-event Aggregator from the module's providesStaleEventAggregator and turns a
 * null result into a NullPointerException. It is one of the @Named Aggregator bindings. The
 * qualifier matters because the speed, stride and stale-GPS aggregators share its type.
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
public final class StudioModule_ProvidesStaleEventAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesStaleEventAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  /**
   * No instance is cached here, despite the singleton scope recorded above.
   */
  @Override
  public Aggregator get() {
    return providesStaleEventAggregator(module);
  }

  public static StudioModule_ProvidesStaleEventAggregatorFactory create(StudioModule module) {
    return new StudioModule_ProvidesStaleEventAggregatorFactory(module);
  }

  public static Aggregator providesStaleEventAggregator(StudioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesStaleEventAggregator());
  }
}
