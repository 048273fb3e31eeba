/*
 * Supplies a second ShoeActivityTypeSelectedFilter, this one through the module's
 * providesStepsActivityTypeSelectedFilter, from a StudioSystemCoordinator resolved on each get().
 * Its type is the same as the shoe filter factory's, so only the @Named qualifier recorded on the
 * class lets the graph keep the two apart. Without that qualifier, the two bindings would clash as
 * duplicates.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.system.ShoeActivityTypeSelectedFilter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StudioModule_ProvidesStepsActivityTypeSelectedFilterFactory implements Factory<ShoeActivityTypeSelectedFilter> {
  private final StudioModule module;

  /**
   * Resolved at get() time, so one coordinator is requested for each filter built.
   */
  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private StudioModule_ProvidesStepsActivityTypeSelectedFilterFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
  }

  @Override
  public ShoeActivityTypeSelectedFilter get() {
    return providesStepsActivityTypeSelectedFilter(module, studioSystemCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesStepsActivityTypeSelectedFilterFactory create(
      StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    return new StudioModule_ProvidesStepsActivityTypeSelectedFilterFactory(module, studioSystemCoordinatorProvider);
  }

  public static ShoeActivityTypeSelectedFilter providesStepsActivityTypeSelectedFilter(
      StudioModule instance, StudioSystemCoordinator studioSystemCoordinator) {
    // Calls the steps method, not the shoe one, despite the shared return type, and throws
    // NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesStepsActivityTypeSelectedFilter(studioSystemCoordinator));
  }
}
