/*
 * Members injector for the privacy-consent failure dialog. create wraps a UserManager provider.
 * Each injectMembers call asks that provider for a UserManager and stores it in the dialog's
 * userManager field through injectUserManager.
 */
package com.velvadex.android.activity.dataprivacy;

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
public final class DataPrivacyConsentSaveFailureAlertDialogFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.dataprivacy.DataPrivacyConsentSaveFailureAlertDialogFragment> {
  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  // The constructor is private, so instances come only from create.
  private DataPrivacyConsentSaveFailureAlertDialogFragment_MembersInjector(Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.dataprivacy.DataPrivacyConsentSaveFailureAlertDialogFragment> create(Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider) {
    return new DataPrivacyConsentSaveFailureAlertDialogFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.dataprivacy.DataPrivacyConsentSaveFailureAlertDialogFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dataprivacy.DataPrivacyConsentSaveFailureAlertDialogFragment.userManager")
  public static void injectUserManager(com.velvadex.android.activity.dataprivacy.DataPrivacyConsentSaveFailureAlertDialogFragment instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    // Writes the field directly. This works because a lateinit property's backing field has the
    // property's public visibility.
    instance.userManager = userManager;
  }
}
