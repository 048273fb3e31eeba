/*
 * Supplies the stride-cadence Aggregator by calling the module's providesStrideCadenceAggregator
 * and null-checking what it returns. Its @Named qualifier keeps it apart from the stride-length
 * and speed aggregators, which are bound to the same type.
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
public final class StudioModule_ProvidesStrideCadenceAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesStrideCadenceAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    // The module is called again on each get(); nothing is stored between calls.
    return providesStrideCadenceAggregator(module);
  }

  public static StudioModule_ProvidesStrideCadenceAggregatorFactory create(StudioModule module) {
    return new StudioModule_ProvidesStrideCadenceAggregatorFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static Aggregator providesStrideCadenceAggregator(StudioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesStrideCadenceAggregator());
  }
}
