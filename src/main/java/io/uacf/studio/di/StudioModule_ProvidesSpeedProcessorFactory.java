/*
 * Supplies a SpeedProcessor, a singleton @Named binding with no dependencies of its own. get()
 * forwards to the static method, which invokes the module's providesSpeedProcessor and throws
 * NullPointerException if it returns null.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.location.SpeedProcessor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StudioModule_ProvidesSpeedProcessorFactory implements Factory<SpeedProcessor> {
  /**
   * Kept so that get() can call the module again each time it is asked.
   */
  private final StudioModule module;

  private StudioModule_ProvidesSpeedProcessorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public SpeedProcessor get() {
    return providesSpeedProcessor(module);
  }

  public static StudioModule_ProvidesSpeedProcessorFactory create(StudioModule module) {
    return new StudioModule_ProvidesSpeedProcessorFactory(module);
  }

  public static SpeedProcessor providesSpeedProcessor(StudioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSpeedProcessor());
  }
}
