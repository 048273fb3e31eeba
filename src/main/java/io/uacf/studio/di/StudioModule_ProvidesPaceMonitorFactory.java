/*
 * Builds a PaceMonitor from a SpeedDataEmitter and a StudioSystemCoordinator. Both are resolved
 * from providers when get() runs and passed, in that order, to StudioModule's providesPaceMonitor
 * method. The module's return value is null-checked before it reaches the caller, and create() is
 * the only way to obtain the factory.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.data.SpeedDataEmitter;
import io.uacf.studio.location.PaceMonitor;

/**
 * With no qualifier and no scope, the binding is matched by type alone and is not limited to one
 * instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesPaceMonitorFactory implements Factory<PaceMonitor> {
  private final StudioModule module;

  private final Provider<SpeedDataEmitter> speedDataEmitterProvider;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private StudioModule_ProvidesPaceMonitorFactory(StudioModule module,
      Provider<SpeedDataEmitter> speedDataEmitterProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    this.module = module;
    this.speedDataEmitterProvider = speedDataEmitterProvider;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
  }

  @Override
  public PaceMonitor get() {
    // The emitter provider is asked before the coordinator provider, because Java evaluates
    // arguments left to right.
    return providesPaceMonitor(module, speedDataEmitterProvider.get(), studioSystemCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesPaceMonitorFactory create(StudioModule module,
      Provider<SpeedDataEmitter> speedDataEmitterProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    return new StudioModule_ProvidesPaceMonitorFactory(module, speedDataEmitterProvider, studioSystemCoordinatorProvider);
  }

  public static PaceMonitor providesPaceMonitor(StudioModule instance,
      SpeedDataEmitter speedDataEmitter, StudioSystemCoordinator studioSystemCoordinator) {
    // A NullPointerException results if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPaceMonitor(speedDataEmitter, studioSystemCoordinator));
  }
}
