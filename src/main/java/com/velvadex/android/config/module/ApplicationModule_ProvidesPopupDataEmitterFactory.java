/*
 * Supplies the PopupDataEmitter by giving a DispatcherProvider to
 * ApplicationModule.providesPopupDataEmitter. It has the same shape as the pending-workout emitter
 * factory: create keeps the module and one provider, and get resolves the dispatcher. The static
 * providesPopupDataEmitter then forwards the call and throws NullPointerException on a null
 * result.
 */
package com.velvadex.android.config.module;

import com.velvadex.android.record.popups.PopupDataEmitter;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvidesPopupDataEmitterFactory implements Factory<PopupDataEmitter> {
  private final ApplicationModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private ApplicationModule_ProvidesPopupDataEmitterFactory(ApplicationModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PopupDataEmitter get() {
    // Each get makes a fresh module call; this class stores no emitter.
    return providesPopupDataEmitter(module, dispatcherProvider.get());
  }

  public static ApplicationModule_ProvidesPopupDataEmitterFactory create(ApplicationModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ApplicationModule_ProvidesPopupDataEmitterFactory(module, dispatcherProvider);
  }

  // Can be called directly with a resolved dispatcher when no factory instance is wanted.
  public static PopupDataEmitter providesPopupDataEmitter(ApplicationModule instance,
      DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesPopupDataEmitter(dispatcherProvider));
  }
}
