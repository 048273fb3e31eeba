/*
 * Builds the CoreStudioDataEmitter by passing a DispatcherProvider into
 * StudioModule.providesCoreStudioDataEmitter and rejecting null. The metadata marks the binding as
 * singleton-scoped and unqualified, but the factory does not cache, so each get() calls the module
 * again. The EnergyMonitor factory in this document takes this emitter as its input.
 */
package io.uacf.studio.di;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.data.CoreStudioDataEmitter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesCoreStudioDataEmitterFactory implements Factory<CoreStudioDataEmitter> {
  private final StudioModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private StudioModule_ProvidesCoreStudioDataEmitterFactory(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoreStudioDataEmitter get() {
    // The dispatcher provider is read on each call and is not stored as a resolved value.
    return providesCoreStudioDataEmitter(module, dispatcherProvider.get());
  }

  public static StudioModule_ProvidesCoreStudioDataEmitterFactory create(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new StudioModule_ProvidesCoreStudioDataEmitterFactory(module, dispatcherProvider);
  }

  public static CoreStudioDataEmitter providesCoreStudioDataEmitter(StudioModule instance,
      DispatcherProvider dispatcherProvider) {
    // A null emitter from the module fails here with a NullPointerException instead of reaching
    // the objects that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.providesCoreStudioDataEmitter(dispatcherProvider));
  }
}
