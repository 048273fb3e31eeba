/*
 * Builds a LifecycleIsRecordingFilter by fetching a StudioSystemCoordinator from its provider and
 * passing it to StudioModule's providesLifecycleIsRecordingFilter method. The constructor is
 * private, so the factory comes only from create(), and the static provides method lets a caller
 * that already holds a coordinator skip the provider.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.system.LifecycleIsRecordingFilter;

/**
 * The binding carries a javax.inject.Named qualifier and no scope, so nothing limits it to one
 * instance.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesLifecycleIsRecordingFilterFactory implements Factory<LifecycleIsRecordingFilter> {
  private final StudioModule module;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private StudioModule_ProvidesLifecycleIsRecordingFilterFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
  }

  @Override
  public LifecycleIsRecordingFilter get() {
    // Each call resolves the coordinator again and asks the module for a filter; this class caches
    // no result.
    return providesLifecycleIsRecordingFilter(module, studioSystemCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesLifecycleIsRecordingFilterFactory create(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    return new StudioModule_ProvidesLifecycleIsRecordingFilterFactory(module, studioSystemCoordinatorProvider);
  }

  public static LifecycleIsRecordingFilter providesLifecycleIsRecordingFilter(StudioModule instance,
      StudioSystemCoordinator studioSystemCoordinator) {
    // A null from the module method ends in a NullPointerException and is never returned to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesLifecycleIsRecordingFilter(studioSystemCoordinator));
  }
}
