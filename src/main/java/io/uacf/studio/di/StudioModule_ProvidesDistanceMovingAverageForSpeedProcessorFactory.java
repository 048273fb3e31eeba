/*
 * Builds the DistanceMovingAverageForSpeedProcessor from a StudioLocationCoordinator. The
 * coordinator is resolved through its provider and handed to
 * StudioModule.providesDistanceMovingAverageForSpeedProcessor, and a null result is rejected. The
 * binding carries singleton scope and a @Named qualifier. Compared with the auto-pause variant,
 * which needs nothing, this processor depends on location coordination, so the coordinator binding
 * must be available first.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.coordinator.StudioLocationCoordinator;
import io.uacf.studio.location.DistanceMovingAverageForSpeedProcessor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesDistanceMovingAverageForSpeedProcessorFactory implements Factory<DistanceMovingAverageForSpeedProcessor> {
  private final StudioModule module;

  // The field holds a location coordinator, not the system coordinator that several other
  // factories here take.
  private final Provider<StudioLocationCoordinator> coordinatorProvider;

  private StudioModule_ProvidesDistanceMovingAverageForSpeedProcessorFactory(StudioModule module,
      Provider<StudioLocationCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public DistanceMovingAverageForSpeedProcessor get() {
    // The coordinator is fetched per call, so the processor is built with the coordinator that is
    // current when get() runs.
    return providesDistanceMovingAverageForSpeedProcessor(module, coordinatorProvider.get());
  }

  public static StudioModule_ProvidesDistanceMovingAverageForSpeedProcessorFactory create(
      StudioModule module, Provider<StudioLocationCoordinator> coordinatorProvider) {
    return new StudioModule_ProvidesDistanceMovingAverageForSpeedProcessorFactory(module, coordinatorProvider);
  }

  public static DistanceMovingAverageForSpeedProcessor providesDistanceMovingAverageForSpeedProcessor(
      StudioModule instance, StudioLocationCoordinator coordinator) {
    // A null processor from the module leads to a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDistanceMovingAverageForSpeedProcessor(coordinator));
  }
}
