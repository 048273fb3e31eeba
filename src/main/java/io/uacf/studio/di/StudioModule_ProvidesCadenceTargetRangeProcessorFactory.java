/*
 * Builds the CadenceTargetRangeProcessor from two dependencies, the form coaching coordinator and
 * FormCoachingStateStorage. Both are held as Providers and resolved in that order when get() runs,
 * then passed to StudioModule.providesCadenceTargetRangeProcessor. Nothing is cached in the
 * factory, so each get() reaches the module method.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.coordinator.StudioFormCoachingCoordinator;
import io.uacf.studio.gaitcoaching.CadenceTargetRangeProcessor;
import io.uacf.studio.gaitcoaching.FormCoachingStateStorage;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class StudioModule_ProvidesCadenceTargetRangeProcessorFactory implements Factory<CadenceTargetRangeProcessor> {
  private final StudioModule module;

  /**
   * The coordinator provider comes before the storage provider in every signature here:
   * constructor, create, get and the static method.
   */
  private final Provider<StudioFormCoachingCoordinator> formCoachingCoordinatorProvider;

  private final Provider<FormCoachingStateStorage> studioFormCoachingStateStorageProvider;

  private StudioModule_ProvidesCadenceTargetRangeProcessorFactory(StudioModule module,
      Provider<StudioFormCoachingCoordinator> formCoachingCoordinatorProvider,
      Provider<FormCoachingStateStorage> studioFormCoachingStateStorageProvider) {
    this.module = module;
    this.formCoachingCoordinatorProvider = formCoachingCoordinatorProvider;
    this.studioFormCoachingStateStorageProvider = studioFormCoachingStateStorageProvider;
  }

  @Override
  public CadenceTargetRangeProcessor get() {
    // The coordinator is resolved before the storage. If obtaining the coordinator throws, the
    // storage provider is never asked.
    return providesCadenceTargetRangeProcessor(module, formCoachingCoordinatorProvider.get(), studioFormCoachingStateStorageProvider.get());
  }

  public static StudioModule_ProvidesCadenceTargetRangeProcessorFactory create(StudioModule module,
      Provider<StudioFormCoachingCoordinator> formCoachingCoordinatorProvider,
      Provider<FormCoachingStateStorage> studioFormCoachingStateStorageProvider) {
    // Both providers are passed through unchanged. Since the constructor is private, create is the
    // only entry point.
    return new StudioModule_ProvidesCadenceTargetRangeProcessorFactory(module, formCoachingCoordinatorProvider, studioFormCoachingStateStorageProvider);
  }

  public static CadenceTargetRangeProcessor providesCadenceTargetRangeProcessor(
      StudioModule instance, StudioFormCoachingCoordinator formCoachingCoordinator,
      FormCoachingStateStorage studioFormCoachingStateStorage) {
    // A null processor from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCadenceTargetRangeProcessor(formCoachingCoordinator, studioFormCoachingStateStorage));
  }
}
