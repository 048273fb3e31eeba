/*
 * Provides a KalmanMaximumSpeedProcessor that StudioModule builds from a
 * StudioLocationCoordinator. After create stores the module and the coordinator provider, each get
 * resolves the coordinator and passes both to the static proxy, which checks the module's result
 * for null.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.coordinator.StudioLocationCoordinator;
import io.uacf.studio.kalman.KalmanMaximumSpeedProcessor;

/**
 * The singleton scope exists only in metadata and this class does not cache, so direct get calls
 * each reach the module method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StudioModule_ProvidesKalmanMaximumSpeedProcessorFactory implements Factory<KalmanMaximumSpeedProcessor> {
  private final StudioModule module;

  /**
   * Looked up on each get rather than stored once, so the coordinator is resolved only when a
   * processor is actually built.
   */
  private final Provider<StudioLocationCoordinator> studioLocationCoordinatorProvider;

  private StudioModule_ProvidesKalmanMaximumSpeedProcessorFactory(StudioModule module,
      Provider<StudioLocationCoordinator> studioLocationCoordinatorProvider) {
    this.module = module;
    this.studioLocationCoordinatorProvider = studioLocationCoordinatorProvider;
  }

  @Override
  public KalmanMaximumSpeedProcessor get() {
    return providesKalmanMaximumSpeedProcessor(module, studioLocationCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesKalmanMaximumSpeedProcessorFactory create(StudioModule module,
      Provider<StudioLocationCoordinator> studioLocationCoordinatorProvider) {
    return new StudioModule_ProvidesKalmanMaximumSpeedProcessorFactory(module, studioLocationCoordinatorProvider);
  }

  /** Proxies {@link StudioModule#providesKalmanMaximumSpeedProcessor(StudioLocationCoordinator)}. */
  public static KalmanMaximumSpeedProcessor providesKalmanMaximumSpeedProcessor(
      StudioModule instance, StudioLocationCoordinator studioLocationCoordinator) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesKalmanMaximumSpeedProcessor(studioLocationCoordinator));
  }
}
