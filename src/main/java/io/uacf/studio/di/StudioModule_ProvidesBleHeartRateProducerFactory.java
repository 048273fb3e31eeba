/*
 * Builds the HeartRateProducer under a Named qualifier through
 * StudioModule.providesBleHeartRateProducer. It takes the system coordinator, a
 * DispatcherProvider, a HeartRateDataEmitter and the event queue coordinator. All four sit behind
 * Providers that are resolved on each get(), and the factory caches nothing itself.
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
import io.uacf.studio.data.HeartRateDataEmitter;
import io.uacf.studio.device.heart.HeartRateProducer;

/**
 * The binding is recorded as qualified and Singleton-scoped. It provides the general
 * HeartRateProducer type, so the Named qualifier is what selects this implementation.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class StudioModule_ProvidesBleHeartRateProducerFactory implements Factory<HeartRateProducer> {
  private final StudioModule module;

  /**
   * The dependency fields are stored in the same order as the module method's parameters. That
   * order starts with the coordinator, unlike the Atlas factory, which starts with the dispatcher.
   */
  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<HeartRateDataEmitter> heartRateDataEmitterProvider;

  private final Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider;

  private StudioModule_ProvidesBleHeartRateProducerFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<HeartRateDataEmitter> heartRateDataEmitterProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.heartRateDataEmitterProvider = heartRateDataEmitterProvider;
    this.studioEventQueueCoordinatorProvider = studioEventQueueCoordinatorProvider;
  }

  @Override
  public HeartRateProducer get() {
    // Each provider is resolved in the order coordinator, dispatcher, heart rate emitter, event
    // queue coordinator. A throwing provider stops the sequence before the module method runs.
    return providesBleHeartRateProducer(module, studioSystemCoordinatorProvider.get(), dispatcherProvider.get(), heartRateDataEmitterProvider.get(), studioEventQueueCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesBleHeartRateProducerFactory create(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<HeartRateDataEmitter> heartRateDataEmitterProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    // Arguments are passed straight into the private constructor in the same order they were
    // received.
    return new StudioModule_ProvidesBleHeartRateProducerFactory(module, studioSystemCoordinatorProvider, dispatcherProvider, heartRateDataEmitterProvider, studioEventQueueCoordinatorProvider);
  }

  public static HeartRateProducer providesBleHeartRateProducer(StudioModule instance,
      StudioSystemCoordinator studioSystemCoordinator, DispatcherProvider dispatcherProvider,
      HeartRateDataEmitter heartRateDataEmitter,
      StudioEventQueueCoordinator studioEventQueueCoordinator) {
    // A NullPointerException is raised if the module's provides method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesBleHeartRateProducer(studioSystemCoordinator, dispatcherProvider, heartRateDataEmitter, studioEventQueueCoordinator));
  }
}
