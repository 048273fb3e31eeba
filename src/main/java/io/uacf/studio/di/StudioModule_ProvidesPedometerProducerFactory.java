/*
 * Assembles a PedometerProducer from an Android SensorManager, a DispatcherProvider, a
 * PlaybackDataEmitter, a StudioSystemCoordinator and a StudioEventQueueCoordinator. Each is held
 * as a Provider and resolved only inside get(), which passes them in that order to StudioModule's
 * providesPedometerProducer method and null-checks the result. The factory is built through
 * create(), and the static providesPedometerProducer accepts already resolved objects for callers
 * that have them.
 */
package io.uacf.studio.di;

import android.hardware.SensorManager;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.coordinator.StudioEventQueueCoordinator;
import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.playback.PlaybackDataEmitter;
import io.uacf.studio.sensor.PedometerProducer;

/**
 * The binding has a Named qualifier and Singleton scope; the factory does no caching of its own,
 * so single-instance behaviour depends on the code that holds it.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesPedometerProducerFactory implements Factory<PedometerProducer> {
  private final StudioModule module;

  // The SensorManager comes from a provider like every other input, so this factory never looks it
  // up from an Android Context itself.
  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PlaybackDataEmitter> playbackDataEmitterProvider;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private final Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider;

  // Only stores the module and the five providers; nothing is resolved until get().
  private StudioModule_ProvidesPedometerProducerFactory(StudioModule module,
      Provider<SensorManager> sensorManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PlaybackDataEmitter> playbackDataEmitterProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    this.module = module;
    this.sensorManagerProvider = sensorManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.playbackDataEmitterProvider = playbackDataEmitterProvider;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
    this.studioEventQueueCoordinatorProvider = studioEventQueueCoordinatorProvider;
  }

  @Override
  public PedometerProducer get() {
    // Arguments are evaluated left to right, so the sensor manager is resolved first and the event
    // queue coordinator last; if any provider throws, the later ones are not asked and no producer
    // is built.
    return providesPedometerProducer(module, sensorManagerProvider.get(), dispatcherProvider.get(), playbackDataEmitterProvider.get(), studioSystemCoordinatorProvider.get(), studioEventQueueCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesPedometerProducerFactory create(StudioModule module,
      Provider<SensorManager> sensorManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PlaybackDataEmitter> playbackDataEmitterProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    return new StudioModule_ProvidesPedometerProducerFactory(module, sensorManagerProvider, dispatcherProvider, playbackDataEmitterProvider, studioSystemCoordinatorProvider, studioEventQueueCoordinatorProvider);
  }

  public static PedometerProducer providesPedometerProducer(StudioModule instance,
      SensorManager sensorManager, DispatcherProvider dispatcherProvider,
      PlaybackDataEmitter playbackDataEmitter, StudioSystemCoordinator studioSystemCoordinator,
      StudioEventQueueCoordinator studioEventQueueCoordinator) {
    // A null producer is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPedometerProducer(sensorManager, dispatcherProvider, playbackDataEmitter, studioSystemCoordinator, studioEventQueueCoordinator));
  }
}
