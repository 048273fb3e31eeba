/*
 * Builds the foot-strike-angle Aggregator by calling
 * StudioModule.providesFootStrikeAngleAggregator with no arguments, then rejects a null result. It
 * binds the same Aggregator type as the distance factory, so the @Named qualifier in its metadata
 * is the only thing that separates the two singleton bindings.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.Aggregator;

/**
 * The qualifier's name is not recorded here, and injection sites must match the name given on the
 * module method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesFootStrikeAngleAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesFootStrikeAngleAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    return providesFootStrikeAngleAggregator(module);
  }

  public static StudioModule_ProvidesFootStrikeAngleAggregatorFactory create(StudioModule module) {
    return new StudioModule_ProvidesFootStrikeAngleAggregatorFactory(module);
  }

  public static Aggregator providesFootStrikeAngleAggregator(StudioModule instance) {
    // A null from the module results in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFootStrikeAngleAggregator());
  }
}
