/*
 * Fills the navigationEventBus, featureLogger and consentSdk fields of a PrivacyCenterActivity.
 * create keeps three providers. injectMembers asks each provider for a value and hands it to the
 * matching static setter: first the bus, then the logger, then the SDK. The setters assign the
 * fields directly, so those fields must stay visible from this package. Each setter can also be
 * called on its own with a ready value.
 */
package com.pelritor.privacy.presentation;

import com.velvadex.core.logging.FeatureLogger;
import com.velvadex.core.navigation.NavigationEventBus;
import com.pelritor.privacy.presentation.sdk.ConsentSdk;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PrivacyCenterActivity_MembersInjector implements MembersInjector<PrivacyCenterActivity> {
  private final Provider<NavigationEventBus> navigationEventBusProvider;

  private final Provider<FeatureLogger> featureLoggerProvider;

  private final Provider<ConsentSdk> consentSdkProvider;

  /**
   * Private, so instances come only from create.
   */
  private PrivacyCenterActivity_MembersInjector(
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<FeatureLogger> featureLoggerProvider, Provider<ConsentSdk> consentSdkProvider) {
    this.navigationEventBusProvider = navigationEventBusProvider;
    this.featureLoggerProvider = featureLoggerProvider;
    this.consentSdkProvider = consentSdkProvider;
  }

  @Override
  public void injectMembers(PrivacyCenterActivity instance) {
    // get is called on every injection, so whether two activities share a value depends on each
    // provider's scope. ConsentSdk is bound as a singleton in ConsentSdkModule, so every activity
    // receives the same instance.
    injectNavigationEventBus(instance, navigationEventBusProvider.get());
    injectFeatureLogger(instance, featureLoggerProvider.get());
    injectConsentSdk(instance, consentSdkProvider.get());
  }

  public static MembersInjector<PrivacyCenterActivity> create(
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<FeatureLogger> featureLoggerProvider, Provider<ConsentSdk> consentSdkProvider) {
    return new PrivacyCenterActivity_MembersInjector(navigationEventBusProvider, featureLoggerProvider, consentSdkProvider);
  }

  /**
   * The annotation names the field that this setter writes.
   */
  @InjectedFieldSignature("com.pelritor.privacy.presentation.PrivacyCenterActivity.consentSdk")
  public static void injectConsentSdk(PrivacyCenterActivity instance, ConsentSdk consentSdk) {
    instance.consentSdk = consentSdk;
  }

  @InjectedFieldSignature("com.pelritor.privacy.presentation.PrivacyCenterActivity.featureLogger")
  public static void injectFeatureLogger(PrivacyCenterActivity instance,
      FeatureLogger featureLogger) {
    instance.featureLogger = featureLogger;
  }

  @InjectedFieldSignature("com.pelritor.privacy.presentation.PrivacyCenterActivity.navigationEventBus")
  public static void injectNavigationEventBus(PrivacyCenterActivity instance,
      NavigationEventBus navigationEventBus) {
    instance.navigationEventBus = navigationEventBus;
  }
}
