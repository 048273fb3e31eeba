/*
 * Produces a NegativeTimeFilter by resolving a StudioLocationCoordinator and passing it to
 * StudioModule's providesNegativeTimeFilterV2 method, then rejecting a null result. Callers get
 * the factory from create(); the static method is for code that already holds a coordinator.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.coordinator.StudioLocationCoordinator;
import io.uacf.studio.location.NegativeTimeFilter;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesNegativeTimeFilterV2Factory implements Factory<NegativeTimeFilter> {
  private final StudioModule module;

  // Queried once per get() call; the coordinator it yields goes straight into the module method.
  private final Provider<StudioLocationCoordinator> coordinatorProvider;

  private StudioModule_ProvidesNegativeTimeFilterV2Factory(StudioModule module,
      Provider<StudioLocationCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public NegativeTimeFilter get() {
    // The binding is Singleton-scoped but nothing is cached here, so every get() call reaches the
    // module.
    return providesNegativeTimeFilterV2(module, coordinatorProvider.get());
  }

  public static StudioModule_ProvidesNegativeTimeFilterV2Factory create(StudioModule module,
      Provider<StudioLocationCoordinator> coordinatorProvider) {
    return new StudioModule_ProvidesNegativeTimeFilterV2Factory(module, coordinatorProvider);
  }

  public static NegativeTimeFilter providesNegativeTimeFilterV2(StudioModule instance,
      StudioLocationCoordinator coordinator) {
    return Preconditions.checkNotNullFromProvides(instance.providesNegativeTimeFilterV2(coordinator));
  }
}
