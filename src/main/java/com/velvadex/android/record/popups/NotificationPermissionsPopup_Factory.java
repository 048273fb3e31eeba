/*
 * Builds NotificationPermissionsPopup in two stages. get() passes the permissions manager, popup
 * settings, popup data emitter and dispatcher provider to the constructor. It then sets the
 * inherited FragmentPopup settings and the injected context from their own providers. The factory
 * holds six providers, one per value, and each get() builds a new popup.
 */
package com.velvadex.android.record.popups;

import android.content.Context;

import com.velvadex.android.common.PermissionsManager;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationPermissionsPopup_Factory implements Factory<NotificationPermissionsPopup> {
  private final Provider<PermissionsManager> permissionsManagerProvider;

  // This provider feeds the constructor, while fragmentPopupSettingsProvider feeds the inherited
  // field. They are separate providers, so whether the popup sees one PopupSettings object in both
  // places depends on how each is bound.
  private final Provider<PopupSettings> popupSettingsProvider;

  private final Provider<PopupDataEmitter> popupDataEmitterProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PopupSettings> fragmentPopupSettingsProvider;

  private final Provider<Context> contextProvider;

  private NotificationPermissionsPopup_Factory(
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PopupSettings> popupSettingsProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PopupSettings> fragmentPopupSettingsProvider, Provider<Context> contextProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.popupSettingsProvider = popupSettingsProvider;
    this.popupDataEmitterProvider = popupDataEmitterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.fragmentPopupSettingsProvider = fragmentPopupSettingsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationPermissionsPopup get() {
    // The arguments must stay in newInstance's order. Swapping the two PopupSettings providers
    // would still compile, because they share a type.
    NotificationPermissionsPopup instance = newInstance(permissionsManagerProvider.get(), popupSettingsProvider.get(), popupDataEmitterProvider.get(), dispatcherProvider.get());
    // Field injection runs only after the constructor returns, so during construction the
    // inherited settings and the context are not yet set by these lines.
    FragmentPopup_MembersInjector.injectPopupSettings(instance, fragmentPopupSettingsProvider.get());
    NotificationPermissionsPopup_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static NotificationPermissionsPopup_Factory create(
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PopupSettings> popupSettingsProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PopupSettings> fragmentPopupSettingsProvider, Provider<Context> contextProvider) {
    return new NotificationPermissionsPopup_Factory(permissionsManagerProvider, popupSettingsProvider, popupDataEmitterProvider, dispatcherProvider, fragmentPopupSettingsProvider, contextProvider);
  }

  // Constructs without field injection. The popup returned still lacks the context and inherited
  // settings that get() adds afterwards.
  public static NotificationPermissionsPopup newInstance(PermissionsManager permissionsManager,
      PopupSettings popupSettings, PopupDataEmitter popupDataEmitter,
      DispatcherProvider dispatcherProvider) {
    return new NotificationPermissionsPopup(permissionsManager, popupSettings, popupDataEmitter, dispatcherProvider);
  }
}
