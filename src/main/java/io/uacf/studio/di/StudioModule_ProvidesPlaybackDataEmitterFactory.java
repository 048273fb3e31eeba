/*
 * Supplies a PlaybackDataEmitter by resolving a DispatcherProvider, passing it to StudioModule's
 * providesPlaybackDataEmitter method and null-checking what comes back. Because the constructor is
 * private, create() is the way in.
 */
package io.uacf.studio.di;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.playback.PlaybackDataEmitter;

/**
 * The binding is an unqualified Singleton, so the type alone selects it, and this factory does not
 * itself keep one instance for reuse.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesPlaybackDataEmitterFactory implements Factory<PlaybackDataEmitter> {
  private final StudioModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private StudioModule_ProvidesPlaybackDataEmitterFactory(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PlaybackDataEmitter get() {
    // The dispatcher provider is resolved again on each call, before the module is invoked.
    return providesPlaybackDataEmitter(module, dispatcherProvider.get());
  }

  public static StudioModule_ProvidesPlaybackDataEmitterFactory create(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new StudioModule_ProvidesPlaybackDataEmitterFactory(module, dispatcherProvider);
  }

  public static PlaybackDataEmitter providesPlaybackDataEmitter(StudioModule instance,
      DispatcherProvider dispatcherProvider) {
    // Throws NullPointerException for a null module result.
    return Preconditions.checkNotNullFromProvides(instance.providesPlaybackDataEmitter(dispatcherProvider));
  }
}
