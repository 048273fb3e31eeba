/*
 * Provides the CadenceDataEmitter by calling StudioModule.providesCadenceDataEmitter with no other
 * inputs. Each get() repeats that call.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.data.CadenceDataEmitter;

/**
 * The qualifier metadata is empty, so this binding has no qualifier. The recorded scope is still
 * Singleton.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class StudioModule_ProvidesCadenceDataEmitterFactory implements Factory<CadenceDataEmitter> {
  private final StudioModule module;

  private StudioModule_ProvidesCadenceDataEmitterFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public CadenceDataEmitter get() {
    return providesCadenceDataEmitter(module);
  }

  public static StudioModule_ProvidesCadenceDataEmitterFactory create(StudioModule module) {
    return new StudioModule_ProvidesCadenceDataEmitterFactory(module);
  }

  public static CadenceDataEmitter providesCadenceDataEmitter(StudioModule instance) {
    // A null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCadenceDataEmitter());
  }
}
