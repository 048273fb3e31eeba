/*
 * Builds the CadenceVoiceFeedbackMonitor by passing a CadenceDataEmitter, fetched from its
 * provider at request time, to StudioModule.providesCadenceVoiceFeedbackMonitor.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.data.CadenceDataEmitter;
import io.uacf.studio.gaitcoaching.CadenceVoiceFeedbackMonitor;

/**
 * Both metadata annotations are empty, so the binding is unqualified and records no scope. Each
 * injection that goes through this factory runs the module method again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StudioModule_ProvidesCadenceVoiceFeedbackMonitorFactory implements Factory<CadenceVoiceFeedbackMonitor> {
  private final StudioModule module;

  /**
   * The emitter type is the one bound by the unqualified Singleton cadence emitter binding.
   */
  private final Provider<CadenceDataEmitter> cadenceDataEmitterProvider;

  private StudioModule_ProvidesCadenceVoiceFeedbackMonitorFactory(StudioModule module,
      Provider<CadenceDataEmitter> cadenceDataEmitterProvider) {
    this.module = module;
    this.cadenceDataEmitterProvider = cadenceDataEmitterProvider;
  }

  @Override
  public CadenceVoiceFeedbackMonitor get() {
    // The emitter is resolved on every call, so a monitor gets whatever instance the emitter
    // provider returns at that moment.
    return providesCadenceVoiceFeedbackMonitor(module, cadenceDataEmitterProvider.get());
  }

  public static StudioModule_ProvidesCadenceVoiceFeedbackMonitorFactory create(StudioModule module,
      Provider<CadenceDataEmitter> cadenceDataEmitterProvider) {
    return new StudioModule_ProvidesCadenceVoiceFeedbackMonitorFactory(module, cadenceDataEmitterProvider);
  }

  public static CadenceVoiceFeedbackMonitor providesCadenceVoiceFeedbackMonitor(StudioModule instance,
      CadenceDataEmitter cadenceDataEmitter) {
    // A null monitor from the module fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCadenceVoiceFeedbackMonitor(cadenceDataEmitter));
  }
}
