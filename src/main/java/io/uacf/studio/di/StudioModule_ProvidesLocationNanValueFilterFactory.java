/*
 * Supplies a LocationNanValueFilter straight from StudioModule's no-argument
 * providesLocationNanValueFilter method; the factory holds only the module and needs no other
 * dependencies.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.location.LocationNanValueFilter;

/**
 * The binding has a Named qualifier and Singleton scope, but the factory itself does not cache, so
 * each get() returns whatever the module returns on that call.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesLocationNanValueFilterFactory implements Factory<LocationNanValueFilter> {
  private final StudioModule module;

  private StudioModule_ProvidesLocationNanValueFilterFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public LocationNanValueFilter get() {
    return providesLocationNanValueFilter(module);
  }

  public static StudioModule_ProvidesLocationNanValueFilterFactory create(StudioModule module) {
    return new StudioModule_ProvidesLocationNanValueFilterFactory(module);
  }

  public static LocationNanValueFilter providesLocationNanValueFilter(StudioModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationNanValueFilter());
  }
}
