/*
 * Builds an AtlasProducer from four dependencies: a DispatcherProvider, the system coordinator, a
 * DeviceDataEmitter and the event queue coordinator. Each dependency sits behind a Provider and is
 * resolved only when get() runs. The values are then handed to StudioModule.providesAtlasProducer.
 * The factory holds the module and the four providers and nothing else, so repeated get() calls
 * build again unless an outer layer caches the result.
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
import io.uacf.studio.data.DeviceDataEmitter;
import io.uacf.studio.device.atlas.AtlasProducer;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class StudioModule_ProvidesAtlasProducerFactory implements Factory<AtlasProducer> {
  private final StudioModule module;

  /**
   * These four providers are kept unresolved, so building the factory never forces creation of the
   * dispatcher, coordinators or emitter.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private final Provider<DeviceDataEmitter> deviceDataEmitterProvider;

  private final Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider;

  private StudioModule_ProvidesAtlasProducerFactory(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
    this.deviceDataEmitterProvider = deviceDataEmitterProvider;
    this.studioEventQueueCoordinatorProvider = studioEventQueueCoordinatorProvider;
  }

  @Override
  public AtlasProducer get() {
    // Providers are read left to right: dispatcher, system coordinator, device emitter, then event
    // queue coordinator. If one of them fails, the later ones are never requested.
    return providesAtlasProducer(module, dispatcherProvider.get(), studioSystemCoordinatorProvider.get(), deviceDataEmitterProvider.get(), studioEventQueueCoordinatorProvider.get());
  }

  /**
   * The only way to build the factory, since the constructor is private. The argument order must
   * match the constructor: dispatcher first, then system coordinator, emitter and event queue
   * coordinator.
   */
  public static StudioModule_ProvidesAtlasProducerFactory create(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    return new StudioModule_ProvidesAtlasProducerFactory(module, dispatcherProvider, studioSystemCoordinatorProvider, deviceDataEmitterProvider, studioEventQueueCoordinatorProvider);
  }

  /**
   * The parameter order here is dispatcher before system coordinator. The heart rate factory uses
   * the reverse order, so swapping them in a call will not compile, because the types differ. A
   * null result from the module fails fast with NullPointerException.
   */
  public static AtlasProducer providesAtlasProducer(StudioModule instance,
      DispatcherProvider dispatcherProvider, StudioSystemCoordinator studioSystemCoordinator,
      DeviceDataEmitter deviceDataEmitter,
      StudioEventQueueCoordinator studioEventQueueCoordinator) {
    return Preconditions.checkNotNullFromProvides(instance.providesAtlasProducer(dispatcherProvider, studioSystemCoordinator, deviceDataEmitter, studioEventQueueCoordinator));
  }
}
