/*
 * Fills the field-injected members of an existing NotificationPermissionsPopup: first the
 * inherited popup settings through FragmentPopup_MembersInjector, then its own context.
 * Constructor dependencies are not handled here. NotificationPermissionsPopup_Factory supplies
 * those and reuses injectContext.
 */
package com.velvadex.android.record.popups;

import android.content.Context;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ActivityContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationPermissionsPopup_MembersInjector implements MembersInjector<NotificationPermissionsPopup> {
  private final Provider<PopupSettings> popupSettingsProvider;

  private final Provider<Context> contextProvider;

  private NotificationPermissionsPopup_MembersInjector(
      Provider<PopupSettings> popupSettingsProvider, Provider<Context> contextProvider) {
    this.popupSettingsProvider = popupSettingsProvider;
    this.contextProvider = contextProvider;
  }

  // Calling this twice replaces both fields with new provider values. It does not check whether
  // they were already set.
  @Override
  public void injectMembers(NotificationPermissionsPopup instance) {
    FragmentPopup_MembersInjector.injectPopupSettings(instance, popupSettingsProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static MembersInjector<NotificationPermissionsPopup> create(
      Provider<PopupSettings> popupSettingsProvider, Provider<Context> contextProvider) {
    return new NotificationPermissionsPopup_MembersInjector(popupSettingsProvider, contextProvider);
  }

  // Writes the package-private context field directly, so this class must share the popup's
  // package. The qualifier tells which Context binding fills it.
  @InjectedFieldSignature("com.velvadex.android.record.popups.NotificationPermissionsPopup.context")
  @ActivityContext
  public static void injectContext(NotificationPermissionsPopup instance, Context context) {
    instance.context = context;
  }
}
