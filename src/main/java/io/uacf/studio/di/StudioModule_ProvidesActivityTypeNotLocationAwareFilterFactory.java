/*
 * Builds ActivityTypeNotLocationAwareFilter instances through
 * StudioModule.providesActivityTypeNotLocationAwareFilter. It mirrors the location-aware variant:
 * one coordinator dependency, resolved at request time. Every get() call reaches the module
 * method, because the factory keeps no instance of its own.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.system.ActivityTypeNotLocationAwareFilter;

/**
 * The binding is recorded with a javax.inject.Named qualifier and Singleton scope. The qualifier
 * is what keeps it apart from other filter bindings that share a type.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class StudioModule_ProvidesActivityTypeNotLocationAwareFilterFactory implements Factory<ActivityTypeNotLocationAwareFilter> {
  private final StudioModule module;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private StudioModule_ProvidesActivityTypeNotLocationAwareFilterFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
  }

  @Override
  public ActivityTypeNotLocationAwareFilter get() {
    // The provider is dereferenced on each call rather than once in the constructor. A change in
    // what the coordinator provider returns is therefore seen by the next filter built.
    return providesActivityTypeNotLocationAwareFilter(module, studioSystemCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesActivityTypeNotLocationAwareFilterFactory create(
      StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    return new StudioModule_ProvidesActivityTypeNotLocationAwareFilterFactory(module, studioSystemCoordinatorProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so a caller never receives a null
   * filter.
   */
  public static ActivityTypeNotLocationAwareFilter providesActivityTypeNotLocationAwareFilter(
      StudioModule instance, StudioSystemCoordinator studioSystemCoordinator) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivityTypeNotLocationAwareFilter(studioSystemCoordinator));
  }
}
