/*
 * Supplies a CoreAppDataConsumer built from a CoreAppDataEmitter and a DispatcherProvider through
 * ApplicationModule.coreAppDataConsumer. create stores the module and both providers. get()
 * resolves them and delegates to the static helper, which returns the module's result after a null
 * check.
 */
package com.velvadex.android.config.module;

import com.velvadex.android.config.CoreAppDataEmitter;
import com.velvadex.android.dataconsumer.consumers.CoreAppDataConsumer;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_CoreAppDataConsumerFactory implements Factory<CoreAppDataConsumer> {
  private final ApplicationModule module;

  private final Provider<CoreAppDataEmitter> coreAppDataEmitterProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private ApplicationModule_CoreAppDataConsumerFactory(ApplicationModule module,
      Provider<CoreAppDataEmitter> coreAppDataEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.coreAppDataEmitterProvider = coreAppDataEmitterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoreAppDataConsumer get() {
    // The emitter is resolved before the dispatcher here, the reverse of the activity feed
    // consumer factory. This matches the module method's parameter order. Every call resolves both
    // providers and calls the module once more.
    return coreAppDataConsumer(module, coreAppDataEmitterProvider.get(), dispatcherProvider.get());
  }

  public static CoreAppDataConsumer coreAppDataConsumer(ApplicationModule instance,
      CoreAppDataEmitter coreAppDataEmitter, DispatcherProvider dispatcherProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields a null consumer.
    return Preconditions.checkNotNullFromProvides(instance.coreAppDataConsumer(coreAppDataEmitter, dispatcherProvider));
  }

  public static ApplicationModule_CoreAppDataConsumerFactory create(ApplicationModule module,
      Provider<CoreAppDataEmitter> coreAppDataEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ApplicationModule_CoreAppDataConsumerFactory(module, coreAppDataEmitterProvider, dispatcherProvider);
  }
}
