/*
 * Produces a MinimumHorizontalAccuracyFilter by resolving a StudioLocationCoordinator and passing
 * it to StudioModule's providesMinimumHorizontalAccuracyFilterV2 method. The factory holds only
 * the module and the coordinator provider: create() builds it, get() resolves and delegates, and
 * the static method makes the module call and the null check.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.coordinator.StudioLocationCoordinator;
import io.uacf.studio.location.MinimumHorizontalAccuracyFilter;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesMinimumHorizontalAccuracyFilterV2Factory implements Factory<MinimumHorizontalAccuracyFilter> {
  private final StudioModule module;

  // Resolved on every get(), not at construction, so the coordinator need not exist until a filter
  // is first requested.
  private final Provider<StudioLocationCoordinator> locationCoordinatorProvider;

  private StudioModule_ProvidesMinimumHorizontalAccuracyFilterV2Factory(StudioModule module,
      Provider<StudioLocationCoordinator> locationCoordinatorProvider) {
    this.module = module;
    this.locationCoordinatorProvider = locationCoordinatorProvider;
  }

  @Override
  public MinimumHorizontalAccuracyFilter get() {
    return providesMinimumHorizontalAccuracyFilterV2(module, locationCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesMinimumHorizontalAccuracyFilterV2Factory create(StudioModule module,
      Provider<StudioLocationCoordinator> locationCoordinatorProvider) {
    return new StudioModule_ProvidesMinimumHorizontalAccuracyFilterV2Factory(module, locationCoordinatorProvider);
  }

  public static MinimumHorizontalAccuracyFilter providesMinimumHorizontalAccuracyFilterV2(
      StudioModule instance, StudioLocationCoordinator locationCoordinator) {
    // The binding has Named and Singleton scope, but this method caches nothing; a null module
    // result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMinimumHorizontalAccuracyFilterV2(locationCoordinator));
  }
}
