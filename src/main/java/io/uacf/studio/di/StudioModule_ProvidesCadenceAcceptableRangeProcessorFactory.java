/*
 * Supplies the cadence AcceptableRangeProcessor, qualified by Named, by calling
 * StudioModule.providesCadenceAcceptableRangeProcessor. The module is the only input, and every
 * get() call reaches that method again.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.util.AcceptableRangeProcessor;

/**
 * The qualifier matters here because AcceptableRangeProcessor is a general utility type, and the
 * Named value decides that this binding is the cadence one.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class StudioModule_ProvidesCadenceAcceptableRangeProcessorFactory implements Factory<AcceptableRangeProcessor> {
  private final StudioModule module;

  private StudioModule_ProvidesCadenceAcceptableRangeProcessorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public AcceptableRangeProcessor get() {
    return providesCadenceAcceptableRangeProcessor(module);
  }

  public static StudioModule_ProvidesCadenceAcceptableRangeProcessorFactory create(
      StudioModule module) {
    return new StudioModule_ProvidesCadenceAcceptableRangeProcessorFactory(module);
  }

  public static AcceptableRangeProcessor providesCadenceAcceptableRangeProcessor(
      StudioModule instance) {
    // Null from the module fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCadenceAcceptableRangeProcessor());
  }
}
