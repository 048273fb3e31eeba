/*
 * Builds the DistanceMovingAverageForAutoPauseSpeedProcessor by calling
 * StudioModule.providesDistanceMovingAverageForAutoPauseSpeedProcessor with no arguments, then
 * rejects a null result. The binding is singleton-scoped and @Named. Unlike the speed-processor
 * factory in this document, it takes no coordinator, so building it depends only on the module.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.location.DistanceMovingAverageForAutoPauseSpeedProcessor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesDistanceMovingAverageForAutoPauseSpeedProcessorFactory implements Factory<DistanceMovingAverageForAutoPauseSpeedProcessor> {
  private final StudioModule module;

  private StudioModule_ProvidesDistanceMovingAverageForAutoPauseSpeedProcessorFactory(
      StudioModule module) {
    this.module = module;
  }

  @Override
  public DistanceMovingAverageForAutoPauseSpeedProcessor get() {
    // No provider is consulted here, so each call goes straight to the module method.
    return providesDistanceMovingAverageForAutoPauseSpeedProcessor(module);
  }

  public static StudioModule_ProvidesDistanceMovingAverageForAutoPauseSpeedProcessorFactory create(
      StudioModule module) {
    return new StudioModule_ProvidesDistanceMovingAverageForAutoPauseSpeedProcessorFactory(module);
  }

  public static DistanceMovingAverageForAutoPauseSpeedProcessor providesDistanceMovingAverageForAutoPauseSpeedProcessor(
      StudioModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDistanceMovingAverageForAutoPauseSpeedProcessor());
  }
}
