/*
 * Builds ControlProducer objects for dependency injection. It takes a StudioSystemCoordinator from
 * its provider and passes it to StudioModule.providesControlProducer, then rejects a null result.
 * The static create method fixes the module and provider once, and every get() then repeats the
 * lookup and the module call. Singleton scope and a @Named qualifier appear only as annotation
 * metadata, because this factory keeps no reference to anything it has produced.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.system.ControlProducer;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesControlProducerFactory implements Factory<ControlProducer> {
  private final StudioModule module;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private StudioModule_ProvidesControlProducerFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
  }

  @Override
  public ControlProducer get() {
    // The coordinator is resolved here at call time rather than in the constructor, so each get()
    // uses whatever the provider yields at that moment.
    return providesControlProducer(module, studioSystemCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesControlProducerFactory create(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    return new StudioModule_ProvidesControlProducerFactory(module, studioSystemCoordinatorProvider);
  }

  public static ControlProducer providesControlProducer(StudioModule instance,
      StudioSystemCoordinator studioSystemCoordinator) {
    // A null return from the module method ends in a NullPointerException here, so a @Provides
    // method cannot quietly inject null.
    return Preconditions.checkNotNullFromProvides(instance.providesControlProducer(studioSystemCoordinator));
  }
}
