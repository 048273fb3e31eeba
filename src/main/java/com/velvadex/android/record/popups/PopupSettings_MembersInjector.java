/*
 * Sets the three injected fields of a PopupSettings instance, which are the application context,
 * the dispatcher provider and the popup data emitter, by writing straight into them. Dagger builds
 * this injector once through create, with one provider for each field. Each injectMembers call
 * asks every provider for a value again, so whether instances share objects depends on how those
 * providers are scoped. The static inject methods can also be called one at a time to set a single
 * field.
 */
package com.velvadex.android.record.popups;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records that one injected field carries the application-context qualifier, so the context bound
 * under that qualifier is supplied, not an activity one.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopupSettings_MembersInjector implements MembersInjector<com.velvadex.android.record.popups.PopupSettings> {
  private final Provider<android.content.Context> contextProvider;

  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  private final Provider<com.velvadex.android.record.popups.PopupDataEmitter> popupDataEmitterProvider;

  private PopupSettings_MembersInjector(Provider<android.content.Context> contextProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.record.popups.PopupDataEmitter> popupDataEmitterProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.popupDataEmitterProvider = popupDataEmitterProvider;
  }

  public static MembersInjector<com.velvadex.android.record.popups.PopupSettings> create(Provider<android.content.Context> contextProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.record.popups.PopupDataEmitter> popupDataEmitterProvider) {
    return new PopupSettings_MembersInjector(contextProvider, dispatcherProviderProvider, popupDataEmitterProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.record.popups.PopupSettings instance) {
    // None of these writes reads another field, so the order of the three calls carries no rule of
    // its own.
    injectContext(instance, contextProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectPopupDataEmitter(instance, popupDataEmitterProvider.get());
  }

  // Writes the field directly, so it must not be private in PopupSettings, and the qualifier marks
  // which context binding is expected.
  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupSettings.context")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectContext(com.velvadex.android.record.popups.PopupSettings instance, android.content.Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupSettings.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.record.popups.PopupSettings instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupSettings.popupDataEmitter")
  public static void injectPopupDataEmitter(com.velvadex.android.record.popups.PopupSettings instance, com.velvadex.android.record.popups.PopupDataEmitter popupDataEmitter) {
    instance.popupDataEmitter = popupDataEmitter;
  }
}
