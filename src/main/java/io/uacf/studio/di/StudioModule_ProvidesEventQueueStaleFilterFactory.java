/*
 * Builds StaleEventFilter objects by giving a StudioSystemCoordinator to
 * StudioModule.providesEventQueueStaleFilter and rejecting null. The metadata records a @Named
 * qualifier but no scope. The filter is therefore unscoped, and each request invokes the module
 * method again.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.util.StaleEventFilter;

/**
 * An empty scope means the binding is not shared as a singleton, even though the qualifier is set.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesEventQueueStaleFilterFactory implements Factory<StaleEventFilter> {
  private final StudioModule module;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private StudioModule_ProvidesEventQueueStaleFilterFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
  }

  @Override
  public StaleEventFilter get() {
    // The coordinator is resolved at call time, so every new filter is built against the
    // coordinator that the provider currently returns.
    return providesEventQueueStaleFilter(module, studioSystemCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesEventQueueStaleFilterFactory create(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    return new StudioModule_ProvidesEventQueueStaleFilterFactory(module, studioSystemCoordinatorProvider);
  }

  public static StaleEventFilter providesEventQueueStaleFilter(StudioModule instance,
      StudioSystemCoordinator studioSystemCoordinator) {
    // A null filter from the module becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.providesEventQueueStaleFilter(studioSystemCoordinator));
  }
}
