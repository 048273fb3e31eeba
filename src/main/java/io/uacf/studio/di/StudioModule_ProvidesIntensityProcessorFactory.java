/*
 * Provides an IntensityProcessor that StudioModule builds from a StudioDeviceCoordinator. create
 * stores the module and the coordinator provider, and get resolves the coordinator first, then
 * hands both to the static proxy, which turns a null return into a NullPointerException.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.coordinator.StudioDeviceCoordinator;
import io.uacf.studio.device.heart.IntensityProcessor;

/**
 * The singleton scope is recorded only as metadata and get keeps no cache, so the component must
 * wrap this factory to keep one processor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StudioModule_ProvidesIntensityProcessorFactory implements Factory<IntensityProcessor> {
  private final StudioModule module;

  /**
   * Resolved inside get rather than at construction, so the coordinator need not exist until a
   * processor is first requested.
   */
  private final Provider<StudioDeviceCoordinator> studioDeviceCoordinatorProvider;

  private StudioModule_ProvidesIntensityProcessorFactory(StudioModule module,
      Provider<StudioDeviceCoordinator> studioDeviceCoordinatorProvider) {
    this.module = module;
    this.studioDeviceCoordinatorProvider = studioDeviceCoordinatorProvider;
  }

  @Override
  public IntensityProcessor get() {
    return providesIntensityProcessor(module, studioDeviceCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesIntensityProcessorFactory create(StudioModule module,
      Provider<StudioDeviceCoordinator> studioDeviceCoordinatorProvider) {
    return new StudioModule_ProvidesIntensityProcessorFactory(module, studioDeviceCoordinatorProvider);
  }

  /** Proxies {@link StudioModule#providesIntensityProcessor(StudioDeviceCoordinator)}. */
  public static IntensityProcessor providesIntensityProcessor(StudioModule instance,
      StudioDeviceCoordinator studioDeviceCoordinator) {
    return Preconditions.checkNotNullFromProvides(instance.providesIntensityProcessor(studioDeviceCoordinator));
  }
}
