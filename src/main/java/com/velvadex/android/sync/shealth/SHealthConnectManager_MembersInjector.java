/*
 * Fills three fields of SHealthConnectManager: the application context, the dispatcher provider
 * and the SHealth data emitter. All three providers are stored by create and not called until
 * injectMembers. injectMembers then draws one value from each provider and hands it to the
 * matching static setter. Each setter writes its field directly, so the setters can also be used
 * one at a time with explicit values.
 */
package com.velvadex.android.sync.shealth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SHealthConnectManager_MembersInjector implements MembersInjector<com.velvadex.android.sync.shealth.SHealthConnectManager> {
  // Supplies the context under the ApplicationContext qualifier, the same one that
  // injectAppContext carries.
  private final Provider<android.content.Context> appContextProvider;

  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  private final Provider<com.velvadex.android.sync.shealth.data.SHealthDataEmitter> sHealthDataEmitterProvider;

  private SHealthConnectManager_MembersInjector(Provider<android.content.Context> appContextProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.sync.shealth.data.SHealthDataEmitter> sHealthDataEmitterProvider) {
    this.appContextProvider = appContextProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.sHealthDataEmitterProvider = sHealthDataEmitterProvider;
  }

  // The constructor is private, so this factory is the only way to build one. The providers are
  // kept as they are, and nothing is resolved here.
  public static MembersInjector<com.velvadex.android.sync.shealth.SHealthConnectManager> create(Provider<android.content.Context> appContextProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.sync.shealth.data.SHealthDataEmitter> sHealthDataEmitterProvider) {
    return new SHealthConnectManager_MembersInjector(appContextProvider, dispatcherProviderProvider, sHealthDataEmitterProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.sync.shealth.SHealthConnectManager instance) {
    // The fields are set in this order: context, dispatcher provider, emitter. If a provider's
    // get() throws, the fields set before it stay set and the later ones stay unset.
    injectAppContext(instance, appContextProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectSHealthDataEmitter(instance, sHealthDataEmitterProvider.get());
  }

  // Assigns instance.appContext directly, so that field has to be reachable from this package; it
  // cannot be private.
  @InjectedFieldSignature("com.velvadex.android.sync.shealth.SHealthConnectManager.appContext")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectAppContext(com.velvadex.android.sync.shealth.SHealthConnectManager instance, android.content.Context appContext) {
    instance.appContext = appContext;
  }

  @InjectedFieldSignature("com.velvadex.android.sync.shealth.SHealthConnectManager.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.sync.shealth.SHealthConnectManager instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.sync.shealth.SHealthConnectManager.sHealthDataEmitter")
  public static void injectSHealthDataEmitter(com.velvadex.android.sync.shealth.SHealthConnectManager instance, com.velvadex.android.sync.shealth.data.SHealthDataEmitter sHealthDataEmitter) {
    instance.sHealthDataEmitter = sHealthDataEmitter;
  }
}
