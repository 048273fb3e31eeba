/*
 * Supplies the cadence TimeDeltaProcessor, Named-qualified, by calling
 * StudioModule.providesCadenceTimeDeltaProcessor. The module is its only input.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.util.TimeDeltaProcessor;

/**
 * TimeDeltaProcessor is a shared utility type, so the Named qualifier is what selects the cadence
 * binding among others of that type.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class StudioModule_ProvidesCadenceTimeDeltaProcessorFactory implements Factory<TimeDeltaProcessor> {
  private final StudioModule module;

  private StudioModule_ProvidesCadenceTimeDeltaProcessorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public TimeDeltaProcessor get() {
    return providesCadenceTimeDeltaProcessor(module);
  }

  public static StudioModule_ProvidesCadenceTimeDeltaProcessorFactory create(StudioModule module) {
    return new StudioModule_ProvidesCadenceTimeDeltaProcessorFactory(module);
  }

  public static TimeDeltaProcessor providesCadenceTimeDeltaProcessor(StudioModule instance) {
    // Null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCadenceTimeDeltaProcessor());
  }
}
