/*
 * Builds an EnergyProcessor by passing a StudioSystemCoordinator to
 * StudioModule.providesEnergyFromSpeedProcessor and rejecting null. The bound type is the general
 * EnergyProcessor interface. The @Named qualifier recorded in the metadata is therefore what sets
 * this speed-based binding apart from any other EnergyProcessor binding. Singleton scope is
 * declared only as metadata, and nothing here caches.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.energy.EnergyProcessor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesEnergyFromSpeedProcessorFactory implements Factory<EnergyProcessor> {
  private final StudioModule module;

  private final Provider<StudioSystemCoordinator> systemCoordinatorProvider;

  private StudioModule_ProvidesEnergyFromSpeedProcessorFactory(StudioModule module,
      Provider<StudioSystemCoordinator> systemCoordinatorProvider) {
    this.module = module;
    this.systemCoordinatorProvider = systemCoordinatorProvider;
  }

  @Override
  public EnergyProcessor get() {
    // The system coordinator is resolved each time a processor is requested.
    return providesEnergyFromSpeedProcessor(module, systemCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesEnergyFromSpeedProcessorFactory create(StudioModule module,
      Provider<StudioSystemCoordinator> systemCoordinatorProvider) {
    return new StudioModule_ProvidesEnergyFromSpeedProcessorFactory(module, systemCoordinatorProvider);
  }

  public static EnergyProcessor providesEnergyFromSpeedProcessor(StudioModule instance,
      StudioSystemCoordinator systemCoordinator) {
    // The module result is checked for null, which surfaces a NullPointerException instead of an
    // empty injection.
    return Preconditions.checkNotNullFromProvides(instance.providesEnergyFromSpeedProcessor(systemCoordinator));
  }
}
