/*
 * Supplies a ShoeActivityTypeSelectedFilter built from a StudioSystemCoordinator. get() asks the
 * coordinator provider for an instance and passes it to the static method, which calls the module
 * and null-checks the result. The @Named qualifier keeps this binding apart from the steps filter
 * factory, which yields the same type.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.system.ShoeActivityTypeSelectedFilter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StudioModule_ProvidesShoeActivityTypeSelectedFilterFactory implements Factory<ShoeActivityTypeSelectedFilter> {
  private final StudioModule module;

  /**
   * Read on every get() rather than in the constructor, so a coordinator is resolved only when a
   * filter is asked for.
   */
  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private StudioModule_ProvidesShoeActivityTypeSelectedFilterFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
  }

  @Override
  public ShoeActivityTypeSelectedFilter get() {
    return providesShoeActivityTypeSelectedFilter(module, studioSystemCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesShoeActivityTypeSelectedFilterFactory create(
      StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    return new StudioModule_ProvidesShoeActivityTypeSelectedFilterFactory(module, studioSystemCoordinatorProvider);
  }

  public static ShoeActivityTypeSelectedFilter providesShoeActivityTypeSelectedFilter(
      StudioModule instance, StudioSystemCoordinator studioSystemCoordinator) {
    // A null from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesShoeActivityTypeSelectedFilter(studioSystemCoordinator));
  }
}
