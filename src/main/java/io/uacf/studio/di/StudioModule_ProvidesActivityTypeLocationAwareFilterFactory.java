/*
 * Supplies an ActivityTypeLocationAwareFilter by passing a StudioSystemCoordinator to
 * StudioModule.providesActivityTypeLocationAwareFilter. The coordinator is fetched from its
 * provider only when get() runs. The factory keeps no instance, so every get() call runs the
 * module method again.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.system.ActivityTypeLocationAwareFilter;

/**
 * The metadata marks the binding as javax.inject.Named-qualified and Singleton-scoped. Reuse of a
 * single instance must come from whatever wraps this factory, since get() itself does not cache.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class StudioModule_ProvidesActivityTypeLocationAwareFilterFactory implements Factory<ActivityTypeLocationAwareFilter> {
  private final StudioModule module;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private StudioModule_ProvidesActivityTypeLocationAwareFilterFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
  }

  @Override
  public ActivityTypeLocationAwareFilter get() {
    // Construction only stores the provider, so the factory can be built before any coordinator
    // exists. This call is the first point where the coordinator must be available.
    return providesActivityTypeLocationAwareFilter(module, studioSystemCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesActivityTypeLocationAwareFilterFactory create(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    return new StudioModule_ProvidesActivityTypeLocationAwareFilterFactory(module, studioSystemCoordinatorProvider);
  }

  /**
   * Static so callers can produce the filter without a factory instance. A null from the module
   * method raises NullPointerException here instead of entering the graph.
   */
  public static ActivityTypeLocationAwareFilter providesActivityTypeLocationAwareFilter(
      StudioModule instance, StudioSystemCoordinator studioSystemCoordinator) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivityTypeLocationAwareFilter(studioSystemCoordinator));
  }
}
