/*
 * Builds the DeviceDataEmitter by giving a DispatcherProvider to
 * StudioModule.providesDeviceDataEmitter and rejecting a null result. Its metadata matches the
 * CoreStudioDataEmitter factory: singleton scope and no qualifier. As there, the factory keeps no
 * instance, so each direct get() invokes the module method again.
 */
package io.uacf.studio.di;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.data.DeviceDataEmitter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesDeviceDataEmitterFactory implements Factory<DeviceDataEmitter> {
  private final StudioModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private StudioModule_ProvidesDeviceDataEmitterFactory(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeviceDataEmitter get() {
    // The dispatcher provider is resolved lazily, at the moment an emitter is requested.
    return providesDeviceDataEmitter(module, dispatcherProvider.get());
  }

  public static StudioModule_ProvidesDeviceDataEmitterFactory create(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new StudioModule_ProvidesDeviceDataEmitterFactory(module, dispatcherProvider);
  }

  public static DeviceDataEmitter providesDeviceDataEmitter(StudioModule instance,
      DispatcherProvider dispatcherProvider) {
    // The result is checked for null, which gives a NullPointerException instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceDataEmitter(dispatcherProvider));
  }
}
