/*
 * Fills the injected fields of HeightWeightInputDialog from six providers: the application
 * Context, a UserHeightWeightStorage, an AnalyticsManager, a HeightFormat, a WeightFormat and a
 * UserManager. create wraps the providers in an injector. injectMembers then asks each provider
 * for a value at injection time and passes it to a static setter that writes the field directly.
 * The static setters are public and take the instance as an argument, so each can be called
 * without an injector. Nothing here checks for null; whatever a provider returns is stored.
 */
package com.velvadex.android.activity.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records that one injected field carries the ApplicationContext qualifier, so the component
 * supplies the Context bound under that qualifier rather than an unqualified one.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeightWeightInputDialog_MembersInjector implements MembersInjector<com.velvadex.android.activity.dialog.HeightWeightInputDialog> {
  // Each provider is asked once per injectMembers call; the binding's scope decides whether it
  // hands back a shared instance or a new one.
  private final Provider<android.content.Context> contextProvider;

  private final Provider<com.velvadex.android.user.UserHeightWeightStorage> userHeightWeightStorageProvider;

  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  private final Provider<com.velvadex.android.activity.format.HeightFormat> heightFormatProvider;

  private final Provider<com.velvadex.android.activity.format.WeightFormat> weightFormatProvider;

  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  // Private so instances come only from create; the providers are stored as given, with no null
  // checks.
  private HeightWeightInputDialog_MembersInjector(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.user.UserHeightWeightStorage> userHeightWeightStorageProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.activity.format.HeightFormat> heightFormatProvider, Provider<com.velvadex.android.activity.format.WeightFormat> weightFormatProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.userHeightWeightStorageProvider = userHeightWeightStorageProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.heightFormatProvider = heightFormatProvider;
    this.weightFormatProvider = weightFormatProvider;
    this.userManagerProvider = userManagerProvider;
  }

  // Takes the providers in the same order as the constructor and the fields.
  public static MembersInjector<com.velvadex.android.activity.dialog.HeightWeightInputDialog> create(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.user.UserHeightWeightStorage> userHeightWeightStorageProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.activity.format.HeightFormat> heightFormatProvider, Provider<com.velvadex.android.activity.format.WeightFormat> weightFormatProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider) {
    return new HeightWeightInputDialog_MembersInjector(contextProvider, userHeightWeightStorageProvider, analyticsManagerProvider, heightFormatProvider, weightFormatProvider, userManagerProvider);
  }

  // Fields are set in declaration order and none depends on another, but a provider that throws
  // leaves its own field and every later one unset.
  @Override
  public void injectMembers(com.velvadex.android.activity.dialog.HeightWeightInputDialog instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectContext(instance, contextProvider.get());
    injectUserHeightWeightStorage(instance, userHeightWeightStorageProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectHeightFormat(instance, heightFormatProvider.get());
    injectWeightFormat(instance, weightFormatProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  // The qualifier mirrors the one on the field and tells the component which Context to pass.
  @InjectedFieldSignature("com.velvadex.android.activity.dialog.HeightWeightInputDialog.context")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectContext(com.velvadex.android.activity.dialog.HeightWeightInputDialog instance, android.content.Context context) {
    // The setter writes the field directly, so the field must be visible from this package and
    // cannot be private.
    instance.context = context;
  }

  // The signature string names the exact field this setter writes, for Dagger's field-injection
  // metadata.
  @InjectedFieldSignature("com.velvadex.android.activity.dialog.HeightWeightInputDialog.userHeightWeightStorage")
  public static void injectUserHeightWeightStorage(com.velvadex.android.activity.dialog.HeightWeightInputDialog instance, com.velvadex.android.user.UserHeightWeightStorage userHeightWeightStorage) {
    instance.userHeightWeightStorage = userHeightWeightStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dialog.HeightWeightInputDialog.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.activity.dialog.HeightWeightInputDialog instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dialog.HeightWeightInputDialog.heightFormat")
  public static void injectHeightFormat(com.velvadex.android.activity.dialog.HeightWeightInputDialog instance, com.velvadex.android.activity.format.HeightFormat heightFormat) {
    instance.heightFormat = heightFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dialog.HeightWeightInputDialog.weightFormat")
  public static void injectWeightFormat(com.velvadex.android.activity.dialog.HeightWeightInputDialog instance, com.velvadex.android.activity.format.WeightFormat weightFormat) {
    instance.weightFormat = weightFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dialog.HeightWeightInputDialog.userManager")
  public static void injectUserManager(com.velvadex.android.activity.dialog.HeightWeightInputDialog instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    // This is the last field injectMembers sets, so once that call returns without an exception
    // all six fields hold provider values.
    instance.userManager = userManager;
  }
}
