/*
 * Produces an IntervalProducer from three dependencies: the StudioSystemCoordinator, a
 * DispatcherProvider and the StudioEventQueueCoordinator. The component passes their providers to
 * create along with the module, and get resolves all three and calls the static proxy, which
 * invokes the module method and refuses a null result. The factory holds no instance itself, so
 * the singleton scope recorded in the metadata is applied by the component's wrapper.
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
import io.uacf.studio.system.IntervalProducer;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StudioModule_ProvidesIntervalProducerFactory implements Factory<IntervalProducer> {
  private final StudioModule module;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  /**
   * Despite sharing its name with the DispatcherProvider type, this field is the provider that
   * yields that object, not the object itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider;

  private StudioModule_ProvidesIntervalProducerFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.studioEventQueueCoordinatorProvider = studioEventQueueCoordinatorProvider;
  }

  @Override
  public IntervalProducer get() {
    // Java evaluates these arguments left to right, so the system coordinator is resolved before
    // the dispatcher and the event queue coordinator, and a provider that throws stops the later
    // ones from being asked.
    return providesIntervalProducer(
        module,
        studioSystemCoordinatorProvider.get(),
        dispatcherProvider.get(),
        studioEventQueueCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesIntervalProducerFactory create(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    return new StudioModule_ProvidesIntervalProducerFactory(module, studioSystemCoordinatorProvider, dispatcherProvider, studioEventQueueCoordinatorProvider);
  }

  /** Proxies {@link StudioModule#providesIntervalProducer(StudioSystemCoordinator, DispatcherProvider, StudioEventQueueCoordinator)}. */
  public static IntervalProducer providesIntervalProducer(StudioModule instance,
      StudioSystemCoordinator studioSystemCoordinator, DispatcherProvider dispatcherProvider,
      StudioEventQueueCoordinator studioEventQueueCoordinator) {
    // The three arguments pass through unchanged, and only the result is checked for null.
    return Preconditions.checkNotNullFromProvides(
        instance.providesIntervalProducer(studioSystemCoordinator, dispatcherProvider, studioEventQueueCoordinator));
  }
}
