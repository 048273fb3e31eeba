/*
 * Makes StudioModule's HeartRateValidationFilter available to Dagger. It has no dependencies, so
 * the factory stores only the module and get forwards it to the static proxy.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.system.HeartRateValidationFilter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StudioModule_ProvidesHeartRateValidityFilterFactory implements Factory<HeartRateValidationFilter> {
  private final StudioModule module;

  private StudioModule_ProvidesHeartRateValidityFilterFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public HeartRateValidationFilter get() {
    // This calls the module anew each time, so single-instance behaviour for this singleton-scoped
    // binding has to come from the component.
    return providesHeartRateValidityFilter(module);
  }

  public static StudioModule_ProvidesHeartRateValidityFilterFactory create(StudioModule module) {
    return new StudioModule_ProvidesHeartRateValidityFilterFactory(module);
  }

  /** Proxies {@link StudioModule#providesHeartRateValidityFilter()}. */
  public static HeartRateValidationFilter providesHeartRateValidityFilter(StudioModule instance) {
    // A null from the module method is reported here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesHeartRateValidityFilter());
  }
}
