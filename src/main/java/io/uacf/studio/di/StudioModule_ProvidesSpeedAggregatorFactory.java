/*
 * Supplies the speed Aggregator by calling the module's providesSpeedAggregator on each get() and
 * null-checking the result. Several factories in this package bind the same Aggregator type. The
 * @Named qualifier recorded on the class is what lets the graph tell this one apart.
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
public final class StudioModule_ProvidesSpeedAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesSpeedAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    return providesSpeedAggregator(module);
  }

  public static StudioModule_ProvidesSpeedAggregatorFactory create(StudioModule module) {
    return new StudioModule_ProvidesSpeedAggregatorFactory(module);
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static Aggregator providesSpeedAggregator(StudioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSpeedAggregator());
  }
}
