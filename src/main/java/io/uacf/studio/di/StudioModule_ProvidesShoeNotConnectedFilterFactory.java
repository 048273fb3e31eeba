/*
 * Supplies a ShoeNotConnectedFilter by resolving a StudioSystemCoordinator and handing it to the
 * module's providesShoeNotConnectedFilter. The module is called again on each get(). The singleton
 * scope and @Named qualifier recorded on the class are metadata for the graph, not logic that runs
 * here.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.system.ShoeNotConnectedFilter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StudioModule_ProvidesShoeNotConnectedFilterFactory implements Factory<ShoeNotConnectedFilter> {
  private final StudioModule module;

  /**
   * Holding a provider instead of a coordinator lets this factory be built without a coordinator
   * instance in hand.
   */
  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private StudioModule_ProvidesShoeNotConnectedFilterFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
  }

  @Override
  public ShoeNotConnectedFilter get() {
    return providesShoeNotConnectedFilter(module, studioSystemCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesShoeNotConnectedFilterFactory create(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    return new StudioModule_ProvidesShoeNotConnectedFilterFactory(module, studioSystemCoordinatorProvider);
  }

  public static ShoeNotConnectedFilter providesShoeNotConnectedFilter(StudioModule instance,
      StudioSystemCoordinator studioSystemCoordinator) {
    // Static entry point that takes an already resolved coordinator, and throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesShoeNotConnectedFilter(studioSystemCoordinator));
  }
}
