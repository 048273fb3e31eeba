/*
 * Builds the CadenceStateProcessor, Named-qualified, from a FormCoachingStateStorage that is
 * resolved through its provider when get() runs. The storage is then passed to
 * StudioModule.providesCadenceStateProcessor.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.gaitcoaching.CadenceStateProcessor;
import io.uacf.studio.gaitcoaching.FormCoachingStateStorage;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class StudioModule_ProvidesCadenceStateProcessorFactory implements Factory<CadenceStateProcessor> {
  private final StudioModule module;

  /**
   * The storage stays behind a Provider, so building the factory does not create storage.
   */
  private final Provider<FormCoachingStateStorage> studioFormCoachingStateStorageProvider;

  private StudioModule_ProvidesCadenceStateProcessorFactory(StudioModule module,
      Provider<FormCoachingStateStorage> studioFormCoachingStateStorageProvider) {
    this.module = module;
    this.studioFormCoachingStateStorageProvider = studioFormCoachingStateStorageProvider;
  }

  @Override
  public CadenceStateProcessor get() {
    // Storage is requested on each call. Any sharing of one storage between processors depends on
    // that provider, not on this factory.
    return providesCadenceStateProcessor(module, studioFormCoachingStateStorageProvider.get());
  }

  public static StudioModule_ProvidesCadenceStateProcessorFactory create(StudioModule module,
      Provider<FormCoachingStateStorage> studioFormCoachingStateStorageProvider) {
    return new StudioModule_ProvidesCadenceStateProcessorFactory(module, studioFormCoachingStateStorageProvider);
  }

  public static CadenceStateProcessor providesCadenceStateProcessor(StudioModule instance,
      FormCoachingStateStorage studioFormCoachingStateStorage) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCadenceStateProcessor(studioFormCoachingStateStorage));
  }
}
