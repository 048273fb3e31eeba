/*
 * Sets the userManager field of a SplitsPickerDialog. create wraps a provider, and injectMembers
 * asks that provider for a UserManager on each call and passes it to the static injectUserManager,
 * which writes the field directly.
 */
package com.velvadex.android.activity.dialog;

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
public final class SplitsPickerDialog_MembersInjector implements MembersInjector<com.velvadex.android.activity.dialog.SplitsPickerDialog> {
  // Asked for a value once per injectMembers call.
  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private SplitsPickerDialog_MembersInjector(Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.dialog.SplitsPickerDialog> create(Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider) {
    return new SplitsPickerDialog_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.dialog.SplitsPickerDialog instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectUserManager(instance, userManagerProvider.get());
  }

  // Static so the component can set the field without an injector instance; the field has to be
  // reachable from this package, so it cannot be private.
  @InjectedFieldSignature("com.velvadex.android.activity.dialog.SplitsPickerDialog.userManager")
  public static void injectUserManager(com.velvadex.android.activity.dialog.SplitsPickerDialog instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }
}
