/*
 * Supplies the CadencePercentInRangeProcessor under a Named qualifier by calling
 * StudioModule.providesCadencePercentInRangeProcessor. The module is the sole input, and get()
 * delegates on every call without caching.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.gaitcoaching.CadencePercentInRangeProcessor;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class StudioModule_ProvidesCadencePercentInRangeProcessorFactory implements Factory<CadencePercentInRangeProcessor> {
  private final StudioModule module;

  private StudioModule_ProvidesCadencePercentInRangeProcessorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public CadencePercentInRangeProcessor get() {
    return providesCadencePercentInRangeProcessor(module);
  }

  public static StudioModule_ProvidesCadencePercentInRangeProcessorFactory create(
      StudioModule module) {
    return new StudioModule_ProvidesCadencePercentInRangeProcessorFactory(module);
  }

  public static CadencePercentInRangeProcessor providesCadencePercentInRangeProcessor(
      StudioModule instance) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCadencePercentInRangeProcessor());
  }
}
