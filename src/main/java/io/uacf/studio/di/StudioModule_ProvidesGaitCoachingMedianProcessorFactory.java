/*
 * Supplies a MedianProcessor to the Dagger graph by fetching a FormCoachingStateStorage and
 * passing it to the matching StudioModule method. The component builds this factory through
 * create, then each get resolves the storage and hands it to the static proxy, which rejects a
 * null return.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.gaitcoaching.FormCoachingStateStorage;
import io.uacf.studio.util.MedianProcessor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StudioModule_ProvidesGaitCoachingMedianProcessorFactory implements Factory<MedianProcessor> {
  private final StudioModule module;

  /**
   * Resolved again on every get call, so the storage handed over is whatever this provider yields
   * at that moment.
   */
  private final Provider<FormCoachingStateStorage> studioFormCoachingStateStorageProvider;

  private StudioModule_ProvidesGaitCoachingMedianProcessorFactory(StudioModule module,
      Provider<FormCoachingStateStorage> studioFormCoachingStateStorageProvider) {
    this.module = module;
    this.studioFormCoachingStateStorageProvider = studioFormCoachingStateStorageProvider;
  }

  @Override
  public MedianProcessor get() {
    // No instance is kept here, so the singleton scope recorded in the metadata has to be enforced
    // by whatever wraps this factory.
    return providesGaitCoachingMedianProcessor(module, studioFormCoachingStateStorageProvider.get());
  }

  public static StudioModule_ProvidesGaitCoachingMedianProcessorFactory create(StudioModule module,
      Provider<FormCoachingStateStorage> studioFormCoachingStateStorageProvider) {
    return new StudioModule_ProvidesGaitCoachingMedianProcessorFactory(module, studioFormCoachingStateStorageProvider);
  }

  /** Proxies {@link StudioModule#providesGaitCoachingMedianProcessor(FormCoachingStateStorage)}. */
  public static MedianProcessor providesGaitCoachingMedianProcessor(StudioModule instance,
      FormCoachingStateStorage studioFormCoachingStateStorage) {
    // A null from the module method surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.providesGaitCoachingMedianProcessor(studioFormCoachingStateStorage));
  }
}
