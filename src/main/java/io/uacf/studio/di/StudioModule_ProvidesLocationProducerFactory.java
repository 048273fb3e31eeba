/*
 * Assembles a LocationProducer from four dependencies: a DispatcherProvider, a
 * LocationDataEmitter, a StudioSystemCoordinator and a StudioEventQueueCoordinator. Each is held
 * as a Provider and resolved only when get() runs. The resolved values go, in that order, to
 * StudioModule's providesLocationProducer method, and its result is null-checked before it is
 * returned. The factory is built through create(), and the static providesLocationProducer lets a
 * caller pass already resolved objects directly.
 */
package io.uacf.studio.di;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.coordinator.StudioEventQueueCoordinator;
import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.data.LocationDataEmitter;
import io.uacf.studio.location.LocationProducer;

/**
 * The binding has a Named qualifier and Singleton scope; because get() calls the module each time,
 * keeping one instance is left to the code that owns this factory.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesLocationProducerFactory implements Factory<LocationProducer> {
  private final StudioModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LocationDataEmitter> locationDataEmitterProvider;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private final Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider;

  // Private so that create() is the single entry point; it only stores the providers and resolves
  // none of them.
  private StudioModule_ProvidesLocationProducerFactory(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LocationDataEmitter> locationDataEmitterProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.locationDataEmitterProvider = locationDataEmitterProvider;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
    this.studioEventQueueCoordinatorProvider = studioEventQueueCoordinatorProvider;
  }

  @Override
  public LocationProducer get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // dispatcher, emitter, system coordinator, event queue coordinator; if one throws, the later
    // ones are never asked.
    return providesLocationProducer(module, dispatcherProvider.get(), locationDataEmitterProvider.get(), studioSystemCoordinatorProvider.get(), studioEventQueueCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesLocationProducerFactory create(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LocationDataEmitter> locationDataEmitterProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    return new StudioModule_ProvidesLocationProducerFactory(module, dispatcherProvider, locationDataEmitterProvider, studioSystemCoordinatorProvider, studioEventQueueCoordinatorProvider);
  }

  public static LocationProducer providesLocationProducer(StudioModule instance,
      DispatcherProvider dispatcherProvider, LocationDataEmitter locationDataEmitter,
      StudioSystemCoordinator studioSystemCoordinator,
      StudioEventQueueCoordinator studioEventQueueCoordinator) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocationProducer(dispatcherProvider, locationDataEmitter, studioSystemCoordinator, studioEventQueueCoordinator));
  }
}
