/*
 * Sets SignUpFragment's three injected fields. create keeps one provider for each field.
 * injectMembers asks each provider for an instance each time it runs and writes it through a
 * static setter of its own. The setters write the fields directly and can be called one by one.
 * This matches the call that Hilt_SignUpFragment.inject makes through
 * SignUpFragment_GeneratedInjector.
 */
package com.velvadex.android.activity.login.view;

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
public final class SignUpFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.login.view.SignUpFragment> {
  // Providers are not read until injectMembers runs, so building the injector creates none of the
  // three objects.
  private final Provider<com.velvadex.android.dataprivacy.DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider;

  private final Provider<com.velvadex.android.activity.format.EmailFormat> emailFormatProvider;

  private final Provider<com.velvadex.android.registration.UserCreationModelManager> userCreationModelManagerProvider;

  // Private: instances come only from create, which takes the providers in the same order as the
  // fields.
  private SignUpFragment_MembersInjector(Provider<com.velvadex.android.dataprivacy.DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider, Provider<com.velvadex.android.activity.format.EmailFormat> emailFormatProvider, Provider<com.velvadex.android.registration.UserCreationModelManager> userCreationModelManagerProvider) {
    this.dataPrivacyConsentsManagerProvider = dataPrivacyConsentsManagerProvider;
    this.emailFormatProvider = emailFormatProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.login.view.SignUpFragment> create(Provider<com.velvadex.android.dataprivacy.DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider, Provider<com.velvadex.android.activity.format.EmailFormat> emailFormatProvider, Provider<com.velvadex.android.registration.UserCreationModelManager> userCreationModelManagerProvider) {
    // A new injector is returned on each call; nothing is cached here.
    return new SignUpFragment_MembersInjector(dataPrivacyConsentsManagerProvider, emailFormatProvider, userCreationModelManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.login.view.SignUpFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectDataPrivacyConsentsManager(instance, dataPrivacyConsentsManagerProvider.get());
    // The fields are written in order: consents manager, email format, then user creation model
    // manager. A provider that throws leaves the later fields unset.
    injectEmailFormat(instance, emailFormatProvider.get());
    // The same UserCreationModelManager type is also injected into the view models, which read and
    // write its location, photo and user state.
    injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.view.SignUpFragment.dataPrivacyConsentsManager")
  public static void injectDataPrivacyConsentsManager(com.velvadex.android.activity.login.view.SignUpFragment instance, com.velvadex.android.dataprivacy.DataPrivacyConsentsManager dataPrivacyConsentsManager) {
    // A direct field write, so the field must be visible to this class and must not be private.
    instance.dataPrivacyConsentsManager = dataPrivacyConsentsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.view.SignUpFragment.emailFormat")
  public static void injectEmailFormat(com.velvadex.android.activity.login.view.SignUpFragment instance, com.velvadex.android.activity.format.EmailFormat emailFormat) {
    // Overwrites any earlier value; calling this twice keeps the last instance.
    instance.emailFormat = emailFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.view.SignUpFragment.userCreationModelManager")
  public static void injectUserCreationModelManager(com.velvadex.android.activity.login.view.SignUpFragment instance, com.velvadex.android.registration.UserCreationModelManager userCreationModelManager) {
    // Plain assignment with no null check, so a null passed here is stored as it is.
    instance.userCreationModelManager = userCreationModelManager;
  }
}
