/*
 * Builds a StaleEventFilter for the Dagger graph from the StudioSystemCoordinator, leaving the
 * construction to StudioModule. create wires in the module and the coordinator provider, get
 * resolves the coordinator and calls the static proxy, and the proxy turns a null result into an
 * exception.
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
 * Empty scope metadata means no scope is recorded, and get never caches, so every call reaches the
 * module method again.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StudioModule_ProvidesGpsStaleFilterFactory implements Factory<StaleEventFilter> {
  private final StudioModule module;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private StudioModule_ProvidesGpsStaleFilterFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
  }

  @Override
  public StaleEventFilter get() {
    return providesGpsStaleFilter(module, studioSystemCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesGpsStaleFilterFactory create(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    return new StudioModule_ProvidesGpsStaleFilterFactory(module, studioSystemCoordinatorProvider);
  }

  /** Proxies {@link StudioModule#providesGpsStaleFilter(StudioSystemCoordinator)}. */
  public static StaleEventFilter providesGpsStaleFilter(StudioModule instance,
      StudioSystemCoordinator studioSystemCoordinator) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGpsStaleFilter(studioSystemCoordinator));
  }
}
