/*
 * Fills the four injected fields of AgeRequirementManager from Dagger providers after the object
 * has been built. create stores one provider per field. injectMembers then takes a value from each
 * provider and passes it to the matching static inject method, which only assigns the field. Those
 * static methods can also be called on their own to set a single field.
 */
package com.velvadex.android.registration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records that one injected value carries the ApplicationContext qualifier, so the context bound
 * for it is the application one.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgeRequirementManager_MembersInjector implements MembersInjector<com.velvadex.android.registration.AgeRequirementManager> {
  // The class holds providers rather than values, so each injectMembers call takes its values from
  // the providers at that moment; whether a value is a new object or a shared one depends on how
  // its type is bound.
  private final Provider<android.content.Context> contextProvider;

  private final Provider<com.velvadex.android.registration.UserCreationModelManager> userCreationModelManagerProvider;

  private final Provider<com.velvadex.android.dataprivacy.DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider;

  private final Provider<io.uacf.consentservices.sdk.UacfConsentServiceSdk> uacfConsentServiceSdkProvider;

  private AgeRequirementManager_MembersInjector(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.registration.UserCreationModelManager> userCreationModelManagerProvider, Provider<com.velvadex.android.dataprivacy.DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider, Provider<io.uacf.consentservices.sdk.UacfConsentServiceSdk> uacfConsentServiceSdkProvider) {
    this.contextProvider = contextProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
    this.dataPrivacyConsentsManagerProvider = dataPrivacyConsentsManagerProvider;
    this.uacfConsentServiceSdkProvider = uacfConsentServiceSdkProvider;
  }

  // The only way to build an injector, since the constructor is private.
  public static MembersInjector<com.velvadex.android.registration.AgeRequirementManager> create(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.registration.UserCreationModelManager> userCreationModelManagerProvider, Provider<com.velvadex.android.dataprivacy.DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider, Provider<io.uacf.consentservices.sdk.UacfConsentServiceSdk> uacfConsentServiceSdkProvider) {
    return new AgeRequirementManager_MembersInjector(contextProvider, userCreationModelManagerProvider, dataPrivacyConsentsManagerProvider, uacfConsentServiceSdkProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.registration.AgeRequirementManager instance) {
    // Fields are set in declaration order with one provider get each. If a provider throws, the
    // later fields stay unset, and reading an unset lateinit property in Kotlin throws.
    injectContext(instance, contextProvider.get());
    injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    injectDataPrivacyConsentsManager(instance, dataPrivacyConsentsManagerProvider.get());
    injectUacfConsentServiceSdk(instance, uacfConsentServiceSdkProvider.get());
  }

  // InjectedFieldSignature names the Kotlin property this method writes, and the
  // ApplicationContext annotation repeats the field's qualifier.
  @InjectedFieldSignature("com.velvadex.android.registration.AgeRequirementManager.context")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectContext(com.velvadex.android.registration.AgeRequirementManager instance, android.content.Context context) {
    // A direct field write; it works because a public lateinit property exposes its backing field
    // with the same visibility.
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.registration.AgeRequirementManager.userCreationModelManager")
  public static void injectUserCreationModelManager(com.velvadex.android.registration.AgeRequirementManager instance, com.velvadex.android.registration.UserCreationModelManager userCreationModelManager) {
    instance.userCreationModelManager = userCreationModelManager;
  }

  @InjectedFieldSignature("com.velvadex.android.registration.AgeRequirementManager.dataPrivacyConsentsManager")
  public static void injectDataPrivacyConsentsManager(com.velvadex.android.registration.AgeRequirementManager instance, com.velvadex.android.dataprivacy.DataPrivacyConsentsManager dataPrivacyConsentsManager) {
    instance.dataPrivacyConsentsManager = dataPrivacyConsentsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.registration.AgeRequirementManager.uacfConsentServiceSdk")
  public static void injectUacfConsentServiceSdk(com.velvadex.android.registration.AgeRequirementManager instance, io.uacf.consentservices.sdk.UacfConsentServiceSdk uacfConsentServiceSdk) {
    instance.uacfConsentServiceSdk = uacfConsentServiceSdk;
  }
}
