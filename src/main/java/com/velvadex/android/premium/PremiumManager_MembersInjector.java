/*
 * Fills the dependency fields of an already constructed PremiumManager from twelve Dagger
 * providers. create stores the providers, and injectMembers pulls one value from each provider and
 * hands it to a matching static inject method that writes straight into the PremiumManager field
 * of the same name. The static methods are public, so generated factories or components can set
 * single fields without building an injector. Nothing is cached here: every injectMembers call
 * asks each provider again, so whether instances share objects depends on the bindings behind the
 * providers.
 */
package com.velvadex.android.premium;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.user.UserDataEmitter;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.pelritor.premium.domain.usecase.SubmitGoogleSubscriptionReceiptUseCase;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.premiumStatus.PremiumStatusManager;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class PremiumManager_MembersInjector implements MembersInjector<PremiumManager> {
  /**
   * Supplies the Context bound under the ApplicationContext qualifier, matching the marker on
   * injectContext below.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SubmitGoogleSubscriptionReceiptUseCase> submitGoogleSubscriptionReceiptUseCaseProvider;

  private final Provider<PremiumNagManager> premiumNagManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PremiumManagerPreferences> premiumManagerPreferencesProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<PremiumStatusManager> premiumStatusManagerProvider;

  private final Provider<UserDataEmitter> userDataEmitterProvider;

  /**
   * Named dispatcherProvider like the PremiumManager field it fills; it is a Dagger Provider of a
   * DispatcherProvider, so calling get() yields the DispatcherProvider object itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private, so instances come only from create. The arguments are stored unchanged and none is
   * called until injectMembers runs, so building the injector creates no dependency.
   */
  private PremiumManager_MembersInjector(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SubmitGoogleSubscriptionReceiptUseCase> submitGoogleSubscriptionReceiptUseCaseProvider,
      Provider<PremiumNagManager> premiumNagManagerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<UserManager> userManagerProvider,
      Provider<PremiumManagerPreferences> premiumManagerPreferencesProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<PremiumStatusManager> premiumStatusManagerProvider,
      Provider<UserDataEmitter> userDataEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.submitGoogleSubscriptionReceiptUseCaseProvider = submitGoogleSubscriptionReceiptUseCaseProvider;
    this.premiumNagManagerProvider = premiumNagManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.userManagerProvider = userManagerProvider;
    this.premiumManagerPreferencesProvider = premiumManagerPreferencesProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.premiumStatusManagerProvider = premiumStatusManagerProvider;
    this.userDataEmitterProvider = userDataEmitterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Entry point for generated code; the twelve providers go to the constructor positionally, in
   * the same order as declared here.
   */
  public static MembersInjector<PremiumManager> create(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SubmitGoogleSubscriptionReceiptUseCase> submitGoogleSubscriptionReceiptUseCaseProvider,
      Provider<PremiumNagManager> premiumNagManagerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<UserManager> userManagerProvider,
      Provider<PremiumManagerPreferences> premiumManagerPreferencesProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<PremiumStatusManager> premiumStatusManagerProvider,
      Provider<UserDataEmitter> userDataEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PremiumManager_MembersInjector(contextProvider, appConfigProvider, submitGoogleSubscriptionReceiptUseCaseProvider, premiumNagManagerProvider, analyticsProvider, userManagerProvider, premiumManagerPreferencesProvider, permissionsManagerProvider, rolloutManagerProvider, premiumStatusManagerProvider, userDataEmitterProvider, dispatcherProvider);
  }

  /**
   * Each provider is asked for its value right before its field is set, in the order listed. If
   * any get() throws, the fields after it keep whatever values they already had on the instance.
   */
  @Override
  public void injectMembers(PremiumManager instance) {
    injectContext(instance, contextProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectSubmitGoogleSubscriptionReceiptUseCase(instance, submitGoogleSubscriptionReceiptUseCaseProvider.get());
    injectPremiumNagManager(instance, premiumNagManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPremiumManagerPreferences(instance, premiumManagerPreferencesProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectPremiumStatusManager(instance, premiumStatusManagerProvider.get());
    injectUserDataEmitter(instance, userDataEmitterProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  /**
   * Each static inject method writes one field directly with no null check, so a null argument
   * leaves the field null. The assignment compiles only because the field is not private and this
   * class sits in the same package as PremiumManager.
   */
  @InjectedFieldSignature("com.velvadex.android.premium.PremiumManager.analytics")
  public static void injectAnalytics(PremiumManager instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumManager.appConfig")
  public static void injectAppConfig(PremiumManager instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumManager.context")
  @ApplicationContext
  public static void injectContext(PremiumManager instance, Context context) {
    instance.context = context;
  }

  /**
   * Named to match the field, not the parameter's role: it receives the resolved
   * DispatcherProvider value, not a Dagger Provider.
   */
  @InjectedFieldSignature("com.velvadex.android.premium.PremiumManager.dispatcherProvider")
  public static void injectDispatcherProvider(PremiumManager instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumManager.permissionsManager")
  public static void injectPermissionsManager(PremiumManager instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumManager.premiumManagerPreferences")
  public static void injectPremiumManagerPreferences(PremiumManager instance,
      PremiumManagerPreferences premiumManagerPreferences) {
    instance.premiumManagerPreferences = premiumManagerPreferences;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumManager.premiumNagManager")
  public static void injectPremiumNagManager(PremiumManager instance,
      PremiumNagManager premiumNagManager) {
    instance.premiumNagManager = premiumNagManager;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumManager.premiumStatusManager")
  public static void injectPremiumStatusManager(PremiumManager instance,
      PremiumStatusManager premiumStatusManager) {
    instance.premiumStatusManager = premiumStatusManager;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumManager.rolloutManager")
  public static void injectRolloutManager(PremiumManager instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumManager.submitGoogleSubscriptionReceiptUseCase")
  public static void injectSubmitGoogleSubscriptionReceiptUseCase(PremiumManager instance,
      SubmitGoogleSubscriptionReceiptUseCase submitGoogleSubscriptionReceiptUseCase) {
    instance.submitGoogleSubscriptionReceiptUseCase = submitGoogleSubscriptionReceiptUseCase;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumManager.userDataEmitter")
  public static void injectUserDataEmitter(PremiumManager instance,
      UserDataEmitter userDataEmitter) {
    instance.userDataEmitter = userDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumManager.userManager")
  public static void injectUserManager(PremiumManager instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
