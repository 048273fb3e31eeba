/*
 * Provides the HeartRateDataEmitter by resolving a DispatcherProvider at each get and passing it
 * to the matching StudioModule method. The static proxy it calls rejects a null result.
 */
package io.uacf.studio.di;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.data.HeartRateDataEmitter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StudioModule_ProvidesHeartRateDataEmitterFactory implements Factory<HeartRateDataEmitter> {
  private final StudioModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private StudioModule_ProvidesHeartRateDataEmitterFactory(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HeartRateDataEmitter get() {
    // There is no caching here, so the singleton scope noted above relies on the component's
    // wrapper to return one emitter.
    return providesHeartRateDataEmitter(module, dispatcherProvider.get());
  }

  public static StudioModule_ProvidesHeartRateDataEmitterFactory create(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new StudioModule_ProvidesHeartRateDataEmitterFactory(module, dispatcherProvider);
  }

  /** Proxies {@link StudioModule#providesHeartRateDataEmitter(DispatcherProvider)}. */
  public static HeartRateDataEmitter providesHeartRateDataEmitter(StudioModule instance,
      DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesHeartRateDataEmitter(dispatcherProvider));
  }
}
