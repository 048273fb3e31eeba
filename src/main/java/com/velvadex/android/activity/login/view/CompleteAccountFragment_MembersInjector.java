/*
 * Writes the three @Inject fields declared in CompleteAccountFragment itself: a consent navigation
 * controller, a provider of save-failure dialog fragments, and the user creation model manager.
 * create keeps one provider per field and reads no values yet. Each injectMembers call asks each
 * provider once and passes the value to the matching static setter, which assigns the field
 * directly. The setters carry InjectedFieldSignature naming the field they fill, and they can be
 * called directly by code that already holds the values.
 */
package com.velvadex.android.activity.login.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Empty because none of the three fields carries a qualifier.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompleteAccountFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.login.view.CompleteAccountFragment> {
  private final Provider<com.velvadex.android.dataprivacy.ExistingUserConsentNavigationController> existingUserConsentNavigationControllerProvider;

  // Provider of a javax Provider: injectMembers unwraps only the outer one, so the fragment gets a
  // javax.inject.Provider. The fragment can then ask for a dialog fragment later, when it needs
  // one, rather than receiving a single instance at injection.
  private final Provider<javax.inject.Provider<com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment>> privacyConsentSaveFailureAlertDialogFragmentProviderProvider;

  private final Provider<com.velvadex.android.registration.UserCreationModelManager> userCreationModelManagerProvider;

  // Private; instances come only from create, which stores the three providers unchanged.
  private CompleteAccountFragment_MembersInjector(Provider<com.velvadex.android.dataprivacy.ExistingUserConsentNavigationController> existingUserConsentNavigationControllerProvider, Provider<javax.inject.Provider<com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment>> privacyConsentSaveFailureAlertDialogFragmentProviderProvider, Provider<com.velvadex.android.registration.UserCreationModelManager> userCreationModelManagerProvider) {
    this.existingUserConsentNavigationControllerProvider = existingUserConsentNavigationControllerProvider;
    this.privacyConsentSaveFailureAlertDialogFragmentProviderProvider = privacyConsentSaveFailureAlertDialogFragmentProviderProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.login.view.CompleteAccountFragment> create(Provider<com.velvadex.android.dataprivacy.ExistingUserConsentNavigationController> existingUserConsentNavigationControllerProvider, Provider<javax.inject.Provider<com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment>> privacyConsentSaveFailureAlertDialogFragmentProviderProvider, Provider<com.velvadex.android.registration.UserCreationModelManager> userCreationModelManagerProvider) {
    return new CompleteAccountFragment_MembersInjector(existingUserConsentNavigationControllerProvider, privacyConsentSaveFailureAlertDialogFragmentProviderProvider, userCreationModelManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.login.view.CompleteAccountFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectExistingUserConsentNavigationController(instance, existingUserConsentNavigationControllerProvider.get());
    // The second field receives the inner provider itself, not a dialog fragment; no dialog is
    // built at this point.
    injectPrivacyConsentSaveFailureAlertDialogFragmentProvider(instance, privacyConsentSaveFailureAlertDialogFragmentProviderProvider.get());
    injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.view.CompleteAccountFragment.existingUserConsentNavigationController")
  public static void injectExistingUserConsentNavigationController(com.velvadex.android.activity.login.view.CompleteAccountFragment instance, com.velvadex.android.dataprivacy.ExistingUserConsentNavigationController existingUserConsentNavigationController) {
    // Direct assignment with no check, so a null passed here is stored as is.
    instance.existingUserConsentNavigationController = existingUserConsentNavigationController;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.view.CompleteAccountFragment.privacyConsentSaveFailureAlertDialogFragmentProvider")
  public static void injectPrivacyConsentSaveFailureAlertDialogFragmentProvider(com.velvadex.android.activity.login.view.CompleteAccountFragment instance, javax.inject.Provider<com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider) {
    // The stored provider is what the fragment later calls get() on to obtain a dialog.
    instance.privacyConsentSaveFailureAlertDialogFragmentProvider = privacyConsentSaveFailureAlertDialogFragmentProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.view.CompleteAccountFragment.userCreationModelManager")
  public static void injectUserCreationModelManager(com.velvadex.android.activity.login.view.CompleteAccountFragment instance, com.velvadex.android.registration.UserCreationModelManager userCreationModelManager) {
    // Like the other setters, this assigns the field and does nothing else.
    instance.userCreationModelManager = userCreationModelManager;
  }
}
