/*
 * Supplies a LocationDataEmitter by resolving a DispatcherProvider and passing it to
 * StudioModule's providesLocationDataEmitter method. create() is the only way to build the
 * factory, and the static method serves callers that already hold the dispatcher provider.
 */
package io.uacf.studio.di;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.data.LocationDataEmitter;

/**
 * The binding has no qualifier and is marked Singleton, yet get() below calls the module every
 * time, so reuse of one instance depends on whatever holds this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesLocationDataEmitterFactory implements Factory<LocationDataEmitter> {
  private final StudioModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private StudioModule_ProvidesLocationDataEmitterFactory(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocationDataEmitter get() {
    return providesLocationDataEmitter(module, dispatcherProvider.get());
  }

  public static StudioModule_ProvidesLocationDataEmitterFactory create(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new StudioModule_ProvidesLocationDataEmitterFactory(module, dispatcherProvider);
  }

  public static LocationDataEmitter providesLocationDataEmitter(StudioModule instance,
      DispatcherProvider dispatcherProvider) {
    // A null result is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationDataEmitter(dispatcherProvider));
  }
}
