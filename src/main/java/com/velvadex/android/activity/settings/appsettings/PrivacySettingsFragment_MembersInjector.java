/*
 * Dagger members injector that sets the two injected fields of PrivacySettingsFragment from the
 * providers it was created with. injectMembers resolves each provider and passes the result to a
 * static per-field method, which writes straight into the fragment's field. Those static methods
 * can also be called alone with a ready value, setting only that one field.
 */
package com.velvadex.android.activity.settings.appsettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivacySettingsFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.settings.appsettings.PrivacySettingsFragment> {
  // Resolved on every injectMembers call; whether the same UserManager comes back each time
  // depends on how its binding is scoped.
  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  // Doubly wrapped: resolving it yields a javax.inject.Provider of PrivacyDialog, not a dialog, so
  // the fragment can create dialogs later, each get() following the dialog binding's scope.
  private final Provider<javax.inject.Provider<com.velvadex.android.activity.dialog.PrivacyDialog>> privacyDialogProviderProvider;

  // Private so that instances come only from create.
  private PrivacySettingsFragment_MembersInjector(Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<javax.inject.Provider<com.velvadex.android.activity.dialog.PrivacyDialog>> privacyDialogProviderProvider) {
    this.userManagerProvider = userManagerProvider;
    this.privacyDialogProviderProvider = privacyDialogProviderProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.settings.appsettings.PrivacySettingsFragment> create(Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<javax.inject.Provider<com.velvadex.android.activity.dialog.PrivacyDialog>> privacyDialogProviderProvider) {
    return new PrivacySettingsFragment_MembersInjector(userManagerProvider, privacyDialogProviderProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.settings.appsettings.PrivacySettingsFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectUserManager(instance, userManagerProvider.get());
    // Only the outer provider is resolved here, so no PrivacyDialog is built while the fragment is
    // being injected.
    injectPrivacyDialogProvider(instance, privacyDialogProviderProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.appsettings.PrivacySettingsFragment.userManager")
  public static void injectUserManager(com.velvadex.android.activity.settings.appsettings.PrivacySettingsFragment instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    // Direct assignment, so the fragment's field must be visible from this package; no null check
    // is made.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.appsettings.PrivacySettingsFragment.privacyDialogProvider")
  public static void injectPrivacyDialogProvider(com.velvadex.android.activity.settings.appsettings.PrivacySettingsFragment instance, javax.inject.Provider<com.velvadex.android.activity.dialog.PrivacyDialog> privacyDialogProvider) {
    // Stores the inner provider itself; the fragment calls get() on it whenever it needs a dialog.
    instance.privacyDialogProvider = privacyDialogProvider;
  }
}
