/*
 * Builds CurrentHeartRateMonitor objects from two dependencies, a HeartRateDataEmitter and a
 * StudioSystemCoordinator. Both come from providers, and get() passes them to
 * StudioModule.providesCurrentHeartRateMonitor, then rejects a null result. The binding is
 * unscoped and unqualified, so each request for a monitor goes through the module method again.
 * create takes the providers in the same order that the module method takes its parameters.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.data.HeartRateDataEmitter;
import io.uacf.studio.device.heart.CurrentHeartRateMonitor;

/**
 * An empty scope marks the binding as unscoped, which means no single monitor is shared between
 * injection sites by default.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesCurrentHeartRateMonitorFactory implements Factory<CurrentHeartRateMonitor> {
  private final StudioModule module;

  private final Provider<HeartRateDataEmitter> heartRateDataEmitterProvider;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private StudioModule_ProvidesCurrentHeartRateMonitorFactory(StudioModule module,
      Provider<HeartRateDataEmitter> heartRateDataEmitterProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    this.module = module;
    this.heartRateDataEmitterProvider = heartRateDataEmitterProvider;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
  }

  @Override
  public CurrentHeartRateMonitor get() {
    // The emitter is resolved first and the coordinator second. This order matters only if
    // resolving one provider has side effects on the other.
    return providesCurrentHeartRateMonitor(module, heartRateDataEmitterProvider.get(), studioSystemCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesCurrentHeartRateMonitorFactory create(StudioModule module,
      Provider<HeartRateDataEmitter> heartRateDataEmitterProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    return new StudioModule_ProvidesCurrentHeartRateMonitorFactory(module, heartRateDataEmitterProvider, studioSystemCoordinatorProvider);
  }

  public static CurrentHeartRateMonitor providesCurrentHeartRateMonitor(StudioModule instance,
      HeartRateDataEmitter heartRateDataEmitter,
      StudioSystemCoordinator studioSystemCoordinator) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null monitor.
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentHeartRateMonitor(heartRateDataEmitter, studioSystemCoordinator));
  }
}
