/*
 * Builds the EnergyMonitor from the CoreStudioDataEmitter, which the CoreStudioDataEmitter factory
 * in this document produces. get() resolves that emitter, then passes it to
 * StudioModule.providesEnergyMonitor, and a null result is rejected. The binding is
 * singleton-scoped and @Named. Building it therefore also requires the DispatcherProvider that the
 * emitter itself needs.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.data.CoreStudioDataEmitter;
import io.uacf.studio.energy.EnergyMonitor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesEnergyMonitorFactory implements Factory<EnergyMonitor> {
  private final StudioModule module;

  private final Provider<CoreStudioDataEmitter> coreStudioDataEmitterProvider;

  private StudioModule_ProvidesEnergyMonitorFactory(StudioModule module,
      Provider<CoreStudioDataEmitter> coreStudioDataEmitterProvider) {
    this.module = module;
    this.coreStudioDataEmitterProvider = coreStudioDataEmitterProvider;
  }

  @Override
  public EnergyMonitor get() {
    // Resolving the emitter provider may invoke the emitter's own module method first.
    return providesEnergyMonitor(module, coreStudioDataEmitterProvider.get());
  }

  public static StudioModule_ProvidesEnergyMonitorFactory create(StudioModule module,
      Provider<CoreStudioDataEmitter> coreStudioDataEmitterProvider) {
    return new StudioModule_ProvidesEnergyMonitorFactory(module, coreStudioDataEmitterProvider);
  }

  public static EnergyMonitor providesEnergyMonitor(StudioModule instance,
      CoreStudioDataEmitter coreStudioDataEmitter) {
    // A null monitor from the module leads to a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesEnergyMonitor(coreStudioDataEmitter));
  }
}
