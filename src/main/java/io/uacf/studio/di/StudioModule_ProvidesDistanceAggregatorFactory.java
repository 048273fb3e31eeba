/*
 * Builds the distance Aggregator by calling StudioModule.providesDistanceAggregator, which takes
 * no arguments, and rejects a null result. Its bound type is the plain Aggregator interface, which
 * is shared with the foot-strike-angle factory. The @Named qualifier in the metadata is what keeps
 * the two bindings apart.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesDistanceAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesDistanceAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    return providesDistanceAggregator(module);
  }

  public static StudioModule_ProvidesDistanceAggregatorFactory create(StudioModule module) {
    return new StudioModule_ProvidesDistanceAggregatorFactory(module);
  }

  public static Aggregator providesDistanceAggregator(StudioModule instance) {
    // A null return from the module method is reported as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDistanceAggregator());
  }
}
