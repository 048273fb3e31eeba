/*
 * Builds a LifecycleIsNotPausedFilter from the StudioSystemCoordinator through StudioModule.
 * create keeps the module and the coordinator provider, and each get resolves the coordinator and
 * hands both to the static proxy, which turns a null module result into a NullPointerException.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.system.LifecycleIsNotPausedFilter;

/**
 * No scope is recorded, unlike most bindings here, so each request goes through get and reaches
 * the module method again.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StudioModule_ProvidesLifecycleIsNotPausedFilterFactory implements Factory<LifecycleIsNotPausedFilter> {
  private final StudioModule module;

  /**
   * Read on every get, so the coordinator given to each new filter comes from this provider at
   * that moment.
   */
  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private StudioModule_ProvidesLifecycleIsNotPausedFilterFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
  }

  @Override
  public LifecycleIsNotPausedFilter get() {
    return providesLifecycleIsNotPausedFilter(module, studioSystemCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesLifecycleIsNotPausedFilterFactory create(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    return new StudioModule_ProvidesLifecycleIsNotPausedFilterFactory(module, studioSystemCoordinatorProvider);
  }

  /** Proxies {@link StudioModule#providesLifecycleIsNotPausedFilter(StudioSystemCoordinator)}. */
  public static LifecycleIsNotPausedFilter providesLifecycleIsNotPausedFilter(StudioModule instance,
      StudioSystemCoordinator studioSystemCoordinator) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesLifecycleIsNotPausedFilter(studioSystemCoordinator));
  }
}
