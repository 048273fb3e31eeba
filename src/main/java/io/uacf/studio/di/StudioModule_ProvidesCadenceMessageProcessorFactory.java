/*
 * Builds the CadenceMessageProcessor, bound under a Named qualifier. It passes a
 * StudioFormCoachingCoordinator, taken from a provider at request time, to
 * StudioModule.providesCadenceMessageProcessor. The factory stores only the module and that
 * provider.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.coordinator.StudioFormCoachingCoordinator;
import io.uacf.studio.gaitcoaching.CadenceMessageProcessor;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class StudioModule_ProvidesCadenceMessageProcessorFactory implements Factory<CadenceMessageProcessor> {
  private final StudioModule module;

  /**
   * Holding a Provider, not a coordinator, postpones creating the coordinator until the first
   * processor is requested.
   */
  private final Provider<StudioFormCoachingCoordinator> formCoachingCoordinatorProvider;

  private StudioModule_ProvidesCadenceMessageProcessorFactory(StudioModule module,
      Provider<StudioFormCoachingCoordinator> formCoachingCoordinatorProvider) {
    this.module = module;
    this.formCoachingCoordinatorProvider = formCoachingCoordinatorProvider;
  }

  @Override
  public CadenceMessageProcessor get() {
    // The coordinator is fetched anew on every call, so each processor built receives whatever the
    // provider returns at that moment.
    return providesCadenceMessageProcessor(module, formCoachingCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesCadenceMessageProcessorFactory create(StudioModule module,
      Provider<StudioFormCoachingCoordinator> formCoachingCoordinatorProvider) {
    return new StudioModule_ProvidesCadenceMessageProcessorFactory(module, formCoachingCoordinatorProvider);
  }

  public static CadenceMessageProcessor providesCadenceMessageProcessor(StudioModule instance,
      StudioFormCoachingCoordinator formCoachingCoordinator) {
    // Fails fast with NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesCadenceMessageProcessor(formCoachingCoordinator));
  }
}
