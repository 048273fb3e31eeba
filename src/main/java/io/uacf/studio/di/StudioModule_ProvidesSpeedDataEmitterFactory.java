/*
 * Supplies a SpeedDataEmitter by calling the module's providesSpeedDataEmitter, with no other
 * dependencies. The binding is singleton-scoped and unqualified, so it is injected by type alone.
 * get() does no caching of its own and calls the module again on every call.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.data.SpeedDataEmitter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StudioModule_ProvidesSpeedDataEmitterFactory implements Factory<SpeedDataEmitter> {
  private final StudioModule module;

  private StudioModule_ProvidesSpeedDataEmitterFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public SpeedDataEmitter get() {
    return providesSpeedDataEmitter(module);
  }

  public static StudioModule_ProvidesSpeedDataEmitterFactory create(StudioModule module) {
    return new StudioModule_ProvidesSpeedDataEmitterFactory(module);
  }

  /**
   * Throws NullPointerException when the module yields null.
   */
  public static SpeedDataEmitter providesSpeedDataEmitter(StudioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSpeedDataEmitter());
  }
}
