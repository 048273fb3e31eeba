/*
 * Supplies a StaleEventQueueProducer from two dependencies, a DispatcherProvider and a
 * StudioEventQueueCoordinator. get() resolves both providers and passes the results to the static
 * method, which calls the module's providesStaleEventQueueProducer and null-checks the result.
 * Like the other queue and filter bindings here, it is recorded as a singleton with a @Named
 * qualifier.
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
import io.uacf.studio.util.StaleEventQueueProducer;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StudioModule_ProvidesStaleEventQueueProducerFactory implements Factory<StaleEventQueueProducer> {
  private final StudioModule module;

  /**
   * A Provider wrapping the DispatcherProvider type; calling get() on it yields the
   * DispatcherProvider that is handed to the module.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider;

  private StudioModule_ProvidesStaleEventQueueProducerFactory(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.studioEventQueueCoordinatorProvider = studioEventQueueCoordinatorProvider;
  }

  @Override
  public StaleEventQueueProducer get() {
    // Java evaluates arguments left to right, so the dispatcher is resolved before the
    // coordinator. If the first lookup throws, the coordinator is never requested.
    return providesStaleEventQueueProducer(module, dispatcherProvider.get(), studioEventQueueCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesStaleEventQueueProducerFactory create(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    return new StudioModule_ProvidesStaleEventQueueProducerFactory(module, dispatcherProvider, studioEventQueueCoordinatorProvider);
  }

  public static StaleEventQueueProducer providesStaleEventQueueProducer(StudioModule instance,
      DispatcherProvider dispatcherProvider,
      StudioEventQueueCoordinator studioEventQueueCoordinator) {
    // The argument order matches the module method: dispatcher first, coordinator second. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesStaleEventQueueProducer(dispatcherProvider, studioEventQueueCoordinator));
  }
}
