/*
 * Supplies the stale-GPS Aggregator by delegating to the module's providesStaleGPSAggregator on
 * each get(). The @Named qualifier separates it from the other Aggregator bindings. A null from
 * the module raises NullPointerException instead of being injected.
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
public final class StudioModule_ProvidesStaleGPSAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesStaleGPSAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    // There are no dependencies to resolve, so this forwards straight to the static provider.
    return providesStaleGPSAggregator(module);
  }

  public static StudioModule_ProvidesStaleGPSAggregatorFactory create(StudioModule module) {
    return new StudioModule_ProvidesStaleGPSAggregatorFactory(module);
  }

  public static Aggregator providesStaleGPSAggregator(StudioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesStaleGPSAggregator());
  }
}
